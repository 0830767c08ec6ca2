/*
 * Full-screen page with a title, a back arrow and two swipeable tabs, Songs and Artists. Each tab
 * can be fed by a URL, a JSON object, a preloaded JSON array and a data key. newInstance packs
 * these into the arguments as strings, and onCreate parses them back into fields.
 * onActivityCreated then finds the views in the layout inflated by onCreateView, sets the title,
 * builds both tab fragments through a child pager adapter and wires the back arrow. The static
 * exists flag turns true only after that setup has run.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.ArtistGridViewContent;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.SongsListViewContent;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

public class FullscreenSongsArtistsTab extends Fragment {

    private final static String TAG = "PMM-FSAT";

    /**
     * Static, so it is shared by every instance and readable without one; it is set to true at the
     * end of onActivityCreated.
     */
    public static Boolean exists = false;
    private String stringTitle;

    private View view;
    private ImageView goBack;
    private TextView tabTitle;
    private SmartTabLayout tabLayout;
    private ViewPager viewPager;

    private FragmentPagerItemAdapter fragmentPagerItemAdapter;

    private String urlSongs;
    private JSONObject joSongs;
    private JSONArray jaSongs = null;
    private String dataKeySongs;
    private String urlArtists;
    private JSONObject joArtists;
    private JSONArray jaArtists = null;
    private String dataKeyArtists;


    /**
     * Bundles cannot carry JSON types, so JSON objects and arrays are stored as their toString()
     * text and parsed back in onCreate. Any null argument is left out, so its key is absent rather
     * than null.
     */
    public static FullscreenSongsArtistsTab newInstance(String stringTitle, @Nullable String urlSongs, @Nullable JSONObject joSongs, @Nullable JSONArray jaSongs, @Nullable String dataKeySongs,
                                                        @Nullable String urlArtists, @Nullable JSONObject joArtists, @Nullable JSONArray jaArtists, @Nullable String dataKeyArtists) {
        Bundle args = new Bundle();

        args.putString("stringTitle", stringTitle);
        if(urlSongs!=null) args.putString("urlSongs", urlSongs);
        if(joSongs!=null) args.putString("joSongs", joSongs.toString());
        if(jaSongs!=null) args.putString("jaSongs", jaSongs.toString());
        if(urlArtists!=null) args.putString("urlArtists", urlArtists);
        if(joArtists!=null) args.putString("joArtists", joArtists.toString());
        if(jaArtists!=null) args.putString("jaArtists", jaArtists.toString());
        if(dataKeyArtists!=null) args.putString("dataKeyArtists", dataKeyArtists);
        if(dataKeySongs!=null) args.putString("dataKeySongs", dataKeySongs);

        FullscreenSongsArtistsTab frag = new FullscreenSongsArtistsTab();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fullscreen_songs_artists_tab, container, false);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // newInstance always writes stringTitle, even when it is null, so it is read without a
        // containsKey check.
        stringTitle = bundle.getString("stringTitle");

        // All keys are parsed in one try block in this order. If a stored JSON string fails to
        // parse, every key after it stays unset and its field keeps its default null.
        try {
            if(bundle.containsKey("urlSongs")) urlSongs = bundle.getString("urlSongs");
            if(bundle.containsKey("joSongs")) joSongs = new JSONObject(bundle.getString("joSongs"));
            if(bundle.containsKey("jaSongs")) jaSongs = new JSONArray(bundle.getString("jaSongs"));
            if(bundle.containsKey("urlArtists")) urlArtists = bundle.getString("urlArtists");
            if(bundle.containsKey("joArtists")) joArtists = new JSONObject(bundle.getString("joArtists"));
            if(bundle.containsKey("jaArtists")) jaArtists = new JSONArray(bundle.getString("jaArtists"));
            if(bundle.containsKey("dataKeyArtists")) dataKeyArtists =  bundle.getString("dataKeyArtists");
            if(bundle.containsKey("dataKeySongs")) dataKeySongs =  bundle.getString("dataKeySongs");

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: inflateViews looks up the views in the layout from onCreateView, and
        // setContent, setTabs and setListeners all use those views.
        inflateViews();
        setContent();
        setTabs();
        setListeners();

        exists = true;
    }

    private void inflateViews() {
        goBack = view.findViewById(R.id.ivBackButton);
        tabTitle = view.findViewById(R.id.title);
        tabLayout = view.findViewById(R.id.tabs);
        viewPager = view.findViewById(R.id.viewPager);
    }

    private void setContent() {
        Log.d(TAG, "setContent");

        tabTitle.setText(stringTitle);
    }

    private void setTabs() {
        Log.d(TAG, "setTabs");


        boolean songsEmpty = false;
        boolean songsWithAll = false;
        // A URL ending in "/0" sets the with-all flag. Any non-null URL also sets the empty flag
        // that is passed as the first argument of the tab factory.
        if(urlSongs!=null) {
            songsWithAll = urlSongs.endsWith("/0");
            songsEmpty = true;
        }

        boolean artistsEmpty = false;
        boolean artistsWithAll = false;
        if(urlArtists!=null) {
            artistsWithAll = urlArtists.endsWith("/0");
            artistsEmpty = true;
        }

        // Initial loading is requested only when no array was preloaded; with a preloaded array
        // the tab starts from that data instead.
        boolean initialLoadSongs;
        if(jaSongs!=null) initialLoadSongs = false;
        else initialLoadSongs = true;

        boolean initialLoadArtists;
        if(jaArtists!=null) initialLoadArtists = false;
        else initialLoadArtists = true;

        // Option ids offered for each song in the songs tab
        Set<Integer> optionsSongs = new LinkedHashSet<>();
        // LinkedHashSet keeps insertion order, so the ids reach the songs tab as 0, 2, 4, 9.
        optionsSongs.add(0);
        optionsSongs.add(2);
        optionsSongs.add(4);
        optionsSongs.add(9);

        // The two tab instances built here are used only for their arguments. The pager adapter
        // creates its own fragments from each class and these argument bundles.
        SongsListViewContent songsTab = SongsListViewContent.newInstance(songsEmpty, getString(R.string.youHaveNotLikedAnySong), optionsSongs,
                false, initialLoadSongs, null, urlSongs, joSongs, initialLoadSongs, false, songsWithAll,
                true, jaSongs, dataKeySongs, false, false, 1, -1, null,
                "Fullscreen songsArtist clicked on songs - " + stringTitle, false);

        ArtistGridViewContent artistsTab = ArtistGridViewContent.newInstance(artistsEmpty, getString(R.string.youHaveNotLikedAnyArtist),
                null, false, initialLoadArtists, null, urlArtists, joArtists, initialLoadArtists, false, artistsWithAll, jaArtists,
                dataKeyArtists, false, false, 1, false, -1,
                "Fullscreen songsArtist clicked on artist - " + stringTitle, false);


        // The child fragment manager is used because the tab pages are nested inside this
        // fragment. Each tab title is padded with two spaces on each side.
        fragmentPagerItemAdapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(), FragmentPagerItems.with(getContext())
                .add("  " + getString(R.string.Songs) + "  ", SongsListViewContent.class, songsTab.getArguments())
                .add("  " + getString(R.string.Artists) + "  ", ArtistGridViewContent.class, artistsTab.getArguments())
                .create());

        viewPager.setAdapter(fragmentPagerItemAdapter);
        // The tab strip is attached after the pager has its adapter, and the pager then starts on
        // the Songs page at index 0.
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    private void setListeners() {
        // The host activity is cast to MainActivity, so this fragment must be shown inside that
        // activity; the back arrow hands navigation to its manualBack.
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).manualBack();
            }
        });
    }

    /**
     * Returns the back arrow view, which stays null until onActivityCreated has run inflateViews.
     */
    public ImageView getGoBack() {
        return goBack;
    }
}
