/*
 * Holds typed references to the views of the fragment_playlist layout and to the PlaylistViewModel
 * they show, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload gives the
 * layout id to ViewDataBinding, which builds the concrete binding. Callers then supply the model
 * through setViewModel, which a subclass implements so it can mark its bindings dirty;
 * getViewModel only reads the stored field.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.libraries.AutoResizeTextView;
import com.ralrivel.monkingmeapp.ui.components.appbar.bananas.BananasAppBarItem;
import com.ralrivel.monkingmeapp.ui.components.appbar.navigation.BackAppBarItem;
import com.ralrivel.monkingmeapp.ui.playlist.PlaylistViewModel;

import me.relex.circleindicator.CircleIndicator;

/**
 * Abstract so that the view-model setter, which must schedule a rebind, lives in a subclass;
 * FragmentPlaylistBindingImpl in this document is that subclass.
 */
public abstract class FragmentPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final BackAppBarItem backBarItem;

  @NonNull
  public final BananasAppBarItem bananasBarItem;

  /**
   * Has the same type as bananasBarItem, but the Impl fills it from a different slot of the mapped
   * view array (10 rather than 11).
   */
  @NonNull
  public final BananasAppBarItem bananasBarSpacer;

  @NonNull
  public final MaterialCardView btPlay;

  @NonNull
  public final RelativeLayout btShare;

  @NonNull
  public final ImageView btShareIcon;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppBarLayout headerLayout;

  @NonNull
  public final ViewPager headerPager;

  @NonNull
  public final CircleIndicator pageIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AutoResizeTextView tvTitleTop;

  @Bindable
  protected PlaylistViewModel mViewModel;

  /**
   * _localFieldCount is how many observable values the subclass watches;
   * FragmentPlaylistBindingImpl passes 1, for the model's title LiveData. Every view argument must
   * already be resolved from the inflated tree.
   */
  protected FragmentPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackAppBarItem backBarItem, BananasAppBarItem bananasBarItem,
      BananasAppBarItem bananasBarSpacer, MaterialCardView btPlay, RelativeLayout btShare,
      ImageView btShareIcon, CollapsingToolbarLayout collapsingToolbarLayout,
      AppBarLayout headerLayout, ViewPager headerPager, CircleIndicator pageIndicator,
      RecyclerView recyclerView, Toolbar toolbar, AutoResizeTextView tvTitleTop) {
    // The base constructor runs first; the final view fields are set only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBarItem = backBarItem;
    this.bananasBarItem = bananasBarItem;
    this.bananasBarSpacer = bananasBarSpacer;
    this.btPlay = btPlay;
    this.btShare = btShare;
    this.btShareIcon = btShareIcon;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headerLayout = headerLayout;
    this.headerPager = headerPager;
    this.pageIndicator = pageIndicator;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTitleTop = tvTitleTop;
  }

  /**
   * Implementations store the model and request a rebind; with null, the title is cleared and taps
   * on the play and share controls do nothing.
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
   * With attachToRoot false, root only supplies layout parameters and the new root view is not
   * added to it.
   */
  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_playlist, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaylistBinding>inflateInternal(inflater, R.layout.fragment_playlist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_playlist, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaylistBinding>inflateInternal(inflater, R.layout.fragment_playlist, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_playlist instead of inflating a new one.
   */
  public static FragmentPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result to this type; the layout id decides which binding class is
    // built.
    return (FragmentPlaylistBinding)bind(component, view, R.layout.fragment_playlist);
  }
}
