/*
 * Declares the binding type for fragment_my_playlists. It exposes the followed-playlists section
 * and the two playlist RecyclerViews and holds the bindable MyPlaylistsViewModel that the subclass
 * reads. The subclass implements setViewModel and attaches the click listeners. Instances come
 * from the static inflate and bind methods, which resolve to ViewDataBinding with
 * R.layout.fragment_my_playlists and fall back to DataBindingUtil.getDefaultComponent().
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

import com.ralrivel.monkingmeapp.R;

/**
 * Binding for fragment_my_playlists. The back and create buttons call the view model; the followed section hides with hideFollowedPlaylists.
 */
public abstract class FragmentMyPlaylistsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout followedSection;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFollowedPlaylists;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvYourPlaylists;

  @Bindable
  protected com.ralrivel.monkingmeapp.ui.library.sections.playlists.MyPlaylistsViewModel mViewModel;

  protected FragmentMyPlaylistsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout followedSection,
      androidx.recyclerview.widget.RecyclerView rvFollowedPlaylists,
      androidx.recyclerview.widget.RecyclerView rvYourPlaylists) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followedSection = followedSection;
    this.rvFollowedPlaylists = rvFollowedPlaylists;
    this.rvYourPlaylists = rvYourPlaylists;
  }

  public abstract void setViewModel(@Nullable com.ralrivel.monkingmeapp.ui.library.sections.playlists.MyPlaylistsViewModel viewModel);

  @Nullable
  public com.ralrivel.monkingmeapp.ui.library.sections.playlists.MyPlaylistsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching the view there only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPlaylistsBinding>inflateInternal(inflater, R.layout.fragment_my_playlists, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the returned root view.
    return ViewDataBinding.<FragmentMyPlaylistsBinding>inflateInternal(inflater, R.layout.fragment_my_playlists, null, false, component);
  }

  public static FragmentMyPlaylistsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPlaylistsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind with the component first; the cast assumes the view
    // came from fragment_my_playlists.
    return (FragmentMyPlaylistsBinding)bind(component, view, R.layout.fragment_my_playlists);
  }
}
