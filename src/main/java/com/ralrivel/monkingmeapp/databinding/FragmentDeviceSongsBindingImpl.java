/*
 * Binds the device-songs layout to a DeviceSongsViewModel so that one permission flag decides
 * whether the permissions-denied container or the song list is shown. The constructor maps the
 * inflated views into an array, keeps the root, a RelativeLayout container and an included
 * permissions-denied binding, then marks everything dirty. Setting the view model, or a change in
 * the LiveData returned by isPermissionGranted(context), sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and applies the flag to
 * the container and list. Invalidation, the pending check, the lifecycle owner and execution are
 * all forwarded to the included binding so it moves in step with this one.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrivel.monkingmeapp.R;

public class FragmentDeviceSongsBindingImpl extends FragmentDeviceSongsBinding {

    /**
     * Describes the one included layout: slot 2 of the bindings array (the RelativeLayout) hosts
     * view_permissions_denied, whose binding is placed in slot 3, with the table sized for the
     * five binding slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag; the toolbar lands in slot 4, which the
     * constructor hands to the parent as its toolbar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"view_permissions_denied"},
            new int[] {3},
            new int[] {R.layout.view_permissions_denied});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Container whose visibility follows the permission flag; it also hosts the included layout.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Child binding taken from slot 3; it receives this binding's view model and lifecycle owner
     * and is invalidated, checked and executed together with it.
     */
    @NonNull
    private final com.ralrivel.monkingmeapp.databinding.ViewPermissionsDeniedBinding mboundView21;

    public FragmentDeviceSongsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a five-slot array; going by the
        // casts below, slot 0 is the root, 1 the RecyclerView, 2 the RelativeLayout, 3 the
        // included binding and 4 the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceSongsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the permission LiveData, tracked
        // under local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.ralrivel.monkingmeapp.databinding.ViewPermissionsDeniedBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView21);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Marking everything dirty makes the first binding pass evaluate every expression, even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag; it falls under both the 0x7 and 0x6 masks in
                // executeBindings, so on its own it forces the permission flag and the child's
                // view model to be reapplied.
                mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // changes can collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or the included binding still has
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id assigned to the viewModel variable; any other id returns false, which tells
        // the caller the variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.device.DeviceSongsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.device.DeviceSongsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies under both the 0x7 and 0x6 masks, so a new view model refreshes the
            // visibility and is also passed to the included binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on local field 0 only ever being the permission LiveData
                // registered in executeBindings.
                return onChangeViewModelIsPermissionGrantedContext((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPermissionGrantedContext(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPermissionGrantedContext, int fieldId) {
        // Only field id 0 sets 0x1 and returns true, which is the case that leads to a rebind; any
        // other id is ignored.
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
            // Copying and clearing under the lock means any change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPermissionGrantedContext = null;
        java.lang.Boolean viewModelIsPermissionGrantedContextGetValue = null;
        com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.device.DeviceSongsViewModel viewModel = mViewModel;
        boolean boolViewModelIsPermissionGrantedContextViewVisibleViewGone = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, the LiveData stays null and the slot-0 registration
                // below is cleared, so the flag ends up false.
                if (viewModel != null) {
                    // read viewModel.isPermissionGranted(context)
                    viewModelIsPermissionGrantedContext = viewModel.isPermissionGranted(getRoot().getContext());
                }
                // Observes the current LiveData in slot 0 and replaces any earlier one, so later
                // value changes come back through onFieldChange with local id 0.
                updateLiveDataRegistration(0, viewModelIsPermissionGrantedContext);


                if (viewModelIsPermissionGrantedContext != null) {
                    // read viewModel.isPermissionGranted(context).getValue()
                    viewModelIsPermissionGrantedContextGetValue = viewModelIsPermissionGrantedContext.getValue();
                }


                // read safeUnbox(viewModel.isPermissionGranted(context).getValue())
                boolViewModelIsPermissionGrantedContextViewVisibleViewGone = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPermissionGrantedContextGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same flag goes to opposite helpers, visibleUnless for the container and
            // goneUnless for the list, so the two always switch together.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.visibleUnless(this.mboundView2, boolViewModelIsPermissionGrantedContextViewVisibleViewGone);
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.goneUnless(this.recyclerView, boolViewModelIsPermissionGrantedContextViewVisibleViewGone);
        }
        // A permission value change alone (0x1) leaves the child untouched; only a new view model
        // or a full invalidation (0x2 or 0x4) forwards the view model.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView21.setViewModel(viewModel);
        }
        // Runs the child's pending bindings in the same pass, after it has received the current
        // view model.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPermissionGranted(context)
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
