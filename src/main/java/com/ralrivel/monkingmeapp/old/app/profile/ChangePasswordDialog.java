/*
 * Shows a password-change dialog that checks three text fields, sends the old and new password as
 * a JSON body in a post request, and reports the outcome in its error text line. A click on the
 * button validates the fields, morphs the button into its progress state and hides the keyboard.
 * About 400 ms later it calls changePassword, which builds the body and hands it to
 * changePasswordRequest. The request's callbacks each return the button to its default state, hide
 * the spinner and bring the label back 200 ms later; they differ only in message and color. The
 * injected networkUtil must be set before the first click.
 */
package com.ralrivel.monkingmeapp.old.app.profile;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.apiservice.old.PostRequest;
import com.ralrivel.monkingmeapp.di.dagger.Injectable;
import com.ralrivel.monkingmeapp.old.extra.CustomMorphingButton;
import com.ralrivel.monkingmeapp.old.extra.NetworkUtil;
import com.ralrivel.monkingmeapp.old.extra.Utils;
import com.ralrivel.monkingmeapp.old.extra.animations.fades.FadeIn;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

public class ChangePasswordDialog extends DialogFragment implements Injectable {
    private final String TAG = "PMM-ChPw";
    /**
     * Root of the inflated layout; every widget is looked up in it, and its context is later used
     * to build the request.
     */
    private View view;
    private Dialog dialog;
    private CircularProgressBar changePasswordProgressBar;
    private EditText oldPassword;
    private EditText newPassword;
    private EditText repeatPassowrd;
    private CustomMorphingButton changePasswordButton;
    private TextView changePasswordButtonText;
    private TextView changePasswordErrorText;
    private InputMethodManager keyboard;
    private RelativeLayout changePasswordLayout;
    private ImageButton changePasswordCloseButton;

