package solretia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The locales installed in the JVM, read once when this holder class loads (LocaleUtils3's
 * available-locale list and set); both views are read-only.
 */
final class AvailableLocales {

    static final List<Locale> localeList;

    static final Set<Locale> localeSet;

    static {
        List<Locale> list = new ArrayList<>(Arrays.asList(Locale.getAvailableLocales()));
        localeList = Collections.unmodifiableList(list);
        localeSet = Collections.unmodifiableSet(new HashSet<>(list));
    }

    private AvailableLocales() {
    }
}
