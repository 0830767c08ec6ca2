/*
 * Shows a centred dialog that offers either a playlist carried in the passed JSON or a genre, and
 * on a tap stores a song list and starts the music service with it. newInstance packs the JSON
 * into the fragment arguments. onCreateDialog builds the window and onCreateView the content.
 * onActivityCreated then parses the JSON and runs inflateViews, setContent and setListeners in
 * that order, and setContent calls doRequest, which either takes the playlist's own songs or posts
 * a genre search. The request callbacks and the click handlers share the flags isLoading,
 * isNoInternet and hasClickedPlay, which setUIOrPlaySong reads to show the spinner, show the error
 * or start playback.
 */
package com.ralrivel.monkingmeapp.old.app;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.apiservice.old.PostRequest;
import com.ralrivel.monkingmeapp.di.dagger.Injectable;
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp;
import com.ralrivel.monkingmeapp.old.extra.Utils;
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMAppCompatActivity;
import com.ralrivel.monkingmeapp.old.musicManager.MusicManagerStorageUtil;
import com.ralrivel.monkingmeapp.old.musicManager.MusicService;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

public class MMDialogClosingApp extends DialogFragment implements Injectable {

    private static String TAG = "PMM-SED";

    private TextView tvInfo, tvPlaylistNumSongs, tvPlaylistTitle, tvTitle, tvError;
    private ImageView ivCover, ivCover2;
    private Dialog dialog;
    private View view;
    private LinearLayout llPlaylistContent, llHashtagContent;
    private CircularProgressBar progressBar;
    /**
     * Playback starts only when hasClickedPlay is true, isLoading is false, isNoInternet is false
     * and songArray is non-null; isPlaylist picks both the visible layout and where the songs come
     * from.
     */
    private boolean isLoading = false, isNoInternet = false, hasClickedPlay = false, isPlaylist = true;
    private JSONObject element;
    private JSONArray songArray;

    /**
     * The element travels as its JSON string in the arguments Bundle, so it is available again
     * when the fragment is recreated; onActivityCreated parses it back.
     */
    public static MMDialogClosingApp newInstance(final JSONObject element) {
        Log.d(TAG, "newInstance");
        Bundle bundle = new Bundle();
        bundle.putString("element", element.toString());
        MMDialogClosingApp frag = new MMDialogClosingApp();
        frag.setArguments(bundle);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        view = inflater.inflate(R.layout.ralrivel_dialog_playlist, null);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle b = getArguments();

        try {
            element = new JSONObject(b.getString("element"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only the presence of the key matters, not its value: an element holding is_mm_playlist
        // set to false still selects playlist mode.
        if (element.has("is_mm_playlist"))
            isPlaylist = true;
        else
            isPlaylist = false;

        isLoading = true;
        isNoInternet = false;
        hasClickedPlay = false;

        // Order matters: setContent reads the views found by inflateViews, and setListeners uses
        // dialog, which onCreateDialog has already set by this point.
        inflateViews();
        setContent();
        setListeners();

    }

    private void inflateViews() {
        tvInfo = view.findViewById(R.id.tvInfo);
        tvPlaylistNumSongs = view.findViewById(R.id.tvPlaylistNumSongs);
        tvPlaylistTitle = view.findViewById(R.id.tvPlaylistTitle);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvError = view.findViewById(R.id.tvError);
        ivCover = view.findViewById(R.id.ivCover);
        ivCover2 = view.findViewById(R.id.ivCover2);
        llPlaylistContent = view.findViewById(R.id.llPlaylistContent);
        llHashtagContent = view.findViewById(R.id.llHashtagContent);
        progressBar = view.findViewById(R.id.progressBar);
    }

    private void setContent() {
        progressBar.setVisibility(View.GONE);
        tvError.setVisibility(View.GONE);

        if (isPlaylist) {
            llHashtagContent.setVisibility(View.GONE);
            llPlaylistContent.setVisibility(View.VISIBLE);

            // The count is the length of the songs array, so a playlist element must carry one; an
            // empty array gives 0, which uses the plural form.
            tvPlaylistNumSongs.setText(getNumSongsString(element.optJSONArray("songs").length()));
            tvInfo.setText(getString(R.string.whyYouDontTryOurNewPlaylist));
            tvPlaylistTitle.setText(element.optString("name"));
        } else {
            llHashtagContent.setVisibility(View.VISIBLE);
            llPlaylistContent.setVisibility(View.GONE);

            String infoString = getString(R.string.whyDontYouListeSomethingOf) + " " + element.optString("name") + "?";
            tvInfo.setText(infoString);
        }

        // The cover height is a quarter of the screen height, for example 500 px on a screen 2000
        // px tall.
        ivCover.getLayoutParams().height = ((MMAppCompatActivity) getActivity()).getScreenSizeY() / 4;

        // Loads the cover URL with automatic disk caching and the memory cache on; the custom
        // target lets the same drawable be reused for the second cover.
        GlideApp.with(this)
                .load(element.optString("cover_img"))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(false)
                .into(new DrawableImageViewTarget(ivCover) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        ivCover.setImageDrawable(resource);
                        if (isPlaylist)
                            ivCover2.setImageDrawable(resource);
                    }
                });

        doRequest();
    }

    private void doRequest() {
        isLoading = true;
        isNoInternet = false;
        tvError.setVisibility(View.GONE);
        // A playlist needs no network because its songs are already in the element, so loading
        // ends at once and songArray is ready for the first tap.
        if (isPlaylist) {
            isLoading = false;
            isNoInternet = false;
            songArray = element.optJSONArray("songs");
            setUIOrPlaySong();
        } else {
            JSONObject body = new JSONObject();
            try {
                // Asks for up to 30 songs of the genre named by the element's value, first page,
                // with the string -score as order. If value is missing, getString throws, the
                // remaining puts are skipped and the body holds only set.
                body.put("set", "genre")
                        .put("which", element.getString("value"))
                        .put("order_by", "-score")
                        .put("field", "name")
                        .put("query", "")
                        .put("page_size", 30)
                        .put("page_offset", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Both callbacks clear isLoading and call setUIOrPlaySong, so a tap made while the
            // search was pending is completed here: the spinner gives way to playback or to the
            // error text.
            new PostRequest(getActivity(), "v2/search/song/", body, false) {
                @Override
                public void methodOnSucces(Object result) {
                    isLoading = false;
                    isNoInternet = false;
                    final JSONArray response = Utils.objectToJSONArray(result);

                    songArray = response;
                    setUIOrPlaySong();
                }

                @Override
                public void methodNoInternet() {
                    isLoading = false;
                    isNoInternet = true;
                    setUIOrPlaySong();
                }
            };
        }
    }

    private void setListeners() {

        llPlaylistContent.setOnClickListener(v -> {
            hasClickedPlay = true;
            setUIOrPlaySong();
        });

        llHashtagContent.setOnClickListener(v -> {
            hasClickedPlay = true;
            setUIOrPlaySong();
        });

        // Retry: resets the flags and sends the request again; for a genre the following
        // setUIOrPlaySong then shows the spinner until a callback arrives.
        tvError.setOnClickListener(v -> {
            doRequest();
            setUIOrPlaySong();
        });


        // Returns true for every key, so the dialog consumes all key events itself; only a back
        // press on key down is forwarded, and the cast requires the host to be MainActivity.
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                ((MainActivity) getActivity()).onBackPressed();
            }
            return true;
        });
    }

