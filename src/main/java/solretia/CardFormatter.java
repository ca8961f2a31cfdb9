/*
 * Static display helpers for a card payment UI. They turn amounts, card numbers, expiry dates,
 * durations and relative times into strings, set clickable spans and card colours on TextViews,
 * and resolve theme attributes. DateFormat instances are cached per thread in ThreadLocal fields.
 * The month-year, day-month, date, year and day getters go through getLocalizedFormat, which
 * rebuilds the thread's instance when the app locale from LanguageLocalisationProvider has
 * changed; the other getters return the cached instance as it is. Several pattern, log and
 * analytics strings are assembled at runtime from XOR chains over char values rather than written
 * as literals.
 */
package solretia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.icu.text.RelativeDateTimeFormatter;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.text.HtmlCompat;

import bank.telvoro.mobilepay.network.model.CardBalance;
import bank.telvoro.mobilepay.network.model.CardTransaction;
import bank.telvoro.mobilepay.network.model.TransactionSourceType;
import bank.telvoro.mobilepay.service.LanguageLocalisationProvider;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Every member is static and no instance state exists, so the only state shared between calls is
 * the per-thread format cache below.
 */
public class CardFormatter {

    /**
     * Both patterns take the formatted amount first and the currency second; for example "12,50"
     * and "EUR" give "+12,50 EUR" with the signed form and "12,50 EUR" with the plain one.
     */
    public static final String SIGNED_AMOUNT_FORMAT = "+%s %s";
    public static final String AMOUNT_FORMAT = "%s %s";
    /**
     * Length of the suffix kept by formatLast4Digits and getLast4Digits.
     */
    private static final int CHAR_COUNT_4 = 4;
    private static final String SPACE = " ";
    private static final String SLASH = "/";
    /**
     * formatPan regroups a number only when its length is exactly this value; any other length
     * comes back unchanged.
     */
    private static final long PAN_LENGTH = 16L;
    /**
     * formatExpiration swaps the halves only of values exactly this long.
     */
    private static final long EXPIRATION_LENGTH = 4L;
    /**
     * DateFormat objects are not synchronized, so each thread gets its own instance through a
     * ThreadLocal subclass. After remove(), the next get() on that thread starts again from the
     * ThreadLocal's initial value, and getLocalizedFormat and clearFormatCache rely on this to
     * force a rebuild.
     */
    private static final ThreadLocal<FormatHolder> timeFormat = new TimeFormatFactory();
    private static final ThreadLocal<FormatHolder> shortTimeFormat = new ShortTimeFormatFactory();
    private static final ThreadLocal<FormatHolder> monthYearFormat = new MonthYearFormatFactory();
    private static final ThreadLocal<FormatHolder> dayMonthFormat = new DateFormatHolder2();
    private static final ThreadLocal<FormatHolder> dateFormat = new DateFormatFactory();
    private static final ThreadLocal<FormatHolder> yearFormat = new YearFormatFactory();
    private static final ThreadLocal<FormatHolder> fullDateFormat = new LocaleFormatHolder();
    private static final ThreadLocal<FormatHolder> dateTimeFormat = new DateFormatHolder();
    private static final ThreadLocal<FormatHolder> weekdayFormat = new LocaleThreadLocal();
    private static final ThreadLocal<FormatHolder> hourFormat = new HourFormatFactory();
    private static final ThreadLocal<FormatHolder> minuteFormat = new MinuteFormatFactory();
    private static final ThreadLocal<FormatHolder> secondFormat = new SecondFormatFactory();
    private static final ThreadLocal<FormatHolder> dayFormat = new DayFormatFactory();
    private static final ThreadLocal<FormatHolder> timestampFormat = new TimestampFormatFactory();
    private static final ThreadLocal<FormatHolder> isoDateFormat = new IsoDateFormatFactory();

    /**
     * Example: a value of "5412345678901234" passes "1234" as the single format argument of the
     * string resource, which Resources.getString substitutes into its placeholder. A null value,
     * or one shorter than four characters, gives the empty string without touching the resources.
     */
    public static String formatLast4Digits(final Context context, final int targetStringFormatResId,
                                           final String last4digits) {
        if (last4digits == null || last4digits.length() < CHAR_COUNT_4) {
            return new String(new char[0]).intern();
        } else {
            return context.getResources().getString(targetStringFormatResId,
                    last4digits.substring(last4digits.length() - CHAR_COUNT_4));
        }
    }

    /**
     * This getter and the others that call get() directly return the calling thread's cached
     * instance with no locale check. That instance keeps whatever locale it was built with until
     * clearFormatCache runs on the same thread.
     */
    public static DateFormat getTimeFormat() {
        return timeFormat.get();
    }

    public static DateFormat getShortTimeFormat() {
        return shortTimeFormat.get();
    }

    /**
     * Locale-checked: the instance may be replaced if the app language changed since it was built
     * on this thread.
     */
    public static DateFormat getMonthYearFormat() {
        return getLocalizedFormat(monthYearFormat);
    }

    public static DateFormat getDayMonthFormat() {
        return getLocalizedFormat(dayMonthFormat);
    }

    public static DateFormat getDateFormat() {
        return getLocalizedFormat(dateFormat);
    }

    public static DateFormat getYearFormat() {
        return getLocalizedFormat(yearFormat);
    }

    public static DateFormat getFullDateFormat() {
        return fullDateFormat.get();
    }

    public static DateFormat getDateTimeFormat() {
        return dateTimeFormat.get();
    }

    public static DateFormat getWeekdayFormat() {
        return weekdayFormat.get();
    }

    public static DateFormat getHourFormat() {
        return hourFormat.get();
    }

    public static DateFormat getMinuteFormat() {
        return minuteFormat.get();
    }

    public static DateFormat getSecondFormat() {
        return secondFormat.get();
    }

    public static DateFormat getDayFormat() {
        return getLocalizedFormat(dayFormat);
    }

    public static DateFormat getTimestampFormat() {
        return timestampFormat.get();
    }

    public static DateFormat getIsoDateFormat() {
        return isoDateFormat.get();
    }

    // Recreates the cached format when the app locale no longer matches the format's locale.
    private static FormatHolder getLocalizedFormat(final ThreadLocal<FormatHolder> formatHolder) {
        // The cached instance is compared by language tag, not by Locale identity. For example, a
        // cached "en-US" format and a current "de-DE" locale differ, so the instance is dropped
        // and rebuilt.
        FormatHolder localizedFormat = formatHolder.get();
        // The current locale is looked up on every call, so a language switch takes effect on the
        // next getter call without an explicit cache clear.
        Locale locale = ServiceLocator.get(LanguageLocalisationProvider.class).getCurrentLocalisation().getLocale();
        if (!Objects.equals(FormatHolder.getLocale(localizedFormat).toLanguageTag(), locale.toLanguageTag())) {
            // remove() must come before get(); otherwise get() would just return the stale
            // instance again. The rebuilt instance is returned without a second comparison.
            formatHolder.remove();
            localizedFormat = formatHolder.get();
        }

        return localizedFormat;
    }

