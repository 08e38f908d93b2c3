/*
 * Bottom sheet that shows broker rules and a confirm button, driven by two LiveData streams of
 * ResponseInternalModel from a BottomSheetViewModel that Koin resolves lazily. onViewCreated
 * registers one observer per stream and then asks the view model to load brokers. Each emitted
 * status toggles the progress layout; a brokers success fills the info text, and a sell success
 * closes the sheet. Errors hide the progress layout and show the model's message as a toast. Views
 * come from a per-dialog cache that findViewCached fills and onDestroyView empties.
 */
package ir.lansavo.sahamedalat.ui.bottomsheet;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import app.core.ViewIds;
import app.ui.bottomsheet.BottomSheetViewModel;
import app.ui.bottomsheet.ConfigSpinnerCoroutine;
import app.ui.bottomsheet.LambdaObserver;
import app.ui.bottomsheet.SheetClickListener;
import app.ui.bottomsheet.ViewModelStoreProvider;

import ir.lansavo.sahamedalat.R;
import ir.lansavo.sahamedalat.repository.model.BrokersModel;
import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel;
import ir.lansavo.sahamedalat.repository.model.base.Status;

import java.util.HashMap;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlinx.coroutines.BuildersKt;

public final class BottomSheetDialog extends BottomSheetDialogFragment {
    /**
     * Created on the first lookup, keyed by view id, and cleared in onDestroyView().
     */
    public HashMap viewCache;

