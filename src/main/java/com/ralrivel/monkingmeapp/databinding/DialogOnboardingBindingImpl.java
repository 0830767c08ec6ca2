/*
 * Fills the onboarding dialog from an OnBoardingDialogModel. The title and three messages go to
 * four text views and the button title to the button, and the third message's view is passed to
 * visibleUnless with a flag that is true when that message is null or empty. setModel sets dirty
 * bit 0x1 and invalidateAll sets bit 0x2; executeBindings clears the bits under the lock and
 * refreshes every view when either bit is set. There are no click listeners and no observed
 * fields, so these two bits are the only triggers for an update.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogOnboardingBindingImpl extends DialogOnboardingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root LinearLayout, 1 to 4 are the text views, and 5 is the
        // button handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button is cast and passed up because the superclass field is final and set in its
        // constructor; with zero observed fields, onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask in executeBindings, so assigning instead of
                // ORing loses no pending update.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the model; any other id returns false without changing state.
        if (1 == variableId) {
            setModel((com.ralrivel.monkingmeapp.vo.onboarding.OnBoardingDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralrivel.monkingmeapp.vo.onboarding.OnBoardingDialogModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Either bit leads to the same full refresh here, since executeBindings tests only the
            // 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset in one locked step, so a setModel during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrivel.monkingmeapp.vo.onboarding.OnBoardingDialogModel model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelMessage1 = null;
        java.lang.String modelMessage2 = null;
        java.lang.String modelMessage3 = null;
        java.lang.String modelButtonTitle = null;
        boolean modelMessage3IsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves every string null, and those nulls are still written to the
                // views.
                if (model != null) {
                    // read model.title, message1, message2, message3 and buttonTitle
                    modelTitle = model.getTitle();
                    modelMessage1 = model.getMessage1();
                    modelMessage2 = model.getMessage2();
                    modelMessage3 = model.getMessage3();
                    modelButtonTitle = model.getButtonTitle();
                }
                // read model.message3.isEmpty()
                modelMessage3IsEmpty = modelMessage3 == null || modelMessage3.isEmpty();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, modelButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelMessage1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelMessage2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelMessage3);
            // The text is written before visibility, so the view always holds the current
            // message3, whatever visibleUnless decides.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.visibleUnless(this.mboundView4, modelMessage3IsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
