/*
 * Binds the view_load_error layout, exposing its retry button and its title and message text
 * views, and holds a LoadErrorViewModel. The inflate overloads create this layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap views that are already inflated.
 * Overloads that take no component use DataBindingUtil's default one. The subclass supplies
 * setViewModel and stores the model in mViewModel, which getViewModel returns.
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
import com.ralrivel.monkingmeapp.ui.stateViews.error.LoadErrorViewModel;

@SuppressWarnings("unused")
public abstract class ViewLoadErrorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btRetry;

  /**
   * The subclass binds tvMessage's text from the view model, so text set directly here is replaced
   * on the next rebind.
   */
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigned by the subclass's setViewModel; the field is null until a model is set.
   */
  @Bindable
  protected LoadErrorViewModel mViewModel;

  protected ViewLoadErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btRetry, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRetry = btRetry;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable LoadErrorViewModel viewModel);

  @Nullable
  public LoadErrorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and the new view joins root only when attachToRoot is true.
    return ViewDataBinding.<ViewLoadErrorBinding>inflateInternal(inflater, R.layout.view_load_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLoadErrorBinding>inflateInternal(inflater, R.layout.view_load_error, null, false, component);
  }

  public static ViewLoadErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the view_load_error layout id and cast, so the view must be that
    // layout's root.
    return (ViewLoadErrorBinding)bind(component, view, R.layout.view_load_error);
  }
}
