/*
 * Static accessors let callers pass playback state around as plain Object and read or build it
 * only here. Each getter casts its argument to PlaybackState and returns one property.
 * createPlaybackState does the reverse, filling a PlaybackState.Builder from raw values and
 * returning the result as Object.
 */
package solretia;

import android.media.session.PlaybackState;

import java.util.List;

/**
 * Helper for accessing features in {@link PlaybackState} through untyped objects.
 */
public class PlaybackStateHelper2 {

    /**
     * Passing anything other than a PlaybackState throws ClassCastException.
     */
    public static int getState2(Object playbackState) {
        return ((PlaybackState) playbackState).getState();
    }

    public static long getPosition2(Object playbackState) {
        return ((PlaybackState) playbackState).getPosition();
    }

    public static long getBufferedPosition2(Object playbackState) {
        return ((PlaybackState) playbackState).getBufferedPosition();
    }

    public static float getPlaybackSpeed2(Object playbackState) {
        return ((PlaybackState) playbackState).getPlaybackSpeed();
    }

    public static long getActions2(Object playbackState) {
        return ((PlaybackState) playbackState).getActions();
    }

    public static CharSequence getErrorMessage2(Object playbackState) {
        return ((PlaybackState) playbackState).getErrorMessage();
    }

    public static long getLastPositionUpdateTime2(Object playbackState) {
        return ((PlaybackState) playbackState).getLastPositionUpdateTime();
    }

    /**
     * The double cast through a raw List returns the framework list retyped; its elements are
     * still PlaybackState.CustomAction objects.
     */
    public static List<Object> getCustomActions2(Object playbackState) {
        return (List<Object>) (List) ((PlaybackState) playbackState).getCustomActions();
    }

    public static long getActiveQueueItemId2(Object playbackState) {
        return ((PlaybackState) playbackState).getActiveQueueItemId();
    }

    /**
     * The output of this method can be read back by the getters above, field for field.
     */
    public static Object createPlaybackState(int state, long position, long bufferedPosition,
                                             float speed, long actions, CharSequence errorMessage, long updateTime,
                                             List<Object> customActions, long queueItemId) {
        PlaybackState.Builder bob = new PlaybackState.Builder();
        // Position, speed and update time are set together because the builder takes them in a
        // single call.
        bob.setState(state, position, speed, updateTime);
        bob.setBufferedPosition(bufferedPosition);
        bob.setActions(actions);
        bob.setErrorMessage(errorMessage);

        // Every element must be a PlaybackState.CustomAction, or the loop throws
        // ClassCastException; a null list throws when iteration starts.
        List<PlaybackState.CustomAction> castedCustomActions = (List<PlaybackState.CustomAction>) (List)customActions;
        for (PlaybackState.CustomAction customAction : castedCustomActions) {
            bob.addCustomAction(customAction);
        }
        // The queue item id is set last, just before the immutable state is built.
        bob.setActiveQueueItemId(queueItemId);
        return bob.build();
    }

    /** Not instantiable. */
    private PlaybackStateHelper2() {

    }
}
