/*
 * Relays authentication session events to listeners. The nested PendingCallback receives start,
 * stop, success, failure and authorize events and fans each one out to the listener of every
 * queued pending task and to the caller's own listener. Every handler copies the shared
 * pendingResumes list while holding LOCK, then posts the callbacks after the lock is released,
 * each on the handler that belongs to that listener. The three outcome events also reset started
 * and activeSession and empty the queue, so a later run begins with no pending tasks. On success,
 * a completed display state is also recorded and engine debugging is enabled, and wallet events
 * and a background session refresh may follow.
 */
package app.session8;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import app.access.Tracker;
import app.async.ViewUtil;
import app.auth.SettingsStore;
import app.consent.ConsentStore;
import app.engine.SessionEngine;
import app.keystore.AuthSessionController;
import app.lookup.LookupException;
import app.lookup.SessionManager;
import app.session.SessionHandle;
import app.state.AuthListener;
import app.ui.mode.JobError;
import app.wallet.WalletEvents;

public class SessionController {

    // Forwards the session callbacks to the listeners of the pending tasks and to the caller's listener.
    static final class PendingCallback implements AuthSessionController.Callback2 {
        private final Context context;
        private final Handler handler;
        private final ResultListener listener;
        /**
         * The outer controller: its engine is handed to onDetails, and its activeSession is
         * cleared on each outcome.
         */
        private final SessionController controller;

        PendingCallback(SessionController controller, ResultListener listener, Handler handler, Context context) {
            this.controller = controller;
            this.listener = listener;
            this.handler = handler;
            this.context = context;
        }

        @Override
        public void onStart() {
            List<PendingTask> pending;
            synchronized (LOCK) {
                ViewUtil.isReady();
                // The loop runs over this snapshot, so tasks added to pendingResumes concurrently
                // cannot cause ConcurrentModificationException while posting.
                pending = new ArrayList<>(pendingResumes);
            }
            for (PendingTask task : pending) {
                ResultListener pendingListener = task.session.getListener();
                if (pendingListener != null) {
                    // Tasks without a listener are skipped. Each listener is invoked on its own
                    // task's handler, not on this callback's handler.
                    task.session.getHandler().post(() -> pendingListener.onStart());
                }
            }
            if (listener != null) {
                handler.post(() -> listener.onStart());
            }
        }

        @Override
        public void onStop() {
            List<PendingTask> pending;
            synchronized (LOCK) {
                ViewUtil.isReady();
                // Unlike the outcome events, start and stop leave the queue intact, so pending
                // tasks still receive the later result.
                pending = new ArrayList<>(pendingResumes);
            }
            for (PendingTask task : pending) {
                ResultListener pendingListener = task.session.getListener();
                if (pendingListener != null) {
                    task.session.getHandler().post(() -> pendingListener.onStop());
                }
            }
            if (listener != null) {
                handler.post(() -> listener.onStop());
            }
        }

        @Override
        public void onSuccess(SessionHandle sessionHandle, boolean isDeviceAuthenticationUsed, Tracker tracker) {
            List<PendingTask> pending;
            synchronized (LOCK) {
                ViewUtil.isReady();
                // The in-progress flag and active session are reset before any listener is posted
                // to, so a callback that starts a new run finds the controller idle.
                started = false;
                controller.activeSession = null;
                dispatch(new Object[]{context, DisplayRequest.COMPLETED}, -1287160895, 1287160898, (int) System.currentTimeMillis());
                dispatch(new Object[]{context, null}, -1663458999, 1663458999, (int) System.currentTimeMillis());
                controller.getEngine(context).setDebug(true);
                pending = new ArrayList<>(pendingResumes);
                // Snapshot, then clear. Tasks queued after this point belong to the next run and
                // do not receive this result.
                pendingResumes.clear();
                ((Boolean) dispatch(new Object[0], 374290599, -374290598, (int) System.currentTimeMillis())).booleanValue();
            }
            for (PendingTask task : pending) {
                ResultListener pendingListener = task.session.getListener();
                if (pendingListener != null) {
                    task.session.getHandler().post(() -> pendingListener.onDetails(controller.engine, sessionHandle, tracker));
                }
            }
            if (listener != null) {
                // The array holds this callback, the listener, the handle and the tracker, in the
                // order the inline branch of dispatchStep casts them. That branch calls onDetails
                // with the controller's engine.
                handler.post(() -> dispatchStep(new Object[]{this, listener, sessionHandle, tracker}, -281273213, 281273215, System.identityHashCode(this)));
            }
            SessionEngine.getInstance();
            SessionEngine.setLogging(context, true);
            // The consent settings and wallet events are touched only when device authentication
            // was used for this session.
            if (isDeviceAuthenticationUsed) {
                ViewUtil.isReady();
                SettingsStore settings = SettingsStore.getInstance();
                if (settings.hasFlagged()) {
                    ConsentStore.dispatch(new Object[0], -1103000164, 1103000164, (int) System.currentTimeMillis());
                }
                new WalletEvents();
                WalletEvents.EventDispatcher events = WalletEvents.getInstance(context);
                WalletEvents.EventDispatcher.dispatch(new Object[]{events, context}, -1314623776, 1314623778, System.identityHashCode(events));
            }
            if (sessionHandle.getStore().isRefreshRequired()) {
                // The refresh runs on a new thread, so this callback does not block. A
                // LookupException ends that thread after ViewUtil.isReady, without being rethrown.
                new Thread(() -> {
                    try {
                        new SessionManager();
                        SessionManager.refreshSession(context);
                    } catch (LookupException e) {
                        ViewUtil.isReady();
                    }
                }).start();
            }
        }

