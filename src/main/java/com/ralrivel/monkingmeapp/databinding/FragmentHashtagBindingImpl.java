/*
 * Keeps the hashtag screen's views in step with a HashtagViewModel by means of a bit set of dirty
 * flags. setViewModel and the LiveData change callbacks set bits under the object's lock and then
 * request a rebind. executeBindings takes the bits and clears them in one step, reads only the
 * view-model chains whose bits are set, re-registers observers on the LiveData it reads, and
 * writes the results to the views. Bit 0x1 marks the hashtag LiveData, 0x2 the playlist list
 * state, 0x4 the view model itself and 0x8 a full refresh. A new view model or a full refresh
 * therefore redraws every bound view.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrivel.monkingmeapp.BR;

public class FragmentHashtagBindingImpl extends FragmentHashtagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs a view id with the index of the bindings array that receives that view, so
        // mapBindings can place views it finds by id; here only index 4, which becomes errorView,
        // is filled this way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362227, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentHashtagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 5-slot array, one slot per captured view; the
        // private constructor casts each slot to the type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHashtagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: 0 for the hashtag LiveData and 1 for the playlist
        // list state, matching the cases in onFieldChange. Index 4 becomes errorView, 3 the list
        // and 1 the toolbar.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ralrivel.monkingmeapp.old.libraries.CollapsingToolbarLayoutWithCustomFont) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.toolBar.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets every bit the read and write phases test, so the first pass writes all views even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone passes every mask in executeBindings (0x8 &
                // 0xf, 0x8 & 0xe and 0x8 & 0xd are all nonzero), so every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are stale until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewModel variable, the same id sent to notifyPropertyChanged; any other id
        // returns false so the caller knows nothing was applied.
        if (2 == variableId) {
            setViewModel((com.ralrivel.monkingmeapp.ui.hashtag.HashtagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralrivel.monkingmeapp.ui.hashtag.HashtagViewModel ViewModel) {
        // The field is written before the dirty bit is set so the rebind reads the new model.
        // Passing null leads to a null toolbar title and a false error flag on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xe and 0xd, so a new view model re-reads both the list state and
            // the hashtag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHashtag((androidx.lifecycle.LiveData<com.ralrivel.monkingmeapp.model.old.HashtagEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaylistsListBinderListState((androidx.lifecycle.LiveData<com.ralrivel.monkingmeapp.listing.providers.helpers.ListState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHashtag(androidx.lifecycle.LiveData<com.ralrivel.monkingmeapp.model.old.HashtagEntity> ViewModelHashtag, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications (BR._all) mark the hashtag dirty; any other field id
            // is ignored and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPlaylistsListBinderListState(androidx.lifecycle.LiveData<com.ralrivel.monkingmeapp.listing.providers.helpers.ListState> ViewModelPlaylistsListBinderListState, int fieldId) {
        switch (fieldId) {
            // Same rule as the hashtag handler, but it sets bit 0x2 for the playlist list state.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.ralrivel.monkingmeapp.listing.providers.helpers.ListState> viewModelPlaylistsListBinderListState1 = null;
        java.lang.String viewModelHashtagValueValue = null;
        androidx.lifecycle.LiveData<com.ralrivel.monkingmeapp.model.old.HashtagEntity> viewModelHashtag = null;
        com.ralrivel.monkingmeapp.listing.providers.helpers.ListState.Status getStatusEntityValuesStatusError = null;
        com.ralrivel.monkingmeapp.model.old.HashtagEntity viewModelHashtagGetValue = null;
        com.ralrivel.monkingmeapp.ui.hashtag.HashtagViewModel viewModel = mViewModel;
        java.lang.String viewModelHashtagValue = null;
        com.ralrivel.monkingmeapp.listing.binder.ListBinder<com.ralrivel.monkingmeapp.model.old.PlaylistEntity> viewModelPlaylistsListBinder = null;
        com.ralrivel.monkingmeapp.listing.providers.helpers.ListState viewModelPlaylistsListBinderListStateGetValue = null;
        boolean viewModelPlaylistsListBinderListStateGetValueStatusErrorFirst = false;
        boolean getStatusEntityValuesStatus = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe covers list state, view model and full refresh; a hashtag change alone (0x1)
            // skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null
                    viewModelPlaylistsListBinderListStateGetValueStatusErrorFirst = (viewModel) != (null);
                if (viewModelPlaylistsListBinderListStateGetValueStatusErrorFirst) {


                    // read viewModel.getPlaylistsListBinder()
                    viewModelPlaylistsListBinder = viewModel.getPlaylistsListBinder();
                }
                if ((viewModelPlaylistsListBinder) != (null)) {


                    // read viewModel.getPlaylistsListBinder().getListState()
                    viewModelPlaylistsListBinderListState1 = viewModelPlaylistsListBinder.getListState();
                }
                // Moves the slot 1 observer to the LiveData just read, or drops it when the chain
                // gives null, so later emissions reach onFieldChange with id 1.
                updateLiveDataRegistration(1, viewModelPlaylistsListBinderListState1);

                if ((viewModelPlaylistsListBinderListState1) != (null)) {
                    // read viewModel.getPlaylistsListBinder().getListState().getValue()
                    viewModelPlaylistsListBinderListStateGetValue = viewModelPlaylistsListBinderListState1.getValue();
                }

                    // When the LiveData holds no value, the status stays null and the ERROR_FIRST
                    // test below yields false.
                    getStatusEntityValuesStatus = (viewModelPlaylistsListBinderListStateGetValue) != (null);
                if (getStatusEntityValuesStatus) {


                    // read viewModel.getPlaylistsListBinder().getListState().getValue().getStatus()
                    getStatusEntityValuesStatusError = viewModelPlaylistsListBinderListStateGetValue.getStatus();
                }


                // read viewModel.getPlaylistsListBinder().getListState().getValue().getStatus() == com.ralrivel.monkingmeapp.listing.providers.helpers.ListState.Status.ERROR_FIRST
                viewModelPlaylistsListBinderListStateGetValueStatusErrorFirst = (getStatusEntityValuesStatusError) == (com.ralrivel.monkingmeapp.listing.providers.helpers.ListState.Status.ERROR_FIRST);
            }
            // 0xd covers hashtag, view model and full refresh; a list-state change alone (0x2)
            // skips this block and leaves the title untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getHashtag()
                    viewModelHashtag = viewModel.getHashtag();
                }
                // Slot 0 follows the current hashtag LiveData so its emissions set bit 0x1 through
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelHashtag);


                if (viewModelHashtag != null) {
                    // read viewModel.getHashtag().getValue()
                    viewModelHashtagGetValue = viewModelHashtag.getValue();
                }


                if (viewModelHashtagGetValue != null) {
                    // read viewModel.getHashtag().getValue().getValue()
                    viewModelHashtagValue = viewModelHashtagGetValue.getValue();
                }

                // Null when the model, the LiveData or the entity is absent, and this null becomes
                // the toolbar title.
                viewModelHashtagValueValue = viewModelHashtagValue;
            }
        }
        // errorView and the list both follow the one ERROR_FIRST flag, errorView through
        // goneUnless and the list through visibleUnless.
        if ((dirtyFlags & 0xeL) != 0) {

            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.goneUnless(this.errorView, viewModelPlaylistsListBinderListStateGetValueStatusErrorFirst);
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.visibleUnless(this.recyclerView, viewModelPlaylistsListBinderListStateGetValueStatusErrorFirst);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Written only when a hashtag, view-model or full-refresh bit was set, using the value
            // read in this same pass.
            this.toolBar.setTitle(viewModelHashtagValueValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hashtag
        flag 1 (0x2L): viewModel.playlistsListBinder.listState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
