/*
 * Shows a list of JSON items in a RecyclerView fragment and loads those items from the server, as
 * a GET request or, when a request JSONObject is present, as a POST. setArguments packs the
 * configuration into a Bundle, onCreate reads it back, onCreateView inflates the layout and picks
 * a linear or grid layout manager, and onActivityCreated either restores saved state or shows the
 * given data and starts the first request. Every display path works on lastDataResponse and hands
 * rows to the adapter through updateListView, which calls the subclass's updateElement on plain
 * items. Paging rewrites the trailing page number of the URL or the page_offset field of the POST
 * body. Marker rows with their own viewType stand for the endless spinner (0), the search box (2),
 * an info banner (3) and a load error (9), while serverState and viewState decide whether a
 * request may start and whether views may be touched.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.apiservice.old.GetRequest;
import com.ralrivel.monkingmeapp.apiservice.old.PostRequest;
import com.ralrivel.monkingmeapp.di.dagger.Injectable;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenSongs;
import com.ralrivel.monkingmeapp.old.app.music.Music;
import com.ralrivel.monkingmeapp.old.extra.NetworkUtil;
import com.ralrivel.monkingmeapp.old.extra.StorageUtil;
import com.ralrivel.monkingmeapp.old.extra.Utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

/**
 * Subclasses supply makeListViewWithThisData and updateElement. While adapter is still null,
 * animateListViewTo falls back to makeListViewWithThisData, so that method is where the list is
 * first built; Injectable is how networkUtil and sharedPreferences get their values.
 */
public abstract class MainAbsListViewContent extends Fragment implements Injectable {

    /**
     * Stopped holds before onActivityCreated and again after onDestroyView, Visible once
     * onActivityCreated runs, ListViewReady after data is shown, and ListViewEmpty after the empty
     * message is shown; the methods that touch views return early unless one of the later states
     * holds.
     */
    public enum ViewState { Stopped, Visible, ListViewReady, ListViewEmpty }
    /**
     * newRequest only starts a network call from Stopped or FinishedWithError unless it is forced;
     * in any other state it just shows lastDataResponse again. The two RealData states are set by
     * setCorrectServerState when data came in the arguments.
     */
    public enum ServerState { Stopped, WaitingServerResponse, FinishedWithSucces, FinishedWithError, RealDataWithNoServerNeeded, RealDataWithServerOptions }

    /**
     * Root of the inflated layout; setSwipeToRefresh and prepareLimitedRecyclerView look up their
     * child views through it, so both must run after onCreateView.
     */
    private View view = null;

    //Vars to know the visual state of the fragment
    public MainRecyclerViewAdapter adapter = null;  // Main adapter for the recyclerView
    public RecyclerView recyclerView;               // Main recyclerView
    protected ProgressBar progressBar;              // ProgressBar displayed when loading
    protected TextView tvInfo, tvInfoSub;           // TextView for information messages
    protected TextView tvClickHereToExploreSongs;   // TextView prepared for send the user to the music lists
    /**
     * Found only in prepareLimitedRecyclerView and only if the layout has that id, which is why
     * most uses check it for null first.
     */
    private Button loadMoreElementsButton;          // Button to load more elements (only for a limited list)
    private CardView loadMoreElementsButtonView;    // CardView to save the button view (only for a limited list)
    private SwipeRefreshLayout mSwipeRefreshLayout; // SwipeRefreshLayout if needed
    protected MainActivity mainActivity;            // MainActivity needed to perform some methods
    /**
     * Looked up only in the vertical, non-refreshable layout and null in the other two layouts, so
     * every use checks it.
     */
    private LinearLayout circularProgressBarEndlessContainer;     // Bottom progressBar in the recyclerView when loading more items

    //Config vars
    String[] uerr;                                  // String array with messages to display when there is an error
    /**
     * Also decides which layout-manager class setScrollListener and filter cast layoutManager to,
     * so the flag and the manager created in onCreateView must agree.
     */
    public boolean isListView;                      // List type
    public RecyclerView.LayoutManager layoutManager;// LayoutManager for the list
    private boolean isAbleToRefresh = false;        // Configure if the list is able to Swipe to refresh
    protected Set<Integer> setOfOptions;            // Integer set with the options that will be able to inflate in the item menu
    /**
     * Limited lists keep the whole response here while only the first maxLimitedElements are
     * shown; onSaveInstanceState stores it under listId and onActivityCreated reloads it.
     */
    private JSONArray completeResponse = new JSONArray();//In limitedLists, this is to store all the responses, not only the shown ones
    public boolean separatedItems = false;          // This will add different backgrounds between items if enabled
    /**
     * Paging needs both this flag and thereIsMoreDataToLoad to be true; this one says whether the
     * request can be paged at all, and isJsonArrayEmpty resets the other after every response.
     */
    private boolean isAbleToAddMoreData = false;     // Whether the list is able to add more data with more requests
    /**
     * Page number that sits at the end of lastURLRequest or in page_offset;
     * setCorrectIsAbleToAddMoreDataVariables resets it to -1 and increments once, so the first
     * page is 0.
     */
    private int numPage = 0;                        // Page that has been requested, if needed
    private boolean thereIsMoreDataToLoad = false;  // This is set by the content when there is no more data to load
    /**
     * When false, the scroll listener's onLoadMore does nothing, so endless loading happens only
     * if a caller invokes onLoadMoreFromMain.
     */
    private boolean internEndlessScrollingListener = false;// Whether the content wants to manage endless scrolling

    protected int scrollingOrientation;             // Scrolling orientation (Vertical by default)
    protected String stringListViewIsEmpty = "";    // String to display when the list is empty
    protected boolean hasFab = false;               // Parameter that set whether the fragment has a FAB or not
    protected boolean hasSearch = false;            // Parameter to configure when there is a query
    protected boolean isSearching = false;          // boolean parameter that is true when the user is using the SearchView
    protected boolean setProgressBarOnTopWhenStartFragment;// Whether the progressBar needs to be displayed when the fragment starts or not
    protected boolean saveLastSearchOnClickItem;    // Whether the fragment needs to save the last search to add it up when a full
    // screen fragment is displayed

    //Fragments configuration variables
    protected String listTAG = "";       // TAG of the fragment
    protected boolean bouncingEffect;    // Check whether the list needs to have bounce effect on the edges
    protected String lastURLRequest = "";    // URL that has been requested
    protected JSONObject lastJORequest = null; // JSONObject that has been requested
    protected JSONArray lastDataResponse = null;   // Last data given to the list
    /**
     * Counts newRequest calls for the life of the fragment and is reset only in onCreate;
     * tryAnotherRequest retries only while it is below 2.
     */
    private int startRequestCount;          // Number of requests that this fragment has configurated
    protected boolean forceRequest;         // Whether the fragment needs to make a network request or access just the storage
    protected boolean makeNewRequest;       // Whether the fragment needs to make a new request
    /**
     * -1 means an endless list, while 0 or more means a limited list that shows at most this many
     * rows plus a button for the full list.
     */
    private int maxLimitedElements;         // maxOfItems to show if the list is a limited list

    //Variables for request
    @Inject
    public NetworkUtil networkUtil;
    @Inject
    public SharedPreferences sharedPreferences;

    private GetRequest getRequest = null;
    private PostRequest postRequest = null;

    /**
     * Milliseconds to wait in newRequest before the pending request is cancelled and a connection
     * error is shown.
     */
    private final long INTERVAL_BROADCAST_SERVER_EXCEEDS = 20000; //20 seconds timesOut
    private Handler requestHandler = null;
    private Runnable requestRunnable = null;

    //Basic packets of information
    protected JSONObject backItem = null;

    //Request configuration variables
    protected MMScrollListener mmScrollListener = null;
    /**
     * When a response is a JSONObject, the array under this key becomes the list data; a null key
     * or a missing key yields null, which the request callbacks turn into an error.
     */
    protected String dataKey = null;        //Main key of the JSONObject that will be saved in a JSONArray
    // State of the fragment
    protected ViewState viewState = ViewState.Stopped;
    protected ServerState serverState = ServerState.Stopped;

    protected String stringToShowOnFullScreen;

