package com.ralrivel.monkingmeapp.di.dagger;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralrivel.monkingmeapp.apiservice.old.API;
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
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.ArtistAdActivity;
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.RalriVelAdActivity;
import com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.LanguageManager;
import com.ralrivel.monkingmeapp.old.extra.NetworkUtil;
import com.ralrivel.monkingmeapp.old.extra.StorageUtil;
import com.ralrivel.monkingmeapp.old.extra.SynchronizationManager;
import com.ralrivel.monkingmeapp.old.launch.Launcher;
import com.ralrivel.monkingmeapp.old.launch.SignActivity;
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMAppCompatActivity;
import com.ralrivel.monkingmeapp.old.musicManager.MusicService;
import com.ralrivel.monkingmeapp.old.notifications.LocalNotificationManager;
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
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedService;
import com.ralrivel.monkingmeapp.old.viewmodels.AccountSettingsViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.BananasViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.BasketViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.CreatePlaylistDialogViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.ForgotPasswordDialogViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenAlbumViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenArtistViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenMerchaViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenPlaylistViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.LikeArtistDialogViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.LikedArtistsViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.LoggedUserViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.MerchaViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.PersonalPlaylistsViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.ProfileViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.SearchOldViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellAlbumGridViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellGridArtistViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellHashtagListViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellMerchaGridViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellPlaylistGridViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellPlaylistListViewModel;
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellSongListViewModel;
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
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

// Generated component that wires the app's dependencies.
public final class DaggerAppComponent implements AppComponent {
  /**
   * The providers are held as fields instead of locals. That way the map builders below read them
   * after construction and every caller shares the same Provider instances.
   */
  private Provider<AlbumDAO> providesAlbumDAOProvider;

  /**
   * The AppDatabase provider sits among the DAO and repository providers that share its database
   * package. Field order here is not the order in which they are assigned.
   */
  private Provider<AppDatabase> providesRoomDatabaseProvider;

  private Provider<AlbumRepository> providesAlbumRepositoryProvider;

  private Provider<SongDAO> providesSongDAOProvider;

  private Provider<SongRepository> providesSongRepositoryProvider;

  private Provider<ArtistDAO> providesArtistDAOProvider;

  private Provider<ArtistRepository> providesArtistRepositoryProvider;

  private Provider<MerchaDAO> providesMerchaDAOProvider;

  private Provider<MerchaRepository> providesMerchaRepositoryProvider;

  private Provider<PlaylistDAO> providesPlaylistDAOProvider;

  private Provider<PlaylistRepository> providesPlaylistRepositoryProvider;

  private Provider<StorageUtil> providesStorageUtilProvider;

  private Provider<UserDAOLegacy> providesUserDAOProvider;

  private Provider<UserRepositoryLegacy> providesUserRepositoryProvider;

  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  private Provider<QuestDAO> providesQuestDAOProvider;

  private Provider<QuestRepository> providesQuestRepositoryProvider;

  /**
   * Each entity with paging has its own relation DAO and relation repository pair. That pair is
   * separate from the entity's own DAO and repository.
   */
  private Provider<QuestEntityPagingRequestRelationDAO> providesQuestPagingRequestDAOProvider;

  private Provider<QuestEntityPagingRequestRelationRepository> providesQuestPagingRequestRepositoryProvider;

  private Provider<RewardDAO> providesRewardDAOProvider;

  private Provider<RewardRepository> providesRewardRepositoryProvider;

  private Provider<RewardEntityPagingRequestRelationDAO> providesRewardPagingRequestDAOProvider;

  private Provider<RewardEntityPagingRequestRelationRepository> providesRewardPagingRequestRepositoryProvider;

  private Provider<ArtistListDAO> providesArtistListDAOProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<ProfileDAO> providesProfileDAOProvider;

  private Provider<ProfileRepository> providesProfileRepositoryProvider;

  private Provider<SearchOldViewModel> searchOldViewModelProvider;

  private Provider<SyncRequestDAO> providesSyncRequestDAOProvider;

