/*
 * Holds the rows of a RecyclerView in one list and offers operations to add, insert at the front,
 * append, remove and replace items, each of which changes the list and then tells the RecyclerView
 * what changed. Subclasses create and bind the view holders and read rows through getItem.
 * setItems stores the given list itself rather than a copy, so later adds through this adapter
 * also change the caller's list.
 */
package com.app.baseproduct.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.listener.ItemSelectListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BasicRecycleAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list. The constructor starts it empty, and setItems ignores null.
     */
    protected List<T> items;

    protected Context context;

    protected ItemSelectListener listener;

    public BasicRecycleAdapter(@NonNull Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * 新增单个
     */
    public void addItem(T content) {
        // Adds the item, null included, and redraws every row rather than announcing one
        // insertion.
        if (getItems() != null) {
            items.add(content);
            notifyDataSetChanged();
        } else {
            List<T> data = new ArrayList<>();
            data.add(content);
            setItems(data);
        }
    }

    /**
     * 新增多个
     */
    public void addItems(List<T> list) {
        if (list == null) {
            return;
        }
        // Unlike appendItems, this path redraws the whole list rather than announcing an inserted
        // range.
        if (getItems() != null) {
            items.addAll(list);
            notifyDataSetChanged();
        } else {
            setItems(list);
        }
    }

    public void addItemFirst(T content) {
        // Unlike addItem, a null item is dropped here.
        if (content == null) {
            return;
        }
        if (getItems() != null) {
            items.add(0, content);
            notifyDataSetChanged();
        } else {
            addItem(content);
        }
    }

    public void addItemsFirst(List<T> list) {
        if (list == null) {
            return;
        }
        if (getItems() != null) {
            items.addAll(0, list);
            // Announces rows 0 to list.size()-1 as new. Adding 2 items to a list of 5 inserts rows
            // 0 and 1, and the old rows move to 2 through 6.
            notifyItemRangeInserted(0, list.size());
        } else {
            setItems(list);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * 追加多个
     */
    public void appendItems(List<T> list) {
        if (list == null) {
            return;
        }
        if (getItems() != null) {
            items.addAll(list);
            // The new rows start where the old list ended. A list of 5 with 3 appended has size 8,
            // so the range starts at 8 - 3 = 5 and covers 3 rows.
            notifyItemRangeInserted(items.size() - list.size(), list.size());
        } else {
            setItems(list);
        }
    }

    /**
     * 删除单个
     */
    public void removeItem(int position) {
        // List.remove(int) throws for a position outside 0 to size-1.
        getItems().remove(position);
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    protected T getItem(int position) {
        return items.get(position);
    }

    /**
     * Empties the list without any notify call, so the RecyclerView shows the change only after a
     * later notification.
     */
    public void clearItems() {
        if (items != null) {
            items.clear();
        }
    }

    public void setItems(List<T> items) {
        if (items == null) {
            return;
        }
        // Stores the caller's list by reference, so outside changes to it show up here on the next
        // redraw.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }
}
