package solretia;

import android.app.LocaleManager;
import android.os.LocaleList;

import androidx.annotation.RequiresApi;

/** Holds the LocaleManager call, which exists only from API level 33. */
@RequiresApi(33)
final class LocaleManagerAccess {
    private LocaleManagerAccess() {}

    /** The locales of the system settings, whatever the application's own locales are. */
    static LocaleList getSystemLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getSystemLocales();
    }
}
