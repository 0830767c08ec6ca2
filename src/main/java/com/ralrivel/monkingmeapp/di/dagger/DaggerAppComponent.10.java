package com.ralrivel.monkingmeapp.di.dagger;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralrivel.monkingmeapp.apiservice.old.API;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.ArtistAdActivity;
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.RalriVelAdActivity;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenMerchaExtern;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenMerchaIntern;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenMerchaParent;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenMerchaParent_MembersInjector;
import com.ralrivel.monkingmeapp.old.extra.SynchronizationManager;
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
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedService;
import com.ralrivel.monkingmeapp.repo.old.ArtistRepository;
import com.ralrivel.monkingmeapp.repo.old.PlaylistRepository;
import com.ralrivel.monkingmeapp.repo.old.RedirectionRepository;
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy;
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the app. It holds one provider per app-wide binding and one per screen or
 * service injector factory. Each activity, service, fragment and dialog below is injected through
 * a small subcomponent created per instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BuildersModule_ContributeArtistAdActivity.ArtistAdActivitySubcomponent.Factory> artistAdActivitySubcomponentFactoryProvider;
  private Provider<BuildersModule_ContributeLauncherActivity.LauncherSubcomponent.Factory> launcherSubcomponentFactoryProvider;
  private Provider<BuildersModule_ContributeMMAppCompatActivity.MMAppCompatActivitySubcomponent.Factory> mMAppCompatActivitySubcomponentFactoryProvider;
  private Provider<BuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
  private Provider<BuildersModule_ContributeRalriVelAdActivity.RalriVelAdActivitySubcomponent.Factory> ralriVelAdActivitySubcomponentFactoryProvider;
  private Provider<ServiceBuildersModule_ContributeMusicService.MusicServiceSubcomponent.Factory> musicServiceSubcomponentFactoryProvider;
  private Provider<API> provideAPIProvider;
  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;
  private Provider<ArtistRepository> providesArtistRepositoryProvider;
  private Provider<PlaylistRepository> providesPlaylistRepositoryProvider;
  private Provider<RedirectionRepository> providesRedirectionRepositoryProvider;
  private Provider<AppDatabase> providesRoomDatabaseProvider;
  private Provider<UserRepositoryLegacy> providesUserRepositoryProvider;
  private Provider<UserStatusRepository> providesUserStatusRepositoryProvider;
  private Provider<BuildersModule_ContributeSignActivity.SignActivitySubcomponent.Factory> signActivitySubcomponentFactoryProvider;
  private Provider<ServiceBuildersModule_ContributeSynchronizationManager.SynchronizationManagerSubcomponent.Factory> synchronizationManagerSubcomponentFactoryProvider;
  private Provider<ServiceBuildersModule_ContributeSynchronizedService.SynchronizedServiceSubcomponent.Factory> synchronizedServiceSubcomponentFactoryProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final class LauncherSubcomponentFactory implements BuildersModule_ContributeLauncherActivity.LauncherSubcomponent.Factory {
    @Override
    public BuildersModule_ContributeLauncherActivity.LauncherSubcomponent create(Launcher launcher) {
      // A null instance is rejected here with a NullPointerException before any subcomponent is
      // created.
      Preconditions.checkNotNull(launcher);
      return new LauncherSubcomponentImpl(launcher);
    }
  }

  private final class LauncherSubcomponentImpl implements BuildersModule_ContributeLauncherActivity.LauncherSubcomponent {
    /**
     * The instance is not kept. The subcomponent only uses it again when inject is called.
     */
    private LauncherSubcomponentImpl(Launcher launcherParam) {

    }

    @Override
    public void inject(Launcher launcher) {
      injectLauncher(launcher);
    }

    /**
     * Fields are set in this order, and each value comes from the component-level provider, so the
     * launcher shares whatever those providers hand out.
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

  private final class SignActivitySubcomponentFactory implements BuildersModule_ContributeSignActivity.SignActivitySubcomponent.Factory {
    @Override
    public BuildersModule_ContributeSignActivity.SignActivitySubcomponent create(SignActivity signActivity) {
      // A null activity fails here rather than later during member injection.
      Preconditions.checkNotNull(signActivity);
      return new SignActivitySubcomponentImpl(signActivity);
    }
  }

  private final class SignActivitySubcomponentImpl implements BuildersModule_ContributeSignActivity.SignActivitySubcomponent {
    private Provider<SignActivityBuildersModule_ContributeOpenSignInUpFragment.OpenSignInUpFragmentSubcomponent.Factory> openSignInUpFragmentSubcomponentFactoryProvider;

    private Provider<SignActivityBuildersModule_ContributeSignIn.SignInFragmentSubcomponent.Factory> signInFragmentSubcomponentFactoryProvider;

    private Provider<SignActivityBuildersModule_ContributeSignUpWithEmail.SignUpFragmentSubcomponent.Factory> signUpFragmentSubcomponentFactoryProvider;

    private Provider<SignActivityBuildersModule_ContributeForgotPasswordDialog.ForgotPasswordDialogSubcomponent.Factory> forgotPasswordDialogSubcomponentFactoryProvider;

    /**
     * One subcomponent exists per SignActivity instance. The fragment factories it creates reach
     * the app-wide providers through the enclosing component.
     */
    private SignActivitySubcomponentImpl(SignActivity signActivityParam) {

      // Must run in the constructor. The map built for injection reads these four provider fields,
      // so they have to be set before any inject call.
      initialize(signActivityParam);

    }

    // App-wide injector factories plus the fragment and dialog factories of the sign screen.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Capacity 13 matches the 13 entries: nine app-wide activity and service factories plus the
      // four sign-screen fragment and dialog factories. Lookup is by the exact runtime class, so a
      // subclass needs its own entry. Adding a type means adding a put here and raising the count.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(13).put(Launcher.class, (Provider) launcherSubcomponentFactoryProvider).put(SignActivity.class, (Provider) signActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(MMAppCompatActivity.class, (Provider) mMAppCompatActivitySubcomponentFactoryProvider).put(RalriVelAdActivity.class, (Provider) ralriVelAdActivitySubcomponentFactoryProvider).put(ArtistAdActivity.class, (Provider) artistAdActivitySubcomponentFactoryProvider).put(SynchronizationManager.class, (Provider) synchronizationManagerSubcomponentFactoryProvider).put(SynchronizedService.class, (Provider) synchronizedServiceSubcomponentFactoryProvider).put(MusicService.class, (Provider) musicServiceSubcomponentFactoryProvider).put(OpenSignInUpFragment.class, (Provider) openSignInUpFragmentSubcomponentFactoryProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentFactoryProvider).put(SignUpFragment.class, (Provider) signUpFragmentSubcomponentFactoryProvider).put(ForgotPasswordDialog.class, (Provider) forgotPasswordDialogSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A new dispatcher and map are built on every call. The second argument is the string-keyed
      // factory map, which is always empty here, so only the class keys above resolve.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private void initialize(final SignActivity signActivityParam) {
      // Each get() returns a new factory. The factories hold no state, so a fresh one per lookup
      // behaves the same as a shared one.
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

    @Override
    public void inject(SignActivity signActivity) {
      injectSignActivity(signActivity);
    }

    /**
     * The activity is returned only so callers can chain. The same instance is modified in place.
     */
    private SignActivity injectSignActivity(SignActivity instance) {
      // SignActivity is filled through the MMAppCompatActivity injector, so it receives exactly
      // the fields declared there. Its dispatcher is the one that also knows the sign-screen
      // fragments and the dialog.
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
     * The fragment and dialog factories are inner classes of the sign-activity subcomponent, so
     * they are only reachable through that activity's dispatcher.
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
       * Only the view model factory is set. This fragment receives no database.
       */
      private OpenSignInUpFragment injectOpenSignInUpFragment(OpenSignInUpFragment instance) {
        OpenSignInUpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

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

      private SignInFragment injectSignInFragment(SignInFragment instance) {
        // SignInFragment is passed where OpenSignInUpFragment is expected, so the inherited view
        // model factory is set first and its own database field second.
        OpenSignInUpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SignInFragment_MembersInjector.injectAppDatabase(instance, providesRoomDatabaseProvider.get());
        return instance;
      }
    }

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

      private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
        // Same layering as the sign-in fragment: the inherited field is set first, then the
        // fragment's own database field.
        OpenSignInUpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SignUpFragment_MembersInjector.injectAppDatabase(instance, providesRoomDatabaseProvider.get());
        return instance;
      }
    }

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
       * The dialog needs only the view model factory.
       */
      private ForgotPasswordDialog injectForgotPasswordDialog(ForgotPasswordDialog instance) {
        ForgotPasswordDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  private final class MainActivitySubcomponentFactory implements BuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public BuildersModule_ContributeMainActivity.MainActivitySubcomponent create(MainActivity mainActivity) {
      Preconditions.checkNotNull(mainActivity);
      return new MainActivitySubcomponentImpl(mainActivity);
    }
  }

  private final class MainActivitySubcomponentImpl implements BuildersModule_ContributeMainActivity.MainActivitySubcomponent {

    /**
     * Factories for the full-screen merchandise views are scoped under MainActivity rather than
     * the app component.
     */
    private final class FullscreenMerchaInternSubcomponentFactory implements MainActivityBuildersModule_ContributeFullscreenMerchaIntern.FullscreenMerchaInternSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeFullscreenMerchaIntern.FullscreenMerchaInternSubcomponent create(FullscreenMerchaIntern fullscreenMerchaIntern) {
        // A null view fails here with a NullPointerException.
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

      private FullscreenMerchaExtern injectFullscreenMerchaExtern(FullscreenMerchaExtern instance) {
        // Only the field declared on FullscreenMerchaParent is set. The extern screen has no
        // injected fields of its own.
        FullscreenMerchaParent_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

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

      private FullscreenMerchaParent injectFullscreenMerchaParent(FullscreenMerchaParent instance) {
        FullscreenMerchaParent_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FullscreenMerchaParentSubcomponentFactory implements MainActivityBuildersModule_ContributeFullscreenMerchaParent.FullscreenMerchaParentSubcomponent.Factory {
      @Override
      public MainActivityBuildersModule_ContributeFullscreenMerchaParent.FullscreenMerchaParentSubcomponent create(FullscreenMerchaParent fullscreenMerchaParent) {
        Preconditions.checkNotNull(fullscreenMerchaParent);
        return new FullscreenMerchaParentSubcomponentImpl(fullscreenMerchaParent);
      }
    }
  }

  /**
   * Requires exactly one Application before build(). Calling application() again replaces the
   * earlier value.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Null is rejected as soon as it is passed, not at build time.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when application() was never called, so a component cannot
      // exist without an Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // New module instances on every build, so two built components do not share module-held
      // objects.
      return new DaggerAppComponent(new AppModule(), new RoomModule(), new RalriVelModule(), application);
    }
  }
}
