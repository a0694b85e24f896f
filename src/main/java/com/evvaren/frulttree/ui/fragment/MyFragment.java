/*
 * Account tab where five rows lead to other screens through onViewClicked, and the recharge row
 * runs a two-step flow. recharge asks for an amount in a dialog, stores it in money and opens
 * ExchargeStyleFragment. Separately, initView subscribes to PayTypeBus events on RxBus; each event
 * sends the stored money to UserAPI.getExcharge and toasts the server's message. The amount and
 * the event meet only through the money field, so each request uses whatever value money last
 * held, which is 0.0 before any recharge.
 */
package com.evvaren.frulttree.ui.fragment;

import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.base.BaseFragment;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bus.PayTypeBus;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.activity.lobby.MyTreeLobbyActivity;
import com.evvaren.frulttree.ui.activity.my.AboutUsActivity;
import com.evvaren.frulttree.ui.activity.my.ChangePasswordActivity;
import com.evvaren.frulttree.ui.activity.my.CustomerServiceActivity;
import com.evvaren.frulttree.utils.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 我的：我的果树、充值、修改密码、客服中心、关于我们
 */
public class MyFragment extends BaseFragment {

    /**
     * 充值金额，选择充值方式后创建充值记录
     */
    private double money;

    @Override
    protected int getLayout() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView(View root) {
        // The subscription is kept in compositeDisposable with the fragment's other subscriptions.
        // observeOn(mainThread) starts the request on the main thread. The event's content is
        // ignored; only its arrival matters.
        compositeDisposable.add(RxBus.getDefault()
                .toFlowable(PayTypeBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payTypeBus -> UserAPI.getExcharge(money, new BaseUICallBack<BaseResponse>(BaseResponse.class) {
                    @Override
                    public void success(BaseResponse response) {
                        Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                })));
    }

    @Override
    protected void initData() {

    }

    /**
     * Dispatches on view id; these five ids are the five views wired to this method.
     */
    @OnClick({R.id.tv_my_tree, R.id.tv_recharge, R.id.tv_change_password, R.id.tv_customer_service, R.id.tv_about_us})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_my_tree:
                openActivity(MyTreeLobbyActivity.class);
                break;
            case R.id.tv_recharge:
                recharge();
                break;
            case R.id.tv_change_password:
                openActivity(ChangePasswordActivity.class);
                break;
            case R.id.tv_customer_service:
                openActivity(CustomerServiceActivity.class);
                break;
            case R.id.tv_about_us:
                openActivity(AboutUsActivity.class);
                break;
        }
    }

    private void recharge() {
        EditText etMoney = new EditText(getActivity());
        // Numeric keyboard with a decimal point and no sign flag, so typed input looks like 12 or
        // 12.5.
        etMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        new AlertDialog.Builder(getActivity())
                .setTitle("充值金额")
                .setView(etMoney)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // A parse failure, such as an empty field or a lone ".", shows a prompt and
                    // returns before the picker opens, leaving money at its previous value. The
                    // dialog still closes, because the positive button dismisses it.
                    try {
                        money = Double.parseDouble(etMoney.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(getActivity(), "请输入充值金额", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Reached only with a parsed amount. For example, "50" sets money to 50.0
                    // before the payment picker appears.
                    new ExchargeStyleFragment().show(getActivity().getFragmentManager(), "excharge");
                })
                .show();
    }
}
