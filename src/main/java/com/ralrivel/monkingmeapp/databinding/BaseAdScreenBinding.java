/*
 * Declares the typed binding for the base_ad_screen layout. Static inflate and bind helpers turn a
 * LayoutInflater or an existing View into an instance of this type through ViewDataBinding. The
 * instance holds the BaseAdScreenViewModel that the layout reads. Writing that model is left to
 * the abstract setViewModel, while the getter only returns the stored field.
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
import com.ralrivel.monkingmeapp.ui.ads.abstractions.BaseAdScreenViewModel;

public abstract class BaseAdScreenBinding extends ViewDataBinding {
  @Bindable
  protected BaseAdScreenViewModel mViewModel;

  protected BaseAdScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseAdScreenViewModel viewModel);

  @Nullable
  public BaseAdScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaseAdScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, so callers with no custom component
    // can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseAdScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates base_ad_screen and returns its binding; when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<BaseAdScreenBinding>inflateInternal(inflater, R.layout.base_ad_screen, root, attachToRoot, component);
  }

  @NonNull
  public static BaseAdScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseAdScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<BaseAdScreenBinding>inflateInternal(inflater, R.layout.base_ad_screen, null, false, component);
  }

  public static BaseAdScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseAdScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from base_ad_screen.
    return (BaseAdScreenBinding)bind(component, view, R.layout.base_ad_screen);
  }
}
