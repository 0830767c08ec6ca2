/*
 * Binds MyPlaylistsViewModel to the playlists screen: a back image view and a MaterialButton call
 * goBack and createPlaylist. The followed section's visibility follows the view model's
 * hideFollowedPlaylists LiveData. executeBindings registers that LiveData as observed field 0, so
 * a value change reaches onFieldChange, sets bit 0x1 and schedules another pass. Any of the three
 * bits makes the pass re-read the LiveData, and only 0x4 reattaches the two listeners.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrivel.monkingmeapp.BR;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt;

/**
 * Dirty bits: 0x1 hideFollowedPlaylists, 0x2 viewModel, 0x4 full invalidate.
 */
public class FragmentMyPlaylistsBindingImpl extends FragmentMyPlaylistsBinding implements com.ralrivel.monkingmeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two lists are located by id; the other bound views fill slots 0 to 3.
        sViewsWithIds.put(R.id.rvFollowedPlaylists, 4);
        sViewsWithIds.put(R.id.rvYourPlaylists, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;

    public FragmentMyPlaylistsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the back image, 2 the create button, 3 the followed section,
        // and 4 and 5 the lists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyPlaylistsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the hideFollowedPlaylists LiveData, tracked under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.followedSection.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 select goBack and createPlaylist in _internalCallbackOnClick.
        mCallback2 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also falls inside the 0x7 mask, so a full refresh re-reads the LiveData as
                // well as attaching listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view model; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.ralrivel.monkingmeapp.ui.library.sections.playlists.MyPlaylistsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrivel.monkingmeapp.ui.library.sections.playlists.MyPlaylistsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The pass this schedules calls getHideFollowedPlaylists again, so switching models
            // moves the observation to the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHideFollowedPlaylists((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHideFollowedPlaylists(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelHideFollowedPlaylists, int fieldId) {
        // Only a BR._all notification marks the section dirty; returning true asks the base class
        // for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass uses one model.
        com.ralrivel.monkingmeapp.ui.library.sections.playlists.MyPlaylistsViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelHideFollowedPlaylists = null;
        boolean viewModelHideFollowedPlaylistsGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hideFollowedPlaylists
                    viewModelHideFollowedPlaylists = viewModel.getHideFollowedPlaylists();
                }
                // This also runs with a null view model; registering null stops observing the
                // previous LiveData, so an old model can no longer trigger passes.
                updateLiveDataRegistration(0, viewModelHideFollowedPlaylists);
                // safeUnbox turns a missing LiveData or a null value into false. Example: a value
                // of true passes true to visibleUnless, while having no view model passes false.
                viewModelHideFollowedPlaylistsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideFollowedPlaylists != null ? viewModelHideFollowedPlaylists.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewKt.visibleUnless(this.followedSection, viewModelHideFollowedPlaylistsGetValue);
        }
        // Example: a LiveData change sets only 0x1, so visibility updates while the listeners
        // attached earlier stay in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrivel.monkingmeapp.ui.library.sections.playlists.MyPlaylistsViewModel viewModel = mViewModel;
        // Clicks that arrive with no view model set are dropped.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.goBack();
                break;
            }
            case 2: {
                viewModel.createPlaylist();
                break;
            }
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hideFollowedPlaylists
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
