/*
 * Wires the app's Room storage layer into Dagger. One AppDatabase is built from the injected
 * Context, and every DAO here is read as a property of that single instance. Each repository is
 * then built from its DAO plus other repositories or services that Dagger resolves from the same
 * graph. Because every binding is @Singleton, all consumers in the component share one database,
 * one PagingRequestRepository and one SyncRequestRepository. Dagger orders construction from these
 * parameter dependencies, so no provider is called by hand, and a dependency cycle among them
 * fails at compile time.
 */
package com.ralrivel.monkingmeapp.di.dagger

import android.content.Context
import android.content.SharedPreferences

import com.ralrivel.monkingmeapp.apiservice.old.API
import com.ralrivel.monkingmeapp.database.WrappingDAO
import com.ralrivel.monkingmeapp.database.list.ArtistListDAO
import com.ralrivel.monkingmeapp.database.list.ComposedListDAO
import com.ralrivel.monkingmeapp.database.list.PlaylistListDAO
import com.ralrivel.monkingmeapp.database.list.WrappingListDAO
import com.ralrivel.monkingmeapp.database.old.AddressUserDAO
import com.ralrivel.monkingmeapp.database.old.AlbumDAO
import com.ralrivel.monkingmeapp.database.old.ArtistDAO
import com.ralrivel.monkingmeapp.database.old.HashtagDAO
import com.ralrivel.monkingmeapp.database.old.MerchaATCDAO
import com.ralrivel.monkingmeapp.database.old.MerchaDAO
import com.ralrivel.monkingmeapp.database.old.MerchaDAO_Legacy
import com.ralrivel.monkingmeapp.database.old.PagingRequestDAO
import com.ralrivel.monkingmeapp.database.old.PlaylistDAO
import com.ralrivel.monkingmeapp.database.old.ProfileDAO
import com.ralrivel.monkingmeapp.database.old.QuestDAO
import com.ralrivel.monkingmeapp.database.old.RedirectionDAO
import com.ralrivel.monkingmeapp.database.old.RewardDAO
import com.ralrivel.monkingmeapp.database.old.SongDAO
import com.ralrivel.monkingmeapp.database.old.SyncRequestDAO
import com.ralrivel.monkingmeapp.database.old.UserDAOLegacy
import com.ralrivel.monkingmeapp.database.support.AppDatabase
import com.ralrivel.monkingmeapp.old.relations.albumPagingRequest.AlbumEntityPagingRequestRelationDAO
import com.ralrivel.monkingmeapp.old.relations.albumPagingRequest.AlbumEntityPagingRequestRelationRepository
import com.ralrivel.monkingmeapp.old.relations.artistPagingRequest.ArtistEntityPagingRequestRelationDAO
import com.ralrivel.monkingmeapp.old.relations.artistPagingRequest.ArtistEntityPagingRequestRelationRepository
import com.ralrivel.monkingmeapp.old.relations.hashtagPagingRequest.HashtagEntityPagingRequestRelationDAO
import com.ralrivel.monkingmeapp.old.relations.hashtagPagingRequest.HashtagEntityPagingRequestRelationRepository
import com.ralrivel.monkingmeapp.old.relations.merchaPagingRequest.MerchaEntityPagingRequestRelationDAO
import com.ralrivel.monkingmeapp.old.relations.merchaPagingRequest.MerchaEntityPagingRequestRelationRepository
import com.ralrivel.monkingmeapp.old.relations.playlistPagingRequest.PlaylistEntityPagingRequestRelationDAO
import com.ralrivel.monkingmeapp.old.relations.playlistPagingRequest.PlaylistEntityPagingRequestRelationRepository
import com.ralrivel.monkingmeapp.old.relations.questPagingRequest.QuestEntityPagingRequestRelationDAO
import com.ralrivel.monkingmeapp.old.relations.questPagingRequest.QuestEntityPagingRequestRelationRepository
import com.ralrivel.monkingmeapp.old.relations.rewardPagingRequest.RewardEntityPagingRequestRelationDAO
import com.ralrivel.monkingmeapp.old.relations.rewardPagingRequest.RewardEntityPagingRequestRelationRepository
import com.ralrivel.monkingmeapp.old.relations.songPagingRequest.SongEntityPagingRequestRelationDAO
import com.ralrivel.monkingmeapp.old.relations.songPagingRequest.SongEntityPagingRequestRelationRepository
import com.ralrivel.monkingmeapp.repo.old.AddressUserRepository
import com.ralrivel.monkingmeapp.repo.old.AlbumRepository
import com.ralrivel.monkingmeapp.repo.old.ArtistRepository
import com.ralrivel.monkingmeapp.repo.old.HashtagRepository
import com.ralrivel.monkingmeapp.repo.old.MerchaATCRepository
import com.ralrivel.monkingmeapp.repo.old.MerchaRepository
import com.ralrivel.monkingmeapp.repo.old.MerchaRepository_Legacy
import com.ralrivel.monkingmeapp.repo.old.PagingRequestRepository
import com.ralrivel.monkingmeapp.repo.old.PlaylistRepository
import com.ralrivel.monkingmeapp.repo.old.ProfileRepository
import com.ralrivel.monkingmeapp.repo.old.QuestRepository
import com.ralrivel.monkingmeapp.repo.old.RedirectionRepository
import com.ralrivel.monkingmeapp.repo.old.RewardRepository
import com.ralrivel.monkingmeapp.repo.old.SongRepository
import com.ralrivel.monkingmeapp.repo.old.SyncRequestRepository
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Context, API and SharedPreferences are taken as parameters but have no provider in this module,
 * so the component using it must bind them elsewhere or Dagger will not compile the graph.
 */
