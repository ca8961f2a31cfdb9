/*
 * Holds two process-wide Android contexts, a main one and a fallback. Each is stored as its
 * application context and can be set only once: the first set wins and later calls are ignored.
 * getContext prefers the main context, falls back to the other, and returns null when neither was
 * set. requireFallbackContext reads only the fallback and throws when it is missing.
 */
package solretia;

import android.content.Context;

public class AppContextHolder {
    /**
     * Stays null until setMainContext runs; after that it never changes for the life of the
     * process.
     */
    private static Context mainContext;
    private static Context fallbackContext;

    public static Context getContext() {
        // Example: with only the fallback set, this returns the fallback; once setMainContext has
        // run, every later call returns the main context instead.
        return mainContext != null ? mainContext : fallbackContext;
    }

    public static void setMainContext(Context context) {
        if (mainContext == null) {
            // A null argument fails here with NullPointerException, but only while the field is
            // still unset; once set, the argument is not touched at all.
            mainContext = context.getApplicationContext();
        }
    }

    public static void setFallbackContext(Context context) {
        // Same set-once rule as setMainContext, kept separately, so setting one context never
        // blocks or replaces the other.
        if (fallbackContext == null)
            fallbackContext = context.getApplicationContext();
    }

    public static boolean hasFallbackContext() {
        return fallbackContext != null;
    }

    /**
     * Unlike getContext, this never looks at the main context and never returns null.
     */
    public static Context requireFallbackContext() {
        if (fallbackContext != null) {
            return fallbackContext;
        } else {
            char[] chars = new char[34];
            chars[23] = (char) (0xffffb9b0 ^ 0xffffb9d9);
            chars[2] = (char) (chars[23] ^ 7);
            chars[17] = (char) (chars[2] ^ 0x4e);
            chars[25] = (char) (chars[23] ^ 0);
            chars[31] = (char) (chars[2] ^ 0x1d);
            chars[30] = (char) (chars[17] ^ 0x52);
            chars[4] = (char) (chars[17] ^ 0x45);
            chars[3] = (char) (chars[23] ^ 0x1d);
            chars[10] = (char) (chars[4] ^ 0x45);
            chars[26] = (char) (chars[23] ^ 0x1d);
            chars[8] = (char) (chars[3] ^ 0x1d);
            chars[0] = (char) (chars[2] ^ 0x2d);
            chars[12] = (char) (chars[2] ^ 0x1b);
            chars[33] = (char) (chars[3] ^ 0x55);
            chars[15] = (char) (chars[33] ^ 1);
            chars[5] = (char) (chars[3] ^ 0xc);
            chars[28] = (char) (chars[4] ^ 3);
            chars[22] = (char) (chars[28] ^ 0x46);
            chars[14] = (char) (chars[0] ^ 0x2f);
            chars[20] = (char) (chars[23] ^ 0x1a);
            chars[29] = (char) (chars[20] ^ 0x1a);
            chars[24] = (char) (chars[22] ^ 0x4e);
            chars[1] = (char) (chars[12] ^ 0x1a);
            chars[32] = (char) (chars[8] ^ 0x1d);
            chars[19] = (char) (chars[0] ^ 0x36);
            chars[7] = (char) (chars[20] ^ 0x53);
            chars[16] = (char) (chars[29] ^ 0x45);
            chars[9] = (char) (chars[5] ^ 0xb);
            chars[27] = (char) (chars[0] ^ 0x63);
            chars[6] = (char) (chars[17] ^ 0x54);
            chars[13] = (char) (chars[6] ^ 0x18);
            chars[18] = (char) (chars[19] ^ 0x18);
            chars[11] = (char) (chars[14] ^ 2);
            chars[21] = (char) (chars[25] ^ 0x1d);
            // Fails right at this call with NullPointerException, so a caller that needs the
            // fallback stops here instead of carrying a null context further.
            throw new NullPointerException(new String(chars).intern());
        }
    }
}
