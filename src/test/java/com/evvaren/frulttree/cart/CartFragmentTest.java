/*
 * Exercises CartFragment inside a bare AppCompatActivity against AppServer. show() logs in,
 * answers the cart list with two rows, adds the fragment and waits until the total is drawn; the
 * tests then select rows, read totals and press delete, collect, settle and edit. One test covers
 * the empty-selection toasts, totals and a refused delete. The other walks through settling, edit
 * mode, collecting, a successful delete into the empty state, and the logged-out state, using
 * reload() to make the fragment fetch again.
 */
package com.evvaren.frulttree.cart;

import static com.evvaren.frulttree.AppServer.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowToast.*;

import android.support.v7.app.AppCompatActivity;
import android.view.*;
import android.widget.*;

import com.evvaren.frulttree.*;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.ui.fragment.CartFragment;
import com.evvaren.frulttree.utils.ActivityGroupUtils;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CartFragmentTest {

    /**
     * Row 1 costs 12.5 × 2 = 25 and row 2 costs 3 × 1 = 3, so both selected total ¥28.00.
     */
    static final String CART = "{'code':200,'data':[{'id':1,'goodsId':11,'goodsName':'苹果树','sizeName':'大','price':12.5,'count':2},{'id':2,'goodsId':12,'price':3,'count':1}]}";

    @Rule
    public final AppServer app = new AppServer();
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    final CartFragment fragment = new CartFragment();

    @Before
    public void show() throws Exception {
        login();
        app.answer("/shoppingCart/list", CART);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The list is the first request sent and carries only userId 7 from login().
        assertEquals("/shoppingCart/list?userId=7", app.take().getPath());
        waitFor(() -> !money().isEmpty());
    }

    View v(int id) {
        return activity.findViewById(id);
    }

    static String text(View t) {
        return ((TextView) t).getText() + "";
    }

    String money() {
        return text(v(R.id.tv_all_money));
    }

    View row(int i) {
        View list = v(R.id.lv_shop);
        // Lays the list out at a fixed size so it has built its visible rows before one is read.
        list.layout(0, 0, 800, 1600);
        return ((ViewGroup) list).getChildAt(i);
    }

    static void toast(String msg) throws Exception {
        waitFor(() -> msg.equals(getTextOfLatestToast()));
    }

    @Test
    public void listsTotalsAndKeepsOnARefusedDelete() throws Exception {
        ActivityGroupUtils.addActivity(activity);
        // With nothing selected each of the three buttons shows the same toast and sends nothing:
        // three toasts, still one request.
        for (int id : new int[]{R.id.tv_del, R.id.tv_add_collect, R.id.tv_cart_settle}) {
            click(v(id));
        }
        assertEquals("请选择商品 3", getTextOfLatestToast() + " " + shownToastCount());
        View first = row(0);
        String row = money();
        for (int id : new int[]{R.id.tv_goods_name, R.id.tv_size_name, R.id.tv_price, R.id.tv_count}) {
            row += text(first.findViewById(id));
        }
        // The total is ¥0.00 before any selection; a row shows its price with two decimals and its
        // count as "x2".
        assertEquals("¥0.00苹果树大¥12.50x2", row);
        click(first.findViewById(R.id.cb_check));
        // Checking row 0 alone gives 12.5 × 2 = ¥25.00, and select-all stays unchecked while row 1
        // isn't.
        assertEquals("¥25.00", money());
        assertFalse(((CheckBox) v(R.id.cb_all_check)).isChecked());
        click(v(R.id.cb_all_check));
        assertTrue(((CheckBox) row(1).findViewById(R.id.cb_check)).isChecked());

        app.answer("/shoppingCart/delMore", "{'code':500,'msg':'删除失败'}");
        click(v(R.id.tv_del));
        toast("删除失败");
        // A refused delete keeps both rows selected, so the total stays ¥28.00; unchecking
        // select-all clears every row back to ¥0.00.
        assertEquals("¥28.00", money());
        click(v(R.id.cb_all_check));
        assertEquals("¥0.00", money());
        // Only the list and the refused delete reached the server.
        assertEquals(2, app.server.getRequestCount());
        // This test alone added the activity, so it finishes it here.
        ActivityGroupUtils.finishAllActivity();
    }

    @Test
    public void settlesEditsCollectsDeletesThenEmpty() throws Exception {
        click(v(R.id.cb_all_check));
        app.answer("/order/create", "{'code':200,'msg':'下单成功'}");
        click(v(R.id.tv_cart_settle));
        var order = app.take();
        // Selected ids are joined by commas, encoded as %2C in the form body.
        assertEquals("/order/create userId=7&goodsList=1%2C2", order.getPath() + " " + order.getBody().readUtf8());
        toast("下单成功");

        click(v(R.id.tv_edit));
        // Edit mode swaps the price bar for the edit bar and labels the toggle 完成.
        assertTrue(v(R.id.ll_cart_edit).isShown() && !v(R.id.ll_cart_price).isShown() && text(v(R.id.tv_edit)).equals("完成"));
        app.answer("/collect/add", "{'code':200,'msg':'收藏成功'}");
        click(v(R.id.tv_add_collect));
        // One collect request goes out per selected goods id; both are taken and matched in either
        // order.
        var collected = app.take().getPath() + app.take().getPath();
        assertTrue(collected.contains("/collect/add?goodsId=11&userId=7") && collected.contains("goodsId=12&userId=7"));
        toast("收藏成功");

        app.answer("/shoppingCart/delMore", "{'code':200}");
        // The list answer that follows the delete has no data, so the empty view shows, while the
        // login link stays hidden for a logged-in user.
        app.answer("/shoppingCart/list", "{'code':200}");
        click(v(R.id.tv_del));
        var del = app.take();
        assertEquals("/shoppingCart/delMore ids=1%2C2", del.getPath() + " " + del.getBody().readUtf8());
        waitFor(() -> v(R.id.ll_default_order).isShown());
        assertFalse(v(R.id.tv_login).isShown());
        click(v(R.id.tv_edit));
        assertTrue(v(R.id.ll_cart_price).isShown() && !v(R.id.ll_cart_edit).isShown() && text(v(R.id.tv_edit)).equals("编辑"));

        // Logging out and reloading shows the login link, and its click starts LoginActivity.
        AuthManager.setAuth(null);
        reload();
        waitFor(() -> v(R.id.tv_login).isShown());
        click(v(R.id.tv_login));
        assertEquals("com.evvaren.frulttree.ui.activity.my.LoginActivity", Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        app.answer("/shoppingCart/list", CART);
        reload();
        waitFor(() -> row(1) != null);
    }

    /**
     * Hiding then showing the fragment in two committed transactions makes it fetch the cart
     * again.
     */
    void reload() {
        var fm = activity.getSupportFragmentManager();
        fm.beginTransaction().hide(fragment).commitNow();
        fm.beginTransaction().show(fragment).commitNow();
    }
}
