/*
 * Fills the viewModelFactory field of a BaseViewHolder. A Provider of ViewModelProvider.Factory is
 * held from construction. Each injectMembers call fetches a factory from that Provider and assigns
 * it through the static helper. Callers that already have a factory in hand can also call the
 * helper directly.
 */
package com.ralrivel.monkingmeapp.listing.old.viewholders.support;

import androidx.lifecycle.ViewModelProvider;

import com.ralrivel.monkingmeapp.model.old.support.BaseEntity;
import com.ralrivel.monkingmeapp.old.viewmodels.cells.support.CellBaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewHolder_MembersInjector<Entity extends BaseEntity, PkType, ViewModel extends CellBaseViewModel<PkType, Entity>> implements MembersInjector<BaseViewHolder<Entity, PkType, ViewModel>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseViewHolder_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <Entity extends BaseEntity, PkType, ViewModel extends CellBaseViewModel<PkType, Entity>> MembersInjector<BaseViewHolder<Entity, PkType, ViewModel>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseViewHolder_MembersInjector<Entity, PkType, ViewModel>(
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseViewHolder<Entity, PkType, ViewModel> instance) {
    // get() runs on every injection, so whether holders share one factory depends on the
    // Provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <Entity extends BaseEntity, PkType, ViewModel extends CellBaseViewModel<PkType, Entity>> void injectViewModelFactory(
      BaseViewHolder<Entity, PkType, ViewModel> instance, ViewModelProvider.Factory viewModelFactory) {
    // The direct field assignment requires viewModelFactory to be non-private and visible from
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
