/*
 * Wraps a single time value node and converts between it and java.util.Date. The node lives in
 * delegate: passed-in nodes must be UtcTime or AsnValue2, while Date input becomes a UtcTimeImpl
 * or GeneralizedTimeImpl chosen by year. getInstance and fromChoice take loose or tagged input and
 * route it through the node constructor. getString, getDate and toString read back through
 * delegate, branching on its runtime type.
 */
package solretia;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;

public class Asn1Time extends AbstractWrapper implements Marker26 {

    /**
     * The wrapped node, set once by whichever constructor runs; every read path in this class goes
     * through it.
     */
    ValueNode delegate;

    /**
     * Admits only UtcTime or AsnValue2 nodes. Any other type, including null (instanceof is false
     * for null), throws IllegalArgumentException before delegate is assigned.
     */
    public Asn1Time(ValueNode ValueNode) {
        if (!(ValueNode instanceof UtcTime) && !(ValueNode instanceof AsnValue2)) {
            char[] chars = new char[29];
            chars[19] = (char) (0xffffa11a ^ 0xffffa17f);
            chars[28] = (char) (chars[19] ^ 0);
            chars[17] = (char) (chars[19] ^ 0x16);
            chars[25] = (char) (chars[17] ^ 0x27);
            chars[13] = (char) (chars[25] ^ 0x20);
            chars[11] = (char) (chars[28] ^ 0);
            chars[7] = (char) (chars[25] ^ 0x74);
            chars[14] = (char) (chars[13] ^ 0x54);
            chars[12] = (char) (chars[14] ^ 0x43);
            chars[9] = (char) (chars[19] ^ 7);
            chars[22] = (char) (chars[25] ^ 0x20);
            chars[23] = (char) (chars[25] ^ 0x3b);
            chars[16] = (char) (chars[13] ^ 0x15);
            chars[20] = (char) (chars[14] ^ 0x44);
            chars[21] = (char) (chars[17] ^ 0x53);
            chars[27] = (char) (chars[19] ^ 8);
            chars[1] = (char) (chars[23] ^ 1);
            chars[4] = (char) (chars[27] ^ 2);
            chars[0] = (char) (chars[4] ^ 0x1a);
            chars[15] = (char) (chars[4] ^ 0x1f);
            chars[18] = (char) (chars[14] ^ 0x53);
            chars[8] = (char) (chars[12] ^ 0xc);
            chars[2] = (char) (chars[14] ^ 0x4b);
            chars[3] = (char) (chars[13] ^ 0x1a);
            chars[6] = (char) (chars[19] ^ 0xb);
            chars[10] = (char) (chars[14] ^ 0x4a);
            chars[5] = (char) (chars[0] ^ 2);
            chars[26] = (char) (chars[10] ^ 3);
            chars[24] = (char) (chars[11] ^ 0x45);
            throw new IllegalArgumentException(new String(chars).intern());
        }

        this.delegate = ValueNode;
    }


    /**
     * Builds the node from a Date, formatting with LocaleUtil.DEFAULT_LOCALE. The Date-plus-Locale
     * overload below does the same steps with a caller-chosen locale.
     */
    public Asn1Time(Date date) {

        char[] tzChars = {(char) (0x58f6 ^ 0x58ac)};
        String tzId = new String(tzChars).intern();
        // A raw offset of zero makes the formatted fields independent of the JVM default zone. Its
        // one-character id is also appended to the formatted text below.
        SimpleTimeZone tz = new SimpleTimeZone(0, tzId);

        char[] formatChars = new char[14];
        formatChars[12] = (char) (0x374e ^ 0x373d);
        formatChars[3] = (char) (formatChars[12] ^ 0xa);
        formatChars[2] = (char) (formatChars[12] ^ 0xa);
        formatChars[6] = (char) (formatChars[12] ^ 0x17);
        formatChars[5] = (char) (formatChars[6] ^ 0x29);
        formatChars[13] = (char) (formatChars[12] ^ 0);
        formatChars[0] = (char) (formatChars[3] ^ 0);
        formatChars[9] = (char) (formatChars[6] ^ 0x2c);
        formatChars[4] = (char) (formatChars[2] ^ 0x34);
        formatChars[8] = (char) (formatChars[6] ^ 0x2c);
        formatChars[7] = (char) (formatChars[3] ^ 0x1d);
        formatChars[10] = (char) (formatChars[4] ^ 0x20);
        formatChars[1] = (char) (formatChars[7] ^ 0x1d);
        formatChars[11] = (char) (formatChars[2] ^ 0x14);
        // The pattern has fourteen characters, and the formatter output is what the year test and
        // both node types receive.
        SimpleDateFormat dateF = new SimpleDateFormat(new String(formatChars).intern(), LocaleUtil.DEFAULT_LOCALE);

        dateF.setTimeZone(tz);

        String time = dateF.format(date) + tzId;
        // Only the first four characters of the formatted text are read as the year. A non-numeric
        // start would throw NumberFormatException.
        int year = Integer.parseInt(time.substring(0, 4));

        // Years 1950 to 2049 inclusive go to UtcTimeImpl with the first two year digits dropped,
        // so 2030 keeps text starting "30". 1949 or 2050 keep the full text in
        // GeneralizedTimeImpl.
        if (year >= 1950 && year <= 2049) {
            this.delegate = new UtcTimeImpl(time.substring(2));
        } else {
            this.delegate = new GeneralizedTimeImpl(time);
        }
    }


