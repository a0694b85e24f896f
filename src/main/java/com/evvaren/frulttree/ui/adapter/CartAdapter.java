package com.evvaren.frulttree.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.bean.cart.CartBean;
import com.evvaren.frulttree.utils.GlideUtils;
import com.evvaren.frulttree.utils.MyUtils;

import java.util.List;

/**
 * 购物车商品列表，勾选变化时回调 onCheck
 */
public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {

    private final List<CartBean> list;
    private final Runnable onCheck;

    public CartAdapter(List<CartBean> list, Runnable onCheck) {
        this.list = list;
        this.onCheck = onCheck;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CartBean bean = list.get(position);
        GlideUtils.load(holder.itemView.getContext(), holder.ivGoods, bean.getGoodsImg());
        holder.tvName.setText(bean.getGoodsName());
        holder.tvSize.setText(bean.getSizeName());
        holder.tvPrice.setText(MyUtils.getMoneys(holder.itemView.getContext(), bean.getPrice()));
        holder.tvCount.setText("x" + bean.getCount());
        holder.cbCheck.setChecked(bean.isCheck());
        holder.cbCheck.setOnClickListener(v -> {
            bean.setCheck(holder.cbCheck.isChecked());
            onCheck.run();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbCheck;
        ImageView ivGoods;
        TextView tvName;
        TextView tvSize;
        TextView tvPrice;
        TextView tvCount;

        ViewHolder(View view) {
            super(view);
            cbCheck = view.findViewById(R.id.cb_check);
            ivGoods = view.findViewById(R.id.iv_goods);
            tvName = view.findViewById(R.id.tv_goods_name);
            tvSize = view.findViewById(R.id.tv_size_name);
            tvPrice = view.findViewById(R.id.tv_price);
            tvCount = view.findViewById(R.id.tv_count);
        }
    }
}
