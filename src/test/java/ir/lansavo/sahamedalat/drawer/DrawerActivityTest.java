/*
 * Robolectric tests drive DrawerActivity after signIn and check the drawer, the portfolio report,
 * the sale button, the profile and the exit flow. They start the activity with or without a
 * "sale_status" extra. Expected values are recomputed from the JSON files under dataDir that the
 * stub server serves, through read, byCode, userOf and holdingsOf, so the tests follow the data
 * files rather than fixed numbers. Loads finish asynchronously, so helpers advance the main looper
 * (idleUntil, runFrames, open) before any view text is read by id.
 */
package ir.lansavo.sahamedalat.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DecimalFormat;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.ViewIds;
import app.network.SecurePreferences;
import ir.lansavo.sahamedalat.AppTestBase;
import ir.lansavo.sahamedalat.R;
import ir.lansavo.sahamedalat.SahamEdalatApp;
import ir.lansavo.sahamedalat.ui.drawer.DrawerActivity;
import ir.lansavo.sahamedalat.ui.splash.SplashActivity;

public class DrawerActivityTest extends AppTestBase {
    @Test
    public void upAtTopLevelOpensDrawerAndFabShowsSnackbar() throws Exception {
        signIn(USER_SALE);
        DrawerActivity activity = start(null);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

        // At the top level the up action returns true and opens the drawer. The drawer slides in
        // by animation, so frames are run before asking whether it is open.
        assertTrue(activity.onSupportNavigateUp());
        runFrames(activity);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        activity.findViewById(R.id.fab).performClick();
        // The FAB click only posts the snackbar, so the looper is idled before its text view is
        // looked up by the material library's id.
        shadowOf(Looper.getMainLooper()).idle();
        TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Replace with your own action", snackbar.getText().toString());
    }

    /** Rows and total are computed here from the stub's holdings, companies.json and prices.json. */
    @Test
    public void reportShowsPortfolioJoinedWithNamesAndPricesByCode() throws Exception {
        signIn(USER_SALE);
        DrawerActivity activity = start(null);
        RecyclerView list = waitForReport(activity);

        assertHeader(activity, "گزارش دارایی سهام عدالت", "Portfo");
        Map<String, String> names = byCode("static/companies.json", "COMPANY_NAME");
        Map<String, String> prices = byCode("static/prices.json", "PRICE");
        JsonArray holdings = holdingsOf(USER_SALE);
        // The total is the sum of PRICE × COUNT over the holdings, with each price looked up by
        // CODE_CO; for example, a holding with COUNT 10 at PRICE 8450 adds 84500.
        long total = 0;
        for (JsonElement holding : holdings) {
            String code = holding.getAsJsonObject().get("CODE_CO").getAsString();
            total += Long.parseLong(prices.get(code)) * holding.getAsJsonObject().get("COUNT").getAsLong();
        }
        // "#,###" groups thousands in the default locale, so 84500 becomes "84,500". The screen
        // must use the same grouping, followed by " ریال".
        DecimalFormat format = new DecimalFormat("#,###");
        assertEquals(format.format(total) + " ریال", text(activity, ViewIds.tv_value));
        // getChildCount counts the row views that are laid out, so this expects one row per
        // holding, all on screen and in the order of the holdings array.
        assertEquals(holdings.size(), list.getChildCount());
        for (int i = 0; i < holdings.size(); i++) {
            String code = holdings.get(i).getAsJsonObject().get("CODE_CO").getAsString();
            long count = holdings.get(i).getAsJsonObject().get("COUNT").getAsLong();
            long price = Long.parseLong(prices.get(code));
            View row = list.getChildAt(i);
            assertEquals(names.get(code), text(row, R.id.txt_asset_name_value));
            assertEquals(String.valueOf(count), text(row, R.id.txt_number_value));
            assertEquals(format.format(price), text(row, R.id.txt_last_price_yesterday_value));
            assertEquals(format.format(count * price), text(row, R.id.txt_total_value));
            // The percent uses integer division of the row value × 100 by the total, so it
            // truncates: a row worth 84500 out of 300000 gives 8450000 / 300000 = 28.
            assertEquals(String.valueOf(count * price * 100 / total), text(row, R.id.txt_percent_value));
        }
    }

