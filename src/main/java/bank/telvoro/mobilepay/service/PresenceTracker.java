package bank.telvoro.mobilepay.service;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;

import bank.telvoro.mobilepay.service.sl.IService;

import solretia.BackStack2;
import solretia.IdleTimer;
import solretia.Lifecycle;
import solretia.Logger8;
import solretia.Mode19;
import solretia.PresenceState;
import solretia.ServiceLocator;
import solretia.SessionTimer;
import solretia.StringTable;
import solretia.TimeSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Tracks activity lifecycle, manages app session state,
 * and exposes presence/session events to registered listeners.
 */
public class PresenceTracker implements IService, Application.ActivityLifecycleCallbacks {
    private final static long zeroMillis = 0L;

    static {
        StringTable.register(PresenceTracker.class, 62);
    }

    // Short delay before considering the app as idle
    private static final long idleThresholdMillis = TimeUnit.SECONDS.toMillis(2);

    // Session timeout override, 0 when not set
    private int sessionTimeoutOverride = 0;

    // Internal session state values
    private boolean suspended;
    private boolean inForeground;
    private long lastBackgroundTime = 0;

    // Stack tracking activity instances for navigation purposes
    private BackStack2 activityTracker = new BackStack2();

    private final long startTimeMillis = System.currentTimeMillis();
    private CountDownTimer sessionTimer;
    // Time the app last came to the foreground
    private long lastResumeTimeMillis = System.currentTimeMillis();
    // Current session status derived from lifecycle events
    private PresenceState state = PresenceState.IDLE;

    // Lifecycle counters and context
    private int startedActivityCount = 0;
    private boolean changingConfigurations = false;

    private Mode19 launchType = Mode19.FIRST;
    private boolean firstLaunch = true;
    private boolean wasBackgrounded = false;

    // Registered presence listeners
    private final List<Lifecycle> listeners = new ArrayList<>();

    // Idle timer started whenever an activity is paused
    private final CountDownTimer idleTimer = createIdleTimer();


    /**
     * Overrides the session timeout used when the app goes to background.
     */
    public void setSessionTimeout(final int timeoutSeconds) {
        Logger8.info(StringTable.get(646), timeoutSeconds);
        this.sessionTimeoutOverride = timeoutSeconds;
    }

    /**
     * Clears the session timeout override (no-op if not set).
     */
    public void resetSessionTimeout() {
        Logger8.info(StringTable.get(638), new Object[0]);
        this.sessionTimeoutOverride = 0;
    }

    /**
     * Called when an activity is created; pushes it to the navigation stack.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        logActivityEvent(activity.getClass(), StringTable.get(639));

        activityTracker.pushScreen(activity.getClass(), activity.getIntent());

        if (firstLaunch) {
            launchType = Mode19.FIRST;
        } else if (wasBackgrounded) {
            launchType = Mode19.SECOND;
            wasBackgrounded = false;
        }
        firstLaunch = false;
    }

    /**
     * Called when the first activity becomes visible; detects foreground transition.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        logActivityEvent(activity.getClass(), StringTable.get(644));
        if (++startedActivityCount == 1 && !changingConfigurations) {
            handleAppForeground();
        }
        if (wasBackgrounded) {
            launchType = Mode19.THIRD;
            wasBackgrounded = false;
        }
    }

    /**
     * Called when the activity appears, transitions state to RESUMED.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        logActivityEvent(activity.getClass(), StringTable.get(643));
        changeState(PresenceState.RESUMED, activity.getClass());
    }

    /**
     * Called when the activity is going to background, transitions state to PAUSED.
     */
    @Override
    public void onActivityPaused(Activity activity) {
        logActivityEvent(activity.getClass(), StringTable.get(640) + activity.isFinishing());
        changeState(PresenceState.PAUSED, activity.getClass());

        if (!suspended) {
            Logger8.info(StringTable.get(641));
            idleTimer.start();
        } else {
            Logger8.info(StringTable.get(642));
        }
    }

    /**
     * Called after onPaused when activity stops, tracks if app moved to background.
     */
    @Override
    public void onActivityStopped(Activity activity) {
        logActivityEvent(activity.getClass(), StringTable.get(645));
        changingConfigurations = activity.isChangingConfigurations();
        if (--startedActivityCount == 0 && !changingConfigurations) {
            handleAppBackground();
        }
        if (isProcessBackground(activity)) {
            wasBackgrounded = true;
        }
    }