    /**
     * Created at construction, but nothing is resolved until getViewModel() first reads it; later
     * reads return the same BottomSheetViewModel.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelProvider(this, null, null));

    /**
     * Observer callback for the brokers stream, run once for each emitted value.
     */
    public static final void updateUIBrokers(BottomSheetDialog dialog, ResponseInternalModel model) {
        Status state = model.getStatus();
        // A null status is ignored and leaves the UI unchanged.
        if (state == null) {
            return;
        }
        switch (state) {
            case SUCCESSFUL: {
                // findViewCached returns null while getView() is null, and none of these lookups
                // checks for that.
                TextView infoView = (TextView) dialog.findViewCached(ViewIds.textView_info);
                // The data must be a BrokersModel or the cast throws ClassCastException; its inner
                // data supplies the rules text.
                BrokersModel.Data info = ((BrokersModel) model.getData()).getData();
                // Html.fromHtml renders the markup in the rules as styled text instead of showing
                // the tags.
                infoView.setText(Html.fromHtml(info.getRules()));
                ((RelativeLayout) dialog.findViewCached(ViewIds.progress)).setVisibility(View.GONE);
                ((BrokersModel) model.getData()).getData().getBrokers();
                // runBlocking holds the calling thread, which is the main thread for LiveData
                // observers, until the coroutine completes.
                try {
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ConfigSpinnerCoroutine(null));
                } catch (InterruptedException e) {
                    // Catching the exception clears the thread's interrupt flag, so it is set
                    // again here for code further up.
                    Thread.currentThread().interrupt();
                }
                break;
            }
            case ERROR: {
                // On error the progress layout is hidden and the model's message shows as a long
                // toast; the dialog stays open.
                RelativeLayout progress = (RelativeLayout) dialog.findViewCached(ViewIds.progress);
                progress.setVisibility(View.GONE);
                Toast.makeText(dialog.getContext(), model.getMessage(), Toast.LENGTH_LONG).show();
                break;
            }
            case LOADING: {
                RelativeLayout progress = (RelativeLayout) dialog.findViewCached(ViewIds.progress);
                // On loading the progress layout is shown until a later status hides it.
                progress.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Handles states the same way as updateUIBrokers, except that SUCCESSFUL calls dismiss().
     */
    public static final void updateUISell(BottomSheetDialog dialog, ResponseInternalModel model) {
        Status state = model.getStatus();
        if (state == null) {
            return;
        }
        switch (state) {
            case SUCCESSFUL:
                // Success only dismisses the sheet, so no view lookup happens on this path.
                dialog.dismiss();
                break;
            case ERROR: {
                RelativeLayout progress = (RelativeLayout) dialog.findViewCached(ViewIds.progress);
                progress.setVisibility(View.GONE);
                Toast.makeText(dialog.getContext(), model.getMessage(), Toast.LENGTH_LONG).show();
                break;
            }
            case LOADING: {
                RelativeLayout progress = (RelativeLayout) dialog.findViewCached(ViewIds.progress);
                progress.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Returns null without caching while getView() is null, so a later call tries again once the view
     * exists.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        // The int id is boxed to an Integer key, the same form that put uses below.
        View view = (View) this.viewCache.get(id);
        // A cached null looks the same as a miss, so an id that is absent from the layout is
        // searched again on every call.
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            // findViewById walks the inflated tree from its root; caching the result saves
            // repeating that walk.
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            // Emptied because the cached views belong to the destroyed tree; keeping them would
            // hand stale views to lookups after the view is recreated. The map object itself is
            // kept for reuse.
            cache.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.custom_dialog_info_sale_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The two local classes below adapt getLifecycle and updateUIBrokers to the owner and
        // observer that observe expects.
        LiveData brokers = this.getViewModel().brokers;
        // Reference to getLifecycle on this dialog. invoke() reads getLifecycle() on every call, so the current
        // value is used. getName(), getOwner() and getSignature() give its name, owner class and signature.
        final class BrokersLifecycleOwnerRef extends FunctionReference implements Function0 {
            @Override
            public Object invoke() {
                return ((BottomSheetDialog) receiver).getLifecycle();
            }

            public BrokersLifecycleOwnerRef(BottomSheetDialog dialog) {
                // Arity 0, with the dialog as the bound receiver that invoke() reads back.
                super(0, dialog);
            }

            @Override
            public final String getName() {
                return "getLifecycle";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(BottomSheetDialog.class);
            }

            @Override
            public final String getSignature() {
                return "getLifecycle()Landroidx/lifecycle/Lifecycle;";
            }
        }

        BrokersLifecycleOwnerRef brokersOwnerRef = new BrokersLifecycleOwnerRef(this);
        // observe receives this wrapper as its LifecycleOwner; it is built from the getLifecycle
        // reference above.
        ViewModelStoreProvider brokersOwner = new ViewModelStoreProvider(brokersOwnerRef);
        // Each emitted value is cast to ResponseInternalModel and passed to updateUIBrokers; any
        // other type throws.
        final class BrokersUpdateObserver extends FunctionReference implements Function1 {
            @Override
            public Object invoke(Object value) {
                BottomSheetDialog.updateUIBrokers((BottomSheetDialog) receiver, (ResponseInternalModel) value);
                return Unit.INSTANCE;
            }

            public BrokersUpdateObserver(BottomSheetDialog dialog) {
                // Arity 1 matches the single emitted value that invoke() takes.
                super(1, dialog);
            }

            @Override
            public final String getName() {
                return "updateUIBrokers";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(BottomSheetDialog.class);
            }

            @Override
            public final String getSignature() {
                return "updateUIBrokers(Lir/lansavo/sahamedalat/repository/model/base/ResponseInternalModel;)V";
            }
        }

        BrokersUpdateObserver brokersObserver = new BrokersUpdateObserver(this);
        // LambdaObserver adapts the function reference to the Observer type that observe requires.
        brokers.observe(brokersOwner, new LambdaObserver(brokersObserver));
        // This comes from the same cached view model instance as the brokers stream.
        LiveData sell = this.getViewModel().sell;

        // Same as the broker pair above, but for the sell data and updateUISell.
        final class SellLifecycleOwnerRef extends FunctionReference implements Function0 {
            @Override
            public Object invoke() {
                return ((BottomSheetDialog) receiver).getLifecycle();
            }

            public SellLifecycleOwnerRef(BottomSheetDialog dialog) {
                super(0, dialog);
            }

            @Override
            public final String getName() {
                return "getLifecycle";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(BottomSheetDialog.class);
            }

            @Override
            public final String getSignature() {
                return "getLifecycle()Landroidx/lifecycle/Lifecycle;";
            }
        }

        SellLifecycleOwnerRef sellOwnerRef = new SellLifecycleOwnerRef(this);
        ViewModelStoreProvider sellOwner = new ViewModelStoreProvider(sellOwnerRef);
        final class SellUpdateObserver extends FunctionReference implements Function1 {
            @Override
            public Object invoke(Object value) {
                BottomSheetDialog.updateUISell((BottomSheetDialog) receiver, (ResponseInternalModel) value);
                return Unit.INSTANCE;
            }

            public SellUpdateObserver(BottomSheetDialog dialog) {
                super(1, dialog);
            }

            @Override
            public final String getName() {
                return "updateUISell";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(BottomSheetDialog.class);
            }

            @Override
            public final String getSignature() {
                return "updateUISell(Lir/lansavo/sahamedalat/repository/model/base/ResponseInternalModel;)V";
            }
        }

        SellUpdateObserver sellObserver = new SellUpdateObserver(this);
        sell.observe(sellOwner, new LambdaObserver(sellObserver));
        // This runs after both observe calls, so any status the brokers stream then emits goes to
        // updateUIBrokers.
        this.getViewModel().loadBrokers();
        ((Button) this.findViewCached(ViewIds.button_confirm)).setOnClickListener(new SheetClickListener(this));
    }

    public BottomSheetDialog() {
        LazyKt.lazy(new DependencyProvider(this, null, null));
    }

    /**
     * The first call runs ViewModelProvider through the Lazy; the cast matches the class it
     * resolves.
     */
    public final BottomSheetViewModel getViewModel() {
        return (BottomSheetViewModel) viewModel$delegate.getValue();
    }
}
