package solretia;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Word based string utilities.
 */
@Deprecated
public class TextUtils2 {

    /**
     * Wraps a string by inserting line separators.
     * @param str the string to be wrapped
     * @param wrapLength the column to wrap at
     * @return a new string with the text wrapped
     */
    public static String wrap(final String str, final int wrapLength) {
        // A null newline string becomes the platform line separator, and words longer than
        // wrapLength are left unbroken.
        return wrap(str, wrapLength, null, false);
    }

    /**
     * Wraps a string by inserting the given newline string.
     *
     * @param str the string to be wrapped
     * @param wrapLength the column to wrap at
     * @param newLineString the string to use for a newline
     * @param wrapLongWords True if long words (such as URLs) should be wrapped
     * @return a new string with every line in a size bounded by <tt>wrapLength</tt>
     */
    public static String wrap(final String str, final int wrapLength, String newLineString, final boolean wrapLongWords) {
        // The one-character wrap regex is built at run time and interned, so every call passes the
        // same String instance.
        char[] chars = {(char) (0xffffc5cb ^ 0xffffc5eb)};
        String wrapRegex = new String(chars).intern();
        return wrapWithPattern(str, wrapLength, newLineString, wrapLongWords, wrapRegex);
    }

    /**
     * Wraps a string at matches of the given regular expression.
     */
    public static String wrapWithPattern(final String str, final int wrapLength, String newLineString, final boolean wrapLongWords,
            String wrapPattern) {
        // Null input gives null, not an empty string.
        if (str == null) {
            return null;
        }
        if (newLineString == null) {
            newLineString = System.lineSeparator();
        }
        // Widths below 1 are raised to 1 so every pass moves offset forward. With 0, the long-word
        // branch would append nothing and loop forever.
        final int wrapLength2 = wrapLength < 1 ? 1 : wrapLength;
        // When the given pattern is blank, a built-in one-character regex is used
        // instead.
        final String wrapRegex = !StringPadder.isNotBlank(wrapPattern) ? new String(new char[]{(char) (0x2407 ^ 0x2427)}).intern() : wrapPattern;
        final Pattern patternToWrapOn = Pattern.compile(wrapRegex);
        final int inputLineLength = str.length();
        int offset = 0;
        // This leaves 32 chars of room for inserted separators. The builder grows if more are
        // needed.
        int requiredCapacity = inputLineLength + 32;
        final StringBuilder result = new StringBuilder(requiredCapacity);

        while (offset < inputLineLength) {
            int spaceToWrapAt = -1;
            // limit int
            final long val = offset + wrapLength2 + 1L;
            // The sum is done in long and clamped, so a wrapLength near Integer.MAX_VALUE cannot
            // overflow into a negative end index.
            final int maxPosn = (int) Math.min(Integer.MAX_VALUE, val);

            // The window is one char wider than the line, so a delimiter right after a full line
            // can still be the break. Example with pattern " ", width 10: "The quick brown fox"
            // gives the window "The quick b", breaks at index 9 and returns "The quick" + newline
            // + "brown fox".
            final int minPosn = Math.min(maxPosn, inputLineLength);
            final Matcher matcher = patternToWrapOn.matcher(str.substring(offset, minPosn));
            if (matcher.find()) {
                // A match at the window start is dropped instead of producing an empty line. This
                // also removes what is left of a multi-char match after the one-char skip below.
                if (matcher.start() == 0) {
                    // skip a leading delimiter
                    if (matcher.end() > 0) {
                        offset += matcher.end();
                        continue;
                    }
                } else {
                    spaceToWrapAt = matcher.start() + offset;
                }
            }

            // check all we can fit on this line
            if (inputLineLength - offset <= wrapLength2) {
                break;
            }

            // The same matcher carries on to the last match in the window, so the line breaks as
            // late as possible.
            while (matcher.find()) {
                // look for last one
                spaceToWrapAt = matcher.start() + offset;
            }

            // This holds only if the window had a match after its first char, because a match at
            // start 0 was skipped above.
            if (spaceToWrapAt >= offset) {
                // Only one char past the match start is skipped. For longer matches the
                // leading-delimiter check removes the rest on the next pass.
                result.append(str, offset, spaceToWrapAt);
                result.append(newLineString);
                // skip the delimiter
                offset = spaceToWrapAt + 1;
            } else {
                // check for ignore long words
                if (wrapLongWords) {
                    // The hard cut is exactly wrapLength2 chars. It stays in bounds because the
                    // remainder is known to be longer than the width.
                    result.append(str, offset, offset + wrapLength2);
                    result.append(newLineString);
                    offset += wrapLength2;
                } else {
                    // look for the first delimiter after the limit
                    final Matcher matcher2 = patternToWrapOn.matcher(str.substring(offset + wrapLength2));

                    // The first match after the limit becomes the break, giving one overlong line
                    // that holds the whole word.
                    if (matcher2.find()) {
                        spaceToWrapAt = matcher2.start() + offset + wrapLength2;
                    }

                    // Here spaceToWrapAt is still -1 only when no delimiter exists anywhere in the
                    // rest of the string.
                    if (spaceToWrapAt >= 0) {
                        result.append(str, offset, spaceToWrapAt);
                        result.append(newLineString);
                        offset = spaceToWrapAt + 1;
                    } else {
                        result.append(str, offset, str.length());
                        // Setting offset to the end ends the loop and leaves the tail copy with
                        // nothing to add.
                        offset = inputLineLength;
                    }
                }
            }
        }

        // copy the tail
        result.append(str, offset, str.length());
        return result.toString();
    }