    /**
     * Returns true if the app's process is found and no longer has foreground importance.
     */
    private boolean isProcessBackground(Activity activity) {
        final ActivityManager am = (ActivityManager) activity.getSystemService(StringTable.get(624));
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        if (appProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.processName.equals(activity.getPackageName())) {
                    return appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    /**
     * No-op for save state; not used in presence tracking.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // no-op
    }

    /**
     * Returns how the current session started.
     */
    public Mode19 getLaunchType() {
        return launchType;
    }

    /**
     * Removes the activity from tracking when destroyed.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        activityTracker.removeScreen(activity.getClass(), activity.getIntent());
    }

    /**
     * Adds a listener for presence events.
     */
    public void addListener(final Lifecycle presenceListener) {
        listeners.add(presenceListener);
    }

    /**
     * Removes a listener from presence events. if it is exist.
     */
    public void removeListener(Lifecycle presenceListener) {
        listeners.remove(presenceListener);
    }

    public boolean isIdle() {
        synchronized (this) {
            return state == PresenceState.IDLE;
        }
    }

    public boolean isRecentlyCreated() {
        return startTimeMillis + TimeUnit.SECONDS.toMillis(10) > System.currentTimeMillis();
    }

    public boolean isRecentlyResumed() {
        return lastResumeTimeMillis + TimeUnit.SECONDS.toMillis(3) > System.currentTimeMillis();
    }

    /**
     * Handles transition to background: starts session timer if needed.
     */
    private void handleAppBackground() {
        if (!suspended) {
            updateState(PresenceState.BACKGROUND);
            Logger8.info(StringTable.get(630));
            inForeground = false;

            // Notify listeners that the app went to background
            if (!listeners.isEmpty()) {
                for (Lifecycle listener : listeners) {
                    listener.stop();
                }
            }
            final int timeoutSeconds = getSessionTimeoutSeconds();

            if (timeoutSeconds > 0) {
                Logger8.info(StringTable.get(631), timeoutSeconds);
                startSessionTimer(timeoutSeconds);

                // Save timestamp to check on return whether the session has expired
                lastBackgroundTime = TimeSource.nowMillis();
            } else {
                Logger8.info(StringTable.get(632));
                endSession();
            }
        } else {
            Logger8.info(StringTable.get(633));
        }
    }

    /**
     * Gets the timeout duration (in seconds) to use for the current session.
     * Uses an override value if set; otherwise falls back to preferences.
     */
    private int getSessionTimeoutSeconds() {
        final int timeoutSeconds;
        if (sessionTimeoutOverride > 0) {
            timeoutSeconds = sessionTimeoutOverride;
        } else {
            timeoutSeconds = ServiceLocator.get3(PrefsService.class).getSessionTimeoutSeconds();
        }
        return timeoutSeconds;
    }

    /**
     * Updates the internal session state and logs the change.
     */
    private void updateState(final PresenceState newState) {
        Logger8.info(StringTable.get(637), newState.name());
        state = newState;
    }

    /**
     * Starts a session timer of given duration from current time.
     */
    private void startSessionTimer(final int timeoutSeconds) {
        sessionTimer = createSessionTimer(timeoutSeconds);
        sessionTimer.start();
    }

    /**
     * Ends session and notifies listeners.
     */
    private void endSession() {
        updateState(PresenceState.IDLE);
        if (!listeners.isEmpty()) {
            for (Lifecycle listener : listeners) {
                listener.release();
            }
        }
    }

    /**
     * Handles transition to foreground: cancels timer, resumes listeners.
     */
    private void handleAppForeground() {
        Logger8.info(StringTable.get(628), new Object[0]);
        inForeground = true;
        if (sessionTimer != null) {
            sessionTimer.cancel();
        }
        final long timeoutSeconds = getSessionTimeoutSeconds();
        final long timeoutMillis = TimeUnit.SECONDS.toMillis(timeoutSeconds);
        if (lastBackgroundTime > zeroMillis && (lastBackgroundTime + timeoutMillis <= TimeSource.nowMillis())) {
            Logger8.info(StringTable.get(629));
            lastBackgroundTime = 0;
            endSession();
        }
        lastResumeTimeMillis = System.currentTimeMillis();
        if (!listeners.isEmpty()) {
            for (Lifecycle listener : listeners) {
                listener.start();
            }
        }
    }

    private CountDownTimer createIdleTimer() {
        return new IdleTimer(this, idleThresholdMillis, 1000);
    }

    private CountDownTimer createSessionTimer(final long timeoutSeconds) {
        final String setupSubId = ServiceLocator.get3(PrefsService.class).getSetupSubId();
        return new SessionTimer(this, timeoutSeconds * 1000, 1000, setupSubId);
    }

    private void changeState(final PresenceState newState, final Class<? extends Activity> clazz) {
        final String className = clazz != null ? clazz.getSimpleName() : null;
        Logger8.info(StringTable.get(634) + state + StringTable.get(635) + newState + StringTable.get(636) + className);

        synchronized (this) {
            updateState(newState);
            state.activityClass = clazz;
        }
    }

    private static void logActivityEvent(final Class<? extends Activity> activityClass, final String actionName) {
        Logger8.debug(StringTable.get(625) + activityClass.getSimpleName() + StringTable.get(626) + actionName + StringTable.get(627) + SystemClock.elapsedRealtime());
    }

    @Override
    public String toString() {
        return StringTable.get(648) + state + '}';
    }

    public void suspend() {
        Logger8.info(StringTable.get(647), new Object[0]);
        suspended = true;
    }

    public void resume() {
        Logger8.info(StringTable.get(649), new Object[0]);
        suspended = false;
    }

    public boolean isInForeground() {
        return inForeground;
    }

    public BackStack2 getActivityTracker() {
        return activityTracker;
    }

    // Accessors used by the idle and session timers
    public static PresenceState getState(PresenceTracker tracker) {
        return tracker.state;
    }

    public static void setLastBackgroundTime(PresenceTracker tracker, long lastBackgroundTime) {
        tracker.lastBackgroundTime = lastBackgroundTime;
    }

    public static void handleAppBackground(PresenceTracker tracker) {
        tracker.handleAppBackground();
    }

    public static void endSession(PresenceTracker tracker) {
        tracker.endSession();
    }
}
