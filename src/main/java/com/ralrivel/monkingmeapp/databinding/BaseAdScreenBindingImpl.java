/*
 * Binds base_ad_screen, whose root RelativeLayout includes a loading layout and an error layout as
 * child bindings. It observes no LiveData of its own (local field count 0). Its job is to push the
 * shared view model into both included bindings and to run their pending bindings whenever it
 * executes. Dirty bits in mDirtyFlags record what changed: setViewModel sets 0x1 and invalidateAll
 * sets 0x2. executeBindings reads and clears them under the object's lock before touching any
 * view.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrivel.monkingmeapp.R;

public class BaseAdScreenBindingImpl extends BaseAdScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: index 0 is the root, which declares the two included layouts, whose
        // bindings land at indices 1 and 2 in the array mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_ad_screen_loading", "base_ad_screen_error"},
            new int[] {1, 2},
            new int[] {R.layout.base_ad_screen_loading,
                R.layout.base_ad_screen_error});
        // No views outside the includes need lookup by id, so there is no id-to-index map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.ralrivel.monkingmeapp.databinding.BaseAdScreenLoadingBinding mboundView01;
    @NonNull
    private final com.ralrivel.monkingmeapp.databinding.BaseAdScreenErrorBinding mboundView02;

    public BaseAdScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of size 3 laid out as sIncludes
        // describes; the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BaseAdScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ralrivel.monkingmeapp.databinding.BaseAdScreenLoadingBinding) bindings[1];
        // Registers the included binding as a child, so rebind requests from it are routed through
        // this parent.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.ralrivel.monkingmeapp.databinding.BaseAdScreenErrorBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds the children even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: earlier bits are replaced by the invalidate-all bit 0x2,
                // which executeBindings treats like a model change through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // Included bindings keep their own dirty flags, so they must be invalidated separately.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either included binding still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged; any other id is rejected with false.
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
            // OR keeps other pending bits; the lock matches the one executeBindings takes to read
            // and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so LiveData observed by the included layouts follows the same
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields of its own, no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means bits set by another thread during binding
            // survive for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.ralrivel.monkingmeapp.ui.ads.abstractions.BaseAdScreenViewModel viewModel = mViewModel;
        // Mask 0x3 covers the model bit and the invalidate-all bit; e.g. after setViewModel
        // dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, so both children get the model.
        if ((dirtyFlags & 0x3L) != 0) {





            mboundView01.setViewModel(viewModel);


            mboundView02.setViewModel(viewModel);
        }
        // Children run after receiving the model, so they bind the current model in this same
        // pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