    /**
     * Capitalizes a string changing the first letter of each whitespace separated word to title case.
     * All other letters are unchanged.
     * @param str the string to capitalize
     * @return the capitalized string
     */
    public static String capitalize(final String str) {
        // The cast passes a null array, which isDelimiter treats as whitespace.
        return capitalizeDelimited(str, (char[]) null);
    }

    /**
     * Capitalizes a string changing the first letter of each word to title case. All other letters are unchanged.
     * @param str the string to capitalize
     * @param delimiters the set of characters to determine word boundaries
     * @return the capitalized string
     */
    public static String capitalizeDelimited(final String str, final char... delimiters) {
        // A value of -1 marks a null array, meaning whitespace. An empty array means no delimiters
        // at all, and the input is returned unchanged. Example: "hello wORLD" becomes "Hello
        // WORLD".
        int delimLen = delimiters == null ? -1 : delimiters.length;
        // Empty input is returned as is.
        if (StringPadder.isEmpty((CharSequence) str) || delimLen == 0) {
            return str;
        }
        final char[] buffer = str.toCharArray();
        // start with upper
        boolean capitalizeNext = true;
        for (int i = 0; i < buffer.length; i++) {
            final char ch = buffer[i];
            if (isDelimiter(ch, delimiters)) {
                capitalizeNext = true;
            } else if (capitalizeNext) {
                // Title case differs from upper case for digraph characters, for example 'ǆ'
                // becomes 'ǅ' rather than 'Ǆ'.
                buffer[i] = Character.toTitleCase(ch);
                capitalizeNext = false;
            }
        }
        return new String(buffer);
    }

    /**
     * Converts all the whitespace separated words in a String into capitalized words, that is each word is made up of
     * a titlecase character and then a series of lowercase characters.
     * @param str the String to capitalize, may be null
     * @return capitalized String, <code>null</code> if null String input
     */
    public static String capitalizeFully(final String str) {
        return capitalizeFullyDelimited(str, null);
    }

    /**
     * Converts all the delimiter separated words in a String into capitalized words, that is each word is made up of
     * a titlecase character and then a series of lowercase characters.
     * @param str the String to capitalize, may be null
     * @param delimiters set of characters to determine capitalization, null means whitespace
     * @return capitalized String, {@code null} if null String input
     */
    public static String capitalizeFullyDelimited(final String str, final char... delimiters) {
        int delimLen = delimiters == null ? -1 : delimiters.length;
        // The whole string is lowercased first, with the default locale, and then capitalized.
        // Example: "hELLO wORLD" becomes "Hello World".
        return StringPadder.isEmpty((CharSequence) str) || delimLen == 0 ? str : capitalizeDelimited(str.toLowerCase(), delimiters);
    }

    /**
     * Uncapitalizes a string changing the first letter of each whitespace separated word to lower case.
     * All other letters are unchanged.
     * @param str the string to uncapitalize
     * @return the uncapitalized string
     */
    public static String uncapitalize(final String str) {
        // Null delimiters mean whitespace. Example: "Hello World" becomes "hello world".
        return uncapitalizeDelimited(str, null);
    }

    /**
     * Uncapitalizes a string changing the first letter of each word to lower case. All other letters are unchanged.
     * @param str the string to uncapitalize
     * @param delimiters the set of characters to determine word boundaries
     * @return the uncapitalized string
     */
    public static String uncapitalizeDelimited(final String str, final char... delimiters) {
        int delimLen = delimiters == null ? -1 : delimiters.length;
        if (StringPadder.isEmpty((CharSequence) str) || delimLen == 0) {
            return str;
        }
        final char[] buffer = str.toCharArray();
        // start with lower
        boolean uncapitalizeNext = true;
        for (int i = 0; i < buffer.length; i++) {
            final char ch = buffer[i];
            if (isDelimiter(ch, delimiters)) {
                uncapitalizeNext = true;
            } else if (uncapitalizeNext) {
                buffer[i] = Character.toLowerCase(ch);
                uncapitalizeNext = false;
            }
        }
        return new String(buffer);
    }

