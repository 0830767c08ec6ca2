/*
 * Keeps the views of the liked-hashtags selection screen in step with a
 * SelectLikedHashtagsViewModel. The constructor captures the views from the bindings array and
 * creates two click callbacks. setViewModel and the LiveData change hooks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits, rereads
 * only the LiveData the bits point at, re-registers their observers and pushes the values into the
 * views. Clicks come back through _internalCallbackOnClick, which uses the id each callback was
 * built with to call refresh or selectLikedHashtags on whatever view model is set at that moment.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSelectLikedHashtagsBindingImpl extends FragmentSelectLikedHashtagsBinding implements com.ralrivel.monkingmeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The single entry places one extra view at index 9 of the array that mapBindings fills;
        // the private constructor passes that slot to the superclass as its TextView, and no
        // expression is bound to it.
        sViewsWithIds.put(2131363180, 9);
    }
    // views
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
    private final androidx.cardview.widget.CardView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Both callbacks are created once in the constructor and carry only a source id (1 or 2) that
     * routes back into this binding, so they stay valid when the view model is replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentSelectLikedHashtagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 10 slots, indices 0 to 9: the eight views kept here, the tag
        // group at 5 and the extra view at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSelectLikedHashtagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, matching localFieldId 0 to 4 in
        // onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (com.ralrivel.monkingmeapp.old.libraries.taggroup.TagGroup) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared; setRootTag then stores this binding on the root
        // view so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tagGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 2);
        // Starts the first binding pass; the field's all-ones start value is replaced here by flag
        // 6 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 alone is enough for a full refresh because every mask tested in
                // executeBindings contains 0x40, and it is the only flag that attaches the click
                // listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet applied, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (2 == variableId) {
            setViewModel((com.ralrivel.monkingmeapp.ui.onboarding.selectHashtags.SelectLikedHashtagsViewModel) variable);
        }
        else {
            // Any other id leaves state untouched and returns false, so a caller can tell the
            // variable is not part of this layout; a value of the wrong type for id 2 fails the
            // cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrivel.monkingmeapp.ui.onboarding.selectHashtags.SelectLikedHashtagsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 appears in every value mask, so a new view model rereads all five LiveData
            // and re-registers their observers on the next pass, but does not reattach the click
            // listeners, which read mViewModel at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so each case must stay in step with those slots; an unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAreLikedHashtagsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSelecting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoadingHashtags((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelLoadErrorMessage, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, sets flag 0; a true result tells
        // the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreLikedHashtagsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAreLikedHashtagsEmpty, int fieldId) {
        // Flag 1 reaches only the setSubstringColor call on mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadError, int fieldId) {
        // Flag 2 reaches the error card and also the tag group, since mask 0x74 includes 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelecting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSelecting, int fieldId) {
        // Flag 3 drives only mboundView7 and mboundView8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingHashtags(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadingHashtags, int fieldId) {
        // Flag 4 drives the first progress bar and, through mask 0x74, the tag group.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while this
            // pass runs sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoadErrorMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadError = null;
        java.lang.Boolean viewModelAreLikedHashtagsEmptyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAreLikedHashtagsEmptyGetValue = false;
        java.lang.Boolean viewModelIsLoadingHashtagsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadErrorGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSelecting = null;
        java.lang.Boolean viewModelIsLoadErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLoadErrorMessage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAreLikedHashtagsEmpty = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectingGetValue = false;
        java.lang.Boolean viewModelIsSelectingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingHashtags = null;
        com.ralrivel.monkingmeapp.ui.onboarding.selectHashtags.SelectLikedHashtagsViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAreLikedHashtagsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelecting = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingHashtagsGetValue = false;
        boolean viewModelIsLoadingHashtagsBooleanTrueViewModelIsLoadError = false;

        // 0x7f covers flags 0 to 6; the branch flags 7 and 8 are set only inside this block. For
        // example, after only isSelecting changes, dirtyFlags is 0x8, so just the 0x68 block runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    // With no view model the LiveData stays null, slot 0 ends up observing nothing
                    // and the error text set below becomes null.
                    if (viewModel != null) {
                        // read viewModel.loadErrorMessage
                        viewModelLoadErrorMessage = viewModel.getLoadErrorMessage();
                    }
                    // Observing slot 0 is what makes onFieldChange fire for later loadErrorMessage
                    // changes; passing a different LiveData replaces the one observed before.
                    updateLiveDataRegistration(0, viewModelLoadErrorMessage);


                    if (viewModelLoadErrorMessage != null) {
                        // read viewModel.loadErrorMessage.getValue()
                        viewModelLoadErrorMessageGetValue = viewModelLoadErrorMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.areLikedHashtagsEmpty
                        viewModelAreLikedHashtagsEmpty = viewModel.getAreLikedHashtagsEmpty();
                    }
                    updateLiveDataRegistration(1, viewModelAreLikedHashtagsEmpty);


                    // safeUnbox turns a null Boolean into false, so a missing value counts as not
                    // empty and the negated value later passed to setSubstringColor is true;
                    // safeUnbox of the already primitive negation leaves it unchanged.
                    if (viewModelAreLikedHashtagsEmpty != null) {
                        // read viewModel.areLikedHashtagsEmpty.getValue()
                        viewModelAreLikedHashtagsEmptyGetValue = viewModelAreLikedHashtagsEmpty.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.areLikedHashtagsEmpty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAreLikedHashtagsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAreLikedHashtagsEmptyGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!(viewModel.areLikedHashtagsEmpty.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAreLikedHashtagsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelAreLikedHashtagsEmptyGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoadError
                        viewModelIsLoadError = viewModel.isLoadError();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoadError);


                    // A null isLoadError value unboxes to false, so the error card receives false.
                    if (viewModelIsLoadError != null) {
                        // read viewModel.isLoadError.getValue()
                        viewModelIsLoadErrorGetValue = viewModelIsLoadError.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadError.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadErrorGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSelecting
                        viewModelIsSelecting = viewModel.isSelecting();
                    }
                    updateLiveDataRegistration(3, viewModelIsSelecting);


                    // mboundView7 later gets this value and mboundView8 its negation; null counts
                    // as false.
                    if (viewModelIsSelecting != null) {
                        // read viewModel.isSelecting.getValue()
                        viewModelIsSelectingGetValue = viewModelIsSelecting.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelecting.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectingGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!(viewModel.isSelecting.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelecting = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectingGetValue);
            }
            if ((dirtyFlags & 0x74L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoadingHashtags
                        viewModelIsLoadingHashtags = viewModel.isLoadingHashtags();
                    }
                    updateLiveDataRegistration(4, viewModelIsLoadingHashtags);


                    if (viewModelIsLoadingHashtags != null) {
                        // read viewModel.isLoadingHashtags.getValue()
                        viewModelIsLoadingHashtagsGetValue = viewModelIsLoadingHashtags.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingHashtags.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingHashtagsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingHashtagsGetValue);
                // Records which side of the loading ternary applies: flag 8 (0x100) when loading
                // is true, flag 7 (0x80) when false; only the second side needs isLoadError.
                if((dirtyFlags & 0x74L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingHashtagsGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // Runs only when loading is false: isLoadError is read again, even if the 0x64 block
        // already read it, so the tag group uses its current value and slot 2 stays observed.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoadError
                    viewModelIsLoadError = viewModel.isLoadError();
                }
                updateLiveDataRegistration(2, viewModelIsLoadError);


                if (viewModelIsLoadError != null) {
                    // read viewModel.isLoadError.getValue()
                    viewModelIsLoadErrorGetValue = viewModelIsLoadError.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadError.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadErrorGetValue);
        }
        // The combined value is loading or loadError; with loading true it is true without
        // consulting isLoadError. Example: loading false and error true gives true, both false
        // gives false.
        if ((dirtyFlags & 0x74L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadError.getValue()) || androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingHashtags.getValue()) ? true : false
                viewModelIsLoadingHashtagsBooleanTrueViewModelIsLoadError = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingHashtagsGetValue) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadErrorGetValue);
        }
        // Mask 0x70 leaves out flag 2, so a change to isLoadError alone, which still recomputes
        // the loading value under 0x74, does not touch this progress bar.
        if ((dirtyFlags & 0x70L) != 0) {

            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.goneUnless(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingHashtagsGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.goneUnless(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadErrorGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLoadErrorMessageGetValue);
        }
        // Listeners are attached only when flag 6 is set, that is on the first pass and after
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives the negation of areLikedHashtagsEmpty, so an empty list passes false and a
            // non-empty or missing one passes true.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.setSubstringColor(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelAreLikedHashtagsEmpty);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // Receives the combined loading-or-error value from the ternary above.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.visibleUnless(this.tagGroup, viewModelIsLoadingHashtagsBooleanTrueViewModelIsLoadError);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // With isSelecting null or false, goneUnless gets false for mboundView7 and
            // invisibleUnless gets true for mboundView8; with it true the two values swap.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.goneUnless(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectingGetValue);
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.invisibleUnless(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelecting);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralrivel.monkingmeapp.ui.onboarding.selectHashtags.SelectLikedHashtagsViewModel viewModel = mViewModel;



        // sourceId is the number each listener was built with: 1 for mCallback4 on mboundView4, 2
        // for mCallback5 on mboundView6.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // With no view model set, the click does nothing.
                    viewModel.refresh();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // Same null rule: without a view model the card click is ignored.
                    viewModel.selectLikedHashtags();
                }
                break;
            }
        }
    }

    // dirty for ui changes
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadErrorMessage
        flag 1 (0x2L): viewModel.areLikedHashtagsEmpty
        flag 2 (0x4L): viewModel.isLoadError
        flag 3 (0x8L): viewModel.isSelecting
        flag 4 (0x10L): viewModel.isLoadingHashtags
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isLoadingHashtags ? true : viewModel.isLoadError
        flag 8 (0x100L): viewModel.isLoadingHashtags ? true : viewModel.isLoadError
    flag mapping end*/
}
