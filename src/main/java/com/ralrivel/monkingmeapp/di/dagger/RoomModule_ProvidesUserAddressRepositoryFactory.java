/*
 * Builds an AddressUserRepository for Dagger from four inputs: an Android Context, the
 * AddressUserDAO, the UserRepositoryLegacy and a SharedPreferences instance. The constructor and
 * create only store the providers. get resolves all four and hands them to the static
 * providesUserAddressRepository, which calls RoomModule and refuses a null result. When the
 * UserRepositoryLegacy provider is backed by RoomModule_ProvidesUserRepositoryFactory, the user
 * DAO and UserStatusRepository are resolved as well.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrivel.monkingmeapp.database.old.AddressUserDAO;
import com.ralrivel.monkingmeapp.repo.old.AddressUserRepository;
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesUserAddressRepositoryFactory implements Factory<AddressUserRepository> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AddressUserDAO> addressUserDAOProvider;

  private final Provider<UserRepositoryLegacy> userRepositoryLegacyProvider;

  /**
   * The preferences come from a provider bound elsewhere in the graph. This factory never reads
   * them itself.
   */
  private final Provider<SharedPreferences> spProvider;

  public RoomModule_ProvidesUserAddressRepositoryFactory(RoomModule module,
      Provider<Context> contextProvider, Provider<AddressUserDAO> addressUserDAOProvider,
      Provider<UserRepositoryLegacy> userRepositoryLegacyProvider,
      Provider<SharedPreferences> spProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.addressUserDAOProvider = addressUserDAOProvider;
    this.userRepositoryLegacyProvider = userRepositoryLegacyProvider;
    this.spProvider = spProvider;
  }

  @Override
  public AddressUserRepository get() {
    return providesUserAddressRepository(module, contextProvider.get(), addressUserDAOProvider.get(), userRepositoryLegacyProvider.get(), spProvider.get());
  }

  public static RoomModule_ProvidesUserAddressRepositoryFactory create(RoomModule module,
      Provider<Context> contextProvider, Provider<AddressUserDAO> addressUserDAOProvider,
      Provider<UserRepositoryLegacy> userRepositoryLegacyProvider,
      Provider<SharedPreferences> spProvider) {
    return new RoomModule_ProvidesUserAddressRepositoryFactory(module, contextProvider, addressUserDAOProvider, userRepositoryLegacyProvider, spProvider);
  }

  public static AddressUserRepository providesUserAddressRepository(RoomModule instance,
      Context context, AddressUserDAO addressUserDAO,
      UserRepositoryLegacy userRepositoryLegacy, SharedPreferences sp) {
    // Parameter order follows the module method: context, DAO, legacy user repository,
    // preferences.
    return Preconditions.checkNotNull(instance.providesUserAddressRepository(context, addressUserDAO, userRepositoryLegacy, sp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
