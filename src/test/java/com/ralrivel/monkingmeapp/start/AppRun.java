package com.ralrivel.monkingmeapp.start;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.service.media.MediaBrowserService;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.loopj.android.http.PersistentCookieStore;
import com.ralrivel.audioplayback.di.Injector;
import com.ralrivel.monkingmeapp.BuildConfig;
import com.ralrivel.monkingmeapp.singletons.NetworkStatus;

import cz.msebera.android.httpclient.cookie.Cookie;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import org.koin.core.KoinApplication;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowNetwork;

import stubs.server.Server;

/**
 * Runs the app under Robolectric as Android would: starts the manifest's launcher activity, then
 * each activity that the app's own code starts, until it starts no other.
 */
public final class AppRun {

    private AppRun() {}

    /**
     * Starts stubs/server on the port of backend.url, choosing a free one for the whole process
     * when it is unset (the app reads the address once); the caller stops it. Call it inside the test (in the
     * app's class loader).
     */
    public static Server server() throws IOException {
        if (System.getProperty("backend.url") == null) {
            try (ServerSocket free = new ServerSocket(0)) {
                System.setProperty("backend.url", "http://127.0.0.1:" + free.getLocalPort() + "/");
            }
        }
        // The app's BuildConfig may have been loaded by an earlier test: its address is the one to serve.
        return Server.start(URI.create(BuildConfig.BACKEND_URL).getPort());
    }

