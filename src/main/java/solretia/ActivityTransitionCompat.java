/*
 * Static pass-throughs that forward shared-element transition requests to the given Activity. Each
 * method makes exactly one platform call and keeps no state. A caller that postpones the enter
 * transition must later call startPostponedEnter, or the postponed transition does not start.
 */
package solretia;

import android.app.Activity;
import android.app.SharedElementCallback;

/**
 * Provides access to Activity transition callbacks and APIs.
 */
public class ActivityTransitionCompat {

    /**
     * The private constructor keeps the class to its static helpers.
     */
    private ActivityTransitionCompat() {}

    static void finishTransition(Activity activity) {
        activity.finishAfterTransition();
    }

    static void setEnterCallback(Activity activity, SharedElementCallback callback) {
        activity.setEnterSharedElementCallback(callback);
    }

    static void setExitCallback(Activity activity, SharedElementCallback callback) {
        activity.setExitSharedElementCallback(callback);
    }

    static void postponeEnter(Activity activity) {
        activity.postponeEnterTransition();
    }

    static void startPostponedEnter(Activity activity) {
        activity.startPostponedEnterTransition();
    }
}
