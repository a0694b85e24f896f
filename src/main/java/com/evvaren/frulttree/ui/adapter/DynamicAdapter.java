package com.evvaren.frulttree.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.bean.lobby.DynamicBean;

import java.util.List;

/**
 * 果树大厅的好友动态
 */
public class DynamicAdapter extends RecyclerView.Adapter<DynamicAdapter.Holder> {

    private final List<DynamicBean> list;

    public DynamicAdapter(List<DynamicBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        DynamicBean bean = list.get(position);
        holder.tvName.setText(bean.getNickName());
        holder.tvContent.setText(bean.getContent());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvContent;

        Holder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvContent = view.findViewById(R.id.tv_content);
        }
    }
}
