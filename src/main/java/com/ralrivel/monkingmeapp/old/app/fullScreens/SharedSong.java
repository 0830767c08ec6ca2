/*
 * Takes a song's pk as its only argument and inflates the shared_song layout. In onActivityCreated
 * it requests "song/<pk>" and fills the cover, the song name and the authors from the JSON reply.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.apiservice.old.GetRequest;
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp;
import com.ralrivel.monkingmeapp.old.extra.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

/**
 * Shows a song opened through AppLinks.
 */
public class SharedSong extends Fragment {

    private final static String TAG = "PMM-ss";

    /**
     * Kept because inside the anonymous GetRequest, this refers to the request, not to the
     * fragment.
     */
    private Fragment thisFragment;
    private View view;

    //Data
    private int songPk;

    //Data views
    private ImageView songCover;
    private TextView songName;
    private TextView artistName; //Authors (string)


    public static SharedSong newInstance(int songPk) {

        SharedSong fragment = new SharedSong();
        Bundle args = new Bundle();
        args.putInt("songPk", songPk);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisFragment = this;

        Log.d(TAG, "AppLinks shared song: getting");
        // Without the key, songPk keeps its default 0 and the request goes to "song/0".
        if (getArguments().containsKey("songPk")) {
            songPk = getArguments().getInt("songPk");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.shared_song, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up before the request starts, so the callback can fill them.
        inflateViews();

        new GetRequest(getActivity(), "song/" + String.valueOf(songPk), true) {
            @Override
            public void methodOnSucces(Object response) {
                // The reply can arrive after the fragment was detached. Returning early keeps
                // Glide and getContext from running without a host.
                if (!thisFragment.isAdded() || thisFragment.getContext() == null) {
                    return;
                }
                JSONObject responseJSON = Utils.objectToJSONObject(response);
                try {
                    // All three views are filled in one try block. A missing "cover_img" throws
                    // before the name and authors are set, while a missing "name" still leaves the
                    // cover load started. The placeholder shows until the cover arrives.
                    GlideApp.with(thisFragment)
                            .load(responseJSON.getString("cover_img"))
                            .centerCrop()
                            .placeholder(R.drawable.image_song)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .skipMemoryCache(false)
                            .into(songCover);

                    songName.setText(responseJSON.getString("name"));
                    artistName.setText(Utils.getAuthors(getContext(), responseJSON));

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Log.d(TAG, "AppLinks shared song: " + responseJSON.toString());

            }

            @Override
            public void methodOnFailure(JSONObject response) {
                super.methodOnFailure(response);
            }

            @Override
            public void methodOnSuccesWithUerr(Object response) {
                super.methodOnSuccesWithUerr(response);
            }

            @Override
            public void methodNoInternet() {

            }

        };
    }

    private void inflateViews() {
        songCover = view.findViewById(R.id.songCover);
        songName = view.findViewById(R.id.songName);
        artistName = view.findViewById(R.id.artistName);
    }

}
