package solretia;

import android.icu.util.ULocale;
import java.util.Locale;

/** The ICU calls IcuCompat makes on API 24 and later, through android.icu's ULocale. */
final class LocaleCompat {
    private LocaleCompat() {
    }

    static ULocale forLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    static ULocale addLikelySubtags(ULocale locale) {
        return ULocale.addLikelySubtags(locale);
    }

    static String getScript(ULocale locale) {
        return locale.getScript();
    }
}
