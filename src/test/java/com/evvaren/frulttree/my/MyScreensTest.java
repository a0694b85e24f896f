/*
 * Covers the "my" screens: about-us with version updates and the agreement, password change,
 * customer service and the top-up payment dialog. after() clicks a view and waits until a
 * latest-value supplier, such as the latest toast, dialog or started intent, returns a new object,
 * then returns it. texts() flattens a view tree into its joined texts. The password test runs a
 * table of inputs with their expected toasts, and only inputs that pass the screen's own checks
 * reach the server.
 */
package com.evvaren.frulttree.my;

import static com.evvaren.frulttree.AppServer.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.*;
import android.widget.*;

import com.evvaren.frulttree.*;
import com.evvaren.frulttree.bean.*;
import com.evvaren.frulttree.bus.*;
import com.evvaren.frulttree.ui.activity.my.*;
import com.evvaren.frulttree.ui.fragment.*;
import com.evvaren.frulttree.utils.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class MyScreensTest {

    @Rule
    public final AppServer app = new AppServer();

    static <T> T after(View view, Supplier<T> latest) throws Exception {
        // Clearing toasts first lets the wait see a new toast even when its text repeats the last
        // one.
        ShadowToast.reset();
        T before = latest.get();
        click(view);
        // Compares by reference, so an equal but newly created object counts as a change.
        waitFor(() -> latest.get() != before);
        return latest.get();
    }

    static Activity start(Class<? extends Activity> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    static String texts(View v) {
        // Depth-first: a TextView gives its text, a ViewGroup the texts of its children in order,
        // any other view an empty string.
        if (v instanceof TextView) return ((TextView) v).getText() + "";
        String s = "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s += texts(((ViewGroup) v).getChildAt(i));
        }
        return s;
    }

    @Test
    public void aboutUsUpdateAndAgreement() throws Exception {
        var activity = start(AboutUsActivity.class);
        View version = activity.findViewById(R.id.tv_version);
        assertEquals("版本更新v2.0.0", texts(version));
        // No data and a version code of 20 are both reported as up to date, while 21 counts as
        // newer.
        for (String data : new String[]{"null", "{'code':20}"}) {
            app.answer("/version/show", "{'code':200,'data':" + data + "}");
            assertEquals("当前版本为最新版本", after(version, ShadowToast::getTextOfLatestToast));
        }
        app.answer("/version/show", "{'code':200,'data':{'code':21,'status':1}}");
        // A newer version with status 1 shows a dialog that can't be cancelled.
        assertFalse(Shadows.shadowOf(after(version, ShadowDialog::getLatestDialog)).isCancelable());

        // Without status the dialog also shows its left button; the right one downloads /app.apk
        // from the test server and starts an install intent of the APK type.
        app.answer("/version/show", "{'code':200,'data':{'code':21,'url':'" + app.server.url("/app.apk") + "'}}");
        app.answer("/app.apk", "APK");
        var dialog = after(version, ShadowDialog::getLatestDialog);
        assertTrue(dialog.findViewById(R.id.tv_dialog_left).isShown());
        var started = Shadows.shadowOf(activity);
        // peekNextStartedActivity leaves the intent queued so the next line can read its type.
        after(dialog.findViewById(R.id.tv_dialog_right), started::peekNextStartedActivity);
        assertEquals("application/vnd.android.package-archive", started.getNextStartedActivity().getType());

        click(activity.findViewById(R.id.tv_agreement));
        var agreement = started.getNextStartedActivity();
        assertEquals(".ui.H5Activity", agreement.getComponent().getShortClassName());
        assertEquals("用户协议", ((H5) agreement.getParcelableExtra("")).getTitle());
    }

    @Test
    public void changePasswordChecksSendsAndClosesOnOk() throws Exception {
        login();
        var activity = start(ChangePasswordActivity.class);
        int[] ids = {R.id.tv_old, R.id.tv_new, R.id.tv_confirm};
        // Each line holds old, new and confirm passwords plus the expected toast, split on commas;
        // adjacent commas leave empty fields.
        for (String line : new String[]{",,,旧密码不能为空", "12345,,,原密码长度至少为6位", "123456,,,新密码不能为空", "123456,12345,,新密码长度至少为6位",
                "123456,1234567,1234568,两次输入密码不一致", "123456,123456,123456,新密码不能与愿密码相同", "123456,654321,654321,原密码错误", "123456,654321,654321,修改成功"}) {
            String[] c = line.split(",");
            for (int i = 0; i < 3; i++) {
                ((EditText) activity.findViewById(ids[i])).setText(c[i]);
            }
            boolean ok = c[3].equals("修改成功");
            // Only the last two rows pass the screen's checks and reach the server: the refused
            // one keeps the screen open, the accepted one finishes it.
            app.answer("/user/editPasswordByOld", ok ? "{'code':200}" : "{'code':500,'msg':'原密码错误'}");
            assertEquals(c[3], after(activity.findViewById(R.id.login), ShadowToast::getTextOfLatestToast));
            assertEquals(ok, activity.isFinishing());
        }
        // take() returns the first of the two requests, the refused one, whose body equals the
        // accepted one's.
        assertEquals(2, app.server.getRequestCount());
        assertEquals("phone=13800000000&password=123456&newPassword=654321", app.take().getBody().readUtf8());
    }

    @Test
    public void customerServiceFaqAndPhone() throws Exception {
        app.answer("/user/getAnswerTypeList", "{'code':200,'data':[{'title':'Q1','answers':[{'content':'A1'}]},{'title':'Q2'}]}");
        // Keyed with its code parameter, the form AppServer looks dictionary requests up by.
        app.answer("/dictionary/getByCode?code=service_phone", "{'code':200,'data':{'value':'400'}}");
        var activity = start(CustomerServiceActivity.class);
        ExpandableListView list = activity.findViewById(R.id.expandable_list);
        View phone = activity.findViewById(R.id.tv_service_phone), check = activity.findViewById(R.id.cb_usual_question);
        waitFor(() -> list.getExpandableListAdapter() != null && texts(phone).equals("客服电话400"));
        click(check);
        // Clicking group 0 expands it to show A1 and clicking again collapses it; ▶ and ▼ mark the
        // state.
        for (String rows : new String[]{"Q1▶Q2▶", "Q1▼A1Q2▶", "Q1▶Q2▶"}) {
            assertEquals(rows, texts(list));
            list.performItemClick(list.getChildAt(0), 0, 0);
            idle();
        }
        click(check);
        assertFalse(list.isShown());
        click(phone);
        // Clicking the phone line starts a dial intent with the fetched number as a tel: URI.
        assertEquals("tel:400", Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void topUpDialogPostsPayType() {
        var activity = start(Activity.class);
        var types = new StringBuilder();
        // take(2) keeps the first two types posted over the three clicks, which join to "01"; each
        // click also dismisses its dialog.
        RxBus.getDefault().toFlowable(PayTypeBus.class).take(2).subscribe(bus -> types.append(bus.getType()));
        for (int id : new int[]{R.id.view_top, R.id.tv_withdraw_alipay, R.id.tv_withdraw_wechat}) {
            var fragment = new ExchargeStyleFragment();
            fragment.show(activity.getFragmentManager(), null);
            idle();
            click(fragment.getView().findViewById(id));
            assertFalse(fragment.isAdded());
        }
        assertEquals("01", types + "");
    }
}
