/*
 * The user's fruit-tree lobby screen: a header with the avatar and ripe fruit count, a sell
 * action, a friend dynamics list and a friend list with two tabs. getFruitInfo loads the user's
 * fruit record into fruitInfo, and sell depends on that record for the account id and the amount.
 * Every list load goes through fill, which puts a new LobbyAdapter on the chosen RecyclerView.
 * Selling and adding a friend work through chains of dialogs, and their replies go through
 * showMsg, which shows the server message and, after a sale, reloads the fruit count.
 */
package com.evvaren.frulttree.ui.activity.lobby;

import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.TreeAPI;
import com.evvaren.frulttree.api.TreeFrultAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.lobby.DynamicResponse;
import com.evvaren.frulttree.bean.lobby.FruitInfo;
import com.evvaren.frulttree.bean.lobby.FruitInfoResponse;
import com.evvaren.frulttree.bean.lobby.SaleFruitBean;
import com.evvaren.frulttree.bean.lobby.SaleFruitResponse;
import com.evvaren.frulttree.bean.lobby.UserListResponse;
import com.evvaren.frulttree.bean.user.User;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.adapter.LobbyAdapter;
import com.evvaren.frulttree.utils.GlideUtils;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.widget.ShapeImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 我的果树大厅：售卖成熟果子、好友动态、好友
 */
public class MyTreeLobbyActivity extends BaseActivity {

    @BindView(R.id.smart_lobby)
    SmartRefreshLayout smartLobby;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_user_head)
    ShapeImageView ivUserHead;
    @BindView(R.id.tv_fruit_count)
    TextView tvFruitCount;
    @BindView(R.id.tv_tree_sell)
    TextView tvTreeSell;
    @BindView(R.id.iv_tree_logo)
    ImageView ivTreeLogo;
    @BindView(R.id.tv_dynamic_more)
    TextView tvDynamicMore;
    @BindView(R.id.lv_dynamic)
    RecyclerView lvDynamic;
    @BindView(R.id.tab_people_type)
    TabLayout tabPeopleType;
    @BindView(R.id.tv_add_friend)
    TextView tvAddFriend;
    @BindView(R.id.lv_friend)
    RecyclerView lvFriend;

    /**
     * Null until getFruitInfo succeeds; sell refuses to act while it is null, and each later
     * reload replaces it.
     */
    private FruitInfo fruitInfo;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_tree_lobby;
    }

    @Override
    public void initView() {
        hideTitleBar();
        lvFriend.setLayoutManager(new LinearLayoutManager(this));
        lvDynamic.setLayoutManager(new LinearLayoutManager(this));
        // 位置即好友类型（0 好友，1 附近）；第一个标签加入时即选中
        tabPeopleType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Asks for page 1 with the tab position as the list type, so the "附近" tab at
                // position 1 loads the nearby list into the same view.
                TreeFrultAPI.getFriendList(1, 0, tab.getPosition(), fill(lvFriend));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener is attached before the tabs are added, so adding the first tab already
        // triggers the first friend-list load.
        tabPeopleType.addTab(tabPeopleType.newTab().setText("好友"));
        tabPeopleType.addTab(tabPeopleType.newTab().setText("附近"));
    }

    @Override
    public void initData() {
        // Assumes a logged-in user; the avatar path is read through the auth chain with no null
        // checks.
        GlideUtils.load(this, ivUserHead, AuthManager.geteAuth().getUser().getUser().getHeadImg());
        getFruitInfo();
    }

    /**
     * Builds a fresh callback each time; on success it replaces the adapter of the given list, so
     * a reload swaps in a new adapter and does not append.
     */
    private BaseUICallBack<DynamicResponse> fill(RecyclerView list) {
        return new BaseUICallBack<DynamicResponse>(DynamicResponse.class) {
            @Override
            public void success(DynamicResponse response) {
                list.setAdapter(new LobbyAdapter(response.getData()));
            }
        };
    }

    private void getFruitInfo() {
        TreeFrultAPI.getFruitInfo(AuthManager.getId(), new BaseUICallBack<FruitInfoResponse>(FruitInfoResponse.class) {
            @Override
            public void success(FruitInfoResponse response) {
                fruitInfo = response.getData();
                // Only the count is shown here; the whole record stays in fruitInfo for sell.
                tvFruitCount.setText("成熟果子：" + fruitInfo.getFruitNum());
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_tree_sell, R.id.tv_dynamic_more, R.id.tv_add_friend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_tree_sell:
                sell();
                break;
            case R.id.tv_dynamic_more:
                // Dynamics are loaded only on demand, through the "more" view, and go to the
                // second list through the same fill path.
                TreeFrultAPI.getDynamicMore(AuthManager.getId(), 0, fill(lvDynamic));
                break;
            case R.id.tv_add_friend:
                addFriend();
                break;
        }
    }

    private void sell() {
        // Guards both cases: the fruit record has not loaded yet, or no fruit is ripe.
        if (fruitInfo == null || fruitInfo.getFruitNum() <= 0) {
            mToast("暂无成熟的果子");
            return;
        }
        TreeAPI.getSaleFrultList(1, new BaseUICallBack<SaleFruitResponse>(SaleFruitResponse.class) {
            @Override
            public void success(SaleFruitResponse response) {
                List<SaleFruitBean> list = response.getData();
                // Each dialog entry is the goods name, two spaces and the formatted price; the
                // entry's index maps back to the same element of list.
                String[] items = new String[list.size()];
                for (int i = 0; i < items.length; i++) {
                    items[i] = list.get(i).getGoodsName() + "  " + MyUtils.getMoneys(MyTreeLobbyActivity.this, list.get(i).getPrice());
                }
                // Picking an entry sells the whole ripe count at once, for the picked goods and
                // size, and then reloads the count through showMsg(true).
                new AlertDialog.Builder(MyTreeLobbyActivity.this).setTitle("售卖果子").setItems(items, (d, i) ->
                        TreeFrultAPI.saleFrult(fruitInfo.getAccountId(), list.get(i).getGoodsId(), list.get(i).getSizeId(),
                                fruitInfo.getFruitNum(), showMsg(true))).show();
            }
        });
    }

    /**
     * Shared reply handler; refresh is true only after a sale, because adding a friend does not
     * change the fruit count.
     */
    private BaseUICallBack<BaseResponse> showMsg(boolean refresh) {
        return new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                mToast(response.getMsg());
                if (refresh) {
                    getFruitInfo();
                }
            }
        };
    }

    /**
     * The EditText is built in code and becomes the dialog body; the lambda reads its text only
     * when "搜索" is pressed.
     */
    private void addFriend() {
        EditText etName = new EditText(this);
        etName.setHint("昵称");
        new AlertDialog.Builder(this).setTitle("添加好友").setView(etName)
                .setPositiveButton("搜索", (d, w) -> TreeFrultAPI.searchUser(etName.getText().toString(),
                        new BaseUICallBack<UserListResponse>(UserListResponse.class) {
                            @Override
                            public void success(UserListResponse response) {
                                chooseUser(response.getData());
                            }
                        })).show();
    }

    private void chooseUser(List<User> users) {
        // An empty result ends with a toast instead of an empty choice dialog.
        if (users.isEmpty()) {
            mToast("没有找到该用户");
            return;
        }
        String[] names = new String[users.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = users.get(i).getNickName();
        }
        // The index from the dialog selects the user, and that user's id is sent as the friend
        // request; the fruit count is not reloaded.
        new AlertDialog.Builder(this).setTitle("选择用户").setItems(names, (d, i) -> TreeFrultAPI.addFriend(users.get(i).getId(), showMsg(false))).show();
    }
}
