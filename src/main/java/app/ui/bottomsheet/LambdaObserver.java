package app.ui.bottomsheet;

import j.p.t;

import o.p.b.l_2;
import o.p.c.h_2;

/**
 * Passes each emitted value to the callback; the null check on the callback's return value fails
 * if it returns null.
 */
public final class LambdaObserver implements t {
    public final l_2 callback;

    @Override
    public final void a(Object value) {
        h_2.a(this.callback.b(value), "invoke(...)");
    }

    public LambdaObserver(l_2 callback) {
        this.callback = callback;
    }
}
