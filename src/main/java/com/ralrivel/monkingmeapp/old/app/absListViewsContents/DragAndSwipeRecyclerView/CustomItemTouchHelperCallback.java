package com.ralrivel.monkingmeapp.old.app.absListViewsContents.DragAndSwipeRecyclerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.extra.PixelsDpsConverter;

/**
 * We need implement a custom ItemTouchHelper. To do so, we first create a callback that will handle touch events and respond to them accordingly.
 */
public class CustomItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private CustomItemTouchHelperAdapter adapter;
    private Context context;
    private Paint bgPaint;
    public CustomItemTouchHelperCallback(CustomItemTouchHelperAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Rows can be dragged vertically and swiped only toward START.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = ItemTouchHelper.START;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        // Always reports the move as done, whatever onItemMove returns.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder source, int direction) {
        // The position is read at swipe time; the adapter removes that index.
        adapter.onItemDismiss(source.getAdapterPosition());
    }

    /**
     * In order to let user get a feedback we'll onSelectedChanged and clearView methods in custom callback.
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchHelperViewHolder) {
            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemSelected();
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
    }

    /**
     * If you choose to have long presses trigger dragging on your RecyclerView, them onMove() will be called automatically when necessary.
     * Similarly, the ItemTouchHelper will detect swipe events on your item Views and call onSwiped() on them.
     * These methods are guaranteed to be called on the main thread.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Get RecyclerView item from the ViewHolder
        int backgroundColor = context.getResources().getColor(R.color.red_soft);
        // Resources are fetched again on every frame.
        Drawable mBackground = context.getResources().getDrawable(R.mipmap.trash);
        // The icon is a 28dp square placed 16dp from the row's right edge and centered vertically.
        // For example, with a 72px row and a 28px icon, its top is row top + 22.
        int deleteIconMargin = PixelsDpsConverter.dpToPx(16);
        int deleteIconSize = PixelsDpsConverter.dpToPx(28);
        View itemView = viewHolder.itemView;

        // Calculate position of delete icon
        int itemHeight = itemView.getBottom() - itemView.getTop();
        int intrinsicWidth = deleteIconSize;
        int intrinsicHeight = deleteIconSize;

        int deleteIconLeft = itemView.getRight() - deleteIconMargin - intrinsicWidth;
        int deleteIconRight = itemView.getRight() - deleteIconMargin;
        int deleteIconTop = itemView.getTop() + (itemHeight - intrinsicHeight) / 2;
        int deleteIconBottom = deleteIconTop + intrinsicHeight;

        // Returning here also skips super.onChildDraw, so a row without an adapter position is not
        // translated.
        if(viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION)
            return;
        // Draw the red background and the delete icon
        if (Math.abs(dX) > Math.abs(dY)) {
            // The Paint is created once and reused across frames.
            if (bgPaint == null) {
                bgPaint = new Paint();
            }
            bgPaint.setColor(backgroundColor);
            // The rectangle spans from right + dX to the right edge; a START swipe in
            // left-to-right layouts gives a negative dX, so it covers the area the row has left.
            canvas.drawRect(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom(), bgPaint);
            mBackground.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom);
            mBackground.draw(canvas);
        }

        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }



}
