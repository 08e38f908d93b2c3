/*
 * Hosts a navigation drawer and a bottom sheet that holds the broker text, a sale checkbox and a
 * confirm button. onCreate builds the custom toolbar and wires the NavController to the action bar
 * and the NavigationView. It then hides the sheet, makes every drag request the expanded state,
 * and observes the brokers and sell streams before asking for the broker list. The static handlers
 * apply each response: ordinal 0 fills the rules and broker list or hides the report's sale
 * button, and ordinal 1 hides the sheet, dismisses the dialog and shows a toast. Back first closes
 * an expanded sheet.
 */
package ir.lansavo.sahamedalat.ui.drawer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import ir.lansavo.sahamedalat.R;
import ir.lansavo.sahamedalat.repository.model.BrokersModel;
import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel;
import ir.lansavo.sahamedalat.repository.model.base.Status;
import ir.lansavo.sahamedalat.ui.shareassetreport.ShareAssetReportFragment;

import app.core.ViewIds;
import ir.lansavo.sahamedalat.repository.PreferencesProvider;
import app.ui.bottomsheet.BottomSheetViewModel;
import app.ui.dialog.DialogBuilder;
import app.drawer.brokers.BooleanSupplierAdapter;
import app.drawer.brokers.BrokersUpdateRef;
import app.drawer.brokers.DrawerLifecycleGetter;
import app.drawer.brokers.DrawerLifecycleRef;
import app.drawer.brokers.ObserverAdapter;
import app.drawer.brokers.PrefBoolViewModel;
import app.drawer.brokers.SellUpdateRef;
import app.drawer.brokers.DrawerLifecycleOwner;

import shared.ButtonClickListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Most fields behave like Kotlin lateinit properties: the getters throw
 * UninitializedPropertyAccessException if read before onCreate assigns them.
 */
public final class DrawerActivity extends AppCompatActivity {
    public int stateCode;
    public DialogBuilder dialogBuilder;
    /**
     * Raw map from boxed view id to View, created on the first findViewCached call and never
     * cleared.
     */
    public HashMap viewCache;
    public BottomSheetBehavior<View> bottomSheetBehavior;
    public AppBarConfiguration appBarConfiguration;
    public View header;

    /**
     * Koin creates it on the first getValue(). In this class it is first read inside the
     * sellConflict observer, not during onCreate itself.
     */
    public final Lazy<PrefBoolViewModel> drawerViewModel = LazyKt.lazy(new DrawerViewModelProvider(this, null, null));
    /**
     * Koin resolves it lazily; the first getMainViewModel() call comes right after super.onCreate,
     * so the view model exists before any observer is registered.
     */
    public final Lazy mainViewModel$delegate = LazyKt.lazy(new MainViewModelProvider(this, null, null));
    /**
     * handleBrokersResponse replaces it with a fresh mutable copy of the server list; it stays
     * empty until the first data response.
     */
    public List<BrokersModel.Data.Brokers> brokers = new ArrayList<>();
    /**
     * onCreate overwrites the initial -1 with the intent's sale_status extra, which is -1 when
     * that key is absent and null when the intent carries no extras at all.
     */
    public Integer saleStatus = -1;

    /**
     * header is assigned in onCreate from the action bar's custom view; reading it earlier throws
     * instead of returning null.
     */
    public final View getHeader() {
        View header = this.header;
        if (header == null) {
            Intrinsics.throwUninitializedPropertyAccessException("header");
            throw null;
        }
        return header;
    }

    /**
     * Rejects null with an NPE naming the parameter, which keeps the non-null rule that getHeader
     * relies on.
     */
    public final void setHeader(View header) {
        if (header == null) {
            Intrinsics.throwJavaNpe("<set-?>");
            throw null;
        }
        this.header = header;
    }

    /**
     * Looks a view up once and serves later calls from viewCache. A null result is stored too, but
     * get() then returns null again, so the lookup repeats until the view exists. Example: the
     * first findViewCached(ViewIds.bottom_sheet) in onCreate calls findViewById, and the second
     * returns the cached ConstraintLayout.
     */
    public View findViewCached(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }

    /**
     * Casts the Koin-provided instance; the Lazy delegate returns the same object on every call.
     */
    public final BottomSheetViewModel getMainViewModel() {
        return (BottomSheetViewModel) this.mainViewModel$delegate.getValue();
    }

