package com.ralrivel.monkingmeapp.old.app.fullScreens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralrivel.monkingmeapp.R;

/**
 * A fullscreen page with a back button, a title, an optional subtitle and one list below them. The
 * subclass gives the list fragment; the title and subtitle come in the arguments made by
 * {@link #titleArguments}.
 */
public abstract class FullscreenBasicList extends Fragment {

    private static final String TITLE = "title";
    private static final String SUBTITLE = "subtitle";

    protected static Bundle titleArguments(String title, @Nullable String subtitle) {
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(SUBTITLE, subtitle);
        return args;
    }

    /** The list shown below the title, made once when the page is first created. */
    protected abstract Fragment createList();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fullscreen_basic_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        ((TextView) view.findViewById(R.id.tvTitle)).setText(args.getString(TITLE));
        String subtitle = args.getString(SUBTITLE);
        TextView tvSubtitle = view.findViewById(R.id.tvSubtitle);
        tvSubtitle.setText(subtitle);
        tvSubtitle.setVisibility(subtitle == null ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.ivGoBack).setOnClickListener(v -> requireActivity().onBackPressed());
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.listContainer, createList()).commit();
        }
    }
}
