/*
 * Declares the typed view fields and the @Bindable view-model slot for the daily-reward dialog
 * layout, while a subclass supplies setViewModel and the binding logic. The static inflate
 * overloads inflate R.layout.dialog_daily_reward, and bind wraps a view already inflated from it;
 * the overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.ui.bananas.dialog.DailyRewardViewModel;

public abstract class DialogDailyRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCollect;

  @NonNull
  public final CardView btMultiply;

  @NonNull
  public final Guideline glHorizontalHalf;

  @NonNull
  public final ImageView icBanana;

  @NonNull
  public final View ivAdLogoPositioner;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view model given to setViewModel; getViewModel returns it, null until one is set.
   */
  @Bindable
  protected DailyRewardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already cast from the inflated layout.
   */
  protected DialogDailyRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCollect, CardView btMultiply, Guideline glHorizontalHalf, ImageView icBanana,
      View ivAdLogoPositioner, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCollect = btCollect;
    this.btMultiply = btMultiply;
    this.glHorizontalHalf = glHorizontalHalf;
    this.icBanana = icBanana;
    this.ivAdLogoPositioner = ivAdLogoPositioner;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which also marks the view model dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable DailyRewardViewModel viewModel);

  @Nullable
  public DailyRewardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; root may be null.
    return ViewDataBinding.<DialogDailyRewardBinding>inflateInternal(inflater, R.layout.dialog_daily_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogDailyRewardBinding>inflateInternal(inflater, R.layout.dialog_daily_reward, null, false, component);
  }

  public static DialogDailyRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_daily_reward.
    return (DialogDailyRewardBinding)bind(component, view, R.layout.dialog_daily_reward);
  }
}
