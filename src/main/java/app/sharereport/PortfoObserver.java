package app.sharereport;

import j.p.t;

import o.p.b.l_2;
import o.p.c.h_2;

public final class PortfoObserver implements t {
   public final l_2 callback;

   public PortfoObserver(l_2 callback) {
      this.callback = callback;
   }

   /**
    * Passes every emitted value straight to the callback.
    */
   @Override
   public final void a(Object it) {
      h_2.a(callback.b(it), "invoke(...)");
   }
}
