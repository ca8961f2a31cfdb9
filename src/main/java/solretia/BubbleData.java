/*
 * Holds a notification bubble's settings (content and delete intents, icon, two heights, a flag
 * bit set, a shortcut id) and converts them to and from the platform's
 * Notification.BubbleMetadata. Both conversions pick a helper by SDK level. BubbleApi30 handles R
 * and later, and BubbleApi29 handles Q only. They return null below Q or for null input, so
 * callers must handle null in both directions.
 */
package solretia;

import android.app.Notification;
import android.app.PendingIntent;
import android.os.Build;

public final class BubbleData {
    /**
     * Bit 0 of flags, tested by isAutoExpand.
     */
    private static final int AUTO_EXPAND_FLAG = 1;
    /**
     * Bit 1 of flags. For example, flags 3 makes both isAutoExpand and isSuppressable true, while
     * flags 2 sets only isSuppressable.
     */
    private static final int SUPPRESSABLE_FLAG = 2;
    private PendingIntent contentIntent;
    private SessionKey icon;
    private int desiredHeight;
    private int height;
    private PendingIntent deleteIntent;
    private int flags;
    private String shortcutId;

    /**
     * Package-private, so instances come from code in this package. The delete intent is the
     * second argument here, ahead of the icon and heights.
     */
    BubbleData(PendingIntent contentIntent, PendingIntent deleteIntent, SessionKey icon, int desiredHeight, int height, int flags, String shortcutId) {
        this.contentIntent = contentIntent;
        this.icon = icon;
        this.desiredHeight = desiredHeight;
        this.height = height;
        this.deleteIntent = deleteIntent;
        this.flags = flags;
        this.shortcutId = shortcutId;
    }

    public PendingIntent getContentIntent() {
        return this.contentIntent;
    }

    public String getShortcutId() {
        return this.shortcutId;
    }

    public PendingIntent getDeleteIntent() {
        return this.deleteIntent;
    }

    public SessionKey getIcon() {
        return this.icon;
    }

    public int getDesiredHeight() {
        return this.desiredHeight;
    }

    public int getHeight() {
        return this.height;
    }

    public boolean isAutoExpand() {
        return (this.flags & AUTO_EXPAND_FLAG) != 0;
    }

    public boolean isSuppressable() {
        return (this.flags & SUPPRESSABLE_FLAG) != 0;
    }

    /**
     * Overwrites the whole bit set instead of OR-ing into it, so pass both bits together to keep
     * one while changing the other.
     */
    public void setFlags(int flags) {
        this.flags = flags;
    }

    public static Notification.BubbleMetadata toPlatform(BubbleData bubble) {
        if (bubble == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return BubbleApi30.toPlatform(bubble);
        }
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            return BubbleApi29.toPlatform(bubble);
        }
        return null;
    }

    public static BubbleData fromPlatform(Notification.BubbleMetadata bubble) {
        if (bubble == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return BubbleApi30.fromPlatform(bubble);
        }
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            return BubbleApi29.fromPlatform(bubble);
        }
        return null;
    }
}
