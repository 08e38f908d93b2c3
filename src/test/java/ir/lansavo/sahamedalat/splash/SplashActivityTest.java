package ir.lansavo.sahamedalat.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import ir.lansavo.sahamedalat.AppTestBase;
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
}
