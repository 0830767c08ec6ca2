/*
 * A RecyclerView adapter for artist tiles, built on MainRecyclerViewAdapter. It inflates the
 * artist element layout and binds each item's precomputed margins, name, prof_img and
 * spaceVisibility to the holder. Tapping the picture may save the last search, then opens the
 * artist's fullscreen by username. If the authors sheet is showing at that moment, it collapses an
 * expanded player panel and dismisses the sheet. All of this runs on the main thread.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.FullscreenArtist;
import com.ralrivel.monkingmeapp.old.app.search.Search_Legacy;
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp;
import com.ralrivel.monkingmeapp.old.libraries.SquareImageView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ArtistAdapter extends MainRecyclerViewAdapter {

    private String TAG = "PMM-ArA";

    public ArtistAdapter(MainAbsListViewContent fragment, RecyclerView recyclerView, ArrayList<JSONObject> originalData, JSONObject backItem, Set<Integer> selectedIds, boolean saveLastSearchOnClickItem) {
        super(fragment, originalData, recyclerView, backItem, selectedIds, saveLastSearchOnClickItem);
    }

    @Override
    public MainViewHolder onCreateViewHolderChild(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_artist_element, parent, false);
        return new MyArtistsViewHolder(view);

    }

    @Override
    public void onBindViewHolderChild(MainViewHolder holder, int position) {

        MyArtistsViewHolder myHolder = (MyArtistsViewHolder) holder;

        JSONObject item = getItem(position);

        // Any missing key stops the remaining bindings. The exception is only printed, and the
        // views keep their recycled state.
        try {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) myHolder.container.getLayoutParams();
            params.leftMargin = item.getInt("marginLeft");
            params.rightMargin = item.getInt("marginRight");

            myHolder.textViewArtist.setText(item.getString("name"));
            GlideApp.with(fragment).load(item.getString("prof_img")).centerCrop().into(myHolder.profilePicture);
            myHolder.leftSpace.setVisibility(item.getInt("spaceVisibility"));
            myHolder.rightSpace.setVisibility(item.getInt("spaceVisibility"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        myHolder.profilePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The last search is saved only when the flag is set and the parent fragment is a
                // Search_Legacy.
                if (saveLastSearchOnClickItem && fragment.getParentFragment() instanceof Search_Legacy){
                    ((Search_Legacy) fragment.getParentFragment()).saveLastSearchToPreferences();
                }

                try {
                    // If the item has no "username", this throws before anything opens, and the
                    // sheet is left as it is. The second argument is passed as 0.
                    mainActivity.newFullscreenFragment(FullscreenArtist.Companion.newInstance(item.getString("username"), 0));
                    // The sheet is touched only when the activity holds one and it currently has a
                    // dialog.
                    SeeAuthorsDialogFragment seeAuthors = mainActivity.getSeeAuthorsDialogFragment();
                    if (seeAuthors != null && seeAuthors.getThisDialog() != null) {
                        // The sheet also opens from the full player, which would hide the artist's page.
                        if (mainActivity.getMusicPlayerPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED)
                            mainActivity.setMusicPlayerPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        seeAuthors.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Holds the artist tile's views; they are assigned in initializeViews.
     */
    public static class MyArtistsViewHolder extends MainViewHolder {

        LinearLayout container;
        TextView textViewArtist;
        SquareImageView profilePicture;
        Space leftSpace, rightSpace;

        public MyArtistsViewHolder(View view) {
            super(view);
        }

        @Override
        protected void initializeViews(View itemView) {
            this.container = (LinearLayout) itemView.findViewById(R.id.container);
            this.textViewArtist = (TextView) itemView.findViewById(R.id.textViewArtistName);
            this.profilePicture = (SquareImageView) itemView.findViewById(R.id.imageViewArtistProfilePicture);
            this.leftSpace = (Space) itemView.findViewById(R.id.artistElementLeftSpace);
            this.rightSpace = (Space) itemView.findViewById(R.id.artistElementRightSpace);
        }
    }

}
