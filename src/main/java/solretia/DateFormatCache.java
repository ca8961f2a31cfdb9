/*
 * Caches formats per instance, keyed by pattern, time zone and locale. It also caches patterns in
 * one static map that every subclass shares, keyed by date style, time style and locale. Styled
 * lookups first get a pattern from the JDK DateFormat factories through buildPattern. They then go
 * through getFormat, which defaults a null zone or locale and calls the subclass's createFormat on
 * a miss. Both caches use get followed by putIfAbsent, so racing callers end up with the first
 * stored value and discard their own.
 */
package solretia;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Internal cache of {@link Format}s by {@code pattern + time zone + locale}, and of patterns by
 * {@code datestyle + timestyle + locale}.
 *
 */
public abstract class DateFormatCache<F extends Format> {

    static final int UNSET = -1;
    /**
     * Static, so patterns resolved by one subclass are reused by every other subclass and
     * instance.
     */
    private static final ConcurrentMap<CacheKey2, String> patternCache = new ConcurrentHashMap<CacheKey2, String>(7);
    /**
     * Per instance, because the stored type F and createFormat differ per subclass.
     */
    private final ConcurrentMap<CacheKey2, F> formatCache = new ConcurrentHashMap<CacheKey2, F>(7);


    public F getDefaultFormat() {
        // SHORT for both styles makes buildPattern use DateFormat.getDateTimeInstance, and the
        // result is cached like any other styled lookup.
        return getStyledFormat(DateFormat.SHORT, DateFormat.SHORT, TimeZone.getDefault(), Locale.getDefault());
    }


    public F getFormat(final String pattern, TimeZone timeZone, Locale locale) {
        // The empty values array and the assembled character array are the message arguments
        // passed to ArgumentChecks.notNull, which checks pattern before any cache access.
        Object[] values = new Object[0];
        char[] chars = new char[24];
        chars[2] = (char) (0xffffb609 ^ 0xffffb67d);
        chars[7] = (char) (chars[2] ^ 0x54);
        chars[22] = (char) (chars[2] ^ 0x18);
        chars[5] = (char) (chars[7] ^ 0x52);
        chars[12] = (char) (chars[2] ^ 0x54);
        chars[16] = (char) (chars[7] ^ 0);
        chars[23] = (char) (chars[16] ^ 0x4c);
        chars[18] = (char) (chars[12] ^ 0x45);
        chars[10] = (char) (chars[12] ^ 0x53);
        chars[4] = (char) (chars[10] ^ 0x16);
        chars[19] = (char) (chars[4] ^ 0x45);
        chars[3] = (char) (chars[18] ^ 0x11);
        chars[1] = (char) (chars[23] ^ 0xd);
        chars[6] = (char) (chars[18] ^ 0xb);
        chars[9] = (char) (chars[5] ^ 7);
        chars[17] = (char) (chars[16] ^ 0x42);
        chars[0] = (char) (chars[23] ^ 0x1c);
        chars[14] = (char) (chars[10] ^ 0x1c);
        chars[13] = (char) (chars[9] ^ 0x1b);
        chars[21] = (char) (chars[18] ^ 0x10);
        chars[8] = (char) (chars[13] ^ 3);
        chars[20] = (char) (chars[21] ^ 0x1b);
        chars[15] = (char) (chars[7] ^ 0x54);
        chars[11] = (char) (chars[10] ^ 7);
        ArgumentChecks.notNull((Object) pattern, new String(chars).intern(), values);

        // Defaulting happens before the key is built, so the key never holds a null zone or
        // locale.
        timeZone = timeZone == null ? TimeZone.getDefault() : timeZone;
        locale = locale == null ? Locale.getDefault() : locale;

        final CacheKey2 key = new CacheKey2(pattern, timeZone, locale);
        F format = formatCache.get(key);
        // On a miss, a new format is built; if another thread stored one first, putIfAbsent
        // returns it and the new one is dropped, so all callers share one instance per key.
        if (format == null) {
            format = createFormat(pattern, timeZone, locale);
            final F oldFormat = formatCache.putIfAbsent(key, format);
            if (oldFormat != null) {
                format = oldFormat;
            }
        }

        return format;
    }

    private F resolveStyledFormat(final Integer dateStyle, final Integer timeStyle, final TimeZone timeZone, Locale locale) {
        // The locale is defaulted here as well because buildPattern uses it for its own key, while
        // timeZone is passed through for getFormat to default.
        locale = locale == null ? Locale.getDefault() : locale;
        final String pattern = buildPattern(dateStyle, timeStyle, locale);
        return getFormat(pattern, timeZone, locale);
    }

