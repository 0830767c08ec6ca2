/*
 * Registers the view models that ViewModelFactory may build, one map entry per class. Each @Binds
 * @IntoMap method with a @ViewModelKey adds a Provider for that class to the Map<Class<out
 * ViewModel>, Provider<ViewModel>> that the factory takes in its constructor. When code asks the
 * factory for a class, the factory looks the class up in this map and, failing that, uses the
 * first key that is a subclass of the requested type. The last binding exposes ViewModelFactory
 * itself as ViewModelProvider.Factory, so callers inject the interface and get this map-backed
 * factory. Dagger must be able to build each bound class, for example through an @Inject
 * constructor.
 */
package com.ralrivel.monkingmeapp.di.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ralrivel.monkingmeapp.old.viewmodels.AccountSettingsViewModel
import com.ralrivel.monkingmeapp.old.viewmodels.BananasViewModel
import com.ralrivel.monkingmeapp.old.viewmodels.BasketViewModel
import com.ralrivel.monkingmeapp.old.viewmodels.CreatePlaylistDialogViewModel
import com.ralrivel.monkingmeapp.old.viewmodels.ForgotPasswordDialogViewModel
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenAlbumViewModel
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenArtistViewModel
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenMerchaViewModel
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenPlaylistViewModel
import com.ralrivel.monkingmeapp.old.viewmodels.LikeArtistDialogViewModel
import com.ralrivel.monkingmeapp.old.viewmodels.LikedArtistsViewModel
import com.ralrivel.monkingmeapp.old.viewmodels.LoggedUserViewModel
import com.ralrivel.monkingmeapp.old.viewmodels.MerchaViewModel
import com.ralrivel.monkingmeapp.old.viewmodels.PersonalPlaylistsViewModel
import com.ralrivel.monkingmeapp.old.viewmodels.ProfileViewModel
import com.ralrivel.monkingmeapp.old.viewmodels.SearchOldViewModel
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellAlbumGridViewModel
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellGridArtistViewModel
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellHashtagListViewModel
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellMerchaGridViewModel
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellPlaylistGridViewModel
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellPlaylistListViewModel
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellSongListViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * A partire dai ViewModel nella [ViewModelFactory], associamo ogni ViewModel con il proprio [ViewModelProvider.Factory]
 * e lo associamo con il Modello concreto al quale si riferisce
 *
 * In poche parole, bisogna dichiarare qui ogni ViewModel che si è creato
 */

@Module
abstract class ViewModelModule {

    /**
     * The key and the parameter name the same class, so ViewModelFactory finds this provider with
     * its direct map lookup instead of scanning for an assignable key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoggedUserViewModel::class)
    internal abstract fun bindLoggedUserViewModel(viewModel: LoggedUserViewModel): ViewModel

    /**
     * Dagger ignores the method name. Only the key annotation and the parameter type decide which
     * entry this adds, here SearchOldViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchOldViewModel::class)
    internal abstract fun bindSearchViewModel(searchViewModel: SearchOldViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreatePlaylistDialogViewModel::class)
    internal abstract fun bindCreatePlaylistDialogViewModel(viewModel: CreatePlaylistDialogViewModel): ViewModel

    /**
     * Each key must appear once in this module. Binding BananasViewModel a second time would make
     * Dagger reject the map for a duplicate key at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BananasViewModel::class)
    internal abstract fun bindBananasViewModel(viewModel: BananasViewModel): ViewModel

    /**
     * Dialog view models are registered the same way as screen ones, and the factory makes no
     * distinction between them.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordDialogViewModel::class)
    internal abstract fun bindForgotPasswordDialogViewModel(viewModel: ForgotPasswordDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MerchaViewModel::class)
    internal abstract fun bindEMerchaViewModel(merchaViewModel: MerchaViewModel): ViewModel

    /**
     * The parameter name, such as layerModel here, plays no part. Dagger matches on the
     * parameter's type to find how to build the instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FullscreenAlbumViewModel::class)
    internal abstract fun bindFullscreenAlbumViewModel(layerModel: FullscreenAlbumViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    internal abstract fun bindProfileViewModel(layerModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PersonalPlaylistsViewModel::class)
    internal abstract fun bindPersonalPlaylistsViewModel(layerModel: PersonalPlaylistsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LikedArtistsViewModel::class)
    internal abstract fun bindLikedArtistsViewModel(layerModel: LikedArtistsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountSettingsViewModel::class)
    internal abstract fun bindAccountSettingsViewModel(accountSettingsViewModel: AccountSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FullscreenPlaylistViewModel::class)
    internal abstract fun bindFullscreenPlaylistViewModel(viewModel: FullscreenPlaylistViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LikeArtistDialogViewModel::class)
    internal abstract fun bindLikeArtistDialogViewModel(viewModel: LikeArtistDialogViewModel): ViewModel

    /**
     * Cell view models are bound into the same map as screen view models and are built by the same
     * factory lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CellAlbumGridViewModel::class)
    internal abstract fun bindCellAlbumGridViewModel(viewModel: CellAlbumGridViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CellGridArtistViewModel::class)
    internal abstract fun bindCellGridArtistViewModel(viewModel: CellGridArtistViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CellHashtagListViewModel::class)
    internal abstract fun bindCellHashtagListViewModel(viewModel: CellHashtagListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CellMerchaGridViewModel::class)
    internal abstract fun bindCellMerchaGridViewModel(viewModel: CellMerchaGridViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CellPlaylistGridViewModel::class)
    internal abstract fun bindCellPlaylistGridViewModel(viewModel: CellPlaylistGridViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CellPlaylistListViewModel::class)
    internal abstract fun bindCellPlaylistListViewModel(viewModel: CellPlaylistListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CellSongListViewModel::class)
    internal abstract fun bindCellSongListViewModel(viewModel: CellSongListViewModel): ViewModel

    /**
     * If the key named a different class than the parameter, a request for the key's class would
     * receive an instance of this type, and the unchecked cast in create would not catch it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FullscreenArtistViewModel::class)
    internal abstract fun bindFullscreenArtistViewModel(viewModel: FullscreenArtistViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FullscreenMerchaViewModel::class)
    internal abstract fun bindFSMerchaViewModel(viewModel: FullscreenMerchaViewModel): ViewModel

    /**
     * Dropping an entry from this list makes ViewModelFactory.create throw
     * IllegalArgumentException for that class, unless some other key is a subclass of it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BasketViewModel::class)
    internal abstract fun bindBasketViewModel(basketViewModel: BasketViewModel): ViewModel

    //This provides the ViewModelFactory as the ViewModelProvider.Factory, never eliminate it
    @Binds
    internal abstract fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory
}
