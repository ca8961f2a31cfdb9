/*
 * Wraps the four PendingIntent factories, plus an activity variant that takes options, so
 * FLAG_IMMUTABLE is always added to the caller's flags. Each method ORs the flag in and calls the
 * platform factory. On any Throwable it builds a fixed prefix, logs it under TAG with the
 * throwable's message, and returns null. Callers must check for null, and they cannot get a
 * mutable PendingIntent through this class.
 */
package solretia;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Creates immutable PendingIntents and logs failures instead of throwing.
 */
public final class SafePendingIntent {
    /**
     * Log tag shared by all five failure paths.
     */
    private static final String TAG = "SafePendingIntent";

    /**
     * requestCode and intent are passed through unchanged; only flags are altered.
     */
    public static PendingIntent createActivity(Context context, int requestCode, Intent intent, int flags) {
        try {
            // The OR keeps every caller flag and adds FLAG_IMMUTABLE; for example,
            // FLAG_UPDATE_CURRENT (0x08000000) becomes 0x0C000000. If the caller also passes
            // FLAG_MUTABLE, both bits are set, the platform rejects that with an exception, and
            // the call ends in the catch below.
            return PendingIntent.getActivity(context, requestCode, intent, flags | PendingIntent.FLAG_IMMUTABLE);
        } catch (Throwable t) {
            char[] chars = new char[31];
            chars[18] = (char) (0x3a0f ^ 0x3a6e);
            chars[23] = (char) (chars[18] ^ 0x15);
            chars[14] = (char) (chars[18] ^ 6);
            chars[29] = (char) (chars[14] ^ 0x5d);
            chars[3] = (char) (chars[29] ^ 0x5e);
            chars[8] = (char) (chars[18] ^ 0xf);
            chars[0] = (char) (chars[29] ^ 0x6a);
            chars[4] = (char) (chars[0] ^ 0x39);
            chars[17] = (char) (chars[18] ^ 0x32);
            chars[25] = (char) (chars[23] ^ 2);
            chars[7] = (char) (chars[8] ^ 0x27);
            chars[22] = (char) (chars[18] ^ 2);
            chars[19] = (char) (chars[14] ^ 1);
            chars[20] = (char) (chars[4] ^ 0xc);
            chars[6] = (char) (chars[17] ^ 0x34);
            chars[24] = (char) (chars[6] ^ 0xe);
            chars[9] = (char) (chars[0] ^ 0x24);
            chars[12] = (char) (chars[4] ^ 0x1d);
            chars[1] = (char) (chars[9] ^ 0x11);
            chars[27] = (char) (chars[12] ^ 0);
            chars[30] = (char) (chars[18] ^ 0x41);
            chars[26] = (char) (chars[18] ^ 8);
            chars[5] = (char) (chars[9] ^ 0x1a);
            chars[11] = (char) (chars[24] ^ 7);
            chars[15] = (char) (chars[23] ^ 0x11);
            chars[28] = (char) (chars[0] ^ 0x29);
            chars[16] = (char) (chars[18] ^ 0x15);
            chars[21] = (char) (chars[4] ^ 0x28);
            chars[2] = (char) (chars[27] ^ 0x1a);
            chars[13] = (char) (chars[20] ^ 0x45);
            chars[10] = (char) (chars[1] ^ 0);
            // Fixed prefix text, built one character at a time.
            String prefix = new String(chars).intern();
            // A throwable with no message is logged with the word null appended, because string
            // concatenation turns a null reference into that text.
            DebugLog.log(TAG, prefix + t.getMessage(), true);
            // Null is the only failure signal; callers cannot see which throwable occurred.
            return null;
        }
    }

