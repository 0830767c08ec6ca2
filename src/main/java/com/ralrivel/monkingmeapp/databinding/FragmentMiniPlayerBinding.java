/*
 * Holds typed references to the views of the fragment_mini_player layout and to the
 * MiniPlayerViewModel bound to them. The views are the play/pause and sync buttons with their
 * icons, the cover card and image, the playback and sync progress bars, the song info container
 * and the title and artist texts. Callers get instances through the static inflate and bind
 * methods. Each of those reaches ViewDataBinding's inflateInternal or bind with the
 * fragment_mini_player layout id and returns a concrete subclass. That subclass fills these final
 * fields through the protected constructor and supplies setViewModel.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.ui.musicPlayer.miniPlayer.MiniPlayerViewModel;

public abstract class FragmentMiniPlayerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btPlayPause;

  @NonNull
  public final ImageView btPlayPauseIcon;

  @NonNull
  public final RelativeLayout btSync;

  @NonNull
  public final ImageView btSyncIcon;

  @NonNull
  public final CardView coverContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ProgressBar pbPlayback;

  @NonNull
  public final ProgressBar pbSync;

  @NonNull
  public final ConstraintLayout songInfoContainer;

  @NonNull
  public final TextView tvArtistName;

  @NonNull
  public final TextView tvSongTitle;

  /**
   * View model returned by getViewModel; it stays null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected MiniPlayerViewModel mViewModel;

  /**
   * The eleven views arrive in the order of the field declarations and are stored unchanged;
   * _localFieldCount is the number of observable slots the base class tracks.
   */
  protected FragmentMiniPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btPlayPause, ImageView btPlayPauseIcon, RelativeLayout btSync,
      ImageView btSyncIcon, CardView coverContainer, ImageView ivCover, ProgressBar pbPlayback,
      ProgressBar pbSync, ConstraintLayout songInfoContainer, TextView tvArtistName,
      TextView tvSongTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPlayPause = btPlayPause;
    this.btPlayPauseIcon = btPlayPauseIcon;
    this.btSync = btSync;
    this.btSyncIcon = btSyncIcon;
    this.coverContainer = coverContainer;
    this.ivCover = ivCover;
    this.pbPlayback = pbPlayback;
    this.pbSync = pbSync;
    this.songInfoContainer = songInfoContainer;
    this.tvArtistName = tvArtistName;
    this.tvSongTitle = tvSongTitle;
  }

  /**
   * A subclass stores the model, marks its bound values dirty and asks for a rebind.
   */
  public abstract void setViewModel(@Nullable MiniPlayerViewModel viewModel);

  @Nullable
  public MiniPlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMiniPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiniPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflater adds the hierarchy to root; with it false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMiniPlayerBinding>inflateInternal(inflater, R.layout.fragment_mini_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMiniPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiniPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is attached
    // nowhere.
    return ViewDataBinding.<FragmentMiniPlayerBinding>inflateInternal(inflater, R.layout.fragment_mini_player, null, false, component);
  }

  @NonNull
  public static FragmentMiniPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiniPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding from the fragment_mini_player layout id, and the result is
    // cast to this type.
    return (FragmentMiniPlayerBinding)bind(component, view, R.layout.fragment_mini_player);
  }
}
