/*
 * Shows a recharge-method picker as a transparent dialog by reusing the withdraw-method layout.
 * onCreateView inflates the layout and binds its views. onViewCreated then relabels the title and
 * two options and hides the bank option and a divider line. A tap on an option posts a PayTypeBus
 * on RxBus and closes the dialog, and a tap on the top area just closes it.
 */
package com.evvaren.frulttree.ui.fragment;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.bus.PayTypeBus;
import com.evvaren.frulttree.utils.RxBus;

public class ExchargeStyleFragment extends DialogFragment {

    /**
     * Assigned in onCreateView and released in onDestroyView; the bound fields are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_withdraw_alipay)
    TextView tvWithdrawAlipay;
    @BindView(R.id.tv_withdraw_wechat)
    TextView tvWithdrawWechat;
    @BindView(R.id.tv_withdraw_bank)
    TextView tvWithdrawBank;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.view_top)
    View viewTop;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A transparent window, so only the inflated layout shows and not the dialog's default frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflated with no parent, so no layout params from a container are applied to the root
        // view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_withdraw_style, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These calls overwrite the labels from the shared withdraw layout with recharge wording.
        tvStyle.setText("选择充值方式");
        tvWithdrawAlipay.setText("支付宝充值");
        tvWithdrawWechat.setText("微信充值");
        viewLine.setVisibility(View.GONE);
        // With the bank option hidden, its case in onViewClicked can only run if the view is made
        // visible again.
        tvWithdrawBank.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings for this view; calling unbind a second time throws.
        unbinder.unbind();
    }

    @OnClick({R.id.view_top, R.id.tv_withdraw_bank, R.id.tv_withdraw_alipay, R.id.tv_withdraw_wechat})
    public void onViewClicked(View view) {
        // view_top only dismisses. The alipay option posts PayTypeBus(0) and the wechat option
        // posts PayTypeBus(1), so subscribers tell the two methods apart by that value.
        switch (view.getId()) {
            case R.id.view_top:
                dismiss();
                break;
            case R.id.tv_withdraw_alipay:
                RxBus.getDefault().post(new PayTypeBus(0));
                dismiss();
                break;
            case R.id.tv_withdraw_bank:
                dismiss();
                break;
            case R.id.tv_withdraw_wechat:
                RxBus.getDefault().post(new PayTypeBus(1));
                dismiss();
                break;
        }
    }
}
