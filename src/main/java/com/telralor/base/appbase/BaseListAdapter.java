/*
 * Generic ListView adapter over a caller-supplied list. getView hands the recycled view and
 * position to the subclass's getItemView, and the parent is not passed on. A null list counts as
 * empty.
 */
package com.telralor.base.appbase;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 通用Adapter, 用户基于listview的adapter封装
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    /**
     * 上下文context实例
     */
    public Context context;

    /**
     * 用于adapter列表展示的数据源
     */
    public List<T> items;

    /**
     * 通用adapter初始化
     */
    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        // Keeps the caller's list reference, so later changes to that list show after
        // notifyDataSetChanged.
        this.items = items;
    }

    /**
     * 给adapter设置数据集，更新数据源
     */
    public void setItems(List<T> items) {
        // Swaps in the new reference and redraws the list; passing null makes getCount return 0.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 清除adapter数据
     */
    public void clear() {
        // Empties the held list in place, which also empties the caller's list because they share
        // it.
        if (this.items != null) {
            this.items.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        // No bounds or null check; the ListView only asks for positions below getCount.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(convertView, position);
    }

    /**
     * 获取子条目显示view
     */
    public abstract View getItemView(View convertView, int position);
}
