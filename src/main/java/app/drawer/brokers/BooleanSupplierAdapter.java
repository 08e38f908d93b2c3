/*
 * Adapts a Kotlin Function0 to the navigation up listener, so each navigate-up request runs the
 * function and returns its answer.
 */
package app.drawer.brokers;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

public final class BooleanSupplierAdapter implements AppBarConfiguration.OnNavigateUpListener {
   public final Function0 source;

   @Override
   public final boolean onNavigateUp() {
      Object result = this.source.invoke();
      // Unboxing throws if the function returns null or a non-Boolean.
      return (Boolean) result;
   }

   public BooleanSupplierAdapter(Function0 source) {
      super();
      this.source = source;
   }
}
