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
import app.core.base.prefs.PreferencesProvider;
import app.ui.bottomsheet.BottomSheetViewModel;
import app.ui.dialog.DialogBuilder;
import app.drawer.brokers.BooleanSupplierAdapter;
import app.drawer.brokers.BrokersUpdateRef;
import app.drawer.brokers.DrawerLifecycleGetter;
import app.drawer.brokers.DrawerLifecycleRef;
import app.drawer.brokers.ObserverAdapter;
import app.drawer.brokers.PrefBoolViewModel;
import app.drawer.brokers.SellUpdateRef;
import app.drawer.brokers.ViewModelStoreOwnerAdapter;

import shared.ButtonClickListener;

import j.b.k.h_2;
import j.b.k.s_2;
import j.b.k.v;
import j.h.d.l_2;
import j.j.b.e;
import j.m.d.r_2;
import j.p.t;
import j.t.i_2;
import j.t.j_2;
import j.t.k_2;
import j.t.k_2$a;
import j.t.w.c;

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

import k.b.a.b.d.n.q_2;

import o.d;

public final class DrawerActivity extends h_2 {
    public int stateCode;
    public DialogBuilder dialogBuilder;
    public HashMap viewCache;
    public BottomSheetBehavior<View> bottomSheetBehavior;
    public c appBarConfiguration;
    public View header;

    /**
     * Both view models are looked up through the delegates' getValue(); the providers get null for
     * qualifier and parameters.
     */
    public final d drawerViewModel$delegate = q_2.a(new DrawerViewModelProvider(this, null, null));
    public final d mainViewModel$delegate = q_2.a(new MainViewModelProvider(this, null, null));
    public List<BrokersModel.Data.Brokers> brokers = new ArrayList<>();
    /**
     * Starts at -1, then onCreate sets it: -1 when the extras lack "sale_status", null when the
     * intent has no extras at all.
     */
    public Integer saleStatus = -1;

    /**
     * Throws until onCreate has assigned header from the action bar.
     */
    public final View getHeader() {
        View header = this.header;
        if (header == null) {
            o.p.c.h_2.b("header");
            throw null;
        }
        return header;
    }

    public final void setHeader(View header) {
        if (header == null) {
            o.p.c.h_2.a("<set-?>");
            throw null;
        }
        this.header = header;
    }

