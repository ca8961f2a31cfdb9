/*
 * Static string and time helpers with no shared state, so calls may come in any order. One helper
 * cuts a timestamp down to the precision of a date pattern by formatting and re-parsing it.
 * Another splits a string at the last occurrence of a one-character separator. The rest map small
 * integer codes to fixed names, join strings with one-character separators, and expand each key of
 * a set into three suffixed variants. Several of these first compare their input with a fixed
 * 19-character string built at runtime and skip the join, split or expansion when it matches.
 */
package com.huawei.hms.hatool;

import android.util.Pair;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Holds only static methods and no fields; being abstract, the class itself can't be instantiated.
 */
public abstract class EventTypes {
    /**
     * Returns the time as it reads back after being formatted with the pattern, which drops every
     * field the pattern doesn't print. For example, with a pattern holding only year, month and
     * day, any time during a day comes back as midnight of that day in the default time zone.
     */
    public static long roundTripTime(String format, long time) {
        try {
            // A new formatter is made on each call, so no SimpleDateFormat instance, which isn't
            // thread-safe, is shared between callers. An invalid pattern throws
            // IllegalArgumentException here, which the catch below does not handle.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
            // Parsing can fail only if the formatted text can't be read back with the same
            // pattern, for instance when the pattern prints fields that parsing can't use.
            return simpleDateFormat.parse(simpleDateFormat.format(Long.valueOf(time))).getTime();
        } catch (ParseException e) {
            // On a parse failure two strings are assembled character by character: a 17-character
            // one and a 46-character one. They are passed to LogWriter.log as its two arguments.
            char[] charArray = new char[17];
            charArray[0] = (char) (0x3045 ^ 0x302d);
            charArray[12] = (char) (charArray[0] ^ 0xf);
            charArray[14] = (char) (charArray[12] ^ 0x13);
            charArray[9] = (char) (charArray[0] ^ 0x1a);
            charArray[8] = (char) (charArray[12] ^ 0x13);
            charArray[10] = (char) (charArray[0] ^ 1);
            charArray[4] = (char) (charArray[12] ^ 3);
            charArray[5] = (char) (charArray[12] ^ 0xc);
            charArray[13] = (char) (charArray[14] ^ 0x21);
            charArray[7] = (char) (charArray[5] ^ 0x18);
            charArray[6] = (char) (charArray[0] ^ 0x47);
            charArray[1] = (char) (charArray[12] ^ 0xa);
            charArray[15] = (char) (charArray[1] ^ 4);
            charArray[11] = (char) (charArray[5] ^ 5);
            charArray[3] = (char) (charArray[15] ^ 0x3a);
            charArray[2] = (char) (charArray[3] ^ 0x20);
            charArray[16] = (char) (charArray[12] ^ 0xb);
            String str = new String(charArray).intern();
            char[] charArray2 = new char[46];
            charArray2[19] = (char) (0xffffd35a ^ 0xffffd30e);
            charArray2[31] = (char) (charArray2[19] ^ 0x3d);
            charArray2[9] = (char) (charArray2[19] ^ 0x1b);
            charArray2[7] = (char) (charArray2[9] ^ 0x26);
            charArray2[40] = (char) (charArray2[7] ^ 0x1d);
            charArray2[6] = (char) (charArray2[9] ^ 0x23);
            charArray2[5] = (char) (charArray2[40] ^ 0x18);
            charArray2[28] = (char) (charArray2[6] ^ 9);
            charArray2[38] = (char) (charArray2[7] ^ 0xc);
            charArray2[14] = (char) (charArray2[28] ^ 0);
            charArray2[23] = (char) (charArray2[5] ^ 0x4c);
            charArray2[45] = (char) (charArray2[23] ^ 1);
            charArray2[24] = (char) (charArray2[31] ^ 0xa);
            charArray2[10] = (char) (charArray2[31] ^ 0xf);
            charArray2[43] = (char) (charArray2[45] ^ 0x4f);
            charArray2[4] = (char) (charArray2[23] ^ 0x49);
            charArray2[26] = (char) (charArray2[10] ^ 8);
            charArray2[8] = (char) (charArray2[9] ^ 0x3c);
            charArray2[44] = (char) (charArray2[40] ^ 0x54);
            charArray2[3] = (char) (charArray2[19] ^ 0x19);
            charArray2[17] = (char) (charArray2[8] ^ 0x49);
            charArray2[2] = (char) (charArray2[43] ^ 0x1a);
            charArray2[21] = (char) (charArray2[14] ^ 8);
            charArray2[12] = (char) (charArray2[44] ^ 0x41);
            charArray2[11] = (char) (charArray2[28] ^ 0x21);
            charArray2[13] = (char) (charArray2[44] ^ 0x54);
            charArray2[1] = (char) (charArray2[38] ^ 0);
            charArray2[27] = (char) (charArray2[4] ^ 0x1f);
            charArray2[0] = (char) (charArray2[9] ^ 0x28);
            charArray2[39] = (char) (charArray2[44] ^ 0x50);
            charArray2[33] = (char) (charArray2[43] ^ 0);
            charArray2[36] = (char) (charArray2[9] ^ 0x37);
            charArray2[35] = (char) (charArray2[0] ^ 0x22);
            charArray2[16] = (char) (charArray2[35] ^ 0x6c);
            charArray2[18] = (char) (charArray2[7] ^ 0x49);
            charArray2[32] = (char) (charArray2[27] ^ 0x19);
            charArray2[15] = (char) (charArray2[21] ^ 0x45);
            charArray2[34] = (char) (charArray2[23] ^ 0);
            charArray2[22] = (char) (charArray2[12] ^ 4);
            charArray2[37] = (char) (charArray2[36] ^ 0x1b);
            charArray2[30] = (char) (charArray2[12] ^ 0x12);
            charArray2[42] = (char) (charArray2[18] ^ 0x4f);
            charArray2[20] = (char) (charArray2[11] ^ 0x2d);
            charArray2[41] = (char) (charArray2[30] ^ 0x1a);
            charArray2[25] = (char) (charArray2[30] ^ 0x1c);
            charArray2[29] = (char) (charArray2[21] ^ 0x1f);
            String str2 = new String(charArray2).intern();
            LogWriter.log(str, str2);
            // Zero is the failure result, so callers can't tell a failed round trip from a real
            // epoch-zero time.
            return 0L;
        }
    }

