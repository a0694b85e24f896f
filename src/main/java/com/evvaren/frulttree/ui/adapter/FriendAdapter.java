package com.evvaren.frulttree.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.bean.user.User;
import com.evvaren.frulttree.utils.GlideUtils;

import java.util.List;

/**
 * 果树大厅的好友列表：头像 + 昵称
 */
public class FriendAdapter extends RecyclerView.Adapter<FriendAdapter.Holder> {

    private final List<User> list;

    public FriendAdapter(List<User> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        User user = list.get(position);
        GlideUtils.load(holder.itemView.getContext(), holder.ivHead, user.getHeadImg());
        holder.tvName.setText(user.getNickName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;

        Holder(View view) {
            super(view);
            ivHead = view.findViewById(R.id.iv_head);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