    //Constants needed
    public static String FIXED_LIST_TAG = "FIXED_LIST_TAG";
    public static String NESTED_LIST_TAG = "NESTED_LIST_TAG";

    static String TAG = "PMM-MALVC";
    /**
     * Worked out once in onCreate from the initial URL and body;
     * setCorrectIsAbleToAddMoreDataVariables turns paging off whenever it is false.
     */
    protected boolean numPageAvailable;
    /**
     * Starts equal to maxLimitedElements; after a page arrives, a limited list shows this many
     * entries from completeResponse, and the value is kept across a restore.
     */
    private int totalElementsShowed;

    /**
     * JSON values are stored as strings and parsed again in onCreate, and null references are left
     * out so that onCreate's containsKey checks keep the field defaults. The option set travels as
     * an ArrayList because a Bundle cannot hold a Set. Keys that are put unconditionally, such as
     * listTAG and stringToShowOnFullScreen, may therefore hold null.
     */
    protected static Bundle setArguments(boolean isListview, boolean isAbleToRefresh, String stringListViewIsEmpty,
                                         Set<Integer> setOfOptions, boolean hasFab, boolean setProgressBarOnTopWhenStartFragment,
                                         JSONObject backItem, String urlRequest, JSONObject joRequest, boolean makeNewRequest,
                                         boolean forceRequest, boolean isAbleToAddMoreData, boolean internEndlessScrollingListener,
                                         JSONArray jsonArrayData, String dataKey, boolean hasSearch, boolean saveLastSearchOnClickItem,
                                         int orientation, boolean separatedItems, int maxLimitedElements,
                                         String stringToShowOnFullScreen, String TAG, boolean bouncingEffect){
        Bundle args = new Bundle();
        args.putBoolean("isListView", isListview);
        args.putBoolean("isAbleToRefresh", isAbleToRefresh);
        if (stringListViewIsEmpty != null) args.putString("stringListViewIsEmpty", stringListViewIsEmpty);
        if (setOfOptions != null) {
            ArrayList<Integer> listOfOptions = new ArrayList<>();
            listOfOptions.addAll(setOfOptions);
            args.putIntegerArrayList("setOfOptions", listOfOptions);
        }
        args.putBoolean("hasFAB",hasFab);
        args.putBoolean("hasSearch",hasSearch);
        args.putBoolean("setProgressBarOnTopWhenStartFragment", setProgressBarOnTopWhenStartFragment);
        if (backItem != null) args.putString("backItemString", backItem.toString());
        if (urlRequest != null)args.putString("urlRequest", urlRequest);
        if (joRequest != null)args.putString("joRequestString", joRequest.toString());
        args.putBoolean("makeNewRequest", makeNewRequest);
        args.putBoolean("forceRequest", forceRequest);
        args.putBoolean("isAbleToAddMoreData", isAbleToAddMoreData);
        if (jsonArrayData != null) args.putString("jsonArrayDataString",jsonArrayData.toString());
        if (dataKey != null) args.putString("dataKey", dataKey);
        args.putBoolean("saveLastSearchOnClickItem", saveLastSearchOnClickItem);
        args.putInt("scrollingOrientation", orientation);
        args.putBoolean("separatedItems", separatedItems);
        args.putInt("maxLimitedElements", maxLimitedElements);
        args.putBoolean("internEndlessScrollingListener", internEndlessScrollingListener);
        args.putString("stringToShowOnFullScreen", stringToShowOnFullScreen);
        args.putString("listTAG", TAG);
        args.putBoolean("bouncingEffect", bouncingEffect);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The uerr array is indexed by the uerr field of server responses in
        // methodOnSuccesWithUerr.
        uerr = getResources().getStringArray(R.array.uerr);

        // The fragment must have been created with a Bundle from setArguments; if getArguments
        // returns null, the first read throws a NullPointerException.
        Bundle args = getArguments();
        listTAG = args.getString("listTAG");
        isListView = args.getBoolean("isListView");
        isAbleToRefresh =  args.getBoolean("isAbleToRefresh");

        if (args.containsKey("stringListViewIsEmpty")) stringListViewIsEmpty = args.getString("stringListViewIsEmpty");

        if (args.containsKey("setOfOptions")) {
            setOfOptions = new LinkedHashSet<>();
            ArrayList<Integer> auxList = args.getIntegerArrayList("setOfOptions");
            setOfOptions.addAll(auxList);
        }

        hasFab = args.getBoolean("hasFAB");
        hasSearch = args.getBoolean("hasSearch");

        // All three parses share one try, so a malformed backItemString stops the two parses after
        // it and leaves lastDataResponse and lastJORequest null.
        try {
            if (args.containsKey("backItemString")) backItem = new JSONObject(args.getString("backItemString"));
            if (args.containsKey("jsonArrayDataString")) lastDataResponse = new JSONArray(args.getString("jsonArrayDataString"));
            if (args.containsKey("joRequestString")) lastJORequest = new JSONObject(args.getString("joRequestString"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        setProgressBarOnTopWhenStartFragment = args.getBoolean("setProgressBarOnTopWhenStartFragment");
        numPageAvailable = false;
        if (args.containsKey("urlRequest")) {
            lastURLRequest = args.getString("urlRequest");
            // A URL ending in a digit counts as paged; for example "songs/0" sets the flag, and so
            // does "songs/" when the body has page_offset. A given urlRequest must be non-empty,
            // because the check reads its last character.
            if (Character.isDigit(lastURLRequest.charAt(lastURLRequest.length() -1))){
                numPageAvailable = true;
            } else {
                if (lastJORequest!=null && lastJORequest.has("page_offset")) {
                    numPageAvailable = true;
                }
            }
        }
        // Both paging flags start from the same argument; setCorrectIsAbleToAddMoreDataVariables
        // and isJsonArrayEmpty adjust them later.
        if (args.containsKey("isAbleToAddMoreData")){
            isAbleToAddMoreData = args.getBoolean("isAbleToAddMoreData");
            thereIsMoreDataToLoad = args.getBoolean("isAbleToAddMoreData");
        }
        if (args.containsKey("internEndlessScrollingListener")){
            internEndlessScrollingListener = args.getBoolean("internEndlessScrollingListener");
        }
        if (args.containsKey("dataKey")) dataKey = args.getString("dataKey");
        forceRequest = args.getBoolean("forceRequest");
        if (args.containsKey("makeNewRequest")) makeNewRequest = args.getBoolean("makeNewRequest");
        else makeNewRequest = false;
        bouncingEffect = args.getBoolean("bouncingEffect");
        saveLastSearchOnClickItem = args.getBoolean("saveLastSearchOnClickItem");
        scrollingOrientation = args.getInt("scrollingOrientation");
        separatedItems = args.getBoolean("separatedItems");
        maxLimitedElements = args.getInt("maxLimitedElements");
        totalElementsShowed = maxLimitedElements;
        stringToShowOnFullScreen = args.getString("stringToShowOnFullScreen");

        startRequestCount = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, listTAG, "Creating MainAbsListViewContent");
        mainActivity = (MainActivity) getActivity();
        //Inflate RecyclerView
        if (isAbleToRefresh) {
            view = inflater.inflate(R.layout.content_recyclerview_refreshable, container, false);
        } else {
            if (scrollingOrientation == LinearLayoutManager.HORIZONTAL) {
                view = inflater.inflate(R.layout.content_recyclerview_horizontal, container, false);
            } else {
                view = inflater.inflate(R.layout.content_recyclerview, container, false);
                circularProgressBarEndlessContainer = view.findViewById(R.id.progressBarEndlessContainer);
                circularProgressBarEndlessContainer.setVisibility(View.GONE);
            }
        }
        //Setting layoutManager
        if (isListView){
            // Vertical grids get two columns and horizontal grids a single row.
            layoutManager = new LinearLayoutManagerWithSmoothScroller(getActivity(), scrollingOrientation) ;
        } else {
            int numOfRows;
            if (scrollingOrientation == LinearLayoutManager.HORIZONTAL) {
                numOfRows = 1;
            } else {
                numOfRows = 2;
            }
            layoutManager = new GridLayoutManager(getActivity(), numOfRows, scrollingOrientation, false);
            // The span lookup reads adapter on every call, so layout must not be queried before
            // the subclass has set adapter. Type 1 items take one of the two spans and sit two per
            // row; the marker types 0, 2 to 7 and 9, and any unknown type, span the full width.
            // For example, a search row followed by three items lays out as a full-width search
            // box, a row of two items, then one item.
            if (numOfRows == 2) {
                int finalNumOfRows = numOfRows;
                ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        switch (adapter.getItemViewType(position)){
                            case 1: return 1;
                            case 0:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 9: return 2;
                            default: return finalNumOfRows;
                        }
                    }
                });
            }
        }
        //Setting RecyclerView
        recyclerView = view.findViewById(R.id.recycler_view);
        // With the item animator removed, the notifyDataSetChanged and notifyItemInserted calls
        // below swap rows without animation.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(layoutManager);
        if (bouncingEffect) {
            // RecyclerView's orientation constants are 0 for horizontal and 1 for vertical, so 1 -
            // scrollingOrientation swaps them into the overscroll helper's numbering, where
            // vertical is 0.
            OverScrollDecoratorHelper.setUpOverScroll(recyclerView, 1 - scrollingOrientation);
        }