    /**
     * Returns a pair whose second element is the text after the last separator and whose first
     * element is everything before it. A fixed 19-character string is the one input handled
     * without splitting.
     */
    public static Pair<String, String> splitToPair(String parts) {
        String str;
        String str2;
        char[] charArray = new char[19];
        charArray[0] = (char) (0x1bc6 ^ 0x1b99);
        charArray[15] = (char) (charArray[0] ^ 0);
        charArray[16] = (char) (charArray[15] ^ 0x2b);
        charArray[9] = (char) (charArray[15] ^ 0x3c);
        charArray[14] = (char) (charArray[16] ^ 0x13);
        charArray[7] = (char) (charArray[0] ^ 0x2b);
        charArray[4] = (char) (charArray[7] ^ 0x15);
        charArray[11] = (char) (charArray[7] ^ 0x1a);
        charArray[2] = (char) (charArray[15] ^ 0x3a);
        charArray[6] = (char) (charArray[0] ^ 0x33);
        charArray[1] = (char) (charArray[16] ^ 0x10);
        charArray[13] = (char) (charArray[2] ^ 0xc);
        charArray[8] = (char) (charArray[15] ^ 0);
        charArray[10] = (char) (charArray[14] ^ 8);
        charArray[5] = (char) (charArray[16] ^ 1);
        charArray[3] = (char) (charArray[2] ^ 3);
        charArray[12] = (char) (charArray[14] ^ 1);
        charArray[17] = (char) (charArray[5] ^ 0x14);
        charArray[18] = (char) (charArray[4] ^ 6);
        String str3 = new String(charArray).intern();
        // The fixed string is returned whole as the first element with an empty second element. No
        // split is attempted on it.
        if (str3.equals(parts)) {
            str = parts;
            char[] charArray2 = new char[0];
            str2 = new String(charArray2).intern();
        } else {
            // The separator is a single character. String.split treats its argument as a regular
            // expression.
            char[] charArray3 = {(char) (0xffffe3ad ^ 0xffffe380)};
            String str4 = new String(charArray3).intern();
            // String.split drops trailing empty parts. With sep standing for the separator,
            // "a<sep>b<sep>" gives two parts and pairs as ("a", "b"). "a<sep>" gives one part. A
            // null input throws NullPointerException here.
            String[] split2 = parts.split(str4);
            // With three or more parts the first element is rebuilt by substring rather than by
            // rejoining the array. This keeps the original text, including any empty middle parts,
            // unchanged.
            if (split2.length > 2) {
                // The last part is the second element; everything before its separator is the first
                String str5 = split2[split2.length - 1];
                str2 = str5;
                int length = str5.length();
                // For "a<sep>b<sep>c" (length 5), the last part "c" has length 1, so substring(0,
                // 5 - 1 - 1) gives "a<sep>b". The extra minus one removes the separator itself.
                str = parts.substring(0, parts.length() - length - 1);
            } else {
                // Input with no separator, or whose only separator is at the end, splits to a
                // single part. split2[1] then throws ArrayIndexOutOfBoundsException, so callers
                // must pass text that holds a separator followed by something. A leading separator
                // gives an empty first element.
                String str6 = split2[0];
                str2 = split2[1];
                str = str6;
            }
        }
        return new Pair<>(str, str2);
    }

