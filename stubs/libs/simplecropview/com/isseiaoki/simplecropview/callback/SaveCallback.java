// Stand-in for SimpleCropView's SaveCallback (com.isseiaoki:simplecropview, not served): the app passes none.
package com.isseiaoki.simplecropview.callback;

public interface SaveCallback {
}