@Module
class RoomModule {


    @Singleton
    @Provides
    fun providesRoomDatabase(context: Context): AppDatabase {
        return AppDatabase.build(context)
    }

    /**
     * Returns a DAO held by the shared database, so every consumer of this DAO reads and writes
     * the same underlying store.
     */
    @Singleton
    @Provides
    fun providesMerchaDAO_Legacy(appDatabase: AppDatabase): MerchaDAO_Legacy {
        return appDatabase.merchaDAO_Legacy
    }

    /**
     * Built only from its DAO, with no Context or other repository, so it can be created as soon
     * as the database exists.
     */
    @Singleton
    @Provides
    fun providesMerchaRepository_Legacy(merchaDAO: MerchaDAO_Legacy): MerchaRepository_Legacy {
        return MerchaRepository_Legacy(merchaDAO)
    }

    /**
     * DAO for the ATC data, read from the same database instance as the other merchandise DAOs.
     */
    @Singleton
    @Provides
    fun providesMerchaATCDAO(appDatabase: AppDatabase): MerchaATCDAO {
        return appDatabase.merchaATCDAO
    }

    /**
     * Like the legacy merchandise repository, depends on its DAO alone.
     */
    @Singleton
    @Provides
    fun providesMerchaATCRepository(merchaATCDAO: MerchaATCDAO): MerchaATCRepository {
        return MerchaATCRepository(merchaATCDAO)
    }

    @Singleton
    @Provides
    fun providesUserStatusRepository(context: Context, api: API): UserStatusRepository {
        return UserStatusRepository.init(context, api)
    }

    /**
     * Supplies the legacy user DAO that the user repository below needs.
     */
    @Singleton
    @Provides
    fun providesUserDAO(appDatabase: AppDatabase): UserDAOLegacy {
        return appDatabase.userDAOLegacy
    }

    /**
     * Needs the status repository above, so Dagger creates UserStatusRepository (and therefore the
     * API binding) before this one. Also created through an init factory rather than a
     * constructor.
     */
    @Singleton
    @Provides
    fun providesUserRepository(context: Context, userDAOLegacy: UserDAOLegacy, userStatusRepository: UserStatusRepository): UserRepositoryLegacy {
        return UserRepositoryLegacy.init(context, userDAOLegacy, userStatusRepository)
    }


    /**
     * Returns the address DAO held by the shared database.
     */
    @Singleton
    @Provides
    fun providesUserAddressDAO(appDatabase: AppDatabase): AddressUserDAO {
        return appDatabase.userAddressDAO
    }

