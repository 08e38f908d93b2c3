/*
 * Robolectric tests cover the sale flow on DrawerActivity: the sale button opens a bottom sheet
 * with broker rules, and a picker dialog lists the brokers. Confirming with the checkbox ticked
 * sends a sell request to the stub server; back presses and server errors close and reset the
 * sheet. start signs in, launches with sale_status 1 and waits for brokers and the report view.
 * openBrokers and openSheetAndPick build on it in that order, and confirm sets the tick and then
 * clicks. Results are read from the sheet's behavior state, the activity's views and
 * server.sellRequests.
 */
package ir.lansavo.sahamedalat.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.ViewIds;
import app.network.SecurePreferences;
import ir.lansavo.sahamedalat.AppTestBase;
import ir.lansavo.sahamedalat.R;
import ir.lansavo.sahamedalat.ui.bottomsheet.BottomSheetDialog;
import ir.lansavo.sahamedalat.ui.drawer.DrawerActivity;

public class SaleRequestTest extends AppTestBase {
    /**
     * Rules are compared with startsWith, so only their opening is fixed here.
     */
    private static final String RULES_START = "۱. کارگزار سهام";
    /**
     * This is the name expected on row index 1 of the broker list, the row the tests pick.
     */
    private static final String SECOND_BROKER = "کارگزاری نمونه دریا";

    @Test
    public void saleButtonOpensSheetWithBrokersRules() throws Exception {
        DrawerActivity activity = start(USER_SALE);
        saleButton(activity).performClick();
        idleUntil(() -> sheetState(activity) == BottomSheetBehavior.STATE_EXPANDED);
        assertTrue(text(activity, ViewIds.textView_info).startsWith(RULES_START));
    }

    @Test
    public void brokerTxtListsBrokersAndPickingOneShowsItsName() throws Exception {
        DrawerActivity activity = start(USER_SALE);
        RecyclerView list = openBrokers(activity);
        // Six rows are expected, and the tall layout in openBrokers gives room for all of them to
        // exist as children.
        assertEquals(6, list.getChildCount());
        // Clicking the name view of a row picks that broker, which must also close the picker
        // dialog.
        list.getChildAt(1).findViewById(R.id.nameTxt).performClick();
        assertEquals(SECOND_BROKER, text(activity, ViewIds.brokerTxt));
        assertFalse(activity.dialogBuilder.isShowing());
    }

    @Test
    public void tickedConfirmSellsThroughThePickedBroker() throws Exception {
        DrawerActivity activity = start(USER_SALE);
        openSheetAndPick(activity, 1);
        confirm(activity, true);
        idleUntil(() -> sheetState(activity) == BottomSheetBehavior.STATE_HIDDEN);
        // Row 1's broker is sent as code "112" in exactly one sell request for this user. After
        // success the sale button is hidden.
        assertEquals(Collections.singletonList("112"), server.sellRequests(USER_SALE));
        assertEquals(View.GONE, saleButton(activity).getVisibility());
    }