    /**
     * Found views are kept for the activity's lifetime. A null result is stored but is looked up
     * again on every call, because a cached null reads as a miss.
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

    public final BottomSheetViewModel getMainViewModel() {
        return (BottomSheetViewModel) this.mainViewModel$delegate.getValue();
    }

    public final BottomSheetBehavior<View> getBottomSheetBehavior() {
        BottomSheetBehavior<View> behavior = this.bottomSheetBehavior;
        if (behavior == null) {
            o.p.c.h_2.b("bottomSheetBehavior");
            throw null;
        }
        return behavior;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The emitted value is ignored: any emission sets enabledLiveData to true.
        getMainViewModel().sellConflict.a(this, new t() {
            @Override
            public void a(Object value) {
                ((PrefBoolViewModel) DrawerActivity.this.drawerViewModel$delegate.getValue()).enabledLiveData.a(Boolean.valueOf(true));
            }
        });

        Map preferences = new PreferencesProvider(this).getPreferences().getAll();
        for (Map.Entry entry : (Set<Map.Entry>) preferences.entrySet()) {
            // Stored values may hold credentials, so only the keys are logged.
            Log.d("mapvalues", (String) entry.getKey());
        }

        setContentView(R.layout.activity_drawer);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Null here is distinct from -1, so code reading saleStatus must handle both.
        this.saleStatus = extras != null ? Integer.valueOf(extras.getInt("sale_status", -1)) : null;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        // Installs the toolbar as the support action bar.
        j.b.k.k_2 delegate = (j.b.k.k_2) i();
        if (delegate.g_3 instanceof Activity) {
            delegate.k();
            j.b.k.a currentActionBar = delegate.l;
            if (currentActionBar instanceof v) {
                // The theme must not supply a window action bar, or this setup throws.
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.m = null;
            if (currentActionBar != null) {
                currentActionBar.g();
            }
            Object host;
            s_2 toolbarActionBar = new s_2(toolbar, (host = delegate.g_3) instanceof Activity ? ((Activity) host).getTitle() : delegate.n, delegate.j_3);
            delegate.l = toolbarActionBar;
            delegate.i_3.setCallback(toolbarActionBar.c);
            delegate.b();
        }

        j.b.k.a actionBar = j();
        View customView = LayoutInflater.from(this).inflate(R.layout.custom_toolbar, null);
        j.b.k.a.a_2 layoutParams = new j.b.k.a.a_2(-1, -1);
        if (actionBar == null) {
            o.p.c.h_2.a();
            throw null;
        }
        actionBar.a(16);
        actionBar.d(true);
        actionBar.a(customView, layoutParams);
        // getHeader() depends on this assignment; calling it earlier throws.
        this.header = actionBar.c();

        this.dialogBuilder = new DialogBuilder(this);

        ((FloatingActionButton) findViewById(R.id.fab)).setOnClickListener(SnackbarClickListener.INSTANCE);
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        NavController controller = i.a.a.a.a.a(this, R.id.nav_host_fragment);
        // At these four destinations, Up opens the drawer layout instead of navigating (see k()).
        Integer[] topLevelIds = {R.id.nav_share_asset_report, R.id.nav_request_status, R.id.nav_profile, R.id.nav_exit};
        // The insertion order is lost at 200, because the configuration gets a plain HashSet;
        // repeated ids collapse to one.
        HashSet orderedIds = new LinkedHashSet<>(q_2.d(4));
        for (int i = 0; i < 4; i++) {
            orderedIds.add(topLevelIds[i]);
        }
        // Returns false, so an Up the controller cannot handle falls through to super.k().
        AlwaysFalseSupplier fallback = AlwaysFalseSupplier.INSTANCE;
        HashSet topLevelDestinations = new HashSet<>();
        topLevelDestinations.addAll(orderedIds);
        BooleanSupplierAdapter navigateUpListener = new BooleanSupplierAdapter(fallback);
        c configuration = new c(topLevelDestinations, drawerLayout, navigateUpListener, null);
        this.appBarConfiguration = configuration;
        if (controller == null) {
            o.p.c.h_2.a("navController");
            throw null;
        }
        controller.a(new j.t.w.b(this, configuration));
        navigationView.setNavigationItemSelectedListener(new j.t.w.d(controller, navigationView));
        // A weak reference, so the destination listener does not keep the navigation view alive.
        WeakReference reference = new WeakReference<>(navigationView);
        controller.a(new j.t.w.e(reference, controller));

        BottomSheetBehavior behavior = BottomSheetBehavior.b((ConstraintLayout) findViewCached(ViewIds.bottom_sheet));
        this.bottomSheetBehavior = behavior;
        behavior.a(true);
        BottomSheetBehavior<View> sheetBehavior = this.bottomSheetBehavior;
        if (sheetBehavior == null) {
            o.p.c.h_2.b("bottomSheetBehavior");
            throw null;
        }
        // The sheet starts in state 5, the state that Back and both response handlers use to close
        // it.
        sheetBehavior.c(5);
        BottomSheetBehavior<View> callbackOwner = this.bottomSheetBehavior;
        if (callbackOwner == null) {
            o.p.c.h_2.b("bottomSheetBehavior");
            throw null;
        }
        BottomSheetBehavior.d sheetCallback = new BottomSheetBehavior.d() {
            @Override
            public void a(View bottomSheet, float slideOffset) {
                if (bottomSheet == null) {
                    o.p.c.h_2.a("bottomSheet");
                    throw null;
                }
            }

            @Override
            public void a(View bottomSheet, int newState) {
                if (bottomSheet == null) {
                    o.p.c.h_2.a("bottomSheet");
                    throw null;
                }
                // A report of state 1 immediately sets state 3 again. The sheet only leaves state
                // 3 through Back or a response handler.
                if (newState == 1) {
                    DrawerActivity.this.getBottomSheetBehavior().c(3);
                }
            }
        };
        // Replaces all existing callbacks with this one.
        Log.w("BottomSheetBehavior",
                "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
        // Any callback registered on this behavior before this point is discarded along with the
        // library's own callbacks.
        callbackOwner.D.clear();
        callbackOwner.D.add(sheetCallback);

        ViewGroup bottomSheet = (ConstraintLayout) findViewCached(ViewIds.bottom_sheet);
        // 80 % of the full display height, not the window height. For example, 2000 px gives 2000
        // * 80 / 100 = 1600 px. Multiplying first keeps integer division from truncating to 0.
        bottomSheet.getLayoutParams().height = Resources.getSystem().getDisplayMetrics().heightPixels * 80 / 100;

        LiveData brokersData = getMainViewModel().brokers;
        DrawerLifecycleRef brokersOwnerRef = new DrawerLifecycleRef(this);
        ViewModelStoreOwnerAdapter brokersOwner = new ViewModelStoreOwnerAdapter(brokersOwnerRef);
        BrokersUpdateRef brokersUpdate = new BrokersUpdateRef(this);
        brokersData.a(brokersOwner, new ObserverAdapter(brokersUpdate));
        LiveData sellData = getMainViewModel().sell;
        DrawerLifecycleGetter sellOwnerRef = new DrawerLifecycleGetter(this);
        ViewModelStoreOwnerAdapter sellOwner = new ViewModelStoreOwnerAdapter(sellOwnerRef);
        SellUpdateRef sellUpdate = new SellUpdateRef(this);
        sellData.a(sellOwner, new ObserverAdapter(sellUpdate));

        getMainViewModel().loadBrokers();
        ((Button) findViewCached(ViewIds.button_confirm)).setOnClickListener(new ButtonClickListener(0, this));
        ((TextView) findViewCached(ViewIds.brokerTxt)).setOnClickListener(new ButtonClickListener(1, this));
    }

    /**
     * Up handling. At a top-level destination it opens the drawer. Otherwise it pops the back
     * stack, or, when one entry remains, rebuilds the task at the parent. It then tries the
     * configured fallback and finally super.k().
     */
    @Override
    public boolean k() {
        NavController controller = i.a.a.a.a.a(this, R.id.nav_host_fragment);
        c configuration = this.appBarConfiguration;
        j_2 target = null;
        if (configuration == null) {
            o.p.c.h_2.b("appBarConfiguration");
            throw null;
        }
        if (controller == null) {
            o.p.c.h_2.a("$this$navigateUp");
            throw null;
        }
        e openableLayout = configuration.b;
        j_2 currentDestination = controller.b();
        Set<Integer> topLevelDestinations = configuration.a;
        boolean handled;
        // Needs both an openable layout and a current destination; the drawer opens only when that
        // destination is one of the top-level ids.
        if (openableLayout != null && currentDestination != null && i.a.a.a.a.a(currentDestination, topLevelDestinations)) {
            openableLayout.a();
            handled = true;
        } else {
            boolean navigated;
            navigate: {
                if (controller.c() == 1) {
                    // Only the start destination is left: rebuild the parent task from a deep link.
                    j_2 destination = controller.b();
                    int destinationId;
                    k_2 parent;
                    // Walks up while the parent graph's n equals the child's id, skipping graphs
                    // that start at the current node. Running out of parents means there is
                    // nothing to navigate up to.
                    do {
                        destinationId = destination.g;
                        parent = destination.f;
                        destination = parent;
                        if (destination == null) {
                            navigated = false;
                            break navigate;
                        }
                    } while (parent.n == destinationId);
                    Bundle args = new Bundle();
                    Activity activity = controller.b_3;
                    // The launching intent and its matched deep-link arguments are forwarded only
                    // when that intent carried data.
                    if (activity != null && activity.getIntent() != null && controller.b_3.getIntent().getData() != null) {
                        args.putParcelable("android-support-nav:controller:deepLinkIntent",
                                controller.b_3.getIntent());
                        j_2.a deepLinkMatch = controller.d.a(new i_2(controller.b_3.getIntent()));
                        if (deepLinkMatch != null) {
                            args.putAll(deepLinkMatch.f);
                        }
                    }
                    Context context = controller.a_5;
                    Intent intent;
                    // A non-activity context falls back to the package launch intent, or an empty
                    // intent if there is none.
                    if (context instanceof Activity) {
                        intent = new Intent(context, context.getClass());
                    } else {
                        intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        if (intent == null) {
                            intent = new Intent();
                        }
                    }
                    intent.addFlags(268468224);
                    k_2 graph = controller.d;
                    if (graph == null) {
                        throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                    }
                    int parentId = destination.g;
                    // Breadth-first search of the whole graph for parentId. An unknown id throws
                    // rather than returning false.
                    ArrayDeque deque = new ArrayDeque<>();
                    deque.add(graph);
                    while (!deque.isEmpty() && target == null) {
                        j_2 node = (j_2) deque.poll();
                        if (node.g == parentId) {
                            target = node;
                            continue;
                        }
                        if (node instanceof k_2) {
                            k_2$a children = new k_2$a((k_2) node);
                            while (children.hasNext()) {
                                deque.add((j_2) children.next());
                            }
                        }
                    }
                    if (target == null) {
                        String displayName = j_2.a(context, parentId);
                        throw new IllegalArgumentException("navigation destination " + displayName + " is unknown to this NavController");
                    }
                    intent.putExtra("android-support-nav:controller:deepLinkIds", target.c());
                    intent.putExtra("android-support-nav:controller:deepLinkExtras", args);
                    if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                        throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                    }
                    l_2 taskStack = new l_2(context);
                    taskStack.a(new Intent(intent));
                    // Every intent in the rebuilt stack carries the launching deep-link intent.
                    for (int i = 0; i < taskStack.e.size(); i++) {
                        taskStack.e.get(i).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                    }
                    taskStack.c();
                    Activity hostActivity = controller.b_3;
                    if (hostActivity != null) {
                        // The host is finished because the rebuilt task replaces it.
                        hostActivity.finish();
                    }
                    navigated = true;
                } else {
                    // With more than one entry on the back stack, a plain pop decides the result.
                    navigated = controller.d();
                }
            }
            if (!navigated) {
                c.b fallback = configuration.c;
                handled = fallback != null ? fallback.a() : false;
            } else {
                handled = true;
            }
        }
        // super.k() runs only when nothing above handled the event.
        return handled || super.k();
    }

    @Override
    public void onBackPressed() {
        BottomSheetBehavior<View> behavior = this.bottomSheetBehavior;
        if (behavior == null) {
            o.p.c.h_2.b("bottomSheetBehavior");
            throw null;
        }
        // While the sheet is in state 3, Back closes it, resets the broker prompt and the sale
        // checkbox, and dismisses the dialog, and the activity stays open.
        if (behavior.u == 3) {
            behavior.c(5);
            TextView brokerText = (TextView) this.findViewCached(ViewIds.brokerTxt);
            brokerText.setText((CharSequence) "کارگزار خود را انتخاب کنید");
            CheckBox saleBox = (CheckBox) this.findViewCached(ViewIds.checkbox_sale);
            saleBox.setChecked(false);
            DialogBuilder dialog = this.dialogBuilder;
            if (dialog == null) {
                o.p.c.h_2.b("dialogBuilder");
                throw null;
            }
            dialog.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The branches depend on the declaration order of Status: ordinal 0 is handled as success and
     * 1 as failure. Any other ordinal, or a null state, changes nothing.
     */
    public static final void handleBrokersResponse(DrawerActivity activity, ResponseInternalModel model) {
        if (activity == null) {
            throw null;
        }
        Status state = model.getState();
        if (state != null) {
            int ordinal = state.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    BottomSheetBehavior<View> behavior = activity.bottomSheetBehavior;
                    if (behavior == null) {
                        o.p.c.h_2.b("bottomSheetBehavior");
                        throw null;
                    }
                    behavior.c(5);
                    DialogBuilder dialog = activity.dialogBuilder;
                    if (dialog == null) {
                        o.p.c.h_2.b("dialogBuilder");
                        throw null;
                    }
                    dialog.dismiss();
                    // On failure the sheet closes, the dialog is dismissed and the model's error
                    // is shown in a toast.
                    Toast.makeText(activity, model.getError(), 1).show();
                }
            } else {
                TextView infoText = (TextView) activity.findViewCached(ViewIds.textView_info);
                Object rulesResponse = model.getData();
                if (rulesResponse == null) {
                    o.p.c.h_2.a();
                    throw null;
                }
                BrokersModel.Data rulesData = ((BrokersModel) rulesResponse).getData();
                if (rulesData == null) {
                    o.p.c.h_2.a();
                    throw null;
                }
                // The rules text is rendered as HTML into the info view.
                infoText.setText(Html.fromHtml(rulesData.getRules()));
                Object brokersResponse = model.getData();
                if (brokersResponse == null) {
                    o.p.c.h_2.a();
                    throw null;
                }
                BrokersModel.Data brokersData = ((BrokersModel) brokersResponse).getData();
                if (brokersData == null) {
                    o.p.c.h_2.a();
                    throw null;
                }
                List<BrokersModel.Data.Brokers> brokers = brokersData.getBrokers();
                // A null data object, inner data or broker list throws instead of leaving the old
                // list in place.
                if (brokers == null) {
                    o.p.c.h_2.a();
                    throw null;
                }
                // Replaces the broker list used by the activity.
                activity.brokers = o.m.a.a((Collection) brokers);
            }
        }
    }

    /**
     * Uses the same ordinal mapping as handleBrokersResponse: 0 success, 1 failure, anything else
     * or null ignored.
     */
    public static final void handleSaleResponse(DrawerActivity activity, ResponseInternalModel model) {
        if (activity == null) {
            throw null;
        }
        Status state = model.getState();
        if (state != null) {
            int ordinal = state.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    BottomSheetBehavior<View> behavior = activity.bottomSheetBehavior;
                    if (behavior == null) {
                        o.p.c.h_2.b("bottomSheetBehavior");
                        throw null;
                    }
                    behavior.c(5);
                    DialogBuilder dialog = activity.dialogBuilder;
                    if (dialog == null) {
                        o.p.c.h_2.b("dialogBuilder");
                        throw null;
                    }
                    dialog.dismiss();
                    Toast.makeText(activity, model.getError(), 1).show();
                }
            } else {
                Fragment navHost = activity.g().b(ViewIds.nav_host_fragment);
                r_2 childManager = navHost.j();
                // Throws when the nav host has no child fragments. Only the first child is
                // examined.
                Object firstChild = childManager.h().get(0);
                ShareAssetReportFragment reportFragment = (ShareAssetReportFragment) (!(firstChild instanceof ShareAssetReportFragment)
                        ? null : firstChild);
                // The sale button is hidden only when the first child is a
                // ShareAssetReportFragment; the sheet closes in either case.
                if (reportFragment != null) {
                    Button saleButton = (Button) reportFragment.findViewCached(ViewIds.btn_sale);
                    saleButton.setVisibility(8);
                }
                BottomSheetBehavior<View> behavior = activity.bottomSheetBehavior;
                if (behavior == null) {
                    o.p.c.h_2.b("bottomSheetBehavior");
                    throw null;
                }
                behavior.c(5);
            }
        }
    }
}
