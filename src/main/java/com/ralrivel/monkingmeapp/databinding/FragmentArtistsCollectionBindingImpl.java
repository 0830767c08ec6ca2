/*
 * Binds the artists-collection view model to its layout. Three LiveData flags (empty list, load
 * error, refreshing) drive the visibility of the empty view, the error view and the list, and the
 * refreshing state of the SwipeRefreshLayout root. Observer callbacks and setViewModel set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes those bits
 * and touches only the views whose inputs changed. The two included layouts are child bindings:
 * they receive the same view model and lifecycle owner, and their pending state and execution are
 * chained to this one.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.ui.collection.pages.artists.ArtistsCollectionViewModel;

public class FragmentArtistsCollectionBindingImpl extends FragmentArtistsCollectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 is the root, 1 the list, 2 and 3 the include containers, and 4 and 5 the child
    // bindings of the included layouts.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The layout included in container slot 2 gets its binding placed at index 4; the next call
    // does the same for slot 3 and index 5.
    sIncludes.setIncludes(2, 
            new String[] {"view_artists_collection_empty"},
            new int[] {4},
            new int[] {R.layout.view_artists_collection_empty});
    sIncludes.setIncludes(3, 
            new String[] {"view_load_error"},
            new int[] {5},
            new int[] {R.layout.view_load_error});
    // No view is found by plain id; every view is reached through binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final SwipeRefreshLayout mboundView0;
  @NonNull
  private final com.ralrivel.monkingmeapp.databinding.ViewArtistsCollectionEmptyBinding mboundView2;
  @NonNull
  private final com.ralrivel.monkingmeapp.databinding.ViewLoadErrorBinding mboundView3;
  // listeners
  @Nullable
  private OnRefreshListenerImpl mOnRefreshListener;

  public FragmentArtistsCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills a six-element array using the slot indices
    // from the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentArtistsCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 3 covers the LiveData local field ids 0 to 2 that onFieldChange dispatches on.
    super(bindingComponent, root, 3
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // The tags only marked views for mapBindings, so they are cleared once the views are captured.
    this.emptyArtistsView.setTag(null);
    this.errorLoadingView.setTag(null);
    this.mboundView0 = (SwipeRefreshLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.ralrivel.monkingmeapp.databinding.ViewArtistsCollectionEmptyBinding) bindings[4];
    // Registering the included binding links it to this one so it takes part in this binding's
    // updates.
    setContainedBinding(this.mboundView2);
    this.mboundView3 = (com.ralrivel.monkingmeapp.databinding.ViewLoadErrorBinding) bindings[5];
    setContainedBinding(this.mboundView3);
    this.rvArtists.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings pass sets every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 4 alone is enough, because every mask tested in executeBindings (0x1f, 0x1b, 0x1a,
        // 0x1c, 0x19, 0x18) contains 0x10.
        mDirtyFlags = 0x10L;
    }
    mboundView2.invalidateAll();
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work if this binding or either included binding has dirty flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the id of the viewModel variable
    if (2 == variableId) {
      setViewModel((com.ralrivel.monkingmeapp.ui.collection.pages.artists.ArtistsCollectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.ralrivel.monkingmeapp.ui.collection.pages.artists.ArtistsCollectionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 3 makes every view that depends on the model rebind. notifyPropertyChanged(2) tells
      // observers of the bindable view-model property.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the included bindings observe their LiveData with the same
    // lifecycle.
    mboundView2.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index passed to updateLiveDataRegistration: 0 for the empty list, 1 for
    // the load error, 2 for refreshing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsArtistsListEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIsLoadError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsArtistsListEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsArtistsListEmpty, int fieldId) {
    // A LiveData change arrives with fieldId 0, and only that sets flag 0.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoadError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during execution
      // sets fresh bits and leads to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsLoadErrorGetValueBoolean = false;
    boolean viewModelIsRefreshingGetValueBoolean = false;
    boolean viewModelIsArtistsListEmptyGetValueBoolean = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadError = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsArtistsListEmpty = null;
    java.lang.Boolean viewModelIsArtistsListEmptyGetValue = null;
    java.lang.Boolean viewModelIsLoadErrorGetValue = null;
    com.ralrivel.monkingmeapp.ui.collection.pages.artists.ArtistsCollectionViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;
    boolean viewModelIsArtistsListEmptyOrLoadError = false;
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefresh = null;
    java.lang.Boolean viewModelIsRefreshingGetValue = null;

    // 0x1f covers flags 0 to 4, that is, any input changed or a full invalidation.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x1b is flags 0, 1, 3 and 4: the empty-list value is needed both for the empty view and
        // for the combined check on the list, which also depends on the load error.
        if ((dirtyFlags & 0x1bL) != 0) {

            // read viewModel.isArtistsListEmpty()
            viewModelIsArtistsListEmpty = (viewModel != null) ? viewModel.isArtistsListEmpty() : null;
            // Re-registering moves the observer to the current LiveData, and drops it when the
            // model is null.
            updateLiveDataRegistration(0, viewModelIsArtistsListEmpty);


            // read viewModel.isArtistsListEmpty().getValue()
            viewModelIsArtistsListEmptyGetValue = (viewModelIsArtistsListEmpty != null) ? viewModelIsArtistsListEmpty.getValue() : null;


            // read safeUnbox(viewModel.isArtistsListEmpty().getValue())
            viewModelIsArtistsListEmptyGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsArtistsListEmptyGetValue);
            // These local bits record which side of the empty-or-error expression is needed. 0x20
            // means the list is not empty, so the load error must also be read.
            if(viewModelIsArtistsListEmptyGetValueBoolean) {
                  dirtyFlags |= 0x40L;
            }
            else {
                  dirtyFlags |= 0x20L;
            }
        }
        // 0x18 is flag 3 or 4. One listener instance is reused and pointed at the current model.
        if ((dirtyFlags & 0x18L) != 0) {

            if (viewModel != null) {
                // read viewModel::refresh
                viewModelRefresh = (((mOnRefreshListener == null) ? (mOnRefreshListener = new OnRefreshListenerImpl()) : mOnRefreshListener).setValue(viewModel));
            }
        }
        // 0x1a is flags 1, 3 and 4.
        if ((dirtyFlags & 0x1aL) != 0) {

            // read viewModel.isLoadError()
            viewModelIsLoadError = (viewModel != null) ? viewModel.isLoadError() : null;
            updateLiveDataRegistration(1, viewModelIsLoadError);


            // read viewModel.isLoadError().getValue()
            viewModelIsLoadErrorGetValue = (viewModelIsLoadError != null) ? viewModelIsLoadError.getValue() : null;


            // read safeUnbox(viewModel.isLoadError().getValue())
            viewModelIsLoadErrorGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadErrorGetValue);
        }
        // 0x1c is flags 2, 3 and 4.
        if ((dirtyFlags & 0x1cL) != 0) {

            // read viewModel.isRefreshing()
            viewModelIsRefreshing = (viewModel != null) ? viewModel.isRefreshing() : null;
            updateLiveDataRegistration(2, viewModelIsRefreshing);


            // read viewModel.isRefreshing().getValue()
            viewModelIsRefreshingGetValue = (viewModelIsRefreshing != null) ? viewModelIsRefreshing.getValue() : null;


            // read safeUnbox(viewModel.isRefreshing().getValue())
            viewModelIsRefreshingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
        }
    }
    // Example: only flag 0 fires and the list is not empty. The 0x1a block is skipped, but 0x20
    // makes this block read the current load error, so the combined value below is correct.
    if ((dirtyFlags & 0x20L) != 0) {

        // read viewModel.isLoadError()
        viewModelIsLoadError = (viewModel != null) ? viewModel.isLoadError() : null;
        updateLiveDataRegistration(1, viewModelIsLoadError);


        // read viewModel.isLoadError().getValue()
        viewModelIsLoadErrorGetValue = (viewModelIsLoadError != null) ? viewModelIsLoadError.getValue() : null;


        // read safeUnbox(viewModel.isLoadError().getValue())
        viewModelIsLoadErrorGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadErrorGetValue);
    }

    if ((dirtyFlags & 0x1bL) != 0) {

        // read safeUnbox(viewModel.isArtistsListEmpty().getValue()) ? true : safeUnbox(viewModel.isLoadError().getValue())
        viewModelIsArtistsListEmptyOrLoadError = ((viewModelIsArtistsListEmptyGetValueBoolean) ? (true) : (viewModelIsLoadErrorGetValueBoolean));
    }
    // 0x19 is flags 0, 3 and 4.
    if ((dirtyFlags & 0x19L) != 0) {

        com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.goneUnless(this.emptyArtistsView, viewModelIsArtistsListEmptyGetValueBoolean);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.goneUnless(this.errorLoadingView, viewModelIsLoadErrorGetValueBoolean);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // viewModelRefresh stays null when the model is null, so the old listener is replaced by
        // null.
        this.mboundView0.setOnRefreshListener(viewModelRefresh);
        this.mboundView2.setViewModel(viewModel);
        this.mboundView3.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        this.mboundView0.setRefreshing(viewModelIsRefreshingGetValueBoolean);
    }
    if ((dirtyFlags & 0x1bL) != 0) {

        com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.visibleUnless(this.rvArtists, viewModelIsArtistsListEmptyOrLoadError);
    }
    // The children run after the model has been pushed to them above, so they bind against the
    // current model.
    executeBindingsOn(mboundView2);
    executeBindingsOn(mboundView3);
  }
  // Listener Stub Implementations
  public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
    private ArtistsCollectionViewModel value;
    public OnRefreshListenerImpl setValue(ArtistsCollectionViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onRefresh() {
      this.value.refresh();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isArtistsListEmpty()
      flag 1 (0x2L): viewModel.isLoadError()
      flag 2 (0x4L): viewModel.isRefreshing()
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): !safeUnbox(viewModel.isArtistsListEmpty().getValue())
      flag 6 (0x40L): safeUnbox(viewModel.isArtistsListEmpty().getValue())
    flag mapping end*/
}
