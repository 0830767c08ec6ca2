package com.ralrivel.monkingmeapp.model.old

import java.io.Serializable

data class UserStatusModel(
    var isLoggedIn:Boolean = false,
    var loggedInMillis:Long = 0,
    var loggedUsername:String = "",
    var showAgainRatingDialog:Boolean = true,
    var hasPlayedSongThisSession:Boolean = false,
    var dialogPlaySongShowedThisSession:Boolean = false,
    var hasOpenedPlaylist:Boolean = true,
    var playlistOpened:String = "{}",
    var lastSendedNotifMillis: Long = 0,
    var whenNotificationsWhereSetted:Long = 0,
    var ignored:String? = null
):Serializable {
    // Declared outside the constructor, so it is left out of equals, hashCode, toString and copy
    var roomId : Int = 0
}