    /**
     * Sits on top of the user chain: requesting it forces UserStatusRepository, then
     * UserRepositoryLegacy, to be built first. The SharedPreferences parameter must also be bound
     * in the component.
     */
    @Singleton
    @Provides
    fun providesUserAddressRepository(context: Context, addressUserDAO: AddressUserDAO, userRepositoryLegacy: UserRepositoryLegacy, sp: SharedPreferences): AddressUserRepository {
        return AddressUserRepository(context, addressUserDAO, userRepositoryLegacy, sp)
    }

    /**
     * Returns the album DAO held by the shared database.
     */
    @Singleton
    @Provides
    fun providesAlbumDAO(appDatabase: AppDatabase): AlbumDAO {
        return appDatabase.albumDAO
    }

    /**
     * Receives the shared PagingRequestRepository both directly and inside the album relation
     * repository, so both paths act on one instance.
     */
    @Singleton
    @Provides
    fun providesAlbumRepository(
        albumDAO: AlbumDAO,
        context: Context,
        albumPagingRequestRepository: AlbumEntityPagingRequestRelationRepository,
        pagingRequestRepository: PagingRequestRepository): AlbumRepository {
        return AlbumRepository(albumDAO, context, albumPagingRequestRepository, pagingRequestRepository)
    }

    /**
     * Returns the playlist DAO held by the shared database.
     */
    @Singleton
    @Provides
    fun providesPlaylistDAO(appDatabase: AppDatabase): PlaylistDAO {
        return appDatabase.playlistDAO
    }

    /**
     * Takes the shared SyncRequestRepository alongside the playlist relation repository, so it
     * uses the same sync-request store as the artist and profile repositories.
     */
    @Singleton
    @Provides
    fun providesPlaylistRepository(
        playlistDAO: PlaylistDAO,
        context: Context,
        playlistEntityPagingRequestRelationRepository: PlaylistEntityPagingRequestRelationRepository,
        syncRequestRepository: SyncRequestRepository): PlaylistRepository {
        return PlaylistRepository(playlistDAO, context, playlistEntityPagingRequestRelationRepository, syncRequestRepository)
    }

    /**
     * Returns the artist DAO held by the shared database.
     */
    @Singleton
    @Provides
    fun providesArtistDAO(appDatabase: AppDatabase): ArtistDAO {
        return appDatabase.artistDAO
    }

    /**
     * The only repository here that also takes a list DAO (ArtistListDAO, provided near the end of
     * this module), together with the artist relation repository and the shared
     * SyncRequestRepository.
     */
    @Singleton
    @Provides
    fun providesArtistRepository(
        artistDAO: ArtistDAO,
        artistListDAO: ArtistListDAO,
        context: Context,
        artistEntityPagingRequestRelationRepository: ArtistEntityPagingRequestRelationRepository,
        syncRequestRepository: SyncRequestRepository): ArtistRepository {
        return ArtistRepository(artistDAO, artistListDAO, context, artistEntityPagingRequestRelationRepository, syncRequestRepository)
    }

    /**
     * Returns the hashtag DAO held by the shared database.
     */
    @Singleton
    @Provides
    fun providesHashtagDAO(appDatabase: AppDatabase): HashtagDAO {
        return appDatabase.hashtagDAO
    }

    /**
     * Follows the common shape: DAO, Context and the matching paging relation repository.
     */
    @Singleton
    @Provides
    fun providesHashtagRepository(hashtagDAO: HashtagDAO, context: Context, hashtagEntityPagingRequestRelationRepository: HashtagEntityPagingRequestRelationRepository): HashtagRepository {
        return HashtagRepository(hashtagDAO, context, hashtagEntityPagingRequestRelationRepository)
    }

    /**
     * Returns the profile DAO held by the shared database.
     */
    @Singleton
    @Provides
    fun providesProfileDAO(appDatabase: AppDatabase): ProfileDAO {
        return appDatabase.profileDAO
    }

    /**
     * Has the widest dependency set in this module. For example, a request for ProfileRepository
     * makes Dagger build AppDatabase, then UserStatusRepository and UserRepositoryLegacy, then the
     * reward and quest DAOs with their relation repositories (each needing
     * PagingRequestRepository), then SyncRequestRepository, and only then this instance. Adding a
     * dependency back onto ProfileRepository from any of those would create a cycle that Dagger
     * rejects at compile time.
     */
    @Singleton
    @Provides
    fun providesProfileRepository(
        profileDAO: ProfileDAO, context: Context,
        userRepositoryLegacy: UserRepositoryLegacy,
        userStatusRepository: UserStatusRepository,
        rewardRepository: RewardRepository,
        questRepository: QuestRepository,
        syncRequestRepository: SyncRequestRepository): ProfileRepository {
        return ProfileRepository(profileDAO, context, userRepositoryLegacy, userStatusRepository, rewardRepository, questRepository, syncRequestRepository)
    }