    /**
     * Does nothing until the user has tapped. For example, in genre mode a tap before the search
     * answers shows the spinner; when methodOnSucces runs later, hasClickedPlay is still true, so
     * playback starts without a second tap.
     */
    private void setUIOrPlaySong() {
        if (hasClickedPlay) {
            if (isLoading) {
                progressBar.setVisibility(View.VISIBLE);
                tvError.setVisibility(View.GONE);
            } else if (isNoInternet) {
                progressBar.setVisibility(View.GONE);
                tvError.setVisibility(View.VISIBLE);
            } else if (songArray != null) {
                Log.d(TAG, "notificationPlaySong " + songArray.toString());
                MusicManagerStorageUtil utils = new MusicManagerStorageUtil(getActivity());
                // Saves the list and the start index 0 for MusicService, sends it the LIST action
                // and binds only when startWithCommand returns an intent; the dialog closes once
                // playback is handed over.
                utils.storeAudioList(songArray);
                utils.storeAudioIndex(0);
                Intent intent = MusicService.startWithCommand("com.ralrivel.monkingmeapp.old.musicManager.action.LIST", getActivity());
                if (intent != null)
                    getActivity().bindService(intent, ((MainActivity) getActivity()).getMusicServiceConnection(), 0);
                dialog.dismiss();
            } else
                Log.e(TAG, "Song array is null!");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Log.d(TAG, "onCreateDialog");
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ralrivel_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        // The dialog width is the screen width minus 52 dp converted to pixels, which leaves a
        // margin at the sides.
        wmlp.width = ((MMAppCompatActivity) getActivity()).getScreenSizeX() - Utils.dpToPx(52);
        dialog.getWindow().setAttributes(wmlp);
        return dialog;
    }

    /**
     * Uses the singular string only for exactly 1; 0 and every other count use the plural, so 3
     * gives "3 " followed by the lowercased plural string.
     */
    public String getNumSongsString(int num) {
        if (num == 1)
            return num + " " + getResources().getString(R.string.Song).toLowerCase();
        else
            return num + " " + getResources().getString(R.string.Songs).toLowerCase();
    }

}