    /**
     * Broadcast counterpart: same flag merging and the same null result on failure, with its own
     * log prefix.
     */
    public static PendingIntent createBroadcast(Context context, int requestCode, Intent intent, int flags) {
        try {
            // Because the immutable bit is always set, whoever sends this PendingIntent cannot
            // fill extras into its broadcast intent.
            return PendingIntent.getBroadcast(context, requestCode, intent, flags | PendingIntent.FLAG_IMMUTABLE);
        } catch (Throwable t) {
            char[] chars = new char[32];
            chars[5] = (char) (0xffffcdf6 ^ 0xffffcd98);
            chars[7] = (char) (chars[5] ^ 0x27);
            chars[4] = (char) (chars[5] ^ 7);
            chars[16] = (char) (chars[4] ^ 0x1d);
            chars[10] = (char) (chars[5] ^ 0xb);
            chars[1] = (char) (chars[16] ^ 0x11);
            chars[2] = (char) (chars[16] ^ 0x1a);
            chars[24] = (char) (chars[16] ^ 0x15);
            chars[19] = (char) (chars[4] ^ 0xf);
            chars[11] = (char) (chars[1] ^ 0xb);
            chars[14] = (char) (chars[7] ^ 0x2e);
            chars[18] = (char) (chars[2] ^ 0xf);
            chars[9] = (char) (chars[11] ^ 0x1a);
            chars[23] = (char) (chars[5] ^ 1);
            chars[31] = (char) (chars[1] ^ 0x45);
            chars[6] = (char) (chars[18] ^ 6);
            chars[3] = (char) (chars[4] ^ 0xd);
            chars[20] = (char) (chars[7] ^ 0x2c);
            chars[25] = (char) (chars[5] ^ 0xa);
            chars[29] = (char) (chars[31] ^ 0x54);
            chars[30] = (char) (chars[31] ^ 0x1a);
            chars[26] = (char) (chars[18] ^ 2);
            chars[17] = (char) (chars[14] ^ 0x34);
            chars[28] = (char) (chars[5] ^ 0x1d);
            chars[13] = (char) (chars[19] ^ 0x46);
            chars[15] = (char) (chars[6] ^ 2);
            chars[21] = (char) (chars[23] ^ 0x2d);
            chars[22] = (char) (chars[18] ^ 0x13);
            chars[27] = (char) (chars[3] ^ 5);
            chars[12] = (char) (chars[16] ^ 0);
            chars[0] = (char) (chars[10] ^ 0x35);
            chars[8] = (char) (chars[10] ^ 0xb);
            String prefix = new String(chars).intern();
            DebugLog.log(TAG, prefix + t.getMessage(), true);
            return null;
        }
    }

    /**
     * Service counterpart with the same flag merging and failure handling.
     */
    public static PendingIntent createService(Context context, int requestCode, Intent intent, int flags) {
        try {
            // Flags that already contain FLAG_IMMUTABLE are unchanged, since ORing a bit that is
            // already set changes nothing.
            return PendingIntent.getService(context, requestCode, intent, flags | PendingIntent.FLAG_IMMUTABLE);
        } catch (Throwable t) {
            char[] chars = new char[30];
            chars[16] = (char) (0xffffe50d ^ 0xffffe579);
            chars[0] = (char) (chars[16] ^ 0x24);
            chars[9] = (char) (chars[0] ^ 0x24);
            chars[7] = (char) (chars[16] ^ 0x3d);
            chars[5] = (char) (chars[0] ^ 0x3e);
            chars[14] = (char) (chars[9] ^ 0x13);
            chars[18] = (char) (chars[14] ^ 6);
            chars[19] = (char) (chars[7] ^ 0x2f);
            chars[10] = (char) (chars[14] ^ 2);
            chars[13] = (char) (chars[0] ^ 0x70);
            chars[28] = (char) (chars[16] ^ 0x4e);
            chars[21] = (char) (chars[9] ^ 0x27);
            chars[27] = (char) (chars[13] ^ 0x45);
            chars[24] = (char) (chars[27] ^ 0x13);
            chars[26] = (char) (chars[9] ^ 0x17);
            chars[15] = (char) (chars[16] ^ 0x11);
            chars[12] = (char) (chars[7] ^ 0x3d);
            chars[17] = (char) (chars[9] ^ 0x27);
            chars[23] = (char) (chars[13] ^ 0x52);
            chars[22] = (char) (chars[18] ^ 4);
            chars[25] = (char) (chars[27] ^ 0xc);
            chars[29] = (char) (chars[7] ^ 0x69);
            chars[6] = (char) (chars[7] ^ 0x2e);
            chars[2] = (char) (chars[15] ^ 0xb);
            chars[1] = (char) (chars[25] ^ 0xc);
            chars[4] = (char) (chars[22] ^ 0xc);
            chars[3] = (char) (chars[21] ^ 0x37);
            chars[20] = (char) (chars[7] ^ 0x2c);
            chars[8] = (char) (chars[7] ^ 0x27);
            chars[11] = (char) (chars[9] ^ 0x1a);
            String prefix = new String(chars).intern();
            DebugLog.log(TAG, prefix + t.getMessage(), true);
            return null;
        }
    }

