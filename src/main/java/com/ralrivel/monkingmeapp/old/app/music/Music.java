/*
 * Shows the offline music screen through a child list fragment. The list holds a fixed menu and
 * header followed by the user's synced and on-device songs, built off the main thread. The
 * fragment also starts the playlists service and listens for its broadcasts. It keeps the synced,
 * failed and loading playlist ids plus the service state for other screens to read through
 * getters. Newer playlist data is pushed into whatever playlist screen MainActivity shows
 * fullscreen. The receiver is registered in onActivityCreated and unregistered in onDestroy, and
 * the list stays behind a spinner until the background task delivers its rows.
 */
package com.ralrivel.monkingmeapp.old.app.music;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.SongsListViewContent;
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenPlaylist;
import com.ralrivel.monkingmeapp.old.extra.Utils;
import com.ralrivel.monkingmeapp.old.synchronizedSongs.PlaylistsService;
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedServiceStaticMethods;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

public class Music extends Fragment {

	private static String TAG = "PMM-Mus";
	private View view;
	public static String TAG_OFFLINE = "ListView Music Offline";
	private SongsListViewContent offlineSongsListViewContent;
	private FrameLayout rlListview;
	private CircularProgressBar progressBar;
	/**
	 * Starts as LOCAL and changes only when a receiver broadcast carries a new state.
	 */
	PlaylistsService.PlaylistState playlistState = PlaylistsService.PlaylistState.LOCAL;

	/**
	 * Playlist ids reported by the service. Each list is replaced wholesale when a broadcast
	 * carries it, so a caller holding a list from a getter may keep an outdated one.
	 */
	ArrayList<Integer> syncedPlaylists, errorPlaylists, loadingPlaylists;

