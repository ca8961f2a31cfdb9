/*
 * Reports the device's current locales. On the newest platform levels it asks the system locale
 * service. On earlier levels it reads the application configuration. With no locale service it
 * returns an empty list.
 */
package solretia;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.os.BuildCompat;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

/**
 * Helper class for interacting with the device's current locales.
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    @NonNull
    public static LocaleListCompat getCurrentLocales(@NonNull Context context) {
        // This empty list is what is returned when the locale service is unavailable.
        LocaleListCompat currentLocales = LocaleListCompat.getEmptyLocaleList();
        if (BuildCompat.isAtLeastT()) {
            Object localeManager = getLocaleService(context);
            if (localeManager != null) {
                currentLocales = LocaleListCompat.wrap(LocaleManagerAccess.getSystemLocales(localeManager));
            }
        } else {
            // Reads the application context's configuration, not that of the passed context, so a
            // per-activity override is not reflected.
            currentLocales = fromConfiguration(context.getApplicationContext()
                    .getResources().getConfiguration());
        }
        return currentLocales;
    }

    @Nullable
    @RequiresApi(33)
    private static Object getLocaleService(@NonNull Context context) {
        return context.getSystemService(Context.LOCALE_SERVICE);
    }

    @NonNull
    static LocaleListCompat fromConfiguration(@NonNull Configuration config) {
        return ConfigurationCompat.getLocales(config);
    }
}