        // listTAG is matched by substring, so any tag that contains one of these markers turns
        // nested scrolling on.
        if (hasSearch || listTAG.contains("Artist profile") || listTAG.contains(PlaylistsListViewContent.TAG_PLAYLISTS_USER)
                || listTAG.contains(Music.TAG_OFFLINE) || listTAG.contains(NESTED_LIST_TAG)){
            //This command is needed in nested scrollviews in order to make the scrolling smooth
            recyclerView.setNestedScrollingEnabled(true);
        } else {
            recyclerView.setNestedScrollingEnabled(false);
        }

        // Scrolling is disabled only on the manager attached to the view; the layoutManager field
        // still holds the earlier manager, which setScrollListener and filter go on using.
        if (listTAG.contains(FIXED_LIST_TAG)){
            //This command disable scrolling on RecyclerView, in oprder to make it work in a NestedScrollView
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()){
                @Override public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
        }

        progressBar = view.findViewById(R.id.progressBarListview);
        tvInfo = view.findViewById(R.id.tvInfo);
        tvInfoSub = view.findViewById(R.id.tvInfoSub);
        tvClickHereToExploreSongs = view.findViewById(R.id.textViewClickToExploreSongs);

        if (isAbleToRefresh) setSwipeToRefresh();

        if (setProgressBarOnTopWhenStartFragment)  setProgressBarOnTop();
        else {
            // Without the start-up progress bar, every state view stays hidden until data, an
            // error or an empty message makes one visible.
            progressBar.setVisibility(View.GONE);
            tvInfo.setVisibility(View.GONE);
            tvInfoSub.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tvClickHereToExploreSongs.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters: serverState must be set before the restore branch below reads it, the
        // limited-list button must exist before setNewData can show it, and viewState must be
        // Visible before any data display will touch views.
        setCorrectServerState();
        if (maxLimitedElements > -1) prepareLimitedRecyclerView();
        viewState = ViewState.Visible;
        setTextViewListeners();
        setScrollListener();
        // JSON data is written here under listId by onSaveInstanceState and read back below.
        StorageUtil storageUtil = new StorageUtil(getActivity().getApplicationContext());

        if (savedInstanceState != null) {
            //Screen was rotated or fragment was somehow restored
            //If you need to restore any field please restore it here before do the makeRequest or it will not work fine
            Log.d(listTAG, "onSaveInstanceState restored");
            // listId must be restored first, because it keys every StorageUtil lookup that
            // follows.
            listId = savedInstanceState.getInt(KEY_FRAGMENT_ID);
            totalElementsShowed = savedInstanceState.getInt("totalElementsShowed");
            lastURLRequest = savedInstanceState.getString("lastURLRequest");
            isAbleToAddMoreData = savedInstanceState.getBoolean("isAbleToAddMoreData");
            thereIsMoreDataToLoad = savedInstanceState.getBoolean("thereIsMoreDataToLoad");
            numPage = savedInstanceState.getInt("numPage");
            Parcelable listState = savedInstanceState.getParcelable(KEY_RECYCLER_STATE);
            if (storageUtil.hasList(listId, "completeResponse")) completeResponse = storageUtil.loadJsonArray(listId, "completeResponse");
            if (storageUtil.hasList(listId, "lastDataResponse")) lastDataResponse = storageUtil.loadJsonArray(listId, "lastDataResponse");
            if (storageUtil.hasList(listId, "lastJORequest")) lastJORequest = storageUtil.loadJsonObject(listId, "lastJORequest");
            // The rows are rebuilt before the saved scroll position is applied, so the restored
            // position has items to point at.
            animateListViewTo(lastDataResponse);
            recyclerView.getLayoutManager().onRestoreInstanceState(listState);
        } else {
            // A random id from 0 to 999,999,999 keys this list's stored JSON.
            listId = (int)( Math.random() * 1000000000);
            // Data passed in the arguments is shown at once. With makeNewRequest but forceRequest
            // false and such data present, serverState is RealDataWithServerOptions, so newRequest
            // just shows the same data again instead of going to the network.
            if (serverState == ServerState.FinishedWithSucces
                    || serverState == ServerState.RealDataWithNoServerNeeded
                    || serverState == ServerState.RealDataWithServerOptions) {
                setNewData(lastDataResponse, lastURLRequest);
                setCorrectIsAbleToAddMoreDataVariables();
            }
            // The flag is cleared before the call, so the first request is made only once for a
            // new fragment.
            if (makeNewRequest){
                makeNewRequest = false;
                newRequest(lastURLRequest, lastJORequest, forceRequest);
            }
        }
    }

    /**
     * Called with the array that is ready to show, after the limit and the search row have been
     * applied; animateListViewTo passes null as urlRequested.
     */
    public abstract void makeListViewWithThisData (JSONArray response, String urlRequested);

    /**
     * updateListView calls this only for viewType 1 rows, passing the row's index and the total
     * row count, and the returned object replaces that row in the adapter's list.
     */
    public abstract JSONObject updateElement (JSONObject jo, int position, int numberElements);

    public void notifyDataChanged(){
        //Optional to implement
    }

