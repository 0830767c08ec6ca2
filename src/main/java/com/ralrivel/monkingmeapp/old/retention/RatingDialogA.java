/*
 * Shows a rating prompt with three choices: open the app's store listing, write feedback in a
 * follow-up dialog, or close for now. It also has a checkbox that writes the user's show-again
 * preference. onCreateDialog builds the dialog in a fixed order: inflate the layout, wrap it in a
 * bare Dialog, look up the child views, attach listeners, then load the image. The host
 * MainActivity's user status model is the shared state that both the checkbox and the store action
 * update.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.di.dagger.Injectable;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp;

public class RatingDialogA extends DialogFragment implements View.OnClickListener, Injectable {

    private String TAG = "PMM-RD-A";
    private View view;
    private Dialog dialog;
    private MainActivity mainActivity;

    private TextView tvRate5Stars;
    private TextView tvLeaveReview;
    private TextView tvLater;
    private CheckBox cbDoNotShowAgain;
    private TextView tvDoNotShowAgain;
    private ImageView ivMonkey;


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because the Dialog adopts it in initDialog; every later step
        // reads this view, so it must come first.
        view = getActivity().getLayoutInflater().inflate(R.layout.rating_dialog_a, null);
        // The host must be MainActivity, or this cast throws ClassCastException.
        mainActivity = (MainActivity) getActivity();
        initDialog();
        inflateViews();
        setListeners();
        setContent();
        return dialog;
    }

    private void initDialog() {
        dialog = new Dialog(getActivity());
        // Android rejects feature requests once content is set, so this must precede
        // setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this.view);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

    }

    private void inflateViews() {
        tvRate5Stars = (TextView) view.findViewById(R.id.tvRate5Stars);
        tvLeaveReview = (TextView) view.findViewById(R.id.tvLeaveReview);
        tvLater = (TextView) view.findViewById(R.id.tvLater);
        cbDoNotShowAgain = (CheckBox) view.findViewById(R.id.cbDoNotShowAgain);
        tvDoNotShowAgain = (TextView) view.findViewById(R.id.tvDoNotShowAgain);
        ivMonkey = (ImageView) view.findViewById(R.id.ivMonkey);

    }

    private void setListeners() {
        tvRate5Stars.setOnClickListener(this);
        tvLeaveReview.setOnClickListener(this);
        tvLater.setOnClickListener(this);
        // Cleared before the listener is attached, so building the dialog writes nothing to the
        // preference.
        cbDoNotShowAgain.setChecked(false);
        cbDoNotShowAgain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means stop showing: checked stores false and unchecked stores true, so
                // unchecking restores the prompt.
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
                // performClick toggles the box and fires the listener above, so tapping the label
                // acts like tapping the box.
                cbDoNotShowAgain.performClick();
            }
        });
    }

    private void setContent(){
        GlideApp.with(this)
                .load(R.drawable.ic_emoji_monkey)
                .into(ivMonkey);
    }

    @Override
    public void onClick(View v) {
        // Each tap is compared by identity and matches at most one branch. Rating also turns the
        // prompt off, inside goToPlayStore.
        if (v == tvRate5Stars) {
            goToPlayStore();
            dialog.dismiss();
        }
        if (v == tvLeaveReview) {
            // openFeedback dismisses this dialog itself.
            openFeedback();
        }
        if (v == tvLater) {
            dialog.dismiss();
        }
    }

    private void goToPlayStore() {
        Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("market://details?id=com.ralrivel.monkingmeapp"));
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it;
        // NEW_DOCUMENT with MULTIPLE_TASK opens it in its own task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.ralrivel.monkingmeapp")));
        }
        // Runs after either launch returns, so choosing to rate stores the do-not-show-again
        // preference whether or not a rating is left.
        mainActivity.getActualUserStatusModel().setShowAgainRatingDialog(false);
    }

    public void openFeedback() {
        // The feedback dialog is shown through this fragment's manager before this one is
        // dismissed.
        new RatingDialogFeedback().show(getFragmentManager(), "Rating Dialog Feedback");
        dialog.dismiss();
    }

}
