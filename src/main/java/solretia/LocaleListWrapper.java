/*
 * Adapts an Android LocaleList to the LocaleSource interface, passing each call straight through
 * to the wrapped list. The constructor casts its argument to LocaleList, so the value passed in
 * must be one.
 */
package solretia;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleSource {
    private final LocaleList locales;

    LocaleListWrapper(Object value) {
        this.locales = (LocaleList)value;
    }

    @Override
    public Object getValue() {
        return this.locales;
    }

    @Override
    public Locale localeAt(int index) {
        return this.locales.get(index);
    }

    @Override
    public boolean isEmpty() {
        return this.locales.isEmpty();
    }

    @Override
    public int size() {
        return this.locales.size();
    }

    @Override
    public int indexOf(Locale locale) {
        return this.locales.indexOf(locale);
    }

    @Override
    public boolean equals(Object list) {
        // The argument must be a LocaleSource; its getValue result is compared with the wrapped
        // LocaleList.
        return this.locales.equals(((LocaleSource)list).getValue());
    }

    @Override
    public int hashCode() {
        return this.locales.hashCode();
    }

    @Override
    public String toString() {
        return this.locales.toString();
    }

    @Override
    public String getTag() {
        // LocaleList.toLanguageTags gives the locales as a comma-separated list of BCP 47 tags.
        return this.locales.toLanguageTags();
    }

    @Override
    public Locale localeFromTags(String[] languageTags) {
        // LocaleList.getFirstMatch picks the locale in this list that best matches the given tags.
        return this.locales.getFirstMatch(languageTags);
    }
}
