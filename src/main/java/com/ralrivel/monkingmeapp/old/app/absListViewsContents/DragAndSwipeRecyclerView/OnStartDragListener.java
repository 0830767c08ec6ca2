package com.ralrivel.monkingmeapp.old.app.absListViewsContents.DragAndSwipeRecyclerView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * It's next important to remember that ItemTouchHelper only handles the swiping and dragging callbacks but doesn't actually start a drag operation automatically at any point.
 * We need to define a listener interface to signal the current Activity that whenever user is pressing on the drag handle one of the items should start being dragged.
 * Secondly, ItemTouchHelper must start drag and therefore we also pass in the ViewHolder to provide access to feedback methods we've created prior.
 */
public interface OnStartDragListener {
    /**
     * Called on ACTION_DOWN on a row's drag handle; the implementer must start the drag for
     * viewHolder itself.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);

}
