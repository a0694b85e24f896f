/*
 * Robolectric tests of the login, welcome, main-tab, back-key, update and settings flows, run
 * against answers registered per path on the AppServer rule. Answers are handled off the main
 * thread, so tests poll with waitFor or drain the main looper with AppServer.idle before
 * asserting.
 */
package com.evvaren.frulttree.ui;

import static com.evvaren.frulttree.AppServer.click;
import static com.evvaren.frulttree.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evvaren.frulttree.AppServer;
import com.evvaren.frulttree.R;
import com.evvaren.frulttree.bus.IntentCartBus;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.ui.activity.my.LoginActivity;
import com.evvaren.frulttree.ui.fragment.CartFragment;
import com.evvaren.frulttree.ui.fragment.HomeFragment;
import com.evvaren.frulttree.utils.RxBus;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final AppServer app = new AppServer();

    /**
     * Every controller made by start(), so that tearDown can destroy them all;
     * updateBranchesByCodeAndStatus starts MainActivity twice.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    private MainActivity start() {
        // setup() runs create, start, resume and visible, so the returned activity, the newest in
        // the list, is already shown.
        started.add(Robolectric.buildActivity(MainActivity.class).setup());
        return started.get(started.size() - 1).get();
    }

    // the tabs' bus subscriptions end with the activity
    @After
    public void tearDown() {
        for (ActivityController<MainActivity> controller : started) {
            controller.destroy();
        }
    }

    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

    @Test
    public void loginKeepsTheAnswerAndOpensWelcomeThenMain() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_login));
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000000");
        click(login.findViewById(R.id.tv_login));
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.server.getRequestCount());

        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        // Code 400 shows the answer's msg as a toast and leaves the login screen open.
        app.answer("/user/login", "{'code':400,'msg':'密码错误'}");
        click(login.findViewById(R.id.tv_login));
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        // On code 200 the login finishes and the id is read from data.user.user.id, here 7, which
        // AuthManager.getId then returns.
        app.answer("/user/login", "{'code':200,'data':{'access_id':'tok','user':{'user':{'id':7,'phone':'13800000000'}}}}");
        click(login.findViewById(R.id.tv_login));
        waitFor(login::isFinishing);
        assertEquals(7, AuthManager.getId());
        Intent welcome = shadowOf(login).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());

        // With every permission granted up front, the test expects WelcomeActivity to stay open
        // and start MainActivity during setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsSwitchPagesAndCartBusShowsTheCart() {
        MainActivity main = start();
        assertTrue(main.fragmentList.get(0) instanceof HomeFragment);
        assertTrue(main.fragmentList.get(0).isVisible());
        // Clicks tabs 4 down to 0 and after each click checks all five: only the clicked tab is
        // selected and only its fragment is visible, so after tab 2, tabs 0, 1, 3 and 4 are
        // unselected and hidden.
        for (int i = 4; i >= 0; i--) {
            click(main.tabLayout.getChildAt(i));
            for (int j = 0; j < 5; j++) {
                assertEquals(i == j, main.tabLayout.getChildAt(j).isSelected());
                assertEquals(i == j, main.fragmentList.get(j).isVisible());
            }
        }
        click(main.tabLayout.getChildAt(2));
        // Posted while tab 2 is shown, IntentCartBus(3) must move the page to the cart at index 3;
        // idle() drains the main looper so the subscriber has run.
        RxBus.getDefault().post(new IntentCartBus(3));
        AppServer.idle();
        assertTrue(main.tabLayout.getChildAt(3).isSelected());
        assertTrue(main.fragmentList.get(3) instanceof CartFragment);
        assertTrue(main.fragmentList.get(3).isVisible());
        assertFalse(main.fragmentList.get(2).isVisible());
    }

    @Test
    public void secondBackWithinTwoSecondsFinishesEveryActivity() {
        // An open LoginActivity shows that the second back finishes other activities too.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        MainActivity main = start();
        // The first press only shows the hint toast; the second comes with no clock advance, well
        // inside two seconds.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        assertTrue(main.isFinishing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void optionalUpdateDownloadsTheApkAndAsksToInstallIt() throws Exception {
        // Code 21 with status 0 is the optional case: the dialog keeps its left button, and the
        // right one downloads the answered url.
        app.answer("/version/show", "{'code':200,'data':{'code':21,'status':0,'content':'新版本','url':'http://203.0.113.10:8082/app.apk'}}");
        // The test expects this body to end up in update.apk in the cache folder.
        app.answer("/app.apk", "APK");
        MainActivity main = start();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("新版本", ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString());
        assertEquals("暂不", ((TextView) dialog.findViewById(R.id.tv_dialog_left)).getText().toString());
        click(dialog.findViewById(R.id.tv_dialog_right));
        // The install screen is started on the application, not on MainActivity, and only after
        // the download, so the test polls for it.
        waitFor(() -> shadowOf(main.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("APK", new String(Files.readAllBytes(new File(main.getCacheDir(), "update.apk").toPath())));
    }

    @Test
    public void updateBranchesByCodeAndStatus() throws Exception {
        // Code 20 with status 1 gives no dialog; code 21 with status 1 gives one with no left
        // button that cannot be cancelled.
        app.answer("/version/show", "{'code':200,'data':{'code':20,'status':1}}");
        start();
        // A dialog could come late, so the test waits for three requests, sleeps 100 ms and drains
        // the looper before checking that none appeared.
        waitFor(() -> app.server.getRequestCount() >= 3);
        Thread.sleep(100);
        AppServer.idle();
        assertNull(ShadowDialog.getLatestDialog());

        app.answer("/version/show", "{'code':200,'data':{'code':21,'status':1,'content':'必须更新'}}");
        start();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("必须更新", ((TextView) alert.findViewById(R.id.tv_dialog_content)).getText().toString());
        assertEquals(View.GONE, alert.findViewById(R.id.tv_dialog_left).getVisibility());
        assertFalse(shadowOf(alert).isCancelable());
    }

    @Test
    public void freightAndPackageSettingsAreSaved() throws Exception {
        // The freight answer is saved as "freight" and free_shipping as "package", both as strings
        // in the sp_setting preferences; the two answers arrive separately, hence the wait for
        // both keys.
        app.answer("/dictionary/getByCode?code=freight", "{'code':200,'data':{'value':'10'}}");
        app.answer("/dictionary/getByCode?code=free_shipping", "{'code':200,'data':{'value':'99'}}");
        MainActivity main = start();
        SharedPreferences sp = main.getSharedPreferences(main.getString(R.string.sp_setting), 0);
        waitFor(() -> sp.contains("freight") && sp.contains("package"));
        assertEquals("10", sp.getString("freight", null));
        assertEquals("99", sp.getString("package", null));
    }
}
