package com.ralrivel.monkingmeapp.old.app.absListViewsContents.DragAndSwipeRecyclerView;

/**
 * Additionally, we need to declare some methods responsible for triggering some changes in a item which state changes (in terms of being touched by user).
 * We'll use his interface our Adapter.
 */
public interface ItemTouchHelperViewHolder {

    /**
     * Called when a drag or swipe starts; onItemClear is called when it ends.
     */
    void onItemSelected();

    void onItemClear();

}
