/*
 * Registers the app's view models with Koin, one viewModel entry per screen, sheet, dialog, app
 * bar item or list holder, grouped under banner comments by the part of the UI that uses them.
 * Each entry hands Koin a definition object declared elsewhere. Koin runs that definition only
 * when an Android component first asks for that view model type, and the instance then lives in
 * the asking component's ViewModelStore. The module is the value of a property on a Kotlin object,
 * so it is built once, when the object is initialized.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.features.auth.ui.AcceptTermsViewModel
import com.ralrivel.monkingmeapp.features.auth.ui.SignMainViewModel
import com.ralrivel.monkingmeapp.listing.viewholders.innerList.local.LocalInnerListViewModel
import com.ralrivel.monkingmeapp.listing.viewholders.innerList.remote.RemoteInnerListViewModel
import com.ralrivel.monkingmeapp.old.app.MainActivityViewModel
import com.ralrivel.monkingmeapp.old.app.fullScreens.addSongToPlaylist.AddSongToPlaylistViewModel
import com.ralrivel.monkingmeapp.old.launch.SignActivityViewModel
import com.ralrivel.monkingmeapp.old.launch.SignInDialogViewModel
import com.ralrivel.monkingmeapp.ui.ads.download.ad.DownloadAdScreenViewModel
import com.ralrivel.monkingmeapp.ui.ads.download.artistVideo.DownloadArtistVideoScreenViewModel
import com.ralrivel.monkingmeapp.ui.ads.streaming.StreamingAdViewModel
import com.ralrivel.monkingmeapp.ui.appbaritem.BackAppBarItemViewModel
import com.ralrivel.monkingmeapp.ui.bananas.BananasViewModel
import com.ralrivel.monkingmeapp.ui.bananas.dialog.DailyRewardViewModel
import com.ralrivel.monkingmeapp.ui.collection.MyCollectionViewModel
import com.ralrivel.monkingmeapp.ui.collection.pages.artists.ArtistsCollectionViewModel
import com.ralrivel.monkingmeapp.ui.collection.pages.artists.viewHolder.header.ArtistsCollectionHeaderViewModel
import com.ralrivel.monkingmeapp.ui.collection.pages.artists.viewHolder.item.ArtistsCollectionItemViewModel
import com.ralrivel.monkingmeapp.ui.collection.pages.playlists.PlaylistsCollectionViewModel
import com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.device.DeviceSongsViewModel
import com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.offline.OfflineSongsViewModel
import com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.saved.SavedSongsViewModel
import com.ralrivel.monkingmeapp.ui.components.appbar.bananas.BananasAppBarItemViewModel
import com.ralrivel.monkingmeapp.ui.components.appbar.profile.ProfileAppBarItemViewModel
import com.ralrivel.monkingmeapp.ui.dialogs.dynamicDialog.DynamicDialogViewModel
import com.ralrivel.monkingmeapp.ui.dialogs.unlock.UnlockOfflineSongViewModel
import com.ralrivel.monkingmeapp.ui.explore.ExploreViewModel
import com.ralrivel.monkingmeapp.ui.forYou.ForYouViewModel
import com.ralrivel.monkingmeapp.ui.hashtag.HashtagViewModel
import com.ralrivel.monkingmeapp.ui.library.sections.playlists.MyPlaylistsViewModel
import com.ralrivel.monkingmeapp.ui.musicPlayer.fullPlayer.FullPlayerViewModel
import com.ralrivel.monkingmeapp.ui.musicPlayer.fullPlayer.playingQueue.PlayingQueueViewModel
import com.ralrivel.monkingmeapp.ui.musicPlayer.miniPlayer.MiniPlayerViewModel
import com.ralrivel.monkingmeapp.ui.onboarding.selectArtists.SelectLikedArtistsViewModel
import com.ralrivel.monkingmeapp.ui.onboarding.selectHashtags.SelectLikedHashtagsViewModel
import com.ralrivel.monkingmeapp.ui.playlist.PlaylistViewModel
import com.ralrivel.monkingmeapp.ui.profile.sections.selectHashtags.UpdateLikedHashtagsViewModel
import com.ralrivel.monkingmeapp.ui.search.SearchViewModel
import com.ralrivel.monkingmeapp.ui.search.topContent.sections.albums.TopAlbumsViewModel
import com.ralrivel.monkingmeapp.ui.search.topContent.sections.artists.TopArtistsViewModel
import com.ralrivel.monkingmeapp.ui.search.topContent.sections.playlists.TopPlaylistsViewModel
import com.ralrivel.monkingmeapp.ui.search.topContent.sections.songs.TopSongsViewModel

import com.ralrivel.monkingmeapp.di.koin.abstraction.KoinModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Because this is an object, every reader of module gets the same Module instance rather than a
 * fresh set of definitions.
 */
object ViewModelModule : KoinModule {

