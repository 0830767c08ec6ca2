/*
 * Binds merchandise JSON items to grid cells and opens a detail screen when a cell is tapped.
 * onCreateViewHolderChild inflates one layout and wraps it in MyMerchaViewHolder, whose
 * initializeViews finds the cell's views. onBindViewHolderChild then fills the name, seller,
 * price, cell height and a Glide image from the item. A tap hands the item to a background
 * AsyncTask that stores it through merchaRepositoryLegacy. Back on the UI thread it opens an
 * internal or an external fullscreen, chosen by is_mm_payable, and passes the stored row id.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.model.old.MerchaModel;
import com.ralrivel.monkingmeapp.model.old.support.ModelParser;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenMerchaExtern;
import com.ralrivel.monkingmeapp.old.app.fullScreens.mercha.FullscreenMerchaIntern;
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp;
import com.ralrivel.monkingmeapp.old.extra.Utils;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

public class MerchaAdapter extends MainRecyclerViewAdapter{
    private String TAG = "PMM-MAd";

    public MerchaAdapter(MainAbsListViewContent context, RecyclerView recyclerView, ArrayList<JSONObject> originalData, JSONObject filterItems, Set<Integer> set, boolean saveLastSearchOnClickItem) {
        super(context, originalData, recyclerView, filterItems, set, saveLastSearchOnClickItem);

    }

    // CHILD METHODS
    @Override
    public MainViewHolder onCreateViewHolderChild(ViewGroup parent, int viewType) {
        View view = null;

        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mercha_element,parent,false);
        return new MyMerchaViewHolder(view);
    }

    @Override
    public void onBindViewHolderChild(MainViewHolder viewHolder, int position) {
        MyMerchaViewHolder holder = (MyMerchaViewHolder) viewHolder;

        final JSONObject item = getItem(position);

        // If name, creator_name, price or img_url is missing, the getter throws and the rest of
        // this binding is skipped. The click listener below is still attached because it sits
        // outside the try.
        try {
            holder.tvName.setText(item.getString("name"));
            holder.tvSeller.setText(item.getString("creator_name"));
            // The price arrives as an integer in cents, so 1999 becomes "19.99" followed by the
            // euro sign. Locale.US keeps the dot as the decimal separator whatever the device
            // locale.
            String price = String.format(Locale.US, "%.2f",item.getInt("price") / 100.0f) + "\u20ac";
            holder.tvPrice.setText(price);

            // The cell height is half the value of getScreenSizeX plus 86 dp in pixels. For
            // example, 1080 gives 540 plus the pixel value of 86 dp.
            holder.container.getLayoutParams().height = ((MainActivity)fragment.getActivity()).getScreenSizeX()/2 + Utils.dpToPx(86);


            GlideApp.with(fragment)
                    .load(item.getString("img_url"))
                    .centerCrop()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false in both callbacks lets Glide carry on with its
                            // normal handling of the failure or of the loaded drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Once the image is ready, the ImageView's background colour is set to
                            // transparent, so only the loaded image shows.
                            holder.ivMercha.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.transparent));
                            return false;
                        }
                    }).into(holder.ivMercha);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        holder.container.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("StaticFieldLeak")
            @Override
            public void onClick(View v) {

                // The repository write runs off the main thread. The screen change is then posted
                // back with runOnUiThread, because fragments have to be shown from the UI thread.
                new AsyncTask<Void, Void, Void>(){
                    @Override
                    protected Void doInBackground(Void... voids) {
                        MerchaModel model = ModelParser.Companion.parseToMerchaModel(item);
                        // The returned row id is what the fullscreen fragment receives, as a
                        // string, to find the stored item.
                        int roomId = merchaRepositoryLegacy.insertOrUpdateMercha(model);
                        Log.d(TAG, "roomId: " + roomId);
                        mainActivity.runOnUiThread(() -> {
                            // optBoolean yields false when the key is absent, so an item without
                            // is_mm_payable opens the external screen.
                            if(item.optBoolean("is_mm_payable")) {
                                mainActivity.newFullscreenFragment(FullscreenMerchaIntern.Companion.newInstance(String.valueOf(roomId)));
                            } else {
                                mainActivity.newFullscreenFragment(FullscreenMerchaExtern.Companion.newInstance(String.valueOf(roomId)));
                            }
                        });
                        return null;
                    }

                }.execute();
            }
        });
    }

    public static class MyMerchaViewHolder extends MainViewHolder {
        LinearLayout container;
        TextView tvName, tvSeller, tvPrice;
        ImageView ivMercha;

        public MyMerchaViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Finds the cell's views by id. onBindViewHolderChild reads these fields, so they have to
         * be set before any binding.
         */
        @Override
        protected void initializeViews(View view) {
            container = view.findViewById(R.id.container);

            tvName = view.findViewById(R.id.tvMercha);
            tvSeller = view.findViewById(R.id.tvSeller);
            tvPrice = view.findViewById(R.id.tvPrice);
            ivMercha = view.findViewById(R.id.ivMercha);
        }

    }


}
