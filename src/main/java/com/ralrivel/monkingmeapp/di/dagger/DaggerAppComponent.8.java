package com.ralrivel.monkingmeapp.di.dagger;

import android.content.SharedPreferences;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;
import com.ralrivel.monkingmeapp.old.app.MMDialogClosingApp;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.AlbumGridViewContent;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.ArtistGridViewContent;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.ArtistListViewContent;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.MainAbsListViewContent;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.MainAbsListViewContent_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.MerchaGridViewContent;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.PlaylistsListViewContent;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.SongsListViewContent;
import com.ralrivel.monkingmeapp.old.app.dialogs.CreatePlaylistDialog;
import com.ralrivel.monkingmeapp.old.app.dialogs.CreatePlaylistDialog_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.dialogs.LikeArtistDialog;
import com.ralrivel.monkingmeapp.old.app.dialogs.LikeArtistDialog_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.FullscreenArtist;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.FullscreenArtist_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.playlist.DisplayContentFragment;
import com.ralrivel.monkingmeapp.old.app.music.sections.LikedArtists;
import com.ralrivel.monkingmeapp.old.app.music.sections.LikedArtists_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.music.sections.PersonalPlaylists;
import com.ralrivel.monkingmeapp.old.app.music.sections.PersonalPlaylists_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.profile.Profile;
import com.ralrivel.monkingmeapp.old.app.profile.Profile_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.profile.sections.AccountSettings;
import com.ralrivel.monkingmeapp.old.app.profile.sections.AccountSettings_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.search.Search;
import com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.LanguageManager;
import com.ralrivel.monkingmeapp.old.extra.NetworkUtil;
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that owns one Provider per shared dependency. The inner subcomponent classes are
 * non-static, so they read these fields through DaggerAppComponent.this. Each provider must
 * therefore be assigned before any screen is injected, or its get() call throws a
 * NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the LanguageManager, which only Profile receives.
   */
  private Provider<LanguageManager> provideLangageManagerProvider;

  /**
   * Supplies NetworkUtil to every list and grid content type below.
   */
  private Provider<NetworkUtil> provideNetworkUtilProvider;

  /**
   * Supplies the AppDatabase, which only Profile receives.
   */
  private Provider<AppDatabase> providesRoomDatabaseProvider;

  /**
   * Supplies SharedPreferences, always injected alongside NetworkUtil for the list and grid
   * contents.
   */
  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  /**
   * Supplies the UserStatusRepository, read by Profile and AccountSettings.
   */
  private Provider<UserStatusRepository> providesUserStatusRepositoryProvider;

  /**
   * Supplies the ViewModelFactory shared by the dialogs, Profile, AccountSettings,
   * PersonalPlaylists, LikedArtists and FullscreenArtist.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Subcomponent implementations and factories nested under the main activity subcomponent,
  // which inject their target screens.
  private final class MainActivitySubcomponentImpl implements BuildersModule_ContributeMainActivity.MainActivitySubcomponent {

    /**
     * Each Factory below follows the same pattern: reject a null target, then build a fresh
     * subcomponent for that one instance. No subcomponent is cached or reused between calls.
     */
    private final class MMDialogClosingAppSubcomponentFactory implements MainActivityBuildersModule_ContributeMMDialogClosingApp.MMDialogClosingAppSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeMMDialogClosingApp.MMDialogClosingAppSubcomponent create(final MMDialogClosingApp instance) {
        // A null target fails here with a NullPointerException, before any subcomponent exists,
        // rather than later inside inject.
        Preconditions.checkNotNull(instance);
        return new MMDialogClosingAppSubcomponentImpl(instance);
      }
    }

    private final class MMDialogClosingAppSubcomponentImpl implements MainActivityBuildersModule_ContributeMMDialogClosingApp.MMDialogClosingAppSubcomponent {
      /**
       * The constructor argument is not stored, so the subcomponent holds no state. Only the
       * object passed to inject gets populated, even if it differs from the one given to create.
       */
      private MMDialogClosingAppSubcomponentImpl(final MMDialogClosingApp app) {

      }

      /**
       * Nothing is injected into MMDialogClosingApp, so this call leaves the instance unchanged.
       */
      @Override
      public void inject(final MMDialogClosingApp app) {
      }
    }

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
       * Returns the same instance it received, and inject discards that result. The factory is
       * fetched from its provider at injection time, not when the subcomponent is created.
       */
      private CreatePlaylistDialog injectCreatePlaylistDialog(final CreatePlaylistDialog instance) {
        CreatePlaylistDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());

        return instance;
      }
    }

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

      private LikeArtistDialog injectLikeArtistDialog(final LikeArtistDialog instance) {
        LikeArtistDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());

        return instance;
      }
    }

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
       * The album grid is filled through MainAbsListViewContent's injector, so both fields it sets
       * belong to that base type. The same two calls are repeated for each grid and list content
       * below. A new injected field on the base type needs a matching call in every one of these
       * methods, or that subtype keeps the field unset.
       */
      private AlbumGridViewContent injectAlbumGridViewContent(final AlbumGridViewContent instance) {
        MainAbsListViewContent_MembersInjector.injectNetworkUtil(instance, DaggerAppComponent.this.provideNetworkUtilProvider.get());
        MainAbsListViewContent_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.providesSharedPreferencesProvider.get());

        return instance;
      }
    }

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
       * Same two base-type fields as the album grid. Each get() runs per injection, so every
       * screen instance fetches its own value from the provider.
       */
      private ArtistGridViewContent injectArtistGridViewContent(final ArtistGridViewContent instance) {
        MainAbsListViewContent_MembersInjector.injectNetworkUtil(instance, DaggerAppComponent.this.provideNetworkUtilProvider.get());
        MainAbsListViewContent_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.providesSharedPreferencesProvider.get());

        return instance;
      }
    }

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
       * Same two base-type fields as the other grid contents.
       */
      private MerchaGridViewContent injectMerchaGridViewContent(final MerchaGridViewContent instance) {
        MainAbsListViewContent_MembersInjector.injectNetworkUtil(instance, DaggerAppComponent.this.provideNetworkUtilProvider.get());
        MainAbsListViewContent_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.providesSharedPreferencesProvider.get());

        return instance;
      }
    }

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
       * Same two base-type fields as the grid contents.
       */
      private ArtistListViewContent injectArtistListViewContent(final ArtistListViewContent instance) {
        MainAbsListViewContent_MembersInjector.injectNetworkUtil(instance, DaggerAppComponent.this.provideNetworkUtilProvider.get());
        MainAbsListViewContent_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.providesSharedPreferencesProvider.get());

        return instance;
      }
    }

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
       * Same two base-type fields as the other list contents.
       */
      private PlaylistsListViewContent injectPlaylistsListViewContent(final PlaylistsListViewContent instance) {
        MainAbsListViewContent_MembersInjector.injectNetworkUtil(instance, DaggerAppComponent.this.provideNetworkUtilProvider.get());
        MainAbsListViewContent_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.providesSharedPreferencesProvider.get());

        return instance;
      }
    }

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
       * Same two base-type fields as the other list contents.
       */
      private SongsListViewContent injectSongsListViewContent(final SongsListViewContent instance) {
        MainAbsListViewContent_MembersInjector.injectNetworkUtil(instance, DaggerAppComponent.this.provideNetworkUtilProvider.get());
        MainAbsListViewContent_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.providesSharedPreferencesProvider.get());

        return instance;
      }
    }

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
       * Covers a MainAbsListViewContent injected as its own type. Instances of the subtypes above
       * go through their own subcomponents instead.
       */
      private MainAbsListViewContent injectMainAbsListViewContent(final MainAbsListViewContent instance) {
        MainAbsListViewContent_MembersInjector.injectNetworkUtil(instance, DaggerAppComponent.this.provideNetworkUtilProvider.get());
        MainAbsListViewContent_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.providesSharedPreferencesProvider.get());

        return instance;
      }
    }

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
       * Profile is the only target here that receives all four of these: the view model factory,
       * the user status repository, the language manager and the database. Each value comes from
       * its own provider, independent of the others.
       */
      private Profile injectProfile(final Profile instance) {
        Profile_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        Profile_MembersInjector.injectUserStatusRepository(instance, DaggerAppComponent.this.providesUserStatusRepositoryProvider.get());
        Profile_MembersInjector.injectLanguageManager(instance, DaggerAppComponent.this.provideLangageManagerProvider.get());
        Profile_MembersInjector.injectAppDatabase(instance, DaggerAppComponent.this.providesRoomDatabaseProvider.get());

        return instance;
      }
    }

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
       * AccountSettings receives the view model factory and the user status repository, but not
       * the language manager or database that Profile gets.
       */
      private AccountSettings injectAccountSettings(final AccountSettings instance) {
        AccountSettings_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        AccountSettings_MembersInjector.injectUserStatusRepository(instance, DaggerAppComponent.this.providesUserStatusRepositoryProvider.get());

        return instance;
      }
    }

    private final class SearchSubcomponentFactory implements MainActivityBuildersModule_ContributeSearch.SearchSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeSearch.SearchSubcomponent create(
          final Search instance) {
        // Like the other factories, a null Search is rejected before its subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new SearchSubcomponentImpl(instance);
      }
    }

    private final class LikedArtistsSubcomponentFactory implements MainActivityBuildersModule_ContributeLikedArtists.LikedArtistsSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeLikedArtists.LikedArtistsSubcomponent create(
          final LikedArtists instance) {
        Preconditions.checkNotNull(instance);
        return new LikedArtistsSubcomponentImpl(instance);
      }
    }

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
       * PersonalPlaylists receives only the view model factory.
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
       * LikedArtists receives only the view model factory.
       */
      private LikedArtists injectLikedArtists(final LikedArtists instance) {
        LikedArtists_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());

        return instance;
      }
    }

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
       * FullscreenArtist receives only the view model factory.
       */
      private FullscreenArtist injectFullscreenArtist(final FullscreenArtist instance) {
        FullscreenArtist_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());

        return instance;
      }
    }

    private final class DisplayContentFragmentSubcomponentImpl implements MainActivityBuildersModule_ContributeDisplayContentFragment.DisplayContentFragmentSubcomponent {
      private DisplayContentFragmentSubcomponentImpl(final DisplayContentFragment fragment) {

      }

      @Override
      public void inject(final DisplayContentFragment fragment) {
        injectDisplayContentFragment(fragment);
      }
    }
  }
}
