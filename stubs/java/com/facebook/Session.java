// Stand-in for the social sign-in SDK's session: it opens and closes locally, with no login UI and
// no network. Callbacks run at once, on the calling thread.
package com.facebook;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Session {
    private static Session sActiveSession;

    private final List<StatusCallback> mCallbacks = new ArrayList<StatusCallback>();
    private final List<String> mPermissions = new ArrayList<String>();
    private SessionState mState = SessionState.CREATED;

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    public static class OpenRequest {
        private List<String> mPermissions = new ArrayList<String>();
        private StatusCallback mCallback;

        public OpenRequest(Activity activity) {
        }

        public OpenRequest setPermissions(List<String> permissions) {
            mPermissions = permissions;
            return this;
        }

        public OpenRequest setCallback(StatusCallback callback) {
            mCallback = callback;
            return this;
        }
    }

    public static class NewPermissionsRequest {
        private final List<String> mPermissions;

        public NewPermissionsRequest(Activity activity, List<String> permissions) {
            mPermissions = permissions;
        }
    }

    /** Never null: a fresh, unopened session is made when there is none. */
    public static synchronized Session getActiveSession() {
        // Unlike the SDK, which returns null when no session has been set active, this stub
        // creates and stores a new session here.
        if (sActiveSession == null) {
            sActiveSession = new Session();
        }
        return sActiveSession;
    }

    /**
     * The allowLoginUI flag is ignored, and no login UI is shown as it would be in the SDK. A new
     * session replaces the active one and opens at once with no permissions.
     */
    public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
        Session session = new Session();
        synchronized (Session.class) {
            sActiveSession = session;
        }
        session.open(new ArrayList<String>(), callback);
        return session;
    }

    /**
     * Opens straight away with the request's permissions, where the SDK would start its login
     * activity first.
     */
    public void openForRead(OpenRequest request) {
        open(request.mPermissions, request.mCallback);
    }

    private void open(List<String> permissions, StatusCallback callback) {
        if (callback != null) {
            addCallback(callback);
        }
        mPermissions.addAll(permissions);
        change(SessionState.OPENED);
    }

    public void requestNewPublishPermissions(NewPermissionsRequest request) {
        mPermissions.addAll(request.mPermissions);
        change(SessionState.OPENED_TOKEN_UPDATED);
    }

    private void change(SessionState state) {
        mState = state;
        List<StatusCallback> callbacks;
        synchronized (mCallbacks) {
            callbacks = new ArrayList<StatusCallback>(mCallbacks);
        }
        for (StatusCallback callback : callbacks) {
            callback.call(this, state, null);
        }
    }

    public boolean isOpened() {
        return mState.isOpened();
    }

    public boolean isClosed() {
        return mState.isClosed();
    }

    public List<String> getPermissions() {
        return new ArrayList<String>(mPermissions);
    }

    public void addCallback(StatusCallback callback) {
        synchronized (mCallbacks) {
            mCallbacks.add(callback);
        }
    }

    public void removeCallback(StatusCallback callback) {
        synchronized (mCallbacks) {
            mCallbacks.remove(callback);
        }
    }
}
