/*
 * Checks MyTreeLobbyActivity against AppServer: fruit count, friend lists by tab, dynamics, adding
 * a friend and selling fruit. setUp() logs in and answers the three requests the screen sends on
 * opening, and open() starts it and waits for the count. sent() pulls recorded requests into one
 * log until the wanted text appears, so requests can be checked in any order. rows() binds every
 * adapter row by hand to read a RecyclerView without layout, and choose() waits for a newer dialog
 * and clicks one of its list items.
 */
package com.evvaren.frulttree.lobby;

import static com.evvaren.frulttree.AppServer.waitFor;
import static org.junit.Assert.*;

import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.*;

import com.evvaren.frulttree.*;
import com.evvaren.frulttree.bean.user.AuthBean;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.ui.activity.lobby.MyTreeLobbyActivity;
import com.google.gson.Gson;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class MyTreeLobbyActivityTest {

    @Rule
    public final AppServer app = new AppServer();
    /**
     * Log of every request taken so far, one line each of path, "?", query and body; it only grows
     * during a test.
     */
    private String sent = "";
    private MyTreeLobbyActivity activity;

    @Before
    public void setUp() {
        AppServer.login();
        app.answer("/treeFruit/getFruitInfo", "{'code':200,'data':{'accountId':3,'fruitNum':5}}");
        app.answer("/treeFruit/getMyFriendsList", "{'code':200,'data':[{'nickName':'小明'}]}");
        app.answer("/treeFruit/saleFruitList", "{'code':200,'data':[{'goodsName':'苹果','price':12.5},{'goodsId':6,'sizeId':8}]}");
    }

    private void open() throws Exception {
        activity = Robolectric.buildActivity(MyTreeLobbyActivity.class).setup().get();
        // The answered fruitNum 5 is shown as the decimal 5.0.
        waitFor(() -> "成熟果子：5.0".contentEquals(((TextView) activity.findViewById(R.id.tv_fruit_count)).getText()));
    }

    private void click(int id) {
        AppServer.click(activity.findViewById(id));
    }

    /** Waits for a request whose path, query or body holds part. */
    private void sent(String part) throws Exception {
        // Blocks on take() until part appears; if none arrives within five seconds take() returns
        // null and the next line throws.
        while (!sent.contains(part)) {
            RecordedRequest r = app.take();
            // A request without a query adds "null" after the "?".
            sent += r.getRequestUrl().encodedPath() + "?" + r.getRequestUrl().query() + r.getBody().readUtf8() + "\n";
        }
    }

    private String rows(int id) {
        RecyclerView list = activity.findViewById(id);
        RecyclerView.Adapter adapter = list.getAdapter();
        String text = "";
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Each row gets its own holder of view type 0 bound at its position, so every row is
            // read regardless of layout.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            // Rows are expected to be TwoLineListItem; both lines join with no separator, e.g.
            // "小明" and "浇了水" give "小明浇了水".
            text += ((TwoLineListItem) row.itemView).getText1().getText() + "" + ((TwoLineListItem) row.itemView).getText2().getText();
        }
        return text;
    }

    private AlertDialog choose(AlertDialog before, int item) throws Exception {
        // before may be null for the first dialog; the identity check waits until a different
        // dialog is the latest.
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, item, 0);
        return dialog;
    }

    @Test
    public void lobbyShowsHeadFruitAndFriendsByTab() throws Exception {
        // A head image address on the test server makes the screen request /head.png, which sent()
        // then waits for.
        AuthManager.setAuth(new Gson().fromJson(("{'access_id':'a','user':{'user':{'id':7,'headImg':'"
                + app.server.url("/head.png") + "'}}}").replace('\'', '"'), AuthBean.class));
        open();
        sent("getFruitInfo?accountId=7");
        sent("/head.png");
        // Tab 0 asks for friends with type=0; selecting tab 1 asks again with type=1.
        sent("type=0");
        waitFor(() -> rows(R.id.lv_friend).equals("小明"));

        app.answer("/treeFruit/getMyFriendsList", "{'code':200,'data':[{'nickName':'邻居'},{'nickName':'阿花'}]}");
        ((TabLayout) activity.findViewById(R.id.tab_people_type)).getTabAt(1).select();
        sent("type=1");
        waitFor(() -> rows(R.id.lv_friend).equals("邻居阿花"));
        click(R.id.iv_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dynamicsAndAddFriend() throws Exception {
        app.answer("/treeFruit/getTreeTakeMore", "{'code':200,'data':[{'nickName':'小明','content':'浇了水'}]}");
        app.answer("/treeFruit/searchUserInfo", "{'code':200,'data':[{'id':12,'nickName':'小红'}]}");
        app.answer("/treeFruit/addFriends", "{'code':200,'msg':'已发送'}");
        open();
        click(R.id.tv_dynamic_more);
        waitFor(() -> rows(R.id.lv_dynamic).equals("小明浇了水"));

        click(R.id.tv_add_friend);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ask.getCurrentFocus()).setText("小红");
        AppServer.click(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        choose(ask, 0);
        waitFor(() -> "已发送".equals(ShadowToast.getTextOfLatestToast()));
        sent("searchUserInfo?searchString=小红");
        sent("addFriends?userOneId=7&userTwoId=12");
    }

    @Test
    public void sellAndARefusedSale() throws Exception {
        app.answer("/treeFruit/saleFruit", "{'code':500,'msg':'果子不足'}");
        open();
        click(R.id.tv_tree_sell);
        // Picks the second offer, holding goodsId 6 and sizeId 8; the sale posts all 5.0 fruits
        // from account 3, and the first offer reads as name, two spaces, price.
        AlertDialog offers = choose(null, 1);
        assertEquals("苹果  ¥12.50", offers.getListView().getAdapter().getItem(0));
        waitFor(() -> "果子不足".equals(ShadowToast.getTextOfLatestToast()));
        sent("userFruitAccountId=3&goodsId=6&sizeId=8&fruitNum=5.0");
        // Gives any further request time to arrive before counting: three opening requests plus
        // the refused sale make 4.
        Thread.sleep(200);
        assertEquals(4, app.server.getRequestCount());

        app.answer("/treeFruit/saleFruit", "{'code':200,'msg':'售卖成功'}");
        click(R.id.tv_tree_sell);
        choose(offers, 0);
        // The second round adds three more requests, bringing the count to 7.
        waitFor(() -> "售卖成功".equals(ShadowToast.getTextOfLatestToast()) && app.server.getRequestCount() == 7);
    }
}
