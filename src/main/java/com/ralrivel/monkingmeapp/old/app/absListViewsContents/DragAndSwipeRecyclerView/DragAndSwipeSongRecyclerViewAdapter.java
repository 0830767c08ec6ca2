package com.ralrivel.monkingmeapp.old.app.absListViewsContents.DragAndSwipeRecyclerView;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.MainViewHolder;
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * We also have to hook our ItemTouchHelper to RecyclerView and implement CustomItemTouchHelperAdapter on an Adapter to attach it to our RecyclerView.java.
 * Because we want to have a nice UX whenever user interacts with items of our List (dropping, moving, etc.) our Adapter must also implement
 * ItemTouchHelper.ViewHolder interface because it's needed to handle feedback as we don't want user to see whichever item that's being dragged around at that exact moment.
 *
 */
public abstract class DragAndSwipeSongRecyclerViewAdapter extends RecyclerView.Adapter<DragAndSwipeSongRecyclerViewAdapter.ItemViewHolder> implements CustomItemTouchHelperAdapter  {
    private ArrayList<JSONObject> dataList;
    private Fragment fragment;
    private OnStartDragListener onStartDragListener;

    public DragAndSwipeSongRecyclerViewAdapter(ArrayList<JSONObject> jA, Fragment fragment, OnStartDragListener onStartDragListener) {
        dataList = jA;
        this.fragment = fragment;
        this.onStartDragListener = onStartDragListener;
    }

    /**
     * RecyclerView adapter's onCreateViewHolder() is the place where normally you inflate the layout and create an instance of the ViewHolder class.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_song_drag_and_swipe_list_element, parent, false);
        return new ItemViewHolder(v);
    }

    /**
     * onBindViewHolder() is the place where you bind your data to the View and also implement the drag-handle logic. As you can see, whenever drag-handle is touched we simply ask using MotionEvent that an item should start being dragged using onStartDragListener.
     */
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        JSONObject jO = getItem(position);
        try {
            // A missing name, authorsString or cover_img skips the rest of this block, but the
            // drag listener below is still set.
            holder.itemUpperText.setText(jO.getString("name"));
            holder.itemLowerText.setText(jO.getString("authorsString"));

            GlideApp.with(fragment)
                    .load(jO.getString("cover_img"))
                    .centerCrop()
                    .placeholder(R.drawable.image_song)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .into(holder.itemCover);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        holder.itemDragger.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A drag starts as soon as the handle is touched, with no long press needed.
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    onStartDragListener.onStartDrag(holder);

                }
                // Returning false lets the event carry on to other handlers.
                return false;
            }
        });
    }

    private JSONObject getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * To take this functionality one step further, we need to implement our CustomItemTouchHelperAdapter in the Adapter itself. We define some boilerplate logic in onItemMove() and ondismissed(), but the real magic will happen in their custom implementations.
     */
    @Override public boolean onItemMove(int fromPosition, int toPosition) {
        // Adjacent swaps shift the item one slot at a time. For example, 1→4 swaps (1,2), (2,3),
        // (3,4): the item ends at 4 and items 2–4 move up one.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(dataList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(dataList, i, i - 1);
            }
        }
        // Called after dataList is reordered and before the RecyclerView is told.
        customOnItemMove(fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    public abstract void customOnItemMove(int fromPosition, int toPosition);

    @Override public void onItemDismiss(int position) {
        // Removed before customOnItemDismiss, so position there no longer refers to an entry in
        // dataList.
        dataList.remove(position);
        customOnItemDismiss(position);
        notifyItemRemoved(position);
    }

    public abstract void customOnItemDismiss(int position);

    public class ItemViewHolder extends MainViewHolder implements ItemTouchHelperViewHolder {
        private ImageView itemCover;
        private ImageView itemDragger;
        private TextView itemUpperText;
        private TextView itemLowerText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initializeViews(itemView);
        }

        @Override protected void initializeViews(View itemView) {
            itemCover = (ImageView) itemView.findViewById(R.id.imageViewSongCover);
            itemDragger = (ImageView) itemView.findViewById(R.id.dragger);
            itemUpperText = (TextView) itemView.findViewById(R.id.textViewSongTitle);
            itemLowerText = (TextView) itemView.findViewById(R.id.textViewSongAuthors);
        }

        @Override
        public void onItemSelected() {
            //  do nothing
        }

        @Override
        public void onItemClear() {
            //  do nothing
        }
    }

    /**
     * There is no notify call here, so the RecyclerView redraws only when something else notifies
     * it.
     */
    public void updateDataList(ArrayList<JSONObject> dataList) {
        this.dataList = dataList;
    }
}
