package app.sharereport;

import j.p.i_2;
import j.p.n_2;

public final class PortfoStoreLazy implements n_2 {
   public final o.p.b.a initializer;

   /**
    * Keeps only the initializer; each a() call runs it again, and nothing is cached here.
    */
   public PortfoStoreLazy(o.p.b.a initializer) {
      this.initializer = initializer;
   }

   @Override
   public final i_2 a() {
      return (i_2) initializer.invoke();
   }
}
