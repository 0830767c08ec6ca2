/*
 * Holds string constants for notification routing: page and section names grouped by area, the
 * separator string, and the keys of the notification data model. The class has no logic.
 */
package com.ralrivel.monkingmeapp.old.notifications;

public class Tags {

    //Play NOW
    public static final String KEY_SPLIT_STRING = "&MM";

    public static final String KEY_MUSIC = "MUSIC";
    public static final String KEY_PLAYER = "PLAYER";
    public static final String KEY_PLAYLIST = "PLAYLIST";
    public static final String KEY_ALBUM = "ALBUM";
    public static final String KEY_LIKED = "LIKED";

    //Profile
    public static final String KEY_PROFILE = "PROFILE";
    public static final String KEY_RECOMMENDED = "RECOMMENDED";
    public static final String KEY_UPLOADED = "UPLOADED";
    public static final String KEY_PLAYLISTS = "PLAYLISTS";
    /**
     * Unlike the constant names, some values contain spaces, here and in the next few lines.
     * String comparison in Java is exact, so spaces and case must be kept as they are.
     */
    public static final String KEY_FOLLOWED_ARTISTS = "FOLLOWED ARTISTS";
    public static final String KEY_RANDOM_SONGS = "RANDOM SONGS";
    public static final String KEY_TOP = "TOP";
    public static final String KEY_FUTURE_HITS = "FUTURE HITS";
    public static final String KEY_RANDOM_ALBUMS = "RANDOM ALBUMS";
    public static final String KEY_MERCHA = "MERCHA";

    //Settings
    public static final String KEY_SETTINGS = "SETTINGS";
    public static final String KEY_LANGUAGE = "LANGUAGE";
    public static final String KEY_MUSICALPREFERENCES = "MUSICALPREFERENCES";

    //Downloads
    public static final String KEY_DOWNLOADS = "DOWNLOADS";
    public static final String KEY_DOWNLOAD_SONG = "DOWNLOAD_SONG";
    public static final String KEY_SYNCHRONIZE_SONG = "SYNCHRONIZE_SONG";

    //Hashtag
    public static final String KEY_HASHTAG = "HASHTAG";

    //Artist
    public static final String KEY_ARTIST = "ARTIST";

    //Other
    public static final String KEY_EXPLORE = "EXPLORE";
    public static final String KEY_SEARCH = "SEARCH";

    // Keys of the notification data model
    public static final String KEY_NOTIFICATION_MODEL = "notification-model";

    /**
     * The model keys are lowercase, while the section values above are uppercase. Java's equals is
     * case sensitive, so these values cannot be swapped for upper-case forms.
     */
    public static final String KEY_page = "page";
    public static final String KEY_subpage = "subpage";
    public static final String KEY_tab = "tab";
    public static final String KEY_group = "group";
    public static final String KEY_actionTargets = "actionTargets";
    public static final String KEY_action = "action";
    public static final String KEY_elements = "elements";

    public static final String KEY_REDIRECT_TO_LAUNCHER = "redirect-to-launcher";
}
