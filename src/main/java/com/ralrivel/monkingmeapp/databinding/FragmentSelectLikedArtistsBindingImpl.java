/*
 * Connects the select-liked-artists screen layout to a SelectLikedArtistsViewModel. The class
 * observes five LiveData values on the view model and records each change as a bit in mDirtyFlags.
 * executeBindings then re-reads only the values whose bits are set and pushes them into two
 * progress bars, two cards, two text views and the RecyclerView. Setting a view model, or calling
 * invalidateAll, marks every value dirty. Clicks on the three tappable views all go through
 * _internalCallbackOnClick, which picks a view-model action by source id.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrivel.monkingmeapp.BR;
import com.ralrivel.monkingmeapp.R;

/**
 * Dirty bits: 0x1 error message, 0x2 load-error flag, 0x4 selecting flag, 0x8 loading flag, 0x10
 * empty-selection flag, 0x20 view model replaced, 0x40 full invalidate. The branch bits 0x80 and
 * 0x100 exist only inside one executeBindings pass.
 */
public class FragmentSelectLikedArtistsBindingImpl extends FragmentSelectLikedArtistsBinding implements com.ralrivel.monkingmeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title view is found by id rather than by binding tag. It lands in slot 10,
        // after the tagged views at slots 0 to 9, which is why mapBindings is asked for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvArtistLikeTitle, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView9;
    /**
     * Each listener carries a source id (1, 2 or 3) that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FragmentSelectLikedArtistsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSelectLikedArtistsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, 0 to 4, that onFieldChange dispatches
        // on. Slot 5 is the list and slot 10 the title, both handed to the parent as public
        // fields.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view, so no binding tag stays on it
        // after setup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.card.MaterialCardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 3);
        // Must run after the listeners exist; otherwise the first pass would attach null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 rather than OR-ing is enough, because 0x40 appears in every mask
                // that executeBindings tests, so every value and the listeners are refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending pass whenever any bit, including a branch or invalidate bit, is
            // still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and it is routed to setViewModel. Any other id leaves
        // the binding untouched and returns false, so the caller knows the variable was not used
        // here.
        if (2 == variableId) {
            setViewModel((com.ralrivel.monkingmeapp.ui.onboarding.selectArtists.SelectLikedArtistsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrivel.monkingmeapp.ui.onboarding.selectArtists.SelectLikedArtistsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every value mask, so a new view model makes the next pass re-read
            // and re-register all five LiveData values. It is not 0x40, so the click listeners are
            // not attached again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so the slot-to-handler mapping here must match those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelecting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoadingArtists((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAreLikedArtistsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelLoadErrorMessage, int fieldId) {
        // A LiveData change arrives as BR._all. Any other field id is ignored and returns false,
        // so no rebind is requested.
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
    private boolean onChangeViewModelIsSelecting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSelecting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingArtists(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadingArtists, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreLikedArtistsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAreLikedArtistsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadError = null;
        java.lang.String ViewModelLoadErrorMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelLoadErrorMessage = null;
        boolean isLoadErrorGetValue = false;
        java.lang.Boolean isSelectingGetValue1 = null;
        boolean isNotSelectingViewModelIsSelecting = false;
        java.lang.Boolean isLoadingArtistsGetValue1 = null;
        java.lang.Boolean isLikedArtistsEmptyViewModelAreLikedArtistsEmpty = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadingArtists1 = null;
        boolean isLikedArtistsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSelecting1 = null;
        com.ralrivel.monkingmeapp.ui.onboarding.selectArtists.SelectLikedArtistsViewModel ViewModel = mViewModel;
        boolean isNotSelecting = false;
        java.lang.Boolean isLikedArtistsEmptyViewModelAreLikedArtistsEmpty2 = null;
        boolean isLoadingArtistsGetValue = false;
        boolean isSelecting = false;
        java.lang.Boolean isLoadErrorViewModelIsLoadError = null;
        java.lang.Boolean isLikedArtistsEmptyGetValue1 = null;
        boolean isLoadErrorRecyclerViewVisibleUnlessIsLoadErrorViewModelIsLoadError2 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAreLikedArtistsEmpty1 = null;
        boolean isLoadError = false;

        // 0x7f covers bits 0x1 through 0x40, so this block is skipped when no observed value and
        // no view model change is pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the message bit, view-model bit or invalidate bit. If the view model is
            // null, the message stays null and the text view receives null.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.loadErrorMessage
                        ViewModelLoadErrorMessage = ViewModel.getLoadErrorMessage();
                    }
                    // Swaps whatever LiveData was registered in slot 0 for the current one. After
                    // a view model change, only the new object's updates reach onFieldChange.
                    updateLiveDataRegistration(0, ViewModelLoadErrorMessage);


                    if (ViewModelLoadErrorMessage != null) {
                        // read ViewModel.loadErrorMessage.getValue()
                        ViewModelLoadErrorMessageGetValue = ViewModelLoadErrorMessage.getValue();
                    }
            }
            // 0x62 is the load-error bit plus the view-model and invalidate bits. A null LiveData
            // value unboxes to false, so the error card is treated as not shown.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isLoadError
                        ViewModelIsLoadError = ViewModel.isLoadError();
                    }
                    updateLiveDataRegistration(1, ViewModelIsLoadError);


                    if (ViewModelIsLoadError != null) {
                        // read ViewModel.isLoadError.getValue()
                        isLoadErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsLoadError.getValue());
                    }
            }
            // The selecting flag drives two views with opposite values. If the flag is true,
            // mboundView7 gets true and mboundView8 gets false; a null value gives false and true.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isSelecting
                        ViewModelIsSelecting1 = ViewModel.isSelecting();
                    }
                    updateLiveDataRegistration(2, ViewModelIsSelecting1);


                    if (ViewModelIsSelecting1 != null) {
                        // read ViewModel.isSelecting.getValue()
                        isSelectingGetValue1 = ViewModelIsSelecting1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSelecting.getValue())
                    isSelecting = androidx.databinding.ViewDataBinding.safeUnbox(isSelectingGetValue1);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSelecting.getValue())
                    isNotSelecting = !isSelecting;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSelecting.getValue()))
                    isNotSelectingViewModelIsSelecting = androidx.databinding.ViewDataBinding.safeUnbox(isNotSelecting);
            }
            // 0x6a includes the load-error bit 0x2 as well as the loading bit, because the list
            // visibility below combines both values.
            if ((dirtyFlags & 0x6aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isLoadingArtists
                        ViewModelIsLoadingArtists1 = ViewModel.isLoadingArtists();
                    }
                    updateLiveDataRegistration(3, ViewModelIsLoadingArtists1);


                    if (ViewModelIsLoadingArtists1 != null) {
                        // read ViewModel.isLoadingArtists.getValue()
                        isLoadingArtistsGetValue1 = ViewModelIsLoadingArtists1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isLoadingArtists.getValue())
                    isLoadingArtistsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingArtistsGetValue1);
                // Picks a branch bit for this pass only. 0x80 means artists are not loading, so
                // the load-error value must also be read for the list visibility.
                if((dirtyFlags & 0x6aL) != 0) {
                    if(isLoadingArtistsGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x70 is the empty-selection bit plus the view-model and invalidate bits. Both the
            // value and its negation are computed, but only the negation is used.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.areLikedArtistsEmpty
                        ViewModelAreLikedArtistsEmpty1 = ViewModel.getAreLikedArtistsEmpty();
                    }
                    updateLiveDataRegistration(4, ViewModelAreLikedArtistsEmpty1);


                    if (ViewModelAreLikedArtistsEmpty1 != null) {
                        // read ViewModel.areLikedArtistsEmpty.getValue()
                        isLikedArtistsEmptyGetValue1 = ViewModelAreLikedArtistsEmpty1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.areLikedArtistsEmpty.getValue())
                    isLikedArtistsEmptyViewModelAreLikedArtistsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isLikedArtistsEmptyGetValue1);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.areLikedArtistsEmpty.getValue())
                    isLikedArtistsEmptyViewModelAreLikedArtistsEmpty2 = !isLikedArtistsEmptyViewModelAreLikedArtistsEmpty;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.areLikedArtistsEmpty.getValue()))
                    isLikedArtistsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isLikedArtistsEmptyViewModelAreLikedArtistsEmpty2);
            }
        }
        // the load error state is only needed while artists are not loading
        if ((dirtyFlags & 0x80L) != 0) {

                // When loading, this block is skipped and isLoadError stays false. That is
                // harmless, because the combined value below is already true.
                if (ViewModel != null) {
                    // read ViewModel.isLoadError
                    ViewModelIsLoadError = ViewModel.isLoadError();
                }
                updateLiveDataRegistration(1, ViewModelIsLoadError);


                if (ViewModelIsLoadError != null) {
                    // read ViewModel.isLoadError.getValue()
                    isLoadErrorViewModelIsLoadError = ViewModelIsLoadError.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isLoadError.getValue())
                isLoadError = androidx.databinding.ViewDataBinding.safeUnbox(isLoadErrorViewModelIsLoadError);
        }
        // Loading true gives true; loading false with an error gives true; both false gives false.
        // Example: loading false, error true, so visibleUnless receives true.
        if ((dirtyFlags & 0x6aL) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isLoadingArtists.getValue())) ? (true) : (androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isLoadError.getValue()))
                isLoadErrorRecyclerViewVisibleUnlessIsLoadErrorViewModelIsLoadError2 = ((isLoadingArtistsGetValue) ? (true) : (isLoadError));
        }

        if ((dirtyFlags & 0x6aL) != 0) {

            // The list uses the combined loading-or-error value, while the progress bar and error
            // card below each use a single flag.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.visibleUnless(this.recyclerView, isLoadErrorRecyclerViewVisibleUnlessIsLoadErrorViewModelIsLoadError2);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // 0x68 omits the error bit, because the progress bar depends only on the loading flag.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.goneUnless(this.mboundView1, isLoadingArtistsGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The error card mboundView2 follows the flag read under mask 0x62, not the
            // branch-dependent read, so it updates even while artists are loading.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.goneUnless(this.mboundView2, isLoadErrorGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Null text, from a null view model or an empty LiveData, is passed through unchanged
            // to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelLoadErrorMessageGetValue);
        }
        // Only a full invalidate attaches listeners. A new view model does not need new listeners,
        // because they read mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView4.setOnClickListener(mCallback29);
            this.mboundView6.setOnClickListener(mCallback30);
            this.mboundView9.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Receives the negated empty flag, so the card gets true when the liked-artists
            // selection is not empty. A null LiveData value also gives true.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.setSubstringColor(this.mboundView6, isLikedArtistsEmpty);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.goneUnless(this.mboundView7, isSelecting);
            // mboundView7 and mboundView8 always receive opposite values, computed from the same
            // snapshot of the selecting flag.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.invisibleUnless(this.mboundView8, isNotSelectingViewModelIsSelecting);
        }
    }
    /**
     * Shared entry point for all three listeners. The sourceId is the number given to each
     * OnClickListener in the constructor, and an id outside 1 to 3 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralrivel.monkingmeapp.ui.onboarding.selectArtists.SelectLikedArtistsViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                // With no view model set, a click on the retry view is silently ignored.
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.refresh();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ralrivel.monkingmeapp.ui.onboarding.selectArtists.SelectLikedArtistsViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    // Triggered by the mboundView6 card, the same view whose colour tracks the
                    // empty-selection flag.
                    ViewModel.selectLikedArtists();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.ralrivel.monkingmeapp.ui.onboarding.selectArtists.SelectLikedArtistsViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    // Triggered by mboundView9. As with the other two cases, nothing happens while
                    // no view model is set.
                    ViewModel.skip();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
