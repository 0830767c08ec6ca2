/*
 * Binds the full music player screen to a FullPlayerViewModel. It finds the views in the inflated
 * layout, watches twelve LiveData values on the view model, and pushes their values into icons,
 * tints, texts, visibility and a seek bar. It also sends twelve click targets back to view model
 * actions. Changes are kept as bits in mDirtyFlags: each LiveData owns one bit from 0x1 to 0x800,
 * setting the view model sets 0x1000, and invalidateAll sets 0x2000. Observers and setters only
 * set bits and call requestRebind; executeBindings later takes and clears the bits under the same
 * lock and refreshes just the views whose masks match.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrivel.monkingmeapp.R;

/**
 * Implements the callback Listener so that every numbered click listener built in the constructor
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentFullPlayerBindingImpl extends FragmentFullPlayerBinding implements com.ralrivel.monkingmeapp.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 17 to 26 of the bindings array. These views carry no binding
     * expressions, so mapBindings finds them by id instead of by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Raw numeric keys are used in the same way as the R.id keys: each id is paired with the
        // slot the constructor later casts from.
        sViewsWithIds.put(R.id.controllersSection, 17);
        sViewsWithIds.put(2131363177, 18);
        sViewsWithIds.put(2131363176, 19);
        sViewsWithIds.put(R.id.btAddToPlaylist, 20);
        sViewsWithIds.put(2131362000, 21);
        sViewsWithIds.put(2131362496, 22);
        sViewsWithIds.put(R.id.topBar, 23);
        sViewsWithIds.put(2131361964, 24);
        sViewsWithIds.put(2131361984, 25);
        sViewsWithIds.put(R.id.titlesSection, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slots 0 and 14 are not passed to the base constructor, so this class keeps the root layout
     * and the queue layout itself, because it sets their tags and the queue layout's click
     * listener and substring color.
     */
    @NonNull
    private final android.widget.RelativeLayout playingQueueLayout;
    // listeners
    private final View.OnClickListener mCallbackNext;
    private final View.OnClickListener mCallbackPrevious;
    private final View.OnClickListener mCallbackPlayPause;
    private final View.OnClickListener mCallbackSync;
    private final View.OnClickListener mCallbackToggleRepeat;
    private final View.OnClickListener mCallbackShowPlayingQueue;
    private final View.OnClickListener mCallbackToggleShuffle;
    private final View.OnClickListener mCallbackSave;
    private final View.OnClickListener mCallbackCover;
    private final View.OnClickListener mCallbackShare;
    private final View.OnClickListener mCallbackMoreOptions;
    private final View.OnClickListener mCallbackAddToPlaylist;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a 27-slot array. Slots 0 to 16 are found by their
     * binding tags and slots 17 to 26 through sViewsWithIds.
     */
    public FragmentFullPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentFullPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable slots this binding tracks, matching cases 0 to 11 in
        // onFieldChange. Each cast takes a view from a fixed slot in the order the base
        // constructor expects, so changing a slot number hands the base class the wrong view.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.SeekBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.ralrivel.monkingmeapp.old.libraries.AutoResizeTextView) bindings[19]
            , (com.ralrivel.monkingmeapp.old.libraries.AutoResizeTextView) bindings[18]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they
        // carry no binding tag once found.
        this.btAddToPlaylistContainer.setTag(null);
        this.btMoreOptions.setTag(null);
        this.btNext.setTag(null);
        this.btPlay.setTag(null);
        this.btPrevious.setTag(null);
        this.btRepeat.setTag(null);
        this.btSave.setTag(null);
        this.btShareContainer.setTag(null);
        this.btShuffle.setTag(null);
        this.btSync.setTag(null);
        this.ivCover.setTag(null);
        // Slot 0 holds the layout root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playingQueueLayout = (android.widget.RelativeLayout) bindings[14];
        this.playingQueueLayout.setTag(null);
        this.pbDownload.setTag(null);
        this.pbPlayback.setTag(null);
        this.tvArtistName.setTag(null);
        this.tvSongTitle.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallbackNext = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 6);
        mCallbackSync = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 7);
        mCallbackPrevious = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 4);
        mCallbackPlayPause = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 5);
        mCallbackToggleRepeat = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 2);
        mCallbackShare = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 10);
        mCallbackSave = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 3);
        mCallbackMoreOptions = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 8);
        mCallbackShowPlayingQueue = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 12);
        mCallbackCover = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 11);
        mCallbackToggleShuffle = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 1);
        mCallbackAddToPlaylist = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 9);
        // Runs last, so the first executeBindings sees 0x2000 and runs every block, including the
        // one that attaches the click listeners.
        invalidateAll();
    }

    /**
     * Forces every view to refresh on the next binding pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2000 alone is enough because every mask tested in
                // executeBindings includes 0x2000, so all blocks run.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the pass collapse into one.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, whether from invalidateAll, setViewModel or a LiveData
     * change that no pass has consumed yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only for unknown ids, so a caller can tell whether this
        // binding owns the variable.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.ralrivel.monkingmeapp.ui.musicPlayer.fullPlayer.FullPlayerViewModel) variable);
        }
        else {
            // Any id other than 2 is ignored and reported with false; the variable is not stored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the view model and marks it dirty. The next pass then re-reads every LiveData from the
     * new object and moves each observer registration over to it.
     */
    @Override
    public void setViewModel(@Nullable com.ralrivel.monkingmeapp.ui.musicPlayer.fullPlayer.FullPlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is part of every per-value mask (0x3001 to 0x3800 and 0x3000), so all value
            // blocks rerun. 0x2000 is not set, so click listeners are not reattached; they read
            // mViewModel at click time anyway.
            mDirtyFlags |= 0x1000L;
        }
        // Tells property-change callbacks on this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot passed to
     * updateLiveDataRegistration in executeBindings. Returning true marks the change as needing a
     * rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaveStatus((androidx.lifecycle.LiveData<com.ralrivel.monkingmeapp.model.old.song.helper.SongCompat.SaveStatus>) object, fieldId);
            case 1 :
                return onChangeViewModelSongTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShuffleMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelArtistName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCanBeAddedToPlaylist((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsPlayingQueueEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPlaybackProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelIsPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelRepeatMode((androidx.lifecycle.LiveData<com.ralrivel.audioplayback.state.PlaybackState.RepeatMode>) object, fieldId);
            case 9 :
                return onChangeViewModelCanBeShared((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelSyncType((androidx.lifecycle.LiveData<com.ralrivel.monkingmeapp.model.old.song.helper.SongCompat.SyncType>) object, fieldId);
            case 11 :
                return onChangeViewModelCoverImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper follows this pattern: only fieldId 0 counts as a change, and it sets
     * the bit 1 << slot. Slot 0 here sets 0x1, so the next pass runs only blocks whose mask
     * contains 0x1, such as 0x3001 for the save icon.
     */
    private boolean onChangeViewModelSaveStatus(androidx.lifecycle.LiveData<com.ralrivel.monkingmeapp.model.old.song.helper.SongCompat.SaveStatus> ViewModelSaveStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSongTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSongTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShuffleMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShuffleMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8. In executeBindings only the 0x3008 blocks see it, so an artist name change
     * re-reads the name and calls setText on tvArtistName and touches nothing else.
     */
    private boolean onChangeViewModelArtistName(androidx.lifecycle.LiveData<java.lang.String> ViewModelArtistName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanBeAddedToPlaylist(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanBeAddedToPlaylist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlayingQueueEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPlayingQueueEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40. Each progress update therefore reruns only the 0x3040 blocks, the unbox
     * and setProgress on pbPlayback, which keeps frequent progress ticks cheap.
     */
    private boolean onChangeViewModelPlaybackProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPlaybackProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which drives both the repeat icon and its tint through the 0x3100 blocks.
     */
    private boolean onChangeViewModelRepeatMode(androidx.lifecycle.LiveData<com.ralrivel.audioplayback.state.PlaybackState.RepeatMode> ViewModelRepeatMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanBeShared(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanBeShared, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSyncType(androidx.lifecycle.LiveData<com.ralrivel.monkingmeapp.model.old.song.helper.SongCompat.SyncType> ViewModelSyncType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800; the 0x3800 blocks then reload the cover image on ivCover.
     */
    private boolean onChangeViewModelCoverImage(androidx.lifecycle.LiveData<java.lang.String> ViewModelCoverImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First each dirty value is read from the view model and converted into a
     * drawable, color, boolean or int. Then the same masks decide which views receive those
     * values. A value is read and applied only when its own bit, 0x1000 or 0x2000 is set.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one view model even if setViewModel runs on another
        // thread meanwhile.
        com.ralrivel.monkingmeapp.ui.musicPlayer.fullPlayer.FullPlayerViewModel viewModel = mViewModel;
        // Every local starts as null, false or 0, and each is read only under the same mask that
        // computed it. Skipped blocks therefore never push these defaults into views.
        androidx.lifecycle.LiveData<com.ralrivel.monkingmeapp.model.old.song.helper.SongCompat.SaveStatus> viewModelSaveStatus = null;
        com.ralrivel.monkingmeapp.model.old.song.helper.SongCompat.SaveStatus viewModelSaveStatusGetValue = null;
        boolean viewModelSaveStatusSaved = false;
        android.graphics.drawable.Drawable viewModelSaveStatusDrawable = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSongTitle = null;
        java.lang.String viewModelSongTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShuffleMode = null;
        java.lang.Boolean viewModelIsShuffleModeGetValue = null;
        boolean viewModelIsShuffleModeSafeUnbox = false;
        int viewModelIsShuffleModeColor = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelArtistName = null;
        java.lang.String viewModelArtistNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanBeAddedToPlaylist = null;
        java.lang.Boolean viewModelCanBeAddedToPlaylistGetValue = null;
        boolean viewModelCanBeAddedToPlaylistSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPlayingQueueEnabled = null;
        java.lang.Boolean viewModelIsPlayingQueueEnabledGetValue = null;
        boolean viewModelIsPlayingQueueEnabledSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPlaybackProgress = null;
        java.lang.Integer viewModelPlaybackProgressGetValue = null;
        int viewModelPlaybackProgressSafeUnbox = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPlaying = null;
        java.lang.Boolean viewModelIsPlayingGetValue = null;
        boolean viewModelIsPlayingSafeUnbox = false;
        android.graphics.drawable.Drawable viewModelIsPlayingDrawable = null;
        androidx.lifecycle.LiveData<com.ralrivel.audioplayback.state.PlaybackState.RepeatMode> viewModelRepeatMode = null;
        com.ralrivel.audioplayback.state.PlaybackState.RepeatMode viewModelRepeatModeGetValue = null;
        boolean viewModelRepeatModeOne = false;
        boolean viewModelRepeatModeOff = false;
        android.graphics.drawable.Drawable viewModelRepeatModeDrawable = null;
        int viewModelRepeatModeColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanBeShared = null;
        java.lang.Boolean viewModelCanBeSharedGetValue = null;
        boolean viewModelCanBeSharedSafeUnbox = false;
        androidx.lifecycle.LiveData<com.ralrivel.monkingmeapp.model.old.song.helper.SongCompat.SyncType> viewModelSyncType = null;
        com.ralrivel.monkingmeapp.model.old.song.helper.SongCompat.SyncType viewModelSyncTypeGetValue = null;
        boolean viewModelSyncTypeDownloaded = false;
        boolean viewModelSyncTypeDownloading = false;
        boolean viewModelSyncTypeNotDownloading = false;
        android.graphics.drawable.Drawable viewModelSyncTypeDrawable = null;
        android.widget.SeekBar.OnSeekBarChangeListener viewModelOnSeekChangeListener = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCoverImage = null;
        java.lang.String viewModelCoverImageGetValue = null;
        // 0x3fff covers every bit from 0x1 to 0x2000; with none set the whole read phase is
        // skipped.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3001 joins the save status bit with the view model and full-refresh bits.
            if ((dirtyFlags & 0x3001L) != 0) {

                    // With no view model the LiveData stays null, so the status reads as null, is
                    // not SAVED, and the plain ic_save icon is shown.
                    if (viewModel != null) {
                        // read viewModel.saveStatus
                        viewModelSaveStatus = viewModel.getSaveStatus();
                    }
                    // Registers in slot 0 even when the LiveData is null, so that slot always
                    // follows the current view model's LiveData and a change later reaches
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelSaveStatus);


                    if (viewModelSaveStatus != null) {
                        // read viewModel.saveStatus.getValue()
                        viewModelSaveStatusGetValue = viewModelSaveStatus.getValue();
                    }

                    // read viewModel.saveStatus.getValue() == SAVED
                    viewModelSaveStatusSaved = (viewModelSaveStatusGetValue) == (com.ralrivel.monkingmeapp.model.old.song.helper.SongCompat.SaveStatus.SAVED);
                if((dirtyFlags & 0x3001L) != 0) {
                    if(viewModelSaveStatusSaved) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.saveStatus.getValue() == SAVED ? @drawable/ic_save_filled : @drawable/ic_save
                    viewModelSaveStatusDrawable = viewModelSaveStatusSaved ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btSave.getContext(), R.drawable.ic_save_filled) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btSave.getContext(), R.drawable.ic_save);
            }

            // The title goes to setText as it is, including null; there is no conversion.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.songTitle
                        viewModelSongTitle = viewModel.getSongTitle();
                    }
                    updateLiveDataRegistration(1, viewModelSongTitle);


                    if (viewModelSongTitle != null) {
                        // read viewModel.songTitle.getValue()
                        viewModelSongTitleGetValue = viewModelSongTitle.getValue();
                    }
            }

            // safeUnbox turns a null Boolean into false, so an unset shuffle state shows the black
            // tint and true shows blue_base.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShuffleMode
                        viewModelIsShuffleMode = viewModel.isShuffleMode();
                    }
                    // Slot 2 here must match case 2 in onFieldChange and bit 0x4 in the masks.
                    updateLiveDataRegistration(2, viewModelIsShuffleMode);


                    if (viewModelIsShuffleMode != null) {
                        // read viewModel.isShuffleMode.getValue()
                        viewModelIsShuffleModeGetValue = viewModelIsShuffleMode.getValue();
                    }
                    // read safeUnbox(viewModel.isShuffleMode.getValue())
                    viewModelIsShuffleModeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShuffleModeGetValue);
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewModelIsShuffleModeSafeUnbox) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read safeUnbox(viewModel.isShuffleMode.getValue()) ? @color/blue_base : @color/black
                    viewModelIsShuffleModeColor = viewModelIsShuffleModeSafeUnbox ? getColorFromResource(btShuffle, R.color.blue_base) : getColorFromResource(btShuffle, R.color.black);
            }

            // The artist name is passed straight to setText, null included.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.artistName
                        viewModelArtistName = viewModel.getArtistName();
                    }
                    updateLiveDataRegistration(3, viewModelArtistName);


                    if (viewModelArtistName != null) {
                        // read viewModel.artistName.getValue()
                        viewModelArtistNameGetValue = viewModelArtistName.getValue();
                    }
            }

            // A null value unboxes to false, which is passed to invisibleUnless for the
            // add-to-playlist container.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canBeAddedToPlaylist
                        viewModelCanBeAddedToPlaylist = viewModel.getCanBeAddedToPlaylist();
                    }
                    updateLiveDataRegistration(4, viewModelCanBeAddedToPlaylist);


                    if (viewModelCanBeAddedToPlaylist != null) {
                        // read viewModel.canBeAddedToPlaylist.getValue()
                        viewModelCanBeAddedToPlaylistGetValue = viewModelCanBeAddedToPlaylist.getValue();
                    }
                    // read safeUnbox(viewModel.canBeAddedToPlaylist.getValue())
                    viewModelCanBeAddedToPlaylistSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanBeAddedToPlaylistGetValue);
            }

            // The unboxed flag, false when null, is later handed to setSubstringColor on the
            // playing queue layout.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlayingQueueEnabled
                        viewModelIsPlayingQueueEnabled = viewModel.isPlayingQueueEnabled();
                    }
                    updateLiveDataRegistration(5, viewModelIsPlayingQueueEnabled);


                    if (viewModelIsPlayingQueueEnabled != null) {
                        // read viewModel.isPlayingQueueEnabled.getValue()
                        viewModelIsPlayingQueueEnabledGetValue = viewModelIsPlayingQueueEnabled.getValue();
                    }
                    // read safeUnbox(viewModel.isPlayingQueueEnabled.getValue())
                    viewModelIsPlayingQueueEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlayingQueueEnabledGetValue);
            }

            // A null progress unboxes to 0, so the seek bar is set to 0 until the LiveData holds a
            // value.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playbackProgress
                        viewModelPlaybackProgress = viewModel.getPlaybackProgress();
                    }
                    updateLiveDataRegistration(6, viewModelPlaybackProgress);


                    if (viewModelPlaybackProgress != null) {
                        // read viewModel.playbackProgress.getValue()
                        viewModelPlaybackProgressGetValue = viewModelPlaybackProgress.getValue();
                    }
                    // read safeUnbox(viewModel.playbackProgress.getValue())
                    viewModelPlaybackProgressSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaybackProgressGetValue);
            }

            // true selects ic_pause_circle and false or null selects ic_play_circle. The icon
            // therefore shows the action a tap on btPlay would take.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlaying
                        viewModelIsPlaying = viewModel.isPlaying();
                    }
                    updateLiveDataRegistration(7, viewModelIsPlaying);


                    if (viewModelIsPlaying != null) {
                        // read viewModel.isPlaying.getValue()
                        viewModelIsPlayingGetValue = viewModelIsPlaying.getValue();
                    }
                    // read safeUnbox(viewModel.isPlaying.getValue())
                    viewModelIsPlayingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlayingGetValue);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(viewModelIsPlayingSafeUnbox) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(viewModel.isPlaying.getValue()) ? @drawable/ic_pause_circle : @drawable/ic_play_circle
                    viewModelIsPlayingDrawable = viewModelIsPlayingSafeUnbox ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btPlay.getContext(), R.drawable.ic_pause_circle) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btPlay.getContext(), R.drawable.ic_play_circle);
            }

            // Two comparisons give three outcomes. ONE shows ic_repeat_one with a blue_base tint.
            // OFF shows ic_repeat with a black tint. Any other value, or null, shows ic_repeat
            // with a blue_base tint, because null equals neither constant.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repeatMode
                        viewModelRepeatMode = viewModel.getRepeatMode();
                    }
                    // Slot 8 matches case 8 in onFieldChange and bit 0x100.
                    updateLiveDataRegistration(8, viewModelRepeatMode);


                    if (viewModelRepeatMode != null) {
                        // read viewModel.repeatMode.getValue()
                        viewModelRepeatModeGetValue = viewModelRepeatMode.getValue();
                    }

                    // read viewModel.repeatMode.getValue() == ONE
                    viewModelRepeatModeOne = (viewModelRepeatModeGetValue) == (com.ralrivel.audioplayback.state.PlaybackState.RepeatMode.ONE);
                    // read viewModel.repeatMode.getValue() == OFF
                    viewModelRepeatModeOff = (viewModelRepeatModeGetValue) == (com.ralrivel.audioplayback.state.PlaybackState.RepeatMode.OFF);
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewModelRepeatModeOne) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewModelRepeatModeOff) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.repeatMode.getValue() == ONE ? @drawable/ic_repeat_one : @drawable/ic_repeat
                    viewModelRepeatModeDrawable = viewModelRepeatModeOne ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btRepeat.getContext(), R.drawable.ic_repeat_one) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btRepeat.getContext(), R.drawable.ic_repeat);
                    // read viewModel.repeatMode.getValue() == OFF ? @color/black : @color/blue_base
                    viewModelRepeatModeColor = viewModelRepeatModeOff ? getColorFromResource(btRepeat, R.color.black) : getColorFromResource(btRepeat, R.color.blue_base);
            }

            // A null value unboxes to false, which is passed to invisibleUnless for the share
            // container.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canBeShared
                        viewModelCanBeShared = viewModel.getCanBeShared();
                    }
                    updateLiveDataRegistration(9, viewModelCanBeShared);


                    if (viewModelCanBeShared != null) {
                        // read viewModel.canBeShared.getValue()
                        viewModelCanBeSharedGetValue = viewModelCanBeShared.getValue();
                    }
                    // read safeUnbox(viewModel.canBeShared.getValue())
                    viewModelCanBeSharedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanBeSharedGetValue);
            }

            // Traced by value. DOWNLOADING gives ic_download, false to invisibleUnless on btSync
            // and true to goneUnless on pbDownload. DOWNLOADED gives ic_check, true for btSync and
            // false for pbDownload. Null or any other value gives ic_download, true for btSync and
            // false for pbDownload.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.syncType
                        viewModelSyncType = viewModel.getSyncType();
                    }
                    updateLiveDataRegistration(10, viewModelSyncType);


                    if (viewModelSyncType != null) {
                        // read viewModel.syncType.getValue()
                        viewModelSyncTypeGetValue = viewModelSyncType.getValue();
                    }

                    // read viewModel.syncType.getValue() == DOWNLOADED
                    viewModelSyncTypeDownloaded = (viewModelSyncTypeGetValue) == (com.ralrivel.monkingmeapp.model.old.song.helper.SongCompat.SyncType.DOWNLOADED);
                    // read viewModel.syncType.getValue() == DOWNLOADING
                    viewModelSyncTypeDownloading = (viewModelSyncTypeGetValue) == (com.ralrivel.monkingmeapp.model.old.song.helper.SongCompat.SyncType.DOWNLOADING);
                    // read viewModel.syncType.getValue() != DOWNLOADING
                    viewModelSyncTypeNotDownloading = (viewModelSyncTypeGetValue) != (com.ralrivel.monkingmeapp.model.old.song.helper.SongCompat.SyncType.DOWNLOADING);
                if((dirtyFlags & 0x3400L) != 0) {
                    if(viewModelSyncTypeDownloaded) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read viewModel.syncType.getValue() == DOWNLOADED ? @drawable/ic_check : @drawable/ic_download
                    viewModelSyncTypeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btSync.getContext(), viewModelSyncTypeDownloaded ? R.drawable.ic_check : R.drawable.ic_download);
            }

            // The seek listener is a plain getter, not a LiveData. It has no slot or bit of its
            // own and is read again only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onSeekChangeListener
                        viewModelOnSeekChangeListener = viewModel.getOnSeekChangeListener();
                    }
            }

            // The raw string value is passed to setImage for ivCover; no conversion is done here.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coverImage
                        viewModelCoverImage = viewModel.getCoverImage();
                    }
                    // Slot 11 matches case 11 in onFieldChange and bit 0x800.
                    updateLiveDataRegistration(11, viewModelCoverImage);


                    if (viewModelCoverImage != null) {
                        // read viewModel.coverImage.getValue()
                        viewModelCoverImageGetValue = viewModelCoverImage.getValue();
                    }
            }
        }
        // Runs only on a full refresh. Click listeners and the title marquee are set at
        // construction and after each invalidateAll, but not when only the view model changes.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.btAddToPlaylistContainer.setOnClickListener(mCallbackAddToPlaylist);
            this.btMoreOptions.setOnClickListener(mCallbackMoreOptions);
            this.btNext.setOnClickListener(mCallbackNext);
            this.btPlay.setOnClickListener(mCallbackPlayPause);
            this.btPrevious.setOnClickListener(mCallbackPrevious);
            this.btRepeat.setOnClickListener(mCallbackToggleRepeat);
            this.btSave.setOnClickListener(mCallbackSave);
            this.btShareContainer.setOnClickListener(mCallbackShare);
            this.btShuffle.setOnClickListener(mCallbackToggleShuffle);
            this.btSync.setOnClickListener(mCallbackSync);
            this.ivCover.setOnClickListener(mCallbackCover);
            this.playingQueueLayout.setOnClickListener(mCallbackShowPlayingQueue);
            // Passes the constant true for tvSongTitle, so this setting does not depend on the
            // view model.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.TextViewKt.setAutoStartMarquee(this.tvSongTitle,true);
        }
        // From here each apply block tests the same mask as the read block that filled its local,
        // so a view receives only values computed in this pass.
        if ((dirtyFlags & 0x3010L) != 0) {

            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.invisibleUnless(this.btAddToPlaylistContainer, viewModelCanBeAddedToPlaylistSafeUnbox);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // Swaps the play/pause icon whenever isPlaying, the view model or a full refresh is
            // dirty.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btPlay, viewModelIsPlayingDrawable);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btRepeat, viewModelRepeatModeDrawable);
            // The repeat tint is applied only when the build SDK is 21 or higher; below that only
            // the drawable changes.
            if(getBuildSdkInt() >= 21) {
                this.btRepeat.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelRepeatModeColor));
            }
        }
        // Applies the save icon chosen from the SAVED comparison.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btSave, viewModelSaveStatusDrawable);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Passes canBeShared, false when null, to invisibleUnless on the share container.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.invisibleUnless(this.btShareContainer, viewModelCanBeSharedSafeUnbox);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // As with repeat, the shuffle tint is skipped below SDK 21, so on those builds shuffle
            // state has no visible effect from this binding.
            if(getBuildSdkInt() >= 21) {
                this.btShuffle.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIsShuffleModeColor));
            }
        }
        // The sync icon, btSync's visibility and pbDownload's visibility are all updated from one
        // syncType reading, so they stay consistent with each other.
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btSync, viewModelSyncTypeDrawable);
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.invisibleUnless(this.btSync, viewModelSyncTypeNotDownloading);
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.goneUnless(this.pbDownload, viewModelSyncTypeDownloading);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // Hands the cover string to setImage on ivCover; empty or null input is left to that
            // adapter.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ImageViewKt.setImage(this.ivCover, viewModelCoverImageGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // Passes the queue-enabled flag to setSubstringColor with playingQueueLayout as the
            // target view.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.setSubstringColor(this.playingQueueLayout, viewModelIsPlayingQueueEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // Moves the seek bar to the unboxed progress, 0 when the LiveData is null or unset.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.pbPlayback, viewModelPlaybackProgressSafeUnbox);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // Set again on every view model change or full refresh; with no view model it receives
            // null.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.SeekBarKt.setOnSeekChange(this.pbPlayback, viewModelOnSeekChangeListener);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Applies the artist name read in the 0x3008 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtistName, viewModelArtistNameGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // Applies the song title read in the 0x3002 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongTitle, viewModelSongTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrivel.monkingmeapp.ui.musicPlayer.fullPlayer.FullPlayerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the number each listener was built with: 1 shuffle, 2 repeat, 3 save, 4
        // previous, 5 play/pause, 6 next, 7 sync, 8 more options, 9 add to playlist, 10 share, 11
        // cover, 12 playing queue. Any other id matches no case and does nothing.
        switch(sourceId) {
            case 6 : {
                // Every case repeats this check, so a click that arrives before a view model is
                // set, or after it is set to null, is silently ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.skipToNext();
                }
                break;
            }
            case 2 : {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleRepeatMode();
                }
                break;
            }
            // Id 9 belongs to mCallbackAddToPlaylist, attached to btAddToPlaylistContainer.
            case 9 : {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAddToPlaylist();
                }
                break;
            }
            case 1 : {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleShuffleMode();
                }
                break;
            }
            // Id 12 belongs to mCallbackShowPlayingQueue, attached to playingQueueLayout rather
            // than to a button.
            case 12 : {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showPlayingQueue();
                }
                break;
            }
            case 5 : {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.togglePlayPause();
                }
                break;
            }
            case 10 : {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShare();
                }
                break;
            }
            case 7 : {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSyncAction();
                }
                break;
            }
            case 4 : {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.skipToPrevious();
                }
                break;
            }
            case 8 : {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMoreOptions();
                }
                break;
            }
            case 3 : {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSaveAction();
                }
                break;
            }
            // Id 11 belongs to mCallbackCover, attached to ivCover, so tapping the cover image
            // calls coverClicked.
            case 11 : {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.coverClicked();
                }
                break;
            }
        }
    }
}
