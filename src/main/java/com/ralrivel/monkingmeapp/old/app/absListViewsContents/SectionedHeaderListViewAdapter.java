/*
 * Outer RecyclerView adapter for a page made of section headers and embedded list fragments.
 * itemsData mixes header Strings with MainAbsListViewContent fragments. getItemViewType maps a
 * SongsListViewContent to a vertical slot, any other MainAbsListViewContent to a horizontal slot,
 * and anything else to a header. onCreateViewHolder inflates the matching row layout.
 * onBindViewHolder either sets the header text or places the fragment into the row's container
 * through the FragmentManager given to the constructor.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.monkingmeapp.R;

import java.util.ArrayList;

import trikita.log.Log;

public class SectionedHeaderListViewAdapter extends RecyclerView.Adapter<MainViewHolder> {
    private String TAG = "PMM-SHLVA";
    private Activity activity;
    /**
     * Holds the items in display order. The constructor replaces this empty list with the caller's
     * list, so later changes the caller makes to that list are seen here.
     */
    private ArrayList<Object> itemsData = new ArrayList<>();
    private FragmentManager fragmentManager;

    public SectionedHeaderListViewAdapter(Activity activity, ArrayList<Object> items, FragmentManager fM) {
        this.itemsData = items;
        this.activity = activity;

        Log.d(TAG, "ListView Size: " + items.size() + " - " + getItemCount());

        fragmentManager = fM;
    }

    @Override
    public int getItemViewType(int position) {
        // The SongsListViewContent test sits inside the MainAbsListViewContent test, so type 1 is
        // only returned for items that pass both checks.
        if(itemsData.get(position) instanceof MainAbsListViewContent) {
            if(itemsData.get(position) instanceof SongsListViewContent) {
                return 1;
            } else {
                return 2;
            }
        } else
            return 0;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d(TAG, "onCreateViewHolder");
        View v;
        switch (viewType) {
            case 1: // Vertical list
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sectioned_header_listview_vertical_list, parent, false);
                MainViewHolder vlvh = new VerticalListViewHolder(v);
                return vlvh;
            case 2: // Horizontal list
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sectioned_header_listview_horizontal_list, parent, false);
                MainViewHolder hlvh = new HorizontalListViewHolder(v);
                return hlvh;
            case 0: // Header Title
            // Unknown view types also fall through to the header layout.
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sectioned_header_listview_header, parent, false);
                MainViewHolder hh = new HeaderHolder(v);
                return hh;
        }
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder");
        if(holder instanceof HeaderHolder) {
            // Every item that is not a MainAbsListViewContent is cast to String here, so an item
            // of any other type would fail with a ClassCastException.
            String headerTitle = (String) itemsData.get(position);
            ((HeaderHolder)holder).headerTitle.setText(headerTitle);
        } else {
            MainAbsListViewContent mALVC = (MainAbsListViewContent) itemsData.get(position);
            FragmentTransaction transaction2 = fragmentManager.beginTransaction();
            // A fragment that is already placed keeps its container id, which cannot change, so a
            // new holder for it (e.g. after the list's view is recreated) takes that id.
            LinearLayout container = holder instanceof VerticalListViewHolder ? ((VerticalListViewHolder)holder).listViewFragment : ((HorizontalListViewHolder)holder).listViewFragment;
            if (mALVC.getId() != 0) container.setId(mALVC.getId());

            // replace puts the fragment into this row's container. Its tag is the class string
            // followed by the position, so the fragment at position 3 gets its class string plus
            // "3".
            if(holder instanceof VerticalListViewHolder)
                transaction2.replace(((VerticalListViewHolder)holder).listViewFragment.getId() , mALVC, mALVC.getClass().toString()+position);
            else
                transaction2.replace(((HorizontalListViewHolder)holder).listViewFragment.getId() , mALVC, mALVC.getClass().toString()+position);
            // commit does not run the transaction at once; the fragment manager executes it later
            // on the main thread.
            transaction2.commit();
        }
    }

    @Override
    public int getItemCount() {
        Log.d(TAG, "getItemCount");
        if(!itemsData.isEmpty())
            return itemsData.size();
        else
            return 0;
    }

    public static class HeaderHolder extends MainViewHolder {
        private String TAG = "PMM-HH";
        private TextView headerTitle;

        public HeaderHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initializeViews(View itemView) {
            Log.d(TAG, "inflateViews");
            headerTitle = (TextView) itemView.findViewById(R.id.sectionedHeaderListView_HeaderTitle);
        }
    }

    public static class VerticalListViewHolder extends MainViewHolder {
        private String TAG = "PMM-VLVH";
        private LinearLayout listViewFragment;

        public VerticalListViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initializeViews(View itemView) {
            Log.d(TAG, "inflateViews");
            listViewFragment = (LinearLayout) itemView.findViewById(R.id.sectionedHeaderListView_VerticalListViewFragment);
            // A fresh id for each holder keeps containers apart when several rows of this layout
            // are on screen at once. The fragment manager looks containers up by id, and a shared
            // id could resolve to another row's container.
            listViewFragment.setId(View.generateViewId());
        }
    }

    public static class HorizontalListViewHolder extends MainViewHolder {
        private String TAG = "PMM-HLVH";
        private LinearLayout listViewFragment;

        public HorizontalListViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initializeViews(View itemView) {
            Log.d(TAG, "inflateViews");
            listViewFragment = (LinearLayout) itemView.findViewById(R.id.sectionedHeaderListView_HorizontalListViewFragment);
            // Gives each horizontal container its own id, for the same reason as in
            // VerticalListViewHolder.
            listViewFragment.setId(View.generateViewId());
        }
    }
}
