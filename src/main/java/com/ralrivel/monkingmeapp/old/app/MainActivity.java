/*
 * Runs the app's main screen: a four-page tab pager (ForYouFragment, ExploreFragment,
 * MyCollectionFragment, BananasFragment), a container that stacks fullscreen fragments over it,
 * and a sliding-up panel holding the mini and full music players. Navigation requests arrive as
 * redirection entities, built from notification intents and observed from a stored list, and
 * applyRedirection turns each one into a page switch, a fullscreen fragment, a player queue or
 * song downloads. What the back button, the main menu and the player panel do depends on three
 * pieces of shared state: the fragment back stack, the fullscreenFragments list, and the recorded
 * panel state with its drag height in dp. It binds to MusicService for playback callbacks. Between
 * onResume and onPause it listens for sync broadcasts that refresh every registered song list and
 * can bring up the rating dialog.
 */
package com.ralrivel.monkingmeapp.old.app;

import android.Manifest;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.andrognito.flashbar.Flashbar;
import com.andrognito.flashbar.anim.FlashAnim;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ironsource.mediationsdk.IronSource;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.ralrivel.monkingmeapp.ApplicationClass;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.apiservice.old.API;
import com.ralrivel.monkingmeapp.apiservice.old.GetRequest;
import com.ralrivel.monkingmeapp.apiservice.old.PostRequest;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;
import com.ralrivel.monkingmeapp.features.auth.source.providers.AuthProvider;
import com.ralrivel.monkingmeapp.managers.RedirectionManager;
import com.ralrivel.monkingmeapp.managers.tracking.TrackingManager;
import com.ralrivel.monkingmeapp.model.old.RedirectionEntity;
import com.ralrivel.monkingmeapp.model.old.UserModel;
import com.ralrivel.monkingmeapp.model.old.UserStatusModel;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.SeeAuthorsDialogFragment;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.SongsListViewContent;
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenAlbum;
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenPlaylist;
import com.ralrivel.monkingmeapp.old.app.fullScreens.addSongToPlaylist.AddSongToPlaylistFragment;
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.AdUnits;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.FullscreenArtist;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenCardInput;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenPaymentFinished;
import com.ralrivel.monkingmeapp.old.app.musicPlayer.LikeManagement;
import com.ralrivel.monkingmeapp.old.app.profile.GuestProfile;
import com.ralrivel.monkingmeapp.old.app.profile.Profile;
import com.ralrivel.monkingmeapp.old.libraries.FragmentPagerAdapter;
import com.ralrivel.monkingmeapp.old.extra.PixelsDpsConverter;
import com.ralrivel.monkingmeapp.old.extra.StorageUtil;
import com.ralrivel.monkingmeapp.old.extra.SynchronizationManager;
import com.ralrivel.monkingmeapp.old.extra.Utils;
import com.ralrivel.monkingmeapp.old.libraries.SwipeableViewPager;
import com.ralrivel.monkingmeapp.old.musicManager.MusicManagerStorageUtil;
import com.ralrivel.monkingmeapp.old.musicManager.MusicService;
import com.ralrivel.monkingmeapp.old.retention.RatingDialogA;
import com.ralrivel.monkingmeapp.old.retention.RatingDialogB;
import com.ralrivel.monkingmeapp.old.synchronizedSongs.DownloadSongsService;
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SongMethods;
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedService;
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedServiceStaticMethods;
import com.ralrivel.monkingmeapp.old.synchronizedSongs.UploadSongsService;
import com.ralrivel.monkingmeapp.old.viewmodels.LoggedUserViewModel;
import com.ralrivel.monkingmeapp.repo.old.AlbumRepository;
import com.ralrivel.monkingmeapp.repo.old.HashtagRepository;
import com.ralrivel.monkingmeapp.repo.old.MerchaRepository_Legacy;
import com.ralrivel.monkingmeapp.repo.old.ProfileRepository;
import com.ralrivel.monkingmeapp.repo.old.QuestRepository;
import com.ralrivel.monkingmeapp.repo.old.RedirectionRepository;
import com.ralrivel.monkingmeapp.repo.old.RewardRepository;
import com.ralrivel.monkingmeapp.repo.old.SongRepository;
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;
import com.ralrivel.monkingmeapp.singletons.SessionInfo;
import com.ralrivel.monkingmeapp.ui.ads.abstractions.BaseAdScreen;
import com.ralrivel.monkingmeapp.ui.bananas.BananasFragment;
import com.ralrivel.monkingmeapp.ui.collection.MyCollectionFragment;
import com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.offline.OfflineSongsFragment;
import com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.saved.SavedSongsFragment;
import com.ralrivel.monkingmeapp.ui.explore.ExploreFragment;
import com.ralrivel.monkingmeapp.ui.forYou.ForYouFragment;
import com.ralrivel.monkingmeapp.ui.hashtag.HashtagFragment;
import com.ralrivel.monkingmeapp.ui.musicPlayer.fullPlayer.FullPlayerFragment;
import com.ralrivel.monkingmeapp.ui.musicPlayer.miniPlayer.MiniPlayerFragment;
import com.ralrivel.monkingmeapp.ui.playlist.PlaylistFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

/**
 * Implements PanelSlideListener so the main menu can follow the panel's slide and state changes,
 * and ServiceCallbacks so MusicService can show, hide or expand the player through this activity.
 * Its public getters and fullscreen methods expose the pager, the panel, the music service and
 * like handling to other code.
 */
public class MainActivity extends KotlinCompatibleMainActivity implements SlidingUpPanelLayout.PanelSlideListener, ServiceCallbacks {
    private static String TAG = "PMM-MAc";
    private ApplicationClass applicationClass;
    private MainActivity activity;
    private SwipeableViewPager mainViewPager;
    private FrameLayout rootView;
    private SmartTabLayout appMainMenu;
    private Space mainMenuContainerSpace;
    private RelativeLayout fullScreenFragmentRelativeLayout;
    /**
     * Fullscreen fragments in the order they were opened, kept alongside the fragment back stack,
     * with the last element taken as the top screen. It stays null until the first fullscreen
     * opens. Pops remove only its last element, and removeAllFullscreens replaces it with an empty
     * list.
     */
    private ArrayList<Fragment> fullscreenFragments = null;
    private SlidingUpPanelLayout mainActivitySlidingUpPanelLayout;
    private Space miniPlayerSpace;
    /**
     * Number of main tabs. The icon loops, the offscreen page limit and the daily-reward badge
     * index (mainMenuTabsNum - 1) all rely on it matching the four pager pages, the four icon
     * cases and the four content descriptions.
     */
    private int mainMenuTabsNum = 4;
    private RelativeLayout smallMusicPlayerFragment;
    private MiniPlayerFragment miniPlayerFragment;
    private RelativeLayout bigMusicPlayerFragment;
    private FullPlayerFragment fullPlayerFragment;
    /**
     * True while the panel is expanded. It is written only in onPanelStateChanged: EXPANDED sets
     * it, and COLLAPSED or HIDDEN clear it.
     */
    private boolean isBigMusicPlayer = false;
    public LoggedUserViewModel vmLoggedUser;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppDatabase appDatabase;
    @Inject
    public SongRepository songRepository;
    @Inject
    public QuestRepository questRepository;
    @Inject
    public RewardRepository rewardRepository;
    @Inject
    public ProfileRepository profileRepository;
    @Inject
    public MerchaRepository_Legacy merchaRepositoryLegacy;
    @Inject
    AlbumRepository albumRepository;
    @Inject
    HashtagRepository hashtagRepository;
    @Inject
    RedirectionRepository redirectionRepo;

    @Override
    public View getRootView(){
        return  rootView;
    }

    /**Music Service**/
    private LikeManagement likeManagement;
    /**
     * Support fragment manager shared by the player fragments, the pager adapter and the
     * fullscreen back stack. Its back-stack count drives whether the fullscreen container and main
     * menu are shown.
     */
    private FragmentManager fragmentManager;
    private MusicService musicService;
    /**
     * True from onServiceConnected until unbinding or disconnection. unbindService throws
     * IllegalArgumentException for a connection that is not bound, so both unbind paths check this
     * flag first.
     */
    boolean musicServiceBound = false;
    /**
     * Becomes true after the first connection. On every later reconnection it makes
     * onServiceConnected refresh all song lists through serviceAlreadyBounded.
     */
    boolean musicServiceBoundedBefore  =false;

    /**Notifiers**/
    private MySynchronizedServiceReceiver synchronizedServiceReceiver;
    /**
     * Latest state reported by a PROCESS_UPDATE_SYNCHRONIZED_SERVICE_STATE broadcast, exposed
     * through getSynchronizedServiceState. It stays NoAction until the first such broadcast
     * arrives.
     */
    private SynchronizedService.State synchronizedServiceState = SynchronizedService.State.NoAction;
    /**
     * Song lists refreshed by notifyDataChanged. Entries arrive through addSongListViewContent;
     * this class only ever adds to the list.
     */
    private ArrayList<SongsListViewContent> songsListViewContentsRegister;
    /**
     * Panel height in dp used while the player is not hidden: 101 while the main menu is visible,
     * 45 after hideMainMenu shrinks it. setMusicPlayerPanelState converts it to pixels each time
     * it applies a state.
     */
    private int defaultSlidingUpPanelDragViewHeight = 101;

    /**
     * Panel state as last requested or reported, returned by getMusicPlayerPanelState instead of
     * querying the layout. It starts HIDDEN to match the state onCreate applies.
     */
    public SlidingUpPanelLayout.PanelState lastPanelState = SlidingUpPanelLayout.PanelState.HIDDEN;
    private SlidingUpPanelLayout.PanelState curretPanelState;

