/*
 * Covers the tree tab of MainActivity, the goods list and the goods detail screen against
 * AppServer, with start() logging the user in. The static helpers build activities, click views
 * and return the intent a click started, the dialog it opened, or the joined texts of several
 * views. goods() opens GoodsInfoActivity for goods 3 with a fixed answer and waits until it is
 * drawn. The tests check the pages trees link to, the poultry list, the detail texts, the size
 * sheet, and add-to-cart, which closes the screen only when the server accepts. Every activity is
 * finished after each test.
 */
package com.evvaren.frulttree.goods;

import static com.evvaren.frulttree.AppServer.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.*;
import android.widget.*;

import com.evvaren.frulttree.*;
import com.evvaren.frulttree.bus.IntentCartBus;
import com.evvaren.frulttree.ui.activity.home.*;
import com.evvaren.frulttree.ui.MainActivity;
import com.evvaren.frulttree.utils.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class FrultTreeGoodsTest {

    @Rule
    public final AppServer app = new AppServer();

    @After
    public void tearDown() {
        // Finishes every activity ActivityGroupUtils holds, so screens from one test don't stay
        // around for the next.
        ActivityGroupUtils.finishAllActivity();
    }

    static View start(Class<? extends Activity> type, Intent intent) {
        login();
        // Returns the content root rather than the activity; callers reach the activity through
        // getContext().
        return Robolectric.buildActivity(type, intent).setup().get().findViewById(android.R.id.content);
    }

    static Intent open(View view) {
        click(view);
        // Takes the view's context as the hosting Activity and consumes its next started intent,
        // so a second call returns the one after.
        return Shadows.shadowOf((Activity) view.getContext()).getNextStartedActivity();
    }

    static void tap(View root, int id) {
        click(root.findViewById(id));
    }

    static View sheet(View root, int id) {
        tap(root, id);
        // Returns the decor view of the dialog the click opened, so its views can be found by id.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static String texts(View root, int... ids) {
        String texts = "";
        // Texts are joined by single spaces and the trailing one is trimmed, e.g. "红富士 ¥12.50".
        for (int id : ids) texts += ((TextView) root.findViewById(id)).getText() + " ";
        return texts.trim();
    }

    static ViewGroup trees() {
        View main = start(MainActivity.class, null);
        tap(main, R.id.tab_tree);
        // Two parents up from the apple entry is the container of all tree entries, each with its
        // clickable image at index 0 and its name at index 1.
        return (ViewGroup) main.findViewById(R.id.ll_apple).getParent().getParent();
    }

    static String url(ViewGroup trees, int i) {
        Intent web = open(((ViewGroup) trees.getChildAt(i)).getChildAt(0));
        // The page address travels in the string extra keyed "".
        return web.getComponent().getShortClassName() + " " + web.getStringExtra("");
    }

    View goods() throws Exception {
        app.answer("/goods/findGoodsInfoById", "{'code':200,'data':{'shopGoods':{'id':3,'goodsName':'红富士','goodsImg':'a,b','goodsPrice':12.5,'goodsParameter':'5年'},"
                + "'goodsSize':[{'id':11,'giveIntegral':5},{'id':12,'sizeName':'大树','price':30,'giveIntegral':8}],"
                + "'evaluates':[{'user':{'nickName':'小明'},'img':'a,b'},{'user':{}}]}}");
        View view = start(GoodsInfoActivity.class, new Intent().putExtra("", 3));
        // The detail request takes the goods id from the intent extra and the user id from
        // login().
        assertEquals("goodsId=3&userId=7", app.take().getRequestUrl().query());
        waitFor(() -> view.findViewById(R.id.tv_goods_title) != null);
        return view;
    }

    @Test
    public void treesOpenTheirAreaPagesElseAreaZero() throws Exception {
        // Ends in "areaId=", to which each expected area id is appended.
        String page = ".ui.activity.WebActivity http://appadmin.example/fruitsTree/index.html?accountID=7&areaId=";
        ViewGroup trees = trees();
        // With no area list answered, the first tree opens area 0.
        assertEquals(page + 0, url(trees, 0));
        // 区域名取自树名，枇杷树没有同名区域
        String areas = "{'id':9,'areaName':'枇杷'}";
        // Area ids 11 to 24 get the names of the first 14 trees; the fifteenth tree matches no
        // area.
        for (int i = 0; i < 14; i++) areas += ",{'id':" + (i + 11) + ",'areaName':'" + ((TextView) ((ViewGroup) trees.getChildAt(i)).getChildAt(1)).getText() + "'}";
        app.answer("/treeFruit/getTreeAreaList", "{'code':200,'data':[" + areas + "]}");
        // A fresh MainActivity is started so the area list is fetched with the new answer.
        ViewGroup tab = trees();
        waitFor(() -> url(tab, 0).equals(page + 11));
        // Tree i expects area 11 + i for i < 14, and the fifteenth tree (i = 14) expects 0.
        for (int i = 0; i < 15; i++) assertEquals(page + (i < 14 ? i + 11 : 0), url(tab, i));
    }

    @Test
    public void poultryListsItsGoods() throws Exception {
        app.answer("/goods/findShopByTypeId", "{'code':200,'data':[{'id':8,'goodsName':'鸭','goodsPrice':66}]}");
        // The intent that the iv_zhu click starts is used to build FrultListActivity directly.
        View list = start(FrultListActivity.class, open(trees().findViewById(R.id.iv_zhu)));
        assertEquals("家禽认领", texts(list, R.id.tv_base_title));
        var request = app.take();
        while (!request.getPath().startsWith("/goods")) request = app.take();
        assertEquals("10", request.getRequestUrl().queryParameter("type"));
        ListView goods = list.findViewById(R.id.lv_goods);
        waitFor(() -> goods.getCount() == 1);
        // Each list item is a string: name, two spaces, then the price with two decimals.
        assertEquals("鸭  ¥66.00", goods.getItemAtPosition(0));
        goods.performItemClick(null, 0, 0);
        var host = (Activity) list.getContext();
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(".ui.activity.home.GoodsInfoActivity 8", next.getComponent().getShortClassName() + " " + next.getIntExtra("", 0));
        // Posting IntentCartBus on RxBus makes the list screen finish.
        RxBus.getDefault().post(new IntentCartBus(3));
        idle();
        assertTrue(host.isFinishing());
    }

    @Test
    public void goodsScreenShowsTheGoods() throws Exception {
        // The "package" setting of 99 is what the postage line shows as 满99包邮.
        MyUtils.saveSp(RuntimeEnvironment.getApplication(), "setting", "package", "99");
        View view = goods();
        assertEquals("红富士 ¥12.50 购买可得5积分 满99包邮 小明",
                texts(view, R.id.tv_goods_title, R.id.tv_now_price, R.id.tv_get_score, R.id.tv_postage, R.id.tv_evalute_username));
        assertEquals(3, ((ViewGroup) view.findViewById(R.id.ll_goods_lable)).getChildCount());
        // The first evaluation's img "a,b" is split into two grid images.
        assertEquals(2, ((GridView) view.findViewById(R.id.gv_evalute_image)).getCount());
        ViewGroup banner = (ViewGroup) ((ViewGroup) view.findViewById(R.id.goods_banner)).getChildAt(0);
        // Tapping the second banner image opens the big-image pager at index 1.
        View big = start(BigImagePagerActivity.class, open(banner.getChildAt(1)));
        assertEquals(1, ((ViewPager) big.findViewById(R.id.vp_image)).getCurrentItem());
        assertEquals(".ui.activity.my.ScoreActivity", open(view.findViewById(R.id.tv_get_coupon)).getComponent().getShortClassName());
    }

    @Test
    public void sizesParametersAndEvaluations() throws Exception {
        View view = goods();
        View spec = sheet(view, R.id.tv_goods_specification);
        // Choosing the second size button selects size 12, priced 30 with 8 points.
        click(((ViewGroup) spec.findViewById(R.id.rg_size)).getChildAt(1));
        // 件数不少于 1：减后再加是 2 件
        tap(spec, R.id.tv_minus);
        tap(spec, R.id.tv_plus);
        tap(spec, R.id.tv_sure);
        // The spec line combines the count of 2 with the chosen size name.
        assertEquals("¥30.00 已选择2件大树 购买可得8积分", texts(view, R.id.tv_now_price, R.id.tv_goods_specification, R.id.tv_get_score));
        assertEquals("5年", texts(sheet(view, R.id.tv_goods_parameter), R.id.tv_parameter));
        tap(view, R.id.tv_select_all_evalute);
        ListView all = view.findViewById(R.id.lv_evalute);
        assertTrue(all.isShown() && all.getCount() == 2);
    }

    @Test
    public void addToCartOnlyWhenAccepted() throws Exception {
        View view = goods();
        app.answer("/shoppingCart/add", "{'code':500,'msg':'库存不足'}");
        // Confirming without choosing a size posts the first size, id 11, with count 1.
        tap(sheet(view, R.id.tv_add_cart), R.id.tv_sure);
        assertEquals("userId=7&goodsId=3&sizeId=11&count=1", app.take().getBody().readUtf8());
        // A refused add shows the server msg and leaves the screen open.
        waitFor(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        var activity = (Activity) view.getContext();
        assertFalse(activity.isFinishing());

        int[] cart = {0};
        // Records the position carried by the IntentCartBus that an accepted add posts; 3 is
        // expected.
        RxBus.getDefault().toFlowable(IntentCartBus.class).subscribe(bus -> cart[0] = bus.getPosition());
        app.answer("/shoppingCart/add", "{'code':200}");
        tap(sheet(view, R.id.tv_add_cart), R.id.tv_sure);
        waitFor(activity::isFinishing);
        assertEquals(3, cart[0]);
    }
}
