/*
 * Generic RecyclerView adapter base that owns the row list. It passes holder creation and binding
 * to two abstract methods, and each bind receives the row's item. setData replaces the list and
 * addData appends to it. Both redraw every row with notifyDataSetChanged.
 */
package com.dalletro.main.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：持有数据列表，子类只负责创建和绑定每一行。
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Never null: it starts empty, and setData swaps null for a new empty list, so getItemCount
     * and addData need no null check.
     */
    protected List<T> dataList = new ArrayList<>();

    public abstract RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType);

    public abstract void onBindItemHolder(RecyclerView.ViewHolder holder, int position, T item);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindItemHolder(holder, position, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public List<T> getDataList() {
        // Returns the live list. Changes made through it appear only after the caller notifies the
        // adapter.
        return dataList;
    }

    /**
     * 换成给定的列表(不复制，调用方之后对它的修改也会显示)
     */
    public void setData(List<T> list) {
        dataList = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored and causes no redraw.
     */
    public void addData(List<T> list) {
        if (list != null) {
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }
}
