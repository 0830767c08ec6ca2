/*
 * Binds playlist JSON items, prepared by PlaylistsListViewContent, to rows or cards, and opens a
 * playlist when one is tapped. isListView picks one of two layouts when the holder is created.
 * onBindViewHolderChild reads precomputed keys from each item (marginLeft, marginRight, nameText,
 * numSongsText, cover_glide) and then attaches the click listener through setConvertViewListener.
 * A tap opens the playlist through MusicFullscreens and hides the soft keyboard.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.app.music.MusicFullscreens;
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp;
import com.ralrivel.monkingmeapp.old.extra.Utils;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

public class PlaylistAdapter extends MainRecyclerViewAdapter {
    private String TAG = "PMM-PA";
    private boolean isAddSongToPlaylist;
    private boolean isListView;

    public PlaylistAdapter(MainAbsListViewContent context, RecyclerView recyclerView, ArrayList<JSONObject> originalData, JSONObject filterItems, Set<Integer> set, boolean saveLastSearchOnClickItem, boolean isAddSongToPlaylist, boolean isListView) {
        super(context, originalData, recyclerView, filterItems, set, saveLastSearchOnClickItem);
        this.isAddSongToPlaylist = isAddSongToPlaylist;
        this.isListView = isListView;
    }

    //region Child More overriden Methods
    @Override
    public MyPlaylistViewHolder onCreateViewHolderChild(ViewGroup parent, int viewType) {
        View view = null;
        // The list layout is used when isListView is true; otherwise the explore layout is used.
        if(isListView)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_playlist_mymusic, parent, false);
        else
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_playlist_explore, parent, false);
        return new MyPlaylistViewHolder(view, isListView);
    }

    @Override
    public void onBindViewHolderChild(MainViewHolder viewHolder, int position) {
        MyPlaylistViewHolder holder = (MyPlaylistViewHolder) viewHolder;

        final JSONObject item = getItem(position);

        try {
            // The margins come from setCorrectMargin. In grid mode the first item gets 19 dp on
            // the left and the last gets 18 dp on the right; all other items get zero. The cast
            // requires the parent's layout params to support margins.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            mlp.leftMargin = item.getInt("marginLeft");
            mlp.rightMargin = item.getInt("marginRight");

            // nameText is an HTML font string, so it goes through Html.fromHtml instead of plain
            // setText.
            holder.playlistName.setText(Html.fromHtml(item.getString("nameText")));
            holder.playlistNumSongs.setText(item.getString("numSongsText"));

            // item.get is used instead of getString because cover_glide may hold a URL string, a
            // decoded byte array or an empty string. Glide accepts each of these as a model.
            GlideApp.with(fragment).load(item.get("cover_glide")).centerCrop().into(holder.playlistCover);

            // Set Convert View Listener
            PlaylistAdapter.this.setConvertViewListener(holder, item);

        } catch (JSONException e) {
            // A missing key skips every remaining step of this binding, including attaching the
            // click listener.
            e.printStackTrace();
        }
    }
    //endregion

    //region My main overriden methods
    public void setConvertViewListener(final MyPlaylistViewHolder holder, JSONObject item) {
        // The listener captures the item from this bind. Rebinding a recycled holder replaces it
        // with a listener for the new item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick item: " + item.toString());

                new MusicFullscreens(PlaylistAdapter.this.mainActivity).openPlaylist(item);
                Utils.hideKeyboard(PlaylistAdapter.this.mainActivity);
            }
        });

    }
    //endregion

    public static class MyPlaylistViewHolder extends MainViewHolder {
        boolean isListview;
        ImageView playlistCover;
        TextView playlistName;
        TextView playlistNumSongs;

        public MyPlaylistViewHolder(View itemView, boolean isListview) {
            super(itemView);
            this.isListview = isListview;
        }

        @Override
        protected void initializeViews(View itemView) {
            playlistCover = itemView.findViewById(R.id.playlistCover);
            playlistName = itemView.findViewById(R.id.playlistName);
            playlistNumSongs = itemView.findViewById(R.id.playlistNumSongs);
        }

    }
}
