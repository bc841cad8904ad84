/*
 * Binds each row's item into a data-binding layout and turns taps into single-tap, double-tap and
 * selection callbacks. onCreateViewHolder inflates getLayoutId and stores getVariableId in the
 * holder. Both onBindViewHolder forms end in the payload form, which sets the item, runs pending
 * bindings at once and attaches the tap handler. onTap tells a double tap from a single tap using
 * the last tap's row and time, and itemClick handles single taps so subclasses can override it.
 */
package com.zalrerex.cloudlive.core.play.live.rtc.base;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list whose rows are data bindings of one layout, each given its item as the getVariableId
 * variable. A tap on a row tells the item listener (and, when the select function is on, makes
 * the row the selected one); a second tap within DOUBLE_TAP_MILLIS tells the double-tap listener.
 */
public abstract class BaseDatabindingAdapter<T> extends RecyclerView.Adapter<BaseDatabindingAdapter.ViewHolder<T>> {
    public static final long DOUBLE_TAP_MILLIS = 300;

    protected Context mContext;
    /**
     * After setDataList this is the caller's own list, not a copy, so outside changes show only
     * once the adapter is notified.
     */
    protected List<T> dataList = new ArrayList<>();
    protected int selectPosition;
    private OnItemClickListener<T> onItemClickListener;
    private OnItemDoubleClickListener<T> onItemDoubleClickListener;
    protected OnChildClickListener<T> onChildClickListener;
    private long lastTapTime;
    private int lastTapPosition = -1;

    protected abstract int getLayoutId();

    protected abstract int getVariableId();

    public boolean isOpenSelectFunction() {
        return false;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Adds without notifying, so the caller must call a notify method afterwards. The cast is
     * unchecked, so an item of another type is stored as it is.
     */
    @SuppressWarnings("unchecked")
    public void addData(Object data) {
        dataList.add((T) data);
    }

    @NonNull
    @Override
    public ViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(), parent, false);
        return new ViewHolder<>(binding, getVariableId());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<T> holder, int position) {
        // Routes full binds through the payload form so subclasses override one method. Payloads
        // are ignored here, and every bind sets the whole item.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<T> holder, int position, @NonNull List<Object> payloads) {
        T item = dataList.get(position);
        holder.getBinding().setVariable(holder.variableId, item);
        // Runs the binding now rather than on the next frame, so the row's views hold the new item
        // as soon as bind returns.
        holder.getBinding().executePendingBindings();
        // Passes the holder's position at tap time rather than the bind-time position, which can
        // be stale after moves.
        holder.itemView.setOnClickListener(v -> onTap(holder.getBinding(), holder.getAdapterPosition()));
    }

    private void onTap(ViewDataBinding binding, int position) {
        // Drops taps on a holder with no position (getAdapterPosition gives -1 while a row is
        // removed) and taps past the end of the list.
        if (position < 0 || position >= dataList.size()) return;
        T item = dataList.get(position);
        long now = SystemClock.uptimeMillis();
        // Example: a tap on row 3 at 1000 ms records row 3 and 1000 and fires a single tap.
        // Another tap on row 3 at 1200 ms is 200 ms later, below 300, so it fires only the double
        // tap. With no double-tap listener, every tap counts as a single tap.
        if (position == lastTapPosition && now - lastTapTime < DOUBLE_TAP_MILLIS && onItemDoubleClickListener != null) {
            // Resetting the row makes a third quick tap start a new pair instead of firing another
            // double tap.
            lastTapPosition = -1;
            onItemDoubleClickListener.onItemDoubleClick(item, position);
            return;
        }
        lastTapPosition = position;
        lastTapTime = now;
        itemClick(binding, item, position);
    }

    /** A single tap on a row. */
    protected void itemClick(ViewDataBinding binding, T item, int position) {
        // Selection redraws every row so both the old and the new selected rows change.
        // selectPosition starts at 0.
        if (isOpenSelectFunction()) {
            selectPosition = position;
            notifyDataSetChanged();
        }
        if (onItemClickListener != null) onItemClickListener.onItemClick(item, position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemDoubleClickListener(OnItemDoubleClickListener<T> listener) {
        this.onItemDoubleClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener<T> listener) {
        this.onChildClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T data, int position);
    }

    public interface OnItemDoubleClickListener<T> {
        void onItemDoubleClick(T data, int position);
    }

    public interface OnChildClickListener<T> {
        void onClick(View view, T data, int position);
    }

    public static class ViewHolder<T> extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;
        /**
         * Tells the bind which binding variable receives this row's item; it can differ by view
         * type.
         */
        final int variableId;

        public ViewHolder(ViewDataBinding binding, int variableId) {
            super(binding.getRoot());
            this.binding = binding;
            this.variableId = variableId;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