    /**
     * Filled in by ChangePasswordDialog_MembersInjector and read only in the button's click
     * handler, so it must be injected before the dialog can be clicked.
     */
    @Inject
    public NetworkUtil networkUtil;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Inflated with a null parent, so no container's layout parameters are applied; the dialog
        // then takes this view as its whole content.
        view = getActivity().getLayoutInflater().inflate(R.layout.settings_change_password_dialog, null);
        dialog = new Dialog(getActivity());
        // Android requires requestWindowFeature before setContentView; together with the
        // transparent background, the window shows only the layout itself.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        changePasswordLayout = (RelativeLayout)view.findViewById(R.id.changePasswordLayout);
        changePasswordButton = (CustomMorphingButton) view.findViewById(R.id.changePasswordButton);
        changePasswordProgressBar = (CircularProgressBar) view.findViewById(R.id.changePasswordProgressBar);
        oldPassword = (EditText) view.findViewById(R.id.oldPassword);
        newPassword = (EditText) view.findViewById(R.id.newPassword);
        repeatPassowrd = (EditText) view.findViewById(R.id.repeatPassword);
        changePasswordButtonText = (TextView) view.findViewById(R.id.changePasswordButtonText);
        changePasswordErrorText = (TextView) view.findViewById(R.id.changePasswordErrorText);
        changePasswordCloseButton = (ImageButton) view.findViewById(R.id.changePasswordCloseButton);
        // Starting state is a hidden spinner and an empty message; each request callback returns
        // the dialog to this same state.
        changePasswordProgressBar.setVisibility(View.INVISIBLE);
        changePasswordErrorText.setText("");
        keyboard = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        changePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in a fixed order and only the first one that fails is reported:
                // an empty field, then no connection, then a mismatch. For example, old "a", new
                // "b" and repeat "c" with a connection shows the passwords_must_be_equal message.
                if (!oldPassword.getText().toString().equals("") &&
                    !repeatPassowrd.getText().toString().equals("") &&
                    !newPassword.getText().toString().equals("")
                ) {
                    if(networkUtil.isInternet()){
                        if(newPassword.getText().toString().equals(repeatPassowrd.getText().toString())){
                            changePasswordErrorText.setText("");
                            // The label is hidden and the spinner is shown so the button displays
                            // progress; every callback below reverses these steps.
                            changePasswordButtonText.setVisibility(View.INVISIBLE);
                            changePasswordButton.morphToProgressState();
                            changePasswordProgressBar.setVisibility(View.VISIBLE);
                            changePasswordProgressBar.startAnimation(new FadeIn(300, 300).getAnimation());
                            // Focus moves to the layout and the keyboard is dismissed for each
                            // field's window token, since any of the three fields may hold focus.
                            changePasswordLayout.requestFocus();
                            keyboard.hideSoftInputFromWindow(oldPassword.getWindowToken(), 0);
                            keyboard.hideSoftInputFromWindow(repeatPassowrd.getWindowToken(), 0);
                            keyboard.hideSoftInputFromWindow(newPassword.getWindowToken(), 0);
                            // The fields are read when the runnable runs, not at click time, so
                            // the text present after the 400 ms delay is what gets sent.
                            Runnable changePasswordRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    changePassword(oldPassword.getText().toString(), newPassword.getText().toString());
                                }
                            };
                            // new Handler() binds to the looper of the calling thread, which here
                            // is the UI thread that handled the click.
                            Handler changePasswordHandler = new Handler();
                            int changePasswordFakeWaitTime = 400;
                            changePasswordHandler.postDelayed(changePasswordRunnable, changePasswordFakeWaitTime);
                        }else{
                            changePasswordErrorText.setTextColor(getResources().getColor(R.color.red));
                            changePasswordErrorText.setText(getResources().getString(R.string.passwords_must_be_equal));
                        }
                    }else{
                        changePasswordErrorText.setTextColor(getResources().getColor(R.color.red));
                        changePasswordErrorText.setText(getResources().getString(R.string.internet_connection_is_required));
                    }
                }else{
                    changePasswordErrorText.setTextColor(getResources().getColor(R.color.red));
                    changePasswordErrorText.setText(getResources().getString(R.string.all_fields_are_required));
                }
            }
        });

        changePasswordCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The button color and default state are applied once, after the listeners are set and
        // before the dialog is returned.
        changePasswordButton.setButtonColor(getResources().getColor(R.color.blue));
        changePasswordButton.setDefaultState();

        return dialog;
    }

    /**
     * Builds the body with the keys old_password and new_password. If put throws, the stack trace
     * is printed and the object, possibly only partly filled, is still passed on.
     */
    public void changePassword(String oldPassw, String newPassw){
        JSONObject json = new JSONObject();
        try {
            json.put("old_password", oldPassw);
            json.put("new_password", newPassw);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        changePasswordRequest("change_pw", json);
    }

    /**
     * The request is an anonymous PostRequest subclass whose overridden methods are its outcome
     * callbacks; the object is not stored anywhere in this class.
     */
    public void changePasswordRequest(final String url, final JSONObject jsonBody) {
        Log.d(TAG, "on postChangePassword.postChangePasswordRequest --> " + "url = " + url);
        // The view's activity, as getActivity() is null once the dialog was closed in the 400 ms before sending.
        PostRequest postRequest = new PostRequest(view.getContext(), url, jsonBody, true) {
            // Handles a reply that carries a uerr code, which indexes the R.array.uerr string
            // array to pick the message. For example, uerr 2 shows the array's third entry, and a
            // reply without a uerr field gets optInt's 0, the first entry.
            @Override
            public void methodOnSuccesWithUerr(Object response) {
                // The dialog may have been closed while the request ran: nothing is left to show.
                if (!isAdded()) return;
                JSONObject jsonObject = Utils.objectToJSONObject(response);
                String postResponse[] = getResources().getStringArray(R.array.uerr);
                int errorCode = jsonObject.optInt("uerr");

                changePasswordErrorText.setTextColor(getResources().getColor(R.color.red));
                changePasswordErrorText.setText(postResponse[errorCode]);

                // This is the same reset as in the other two UI callbacks: default button, spinner
                // stopped and hidden, label back after 200 ms, and focus moved to the layout.
                changePasswordButton.morphToDefaultState();

                changePasswordProgressBar.clearAnimation();
                changePasswordProgressBar.setVisibility(View.INVISIBLE);
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        changePasswordButtonText.setVisibility(View.VISIBLE);
                    }
                };
                Handler postTimerHandler = new Handler();
                int timer = 200;
                postTimerHandler.postDelayed(runnable , timer);
                changePasswordLayout.requestFocus();

                Log.e(TAG, "on postChangePassword.postChangePasswordRequest --> Failed post change password!");
            }

            @Override
            public void methodOnSucces(Object response) {
                if (!isAdded()) return;

                // Green text marks the success path; the other outcomes set red.
                changePasswordErrorText.setTextColor(getResources().getColor(R.color.green));
                changePasswordErrorText.setText(getResources().getString(R.string.change_password_success));

                changePasswordButton.morphToDefaultState();

                changePasswordProgressBar.clearAnimation();
                changePasswordProgressBar.setVisibility(View.INVISIBLE);
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        changePasswordButtonText.setVisibility(View.VISIBLE);
                    }
                };
                Handler postTimerHandler = new Handler();
                int timer = 200;
                postTimerHandler.postDelayed(runnable , timer);
                changePasswordLayout.requestFocus();

                Log.d(TAG, "on postChangePassword.postChangePasswordRequest --> Successful post change password!");
            }

            @Override
            public void methodOnFailure(JSONObject jsonObject) {
                if (!isAdded()) return;

                changePasswordErrorText.setTextColor(getResources().getColor(R.color.red));
                changePasswordErrorText.setText(getResources().getString(R.string.change_password_error));

                changePasswordButton.morphToDefaultState();

                changePasswordProgressBar.clearAnimation();
                changePasswordProgressBar.setVisibility(View.INVISIBLE);
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        changePasswordButtonText.setVisibility(View.VISIBLE);
                    }
                };
                Handler postTimerHandler = new Handler();
                int timer = 200;
                postTimerHandler.postDelayed(runnable , timer);
                changePasswordLayout.requestFocus();

                Log.e(TAG, "on postChangePassword.postChangePasswordRequest --> Failed post change password!");
            }

            @Override
            public void methodNoInternet() {
                Log.e(TAG, "on postChangePassword.postChangePasswordRequest --> Failed post change password!");
            }
        };
    }
}
