package com.evvaren.frulttree.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.API;
import com.evvaren.frulttree.bean.user.LoginResponse;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.ui.fragment.CartFragment;
import com.evvaren.frulttree.utils.ActivityGroupUtils;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class CartFragmentTest {

    private static final String CART = "{\"code\":200,\"data\":["
            + "{\"id\":1,\"goodsId\":11,\"goodsName\":\"苹果树\",\"sizeName\":\"大\",\"price\":12.5,\"count\":2},"
            + "{\"id\":2,\"goodsId\":12,\"goodsName\":\"梨树\",\"sizeName\":\"小\",\"price\":3,\"count\":1}]}";

    private final MockWebServer server = new MockWebServer();
    private AppCompatActivity activity;
    private CartFragment fragment;

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty(API.SERVER_PROPERTY, server.url("/").toString());
        AuthManager.setAuth(new Gson().fromJson("{\"code\":200,\"data\":{\"access_id\":\"a1\",\"user\":{\"user\":{\"id\":7}}}}",
                LoginResponse.class).getData());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityGroupUtils.addActivity(activity);
    }

    @After
    public void tearDown() throws Exception {
        ActivityGroupUtils.finishAllActivity();
        AuthManager.setAuth(null);
        System.clearProperty(API.SERVER_PROPERTY);
        server.shutdown();
    }

    private RecordedRequest answer(String json, BooleanSupplier done) throws Exception {
        server.enqueue(new MockResponse().setBody(json));
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
        return request;
    }

    private static String ok(String msg) {
        return "{\"code\":200,\"msg\":\"" + msg + "\",\"data\":[]}";
    }

    private static BooleanSupplier toast(String msg) {
        return () -> msg.equals(ShadowToast.getTextOfLatestToast());
    }

    private RecordedRequest show(String json) throws Exception {
        fragment = new CartFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return answer(json, () -> shown(R.id.ll_default_order) || row(0) != null);
    }

    private void click(int id) {
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <V extends View> V view(int id) {
        return fragment.getView().findViewById(id);
    }

    private boolean shown(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    private View row(int position) {
        android.support.v7.widget.RecyclerView list = view(R.id.lv_shop);
        list.measure(800, 1600);
        list.layout(0, 0, 800, 1600);
        return list.getChildAt(position);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheCartWithCheckAndTotalOfTheCheckedItems() throws Exception {
        RecordedRequest list = show(CART);
        assertEquals("GET /shoppingCart/list?userId=7", list.getMethod() + " " + list.getPath());
        View first = row(0);
        assertEquals("苹果树 大 ¥12.50 x2", text(first, R.id.tv_goods_name) + " " + text(first, R.id.tv_size_name)
                + " " + text(first, R.id.tv_price) + " " + text(first, R.id.tv_count));
        assertEquals("¥0.00", text(R.id.tv_all_money));

        first.findViewById(R.id.cb_check).performClick();
        assertEquals("¥25.00", text(R.id.tv_all_money));
        assertFalse(((CheckBox) view(R.id.cb_all_check)).isChecked());
        click(R.id.cb_all_check);
        assertEquals("¥28.00", text(R.id.tv_all_money));
        assertTrue(((CheckBox) row(1).findViewById(R.id.cb_check)).isChecked());
        click(R.id.cb_all_check);
        assertEquals("¥0.00", text(R.id.tv_all_money));
    }

    @Test
    public void emptyCartShowsTheLoginNoticeAndShowingTheTabAgainReloads() throws Exception {
        show(ok(""));
        assertTrue(shown(R.id.ll_default_order));
        click(R.id.tv_login);
        assertEquals("com.evvaren.frulttree.ui.activity.my.LoginActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.getSupportFragmentManager().beginTransaction().hide(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
        answer(CART, () -> !shown(R.id.ll_default_order));
    }

    @Test
    public void actionsOfTheCheckedItems() throws Exception {
        show(CART);
        click(R.id.cb_all_check);
        click(R.id.tv_cart_settle);
        RecordedRequest order = answer(ok("下单成功"), toast("下单成功"));
        assertEquals("/order/create", order.getPath());
        assertEquals("userId=7&goodsList=1%2C2", order.getBody().readUtf8());

        click(R.id.tv_edit);
        assertTrue(shown(R.id.ll_cart_edit) && !shown(R.id.ll_cart_price));
        assertEquals("完成", text(R.id.tv_edit));

        server.enqueue(new MockResponse().setBody(ok("收藏成功")));
        click(R.id.tv_add_collect);
        String collected = answer(ok("收藏成功"), toast("收藏成功")).getPath() + server.takeRequest(5, TimeUnit.SECONDS).getPath();
        assertTrue(collected.contains("/collect/add?goodsId=11&userId=7"));
        assertTrue(collected.contains("/collect/add?goodsId=12&userId=7"));

        click(R.id.tv_del);
        RecordedRequest del = answer(ok(""), () -> server.getRequestCount() == 5);
        assertEquals("/shoppingCart/delMore", del.getPath());
        assertEquals("ids=1%2C2", del.getBody().readUtf8());
        answer(ok(""), () -> shown(R.id.ll_default_order));

        click(R.id.tv_edit);
        assertTrue(shown(R.id.ll_cart_price) && !shown(R.id.ll_cart_edit));
        assertEquals("编辑", text(R.id.tv_edit));
    }

    @Test
    public void nothingCheckedSendsNothingAndARefusedDeleteKeepsTheItems() throws Exception {
        show(CART);
        for (int id : new int[]{R.id.tv_del, R.id.tv_add_collect, R.id.tv_cart_settle}) {
            ShadowToast.reset();
            click(id);
            assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        }
        click(R.id.cb_all_check);
        click(R.id.tv_del);
        RecordedRequest del = answer("{\"code\":500,\"msg\":\"删除失败\"}", toast("删除失败"));
        assertEquals("/shoppingCart/delMore", del.getPath());
        Thread.sleep(100);
        assertEquals(2, server.getRequestCount());
        assertEquals("¥28.00", text(R.id.tv_all_money));
    }
}
