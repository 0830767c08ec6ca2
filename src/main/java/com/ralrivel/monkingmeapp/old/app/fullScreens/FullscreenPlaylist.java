/*
 * Shows one playlist full screen (name, creator, song count, up to five hashtags, cover and song
 * list) and lets the user whose username matches the playlist's creator edit the name, hashtags
 * and cover. callMethods inflates the views and then either renders the playlist JSON it was given
 * or fetches it first; setUIFromJSON fills the header and calls setUI, which chooses between a
 * song list built from locally stored songs and one loaded from the server. Saving does not call
 * the server directly: savePlaylistInfo builds request objects that addRequestToPlaylist keeps
 * inside the playlist JSON and writes to PlaylistsService's shared preferences. Leaving the screen
 * after a save starts PlaylistsService to sync. The inherited elementJSON is the shared state
 * every step reads and replaces, alongside the flags isNewPlaylist, coverChanged and
 * somethingSaved.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cocosw.bottomsheet.BottomSheet;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.apiservice.old.GetRequest;
import com.ralrivel.monkingmeapp.di.dagger.Injectable;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.SongsListViewContent;
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp;
import com.ralrivel.monkingmeapp.old.extra.MyImagePicker;
import com.ralrivel.monkingmeapp.old.extra.NetworkUtil;
import com.ralrivel.monkingmeapp.old.extra.Utils;
import com.ralrivel.monkingmeapp.old.libraries.WrapContentHeightViewPager.ObjectAtPositionPagerAdapter;
import com.ralrivel.monkingmeapp.old.libraries.WrapContentHeightViewPager.WrapContentViewPager;
import com.ralrivel.monkingmeapp.old.synchronizedSongs.PlaylistsService;
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TimeZone;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

public class FullscreenPlaylist extends MainFullScreenFragment implements Injectable {

    /**
     * Log tag used for every Log.d call in this fragment.
     */
    private String TAG = "PMM-FP";

    private SongsListViewContent songsListViewContent;

    private TextView tvCreator;
    private TextView tvEditPlaylist;
    private TextView tvSave;
    private TextView tvCancel;
    private TextView tvCameraEdit;
    private ImageView ivShare;
    private ImageView ivDownloadAll;
    private TextView tvSongNumber;
    private TextView tvError;
    private LinearLayout llSaveCancel;
    private LinearLayout llContent;
    private RelativeLayout llEditPhoto;
    private LinearLayout llLoading;
    private TextView tvPlaylistNoHashtags;

    /**
     * View-mode hashtag fields, taken from pageTwoHashtagsLayout. They are disabled and only
     * display the saved genres.
     */
    private EditText etHashtag1, etHashtag2, etHashtag3, etHashtag4, etHashtag5;

    /**
     * Edit-mode hashtag fields, taken from pageFourHashtagsLayout. Each one is either in the "add
     * tag" state or the editable "#tag" state; see etToAdd and etToHashtag.
     */
    private EditText etHashtag1Edit, etHashtag2Edit, etHashtag3Edit, etHashtag4Edit, etHashtag5Edit;
    private EditText tvBottomNameEdit;

    private ImageView ivProfileEditMode;

    private WrapContentViewPager viewPagerEditPlaylist;
    private WrapContentViewPager viewPager;


    /**
     * True while the playlist has not been stored yet. Read from the arguments in onCreate, and
     * cleared by the first successful save so later saves target "playlist/<pk>".
     */
    private boolean isNewPlaylist;

    private boolean isLikeFull = false;

    /**
     * Request code that matches the image picker launched from llEditPhoto with its result in
     * onActivityResult.
     */
    private final int IMAGE_PICKER_CODE = 1;

    /**
     * Set when the picker returns a cover and cleared once savePlaylistInfo has queued the picture
     * request. The cover is only uploaded through a save, never when it is picked.
     */
    private boolean coverChanged;
    /**
     * Becomes true after any queued save, so that onBackButtonClicked knows to start the sync
     * service.
     */
    private boolean somethingSaved;

    /**
     * Path and name returned by the image picker. They are kept until savePlaylistInfo writes them
     * into the playlist JSON and the picture request.
     */
    private String newCoverPath;
    private String newCoverName;
    private boolean EDITING_MODE = false;


    @Inject
    public UserStatusRepository userStatusRepository;
    @Inject
    public NetworkUtil networkUtil;

    /**
     * Builds the fragment arguments with the inherited setArguments helper, passing an empty list
     * as its second argument, then adds the isNewPlaylist flag that onCreate reads back.
     */
    public static FullscreenPlaylist newInstance(JSONObject elementJSON, String sectionId, boolean isNewPlaylist) {
        FullscreenPlaylist fullscreenPlaylist = new FullscreenPlaylist();
        Bundle args = setArguments(elementJSON, new ArrayList<Integer>(), sectionId);
        args.putBoolean("isNewPlaylist", isNewPlaylist);
        fullscreenPlaylist.setArguments(args);
        return fullscreenPlaylist;

    }

    /**
     * Builds the song list from songs cached on the device when elementJSON's "songs" holds only
     * ids. setUI chooses this path.
     */
    @Override
    protected void setUIOffline() {
        try {
            Set<Integer> elementsToHide = new LinkedHashSet<>();
            // Only playlists flagged is_mm_playlist keep list element 3; every other playlist adds
            // 3 to the set handed to SongsListViewContent as elements to hide.
            if (!elementJSON.getBoolean("is_mm_playlist")) {
                elementsToHide.add(3);
            }
            SharedPreferences sp = PlaylistsService.getSharedPreferencesPlaylistService(getContext());
            // myPlaylistsSongs is a JSON array string of full song objects. A missing key yields
            // an empty array, so nothing matches and the online fallback below applies when there
            // is internet.
            String myPlaylistsSongsString = sp.getString("myPlaylistsSongs", new JSONArray().toString());

            JSONArray myPlaylistsSongs = new JSONArray(myPlaylistsSongsString);
            JSONArray songsArray = new JSONArray();

            ArrayList<Integer> songs = Utils.jsonArrayToArrayListOfInts(elementJSON.getJSONArray("songs"));
            // Keeps every stored song whose "pk" is one of the playlist's ids. The result follows
            // the stored array's order, not the order of the ids in the playlist.
            for (int i = 0; i < myPlaylistsSongs.length(); i++) {
                if (songs.contains(myPlaylistsSongs.getJSONObject(i).getInt("pk"))) {
                    songsArray.put(myPlaylistsSongs.getJSONObject(i));
                    int actualNumberSongs = songsArray.length();
                }
            }
            // If some ids had no cached song and there is a connection, the list is loaded from
            // the server instead. Without a connection, the partial list is shown as is.
            if (songsArray.length() < songs.size() && networkUtil.isInternet()) {
                setUIOnline();
            } else {
                songsArray = addMidSongs(songsArray);
                // songsArray is handed over as ready data, with no URL, so the list does not fetch
                // anything itself.
                songsListViewContent = SongsListViewContent.newInstance(false, stringListViewIsEmpty, elementsToHide, false, false, elementJSON,
                        null, null, false, false, false, false,
                        songsArray, null, false, false, 1, -1, null, "Fullscreen playlist clicked on songs", false);
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.songsFragment, songsListViewContent, "songsListViewContent");
                fragmentTransaction.commit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //for playlists-mid, we have to add the songs with mid to the songsArray before we show them
    private JSONArray addMidSongs(JSONArray songsArray) throws JSONException {
        if (elementJSON.has("songsMid")) {
            JSONArray midArray = elementJSON.getJSONArray("songsMid");
            JSONArray newArray = new JSONArray();
            // With no regular songs, no position can match, so all mid entries are copied in their
            // stored order.
            if (songsArray.length() > 0) {
                for (int i = 0; i < songsArray.length(); i++) {
                    newArray.put(songsArray.getJSONObject(i));
                    for (int j = 0; j < midArray.length(); j++) {
                        if (midArray.getJSONObject(j).getJSONObject("playlist-identifier").getInt("position") == i) {
                            midArray.getJSONObject(j).getJSONObject("playlist-identifier").put("added", true);
                            newArray.put(midArray.getJSONObject(j));
                        }
                    }
                }
                // Adds entries whose position matched no index, meaning they do not carry the
                // "added" marker set above.
                for (int i = 0; i < midArray.length(); i++) {
                    if (!midArray.getJSONObject(i).getJSONObject("playlist-identifier").has("added"))
                        newArray.put(midArray.getJSONObject(i));
                }
            } else {
                for (int j = 0; j < midArray.length(); j++) newArray.put(midArray.getJSONObject(j));
            }
            return newArray;
        } else {
            return songsArray;
        }
    }

    /**
     * Lets SongsListViewContent fetch the songs itself from "playlist/<pk>", reading the "songs"
     * field of the response. If pk cannot be read, urlPlaylist stays null and the error is only
     * printed.
     */
    @Override
    protected void setUIOnline() {
        Set<Integer> elementsToHide = new LinkedHashSet<>();

        String urlPlaylist = null;
        try {
            if (!elementJSON.getBoolean("is_mm_playlist")) {
                elementsToHide.add(3);
            }
            urlPlaylist = "playlist" + "/" + elementJSON.getInt("pk");


        } catch (JSONException e) {
            e.printStackTrace();
        }
        songsListViewContent = SongsListViewContent.newInstance(false, stringListViewIsEmpty, elementsToHide, false, true, elementJSON,
                urlPlaylist, null, true, false, false, false,
                null, "songs", false, false, 1, -1, null, "Fullscreen playlist clicked on songs", false);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.songsFragment, songsListViewContent, "songsListViewContent");
        fragmentTransaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be the bundle built by newInstance; the flag is false when the key
        // is absent.
        isNewPlaylist = getArguments().getBoolean("isNewPlaylist");
        coverChanged = false;
        somethingSaved = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fullscreen_playlist, container, false);
        return view;
    }

    /**
     * Drops every view reference so the detached view hierarchy and the child song list are not
     * held once the view is destroyed. inflateViews fills them again on the next view creation.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        songsListViewContent = null;
        tvCreator = null;
        tvPlaylistNoHashtags = null;
        tvEditPlaylist = null;
        tvSave = null;
        tvCancel = null;
        tvCameraEdit = null;
        ivShare = null;
        ivDownloadAll = null;
        tvSongNumber = null;
        tvError = null;
        llSaveCancel = null;
        llContent = null;
        llLoading = null;
        llEditPhoto = null;
        etHashtag1 = null;
        etHashtag2 = null;
        etHashtag3 = null;
        etHashtag4 = null;
        etHashtag5 = null;
        etHashtag1Edit = null;
        etHashtag2Edit = null;
        etHashtag3Edit = null;
        etHashtag4Edit = null;
        etHashtag5Edit = null;
        tvBottomNameEdit = null;
        viewPager = null;
        viewPagerEditPlaylist = null;
        ivProfileEditMode = null;

    }

    /**
     * Order matters here. inflateViews must run before any setter touches a view, and setListeners
     * must run before performClick, otherwise the click would find no edit listener.
     * "creator_name" marks a complete playlist JSON; without it the playlist is fetched by pk
     * first.
     */
    @Override
    protected void callMethods() {
        inflateViews();
        setIcons();
        if (elementJSON.has("creator_name")) {
            setUIFromJSON();
        } else {
            loadPlaylist();
        }
        setListeners();
        // A new playlist opens straight in edit mode with an empty name field, so the hint is
        // shown instead of a placeholder name.
        if (isNewPlaylist) {
            tvEditPlaylist.performClick();
            tvBottomNameEdit.setText("");
            tvBottomNameEdit.setHint(getString(R.string.playlistName));
        }
    }

    /**
     * Uses the local path when "songs" is an empty array or its first element is an Integer, which
     * means a list of ids. Any other shape, including a missing "songs" or an array of song
     * objects, loads from the server. Either way the cover is then loaded through the inherited
     * setImageWithGlide.
     */
    public void setUI() {
        if ((elementJSON.has("songs") && elementJSON.optJSONArray("songs").length() == 0)
                || (elementJSON.has("songs")
                && elementJSON.optJSONArray("songs").length() > 0
                && elementJSON.optJSONArray("songs").opt(0) instanceof Integer)) {
            setUIOffline();
        } else {
            setUIOnline();
        }
        setImageWithGlide();
    }

    /**
     * Wires up two pagers over pages that already exist in fullscreen_playlist: type 0 for view
     * mode and type 1 for edit mode. The edit pager starts hidden. The ten hashtag fields are
     * found by walking each include: page layout, then hashtag slot, then its etPlaylist field.
     */
    @Override
    public void inflateViews() {
        super.inflateViews();

        FullscreenPlaylist.PlaylistPagerAdapter myPagerAdapter = new FullscreenPlaylist.PlaylistPagerAdapter(0);
        viewPager = (WrapContentViewPager) view.findViewById(R.id.viewPager);
        viewPager.setAdapter(myPagerAdapter);
        tvCreator = (TextView) view.findViewById(R.id.tvCreator);
        tvSongNumber = (TextView) view.findViewById(R.id.tvSongNumber);
        tvEditPlaylist = (TextView) view.findViewById(R.id.tvEditPlaylist);
        tvSave = (TextView) view.findViewById(R.id.tvSave);
        tvCancel = (TextView) view.findViewById(R.id.tvCancel);
        llSaveCancel = (LinearLayout) view.findViewById(R.id.llSaveCancel);
        llLoading = (LinearLayout) view.findViewById(R.id.llLoading);
        llContent = (LinearLayout) view.findViewById(R.id.llContent);
        tvPlaylistNoHashtags = (TextView) view.findViewById(R.id.tvPlaylistNoHashtags);
        ivShare = (ImageView) view.findViewById(R.id.ivShare);
        ivDownloadAll = (ImageView) view.findViewById(R.id.ivDownloadAll);
        etHashtag1 = (EditText) view.findViewById(R.id.pageTwoHashtagsLayout).findViewById(R.id.hashtag1).findViewById(R.id.etPlaylist);
        etHashtag2 = (EditText) view.findViewById(R.id.pageTwoHashtagsLayout).findViewById(R.id.hashtag2).findViewById(R.id.etPlaylist);
        etHashtag3 = (EditText) view.findViewById(R.id.pageTwoHashtagsLayout).findViewById(R.id.hashtag3).findViewById(R.id.etPlaylist);
        etHashtag4 = (EditText) view.findViewById(R.id.pageTwoHashtagsLayout).findViewById(R.id.hashtag4).findViewById(R.id.etPlaylist);
        etHashtag5 = (EditText) view.findViewById(R.id.pageTwoHashtagsLayout).findViewById(R.id.hashtag5).findViewById(R.id.etPlaylist);
        FullscreenPlaylist.PlaylistPagerAdapter myPagerAdapter2 = new FullscreenPlaylist.PlaylistPagerAdapter(1);
        viewPagerEditPlaylist = (WrapContentViewPager) view.findViewById(R.id.viewPagerEditPlaylist);
        viewPagerEditPlaylist.setAdapter(myPagerAdapter2);
        viewPagerEditPlaylist.setVisibility(View.GONE);
        ivProfileEditMode = (ImageView) view.findViewById(R.id.ivProfileEditMode);
        tvBottomNameEdit = (EditText) view.findViewById(R.id.flNameSmall).findViewById(R.id.etPlaylist);
        tvError = (TextView) view.findViewById(R.id.tvError);
        llEditPhoto = (RelativeLayout) view.findViewById(R.id.llEditPhoto);
        tvCameraEdit = (TextView) view.findViewById(R.id.tvCameraEdit);
        etHashtag1Edit = (EditText) view.findViewById(R.id.pageFourHashtagsLayout).findViewById(R.id.hashtag1).findViewById(R.id.etPlaylist);
        etHashtag2Edit = (EditText) view.findViewById(R.id.pageFourHashtagsLayout).findViewById(R.id.hashtag2).findViewById(R.id.etPlaylist);
        etHashtag3Edit = (EditText) view.findViewById(R.id.pageFourHashtagsLayout).findViewById(R.id.hashtag3).findViewById(R.id.etPlaylist);
        etHashtag4Edit = (EditText) view.findViewById(R.id.pageFourHashtagsLayout).findViewById(R.id.hashtag4).findViewById(R.id.etPlaylist);
        etHashtag5Edit = (EditText) view.findViewById(R.id.pageFourHashtagsLayout).findViewById(R.id.hashtag5).findViewById(R.id.etPlaylist);


        llSaveCancel.setVisibility(View.GONE);
        tvPlaylistNoHashtags.setVisibility(View.GONE);
        tvError.setVisibility(View.GONE);
        // The edit button is shown only when creator_username equals the signed-in user's
        // username. optString gives an empty string for a missing key, which hides the button for
        // any real username.
        if (elementJSON.optString("creator_username").equals(((MainActivity) getActivity()).getActualUserModel().getUsername())) {
            tvEditPlaylist.setVisibility(View.VISIBLE);
        } else {
            tvEditPlaylist.setVisibility(View.GONE);
        }
    }

    private void setViewPagerToIndicator(ViewPager viewPager) {
        LinearLayout indicatorContainer = (LinearLayout) view.findViewById(R.id.pagesContainer);
    }

    /**
     * Fills the header from elementJSON, resets both sets of hashtag fields, and finishes with
     * setUI, so each call also rebuilds the song list. savePlaylistInfo relies on this to redraw
     * after a save.
     */
    @Override
    protected void setUIFromJSON() {
        Log.d(TAG, "setUIFromJSON" + elementJSON.toString());
        super.setUIFromJSON();
        // Records the opened playlist in UserStatusRepository every time the header is rebuilt,
        // including after saves.
        userStatusRepository.setUserOpenedPlaylist(elementJSON);
        llContent.setVisibility(View.VISIBLE);
        llLoading.setVisibility(View.GONE);
        try {
            // Masking with 0xFFFFFF drops the alpha byte so the color fits an HTML font tag. For
            // example, an opaque 0xFF112233 becomes "#112233".
            String colorNameString = String.format("#%06X", (0xFFFFFF & getResources().getColor(R.color.black)));
            String colorCreatorString = String.format("#%06X", (0xFFFFFF & getResources().getColor(R.color.grey_player_elements)));
            String textNameHtml = "<font color=" + colorNameString + ">" + Html.escapeHtml(elementJSON.getString("name")) + " " + "</font> <font color="
                    + colorCreatorString + ">" + getString(R.string.by) + " " + elementJSON.getString("creator_name") + "</font>";
            tvName.setText(Html.fromHtml(textNameHtml));
            tvCreator.setText(getString(R.string.by) + " " + elementJSON.getString("creator_name"));
            // The displayed count is the regular songs plus the mid songs. For example, 10 ids and
            // 2 mid entries show 12.
            int actualNumberSongs = elementJSON.getJSONArray("songs").length();
            if (elementJSON.has("songsMid")) {
                int mmidNumberSongs = elementJSON.getJSONArray("songsMid").length();
                actualNumberSongs += mmidNumberSongs;
            }
            tvSongNumber.setText(getNumSongsString(actualNumberSongs));
            tvBottomNameEdit.setText(elementJSON.getString("name"));
            JSONArray genresArray = elementJSON.getJSONArray("genres");

            // Walks exactly five slots, so genres past the fifth are neither shown nor editable.
            // View-mode fields are locked. Each genre also puts its edit-mode slot into the
            // editable state with the same "#tag" text; empty slots fall back to the "add tag"
            // button state.
            for (int i = 0; i < 5; i++) {
                getEditTextHashtag(i).setEnabled(false);
                getEditTextHashtag(i).setClickable(false);
                getEditTextHashtag(i).setFocusable(false);
                if (i < genresArray.length()) {
                    String hashtag = "#" + genresArray.getString(i);
                    getEditTextHashtag(i).setText(hashtag);
                    getEditTextHashtag(i).setVisibility(View.VISIBLE);

                    etToHashtag(getEditTextHashtagEditMode(i));
                    getEditTextHashtagEditMode(i).setText(hashtag);
                } else {
                    getEditTextHashtag(i).setVisibility(View.GONE);

                    etToAdd(getEditTextHashtagEditMode(i));
                }
            }
            if (genresArray.length() == 0) {
                tvPlaylistNoHashtags.setVisibility(View.VISIBLE);
            } else {
                tvPlaylistNoHashtags.setVisibility(View.GONE);
            }

            if (isNewPlaylist) {
                //Abrir teclado con en input de nombre
                Utils.showKeyboard(getActivity(), tvBottomNameEdit);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setUI();
    }

    /**
     * Shows the loading layout, then asks GetRequest for "playlist/<pk>". On success the response
     * replaces elementJSON completely and setUIFromJSON runs; with no connection only the error
     * text is shown.
     */
    public void loadPlaylist() {
        llContent.setVisibility(View.GONE);
        llLoading.setVisibility(View.VISIBLE);
        try {
            new GetRequest(getContext(), "playlist" + "/" + elementJSON.getInt("pk"), false) {

                @Override
                public void methodOnSucces(Object responseObject) {
                    elementJSON = Utils.objectToJSONObject(responseObject);
                    setUIFromJSON();


                }

                @Override
                public void methodNoInternet() {
                    setError(R.string.seemsYouHaveNoInternet);
                }
            };
        } catch (JSONException e) {
            Log.d(TAG, e);
        }

    }

    /**
     * Mirrors the loaded cover into the edit-mode image, so both modes show the same picture until
     * a new one is picked.
     */
    @Override
    protected void onLoadProfilePhotoSucces(Drawable drawable) {
        super.onLoadProfilePhotoSucces(drawable);
        ivProfileEditMode.setImageDrawable(drawable);
    }


    /**
     * Maps slot 0 to 4 onto the view-mode fields. Any other index returns the first field.
     */
    private EditText getEditTextHashtag(int i) {
        switch (i) {
            case 0:
                return etHashtag1;
            case 1:
                return etHashtag2;
            case 2:
                return etHashtag3;
            case 3:
                return etHashtag4;
            case 4:
                return etHashtag5;
            default:
                return etHashtag1;
        }
    }

    /**
     * Same mapping as getEditTextHashtag, but for the edit-mode fields.
     */
    private EditText getEditTextHashtagEditMode(int i) {
        switch (i) {
            case 0:
                return etHashtag1Edit;
            case 1:
                return etHashtag2Edit;
            case 2:
                return etHashtag3Edit;
            case 3:
                return etHashtag4Edit;
            case 4:
                return etHashtag5Edit;
            default:
                return etHashtag1Edit;
        }
    }

    @Override
    public void setListeners() {
        super.setListeners();

        llEditPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick llEditPhoto");
                // cropMode 0 is passed to MyImagePicker as is. The result comes back through
                // onActivityResult with IMAGE_PICKER_CODE.
                Intent intent = new Intent(getActivity().getApplicationContext(), MyImagePicker.class);
                intent.putExtra("cropMode", 0);
                startActivityForResult(intent, IMAGE_PICKER_CODE);

            }
        });


        // Enters edit mode. The back button is hidden, so leaving goes through Save or Cancel,
        // which call changeToViewMode, or through onClickButtonCancel for a new playlist.
        tvEditPlaylist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EDITING_MODE = true;
                viewPager.setVisibility(View.GONE);
                viewPagerEditPlaylist.setVisibility(View.VISIBLE);
                llSaveCancel.setVisibility(View.VISIBLE);
                viewPagerEditPlaylist.setCurrentItem(0);
                ivBackButton.setVisibility(View.GONE);

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the name and genres are compared, because getNewElementJSON changes nothing
                // else. A picked cover alone therefore leaves without asking. When they differ, a
                // sheet asks for confirmation: item 0 ("yes") cancels, item 1 ("no") keeps
                // editing.
                if (getNewElementJSON().toString().equals((FullscreenPlaylist.this).elementJSON.toString())) {
                    onClickButtonCancel();
                } else {
                    BottomSheet.Builder b = new BottomSheet.Builder(getContext(), R.style.BottomSheet_StyleDialog)
                            .title(getContext().getString(R.string.areYouSureYouWantToExitWithoutSaving));
                    b.sheet(0, getContext().getResources().getString(R.string.yes));
                    b.sheet(1, getContext().getResources().getString(R.string.no));
                    b.listener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    onClickButtonCancel();
                                    break;
                                case 1:
                                    break;
                            }
                        }
                    }).show();
                }
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePlaylistInfo();

            }
        });

        // The touch listener turns an "add tag" slot into an editable one. The watcher keeps the
        // text in "#tag" form. Losing focus hides the keyboard.
        etHashtag1Edit.setOnTouchListener(etHashtagEditClickListener);
        etHashtag2Edit.setOnTouchListener(etHashtagEditClickListener);
        etHashtag3Edit.setOnTouchListener(etHashtagEditClickListener);
        etHashtag4Edit.setOnTouchListener(etHashtagEditClickListener);
        etHashtag5Edit.setOnTouchListener(etHashtagEditClickListener);

        etHashtag1Edit.addTextChangedListener(new MyCustomTextWatcher(etHashtag1Edit));
        etHashtag2Edit.addTextChangedListener(new MyCustomTextWatcher(etHashtag2Edit));
        etHashtag3Edit.addTextChangedListener(new MyCustomTextWatcher(etHashtag3Edit));
        etHashtag4Edit.addTextChangedListener(new MyCustomTextWatcher(etHashtag4Edit));
        etHashtag5Edit.addTextChangedListener(new MyCustomTextWatcher(etHashtag5Edit));

        etHashtag1Edit.setOnFocusChangeListener(onFocusChangeListener);
        etHashtag2Edit.setOnFocusChangeListener(onFocusChangeListener);
        etHashtag3Edit.setOnFocusChangeListener(onFocusChangeListener);
        etHashtag4Edit.setOnFocusChangeListener(onFocusChangeListener);
        etHashtag5Edit.setOnFocusChangeListener(onFocusChangeListener);
        tvBottomNameEdit.setOnFocusChangeListener(onFocusChangeListener);
    }

    /**
     * A new playlist has no saved state to return to, so cancelling leaves the screen through the
     * back button. An existing one just switches back to view mode and keeps the edited field
     * contents.
     */
    public void onClickButtonCancel() {
        if (isNewPlaylist) {
            ivBackButton.performClick();
        } else {
            changeToViewMode();
        }
    }

    /**
     * Shared by the five edit hashtag fields and the name field. It hides the keyboard from the
     * view that lost focus.
     */
    View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                // code to execute when EditText loses focus
                hideKeyboard(v);
            }
        }
    };


    /**
     * Builds what elementJSON would be after saving: a copy made through a string round trip, with
     * "genres" rebuilt from the edit slots in slot order and "name" taken from the name field. If
     * the copy fails, an empty JSONObject is returned.
     */
    public JSONObject getNewElementJSON() {
        JSONArray newGenresArray = new JSONArray();
        addHashtagToJSONArray(etHashtag1Edit, newGenresArray);
        addHashtagToJSONArray(etHashtag2Edit, newGenresArray);
        addHashtagToJSONArray(etHashtag3Edit, newGenresArray);
        addHashtagToJSONArray(etHashtag4Edit, newGenresArray);
        addHashtagToJSONArray(etHashtag5Edit, newGenresArray);
        JSONObject newElementJSON = new JSONObject();
        try {
            newElementJSON = new JSONObject(elementJSON.toString());
            newElementJSON.put("genres", newGenresArray);
            newElementJSON.put("name", tvBottomNameEdit.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return newElementJSON;
    }

    /**
     * Shows the message, then moves the edit pager to the other page and back, so it ends on the
     * page it was on. Current items other than 0 and 1 only get the text set.
     */
    private void setError(int idString) {
        tvError.setText(getString(idString));
        tvError.setVisibility(View.VISIBLE);
        switch (viewPagerEditPlaylist.getCurrentItem()) {
            case 0:
                viewPagerEditPlaylist.setCurrentItem(1);
                viewPagerEditPlaylist.setCurrentItem(0);
                break;
            case 1:
                viewPagerEditPlaylist.setCurrentItem(0);
                viewPagerEditPlaylist.setCurrentItem(1);
                break;
        }

    }

    /**
     * An empty name stops here with an error and the screen stays in edit mode. Otherwise, a
     * changed name or genre list and a new cover are each queued as their own pending request, and
     * the screen always returns to view mode, even after a JSONException.
     */
    public void savePlaylistInfo() {

        try {


            JSONObject newElementJSON = getNewElementJSON();
            if (newElementJSON.getString("name").equals("")) {
                setError(R.string.playlistMustHaveAName);
                return;
            } else {
                tvError.setVisibility(View.GONE);
                Log.d(TAG, "elementJSON " + elementJSON);
                Log.d(TAG, "newElementJSON " + newElementJSON);
                // The string comparison works against the same JSON that getNewElementJSON copied,
                // so it only differs when the name or genres were edited.
                if (!newElementJSON.toString().equals(elementJSON.toString())) {
                    elementJSON = new JSONObject(newElementJSON.toString());
                    //get the new last update, put it in the elementJSON
                    TimeZone timeZone = TimeZone.getTimeZone("GMT");
                    // last_update is taken from the current time in GMT and converted with
                    // Utils.convertMillisToString. The same value goes into the stored playlist
                    // and the request, which is also the key the stored list is sorted by.
                    Calendar calendar = Calendar.getInstance(timeZone);
                    elementJSON.put("last_update", Utils.convertMillisToString(calendar.getTimeInMillis()));

                    JSONObject newElementJSONRequest = new JSONObject();

                    //now we generate the playlist-update JSONRequestObject
                    newElementJSONRequest.put("last_update", elementJSON.getString("last_update"));
                    newElementJSONRequest.put("public", elementJSON.getBoolean("public"));
                    newElementJSONRequest.put("name", elementJSON.getString("name"));
                    newElementJSONRequest.put("genres", elementJSON.getJSONArray("genres"));

                    if (elementJSON.has("share_code")) {
                        newElementJSONRequest.put("share_code", elementJSON.getString("share_code"));
                    } else {
                        // A playlist without a share code gets one made of the creator username,
                        // the current epoch millis and a random number from 0 to 999999999, joined
                        // by underscores. For example: "user_<millis>_<random>".
                        newElementJSONRequest.put("share_code", elementJSON.getString("creator_username")
                                + "_" + calendar.getTimeInMillis() + "_" + (int) (Math.random() * 1000000000));
                    }
                    String url;
                    // A new playlist targets the collection URL "playlist" and is sent with an
                    // empty song list. An existing one targets "playlist/<pk>".
                    if (isNewPlaylist) {
                        url = "playlist";
                        newElementJSONRequest.put("songs", new JSONArray());
                    } else {
                        url = "playlist" + "/" + elementJSON.getInt("pk");
                    }

                    JSONObject request = new JSONObject();
                    request.put("url", url);
                    request.put("JSONObject", newElementJSONRequest);

                    // addRequestToPlaylist must run while isNewPlaylist is still true, because
                    // that flag makes it append the playlist instead of replacing it by pk.
                    // Clearing the flag afterwards makes the next save an update.
                    addRequestToPlaylist(request);
                    if (isNewPlaylist) {
                        isNewPlaylist = false;
                    }
                    setUIFromJSON();
                    somethingSaved = true;
                }
                if (coverChanged) {
                    // The local picture path is stored in both cover fields, so setImageWithGlide
                    // can show it before any upload. The request itself carries only the picked
                    // file name and the timestamp.
                    elementJSON.put("cover_img", newCoverPath);
                    elementJSON.put("cover_glide", newCoverPath);
                    //get the new last update, put it in the elementJSON
                    TimeZone timeZone = TimeZone.getTimeZone("GMT");
                    Calendar calendar = Calendar.getInstance(timeZone);
                    elementJSON.put("last_update", Utils.convertMillisToString(calendar.getTimeInMillis()));

                    String url;
                    url = "playlist" + "/" + elementJSON.getInt("pk") + "/picture";
                    JSONObject newElementJSONRequest = new JSONObject();
                    newElementJSONRequest.put("name", newCoverName).put("last_update", elementJSON.getString("last_update"));
                    JSONObject request = new JSONObject();
                    request.put("url", url);
                    request.put("JSONObject", newElementJSONRequest);

                    addRequestToPlaylist(request);
                    setImageWithGlide();

                    somethingSaved = true;
                    coverChanged = false;
                }


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        changeToViewMode();
    }

    /**
     * Keeps at most one pending request per URL inside elementJSON's "requestsString", which is a
     * JSON array kept as a string. For example: with [playlist/7] queued, adding
     * playlist/7/picture appends it, and a later playlist/7 replaces the first entry. The whole
     * playlist is then written into PlaylistsService's list.
     */
    private void addRequestToPlaylist(JSONObject requestJSON) throws JSONException {


        //store the pending request in the playlist, replacing any previous one with the same url
        if (elementJSON.has("requestsString")) {
            JSONArray requests = new JSONArray(elementJSON.getString("requestsString"));
            boolean found = false;
            for (int i = 0; i < requests.length(); i++) {
                if (requests.getJSONObject(i).getString("url").equals(requestJSON.getString("url"))) {
                    requests.put(i, requestJSON);
                    found = true;
                }
            }
            if (!found) requests.put(requestJSON);
            elementJSON.put("requestsString", requests.toString());
        } else {
            JSONArray newRequests = new JSONArray();
            newRequests.put(requestJSON);
            elementJSON.put("requestsString", newRequests.toString());
        }

        SharedPreferences sp = PlaylistsService.getSharedPreferencesPlaylistService(getContext());
        String myAlbumsString = sp.getString(PlaylistsService.MY_PLAYLISTS_TAG, new JSONArray().toString());

        JSONArray finalJSONList = new JSONArray(myAlbumsString);
        // A new playlist is appended. An existing one replaces every stored entry with the same
        // pk; if none matches, nothing in the list changes.
        if (isNewPlaylist) {
            finalJSONList.put(elementJSON);
            Log.d(TAG, "element added");
        } else {
            for (int i = 0; i < finalJSONList.length(); i++) {
                if (finalJSONList.getJSONObject(i).getInt("pk") == elementJSON.getInt("pk")) {
                    finalJSONList.put(i, elementJSON);
                    Log.d(TAG, "element changed");
                }
            }
        }
        SharedPreferences.Editor edit = sp.edit();
        // The list is re-sorted by last_update before writing. commit() writes synchronously, so
        // the data is on disk before the service is started from onBackButtonClicked.
        edit.putString(PlaylistsService.MY_PLAYLISTS_TAG, Utils.sortJsonArrayByLastUpdate(finalJSONList).toString());
        edit.commit();
        Log.d(TAG, "element saved " + elementJSON.toString());
    }

    /**
     * After any save, PlaylistsService is started twice: once with "updateLocal" and this
     * playlist's pk, and once with "requestPlaylists". Then the inherited back handling runs. If
     * nothing was saved, no service is started.
     */
    @Override
    public void onBackButtonClicked() {
        Log.d(TAG, "onBackButtonClicked");
        if (somethingSaved) {
            Intent intentUpdateSingle = new Intent(getActivity(), PlaylistsService.class);
            intentUpdateSingle.putExtra("action", "updateLocal");
            try {
                intentUpdateSingle.putExtra("pkToLoad", elementJSON.getInt("pk"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getActivity().startService(intentUpdateSingle);

            Intent intent2 = new Intent(getActivity(), PlaylistsService.class);
            intent2.putExtra("action", "requestPlaylists");
            getActivity().startService(intent2);

        }

        super.onBackButtonClicked();
    }

    /**
     * Undoes the edit-button click: shows the view pager, hides the edit pager and Save/Cancel,
     * and brings back the back button. Field contents are not reset.
     */
    public void changeToViewMode() {
        EDITING_MODE = false;
        viewPager.setVisibility(View.VISIBLE);
        viewPagerEditPlaylist.setVisibility(View.GONE);
        llSaveCancel.setVisibility(View.GONE);
        ivBackButton.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Adds a slot's tag without its leading "#", and only if there is text after the "#" and it is
     * not the "add tag" label. The label can appear with a "#" in front because the text watcher
     * prefixes it. Examples: "#rock" gives "rock", while "#" and "#" + label are skipped.
     */
    private void addHashtagToJSONArray(EditText etHashtagEdit, JSONArray newGenresArray) {
        if (etHashtagEdit.getText().toString().startsWith("#") && !etHashtagEdit.getText().toString().equals("#")
                && !etHashtagEdit.getText().toString().equals(getString(R.string.add_tag))
                && !etHashtagEdit.getText().toString().equals("#" + getString(R.string.add_tag))) {
            String str = etHashtagEdit.getText().toString();
            newGenresArray.put(str.substring(1, str.length()));
        }
    }

    /**
     * A non-focusable slot is in the "add tag" state. The first touch switches it to an editable
     * "#" field, opens the keyboard, and consumes the event. Touches on slots that are already
     * editable are passed on normally.
     */
    View.OnTouchListener etHashtagEditClickListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            EditText etHashtagEdit = (EditText) view;
            if (!etHashtagEdit.isFocusable()) {
                etToHashtag(etHashtagEdit);
                Utils.showKeyboard(getActivity(), etHashtagEdit);
                return true;
            }
            return false;
        }


    };

    /**
     * Editable style. Setting "#" also runs the slot's text watcher, which leaves "#" unchanged.
     */
    private void etToHashtag(EditText etHashtagEdit) {
        etHashtagEdit.setTextColor(getResources().getColor(R.color.grey_light));
        etHashtagEdit.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_20_solid_grey_light));
        etHashtagEdit.setText("#");
        etHashtagEdit.setFocusable(true);
        etHashtagEdit.setFocusableInTouchMode(true);
    }

    /**
     * Button style with the "add tag" label. The watcher turns that label into "#" + label, which
     * addHashtagToJSONArray then skips.
     */
    private void etToAdd(EditText etHashtagEdit) {
        etHashtagEdit.setTextColor(getResources().getColor(R.color.white));
        etHashtagEdit.setBackground(getResources().getDrawable(R.drawable.rounded_rectangle_20_solid_blue));
        etHashtagEdit.setText(getString(R.string.add_tag));
        etHashtagEdit.setFocusable(false);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Any callback with IMAGE_PICKER_CODE and non-null data is taken as a picked cover. It is
     * previewed only in the edit image, and the upload waits for Save.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult");
        if (requestCode == IMAGE_PICKER_CODE && data != null) {
            newCoverPath = data.getStringExtra("path");
            newCoverName = data.getStringExtra("name");
            GlideApp.with(this).load(newCoverPath).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false)
                    .into(ivProfileEditMode);
            coverChanged = true;
        }
    }

    /**
     * Keeps each edit hashtag field as "#" followed by the tag. One instance is attached to one
     * field, so the guard flag is per field.
     */
    private class MyCustomTextWatcher implements TextWatcher {

        private EditText editText;
        private boolean mWasEdited = false;

        public MyCustomTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // s.replace below fires afterTextChanged again on the same watcher. The flag makes
            // that nested call return at once instead of rewriting forever.
            if (mWasEdited) {
                mWasEdited = false;
                return;
            }

            // get entered String
            String enteredStr = s.toString();
            String newStr = enteredStr;

            // Normalization examples: "" and "##" become "#"; "rock" becomes "#rock"; "#rock "
            // becomes "#rock"; "rock#" becomes "#rock#" and then "#rock". Only one trailing "#" or
            // space is removed per change.
            if (enteredStr.equals("") || enteredStr.equals("##")) {
                newStr = "#";
            }
            // fix if the enterdString doesn't start with #
            if (!enteredStr.startsWith("#")) {
                newStr = "#" + enteredStr;
            }
            //delete last char if it is "#" or a space
            if (newStr.length() > 1 && (newStr.endsWith("#") || newStr.endsWith(" "))) {
                newStr = newStr.substring(0, newStr.length() - 1);
            }

            // store a flag
            mWasEdited = true;
            // set the new String
            s.replace(0, s.length(), newStr);

        }

    }

    /**
     * Replaces elementJSON with a copy of the given JSON. The view is not refreshed here.
     */
    public void localUpdate(JSONObject localJSON) throws JSONException {
        elementJSON = new JSONObject(localJSON.toString());
    }

    /**
     * Returns the live object, not a copy, so changes made by a caller show up in this fragment's
     * state.
     */
    public JSONObject getElementJSON() {
        return elementJSON;
    }

    private void setIcons() {

    }

    /**
     * Adapts pages that already exist in the fragment's layout instead of inflating new ones. Type
     * 1 maps positions 0 and 1 to pageThree and pageFour, and any other type maps them to pageOne
     * and pageTwo. Positions past 1 give null.
     */
    public class PlaylistPagerAdapter extends ObjectAtPositionPagerAdapter {
        // 0 for the view mode pager, 1 for the edit mode pager
        int type = 0;

        public PlaylistPagerAdapter(int type) {
            super();
            this.type = type;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((View) object);
        }

        @Override
        public Object instantiateItemObject(ViewGroup container, int position) {
            View pageLayout = null;
            switch (position) {

                case 0:
                    pageLayout = view.findViewById(type == 1 ? R.id.pageThree : R.id.pageOne);
                    break;
                case 1:
                    pageLayout = view.findViewById(type == 1 ? R.id.pageFour : R.id.pageTwo);
                    break;
            }

            return pageLayout;
        }

        @Override
        public void destroyItemObject(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        /**
         * Reports a single page, so only position 0 (pageOne, or pageThree in edit mode) is ever
         * shown by the pager.
         */
        @Override
        public int getCount() {
            return 1;
        }
    }
}
