/*
 * Observer adapter that passes each LiveData value to a stored one-argument Kotlin function and
 * throws if that function returns null.
 */
package app.sharereport;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PortfoObserver implements Observer {
   public final Function1 callback;

   public PortfoObserver(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final void onChanged(Object it) {
      Intrinsics.checkNotNullExpressionValue(callback.invoke(it), "invoke(...)");
   }
}
