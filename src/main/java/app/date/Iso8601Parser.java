/*
 * Parses ISO 8601 style text (a date, an optional 'T' time with optional seconds and fraction, and
 * a zone designator) into a java.util.Date. parseDate reads fixed-width numeric fields through
 * parseDigits, probes optional separators with matchesCharAt, and finds the end of a
 * fractional-second run with indexOfNonDigit, then picks a TimeZone and builds the result with a
 * non-lenient GregorianCalendar. Error messages, zone aliases and the zone-ID prefix are produced
 * at runtime by decodeString and decodeTable, which call static helper methods found by
 * reflection, named by decodeMethodName and cached in ReflectiveBridge.methodCache. The static
 * initializer must run before any of this, because it fills the key and seed fields the decoders
 * read and resolves defaultZone. Many methods here also read and rewrite the shared static
 * counters before branching.
 */
package app.date;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import app.reflect.ReflectiveBridge;
import app.util.Glyph;
import app.util.Tag2;

/**
 * Parses ISO 8601 style date strings (date, optional time, fraction and zone).
 */
public final class Iso8601Parser {
    /**
     * stateA and stateB are rolling counters kept in 0..127 by % 128; parseDate and its helpers
     * update one from the other before branching on parity, and both are plain static ints shared
     * by all callers.
     */
    private static int stateA = 0;
    private static int stateB;
    /**
     * seedB, seedA and keyChar are each XORed with the same 64-bit constant in decodeString's
     * output step, while seedC is passed to the per-character decode step in decodeTable;
     * initStatics assigns all four.
     */
    private static long seedB;
    private static long seedC;
    private static int seedA;
    private static char keyChar;
    /**
     * Resolved once in the static initializer; parseDate uses it when the zone designator is 'Z'
     * or when the zone text equals either of two decoded alias strings.
     */
    private static final TimeZone defaultZone;
    /**
     * keyBytes is the delta table that decodeMethodName walks; its length is also passed as the
     * third argument when the cursor-advance method of decodeTable is resolved.
     */
    private static byte[] keyBytes;
    private static int keyOffset;
    /**
     * Source characters for decodeTable, read starting at the offset each caller supplies.
     */
    private static char[] entropyPool;
    /**
     * decodeCounterA and decodeCounterB play the same role as stateA and stateB, but only for the
     * two decoders.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;

    static {
        // initKeyData and initStatics must run before the decodeString call below, since decoding
        // reads keyBytes, seedA, seedB and keyChar, which otherwise still hold their zero
        // defaults.
        initKeyData();
        int zero = 0;
        decodeCounterA = 0;
        decodeCounterB = 1;
        stateA = 0;
        stateB = 1;
        initStatics();
        Color.green(0);
        ViewConfiguration.getFadingEdgeLength();
        int zoneShift = Color.alpha(0) - 1111435998;
        // The seed and payload arrays are built by XOR chains from fixed constants; decodeString
        // indexes its seed copy by cursor.index % 4, so every seed passed to it has four
        // characters.
        char[] zoneSeedChars = new char[4];
        zoneSeedChars[0] = (char) (0x77c6 ^ 0x5562);
        zoneSeedChars[3] = (char) (zoneSeedChars[0] ^ 0xffffb77b);
        zoneSeedChars[1] = (char) (zoneSeedChars[0] ^ 0xffffe271);
        zoneSeedChars[2] = (char) (zoneSeedChars[0] ^ 0xffffa919);
        String zoneSeed = new String(zoneSeedChars).intern();
        char[] zonePayloadChars = new char[3];
        zonePayloadChars[2] = (char) (0x2979 ^ 0xffff9eea);
        zonePayloadChars[0] = (char) (zonePayloadChars[2] ^ 0xffff9977);
        zonePayloadChars[1] = (char) (zonePayloadChars[0] ^ 0xffffe12f);
        String zonePayload = new String(zonePayloadChars).intern();
        char[] emptyChars = new char[0];
        char zoneMask = (char) (57226 - TextUtils.indexOf(new String(emptyChars).intern(), '0', 0, 0));
        Object[] zoneName = new Object[1];
        // decodeString returns nothing and writes its string into zoneName[0]; the single-element
        // Object array works as an out parameter, the same pattern used by every decoder call in
        // this class.
        decodeString(zoneShift, zoneSeed, "", zonePayload, zoneMask, zoneName);
        // TimeZone.getTimeZone falls back to the GMT zone for an ID it does not recognise, so the
        // assigned value is a real zone and not null.
        defaultZone = TimeZone.getTimeZone(((String) zoneName[0]).intern());
        int counter = stateB + 13;
        stateA = counter % 128;
        if ((counter % 2 != 0 ? 1 : zero) == 1) {
            throw null;
        }
    }

    /**
     * Fills keyBytes, the table read by decodeMethodName, and keyOffset; the static initializer
     * calls it before any decoding.
     */
    static void initKeyData() {
        keyBytes = new byte[]{};
        keyOffset = 204;
    }

