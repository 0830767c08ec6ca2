/*
 * Holds typed references to the views of the fragment_playlist_info_page layout and to the
 * PlaylistViewModel shown there. Its static factories either inflate that layout or attach to a
 * view inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the ones that take it, and those give ViewDataBinding the layout id so it can build the
 * concrete binding. Setting the model is left to a subclass through setViewModel, and getViewModel
 * returns the stored field.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.ui.playlist.PlaylistViewModel;

/**
 * Abstract, so the model setter and any rebinding belong to a subclass.
 */
public abstract class FragmentPlaylistInfoPageBinding extends ViewDataBinding {
  @NonNull
  public final CardView hashtagView1;

  @NonNull
  public final CardView hashtagView2;

  @NonNull
  public final CardView hashtagView3;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvHashtag1;

  @NonNull
  public final TextView tvHashtag2;

  @NonNull
  public final TextView tvHashtag3;

  @NonNull
  public final TextView tvNumSongs;

  @Bindable
  protected PlaylistViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches; each view argument
   * must come from the inflated layout, in the order listed.
   */
  protected FragmentPlaylistInfoPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView hashtagView1, CardView hashtagView2, CardView hashtagView3,
      TextView tvCreatorName, TextView tvHashtag1, TextView tvHashtag2, TextView tvHashtag3,
      TextView tvNumSongs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hashtagView1 = hashtagView1;
    this.hashtagView2 = hashtagView2;
    this.hashtagView3 = hashtagView3;
    this.tvCreatorName = tvCreatorName;
    this.tvHashtag1 = tvHashtag1;
    this.tvHashtag2 = tvHashtag2;
    this.tvHashtag3 = tvHashtag3;
    this.tvNumSongs = tvNumSongs;
  }

  /**
   * Implementations store the model and schedule a rebind of the views that depend on it.
   */
  public abstract void setViewModel(@Nullable PlaylistViewModel viewModel);

  /**
   * Returns the last model set, or null before any call to setViewModel.
   */
  @Nullable
  public PlaylistViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static FragmentPlaylistInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_playlist_info_page, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlaylistInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaylistInfoPageBinding>inflateInternal(inflater, R.layout.fragment_playlist_info_page, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no layout parameters until it is added.
   */
  @NonNull
  public static FragmentPlaylistInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_playlist_info_page, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlaylistInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaylistInfoPageBinding>inflateInternal(inflater, R.layout.fragment_playlist_info_page, null, false, component);
  }

  /**
   * Attaches to an existing view from fragment_playlist_info_page instead of inflating a new one.
   */
  public static FragmentPlaylistInfoPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPlaylistInfoPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result; the layout id decides which binding class is built.
    return (FragmentPlaylistInfoPageBinding)bind(component, view, R.layout.fragment_playlist_info_page);
  }
}
