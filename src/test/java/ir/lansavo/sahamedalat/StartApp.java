/*
 * A single test method runs the whole flow and stops the server in a finally block, so a failure
 * anywhere still frees the port. Each screen gets up to five seconds of looper idling to start
 * another. The first screen that starts none is the one reported.
 */
package ir.lansavo.sahamedalat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stub.StubServer;

/**
 * The README's start command: starts the stub server on 127.0.0.1, launches the app from its
 * launcher intent under Robolectric with the base URLs pointed at the stub, follows the screens it
 * opens until one stays, then prints that screen with its visible texts and saves a screenshot of
 * it to target/screen.png. Settings: stub.port (default 8080), stub.data (default stubs/data).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /** Held, since java.util.logging keeps loggers only weakly; quiets the HTTP log. */
    private static final Logger HTTP_LOG = Logger.getLogger("okhttp3");

    @Test
    public void start() throws Exception {
        // Set at run time so that the okhttp3 logger, and children with no level of their own, log
        // warnings only.
        HTTP_LOG.setLevel(Level.WARNING);
        // Integer.getInteger falls back to 8080 when stub.port is absent or not a number.
        StubServer server = StubServer.start(Integer.getInteger("stub.port", 8080),
                Paths.get(System.getProperty("stub.data", "stubs/data")));
        System.setProperty("api.base.url", server.baseUrl());
        System.setProperty("static.base.url", server.baseUrl() + "commonse/");
        try {
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = null;
            // intent is reset before each wait, so a screen that starts nothing ends the loop.
            while (intent != null) {
                // Each intent must name an explicit component, because its class name is loaded to
                // build the screen.
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // setup() takes the activity through create, start and resume, so it is laid out
                // and showing.
                activity = Robolectric.buildActivity(screen, intent).setup().get();
                intent = null;
                // With 20 ms sleeps, the five-second window allows about 250 checks for a started
                // activity.
                for (long end = System.currentTimeMillis() + 5000; intent == null && System.currentTimeMillis() < end; ) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(20);
                    intent = shadowOf(activity).getNextStartedActivity();
                }
            }
            View root = activity.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            System.out.println("Screen reached: " + activity.getClass().getSimpleName() + "\nVisible texts:" + texts);
            // The bitmap takes the decor view's laid-out size; native graphics mode makes draw
            // produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            Path file = Paths.get("target", "screen.png");
            Files.createDirectories(file.getParent());
            try (OutputStream out = new FileOutputStream(file.toFile())) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.toAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, while TextView subclasses such as buttons are listed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
