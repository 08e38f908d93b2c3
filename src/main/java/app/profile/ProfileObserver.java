package app.profile;

import j.p.t;

import o.p.b.l_2;
import o.p.c.h_2;

public final class ProfileObserver implements t {
   public final l_2 callback;

   public ProfileObserver(l_2 callback) {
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
