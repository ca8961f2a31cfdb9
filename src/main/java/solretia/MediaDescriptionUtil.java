/*
 * Sets a media URI on an Android MediaDescription.Builder that is passed as a plain Object.
 */
package solretia;

import android.media.MediaDescription;
import android.net.Uri;

public class MediaDescriptionUtil {
  public static void setMediaUri(Object builder, Uri uri) {
    ((MediaDescription.Builder)builder).setMediaUri(uri);
  }
  
  private MediaDescriptionUtil() {}
}
