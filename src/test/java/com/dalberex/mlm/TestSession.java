/*
 * Prepares per-test server state and an app session, and lets tests wait on replies that arrive on
 * other threads. freshServer runs before each test so that seed data and library statics from an
 * earlier test cannot leak in. login then posts the login tag over real HTTP, using the user name
 * as the password, and stores the reply through SessionManager, so screens opened next find a
 * logged-in user. waitUntil is the polling loop that Screens builds on.
 */
package com.dalberex.mlm;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.dalberex.esh.utility.SessionManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.model.ChildListResponse;
import butterknife.internal.DebouncingOnClickListener;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stub.ErpServer;

import static org.robolectric.Shadows.shadowOf;

/** Test support: the server stand-in, a real login's session, and waiting for replies. */
public final class TestSession {

    private TestSession() {
    }

    /**
     * Starts the stand-in (once per JVM) with fresh seed data. Also clears what a previous test
     * leaves in library statics: ButterKnife's click debouncer (its re-enabling post may have been
     * dropped) and the LocalBroadcastManager singleton (it keeps that test's receivers).
     */
    public static void freshServer() {
        ErpServer.reset();
        try {
            // If either private field is missing under this name, getDeclaredField throws and the
            // test stops with an AssertionError.
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so the instance argument is null; true lets the next click
            // through at once.
            enabled.setBoolean(null, true);
            java.lang.reflect.Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
            broadcasts.setAccessible(true);
            // Null makes the next getInstance build a new manager with no receivers.
            broadcasts.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in against the stand-in and saves its reply as the app's session, as LoginActivity does. */
    public static ChildListResponse login(String user) {
        JsonObject body = new JsonObject();
        body.addProperty("tag", "login");
        body.addProperty("username", user);
        // Login succeeds only for accounts whose password equals the user name; otherwise the
        // failure reply is parsed and saved all the same.
        body.addProperty("password", user);
        Request request = new Request.Builder().url(ErpServer.BASE_URL + "api")
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        // execute blocks the test thread until the reply arrives; try-with-resources closes the
        // response.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            ChildListResponse reply = new Gson().fromJson(response.body().string(), ChildListResponse.class);
            new SessionManager(RuntimeEnvironment.getApplication()).saveLoginResponse(reply);
            return reply;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (a reply from the stand-in has been shown). */
    public static void waitUntil(BooleanSupplier condition) {
        // Each pass idles the looper and then tests the condition, so the condition is checked at
        // least once even after the ten seconds are up. It then fails with "timed out waiting"
        // once past the deadline, or else sleeps 20 ms so other threads can deliver their replies.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