    /**
     * Swaps the case of a string using a word based algorithm.
     *
     * <ul>
     *  <li>Upper case character converts to Lower case</li>
     *  <li>Title case character converts to Lower case</li>
     *  <li>Lower case character after Whitespace or at start converts to Title case</li>
     *  <li>Other Lower case character converts to Upper case</li>
     * </ul>
     * <p>Whitespace is defined by {@link Character#isWhitespace(char)}.</p>
     * @param str the String to swap
     * @return the changed String
     */
    public static String swapCase(final String str) {
        if (StringPadder.isEmpty((CharSequence) str)) {
            return str;
        }
        final char[] buffer = str.toCharArray();
        // treat the start as following whitespace
        boolean whitespace = true;
        for (int i = 0; i < buffer.length; i++) {
            final char ch = buffer[i];
            if (Character.isUpperCase(ch)) {
                buffer[i] = Character.toLowerCase(ch);
                whitespace = false;
            } else if (Character.isTitleCase(ch)) {
                buffer[i] = Character.toLowerCase(ch);
                whitespace = false;
            } else if (Character.isLowerCase(ch)) {
                if (whitespace) {
                    buffer[i] = Character.toTitleCase(ch);
                    whitespace = false;
                } else {
                    buffer[i] = Character.toUpperCase(ch);
                }
            } else {
                // Only chars without case change the word-start state, so digits and punctuation
                // end a word start just as letters do.
                whitespace = Character.isWhitespace(ch);
            }
        }
        return new String(buffer);
    }

    /**
     * Collects the first character of each whitespace separated word.
     * @param str the String
     * @return the collected characters
     */
    public static String deleteWhitespace(final String str) {
        return deleteDelimiters(str, null);
    }

    /**
     * Collects the first character of each delimiter separated word. An empty delimiter array gives an empty string.
     * @param str the String
     * @param delimiters the set of characters to determine word boundaries, null means whitespace
     * @return the collected characters
     */
    public static String deleteDelimiters(final String str, final char... delimiters) {
        if (StringPadder.isEmpty((CharSequence) str)) {
            return str;
        }
        // An empty delimiter array gives an empty string, whereas the capitalize methods return
        // the input unchanged.
        if (delimiters != null && delimiters.length == 0) {
            char[] ch = new char[0];
            return new String(ch).intern();
        }
        final int inputLineLength = str.length();
        // Each initial except the last is followed by a delimiter, so n chars hold at most n/2+1
        // initials. Example: "a b c" has 5 chars and 3 initials. "Ben John Lee" gives "BJL".
        final char[] buffer = new char[inputLineLength / 2 + 1];
        int offset = 0;
        boolean deleteChar = true;
        for (int i = 0; i < inputLineLength; i++) {
            final char ch = str.charAt(i);
            if (isDelimiter(ch, delimiters)) {
                deleteChar = true;
            } else if (deleteChar) {
                buffer[offset++] = ch;
                deleteChar = false;
            }
        }
        return new String(buffer, 0, offset);
    }

    public static boolean matchesAll(CharSequence str, CharSequence... patterns) {
        // Returns false for empty input, for input accepted by ArrayChecks2.h, and when any
        // single pattern is blank.
        if (StringPadder.isEmpty(str) || ArrayChecks2.h(patterns)) {
            return false;
        }
        for (CharSequence pattern : patterns) {
            if (!StringPadder.isNotBlank(pattern)) {
                return false;
            }
            char[] prefix = new char[4];
            prefix[2] = (char) (0x7de9 ^ 0x7db5);
            prefix[1] = (char) (prefix[2] ^ 0x76);
            prefix[0] = (char) (prefix[2] ^ 0x72);
            prefix[3] = (char) (prefix[1] ^ 0x48);
            // Each pattern is used as regex text between a fixed prefix and suffix, so its
            // metacharacters take effect.
            StringBuilder sb = new StringBuilder(new String(prefix).intern()).append((Object) pattern);
            char[] suffix = new char[4];
            suffix[3] = (char) (0x183d ^ 0x1817);
            suffix[0] = (char) (suffix[3] ^ 0x76);
            suffix[1] = (char) (suffix[0] ^ 0x3e);
            suffix[2] = (char) (suffix[3] ^ 4);
            String regexp = sb.append(new String(suffix).intern()).toString();
            // Every pattern must match the whole of str through matches(). Each one is compiled
            // anew on every call.
            if (!Pattern.compile(regexp).matcher(str).matches()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Is the character a delimiter.
     * @param ch character to check
     * @param delimiters delimiters, null means whitespace
     * @return true if delimiter, false otherwise
     */
    private static boolean isDelimiter(final char ch, final char[] delimiters) {
        // The scan is linear over the delimiter array.
        if (delimiters == null) {
            return Character.isWhitespace(ch);
        }
        for (final char delimiter : delimiters) {
            if (ch == delimiter) {
                return true;
            }
        }
        return false;
    }
}