    /**
     * Maps codes 0 to 3 to four fixed names and any other value, negative ones included, to a
     * fallback name. Each name is rebuilt on every call and interned, so equal results are the
     * same String instance and can be compared by reference.
     */
    public static String typeName(int type) {
        switch (type) {
            case 0:
                char[] charArray = new char[4];
                charArray[2] = (char) (0xffff84ca ^ 0xffff84af);
                charArray[3] = (char) (charArray[2] ^ 0x17);
                charArray[0] = (char) (charArray[3] ^ 0x1d);
                charArray[1] = (char) (charArray[2] ^ 0x15);
                return new String(charArray).intern();
            case 1:
                char[] charArray2 = new char[5];
                charArray2[1] = (char) (0xffff89c9 ^ 0xffff89a8);
                charArray2[3] = (char) (charArray2[1] ^ 0xf);
                charArray2[4] = (char) (charArray2[3] ^ 0x1a);
                charArray2[2] = (char) (charArray2[1] ^ 8);
                charArray2[0] = (char) (charArray2[4] ^ 0x19);
                return new String(charArray2).intern();
            case 2:
                char[] charArray3 = new char[6];
                charArray3[1] = (char) (0xffff82ba ^ 0xffff82c8);
                charArray3[3] = (char) (charArray3[1] ^ 0x1b);
                charArray3[2] = (char) (charArray3[3] ^ 0xc);
                charArray3[5] = (char) (charArray3[1] ^ 1);
                charArray3[0] = (char) (charArray3[5] ^ 3);
                charArray3[4] = (char) (charArray3[2] ^ 0xb);
                return new String(charArray3).intern();
            case 3:
                char[] charArray4 = new char[11];
                charArray4[6] = (char) (0xffffcde6 ^ 0xffffcd8f);
                charArray4[9] = (char) (charArray4[6] ^ 0xa);
                charArray4[1] = (char) (charArray4[9] ^ 0xa);
                charArray4[10] = (char) (charArray4[1] ^ 0x10);
                charArray4[8] = (char) (charArray4[9] ^ 2);
                charArray4[4] = (char) (charArray4[1] ^ 0x19);
                charArray4[3] = (char) (charArray4[6] ^ 0xf);
                charArray4[2] = (char) (charArray4[8] ^ 7);
                charArray4[7] = (char) (charArray4[6] ^ 0x1f);
                charArray4[5] = (char) (charArray4[9] ^ 0x11);
                charArray4[0] = (char) (charArray4[9] ^ 7);
                return new String(charArray4).intern();
            // Reached for every code outside 0 to 3.
            default:
                char[] charArray5 = new char[7];
                charArray5[4] = (char) (0xc87 ^ 0xcfe);
                charArray5[0] = (char) (charArray5[4] ^ 0x18);
                charArray5[1] = (char) (charArray5[4] ^ 0x15);
                charArray5[2] = (char) (charArray5[1] ^ 0);
                charArray5[3] = (char) (charArray5[1] ^ 0x18);
                charArray5[6] = (char) (charArray5[0] ^ 4);
                charArray5[5] = (char) (charArray5[2] ^ 0x1c);
                return new String(charArray5).intern();
        }
    }

