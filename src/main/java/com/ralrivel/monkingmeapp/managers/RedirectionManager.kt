/*
 * Builds redirection entities from JSON or deep-link URIs and stores them in the redirection
 * repository. It also hands JSON arrays of entities to a repository while collecting one
 * identifier per element. saveRedirection clears the repository before inserting, so the new
 * redirection replaces earlier ones. parseLink maps a link's last two path segments to a FOR_YOU
 * redirection.
 */
package com.ralrivel.monkingmeapp.managers

import android.net.Uri
import com.ralrivel.monkingmeapp.common.enums.Redirection
import com.ralrivel.monkingmeapp.helper.extensions.safeValueOf
import com.ralrivel.monkingmeapp.model.old.RedirectionEntity
import com.ralrivel.monkingmeapp.model.old.support.BaseEntity
import com.ralrivel.monkingmeapp.old.extra.getStringIfAvailable
import com.ralrivel.monkingmeapp.old.extra.parseToEntityAsync
import com.ralrivel.monkingmeapp.repo.old.RedirectionRepository
import com.ralrivel.monkingmeapp.repo.old.support.BaseRepository
import org.jetbrains.anko.doAsync
import org.json.JSONArray
import org.json.JSONObject

class RedirectionManager {

    fun saveRedirection(redirectionJSON: JSONObject, redirectionRepository: RedirectionRepository) {
        saveRedirection(RedirectionEntity.fromJSON(redirectionJSON), redirectionRepository)
    }

    fun saveRedirection(redirectionEntity: RedirectionEntity, redirectionRepository: RedirectionRepository) {
        // Delete and insert run in this order inside one background block, so this call's insert
        // is never wiped by its own delete.
        doAsync {
            redirectionRepository.deleteAll()
            redirectionRepository.insertEntitySync(redirectionEntity)
        }
    }

    fun <PkType, Entity : BaseEntity> saveEntitiesAndGetIds(entitiesArray: JSONArray, entitiesRepository: BaseRepository<PkType, Entity>): JSONArray {
        return JSONArray().apply {
            (0 until entitiesArray.length()).forEach {
                val entityJSON = JSONObject(entitiesArray.getString(it))

                // The nested fallbacks try share_code, then username, then name, then an empty
                // string, giving one id per element in input order.
                put(entityJSON.getStringIfAvailable("share_code",
                    entityJSON.getStringIfAvailable("username",
                        entityJSON.getStringIfAvailable("name", ""))))

                entityJSON.parseToEntityAsync(entitiesRepository)
            }
        }
    }

    fun parseLink(link: Uri): RedirectionEntity {
        var redirection = RedirectionEntity()

        // Query string is dropped; the last two path parts are the link type and the element id
        val items = link.toString().split("?").first().split("/")
            .filter { it.isNotBlank() }
            .toMutableList()

        if (items.size >= 2) {
            val elementId = items[items.lastIndex]
            val type = items[items.lastIndex - 1]

            // Uppercasing lets the lowercase path text match enum constant names. A type that
            // safeValueOf cannot match arrives as null and still yields a FOR_YOU redirection
            // carrying the element.
            redirection = buildRedirectionFromLink(safeValueOf<Redirection.LinkType>(type.uppercase()), elementId)
        }

        return redirection
    }

    /**
     * Every link redirection lands on FOR_YOU with the id added to its elements. The link type
     * only chooses the sub-page.
     */
    private fun buildRedirectionFromLink(linkType: Redirection.LinkType?, linkElement: String) =
        RedirectionEntity().apply {
            page = Redirection.Page.FOR_YOU

            elements.add(linkElement)

            // A null or unlisted type leaves subPage at its default.
            when (linkType) {
                Redirection.LinkType.ARTIST ->
                    subPage = Redirection.SubPage.ARTIST
                Redirection.LinkType.ALBUM ->
                    subPage = Redirection.SubPage.ALBUM
                Redirection.LinkType.HASHTAG ->
                    subPage = Redirection.SubPage.HASHTAG
                Redirection.LinkType.PLAYLIST ->
                    subPage = Redirection.SubPage.PLAYLIST
                else -> {}
            }
        }
}
