/*
 * Declares the binding type for dialog_playing_queue: it exposes the RecyclerView found by its id
 * and holds the bindable PlayingQueueViewModel. The concrete subclass implements setViewModel and
 * attaches the click handling. Instances come from the static inflate and bind methods, which all
 * resolve to ViewDataBinding with R.layout.dialog_playing_queue. The overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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
 * Binding for dialog_playing_queue. The close button dismisses the dialog.
 */
public abstract class DialogPlayingQueueBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.ralrivel.monkingmeapp.ui.musicPlayer.fullPlayer.playingQueue.PlayingQueueViewModel mViewModel;

  protected DialogPlayingQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable com.ralrivel.monkingmeapp.ui.musicPlayer.fullPlayer.playingQueue.PlayingQueueViewModel viewModel);

  @Nullable
  public com.ralrivel.monkingmeapp.ui.musicPlayer.fullPlayer.playingQueue.PlayingQueueViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPlayingQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching the view there only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlayingQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPlayingQueueBinding>inflateInternal(inflater, R.layout.dialog_playing_queue, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlayingQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlayingQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<DialogPlayingQueueBinding>inflateInternal(inflater, R.layout.dialog_playing_queue, null, false, component);
  }

  public static DialogPlayingQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlayingQueueBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind with the component first; the cast assumes the view
    // came from dialog_playing_queue.
    return (DialogPlayingQueueBinding)bind(component, view, R.layout.dialog_playing_queue);
  }
}
