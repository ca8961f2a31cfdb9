/*
 * Static helpers forwarding to PowerManager.isPowerSaveMode and Locale.toLanguageTag; the private
 * constructor blocks instantiation.
 */
package solretia;

import android.os.PowerManager;

import java.util.Locale;

public class SystemUtils {
    private SystemUtils() {
    }

    static boolean isPowerSaveMode(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }

    static String toLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
