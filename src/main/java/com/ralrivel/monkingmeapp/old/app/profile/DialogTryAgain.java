/*
 * Shows a title-less dialog with a message line and one button, built from the arguments that
 * newInstance stores. onCreate reads the error text and the action code from those arguments.
 * onCreateDialog inflates the views, fills in the text, builds the Dialog and then wires the
 * button. onDismiss clears the public dialogRunning flag that setContent set.
 */
package com.ralrivel.monkingmeapp.old.app.profile;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ralrivel.monkingmeapp.R;

public class DialogTryAgain extends DialogFragment {

    private Dialog dialog;
    private View view;
    private TextView settingsEditInternetErrorText;
    private Button settingsEditInternetButton;
    /**
     * True from the moment the dialog is built until it is dismissed; it is public, so other
     * classes can read it.
     */
    public Boolean dialogRunning = false;
    private String error;
    /**
     * Only the value 1 gives the button an effect, which is to dismiss the dialog; any other code,
     * including the default 0, leaves a click with no action.
     */
    private int actionToDo = 0;

    public static DialogTryAgain newInstance(String error, int action) {
        Bundle args = new Bundle();
        args.putString("error",error);
        args.putInt("action",action);
        DialogTryAgain fragment = new DialogTryAgain();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Requires arguments as set by newInstance; a fragment made through the bare constructor
        // has none at this point.
        Bundle args = getArguments();
        error = args.getString("error");
        actionToDo = args.getInt("action");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        inflateViews();
        setContent();
        setListeners();
        return dialog;
    }

    /**
     * The public no-argument constructor lets Android recreate the fragment, which is why the
     * values travel in arguments rather than in constructor parameters.
     */
    public DialogTryAgain(){
        super();
    }

    private void inflateViews() {
        view = getActivity().getLayoutInflater().inflate(R.layout.settings_edit_internet_dialog, null);
        settingsEditInternetButton = (Button) view.findViewById(R.id.settingsEditInternetButton);
        settingsEditInternetErrorText = (TextView) view.findViewById(R.id.settingsEditInternetErrorText);
    }

    private void setContent() {
        dialogRunning = true;
        settingsEditInternetErrorText.setText(error);

        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void setListeners() {
        settingsEditInternetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(actionToDo == 1){
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        dialogRunning = false;
        super.onDismiss(dialog);
    }
}
