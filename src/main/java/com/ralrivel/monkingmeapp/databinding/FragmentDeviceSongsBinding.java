/*
 * Gives typed access to the device-songs layout's RecyclerView and Toolbar, plus a bindable
 * DeviceSongsViewModel slot. Subclasses implement setViewModel to store the model, and
 * getViewModel reads it back. The inflate overloads build the binding from fragment_device_songs
 * through ViewDataBinding.inflateInternal and differ only in parent, attach flag and component.
 * bind wraps a view that was already inflated.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.device.DeviceSongsViewModel;

public abstract class FragmentDeviceSongsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until a subclass's setViewModel writes it; getViewModel only reads it.
   */
  @Bindable
  protected DeviceSongsViewModel mViewModel;

  /**
   * The local field count is forwarded as the number of observable values the subclass watches.
   */
  protected FragmentDeviceSongsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * The model is declared abstract here, so callers can set it without knowing the concrete
   * binding.
   */
  public abstract void setViewModel(@Nullable DeviceSongsViewModel viewModel);

  @Nullable
  public DeviceSongsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives layout parameters from the parent without
    // adding the view to it.
    return ViewDataBinding.<FragmentDeviceSongsBinding>inflateInternal(inflater, R.layout.fragment_device_songs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout parameters are applied and the view is not attached.
    return ViewDataBinding.<FragmentDeviceSongsBinding>inflateInternal(inflater, R.layout.fragment_device_songs, null, false, component);
  }

  public static FragmentDeviceSongsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceSongsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for the view, so the cast holds only for
    // views inflated from fragment_device_songs.
    return (FragmentDeviceSongsBinding)bind(component, view, R.layout.fragment_device_songs);
  }
}
