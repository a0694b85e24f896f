/*
 * Size-and-quantity picker for one goods item. onCreateView builds one radio button per size from
 * the GoodsInfoBean in the arguments, preselects the size passed as "size" and takes its count.
 * The minus, plus and confirm buttons then change count and redraw tvCount. On confirm, the chosen
 * size carrying count is posted on RxBus; when the type argument is 1, it is also added to the
 * cart.
 */
package com.evvaren.frulttree.ui.fragment.goods;

import android.os.Bundle;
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
 * 规格弹窗：确定后发出选中的规格和件数；type 为 1 时同时加入购物车
 */
public class SpecificationFragment extends DialogFragment {

    @BindView(R.id.rg_size)
    RadioGroup rgSize;
    @BindView(R.id.tv_count)
    TextView tvCount;

    private GoodsInfoBean bean;
    /**
     * Quantity shown in tvCount. It starts at 1, and the minus button never takes it below 1.
     */
    private int count = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_specification, container, false);
        ButterKnife.bind(this, view);
        // bean is kept in a field because the confirm branch reads its size list and goods id
        // again.
        bean = getArguments().getParcelable("");
        GoodsSizeBean size = getArguments().getParcelable("size");
        List<GoodsSizeBean> sizes = bean.getGoodsSize();
        int selected = 0;
        for (int i = 0; i < sizes.size(); i++) {
            RadioButton button = new RadioButton(getActivity());
            // Each button's id is its index in the size list, so the confirm branch can turn the
            // checked id straight back into a list position.
            button.setId(i);
            button.setText(sizes.get(i).getSizeName() + "  " + MyUtils.getMoneys(getActivity(), sizes.get(i).getPrice()));
            rgSize.addView(button);
            // Matches by id. For example, sizes A, B, C with a passed size equal to B (count 3)
            // give selected 1 and count 3. With no match, the first size is checked and count
            // stays 1.
            if (size != null && size.getId() == sizes.get(i).getId()) {
                selected = i;
                count = size.getCount();
            }
        }
        rgSize.check(selected);
        tvCount.setText(String.valueOf(count));
        return view;
    }

    @OnClick({R.id.tv_minus, R.id.tv_plus, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_minus:
                if (count > 1) count--;
                break;
            case R.id.tv_plus:
                // Plus has no upper bound.
                count++;
                break;
            case R.id.tv_sure:
                // The checked id equals the list index, so id 2 picks the third size.
                GoodsSizeBean size = bean.getGoodsSize().get(rgSize.getCheckedRadioButtonId());
                size.setCount(count);
                RxBus.getDefault().post(size);
                if (getArguments().getInt("type") == 1) {
                    // The dialog is dismissed right after this call, without waiting for the
                    // result. IntentCartBus is posted only if the cart request succeeds.
                    TreeAPI.addShoppingCart(bean.getShopGoods().getId(), size.getId(), count, new BaseUICallBack<BaseResponse>(BaseResponse.class) {
                        @Override
                        public void success(BaseResponse response) {
                            RxBus.getDefault().post(new IntentCartBus(3));
                        }
                    });
                }
                dismiss();
        }
        // Runs after every branch, confirm included, so the display always shows the current
        // count.
        tvCount.setText(String.valueOf(count));
    }
}