    /**
     * With createdAtStart false, nothing here is built when Koin starts. With override false, a
     * second definition for the same type and qualifier, in this module or another loaded module,
     * makes loading fail instead of silently replacing the first one.
     */
    override val module: Module = module(createdAtStart = false, override = false) {

        // FOR YOU PAGE =========================================================

        viewModel(definition = ForYouViewModelDefinition)

        // Order inside this block does not affect lookup. Koin resolves by the requested type, so
        // entries can be regrouped freely as long as each view model type is registered only once.
        viewModel(definition = DownloadAdScreenViewModelDefinition)

        viewModel(definition = StreamingAdViewModelDefinition)

        // Whatever its suffix, the argument must match Koin's definition lambda type, a function
        // of the scope and the call-site parameters that returns the view model. Factory and
        // Definition names are registered exactly the same way.
        viewModel(definition = DownloadArtistVideoScreenViewModelFactory)

        // PLAYLIST PAGE =========================================================

        viewModel(definition = PlaylistViewModelDefinition)

        // MY PLAYLISTS PAGE =========================================================

        viewModel(definition = MyPlaylistsViewModelDefinition)

        // ADD SONG TO PLAYLIST BOTTOM SHEET =========================================================

        viewModel(definition = AddSongToPlaylistViewModelDefinition)

        // HASHTAG PAGE =========================================================

        viewModel(definition = HashtagViewModelDefinition)

        // SIGN MAIN PAGE =========================================================

        viewModel(definition = SignMainViewModelDefinition)

        // ACCEPT TERMS PAGE =========================================================

        viewModel(definition = AcceptTermsViewModelDefinition)

        // SIGN IN DIALOG =========================================================

        viewModel(definition = SignInDialogViewModelDefinition)

        // SELECT LIKED HASHTAGS PAGE =========================================================

        viewModel(definition = SelectLikedHashtagsViewModelDefinition)

        // SELECT LIKED ARTISTS PAGE =========================================================

        viewModel(definition = SelectLikedArtistsViewModelDefinition)

        // UPDATE LIKED HASHTAGS PAGE =========================================================

        viewModel(definition = UpdateLikedHashtagsViewModelDefinition)

        // EXPLORE PAGE =========================================================

        viewModel(definition = ExploreViewModelDefinition)

        // MY COLLECTION PAGE =========================================================

        viewModel(definition = MyCollectionViewModelDefinition)

        // Each collection tab resolves as its own type, so requesting a tab's view model never
        // yields the parent page's MyCollectionViewModel instance.
        viewModel(definition = PlaylistsCollectionViewModelDefinition)

        viewModel(definition = ArtistsCollectionViewModelDefinition)

        viewModel(definition = OfflineSongsViewModelDefinition)

        viewModel(definition = SavedSongsViewModelDefinition)

        // Offline, saved and device songs are three distinct types. A component that requests all
        // three holds three separate instances in its store.
        viewModel(definition = DeviceSongsViewModelDefinition)


        // SEARCH PAGE =========================================================

        viewModel(definition = SearchViewModelDefinition)

        // TOP CONTENT PAGE =========================================================

        viewModel(definition = TopArtistsViewModelDefinition)

        // The top content sections are registered one by one, so each section keeps its own state
        // even when all of them sit on the same owner.
        viewModel(definition = TopSongsViewModelDefinition)

        viewModel(definition = TopPlaylistsViewModelDefinition)

        viewModel(definition = TopAlbumsViewModelDefinition)

        // BANANAS PAGE =========================================================

        viewModel(definition = BananasViewModelDefinition)

        // BOTTOM SHEET DESTINATIONS =========================================================

        viewModel(definition = FullPlayerViewModelDefinition)

        // The mini and full players are separate types, so Koin never hands one player's instance
        // to the other. Anything they share must come through the dependencies their definitions
        // resolve.
        viewModel(definition = MiniPlayerViewModelDefinition)

        // Built from the DynamicDialogModel the dialog passes as its parameter.
        viewModel(definition = DynamicDialogViewModelFactory)

        // The playing queue is registered separately from the full player, so asking for it
        // creates its own instance rather than reusing FullPlayerViewModel.
        viewModel(definition = PlayingQueueViewModelFactory)

        // DIALOGS DESTINATIONS =========================================================

        viewModel(definition = DailyRewardViewModelFactory)

        // Dialog view models follow the same lazy rule: the definition runs only when the dialog
        // first requests its view model, not when the module loads.
        viewModel(definition = UnlockOfflineSongViewModelFactory)

        // APP BAR ITEMS HOLDER =========================================================

        viewModel(definition = BananasAppBarItemViewModelFactory)

        // Each app bar item type is resolved on its own. A screen showing several items gets one
        // instance per item type from its store.
        viewModel(definition = ProfileAppBarItemViewModelFactory)

        viewModel(definition = BackAppBarItemViewModelFactory)

        // INNER LISTS =========================================================

        viewModel(definition = RemoteInnerListViewModelFactory)

        // For a given owner and key, the store returns the cached instance. Several inner lists
        // under one owner therefore share a view model of the same type unless each one requests
        // it with a distinct key or owner.
        viewModel(definition = LocalInnerListViewModelFactory)

        // COLLECTION PAGE ARTIST'S SECTION =========================================================

        viewModel(definition = ArtistsCollectionItemViewModelFactory)

        // The header and the item of the artists section are distinct types, so the header never
        // receives an item's instance or the reverse.
        viewModel(definition = ArtistsCollectionHeaderViewModelFactory)


        // OLD =========================================================

        viewModel(definition = SignActivityViewModelFactory)

        // Because creation is lazy, an error inside this or any other definition shows up only
        // when that view model is first requested, not when Koin loads the module.
        viewModel(definition = MainActivityViewModelDefinition)

    }
}
