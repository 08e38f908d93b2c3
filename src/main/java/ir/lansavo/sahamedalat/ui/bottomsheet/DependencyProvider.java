package ir.lansavo.sahamedalat.ui.bottomsheet;

import h.a.p0;

import j.p.n_2;

import app.sharereport.ShareAssetReportViewModel;

import o.p.b.a;
import o.p.c.i_2;
import o.p.c.m_2;

/**
 * Works like ViewModelProvider but resolves ShareAssetReportViewModel; BottomSheetDialog passes
 * null for both qualifier and parameters.
 */
public final class DependencyProvider extends i_2 implements a {
    public final n_2 owner;
    public final r.a.b.k.a qualifier;
    public final a parameters;

    @Override
    public Object invoke() {
        return p0.a(this.owner, m_2.a(ShareAssetReportViewModel.class), this.qualifier, this.parameters);
    }

    public DependencyProvider(n_2 owner, r.a.b.k.a qualifier, a parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
