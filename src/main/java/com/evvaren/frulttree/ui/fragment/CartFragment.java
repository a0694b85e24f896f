/*
 * Shopping cart fragment. It loads the cart into a list that it shares with CartAdapter, totals
 * the checked rows, and keeps the select-all box in step with them. The list reloads on first load
 * and each time the fragment is shown again. The edit button switches the bottom bar between the
 * price-and-settle panel and the collect-and-delete panel. Settling, deleting and collecting act
 * on the checked rows only, and they share one callback that reloads the cart after a delete and
 * otherwise shows the server message.
 */
package com.evvaren.frulttree.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.TreeAPI;
import com.evvaren.frulttree.base.BaseFragment;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.cart.CartBean;
import com.evvaren.frulttree.bean.cart.CartResponse;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.activity.my.LoginActivity;
import com.evvaren.frulttree.ui.adapter.CartAdapter;
import com.evvaren.frulttree.utils.MyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class CartFragment extends BaseFragment {

    @BindView(R.id.lv_shop)
    RecyclerView lvShop;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.cb_all_check)
    CheckBox cbAllCheck;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_sale_money)
    TextView tvSaleMoney;
    @BindView(R.id.tv_cart_settle)
    TextView tvCartSettle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.ll_cart_price)
    LinearLayout llCartPrice;
    @BindView(R.id.tv_add_collect)
    TextView tvAddCollect;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.ll_cart_edit)
    LinearLayout llCartEdit;
    @BindView(R.id.ll_default_order)
    LinearLayout llDefaultOrder;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Final and shared with the adapter; loads change this object in place with clear and addAll
     * and are never handed a new list.
     */
    private final List<CartBean> list = new ArrayList<>();
    private CartAdapter adapter;
    /**
     * Starts as false, so the price panel shows first; only the tv_edit click changes it.
     */
    private boolean isEdit;

    @Override
    protected int getLayout() {
        return R.layout.fragment_cart;
    }

    @Override
    protected void initView(View root) {
        // Each row checkbox tap runs setMoney, which updates the total and the select-all box.
        adapter = new CartAdapter(list, this::setMoney);
        lvShop.setLayoutManager(new LinearLayoutManager(getActivity()));
        lvShop.setAdapter(adapter);
        // 用点击而非勾选监听：setMoney 同步全选框时不改动各项
        cbAllCheck.setOnClickListener(v -> {
            for (CartBean bean : list) {
                bean.setCheck(cbAllCheck.isChecked());
            }
            // The adapter is refreshed so the row checkboxes show the new state.
            adapter.notifyDataSetChanged();
            setMoney();
        });
    }

    @Override
    protected void initData() {
        getCartList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reload on each return to view, so changes made on other screens show up.
        if (!hidden) getCartList();
    }

    private void getCartList() {
        TreeAPI.getCartList(new BaseUICallBack<CartResponse>(CartResponse.class) {
            @Override
            public void success(CartResponse response) {
                // The reply can arrive after the views are released; a null list view means the
                // fragment's views are gone, so the update is skipped.
                if (lvShop == null) return;
                list.clear();
                // A null data field counts as an empty cart, which shows the empty view below.
                if (response.getData() != null) list.addAll(response.getData());
                adapter.notifyDataSetChanged();
                llDefaultOrder.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                // The login prompt shows only when no auth is stored.
                tvLogin.setVisibility(AuthManager.geteAuth() == null ? View.VISIBLE : View.GONE);
                setMoney();
            }
        });
    }

    private void setMoney() {
        double money = 0;
        for (CartBean bean : getChecked()) {
            // Example: two checked rows at price 12.5 with count 2 and at price 8 with count 1
            // give 33.0; no checked rows give 0.
            money += bean.getPrice() * bean.getCount();
        }
        tvAllMoney.setText(MyUtils.getMoneys(getActivity(), money));
        // An empty cart never shows select-all as checked, even though every one of its zero rows
        // counts as checked.
        cbAllCheck.setChecked(!list.isEmpty() && getChecked().size() == list.size());
    }

    /**
     * Builds a new list on each call, so the loops that use it never change the shared list.
     */
    private List<CartBean> getChecked() {
        List<CartBean> checked = new ArrayList<>();
        for (CartBean bean : list) {
            if (bean.isCheck()) checked.add(bean);
        }
        return checked;
    }

    @OnClick({R.id.tv_cart_settle, R.id.tv_edit, R.id.tv_add_collect, R.id.tv_del, R.id.tv_login})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_edit) {
            // Only the bottom panels and the button text change; the checked rows stay as they are
            // in both modes.
            isEdit = !isEdit;
            llCartPrice.setVisibility(isEdit ? View.GONE : View.VISIBLE);
            llCartEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            tvEdit.setText(isEdit ? "完成" : "编辑");
            return;
        }
        if (id == R.id.tv_login) {
            openActivity(LoginActivity.class);
            return;
        }
        // Delete, settle and collect all stop here with a toast when nothing is checked.
        List<CartBean> checked = getChecked();
        if (checked.isEmpty()) {
            Toast.makeText(getActivity(), "请选择商品", Toast.LENGTH_SHORT).show();
            return;
        }
        List<Integer> ids = new ArrayList<>();
        for (CartBean bean : checked) {
            // Example: checked rows with ids 3, 7 and 12 give "3,7,12" after the join below.
            ids.add(bean.getId());
        }
        // 删除后重新加载，收藏和结算提示服务器的 msg
        BaseUICallBack<BaseResponse> callBack = new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                // id is captured from the click, so the same callback knows which action it
                // belongs to.
                if (id == R.id.tv_del) {
                    getCartList();
                } else if (getActivity() != null) {
                    Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        if (id == R.id.tv_del) {
            TreeAPI.delCart(TextUtils.join(",", ids), callBack);
        } else if (id == R.id.tv_cart_settle) {
            TreeAPI.createOrder(TextUtils.join(",", ids), callBack);
        } else {
            // Collecting is sent once per checked row, so the shared callback, and its toast, runs
            // once for each row.
            for (CartBean bean : checked) {
                TreeAPI.collect(bean.getGoodsId(), callBack);
            }
        }
    }
}
