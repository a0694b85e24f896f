package com.evvaren.frulttree.ui.fragment.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.TreeAPI;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.tree.GoodsInfoBean;
import com.evvaren.frulttree.bean.tree.GoodsSizeBean;
import com.evvaren.frulttree.bus.IntentCartBus;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RxBus;

import java.util.List;

/**
 * 规格弹窗：选一个规格和件数，确定后发出选中的 GoodsSizeBean；type 为 1 时同时加入购物车
 */
public class SpecificationFragment extends DialogFragment {

    @BindView(R.id.rg_size)
    RadioGroup rgSize;
    @BindView(R.id.tv_count)
    TextView tvCount;
    Unbinder unbinder;

    private GoodsInfoBean bean;
    private int count = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_specification, container, false);
        unbinder = ButterKnife.bind(this, view);
        bean = getArguments().getParcelable("");
        GoodsSizeBean size = getArguments().getParcelable("size");
        List<GoodsSizeBean> sizes = bean.getGoodsSize();
        // 上次选过的规格和件数，没有时选第一个规格、1 件
        int selected = 0;
        for (int i = 0; i < sizes.size(); i++) {
            RadioButton button = new RadioButton(getActivity());
            button.setText(String.format("%s  %s", sizes.get(i).getSizeName(), MyUtils.getMoneys(getActivity(), sizes.get(i).getPrice())));
            rgSize.addView(button);
            if (size != null && size.getId() == sizes.get(i).getId()) {
                selected = i;
                count = size.getCount();
            }
        }
        ((RadioButton) rgSize.getChildAt(selected)).setChecked(true);
        tvCount.setText(String.valueOf(count));
        return view;
    }

    @OnClick({R.id.tv_minus, R.id.tv_plus, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_minus:
                if (count > 1) count--;
                tvCount.setText(String.valueOf(count));
                break;
            case R.id.tv_plus:
                count++;
                tvCount.setText(String.valueOf(count));
                break;
            case R.id.tv_sure:
                GoodsSizeBean size = bean.getGoodsSize().get(rgSize.indexOfChild(rgSize.findViewById(rgSize.getCheckedRadioButtonId())));
                size.setCount(count);
                RxBus.getDefault().post(size);
                if (getArguments().getInt("type") == 1) {
                    addCart(size);
                }
                dismiss();
                break;
        }
    }

    private void addCart(GoodsSizeBean size) {
        TreeAPI.addShoppingCart(bean.getShopGoods().getId(), size.getId(), size.getCount(), new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                // 主界面切到购物车，商品界面随之关闭
                RxBus.getDefault().post(new IntentCartBus(3));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
