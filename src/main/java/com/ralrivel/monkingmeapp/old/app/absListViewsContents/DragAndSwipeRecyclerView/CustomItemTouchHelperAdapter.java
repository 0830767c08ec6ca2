package com.ralrivel.monkingmeapp.old.app.absListViewsContents.DragAndSwipeRecyclerView;

/**
 * We need to create a CustomItemTouchHelperAdapter interface that we will later attach to the RecyclerView Adapter to receive onItemMove() and onItemDismiss() callbacks.
 */
public interface CustomItemTouchHelperAdapter {
    /**
     * CustomItemTouchHelperCallback ignores this return value and always reports the move as done.
     */
    boolean onItemMove(int fromPosition, int toPosition);
    void onItemDismiss(int position);
}
