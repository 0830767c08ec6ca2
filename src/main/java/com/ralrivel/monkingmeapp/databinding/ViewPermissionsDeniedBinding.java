/*
 * Binds the view_permissions_denied layout, exposing its retry button and its title and message
 * text views, and holds a PermissionsDeniedViewModel. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap an
 * existing view. Overloads without a component fall back to DataBindingUtil's default. The
 * subclass implements setViewModel and keeps the model in mViewModel, so getViewModel returns the
 * last model set, or null before any is set.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.ui.stateViews.permission.PermissionsDeniedViewModel;

@SuppressWarnings("unused")
public abstract class ViewPermissionsDeniedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btRetry;

  /**
   * The subclass sets tvMessage's text from the view model's resource id, so text written here
   * directly is overwritten on the next rebind.
   */
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so that the subclass's setViewModel can assign it.
   */
  @Bindable
  protected PermissionsDeniedViewModel mViewModel;

  protected ViewPermissionsDeniedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btRetry, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRetry = btRetry;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable PermissionsDeniedViewModel viewModel);

  @Nullable
  public PermissionsDeniedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPermissionsDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPermissionsDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ViewPermissionsDeniedBinding>inflateInternal(inflater, R.layout.view_permissions_denied, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPermissionsDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPermissionsDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPermissionsDeniedBinding>inflateInternal(inflater, R.layout.view_permissions_denied, null, false, component);
  }

  public static ViewPermissionsDeniedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPermissionsDeniedBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding registered for view_permissions_denied and casts it, so the view must
    // come from that layout.
    return (ViewPermissionsDeniedBinding)bind(component, view, R.layout.view_permissions_denied);
  }
}
