/*
 * Implements the permissions-denied binding. tvMessage shows the string resource id given by the
 * view model's permissionsMessageRes, and the retry button calls goToAppSettings. Two dirty bits
 * drive executeBindings: 0x1 when setViewModel replaces the model, and 0x2 for the listener setup
 * that invalidateAll sets; either bit causes the resource id to be re-read. The id comes from a
 * plain getter and nothing is observed, so the message changes only when the model is set again or
 * the binding is invalidated. Every access to the flags is synchronized on this.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrivel.monkingmeapp.R;

public class ViewPermissionsDeniedBindingImpl extends ViewPermissionsDeniedBinding implements com.ralrivel.monkingmeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_title is found by id into slot 3; the root, message and button are found by tag into
        // slots 0, 1 and 2.
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public ViewPermissionsDeniedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPermissionsDeniedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because permissionsMessageRes is not observable, so no field slots
        // are needed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.btRetry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Trace: 0x2 & 0x3 is nonzero, so the first pass sets the message text, and 0x2 &
                // 0x2 installs the listener.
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.ralrivel.monkingmeapp.ui.stateViews.permission.PermissionsDeniedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrivel.monkingmeapp.ui.stateViews.permission.PermissionsDeniedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a later model swap leaves the flags at 0x1, which passes the 0x3 test and
            // resets the text but skips the listener.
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
        int viewModelPermissionsMessageRes = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelPermissionsMessageRes1 = null;
        com.ralrivel.monkingmeapp.ui.stateViews.permission.PermissionsDeniedViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, the boxed id stays null, and safeUnbox then turns that null into
                // 0.
                if (viewModel != null) {
                    // read viewModel.permissionsMessageRes
                    viewModelPermissionsMessageRes1 = viewModel.getPermissionsMessageRes();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.permissionsMessageRes)
                viewModelPermissionsMessageRes = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPermissionsMessageRes1);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btRetry.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the int overload of setText, so the value is treated as a string resource id
            // rather than as text.
            this.tvMessage.setText(viewModelPermissionsMessageRes);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralrivel.monkingmeapp.ui.stateViews.permission.PermissionsDeniedViewModel viewModel = mViewModel;



        // mViewModel is read when the button is tapped, so a model set after binding is used
        // without a rebind; with a null model, a tap is a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.goToAppSettings();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
