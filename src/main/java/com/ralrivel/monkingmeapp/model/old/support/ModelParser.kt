/*
 * Turns server JSON into the app's model and entity objects through stateless functions on the
 * companion object, so callers use them as ModelParser.parseToX(json) with no instance. The Model
 * parsers (MerchaModel, UserModel) check has() for each key and call the throwing org.json
 * getters, so absent keys keep the object's defaults and wrongly typed values raise JSONException.
 * The Entity parsers mostly use the *IfAvailable extension calls, passing a fallback value for
 * each field. Only parseToPlaylistEntity reads shared state, SessionInfo.currentUsername. The two
 * request builders copy their arguments and read no JSON, and getALStringFromTAG and
 * getALIntFromTAG turn JSON arrays into lists.
 */
package com.ralrivel.monkingmeapp.model.old.support

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.common.enums.QuestActionType
import com.ralrivel.monkingmeapp.common.enums.RewardActionType
import com.ralrivel.monkingmeapp.helper.extensions.safeValueOf
import com.ralrivel.monkingmeapp.helper.extensions.unixToAndroidTimestamp
import com.ralrivel.monkingmeapp.model.old.AlbumEntity
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.model.old.HashtagEntity
import com.ralrivel.monkingmeapp.model.old.MerchaEntity
import com.ralrivel.monkingmeapp.model.old.MerchaModel
import com.ralrivel.monkingmeapp.model.old.MerchaParentModel
import com.ralrivel.monkingmeapp.model.old.PagingRequestEntity
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.model.old.ProfileEntity
import com.ralrivel.monkingmeapp.model.old.QuestEntity
import com.ralrivel.monkingmeapp.model.old.RewardEntity
import com.ralrivel.monkingmeapp.model.old.SyncRequestEntity
import com.ralrivel.monkingmeapp.model.old.UserModel
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.old.extra.getArrayListIfAvailable
import com.ralrivel.monkingmeapp.old.extra.getBooleanIfAvailable
import com.ralrivel.monkingmeapp.old.extra.getIntIfAvailable
import com.ralrivel.monkingmeapp.old.extra.getJSONArrayIfAvailable
import com.ralrivel.monkingmeapp.old.extra.getJSONObjectIfAvailable
import com.ralrivel.monkingmeapp.old.extra.getStringIfAvailable
import com.ralrivel.monkingmeapp.old.extra.SyncRequestType
import com.ralrivel.monkingmeapp.old.extra.Utils
import com.ralrivel.monkingmeapp.singletons.SessionInfo

import org.json.JSONArray
import org.json.JSONObject

/**
 * Only a holder for the companion object. It has no fields or state.
 */
