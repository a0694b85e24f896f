package com.evvaren.frulttree.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.API;
import com.evvaren.frulttree.bean.user.LoginResponse;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.ui.activity.lobby.MyTreeLobbyActivity;
import com.evvaren.frulttree.utils.ActivityGroupUtils;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class MyTreeLobbyActivityTest {

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private MyTreeLobbyActivity activity;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String body = answers.get(request.getRequestUrl().encodedPath());
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        System.setProperty(API.SERVER_PROPERTY, server.url("/").toString());
        AuthManager.setAuth(new Gson().fromJson("{\"data\":{\"access_id\":\"a\",\"user\":{\"user\":{\"id\":7,\"headImg\":\""
                + server.url("/head.png") + "\"}}}}", LoginResponse.class).getData());
        answer("getFruitInfo", "{\"code\":200,\"data\":{\"accountId\":3,\"fruitNum\":5}}");
        answer("getMyFriendsList", "{\"code\":200,\"data\":[{\"id\":9,\"nickName\":\"小明\"}]}");
        answer("saleFruitList", "{\"code\":200,\"data\":[{\"goodsName\":\"苹果\",\"price\":12.5},{\"goodsId\":6,\"sizeId\":8}]}");
    }

    @After
    public void tearDown() throws Exception {
        ActivityGroupUtils.finishAllActivity();
        System.clearProperty(API.SERVER_PROPERTY);
        server.shutdown();
    }

    private void open(String fruitCount) {
        activity = Robolectric.buildActivity(MyTreeLobbyActivity.class).setup().get();
        waitFor(() -> ((TextView) find(R.id.tv_fruit_count)).getText().toString().equals("成熟果子：" + fruitCount));
    }

    private View find(int id) {
        return activity.findViewById(id);
    }

    private int rows(int listId) {
        return ((RecyclerView) find(listId)).getAdapter().getItemCount();
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            try { Thread.sleep(20); } catch (InterruptedException ignored) { }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private void answer(String name, String json) {
        answers.put("/treeFruit/" + name, json);
    }

    private List<RecordedRequest> sent(String name) {
        return requests.stream().filter(r -> r.getRequestUrl().encodedPath().equals("/treeFruit/" + name)).collect(Collectors.toList());
    }

    private String query(String name, int index, String key) {
        return sent(name).get(index).getRequestUrl().queryParameter(key);
    }

    private String firstRow(int listId, int textId) {
        RecyclerView list = (RecyclerView) find(listId);
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 0);
        return ((TextView) holder.itemView.findViewById(textId)).getText().toString();
    }

    private AlertDialog choose(Dialog before, int position) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, position, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void lobbyShowsHeadFruitAndFriendsOfTheChosenTabAndBackCloses() {
        open("5.0");
        assertEquals("7", query("getFruitInfo", 0, "accountId"));
        waitFor(() -> requests.stream().anyMatch(r -> r.getPath().equals("/head.png")));
        waitFor(() -> rows(R.id.lv_friend) == 1);
        assertEquals("0", query("getMyFriendsList", 0, "type"));
        assertEquals("小明", firstRow(R.id.lv_friend, R.id.tv_name));

        answer("getMyFriendsList", "{\"code\":200,\"data\":[{\"nickName\":\"邻居\"},{}]}");
        ((TabLayout) find(R.id.tab_people_type)).getTabAt(1).select();
        waitFor(() -> rows(R.id.lv_friend) == 2);
        assertEquals("1", query("getMyFriendsList", 1, "type"));
        assertEquals("邻居", firstRow(R.id.lv_friend, R.id.tv_name));

        click(find(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dynamicsLoadAndAddFriendSearchesThenAddsTheChosenUser() {
        answer("getTreeTakeMore", "{\"code\":200,\"data\":[{\"nickName\":\"小明\",\"content\":\"浇了水\"}]}");
        answer("searchUserInfo", "{\"code\":200,\"data\":[{\"id\":12,\"nickName\":\"小红\"}]}");
        answer("addFriends", "{\"code\":200,\"msg\":\"已发送好友申请\"}");
        open("5.0");
        click(find(R.id.tv_dynamic_more));
        waitFor(() -> rows(R.id.lv_dynamic) == 1);
        assertEquals("浇了水", firstRow(R.id.lv_dynamic, R.id.tv_content));

        click(find(R.id.tv_add_friend));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) ask.findViewById(R.id.custom)).getChildAt(0)).setText("小红");
        click(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        choose(ask, 0);
        waitFor(() -> "已发送好友申请".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("小红", query("searchUserInfo", 0, "searchString"));
        assertEquals("12", query("addFriends", 0, "userTwoId"));
    }

    @Test
    public void sellOffersTheSaleListAndSellsTheCountedFruitForTheChosenOffer() {
        answer("saleFruit", "{\"code\":200,\"msg\":\"售卖成功\"}");
        open("5.0");
        click(find(R.id.tv_tree_sell));
        assertEquals("苹果  ¥12.50", choose(null, 1).getListView().getAdapter().getItem(0));
        waitFor(() -> "售卖成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("userFruitAccountId=3&goodsId=6&sizeId=8&fruitNum=5.0",
                sent("saleFruit").get(0).getBody().readUtf8());
        waitFor(() -> sent("getFruitInfo").size() == 2);
    }

    @Test
    public void refusedSaleShowsOnlyTheServerMessage() throws Exception {
        answer("saleFruit", "{\"code\":500,\"msg\":\"果子不足\"}");
        open("5.0");
        click(find(R.id.tv_tree_sell));
        choose(null, 0);
        waitFor(() -> "果子不足".equals(ShadowToast.getTextOfLatestToast()));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sent("getFruitInfo").size());
    }

    @Test
    public void withoutRipeFruitOrFoundUsersOnlyAMessageShows() {
        answer("getFruitInfo", "{\"code\":200,\"data\":{\"accountId\":3,\"fruitNum\":0}}");
        answer("searchUserInfo", "{\"code\":200,\"data\":[]}");
        open("0.0");
        click(find(R.id.tv_tree_sell));
        assertEquals("暂无成熟的果子", ShadowToast.getTextOfLatestToast());
        assertTrue(sent("saleFruitList").isEmpty());

        click(find(R.id.tv_add_friend));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        click(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> "没有找到该用户".equals(ShadowToast.getTextOfLatestToast()));
        assertSame(ask, ShadowDialog.getLatestDialog());
    }
}
