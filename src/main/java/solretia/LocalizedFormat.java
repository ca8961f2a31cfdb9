/*
 * Extends Bouncy Castle's TextBundle: the four constructors forward their arguments unchanged to
 * the matching superclass constructors. The two format methods fetch one entry through getEntry,
 * each with a five-character key built at runtime. formatForLocale uses the JVM's default time
 * zone, while formatForZone takes the zone from the caller.
 */
package solretia;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.TimeZone;

import org.bouncycastle.i18n.MissingEntryException;
import org.bouncycastle.i18n.TextBundle;

public class LocalizedFormat extends TextBundle {

    public static final String TITLE = "title";

    public LocalizedFormat(String localeApi, String localeCalculator)
        throws NullPointerException {
        super(localeApi, localeCalculator);
    }

    /**
     * In TextBundle's three-string constructor the third argument is the resource encoding, which
     * is why UnsupportedEncodingException is declared.
     */
    public LocalizedFormat(String key, String oid, String description)
        throws NullPointerException, UnsupportedEncodingException {
        super(key, oid, description);
    }

    /**
     * Same as the three-string form, plus an array of arguments for the message.
     */
    public LocalizedFormat(String key, String oid, String description, Object[] locator)
        throws NullPointerException, UnsupportedEncodingException {
        super(key, oid, description, locator);
    }

    /**
     * Resource and id plus message arguments, without an encoding.
     */
    public LocalizedFormat(String localeApi, String localeCalculator, Object[] name)
        throws NullPointerException {
        super(localeApi, localeCalculator, name);
    }

    public String formatForLocale(Locale aLocale)
        throws MissingEntryException {
        // The entry key is assembled character by character
        char[] c = new char[5];
        // c[1] is the only slot seeded from two literals; the others are XORed from it or from
        // each other, so c[1] must be set first and c[2] before c[0].
        c[1] = (char) (0xffff8318 ^ 0xffff8371);
        c[2] = (char) (c[1] ^ 0x1d);
        c[4] = (char) (c[1] ^ 0xc);
        c[3] = (char) (c[1] ^ 5);
        c[0] = (char) (c[2] ^ 0);
        // The output depends on TimeZone.getDefault(), so it can change when the JVM default zone
        // changes; a missing key raises MissingEntryException.
        return getEntry(new String(c).intern(), aLocale, TimeZone.getDefault());
    }

    public String formatForZone(Locale locale, TimeZone zone)
        throws MissingEntryException {
        // The entry key is assembled character by character
        char[] c = new char[5];
        // c[4] seeds this key and each later slot depends on one set before it, so the order of
        // these lines matters.
        c[4] = (char) (0xffffe42b ^ 0xffffe44e);
        c[3] = (char) (c[4] ^ 9);
        c[1] = (char) (c[3] ^ 5);
        c[0] = (char) (c[1] ^ 0x1d);
        c[2] = (char) (c[3] ^ 0x18);
        // Unlike formatForLocale, the caller's zone is used as given.
        return getEntry(new String(c).intern(), locale, zone);
    }
}
