// Stand-in for gesture-recycler's GestureManager (com.thesurix.gesturerecycler, not served): attaches the
// drag and swipe gestures to a RecyclerView whose adapter is a GestureAdapter.
package com.thesurix.gesturerecycler;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class GestureManager {

    private GestureManager(Builder builder) {
        new ItemTouchHelper(new Callback(builder)).attachToRecyclerView(builder.recyclerView);
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private boolean longPressDrag;
        private boolean swipe;
        private int dragFlags;
        private int swipeFlags;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /**
         * Ignored here; in gesture-recycler, manual drag starts a drag when the row's drag handle
         * is touched.
         */
        public Builder setManualDragEnabled(boolean enabled) {
            return this;
        }

        public Builder setLongPressDragEnabled(boolean enabled) {
            longPressDrag = enabled;
            return this;
        }

        public Builder setDragFlags(int flags) {
            dragFlags = flags;
            return this;
        }

        public Builder setSwipeEnabled(boolean enabled) {
            swipe = enabled;
            return this;
        }

        public Builder setSwipeFlags(int flags) {
            swipeFlags = flags;
            return this;
        }

        public GestureManager build() {
            return new GestureManager(this);
        }
    }

    private static class Callback extends ItemTouchHelper.Callback {
        private final Builder builder;

        Callback(Builder builder) {
            this.builder = builder;
        }

        private GestureAdapter<?, ?> adapter() {
            return (GestureAdapter<?, ?>) builder.recyclerView.getAdapter();
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
            GestureViewHolder gesture = (GestureViewHolder) holder;
            return makeMovementFlags(gesture.canDrag() ? builder.dragFlags : 0,
                    builder.swipe && gesture.canSwipe() ? builder.swipeFlags : 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return builder.longPressDrag;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from,
                              @NonNull RecyclerView.ViewHolder to) {
            return adapter().onItemMove(from.getAdapterPosition(), to.getAdapterPosition());
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
            adapter().onItemDismissed(holder.getAdapterPosition());
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            GestureViewHolder gesture = (GestureViewHolder) holder;
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && gesture.getBackgroundView() != null) {
                gesture.getForegroundView().setTranslationX(dX);
            } else {
                super.onChildDraw(c, recyclerView, holder, dX, dY, actionState, isCurrentlyActive);
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
            super.clearView(recyclerView, holder);
            ((GestureViewHolder) holder).getForegroundView().setTranslationX(0);
            adapter().onDragEnded();
        }
    }
}
