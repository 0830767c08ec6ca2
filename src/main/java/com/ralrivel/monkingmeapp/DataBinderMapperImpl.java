/*
 * Connects Android layout resource ids, the string tags that the data binding library keeps on a
 * layout's root view, and the binding classes for those layouts, so the library can build the
 * right binding object for an inflated view. An incoming resource id is first turned into a small
 * local number through the static INTERNAL_LAYOUT_ID_LOOKUP table. A switch on that number then
 * checks the root view's tag and constructs the matching binding implementation. Two nested holder
 * classes cover the other directions: tag strings back to resource ids, and binding-variable ids
 * to their names. All tables are static, filled once during class initialization, and only read
 * after that in this code.
 */
package com.ralrivel.monkingmeapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrivel.monkingmeapp.databinding.BaseAdScreenBindingImpl;
import com.ralrivel.monkingmeapp.databinding.BaseAdScreenErrorBindingImpl;
import com.ralrivel.monkingmeapp.databinding.BaseAdScreenLoadingBindingImpl;
import com.ralrivel.monkingmeapp.databinding.DialogDailyRewardBindingImpl;
import com.ralrivel.monkingmeapp.databinding.DialogDynamicBindingImpl;
import com.ralrivel.monkingmeapp.databinding.DialogOnboardingBindingImpl;
import com.ralrivel.monkingmeapp.databinding.DialogPlayingQueueBindingImpl;
import com.ralrivel.monkingmeapp.databinding.FragmentArtistsCollectionBindingImpl;
import com.ralrivel.monkingmeapp.databinding.FragmentBananasBindingImpl;
import com.ralrivel.monkingmeapp.databinding.FragmentDeviceSongsBindingImpl;
import com.ralrivel.monkingmeapp.databinding.FragmentExploreBindingImpl;
import com.ralrivel.monkingmeapp.databinding.FragmentForYouBindingImpl;
import com.ralrivel.monkingmeapp.databinding.FragmentFullPlayerBindingImpl;
import com.ralrivel.monkingmeapp.databinding.FragmentHashtagBindingImpl;
import com.ralrivel.monkingmeapp.databinding.FragmentMiniPlayerBindingImpl;
import com.ralrivel.monkingmeapp.databinding.FragmentMyCollectionBindingImpl;
import com.ralrivel.monkingmeapp.databinding.FragmentMyPlaylistsBindingImpl;
import com.ralrivel.monkingmeapp.databinding.FragmentOfflineSongsBindingImpl;
import com.ralrivel.monkingmeapp.databinding.FragmentPlaylistBindingImpl;
import com.ralrivel.monkingmeapp.databinding.FragmentPlaylistCoverPageBindingImpl;
import com.ralrivel.monkingmeapp.databinding.FragmentPlaylistInfoPageBindingImpl;
import com.ralrivel.monkingmeapp.databinding.FragmentPlaylistsCollectionBindingImpl;
import com.ralrivel.monkingmeapp.databinding.FragmentSavedSongsBindingImpl;
import com.ralrivel.monkingmeapp.databinding.FragmentSelectLikedArtistsBindingImpl;
import com.ralrivel.monkingmeapp.databinding.FragmentSelectLikedHashtagsBindingImpl;
import com.ralrivel.monkingmeapp.databinding.FragmentUpdateLikedHashtagsBindingImpl;
import com.ralrivel.monkingmeapp.databinding.ViewArtistsCollectionEmptyBindingImpl;
import com.ralrivel.monkingmeapp.databinding.ViewEmptySongsBindingImpl;
import com.ralrivel.monkingmeapp.databinding.ViewLoadErrorBindingImpl;
import com.ralrivel.monkingmeapp.databinding.ViewPermissionsDeniedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * As a DataBinderMapper subclass, each override answers one kind of question the data binding
 * library asks: which binding fits a view, which layout a tag names, and which name a variable id
 * has. Adding a layout means changing four places that must agree: a new constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and an entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout numbers run from 1 to 30 with no gaps or repeats, and they are used only as
   * switch labels. Zero is deliberately left out because SparseIntArray.get returns 0 for a
   * missing key, so 0 can mean "layout not handled here".
   */
  private static final int LAYOUT_BASEADSCREEN = 1;

  private static final int LAYOUT_BASEADSCREENERROR = 2;

  private static final int LAYOUT_BASEADSCREENLOADING = 3;

  private static final int LAYOUT_DIALOGDAILYREWARD = 4;

  private static final int LAYOUT_DIALOGDYNAMIC = 5;

  private static final int LAYOUT_DIALOGONBOARDING = 6;

  private static final int LAYOUT_DIALOGPLAYINGQUEUE = 7;

  private static final int LAYOUT_FRAGMENTARTISTSCOLLECTION = 8;

  private static final int LAYOUT_FRAGMENTBANANAS = 9;

  private static final int LAYOUT_FRAGMENTDEVICESONGS = 10;

  private static final int LAYOUT_FRAGMENTEXPLORE = 11;

  private static final int LAYOUT_FRAGMENTFORYOU = 12;

  private static final int LAYOUT_FRAGMENTFULLPLAYER = 13;

  private static final int LAYOUT_FRAGMENTHASHTAG = 14;

  private static final int LAYOUT_FRAGMENTMINIPLAYER = 15;

  private static final int LAYOUT_FRAGMENTMYCOLLECTION = 16;

  private static final int LAYOUT_FRAGMENTMYPLAYLISTS = 17;

  private static final int LAYOUT_FRAGMENTOFFLINESONGS = 18;

  private static final int LAYOUT_FRAGMENTPLAYLIST = 19;

  private static final int LAYOUT_FRAGMENTPLAYLISTCOVERPAGE = 20;

  private static final int LAYOUT_FRAGMENTPLAYLISTINFOPAGE = 21;

  private static final int LAYOUT_FRAGMENTPLAYLISTSCOLLECTION = 22;

  private static final int LAYOUT_FRAGMENTSAVEDSONGS = 23;

  private static final int LAYOUT_FRAGMENTSELECTLIKEDARTISTS = 24;

  private static final int LAYOUT_FRAGMENTSELECTLIKEDHASHTAGS = 25;

  private static final int LAYOUT_FRAGMENTUPDATELIKEDHASHTAGS = 26;

  private static final int LAYOUT_VIEWARTISTSCOLLECTIONEMPTY = 27;

  private static final int LAYOUT_VIEWEMPTYSONGS = 28;

  private static final int LAYOUT_VIEWLOADERROR = 29;

  private static final int LAYOUT_VIEWPERMISSIONSDENIED = 30;

  /**
   * Maps R.layout resource ids, whose values come from the build, to the dense local numbers
   * above. The initial capacity of 30 matches the thirty puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each put pairs one resource id with its local constant. If two layouts ever shared a local
    // number, the later put would still succeed, but the switch would send both layouts to the
    // same binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_ad_screen, LAYOUT_BASEADSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_ad_screen_error, LAYOUT_BASEADSCREENERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_ad_screen_loading, LAYOUT_BASEADSCREENLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_reward, LAYOUT_DIALOGDAILYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dynamic, LAYOUT_DIALOGDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_onboarding, LAYOUT_DIALOGONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_playing_queue, LAYOUT_DIALOGPLAYINGQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artists_collection, LAYOUT_FRAGMENTARTISTSCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bananas, LAYOUT_FRAGMENTBANANAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_songs, LAYOUT_FRAGMENTDEVICESONGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_for_you, LAYOUT_FRAGMENTFORYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_player, LAYOUT_FRAGMENTFULLPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hashtag, LAYOUT_FRAGMENTHASHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mini_player, LAYOUT_FRAGMENTMINIPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_collection, LAYOUT_FRAGMENTMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_playlists, LAYOUT_FRAGMENTMYPLAYLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_songs, LAYOUT_FRAGMENTOFFLINESONGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist, LAYOUT_FRAGMENTPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist_cover_page, LAYOUT_FRAGMENTPLAYLISTCOVERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist_info_page, LAYOUT_FRAGMENTPLAYLISTINFOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlists_collection, LAYOUT_FRAGMENTPLAYLISTSCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_songs, LAYOUT_FRAGMENTSAVEDSONGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_liked_artists, LAYOUT_FRAGMENTSELECTLIKEDARTISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_liked_hashtags, LAYOUT_FRAGMENTSELECTLIKEDHASHTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_liked_hashtags, LAYOUT_FRAGMENTUPDATELIKEDHASHTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_artists_collection_empty, LAYOUT_VIEWARTISTSCOLLECTIONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_songs, LAYOUT_VIEWEMPTYSONGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_load_error, LAYOUT_VIEWLOADERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_permissions_denied, LAYOUT_VIEWPERMISSIONSDENIED);
  }

  /**
   * Returns a new binding for a single root view, or null when layoutId does not belong to this
   * module. It throws instead of returning null when the layout is known but the view's tag is
   * missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.view_load_error yields 29, while a resource id from another module is
    // absent and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive result is a layout known to this mapper. The 0 returned for unknown ids
    // skips straight to the final return null, so the library can try other mappers.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so views from other
      // modules are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked against its expected string,
      // so this fails loudly instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string of the form "layout/<name>_0" and calls
      // the binding constructor only on an exact, case-sensitive String.equals match. Putting the
      // constant first in the comparison keeps the call from depending on the tag's own equals
      // method.
      switch(localizedLayoutId) {
        case  LAYOUT_BASEADSCREEN: {
          if ("layout/base_ad_screen_0".equals(tag)) {
            return new BaseAdScreenBindingImpl(component, view);
          }
          // Any tag other than the exact expected string reaches this throw. The message names the
          // layout and echoes the received tag, which is the quickest clue when a view was
          // inflated from a different layout than layoutId claims.
          throw new IllegalArgumentException("The tag for base_ad_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEADSCREENERROR: {
          if ("layout/base_ad_screen_error_0".equals(tag)) {
            return new BaseAdScreenErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_ad_screen_error is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEADSCREENLOADING: {
          if ("layout/base_ad_screen_loading_0".equals(tag)) {
            return new BaseAdScreenLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_ad_screen_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYREWARD: {
          if ("layout/dialog_daily_reward_0".equals(tag)) {
            return new DialogDailyRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDYNAMIC: {
          if ("layout/dialog_dynamic_0".equals(tag)) {
            return new DialogDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONBOARDING: {
          if ("layout/dialog_onboarding_0".equals(tag)) {
            return new DialogOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLAYINGQUEUE: {
          if ("layout/dialog_playing_queue_0".equals(tag)) {
            return new DialogPlayingQueueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_playing_queue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTISTSCOLLECTION: {
          if ("layout/fragment_artists_collection_0".equals(tag)) {
            return new FragmentArtistsCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_artists_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANANAS: {
          if ("layout/fragment_bananas_0".equals(tag)) {
            return new FragmentBananasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bananas is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESONGS: {
          if ("layout/fragment_device_songs_0".equals(tag)) {
            return new FragmentDeviceSongsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_songs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLORE: {
          if ("layout/fragment_explore_0".equals(tag)) {
            return new FragmentExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORYOU: {
          if ("layout/fragment_for_you_0".equals(tag)) {
            return new FragmentForYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_for_you is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLPLAYER: {
          if ("layout/fragment_full_player_0".equals(tag)) {
            return new FragmentFullPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHASHTAG: {
          if ("layout/fragment_hashtag_0".equals(tag)) {
            return new FragmentHashtagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hashtag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINIPLAYER: {
          if ("layout/fragment_mini_player_0".equals(tag)) {
            return new FragmentMiniPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mini_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOLLECTION: {
          if ("layout/fragment_my_collection_0".equals(tag)) {
            return new FragmentMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPLAYLISTS: {
          if ("layout/fragment_my_playlists_0".equals(tag)) {
            return new FragmentMyPlaylistsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_playlists is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFLINESONGS: {
          if ("layout/fragment_offline_songs_0".equals(tag)) {
            return new FragmentOfflineSongsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline_songs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLIST: {
          if ("layout/fragment_playlist_0".equals(tag)) {
            return new FragmentPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTCOVERPAGE: {
          if ("layout/fragment_playlist_cover_page_0".equals(tag)) {
            return new FragmentPlaylistCoverPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_cover_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTINFOPAGE: {
          if ("layout/fragment_playlist_info_page_0".equals(tag)) {
            return new FragmentPlaylistInfoPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_info_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTSCOLLECTION: {
          if ("layout/fragment_playlists_collection_0".equals(tag)) {
            return new FragmentPlaylistsCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlists_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDSONGS: {
          if ("layout/fragment_saved_songs_0".equals(tag)) {
            return new FragmentSavedSongsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_songs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTLIKEDARTISTS: {
          if ("layout/fragment_select_liked_artists_0".equals(tag)) {
            return new FragmentSelectLikedArtistsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_liked_artists is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTLIKEDHASHTAGS: {
          if ("layout/fragment_select_liked_hashtags_0".equals(tag)) {
            return new FragmentSelectLikedHashtagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_liked_hashtags is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATELIKEDHASHTAGS: {
          if ("layout/fragment_update_liked_hashtags_0".equals(tag)) {
            return new FragmentUpdateLikedHashtagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_liked_hashtags is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWARTISTSCOLLECTIONEMPTY: {
          if ("layout/view_artists_collection_empty_0".equals(tag)) {
            return new ViewArtistsCollectionEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_artists_collection_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYSONGS: {
          if ("layout/view_empty_songs_0".equals(tag)) {
            return new ViewEmptySongsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_songs is invalid. Received: " + tag);
        }
        // Traced example: layoutId R.layout.view_load_error gives 29 from the lookup, and the tag
        // "layout/view_load_error_0" equals the constant here, so a ViewLoadErrorBindingImpl is
        // built from the component and the view.
        case  LAYOUT_VIEWLOADERROR: {
          if ("layout/view_load_error_0".equals(tag)) {
            return new ViewLoadErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_load_error is invalid. Received: " + tag);
        }
        // This is the last case, number 30. A localized id outside 1 to 30 cannot occur, because
        // the lookup only ever stores these thirty constants.
        case  LAYOUT_VIEWPERMISSIONSDENIED: {
          if ("layout/view_permissions_denied_0".equals(tag)) {
            return new ViewPermissionsDeniedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_permissions_denied is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is unknown to the lookup. Every known layout either returns a
    // binding or throws inside its case.
    return null;
  }

  /**
   * Variant for layouts whose root is given as several views. A null or empty array returns null
   * before any lookup, and only views[0] supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard keeps views[0] below from indexing an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same id-to-local-number folding as the single-view method, so an unknown
    // layout again skips to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other elements of the array are not read in this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so no localized id produces a binding here. A known layout
      // with a tagged first view leaves the switch and returns null below.
      switch(localizedLayoutId) {
      }
    }
    // This null covers an unknown layout, and also a known layout that got past the tag check.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. This returns 0 for a null tag
   * or for any string not in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // The check is done before the map lookup, so a null tag yields 0 directly instead of going
    // through HashMap's null-key handling.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers class initialization of InnerLayoutIdLookup, so the tag map
    // is built only if this method is ever called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before the Integer is unboxed to int, so a missing tag gives 0 instead
    // of a NullPointerException. For example, "layout/fragment_explore_0" gives
    // R.layout.fragment_explore, and "layout/fragment_explore_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a binding-variable id from InnerBrLookup: 0 gives "_all", 1 gives "model",
   * 2 gives "viewModel". SparseArray.get returns null for any other id, such as 3 or -1, and that
   * null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that the data binding library consults alongside this one. Here that
   * is a single new instance of the library's base-adapters mapper, so the list capacity of 1 is
   * exact.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id-to-name table. Being a separate nested class, it is initialized by
   * the JVM only on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids are dense from 0 to 2. Any id added later has to be put here too, or
      // convertBrIdToString returns null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId, initialized lazily on first use
   * just like InnerBrLookup. Its thirty keys are exactly the strings compared in getDataBinder's
   * switch.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key must match character for character the constant tested in the matching switch
      // case. Otherwise getLayoutId and getDataBinder would disagree about which tag belongs to a
      // layout.
      sKeys.put("layout/base_ad_screen_0", com.ralrivel.monkingmeapp.R.layout.base_ad_screen);
      sKeys.put("layout/base_ad_screen_error_0", com.ralrivel.monkingmeapp.R.layout.base_ad_screen_error);
      sKeys.put("layout/base_ad_screen_loading_0", com.ralrivel.monkingmeapp.R.layout.base_ad_screen_loading);
      sKeys.put("layout/dialog_daily_reward_0", com.ralrivel.monkingmeapp.R.layout.dialog_daily_reward);
      sKeys.put("layout/dialog_dynamic_0", com.ralrivel.monkingmeapp.R.layout.dialog_dynamic);
      sKeys.put("layout/dialog_onboarding_0", com.ralrivel.monkingmeapp.R.layout.dialog_onboarding);
      sKeys.put("layout/dialog_playing_queue_0", com.ralrivel.monkingmeapp.R.layout.dialog_playing_queue);
      sKeys.put("layout/fragment_artists_collection_0", com.ralrivel.monkingmeapp.R.layout.fragment_artists_collection);
      sKeys.put("layout/fragment_bananas_0", com.ralrivel.monkingmeapp.R.layout.fragment_bananas);
      sKeys.put("layout/fragment_device_songs_0", com.ralrivel.monkingmeapp.R.layout.fragment_device_songs);
      sKeys.put("layout/fragment_explore_0", com.ralrivel.monkingmeapp.R.layout.fragment_explore);
      sKeys.put("layout/fragment_for_you_0", com.ralrivel.monkingmeapp.R.layout.fragment_for_you);
      sKeys.put("layout/fragment_full_player_0", com.ralrivel.monkingmeapp.R.layout.fragment_full_player);
      sKeys.put("layout/fragment_hashtag_0", com.ralrivel.monkingmeapp.R.layout.fragment_hashtag);
      sKeys.put("layout/fragment_mini_player_0", com.ralrivel.monkingmeapp.R.layout.fragment_mini_player);
      sKeys.put("layout/fragment_my_collection_0", com.ralrivel.monkingmeapp.R.layout.fragment_my_collection);
      sKeys.put("layout/fragment_my_playlists_0", com.ralrivel.monkingmeapp.R.layout.fragment_my_playlists);
      sKeys.put("layout/fragment_offline_songs_0", com.ralrivel.monkingmeapp.R.layout.fragment_offline_songs);
      sKeys.put("layout/fragment_playlist_0", com.ralrivel.monkingmeapp.R.layout.fragment_playlist);
      sKeys.put("layout/fragment_playlist_cover_page_0", com.ralrivel.monkingmeapp.R.layout.fragment_playlist_cover_page);
      sKeys.put("layout/fragment_playlist_info_page_0", com.ralrivel.monkingmeapp.R.layout.fragment_playlist_info_page);
      sKeys.put("layout/fragment_playlists_collection_0", com.ralrivel.monkingmeapp.R.layout.fragment_playlists_collection);
      sKeys.put("layout/fragment_saved_songs_0", com.ralrivel.monkingmeapp.R.layout.fragment_saved_songs);
      sKeys.put("layout/fragment_select_liked_artists_0", com.ralrivel.monkingmeapp.R.layout.fragment_select_liked_artists);
      sKeys.put("layout/fragment_select_liked_hashtags_0", com.ralrivel.monkingmeapp.R.layout.fragment_select_liked_hashtags);
      sKeys.put("layout/fragment_update_liked_hashtags_0", com.ralrivel.monkingmeapp.R.layout.fragment_update_liked_hashtags);
      sKeys.put("layout/view_artists_collection_empty_0", com.ralrivel.monkingmeapp.R.layout.view_artists_collection_empty);
      sKeys.put("layout/view_empty_songs_0", com.ralrivel.monkingmeapp.R.layout.view_empty_songs);
      sKeys.put("layout/view_load_error_0", com.ralrivel.monkingmeapp.R.layout.view_load_error);
      sKeys.put("layout/view_permissions_denied_0", com.ralrivel.monkingmeapp.R.layout.view_permissions_denied);
    }
  }
}
