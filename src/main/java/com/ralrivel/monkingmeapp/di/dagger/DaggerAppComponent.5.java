package com.ralrivel.monkingmeapp.di.dagger;

import com.ralrivel.monkingmeapp.old.app.MMDialogClosingApp;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.AlbumGridViewContent;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.ArtistGridViewContent;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.ArtistListViewContent;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.MainAbsListViewContent;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.MerchaGridViewContent;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.PlaylistsListViewContent;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.SeeAuthorsDialogFragment;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.SongsListViewContent;
import com.ralrivel.monkingmeapp.old.app.dialogs.CreatePlaylistDialog;
import com.ralrivel.monkingmeapp.old.app.dialogs.LikeArtistDialog;
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenAlbum;
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenBasicList;
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenPlaylist;
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenSongs;
import com.ralrivel.monkingmeapp.old.app.fullScreens.MainFullScreenFragment;
import com.ralrivel.monkingmeapp.old.app.fullScreens.Uploader;
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.ArtistAdActivity;
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.RalriVelAdActivity;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.FullscreenArtist;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Mercha.ArtistMercha;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.AllAlbums;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.AllSingles;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.ArtistMusic;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.AllSongs;
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.ArtistOverview;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenBasket;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenCardInput;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenMerchaExtern;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenMerchaIntern;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenMerchaParent;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenShipping;
import com.ralrivel.monkingmeapp.old.app.fullScreens.playlist.DisplayContentFragment;
import com.ralrivel.monkingmeapp.old.app.fullScreens.playlist.EditContentFragment;
import com.ralrivel.monkingmeapp.old.app.fullScreens.playlist.FullscreenPlaylistMain;
import com.ralrivel.monkingmeapp.old.app.music.sections.LikedArtists;
import com.ralrivel.monkingmeapp.old.app.music.sections.PersonalPlaylists;
import com.ralrivel.monkingmeapp.old.app.profile.ChangePasswordDialog;
import com.ralrivel.monkingmeapp.old.app.profile.GuestProfile;
import com.ralrivel.monkingmeapp.old.app.profile.Profile;
import com.ralrivel.monkingmeapp.old.app.profile.SelectLanguageFragment;
import com.ralrivel.monkingmeapp.old.app.profile.sections.AccountSettings;
import com.ralrivel.monkingmeapp.old.app.search.Search;
import com.ralrivel.monkingmeapp.old.app.search.SearchSongsFullscreen;
import com.ralrivel.monkingmeapp.old.extra.PermissionsDialog;
import com.ralrivel.monkingmeapp.old.extra.SynchronizationManager;
import com.ralrivel.monkingmeapp.old.launch.ForgotPasswordDialog;
import com.ralrivel.monkingmeapp.old.launch.Launcher;
import com.ralrivel.monkingmeapp.old.launch.SignActivity;
import com.ralrivel.monkingmeapp.old.launch.SignInFragment;
import com.ralrivel.monkingmeapp.old.launch.SignUpFragment;
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMAppCompatActivity;
import com.ralrivel.monkingmeapp.old.musicManager.MusicService;
import com.ralrivel.monkingmeapp.old.retention.RatingDialogA;
import com.ralrivel.monkingmeapp.old.retention.RatingDialogB;
import com.ralrivel.monkingmeapp.old.retention.RatingDialogFeedback;
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedService;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It owns the injector factories for activities and services. Nested subcomponents
 * combine these with their own fragment-level factories into a single class-to-factory map.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider supplies the injector factory for one top-level activity or service. The
   * MainActivity subcomponent reuses these same fields when it builds its own dispatch map, so it
   * covers these classes without a second registration.
   */
  private Provider<ServiceBuildersModule_ContributeMusicService.MusicServiceSubcomponent.Factory> musicServiceSubcomponentFactoryProvider;

  private Provider<BuildersModule_ContributeLauncherActivity.LauncherSubcomponent.Factory> launcherSubcomponentFactoryProvider;

  private Provider<BuildersModule_ContributeSignActivity.SignActivitySubcomponent.Factory> signActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_ContributeMMAppCompatActivity.MMAppCompatActivitySubcomponent.Factory> mMAppCompatActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_ContributeRalriVelAdActivity.RalriVelAdActivitySubcomponent.Factory> ralriVelAdActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_ContributeArtistAdActivity.ArtistAdActivitySubcomponent.Factory> artistAdActivitySubcomponentFactoryProvider;

  private Provider<ServiceBuildersModule_ContributeSynchronizationManager.SynchronizationManagerSubcomponent.Factory> synchronizationManagerSubcomponentFactoryProvider;

  private Provider<ServiceBuildersModule_ContributeSynchronizedService.SynchronizedServiceSubcomponent.Factory> synchronizedServiceSubcomponentFactoryProvider;

  // Subcomponent for MainActivity; builds the injector map for the activities, services and fragments it serves.
  private final class MainActivitySubcomponentImpl implements BuildersModule_ContributeMainActivity.MainActivitySubcomponent {
    
    /**
     * Each provider supplies the injector factory for one fragment or dialog class. These are
     * scoped to this subcomponent and exist only while it does. They are registered under their
     * class key in the map below.
     */
    private Provider<MainActivityBuildersModule_ContributeAlbumGridViewContent.AlbumGridViewContentSubcomponent.Factory> albumGridViewContentSubcomponentFactoryProvider;
    
    private Provider<MainActivityBuildersModule_ContributeAllAlbums.AllAlbumsSubcomponent.Factory> allAlbumsSubcomponentFactoryProvider;
    
    private Provider<MainActivityBuildersModule_ContributeAllSingles.AllSinglesSubcomponent.Factory> allSinglesSubcomponentFactoryProvider;
    
    private Provider<MainActivityBuildersModule_ContributeAllSongs.AllSongsSubcomponent.Factory> allSongsSubcomponentFactoryProvider;
    
    private Provider<MainActivityBuildersModule_ContributeArtistGridViewContent.ArtistGridViewContentSubcomponent.Factory> artistGridViewContentSubcomponentFactoryProvider;
    
    private Provider<MainActivityBuildersModule_ContributeArtistListViewContent.ArtistListViewContentSubcomponent.Factory> artistListViewContentSubcomponentFactoryProvider;
    
    private Provider<MainActivityBuildersModule_ContributeArtistMercha.ArtistMerchaSubcomponent.Factory> artistMerchaSubcomponentFactoryProvider;
    
    private Provider<MainActivityBuildersModule_ContributeArtistMusic.ArtistMusicSubcomponent.Factory> artistMusicSubcomponentFactoryProvider;
    
    private Provider<MainActivityBuildersModule_ContributeArtistOverview.ArtistOverviewSubcomponent.Factory> artistOverviewSubcomponentFactoryProvider;
    
    private Provider<MainActivityBuildersModule_ContributeChangePasswordDialog.ChangePasswordDialogSubcomponent.Factory> changePasswordDialogSubcomponentFactoryProvider;
    
    private Provider<MainActivityBuildersModule_ContributeCreatePlaylistDialog.CreatePlaylistDialogSubcomponent.Factory> createPlaylistDialogSubcomponentFactoryProvider;
    
    private Provider<MainActivityBuildersModule_ContributeDisplayContentFragment.DisplayContentFragmentSubcomponent.Factory> displayContentFragmentSubcomponentFactoryProvider;
    
    private Provider<MainActivityBuildersModule_ContributeEditContentFragment.EditContentFragmentSubcomponent.Factory> editContentFragmentSubcomponentFactoryProvider;
    
    private Provider<MainActivityBuildersModule_ContributeForgotPasswordDialog.ForgotPasswordDialogSubcomponent.Factory> forgotPasswordDialogSubcomponentFactoryProvider;
    
    private Provider<MainActivityBuildersModule_ContributeFullscreenAlbum.FullscreenAlbumSubcomponent.Factory> fullscreenAlbumSubcomponentFactoryProvider;
    
    private Provider<MainActivityBuildersModule_ContributeFullscreenArtist.FullscreenArtistSubcomponent.Factory> fullscreenArtistSubcomponentFactoryProvider;
    
    private Provider<MainActivityBuildersModule_ContributeMainFullscreenBasicList.FullscreenBasicListSubcomponent.Factory> fullscreenBasicListSubcomponentFactoryProvider;
    
    private Provider<MainActivityBuildersModule_ContributeFullscreenBasket.FullscreenBasketSubcomponent.Factory> fullscreenBasketSubcomponentFactoryProvider;
    
    private Provider<MainActivityBuildersModule_ContributeAccountSettings.AccountSettingsSubcomponent.Factory> accountSettingsSubcomponentFactoryProvider;
    
    /**
     * Because the enclosing component's providers are included, this injector can dispatch to
     * top-level activities and services as well as to fragments and dialogs. The map values are
     * providers, not factories, so a factory is only requested when an instance of that class is
     * actually injected.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Holds 58 entries, matching the size hint: the 9 activity and service factories owned by
      // the enclosing component, reached through DaggerAppComponent.this, plus 49 fragment and
      // dialog factories owned by this subcomponent. A class listed here with a field that was
      // never assigned would have a null provider and fail only when that class is injected. Keys
      // must stay distinct, because a map keeps one provider per class. Adding a contribution
      // means adding a put and raising the size hint with it.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(58).put(Launcher.class, DaggerAppComponent.this.launcherSubcomponentFactoryProvider).put(SignActivity.class, DaggerAppComponent.this.signActivitySubcomponentFactoryProvider).put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(MMAppCompatActivity.class, DaggerAppComponent.this.mMAppCompatActivitySubcomponentFactoryProvider).put(RalriVelAdActivity.class, DaggerAppComponent.this.ralriVelAdActivitySubcomponentFactoryProvider).put(ArtistAdActivity.class, DaggerAppComponent.this.artistAdActivitySubcomponentFactoryProvider).put(SynchronizationManager.class, DaggerAppComponent.this.synchronizationManagerSubcomponentFactoryProvider).put(SynchronizedService.class, DaggerAppComponent.this.synchronizedServiceSubcomponentFactoryProvider).put(MusicService.class, DaggerAppComponent.this.musicServiceSubcomponentFactoryProvider).put(FullscreenMerchaParent.class, fullscreenMerchaParentSubcomponentFactoryProvider).put(FullscreenMerchaExtern.class, fullscreenMerchaExternSubcomponentFactoryProvider).put(FullscreenMerchaIntern.class, fullscreenMerchaInternSubcomponentFactoryProvider).put(FullscreenBasket.class, fullscreenBasketSubcomponentFactoryProvider).put(FullscreenShipping.class, fullscreenShippingSubcomponentFactoryProvider).put(FullscreenCardInput.class, fullscreenCardInputSubcomponentFactoryProvider).put(RatingDialogA.class, ratingDialogASubcomponentFactoryProvider).put(RatingDialogB.class, ratingDialogBSubcomponentFactoryProvider).put(MainFullScreenFragment.class, mainFullScreenFragmentSubcomponentFactoryProvider).put(FullscreenBasicList.class, fullscreenBasicListSubcomponentFactoryProvider).put(FullscreenSongs.class, fullscreenSongsSubcomponentFactoryProvider).put(SelectLanguageFragment.class, selectLanguageFragmentSubcomponentFactoryProvider).put(PermissionsDialog.class, permissionsDialogSubcomponentFactoryProvider).put(RatingDialogFeedback.class, ratingDialogFeedbackSubcomponentFactoryProvider).put(Uploader.class, uploaderSubcomponentFactoryProvider).put(ChangePasswordDialog.class, changePasswordDialogSubcomponentFactoryProvider).put(SeeAuthorsDialogFragment.class, seeAuthorsDialogFragmentSubcomponentFactoryProvider).put(FullscreenPlaylist.class, fullscreenPlaylistSubcomponentFactoryProvider).put(FullscreenPlaylistMain.class, fullscreenPlaylistMainSubcomponentFactoryProvider).put(EditContentFragment.class, editContentFragmentSubcomponentFactoryProvider).put(DisplayContentFragment.class, displayContentFragmentSubcomponentFactoryProvider).put(FullscreenArtist.class, fullscreenArtistSubcomponentFactoryProvider).put(MainAbsListViewContent.class, mainAbsListViewContentSubcomponentFactoryProvider).put(PlaylistsListViewContent.class, playlistsListViewContentSubcomponentFactoryProvider).put(AlbumGridViewContent.class, albumGridViewContentSubcomponentFactoryProvider).put(MerchaGridViewContent.class, merchaGridViewContentSubcomponentFactoryProvider).put(ArtistGridViewContent.class, artistGridViewContentSubcomponentFactoryProvider).put(SongsListViewContent.class, songsListViewContentSubcomponentFactoryProvider).put(ArtistListViewContent.class, artistListViewContentSubcomponentFactoryProvider).put(MMDialogClosingApp.class, mMDialogClosingAppSubcomponentFactoryProvider).put(Profile.class, profileSubcomponentFactoryProvider).put(PersonalPlaylists.class, personalPlaylistsSubcomponentFactoryProvider).put(LikedArtists.class, likedArtistsSubcomponentFactoryProvider).put(LikeArtistDialog.class, likeArtistDialogSubcomponentFactoryProvider).put(AccountSettings.class, accountSettingsSubcomponentFactoryProvider).put(CreatePlaylistDialog.class, createPlaylistDialogSubcomponentFactoryProvider).put(Search.class, searchSubcomponentFactoryProvider).put(FullscreenAlbum.class, fullscreenAlbumSubcomponentFactoryProvider).put(SearchSongsFullscreen.class, searchSongsFullscreenSubcomponentFactoryProvider).put(ArtistOverview.class, artistOverviewSubcomponentFactoryProvider).put(ArtistMusic.class, artistMusicSubcomponentFactoryProvider).put(ArtistMercha.class, artistMerchaSubcomponentFactoryProvider).put(AllSongs.class, allSongsSubcomponentFactoryProvider).put(AllAlbums.class, allAlbumsSubcomponentFactoryProvider).put(AllSingles.class, allSinglesSubcomponentFactoryProvider).put(SignInFragment.class, signInFragmentSubcomponentFactoryProvider).put(SignUpFragment.class, signUpFragmentSubcomponentFactoryProvider).put(ForgotPasswordDialog.class, forgotPasswordDialogSubcomponentFactoryProvider).put(GuestProfile.class, guestProfileSubcomponentFactoryProvider).build();
    }
    
    /**
     * Every call builds a fresh map and a fresh dispatching injector, and nothing is cached.
     * Callers that inject often should hold on to the result.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map is the string-keyed one. Every binding here uses a class key, so it is
      // passed empty. With dagger.android, the lookup uses the instance's exact runtime class, not
      // a superclass. Injecting a class that has no entry makes the injector throw instead of
      // silently skipping injection.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
    
  }
}
