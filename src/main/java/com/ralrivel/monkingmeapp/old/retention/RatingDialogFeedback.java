/*
 * Collects free-text feedback in a dialog and posts it to the rating endpoint. The screen moves
 * between three states: normal, loading while the request runs, and error with a message.
 * onCreateDialog builds the dialog and starts in the normal state with a 0/400 counter, then
 * attaches listeners. After that, only user edits update the counter. A send tap with empty text
 * shows an error instead of posting; otherwise it builds a JSON body and creates a PostRequest
 * whose callbacks either dismiss the dialog or switch to the error state.
 */
package com.ralrivel.monkingmeapp.old.retention;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.apiservice.old.PostRequest;
import com.ralrivel.monkingmeapp.di.dagger.Injectable;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.extra.Utils;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

public class RatingDialogFeedback extends DialogFragment implements View.OnClickListener, Injectable {

    private String TAG = "PMM-RD-A";
    private View view;
    private Dialog dialog;
    private MainActivity mainActivity;

    private TextView tvSendFeedback;
    private EditText etFeedback;
    private TextView tvFeedbackLength;
    private CircularProgressBar progressBar;
    private TextView tvError;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because the Dialog adopts it in initDialog, and the view lookups
        // need it first.
        view = getActivity().getLayoutInflater().inflate(R.layout.rating_dialog_feedback, null);
        // The host must be MainActivity, or this cast throws ClassCastException.
        mainActivity = (MainActivity) getActivity();
        initDialog();
        inflateViews();
        setContentNormal();
        // Set before the watcher is attached, so the initial 0/400 is written directly and not by
        // a text change.
        setEditTextLength(0);
        setListeners();
        return dialog;
    }

    private void initDialog() {
        dialog = new Dialog(getActivity());
        // Must precede setContentView, since Android rejects feature requests once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this.view);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
    }

    private void inflateViews() {
        tvSendFeedback = (TextView) view.findViewById(R.id.tvSendFeedback);
        etFeedback = (EditText) view.findViewById(R.id.etFeedback);
        tvFeedbackLength = (TextView) view.findViewById(R.id.tvFeedbackLength);
        progressBar = (CircularProgressBar) view.findViewById(io.intercom.android.R.id.progressBar);
        tvError = (TextView) view.findViewById(R.id.tvError);
    }

    /**
     * Shows the count against a fixed 400, so 37 characters reads 37/400. It is display only;
     * nothing in this class limits the input length.
     */
    private void setEditTextLength(int l) {
        String x = l + "/400";
        tvFeedbackLength.setText(x);
    }

    private void setContentNormal(){
        // INVISIBLE rather than GONE keeps the bar's space, so switching states does not resize
        // the dialog; the error line is GONE so it takes no room.
        progressBar.setVisibility(View.INVISIBLE);
        etFeedback.setVisibility(View.VISIBLE);
        tvSendFeedback.setVisibility(View.VISIBLE);
        tvError.setVisibility(View.GONE);
    }

    /**
     * Like the normal state plus a visible message, so the user can edit the text and send again.
     */
    private void setContentError(String error){
        progressBar.setVisibility(View.INVISIBLE);
        etFeedback.setVisibility(View.VISIBLE);
        tvSendFeedback.setVisibility(View.VISIBLE);
        tvError.setVisibility(View.VISIBLE);
        tvError.setText(error);
    }

    /**
     * Hidden views take no taps, so hiding the field and the send button keeps a second send from
     * starting while one is loading.
     */
    private void setContentLoading(){
        progressBar.setVisibility(View.VISIBLE);
        etFeedback.setVisibility(View.INVISIBLE);
        tvSendFeedback.setVisibility(View.INVISIBLE);
        tvError.setVisibility(View.GONE);
    }

    private void setListeners() {
        tvSendFeedback.setOnClickListener(this);
        etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the whole current text rather than the callback's counts, so pastes and
                // deletions give the full length; typing hello shows 5/400.
                setEditTextLength(etFeedback.getText().toString().length());
            }
            @Override
            public void afterTextChanged(Editable editable) {}
        });
    }

    @Override
    public void onClick(View v) {
        if (v == tvSendFeedback) {
            // Only an exactly empty string is rejected; whitespace-only text is sent.
            if(!etFeedback.getText().toString().equals("")) {
                setContentLoading();
                JSONObject json = new JSONObject();
                try {
                    json.put("message", etFeedback.getText().toString());
                    // The vote is fixed at -1 for every message sent from this dialog.
                    json.put("vote", -1);
                    json.put("platform", "Android");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                new PostRequest(getActivity(), "v2/rating/",  json, true) {
                    @Override
                    public void methodOnSucces(Object object) {
                        // Success closes the dialog, so the loading state needs no reset.
                        RatingDialogFeedback.this.dialog.dismiss();
                    }

                    @Override
                    public void methodNoInternet() {
                        // getString needs an attached fragment, so if the dialog is already gone
                        // this callback does nothing.
                        if (!RatingDialogFeedback.this.isAdded()) return;
                        setContentError(RatingDialogFeedback.this.getString(R.string.doYouHaveAGoodInternetConection));
                    }

                    @Override
                    public void methodOnFailure(JSONObject object) {
                        super.methodOnFailure(object);
                        // Logged before the guard, so the failure body is recorded even after the
                        // dialog has closed.
                        Log.d(RatingDialogFeedback.this.TAG, "ERROR: " + object.toString());
                        if (!RatingDialogFeedback.this.isAdded()) return;
                        setContentError(RatingDialogFeedback.this.getString(R.string.doYouHaveAGoodInternetConection));
                    }

                    @Override
                    public void methodOnSuccesWithUerr(Object object) {
                        super.methodOnSuccesWithUerr(object);
                        if (!RatingDialogFeedback.this.isAdded()) return;
                        // The uerr value picks a message from the uerr string array by index, so
                        // uerr 2 shows the third entry. optInt yields 0 when the key is missing.
                        JSONObject response = Utils.objectToJSONObject(object);
                        String[] arr = RatingDialogFeedback.this.getResources().getStringArray(R.array.uerr);
                        setContentError(arr[response.optInt("uerr")]);
                    }
                };
            }else{
                // Empty text never reaches the network, and the dialog stays open for the user to
                // write something.
                setContentError(getString(R.string.youMustWriteSomething));
            }
        }
    }

}
