/*
 * Binds a DynamicDialogViewModel to a six-view dialog layout. The view model's image, title, body
 * and button strings go to an image view, two text views and a MaterialButton, and clicks on the
 * button and on a second image view go back to the view model. setViewModel and invalidateAll only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock: bit 0x1 (new view model) refreshes the four texts, and bit 0x2 (full
 * refresh) also attaches the two click listeners, which both route to _internalCallbackOnClick.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrivel.monkingmeapp.helper.bindingAdapters.ImageViewKt;

public class DialogDynamicBindingImpl extends DialogDynamicBinding implements com.ralrivel.monkingmeapp.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public DialogDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 6 because the private constructor reads indexes 0 through 5: the root
        // layout and the five bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are tracked, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on; 1 is attached to the
        // button and 2 to the second image view.
        mCallback2 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first binding pass fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already satisfies both the 0x3 text mask and
                // the 0x2 listener mask in executeBindings, so a pending 0x1 is still covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts; any other id leaves the binding unchanged
        // and returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (2 == variableId) {
            setViewModel((com.ralrivel.monkingmeapp.ui.dialogs.dynamicDialog.DynamicDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrivel.monkingmeapp.ui.dialogs.dynamicDialog.DynamicDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the texts but keeps the listeners
            // already attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // The snapshot and reset happen under one lock, so a setViewModel arriving during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the null check and all four getters see the same
        // object.
        com.ralrivel.monkingmeapp.ui.dialogs.dynamicDialog.DynamicDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelImage = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelBody = null;
        java.lang.String viewModelButton = null;

        // Example: after only setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // texts are read; 0x1 & 0x2 is zero, so the listener block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the four strings stay null and are still pushed to the
                // views below.
                if (viewModel != null) {
                    // read viewModel.image, title, body and button
                    viewModelImage = viewModel.getImage();
                    viewModelTitle = viewModel.getTitle();
                    viewModelBody = viewModel.getBody();
                    viewModelButton = viewModel.getButton();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewKt.setImage(this.mboundView1, viewModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelButton);
        }
        // The listeners are fixed objects created in the constructor, so they only need attaching
        // on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click before any view model is set, or after it is set to null, does nothing.
        com.ralrivel.monkingmeapp.ui.dialogs.dynamicDialog.DynamicDialogViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            // Source id 1 comes from mCallback1 on the MaterialButton mboundView4.
            case 1: {
                viewModel.callToAction();
                break;
            }
            // Source id 2 comes from mCallback2 on the image view mboundView5.
            case 2: {
                viewModel.close();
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
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
