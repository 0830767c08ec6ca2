package com.ralrivel.monkingmeapp.di.dagger;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.SeeAuthorsDialogFragment;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.SeeAuthorsDialogFragment_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenBasicList;
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenPlaylist;
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenPlaylist_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenSongs;
import com.ralrivel.monkingmeapp.old.app.fullScreens.MainFullScreenFragment;
import com.ralrivel.monkingmeapp.old.app.fullScreens.Uploader;
import com.ralrivel.monkingmeapp.old.app.fullScreens.Uploader_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenBasket;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenBasket_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenCardInput;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenCardInput_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenMerchaIntern;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenMerchaParent_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenShipping;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenShipping_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.playlist.DisplayContentFragment;
import com.ralrivel.monkingmeapp.old.app.fullScreens.playlist.DisplayContentFragment_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.playlist.EditContentFragment;
import com.ralrivel.monkingmeapp.old.app.fullScreens.playlist.EditContentFragment_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.fullScreens.playlist.FullscreenPlaylistMain;
import com.ralrivel.monkingmeapp.old.app.fullScreens.playlist.FullscreenPlaylistMain_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.profile.ChangePasswordDialog;
import com.ralrivel.monkingmeapp.old.app.profile.ChangePasswordDialog_MembersInjector;
import com.ralrivel.monkingmeapp.old.app.profile.SelectLanguageFragment;
import com.ralrivel.monkingmeapp.old.app.profile.SelectLanguageFragment_MembersInjector;
import com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.LanguageManager;
import com.ralrivel.monkingmeapp.old.extra.NetworkUtil;
import com.ralrivel.monkingmeapp.old.extra.PermissionsDialog;
import com.ralrivel.monkingmeapp.old.retention.RatingDialogA;
import com.ralrivel.monkingmeapp.old.retention.RatingDialogB;
import com.ralrivel.monkingmeapp.old.retention.RatingDialogFeedback;
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that hands the shared providers below to the per-screen subcomponents in
 * MainActivitySubcomponentImpl. Every injector reads these fields at the moment inject runs, not
 * when a subcomponent is built. So they must be assigned before the first fragment or dialog is
 * injected. A provider that is still null at that point fails with a NullPointerException inside
 * inject.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read only when a FullscreenPlaylist is injected.
   */
  private Provider<UserStatusRepository> providesUserStatusRepositoryProvider;

  /**
   * Read by the Uploader, ChangePasswordDialog, SeeAuthorsDialogFragment and FullscreenPlaylist
   * injectors. get() is called once per injection, so whether these screens share one NetworkUtil
   * depends on how this provider is scoped, not on the code here.
   */
  private Provider<NetworkUtil> provideNetworkUtilProvider;

  /**
   * Read only when a SelectLanguageFragment is injected.
   */
  private Provider<LanguageManager> provideLangageManagerProvider;

  /**
   * Read by the basket, shipping, card input and mercha screens, and by the playlist main, edit
   * and display fragments. Each injection takes its own get() result.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Holds one factory and one subcomponent per screen or dialog reached from the main activity.
   * Both are inner classes, so they reach the outer component's provider fields directly instead
   * of receiving them as arguments. Adding a screen here means adding a matching factory,
   * subcomponent and, if it has members, an inject helper.
   */
  private final class MainActivitySubcomponentImpl implements BuildersModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Every factory below has the same shape: reject a null instance, then build the subcomponent
     * for it.
     */
    private final class FullscreenBasketSubcomponentFactory implements MainActivityBuildersModule_ContributeFullscreenBasket.FullscreenBasketSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeFullscreenBasket.FullscreenBasketSubcomponent create(FullscreenBasket instance) {
        // A null fragment throws NullPointerException here, so no subcomponent is ever built
        // without a target.
        Preconditions.checkNotNull(instance);
        // The subcomponent does not keep the instance. Only the object later passed to inject is
        // touched.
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

    /**
     * The only subcomponent that injects through a parent type's injector rather than its own.
     */
    private final class FullscreenMerchaInternSubcomponentImpl implements MainActivityBuildersModule_ContributeFullscreenMerchaIntern.FullscreenMerchaInternSubcomponent {
      private FullscreenMerchaInternSubcomponentImpl(FullscreenMerchaIntern instance) {
      }

      /**
       * Delegates so the helper can return the instance. That return value is ignored here because
       * injection only mutates the fragment.
       */
      @Override
      public void inject(FullscreenMerchaIntern fragment) {
        injectFullscreenMerchaIntern(fragment);
      }

      private FullscreenMerchaIntern injectFullscreenMerchaIntern(FullscreenMerchaIntern instance) {
        // The view model factory is set through FullscreenMerchaParent's injector, not one named
        // for FullscreenMerchaIntern. Changing the field's owner means changing this call.
        FullscreenMerchaParent_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FullscreenBasketSubcomponentImpl implements MainActivityBuildersModule_ContributeFullscreenBasket.FullscreenBasketSubcomponent {
      /**
       * The constructor argument is unused. Building the subcomponent has no effect on the
       * fragment until inject is called.
       */
      private FullscreenBasketSubcomponentImpl(FullscreenBasket instance) {
      }

      @Override
      public void inject(FullscreenBasket fragment) {
        injectFullscreenBasket(fragment);
      }

      private FullscreenBasket injectFullscreenBasket(FullscreenBasket instance) {
        // Gets a fresh get() result for each basket injected. Two baskets share a factory only if
        // the provider returns the same object.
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

      private FullscreenCardInput injectFullscreenCardInput(FullscreenCardInput instance) {
        FullscreenCardInput_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RatingDialogASubcomponentImpl implements MainActivityBuildersModule_ContributeRatingDialogA.RatingDialogASubcomponent {
      private RatingDialogASubcomponentImpl(RatingDialogA instance) {
      }

      /**
       * Sets nothing. RatingDialogA has no members wired here, so this call leaves the dialog
       * unchanged. The other empty inject methods below behave the same way.
       */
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

    /**
     * Subcomponent for MainFullScreenFragment. Its inject, like those of FullscreenBasicList,
     * FullscreenSongs, PermissionsDialog and the rating dialogs, writes no fields.
     */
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

      private SelectLanguageFragment injectSelectLanguageFragment(SelectLanguageFragment instance) {
        // The only use of the language manager provider. If that provider is unscoped, each
        // SelectLanguageFragment gets its own LanguageManager.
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

    /**
     * Uploader needs only NetworkUtil. Unlike FullscreenPlaylist, it gets no user status
     * repository.
     */
    private final class UploaderSubcomponentImpl implements MainActivityBuildersModule_ContributeUploader.UploaderSubcomponent {
      private UploaderSubcomponentImpl(Uploader instance) {
      }

      @Override
      public void inject(Uploader fragment) {
        injectUploader(fragment);
      }

      private Uploader injectUploader(Uploader instance) {
        // The provider is read during inject, so an Uploader injected before the provider is set
        // fails here rather than later.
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

      private ChangePasswordDialog injectChangePasswordDialog(ChangePasswordDialog instance) {
        // Same NetworkUtil provider as Uploader and SeeAuthorsDialogFragment. Sharing depends only
        // on that provider's scope.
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
       * The only screen here that takes two dependencies.
       */
      private FullscreenPlaylist injectFullscreenPlaylist(FullscreenPlaylist instance) {
        // The two calls use separate providers, and nothing here ties the repository to the
        // NetworkUtil instance. A failing first get() leaves the repository field unset, because
        // the second call never runs.
        FullscreenPlaylist_MembersInjector.injectNetworkUtil(instance, provideNetworkUtilProvider.get());
        // The only read of the user status repository provider.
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

      private FullscreenPlaylistMain injectFullscreenPlaylistMain(FullscreenPlaylistMain instance) {
        // The playlist main, edit and display fragments draw on the same view model factory
        // provider as the mercha screens. Changing that provider's scope affects all of them.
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

      private EditContentFragment injectEditContentFragment(EditContentFragment instance) {
        EditContentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class DisplayContentFragmentSubcomponentImpl implements MainActivityBuildersModule_ContributeDisplayContentFragment.DisplayContentFragmentSubcomponent {
      private DisplayContentFragmentSubcomponentImpl(DisplayContentFragment instance) {
      }

      @Override
      public void inject(DisplayContentFragment fragment) {
        injectDisplayContentFragment(fragment);
      }

      private DisplayContentFragment injectDisplayContentFragment(DisplayContentFragment instance) {
        // Returns the same fragment it was given. Callers rely on the side effect, not on a new
        // object.
        DisplayContentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
