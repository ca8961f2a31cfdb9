/*
 * Static helpers that each pass one argument straight to a setter on an Android
 * Notification.BigPictureStyle, covering collapsed display, content description and the picture
 * icon.
 */
package solretia;

import android.app.Notification;
import android.graphics.drawable.Icon;

public class BigPictureStyleHelper2 {

    /**
     * Private so the class is never instantiated; every member is a static helper.
     */
    private BigPictureStyleHelper2() {}

    static void setBigPictureWhenCollapsed(Notification.BigPictureStyle bigPictureStyle, boolean useWideContent) {
        bigPictureStyle.showBigPictureWhenCollapsed(useWideContent);
    }

    static void setBigPictureContentDescription(Notification.BigPictureStyle bigPictureStyle, CharSequence bigPictureContentDescription) {
        bigPictureStyle.setContentDescription(bigPictureContentDescription);
    }

    static void setBigPictureIcon(Notification.BigPictureStyle bigPictureStyle, Icon bigPictureIcon) {
        bigPictureStyle.bigPicture(bigPictureIcon);
    }



}
