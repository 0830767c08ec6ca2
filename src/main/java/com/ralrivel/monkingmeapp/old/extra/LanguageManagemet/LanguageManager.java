/*
 * Picks the app language when constructed, applies it to the context's resources and saves the
 * choice. The constructor first fills the language list and then runs configureInitialLanguage.
 * That method sets config and languagePreferences, and changeAppLanguage needs both, so this order
 * matters. A stored "languageId" takes priority; otherwise the system locale's language is matched
 * against the list, with English as the fallback. Every change sets the default Locale, updates
 * the resources' configuration and rewrites the stored id.
 */
package com.ralrivel.monkingmeapp.old.extra.LanguageManagemet;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageManager {

    private static final String TAG = "PRINTMM - LM";

    private Configuration config;
    private Locale locale;
    private Context context;

    private List<Language> availableLanguages = new ArrayList<>();
    private Language currentLanguage;
    private SharedPreferences languagePreferences;

    public LanguageManager(Context context) {
        this.context = context;

        // Filling must come first because the locale-matching loop in configureInitialLanguage
        // scans availableLanguages.
        fillWithAvailableLanguages();
        configureInitialLanguage();
    }


    private void fillWithAvailableLanguages() {
        addNewLaguage(new Language(com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.Language.AvailableLanguage.ENGLISH));
        addNewLaguage(new Language(com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.Language.AvailableLanguage.CATALAN));
        addNewLaguage(new Language(com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.Language.AvailableLanguage.SPANISH));
        addNewLaguage(new Language(Language.AvailableLanguage.PORTUGUESE));
    }

    private void configureInitialLanguage() {
        config = context.getResources().getConfiguration();

        languagePreferences = context.getSharedPreferences("languagePreferences", Context.MODE_PRIVATE);

        if (languagePreferences.contains("languageId")) {
            // The contains check means the default 0 is never used. The stored id goes to
            // Language(int), which indexes the enum.
            changeAppLanguage(new Language(languagePreferences.getInt("languageId", 0)));
        } else {
            // The language part comes from the locale string: "pt_BR" splits to "pt", which
            // matches PORTUGUESE. "fr_FR" gives "fr", which matches nothing, so the English
            // default is kept. The loop does not break, so the last matching entry wins.
            String currentLanguage = config.locale.toString().split("_")[0];
            Language language = new Language(com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.Language.AvailableLanguage.ENGLISH);
            for (Language l : availableLanguages) {
                if (currentLanguage.contains(l.getCode()))
                    language = l;

            }
            changeAppLanguage(language);
        }
    }

    public void addNewLaguage(Language language) {
        availableLanguages.add(language);
    }


    /**
     * Returns the field itself, so changes made by callers change the manager's list.
     */
    public List<Language> getAvailableLanguages() {
        return availableLanguages;
    }


    public Language getCurrentLanguage() {
        return currentLanguage;
    }


    /**
     * Builds a Locale from the code alone, with no country. commit() writes the id synchronously,
     * so the next construction restores this language.
     */
    public void changeAppLanguage(Language language) {
        locale = new Locale(language.getCode());

        Locale.setDefault(locale);
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());

        currentLanguage = language;


        languagePreferences.edit().putInt("languageId", currentLanguage.getLanguageId()).commit();
    }
}
