/*
 * Loads a text resource once, during class initialization, into a grouped map from uppercased
 * class keys to collections of entries, then answers lookups against that map. Lines are read in
 * order. Blank lines and some marked lines are skipped, a marker line sets the current key, and
 * prefixed lines add entries under the latest key. Any other line is logged with its line number.
 * An IOException during loading fails class initialization.
 */
package solretia;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;

public final class PackageFinder {
    private static final Logger6 log = LogProvider.forClass(PackageFinder.class);
    /**
     * Shared state written only by the static initializer. put is called repeatedly per key and
     * get returns a Collection, so each key gathers many entries.
     */
    private static final GroupedMap<String, String> index = new ArrayGroupedMap<>();

    /**
     * Returns null for blank input or when no key matches. The input is trimmed and uppercased so
     * it lines up with the keys, which the initializer stores uppercased.
     */
    public static final Collection<String> findByRegex(String regex) {
        if (StringPadder.isNotBlank((CharSequence) regex)) {
            String input = StringPadder.trim(regex).toUpperCase();
            for (String className : index.keySet()) {
                char[] cArr = new char[]{(char) (0x52cb ^ 0x5295)};
                // Each key is wrapped between a one-character prefix and suffix and then used as
                // regex text, so characters in a key act as pattern syntax.
                StringBuilder sb = new StringBuilder(new String(cArr).intern());
                sb.append(className);
                char[] cArr2 = new char[]{(char) (0xffff8f46 ^ 0xffff8f62)};
                sb.append(new String(cArr2).intern());
                // The input is matched against the pattern built from the key, not the other way
                // round, and the first matching key in keySet order wins.
                if (input.matches(sb.toString())) {
                    return index.get(className);
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Never returns null: blank input, or input left empty after removal below, yields an empty
     * list.
     */
    public static final Collection<String> findClassesEndingWith(String regex) {
        Collection<String> ret = new ArrayList<>();
        if (StringPadder.isNotBlank((CharSequence) regex)) {
            String trimmedRegex = StringPadder.trim(regex);
            char[] cArr = new char[5];
            cArr[0] = (char) (0xffffa338 ^ 0xffffa301);
            cArr[4] = (char) (cArr[0] ^ 0x1d);
            cArr[3] = (char) (cArr[4] ^ 0x14);
            cArr[2] = (char) (cArr[4] ^ 0x14);
            cArr[1] = (char) (cArr[2] ^ 0);
            String _toRemove = new String(cArr).intern();
            String input = new String(new char[0]).intern();
            // replaceAll treats the five-character string as a regex and deletes every match from
            // the trimmed input.
            String trimmedRegex2 = trimmedRegex.replaceAll(_toRemove, input);
            if (trimmedRegex2.isEmpty()) {
                return ret;
            }
            for (String className : index.keySet()) {
                // Matching runs backwards from the last character of both the key and the pattern.
                int rgxIndx = trimmedRegex2.length() - 1;
                int classIndx = className.length() - 1;
                while (classIndx >= 0) {
                    // A '.' in the key counts as a match for any pattern character and consumes
                    // it, so dots never cause a reset.
                    if (className.charAt(classIndx) != '.' && className.charAt(classIndx) != trimmedRegex2.charAt(rgxIndx)) {
                        // restart matching from the end of the pattern after a partial match
                        if (rgxIndx != trimmedRegex2.length() - 1) {
                            // After a partial match fails, the same key character is compared
                            // again against the pattern's last character without moving back in
                            // the key.
                            rgxIndx = trimmedRegex2.length() - 1;
                            continue;
                        }
                        if (classIndx == className.length() - 1) {
                            // The key's last character must match the pattern's last character or
                            // be a dot, otherwise the key is rejected at once.
                            break;
                        }
                        // A mismatch while still at the pattern's last character just moves one
                        // step further back in the key. For example, with pattern AB and key ABXB:
                        // B matches, X fails and resets, X fails again so the key steps back, then
                        // B and A match, and the key is accepted.
                        classIndx--;
                        continue;
                    }
                    rgxIndx--;
                    classIndx--;
                    if (rgxIndx < 0) {
                        // Takes the key's last N characters, where N is the pattern length. This
                        // is not necessarily the span that matched.
                        String packageToRemove = className.substring(className.length() - trimmedRegex2.length(), className.length());
                        char[] cArr2 = new char[]{(char) (0xffffe419 ^ 0xffffe437)};
                        // The key's entries are added only if that tail is not made up solely of
                        // the one-character string removed here. Entries from different keys can
                        // repeat in the result.
                        if (!packageToRemove.replace(new String(cArr2).intern(), input).isEmpty()) {
                            ret.addAll(index.get(className));
                        }
                        break;
                    }
                }
            }
        }
        return ret;
    }

    private PackageFinder() {
    }

    static {
        // The one-character prefix that marks entry lines.
        char[] cSArray0 = new char[]{(char) (0x66a1 ^ 0x66a8)};
        String entryPrefix = new String(cSArray0).intern();
        // Stays null until the first marker line, so prefixed lines before it fall through to the
        // later checks and end up logged.
        String currentClass = null;
        InputStream is = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        try {
            char[] cSArray = new char[19];
            cSArray[3] = (char) (0xffffb877 ^ 0xffffb816);
            cSArray[15] = (char) (cSArray[3] ^ 0x4f);
            cSArray[12] = (char) (cSArray[3] ^ 8);
            cSArray[16] = (char) (cSArray[15] ^ 0x5a);
            cSArray[6] = (char) (cSArray[3] ^ 2);
            cSArray[0] = (char) (cSArray[12] ^ 0x46);
            cSArray[18] = (char) (cSArray[3] ^ 0x15);
            cSArray[4] = (char) (cSArray[15] ^ 0x5c);
            cSArray[7] = (char) (cSArray[12] ^ 8);
            cSArray[8] = (char) (cSArray[18] ^ 6);
            cSArray[10] = (char) (cSArray[4] ^ 0x2d);
            cSArray[9] = (char) (cSArray[15] ^ 0x4a);
            cSArray[11] = (char) (cSArray[6] ^ 0xf);
            cSArray[13] = (char) (cSArray[0] ^ 0x5c);
            cSArray[2] = (char) (cSArray[7] ^ 0xc);
            cSArray[1] = (char) (cSArray[8] ^ 1);
            cSArray[17] = (char) (cSArray[11] ^ 0x14);
            cSArray[5] = (char) (cSArray[4] ^ 6);
            cSArray[14] = (char) (cSArray[6] ^ 0x17);
            is = PackageFinder.class.getResourceAsStream(new String(cSArray).intern());
            char[] cSArray2 = new char[5];
            cSArray2[4] = (char) (0x7b13 ^ 0x7b2b);
            cSArray2[2] = (char) (cSArray2[4] ^ 0x7e);
            cSArray2[3] = (char) (cSArray2[2] ^ 0x6b);
            cSArray2[0] = (char) (cSArray2[3] ^ 0x78);
            cSArray2[1] = (char) (cSArray2[4] ^ 0x6c);
            // The reader decodes the stream with the charset named by the assembled five-character
            // string.
            isr = new InputStreamReader(is, new String(cSArray2).intern());
            br = new BufferedReader(isr);
            // 1-based counter increased for every line read, including skipped ones, so logged
            // numbers match the file's physical lines.
            int line = 0;
            String readLine;
            while ((readLine = br.readLine()) != null) {
                line++;
                char[] cSArray3 = new char[]{(char) (0x370d ^ 0x372e)};
                // Skips lines that start with a given single character and lines that are empty
                // after trimming.
                if (readLine.startsWith(new String(cSArray3).intern()) || readLine.trim().length() == 0) {
                    continue;
                }
                char[] cSArray4 = new char[4];
                cSArray4[0] = (char) (0x43b2 ^ 0x43da);
                cSArray4[3] = (char) (cSArray4[0] ^ 0x18);
                cSArray4[1] = (char) (cSArray4[0] ^ 0x1c);
                cSArray4[2] = (char) (cSArray4[0] ^ 0x1c);
                // Skips any line containing the four-character string anywhere, not only at its
                // start.
                if (readLine.contains(new String(cSArray4).intern())) {
                    continue;
                }
                boolean startsWith = readLine.startsWith(entryPrefix);
                String myEmptySymbol = new String(new char[0]).intern();
                // prefixed lines are entries of the most recently declared class
                if (startsWith && currentClass != null) {
                    // replace removes every occurrence of the prefix, not only the leading one,
                    // and the trimmed remainder is stored under the current key.
                    index.put(currentClass, readLine.replace(entryPrefix, myEmptySymbol).trim());
                    continue;
                }
                char[] cSArray5 = new char[]{(char) (0xffff8585 ^ 0xffff85b6)};
                if (readLine.startsWith(new String(cSArray5).intern())) {
                    char[] cSArray6 = new char[5];
                    cSArray6[4] = (char) (0xffffe084 ^ 0xffffe0a0);
                    cSArray6[3] = (char) (cSArray6[4] ^ 0x14);
                    cSArray6[1] = (char) (cSArray6[3] ^ 0);
                    cSArray6[0] = (char) (cSArray6[1] ^ 9);
                    cSArray6[2] = (char) (cSArray6[4] ^ 0x14);
                    // The marker line is uppercased, trimmed, and stripped of every match of the
                    // five-character regex. The result becomes the key for all following entry
                    // lines.
                    currentClass = StringPadder.trim(readLine.toUpperCase()).replaceAll(new String(cSArray6).intern(), myEmptySymbol);
                    continue;
                }
                char[] cSArray7 = new char[52];
                cSArray7[24] = (char) (0x6048 ^ 0x6021);
                cSArray7[12] = (char) (cSArray7[24] ^ 0x1c);
                cSArray7[40] = (char) (cSArray7[24] ^ 0x49);
                cSArray7[47] = (char) (cSArray7[24] ^ 0x1d);
                cSArray7[36] = (char) (cSArray7[40] ^ 0x49);
                cSArray7[51] = (char) (cSArray7[24] ^ 0x54);
                cSArray7[9] = (char) (cSArray7[40] ^ 0x45);
                cSArray7[45] = (char) (cSArray7[40] ^ 0x45);
                cSArray7[32] = (char) (cSArray7[12] ^ 1);
                cSArray7[29] = (char) (cSArray7[47] ^ 0x1a);
                cSArray7[31] = (char) (cSArray7[29] ^ 0xf);
                cSArray7[4] = (char) (cSArray7[12] ^ 0);
                cSArray7[27] = (char) (cSArray7[51] ^ 0x1d);
                cSArray7[20] = (char) (cSArray7[36] ^ 0xc);
                cSArray7[15] = (char) (cSArray7[29] ^ 0x16);
                cSArray7[22] = (char) (cSArray7[47] ^ 0x54);
                cSArray7[5] = (char) (cSArray7[32] ^ 0x1a);
                cSArray7[2] = (char) (cSArray7[47] ^ 0x17);
                cSArray7[33] = (char) (cSArray7[51] ^ 0x4f);
                cSArray7[34] = (char) (cSArray7[15] ^ 0x58);
                cSArray7[41] = (char) (cSArray7[34] ^ 0x43);
                cSArray7[23] = (char) (cSArray7[4] ^ 0x19);
                cSArray7[43] = (char) (cSArray7[9] ^ 0x17);
                cSArray7[37] = (char) (cSArray7[12] ^ 6);
                cSArray7[28] = (char) (cSArray7[9] ^ 0xc);
                cSArray7[30] = (char) (cSArray7[23] ^ 0x4c);
                cSArray7[25] = (char) (cSArray7[15] ^ 0x16);
                cSArray7[35] = (char) (cSArray7[24] ^ 5);
                cSArray7[38] = (char) (cSArray7[36] ^ 0x1d);
                cSArray7[26] = (char) (cSArray7[36] ^ 0xc);
                cSArray7[16] = (char) (cSArray7[22] ^ 0x50);
                cSArray7[7] = (char) (cSArray7[22] ^ 0x45);
                cSArray7[48] = (char) (cSArray7[33] ^ 0x33);
                cSArray7[18] = (char) (cSArray7[33] ^ 0x11);
                cSArray7[0] = (char) (cSArray7[29] ^ 0x2b);
                cSArray7[1] = (char) (cSArray7[41] ^ 0xd);
                cSArray7[8] = (char) (cSArray7[15] ^ 0xa);
                cSArray7[50] = (char) (cSArray7[15] ^ 0x2a);
                cSArray7[11] = (char) (cSArray7[41] ^ 0x43);
                cSArray7[44] = (char) (cSArray7[27] ^ 0x52);
                cSArray7[6] = (char) (cSArray7[35] ^ 0x18);
                cSArray7[42] = (char) (cSArray7[1] ^ 0x1b);
                cSArray7[3] = (char) (cSArray7[31] ^ 0xe);
                cSArray7[14] = (char) (cSArray7[1] ^ 0xb);
                cSArray7[10] = (char) (cSArray7[27] ^ 0x44);
                cSArray7[39] = (char) (cSArray7[43] ^ 0x48);
                cSArray7[49] = (char) (cSArray7[39] ^ 0x6e);
                cSArray7[46] = (char) (cSArray7[28] ^ 7);
                cSArray7[19] = (char) (cSArray7[8] ^ 6);
                cSArray7[13] = (char) (cSArray7[25] ^ 0);
                cSArray7[21] = (char) (cSArray7[31] ^ 5);
                cSArray7[17] = (char) (cSArray7[5] ^ 0xb);
                // The log message is assembled from the text pieces built above, plus the current
                // key, the line number and the raw line.
                String message = new String(cSArray7).intern();
                char[] cSArray8 = new char[6];
                cSArray8[5] = (char) (0x2b97 ^ 0x2bbf);
                cSArray8[4] = (char) (cSArray8[5] ^ 0x4d);
                cSArray8[0] = (char) (cSArray8[5] ^ 8);
                cSArray8[3] = (char) (cSArray8[4] ^ 0xb);
                cSArray8[1] = (char) (cSArray8[0] ^ 0x6c);
                cSArray8[2] = (char) (cSArray8[4] ^ 0xc);
                String lineLabel = new String(cSArray8).intern();
                char[] cSArray9 = new char[4];
                cSArray9[1] = (char) (0x2dbc ^ 0x2d9c);
                cSArray9[2] = (char) (cSArray9[1] ^ 0x1d);
                cSArray9[0] = (char) (cSArray9[1] ^ 9);
                cSArray9[3] = (char) (cSArray9[2] ^ 0x1d);
                // Unrecognised lines are only logged. Loading continues with the next line.
                log.log(message + currentClass + lineLabel + line + new String(cSArray9).intern() + readLine);
            }
        } catch (IOException e) {
            // Rethrown unchecked because a static initializer cannot throw checked exceptions, so
            // the failure surfaces when the class is first initialized.
            throw new RuntimeException(e);
        } finally {
            // Closes the reader chain from the outermost wrapper inward, each call on its own so
            // that one failure does not skip the rest.
            StreamUtil.closeQuietly(br);
            StreamUtil.closeQuietly(isr);
            StreamUtil.closeQuietly(is);
        }
    }
}
