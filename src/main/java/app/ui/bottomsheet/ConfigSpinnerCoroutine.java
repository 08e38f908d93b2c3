package app.ui.bottomsheet;

import h.a.a0;

import k.b.a.b.d.n.q_2;

import o.l_2;
import o.n.j.a.h_2;
import o.p.b.p_2;

/**
 * A coroutine body for the configSpinner block; the body itself does nothing past checking the
 * result.
 */
@o.n.j.a.e(
    c = "ir.lansavo.sahamedalat.ui.bottomsheet.BottomSheetDialog$configSpinner$1",
    f = "BottomSheetDialog.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ConfigSpinnerCoroutine extends h_2 implements p_2 {
    public a0 coroutineScope;

    @Override
    public final o.n.d<l_2> a(Object scope, o.n.d<?> completion) {
        if (completion == null) {
            o.p.c.h_2.a("completion");
            throw null;
        }
        ConfigSpinnerCoroutine coroutine = new ConfigSpinnerCoroutine(completion);
        coroutine.coroutineScope = (a0) scope;
        return (o.n.d<l_2>) (o.n.d) coroutine;
    }

    @Override
    public final Object a(Object scope, Object completion) {
        return ((ConfigSpinnerCoroutine) this.a(scope, (o.n.d) completion))
            .c(l_2.a);
    }

    @Override
    public final Object c(Object result) {
        o.n.i.a suspended = o.n.i.a.COROUTINE_SUSPENDED;

        // Rethrows if the resumed result holds a failure, and otherwise finishes with unit and
        // never suspends.
        q_2.g(result);

        return l_2.a;
    }

    public ConfigSpinnerCoroutine(o.n.d completion) {
        super(2, completion);
    }
}
