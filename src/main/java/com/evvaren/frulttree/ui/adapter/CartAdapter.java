/*
 * RecyclerView adapter for the shopping cart rows. Each row shows one CartBean's image, name,
 * size, price and count, and has a checkbox that writes straight back to the bean. After each
 * checkbox click the adapter runs the onCheck Runnable, so the owner can total the checked items
 * again. The adapter reads the list object it was given, so the owner's clear and addAll calls
 * show up after a notify.
 */
package com.evvaren.frulttree.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.bean.cart.CartBean;
import com.evvaren.frulttree.utils.GlideUtils;
import com.evvaren.frulttree.utils.MyUtils;

import java.util.List;

/**
 * 购物车商品列表，勾选变化时回调 onCheck
 */
public class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<CartBean> list;
    /**
     * Runs after every user check change; CartFragment passes setMoney here.
     */
    private final Runnable onCheck;

    public CartAdapter(List<CartBean> list, Runnable onCheck) {
        this.list = list;
        this.onCheck = onCheck;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An empty anonymous ViewHolder is enough because onBindViewHolder finds every child view
        // by id each time.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CartBean bean = list.get(position);
        View view = holder.itemView;
        GlideUtils.load(view.getContext(), view.findViewById(R.id.iv_goods), bean.getGoodsImg());
        ((TextView) view.findViewById(R.id.tv_goods_name)).setText(bean.getGoodsName());
        ((TextView) view.findViewById(R.id.tv_size_name)).setText(bean.getSizeName());
        ((TextView) view.findViewById(R.id.tv_price)).setText(MyUtils.getMoneys(view.getContext(), bean.getPrice()));
        ((TextView) view.findViewById(R.id.tv_count)).setText("x" + bean.getCount());
        CheckBox check = view.findViewById(R.id.cb_check);
        // setChecked during binding does not fire the click listener, so a recycled row shows the
        // bean's state without changing any bean.
        check.setChecked(bean.isCheck());
        // A click listener is used instead of a checked-change listener so that only user taps
        // update the bean; the listener is replaced on each bind, so it always belongs to the
        // current bean.
        check.setOnClickListener(v -> {
            bean.setCheck(check.isChecked());
            onCheck.run();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
