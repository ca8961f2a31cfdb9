/*
 * Builds a regular-expression alternation of the time-zone display names in the locale's
 * DateFormatSymbols and maps each lowercased name to a TimeZoneOffset. The constructor collects
 * the names into a TreeSet ordered by DateParseContext.NAME_COMPARATOR, appends each as a '|'
 * alternative after a prefix assembled at run time, adds a one-char suffix and passes the builder
 * to setPattern. setCalendar first tries TimeZoneParser.parseZone on the matched text and falls
 * back to the name map only when that returns null.
 */
package solretia;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

/**
 * Resolve a zone name to a timezone.
 */
public class ZoneNameResolver extends FieldParser {

    /**
     * Filled only in the constructor and read by setCalendar. A name already present in ids, as
     * judged by NAME_COMPARATOR, keeps the offset from the first row that added it.
     */
    private final Map<String, TimeZoneOffset> zoneByName = new HashMap<>();
    /**
     * Used for both lowercasing steps, so the constructor's keys and the parsed text fold case the
     * same way.
     */
    private final Locale locale;

    ZoneNameResolver(Locale locale) {
        super(null);
        this.locale = locale;

        StringBuilder sb = new StringBuilder();
        // The key is computed from constants at the call, and decodePrefix chains XORs from it
        // into 36 chars.
        char[] chars = decodePrefix((0x6aefdb90 ^ 0x204b41a9) - 16);
        String prefix = new String(chars).intern();

        sb.append(prefix);
        // The comparator decides both the order of the alternatives in the pattern and which names
        // count as duplicates.
        Set<String> ids = new TreeSet<>(DateParseContext.NAME_COMPARATOR);
        for (String[] zoneNames : DateFormatSymbols.getInstance(locale).getZoneStrings()) {
            // offset 0 is the time zone ID
            String tzName = zoneNames[0];
            // Rebuilt on every row; a row whose ID equals this text, ignoring case, is skipped
            // entirely.
            char[] skippedId = decodeSkippedId(1790980976 + 319653584 - 1);
            if (tzName.equalsIgnoreCase(new String(skippedId).intern())) {
                continue;
            }
            // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise.
            TimeZone tz = TimeZone.getTimeZone(tzName);
            // offset 1 is long standard name
            // offset 2 is short standard name
            TimeZoneOffset standard = new TimeZoneOffset(tz, false);
            // Indexes 1 and 2 map to standard time, 3 and 4 to daylight time, and 5 onward back to
            // standard. For a row of length 5, names 1 and 2 get standard and names 3 and 4 get
            // daylight.
            TimeZoneOffset tzOffset = standard;
            // Starts at 1 because index 0 holds the ID, not a display name.
            for (int i = 1; i < zoneNames.length; ++i) {
                switch (i) {
                    case 3: // offset 3 is long daylight savings (or summertime) name
                        // offset 4 is the short summertime name
                        tzOffset = new TimeZoneOffset(tz, true);
                        break;
                    case 5: // offset 5 starts additional names, probably standard time
                        tzOffset = standard;
                        break;
                }
                String zoneName = zoneNames[i];
                // The switch has already run for this index, so a null at index 3 still switches
                // later names to daylight time.
                if (zoneName == null) {
                    continue;
                }
                zoneName = zoneName.toLowerCase(locale);
                // ignore the data associated with duplicates supplied in
                // the additional names
                if (ids.add(zoneName)) {
                    // Only names newly added to ids are mapped, so the map and the pattern hold
                    // the same set of names.
                    zoneByName.put(zoneName, tzOffset);
                }
            }
        }
        // add every collected name as a '|' separated alternative
        for (String zoneName : ids) {
            // Every name, including the first, is preceded by '|', so the pattern reads as the
            // prefix followed by |name1|name2 and so on.
            DateParseContext.appendLiteral(sb.append('|'), zoneName);
        }
        // One-char closing suffix; setPattern receives the whole builder.
        char[] suffix = decodeSuffix(94 - 1212937519 ^ 0xcd5f9811);
        setPattern(sb.append(new String(suffix).intern()));
    }

