/*
 * Dialog that shows the parameter text of one goods item and closes on the close button.
 * onCreateView binds the views, reads a GoodsInfoBean from the arguments and puts its shop goods'
 * parameter string into tvParameter.
 */
package com.evvaren.frulttree.ui.fragment.goods;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.bean.tree.GoodsInfoBean;

public class ParameterFragment extends DialogFragment {

    @BindView(R.id.tv_parameter)
    TextView tvParameter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parameter, container, false);
        // Binding must come before the setText below, which needs tvParameter.
        ButterKnife.bind(this, view);
        // Precondition: the fragment is created with arguments holding this GoodsInfoBean, with
        // its shop goods present.
        GoodsInfoBean bean = getArguments().getParcelable("");
        tvParameter.setText(bean.getShopGoods().getGoodsParameter());
        return view;
    }

    @OnClick(R.id.tv_close)
    public void onViewClicked(View view) {
        dismiss();
    }
}
