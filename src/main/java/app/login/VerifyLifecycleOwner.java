/*
 * LifecycleOwner that gets its Lifecycle from the supplied function on every call rather than
 * holding one.
 */
package app.login;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class VerifyLifecycleOwner implements LifecycleOwner {
   public final Function0 supplier;

   @Override
   public final Lifecycle getLifecycle() {
      // Throws ClassCastException when the function returns a non-Lifecycle.
      return (Lifecycle) this.supplier.invoke();
   }

   public VerifyLifecycleOwner(Function0 supplier) {
      super();
      this.supplier = supplier;
   }
}