  private Provider<SyncRequestRepository> providesSyncRequestRepositoryProvider;

  private Provider<AddressUserDAO> providesUserAddressDAOProvider;

  private Provider<AddressUserRepository> providesUserAddressRepositoryProvider;

  private Provider<UserStatusRepository> providesUserStatusRepositoryProvider;

  /**
   * Maps each ViewModel class to a provider of that ViewModel. The map's value type is
   * Provider<ViewModel>, not the concrete subtype.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Supplies the ViewModelFactory. Its type sits next to the ViewModel map above, and the
   * individual ViewModel providers in this class are all typed by their concrete ViewModel class.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<BasketViewModel> basketViewModelProvider;

  private Provider<LoggedUserViewModel> loggedUserViewModelProvider;

  private Provider<ForgotPasswordDialogViewModel> forgotPasswordDialogViewModelProvider;

  /**
   * These activity subcomponent factory providers are read only by the injector map below. Each
   * needs a matching put there with its activity class as the key.
   */
  private Provider<BuildersModule_ContributeLauncherActivity.LauncherSubcomponent.Factory> launcherSubcomponentFactoryProvider;

  private Provider<BuildersModule_ContributeSignActivity.SignActivitySubcomponent.Factory> signActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_ContributeMMAppCompatActivity.MMAppCompatActivitySubcomponent.Factory> mMAppCompatActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_ContributeRalriVelAdActivity.RalriVelAdActivitySubcomponent.Factory> ralriVelAdActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_ContributeArtistAdActivity.ArtistAdActivitySubcomponent.Factory> artistAdActivitySubcomponentFactoryProvider;

  private Provider<AlbumEntityPagingRequestRelationDAO> providesAlbumPagingRequestDAOProvider;

  private Provider<AlbumEntityPagingRequestRelationRepository> providesAlbumPagingRequestRepositoryProvider;

  private Provider<ArtistEntityPagingRequestRelationDAO> providesArtistPagingRequestDAOProvider;

  private Provider<ArtistEntityPagingRequestRelationRepository> providesArtistPagingRequestRepositoryProvider;

  private Provider<HashtagDAO> providesHashtagDAOProvider;

  private Provider<HashtagRepository> providesHashtagRepositoryProvider;

  private Provider<HashtagEntityPagingRequestRelationDAO> providesHashtagPagingRequestDAOProvider;

  private Provider<HashtagEntityPagingRequestRelationRepository> providesHashtagPagingRequestRepositoryProvider;

  /**
   * The _Legacy Mercha DAO and repository are distinct types with their own providers, declared
   * alongside the non-legacy MerchaDAO and MerchaRepository providers.
   */
  private Provider<MerchaDAO_Legacy> providesMerchaDAO_LegacyProvider;

  private Provider<MerchaRepository_Legacy> providesMerchaRepository_LegacyProvider;

  private Provider<MerchaATCDAO> providesMerchaATCDAOProvider;

  private Provider<MerchaATCRepository> providesMerchaATCRepositoryProvider;

  private Provider<MerchaEntityPagingRequestRelationDAO> providesMerchaPagingRequestDAOProvider;

  private Provider<MerchaEntityPagingRequestRelationRepository> providesMerchaPagingRequestRepositoryProvider;

  private Provider<PlaylistEntityPagingRequestRelationDAO> providesPlaylistPagingRequestDAOProvider;

  private Provider<PlaylistEntityPagingRequestRelationRepository> providesPlaylistPagingRequestRepositoryProvider;

  private Provider<SongEntityPagingRequestRelationDAO> providesSongPagingRequestDAOProvider;

  private Provider<SongEntityPagingRequestRelationRepository> providesSongPagingRequestRepositoryProvider;

  private Provider<CellPlaylistListViewModel> cellPlaylistListViewModelProvider;

  private Provider<CellAlbumGridViewModel> cellAlbumGridViewModelProvider;

  private Provider<CellMerchaGridViewModel> cellMerchaGridViewModelProvider;

  private Provider<CellGridArtistViewModel> cellGridArtistViewModelProvider;

