/*
 * Tests the merchandise BasketViewModel taken from the app's Dagger component, against a stub
 * server shared by the class. The checkout test stores two items with pk 60 and checks the
 * subtotal. It then pays with a test card, waits for the payment state to reach ERROR, and checks
 * that both items remain and which server paths were hit. The address test sends a Spanish address
 * and waits for the shipping option to succeed before reading the price. All database work runs on
 * one background executor through off().
 */
package com.ralrivel.monkingmeapp.old.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.ralrivel.monkingmeapp.repo.old.AddressUserRepository.ResponseStatus.ResponseState.SUCCESSFUL;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.ralrivel.monkingmeapp.ApplicationClass;
import com.ralrivel.monkingmeapp.apiservice.old.API;
import com.ralrivel.monkingmeapp.model.old.MerchaATCModel;
import com.ralrivel.monkingmeapp.repo.old.AddressUserRepository;
import com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.LanguageManager;
import com.ralrivel.monkingmeapp.repo.old.PaymentRepository.ResponseStatus.ResponseState;
import com.stripe.android.model.Card;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Provider;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ralrivel.monkingmeapp.start.AppRun;
import stubs.server.Server;

/** The merchandise basket as the app's Dagger graph builds it, paying against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class BasketViewModelTest {

    private static Server server;
    /**
     * A single worker per test instance, so database calls made through off() run in the order
     * they are submitted and off the main thread.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @BeforeClass
    public static void startServer() throws IOException {
        server = AppRun.server();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void theBasketSumsItsItemsAndThePaymentEndsUnpaid() throws Exception {
        BasketViewModel basket = basketViewModel();
        // Items are stored and read under the name of the legacy repository's current user.
        String user = basket.getUserRepositoryLegacy().getActualUserModel().getUsername();
        api().postSync("register/", new JSONObject().put("name", "Bo")
                .put("email", "bo@example.org").put("password", "secret"), new JsonHttpResponseHandler());

        // Both inserts and the read run as one task on io, so the read sees both rows.
        List<MerchaATCModel> items = off(() -> {
            basket.getMerchaATCRepository().insertMerchaATCSync(item(2000, 2, "M"), user);
            basket.getMerchaATCRepository().insertMerchaATCSync(item(2000, 1, "L"), user);
            return basket.getMerchaATCRepository().getAllMerchaATCSync(user);
        });
        // The subtotal is price times quantity summed over the items: 2000 × 2 + 2000 × 1 = 6000.
        assertEquals(6000, basket.getBasketSubtotal(items));

        basket.init();
        // Arguments are number, expiry month 12, expiry year 2099 and security code.
        basket.processCheckout(new Card("4242424242424242", 12, 2099, "123"), "bo@example.org");
        // At most 200 rounds of idling the main looper and sleeping 50 ms, about 10 s, until the
        // state is ERROR.
        for (int i = 0; i < 200 && state(basket) != ResponseState.ERROR; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(ResponseState.ERROR, state(basket));
        // Both rows are still stored after the failed payment.
        assertEquals(2, off(() -> basket.getMerchaATCRepository().getAllMerchaATCSync(user)).size());
        // The order was made and the card went to the payment service, which charged nothing.
        List<String> paths = new ArrayList<>();
        for (Server.Received r : server.received()) {
            paths.add(r.path);
        }
        // The path list is the failure message. The purchase path carries item pk 60.
        assertTrue(paths.toString(), paths.contains("purchase/merchandising/60") && paths.contains("stripe_public_key"));
        // The joined path list must contain nothing like order/<digits>/pay.
        assertFalse(paths.toString().matches(".*order/\\d+/pay.*"));
    }

    @Test
    public void anAddressInSpainGetsTheFirstShippingOptionsPrice() throws Exception {
        BasketViewModel basket = basketViewModel();
        api().postSync("register/", new JSONObject().put("name", "Cy")
                .put("email", "cy@example.org").put("password", "secret"), new JsonHttpResponseHandler());
        basket.init();

        // The region code as the address form sends it (lower case).
        basket.updateAddress("Cy", "Calle 1", "", "600000000", "Madrid", "Spain", "es", "28001");
        AddressUserRepository addresses = basket.getAddressUserRepository();
        // Waits until the shipping option value exists and its state is SUCCESSFUL, for up to 10
        // 000 ms.
        AppRun.waitFor(() -> addresses.getRsShippingOption().getValue() != null
                && addresses.getRsShippingOption().getValue().getResponseState() == SUCCESSFUL ? true : null, 10_000);
        // The expected 500 is the price of the server's first shipping option.
        assertEquals(500, addresses.getActualAddressUserModel().getPrice());
    }

    private static API api() {
        Context context = ApplicationProvider.getApplicationContext();
        // Each call runs API.init again with a new LanguageManager.
        return API.init(context, FirebaseRemoteConfig.getInstance(), new LanguageManager(context));
    }

    private static MerchaATCModel item(int price, int quantity, String size) {
        MerchaATCModel item = new MerchaATCModel();
        // Both items share pk 60, which is the id in the expected purchase path.
        item.setPk(60);
        item.setProductName("Tides T-shirt");
        item.setPrice(price);
        item.setQuantity(quantity);
        item.setSize(size);
        return item;
    }

    private static ResponseState state(BasketViewModel basket) {
        // Assumes the payment LiveData already holds a value, and throws a NullPointerException
        // otherwise.
        return basket.getResponseProcessPayment().getValue().getResponseState();
    }

    private <T> T off(Callable<T> work) throws Exception {
        // Blocks until the task ends, and rethrows its failure wrapped in an ExecutionException.
        return io.submit(work).get();
    }

    @SuppressWarnings("unchecked")
    private static BasketViewModel basketViewModel() throws Exception {
        // Reads the component's private field basketViewModelProvider by reflection. If that field
        // is renamed, this fails with NoSuchFieldException, and each get() here asks that provider
        // for a BasketViewModel.
        Field field = ApplicationClass.appComponent.getClass().getDeclaredField("basketViewModelProvider");
        field.setAccessible(true);
        return ((Provider<BasketViewModel>) field.get(ApplicationClass.appComponent)).get();
    }
}
