/*
 * Robolectric tests cover LoginActivity: the rules text and national-code entry on loginFragment,
 * then the one-time code on verifyFragment. They also check error handling, the resend countdown
 * and the hand-off to DrawerActivity. Helpers type into views, click, and wait with idleUntil.
 * destination reads the current destination of authentication_nav_host, so each test checks which
 * fragment is showing. server.otpFor gives the code the stub server last issued for a user.
 */
package ir.lansavo.sahamedalat.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.navigation.fragment.NavHostFragment;

import app.core.ViewIds;
import app.network.SecurePreferences;
import app.ui.dialog.DialogBuilder;
import ir.lansavo.sahamedalat.AppTestBase;
import ir.lansavo.sahamedalat.R;
import ir.lansavo.sahamedalat.ui.drawer.DrawerActivity;
import ir.lansavo.sahamedalat.ui.login.LoginActivity;

public class LoginActivityTest extends AppTestBase {
    @Test
    public void rulesShowAndAValidCodeMovesOnToVerify() {
        LoginActivity activity = startLogin();
        // The rules arrive asynchronously; an empty text means they have not loaded yet.
        idleUntil(() -> text(activity, ViewIds.textView_info).length() > 0);
        assertTrue(text(activity, ViewIds.textView_info).startsWith("این سامانه نمونه برای نمایش وضعیت سبد سهام است.\n"));

        openVerify(activity, USER_SALE);
        assertEquals(USER_SALE, text(activity, ViewIds.text_id));
        String shown = text(activity, ViewIds.timer_txt);
        // One second of looper time must change the timer text, which shows the countdown is
        // running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals(shown, text(activity, ViewIds.timer_txt));
    }

    @Test
    public void codeOfAnotherLengthIsNotSent() {
        LoginActivity activity = startLogin();
        // substring(1) drops the first digit, leaving a code one digit short; the app toasts and
        // stays on loginFragment.
        type(activity, ViewIds.edt_national_id, USER_SALE.substring(1));
        activity.findViewById(ViewIds.btn_send_otp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.melli_code_not_valid), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.btn_send_otp).getVisibility());
        assertEquals(R.id.loginFragment, destination(activity));
    }

    @Test
    public void failedCodeRequestShowsTheErrorUntilRetry() {
        LoginActivity activity = startLogin();
        type(activity, ViewIds.edt_national_id, "9999999999");
        activity.findViewById(ViewIds.btn_send_otp).performClick();
        // The send button is hidden while the request and its error dialog are up. The positive
        // button dismisses the dialog and brings the button back.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        DialogBuilder dialog = (DialogBuilder) ShadowDialog.getLatestDialog();
        assertEquals("No user with this national code", ((TextView) dialog.rootView.findViewById(R.id.message)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(ViewIds.btn_send_otp).getVisibility());

        dialog.positiveButton.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.btn_send_otp).getVisibility());
        assertEquals(R.id.loginFragment, destination(activity));
    }

    /** Also: the token the sign-in returns is not written to OkHttp's log. */
    @Test
    public void issuedCodeOpensTheDrawer() {
        List<String> logged = new ArrayList<>();
        // This handler collects every message OkHttp's java.util.logging logger publishes during
        // the sign-in.
        Handler logCapture = new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger okHttpLog = Logger.getLogger(OkHttpClient.class.getName());
        okHttpLog.addHandler(logCapture);
        LoginActivity activity = startLogin();
        openVerify(activity, USER_SALE);
        type(activity, ViewIds.otp_ET, server.otpFor(USER_SALE));
        activity.findViewById(ViewIds.enter).performClick();
        idleUntil(activity::isFinishing);
        // The handler is removed once the sign-in is done, so later tests are not captured.
        okHttpLog.removeHandler(logCapture);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DrawerActivity.class.getName(), next.getComponent().getClassName());
        // USER_SALE signs in with sale status 1, which DrawerActivity receives as its extra.
        assertEquals(1, next.getIntExtra("sale_status", -1));
        String token = new SecurePreferences(activity).getToken();
        assertNotEquals("", token);
        // The collected log lines are joined and must not contain the stored token.
        assertFalse(String.join("\n", logged).contains(token));
    }

    @Test
    public void wrongOneTimeCodeShowsTheErrorAndStays() {
        LoginActivity activity = startLogin();
        openVerify(activity, USER_SALE);
        // "00000" is not the issued code, so the server's message is toasted and verifyFragment
        // stays.
        type(activity, ViewIds.otp_ET, "00000");
        activity.findViewById(ViewIds.enter).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Wrong or expired verification code", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.enter).getVisibility());
        assertEquals(R.id.verifyFragment, destination(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backReturnsToTheNationalCode() {
        LoginActivity activity = startLogin();
        openVerify(activity, USER_SALE);
        activity.findViewById(ViewIds.ll_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.loginFragment, destination(activity));
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.edt_national_id).getVisibility());
    }

    @Test
    public void newCodeOnlyAfterTheCountdown() {
        LoginActivity activity = startLogin();
        openVerify(activity, USER_SALE);
        // While the countdown runs, a tap on the timer sends nothing.
        activity.findViewById(ViewIds.timer_txt).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.enter).getVisibility());

        String firstCode = server.otpFor(USER_SALE);
        // 121 s runs one second past the two-minute countdown, which restarts at "02 : 00" after a
        // new code is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals(activity.getString(R.string.send_otp_again), text(activity, ViewIds.timer_txt));
        activity.findViewById(ViewIds.timer_txt).performClick();
        assertEquals(View.GONE, activity.findViewById(ViewIds.enter).getVisibility());
        idleUntil(() -> activity.findViewById(ViewIds.enter).getVisibility() == View.VISIBLE);
        assertEquals("02 : 00", text(activity, ViewIds.timer_txt));
        // The resend must make the server issue a different code.
        assertNotEquals(firstCode, server.otpFor(USER_SALE));
    }

    /** LoginActivity as SplashActivity starts it. */
    private static LoginActivity startLogin() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static void openVerify(LoginActivity activity, String nationalCode) {
        type(activity, ViewIds.edt_national_id, nationalCode);
        activity.findViewById(ViewIds.btn_send_otp).performClick();
        // The helper waits until the valid code moved navigation to verifyFragment.
        idleUntil(() -> destination(activity) == R.id.verifyFragment);
    }

    private static int destination(LoginActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.authentication_nav_host);
        // getCurrentDestination is read from the NavController of authentication_nav_host, not
        // from the activity.
        return host.getNavController().getCurrentDestination().getId();
    }

    private static void type(LoginActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(LoginActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
