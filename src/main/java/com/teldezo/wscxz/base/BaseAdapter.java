/*
 * Base RecyclerView adapter for the app's simple lists. Rows are inflated from one layout, click
 * listeners are attached as each holder is created, and onBindViewHolder passes the row's item to
 * the subclass's onBind. The data list is held by reference, and setData and setItem notify the
 * view.
 */
package com.teldezo.wscxz.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over one item layout. A subclass binds each row in onBind; item clicks and
 * clicks on registered child views go to their listeners with the row's position.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Generic lookup, so callers can assign straight to the view type they expect. A wrong
         * type fails with ClassCastException at the call site.
         */
        @SuppressWarnings("unchecked")
        public <V extends View> V findViewById(int id) {
            return (V) itemView.findViewById(id);
        }
    }

    private final Context context;
    private final int layoutId;
    private List<T> data = new ArrayList<>();
    /**
     * Set in onAttachedToRecyclerView and passed to the listeners; it is null before the adapter
     * is attached.
     */
    private RecyclerView recyclerView;
    private OnItemClickListener itemClickListener;
    /**
     * Keyed by child view id; registering the same id again replaces its listener.
     */
    private final SparseArray<OnItemClickListener> childClickListeners = new SparseArray<>();

    public BaseAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing. Any
        // other list is kept as given, so later changes to it show only after a notify.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setItem(int position, T item) {
        data.set(position, item);
        notifyItemChanged(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnChildClickListener(int id, OnItemClickListener listener) {
        childClickListeners.put(id, listener);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
        // Listeners are attached only here. They must therefore be set before the list creates its
        // holders; listeners set later do not reach holders that already exist.
        if (itemClickListener != null) {
            // The position is read at click time, not bind time, so it stays correct after items
            // move. It can be NO_POSITION while the row is being removed.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(recyclerView, v, holder.getAdapterPosition()));
        }
        for (int i = 0; i < childClickListeners.size(); i++) {
            final OnItemClickListener listener = childClickListeners.valueAt(i);
            View child = holder.itemView.findViewById(childClickListeners.keyAt(i));
            // A registered id that is missing from this layout is skipped.
            if (child != null) {
                child.setOnClickListener(v -> listener.onItemClick(recyclerView, v, holder.getAdapterPosition()));
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        onBind(holder, data.get(position), position);
    }

    public abstract void onBind(ViewHolder holder, T item, int position);
}