    /**
     * Identical to the Date constructor except that the given locale is handed to
     * SimpleDateFormat. The zero-offset zone, appended id, year range and node choice are
     * unchanged.
     */
    public Asn1Time(Date date, Locale locale) {

        char[] tzChars = {(char) (0x606c ^ 0x6036)};
        String tzId = new String(tzChars).intern();
        SimpleTimeZone tz = new SimpleTimeZone(0, tzId);

        char[] formatChars = new char[14];
        formatChars[13] = (char) (0xfffffca8 ^ 0xfffffcdb);
        formatChars[10] = (char) (formatChars[13] ^ 0x1e);
        formatChars[3] = (char) (formatChars[13] ^ 0xa);
        formatChars[1] = (char) (formatChars[10] ^ 0x14);
        formatChars[8] = (char) (formatChars[1] ^ 0x31);
        formatChars[11] = (char) (formatChars[1] ^ 0x14);
        formatChars[4] = (char) (formatChars[1] ^ 0x34);
        formatChars[12] = (char) (formatChars[1] ^ 0xa);
        formatChars[9] = (char) (formatChars[13] ^ 0x3b);
        formatChars[5] = (char) (formatChars[4] ^ 0);
        formatChars[7] = (char) (formatChars[13] ^ 0x17);
        formatChars[2] = (char) (formatChars[8] ^ 0x31);
        formatChars[6] = (char) (formatChars[10] ^ 9);
        formatChars[0] = (char) (formatChars[12] ^ 0xa);
        SimpleDateFormat dateF = new SimpleDateFormat(new String(formatChars).intern(), locale);

        dateF.setTimeZone(tz);

        String time = dateF.format(date) + tzId;
        int year = Integer.parseInt(time.substring(0, 4));

        if (year >= 1950 && year <= 2049) {
            this.delegate = new UtcTimeImpl(time.substring(2));
        } else {
            this.delegate = new GeneralizedTimeImpl(time);
        }
    }


    /**
     * With explicit tagging the inner object is unwrapped and resolved by getInstance. When
     * explicit is false this method always throws IllegalArgumentException.
     */
    public static Asn1Time fromChoice(final TaggedObject taggedObject, boolean explicit) {
        if (explicit) {
            return Asn1Time.getInstance(taggedObject.getObject());
        }
        char[] chars = new char[37];
        chars[30] = (char) (0x27d9 ^ 0x27f9);
        chars[3] = (char) (chars[30] ^ 0x49);
        chars[15] = (char) (chars[30] ^ 0x54);
        chars[5] = (char) (chars[3] ^ 0xc);
        chars[13] = (char) (chars[3] ^ 0x1c);
        chars[11] = (char) (chars[30] ^ 0);
        chars[7] = (char) (chars[13] ^ 0x1c);
        chars[0] = (char) (chars[13] ^ 0x16);
        chars[16] = (char) (chars[15] ^ 0x54);
        chars[2] = (char) (chars[3] ^ 6);
        chars[14] = (char) (chars[15] ^ 7);
        chars[34] = (char) (chars[15] ^ 0x13);
        chars[32] = (char) (chars[7] ^ 8);
        chars[19] = (char) (chars[32] ^ 0x41);
        chars[6] = (char) (chars[15] ^ 0x54);
        chars[4] = (char) (chars[19] ^ 0x43);
        chars[28] = (char) (chars[11] ^ 0x4c);
        chars[27] = (char) (chars[2] ^ 0x1b);
        chars[23] = (char) (chars[5] ^ 9);
        chars[9] = (char) (chars[19] ^ 0x45);
        chars[20] = (char) (chars[6] ^ 0x45);
        chars[1] = (char) (chars[6] ^ 0x48);
        chars[8] = (char) (chars[19] ^ 0x54);
        chars[25] = (char) (chars[7] ^ 0xa);
        chars[26] = (char) (chars[6] ^ 0x49);
        chars[22] = (char) (chars[7] ^ 0x19);
        chars[12] = (char) (chars[16] ^ 0x4d);
        chars[35] = (char) (chars[5] ^ 0);
        chars[24] = (char) (chars[20] ^ 0xc);
        chars[17] = (char) (chars[3] ^ 0xb);
        chars[36] = (char) (chars[19] ^ 0x44);
        chars[31] = (char) (chars[22] ^ 4);
        chars[29] = (char) (chars[32] ^ 0x18);
        chars[10] = (char) (chars[35] ^ 8);
        chars[21] = (char) (chars[4] ^ 0x1b);
        chars[33] = (char) (chars[35] ^ 2);
        chars[18] = (char) (chars[24] ^ 0xc);
        throw new IllegalArgumentException(new String(chars).intern());
    }


