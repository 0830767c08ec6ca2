/*
 * Lists past search strings from a JSON array, one text row each, and on a tap passes the chosen
 * string back to the search fragment. The array is kept by reference, so changes made to it
 * elsewhere appear once the adapter is notified.
 */
package com.ralrivel.monkingmeapp.old.app.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.MainViewHolder;

import org.json.JSONArray;
import org.json.JSONException;

public class SearchHistorialAdapter extends RecyclerView.Adapter<SearchHistorialAdapter.MyHistorialViewHolder> {


    private JSONArray historialList;
    private Search_Legacy searchFragment;

    public SearchHistorialAdapter(Search_Legacy searchFragment, JSONArray historialList) {
        this.historialList = historialList;
        this.searchFragment = searchFragment;
    }


    @Override
    public MyHistorialViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_text, viewGroup, false);
        return new MyHistorialViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyHistorialViewHolder customViewHolder, int i) {
        try {
            // If getString throws, the row keeps whatever text the recycled holder last showed.
            customViewHolder.textView.setText(historialList.getString(customViewHolder.getAdapterPosition()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        customViewHolder.textView.setBackgroundColor(searchFragment.getResources().getColor(R.color.white));
        customViewHolder.container.setBackgroundColor(searchFragment.getResources().getColor(R.color.grey_dark));

        // A new listener replaces the holder's old one on each bind. The position is read at click
        // time, so it matches the row even after items have moved.
        customViewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    int adapterP = customViewHolder.getAdapterPosition();
                    // The tapped string is first searched for, then shown in the edit field, then
                    // saved as the last search.
                    searchFragment.textChanged(historialList.getString(adapterP));
                    searchFragment.setEditText(historialList.getString(adapterP));
                    searchFragment.saveLastSearchToPreferences();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public int getItemCount() {

        // A null array counts as empty, so no rows are shown.
        return (null != historialList ? historialList.length() : 0);

    }


    /**
     * Holds the row container, which takes the clicks, and the text view that shows the search
     * string.
     */
    public static class MyHistorialViewHolder extends MainViewHolder
    {

        RelativeLayout container;
        TextView textView;

        public MyHistorialViewHolder(View view){
            super(view);
        }

        @Override
        protected void initializeViews(View view) {
            //Inflate views and assign references
            container = (RelativeLayout) view.findViewById(R.id.container);
            textView = (TextView) view.findViewById(R.id.textView);
        }
    }

}
