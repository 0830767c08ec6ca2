/*
 * Supplies MediaSessionManager.createSession under Robolectric, so that a MediaSession gets a
 * session whose controller reaches its callback. Each call on the returned controller is mapped by
 * method name to the ISessionCallback method of the matching name and arity. It is then invoked on
 * the session's callback stub with the current pid and uid inserted after the first argument. The
 * returned ISession proxy implements only getController. Both are dynamic proxies built by proxy,
 * each owning its own Binder, which answers Object methods itself and returns neutral defaults
 * when a handler yields null.
 */
package com.ralrivel.monkingmeapp.managers.playback;

import android.media.session.ISession;
import android.media.session.ISessionCallback;
import android.media.session.ISessionController;
import android.media.session.MediaSessionManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Process;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test host: Android's media session service, which Robolectric leaves out. As the system service
 * does, a session's controller hands each transport command (play, pause, next, seekTo,
 * playFromMediaId, ...) to the session's callback stub, which runs the session's callback.
 */
@Implements(MediaSessionManager.class)
public class ShadowMediaSessionService extends org.robolectric.shadows.ShadowMediaSessionManager {

    @Implementation
    protected ISession createSession(@ClassName("android.media.session.MediaSession$CallbackStub") Object callbackStub,
                                     String tag, Bundle sessionInfo) {
        ISessionCallback callback = (ISessionCallback) callbackStub;
        ISessionController controller = proxy(ISessionController.class, (method, args) -> forward(callback, method, args));
        // Every ISession method but getController yields null, which proxy turns into a default
        // value.
        return proxy(ISession.class, (method, args) -> method.getName().equals("getController") ? controller : null);
    }

    private static Object forward(ISessionCallback callback, Method method, Object[] args) throws Exception {
        String name = method.getName();
        // Only calls whose first argument is a String are forwarded; anything else returns null at
        // once.
        if (args == null || args.length == 0 || !(args[0] instanceof String)) return null;
        // Names map as "play" to "onPlay", "seekTo" to "onSeekTo", "sendCustomAction" to
        // "onCustomAction" and "skipToQueueItem" to "onSkipToTrack".
        String target = name.equals("sendCommand") ? "onCommand"
                : name.equals("sendCustomAction") ? "onCustomAction"
                : name.equals("skipToQueueItem") ? "onSkipToTrack"
                : "on" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method candidate : ISessionCallback.class.getMethods()) {
            // The callback form takes two more parameters than the controller call. A call (a, b)
            // becomes (a, pid, uid, b). Every callback method with that name and count is invoked.
            if (candidate.getName().equals(target) && candidate.getParameterCount() == args.length + 2) {
                Object[] forwarded = new Object[args.length + 2];
                forwarded[0] = args[0];
                forwarded[1] = Process.myPid();
                forwarded[2] = Process.myUid();
                System.arraycopy(args, 1, forwarded, 3, args.length - 1);
                candidate.invoke(callback, forwarded);
            }
        }
        return null;
    }

    interface Handler {
        Object handle(Method method, Object[] args) throws Exception;
    }

    private static <T> T proxy(Class<T> type, Handler handler) {
        Binder binder = new Binder();
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // asBinder returns the same Binder for the life of the proxy, so repeated calls see
            // one binder identity.
            if (method.getName().equals("asBinder")) return binder;
            // Object methods are answered by the proxy itself: identity hash, identity equality,
            // and the interface's simple name for anything else, such as toString.
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "hashCode": return System.identityHashCode(proxy);
                    case "equals": return proxy == args[0];
                    default: return type.getSimpleName();
                }
            }
            Object result = handler.handle(method, args);
            // A null result becomes a new Binder for IBinder returns, and false, 0 or 0f for
            // boolean, long, int or float. Without this, unboxing null for a primitive return type
            // would throw.
            if (result == null && method.getReturnType() == android.os.IBinder.class) return new Binder();
            if (result == null && method.getReturnType().isPrimitive()) {
                Class<?> r = method.getReturnType();
                if (r == boolean.class) return false;
                if (r == long.class) return 0L;
                if (r == int.class) return 0;
                if (r == float.class) return 0f;
            }
            return result;
        }));
    }
}
