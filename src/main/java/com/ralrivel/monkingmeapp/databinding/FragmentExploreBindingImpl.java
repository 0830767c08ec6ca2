/*
 * Binds the explore layout to an ExploreViewModel: it shows either the error view or the list,
 * depending on whether the hashtag list binder's state is ERROR_FIRST, and sends search-bar clicks
 * to viewModel.search(). Setting the view model, or a change in the observed listState LiveData,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * and walks from viewModel to hashtagsListBinder to listState to its value and status, stopping at
 * the first null. The click listener is created once in the constructor and attached only on a
 * full invalidation.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrivel.monkingmeapp.R;

public class FragmentExploreBindingImpl extends FragmentExploreBinding implements com.ralrivel.monkingmeapp.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts in this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only error_view is located by id, into slot 4; the other views are found by binding
        // tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_view, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * ConstraintLayout from slot 2; its tag is cleared, but no expression in executeBindings
     * touches it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentExploreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: going by the casts below, 0 is the root, 1 the search bar, 2 the
        // ConstraintLayout, 3 the RecyclerView and 4 the error view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the listState LiveData under id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.searchBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 1);
        // The listener created just above carries source id 1 and targets this binding, so its
        // clicks return to _internalCallbackOnClick; invalidateAll then sets 0x4 so that the first
        // pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listener, and under the 0x7 mask it
                // also forces the state walk.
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
        // 2 is the viewModel variable id; other ids return false.
        if (2 == variableId) {
            setViewModel((com.ralrivel.monkingmeapp.ui.explore.ExploreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrivel.monkingmeapp.ui.explore.ExploreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls under 0x7 but not 0x4, so a new view model redoes the visibility without
            // re-attaching the listener, which reads mViewModel only at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on local field 0 only ever being the listState LiveData
                // registered in executeBindings.
                return onChangeViewModelHashtagsListBinderListState((androidx.lifecycle.LiveData<com.ralrivel.monkingmeapp.listing.providers.helpers.ListState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHashtagsListBinderListState(androidx.lifecycle.LiveData<com.ralrivel.monkingmeapp.listing.providers.helpers.ListState> ViewModelHashtagsListBinderListState, int fieldId) {
        // Only field id 0 marks 0x1 and returns true, which leads to a rebind.
        if (fieldId == 0) {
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
            // Copying and clearing under the lock lets changes that arrive mid-pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrivel.monkingmeapp.ui.explore.ExploreViewModel viewModel = mViewModel;
        boolean viewModelHashtagsListBinderListStateStatusErrorFirst = false;
        com.ralrivel.monkingmeapp.listing.binder.ListBinder<com.ralrivel.monkingmeapp.model.old.HashtagEntity> viewModelHashtagsListBinder = null;
        com.ralrivel.monkingmeapp.listing.providers.helpers.ListState viewModelHashtagsListBinderListStateValue = null;
        com.ralrivel.monkingmeapp.listing.providers.helpers.ListState.Status viewModelHashtagsListBinderListStateValueStatus = null;
        androidx.lifecycle.LiveData<com.ralrivel.monkingmeapp.listing.providers.helpers.ListState> viewModelHashtagsListBinderListState = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model, binder or LiveData leaves the later values null, and the
                // registration below then stops observing any earlier LiveData.
                if (viewModel != null) {
                    // read viewModel.hashtagsListBinder
                    viewModelHashtagsListBinder = viewModel.getHashtagsListBinder();
                }


                if (viewModelHashtagsListBinder != null) {
                    // read viewModel.hashtagsListBinder.listState
                    viewModelHashtagsListBinderListState = viewModelHashtagsListBinder.getListState();
                }
                // Observes the current listState in slot 0, so later changes arrive through
                // onFieldChange with local id 0.
                updateLiveDataRegistration(0, viewModelHashtagsListBinderListState);


                if (viewModelHashtagsListBinderListState != null) {
                    // read viewModel.hashtagsListBinder.listState.getValue()
                    viewModelHashtagsListBinderListStateValue = viewModelHashtagsListBinderListState.getValue();
                }


                // A null value or null status compares unequal to ERROR_FIRST, so the flag is
                // false, just as for any other status.
                if (viewModelHashtagsListBinderListStateValue != null) {
                    // read viewModel.hashtagsListBinder.listState.value.status
                    viewModelHashtagsListBinderListStateValueStatus = viewModelHashtagsListBinderListStateValue.getStatus();
                }


                // read viewModel.hashtagsListBinder.listState.value.status == com.ralrivel.monkingmeapp.listing.providers.helpers.ListState.Status.ERROR_FIRST
                viewModelHashtagsListBinderListStateStatusErrorFirst = (viewModelHashtagsListBinderListStateValueStatus) == (com.ralrivel.monkingmeapp.listing.providers.helpers.ListState.Status.ERROR_FIRST);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same flag goes to opposite helpers for the error view and the list, so the two
            // switch together.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.goneUnless(this.errorView, viewModelHashtagsListBinderListStateStatusErrorFirst);
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.visibleUnless(this.recyclerView, viewModelHashtagsListBinderListStateStatusErrorFirst);
        }
        // Only a full invalidation attaches the listener; the listener object is created once and
        // never replaced.
        if ((dirtyFlags & 0x4L) != 0) {

            this.searchBar.setOnClickListener(mCallback8);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralrivel.monkingmeapp.ui.explore.ExploreViewModel viewModel = mViewModel;


        // mViewModel is read once into a local; a click before any view model is set, or after it
        // is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.search();
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback8;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hashtagsListBinder.listState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
