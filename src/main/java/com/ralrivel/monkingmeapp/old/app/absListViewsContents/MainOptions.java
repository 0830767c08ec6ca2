/*
 * Shows a bottom-sheet menu of actions for one JSON item (a song, playlist or artist row) as soon
 * as an instance is constructed. The caller's list of option ids decides which rows appear:
 * addDeleteIds first rewrites the song-related ids from the keys the item carries, then
 * buildBottomSheet turns each id into a row and installs a click listener that switches on those
 * same ids. Depending on the row, a choice opens another screen or dialog, shares a link, queues
 * the song, or, after a yes/no confirmation sheet, removes the row from the adapter and asks
 * PlaylistsService to apply the change. The ids list is the caller's own list and is modified in
 * place.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cocosw.bottomsheet.BottomSheet;
import com.ralrivel.monkingmeapp.ApplicationClass;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenSongs;
import com.ralrivel.monkingmeapp.old.app.fullScreens.addSongToPlaylist.AddSongToPlaylistFragment;
import com.ralrivel.monkingmeapp.old.extra.Utils;
import com.ralrivel.monkingmeapp.old.synchronizedSongs.PlaylistsService;
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SongMethods;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

/**
 * Extends MainOptionsKotlinCompat, which supplies the addSongToQueue and addSongNext calls made
 * from the click handler, since neither is defined here.
 */
public class MainOptions extends MainOptionsKotlinCompat {
    /**
     * Passed as the last argument to FullscreenSongs when the related-songs screen is opened by
     * option 13.
     */
    public static String TAG_RELATED_SONGS = "ListView songs related";
    private String TAG = "PMM-MO";
    private final Fragment fragment;
    private JSONObject item;
    /**
     * The playlist the item belongs to; option 3 sends it as the "playlist" extra so the service
     * knows which playlist to remove the song from.
     */
    private JSONObject backItem;
    private ArrayList<Integer> ids;
    private RecyclerView realRecyclerView;


    /**
     * Updated at once on confirmed removals, before the service request, so the row disappears
     * without waiting for the service.
     */
    private MainRecyclerViewAdapter recyclerViewAdapter;

    public MainOptions(Fragment fragment, ArrayList<Integer> ids, JSONObject item, JSONObject backItem, MainRecyclerViewAdapter recyclerViewAdapter, RecyclerView realRecyclerView){
        ((ApplicationClass)fragment.getActivity().getApplication() ).getAppComponent().inject( this );
        Log.d(TAG,"id options are: "+ids.toString());
        this.ids = ids;
        this.fragment = fragment;
        this.item = item;
        this.backItem = backItem;
        this.recyclerViewAdapter = recyclerViewAdapter;
        this.realRecyclerView = realRecyclerView;
        // Must run before buildBottomSheet, which reads the rewritten ids; together these calls
        // mean creating the object displays the menu.
        addDeleteIds();
        buildBottomSheet();
    }