    @Override
    public void setCalendar(DateParseContext context, Calendar calendar, String value) {
        // A non-null result replaces the calendar's whole TimeZone; only a null result falls
        // through to the name map.
        TimeZone parsedTimeZone = TimeZoneParser.parseZone(value);
        if (parsedTimeZone != null) {
            calendar.setTimeZone(parsedTimeZone);
        } else {
            // Lowercases with the same locale as the map keys so the lookup can match.
            value = value.toLowerCase(locale);
            TimeZoneOffset timeZoneOffset = zoneByName.get(value);
            if (timeZoneOffset == null) {
                // Second try with a trailing '.': for input "abc" the keys tried are "abc" and
                // then "abc.".
                timeZoneOffset = zoneByName.get(value + ".");
            }
            // Sets only the DST_OFFSET and ZONE_OFFSET fields, leaving the calendar's TimeZone
            // object as it was.
            calendar.set(Calendar.DST_OFFSET, timeZoneOffset.dstSavings);
            calendar.set(Calendar.ZONE_OFFSET, timeZoneOffset.timeZone.getRawOffset());
        }
    }

    private static final String GMT_OFFSET_PATTERN = "GMT[+-]\\d{1,2}:\\d{2}";
    private static final String OFFSET_PATTERN = "[+-]\\d{4}";
    private static final int NO_FLAGS = 0x0000;

    /**
     * Slot 3 is seeded from key XOR a constant, and every other slot is XORed from one set
     * earlier, so the line order is required. All 36 slots are filled.
     */
    private static char[] decodePrefix(int key) {

        char[] text = new char[36];

        text[3] = (char) (key ^ 0xffff9a40);
        text[23] = (char) (text[3] ^ 0x35);
        text[0] = (char) (text[23] ^ 0x74);
        text[18] = (char) (text[23] ^ 0x08);
        // XOR with 0x00 makes slots 10 and 1 plain copies of slots 23 and 0.
        text[10] = (char) (text[23] ^ 0x00);
        text[1] = (char) (text[0] ^ 0x00);
        text[9] = (char) (text[1] ^ 0x75);
        text[33] = (char) (text[10] ^ 0x27);
        text[31] = (char) (text[0] ^ 0x74);
        text[27] = (char) (text[0] ^ 0x04);
        text[26] = (char) (text[27] ^ 0x1d);
        text[21] = (char) (text[10] ^ 0x71);
        text[35] = (char) (text[21] ^ 0x50);
        text[4] = (char) (text[26] ^ 0x44);
        text[15] = (char) (text[10] ^ 0x20);
        text[29] = (char) (text[27] ^ 0x51);

        text[12] = (char) (text[4] ^ 0x0e);
        text[19] = (char) (text[3] ^ 0x32);
        text[30] = (char) (text[35] ^ 0x47);
        text[6] = (char) (text[4] ^ 0x2e);
        text[13] = (char) (text[9] ^ 0x69);
        text[20] = (char) (text[29] ^ 0x56);
        text[8] = (char) (text[19] ^ 0x76);

        text[11] = (char) (text[27] ^ 0x48);
        text[16] = (char) (text[11] ^ 0x23);
        text[7] = (char) (text[30] ^ 0x11);
        text[24] = (char) (text[29] ^ 0x19);
        text[5] = (char) (text[0] ^ 0x01);
        text[17] = (char) (text[16] ^ 0x0a);
        text[34] = (char) (text[21] ^ 0x1f);

        text[2] = (char) (text[1] ^ 0x17);
        text[28] = (char) (text[15] ^ 0x4e);
        text[32] = (char) (text[34] ^ 0x56);
        text[25] = (char) (text[13] ^ 0x4f);
        text[22] = (char) (text[16] ^ 0x1a);
        text[14] = (char) (text[35] ^ 0x00);

        return text;
    }

    /**
     * Slot 0 comes from the key, and slots 1 and 2 are each XORed from slot 0.
     */
    private static char[] decodeSkippedId(int key) {

        char[] chars = new char[3];

        chars[0] = (char) (key ^ 0xffffba78);
        chars[1] = (char) (chars[0] ^ 0x0a);
        chars[2] = (char) (chars[0] ^ 0x13);

        return chars;
    }

    /**
     * Returns one char: the key XORed with a constant and cut to 16 bits by the cast.
     */
    private static char[] decodeSuffix(int key) {

        char[] chars = new char[1];

        chars[0] = (char) (key ^ 0xffff9317);

        return chars;
    }
}
