/*
 * Binds the playlists collection screen's views to a PlaylistsCollectionViewModel. Three Boolean
 * LiveData values drive the swipe-refresh spinner and the visibility of two playlist sections, the
 * swipe gesture calls the view model's refresh, and four clickable views call its create and open
 * actions. A new view model from setViewModel or a new LiveData value reported through
 * onFieldChange only sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose mask they touch. Clicks go through
 * numbered OnClickListener callbacks that land in _internalCallbackOnClick and read the current
 * view model at click time.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrivel.monkingmeapp.BR;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt;

public class FragmentPlaylistsCollectionBindingImpl extends FragmentPlaylistsCollectionBinding implements com.ralrivel.monkingmeapp.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 9 to 11 in the array
        // mapBindings fills, which is why the public constructor sizes it at 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.followed_section_title, 9);
        sViewsWithIds.put(R.id.followed_section_description, 10);
        sViewsWithIds.put(R.id.followed_section_divider, 11);
    }
    // views
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    /**
     * Button whose clicks go through callback 1, which calls createPlaylist.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    /**
     * Clickable container for callback 2, which calls openOfflineSongs.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Clickable container for callback 3, which calls openSavedSongs.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Clickable container for callback 4, which calls openDeviceSongs.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * Text that gets the same hideFollowedPlaylists flag as rvFollowedPlaylists, so the two change
     * together.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Text that gets the same hideMyPlaylists flag as rvYourPlaylists.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private OnRefreshListenerImpl mViewModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    /**
     * mapBindings walks the inflated tree and fills a 12-slot array indexed by the layout's
     * binding positions plus the id-only slots registered above, and the private constructor then
     * unpacks that array.
     */
    public FragmentPlaylistsCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPlaylistsCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, which are the LiveData ids 0, 1 and 2 that
        // onFieldChange dispatches on. The id-only views and both RecyclerViews go to the
        // superclass, which exposes them as fields.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        // The tags were only needed for mapBindings to find each view, so they are cleared once
        // the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvFollowedPlaylists.setTag(null);
        this.rvYourPlaylists.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback25 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 4);
        // Each callback carries the source id that _internalCallbackOnClick switches on: 1 create,
        // 2 offline, 3 saved and 4 device. They are built once here and are final.
        mCallback23 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view. It runs after
        // the callbacks exist because that pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means a full rebind. The other bits are 0x1 hideMyPlaylists, 0x2
                // isRefreshing, 0x4 hideFollowedPlaylists and 0x8 a new view model. Assigning
                // instead of OR-ing drops the lower bits, which are still covered because every
                // mask in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this binding accepts; any other id changes nothing and
        // returns false.
        if (2 == variableId) {
            setViewModel((com.ralrivel.monkingmeapp.ui.collection.pages.playlists.PlaylistsCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrivel.monkingmeapp.ui.collection.pages.playlists.PlaylistsCollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model only sets bit 0x8. All three LiveData reads and the refresh
            // listener are redone because their masks include 0x8, but the click listeners are
            // left alone since they read mViewModel at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls in executeBindings: 0 is
        // hideMyPlaylists, 1 is isRefreshing and 2 is hideFollowedPlaylists. Returning true tells
        // the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHideMyPlaylists((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHideFollowedPlaylists((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHideMyPlaylists(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelHideMyPlaylists, int fieldId) {
        // LiveData changes arrive with BR._all, so any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideFollowedPlaylists(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelHideFollowedPlaylists, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsRefreshingGetValue = false;
        OnRefreshListenerImpl viewModelRefreshListener = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelHideFollowedPlaylists = null;
        boolean viewModelHideFollowedPlaylistsGetValue = false;
        com.ralrivel.monkingmeapp.ui.collection.pages.playlists.PlaylistsCollectionViewModel viewModel = mViewModel;
        boolean viewModelHideMyPlaylistsGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelHideMyPlaylists = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;

        // 0x1f is the union of all five bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after setViewModel alone, dirtyFlags is 0x8, and 0x8 & 0x18 is nonzero, so
            // the listener is retargeted at the new model.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::refresh
                        if (mViewModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) {
                            // A single OnRefreshListenerImpl is created lazily and then reused;
                            // only its target view model is swapped.
                            mViewModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl();
                        }
                        // With a null view model this branch is skipped and the local stays null,
                        // so setOnRefreshListener below clears the listener.
                        viewModelRefreshListener = mViewModelRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener.setValue(viewModel);
                    }
            }

            // Runs for a hideMyPlaylists change, a new view model or a full rebind (0x1, 0x8 and
            // 0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::hideMyPlaylists
                        viewModelHideMyPlaylists = viewModel.getHideMyPlaylists();
                    }
                    // Called even when the view model is null, so observer slot 0 always follows
                    // the current LiveData, including none. safeUnbox below then turns a missing
                    // value into false.
                    updateLiveDataRegistration(0, viewModelHideMyPlaylists);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel::hideMyPlaylists.getValue())
                    viewModelHideMyPlaylistsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideMyPlaylists != null ? viewModelHideMyPlaylists.getValue() : null);
            }
            // Mask 0x1a covers an isRefreshing change, a new view model or a full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    updateLiveDataRegistration(1, viewModelIsRefreshing);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel::isRefreshing.getValue())
                    viewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
            }
            // Mask 0x1c covers a hideFollowedPlaylists change, a new view model or a full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::hideFollowedPlaylists
                        viewModelHideFollowedPlaylists = viewModel.getHideFollowedPlaylists();
                    }
                    updateLiveDataRegistration(2, viewModelHideFollowedPlaylists);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel::hideFollowedPlaylists.getValue())
                    viewModelHideFollowedPlaylistsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideFollowedPlaylists != null ? viewModelHideFollowedPlaylists.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setOnRefreshListener(viewModelRefreshListener);
        }
        // Click listeners are attached only on a full rebind (0x10). They hold fixed callbacks
        // rather than the view model, so a model change does not require reattaching them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback22);
            this.mboundView2.setOnClickListener(mCallback23);
            this.mboundView3.setOnClickListener(mCallback24);
            this.mboundView4.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The value is false when there is no view model or no value, so the spinner is
            // switched off in that case.
            this.mboundView0.setRefreshing(viewModelIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The header text and its list receive the same flag so their visibility always moves
            // together.
            ViewKt.visibleUnless(this.mboundView5, viewModelHideFollowedPlaylistsGetValue);
            ViewKt.visibleUnless(this.rvFollowedPlaylists, viewModelHideFollowedPlaylistsGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewKt.visibleUnless(this.mboundView7, viewModelHideMyPlaylistsGetValue);
            ViewKt.visibleUnless(this.rvYourPlaylists, viewModelHideMyPlaylistsGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrivel.monkingmeapp.ui.collection.pages.playlists.PlaylistsCollectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.openOfflineSongs()
        boolean viewModelOnClickOpenOfflineSongsAndroidViewViewJavaLangObjectNull = false;
        // viewModel.openDeviceSongs()
        boolean viewModelOnClickOpenDeviceSongsAndroidViewViewJavaLangObjectNull = false;
        // viewModel.openSavedSongs()
        boolean viewModelOnClickOpenSavedSongsAndroidViewViewJavaLangObjectNull = false;
        // viewModel.createPlaylist()
        boolean viewModelOnClickCreatePlaylistAndroidViewViewJavaLangObjectNull = false;



        // The first switch decides, per source id, whether the call may be made. Every case
        // requires the view model, read once into a local at entry, to be non-null, so a click
        // with no view model does nothing.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.openDeviceSongs()
                    viewModelOnClickOpenDeviceSongsAndroidViewViewJavaLangObjectNull = true;
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.createPlaylist()
                    viewModelOnClickCreatePlaylistAndroidViewViewJavaLangObjectNull = true;
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.openOfflineSongs()
                    viewModelOnClickOpenOfflineSongsAndroidViewViewJavaLangObjectNull = true;
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.openSavedSongs()
                    viewModelOnClickOpenSavedSongsAndroidViewViewJavaLangObjectNull = true;
                }
                break;
            }
        }
        // The second switch makes the call chosen above on that same local, so a view model
        // swapped mid-click is not seen.
        switch(sourceId) {
            case 4: {
                if (viewModelOnClickOpenDeviceSongsAndroidViewViewJavaLangObjectNull) {
                        viewModel.openDeviceSongs();
                }
                break;
            }
            case 1: {
                if (viewModelOnClickCreatePlaylistAndroidViewViewJavaLangObjectNull) {
                        viewModel.createPlaylist();
                }
                break;
            }
            case 2: {
                if (viewModelOnClickOpenOfflineSongsAndroidViewViewJavaLangObjectNull) {
                        viewModel.openOfflineSongs();
                }
                break;
            }
            case 3: {
                if (viewModelOnClickOpenSavedSongsAndroidViewViewJavaLangObjectNull) {
                        viewModel.openSavedSongs();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        /**
         * Target of the refresh gesture, replaced through setValue on every rebind that touches
         * the view model.
         */
        private com.ralrivel.monkingmeapp.ui.collection.pages.playlists.PlaylistsCollectionViewModel value;
        public OnRefreshListenerImpl setValue(com.ralrivel.monkingmeapp.ui.collection.pages.playlists.PlaylistsCollectionViewModel value) {
            this.value = value;
            // Returning null for a null view model lets a caller pass the result straight to
            // setOnRefreshListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // executeBindings calls setValue only with a non-null view model, so value is set
            // whenever this listener is attached.
            this.value.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
/* callback fields start */
    private final View.OnClickListener mCallback25;
    /**
     * These are final and built in the constructor, so any full rebind can attach them.
     */
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback22;
/* callback fields end */
}
