/*
 * Full-screen fragment that lets the user pick a playlist for one song. It receives the song as a
 * JSON string in its arguments and passes the song's "pk" integer to the parent class through
 * setSongPk. The fragment lifecycle sets the order of setup. onCreate parses the song,
 * onCreateView inflates and keeps the root view, and onViewCreated looks up the child views, wires
 * the plus button and binds the playlist list. onActivityCreated then hides the player panel and
 * main menu and sets the title. A public static flag is raised in onActivityCreated and lowered in
 * onDetach, so other code can tell whether this screen is attached.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.addSongToPlaylist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.PlaylistsListViewContent;
import com.ralrivel.monkingmeapp.old.app.dialogs.CreatePlaylistDialog;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class AddSongToPlaylistFragment extends AddSongToPlaylistKotlinCompatFragment {

    private MainActivity mainActivity;

    private FragmentManager fragmentManager;

    private static String TAG = "PMM-ASTP";

    private View view;

    // ---
    // Components

    private RecyclerView rvPlaylists;

    private CollapsingToolbarLayout titleLayout;

    /**
     * Static, so one value is shared by every instance; it is set true in onActivityCreated and
     * false again in onDetach.
     */
    public static Boolean exists = false;

    private ImageView btRightAction;

        private PlaylistsListViewContent playlistsListViewContent;

    private JSONObject song = null;

    /**
     * The song is stored as its JSON text under the key songString, and onCreate parses it back
     * into a JSONObject.
     */
    public static AddSongToPlaylistFragment newInstance(JSONObject songJSONObject) {
        AddSongToPlaylistFragment fragment = new AddSongToPlaylistFragment();
        Bundle args = new Bundle();
        args.putString("songString", songJSONObject.toString());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If the text does not parse, the JSONException is only printed and song stays null;
            // if it parses but has no integer pk, setSongPk is skipped.
            this.song = new JSONObject(getArguments().getString("songString"));
            setSongPk(this.song.getInt("pk"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is kept in the view field because inflateViews searches it for the child views.
        this.view = inflater.inflate(R.layout.add_song_to_playlist, container, false);
        return this.view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.mainActivity = (MainActivity) getActivity();

        // Set the exists flag to true
        exists = true;

        // --------------------------------------------------------------------------------------------
        // Configures the view

        // Panel of the music player is now hidden
        this.mainActivity.setMusicPlayerPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);

        // Main menu is now hidden. User can't navigate to another section while on this screen
        // without quitting this page.
        this.mainActivity.hideMainMenu();

        // titleLayout is set by inflateViews in onViewCreated, which the fragment lifecycle runs
        // before onActivityCreated.
        titleLayout.setTitle(getString(R.string.addToPlaylist));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Child views are looked up first because setRightAction and bindMyPlaylists read
        // btRightAction and rvPlaylists right after.
        this.inflateViews();
        super.onViewCreated(view, savedInstanceState);
        this.setRightAction();
        this.bindMyPlaylists(this.rvPlaylists);
    }

    // ---------------------------------------------------------------------------------------------
    // Private methods

    private void inflateViews() {
        this.rvPlaylists = (RecyclerView) view.findViewById(R.id.rvPlaylist);
        this.titleLayout = (CollapsingToolbarLayout) view.findViewById(R.id.collapsingTitle);
        this.btRightAction = (ImageView) view.findViewById(R.id.btRightAction);
    }

    private void setRightAction() {
        this.btRightAction.setImageResource(R.drawable.ic_plus);
        this.btRightAction.setOnClickListener(view1 -> {
            // Shown with the child fragment manager, so the dialog is attached to this fragment
            // rather than to the activity.
            CreatePlaylistDialog.Companion.newInstance().show(getChildFragmentManager(), "CreatePlaylistDialog");
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.exists = false;
    }

}
