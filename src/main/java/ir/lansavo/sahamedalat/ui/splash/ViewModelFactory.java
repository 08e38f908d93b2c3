package ir.lansavo.sahamedalat.ui.splash;

import h.a.p0;

import j.p.n_2;

import app.splash.viewmodel.WatchlistUseCase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies the view model to the lazy in SplashActivity. It resolves WatchlistUseCase for owner
 * and passes qualifier and parameters through unchanged, both null there.
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    public final n_2 owner;
    public final r.a.b.k.a qualifier;
    public final Function0 parameters;

    @Override
    public Object invoke() {
        return p0.a(this.owner, Reflection.a(WatchlistUseCase.class), this.qualifier, this.parameters);
    }

    public ViewModelFactory(n_2 owner, r.a.b.k.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
