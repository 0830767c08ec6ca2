package com.ralrivel.monkingmeapp.di.dagger;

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
import com.ralrivel.monkingmeapp.listing.old.viewholders.AlbumGridViewHolder;
import com.ralrivel.monkingmeapp.listing.old.viewholders.ArtistGridViewHolder;
import com.ralrivel.monkingmeapp.listing.old.viewholders.HashtagListViewHolder;
import com.ralrivel.monkingmeapp.listing.old.viewholders.MerchaGridViewHolder;
import com.ralrivel.monkingmeapp.listing.old.viewholders.PlaylistGridViewHolder;
import com.ralrivel.monkingmeapp.listing.old.viewholders.PlaylistListViewHolder;
import com.ralrivel.monkingmeapp.listing.old.viewholders.SongListViewHolder;
import com.ralrivel.monkingmeapp.listing.old.viewholders.support.BaseViewHolder_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.MainOptions;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.MainRecyclerViewAdapter;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.MainRecyclerViewAdapter_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.ArtistAdActivity;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.AlbumsViewHolder;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.AlbumsViewHolder_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.SinglesViewHolder;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.SinglesViewHolder_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.ArtistPlaylistsViewHolder;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.ArtistPlaylistsViewHolder_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.InformationViewHolder;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.InformationViewHolder_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.LatestReleaseViewHolder;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.LatestReleaseViewHolder_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.TopSongsViewHolder;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.TopSongsViewHolder_MembersInjector;
import com.ralrivel.monkingmeapp.old.extra.NetworkUtil;
import com.ralrivel.monkingmeapp.old.extra.StorageUtil;
import com.ralrivel.monkingmeapp.old.extra.SynchronizationManager;
import com.ralrivel.monkingmeapp.old.extra.SynchronizationManager_MembersInjector;
import com.ralrivel.monkingmeapp.old.musicManager.MusicService;
import com.ralrivel.monkingmeapp.old.musicManager.MusicService_MembersInjector;
import com.ralrivel.monkingmeapp.old.musicManager.MyExoPlayer;
import com.ralrivel.monkingmeapp.old.musicManager.MyExoPlayer_MembersInjector;
import com.ralrivel.monkingmeapp.old.notifications.AppLifecycleTracker;
import com.ralrivel.monkingmeapp.old.notifications.AppLifecycleTracker_MembersInjector;
import com.ralrivel.monkingmeapp.old.notifications.LocalNotificationManager;
import com.ralrivel.monkingmeapp.old.notifications.LocalNotificationReceiver_Legacy;
import com.ralrivel.monkingmeapp.old.notifications.LocalNotificationReceiver_Legacy_MembersInjector;
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedService;
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedService_MembersInjector;
import com.ralrivel.monkingmeapp.repo.old.AlbumRepository;
import com.ralrivel.monkingmeapp.repo.old.ArtistRepository;
import com.ralrivel.monkingmeapp.repo.old.MerchaRepository_Legacy;
import com.ralrivel.monkingmeapp.repo.old.PlaylistRepository;
import com.ralrivel.monkingmeapp.repo.old.ProfileRepository;
import com.ralrivel.monkingmeapp.repo.old.RewardRepository;
import com.ralrivel.monkingmeapp.repo.old.SyncRequestRepository;
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy;
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each injection step calls get() on these providers again. Whether callers share one object or
   * get a fresh one is decided by how each provider is bound, not by the inject methods.
   */
  private Provider<API> provideAPIProvider;

  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  private Provider<NetworkUtil> provideNetworkUtilProvider;

  private Provider<AlbumRepository> providesAlbumRepositoryProvider;

  private Provider<ArtistRepository> providesArtistRepositoryProvider;

  private Provider<LocalNotificationManager> providesLocalNotificationsManagerProvider;

  private Provider<MerchaRepository_Legacy> providesMerchaRepository_LegacyProvider;

  private Provider<PlaylistRepository> providesPlaylistRepositoryProvider;

  private Provider<ProfileRepository> providesProfileRepositoryProvider;

  private Provider<RewardRepository> providesRewardRepositoryProvider;

  private Provider<StorageUtil> providesStorageUtilProvider;

  private Provider<SyncRequestRepository> providesSyncRequestRepositoryProvider;

  private Provider<UserRepositoryLegacy> providesUserRepositoryProvider;

  private Provider<UserStatusRepository> providesUserStatusRepositoryProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The three fields are written in this order. None of the writes reads another injected field,
   * so reordering them does not change the result.
   */
  private ApplicationClass injectApplicationClass(ApplicationClass instance) {
    ApplicationClass_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    ApplicationClass_MembersInjector.injectUserRepository2(instance, providesUserRepositoryProvider.get());
    ApplicationClass_MembersInjector.injectStorageUtil(instance, providesStorageUtilProvider.get());
    return instance;
  }

  /**
   * Only the merch and album repositories are set here. Any other repository the adapter uses must
   * be supplied by other means.
   */
  private MainRecyclerViewAdapter injectMainRecyclerViewAdapter(MainRecyclerViewAdapter instance) {
    MainRecyclerViewAdapter_MembersInjector.injectMerchaRepositoryLegacy(instance, providesMerchaRepository_LegacyProvider.get());
    MainRecyclerViewAdapter_MembersInjector.injectAlbumRepository(instance, providesAlbumRepositoryProvider.get());
    return instance;
  }

  /**
   * The returned instance only allows chaining; the public inject overloads ignore it.
   */
  private GeneralRequests injectGeneralRequests(GeneralRequests instance) {
    GeneralRequests_MembersInjector.injectUserStatusRepository(instance, providesUserStatusRepositoryProvider.get());
    return instance;
  }

  /**
   * The player gets the API only and no NetworkUtil, so it cannot consult that helper before a
   * call.
   */
  private MyExoPlayer injectMyExoPlayer(MyExoPlayer instance) {
    MyExoPlayer_MembersInjector.injectApi(instance, provideAPIProvider.get());
    return instance;
  }

  /**
   * The four request types that receive both API and NetworkUtil (GetRequest, SyncGetRequest,
   * PostRequest, SyncPostRequest), plus Request_Legacy, are wired identically. A change to one
   * should be mirrored in the others unless the difference is intended.
   */
  private GetRequest injectGetRequest(GetRequest instance) {
    GetRequest_MembersInjector.injectApi(instance, provideAPIProvider.get());
    GetRequest_MembersInjector.injectNetworkUtil(instance, provideNetworkUtilProvider.get());
    return instance;
  }

  private SyncGetRequest injectSyncGetRequest(SyncGetRequest instance) {
    SyncGetRequest_MembersInjector.injectApi(instance, provideAPIProvider.get());
    SyncGetRequest_MembersInjector.injectNetworkUtil(instance, provideNetworkUtilProvider.get());
    return instance;
  }

  private PostRequest injectPostRequest(PostRequest instance) {
    PostRequest_MembersInjector.injectApi(instance, provideAPIProvider.get());
    PostRequest_MembersInjector.injectNetworkUtil(instance, provideNetworkUtilProvider.get());
    return instance;
  }

  private SyncPostRequest injectSyncPostRequest(SyncPostRequest instance) {
    SyncPostRequest_MembersInjector.injectApi(instance, provideAPIProvider.get());
    SyncPostRequest_MembersInjector.injectNetworkUtil(instance, provideNetworkUtilProvider.get());
    return instance;
  }

  /**
   * PostRequestFile gets the API but no NetworkUtil, unlike the plain PostRequest.
   */
  private PostRequestFile injectPostRequestFile(PostRequestFile instance) {
    PostRequestFile_MembersInjector.injectApi(instance, provideAPIProvider.get());
    return instance;
  }

  private Request_Legacy injectRequest_Legacy(Request_Legacy instance) {
    Request_Legacy_MembersInjector.injectApi(instance, provideAPIProvider.get());
    Request_Legacy_MembersInjector.injectNetworkUtil(instance, provideNetworkUtilProvider.get());
    return instance;
  }

  /**
   * Request receives only the API. Request_Legacy, by contrast, also gets NetworkUtil.
   */
  private Request injectRequest(Request instance) {
    Request_MembersInjector.injectApi(instance, provideAPIProvider.get());
    return instance;
  }

  /**
   * The receiver and AppLifecycleTracker are handed the notification manager from the same
   * provider, so both see the same object whenever that provider returns a shared one.
   */
  private LocalNotificationReceiver_Legacy injectLocalNotificationReceiver_Legacy(
      LocalNotificationReceiver_Legacy instance) {
    LocalNotificationReceiver_Legacy_MembersInjector.injectUserStatusRepository(instance, providesUserStatusRepositoryProvider.get());
    LocalNotificationReceiver_Legacy_MembersInjector.injectLocalNotificationManager(instance, providesLocalNotificationsManagerProvider.get());
    return instance;
  }

  private AppLifecycleTracker injectAppLifecycleTracker(AppLifecycleTracker instance) {
    AppLifecycleTracker_MembersInjector.injectLocalNotificationManager(instance, providesLocalNotificationsManagerProvider.get());
    return instance;
  }

  /**
   * The grid and list holders in this group are filled through BaseViewHolder's injector. The
   * factory field lives on that base type, so adding a field to a subclass alone would not be
   * populated here.
   */
  private AlbumGridViewHolder injectAlbumGridViewHolder(AlbumGridViewHolder instance) {
    BaseViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ArtistGridViewHolder injectArtistGridViewHolder(ArtistGridViewHolder instance) {
    BaseViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private HashtagListViewHolder injectHashtagListViewHolder(HashtagListViewHolder instance) {
    BaseViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PlaylistGridViewHolder injectPlaylistGridViewHolder(PlaylistGridViewHolder instance) {
    BaseViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PlaylistListViewHolder injectPlaylistListViewHolder(PlaylistListViewHolder instance) {
    BaseViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SongListViewHolder injectSongListViewHolder(SongListViewHolder instance) {
    BaseViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * The artist section holders use their own injectors rather than BaseViewHolder's, so each
   * declares its own factory field.
   */
  private LatestReleaseViewHolder injectLatestReleaseViewHolder(LatestReleaseViewHolder instance) {
    LatestReleaseViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private TopSongsViewHolder injectTopSongsViewHolder(TopSongsViewHolder instance) {
    TopSongsViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ArtistPlaylistsViewHolder injectArtistPlaylistsViewHolder(
      ArtistPlaylistsViewHolder instance) {
    ArtistPlaylistsViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private InformationViewHolder injectInformationViewHolder(InformationViewHolder instance) {
    InformationViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private AlbumsViewHolder injectAlbumsViewHolder(AlbumsViewHolder instance) {
    AlbumsViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SinglesViewHolder injectSinglesViewHolder(SinglesViewHolder instance) {
    SinglesViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private MerchaGridViewHolder injectMerchaGridViewHolder(MerchaGridViewHolder instance) {
    BaseViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * The public overloads pick the target type at compile time. A subclass instance passed as its
   * supertype receives only the supertype's fields.
   */
  @Override
  public void inject(AppLifecycleTracker appLifecycleTracker) {
    injectAppLifecycleTracker(appLifecycleTracker);
  }

  @Override
  public void inject(ApplicationClass applicationClass) {
    injectApplicationClass(applicationClass);
  }

  @Override
  public void inject(LocalNotificationReceiver_Legacy localNotificationReceiver) {
    injectLocalNotificationReceiver_Legacy(localNotificationReceiver);
  }

  @Override
  public void inject(MainRecyclerViewAdapter mainRecyclerViewAdapter) {
    injectMainRecyclerViewAdapter(mainRecyclerViewAdapter);
  }

  @Override
  public void inject(GeneralRequests generalRequests) {
    injectGeneralRequests(generalRequests);
  }

  @Override
  public void inject(MyExoPlayer myExoPlayer) {
    injectMyExoPlayer(myExoPlayer);
  }

  @Override
  public void inject(GetRequest getRequest) {
    injectGetRequest(getRequest);
  }

  @Override
  public void inject(SyncGetRequest syncGetRequest) {
    injectSyncGetRequest(syncGetRequest);
  }

  @Override
  public void inject(PostRequest postRequest) {
    injectPostRequest(postRequest);
  }

  @Override
  public void inject(SyncPostRequest syncPostRequest) {
    injectSyncPostRequest(syncPostRequest);
  }

  @Override
  public void inject(PostRequestFile postRequestFile) {
    injectPostRequestFile(postRequestFile);
  }

  @Override
  public void inject(Request_Legacy request_Legacy) {
    injectRequest_Legacy(request_Legacy);
  }

  @Override
  public void inject(Request request) {
    injectRequest(request);
  }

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
   * Per-activity subcomponent for ArtistAdActivity. The constructor keeps no reference to the
   * activity it is given.
   */
  private final class ArtistAdActivitySubcomponentImpl
      implements BuildersModule_ContributeArtistAdActivity.ArtistAdActivitySubcomponent {
    private ArtistAdActivitySubcomponentImpl(ArtistAdActivity activity) {

    }

    @Override
    public void inject(ArtistAdActivity activity) {
      injectArtistAdActivity(activity);
    }
  }

  /**
   * Produces a subcomponent for each MusicService instance. The subcomponent classes are inner
   * classes, so they draw on the parent's providers and share whatever scope those providers keep.
   */
  private final class MusicServiceSubcomponentFactory
      implements ServiceBuildersModule_ContributeMusicService.MusicServiceSubcomponent.Factory {
    @Override
    public ServiceBuildersModule_ContributeMusicService.MusicServiceSubcomponent create(MusicService service) {
      // A null service fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(service);
      return new MusicServiceSubcomponentImpl(service);
    }
  }

  private final class MusicServiceSubcomponentImpl
      implements ServiceBuildersModule_ContributeMusicService.MusicServiceSubcomponent {
    /**
     * The service argument is not stored. Injection works on the instance passed to inject, which
     * may differ from the one given to create.
     */
    private MusicServiceSubcomponentImpl(MusicService service) {

    }

    @Override
    public void inject(MusicService service) {
      injectMusicService(service);
    }

    /**
     * MusicService draws on five of the parent's providers. It and ApplicationClass both take the
     * user repository from the same provider.
     */
    private MusicService injectMusicService(MusicService instance) {
      MusicService_MembersInjector.injectUserRepository2(instance, providesUserRepositoryProvider.get());
      MusicService_MembersInjector.injectFirebaseRemoteConfig(instance, provideFirebaseRemoteConfigProvider.get());
      MusicService_MembersInjector.injectNetworkUtil(instance, provideNetworkUtilProvider.get());
      MusicService_MembersInjector.injectUserStatusRepository(instance, providesUserStatusRepositoryProvider.get());
      MusicService_MembersInjector.injectRewardRepository(instance, providesRewardRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the music service factory: null is rejected, then a subcomponent bound to the
   * parent's providers is returned.
   */
  private final class SynchronizedServiceSubcomponentFactory
      implements ServiceBuildersModule_ContributeSynchronizedService.SynchronizedServiceSubcomponent.Factory {
    @Override
    public ServiceBuildersModule_ContributeSynchronizedService.SynchronizedServiceSubcomponent create(SynchronizedService service) {
      Preconditions.checkNotNull(service);
      return new SynchronizedServiceSubcomponentImpl(service);
    }
  }

  private final class SynchronizedServiceSubcomponentImpl
      implements ServiceBuildersModule_ContributeSynchronizedService.SynchronizedServiceSubcomponent {
    private SynchronizedServiceSubcomponentImpl(SynchronizedService service) {

    }

    @Override
    public void inject(SynchronizedService service) {
      injectSynchronizedService(service);
    }

    /**
     * Only the user repository is set; no other field of SynchronizedService is written by this
     * component.
     */
    private SynchronizedService injectSynchronizedService(SynchronizedService instance) {
      SynchronizedService_MembersInjector.injectUserRepository2(instance, providesUserRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern for SynchronizationManager; a null manager throws before a subcomponent is built.
   */
  private final class SynchronizationManagerSubcomponentFactory
      implements ServiceBuildersModule_ContributeSynchronizationManager.SynchronizationManagerSubcomponent.Factory {
    @Override
    public ServiceBuildersModule_ContributeSynchronizationManager.SynchronizationManagerSubcomponent create(SynchronizationManager manager) {
      Preconditions.checkNotNull(manager);
      return new SynchronizationManagerSubcomponentImpl(manager);
    }
  }

  private final class SynchronizationManagerSubcomponentImpl
      implements ServiceBuildersModule_ContributeSynchronizationManager.SynchronizationManagerSubcomponent {
    private SynchronizationManagerSubcomponentImpl(SynchronizationManager manager) {

    }

    @Override
    public void inject(SynchronizationManager manager) {
      injectSynchronizationManager(manager);
    }

    /**
     * The four repositories are injected independently of one another. Their order carries no
     * dependency.
     */
    private SynchronizationManager injectSynchronizationManager(SynchronizationManager instance) {
      SynchronizationManager_MembersInjector.injectSyncRequestsRepository(instance, providesSyncRequestRepositoryProvider.get());
      SynchronizationManager_MembersInjector.injectPlaylistRepository(instance, providesPlaylistRepositoryProvider.get());
      SynchronizationManager_MembersInjector.injectProfileRepository(instance, providesProfileRepositoryProvider.get());
      SynchronizationManager_MembersInjector.injectArtistRepository(instance, providesArtistRepositoryProvider.get());
      return instance;
    }
  }
}
