/*
 * Reads single fields from a JSON-style map, one static method per field, and the methods share no
 * state. Each method builds its key string at call time, interns it and passes the map and key to
 * JsonReader. It then converts the raw value with a type-specific parser such as ParsedSettings,
 * KeyUsage, PaymentType, Currency2, CertificateUtils2, DateParser or Limit. The declared failure
 * is ParseException, and the date and limit readers return null when their key is absent.
 */
package solretia;

import java.net.URI;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MapFieldParser {

    /**
     * Package-private constructor; there is no instance state, so callers use the static methods
     * directly.
     */
    MapFieldParser() {
    }


    static ParsedSettings parseSettings(final Map<String, Object> source) throws ParseException {
        try {
            char[] chars = new char[3];
            chars[2] = (char) (0xffffc5db ^ 0xffffc5a2);
            chars[1] = (char) (chars[2] ^ 0xd);
            chars[0] = (char) (chars[1] ^ 0x1f);
            // The key is rebuilt on every call, and intern returns the single canonical String
            // instance for it.
            return ParsedSettings.parse(JsonReader.getString(source, new String(chars).intern()));
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from reading or parsing becomes a ParseException that
            // keeps its message, with error offset 0. The other methods let such exceptions pass
            // through unchanged.
            throw new ParseException(e.getMessage(), 0);
        }
    }

    static KeyUsage parseCardInfo(final Map<String, Object> source) throws ParseException {
        char[] chars = new char[3];
        chars[0] = (char) (0xffff8970 ^ 0xffff8905);
        chars[2] = (char) (chars[0] ^ 0x10);
        chars[1] = (char) (chars[2] ^ 0x16);
        return KeyUsage.parse(JsonReader.getString(source, new String(chars).intern()));
    }

    static Set<PaymentType> parseEnumSet(final Map<String, Object> source) throws ParseException {
        char[] chars = new char[7];
        chars[0] = (char) (0x39b3 ^ 0x39d8);
        chars[5] = (char) (chars[0] ^ 0x1b);
        chars[3] = (char) (chars[5] ^ 0x2f);
        chars[2] = (char) (chars[5] ^ 9);
        chars[6] = (char) (chars[3] ^ 0x2c);
        chars[4] = (char) (chars[3] ^ 0x30);
        chars[1] = (char) (chars[4] ^ 0xa);
        // Reads a list of strings rather than a single string, and PaymentType.parse turns that
        // list into the set.
        return PaymentType.parse(JsonReader.getStringList(source, new String(chars).intern()));
    }

    static Currency2 parseCurrency(final Map<String, Object> source) throws ParseException {
        char[] chars = new char[3];
        chars[1] = (char) (0x422d ^ 0x4241);
        chars[0] = (char) (chars[1] ^ 0xd);
        chars[2] = (char) (chars[1] ^ 0xb);
        return Currency2.parse(JsonReader.getString(source, new String(chars).intern()));
    }

    static String parseString(final Map<String, Object> source) throws ParseException {
        char[] chars = new char[3];
        chars[0] = (char) (0xffffa9c1 ^ 0xffffa9aa);
        chars[2] = (char) (chars[0] ^ 0xf);
        chars[1] = (char) (chars[0] ^ 2);
        return JsonReader.getString(source, new String(chars).intern());
    }

    static URI parseUri(final Map<String, Object> source) throws ParseException {
        char[] chars = new char[3];
        chars[1] = (char) (0x3ade ^ 0x3aeb);
        chars[2] = (char) (chars[1] ^ 0x40);
        chars[0] = (char) (chars[2] ^ 0xd);
        return JsonReader.getUri(source, new String(chars).intern());
    }

    static ByteSource parseAmount(final Map<String, Object> source) throws ParseException {
        char[] chars = new char[3];
        chars[2] = (char) (0x734e ^ 0x733a);
        chars[0] = (char) (chars[2] ^ 0xc);
        chars[1] = (char) (chars[2] ^ 0x41);
        // Amount and balance both go through getByteSource and differ only in the key they read.
        return JsonReader.getByteSource(source, new String(chars).intern());
    }

    static ByteSource parseBalance(final Map<String, Object> source) throws ParseException {
        char[] chars = new char[8];
        chars[7] = (char) (0xffff915a ^ 0xffff916c);
        chars[1] = (char) (chars[7] ^ 3);
        chars[3] = (char) (chars[7] ^ 0x15);
        chars[4] = (char) (chars[1] ^ 0x66);
        chars[0] = (char) (chars[4] ^ 0x2b);
        chars[5] = (char) (chars[1] ^ 7);
        chars[2] = (char) (chars[5] ^ 0x46);
        chars[6] = (char) (chars[5] ^ 7);
        return JsonReader.getByteSource(source, new String(chars).intern());
    }

    static List<Base64Value> parseItemList(final Map<String, Object> source) throws ParseException {
        char[] chars = new char[3];
        chars[2] = (char) (0x7aed ^ 0x7a8e);
        chars[1] = (char) (chars[2] ^ 0x56);
        chars[0] = (char) (chars[1] ^ 0x4d);
        final List<Base64Value> entries = CertificateUtils2.toCertEntries(JsonReader.getList(source, new String(chars).intern()));
        // A null list stays null and an empty list also becomes null, so callers get one value
        // meaning none; a non-empty list is returned as is.
        return entries != null && entries.isEmpty() ? null : entries;
    }

    static Date parseDate(final Map<String, Object> source) throws ParseException {
        char[] chars = new char[3];
        chars[1] = (char) (0x31dd ^ 0x31a5);
        chars[2] = (char) (chars[1] ^ 8);
        chars[0] = (char) (chars[1] ^ 0x1d);
        final String key = new String(chars).intern();
        // A missing key and a key mapped to null both return null without calling getNumber;
        // otherwise the number goes to DateParser.parse. The next two date readers work the same
        // way with their own keys.
        if (source.get(key) != null) {
            return DateParser.parse(JsonReader.getNumber(source, key));
        } else {
            return null;
        }
    }

    static Date parseOptionalDate(final Map<String, Object> source) throws ParseException {
        char[] chars = new char[3];
        chars[0] = (char) (0x6931 ^ 0x695f);
        chars[1] = (char) (chars[0] ^ 0xc);
        chars[2] = (char) (chars[0] ^ 8);
        final String key = new String(chars).intern();
        if (source.get(key) != null) {
            return DateParser.parse(JsonReader.getNumber(source, key));
        } else {
            return null;
        }
    }

    static Date parseStartDate(final Map<String, Object> source) throws ParseException {
        char[] chars = new char[3];
        chars[2] = (char) (0xffffd4b1 ^ 0xffffd4c5);
        chars[0] = (char) (chars[2] ^ 0x1d);
        chars[1] = (char) (chars[0] ^ 8);
        final String key = new String(chars).intern();
        if (source.get(key) != null) {
            return DateParser.parse(JsonReader.getNumber(source, key));
        } else {
            return null;
        }
    }

    static Limit parseLimit(final Map<String, Object> source) throws ParseException {
        char[] chars = new char[7];
        chars[6] = (char) (0x6e05 ^ 0x6e61);
        chars[1] = (char) (chars[6] ^ 1);
        chars[5] = (char) (chars[6] ^ 1);
        chars[2] = (char) (chars[6] ^ 0x12);
        chars[4] = (char) (chars[1] ^ 0xe);
        chars[0] = (char) (chars[1] ^ 0x17);
        chars[3] = (char) (chars[6] ^ 0xb);
        final String key = new String(chars).intern();
        if (source.get(key) != null) {
            // Limit is parsed from a nested object, and only when the key holds a non-null value.
            return Limit.parse(JsonReader.getObject(source, key));
        } else {
            return null;
        }
    }

}