    /**
     * Returns the paging request DAO held by the shared database.
     */
    @Singleton
    @Provides
    fun providesPagingRequestDAO(appDatabase: AppDatabase): PagingRequestDAO {
        return appDatabase.pagingRequestDAO
    }

    /**
     * Single shared instance injected into AlbumRepository and into all eight paging relation
     * repositories below.
     */
    @Singleton
    @Provides
    fun providesPagingRequestRepository(pagingRequestDAO: PagingRequestDAO): PagingRequestRepository {
        return PagingRequestRepository(pagingRequestDAO)
    }

    /**
     * Returns the sync request DAO held by the shared database.
     */
    @Singleton
    @Provides
    fun providesSyncRequestDAO(appDatabase: AppDatabase): SyncRequestDAO {
        return appDatabase.syncRequestDAO
    }

    /**
     * Shared by the playlist, artist and profile repositories.
     */
    @Singleton
    @Provides
    fun providesSyncRequestRepository(syncRequestDAO: SyncRequestDAO): SyncRequestRepository {
        return SyncRequestRepository(syncRequestDAO)
    }

    /**
     * Returns the redirection DAO held by the shared database.
     */
    @Singleton
    @Provides
    fun providesRedirectionDAO(appDatabase: AppDatabase): RedirectionDAO {
        return appDatabase.redirectionDAO
    }

    /**
     * Depends on its DAO alone.
     */
    @Singleton
    @Provides
    fun providesRedirectionRepository(redirectionDAO: RedirectionDAO): RedirectionRepository {
        return RedirectionRepository(redirectionDAO)
    }

    /**
     * Returns the quest DAO held by the shared database.
     */
    @Singleton
    @Provides
    fun providesQuestDAO(appDatabase: AppDatabase): QuestDAO {
        return appDatabase.questDAO
    }

    /**
     * Also consumed by ProfileRepository, so it is built before the profile repository is.
     */
    @Singleton
    @Provides
    fun providesQuestRepository(
        questDAO: QuestDAO,
        context: Context,
        questEntityPagingRequestRelationRepository: QuestEntityPagingRequestRelationRepository): QuestRepository {
        return QuestRepository(questDAO, context, questEntityPagingRequestRelationRepository)
    }

    /**
     * Returns the reward DAO held by the shared database.
     */
    @Singleton
    @Provides
    fun providesRewardDAO(appDatabase: AppDatabase): RewardDAO {
        return appDatabase.rewardDAO
    }

    /**
     * Also consumed by ProfileRepository, so it is built before the profile repository is.
     */
    @Singleton
    @Provides
    fun providesRewardRepository(rewardDAO: RewardDAO, context: Context, rewardEntityPagingRequestRelationRepository: RewardEntityPagingRequestRelationRepository): RewardRepository {
        return RewardRepository(rewardDAO, context, rewardEntityPagingRequestRelationRepository)
    }


    /**
     * Returns the song DAO held by the shared database.
     */
    @Singleton
    @Provides
    fun providesSongDAO(appDatabase: AppDatabase): SongDAO {
        return appDatabase.songDAO
    }

    /**
     * Same dependencies as the other entity repositories. The expression body is equivalent to a
     * block that returns the new repository.
     */
    @Singleton
    @Provides
    fun providesSongRepository(
        songDAO: SongDAO,
        context: Context,
        songEntityPagingRequestRelationRepository: SongEntityPagingRequestRelationRepository)
            : SongRepository = SongRepository(songDAO, context, songEntityPagingRequestRelationRepository)

    /**
     * Separate from the legacy merchandise DAO above; both are read from the same database
     * instance.
     */
    @Singleton
    @Provides
    fun providesMerchaDAO(appDatabase: AppDatabase): MerchaDAO {
        return appDatabase.merchaDAO
    }

