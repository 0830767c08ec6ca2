package com.ralrivel.monkingmeapp.di.dagger;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralrivel.monkingmeapp.apiservice.old.API;
import com.ralrivel.monkingmeapp.database.list.ArtistListDAO;
import com.ralrivel.monkingmeapp.database.old.AlbumDAO;
import com.ralrivel.monkingmeapp.database.old.ArtistDAO;
import com.ralrivel.monkingmeapp.database.old.HashtagDAO;
import com.ralrivel.monkingmeapp.database.old.MerchaATCDAO;
import com.ralrivel.monkingmeapp.database.old.MerchaDAO;
import com.ralrivel.monkingmeapp.database.old.SongDAO;
import com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.LanguageManager;
import com.ralrivel.monkingmeapp.old.extra.NetworkUtil;
import com.ralrivel.monkingmeapp.old.notifications.LocalNotificationManager;
import com.ralrivel.monkingmeapp.old.relations.albumPagingRequest.AlbumEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.albumPagingRequest.AlbumEntityPagingRequestRelationRepository;
import com.ralrivel.monkingmeapp.old.relations.artistPagingRequest.ArtistEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.artistPagingRequest.ArtistEntityPagingRequestRelationRepository;
import com.ralrivel.monkingmeapp.old.relations.hashtagPagingRequest.HashtagEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.hashtagPagingRequest.HashtagEntityPagingRequestRelationRepository;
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
import com.ralrivel.monkingmeapp.repo.old.AlbumRepository;
import com.ralrivel.monkingmeapp.repo.old.ArtistRepository;
import com.ralrivel.monkingmeapp.repo.old.HashtagRepository;
import com.ralrivel.monkingmeapp.repo.old.MerchaATCRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Object graph for the app. Providers wrapped in DoubleCheck hold one lazily created instance for
 * the life of this component, and every get() returns that instance. The other providers build a
 * new object on each get(). Every field is assigned once, in initialize.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountSettingsViewModel> accountSettingsViewModelProvider;

  /**
   * Wraps the Application passed to initialize, so get() always returns that same object and never
   * builds a new one.
   */
  private Provider<Application> applicationProvider;

  private Provider<BuildersModule_ContributeArtistAdActivity.ArtistAdActivitySubcomponent.Factory> artistAdActivitySubcomponentFactoryProvider;

  private Provider<BananasViewModel> bananasViewModelProvider;

  private Provider<BasketViewModel> basketViewModelProvider;

  private Provider<CellAlbumGridViewModel> cellAlbumGridViewModelProvider;

  private Provider<CellGridArtistViewModel> cellGridArtistViewModelProvider;

  private Provider<CellHashtagListViewModel> cellHashtagListViewModelProvider;

  private Provider<CellMerchaGridViewModel> cellMerchaGridViewModelProvider;

  private Provider<CellPlaylistGridViewModel> cellPlaylistGridViewModelProvider;

  private Provider<CellPlaylistListViewModel> cellPlaylistListViewModelProvider;

  private Provider<CellSongListViewModel> cellSongListViewModelProvider;

  private Provider<CreatePlaylistDialogViewModel> createPlaylistDialogViewModelProvider;

  private Provider<ForgotPasswordDialogViewModel> forgotPasswordDialogViewModelProvider;

  private Provider<FullscreenAlbumViewModel> fullscreenAlbumViewModelProvider;

  private Provider<FullscreenArtistViewModel> fullscreenArtistViewModelProvider;

  private Provider<FullscreenMerchaViewModel> fullscreenMerchaViewModelProvider;

  private Provider<FullscreenPlaylistViewModel> fullscreenPlaylistViewModelProvider;

  private Provider<BuildersModule_ContributeLauncherActivity.LauncherSubcomponent.Factory> launcherSubcomponentFactoryProvider;

  private Provider<LikeArtistDialogViewModel> likeArtistDialogViewModelProvider;

  private Provider<LikedArtistsViewModel> likedArtistsViewModelProvider;

  private Provider<LoggedUserViewModel> loggedUserViewModelProvider;

  private Provider<BuildersModule_ContributeMMAppCompatActivity.MMAppCompatActivitySubcomponent.Factory> mMAppCompatActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  /**
   * Keyed by view model class. The values are the unscoped view model providers, so one map lookup
   * followed by get() yields a fresh view model each time.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<MerchaViewModel> merchaViewModelProvider;

  private Provider<BuildersModule_ContributeRalriVelAdActivity.RalriVelAdActivitySubcomponent.Factory> ralriVelAdActivitySubcomponentFactoryProvider;

  private Provider<ServiceBuildersModule_ContributeMusicService.MusicServiceSubcomponent.Factory> musicServiceSubcomponentFactoryProvider;

  private Provider<PersonalPlaylistsViewModel> personalPlaylistsViewModelProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<API> provideAPIProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  private Provider<LanguageManager> provideLangageManagerProvider;

  private Provider<NetworkUtil> provideNetworkUtilProvider;

  private Provider<AlbumDAO> providesAlbumDAOProvider;

  private Provider<AlbumEntityPagingRequestRelationDAO> providesAlbumPagingRequestDAOProvider;

  private Provider<AlbumEntityPagingRequestRelationRepository> providesAlbumPagingRequestRepositoryProvider;

  private Provider<AlbumRepository> providesAlbumRepositoryProvider;

  private Provider<ArtistDAO> providesArtistDAOProvider;

  private Provider<ArtistListDAO> providesArtistListDAOProvider;

  private Provider<ArtistEntityPagingRequestRelationDAO> providesArtistPagingRequestDAOProvider;

  private Provider<ArtistEntityPagingRequestRelationRepository> providesArtistPagingRequestRepositoryProvider;

  private Provider<ArtistRepository> providesArtistRepositoryProvider;

  private Provider<HashtagDAO> providesHashtagDAOProvider;

  private Provider<HashtagEntityPagingRequestRelationDAO> providesHashtagPagingRequestDAOProvider;

  private Provider<HashtagEntityPagingRequestRelationRepository> providesHashtagPagingRequestRepositoryProvider;

  private Provider<HashtagRepository> providesHashtagRepositoryProvider;

  private Provider<LocalNotificationManager> providesLocalNotificationsManagerProvider;

  private Provider<MerchaATCDAO> providesMerchaATCDAOProvider;

  private Provider<MerchaATCRepository> providesMerchaATCRepositoryProvider;

  private Provider<MerchaDAO> providesMerchaDAOProvider;

  private Provider<SongDAO> providesSongDAOProvider;

  /**
   * Wires every provider. Order matters: each create(...) call receives the current value of the
   * fields passed to it. A field used as an argument must therefore be assigned on an earlier
   * line. Moving a line above the assignment of one of its dependencies would hand the factory a
   * null provider. Nothing here calls get(), so no database, network client or remote-config
   * object is built until a consumer asks for it.
   */
  private void initialize(AppModule appModuleParam, RoomModule roomModuleParam,
      RalriVelModule ralriVelModuleParam, Application applicationParam) {
    // The activity and service subcomponent factory providers are not cached. Every get() returns
    // a new factory object.
    this.launcherSubcomponentFactoryProvider = new Provider<BuildersModule_ContributeLauncherActivity.LauncherSubcomponent.Factory>() {
      @Override
      public BuildersModule_ContributeLauncherActivity.LauncherSubcomponent.Factory get() {
        return new LauncherSubcomponentFactory();
      }
    };
    this.signActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeSignActivity.SignActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_ContributeSignActivity.SignActivitySubcomponent.Factory get() {
        return new SignActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.mMAppCompatActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeMMAppCompatActivity.MMAppCompatActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_ContributeMMAppCompatActivity.MMAppCompatActivitySubcomponent.Factory get() {
        return new MMAppCompatActivitySubcomponentFactory();
      }
    };
    this.ralriVelAdActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeRalriVelAdActivity.RalriVelAdActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_ContributeRalriVelAdActivity.RalriVelAdActivitySubcomponent.Factory get() {
        return new RalriVelAdActivitySubcomponentFactory();
      }
    };
    this.artistAdActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeArtistAdActivity.ArtistAdActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_ContributeArtistAdActivity.ArtistAdActivitySubcomponent.Factory get() {
        return new ArtistAdActivitySubcomponentFactory();
      }
    };
    this.synchronizationManagerSubcomponentFactoryProvider = new Provider<ServiceBuildersModule_ContributeSynchronizationManager.SynchronizationManagerSubcomponent.Factory>() {
      @Override
      public ServiceBuildersModule_ContributeSynchronizationManager.SynchronizationManagerSubcomponent.Factory get(
          ) {
        return new SynchronizationManagerSubcomponentFactory();
      }
    };
    this.synchronizedServiceSubcomponentFactoryProvider = new Provider<ServiceBuildersModule_ContributeSynchronizedService.SynchronizedServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuildersModule_ContributeSynchronizedService.SynchronizedServiceSubcomponent.Factory get(
          ) {
        return new SynchronizedServiceSubcomponentFactory();
      }
    };
    this.musicServiceSubcomponentFactoryProvider = new Provider<ServiceBuildersModule_ContributeMusicService.MusicServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuildersModule_ContributeMusicService.MusicServiceSubcomponent.Factory get(
          ) {
        return new MusicServiceSubcomponentFactory();
      }
    };
    // Read this nested assignment from the inside out. The Application is wrapped first, then the
    // app context is derived from it, then the Room database from the context, and finally the
    // user DAO from the database. This one statement sets all four fields, and almost every later
    // line depends on provideAppContextProvider or providesRoomDatabaseProvider being set here.
    // DoubleCheck keeps the context and the database to one instance each, so every DAO below
    // shares the same database.
    this.providesUserDAOProvider = DoubleCheck.provider(RoomModule_ProvidesUserDAOFactory.create(roomModuleParam, this.providesRoomDatabaseProvider = DoubleCheck.provider(RoomModule_ProvidesRoomDatabaseFactory.create(roomModuleParam, this.provideAppContextProvider = DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(appModuleParam, this.applicationProvider = InstanceFactory.create(applicationParam)))))));
    // Remote config needs only the module, so it can be created before its consumers. The API
    // (253) and the local notification manager (266) share this single instance.
    this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(RalriVelModule_ProvideFirebaseRemoteConfigFactory.create(ralriVelModuleParam));
    this.provideLangageManagerProvider = DoubleCheck.provider(RalriVelModule_ProvideLangageManagerFactory.create(ralriVelModuleParam, provideAppContextProvider));
    // The API needs the context, remote config and language manager providers, so it has to come
    // after 250 to 252.
    this.provideAPIProvider = DoubleCheck.provider(RalriVelModule_ProvideAPIFactory.create(ralriVelModuleParam, provideAppContextProvider, provideFirebaseRemoteConfigProvider, provideLangageManagerProvider));
    // The user status repository needs the API, so it must follow 253. The user repository on the
    // next line needs both this provider and the user DAO from 250.
    this.providesUserStatusRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesUserStatusRepositoryFactory.create(roomModuleParam, provideAppContextProvider, provideAPIProvider));
    this.providesUserRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesUserRepositoryFactory.create(roomModuleParam, provideAppContextProvider, providesUserDAOProvider, providesUserStatusRepositoryProvider));
    this.providesStorageUtilProvider = DoubleCheck.provider(RalriVelModule_ProvidesStorageUtilFactory.create(ralriVelModuleParam, provideAppContextProvider));
    // This legacy merch DAO and repository are separate from the merch DAO and repository set up
    // further down. FullscreenMerchaViewModel and BasketViewModel receive the legacy repository,
    // while MerchaViewModel and CellMerchaGridViewModel receive the other one.
    this.providesMerchaDAO_LegacyProvider = DoubleCheck.provider(RoomModule_ProvidesMerchaDAO_LegacyFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    this.providesMerchaRepository_LegacyProvider = DoubleCheck.provider(RoomModule_ProvidesMerchaRepository_LegacyFactory.create(roomModuleParam, providesMerchaDAO_LegacyProvider));
    this.providesAlbumDAOProvider = DoubleCheck.provider(RoomModule_ProvidesAlbumDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    this.providesAlbumPagingRequestDAOProvider = DoubleCheck.provider(RoomModule_ProvidesAlbumPagingRequestDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    // The general paging-request repository is created once. The album, playlist, artist, song,
    // reward, quest, merch and hashtag paging repositories all receive this same provider, so it
    // has to stay above all of them.
    this.providesPagingRequestDAOProvider = DoubleCheck.provider(RoomModule_ProvidesPagingRequestDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    this.providesPagingRequestRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesPagingRequestRepositoryFactory.create(roomModuleParam, providesPagingRequestDAOProvider));
    // Each per-type paging repository receives its own DAO, the shared paging-request repository
    // and the database itself. The same pattern repeats for every entity type below.
    this.providesAlbumPagingRequestRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesAlbumPagingRequestRepositoryFactory.create(roomModuleParam, providesAlbumPagingRequestDAOProvider, providesPagingRequestRepositoryProvider, providesRoomDatabaseProvider));
    // The album repository needs its DAO, the context, the album paging repository and the shared
    // paging-request repository. All four must already be assigned.
    this.providesAlbumRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesAlbumRepositoryFactory.create(roomModuleParam, providesAlbumDAOProvider, provideAppContextProvider, providesAlbumPagingRequestRepositoryProvider, providesPagingRequestRepositoryProvider));
    this.provideNetworkUtilProvider = DoubleCheck.provider(RalriVelModule_ProvideNetworkUtilFactory.create(ralriVelModuleParam, provideAppContextProvider));
    this.providesLocalNotificationsManagerProvider = DoubleCheck.provider(RalriVelModule_ProvidesLocalNotificationsManagerFactory.create(ralriVelModuleParam, provideAppContextProvider, providesUserStatusRepositoryProvider, providesUserRepositoryProvider, provideLangageManagerProvider, provideFirebaseRemoteConfigProvider));
    // View model providers are not wrapped in DoubleCheck, so each get() builds a new view model.
    // The repositories they are given remain single shared instances.
    this.fullscreenMerchaViewModelProvider = FullscreenMerchaViewModel_Factory.create(providesMerchaRepository_LegacyProvider);
    this.providesMerchaATCDAOProvider = DoubleCheck.provider(RoomModule_ProvidesMerchaATCDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    this.providesMerchaATCRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesMerchaATCRepositoryFactory.create(roomModuleParam, providesMerchaATCDAOProvider));
    this.providesUserAddressDAOProvider = DoubleCheck.provider(RoomModule_ProvidesUserAddressDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    this.providesSharedPreferencesProvider = DoubleCheck.provider(RalriVelModule_ProvidesSharedPreferencesFactory.create(ralriVelModuleParam, provideAppContextProvider));
    // The user address repository also depends on the user repository and the shared preferences
    // from the line above. Those must stay earlier in the method.
    this.providesUserAddressRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesUserAddressRepositoryFactory.create(roomModuleParam, provideAppContextProvider, providesUserAddressDAOProvider, providesUserRepositoryProvider, providesSharedPreferencesProvider));
    this.providesStripeRepositoryProvider = DoubleCheck.provider(RalriVelModule_ProvidesStripeRepositoryFactory.create(ralriVelModuleParam, provideAppContextProvider, providesMerchaATCRepositoryProvider, providesUserRepositoryProvider));
    // The basket view model takes five repositories: cart items (MerchaATC), legacy merch, user,
    // user address and Stripe. Every one must be assigned above this line.
    this.basketViewModelProvider = BasketViewModel_Factory.create(providesMerchaATCRepositoryProvider, providesMerchaRepository_LegacyProvider, providesUserRepositoryProvider, providesUserAddressRepositoryProvider, providesStripeRepositoryProvider);
    this.loggedUserViewModelProvider = LoggedUserViewModel_Factory.create(providesUserRepositoryProvider, providesUserStatusRepositoryProvider);
    this.fullscreenAlbumViewModelProvider = FullscreenAlbumViewModel_Factory.create(providesAlbumRepositoryProvider);
    this.providesPlaylistDAOProvider = DoubleCheck.provider(RoomModule_ProvidesPlaylistDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    this.providesPlaylistPagingRequestDAOProvider = DoubleCheck.provider(RoomModule_ProvidesPlaylistPagingRequestDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    this.providesPlaylistPagingRequestRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesPlaylistPagingRequestRepositoryFactory.create(roomModuleParam, providesPlaylistPagingRequestDAOProvider, providesPagingRequestRepositoryProvider, providesRoomDatabaseProvider));
    // The sync request repository is shared by the playlist, artist and profile repositories. It
    // must be set before the first of those, on 282.
    this.providesSyncRequestDAOProvider = DoubleCheck.provider(RoomModule_ProvidesSyncRequestDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    this.providesSyncRequestRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesSyncRequestRepositoryFactory.create(roomModuleParam, providesSyncRequestDAOProvider));
    this.providesPlaylistRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesPlaylistRepositoryFactory.create(roomModuleParam, providesPlaylistDAOProvider, provideAppContextProvider, providesPlaylistPagingRequestRepositoryProvider, providesSyncRequestRepositoryProvider));
    this.fullscreenPlaylistViewModelProvider = FullscreenPlaylistViewModel_Factory.create(providesPlaylistRepositoryProvider);
    this.providesArtistDAOProvider = DoubleCheck.provider(RoomModule_ProvidesArtistDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    this.providesArtistListDAOProvider = DoubleCheck.provider(RoomModule_ProvidesArtistListDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    this.providesArtistPagingRequestDAOProvider = DoubleCheck.provider(RoomModule_ProvidesArtistPagingRequestDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    this.providesArtistPagingRequestRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesArtistPagingRequestRepositoryFactory.create(roomModuleParam, providesArtistPagingRequestDAOProvider, providesPagingRequestRepositoryProvider, providesRoomDatabaseProvider));
    this.providesArtistRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesArtistRepositoryFactory.create(roomModuleParam, providesArtistDAOProvider, providesArtistListDAOProvider, provideAppContextProvider, providesArtistPagingRequestRepositoryProvider, providesSyncRequestRepositoryProvider));
    this.providesSongDAOProvider = DoubleCheck.provider(RoomModule_ProvidesSongDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    this.providesSongPagingRequestDAOProvider = DoubleCheck.provider(RoomModule_ProvidesSongPagingRequestDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    this.providesSongPagingRequestRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesSongPagingRequestRepositoryFactory.create(roomModuleParam, providesSongPagingRequestDAOProvider, providesPagingRequestRepositoryProvider, providesRoomDatabaseProvider));
    this.providesSongRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesSongRepositoryFactory.create(roomModuleParam, providesSongDAOProvider, provideAppContextProvider, providesSongPagingRequestRepositoryProvider));
    // Needs the artist, album and song repositories. The song repository is assigned just above,
    // which is why this view model is created here rather than next to the album one.
    this.fullscreenArtistViewModelProvider = FullscreenArtistViewModel_Factory.create(providesArtistRepositoryProvider, providesAlbumRepositoryProvider, providesSongRepositoryProvider);
    this.providesProfileDAOProvider = DoubleCheck.provider(RoomModule_ProvidesProfileDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    this.providesRewardDAOProvider = DoubleCheck.provider(RoomModule_ProvidesRewardDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    this.providesRewardPagingRequestDAOProvider = DoubleCheck.provider(RoomModule_ProvidesRewardPagingRequestDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    this.providesRewardPagingRequestRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesRewardPagingRequestRepositoryFactory.create(roomModuleParam, providesRewardPagingRequestDAOProvider, providesPagingRequestRepositoryProvider, providesRoomDatabaseProvider));
    this.providesRewardRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesRewardRepositoryFactory.create(roomModuleParam, providesRewardDAOProvider, provideAppContextProvider, providesRewardPagingRequestRepositoryProvider));
    this.providesQuestDAOProvider = DoubleCheck.provider(RoomModule_ProvidesQuestDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    this.providesQuestPagingRequestDAOProvider = DoubleCheck.provider(RoomModule_ProvidesQuestPagingRequestDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    this.providesQuestPagingRequestRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesQuestPagingRequestRepositoryFactory.create(roomModuleParam, providesQuestPagingRequestDAOProvider, providesPagingRequestRepositoryProvider, providesRoomDatabaseProvider));
    this.providesQuestRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesQuestRepositoryFactory.create(roomModuleParam, providesQuestDAOProvider, provideAppContextProvider, providesQuestPagingRequestRepositoryProvider));
    // The profile repository depends on much of the user-related graph: profile DAO, context,
    // user, user status, reward, quest and sync request. It must stay below all of those
    // assignments.
    this.providesProfileRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesProfileRepositoryFactory.create(roomModuleParam, providesProfileDAOProvider, provideAppContextProvider, providesUserRepositoryProvider, providesUserStatusRepositoryProvider, providesRewardRepositoryProvider, providesQuestRepositoryProvider, providesSyncRequestRepositoryProvider));
    this.profileViewModelProvider = ProfileViewModel_Factory.create(providesProfileRepositoryProvider);
    this.personalPlaylistsViewModelProvider = PersonalPlaylistsViewModel_Factory.create(providesPlaylistRepositoryProvider);
    this.likedArtistsViewModelProvider = LikedArtistsViewModel_Factory.create(providesArtistRepositoryProvider);
    this.providesMerchaDAOProvider = DoubleCheck.provider(RoomModule_ProvidesMerchaDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    this.providesMerchaPagingRequestDAOProvider = DoubleCheck.provider(RoomModule_ProvidesMerchaPagingRequestDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    this.providesMerchaPagingRequestRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesMerchaPagingRequestRepositoryFactory.create(roomModuleParam, providesMerchaPagingRequestDAOProvider, providesPagingRequestRepositoryProvider, providesRoomDatabaseProvider));
    this.providesMerchaRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesMerchaRepositoryFactory.create(roomModuleParam, providesMerchaDAOProvider, provideAppContextProvider, providesMerchaPagingRequestRepositoryProvider));
    this.merchaViewModelProvider = MerchaViewModel_Factory.create(providesMerchaRepositoryProvider);
    this.likeArtistDialogViewModelProvider = LikeArtistDialogViewModel_Factory.create(providesArtistRepositoryProvider);
    this.accountSettingsViewModelProvider = AccountSettingsViewModel_Factory.create(providesProfileRepositoryProvider);
    this.createPlaylistDialogViewModelProvider = CreatePlaylistDialogViewModel_Factory.create(providesPlaylistRepositoryProvider);
    // Reuses the single profile, user status, quest and reward repositories, so it shares state
    // with the profile and account settings view models.
    this.bananasViewModelProvider = BananasViewModel_Factory.create(providesProfileRepositoryProvider, providesUserStatusRepositoryProvider, providesQuestRepositoryProvider, providesRewardRepositoryProvider);
    this.cellAlbumGridViewModelProvider = CellAlbumGridViewModel_Factory.create(providesAlbumRepositoryProvider);
    this.cellGridArtistViewModelProvider = CellGridArtistViewModel_Factory.create(providesArtistRepositoryProvider);
    this.providesHashtagDAOProvider = DoubleCheck.provider(RoomModule_ProvidesHashtagDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    this.providesHashtagPagingRequestDAOProvider = DoubleCheck.provider(RoomModule_ProvidesHashtagPagingRequestDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    this.providesHashtagPagingRequestRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesHashtagPagingRequestRepositoryFactory.create(roomModuleParam, providesHashtagPagingRequestDAOProvider, providesPagingRequestRepositoryProvider, providesRoomDatabaseProvider));
    this.providesHashtagRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesHashtagRepositoryFactory.create(roomModuleParam, providesHashtagDAOProvider, provideAppContextProvider, providesHashtagPagingRequestRepositoryProvider));
    this.cellHashtagListViewModelProvider = CellHashtagListViewModel_Factory.create(providesHashtagRepositoryProvider);
    this.cellPlaylistGridViewModelProvider = CellPlaylistGridViewModel_Factory.create(providesPlaylistRepositoryProvider);
    this.cellPlaylistListViewModelProvider = CellPlaylistListViewModel_Factory.create(providesPlaylistRepositoryProvider);
    // Built only after the hashtag repository (321), since it takes the artist, album, hashtag and
    // song repositories.
    this.searchOldViewModelProvider = SearchOldViewModel_Factory.create(providesArtistRepositoryProvider, providesAlbumRepositoryProvider, providesHashtagRepositoryProvider, providesSongRepositoryProvider);
    this.cellSongListViewModelProvider = CellSongListViewModel_Factory.create(providesSongRepositoryProvider);
    this.cellMerchaGridViewModelProvider = CellMerchaGridViewModel_Factory.create(providesMerchaRepositoryProvider);
    // This is the only view model given the Application provider directly. That provider comes
    // from the instance wrapped on 250.
    this.forgotPasswordDialogViewModelProvider = ForgotPasswordDialogViewModel_Factory.create(applicationProvider, providesProfileRepositoryProvider);
    // The builder is sized for 23 entries, matching the 23 put calls. Adding a view model means
    // adding a put here and raising the count. The raw (Provider) casts let each typed provider be
    // stored as a Provider<ViewModel> value. A view model that has a provider field but no entry
    // here is absent from the map.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(23).put(FullscreenMerchaViewModel.class, (Provider) fullscreenMerchaViewModelProvider).put(BasketViewModel.class, (Provider) basketViewModelProvider).put(LoggedUserViewModel.class, (Provider) loggedUserViewModelProvider).put(FullscreenAlbumViewModel.class, (Provider) fullscreenAlbumViewModelProvider).put(FullscreenPlaylistViewModel.class, (Provider) fullscreenPlaylistViewModelProvider).put(FullscreenArtistViewModel.class, (Provider) fullscreenArtistViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(PersonalPlaylistsViewModel.class, (Provider) personalPlaylistsViewModelProvider).put(LikedArtistsViewModel.class, (Provider) likedArtistsViewModelProvider).put(MerchaViewModel.class, (Provider) merchaViewModelProvider).put(LikeArtistDialogViewModel.class, (Provider) likeArtistDialogViewModelProvider).put(AccountSettingsViewModel.class, (Provider) accountSettingsViewModelProvider).put(CreatePlaylistDialogViewModel.class, (Provider) createPlaylistDialogViewModelProvider).put(BananasViewModel.class, (Provider) bananasViewModelProvider).put(CellAlbumGridViewModel.class, (Provider) cellAlbumGridViewModelProvider).put(CellGridArtistViewModel.class, (Provider) cellGridArtistViewModelProvider).put(CellHashtagListViewModel.class, (Provider) cellHashtagListViewModelProvider).put(CellPlaylistGridViewModel.class, (Provider) cellPlaylistGridViewModelProvider).put(CellPlaylistListViewModel.class, (Provider) cellPlaylistListViewModelProvider).put(SearchOldViewModel.class, (Provider) searchOldViewModelProvider).put(CellSongListViewModel.class, (Provider) cellSongListViewModelProvider).put(CellMerchaGridViewModel.class, (Provider) cellMerchaGridViewModelProvider).put(ForgotPasswordDialogViewModel.class, (Provider) forgotPasswordDialogViewModelProvider).build();
    // A single factory is shared across the component. It holds the map provider rather than view
    // model instances, so caching the factory does not cache the view models it hands out.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Redirection DAO and repository come last because nothing else in initialize consumes them.
    // They only need the database from 250.
    this.providesRedirectionDAOProvider = DoubleCheck.provider(RoomModule_ProvidesRedirectionDAOFactory.create(roomModuleParam, providesRoomDatabaseProvider));
    this.providesRedirectionRepositoryProvider = DoubleCheck.provider(RoomModule_ProvidesRedirectionRepositoryFactory.create(roomModuleParam, providesRedirectionDAOProvider));
  }
}
