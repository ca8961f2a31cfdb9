/*
 * Casts an untyped object to MediaDescription and returns its media URI; any other type throws
 * ClassCastException.
 */
package solretia;

import android.media.MediaDescription;
import android.net.Uri;

public class MediaDescriptionHelper {
    private MediaDescriptionHelper() {}

    public static Uri extractUri(Object mediaDescriptionObj) {
        MediaDescription mediaDescription = (MediaDescription) mediaDescriptionObj;
        return mediaDescription.getMediaUri();
    }
}
