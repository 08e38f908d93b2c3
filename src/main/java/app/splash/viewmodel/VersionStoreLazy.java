package app.splash.viewmodel;

import j.p.i_2;
import j.p.n_2;

public final class VersionStoreLazy implements n_2 {
   public final o.p.b.a initializer;

   /**
    * Keeps only the initializer; each a() call runs it again, and nothing is cached here.
    */
   public VersionStoreLazy(o.p.b.a initializer) {
      this.initializer = initializer;
   }

   @Override
   public final i_2 a() {
      return (i_2) initializer.invoke();
   }
}
