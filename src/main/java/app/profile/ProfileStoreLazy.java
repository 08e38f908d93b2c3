package app.profile;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class ProfileStoreLazy implements LifecycleOwner {
   public final kotlin.jvm.functions.Function0 initializer;

   /**
    * Keeps only the initializer; each getLifecycle() call runs it again, and nothing is cached here.
    */
   public ProfileStoreLazy(kotlin.jvm.functions.Function0 initializer) {
      this.initializer = initializer;
   }

   @Override
   public final Lifecycle getLifecycle() {
      return (Lifecycle) initializer.invoke();
   }
}