    @Test
    public void confirmWithoutTheTickSendsNothing() throws Exception {
        DrawerActivity activity = start(USER_SALE);
        openSheetAndPick(activity, 1);
        confirm(activity, false);
        // Without the tick the sell LiveData is never set and the sheet stays expanded.
        assertNull(activity.getMainViewModel().sell.getValue());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheetState(activity));
    }

    @Test
    public void existingRequestStoresZeroAndDisablesTheSaleButton() throws Exception {
        // For a user who already has a request, confirming stores "0" as has-request and disables
        // the sale button, but leaves it visible.
        DrawerActivity activity = start(USER_WITH_REQUEST);
        openSheetAndPick(activity, 1);
        confirm(activity, true);
        idleUntil(() -> !saleButton(activity).isEnabled());
        assertEquals("0", new SecurePreferences(RuntimeEnvironment.getApplication()).getHasRequest());
        assertEquals(View.VISIBLE, saleButton(activity).getVisibility());
    }

    @Test
    public void serverErrorClosesTheSheetAndToasts() throws Exception {
        DrawerActivity activity = start(USER_SALE);
        openSheetAndPick(activity, 1);
        // brokers.json is replaced only after the pick, so the picker still offered code 112, but
        // the server no longer knows it. The sheet closes, the server's message is toasted and the
        // sale button stays.
        writeStatic("brokers.json", "{\"data\":{\"rules\":\"\",\"brokers\":[]}}");
        confirm(activity, true);
        idleUntil(() -> sheetState(activity) == BottomSheetBehavior.STATE_HIDDEN);
        assertEquals("Unknown broker code: 112", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, saleButton(activity).getVisibility());
    }

    @Test
    public void backClosesTheSheetAndResetsBrokerAndTick() throws Exception {
        DrawerActivity activity = start(USER_SALE);
        openSheetAndPick(activity, 1);
        ((CheckBox) activity.findViewById(ViewIds.checkbox_sale)).setChecked(true);
        // With the sheet open, back closes the sheet and clears the broker prompt and tick instead
        // of finishing the activity.
        activity.onBackPressed();
        idleUntil(() -> sheetState(activity) == BottomSheetBehavior.STATE_HIDDEN);
        assertEquals("کارگزار خود را انتخاب کنید", text(activity, ViewIds.brokerTxt));
        assertFalse(((CheckBox) activity.findViewById(ViewIds.checkbox_sale)).isChecked());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void bottomSheetDialogDestinationShowsTheRules() throws Exception {
        DrawerActivity activity = start(USER_SALE);
        NavController controller = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Navigating straight to the dialog destination exercises BottomSheetDialog by itself;
        // once its rules load, its progress view must be gone.
        controller.navigate(R.id.action_nav_share_asset_report_to_bottomSheetDialog);
        idleUntil(() -> dialogRules(activity).startsWith(RULES_START));
        assertEquals(View.GONE, currentDialog(activity).findViewCached(ViewIds.progress).getVisibility());
    }

    // ---- helpers ----

    /** Signs the user in and opens the drawer as the login does, with sale status 1. */
    private DrawerActivity start(String nationalCode) throws Exception {
        signIn(nationalCode);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawerActivity.class)
                .putExtra("sale_status", 1);
        DrawerActivity activity = Robolectric.buildActivity(DrawerActivity.class, intent).setup().get();
        // saleButton returns null until the report fragment's view exists, so both conditions are
        // polled before any test clicks.
        idleUntil(() -> !activity.brokers.isEmpty() && saleButton(activity) != null);
        return activity;
    }

    private static RecyclerView openBrokers(DrawerActivity activity) {
        saleButton(activity).performClick();
        activity.findViewById(ViewIds.brokerTxt).performClick();
        idleUntil(() -> activity.dialogBuilder.isShowing());
        RecyclerView list = activity.dialogBuilder.customView.findViewById(R.id.brokersRV);
        // RecyclerView creates its row views only during layout; measuring and laying it out at
        // 1000×4000 px makes the rows reachable through getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    private static void openSheetAndPick(DrawerActivity activity, int row) {
        openBrokers(activity).getChildAt(row).findViewById(R.id.nameTxt).performClick();
        // Picking a broker returns to the expanded sheet, which confirm needs in order to reach
        // its checkbox and button.
        idleUntil(() -> sheetState(activity) == BottomSheetBehavior.STATE_EXPANDED);
    }

    private static void confirm(DrawerActivity activity, boolean tick) {
        ((CheckBox) activity.findViewById(ViewIds.checkbox_sale)).setChecked(tick);
        activity.findViewById(ViewIds.button_confirm).performClick();
    }

    private static Fragment navHost(DrawerActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private static Button saleButton(DrawerActivity activity) {
        // The first child fragment of the nav host is taken as the report screen, whose view may
        // not exist yet.
        Fragment report = navHost(activity).getChildFragmentManager().getFragments().get(0);
        return report.getView() == null ? null : report.requireView().findViewById(ViewIds.btn_sale);
    }

    private static BottomSheetDialog currentDialog(DrawerActivity activity) {
        // This returns the first BottomSheetDialog among the nav host's child fragments, or null
        // when none is shown.
        for (Fragment fragment : navHost(activity).getChildFragmentManager().getFragments()) {
            if (fragment instanceof BottomSheetDialog) {
                return (BottomSheetDialog) fragment;
            }
        }
        return null;
    }

    private static String dialogRules(DrawerActivity activity) {
        BottomSheetDialog dialog = currentDialog(activity);
        // The method yields "" until both the dialog and its text view exist, so idleUntil can
        // poll startsWith without null checks.
        View info = dialog == null ? null : dialog.findViewCached(ViewIds.textView_info);
        return info == null ? "" : ((TextView) info).getText().toString();
    }

    private static int sheetState(DrawerActivity activity) {
        return activity.getBottomSheetBehavior().getState();
    }

    private static String text(DrawerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