class ModelParser {
    companion object {

        /**
         * Fills only the keys that are present. has() is also true for a key whose value is JSON
         * null, and getLong, getInt and getBoolean throw JSONException on such a value. The
         * publication date is read as a Long here, while parseToMerchaEntity reads it as a double.
         */
        fun parseToMerchaModel(jsonObject: JSONObject): MerchaModel {
            val newMerch =  MerchaModel()
            if (jsonObject.has("pub_date")) {
                val pub_date = jsonObject.getLong("pub_date")
                newMerch.publicationDate = pub_date
            }
            if (jsonObject.has("creator")) {
                val creator = jsonObject.getString("creator")
                newMerch.creator = creator
            }
            if (jsonObject.has("creator_name")) {
                val creator_name = jsonObject.getString("creator_name")
                newMerch.creatorName = creator_name
            }
            if (jsonObject.has("name")) {
                val name = jsonObject.getString("name")
                newMerch.productName = name
            }
            if (jsonObject.has("stripe_identifier")) {
                val stripe_identifier = jsonObject.getString("stripe_identifier")
                newMerch.stripeIdentifier = stripe_identifier
            }
            if (jsonObject.has("share_code")) {
                val share_code = jsonObject.getString("share_code")
                newMerch.shareCode = share_code
            }
            if (jsonObject.has("secondary_imgs")) {
                // getALStringFromTAG throws if secondary_imgs is not an array. The has() check
                // above only guards against a missing key.
                val secondary_imgs = getALStringFromTAG(jsonObject, "secondary_imgs")
                newMerch.secondaryImages = secondary_imgs
            }
            if (jsonObject.has("price")) {
                val price = jsonObject.getInt("price")
                newMerch.price = price
            }
            if (jsonObject.has("shop_url")) {
                val shop_url = jsonObject.getString("shop_url")
                newMerch.shopUrl = shop_url
            }
            if (jsonObject.has("pk")) {
                val pk = jsonObject.getInt("pk")
                newMerch.pk = pk
            }
            if (jsonObject.has("img")) {
                val img = jsonObject.getString("img")
                newMerch.mainImage = img
            }
            if (jsonObject.has("description")) {
                val description = jsonObject.getString("description")
                newMerch.description = description
            }
            if (jsonObject.has("approved")) {
                val approved = jsonObject.getBoolean("approved")
                newMerch.approved = approved
            }
            if (jsonObject.has("is_mm_payable")) {
                val is_mm_payable = jsonObject.getBoolean("is_mm_payable")
                newMerch.isMMPayable = is_mm_payable
            }
            if (jsonObject.has("type")) {
                val type = jsonObject.getString("type")
                newMerch.type = type
            }
            // attribute_list maps each attribute name to an array of strings. For example,
            // {"size":["S","M"]} adds MerchaAttribute(["S","M"], "size"), with the values first
            // and the key second.
            if (jsonObject.has("attribute_list")) {
                val attribute_list = jsonObject.getJSONObject("attribute_list")
                Utils.iteratorToIterable(attribute_list.keys()).forEach {
                    val values = getALStringFromTAG(attribute_list, it)
                    newMerch.attributeList.add(MerchaParentModel.MerchaAttribute(values,it))
                }
            }

            return newMerch
        }

        /**
         * Each scalar field gets a fallback when its key is absent. The defaults are 0 for numbers
         * and "" for strings, and is_mm_payable and approved both default to true, not false.
         * optDouble gives 0.0 for pub_date when it is missing or not numeric.
         */
        fun parseToMerchaEntity(jsonObject: JSONObject): MerchaEntity {
            val merchaEntity = MerchaEntity()

            merchaEntity.pk = jsonObject.getIntIfAvailable("pk", 0)
            merchaEntity.share_code = jsonObject.getStringIfAvailable("share_code", "")
            merchaEntity.name = jsonObject.getStringIfAvailable("name", "")
            merchaEntity.description = jsonObject.getStringIfAvailable("description", "")
            merchaEntity.gender = jsonObject.getStringIfAvailable("gender", "")
            merchaEntity.creator = jsonObject.getStringIfAvailable("creator", "")
            merchaEntity.creatorName = jsonObject.getStringIfAvailable("creator_name", "")
            merchaEntity.creatorImg = jsonObject.getStringIfAvailable("creator_img", "")
            merchaEntity.img = jsonObject.getStringIfAvailable("img", "")
            merchaEntity.isMMPayable = jsonObject.getBooleanIfAvailable("is_mm_payable", true)
            merchaEntity.price = jsonObject.getIntIfAvailable("price", 0)
            merchaEntity.pubDate = jsonObject.optDouble("pub_date", 0.0)
            merchaEntity.isApproved = jsonObject.getBooleanIfAvailable("approved", true)

            val secondaryImgs = jsonObject.getJSONArrayIfAvailable("secondary_imgs", JSONArray())
            // getString(i) is called on every element, so each one is expected to be convertible
            // to a string. The same holds for the categories and genres loops below.
            for (i in 0 until secondaryImgs.length()) {
                merchaEntity.secondaryImgs.add(secondaryImgs.getString(i))
            }

            val categories = jsonObject.getJSONArrayIfAvailable("categories", JSONArray())
            for (i in 0 until categories.length()) {
                merchaEntity.categories.add(categories.getString(i))
            }

            val genres = jsonObject.getJSONArrayIfAvailable("genres", JSONArray())
            for (i in 0 until genres.length()) {
                merchaEntity.genres.add(genres.getString(i))
            }

            // original_price defaults to the current price, so a missing key never counts as a
            // discount. For example, with price 1500 and original_price 2000, originalPrice
            // becomes 2000. With no original_price, or one equal to 1500, originalPrice keeps the
            // entity's default.
            val og_price = jsonObject.getIntIfAvailable("original_price", merchaEntity.price)
            if (og_price != merchaEntity.price) {
                // it's discounted
                merchaEntity.originalPrice = og_price
            }

            // Parse Attributes
            if (jsonObject.has("attribute_list")) {
                // Built with the key and then the values, which is the reverse of the MerchaModel
                // constructor above. For example, {"color":["red"]} becomes Attribute("color",
                // ["red"]).
                val attribute_list = jsonObject.getJSONObjectIfAvailable("attribute_list", JSONObject())

                Utils.iteratorToIterable(attribute_list.keys()).forEach {
                    val values = getALStringFromTAG(attribute_list, it)
                    merchaEntity.attributeList.add(MerchaEntity.Attribute(it,values))
                }
            }

            // stripeId and shopUrl are set only when their keys are present, so otherwise they
            // keep the entity's defaults. getString runs without a type guard.
            if (jsonObject.has("stripe_identifier")) {
                val stripeId = jsonObject.getString("stripe_identifier")
                merchaEntity.stripeId = stripeId
            }

            if (jsonObject.has("shop_url")) {
                val shopUrl = jsonObject.getString("shop_url")
                merchaEntity.shopUrl = shopUrl
            }

            return merchaEntity
        }

        /**
         * Only the pk of each song object is stored, not the whole song. Each element of songs
         * must be a JSON object, or getJSONObject throws.
         */
        fun parseToAlbumEntity(jsonObject: JSONObject): AlbumEntity {
            val albumEntity = AlbumEntity()

            albumEntity.pk = jsonObject.getIntIfAvailable("pk", 0)
            albumEntity.share_code = jsonObject.getStringIfAvailable("share_code", "")
            albumEntity.name = jsonObject.getStringIfAvailable("name", "")
            albumEntity.creator_name = jsonObject.getStringIfAvailable("creator_name", "")
            albumEntity.uploader = jsonObject.getStringIfAvailable("uploader", "")
            albumEntity.cover_image = jsonObject.getStringIfAvailable("cover_img", "")
            albumEntity.isExplicit = jsonObject.getBooleanIfAvailable("explicit", false)

            val songs = jsonObject.getJSONArrayIfAvailable("songs", JSONArray())
            for (i in 0 until songs.length()) {
                val songJson = songs.getJSONObject(i)
                // A song with no pk gives 0. That id is skipped, so albumEntity.songs holds only
                // non-zero ids.
                val song_id = songJson.getIntIfAvailable("pk", 0)
                if(song_id != 0) {
                    albumEntity.songs.add(song_id)
                }
            }

            return albumEntity
        }

        /**
         * Reads playlist metadata with fallbacks. It then collects song ids in either of two
         * shapes and marks the playlist as owned when its creator is the signed-in user.
         */
        fun parseToPlaylistEntity(jsonObject: JSONObject): PlaylistEntity {
            val newPlaylistEntity = PlaylistEntity()
            newPlaylistEntity.pk = jsonObject.getIntIfAvailable("pk", 0)
            newPlaylistEntity.name = jsonObject.getStringIfAvailable("name", "")
            newPlaylistEntity.cover_img = jsonObject.getStringIfAvailable("cover_img", "")
            newPlaylistEntity.creator_name = jsonObject.getStringIfAvailable("creator_name", "")
            newPlaylistEntity.creator_username = jsonObject.getStringIfAvailable("creator_username", "")
            newPlaylistEntity.creator_img = jsonObject.getStringIfAvailable("creator_img", "")
            newPlaylistEntity.ispublic = jsonObject.getBooleanIfAvailable("public", false)
            newPlaylistEntity.ismmplaylist = jsonObject.getBooleanIfAvailable("is_mm_playlist", false)
            newPlaylistEntity.last_update = jsonObject.getStringIfAvailable("last_update", "")
            newPlaylistEntity.share_code = jsonObject.getStringIfAvailable("share_code", "")

            // Songs come either as plain ids or as song objects
            val songsArray = jsonObject.getJSONArrayIfAvailable("songs", JSONArray())
            for (i in 0 until songsArray.length()) {
                // getInt(i) throws for an element it cannot read as an int, such as a song object,
                // and the catch then reads that object's pk. An element that is neither kind makes
                // getJSONObject throw, and that exception leaves the function. A song object with
                // no pk is added as 0.
                try {
                    val song_id = songsArray.getInt(i)
                    newPlaylistEntity.songs.add(song_id)
                } catch (e: Exception) {
                    val song_id = songsArray.getJSONObject(i).getIntIfAvailable("pk", 0)
                    newPlaylistEntity.songs.add(song_id)

                }
            }

            val genres = jsonObject.getJSONArrayIfAvailable("genres", JSONArray())
            for (i in 0 until genres.length()) {
                newPlaylistEntity.genres.add(genres.getString(i))
            }

            // This compares the creator with SessionInfo.currentUsername at parse time, so the
            // result depends on who is logged in at that moment. isowned is only ever set to true
            // here. Otherwise it keeps whatever default PlaylistEntity gives it.
            if (newPlaylistEntity.creator_username == SessionInfo.currentUsername) {
                newPlaylistEntity.isowned = true
            }

            return newPlaylistEntity
        }

        /**
         * Plain field copy in which each missing key gets "" or 0. A missing verified flag counts
         * as not verified.
         */
        fun parseToArtistEntity(jsonObject: JSONObject): ArtistEntity {
            val artistEntity = ArtistEntity()
            artistEntity.name = jsonObject.getStringIfAvailable("name", "")
            artistEntity.username = jsonObject.getStringIfAvailable("username", "")
            artistEntity.prof_img = jsonObject.getStringIfAvailable("prof_img", "")
            artistEntity.n_likes = jsonObject.getIntIfAvailable("n_likes", 0)
            artistEntity.bio = jsonObject.getStringIfAvailable("bio", "")
            artistEntity.website = jsonObject.getStringIfAvailable("website", "")
            artistEntity.facebook_link = jsonObject.getStringIfAvailable("facebook_link", "")
            artistEntity.twitter_link = jsonObject.getStringIfAvailable("twitter_link", "")
            artistEntity.instagram_link = jsonObject.getStringIfAvailable("instagram_link", "")
            artistEntity.youtube_link = jsonObject.getStringIfAvailable("youtube_link", "")
            artistEntity.isVerified = jsonObject.getBooleanIfAvailable("verified", false)
            return artistEntity
        }

        fun parseToHashtagEntity(jsonObject: JSONObject): HashtagEntity {
            val hashtagEntity = HashtagEntity()
            // The JSON key "name" is stored in the username field, while "value" goes to value.
            hashtagEntity.username = jsonObject.getStringIfAvailable("name", "")
            hashtagEntity.pk = jsonObject.getIntIfAvailable("pk", 0)
            hashtagEntity.value = jsonObject.getStringIfAvailable("value", "")
            hashtagEntity.cover_img = jsonObject.getStringIfAvailable("cover_img", "")
            hashtagEntity.count = jsonObject.getIntIfAvailable("count", 0)
            hashtagEntity.isrequired = jsonObject.getBooleanIfAvailable("is_required", false)
            return hashtagEntity
        }

        /**
         * Scalar fields get fallbacks. The timing fields are set only when present and non-null,
         * and the action type is resolved from the quest's name.
         */
        fun parseToQuestEntity(jsonObject: JSONObject): QuestEntity {
            val questEntity = QuestEntity()
            questEntity.pk = jsonObject.getIntIfAvailable("pk", 0)
            questEntity.title = jsonObject.getStringIfAvailable("title", "")
            questEntity.badge_text = jsonObject.getStringIfAvailable("badge_text", "")
            questEntity.banana_reward = jsonObject.getIntIfAvailable("banana_reward", 0)
            questEntity.imageUrl = jsonObject.getStringIfAvailable("image_url", "")

            // The isNull check is needed because getDouble throws on a JSON null value. The value
            // is passed through unixToAndroidTimestamp before it is stored.
            if (jsonObject.has("last_claimed") && !jsonObject.isNull("last_claimed")) {
                val time = jsonObject.getDouble("last_claimed").unixToAndroidTimestamp()
                questEntity.last_claimed = time
            }

            if (jsonObject.has("cooldown_seconds") && !jsonObject.isNull("cooldown_seconds")) {
                val cooldown = jsonObject.getInt("cooldown_seconds")
                questEntity.cooldown_seconds = cooldown
            }

            // When the key is absent, max_banana_reward keeps the entity's default rather than
            // being set to 0.
            if (jsonObject.has("max_banana_reward")) {
                val max_banana_reward = jsonObject.getIntIfAvailable("max_banana_reward", 0)
                questEntity.max_banana_reward = max_banana_reward
            }

            // The name is upper-cased with Kotlin's locale-independent uppercase(), so "abc"
            // becomes "ABC". That string is then handed to safeValueOf to choose the
            // QuestActionType constant. A missing name is looked up as "".
            val action_name = jsonObject.getStringIfAvailable("name", "").uppercase()
            questEntity.action_type = safeValueOf<QuestActionType>(action_name)
            return questEntity
        }

        fun parseToRewardEntity(jsonObject: JSONObject): RewardEntity {
            val rewardEntity = RewardEntity()
            rewardEntity.pk = jsonObject.getIntIfAvailable("pk", 0)
            rewardEntity.title = jsonObject.getStringIfAvailable("title", "")
            rewardEntity.badge_text = jsonObject.getStringIfAvailable("badge_text", "")
            rewardEntity.banana_price = jsonObject.getIntIfAvailable("banana_price", 0)
            // optDouble gives 0.0 when exp_date is missing or not numeric.
            rewardEntity.exp_date = jsonObject.optDouble("exp_date", 0.0)

            // The action type is resolved the same way as in parseToQuestEntity, but against
            // RewardActionType.
            val action_name = jsonObject.getStringIfAvailable("name", "").uppercase()
            rewardEntity.action_type = safeValueOf<RewardActionType>(action_name)
            return rewardEntity
        }

        fun parseToProfileEntity(jsonObject: JSONObject): ProfileEntity {
            val profileEntity = ProfileEntity()
            profileEntity.username = jsonObject.getStringIfAvailable("username", "")
            profileEntity.name = jsonObject.getStringIfAvailable("name", "")
            profileEntity.prof_img = jsonObject.getStringIfAvailable("prof_img", "")
            profileEntity.email = jsonObject.getStringIfAvailable("email", "")
            profileEntity.bio = jsonObject.getStringIfAvailable("bio", "")
            profileEntity.isGuest = jsonObject.getBooleanIfAvailable("is_guest", false)
            // A missing birth_date becomes an empty object, so all three has() checks fail and the
            // birth fields keep their defaults. Each present part must be numeric, or getInt
            // throws.
            val birth_date = jsonObject.getJSONObjectIfAvailable("birth_date", JSONObject())
            if (birth_date.has("day")) {
                val day = birth_date.getInt("day")
                profileEntity.birthDay = day
            }
            if (birth_date.has("month")) {
                val month = birth_date.getInt("month")
                profileEntity.birthMonth = month
            }
            if (birth_date.has("year")) {
                val year = birth_date.getInt("year")
                profileEntity.birthYear = year
            }

            return profileEntity
        }

        /**
         * Copies song metadata with fallbacks. The album stays a raw JSONObject, and pub_date and
         * duration fall back to 0.0 through optDouble.
         */
        fun parseToSongEntity(jsonObject: JSONObject): SongEntity {
            val songEntity = SongEntity()
            songEntity.pk = jsonObject.getIntIfAvailable("pk", 0)
            songEntity.share_code = jsonObject.getStringIfAvailable("share_code", "")
            songEntity.name = jsonObject.getStringIfAvailable("name", "")
            songEntity.album = jsonObject.getJSONObjectIfAvailable("album", JSONObject())
            songEntity.trackNum = jsonObject.getIntIfAvailable("n_track", 0)
            songEntity.uploader = jsonObject.getStringIfAvailable("uploader", "")
            songEntity.uploaderName = jsonObject.getStringIfAvailable("uploader_name", "")
            songEntity.downloadType = jsonObject.getStringIfAvailable("download_type", "")
            songEntity.streamingType = jsonObject.getStringIfAvailable("streaming_type", "")
            songEntity.plays = jsonObject.getIntIfAvailable("plays", 0)
            songEntity.downloads = jsonObject.getIntIfAvailable("downloads", 0)
            songEntity.numLikes = jsonObject.getIntIfAvailable("n_likes", 0)
            songEntity.isPrivate  = jsonObject.getBooleanIfAvailable("private", false)
            songEntity.pubDate = jsonObject.optDouble("pub_date", 0.0)
            songEntity.duration = jsonObject.optDouble("duration", 0.0)
            songEntity.coverImg = jsonObject.getStringIfAvailable("cover_img", "")
            songEntity.isExplicit = jsonObject.getBooleanIfAvailable("explicit", false)

            val genresJSONArray = jsonObject.getJSONArrayIfAvailable("genres", JSONArray())
            val genresArryListLength = genresJSONArray.length()
            for(  i in 0 until genresArryListLength){
                songEntity.genres.add(genresJSONArray.getString(i))
            }

            val genresList =  jsonObject.getArrayListIfAvailable("genres", ArrayList<String>())
            genresList.forEach{
                songEntity.genres.add(it)
            }

            // Parse Authors
            val authors = jsonObject.getJSONArrayIfAvailable("authors", JSONArray())
            val authorsLength = authors.length()
            for ( i in 0 until authorsLength) {
                songEntity.authors.add(authors.getJSONObject(i).toString())
            }

            return songEntity
        }

        /**
         * Builds a request entity from a request path alone and reads no JSON. Every other field
         * keeps PagingRequestEntity's defaults.
         */
        fun parseToPagingRequestEntity(path: RequestPath): PagingRequestEntity {
            val pagingRequestEntity = PagingRequestEntity()
            pagingRequestEntity.path = path

            return pagingRequestEntity
        }

        /**
         * Copies the given arguments into a new SyncRequestEntity. The request type is stored as
         * its toString() text, and errorMessage stays null unless a caller passes one.
         */
        fun parseToSyncRequestEntity(
            syncRequestType: SyncRequestType,
            syncEntityId: String,
            path: RequestPath,
            updatedParams: JSONObject,
            oldParams: JSONObject,
            errorMessage: String? = null
        ): SyncRequestEntity {
            val syncRequestEntity = SyncRequestEntity()
            syncRequestEntity.syncRequestType = syncRequestType.toString()
            syncRequestEntity.syncEntityId = syncEntityId
            syncRequestEntity.path = path
            syncRequestEntity.updatedParams = updatedParams
            syncRequestEntity.oldParams = oldParams
            syncRequestEntity.errorMessage = errorMessage
            return syncRequestEntity
        }

        /**
         * Each array element becomes a Hashtag whose second argument is "". For example,
         * ["rock","jazz"] gives two Hashtag objects with values "rock" and "jazz". getString(i)
         * throws only if an element is missing.
         */
        fun getHashtagsFromUserJSONArray(jsonArray: JSONArray): ArrayList<UserModel.Hashtag> {
            val returnValue = ArrayList<UserModel.Hashtag>()

            for(i in 0 until jsonArray.length()) {
                val hashtagValue = jsonArray.getString(i)
                returnValue.add(UserModel.Hashtag(hashtagValue, ""))
            }

            return returnValue
        }

        /**
         * Like parseToMerchaModel, it sets only the keys that are present and lets the getters
         * throw on mismatched types. Only birth_date is also guarded against JSON null.
         */
        fun parseToUserModel(jsonObject: JSONObject): UserModel {
            val newUser = UserModel()
            if (jsonObject.has("bio")) {
                val bio = jsonObject.getString("bio")
                newUser.bio = bio
            }
            if (jsonObject.has("birth_date") && !jsonObject.isNull("birth_date")) {
                val birth_date = jsonObject.getJSONObject("birth_date")
                // The arguments are passed in the order year, day, month. All three keys must
                // exist inside birth_date, or getInt throws.
                newUser.birthDate = UserModel.BirthDate(birth_date.getInt("year"), birth_date.getInt("day"), birth_date.getInt("month"))
            }
            if (jsonObject.has("date_joined")) {
                // date_joined is read with getInt, so it must fit in an Int.
                val date_joined = jsonObject.getInt("date_joined")
                newUser.dateJoined = date_joined
            }
            if (jsonObject.has("downloaded_songs")) {
                val downloaded_songs = getALIntFromTAG(jsonObject, "downloaded_songs")
                newUser.downloadedSongs = downloaded_songs
            }
            if (jsonObject.has("email")) {
                val email = jsonObject.getString("email")
                newUser.email = email
            }
            if (jsonObject.has("gender")) {
                val gender = jsonObject.getString("gender")
                newUser.gender = gender
            }
            if (jsonObject.has("liked_hashtags")) {
                val liked_hashtags = jsonObject.getJSONArray("liked_hashtags")
                // liked_hashtags is expected to be an array of strings. Only the string values are
                // kept, as Hashtag objects with "" as the second argument.
                newUser.likedHashtags = getHashtagsFromUserJSONArray(liked_hashtags)
            }
            if (jsonObject.has("likes")) {
                val likes = getALStringFromTAG(jsonObject, "likes")
                newUser.likedArtists = likes
            }
            if (jsonObject.has("n_likes")) {
                val n_likes = jsonObject.getInt("n_likes")
                newUser.numberLikes = n_likes
            }
            if (jsonObject.has("name")) {
                val name = jsonObject.getString("name")
                newUser.name = name
            }
            if (jsonObject.has("prof_img")) {
                val prof_img = jsonObject.getString("prof_img")
                newUser.profileImage = prof_img
            }
            if (jsonObject.has("s_likes")) {
                val s_likes = getALIntFromTAG(jsonObject, "s_likes")
                newUser.songLikes = s_likes
            }
            if (jsonObject.has("username")) {
                val username = jsonObject.getString("username")
                newUser.username = username
            }

            return newUser
        }

        /**
         * Throws JSONException if tag is missing or its value is not an array, which is why
         * callers check has() first. An empty array gives the range 0..-1, so the loop is skipped
         * and an empty list comes back. getJSONArray(tag) is looked up again on each pass.
         */
        fun getALStringFromTAG(jsonObject: JSONObject, tag: String): ArrayList<String> {
            val returnVal = ArrayList<String>()
            for (i in 0..(jsonObject.getJSONArray(tag).length() - 1)) {
                returnVal.add(jsonObject.getJSONArray(tag).getString(i))

            }

            return returnVal
        }

        /**
         * Works like getALStringFromTAG but reads each element with getInt. An element that cannot
         * be read as an int makes the call throw. For example, [3,7] gives [3, 7].
         */
        fun getALIntFromTAG(jsonObject: JSONObject, tag: String): ArrayList<Int> {
            val returnVal = ArrayList<Int>()
            for (i in 0..(jsonObject.getJSONArray(tag).length() - 1)) {
                returnVal.add(jsonObject.getJSONArray(tag).getInt(i))
            }

            return returnVal
        }
    }
}
