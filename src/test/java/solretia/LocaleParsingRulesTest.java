package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules of the locale string parser and the locale lists it offers. */
@RunWith(RobolectricTestRunner.class)
public class LocaleParsingRulesTest {

    @Test
    public void localeStringsParseByTheirParts() {
        assertEquals(new Locale("en", "GB"), LocaleUtils3.parseLocale("en_GB"));
        assertEquals(new Locale("", "GB"), LocaleUtils3.parseLocale("_GB"));
        assertEquals(new Locale("en", "", "POSIX"), LocaleUtils3.parseLocale("en__POSIX"));
        assertThrows(IllegalArgumentException.class, () -> LocaleUtils3.parseLocale("en_gb"));
        assertThrows(IllegalArgumentException.class, () -> LocaleUtils3.parseLocale("EN"));
    }

    @Test
    public void candidatesGoFromMostSpecificAndAvailableLocalesAreReadOnly() {
        Locale fallback = Locale.ITALY;
        assertEquals(
                Arrays.asList(new Locale("fr", "CA", "x"), new Locale("fr", "CA"), new Locale("fr"), fallback),
                LocaleUtils3.getCandidateList(new Locale("fr", "CA", "x"), fallback));
        assertTrue(LocaleUtils3.getAvailableLocaleSet().containsAll(LocaleUtils3.getAvailableLocaleList()));
        assertThrows(UnsupportedOperationException.class,
                () -> LocaleUtils3.getAvailableLocaleList().add(Locale.ROOT));
    }
}
