package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.di.koin.abstraction.KoinModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * Exposes the view model definitions as one Koin module; createdAtStart = false means each view
 * model is built only when first requested.
 */
object ViewModelModule : KoinModule {
    /**
     * With override = false, Koin rejects a second definition of any of these view model types in
     * another loaded module.
     */
    override val module: Module = module(createdAtStart = false, override = false, viewModelDeclaration)
}

// Registers the view model factories defined in this package
private val viewModelDeclaration: ModuleDeclaration = {
    viewModel(definition = ForYouViewModelDefinition)
    viewModel(definition = AcceptTermsViewModelDefinition)
    viewModel(definition = SignInDialogViewModelDefinition)
    viewModel(definition = SelectLikedHashtagsViewModelDefinition)
    viewModel(definition = SelectLikedArtistsViewModelDefinition)
    viewModel(definition = UpdateLikedHashtagsViewModelDefinition)
    viewModel(definition = ExploreViewModelDefinition)
    viewModel(definition = MyCollectionViewModelDefinition)
    viewModel(definition = PlaylistsCollectionViewModelDefinition)
    viewModel(definition = ArtistsCollectionViewModelDefinition)
    viewModel(definition = OfflineSongsViewModelDefinition)
}
