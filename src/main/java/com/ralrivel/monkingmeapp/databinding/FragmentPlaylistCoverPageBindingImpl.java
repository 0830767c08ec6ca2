/*
 * Binds the cover page views to a PlaylistViewModel. The coverImg LiveData feeds ivCover through
 * ImageViewKt.setImage, the title LiveData feeds tvTitle, and a tap on btFollow calls
 * toggleFollow(). The setter and onFieldChange set bits in mDirtyFlags under the object lock: 0x1
 * for the cover image, 0x2 for the title, 0x4 for the model, 0x8 for everything. executeBindings
 * then takes and clears the bits and updates only the views whose masks match. The two LiveData
 * values are watched as local fields 0 and 1, so each one refreshes its own view without touching
 * the other.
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

public class FragmentPlaylistCoverPageBindingImpl extends FragmentPlaylistCoverPageBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These are slots 4 and 5 of the bindings array; slots 0 to 3 hold the root, ivCover, btFollow
    // and tvTitle.
    sViewsWithIds.put(R.id.coverContainer, 4);
    sViewsWithIds.put(R.id.btFollowText, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The only click callback, with source id 1, attached to btFollow.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback28;

  public FragmentPlaylistCoverPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots, 0 to 5, as cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentPlaylistCoverPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields: the coverImg LiveData as 0 and the title as 1.
    super(bindingComponent, root, 2
      , (com.google.android.material.card.MaterialCardView) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (androidx.cardview.widget.CardView) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    this.btFollow.setTag(null);
    this.ivCover.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback28 = new OnClickListener(this, 1);
    // Sets 0x8, so the first pass attaches the listener and reads both values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone passes every mask in executeBindings (0xf, 0xd, 0xe, 0x8), so assigning it
        // gives a full refresh.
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
    // Variable id 2 is viewModel; any other id is not set and returns false.
    if (2 == variableId) {
      setViewModel((com.ralrivel.monkingmeapp.ui.playlist.PlaylistViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.ralrivel.monkingmeapp.ui.playlist.PlaylistViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in both 0xd and 0xe, so a new model reloads the image and the title but does not
      // reattach the listener.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the updateLiveDataRegistration calls: 0 for coverImg and 1 for title.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCoverImg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCoverImg(androidx.lifecycle.LiveData<java.lang.String> ViewModelCoverImg, int fieldId) {
    // Only field id 0, a change of the LiveData value, marks 0x1; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
    // Marks 0x2, which only the 0xe mask tests, so a title change leaves the cover image alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared together under the lock, so a change during the pass sets
    // bits for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralrivel.monkingmeapp.ui.playlist.PlaylistViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCoverImg = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
    java.lang.String viewModelCoverImgGetValue = null;
    java.lang.String viewModelTitleGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x8, 0x4 and 0x1 together. Example: a title update leaves dirtyFlags at 0x2, and
        // 0x2 & 0xd is 0, so the image is not loaded again, while 0x2 & 0xe is 2, so the title
        // alone is read again.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.coverImg
                    viewModelCoverImg = viewModel.getCoverImg();
                }
                // Passing null drops the observer from the previous LiveData when there is no
                // model.
                updateLiveDataRegistration(0, viewModelCoverImg);


                if (viewModelCoverImg != null) {
                    // read viewModel.coverImg.getValue()
                    viewModelCoverImgGetValue = viewModelCoverImg.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x8L) != 0) {

        // Attached only on a full rebind; the callback reads the model when the tap happens.
        this.btFollow.setOnClickListener(mCallback28);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Receives the cover value read above, which is null when there is no model, no LiveData
        // or no value.
        com.ralrivel.monkingmeapp.helper.bindingAdapters.ImageViewKt.setImage(this.ivCover, viewModelCoverImgGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // With only one source id there is no switch on sourceId; a tap with no model does nothing.
    com.ralrivel.monkingmeapp.ui.playlist.PlaylistViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



        viewModel.toggleFollow();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.coverImg
      flag 1 (0x2L): viewModel.title
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): android.databinding.doNotUseThis
    flag mapping end*/
}
