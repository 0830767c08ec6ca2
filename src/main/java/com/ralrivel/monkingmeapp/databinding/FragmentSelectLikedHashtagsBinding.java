/*
 * Declares the binding contract for the select-liked-hashtags layout. It exposes the TagGroup and
 * the emoji title view, and stores the bound SelectLikedHashtagsViewModel for subclasses. The
 * static inflate and bind methods all resolve to the fragment_select_liked_hashtags layout.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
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

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.libraries.taggroup.TagGroup;
import com.ralrivel.monkingmeapp.ui.onboarding.selectHashtags.SelectLikedHashtagsViewModel;

/**
 * Subclasses must implement setViewModel. The getter only returns what a subclass stored in
 * mViewModel, so it is null until setViewModel runs.
 */
public abstract class FragmentSelectLikedHashtagsBinding extends ViewDataBinding {
  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final TextView tvTitleEmoji;

  @Bindable
  protected SelectLikedHashtagsViewModel mViewModel;

  protected FragmentSelectLikedHashtagsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagGroup tagGroup, TextView tvTitleEmoji) {
    // _localFieldCount tells the base class how many observable slots the concrete subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.tagGroup = tagGroup;
    this.tvTitleEmoji = tvTitleEmoji;
  }

  public abstract void setViewModel(@Nullable SelectLikedHashtagsViewModel viewModel);

  @Nullable
  public SelectLikedHashtagsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectLikedHashtagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated into root only when attachToRoot is true, so root may be null when
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLikedHashtagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectLikedHashtagsBinding>inflateInternal(inflater, R.layout.fragment_select_liked_hashtags, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectLikedHashtagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLikedHashtagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout gets no parent layout parameters.
    return ViewDataBinding.<FragmentSelectLikedHashtagsBinding>inflateInternal(inflater, R.layout.fragment_select_liked_hashtags, null, false, component);
  }

  public static FragmentSelectLikedHashtagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectLikedHashtagsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_select_liked_hashtags.
    return (FragmentSelectLikedHashtagsBinding)bind(component, view, R.layout.fragment_select_liked_hashtags);
  }
}
