/*
 * Holds a playlist and converts it to and from org.json objects. parse builds an instance by
 * reading each field under its key with a default value, and toJSON writes the same keys back, so
 * a parsed playlist round-trips except for isowned and ignore. Ownership is derived at parse time
 * by comparing the creator username with SessionInfo.currentUsername, so that session value must
 * be set before parsing. getShareUrl joins API.ROOT_URL with the inherited share_code.
 */
package com.ralrivel.monkingmeapp.model.old

import com.ralrivel.monkingmeapp.apiservice.old.API
import com.ralrivel.monkingmeapp.model.old.support.PkEntity
import com.ralrivel.monkingmeapp.old.extra.getBooleanIfAvailable
import com.ralrivel.monkingmeapp.old.extra.getIntIfAvailable
import com.ralrivel.monkingmeapp.old.extra.getJSONArrayIfAvailable
import com.ralrivel.monkingmeapp.old.extra.getStringIfAvailable
import com.ralrivel.monkingmeapp.singletons.SessionInfo

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

/**
 * Only constructor properties take part in the generated equals, hashCode and copy, so pk and
 * share_code, which are not declared here, are left out of them.
 */
data class PlaylistEntity(
        var ignore :String? = null,
        var name :String = "",
        var songs :ArrayList<Int> = ArrayList(),
        var genres :ArrayList<String> = ArrayList(),
        var cover_img :String = "",
        var creator_name :String = "",
        var creator_username :String = "",
        var creator_img :String = "",
        var ispublic :Boolean = false,
        var ismmplaylist :Boolean = false,
        var last_update :String = "",
        var isowned: Boolean = false
    ) :PkEntity(){

    /**
     * Songs are always written as a plain array of int ids, even when they were parsed from song
     * objects.
     */
    fun toJSON() :JSONObject {
        val songsIDs = JSONArray()
        for(id :Int in songs)
            songsIDs.put(id)

        val genreIDs = JSONArray()
        for(genre :String in genres)
            genreIDs.put(genre)

        return JSONObject()
            .put("pk",                    pk)
            .put("name",                  name)
            .put("cover_img",             cover_img)
            .put("creator_name",          creator_name)
            .put("creator_username",      creator_username)
            .put("creator_img",           creator_img)
            .put("public",                ispublic)
            .put("is_mm_playlist",        ismmplaylist)
            .put("last_update",           last_update)
            .put("share_code",            share_code)
            .put("songs",                 songsIDs)
            .put("genres",                genreIDs)
    }

    companion object {
        fun parse(jsonObject :JSONObject) :PlaylistEntity {
            val playlist = PlaylistEntity()
            playlist.pk = jsonObject.getIntIfAvailable("pk", 0)
            playlist.name = jsonObject.getStringIfAvailable("name", "")
            playlist.cover_img = jsonObject.getStringIfAvailable("cover_img", "")
            playlist.creator_name = jsonObject.getStringIfAvailable("creator_name", "")
            playlist.creator_username = jsonObject.getStringIfAvailable("creator_username", "")
            playlist.creator_img = jsonObject.getStringIfAvailable("creator_img", "")
            playlist.ispublic = jsonObject.getBooleanIfAvailable("public", false)
            playlist.ismmplaylist = jsonObject.getBooleanIfAvailable("is_mm_playlist", false)
            playlist.last_update = jsonObject.getStringIfAvailable("last_update", "")
            playlist.share_code = jsonObject.getStringIfAvailable("share_code", "")

            // songs may be plain ids or song objects carrying a "pk"
            val songIDs = jsonObject.getJSONArrayIfAvailable("songs", JSONArray())
            // Each entry is tried as an int first, and if that throws it is read as an object's
            // pk, so [3, {"pk": 7}] gives songs [3, 7]; an entry that is neither makes parse
            // throw.
            for(i :Int in 0 until songIDs.length() )
                try {
                    playlist.songs.add(songIDs.getInt(i))
                } catch(e: Exception) {
                    playlist.songs.add(songIDs.getJSONObject(i).getIntIfAvailable("pk", 0))
                }

            val genres = jsonObject.getJSONArrayIfAvailable("genres", JSONArray())
            for(i :Int in 0 until genres.length() )
                playlist.genres.add(genres.getString(i))

            // isowned is only ever set true here; otherwise it keeps its false default.
            if (playlist.creator_username == SessionInfo.currentUsername)
                playlist.isowned = true

            return playlist
        }
    }

    /**
     * Nothing is added between "playlist/" and share_code, so the code is appended exactly as
     * stored.
     */
    fun getShareUrl(): String {
        return API.ROOT_URL + "playlist/" + share_code
    }
}
