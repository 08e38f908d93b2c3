package app.splash.viewmodel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class VersionStoreLazy implements LifecycleOwner {
   public final kotlin.jvm.functions.Function0 initializer;

   /**
    * Keeps only the initializer; each getLifecycle() call runs it again, and nothing is cached here.
    */
   public VersionStoreLazy(kotlin.jvm.functions.Function0 initializer) {
      this.initializer = initializer;
   }

   @Override
   public final Lifecycle getLifecycle() {
      return (Lifecycle) initializer.invoke();
   }
}