    /**
     * ThreadLocal.remove() clears only the calling thread's values, so other threads keep their
     * cached formats until they clear their own. dayFormat is not listed here; like the other
     * locale-checked formats it is refreshed by getLocalizedFormat when accessed.
     */
    public static void clearFormatCache(){
        timeFormat.remove();
        fullDateFormat.remove();
        yearFormat.remove();
        dateFormat.remove();
        secondFormat.remove();
        dayMonthFormat.remove();
        weekdayFormat.remove();
        hourFormat.remove();
        monthYearFormat.remove();
        shortTimeFormat.remove();
        dateTimeFormat.remove();
        minuteFormat.remove();
        timestampFormat.remove();
        isoDateFormat.remove();
    }

    public static TextView setClickableSpan(final TextView targetTextView, final String completeString,
                                            final String subString, final ClickableSpan clickableAction) {
        SpannableString ss = new SpannableString(completeString);
        // The span covers only the first occurrence of subString: in "a b a" with "a", the span
        // covers 0..1.
        int startIndexOfLink = completeString.indexOf(subString);
        // When subString is absent, indexOf returns -1 and the guard below skips the span, but the
        // text and movement method are still applied. An empty subString matches at 0 and produces
        // a zero-length span.
        int lastIndexOfLink = startIndexOfLink + subString.length();
        if (startIndexOfLink > -1 && lastIndexOfLink > -1) {
            // SPAN_INCLUSIVE_EXCLUSIVE puts the start boundary inside the span and the end
            // boundary outside it.
            ss.setSpan(clickableAction,
                    startIndexOfLink, lastIndexOfLink,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        targetTextView.setText(ss);
        // Without LinkMovementMethod the TextView does not route taps to ClickableSpan.onClick, so
        // the span would render but never react. The same view is returned so calls can be
        // chained.
        targetTextView.setMovementMethod(LinkMovementMethod.getInstance());
        return targetTextView;
    }

    /**
     * Takes the colour name out of the resource URL and applies it as the text colour. An empty
     * URL and an empty extracted name each only write a debug log line, leaving the view
     * unchanged. TextUtils.isEmpty also covers the null that getCardGraphicName returns for
     * non-hierarchical URIs.
     */
    public static void setCardGraphic(final TextView imageTextView, final String cardGraphicResourceUrl) {
        if (!TextUtils.isEmpty(cardGraphicResourceUrl)) {
            final String cardGraphicName = getCardGraphicName(cardGraphicResourceUrl);
            if (!TextUtils.isEmpty(cardGraphicName)) {
                // Assembles a fixed log prefix one character at a time, each derived by XOR from
                // an earlier one. The extracted name is appended to it for the info log.
                char[] chars = new char[53];
                chars[41] = (char) (0xffffc962 ^ 0xffffc910);
                chars[49] = (char) (chars[41] ^ 0xb);
                chars[4] = (char) (chars[49] ^ 0x18);
                chars[27] = (char) (chars[4] ^ 6);
                chars[21] = (char) (chars[49] ^ 0xa);
                chars[33] = (char) (chars[21] ^ 0x27);
                chars[25] = (char) (chars[21] ^ 0x1a);
                chars[48] = (char) (chars[27] ^ 5);
                chars[29] = (char) (chars[33] ^ 0x37);
                chars[20] = (char) (chars[41] ^ 0x52);
                chars[3] = (char) (chars[20] ^ 0x77);
                chars[7] = (char) (chars[27] ^ 2);
                chars[28] = (char) (chars[49] ^ 0x59);
                chars[8] = (char) (chars[33] ^ 0x20);
                chars[30] = (char) (chars[3] ^ 0x36);
                chars[9] = (char) (chars[28] ^ 0);
                chars[18] = (char) (chars[29] ^ 0xe);
                chars[17] = (char) (chars[29] ^ 6);
                chars[14] = (char) (chars[4] ^ 0x41);
                chars[42] = (char) (chars[17] ^ 0x45);
                chars[11] = (char) (chars[3] ^ 0x36);
                chars[26] = (char) (chars[41] ^ 0x1c);
                chars[35] = (char) (chars[4] ^ 0x19);
                chars[45] = (char) (chars[8] ^ 0);
                chars[37] = (char) (chars[14] ^ 0x63);
                chars[5] = (char) (chars[7] ^ 9);
                chars[0] = (char) (chars[21] ^ 0x21);
                chars[36] = (char) (chars[14] ^ 0x54);
                chars[43] = (char) (chars[14] ^ 0x41);
                chars[13] = (char) (chars[25] ^ 0xd);
                chars[34] = (char) (chars[9] ^ 0x45);
                chars[46] = (char) (chars[20] ^ 0x52);
                chars[32] = (char) (chars[49] ^ 0x1d);
                chars[39] = (char) (chars[28] ^ 0x4c);
                chars[2] = (char) (chars[43] ^ 2);
                chars[15] = (char) (chars[18] ^ 4);
                chars[19] = (char) (chars[48] ^ 0x4e);
                chars[12] = (char) (chars[49] ^ 0xb);
                chars[51] = (char) (chars[2] ^ 0x4e);
                chars[10] = (char) (chars[36] ^ 0x17);
                chars[31] = (char) (chars[2] ^ 0x11);
                chars[52] = (char) (chars[39] ^ 0x4c);
                chars[47] = (char) (chars[2] ^ 0x43);
                chars[23] = (char) (chars[37] ^ 0x37);
                chars[24] = (char) (chars[46] ^ 6);
                chars[22] = (char) (chars[31] ^ 0x17);
                chars[40] = (char) (chars[34] ^ 0xa);
                chars[50] = (char) (chars[20] ^ 0);
                chars[38] = (char) (chars[26] ^ 1);
                chars[16] = (char) (chars[34] ^ 0x11);
                chars[1] = (char) (chars[43] ^ 0x11);
                chars[44] = (char) (chars[26] ^ 0x1a);
                chars[6] = (char) (chars[30] ^ 0xd);
                Logger8.info(new String(chars).intern() + cardGraphicName);
                // If the name is not a parseable colour, parseColorOrDefault logs, reports an
                // analytics event and returns -1, which the view uses as its text colour.
                imageTextView.setTextColor(parseColorOrDefault(cardGraphicName));
            } else {
                // Reached when a non-empty URL yields no name; a fixed debug message is assembled
                // the same way and nothing is applied to the view.
                char[] chars = new char[105];
                chars[93] = (char) (0xa23 ^ 0xa03);
                chars[30] = (char) (chars[93] ^ 0x52);
                chars[51] = (char) (chars[30] ^ 0xa);
                chars[85] = (char) (chars[30] ^ 0x16);
                chars[37] = (char) (chars[85] ^ 0x44);
                chars[87] = (char) (chars[37] ^ 0x44);
                chars[14] = (char) (chars[87] ^ 0x44);
                chars[68] = (char) (chars[85] ^ 0x10);
                chars[92] = (char) (chars[51] ^ 0xb);
                chars[96] = (char) (chars[92] ^ 0x11);
                chars[46] = (char) (chars[92] ^ 0x12);
                chars[4] = (char) (chars[51] ^ 0x19);
                chars[33] = (char) (chars[51] ^ 0x1d);
                chars[91] = (char) (chars[87] ^ 0x10);
                chars[97] = (char) (chars[92] ^ 0x16);
                chars[10] = (char) (chars[93] ^ 0x43);
                chars[90] = (char) (chars[87] ^ 0xd);
                chars[44] = (char) (chars[14] ^ 0);
                chars[59] = (char) (chars[97] ^ 4);
                chars[100] = (char) (chars[51] ^ 0x1b);
                chars[64] = (char) (chars[44] ^ 0xd);
                chars[28] = (char) (chars[46] ^ 0x41);
                chars[99] = (char) (chars[46] ^ 0x41);
                chars[62] = (char) (chars[87] ^ 0x16);
                chars[47] = (char) (chars[91] ^ 6);
                chars[25] = (char) (chars[100] ^ 0x43);
                chars[101] = (char) (chars[85] ^ 0xb);
                chars[3] = (char) (chars[93] ^ 0x77);
                chars[75] = (char) (chars[47] ^ 0x17);
                chars[8] = (char) (chars[28] ^ 0x54);
                chars[103] = (char) (chars[10] ^ 0xc);
                chars[26] = (char) (chars[100] ^ 0xd);
                chars[16] = (char) (chars[99] ^ 0x54);
                chars[17] = (char) (chars[47] ^ 0x17);
                chars[12] = (char) (chars[75] ^ 0x17);
                chars[88] = (char) (chars[99] ^ 0x49);
                chars[43] = (char) (chars[37] ^ 0x44);
                chars[53] = (char) (chars[85] ^ 0x27);
                chars[50] = (char) (chars[3] ^ 0x32);
                chars[22] = (char) (chars[99] ^ 0x49);
                chars[6] = (char) (chars[91] ^ 0x18);
                chars[56] = (char) (chars[14] ^ 0x4f);
                chars[78] = (char) (chars[59] ^ 0x14);
                chars[0] = (char) (chars[88] ^ 0x3b);
                chars[74] = (char) (chars[59] ^ 5);
                chars[45] = (char) (chars[56] ^ 0xc);
                chars[63] = (char) (chars[62] ^ 0x52);
                chars[32] = (char) (chars[16] ^ 4);
                chars[13] = (char) (chars[91] ^ 0x10);
                chars[58] = (char) (chars[45] ^ 0x43);
                chars[61] = (char) (chars[56] ^ 0x1b);
                chars[81] = (char) (chars[100] ^ 0x43);
                chars[24] = (char) (chars[3] ^ 0x3f);
                chars[54] = (char) (chars[59] ^ 0xe);
                chars[18] = (char) (chars[10] ^ 0xe);
                chars[41] = (char) (chars[51] ^ 0x14);
                chars[79] = (char) (chars[8] ^ 0x18);
                chars[48] = (char) (chars[51] ^ 0x1c);
                chars[34] = (char) (chars[78] ^ 7);
                chars[39] = (char) (chars[44] ^ 0x49);
                chars[102] = (char) (chars[74] ^ 8);
                chars[35] = (char) (chars[25] ^ 0x4c);
                chars[73] = (char) (chars[101] ^ 0x4f);
                chars[29] = (char) (chars[16] ^ 4);
                chars[67] = (char) (chars[18] ^ 8);
                chars[80] = (char) (chars[17] ^ 0x11);
                chars[69] = (char) (chars[64] ^ 0x59);
                chars[9] = (char) (chars[45] ^ 0x43);
                chars[70] = (char) (chars[93] ^ 0x49);
                chars[40] = (char) (chars[3] ^ 0x3b);
                chars[76] = (char) (chars[62] ^ 0x14);
                chars[89] = (char) (chars[62] ^ 0x15);
                chars[38] = (char) (chars[70] ^ 0xf);
                chars[66] = (char) (chars[24] ^ 0x1b);
                chars[55] = (char) (chars[87] ^ 8);
                chars[65] = (char) (chars[10] ^ 0x43);
                chars[95] = (char) (chars[53] ^ 0x22);
                chars[98] = (char) (chars[88] ^ 5);
                chars[11] = (char) (chars[79] ^ 0xd);
                chars[94] = (char) (chars[80] ^ 0x18);
                chars[1] = (char) (chars[51] ^ 8);
                chars[27] = (char) (chars[50] ^ 0xa);
                chars[57] = (char) (chars[50] ^ 0x17);
                chars[84] = (char) (chars[75] ^ 0x17);
                chars[83] = (char) (chars[9] ^ 0x41);
                chars[42] = (char) (chars[94] ^ 9);
                chars[104] = (char) (chars[53] ^ 0x31);
                chars[49] = (char) (chars[25] ^ 0x74);
                chars[2] = (char) (chars[94] ^ 0xf);
                chars[7] = (char) (chars[6] ^ 9);
                chars[23] = (char) (chars[98] ^ 0x18);
                chars[20] = (char) (chars[92] ^ 0x53);
                chars[60] = (char) (chars[2] ^ 0x17);
                chars[21] = (char) (chars[76] ^ 0x11);
                chars[72] = (char) (chars[53] ^ 0x24);
                chars[77] = (char) (chars[3] ^ 0x36);
                chars[15] = (char) (chars[58] ^ 0x49);
                chars[5] = (char) (chars[95] ^ 0xd);
                chars[52] = (char) (chars[3] ^ 0x23);
                chars[31] = (char) (chars[91] ^ 0x1b);
                chars[71] = (char) (chars[12] ^ 0x1c);
                chars[82] = (char) (chars[98] ^ 0xf);
                chars[86] = (char) (chars[69] ^ 0x54);
                chars[19] = (char) (chars[38] ^ 0x4a);
                chars[36] = (char) (chars[89] ^ 0x1e);
                Logger8.debug(new String(chars).intern());
            }
        } else {
            // Reached for a null or empty URL; only a fixed debug message is logged.
            char[] chars = new char[93];
            chars[16] = (char) (0x2575 ^ 0x2501);
            chars[69] = (char) (chars[16] ^ 0x54);
            chars[14] = (char) (chars[16] ^ 0x54);
            chars[71] = (char) (chars[16] ^ 0x15);
            chars[3] = (char) (chars[16] ^ 0x23);
            chars[63] = (char) (chars[14] ^ 0x45);
            chars[42] = (char) (chars[71] ^ 0x12);
            chars[4] = (char) (chars[14] ^ 0x41);
            chars[2] = (char) (chars[4] ^ 2);
            chars[6] = (char) (chars[3] ^ 0x3b);
            chars[17] = (char) (chars[3] ^ 0x32);
            chars[45] = (char) (chars[6] ^ 0x1e);
            chars[26] = (char) (chars[63] ^ 0xb);
            chars[74] = (char) (chars[71] ^ 0x41);
            chars[75] = (char) (chars[3] ^ 0x33);
            chars[36] = (char) (chars[69] ^ 0x50);
            chars[83] = (char) (chars[4] ^ 0);
            chars[84] = (char) (chars[83] ^ 3);
            chars[59] = (char) (chars[75] ^ 0xa);
            chars[30] = (char) (chars[2] ^ 2);
            chars[5] = (char) (chars[4] ^ 0xd);
            chars[21] = (char) (chars[2] ^ 0x14);
            chars[22] = (char) (chars[63] ^ 0xc);
            chars[57] = (char) (chars[26] ^ 0x1a);
            chars[25] = (char) (chars[57] ^ 0x54);
            chars[37] = (char) (chars[63] ^ 0xd);
            chars[7] = (char) (chars[17] ^ 0);
            chars[53] = (char) (chars[6] ^ 0x4c);
            chars[56] = (char) (chars[22] ^ 0x1d);
            chars[73] = (char) (chars[3] ^ 0x33);
            chars[38] = (char) (chars[84] ^ 0xb);
            chars[68] = (char) (chars[73] ^ 0x10);
            chars[90] = (char) (chars[45] ^ 0x1e);
            chars[66] = (char) (chars[42] ^ 6);
            chars[31] = (char) (chars[73] ^ 0x16);
            chars[44] = (char) (chars[68] ^ 1);
            chars[8] = (char) (chars[63] ^ 0x11);
            chars[72] = (char) (chars[83] ^ 0x13);
            chars[40] = (char) (chars[84] ^ 0x30);
            chars[43] = (char) (chars[59] ^ 1);
            chars[52] = (char) (chars[75] ^ 0x49);
            chars[61] = (char) (chars[2] ^ 0x43);
            chars[15] = (char) (chars[40] ^ 0x3b);
            chars[92] = (char) (chars[6] ^ 0x1e);
            chars[24] = (char) (chars[37] ^ 0);
            chars[82] = (char) (chars[24] ^ 4);
            chars[34] = (char) (chars[90] ^ 0x1e);
            chars[19] = (char) (chars[40] ^ 0x7e);
            chars[58] = (char) (chars[84] ^ 0xb);
            chars[33] = (char) (chars[2] ^ 0x24);
            chars[35] = (char) (chars[14] ^ 0x41);
            chars[28] = (char) (chars[72] ^ 0x52);
            chars[76] = (char) (chars[14] ^ 0x49);
            chars[51] = (char) (chars[52] ^ 0xd);
            chars[87] = (char) (chars[56] ^ 0x54);
            chars[67] = (char) (chars[58] ^ 5);
            chars[89] = (char) (chars[59] ^ 1);
            chars[41] = (char) (chars[57] ^ 0x11);
            chars[65] = (char) (chars[43] ^ 0xe);
            chars[29] = (char) (chars[84] ^ 1);
            chars[86] = (char) (chars[15] ^ 5);
            chars[77] = (char) (chars[82] ^ 0xb);
            chars[88] = (char) (chars[58] ^ 0xa);
            chars[12] = (char) (chars[89] ^ 0x1d);
            chars[78] = (char) (chars[12] ^ 0x1b);
            chars[62] = (char) (chars[22] ^ 0xd);
            chars[9] = (char) (chars[4] ^ 0x41);
            chars[10] = (char) (chars[92] ^ 0x11);
            chars[50] = (char) (chars[43] ^ 3);
            chars[64] = (char) (chars[14] ^ 0x46);
            chars[60] = (char) (chars[25] ^ 0x47);
            chars[46] = (char) (chars[3] ^ 0x34);
            chars[54] = (char) (chars[50] ^ 0x1f);
            chars[1] = (char) (chars[58] ^ 0x19);
            chars[39] = (char) (chars[36] ^ 0x13);
            chars[85] = (char) (chars[26] ^ 0xb);
            chars[49] = (char) (chars[59] ^ 0x1c);
            chars[55] = (char) (chars[15] ^ 0xc);
            chars[47] = (char) (chars[83] ^ 4);
            chars[48] = (char) (chars[21] ^ 0x22);
            chars[81] = (char) (chars[25] ^ 0);
            chars[91] = (char) (chars[9] ^ 0x4f);
            chars[80] = (char) (chars[4] ^ 0x12);
            chars[70] = (char) (chars[48] ^ 0x36);
            chars[13] = (char) (chars[77] ^ 3);
            chars[32] = (char) (chars[42] ^ 0x17);
            chars[23] = (char) (chars[33] ^ 0x33);
            chars[11] = (char) (chars[47] ^ 4);
            chars[18] = (char) (chars[90] ^ 1);
            chars[0] = (char) (chars[92] ^ 0x20);
            chars[20] = (char) (chars[74] ^ 0);
            chars[79] = (char) (chars[11] ^ 0x15);
            chars[27] = (char) (chars[65] ^ 0xe);
            Logger8.debug(new String(chars).intern());
        }
    }

    private static String getCardGraphicName(final String resourceUrl) {
        // The URL is trimmed for parsing only; the fallback below searches the untrimmed string,
        // so its indices refer to the raw input.
        final Uri resUri = Uri.parse(resourceUrl.trim());
        // Uri.getQueryParameter throws UnsupportedOperationException on opaque URIs such as
        // "mailto:x", so those return null before any query lookup.
        if (!resUri.isHierarchical()) {
            return null;
        }
        // Builds the 13-character query parameter name. Its length is the 13 used in the fallback
        // offset below.
        char[] paramChars = new char[13];
        paramChars[4] = (char) (0xffffcc34 ^ 0xffffcc60);
        paramChars[8] = (char) (paramChars[4] ^ 0x17);
        paramChars[0] = (char) (paramChars[8] ^ 0x20);
        paramChars[11] = (char) (paramChars[0] ^ 0xc);
        paramChars[5] = (char) (paramChars[11] ^ 0xa);
        paramChars[10] = (char) (paramChars[0] ^ 0xf);
        paramChars[6] = (char) (paramChars[0] ^ 0x1b);
        paramChars[2] = (char) (paramChars[6] ^ 0xa);
        paramChars[3] = (char) (paramChars[2] ^ 0x16);
        paramChars[9] = (char) (paramChars[6] ^ 0x17);
        paramChars[1] = (char) (paramChars[4] ^ 0x35);
        paramChars[7] = (char) (paramChars[5] ^ 0x11);
        paramChars[12] = (char) (paramChars[3] ^ 0x16);
        final String paramName = new String(paramChars).intern();
        // getQueryParameter returns the decoded value of the first matching parameter, or null
        // when the parameter is absent.
        String resourceId = resUri.getQueryParameter(paramName);
        final String cardGraphicName;
        final int cardTypePrefixIndex;
        if (TextUtils.isEmpty(resourceId)) {
            // Fallback when the parameter is missing or empty: the name is found textually in the
            // raw URL and 13 is added to reach the character just after it. Example: name found at
            // index 10 gives 23, and substring(24, 31) skips the one character at 23 and takes
            // seven. If the name is absent, lastIndexOf gives -1, so the slice is taken from 13 to
            // 20. A string shorter than the end index throws StringIndexOutOfBoundsException.
            cardTypePrefixIndex = resourceUrl.lastIndexOf(paramName) + 13;
            cardGraphicName = resourceUrl.substring(cardTypePrefixIndex + 1, cardTypePrefixIndex + 8);
        } else {
            // A one-character prefix built from XOR is prepended to the parameter value before the
            // value is handed on for colour parsing.
            char[] prefixChars = {(char) (0xfffffd0d ^ 0xfffffd2e)};
            cardGraphicName = new StringBuilder(new String(prefixChars).intern()).append(resourceId).toString();
        }
        return cardGraphicName;
    }

    /**
     * Returns the colour int that Color.parseColor yields, for forms such as "#RRGGBB" or
     * "#AARRGGBB" and the colour names it knows. Any string it rejects takes the catch path
     * instead of propagating the exception.
     */
    private static int parseColorOrDefault(final String colorName) {
        try {
            return Color.parseColor(colorName);
        } catch (IllegalArgumentException e) {
            // Builds a fixed prefix and suffix character by character; the rejected name sits
            // between them in the error log line.
            char[] prefixChars = new char[44];
            prefixChars[0] = (char) (0xffffdf8b ^ 0xffffdfde);
            prefixChars[30] = (char) (prefixChars[0] ^ 0x27);
            prefixChars[33] = (char) (prefixChars[30] ^ 0x52);
            prefixChars[34] = (char) (prefixChars[33] ^ 0x46);
            prefixChars[37] = (char) (prefixChars[0] ^ 0x38);
            prefixChars[2] = (char) (prefixChars[33] ^ 0x4b);
            prefixChars[39] = (char) (prefixChars[37] ^ 5);
            prefixChars[29] = (char) (prefixChars[2] ^ 0xa);
            prefixChars[19] = (char) (prefixChars[37] ^ 0xc);
            prefixChars[15] = (char) (prefixChars[2] ^ 0xa);
            prefixChars[5] = (char) (prefixChars[29] ^ 0x16);
            prefixChars[27] = (char) (prefixChars[39] ^ 0x48);
            prefixChars[3] = (char) (prefixChars[15] ^ 0xf);
            prefixChars[18] = (char) (prefixChars[3] ^ 0x1e);
            prefixChars[14] = (char) (prefixChars[18] ^ 7);
            prefixChars[35] = (char) (prefixChars[33] ^ 0x52);
            prefixChars[31] = (char) (prefixChars[29] ^ 0x12);
            prefixChars[32] = (char) (prefixChars[29] ^ 4);
            prefixChars[10] = (char) (prefixChars[5] ^ 0x1b);
            prefixChars[20] = (char) (prefixChars[31] ^ 0);
            prefixChars[36] = (char) (prefixChars[14] ^ 0x18);
            prefixChars[4] = (char) (prefixChars[39] ^ 7);
            prefixChars[8] = (char) (prefixChars[30] ^ 0x11);
            prefixChars[38] = (char) (prefixChars[34] ^ 0x46);
            prefixChars[24] = (char) (prefixChars[3] ^ 0x4e);
            prefixChars[16] = (char) (prefixChars[5] ^ 4);
            prefixChars[12] = (char) (prefixChars[29] ^ 0x13);
            prefixChars[11] = (char) (prefixChars[15] ^ 0xe);
            prefixChars[23] = (char) (prefixChars[38] ^ 0x44);
            prefixChars[22] = (char) (prefixChars[14] ^ 0x12);
            prefixChars[42] = (char) (prefixChars[19] ^ 0x5b);
            prefixChars[13] = (char) (prefixChars[10] ^ 0x4c);
            prefixChars[7] = (char) (prefixChars[39] ^ 0x48);
            prefixChars[28] = (char) (prefixChars[0] ^ 0x25);
            prefixChars[40] = (char) (prefixChars[8] ^ 6);
            prefixChars[43] = (char) (prefixChars[28] ^ 0x50);
            prefixChars[1] = (char) (prefixChars[15] ^ 0xf);
            prefixChars[21] = (char) (prefixChars[8] ^ 0x10);
            prefixChars[6] = (char) (prefixChars[20] ^ 0x1d);
            prefixChars[17] = (char) (prefixChars[37] ^ 0x4d);
            prefixChars[41] = (char) (prefixChars[6] ^ 0x16);
            prefixChars[26] = (char) (prefixChars[30] ^ 0x1d);
            prefixChars[25] = (char) (prefixChars[35] ^ 6);
            prefixChars[9] = (char) (prefixChars[43] ^ 0x4f);
            char[] suffixChars = new char[24];
            suffixChars[19] = (char) (0x270b ^ 0x2763);
            suffixChars[20] = (char) (suffixChars[19] ^ 1);
            suffixChars[18] = (char) (suffixChars[19] ^ 0x1f);
            suffixChars[16] = (char) (suffixChars[20] ^ 6);
            suffixChars[15] = (char) (suffixChars[16] ^ 0x1b);
            suffixChars[21] = (char) (suffixChars[19] ^ 0x1c);
            suffixChars[1] = (char) (suffixChars[15] ^ 0x54);
            suffixChars[17] = (char) (suffixChars[15] ^ 0x54);
            suffixChars[23] = (char) (suffixChars[20] ^ 0x47);
            suffixChars[6] = (char) (suffixChars[19] ^ 1);
            suffixChars[5] = (char) (suffixChars[19] ^ 4);
            suffixChars[14] = (char) (suffixChars[18] ^ 0x57);
            suffixChars[12] = (char) (suffixChars[1] ^ 0x43);
            suffixChars[4] = (char) (suffixChars[18] ^ 0x1b);
            suffixChars[0] = (char) (suffixChars[5] ^ 0x42);
            suffixChars[22] = (char) (suffixChars[0] ^ 0x4b);
            suffixChars[9] = (char) (suffixChars[18] ^ 0x57);
            suffixChars[8] = (char) (suffixChars[12] ^ 4);
            suffixChars[10] = (char) (suffixChars[20] ^ 0xb);
            suffixChars[2] = (char) (suffixChars[15] ^ 0x32);
            suffixChars[11] = (char) (suffixChars[22] ^ 4);
            suffixChars[3] = (char) (suffixChars[14] ^ 0x41);
            suffixChars[13] = (char) (suffixChars[0] ^ 0x45);
            suffixChars[7] = (char) (suffixChars[19] ^ 6);
            Logger8.error(new StringBuilder(new String(prefixChars).intern())
                    .append(colorName)
                    .append(new String(suffixChars).intern()).toString());
            // Along with the log line, the failure is reported as an analytics event carrying one
            // key/value pair, whose value is a fixed text followed by the rejected name.
            final RpcHceAnalyticsService analyticsService = ServiceLocator.get(RpcHceAnalyticsService.class);
            // The value returned by put is what gets logged, so the chain must keep using that
            // result.
            final EventParams emptyParams = EventParams.create();
            char[] valueChars = new char[40];
            valueChars[5] = (char) (0xffffda18 ^ 0xffffda6f);
            valueChars[15] = (char) (valueChars[5] ^ 0x16);
            valueChars[6] = (char) (valueChars[5] ^ 0x19);
            valueChars[38] = (char) (valueChars[5] ^ 0x4d);
            valueChars[32] = (char) (valueChars[38] ^ 0x55);
            valueChars[26] = (char) (valueChars[32] ^ 0x1d);
            valueChars[25] = (char) (valueChars[15] ^ 0);
            valueChars[11] = (char) (valueChars[25] ^ 0xe);
            valueChars[13] = (char) (valueChars[5] ^ 0x57);
            valueChars[17] = (char) (valueChars[5] ^ 4);
            valueChars[33] = (char) (valueChars[13] ^ 0x4d);
            valueChars[23] = (char) (valueChars[26] ^ 0x52);
            valueChars[30] = (char) (valueChars[32] ^ 9);
            valueChars[29] = (char) (valueChars[32] ^ 0x4f);
            valueChars[19] = (char) (valueChars[32] ^ 0xb);
            valueChars[31] = (char) (valueChars[32] ^ 0x1d);
            valueChars[35] = (char) (valueChars[26] ^ 0x1a);
            valueChars[39] = (char) (valueChars[19] ^ 0x44);
            valueChars[0] = (char) (valueChars[11] ^ 0x3a);
            valueChars[24] = (char) (valueChars[11] ^ 0x1f);
            valueChars[4] = (char) (valueChars[29] ^ 0x4f);
            valueChars[9] = (char) (valueChars[4] ^ 0);
            valueChars[12] = (char) (valueChars[29] ^ 0x52);
            valueChars[3] = (char) (valueChars[39] ^ 0x4e);
            valueChars[10] = (char) (valueChars[24] ^ 0x1c);
            valueChars[21] = (char) (valueChars[26] ^ 6);
            valueChars[7] = (char) (valueChars[31] ^ 0x52);
            valueChars[8] = (char) (valueChars[23] ^ 0x43);
            valueChars[28] = (char) (valueChars[9] ^ 0xa);
            valueChars[34] = (char) (valueChars[8] ^ 0x43);
            valueChars[14] = (char) (valueChars[26] ^ 2);
            valueChars[22] = (char) (valueChars[9] ^ 0);
            valueChars[1] = (char) (valueChars[26] ^ 0x1c);
            valueChars[36] = (char) (valueChars[5] ^ 0x12);
            valueChars[20] = (char) (valueChars[9] ^ 0x4f);
            valueChars[16] = (char) (valueChars[32] ^ 0x1c);
            valueChars[37] = (char) (valueChars[24] ^ 8);
            valueChars[2] = (char) (valueChars[36] ^ 0xe);
            valueChars[18] = (char) (valueChars[29] ^ 0x45);
            valueChars[27] = (char) (valueChars[19] ^ 0x17);
            char[] keyChars = new char[7];
            keyChars[5] = (char) (0xffffecaa ^ 0xffffeccd);
            keyChars[4] = (char) (keyChars[5] ^ 6);
            keyChars[2] = (char) (keyChars[4] ^ 0x12);
            keyChars[0] = (char) (keyChars[2] ^ 0x1e);
            keyChars[1] = (char) (keyChars[4] ^ 4);
            keyChars[6] = (char) (keyChars[4] ^ 4);
            keyChars[3] = (char) (keyChars[5] ^ 0x14);
            final EventParams eventParams = emptyParams
                    .put(new String(keyChars).intern(),
                            new StringBuilder(new String(valueChars).intern())
                                    .append(colorName).toString());
            char[] eventChars = new char[28];
            eventChars[11] = (char) (0xffffee5a ^ 0xffffee3f);
            eventChars[24] = (char) (eventChars[11] ^ 0x17);
            eventChars[26] = (char) (eventChars[24] ^ 0x17);
            eventChars[20] = (char) (eventChars[26] ^ 0xa);
            eventChars[18] = (char) (eventChars[26] ^ 0x17);
            eventChars[22] = (char) (eventChars[20] ^ 0xc);
            eventChars[27] = (char) (eventChars[26] ^ 1);
            eventChars[21] = (char) (eventChars[27] ^ 7);
            eventChars[15] = (char) (eventChars[26] ^ 0x17);
            eventChars[23] = (char) (eventChars[22] ^ 0x16);
            eventChars[2] = (char) (eventChars[22] ^ 6);
            eventChars[10] = (char) (eventChars[21] ^ 0xf);
            eventChars[17] = (char) (eventChars[2] ^ 0xa);
            eventChars[16] = (char) (eventChars[18] ^ 0);
            eventChars[0] = (char) (eventChars[10] ^ 9);
            eventChars[19] = (char) (eventChars[21] ^ 0x3c);
            eventChars[3] = (char) (eventChars[10] ^ 2);
            eventChars[1] = (char) (eventChars[0] ^ 0x13);
            eventChars[7] = (char) (eventChars[23] ^ 0x14);
            eventChars[5] = (char) (eventChars[21] ^ 0x3c);
            eventChars[8] = (char) (eventChars[7] ^ 0xf);
            eventChars[9] = (char) (eventChars[1] ^ 0x12);
            eventChars[14] = (char) (eventChars[10] ^ 9);
            eventChars[13] = (char) (eventChars[27] ^ 0x3b);
            eventChars[4] = (char) (eventChars[14] ^ 0x11);
            eventChars[25] = (char) (eventChars[22] ^ 0x11);
            eventChars[6] = (char) (eventChars[5] ^ 0x37);
            eventChars[12] = (char) (eventChars[6] ^ 0xc);
            // The event name is assembled the same way as the other fixed strings before logEvent
            // is called.
            analyticsService.logEvent(new String(eventChars).intern(), eventParams);
        }
        // Only the catch path reaches this line, since the try returns directly on success. As an
        // ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
        return -1;
    }

    /**
     * resolveAttribute with resolveRefs=true follows attribute references down to the final value.
     * If the attribute is not in the theme, it returns false and outValue keeps its defaults, so
     * this yields 0.
     */
    public static int resolveThemeData(final Context context, final int themeAttrId) {
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(themeAttrId, outValue, true);
        return outValue.data;
    }

    /**
     * Like resolveThemeData, but returns the resource id behind the attribute; it is 0 when the
     * attribute does not resolve or is not backed by a resource.
     */
    public static int resolveThemeResourceId(final Context context, final int themeAttrId) {
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(themeAttrId, outValue, true);
        return outValue.resourceId;
    }

    /**
     * Requires an attribute that resolves to a string. Otherwise TypedValue.string stays null and
     * toString() throws NullPointerException.
     */
    public static String resolveThemeString(final Context context, final int themeAttrId) {
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(themeAttrId, outValue, true);
        return outValue.string.toString();
    }

    /**
     * No currency means formatAmountWithCurrency returns only the formatted number, with no sign
     * prefix.
     */
    public static String formatAmount(final double amount) {
        return formatAmountWithCurrency(amount, null, false);
    }

    /**
     * The available amount is converted to double before formatting. A null balance or null amount
     * throws NullPointerException here.
     */
    public static String formatCardBalance(final CardBalance cardBalance) {
        return formatAmountWithCurrency(
                cardBalance.getDisponibleAmount().doubleValue(),
                cardBalance.getCurrency());
    }

    public static String formatAmountWithCurrency(final double amount, final String currency) {
        return formatAmountWithCurrency(amount, currency, false);
    }

    public static String formatAmountWithCurrency(final double amount, final String currency,
                                                  final boolean includeSign) {
        final String decimalAmount = formatNumber(amount);
        // The currency decides the pattern: a null or empty currency returns the bare number, so
        // includeSign takes effect only when a currency is present.
        if (!TextUtils.isEmpty(currency)) {
            final String format;
            // A sign is added only for strictly positive amounts. Zero uses the plain pattern, and
            // negative amounts already carry the minus sign produced by DecimalFormat.
            if (includeSign && amount > 0) {
                // Six-character pattern for the signed case, built by XOR like the other runtime
                // strings.
                char[] formatChars = new char[6];
                formatChars[1] = (char) (0xffff92d1 ^ 0xffff92f4);
                formatChars[3] = (char) (formatChars[1] ^ 5);
                formatChars[2] = (char) (formatChars[3] ^ 0x53);
                formatChars[4] = (char) (formatChars[3] ^ 5);
                formatChars[5] = (char) (formatChars[3] ^ 0x53);
                formatChars[0] = (char) (formatChars[2] ^ 0x58);
                format = new String(formatChars).intern();
            } else {
                // Five-character pattern for the unsigned case, built the same way.
                char[] formatChars = new char[5];
                formatChars[4] = (char) (0x1373 ^ 0x1300);
                formatChars[2] = (char) (formatChars[4] ^ 0x53);
                formatChars[1] = (char) (formatChars[4] ^ 0);
                formatChars[3] = (char) (formatChars[1] ^ 0x56);
                formatChars[0] = (char) (formatChars[1] ^ 0x56);
                format = new String(formatChars).intern();
            }

            // Both patterns take the number first and the currency second, as the argument order
            // here shows.
            return LocalizedStrings.formatLocalized(format, decimalAmount, currency);
        }
        return decimalAmount;
    }

    /**
     * A null drawable gives null rather than an exception.
     */
    public static Bitmap toBitmap(VectorDrawable vectorDrawable) {
        if (vectorDrawable == null) {
            return null;
        }
        // Bitmap.createBitmap throws IllegalArgumentException unless both intrinsic sizes are
        // positive. ARGB_8888 keeps the drawable's transparency.
        final Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable
                .getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas(bitmap);
        // A drawable's bounds start empty, so without setBounds the draw call would paint nothing.
        // Matching the canvas size makes the vector fill the whole bitmap.
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    /**
     * Takes the final four characters whatever they are; for example "**** **** **** 1234" gives
     * "1234". Null or shorter input gives the empty string.
     */
    public static String getLast4Digits(final String maskedPan) {
        if (maskedPan == null || maskedPan.length() < CHAR_COUNT_4) {
            return new String(new char[0]).intern();
        } else {
            return maskedPan.substring(maskedPan.length() - CHAR_COUNT_4);
        }
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        // DrawableCompat.wrap may return a different object from its argument, so callers must use
        // the returned drawable for the tint to show.
        final Drawable temp = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(temp, color);
        // SRC_IN keeps the drawable's alpha shape and replaces its colours with the tint colour.
        DrawableCompat.setTintMode(temp, PorterDuff.Mode.SRC_IN);
        return temp;
    }

    public static Spanned fromHtml(final String text) {
        // A flags value of 0 is HtmlCompat.FROM_HTML_MODE_LEGACY.
        return HtmlCompat.fromHtml(text, 0);
    }

    public static String insertCharAt(final String str, final char c, final int position) {
        // Example: ("1234", '-', 2) gives "12" + '-' + "34" = "12-34". position must lie between 0
        // and str.length(); otherwise substring throws StringIndexOutOfBoundsException.
        return str.substring(0, position) + c + str.substring(position);
    }

    public static long daysToMillis(final int days) {
        // The int is widened to long before conversion; for example 2 days gives 172800000 ms.
        // Even Integer.MAX_VALUE days stays below Long.MAX_VALUE, and negative days give negative
        // millis.
        long millis = days;
        return TimeUnit.DAYS.toMillis(millis);
    }

    public static String formatDuration(final long millis) {
        final String format;
        final Object[] args;
        // Durations of an hour or more get three arguments, hours and the leftover minutes and
        // seconds. Example: 3725000 ms gives toHours 1, minutes 62 - 60 = 2 and seconds 3725 -
        // 3720 = 5, so (1, 2, 5). Hours have no upper cap.
        if (TimeUnit.MILLISECONDS.toHours(millis) > 0) {
            args = new Object[]{TimeUnit.MILLISECONDS.toHours(millis),
                    TimeUnit.MILLISECONDS.toMinutes(millis) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                    TimeUnit.MILLISECONDS.toSeconds(millis) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))};
            // The 14-character pattern for the three-value case is assembled by XOR.
            char[] formatChars = new char[14];
            formatChars[0] = (char) (0x7dda ^ 0x7dff);
            formatChars[7] = (char) (formatChars[0] ^ 0x17);
            formatChars[5] = (char) (formatChars[7] ^ 0x17);
            formatChars[10] = (char) (formatChars[0] ^ 0);
            formatChars[11] = (char) (formatChars[10] ^ 0x15);
            formatChars[1] = (char) (formatChars[0] ^ 0x15);
            formatChars[8] = (char) (formatChars[10] ^ 0x41);
            formatChars[12] = (char) (formatChars[8] ^ 0x56);
            formatChars[3] = (char) (formatChars[8] ^ 0);
            formatChars[2] = (char) (formatChars[7] ^ 0);
            formatChars[13] = (char) (formatChars[0] ^ 0x41);
            formatChars[9] = (char) (formatChars[8] ^ 0x5e);
            formatChars[4] = (char) (formatChars[10] ^ 0x1f);
            formatChars[6] = (char) (formatChars[7] ^ 2);
            format = new String(formatChars).intern();
        } else {
            // Under an hour, two arguments are used. Example: 125000 ms gives minutes 2 and
            // seconds 125 - 120 = 5. Negative input also lands here, because toHours is then not
            // positive.
            args = new Object[]{TimeUnit.MILLISECONDS.toMinutes(millis),
                    TimeUnit.MILLISECONDS.toSeconds(millis) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))};
            // The 9-character pattern for the two-value case is assembled by XOR.
            char[] formatChars = new char[9];
            formatChars[3] = (char) (0xffffd706 ^ 0xffffd762);
            formatChars[8] = (char) (formatChars[3] ^ 0);
            formatChars[6] = (char) (formatChars[8] ^ 0x54);
            formatChars[4] = (char) (formatChars[3] ^ 0x5e);
            formatChars[1] = (char) (formatChars[8] ^ 0x54);
            formatChars[2] = (char) (formatChars[6] ^ 2);
            formatChars[5] = (char) (formatChars[6] ^ 0x15);
            formatChars[0] = (char) (formatChars[2] ^ 0x17);
            formatChars[7] = (char) (formatChars[5] ^ 0x17);
            format = new String(formatChars).intern();
        }
        // The values are boxed Longs, so the pattern's conversions must accept integer arguments.
        return LocalizedStrings.formatLocalized(format, args);
    }

    public static String formatNumber(final double amount) {
        // The pattern characters are derived at runtime from the seed passed to buildCharArray. A
        // different seed changes all of them.
        final char[] numberFormatChars = buildCharArray(304062408 - 113652152 - 8);
        final String numberFormat = new String(numberFormatChars).intern();
        // A new DecimalFormat is built on every call, so nothing is shared between threads.
        // Rounding uses the DecimalFormat default, HALF_EVEN.
        final DecimalFormat df = new DecimalFormat(numberFormat);
        // Symbols start from the default locale, but the grouping and decimal separators are then
        // forced. Digits are grouped with spaces and the decimal mark is a comma on any device
        // language. The minus sign and digit characters still follow the default locale.
        final DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
        symbols.setGroupingSeparator(' ');
        symbols.setDecimalSeparator(',');
        df.setDecimalFormatSymbols(symbols);
        return df.format(amount);
    }

    public static String getInitials(final String name) {
        // The empty string serves both as the result for missing input and as the seed of the
        // builders below.
        final String initialsDelimiter = new String(new char[0]).intern();
        if (name == null || name.isEmpty()) {
            return initialsDelimiter;
        }
        // The one-character separator built here is passed to split, which treats it as a regular
        // expression.
        char[] separatorChars = {(char) (0xffffa9e7 ^ 0xffffa9c7)};
        // Uppercasing uses the app's current localisation rather than the device default, so
        // locale-specific case rules follow the app language.
        final String[] names = name.toUpperCase(ServiceLocator.get(LanguageLocalisationProvider.class)
                .getCurrentLocalisation().getLocale()).split(new String(separatorChars).intern());
        // split drops trailing empty strings, so a name made only of separators yields an empty
        // array and reaches this return.
        if (names.length == 0) {
            return initialsDelimiter;
        }
        if (names.length == 1) {
            return new StringBuilder(initialsDelimiter)
                    .append(getFirstLetter(names[0]))
                    .toString();
        }
        // Only the first and last parts count. Three parts give the first letters of parts 0 and
        // 2, and the middle part is ignored. A leading separator makes part 0 empty, and
        // getFirstLetter then contributes nothing.
        return new StringBuilder(initialsDelimiter)
                .append(getFirstLetter(names[0]))
                .append(getFirstLetter(names[names.length - 1]))
                .toString();
    }

    public static String getFirstLetter(final String string) {
        if (string == null || string.isEmpty()) {
            return new String(new char[0]).intern();
        }
        // Returns the first UTF-16 code unit as a one-character string.
        return String.valueOf(string.charAt(0));
    }

    /**
     * Returns the first element that is neither null nor empty; for example ("", null, "x") gives
     * "x". When every element is empty, the last element is returned as it is, so ("", null) gives
     * null.
     */
    public static String firstNonEmpty(final String... strings) {
        if (strings == null || strings.length == 0) {
            // A null array or an empty varargs call is rejected, since there would be no last
            // element to fall back on.
            throw new IllegalArgumentException();
        }
        for (final String item : strings) {
            if (!TextUtils.isEmpty(item)) {
                return item;
            }
        }
        return strings[strings.length - 1];
    }

    public static void bindTransactionAmount(final TextView targetAmountView, final TextView targetCurrencyView,
                                             final CardTransaction transaction, final boolean includeSign) {
        // ATM interactions show a fixed string resource instead of an amount, and the currency
        // view is hidden.
        if (TransactionSourceType.SDK_INTERACTION_ATM == transaction.getSourceType()) {
            targetAmountView.setText(StringIds.atmAmount);
            targetCurrencyView.setVisibility(View.GONE);
        } else if (transaction.getOriginalAmount() != null && transaction.getStatus() != null) {
            final double amount = transaction.getOriginalAmount().doubleValue();
            // The status chooses the colour from the amount, and the same colour goes on both
            // views so the amount and currency match.
            final int color = transaction.getStatus().getTextColor(targetAmountView.getContext(), amount);
            targetAmountView.setTextColor(color);
            targetCurrencyView.setTextColor(color);
            // A null currency makes formatAmountWithCurrency return the bare number, which also
            // drops the sign; the currency goes into its own view instead.
            targetAmountView.setText(CardFormatter.formatAmountWithCurrency(amount, null, includeSign));
            targetCurrencyView.setText(transaction.getOriginalCurrency());
            // Visibility is restored here because the ATM branch sets the currency view to GONE.
            targetCurrencyView.setVisibility(View.VISIBLE);
        }
    }

    public static String formatRelativeTime(final Date fromDate) {
        // A positive difference means the date is in the past and a negative one means it is in
        // the future.
        long diff = System.currentTimeMillis() - fromDate.getTime();
        // toMinutes truncates toward zero, so anything within 59 seconds either side of now counts
        // as 0 minutes. Example: a date 5 min 30 s ago gives 330000 ms, which becomes 5.
        long min = TimeUnit.MILLISECONDS.toMinutes(diff);
        Locale mLocale = ServiceLocator.get(LanguageLocalisationProvider.class)
                .getCurrentLocalisation().getLocale();
        // Wording follows the app localisation, not the device locale. Minutes are the only unit
        // used, so a date two days ago comes out as 2880 minutes.
        final RelativeDateTimeFormatter numberFormat = RelativeDateTimeFormatter.getInstance(mLocale);
        if (min == 0) {
            // Zero minutes gives the absolute "now" form rather than "0 minutes".
            return numberFormat.format(RelativeDateTimeFormatter.Direction.PLAIN,
                    RelativeDateTimeFormatter.AbsoluteUnit.NOW);
        } else {
            // The sign of min chooses the direction: positive values get LAST for the past and
            // negative values get NEXT for the future.
            return numberFormat.format(min, min > 0 ? RelativeDateTimeFormatter.Direction.LAST
                    : RelativeDateTimeFormatter.Direction.NEXT, RelativeDateTimeFormatter.RelativeUnit.MINUTES);
        }

    }

    public static String formatPan(final String pan) {
        String formatted = pan;
        // Only exactly 16 characters are regrouped; any other length is returned unchanged. A null
        // pan throws NullPointerException at length().
        if (PAN_LENGTH == formatted.length()) {
            final StringBuilder sb = new StringBuilder(formatted);
            char[] separatorChars = {(char) (0x665f ^ 0x667f)};
            final String separator = new String(separatorChars).intern();
            // Each insert shifts the later characters by one, so offsets 4, 9 and 14 fall after
            // the 4th, 8th and 12th original characters. A 16-character number becomes four groups
            // of four joined by the separator.
            sb.insert(4, separator);
            sb.insert(9, separator);
            sb.insert(14, separator);
            formatted = sb.toString();
        }
        return formatted;
    }

    public static String formatExpiration(final String expiration) {
        String formatted = expiration;
        // Only 4-character values are reordered. Example: "1225" gives the last two characters
        // "25", then the separator, then the first two, "12". Other lengths come back unchanged,
        // and null throws NullPointerException.
        if (EXPIRATION_LENGTH == formatted.length()) {
            final String year = formatted.substring(2);
            char[] separatorChars = {(char) (0xffff8d93 ^ 0xffff8dbc)};
            formatted = year + new String(separatorChars).intern() + formatted.substring(0, 2);
        }
        return formatted;
    }

    // Derives the number pattern characters from the given seed.
    private static char[] buildCharArray(int characterValue) {
        // Only slot 9 depends on the seed; every other slot is derived by a fixed XOR from slots
        // set before it. The order of the assignments matters, because each line reads values
        // written above it.
        char[] buffer = new char[14];
        buffer[9] = (char) (0x6e2b ^ characterValue);
        buffer[3] = (char) (buffer[9] ^ 0xf);
        buffer[1] = (char) (buffer[3] ^ 0xf);
        buffer[13] = (char) (buffer[1] ^ 0x13);
        buffer[8] = (char) (buffer[3] ^ 0xf);
        buffer[10] = (char) (buffer[8] ^ 0x13);
        buffer[2] = (char) (buffer[1] ^ 0);
        buffer[11] = (char) (buffer[10] ^ 0x1e);
        buffer[4] = (char) (buffer[10] ^ 0x13);
        buffer[12] = (char) (buffer[2] ^ 0x13);
        buffer[7] = (char) (buffer[9] ^ 0xf);
        buffer[5] = (char) (buffer[3] ^ 0xf);
        buffer[6] = (char) (buffer[13] ^ 0x13);
        buffer[0] = (char) (buffer[13] ^ 0x13);
        return buffer;
    }
}
