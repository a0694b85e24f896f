/*
 * Hosts MyFragment in a bare AppCompatActivity and checks that its rows open their screens and
 * that top-up runs from the amount dialog, through the payment-choice fragment, to a request on
 * the AppServer rule. The fragment is added fresh for each test and the activity is destroyed
 * after it.
 */
package com.evvaren.frulttree.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evvaren.frulttree.AppServer;
import com.evvaren.frulttree.R;
import com.evvaren.frulttree.ui.activity.lobby.MyTreeLobbyActivity;
import com.evvaren.frulttree.ui.activity.my.AboutUsActivity;
import com.evvaren.frulttree.ui.activity.my.ChangePasswordActivity;
import com.evvaren.frulttree.ui.activity.my.CustomerServiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Rule
    public final AppServer app = new AppServer();
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        // commitNow adds the fragment at once, so its views can be found by id as soon as setUp
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    private void click(int id) {
        AppServer.click(activity.findViewById(id));
    }

    /**
     * Depth-first search that returns the first EditText under view, or null; the dialog's input
     * is found by type because the test has no id for it.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void enterAmount(String amount) {
        click(R.id.tv_recharge);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(dialog.getWindow().getDecorView()).setText(amount);
        AppServer.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The payment-choice fragment is looked up in the framework fragment manager, not the
        // support one, and running its pending transactions makes it findable at once.
        activity.getFragmentManager().executePendingTransactions();
    }

    @Test
    public void rowsOpenTheirScreens() {
        // Parallel arrays: row i should start screen i, and getNextStartedActivity removes each
        // intent, so every round sees only its own.
        int[] rows = {R.id.tv_my_tree, R.id.tv_change_password, R.id.tv_customer_service, R.id.tv_about_us};
        Class<?>[] screens = {MyTreeLobbyActivity.class, ChangePasswordActivity.class, CustomerServiceActivity.class, AboutUsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(rows[i]);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void topUpCreatesTheRecordOfTheAmountAndShowsTheAnswer() throws Exception {
        app.answer("/user/createTopAccountLog", "{'code':200,'msg':'充值记录已创建'}");
        enterAmount("50");
        ExchargeStyleFragment style = (ExchargeStyleFragment) activity.getFragmentManager().findFragmentByTag("excharge");
        AppServer.click(style.getView().findViewById(R.id.tv_withdraw_alipay));
        RecordedRequest request = app.take();
        assertEquals("/user/createTopAccountLog", request.getPath());
        // The typed "50" goes out as 50.0, and with no login in this test the user id is 0.
        assertEquals("userId=0&money=50.0", request.getBody().readUtf8());
        AppServer.waitFor(() -> "充值记录已创建".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void topUpWithoutAmountShowsNoPaymentChoice() {
        // An empty amount is stopped with a toast before the payment fragment is shown or any
        // request is sent.
        enterAmount("");
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        assertNull(activity.getFragmentManager().findFragmentByTag("excharge"));
        assertEquals(0, app.server.getRequestCount());
    }
}
