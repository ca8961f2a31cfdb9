package solretia;

import java.io.UnsupportedEncodingException;
import org.bouncycastle.i18n.MissingEntryException;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A localized resource of text type. Entries are looked up by a key plus locale and time zone.
 */
public class LocalizedMessage extends org.bouncycastle.i18n.LocalizedMessage {

    /**
     * type: text.
     */
    public static final String TEXT_TYPE = "text";

    // ---------------------------------------------------------- Constructors

    /**
     * @param bundleName
     * @param key     Message key
     */
    public LocalizedMessage(String bundleName, String key)
            throws NullPointerException {
        // Declares NullPointerException, which the superclass constructor raises for a null
        // argument.
        super(bundleName, key);
    }

    /**
     * @param bundleName
     * @param key     Message key
     * @param defaultMessage   Default message
     */
    public LocalizedMessage(String bundleName, String key,
            String defaultMessage) throws NullPointerException,
            UnsupportedEncodingException {
        // May also throw UnsupportedEncodingException, passed through from the superclass when the
        // default message is handled.
        super(bundleName, key, defaultMessage);
    }

    /**
     * @param bundleName
     * @param key     Message key
     * @param defaultMessage   Default message
     * @param args    Resource bundle arguments
     */
    public LocalizedMessage(String bundleName, String key,
            String defaultMessage, Object[] args) throws NullPointerException,
            UnsupportedEncodingException {
        super(bundleName, key, defaultMessage, args);
    }

    /**
     * @param bundleName
     * @param key     Message key
     * @param args    Resource bundle arguments
     */
    public LocalizedMessage(String bundleName, String key, Object[] args)
            throws NullPointerException {
        super(bundleName, key, args);
    }

    // -------------------------------------------------------- Public Methods

    /**
     * @param locale
     * @param tz
     * @return the entry localized to the given locale and time zone
     */
    public String localize(Locale locale, TimeZone tz)
            throws MissingEntryException {
        // Builds a four-character entry key from one seed character. The later characters XOR
        // earlier ones, so the assignment order matters.
        char[] cs = new char[4];
        cs[3] = (char) (0xffffcd10 ^ 0xffffcd64);
        cs[0] = (char) (cs[3] ^ 0);
        cs[2] = (char) (cs[3] ^ 0xc);
        cs[1] = (char) (cs[3] ^ 0x11);
        return getEntry(new String(cs).intern(), locale, tz);
    }

    /**
     * @param locale
     * @return the entry localized to the given locale in the default time zone
     */
    public String localizeWithDefaultZone(Locale locale)
            throws MissingEntryException {
        // Builds its four-character entry key the same way, from a different seed.
        char[] cs = new char[4];
        cs[1] = (char) (0x2644 ^ 0x2621);
        cs[2] = (char) (cs[1] ^ 0x1d);
        cs[0] = (char) (cs[2] ^ 0xc);
        cs[3] = (char) (cs[2] ^ 0xc);
        // Reads the default time zone on every call, so a later TimeZone.setDefault changes the
        // result.
        return getEntry(new String(cs).intern(), locale, TimeZone.getDefault());
    }
}
