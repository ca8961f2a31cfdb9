/*
 * Static helpers over android.os.LocaleList that return the adjusted default list, the system
 * default list, or a new list from the given locales.
 */
package solretia;

import android.os.LocaleList;

import java.util.Locale;

public class LocaleListCompat {

    private LocaleListCompat() {}

    static LocaleList getAdjustedSystemDefault() {
        return LocaleList.getAdjustedDefault();
    }

    static LocaleList getSystemDefault() {
        return LocaleList.getDefault();
    }

    static LocaleList fromLocales(Locale... locales) {
        return new LocaleList(locales);
    }
}
