/*
 * Declares the typed view fields and the view-model slot for the offline songs screen, and funnels
 * every inflate and bind overload into ViewDataBinding with the fragment_offline_songs layout. The
 * overloads that take no component pass DataBindingUtil's default component. The concrete subclass
 * locates the views, fills these fields and implements setViewModel.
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
 * Binding for fragment_offline_songs. The empty state replaces the list while isSongsListEmpty holds.
 */
public abstract class FragmentOfflineSongsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass located in the inflated tree;
   * toolbar below is set the same way.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel, which also marks it dirty and requests a rebind.
   * getViewModel returns this field directly, so it can be ahead of what the views show until
   * bindings execute.
   */
  @Bindable
  protected com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.offline.OfflineSongsViewModel mViewModel;

  protected FragmentOfflineSongsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.offline.OfflineSongsViewModel viewModel);

  @Nullable
  public com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.offline.OfflineSongsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; root may be null, and attachToRoot has the same meaning
   * as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentOfflineSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineSongsBinding>inflateInternal(inflater, R.layout.fragment_offline_songs, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout params are applied to the
   * root view.
   */
  @NonNull
  public static FragmentOfflineSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineSongsBinding>inflateInternal(inflater, R.layout.fragment_offline_songs, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast in the overload below assumes the view came
   * from fragment_offline_songs.
   */
  public static FragmentOfflineSongsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineSongsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOfflineSongsBinding)bind(component, view, R.layout.fragment_offline_songs);
  }
}