	private MyPlaylistReceiver receiver;
	private MusicAsyncTask asyncTask;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.music, container, false);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The lists are created before the receiver is registered, so the getters return empty
		// lists until a broadcast arrives.
		syncedPlaylists = new ArrayList<Integer>();
		errorPlaylists = new ArrayList<Integer>();
		loadingPlaylists = new ArrayList<Integer>();

		inflateViews();
		setStartContent();

		// The receiver is registered before the service is asked for playlists, so broadcasts
		// answering that request have a listener.
		registerMusicReceiver();
		askServerForPlaylists();
	}

	public void inflateViews() {
		rlListview = (FrameLayout) view.findViewById(R.id.rlOfflineListView);
		progressBar = (CircularProgressBar) view.findViewById(R.id.progressBarListview);
	}

	private void registerMusicReceiver() {
		// Register some actions of the service that the activity wants to be informed of
		// Create the Intent Filter
		IntentFilter intentFilter = new IntentFilter(MyPlaylistReceiver.PROCESS_FILTER);
		// Set some categories like:
		intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
		// Create the receiver (here in this activity)
		if (receiver != null) getActivity().unregisterReceiver(receiver);
		// Any earlier receiver is unregistered first so the activity does not hold two receivers
		// for this fragment.
		receiver = new MyPlaylistReceiver();
		// Register the receiver and the intentFilter into the activity
		getActivity().registerReceiver(receiver, intentFilter);
	}

	private void setStartContent() {
		Log.d(TAG, "setStartContent");
		// The list stays invisible with the spinner showing until MusicAsyncTask finishes and
		// calls showDataContent.
		rlListview.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.VISIBLE);
		// After recreation the child manager still holds the list fragment under this tag, so it
		// is reused instead of adding a second one.
		if(getChildFragmentManager().findFragmentByTag("offlineSongsListViewContent") != null) {
			offlineSongsListViewContent = (SongsListViewContent) getChildFragmentManager().findFragmentByTag("offlineSongsListViewContent");
		} else {
			setOfflineLayout();
		}
	}

	private void showDataContent() {
		Log.d(TAG, "showDataContent");
		rlListview.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
	}

	public void updateOfflineData() {
		Log.d(TAG, "updateOfflineData");
		// Cancelling the earlier task keeps its result from overwriting a newer one. A cancelled
		// AsyncTask does not run onPostExecute.
		if(asyncTask != null) asyncTask.cancel(true);
		asyncTask = new MusicAsyncTask(this);
		asyncTask.execute();
	}

	/**
	 * Static, with only weak references, so a running task does not keep a destroyed fragment or
	 * its context alive.
	 */
	private static class MusicAsyncTask extends AsyncTask<Void, Void, JSONArray> {

		private WeakReference<Music> musicFragment;
		private WeakReference<Context> context;

		// only retain weak references to the fragment and its context
		MusicAsyncTask(Music context) {
			musicFragment = new WeakReference<>(context);
			// The context is captured here at construction, so the fragment must be attached when
			// updateOfflineData runs.
			this.context = new WeakReference<>(musicFragment.get().getContext());
		}

		@Override
		protected JSONArray doInBackground(Void... voids) {
			Log.d(TAG, "updateOfflineData-doInBackground");
			JSONArray offlineArray = new JSONArray();
			try {
				// Rows are built in a fixed order. First come a spacer of height 15, five menu
				// rows with ids 0 to 4, another spacer, a type 7 row, a zero-height spacer and a
				// type 5 header. The songs follow.
				offlineArray.put(new JSONObject()
				.put("viewType", 8)
				.put("height", 15));
				offlineArray.put(new JSONObject().put("id", 0).put("viewType", 4).put("textId", R.string.uploaded).put("image", R.drawable.ic_upload));
				offlineArray.put(new JSONObject().put("id", 1).put("viewType", 4).put("textId", R.string.Downloaded).put("image", R.drawable.ic_download));
				offlineArray.put(new JSONObject().put("id", 2).put("viewType", 4).put("textId", R.string.followedArtists).put("image", R.drawable.ic_artist));
				offlineArray.put(new JSONObject().put("id", 3).put("viewType", 4).put("textId", R.string.Saved_songs).put("image", R.drawable.ic_save));
				offlineArray.put(new JSONObject().put("id", 4).put("viewType", 4).put("textId", R.string.playlists).put("image", R.drawable.ic_playlist));
				offlineArray.put(new JSONObject().put("viewType", 8).put("height", 15));
				offlineArray.put(new JSONObject().put("viewType", 7));
				offlineArray.put(new JSONObject().put("viewType", 8).put("height", 0));
				offlineArray.put(new JSONObject().put("viewType", 5).put("textId", R.string.OFFLINE).put("textSize", 20).put("textColor", R.color.blue));

				// Device songs come from shared preferences. Synced songs are sorted by their
				// downloaded_date key and are appended before the device songs.
				JSONArray deviceSongs = SynchronizedServiceStaticMethods.sortSongs(SynchronizedServiceStaticMethods.getJSONArrayFromSharedPreferences(SynchronizedServiceStaticMethods.getSharedPreferencesDeviceSongs(context.get())));
				JSONArray syncedSongs = Utils.sortJsonArrayByKeyDate(SynchronizedServiceStaticMethods.getAllSyncedSongs(context.get()), "downloaded_date");
				Log.d(TAG, "syncedSongs: " + syncedSongs.toString());

				// When there are no synced songs, one type 6 row is added by one of these two
				// checks. Its grant-access part is visible if write-storage permission is missing
				// and hidden if it is granted.
				if(syncedSongs.length() == 0 && !Utils.selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
					offlineArray.put(new JSONObject().put("viewType", 6).put("grantAccessVisibility", View.VISIBLE));
				}
				if(syncedSongs.length() == 0 && Utils.selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
					offlineArray.put(new JSONObject().put("viewType", 6).put("grantAccessVisibility", View.GONE));
				}

				for (int i=0; i<syncedSongs.length(); i++)
					offlineArray.put(syncedSongs.getJSONObject(i));

				for (int i=0; i<deviceSongs.length(); i++)
					offlineArray.put(deviceSongs.getJSONObject(i));

			} catch (JSONException e) {
				// On a JSON error the rows added so far are still returned and shown.
				e.printStackTrace();
			}

			return offlineArray;
		}

		@Override
		protected void onPostExecute(JSONArray array) {
			super.onPostExecute(array);
			Log.d(TAG, "updateOfflineData-onPostExecute array length "+array.length());

			Music fragment = musicFragment.get();
			// The UI work is skipped if the fragment was collected or detached while the task ran.
			if (fragment == null || !fragment.isAdded()) return;
			// offlineSongsListViewContent was assigned in setStartContent during
			// onActivityCreated. The whole row array replaces what the list showed before.
			fragment.offlineSongsListViewContent.animateListViewTo(array);
			fragment.showDataContent();
		}
	}

	public void askServerForPlaylists() {
		Log.d(TAG, "askServerForPlaylists");
    	// Create intent to start service
		Intent serviceIntent = new Intent(getActivity(), PlaylistsService.class);
		// The service reads this action extra and answers through broadcasts that
		// MyPlaylistReceiver picks up.
		serviceIntent.putExtra("action", "requestPlaylists");
		// Start the service
		getActivity().startService(serviceIntent);
	}

	private void setOfflineLayout() {
		Set<Integer> whichHearts = new LinkedHashSet<>();
		// LinkedHashSet keeps the ids in the order they were added: 0, 1, 2, 4, 9.
		whichHearts.add(0); whichHearts.add(1); whichHearts.add(2); whichHearts.add(4); whichHearts.add(9);

		offlineSongsListViewContent = SongsListViewContent.newInstance(false,
				getString(R.string.thereAreNoOfflineSongs),
				whichHearts,
				false,
				false,
				null,
				null,
				null,
				false,
				false,
				false,
				false,
				null,
				null,
				false,
				false,
				1,
				-1,
				null,
				TAG_OFFLINE,
				false);


		FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
		// The fragment is added under the same tag that setStartContent looks up, which is how it
		// is found again after recreation.
		fragmentTransaction.replace(rlListview.getId(), offlineSongsListViewContent, "offlineSongsListViewContent");
		fragmentTransaction.commit();
	}

	public ArrayList<Integer> getSyncedPlaylists() {
		return syncedPlaylists;
	}

	public ArrayList<Integer> getErrorPlaylists() {
		return errorPlaylists;
	}

	public ArrayList<Integer> getLoadingPlaylists() {
		return loadingPlaylists;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//CHILD FRAGMENTS:
		List<Fragment> fragments = getChildFragmentManager().getFragments();
		// Each child fragment gets the result, since requests started from the list fragment come
		// back through this parent.
		if(fragments != null) {
			for(Fragment fragment : fragments) {
				if(fragment != null)
					fragment.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	public void onDestroy() {
		// Paired with the registration in registerMusicReceiver. The activity must still be
		// attached at this point.
		getActivity().unregisterReceiver(receiver);
		super.onDestroy();
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	}

	public PlaylistsService.PlaylistState getPlaylistServiceState() {
		return playlistState;
	}

	/**
	 * An inner, non-static class, because it writes the fragment's playlist fields and reaches its
	 * activity.
	 */
	public class MyPlaylistReceiver extends BroadcastReceiver {
		public static final String ACTION = "action";
		public static final String PROCESS_FILTER = "com.ralrivel.monkingmeapp.intent.action.PROCESS_FILTER";
		public static final String PROCESS_UPDATE_LOCAL = "PROCESS_UPDATE_LOCAL";
		public static final String PROCESS_UPDATE_VARIABLES = "PROCESS_UPDATE_VARIABLES";

		@Override
		public void onReceive(Context context, Intent intent) {
			// The extra holds a JSON array of playlists
			if(intent.hasExtra("jsonArrayLocal")) {
				// Intents without jsonArrayLocal are ignored entirely, since the whole dispatch
				// sits inside this check. A malformed string leaves the array empty.
				JSONArray jsonArray = new JSONArray();
				try {
					jsonArray = new JSONArray(intent.getStringExtra("jsonArrayLocal"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			String action = intent.getStringExtra(ACTION);
            switch (action) {
                // First updates the playlist open in fullscreen, then the id lists and state that
                // came with the broadcast.
                case PROCESS_UPDATE_VARIABLES:
                	//Update the opened playlist if needed:
					if(((MainActivity) getActivity()).getActualFullscreenFragment() != null) {
						if(((MainActivity) getActivity()).getActualFullscreenFragment() instanceof FullscreenPlaylist) {
							for (int i = 0; i < jsonArray.length(); i++) {
								//An array of playlists received.
								//Check if this playlist is the one that the user is in, if not, don't check dates.
								FullscreenPlaylist playlistFragment = (FullscreenPlaylist) ((MainActivity) getActivity()).getActualFullscreenFragment();
								try {
									// Only a received playlist with the same pk as the open one is
									// compared. It is applied only when its last_update is
									// strictly later. Example: open at 10:00 and received at 10:05
									// updates the screen, while equal times change nothing.
									if (playlistFragment.getElementJSON().getInt("pk") == jsonArray.getJSONObject(i).getInt("pk")) {
										//Update only if the received version is newer
											Date date1 = Utils.convertStringToDate(playlistFragment.getElementJSON().getString("last_update"));
											Date date2 = Utils.convertStringToDate(jsonArray.getJSONObject(i).getString("last_update"));
											if (date2.after(date1))
												playlistFragment.localUpdate(jsonArray.getJSONObject(i));
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
						}
					}
					// Each list is replaced only when its extra is present, so a broadcast
					// carrying one list leaves the other two as they were.
					if(intent.hasExtra("syncedPlaylists"))
						syncedPlaylists = ((ArrayList<Integer>) intent.getSerializableExtra("syncedPlaylists"));
					if(intent.hasExtra("errorPlaylists"))
						errorPlaylists = ((ArrayList<Integer>) intent.getSerializableExtra("errorPlaylists"));
					if(intent.hasExtra("loadingPlaylists"))
						loadingPlaylists = ((ArrayList<Integer>) intent.getSerializableExtra("loadingPlaylists"));
					if(intent.hasExtra(PlaylistsService.PLAYLISTS_SERVICE_STATE_TAG))
						playlistState = ((PlaylistsService.PlaylistState) intent.getSerializableExtra(PlaylistsService.PLAYLISTS_SERVICE_STATE_TAG));

					break;
				case PROCESS_UPDATE_LOCAL:
                	//Update received and saved playlist saved in the device (Does not imply that they have songs downloaded, just means that that playlist is saved in the device)
					playlistState = ((PlaylistsService.PlaylistState) intent.getSerializableExtra(PlaylistsService.PLAYLISTS_SERVICE_STATE_TAG));
					// The saved-playlist array goes only to a MusicPlaylists screen shown
					// fullscreen; otherwise it is dropped.
					if(((MainActivity) getActivity()).getActualFullscreenFragment() instanceof MusicPlaylists) {
						((MusicPlaylists) ((MainActivity) getActivity()).getActualFullscreenFragment()).updateLocalPlaylists(playlistState, jsonArray);
					}
					break;
            }
			}
		}
	}

	public void scrollToTop() {
		// Relies on the list fragment assigned in setStartContent.
		offlineSongsListViewContent.getRecyclerView().smoothScrollToPosition(0);
	}

	public SongsListViewContent getOfflineFragment() {
		return offlineSongsListViewContent;
	}
}
