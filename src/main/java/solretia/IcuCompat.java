/*
 * Computes the script subtag of a locale through LocaleCompat by adding likely subtags first and
 * then reading the script. The private helpers call the static Method fields by reflection when
 * they are set. They log access or invocation failures. In that case getScript returns null and
 * addLikelySubtags returns the locale's toString form.
 */
package solretia;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public final class IcuCompat {
    private static final String LOG_TAG = "ICUCompat";

    private static Method getScriptMethod;

    private static Method addLikelySubtagsMethod;

    private IcuCompat() {
    }

    public static String maximizeLocale(Locale locale) {

        // For example, a locale with only a language gets its likely script added before the
        // script is read.
        return LocaleCompat.getScript(LocaleCompat.addLikelySubtags(LocaleCompat.forLocale(locale)));
    }


    private static String getScript(String localeStr) {
        try {
            if (getScriptMethod != null) {
                return (String) getScriptMethod.invoke(null, localeStr);
            }
        } catch (IllegalAccessException e) {
            Log.w(LOG_TAG, e);
        } catch (InvocationTargetException e) {
            Log.w(LOG_TAG, e);
        }
        return null;
    }

    private static String addLikelySubtags(Locale locale) {
        final String localeStr = locale.toString();
        try {
            if (addLikelySubtagsMethod != null) {
                return (String) addLikelySubtagsMethod.invoke(null, localeStr);
            }
        } catch (IllegalAccessException e) {
            Log.w(LOG_TAG, e);
        } catch (InvocationTargetException e) {
            Log.w(LOG_TAG, e);
        }
        // Falls back to the unchanged locale string when the method is absent or the call failed.
        return localeStr;
    }
}
