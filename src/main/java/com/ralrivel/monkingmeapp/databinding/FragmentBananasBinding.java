/*
 * Gives typed access to the views of the fragment_bananas layout: a RecyclerView, a
 * SwipeRefreshLayout and a custom collapsing toolbar. It declares no bindable variable and has no
 * setter. The constructor stores the three views once. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with the same layout resource, and the overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones. bind wraps a view
 * that was already inflated from this layout.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.libraries.CollapsingToolbarLayoutWithCustomFont;

public abstract class FragmentBananasBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CollapsingToolbarLayoutWithCustomFont toolBar;

  /**
   * The local field count passed up states how many observable values the subclass watches.
   */
  protected FragmentBananasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      CollapsingToolbarLayoutWithCustomFont toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentBananasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBananasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout parameters from the parent without
    // adding the view to it.
    return ViewDataBinding.<FragmentBananasBinding>inflateInternal(inflater, R.layout.fragment_bananas, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBananasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBananasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout parameters are applied and the view is not attached.
    return ViewDataBinding.<FragmentBananasBinding>inflateInternal(inflater, R.layout.fragment_bananas, null, false, component);
  }

  public static FragmentBananasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBananasBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding created for the view, so the cast holds only for views
    // inflated from fragment_bananas.
    return (FragmentBananasBinding)bind(component, view, R.layout.fragment_bananas);
  }
}