    /**
     * Only changes views. The request timeout is cancelled first so it cannot later replace the
     * shown list with an error, and the load-more button appears only when paging is possible,
     * more data is expected and the layout has the button.
     */
    protected void onSucces (){
        Log.d(TAG, listTAG, "onSucces");
        if ( (viewState == ViewState.Visible) || (viewState == ViewState.ListViewReady) ){
            if (requestHandler != null) requestHandler.removeCallbacks(requestRunnable);
            if (isAbleToRefresh && mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
            progressBar.setVisibility(View.GONE);
            tvInfo.setVisibility(View.GONE);
            tvInfoSub.setVisibility(View.GONE);
            tvClickHereToExploreSongs.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (isAbleToAddMoreData && thereIsMoreDataToLoad && loadMoreElementsButton != null){
                loadMoreElementsButton.setVisibility(View.VISIBLE);
                loadMoreElementsButtonView.setVisibility(View.VISIBLE);
            } else {
                if (loadMoreElementsButton != null){
                    loadMoreElementsButton.setVisibility(View.GONE);
                    loadMoreElementsButtonView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The message is chosen by whether networkUtil reports an internet connection.
     */
    protected void onError (){
        if (networkUtil.isInternet()) {
            onError(R.string.doYouHaveAGoodInternetConection);
        } else {
            onError(R.string.seemsYouHaveNoInternet);
        }
    }

    /**
     * The isAdded check is needed because getString fails on a detached fragment.
     */
    protected void onError (int stringResource){
        if (isAdded()) onError(getString(stringResource));
    }

    protected void onError (String message){
        Log.e(TAG, listTAG, "onError: " + message);
        // The state is set even when the view is gone, so a later unforced newRequest is still
        // allowed to run.
        serverState = ServerState.FinishedWithError;
        if (requestHandler != null) requestHandler.removeCallbacks(requestRunnable);
        if ( (viewState == ViewState.Visible) || (viewState == ViewState.ListViewReady) ){
            if (isAbleToRefresh) mSwipeRefreshLayout.setRefreshing(false);
            tvInfo.setText(message);
            tvInfoSub.setText(R.string.tapScreenToLoadAgain);
            // tvInfo is enabled so its click listener from setTextViewListeners repeats the
            // request; setListViewEmpty disables it again for the empty message.
            tvInfo.setEnabled(true);
            tvInfo.setVisibility(View.VISIBLE);
            tvInfoSub.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            if (circularProgressBarEndlessContainer != null) circularProgressBarEndlessContainer.setVisibility(View.GONE);
            if (loadMoreElementsButton != null){
                loadMoreElementsButton.setVisibility(View.GONE);
                loadMoreElementsButtonView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only hides views; it changes neither the data nor the state fields.
     */
    public void onHide(){
        //This method is invoked whenever disappear the fragment to reset the visibility of the elements
        Log.d(TAG, listTAG, "onHide");
        if ((viewState == ViewState.Visible) || (viewState == ViewState.ListViewReady) ) {
            tvInfo.setVisibility(View.GONE);
            tvInfoSub.setVisibility(View.GONE);
            tvClickHereToExploreSongs.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Data from the arguments means real data already exists, and whether a URL is present picks
     * between the two RealData states; otherwise nothing is loaded yet.
     */
    private void setCorrectServerState(){
        if (lastDataResponse != null) {
            if (lastURLRequest != null) {
                serverState = ServerState.RealDataWithServerOptions;
            } else {
                serverState = ServerState.RealDataWithNoServerNeeded;
            }
        } else {
            serverState = ServerState.Stopped;
        }
        Log.d(TAG, listTAG, "serverState is now " + serverState.toString());
    }

    /**
     * Tapping the error text or its subtitle repeats the last request with force.
     */
    public void setTextViewListeners() {
        //Adding listener to the TextViews that will repeat the last request if needed
        tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sameRequest();
            }
        });
        tvInfoSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sameRequest();
            }
        });

        tvClickHereToExploreSongs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the pager to page 1 if page 0 is showing, or closes an open full-screen
                // fragment, and then selects tab 1 of the main menu.
                if (mainActivity.getMainAppPager().getCurrentItem() == 0){
                    mainActivity.getMainAppPager().setCurrentItem(1);
                } else {
                    if (mainActivity.isFullScreenVisible()) mainActivity.manualBack();
                }
                mainActivity.getAppMainMenu().getTabAt(1).performClick();
            }
        });
    }

    /**
     * Always forced, so it runs even while a response is pending; newRequest then cancels the
     * earlier request of the same kind before sending another.
     */
    public void sameRequest(){
        //This method performs the same request with the last URL as a parameter
        Log.d(TAG, listTAG, "sameRequest");
        newRequest(lastURLRequest, lastJORequest, true);
    }
    
    /**
     * Also runs in ListViewEmpty, so a reload replaces the empty message with the spinner.
     */
    private void setProgressBarOnTop(){
        Log.d(TAG, listTAG, "setProgressBarOnTop");
        if ((viewState == ViewState.Visible) || (viewState == ViewState.ListViewReady) || (viewState == ViewState.ListViewEmpty) ) {

            // When the swipe layout already shows its own spinner, the views are left as they are.
            if (mSwipeRefreshLayout == null || !mSwipeRefreshLayout.isRefreshing()) {
                //Show progressBar only if the user is not currently refreshing, if is refreshing is not needed, although the text info will be removed
                progressBar.setBackgroundColor(getResources().getColor(R.color.transparent));
                progressBar.setVisibility(View.VISIBLE);
                tvInfo.setVisibility(View.GONE);
                tvInfoSub.setVisibility(View.GONE);
                tvClickHereToExploreSongs.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    public JSONArray getLastData(){
        return lastDataResponse;
    }

    /**
     * The guard makes a repeated call without force cheap: it just shows lastDataResponse again
     * under the new URL. A call that passes the guard sets WaitingServerResponse, recomputes the
     * paging flags from the new URL, arms a 20-second timeout and sends a GET, or a POST if
     * jsonObject is not null.
     */
    public void newRequest (String urlRequest, JSONObject jsonObject,  boolean force){
        Log.d(TAG, listTAG, "newRequest with url " + urlRequest);
        if (serverState == ServerState.Stopped || serverState == ServerState.FinishedWithError || force) {
            serverState = ServerState.WaitingServerResponse;
            lastURLRequest = urlRequest;
            lastJORequest = jsonObject;
            setCorrectIsAbleToAddMoreDataVariables();

            setProgressBarOnTop();
        } else {
            // Shows the cached data without making any request and without arming a timeout.
            setNewData(lastDataResponse, urlRequest);
            return;
        }

        // Any timeout left from an earlier call is removed before a new one is armed, so only the
        // latest request can time out.
        if (requestHandler != null) {
            requestHandler.removeCallbacks(requestRunnable);
        }
        requestRunnable = new Runnable() {
            @Override
            public void run() {
                if (serverState == ServerState.WaitingServerResponse) {
                    // The timeout acts only while a response is still pending; it cancels the
                    // request of the matching kind and shows a connection error.
                    if (jsonObject == null && getRequest != null) getRequest.cancelRequest();
                    if (jsonObject != null && postRequest != null) postRequest.cancelRequest();
                    onError(R.string.doYouHaveAGoodInternetConection);
                }
            }
        };
        requestHandler = new Handler();
        requestHandler.postDelayed(requestRunnable, INTERVAL_BROADCAST_SERVER_EXCEEDS);
        // Keeps this call's runnable so that the cancelRequest overrides below remove this
        // timeout, not one armed by a later call.
        final Runnable timeoutRunnable = requestRunnable;

        // Counted before sending; tryAnotherRequest reads this count to allow a single retry.
        startRequestCount += 1;        // This is done for limit the number of requests
        if (jsonObject == null) {
            //If a JSONObject is set the request will be a POST

            if (getRequest != null) getRequest.cancelRequest();
            Log.d(TAG, listTAG, "making get request with url " + lastURLRequest);
            // Any earlier GET was cancelled just above, so only one GET from this method is
            // outstanding at a time.
            getRequest = new GetRequest(getActivity(), lastURLRequest, force) {
                @Override
                public void methodOnSucces(Object response) {
                    if(requestHandler != null) requestHandler.removeCallbacks(requestRunnable);
                    JSONArray jsonArray = getJsonArrayFromObject(response);
                    // A null array means the response had neither a usable array nor dataKey's
                    // array, and it is reported as an error instead of being treated as an empty
                    // list.
                    if (jsonArray != null) {
                        setNewData(jsonArray, lastURLRequest);
                        serverState = ServerState.FinishedWithSucces;
                    } else {
                        onError(R.string.opssomethingwentwrong);
                    }
                }

                @Override
                public void methodOnSuccesWithUerr(Object response) {
                    Utils.objectToJSONObject(response);
                    // The response's uerr value indexes the uerr resource array; a missing field
                    // gives optInt's default of 0, so the first message is shown.
                    onError(uerr[Utils.objectToJSONObject(response).optInt("uerr")]);
                }

                @Override
                public void methodOnFailure(JSONObject response) {
                    // 0 tells tryAnotherRequest to pick the message from the connection state if
                    // no retry is left.
                    tryAnotherRequest(urlRequest, jsonObject, force, 0);
                }

                @Override
                public void methodNoInternet() {
                    // The offline message is used only once no retry is left.
                    tryAnotherRequest(urlRequest, jsonObject, force, R.string.yourOffline);
                }

                @Override
                public void cancelRequest() {
                    // Cancelling also disarms this request's timeout so it cannot fire an error
                    // for a request that was deliberately dropped.
                    if(requestHandler != null) requestHandler.removeCallbacks(timeoutRunnable);
                    super.cancelRequest();
                }
            };

        } else {
            if (postRequest != null) postRequest.cancelRequest();
            // The POST callbacks work like the GET ones, with the request body kept in
            // lastJORequest for paging and retries.
            postRequest = new PostRequest(getActivity(), lastURLRequest, jsonObject, force){

                @Override
                public void methodOnSucces(Object response) {
                    Log.d(TAG, listTAG, response);
                    if(requestHandler != null) requestHandler.removeCallbacks(requestRunnable);
                    JSONArray jsonArray = getJsonArrayFromObject(response);
                    if (jsonArray != null) {
                        setNewData(jsonArray, lastURLRequest);
                        serverState = ServerState.FinishedWithSucces;
                    } else {
                        onError(R.string.opssomethingwentwrong);
                    }
                }

                @Override
                public void methodOnSuccesWithUerr(Object response) {
                    onError(uerr[Utils.objectToJSONObject(response).optInt("uerr")]);
                }

                @Override
                public void methodOnFailure(JSONObject response) {
                    tryAnotherRequest(urlRequest, jsonObject, force, 0);
                }

                @Override
                public void methodNoInternet() {
                    tryAnotherRequest(urlRequest, jsonObject, force, R.string.yourOffline);
                }

                @Override
                public void cancelRequest() {
                    if(requestHandler != null) requestHandler.removeCallbacks(timeoutRunnable);
                    super.cancelRequest();
                }
            };
        }
    }

    /**
     * Resetting to Stopped lets the retry pass newRequest's guard even when force is false. For
     * example, the first request takes the count to 1 and fails, the retry takes it to 2, and a
     * second failure shows the error.
     */
    private void tryAnotherRequest(String urlRequest, JSONObject jsonObject, boolean force, int stringRes){
        if (startRequestCount < 2 && isAdded() && getContext() != null) {
            serverState = ServerState.Stopped;
            newRequest(urlRequest, jsonObject, force);
        } else {
            // A stringRes of 0 stands for no fixed message and falls back to the
            // connectivity-based onError.
            if (stringRes == 0) {
                onError();
            } else {
                onError(stringRes);
            }
        }
    }

    /**
     * Loads the next page and appends it. Nothing happens while a request is pending or while
     * there is no shown data to extend.
     */
    public void addMoreData (boolean force){
        if (serverState != ServerState.WaitingServerResponse && lastDataResponse != null && lastDataResponse.length() > 0){
            serverState = ServerState.WaitingServerResponse;
            // The page is advanced before the request so the URL or page_offset points at the next
            // page; for example, "songs/0" becomes "songs/1".
            increaseNumPageFromLastUrl();
            // Only endless lists show the spinner row; any error row from a failed earlier page is
            // dropped first so the spinner ends up last.
            if (maxLimitedElements == -1){
                removeErrorView(false);
                addEndlessProgressBar(true);
            }
            // These paging requests are not stored in getRequest or postRequest and get no timeout
            // or retry; every failure path, cancellation included, goes to addMoreDataOnError.
            if (lastJORequest == null) {
                new GetRequest(getContext(), lastURLRequest, force) {
                    @Override
                    public void methodOnSucces(Object response) {
                        addMoreDataOnSucces(response);
                    }

                    @Override
                    public void methodOnSuccesWithUerr(Object response) {
                        addMoreDataOnError();
                    }

                    @Override
                    public void methodOnFailure(JSONObject response) {
                        addMoreDataOnError();
                    }

                    @Override
                    public void methodNoInternet() {
                        addMoreDataOnError();
                    }

                    @Override
                    public void cancelRequest() {
                        super.cancelRequest();
                        addMoreDataOnError();
                    }
                };
            } else {
                new PostRequest(getActivity(), lastURLRequest, lastJORequest,force){

                    @Override
                    public void methodOnSucces(Object response) {
                        addMoreDataOnSucces(response);
                    }

                    @Override
                    public void methodOnSuccesWithUerr(Object response) {
                        addMoreDataOnError();
                    }

                    @Override
                    public void methodOnFailure(JSONObject response) {
                        addMoreDataOnError();
                    }

                    @Override
                    public void methodNoInternet() {
                        addMoreDataOnError();
                    }

                    @Override
                    public void cancelRequest() {
                        super.cancelRequest();
                        addMoreDataOnError();
                    }
                };
            }
        }
    }

    /**
     * Also called when the page is empty; isJsonArrayEmpty then clears thereIsMoreDataToLoad, so
     * onSucces hides the load-more button.
     */
    private void addMoreDataOnSucces(Object response){
        JSONArray jsonArray = getJsonArrayFromObject(response);
        if (!isJsonArrayEmpty(jsonArray)) {
            jsonArray = addViewTypeItemToAllElements(jsonArray);
            // A limited list appends the page to completeResponse and redraws only the first
            // totalElementsShowed entries. For example, with 5 shown and 8 stored, indexes 0 to 4
            // are redrawn.
            if (maxLimitedElements != -1) { //MAXIMUM LIMITED LIST
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        completeResponse.put(jsonArray.getJSONObject(i));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                jsonArray = new JSONArray();
                for (int i = 0; i < totalElementsShowed; i++) {
                    try {
                        if (completeResponse.length() > i) {
                            jsonArray.put(i, completeResponse.getJSONObject(i));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                if (hasSearch) jsonArray = addSearch(jsonArray);
                if (adapter != null) {
                    ArrayList<JSONObject> dataList = updateListView(jsonArray);
                    adapter.setData(dataList);
                    adapter.notifyDataSetChanged();
                }
                if (hasSearch) {
                    recyclerView.scrollToPosition(1);
                }
                // After a page arrives, the button text changes to the see-all string.
                if (loadMoreElementsButton != null) loadMoreElementsButton.setText(getString(R.string.see_all));
            } else {
                // An endless list appends the page to lastDataResponse and redraws it.
                addItemsToDataList(jsonArray);
            }
        }
        // The state becomes FinishedWithSucces only after onSucces, so the next addMoreData is
        // accepted only after this page has been handled.
        onLoadMoreFromMainCalled = false;
        onSucces();
        serverState = ServerState.FinishedWithSucces;
    }

    /**
     * The page number is rolled back so the next attempt asks for the same page, and the spinner
     * row is swapped for an error row.
     */
    private void addMoreDataOnError(){
        Log.d(TAG, listTAG, "addMoreDataOnError");
        serverState = ServerState.FinishedWithError;
        onLoadMoreFromMainCalled = false;
        decreaseNumPageFromLastUrl();
        removeEndlessProgressBar(false);
        addErrorView(true);
    }

    /**
     * Appends one viewType 9 row unless the last row already is one, so repeated failures leave a
     * single error row.
     */
    private void addErrorView(boolean notify){
        Log.d(TAG, listTAG, "addErrorView");
        // mmScrollListener must be set, which setScrollListener does in onActivityCreated.
        mmScrollListener.onLoaded();
        try {
            if (lastDataResponse.getJSONObject(lastDataResponse.length()-1).getInt("viewType") != 9) {
                lastDataResponse.put(new JSONObject().put("viewType", 9));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (notify) {
            animateListViewTo(lastDataResponse);
        }
    }

    /**
     * Rebuilds lastDataResponse without its last row only when that row is a viewType 9 error row;
     * with notify false the caller redraws.
     */
    private void removeErrorView(boolean notify){
        try {
            if (lastDataResponse.getJSONObject(lastDataResponse.length()-1).optInt("viewType") == 9) {
                Log.d(TAG, listTAG, "removeErrorView");
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < lastDataResponse.length()-1; i++) {
                    jsonArray.put(lastDataResponse.get(i));
                }
                lastDataResponse=jsonArray;
                if (notify) animateListViewTo(lastDataResponse);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * mmScrollListener is notified before anything else, so this also runs for an empty page.
     */
    public void addItemsToDataList (JSONArray jsonArray){
        Log.d(TAG, listTAG, "addItemsToDataList");
        mmScrollListener.onLoaded();
        if (jsonArray != null && jsonArray.length() > 0) {
            removeEndlessProgressBar(false);
            // Both marker rows are removed before appending, so new items follow directly after
            // the earlier items.
            removeErrorView(false);
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    lastDataResponse.put(jsonArray.get(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // addSearch leaves an array that already starts with a search row unchanged.
            if (hasSearch) lastDataResponse = addSearch(lastDataResponse);
            animateListViewTo(lastDataResponse);
            Log.d(TAG, listTAG, "addItemsToDataList finished");
        } else {
            // An empty page removes the spinner with a redraw, and any error row without one.
            removeEndlessProgressBar(true);
            removeErrorView(false);
        }
    }

    /**
     * lastDataResponse must not be null here; the new item becomes index 0 and the list is
     * redrawn.
     */
    public void addItemAtStartingOfTheList(JSONObject jsonObject){
        Log.d(TAG, listTAG, "addItemAtStartingOfTheList");
        if (jsonObject != null) {
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(jsonObject);
            for (int i = 0; i < lastDataResponse.length(); i++) {
                try {
                    jsonArray.put(lastDataResponse.getJSONObject(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            lastDataResponse = jsonArray;
            animateListViewTo(lastDataResponse);
            Log.d(TAG, listTAG, "addItemsToDataList finished");
        }

    }

    public RecyclerView getRecyclerView(){
        return recyclerView;
    }

    /**
     * Changes jsonArray in place and returns the same array, giving each element that has no
     * viewType the plain item type 1.
     */
    public JSONArray addViewTypeItemToAllElements(JSONArray jsonArray){
        Log.d(TAG, listTAG, "addViewTypeItemToAllElements");
        try {
            JSONObject jsonObject;
            for (int i=0; i< jsonArray.length(); i++){
                // Each element is re-parsed from its text, so an element that is not a JSON object
                // ends the loop there through the caught exception.
                jsonObject = new JSONObject(jsonArray.get(i).toString());
                if (!jsonObject.has("viewType")) jsonObject.put("viewType", 1);
                jsonArray.put(i, jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * Replaces the shown data with a full new response. An empty response shows the empty message,
     * except on the user playlists tag, which goes on to build its list even when empty.
     */
    public void setNewData(JSONArray jsonArray, String urlRequest){
        Log.d(TAG, listTAG, "setNewData " +  urlRequest);
        JSONArray dataFull = addViewTypeItemToAllElements(jsonArray);
        lastURLRequest = urlRequest;
        lastDataResponse = dataFull;
        // isJsonArrayEmpty also sets thereIsMoreDataToLoad, so it must run before onSucces, which
        // reads that flag to show the load-more button.
        if (isJsonArrayEmpty(dataFull) && !(listTAG != null && listTAG.equals(PlaylistsListViewContent.TAG_PLAYLISTS_USER))) {
            setListViewEmpty();
        } else {
            onSucces();
            if ((viewState == ViewState.Visible) || (viewState == ViewState.ListViewReady)) {
                JSONArray jsonArrayWithLast = new JSONArray();
                // In a limited list, a longer response is stored whole in completeResponse and cut
                // down for display; with a limit of 5 and 12 items, indexes 0 to 4 are shown. The
                // layout must then have the load-more button, since it is used here without a null
                // check.
                if (maxLimitedElements < dataFull.length() && maxLimitedElements > -1) {
                    Log.d(TAG, listTAG, "Search response lenght: " + dataFull.length());
                    loadMoreElementsButton.setVisibility(View.VISIBLE);
                    loadMoreElementsButtonView.setVisibility(View.VISIBLE);
                    completeResponse = dataFull;
                    for (int i = 0; i < maxLimitedElements; i++) {
                        try {
                            jsonArrayWithLast.put(i, dataFull.get(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    jsonArrayWithLast = dataFull;
                }
                // The search row goes on after the cut, so it does not count toward the limit.
                if (hasSearch) jsonArrayWithLast = addSearch(jsonArrayWithLast);
                makeListViewWithThisData(jsonArrayWithLast, urlRequest);
                // On the first page the list is scrolled past row 0, the search row.
                if (hasSearch && numPage == 0) {
                    recyclerView.scrollToPosition(1);
                }
                viewState = ViewState.ListViewReady;
            }
        }
    }


    /**
     * Builds the list the adapter shows. Rows are taken from jsonArray by reference, so the
     * viewType default written here also changes the source array. A detached fragment gets an
     * empty list.
     */
    public ArrayList<JSONObject> updateListView(JSONArray jsonArray){
        Log.d(TAG, listTAG, "updateListView");
        JSONArray jsonArrayUpdated = jsonArray;
        JSONObject jo = null;
        ArrayList<JSONObject> dataList = new ArrayList<>();
        if (jsonArrayUpdated != null) {
            try {
                // updateElement may need the context, so while the fragment is detached no rows
                // are built.
                if (isAdded()) {
                    for (int i = 0; i < jsonArrayUpdated.length(); i++) {
                        jo = jsonArrayUpdated.getJSONObject(i);
                        if (!jo.has("viewType")) jo.put("viewType", 1);
                        int viewType = jo.optInt("viewType");
                        // Only plain items go through updateElement; marker rows pass through
                        // unchanged.
                        if (viewType == 1) {
                            jo = updateElement(jo, i, jsonArrayUpdated.length());
                        }
                        dataList.add(jo);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return dataList;
    }

    /**
     * Redraws the whole list from jsonArray. The adapter branch stores jsonArray into
     * lastDataResponse and swaps the rows inside recyclerView.post so the change runs after the
     * current layout pass. Without an adapter, the list is built later through
     * makeListViewWithThisData, and lastDataResponse is left as it was.
     */
    public void animateListViewTo(JSONArray jsonArray){
        Log.d(TAG, listTAG, "animateListViewTo");
        if (adapter != null) {
            lastDataResponse = jsonArray;
            ArrayList<JSONObject> tempData = updateListView(jsonArray);
            onLoadMoreFromMainCalled = false;
            if (isJsonArrayEmpty(jsonArray)){
                setListViewEmpty();
            } else {
                setListViewVisible();
                if (adapter != null) {
                    final ArrayList<JSONObject> dataList = tempData;
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setData(dataList);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        } else {
            //meter aunque esté en onCreate o app de lo que sea, con ese handler se acaba synchronizando
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // A null array builds nothing; the scroll to position 1 skips past the search
                    // row.
                    if (jsonArray != null) makeListViewWithThisData(jsonArray, null);
                    if (hasSearch) recyclerView.scrollToPosition(1);
                }
            });
        }

    }

    /**
     * Used after one row has been appended, so only the last position is announced as inserted
     * instead of redrawing every row; it does not store jsonArray.
     */
    public void notifyLastItemAdded(JSONArray jsonArray){
        ArrayList<JSONObject> dataList = updateListView(jsonArray);
        if (isJsonArrayEmpty(jsonArray)){
            setListViewEmpty();
        } else {
            setListViewVisible();
            if (adapter != null) {
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setData(dataList);
                        adapter.notifyItemInserted(dataList.size()-1);
                    }
                });
            }
        }
    }

    /**
     * Shows stringListViewIsEmpty in place of the list.
     */
    public void setListViewEmpty(){
        if ((viewState == ViewState.Visible) || (viewState == ViewState.ListViewReady) || (viewState == ViewState.ListViewEmpty) ) {
            Log.d(TAG, listTAG, "Setting string for listview empty");
            tvInfo.setText(stringListViewIsEmpty);
            // A disabled view gets no clicks, so tapping the empty message does not repeat the
            // request, while the enabled error message does.
            tvInfo.setEnabled(false);
            tvInfo.setVisibility(View.VISIBLE);
            tvInfoSub.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            // The explore link is chosen by comparing the empty-message text with these strings,
            // so it appears only for those "nothing saved yet" lists.
            if (stringListViewIsEmpty.equals(getString(R.string.youHaveNotDownloadedAnySong))
                    || stringListViewIsEmpty.equals(getString(R.string.thereIsNoAlbumsYet))
                    || stringListViewIsEmpty.equals(getString(R.string.thereIsNoArtistsYet))
                    || stringListViewIsEmpty.equals(getString(R.string.thereAreNoSongInDevice))
                    || stringListViewIsEmpty.equals(getString(R.string.youHaveNotLikedAnySong))
                    || stringListViewIsEmpty.equals(getString(R.string.youHaveNotLikedAnyAlbum))
                    || stringListViewIsEmpty.equals(getString(R.string.youHaveNotLikedAnyArtist))) {
                //if the problem is the user has no songs downloaded, display this TextView for send the user to the download list
                tvClickHereToExploreSongs.setVisibility(View.VISIBLE);
            }
            viewState = ViewState.ListViewEmpty;
            if (circularProgressBarEndlessContainer != null) circularProgressBarEndlessContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the list and hides the spinner, message and explore link.
     */
    public void setListViewVisible(){
        if ((viewState == ViewState.Visible) || (viewState == ViewState.ListViewReady) || (viewState == ViewState.ListViewEmpty) ) {
            Log.d(TAG, listTAG, "Setting listview visible");
            viewState = ViewState.ListViewReady;
            tvInfo.setVisibility(View.GONE);
            tvInfoSub.setVisibility(View.GONE);
            tvClickHereToExploreSongs.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            if (circularProgressBarEndlessContainer != null) circularProgressBarEndlessContainer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tests emptiness and also sets thereIsMoreDataToLoad as a side effect. An empty array clears
     * the flag, a non-empty one sets it, and a null array leaves it alone.
     */
    private boolean isJsonArrayEmpty (JSONArray jsonArray) {
        Log.d(TAG, listTAG, "isJsonArrayEmpty");
        if (jsonArray != null) {
            if (jsonArray.length() < 1) {
                try {
                    // If an empty page arrives while the adapter's last row is the spinner, the
                    // spinner is removed and the scroll listener is told that nothing more will
                    // load.
                    if (adapter != null && adapter.getItemCount() > 0 &&
                            (adapter.getItem(adapter.getItemCount()-1).getInt("viewType") == 0)){
                        removeEndlessProgressBar(true);
                        mmScrollListener.onLoaded();
                        mmScrollListener.nothingMoreToLoad();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                thereIsMoreDataToLoad = false;
                return true;
            } else {
                thereIsMoreDataToLoad = true;
                return false;
            }
        } else {
            Log.e(TAG, listTAG, "Response is null");
            return true;
        }
    }

    public MainRecyclerViewAdapter getAdapter(){
        return adapter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (requestHandler != null) requestHandler.removeCallbacks(requestRunnable);
        // With the state back to Stopped, the view-touching methods skip their work for callbacks
        // that arrive after the view is gone.
        viewState = ViewState.Stopped;
    }

    /**
     * Pulling to refresh repeats the last request with force.
     */
    private void setSwipeToRefresh() {
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.activity_main_swipe_refresh_layout);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sameRequest();
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // The pull needed to trigger a refresh is a third of the screen height that MainActivity
        // reports.
        mSwipeRefreshLayout.setDistanceToTriggerSync(((MainActivity) getActivity()).getScreenSizeY() / 3);
    }

    /**
     * Adds at most one spinner row, since nothing is added if the last row is already type 0. With
     * notify true, notifyLastItemAdded inserts only that row.
     */
    private void addEndlessProgressBar(boolean notify){
        try {
            if (lastDataResponse.getJSONObject(lastDataResponse.length()-1).optInt("viewType") != 0) {
                Log.d(TAG, listTAG, "addEndlessProgressBar");
                lastDataResponse.put(new JSONObject().put("viewType", 0));
                if (notify) notifyLastItemAdded(lastDataResponse);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void removeEndlessProgressBar (boolean notify){
        Log.d(TAG, listTAG, "removeEndlessProgressBar");
        try {
            // Rebuilds lastDataResponse without its last row only when that row is the spinner.
            if (lastDataResponse.getJSONObject(lastDataResponse.length()-1).optInt("viewType") == 0) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < lastDataResponse.length()-1; i++) {
                    jsonArray.put(lastDataResponse.get(i));
                }
                lastDataResponse=jsonArray;
                if (notify) animateListViewTo(lastDataResponse);
            } else {
                Log.d(TAG, listTAG, "Last item wasn't a progress bar");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Prepends a viewType 2 search row unless the first row already is one. An empty array, or a
     * first row with no viewType, throws inside the try and is returned unchanged.
     */
    private JSONArray addSearch (JSONArray jsonArray){
        Log.d(TAG, listTAG, "addSearch");
        try {
            if (jsonArray.getJSONObject(0).getInt("viewType") != 2){ //Search has not yet been added
                JSONArray jsonArrayWithSearch = new JSONArray();
                jsonArrayWithSearch.put(new JSONObject().put("viewType", 2));
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonArrayWithSearch.put(jsonArray.get(i));
                }
                return jsonArrayWithSearch;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * Prepends a viewType 3 banner that carries the text and its color, unless the first row
     * already is a banner. Unlike addSearch, it also handles an empty array and a first row with
     * no viewType.
     */
    public JSONArray addInfoViewOnTop(JSONArray jsonArray, String string, int colorText){
        Log.d(TAG, listTAG, "addInfoViewOnTop");
        try {
            if (jsonArray.length() == 0 || !jsonArray.getJSONObject(0).has("viewType") || jsonArray.getJSONObject(0).getInt("viewType") != 3){
                JSONArray jsonArrayWithSearch = new JSONArray();
                jsonArrayWithSearch.put(new JSONObject().put("viewType", 3).put("string", string).put("colorText", colorText));
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonArrayWithSearch.put(jsonArray.getJSONObject(i));
                }
                return jsonArrayWithSearch;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    private void setScrollListener(){
        if (isListView){
            // The cast must match the manager built in onCreateView, which is chosen by the same
            // isListView flag.
            mmScrollListener = new MMScrollListener ((LinearLayoutManagerWithSmoothScroller) layoutManager, 5) {
                @Override
                public void onLoadMore() {
                    Log.d(TAG, listTAG, "onLoadMore");
                    if (internEndlessScrollingListener) onLoadMoreFromMain();
                }
            };
        } else {
            mmScrollListener = new MMScrollListener ((GridLayoutManager) layoutManager, 5) {
                @Override
                public void onLoadMore() {
                    Log.d(TAG, listTAG, "onLoadMore");
                    if (internEndlessScrollingListener) onLoadMoreFromMain();
                }
            };
        }
        // The listener stays attached for the life of the view.
        recyclerView.addOnScrollListener(mmScrollListener);
    }

    private boolean onLoadMoreFromMainCalled = false;
    /**
     * Endless loading is skipped while searching and for limited lists.
     */
    public void onLoadMoreFromMain (){
        Log.d(TAG, listTAG, listTAG + "onLoadMoreFromMain");
        if (!isSearching && maxLimitedElements == -1 && !onLoadMoreFromMainCalled) {

            if (isAbleToAddMoreData && thereIsMoreDataToLoad){
                addMoreData(forceRequest);
            } else {
                // With no further pages, the listener is told that loading has ended and the
                // spinner row is removed with a redraw.
                if (mmScrollListener != null) {
                    mmScrollListener.onLoaded();
                    mmScrollListener.nothingMoreToLoad();
                    removeEndlessProgressBar(true);
                }
            }
        }
    }

    public ViewState getViewState(){
        return viewState;
    }

    /**
     * Decides from the current URL or body whether paging is possible. Paged requests are
     * rewritten to page 0: for "songs/3", numPage is set to -1, deleteNumPageFromLastUrl strips
     * one character, numPage becomes 0, and the URL becomes "songs/0".
     */
    public void setCorrectIsAbleToAddMoreDataVariables(){
        if (lastURLRequest != null && lastURLRequest.length()>1 && (Character.isDigit(lastURLRequest.charAt(lastURLRequest.length() -1))
                || (lastJORequest!=null && lastJORequest.has("page_offset")))){

            // Requests whose URL starts with "album/" or "playlist/" are never paged, even when
            // the URL ends in a digit.
            if (!numPageAvailable || lastURLRequest.startsWith("album/") || lastURLRequest.startsWith("playlist/")) {
                isAbleToAddMoreData = false;
                thereIsMoreDataToLoad = false;
            } else {
                isAbleToAddMoreData = true;
                thereIsMoreDataToLoad = true;
                onLoadMoreFromMainCalled = false;
                numPage = -1; //this is done to reset the variable numPage
                increaseNumPageFromLastUrl();
            }
        } else {
            isAbleToAddMoreData = false;
            thereIsMoreDataToLoad = false;
        }
    }

    /**
     * Strips the page number from the end of the URL, inferring its digit count from numPage:
     * under 10 (including -1) strips one character, under 100 two, and otherwise three. It
     * therefore relies on the URL ending with the current numPage. Requests paged through
     * page_offset are left alone.
     */
    private void deleteNumPageFromLastUrl(){
        if (lastURLRequest!=null && lastURLRequest.length()>1 && (lastJORequest ==null || !lastJORequest.has("page_offset"))){
            if (numPage < 10){
                lastURLRequest = lastURLRequest.substring(0, lastURLRequest.length()-1);
            } else if ( numPage < 100 ){
                lastURLRequest = lastURLRequest.substring(0, lastURLRequest.length()-2);
            } else {
                lastURLRequest = lastURLRequest.substring(0, lastURLRequest.length()-3);
            }
        }
    }

    /**
     * For example, at numPage 9, "x/9" becomes "x/" and then "x/10".
     */
    private void increaseNumPageFromLastUrl(){
        deleteNumPageFromLastUrl();
        numPage++;
        if (lastJORequest != null && lastJORequest.has("page_offset")){
            try {
                lastJORequest.put("page_offset", numPage);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            lastURLRequest += numPage;
        }
    }

    /**
     * The old number is stripped before numPage drops; at 10, "x/10" loses two characters and
     * becomes "x/9".
     */
    private void decreaseNumPageFromLastUrl(){
        deleteNumPageFromLastUrl();
        numPage--;
        if (lastJORequest != null && lastJORequest.has("page_offset")){
            try {
                lastJORequest.put("page_offset", numPage);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            lastURLRequest += numPage;
        }
    }

    /**
     * A missing key makes getJSONArray throw, which is caught and yields null, and the request
     * callbacks show that as an error.
     */
    private JSONArray responseIsAJSONObject(JSONObject jsonObject){
        JSONArray jsonArray = null;
        try {
            if (dataKey != null) {
                jsonArray = jsonObject.getJSONArray(dataKey);
            } else {
                Log.d(TAG, listTAG, "dataKey is null");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * A response that converts to a JSONObject goes through dataKey; otherwise whatever
     * Utils.objectToJSONArray returns is used.
     */
    private JSONArray getJsonArrayFromObject (Object response){
        JSONObject jsonObject = Utils.objectToJSONObject(response);
        JSONArray jsonArray = Utils.objectToJSONArray(response);
        return  jsonObject != null ? responseIsAJSONObject(jsonObject) : jsonArray;
    }

    public RecyclerView.LayoutManager getLayoutManager(){
        return layoutManager;
    }

    public boolean onQueryTextChanged(String query) {
        Log.d(TAG, listTAG, "onQueryTextChanged: " + query);
        // A non-empty query sets isSearching, which blocks endless loading in onLoadMoreFromMain.
        isSearching = query.length() > 0;
        if (adapter != null){
            final ArrayList<JSONObject> filteredModelList = new ArrayList<>();
            ArrayList<JSONObject> list = new ArrayList<>();

            // The search row is made sure of first, so filter keeps it on top of the results.
            if (hasSearch) {
                lastDataResponse = addSearch(lastDataResponse);
            }

            for (int i = 0; i < lastDataResponse.length(); i++){
                JSONObject jsonObject = null;
                try {
                    jsonObject = lastDataResponse.getJSONObject(i);
                    list.add(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            filteredModelList.addAll(filter(list, query));

            // Only the adapter's rows change; lastDataResponse keeps the unfiltered items.
            adapter.animateTo(filteredModelList, hasSearch);

            return true;
        } else {
            return false;
        }
    }

    /**
     * An empty query keeps every row, since every text contains the empty string.
     */
    public void setNoQueryText(){
        onQueryTextChanged("");
    }

    /**
     * Matching is case-insensitive on the name plus the authors text from Utils. A row without a
     * name has empty text, so it is kept only for an empty query or when it is the search row.
     */
    private ArrayList<JSONObject> filter (ArrayList<JSONObject> response, String query){
        query = query.toLowerCase();
        final ArrayList<JSONObject> filteredModelList = new ArrayList<>();

        for (JSONObject jsonObject : response) {
            String text = "";
            try {
                if (jsonObject.has("name")) {
                    text = jsonObject.getString("name").toLowerCase() + " " + Utils.getAuthors(getContext(), jsonObject);
                }
                // When the text does not match, a row with no viewType makes getInt throw, and
                // that row is dropped.
                if (text.contains(query) || jsonObject.getInt("viewType") == 2) { //El viewType 2 es el buscador, y no se filtra
                    filteredModelList.add(jsonObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (isListView) {
            LinearLayoutManagerWithSmoothScroller linearLayoutManagerWithSmoothScroller =
                    (LinearLayoutManagerWithSmoothScroller) layoutManager;
            // Fetches another page when the row count equals the last visible position, the
            // request has a URL, and paging is allowed.
            if (lastDataResponse.length() == linearLayoutManagerWithSmoothScroller.findLastVisibleItemPosition() && lastURLRequest != null && isAbleToAddMoreData) {
                addMoreData(false);
            }
        } else {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            if (lastDataResponse.length() == gridLayoutManager.findLastVisibleItemPosition() && lastURLRequest != null && isAbleToAddMoreData) {
                addMoreData(false);
            }
        }

        return filteredModelList;
    }

    private final String KEY_RECYCLER_STATE = "recycler_view_state";
    private final String KEY_FRAGMENT_ID = "fragment_id";
    /**
     * Stays -1 until onActivityCreated assigns a random id or restores the saved one.
     */
    private int listId = -1;

    /**
     * The button opens a full-screen song list for the same request, with the title falling back
     * to the Songs string.
     */
    private void prepareLimitedRecyclerView(){
        loadMoreElementsButton = view.findViewById(R.id.loadMoreElementsButton);
        loadMoreElementsButtonView = view.findViewById(R.id.loadMoreElementsButtonView);
        if (loadMoreElementsButton!=null){
            loadMoreElementsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // page_offset is set to 20 on lastJORequest itself, so this list's own later
                    // paging sees the new value too.
                    if (lastJORequest != null && lastJORequest.has("page_offset")){
                        try {
                            lastJORequest.put("page_offset", 20);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    FullscreenSongs fullscreenSongs = FullscreenSongs.newInstance(
                            stringToShowOnFullScreen == null ? getString(R.string.Songs) : stringToShowOnFullScreen,
                            null, lastURLRequest, lastJORequest, null, null, getString(R.string.noSongsFound), false, listTAG + " fullscreen");
                    mainActivity.newFullscreenFragment(fullscreenSongs);
                }
            });
        }
    }

    public int getScrollingOrientation(){
        return scrollingOrientation;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, listTAG, "onSaveInstanceState");
        // The scroll state comes from the manager attached to the view, the same one
        // onActivityCreated restores it into.
        outState.putParcelable(KEY_RECYCLER_STATE, recyclerView.getLayoutManager().onSaveInstanceState());
        outState.putInt(KEY_FRAGMENT_ID,listId);
        // The JSON arrays go to StorageUtil under listId, where onActivityCreated reloads them.
        StorageUtil storageUtil = new StorageUtil(getActivity().getApplicationContext());
        // completeResponse is stored unconditionally, while the other two are stored only when
        // present, which matches the hasList checks in onActivityCreated.
        storageUtil.storeJsonArray(listId, "completeResponse", completeResponse);
        if (lastDataResponse != null) storageUtil.storeJsonArray(listId, "lastDataResponse", lastDataResponse);
        if (lastJORequest != null) storageUtil.storeJsonObject(listId, "lastJORequest", lastJORequest);
        // These bundle values are the ones the restore branch of onActivityCreated reads back
        // before redrawing.
        outState.putInt("totalElementsShowed", totalElementsShowed);
        outState.putString("lastURLRequest", lastURLRequest);
        outState.putBoolean("isAbleToAddMoreData", isAbleToAddMoreData);
        outState.putBoolean("thereIsMoreDataToLoad", thereIsMoreDataToLoad);
        outState.putInt("numPage", numPage);
        super.onSaveInstanceState(outState);
    }

    public String getListTAG () {
        return listTAG;
    }
}
