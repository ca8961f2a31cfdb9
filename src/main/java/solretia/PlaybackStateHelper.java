/*
 * Builds and reads Android PlaybackState objects passed around as plain Object. Callers must
 * supply real PlaybackState and PlaybackState.CustomAction instances, since each is cast.
 */
package solretia;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

public class PlaybackStateHelper {
    public static Bundle getExtras2(Object object) {
        return ((PlaybackState) object).getExtras();
    }

    private PlaybackStateHelper() {
    }

    /**
     * Each value goes to the matching Builder setter. customActions is iterated, so it must not be
     * null, and an element of another type throws ClassCastException.
     */
    public static Object createState(int state, long position, long bufferedPosition, float speed, long actions, CharSequence errorMsg, long updateTime, List<Object> customActions, long activeItemId, Bundle extras) {
        PlaybackState.Builder builder = new PlaybackState.Builder();
        builder.setState(state, position, speed, updateTime);
        builder.setBufferedPosition(bufferedPosition);
        builder.setActions(actions);
        builder.setErrorMessage(errorMsg);
        for (Object action : customActions) {
            builder.addCustomAction((PlaybackState.CustomAction) action);
        }
        builder.setActiveQueueItemId(activeItemId);
        builder.setExtras(extras);
        return builder.build();
    }
}
