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

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * These definitions only resolve when the modules that provide their constructor dependencies are
 * loaded into the same Koin application. A parameter type with no definition fails when that
 * ViewModel is first requested, not when this module is declared.
 */
object ViewModelModule {

    /**
     * Each viewModel block registers a factory. Koin runs it when a screen asks for that
     * ViewModel, and the Android ViewModelStore keeps the instance across configuration changes.
     * Every get() is resolved by the type of the constructor parameter it fills, so the calls need
     * no particular order of their own.
     */
    val module = module {

        // FOR YOU PAGE =========================================================

        viewModel { ForYouViewModel(get(), get(), get(), get(), get()) }

        // The number of get() calls must match the constructor's parameter count. Kotlin rejects a
        // mismatch at compile time, but a wrong or unbound type is only caught at runtime.
        viewModel { DownloadAdScreenViewModel(get(), get(), get(), get()) }

        viewModel { StreamingAdViewModel(get(), get(), get()) }

        viewModel { DownloadArtistVideoScreenViewModel(get(), get(), get()) }

        // PLAYLIST PAGE =========================================================

        viewModel { PlaylistViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

        // MY PLAYLISTS PAGE =========================================================

        viewModel { MyPlaylistsViewModel(get(), get(), get()) }

        // ADD SONG TO PLAYLIST BOTTOM SHEET =========================================================

        viewModel { AddSongToPlaylistViewModel(get(), get(), get(), get(), get()) }

        // HASHTAG PAGE =========================================================

        viewModel { HashtagViewModel(get(), get(), get()) }

        // SIGN MAIN PAGE =========================================================

        viewModel { SignMainViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }

        // ACCEPT TERMS PAGE =========================================================

        viewModel { AcceptTermsViewModel(get(), get(), get(), get(), get()) }

        // SIGN IN DIALOG =========================================================

        viewModel { SignInDialogViewModel(get(), get()) }

        // SELECT LIKED HASHTAGS PAGE =========================================================

        viewModel { SelectLikedHashtagsViewModel(get()) }

        // SELECT LIKED ARTISTS PAGE =========================================================

        viewModel { SelectLikedArtistsViewModel(get(), get()) }

        // UPDATE LIKED HASHTAGS PAGE =========================================================

        viewModel {UpdateLikedHashtagsViewModel(get())}

        // EXPLORE PAGE =========================================================

        viewModel {ExploreViewModel(get(), get())}

        // MY COLLECTION PAGE =========================================================

        viewModel {MyCollectionViewModel(get(), get(), get())}

        // If two parameters share a type, both resolve to the same definition. A singleton binding
        // hands over one shared instance, and a factory binding creates a fresh one for each.
        viewModel {PlaylistsCollectionViewModel(get(), get(), get(), get(), get(), get(), get(), get())}

        viewModel {ArtistsCollectionViewModel(get(), get(), get())}

        viewModel {OfflineSongsViewModel(get(), get())}

        viewModel {SavedSongsViewModel(get() ,get())}

        viewModel {DeviceSongsViewModel(get() ,get())}


        // SEARCH PAGE =========================================================

        viewModel {SearchViewModel(get(), get(), get())}

        // TOP CONTENT PAGE =========================================================

        viewModel {TopArtistsViewModel(get())}

        viewModel {TopSongsViewModel(get(), get(), get(), get(), get())}

        viewModel {TopPlaylistsViewModel(get())}

        viewModel {TopAlbumsViewModel(get())}

        // BANANAS PAGE =========================================================

        viewModel {BananasViewModel(get(), get(), get())}

        // BOTTOM SHEET DESTINATIONS =========================================================

        viewModel {FullPlayerViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get())}

        // The mini player and the full player are separate definitions, so each gets its own
        // instance and its own state. Anything they share can only come through their injected
        // dependencies.
        viewModel {MiniPlayerViewModel(get(), get(), get(), get(), get(), get(), get())}

        // There are no get() calls because the constructor takes no arguments, so this definition
        // needs nothing from other modules.
        viewModel {DynamicDialogViewModel()}

        viewModel {PlayingQueueViewModel(get(), get(), get(), get())}

        // DIALOGS DESTINATIONS =========================================================

        viewModel {DailyRewardViewModel(get(), get())}

        viewModel {UnlockOfflineSongViewModel(get())}

        // APP BAR ITEMS HOLDER =========================================================

        viewModel { BananasAppBarItemViewModel(get(), get(), get()) }

        viewModel { ProfileAppBarItemViewModel(get(), get(), get()) }

        // This lives in the same module as the page ViewModels, so it follows the same lifecycle
        // rules. Its instance is tied to whichever owner requests it.
        viewModel { BackAppBarItemViewModel(get());}

        // INNER LISTS =========================================================

        viewModel { RemoteInnerListViewModel(get(), get(), get(), get());}

        // Holders that resolve this type with the same ViewModelStoreOwner and key receive the
        // same instance. A separate instance per holder needs a distinct owner or key.
        viewModel { LocalInnerListViewModel(get(), get(), get(), get());}

        // COLLECTION PAGE ARTIST'S SECTION =========================================================

        viewModel { ArtistsCollectionItemViewModel(get(), get(), get())}

        viewModel { ArtistsCollectionHeaderViewModel(get(), get(), get())}


        // OLD =========================================================

        viewModel { SignActivityViewModel(get(), get(), get()) }

        viewModel { MainActivityViewModel(get(), get(), get()) }

    }
}
