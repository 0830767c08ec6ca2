/*
 * Holds typed references to the views of the fragment_hashtag layout and the HashtagViewModel
 * bound to them. It also offers static methods that either inflate that layout or attach to a view
 * that is already inflated. Each overload without a component argument passes DataBindingUtil's
 * default component to the overload that takes one. That overload hands the layout id to
 * ViewDataBinding's inflateInternal or bind. The concrete subclass returned fills the view fields
 * through the protected constructor and implements setViewModel.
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
import com.ralrivel.monkingmeapp.old.libraries.CollapsingToolbarLayoutWithCustomFont;
import com.ralrivel.monkingmeapp.ui.hashtag.HashtagViewModel;

public abstract class FragmentHashtagBinding extends ViewDataBinding {
  @NonNull
  public final View errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CollapsingToolbarLayoutWithCustomFont toolBar;

  /**
   * View model returned by getViewModel; it stays null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected HashtagViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots it tracks for change
   * callbacks; the three views are kept in final fields and never reassigned.
   */
  protected FragmentHashtagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View errorView, RecyclerView recyclerView, CollapsingToolbarLayoutWithCustomFont toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable HashtagViewModel viewModel);

  @Nullable
  public HashtagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflater adds the new hierarchy to root; with it false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentHashtagBinding>inflateInternal(inflater, R.layout.fragment_hashtag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHashtagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new root view is attached
    // nowhere.
    return ViewDataBinding.<FragmentHashtagBinding>inflateInternal(inflater, R.layout.fragment_hashtag, null, false, component);
  }

  @NonNull
  public static FragmentHashtagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHashtagBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding from the fragment_hashtag layout id, and the result is cast
    // to this type.
    return (FragmentHashtagBinding)bind(component, view, R.layout.fragment_hashtag);
  }
}
