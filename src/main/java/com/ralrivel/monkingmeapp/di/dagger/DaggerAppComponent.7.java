package com.ralrivel.monkingmeapp.di.dagger;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralrivel.monkingmeapp.apiservice.old.API;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.MainActivity_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenAlbum;
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenAlbum_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Mercha.ArtistMercha;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Mercha.ArtistMercha_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.AllAlbums;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.AllAlbums_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.AllSingles;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.AllSingles_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.ArtistMusic;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.ArtistMusic_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.AllSongs;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.AllSongs_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.ArtistOverview;
import com.ralrivel.monkingmeapp.old.app.profile.GuestProfile;
import com.ralrivel.monkingmeapp.old.app.search.Search;
import com.ralrivel.monkingmeapp.old.app.search.SearchSongsFullscreen;
import com.ralrivel.monkingmeapp.old.app.search.SearchSongsFullscreen_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.search.Search_MembersInjector;
import com.ralrivel.monkingmeapp.old.launch.ForgotPasswordDialog;
import com.ralrivel.monkingmeapp.old.launch.ForgotPasswordDialog_MembersInjector;
import com.ralrivel.monkingmeapp.old.launch.OpenSignInUpFragment_MembersInjector;
import com.ralrivel.monkingmeapp.old.launch.SignInFragment;
import com.ralrivel.monkingmeapp.old.launch.SignInFragment_MembersInjector;
import com.ralrivel.monkingmeapp.old.launch.SignUpFragment;
import com.ralrivel.monkingmeapp.old.launch.SignUpFragment_MembersInjector;
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMAppCompatActivity_MembersInjector;
import com.ralrivel.monkingmeapp.repo.old.AlbumRepository;
import com.ralrivel.monkingmeapp.repo.old.ArtistRepository;
import com.ralrivel.monkingmeapp.repo.old.HashtagRepository;
import com.ralrivel.monkingmeapp.repo.old.MerchaRepository_Legacy;
import com.ralrivel.monkingmeapp.repo.old.PlaylistRepository;
import com.ralrivel.monkingmeapp.repo.old.ProfileRepository;
import com.ralrivel.monkingmeapp.repo.old.QuestRepository;
import com.ralrivel.monkingmeapp.repo.old.RedirectionRepository;
import com.ralrivel.monkingmeapp.repo.old.RewardRepository;
import com.ralrivel.monkingmeapp.repo.old.SongRepository;
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy;
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger AppComponent implementation. The subcomponents for the main activity and its screens
 * inject their dependencies from the component's providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are not final and are not set at declaration. They must all be assigned before
   * any subcomponent below injects anything, because every injection calls get() on them directly
   * and a null provider throws NullPointerException there.
   */
  private Provider<API> provideAPIProvider;
  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;
  private Provider<AlbumRepository> providesAlbumRepositoryProvider;
  private Provider<ArtistRepository> providesArtistRepositoryProvider;
  private Provider<HashtagRepository> providesHashtagRepositoryProvider;
  private Provider<MerchaRepository_Legacy> providesMerchaRepository_LegacyProvider;
  private Provider<PlaylistRepository> providesPlaylistRepositoryProvider;
  private Provider<ProfileRepository> providesProfileRepositoryProvider;
  private Provider<QuestRepository> providesQuestRepositoryProvider;
  private Provider<RedirectionRepository> providesRedirectionRepositoryProvider;
  private Provider<RewardRepository> providesRewardRepositoryProvider;
  private Provider<AppDatabase> providesRoomDatabaseProvider;
  private Provider<SharedPreferences> providesSharedPreferencesProvider;
  private Provider<SongRepository> providesSongRepositoryProvider;
  private Provider<UserRepositoryLegacy> providesUserRepositoryProvider;
  private Provider<UserStatusRepository> providesUserStatusRepositoryProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for MainActivity. It is an inner, non-static class, so it and all its nested
   * screen subcomponents read the enclosing component's provider fields rather than holding their
   * own copies.
   */
  private final class MainActivitySubcomponentImpl implements BuildersModule_ContributeMainActivity.MainActivitySubcomponent {
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Members are set in two passes. First come the fields declared on the MMAppCompatActivity
     * supertype, then those declared on MainActivity itself. Keep this order when adding bindings:
     * supertype members are injected before subtype members. Returns the same instance it was
     * given.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // The dispatching injector comes from getDispatchingAndroidInjectorOfObject(). It is what
      // later routes fragment and dialog injection to the factories declared below.
      MMAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Each get() is a separate call at injection time. Whether two calls return the same object
      // depends on how the provider is bound, not on anything in this method.
      MMAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MMAppCompatActivity_MembersInjector.injectUserRepositoryLegacy(instance, providesUserRepositoryProvider.get());
      MMAppCompatActivity_MembersInjector.injectUserStatusRepository(instance, providesUserStatusRepositoryProvider.get());
      MMAppCompatActivity_MembersInjector.injectPlaylistRepository(instance, providesPlaylistRepositoryProvider.get());
      MMAppCompatActivity_MembersInjector.injectArtistRepository(instance, providesArtistRepositoryProvider.get());
      MMAppCompatActivity_MembersInjector.injectApi(instance, provideAPIProvider.get());
      // From here on, these are MainActivity's own injection points. Note that
      // UserStatusRepository and ViewModelFactory are handed to both the supertype injector and
      // this one. Each is a separate get() call.
      MainActivity_MembersInjector.injectAppDatabase(instance, providesRoomDatabaseProvider.get());
      MainActivity_MembersInjector.injectFirebaseRemoteConfig(instance, provideFirebaseRemoteConfigProvider.get());
      MainActivity_MembersInjector.injectSharedPreferences(instance, providesSharedPreferencesProvider.get());
      // Second UserStatusRepository injection, this time into the field declared on MainActivity.
      // The supertype's field was filled at the step above by its own get() call.
      MainActivity_MembersInjector.injectUserStatusRepository(instance, providesUserStatusRepositoryProvider.get());
      MainActivity_MembersInjector.injectAlbumRepository(instance, providesAlbumRepositoryProvider.get());
      MainActivity_MembersInjector.injectMerchaRepositoryLegacy(instance, providesMerchaRepository_LegacyProvider.get());
      MainActivity_MembersInjector.injectHashtagRepository(instance, providesHashtagRepositoryProvider.get());
      MainActivity_MembersInjector.injectRedirectionRepo(instance, providesRedirectionRepositoryProvider.get());
      MainActivity_MembersInjector.injectRewardRepository(instance, providesRewardRepositoryProvider.get());
      MainActivity_MembersInjector.injectSongRepository(instance, providesSongRepositoryProvider.get());
      MainActivity_MembersInjector.injectQuestRepository(instance, providesQuestRepositoryProvider.get());
      MainActivity_MembersInjector.injectProfileRepository(instance, providesProfileRepositoryProvider.get());
      // Second ViewModelFactory injection, into MainActivity's own field. The supertype's field
      // was filled first, at the start of this method.
      MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builds the sign-in subcomponent. A null fragment is rejected here with NullPointerException
     * rather than failing later inside inject().
     */
    private final class MABM_CSI_SignInFragmentSubcomponentFactory implements MainActivityBuildersModule_ContributeSignIn.SignInFragmentSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeSignIn.SignInFragmentSubcomponent create(
          SignInFragment fragment) {
        // Throws NullPointerException on null. Every factory in this class repeats the same check
        // before constructing its subcomponent.
        Preconditions.checkNotNull(fragment);
        return new MABM_CSI_SignInFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Builds the sign-up subcomponent. It has the same null rule as the sign-in factory.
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
     * Builds the forgot-password dialog subcomponent. A null dialog throws before construction.
     */
    private final class MABM_CFPD_ForgotPasswordDialogSubcomponentFactory implements MainActivityBuildersModule_ContributeForgotPasswordDialog.ForgotPasswordDialogSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeForgotPasswordDialog.ForgotPasswordDialogSubcomponent create(
          ForgotPasswordDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new MABM_CFPD_ForgotPasswordDialogSubcomponentImpl(dialog);
      }
    }

    private final class GuestProfileSubcomponentFactory implements MainActivityBuildersModule_ContributeGuestProfile.GuestProfileSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeGuestProfile.GuestProfileSubcomponent create(
          GuestProfile profile) {
        Preconditions.checkNotNull(profile);
        return new GuestProfileSubcomponentImpl(profile);
      }
    }

    private final class AllSinglesSubcomponentFactory implements MainActivityBuildersModule_ContributeAllSingles.AllSinglesSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeAllSingles.AllSinglesSubcomponent create(
          AllSingles singles) {
        Preconditions.checkNotNull(singles);
        return new AllSinglesSubcomponentImpl(singles);
      }
    }

    private final class AllAlbumsSubcomponentFactory implements MainActivityBuildersModule_ContributeAllAlbums.AllAlbumsSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeAllAlbums.AllAlbumsSubcomponent create(
          AllAlbums albums) {
        Preconditions.checkNotNull(albums);
        return new AllAlbumsSubcomponentImpl(albums);
      }
    }

    private final class ArtistOverviewSubcomponentFactory implements MainActivityBuildersModule_ContributeArtistOverview.ArtistOverviewSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeArtistOverview.ArtistOverviewSubcomponent create(
          ArtistOverview overview) {
        Preconditions.checkNotNull(overview);
        return new ArtistOverviewSubcomponentImpl(overview);
      }
    }

    private final class ArtistMusicSubcomponentFactory implements MainActivityBuildersModule_ContributeArtistMusic.ArtistMusicSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeArtistMusic.ArtistMusicSubcomponent create(
          ArtistMusic music) {
        Preconditions.checkNotNull(music);
        return new ArtistMusicSubcomponentImpl(music);
      }
    }

    private final class ArtistMerchaSubcomponentFactory implements MainActivityBuildersModule_ContributeArtistMercha.ArtistMerchaSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeArtistMercha.ArtistMerchaSubcomponent create(
          ArtistMercha mercha) {
        Preconditions.checkNotNull(mercha);
        return new ArtistMerchaSubcomponentImpl(mercha);
      }
    }

    private final class AllSongsSubcomponentFactory implements MainActivityBuildersModule_ContributeAllSongs.AllSongsSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeAllSongs.AllSongsSubcomponent create(
          AllSongs songs) {
        Preconditions.checkNotNull(songs);
        return new AllSongsSubcomponentImpl(songs);
      }
    }

    private final class SearchSongsFullscreenSubcomponentFactory implements MainActivityBuildersModule_ContributeSearchSongsFullscreen.SearchSongsFullscreenSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeSearchSongsFullscreen.SearchSongsFullscreenSubcomponent create(
          SearchSongsFullscreen fullscreen) {
        Preconditions.checkNotNull(fullscreen);
        return new SearchSongsFullscreenSubcomponentImpl(fullscreen);
      }
    }

    private final class FullscreenAlbumSubcomponentFactory implements MainActivityBuildersModule_ContributeFullscreenAlbum.FullscreenAlbumSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeFullscreenAlbum.FullscreenAlbumSubcomponent create(
          FullscreenAlbum album) {
        Preconditions.checkNotNull(album);
        return new FullscreenAlbumSubcomponentImpl(album);
      }
    }

    /**
     * Injects Search with only the shared ViewModelFactory.
     */
    private final class SearchSubcomponentImpl implements MainActivityBuildersModule_ContributeSearch.SearchSubcomponent {
      /**
       * The constructor argument is not stored. The instance to fill is passed again to inject().
       * The same holds for every subcomponent implementation below.
       */
      private SearchSubcomponentImpl(Search search) {

      }

      @Override
      public void inject(Search search) {
        injectSearch(search);
      }

      /**
       * Returns the instance it received, so callers could chain. inject() discards the return
       * value.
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
       * OpenSignInUpFragment's injector runs first because it sets the supertype's
       * ViewModelFactory. The SignUpFragment-specific AppDatabase follows, keeping
       * supertype-before-subtype order.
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

    /**
     * Like the other list and fullscreen screens below, AllSingles receives only the
     * ViewModelFactory.
     */
    private final class AllSinglesSubcomponentImpl implements MainActivityBuildersModule_ContributeAllSingles.AllSinglesSubcomponent {
      private AllSinglesSubcomponentImpl(AllSingles singles) {

      }

      @Override
      public void inject(AllSingles singles) {
        injectAllSingles(singles);
      }

      /**
       * A single field is injected. Adding a binding to AllSingles means adding a matching
       * AllSingles_MembersInjector call here.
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
       * Only the ViewModelFactory is set. Any other field on ArtistMusic stays unset by this
       * subcomponent.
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
       * Only the ViewModelFactory is set for ArtistMercha. It gets no repository here, even though
       * a MerchaRepository_Legacy provider exists on the component.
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
       * Only the ViewModelFactory is set for AllAlbums. The AlbumRepository provider is used only
       * by MainActivity in this class.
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
       * Only the ViewModelFactory is set for AllSongs. The SongRepository provider is used only by
       * MainActivity in this class.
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
       * Only the ViewModelFactory is set for SearchSongsFullscreen.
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
       * Only the ViewModelFactory is set for FullscreenAlbum.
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
       * This mirrors sign-up. The shared OpenSignInUpFragment supertype field comes first, then
       * the SignInFragment-specific AppDatabase. Both fragments obtain AppDatabase through the
       * same provider.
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
       * ForgotPasswordDialog only gets the ViewModelFactory. It does not go through the
       * OpenSignInUpFragment injector, so it receives no AppDatabase.
       */
      private ForgotPasswordDialog injectForgotPasswordDialog(ForgotPasswordDialog instance) {
        ForgotPasswordDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
