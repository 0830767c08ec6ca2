/*
 * Builds BasketViewModel instances from five repository providers, covering the ATC, legacy, user,
 * address and payment repositories. The constructor or create stores the providers. Each get()
 * then fetches one object from each provider and hands them to newInstance, which passes them on
 * to the view model constructor.
 */
package com.ralrivel.monkingmeapp.old.viewmodels;

import com.ralrivel.monkingmeapp.repo.old.AddressUserRepository;
import com.ralrivel.monkingmeapp.repo.old.MerchaATCRepository;
import com.ralrivel.monkingmeapp.repo.old.MerchaRepository_Legacy;
import com.ralrivel.monkingmeapp.repo.old.PaymentRepository;
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketViewModel_Factory implements Factory<BasketViewModel> {
  private final Provider<MerchaATCRepository> merchaATCRepositoryProvider;

  /**
   * The field name leaves out the _Legacy suffix, but it holds a provider of
   * MerchaRepository_Legacy.
   */
  private final Provider<MerchaRepository_Legacy> merchaRepositoryProvider;

  private final Provider<UserRepositoryLegacy> userRepositoryLegacyProvider;

  private final Provider<AddressUserRepository> addressUserRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public BasketViewModel_Factory(Provider<MerchaATCRepository> merchaATCRepositoryProvider,
      Provider<MerchaRepository_Legacy> merchaRepositoryProvider,
      Provider<UserRepositoryLegacy> userRepositoryLegacyProvider,
      Provider<AddressUserRepository> addressUserRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.merchaATCRepositoryProvider = merchaATCRepositoryProvider;
    this.merchaRepositoryProvider = merchaRepositoryProvider;
    this.userRepositoryLegacyProvider = userRepositoryLegacyProvider;
    this.addressUserRepositoryProvider = addressUserRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  /**
   * Fetches all five dependencies on every call, in constructor order: ATC, legacy, user, address,
   * payment. The result is a new view model each time.
   */
  @Override
  public BasketViewModel get() {
    return newInstance(merchaATCRepositoryProvider.get(), merchaRepositoryProvider.get(), userRepositoryLegacyProvider.get(), addressUserRepositoryProvider.get(), paymentRepositoryProvider.get());
  }

  public static BasketViewModel_Factory create(
      Provider<MerchaATCRepository> merchaATCRepositoryProvider,
      Provider<MerchaRepository_Legacy> merchaRepositoryProvider,
      Provider<UserRepositoryLegacy> userRepositoryLegacyProvider,
      Provider<AddressUserRepository> addressUserRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new BasketViewModel_Factory(merchaATCRepositoryProvider, merchaRepositoryProvider, userRepositoryLegacyProvider, addressUserRepositoryProvider, paymentRepositoryProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold the five repositories.
   */
  public static BasketViewModel newInstance(MerchaATCRepository merchaATCRepository,
      MerchaRepository_Legacy merchaRepository, UserRepositoryLegacy userRepositoryLegacy,
      AddressUserRepository addressUserRepository, PaymentRepository paymentRepository) {
    return new BasketViewModel(merchaATCRepository, merchaRepository, userRepositoryLegacy, addressUserRepository, paymentRepository);
  }
}
