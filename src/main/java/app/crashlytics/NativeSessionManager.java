/*
 * Front for a native crash-reporting session that may not be ready yet. sessionRef starts empty,
 * and each query falls back to emptySession or false until it holds a delegate. The constructor
 * registers a callback with the DeferredComponent, and deferOpenSession passes the session details
 * to the same component's whenAvailable.
 */
package app.crashlytics;

import android.util.Log;

import callbacks.IndexedCallback;

import common.SessionData;

import deferred.DeferredComponent;

import handlers.IndexedAction;

import java.util.concurrent.atomic.AtomicReference;

import strings.StringHelper;

public final class NativeSessionManager {
    /**
     * Shared fallback that getSession returns whenever no delegate is stored.
     */
    public static final EmptyNativeSession emptySession = new EmptyNativeSession();

    public final DeferredComponent provider;
    public final AtomicReference sessionRef = new AtomicReference(null);

    public NativeSessionManager(DeferredComponent deferredComponent) {
        this.provider = deferredComponent;
        deferredComponent.whenAvailable(new IndexedCallback(this, 24));
    }

    public final EmptyNativeSession getSession(String sessionId) {
        // The reference is read once into a local, so a delegate stored by another thread between
        // the null check and the call cannot change the outcome.
        NativeSessionManager nativeSessionManager = (NativeSessionManager) this.sessionRef.get();
        return nativeSessionManager == null ? emptySession : nativeSessionManager.getSession(sessionId);
    }

    public final boolean isInitialized() {
        NativeSessionManager nativeSessionManager = (NativeSessionManager) this.sessionRef.get();
        return nativeSessionManager != null && nativeSessionManager.isInitialized();
    }

    public final boolean hasSession(String sessionId) {
        NativeSessionManager nativeSessionManager = (NativeSessionManager) this.sessionRef.get();
        return nativeSessionManager != null && nativeSessionManager.hasSession(sessionId);
    }

    public final void deferOpenSession(String sessionId, String generator, long startedAt, SessionData sessionData) {
        String message = StringHelper.concat("Deferring native open session: ", sessionId);
        // Priority 2 is Log.VERBOSE, so the message is logged only when verbose logging is on for
        // that tag. The deferral happens either way.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        this.provider.whenAvailable(new IndexedAction(sessionId, generator, startedAt, sessionData, 3));
    }
}
