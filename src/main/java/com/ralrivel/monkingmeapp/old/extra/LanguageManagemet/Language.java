/*
 * Wraps one of a fixed set of app languages and exposes its numeric id, display-name string
 * resource and locale code. A Language is built either from an enum constant or from an id, and
 * the id is used as an index into the enum's declaration order.
 */
package com.ralrivel.monkingmeapp.old.extra.LanguageManagemet;

import com.ralrivel.monkingmeapp.R;

public class Language {
    private com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.Language.AvailableLanguage language;


    public Language(com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.Language.AvailableLanguage language) {
        this.language = language;
    }

    /**
     * The id is treated as an ordinal. values()[languageId] only matches the enum's id field
     * because ids 0 to 3 follow declaration order. Any id outside 0..3 throws
     * ArrayIndexOutOfBoundsException.
     */
    public Language(int languageId) {
        language = com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.Language.AvailableLanguage.values()[languageId];
    }



    public int getLanguageId() {
        return language.id;
    }

    public int getNameResource() {
        return language.nameResource;
    }

    public String getCode() {
        return language.code;
    }


    /**
     * Each constant pairs three values: an id, which LanguageManager stores in preferences; a
     * string resource for the display name; and the two-letter code that is passed to Locale.
     */
    public enum AvailableLanguage {
        ENGLISH(0, R.string.English, "en"),
        CATALAN(1, R.string.Catalan, "ca"),
        SPANISH(2, R.string.Spanish, "es"),
        PORTUGUESE(3, R.string.Portuguese, "pt"),;
        ;

        int id = 0;
        int nameResource = 0;
        String code = "";

        AvailableLanguage(int id, int nameResource, String code) {
            this.id = id;
            this.nameResource = nameResource;
            this.code = code;
        }
    }
}
