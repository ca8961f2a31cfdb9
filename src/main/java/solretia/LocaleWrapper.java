package solretia;

import android.content.Context;

import bank.telvoro.mobilepay.service.LanguageLocalisationProvider;

/**
 * Puts a context into the app's current localisation, as the app's own screens do in attachBaseContext
 * (ProjectBaseActivity): the wallet SDK's prompt screen wraps its base context with it.
 */
public final class LocaleWrapper {
    private static final LocaleWrapper INSTANCE = new LocaleWrapper();

    private LocaleWrapper() {
    }

    public static LocaleWrapper getInstance() {
        return INSTANCE;
    }

    public Context wrap(Context base) {
        return LocaleContextWrapper.localize(base, ServiceLocator.get(
                LanguageLocalisationProvider.class).getCurrentLocalisation().getLocaleTag());
    }
}
