/*
 * Casts an untyped object to LocaleManager and returns its system locales; any other argument
 * throws ClassCastException.
 */
package solretia;

import android.app.LocaleManager;
import android.os.LocaleList;

public class SystemLocaleAccess {
    private SystemLocaleAccess() { }

    static LocaleList getSystemLocales2(Object localeManager) {
        return ((LocaleManager) localeManager).getSystemLocales();
    }

}