  private Provider<CellSongListViewModel> cellSongListViewModelProvider;

  private Provider<CreatePlaylistDialogViewModel> createPlaylistDialogViewModelProvider;

  private Provider<FullscreenAlbumViewModel> fullscreenAlbumViewModelProvider;

  private Provider<FullscreenArtistViewModel> fullscreenArtistViewModelProvider;

  private Provider<LikeArtistDialogViewModel> likeArtistDialogViewModelProvider;

  private Provider<LikedArtistsViewModel> likedArtistsViewModelProvider;

  private Provider<MerchaViewModel> merchaViewModelProvider;

  private Provider<FullscreenMerchaViewModel> fullscreenMerchaViewModelProvider;

  private Provider<BananasViewModel> bananasViewModelProvider;

  private Provider<CellPlaylistGridViewModel> cellPlaylistGridViewModelProvider;

  private Provider<PersonalPlaylistsViewModel> personalPlaylistsViewModelProvider;

  private Provider<FullscreenPlaylistViewModel> fullscreenPlaylistViewModelProvider;

  private Provider<AccountSettingsViewModel> accountSettingsViewModelProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<CellHashtagListViewModel> cellHashtagListViewModelProvider;

  private Provider<PagingRequestDAO> providesPagingRequestDAOProvider;

  private Provider<PagingRequestRepository> providesPagingRequestRepositoryProvider;

  private Provider<RedirectionDAO> providesRedirectionDAOProvider;

  private Provider<RedirectionRepository> providesRedirectionRepositoryProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<API> provideAPIProvider;

  private Provider<PaymentRepository> providesStripeRepositoryProvider;

  private Provider<LanguageManager> provideLangageManagerProvider;

  private Provider<LocalNotificationManager> providesLocalNotificationsManagerProvider;

  private Provider<NetworkUtil> provideNetworkUtilProvider;

  /**
   * These SynchronizationManager and service subcomponent factory providers go into the same
   * class-keyed map as the activity ones. They are dispatched through the same injector and are
   * not kept in a separate map.
   */
  private Provider<ServiceBuildersModule_ContributeSynchronizationManager.SynchronizationManagerSubcomponent.Factory> synchronizationManagerSubcomponentFactoryProvider;

  private Provider<ServiceBuildersModule_ContributeSynchronizedService.SynchronizedServiceSubcomponent.Factory> synchronizedServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuildersModule_ContributeMusicService.MusicServiceSubcomponent.Factory> musicServiceSubcomponentFactoryProvider;

  private Provider<Application> applicationProvider;

  /**
   * The constructor is private, so the only way to create this component is through builder(). It
   * passes the three modules and the Application to initialize and does nothing else. Until
   * initialize has assigned them, the provider fields are null, so no method may read them from
   * here.
   */
  private DaggerAppComponent(AppModule appModuleParam, RoomModule roomModuleParam,
      RalriVelModule ralriVelModuleParam, Application applicationParam) {

    initialize(appModuleParam, roomModuleParam, ralriVelModuleParam, applicationParam);

  }

  /**
   * This is the public entry point. It returns a fresh Builder on every call, and each Builder is
   * separate from the others.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the map from each injectable type (activities, SynchronizationManager and the two
   * services) to the provider of its subcomponent factory. A subcomponent factory field that is
   * left out of this map is never reached through the dispatching injector, even though the field
   * is declared.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Nine is the expected entry count and matches the nine puts below. Keep it equal to the
    // number of entries when one is added or removed, so the map is sized for its contents.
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
   * Wraps the class-keyed factory map in a DispatchingAndroidInjector. The map passes its classes
   * as keys and the injector looks up a factory by the instance's class. Nothing here caches the
   * result, so every call builds a new map and a new injector. The factory providers inside come
   * from the fields, so repeated calls reach the same providers.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second argument is the string-keyed map of injector factories. It is empty here, so only
    // the class-keyed entries above can supply an injector. A type with no key in that map gets no
    // factory from this injector.
    return DispatchingAndroidInjector_Factory.<Object>newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

}