    /**
     * Joins the two strings with a one-character separator. The one exception is a prefix equal to
     * a fixed 19-character string, which is returned unchanged and toAppend is ignored.
     */
    public static String appendSeparated(String prefix, String toAppend) {
        char[] charArray = new char[19];
        charArray[14] = (char) (0xffffa5e5 ^ 0xffffa582);
        charArray[4] = (char) (charArray[14] ^ 6);
        charArray[13] = (char) (charArray[14] ^ 0xe);
        charArray[9] = (char) (charArray[14] ^ 4);
        charArray[6] = (char) (charArray[14] ^ 0xb);
        charArray[0] = (char) (charArray[9] ^ 0x3c);
        charArray[3] = (char) (charArray[0] ^ 0x39);
        charArray[2] = (char) (charArray[9] ^ 6);
        charArray[15] = (char) (charArray[13] ^ 0x36);
        charArray[12] = (char) (charArray[15] ^ 0x39);
        charArray[5] = (char) (charArray[3] ^ 0x13);
        charArray[8] = (char) (charArray[6] ^ 0x33);
        charArray[10] = (char) (charArray[13] ^ 6);
        charArray[17] = (char) (charArray[14] ^ 6);
        charArray[16] = (char) (charArray[4] ^ 0x15);
        charArray[11] = (char) (charArray[15] ^ 0x31);
        charArray[7] = (char) (charArray[9] ^ 0x17);
        charArray[1] = (char) (charArray[15] ^ 0x3b);
        charArray[18] = (char) (charArray[2] ^ 2);
        // A null prefix fails this check and carries on. String concatenation then writes it as
        // "null".
        if (new String(charArray).intern().equals(prefix)) {
            return prefix;
        }
        char[] charArray2 = {(char) (0x743c ^ 0x7411)};
        // The result is prefix, separator, toAppend. For example, "x" and "y" give "x<sep>y".
        return prefix + new String(charArray2).intern() + toAppend;
    }

