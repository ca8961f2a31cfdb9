/*
 * Merges two locale lists into one LocaleListCompat that keeps first-seen order and drops
 * duplicates and nulls. When the first list is null or empty, the result is the empty list
 * whatever the second list holds.
 */
package solretia;

import androidx.core.os.LocaleListCompat;

import android.os.LocaleList;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public final class LocaleListMerger {

    private LocaleListMerger() {}

    static LocaleListCompat concatOrEmpty(LocaleListCompat list1, LocaleListCompat list2) {
        if (list1 == null || list1.isEmpty()) {
            return LocaleListCompat.getEmptyLocaleList();
        }
        return concatLocales(list1, list2);
    }

    static LocaleListCompat concatLocaleLists(LocaleList list1, LocaleList list2) {
        if (list1 == null || list1.isEmpty()) {
            return LocaleListCompat.getEmptyLocaleList();
        }
        // Platform LocaleList inputs are wrapped so that one merge routine serves both entry
        // points.
        return concatLocales(LocaleListCompat.wrap(list1), LocaleListCompat.wrap(list2));
    }

    @SuppressWarnings("ToArrayCallWithZeroLengthArrayArgument")
    private static LocaleListCompat concatLocales(LocaleListCompat list1, LocaleListCompat list2) {
        // LinkedHashSet keeps insertion order and ignores repeats. For example, [en, fr] followed
        // by [fr, de] yields [en, fr, de].
        Set<Locale> concatList = new LinkedHashSet<>();
        // One index runs across both lists: indices below list1.size() read list1, and the rest
        // read list2 shifted by list1.size(). list2 is dereferenced here, so it must not be null.
        for (int i = 0; i < (list1.size() + list2.size()); i++) {
            Locale locale = i < list1.size() ? list1.get(i) : list2.get(i - list1.size());
            if (locale != null) {
                concatList.add(locale);
            }
        }
        return LocaleListCompat.create(concatList.toArray(new Locale[concatList.size()]));
    }

}
