/*
 * Binds the playlist info page's views to a PlaylistViewModel: the root ConstraintLayout, three
 * clickable hashtag cards and five text views. Changes arrive through setViewModel or through the
 * LiveData observers, and each one sets bits in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the lock, re-reads only the LiveData whose bits are set,
 * re-registers observers for them, and updates only the affected views. Clicks on the three
 * hashtag cards all go through _internalCallbackOnClick, which uses the source id to pick the
 * matching text view and hands its text to the view model. mDirtyFlags is the only state shared
 * across threads, and every access to it is guarded by synchronized(this).
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrivel.monkingmeapp.R;

/**
 * The click callbacks built in the constructor take this object as their listener, each with its
 * own source id from 1 to 3, and _internalCallbackOnClick switches on that id.
 */
public class FragmentPlaylistInfoPageBindingImpl extends FragmentPlaylistInfoPageBinding implements com.ralrivel.monkingmeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the layout has no included layouts and no views that are tracked
        // only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks for the three hashtag views
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * The suffixes do not follow the view numbers: 46 carries source id 1 and goes on
     * hashtagView1, 47 carries id 2 for hashtagView2, and 48 carries id 3 for hashtagView3, as
     * wired in the constructor and in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings collects nine views (slots 0 to 8) from the root, and the private constructor
     * then casts each slot to its view type.
     */
    public FragmentPlaylistInfoPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPlaylistInfoPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed fields, one per LiveData, and it matches slots 0 to 7
        // used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The tags were only needed to map the views; now that the references are held in fields,
        // each tag is reset to null.
        this.hashtagView1.setTag(null);
        this.hashtagView2.setTag(null);
        this.hashtagView3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreatorName.setTag(null);
        this.tvHashtag1.setTag(null);
        this.tvHashtag2.setTag(null);
        this.tvHashtag3.setTag(null);
        this.tvNumSongs.setTag(null);
        // Links this binding to the root view so that it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback47 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit 0x200, so the first executeBindings reads every LiveData and
        // also attaches the click listeners.
        invalidateAll();
    }

    /**
     * Assigns the bit rather than OR-ing it, because 0x200 alone is enough: every read mask (0x301
     * through 0x380) includes it, so all views refresh. The assignment also replaces the all-ones
     * initial value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains; executeBindings resets the flags to 0 when it
     * starts a pass.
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

    /**
     * Only variable id 2, the view model, is accepted. For example, setVariable(2, vm) calls
     * setViewModel and returns true, while any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.ralrivel.monkingmeapp.ui.playlist.PlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 appears in every read mask, so swapping the view model re-reads all eight
     * LiveData. If the view model is null, each value falls back to null, false or 0.
     */
    public void setViewModel(@Nullable com.ralrivel.monkingmeapp.ui.playlist.PlaylistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of bindable property 2 before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateLiveDataRegistration. The method returns
     * true only when a handler marked a bit dirty; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHashtag3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHashtag1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHashtag2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsHashtag3Empty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCreatorName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsHashtag1Empty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsHashtag2Empty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelNumSongs((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change of the LiveData value and anything else is ignored. Each
     * handler sets bit 1 << localFieldId; here slot 0 (hashtag3) sets 0x1.
     */
    private boolean onChangeViewModelHashtag3(androidx.lifecycle.LiveData<java.lang.String> ViewModelHashtag3, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelHashtag1(androidx.lifecycle.LiveData<java.lang.String> ViewModelHashtag1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelHashtag2(androidx.lifecycle.LiveData<java.lang.String> ViewModelHashtag2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Slot 3 sets 0x8, which only the hashtagView3 visibility update at the end of executeBindings
     * reads.
     */
    private boolean onChangeViewModelIsHashtag3Empty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsHashtag3Empty, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelCreatorName(androidx.lifecycle.LiveData<java.lang.String> ViewModelCreatorName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelIsHashtag1Empty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsHashtag1Empty, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelIsHashtag2Empty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsHashtag2Empty, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * numSongs takes the highest LiveData bit, 0x80, because bits 0x100 and 0x200 are kept for the
     * view model and the full rebind.
     */
    private boolean onChangeViewModelNumSongs(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNumSongs, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during this pass
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelHashtag3 = null;
        java.lang.String viewModelHashtag1Value = null;
        boolean viewModelIsHashtag2EmptyGetValue = false;
        java.lang.String viewModelCreatorNameValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHashtag2 = null;
        java.lang.String viewModelHashtag3Value = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHashtag1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsHashtag1Empty = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNumSongs = null;
        int viewModelNumSongsGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsHashtag3Empty = null;
        com.ralrivel.monkingmeapp.ui.playlist.PlaylistViewModel viewModel = mViewModel;
        java.lang.String viewModelHashtag2Value = null;
        boolean viewModelIsHashtag1EmptyGetValue = false;
        boolean viewModelIsHashtag3EmptyGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsHashtag2Empty = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCreatorName = null;

        // 0x3ff covers all ten flag bits, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask joins one LiveData bit with 0x100 (view model) and 0x200 (full rebind);
            // here 0x301 = 0x1 + 0x100 + 0x200. For example, if only hashtag1 changes, the flags
            // are 0x2, so only the 0x302 blocks (this read and the tvHashtag1 text update) run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hashtag3
                        viewModelHashtag3 = viewModel.getHashtag3();
                    }
                    // Points observer slot 0 at the current LiveData, or at null when there is no
                    // view model, so a replaced view model's LiveData no longer marks this slot
                    // dirty.
                    updateLiveDataRegistration(0, viewModelHashtag3);


                    if (viewModelHashtag3 != null) {
                        // read viewModel.hashtag3.getValue()
                        viewModelHashtag3Value = viewModelHashtag3.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hashtag1
                        viewModelHashtag1 = viewModel.getHashtag1();
                    }
                    updateLiveDataRegistration(1, viewModelHashtag1);


                    if (viewModelHashtag1 != null) {
                        // read viewModel.hashtag1.getValue()
                        viewModelHashtag1Value = viewModelHashtag1.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hashtag2
                        viewModelHashtag2 = viewModel.getHashtag2();
                    }
                    updateLiveDataRegistration(2, viewModelHashtag2);


                    if (viewModelHashtag2 != null) {
                        // read viewModel.hashtag2.getValue()
                        viewModelHashtag2Value = viewModelHashtag2.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHashtag3Empty
                        viewModelIsHashtag3Empty = viewModel.isHashtag3Empty();
                    }
                    updateLiveDataRegistration(3, viewModelIsHashtag3Empty);


                    if (viewModelIsHashtag3Empty != null) {
                        // read viewModel.isHashtag3Empty.getValue()
                        viewModelIsHashtag3EmptyGetValue = safeUnbox(viewModelIsHashtag3Empty.getValue());
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creatorName
                        viewModelCreatorName = viewModel.getCreatorName();
                    }
                    updateLiveDataRegistration(4, viewModelCreatorName);


                    if (viewModelCreatorName != null) {
                        // read viewModel.creatorName.getValue()
                        viewModelCreatorNameValue = viewModelCreatorName.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHashtag1Empty
                        viewModelIsHashtag1Empty = viewModel.isHashtag1Empty();
                    }
                    updateLiveDataRegistration(5, viewModelIsHashtag1Empty);


                    if (viewModelIsHashtag1Empty != null) {
                        // read viewModel.isHashtag1Empty.getValue()
                        viewModelIsHashtag1EmptyGetValue = safeUnbox(viewModelIsHashtag1Empty.getValue());
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHashtag2Empty
                        viewModelIsHashtag2Empty = viewModel.isHashtag2Empty();
                    }
                    updateLiveDataRegistration(6, viewModelIsHashtag2Empty);


                    if (viewModelIsHashtag2Empty != null) {
                        // read viewModel.isHashtag2Empty.getValue()
                        viewModelIsHashtag2EmptyGetValue = safeUnbox(viewModelIsHashtag2Empty.getValue());
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numSongs
                        viewModelNumSongs = viewModel.getNumSongs();
                    }
                    updateLiveDataRegistration(7, viewModelNumSongs);


                    if (viewModelNumSongs != null) {
                        // read viewModel.numSongs.getValue()
                        viewModelNumSongsGetValue = safeUnbox(viewModelNumSongs.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Listeners are attached only on the full-rebind pass. They do not depend on the view
            // model, because the click callback reads mViewModel at the moment of the click.
            this.hashtagView1.setOnClickListener(mCallback46);
            this.hashtagView2.setOnClickListener(mCallback47);
            this.hashtagView3.setOnClickListener(mCallback48);
        }
        // Each card's visibility follows its own isHashtagNEmpty flag: mask 0x320 drives card 1,
        // 0x340 card 2, and 0x308 card 3.
        if ((dirtyFlags & 0x320L) != 0) {

            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.visibleUnless(this.hashtagView1, viewModelIsHashtag1EmptyGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.visibleUnless(this.hashtagView2, viewModelIsHashtag2EmptyGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.visibleUnless(this.hashtagView3, viewModelIsHashtag3EmptyGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Runs only for mask 0x310, that is, when creatorName changes, the view model changes,
            // or a full rebind happens.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatorName, viewModelCreatorNameValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHashtag1, viewModelHashtag1Value);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHashtag2, viewModelHashtag2Value);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHashtag3, viewModelHashtag3Value);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Formats the song count using the songs plural resource, so the wording follows the
            // count read above.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.TextViewKt.setPlural(this.tvNumSongs, R.plurals.songs, viewModelNumSongsGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralrivel.monkingmeapp.ui.playlist.PlaylistViewModel viewModel = mViewModel;
        // tvHashtag2.getText() != null
        boolean tvHashtag2GetTextJavaLangObjectNull = false;
        // tvHashtag1.getText() != null
        boolean tvHashtag1GetTextJavaLangObjectNull = false;
        // tvHashtag3.getText().toString()
        java.lang.String tvHashtag3GetTextToString = null;
        // tvHashtag1.getText()
        java.lang.CharSequence tvHashtag1GetText = null;
        // tvHashtag3.getText() != null
        boolean tvHashtag3GetTextJavaLangObjectNull = false;
        // tvHashtag3
        android.widget.TextView tvHashtag3 = null;
        // tvHashtag2.getText().toString()
        java.lang.String tvHashtag2GetTextToString = null;
        // tvHashtag2.getText()
        java.lang.CharSequence tvHashtag2GetText = null;
        // tvHashtag2
        android.widget.TextView tvHashtag2 = null;
        // tvHashtag1
        android.widget.TextView tvHashtag1 = null;
        // tvHashtag3.getText()
        java.lang.CharSequence tvHashtag3GetText = null;
        // tvHashtag1.getText().toString()
        java.lang.String tvHashtag1GetTextToString = null;



        // The source id picks the text view (1 is tvHashtag1, 2 is tvHashtag2, 3 is tvHashtag3).
        // Nothing happens if the view model or the view's text is null. The handler passes the
        // text currently shown, not the LiveData value.
        if (sourceId == 1) {
            // A hashtag was clicked
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                tvHashtag1 = this.tvHashtag1;
                if (tvHashtag1 != null) {

                    tvHashtag1GetTextJavaLangObjectNull = (tvHashtag1.getText()) != (null);
                    if (tvHashtag1GetTextJavaLangObjectNull) {


                        tvHashtag1GetText = tvHashtag1.getText();

                        tvHashtag1GetTextToString = tvHashtag1.getText().toString();

                        viewModel.hashtagSelected(tvHashtag1.getText().toString());
                    }
                }
            }
        }
        else if (sourceId == 2) {
            // A hashtag was clicked
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                tvHashtag2 = this.tvHashtag2;
                if (tvHashtag2 != null) {

                    tvHashtag2GetTextJavaLangObjectNull = (tvHashtag2.getText()) != (null);
                    if (tvHashtag2GetTextJavaLangObjectNull) {


                        tvHashtag2GetText = tvHashtag2.getText();

                        tvHashtag2GetTextToString = tvHashtag2.getText().toString();

                        // The second card reports its text in the same way as the first.
                        viewModel.hashtagSelected(tvHashtag2.getText().toString());
                    }
                }
            }
        }
        else if (sourceId == 3) {
            // A hashtag was clicked
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                tvHashtag3 = this.tvHashtag3;
                if (tvHashtag3 != null) {

                    tvHashtag3GetTextJavaLangObjectNull = (tvHashtag3.getText()) != (null);
                    if (tvHashtag3GetTextJavaLangObjectNull) {


                        tvHashtag3GetText = tvHashtag3.getText();

                        tvHashtag3GetTextToString = tvHashtag3.getText().toString();

                        // The string that is passed is whatever tvHashtag3 shows at click time,
                        // including the empty string if it shows nothing.
                        viewModel.hashtagSelected(tvHashtag3.getText().toString());
                    }
                }
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hashtag3
        flag 1 (0x2L): viewModel.hashtag1
        flag 2 (0x4L): viewModel.hashtag2
        flag 3 (0x8L): viewModel.isHashtag3Empty
        flag 4 (0x10L): viewModel.creatorName
        flag 5 (0x20L): viewModel.isHashtag1Empty
        flag 6 (0x40L): viewModel.isHashtag2Empty
        flag 7 (0x80L): viewModel.numSongs
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
