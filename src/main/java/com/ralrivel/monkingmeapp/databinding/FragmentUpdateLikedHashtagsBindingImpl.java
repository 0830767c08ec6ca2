/*
 * Keeps the liked-hashtags update screen in step with an UpdateLikedHashtagsViewModel through the
 * same dirty-flag scheme. setViewModel and four LiveData change hooks set bits in mDirtyFlags and
 * request a rebind. executeBindings copies and clears the bits, rereads only the affected
 * LiveData, re-registers observers and updates the progress bar, error card, error text, second
 * card and tag group. The two click callbacks route through _internalCallbackOnClick to refresh or
 * updateLikedHashtags on the view model set at click time.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentUpdateLikedHashtagsBindingImpl extends FragmentUpdateLikedHashtagsBinding implements com.ralrivel.monkingmeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The single entry places the back item at index 7 of the bindings array; it is handed to
        // the superclass as btBack, keeps its tag and has no bound expression.
        sViewsWithIds.put(2131361955, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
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
    /**
     * Created once in the constructor with source ids 1 and 2; they read the view model only when
     * clicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentUpdateLikedHashtagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7: six views kept here, the tag group at 5 and the back item
        // at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateLikedHashtagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, matching localFieldId 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.ralrivel.monkingmeapp.ui.components.appbar.navigation.BackAppBarItem) bindings[7]
            , (com.ralrivel.monkingmeapp.old.libraries.taggroup.TagGroup) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each captured view has its tag cleared; setRootTag then stores this binding on the root
        // view.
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
        this.tagGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here flag 5 is the full-refresh flag: every mask in executeBindings includes
                // 0x20, and only it attaches the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a LiveData change not yet applied.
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
            setViewModel((com.ralrivel.monkingmeapp.ui.profile.sections.selectHashtags.UpdateLikedHashtagsViewModel) variable);
        }
        else {
            // Other ids return false and change nothing; a wrong type for id 2 fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrivel.monkingmeapp.ui.profile.sections.selectHashtags.UpdateLikedHashtagsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 is in every value mask, so a new view model rereads and re-registers all four
            // LiveData on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order here is isError 0, areLikedHashtagsEmpty 1, errorMessage 2, isLoading 3, and
        // must match the updateLiveDataRegistration calls in executeBindings; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAreLikedHashtagsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsError, int fieldId) {
        // Only a whole-value change (fieldId 0) marks flag 0, which feeds the error card and the
        // tag group.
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
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // Flag 2 reaches only the error text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Flag 3 drives the progress bar and the tag group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change arriving mid-pass sets new bits
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsError = null;
        java.lang.Boolean viewModelIsErrorGetValue = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAreLikedHashtagsEmpty = null;
        boolean viewModelJavaLangBooleanFalse = false;
        java.lang.Boolean viewModelAreLikedHashtagsEmptyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAreLikedHashtagsEmpty = false;
        com.ralrivel.monkingmeapp.ui.profile.sections.selectHashtags.UpdateLikedHashtagsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsError1 = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage = null;
        boolean viewModelIsError1JavaLangBooleanFalse = false;
        boolean viewModelIsLoadingBooleanTrueViewModelIsError = false;

        // 0x3f covers flags 0 to 5; flags 6 and 7 are set only inside this block. Example: an
        // errorMessage change alone gives 0x4, so only the 0x34 block and the text update run.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // With no view model every LiveData stays null, its slot ends up observing
                    // nothing and every unboxed value becomes false.
                    if (viewModel != null) {
                        // read viewModel.isError
                        viewModelIsError = viewModel.isError();
                    }
                    updateLiveDataRegistration(0, viewModelIsError);


                    // A null isError value unboxes to false, so the error card receives false.
                    if (viewModelIsError != null) {
                        // read viewModel.isError.getValue()
                        viewModelIsErrorGetValue = viewModelIsError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isError.getValue())
                    viewModelIsError1JavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.areLikedHashtagsEmpty
                        viewModelAreLikedHashtagsEmpty = viewModel.getAreLikedHashtagsEmpty();
                    }
                    updateLiveDataRegistration(1, viewModelAreLikedHashtagsEmpty);


                    // A null or false areLikedHashtagsEmpty becomes true after negation; safeUnbox
                    // of that primitive leaves it unchanged.
                    if (viewModelAreLikedHashtagsEmpty != null) {
                        // read viewModel.areLikedHashtagsEmpty.getValue()
                        viewModelAreLikedHashtagsEmptyGetValue = viewModelAreLikedHashtagsEmpty.getValue();
                    }
                    // read !(viewModel.areLikedHashtagsEmpty.getValue())
                    viewModelJavaLangBooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelAreLikedHashtagsEmptyGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!(viewModel.areLikedHashtagsEmpty.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAreLikedHashtagsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelJavaLangBooleanFalse);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    // Observing slot 2 makes later errorMessage changes reach onFieldChange.
                    updateLiveDataRegistration(2, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }
            }
            // Mask 0x39 includes the isError flag, so an isError change also recomputes the tag
            // group value.
            if ((dirtyFlags & 0x39L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                // Flag 7 (0x80) when loading is true, flag 6 (0x40) when false; only the second
                // side needs isError.
                if((dirtyFlags & 0x39L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // Runs only when not loading: isError is read again into a second local and slot 0 is
        // registered again, so the error card and tag group use its current value.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isError
                    viewModelIsError1 = viewModel.isError();
                }
                updateLiveDataRegistration(0, viewModelIsError1);


                if (viewModelIsError1 != null) {
                    // read viewModel.isError.getValue()
                    viewModelIsErrorGetValue = viewModelIsError1.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isError.getValue())
                viewModelIsError1JavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorGetValue);
        }
        // The combined value is loading or isError. Example: loading true gives true whatever
        // isError holds; loading false with isError true gives true; both false gives false.
        if ((dirtyFlags & 0x39L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isError.getValue()) || androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? true : false
                viewModelIsLoadingBooleanTrueViewModelIsError = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (true) : (viewModelIsError1JavaLangBooleanFalse);
        }
        // Mask 0x38 leaves out flag 0, so an isError change alone does not touch this progress
        // bar.
        if ((dirtyFlags & 0x38L) != 0) {

            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.goneUnless(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Gets the isError value from the 0x31 block or, when not loading, from the reread
            // above.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.goneUnless(this.mboundView2, viewModelIsError1JavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelErrorMessageGetValue);
        }
        // Listeners are attached only on the first pass and after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives the negation of areLikedHashtagsEmpty, so an empty list passes false.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.setSubstringColor(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelAreLikedHashtagsEmpty);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Receives the combined loading-or-error value.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.visibleUnless(this.tagGroup, viewModelIsLoadingBooleanTrueViewModelIsError);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralrivel.monkingmeapp.ui.profile.sections.selectHashtags.UpdateLikedHashtagsViewModel viewModel = mViewModel;



        // sourceId 1 comes from mCallback1 on mboundView4, 2 from mCallback2 on mboundView6.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // Without a view model the click does nothing.
                    viewModel.refresh();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // Same null rule: the card click is ignored when no view model is set.
                    viewModel.updateLikedHashtags();
                }
                break;
            }
        }
    }

    // dirty for ui changes
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isError
        flag 1 (0x2L): viewModel.areLikedHashtagsEmpty
        flag 2 (0x4L): viewModel.errorMessage
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLoading ? true : viewModel.isError
        flag 7 (0x80L): viewModel.isLoading ? true : viewModel.isError
    flag mapping end*/
}
