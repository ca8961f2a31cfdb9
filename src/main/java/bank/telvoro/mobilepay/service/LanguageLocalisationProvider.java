/*
 * Builds the list of languages the app offers from resource string arrays, and tracks the chosen
 * language tag. The tag comes from preferences or, failing that, from the device locale. At
 * construction, loadLocalisations reads both the configured entries and the default entry through
 * a context wrapped in the selected locale. Each entry is validated to have two elements with a
 * two-letter language code. Changing the tag persists it and unregisters the provider from
 * ServiceLocator, while this instance's lists stay as loaded.
 */
package bank.telvoro.mobilepay.service;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;

import bank.telvoro.mobilepay.service.sl.IService;

import solretia.LocaleContextWrapper;
import solretia.LocaleResource;
import solretia.LocalisationResources;
import solretia.Logger8;
import solretia.MobilePayApplication;
import solretia.ServiceLocator;
import solretia.StringTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageLocalisationProvider implements IService {
    public static final int DEFAULT_VALUE_1 = 0;
    public static final int DEFAULT_VALUE_2 = 0;
    public static final int DEFAULT_VALUE_3 = 0;

    /**
     * After loading, this holds the configured entries followed by the default entry, so it always
     * has at least two items.
     */
    private final List<LocaleResource> localisations = new ArrayList<>();
    /**
     * The default entry as resolved under the selected locale, set once per load.
     */
    private LocaleResource selectedLocalisation;
    private String languageTag;

    static {
        StringTable.init(LanguageLocalisationProvider.class, 28);
    }

    public LanguageLocalisationProvider(Context context) {
        // The saved tag wins. Without one, the device's language code is used, for example "de"
        // for a German default locale, so the tag is non-null after construction.
        languageTag = ServiceLocator.get(PrefsService.class).getLanguageTag();

        if (languageTag == null) {
            languageTag = Locale.getDefault().getLanguage();
        }

        loadLocalisations(context);
    }

    /**
     * Clears before refilling, so a reload replaces the list rather than appending to it.
     */
    private synchronized void loadLocalisations(Context context) {
        localisations.clear();
        // Wrapping first makes both the default entry and the configured entries resolve their
        // strings in the selected locale.
        LocaleContextWrapper contextWrapper = LocaleContextWrapper.wrap(context, getSelectedLocale(context));
        selectedLocalisation = readDefaultLocalisation(contextWrapper);
        List<LocaleResource> list = buildLocalisationList(contextWrapper);
        localisations.addAll(list);
    }

    private List<LocaleResource> buildLocalisationList(Context context) {
        List<LocaleResource> localisations = new ArrayList<>();
        localisations.addAll(readConfiguredLocalisations(context));
        localisations.add(readDefaultLocalisation(context));

        // The default entry is always appended, so fewer than two items means no configured
        // entries were found.
        if (localisations.size() < 2) {
            throw new IllegalArgumentException(StringTable.get(1275));
        }

        return localisations;
    }

    private List<LocaleResource> readConfiguredLocalisations(Context context) {
        List<LocaleResource> localisations = new ArrayList<>();
        // Each element of this typed array is the resource id of a further string array describing
        // one language.
        TypedArray localisationIndices = context.getResources().obtainTypedArray(LocalisationResources.LOCALISATIONS);

        for (int i = 0; i < localisationIndices.length(); i++) {
            // A missing id falls back to DEFAULT_VALUE_1 (0), which the check below treats as
            // invalid.
            int resourceId = localisationIndices.getResourceId(i, DEFAULT_VALUE_1);
            String[] localisationConf = context.getResources().getStringArray(resourceId);
            String exceptionMessage = StringTable.get(1276);

            if (resourceId <= DEFAULT_VALUE_1) {
                Logger8.error(StringTable.get(1278));
                throw new IllegalArgumentException(exceptionMessage);
            }

            try {
                validateLocalisationConf(localisationConf);
            } catch (IllegalArgumentException e) {
                Logger8.error(StringTable.get(1277));
                throw new IllegalArgumentException(exceptionMessage);
            }

            // Only the first element, the language code, is validated; the second is passed
            // through as given.
            localisations.add(new LocaleResource(localisationConf[0], localisationConf[1]));
        }
        // Frees the typed array once every entry has been read.
        localisationIndices.recycle();
        return localisations;
    }

    private LocaleResource readDefaultLocalisation(Context context) {
        String[] localisationConf = context.getResources().getStringArray(LocalisationResources.DEFAULT_LOCALISATION);
        validateLocalisationConf(localisationConf);
        return new LocaleResource(localisationConf[0], localisationConf[1]);
    }

    /**
     * Requires exactly two elements and a two-character code. For example, {"de", x} passes, while
     * {"deu", x} or a one-element array throws.
     */
    private void validateLocalisationConf(String[] localisations) throws IllegalArgumentException {
        if (localisations == null || localisations.length != 2) {
            throw new IllegalArgumentException(StringTable.get(1280));
        }

        // validate language code
        String languageCode = localisations[0];
        if (languageCode == null || languageCode.length() != 2) {
            throw new IllegalArgumentException(StringTable.get(1279));
        }
    }

    public String getLanguageTag() {
        return languageTag;
    }

    /**
     * Persists the tag and unregisters this provider. localisations and selectedLocalisation on
     * this instance are not reloaded.
     */
    public void setLanguageTag(String languageTag) {
        this.languageTag = languageTag;
        ServiceLocator.get(PrefsService.class).setLanguageTag(languageTag);
        ServiceLocator.unregister(LanguageLocalisationProvider.class);
    }


    /**
     * The tag is null only after setLanguageTag(null). The default entry's locale is then used.
     */
    private Locale getSelectedLocale(Context context) {
        if (languageTag != null) {
            return Locale.forLanguageTag(languageTag);
        } else {
            return readDefaultLocalisation(context).toLocale();
        }
    }

    /**
     * Looks for the first entry whose language code equals the current tag. Without a match, a
     * placeholder built from the device language is used, which the contains check then swaps for
     * the default entry unless LocaleResource equality counts it as a list member. The default is
     * read through the application context, not the locale-wrapped one.
     */
    public LocaleResource getCurrentLocalisation() {
        // Note: It's theoretically possible that the system language differs from any of our defined languages
        LocaleResource res = localisations.stream().filter(this::isCurrentLanguage).findFirst().orElse(new LocaleResource(Locale.getDefault().getLanguage(), StringTable.get(1281)));

        if(!localisations.contains(res)) {
            res = readDefaultLocalisation(MobilePayApplication.getInstance().getApplicationContext());
        }
        return res;
    }

    /**
     * The comparison is exact text equality, so a tag such as "en-US" does not match an entry with
     * code "en".
     */
    private boolean isCurrentLanguage(LocaleResource localisation) {
        return TextUtils.equals(localisation.getLanguageCode(), getLanguageTag());
    }


    /**
     * Returns a copy, so callers cannot change the provider's own list.
     */
    public List<LocaleResource> getLocalisations() {
        return new ArrayList<>(localisations);
    }

    /**
     * Builds resources for the selected locale from a copy of the source configuration, leaving
     * the source context's configuration unchanged.
     */
    public Resources createLocalizedResources(Context source) {
        Configuration sourceConfiguration = source.getResources().getConfiguration();
        Configuration override = new Configuration(sourceConfiguration);
        Locale currentLocale = getSelectedLocale(source);
        override.setLocale(currentLocale);
        Context localizedContext = source.createConfigurationContext(override);

        return localizedContext.getResources();
    }

    public LocaleResource getSelectedLocalisation() {
        return selectedLocalisation;
    }

    /**
     * Each call builds a new entry with the US language code.
     */
    public LocaleResource getEnglishLocalisation() {
        return new LocaleResource(Locale.US.getLanguage(), StringTable.get(1282));
    }
}
