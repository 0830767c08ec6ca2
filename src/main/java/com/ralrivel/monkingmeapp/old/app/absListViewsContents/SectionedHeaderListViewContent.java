/*
 * Shows a prepared list of mixed row objects in a vertical RecyclerView through a
 * SectionedHeaderListViewAdapter. setData must run before onActivityCreated, because that is where
 * the adapter is built from whatever list listViewData holds at that moment. onCreateView inflates
 * the layout and creates the smooth-scrolling layout manager. onActivityCreated attaches both to
 * the recycler and switches the layout straight to its list state.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.monkingmeapp.R;

import java.util.ArrayList;

import trikita.log.Log;

public class SectionedHeaderListViewContent extends Fragment{
    /**
     * Starts as an empty list, so a fragment shown without setData gets an adapter with no rows
     * instead of a null list.
     */
    protected ArrayList<Object> listViewData = new ArrayList<>();
    private RecyclerView recyclerView;
    private SectionedHeaderListViewAdapter adapter;
    private View view;
    private RecyclerView.LayoutManager layoutManager;
    static String TAG = "PMM-SHLVC";

    public static SectionedHeaderListViewContent newInstance() {
        SectionedHeaderListViewContent content = new SectionedHeaderListViewContent();
        Bundle args = new Bundle();
        content.setArguments(args);
        return content;
    }

    public void setData(ArrayList<Object> data)
    {
        // Only replaces this field; an adapter already built in onActivityCreated is not handed
        // the new list by this class.
        listViewData = data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.content_recyclerview, container, false);
        layoutManager = new LinearLayoutManagerWithSmoothScroller(getActivity(), RecyclerView.VERTICAL);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "onActivityCreated");

        // The adapter field outlives the view, so on a recreated view the same adapter is
        // reattached instead of a new one being built from listViewData.
        if(adapter == null)
            adapter = new SectionedHeaderListViewAdapter(getActivity(), listViewData, getChildFragmentManager());
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBarListview);
        TextView tvInfo = (TextView) view.findViewById(R.id.tvInfo);
        TextView tvSubInfo = (TextView) view.findViewById(R.id.tvInfoSub);

        // No loading happens here, so the progress bar and info texts are hidden and the list is
        // shown at once.
        progressBar.setVisibility(View.GONE);
        tvInfo.setVisibility(View.GONE);
        tvSubInfo.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }
}
