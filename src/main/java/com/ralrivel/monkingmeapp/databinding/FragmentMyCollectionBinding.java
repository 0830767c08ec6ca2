/*
 * Declares the binding type for fragment_my_collection. It exposes its TabLayout and ViewPager2 to
 * the caller and carries no model field and no setter. The static inflate and bind methods all
 * resolve to ViewDataBinding with R.layout.fragment_my_collection. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding for fragment_my_collection. It has no variables, only references to its views that carry ids.
 */
public abstract class FragmentMyCollectionBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected FragmentMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching the view there only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCollectionBinding>inflateInternal(inflater, R.layout.fragment_my_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the returned root view.
    return ViewDataBinding.<FragmentMyCollectionBinding>inflateInternal(inflater, R.layout.fragment_my_collection, null, false, component);
  }

  public static FragmentMyCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind with the component first; the cast assumes the view
    // came from fragment_my_collection.
    return (FragmentMyCollectionBinding)bind(component, view, R.layout.fragment_my_collection);
  }
}
