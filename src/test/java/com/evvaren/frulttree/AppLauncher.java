/*
 * Drives the app under Robolectric from the splash screen onward, printing each screen, toast and
 * stray intent so its flow can be followed on the console. start() boots the splash activity, then
 * alternates between settle() and the steps read from the "steps" system property. settle() pumps
 * the main looper and follows any activity the current screen starts. The fields current and
 * toasts are shared: settle() updates both, and each step acts on whatever screen current holds
 * when the previous settle() returns.
 */
package com.evvaren.frulttree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evvaren.frulttree.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The start (README): launches the manifest's launcher activity under Robolectric and prints each
 * screen that opens and each toast, until a screen waits for input. -Dsteps="et_phone=138...;click=tv_login"
 * then types into (id=text) or clicks (click=id) views of the current screen, one step at a time.
 * Left out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /**
     * Replaced each time settle() sees a started activity; view() resolves ids against it.
     */
    private Activity current;
    /**
     * Number of toasts already printed, so each toast is printed once.
     */
    private int toasts;

    @Test
    public void start() throws Exception {
        current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("screen: " + current.getClass().getSimpleName());
        settle();
        String steps = System.getProperty("steps", "");
        // Empty segments, as from an unset property or a doubled ";", are skipped:
        // "et_phone=138;;click=tv_login" runs two steps.
        for (String step : steps.split(";")) {
            if (step.isEmpty()) {
                continue;
            }
            // The limit of 2 keeps any later "=" in the typed text, so "et_pwd=a=b" types "a=b"; a
            // step with no "=" leaves parts with one element.
            String[] parts = step.split("=", 2);
            if (parts[0].equals("click")) {
                view(parts[1]).performClick();
            } else {
                ((TextView) view(parts[0])).setText(parts[1]);
            }
            System.out.println("step: " + step);
            settle();
        }
        System.out.println("waiting for input: " + current.getClass().getSimpleName());
    }

    private View view(String name) {
        // Resolves an id name inside the app package; getIdentifier gives 0 for a name it doesn't
        // know.
        int id = current.getResources().getIdentifier(name, "id", current.getPackageName());
        return current.findViewById(id);
    }

    /** Runs the main looper (and its delayed tasks) until nothing happens for two seconds. */
    private void settle() throws Exception {
        // Each new toast or screen resets quietSince, so the loop ends only after 2000 ms of wall
        // time with neither.
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 2000) {
            Thread.sleep(50);
            // Each pass advances the fake clock 200 ms while real time moves about 50 ms, so
            // posted delays elapse about four times faster than wall time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                quietSince = System.currentTimeMillis();
            }
            // Intents started by the activity itself are checked first, then those started through
            // the application context.
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(current.getApplication()).getNextStartedActivity();
            }
            // An intent without a component, such as an implicit one, can't be built as an
            // activity and is only printed.
            if (next != null && next.getComponent() != null) {
                current = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                System.out.println("screen: " + current.getClass().getSimpleName());
                quietSince = System.currentTimeMillis();
            } else if (next != null) {
                System.out.println("intent: " + next);
            }
        }
    }
}
