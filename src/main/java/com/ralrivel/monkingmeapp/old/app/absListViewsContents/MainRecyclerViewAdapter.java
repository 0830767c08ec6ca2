/*
 * Base RecyclerView adapter that draws a list of JSONObject rows, each tagged with an integer
 * "viewType" that picks its layout and holder. The constructor gives a default type to untagged
 * rows. getItemViewType reads the type back, and onCreateViewHolder either inflates one of the
 * shared layouts or passes item rows to the subclass through onCreateViewHolderChild.
 * onBindViewHolder fills the shared row kinds from keys in each JSONObject and sends their clicks
 * to the fragment, MainActivity, PlaylistsService or MusicFullscreens, while MainViewHolder rows
 * go to onBindViewHolderChild. The list in originalData is held by reference and edited in place
 * by the remove, add, move and animateTo helpers.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.monkingmeapp.ApplicationClass;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.music.MusicFullscreens;
import com.ralrivel.monkingmeapp.old.extra.PixelsDpsConverter;
import com.ralrivel.monkingmeapp.old.synchronizedSongs.PlaylistsService;
import com.ralrivel.monkingmeapp.repo.old.AlbumRepository;
import com.ralrivel.monkingmeapp.repo.old.MerchaRepository_Legacy;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

/**
 * Subclasses supply and bind the holders for VIEW_ITEM and VIEW_ITEM_BIG rows; every other view
 * type listed below is built and bound in this class.
 */