    /**
     * Uses the merchandise paging relation repository provided below.
     */
    @Singleton
    @Provides
    fun providesMerchaRepository(
        merchaDAO: MerchaDAO,
        context: Context,
        merchaEntityPagingRequestRelationRepository: MerchaEntityPagingRequestRelationRepository): MerchaRepository {
        return MerchaRepository(merchaDAO, context, merchaEntityPagingRequestRelationRepository)
    }


    /**
     * Album-to-paging-request relation DAO, read from the shared database.
     */
    @Singleton
    @Provides
    fun providesAlbumPagingRequestDAO(appDatabase: AppDatabase): AlbumEntityPagingRequestRelationDAO {
        return appDatabase.albumPagingRequestDAO
    }

    /**
     * Each relation repository takes its DAO, the shared PagingRequestRepository and the
     * AppDatabase itself, not just the DAO, so it can use the database directly.
     */
    @Singleton
    @Provides
    fun providesAlbumPagingRequestRepository(albumEntityPagingRequestRelationDAO: AlbumEntityPagingRequestRelationDAO, pagingRequestRepository: PagingRequestRepository, appDatabase: AppDatabase): AlbumEntityPagingRequestRelationRepository {
        return AlbumEntityPagingRequestRelationRepository(albumEntityPagingRequestRelationDAO, pagingRequestRepository, appDatabase)
    }


    /**
     * Artist relation DAO, read from the shared database.
     */
    @Singleton
    @Provides
    fun providesArtistPagingRequestDAO(appDatabase: AppDatabase): ArtistEntityPagingRequestRelationDAO {
        return appDatabase.artistPagingRequestDAO
    }

    /**
     * Same three-part construction as the album relation repository.
     */
    @Singleton
    @Provides
    fun providesArtistPagingRequestRepository(artistEntityPagingRequestRelationDAO: ArtistEntityPagingRequestRelationDAO, pagingRequestRepository: PagingRequestRepository, appDatabase: AppDatabase): ArtistEntityPagingRequestRelationRepository {
        return ArtistEntityPagingRequestRelationRepository(artistEntityPagingRequestRelationDAO, pagingRequestRepository, appDatabase)
    }

    /**
     * Playlist relation DAO, read from the shared database.
     */
    @Singleton
    @Provides
    fun providesPlaylistPagingRequestDAO(appDatabase: AppDatabase): PlaylistEntityPagingRequestRelationDAO {
        return appDatabase.playlistPagingRequestDAO
    }

    /**
     * Same three-part construction as the album relation repository.
     */
    @Singleton
    @Provides
    fun providesPlaylistPagingRequestRepository(playlistEntityPagingRequestRelationDAO: PlaylistEntityPagingRequestRelationDAO, pagingRequestRepository: PagingRequestRepository, appDatabase: AppDatabase): PlaylistEntityPagingRequestRelationRepository {
        return PlaylistEntityPagingRequestRelationRepository(playlistEntityPagingRequestRelationDAO, pagingRequestRepository, appDatabase)
    }

    /**
     * Hashtag relation DAO, read from the shared database.
     */
    @Singleton
    @Provides
    fun providesHashtagPagingRequestDAO(appDatabase: AppDatabase): HashtagEntityPagingRequestRelationDAO {
        return appDatabase.hashtagPagingRequestDAO
    }

    /**
     * Same three-part construction as the album relation repository.
     */
    @Singleton
    @Provides
    fun providesHashtagPagingRequestRepository(hashtagEntityPagingRequestRelationDAO: HashtagEntityPagingRequestRelationDAO, pagingRequestRepository: PagingRequestRepository, appDatabase: AppDatabase): HashtagEntityPagingRequestRelationRepository {
        return HashtagEntityPagingRequestRelationRepository(hashtagEntityPagingRequestRelationDAO, pagingRequestRepository, appDatabase)
    }

    /**
     * Quest relation DAO, read from the shared database.
     */
    @Singleton
    @Provides
    fun providesQuestPagingRequestDAO(appDatabase: AppDatabase): QuestEntityPagingRequestRelationDAO {
        return appDatabase.questPagingRequestDAO
    }

