// Stand-in for gesture-recycler's GestureViewHolder (com.thesurix.gesturerecycler, not served): a row that
// may be dragged and swiped, moving its foreground view over its background view.
package com.thesurix.gesturerecycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GestureViewHolder extends RecyclerView.ViewHolder {

    public GestureViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract boolean canDrag();

    public abstract boolean canSwipe();

    @NonNull
    public View getForegroundView() {
        return itemView;
    }

    @Nullable
    public View getBackgroundView() {
        return null;
    }
}
