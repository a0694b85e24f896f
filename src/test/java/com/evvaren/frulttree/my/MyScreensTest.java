package com.evvaren.frulttree.my;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.API;
import com.evvaren.frulttree.bean.H5;
import com.evvaren.frulttree.bean.user.LoginResponse;
import com.evvaren.frulttree.bus.PayTypeBus;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.ui.H5Activity;
import com.evvaren.frulttree.ui.activity.my.*;
import com.evvaren.frulttree.ui.fragment.ExchargeStyleFragment;
import com.evvaren.frulttree.utils.RxBus;
import com.google.gson.Gson;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;
import java.util.function.*;

import okhttp3.mockwebserver.*;

@RunWith(RobolectricTestRunner.class)
public class MyScreensTest {

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                return new MockResponse().setBody(answers.getOrDefault(r.getRequestUrl().encodedPath(), "{}"));
            }
        });
        server.start();
        System.setProperty(API.SERVER_PROPERTY, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(API.SERVER_PROPERTY);
        AuthManager.setAuth(null);
        server.shutdown();
    }

    private void answer(String path, String json) {
        answers.put(path, json.replace('\'', '"'));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static <T> T after(View view, Supplier<T> latest) throws Exception {
        ShadowToast.reset();
        T before = latest.get();
        click(view);
        waitFor(() -> latest.get() != before);
        return latest.get();
    }

    private static Activity start(Class<? extends Activity> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    private static String rows(ViewGroup list) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            b.append(row instanceof TextView ? ((TextView) row).getText() : text(row, R.id.tv_question) + text(row, R.id.tv_arrow)).append(' ');
        }
        return b.toString().trim();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutUsUpdateCheckAndAgreement() throws Exception {
        var activity = start(AboutUsActivity.class);
        View version = activity.findViewById(R.id.tv_version);
        assertEquals("v2.0.0", text(version, R.id.tv_item_msg));
        for (String data : new String[]{"null", "{'code':20,'status':0}"}) {
            answer("/version/show", "{'code':200,'data':" + data + "}");
            assertEquals("当前版本为最新版本", after(version, ShadowToast::getTextOfLatestToast));
        }

        answer("/version/show", "{'code':200,'data':{'code':21,'status':1}}");
        var dialog = after(version, ShadowDialog::getLatestDialog);
        assertFalse(shadowOf(dialog).isCancelable());

        answer("/version/show", "{'code':200,'data':{'code':21,'status':0,'url':'" + server.url("/app.apk") + "'}}");
        answer("/app.apk", "APK");
        dialog = after(version, ShadowDialog::getLatestDialog);
        assertEquals("暂不", text(dialog.getWindow().getDecorView(), R.id.tv_dialog_left));
        var app = shadowOf(RuntimeEnvironment.getApplication());
        after(dialog.findViewById(R.id.tv_dialog_right), app::peekNextStartedActivity);
        assertEquals("application/vnd.android.package-archive", app.getNextStartedActivity().getType());

        click(activity.findViewById(R.id.tv_agreement));
        var agreement = app.getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户协议", ((H5) agreement.getParcelableExtra("")).getTitle());
    }

    private static View changePassword(String... values) {
        var activity = start(ChangePasswordActivity.class);
        int[] ids = {R.id.tv_old, R.id.tv_new, R.id.tv_confirm};
        for (int i = 0; i < 3; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(values[i]);
        }
        return activity.findViewById(R.id.login);
    }

    @Test
    public void changePasswordChecksSendNothing() throws Exception {
        // 旧密码,新密码,确认,提示
        for (String line : new String[]{",,,旧密码不能为空", "12345,,,原密码长度至少为6位", "123456,,,新密码不能为空",
                "123456,12345,,新密码长度至少为6位", "123456,1234567,1234568,两次输入密码不一致", "123456,123456,123456,新密码不能与愿密码相同"}) {
            String[] c = line.split(",");
            assertEquals(c[3], after(changePassword(c), ShadowToast::getTextOfLatestToast));
        }
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void changePasswordSendsAndClosesOnlyOnOk() throws Exception {
        AuthManager.setAuth(new Gson().fromJson("{'data':{'access_id':'a1','user':{'user':{'phone':'13800000000'}}}}", LoginResponse.class).getData());
        for (String[] c : new String[][]{{"{'code':200}", "修改成功"}, {"{'code':500,'msg':'原密码错误'}", "原密码错误"}}) {
            answer("/user/editPasswordByOld", c[0]);
            View login = changePassword("123456", "654321", "654321");
            assertEquals(c[1], after(login, ShadowToast::getTextOfLatestToast));
            assertEquals(c[0].contains("200"), ((Activity) login.getContext()).isFinishing());
            assertEquals("phone=13800000000&password=123456&newPassword=654321", server.takeRequest().getBody().readUtf8());
        }
    }

    @Test
    public void customerServiceFaqAndPhone() throws Exception {
        answer("/user/getAnswerTypeList", "{'code':200,'data':[{'title':'Q1','answers':[{'content':'A1'},{'content':'A2'}]},{'title':'Q2','answers':[{'content':'A3'}]}]}");
        answer("/dictionary/getByCode", "{'code':200,'data':{'value':'400-800-1234'}}");
        var activity = start(CustomerServiceActivity.class);
        ExpandableListView list = activity.findViewById(R.id.expandable_list);
        View phone = activity.findViewById(R.id.tv_service_phone), check = activity.findViewById(R.id.cb_usual_question);
        waitFor(() -> list.getExpandableListAdapter() != null && text(phone, R.id.tv_item_msg).equals("400-800-1234"));
        assertEquals(View.GONE, list.getVisibility());

        click(check);
        assertEquals("Q1▶ Q2▶", rows(list));
        list.performItemClick(list.getChildAt(0), 0, 0);
        idle();
        assertEquals("Q1▼ A1 A2 Q2▶", rows(list));
        list.performItemClick(list.getChildAt(0), 0, 0);
        idle();
        assertEquals("Q1▶ Q2▶", rows(list));
        click(check);
        assertEquals(View.GONE, list.getVisibility());

        click(phone);
        assertEquals("tel:400-800-1234", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void topUpDialogPostsPayType() {
        var activity = start(Activity.class);
        var types = new ArrayList<Integer>();
        RxBus.getDefault().toFlowable(PayTypeBus.class).take(2).subscribe(bus -> types.add(bus.getType()));
        for (int id : new int[]{R.id.view_top, R.id.tv_withdraw_alipay, R.id.tv_withdraw_wechat}) {
            var fragment = new ExchargeStyleFragment();
            fragment.show(activity.getFragmentManager(), "x");
            activity.getFragmentManager().executePendingTransactions();
            idle();
            View view = fragment.getView();
            assertEquals("选择充值方式支付宝充值微信充值",
                    text(view, R.id.tv_style) + text(view, R.id.tv_withdraw_alipay) + text(view, R.id.tv_withdraw_wechat));
            assertEquals(View.GONE, view.findViewById(R.id.tv_withdraw_bank).getVisibility());
            click(view.findViewById(id));
            assertFalse(fragment.isAdded());
        }
        // view_top 不发事件
        assertEquals(List.of(0, 1), types);
    }
}
