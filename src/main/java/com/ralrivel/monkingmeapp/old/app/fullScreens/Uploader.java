/*
 * Fragment screen where the user edits a song's title, author, album, track number, genre,
 * visibility and cover before the upload is handed to UploadSongsService. The song arrives as a
 * JSON string in the arguments and is parsed in onCreate. onActivityCreated then runs
 * inflateViews, setContent and setListeners in that order, because the later two use the views the
 * first one finds. The cover is resolved by getCoverBase64 from one of three sources: a
 * picker-cropped image, the bitmap Glide loaded from cover_img, or a bundled drawable. While this
 * screen shows, the music player panel is hidden, and onPause restores its earlier state.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cocosw.bottomsheet.BottomSheet;
import com.glidebitmappool.GlideBitmapFactory;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.di.dagger.Injectable;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp;
import com.ralrivel.monkingmeapp.old.extra.MyImagePicker;
import com.ralrivel.monkingmeapp.old.extra.NetworkUtil;
import com.ralrivel.monkingmeapp.old.extra.Utils;
import com.ralrivel.monkingmeapp.old.synchronizedSongs.UploadSongsService;
import com.rey.material.widget.Spinner;
import com.rey.material.widget.Switch;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

public class Uploader extends Fragment implements Injectable {

    private static String TAG = "PMM-U";

    private View view;
    private CoordinatorLayout rootLayout;
    private TextView tvUpload, tvPrivate, tvPublic;
    /**
     * Parsed song from the arguments; the upload body reads mid, path and cover_img from it, so a
     * missing key makes body building throw.
     */
    private JSONObject song;
    private ImageView editSongCover, ivSongCover, backButton;
    private EditText etSongTitle, etSongAuthor, etSongAlbum, etNumTrack;
    private Spinner spinner;
    ArrayAdapter<String> adapterGenresSpinner;
    private Switch switchPrivatePublic;
    private String songName, songAuthors, songAlbum, numTrack;
    private String genreSelected;
    /**
     * Set together with coverFileChanged in onActivityResult when a cropped image decodes; PNG
     * bytes in single-line Base64.
     */
    private String newSongPhotoBase64;
    private boolean coverFileChanged = false;
    /**
     * Panel state captured in setContent before hiding the player, and put back in onPause.
     */
    private SlidingUpPanelLayout.PanelState musicPlayerPanelState;
    /**
     * Static, so it is shared by every instance; it is true between onResume and onPause, and the
     * Glide callbacks check it with isAdded before touching fields or views.
     */
    public static Boolean exists = false;
    /**
     * Request code that ties the picker result in onActivityResult to the launch in the cover
     * click listener.
     */
    private final int CROPPER_ID = 13;
    /**
     * Cover bitmap delivered by Glide in setDefaultImageUI; it is the second choice in
     * getCoverBase64.
     */
    private Bitmap defaultBitmap = null;
    /**
     * Mirrors the switch, where true means public, so it is negated into the body's private flag.
     */
    private boolean switchValue = false;

    @Inject
    public NetworkUtil networkUtil;

    enum State { // Actual state of the uploader (only one can occur at the same time)
        Stopped,
        Visible,
        Uploading,
        Finish,
        Error
    }
    /**
     * Index 0 is a prompt, not a genre; spinner positions map one to one onto this array because
     * the adapter is built from it.
     */
    String[] GENRES = {"Select a genre", "Pop", "Rap", "Rock", "R&B", "Country", "Reggaeton", "EDM", "Metal", "Blues",
            "Hip Hop", "Dance", "Electronic", "Latino", "Gospel", "Kids", "Indie", "Classical", "Dubstep", "Dubstep"};

    /**
     * Visible after setContent and Uploading once a click passes every check; the upload click
     * returns early in Uploading or Finish, so repeated taps start the service at most once.
     */
    State mState = State.Stopped;

    /**
     * A Bundle cannot hold a JSONObject, so the song travels as its string form and onCreate
     * parses it back.
     */
    public static Uploader newInstance(JSONObject songObject) {
        Bundle args = new Bundle();
        args.putString("songToUpload", songObject.toString());
        Uploader fragment = new Uploader();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through a public no-argument constructor, so state must
     * come from the arguments and not from constructor parameters.
     */
    public Uploader() {}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Assumes the fragment was built with newInstance; without the songToUpload argument
            // the parse fails.
            song = new JSONObject(getArguments().getString("songToUpload"));
            songName = song.getString("name");
            // An empty authors array or a missing name throws JSONException, which is caught below
            // and leaves songAuthors null; setContent reassigns it from Utils.getAuthors in any
            // case.
            if (song.getJSONArray("authors").getJSONObject(0).getString("name") != null) {
                songAuthors = song.getJSONArray("authors").getJSONObject(0).getString("name");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here (false) because the fragment manager adds the returned view to the
        // container.
        view = inflater.inflate(R.layout.uploader_main, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        inflateViews();
        setContent();
        setListeners();
    }

    public void inflateViews() {
        etSongTitle = view.findViewById(R.id.editTextSongTitle);
        etSongAuthor = view.findViewById(R.id.editTextSongAuthor);
        etSongAlbum = view.findViewById(R.id.editTextSongAlbum);
        etNumTrack = view.findViewById(R.id.editTextNumTrack);

        etSongAuthor = view.findViewById(R.id.editTextSongAuthor);
        ivSongCover = view.findViewById(R.id.imageViewSongCover);
        tvUpload = view.findViewById(R.id.textViewUpload);
        backButton = view.findViewById(R.id.backButtonUploader);
        editSongCover = view.findViewById(R.id.editSongCover);
        spinner = view.findViewById(R.id.genresSpinner);
        switchPrivatePublic = view.findViewById(R.id.switchPrivatePublic);
        tvPrivate = view.findViewById(R.id.tvPrivate);
        tvPublic = view.findViewById(R.id.tvPublic);
        rootLayout = view.findViewById(R.id.container);
    }

    public void setListeners() {
        tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Blocks a second upload while one has already been handed to the service.
                if (mState == State.Finish || mState == State.Uploading) return;

                // Stays null until the spinner reports a position other than 0, so the prompt
                // entry can never be sent as a genre.
                if (genreSelected == null) {
                    Toast.makeText(getActivity(), getString(R.string.youHaveToSelectAGenre), Toast.LENGTH_LONG).show();
                    return;
                }

                // Relies on networkUtil having been injected before the user can tap.
                if (!networkUtil.isInternet()) {
                    Toast.makeText(getActivity(), getString(R.string.youNeedInternetConnectionToUploadASong), Toast.LENGTH_LONG).show();
                    return;
                }

                // Set before building the body so that taps arriving meanwhile hit the guard
                // above.
                mState = State.Uploading;

                JSONObject body = new JSONObject();
                // Example: with the switch left unchecked, switchValue is false and private is
                // sent as true; the genre is wrapped in a one-element array.
                try {
                    // Here we set the params of the song to upload
                    body.put("type", "Original")
                            .put("genres", new JSONArray().put(genreSelected))
                            .put("description", "")
                            .put("authors", etSongAuthor.getText().toString())
                            .put("name", etSongTitle.getText().toString())
                            .put("private", switchValue ? false : true)
                            .put("mid", song.getInt("mid"))
                            .put("path", song.getString("path"))
                            .put("cover_img", song.getString("cover_img"))
                            .put("restricted_regions", new JSONArray());

                    // Here we add to the songs params album and number of track if it isn't empty
                    if (!etNumTrack.getText().toString().equals("")) body.put("n_track", etNumTrack.getText().toString());
                    // Album and track number are added only when non-empty; n_track is sent as the
                    // raw text, not as a number.
                    if (!etSongAlbum.getText().toString().equals("")) body.put("album", etSongAlbum.getText().toString());

                    // Put the cover image as Base64 into SharedPreferences
                    SharedPreferences prefs = getActivity().getSharedPreferences("uploader", Context.MODE_PRIVATE);
                    // The cover reaches the service through the uploader preferences file under
                    // base64image, not through the Intent; apply updates the in-memory value at
                    // once and writes to disk in the background.
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putString("base64image", getCoverBase64());
                    edit.apply();

                    // Here we send everything to the service UploadSongsService
                    Intent i = new Intent(getContext(), UploadSongsService.class);
                    // filePath may be null when getSongFilePath cannot resolve the song, in which
                    // case it has already shown a toast.
                    i.putExtra("action", "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.UPLOAD_SONG");
                    i.putExtra("songToSend", body.toString());
                    i.putExtra("filePath", getSongFilePath());
                    getActivity().startService(i);

                } catch (JSONException e) {
                    // On a JSON failure the service is never started, but the screen still closes
                    // below.
                    e.printStackTrace();
                }
                // Return to MainActivity
                ((MainActivity) getActivity()).manualBack();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ask to know if you want to cancel the upload
                BottomSheet.Builder b = new BottomSheet.Builder(getContext(), R.style.BottomSheet_StyleDialog);
                // The sheet ids 0 for yes and 1 for no come back as which in the listener.
                b.title(getString(R.string.areYouSureYouWantToCancelTheUpload));
                b.sheet(0, getContext().getResources().getString(R.string.yes));
                b.sheet(1, getContext().getResources().getString(R.string.no));
                b.listener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.d(TAG, "which " + which);
                        // Only the yes entry leaves the screen; no simply dismisses the sheet.
                        if (which == 0) {
                            // Return to MainActivity
                            ((MainActivity) getActivity()).manualBack();
                        }
                    }
                }).show();

            }
        });
        editSongCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start the image picker to select the image we want as cover
                Intent i = new Intent(getActivity().getApplicationContext(), MyImagePicker.class);
                // The picker is expected to leave its result in the app file croppedImage, which
                // onActivityResult reads.
                i.putExtra("cropMode", 0);
                startActivityForResult(i, CROPPER_ID);
            }
        });

        // Select the genre selected into Spinner
        spinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner parent, View view, int position, long id) {
                // Picking the prompt again after a real genre keeps the earlier genre selected.
                if (position != 0) {
                    genreSelected = GENRES[position];
                }
            }

        });
        // Here we select if the song is private or public
        switchPrivatePublic.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(Switch view, boolean checked) {
                switchValue = checked;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handled for any resultCode; the result depends only on whether the croppedImage file can
        // be decoded.
        if (requestCode == CROPPER_ID) {
            File croppedFile = getActivity().getFileStreamPath("croppedImage");
            Log.d(TAG, croppedFile.getAbsolutePath());
            Drawable d = Drawable.createFromPath(croppedFile.toString());
            if (d != null) {
                GlideApp.with(this).load(d).placeholder(R.drawable.image_song).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false).into(ivSongCover);

                // The drawable is decoded from a bitmap file, so it is cast to BitmapDrawable to
                // get at the pixels.
                Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] imageBytes = baos.toByteArray();

                // NO_WRAP keeps the Base64 text on a single line with no inserted newlines.
                newSongPhotoBase64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
                coverFileChanged = true;
            } else {
                Toast.makeText(getActivity(), R.string.change_cover_error, Toast.LENGTH_SHORT).show();
            }

            // Deleted after every attempt so that a later pick cannot pick up a stale crop.
            croppedFile.delete();
        }
    }

    public void setContent() {
        // Set PanelState of MusicPlayer, when Uploader is opened, to hidden
        MainActivity a = ((MainActivity) getActivity());
        // Saved before hiding the player so that onPause can restore exactly what was there.
        musicPlayerPanelState = a.getMusicPlayerPanelState();
        a.setMusicPlayerPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);

        // Adjust the genre spinner to list layout
        adapterGenresSpinner = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, GENRES);
        adapterGenresSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapterGenresSpinner);

        mState = State.Visible;
        // Fields are shown and filled only when the upload view was found in the layout.
        if (tvUpload != null) {
            tvUpload.setText(getResources().getString(R.string.upload));
            etSongTitle.setVisibility(View.VISIBLE);
            etSongAuthor.setVisibility(View.VISIBLE);
            etSongAlbum.setVisibility(View.VISIBLE);
            switchPrivatePublic.setVisibility(View.VISIBLE);
            etNumTrack.setVisibility(View.VISIBLE);
            spinner.setVisibility(View.VISIBLE);

            // Replaces any author read in onCreate, so the field shows the value Utils formats
            // from the whole song.
            songAuthors = Utils.getAuthors(getContext(), song);

            if (songName != null) {
                etSongTitle.setText(songName);
            }
            if (songAuthors != null) {
                etSongAuthor.setText(songAuthors);
            }
            if (songAlbum != null) {
                etSongAlbum.setText(songAlbum);
            }

            setDefaultImageUI();
        }

    }

    private void setDefaultImageUI() {
        try {
            // asBitmap makes onResourceReady receive a Bitmap, which is kept as defaultBitmap for
            // the upload.
            GlideApp.with(this)
                    .asBitmap()
                    .load(song.getString("cover_img"))
                    .centerCrop()
                    .placeholder(R.drawable.image_song)
                    .error(R.drawable.image_song)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .into(new BitmapImageViewTarget(ivSongCover) {
                        @Override
                        public void onResourceReady(Bitmap resource,
                                                    Transition<? super Bitmap> transition) {
                            super.onResourceReady(resource, transition);
                            // Ignored if the fragment has paused or detached by the time Glide
                            // delivers.
                            if (exists && isAdded()) {
                                defaultBitmap = resource;
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (exists && isAdded()) {
                                // On a failed load, the bundled drawable is shown.
                                ivSongCover.setImageDrawable(getResources().getDrawable(R.drawable.image_song));
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Resolves the local file path of the song to upload
    public String getSongFilePath() {
        String path = null;
        try {
            // The path key holds a URI string, which Utils turns into a file system path.
            Uri uri = Uri.parse(song.getString("path"));
            path = Utils.getPathFromURI(getActivity(), uri);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A null result shows a toast and is still returned, so the caller passes null on to the
        // service.
        if (path != null) {
            Log.d(TAG, "getSongFilePath with path " + path);
            return path;
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.somethingWrongWithThePathOfTheSong), Toast.LENGTH_SHORT).show();
            Log.e(TAG, "Song path is wrong or not exist or song has no key with path");
            return null;
        }
    }

    /**
     * Order of preference: the newly cropped cover, then the Glide-loaded default, then the
     * bundled image. For example, with no crop and a failed load, the bundled image is encoded.
     */
    public String getCoverBase64() {
        if (coverFileChanged) {
            if (newSongPhotoBase64 != null) return newSongPhotoBase64;
        }

        if (defaultBitmap != null) return Utils.encodeToBase64(defaultBitmap);

        // Last resort, so an upload always carries some cover.
        Bitmap b = GlideBitmapFactory.decodeResource(getResources(), R.drawable.image_song);
        return Utils.encodeToBase64(b);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Enables the Glide callbacks' work only while this screen is resumed.
        exists = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        exists = false;
        // Restores the player only when the activity still has its sliding panel layout.
        if (((MainActivity) getActivity()).getMainActivitySlidingUpPanelLayout() != null) {
            ((MainActivity) getActivity()).setMusicPlayerPanelState(musicPlayerPanelState);
        }
    }

}
