package com.evvaren.frulttree.goods;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.*;
import android.widget.*;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.API;
import com.evvaren.frulttree.bean.params.HomeFrultParams;
import com.evvaren.frulttree.bean.user.AuthBean;
import com.evvaren.frulttree.bus.IntentCartBus;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.ui.activity.home.*;
import com.evvaren.frulttree.ui.fragment.FrultTreeFragment;
import com.evvaren.frulttree.utils.*;
import com.google.gson.Gson;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.disposables.Disposable;
import okhttp3.mockwebserver.*;

@RunWith(RobolectricTestRunner.class)
public class FrultTreeGoodsTest {

    private static final String GOODS = "{'code':200,'data':{'shopGoods':{'id':3,'goodsName':'红富士','goodsImg':'a.jpg,b.jpg','goodsPrice':12.5,'goodsParameter':'树龄5年'},"
            + "'goodsSize':[{'id':11,'sizeName':'小树','price':12.5,'giveIntegral':5},{'id':12,'sizeName':'大树','price':30,'giveIntegral':8}],"
            + "'evaluates':[{'user':{'nickName':'小明'},'img':'1.jpg,2.jpg'},{'user':{}}]}}";
    private static final String[] NAMES = {"苹果树", "芒果树", "石榴树", "桃子树", "杏子树", "柚子树", "板栗树", "梨子树", "李子树", "猕猴桃", "蓝莓", "脐橙树", "核桃树", "柿子树", "枇杷树"};
    private static final String PAGE = "http://appadmin.example/fruitsTree/index.html?accountID=5&areaId=";