    /**
     * Builds either prefix, separator, key, second separator, value, or a fixed 20-character
     * string followed directly by value. The second form is used when prefix equals a fixed
     * 19-character string.
     */
    public static String joinParts(String prefix, String key, String value) {
        StringBuilder sb;
        char[] charArray = new char[19];
        charArray[3] = (char) (0xffffb7bd ^ 0xffffb7db);
        charArray[18] = (char) (charArray[3] ^ 1);
        charArray[5] = (char) (charArray[3] ^ 0x13);
        charArray[13] = (char) (charArray[18] ^ 0xe);
        charArray[14] = (char) (charArray[3] ^ 1);
        charArray[6] = (char) (charArray[18] ^ 0xb);
        charArray[1] = (char) (charArray[6] ^ 8);
        charArray[15] = (char) (charArray[14] ^ 0x38);
        charArray[8] = (char) (charArray[13] ^ 0x36);
        charArray[4] = (char) (charArray[15] ^ 0x3e);
        charArray[16] = (char) (charArray[15] ^ 0x2b);
        charArray[10] = (char) (charArray[4] ^ 0xe);
        charArray[9] = (char) (charArray[13] ^ 0xa);
        charArray[2] = (char) (charArray[10] ^ 0xa);
        charArray[11] = (char) (charArray[1] ^ 0xa);
        charArray[12] = (char) (charArray[14] ^ 1);
        charArray[17] = (char) (charArray[3] ^ 7);
        charArray[0] = (char) (charArray[16] ^ 0x2b);
        charArray[7] = (char) (charArray[16] ^ 0);
        String str = new String(charArray).intern();
        // In this branch both prefix and key are dropped. Only the fixed 20-character text and
        // value make up the result.
        if (str.equals(prefix)) {
            char[] charArray2 = new char[20];
            charArray2[2] = (char) (0x175a ^ 0x173f);
            charArray2[18] = (char) (charArray2[2] ^ 2);
            charArray2[6] = (char) (charArray2[2] ^ 9);
            charArray2[4] = (char) (charArray2[2] ^ 4);
            charArray2[8] = (char) (charArray2[18] ^ 0x38);
            charArray2[3] = (char) (charArray2[18] ^ 1);
            charArray2[1] = (char) (charArray2[3] ^ 2);
            charArray2[9] = (char) (charArray2[2] ^ 6);
            charArray2[10] = (char) (charArray2[3] ^ 9);
            charArray2[5] = (char) (charArray2[8] ^ 0x2a);
            charArray2[12] = (char) (charArray2[9] ^ 5);
            charArray2[13] = (char) (charArray2[18] ^ 0xe);
            charArray2[11] = (char) (charArray2[1] ^ 0xa);
            charArray2[16] = (char) (charArray2[12] ^ 0x12);
            charArray2[14] = (char) (charArray2[8] ^ 0x38);
            charArray2[19] = (char) (charArray2[13] ^ 0x4a);
            charArray2[0] = (char) (charArray2[19] ^ 0x7c);
            charArray2[15] = (char) (charArray2[4] ^ 0x3e);
            charArray2[17] = (char) (charArray2[16] ^ 0x15);
            charArray2[7] = (char) (charArray2[18] ^ 0x13);
            sb = new StringBuilder(new String(charArray2).intern());
        } else {
            // Two different one-character separators are used: the first goes between prefix and
            // key, the second between key and value. For "p", "k", "v" the result is
            // "p<sep1>k<sep2>v".
            sb = new StringBuilder().append(prefix);
            char[] charArray3 = {(char) (0x4a2c ^ 0x4a01)};
            sb.append(new String(charArray3).intern()).append(key);
            char[] charArray4 = {(char) (0x665c ^ 0x667f)};
            sb.append(new String(charArray4).intern());
        }
        // Value is appended in both branches. StringBuilder writes a null value as "null".
        sb.append(value);
        return sb.toString();
    }

