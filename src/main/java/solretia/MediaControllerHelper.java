/*
 * Static bridge to the Android MediaController API that takes and returns controllers, tokens,
 * callbacks and states as Object, so callers never reference the framework types. Each method
 * casts its Object argument to the expected framework type and forwards a single call, so passing
 * the wrong type throws ClassCastException. A controller comes from createController with a
 * MediaSession.Token. createCallbackWrapper wraps a ResultCallback10 for use as the callback
 * object in registerCallback2 and unregisterCallback2.
 */
package solretia;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public class MediaControllerHelper {
    public static Object createController(Context context, Object sessionToken) {
        // The token must be a MediaSession.Token, such as one returned by getSessionToken2, or the
        // cast throws.
        return new MediaController(context, (MediaSession.Token)sessionToken);
    }

    public static Object createCallbackWrapper(ResultCallback10 callbackDelegate) {
        return new CallbackWrapper(callbackDelegate);
    }

    /**
     * The framework delivers callbacks on the handler's thread; pass the same wrapper object to
     * unregisterCallback2 to remove it.
     */
    public static void registerCallback2(Object controller, Object callbackWrapper, Handler handler) {
        ((MediaController)controller).registerCallback((MediaController.Callback)callbackWrapper, handler);
    }

    public static void unregisterCallback2(Object controller, Object callbackWrapper) {
        ((MediaController)controller).unregisterCallback((MediaController.Callback)callbackWrapper);
    }

    public static void setMediaController(Activity activity, Object controller) {
        activity.setMediaController((MediaController)controller);
    }

    /**
     * The framework returns null when no controller has been set on the activity; the result is
     * returned as Object.
     */
    public static Object getMediaController(Activity activity) {
        return activity.getMediaController();
    }

    public static Object getSessionToken2(Object controller) {
        return ((MediaController)controller).getSessionToken();
    }

    public static Object getTransportControls2(Object controller) {
        return ((MediaController)controller).getTransportControls();
    }

    public static Object getPlaybackState2(Object controller) {
        return ((MediaController)controller).getPlaybackState();
    }

    public static Object getMetadata2(Object controller) {
        return ((MediaController)controller).getMetadata();
    }

    /**
     * Returns null when the session publishes no queue. Otherwise it returns a new ArrayList
     * holding the same QueueItem objects, so callers can change the list without touching the
     * controller's.
     */
    public static List<Object> getQueueItems(Object controller) {
        List<MediaSession.QueueItem> queue = ((MediaController)controller).getQueue();
        if (queue == null) {
            return null;
        }
        return new ArrayList<Object>(queue);
    }

    public static CharSequence getQueueTitle2(Object controller) {
        return ((MediaController)controller).getQueueTitle();
    }

    public static Bundle getExtras3(Object controller) {
        return ((MediaController)controller).getExtras();
    }

    public static int getRatingType2(Object controller) {
        return ((MediaController)controller).getRatingType();
    }

    public static long getFlags2(Object controller) {
        return ((MediaController)controller).getFlags();
    }

    public static Object getPlaybackInfo2(Object controller) {
        return ((MediaController)controller).getPlaybackInfo();
    }

    public static PendingIntent getSessionActivity2(Object controller) {
        return ((MediaController)controller).getSessionActivity();
    }

    public static boolean dispatchMediaButtonEvent2(Object controller, KeyEvent event) {
        return ((MediaController)controller).dispatchMediaButtonEvent(event);
    }

    /**
     * value and flags reach MediaController.setVolumeTo unchanged; adjustVolume2 below does the
     * same with a direction.
     */
    public static void setVolumeTo2(Object controller, int value, int flags) {
        ((MediaController)controller).setVolumeTo(value, flags);
    }

    public static void adjustVolume2(Object controller, int direction, int flags) {
        ((MediaController)controller).adjustVolume(direction, flags);
    }

    /**
     * cb is passed on to the session so it can send back a result for the command.
     */
    public static void sendCommand2(Object controller, String command, Bundle params, ResultReceiver cb) {
        ((MediaController)controller).sendCommand(command, params, cb);
    }

    public static String getPackageName2(Object controller) {
        return ((MediaController)controller).getPackageName();
    }

    /**
     * Private constructor, because the class holds only static methods.
     */
    private MediaControllerHelper() {
    }
}
