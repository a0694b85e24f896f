/*
 * JUnit rule that points the app at a MockWebServer for each test and resets shared state around
 * it. before() clears FileProvider's static cache, installs a dispatcher that looks requests up in
 * answers, starts the server and publishes its base URL under API.SERVER_PROPERTY. after() clears
 * that property and the login, then shuts the server down. Tests register bodies with answer()
 * before the app sends the request and take() recorded requests in arrival order; the static
 * helpers log in and run the main looper.
 */
package com.evvaren.frulttree;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.evvaren.frulttree.api.API;
import com.evvaren.frulttree.bean.user.LoginResponse;
import com.evvaren.frulttree.manage.AuthManager;
import com.google.gson.Gson;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Test rule: a local server that the app's requests go to (frulttree.server), answering each path
 * ("/path", or "/path?code=x" for dictionary codes) with the JSON set by answer(), 404 otherwise.
 */
public class AppServer extends ExternalResource {

    public final MockWebServer server = new MockWebServer();
    /**
     * Keyed by encoded path, or by path plus "?code=" and the code value; every other query
     * parameter is ignored.
     */
    private final Map<String, String> answers = new HashMap<>();

    @Override
    protected void before() throws Exception {
        // FileProvider keeps each authority's root statically, while every test gets its own data dir
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the code parameter takes part in the key: "/goods/x?type=10&userId=7" looks
                // up "/goods/x", while a code=service_phone request looks up
                // "/dictionary/getByCode?code=service_phone".
                String code = request.getRequestUrl().queryParameter("code");
                String path = request.getRequestUrl().encodedPath();
                String body = answers.get(code == null ? path : path + "?code=" + code);
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        // Set only after start(), because url() needs the bound port; the value ends with "/".
        System.setProperty(API.SERVER_PROPERTY, server.url("/").toString());
    }

    @Override
    protected void after() {
        System.clearProperty(API.SERVER_PROPERTY);
        // Drops any login() so the next test starts logged out.
        AuthManager.setAuth(null);
        try {
            server.shutdown();
        } catch (IOException ignored) {
        }
    }

    /** Answers path with json; single quotes stand for double quotes. */
    public void answer(String path, String json) {
        // "{'code':200}" is stored as {"code":200}; a later call for the same key replaces the
        // body, so a test can change an answer midway.
        answers.put(path, json.replace('\'', '"'));
    }

    public RecordedRequest take() throws InterruptedException {
        // Returns null rather than blocking if no request arrives within five seconds.
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    public static void login() {
        // Installs a fixed user with access id "tok", id 7 and phone 13800000000, values the tests
        // then expect in headers, queries and bodies.
        AuthManager.setAuth(new Gson().fromJson("{\"data\":{\"access_id\":\"tok\",\"user\":{\"user\":{\"id\":7,"
                + "\"phone\":\"13800000000\",\"nickName\":\"me\",\"headImg\":\"/img/me.png\"}}}}", LoginResponse.class).getData());
    }

    public static void idle() {
        // Runs the tasks already due on the main looper without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Runs the main looper until the answers have arrived and done holds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 150 polls 20 ms apart, about three seconds, running main-looper callbacks between
        // checks; the final assert fails the test if done still doesn't hold.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
