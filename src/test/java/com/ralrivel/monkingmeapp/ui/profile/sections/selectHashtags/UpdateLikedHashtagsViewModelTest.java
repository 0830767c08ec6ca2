package com.ralrivel.monkingmeapp.ui.profile.sections.selectHashtags;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonArray;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.ralrivel.monkingmeapp.apiservice.old.API;
import com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.LanguageManager;
import com.ralrivel.monkingmeapp.start.AppRun;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Server;

/** The profile's liked-genres edit, as its fragment drives its view model, changes the server's list. */
@RunWith(RobolectricTestRunner.class)
public class UpdateLikedHashtagsViewModelTest {

    private Server server;

    @Before
    public void startServer() throws Exception {
        server = AppRun.server();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aCheckedGenreIsLikedOnTheServerAndAnUncheckedOneUnliked() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        API.init(context, FirebaseRemoteConfig.getInstance(), new LanguageManager(context)).postSync("register/",
                new JSONObject().put("name", "Flo").put("email", "flo@example.org").put("password", "secret"), new JsonHttpResponseHandler());
        AppRun.api("POST", "like_hashtags", "{\"genres\": [\"Electronic\"]}");
        AppRun.reportNetwork();
        // Opened once, the screen stores the genre the server holds.
        UpdateLikedHashtagsViewModel first = KoinJavaComponent.get(UpdateLikedHashtagsViewModel.class);
        first.getHashtags().observeForever(hashtags -> {});
        AppRun.waitFor(() -> first.getHashtags().getValue() != null
                && first.getHashtags().getValue().getLiked().equals(List.of("Electronic")) ? true : null, 10_000);
        // Opened again, its stored and popular lists both arrive before the main thread takes either (as now and
        // then on a device): no value it shows leaves that genre unchecked.
        UpdateLikedHashtagsViewModel viewModel = KoinJavaComponent.get(UpdateLikedHashtagsViewModel.class);
        List<UpdateLikedHashtagsViewModel.Hashtags> shown = new ArrayList<>();
        viewModel.getHashtags().observeForever(shown::add);
        viewModel.getAreLikedHashtagsEmpty().observeForever(empty -> {});
        Thread.sleep(2_000);
        String genre = AppRun.waitFor(() -> viewModel.getHashtags().getValue() == null || viewModel.getAreLikedHashtagsEmpty().getValue() == null
                || viewModel.getHashtags().getValue().getPopular().isEmpty()
                ? null : viewModel.getHashtags().getValue().getPopular().get(0), 10_000);
        assertTrue(shown.toString(), shown.stream().allMatch(hashtags -> hashtags.getLiked().equals(List.of("Electronic"))));

        // The user's change, saved: the held genre unchecked, another checked.
        viewModel.unlike("Electronic");
        AppRun.waitFor(() -> Boolean.TRUE.equals(viewModel.getAreLikedHashtagsEmpty().getValue()) ? true : null, 5_000);
        viewModel.like(genre);
        AppRun.waitFor(() -> Boolean.FALSE.equals(viewModel.getAreLikedHashtagsEmpty().getValue()) ? true : null, 5_000);
        viewModel.updateLikedHashtags();
        AppRun.waitFor(() -> liked().toString().equals("[\"" + genre + "\"]") ? true : null, 10_000);
        // The stored likes the view model shows now hold it alone.
        AppRun.waitFor(() -> viewModel.getHashtags().getValue().getLiked().equals(List.of(genre)) ? true : null, 5_000);
    }

    private static JsonArray liked() {
        try {
            return AppRun.api("GET", "my/profile", null).getAsJsonArray("liked_hashtags");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
