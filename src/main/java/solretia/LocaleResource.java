package solretia;

import java.util.Locale;
import java.util.Objects;

/**
 * One selectable app language: its two-letter language code and the name shown for it in the
 * language list. Two entries are equal when both values are equal.
 */
public class LocaleResource {
    private final String languageCode;
    private final String textResource;

    public LocaleResource(String languageCode, String textResource) {
        this.languageCode = languageCode;
        this.textResource = textResource;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getTextResource() {
        return textResource;
    }

    public Locale getLocale() {
        return new Locale(languageCode);
    }

    public Locale toLocale() {
        return getLocale();
    }

    public String getLanguageTag() {
        return getLocale().toLanguageTag();
    }

    public String getLocaleTag() {
        return getLanguageTag();
    }

    // The language list looks up the icon drawable under this name.
    public String buildTag() {
        return languageCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocaleResource)) return false;
        LocaleResource that = (LocaleResource) o;
        return Objects.equals(languageCode, that.languageCode) && Objects.equals(textResource, that.textResource);
    }

    @Override
    public int hashCode() {
        return Objects.hash(languageCode, textResource);
    }
}
