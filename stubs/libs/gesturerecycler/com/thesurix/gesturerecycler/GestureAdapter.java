// Stand-in for gesture-recycler's GestureAdapter (com.thesurix.gesturerecycler, not served): a list adapter
// whose rows move and disappear with drag and swipe gestures, reporting each change to its listener.
package com.thesurix.gesturerecycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class GestureAdapter<T, K extends GestureViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnDataChangeListener<T> {
        void onItemRemoved(T item, int position);

        void onItemReorder(T item, int fromPos, int toPos);
    }

    private final List<T> data = new ArrayList<>();
    private OnDataChangeListener<T> dataChangeListener;
    private int dragFrom = -1;
    private int dragTo = -1;

    public void setData(List<T> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setDataChangeListener(OnDataChangeListener<T> listener) {
        dataChangeListener = listener;
    }

    boolean onItemMove(int from, int to) {
        if (dragFrom == -1) dragFrom = from;
        dragTo = to;
        Collections.swap(data, from, to);
        notifyItemMoved(from, to);
        return true;
    }

    void onItemDismissed(int position) {
        T item = data.remove(position);
        notifyItemRemoved(position);
        if (dataChangeListener != null) dataChangeListener.onItemRemoved(item, position);
    }

    void onDragEnded() {
        if (dragFrom != -1 && dragTo != -1 && dragFrom != dragTo && dataChangeListener != null) {
            dataChangeListener.onItemReorder(data.get(dragTo), dragFrom, dragTo);
        }
        dragFrom = dragTo = -1;
    }
}