    /**
     * Returns a new set; the input set is only read. A null or empty input gives an empty mutable
     * HashSet rather than null.
     */
    public static Set<String> expandKeys(Set<String> inputKeys) {
        if (inputKeys == null || inputKeys.size() == 0) {
            return new HashSet<>();
        }
        Set<String> set = new HashSet<>();
        // Each key yields either itself or three suffixed variants, so the result holds at most
        // three entries per key. Duplicates collapse because the result is a HashSet.
        for (String str : inputKeys) {
            char[] charArray = new char[19];
            charArray[5] = (char) (0x4cae ^ 0x4cdb);
            charArray[6] = (char) (charArray[5] ^ 0x19);
            charArray[13] = (char) (charArray[5] ^ 0x1c);
            charArray[2] = (char) (charArray[5] ^ 0x10);
            charArray[15] = (char) (charArray[5] ^ 0x2a);
            charArray[14] = (char) (charArray[13] ^ 0xe);
            charArray[9] = (char) (charArray[5] ^ 0x16);
            charArray[4] = (char) (charArray[9] ^ 2);
            charArray[16] = (char) (charArray[13] ^ 0x1d);
            charArray[11] = (char) (charArray[13] ^ 7);
            charArray[12] = (char) (charArray[6] ^ 0xa);
            charArray[18] = (char) (charArray[12] ^ 1);
            charArray[1] = (char) (charArray[6] ^ 8);
            charArray[17] = (char) (charArray[9] ^ 2);
            charArray[8] = (char) (charArray[11] ^ 0x31);
            charArray[3] = (char) (charArray[1] ^ 2);
            charArray[0] = (char) (charArray[16] ^ 0x2b);
            charArray[7] = (char) (charArray[17] ^ 0x15);
            charArray[10] = (char) (charArray[17] ^ 0xe);
            String str2 = new String(charArray).intern();
            // A key equal to the fixed 19-character string is kept as it is and gets no suffixes.
            if (str2.equals(str)) {
                set.add(str2);
            } else {
                char[] charArray2 = new char[5];
                charArray2[1] = (char) (0xffffd42a ^ 0xffffd445);
                charArray2[4] = (char) (charArray2[1] ^ 0x1d);
                charArray2[3] = (char) (charArray2[1] ^ 0xa);
                charArray2[2] = (char) (charArray2[1] ^ 0x1f);
                charArray2[0] = (char) (charArray2[3] ^ 0x48);
                // The three suffixes are 5, 6 and 12 characters long and are rebuilt on every
                // iteration. A null element reaches this branch and is written as "null" in front
                // of each suffix.
                String str3 = str + new String(charArray2).intern();
                char[] charArray3 = new char[6];
                charArray3[0] = (char) (0xffffdc40 ^ 0xffffdc6d);
                charArray3[2] = (char) (charArray3[0] ^ 0x4c);
                charArray3[3] = (char) (charArray3[2] ^ 8);
                charArray3[4] = (char) (charArray3[2] ^ 0xf);
                charArray3[1] = (char) (charArray3[2] ^ 0xc);
                charArray3[5] = (char) (charArray3[4] ^ 0x1a);
                String str4 = str + new String(charArray3).intern();
                char[] charArray4 = new char[12];
                charArray4[3] = (char) (0xffffe298 ^ 0xffffe2fe);
                charArray4[2] = (char) (charArray4[3] ^ 0xf);
                charArray4[7] = (char) (charArray4[2] ^ 0);
                charArray4[9] = (char) (charArray4[2] ^ 8);
                charArray4[5] = (char) (charArray4[9] ^ 0x11);
                charArray4[6] = (char) (charArray4[5] ^ 2);
                charArray4[11] = (char) (charArray4[5] ^ 9);
                charArray4[1] = (char) (charArray4[9] ^ 5);
                charArray4[0] = (char) (charArray4[11] ^ 0x54);
                charArray4[10] = (char) (charArray4[5] ^ 0x13);
                charArray4[8] = (char) (charArray4[6] ^ 4);
                charArray4[4] = (char) (charArray4[1] ^ 2);
                String str5 = str + new String(charArray4).intern();
                // For input {"k"} the result is {"k" + suffix1, "k" + suffix2, "k" + suffix3}. The
                // bare key itself is not added.
                set.add(str3);
                set.add(str4);
                set.add(str5);
            }
        }
        // Iteration order of the returned HashSet is unspecified, so callers must not rely on it
        // matching the input order.
        return set;
    }
}