    /**
     * Same three-part construction; it feeds QuestRepository and, through it, ProfileRepository.
     */
    @Singleton
    @Provides
    fun providesQuestPagingRequestRepository(questEntityPagingRequestRelationDAO: QuestEntityPagingRequestRelationDAO, pagingRequestRepository: PagingRequestRepository, appDatabase: AppDatabase): QuestEntityPagingRequestRelationRepository {
        return QuestEntityPagingRequestRelationRepository(questEntityPagingRequestRelationDAO, pagingRequestRepository, appDatabase)
    }

    /**
     * Reward relation DAO, read from the shared database.
     */
    @Singleton
    @Provides
    fun providesRewardPagingRequestDAO(appDatabase: AppDatabase): RewardEntityPagingRequestRelationDAO {
        return appDatabase.rewardPagingRequestDAO
    }

    /**
     * Same three-part construction; it feeds RewardRepository and, through it, ProfileRepository.
     */
    @Singleton
    @Provides
    fun providesRewardPagingRequestRepository(rewardEntityPagingRequestRelationDAO: RewardEntityPagingRequestRelationDAO, pagingRequestRepository: PagingRequestRepository, appDatabase: AppDatabase): RewardEntityPagingRequestRelationRepository {
        return RewardEntityPagingRequestRelationRepository(rewardEntityPagingRequestRelationDAO, pagingRequestRepository, appDatabase)
    }

    /**
     * Song relation DAO, read from the shared database.
     */
    @Singleton
    @Provides
    fun providesSongPagingRequestDAO(appDatabase: AppDatabase): SongEntityPagingRequestRelationDAO {
        return appDatabase.songPagingRequestDAO
    }

    /**
     * Same three-part construction as the album relation repository.
     */
    @Singleton
    @Provides
    fun providesSongPagingRequestRepository(songEntityPagingRequestRelationDAO: SongEntityPagingRequestRelationDAO, pagingRequestRepository: PagingRequestRepository, appDatabase: AppDatabase): SongEntityPagingRequestRelationRepository {
        return SongEntityPagingRequestRelationRepository(songEntityPagingRequestRelationDAO, pagingRequestRepository, appDatabase)
    }

    /**
     * Merchandise relation DAO, read from the shared database.
     */
    @Singleton
    @Provides
    fun providesMerchaPagingRequestDAO(appDatabase: AppDatabase): MerchaEntityPagingRequestRelationDAO {
        return appDatabase.merchaPagingRequestDAO
    }

    /**
     * Same three-part construction as the album relation repository.
     */
    @Singleton
    @Provides
    fun providesMerchaPagingRequestRepository(merchaEntityPagingRequestRelationDAO: MerchaEntityPagingRequestRelationDAO, pagingRequestRepository: PagingRequestRepository, appDatabase: AppDatabase): MerchaEntityPagingRequestRelationRepository {
        return MerchaEntityPagingRequestRelationRepository(merchaEntityPagingRequestRelationDAO, pagingRequestRepository, appDatabase)
    }


    /**
     * Injected into ArtistRepository above, as well as being available for direct injection.
     */
    @Singleton
    @Provides
    fun providesArtistListDAO(appDatabase: AppDatabase): ArtistListDAO {
        return appDatabase.artistListDAO
    }

    /**
     * Playlist list DAO from the shared database. Within this module it is exposed as a binding
     * only and not passed to any repository.
     */
    @Singleton
    @Provides
    fun providesPlaylistListDAO(appDatabase: AppDatabase): PlaylistListDAO {
        return appDatabase.playlistListDAO
    }

    /**
     * Composed list DAO from the shared database, exposed as a binding only.
     */
    @Singleton
    @Provides
    fun providesComposedListDAO(appDatabase: AppDatabase): ComposedListDAO {
        return appDatabase.composedListDAO
    }

    /**
     * Wrapping DAO from the shared database, exposed as a binding only.
     */
    @Singleton
    @Provides
    fun providesWrappingDAO(appDatabase: AppDatabase): WrappingDAO {
        return appDatabase.wrappingDAO
    }

    /**
     * Wrapping list DAO from the shared database, exposed as a binding only.
     */
    @Singleton
    @Provides
    fun providesWrappingListDAO(appDatabase: AppDatabase): WrappingListDAO {
        return appDatabase.wrappingListDAO
    }
}