    /**
     * Reads the year as four digits and month and day as two each, with every separator optional,
     * so dashed and compact forms both pass. It throws NumberFormatException for non-digit or
     * out-of-range fields and IllegalArgumentException for a bad or missing zone or for calendar
     * fields the non-lenient calendar rejects.
     */
    public static Date parseDate(String input) {
        int counter = stateB + 15;
        stateA = counter % 128;
        int year;
        int monthStart;
        if (counter % 2 != 0) {
            year = parseDigits(input, 1, 5);
            boolean matched = matchesCharAt(input, 5, 'Y');
            monthStart = 112;
            if (matched) {
                monthStart++;
            }
        } else {
            // In this branch the year is the first four characters, and a dash at index 4 moves
            // the month start from 4 to 5.
            monthStart = 4;
            year = parseDigits(input, 0, 4);
            if (matchesCharAt(input, 4, '-')) {
                monthStart++;
            }
        }
        // Traced positions: for the dashed form the month is 5..7, the dash at 7 moves dayStart to
        // 8, and the day is 8..10, leaving pos = 10; for the compact form the month is 4..6, the
        // day 6..8, and pos = 8.
        int dayStart = monthStart + 2;
        int month = parseDigits(input, monthStart, dayStart);
        if (matchesCharAt(input, dayStart, '-')) {
            int dashCounter = stateB + 121;
            stateA = dashCounter % 128;
            int dashParity = dashCounter % 2;
            dayStart++;
        }
        int pos = dayStart + 2;
        int day = parseDigits(input, dayStart, pos);
        // A 'T' right after the day opens the time part; anything else there is handled by the
        // date-only return or, if text remains, treated as a zone designator.
        boolean timeStarted = matchesCharAt(input, pos, 'T');
        if (!timeStarted) {
            int dateOnlyCounter = stateB + 9;
            stateA = dateOnlyCounter % 128;
            if (dateOnlyCounter % 2 != 0) {
                input.length();
                ((Object) null).hashCode();
                throw null;
            }
            // With no 'T' and nothing after the day, the result is midnight in the JVM default
            // time zone from the three-argument GregorianCalendar constructor. That calendar is
            // lenient, so for example day 32 rolls into the next month here instead of throwing as
            // the zoned path below does.
            if (input.length() <= pos) {
                return new GregorianCalendar(year, month - 1, day).getTime();
            }
        }
        int minute;
        int second;
        int milli;
        int hour;
        time: {
            if (timeStarted) {
                // Skips the 'T'; the hour is the next two characters, then an optional colon, then
                // two minute characters, then another optional colon, so for compact text the hour
                // is pos..pos+2 and the minute pos+2..pos+4.
                pos++;
                int minuteStart = pos + 2;
                hour = parseDigits(input, pos, minuteStart);
                if (matchesCharAt(input, minuteStart, ':')) {
                    minuteStart++;
                }
                pos = minuteStart + 2;
                minute = parseDigits(input, minuteStart, pos);
                if (matchesCharAt(input, pos, ':')) {
                    pos++;
                }
                // When nothing follows the minutes, seconds and milliseconds are zero and pos
                // equals the length, so control reaches the missing-zone error at the end: a time
                // part without a zone designator is rejected.
                if (input.length() > pos) {
                    int secondCounter = stateA + 13;
                    stateB = secondCounter % 128;
                    char next;
                    if (secondCounter % 2 == 0) {
                        next = input.charAt(pos);
                        if (next == '\u001f') {
                            milli = 0;
                            second = 0;
                            break time;
                        }
                    } else {
                        next = input.charAt(pos);
                        if (next == 'Z') {
                            milli = 0;
                            second = 0;
                            break time;
                        }
                    }
                    // A sign right after the minutes means no seconds were given; second and milli
                    // stay zero and pos is left on the sign so zone parsing starts there.
                    if (next != '+') {
                        int signCounter = stateB + 21;
                        int signState = signCounter % 128;
                        stateA = signState;
                        if (signCounter % 2 != 0 ? next != '6' : next != '-') {
                            signState += 65;
                            stateB = signState % 128;
                            int signParity = signState % 2;
                            int secondEnd = pos + 2;
                            // Seconds are always exactly two digits starting at pos.
                            second = parseDigits(input, pos, secondEnd);
                            if (second > 59) {
                                int clampCounter = stateB + 27;
                                stateA = clampCounter % 128;
                                // leap seconds are clamped to 59
                                if (clampCounter % 2 != 0 ? second < 7 : (second < 63 ? 68 : 92) == 68) {
                                    second = 59;
                                }
                            }
                            // A '.' after the seconds starts a fraction; secondEnd is moved past
                            // the dot to the first fraction digit.
                            if (matchesCharAt(input, secondEnd, '.')) {
                                int fractionCounter = stateA + 105;
                                stateB = fractionCounter % 128;
                                int fractionParity = fractionCounter % 2;
                                secondEnd++;
                                // The scan starts one past the first fraction digit, so at least
                                // one digit is taken; fractionEnd caps the read at three digits,
                                // and any further digits are skipped because pos already points
                                // past the whole run. Example: for a fraction of 25 followed by
                                // 'Z', fractionEnd - secondEnd is 2, so milli = 10^1 * 25 = 250.
                                pos = indexOfNonDigit(input, secondEnd + 1);
                                int fractionEnd = Math.min(pos, secondEnd + 3);
                                int fraction = parseDigits(input, secondEnd, fractionEnd);
                                // scale up to milliseconds when fewer than three digits were given
                                milli = (int) (Math.pow(10.0, 3 - (fractionEnd - secondEnd)) * fraction);
                            } else {
                                milli = 0;
                                // Without a fraction, pos moves to just after the two second
                                // digits, where the zone designator must begin.
                                pos = secondEnd;
                            }
                        } else {
                            milli = 0;
                            second = 0;
                        }
                    } else {
                        milli = 0;
                        second = 0;
                    }
                } else {
                    milli = 0;
                    second = 0;
                }
            } else {
                // Reached when no 'T' follows the day but text remains; the time fields are zero
                // and that remaining text is read as the zone designator from pos.
                hour = 0;
                milli = 0;
                minute = 0;
                second = 0;
            }
        }
        int len = input.length();
        char[] emptyChars = emptyMarker(712027683 - 588173413 - 50);
        String empty = new String(emptyChars).intern();
        // Every path that reaches this point needs at least one character left for the zone
        // designator; otherwise execution falls through to the missing-zone exception after this
        // block.
        if (len > pos) {
            char tz = input.charAt(pos);
            TimeZone zone;
            // 'Z' goes straight to defaultZone; the nested checks below run only for other
            // designators.
            if ((tz == 'Z' ? 0 : 1) != 0) {
                // Any designator other than 'Z', '+' or '-' raises IllegalArgumentException whose
                // message is a decoded prefix, the offending character, and a decoded suffix.
                if ((tz != '+' ? 0 : 1) != 1 && (tz == '-' ? 0 : 1) != 0) {
                    StringBuilder message = new StringBuilder();
                    char prefixKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int prefixOffset = 74 - AndroidCharacter.getMirror('0');
                    int prefixLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 29;
                    Object[] prefix = new Object[1];
                    decodeTable(prefixKey, prefixOffset, prefixLength, prefix);
                    StringBuilder withIndicator = message.append(((String) prefix[0]).intern()).append(tz);
                    int suffixShift = -103962588 - Gravity.getAbsoluteGravity(0, 0);
                    String suffixSeed = new String(invalidZoneSuffixSeed(1997457990 - 1217953164 + 104)).intern();
                    String suffixPayload = new String(invalidZoneSuffixPayload(9720036 + 602100428 + 102)).intern();
                    char suffixMask = (char) (53645 - (android.os.Process.myPid() >> 22));
                    Object[] suffix = new Object[1];
                    decodeString(suffixShift, suffixSeed, "\0\0\0\0", suffixPayload, suffixMask, suffix);
                    String dez = withIndicator.append(((String) suffix[0]).intern()).toString();
                    throw new IllegalArgumentException(dez);
                }
                // The zone text runs from the designator to the end of the input and keeps its
                // sign.
                String zoneText = input.substring(pos);
                char firstAliasKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                int firstAliasOffset = TextUtils.indexOf(empty, '0', 0) + 1;
                int firstAliasLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                Object[] firstAlias = new Object[1];
                decodeTable(firstAliasKey, firstAliasOffset, firstAliasLength, firstAlias);
                // Text equal to the first decoded alias maps to defaultZone; otherwise it is
                // compared with a second decoded alias, which also maps to defaultZone.
                if (!((String) firstAlias[0]).intern().equals(zoneText)) {
                    int secondAliasShift = ViewConfiguration.getEdgeSlop() >> 16;
                    String secondAliasSeed = new String(zoneAliasSeed((0x2cabe272 ^ 0x1cfec139) - 58)).intern();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char secondAliasMask = (char) (45000 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    Object[] secondAlias = new Object[1];
                    decodeString(secondAliasShift, secondAliasSeed, "\0\0\0\0", "", secondAliasMask, secondAlias);
                    // Neither alias matched, so a decoded prefix is put in front of the zone text
                    // and the combined ID is looked up with TimeZone.getTimeZone.
                    if ((((String) secondAlias[0]).intern().equals(zoneText) ? 0 : 1) != 0) {
                        StringBuilder idBuilder = new StringBuilder();
                        int zonePrefixShift = -1111435999 - TextUtils.indexOf(empty, '0', 0);
                        String zonePrefixSeedText = new String(zonePrefixSeed(380582694 + 1579970104 - 16)).intern();
                        String zonePrefixPayloadText = new String(zonePrefixPayload(-89 - 864046521 ^ 0xa48a982d)).intern();
                        char zonePrefixMask = (char) (Gravity.getAbsoluteGravity(0, 0) + 57227);
                        Object[] zonePrefix = new Object[1];
                        decodeString(zonePrefixShift, zonePrefixSeedText, "\0\0\0\0", zonePrefixPayloadText, zonePrefixMask,
                                zonePrefix);
                        String zoneId = idBuilder.append(((String) zonePrefix[0]).intern()).append(zoneText).toString();
                        zone = TimeZone.getTimeZone(zoneId);
                        // getTimeZone returns GMT for an ID it cannot parse, so comparing the
                        // returned ID with the requested one is what catches unknown or malformed
                        // offsets.
                        String actualId = zone.getID();
                        // When the IDs differ, a decoded fragment is removed from the returned ID
                        // and the comparison repeated; a match after that keeps the zone, anything
                        // else throws with a message showing both the requested and the returned
                        // ID.
                        if ((!actualId.equals(zoneId) ? 13 : 96) != 96) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            char removedKey = (char) (44471
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            int removedOffset = ExpandableListView.getPackedPositionType(0L) + 5;
                            int removedLength = TextUtils.indexOf(empty, empty, 0, 0) + 1;
                            Object[] removedPart = new Object[1];
                            decodeTable(removedKey, removedOffset, removedLength, removedPart);
                            if (!actualId.replace(((String) removedPart[0]).intern(), empty).equals(zoneId)) {
                                StringBuilder message = new StringBuilder();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int mismatchShift = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 419433846;
                                String mismatchSeed = new String(zoneMismatchSeed(23 - 327158225 ^ 0xf33991c2)).intern();
                                char mismatchMask = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                Object[] mismatch = new Object[1];
                                decodeString(mismatchShift, mismatchSeed, "\0\0\0\0", "", mismatchMask, mismatch);
                                StringBuilder withId = message.append(((String) mismatch[0]).intern()).append(zoneId);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char detailKey = (char) (1
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int detailOffset = 6 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                int detailLength = TextUtils.getOffsetBefore(empty, 0) + 20;
                                Object[] detail = new Object[1];
                                decodeTable(detailKey, detailOffset, detailLength, detail);
                                String text = withId.append(((String) detail[0]).intern()).append(zone.getID())
                                        .toString();
                                throw new IllegalArgumentException(text);
                            }
                        }
                    } else {
                        zone = defaultZone;
                    }
                } else {
                    zone = defaultZone;
                }
            } else {
                zone = defaultZone;
            }
            // The calendar is built in the zone just chosen, so the fields below are read as local
            // time in that zone.
            Calendar calendar = new GregorianCalendar(zone);
            // With leniency off, getTime throws IllegalArgumentException for an out-of-range field
            // such as month 13 or minute 60 instead of rolling it into the next unit.
            calendar.setLenient(false);
            // Field numbers 1, 2, 5, 11, 12, 13 and 14 are Calendar.YEAR, MONTH, DAY_OF_MONTH,
            // HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND; MONTH counts from zero, hence month -
            // 1.
            calendar.set(1, year);
            calendar.set(2, month - 1);
            calendar.set(5, day);
            calendar.set(11, hour);
            calendar.set(12, minute);
            calendar.set(13, second);
            calendar.set(14, milli);
            Date result = calendar.getTime();
            int endCounter = stateB + 77;
            stateA = endCounter % 128;
            int endParity = endCounter % 2;
            return result;
        }
        // Reached when a time part was read but no zone designator follows it; the message is
        // decoded and thrown as IllegalArgumentException.
        int missingShift = -1 - TextUtils.lastIndexOf(empty, '0');
        String missingSeed = new String(missingZoneSeed(293492146 + 1332660541 - 40)).intern();
        String missingPayload = new String(missingZonePayload(-71 - 473568257 ^ 0xdc3590de)).intern();
        char missingMask = (char) (KeyEvent.getMaxKeyCode() >> 16);
        Object[] missing = new Object[1];
        decodeString(missingShift, missingSeed, "\0\0\0\0", missingPayload, missingMask, missing);
        throw new IllegalArgumentException(((String) missing[0]).intern());
    }

    /**
     * Decodes a string from the entropy pool through reflectively resolved cipher steps.
     */
    private static void decodeTable(char key, int offset, int length, Object[] out) {
        // Works in two passes over a Tag2 cursor: the first reads entropyPool[offset + index],
        // maps it through a reflected one-int method, decodes it with the index, seedC and key
        // through a four-argument method, and stores the long in values; the second narrows each
        // long to a char. The output length equals length. Neither loop increments cursor.index
        // itself, so the reflected advance method, called with (cursor, cursor), is what moves the
        // loops forward.
        try {
            Tag2 cursor = new Tag2();
            // Holds the decoded longs from the first pass until the second pass narrows them into
            // chars.
            long[] values = new long[length];
            cursor.index = 0;
            int counter = decodeCounterB + 61;
            decodeCounterA = counter % 128;
            int parity = counter % 2;
            Throwable failure;
            while (true) {
                int done = cursor.index < length ? 0 : 1;
                String marker = new String(decodeMarker(634709135 - 30471678 + 111)).intern();
                if (done != 0) {
                    char[] chars = new char[length];
                    // The cursor is reset so the copy pass starts again from index 0.
                    cursor.index = 0;
                    int copyCounter = decodeCounterA + 53;
                    decodeCounterB = copyCounter % 128;
                    int copyParity = copyCounter % 2;
                    while (true) {
                        if (cursor.index >= length) {
                            // All positions are filled, so the finished string goes to out[0];
                            // with length 0 this is reached at once and the result is empty.
                            out[0] = new String(chars);
                            return;
                        }
                        int stepCounter = decodeCounterA + 37;
                        decodeCounterB = stepCounter % 128;
                        int stepParity = stepCounter % 2;
                        chars[cursor.index] = (char) (int) values[cursor.index];
                        try {
                            Object[] advanceArgs = {cursor, cursor};
                            // Resolved Method objects are cached in ReflectiveBridge.methodCache
                            // under fixed int keys, so class lookup, name decoding and getMethod
                            // run only when a key is missing; the same key is shared by every
                            // place that resolves the same step. invoke is passed null as the
                            // receiver, so each resolved method is static.
                            Object advanceMethod = ReflectiveBridge.methodCache.get(1244634395);
                            if (advanceMethod == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int classIndex = 12 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                int classOffset = 275 - TextUtils.indexOf(marker, '0', 0);
                                float minVolume = AudioTrack.getMinVolume();
                                Class owner = (Class) ReflectiveBridge.resolveClass(classIndex, classOffset,
                                        (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 58354));
                                byte zero = 0;
                                byte nameLength = (byte) keyBytes.length;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, zero, nameLength, name);
                                // Class.getMethod finds only public methods whose parameter types
                                // match exactly, here two Object parameters.
                                advanceMethod = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(1244634395, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int branchCounter = decodeCounterB + 89;
                decodeCounterA = branchCounter % 128;
                if ((branchCounter % 2 != 0 ? 99 : 8) != 99) {
                    int position = cursor.index;
                    // Needs offset + index to stay below entropyPool.length; an
                    // ArrayIndexOutOfBoundsException here is not caught by the inner handlers and
                    // goes straight to the outer catch.
                    char source = entropyPool[offset + cursor.index];
                    long mapped;
                    try {
                        Object[] mapArgs = {(int) source};
                        Object mapMethod = ReflectiveBridge.methodCache.get(1680653674);
                        if (mapMethod == null) {
                            Class owner = (Class) ReflectiveBridge.resolveClass(Color.argb(0, 0, 0, 0) + 12,
                                    539 - KeyEvent.normalizeMetaState(0),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte zero = 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zero, zero, name);
                            mapMethod = owner.getMethod((String) name[0], int.class);
                            ReflectiveBridge.methodCache.put(1680653674, mapMethod);
                        }
                        // The reflected map step returns a boxed Long, which is unboxed here.
                        mapped = (Long) ((Method) mapMethod).invoke(null, mapArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long indexValue = cursor.index;
                    long seed = seedC;
                    long decodedValue;
                    try {
                        Object[] decodeArgs = new Object[4];
                        decodeArgs[3] = (int) key;
                        decodeArgs[2] = seed;
                        decodeArgs[1] = indexValue;
                        decodeArgs[0] = mapped;
                        Object decodeMethod = ReflectiveBridge.methodCache.get(-1431405420);
                        if (decodeMethod == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class owner = (Class) ReflectiveBridge.resolveClass(12
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    TextUtils.getOffsetBefore(marker, 0) + 504, (char) TextUtils.getCapsMode(marker, 0, 0));
                            byte zero = 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zero, (byte) (zero + 1), name);
                            decodeMethod = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectiveBridge.methodCache.put(-1431405420, decodeMethod);
                        }
                        decodedValue = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // position was captured before the reflected calls, so the value lands at the
                    // index that was decoded even though the advance step changes cursor.index
                    // afterwards.
                    values[position] = decodedValue;
                    try {
                        Object[] advanceArgs = {cursor, cursor};
                        Object advanceMethod = ReflectiveBridge.methodCache.get(1244634395);
                        if (advanceMethod == null) {
                            Class owner = (Class) ReflectiveBridge.resolveClass(11 - Gravity.getAbsoluteGravity(0, 0),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 276,
                                    (char) (TextUtils.getTrimmedLength(marker) + 58354));
                            byte zero = 0;
                            byte nameLength = (byte) keyBytes.length;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zero, nameLength, name);
                            advanceMethod = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(1244634395, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    int position = cursor.index;
                    char source = entropyPool[offset % cursor.index];
                    long mapped;
                    try {
                        Object[] mapArgs = {(int) source};
                        Object mapMethod = ReflectiveBridge.methodCache.get(1680653674);
                        if (mapMethod == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class owner = (Class) ReflectiveBridge.resolveClass(
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 12,
                                    539 - View.getDefaultSize(0, 0), (char) (ViewConfiguration.getEdgeSlop() >> 16));
                            byte zero = 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zero, zero, name);
                            mapMethod = owner.getMethod((String) name[0], int.class);
                            ReflectiveBridge.methodCache.put(1680653674, mapMethod);
                        }
                        mapped = (Long) ((Method) mapMethod).invoke(null, mapArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long indexValue = cursor.index;
                    long seed = seedC;
                    long decodedValue;
                    try {
                        Object[] decodeArgs = new Object[4];
                        decodeArgs[3] = (int) key;
                        decodeArgs[2] = seed;
                        decodeArgs[1] = indexValue;
                        decodeArgs[0] = mapped;
                        Object decodeMethod = ReflectiveBridge.methodCache.get(-1431405420);
                        if (decodeMethod == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class owner = (Class) ReflectiveBridge.resolveClass((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 11, TextUtils.lastIndexOf(marker, '0') + 505,
                                    (char) (android.os.Process.myTid() >> 22));
                            byte zero = 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zero, (byte) (zero + 1), name);
                            decodeMethod = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectiveBridge.methodCache.put(-1431405420, decodeMethod);
                        }
                        decodedValue = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    values[position] = decodedValue;
                    try {
                        Object[] advanceArgs = {cursor, cursor};
                        Object advanceMethod = ReflectiveBridge.methodCache.get(1244634395);
                        if (advanceMethod == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class owner = (Class) ReflectiveBridge.resolveClass(
                                    12 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 276,
                                    (char) (58353 - TextUtils.indexOf(marker, '0', 0, 0)));
                            byte zero = 0;
                            byte nameLength = (byte) keyBytes.length;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zero, nameLength, name);
                            advanceMethod = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(1244634395, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is rethrown when present; a failure with no cause, such as a lookup
            // error, is rethrown unchanged.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sigil rethrows any Throwable, checked ones included, without wrapping it.
            throw sigil(thrown);
        }
    }

    /**
     * Decodes an obfuscated string from a seed, a key and a payload through reflectively resolved cipher steps.
     */
    private static void decodeString(int shift, String seed, String key, String payload, char mask, Object[] out) {
        // Seed, key and payload must all be non-null, since each array's length is read. The key
        // needs at least three characters because table[2] is written, and the seed needs four
        // because state is indexed by cursor.index % 4. Each payload character is decoded in order
        // through reflected index, mix and combine steps that keep changing the working copies
        // state and table.
        try {
            int counter = decodeCounterA + 113;
            decodeCounterB = counter % 128;
            if ((counter % 2 == 0 ? 19 : 94) != 94) {
                ((Object) null).hashCode();
                throw null;
            }
            char[] payloadChars = (char[]) (payload != null ? payload.toCharArray() : payload);
            Object keyObject;
            if (key != null) {
                int keyCounter = decodeCounterA + 53;
                decodeCounterB = keyCounter % 128;
                if ((keyCounter % 2 == 0 ? 51 : 65) != 51) {
                    keyObject = key.toCharArray();
                } else {
                    keyObject = key.toCharArray();
                    int trap = 26 / 0;
                }
            } else {
                keyObject = key;
            }
            char[] keyChars = (char[]) keyObject;
            char[] seedChars = (char[]) ((seed != null ? 1 : 0) != 0 ? seed.toCharArray() : seed);
            Glyph cursor = new Glyph();
            int seedLength = seedChars.length;
            char[] state = new char[seedLength];
            int keyLength = keyChars.length;
            char[] table = new char[keyLength];
            // state and table are working copies; the steps below rewrite them as decoding
            // proceeds, and later characters depend on those changes.
            System.arraycopy(seedChars, 0, state, 0, seedLength);
            System.arraycopy(keyChars, 0, table, 0, keyLength);
            // The mask changes only the first seed character and the shift only the third key
            // character, so different call sites get different starting states from the same kind
            // of seed and key.
            state[0] ^= mask;
            table[2] += (char) shift;
            int payloadLength = payloadChars.length;
            char[] decoded = new char[payloadLength];
            cursor.index = 0;
            // An empty payload skips the loop, so no reflected method is resolved and the result
            // is an empty string.
            while (cursor.index < payloadLength) {
                Throwable failure;
                step: {
                    Object[] indexArgs;
                    Object tableIndexMethod;
                    try {
                        indexArgs = new Object[]{cursor};
                        tableIndexMethod = ReflectiveBridge.methodCache.get(504706205);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    String marker = new String(cipherMarker((0x4a6e0889 ^ 0x141aeb6) + 42)).intern();
                    int tableIndex;
                    int stateIndex;
                    try {
                        if (tableIndexMethod == null) {
                            Class owner = (Class) ReflectiveBridge.resolveClass(TextUtils.indexOf(marker, marker) + 10,
                                    ExpandableListView.getPackedPositionChild(0L) + 552,
                                    (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 19808));
                            byte zero = 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zero, (byte) (zero | 0xa), name);
                            tableIndexMethod = owner.getMethod((String) name[0], Object.class);
                            ReflectiveBridge.methodCache.put(504706205, tableIndexMethod);
                        }
                        // The two reflected index steps read the cursor and return which table and
                        // state slots this character uses; the results are unboxed from Integer.
                        tableIndex = (Integer) ((Method) tableIndexMethod).invoke(null, indexArgs);
                        Object[] stateArgs = {cursor};
                        Object stateIndexMethod = ReflectiveBridge.methodCache.get(1333659143);
                        if (stateIndexMethod == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class owner = (Class) ReflectiveBridge.resolveClass(
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 10,
                                    382 - TextUtils.getCapsMode(marker, 0, 0),
                                    (char) (TextUtils.lastIndexOf(marker, '0') + 1));
                            byte zero = 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zero, (byte) (zero | 9), name);
                            stateIndexMethod = owner.getMethod((String) name[0], Object.class);
                            ReflectiveBridge.methodCache.put(1333659143, stateIndexMethod);
                        }
                        stateIndex = (Integer) ((Method) stateIndexMethod).invoke(null, stateArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // A char is at most 65535, and 65535 * 32718 = 2,144,174,130, which stays
                    // below Integer.MAX_VALUE, so this product never overflows an int.
                    int scaledState = state[cursor.index % 4] * 32718;
                    char tableChar = table[tableIndex];
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) tableChar;
                        mixArgs[1] = scaledState;
                        mixArgs[0] = cursor;
                        Object mixMethod = ReflectiveBridge.methodCache.get(1252846341);
                        if (mixMethod == null) {
                            int classIndex = 9 - TextUtils.indexOf(marker, '0');
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class owner = (Class) ReflectiveBridge.resolveClass(classIndex,
                                    447 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte zero = 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zero, (byte) (zero | 0xb), name);
                            mixMethod = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectiveBridge.methodCache.put(1252846341, mixMethod);
                        }
                        ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    int scaledEntry = state[stateIndex] * 32718;
                    char entryChar = table[tableIndex];
                    char mixed;
                    try {
                        Object[] combineArgs = new Object[2];
                        combineArgs[1] = (int) entryChar;
                        combineArgs[0] = scaledEntry;
                        Object combineMethod = ReflectiveBridge.methodCache.get(-1112988533);
                        if (combineMethod == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class owner = (Class) ReflectiveBridge.resolveClass(12
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 118,
                                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 20232));
                            byte zero = 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zero, (byte) (zero | 7), name);
                            combineMethod = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectiveBridge.methodCache.put(-1112988533, combineMethod);
                        }
                        mixed = (Character) ((Method) combineMethod).invoke(null, combineArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // Writing the combined char back into table and cursor.carry into state at
                    // stateIndex is what chains each character to the ones before it; decoding out
                    // of order would give different output.
                    table[stateIndex] = mixed;
                    state[stateIndex] = cursor.carry;
                    int position = cursor.index;
                    char payloadChar = payloadChars[cursor.index];
                    // The three constant XOR terms are the same for every character, so the
                    // per-character difference comes only from the state entry and the payload
                    // char; the long result keeps only its low 16 bits after the casts.
                    decoded[position] = (char) (int) (state[stateIndex] ^ payloadChar ^ (seedB ^ 0xa5d0e808aae5af21L)
                            ^ (int) (seedA ^ 0xa5d0e808aae5af21L) ^ (char) (int) (keyChar ^ 0xa5d0e808aae5af21L));
                    // Unlike decodeTable, this loop moves cursor.index itself.
                    cursor.index++;
                    continue;
                }
                // Unwraps InvocationTargetException in the same way as decodeTable before
                // rethrowing.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String result = new String(decoded);
            int endCounter = decodeCounterA + 103;
            decodeCounterB = endCounter % 128;
            int endParity = endCounter % 2;
            out[0] = result;
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the original exception type.
            throw sigil(thrown);
        }
    }

    /**
     * Returns true only when pos is inside the string and the character there equals expected; a
     * position at or past the end gives false instead of throwing, which lets parseDate probe
     * optional separators right at the end of the text.
     */
    private static boolean matchesCharAt(String input, int pos, char expected) {
        int counter = stateB + 71;
        stateA = counter % 128;
        int parity = counter % 2;
        if (pos < input.length()) {
            int checkCounter = stateA + 3;
            stateB = checkCounter % 128;
            if ((checkCounter % 2 == 0 ? 75 : 7) == 75) {
                input.charAt(pos);
                throw null;
            }
            if ((input.charAt(pos) == expected ? 0 : 1) != 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parses the decimal digits in [start, end). Bounds must satisfy 0 <= start <= end <= length,
     * otherwise NumberFormatException carries the whole input; an empty range gives 0. A non-digit
     * raises NumberFormatException whose message is a decoded prefix followed by the offending
     * range.
     */
    private static int parseDigits(String input, int start, int end) throws NumberFormatException {
        if ((start >= 0 ? 32 : 49) != 49 && end <= input.length()) {
            int counter = stateA + 79;
            stateB = counter % 128;
            int parity = counter % 2;
            if (start <= end) {
                int one = 1;
                int index;
                int result;
                if (start < end) {
                    index = start + 1;
                    int digit = Character.digit(input.charAt(start), 10);
                    if (digit < 0) {
                        StringBuilder message = new StringBuilder();
                        int shift = ImageFormat.getBitsPerPixel(0) + 1;
                        String seed = new String(invalidNumberSeed(1293795574 + 480766964 - 124)).intern();
                        char mask = (char) (16486 - Color.blue(0));
                        Object[] prefix = new Object[1];
                        decodeString(shift, seed, "\0\0\0\0", "", mask, prefix);
                        String text = message.append(((String) prefix[0]).intern()).append(input.substring(start, end))
                                .toString();
                        throw new NumberFormatException(text);
                    }
                    // accumulated negatively, as Integer.parseInt does
                    result = -digit;
                } else {
                    index = start;
                    result = 0;
                }
                // Each later digit multiplies the running negative total by ten and subtracts the
                // digit. Example: for the text 42, result goes -4, then -4 * 10 - 2 = -42, and the
                // value returned below is 42.
                while (index < end) {
                    int loopCounter = stateB + 107;
                    stateA = loopCounter % 128;
                    int next;
                    int digit;
                    if ((loopCounter % 2 != 0 ? 76 : 47) != 47) {
                        next = index + 45;
                        digit = Character.digit(input.charAt(index), 83);
                        if (digit >= 0) {
                            result = result * 10 - digit;
                            index = next;
                            continue;
                        }
                    } else {
                        next = index + 1;
                        digit = Character.digit(input.charAt(index), 10);
                        if (digit >= 0) {
                            result = result * 10 - digit;
                            index = next;
                            continue;
                        }
                    }
                    StringBuilder message = new StringBuilder();
                    char[] markerChars = digitMarker(-56 - 1871816523 ^ 0xd8235a48);
                    int shift = -1 - TextUtils.lastIndexOf(new String(markerChars).intern(), '0');
                    String seed = new String(invalidDigitSeed(1985716165 - 826479965 - 78)).intern();
                    char mask = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16486);
                    Object[] prefix = new Object[1];
                    decodeString(shift, seed, "\0\0\0\0", "", mask, prefix);
                    String text = message.append(((String) prefix[0]).intern()).append(input.substring(start, end))
                            .toString();
                    throw new NumberFormatException(text);
                }
                // The total was built negatively, so negating it gives the positive field value.
                int value = -result;
                int endCounter = stateA + 125;
                stateB = endCounter % 128;
                if ((endCounter % 2 == 0 ? 0 : one) == 0) {
                    throw null;
                }
                return value;
            }
        }
        // Bad bounds end here, for example when the input stops before the two day digits so that
        // end is greater than the length.
        throw new NumberFormatException(input);
    }

    /**
     * Walks forward from pos and returns the index of the first character rejected by the range
     * checks below, or input.length() when the rest of the text passes them, which is also the
     * result when pos already lies at or past the end.
     */
    private static int indexOfNonDigit(String input, int pos) {
        while ((pos < input.length() ? 0 : 1) == 0) {
            int counter = stateA + 49;
            stateB = counter % 128;
            char current;
            if (counter % 2 == 0) {
                current = input.charAt(pos);
                if (current < '.') {
                    return pos;
                }
            } else {
                current = input.charAt(pos);
                if ((current >= '0' ? 91 : 28) != 91) {
                    return pos;
                }
            }
            // Anything above '9' ends the run in either branch.
            if ((current > '9' ? 34 : 47) == 34) {
                return pos;
            }
            pos++;
            int stepCounter = stateB + 37;
            stateA = stepCounter % 128;
            int stepParity = stepCounter % 2;
        }
        // The whole remainder passed the digit checks, so the run ends at the string length.
        int length = input.length();
        int endCounter = stateB + 121;
        stateA = endCounter % 128;
        int endParity = endCounter % 2;
        return length;
    }

    /**
     * Sets the seeds and the key character used by decodeString's output step, seedC used by
     * decodeTable, and the entropyPool it reads from; the static initializer calls it before the
     * first decode.
     */
    static void initStatics() {
        seedB = -6498439138371064031L;
        seedA = -1427787999;
        keyChar = '\ue1d9';
        entropyPool = new char[]{};
        seedC = -4421753234092595760L;
    }

    /**
     * Builds a three-character payload by XOR: chars[1] comes from the argument and the other two
     * from chars[1], so the whole result depends on the value passed in.
     */
    private static char[] zonePrefixPayload(int value) {
        char[] chars = new char[3];
        chars[1] = (char) (0xffffe608 ^ value);
        chars[2] = (char) (chars[1] ^ 0x7858);
        chars[0] = (char) (chars[1] ^ 0xffffe12f);
        return chars;
    }

    /**
     * Builds a four-character seed by chaining XORs from the argument through chars[0] and
     * chars[2].
     */
    private static char[] invalidZoneSuffixSeed(int value) {
        char[] chars = new char[4];
        chars[0] = (char) (0x690c ^ value);
        chars[1] = (char) (chars[0] ^ 0xffffe986);
        chars[2] = (char) (chars[0] ^ 0xffffa9d7);
        chars[3] = (char) (chars[2] ^ 0xffffb128);
        return chars;
    }

    /**
     * A one-character payload derived from the argument by a single XOR.
     */
    private static char[] invalidZoneSuffixPayload(int value) {
        return new char[]{(char) (0x4239 ^ value)};
    }

    /**
     * Four-character seed for the invalid-number message; chars[3] comes from the argument and the
     * rest follow from it.
     */
    private static char[] invalidNumberSeed(int value) {
        char[] chars = new char[4];
        chars[3] = (char) (0xffffa62e ^ value);
        chars[2] = (char) (chars[3] ^ 0x6c77);
        chars[1] = (char) (chars[3] ^ 0x28b0);
        chars[0] = (char) (chars[2] ^ 0x1b6);
        return chars;
    }

    /**
     * Four-character seed for the second zone alias, each character derived from chars[3].
     */
    private static char[] zoneAliasSeed(int value) {
        char[] chars = new char[4];
        chars[3] = (char) (0x26be ^ value);
        chars[1] = (char) (chars[3] ^ 0xfffffb9d);
        chars[2] = (char) (chars[3] ^ 0xffffc2ca);
        chars[0] = (char) (chars[3] ^ 0xffffea2c);
        return chars;
    }

    /**
     * The argument is ignored and the array is always empty; parseDate interns it and uses it only
     * as input to TextUtils calls that compute numeric arguments.
     */
    private static char[] emptyMarker(int value) {
        return new char[0];
    }

    /**
     * Returns an empty array whatever the argument; decodeTable uses the resulting string only
     * inside TextUtils calls that feed reflective class lookup.
     */
    private static char[] decodeMarker(int value) {
        return new char[0];
    }

    /**
     * Four-character seed for the zone-mismatch message, derived from chars[2].
     */
    private static char[] zoneMismatchSeed(int value) {
        char[] chars = new char[4];
        chars[2] = (char) (0xffffd19d ^ value);
        chars[0] = (char) (chars[2] ^ 0xffffc135);
        chars[1] = (char) (chars[0] ^ 0x7721);
        chars[3] = (char) (chars[2] ^ 0xffffdb6b);
        return chars;
    }

    /**
     * Builds the 22-character payload for the missing-zone message; chars[18] comes from the
     * argument and every other slot is XOR-derived from a slot assigned before it.
     */
    private static char[] missingZonePayload(int value) {
        char[] chars = new char[22];
        chars[18] = (char) (0xffffacb9 ^ value);
        chars[2] = (char) (chars[18] ^ 0xffffeacc);
        chars[5] = (char) (chars[2] ^ 0x1209);
        chars[8] = (char) (chars[5] ^ 0xffffde6e);
        chars[3] = (char) (chars[18] ^ 0xffffa324);
        chars[21] = (char) (chars[18] ^ 0x173c);
        chars[6] = (char) (chars[3] ^ 0x702d);
        chars[16] = (char) (chars[3] ^ 0x5922);
        chars[19] = (char) (chars[8] ^ 0xffffb641);
        chars[17] = (char) (chars[6] ^ 0xffffe162);
        chars[12] = (char) (chars[16] ^ 0xffff9f6c);
        chars[14] = (char) (chars[2] ^ 0xb1a);
        chars[1] = (char) (chars[3] ^ 0xaaa);
        chars[13] = (char) (chars[1] ^ 0x5d81);
        chars[9] = (char) (chars[1] ^ 0xffffaa47);
        chars[10] = (char) (chars[5] ^ 0xffffbf90);
        chars[15] = (char) (chars[2] ^ 0x6c10);
        chars[4] = (char) (chars[13] ^ 0xffff9d3f);
        chars[7] = (char) (chars[10] ^ 0x6711);
        chars[0] = (char) (chars[18] ^ 0x126b);
        chars[20] = (char) (chars[19] ^ 0x7fb3);
        chars[11] = (char) (chars[13] ^ 0x6bac);
        return chars;
    }

    /**
     * Four-character seed for the zone-ID prefix, derived from chars[2].
     */
    private static char[] zonePrefixSeed(int value) {
        char[] chars = new char[4];
        chars[2] = (char) (0x22f3 ^ value);
        chars[0] = (char) (chars[2] ^ 0xffffa919);
        chars[1] = (char) (chars[2] ^ 0x4b68);
        chars[3] = (char) (chars[0] ^ 0xffffb77b);
        return chars;
    }

    /**
     * Builds a byte string of second * 3 + 1 bytes: the first byte is third + 100, and each later
     * byte subtracts the next keyBytes entry, starting at index 4 - first * 3. Every call here
     * passes second = 0, so the result is a single character whose code is third + 100, for
     * example 101 when third is 1, and keyBytes is never indexed. new String(bytes, 0) uses a high
     * byte of zero, so each char equals the byte's unsigned value.
     */
    private static void decodeMethodName(byte first, byte second, byte third, Object[] out) {
        byte[] source = keyBytes;
        int sourceIndex = 4 - first * 3;
        int length = second * 3 + 1;
        int value = third + 100;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        // When the delta table is null, the start index moves by one and the first value becomes
        // last - value.
        if (source == null) {
            index = 0;
            sourceIndex++;
            value = last + -value;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = source[sourceIndex];
            sourceIndex++;
            value += -delta;
        }
    }

    /**
     * Returns an empty array regardless of its argument; decodeString interns it for TextUtils
     * calls that help compute reflective lookup arguments.
     */
    private static char[] cipherMarker(int value) {
        return new char[0];
    }

    /**
     * Four-character seed for the bad-digit message inside the parseDigits loop, derived from
     * chars[2].
     */
    private static char[] invalidDigitSeed(int value) {
        char[] chars = new char[4];
        chars[2] = (char) (0xffffec2d ^ value);
        chars[0] = (char) (chars[2] ^ 0x1b6);
        chars[3] = (char) (chars[0] ^ 0x6dc1);
        chars[1] = (char) (chars[3] ^ 0x28b0);
        return chars;
    }

    /**
     * Always empty; parseDigits uses it only to compute the shift passed to decodeString.
     */
    private static char[] digitMarker(int value) {
        return new char[0];
    }

    /**
     * Four-character seed for the missing-zone message, derived from chars[3].
     */
    private static char[] missingZoneSeed(int value) {
        char[] chars = new char[4];
        chars[3] = (char) (0xffffb847 ^ value);
        chars[0] = (char) (chars[3] ^ 0xfffffcc8);
        chars[2] = (char) (chars[0] ^ 0xffffe7a4);
        chars[1] = (char) (chars[0] ^ 0x6cb7);
        return chars;
    }

    /**
     * Type erasure turns the cast to T into no check at run time, so any Throwable, checked or
     * not, is thrown from a method that declares none; the RuntimeException return type only lets
     * callers write throw sigil(x), and that outer throw never runs.
     */
    private static <T extends Throwable> RuntimeException sigil(Throwable tag) throws T {
        throw (T) tag;
    }

}
