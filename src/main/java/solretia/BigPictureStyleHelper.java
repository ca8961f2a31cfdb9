/*
 * Static helper that sets the large icon of a big-picture notification style from an Icon.
 */
package solretia;

import android.app.Notification;
import android.graphics.drawable.Icon;

public class BigPictureStyleHelper {
    private BigPictureStyleHelper() { }

    static void setLargeIcon(Notification.BigPictureStyle style,
            Icon img)
    {
        style.bigLargeIcon(img);
    }
}