        @Override
        public void onFailure(SessionHandle session) {
            List<PendingTask> pending;
            synchronized (LOCK) {
                ViewUtil.isReady();
                started = false;
                controller.activeSession = null;
                pending = new ArrayList<>(pendingResumes);
                pendingResumes.clear();
                ((Boolean) dispatch(new Object[0], 374290599, -374290598, (int) System.currentTimeMillis())).booleanValue();
            }
            for (PendingTask task : pending) {
                ResultListener pendingListener = task.session.getListener();
                if (pendingListener != null) {
                    // Failure is reported through onResult, to both the pending listeners and the
                    // caller's listener.
                    task.session.getHandler().post(() -> pendingListener.onResult(session));
                }
            }
            if (listener != null) {
                handler.post(() -> listener.onResult(session));
            }
        }

        @Override
        public void onAuthorize(JobError jobError, AuthListener authCallback, SessionHandle session) {
            List<PendingTask> pending;
            synchronized (LOCK) {
                ViewUtil.isReady();
                started = false;
                controller.activeSession = null;
                pending = new ArrayList<>(pendingResumes);
                pendingResumes.clear();
                ((Boolean) dispatch(new Object[0], 374290599, -374290598, (int) System.currentTimeMillis())).booleanValue();
            }
            for (PendingTask task : pending) {
                ResultListener pendingListener = task.session.getListener();
                if (pendingListener != null) {
                    // Pending listeners get onComplete through dispatchStep, with the listener
                    // first in the array, which is the layout runComplete reads. The caller's
                    // listener below is called directly instead.
                    task.session.getHandler().post(() -> dispatchStep(new Object[]{pendingListener, jobError, authCallback, session}, -2032268859, 2032268859, (int) System.currentTimeMillis()));
                }
            }
            if (listener != null) {
                handler.post(() -> listener.onComplete(jobError, authCallback, session));
            }
        }

        // Picks the step to run from the key computed out of the three int arguments.
        public static Object dispatchStep(Object[] args, int arg1, int arg2, int arg3) {
            int notArg2 = ~arg2;
            // Follows the same pattern as the panel dispatcher: key 1 runs runStop, key 2 calls
            // onDetails inline, and any other key runs runComplete.
            int methodKey = arg1 * -167 + arg2 * -167 + (~(~arg1 | notArg2) | ~(notArg2 | arg3)) * 336
                    + (~(arg2 | arg1) | ~(arg1 | arg3)) * -168 + (~(arg1 | ~arg3) | notArg2) * 168;
            Object result;
            if (methodKey != 1) {
                if (methodKey != 2) {
                    result = runComplete(args);
                } else {
                    PendingCallback callback = (PendingCallback) args[0];
                    ResultListener listener = (ResultListener) args[1];
                    SessionHandle session = (SessionHandle) args[2];
                    Tracker tracker = (Tracker) args[3];
                    // The engine is read from the PendingCallback's outer controller when the
                    // posted task runs, not when it was posted.
                    listener.onDetails(callback.controller.engine, session, tracker);
                    result = null;
                }
            } else {
                result = runStop(args);
            }
            return result;
        }

        private static Object runComplete(Object[] args) {
            ResultListener listener = (ResultListener) args[0];
            JobError jobError = (JobError) args[1];
            AuthListener authListener = (AuthListener) args[2];
            SessionHandle session = (SessionHandle) args[3];
            listener.onComplete(jobError, authListener, session);
            return null;
        }

        private static Object runStop(Object[] args) {
            ResultListener listener = (ResultListener) args[0];
            // Invokes onStart on the listener in args[0]. No other element of args is read.
            listener.onStart();
            return null;
        }
    }
}
