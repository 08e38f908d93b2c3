/*
 * Gives subclasses setup and teardown, a polling helper that drives the Robolectric main looper, a
 * way to change or delete one static stub file, and a sign-in shortcut that stores a token. The
 * stub serves the temp copy, so a test's writes never touch stubs/data.
 */
package ir.lansavo.sahamedalat;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.SecurePreferences;
import stub.StubServer;

/**
 * Each test gets its own stub server on a free port, over a fresh copy of stubs/data, with the
 * app's base-URL settings pointed at it; Koin is stopped after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** Users of stubs/data/users.json. */
    public static final String USER_SALE = "0012345678";
    public static final String USER_NO_SALE = "0023456789";
    public static final String USER_WITH_REQUEST = "0034567891";

    protected StubServer server;
    protected Path dataDir;

    @Before
    public void startStub() throws IOException {
        // Each test copies into its own temp directory, so one test's writes are never seen by
        // another.
        dataDir = Files.createTempDirectory("stub-data");
        try (Stream<Path> files = Files.walk(Paths.get("stubs/data"))) {
            for (Path source : (Iterable<Path>) files::iterator) {
                // Each source is rebuilt under dataDir from its path relative to stubs/data.
                // Files.walk yields a directory before its contents, so a file's parent already
                // exists when it is copied.
                Path target = dataDir.resolve(Paths.get("stubs/data").relativize(source).toString());
                if (Files.isDirectory(source)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(source, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        server = StubServer.start(0, dataDir);
        System.setProperty("api.base.url", server.baseUrl());
        System.setProperty("static.base.url", server.baseUrl() + "commonse/");
    }

    @After
    public void stopAll() {
        // Koin is stopped so the next test's application can start it again; startKoin fails while
        // a Koin application is already running.
        GlobalContextKt.stopKoin();
        server.stop();
    }

    /** Runs the main looper, letting network threads finish, until the condition holds. */
    protected static void idleUntil(BooleanSupplier condition) {
        // The deadline is 15 seconds after the first check. Between checks the looper is idled and
        // the thread sleeps 20 ms, so background work can post its results.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // A final idle runs whatever the work that met the condition posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Replaces one static file the stub serves (or removes it when json is null). */
    protected void writeStatic(String name, String json) throws IOException {
        Path file = dataDir.resolve("static").resolve(name);
        if (json == null) {
            Files.delete(file);
        } else {
            Files.write(file, json.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Signs the user in on the stub directly and stores the token as the app does. */
    protected String signIn(String nationalCode) throws IOException {
        post("api/auth/getOTP", nationalCode, null);
        String answer = post("api/auth/authenticate", nationalCode, "{\"otp\":\"" + server.otpFor(nationalCode) + "\"}");
        // Pulls the jwtToken value out of the reply. If that field is absent, replaceAll finds no
        // match and the whole reply becomes the token.
        String token = answer.replaceAll("(?s).*\"jwtToken\":\"([^\"]+)\".*", "$1");
        SecurePreferences preferences = new SecurePreferences(RuntimeEnvironment.getApplication());
        // commit writes synchronously, so the token is stored before the test goes on.
        preferences.getPreferences().edit().putString(preferences.tokenKey, token).commit();
        return token;
    }

    private String post(String path, String nationalCode, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("nationalCode", nationalCode);
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws an IOException on an error status, so a failed stub call fails the
        // test.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
