/*
 * Binds the playlist screen's views to a PlaylistViewModel. It shows the model's title LiveData in
 * tvTitleTop and sends taps on btPlay and btShare to play() and share(). Each change sets a bit in
 * mDirtyFlags under the object lock: 0x1 for the title, 0x2 for the model, 0x4 for everything.
 * requestRebind then leads the base class to call executeBindings, which takes and clears the
 * flags and updates only the affected views. The title LiveData is watched as local field 0, so
 * its updates return through onFieldChange, and both click listeners share
 * _internalCallbackOnClick, which tells them apart by source id.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.generated.callback.OnClickListener;

public class FragmentPlaylistBindingImpl extends FragmentPlaylistBinding implements OnClickListener.Listener {

  /**
   * There are no included layouts, so null goes through to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots 4 to 13 of the bindings array; slots 0 to 3 hold the root, btShare,
    // tvTitleTop and btPlay, as cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerLayout, 4);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 5);
    sViewsWithIds.put(R.id.headerPager, 6);
    sViewsWithIds.put(R.id.pageIndicator, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.backBarItem, 9);
    sViewsWithIds.put(R.id.bananasBarSpacer, 10);
    sViewsWithIds.put(R.id.bananasBarItem, 11);
    sViewsWithIds.put(R.id.btShareIcon, 12);
    sViewsWithIds.put(R.id.recyclerView, 13);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  /**
   * Built once in the constructor with source id 2 and attached to btPlay.
   */
  @Nullable
  private final View.OnClickListener mCallback33;
  /**
   * Built with source id 1 and attached to btShare.
   */
  @Nullable
  private final View.OnClickListener mCallback32;

  public FragmentPlaylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the size of the array that mapBindings fills, slots 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentPlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1, because only the title LiveData is observed.
    super(bindingComponent, root, 1
      , (com.ralrivel.monkingmeapp.ui.components.appbar.navigation.BackAppBarItem) bindings[9]
      , (com.ralrivel.monkingmeapp.ui.components.appbar.bananas.BananasAppBarItem) bindings[11]
      , (com.ralrivel.monkingmeapp.ui.components.appbar.bananas.BananasAppBarItem) bindings[10]
      , (com.google.android.material.card.MaterialCardView) bindings[3]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.ImageView) bindings[12]
      , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
      , (com.google.android.material.appbar.AppBarLayout) bindings[4]
      , (androidx.viewpager.widget.ViewPager) bindings[6]
      , (me.relex.circleindicator.CircleIndicator) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[13]
      , (androidx.appcompat.widget.Toolbar) bindings[8]
      , (com.ralrivel.monkingmeapp.old.libraries.AutoResizeTextView) bindings[2]
      );
    // Clears the tags on the views that are bound by expression or listener.
    this.btPlay.setTag(null);
    this.btShare.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitleTop.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    mCallback33 = new OnClickListener(this, 2);
    mCallback32 = new OnClickListener(this, 1);
    // Sets the 0x4 flag, so the first executeBindings attaches the listeners and reads the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: 0x4 alone passes every mask in executeBindings (0x7 and 0x4),
        // so dropping the other bits loses nothing.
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

  /**
   * 2 is the variable id for viewModel, the same id given to notifyPropertyChanged. Any other id
   * is left unset and returns false, and the cast throws if the value is not a PlaylistViewModel.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((com.ralrivel.monkingmeapp.ui.playlist.PlaylistViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets 0x2 rather than 0x4, so the next pass reads the title again but does not reattach the
   * click listeners, which read mViewModel when a tap happens.
   */
  public void setViewModel(@Nullable com.ralrivel.monkingmeapp.ui.playlist.PlaylistViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the title LiveData registered in executeBindings; a true result tells the
    // base class the views need rebinding.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
    // Only field id 0, a change of the LiveData value, marks the title dirty; other ids return
    // false.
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
    // Reading and clearing the flags together under the lock means a change that arrives while
    // bindings run sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralrivel.monkingmeapp.ui.playlist.PlaylistViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
    java.lang.String viewModelTitleGetValue = null;

    // Any of the three flags makes the title be read again. Example: setViewModel(null) leaves
    // dirtyFlags at 0x2, so viewModelTitle stays null, the registration is dropped and the text
    // gets null.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Called even with null, so the observer moves from the old model's LiveData to
                // the new one, or is removed when there is none.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

        // Listeners are attached only on a full rebind (0x4), since the callback objects never
        // change.
        this.btPlay.setOnClickListener(mCallback33);
        this.btShare.setOnClickListener(mCallback32);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Passes the value read above, which is null when there is no model, no LiveData or no
        // value yet.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleTop, viewModelTitleGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads the model when a tap happens, so a model set after the listeners were attached is
    // still used.
    com.ralrivel.monkingmeapp.ui.playlist.PlaylistViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // Source id 2 comes from mCallback33 on btPlay and id 1 from mCallback32 on btShare; with a
    // null model the tap is ignored.
    switch(sourceId) {
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.play();
        }
        break;
      }
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.share();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.title
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): android.databinding.doNotUseThis
    flag mapping end*/
}
