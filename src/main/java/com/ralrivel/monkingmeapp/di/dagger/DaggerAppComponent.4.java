package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.apiservice.old.API;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.ArtistAdActivity;
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.ArtistAdActivity_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.RalriVelAdActivity;
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.RalriVelAdActivity_MembersInjector;
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMAppCompatActivity;
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMAppCompatActivity_MembersInjector;
import com.ralrivel.monkingmeapp.repo.old.ArtistRepository;
import com.ralrivel.monkingmeapp.repo.old.PlaylistRepository;
import com.ralrivel.monkingmeapp.repo.old.SongRepository;
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy;
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the app graph. The subcomponent classes below are inner (non-static) classes,
 * so every activity injection reads this component's provider fields rather than holding its own.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final. Each one must be assigned before any subcomponent
   * injects, because the inject methods call get() on them and a null field fails with a
   * NullPointerException at that point.
   */
  private Provider<API> provideAPIProvider;

  private Provider<ArtistRepository> providesArtistRepositoryProvider;

  private Provider<PlaylistRepository> providesPlaylistRepositoryProvider;

  private Provider<SongRepository> providesSongRepositoryProvider;

  /**
   * The provider named providesUserRepositoryProvider is the one that yields UserRepositoryLegacy.
   * It is the source for injectUserRepositoryLegacy below.
   */
  private Provider<UserRepositoryLegacy> providesUserRepositoryProvider;

  private Provider<UserStatusRepository> providesUserStatusRepositoryProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Creates one RalriVelAdActivity subcomponent per call. As an inner class it shares the
   * enclosing component's providers.
   */
  private final class RalriVelAdActivitySubcomponentFactory implements BuildersModule_ContributeRalriVelAdActivity.RalriVelAdActivitySubcomponent.Factory {
    @Override
    public BuildersModule_ContributeRalriVelAdActivity.RalriVelAdActivitySubcomponent create(RalriVelAdActivity instance) {
      // A null activity is rejected here, when the subcomponent is created, instead of failing
      // later inside inject.
      Preconditions.checkNotNull(instance);
      return new RalriVelAdActivitySubcomponentImpl(instance);
    }
  }

  private final class RalriVelAdActivitySubcomponentImpl implements BuildersModule_ContributeRalriVelAdActivity.RalriVelAdActivitySubcomponent {
    /**
     * The activity passed at creation is not stored. Injection works only on the instance passed
     * to inject, so creating with one activity and injecting another is not detected.
     */
    private RalriVelAdActivitySubcomponentImpl(RalriVelAdActivity activity) {

    }

    @Override
    public void inject(RalriVelAdActivity activity) {
      // The returned instance is discarded. The fields are set on the same object the caller
      // passed in.
      injectRalriVelAdActivity(activity);
    }

    /**
     * Sets the injected members in place and returns the same instance it received.
     */
    private RalriVelAdActivity injectRalriVelAdActivity(RalriVelAdActivity instance) {
      RalriVelAdActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // get() runs on every injection. Whether two activities receive the same SongRepository
      // depends on how the provider was built, not on this method.
      RalriVelAdActivity_MembersInjector.injectSongRepository(instance, providesSongRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the RalriVelAdActivity path: one subcomponent per call, sharing the component's
   * providers.
   */
  private final class ArtistAdActivitySubcomponentFactory implements BuildersModule_ContributeArtistAdActivity.ArtistAdActivitySubcomponent.Factory {
    @Override
    public BuildersModule_ContributeArtistAdActivity.ArtistAdActivitySubcomponent create(ArtistAdActivity instance) {
      // Rejects a null activity at creation time.
      Preconditions.checkNotNull(instance);
      return new ArtistAdActivitySubcomponentImpl(instance);
    }
  }

  private final class ArtistAdActivitySubcomponentImpl implements BuildersModule_ContributeArtistAdActivity.ArtistAdActivitySubcomponent {
    /**
     * The activity argument is ignored. Only the instance passed to inject receives members.
     */
    private ArtistAdActivitySubcomponentImpl(ArtistAdActivity activity) {

    }

    @Override
    public void inject(ArtistAdActivity activity) {
      injectArtistAdActivity(activity);
    }

    /**
     * ArtistAdActivity receives the same two members as RalriVelAdActivity, both taken from the
     * same component-level providers.
     */
    private ArtistAdActivity injectArtistAdActivity(ArtistAdActivity instance) {
      ArtistAdActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ArtistAdActivity_MembersInjector.injectSongRepository(instance, providesSongRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds subcomponents for MMAppCompatActivity. This is the widest set of activity-level members
   * in this component.
   */
  private final class MMAppCompatActivitySubcomponentFactory implements BuildersModule_ContributeMMAppCompatActivity.MMAppCompatActivitySubcomponent.Factory {
    @Override
    public BuildersModule_ContributeMMAppCompatActivity.MMAppCompatActivitySubcomponent create(MMAppCompatActivity instance) {
      // Rejects a null activity at creation time.
      Preconditions.checkNotNull(instance);
      return new MMAppCompatActivitySubcomponentImpl(instance);
    }
  }

  private final class MMAppCompatActivitySubcomponentImpl implements BuildersModule_ContributeMMAppCompatActivity.MMAppCompatActivitySubcomponent {
    /**
     * The activity argument is not kept. Members go only to the instance given to inject.
     */
    private MMAppCompatActivitySubcomponentImpl(MMAppCompatActivity activity) {

    }

    @Override
    public void inject(MMAppCompatActivity activity) {
      injectMMAppCompatActivity(activity);
    }

    /**
     * Fills seven members in a fixed sequence. If any provider field is still unassigned,
     * injection stops at that step and the members set before it remain on the instance.
     */
    private MMAppCompatActivity injectMMAppCompatActivity(MMAppCompatActivity instance) {
      MMAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The view model factory comes from its own provider, separate from the repository
      // providers.
      MMAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MMAppCompatActivity_MembersInjector.injectUserRepositoryLegacy(instance, providesUserRepositoryProvider.get());
      MMAppCompatActivity_MembersInjector.injectUserStatusRepository(instance, providesUserStatusRepositoryProvider.get());
      MMAppCompatActivity_MembersInjector.injectPlaylistRepository(instance, providesPlaylistRepositoryProvider.get());
      MMAppCompatActivity_MembersInjector.injectArtistRepository(instance, providesArtistRepositoryProvider.get());
      // The API instance is injected directly, alongside the repositories, so this activity can
      // reach it without going through a repository.
      MMAppCompatActivity_MembersInjector.injectApi(instance, provideAPIProvider.get());
      return instance;
    }
  }

  /**
   * Activity-level subcomponent for MainActivity. It holds one factory provider for each fragment
   * or dialog type that is injected under this activity.
   */
  private final class MainActivitySubcomponentImpl implements BuildersModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Each field yields a factory for a child subcomponent. Children built from these factories
     * live under this MainActivity subcomponent, not directly under the app component.
     */
    private Provider<MainActivityBuildersModule_ContributeLikedArtists.LikedArtistsSubcomponent.Factory> likedArtistsSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeGuestProfile.GuestProfileSubcomponent.Factory> guestProfileSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributePersonalPlaylists.PersonalPlaylistsSubcomponent.Factory> personalPlaylistsSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeArtistGridViewContent.ArtistGridViewContentSubcomponent.Factory> artistGridViewContentSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeSignIn.SignInFragmentSubcomponent.Factory> signInFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeRatingDialogA.RatingDialogASubcomponent.Factory> ratingDialogASubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeUploader.UploaderSubcomponent.Factory> uploaderSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributePermissionsDialog.PermissionsDialogSubcomponent.Factory> permissionsDialogSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeLikeArtistDialog.LikeArtistDialogSubcomponent.Factory> likeArtistDialogSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeSearch.SearchSubcomponent.Factory> searchSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeAlbumGridViewContent.AlbumGridViewContentSubcomponent.Factory> albumGridViewContentSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeSeeAuthorsDialogFragment.SeeAuthorsDialogFragmentSubcomponent.Factory> seeAuthorsDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeFullscreenMerchaIntern.FullscreenMerchaInternSubcomponent.Factory> fullscreenMerchaInternSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeArtistMercha.ArtistMerchaSubcomponent.Factory> artistMerchaSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeArtistOverview.ArtistOverviewSubcomponent.Factory> artistOverviewSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeArtistMusic.ArtistMusicSubcomponent.Factory> artistMusicSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeProfile.ProfileSubcomponent.Factory> profileSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeAccountSettings.AccountSettingsSubcomponent.Factory> accountSettingsSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeSelectLanguageFragment.SelectLanguageFragmentSubcomponent.Factory> selectLanguageFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeForgotPasswordDialog.ForgotPasswordDialogSubcomponent.Factory> forgotPasswordDialogSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeChangePasswordDialog.ChangePasswordDialogSubcomponent.Factory> changePasswordDialogSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeFullscreenCardInput.FullscreenCardInputSubcomponent.Factory> fullscreenCardInputSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeFullscreenShipping.FullscreenShippingSubcomponent.Factory> fullscreenShippingSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeEditContentFragment.EditContentFragmentSubcomponent.Factory> editContentFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeMainFullScreenFragment.MainFullScreenFragmentSubcomponent.Factory> mainFullScreenFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeDisplayContentFragment.DisplayContentFragmentSubcomponent.Factory> displayContentFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeMainFullscreenBasicList.FullscreenBasicListSubcomponent.Factory> fullscreenBasicListSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeFullscreenSongs.FullscreenSongsSubcomponent.Factory> fullscreenSongsSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeAllSongs.AllSongsSubcomponent.Factory> allSongsSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeAllSingles.AllSinglesSubcomponent.Factory> allSinglesSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeAllAlbums.AllAlbumsSubcomponent.Factory> allAlbumsSubcomponentFactoryProvider;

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

    private Provider<MainActivityBuildersModule_ContributeSignUpWithEmail.SignUpFragmentSubcomponent.Factory> signUpFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeMMDialogClosingApp.MMDialogClosingAppSubcomponent.Factory> mMDialogClosingAppSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeRatingDialogB.RatingDialogBSubcomponent.Factory> ratingDialogBSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeRatingDialogFeedback.RatingDialogFeedbackSubcomponent.Factory> ratingDialogFeedbackSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeSearchSongsFullscreen.SearchSongsFullscreenSubcomponent.Factory> searchSongsFullscreenSubcomponentFactoryProvider;

    /**
     * initialize runs inside the constructor, so all factory providers are set before the instance
     * can be used. Any provider that initialize leaves unassigned stays null.
     */
    private MainActivitySubcomponentImpl(MainActivity activity) {
      initialize(activity);
    }

  }
}
