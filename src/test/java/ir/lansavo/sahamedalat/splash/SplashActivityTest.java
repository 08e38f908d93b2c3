package ir.lansavo.sahamedalat.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.dialog.DialogBuilder;
import ir.lansavo.sahamedalat.AppTestBase;
import ir.lansavo.sahamedalat.R;
import ir.lansavo.sahamedalat.ui.drawer.DrawerActivity;
import ir.lansavo.sahamedalat.ui.login.LoginActivity;
import ir.lansavo.sahamedalat.ui.splash.SplashActivity;

public class SplashActivityTest extends AppTestBase {
    @Test
    public void newUserGoesOnToLogin() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedTokenGoesOnToDrawer() throws IOException {
        signIn(USER_SALE);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DrawerActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unacceptableVersionForcesTheDownload() throws IOException {
        setVersions(5, 5);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        DialogBuilder dialog = awaitDialog();
        assertEquals(View.GONE, dialog.customView.findViewById(R.id.cancelBtn).getVisibility());
        assertEquals(View.VISIBLE, dialog.customView.findViewById(R.id.acceptBtn).getVisibility());

        // A tap outside, on the dialog's margin or the window's, does not close it.
        dialog.mainLayout.performClick();
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(dialog.isShowing());

        dialog.customView.findViewById(R.id.acceptBtn).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/download/app.apk", view.getDataString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void optionalUpdateCanBeSkipped() throws IOException {
        setVersions(4, 5);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        DialogBuilder dialog = awaitDialog();
        assertEquals(View.VISIBLE, dialog.customView.findViewById(R.id.acceptBtn).getVisibility());

        dialog.customView.findViewById(R.id.cancelBtn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void failedCheckToastsTheServerMessage() throws IOException {
        writeStatic("checkversion.json", null);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No static file: checkversion.json", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    private void setVersions(int acceptable, int optional) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get("stubs/data/static/checkversion.json")),
                StandardCharsets.UTF_8);
        writeStatic("checkversion.json", json
                .replace("\"ANDROID_ACCEPTABLE_VERSION\": 4", "\"ANDROID_ACCEPTABLE_VERSION\": " + acceptable)
                .replace("\"ANDROID_OPTIONAL_VERSION\": 4", "\"ANDROID_OPTIONAL_VERSION\": " + optional));
    }

    private static DialogBuilder awaitDialog() {
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogBuilder);
        DialogBuilder dialog = (DialogBuilder) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