    @Inject
    FirebaseRemoteConfig firebaseRemoteConfig;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    UserStatusRepository userStatusRepository;

    /**Rating**/
    private RatingDialogA ratingDialogA;
    private RatingDialogB ratingDialogB;

    /**No played song**/
    private MMDialogClosingApp mmDialogClosingApp;
    /**
     * Playlist or hashtag JSON shown by the no-played-song dialog. It is filled asynchronously by
     * requestPlaylist or requestHashtag and stays null until one of them succeeds, in which case
     * back press sends the app to the background instead.
     */
    private JSONObject elementForDialogNoPlayedSong;

    private SeeAuthorsDialogFragment seeAuthorsDialogFragment;

    /**
     * Order matters here: the layout must be set and the view fields bound before the pager, the
     * player fragments and the panel state are touched. fragmentManager must be assigned before
     * initMusicPlayer and prepareViewPagerAndMenu use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG,"Creating MainActivity");

        //Bind views
        setContentView(R.layout.main_activity);
        // The application object is told about creation, resume and pause;
        // newFullscreenFragmentMain later asks it whether the activity is visible before opening
        // anything.
        applicationClass = (ApplicationClass) getApplication();
        applicationClass.activityCreated();
        activity = this;
        api.updateLanguage();
        // Created before any list can register, because notifyDataChanged, run from onResume and
        // from broadcasts, iterates this list.
        songsListViewContentsRegister = new ArrayList<>();

        /**Fragment Manager**/
        fragmentManager = getSupportFragmentManager();
        // Binds every view field that the later steps in onCreate read.
        inflateViews();

        /**Likes**/
        likeManagement = new LikeManagement(this);

        /**View pager**/
        prepareViewPagerAndMenu();

