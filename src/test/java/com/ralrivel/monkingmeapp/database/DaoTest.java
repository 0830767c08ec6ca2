/*
 * Exercises the Room DAOs of AppDatabase against an in-memory database, reading back through the
 * sync getters what each test writes. JUnit builds a new instance for each test, so each test
 * starts from an empty database, which is closed when the test ends. The paging tests link songs
 * and rewards to a PagingRequestEntity through relation rows keyed by the request's serialized
 * RequestPath. They check that the relation rows are read back in their stored position order and
 * are gone once the requests are deleted.
 */
package com.ralrivel.monkingmeapp.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath;
import com.ralrivel.monkingmeapp.database.support.AppDatabase;
import com.ralrivel.monkingmeapp.model.old.ArtistEntity;
import com.ralrivel.monkingmeapp.model.old.PagingRequestEntity;
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity;
import com.ralrivel.monkingmeapp.model.old.ProfileEntity;
import com.ralrivel.monkingmeapp.model.old.RewardEntity;
import com.ralrivel.monkingmeapp.model.old.song.SongEntity;
import com.ralrivel.monkingmeapp.old.relations.rewardPagingRequest.RewardEntityPagingRequestRelationEntity;
import com.ralrivel.monkingmeapp.old.relations.songPagingRequest.SongEntityPagingRequestRelationEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The DAOs that the jobs lean on store rows and read them back through the generated code. */
@RunWith(RobolectricTestRunner.class)
public class DaoTest {
  /**
   * Room rejects queries on the main thread unless allowMainThreadQueries is set, and these tests
   * call the DAOs directly on the Robolectric test thread.
   */
  private final AppDatabase db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class)
      .allowMainThreadQueries().build();

  @After
  public void close() {
    // The database lives only in memory, so closing it discards every row before the next test
    // builds its own.
    db.close();
  }

  @Test
  public void aSongIsStoredSavedAndUnsaved() {
    SongEntity song = new SongEntity();
    song.setPk(7);
    song.setName("Song");
    db.getSongDAO().insert(song);
    // save and unsave take the song's pk, so getSavedSong(7) is non-null only between the two
    // calls.
    db.getSongDAO().save(7);

    assertEquals("Song", db.getSongDAO().getByPkSync(7).getName());
    assertNotNull(db.getSongDAO().getSavedSong(7));
    db.getSongDAO().unsave(7);
    assertNull(db.getSongDAO().getSavedSong(7));
  }

  @Test
  public void theLatestFollowedPlaylistComesFirst() {
    PlaylistEntity playlist = new PlaylistEntity();
    playlist.setPk(3);
    playlist.setName("Mix");
    db.getPlaylistDAO().insert(playlist);
    db.getPlaylistDAO().follow(3);
    // No playlist row exists for pk 4, yet the test expects a follow record for it. The earlier
    // follow keeps position 0 and the later one gets -1, one below it.
    db.getPlaylistDAO().follow(4);

    assertEquals("Mix", db.getPlaylistDAO().getByPkSync(3).getName());
    assertEquals(0, db.getPlaylistDAO().getFollowedPlaylist(3).getPosition());
    assertEquals(-1, db.getPlaylistDAO().getFollowedPlaylist(4).getPosition());
  }

  @Test
  public void bananasAreAddedAndSpentOnTheStoredProfile() {
    ProfileEntity profile = new ProfileEntity();
    profile.setUsername("ana");
    profile.setBananas(10);
    profile.setGuest(true);
    db.getProfileDAO().insert(profile);

    // The balance goes 10 + 5 - 3 = 12, and the guest flag set before the insert must survive both
    // updates.
    db.getProfileDAO().addtBananas("ana", 5);
    db.getProfileDAO().substractBananas("ana", 3);

    ProfileEntity stored = db.getProfileDAO().getByUsernameSync("ana");
    assertEquals(Integer.valueOf(12), stored.getBananas());
    assertTrue(stored.isGuest());
  }

  @Test
  public void followingAnArtistCountsItsFollowerAndUnfollowingUndoesIt() {
    ArtistEntity artist = new ArtistEntity();
    artist.setUsername("band");
    db.getArtistDAO().insert(artist);

    // Following does more than add a follow record: the test expects the artist's n_likes to rise
    // from 0 to 1, and unfollow to bring it back to 0.
    db.getArtistDAO().follow("band");
    assertNotNull(db.getArtistDAO().getFollowedArtist("band"));
    assertEquals(1, db.getArtistDAO().getByUsernameSync("band").getN_likes());

    db.getArtistDAO().unfollow("band");
    assertNull(db.getArtistDAO().getFollowedArtist("band"));
    assertEquals(0, db.getArtistDAO().getByUsernameSync("band").getN_likes());
  }

  @Test
  public void likedHashtagsAreKeptInLikeOrderUntilUnliked() {
    // Hashtags are liked by name with no row inserted first. As with playlists, the first like
    // sits at position 0 and the second at -1.
    db.getHashtagDAO().like("rock");
    db.getHashtagDAO().like("pop");

    assertEquals(0, db.getHashtagDAO().getLikedHashtag("rock").getPosition());
    assertEquals(-1, db.getHashtagDAO().getLikedHashtag("pop").getPosition());
    db.getHashtagDAO().unlike("rock");
    assertNull(db.getHashtagDAO().getLikedHashtag("rock"));
    // Of the two liked hashtags only "pop" remains after the unlike.
    assertEquals(1, db.getHashtagDAO().getLikedHashtags().size());
  }

  @Test
  public void aPagingRequestKeepsItsPathAndItsSongsGoWithIt() {
    // Both DAOs key their rows by path.serialize(), so the request and its relation rows must be
    // built from the same RequestPath.
    RequestPath path = new RequestPath("catalog/v1/artist/<key>/top-songs/", "band");
    PagingRequestEntity request = new PagingRequestEntity();
    request.setPath(path);
    SongEntity song = new SongEntity();
    song.setPk(9);
    db.getSongDAO().insert(song);
    db.getPagingRequestDAO().insertLegacy(request);
    // The relation row links song pk 9 at position 0 to the request. The song is inserted first so
    // the relation points at an existing row.
    db.getSongPagingRequestDAO().insert(new SongEntityPagingRequestRelationEntity(path, 9, 0));

    assertEquals(path.serialize(), db.getPagingRequestDAO().getByPathSync(path.serialize()).getPath().serialize());
    assertEquals(Collections.singletonList(9), db.getSongPagingRequestDAO().getPksFromPagingRequest(path.serialize()));
    // Only the paging requests are deleted here, yet the test expects the song relations of the
    // request to disappear with them.
    db.getPagingRequestDAO().deleteAll();
    assertTrue(db.getSongPagingRequestDAO().getPksFromPagingRequest(path.serialize()).isEmpty());
  }

  @Test
  public void theRewardsOfAPagingRequestComeInTheirServerOrder() {
    RequestPath path = new RequestPath("v2/bananas/rewards/");
    PagingRequestEntity request = new PagingRequestEntity();
    request.setPath(path);
    db.getPagingRequestDAO().insertLegacy(request);
    for (int pk : new int[] {1, 2}) {
      RewardEntity reward = new RewardEntity();
      reward.setPk(pk);
      reward.setTitle("Reward " + pk);
      db.getRewardDAO().insertLegacy(reward);
    }
    // The rewards are linked in reverse pk order: pk 2 at position 0, then pk 1 at position 1.
    // Both reads must follow the positions, giving 2 then 1, not the pk order 1 then 2.
    db.getRewardPagingRequestDAO().insert(new RewardEntityPagingRequestRelationEntity(path, 2, 0));
    db.getRewardPagingRequestDAO().insert(new RewardEntityPagingRequestRelationEntity(path, 1, 1));

    List<String> titles = new ArrayList<>();
    for (RewardEntity reward : db.getRewardPagingRequestDAO().getEntitiesFromPagingRequest(path.serialize())) {
      titles.add(reward.getTitle());
    }
    assertEquals(Arrays.asList("Reward 2", "Reward 1"), titles);
    assertEquals(Arrays.asList(2, 1), db.getRewardPagingRequestDAO().getPksFromPagingRequest(path.serialize()));
  }
}