    /**
     * Read from the sheet callback, which can only fire after onCreate has assigned the behavior.
     */
    public final BottomSheetBehavior<View> getBottomSheetBehavior() {
        BottomSheetBehavior<View> behavior = this.bottomSheetBehavior;
        if (behavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            throw null;
        }
        return behavior;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before setContentView. Each sellConflict emission, whatever its value, posts
        // true to the drawer view model's enabledLiveData, which is delivered later on the main
        // thread.
        getMainViewModel().sellConflict.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                DrawerActivity.this.drawerViewModel.getValue().enabledLiveData.postValue(Boolean.valueOf(true));
            }
        });

        // Reads every stored preference entry into a map only so that the keys can be logged.
        Map preferences = new PreferencesProvider(this).getPreferences().getAll();
        for (Map.Entry entry : (Set<Map.Entry>) preferences.entrySet()) {
            // Stored values may hold credentials, so only the keys are logged.
            Log.d("mapvalues", (String) entry.getKey());
        }

        setContentView(R.layout.activity_drawer);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        this.saleStatus = extras != null ? Integer.valueOf(extras.getInt("sale_status", -1)) : null;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        // Installs the toolbar as the support action bar.
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // Inflated with a null parent, so the MATCH_PARENT params passed to setCustomView below
        // decide its size.
        View customView = LayoutInflater.from(this).inflate(R.layout.custom_toolbar, null);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        if (actionBar == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Replaces every display flag with DISPLAY_SHOW_CUSTOM alone, so the default title is not
        // shown and the custom view fills the bar.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(customView, layoutParams);
        // Reads back the view just installed; getHeader returns this view later.
        this.header = actionBar.getCustomView();

        // Dismissed by onBackPressed and by both handlers' ordinal 1 path.
        this.dialogBuilder = new DialogBuilder(this);

        ((FloatingActionButton) findViewById(R.id.fab)).setOnClickListener(SnackbarClickListener.INSTANCE);
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        NavController controller = Navigation.findNavController(this, R.id.nav_host_fragment);
        // At these four destinations, Up opens the drawer layout instead of navigating (see onSupportNavigateUp()).
        Integer[] topLevelIds = {R.id.nav_share_asset_report, R.id.nav_request_status, R.id.nav_profile, R.id.nav_exit};
        // Collects the ids in insertion order without duplicates; mapCapacity(4) sizes the set so
        // four entries fit without a rehash.
        HashSet orderedIds = new LinkedHashSet<>(MapsKt.mapCapacity(4));
        for (int i = 0; i < 4; i++) {
            orderedIds.add(topLevelIds[i]);
        }
        // Returns false, so an Up the controller cannot handle falls through to super.onSupportNavigateUp().
        AlwaysFalseSupplier fallback = AlwaysFalseSupplier.INSTANCE;
        // Copied into a plain HashSet for the builder, which receives only the set of destination
        // ids, so the insertion order is dropped here.
        HashSet topLevelDestinations = new HashSet<>();
        topLevelDestinations.addAll(orderedIds);
        // Wraps the Kotlin function so it fits the builder's fallback navigate-up listener
        // parameter.
        BooleanSupplierAdapter navigateUpListener = new BooleanSupplierAdapter(fallback);
        AppBarConfiguration configuration = new AppBarConfiguration.Builder(topLevelDestinations)
                .setOpenableLayout(drawerLayout).setFallbackOnNavigateUpListener(navigateUpListener).build();
        // Kept in a field because onSupportNavigateUp must pass the same configuration to
        // NavigationUI.
        this.appBarConfiguration = configuration;
        if (controller == null) {
            Intrinsics.throwJavaNpe("navController");
            throw null;
        }
        // Keeps the action bar title and Up indicator in step with the current destination; the
        // top-level set decides where no Up arrow appears.
        NavigationUI.setupActionBarWithNavController(this, controller, configuration);
        // Menu items in the navigation view navigate to destinations with matching ids, and the
        // checked item follows the current destination.
        NavigationUI.setupWithNavController(navigationView, controller);
        // Set here rather than in the layout: with fragment 1.3 the <fragment> tag would create the
        // start screen inside setContentView, before header and saleStatus exist.
        controller.setGraph(R.xml.mobile_navigation);

        // from() requires the view to be a CoordinatorLayout child that has a BottomSheetBehavior;
        // otherwise it throws IllegalArgumentException.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((ConstraintLayout) findViewCached(ViewIds.bottom_sheet));
        this.bottomSheetBehavior = behavior;
        // Must come before the STATE_HIDDEN request below, because a behavior that is not hideable
        // does not accept that state.
        behavior.setHideable(true);
        BottomSheetBehavior<View> sheetBehavior = this.bottomSheetBehavior;
        if (sheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            throw null;
        }
        // The sheet starts hidden; onBackPressed and the response handlers return it to this
        // state.
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        BottomSheetBehavior<View> callbackOwner = this.bottomSheetBehavior;
        if (callbackOwner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            throw null;
        }
        BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                if (bottomSheet == null) {
                    Intrinsics.throwJavaNpe("bottomSheet");
                    throw null;
                }
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (bottomSheet == null) {
                    Intrinsics.throwJavaNpe("bottomSheet");
                    throw null;
                }
                // Every STATE_DRAGGING report triggers a request for STATE_EXPANDED, so hiding is
                // left to code: onBackPressed and the response handlers.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    DrawerActivity.this.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        };
        // Replaces all existing callbacks with this one.
        // Any callback registered on this behavior before this point is discarded along with the
        // library's own callbacks.
        callbackOwner.setBottomSheetCallback(sheetCallback);

        ViewGroup bottomSheet = (ConstraintLayout) findViewCached(ViewIds.bottom_sheet);
        // Sets the sheet height to 80% of the full display height in pixels, using int arithmetic
        // with the multiply first: a 2340 px display gives 2340 * 80 / 100 = 1872. System metrics
        // describe the whole display, not this window.
        bottomSheet.getLayoutParams().height = Resources.getSystem().getDisplayMetrics().heightPixels * 80 / 100;

        // Each stream gets its own lifecycle owner and update object, both built around this
        // activity, and an ObserverAdapter that turns the update object into the Observer passed
        // to observe().
        LiveData brokersData = getMainViewModel().brokers;
        DrawerLifecycleRef brokersOwnerRef = new DrawerLifecycleRef(this);
        DrawerLifecycleOwner brokersOwner = new DrawerLifecycleOwner(brokersOwnerRef);
        BrokersUpdateRef brokersUpdate = new BrokersUpdateRef(this);
        brokersData.observe(brokersOwner, new ObserverAdapter(brokersUpdate));
        LiveData sellData = getMainViewModel().sell;
        DrawerLifecycleGetter sellOwnerRef = new DrawerLifecycleGetter(this);
        DrawerLifecycleOwner sellOwner = new DrawerLifecycleOwner(sellOwnerRef);
        SellUpdateRef sellUpdate = new SellUpdateRef(this);
        sellData.observe(sellOwner, new ObserverAdapter(sellUpdate));

        // Requested only after both observers exist, so the result reaches the brokers observer
        // registered above.
        getMainViewModel().loadBrokers();
        ((Button) findViewCached(ViewIds.button_confirm)).setOnClickListener(new ButtonClickListener(0, this));
        ((TextView) findViewCached(ViewIds.brokerTxt)).setOnClickListener(new ButtonClickListener(1, this));
    }

    /**
     * Up handling. At a top-level destination it opens the drawer. Otherwise it pops the back
     * stack, or, when one entry remains, rebuilds the task at the parent. It then tries the
     * configured fallback and finally super.onSupportNavigateUp().
     */
    @Override
    public boolean onSupportNavigateUp() {
        NavController controller = Navigation.findNavController(this, R.id.nav_host_fragment);
        AppBarConfiguration configuration = this.appBarConfiguration;
        if (configuration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
            throw null;
        }
        // super.onSupportNavigateUp() runs only when NavigationUI returns false, which includes
        // the case where the fallback was asked and returned false.
        return NavigationUI.navigateUp(controller, configuration) || super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        BottomSheetBehavior<View> behavior = this.bottomSheetBehavior;
        if (behavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            throw null;
        }
        // Only a fully expanded sheet is closed here; any other sheet state falls through to the
        // default back handling.
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            // Resets the sheet's inputs: the broker text gets its fixed Persian prompt back and
            // the sale checkbox is cleared.
            TextView brokerText = (TextView) this.findViewCached(ViewIds.brokerTxt);
            brokerText.setText("کارگزار خود را انتخاب کنید");
            CheckBox saleBox = (CheckBox) this.findViewCached(ViewIds.checkbox_sale);
            saleBox.setChecked(false);
            DialogBuilder dialog = this.dialogBuilder;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogBuilder");
                throw null;
            }
            dialog.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Applies one brokers response to the activity. A null activity throws NullPointerException,
     * and the model is not checked, so it must be non-null. Status ordinal 0 takes the data path
     * and ordinal 1 the error path; a null status or any other ordinal changes nothing.
     */
    public static final void handleBrokersResponse(DrawerActivity activity, ResponseInternalModel model) {
        if (activity == null) {
            throw null;
        }
        Status state = model.getStatus();
        if (state != null) {
            // Branches on the declaration order of Status, so reordering its constants changes
            // which path runs.
            int ordinal = state.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // Error path: hide the sheet, dismiss the dialog and show the response message
                    // in a long toast.
                    BottomSheetBehavior<View> behavior = activity.bottomSheetBehavior;
                    if (behavior == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                        throw null;
                    }
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    DialogBuilder dialog = activity.dialogBuilder;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBuilder");
                        throw null;
                    }
                    dialog.dismiss();
                    Toast.makeText(activity, model.getMessage(), Toast.LENGTH_LONG).show();
                }
            } else {
                // Data path: getData() must be a BrokersModel whose inner data and broker list are
                // non-null. A null throws at its check, so infoText may already show the rules
                // when the list check fails.
                TextView infoText = (TextView) activity.findViewCached(ViewIds.textView_info);
                Object rulesResponse = model.getData();
                if (rulesResponse == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                BrokersModel.Data rulesData = ((BrokersModel) rulesResponse).getData();
                if (rulesData == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The rules string is parsed as HTML, so its markup is rendered instead of being
                // shown as plain text.
                infoText.setText(Html.fromHtml(rulesData.getRules()));
                Object brokersResponse = model.getData();
                if (brokersResponse == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                BrokersModel.Data brokersData = ((BrokersModel) brokersResponse).getData();
                if (brokersData == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                List<BrokersModel.Data.Brokers> brokers = brokersData.getBrokers();
                if (brokers == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Stores a new mutable list copied from the response, so later edits to
                // activity.brokers leave the response object unchanged.
                activity.brokers = CollectionsKt.toMutableList((Collection) brokers);
            }
        }
    }

    /**
     * Applies one sale response. Ordinal 0 hides the sale button on the report screen and hides
     * the sheet; ordinal 1 hides the sheet, dismisses the dialog and shows a toast. A null status
     * or any other ordinal is ignored, and a null activity throws NullPointerException.
     */
    public static final void handleSaleResponse(DrawerActivity activity, ResponseInternalModel model) {
        if (activity == null) {
            throw null;
        }
        Status state = model.getStatus();
        if (state != null) {
            int ordinal = state.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // Same error handling as the ordinal 1 branch of handleBrokersResponse.
                    BottomSheetBehavior<View> behavior = activity.bottomSheetBehavior;
                    if (behavior == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                        throw null;
                    }
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    DialogBuilder dialog = activity.dialogBuilder;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBuilder");
                        throw null;
                    }
                    dialog.dismiss();
                    Toast.makeText(activity, model.getMessage(), Toast.LENGTH_LONG).show();
                }
            } else {
                // Takes the nav host, then its first child fragment. get(0) throws
                // IndexOutOfBoundsException if the host holds no fragments, and a missing host
                // gives a NullPointerException.
                Fragment navHost = activity.getSupportFragmentManager().findFragmentById(ViewIds.nav_host_fragment);
                FragmentManager childManager = navHost.getChildFragmentManager();
                Object firstChild = childManager.getFragments().get(0);
                // Any other fragment type gives null and the button step is skipped; the sheet is
                // hidden either way.
                ShareAssetReportFragment reportFragment = (ShareAssetReportFragment) (!(firstChild instanceof ShareAssetReportFragment)
                        ? null : firstChild);
                if (reportFragment != null) {
                    // requireView throws IllegalStateException when the report fragment has no
                    // view at this moment.
                    Button saleButton = (Button) reportFragment.requireView().findViewById(ViewIds.btn_sale);
                    saleButton.setVisibility(View.GONE);
                }
                BottomSheetBehavior<View> behavior = activity.bottomSheetBehavior;
                if (behavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                    throw null;
                }
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        }
    }
}
