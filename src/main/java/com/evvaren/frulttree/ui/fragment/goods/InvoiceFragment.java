/*
 * Shows a dialog for choosing invoice type, title kind and content, stretched to the screen width.
 * onCreateView inflates the layout and binds its views; onViewCreated sizes the panel and reacts
 * to the title choice; onDestroyView releases the bindings. Both the close icon and the confirm
 * text just dismiss the dialog.
 */
package com.evvaren.frulttree.ui.fragment.goods;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.utils.MyUtils;

/**
 * description: 发票类型选择弹窗
 */

public class InvoiceFragment extends DialogFragment {


    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rg_invoice_type)
    RadioGroup rgInvoiceType;
    @BindView(R.id.rg_invoice_rise)
    RadioGroup rgInvoiceRise;
    @BindView(R.id.et_invoice_name)
    EditText etInvoiceName;
    @BindView(R.id.et_invoice_unit)
    EditText etInvoiceUnit;
    @BindView(R.id.rg_invoice_content)
    RadioGroup rgInvoiceContent;
    @BindView(R.id.tv_invoice_sure)
    TextView tvInvoiceSure;
    @BindView(R.id.ll_pop)
    LinearLayout llPop;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background means only the inflated layout's own drawing shows
        // around the panel.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflated with no parent, so the root layout params from the XML are not applied;
        // onViewCreated sets llPop's params instead.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_invoice, null);
        // The returned Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Width is forced to the full screen width in pixels, while height stays MATCH_PARENT.
        layoutParams.width = MyUtils.getScreenWith(getActivity());
        llPop.setLayoutParams(layoutParams);
        rgInvoiceType.setOnCheckedChangeListener((group, checkedId) -> {
        });
        // The first title option hides the unit field and asks only for a name; any other option
        // shows the unit field and asks for a unit name.
        rgInvoiceRise.setOnCheckedChangeListener((radioGroup, id) -> {
            if (id == R.id.rb_invoice_rise_one) {
                etInvoiceUnit.setVisibility(View.GONE);
                etInvoiceName.setHint("名称");
            } else {
                etInvoiceUnit.setVisibility(View.VISIBLE);
                etInvoiceName.setHint("请输入单位名称");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.iv_close, R.id.tv_invoice_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_invoice_sure:
                dismiss();
                break;
        }
    }
}
