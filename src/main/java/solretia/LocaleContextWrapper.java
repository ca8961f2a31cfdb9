/*
 * Wraps a context whose configuration uses a given locale, so resources looked up through it
 * resolve for that locale.
 */
package solretia;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

public class LocaleContextWrapper extends ContextWrapper {
    public LocaleContextWrapper(Context base) {
        super(base);
    }

    public static LocaleContextWrapper wrap(Context context, Locale newLocale) {
        // Copies the current configuration so the base context's own Configuration object is not
        // modified.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(newLocale);
        LocaleList localeList = new LocaleList(newLocale);
        // Also sets the process-wide default LocaleList, a side effect that reaches beyond the
        // returned context.
        LocaleList.setDefault(localeList);
        config.setLocales(localeList);
        context = context.createConfigurationContext(config);
        return new LocaleContextWrapper(context);
    }

    /** The same wrap for a language tag (LocaleResource.getLocaleTag). */
    public static LocaleContextWrapper localize(Context context, String languageTag) {
        // The tag is parsed by Locale.forLanguageTag; for example, "fr-CA" selects French for
        // Canada.
        return wrap(context, Locale.forLanguageTag(languageTag));
    }

}
