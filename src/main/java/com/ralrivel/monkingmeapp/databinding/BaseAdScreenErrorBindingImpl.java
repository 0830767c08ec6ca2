/*
 * Binds the error layout to the shared view model. The root ConstraintLayout goes to goneUnless
 * with the showEndMessage value, the TextView shows endMessage, and the close card forwards clicks
 * to the model's onBackButtonClick. Both LiveData objects are observed through local field slots 0
 * and 1. When either emits, onFieldChange sets its dirty bit, and executeBindings later refreshes
 * only the views that depend on it. Each mask used there combines one LiveData bit with the model
 * and invalidate-all bits.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrivel.monkingmeapp.R;

public class BaseAdScreenErrorBindingImpl extends BaseAdScreenErrorBinding implements com.ralrivel.monkingmeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only bananasCountLayout needs lookup by id, mapped to binding slot 3; the other bound
        // views are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bananasCountLayout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public BaseAdScreenErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 TextView, 2 close card, 3 bananasCountLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BaseAdScreenErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved for the endMessage and showEndMessage LiveData
        // registrations.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        this.btClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but masks 0xd and 0xe both include it, so a full invalidate
                // refreshes text, visibility and the click listener.
                mDirtyFlags = 0x8L;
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
        if (2 == variableId) {
            setViewModel((com.ralrivel.monkingmeapp.ui.ads.abstractions.BaseAdScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralrivel.monkingmeapp.ui.ads.abstractions.BaseAdScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model re-reads both LiveData objects and
            // re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for endMessage, 1 for
        // showEndMessage; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowEndMessage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEndMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelEndMessage, int fieldId) {
        // A LiveData emission arrives with fieldId 0; returning true tells the base class a rebind
        // is needed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowEndMessage(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEndMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEndMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEndMessage = null;
        com.ralrivel.monkingmeapp.ui.ads.abstractions.BaseAdScreenViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowEndMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEndMessage = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means endMessage, model or invalidate-all changed: e.g. a text emission gives
            // dirtyFlags 0x1, 0x1 & 0xd is nonzero, so the text is re-read while the 0xe branch
            // (0x1 & 0xe = 0) is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endMessage
                        viewModelEndMessage = viewModel.getEndMessage();
                    }
                    // Called even with null, so an observer left on a previous model's LiveData is
                    // removed.
                    updateLiveDataRegistration(0, viewModelEndMessage);


                if (viewModelEndMessage != null) {
                    // read viewModel.endMessage.getValue()
                    viewModelEndMessageGetValue = viewModelEndMessage.getValue();
                }
            }
            // 0xe means showEndMessage, model or invalidate-all changed.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEndMessage
                        viewModelShowEndMessage = viewModel.getShowEndMessage();
                    }
                    updateLiveDataRegistration(1, viewModelShowEndMessage);


                // A null model, LiveData or value leaves the Boolean null; safeUnbox below turns
                // that into false, so goneUnless never receives null.
                if (viewModelShowEndMessage != null) {
                    // read viewModel.showEndMessage.getValue()
                    viewModelShowEndMessageGetValue = viewModelShowEndMessage.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEndMessage.getValue())
                viewModelShowEndMessageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEndMessageGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full invalidate because mCallback34 never changes; the current model
            // is looked up at click time.
            this.btClose.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The whole root view is passed, so the adapter acts on the entire error layout.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.goneUnless(this.mboundView0, viewModelShowEndMessageGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing model, LiveData or value passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEndMessageGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralrivel.monkingmeapp.ui.ads.abstractions.BaseAdScreenViewModel viewModel = mViewModel;



        // sourceId is not checked since only one callback exists; clicks before a model is set, or
        // after it is cleared, do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.endMessage
        flag 1 (0x2L): viewModel.showEndMessage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
