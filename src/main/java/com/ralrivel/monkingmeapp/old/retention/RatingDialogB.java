/*
 * Runs a two-step rating prompt in one dialog. A first question leads to either a rating offer or
 * a feedback offer, tracked by a three-value state and shown by swapping the title and the two
 * button labels. onCreateDialog resets the state, builds the dialog and shows the first question.
 * Depending on the state, a right tap advances, opens the store listing, or hands off to
 * RatingDialogFeedback, while a left tap advances or closes. A checkbox writes the show-again
 * preference to the host MainActivity's user status model, which the store action also updates.
 */
package com.ralrivel.monkingmeapp.old.retention;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.di.dagger.Injectable;
import com.ralrivel.monkingmeapp.old.app.MainActivity;

public class RatingDialogB extends DialogFragment implements View.OnClickListener, Injectable {

    private String TAG = "PMM-RD-B";
    private View view;
    private Dialog dialog;
    private MainActivity mainActivity;

    private TextView tvTitle;
    private TextView tvRight;
    private TextView tvLeft;
    private CheckBox cbDoNotShowAgain;
    private TextView tvDoNotShowAgain;

    /**
     * INIT is the first question. FEEDBACK is reached from it by the left button and RATING by the
     * right; neither leads back or to the other.
     */
    private enum State{INIT, FEEDBACK, RATING}
    private State mState = State.INIT;


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        view = getActivity().getLayoutInflater().inflate(R.layout.rating_dialog_b, null);
        mainActivity = (MainActivity) getActivity();
        // Reset here so that each dialog built starts at the first question. The state is not
        // written to the bundle, so a recreated fragment also restarts.
        mState = State.INIT;
        initDialog();
        inflateViews();
        setListeners();
        // Arguments go title, left, right; here the left label is notReally and the right is
        // yesWithExclamation.
        setTexts(R.string.enjoyingMonkinge, R.string.notReally, R.string.yesWithExclamation);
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
        tvRight = (TextView) view.findViewById(R.id.tvRight);
        tvLeft = (TextView) view.findViewById(R.id.tvLeft);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        cbDoNotShowAgain = (CheckBox) view.findViewById(R.id.cbDoNotShowAgain);
        tvDoNotShowAgain = (TextView) view.findViewById(R.id.tvDoNotShowAgain);

    }

    private void setListeners() {
        tvRight.setOnClickListener(this);
        tvLeft.setOnClickListener(this);
        // Cleared before the listener is attached, so building the dialog writes nothing to the
        // preference.
        cbDoNotShowAgain.setChecked(false);
        cbDoNotShowAgain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked stores false and unchecked stores true, so unchecking restores the
                // prompt.
                if (isChecked) {
                    mainActivity.getActualUserStatusModel().setShowAgainRatingDialog(false);
                } else {
                    mainActivity.getActualUserStatusModel().setShowAgainRatingDialog(true);
                }
            }
        });
        tvDoNotShowAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick toggles the box and fires the listener above, so the label acts as
                // part of the checkbox.
                cbDoNotShowAgain.performClick();
            }
        });
    }

    /**
     * The body assigns right before left, but each string still lands on the view its parameter
     * names.
     */
    private void setTexts(int title, int left, int right) {
        tvTitle.setText(getString(title));
        tvRight.setText(getString(right));
        tvLeft.setText(getString(left));
    }

    @Override
    public void onClick(View v) {
        // Trace: right in INIT moves to RATING and relabels, and right again opens the store and
        // closes. Left in INIT moves to FEEDBACK, and right then opens the feedback dialog.
        if (v == tvRight) {
            if (mState == State.INIT) {
                mState = State.RATING;
                setTexts(R.string.howAboutARating, R.string.noThanks, R.string.okSure);
            } else if (mState == State.FEEDBACK) {
                openFeedback();
            } else {
                goToPlayStore();
                dialog.dismiss();
            }
        }
        // This check compares the view, not the state, so a state changed by the block above
        // cannot trigger a second step in the same tap.
        if (v == tvLeft) {
            if (mState == State.INIT) {
                mState = State.FEEDBACK;
                setTexts(R.string.wouldYouMindFeedback, R.string.noThanks, R.string.okSure);
            } else if (mState == State.FEEDBACK) {
                dialog.dismiss();
            } else {
                dialog.dismiss();
            }
        }
    }

    private void goToPlayStore() {
        Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("market://details?id=com.ralrivel.monkingmeapp"));
        // NO_HISTORY keeps the store screen off the back stack; NEW_DOCUMENT with MULTIPLE_TASK
        // opens it in its own task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.ralrivel.monkingmeapp")));
        }
        // Runs after either launch returns, so reaching the store stores the do-not-show-again
        // preference.
        mainActivity.getActualUserStatusModel().setShowAgainRatingDialog(false);
    }

    public void openFeedback() {
        // The feedback dialog is shown through this fragment's manager before this one closes.
        new RatingDialogFeedback().show(getFragmentManager(), "Rating Dialog Feedback");
        dialog.dismiss();
    }

}
