package ir.lansavo.sahamedalat.ui.drawer;

import h.a.p0;

import j.p.n_2;

import app.ui.bottomsheet.BottomSheetViewModel;

import o.p.b.a;
import o.p.c.i_2;
import o.p.c.m_2;

/**
 * Resolves a BottomSheetViewModel for owner with the stored qualifier and parameters each time
 * invoke() runs. DrawerActivity passes null for both.
 */
public final class MainViewModelProvider extends i_2 implements a {
    public final n_2 owner;
    public final r.a.b.k.a qualifier;
    public final a parameters;

    public MainViewModelProvider(n_2 owner, r.a.b.k.a qualifier, a parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        n_2 owner = this.owner;
        r.a.b.k.a qualifier = this.qualifier;
        a parameters = this.parameters;
        return p0.a(owner, m_2.a(BottomSheetViewModel.class), qualifier, parameters);
    }
}
