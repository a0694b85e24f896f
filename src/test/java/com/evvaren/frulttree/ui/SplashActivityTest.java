/*
 * Tests how SplashActivity picks its next screen: LoginActivity after a delay when the MjManager
 * stub reports failure, or X5Activity with the address the shell MockWebServer serves at the
 * "cjcp3.url" system property. tearDown clears the property and stops the server so no later test
 * sees a shell answer.
 */
package com.evvaren.frulttree.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.cjcp3.Main.X5Activity;
import com.evvaren.frulttree.ui.activity.my.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final MockWebServer shell = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        System.clearProperty("cjcp3.url");
        shell.shutdown();
    }

    /**
     * Polls up to 100 rounds: a real 20 ms sleep lets the OkHttp callback arrive on its own
     * thread, then 100 ms of main-looper time runs the posted result and any delay; returns the
     * first started intent, or null after all rounds.
     */
    private Intent start() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void withoutShellAnswerLoginOpensAfterTheDelay() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shellAnswerOpensX5WithTheServedAddressAndIsKeptForLaterStarts() throws Exception {
        shell.enqueue(new MockResponse().setBody("{\"url\":\"http://127.0.0.1:9/shop\"}"));
        System.setProperty("cjcp3.url", shell.url("/shell").toString());
        Intent x5 = start();
        assertEquals(X5Activity.class.getName(), x5.getComponent().getClassName());
        // The stub X5Activity loads the url in BaseConstants.mUrlData, so this shows that the
        // splash put the served data there.
        X5Activity served = Robolectric.buildActivity(X5Activity.class, x5).setup().get();
        assertEquals("http://127.0.0.1:9/shop", shadowOf(findWebView(served)).getLastLoadedUrl());

        // no shell answer now: the stored address is used
        System.clearProperty("cjcp3.url");
        // Clearing the static data stops the second start from reusing the first run's object in
        // memory.
        com.cjcp3.Util.BaseConstants.mUrlData = null;
        Intent again = start();
        assertEquals(X5Activity.class.getName(), again.getComponent().getClassName());
        X5Activity stored = Robolectric.buildActivity(X5Activity.class, again).setup().get();
        assertEquals("http://127.0.0.1:9/shop", shadowOf(findWebView(stored)).getLastLoadedUrl());
    }

    /**
     * The stub X5Activity sets its WebView as the content view, so it is the first child of
     * android.R.id.content.
     */
    private static WebView findWebView(X5Activity activity) {
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        return (WebView) content.getChildAt(0);
    }
}