    public void addDeleteIds(){
        // Drop the song option ids, then add back those that apply to this item
        if (ids.contains(0)) {
            // indexOf returns an int, so the positional remove(int) overload is used, and only the
            // first occurrence goes: for [2, 2, 5] the pass at 2 leaves [2, 5].
            ids.remove(ids.indexOf(0));
        }
        if (ids.contains(1)) {
            ids.remove(ids.indexOf(1));
        }
        if (ids.contains(2)) {
            ids.remove(ids.indexOf(2));
        }
        if (ids.contains(4)) {
            ids.remove(ids.indexOf(4));
        }
        if (ids.contains(9)) {
            ids.remove(ids.indexOf(9));
        }
        if (ids.contains(12)) {
            ids.remove(ids.indexOf(12));
        }
        if (ids.contains(13)) {
            ids.remove(ids.indexOf(13));
        }
        if (ids.contains(14)) {
            ids.remove(ids.indexOf(14));
        }


        // Treated as a song if it has all of pk, n_track and private, or just a mid. For example,
        // ids [3] with {pk, n_track, private:false} becomes [3, 0, 1, 13, 4, 9, 2, 14], and new
        // rows always follow the ids the caller kept.
        if ((item.has("pk") && item.has("n_track") && item.has("private")) || item.has("mid")) {
            try {
                // If "private" is present but not readable as a boolean, getBoolean throws here
                // before anything is added, so after the catch only the caller's non-song ids
                // remain.
                if (item.has("private") && !( item.getBoolean("private")) ) {
                    ids.add(0);
                    ids.add(1);
                    ids.add(13);
                }
                ids.add(4);
                ids.add(9);
                // Hiding (12) is offered only for mid-keyed items that have no "int" key.
                if (item.has("mid") && !item.has("int")) {
                    ids.add(12);
                }
                ids.add(2);
                if (item.has("private") && !( item.getBoolean("private"))) {
                    ids.add(14);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    public void buildBottomSheet(){
        BottomSheet.Builder builder = new BottomSheet.Builder(fragment.getActivity(), R.style.BottomSheet_StyleDialog);

        try {
            String title = "";
            // The title is built from whatever keys exist: only a name gives "Name", only authors
            // gives " - Authors", and neither leaves the sheet untitled.
            if (item.has("name")) {
                title = title + item.getString("name");
            }

            if (item.has("authors")) {

                title = title + " - " + Utils.getAuthors(fragment.getContext(), item);
            }
            if (!title.equals("")) {
                builder.title(title);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Rows appear in list order. Ids outside 0 to 14 add nothing, and share (1) is shown only
        // when the item has a share_code.
        for (int id: ids) {
            switch (id) {
                case 0:
                    builder.sheet(0, fragment.getActivity().getResources().getString( R.string.seeAuthors));
                    break;
                case 1:
                    if (item.has("share_code")) {
                        builder.sheet(1, fragment.getActivity().getResources().getString( R.string.shareSong));
                    }
                    break;
                case 2:
                    builder.sheet(2, fragment.getActivity().getResources().getString( R.string.addToPlaylist));
                    break;
                case 3:
                    builder.sheet(3, fragment.getActivity().getResources().getString( R.string.removeFromPlaylist));
                    break;
                case 4:
                    builder.sheet(4, fragment.getActivity().getResources().getString( R.string.addToQueue));
                    break;
                case 5:
                    builder.sheet(5, fragment.getActivity().getResources().getString( R.string.deletePlaylist));
                    break;
                case 6:
                    builder.sheet(6, fragment.getActivity().getResources().getString( R.string.clonePlaylist));
                    break;
                case 7:
                    builder.sheet(7, fragment.getActivity().getResources().getString( R.string.editPlaylist));
                    break;
                case 8:
                    builder.sheet(8, fragment.getActivity().getResources().getString( R.string.sharePlaylist));
                    break;
                case 9:
                    builder.sheet(9, fragment.getActivity().getResources().getString( R.string.addSongNext));
                    break;
                case 10:
                    builder.sheet(10, fragment.getActivity().getResources().getString( R.string.changePlaylistName));
                    break;
                case 11:
                    builder.sheet(11, R.string.shareArtist);
                    break;
                case 12:
                    builder.sheet(12, R.string.hideSong);
                    break;
                case 13:
                    builder.sheet(13, R.string.seeRelatedSongs);
                    break;
                case 14:
                    builder.sheet(14, R.string.report_song);
            }

        }
        // The switch keys match the ids given to sheet() above; ids 6, 7 and 10 have no case, so
        // those rows only close the sheet. The listener reads the item field
        // when the click happens, so a later setItem changes what an option acts on, though the
        // menu still reflects the old item.
        builder.listener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.d(TAG, "which " + which);
                // which is the id given to sheet() for the tapped row, not its position in the
                // menu.
                switch (which) {
                    case 0:
                        // SeeAuthors
                        SeeAuthorsDialogFragment seeAuthors = SeeAuthorsDialogFragment.newInstance(item);
                        seeAuthors.show(fragment.getChildFragmentManager(), "SEEAUTHORSDIALOG");
                        break;
                    case 1:
                        // Share
                        String shareText = "";
                        try {
                            if (item.has("name")) {
                                shareText = shareText + item.getString("name");
                            }
                            if (item.has("authors")) {

                                shareText = shareText + " - " + Utils.getAuthors(fragment.getContext(), item);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Utils.shareToSocialNetworks(fragment.getContext(), Utils.getShareSongUrl(item), shareText, fragment.getActivity());
                        break;
                    case 2:

                        AddSongToPlaylistFragment fullscreenFragment = AddSongToPlaylistFragment.newInstance(item);
                        ((MainActivity) fragment.getActivity()).newFullscreenFragment(fullscreenFragment);

                        break;
                    case 3:
                        BottomSheet.Builder builder3 = new BottomSheet.Builder(fragment.getContext(), R.style.BottomSheet_StyleDialog);
                        String title_3 = null;
                        try {
                            // Falls back to a generic question when the item has no name.
                            title_3 = fragment.getString(R.string.areYouSureYouWantToRemove) + " " + item.getString("name") + " " + fragment.getString(R.string.fromPlaylist) + "?";
                        } catch (JSONException e) {
                            title_3 = fragment.getString(R.string.areYouSureYouWantToDeleteThisSong);
                            e.printStackTrace();
                        }
                        builder3.title(title_3);
                        builder3.sheet(0, fragment.getString(R.string.yes));
                        builder3.sheet(1, fragment.getString(R.string.no));
                        builder3.listener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Log.d(TAG, "which " + which);
                                switch (which) {
                                    case 0:
                                        // ok remove song
                                        try {
                                            // pk takes priority over mid. If neither key exists,
                                            // getInt throws, so the row stays in place and no
                                            // service request is sent.
                                            if (item.has("pk")) {
                                                recyclerViewAdapter.removeItemWithPk(item.getInt("pk"));

                                            } else {
                                                recyclerViewAdapter.removeItemWithMid(item.getInt("mid"));
                                            }
                                            // The service receives both objects as JSON strings,
                                            // along with an action name that tells it what to do.
                                            Intent intentDelete = new Intent(fragment.getContext(), PlaylistsService.class);
                                            intentDelete.putExtra("action", "deleteSongFromPlaylist");
                                            intentDelete.putExtra("song", item.toString());
                                            intentDelete.putExtra("playlist", backItem.toString());
                                            fragment.getContext().startService(intentDelete);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                }
                            }
                        }).show();

                        break;
                    case 4:
                        // addItemToQueue
                        if (fragment != null) {
                            addSongToQueue(item, fragment.getContext());
                        }
                        break;
                    case 5:
                        BottomSheet.Builder builder5 = new BottomSheet.Builder(fragment.getContext(), R.style.BottomSheet_StyleDialog);
                        String title_5 = null;
                        try {
                            title_5 = fragment.getString(R.string.deletePlaylist) + " " + item.getString("name") + "?";
                        } catch (JSONException e) {
                            title_5 = fragment.getString(R.string.deletePlaylist) + "?";
                            e.printStackTrace();
                        }
                        builder5.title(title_5);
                        builder5.sheet(0, fragment.getString(R.string.yes));
                        builder5.sheet(1, fragment.getString(R.string.no));
                        builder5.listener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Log.d(TAG, "which " + which);
                                switch (which) {
                                    case 0:
                                        // ok delete playlist
                                        try {
                                            // A missing pk is only logged here; the delete request
                                            // below is still sent for the playlist.
                                            recyclerViewAdapter.removeItemWithPk(item.getInt("pk"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        Intent intentDelete = new Intent(fragment.getContext(), PlaylistsService.class);
                                        intentDelete.putExtra("action", "deletePlaylist");
                                        intentDelete.putExtra("playlist", item.toString());
                                        fragment.getContext().startService(intentDelete);


                                        break;
                                }
                            }
                        }).show();

                        break;
                    case 8:
                        // Share playlist
                        Utils.shareToSocialNetworks(fragment.getContext(),
                                PlaylistEntity.Companion.parse(item).getShareUrl()
                                , item.optString("name"), fragment.getActivity());
                        break;
                    case 9:
                        // add item to queue add next
                        if (fragment != null) {
                            addSongNext(item, fragment.getContext());
                        }
                        break;
                    case 11:
                        String shareTextArtist = "";
                        try {
                            // Without a username, the artist link is shared with empty text.
                            if (item.has("username")) {
                                shareTextArtist = item.getString("username");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Utils.shareToSocialNetworks(fragment.getContext(),
                                Utils.getShareArtistUrl(item)
                                , shareTextArtist, fragment.getActivity());
                        break;
                    case 12:
                        BottomSheet.Builder builder12 = new BottomSheet.Builder(fragment.getContext(), R.style.BottomSheet_StyleDialog);
                        String title = fragment.getString(R.string.areYouSureYouWantToHideThisSongBlaBla);
                        builder12.title(title);
                        builder12.sheet(0, fragment.getString(R.string.yes));
                        builder12.sheet(1, fragment.getString(R.string.no));
                        builder12.listener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Log.d(TAG, "which " + which);
                                switch (which) {
                                    case 0:
                                        //Ok hide song
                                        SongMethods songMethods = new SongMethods();
                                        // SongMethods performs the hide using the activity, while
                                        // the list is updated separately below.
                                        songMethods.hideSong(fragment.getActivity(), item);
                                        if (recyclerViewAdapter != null) {
                                            // optInt gives 0 when mid is absent, so the adapter is
                                            // then asked to remove mid 0.
                                            recyclerViewAdapter.removeItemWithMid(item.optInt("mid"));
                                        }

                                        break;
                                }
                            }
                        }).show();


                        break;
                    case 13:
                        FullscreenSongs fullscreenSongsRelated = null;
                        try {
                            // Builds a path such as "song/42/related/0" for pk 42. The screen's
                            // subtitle joins name and authorsString, so all three keys must be
                            // present or the catch below is taken.
                            String urlRelated = "song/" + item.getInt("pk") + "/related/0";
                            fullscreenSongsRelated = FullscreenSongs.newInstance(fragment.getString(R.string.relatedSongs), item.getString("name") + " - " + item.getString("authorsString"), urlRelated, null, null, null, fragment.getString(R.string.noSongsFound), false, TAG_RELATED_SONGS);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        ((MainActivity) fragment.getActivity()).newFullscreenFragment(fullscreenSongsRelated);

                        break;

                    case 14:
                        //Takedown
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.music-service.example/takedown/"));
                        fragment.startActivity(intent);
                        break;
                }
            }
        }).show();
    }

    /**
     * Returns the same list the menu was built from, including the changes made by addDeleteIds.
     */
    public ArrayList<Integer> getData() {
        return ids;
    }

    /**
     * x is a position in the list, not an option id, and an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public Integer getItem(int x) {
        return ids.get(x);
    }
    public void setItem(JSONObject item) {
        this.item = item;
    }

}
