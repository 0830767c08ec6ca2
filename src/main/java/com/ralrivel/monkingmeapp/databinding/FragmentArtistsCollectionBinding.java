/*
 * Gives typed access to the inflated artists-collection layout: the empty-state view, the
 * load-error view and the artist list, plus a bindable view-model slot. The constructor fills the
 * three view references once, and a subclass stores the model through setViewModel. Every inflate
 * overload builds the binding from fragment_artists_collection through
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated variants.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.ui.collection.pages.artists.ArtistsCollectionViewModel;

public abstract class FragmentArtistsCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyArtistsView;

  @NonNull
  public final RelativeLayout errorLoadingView;

  @NonNull
  public final RecyclerView rvArtists;

  /**
   * getViewModel only reads this field; it stays null until the subclass's setViewModel writes it.
   */
  @Bindable
  protected ArtistsCollectionViewModel mViewModel;

  /**
   * The local field count is the number of observable values the subclass watches, and the views
   * arrive already found in the inflated tree.
   */
  protected FragmentArtistsCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout emptyArtistsView, RelativeLayout errorLoadingView,
      RecyclerView rvArtists) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyArtistsView = emptyArtistsView;
    this.errorLoadingView = errorLoadingView;
    this.rvArtists = rvArtists;
  }

  /**
   * The implementation in this package stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ArtistsCollectionViewModel viewModel);

  @Nullable
  public ArtistsCollectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArtistsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtistsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets the inflater take layout parameters from the
    // parent without adding the view to it.
    return ViewDataBinding.<FragmentArtistsCollectionBinding>inflateInternal(inflater, R.layout.fragment_artists_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArtistsCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtistsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout parameters and is never attached.
    return ViewDataBinding.<FragmentArtistsCollectionBinding>inflateInternal(inflater, R.layout.fragment_artists_collection, null, false, component);
  }

  public static FragmentArtistsCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArtistsCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding to create for this view, so the cast
    // holds only for views inflated from fragment_artists_collection.
    return (FragmentArtistsCollectionBinding)bind(component, view, R.layout.fragment_artists_collection);
  }
}