    /** Without prices.json MockInterceptor answers with its built-in prices, all 0. */
    @Test
    public void reportOfAPortfolioWorthZeroShowsZeroTotalAndPercents() throws Exception {
        // Passing null to writeStatic takes prices.json away, so the total is 0. The row's percent
        // is expected to show "0" rather than a division by zero.
        writeStatic("prices.json", null);
        signIn(USER_SALE);
        DrawerActivity activity = start(null);
        RecyclerView list = waitForReport(activity);

        assertEquals("0 ریال", text(activity, ViewIds.tv_value));
        assertEquals("0", text(list.getChildAt(0), R.id.txt_percent_value));
    }

    /** 0 hides, 1 shows, 2 disables; the status is stored and used when the intent has none. */
    @Test
    public void saleStatusHidesShowsOrDisablesTheSaleButton() throws Exception {
        signIn(USER_SALE);
        // Each start builds a new activity. The status given in the intent is stored, which the
        // last start(null) relies on.
        assertEquals(View.GONE, saleButton(start(0)).getVisibility());

        Button shown = saleButton(start(1));
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertTrue(shown.isEnabled());

        assertFalse(saleButton(start(2)).isEnabled());
        // This start follows start(2), so with no extra the stored 2 is used and the button stays
        // disabled.
        assertFalse(saleButton(start(null)).isEnabled());
    }

    @Test
    public void requestStatusOpensWithItsHeader() throws Exception {
        signIn(USER_SALE);
        DrawerActivity activity = start(null);
        open(activity, R.id.nav_request_status);
        assertHeader(activity, "وضعیت درخواست", "Request Status");
    }

