/*
 * Holds typed references to the views of the fragment_playlist_cover_page layout and to the
 * PlaylistViewModel shown there. Its static factories either inflate that layout or attach to a
 * view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the matching overload, which gives the layout id to
 * ViewDataBinding. The subclass implements setViewModel so it can mark its bindings dirty, while
 * getViewModel just returns the stored field.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.ui.playlist.PlaylistViewModel;

/**
 * FragmentPlaylistCoverPageBindingImpl in this document supplies the setter and the binding logic.
 */
public abstract class FragmentPlaylistCoverPageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btFollow;

  @NonNull
  public final TextView btFollowText;

  @NonNull
  public final CardView coverContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setViewModel runs; it has the same PlaylistViewModel type as the playlist screen
   * binding.
   */
  @Bindable
  protected PlaylistViewModel mViewModel;

  /**
   * The Impl passes 2 as _localFieldCount, one each for the cover image and title LiveData; the
   * view arguments come from the inflated layout.
   */
  protected FragmentPlaylistCoverPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView btFollow, TextView btFollowText, CardView coverContainer,
      ImageView ivCover, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFollow = btFollow;
    this.btFollowText = btFollowText;
    this.coverContainer = coverContainer;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and schedule a rebind of the cover image and title.
   */
  public abstract void setViewModel(@Nullable PlaylistViewModel viewModel);

  @Nullable
  public PlaylistViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static FragmentPlaylistCoverPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_playlist_cover_page, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlaylistCoverPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaylistCoverPageBinding>inflateInternal(inflater, R.layout.fragment_playlist_cover_page, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no layout parameters until it is added.
   */
  @NonNull
  public static FragmentPlaylistCoverPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_playlist_cover_page, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlaylistCoverPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaylistCoverPageBinding>inflateInternal(inflater, R.layout.fragment_playlist_cover_page, null, false, component);
  }

  /**
   * Attaches to an existing view from fragment_playlist_cover_page instead of inflating a new one.
   */
  public static FragmentPlaylistCoverPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPlaylistCoverPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result; the layout id decides which binding class is built.
    return (FragmentPlaylistCoverPageBinding)bind(component, view, R.layout.fragment_playlist_cover_page);
  }
}