        /**Music Service**/
        initMusicPlayer();
        // The panel starts hidden with zero height. It becomes visible later through showPlayer,
        // expandPlayer, a page change while a song plays, or a PLAYER redirection.
        setMusicPlayerPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);

        /**SlidingUpPanelLayout**/
        setPanelSlideListenerListeners();

        /**Deep link**/
        Intent intent = getIntent();
        // A launching intent that has an action is replayed through onNewIntent after 3000 ms, so
        // a notification redirection delivered at cold start is parsed the same way as one
        // delivered to a running activity.
        if(intent.getAction()!=null){
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onNewIntent(intent);
                }
            }, 3000);
        }

        // The version request starts early. Its dialog is shown only if the activity is still
        // running when the response arrives.
        checkVersionCode();

        // Sends SynchronizedService the command to initialise its synced and unsynced song state.
        // The service receives the command in the action extra, not as the intent action.
        Intent syncIntent = new Intent(this, SynchronizedService.class);
        syncIntent.putExtra("action", "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.INIT_SYNCED_UNSYNCED");
        this.startService(syncIntent);

        /**Sync manager**/
        Intent initSyncManagerIntent = new Intent(this, SynchronizationManager.class);
        // Starts SynchronizationManager. Its error broadcasts are shown by
        // syncManagerBroadcastReceiver while the activity is resumed.
        startService(initSyncManagerIntent);

        // Init VM
        vmLoggedUser = ViewModelProviders.of(this, viewModelFactory).get(LoggedUserViewModel.class);
        // init must run before getLoggedUser is read. Each non-null user that is emitted reloads
        // the content for the no-played-song dialog, so the playlist or hashtag follows the hour
        // of the latest emission.
        vmLoggedUser.init();
        if (vmLoggedUser.getLoggedUser() != null) {
            vmLoggedUser.getLoggedUser().observe(this, userModel -> {
                if (userModel != null) {
                    loadHashtagOrPlaylistForDialogNoPlayedSong(userModel);
                }
            });
        }

        // Ad units are set up with this activity and released again by AdUnits.deinit in
        // onDestroy.
        AdUnits.INSTANCE.init(activity);

        AuthProvider.Companion.init(this);

        // Each emitted list of pending redirections goes to manageRedirections, which applies its
        // first entry and deletes it.
        getViewModel().getRedirections().observe(this, redirectionEntities -> manageRedirections(redirectionEntities));

        /* Dynamic link */
        TrackingManager.INSTANCE.getDynamicLink().observe(this, dynamicLink -> {
            // Every dynamic-link emission asks the tracking manager to handle whatever link is
            // pending, using this activity as context.
            TrackingManager.INSTANCE.trackPendingDynamicLink(this);
        });

        listenForNotifiers();
    }

    /**
     * Applies only the head of the list, then deletes it through the repository so it is not
     * applied again from storage. An empty list does nothing beyond the log line.
     */
    private void manageRedirections(List<RedirectionEntity> redirectionEntities) {
        Log.d("pmm", "Apply redir: manage with size: " + redirectionEntities.size());
        if(!redirectionEntities.isEmpty()) {
            //DO redirection
            RedirectionEntity redirectionEntity = redirectionEntities.get(0);
            applyRedirection(redirectionEntity);
            //Remove redirection
            redirectionRepo.deleteEntityAsync(redirectionEntity);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "onStart");
    }

    /**
     * Initialize MusicService.
     * If we have sleeping Miniplayer or Bigplayer because user has clicked this, the fragment are in the fragment manager.
     * If we run for first time, we initialize them here and put it in the fragment manager.
     */
    public void initMusicPlayer(){
        /**--- MiniPlayerFragment ---**/
        if (fragmentManager.findFragmentByTag(MiniPlayerFragment.class.getName())!=null){
            // Player fragments are looked up by a tag equal to their class name. After a
            // recreation, fragments already restored by the fragment manager are reused instead of
            // being added a second time.
            miniPlayerFragment = (MiniPlayerFragment) fragmentManager.findFragmentByTag(MiniPlayerFragment.class.getName());
        }else{
            miniPlayerFragment = new MiniPlayerFragment();
            // A new fragment goes into its container under the class-name tag that the lookup
            // above depends on, without adding a back-stack entry for it.
            replaceFragment(smallMusicPlayerFragment.getId(), miniPlayerFragment, MiniPlayerFragment.class.getName(), false, false);
        }
        /**--- FullPlayerFragment---**/
        if (fragmentManager.findFragmentByTag(FullPlayerFragment.class.getName())!=null){
            fullPlayerFragment = (FullPlayerFragment) fragmentManager.findFragmentByTag(FullPlayerFragment.class.getName());
        }else{
            fullPlayerFragment = new FullPlayerFragment();
            replaceFragment(bigMusicPlayerFragment.getId(), fullPlayerFragment, FullPlayerFragment.class.getName(), false, false);
        }
    }

    /**
     * LifeCycleEvent.
     * This is called when an user tap on a notification or click inside a deep link
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, "onNewIntent");
        // setIntent makes getIntent return this latest intent from now on.
        setIntent(intent);
        applicationClass.activityCreated();
        if(intent!=null) {
            if (intent.getAction() != null) {
                Log.i(TAG,"onNewIntent "+intent.getAction());
                // Only notification intents that carry an intent_redirection extra are handled,
                // and not while an ad fullscreen is on top. In that case the extra stays on the
                // intent untouched.
                if (intent.getAction().equals(API.IntentProvenience.NOTIFICATION.id)){
                    if (intent.hasExtra("intent_redirection") && !(getActualFullscreenFragment() instanceof BaseAdScreen)) {
                        try {
                            // The extra is JSON. For a page redirect, the elements array is
                            // replaced by the ids returned after saving those entities in the
                            // repository that matches subpage; for example, subpage ALBUM stores
                            // them through albumRepository. Any other subpage value keeps the
                            // elements as they were sent.
                            JSONObject rJSON = new JSONObject(intent.getStringExtra("intent_redirection"));
                            RedirectionManager redirectManager = new RedirectionManager();
                            // Is a page redirect
                            if(rJSON.has("subpage") && rJSON.has("elements")) {
                                switch (rJSON.getString("subpage")) {
                                    case "ARTIST":
                                        rJSON.put("elements", redirectManager.saveEntitiesAndGetIds(rJSON.getJSONArray("elements"), artistRepository));
                                        break;
                                    case "ALBUM":
                                        rJSON.put("elements", redirectManager.saveEntitiesAndGetIds(rJSON.getJSONArray("elements"), albumRepository));
                                        break;
                                    case "PLAYLIST":
                                        rJSON.put("elements", redirectManager.saveEntitiesAndGetIds(rJSON.getJSONArray("elements"), playlistRepository));
                                        break;
                                    case "HASHTAG":
                                        rJSON.put("elements", redirectManager.saveEntitiesAndGetIds(rJSON.getJSONArray("elements"), hashtagRepository));
                                        break;
                                }
                                // Is an action redirect
                            } else if (rJSON.has("action") && rJSON.has("actionTargets")) {
                                switch (rJSON.getString("action")) {
                                    case "DOWNLOAD_SONG":
                                        //TODO: Complete new section
                                    case "SYNC_SONG":
                                        //TODO: Complete new section
                                }
                            }
                            // The possibly rewritten JSON is stored as a redirection entity
                            // whether or not it matched a page or action branch. Malformed JSON
                            // jumps to the catch and nothing is saved.
                            redirectManager.saveRedirection(rJSON, redirectionRepo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Removed even after a JSONException, so a later pass over this same
                        // intent finds no extra to parse.
                        intent.removeExtra("intent_redirection");
                    }
                } else if (intent.getAction().equals(API.IntentProvenience.DEEP_LINKING.id)){
                    //TODO: get deep link information
                }
            }
        }
    }

    private void performDeepLinkingAction(int type, String id){
        Log.d(TAG,"performDeepLinkingAction");
        if (type == 0){
            Log.d(TAG,"performDeepLinkingAction: Song -> "+id);
            //TODO: get song with this id
            //TODO: play song
        }
    }

    /**
     * Page navigation runs only when the redirection names a page and the pager exists. The action
     * key is handled afterwards on its own, so one entity can both navigate and start downloads.
     */
    private void applyRedirection(RedirectionEntity redirection) {
        Log.d("pmm", "Apply redir: called");
        if(redirection.getPage() != null && getMainAppPager() != null) {
            // Open fullscreens are cleared first so the target page or the new fullscreen does not
            // end up underneath them.
            if (fullScreenFragmentRelativeLayout.getVisibility() == View.VISIBLE && fragmentManager.getBackStackEntryCount() > 0) {
                removeAllFullscreens();
            }
            // An expanded player is collapsed through onBackPressed, whose first branch for that
            // state collapses the panel.
            if (getMusicPlayerPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                onBackPressed();
            }
            Log.d("pmm", "Apply redir: starting");
            switch (redirection.getPage()) {
                case FOR_YOU:
                    // Pager indices follow the adapter order built in prepareViewPagerAndMenu: 0
                    // ForYouFragment, 1 ExploreFragment, 2 MyCollectionFragment, 3
                    // BananasFragment.
                    getMainAppPager().setCurrentItem(0);
                    // The fullscreen opens 500 ms after the page switch, posted on the main
                    // looper, and only if a subpage is set. A page with no subpage just selects
                    // the tab.
                    new Handler().postDelayed(() -> {
                        if (redirection.getSubPage() != null) {
                            Log.d("pmm", "Apply redir: subpage");
                            switch (redirection.getSubPage()) {
                                case ALBUM:
                                    if (!redirection.getElements().isEmpty()) {
                                        String id = redirection.getElements().get(0);
                                        Fragment fragment;
                                        try {
                                            // Numeric ids use the Integer factory and anything
                                            // else uses the String one. For example, "42" opens
                                            // album 42 by number, while "a42" throws
                                            // NumberFormatException and is passed on as text. The
                                            // same rule applies to playlists.
                                            Integer intId = Integer.parseInt(id);
                                            fragment = FullscreenAlbum.Companion.newInstance(intId);
                                        } catch (NumberFormatException nfe) {
                                            fragment = FullscreenAlbum.Companion.newInstance(id);
                                        }
                                        newFullscreenFragment(fragment);
                                    }
                                    break;
                                case PLAYLIST:
                                    Log.d("pmm", "Apply redir: playlist");
                                    if (!redirection.getElements().isEmpty()) {
                                        String id = redirection.getElements().get(0);
                                        Fragment fragment;
                                        try {
                                            Integer intId = Integer.parseInt(id);
                                            fragment = PlaylistFragment.Companion.newInstance(intId);
                                        } catch (NumberFormatException nfe) {
                                            fragment = PlaylistFragment.Companion.newInstance(id);
                                        }
                                        newFullscreenFragment(fragment);
                                    }
                                    break;
                                case ARTIST:
                                    if (!redirection.getElements().isEmpty()) {
                                        // Artist tab index: MUSIC opens page 1, MERCHA opens page
                                        // 2, and no tab or any other tab opens page 0. Only the
                                        // first element is used.
                                        Integer page = 0;
                                        if (redirection.getTab() != null) {
                                            switch (redirection.getTab()) {
                                                case MUSIC:
                                                    page = 1;
                                                    break;
                                                case MERCHA:
                                                    page = 2;
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                        newFullscreenFragment(FullscreenArtist.Companion.newInstance(redirection.getElements().get(0), page));
                                    }
                                    break;
                                case HASHTAG:
                                    if (!redirection.getElements().isEmpty()) {
                                        newFullscreenFragment(HashtagFragment.Companion.newInstance(redirection.getElements().get(0)));
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }, 500);
                    break;
                case EXPLORE:
                    // Explore repeats the For You subpage handling after selecting page 1.
                    getMainAppPager().setCurrentItem(1);
                    new Handler().postDelayed(() -> {
                        if (redirection.getSubPage() != null) {
                            switch (redirection.getSubPage()) {
                                case ALBUM:
                                    if (!redirection.getElements().isEmpty()) {
                                        String id = redirection.getElements().get(0);
                                        Fragment fragment;
                                        try {
                                            Integer intId = Integer.parseInt(id);
                                            fragment = FullscreenAlbum.Companion.newInstance(intId);
                                        } catch (NumberFormatException nfe) {
                                            fragment = FullscreenAlbum.Companion.newInstance(id);
                                        }
                                        newFullscreenFragment(fragment);
                                    }
                                    break;
                                case PLAYLIST:
                                    if (!redirection.getElements().isEmpty()) {
                                        String id = redirection.getElements().get(0);
                                        Fragment fragment;
                                        try {
                                            Integer intId = Integer.parseInt(id);
                                            fragment = PlaylistFragment.Companion.newInstance(intId);
                                        } catch (NumberFormatException nfe) {
                                            fragment = PlaylistFragment.Companion.newInstance(id);
                                        }
                                        newFullscreenFragment(fragment);
                                    }
                                    break;
                                case ARTIST:
                                    if (!redirection.getElements().isEmpty()) {
                                        Integer page = 0;
                                        if (redirection.getTab() != null) {
                                            switch (redirection.getTab()) {
                                                case MUSIC:
                                                    page = 1;
                                                    break;
                                                case MERCHA:
                                                    page = 2;
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }

                                        newFullscreenFragment(FullscreenArtist.Companion.newInstance(redirection.getElements().get(0), page));
                                    }
                                    break;
                                case HASHTAG:
                                    if (!redirection.getElements().isEmpty()) {
                                        newFullscreenFragment(HashtagFragment.Companion.newInstance(redirection.getElements().get(0)));
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }, 500);
                    break;
                case PROFILE:
                    // Profile opens as a fullscreen without changing the pager page. Guest users
                    // get GuestProfile, everyone else gets Profile.
                    newFullscreenFragment(SessionInfo.INSTANCE.isGuestUser() ? GuestProfile.Companion.newInstance() : Profile.Companion.newInstance());
                    break;
                case COLLECTION:
                    getMainAppPager().setCurrentItem(2);
                    if (redirection.getSubPage() != null) {
                        // The collection page is taken from the adapter at position 2 and cast, so
                        // MyCollectionFragment must stay at that index or this cast fails.
                        MyCollectionFragment myCollectionFragment = ((MyCollectionFragment) getPagerAdapter().instantiateItem(mainViewPager, 2));
                        switch (redirection.getSubPage()) {
                            case PLAYLISTS:
                                myCollectionFragment.selectPage(0);
                                // Saved or offline songs open 500 ms after the playlists page is
                                // selected. Any other tab only selects the page.
                                new Handler().postDelayed(() -> {
                                    if (redirection.getTab() != null) {
                                        switch (redirection.getTab()) {
                                            case SAVED_SONGS:
                                                getViewModel().open(new SavedSongsFragment());
                                                break;
                                            case OFFLINE_SONGS:
                                                getViewModel().open(new OfflineSongsFragment());
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }, 500);
                                break;
                            case ARTISTS:
                                myCollectionFragment.selectPage(1);
                                //TODO: select page in the collection artists
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case BANANAS:
                    getMainAppPager().setCurrentItem(3);
                    break;
                case PLAYER:
                    if (!redirection.getElements().isEmpty()) {
                        // Each element is a song JSON. Elements that fail to parse are logged and
                        // left out, so the queue can be shorter than the element list, or even
                        // empty.
                        JSONArray songs = new JSONArray();
                        for (String element : redirection.getElements()) {
                            try {
                                songs.put(new JSONObject(element));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // The queue and a start index of 0 are stored before the LIST command is
                        // sent, so playback starts from the first song that parsed.
                        MusicManagerStorageUtil storage = new MusicManagerStorageUtil(getApplicationContext());
                        storage.storeAudioList(songs);
                        storage.storeAudioIndex(0);
                        Intent music = MusicService.startWithCommand("com.ralrivel.monkingmeapp.old.musicManager.action.LIST",getApplicationContext());
                        // Flag 0 binds without BIND_AUTO_CREATE, so the binding depends on the
                        // service started by the command above. A null intent skips binding but
                        // the panel still expands.
                        if(music!=null) this.bindService(music, musicServiceConnection, 0);
                        setMusicPlayerPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                    }
                    break;
            }
        }
        // DOWNLOAD_SONG and SYNC_SONG share one path: the targets are parsed as song JSON,
        // fullscreens are cleared, and each parsed song is downloaded in order.
        if(redirection.getActionKey() != null) {
            switch (redirection.getActionKey()) {
                case DOWNLOAD_SONG:
                case SYNC_SONG:
                    if (!redirection.getActionTargets().isEmpty()) {
                        JSONArray songs = new JSONArray();
                        for (String element : redirection.getActionTargets()) {
                            try {
                                songs.put(new JSONObject(element));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Fullscreens are removed as soon as targets are present, even if none of
                        // them parsed.
                        removeAllFullscreens();
                        for (int i = 0; i < songs.length(); i++) {
                            try {
                                new SongMethods().downloadServerSong(getMainActivity(), songs.getJSONObject(i));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Inflate correctly all views in the file main_activiy.xml
     */
    private void inflateViews(){
        rootView = (FrameLayout) findViewById(R.id.rootView);
        appMainMenu = (SmartTabLayout) findViewById(R.id.appMainMenu);
        mainMenuContainerSpace = (Space) findViewById(R.id.mainMenuContainerSpace);
        mainViewPager = (SwipeableViewPager) findViewById(R.id.mainViewPager);
        fullScreenFragmentRelativeLayout = (RelativeLayout) findViewById(R.id.fullScreenFragment);
        mainActivitySlidingUpPanelLayout = (SlidingUpPanelLayout) findViewById(R.id.mainActivitySlidingUpPanelLayout);
        smallMusicPlayerFragment = (RelativeLayout) findViewById(R.id.smallMusicPlayerFragment);
        bigMusicPlayerFragment = (RelativeLayout) findViewById(R.id.bigMusicPlayerFragment);
        miniPlayerSpace = (Space) findViewById(R.id.mainActivityContentMiniPlayerSpace);
    }

    /**
     * Prepare resources for showing bottom menu and page view pager
     */
    private void prepareViewPagerAndMenu(){
        /**Menu**/
        appMainMenu.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, final int position, PagerAdapter adapter) {
                // Inflate custom layout and set the icon and/or text
                View tab = LayoutInflater.from(MainActivity.this).inflate(R.layout.main_menu_custom_tab_layout,container, false);
                // Tag each tab with its index to distinguish between them
                tab.setTag("appMainMenu"+position);
                // Content descriptions come from a four-entry array indexed by tab position, so a
                // fifth adapter page would throw ArrayIndexOutOfBoundsException here.
                tab.setContentDescription(getString(new int[] {R.string.title_for_you, R.string.title_explore, R.string.title_my_collection, R.string.title_bananas}[position]));
                return tab;
            }
        });
        /**View Pager**/
        // Monitor page change from other sources
        appMainMenu.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            // On every page change all icons are reset to unselected before the new one is marked.
            // Then, if a song is loaded and the service is not stopped, a panel that is expanded
            // or hidden returns to COLLAPSED, unless an ad fullscreen is on top.
            @Override
            public void onPageSelected(int i) {
                // Set not selected main menu tabs
                for (int j = 0; j < mainMenuTabsNum; j++){
                    setTabNotSelected(j);
                }
                // Set selected main menu tab
                setTabSelected(i);
                if (musicService!=null) {
                    if (musicService.getPlayingSong() != null) {
                        if (musicService.getMState() != MusicService.State.Stopped) {
                            if(getMusicPlayerPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED) {
                                if(!(getActualFullscreenFragment() instanceof BaseAdScreen)) {
                                    Log.d(TAG, "page selected set panel state COLLAPSED");
                                    setMusicPlayerPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                                }
                            }
                        }
                    }
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // With a limit of mainMenuTabsNum (4), the three pages that are not shown stay created
        // while the user switches tabs.
        mainViewPager.setOffscreenPageLimit(mainMenuTabsNum);
        // Set the adapter for view pager
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(fragmentManager, new ArrayList<>(Arrays.asList(
                new ForYouFragment(),
                new ExploreFragment(),
                new MyCollectionFragment(),
                new BananasFragment()
        )), new ArrayList<>());
        // The tab strip is linked after the adapter is set, because it builds one custom tab per
        // adapter page through the provider above.
        mainViewPager.setAdapter(adapter);
        // Set linked the viewpager and tab layout
        appMainMenu.setViewPager(mainViewPager);

        // Set not selected main menu tabs and hide all badges
        for (int i = 0; i < mainMenuTabsNum; i++){
            // Tab views exist only after setViewPager, so icons and badges are initialised after
            // linking. A position beyond the tab count would fail on getTabAt.
            setTabNotSelected(i);
            setBadge(i, false);
        }

        // Set selected the first element of main menu
        mainViewPager.setCurrentItem(0);
        setTabSelected(0);
        // Swiping is disabled, so pages change only through tab taps or setCurrentItem calls.
        mainViewPager.setSwipeable(false);
    }

    /**
     * Change correcly the icon of the tab of CustomLayout
     * @param p tab position to set deselect
     */
    private void setTabNotSelected(int p){
        // Get image view via the reference set earlier
        ImageView img = (ImageView) appMainMenu.getTabAt(p).findViewById(R.id.tabIcon);
        // Change image
        switch (p){
            // Each position maps to its own unselected icon. The cases must stay in the same order
            // as the adapter pages, and any other position throws IllegalStateException.
            case 0:
                img.setImageDrawable(getResources().getDrawable(R.drawable.ic_tab_home_unselected));
                break;
            case 1:
                img.setImageDrawable(getResources().getDrawable(R.drawable.ic_tab_discover_unselected));
                break;
            case 2:
                img.setImageDrawable(getResources().getDrawable(R.drawable.ic_tab_collection_unselected));
                break;
            case 3:
                img.setImageDrawable(getResources().getDrawable(R.drawable.ic_tab_token_unselected));
                break;
            default:
                throw new IllegalStateException("Invalid menu position: " + p);
        }
    }

    /**
     * Change correcly the icon of the tab of CustomLayout
     * @param p tab position to set selected
     */
    private void setTabSelected(int p){
        // Get image view via the reference set earlier
        ImageView img = (ImageView) appMainMenu.getTabAt(p).findViewById(R.id.tabIcon);
        // Change image
        switch (p){
            // The selected icons mirror the unselected cases. onPageSelected relies on both
            // covering every position so that exactly one tab looks selected.
            case 0:
                img.setImageDrawable(getResources().getDrawable(R.drawable.ic_tab_home_selected));
                break;
            case 1:
                img.setImageDrawable(getResources().getDrawable(R.drawable.ic_tab_discover_selected));
                break;
            case 2:
                img.setImageDrawable(getResources().getDrawable(R.drawable.ic_tab_collection_selected));
                break;
            case 3:
                img.setImageDrawable(getResources().getDrawable(R.drawable.ic_tab_token_selected));
                break;
            default:
                throw new IllegalStateException("Invalid menu position: " + p);
        }
    }

    /**
     * Switches the tabBadge view inside tab p between VISIBLE and GONE, so a hidden badge takes no
     * space in the tab.
     */
    private void setBadge(int p, Boolean badge){
        View targetToolTipView = appMainMenu.getTabAt(p).findViewById(R.id.tabBadge);
        if(badge) {
            targetToolTipView.setVisibility(View.VISIBLE);
        } else {
            targetToolTipView.setVisibility(View.GONE);
        }
    }

    /**
     * The badge goes on the last tab, index mainMenuTabsNum - 1 = 3, and is shown while isToday is
     * true.
     */
    @Override
    protected void dailyRewardStateChange(boolean isToday) {
        setBadge(mainMenuTabsNum-1, isToday);
    }

    /**
     * We need extra listeners for SlidingUpPanel
     */
    private void setPanelSlideListenerListeners(){
        // Registers this activity so onPanelSlide and onPanelStateChanged receive the panel's
        // events.
        mainActivitySlidingUpPanelLayout.addPanelSlideListener(this);
    }

    /**
     * Unbind service before stop
     */
    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop");
        // Unbinds on every stop. A later bindService is needed before callbacks flow again, and
        // that reconnection refreshes the lists through serviceAlreadyBounded.
        unbindMusicPlayerService();
    }

    /**
     * Callbacks are cleared before unbinding so the service stops calling into this activity. The
     * flag check makes repeated calls do nothing.
     */
    public void unbindMusicPlayerService(){
        /**MusicService**/
        if (musicServiceBound) {
            Log.d(TAG,"unbind music service");
            musicService.setCallbacks(null); // unregister
            unbindService(musicServiceConnection);
            musicServiceBound = false;
        }
    }

    /**
     * Re-enables the tab strip and each of the four tab views for clicks and activation.
     */
    public void enableTabs(){
        appMainMenu.setEnabled(true);
        for (int j=0;j<mainMenuTabsNum;j++){
            appMainMenu.getTabAt(j).setEnabled(true);
            appMainMenu.getTabAt(j).setClickable(true);
            appMainMenu.getTabAt(j).setActivated(true);
        }
    }

    /**
     * Unbind service before destroy
     */
    @Override
    protected void onDestroy() {
        // Tears down everything the activity started: ad units, playback through the STOP command,
        // pending downloads and uploads through CANCEL_ALL, all of the app's notifications, and
        // the data in StorageUtil.
        super.onDestroy();
        Log.d(TAG,"MainActivity destroyed");
        AdUnits.INSTANCE.deinit();

        /**MusicService**/
        // Stopping MusicService with the STOP action
        MusicService.startWithCommand("com.ralrivel.monkingmeapp.old.musicManager.action.STOP", getApplicationContext());
        // Downloads and uploads are cancelled by sending CANCEL_ALL in the action extra to each
        // service through startService.
        Intent downloadServiceIntent = new Intent(this, DownloadSongsService.class);
        downloadServiceIntent.putExtra("action", "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.CANCEL_ALL");
        this.startService(downloadServiceIntent);
        Intent uploadServiceIntent = new Intent(this, UploadSongsService.class);
        uploadServiceIntent.putExtra("action", "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.CANCEL_ALL");
        this.startService(uploadServiceIntent);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null)
            manager.cancelAll();
        // If the connection is still bound, it is released and the service is also told to stop
        // itself.
        if (musicServiceBound) {
            this.unbindService(musicServiceConnection);
            musicService.stopSelf();
        }
        /**StorageUtil**/
        new StorageUtil(this).clearAll();
        smallMusicPlayerFragment = null;
        bigMusicPlayerFragment = null;
        activity = null;
    }
    /**
     * Service connection to MusicService and interactions
     */
    private ServiceConnection musicServiceConnection = new ServiceConnection() {
        // Separate log tag for the connection, derived from the activity tag.
        private String TAG = MainActivity.TAG+"-SC";
        /**Connect to service**/
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i(TAG,"MusicService service connected (binded)");
            // The binder is cast to MusicService.LocalBinder to reach the MusicService instance
            // directly, which only works when the service runs in this process.
            MusicService.LocalBinder binder = (MusicService.LocalBinder) service;
            musicService = binder.getService();
            // Set our callbacks
            musicService.setCallbacks(MainActivity.this);//register
            musicServiceBound = true;
            // Only reconnections refresh the song lists here. The first connection just sets the
            // flag.
            if(musicServiceBoundedBefore){
                serviceAlreadyBounded();
            }
            musicServiceBoundedBefore = true;
            // With a song loaded, the service redraws the player UI; with none, the panel is
            // hidden.
            if (musicService.getPlayingSong()!=null) {
                musicService.updateMediaPlayerUI();
            }else{
                setMusicPlayerPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            }
            /**LikeManagement**/
            if (likeManagement!=null) likeManagement.updateHearts();
        }
        /**Disconnect from service**/
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i(TAG,"MusicService service disconnected (unbinded)");
            // onServiceDisconnected runs when the service's process goes away, not on
            // unbindService, so both fields are reset here as well.
            musicServiceBound = false;
            musicService = null;
        }
    };

    /**
     * Restore some items from a previous saved state (current controller) when rotate app
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Skipped under tests; otherwise the bound flag is restored from the saved bundle.
        if (!ApplicationClass.IS_TESTING) {
            musicServiceBound = savedInstanceState.getBoolean("serviceStatus");
        }
    }

    /**
     * Save critical items from current controller to use when reload it (rotate for example)
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(savedInstanceState, outPersistentState);
        // Saves the bound flag unless running under tests.
        if (!ApplicationClass.IS_TESTING) {
            savedInstanceState.putBoolean("musicServiceStatus", musicServiceBound);
        }
    }

    public void showMainMenu() {
        Log.d(TAG, "showMainMenu");
        // The menu is restored only when at most one back-stack entry remains. Callers reach this
        // 500 ms after a pop, so one entry is tolerated, while deeper stacks keep the menu hidden
        // and log a warning.
        if (fragmentManager.getBackStackEntryCount() <= 1 && mainActivitySlidingUpPanelLayout != null && appMainMenu != null && mainMenuContainerSpace != null) {
            // Restores the 101 dp height and reapplies the recorded state, because
            // setMusicPlayerPanelState only reads the height when it applies a state.
            defaultSlidingUpPanelDragViewHeight = 101;
            setMusicPlayerPanelState(getMusicPlayerPanelState());
            appMainMenu.setVisibility(View.VISIBLE);
            mainMenuContainerSpace.setVisibility(View.VISIBLE);
        }else{
            Log.w("showMainManu not shown. Are you in a fullscreen?");
        }
    }

    public void hideMainMenu(){
        Log.d(TAG, "hideMainMenu");
        if ( mainActivitySlidingUpPanelLayout != null && appMainMenu != null && mainMenuContainerSpace != null) {
            // With an ad or add-to-playlist fullscreen on top, the panel height is left as it is.
            // Otherwise it shrinks to 45 dp since the menu below it disappears.
            if(!(getActualFullscreenFragment() instanceof BaseAdScreen) && !(getActualFullscreenFragment() instanceof AddSongToPlaylistFragment)) {
                defaultSlidingUpPanelDragViewHeight = 45;
                setMusicPlayerPanelState(getMusicPlayerPanelState());
            }
            appMainMenu.setVisibility(View.GONE);
            mainMenuContainerSpace.setVisibility(View.GONE);
        }else{
            Log.w("hideMainMenu not hidded. Is activity active?");
        }
    }

    /**
     * Show a fragment in the fullscreen container and hide the main menu
     */
    public void newFullscreenFragmentMain(Fragment frag, final boolean withLeftToRightAnimation, String contenxtId) {
        // Nothing happens while the application reports the activity as not visible. Calls made
        // then are dropped, not queued.
        Log.d(TAG, "newFullscreenFragment");
        if(applicationClass.isActivityVisible()) {
            if (fullscreenFragments == null)
                fullscreenFragments = new ArrayList<>();
            fullscreenFragments.add(frag);

            // The tag is the context id when one is given, otherwise a random number string such
            // as "53211.87". manualBack(String) can only pop back to a screen that was opened with
            // a known id.
            replaceFragment(R.id.fullScreenFragment, frag, contenxtId != null ? contenxtId : String.valueOf(Math.random() * 100000d), true, true);
            Utils.hideKeyboard(this);
            // Hiding the menu and showing the container run on the UI thread, after the fragment
            // transaction has been requested.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideMainMenu();
                    fullScreenFragmentRelativeLayout.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Returns the last opened fullscreen, or a new blank Fragment when none is open. Callers'
     * instanceof checks then simply come out false.
     */
    public Fragment getActualFullscreenFragment(){
        if(fullscreenFragments != null && fullscreenFragments.size() > 0) {
            return fullscreenFragments.get(fullscreenFragments.size() - 1);
        }
        return new Fragment();
    }

    /**
     * Uses the back-stack count rather than container visibility, so it stays true during the 500
     * ms before a pop hides the container.
     */
    public boolean isFullScreenVisible(){
        return fragmentManager.getBackStackEntryCount() > 0;
    }

    /**
     * @param frag Fragment to be shown
     */
    public void newFullscreenFragmentWithLeftToRightAnimation(Fragment frag){
        // Passes true for the animation flag and no context id, so the tag is random.
        newFullscreenFragmentMain(frag, true, null);
    }

    /**
     * Same as above, but with a caller-chosen id that later works as a target for
     * manualBack(String).
     */
    public void newFullscreenFragmentWithLeftToRightAnimation(Fragment frag, String id){

        newFullscreenFragmentMain(frag, true, id);
    }

    /**
     * @param frag Fragment to be shown
     */
    public void newFullscreenFragment(Fragment frag){
        // Opens with the animation flag false and a random tag.
        newFullscreenFragmentMain(frag, false, null);
    }

    /**
     * This uses the revealFrameLayout container, over the content and the fullscreen container. There
     * is no check that the activity is visible, and the main menu and fullscreen container are left as
     * they are.
     */
    public void newTopFullScreenFragment(Fragment frag) {
        // Tracked in fullscreenFragments like other fullscreens, so back handling removes it
        // through the same list.
        if(fullscreenFragments == null)
            fullscreenFragments = new ArrayList<>();
        fullscreenFragments.add(frag);
        replaceFragment(R.id.revealFrameLayout, frag, String.valueOf(Math.random()*100000), true, true);
        Utils.hideKeyboard(this);
    }

    public void newFullscreenFragment(Fragment frag, String contenxtId){
        newFullscreenFragmentMain(frag, false, contenxtId);
    }

    /**
     * Lets code that only sees the base class open a fragment as a regular fullscreen.
     */
    @Override
    protected void openFragment(Fragment frag) {
        newFullscreenFragment(frag);
    }

    /**
     * A back request from the base class pops one fullscreen.
     */
    @Override
    protected void goBack() {
        manualBack();
    }

    /**
     * Application manage with device back button (call manualBack method).
     * - Priority 1: If bigMusicPlayerFragment is visible, collapse it
     * - Priority 2: If fullscren frame were a fragment and there are fragments in fragment manager, POP it (the last) and hide fullscreen layout if added 1.
     * - Priority 3: If the first main page is selected, POP from fragment manager.
     * - Priority 4: if there are nothing overlapping, close the app
     */
    @Override
    public void onBackPressed() {
        Log.i(TAG,"Device back button pressed");
        // The whole chain is skipped when the container is visible, the stack is not empty and an
        // ad screen is on top. Back then only hides the keyboard while an ad is showing.
        if (fullScreenFragmentRelativeLayout.getVisibility() != View.VISIBLE || fragmentManager.getBackStackEntryCount()<= 0 || getActualFullscreenFragment() == null || !(getActualFullscreenFragment() instanceof BaseAdScreen)) {
            // Priority 1
            if (getMusicPlayerPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                setMusicPlayerPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            } else if (fullScreenFragmentRelativeLayout.getVisibility() == View.VISIBLE && fragmentManager.getBackStackEntryCount() > 0) {
                // Playlist, card input and payment-finished screens handle back themselves. Any
                // other fullscreen is popped through manualBack.
                if (getActualFullscreenFragment() != null && getActualFullscreenFragment() instanceof FullscreenPlaylist) {
                    ((FullscreenPlaylist) getActualFullscreenFragment()).onBackButtonClicked();
                }else if(getActualFullscreenFragment() != null && getActualFullscreenFragment() instanceof FullscreenCardInput){
                    ((FullscreenCardInput)getActualFullscreenFragment()).onGoBack();
                } else if (getActualFullscreenFragment() != null && getActualFullscreenFragment() instanceof FullscreenPaymentFinished){
                    ((FullscreenPaymentFinished) getActualFullscreenFragment()).onGoBack();
                } else {
                    Log.d(TAG, "manualpopbackstack");
                    manualBack();
                }
                // Priority 3
            } else if (getMainAppPager() != null && getCurrentPage() == 0) {
                // On the first page, back pops instead of leaving the app. With an empty stack
                // that only hides the container again and shows the menu 500 ms later.
                manualBack();
            } else if (!userStatusRepository.getActualUserStatusModel().getHasPlayedSongThisSession()) {
                // Priority 4
                // Show dialog PlaySongDialog if it is not already showing
                if (mmDialogClosingApp == null || mmDialogClosingApp.getDialog() == null || !mmDialogClosingApp.getDialog().isShowing()) {
                    // On another page, with no song played this session, the first back press
                    // shows the play-song dialog. A press while that dialog is still showing sends
                    // the task to the background.
                    showDialogPlaySong();
                } else {
                    // close app
                    Log.d(TAG, "onBackPressed, nothing overlapping close app");
                    moveTaskToBack(true);
                }
            } else {
                // Priority 4
                // close app
                Log.d(TAG, "onBackPressed, nothing overlapping close app");
                // Once a song has been played this session, back on pages 1 to 3 sends the task to
                // the background without finishing the activity.
                moveTaskToBack(true);
            }
        }
        // Runs after every branch, including the skipped ad case.
        Utils.hideKeyboard(this);
    }

    public PagerAdapter getPagerAdapter(){
        return mainViewPager.getAdapter();
    }

    public int getCurrentPage(){
        return mainViewPager.getCurrentItem();
    }

    public ViewPager getMainAppPager(){
        return mainViewPager;
    }

    public void removeAllFullscreens(){
        // Pops every entry inclusively and resets the tracking list to match. The container is
        // hidden 500 ms later, after the asynchronous pop has had time to run.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fullscreenFragments = new ArrayList<>();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked because the activity may have stopped during the delay.
                if (isActivityRunning()) {
                    fullScreenFragmentRelativeLayout.setVisibility(View.GONE);
                    showMainMenu();
                }
            }
        }, 500);
    }

    /**
     * Pop last fragment from fragment manager.
     */
    @Override
    public void manualBack(){
        manualPopBackStack(null);
        Utils.hideKeyboard(this);
    }

    /**
     * Pop fragment manager back to the given entry.
     */
    public void manualBack(String contenxtId){
        // Pops back to the entry tagged with this id. Flag 0 is not inclusive, so that entry stays
        // on the stack.
        manualPopBackStack(contenxtId);
        Utils.hideKeyboard(this);
    }

    /**
     * ID of call must be manual back.
     * @param view ID of call (not needed)
     */
    public void manualBack(View view){
        // Takes a View so it can serve as a layout onClick handler; the view itself is ignored.
        manualBack();
    }

    /*
    * Remove last fragment from Array of Fragments array (of the main fragment, including the param fullScreen). Remember, this should be called only when you call popBackStack directly in fragmentManager.
    * */
    private void removeLastFragmentFromFullscreenFragmentsArray() {
        // Drops the top entry from the tracking list. A null or empty list is left alone.
        if(fullscreenFragments != null && fullscreenFragments.size() > 0) {
            fullscreenFragments.remove(fullscreenFragments.size()-1);
        }
    }

    private void manualPopBackStack(String contenxtId){
        Log.d(TAG, "manualPopBackStack");
        // Only runs while the activity is running. popBackStack is asynchronous, so the counts
        // logged before and after the call are usually the same.
        if (isActivityRunning()) {
            Log.d(TAG, "stack count before pop " + fragmentManager.getBackStackEntryCount());
            if (contenxtId != null) {
                fragmentManager.popBackStack(contenxtId, 0);
            } else {
                fragmentManager.popBackStack();
            }

            // Keeps fullscreenFragments in step with the back stack, whose pop happens later.
            removeLastFragmentFromFullscreenFragmentsArray();
            Log.d(TAG, "stack count after pop " + fragmentManager.getBackStackEntryCount());
            // Since the pop has not run yet, a count of 1 means the last fullscreen is leaving.
            // For example, with one open screen the count is 1 here, and 500 ms later the
            // container is hidden and the menu comes back.
            if (fragmentManager.getBackStackEntryCount() <= 1) { // If user as just 1 fragment in frame will go to 0
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isActivityRunning()) {
                            fullScreenFragmentRelativeLayout.setVisibility(View.GONE); // If user as just 1 fragment in frame will go to 0
                            showMainMenu();
                        }
                    }
                }, 500);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG,"onResume");

        // Marks the activity resumed for the application's visibility checks. IronSource requires
        // its own resume call.
        applicationClass.activityResumed();
        /* Obligatory for ironSource */
        IronSource.onResume(this);

        // Update Hearts
        if (likeManagement!=null) likeManagement.updateHearts();
        // Update UI
        notifyDataChanged(true, true, true, true);

        // A new receiver instance is registered on every resume for PROCESS_FILTER with the
        // default category. That same instance is unregistered in onPause.
        IntentFilter filter = new IntentFilter(MySynchronizedServiceReceiver.PROCESS_FILTER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        synchronizedServiceReceiver = new MySynchronizedServiceReceiver();
        // ContextCompat.registerReceiver's flag, as the framework takes it from API 33 (the androidx.core that
        // has it cannot be linked by aapt here).
        if (android.os.Build.VERSION.SDK_INT >= 33) registerReceiver(synchronizedServiceReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else registerReceiver(synchronizedServiceReceiver, filter);
        // Sync manager errors arrive through LocalBroadcastManager, which delivers only within
        // this process.
        LocalBroadcastManager.getInstance(this).registerReceiver(syncManagerBroadcastReceiver, new IntentFilter(SynchronizationManager.Companion.getSYNC_ERROR_TAG()));
    }

    @Override
    protected void onPause() {
        // Unregistering here mirrors registration in onResume, so broadcasts are handled only
        // while the activity is in front.
        unregisterReceiver(synchronizedServiceReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(syncManagerBroadcastReceiver);
        IronSource.onPause(this);
        applicationClass.activityPaused();
        super.onPause();
        Log.d(TAG,"onPause");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult");
        // Every non-null fragment held by the support manager receives the result, whatever the
        // request code, and then the auth provider does too.
        List<Fragment> fragments = fragmentManager.getFragments();

        if(fragments != null) {
            for(Fragment fragment : fragments) {
                if(fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
        AuthProvider.Companion.onActivityResult(requestCode, resultCode, data);
    }

    private void checkVersionCode() {
            // Fetches app_version. The update dialog appears only when the activity is still
            // running and the response's version is an Integer greater than 297.
            GetRequest checkVersion = new GetRequest(this, "app_version", true) {
                @Override
                public void methodOnSucces(Object response) {
                    if (isActivityRunning() && Utils.objectToJSONObject(response).opt("version") instanceof Integer) {
                        // For {"version": 300} the dialog appears. For {"version": "300"}, opt
                        // returns a String, so the instanceof check fails and nothing is shown.
                        if (Utils.objectToJSONObject(response).opt("version") instanceof Integer && 297 < Integer.parseInt(Utils.objectToJSONObject(response).optString("version"))) {
                            // The left button updates and the right one cancels. Only the left
                            // action is overridden.
                            RalriVelDialog newVersionDialog = RalriVelDialog.newInstance(android.R.drawable.stat_notify_sync, getString(R.string.newVersionTextInfo), getString(R.string.update), getString(R.string.cancel));
                            newVersionDialog.setActions(new RalriVelDialogActions() {
                                @Override
                                public void leftAction(View view) {
                                    // Opens the store listing through a market URI.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ralrivel.monkingmeapp")));
                                }
                            });
                            // Here, is not necessary to use a transaction
                            newVersionDialog.show(getFragmentManager(),"NewVersionDialog");
                        }
                    }
                }
                @Override
                public void methodNoInternet() {
                }
            };
    }


    public SmartTabLayout getAppMainMenu() {
        return appMainMenu;
    }

    public SlidingUpPanelLayout getMainActivitySlidingUpPanelLayout() {
        return mainActivitySlidingUpPanelLayout;
    }

    /**
     * BroadcastReceiver for deal with the message backs
     */
    public class MySynchronizedServiceReceiver extends BroadcastReceiver{
        /**TAG**/
        public static final String TAG = "PMM-MSSR";
        /**InternalProcess action**/
        public static final String PROCESS_FILTER = "com.ralrivel.monkingmeapp.intent.action.PROCESS_FILTER";
        /**Action type**/
        public static final String ACTION = "action";
        /**
         * Values carried in the action extra; onReceive switches on them.
         */
        public static final String PROCESS_UPDATE_SYNCHRONIZED_SERVICE_STATE = "PROCESS_UPDATE_SYNCHRONIZED_SERVICE_STATE";
        public static final String PROCESS_NOTIFY_DATA_CHANGED = "PROCESS_NOTIFY_DATA_CHANGED";
        public static final String PROCESS_DOWNLOAD_SONG_FINISHED = "PROCESS_DOWNLOAD_SONG_FINISHED";
        public static final String PROCESS_UPLOAD_FINISHED = "PROCESS_UPLOAD_FINISHED";
        public static final String PROCESS_UPDATE_MUSIC_FRAGMENT = "PROCESS_UPDATE_MUSIC_FRAGMENT";
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i(TAG,"MySynchronizedServiceReceiver received "+intent.getStringExtra(MySynchronizedServiceReceiver.ACTION));
            try {
                // Unknown actions reach default and are ignored. A JSONException in any branch
                // stops that branch and is only logged.
                switch (intent.getStringExtra(MySynchronizedServiceReceiver.ACTION)){
                    case PROCESS_UPDATE_SYNCHRONIZED_SERVICE_STATE:
                        // Save new state
                        synchronizedServiceState = (SynchronizedService.State) intent.getSerializableExtra("state");
                        break;
                    // Each of the four refresh flags defaults to true when its extra is missing.
                    case PROCESS_NOTIFY_DATA_CHANGED:
                        String songTypeAtributes = "songTypeAtributes";
                        Boolean sAtr = intent.getBooleanExtra(songTypeAtributes , true);
                        String imageViewAtributes = "imageViewAtributes";
                        Boolean iAtr = intent.getBooleanExtra(imageViewAtributes , true);
                        String playingSongAtributes = "playingSongAtributes";
                        Boolean psAtr = intent.getBooleanExtra(playingSongAtributes , true);
                        String pathAtributes = "pathAtributes";
                        Boolean pAtr = intent.getBooleanExtra(pathAtributes , true);
                        notifyDataChanged(sAtr,iAtr,psAtr,pAtr);
                        break;
                    case PROCESS_DOWNLOAD_SONG_FINISHED:
                        // TODO: manage with downloadServiceErrors
                        JSONObject ds = new JSONObject(intent.getStringExtra("song"));
                        if(musicService != null && musicService.getPlayingSong() != null && musicService.getPlayingSong().has("pk")) {
                            musicService.getPlayingSong().getInt("pk");
                            ds.getInt("pk");
                        }
                        notifyDataChanged(true,true,true,true);
                        // Change song type in repo
                        new Thread(() -> {
                            // The repository update runs on a new thread, keeping the database
                            // work off the main thread.
                            try {
                                songRepository.updateSongType(ds.getInt("pk"));
                            } catch (JSONException e) { e.printStackTrace(); }
                        }).start();
                        // Each finished download may bring up the rating dialog; showRatingDialog
                        // decides from the synced song count.
                        showRatingDialog();
                        break;
                    // When the upload matches the playing song by mid, its name, authors and
                    // description are copied into the playing song JSON, and the service then
                    // refreshes the title, the author and its listeners.
                    case PROCESS_UPLOAD_FINISHED:
                        // TODO: manage in UploadSongsErrors
                        JSONObject us = new JSONObject(intent.getStringExtra("song"));

                        // Update songs from activity UI
                        if(musicService != null && musicService.getPlayingSong() != null && musicService.getPlayingSong().has("mid") && musicService.getPlayingSong().getInt("mid") == us.getInt("mid")) {
                            musicService.getPlayingSong().put("name", us.getString("name"));
                            musicService.getPlayingSong().put("authors", us.getJSONArray("authors"));
                            musicService.getPlayingSong().put("description", us.getString("description"));
                            musicService.setNewTitleAuthor();
                            musicService.notifyPlayingSongChanged();
                        }
                        notifyDataChanged(true, true, true, true);
                        break;
                    case PROCESS_UPDATE_MUSIC_FRAGMENT:
                        //Just update to be sure music fragment is updated
                        notifyDataChanged(true,true,true,true);
                        break;
                    default:
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Refreshes the lists only while the connection is bound.
     */
    private void serviceAlreadyBounded(){
        if (musicServiceBound) {
            notifyDataChanged(true, true, true, true);
        }
    }

    /**
     * Update ALL information related with currente playing song or playlist song loaded, also update like button.
     * URI (path), type, localCover
     */
    public void notifyDataChanged(boolean songType,boolean imageView, boolean playingSong, boolean musicPath){
        Log.d(TAG,"notifyDataChanged");
        // Passes the four flags to every registered list, with false as the extra argument. Null
        // entries are logged and skipped so the remaining lists still refresh.
        if (songsListViewContentsRegister!=null){
            for (int i=0; i<songsListViewContentsRegister.size(); i++){
                if (songsListViewContentsRegister.get(i)!=null)
                    //TODO check why is null here (maybe because device back?)
                    songsListViewContentsRegister.get(i).notifyDataChanged(songType,imageView,playingSong,musicPath, false);
                else
                    Log.e(TAG,"songsListViewContentsRegister.get(i) "+i+" is null");
            }
        }else{
            Log.e(TAG,"songsListViewContentsRegister is null");
        }
    }

    /**
     * A registered list receives every later notifyDataChanged. Duplicates are not checked, so
     * registering twice refreshes that list twice.
     */
    public void addSongListViewContent(SongsListViewContent songsListViewContent){
        songsListViewContentsRegister.add(songsListViewContent);
    }

    public ArrayList<SongsListViewContent> getSongsListViewContentsRegister(){
        return songsListViewContentsRegister;
    }

    public ServiceConnection getMusicServiceConnection(){
        return musicServiceConnection;
    }

    /**
     * Null until the first connection and again after a disconnect, so callers must check it.
     */
    public MusicService getMusicService(){
        return musicService;
    }

    public LikeManagement getLikeManagement(){
        return likeManagement;
    }

    public void showRatingDialog(){
        if(!ApplicationClass.IS_TESTING) {
            // Requires all of these: not running under tests, the user still allowing the dialog,
            // and no ad fullscreen on top.
            if (userStatusRepository.getActualUserStatusModel().getShowAgainRatingDialog() && !(getActualFullscreenFragment() != null && getActualFullscreenFragment() instanceof BaseAdScreen)) {
                JSONArray syncedSongs = SynchronizedServiceStaticMethods.getAllSyncedSongs(this);
                int con = syncedSongs.length();
                // The dialog is shown only for an odd number of synced songs: 1, 3 or 5 can show
                // it, 2 or 4 cannot.
                if (con % 2 == 1) {
                    int rating_experiment = -1;
                    // Maps the remote config value to a variant: variant_A to 0, variant_B to 1,
                    // None to 2. Any other value leaves -1, which matches no case, so like None no
                    // dialog is shown.
                    switch (firebaseRemoteConfig.getString("rating_experiment")) {
                        case "variant_A":
                            rating_experiment = 0;
                            break;
                        case "variant_B":
                            rating_experiment = 1;
                            break;
                        case "None":
                            rating_experiment = 2;
                            break;
                    }
                    switch (rating_experiment) {
                        case 0:
                            // A variant's dialog is not created again while an earlier instance is
                            // still showing.
                            if (ratingDialogA == null || ratingDialogA.getDialog() == null || !ratingDialogA.getDialog().isShowing()) {
                                ratingDialogA = new RatingDialogA();
                                ratingDialogA.show(getSupportFragmentManager(), "Rating Dialog A");
                            }
                            break;
                        case 1:
                            if (ratingDialogB == null || ratingDialogB.getDialog() == null || !ratingDialogB.getDialog().isShowing()) {
                                ratingDialogB = new RatingDialogB();
                                ratingDialogB.show(getSupportFragmentManager(), "Rating Dialog B");
                            }
                            break;
                        case 2:
                            // Don't do nothing.
                            break;
                    }
                }
            }
        }
    }

    public SynchronizedService.State getSynchronizedServiceState() {
        return synchronizedServiceState;
    }

    private int getRelativeLeft(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getLeft();
        else
            return myView.getLeft() + getRelativeLeft((View) myView.getParent());
    }

    private int getRelativeTop(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getTop();
        else
            return myView.getTop() + getRelativeTop((View) myView.getParent());
    }

    private int getRelativeBottom(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getBottom();
        else
            return myView.getBottom() + getRelativeBottom((View) myView.getParent());
    }

    /**
     * Acts only when the playing item is an advert. Returns true when it handled one and false
     * otherwise.
     */
    public boolean openAdvertIfNecesary(){
        if(getMusicService() != null && getMusicService().isAdvert()){
            Log.d(TAG,"openAdvert");
            // Open link to advert
            String link = null;
            // A missing link is logged and leaves link null. A null or empty link opens nothing,
            // but the conversion is still reported.
            try {
                link = getMusicService().getPlayingSong().getString("link");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if(link != null && !link.equals("")){
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
            // Add counter
            String route = "tangazo/streaming/" + getMusicService().getPlayingSong().optInt("pk") + "/convert";
            // The POST route uses the advert's pk; for example, pk 17 gives
            // tangazo/streaming/17/convert, and optInt yields 0 when pk is absent. Both outcomes
            // are ignored.
            PostRequest addAdvertStas = new PostRequest(this, route, new JSONObject(), true) {
                @Override
                public void methodOnSucces(Object response) {
                    // NOOP
                }
                @Override
                public void methodNoInternet() {
                    // NOOP
                }
            };
            return true;
        }
        return false;
    }

    public void showRealPermission(){
        Log.d("showRealPermission");
        // Dexter checks WRITE_EXTERNAL_STORAGE and reports the outcome to
        // dialogPermissionListener.
        Dexter.withActivity(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(dialogPermissionListener).check();
    }

    /**
     * A denial shows an explanatory toast. A rationale request goes straight on to the system
     * prompt without showing an explanation first.
     */
    private PermissionListener dialogPermissionListener = new PermissionListener() {
        @Override
        public void onPermissionGranted(PermissionGrantedResponse response) {
            Log.i("Permission was granted by user");
        }
        @Override
        public void onPermissionDenied(PermissionDeniedResponse response) {
            Log.e("Permission was denied by user");
            onPermissionCanceledShowToast();
        }
        @Override
        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
            Log.d("onPermissionRationaleShouldBeShown");
            token.continuePermissionRequest(); //Continue asking permission.
        }
    };

    //TODO: check if is the best place.
    public void onPermissionCanceledShowToast() {
        Toast.makeText(this, getString(R.string.readExternalStoragePermissionExplanationIfNotGranted), Toast.LENGTH_LONG).show();
    }

    public SeeAuthorsDialogFragment getSeeAuthorsDialogFragment() {
        return seeAuthorsDialogFragment;
    }

    public void setSeeAuthorsDialogFragment(SeeAuthorsDialogFragment seeAuthorsDialogFragment) {
        this.seeAuthorsDialogFragment = seeAuthorsDialogFragment;
    }

    public UserModel getActualUserModel(){
        return userRepositoryLegacy.getActualUserModel();
    }

    public LoggedUserViewModel geLoggedUserViewModel() {
        return vmLoggedUser;
    }

    public UserStatusModel getActualUserStatusModel(){
        return userStatusRepository.getActualUserStatusModel();
    }

    private final BroadcastReceiver syncManagerBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String errorMessage = intent.getStringExtra("errorMessage");
            // Only non-empty messages are shown: a red Flashbar at the top for 1500 ms, entering
            // with a 200 ms overshoot, and dismissable by swiping.
            if (errorMessage != null && !errorMessage.isEmpty()) {
                    new Flashbar.Builder(getMainActivity())
                            .gravity(Flashbar.Gravity.TOP)
                            .message(errorMessage)
                            .icon(R.drawable.ic_playlist_error)
                            .iconColorFilterRes(R.color.white)
                            .showIcon(0.8f)
                            .messageColorRes(R.color.white)
                            .backgroundColorRes(R.color.red_soft)
                            .enableSwipeToDismiss()
                            .duration(1500)
                            .enterAnimation(FlashAnim
                                    .with(getMainActivity())
                                    .animateBar()
                                    .duration(200)
                                    .overshoot()).show();
                }
            }
    };

    private void showDialogPlaySong() {
        Log.d(TAG,"showDialogPlaySong");
        // If no playlist or hashtag has been fetched yet, the app goes to the background instead
        // of showing the dialog.
        if(elementForDialogNoPlayedSong != null) {
            mmDialogClosingApp = MMDialogClosingApp.newInstance(elementForDialogNoPlayedSong);
            mmDialogClosingApp.show(getSupportFragmentManager(), "PlaySongDialog");
            // Recorded in the user status repository so the rest of the session knows the dialog
            // was shown.
            userStatusRepository.setDialogPlaySongShownThisSession(true);
        } else {
            Log.e(TAG,"loadHashtagOrPlaylistForDialogNoPlayedSong is null");
            moveTaskToBack(true);
        }
    }

    public void loadHashtagOrPlaylistForDialogNoPlayedSong(UserModel userModel) {
        Log.d(TAG, "loadHashtagOrPlaylistForDialogNoPlayedSong");
        Calendar now = Calendar.getInstance();
        // "kk" is hour-in-day from 1 to 24, so midnight reads as 24 and 1 AM as 1.
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("kk");
        Integer hour = Integer.valueOf(simpleDateformat.format(now.getTime()));
        // Hours 6-8, 9-13, 18-19, 20-21 and 22-24 each request one fixed playlist. Hours 1-5 and
        // 14-17 fall to default, which requests the first liked hashtag, or nothing when none are
        // liked, leaving any earlier result in place. For example, at 15:30 the hour is 15, so the
        // hashtag path runs.
        switch (hour) {
            //6AM to 9AM
            case 6:
            case 7:
            case 8:
                requestPlaylist(2160);
                break;
            // 9AM to 1PM
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                requestPlaylist(1245);
                break;
            // 6PM to 8PM
            case 18:
            case 19:
                requestPlaylist(2162);
                break;
            // 8PM to 10PM
            case 20:
            case 21:
                requestPlaylist(2330);
                break;
            // 10PM to 12AM
            case 22:
            case 23:
            case 24:
                requestPlaylist(1265);
                break;
            default:
                if(userModel.getLikedHashtags().size() > 0) {
                    requestHashtag(userModel.getLikedHashtags().get(0).getName());
                }
        }
    }

    private void requestPlaylist(int day) {
        // Requests playlist/<id>. On success the response replaces the dialog content; without
        // internet the previous content stays.
        GetRequest requestPlaylist = new GetRequest(this, "playlist/" + day, false) {
            @Override
            public void methodOnSucces(Object response) {
                elementForDialogNoPlayedSong = Utils.objectToJSONObject(response);
            }
            @Override
            public void methodNoInternet() {
                // NOOP
            }
        };
    }

    private void requestHashtag(String hashtag) {
        // Only spaces are percent-encoded: "chill out" becomes the path v2/hashtag/chill%20out/.
        String url = hashtag.replace(" ","%20");
        GetRequest requestHashtag = new GetRequest(this, "v2/hashtag/" + url + "/", false) {
            @Override
            public void methodOnSucces(Object response) {
                elementForDialogNoPlayedSong = Utils.objectToJSONObject(response);
            }
            @Override
            public void methodNoInternet() {
                // NOOP
            }
        };
    }

    /**
     * Collapse player panel if it is not visible
     */
    @Override
    public void showPlayer() {
        // Collapses the panel only from states other than COLLAPSED or EXPANDED, such as HIDDEN,
        // so an expanded player stays expanded.
        SlidingUpPanelLayout.PanelState mpps = getMusicPlayerPanelState();
        if (mpps == SlidingUpPanelLayout.PanelState.COLLAPSED || mpps == SlidingUpPanelLayout.PanelState.EXPANDED) {
            // NO-OP
        } else {
            setMusicPlayerPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    /**
     * Hide player
     */
    @Override
    public void hidePlayer() {
        // Called by MusicService through ServiceCallbacks; this takes the HIDDEN path of
        // setMusicPlayerPanelState, which also zeroes the panel height.
        setMusicPlayerPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
    }

    /**
     * Expand player
     */
    @Override
    public void expandPlayer() {
        // Called through ServiceCallbacks; the panel height is reapplied from the current drag
        // height before expanding.
        setMusicPlayerPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    public void setMusicPlayerPanelState(SlidingUpPanelLayout.PanelState mpps){
        // Null is ignored. Any other state is recorded first, so getMusicPlayerPanelState reports
        // it even while the layout is still moving.
        if(mpps != null) {
            // Save state
            lastPanelState = mpps;
            Log.d(TAG,"setMusicPlayerPanelState "+mpps.toString());
            // HIDDEN also removes the spacer under the content and sets the panel height to 0, so
            // the content uses the full height.
            if(mpps == SlidingUpPanelLayout.PanelState.HIDDEN && miniPlayerSpace != null) {
                Log.d(TAG,"setMusicPlayerPanelState setted to HIDDEN (this can be forced)");
                mainActivitySlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                miniPlayerSpace.setVisibility(View.GONE);
                mainActivitySlidingUpPanelLayout.setPanelHeight(0);
            } else {
                Log.d(TAG, "default size: " + defaultSlidingUpPanelDragViewHeight);
                // Other states use the current drag height converted from dp, for example 101 dp
                // with the menu or 45 dp without it, and show the spacer.
                mainActivitySlidingUpPanelLayout.setPanelHeight(PixelsDpsConverter.dpToPx(defaultSlidingUpPanelDragViewHeight));
                miniPlayerSpace.setVisibility(View.VISIBLE);
                mainActivitySlidingUpPanelLayout.setPanelState(mpps);
            }
        }
    }

    /**
     * Returns the recorded state, not the layout's live state. A HIDDEN reported by the layout
     * itself does not update it.
     */
    public SlidingUpPanelLayout.PanelState getMusicPlayerPanelState(){
        return lastPanelState;
    }

    public Boolean getMusicPlayerPanelStateEnabled(){
        return mainActivitySlidingUpPanelLayout.isTouchEnabled();
    }

    public SlidingUpPanelLayout getMusicPlayerPanel(){
        return mainActivitySlidingUpPanelLayout;
    }

    /**
     * Offsets outside 0 to 1, below the collapsed position, leave the menu where it is.
     */
    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        //if sliding up panel is not hidden
        if(slideOffset >= 0 && slideOffset <= 1.0f){
            //control the mainMenuLayout position
            int h = Math.round(getBaseContext().getResources().getDimension(R.dimen.size_height_main_menu));
            RelativeLayout.LayoutParams nlp = new RelativeLayout.LayoutParams(appMainMenu.getWidth(), h);
            // The menu's top margin grows with the offset, pushing the menu down as the player
            // opens. With a 56 px menu, offset 0.5 gives a 28 px margin and full expansion gives
            // 56 px.
            nlp.setMargins(0, (int)(h*slideOffset), 0, 0);
            appMainMenu.setLayoutParams(nlp);
        }
    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        // Expanded and collapsed states reported by the layout are copied into lastPanelState, so
        // drags by the user keep getMusicPlayerPanelState accurate. Hidden only clears
        // isBigMusicPlayer.
        if(newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            Log.d(TAG,"onPanelExpanded (setMusicPlayerPanelState was called?)");
            lastPanelState = SlidingUpPanelLayout.PanelState.EXPANDED;
            isBigMusicPlayer = true;
        }
        if(newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            Log.d(TAG,"onPanelCollapsed (setMusicPlayerPanelState was called?)");
            lastPanelState = SlidingUpPanelLayout.PanelState.COLLAPSED;
            isBigMusicPlayer = false;
        }
        if(newState == SlidingUpPanelLayout.PanelState.HIDDEN) {
            Log.d(TAG,"onPanelCollapsed (setMusicPlayerPanelState was called?)");
            isBigMusicPlayer = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns this activity for code typed against the base class.
     */
    @Override
    public MainActivity getMainActivity() {
        return this;
    }
}
