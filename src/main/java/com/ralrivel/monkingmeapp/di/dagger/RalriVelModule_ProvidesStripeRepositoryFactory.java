/*
 * Produces a PaymentRepository through RalriVelModule.providesStripeRepository, feeding it a
 * Context, a MerchaATCRepository and a UserRepositoryLegacy. Each dependency sits behind its own
 * provider and is resolved only inside get(), in the order the module method expects. create(),
 * the constructor and the static method all take the arguments in the same sequence.
 */
package com.ralrivel.monkingmeapp.di.dagger;

import android.content.Context;

import com.ralrivel.monkingmeapp.repo.old.MerchaATCRepository;
import com.ralrivel.monkingmeapp.repo.old.PaymentRepository;
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory's type parameter is PaymentRepository, so injection sites asking for
 * PaymentRepository are served by the module's providesStripeRepository method.
 */
public final class RalriVelModule_ProvidesStripeRepositoryFactory implements Factory<PaymentRepository> {
  private final RalriVelModule module;

  private final Provider<Context> contextProvider;

  /**
   * Both repository providers are resolved again on each get(). The PaymentRepository receives the
   * instances handed out at that moment, not ones fixed when the factory was built.
   */
  private final Provider<MerchaATCRepository> merchaATCRepositoryProvider;

  private final Provider<UserRepositoryLegacy> userRepositoryLegacyProvider;

  public RalriVelModule_ProvidesStripeRepositoryFactory(RalriVelModule module,
      Provider<Context> contextProvider, Provider<MerchaATCRepository> merchaATCRepositoryProvider,
      Provider<UserRepositoryLegacy> userRepositoryLegacyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.merchaATCRepositoryProvider = merchaATCRepositoryProvider;
    this.userRepositoryLegacyProvider = userRepositoryLegacyProvider;
  }

  @Override
  public PaymentRepository get() {
    // Arguments are evaluated left to right: Context first, then MerchaATCRepository, then
    // UserRepositoryLegacy. If any provider throws, the later ones and the module call are
    // skipped.
    return providesStripeRepository(module, contextProvider.get(), merchaATCRepositoryProvider.get(), userRepositoryLegacyProvider.get());
  }

  public static RalriVelModule_ProvidesStripeRepositoryFactory create(RalriVelModule module,
      Provider<Context> contextProvider, Provider<MerchaATCRepository> merchaATCRepositoryProvider,
      Provider<UserRepositoryLegacy> userRepositoryLegacyProvider) {
    return new RalriVelModule_ProvidesStripeRepositoryFactory(module, contextProvider, merchaATCRepositoryProvider, userRepositoryLegacyProvider);
  }

  public static PaymentRepository providesStripeRepository(RalriVelModule instance,
      Context context, MerchaATCRepository merchaATCRepository,
      UserRepositoryLegacy userRepositoryLegacy) {
    // Delegates with the three values unchanged. A null PaymentRepository causes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providesStripeRepository(context, merchaATCRepository, userRepositoryLegacy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