public abstract class MainRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Set through the member injector when the constructor calls appComponent.inject, so both
     * repositories are in place once that call returns.
     */
    @Inject
    MerchaRepository_Legacy merchaRepositoryLegacy;
    @Inject
    AlbumRepository albumRepository;

    /**
     * Tag for every Log call in this adapter.
     */
    private String TAG = "PMM-MLVA";

    // Views IDs
    public final static int VIEW_PROG = 0;
    /**
     * These are the values stored under each row's "viewType" key. VIEW_ITEM is the type given to
     * untagged rows by the constructor, and also the fallback when the key cannot be read.
     */
    public final static int VIEW_ITEM = 1;
    public final static int VIEW_SEARCH = 2;
    public final static int VIEW_INFO = 3;
    public final static int VIEW_ITEM_MUSIC = 4;
    public final static int VIEW_ITEM_TITLE = 5;
    public final static int VIEW_MUSIC_NO_SONGS = 6;
    public final static int VIEW_SEPARATOR_LINE = 7;
    public final static int VIEW_SEPARATOR_SPACE = 8;
    public final static int VIEW_ERROR = 9;
    public final static int VIEW_CREATE_PLAYLIST = 10;
    /**
     * Like VIEW_ITEM, this type is built by the subclass through onCreateViewHolderChild.
     */
    public final static int VIEW_ITEM_BIG = 11;

    // Original data
    public List<JSONObject> originalData;
    // Options array
    protected ArrayList<Integer> arrayOfOptions;
    /**
     * The owning list fragment: it receives search text, reload and empty-list calls, and it
     * supplies the strings, resources and activity used while binding.
     */
    protected final MainAbsListViewContent fragment;
    /**
     * Cast once at construction from fragment.getActivity(); a host that is not a MainActivity
     * throws ClassCastException here.
     */
    protected final MainActivity mainActivity;
    /**
     * Passed unchanged to every MainOptions menu opened from this list.
     */
    protected JSONObject backItem;
    protected RecyclerView recyclerView;
    /**
     * Holds this adapter so the options click listener can hand it to MainOptions.
     */
    protected MainRecyclerViewAdapter context;
    String listTAG;

    // Whether the last search is kept when an item is clicked
    protected boolean saveLastSearchOnClickItem;

    // Children
    public SongsListViewContent songsListViewContent = null;
    /**
     * These stay null unless set from outside; the getters below return them as they are.
     */
    public PlaylistsListViewContent playlistsListViewContent = null;
    public ArtistGridViewContent artistGridViewContent = null;

    // Adapter constructor
    public MainRecyclerViewAdapter(MainAbsListViewContent fragment, ArrayList<JSONObject> data, RecyclerView recyclerView, JSONObject backItem, Set<Integer> arrayOfOptions, boolean saveLastSearchOnClickItem) {
        // Injection runs first, so the repository fields are set before the rest of the
        // constructor.
        ApplicationClass.appComponent.inject(this);
        // The caller's list is stored by reference, not copied, so edits made here and by the
        // caller affect the same list.
        originalData = data;
        this.fragment = fragment;
        mainActivity = (MainActivity) fragment.getActivity();
        this.backItem = backItem;
        this.recyclerView = recyclerView;
        this.saveLastSearchOnClickItem = saveLastSearchOnClickItem;

        listTAG = fragment.getListTAG();

        context = this;

        // Set viewType to the JSONObject
        try {
            // Rows without "viewType" get VIEW_ITEM and are changed in place; rows that already
            // carry a type, such as search or title rows, keep it. A JSONException stops the loop,
            // so any later rows stay untagged.
            for (int i = 0; i < data.size(); i++) {
                if (!data.get(i).has("viewType")) {
                    data.get(i).put("viewType", VIEW_ITEM);
                }
            }
        } catch (JSONException e) { e.printStackTrace(); }

        // Set options
        this.arrayOfOptions = new ArrayList<>();
        // A null set leaves the options list empty; otherwise the set's iteration order is the
        // order MainOptions receives.
        if (arrayOfOptions != null)
            for (int i: arrayOfOptions)
                this.arrayOfOptions.add(i);
    }

    @Override
    public int getItemCount() {
        // Every row is counted, whatever its view type, including progress, header and separator
        // rows.
        return originalData.size();
    }

    public List<JSONObject> getData(){
        return originalData;
    }

    public JSONObject getItem(int position) {
        return originalData.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // If the key is missing or not an int, or the position is out of range, the error is
        // logged and VIEW_ITEM is returned, so the subclass builds the holder.
        try {
            return originalData.get(position).getInt("viewType");
        } catch (JSONException e){ e.printStackTrace(); Log.e(TAG, "ERROR JSONException, viewType not found: " + originalData.get(position).toString()); }
        catch (IndexOutOfBoundsException e){ e.printStackTrace(); Log.e(TAG, "ERROR IndexOutOfBoundsException, data is " + originalData.toString()); }

        return VIEW_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View v;
        // Unknown types fall to default and get the info layout; where the default label sits
        // among the cases does not change which case matches.
        switch (viewType){
            case VIEW_PROG:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_endless_progress, parent, false);
                viewHolder = new ProgressViewHolder(v);
                break;
            case VIEW_SEARCH:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search, parent, false);
                viewHolder = new SearchViewHolder(v);
                break;
            case VIEW_INFO:
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_info, parent, false);
                viewHolder = new InfoViewHolder(v);
                break;
            case VIEW_ITEM_MUSIC:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_music_item, parent, false);
                viewHolder = new MusicViewHolder(v);
                break;
            case VIEW_ITEM_TITLE:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_title, parent, false);
                viewHolder = new TitleViewHolder(v);
                break;
            case VIEW_MUSIC_NO_SONGS:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_music_no_songs, parent, false);
                viewHolder = new MusicNoSongsViewHolder(v);
                break;
            case VIEW_SEPARATOR_LINE:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_separator_line, parent, false);
                viewHolder = new SeparatorLineViewHolder(v);
                break;
            case VIEW_ERROR:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_error, parent, false);
                viewHolder = new ErrorViewHolder(v);
                break;
            case VIEW_SEPARATOR_SPACE:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_separator_space, parent, false);
                viewHolder = new SeparatorSpaceViewHolder(v);
                break;
            case VIEW_CREATE_PLAYLIST:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_playlist_create, parent, false);
                viewHolder = new CreatePlaylistViewHolder(v);
                break;
            case VIEW_ITEM_BIG:
            case VIEW_ITEM:
                // Item rows return the subclass holder directly; every other branch assigns
                // viewHolder and leaves through the shared return below.
                return onCreateViewHolderChild(parent, viewType);
        }
        return viewHolder;
    }

    /**
     * Must return a MainViewHolder so that onBindViewHolder routes the row to
     * onBindViewHolderChild.
     */
    public abstract MainViewHolder onCreateViewHolderChild(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The rows below are bound from this index.
        final int finalPosition = holder.getAdapterPosition();
        // Subclass holders are checked first; the other rows are matched by the concrete holder
        // class, not by the view type.
        if (holder instanceof MainViewHolder) {
            onBindViewHolderChild((MainViewHolder) holder, finalPosition);
        }
        else if (holder instanceof ProgressViewHolder){
            ProgressViewHolder progressHolder = (ProgressViewHolder) holder;
            progressHolder.progressBar.setIndeterminate(true);
        }
        else if (holder instanceof SearchViewHolder){
            SearchViewHolder searchHolder = (SearchViewHolder) holder;
            // Each query change is passed to the fragment on every keystroke. A rebind replaces the
            // holder's watcher, so each keystroke is passed once.
            searchHolder.editText.removeTextChangedListener(searchHolder.textWatcher);
            searchHolder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The whole current text is sent each time, not only the changed range.
                    fragment.onQueryTextChanged(s.toString());
                }
                @Override
                public void afterTextChanged(Editable s) {}
            };
            searchHolder.editText.addTextChangedListener(searchHolder.textWatcher);
        }
        else if (holder instanceof MusicViewHolder){
            try{
                // Needs the int keys "textId" (string resource), "image" (drawable resource) and
                // "id". If one is missing, the exception is caught and the rest of this bind is
                // skipped.
                final JSONObject item = getItem(finalPosition);

                MusicViewHolder musicHolder = (MusicViewHolder) holder;

                musicHolder.textView.setText(fragment.getString(item.getInt("textId")));
                int imageRes = item.getInt("image");
                musicHolder.imageView.setImageDrawable(fragment.getResources().getDrawable(imageRes));
                // The icon is tinted black whatever the drawable's own colors are.
                musicHolder.imageView.setColorFilter(fragment.getResources().getColor(R.color.black));

                // The listener captures the item from this bind, so a click acts on the row as it
                // was when last bound.
                musicHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            int id = item.getInt("id");
                            // Ids 0 to 3 open fixed screens, and three of them also receive the
                            // row's textId. Any other id opens the playlists screen; for example,
                            // id 7 goes to default.
                            switch (id) {
                                case 0:
                                    MusicFullscreens musicFullscreens = new MusicFullscreens(mainActivity);
                                    musicFullscreens.openUploaded(item.getInt("textId"));
                                    break;
                                case 1:
                                    musicFullscreens = new MusicFullscreens(mainActivity);
                                    musicFullscreens.openMMDownloads(item.getInt("textId"));
                                    break;
                                case 2:
                                    musicFullscreens = new MusicFullscreens(mainActivity);
                                    musicFullscreens.openFollowedArtists();
                                    break;
                                case 3:
                                    musicFullscreens = new MusicFullscreens(mainActivity);
                                    musicFullscreens.openLikedSongs(item.getInt("textId"));
                                    break;
                                default:
                                    // Playlists
                                    musicFullscreens = new MusicFullscreens(mainActivity);
                                    musicFullscreens.openPlaylists();
                            }
                        } catch (JSONException e) { e.printStackTrace(); }
                    }
                });
            } catch (JSONException e) { e.printStackTrace(); }
        }
        else if (holder instanceof TitleViewHolder){
            // Title rows need "textId", "textColor" (a color resource) and "textSize". The size
            // goes to setTextSize, which reads it as scaled pixels (sp).
            JSONObject item = getItem(finalPosition);
            try {
                TitleViewHolder textViewHolder = (TitleViewHolder) holder;
                textViewHolder.textView.setText(fragment.getString(item.getInt("textId")));
                textViewHolder.textView.setTextColor(fragment.getResources().getColor(item.getInt("textColor")));
                textViewHolder.textView.setTextSize(item.getInt("textSize"));
                Log.d(TAG, "Title typeface is: " + textViewHolder.textView.getTypeface().toString());
            } catch (JSONException e) { e.printStackTrace(); }
        }
        else if (holder instanceof MusicNoSongsViewHolder){
            JSONObject item = getItem(finalPosition);
            try {
                MusicNoSongsViewHolder musicNoSongsViewHolder = (MusicNoSongsViewHolder) holder;
                // The int is passed straight to setVisibility, so "grantAccessVisibility" must
                // hold a View visibility constant such as View.VISIBLE or View.GONE.
                musicNoSongsViewHolder.textViewGrantAcces.setVisibility(item.getInt("grantAccessVisibility"));
                musicNoSongsViewHolder.textViewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clicks the entry at index 1 of the activity's main menu.
                        mainActivity.getAppMainMenu().getTabAt(1).performClick();
                    }
                });
            } catch (JSONException e) { e.printStackTrace(); }
        }
        else if (holder instanceof ErrorViewHolder){
            ((ErrorViewHolder) holder).container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the error row asks the fragment to load again.
                    fragment.onLoadMoreFromMain();
                }
            });
        }
        // Playlists, create playlist
        else if (holder instanceof CreatePlaylistViewHolder){
            CreatePlaylistViewHolder createPlaylistViewHolder = (CreatePlaylistViewHolder) holder;
            createPlaylistViewHolder.textViewCreate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is read when the row is clicked, at the row's index at that time.
                    JSONObject item = getItem(createPlaylistViewHolder.getAdapterPosition());
                    // The row's JSONObject is passed to openPlaylist as it is.
                    MusicFullscreens musicFullscreens = new MusicFullscreens(mainActivity);
                    musicFullscreens.openPlaylist(item);
                }
            });
        }
        else if (holder instanceof InfoViewHolder){
            Log.d(TAG, "adapter_info UI setted");
            JSONObject item = getItem(finalPosition);
            try {
                InfoViewHolder infoViewHolder = (InfoViewHolder) holder;
                // "colorText" is a color resource applied as the background of the view, not as
                // the text color.
                infoViewHolder.textView.setText(item.getString("string"));
                infoViewHolder.textView.setBackgroundColor(fragment.getResources().getColor(item.getInt("colorText")));
            } catch (JSONException e) { e.printStackTrace(); }

            // Listeners
            InfoViewHolder infoViewHolder = (InfoViewHolder) holder;
            // The click listener sits outside the try, so it is set even if reading the keys
            // failed.
            infoViewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Make the app update first the songs's info before retrieving them
                    Intent intent = new Intent(fragment.getActivity(), PlaylistsService.class);
                    // The two starts are sent in this order, and each one reaches the service as a
                    // separate start command with its own "action" extra.
                    intent.putExtra("action", "updateLocal");
                    fragment.getActivity().startService(intent);
                    // Retrieve the user's playlists
                    intent = new Intent(fragment.getActivity(), PlaylistsService.class);
                    intent.putExtra("action", "requestPlaylists");
                    fragment.getActivity().startService(intent);
                }
            });
        }
        else if (holder instanceof SeparatorSpaceViewHolder){
            try {
                SeparatorSpaceViewHolder separatorSpaceViewHolder = (SeparatorSpaceViewHolder) holder;
                // "height" is in dp. For example, a height of 16 becomes dpToPx(16) pixels at full
                // width, and the new LinearLayout params replace the ones set in the layout.
                separatorSpaceViewHolder.spaceLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelsDpsConverter.dpToPx(getItem(finalPosition).getInt("height"))));
            } catch (JSONException e) { e.printStackTrace(); }

        }
    }

    /**
     * finalPosition is the holder's adapter position read at bind time.
     */
    public abstract void onBindViewHolderChild(MainViewHolder holder, int finalPosition);


    /* ViewHolders */
    // Progress
    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        private CircularProgressBar progressBar;
        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBarEndless);
        }
    }
    // Search
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        private AppCompatEditText editText;
        /**
         * The watcher added on the last bind, kept so the next bind can remove it before adding a
         * new one.
         */
        private TextWatcher textWatcher;
        public SearchViewHolder(View v) {
            super(v);
            editText = v.findViewById(R.id.etSearch);
        }
    }
    // Info
    public class InfoViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        public InfoViewHolder(View v) {
            super(v);
            textView = v.findViewById(R.id.tvInfo);
        }
    }
    // Music
    public class MusicViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private ImageView imageView;
        private LinearLayout container;
        public MusicViewHolder(View v) {
            super(v);
            textView = v.findViewById(R.id.textView);
            imageView = v.findViewById(R.id.imageView);
            container = v.findViewById(R.id.container);
        }
    }
    // Title
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private RelativeLayout container;
        public TitleViewHolder(View v) {
            super(v);
            textView = v.findViewById(R.id.textView);
            container = v.findViewById(R.id.containerTextView);
        }
    }
    // MusicNoSongsView
    public class MusicNoSongsViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewButton, textViewGrantAcces;
        public MusicNoSongsViewHolder(View v) {
            super(v);
            textViewButton = v.findViewById(R.id.textViewButton);
            textViewGrantAcces = v.findViewById(R.id.textViewGrantAcces);
        }
    }
    // SeparatorLineView
    public class SeparatorLineViewHolder extends RecyclerView.ViewHolder {
        /**
         * There are no views to look up; the inflated layout alone draws the line.
         */
        public SeparatorLineViewHolder(View v) {
            super(v);
        }
    }
    // ErrorViewHolder
    public class ErrorViewHolder extends RecyclerView.ViewHolder {
        private TextView tvInfo, tvInfoSub;
        private LinearLayout container;
        public ErrorViewHolder(View v) {
            super(v);
            container = v.findViewById(R.id.container);
            tvInfo = v.findViewById(R.id.tvInfo);
            tvInfoSub = v.findViewById(R.id.tvInfoSub);
        }
    }
    // SeparatorSpaceViewHolder
    public class SeparatorSpaceViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout spaceLayout;
        public SeparatorSpaceViewHolder(View v) {
            super(v);
            spaceLayout = v.findViewById(R.id.spaceLayout);
        }
    }
    // CreatePlaylistViewHolder
    public class CreatePlaylistViewHolder extends RecyclerView.ViewHolder {
        TextView textViewCreate;
        public CreatePlaylistViewHolder(View v) {
            super(v);
            textViewCreate = v.findViewById(R.id.textViewPlaylistTitle);
        }
    }

    /************************/

    public void removeItemWithPosition(int position){
        // The row is removed by index with no notify call, so the caller must refresh the
        // RecyclerView. Afterwards, the fragment is told if the list is now empty.
        originalData.remove(position);
        ifEmptySetListViewEmpty();
    }

    public void removeItemWithPk(int pk){
        Log.d(TAG, "removeItemWithPk " + pk);
        // Every row's "pk" is compared with the given value; rows without a pk throw, and the
        // catch passes over them. A matching row is removed, followed by a full
        // notifyDataSetChanged.
        for (int i = 0; i < originalData.size(); i++){
            try {
                Log.d(TAG, "originalData get(i) with pk " + getItem(i).getInt("pk"));
                if (getItem(i).getInt("pk") == pk){
                    Log.d(TAG, "Find it!! Removing...");
                    originalData.remove(i);
                    notifyDataSetChanged();
                }
            } catch (JSONException e) { e.printStackTrace(); }
        }

        ifEmptySetListViewEmpty();
    }

    public void removeItemWithMid(int mid){
        Log.d(TAG, "removeItemWithMid " + mid);
        for (int i = 0; i < originalData.size(); i++){
            try {
                // The has check lets rows without "mid", such as headers, be passed over without
                // throwing.
                if (getItem(i).has("mid"))
                    if (getItem(i).getInt("mid") == mid){
                        Log.d(TAG, "Find it!! Removing...");
                        originalData.remove(i);
                        notifyDataSetChanged();
                    }
            } catch (JSONException e) { e.printStackTrace(); }
        }

        ifEmptySetListViewEmpty();
    }

    /**
     * Calls fragment.setListViewEmpty only when no rows remain at all, header and separator rows
     * included.
     */
    public void ifEmptySetListViewEmpty(){
        if (originalData.size() == 0)
            fragment.setListViewEmpty();
    }

    public void changeItemPk(int oldPk, int newPk){
        Log.d(TAG, "changeItemPk");
        for (int i = 0; i < originalData.size(); i++){
            try {
                // Matching rows are changed in place and no notify is sent; rows without a "pk"
                // throw and are passed over.
                if (getItem(i).getInt("pk") == oldPk) {
                    getItem(i).put("pk", newPk);
                }
            } catch (JSONException e) { e.printStackTrace(); }
        }
    }

    /**
     * The reference is replaced with no notify and no viewType tagging; untagged rows then render
     * as VIEW_ITEM through the fallback in getItemViewType.
     */
    public void setData(List<JSONObject> data){
        originalData = data;
    }

    /**
     * The holder's position is read, and the item looked up by it, only when the options button
     * is clicked.
     */
    public void setOptionsListener(RelativeLayout llOptions, final RecyclerView.ViewHolder holder){
        llOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // The menu receives the options list, the clicked row, backItem, this adapter and
                // the RecyclerView; creating MainOptions is all this click does.
                Log.d(TAG, "Cliqued on options item " + position);
                // Load options menu
                new MainOptions(fragment, arrayOfOptions, getItem(position), backItem, context, recyclerView);
            }
        });
    }

    public SongsListViewContent getSongsListViewContent() {
        return songsListViewContent;
    }

    public PlaylistsListViewContent getPlaylistsListViewContent() {
        return playlistsListViewContent;
    }

    public ArtistGridViewContent getArtistGridViewContent() {
        return artistGridViewContent;
    }


    /**
     * methods needed to animation add/remove/move items
     */

    public JSONObject removeItem(int position) {
        Log.d(TAG, "removeItem: " + position);
        // Removing a single row and notifying only its removal lets RecyclerView animate it; the
        // removed row is returned.
        JSONObject model = originalData.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    public void addItem(int position, JSONObject model) {
        Log.d(TAG, "addItem: " + position + " " + model.toString());
        // The row is inserted at position and only that insertion is notified, so the rows after
        // it shift down by one with an animation.
        originalData.add(position, model);
        notifyItemInserted(position);
    }

    public void moveItem(int fromPosition, int toPosition) {
        Log.d(TAG, "moveItem: " + fromPosition + " " + toPosition);
        // Remove, then insert; toPosition is an index in the list after the removal. For example,
        // moving 1 to 3 in [A,B,C,D,E] gives [A,C,D,B,E].
        final JSONObject model = originalData.remove(fromPosition);
        originalData.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Removals run before additions, so rows not in items are gone before new rows are inserted.
     * keepFirstItem keeps row 0 from being removed even when items lacks it.
     */
    public void animateTo(ArrayList<JSONObject> items, boolean keepFirstItem) {
        applyAndAnimateRemovals(items, keepFirstItem ? 1 : 0);
        applyAndAnimateAdditions(items);
    }

    private void applyAndAnimateRemovals(ArrayList<JSONObject> items, int start) {
        // The loop walks backwards so that removing index i does not shift rows still to be
        // checked; it stops at start.
        for (int i = originalData.size() - 1; i >= start; i--) {
            final JSONObject model = (JSONObject) originalData.get(i);
            if (!items.contains(model)) {
                removeItem(i);
            }
        }
    }
    private void applyAndAnimateAdditions(ArrayList<JSONObject> items) {
        // Each row of items not already present is inserted at its own index in items. For
        // example, with originalData [A,C] and items [A,B,C], B is added at 1, giving [A,B,C].
        for (int i = 0, count = items.size(); i < count; i++) {
            final JSONObject model = items.get(i);
            if (!originalData.contains(model)) {
                addItem(i, model);
            }
        }
    }

    private void applyAndAnimateMovedItems(ArrayList<JSONObject> items, int start) {
        // Walks items from the end and moves each row already present to its index plus start;
        // with start 1, rows land one place after their index in items.
        for (int toPosition = items.size() - 1; toPosition >= 0; toPosition--) {
            final JSONObject model = items.get(toPosition);
            final int fromPosition = originalData.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition + start) {
                moveItem(fromPosition, toPosition + start);
            }
        }
    }


}
