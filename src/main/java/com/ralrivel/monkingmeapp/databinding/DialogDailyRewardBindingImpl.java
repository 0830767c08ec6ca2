/*
 * Binds the daily-reward dialog layout to a DailyRewardViewModel: it shows the multiply factor as
 * text, switches two views on the view model's isLoadingAd LiveData, and routes three clicks to
 * dismiss, multiply and collect. State changes set bits in mDirtyFlags under synchronized(this),
 * bit 0x1 from the observed LiveData, 0x2 from setViewModel and 0x4 from invalidateAll.
 * executeBindings takes and clears the mask, then recomputes and applies only what the set bits
 * cover. The click listeners, built with ids 1 to 3 in the constructor, are attached on the
 * full-invalidation pass and call back into _internalCallbackOnClick.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrivel.monkingmeapp.R;

public class DialogDailyRewardBindingImpl extends DialogDailyRewardBinding implements com.ralrivel.monkingmeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views are mapped by resource id into slots 6 to 10 of the bindings array; sIncludes
        // is null because no included bound layouts are declared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icBanana, 6);
        sViewsWithIds.put(R.id.glHorizontalHalf, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvSubtitle, 9);
        sViewsWithIds.put(R.id.ivAdLogoPositioner, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public DialogDailyRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots, indices 0 to 10, which the private constructor casts by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogDailyRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed field, slot 0 for isLoadingAd.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags used to locate the bound views.
        this.btCollect.setTag(null);
        this.btMultiply.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 2);
        // Ids 2, 3 and 1 pick the cases in _internalCallbackOnClick and are attached to
        // btMultiply, btCollect and mboundView1.
        mCallback39 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 1);
        // Last step: replaces the all-ones initial mask with 0x4 and schedules the first pass, the
        // only kind that attaches listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks, 0x6 and 0x7, so a full pass recomputes everything.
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
        // 2 is the viewModel variable id, also passed to notifyPropertyChanged; other ids return
        // false.
        if (2 == variableId) {
            setViewModel((com.ralrivel.monkingmeapp.ui.bananas.dialog.DailyRewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrivel.monkingmeapp.ui.bananas.dialog.DailyRewardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads factor and fetches and re-observes the isLoadingAd LiveData of the
            // new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadingAd((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingAd(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadingAd, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks the base class for a rebind.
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
        // Copies and clears the mask under the lock, so changes arriving during the pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the pass uses a single instance; when it is null factor stays 0 and
        // isLoadingAd stays null, so the loading value unboxes to false.
        com.ralrivel.monkingmeapp.ui.bananas.dialog.DailyRewardViewModel viewModel = mViewModel;
        int viewModelFactor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingAd = null;
        java.lang.String mboundView3JavaLangStringMboundView3ResourcesGetString1MultiplyX = null;
        java.lang.Boolean viewModelIsLoadingAdGetValueJavaLangObjectNullBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingAdGetValueJavaLangObjectNullBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingAdGetValueJavaLangObjectNullBooleanViewGONEViewVISIBLE = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6: the view model was replaced or everything was invalidated; factor is a plain
            // getter and is not observed.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.factor
                        viewModelFactor = viewModel.getFactor();
                    }


                    // factor is the format argument of Multiply_x: a factor of 2 is formatted as
                    // getString(R.string.Multiply_x, 2), a null view model as 0.
                    mboundView3JavaLangStringMboundView3ResourcesGetString1MultiplyX = mboundView3.getResources().getString(R.string.Multiply_x, viewModelFactor);
            }
            // 0x7 also runs when only the isLoadingAd LiveData changed.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingAd
                        viewModelIsLoadingAd = viewModel.isLoadingAd();
                    }
                    // Observes the current LiveData in slot 0 in place of any earlier one, or
                    // stops observing when it is null.
                    updateLiveDataRegistration(0, viewModelIsLoadingAd);


                    // A LiveData without a value yields null, which safeUnbox turns into false.
                    if (viewModelIsLoadingAd != null) {
                        // read viewModel.isLoadingAd.getValue()
                        viewModelIsLoadingAdGetValueJavaLangObjectNullBoolean = viewModelIsLoadingAd.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingAd.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingAdGetValueJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingAdGetValueJavaLangObjectNullBoolean);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingAd.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingAdGetValueJavaLangObjectNullBooleanViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingAdGetValueJavaLangObjectNullBoolean);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on the full-invalidation bit 0x4.
            this.btCollect.setOnClickListener(mCallback39);
            this.btMultiply.setOnClickListener(mCallback38);
            this.mboundView1.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The text is rewritten only on 0x6, when the factor can have changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3JavaLangStringMboundView3ResourcesGetString1MultiplyX);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // mboundView3 receives the negation of isLoadingAd and mboundView4 the plain value:
            // while loading, false and true; otherwise true and false.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.goneUnless(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingAdGetValueJavaLangObjectNullBooleanViewGONEViewVISIBLE);
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.goneUnless(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingAdGetValueJavaLangObjectNullBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Read once; while the view model is null every click is ignored.
        com.ralrivel.monkingmeapp.ui.bananas.dialog.DailyRewardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 3 is the btCollect listener.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.collect();
                }
                break;
            }
            // Id 2 is the btMultiply listener.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.multiply();
                }
                break;
            }
            // Id 1 is the mboundView1 listener.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoadingAd
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
