package com.draroro.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A list of items, each shown by a BaseViewHolder that the subclass creates.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final ArrayList<Object> data = new ArrayList<>();

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bindViewHolder(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** The live list; changing it directly tells the list nothing. */
    public ArrayList<Object> getData() {
        return data;
    }

    public void setData(ArrayList<?> objects) {
        data.clear();
        data.addAll(objects);
        notifyDataSetChanged();
    }

    /** Adds the items after the current ones. */
    public void append(ArrayList<?> objects) {
        int size = data.size();
        data.addAll(objects);
        if (size > 0 && !objects.isEmpty()) {
            notifyItemRangeInserted(size, objects.size());
        } else {
            notifyDataSetChanged();
        }
    }

    public void remove(Object item) {
        data.remove(item);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }
}
