/*
 * A RecyclerView adapter for album tiles, built on MainRecyclerViewAdapter.
 * onCreateViewHolderChild inflates the album element layout, and onBindViewHolderChild copies
 * display keys from each item's JSON onto the holder. Those keys are marginLeft, marginRight,
 * name, prof_img and spaceVisibility, which AlbumGridViewContent.updateElement writes. Tapping the
 * picture may first save the last search. Then, on a background thread, the item is parsed into an
 * AlbumEntity and stored, and back on the UI thread either the offline or the online album
 * fullscreen opens, chosen by listTAG.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.model.old.AlbumEntity;
import com.ralrivel.monkingmeapp.model.old.support.ModelParser;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenAlbum;
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenAlbumOffline;
import com.ralrivel.monkingmeapp.old.app.music.MusicFullscreens;
import com.ralrivel.monkingmeapp.old.app.search.Search_Legacy;
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp;
import com.ralrivel.monkingmeapp.old.extra.MinimumSquareLinearLayout;
import com.ralrivel.monkingmeapp.old.extra.Utils;
import com.ralrivel.monkingmeapp.old.libraries.SquareImageView;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class AlbumAdapter extends MainRecyclerViewAdapter {

    private String TAG = "PMM-AlA";

    public AlbumAdapter(MainAbsListViewContent fragment, RecyclerView recyclerView, ArrayList<JSONObject> originalData, JSONObject backItem, Set<Integer> selectedIds, boolean saveLastSearchOnClickItem) {
        super(fragment, originalData, recyclerView, backItem, selectedIds, saveLastSearchOnClickItem);
    }

    @Override
    public MainViewHolder onCreateViewHolderChild(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false applies the XML layout params without
        // attaching; RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_album_element, parent, false);
        return new AlbumAdapter.MyAlbumsViewHolder(view);

    }

    @Override
    public void onBindViewHolderChild(MainViewHolder holder, int position) {

        AlbumAdapter.MyAlbumsViewHolder myHolder = (AlbumAdapter.MyAlbumsViewHolder) holder;

        JSONObject item = getItem(position);

        // A missing key throws and skips the rest of this block; the error is only printed. For
        // example, without "prof_img" the name is set, but the image and spacers keep whatever the
        // recycled holder last showed. The click listener below is still attached.
        try {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) myHolder.container.getLayoutParams();
            params.leftMargin = item.getInt("marginLeft");
            params.rightMargin = item.getInt("marginRight");

            myHolder.textViewAlbum.setText(item.getString("name"));
            GlideApp.with(fragment).load(item.getString("prof_img")).centerCrop().into(myHolder.profilePicture);
            // spaceVisibility holds a View visibility constant, either VISIBLE or GONE, and the
            // same value goes to both spacers.
            myHolder.leftSpace.setVisibility(item.getInt("spaceVisibility"));
            myHolder.rightSpace.setVisibility(item.getInt("spaceVisibility"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        myHolder.profilePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The last search is saved only when the adapter was built with the flag set and
                // the hosting parent fragment is a Search_Legacy.
                if (saveLastSearchOnClickItem && fragment.getParentFragment() instanceof Search_Legacy){
                    ((Search_Legacy) fragment.getParentFragment()).saveLastSearchToPreferences();
                }

                // insertEntitySync blocks, so parsing and inserting run off the main thread. The
                // fragment switch is posted back through runOnUiThread. Because the insert
                // finishes first, the entity exists before the fullscreen is opened with its pk.
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        AlbumEntity entity = ModelParser.Companion.parseToAlbumEntity(item);
                        albumRepository.insertEntitySync(entity);
                        mainActivity.runOnUiThread(() -> {
                            // Lists tagged as downloaded open the offline screen, built from the
                            // raw JSON item with a "no songs yet" message. Every other list opens
                            // FullscreenAlbum by the stored entity's primary key.
                            if (listTAG.contains(MusicFullscreens.TAG_DOWNLOADED)) {
                                FullscreenAlbumOffline fullscreenAlbum = FullscreenAlbumOffline.newInstance(item, fragment.getResources().getString(R.string.thereAreNoSongsOnThisAlbumYet));
                                ((MainActivity) fragment.getActivity()).newFullscreenFragment(fullscreenAlbum);
                            } else {
                                mainActivity.newFullscreenFragment(FullscreenAlbum.Companion.newInstance(entity.getPk()));
                            }
                        });
                        return null;
                    }
                }.execute();

                // This runs right away on the tap; it does not wait for the background task.
                Utils.hideKeyboard((MainActivity) fragment.getActivity());
            }
        });

    }

    /**
     * Holds the tile's views. They are assigned in initializeViews, and the constructor only
     * delegates to MainViewHolder.
     */
    public static class MyAlbumsViewHolder extends MainViewHolder {

        MinimumSquareLinearLayout container;
        TextView textViewAlbum;
        SquareImageView profilePicture;
        Space leftSpace, rightSpace;

        public MyAlbumsViewHolder(View view) {
            super(view);
        }

        @Override
        protected void initializeViews(View itemView) {
            this.container = (MinimumSquareLinearLayout) itemView.findViewById(R.id.container);
            this.textViewAlbum = (TextView) itemView.findViewById(R.id.textViewAlbumName);
            this.profilePicture = (SquareImageView) itemView.findViewById(R.id.imageViewAlbumProfilePicture);
            this.leftSpace = (Space) itemView.findViewById(R.id.albumElementLeftSpace);
            this.rightSpace = (Space) itemView.findViewById(R.id.albumElementRightSpace);
        }
    }

}
