/*
 * Bottom-anchored dialog listing a song's uploader and its named authors. The song JSON travels as
 * a string argument and is parsed in onCreate, which also registers the dialog with the
 * MainActivity host. onCreateView inflates the layout, looks up the views, wires clicks and fills
 * the uploader row, in that order. It then embeds an ArtistListViewContent child fragment holding
 * the authors. onResume places the window at the bottom, and a tap on the uploader row opens that
 * artist full screen when the network is up.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.di.dagger.Injectable;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.FullscreenArtist;
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp;
import com.ralrivel.monkingmeapp.old.extra.NetworkUtil;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

public class SeeAuthorsDialogFragment extends DialogFragment implements View.OnClickListener, Injectable {
    private JSONObject song;
    private ImageButton dismissButton;
    private ImageView uploaderPhoto;
    private LinearLayout uploaderRootLayout;
    private RelativeLayout uploaderRelativeLayout;
    private TextView uploaderNameTV;
    private View view;
    public Dialog thisDialog;
    private final static String TAG = "PRINTMM - SADF";
    /**
     * Filled by the members injector; onClick relies on it being set before the uploader row can
     * be tapped.
     */
    @Inject public NetworkUtil networkUtil;

    private ArtistListViewContent authorsListViewContent;

    public static SeeAuthorsDialogFragment newInstance(JSONObject song) {
        Bundle args = new Bundle();
        // A Bundle cannot hold a JSONObject, so the song is stored as text and parsed back in
        // onCreate.
        args.putString("songJSON", song.toString());
        SeeAuthorsDialogFragment fragment = new SeeAuthorsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity)getActivity()).setSeeAuthorsDialogFragment(this);
        try {
            // If the stored text does not parse, the exception is only printed and song keeps its
            // previous value.
            song = new JSONObject(getArguments().getString("songJSON"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        view = inflater.inflate(R.layout.see_authors_bottom_layout, null);
        // requestWindowFeature must run before the dialog's content is set, which DialogFragment
        // does after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // inflateViews must come first, because the following three calls read the view fields it
        // assigns.
        inflateViews();
        setListeners();
        setUploader();
        setAuthorsListView();

        // Kept for getThisDialog; onDestroyView clears it, so callers get null once the view is
        // gone.
        thisDialog = getDialog();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every reference into the destroyed view hierarchy so the fragment instance does
        // not keep it alive.
        view = null;
        thisDialog = null;

        authorsListViewContent = null;

        dismissButton = null;
        uploaderRootLayout = null;
        uploaderRelativeLayout = null;
        uploaderNameTV = null;
        uploaderPhoto = null;
    }

    public Dialog getThisDialog()
    {
        return thisDialog;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The transparent window background lets the layout's own background and shape show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Anchors the dialog to the bottom edge at full width and lets its height follow the
        // content; setAttributes applies the changed values.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //Animation transitions
        getDialog().getWindow().getAttributes().windowAnimations = R.style.SlideUpDialogBehaviour;
    }

    private void inflateViews()
    {
        dismissButton = (ImageButton) view.findViewById(R.id.dismissButton);
        uploaderRootLayout = (LinearLayout) view.findViewById(R.id.uploaderRootLayout);
        uploaderRelativeLayout = (RelativeLayout) view.findViewById(R.id.relativeLayoutUploader);
        uploaderNameTV = (TextView) view.findViewById(R.id.nameTextView);
        uploaderPhoto = (ImageView) view.findViewById(R.id.photoImageView);
    }

    private void setListeners()
    {
        dismissButton.setOnClickListener(this);
        uploaderRelativeLayout.setOnClickListener(this);
    }

    private void setUploader()
    {
        try {
            // The uploader row is shown only when uploader_name exists and is non-empty; otherwise
            // the whole row is hidden.
            if (song.has("uploader_name") && !song.getString("uploader_name").equals("")) {
                Log.d(TAG, "Uploader: " + song.getString("uploader_name"));
                uploaderRootLayout.setVisibility(View.VISIBLE);
                uploaderNameTV.setText(song.getString("uploader_name"));
                // The photo is loaded only when uploader_prof_img is present; otherwise the image
                // view keeps its layout default.
                if (song.has("uploader_prof_img")) {
                    Log.e(TAG, "setting image with glide " + song.getString("uploader_prof_img"));
                    GlideApp.with(getActivity())
                            .asBitmap()
                            .load(song.getString("uploader_prof_img"))
                            .centerCrop()
                            .into(uploaderPhoto);
                }else {
                    Log.e(TAG, "Song has not key value " + "\"uploader_prof_img\"");
                }
            } else {
                Log.e(TAG, "Song has not uploader");
                uploaderRootLayout.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setAuthorsListView()
    {
        JSONArray authors = new JSONArray();
        JSONArray authorsFiltered = new JSONArray();

        try {
            // If the song has no authors array, the exception is printed and the loop runs over
            // the empty array created above.
            authors = song.getJSONArray("authors");
            Log.d(TAG, "Authors: " + song.getJSONArray("authors").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        for(int i = 0; i<authors.length(); i++)
        {
            try {
                // Keeps only authors with a non-empty name, so [{"name":"A"},{"name":""},{}]
                // yields just the first entry. An element that is not an object throws inside this
                // try and is skipped on its own.
                if(authors.getJSONObject(i).has("name") && !authors.getJSONObject(i).getString("name").equals(""))
                {
                    authorsFiltered.put(authors.getJSONObject(i));
                    Log.d(TAG, "Author added: "+authors.getJSONObject(i).toString());
                }
                else
                {
                    Log.d(TAG, "Author NOT added: "+authors.getJSONObject(i).toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The filtered array goes to the list fragment together with the Authors_not_found text,
        // which serves as its empty message.
        authorsListViewContent = ArtistListViewContent.newInstance(
            false,
            getResources().getString(R.string.Authors_not_found),
            null,
            false,
            true,
            null,
            null,
            null,
            false,
            false,
            false,
            authorsFiltered,
            null,
            false,
            false,
            1,
            -1,
            "See authors dialog fragment clicked on artist or uploader",
            false
        );

        FragmentManager fragMan = getChildFragmentManager();
        FragmentTransaction fragTransaction = fragMan.beginTransaction();
        // replace rather than add, so a repeated call swaps the child list instead of stacking a
        // second one; commit is asynchronous.
        fragTransaction.replace(R.id.relativeLayoutAuthors, authorsListViewContent);
        fragTransaction.commit();
    }

    @Override
    public void onClick(View v)
    {
        if(v == dismissButton)
        {
            dismiss();
        }

        if(v == uploaderRelativeLayout)
        {
            try {
                // Navigation needs the uploader id in "uploader", a different key from the
                // "uploader_name" used for display. An empty or missing id shows the
                // not-yet-in-app toast instead.
                if(song.has("uploader") && !song.getString("uploader").equals("")) {
                    if(networkUtil.isInternet()) {
                        FullscreenArtist fragment = FullscreenArtist.Companion.newInstance(song.getString("uploader"), 0);
                        ((MainActivity) getActivity()).newFullscreenFragment(fragment);
                        // A fully expanded player panel is collapsed so the new full-screen artist
                        // page is visible.
                        if (((MainActivity) getActivity()).getMusicPlayerPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED)
                            ((MainActivity) getActivity()).setMusicPlayerPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        dismiss();
                    }
                    else
                    {
                        Toast.makeText(getContext(), getString(R.string.internet_connection_is_required), Toast.LENGTH_LONG).show();
                    }
                }
                else
                {
                    Toast.makeText(getContext(), getString(R.string.thisArtistIsNotYetInRalriVel), Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
