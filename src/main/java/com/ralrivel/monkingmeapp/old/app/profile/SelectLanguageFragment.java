/*
 * Lets the user pick the app language from a radio list and, after a confirm dialog, restarts the
 * activity in the new language. onActivityCreated sets things up in a fixed order: look up the
 * views, hide the restart card, and add one RadioButton per available language with its list index
 * as id. It then attaches the listeners and checks the current language. The showAlertDialog flag,
 * false until that last step, keeps the code's own check from opening the dialog. Choosing Restart
 * applies the language, stops the music service, clears two tables off the main thread and
 * relaunches the activity.
 */
package com.ralrivel.monkingmeapp.old.app.profile;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;
import com.ralrivel.monkingmeapp.di.dagger.Injectable;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.RalriVelDialog;
import com.ralrivel.monkingmeapp.old.app.RalriVelDialogActions;
import com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.Language;
import com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.LanguageManager;

import java.util.List;

import javax.inject.Inject;

public class SelectLanguageFragment extends Fragment implements Injectable {
    private static final String TAG = "PRINTMM - SLF";
    private View view;
    private RadioGroup selectorRadioGroup;
    private ImageView backButton;
    private CardView restartingProgressView;

    @Inject
    public LanguageManager languageManager;

    /**
     * Gate for the confirm dialog: it becomes true once the current language is checked, and is
     * false while the code itself changes the checked button.
     */
    private Boolean showAlertDialog = false;

    public static SelectLanguageFragment newInstance() {
        Bundle args = new Bundle();
        SelectLanguageFragment fragment = new SelectLanguageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.select_language_fragmet, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        inflateViews();
        setInitialStates();
        setLanguageOptions();
        setListeners();
        // Must come last and after setListeners: the listener fires for this check while
        // showAlertDialog is still false, so no dialog opens at startup.
        selectCurrentLanguage();
    }

    /**
     * Hides the main menu as soon as the view exists; the cast requires the host activity to be a
     * MainActivity.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getActivity()).hideMainMenu();
    }

    private void inflateViews() {
        selectorRadioGroup = (RadioGroup) view.findViewById(R.id.selectorRadioGroup);
        backButton = (ImageView) view.findViewById(R.id.playerControllsPreviousIcon);
        restartingProgressView = (CardView) view.findViewById(R.id.restartingProgressView);
    }

    private void setInitialStates() {
        restartingProgressView.setVisibility(View.GONE);
    }

    private void setLanguageOptions() {
        RadioGroup.LayoutParams rprms = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        List<Language> languages = languageManager.getAvailableLanguages();

        for (int index = 0; index < languages.size(); index++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setText(getContext().getString(languages.get(index).getNameResource()));
            // The id equals the list index, which is how the listener maps selectedId back through
            // get(selectedId); this needs getAvailableLanguages to return the same order on every
            // call. For example, the third language gets id 2.
            radioButton.setId(index);
            selectorRadioGroup.addView(radioButton, rprms);
        }

    }

    private void setListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) SelectLanguageFragment.this.getActivity()).manualBack();
            }
        });

        selectorRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int selectedId) {
                if (showAlertDialog) {
                    RalriVelDialog ralriVelDialog = RalriVelDialog.newInstance(R.mipmap.language, getString(R.string.change_language_alert_message), getString(R.string.Restart), getString(R.string.Cancel));
                    ralriVelDialog.setActions(new RalriVelDialogActions() {
                        @Override
                        public void leftAction(View view) {
                            // Restart path: the restart card is shown, the language at selectedId
                            // is applied, and any running music service is stopped and detached
                            // from its callbacks before restartApp.
                            restartingProgressView.setVisibility(View.VISIBLE);
                            languageManager.changeAppLanguage(languageManager.getAvailableLanguages().get(selectedId));
                            if(((MainActivity)getActivity()).getMusicService() != null){
                                ((MainActivity)getActivity()).getMusicService().processStopRequest();
                                ((MainActivity)getActivity()).getMusicService().setCallbacks(null);
                            }
                            restartApp();
                        }

                        @Override
                        public void rightAction(View view) {
                            // Cancel path: the flag goes false first so that checking the current
                            // language again does not reopen the dialog; selectCurrentLanguage
                            // then sets it back to true.
                            showAlertDialog = false;
                            selectCurrentLanguage();
                        }
                    });
                    ralriVelDialog.show(getActivity().getFragmentManager(), "SelectLanguageDialog");
                }
            }
        });
    }

    private void selectCurrentLanguage() {
        Language currentLanguage = languageManager.getCurrentLanguage();
        List<Language> availableLanguages = languageManager.getAvailableLanguages();
        for (int index = 0; index < availableLanguages.size(); index++) {
            if (currentLanguage.getCode().equals(availableLanguages.get(index).getCode())) {
                // If no available code matches the current one, nothing is checked and the flag
                // keeps its previous value.
                selectorRadioGroup.check(index);
                showAlertDialog = true;
            }
        }
    }

    private void restartApp() {
        // Table deletion runs on a background thread. Only after it completes is the activity
        // finished and restarted with its own intent, back on the UI thread.
        AsyncTask.execute(() -> {
            deleteTranslatableTables();
            getActivity().runOnUiThread(() -> {
                Intent intent = getActivity().getIntent();
                getActivity().finish();
                startActivity(intent);
            });
        });
    }

    private void deleteTranslatableTables() {
        AppDatabase appDatabase = ((MainActivity) getActivity()).appDatabase;
        // Removes all rows of the quest and reward tables through their DAOs; this runs on the
        // AsyncTask thread, not the main thread.
        appDatabase.getQuestDAO().deleteAll();
        appDatabase.getRewardDAO().deleteAll();
    }

}