    @Test
    public void profileShowsTheUsersFields() throws Exception {
        signIn(USER_SALE);
        DrawerActivity activity = start(null);
        open(activity, R.id.nav_profile);
        // The profile loads asynchronously; an empty NIN field means the answer has not arrived
        // yet.
        idleUntil(() -> !text(activity, ViewIds.txt_id_value).isEmpty());

        assertHeader(activity, "پروفایل", "Profile");
        JsonObject profile = userOf(USER_SALE).getAsJsonObject("profile");
        // keys and ids are parallel arrays: index i pairs a JSON field of the user's profile with
        // its view. The key is passed as the assertion message so that a failure names the field.
        String[] keys = {"NIN", "FIRSTNAME", "LASTNAME", "FATHERNAME", "BANK_CODE", "CELLPHONE", "OSTAN", "CITY"};
        int[] ids = {ViewIds.txt_id_value, ViewIds.txt_name_value, ViewIds.txt_family_value, ViewIds.txt_father_value,
                ViewIds.txt_bank_value, ViewIds.txt_mobile_value, ViewIds.txt_state_value, ViewIds.txt_city_value};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], profile.get(keys[i]).getAsString(), text(activity, ids[i]));
        }
        // The IBAN is expected with "IR" put in front of the stored value.
        assertEquals("IR" + profile.get("IBAN").getAsString(), text(activity, ViewIds.txt_sheba_value));
    }

    @Test
    public void profileErrorToastsItsMessage() throws Exception {
        signIn(USER_SALE);
        DrawerActivity activity = start(null);
        // The report is awaited first so that the start-up requests finish while the server is up;
        // stopping it afterwards makes only the profile request fail.
        waitForReport(activity);
        server.stop();

        open(activity, R.id.nav_profile);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // ApiCaller turns the refused connection into an error carrying OkHttp's message.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(String.valueOf(server.port())));
    }

    @Test
    public void exitNoDismissesAndYesClearsSessionAndRestartsAtSplash() throws Exception {
        signIn(USER_SALE);
        DrawerActivity activity = start(1);
        waitForReport(activity);
        // portfo, companies, prices and brokers are cached by now
        idleUntil(() -> SahamEdalatApp.getCachedResponses().length() == 4);

        // "No" must close the dialog and leave the activity running.
        exitDialog(activity).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // exitDialog picks the menu item again, so a new dialog is shown for the "yes" case.
        exitDialog(activity).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SecurePreferences preferences = new SecurePreferences(RuntimeEnvironment.getApplication());
        // After "yes" the session is gone: empty token, has-request "0", no cached responses and
        // an empty stored object, and the activity finishes and starts SplashActivity.
        assertEquals("", preferences.getToken());
        assertEquals("0", preferences.getHasRequest());
        assertEquals(0, SahamEdalatApp.getCachedResponses().length());
        assertEquals("{}", preferences.loadCdic().toString());
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Starts the drawer as VerifyFragment does (with sale_status) or as SplashActivity does (none). */
    private static DrawerActivity start(Integer saleStatus) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawerActivity.class);
        if (saleStatus != null) {
            intent.putExtra("sale_status", saleStatus.intValue());
        }
        // setup() takes the activity through create, start, resume and visible, so its views and
        // first loads are in place on return.
        return Robolectric.buildActivity(DrawerActivity.class, intent).setup().get();
    }

    /** Runs animation frames, drawing the window as the system would, so sliding views settle. */
    private static void runFrames(DrawerActivity activity) {
        // A 10×10 bitmap is enough to draw into, since only the drawing pass matters, not the
        // pixels.
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        // 60 steps of 16 ms advance the looper clock by 960 ms, one display frame at a time.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    private static RecyclerView waitForReport(DrawerActivity activity) {
        RecyclerView list = activity.findViewById(ViewIds.portfoRecycler);
        // The list is ready once an adapter is set and at least one row is laid out.
        idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    /** Picks a drawer menu item as the user does. */
    private static void open(DrawerActivity activity, int itemId) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // performIdentifierAction with flags 0 runs the item's selection handler as a tap would;
        // the idle lets the resulting navigation or dialog settle.
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog exitDialog(DrawerActivity activity) {
        open(activity, R.id.nav_exit);
        // The dialog is checked for existence before isShowing, so an absent dialog fails with a
        // clear assertion rather than a null dereference.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static Button saleButton(DrawerActivity activity) {
        return activity.findViewById(ViewIds.btn_sale);
    }

    private static void assertHeader(DrawerActivity activity, String persian, String english) {
        // The header texts are read from activity.header, not from the activity's content views.
        assertEquals(persian, text(activity.header, ViewIds.tv_persian));
        assertEquals(english, text(activity.header, ViewIds.tv_english));
    }

    private static String text(DrawerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private JsonElement read(String file) throws Exception {
        // The file is decoded as UTF-8 before parsing, so Persian names compare equal to what the
        // app shows.
        return new JsonParser().parse(new String(Files.readAllBytes(dataDir.resolve(file)), StandardCharsets.UTF_8));
    }

    private Map<String, String> byCode(String file, String field) throws Exception {
        Map<String, String> values = new HashMap<>();
        // byCode maps CODE_CO to the chosen field of each entry in the "data" array. Values stay
        // strings, so PRICE is parsed later, and a repeated code keeps its last entry because put
        // overwrites.
        for (JsonElement entry : read(file).getAsJsonObject().getAsJsonArray("data")) {
            values.put(entry.getAsJsonObject().get("CODE_CO").getAsString(), entry.getAsJsonObject().get(field).getAsString());
        }
        return values;
    }

    private JsonObject userOf(String nationalCode) throws Exception {
        // This is a linear scan of users.json by nationalCode. An unknown code throws
        // AssertionError, so the test fails and names the code.
        for (JsonElement user : read("users.json").getAsJsonArray()) {
            if (user.getAsJsonObject().get("nationalCode").getAsString().equals(nationalCode)) {
                return user.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + nationalCode);
    }

    private JsonArray holdingsOf(String nationalCode) throws Exception {
        return userOf(nationalCode).getAsJsonArray("holdings");
    }
}
