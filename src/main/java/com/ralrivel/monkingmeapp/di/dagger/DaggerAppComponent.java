/*
 * Builds the app's dependency graph with Dagger and injects activities, services, fragments,
 * dialogs, view holders and helper classes from it. The Builder takes the Application and creates
 * the three modules. The constructor then runs initialize, which assigns the provider fields in
 * dependency order so that each factory captures providers that already exist. Scoped providers
 * keep one object per component, while the view-model and injector-factory providers make new
 * objects. MainActivity and SignActivity add their own fragment and dialog factories to the
 * class-keyed injector map of the nine root activities and services.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralrivel.monkingmeapp.ApplicationClass;
import com.ralrivel.monkingmeapp.ApplicationClass_MembersInjector;
import com.ralrivel.monkingmeapp.apiservice.old.API;
import com.ralrivel.monkingmeapp.apiservice.old.GeneralRequests;
import com.ralrivel.monkingmeapp.apiservice.old.GeneralRequests_MembersInjector;
import com.ralrivel.monkingmeapp.apiservice.old.GetRequest;
import com.ralrivel.monkingmeapp.apiservice.old.GetRequest_MembersInjector;
import com.ralrivel.monkingmeapp.apiservice.old.PostRequest;
import com.ralrivel.monkingmeapp.apiservice.old.PostRequestFile;
import com.ralrivel.monkingmeapp.apiservice.old.PostRequestFile_MembersInjector;
import com.ralrivel.monkingmeapp.apiservice.old.PostRequest_MembersInjector;
import com.ralrivel.monkingmeapp.apiservice.old.Request;
import com.ralrivel.monkingmeapp.apiservice.old.Request_Legacy;
import com.ralrivel.monkingmeapp.apiservice.old.Request_Legacy_MembersInjector;
import com.ralrivel.monkingmeapp.apiservice.old.Request_MembersInjector;
import com.ralrivel.monkingmeapp.apiservice.old.SyncGetRequest;
import com.ralrivel.monkingmeapp.apiservice.old.SyncGetRequest_MembersInjector;
import com.ralrivel.monkingmeapp.apiservice.old.SyncPostRequest;
import com.ralrivel.monkingmeapp.apiservice.old.SyncPostRequest_MembersInjector;
import com.ralrivel.monkingmeapp.database.list.ArtistListDAO;
import com.ralrivel.monkingmeapp.database.old.AddressUserDAO;
import com.ralrivel.monkingmeapp.database.old.AlbumDAO;
import com.ralrivel.monkingmeapp.database.old.ArtistDAO;
import com.ralrivel.monkingmeapp.database.old.HashtagDAO;
import com.ralrivel.monkingmeapp.database.old.MerchaATCDAO;
import com.ralrivel.monkingmeapp.database.old.MerchaDAO;
import com.ralrivel.monkingmeapp.database.old.MerchaDAO_Legacy;
import com.ralrivel.monkingmeapp.database.old.PagingRequestDAO;
import com.ralrivel.monkingmeapp.database.old.PlaylistDAO;
import com.ralrivel.monkingmeapp.database.old.ProfileDAO;
import com.ralrivel.monkingmeapp.database.old.QuestDAO;
import com.ralrivel.monkingmeapp.database.old.RedirectionDAO;
import com.ralrivel.monkingmeapp.database.old.RewardDAO;
import com.ralrivel.monkingmeapp.database.old.SongDAO;
import com.ralrivel.monkingmeapp.database.old.SyncRequestDAO;
import com.ralrivel.monkingmeapp.database.old.UserDAOLegacy;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;
import com.ralrivel.monkingmeapp.listing.old.viewholders.AlbumGridViewHolder;
import com.ralrivel.monkingmeapp.listing.old.viewholders.ArtistGridViewHolder;
import com.ralrivel.monkingmeapp.listing.old.viewholders.HashtagListViewHolder;
import com.ralrivel.monkingmeapp.listing.old.viewholders.MerchaGridViewHolder;
import com.ralrivel.monkingmeapp.listing.old.viewholders.PlaylistGridViewHolder;
import com.ralrivel.monkingmeapp.listing.old.viewholders.PlaylistListViewHolder;
import com.ralrivel.monkingmeapp.listing.old.viewholders.SongListViewHolder;
import com.ralrivel.monkingmeapp.listing.old.viewholders.support.BaseViewHolder_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.MMDialogClosingApp;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.MainActivity_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.AlbumGridViewContent;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.ArtistGridViewContent;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.ArtistListViewContent;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.MainAbsListViewContent;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.MainAbsListViewContent_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.MainOptions;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.MainRecyclerViewAdapter;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.MainRecyclerViewAdapter_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.MerchaGridViewContent;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.PlaylistsListViewContent;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.SeeAuthorsDialogFragment;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.SeeAuthorsDialogFragment_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.SongsListViewContent;
import com.ralrivel.monkingmeapp.old.app.dialogs.CreatePlaylistDialog;
import com.ralrivel.monkingmeapp.old.app.dialogs.CreatePlaylistDialog_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.dialogs.LikeArtistDialog;
import com.ralrivel.monkingmeapp.old.app.dialogs.LikeArtistDialog_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenAlbum;
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenAlbum_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenBasicList;
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenPlaylist;
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenPlaylist_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenSongs;
import com.ralrivel.monkingmeapp.old.app.fullScreens.MainFullScreenFragment;
import com.ralrivel.monkingmeapp.old.app.fullScreens.Uploader;
import com.ralrivel.monkingmeapp.old.app.fullScreens.Uploader_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.ArtistAdActivity;
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.ArtistAdActivity_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.RalriVelAdActivity;
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.RalriVelAdActivity_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.FullscreenArtist;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.FullscreenArtist_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Mercha.ArtistMercha;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Mercha.ArtistMercha_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.AlbumsViewHolder;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.AlbumsViewHolder_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.AllAlbums;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.AllAlbums_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.AllSingles;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.AllSingles_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.ArtistMusic;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.ArtistMusic_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.SinglesViewHolder;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.SinglesViewHolder_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.AllSongs;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.AllSongs_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.ArtistOverview;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.ArtistPlaylistsViewHolder;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.ArtistPlaylistsViewHolder_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.InformationViewHolder;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.InformationViewHolder_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.LatestReleaseViewHolder;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.LatestReleaseViewHolder_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.TopSongsViewHolder;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.TopSongsViewHolder_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenBasket;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenBasket_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenCardInput;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenCardInput_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenMerchaExtern;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenMerchaIntern;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenMerchaParent;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenMerchaParent_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenShipping;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenShipping_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.playlist.DisplayContentFragment;
import com.ralrivel.monkingmeapp.old.app.fullScreens.playlist.DisplayContentFragment_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.playlist.EditContentFragment;
import com.ralrivel.monkingmeapp.old.app.fullScreens.playlist.EditContentFragment_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.playlist.FullscreenPlaylistMain;
import com.ralrivel.monkingmeapp.old.app.fullScreens.playlist.FullscreenPlaylistMain_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.music.sections.LikedArtists;
import com.ralrivel.monkingmeapp.old.app.music.sections.LikedArtists_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.music.sections.PersonalPlaylists;
import com.ralrivel.monkingmeapp.old.app.music.sections.PersonalPlaylists_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.profile.ChangePasswordDialog;
import com.ralrivel.monkingmeapp.old.app.profile.ChangePasswordDialog_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.profile.GuestProfile;
import com.ralrivel.monkingmeapp.old.app.profile.Profile;
import com.ralrivel.monkingmeapp.old.app.profile.Profile_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.profile.SelectLanguageFragment;
import com.ralrivel.monkingmeapp.old.app.profile.SelectLanguageFragment_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.profile.sections.AccountSettings;
import com.ralrivel.monkingmeapp.old.app.profile.sections.AccountSettings_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.search.Search;
import com.ralrivel.monkingmeapp.old.app.search.SearchSongsFullscreen;
import com.ralrivel.monkingmeapp.old.app.search.SearchSongsFullscreen_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.search.Search_MembersInjector;
import com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.LanguageManager;
import com.ralrivel.monkingmeapp.old.extra.NetworkUtil;
import com.ralrivel.monkingmeapp.old.extra.PermissionsDialog;
import com.ralrivel.monkingmeapp.old.extra.StorageUtil;
import com.ralrivel.monkingmeapp.old.extra.SynchronizationManager;
import com.ralrivel.monkingmeapp.old.extra.SynchronizationManager_MembersInjector;
import com.ralrivel.monkingmeapp.old.launch.ForgotPasswordDialog;
import com.ralrivel.monkingmeapp.old.launch.ForgotPasswordDialog_MembersInjector;
import com.ralrivel.monkingmeapp.old.launch.Launcher;
import com.ralrivel.monkingmeapp.old.launch.Launcher_MembersInjector;
import com.ralrivel.monkingmeapp.old.launch.OpenSignInUpFragment;
import com.ralrivel.monkingmeapp.old.launch.OpenSignInUpFragment_MembersInjector;
import com.ralrivel.monkingmeapp.old.launch.SignActivity;
import com.ralrivel.monkingmeapp.old.launch.SignInFragment;
import com.ralrivel.monkingmeapp.old.launch.SignInFragment_MembersInjector;
import com.ralrivel.monkingmeapp.old.launch.SignUpFragment;
import com.ralrivel.monkingmeapp.old.launch.SignUpFragment_MembersInjector;
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMAppCompatActivity;
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMAppCompatActivity_MembersInjector;
import com.ralrivel.monkingmeapp.old.musicManager.MusicService;
import com.ralrivel.monkingmeapp.old.musicManager.MusicService_MembersInjector;
import com.ralrivel.monkingmeapp.old.musicManager.MyExoPlayer;
import com.ralrivel.monkingmeapp.old.musicManager.MyExoPlayer_MembersInjector;
import com.ralrivel.monkingmeapp.old.notifications.AppLifecycleTracker;
import com.ralrivel.monkingmeapp.old.notifications.AppLifecycleTracker_MembersInjector;
import com.ralrivel.monkingmeapp.old.notifications.LocalNotificationManager;
import com.ralrivel.monkingmeapp.old.notifications.LocalNotificationReceiver_Legacy;
import com.ralrivel.monkingmeapp.old.notifications.LocalNotificationReceiver_Legacy_MembersInjector;
import com.ralrivel.monkingmeapp.old.relations.albumPagingRequest.AlbumEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.albumPagingRequest.AlbumEntityPagingRequestRelationRepository;
import com.ralrivel.monkingmeapp.old.relations.artistPagingRequest.ArtistEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.artistPagingRequest.ArtistEntityPagingRequestRelationRepository;
import com.ralrivel.monkingmeapp.old.relations.hashtagPagingRequest.HashtagEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.hashtagPagingRequest.HashtagEntityPagingRequestRelationRepository;
import com.ralrivel.monkingmeapp.old.relations.merchaPagingRequest.MerchaEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.merchaPagingRequest.MerchaEntityPagingRequestRelationRepository;
import com.ralrivel.monkingmeapp.old.relations.playlistPagingRequest.PlaylistEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.playlistPagingRequest.PlaylistEntityPagingRequestRelationRepository;
import com.ralrivel.monkingmeapp.old.relations.questPagingRequest.QuestEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.questPagingRequest.QuestEntityPagingRequestRelationRepository;
import com.ralrivel.monkingmeapp.old.relations.rewardPagingRequest.RewardEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.rewardPagingRequest.RewardEntityPagingRequestRelationRepository;
import com.ralrivel.monkingmeapp.old.relations.songPagingRequest.SongEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.songPagingRequest.SongEntityPagingRequestRelationRepository;
import com.ralrivel.monkingmeapp.old.retention.RatingDialogA;
import com.ralrivel.monkingmeapp.old.retention.RatingDialogB;
import com.ralrivel.monkingmeapp.old.retention.RatingDialogFeedback;
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedService;
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedService_MembersInjector;
import com.ralrivel.monkingmeapp.old.viewmodels.AccountSettingsViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.AccountSettingsViewModel_Factory;
import com.ralrivel.monkingmeapp.old.viewmodels.BananasViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.BananasViewModel_Factory;
import com.ralrivel.monkingmeapp.old.viewmodels.BasketViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.BasketViewModel_Factory;
import com.ralrivel.monkingmeapp.old.viewmodels.CreatePlaylistDialogViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.CreatePlaylistDialogViewModel_Factory;
import com.ralrivel.monkingmeapp.old.viewmodels.ForgotPasswordDialogViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.ForgotPasswordDialogViewModel_Factory;
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenAlbumViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenAlbumViewModel_Factory;
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenArtistViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenArtistViewModel_Factory;
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenMerchaViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenMerchaViewModel_Factory;
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenPlaylistViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenPlaylistViewModel_Factory;
import com.ralrivel.monkingmeapp.old.viewmodels.LikeArtistDialogViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.LikeArtistDialogViewModel_Factory;
import com.ralrivel.monkingmeapp.old.viewmodels.LikedArtistsViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.LikedArtistsViewModel_Factory;
import com.ralrivel.monkingmeapp.old.viewmodels.LoggedUserViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.LoggedUserViewModel_Factory;
import com.ralrivel.monkingmeapp.old.viewmodels.MerchaViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.MerchaViewModel_Factory;
import com.ralrivel.monkingmeapp.old.viewmodels.PersonalPlaylistsViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.PersonalPlaylistsViewModel_Factory;
import com.ralrivel.monkingmeapp.old.viewmodels.ProfileViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.ProfileViewModel_Factory;
import com.ralrivel.monkingmeapp.old.viewmodels.SearchOldViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.SearchOldViewModel_Factory;
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellAlbumGridViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellAlbumGridViewModel_Factory;
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellGridArtistViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellGridArtistViewModel_Factory;
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellHashtagListViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellHashtagListViewModel_Factory;
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellMerchaGridViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellMerchaGridViewModel_Factory;
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellPlaylistGridViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellPlaylistGridViewModel_Factory;
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellPlaylistListViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellPlaylistListViewModel_Factory;
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellSongListViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellSongListViewModel_Factory;
import com.ralrivel.monkingmeapp.repo.old.AddressUserRepository;
import com.ralrivel.monkingmeapp.repo.old.AlbumRepository;
import com.ralrivel.monkingmeapp.repo.old.ArtistRepository;
import com.ralrivel.monkingmeapp.repo.old.HashtagRepository;
import com.ralrivel.monkingmeapp.repo.old.MerchaATCRepository;
import com.ralrivel.monkingmeapp.repo.old.MerchaRepository;
import com.ralrivel.monkingmeapp.repo.old.MerchaRepository_Legacy;
import com.ralrivel.monkingmeapp.repo.old.PagingRequestRepository;
import com.ralrivel.monkingmeapp.repo.old.PaymentRepository;
import com.ralrivel.monkingmeapp.repo.old.PlaylistRepository;
import com.ralrivel.monkingmeapp.repo.old.ProfileRepository;
import com.ralrivel.monkingmeapp.repo.old.QuestRepository;
import com.ralrivel.monkingmeapp.repo.old.RedirectionRepository;
import com.ralrivel.monkingmeapp.repo.old.RewardRepository;
import com.ralrivel.monkingmeapp.repo.old.SongRepository;
import com.ralrivel.monkingmeapp.repo.old.SyncRequestRepository;
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy;
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Generated component that wires the app's dependencies.
 *
 * Object graph for the app. Providers wrapped in DoubleCheck hold one lazily created instance for
 * the life of this component, and every get() returns that instance. The other providers build a
 * new object on each get(). Every field is assigned once, in initialize.
 *
 * Root component for the app graph. The subcomponent classes below are inner (non-static) classes,
 * so every activity injection reads this component's provider fields rather than holding its own.
 *
 * Root component. It owns the injector factories for activities and services. Nested subcomponents
 * combine these with their own fragment-level factories into a single class-to-factory map.
 *
 * Declared final, so the wiring set up by its inner classes cannot be altered by subclassing the
 * component.
 *
 * Dagger AppComponent implementation. The subcomponents for the main activity and its screens
 * inject their dependencies from the component's providers.
 *
 * Root component that owns one Provider per shared dependency. The inner subcomponent classes are
 * non-static, so they read these fields through DaggerAppComponent.this. Each provider must
 * therefore be assigned before any screen is injected, or its get() call throws a
 * NullPointerException.
 *
 * Component that hands the shared providers below to the per-screen subcomponents in
 * MainActivitySubcomponentImpl. Every injector reads these fields at the moment inject runs, not
 * when a subcomponent is built. So they must be assigned before the first fragment or dialog is
 * injected. A provider that is still null at that point fails with a NullPointerException inside
 * inject.
 *
 * Root component for the app. It holds one provider per app-wide binding and one per screen or
 * service injector factory. Each activity, service, fragment and dialog below is injected through
 * a small subcomponent created per instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Scoped. Read from the one AppDatabase in providesRoomDatabaseProvider, and used only as the
   * first input of the album repository.
   */
  private Provider<AlbumDAO> providesAlbumDAOProvider;

  /**
   * Scoped, so one database exists per component. It is assigned inside the nested statement that
   * opens the data wiring in initialize. Every DAO provider depends on it, and each
   * paging-relation repository also takes it directly. MainActivity, Profile and both sign-in and
   * sign-up fragments receive the instance itself.
   */
  private Provider<AppDatabase> providesRoomDatabaseProvider;

  /**
   * Built from the album DAO, the Context, the album paging-relation repository and the shared
   * paging-request repository. It feeds four view models (FullscreenAlbum, FullscreenArtist,
   * CellAlbumGrid, SearchOld), MainRecyclerViewAdapter and MainActivity.
   */
  private Provider<AlbumRepository> providesAlbumRepositoryProvider;

  /**
   * Scoped song DAO. Only the song repository takes it.
   */
  private Provider<SongDAO> providesSongDAOProvider;

  /**
   * Built from the song DAO, the Context and the song paging-relation repository. It goes to the
   * FullscreenArtist, SearchOld and CellSongList view models, both ad activities and MainActivity.
   */
  private Provider<SongRepository> providesSongRepositoryProvider;

  /**
   * Scoped artist DAO. It is the first of the two DAOs that the artist repository takes.
   */
  private Provider<ArtistDAO> providesArtistDAOProvider;

  /**
   * Built from the artist DAO, the artist-list DAO, the Context, the artist paging-relation
   * repository and the sync-request repository. Five view models read it: FullscreenArtist,
   * LikedArtists, LikeArtistDialog, CellGridArtist and SearchOld. So do SynchronizationManager and
   * the activities injected through MMAppCompatActivity_MembersInjector.
   */
  private Provider<ArtistRepository> providesArtistRepositoryProvider;

  /**
   * Scoped DAO for the non-legacy merchandise chain. It is separate from
   * providesMerchaDAO_LegacyProvider, which has its own database accessor.
   */
  private Provider<MerchaDAO> providesMerchaDAOProvider;

  /**
   * Non-legacy merchandise repository, read by MerchaViewModel and CellMerchaGridViewModel.
   * FullscreenMercha and Basket view models use the legacy repository instead.
   */
  private Provider<MerchaRepository> providesMerchaRepositoryProvider;

  /**
   * Scoped playlist DAO. Only the playlist repository reads it.
   */
  private Provider<PlaylistDAO> providesPlaylistDAOProvider;

  /**
   * Built from the playlist DAO, the Context, the playlist paging-relation repository and the
   * sync-request repository. Five view models read it, plus SynchronizationManager and the three
   * MMAppCompatActivity-style injections.
   */
  private Provider<PlaylistRepository> providesPlaylistRepositoryProvider;

  /**
   * Built from the Context alone. In this class only ApplicationClass receives it.
   */
  private Provider<StorageUtil> providesStorageUtilProvider;

  /**
   * Holds the UserDAOLegacy even though the field name drops the suffix. It is the outermost
   * assignment of the nested statement in initialize, so it is the first data provider created.
   */
  private Provider<UserDAOLegacy> providesUserDAOProvider;

  /**
   * Built from the Context, the user DAO and the user status repository. The notification,
   * address, payment and profile repositories take it, as do the Basket and LoggedUser view
   * models, the application, the three services' injections and the activities.
   */
  private Provider<UserRepositoryLegacy> providesUserRepositoryProvider;

  /**
   * The module builds it without any other provider, so it can exist before the Context. The API,
   * the notification manager, MusicService, MainActivity and Launcher all read this one scoped
   * instance.
   */
  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  /**
   * Scoped quest DAO. The quest repository is its only consumer.
   */
  private Provider<QuestDAO> providesQuestDAOProvider;

  /**
   * Built from the quest DAO, the Context and the quest paging-relation repository. The profile
   * repository, BananasViewModel and MainActivity read it.
   */
  private Provider<QuestRepository> providesQuestRepositoryProvider;

  /**
   * Quest paging-relation DAO, taken from the database like every relation DAO here.
   */
  private Provider<QuestEntityPagingRequestRelationDAO> providesQuestPagingRequestDAOProvider;

  /**
   * Combines the quest relation DAO, the shared paging-request repository and the database. Only
   * the quest repository takes it.
   */
  private Provider<QuestEntityPagingRequestRelationRepository> providesQuestPagingRequestRepositoryProvider;

  /**
   * Scoped reward DAO, read only by the reward repository.
   */
  private Provider<RewardDAO> providesRewardDAOProvider;

  /**
   * Built from the reward DAO, the Context and the reward paging-relation repository. The profile
   * repository, BananasViewModel, MusicService and MainActivity read it.
   */
  private Provider<RewardRepository> providesRewardRepositoryProvider;

  /**
   * Reward paging-relation DAO, from the database.
   */
  private Provider<RewardEntityPagingRequestRelationDAO> providesRewardPagingRequestDAOProvider;

  /**
   * Combines the reward relation DAO, the shared paging-request repository and the database for
   * the reward repository.
   */
  private Provider<RewardEntityPagingRequestRelationRepository> providesRewardPagingRequestRepositoryProvider;

  /**
   * Second DAO the artist repository needs, next to the artist DAO. Nothing else in this class
   * reads it.
   */
  private Provider<ArtistListDAO> providesArtistListDAOProvider;

  /**
   * Built from the Context. The address repository reads it as its last input, MainActivity reads
   * it, and each list-content fragment reads it through MainAbsListViewContent_MembersInjector.
   */
  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  /**
   * Scoped profile DAO. The profile repository is its only consumer.
   */
  private Provider<ProfileDAO> providesProfileDAOProvider;

  /**
   * Has seven inputs, the most of any repository here. Four view models read it (Profile,
   * AccountSettings, Bananas, ForgotPasswordDialog), along with SynchronizationManager and
   * MainActivity.
   */
  private Provider<ProfileRepository> providesProfileRepositoryProvider;

  /**
   * Unscoped: each get() builds a new SearchOldViewModel from the artist, album, hashtag and song
   * repositories.
   */
  private Provider<SearchOldViewModel> searchOldViewModelProvider;

  /**
   * Scoped sync-request DAO, read only by its repository.
   */
  private Provider<SyncRequestDAO> providesSyncRequestDAOProvider;

  /**
   * One instance shared by the playlist, artist and profile repositories and by
   * SynchronizationManager.
   */
  private Provider<SyncRequestRepository> providesSyncRequestRepositoryProvider;

  /**
   * Scoped address DAO for the address repository.
   */
  private Provider<AddressUserDAO> providesUserAddressDAOProvider;

  /**
   * Built from the Context, the address DAO, the user repository and shared preferences. Only
   * BasketViewModel reads it.
   */
  private Provider<AddressUserRepository> providesUserAddressRepositoryProvider;

  /**
   * Built from the Context and the API. It is injected widely: into the user repository, the
   * notification manager and receiver, GeneralRequests, MusicService, Profile, AccountSettings,
   * FullscreenPlaylist and every activity built on MMAppCompatActivity.
   */
  private Provider<UserStatusRepository> providesUserStatusRepositoryProvider;

  /**
   * Holds the class-to-provider map of the 23 view models. The single ViewModelFactory is built
   * from it.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Scoped. Every activity, fragment, dialog and view holder that takes a view-model factory
   * receives this same object.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Unscoped BasketViewModel provider, reached only through the view-model map.
   */
  private Provider<BasketViewModel> basketViewModelProvider;

  /**
   * Unscoped view model built from the user and user status repositories.
   */
  private Provider<LoggedUserViewModel> loggedUserViewModelProvider;

  /**
   * Unscoped. Its inputs are the Application itself and the profile repository.
   */
  private Provider<ForgotPasswordDialogViewModel> forgotPasswordDialogViewModelProvider;

  /**
   * Not scoped: each get() returns a new LauncherSubcomponentFactory. This provider and the five
   * below are values in the root injector map.
   */
  private Provider<BuildersModule_ContributeLauncherActivity.LauncherSubcomponent.Factory> launcherSubcomponentFactoryProvider;

  /**
   * Provider of the SignActivity factory. Each subcomponent it yields adds four fragment and
   * dialog factories of its own.
   */
  private Provider<BuildersModule_ContributeSignActivity.SignActivitySubcomponent.Factory> signActivitySubcomponentFactoryProvider;

  /**
   * Provider of the MainActivity factory. Each subcomponent it yields sets up 49 fragment and
   * dialog factory providers.
   */
  private Provider<BuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  /**
   * Serves MMAppCompatActivity only when that exact class is injected. MainActivity and
   * SignActivity have keys of their own.
   */
  private Provider<BuildersModule_ContributeMMAppCompatActivity.MMAppCompatActivitySubcomponent.Factory> mMAppCompatActivitySubcomponentFactoryProvider;

  /**
   * Provider of the RalriVelAdActivity factory.
   */
  private Provider<BuildersModule_ContributeRalriVelAdActivity.RalriVelAdActivitySubcomponent.Factory> ralriVelAdActivitySubcomponentFactoryProvider;

  /**
   * Provider of the ArtistAdActivity factory.
   */
  private Provider<BuildersModule_ContributeArtistAdActivity.ArtistAdActivitySubcomponent.Factory> artistAdActivitySubcomponentFactoryProvider;

  /**
   * Album paging-relation DAO, taken from the database.
   */
  private Provider<AlbumEntityPagingRequestRelationDAO> providesAlbumPagingRequestDAOProvider;

  /**
   * Combines the album relation DAO, the shared paging-request repository and the database. It is
   * the third input of the album repository.
   */
  private Provider<AlbumEntityPagingRequestRelationRepository> providesAlbumPagingRequestRepositoryProvider;

  /**
   * Artist paging-relation DAO, taken from the database.
   */
  private Provider<ArtistEntityPagingRequestRelationDAO> providesArtistPagingRequestDAOProvider;

  /**
   * Artist paging-relation repository, with the same three inputs as the other relation
   * repositories.
   */
  private Provider<ArtistEntityPagingRequestRelationRepository> providesArtistPagingRequestRepositoryProvider;

  /**
   * Scoped hashtag DAO, read only by the hashtag repository.
   */
  private Provider<HashtagDAO> providesHashtagDAOProvider;

  /**
   * Built from the hashtag DAO, the Context and the hashtag relation repository.
   * CellHashtagListViewModel, SearchOldViewModel and MainActivity read it.
   */
  private Provider<HashtagRepository> providesHashtagRepositoryProvider;

  /**
   * Hashtag paging-relation DAO, taken from the database.
   */
  private Provider<HashtagEntityPagingRequestRelationDAO> providesHashtagPagingRequestDAOProvider;

  /**
   * Hashtag paging-relation repository, built like the other relation repositories.
   */
  private Provider<HashtagEntityPagingRequestRelationRepository> providesHashtagPagingRequestRepositoryProvider;

  /**
   * Legacy merchandise DAO. It has its own chain, apart from providesMerchaDAOProvider.
   */
  private Provider<MerchaDAO_Legacy> providesMerchaDAO_LegacyProvider;

  /**
   * Built only from the legacy DAO. The FullscreenMercha and Basket view models,
   * MainRecyclerViewAdapter and MainActivity read it.
   */
  private Provider<MerchaRepository_Legacy> providesMerchaRepository_LegacyProvider;

  /**
   * Add-to-cart DAO, taken from the database.
   */
  private Provider<MerchaATCDAO> providesMerchaATCDAOProvider;

  /**
   * Built only from the add-to-cart DAO. Both the payment repository and BasketViewModel take it.
   */
  private Provider<MerchaATCRepository> providesMerchaATCRepositoryProvider;

  /**
   * Merchandise paging-relation DAO, taken from the database.
   */
  private Provider<MerchaEntityPagingRequestRelationDAO> providesMerchaPagingRequestDAOProvider;

  /**
   * Merchandise paging-relation repository for the non-legacy merchandise repository.
   */
  private Provider<MerchaEntityPagingRequestRelationRepository> providesMerchaPagingRequestRepositoryProvider;

  /**
   * Playlist paging-relation DAO, taken from the database.
   */
  private Provider<PlaylistEntityPagingRequestRelationDAO> providesPlaylistPagingRequestDAOProvider;

  /**
   * Playlist paging-relation repository, the third input of the playlist repository.
   */
  private Provider<PlaylistEntityPagingRequestRelationRepository> providesPlaylistPagingRequestRepositoryProvider;

  /**
   * Song paging-relation DAO, taken from the database.
   */
  private Provider<SongEntityPagingRequestRelationDAO> providesSongPagingRequestDAOProvider;

  /**
   * Song paging-relation repository, the third input of the song repository.
   */
  private Provider<SongEntityPagingRequestRelationRepository> providesSongPagingRequestRepositoryProvider;

  /**
   * Unscoped cell view models follow. Each get() makes a new object from one repository; this one
   * uses the playlist repository.
   */
  private Provider<CellPlaylistListViewModel> cellPlaylistListViewModelProvider;

  /**
   * Unscoped. It wraps the album repository.
   */
  private Provider<CellAlbumGridViewModel> cellAlbumGridViewModelProvider;

  /**
   * Unscoped. It wraps the non-legacy merchandise repository.
   */
  private Provider<CellMerchaGridViewModel> cellMerchaGridViewModelProvider;

  /**
   * Unscoped. It wraps the artist repository.
   */
  private Provider<CellGridArtistViewModel> cellGridArtistViewModelProvider;

  /**
   * Unscoped. It wraps the song repository.
   */
  private Provider<CellSongListViewModel> cellSongListViewModelProvider;

  /**
   * Unscoped. It wraps the playlist repository.
   */
  private Provider<CreatePlaylistDialogViewModel> createPlaylistDialogViewModelProvider;

  /**
   * Unscoped. It wraps the album repository.
   */
  private Provider<FullscreenAlbumViewModel> fullscreenAlbumViewModelProvider;

  /**
   * Unscoped, with three inputs: the artist, album and song repositories.
   */
  private Provider<FullscreenArtistViewModel> fullscreenArtistViewModelProvider;

  /**
   * Unscoped. It wraps the artist repository.
   */
  private Provider<LikeArtistDialogViewModel> likeArtistDialogViewModelProvider;

  /**
   * Unscoped. It wraps the artist repository.
   */
  private Provider<LikedArtistsViewModel> likedArtistsViewModelProvider;

  /**
   * Unscoped. It wraps the non-legacy merchandise repository.
   */
  private Provider<MerchaViewModel> merchaViewModelProvider;

  /**
   * Unscoped. It wraps the legacy merchandise repository.
   */
  private Provider<FullscreenMerchaViewModel> fullscreenMerchaViewModelProvider;

  /**
   * Unscoped, with four inputs: the profile, user status, quest and reward repositories.
   */
  private Provider<BananasViewModel> bananasViewModelProvider;

  /**
   * Unscoped. It wraps the playlist repository.
   */
  private Provider<CellPlaylistGridViewModel> cellPlaylistGridViewModelProvider;

  /**
   * Unscoped. It wraps the playlist repository.
   */
  private Provider<PersonalPlaylistsViewModel> personalPlaylistsViewModelProvider;

  /**
   * Unscoped. It wraps the playlist repository.
   */
  private Provider<FullscreenPlaylistViewModel> fullscreenPlaylistViewModelProvider;

  /**
   * Unscoped. It wraps the profile repository.
   */
  private Provider<AccountSettingsViewModel> accountSettingsViewModelProvider;

  /**
   * Unscoped. It wraps the profile repository.
   */
  private Provider<ProfileViewModel> profileViewModelProvider;

  /**
   * Unscoped. It wraps the hashtag repository.
   */
  private Provider<CellHashtagListViewModel> cellHashtagListViewModelProvider;

  /**
   * Shared paging-request DAO, taken from the database.
   */
  private Provider<PagingRequestDAO> providesPagingRequestDAOProvider;

  /**
   * A single paging-request repository. Every paging-relation repository, and the album repository
   * directly, depend on it.
   */
  private Provider<PagingRequestRepository> providesPagingRequestRepositoryProvider;

  /**
   * Redirection DAO, taken from the database.
   */
  private Provider<RedirectionDAO> providesRedirectionDAOProvider;

  /**
   * Built only from the redirection DAO. Only the MainActivity and Launcher injections read it.
   */
  private Provider<RedirectionRepository> providesRedirectionRepositoryProvider;

  /**
   * Scoped Context derived from applicationProvider. Most repositories and utilities here take it
   * as an input.
   */
  private Provider<Context> provideAppContextProvider;
  /**
   * Scoped API built from the Context, remote config and language manager. The user status
   * repository, the request helpers, MyExoPlayer and the activities share it.
   */
  private Provider<API> provideAPIProvider;

  /**
   * Holds a PaymentRepository under the name providesStripeRepositoryProvider. It is built from
   * the Context, the add-to-cart repository and the user repository.
   */
  private Provider<PaymentRepository> providesStripeRepositoryProvider;
  /**
   * Scoped language manager built from the Context. It is an input of the API and of the
   * notification manager, and Profile and SelectLanguageFragment receive it.
   */
  private Provider<LanguageManager> provideLangageManagerProvider;

  /**
   * Scoped notification manager with five inputs. The receiver and the lifecycle tracker both
   * receive this one instance.
   */
  private Provider<LocalNotificationManager> providesLocalNotificationsManagerProvider;

  /**
   * Scoped NetworkUtil built from the Context.
   */
  private Provider<NetworkUtil> provideNetworkUtilProvider;

  /**
   * Each get() returns a new factory for SynchronizationManager subcomponents.
   */
  private Provider<ServiceBuildersModule_ContributeSynchronizationManager.SynchronizationManagerSubcomponent.Factory> synchronizationManagerSubcomponentFactoryProvider;

  /**
   * Each get() returns a new factory for SynchronizedService subcomponents.
   */
  private Provider<ServiceBuildersModule_ContributeSynchronizedService.SynchronizedServiceSubcomponent.Factory> synchronizedServiceSubcomponentFactoryProvider;
  /**
   * Each get() returns a new factory for MusicService subcomponents.
   */
  private Provider<ServiceBuildersModule_ContributeMusicService.MusicServiceSubcomponent.Factory> musicServiceSubcomponentFactoryProvider;

  /**
   * InstanceFactory around the Application passed to the Builder. Every get() returns that same
   * object.
   */
  private Provider<Application> applicationProvider;

  /**
   * Private, so Builder.build is its only caller. The module objects are passed on to initialize
   * and not kept in fields; only the factories created there hold them.
   */
  private DaggerAppComponent(AppModule appModuleParam, RoomModule roomModuleParam,
      RalriVelModule ralriVelModuleParam, Application applicationParam) {

    // All wiring happens inside this call, so the object that Builder.build returns is fully
    // assigned before any caller can reach an inject method.
    initialize(appModuleParam, roomModuleParam, ralriVelModuleParam, applicationParam);

  }

  /**
   * Callers set the Application on the returned Builder and then call build. Each build call
   * yields a separate graph.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Keys are the concrete classes the dispatching injector looks up; values are the nine root
   * injector-factory providers. The raw (Provider) casts are needed because, under Java generics,
   * a Provider of a specific subcomponent factory is not a Provider<AndroidInjector.Factory<?>>. A
   * new map is built on every call, so nothing here is cached.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The argument 9 is the expected entry count and matches the nine puts: six activities, then
    // three from the service builders module.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(9)
        .put(Launcher.class, (Provider) launcherSubcomponentFactoryProvider)
        .put(SignActivity.class, (Provider) signActivitySubcomponentFactoryProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(MMAppCompatActivity.class, (Provider) mMAppCompatActivitySubcomponentFactoryProvider)
        .put(RalriVelAdActivity.class, (Provider) ralriVelAdActivitySubcomponentFactoryProvider)
        .put(ArtistAdActivity.class, (Provider) artistAdActivitySubcomponentFactoryProvider)
        .put(SynchronizationManager.class,
            (Provider) synchronizationManagerSubcomponentFactoryProvider)
        .put(SynchronizedService.class,
            (Provider) synchronizedServiceSubcomponentFactoryProvider)
        .put(MusicService.class, (Provider) musicServiceSubcomponentFactoryProvider).build();
  }

  /**
   * Wraps the root map in a new DispatchingAndroidInjector on each call. The second, string-keyed
   * map is empty, so lookups go only through the class keys. For any other class, dagger.android's
   * inject throws IllegalArgumentException and maybeInject returns false. No fragment is a key
   * here; fragments are served by the activity subcomponents' own injectors.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * The order of assignment follows the dependencies. Each create call receives provider fields by
   * value, so every provider it takes must already be assigned above it. Moving a line above one
   * of its inputs would hand that factory a null provider, and the failure would surface only at
   * the first get(). The injector-factory providers come first because they read no other field.
   */
  private void initialize(AppModule appModuleParam, RoomModule roomModuleParam,
      RalriVelModule ralriVelModuleParam, Application applicationParam) {
    // Each get() returns a new, stateless factory. Nothing is scoped here, so two lookups for
    // Launcher produce two factory objects, and each create call gives its own subcomponent.
    this.launcherSubcomponentFactoryProvider = new Provider<BuildersModule_ContributeLauncherActivity.LauncherSubcomponent.Factory>() {
      @Override
      public BuildersModule_ContributeLauncherActivity.LauncherSubcomponent.Factory get() {
        return new LauncherSubcomponentFactory();
      }
    };
    // Same pattern for SignActivity. Its subcomponent builds a 13-entry injector map that includes
    // its own four fragment and dialog keys.
    this.signActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeSignActivity.SignActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_ContributeSignActivity.SignActivitySubcomponent.Factory get() {
        return new SignActivitySubcomponentFactory();
      }
    };
    // Each MainActivity subcomponent this factory creates runs its own initialize, assigning 49
    // fragment and dialog factory providers for that activity instance.
    this.mainActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    // Used only when the object being injected is exactly an MMAppCompatActivity. Subclasses with
    // their own keys, such as MainActivity, never reach this factory.
    this.mMAppCompatActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeMMAppCompatActivity.MMAppCompatActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_ContributeMMAppCompatActivity.MMAppCompatActivitySubcomponent.Factory get() {
        return new MMAppCompatActivitySubcomponentFactory();
      }
    };
    // RalriVelAdActivity and ArtistAdActivity follow the same path. Each of their subcomponents
    // sets only the root dispatching injector and the song repository.
    this.ralriVelAdActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeRalriVelAdActivity.RalriVelAdActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_ContributeRalriVelAdActivity.RalriVelAdActivitySubcomponent.Factory get() {
        return new RalriVelAdActivitySubcomponentFactory();
      }
    };
    // The Impl for this factory's product is declared ahead of the factory among the inner
    // classes. Java does not care about that order.
    this.artistAdActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeArtistAdActivity.ArtistAdActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_ContributeArtistAdActivity.ArtistAdActivitySubcomponent.Factory get() {
        return new ArtistAdActivitySubcomponentFactory();
      }
    };
    // SynchronizationManager, SynchronizedService and MusicService come from the service builders
    // module. They share the root class-keyed map with the activities.
    this.synchronizationManagerSubcomponentFactoryProvider = new Provider<ServiceBuildersModule_ContributeSynchronizationManager.SynchronizationManagerSubcomponent.Factory>() {
      @Override
      public ServiceBuildersModule_ContributeSynchronizationManager.SynchronizationManagerSubcomponent.Factory get(
          ) {
        return new SynchronizationManagerSubcomponentFactory();
      }
    };
    // New SynchronizedService factory per get(). Its subcomponent sets a single member.
    this.synchronizedServiceSubcomponentFactoryProvider = new Provider<ServiceBuildersModule_ContributeSynchronizedService.SynchronizedServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuildersModule_ContributeSynchronizedService.SynchronizedServiceSubcomponent.Factory get(
          ) {
        return new SynchronizedServiceSubcomponentFactory();
      }
    };
    // Of the three service-module targets, MusicService takes the most root members: five, listed
    // in its Impl.
    this.musicServiceSubcomponentFactoryProvider = new Provider<ServiceBuildersModule_ContributeMusicService.MusicServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuildersModule_ContributeMusicService.MusicServiceSubcomponent.Factory get(
          ) {
        return new MusicServiceSubcomponentFactory();
      }
    };
    // This one statement assigns four fields, innermost first. applicationProvider wraps the
    // Application, provideAppContextProvider derives the Context from it,
    // providesRoomDatabaseProvider builds the database from that Context, and
    // providesUserDAOProvider reads the DAO from the database. Every later DAO line reuses the
    // database provider and many lines use the Context provider, so this statement must stay first
    // among the data providers.
    this.providesUserDAOProvider = DoubleCheck.provider(RoomModule_ProvidesUserDAOFactory.create(roomModuleParam, this.providesRoomDatabaseProvider = DoubleCheck.provider(RoomModule_ProvidesRoomDatabaseFactory.create(roomModuleParam, this.provideAppContextProvider = DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(appModuleParam, this.applicationProvider = InstanceFactory.create(applicationParam)))))));
    // Takes no other provider, so it can be created here, before the API that needs it.
    this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(RalriVelModule_ProvideFirebaseRemoteConfigFactory.create(ralriVelModuleParam));
    // Depends only on the Context from the statement above. It must exist before the API on the
    // next line, which takes it as an input.
    this.provideLangageManagerProvider = DoubleCheck.provider(RalriVelModule_ProvideLangageManagerFactory.create(ralriVelModuleParam, provideAppContextProvider));
    // All three inputs (Context, remote config and language manager) are assigned above. Because
    // the provider is scoped, every request helper and activity shares one API object.
    this.provideAPIProvider = DoubleCheck.provider(RalriVelModule_ProvideAPIFactory.create(ralriVelModuleParam, provideAppContextProvider, provideFirebaseRemoteConfigProvider, provideLangageManagerProvider));
    // First repository that needs the API. The user repository on the next line takes it, so these
    // two lines cannot be swapped.
    this.providesUserStatusRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesUserStatusRepositoryFactory.create(roomModuleParam, provideAppContextProvider, provideAPIProvider));
    // Combines the user DAO from the nested statement with the user status repository. The
    // notification, address, payment and profile repositories below all depend on it.
    this.providesUserRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesUserRepositoryFactory.create(roomModuleParam, provideAppContextProvider, providesUserDAOProvider, providesUserStatusRepositoryProvider));
    // Needs only the Context. In this class, only ApplicationClass receives it.
    this.providesStorageUtilProvider = DoubleCheck.provider(RalriVelModule_ProvidesStorageUtilFactory.create(ralriVelModuleParam, provideAppContextProvider));
    // The legacy merchandise DAO and its repository on the next line form their own two-step
    // chain, independent of the paging-request providers.
    this.providesMerchaDAO_LegacyProvider = DoubleCheck.provider(RoomModule_ProvidesMerchaDAO_LegacyFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    // Built only from the legacy DAO above. FullscreenMerchaViewModel, two lines on, is the first
    // provider to take it.
    this.providesMerchaRepository_LegacyProvider = DoubleCheck.provider(RoomModule_ProvidesMerchaRepository_LegacyFactory.create(roomModuleParam, providesMerchaDAO_LegacyProvider));
    // Starts the album chain: album DAO, then the album relation DAO, the shared paging-request
    // DAO and repository, the album relation repository, and finally the album repository.
    this.providesAlbumDAOProvider = DoubleCheck.provider(RoomModule_ProvidesAlbumDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    this.providesAlbumPagingRequestDAOProvider = DoubleCheck.provider(RoomModule_ProvidesAlbumPagingRequestDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    // The shared paging-request DAO. Its repository, assigned next, is passed to every
    // paging-relation repository in this method.
    this.providesPagingRequestDAOProvider = DoubleCheck.provider(RoomModule_ProvidesPagingRequestDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    // Must be assigned before any relation repository below; the first of them is on the next
    // line.
    this.providesPagingRequestRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesPagingRequestRepositoryFactory.create(roomModuleParam, providesPagingRequestDAOProvider));
    // Relation repositories take three inputs: their own relation DAO, the shared paging-request
    // repository and the database itself.
    this.providesAlbumPagingRequestRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesAlbumPagingRequestRepositoryFactory.create(roomModuleParam, providesAlbumPagingRequestDAOProvider, providesPagingRequestRepositoryProvider, providesRoomDatabaseProvider));
    // Album repository inputs in order: the DAO, the Context, the album relation repository and
    // the paging-request repository. It is the only repository here that also takes the shared
    // paging-request repository directly.
    this.providesAlbumRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesAlbumRepositoryFactory.create(roomModuleParam, providesAlbumDAOProvider, provideAppContextProvider, providesAlbumPagingRequestRepositoryProvider, providesPagingRequestRepositoryProvider));
    // Needs only the Context. The request helpers, list-content fragments, Uploader, the password
    // and authors dialogs, FullscreenPlaylist and MusicService all reuse this scoped instance.
    this.provideNetworkUtilProvider = DoubleCheck.provider(RalriVelModule_ProvideNetworkUtilFactory.create(ralriVelModuleParam, provideAppContextProvider));
    // Five inputs, all assigned above: Context, user status repository, user repository, language
    // manager and remote config. Nothing is created yet; the first get() builds the manager and
    // any inputs still unbuilt.
    this.providesLocalNotificationsManagerProvider = DoubleCheck.provider(RalriVelModule_ProvidesLocalNotificationsManagerFactory.create(ralriVelModuleParam, provideAppContextProvider, providesUserStatusRepositoryProvider, providesUserRepositoryProvider, provideLangageManagerProvider, provideFirebaseRemoteConfigProvider));
    // Unscoped: each get() builds a new FullscreenMerchaViewModel from the legacy merchandise
    // repository.
    this.fullscreenMerchaViewModelProvider = FullscreenMerchaViewModel_Factory.create(providesMerchaRepository_LegacyProvider);
    // Add-to-cart DAO. Its repository, on the next line, feeds the payment repository and
    // BasketViewModel.
    this.providesMerchaATCDAOProvider = DoubleCheck.provider(RoomModule_ProvidesMerchaATCDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    // Built from the add-to-cart DAO only.
    this.providesMerchaATCRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesMerchaATCRepositoryFactory.create(roomModuleParam, providesMerchaATCDAOProvider));
    // Address DAO from the database. Its repository waits for shared preferences on the next line.
    this.providesUserAddressDAOProvider = DoubleCheck.provider(RoomModule_ProvidesUserAddressDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    // Assigned here because the address repository on the next line takes it as its last input.
    this.providesSharedPreferencesProvider = DoubleCheck.provider(RalriVelModule_ProvidesSharedPreferencesFactory.create(ralriVelModuleParam, provideAppContextProvider));
    // Address repository inputs: Context, address DAO, user repository and shared preferences, all
    // assigned above.
    this.providesUserAddressRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesUserAddressRepositoryFactory.create(roomModuleParam, provideAppContextProvider, providesUserAddressDAOProvider, providesUserRepositoryProvider, providesSharedPreferencesProvider));
    // The payment repository, stored in providesStripeRepositoryProvider. It is built from the
    // Context, the add-to-cart repository and the user repository.
    this.providesStripeRepositoryProvider = DoubleCheck.provider(RalriVelModule_ProvidesStripeRepositoryFactory.create(ralriVelModuleParam, provideAppContextProvider, providesMerchaATCRepositoryProvider, providesUserRepositoryProvider));
    // BasketViewModel takes five repositories. The payment repository just above is the last of
    // them to be assigned, so this line cannot move above it.
    this.basketViewModelProvider = BasketViewModel_Factory.create(providesMerchaATCRepositoryProvider, providesMerchaRepository_LegacyProvider, providesUserRepositoryProvider, providesUserAddressRepositoryProvider, providesStripeRepositoryProvider);
    // Unscoped view model with two inputs, both assigned near the top of this method.
    this.loggedUserViewModelProvider = LoggedUserViewModel_Factory.create(providesUserRepositoryProvider, providesUserStatusRepositoryProvider);
    // Unscoped view model over the album repository, which is complete by now.
    this.fullscreenAlbumViewModelProvider = FullscreenAlbumViewModel_Factory.create(providesAlbumRepositoryProvider);
    // Starts the playlist chain: playlist DAO, relation DAO and repository, then the sync-request
    // DAO and repository, which the playlist repository takes last.
    this.providesPlaylistDAOProvider = DoubleCheck.provider(RoomModule_ProvidesPlaylistDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    // Playlist relation DAO from the database.
    this.providesPlaylistPagingRequestDAOProvider = DoubleCheck.provider(RoomModule_ProvidesPlaylistPagingRequestDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    // Playlist relation repository, built like the album one.
    this.providesPlaylistPagingRequestRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesPlaylistPagingRequestRepositoryFactory.create(roomModuleParam, providesPlaylistPagingRequestDAOProvider, providesPagingRequestRepositoryProvider, providesRoomDatabaseProvider));
    // First use of the sync-request chain. The artist and profile repositories and
    // SynchronizationManager later share the same repository object.
    this.providesSyncRequestDAOProvider = DoubleCheck.provider(RoomModule_ProvidesSyncRequestDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    // Built only from the sync-request DAO.
    this.providesSyncRequestRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesSyncRequestRepositoryFactory.create(roomModuleParam, providesSyncRequestDAOProvider));
    // Playlist repository inputs: DAO, Context, relation repository and sync-request repository.
    this.providesPlaylistRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesPlaylistRepositoryFactory.create(roomModuleParam, providesPlaylistDAOProvider, provideAppContextProvider, providesPlaylistPagingRequestRepositoryProvider, providesSyncRequestRepositoryProvider));
    // Unscoped view model over the completed playlist repository.
    this.fullscreenPlaylistViewModelProvider = FullscreenPlaylistViewModel_Factory.create(providesPlaylistRepositoryProvider);
    // Starts the artist chain: the artist and artist-list DAOs, the artist relation DAO and
    // repository, then the repository itself, which also takes the sync-request repository.
    this.providesArtistDAOProvider = DoubleCheck.provider(RoomModule_ProvidesArtistDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    // The artist repository's second DAO, read from the same database.
    this.providesArtistListDAOProvider = DoubleCheck.provider(RoomModule_ProvidesArtistListDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    // Artist relation DAO from the database.
    this.providesArtistPagingRequestDAOProvider = DoubleCheck.provider(RoomModule_ProvidesArtistPagingRequestDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    // Artist relation repository, built like the album one.
    this.providesArtistPagingRequestRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesArtistPagingRequestRepositoryFactory.create(roomModuleParam, providesArtistPagingRequestDAOProvider, providesPagingRequestRepositoryProvider, providesRoomDatabaseProvider));
    // Five inputs. The sync-request repository was assigned in the playlist chain above, which is
    // why the artist chain follows it.
    this.providesArtistRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesArtistRepositoryFactory.create(roomModuleParam, providesArtistDAOProvider, providesArtistListDAOProvider, provideAppContextProvider, providesArtistPagingRequestRepositoryProvider, providesSyncRequestRepositoryProvider));
    // The song chain has the same shape as the album chain, except that the song repository does
    // not take the shared paging-request repository directly.
    this.providesSongDAOProvider = DoubleCheck.provider(RoomModule_ProvidesSongDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    // Song relation DAO from the database.
    this.providesSongPagingRequestDAOProvider = DoubleCheck.provider(RoomModule_ProvidesSongPagingRequestDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    // Song relation repository, built like the other relation repositories.
    this.providesSongPagingRequestRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesSongPagingRequestRepositoryFactory.create(roomModuleParam, providesSongPagingRequestDAOProvider, providesPagingRequestRepositoryProvider, providesRoomDatabaseProvider));
    // Song repository inputs: DAO, Context and song relation repository.
    this.providesSongRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesSongRepositoryFactory.create(roomModuleParam, providesSongDAOProvider, provideAppContextProvider, providesSongPagingRequestRepositoryProvider));
    // Needs the artist, album and song repositories, so it has to come after the song chain.
    this.fullscreenArtistViewModelProvider = FullscreenArtistViewModel_Factory.create(providesArtistRepositoryProvider, providesAlbumRepositoryProvider, providesSongRepositoryProvider);
    // The profile DAO is created here, but the profile repository waits until the reward and quest
    // repositories below exist.
    this.providesProfileDAOProvider = DoubleCheck.provider(RoomModule_ProvidesProfileDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    // Starts the reward chain: DAO, relation DAO and repository, then the reward repository.
    this.providesRewardDAOProvider = DoubleCheck.provider(RoomModule_ProvidesRewardDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    // Reward relation DAO from the database.
    this.providesRewardPagingRequestDAOProvider = DoubleCheck.provider(RoomModule_ProvidesRewardPagingRequestDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    // Reward relation repository, built like the album one.
    this.providesRewardPagingRequestRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesRewardPagingRequestRepositoryFactory.create(roomModuleParam, providesRewardPagingRequestDAOProvider, providesPagingRequestRepositoryProvider, providesRoomDatabaseProvider));
    // Reward repository inputs: DAO, Context and reward relation repository.
    this.providesRewardRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesRewardRepositoryFactory.create(roomModuleParam, providesRewardDAOProvider, provideAppContextProvider, providesRewardPagingRequestRepositoryProvider));
    // Starts the quest chain, with the same shape as the reward chain.
    this.providesQuestDAOProvider = DoubleCheck.provider(RoomModule_ProvidesQuestDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    // Quest relation DAO from the database.
    this.providesQuestPagingRequestDAOProvider = DoubleCheck.provider(RoomModule_ProvidesQuestPagingRequestDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    // Quest relation repository, built like the album one.
    this.providesQuestPagingRequestRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesQuestPagingRequestRepositoryFactory.create(roomModuleParam, providesQuestPagingRequestDAOProvider, providesPagingRequestRepositoryProvider, providesRoomDatabaseProvider));
    // Quest repository inputs: DAO, Context and quest relation repository.
    this.providesQuestRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesQuestRepositoryFactory.create(roomModuleParam, providesQuestDAOProvider, provideAppContextProvider, providesQuestPagingRequestRepositoryProvider));
    // Seven inputs: profile DAO, Context, user, user status, reward, quest and sync-request
    // repositories. Every one is assigned above; the reward and quest repositories are finished
    // just before this line.
    this.providesProfileRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesProfileRepositoryFactory.create(roomModuleParam, providesProfileDAOProvider, provideAppContextProvider, providesUserRepositoryProvider, providesUserStatusRepositoryProvider, providesRewardRepositoryProvider, providesQuestRepositoryProvider, providesSyncRequestRepositoryProvider));
    // ProfileViewModel and AccountSettingsViewModel below each take only the profile repository.
    this.profileViewModelProvider = ProfileViewModel_Factory.create(providesProfileRepositoryProvider);
    // Unscoped view model over the playlist repository.
    this.personalPlaylistsViewModelProvider = PersonalPlaylistsViewModel_Factory.create(providesPlaylistRepositoryProvider);
    // Unscoped view model over the artist repository.
    this.likedArtistsViewModelProvider = LikedArtistsViewModel_Factory.create(providesArtistRepositoryProvider);
    // Starts the non-legacy merchandise chain: DAO, relation DAO and repository, then the
    // repository that feeds MerchaViewModel and CellMerchaGridViewModel.
    this.providesMerchaDAOProvider = DoubleCheck.provider(RoomModule_ProvidesMerchaDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    // Merchandise relation DAO from the database.
    this.providesMerchaPagingRequestDAOProvider = DoubleCheck.provider(RoomModule_ProvidesMerchaPagingRequestDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    // Merchandise relation repository, built like the other relation repositories.
    this.providesMerchaPagingRequestRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesMerchaPagingRequestRepositoryFactory.create(roomModuleParam, providesMerchaPagingRequestDAOProvider, providesPagingRequestRepositoryProvider, providesRoomDatabaseProvider));
    // Merchandise repository inputs: DAO, Context and merchandise relation repository.
    this.providesMerchaRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesMerchaRepositoryFactory.create(roomModuleParam, providesMerchaDAOProvider, provideAppContextProvider, providesMerchaPagingRequestRepositoryProvider));
    // Unscoped view model over the merchandise repository from the line above.
    this.merchaViewModelProvider = MerchaViewModel_Factory.create(providesMerchaRepositoryProvider);
    // Unscoped view model over the artist repository.
    this.likeArtistDialogViewModelProvider = LikeArtistDialogViewModel_Factory.create(providesArtistRepositoryProvider);
    // Unscoped view model over the profile repository.
    this.accountSettingsViewModelProvider = AccountSettingsViewModel_Factory.create(providesProfileRepositoryProvider);
    // Unscoped view model over the playlist repository.
    this.createPlaylistDialogViewModelProvider = CreatePlaylistDialogViewModel_Factory.create(providesPlaylistRepositoryProvider);
    // Reads four repositories: profile, user status, quest and reward. All of them are complete by
    // this line.
    this.bananasViewModelProvider = BananasViewModel_Factory.create(providesProfileRepositoryProvider, providesUserStatusRepositoryProvider, providesQuestRepositoryProvider, providesRewardRepositoryProvider);
    // Cell-level view models begin here. Each takes a single repository.
    this.cellAlbumGridViewModelProvider = CellAlbumGridViewModel_Factory.create(providesAlbumRepositoryProvider);
    // Unscoped view model over the artist repository.
    this.cellGridArtistViewModelProvider = CellGridArtistViewModel_Factory.create(providesArtistRepositoryProvider);
    // Starts the hashtag chain, the last paging-relation chain. Its repository is needed by the
    // two view models right after it.
    this.providesHashtagDAOProvider = DoubleCheck.provider(RoomModule_ProvidesHashtagDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    // Hashtag relation DAO from the database.
    this.providesHashtagPagingRequestDAOProvider = DoubleCheck.provider(RoomModule_ProvidesHashtagPagingRequestDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    // Hashtag relation repository, built like the other relation repositories.
    this.providesHashtagPagingRequestRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesHashtagPagingRequestRepositoryFactory.create(roomModuleParam, providesHashtagPagingRequestDAOProvider, providesPagingRequestRepositoryProvider, providesRoomDatabaseProvider));
    // Hashtag repository inputs: DAO, Context and hashtag relation repository.
    this.providesHashtagRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesHashtagRepositoryFactory.create(roomModuleParam, providesHashtagDAOProvider, provideAppContextProvider, providesHashtagPagingRequestRepositoryProvider));
    // Unscoped view model over the hashtag repository.
    this.cellHashtagListViewModelProvider = CellHashtagListViewModel_Factory.create(providesHashtagRepositoryProvider);
    // Unscoped view model over the playlist repository.
    this.cellPlaylistGridViewModelProvider = CellPlaylistGridViewModel_Factory.create(providesPlaylistRepositoryProvider);
    // Unscoped view model over the playlist repository.
    this.cellPlaylistListViewModelProvider = CellPlaylistListViewModel_Factory.create(providesPlaylistRepositoryProvider);
    // Needs the artist, album, hashtag and song repositories, so it must follow the hashtag chain.
    this.searchOldViewModelProvider = SearchOldViewModel_Factory.create(providesArtistRepositoryProvider, providesAlbumRepositoryProvider, providesHashtagRepositoryProvider, providesSongRepositoryProvider);
    // Unscoped view model over the song repository.
    this.cellSongListViewModelProvider = CellSongListViewModel_Factory.create(providesSongRepositoryProvider);
    // Unscoped view model over the non-legacy merchandise repository.
    this.cellMerchaGridViewModelProvider = CellMerchaGridViewModel_Factory.create(providesMerchaRepositoryProvider);
    // Takes the Application object itself rather than the Context provider, plus the profile
    // repository.
    this.forgotPasswordDialogViewModelProvider = ForgotPasswordDialogViewModel_Factory.create(applicationProvider, providesProfileRepositoryProvider);
    // Maps each ViewModel class to its unscoped provider: 23 entries, matching the argument 23.
    // The raw casts widen each typed provider to Provider<ViewModel>. The map captures the
    // provider references as they are now, so every view-model provider above must already be
    // assigned. A new view model needs both a provider line above and a put here.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(23).put(FullscreenMerchaViewModel.class, (Provider) fullscreenMerchaViewModelProvider).put(BasketViewModel.class, (Provider) basketViewModelProvider).put(LoggedUserViewModel.class, (Provider) loggedUserViewModelProvider).put(FullscreenAlbumViewModel.class, (Provider) fullscreenAlbumViewModelProvider).put(FullscreenPlaylistViewModel.class, (Provider) fullscreenPlaylistViewModelProvider).put(FullscreenArtistViewModel.class, (Provider) fullscreenArtistViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(PersonalPlaylistsViewModel.class, (Provider) personalPlaylistsViewModelProvider).put(LikedArtistsViewModel.class, (Provider) likedArtistsViewModelProvider).put(MerchaViewModel.class, (Provider) merchaViewModelProvider).put(LikeArtistDialogViewModel.class, (Provider) likeArtistDialogViewModelProvider).put(AccountSettingsViewModel.class, (Provider) accountSettingsViewModelProvider).put(CreatePlaylistDialogViewModel.class, (Provider) createPlaylistDialogViewModelProvider).put(BananasViewModel.class, (Provider) bananasViewModelProvider).put(CellAlbumGridViewModel.class, (Provider) cellAlbumGridViewModelProvider).put(CellGridArtistViewModel.class, (Provider) cellGridArtistViewModelProvider).put(CellHashtagListViewModel.class, (Provider) cellHashtagListViewModelProvider).put(CellPlaylistGridViewModel.class, (Provider) cellPlaylistGridViewModelProvider).put(CellPlaylistListViewModel.class, (Provider) cellPlaylistListViewModelProvider).put(SearchOldViewModel.class, (Provider) searchOldViewModelProvider).put(CellSongListViewModel.class, (Provider) cellSongListViewModelProvider).put(CellMerchaGridViewModel.class, (Provider) cellMerchaGridViewModelProvider).put(ForgotPasswordDialogViewModel.class, (Provider) forgotPasswordDialogViewModelProvider).build();
    // One scoped ViewModelFactory over that map. Every injection in this class that asks for a
    // view-model factory gets this object.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // The redirection DAO and repository come last because no other provider in this method uses
    // them.
    this.providesRedirectionDAOProvider = DoubleCheck.provider(RoomModule_ProvidesRedirectionDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    // Built from the redirection DAO only. Only MainActivity and Launcher read it.
    this.providesRedirectionRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesRedirectionRepositoryFactory.create(roomModuleParam, providesRedirectionDAOProvider));
  }

  /**
   * Gives the application the root dispatching injector, which holds only the nine activity and
   * service factories, plus the user repository and the storage utility. The providers are scoped
   * and lazy, so this call builds the database, the API and the user chain if nothing has asked
   * for them before.
   */
  private ApplicationClass injectApplicationClass(ApplicationClass instance) {
    ApplicationClass_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    ApplicationClass_MembersInjector.injectUserRepositoryLegacy(instance, providesUserRepositoryProvider.get());
    ApplicationClass_MembersInjector.injectStorageUtil(instance, providesStorageUtilProvider.get());
    return instance;
  }

  /**
   * The adapter receives the legacy merchandise and album repositories. It shares those scoped
   * objects with MainActivity and the view models.
   */
  private MainRecyclerViewAdapter injectMainRecyclerViewAdapter(MainRecyclerViewAdapter instance) {
    MainRecyclerViewAdapter_MembersInjector.injectMerchaRepositoryLegacy(instance, providesMerchaRepository_LegacyProvider.get());
    MainRecyclerViewAdapter_MembersInjector.injectAlbumRepository(instance, providesAlbumRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets only the user status repository. Unlike the request classes below, GeneralRequests gets
   * no API or NetworkUtil here.
   */
  private GeneralRequests injectGeneralRequests(GeneralRequests instance) {
    GeneralRequests_MembersInjector.injectUserStatusRepository(instance, providesUserStatusRepositoryProvider.get());
    return instance;
  }

  /**
   * MyExoPlayer receives only the shared API.
   */
  private MyExoPlayer injectMyExoPlayer(MyExoPlayer instance) {
    MyExoPlayer_MembersInjector.injectApi(instance, provideAPIProvider.get());
    return instance;
  }

  /**
   * GetRequest, SyncGetRequest, PostRequest, SyncPostRequest and Request_Legacy each receive the
   * API and the NetworkUtil.
   */
  private GetRequest injectGetRequest(GetRequest instance) {
    GetRequest_MembersInjector.injectApi(instance, provideAPIProvider.get());
    GetRequest_MembersInjector.injectNetworkUtil(instance, provideNetworkUtilProvider.get());
    return instance;
  }

  /**
   * Same two members as GetRequest, from the same scoped providers.
   */
  private SyncGetRequest injectSyncGetRequest(SyncGetRequest instance) {
    SyncGetRequest_MembersInjector.injectApi(instance, provideAPIProvider.get());
    SyncGetRequest_MembersInjector.injectNetworkUtil(instance, provideNetworkUtilProvider.get());
    return instance;
  }

  /**
   * Same two members again, for PostRequest.
   */
  private PostRequest injectPostRequest(PostRequest instance) {
    PostRequest_MembersInjector.injectApi(instance, provideAPIProvider.get());
    PostRequest_MembersInjector.injectNetworkUtil(instance, provideNetworkUtilProvider.get());
    return instance;
  }

  /**
   * Same two members again, for SyncPostRequest.
   */
  private SyncPostRequest injectSyncPostRequest(SyncPostRequest instance) {
    SyncPostRequest_MembersInjector.injectApi(instance, provideAPIProvider.get());
    SyncPostRequest_MembersInjector.injectNetworkUtil(instance, provideNetworkUtilProvider.get());
    return instance;
  }

  /**
   * Receives the API alone; no NetworkUtil is set on this class.
   */
  private PostRequestFile injectPostRequestFile(PostRequestFile instance) {
    PostRequestFile_MembersInjector.injectApi(instance, provideAPIProvider.get());
    return instance;
  }

  /**
   * API and NetworkUtil, like the other request helpers.
   */
  private Request_Legacy injectRequest_Legacy(Request_Legacy instance) {
    Request_Legacy_MembersInjector.injectApi(instance, provideAPIProvider.get());
    Request_Legacy_MembersInjector.injectNetworkUtil(instance, provideNetworkUtilProvider.get());
    return instance;
  }

  /**
   * Request receives only the API.
   */
  private Request injectRequest(Request instance) {
    Request_MembersInjector.injectApi(instance, provideAPIProvider.get());
    return instance;
  }

  /**
   * Receives the user status repository and the notification manager. The manager's get() builds
   * it, with its five inputs, on first use.
   */
  private LocalNotificationReceiver_Legacy injectLocalNotificationReceiver_Legacy(
      LocalNotificationReceiver_Legacy instance) {
    LocalNotificationReceiver_Legacy_MembersInjector.injectUserStatusRepository(instance, providesUserStatusRepositoryProvider.get());
    LocalNotificationReceiver_Legacy_MembersInjector.injectLocalNotificationManager(instance, providesLocalNotificationsManagerProvider.get());
    return instance;
  }

  /**
   * Shares the same notification manager object as the receiver above.
   */
  private AppLifecycleTracker injectAppLifecycleTracker(AppLifecycleTracker instance) {
    AppLifecycleTracker_MembersInjector.injectLocalNotificationManager(instance, providesLocalNotificationsManagerProvider.get());
    return instance;
  }

  /**
   * View holders that go through BaseViewHolder_MembersInjector get only the shared
   * ViewModelFactory.
   */
  private AlbumGridViewHolder injectAlbumGridViewHolder(AlbumGridViewHolder instance) {
    BaseViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Same single member as the album grid holder.
   */
  private ArtistGridViewHolder injectArtistGridViewHolder(ArtistGridViewHolder instance) {
    BaseViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Same single member, for the hashtag list holder.
   */
  private HashtagListViewHolder injectHashtagListViewHolder(HashtagListViewHolder instance) {
    BaseViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Same single member, for the playlist grid holder.
   */
  private PlaylistGridViewHolder injectPlaylistGridViewHolder(PlaylistGridViewHolder instance) {
    BaseViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Same single member, for the playlist list holder.
   */
  private PlaylistListViewHolder injectPlaylistListViewHolder(PlaylistListViewHolder instance) {
    BaseViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Same single member, for the song list holder.
   */
  private SongListViewHolder injectSongListViewHolder(SongListViewHolder instance) {
    BaseViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * The artist-section view holders from here to SinglesViewHolder use their own members injectors
   * instead of the BaseViewHolder one. They still set only the shared ViewModelFactory.
   */
  private LatestReleaseViewHolder injectLatestReleaseViewHolder(LatestReleaseViewHolder instance) {
    LatestReleaseViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Top-songs holder: one member, the shared ViewModelFactory.
   */
  private TopSongsViewHolder injectTopSongsViewHolder(TopSongsViewHolder instance) {
    TopSongsViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Artist playlists holder: one member, the shared ViewModelFactory.
   */
  private ArtistPlaylistsViewHolder injectArtistPlaylistsViewHolder(
      ArtistPlaylistsViewHolder instance) {
    ArtistPlaylistsViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Information holder: one member, the shared ViewModelFactory.
   */
  private InformationViewHolder injectInformationViewHolder(InformationViewHolder instance) {
    InformationViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Albums holder: one member, the shared ViewModelFactory.
   */
  private AlbumsViewHolder injectAlbumsViewHolder(AlbumsViewHolder instance) {
    AlbumsViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Singles holder: one member, the shared ViewModelFactory.
   */
  private SinglesViewHolder injectSinglesViewHolder(SinglesViewHolder instance) {
    SinglesViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Like the listing holders above, MerchaGridViewHolder goes back to
   * BaseViewHolder_MembersInjector.
   */
  private MerchaGridViewHolder injectMerchaGridViewHolder(MerchaGridViewHolder instance) {
    BaseViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Public inject entry points of AppComponent. Each one delegates to the matching private method
   * and drops the returned object, because the members are set on the object passed in.
   */
  @Override
  public void inject(AppLifecycleTracker appLifecycleTracker) {
    injectAppLifecycleTracker(appLifecycleTracker);
  }

  /**
   * After this call the application holds the root dispatching injector, which covers the six
   * activities and three service-module targets.
   */
  @Override
  public void inject(ApplicationClass applicationClass) {
    injectApplicationClass(applicationClass);
  }

  /**
   * The parameter is named localNotificationReceiver, but the type is the legacy receiver class,
   * which takes two members.
   */
  @Override
  public void inject(LocalNotificationReceiver_Legacy localNotificationReceiver) {
    injectLocalNotificationReceiver_Legacy(localNotificationReceiver);
  }

  /**
   * The adapter, request helpers and view holders are not keys in any dispatching map. In this
   * class, these public methods are the only way their members get set.
   */
  @Override
  public void inject(MainRecyclerViewAdapter mainRecyclerViewAdapter) {
    injectMainRecyclerViewAdapter(mainRecyclerViewAdapter);
  }

  /**
   * Delegates to the GeneralRequests injection, which sets only the user status repository.
   */
  @Override
  public void inject(GeneralRequests generalRequests) {
    injectGeneralRequests(generalRequests);
  }

  /**
   * Delegates to the MyExoPlayer injection, which sets only the API.
   */
  @Override
  public void inject(MyExoPlayer myExoPlayer) {
    injectMyExoPlayer(myExoPlayer);
  }

  /**
   * Delegates to the GetRequest injection, which sets the API and the NetworkUtil.
   */
  @Override
  public void inject(GetRequest getRequest) {
    injectGetRequest(getRequest);
  }

  /**
   * Delegates to the SyncGetRequest injection, which sets the API and the NetworkUtil.
   */
  @Override
  public void inject(SyncGetRequest syncGetRequest) {
    injectSyncGetRequest(syncGetRequest);
  }

  /**
   * Delegates to the PostRequest injection, which sets the API and the NetworkUtil.
   */
  @Override
  public void inject(PostRequest postRequest) {
    injectPostRequest(postRequest);
  }

  /**
   * Delegates to the SyncPostRequest injection, which sets the API and the NetworkUtil.
   */
  @Override
  public void inject(SyncPostRequest syncPostRequest) {
    injectSyncPostRequest(syncPostRequest);
  }

  /**
   * Delegates to the PostRequestFile injection, which sets the API only.
   */
  @Override
  public void inject(PostRequestFile postRequestFile) {
    injectPostRequestFile(postRequestFile);
  }

  /**
   * Delegates to the Request_Legacy injection, which sets the API and the NetworkUtil.
   */
  @Override
  public void inject(Request_Legacy request_Legacy) {
    injectRequest_Legacy(request_Legacy);
  }

  /**
   * Delegates to the Request injection, which sets the API only.
   */
  @Override
  public void inject(Request request) {
    injectRequest(request);
  }

  /**
   * View-holder overloads start here. Each one sets only the shared ViewModelFactory.
   */
  @Override
  public void inject(AlbumGridViewHolder albumGridViewHolder) {
    injectAlbumGridViewHolder(albumGridViewHolder);
  }

  @Override
  public void inject(ArtistGridViewHolder artistGridViewHolder) {
    injectArtistGridViewHolder(artistGridViewHolder);
  }

  @Override
  public void inject(HashtagListViewHolder hashtagListViewHolder) {
    injectHashtagListViewHolder(hashtagListViewHolder);
  }

  @Override
  public void inject(PlaylistGridViewHolder playlistGridViewHolder) {
    injectPlaylistGridViewHolder(playlistGridViewHolder);
  }

  @Override
  public void inject(PlaylistListViewHolder playlistListViewHolder) {
    injectPlaylistListViewHolder(playlistListViewHolder);
  }

  @Override
  public void inject(SongListViewHolder songListViewHolder) {
    injectSongListViewHolder(songListViewHolder);
  }

  /**
   * The artist overview and music holders from here on use their own members injectors.
   */
  @Override
  public void inject(LatestReleaseViewHolder latestReleaseViewHolder) {
    injectLatestReleaseViewHolder(latestReleaseViewHolder);
  }

  @Override
  public void inject(TopSongsViewHolder topSongsViewHolder) {
    injectTopSongsViewHolder(topSongsViewHolder);
  }

  @Override
  public void inject(ArtistPlaylistsViewHolder artistPlaylistsViewHolder) {
    injectArtistPlaylistsViewHolder(artistPlaylistsViewHolder);
  }

  @Override
  public void inject(InformationViewHolder informationViewHolder) {
    injectInformationViewHolder(informationViewHolder);
  }

  @Override
  public void inject(AlbumsViewHolder albumsViewHolder) {
    injectAlbumsViewHolder(albumsViewHolder);
  }

  @Override
  public void inject(SinglesViewHolder singlesViewHolder) {
    injectSinglesViewHolder(singlesViewHolder);
  }

  @Override
  public void inject(MerchaGridViewHolder merchaGridViewHolder) {
    injectMerchaGridViewHolder(merchaGridViewHolder);
  }

  @Override
  public void inject(MainOptions mainOptions) {
  }

  /**
   * Subcomponent for one ArtistAdActivity. The constructor argument is not kept; all state comes
   * from the enclosing component's providers.
   */
  private final class ArtistAdActivitySubcomponentImpl implements BuildersModule_ContributeArtistAdActivity.ArtistAdActivitySubcomponent {
    private ArtistAdActivitySubcomponentImpl(ArtistAdActivity activity) {

    }

    @Override
    public void inject(ArtistAdActivity activity) {
      // Entry point that the dispatching injector reaches after the factory has created this
      // subcomponent.
      injectArtistAdActivity(activity);
    }

    /**
     * ArtistAdActivity receives the same two members as RalriVelAdActivity, both taken from the
     * same component-level providers.
     */
    private ArtistAdActivity injectArtistAdActivity(ArtistAdActivity instance) {
      // This is the root dispatching injector, so a fragment inside this activity can be injected
      // only if its class is among the nine root keys, and none of them is a fragment.
      ArtistAdActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ArtistAdActivity_MembersInjector.injectSongRepository(instance, providesSongRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a MusicService subcomponent. The factory itself holds no state.
   */
  private final class MusicServiceSubcomponentFactory
      implements ServiceBuildersModule_ContributeMusicService.MusicServiceSubcomponent.Factory {
    @Override
    public ServiceBuildersModule_ContributeMusicService.MusicServiceSubcomponent create(MusicService service) {
      // Preconditions.checkNotNull throws NullPointerException for a null service before any
      // subcomponent is built.
      Preconditions.checkNotNull(service);
      return new MusicServiceSubcomponentImpl(service);
    }
  }

  /**
   * Per-service subcomponent. The constructor does not keep the service.
   */
  private final class MusicServiceSubcomponentImpl
      implements ServiceBuildersModule_ContributeMusicService.MusicServiceSubcomponent {
    private MusicServiceSubcomponentImpl(MusicService service) {

    }

    @Override
    public void inject(MusicService service) {
      injectMusicService(service);
    }

    /**
     * Five root members: user repository, remote config, NetworkUtil, user status repository and
     * reward repository. The reward get() may build the whole reward chain on first use.
     */
    private MusicService injectMusicService(MusicService instance) {
      MusicService_MembersInjector.injectUserRepositoryLegacy(instance, providesUserRepositoryProvider.get());
      MusicService_MembersInjector.injectFirebaseRemoteConfig(instance, provideFirebaseRemoteConfigProvider.get());
      MusicService_MembersInjector.injectNetworkUtil(instance, provideNetworkUtilProvider.get());
      MusicService_MembersInjector.injectUserStatusRepository(instance, providesUserStatusRepositoryProvider.get());
      MusicService_MembersInjector.injectRewardRepository(instance, providesRewardRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a SynchronizedService subcomponent after checking the argument for null.
   */
  private final class SynchronizedServiceSubcomponentFactory
      implements ServiceBuildersModule_ContributeSynchronizedService.SynchronizedServiceSubcomponent.Factory {
    @Override
    public ServiceBuildersModule_ContributeSynchronizedService.SynchronizedServiceSubcomponent create(SynchronizedService service) {
      // A null service fails here with NullPointerException.
      Preconditions.checkNotNull(service);
      return new SynchronizedServiceSubcomponentImpl(service);
    }
  }

  /**
   * Per-service subcomponent with no fields of its own.
   */
  private final class SynchronizedServiceSubcomponentImpl
      implements ServiceBuildersModule_ContributeSynchronizedService.SynchronizedServiceSubcomponent {
    private SynchronizedServiceSubcomponentImpl(SynchronizedService service) {

    }

    @Override
    public void inject(SynchronizedService service) {
      injectSynchronizedService(service);
    }

    /**
     * The synchronized service receives only the user repository.
     */
    private SynchronizedService injectSynchronizedService(SynchronizedService instance) {
      SynchronizedService_MembersInjector.injectUserRepositoryLegacy(instance, providesUserRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a SynchronizationManager subcomponent after checking the argument for null.
   */
  private final class SynchronizationManagerSubcomponentFactory
      implements ServiceBuildersModule_ContributeSynchronizationManager.SynchronizationManagerSubcomponent.Factory {
    @Override
    public ServiceBuildersModule_ContributeSynchronizationManager.SynchronizationManagerSubcomponent create(SynchronizationManager manager) {
      // A null manager fails here with NullPointerException.
      Preconditions.checkNotNull(manager);
      return new SynchronizationManagerSubcomponentImpl(manager);
    }
  }

  /**
   * Per-manager subcomponent. The constructor ignores its argument.
   */
  private final class SynchronizationManagerSubcomponentImpl
      implements ServiceBuildersModule_ContributeSynchronizationManager.SynchronizationManagerSubcomponent {
    private SynchronizationManagerSubcomponentImpl(SynchronizationManager manager) {

    }

    @Override
    public void inject(SynchronizationManager manager) {
      injectSynchronizationManager(manager);
    }

    /**
     * Four repositories. The playlist, profile and artist repositories were built around the same
     * scoped sync-request repository injected first, so all four share one SyncRequestRepository
     * object.
     */
    private SynchronizationManager injectSynchronizationManager(SynchronizationManager instance) {
      SynchronizationManager_MembersInjector.injectSyncRequestsRepository(instance, providesSyncRequestRepositoryProvider.get());
      SynchronizationManager_MembersInjector.injectPlaylistRepository(instance, providesPlaylistRepositoryProvider.get());
      SynchronizationManager_MembersInjector.injectProfileRepository(instance, providesProfileRepositoryProvider.get());
      SynchronizationManager_MembersInjector.injectArtistRepository(instance, providesArtistRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one RalriVelAdActivity subcomponent per call. As an inner class it shares the
   * enclosing component's providers.
   */
  private final class RalriVelAdActivitySubcomponentFactory implements BuildersModule_ContributeRalriVelAdActivity.RalriVelAdActivitySubcomponent.Factory {
    /**
     * Rejects a null activity with NullPointerException, then returns a new subcomponent that does
     * not keep the activity.
     */
    @Override
    public BuildersModule_ContributeRalriVelAdActivity.RalriVelAdActivitySubcomponent create(RalriVelAdActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RalriVelAdActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Per-activity subcomponent for RalriVelAdActivity, with no fields of its own.
   */
  private final class RalriVelAdActivitySubcomponentImpl implements BuildersModule_ContributeRalriVelAdActivity.RalriVelAdActivitySubcomponent {
    private RalriVelAdActivitySubcomponentImpl(RalriVelAdActivity activity) {

    }

    @Override
    public void inject(RalriVelAdActivity activity) {
      injectRalriVelAdActivity(activity);
    }

    /**
     * Root dispatching injector first, then the shared song repository.
     */
    private RalriVelAdActivity injectRalriVelAdActivity(RalriVelAdActivity instance) {
      RalriVelAdActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      RalriVelAdActivity_MembersInjector.injectSongRepository(instance, providesSongRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the RalriVelAdActivity path: one subcomponent per call, sharing the component's
   * providers.
   */
  private final class ArtistAdActivitySubcomponentFactory implements BuildersModule_ContributeArtistAdActivity.ArtistAdActivitySubcomponent.Factory {
    /**
     * Same null check and new-Impl steps as the RalriVelAdActivity factory.
     */
    @Override
    public BuildersModule_ContributeArtistAdActivity.ArtistAdActivitySubcomponent create(ArtistAdActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ArtistAdActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Creates a subcomponent for an object whose class is exactly MMAppCompatActivity.
   */
  private final class MMAppCompatActivitySubcomponentFactory implements BuildersModule_ContributeMMAppCompatActivity.MMAppCompatActivitySubcomponent.Factory {
    @Override
    public BuildersModule_ContributeMMAppCompatActivity.MMAppCompatActivitySubcomponent create(MMAppCompatActivity instance) {
      // A null activity fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new MMAppCompatActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Per-activity subcomponent with no fields. Its dispatching injector is the root one.
   */
  private final class MMAppCompatActivitySubcomponentImpl implements BuildersModule_ContributeMMAppCompatActivity.MMAppCompatActivitySubcomponent {
    private MMAppCompatActivitySubcomponentImpl(MMAppCompatActivity activity) {

    }

    @Override
    public void inject(MMAppCompatActivity activity) {
      injectMMAppCompatActivity(activity);
    }

    /**
     * Seven members. MainActivity and SignActivity repeat them in the same order through
     * MMAppCompatActivity_MembersInjector. The injector set here is the root one, so it has no
     * fragment factories.
     */
    private MMAppCompatActivity injectMMAppCompatActivity(MMAppCompatActivity instance) {
      MMAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MMAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MMAppCompatActivity_MembersInjector.injectUserRepositoryLegacy(instance, providesUserRepositoryProvider.get());
      MMAppCompatActivity_MembersInjector.injectUserStatusRepository(instance, providesUserStatusRepositoryProvider.get());
      MMAppCompatActivity_MembersInjector.injectPlaylistRepository(instance, providesPlaylistRepositoryProvider.get());
      MMAppCompatActivity_MembersInjector.injectArtistRepository(instance, providesArtistRepositoryProvider.get());
      MMAppCompatActivity_MembersInjector.injectApi(instance, provideAPIProvider.get());
      return instance;
    }
  }

  /**
   * Activity-level subcomponent for MainActivity. It holds one factory provider for each fragment
   * or dialog type that is injected under this activity.
   */
  // Subcomponent for MainActivity; builds the injector map for the activities, services and fragments it serves.
  /**
   * Subcomponent for MainActivity. It is an inner, non-static class, so it and all its nested
   * screen subcomponents read the enclosing component's provider fields rather than holding their
   * own copies.
   */
  // Subcomponent implementations and factories nested under the main activity subcomponent,
  // which inject their target screens.
  private final class MainActivitySubcomponentImpl
      implements BuildersModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * The 49 fields below are providers of fragment and dialog factories. Each
     * MainActivitySubcomponentImpl owns a separate set, so each injected MainActivity gets its
     * own.
     */
    private Provider<MainActivityBuildersModule_ContributeLikedArtists.LikedArtistsSubcomponent.Factory> likedArtistsSubcomponentFactoryProvider;

    /**
     * GuestProfile factory provider. Its subcomponent's inject sets no members.
     */
    private Provider<MainActivityBuildersModule_ContributeGuestProfile.GuestProfileSubcomponent.Factory> guestProfileSubcomponentFactoryProvider;

    /**
     * PersonalPlaylists factory provider. Its subcomponent sets only the ViewModelFactory.
     */
    private Provider<MainActivityBuildersModule_ContributePersonalPlaylists.PersonalPlaylistsSubcomponent.Factory> personalPlaylistsSubcomponentFactoryProvider;

    /**
     * One of seven list-content factories. All of them set NetworkUtil and shared preferences.
     */
    private Provider<MainActivityBuildersModule_ContributeArtistGridViewContent.ArtistGridViewContentSubcomponent.Factory> artistGridViewContentSubcomponentFactoryProvider;

    /**
     * Same field name as in SignActivitySubcomponentImpl, but a different subcomponent type. Both
     * sign-in paths set the same two members.
     */
    private Provider<MainActivityBuildersModule_ContributeSignIn.SignInFragmentSubcomponent.Factory> signInFragmentSubcomponentFactoryProvider;

    /**
     * RatingDialogA factory provider. Its subcomponent's inject sets no members.
     */
    private Provider<MainActivityBuildersModule_ContributeRatingDialogA.RatingDialogASubcomponent.Factory> ratingDialogASubcomponentFactoryProvider;

    /**
     * Uploader factory provider. Its subcomponent sets only the NetworkUtil.
     */
    private Provider<MainActivityBuildersModule_ContributeUploader.UploaderSubcomponent.Factory> uploaderSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributePermissionsDialog.PermissionsDialogSubcomponent.Factory> permissionsDialogSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeLikeArtistDialog.LikeArtistDialogSubcomponent.Factory> likeArtistDialogSubcomponentFactoryProvider;

    /**
     * Search factory provider. Search receives only the ViewModelFactory.
     */
    private Provider<MainActivityBuildersModule_ContributeSearch.SearchSubcomponent.Factory> searchSubcomponentFactoryProvider;
    
    private Provider<MainActivityBuildersModule_ContributeAlbumGridViewContent.AlbumGridViewContentSubcomponent.Factory> albumGridViewContentSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeSeeAuthorsDialogFragment.SeeAuthorsDialogFragmentSubcomponent.Factory> seeAuthorsDialogFragmentSubcomponentFactoryProvider;

    /**
     * FullscreenMerchaIntern factory provider. The fragment is injected through
     * FullscreenMerchaParent_MembersInjector.
     */
    private Provider<MainActivityBuildersModule_ContributeFullscreenMerchaIntern.FullscreenMerchaInternSubcomponent.Factory> fullscreenMerchaInternSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeArtistMercha.ArtistMerchaSubcomponent.Factory> artistMerchaSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeArtistOverview.ArtistOverviewSubcomponent.Factory> artistOverviewSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeArtistMusic.ArtistMusicSubcomponent.Factory> artistMusicSubcomponentFactoryProvider;

    /**
     * Profile factory provider. Profile receives four members, the most of any fragment here.
     */
    private Provider<MainActivityBuildersModule_ContributeProfile.ProfileSubcomponent.Factory> profileSubcomponentFactoryProvider;
    /**
     * AccountSettings factory provider, giving the ViewModelFactory and the user status
     * repository.
     */
    private Provider<MainActivityBuildersModule_ContributeAccountSettings.AccountSettingsSubcomponent.Factory> accountSettingsSubcomponentFactoryProvider;

    /**
     * SelectLanguageFragment factory provider. The fragment receives only the language manager.
     */
    private Provider<MainActivityBuildersModule_ContributeSelectLanguageFragment.SelectLanguageFragmentSubcomponent.Factory> selectLanguageFragmentSubcomponentFactoryProvider;

    /**
     * Factory for ForgotPasswordDialog shown under MainActivity. SignActivity registers its own
     * factory for the same class.
     */
    private Provider<MainActivityBuildersModule_ContributeForgotPasswordDialog.ForgotPasswordDialogSubcomponent.Factory> forgotPasswordDialogSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeChangePasswordDialog.ChangePasswordDialogSubcomponent.Factory> changePasswordDialogSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeFullscreenCardInput.FullscreenCardInputSubcomponent.Factory> fullscreenCardInputSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeFullscreenShipping.FullscreenShippingSubcomponent.Factory> fullscreenShippingSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeEditContentFragment.EditContentFragmentSubcomponent.Factory> editContentFragmentSubcomponentFactoryProvider;

    /**
     * MainFullScreenFragment, FullscreenBasicList and FullscreenSongs have subcomponents whose
     * inject sets no members.
     */
    private Provider<MainActivityBuildersModule_ContributeMainFullScreenFragment.MainFullScreenFragmentSubcomponent.Factory> mainFullScreenFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeDisplayContentFragment.DisplayContentFragmentSubcomponent.Factory> displayContentFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeMainFullscreenBasicList.FullscreenBasicListSubcomponent.Factory> fullscreenBasicListSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeFullscreenSongs.FullscreenSongsSubcomponent.Factory> fullscreenSongsSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeAllSongs.AllSongsSubcomponent.Factory> allSongsSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeAllSingles.AllSinglesSubcomponent.Factory> allSinglesSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeAllAlbums.AllAlbumsSubcomponent.Factory> allAlbumsSubcomponentFactoryProvider;

    /**
     * FullscreenMerchaParent, Extern and Intern each have their own key, although all three go
     * through the same parent members injector.
     */
    private Provider<MainActivityBuildersModule_ContributeFullscreenMerchaParent.FullscreenMerchaParentSubcomponent.Factory> fullscreenMerchaParentSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeFullscreenArtist.FullscreenArtistSubcomponent.Factory> fullscreenArtistSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeFullscreenMerchaExtern.FullscreenMerchaExternSubcomponent.Factory> fullscreenMerchaExternSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeFullscreenBasket.FullscreenBasketSubcomponent.Factory> fullscreenBasketSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeFullscreenPlaylist.FullscreenPlaylistSubcomponent.Factory> fullscreenPlaylistSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeFullscreenPlaylistMain.FullscreenPlaylistMainSubcomponent.Factory> fullscreenPlaylistMainSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeCreatePlaylistDialog.CreatePlaylistDialogSubcomponent.Factory> createPlaylistDialogSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeFullscreenAlbum.FullscreenAlbumSubcomponent.Factory> fullscreenAlbumSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributePlaylistsListViewContent.PlaylistsListViewContentSubcomponent.Factory> playlistsListViewContentSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeMerchaGridViewContent.MerchaGridViewContentSubcomponent.Factory> merchaGridViewContentSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeArtistListViewContent.ArtistListViewContentSubcomponent.Factory> artistListViewContentSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeSongsListViewContent.SongsListViewContentSubcomponent.Factory> songsListViewContentSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeMainAbsListViewContent.MainAbsListViewContentSubcomponent.Factory> mainAbsListViewContentSubcomponentFactoryProvider;

    /**
     * Sign-up factory provider from the ContributeSignUpWithEmail module. The fragment receives
     * the ViewModelFactory and the database.
     */
    private Provider<MainActivityBuildersModule_ContributeSignUpWithEmail.SignUpFragmentSubcomponent.Factory> signUpFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeMMDialogClosingApp.MMDialogClosingAppSubcomponent.Factory> mMDialogClosingAppSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeRatingDialogB.RatingDialogBSubcomponent.Factory> ratingDialogBSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeRatingDialogFeedback.RatingDialogFeedbackSubcomponent.Factory> ratingDialogFeedbackSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeSearchSongsFullscreen.SearchSongsFullscreenSubcomponent.Factory> searchSongsFullscreenSubcomponentFactoryProvider;

    /**
     * Runs initialize right away, so all 49 providers are set before inject can use this
     * subcomponent's dispatching injector.
     */
    private MainActivitySubcomponentImpl(MainActivity activity) {
      initialize(activity);
    }
    
    /**
     * The 58 entries are the nine root activity and service factories followed by the 49 fragment
     * and dialog factories of this subcomponent. Lookup uses the instance's exact class and does
     * not walk superclasses, so every concrete fragment class needs its own entry.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // DaggerAppComponent.this reads the nine root fields. The unqualified names after
      // MusicService resolve to this subcomponent's own fields. SignInFragment, SignUpFragment and
      // ForgotPasswordDialog map here to this activity's subcomponents, not to the ones
      // SignActivity registers for the same classes.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(58).put(Launcher.class, (Provider) DaggerAppComponent.this.launcherSubcomponentFactoryProvider).put(SignActivity.class, (Provider) DaggerAppComponent.this.signActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(MMAppCompatActivity.class, (Provider) DaggerAppComponent.this.mMAppCompatActivitySubcomponentFactoryProvider).put(RalriVelAdActivity.class, (Provider) DaggerAppComponent.this.ralriVelAdActivitySubcomponentFactoryProvider).put(ArtistAdActivity.class, (Provider) DaggerAppComponent.this.artistAdActivitySubcomponentFactoryProvider).put(SynchronizationManager.class, (Provider) DaggerAppComponent.this.synchronizationManagerSubcomponentFactoryProvider).put(SynchronizedService.class, (Provider) DaggerAppComponent.this.synchronizedServiceSubcomponentFactoryProvider).put(MusicService.class, (Provider) DaggerAppComponent.this.musicServiceSubcomponentFactoryProvider).put(FullscreenMerchaParent.class, (Provider) fullscreenMerchaParentSubcomponentFactoryProvider).put(FullscreenMerchaExtern.class, (Provider) fullscreenMerchaExternSubcomponentFactoryProvider).put(FullscreenMerchaIntern.class, (Provider) fullscreenMerchaInternSubcomponentFactoryProvider).put(FullscreenBasket.class, (Provider) fullscreenBasketSubcomponentFactoryProvider).put(FullscreenShipping.class, (Provider) fullscreenShippingSubcomponentFactoryProvider).put(FullscreenCardInput.class, (Provider) fullscreenCardInputSubcomponentFactoryProvider).put(RatingDialogA.class, (Provider) ratingDialogASubcomponentFactoryProvider).put(RatingDialogB.class, (Provider) ratingDialogBSubcomponentFactoryProvider).put(MainFullScreenFragment.class, (Provider) mainFullScreenFragmentSubcomponentFactoryProvider).put(FullscreenBasicList.class, (Provider) fullscreenBasicListSubcomponentFactoryProvider).put(FullscreenSongs.class, (Provider) fullscreenSongsSubcomponentFactoryProvider).put(SelectLanguageFragment.class, (Provider) selectLanguageFragmentSubcomponentFactoryProvider).put(PermissionsDialog.class, (Provider) permissionsDialogSubcomponentFactoryProvider).put(RatingDialogFeedback.class, (Provider) ratingDialogFeedbackSubcomponentFactoryProvider).put(Uploader.class, (Provider) uploaderSubcomponentFactoryProvider).put(ChangePasswordDialog.class, (Provider) changePasswordDialogSubcomponentFactoryProvider).put(SeeAuthorsDialogFragment.class, (Provider) seeAuthorsDialogFragmentSubcomponentFactoryProvider).put(FullscreenPlaylist.class, (Provider) fullscreenPlaylistSubcomponentFactoryProvider).put(FullscreenPlaylistMain.class, (Provider) fullscreenPlaylistMainSubcomponentFactoryProvider).put(EditContentFragment.class, (Provider) editContentFragmentSubcomponentFactoryProvider).put(DisplayContentFragment.class, (Provider) displayContentFragmentSubcomponentFactoryProvider).put(FullscreenArtist.class, (Provider) fullscreenArtistSubcomponentFactoryProvider).put(MainAbsListViewContent.class, (Provider) mainAbsListViewContentSubcomponentFactoryProvider).put(PlaylistsListViewContent.class, (Provider) playlistsListViewContentSubcomponentFactoryProvider).put(AlbumGridViewContent.class, (Provider) albumGridViewContentSubcomponentFactoryProvider).put(MerchaGridViewContent.class, (Provider) merchaGridViewContentSubcomponentFactoryProvider).put(ArtistGridViewContent.class, (Provider) artistGridViewContentSubcomponentFactoryProvider).put(SongsListViewContent.class, (Provider) songsListViewContentSubcomponentFactoryProvider).put(ArtistListViewContent.class, (Provider) artistListViewContentSubcomponentFactoryProvider).put(MMDialogClosingApp.class, (Provider) mMDialogClosingAppSubcomponentFactoryProvider).put(Profile.class, (Provider) profileSubcomponentFactoryProvider).put(PersonalPlaylists.class, (Provider) personalPlaylistsSubcomponentFactoryProvider).put(LikedArtists.class, (Provider) likedArtistsSubcomponentFactoryProvider).put(LikeArtistDialog.class, (Provider) likeArtistDialogSubcomponentFactoryProvider).put(AccountSettings.class, (Provider) accountSettingsSubcomponentFactoryProvider).put(CreatePlaylistDialog.class, (Provider) createPlaylistDialogSubcomponentFactoryProvider).put(Search.class, (Provider) searchSubcomponentFactoryProvider).put(FullscreenAlbum.class, (Provider) fullscreenAlbumSubcomponentFactoryProvider).put(SearchSongsFullscreen.class, (Provider) searchSongsFullscreenSubcomponentFactoryProvider).put(ArtistOverview.class, (Provider) artistOverviewSubcomponentFactoryProvider).put(ArtistMusic.class, (Provider) artistMusicSubcomponentFactoryProvider).put(ArtistMercha.class, (Provider) artistMerchaSubcomponentFactoryProvider).put(AllSongs.class, (Provider) allSongsSubcomponentFactoryProvider).put(AllAlbums.class, (Provider) allAlbumsSubcomponentFactoryProvider).put(AllSingles.class, (Provider) allSinglesSubcomponentFactoryProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentFactoryProvider).put(SignUpFragment.class, (Provider) signUpFragmentSubcomponentFactoryProvider).put(ForgotPasswordDialog.class, (Provider) forgotPasswordDialogSubcomponentFactoryProvider).put(GuestProfile.class, (Provider) guestProfileSubcomponentFactoryProvider).build();
    }
    
    /**
     * Shadows the root method of the same name, so calls inside this class get the 58-entry
     * injector. A new map and a new injector are built on each call.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    // Wires a provider that hands out a fresh subcomponent factory for each screen of the main activity.
    private void initialize(MainActivity activity) {
      // The 49 assignments share one pattern: an anonymous Provider that returns a new factory on
      // each get(). None reads another field, so their order here does not matter.
      this.fullscreenMerchaParentSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeFullscreenMerchaParent.FullscreenMerchaParentSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeFullscreenMerchaParent.FullscreenMerchaParentSubcomponent.Factory get() {
          return new FullscreenMerchaParentSubcomponentFactory();
        }
      };
      // FullscreenMerchaExtern gets its own factory even though it shares the parent's members
      // injector.
      this.fullscreenMerchaExternSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeFullscreenMerchaExtern.FullscreenMerchaExternSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeFullscreenMerchaExtern.FullscreenMerchaExternSubcomponent.Factory get() {
          return new FullscreenMerchaExternSubcomponentFactory();
        }
      };
      // Intern counterpart of the Extern factory provider above.
      this.fullscreenMerchaInternSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeFullscreenMerchaIntern.FullscreenMerchaInternSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeFullscreenMerchaIntern.FullscreenMerchaInternSubcomponent.Factory get() {
          return new FullscreenMerchaInternSubcomponentFactory();
        }
      };
      // Basket, shipping and card-input fragments each receive only the ViewModelFactory.
      this.fullscreenBasketSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeFullscreenBasket.FullscreenBasketSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeFullscreenBasket.FullscreenBasketSubcomponent.Factory get() {
          return new FullscreenBasketSubcomponentFactory();
        }
      };
      this.fullscreenShippingSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeFullscreenShipping.FullscreenShippingSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeFullscreenShipping.FullscreenShippingSubcomponent.Factory get() {
          return new FullscreenShippingSubcomponentFactory();
        }
      };
      this.fullscreenCardInputSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeFullscreenCardInput.FullscreenCardInputSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeFullscreenCardInput.FullscreenCardInputSubcomponent.Factory get() {
          return new FullscreenCardInputSubcomponentFactory();
        }
      };
      // Both rating dialogs and the feedback dialog have subcomponents whose inject sets no
      // members.
      this.ratingDialogASubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeRatingDialogA.RatingDialogASubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeRatingDialogA.RatingDialogASubcomponent.Factory get() {
          return new RatingDialogASubcomponentFactory();
        }
      };
      this.ratingDialogBSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeRatingDialogB.RatingDialogBSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeRatingDialogB.RatingDialogBSubcomponent.Factory get() {
          return new RatingDialogBSubcomponentFactory();
        }
      };
      // New MainFullScreenFragment factory per get().
      this.mainFullScreenFragmentSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeMainFullScreenFragment.MainFullScreenFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeMainFullScreenFragment.MainFullScreenFragmentSubcomponent.Factory get() {
          return new MainFullScreenFragmentSubcomponentFactory();
        }
      };
      this.fullscreenBasicListSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeMainFullscreenBasicList.FullscreenBasicListSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeMainFullscreenBasicList.FullscreenBasicListSubcomponent.Factory get() {
          return new FullscreenBasicListSubcomponentFactory();
        }
      };
      this.fullscreenSongsSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeFullscreenSongs.FullscreenSongsSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeFullscreenSongs.FullscreenSongsSubcomponent.Factory get() {
          return new FullscreenSongsSubcomponentFactory();
        }
      };
      // Language selection subcomponent factory. Its fragment receives only the language manager.
      this.selectLanguageFragmentSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeSelectLanguageFragment.SelectLanguageFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeSelectLanguageFragment.SelectLanguageFragmentSubcomponent.Factory get() {
          return new SelectLanguageFragmentSubcomponentFactory();
        }
      };
      // Permissions dialog subcomponent factory, whose inject sets no members.
      this.permissionsDialogSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributePermissionsDialog.PermissionsDialogSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributePermissionsDialog.PermissionsDialogSubcomponent.Factory get() {
          return new PermissionsDialogSubcomponentFactory();
        }
      };
      this.ratingDialogFeedbackSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeRatingDialogFeedback.RatingDialogFeedbackSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeRatingDialogFeedback.RatingDialogFeedbackSubcomponent.Factory get() {
          return new RatingDialogFeedbackSubcomponentFactory();
        }
      };
      // Uploader subcomponent factory, which sets the NetworkUtil.
      this.uploaderSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeUploader.UploaderSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeUploader.UploaderSubcomponent.Factory get() {
          return new UploaderSubcomponentFactory();
        }
      };
      // Change-password subcomponent factory, which sets the NetworkUtil.
      this.changePasswordDialogSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeChangePasswordDialog.ChangePasswordDialogSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeChangePasswordDialog.ChangePasswordDialogSubcomponent.Factory get() {
          return new ChangePasswordDialogSubcomponentFactory();
        }
      };
      // See-authors subcomponent factory, which sets the NetworkUtil through its own injector.
      this.seeAuthorsDialogFragmentSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeSeeAuthorsDialogFragment.SeeAuthorsDialogFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeSeeAuthorsDialogFragment.SeeAuthorsDialogFragmentSubcomponent.Factory get() {
          return new SeeAuthorsDialogFragmentSubcomponentFactory();
        }
      };
      // FullscreenPlaylist receives the NetworkUtil and the user status repository, not the
      // view-model factory.
      this.fullscreenPlaylistSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeFullscreenPlaylist.FullscreenPlaylistSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeFullscreenPlaylist.FullscreenPlaylistSubcomponent.Factory get() {
          return new FullscreenPlaylistSubcomponentFactory();
        }
      };
      // FullscreenPlaylistMain, EditContentFragment and DisplayContentFragment each receive only
      // the ViewModelFactory.
      this.fullscreenPlaylistMainSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeFullscreenPlaylistMain.FullscreenPlaylistMainSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeFullscreenPlaylistMain.FullscreenPlaylistMainSubcomponent.Factory get() {
          return new FullscreenPlaylistMainSubcomponentFactory();
        }
      };
      this.editContentFragmentSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeEditContentFragment.EditContentFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeEditContentFragment.EditContentFragmentSubcomponent.Factory get() {
          return new EditContentFragmentSubcomponentFactory();
        }
      };
      this.displayContentFragmentSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeDisplayContentFragment.DisplayContentFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeDisplayContentFragment.DisplayContentFragmentSubcomponent.Factory get() {
          return new DisplayContentFragmentSubcomponentFactory();
        }
      };
      // FullscreenArtist receives only the ViewModelFactory.
      this.fullscreenArtistSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeFullscreenArtist.FullscreenArtistSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeFullscreenArtist.FullscreenArtistSubcomponent.Factory get() {
          return new FullscreenArtistSubcomponentFactory();
        }
      };
      // The seven list-content factory providers start here, beginning with the
      // MainAbsListViewContent one.
      this.mainAbsListViewContentSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeMainAbsListViewContent.MainAbsListViewContentSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeMainAbsListViewContent.MainAbsListViewContentSubcomponent.Factory get() {
          return new MainAbsListViewContentSubcomponentFactory();
        }
      };
      this.playlistsListViewContentSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributePlaylistsListViewContent.PlaylistsListViewContentSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributePlaylistsListViewContent.PlaylistsListViewContentSubcomponent.Factory get() {
          return new PlaylistsListViewContentSubcomponentFactory();
        }
      };
      this.albumGridViewContentSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeAlbumGridViewContent.AlbumGridViewContentSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeAlbumGridViewContent.AlbumGridViewContentSubcomponent.Factory get() {
          return new AlbumGridViewContentSubcomponentFactory();
        }
      };
      this.merchaGridViewContentSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeMerchaGridViewContent.MerchaGridViewContentSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeMerchaGridViewContent.MerchaGridViewContentSubcomponent.Factory get() {
          return new MerchaGridViewContentSubcomponentFactory();
        }
      };
      this.artistGridViewContentSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeArtistGridViewContent.ArtistGridViewContentSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeArtistGridViewContent.ArtistGridViewContentSubcomponent.Factory get() {
          return new ArtistGridViewContentSubcomponentFactory();
        }
      };
      this.songsListViewContentSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeSongsListViewContent.SongsListViewContentSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeSongsListViewContent.SongsListViewContentSubcomponent.Factory get() {
          return new SongsListViewContentSubcomponentFactory();
        }
      };
      this.artistListViewContentSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeArtistListViewContent.ArtistListViewContentSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeArtistListViewContent.ArtistListViewContentSubcomponent.Factory get() {
          return new ArtistListViewContentSubcomponentFactory();
        }
      };
      // MMDialogClosingApp subcomponent factory, whose inject sets no members.
      this.mMDialogClosingAppSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeMMDialogClosingApp.MMDialogClosingAppSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeMMDialogClosingApp.MMDialogClosingAppSubcomponent.Factory get() {
          return new MMDialogClosingAppSubcomponentFactory();
        }
      };
      // Profile, PersonalPlaylists, LikedArtists, LikeArtistDialog, AccountSettings and
      // CreatePlaylistDialog each have a factory provider in this block.
      this.profileSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeProfile.ProfileSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeProfile.ProfileSubcomponent.Factory get() {
          return new ProfileSubcomponentFactory();
        }
      };
      this.personalPlaylistsSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributePersonalPlaylists.PersonalPlaylistsSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributePersonalPlaylists.PersonalPlaylistsSubcomponent.Factory get() {
          return new PersonalPlaylistsSubcomponentFactory();
        }
      };
      this.likedArtistsSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeLikedArtists.LikedArtistsSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeLikedArtists.LikedArtistsSubcomponent.Factory get() {
          return new LikedArtistsSubcomponentFactory();
        }
      };
      this.likeArtistDialogSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeLikeArtistDialog.LikeArtistDialogSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeLikeArtistDialog.LikeArtistDialogSubcomponent.Factory get() {
          return new LikeArtistDialogSubcomponentFactory();
        }
      };
      this.accountSettingsSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeAccountSettings.AccountSettingsSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeAccountSettings.AccountSettingsSubcomponent.Factory get() {
          return new AccountSettingsSubcomponentFactory();
        }
      };
      this.createPlaylistDialogSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeCreatePlaylistDialog.CreatePlaylistDialogSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeCreatePlaylistDialog.CreatePlaylistDialogSubcomponent.Factory get() {
          return new CreatePlaylistDialogSubcomponentFactory();
        }
      };
      // Search subcomponent factory. Its Impl class is declared earlier in this subcomponent than
      // the factory.
      this.searchSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeSearch.SearchSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeSearch.SearchSubcomponent.Factory get() {
          return new SearchSubcomponentFactory();
        }
      };
      this.fullscreenAlbumSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeFullscreenAlbum.FullscreenAlbumSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeFullscreenAlbum.FullscreenAlbumSubcomponent.Factory get() {
          return new FullscreenAlbumSubcomponentFactory();
        }
      };
      this.searchSongsFullscreenSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeSearchSongsFullscreen.SearchSongsFullscreenSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeSearchSongsFullscreen.SearchSongsFullscreenSubcomponent.Factory get() {
          return new SearchSongsFullscreenSubcomponentFactory();
        }
      };
      // ArtistOverview's subcomponent sets no members. ArtistMusic and ArtistMercha set the
      // ViewModelFactory.
      this.artistOverviewSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeArtistOverview.ArtistOverviewSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeArtistOverview.ArtistOverviewSubcomponent.Factory get() {
          return new ArtistOverviewSubcomponentFactory();
        }
      };
      this.artistMusicSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeArtistMusic.ArtistMusicSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeArtistMusic.ArtistMusicSubcomponent.Factory get() {
          return new ArtistMusicSubcomponentFactory();
        }
      };
      this.artistMerchaSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeArtistMercha.ArtistMerchaSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeArtistMercha.ArtistMerchaSubcomponent.Factory get() {
          return new ArtistMerchaSubcomponentFactory();
        }
      };
      // AllSongs, AllAlbums and AllSingles each set only the ViewModelFactory.
      this.allSongsSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeAllSongs.AllSongsSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeAllSongs.AllSongsSubcomponent.Factory get() {
          return new AllSongsSubcomponentFactory();
        }
      };
      this.allAlbumsSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeAllAlbums.AllAlbumsSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeAllAlbums.AllAlbumsSubcomponent.Factory get() {
          return new AllAlbumsSubcomponentFactory();
        }
      };
      this.allSinglesSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeAllSingles.AllSinglesSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeAllSingles.AllSinglesSubcomponent.Factory get() {
          return new AllSinglesSubcomponentFactory();
        }
      };
      // The MABM_-prefixed factories serve the three fragment types that SignActivity also
      // registers, under separate class names.
      this.signInFragmentSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeSignIn.SignInFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeSignIn.SignInFragmentSubcomponent.Factory get() {
          return new MABM_CSI_SignInFragmentSubcomponentFactory();
        }
      };
      // Sign-up factory provider under MainActivity.
      this.signUpFragmentSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeSignUpWithEmail.SignUpFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeSignUpWithEmail.SignUpFragmentSubcomponent.Factory get() {
          return new MABM_CSUWE_SignUpFragmentSubcomponentFactory();
        }
      };
      // Forgot-password factory provider under MainActivity.
      this.forgotPasswordDialogSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeForgotPasswordDialog.ForgotPasswordDialogSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeForgotPasswordDialog.ForgotPasswordDialogSubcomponent.Factory get() {
          return new MABM_CFPD_ForgotPasswordDialogSubcomponentFactory();
        }
      };
      // Last of the 49 assignments. A fragment added later needs a field, an assignment here and a
      // put in the 58-entry map.
      this.guestProfileSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeGuestProfile.GuestProfileSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeGuestProfile.GuestProfileSubcomponent.Factory get() {
          return new GuestProfileSubcomponentFactory();
        }
      };
    }
    /**
     * All members come from the enclosing component except the dispatching injector, which is this
     * subcomponent's own.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Base-class members come first through MMAppCompatActivity_MembersInjector, then
     * MainActivity's own thirteen. Both injectors set the user status repository and the
     * ViewModelFactory. Both providers are scoped, so the two calls hand over the same object.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // Unlike the plain MMAppCompatActivity path, this injector holds every fragment and dialog
      // factory of the main screen, so fragments attached to this activity can be dispatched.
      MMAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MMAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MMAppCompatActivity_MembersInjector.injectUserRepositoryLegacy(instance, providesUserRepositoryProvider.get());
      MMAppCompatActivity_MembersInjector.injectUserStatusRepository(instance, providesUserStatusRepositoryProvider.get());
      MMAppCompatActivity_MembersInjector.injectPlaylistRepository(instance, providesPlaylistRepositoryProvider.get());
      MMAppCompatActivity_MembersInjector.injectArtistRepository(instance, providesArtistRepositoryProvider.get());
      MMAppCompatActivity_MembersInjector.injectApi(instance, provideAPIProvider.get());
      // The activity receives the database object itself, on top of the repositories built from
      // it.
      MainActivity_MembersInjector.injectAppDatabase(instance, providesRoomDatabaseProvider.get());
      MainActivity_MembersInjector.injectFirebaseRemoteConfig(instance, provideFirebaseRemoteConfigProvider.get());
      MainActivity_MembersInjector.injectSharedPreferences(instance, providesSharedPreferencesProvider.get());
      MainActivity_MembersInjector.injectUserStatusRepository(instance, providesUserStatusRepositoryProvider.get());
      MainActivity_MembersInjector.injectAlbumRepository(instance, providesAlbumRepositoryProvider.get());
      MainActivity_MembersInjector.injectMerchaRepositoryLegacy(instance, providesMerchaRepository_LegacyProvider.get());
      MainActivity_MembersInjector.injectHashtagRepository(instance, providesHashtagRepositoryProvider.get());
      // Only MainActivity and Launcher receive the redirection repository.
      MainActivity_MembersInjector.injectRedirectionRepo(instance, providesRedirectionRepositoryProvider.get());
      MainActivity_MembersInjector.injectRewardRepository(instance, providesRewardRepositoryProvider.get());
      MainActivity_MembersInjector.injectSongRepository(instance, providesSongRepositoryProvider.get());
      MainActivity_MembersInjector.injectQuestRepository(instance, providesQuestRepositoryProvider.get());
      MainActivity_MembersInjector.injectProfileRepository(instance, providesProfileRepositoryProvider.get());
      MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Each factory in this subcomponent follows the same steps: reject a null target with
     * NullPointerException, then return a new Impl that keeps no reference to it.
     */
    private final class MABM_CSI_SignInFragmentSubcomponentFactory implements MainActivityBuildersModule_ContributeSignIn.SignInFragmentSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeSignIn.SignInFragmentSubcomponent create(
          SignInFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MABM_CSI_SignInFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Sign-up factory for MainActivity's map. It follows the same null-check-then-create steps.
     */
    private final class MABM_CSUWE_SignUpFragmentSubcomponentFactory implements MainActivityBuildersModule_ContributeSignUpWithEmail.SignUpFragmentSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeSignUpWithEmail.SignUpFragmentSubcomponent create(
          SignUpFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MABM_CSUWE_SignUpFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Forgot-password factory for MainActivity's map.
     */
    private final class MABM_CFPD_ForgotPasswordDialogSubcomponentFactory implements MainActivityBuildersModule_ContributeForgotPasswordDialog.ForgotPasswordDialogSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeForgotPasswordDialog.ForgotPasswordDialogSubcomponent create(
          ForgotPasswordDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new MABM_CFPD_ForgotPasswordDialogSubcomponentImpl(dialog);
      }
    }

    /**
     * Guest profile factory. Its Impl sets nothing on the profile.
     */
    private final class GuestProfileSubcomponentFactory implements MainActivityBuildersModule_ContributeGuestProfile.GuestProfileSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeGuestProfile.GuestProfileSubcomponent create(
          GuestProfile profile) {
        Preconditions.checkNotNull(profile);
        return new GuestProfileSubcomponentImpl(profile);
      }
    }

    /**
     * AllSingles factory, which follows the same null-check-then-create steps.
     */
    private final class AllSinglesSubcomponentFactory implements MainActivityBuildersModule_ContributeAllSingles.AllSinglesSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeAllSingles.AllSinglesSubcomponent create(
          AllSingles singles) {
        Preconditions.checkNotNull(singles);
        return new AllSinglesSubcomponentImpl(singles);
      }
    }

    /**
     * AllAlbums factory.
     */
    private final class AllAlbumsSubcomponentFactory implements MainActivityBuildersModule_ContributeAllAlbums.AllAlbumsSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeAllAlbums.AllAlbumsSubcomponent create(
          AllAlbums albums) {
        Preconditions.checkNotNull(albums);
        return new AllAlbumsSubcomponentImpl(albums);
      }
    }

    /**
     * ArtistOverview factory. Its Impl sets nothing.
     */
    private final class ArtistOverviewSubcomponentFactory implements MainActivityBuildersModule_ContributeArtistOverview.ArtistOverviewSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeArtistOverview.ArtistOverviewSubcomponent create(
          ArtistOverview overview) {
        Preconditions.checkNotNull(overview);
        return new ArtistOverviewSubcomponentImpl(overview);
      }
    }

    /**
     * ArtistMusic factory.
     */
    private final class ArtistMusicSubcomponentFactory implements MainActivityBuildersModule_ContributeArtistMusic.ArtistMusicSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeArtistMusic.ArtistMusicSubcomponent create(
          ArtistMusic music) {
        Preconditions.checkNotNull(music);
        return new ArtistMusicSubcomponentImpl(music);
      }
    }

    /**
     * ArtistMercha factory.
     */
    private final class ArtistMerchaSubcomponentFactory implements MainActivityBuildersModule_ContributeArtistMercha.ArtistMerchaSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeArtistMercha.ArtistMerchaSubcomponent create(
          ArtistMercha mercha) {
        Preconditions.checkNotNull(mercha);
        return new ArtistMerchaSubcomponentImpl(mercha);
      }
    }

    /**
     * AllSongs factory.
     */
    private final class AllSongsSubcomponentFactory implements MainActivityBuildersModule_ContributeAllSongs.AllSongsSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeAllSongs.AllSongsSubcomponent create(
          AllSongs songs) {
        Preconditions.checkNotNull(songs);
        return new AllSongsSubcomponentImpl(songs);
      }
    }

    /**
     * SearchSongsFullscreen factory.
     */
    private final class SearchSongsFullscreenSubcomponentFactory implements MainActivityBuildersModule_ContributeSearchSongsFullscreen.SearchSongsFullscreenSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeSearchSongsFullscreen.SearchSongsFullscreenSubcomponent create(
          SearchSongsFullscreen fullscreen) {
        Preconditions.checkNotNull(fullscreen);
        return new SearchSongsFullscreenSubcomponentImpl(fullscreen);
      }
    }

    /**
     * FullscreenAlbum factory.
     */
    private final class FullscreenAlbumSubcomponentFactory implements MainActivityBuildersModule_ContributeFullscreenAlbum.FullscreenAlbumSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeFullscreenAlbum.FullscreenAlbumSubcomponent create(
          FullscreenAlbum album) {
        Preconditions.checkNotNull(album);
        return new FullscreenAlbumSubcomponentImpl(album);
      }
    }

    /**
     * Declared ahead of its factory, which sits further down in this class. The order of nested
     * class declarations has no effect.
     */
    private final class SearchSubcomponentImpl implements MainActivityBuildersModule_ContributeSearch.SearchSubcomponent {
      private SearchSubcomponentImpl(Search search) {

      }

      @Override
      public void inject(Search search) {
        injectSearch(search);
      }

      /**
       * The Search screen receives only the shared ViewModelFactory.
       */
      private Search injectSearch(Search instance) {
        Search_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MABM_CSUWE_SignUpFragmentSubcomponentImpl implements MainActivityBuildersModule_ContributeSignUpWithEmail.SignUpFragmentSubcomponent {
      private MABM_CSUWE_SignUpFragmentSubcomponentImpl(SignUpFragment fragment) {

      }

      @Override
      public void inject(SignUpFragment fragment) {
        injectSignUpFragment(fragment);
      }

      /**
       * The ViewModelFactory goes through OpenSignInUpFragment_MembersInjector, then the fragment
       * receives the database. These are the same two members the SignActivity version sets.
       */
      private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
        OpenSignInUpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SignUpFragment_MembersInjector.injectAppDatabase(instance, providesRoomDatabaseProvider.get());
        return instance;
      }
    }

    private final class GuestProfileSubcomponentImpl implements MainActivityBuildersModule_ContributeGuestProfile.GuestProfileSubcomponent {
      private GuestProfileSubcomponentImpl(GuestProfile profile) {

      }

      @Override
      public void inject(GuestProfile profile) {

      }
    }

    private final class AllSinglesSubcomponentImpl implements MainActivityBuildersModule_ContributeAllSingles.AllSinglesSubcomponent {
      private AllSinglesSubcomponentImpl(AllSingles singles) {

      }

      @Override
      public void inject(AllSingles singles) {
        injectAllSingles(singles);
      }

      /**
       * Only the ViewModelFactory is set.
       */
      private AllSingles injectAllSingles(AllSingles instance) {
        AllSingles_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ArtistOverviewSubcomponentImpl implements MainActivityBuildersModule_ContributeArtistOverview.ArtistOverviewSubcomponent {
      private ArtistOverviewSubcomponentImpl(ArtistOverview overview) {

      }

      @Override
      public void inject(ArtistOverview overview) {

      }
    }

    private final class ArtistMusicSubcomponentImpl implements MainActivityBuildersModule_ContributeArtistMusic.ArtistMusicSubcomponent {
      private ArtistMusicSubcomponentImpl(ArtistMusic music) {

      }

      @Override
      public void inject(ArtistMusic music) {
        injectArtistMusic(music);
      }

      /**
       * Only the ViewModelFactory is set, through ArtistMusic's own injector.
       */
      private ArtistMusic injectArtistMusic(ArtistMusic instance) {
        ArtistMusic_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ArtistMerchaSubcomponentImpl implements MainActivityBuildersModule_ContributeArtistMercha.ArtistMerchaSubcomponent {
      private ArtistMerchaSubcomponentImpl(ArtistMercha mercha) {

      }

      @Override
      public void inject(ArtistMercha mercha) {
        injectArtistMercha(mercha);
      }

      /**
       * Only the ViewModelFactory is set, through ArtistMercha's own injector.
       */
      private ArtistMercha injectArtistMercha(ArtistMercha instance) {
        ArtistMercha_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AllAlbumsSubcomponentImpl implements MainActivityBuildersModule_ContributeAllAlbums.AllAlbumsSubcomponent {
      private AllAlbumsSubcomponentImpl(AllAlbums albums) {

      }

      @Override
      public void inject(AllAlbums albums) {
        injectAllAlbums(albums);
      }

      /**
       * Only the ViewModelFactory is set.
       */
      private AllAlbums injectAllAlbums(AllAlbums instance) {
        AllAlbums_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AllSongsSubcomponentImpl implements MainActivityBuildersModule_ContributeAllSongs.AllSongsSubcomponent {
      private AllSongsSubcomponentImpl(AllSongs songs) {

      }

      @Override
      public void inject(AllSongs songs) {
        injectAllSongs(songs);
      }

      /**
       * Only the ViewModelFactory is set.
       */
      private AllSongs injectAllSongs(AllSongs instance) {
        AllSongs_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SearchSongsFullscreenSubcomponentImpl implements MainActivityBuildersModule_ContributeSearchSongsFullscreen.SearchSongsFullscreenSubcomponent {
      private SearchSongsFullscreenSubcomponentImpl(SearchSongsFullscreen fullscreen) {

      }

      @Override
      public void inject(SearchSongsFullscreen fullscreen) {
        injectSearchSongsFullscreen(fullscreen);
      }

      /**
       * Only the ViewModelFactory is set.
       */
      private SearchSongsFullscreen injectSearchSongsFullscreen(SearchSongsFullscreen instance) {
        SearchSongsFullscreen_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FullscreenAlbumSubcomponentImpl implements MainActivityBuildersModule_ContributeFullscreenAlbum.FullscreenAlbumSubcomponent {
      private FullscreenAlbumSubcomponentImpl(FullscreenAlbum album) {

      }

      @Override
      public void inject(FullscreenAlbum album) {
        injectFullscreenAlbum(album);
      }

      /**
       * Only the ViewModelFactory is set.
       */
      private FullscreenAlbum injectFullscreenAlbum(FullscreenAlbum instance) {
        FullscreenAlbum_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MABM_CSI_SignInFragmentSubcomponentImpl implements MainActivityBuildersModule_ContributeSignIn.SignInFragmentSubcomponent {
      private MABM_CSI_SignInFragmentSubcomponentImpl(SignInFragment fragment) {

      }

      @Override
      public void inject(SignInFragment fragment) {
        injectSignInFragment(fragment);
      }

      /**
       * Base sign-in/up member first, then the database, matching the SignActivity path.
       */
      private SignInFragment injectSignInFragment(SignInFragment instance) {
        OpenSignInUpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SignInFragment_MembersInjector.injectAppDatabase(instance, providesRoomDatabaseProvider.get());
        return instance;
      }
    }

    private final class MABM_CFPD_ForgotPasswordDialogSubcomponentImpl implements MainActivityBuildersModule_ContributeForgotPasswordDialog.ForgotPasswordDialogSubcomponent {
      private MABM_CFPD_ForgotPasswordDialogSubcomponentImpl(ForgotPasswordDialog dialog) {

      }

      @Override
      public void inject(ForgotPasswordDialog dialog) {
        injectForgotPasswordDialog(dialog);
      }

      /**
       * The dialog receives only the ViewModelFactory, as it does under SignActivity.
       */
      private ForgotPasswordDialog injectForgotPasswordDialog(ForgotPasswordDialog instance) {
        ForgotPasswordDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for MMDialogClosingApp. The final parameter has no effect on the steps.
     */
    private final class MMDialogClosingAppSubcomponentFactory implements MainActivityBuildersModule_ContributeMMDialogClosingApp.MMDialogClosingAppSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeMMDialogClosingApp.MMDialogClosingAppSubcomponent create(final MMDialogClosingApp instance) {
        Preconditions.checkNotNull(instance);
        return new MMDialogClosingAppSubcomponentImpl(instance);
      }
    }

    private final class MMDialogClosingAppSubcomponentImpl implements MainActivityBuildersModule_ContributeMMDialogClosingApp.MMDialogClosingAppSubcomponent {
      private MMDialogClosingAppSubcomponentImpl(final MMDialogClosingApp app) {

      }

      @Override
      public void inject(final MMDialogClosingApp app) {
      }
    }

    /**
     * Create-playlist dialog factory.
     */
    private final class CreatePlaylistDialogSubcomponentFactory implements MainActivityBuildersModule_ContributeCreatePlaylistDialog.CreatePlaylistDialogSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeCreatePlaylistDialog.CreatePlaylistDialogSubcomponent create(
          final CreatePlaylistDialog instance) {
        Preconditions.checkNotNull(instance);
        return new CreatePlaylistDialogSubcomponentImpl(instance);
      }
    }

    private final class CreatePlaylistDialogSubcomponentImpl implements MainActivityBuildersModule_ContributeCreatePlaylistDialog.CreatePlaylistDialogSubcomponent {
      private CreatePlaylistDialogSubcomponentImpl(final CreatePlaylistDialog dialog) {

      }

      @Override
      public void inject(final CreatePlaylistDialog dialog) {
        injectCreatePlaylistDialog(dialog);
      }

      /**
       * The explicit DaggerAppComponent.this qualifier reads the same field the unqualified form
       * would. The Impl classes from here to FullscreenArtist use it.
       */
      private CreatePlaylistDialog injectCreatePlaylistDialog(final CreatePlaylistDialog instance) {
        CreatePlaylistDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());

        return instance;
      }
    }

    /**
     * Like-artist dialog factory.
     */
    private final class LikeArtistDialogSubcomponentFactory implements MainActivityBuildersModule_ContributeLikeArtistDialog.LikeArtistDialogSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeLikeArtistDialog.LikeArtistDialogSubcomponent create(
          final LikeArtistDialog instance) {
        Preconditions.checkNotNull(instance);
        return new LikeArtistDialogSubcomponentImpl(instance);
      }
    }

    private final class LikeArtistDialogSubcomponentImpl implements MainActivityBuildersModule_ContributeLikeArtistDialog.LikeArtistDialogSubcomponent {
      private LikeArtistDialogSubcomponentImpl(final LikeArtistDialog dialog) {

      }

      @Override
      public void inject(final LikeArtistDialog dialog) {
        injectLikeArtistDialog(dialog);
      }

      /**
       * The dialog receives only the shared ViewModelFactory.
       */
      private LikeArtistDialog injectLikeArtistDialog(final LikeArtistDialog instance) {
        LikeArtistDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());

        return instance;
      }
    }

    /**
     * Album grid content factory.
     */
    private final class AlbumGridViewContentSubcomponentFactory implements MainActivityBuildersModule_ContributeAlbumGridViewContent.AlbumGridViewContentSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeAlbumGridViewContent.AlbumGridViewContentSubcomponent create(
          final AlbumGridViewContent instance) {
        Preconditions.checkNotNull(instance);
        return new AlbumGridViewContentSubcomponentImpl(instance);
      }
    }

    private final class AlbumGridViewContentSubcomponentImpl implements MainActivityBuildersModule_ContributeAlbumGridViewContent.AlbumGridViewContentSubcomponent {
      private AlbumGridViewContentSubcomponentImpl(final AlbumGridViewContent content) {

      }

      @Override
      public void inject(final AlbumGridViewContent content) {
        injectAlbumGridViewContent(content);
      }

      /**
       * The seven list-content fragments all receive NetworkUtil and shared preferences through
       * MainAbsListViewContent_MembersInjector. A member added to that base must be set in each of
       * these seven methods.
       */
      private AlbumGridViewContent injectAlbumGridViewContent(final AlbumGridViewContent instance) {
        MainAbsListViewContent_MembersInjector.injectNetworkUtil(instance, DaggerAppComponent.this.provideNetworkUtilProvider.get());
        MainAbsListViewContent_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.providesSharedPreferencesProvider.get());

        return instance;
      }
    }

    /**
     * Artist grid content factory.
     */
    private final class ArtistGridViewContentSubcomponentFactory implements MainActivityBuildersModule_ContributeArtistGridViewContent.ArtistGridViewContentSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeArtistGridViewContent.ArtistGridViewContentSubcomponent create(
          final ArtistGridViewContent instance) {
        Preconditions.checkNotNull(instance);
        return new ArtistGridViewContentSubcomponentImpl(instance);
      }
    }

    private final class ArtistGridViewContentSubcomponentImpl implements MainActivityBuildersModule_ContributeArtistGridViewContent.ArtistGridViewContentSubcomponent {
      private ArtistGridViewContentSubcomponentImpl(final ArtistGridViewContent content) {

      }

      @Override
      public void inject(final ArtistGridViewContent content) {
        injectArtistGridViewContent(content);
      }

      /**
       * Same two members as the other list-content fragments.
       */
      private ArtistGridViewContent injectArtistGridViewContent(final ArtistGridViewContent instance) {
        MainAbsListViewContent_MembersInjector.injectNetworkUtil(instance, DaggerAppComponent.this.provideNetworkUtilProvider.get());
        MainAbsListViewContent_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.providesSharedPreferencesProvider.get());

        return instance;
      }
    }

    /**
     * Merchandise grid content factory.
     */
    private final class MerchaGridViewContentSubcomponentFactory implements MainActivityBuildersModule_ContributeMerchaGridViewContent.MerchaGridViewContentSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeMerchaGridViewContent.MerchaGridViewContentSubcomponent create(
          final MerchaGridViewContent instance) {
        Preconditions.checkNotNull(instance);
        return new MerchaGridViewContentSubcomponentImpl(instance);
      }
    }

    private final class MerchaGridViewContentSubcomponentImpl implements MainActivityBuildersModule_ContributeMerchaGridViewContent.MerchaGridViewContentSubcomponent {
      private MerchaGridViewContentSubcomponentImpl(final MerchaGridViewContent content) {

      }

      @Override
      public void inject(final MerchaGridViewContent content) {
        injectMerchaGridViewContent(content);
      }

      /**
       * Same two members as the other list-content fragments.
       */
      private MerchaGridViewContent injectMerchaGridViewContent(final MerchaGridViewContent instance) {
        MainAbsListViewContent_MembersInjector.injectNetworkUtil(instance, DaggerAppComponent.this.provideNetworkUtilProvider.get());
        MainAbsListViewContent_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.providesSharedPreferencesProvider.get());

        return instance;
      }
    }

    /**
     * Artist list content factory.
     */
    private final class ArtistListViewContentSubcomponentFactory implements MainActivityBuildersModule_ContributeArtistListViewContent.ArtistListViewContentSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeArtistListViewContent.ArtistListViewContentSubcomponent create(
          final ArtistListViewContent instance) {
        Preconditions.checkNotNull(instance);
        return new ArtistListViewContentSubcomponentImpl(instance);
      }
    }

    private final class ArtistListViewContentSubcomponentImpl implements MainActivityBuildersModule_ContributeArtistListViewContent.ArtistListViewContentSubcomponent {
      private ArtistListViewContentSubcomponentImpl(final ArtistListViewContent content) {

      }

      @Override
      public void inject(final ArtistListViewContent content) {
        injectArtistListViewContent(content);
      }

      /**
       * Same two members as the other list-content fragments.
       */
      private ArtistListViewContent injectArtistListViewContent(final ArtistListViewContent instance) {
        MainAbsListViewContent_MembersInjector.injectNetworkUtil(instance, DaggerAppComponent.this.provideNetworkUtilProvider.get());
        MainAbsListViewContent_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.providesSharedPreferencesProvider.get());

        return instance;
      }
    }

    /**
     * Playlists list content factory.
     */
    private final class PlaylistsListViewContentSubcomponentFactory implements MainActivityBuildersModule_ContributePlaylistsListViewContent.PlaylistsListViewContentSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributePlaylistsListViewContent.PlaylistsListViewContentSubcomponent create(
          final PlaylistsListViewContent instance) {
        Preconditions.checkNotNull(instance);
        return new PlaylistsListViewContentSubcomponentImpl(instance);
      }
    }

    private final class PlaylistsListViewContentSubcomponentImpl implements MainActivityBuildersModule_ContributePlaylistsListViewContent.PlaylistsListViewContentSubcomponent {
      private PlaylistsListViewContentSubcomponentImpl(final PlaylistsListViewContent content) {

      }

      @Override
      public void inject(final PlaylistsListViewContent content) {
        injectPlaylistsListViewContent(content);
      }

      /**
       * Same two members as the other list-content fragments.
       */
      private PlaylistsListViewContent injectPlaylistsListViewContent(final PlaylistsListViewContent instance) {
        MainAbsListViewContent_MembersInjector.injectNetworkUtil(instance, DaggerAppComponent.this.provideNetworkUtilProvider.get());
        MainAbsListViewContent_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.providesSharedPreferencesProvider.get());

        return instance;
      }
    }

    /**
     * Songs list content factory.
     */
    private final class SongsListViewContentSubcomponentFactory implements MainActivityBuildersModule_ContributeSongsListViewContent.SongsListViewContentSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeSongsListViewContent.SongsListViewContentSubcomponent create(
          final SongsListViewContent instance) {
        Preconditions.checkNotNull(instance);
        return new SongsListViewContentSubcomponentImpl(instance);
      }
    }

    private final class SongsListViewContentSubcomponentImpl implements MainActivityBuildersModule_ContributeSongsListViewContent.SongsListViewContentSubcomponent {
      private SongsListViewContentSubcomponentImpl(final SongsListViewContent content) {

      }

      @Override
      public void inject(final SongsListViewContent content) {
        injectSongsListViewContent(content);
      }

      /**
       * Same two members as the other list-content fragments.
       */
      private SongsListViewContent injectSongsListViewContent(final SongsListViewContent instance) {
        MainAbsListViewContent_MembersInjector.injectNetworkUtil(instance, DaggerAppComponent.this.provideNetworkUtilProvider.get());
        MainAbsListViewContent_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.providesSharedPreferencesProvider.get());

        return instance;
      }
    }

    /**
     * Used only when the exact class MainAbsListViewContent is injected. Subclasses have their own
     * keys and factories above.
     */
    private final class MainAbsListViewContentSubcomponentFactory implements MainActivityBuildersModule_ContributeMainAbsListViewContent.MainAbsListViewContentSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeMainAbsListViewContent.MainAbsListViewContentSubcomponent create(
          final MainAbsListViewContent instance) {
        Preconditions.checkNotNull(instance);
        return new MainAbsListViewContentSubcomponentImpl(instance);
      }
    }

    private final class MainAbsListViewContentSubcomponentImpl implements MainActivityBuildersModule_ContributeMainAbsListViewContent.MainAbsListViewContentSubcomponent {
      private MainAbsListViewContentSubcomponentImpl(final MainAbsListViewContent content) {

      }

      @Override
      public void inject(final MainAbsListViewContent content) {
        injectMainAbsListViewContent(content);
      }

      /**
       * Same two members, this time for the base list-content class itself.
       */
      private MainAbsListViewContent injectMainAbsListViewContent(final MainAbsListViewContent instance) {
        MainAbsListViewContent_MembersInjector.injectNetworkUtil(instance, DaggerAppComponent.this.provideNetworkUtilProvider.get());
        MainAbsListViewContent_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.providesSharedPreferencesProvider.get());

        return instance;
      }
    }

    /**
     * Profile factory.
     */
    private final class ProfileSubcomponentFactory implements MainActivityBuildersModule_ContributeProfile.ProfileSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeProfile.ProfileSubcomponent create(
          final Profile instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileSubcomponentImpl(instance);
      }
    }

    private final class ProfileSubcomponentImpl implements MainActivityBuildersModule_ContributeProfile.ProfileSubcomponent {
      private ProfileSubcomponentImpl(final Profile profile) {

      }

      @Override
      public void inject(final Profile profile) {
        injectProfile(profile);
      }

      /**
       * Four members: the ViewModelFactory, the user status repository, the language manager and
       * the database.
       */
      private Profile injectProfile(final Profile instance) {
        Profile_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        Profile_MembersInjector.injectUserStatusRepository(instance, DaggerAppComponent.this.providesUserStatusRepositoryProvider.get());
        Profile_MembersInjector.injectLanguageManager(instance, DaggerAppComponent.this.provideLangageManagerProvider.get());
        Profile_MembersInjector.injectAppDatabase(instance, DaggerAppComponent.this.providesRoomDatabaseProvider.get());

        return instance;
      }
    }

    /**
     * AccountSettings factory.
     */
    private final class AccountSettingsSubcomponentFactory implements MainActivityBuildersModule_ContributeAccountSettings.AccountSettingsSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeAccountSettings.AccountSettingsSubcomponent create(
          final AccountSettings instance) {
        Preconditions.checkNotNull(instance);
        return new AccountSettingsSubcomponentImpl(instance);
      }
    }

    private final class AccountSettingsSubcomponentImpl implements MainActivityBuildersModule_ContributeAccountSettings.AccountSettingsSubcomponent {
      private AccountSettingsSubcomponentImpl(final AccountSettings settings) {

      }

      @Override
      public void inject(final AccountSettings settings) {
        injectAccountSettings(settings);
      }

      /**
       * Two members: the ViewModelFactory and the user status repository.
       */
      private AccountSettings injectAccountSettings(final AccountSettings instance) {
        AccountSettings_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        AccountSettings_MembersInjector.injectUserStatusRepository(instance, DaggerAppComponent.this.providesUserStatusRepositoryProvider.get());

        return instance;
      }
    }

    /**
     * Search factory. Its Impl is declared earlier in this class.
     */
    private final class SearchSubcomponentFactory implements MainActivityBuildersModule_ContributeSearch.SearchSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeSearch.SearchSubcomponent create(
          final Search instance) {
        Preconditions.checkNotNull(instance);
        return new SearchSubcomponentImpl(instance);
      }
    }

    /**
     * LikedArtists factory. Its Impl follows the PersonalPlaylists one.
     */
    private final class LikedArtistsSubcomponentFactory implements MainActivityBuildersModule_ContributeLikedArtists.LikedArtistsSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeLikedArtists.LikedArtistsSubcomponent create(
          final LikedArtists instance) {
        Preconditions.checkNotNull(instance);
        return new LikedArtistsSubcomponentImpl(instance);
      }
    }

    /**
     * PersonalPlaylists factory.
     */
    private final class PersonalPlaylistsSubcomponentFactory implements MainActivityBuildersModule_ContributePersonalPlaylists.PersonalPlaylistsSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributePersonalPlaylists.PersonalPlaylistsSubcomponent create(
          final PersonalPlaylists instance) {
        Preconditions.checkNotNull(instance);
        return new PersonalPlaylistsSubcomponentImpl(instance);
      }
    }

    private final class PersonalPlaylistsSubcomponentImpl implements MainActivityBuildersModule_ContributePersonalPlaylists.PersonalPlaylistsSubcomponent {
      private PersonalPlaylistsSubcomponentImpl(final PersonalPlaylists playlists) {

      }

      @Override
      public void inject(final PersonalPlaylists playlists) {
        injectPersonalPlaylists(playlists);
      }

      /**
       * Only the ViewModelFactory is set.
       */
      private PersonalPlaylists injectPersonalPlaylists(final PersonalPlaylists instance) {
        PersonalPlaylists_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());

        return instance;
      }
    }

    private final class LikedArtistsSubcomponentImpl implements MainActivityBuildersModule_ContributeLikedArtists.LikedArtistsSubcomponent {
      private LikedArtistsSubcomponentImpl(final LikedArtists artists) {

      }

      @Override
      public void inject(final LikedArtists artists) {
        injectLikedArtists(artists);
      }

      /**
       * Only the ViewModelFactory is set.
       */
      private LikedArtists injectLikedArtists(final LikedArtists instance) {
        LikedArtists_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());

        return instance;
      }
    }

    /**
     * FullscreenArtist factory.
     */
    private final class FullscreenArtistSubcomponentFactory implements MainActivityBuildersModule_ContributeFullscreenArtist.FullscreenArtistSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeFullscreenArtist.FullscreenArtistSubcomponent create(
          final FullscreenArtist instance) {
        Preconditions.checkNotNull(instance);
        return new FullscreenArtistSubcomponentImpl(instance);
      }
    }

    private final class FullscreenArtistSubcomponentImpl implements MainActivityBuildersModule_ContributeFullscreenArtist.FullscreenArtistSubcomponent {
      private FullscreenArtistSubcomponentImpl(final FullscreenArtist artist) {

      }

      @Override
      public void inject(final FullscreenArtist artist) {
        injectFullscreenArtist(artist);
      }

      /**
       * Only the ViewModelFactory is set.
       */
      private FullscreenArtist injectFullscreenArtist(final FullscreenArtist instance) {
        FullscreenArtist_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());

        return instance;
      }
    }

    /**
     * Declared before its factory, which sits further down. From here on, members are read through
     * unqualified field names.
     */
    private final class DisplayContentFragmentSubcomponentImpl implements MainActivityBuildersModule_ContributeDisplayContentFragment.DisplayContentFragmentSubcomponent {
      private DisplayContentFragmentSubcomponentImpl(DisplayContentFragment instance) {
      }

      @Override
      public void inject(DisplayContentFragment fragment) {
        injectDisplayContentFragment(fragment);
      }

      /**
       * Only the ViewModelFactory is set.
       */
      private DisplayContentFragment injectDisplayContentFragment(DisplayContentFragment instance) {
        DisplayContentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
    /**
     * The factories below are grouped ahead of their Impl classes but follow the same
     * null-check-then-create steps.
     */
    private final class FullscreenBasketSubcomponentFactory implements MainActivityBuildersModule_ContributeFullscreenBasket.FullscreenBasketSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeFullscreenBasket.FullscreenBasketSubcomponent create(FullscreenBasket instance) {
        Preconditions.checkNotNull(instance);
        return new FullscreenBasketSubcomponentImpl(instance);
      }
    }

    private final class FullscreenShippingSubcomponentFactory implements MainActivityBuildersModule_ContributeFullscreenShipping.FullscreenShippingSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeFullscreenShipping.FullscreenShippingSubcomponent create(FullscreenShipping instance) {
        Preconditions.checkNotNull(instance);
        return new FullscreenShippingSubcomponentImpl(instance);
      }
    }

    private final class FullscreenCardInputSubcomponentFactory implements MainActivityBuildersModule_ContributeFullscreenCardInput.FullscreenCardInputSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeFullscreenCardInput.FullscreenCardInputSubcomponent create(FullscreenCardInput instance) {
        Preconditions.checkNotNull(instance);
        return new FullscreenCardInputSubcomponentImpl(instance);
      }
    }

    private final class RatingDialogASubcomponentFactory implements MainActivityBuildersModule_ContributeRatingDialogA.RatingDialogASubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeRatingDialogA.RatingDialogASubcomponent create(RatingDialogA instance) {
        Preconditions.checkNotNull(instance);
        return new RatingDialogASubcomponentImpl(instance);
      }
    }

    private final class RatingDialogBSubcomponentFactory implements MainActivityBuildersModule_ContributeRatingDialogB.RatingDialogBSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeRatingDialogB.RatingDialogBSubcomponent create(RatingDialogB instance) {
        Preconditions.checkNotNull(instance);
        return new RatingDialogBSubcomponentImpl(instance);
      }
    }

    private final class MainFullScreenFragmentSubcomponentFactory implements MainActivityBuildersModule_ContributeMainFullScreenFragment.MainFullScreenFragmentSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeMainFullScreenFragment.MainFullScreenFragmentSubcomponent create(MainFullScreenFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MainFullScreenFragmentSubcomponentImpl(instance);
      }
    }

    private final class FullscreenBasicListSubcomponentFactory implements MainActivityBuildersModule_ContributeMainFullscreenBasicList.FullscreenBasicListSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeMainFullscreenBasicList.FullscreenBasicListSubcomponent create(FullscreenBasicList instance) {
        Preconditions.checkNotNull(instance);
        return new FullscreenBasicListSubcomponentImpl(instance);
      }
    }

    private final class FullscreenSongsSubcomponentFactory implements MainActivityBuildersModule_ContributeFullscreenSongs.FullscreenSongsSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeFullscreenSongs.FullscreenSongsSubcomponent create(FullscreenSongs instance) {
        Preconditions.checkNotNull(instance);
        return new FullscreenSongsSubcomponentImpl(instance);
      }
    }

    private final class SelectLanguageFragmentSubcomponentFactory implements MainActivityBuildersModule_ContributeSelectLanguageFragment.SelectLanguageFragmentSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeSelectLanguageFragment.SelectLanguageFragmentSubcomponent create(SelectLanguageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SelectLanguageFragmentSubcomponentImpl(instance);
      }
    }

    private final class PermissionsDialogSubcomponentFactory implements MainActivityBuildersModule_ContributePermissionsDialog.PermissionsDialogSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributePermissionsDialog.PermissionsDialogSubcomponent create(PermissionsDialog instance) {
        Preconditions.checkNotNull(instance);
        return new PermissionsDialogSubcomponentImpl(instance);
      }
    }

    private final class RatingDialogFeedbackSubcomponentFactory implements MainActivityBuildersModule_ContributeRatingDialogFeedback.RatingDialogFeedbackSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeRatingDialogFeedback.RatingDialogFeedbackSubcomponent create(RatingDialogFeedback instance) {
        Preconditions.checkNotNull(instance);
        return new RatingDialogFeedbackSubcomponentImpl(instance);
      }
    }

    private final class UploaderSubcomponentFactory implements MainActivityBuildersModule_ContributeUploader.UploaderSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeUploader.UploaderSubcomponent create(Uploader instance) {
        Preconditions.checkNotNull(instance);
        return new UploaderSubcomponentImpl(instance);
      }
    }

    private final class ChangePasswordDialogSubcomponentFactory implements MainActivityBuildersModule_ContributeChangePasswordDialog.ChangePasswordDialogSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeChangePasswordDialog.ChangePasswordDialogSubcomponent create(ChangePasswordDialog instance) {
        Preconditions.checkNotNull(instance);
        return new ChangePasswordDialogSubcomponentImpl(instance);
      }
    }

    private final class SeeAuthorsDialogFragmentSubcomponentFactory implements MainActivityBuildersModule_ContributeSeeAuthorsDialogFragment.SeeAuthorsDialogFragmentSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeSeeAuthorsDialogFragment.SeeAuthorsDialogFragmentSubcomponent create(SeeAuthorsDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SeeAuthorsDialogFragmentSubcomponentImpl(instance);
      }
    }

    private final class FullscreenPlaylistSubcomponentFactory implements MainActivityBuildersModule_ContributeFullscreenPlaylist.FullscreenPlaylistSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeFullscreenPlaylist.FullscreenPlaylistSubcomponent create(FullscreenPlaylist instance) {
        Preconditions.checkNotNull(instance);
        return new FullscreenPlaylistSubcomponentImpl(instance);
      }
    }

    private final class FullscreenPlaylistMainSubcomponentFactory implements MainActivityBuildersModule_ContributeFullscreenPlaylistMain.FullscreenPlaylistMainSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeFullscreenPlaylistMain.FullscreenPlaylistMainSubcomponent create(FullscreenPlaylistMain instance) {
        Preconditions.checkNotNull(instance);
        return new FullscreenPlaylistMainSubcomponentImpl(instance);
      }
    }

    private final class EditContentFragmentSubcomponentFactory implements MainActivityBuildersModule_ContributeEditContentFragment.EditContentFragmentSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeEditContentFragment.EditContentFragmentSubcomponent create(EditContentFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EditContentFragmentSubcomponentImpl(instance);
      }
    }

    private final class DisplayContentFragmentSubcomponentFactory implements MainActivityBuildersModule_ContributeDisplayContentFragment.DisplayContentFragmentSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeDisplayContentFragment.DisplayContentFragmentSubcomponent create(DisplayContentFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DisplayContentFragmentSubcomponentImpl(instance);
      }
    }

    private final class FullscreenMerchaInternSubcomponentImpl implements MainActivityBuildersModule_ContributeFullscreenMerchaIntern.FullscreenMerchaInternSubcomponent {
      private FullscreenMerchaInternSubcomponentImpl(FullscreenMerchaIntern instance) {
      }

      @Override
      public void inject(FullscreenMerchaIntern fragment) {
        injectFullscreenMerchaIntern(fragment);
      }

      /**
       * FullscreenMerchaIntern is injected through FullscreenMerchaParent_MembersInjector, as is
       * FullscreenMerchaExtern below. Each still needs its own map entry and factory.
       */
      private FullscreenMerchaIntern injectFullscreenMerchaIntern(FullscreenMerchaIntern instance) {
        FullscreenMerchaParent_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FullscreenBasketSubcomponentImpl implements MainActivityBuildersModule_ContributeFullscreenBasket.FullscreenBasketSubcomponent {
      private FullscreenBasketSubcomponentImpl(FullscreenBasket instance) {
      }

      @Override
      public void inject(FullscreenBasket fragment) {
        injectFullscreenBasket(fragment);
      }

      /**
       * Only the ViewModelFactory is set, through FullscreenBasket's own injector.
       */
      private FullscreenBasket injectFullscreenBasket(FullscreenBasket instance) {
        FullscreenBasket_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FullscreenShippingSubcomponentImpl implements MainActivityBuildersModule_ContributeFullscreenShipping.FullscreenShippingSubcomponent {
      private FullscreenShippingSubcomponentImpl(FullscreenShipping instance) {
      }

      @Override
      public void inject(FullscreenShipping fragment) {
        injectFullscreenShipping(fragment);
      }

      /**
       * Only the ViewModelFactory is set.
       */
      private FullscreenShipping injectFullscreenShipping(FullscreenShipping instance) {
        FullscreenShipping_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FullscreenCardInputSubcomponentImpl implements MainActivityBuildersModule_ContributeFullscreenCardInput.FullscreenCardInputSubcomponent {
      private FullscreenCardInputSubcomponentImpl(FullscreenCardInput instance) {
      }

      @Override
      public void inject(FullscreenCardInput fragment) {
        injectFullscreenCardInput(fragment);
      }

      /**
       * Only the ViewModelFactory is set.
       */
      private FullscreenCardInput injectFullscreenCardInput(FullscreenCardInput instance) {
        FullscreenCardInput_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RatingDialogASubcomponentImpl implements MainActivityBuildersModule_ContributeRatingDialogA.RatingDialogASubcomponent {
      private RatingDialogASubcomponentImpl(RatingDialogA instance) {
      }

      @Override
      public void inject(RatingDialogA fragment) {
      }
    }

    private final class RatingDialogBSubcomponentImpl implements MainActivityBuildersModule_ContributeRatingDialogB.RatingDialogBSubcomponent {
      private RatingDialogBSubcomponentImpl(RatingDialogB instance) {
      }

      @Override
      public void inject(RatingDialogB fragment) {
      }
    }

    private final class MainFullScreenFragmentSubcomponentImpl implements MainActivityBuildersModule_ContributeMainFullScreenFragment.MainFullScreenFragmentSubcomponent {
      private MainFullScreenFragmentSubcomponentImpl(MainFullScreenFragment instance) {
      }

      @Override
      public void inject(MainFullScreenFragment fragment) {
      }
    }

    private final class FullscreenBasicListSubcomponentImpl implements MainActivityBuildersModule_ContributeMainFullscreenBasicList.FullscreenBasicListSubcomponent {
      private FullscreenBasicListSubcomponentImpl(FullscreenBasicList instance) {
      }

      @Override
      public void inject(FullscreenBasicList fragment) {
      }
    }

    private final class FullscreenSongsSubcomponentImpl implements MainActivityBuildersModule_ContributeFullscreenSongs.FullscreenSongsSubcomponent {
      private FullscreenSongsSubcomponentImpl(FullscreenSongs instance) {
      }

      @Override
      public void inject(FullscreenSongs fragment) {
      }
    }

    private final class SelectLanguageFragmentSubcomponentImpl implements MainActivityBuildersModule_ContributeSelectLanguageFragment.SelectLanguageFragmentSubcomponent {
      private SelectLanguageFragmentSubcomponentImpl(SelectLanguageFragment instance) {
      }

      @Override
      public void inject(SelectLanguageFragment fragment) {
        injectSelectLanguageFragment(fragment);
      }

      /**
       * Only the language manager is set. It is the same scoped object that Profile receives.
       */
      private SelectLanguageFragment injectSelectLanguageFragment(SelectLanguageFragment instance) {
        SelectLanguageFragment_MembersInjector.injectLanguageManager(instance, provideLangageManagerProvider.get());
        return instance;
      }
    }

    private final class PermissionsDialogSubcomponentImpl implements MainActivityBuildersModule_ContributePermissionsDialog.PermissionsDialogSubcomponent {
      private PermissionsDialogSubcomponentImpl(PermissionsDialog instance) {
      }

      @Override
      public void inject(PermissionsDialog fragment) {
      }
    }

    private final class RatingDialogFeedbackSubcomponentImpl implements MainActivityBuildersModule_ContributeRatingDialogFeedback.RatingDialogFeedbackSubcomponent {
      private RatingDialogFeedbackSubcomponentImpl(RatingDialogFeedback instance) {
      }

      @Override
      public void inject(RatingDialogFeedback fragment) {
      }
    }

    private final class UploaderSubcomponentImpl implements MainActivityBuildersModule_ContributeUploader.UploaderSubcomponent {
      private UploaderSubcomponentImpl(Uploader instance) {
      }

      @Override
      public void inject(Uploader fragment) {
        injectUploader(fragment);
      }

      /**
       * Only the NetworkUtil is set.
       */
      private Uploader injectUploader(Uploader instance) {
        Uploader_MembersInjector.injectNetworkUtil(instance, provideNetworkUtilProvider.get());
        return instance;
      }
    }

    private final class ChangePasswordDialogSubcomponentImpl implements MainActivityBuildersModule_ContributeChangePasswordDialog.ChangePasswordDialogSubcomponent {
      private ChangePasswordDialogSubcomponentImpl(ChangePasswordDialog instance) {
      }

      @Override
      public void inject(ChangePasswordDialog fragment) {
        injectChangePasswordDialog(fragment);
      }

      /**
       * Only the NetworkUtil is set.
       */
      private ChangePasswordDialog injectChangePasswordDialog(ChangePasswordDialog instance) {
        ChangePasswordDialog_MembersInjector.injectNetworkUtil(instance, provideNetworkUtilProvider.get());
        return instance;
      }
    }

    private final class SeeAuthorsDialogFragmentSubcomponentImpl implements MainActivityBuildersModule_ContributeSeeAuthorsDialogFragment.SeeAuthorsDialogFragmentSubcomponent {
      private SeeAuthorsDialogFragmentSubcomponentImpl(SeeAuthorsDialogFragment instance) {
      }

      @Override
      public void inject(SeeAuthorsDialogFragment fragment) {
        injectSeeAuthorsDialogFragment(fragment);
      }

      /**
       * Only the NetworkUtil is set, through SeeAuthorsDialogFragment's own injector.
       */
      private SeeAuthorsDialogFragment injectSeeAuthorsDialogFragment(SeeAuthorsDialogFragment instance) {
        SeeAuthorsDialogFragment_MembersInjector.injectNetworkUtil(instance, provideNetworkUtilProvider.get());
        return instance;
      }
    }

    private final class FullscreenPlaylistSubcomponentImpl implements MainActivityBuildersModule_ContributeFullscreenPlaylist.FullscreenPlaylistSubcomponent {
      private FullscreenPlaylistSubcomponentImpl(FullscreenPlaylist instance) {
      }

      @Override
      public void inject(FullscreenPlaylist fragment) {
        injectFullscreenPlaylist(fragment);
      }

      /**
       * Receives the NetworkUtil and the user status repository but no ViewModelFactory.
       * FullscreenPlaylistMain below receives only the factory.
       */
      private FullscreenPlaylist injectFullscreenPlaylist(FullscreenPlaylist instance) {
        FullscreenPlaylist_MembersInjector.injectNetworkUtil(instance, provideNetworkUtilProvider.get());
        FullscreenPlaylist_MembersInjector.injectUserStatusRepository(instance, providesUserStatusRepositoryProvider.get());
        return instance;
      }
    }

    private final class FullscreenPlaylistMainSubcomponentImpl implements MainActivityBuildersModule_ContributeFullscreenPlaylistMain.FullscreenPlaylistMainSubcomponent {
      private FullscreenPlaylistMainSubcomponentImpl(FullscreenPlaylistMain instance) {
      }

      @Override
      public void inject(FullscreenPlaylistMain fragment) {
        injectFullscreenPlaylistMain(fragment);
      }

      /**
       * Only the ViewModelFactory is set.
       */
      private FullscreenPlaylistMain injectFullscreenPlaylistMain(FullscreenPlaylistMain instance) {
        FullscreenPlaylistMain_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class EditContentFragmentSubcomponentImpl implements MainActivityBuildersModule_ContributeEditContentFragment.EditContentFragmentSubcomponent {
      private EditContentFragmentSubcomponentImpl(EditContentFragment instance) {
      }

      @Override
      public void inject(EditContentFragment fragment) {
        injectEditContentFragment(fragment);
      }

      /**
       * Only the ViewModelFactory is set.
       */
      private EditContentFragment injectEditContentFragment(EditContentFragment instance) {
        EditContentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * FullscreenMerchaIntern factory, declared after its Impl.
     */
    private final class FullscreenMerchaInternSubcomponentFactory implements MainActivityBuildersModule_ContributeFullscreenMerchaIntern.FullscreenMerchaInternSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeFullscreenMerchaIntern.FullscreenMerchaInternSubcomponent create(FullscreenMerchaIntern fullscreenMerchaIntern) {
        Preconditions.checkNotNull(fullscreenMerchaIntern);
        return new FullscreenMerchaInternSubcomponentImpl(fullscreenMerchaIntern);
      }
    }

    private final class FullscreenMerchaExternSubcomponentImpl implements MainActivityBuildersModule_ContributeFullscreenMerchaExtern.FullscreenMerchaExternSubcomponent {
      private FullscreenMerchaExternSubcomponentImpl(FullscreenMerchaExtern fullscreenMerchaExternParam) {

      }

      @Override
      public void inject(FullscreenMerchaExtern fullscreenMerchaExtern) {
        injectFullscreenMerchaExtern(fullscreenMerchaExtern);
      }

      /**
       * Same parent members injector and the same single member as Intern and Parent.
       */
      private FullscreenMerchaExtern injectFullscreenMerchaExtern(FullscreenMerchaExtern instance) {
        FullscreenMerchaParent_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * FullscreenMerchaExtern factory.
     */
    private final class FullscreenMerchaExternSubcomponentFactory implements MainActivityBuildersModule_ContributeFullscreenMerchaExtern.FullscreenMerchaExternSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeFullscreenMerchaExtern.FullscreenMerchaExternSubcomponent create(FullscreenMerchaExtern fullscreenMerchaExtern) {
        Preconditions.checkNotNull(fullscreenMerchaExtern);
        return new FullscreenMerchaExternSubcomponentImpl(fullscreenMerchaExtern);
      }
    }

    private final class FullscreenMerchaParentSubcomponentImpl implements MainActivityBuildersModule_ContributeFullscreenMerchaParent.FullscreenMerchaParentSubcomponent {
      private FullscreenMerchaParentSubcomponentImpl(FullscreenMerchaParent fullscreenMerchaParentParam) {

      }

      @Override
      public void inject(FullscreenMerchaParent fullscreenMerchaParent) {
        injectFullscreenMerchaParent(fullscreenMerchaParent);
      }

      /**
       * The parent class itself sets only the ViewModelFactory.
       */
      private FullscreenMerchaParent injectFullscreenMerchaParent(FullscreenMerchaParent instance) {
        FullscreenMerchaParent_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * FullscreenMerchaParent factory, the last member of the MainActivity subcomponent.
     */
    private final class FullscreenMerchaParentSubcomponentFactory implements MainActivityBuildersModule_ContributeFullscreenMerchaParent.FullscreenMerchaParentSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeFullscreenMerchaParent.FullscreenMerchaParentSubcomponent create(FullscreenMerchaParent fullscreenMerchaParent) {
        Preconditions.checkNotNull(fullscreenMerchaParent);
        return new FullscreenMerchaParentSubcomponentImpl(fullscreenMerchaParent);
      }
    }
  }

  /**
   * Creates a Launcher subcomponent after checking the argument for null.
   */
  private final class LauncherSubcomponentFactory implements BuildersModule_ContributeLauncherActivity.LauncherSubcomponent.Factory {
    @Override
    public BuildersModule_ContributeLauncherActivity.LauncherSubcomponent create(Launcher launcher) {
      // A null launcher fails here with NullPointerException.
      Preconditions.checkNotNull(launcher);
      return new LauncherSubcomponentImpl(launcher);
    }
  }

  /**
   * Per-launcher subcomponent. The constructor ignores its argument.
   */
  private final class LauncherSubcomponentImpl implements BuildersModule_ContributeLauncherActivity.LauncherSubcomponent {
    private LauncherSubcomponentImpl(Launcher launcherParam) {

    }

    @Override
    public void inject(Launcher launcher) {
      injectLauncher(launcher);
    }

    /**
     * Five members. The dispatching injector is the root one, so fragments are not covered.
     * Launcher and MainActivity are the two targets that receive the redirection repository.
     */
    private Launcher injectLauncher(Launcher instance) {
      Launcher_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      Launcher_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      Launcher_MembersInjector.injectApi(instance, provideAPIProvider.get());
      Launcher_MembersInjector.injectMFirebaseRemoteConfig(instance, provideFirebaseRemoteConfigProvider.get());
      Launcher_MembersInjector.injectRedirectionRepository(instance, providesRedirectionRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a SignActivity subcomponent, which runs its own initialize.
   */
  private final class SignActivitySubcomponentFactory implements BuildersModule_ContributeSignActivity.SignActivitySubcomponent.Factory {
    @Override
    public BuildersModule_ContributeSignActivity.SignActivitySubcomponent create(SignActivity signActivity) {
      // A null activity fails here with NullPointerException.
      Preconditions.checkNotNull(signActivity);
      return new SignActivitySubcomponentImpl(signActivity);
    }
  }

  private final class SignActivitySubcomponentImpl implements BuildersModule_ContributeSignActivity.SignActivitySubcomponent {
    /**
     * The four fields hold this activity's fragment and dialog factory providers. Each
     * SignActivity subcomponent owns its own set.
     */
    private Provider<SignActivityBuildersModule_ContributeOpenSignInUpFragment.OpenSignInUpFragmentSubcomponent.Factory> openSignInUpFragmentSubcomponentFactoryProvider;

    /**
     * Same name as the MainActivity subcomponent's field, but for SignActivityBuildersModule's
     * sign-in subcomponent.
     */
    private Provider<SignActivityBuildersModule_ContributeSignIn.SignInFragmentSubcomponent.Factory> signInFragmentSubcomponentFactoryProvider;

    /**
     * Sign-up factory provider for SignActivity.
     */
    private Provider<SignActivityBuildersModule_ContributeSignUpWithEmail.SignUpFragmentSubcomponent.Factory> signUpFragmentSubcomponentFactoryProvider;

    /**
     * Forgot-password factory provider for SignActivity.
     */
    private Provider<SignActivityBuildersModule_ContributeForgotPasswordDialog.ForgotPasswordDialogSubcomponent.Factory> forgotPasswordDialogSubcomponentFactoryProvider;

    /**
     * Runs initialize so the four providers exist before inject builds the dispatching injector.
     */
    private SignActivitySubcomponentImpl(SignActivity signActivityParam) {

      initialize(signActivityParam);

    }

    // App-wide injector factories plus the fragment and dialog factories of the sign screen.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Nine root entries, read from the enclosing component because this class has no fields with
      // those names, then this activity's four. The capacity 13 matches the thirteen puts.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(13).put(Launcher.class, (Provider) launcherSubcomponentFactoryProvider).put(SignActivity.class, (Provider) signActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(MMAppCompatActivity.class, (Provider) mMAppCompatActivitySubcomponentFactoryProvider).put(RalriVelAdActivity.class, (Provider) ralriVelAdActivitySubcomponentFactoryProvider).put(ArtistAdActivity.class, (Provider) artistAdActivitySubcomponentFactoryProvider).put(SynchronizationManager.class, (Provider) synchronizationManagerSubcomponentFactoryProvider).put(SynchronizedService.class, (Provider) synchronizedServiceSubcomponentFactoryProvider).put(MusicService.class, (Provider) musicServiceSubcomponentFactoryProvider).put(OpenSignInUpFragment.class, (Provider) openSignInUpFragmentSubcomponentFactoryProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentFactoryProvider).put(SignUpFragment.class, (Provider) signUpFragmentSubcomponentFactoryProvider).put(ForgotPasswordDialog.class, (Provider) forgotPasswordDialogSubcomponentFactoryProvider).build();
    }

    /**
     * Shadows the root method, so SignActivity gets the 13-entry injector. A new one is built on
     * each call.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Four providers, each returning a new factory per get(). None reads another field.
     */
    private void initialize(final SignActivity signActivityParam) {
      this.openSignInUpFragmentSubcomponentFactoryProvider = new Provider<SignActivityBuildersModule_ContributeOpenSignInUpFragment.OpenSignInUpFragmentSubcomponent.Factory>() {
        @Override
        public SignActivityBuildersModule_ContributeOpenSignInUpFragment.OpenSignInUpFragmentSubcomponent.Factory get() {
          return new OpenSignInUpFragmentSubcomponentFactory();
        }
      };
      this.signInFragmentSubcomponentFactoryProvider = new Provider<SignActivityBuildersModule_ContributeSignIn.SignInFragmentSubcomponent.Factory>() {
        @Override
        public SignActivityBuildersModule_ContributeSignIn.SignInFragmentSubcomponent.Factory get() {
          return new SABM_CSI_SignInFragmentSubcomponentFactory();
        }
      };
      this.signUpFragmentSubcomponentFactoryProvider = new Provider<SignActivityBuildersModule_ContributeSignUpWithEmail.SignUpFragmentSubcomponent.Factory>() {
        @Override
        public SignActivityBuildersModule_ContributeSignUpWithEmail.SignUpFragmentSubcomponent.Factory get() {
          return new SABM_CSUWE_SignUpFragmentSubcomponentFactory();
        }
      };
      this.forgotPasswordDialogSubcomponentFactoryProvider = new Provider<SignActivityBuildersModule_ContributeForgotPasswordDialog.ForgotPasswordDialogSubcomponent.Factory>() {
        @Override
        public SignActivityBuildersModule_ContributeForgotPasswordDialog.ForgotPasswordDialogSubcomponent.Factory get() {
          return new SABM_CFPD_ForgotPasswordDialogSubcomponentFactory();
        }
      };
    }

    /**
     * Entry point the root dispatching injector reaches for SignActivity.
     */
    @Override
    public void inject(SignActivity signActivity) {
      injectSignActivity(signActivity);
    }

    /**
     * Same seven base-class members as MMAppCompatActivity, but the dispatching injector here is
     * this subcomponent's 13-entry one.
     */
    private SignActivity injectSignActivity(SignActivity instance) {
      MMAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MMAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MMAppCompatActivity_MembersInjector.injectUserRepositoryLegacy(instance, providesUserRepositoryProvider.get());
      MMAppCompatActivity_MembersInjector.injectUserStatusRepository(instance, providesUserStatusRepositoryProvider.get());
      MMAppCompatActivity_MembersInjector.injectPlaylistRepository(instance, providesPlaylistRepositoryProvider.get());
      MMAppCompatActivity_MembersInjector.injectArtistRepository(instance, providesArtistRepositoryProvider.get());
      MMAppCompatActivity_MembersInjector.injectApi(instance, provideAPIProvider.get());
      return instance;
    }

    /**
     * Factory for OpenSignInUpFragment, which only SignActivity registers.
     */
    private final class OpenSignInUpFragmentSubcomponentFactory implements SignActivityBuildersModule_ContributeOpenSignInUpFragment.OpenSignInUpFragmentSubcomponent.Factory {
      @Override
      public SignActivityBuildersModule_ContributeOpenSignInUpFragment.OpenSignInUpFragmentSubcomponent create(OpenSignInUpFragment openSignInUpFragment) {
        Preconditions.checkNotNull(openSignInUpFragment);
        return new OpenSignInUpFragmentSubcomponentImpl(openSignInUpFragment);
      }
    }

    private final class OpenSignInUpFragmentSubcomponentImpl implements SignActivityBuildersModule_ContributeOpenSignInUpFragment.OpenSignInUpFragmentSubcomponent {
      private OpenSignInUpFragmentSubcomponentImpl(OpenSignInUpFragment openSignInUpFragmentParam) {

      }

      @Override
      public void inject(OpenSignInUpFragment openSignInUpFragment) {
        injectOpenSignInUpFragment(openSignInUpFragment);
      }

      /**
       * Only the ViewModelFactory is set.
       */
      private OpenSignInUpFragment injectOpenSignInUpFragment(OpenSignInUpFragment instance) {
        OpenSignInUpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Sign-in factory for SignActivity's map.
     */
    private final class SABM_CSI_SignInFragmentSubcomponentFactory implements SignActivityBuildersModule_ContributeSignIn.SignInFragmentSubcomponent.Factory {
      @Override
      public SignActivityBuildersModule_ContributeSignIn.SignInFragmentSubcomponent create(SignInFragment signInFragment) {
        Preconditions.checkNotNull(signInFragment);
        return new SABM_CSI_SignInFragmentSubcomponentImpl(signInFragment);
      }
    }

    private final class SABM_CSI_SignInFragmentSubcomponentImpl implements SignActivityBuildersModule_ContributeSignIn.SignInFragmentSubcomponent {
      private SABM_CSI_SignInFragmentSubcomponentImpl(SignInFragment signInFragmentParam) {

      }

      @Override
      public void inject(SignInFragment signInFragment) {
        injectSignInFragment(signInFragment);
      }

      /**
       * Same two members as the MainActivity sign-in path: the ViewModelFactory, then the
       * database.
       */
      private SignInFragment injectSignInFragment(SignInFragment instance) {
        OpenSignInUpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SignInFragment_MembersInjector.injectAppDatabase(instance, providesRoomDatabaseProvider.get());
        return instance;
      }
    }

    /**
     * Sign-up factory for SignActivity's map.
     */
    private final class SABM_CSUWE_SignUpFragmentSubcomponentFactory implements SignActivityBuildersModule_ContributeSignUpWithEmail.SignUpFragmentSubcomponent.Factory {
      @Override
      public SignActivityBuildersModule_ContributeSignUpWithEmail.SignUpFragmentSubcomponent create(SignUpFragment signUpFragment) {
        Preconditions.checkNotNull(signUpFragment);
        return new SABM_CSUWE_SignUpFragmentSubcomponentImpl(signUpFragment);
      }
    }

    private final class SABM_CSUWE_SignUpFragmentSubcomponentImpl implements SignActivityBuildersModule_ContributeSignUpWithEmail.SignUpFragmentSubcomponent {
      private SABM_CSUWE_SignUpFragmentSubcomponentImpl(SignUpFragment signUpFragmentParam) {

      }

      @Override
      public void inject(SignUpFragment signUpFragment) {
        injectSignUpFragment(signUpFragment);
      }

      /**
       * Same two members as the MainActivity sign-up path.
       */
      private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
        OpenSignInUpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SignUpFragment_MembersInjector.injectAppDatabase(instance, providesRoomDatabaseProvider.get());
        return instance;
      }
    }

    /**
     * Forgot-password factory for SignActivity's map.
     */
    private final class SABM_CFPD_ForgotPasswordDialogSubcomponentFactory implements SignActivityBuildersModule_ContributeForgotPasswordDialog.ForgotPasswordDialogSubcomponent.Factory {
      @Override
      public SignActivityBuildersModule_ContributeForgotPasswordDialog.ForgotPasswordDialogSubcomponent create(ForgotPasswordDialog forgotPasswordDialog) {
        Preconditions.checkNotNull(forgotPasswordDialog);
        return new SABM_CFPD_ForgotPasswordDialogSubcomponentImpl(forgotPasswordDialog);
      }
    }

    private final class SABM_CFPD_ForgotPasswordDialogSubcomponentImpl implements SignActivityBuildersModule_ContributeForgotPasswordDialog.ForgotPasswordDialogSubcomponent {
      private SABM_CFPD_ForgotPasswordDialogSubcomponentImpl(ForgotPasswordDialog forgotPasswordDialogParam) {

      }

      @Override
      public void inject(ForgotPasswordDialog forgotPasswordDialog) {
        injectForgotPasswordDialog(forgotPasswordDialog);
      }

      /**
       * Only the ViewModelFactory is set.
       */
      private ForgotPasswordDialog injectForgotPasswordDialog(ForgotPasswordDialog instance) {
        ForgotPasswordDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Each create call builds a MainActivitySubcomponentImpl, which assigns its 49 providers right
   * away.
   */
  private final class MainActivitySubcomponentFactory implements BuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public BuildersModule_ContributeMainActivity.MainActivitySubcomponent create(MainActivity mainActivity) {
      // A null activity fails here with NullPointerException.
      Preconditions.checkNotNull(mainActivity);
      return new MainActivitySubcomponentImpl(mainActivity);
    }
  }

  /**
   * Static, so it holds no component reference. The Application is its only state.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Null until application() is called. build checks it.
     */
    private Application application;

    @Override
    public Builder application(Application application) {
      // Rejects null with NullPointerException at the call site, not later inside build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Creates the three modules with their no-argument constructors. Each build call yields an
      // independent graph with its own scoped objects, so two calls would give two AppDatabase
      // instances once both are requested.
      return new DaggerAppComponent(new AppModule(), new RoomModule(), new RalriVelModule(), application);
    }
  }
}