    /**
     * Returns null for null and the same object for an Asn1Time, and wraps a UtcTime or AsnValue2
     * in a new instance. Any other type throws IllegalArgumentException whose message ends with
     * the object's runtime class name.
     */
    public static Asn1Time getInstance(Object obj) {
        if (obj instanceof Asn1Time || obj == null) {
            return (Asn1Time) obj;
        }

        if (obj instanceof UtcTime) {
            return new Asn1Time((UtcTime) obj);
        }

        if (obj instanceof AsnValue2) {
            return new Asn1Time((AsnValue2) obj);
        }

        char[] chars = new char[27];
        chars[9] = (char) (0xffffe33b ^ 0xffffe359);
        chars[23] = (char) (chars[9] ^ 0x10);
        chars[24] = (char) (chars[9] ^ 0x1b);
        chars[25] = (char) (chars[9] ^ 0x58);
        chars[14] = (char) (chars[9] ^ 0x42);
        chars[7] = (char) (chars[24] ^ 0x59);
        chars[16] = (char) (chars[14] ^ 0x4e);
        chars[15] = (char) (chars[9] ^ 0xb);
        chars[4] = (char) (chars[7] ^ 0x4f);
        chars[5] = (char) (chars[16] ^ 0x19);
        chars[17] = (char) (chars[24] ^ 0x59);
        chars[1] = (char) (chars[14] ^ 0x4e);
        chars[12] = (char) (chars[7] ^ 0x43);
        chars[18] = (char) (chars[1] ^ 8);
        chars[22] = (char) (chars[16] ^ 1);
        chars[21] = (char) (chars[5] ^ 3);
        chars[3] = (char) (chars[5] ^ 0x19);
        chars[13] = (char) (chars[7] ^ 0x54);
        chars[2] = (char) (chars[13] ^ 0x1f);
        chars[26] = (char) (chars[17] ^ 0);
        chars[6] = (char) (chars[1] ^ 0);
        chars[10] = (char) (chars[12] ^ 9);
        chars[8] = (char) (chars[18] ^ 9);
        chars[0] = (char) (chars[12] ^ 0x16);
        chars[20] = (char) (chars[7] ^ 0x43);
        chars[19] = (char) (chars[9] ^ 3);
        chars[11] = (char) (chars[6] ^ 0xb);
        throw new IllegalArgumentException(
                new String(chars).intern()
                        + obj.getClass().getName());
    }

    /**
     * UtcTime is tested first, and every other delegate is cast to AsnValue2, so a delegate of
     * neither type ends in ClassCastException.
     */
    public String getString() {
        if (delegate instanceof UtcTime) {
            return ((UtcTime) delegate).getTimeString();
        }

        return ((AsnValue2) delegate).getTimeString();
    }

    
    /**
     * Uses the same type dispatch as getString. A ParseException from the delegate becomes an
     * unchecked IllegalStateException carrying the parse error's message, so callers need no
     * throws clause.
     */
    public Date getDate() {
        try {
            if (delegate instanceof UtcTime) {
                return ((UtcTime) delegate).getDate();
            }

            return ((AsnValue2) delegate).getDate();
        } catch (ParseException e) {
            char[] chars = new char[21];
            chars[9] = (char) (0x20bd ^ 0x20dc);
            chars[17] = (char) (chars[9] ^ 0xf);
            chars[2] = (char) (chars[17] ^ 0x18);
            chars[19] = (char) (chars[17] ^ 0x54);
            chars[14] = (char) (chars[17] ^ 0x1a);
            chars[6] = (char) (chars[17] ^ 0xa);
            chars[16] = (char) (chars[14] ^ 0x1d);
            chars[0] = (char) (chars[6] ^ 0xd);
            chars[1] = (char) (chars[14] ^ 0x1a);
            chars[5] = (char) (chars[6] ^ 0xd);
            chars[11] = (char) (chars[17] ^ 0xb);
            chars[10] = (char) (chars[0] ^ 0x1d);
            chars[8] = (char) (chars[17] ^ 0xa);
            chars[7] = (char) (chars[5] ^ 0x49);
            chars[18] = (char) (chars[14] ^ 0x13);
            chars[20] = (char) (chars[10] ^ 0x54);
            chars[4] = (char) (chars[20] ^ 0x4c);
            chars[13] = (char) (chars[9] ^ 0x12);
            chars[3] = (char) (chars[7] ^ 0x41);
            chars[15] = (char) (chars[7] ^ 0x52);
            chars[12] = (char) (chars[19] ^ 0x1a);
            throw new IllegalStateException(new String(chars).intern() + e.getMessage());
        }
    }

    /**
     * @return the wrapped ValueNode object
     */
    @Override
    public ValueNode toValueNode() {
        return delegate;
    }


    @Override
    public String toString() {
        // Printing an instance yields the stored time string from getString, not a reformatted
        // Date.
        return getString();
    }
}
