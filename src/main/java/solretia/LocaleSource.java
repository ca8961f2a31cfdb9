/*
 * Declares index access to Locale values, a lookup from tag strings, and size queries.
 */
package solretia;

import java.util.Locale;

public interface LocaleSource {
    Object getValue();

    Locale localeAt(int index);

    Locale localeFromTags(String[] localeTags);

    boolean isEmpty();

    int indexOf(Locale in);

    String getTag();

    int size();
}