    private final MockWebServer server = new MockWebServer();
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private final List<IntentCartBus> carts = new ArrayList<>();
    private Disposable cartEvents;

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty(API.SERVER_PROPERTY, server.url("/").toString());
        AuthManager.setAuth(new Gson().fromJson("{access_id:'a',user:{user:{id:5}}}", AuthBean.class));
        cartEvents = RxBus.getDefault().toFlowable(IntentCartBus.class).subscribe(carts::add);
    }

    @After
    public void tearDown() throws Exception {
        cartEvents.dispose();
        for (ActivityController<?> controller : controllers) controller.destroy();
        ActivityGroupUtils.finishAllActivity();
        System.clearProperty(API.SERVER_PROPERTY);
        server.shutdown();
    }

    private void enqueue(String json) {
        server.enqueue(new MockResponse().setBody(json.replace('\'', '"')));
    }

    private View start(Class<? extends Activity> clazz, Intent intent) {
        controllers.add(Robolectric.buildActivity(clazz, intent).setup());
        return controllers.get(controllers.size() - 1).get().findViewById(android.R.id.content);
    }

    // 等请求到达，再让主线程处理回答
    private RecordedRequest request(BooleanSupplier done) throws Exception {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return request;
    }

    // 点击后返回最新的弹窗
    private static View click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static View click(View root, int id) {
        return click(root.findViewById(id));
    }

    private static Intent opened(View view) {
        click(view);
        return shadowOf((Activity) view.getContext()).getNextStartedActivity();
    }

    private static Intent opened(View root, int id) {
        return opened(root.findViewById(id));
    }

    private static String texts(View root, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) texts.append(((TextView) root.findViewById(id)).getText()).append(' ');
        return texts.toString().trim();
    }

    private View treeTab() {
        View tab = start(AppCompatActivity.class, null);
        ((AppCompatActivity) tab.getContext()).getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FrultTreeFragment()).commitNow();
        return tab;
    }

    private View goods() throws Exception {
        enqueue(GOODS);
        View view = start(GoodsInfoActivity.class, new Intent().putExtra("", 3));
        assertEquals("/goods/findGoodsInfoById?goodsId=3&userId=5", request(() -> view.findViewById(R.id.tv_goods_title) != null).getPath());
        return view;
    }

    @Test
    public void eachTreeOpensTheWebPageOfItsArea() throws Exception {
        List<String> areas = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) areas.add("{'id':" + (i + 11) + ",'areaName':'" + NAMES[i] + "'}");
        enqueue("{'code':200,'data':[" + String.join(",", areas) + "]}");
        View tab = treeTab();
        assertEquals("/treeFruit/getTreeAreaList", request(() -> false).getPath());
        ViewGroup rows = (ViewGroup) tab.findViewById(R.id.ll_apple).getParent().getParent().getParent();
        for (int i = 0; i < NAMES.length; i++) {
            ViewGroup cell = (ViewGroup) ((ViewGroup) rows.getChildAt(i / 3)).getChildAt(i % 3);
            assertEquals(NAMES[i], ((TextView) cell.getChildAt(1)).getText());
            Intent web = opened(cell.getChildAt(0));
            assertEquals(".ui.activity.WebActivity " + PAGE + (i + 11), web.getComponent().getShortClassName() + " " + web.getStringExtra(""));
        }
    }

    @Test
    public void treeTappedBeforeTheListOrWithoutItsAreaSendsAreaZero() throws Exception {
        View tab = treeTab();
        assertEquals(PAGE + 0, opened(tab, R.id.ll_apple).getStringExtra(""));
        enqueue("{'code':200,'data':[{'id':4,'areaName':'苹果'},{'id':9,'areaName':'芒果树'}]}");
        request(() -> false);
        assertEquals(PAGE + 0, opened(tab, R.id.ll_apple).getStringExtra(""));
        assertEquals(PAGE + 9, opened(tab, R.id.ll_mango).getStringExtra(""));
    }

    @Test
    public void poultryOpensTheGoodsListAndAGoodsOpensItsScreen() throws Exception {
        enqueue("{'code':200,'data':[]}");
        Intent intent = opened(treeTab(), R.id.iv_zhu);
        assertEquals(10, ((HomeFrultParams) intent.getParcelableExtra("")).getType());
        enqueue("{'code':200,'data':[{'id':7,'goodsName':'土鸡'},{'id':8,'goodsName':'鸭','goodsPrice':66}]}");
        View list = start(FrultListActivity.class, intent);
        assertEquals("家禽认领", texts(list, R.id.tv_base_title));
        ViewGroup goods = list.findViewById(R.id.rv_goods);
        server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("10", request(() -> goods.getChildCount() == 2).getRequestUrl().queryParameter("type"));
        assertEquals("鸭 ¥66.00", texts(goods.getChildAt(1), android.R.id.text1, android.R.id.text2));
        Intent next = opened(goods.getChildAt(1));
        assertEquals(GoodsInfoActivity.class.getName() + 8, next.getComponent().getClassName() + next.getIntExtra("", 0));
    }

    @Test
    public void goodsScreenShowsTheGoodsAndOpensItsImagesAndCoupons() throws Exception {
        MyUtils.saveSp(RuntimeEnvironment.getApplication(), "setting", "package", "99");
        View view = goods();
        assertEquals("红富士 ¥12.50 购买可得5积分 满99包邮 小明",
                texts(view, R.id.tv_goods_title, R.id.tv_now_price, R.id.tv_get_score, R.id.tv_postage, R.id.tv_evalute_username));
        assertEquals(3, ((ViewGroup) view.findViewById(R.id.ll_goods_lable)).getChildCount());
        assertEquals(2, ((GridView) view.findViewById(R.id.gv_evalute_image)).getAdapter().getCount());

        ViewGroup banner = (ViewGroup) ((ViewGroup) view.findViewById(R.id.goods_banner)).getChildAt(0);
        View big = start(BigImagePagerActivity.class, opened(banner.getChildAt(1)));
        assertEquals(1, ((ViewPager) big.findViewById(R.id.vp_image)).getCurrentItem());
        assertEquals(".ui.activity.my.ScoreActivity", opened(view, R.id.tv_get_coupon).getComponent().getShortClassName());
    }

    @Test
    public void chosenSizeShowsOnTheGoodsAndParametersAndAllEvaluationsOpen() throws Exception {
        View view = goods();
        View spec = click(view, R.id.tv_goods_specification);
        click(spec, R.id.tv_minus);
        assertEquals("1", texts(spec, R.id.tv_count));
        click(((RadioGroup) spec.findViewById(R.id.rg_size)).getChildAt(1));
        click(spec, R.id.tv_plus);
        click(spec, R.id.tv_sure);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("¥30.00 已选择2件大树 购买可得8积分", texts(view, R.id.tv_now_price, R.id.tv_goods_specification, R.id.tv_get_score));
        // 再打开时选中上次的规格和件数
        spec = click(view, R.id.tv_goods_specification);
        RadioGroup sizes = spec.findViewById(R.id.rg_size);
        assertEquals(sizes.getChildAt(1).getId(), sizes.getCheckedRadioButtonId());
        assertEquals("2", texts(spec, R.id.tv_count));

        assertEquals("树龄5年", texts(click(view, R.id.tv_goods_parameter), R.id.tv_parameter));
        click(view, R.id.tv_select_all_evalute);
        assertEquals(2, ((ListView) view.findViewById(R.id.lv_evalute)).getAdapter().getCount());
        assertTrue(view.findViewById(R.id.lv_evalute).isShown());
    }

    @Test
    public void addToCartAddsTheChosenSizeAndClosesTheGoodsScreensOnlyWhenAccepted() throws Exception {
        enqueue("{'code':200,'data':[]}");
        Activity list = (Activity) start(FrultListActivity.class, new Intent().putExtra("", new HomeFrultParams())).getContext();
        server.takeRequest(5, TimeUnit.SECONDS);
        View view = goods();
        Activity activity = (Activity) view.getContext();
        enqueue("{'code':500,'msg':'库存不足'}");
        enqueue("{'code':200}");
        click(click(view, R.id.tv_add_cart), R.id.tv_sure);
        request(() -> ShadowToast.getLatestToast() != null);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertTrue(carts.isEmpty());
        assertFalse(activity.isFinishing());

        click(click(view, R.id.tv_add_cart), R.id.tv_sure);
        RecordedRequest request = request(activity::isFinishing);
        assertEquals("/shoppingCart/add userId=5&goodsId=3&sizeId=11&count=1", request.getPath() + " " + request.getBody().readUtf8());
        assertEquals(3, carts.get(0).getPosition());
        assertTrue(list.isFinishing());
    }
}
