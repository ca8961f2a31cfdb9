package solretia;

import android.app.Activity;

/**
 * Where the app's activities stand, as PresenceTracker sees it from the activity callbacks. The
 * activity whose callback set the state is kept with it.
 */
public enum PresenceState {
    IDLE,
    RESUMED,
    PAUSED,
    BACKGROUND;

    /** Class of the activity whose callback set this state last; null before any. */
    public Class<? extends Activity> activityClass;
}
