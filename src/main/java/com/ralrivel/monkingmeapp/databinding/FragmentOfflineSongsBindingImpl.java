/*
 * Keeps the offline songs screen's empty-state container, song list and included empty-songs
 * binding in step with the view model. setViewModel and LiveData changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * re-reads isSongsListEmpty, re-registers its observer, toggles the two views and hands the view
 * model to the included binding. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * forward to the included binding so that both refresh together.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrivel.monkingmeapp.BR;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt;

/**
 * Dirty bits: 0x1 isSongsListEmpty, 0x2 viewModel, 0x4 full invalidate.
 */
public class FragmentOfflineSongsBindingImpl extends FragmentOfflineSongsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 root, 1 list, 2 empty-state container, 3 the included
        // view_empty_songs binding placed inside slot 2, and 4 the toolbar, found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2,
            new String[] {"view_empty_songs"},
            new int[] {3},
            new int[] {R.layout.view_empty_songs});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final com.ralrivel.monkingmeapp.databinding.ViewEmptySongsBinding mboundView21;

    public FragmentOfflineSongsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of five entries laid out as in
        // the slot table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOfflineSongsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is used for the isSongsListEmpty
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.ralrivel.monkingmeapp.databinding.ViewEmptySongsBinding) bindings[3];
        // Links the included binding to this one as its container, so the two are driven together.
        setContainedBinding(this.mboundView21);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Leaves only the full-invalidate bit set, so the first executeBindings pass writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them in. Bit 0x4 alone matches both masks
                // in executeBindings, so every binding step runs.
                mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles only variable id 2, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.offline.OfflineSongsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.offline.OfflineSongsViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so a pass that sees bit 0x2 reads the
        // new value. Null is accepted and makes the list flag read as false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that its own LiveData bindings observe under
        // it.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isSongsListEmpty LiveData registered in executeBindings;
                // any other id reports no change.
                return onChangeViewModelIsSongsListEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSongsListEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSongsListEmpty, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Returning true tells the base class
        // to request a rebind.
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
            // The snapshot and clear happen under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.offline.OfflineSongsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSongsListEmpty = null;
        boolean viewModelIsSongsListEmptyGetValue = false;

        // Mask 0x7 covers every bit, so any change re-reads the flag.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSongsListEmpty
                    viewModelIsSongsListEmpty = viewModel.isSongsListEmpty();
                }
                // Re-registers slot 0 on each pass, replacing an older LiveData when the view
                // model changed. A null view model passes null here and drops the observer.
                updateLiveDataRegistration(0, viewModelIsSongsListEmpty);
                // safeUnbox turns a missing LiveData or an unset value into false. For example, a
                // view model whose LiveData holds null gives false, and the list side is shown.
                viewModelIsSongsListEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSongsListEmpty != null ? viewModelIsSongsListEmpty.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both views receive the same unboxed flag in one pass, so they switch together.
            ViewKt.goneUnless(this.mboundView2, viewModelIsSongsListEmptyGetValue);
            ViewKt.visibleUnless(this.recyclerView, viewModelIsSongsListEmptyGetValue);
        }
        // Mask 0x6 lets only a new view model or a full invalidate through. A change to the list
        // flag alone (0x1) skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView21.setViewModel(viewModel);
        }
        // Runs the included binding's pending work within this same pass.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSongsListEmpty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
