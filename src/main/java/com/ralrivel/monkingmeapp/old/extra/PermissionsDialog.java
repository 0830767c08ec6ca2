/*
 * Dialog that shows an explanation text before a permission request, with continue and cancel
 * buttons. newInstance stores the text and a type in the fragment arguments, onCreate reads them
 * back, and onCreateDialog inflates the layout, builds the dialog and wires the buttons. For type
 * 0 the buttons call into MainActivity to show the real permission request or a cancellation
 * toast; for other types they only close the dialog. isShowed is true from dialog creation until
 * dismissal.
 */
package com.ralrivel.monkingmeapp.old.extra;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.di.dagger.Injectable;
import com.ralrivel.monkingmeapp.old.app.MainActivity;

import trikita.log.Log;

public class PermissionsDialog extends DialogFragment implements Injectable {
    private String stringText;

    private View view;
    private Dialog dialog;

    /**
     * 0 makes the buttons report back to MainActivity; any other value only dismisses.
     */
    private int type = -1;

    private boolean isShowed = false;

    // ===== DIALOG COMPONENTS =====
    private TextView buttonContinue;
    private TextView buttonCancel;
    private TextView tvText;

    public static PermissionsDialog newInstance(String stringText, int type) {
        Bundle args = new Bundle();
        args.putString("stringText", stringText);
        args.putInt("type", type);
        PermissionsDialog fragment = new PermissionsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        // Reading from the arguments rather than the factory parameters lets the values survive
        // recreation of the fragment.
        stringText = args.getString("stringText");
        type = args.getInt("type");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Marked as showing when the dialog is built and cleared again in onDismiss.
        isShowed = true;
        inflateViews();
        setContent();
        setListeners();
        return dialog;
    }

    private void inflateViews() {
        // Inflated with a null parent because the view is set as the dialog's whole content below.
        view = getActivity().getLayoutInflater().inflate(R.layout.permissions_dialog, null);

        buttonContinue = (TextView) view.findViewById(R.id.bContinue);
        buttonCancel = (TextView) view.findViewById(R.id.buttonCancel);
        tvText = (TextView) view.findViewById(R.id.textViewText);
    }

    private void setContent() {
        tvText.setText(this.stringText);

        dialog = new Dialog(getActivity());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Together with the back-key listener below, which consumes the back key by returning
        // true, these flags leave the two buttons as the only way to close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        //Disable back button
        dialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

    private void setListeners() {
        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts the host to MainActivity, so type 0 only works when that activity hosts
                // the dialog.
                if (type == 0) {
                    ((MainActivity) getActivity()).showRealPermission();
                }

                dialog.dismiss();
            }
        });

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    ((MainActivity) getActivity()).onPermissionCanceledShowToast();
                }

                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        isShowed = false;

        super.onDismiss(dialog);
    }

    public boolean isShowed() {
        return isShowed;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Commits the add directly and logs an IllegalStateException instead of throwing it, as
        // the fragment manager raises one when a commit comes after the host's state is saved; the
        // dialog is then not shown.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException e) {
            Log.e("PermissionDialog", "Exception", e);
        }
    }
}