    F getStyledFormat(final int dateStyle, final int timeStyle, final TimeZone timeZone, final Locale locale) {
        // Boxing lets null stand for "no style" in resolveStyledFormat and buildPattern, as
        // getDateFormat and getTimeFormat rely on.
        return resolveStyledFormat(Integer.valueOf(dateStyle), Integer.valueOf(timeStyle), timeZone, locale);
    }

    F getDateFormat(final int dateStyle, final TimeZone timeZone, final Locale locale) {
        // A null time style selects DateFormat.getDateInstance, giving a date-only pattern.
        return resolveStyledFormat(Integer.valueOf(dateStyle), null, timeZone, locale);
    }

    F getTimeFormat(final int timeStyle, final TimeZone timeZone, final Locale locale) {
        // A null date style selects DateFormat.getTimeInstance, giving a time-only pattern.
        return resolveStyledFormat(null, Integer.valueOf(timeStyle), timeZone, locale);
    }

    /**
     * Callers pass at least one non-null style; with both null, the time branch unboxes a null
     * timeStyle and throws NullPointerException.
     */
    static String buildPattern(final Integer dateStyle, final Integer timeStyle, final Locale locale) {
        final CacheKey2 key = new CacheKey2(dateStyle, timeStyle, locale);

        final ConcurrentMap<CacheKey2, String> map = patternCache;
        String pattern = map.get(key);
        if (pattern == null) {
            try {
                // A null dateStyle selects a time instance, a null timeStyle a date instance, and
                // otherwise a date-time instance; the cast is needed because toPattern is defined
                // on SimpleDateFormat.
                final SimpleDateFormat formatter = (SimpleDateFormat) (
                        (dateStyle == null)
                                ? DateFormat.getTimeInstance(timeStyle, locale)
                                : ((timeStyle == null)
                                ? DateFormat.getDateInstance(dateStyle, locale)
                                : DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale)));

                //concurrent race safe null precautions
                final String format = formatter.toPattern();

                // putIfAbsent returns a pattern another thread stored first, which is then kept;
                // on null, this thread's pattern was stored and is returned.
                if ((pattern = map.putIfAbsent(key, format)) == null) {
                    pattern = format;
                }
            } catch (final ClassCastException ex) {
                // Reached when the locale's factory returns a DateFormat that is not a
                // SimpleDateFormat; the assembled text plus the locale form the
                // IllegalArgumentException message.
                char[] chars = new char[33];
                chars[15] = (char) (0x36e4 ^ 0x3690);
                chars[19] = (char) (chars[15] ^ 0x1a);
                chars[9] = (char) (chars[19] ^ 7);
                chars[28] = (char) (chars[19] ^ 0xf);
                chars[26] = (char) (chars[19] ^ 1);
                chars[6] = (char) (chars[19] ^ 0xb);
                chars[16] = (char) (chars[9] ^ 0x1d);
                chars[5] = (char) (chars[6] ^ 0x11);
                chars[14] = (char) (chars[19] ^ 0xf);
                chars[23] = (char) (chars[26] ^ 0x1d);
                chars[0] = (char) (chars[26] ^ 0x21);
                chars[4] = (char) (chars[15] ^ 0x15);
                chars[21] = (char) (chars[4] ^ 7);
                chars[29] = (char) (chars[23] ^ 0x1e);
                chars[32] = (char) (chars[21] ^ 0x46);
                chars[1] = (char) (chars[4] ^ 0xe);
                chars[10] = (char) (chars[16] ^ 0x19);
                chars[11] = (char) (chars[6] ^ 0);
                chars[12] = (char) (chars[10] ^ 0x4d);
                chars[30] = (char) (chars[16] ^ 0x11);
                chars[17] = (char) (chars[16] ^ 0x11);
                chars[25] = (char) (chars[15] ^ 0x18);
                chars[24] = (char) (chars[29] ^ 0x4c);
                chars[27] = (char) (chars[30] ^ 6);
                chars[31] = (char) (chars[1] ^ 0x55);
                chars[13] = (char) (chars[5] ^ 4);
                chars[7] = (char) (chars[19] ^ 0x4e);
                chars[3] = (char) (chars[29] ^ 8);
                chars[20] = (char) (chars[23] ^ 0x52);
                chars[22] = (char) (chars[28] ^ 0xe);
                chars[8] = (char) (chars[0] ^ 0x3a);
                chars[18] = (char) (chars[1] ^ 0x1d);
                chars[2] = (char) (chars[0] ^ 0x6e);
                throw new IllegalArgumentException(new String(chars).intern() + locale);
            }
        }

        return pattern;
    }


    /**
     * Called only on a cache miss, but it may run more than once for one key when threads race,
     * with only one result kept.
     */
    public abstract F createFormat(String key, TimeZone timeZone, Locale locale);


}
