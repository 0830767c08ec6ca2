/*
 * Shown when a search finds nothing: it puts the searched string in a header line, hosts a
 * playlist list as a child fragment, and offers a field for posting an artist suggestion to the
 * server. It must be created through newInstance, because setContent reads the searched string
 * from the arguments. After the activity is created, views are looked up, then listeners are set,
 * then content is filled in. The send button hides the form behind a progress bar until a success
 * or no-connection callback restores it.
 */
package com.ralrivel.monkingmeapp.old.app.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.apiservice.old.PostRequest;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.PlaylistsListViewContent;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentNothingFound extends Fragment {

    private static String TAG = "PMM-CNF";
    private View view;

    private TextView tvOverPlaylists,  tvSendArtistResponseInfo;
    private Button requestAnArtistButton;
    private SearchEditText etSendArtist;
    private CircularProgressBar progressBarSending;
    private TextInputLayout etlSendArt;

    public ContentNothingFound() {

    }

    /**
     * The search text is stored under "stringSearched" in the arguments bundle, which a fragment
     * keeps across re-creation; setContent reads it back with the same key.
     */
    public static ContentNothingFound newInstance(String stringSearchedByUser){
        ContentNothingFound f = new ContentNothingFound();
        Bundle b = new Bundle();
        b.putString("stringSearched", stringSearchedByUser);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.search_nothing_found, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        inflateLayouts();
        setListeners();
        setContent();
    }

    /**
     * These lookups need the view kept by onCreateView, and setListeners and setContent use these
     * fields, so this step runs first.
     */
    private void inflateLayouts() {
        tvOverPlaylists = (TextView) view.findViewById(R.id.tvOverPlaylists);
        tvSendArtistResponseInfo = (TextView) view.findViewById(R.id.tvSendArtistResponseInfo);
        requestAnArtistButton = (Button) view.findViewById(R.id.requestAnArtistButton);
        etSendArtist = (SearchEditText) view.findViewById(R.id.editTextSendArt);
        progressBarSending = (CircularProgressBar) view.findViewById(R.id.progressBarSending);
        etlSendArt = (TextInputLayout)view.findViewById(R.id.etlSendArt);
    }

    private void setListeners() {
        // SearchEditText calls this listener on each back-key release, so one must be set; here it
        // does nothing.
        etSendArtist.setOnKeyboardBackPressedListener(new SearchEditText.OnKeyboardBackPressedListener() {
            @Override
            public void onKeyboardBackPressed() {

            }
        });
        // Returning false leaves the touch unconsumed, so the field still handles focus and cursor
        // placement itself.
        etSendArtist.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return false;
            }
        });
        requestAnArtistButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is hidden while the request runs, so a second send cannot start until
                // a callback shows the form again.
                progressBarSending.setVisibility(View.VISIBLE);
                requestAnArtistButton.setVisibility(View.GONE);
                etlSendArt.setVisibility(View.GONE);
                tvSendArtistResponseInfo.setVisibility(View.GONE);


                // For "rock & roll", URLEncoder gives "rock+%26+roll" and the replace makes it
                // "rock%20%26%20roll". A typed '+' is encoded as %2B, so the replace does not
                // touch it.
                String url = null;
                try {
                    // Spaces are sent as %20 rather than '+'
                    url = URLEncoder.encode(etSendArtist.getText().toString(), "UTF-8").replace("+", "%20");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                JSONObject jsonParams = new JSONObject();

                try {
                    jsonParams.put("suggested_artist", url);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Only success and no-internet are overridden here, and these are the only paths
                // that bring back the button and field.
                PostRequest req = new PostRequest(getContext() ,"v2/vote_artist/", jsonParams, true) {
                    @Override
                    public void methodOnSucces(Object response) {
                        // The screen may have been left while the request ran: nothing is left to show.
                        if (!isAdded()) return;

                        progressBarSending.setVisibility(View.GONE);
                        requestAnArtistButton.setVisibility(View.VISIBLE);
                        etlSendArt.setVisibility(View.VISIBLE);

                        // The message view is shared with the no-internet error, so both its text
                        // and its color are set each time.
                        etSendArtist.setText("");
                        tvSendArtistResponseInfo.setVisibility(View.VISIBLE);
                        tvSendArtistResponseInfo.setText(getString(R.string.ThanksWannaSendAnother));
                        tvSendArtistResponseInfo.setTextColor(getResources().getColor(R.color.dark_green));
                    }

                    @Override
                    public void methodNoInternet() {

                        // The typed text is kept here, so the same suggestion can be sent again
                        // once a connection is back.
                        progressBarSending.setVisibility(View.GONE);
                        requestAnArtistButton.setVisibility(View.VISIBLE);
                        etlSendArt.setVisibility(View.VISIBLE);

                        tvSendArtistResponseInfo.setVisibility(View.VISIBLE);
                        tvSendArtistResponseInfo.setText(getString(R.string.internet_connection_is_required));
                        tvSendArtistResponseInfo.setTextColor(getResources().getColor(R.color.red));
                    }

                };
            }
        });
    }

    private void setContent() {
        progressBarSending.setVisibility(View.GONE);
        tvSendArtistResponseInfo.setVisibility(View.GONE);
        etlSendArt.setVisibility(View.VISIBLE);
        tvSendArtistResponseInfo.setVisibility(View.GONE);
        Bundle args = getArguments();
        // With search text foo the header becomes otherUserThatSearched, a space, "foo" in quotes,
        // a space, then areListening. A missing key yields "null" inside the quotes.
        String sArtistSearched = "\"" + args.getString("stringSearched")+ "\" " + getString(R.string.areListening);
        sArtistSearched = getString(R.string.otherUserThatSearched) + " " + sArtistSearched;

        tvOverPlaylists.setText(sArtistSearched);


        // None of these arguments depend on the searched string, so the playlist list is
        // configured the same way for every search.
        PlaylistsListViewContent playlistsListViewContent = PlaylistsListViewContent.newInstance(false, false, getResources().getString(R.string.youDontHaveAnyPlaylist), null,
                false, true, null, "mmplaylists", null,
                true, false, false,  null, null, false,
                false, false, 0, true, -1, PlaylistsListViewContent.TAG_PLAYLISTS_SEARCH, true, false);

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // replace removes any fragment already in rlPlaylists, so running setContent again swaps
        // the list rather than adding a second one.
        ft.replace(R.id.rlPlaylists, playlistsListViewContent, "searchPlaylists");
        ft.commit();
    }
}
