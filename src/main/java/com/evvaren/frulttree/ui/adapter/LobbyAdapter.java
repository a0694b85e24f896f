/*
 * RecyclerView adapter that shows each DynamicBean as two text lines, the nickname above the
 * content. MyTreeLobbyActivity uses it for both the friend list and the dynamics list. It uses the
 * platform two-line list item, so it needs no layout of its own, and it keeps the list it was
 * given without copying it.
 */
package com.evvaren.frulttree.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvaren.frulttree.bean.lobby.DynamicBean;

import java.util.List;

/**
 * 果树大厅的好友列表与好友动态：昵称 + 内容
 */
public class LobbyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<DynamicBean> list;

    public LobbyAdapter(List<DynamicBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // android.R.layout.simple_list_item_2 provides the text1 and text2 views that
        // onBindViewHolder fills.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(list.get(position).getNickName());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(list.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
