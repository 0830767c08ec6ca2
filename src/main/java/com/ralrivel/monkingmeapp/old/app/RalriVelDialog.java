/*
 * A dialog fragment that shows an icon, a message and two text buttons, and reports which button
 * was tapped. newInstance packs the icon resource id and the three strings into fragment
 * arguments, and onCreate reads them back into fields. onCreateView inflates the layout, looks up
 * the views, fills them and attaches click listeners. onCreateDialog builds the title-less,
 * transparent Dialog that those listeners later dismiss. A RalriVelDialogActions must be supplied
 * through setActions before any tap, because each button calls it right after dismissing.
 */
package com.ralrivel.monkingmeapp.old.app;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp;
import com.ralrivel.monkingmeapp.old.libraries.AutoResizeTextView;

import trikita.log.Log;

public class RalriVelDialog extends DialogFragment {

    private static String TAG = "PMM-SED";

    private View view;
    private Dialog dialog;
    private AutoResizeTextView tvCancel, tvOk;
    private TextView tvText;
    private ImageView ivIcon;

    private String stringCancel, stringOk, text;
    private int iconId;

    /**
     * Stays null until setActions is called. Each button listener calls it with no null check, so
     * it must be set before the dialog can be tapped.
     */
    private RalriVelDialogActions dialogActionsInterface;

    /**
     * The values travel as fragment arguments rather than constructor fields, so the framework can
     * restore them when it recreates the fragment.
     */
    public static RalriVelDialog newInstance(int iconId, String text, String stringOk, String stringCancel) {
        Log.d(TAG, "newInstance");
        /* pass the values as fragment arguments */
        Bundle bundle = new Bundle();
        bundle.putInt("iconId", iconId);
        bundle.putString("text", text);
        bundle.putString("stringOk", stringOk);
        bundle.putString("stringCancel", stringCancel);
        RalriVelDialog ralriVelDialog = new RalriVelDialog();
        ralriVelDialog.setArguments(bundle);
        return ralriVelDialog;
    }

    public void setActions(RalriVelDialogActions actions) {
        dialogActionsInterface = actions;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // getArguments() is non-null only when the fragment was built through newInstance. A
        // fragment constructed directly fails here.
        iconId = bundle.getInt("iconId");
        text = bundle.getString("text");
        stringOk = bundle.getString("stringOk");
        stringCancel = bundle.getString("stringCancel");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        // Inflating with a null parent means the root's XML layout params are not applied to this
        // view.
        view = inflater.inflate(R.layout.ralrivel_dialog, null);
        // The order matters: setContent and setListeners both use the view fields that
        // inflateViews assigns.
        inflateViews();
        setContent();
        setListeners();

        return view;
    }

    private void inflateViews() {
        tvCancel = view.findViewById(R.id.tvCancel);
        tvOk = view.findViewById(R.id.tvUpdate);
        tvText = view.findViewById(R.id.tvUpdateInfo);
        ivIcon = view.findViewById(R.id.ivIcon);
    }

    private void setContent() {
        tvCancel.setText(stringCancel);
        tvOk.setText(stringOk);
        tvText.setText(text);
        // The icon is loaded as a resource id with the memory cache enabled. Once it is ready, the
        // override sets the drawable and tints it white with a color filter, so whatever colors
        // the icon has, it is drawn white.
        GlideApp.with(this).load(iconId).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false).into(new DrawableImageViewTarget(ivIcon) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                super.onResourceReady(resource, transition);
                ivIcon.setImageDrawable(resource);
                ivIcon.setColorFilter(getResources().getColor(R.color.white));
            }
        });
    }

    private void setListeners() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "dialog.dismiss()");
                // Dismissing happens before the callback, so the action runs after the dialog has
                // been closed. Note that the cancel button is wired to rightAction.
                dialog.dismiss();
                dialogActionsInterface.rightAction(view);
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "dialog.dismiss()");
                dialog.dismiss();
                // The OK button, which is the view with id tvUpdate, is wired to leftAction.
                dialogActionsInterface.leftAction(view);
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Log.d(TAG, "onCreateDialog");
        // The dialog kept here is the one both click listeners dismiss.
        dialog = new Dialog(getActivity());
        // The title feature has to be requested before setContentView, or Android rejects the
        // request.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ralrivel_dialog);
        // The transparent window background removes the default dialog frame, so only the layout's
        // own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

}
