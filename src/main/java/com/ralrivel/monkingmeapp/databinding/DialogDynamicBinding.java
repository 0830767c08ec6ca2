/*
 * Abstract data-binding base for the dialog_dynamic layout that holds a bindable
 * DynamicDialogViewModel. Every inflate and bind factory funnels into ViewDataBinding, using
 * DataBindingUtil's default component when the caller passes none.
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
 * Binding for dialog_dynamic. Shows the dialog's image, title, body and button; the button runs the call to action and the close button closes.
 */
public abstract class DialogDynamicBinding extends ViewDataBinding {
  /**
   * Null until the concrete subclass's setViewModel stores a model; getViewModel simply returns
   * it.
   */
  @Bindable
  protected com.ralrivel.monkingmeapp.ui.dialogs.dynamicDialog.DynamicDialogViewModel mViewModel;

  protected DialogDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.ralrivel.monkingmeapp.ui.dialogs.dynamicDialog.DynamicDialogViewModel viewModel);

  @Nullable
  public com.ralrivel.monkingmeapp.ui.dialogs.dynamicDialog.DynamicDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<DialogDynamicBinding>inflateInternal(inflater, R.layout.dialog_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the inflated view gets no parent layout parameters.
    return ViewDataBinding.<DialogDynamicBinding>inflateInternal(inflater, R.layout.dialog_dynamic, null, false, component);
  }

  public static DialogDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a dialog_dynamic layout, since the layout id
    // selects which binding class is created.
    return (DialogDynamicBinding)bind(component, view, R.layout.dialog_dynamic);
  }
}
