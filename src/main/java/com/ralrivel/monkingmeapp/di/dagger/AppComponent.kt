/*
 * Defines the root Dagger graph. Its builder takes the Application, the listed modules supply
 * @Singleton services built from it, and the dagger-android modules register per-class injectors
 * for activities, fragments and services. Objects that Dagger does not construct, such as request
 * classes, view holders, the player and a receiver, call one of the inject overloads on the built
 * component to have their @Inject members filled. Singletons belong to one component instance, so
 * building a second component would create a second set of them.
 */
package com.ralrivel.monkingmeapp.di.dagger

import android.app.Application

import com.ralrivel.monkingmeapp.ApplicationClass
import com.ralrivel.monkingmeapp.apiservice.old.GeneralRequests
import com.ralrivel.monkingmeapp.apiservice.old.GetRequest
import com.ralrivel.monkingmeapp.apiservice.old.PostRequest
import com.ralrivel.monkingmeapp.apiservice.old.PostRequestFile
import com.ralrivel.monkingmeapp.apiservice.old.Request
import com.ralrivel.monkingmeapp.apiservice.old.Request_Legacy
import com.ralrivel.monkingmeapp.apiservice.old.SyncGetRequest
import com.ralrivel.monkingmeapp.apiservice.old.SyncPostRequest
import com.ralrivel.monkingmeapp.listing.old.viewholders.AlbumGridViewHolder
import com.ralrivel.monkingmeapp.listing.old.viewholders.ArtistGridViewHolder
import com.ralrivel.monkingmeapp.listing.old.viewholders.HashtagListViewHolder
import com.ralrivel.monkingmeapp.listing.old.viewholders.MerchaGridViewHolder
import com.ralrivel.monkingmeapp.listing.old.viewholders.PlaylistGridViewHolder
import com.ralrivel.monkingmeapp.listing.old.viewholders.PlaylistListViewHolder
import com.ralrivel.monkingmeapp.listing.old.viewholders.SongListViewHolder
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.MainOptions
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.MainRecyclerViewAdapter
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.AlbumsViewHolder
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music.SinglesViewHolder
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.ArtistPlaylistsViewHolder
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.InformationViewHolder
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.LatestReleaseViewHolder
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview.TopSongsViewHolder
import com.ralrivel.monkingmeapp.old.musicManager.MyExoPlayer
import com.ralrivel.monkingmeapp.old.notifications.AppLifecycleTracker
import com.ralrivel.monkingmeapp.old.notifications.LocalNotificationReceiver_Legacy

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, AppModule::class,
    BuildersModule::class, ServiceBuildersModule::class, RoomModule::class,
    RepositoryModule::class, ViewModelModule::class, RalriVelModule::class
])
interface AppComponent {

    @Component.Builder
    interface Builder {
        /**
         * The Application passed here is the graph's only external input, and AppModule turns it
         * into the Context and ApplicationClass bindings that the Context-taking providers depend
         * on.
         */
        fun application (@BindsInstance application: Application): Builder
        /**
         * Dagger's generated builder checks that application() was called and throws
         * IllegalStateException from build() if it was not.
         */
        fun build(): AppComponent
    }

    fun inject(request: Request)
    fun inject(request: Request_Legacy)
    fun inject(getRequest: GetRequest)
    fun inject(postRequest: PostRequest)
    fun inject(syncGetRequest: SyncGetRequest)
    fun inject(syncPostRequest: SyncPostRequest)

    fun inject(generalRequests: GeneralRequests)

    
    /**
     * ApplicationClass is both the Application bound in the builder and a members-injection
     * target, so it can receive its own singletons once the component exists.
     */
    fun inject(applicationClass: ApplicationClass)
    fun inject(postRequestFile: PostRequestFile)
    /**
     * Listing a class here means it gets its dependencies by members injection, not by constructor
     * injection.
     */
    fun inject(latestReleaseViewHolder: LatestReleaseViewHolder)
    fun inject(merchaGridViewHolder: MerchaGridViewHolder)
    fun inject(informationViewHolder: InformationViewHolder)
    fun inject(topSongsViewHolder: TopSongsViewHolder)
    fun inject(songListViewHolder: SongListViewHolder)
    fun inject(mainOptions: MainOptions)
    fun inject(mainRecyclerViewAdapter: MainRecyclerViewAdapter)
    fun inject(albumGridViewHolder: AlbumGridViewHolder)
    fun inject(artistGridViewHolder: ArtistGridViewHolder)
    fun inject(hashtagListViewHolder: HashtagListViewHolder)
    fun inject(playlistGridViewHolder: PlaylistGridViewHolder)
    fun inject(playlistListViewHolder: PlaylistListViewHolder)
    fun inject(artistPlaylistsViewHolder: ArtistPlaylistsViewHolder)
    fun inject(albumsViewHolder: AlbumsViewHolder)
    fun inject(singlesViewHolder: SinglesViewHolder)
    fun inject(myExoPlayer: MyExoPlayer)
    fun inject(appLifecycleTracker: AppLifecycleTracker)
    fun inject(localNotificationReceiver: LocalNotificationReceiver_Legacy)


}