    /** A call to stubs/server with the app's saved session, as a test's set-up: its JSON answer. */
    public static JsonObject api(String method, String path, String body) throws Exception {
        String session = null;
        for (Cookie cookie : new PersistentCookieStore(ApplicationProvider.getApplicationContext()).getCookies()) {
            if (cookie.getName().equals("sessionid")) session = cookie.getValue();
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(BuildConfig.BACKEND_URL + "api/" + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Cookie", "sessionid=" + session);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            JsonElement answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return answer.getAsJsonObject();
        }
    }

    /** Starts the launcher activity and follows the app's routing; returns the activity left on screen. */
    public static Activity launch(long timeoutMillis) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) throw new IllegalStateException("the manifest names no launcher activity");
        Activity current = start(intent);
        for (Activity next = current; next != null; next = startNext(timeoutMillis)) current = next;
        return current;
    }

    /** Runs the main looper until the app starts an activity, then starts it (see start); null if none in time. */
    public static Activity startNext(long timeoutMillis) throws Exception {
        Intent next = nextStartedActivity(timeoutMillis);
        return next == null || next.getComponent() == null ? null : start(next);
    }

    /**
     * Starts the activity as Android does: the one on screen is paused, the new one created, started and resumed,
     * then the one that left is stopped, and each stopped one that has finished is destroyed. A singleTop activity
     * already on screen gets the intent instead. Returns the activity now on screen.
     */
    public static Activity start(Intent intent) throws Exception {
        bindMediaServices();
        ActivityController<? extends Activity> leaving = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (leaving != null && leaving.get().getClass() == type && !leaving.get().isFinishing()
                && (RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0)
                        .launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
                        || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0)) {
            leaving.pause().newIntent(intent).resume();
            return leaving.get();
        }
        if (leaving != null) leaving.pause();
        ActivityController<? extends Activity> started = Robolectric.buildActivity(type, intent).setup();
        activities.add(started);
        if (leaving != null) leaving.stop();
        for (ActivityController<? extends Activity> stopped : new ArrayList<>(activities)) {
            if (stopped != started && stopped.get().isFinishing()) {
                stopped.destroy();
                activities.remove(stopped);
            }
        }
        return started.get();
    }

    /**
     * When the activity on screen has finished by itself (starting no other), destroys it and resumes the one below,
     * as Android does: the finished one is paused, the one below restarted and resumed, then the finished one stopped
     * and destroyed, with any finished one below it.
     */
    private static void resumeBelow() {
        if (activities.isEmpty() || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) return;
        ActivityController<? extends Activity> finished = activities.get(activities.size() - 1);
        if (!finished.get().isFinishing()) return;
        activities.remove(finished);
        finished.pause();
        while (!activities.isEmpty() && activities.get(activities.size() - 1).get().isFinishing()) {
            activities.remove(activities.size() - 1).destroy();
        }
        if (!activities.isEmpty()) activities.get(activities.size() - 1).restart().resume();
        finished.stop().destroy();
    }

    /** Runs the main looper until the app starts an activity, or the time runs out (then null). */
    public static Intent nextStartedActivity(long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        do {
            reportNetwork();
            startServices();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            resumeBelow();
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    /**
     * Creates each media browser service of the manifest once for the app, as Android does for its process, when a
     * client first uses the binder it bound, and hands that instance's binder to every client that binds it (the
     * connection is reported as the client binds).
     */
    public static void bindMediaServices() throws Exception {
        Application app = application();
        Intent browse = new Intent(MediaBrowserService.SERVICE_INTERFACE);
        for (ResolveInfo info : app.getPackageManager().queryIntentServices(new Intent(browse).setPackage(app.getPackageName()), 0)) {
            ComponentName name = new ComponentName(app, info.serviceInfo.name);
            Intent bind = new Intent(browse).setComponent(name);
            IBinder binder = (IBinder) Proxy.newProxyInstance(IBinder.class.getClassLoader(), new Class<?>[] {IBinder.class},
                    (proxy, method, args) -> method.invoke(boundService(name, bind).onBind(bind), args));
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, name, binder);
        }
    }

    /** The service's one instance, created at its first bind (not before: on Android nothing runs it until then). */
    private static Service boundService(ComponentName name, Intent bind) throws Exception {
        // Kept here, as the system keeps a bound service: its binder holds the service only weakly.
        Service service = services.get(name);
        if (service == null) {
            service = Robolectric.buildService(Class.forName(name.getClassName()).asSubclass(Service.class), bind)
                    .create().get();
            services.put(name, service);
        }
        return service;
    }

    /**
     * Starts each service that the app started since the last call, as Android does: one instance of a service
     * for the app, created at its first start or bind, gets each start command (a bind sends none).
     */
    public static void startServices() throws Exception {
        Intent intent;
        while ((intent = shadowOf(application()).getNextStartedService()) != null) {
            if (!binds.remove(new Intent.FilterComparison(intent))) startedService(intent).onStartCommand(intent, 0, 1);
        }
    }

    /** The service's one instance, created for its first start command. */
    private static Service startedService(Intent intent) throws Exception {
        Service service = services.get(intent.getComponent());
        if (service == null) {
            service = Robolectric.buildService(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Service.class), intent).create().get();
            services.put(intent.getComponent(), service);
        }
        return service;
    }

    /**
     * Hands each bind of a service other than the media browsers (see bindMediaServices) the binder of the service's
     * one instance, made by the start command that the app sent before (as Android has created a started service when
     * it reports a bind), or nothing if the app has not started it. Robolectric looks a bind's binder up by its intent
     * before the app's start command reaches AppRun, so its lookup is where the binder is found.
     */
    @SuppressWarnings("unchecked")
    private static void bindServices(Application app) throws ReflectiveOperationException {
        Object instrumentation = Shadow.extract(ShadowInstrumentation.getInstrumentation());
        Field field = ShadowInstrumentation.class.getDeclaredField("serviceConnectionDataForIntent");
        field.setAccessible(true);
        field.set(instrumentation, new HashMap<Object, Object>((Map<Object, Object>) field.get(instrumentation)) {
            @Override
            public Object getOrDefault(Object bind, Object none) {
                binds.add((Intent.FilterComparison) bind);
                Intent intent = ((Intent.FilterComparison) bind).getIntent();
                ComponentName name = intent.getComponent();
                if (!containsKey(bind) && name != null && (services.containsKey(name)
                        || shadowOf(app).getAllStartedServices().stream().anyMatch(i -> name.equals(i.getComponent())))) {
                    try {
                        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name,
                                startedService(intent).onBind(intent));
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }
                return super.getOrDefault(bind, none);
            }
        });
    }

    /**
     * The test's application; a new test has a new one, and nothing of the last one's runs in it. The manifest's
     * content providers are created for it, as Android creates them at the process's start, its external storage is
     * mounted, as a device's is, and its services' binds are served (see bindServices).
     */
    private static Application application() throws ReflectiveOperationException, PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        if (app != runningFor) {
            activities.clear();
            services.clear();
            binds.clear();
            runningFor = app;
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            bindServices(app);
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                app.getContentResolver().acquireContentProviderClient(provider.authority).close();
            }
        }
        return app;
    }

    /** The application that the activities and services below run in. */
    private static Application runningFor;
    /** The activities started, oldest first: the last is on screen, the others stopped. */
    private static final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    /** The services created, by name. */
    private static final Map<ComponentName, Service> services = new HashMap<>();
    /** The binds whose intents Robolectric lists among the started services, and which send no start command. */
    private static final List<Intent.FilterComparison> binds = new ArrayList<>();

    /** Empties the playback library's Koin, which it keeps for the process: the next MainActivity or manager builds it again. */
    public static void emptyPlaybackKoin() {
        KoinApplication koinApp = Injector.INSTANCE.getKoinApp();
        koinApp.unloadModules(new ArrayList<>(koinApp.getKoin().get_modules()));
    }

    /** Runs the main looper, the network reported, until the value is there (not null) or the time is up. */
    public static <T> T waitFor(Supplier<T> value, long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        T result;
        while ((result = value.get()) == null && System.currentTimeMillis() < end) {
            reportNetwork();
            startServices();
            shadowOf(Looper.getMainLooper()).idle();
            resumeBelow();
            Thread.sleep(50);
        }
        assertNotNull(result);
        return result;
    }

    /** Tells each network callback registered so far that the network is there, as Android does on registration. */
    public static void reportNetwork() throws ReflectiveOperationException {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        List<ConnectivityManager.NetworkCallback> callbacks = new ArrayList<>(shadowOf(manager).getNetworkCallbacks());
        // NetworkStatus is an object that outlives the test whose application it registered with (the classes stay
        // loaded between tests), so its callback is reached directly.
        Field status = NetworkStatus.class.getDeclaredField("networkCallback");
        status.setAccessible(true);
        callbacks.add((ConnectivityManager.NetworkCallback) status.get(null));
        for (ConnectivityManager.NetworkCallback callback : callbacks) {
            if (reported.add(callback)) callback.onAvailable(ShadowNetwork.newInstance(1));
        }
    }

    private static final Set<ConnectivityManager.NetworkCallback> reported =
            Collections.newSetFromMap(new WeakHashMap<>());

    /** The texts of the shown text views of the activity's window, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /**
     * Touches the view's centre as a finger does: the touch goes to the root of the view's window at that point,
     * so a hidden or covered view takes none; the main looper then runs what the touch posted (the click).
     */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f,
                    at[1] + view.getHeight() / 2f, 0);
            view.getRootView().dispatchTouchEvent(touch);
            touch.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
