/*
 * Binds the fragments and dialogs injected under MainActivity. The module is installed only
 * through contributeMainActivity in BuildersModule, so each @ContributesAndroidInjector method
 * here generates a subcomponent whose parent is MainActivity's subcomponent. Each method also adds
 * its factory to that subcomponent's injector map. At runtime
 * AndroidSupportInjection.inject(fragment) walks from parent fragments to the activity and then
 * the application, looking for an injector that knows the fragment's class. These bindings
 * therefore resolve only when that lookup reaches MainActivity's injector.
 */
package com.ralrivel.monkingmeapp.di.dagger

import com.ralrivel.monkingmeapp.old.app.MMDialogClosingApp
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.AlbumGridViewContent
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.ArtistGridViewContent
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.ArtistListViewContent
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.MainAbsListViewContent
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.MerchaGridViewContent
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.PlaylistsListViewContent
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.SeeAuthorsDialogFragment
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.SongsListViewContent
import com.ralrivel.monkingmeapp.old.app.dialogs.CreatePlaylistDialog
import com.ralrivel.monkingmeapp.old.app.dialogs.LikeArtistDialog
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenAlbum
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenBasicList
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenPlaylist
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenSongs
import com.ralrivel.monkingmeapp.old.app.fullScreens.MainFullScreenFragment
import com.ralrivel.monkingmeapp.old.app.fullScreens.Uploader
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.FullscreenArtist
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Mercha.ArtistMercha
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.AllAlbums
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.AllSingles
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.ArtistMusic
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.AllSongs
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.ArtistOverview
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenBasket
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenCardInput
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenMerchaExtern
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenMerchaIntern
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenMerchaParent
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenShipping
import com.ralrivel.monkingmeapp.old.app.fullScreens.playlist.DisplayContentFragment
import com.ralrivel.monkingmeapp.old.app.fullScreens.playlist.EditContentFragment
import com.ralrivel.monkingmeapp.old.app.fullScreens.playlist.FullscreenPlaylistMain
import com.ralrivel.monkingmeapp.old.app.music.sections.LikedArtists
import com.ralrivel.monkingmeapp.old.app.music.sections.PersonalPlaylists
import com.ralrivel.monkingmeapp.old.app.profile.ChangePasswordDialog
import com.ralrivel.monkingmeapp.old.app.profile.GuestProfile
import com.ralrivel.monkingmeapp.old.app.profile.Profile
import com.ralrivel.monkingmeapp.old.app.profile.SelectLanguageFragment
import com.ralrivel.monkingmeapp.old.app.profile.sections.AccountSettings
import com.ralrivel.monkingmeapp.old.app.search.Search
import com.ralrivel.monkingmeapp.old.app.search.SearchSongsFullscreen
import com.ralrivel.monkingmeapp.old.extra.PermissionsDialog
import com.ralrivel.monkingmeapp.old.launch.ForgotPasswordDialog
import com.ralrivel.monkingmeapp.old.launch.SignInFragment
import com.ralrivel.monkingmeapp.old.launch.SignUpFragment
import com.ralrivel.monkingmeapp.old.retention.RatingDialogA
import com.ralrivel.monkingmeapp.old.retention.RatingDialogB
import com.ralrivel.monkingmeapp.old.retention.RatingDialogFeedback

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainActivityBuildersModule {

    /**
     * Dagger keys each binding on the method's return type. The method name can be anything, and
     * only changing the return type moves a binding.
     */
    @ContributesAndroidInjector
    abstract fun contributeLikeArtistDialog(): LikeArtistDialog

    @ContributesAndroidInjector
    abstract fun contributeCreatePlaylistDialog(): CreatePlaylistDialog

    /**
     * These sign-in screens are bound under MainActivity, so their injection resolves when
     * MainActivity hosts them. When another host holds them, the lookup needs a matching binding
     * in that host's injector.
     */
    @ContributesAndroidInjector
    abstract fun contributeSignIn(): SignInFragment

    @ContributesAndroidInjector
    abstract fun contributeSignUpWithEmail(): SignUpFragment

    @ContributesAndroidInjector
    abstract fun contributeForgotPasswordDialog(): ForgotPasswordDialog

    @ContributesAndroidInjector
    abstract fun contributeMainFullscreenBasicList(): FullscreenBasicList

    @ContributesAndroidInjector
    abstract fun contributeMainAbsListViewContent(): MainAbsListViewContent

    @ContributesAndroidInjector
    abstract fun contributeArtistListViewContent(): ArtistListViewContent

    @ContributesAndroidInjector
    abstract fun contributeSongsListViewContent(): SongsListViewContent

    /**
     * A class may appear only once in a component's injector map. Contributing the same type a
     * second time fails at compile time with a duplicate map key.
     */
    @ContributesAndroidInjector
    abstract fun contributeSeeAuthorsDialogFragment(): SeeAuthorsDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeMMDialogClosingApp(): MMDialogClosingApp

    /**
     * Each list and grid content fragment gets its own subcomponent and shares only what
     * MainActivity's subcomponent and AppComponent provide.
     */
    @ContributesAndroidInjector
    abstract fun contributeAlbumGridViewContent(): AlbumGridViewContent

    @ContributesAndroidInjector
    abstract fun contributePlaylistsListViewContent(): PlaylistsListViewContent

    @ContributesAndroidInjector
    abstract fun contributeMerchaGridViewContent(): MerchaGridViewContent

    @ContributesAndroidInjector
    abstract fun contributeArtistGridViewContent(): ArtistGridViewContent

    /**
     * Fullscreen screens are bound one by one. A screen opened from another does not inherit that
     * screen's subcomponent, because none of these subcomponents installs child bindings.
     */
    @ContributesAndroidInjector
    abstract fun contributeFullscreenAlbum(): FullscreenAlbum

    @ContributesAndroidInjector
    abstract fun contributeFullscreenArtist(): FullscreenArtist

    @ContributesAndroidInjector
    abstract fun contributeFullscreenPlaylist(): FullscreenPlaylist

    @ContributesAndroidInjector
    abstract fun contributeFullscreenPlaylistMain(): FullscreenPlaylistMain

    @ContributesAndroidInjector
    abstract fun contributeFullscreenSongs(): FullscreenSongs

    @ContributesAndroidInjector
    abstract fun contributeFullscreenCardInput(): FullscreenCardInput

    @ContributesAndroidInjector
    abstract fun contributeFullscreenShipping(): FullscreenShipping

    @ContributesAndroidInjector
    abstract fun contributeFullscreenBasket(): FullscreenBasket

    @ContributesAndroidInjector
    abstract fun contributeFullscreenMerchaExtern(): FullscreenMerchaExtern

    @ContributesAndroidInjector
    abstract fun contributeFullscreenMerchaIntern(): FullscreenMerchaIntern

    @ContributesAndroidInjector
    abstract fun contributeFullscreenMerchaParent(): FullscreenMerchaParent

    /**
     * The artist sections resolve through MainActivity's map, not through FullscreenArtist's
     * subcomponent, which holds no bindings for them.
     */
    @ContributesAndroidInjector
    abstract fun contributeArtistOverview(): ArtistOverview

    @ContributesAndroidInjector
    abstract fun contributeAllSongs(): AllSongs

    @ContributesAndroidInjector
    abstract fun contributeAllAlbums(): AllAlbums

    @ContributesAndroidInjector
    abstract fun contributeAllSingles(): AllSingles

    @ContributesAndroidInjector
    abstract fun contributeArtistMusic(): ArtistMusic

    @ContributesAndroidInjector
    abstract fun contributeArtistMercha(): ArtistMercha

    /**
     * Removing one of these methods leaves its class without an injector factory, and that class's
     * injection call then throws at runtime.
     */
    @ContributesAndroidInjector
    abstract fun contributeAccountSettings(): AccountSettings

    @ContributesAndroidInjector
    abstract fun contributePermissionsDialog(): PermissionsDialog

    @ContributesAndroidInjector
    abstract fun contributeProfile(): Profile

    @ContributesAndroidInjector
    abstract fun contributeGuestProfile(): GuestProfile

    @ContributesAndroidInjector
    abstract fun contributeUploader(): Uploader

    @ContributesAndroidInjector
    abstract fun contributeChangePasswordDialog(): ChangePasswordDialog

    @ContributesAndroidInjector
    abstract fun contributeSelectLanguageFragment(): SelectLanguageFragment

    /**
     * dagger-android looks up injectors by the instance's exact runtime class, so each rating
     * dialog needs its own entry. A binding for a shared base class would not cover them.
     */
    @ContributesAndroidInjector
    abstract fun contributeRatingDialogA(): RatingDialogA

    @ContributesAndroidInjector
    abstract fun contributeRatingDialogB(): RatingDialogB

    @ContributesAndroidInjector
    abstract fun contributeRatingDialogFeedback(): RatingDialogFeedback

    @ContributesAndroidInjector
    abstract fun contributeSearchSongsFullscreen(): SearchSongsFullscreen

    @ContributesAndroidInjector
    abstract fun contributeLikedArtists(): LikedArtists

    @ContributesAndroidInjector
    abstract fun contributeSearch(): Search

    @ContributesAndroidInjector
    abstract fun contributePersonalPlaylists(): PersonalPlaylists

    /**
     * The display and edit content fragments are bound beside FullscreenPlaylistMain rather than
     * under it, so they resolve through MainActivity's injector.
     */
    @ContributesAndroidInjector
    abstract fun contributeDisplayContentFragment(): DisplayContentFragment

    @ContributesAndroidInjector
    abstract fun contributeEditContentFragment(): EditContentFragment

    @ContributesAndroidInjector
    abstract fun contributeMainFullScreenFragment(): MainFullScreenFragment


}
