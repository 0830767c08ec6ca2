/*
 * Declares the binding type for the playlists collection layout: three plain views, two
 * RecyclerViews and a bindable PlaylistsCollectionViewModel. Static inflate and bind factories
 * create it. Each factory ends in inflateInternal or bind with
 * R.layout.fragment_playlists_collection. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel and stores the
 * model in mViewModel.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.ui.collection.pages.playlists.PlaylistsCollectionViewModel;

public abstract class FragmentPlaylistsCollectionBinding extends ViewDataBinding {
  @NonNull
  public final View playlistDevice;

  @NonNull
  public final View playlistOffline;

  @NonNull
  public final View playlistSaved;

  @NonNull
  public final RecyclerView rvFollowedPlaylists;

  @NonNull
  public final RecyclerView rvYourPlaylists;

  /**
   * Written by the subclass's setViewModel and returned as it is by getViewModel.
   */
  @Bindable
  protected PlaylistsCollectionViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged and sets how many observed fields the
   * subclass may register.
   */
  protected FragmentPlaylistsCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View playlistDevice, View playlistOffline, View playlistSaved,
      RecyclerView rvFollowedPlaylists, RecyclerView rvYourPlaylists) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playlistDevice = playlistDevice;
    this.playlistOffline = playlistOffline;
    this.playlistSaved = playlistSaved;
    this.rvFollowedPlaylists = rvFollowedPlaylists;
    this.rvYourPlaylists = rvYourPlaylists;
  }

  /**
   * Each implementation decides how the new model reaches the views.
   */
  public abstract void setViewModel(@Nullable PlaylistsCollectionViewModel viewModel);

  @Nullable
  public PlaylistsCollectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing attachToRoot as true adds the inflated layout to root.
   */
  @NonNull
  public static FragmentPlaylistsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaylistsCollectionBinding>inflateInternal(inflater, R.layout.fragment_playlists_collection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentPlaylistsCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaylistsCollectionBinding>inflateInternal(inflater, R.layout.fragment_playlists_collection, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated instead of inflating a new one.
   */
  @NonNull
  public static FragmentPlaylistsCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistsCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if bind returns a binding of another type.
    return (FragmentPlaylistsCollectionBinding)bind(component, view, R.layout.fragment_playlists_collection);
  }
}
