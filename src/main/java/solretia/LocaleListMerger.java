package solretia;

import android.os.LocaleList;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public final class LocaleListMerger {

    private LocaleListMerger() {}

    static LocaleListCompat2 concatOrEmpty(LocaleListCompat2 list1, LocaleListCompat2 list2) {
        if (list1 == null || list1.isEmpty()) {
            return LocaleListCompat2.getEmptyLocaleList();
        }
        return concatLocales(list1, list2);
    }

    static LocaleListCompat2 concatLocaleLists(LocaleList list1, LocaleList list2) {
        if (list1 == null || list1.isEmpty()) {
            return LocaleListCompat2.getEmptyLocaleList();
        }
        return concatLocales(LocaleListCompat2.wrap(list1), LocaleListCompat2.wrap(list2));
    }

    @SuppressWarnings("ToArrayCallWithZeroLengthArrayArgument")
    private static LocaleListCompat2 concatLocales(LocaleListCompat2 list1, LocaleListCompat2 list2) {
        Set<Locale> concatList = new LinkedHashSet<>();
        for (int i = 0; i < (list1.size() + list2.size()); i++) {
            Locale locale = i < list1.size() ? list1.get(i) : list2.get(i - list1.size());
            if (locale != null) {
                concatList.add(locale);
            }
        }
        return LocaleListCompat2.create(concatList.toArray(new Locale[concatList.size()]));
    }

}
