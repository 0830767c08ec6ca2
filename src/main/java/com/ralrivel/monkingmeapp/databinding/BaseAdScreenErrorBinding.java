/*
 * Declares the typed binding for the base_ad_screen_error layout. It exposes the two id-bearing
 * views, bananasCountLayout and btClose, as final fields set once in the constructor. Static
 * inflate and bind helpers create an instance from a LayoutInflater or an existing View via
 * ViewDataBinding, using the default DataBindingComponent unless one is given. The view model
 * lives in the @Bindable mViewModel field, and writing it is left to the abstract setViewModel.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.ui.ads.abstractions.BaseAdScreenViewModel;

public abstract class BaseAdScreenErrorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bananasCountLayout;

  @NonNull
  public final CardView btClose;

  @Bindable
  protected BaseAdScreenViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the two views are handed
   * in from the mapped bindings array and never reassigned.
   */
  protected BaseAdScreenErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bananasCountLayout, CardView btClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bananasCountLayout = bananasCountLayout;
    this.btClose = btClose;
  }

  public abstract void setViewModel(@Nullable BaseAdScreenViewModel viewModel);

  @Nullable
  public BaseAdScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaseAdScreenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseAdScreenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates base_ad_screen_error; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<BaseAdScreenErrorBinding>inflateInternal(inflater, R.layout.base_ad_screen_error, root, attachToRoot, component);
  }

  @NonNull
  public static BaseAdScreenErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseAdScreenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<BaseAdScreenErrorBinding>inflateInternal(inflater, R.layout.base_ad_screen_error, null, false, component);
  }

  public static BaseAdScreenErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseAdScreenErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from base_ad_screen_error.
    return (BaseAdScreenErrorBinding)bind(component, view, R.layout.base_ad_screen_error);
  }
}
