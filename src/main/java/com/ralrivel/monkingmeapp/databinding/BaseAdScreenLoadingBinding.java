/*
 * Declares the typed binding for the base_ad_screen_loading layout. It holds six id-bearing views
 * as final fields plus the @Bindable view model the layout reads. Static inflate and bind helpers
 * create an instance from a LayoutInflater or an existing View through ViewDataBinding, and the
 * overloads without a component use DataBindingUtil's default. BaseAdScreenBindingImpl keeps this
 * binding as its included child at slot 1. It pushes its own view model in through setViewModel
 * each time it binds the model.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.ui.ads.abstractions.BaseAdScreenViewModel;

public abstract class BaseAdScreenLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bananasCountLayout;

  @NonNull
  public final RelativeLayout btBack;

  @NonNull
  public final CardView btGetMoreBananas;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSkipWithBananas;

  @Bindable
  protected BaseAdScreenViewModel mViewModel;

  /**
   * Views are stored exactly as passed and never reassigned; since two arguments are TextViews,
   * callers must keep tvMessage before tvSkipWithBananas.
   */
  protected BaseAdScreenLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bananasCountLayout, RelativeLayout btBack, CardView btGetMoreBananas,
      ProgressBar progressBar, TextView tvMessage, TextView tvSkipWithBananas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bananasCountLayout = bananasCountLayout;
    this.btBack = btBack;
    this.btGetMoreBananas = btGetMoreBananas;
    this.progressBar = progressBar;
    this.tvMessage = tvMessage;
    this.tvSkipWithBananas = tvSkipWithBananas;
  }

  /**
   * The parent screen binding calls this to share one model across the whole screen.
   */
  public abstract void setViewModel(@Nullable BaseAdScreenViewModel viewModel);

  @Nullable
  public BaseAdScreenViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static BaseAdScreenLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseAdScreenLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates base_ad_screen_loading; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<BaseAdScreenLoadingBinding>inflateInternal(inflater, R.layout.base_ad_screen_loading, root, attachToRoot, component);
  }

  @NonNull
  public static BaseAdScreenLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseAdScreenLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached with no parent layout parameters.
    return ViewDataBinding.<BaseAdScreenLoadingBinding>inflateInternal(inflater, R.layout.base_ad_screen_loading, null, false, component);
  }

  public static BaseAdScreenLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseAdScreenLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from base_ad_screen_loading.
    return (BaseAdScreenLoadingBinding)bind(component, view, R.layout.base_ad_screen_loading);
  }
}
