/*
 * Drives the mini player views from a MiniPlayerViewModel and sends button clicks back to it. Six
 * LiveData sources each own a dirty bit from 0x1 to 0x20 and an observer slot from 0 to 5: song
 * title, sync type, playback progress, playing state, cover image and artist name. Bit 0x40 marks
 * a new view model and 0x80 a full refresh. Change callbacks and setViewModel set bits under the
 * object's lock and then request a rebind. executeBindings takes and clears the bits, re-reads and
 * re-observes only the sources whose masks match, and updates only the affected views. Clicks
 * arrive through two OnClickListener instances whose ids pick the view-model action in
 * _internalCallbackOnClick.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ralrivel.monkingmeapp.BR;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.generated.callback.OnClickListener;
import com.ralrivel.monkingmeapp.helper.bindingAdapters.ImageViewKt;
import com.ralrivel.monkingmeapp.helper.bindingAdapters.ProgressBarKt;
import com.ralrivel.monkingmeapp.helper.bindingAdapters.TextViewKt;
import com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt;
import com.ralrivel.monkingmeapp.model.old.song.helper.SongCompat;
import com.ralrivel.monkingmeapp.ui.musicPlayer.miniPlayer.MiniPlayerViewModel;

public class FragmentMiniPlayerBindingImpl extends FragmentMiniPlayerBinding implements com.ralrivel.monkingmeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Pairs view ids with bindings indices 10 and 11, which become songInfoContainer and
        // coverContainer; neither receives any bound value in executeBindings.
        sViewsWithIds.put(2131362942, 10);
        sViewsWithIds.put(R.id.coverContainer, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Sync button listener. It and mCallback45, the play/pause listener, are built once in the
     * constructor and attached in the full-refresh pass.
     */
    private final android.view.View.OnClickListener mCallback44;

    public FragmentMiniPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: index 0 is the root LinearLayout and indices 1 to 11 are the views handed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMiniPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, one for each LiveData case in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.btPlayPause.setTag(null);
        this.btPlayPauseIcon.setTag(null);
        this.btSync.setTag(null);
        this.btSyncIcon.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbPlayback.setTag(null);
        this.pbSync.setTag(null);
        this.tvArtistName.setTag(null);
        this.tvSongTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 2);
        // The id given to each listener comes back as sourceId in _internalCallbackOnClick: 2
        // toggles play/pause and 1 runs the sync action.
        mCallback44 = new OnClickListener(this, 1);
        // Both listeners are assigned before this call, so the 0x80 pass that attaches them finds
        // them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone matches every mask in executeBindings, because each of 0xc1, 0xc2,
                // 0xc4, 0xc8, 0xd0 and 0xe0 contains it. For example, 0x80 & 0xc4 = 0x80, so the
                // progress bar is refreshed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view is stale until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewModel variable, the same id sent to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.ralrivel.monkingmeapp.ui.musicPlayer.miniPlayer.MiniPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralrivel.monkingmeapp.ui.musicPlayer.miniPlayer.MiniPlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every per-source mask but not in 0x80. A new model therefore refreshes
            // all six bound values without reattaching the click listeners or re-running the
            // marquee setup.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number equals the slot passed to updateLiveDataRegistration for that source,
        // so an emission marks only its own source dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSongTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSyncType((androidx.lifecycle.LiveData<com.ralrivel.monkingmeapp.model.old.song.helper.SongCompat.SyncType>) object, fieldId);
            case 2 :
                return onChangeViewModelPlaybackProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCoverImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelArtistName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSongTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSongTitle, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications (BR._all) set a bit. Each handler sets its own: 0x1
            // title, 0x2 sync type, 0x4 progress, 0x8 playing, 0x10 cover and 0x20 artist. Any
            // other field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSyncType(androidx.lifecycle.LiveData<com.ralrivel.monkingmeapp.model.old.song.helper.SongCompat.SyncType> ViewModelSyncType, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPlaybackProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPlaybackProgress, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCoverImage(androidx.lifecycle.LiveData<java.lang.String> ViewModelCoverImage, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelArtistName(androidx.lifecycle.LiveData<java.lang.String> ViewModelArtistName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock keeps a change that lands mid-pass as a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        MiniPlayerViewModel viewModel = mViewModel;
        LiveData<String> viewModelSongTitle = null;
        String viewModelSongTitleGetValue = null;
        LiveData<SongCompat.SyncType> viewModelSyncType = null;
        SongCompat.SyncType viewModelSyncTypeGetValue = null;
        boolean viewModelSyncTypeDownloaded = false;
        boolean viewModelSyncTypeDownloading = false;
        boolean viewModelSyncTypeNotDownloading = false;
        Drawable viewModelSyncTypeDownloadedIcCheckIcDownload = null;
        LiveData<Integer> viewModelPlaybackProgress = null;
        int viewModelPlaybackProgressSafeUnbox = 0;
        LiveData<Boolean> viewModelIsPlaying = null;
        boolean viewModelIsPlayingGetValueSafeUnbox = false;
        Drawable viewModelIsPlayingIcPauseMiniIcPlayMini = null;
        LiveData<String> viewModelCoverImage = null;
        String viewModelCoverImageGetValue = null;
        LiveData<String> viewModelArtistName = null;
        String viewModelArtistNameGetValue = null;

        // 0xff covers all eight source, model and refresh bits, so any pending change enters the
        // read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the title bit plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSongTitle()
                    viewModelSongTitle = viewModel.getSongTitle();
                }
                // Moves slot 0 to the current title LiveData, or drops the observer when there is
                // no model.
                updateLiveDataRegistration(0, viewModelSongTitle);


                if (viewModelSongTitle != null) {
                    // read viewModel.getSongTitle().getValue()
                    viewModelSongTitleGetValue = viewModelSongTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSyncType()
                    viewModelSyncType = viewModel.getSyncType();
                }
                updateLiveDataRegistration(1, viewModelSyncType);


                if (viewModelSyncType != null) {
                    // read viewModel.getSyncType().getValue()
                    viewModelSyncTypeGetValue = viewModelSyncType.getValue();
                }


                // Three flags come from one read. A null sync type gives downloaded false,
                // downloading false and not-downloading true, the same as any value other than
                // DOWNLOADING.
                viewModelSyncTypeDownloaded = (viewModelSyncTypeGetValue) == (SongCompat.SyncType.DOWNLOADED);
                viewModelSyncTypeDownloading = (viewModelSyncTypeGetValue) == (SongCompat.SyncType.DOWNLOADING);
                viewModelSyncTypeNotDownloading = (viewModelSyncTypeGetValue) != (SongCompat.SyncType.DOWNLOADING);
                // The icon loaded next is ic_check only for DOWNLOADED and ic_download for every
                // other value, null included; it is resolved with the sync icon's own context.
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModelSyncTypeDownloaded) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.getSyncType().getValue() == SyncType.DOWNLOADED ? ic_check : ic_download
                viewModelSyncTypeDownloadedIcCheckIcDownload = AppCompatResources.getDrawable(this.btSyncIcon.getContext(), ((viewModelSyncTypeDownloaded) ? (R.drawable.ic_check) : (R.drawable.ic_download)));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPlaybackProgress()
                    viewModelPlaybackProgress = viewModel.getPlaybackProgress();
                }
                // safeUnbox below turns a null Integer into 0, so a missing model, LiveData or
                // value drives the playback bar to 0.
                updateLiveDataRegistration(2, viewModelPlaybackProgress);


                // read safeUnbox(viewModel.getPlaybackProgress().getValue())
                viewModelPlaybackProgressSafeUnbox = ViewDataBinding.safeUnbox(viewModelPlaybackProgress != null ? viewModelPlaybackProgress.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPlaying()
                    viewModelIsPlaying = viewModel.isPlaying();
                }
                // safeUnbox turns a null Boolean into false, so with no value the icon chosen next
                // is ic_play_mini; only true selects ic_pause_mini.
                updateLiveDataRegistration(3, viewModelIsPlaying);


                // read safeUnbox(viewModel.isPlaying().getValue())
                viewModelIsPlayingGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsPlaying != null ? viewModelIsPlaying.getValue() : null);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelIsPlayingGetValueSafeUnbox) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read safeUnbox(viewModel.isPlaying().getValue()) ? ic_pause_mini : ic_play_mini
                viewModelIsPlayingIcPauseMiniIcPlayMini = ((viewModelIsPlayingGetValueSafeUnbox) ? (AppCompatResources.getDrawable(this.btPlayPauseIcon.getContext(), R.drawable.ic_pause_mini)) : (AppCompatResources.getDrawable(this.btPlayPauseIcon.getContext(), R.drawable.ic_play_mini)));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCoverImage()
                    viewModelCoverImage = viewModel.getCoverImage();
                }
                // Slot 4 follows the cover LiveData; its value is passed on as read, null
                // included.
                updateLiveDataRegistration(4, viewModelCoverImage);


                if (viewModelCoverImage != null) {
                    // read viewModel.getCoverImage().getValue()
                    viewModelCoverImageGetValue = viewModelCoverImage.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getArtistName()
                    viewModelArtistName = viewModel.getArtistName();
                }
                // Slot 5 follows the artist LiveData so that artist emissions set bit 0x20.
                updateLiveDataRegistration(5, viewModelArtistName);


                if (viewModelArtistName != null) {
                    // read viewModel.getArtistName().getValue()
                    viewModelArtistNameGetValue = viewModelArtistName.getValue();
                }
            }
        }
        // Runs only when 0x80 is set, that is on the first pass and after invalidateAll, so
        // listeners and the marquee flag are not reapplied on each data change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btPlayPause.setOnClickListener(mCallback45);
            this.btSync.setOnClickListener(mCallback44);
            TextViewKt.setAutoStartMarquee(this.tvSongTitle, true);
        }
        // The drawable was built in the read phase under this same mask, so it always matches the
        // playing state read in this pass.
        if ((dirtyFlags & 0xc8L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.btPlayPauseIcon, viewModelIsPlayingIcPauseMiniIcPlayMini);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.btSyncIcon, viewModelSyncTypeDownloadedIcCheckIcDownload);
            // DOWNLOADING passes false to invisibleUnless and true to goneUnless; any other value,
            // or null, passes true and false instead.
            ViewKt.invisibleUnless(this.btSyncIcon, viewModelSyncTypeNotDownloading);
            ViewKt.goneUnless(this.pbSync, viewModelSyncTypeDownloading);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The cover string goes to the image adapter unchanged, null when the model or value
            // is missing.
            ImageViewKt.setImage(this.ivCover, viewModelCoverImageGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Passes the unboxed progress together with the fixed 500L argument to the adapter.
            ProgressBarKt.setAnimatedProgress(this.pbPlayback, viewModelPlaybackProgressSafeUnbox, 500L);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // A missing model or value sets null text on the artist view.
            TextViewBindingAdapter.setText(this.tvArtistName, viewModelArtistNameGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The title view had its marquee start enabled in the full-refresh pass; here only its
            // text changes.
            TextViewBindingAdapter.setText(this.tvSongTitle, viewModelSongTitleGetValue);
        }
    }
    /**
     * sourceId is the id each OnClickListener was built with. With no view model set, a click does
     * nothing, and an unknown id falls through the switch.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralrivel.monkingmeapp.ui.musicPlayer.miniPlayer.MiniPlayerViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Id 2 comes from mCallback45, the listener attached to btPlayPause.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.togglePlayPause();
                }
                break;
            }
            // Id 1 comes from mCallback44, the listener attached to btSync.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSyncAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.songTitle
        flag 1 (0x2L): viewModel.syncType
        flag 2 (0x4L): viewModel.playbackProgress
        flag 3 (0x8L): viewModel.isPlaying
        flag 4 (0x10L): viewModel.coverImage
        flag 5 (0x20L): viewModel.artistName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): safeUnbox(viewModel.isPlaying.getValue()) ? R.drawable.ic_pause_mini : R.drawable.ic_play_mini
        flag 9 (0x200L): safeUnbox(viewModel.isPlaying.getValue()) ? R.drawable.ic_pause_mini : R.drawable.ic_play_mini
        flag 10 (0x400L): viewModel.syncType.getValue() == SyncType.DOWNLOADED ? R.drawable.ic_check : R.drawable.ic_download
        flag 11 (0x800L): viewModel.syncType.getValue() == SyncType.DOWNLOADED ? R.drawable.ic_check : R.drawable.ic_download
    flag mapping end*/
}
