/*
 * Declares typed handles for each id'd view of the full-player layout, namely playback and option
 * buttons, cover, titles, time labels, the playback seek bar and the download progress bar,
 * together with a bindable FullPlayerViewModel slot. Static factories inflate or bind
 * R.layout.fragment_full_player through the data-binding library. A concrete subclass passes the
 * found views into the constructor and implements setViewModel, and getViewModel returns whatever
 * was last stored, or null.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.libraries.AutoResizeTextView;
import com.ralrivel.monkingmeapp.ui.musicPlayer.fullPlayer.FullPlayerViewModel;

public abstract class FragmentFullPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btAddToPlaylist;
    /**
     * The card around the add-to-playlist icon is exposed separately from the icon, so callers can
     * reach either one.
     */
    @NonNull
    public final CardView btAddToPlaylistContainer;
    @NonNull
    public final RelativeLayout btClose;
    @NonNull
    public final ImageView btMoreOptions;
    @NonNull
    public final ImageView btNext;
    @NonNull
    public final ImageView btPlay;
    @NonNull
    public final ImageView btPlayingQueue;
    @NonNull
    public final ImageView btPrevious;
    @NonNull
    public final ImageView btRepeat;
    @NonNull
    public final ImageView btSave;
    @NonNull
    public final ImageView btShare;
    /**
     * The card around the share icon is likewise exposed separately from its icon.
     */
    @NonNull
    public final CardView btShareContainer;
    @NonNull
    public final ImageView btShuffle;
    @NonNull
    public final ImageView btSync;
    @NonNull
    public final LinearLayout controllersSection;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final CardView ivCoverContainer;
    /**
     * The download indicator is a plain ProgressBar, whereas playback below is a SeekBar, which
     * the user can drag.
     */
    @NonNull
    public final ProgressBar pbDownload;
    @NonNull
    public final SeekBar pbPlayback;
    @NonNull
    public final ConstraintLayout titlesSection;
    @NonNull
    public final ConstraintLayout topBar;
    @NonNull
    public final TextView tvArtistName;
    @NonNull
    public final TextView tvSongTitle;
    @NonNull
    public final AutoResizeTextView tvTimeCurrent;
    @NonNull
    public final AutoResizeTextView tvTimeDuration;
    @Bindable
    protected FullPlayerViewModel mViewModel;

    /**
     * Many parameters share a type, for example eleven ImageViews in a row, so a subclass that
     * passes them in the wrong order still compiles but swaps the buttons; the order here must
     * match the subclass's casts.
     */
    protected FragmentFullPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btAddToPlaylist, CardView btAddToPlaylistContainer, RelativeLayout btClose
        , ImageView btMoreOptions, ImageView btNext, ImageView btPlay, ImageView btPlayingQueue
        , ImageView btPrevious, ImageView btRepeat, ImageView btSave, ImageView btShare
        , CardView btShareContainer, ImageView btShuffle, ImageView btSync
        , LinearLayout controllersSection, ImageView ivCover, CardView ivCoverContainer
        , ProgressBar pbDownload, SeekBar pbPlayback, ConstraintLayout titlesSection
        , ConstraintLayout topBar, TextView tvArtistName, TextView tvSongTitle
        , AutoResizeTextView tvTimeCurrent, AutoResizeTextView tvTimeDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAddToPlaylist = btAddToPlaylist;
        this.btAddToPlaylistContainer = btAddToPlaylistContainer;
        this.btClose = btClose;
        this.btMoreOptions = btMoreOptions;
        this.btNext = btNext;
        this.btPlay = btPlay;
        this.btPlayingQueue = btPlayingQueue;
        this.btPrevious = btPrevious;
        this.btRepeat = btRepeat;
        this.btSave = btSave;
        this.btShare = btShare;
        this.btShareContainer = btShareContainer;
        this.btShuffle = btShuffle;
        this.btSync = btSync;
        this.controllersSection = controllersSection;
        this.ivCover = ivCover;
        this.ivCoverContainer = ivCoverContainer;
        this.pbDownload = pbDownload;
        this.pbPlayback = pbPlayback;
        this.titlesSection = titlesSection;
        this.topBar = topBar;
        this.tvArtistName = tvArtistName;
        this.tvSongTitle = tvSongTitle;
        this.tvTimeCurrent = tvTimeCurrent;
        this.tvTimeDuration = tvTimeDuration;
    }
    /**
     * Implemented by the subclass, which stores the model in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable FullPlayerViewModel viewModel);

    @Nullable
    public FullPlayerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFullPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the component-taking overloads are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFullPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_full_player under root, honouring attachToRoot, and
        // returns its binding.
        return ViewDataBinding.<FragmentFullPlayerBinding>inflateInternal(inflater, R.layout.fragment_full_player, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFullPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFullPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the new root unattached.
        return ViewDataBinding.<FragmentFullPlayerBinding>inflateInternal(inflater, R.layout.fragment_full_player, null, false, component);
    }
    public static FragmentFullPlayerBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFullPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of a fragment_full_player layout, because the result is
        // cast to this type.
        return (FragmentFullPlayerBinding)bind(component, view, R.layout.fragment_full_player);
    }
}
