/*
 * Abstract base for full-screen pages that show one JSON element under a collapsing app bar.
 * Arguments built by setArguments are parsed in onCreate into elementJSON, an option-id list and
 * an empty-list message. onActivityCreated collapses the music player panel and then hands control
 * to the abstract callMethods. This class never calls inflateViews, setUIFromJSON,
 * setImageWithGlide or setListeners itself, so a subclass runs them, and it must first assign the
 * protected view field, which inflateViews reads. Once listeners are set, scrolling the app bar
 * fades the toolbar name and the under-toolbar layouts in opposite directions.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.di.dagger.Injectable;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.MainOptions;
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp;
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMFragment;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

public abstract class MainFullScreenFragment extends MMFragment implements Injectable {

    private final static String TAG = "PMM-MFSF";

    private Fragment thisFragment;
    protected View view;

    protected TextView tvName;
    protected TextView tvBottomName;

    protected Toolbar toolbar;
    protected CoordinatorLayout coordinatorLayout;
    protected AppBarLayout appBarLayout;
    protected CollapsingToolbarLayout collapsingToolbarLayout;

    protected ViewGroup layoutUnderToolbar;
    protected ViewGroup layoutUnderToolbarScrollDown;

    protected ImageView ivProfile;
    protected ImageView ivBackButton;
    protected ImageView ivMoreOptionsButton;
    protected DilatingDotsProgressBar pbProfile;

    protected JSONObject elementJSON;
    private ArrayList<Integer> optionsList;
    protected String stringListViewIsEmpty;

    /**
     * Builds the argument bundle for a subclass. The element is stored as JSON text because a
     * Bundle cannot hold a JSONObject, and it is left out when null. optionsList must be non-null,
     * because setOptionsListener calls size() on it.
     */
    protected static Bundle setArguments(@Nullable JSONObject elementJSON, ArrayList<Integer> optionsList, @Nullable String stringListViewIsEmpty) {

        Bundle args = new Bundle();

        if (elementJSON != null) args.putString("elementString", elementJSON.toString());
        args.putIntegerArrayList("optionsList", optionsList);
        args.putString("stringListViewIsEmpty", stringListViewIsEmpty);

        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        thisFragment = this;

        // If the stored text fails to parse, elementJSON stays null. setFansNumber and
        // checkPhotoKey check for null, but the other readers of elementJSON do not.
        try {
            if (bundle.containsKey("elementString"))
                elementJSON = new JSONObject(bundle.getString("elementString"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        optionsList = bundle.getIntegerArrayList("optionsList");
        stringListViewIsEmpty = bundle.getString("stringListViewIsEmpty");


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Any player panel that is not hidden, whether expanded or collapsed, is set to COLLAPSED;
        // a hidden panel is left as it is.
        if (((MainActivity) getActivity()).getMusicPlayerPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
            ((MainActivity) getActivity()).setMusicPlayerPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }

        callMethods();
    }

    protected abstract void callMethods();


    protected abstract void setUIOnline();

    protected abstract void setUIOffline();

    /**
     * Reads from the view field, which this class never assigns, so a subclass must set it first.
     * The two under-toolbar layouts are optional and stay null when the layout lacks them, which
     * itemsToDesapearOnAppBarOffset checks.
     */
    public void inflateViews() {
        coordinatorLayout = view.findViewById(R.id.container);

        appBarLayout = view.findViewById(R.id.app_bar_layout);
        toolbar = view.findViewById(R.id.toolbar);
        collapsingToolbarLayout = view.findViewById(R.id.collapsing_toolbar);

        ivProfile = view.findViewById(R.id.ivProfile);
        ivBackButton = view.findViewById(R.id.ivBackButton);
        tvName = view.findViewById(R.id.tvName);
        tvBottomName = view.findViewById(R.id.tvBottomName);
        pbProfile = view.findViewById(R.id.pbProfile);

        ivMoreOptionsButton = view.findViewById(R.id.moreOptionsButton);

        if (view.findViewById(R.id.layoutUnderToolbar) != null)
            layoutUnderToolbar = view.findViewById(R.id.layoutUnderToolbar);

        if (view.findViewById(R.id.layoutUnderToolbarScrollDown) != null)
            layoutUnderToolbarScrollDown = view.findViewById(R.id.layoutUnderToolbarScrollDown);
    }


    protected void setUIFromJSON() {
        try {
            // Both name views get the element's "name". If that key is missing, getString throws
            // before anything is set, and tvName keeps its earlier visibility.
            tvName.setText(elementJSON.getString("name"));
            tvName.setVisibility(View.VISIBLE);
            tvBottomName.setText(elementJSON.getString("name"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected void setImageWithGlide() {

        try {
            // The element is rewritten so that "cover_glide" holds the source Glide should load,
            // taken from cover_img, prof_img or the decoded cover_base64 bytes.
            elementJSON = setCorrectImageViewForGlide(elementJSON);
            GlideApp.with(this)
                    .load(elementJSON.get("cover_glide"))
                    .into(new DrawableImageViewTarget(ivProfile) {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            super.onResourceReady(drawable, transition);
                            // The ready and the failed callbacks both end in
                            // onLoadProfilePhotoSucces, so the progress dots are hidden in either
                            // case.
                            onLoadProfilePhotoSucces(drawable);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable drawable) {
                            super.onLoadFailed(drawable);
                            onLoadProfilePhotoSucces(drawable);
                        }


                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected void onLoadProfilePhotoSucces(Drawable drawable) {
        // Glide can call back after the fragment has left the screen. This check keeps the views
        // from being touched then, when onDestroyView may already have set pbProfile to null.
        if (isAdded() && isFragmentRunning()) {
            ivProfile.setImageDrawable(drawable);
            pbProfile.setVisibility(View.GONE);
        }
    }


    public void setListeners() {
        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackButtonClicked();
            }
        });

        setOptionsListener();
        setDisapearingElementsWhenCollapse();
    }

    public void onBackButtonClicked() {
        ((MainActivity) getActivity()).manualBack();
    }


    private void setOptionsListener() {
        // An empty option list hides the more-options button. Otherwise a tap opens MainOptions
        // for this element with those option ids.
        if (optionsList.size() > 0) {
            ivMoreOptionsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new MainOptions(MainFullScreenFragment.this, optionsList, elementJSON, null, null, null);
                }
            });
            ivMoreOptionsButton.setVisibility(View.VISIBLE);
        } else {
            ivMoreOptionsButton.setVisibility(View.GONE);
        }
    }


    public void setDisapearingElementsWhenCollapse() {
        AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // goneAt is the full toolbar height. collapseAt becomes the minimum height plus
                // half the full height, or half the height when that sum reaches the full height.
                // With height 600 and minimum 150 the threshold is 450: once the offset drops
                // below -150, the visible part (600 + offset) falls under 450 and the items fade
                // out. With minimum 400 the sum is 700, so the threshold becomes 300.
                float goneAt = collapsingToolbarLayout.getHeight();
                float collapseAt = ViewCompat.getMinimumHeight(collapsingToolbarLayout);
                collapseAt = (collapseAt + (goneAt / 2) >= goneAt) ? goneAt / 2 : collapseAt + (goneAt / 2);

                if ((goneAt + verticalOffset) < collapseAt) {
                    // Alpha 0 hides the under-toolbar layouts and shows the name in the toolbar;
                    // alpha 1 does the reverse.
                    itemsToDesapearOnAppBarOffset(0f, 600);
                } else {
                    itemsToDesapearOnAppBarOffset(1f, 600);
                }
            }
        };
        appBarLayout.addOnOffsetChangedListener(listener);
    }

    protected void itemsToDesapearOnAppBarOffset(float alpha, int duration) {
        // The name and the scroll-down layout animate over half the duration (300 ms for 600),
        // while layoutUnderToolbar takes the full duration. The name always moves opposite to the
        // layouts.
        int halfDuration = (int) (duration / 2f);
        tvName.animate().alpha(1 - alpha).setDuration(halfDuration);

        if (layoutUnderToolbarScrollDown != null) {
            layoutUnderToolbarScrollDown.animate().alpha(alpha).setDuration(halfDuration);
        }

        if (layoutUnderToolbar != null) {
            layoutUnderToolbar.animate().alpha(alpha).setDuration(duration);
        }
    }


    /**
     * Only a size of exactly 1 uses the singular string resource; every other value, including 0,
     * uses the plural. The resource text is lowercased and placed after the number.
     */
    public String getNumSongsString(int size) {
        int numSongsInt = size;
        String numSongs;
        if (numSongsInt == 1) {
            numSongs = numSongsInt + " " + getResources().getString(R.string.Song).toLowerCase();
        } else {
            numSongs = numSongsInt + " " + getResources().getString(R.string.Songs).toLowerCase();
        }
        return numSongs;
    }

    protected void setFansNumber(TextView tvFanNumber) {
        if (isAdded() && isFragmentRunning()) {
            // A missing element or a missing "n_likes" hides the counter but keeps its space in
            // the layout (INVISIBLE).
            if (elementJSON == null || !elementJSON.has("n_likes")) {
                tvFanNumber.setVisibility(View.INVISIBLE);
            } else {
                // -1 marks a failed read: if "n_likes" is not an int, the view is left as it was.
                // A stored value of -1 is treated the same way.
                int nLikesInt = -1;
                try {
                    nLikesInt = elementJSON.getInt("n_likes");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (nLikesInt != -1) {
                    tvFanNumber.setText(String.valueOf(nLikesInt));
                    tvFanNumber.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Changes only the count inside elementJSON and then redraws it. elementJSON must not be null
     * here, because has() is called on it directly.
     */
    protected void addOneFan(TextView tvFanNumber) {
        if (elementJSON.has("n_likes")) {
            try {
                elementJSON.put("n_likes", elementJSON.getInt("n_likes") + 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        setFansNumber(tvFanNumber);
    }

    /**
     * Works like addOneFan but subtracts one from the stored count before redrawing it.
     */
    protected void deleteOneFan(TextView tvFanNumber) {
        if (elementJSON.has("n_likes")) {
            try {
                elementJSON.put("n_likes", elementJSON.getInt("n_likes") - 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        setFansNumber(tvFanNumber);
    }

    //Check which image key exists
    @Nullable
    public String checkPhotoKey(@Nullable JSONObject elementJSON) {
        // Keys are tried in this order: prof_img, then cover_img, then creator_img.
        // setCorrectImageViewForGlide uses a different order and prefers cover_img.
        if (elementJSON != null) {
            if (elementJSON.has("prof_img")) return "prof_img";
            if (elementJSON.has("cover_img")) return "cover_img";
            if (elementJSON.has("creator_img")) return "creator_img";
        }
        return null;
    }

    /**
     * Changes and returns the same object. A Base64 cover is stored as a decoded byte array, which
     * Glide can load directly. With none of the image keys present, cover_glide is set to an empty
     * string.
     */
    private JSONObject setCorrectImageViewForGlide(JSONObject jo) throws JSONException {
        Log.d(TAG, "setCorrectImageViewForGlide " + jo.toString());
        if (jo.has("cover_img")) {
            jo.put("cover_glide", jo.getString("cover_img"));
        } else if (jo.has("prof_img")) {
            jo.put("cover_glide", jo.getString("prof_img"));
        } else if (jo.has("prof_img")) {
            jo.put("cover_glide", jo.getString("prof_img"));
        } else if (jo.has("cover_base64")) {
            jo.put("cover_glide", Base64.decode(jo.getString("cover_base64"), Base64.DEFAULT));
        } else {
            jo.put("cover_glide", "");
        }
        return jo;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ivProfile, ivBackButton and ivMoreOptionsButton are not cleared in onDestroyView, so
        // they are still set when this runs after it.
        unbindDrawables(ivProfile);
        unbindDrawables(ivBackButton);
        unbindDrawables(ivMoreOptionsButton);

        thisFragment = null;

        elementJSON = null;
        optionsList = null;
        stringListViewIsEmpty = null;
    }

    protected void unbindDrawables(@Nullable View view) {
        if (view != null) {
            // Clearing the background's callback detaches that drawable from the view. For a
            // ViewGroup, every child is unbound recursively before all children are removed, so
            // the loop still sees the full child list.
            if (view.getBackground() != null) {
                view.getBackground().setCallback(null);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    unbindDrawables(((ViewGroup) view).getChildAt(i));
                }
                ((ViewGroup) view).removeAllViews();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops view references when the view hierarchy goes away, while the fragment itself may
        // live on. The three image views are kept for onDestroy.
        view = null;

        tvName = null;
        tvBottomName = null;

        coordinatorLayout = null;
        appBarLayout = null;
        toolbar = null;

        pbProfile = null;

        collapsingToolbarLayout = null;

        layoutUnderToolbar = null;
        layoutUnderToolbarScrollDown = null;
    }



    /**
     * Leaves prof_img as the only image key. A lone cover_img is copied to prof_img, and whenever
     * both keys exist cover_img is removed. So {cover_img: a} becomes {prof_img: a}, and
     * {prof_img: b, cover_img: a} becomes {prof_img: b}.
     */
    protected JSONObject changeToProfImageCorrectForGlide(JSONObject elementJSON) {
        try {
            if (!elementJSON.has("prof_img") && elementJSON.has("cover_img"))
                elementJSON.put("prof_img", elementJSON.getString("cover_img"));

            if (elementJSON.has("prof_img") && elementJSON.has("cover_img"))
                elementJSON.remove("cover_img");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return elementJSON;
    }
}
