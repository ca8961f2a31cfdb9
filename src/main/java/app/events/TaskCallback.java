package app.events;

import app.session.SessionHandle;

// Outcome of an SDK task, written from its callers (events.SecureChannel) and implementors
// (session9.SessionController$4/$5 name the two calls onComplete/onFailure, license.LoginCallback and
// license.ActivationCallback name them onSuccess/onError). Each name forwards to its twin, so an implementor
// overrides one name of each pair.
public interface TaskCallback {
    default void onComplete() {
        onSuccess();
    }

    default void onSuccess() {
        onComplete();
    }

    default void onFailure(SessionHandle session) {
        onError(session);
    }

    default void onError(SessionHandle session) {
        onFailure(session);
    }
}
