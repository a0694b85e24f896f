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
import com.evvaren.frulttree.bean.lobby.DynamicBean;
import com.evvaren.frulttree.bean.lobby.DynamicResponse;
import com.evvaren.frulttree.bean.lobby.FruitInfo;
import com.evvaren.frulttree.bean.lobby.FruitInfoResponse;
import com.evvaren.frulttree.bean.lobby.SaleFruitBean;
import com.evvaren.frulttree.bean.lobby.SaleFruitResponse;
import com.evvaren.frulttree.bean.lobby.UserListResponse;
import com.evvaren.frulttree.bean.user.User;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.adapter.DynamicAdapter;
import com.evvaren.frulttree.ui.adapter.FriendAdapter;
import com.evvaren.frulttree.utils.GlideUtils;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.widget.ShapeImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的果树大厅：头像、成熟果子（可售卖）、好友动态、好友列表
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

    private final List<User> friends = new ArrayList<>();
    private final List<DynamicBean> dynamics = new ArrayList<>();
    private FruitInfo fruitInfo;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_tree_lobby;
    }

    @Override
    public void initView() {
        hideTitleBar();
        lvFriend.setLayoutManager(new LinearLayoutManager(this));
        lvFriend.setAdapter(new FriendAdapter(friends));
        lvDynamic.setLayoutManager(new LinearLayoutManager(this));
        lvDynamic.setAdapter(new DynamicAdapter(dynamics));
        // 标签位置即好友类型：0 好友，1 附近
        tabPeopleType.addTab(tabPeopleType.newTab().setText("好友"));
        tabPeopleType.addTab(tabPeopleType.newTab().setText("附近"));
        tabPeopleType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getFriendList(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void initData() {
        GlideUtils.load(this, ivUserHead, AuthManager.geteAuth().getUser().getUser().getHeadImg());
        getFruitInfo();
        getFriendList(0);
    }

    private void getFruitInfo() {
        TreeFrultAPI.getFruitInfo(AuthManager.getId(), new BaseUICallBack<FruitInfoResponse>(FruitInfoResponse.class) {
            @Override
            public void success(FruitInfoResponse response) {
                fruitInfo = response.getData();
                tvFruitCount.setText("成熟果子：" + fruitInfo.getFruitNum());
            }
        });
    }

    private void getFriendList(int type) {
        TreeFrultAPI.getFriendList(1, 0, type, new BaseUICallBack<UserListResponse>(UserListResponse.class) {
            @Override
            public void success(UserListResponse response) {
                friends.clear();
                friends.addAll(response.getData());
                lvFriend.getAdapter().notifyDataSetChanged();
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
                TreeFrultAPI.getDynamicMore(AuthManager.getId(), 0, new BaseUICallBack<DynamicResponse>(DynamicResponse.class) {
                    @Override
                    public void success(DynamicResponse response) {
                        dynamics.clear();
                        dynamics.addAll(response.getData());
                        lvDynamic.getAdapter().notifyDataSetChanged();
                    }
                });
                break;
            case R.id.tv_add_friend:
                addFriend();
                break;
        }
    }

    /**
     * 选择售卖的商品，卖出全部成熟果子
     */
    private void sell() {
        if (fruitInfo == null || fruitInfo.getFruitNum() <= 0) {
            mToast("暂无成熟的果子");
            return;
        }
        TreeAPI.getSaleFrultList(1, new BaseUICallBack<SaleFruitResponse>(SaleFruitResponse.class) {
            @Override
            public void success(SaleFruitResponse response) {
                final List<SaleFruitBean> list = response.getData();
                String[] items = new String[list.size()];
                for (int i = 0; i < items.length; i++) {
                    items[i] = list.get(i).getGoodsName() + "  " + MyUtils.getMoneys(MyTreeLobbyActivity.this, list.get(i).getPrice());
                }
                new AlertDialog.Builder(MyTreeLobbyActivity.this)
                        .setTitle("售卖果子")
                        .setItems(items, (dialog, which) -> TreeFrultAPI.saleFrult(fruitInfo.getAccountId(),
                                list.get(which).getGoodsId(), list.get(which).getSizeId(), fruitInfo.getFruitNum(),
                                new BaseUICallBack<BaseResponse>(BaseResponse.class) {
                                    @Override
                                    public void success(BaseResponse response) {
                                        mToast(response.getMsg());
                                        getFruitInfo();
                                    }
                                }))
                        .show();
            }
        });
    }

    /**
     * 输入昵称搜索用户，选中后添加为好友
     */
    private void addFriend() {
        final EditText etName = new EditText(this);
        etName.setHint("昵称");
        new AlertDialog.Builder(this)
                .setTitle("添加好友")
                .setView(etName)
                .setNegativeButton("取消", null)
                .setPositiveButton("搜索", (d, w) -> TreeFrultAPI.searchUser(etName.getText().toString(),
                        new BaseUICallBack<UserListResponse>(UserListResponse.class) {
                            @Override
                            public void success(UserListResponse response) {
                                final List<User> users = response.getData();
                                if (users == null || users.isEmpty()) {
                                    mToast("没有找到该用户");
                                    return;
                                }
                                String[] names = new String[users.size()];
                                for (int i = 0; i < names.length; i++) {
                                    names[i] = users.get(i).getNickName();
                                }
                                new AlertDialog.Builder(MyTreeLobbyActivity.this)
                                        .setTitle("选择用户")
                                        .setItems(names, (dialog, which) -> TreeFrultAPI.addFriend(users.get(which).getId(),
                                                new BaseUICallBack<BaseResponse>(BaseResponse.class) {
                                                    @Override
                                                    public void success(BaseResponse response) {
                                                        mToast(response.getMsg());
                                                    }
                                                }))
                                        .show();
                            }
                        }))
                .show();
    }
}