    /**
     * Builds one PendingIntent over the whole intents array, passed to getActivities as given; any
     * error it raises is logged and yields null.
     */
    public static PendingIntent createActivities(Context context, int requestCode, Intent[] intents, int flags) {
        try {
            // The immutable flag applies to the single PendingIntent that covers every intent in
            // the array.
            return PendingIntent.getActivities(context, requestCode, intents, flags | PendingIntent.FLAG_IMMUTABLE);
        } catch (Throwable t) {
            char[] chars = new char[33];
            chars[13] = (char) (0x3e13 ^ 0x3e33);
            chars[30] = (char) (chars[13] ^ 0x53);
            chars[8] = (char) (chars[30] ^ 0x1d);
            chars[11] = (char) (chars[30] ^ 0x1d);
            chars[26] = (char) (chars[8] ^ 7);
            chars[10] = (char) (chars[26] ^ 0xc);
            chars[27] = (char) (chars[8] ^ 0x1a);
            chars[9] = (char) (chars[8] ^ 0x1a);
            chars[1] = (char) (chars[11] ^ 0xb);
            chars[22] = (char) (chars[1] ^ 6);
            chars[16] = (char) (chars[30] ^ 7);
            chars[5] = (char) (chars[27] ^ 0x1a);
            chars[18] = (char) (chars[27] ^ 0x15);
            chars[29] = (char) (chars[5] ^ 0xb);
            chars[24] = (char) (chars[27] ^ 0x1d);
            chars[32] = (char) (chars[22] ^ 0x43);
            chars[12] = (char) (chars[32] ^ 0x54);
            chars[17] = (char) (chars[26] ^ 0x3a);
            chars[2] = (char) (chars[30] ^ 0x1d);
            chars[6] = (char) (chars[24] ^ 0xe);
            chars[15] = (char) (chars[2] ^ 0xb);
            chars[0] = (char) (chars[16] ^ 0x24);
            chars[19] = (char) (chars[2] ^ 8);
            chars[25] = (char) (chars[22] ^ 0x15);
            chars[31] = (char) (chars[10] ^ 0x5f);
            chars[7] = (char) (chars[15] ^ 0x2c);
            chars[28] = (char) (chars[17] ^ 0x3a);
            chars[21] = (char) (chars[26] ^ 0x28);
            chars[20] = (char) (chars[7] ^ 0x2c);
            chars[4] = (char) (chars[8] ^ 7);
            chars[23] = (char) (chars[30] ^ 7);
            chars[14] = (char) (chars[29] ^ 2);
            chars[3] = (char) (chars[12] ^ 0x10);
            String prefix = new String(chars).intern();
            DebugLog.log(TAG, prefix + t.getMessage(), true);
            return null;
        }
    }

    /**
     * Like createActivity, but also forwards an options Bundle to getActivity; getActivity accepts
     * a null options Bundle.
     */
    public static PendingIntent createActivityWithOptions(Context context, int requestCode, Intent intent, Bundle options, int flags) {
        try {
            return PendingIntent.getActivity(context, requestCode, intent, flags | PendingIntent.FLAG_IMMUTABLE, options);
        } catch (Throwable t) {
            char[] chars = new char[31];
            chars[30] = (char) (0xffffabcc ^ 0xffffabec);
            chars[19] = (char) (chars[30] ^ 0x46);
            chars[29] = (char) (chars[30] ^ 0x1a);
            chars[7] = (char) (chars[30] ^ 0x69);
            chars[28] = (char) (chars[29] ^ 0x43);
            chars[27] = (char) (chars[28] ^ 0xd);
            chars[4] = (char) (chars[28] ^ 0x10);
            chars[18] = (char) (chars[4] ^ 8);
            chars[2] = (char) (chars[29] ^ 0x54);
            chars[22] = (char) (chars[2] ^ 0xd);
            chars[6] = (char) (chars[4] ^ 0xe);
            chars[20] = (char) (chars[6] ^ 2);
            chars[26] = (char) (chars[29] ^ 0x53);
            chars[16] = (char) (chars[6] ^ 0x13);
            chars[8] = (char) (chars[2] ^ 0);
            chars[21] = (char) (chars[18] ^ 0x20);
            chars[12] = (char) (chars[6] ^ 0x13);
            chars[0] = (char) (chars[18] ^ 0x31);
            chars[25] = (char) (chars[20] ^ 0x13);
            chars[11] = (char) (chars[29] ^ 0x54);
            chars[10] = (char) (chars[22] ^ 6);
            chars[14] = (char) (chars[26] ^ 0xe);
            chars[24] = (char) (chars[14] ^ 0xe);
            chars[5] = (char) (chars[25] ^ 0x18);
            chars[9] = (char) (chars[30] ^ 0x54);
            chars[3] = (char) (chars[6] ^ 3);
            chars[17] = (char) (chars[0] ^ 3);
            chars[1] = (char) (chars[0] ^ 0x35);
            chars[15] = (char) (chars[27] ^ 0x11);
            chars[23] = (char) (chars[11] ^ 0x1a);
            chars[13] = (char) (chars[28] ^ 0x59);
            String prefix = new String(chars).intern();
            DebugLog.log(TAG, prefix + t.getMessage(), true);
            return null;
        }
    }
}
