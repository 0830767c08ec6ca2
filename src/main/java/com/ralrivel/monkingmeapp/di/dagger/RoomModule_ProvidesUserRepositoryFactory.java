/*
 * Supplies a UserRepositoryLegacy to Dagger by combining an Android Context, the UserDAOLegacy and
 * a UserStatusRepository through the module's providesUserRepository. Providers are stored at
 * construction and only resolved inside get, so building the factory does not touch the database
 * or the status repository. The static method does the real work and can also be called by anyone
 * who already holds the three dependencies.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import android.content.Context;

import com.ralrivel.monkingmeapp.database.old.UserDAOLegacy;
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy;
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesUserRepositoryFactory implements Factory<UserRepositoryLegacy> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserDAOLegacy> userDAOLegacyProvider;

  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  public RoomModule_ProvidesUserRepositoryFactory(RoomModule module,
      Provider<Context> contextProvider, Provider<UserDAOLegacy> userDAOLegacyProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userDAOLegacyProvider = userDAOLegacyProvider;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
  }

  @Override
  public UserRepositoryLegacy get() {
    // All three providers are resolved on every call. The status repository provider may in turn
    // need the Context and API, as RoomModule_ProvidesUserStatusRepositoryFactory shows.
    return providesUserRepository(module, contextProvider.get(), userDAOLegacyProvider.get(), userStatusRepositoryProvider.get());
  }

  public static RoomModule_ProvidesUserRepositoryFactory create(RoomModule module,
      Provider<Context> contextProvider, Provider<UserDAOLegacy> userDAOLegacyProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    return new RoomModule_ProvidesUserRepositoryFactory(module, contextProvider, userDAOLegacyProvider, userStatusRepositoryProvider);
  }

  public static UserRepositoryLegacy providesUserRepository(RoomModule instance, Context context,
      UserDAOLegacy userDAOLegacy, UserStatusRepository userStatusRepository) {
    // A null from the module is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesUserRepository(context, userDAOLegacy, userStatusRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
