/*
 * Callback pair for reporting a change in scroll direction, upward or downward.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

public interface OnDetectScrollListener {
        public void onUpScrolling();
        public void onDownScrolling();
}
