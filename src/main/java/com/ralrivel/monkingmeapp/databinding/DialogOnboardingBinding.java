/*
 * Declares the binding type for the dialog_onboarding layout: it exposes the MaterialButton and
 * holds the bindable OnBoardingDialogModel, while the concrete subclass implements setModel and
 * updates the views. Instances come from the static inflate and bind methods, which all pass
 * R.layout.dialog_onboarding to ViewDataBinding. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for dialog_onboarding. Shows the model's title, messages and button title.
 */
public abstract class DialogOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton button;

  @Bindable
  protected com.ralrivel.monkingmeapp.vo.onboarding.OnBoardingDialogModel mModel;

  protected DialogOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable com.ralrivel.monkingmeapp.vo.onboarding.OnBoardingDialogModel model);

  @Nullable
  public com.ralrivel.monkingmeapp.vo.onboarding.OnBoardingDialogModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching the view there only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOnboardingBinding>inflateInternal(inflater, R.layout.dialog_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogOnboardingBinding>inflateInternal(inflater, R.layout.dialog_onboarding, null, false, component);
  }

  public static DialogOnboardingBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind, whose argument order puts the component
    // first; the cast assumes the view was inflated from dialog_onboarding.
    return (DialogOnboardingBinding)bind(component, view, R.layout.dialog_onboarding);
  }
}
