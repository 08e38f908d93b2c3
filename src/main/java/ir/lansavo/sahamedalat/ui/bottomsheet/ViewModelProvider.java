/*
 * Supplier behind BottomSheetDialog's viewModel Lazy, so invoke() runs only when the lazy value is
 * first read.
 */
package ir.lansavo.sahamedalat.ui.bottomsheet;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import androidx.lifecycle.LifecycleOwner;

import app.ui.bottomsheet.BottomSheetViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves BottomSheetViewModel through Koin's getViewModel for the given owner; BottomSheetDialog passes null
 * for both qualifier and parameters.
 */
public final class ViewModelProvider extends Lambda implements Function0 {
    public final LifecycleOwner owner;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public Object invoke() {
        // The lookup is keyed by the Kotlin class of BottomSheetViewModel, so getViewModel() can
        // cast the returned object to that type.
        return LifecycleOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(BottomSheetViewModel.class), this.qualifier, this.parameters);
    }

    public ViewModelProvider(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
