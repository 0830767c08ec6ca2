package com.ralrivel.monkingmeapp.di.dagger;
import com.ralrivel.monkingmeapp.old.app.MainActivity;

import javax.inject.Provider;

/**
 * Declared final, so the wiring set up by its inner classes cannot be altered by subclassing the
 * component.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * This is a non-static inner class, so each instance carries a reference to the enclosing
   * DaggerAppComponent and can only be created through one. The anonymous providers built in
   * initialize are in turn bound to this instance, so a provider kept elsewhere keeps both this
   * object and the app component reachable.
   */
  private final class MainActivitySubcomponentImpl
      implements BuildersModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * These provider fields are not final and stay null until initialize has assigned them. A
     * lookup of any screen's factory made before that call reads null instead of a provider.
     */
    private Provider<MainActivityBuildersModule_ContributeAccountSettings.AccountSettingsSubcomponent.Factory> accountSettingsSubcomponentFactoryProvider;

    /**
     * Each provider type is spelled out three times: in the field, in the anonymous class's type
     * argument inside initialize, and in that class's get() return type. Java generics are
     * invariant, so the field and the type argument must name exactly the same Factory or the
     * assignment will not compile.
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

    /**
     * The module type here is ContributeMainFullscreenBasicList, but the subcomponent is named
     * FullscreenBasicListSubcomponent. A search on the subcomponent name alone will not find the
     * module that contributes it.
     */
    private Provider<MainActivityBuildersModule_ContributeMainFullscreenBasicList.FullscreenBasicListSubcomponent.Factory> fullscreenBasicListSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeFullscreenBasket.FullscreenBasketSubcomponent.Factory> fullscreenBasketSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeFullscreenCardInput.FullscreenCardInputSubcomponent.Factory> fullscreenCardInputSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeFullscreenMerchaExtern.FullscreenMerchaExternSubcomponent.Factory> fullscreenMerchaExternSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeFullscreenMerchaIntern.FullscreenMerchaInternSubcomponent.Factory> fullscreenMerchaInternSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeFullscreenMerchaParent.FullscreenMerchaParentSubcomponent.Factory> fullscreenMerchaParentSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeFullscreenPlaylistMain.FullscreenPlaylistMainSubcomponent.Factory> fullscreenPlaylistMainSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeFullscreenPlaylist.FullscreenPlaylistSubcomponent.Factory> fullscreenPlaylistSubcomponentFactoryProvider;

    private Provider<MainActivityBuildersModule_ContributeFullscreenShipping.FullscreenShippingSubcomponent.Factory> fullscreenShippingSubcomponentFactoryProvider;

    // Wires a provider that hands out a fresh subcomponent factory for each screen of the main activity.
    private void initialize(MainActivity activity) {
      // Every get() in this method builds a new factory on each call and keeps no reference to it.
      // Two calls on the same provider therefore never return the same object, and a caller that
      // needs one factory across several uses must hold on to the first result.
      this.fullscreenMerchaParentSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeFullscreenMerchaParent.FullscreenMerchaParentSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeFullscreenMerchaParent.FullscreenMerchaParentSubcomponent.Factory get() {
          return new FullscreenMerchaParentSubcomponentFactory();
        }
      };
      // Creating a provider here only allocates the wrapper; no factory exists until something
      // calls get(). Because no assignment reads another field, these blocks can be reordered
      // freely. A wrapper that read a sibling provider while being built would need that sibling
      // assigned above it.
      this.fullscreenMerchaExternSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeFullscreenMerchaExtern.FullscreenMerchaExternSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeFullscreenMerchaExtern.FullscreenMerchaExternSubcomponent.Factory get() {
          return new FullscreenMerchaExternSubcomponentFactory();
        }
      };
      this.fullscreenMerchaInternSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeFullscreenMerchaIntern.FullscreenMerchaInternSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeFullscreenMerchaIntern.FullscreenMerchaInternSubcomponent.Factory get() {
          return new FullscreenMerchaInternSubcomponentFactory();
        }
      };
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
      // The main full-screen fragment and the basic-list screen below come from separate module
      // types with separate factories. Changing one leaves the other's provider untouched.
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
      this.selectLanguageFragmentSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeSelectLanguageFragment.SelectLanguageFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeSelectLanguageFragment.SelectLanguageFragmentSubcomponent.Factory get() {
          return new SelectLanguageFragmentSubcomponentFactory();
        }
      };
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
      this.uploaderSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeUploader.UploaderSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeUploader.UploaderSubcomponent.Factory get() {
          return new UploaderSubcomponentFactory();
        }
      };
      this.changePasswordDialogSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeChangePasswordDialog.ChangePasswordDialogSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeChangePasswordDialog.ChangePasswordDialogSubcomponent.Factory get() {
          return new ChangePasswordDialogSubcomponentFactory();
        }
      };
      this.seeAuthorsDialogFragmentSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeSeeAuthorsDialogFragment.SeeAuthorsDialogFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeSeeAuthorsDialogFragment.SeeAuthorsDialogFragmentSubcomponent.Factory get() {
          return new SeeAuthorsDialogFragmentSubcomponentFactory();
        }
      };
      this.fullscreenPlaylistSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeFullscreenPlaylist.FullscreenPlaylistSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeFullscreenPlaylist.FullscreenPlaylistSubcomponent.Factory get() {
          return new FullscreenPlaylistSubcomponentFactory();
        }
      };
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
      this.fullscreenArtistSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeFullscreenArtist.FullscreenArtistSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeFullscreenArtist.FullscreenArtistSubcomponent.Factory get() {
          return new FullscreenArtistSubcomponentFactory();
        }
      };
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
      this.mMDialogClosingAppSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeMMDialogClosingApp.MMDialogClosingAppSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeMMDialogClosingApp.MMDialogClosingAppSubcomponent.Factory get() {
          return new MMDialogClosingAppSubcomponentFactory();
        }
      };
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
      // The sign-in provider sits under ContributeSignIn but names SignInFragmentSubcomponent, and
      // it returns a MABM_-prefixed factory class. Because the field and the get() return type use
      // the plain Factory interface, callers see the same type as with every other screen.
      this.signInFragmentSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeSignIn.SignInFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeSignIn.SignInFragmentSubcomponent.Factory get() {
          return new MABM_CSI_SignInFragmentSubcomponentFactory();
        }
      };
      // Sign-up is contributed by ContributeSignUpWithEmail while its subcomponent is
      // SignUpFragmentSubcomponent, so a renamed module method has to be followed here in the
      // field type, the type argument and the get() return type together.
      this.signUpFragmentSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeSignUpWithEmail.SignUpFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeSignUpWithEmail.SignUpFragmentSubcomponent.Factory get() {
          return new MABM_CSUWE_SignUpFragmentSubcomponentFactory();
        }
      };
      // The forgot-password factory is also a MABM_-prefixed class, yet it is exposed only through
      // the ForgotPasswordDialogSubcomponent Factory interface, the same as at its field
      // declaration.
      this.forgotPasswordDialogSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeForgotPasswordDialog.ForgotPasswordDialogSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeForgotPasswordDialog.ForgotPasswordDialogSubcomponent.Factory get() {
          return new MABM_CFPD_ForgotPasswordDialogSubcomponentFactory();
        }
      };
      // After this last assignment, every provider field set by initialize is non-null. Each one
      // is given a freshly constructed anonymous object, and none of the steps above can leave a
      // field unset.
      this.guestProfileSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeGuestProfile.GuestProfileSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeGuestProfile.GuestProfileSubcomponent.Factory get() {
          return new GuestProfileSubcomponentFactory();
        }
      };
    }
  }
}
