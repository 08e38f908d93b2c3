package ir.lansavo.sahamedalat.ui.bottomsheet;

import h.a.p0;

import j.p.n_2;

import app.ui.bottomsheet.BottomSheetViewModel;

import o.p.b.a;
import o.p.c.i_2;
import o.p.c.m_2;

/**
 * Resolves BottomSheetViewModel through p0.a for the given owner; BottomSheetDialog passes null
 * for both qualifier and parameters.
 */
public final class ViewModelProvider extends i_2 implements a {
    public final n_2 owner;
    public final r.a.b.k.a qualifier;
    public final a parameters;

    @Override
    public Object invoke() {
        return p0.a(this.owner, m_2.a(BottomSheetViewModel.class), this.qualifier, this.parameters);
    }

    public ViewModelProvider(n_2 owner, r.a.b.k.a qualifier, a parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
