package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Endless scrolling: calls onLoadMore once when the last visible row comes within visibleThreshold
 * rows of the end, then waits for onLoaded before it asks again; after nothingMoreToLoad it stops
 * asking.
 */
public abstract class MMScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;
    private final int visibleThreshold;
    private boolean loading = false;
    private boolean nothingMore = false;

    public MMScrollListener(LinearLayoutManager layoutManager, int visibleThreshold) {
        this.layoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold;
    }

    public MMScrollListener(GridLayoutManager layoutManager, int visibleThreshold) {
        this((LinearLayoutManager) layoutManager, visibleThreshold * layoutManager.getSpanCount());
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (loading || nothingMore || (dx == 0 && dy == 0)) return;
        int total = layoutManager.getItemCount();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (total > 0 && lastVisible + visibleThreshold >= total) {
            loading = true;
            onLoadMore();
        }
    }

    /** The requested page arrived: the next approach to the end asks for more. */
    public void onLoaded() {
        loading = false;
    }

    public void nothingMoreToLoad() {
        nothingMore = true;
    }

    public abstract void onLoadMore();
}
