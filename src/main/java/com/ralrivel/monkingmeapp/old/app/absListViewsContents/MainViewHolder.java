/*
 * Base holder for rows built by adapter subclasses; its constructor calls initializeViews so each
 * subclass finds its views once, when the holder is created.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MainViewHolder extends RecyclerView.ViewHolder {

    public MainViewHolder(View itemView) {
        super(itemView);
        // This runs before the subclass's field initializers, so any field with an explicit
        // initializer is reset after initializeViews has set it.
        initializeViews(itemView);
    }

    protected abstract void initializeViews(View itemView);
}
