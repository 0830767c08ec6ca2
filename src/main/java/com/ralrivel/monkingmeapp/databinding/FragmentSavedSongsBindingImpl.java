/*
 * Binds the saved songs screen to a SavedSongsViewModel and two included layouts, one for an empty
 * list and one for a load error. Two Boolean LiveData values, isSongsListEmpty and isLoadError,
 * decide the state of the two include containers and the RecyclerView, and the view model is also
 * handed to both included bindings. Changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings turns those bits into view updates and then runs the included bindings' pending
 * work in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to
 * both included bindings so they stay in step with this one.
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

public class FragmentSavedSongsBindingImpl extends FragmentSavedSongsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has seven slots: 0 is the root, 1 the RecyclerView, 2 and 3 the include
        // containers, 4 and 5 the included bindings placed inside them, and 6 the toolbar
        // registered by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"view_empty_songs"},
            new int[] {4},
            new int[] {R.layout.view_empty_songs});
        sIncludes.setIncludes(3, 
            new String[] {"view_load_error"},
            new int[] {5},
            new int[] {R.layout.view_load_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Child binding for the empty-songs layout inside mboundView2; it receives the same view
     * model.
     */
    @NonNull
    private final com.ralrivel.monkingmeapp.databinding.ViewEmptySongsBinding mboundView21;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Child binding for the load-error layout inside mboundView3; it also receives the same view
     * model.
     */
    @NonNull
    private final com.ralrivel.monkingmeapp.databinding.ViewLoadErrorBinding mboundView31;

    public FragmentSavedSongsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSavedSongsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: isSongsListEmpty (0) and isLoadError (1).
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.ralrivel.monkingmeapp.databinding.ViewEmptySongsBinding) bindings[4];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.ralrivel.monkingmeapp.databinding.ViewLoadErrorBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit map is 0x1 isSongsListEmpty changed, 0x2 isLoadError changed, 0x4 a new
                // view model and 0x8 a full rebind. Bits 0x10 and 0x20 exist only in the local
                // copy inside executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full rebind also refreshes the included layouts.
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending here.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.saved.SavedSongsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.saved.SavedSongsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every view mask (0xd, 0xc, 0xe and 0xf), so a new view model refreshes
            // all three containers and both children.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their own LiveData observation follows this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match updateLiveDataRegistration: 0 is isSongsListEmpty and 1 is isLoadError.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSongsListEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSongsListEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSongsListEmpty, int fieldId) {
        // Only BR._all, the id LiveData changes use, marks the field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change during the pass schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.saved.SavedSongsViewModel viewModel = mViewModel;
        boolean viewModelIsLoadErrorGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadError = null;
        boolean viewModelIsSongsListEmptyOrLoadError = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSongsListEmpty = null;
        boolean viewModelIsSongsListEmptyGetValue = false;

        // isSongsListEmpty is read on any dirty bit because the combined flag for the RecyclerView
        // depends on it.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel::isSongsListEmpty
                    viewModelIsSongsListEmpty = viewModel.isSongsListEmpty();
                }
                // Observer slot 0 follows the current LiveData, including null when there is no
                // view model.
                updateLiveDataRegistration(0, viewModelIsSongsListEmpty);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel::isSongsListEmpty.getValue())
                viewModelIsSongsListEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSongsListEmpty != null ? viewModelIsSongsListEmpty.getValue() : null);
            if ((dirtyFlags & 0xfL) != 0) {
                // Records the branch in local bits, 0x20 when the list is empty and 0x10 when it
                // is not. Only 0x10 leads to the extra isLoadError read below.
                if (viewModelIsSongsListEmptyGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Here isLoadError is read for its own change, a new view model or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel::isLoadError
                    viewModelIsLoadError = viewModel.isLoadError();
                }
                updateLiveDataRegistration(1, viewModelIsLoadError);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel::isLoadError.getValue())
                viewModelIsLoadErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadError != null ? viewModelIsLoadError.getValue() : null);
            }
        }
        // the load error state only matters for the list while the songs list is not empty
        if ((dirtyFlags & 0x10L) != 0) {

                // Example: with dirtyFlags 0x1 and a non-empty list, the 0xe check above fails but
                // 0x10 is now set, so isLoadError is read here. Without this read the OR below
                // would use the default false. When the list is empty (0x20) the OR is already
                // true, so the read is skipped.
                if (viewModel != null) {
                    // read viewModel::isLoadError
                    viewModelIsLoadError = viewModel.isLoadError();
                }
                updateLiveDataRegistration(1, viewModelIsLoadError);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel::isLoadError.getValue())
                viewModelIsLoadErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadError != null ? viewModelIsLoadError.getValue() : null);
        }
        // Any dirty bit recomputes the OR that feeds the RecyclerView.
        if ((dirtyFlags & 0xfL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel::isSongsListEmpty.getValue()) || androidx.databinding.ViewDataBinding.safeUnbox(viewModel::isLoadError.getValue())
                viewModelIsSongsListEmptyOrLoadError = ((viewModelIsSongsListEmptyGetValue) || (viewModelIsLoadErrorGetValue));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The empty-state container follows only isSongsListEmpty (mask 0xd).
            ViewKt.goneUnless(this.mboundView2, viewModelIsSongsListEmptyGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The children get the view model only when it changes or on a full rebind (mask 0xc).
            this.mboundView21.setViewModel(viewModel);
            this.mboundView31.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The error container follows only isLoadError (mask 0xe).
            ViewKt.goneUnless(this.mboundView3, viewModelIsLoadErrorGetValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The list receives the combined flag, so either an empty list or a load error affects
            // it.
            ViewKt.visibleUnless(this.recyclerView, viewModelIsSongsListEmptyOrLoadError);
        }
        // The included bindings run their own pending updates after the view model has been handed
        // to them above.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
