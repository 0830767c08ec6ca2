/*
 * RecyclerView adapter for song rows, each backed by a JSONObject whose display fields have
 * already been worked out, such as songType, name, authorsString, cover_img, the sync icon
 * resource and visibility values. Holders are inflated from adapter_song_element. Binding fills
 * the texts and images and attaches two click handlers. A tap on the row builds a play queue from
 * every playable row and starts it at the tapped song. A tap on the sync button acts on the song
 * according to its songType through SongMethods. The base class supplies getItem, playPlaylist,
 * the options menu and the playing-state display.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cocosw.bottomsheet.BottomSheet;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp;
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SongMethods;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

public class SongAdapter extends SongAdapterKotlinCompat {
    private String TAG = "PMM-SAd";

    /**
     * Holds one row's views; initializeViews finds them by id in the inflated row. songType keeps
     * the type read at the last bind.
     */
    public static class MySongsViewHolder extends MainViewHolder {
        TextView tvSongTitle;
        TextView tvArtistName;
        ImageView ivCover;

        CircularProgressBar downloadProgress;
        public int songType;
        RelativeLayout btSync, btMoreOptions;
        ImageView ivSyncIcon;
        public ConstraintLayout songInfoContainer;
        public MySongsViewHolder(View v) {
            super(v);
        }

        @Override
        protected void initializeViews(View v) {
            tvSongTitle = (TextView) v.findViewById(R.id.tvSongTitle);
            tvArtistName = (TextView) v.findViewById(R.id.tvArtistName);
            ivCover = (ImageView) v.findViewById(R.id.ivCover);
            ivSyncIcon = (ImageView) v.findViewById(R.id.ivSyncIcon);
            btSync = (RelativeLayout) v.findViewById(R.id.btSync);
            btMoreOptions = (RelativeLayout) v.findViewById(R.id.btMoreOptions);
            songInfoContainer = (ConstraintLayout) v.findViewById(R.id.songInfoContainer);
            downloadProgress = (CircularProgressBar) v.findViewById(R.id.downloadProgress);
        }
    }

    public SongAdapter(MainAbsListViewContent fragment, RecyclerView recyclerView, ArrayList<JSONObject> data, JSONObject menu, Set<Integer> playlistPositions, boolean flagHideSyncedUnsyncedButtons) {
        super(fragment, recyclerView, data, menu, playlistPositions, flagHideSyncedUnsyncedButtons);
    }

    @Override
    public MySongsViewHolder onCreateViewHolderChild(ViewGroup parent, int viewType) {
        View sampleView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.adapter_song_element, parent, false);
        return new MySongsViewHolder(sampleView);
    }

    @Override
    public void onBindViewHolderChild(final MainViewHolder mainholder, final int position) {
        final MySongsViewHolder holder = (MySongsViewHolder) mainholder;
        // The handlers below capture this item from bind time, while positions are read again at
        // click time.
        final JSONObject item = getItem(position);

        try {
            // The three reads share one try, so a missing songType also leaves the title and
            // artist texts unset.
            holder.songType = (int) item.getInt("songType");
            holder.tvSongTitle.setText(item.getString("name"));
            holder.tvArtistName.setText(item.getString("authorsString"));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        GlideApp
                .with(fragment)
                .load(item.optString("cover_img"))
                .centerCrop()
                .placeholder(R.drawable.image_song)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.ivCover);

        GlideApp
                .with(fragment)
                .load("")
                .placeholder(item.optInt("imageViewSync"))
                .dontAnimate()
                .into(holder.ivSyncIcon);

        /**Set listeners and actions**/
        holder.songInfoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final int position = mainholder.getAdapterPosition();
                Log.d(TAG, "Cliqued on item " + position+" from the listview");

                try {
                    // Song types 1, 2 and 4 need a connection to play; all other types skip this
                    // check.
                    if (item.getInt("songType") == 1 || item.getInt("songType") == 2 || item.getInt("songType") == 4) {
                        if (!fragment.networkUtil.isInternet())
                        {
                            Toast.makeText(fragment.getContext(), fragment.getString(R.string.cantPlayThisSongWithoutInternet), Toast.LENGTH_LONG).show();
                            return;
                        }
                    }

                    JSONArray queueArray = new JSONArray();
                    int queuePosition = 0;
                    for (int i = 0; i < getItemCount(); i++) {
                        //Only rows of view type 1 or 11 are queued
                        if(getItem(i).getInt("viewType") == 1 || getItem(i).getInt("viewType") == 11)
                        {
                            queueArray.put(getItem(i));
                            // The tapped song is located by pk or by mid, and queuePosition is its
                            // index inside queueArray, not in the adapter. For example, with rows
                            // of viewType [0, 1, 11, 1] and the last row tapped, the queue holds
                            // three songs and queuePosition is 2. If nothing matches, playback
                            // starts at 0.
                            if ((getItem(i).has("pk") && item.has("pk") && ((int) getItem(i).getInt("pk")) == ((int) item.getInt("pk"))) ||
                                    (getItem(i).has("mid") && item.has("mid") && ((int) getItem(i).getInt("mid")) == ((int) item.getInt("mid")))) {
                                queuePosition = queueArray.length() - 1;
                            }
                        }
                    }
                    playPlaylist(queueArray, queuePosition, v.getContext());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        holder.btSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time; this local hides the outer position from bind time.
                final int position = mainholder.getAdapterPosition();
                Log.d(TAG, "Cliqued on syncronize " + position);

                try {
                    Log.d(TAG, "Clicked on song type: " + item.getInt("songType"));
                    ((MainActivity)fragment.getActivity()).getMusicService();
                    // Types 3 and 5 delete the song, 1 and 2 download it from the server, and 4
                    // downloads it through the music service and song repository. Types 8 and 9
                    // ask before cancelling a download or an upload, and 7 only explains that a
                    // device song cannot be deleted. Any other value does nothing.
                    switch ((Integer) item.get("songType")) {
                        case 3:
                            new SongMethods().deleteSong(((MainActivity)fragment.getActivity()), item);
                            // Rebinds this row so its icon and progress reflect the state
                            // SongMethods left in the item.
                            notifyItemChanged(position);
                            break;
                        case 1:
                            new SongMethods().downloadServerSong(((MainActivity)fragment.getActivity()), item);
                            notifyItemChanged(position);
                            break;
                        case 5:
                            new SongMethods().deleteSong(((MainActivity)fragment.getActivity()), item);
                            notifyItemChanged(position);
                            break;
                        case 2:
                            new SongMethods().downloadServerSong(((MainActivity)fragment.getActivity()), item);
                            notifyItemChanged(position);
                            break;
                        case 8:
                            BottomSheet.Builder builderDownlading = new BottomSheet.Builder(fragment.getContext(), R.style.BottomSheet_StyleDialog);
                            builderDownlading.title(fragment.getContext().getString(R.string.areYouSureYouWantToCancelTheDownload));
                            // Sheet item 0 is yes and 1 is no, so only a choice of 0 cancels; any
                            // other choice simply closes the sheet.
                            builderDownlading.sheet(0, fragment.getContext().getResources().getString(R.string.yes));
                            builderDownlading.sheet(1, fragment.getContext().getResources().getString(R.string.no));

                            builderDownlading
                                    .listener(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Log.d(TAG, "which " + which);
                                            if (which == 0) {
                                                try {
                                                    new SongMethods().cancelDownload(fragment.getActivity(), item);
                                                } catch (JSONException e1) {
                                                    e1.printStackTrace();
                                                }
                                            }
                                        }
                                    })
                                    .show();
                            break;
                        case 9:
                            BottomSheet.Builder builderUploading = new BottomSheet.Builder(fragment.getContext(), R.style.BottomSheet_StyleDialog);
                            builderUploading.title(fragment.getContext().getString(R.string.areYouSureYouWantToCancelTheUpload));
                            builderUploading.sheet(0, fragment.getContext().getResources().getString(R.string.yes));
                            builderUploading.sheet(1, fragment.getContext().getResources().getString(R.string.no));

                            builderUploading
                                    .listener(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Log.d(TAG, "which " + which);
                                            if (which == 0) {
                                                try {
                                                    new SongMethods().cancelUpload(fragment.getActivity(), item);
                                                } catch (JSONException e1) {
                                                    e1.printStackTrace();
                                                }
                                            }
                                        }
                                    })
                                    .show();
                            break;
                        case 7:
                            Toast.makeText(fragment.getContext(), fragment.getString(R.string.thisSongCanNotBeDeletedAsItIsADeviceSongYouCanTryToHideIt), Toast.LENGTH_LONG).show();
                            break;
                        case 4:
                            new SongMethods().downloadSong(fragment.getActivity(), ((MainActivity)fragment.getActivity()).getMusicService(), item, ((MainActivity)fragment.getActivity()).songRepository);
                            notifyItemChanged(position);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        // The more-options button is wired by the base class using this holder.
        setOptionsListener(holder.btMoreOptions, holder);
        try {
            bindPlayingStatus(item, holder, fragment.getContext(), this.fragment);
            // These item fields must hold View visibility values (VISIBLE, INVISIBLE or GONE). If
            // the playing-status call or either read throws, the remaining lines are skipped.
            holder.btSync.setVisibility(item.getInt("imageViewSyncVisibility"));
            holder.downloadProgress.setVisibility(item.getInt("downloadProgressBarVisibility"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
