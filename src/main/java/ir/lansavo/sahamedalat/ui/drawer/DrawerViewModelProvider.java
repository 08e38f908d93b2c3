/*
 * Deferred lookup of the PrefBoolViewModel. invoke() asks Koin's getViewModel for that class on
 * the stored lifecycle owner and passes the qualifier and the parameter supplier through
 * unchanged. DrawerActivity builds it with a null qualifier and null parameters inside
 * LazyKt.lazy, so the lookup runs on first access.
 */
package ir.lansavo.sahamedalat.ui.drawer;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import androidx.lifecycle.LifecycleOwner;

import app.drawer.brokers.PrefBoolViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DrawerViewModelProvider extends Lambda implements Function0 {
    public final LifecycleOwner owner;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;

    public DrawerViewModelProvider(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        // Declares arity 0 to the Kotlin Lambda base, matching Function0.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        LifecycleOwner owner = this.owner;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(PrefBoolViewModel.class), qualifier, parameters);
    }
}
