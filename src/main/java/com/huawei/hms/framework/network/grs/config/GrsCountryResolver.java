/*
 * Chooses a country code for a request from a caller-supplied list of source names. getCountry
 * returns null for an empty list and a fixed string for either of two special list values; any
 * other list goes to resolveCountry. resolveCountry walks the list in order and returns the first
 * usable country, taken from the GrsBaseInfo or fetched through GrsValueFetcher, or an empty
 * string. Every literal here (source names, separator, excluded country, log messages) is built at
 * runtime from char arrays, mostly by private helpers that take an int seed. No mutable state is
 * shared; COUNTRY_SOURCES is read-only once the class is initialized.
 */
package com.huawei.hms.framework.network.grs.config;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.cache.GrsCache;
import com.huawei.hms.framework.network.grs.request.GrsValueFetcher;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GrsCountryResolver {
    /**
     * Tag passed to every Logger call in this class.
     */
    private static final String TAG;

    /**
     * Names that resolveCountry accepts as sources; any trimmed token not in this set is skipped.
     * The set is wrapped by Collections.unmodifiableSet, so calling add or remove on it throws
     * UnsupportedOperationException.
     */
    public static final Set<String> COUNTRY_SOURCES;

    static {
        TAG = "e";
        // An anonymous HashSet subclass fills itself in an instance initializer, and the wrapper
        // then makes it read-only. Each entry is built from one starting char, and every later
        // char is XORed from a char already set. The order of the assignments therefore matters:
        // moving one ahead of the char it reads would pick up an unset zero char.
        COUNTRY_SOURCES = Collections.unmodifiableSet(new HashSet<String>(16) {
            {
                // First entry, 11 chars long. None of the four entries is empty, so an empty token
                // can never match the set.
                char[] chars = new char[11];
                chars[7] = (char) (0x347f ^ 0x3411);
                chars[1] = (char) (chars[7] ^ 0xb);
                chars[9] = (char) (chars[7] ^ 0x1c);
                chars[6] = (char) (chars[9] ^ 7);
                chars[0] = (char) (chars[6] ^ 6);
                chars[3] = (char) (chars[9] ^ 0x2d);
                chars[8] = (char) (chars[3] ^ 0x2b);
                chars[2] = (char) (chars[6] ^ 7);
                chars[10] = (char) (chars[1] ^ 0x1c);
                chars[4] = (char) (chars[1] ^ 6);
                chars[5] = (char) (chars[1] ^ 0xa);
                // contains compares with equals, so interning affects only identity and not
                // lookup.
                add(new String(chars).intern());
                // Second entry, also 11 chars long and built by the same kind of chain from its
                // own starting value.
                char[] chars2 = new char[11];
                chars2[9] = (char) (0xffffe55c ^ 0xffffe52e);
                chars2[1] = (char) (chars2[9] ^ 0x17);
                chars2[7] = (char) (chars2[1] ^ 0xb);
                chars2[4] = (char) (chars2[7] ^ 0xd);
                chars2[5] = (char) (chars2[9] ^ 0x1d);
                chars2[2] = (char) (chars2[4] ^ 4);
                chars2[6] = (char) (chars2[7] ^ 0x1b);
                chars2[10] = (char) (chars2[4] ^ 0x1a);
                chars2[8] = (char) (chars2[6] ^ 1);
                chars2[3] = (char) (chars2[4] ^ 0x3c);
                chars2[0] = (char) (chars2[4] ^ 0x11);
                add(new String(chars2).intern());
                // Third entry, 13 chars long.
                char[] chars3 = new char[13];
                chars3[9] = (char) (0x2023 ^ 0x204d);
                chars3[2] = (char) (chars3[9] ^ 0x1d);
                chars3[8] = (char) (chars3[9] ^ 0x1b);
                chars3[3] = (char) (chars3[8] ^ 0);
                chars3[12] = (char) (chars3[8] ^ 0xc);
                chars3[5] = (char) (chars3[3] ^ 0x2a);
                chars3[7] = (char) (chars3[8] ^ 0x1a);
                chars3[4] = (char) (chars3[2] ^ 0x16);
                chars3[11] = (char) (chars3[7] ^ 0x1d);
                chars3[6] = (char) (chars3[8] ^ 0x16);
                chars3[1] = (char) (chars3[5] ^ 0x2c);
                chars3[10] = (char) (chars3[3] ^ 1);
                chars3[0] = (char) (chars3[5] ^ 0x36);
                add(new String(chars3).intern());
                // Fourth entry, 6 chars long.
                char[] chars4 = new char[6];
                chars4[2] = (char) (0x58bf ^ 0x58d0);
                chars4[4] = (char) (chars4[2] ^ 6);
                chars4[5] = (char) (chars4[2] ^ 0x1f);
                chars4[3] = (char) (chars4[4] ^ 0x36);
                chars4[1] = (char) (chars4[3] ^ 0x3a);
                chars4[0] = (char) (chars4[3] ^ 0x38);
                add(new String(chars4).intern());
            }
        });
    }

    /**
     * Walks the separated list of country sources and returns the country of the first
     * recognized source that yields one, or an empty string when none does.
     */
    private static String resolveCountry(Context context, GrsCache grsCache, String str, GrsBaseInfo grsBaseInfo,
            boolean z) {
        // The three countries are read once before the loop. serCountry is reused later to hold
        // the fetched value, so it only reflects the GrsBaseInfo field until the fetch branch
        // runs.
        String serCountry = grsBaseInfo.getSerCountry();
        String regCountry = grsBaseInfo.getRegCountry();
        String issueCountry = grsBaseInfo.getIssueCountry();
        // Seed expressions like this depend on Java precedence: subtraction binds tighter than ^,
        // so this is (72 - 312635526) ^ 0xd1f11178. The helper keeps only the low 16 bits through
        // its (char) cast.
        char[] separator = separatorChars(72 - 312635526 ^ 0xd1f11178);
        // String.split treats the separator as a regular expression and drops trailing empty
        // tokens. Each token is trimmed before lookup, so spaces around names are tolerated.
        for (String trim : str.split(new String(separator).intern())) {
            // List order sets priority among recognized names. Example: if the list names the reg
            // source and then the ser source, and regCountry is empty, the reg token is passed
            // over and the ser token is tried next.
            if (COUNTRY_SOURCES.contains(trim.trim())) {
                String source = trim.trim();
                char[] serKey = serSourceChars(9 - 426892121 ^ 0xb9f6e915);
                // isSerSource decides whether the serCountry branch can be taken for this token.
                boolean isSerSource = new String(serKey).intern().equals(source);
                // A 7-char value treated like an empty country: a ser, reg or issue country equal
                // to it is skipped. The fetched value gets no such check.
                char[] excluded = excludedCountryChars(2005909719 - -111313061 - 127);
                String excludedCountry = new String(excluded).intern();
                String tag;
                StringBuilder builder;
                // A usable serCountry does not return here. It falls through to the shared
                // log-and-return after the if/else, with tag and builder set.
                if (isSerSource && !TextUtils.isEmpty(serCountry) && !excludedCountry.equals(serCountry)) {
                    tag = TAG;
                    char[] prefix = serLogPrefixChars(1771563254 - 1342485935 + 15);
                    String message = new String(prefix).intern();
                    builder = new StringBuilder(message);
                } else {
                    // Also reached by the ser source when serCountry is empty or equals the
                    // excluded value. The checks below either return, build the fetch message, or
                    // continue to the next token.
                    String regSource = trim.trim();
                    char[] regKey = regSourceChars(230500822 - -92264140 + 8);
                    // Same rule as the ser branch: the token must equal the reg key, and
                    // regCountry must be non-empty and not the excluded value.
                    if (new String(regKey).intern().equals(regSource) && !TextUtils.isEmpty(regCountry)
                            && !excludedCountry.equals(regCountry)) {
                        String regTag = TAG;
                        char[] regPrefix = regLogPrefixChars(210092225 - -741571513 + 10);
                        String regMessage = new String(regPrefix).intern();
                        // The reg and issue branches log and return inline instead of using the
                        // shared path at the end of the if block.
                        Logger.i(regTag, new StringBuilder(regMessage).append(regCountry).toString());
                        return regCountry;
                    }
                    String issueSource = trim.trim();
                    // Same seed-precedence rule as elsewhere: (-90 - 482452395) ^ 0x85c56f17.
                    char[] issueKey = issueSourceChars(-90 - 482452395 ^ 0x85c56f17);
                    // The issue source follows the same non-empty, not-excluded rule as ser and
                    // reg.
                    if (new String(issueKey).intern().equals(issueSource) && !TextUtils.isEmpty(issueCountry)
                            && !excludedCountry.equals(issueCountry)) {
                        String issueTag = TAG;
                        char[] issuePrefix = issueLogPrefixChars(863776868 - 729210875 + 48);
                        String issueMessage = new String(issuePrefix).intern();
                        Logger.i(issueTag, new StringBuilder(issueMessage).append(issueCountry).toString());
                        return issueCountry;
                    }
                    String fetchSource = trim.trim();
                    char[] fetchKey = fetchSourceChars((0x77d1043a ^ 0x4f23bf28) - 44);
                    // A token that passed the set check but matches none of the branches leads
                    // here and moves on to the next token, instead of ending the search.
                    if (!new String(fetchKey).intern().equals(fetchSource)) {
                        continue;
                    }
                    // The flag z is forwarded unchanged to fetchValue. Whatever fetchValue returns
                    // is returned as is: it is not checked for empty or the excluded value, so
                    // once this source is reached the later tokens are never consulted.
                    serCountry = new GrsValueFetcher(context, grsCache, grsBaseInfo).fetchValue(z);
                    tag = TAG;
                    char[] fetchPrefix = fetchLogPrefixChars(41 - 1300773956 ^ 0x9265aa1c);
                    String fetchMessage = new String(fetchPrefix).intern();
                    builder = new StringBuilder(fetchMessage);
                }
                // Shared exit for the ser and fetch branches: the prefix is logged with the chosen
                // value, and that value is returned.
                Logger.i(tag, builder.append(serCountry).toString());
                return serCountry;
            }
        }
        // Reached when no token produced a result, including when every token was unrecognized.
        // This path yields an empty string, whereas getCountry returns null for an empty list, so
        // callers must handle both.
        char[] empty = emptyChars(1984338393 - -62140475 + 29);
        serCountry = new String(empty).intern();
        return serCountry;
    }

    /**
     * Builds the 11-char key that a token must equal to use regCountry. The first char written,
     * index 1, comes from the seed; each later char is XORed from one already set, so the
     * statement order must be kept. The seed at the call site is 230500822 + 92264140 + 8, which
     * stays inside int range.
     */
    private static char[] regSourceChars(int seed) {
        char[] chars = new char[11];
        chars[1] = (char) (0xcf ^ seed);
        chars[4] = (char) (chars[1] ^ 6);
        chars[9] = (char) (chars[4] ^ 0x11);
        chars[5] = (char) (chars[1] ^ 0xa);
        chars[8] = (char) (chars[9] ^ 6);
        chars[7] = (char) (chars[9] ^ 0x1c);
        chars[6] = (char) (chars[8] ^ 1);
        chars[10] = (char) (chars[5] ^ 0x16);
        chars[2] = (char) (chars[4] ^ 4);
        chars[0] = (char) (chars[1] ^ 0x17);
        chars[3] = (char) (chars[10] ^ 0x26);
        return chars;
    }

    /**
     * Entry point. An empty or null list yields null, either special list value yields a fixed
     * string, and any other list is resolved by resolveCountry. The context, cache and base info
     * are used only on that last path.
     */
    public static String getCountry(Context context, GrsCache grsCache, String str, GrsBaseInfo grsBaseInfo,
            boolean z) {
        // TextUtils.isEmpty covers both null and "", so split in resolveCountry never sees a null
        // list. A 41-char warning is logged before returning null.
        if (TextUtils.isEmpty(str)) {
            String tag = TAG;
            char[] chars = new char[41];
            chars[18] = (char) (0xffff989d ^ 0xffff98e9);
            chars[8] = (char) (chars[18] ^ 0x19);
            chars[7] = (char) (chars[8] ^ 0x4d);
            chars[6] = (char) (chars[8] ^ 0x14);
            chars[32] = (char) (chars[6] ^ 0x59);
            chars[39] = (char) (chars[8] ^ 1);
            chars[28] = (char) (chars[39] ^ 0x1e);
            chars[16] = (char) (chars[28] ^ 0x1c);
            chars[2] = (char) (chars[18] ^ 1);
            chars[15] = (char) (chars[39] ^ 0x4c);
            chars[10] = (char) (chars[16] ^ 0x1d);
            chars[29] = (char) (chars[8] ^ 4);
            chars[38] = (char) (chars[29] ^ 5);
            chars[25] = (char) (chars[29] ^ 0x49);
            chars[5] = (char) (chars[28] ^ 0x30);
            chars[26] = (char) (chars[6] ^ 0xa);
            chars[40] = (char) (chars[5] ^ 0x6c);
            chars[0] = (char) (chars[25] ^ 0x52);
            chars[33] = (char) (chars[38] ^ 3);
            chars[12] = (char) (chars[6] ^ 0x59);
            chars[3] = (char) (chars[26] ^ 7);
            chars[35] = (char) (chars[25] ^ 0);
            chars[20] = (char) (chars[32] ^ 0x45);
            chars[21] = (char) (chars[32] ^ 0x4d);
            chars[17] = (char) (chars[10] ^ 0x1c);
            chars[19] = (char) (chars[21] ^ 0x4d);
            chars[4] = (char) (chars[33] ^ 0xa);
            chars[24] = (char) (chars[10] ^ 0xa);
            chars[9] = (char) (chars[4] ^ 0x10);
            chars[1] = (char) (chars[19] ^ 0x4f);
            chars[13] = (char) (chars[7] ^ 0x42);
            chars[11] = (char) (chars[21] ^ 0x19);
            chars[37] = (char) (chars[29] ^ 0x1c);
            chars[27] = (char) (chars[29] ^ 0x1d);
            chars[34] = (char) (chars[10] ^ 1);
            chars[31] = (char) (chars[13] ^ 5);
            chars[22] = (char) (chars[15] ^ 0x50);
            chars[36] = (char) (chars[27] ^ 0x1a);
            chars[23] = (char) (chars[25] ^ 0x54);
            chars[14] = (char) (chars[23] ^ 0x11);
            chars[30] = (char) (chars[20] ^ 0xb);
            Logger.w(tag, new String(chars).intern());
            return null;
        }
        // First special list value, 8 chars long, compared to str with equals.
        char[] chars = new char[8];
        chars[1] = (char) (0x76f4 ^ 0x769b);
        chars[4] = (char) (chars[1] ^ 0);
        chars[6] = (char) (chars[4] ^ 0x1b);
        chars[2] = (char) (chars[4] ^ 0x30);
        chars[0] = (char) (chars[1] ^ 1);
        chars[7] = (char) (chars[4] ^ 0xa);
        chars[3] = (char) (chars[0] ^ 0x1c);
        chars[5] = (char) (chars[4] ^ 0x1a);
        // Both comparisons must fail before delegating, and the second array is built only when
        // the first does not match. A list equal to either special value falls through to the
        // fixed return below.
        if (!new String(chars).intern().equals(str)) {
            char[] chars2 = new char[13];
            chars2[9] = (char) (0xffffe3cb ^ 0xffffe3a4);
            chars2[7] = (char) (chars2[9] ^ 0x1b);
            chars2[10] = (char) (chars2[9] ^ 1);
            chars2[2] = (char) (chars2[7] ^ 0x17);
            chars2[0] = (char) (chars2[9] ^ 0x1a);
            chars2[1] = (char) (chars2[9] ^ 1);
            chars2[3] = (char) (chars2[7] ^ 0x1b);
            chars2[11] = (char) (chars2[1] ^ 0xf);
            chars2[12] = (char) (chars2[7] ^ 0x18);
            chars2[4] = (char) (chars2[9] ^ 1);
            chars2[6] = (char) (chars2[1] ^ 7);
            chars2[8] = (char) (chars2[0] ^ 0x1c);
            chars2[5] = (char) (chars2[11] ^ 5);
            if (!new String(chars2).intern().equals(str)) {
                // Only lists that are non-empty and equal to neither special value reach source
                // resolution.
                return resolveCountry(context, grsCache, str, grsBaseInfo, z);
            }
        }
        // A special list value never consults grsBaseInfo, the cache or the fetcher. It logs a
        // 30-char verbose message and returns a fixed 16-char string, whatever z is.
        String tag = TAG;
        char[] chars2 = new char[30];
        chars2[27] = (char) (0xffffd3c8 ^ 0xffffd381);
        chars2[18] = (char) (chars2[27] ^ 0x1b);
        chars2[8] = (char) (chars2[18] ^ 0x37);
        chars2[1] = (char) (chars2[27] ^ 0x26);
        chars2[24] = (char) (chars2[18] ^ 2);
        chars2[29] = (char) (chars2[27] ^ 0x10);
        chars2[12] = (char) (chars2[18] ^ 0x3e);
        chars2[25] = (char) (chars2[1] ^ 0x20);
        chars2[17] = (char) (chars2[12] ^ 0x33);
        chars2[4] = (char) (chars2[27] ^ 0x2c);
        chars2[22] = (char) (chars2[29] ^ 0x1c);
        chars2[11] = (char) (chars2[25] ^ 0x2e);
        chars2[20] = (char) (chars2[27] ^ 0x1c);
        chars2[6] = (char) (chars2[18] ^ 0x2b);
        chars2[9] = (char) (chars2[11] ^ 0x10);
        chars2[19] = (char) (chars2[8] ^ 0x2a);
        chars2[15] = (char) (chars2[4] ^ 0x2b);
        chars2[16] = (char) (chars2[8] ^ 0x2a);
        chars2[13] = (char) (chars2[1] ^ 0x1c);
        chars2[10] = (char) (chars2[11] ^ 0x14);
        chars2[14] = (char) (chars2[18] ^ 0x72);
        chars2[26] = (char) (chars2[10] ^ 0x39);
        chars2[5] = (char) (chars2[8] ^ 0x27);
        chars2[23] = (char) (chars2[5] ^ 0x1d);
        chars2[7] = (char) (chars2[12] ^ 0x4c);
        chars2[2] = (char) (chars2[15] ^ 0x3b);
        chars2[0] = (char) (chars2[23] ^ 0x2d);
        chars2[21] = (char) (chars2[16] ^ 0x1b);
        chars2[28] = (char) (chars2[29] ^ 0x1a);
        chars2[3] = (char) (chars2[27] ^ 0x3d);
        Logger.v(tag, new String(chars2).intern());
        char[] chars3 = new char[16];
        chars3[15] = (char) (0xd59 ^ 0xd20);
        chars3[8] = (char) (chars3[15] ^ 0x26);
        chars3[12] = (char) (chars3[8] ^ 0x31);
        chars3[9] = (char) (chars3[12] ^ 0xd);
        chars3[4] = (char) (chars3[9] ^ 0xc);
        chars3[14] = (char) (chars3[12] ^ 0x1c);
        chars3[3] = (char) (chars3[4] ^ 0x1d);
        chars3[10] = (char) (chars3[14] ^ 0x1d);
        chars3[1] = (char) (chars3[10] ^ 0);
        chars3[11] = (char) (chars3[8] ^ 0x2a);
        chars3[7] = (char) (chars3[8] ^ 0x3a);
        chars3[13] = (char) (chars3[1] ^ 0x1b);
        chars3[5] = (char) (chars3[8] ^ 0x2a);
        chars3[6] = (char) (chars3[5] ^ 1);
        chars3[0] = (char) (chars3[5] ^ 0x1b);
        chars3[2] = (char) (chars3[3] ^ 0x2d);
        return new String(chars3).intern();
    }

    /**
     * Builds the 11-char key for the serCountry source, starting at index 10 from the seed. Only
     * the low 16 bits of 0xffffcddc ^ seed survive the (char) cast, so the leading ffff bits
     * matter only through the seed's own high bits.
     */
    private static char[] serSourceChars(int seed) {
        char[] chars = new char[11];
        chars[10] = (char) (0xffffcddc ^ seed);
        chars[0] = (char) (chars[10] ^ 0xa);
        chars[8] = (char) (chars[10] ^ 0xd);
        chars[1] = (char) (chars[8] ^ 0x11);
        chars[5] = (char) (chars[10] ^ 0x16);
        chars[7] = (char) (chars[8] ^ 0x1a);
        chars[9] = (char) (chars[7] ^ 0x1c);
        chars[2] = (char) (chars[10] ^ 0xb);
        chars[4] = (char) (chars[2] ^ 0x11);
        chars[6] = (char) (chars[7] ^ 0x1b);
        chars[3] = (char) (chars[2] ^ 0x2d);
        return chars;
    }

    /**
     * Single-char separator used by split in resolveCountry; its meaning there is as a regular
     * expression.
     */
    private static char[] separatorChars(int seed) {
        return new char[]{(char) (0xffff9e84 ^ seed)};
    }

    /**
     * Builds the 53-char log prefix that is logged with the chosen serCountry. It starts from
     * index 21, and each later char is derived from one already assigned.
     */
    private static char[] serLogPrefixChars(int seed) {
        char[] chars = new char[53];
        chars[21] = (char) (0x3333 ^ seed);
        chars[19] = (char) (chars[21] ^ 0x45);
        chars[35] = (char) (chars[21] ^ 0x17);
        chars[40] = (char) (chars[21] ^ 0x17);
        chars[2] = (char) (chars[21] ^ 0x17);
        chars[38] = (char) (chars[21] ^ 0x11);
        chars[48] = (char) (chars[21] ^ 0x45);
        chars[26] = (char) (chars[38] ^ 0x1a);
        chars[52] = (char) (chars[21] ^ 0x45);
        chars[30] = (char) (chars[26] ^ 0x4e);
        chars[8] = (char) (chars[21] ^ 0x17);
        chars[9] = (char) (chars[52] ^ 0x4f);
        chars[16] = (char) (chars[9] ^ 0x4f);
        chars[33] = (char) (chars[52] ^ 0x44);
        chars[28] = (char) (chars[9] ^ 0x1d);
        chars[32] = (char) (chars[52] ^ 0x4e);
        chars[5] = (char) (chars[30] ^ 0x4e);
        chars[47] = (char) (chars[38] ^ 0xd);
        chars[23] = (char) (chars[48] ^ 0x63);
        chars[20] = (char) (chars[8] ^ 1);
        chars[34] = (char) (chars[16] ^ 0);
        chars[41] = (char) (chars[40] ^ 0x31);
        chars[13] = (char) (chars[2] ^ 0x2d);
        chars[44] = (char) (chars[40] ^ 0x1c);
        chars[29] = (char) (chars[48] ^ 0x59);
        chars[46] = (char) (chars[5] ^ 0x1c);
        chars[0] = (char) (chars[38] ^ 0x17);
        chars[45] = (char) (chars[52] ^ 0x54);
        chars[51] = (char) (chars[41] ^ 0x79);
        chars[7] = (char) (chars[35] ^ 0x52);
        chars[50] = (char) (chars[38] ^ 7);
        chars[1] = (char) (chars[38] ^ 1);
        chars[31] = (char) (chars[32] ^ 0xf);
        chars[22] = (char) (chars[33] ^ 0x16);
        chars[27] = (char) (chars[32] ^ 0x1a);
        chars[43] = (char) (chars[1] ^ 0);
        chars[18] = (char) (chars[19] ^ 0x53);
        chars[49] = (char) (chars[22] ^ 0x1b);
        chars[11] = (char) (chars[2] ^ 6);
        chars[3] = (char) (chars[8] ^ 0);
        chars[12] = (char) (chars[19] ^ 0x45);
        chars[39] = (char) (chars[21] ^ 0);
        chars[24] = (char) (chars[31] ^ 0xe);
        chars[14] = (char) (chars[29] ^ 0x1b);
        chars[37] = (char) (chars[2] ^ 7);
        chars[6] = (char) (chars[39] ^ 0x11);
        chars[10] = (char) (chars[45] ^ 1);
        chars[17] = (char) (chars[18] ^ 0x1a);
        chars[15] = (char) (chars[1] ^ 0xc);
        chars[42] = (char) (chars[16] ^ 0x4f);
        chars[36] = (char) (chars[50] ^ 0x1c);
        chars[4] = (char) (chars[20] ^ 0x16);
        chars[25] = (char) (chars[24] ^ 0x1a);
        return chars;
    }

    /**
     * Builds the 53-char log prefix for the regCountry branch, starting at index 49 and chaining
     * the same way as the other helpers.
     */
    private static char[] regLogPrefixChars(int seed) {
        char[] chars = new char[53];
        chars[49] = (char) (0x3ced ^ seed);
        chars[14] = (char) (chars[49] ^ 0xb);
        chars[12] = (char) (chars[14] ^ 7);
        chars[46] = (char) (chars[49] ^ 0x1b);
        chars[34] = (char) (chars[14] ^ 0x42);
        chars[18] = (char) (chars[34] ^ 0x53);
        chars[32] = (char) (chars[18] ^ 0x1d);
        chars[6] = (char) (chars[18] ^ 7);
        chars[26] = (char) (chars[46] ^ 0x1c);
        chars[33] = (char) (chars[12] ^ 1);
        chars[21] = (char) (chars[34] ^ 0x45);
        chars[50] = (char) (chars[26] ^ 0x1d);
        chars[43] = (char) (chars[14] ^ 0x17);
        chars[20] = (char) (chars[32] ^ 0x1c);
        chars[40] = (char) (chars[32] ^ 0x1c);
        chars[47] = (char) (chars[40] ^ 0xb);
        chars[10] = (char) (chars[34] ^ 0x55);
        chars[17] = (char) (chars[6] ^ 0x1d);
        chars[44] = (char) (chars[17] ^ 7);
        chars[22] = (char) (chars[10] ^ 0x12);
        chars[30] = (char) (chars[49] ^ 0x49);
        chars[13] = (char) (chars[21] ^ 0x3a);
        chars[51] = (char) (chars[21] ^ 0x5f);
        chars[23] = (char) (chars[47] ^ 0x3a);
        chars[38] = (char) (chars[43] ^ 1);
        chars[3] = (char) (chars[43] ^ 7);
        chars[39] = (char) (chars[33] ^ 1);
        chars[9] = (char) (chars[49] ^ 6);
        chars[8] = (char) (chars[32] ^ 0x1c);
        chars[52] = (char) (chars[23] ^ 0x63);
        chars[41] = (char) (chars[8] ^ 0x31);
        chars[35] = (char) (chars[20] ^ 0);
        chars[5] = (char) (chars[10] ^ 0x1b);
        chars[16] = (char) (chars[50] ^ 0x53);
        chars[37] = (char) (chars[47] ^ 0xc);
        chars[42] = (char) (chars[5] ^ 1);
        chars[48] = (char) (chars[5] ^ 0x4e);
        chars[0] = (char) (chars[42] ^ 0xc);
        chars[4] = (char) (chars[52] ^ 0x45);
        chars[31] = (char) (chars[35] ^ 0x13);
        chars[24] = (char) (chars[50] ^ 0x1c);
        chars[11] = (char) (chars[33] ^ 0x10);
        chars[19] = (char) (chars[13] ^ 0x7f);
        chars[28] = (char) (chars[34] ^ 0x52);
        chars[7] = (char) (chars[52] ^ 0);
        chars[36] = (char) (chars[18] ^ 0x1c);
        chars[15] = (char) (chars[50] ^ 0xa);
        chars[45] = (char) (chars[24] ^ 0x1b);
        chars[25] = (char) (chars[46] ^ 7);
        chars[27] = (char) (chars[26] ^ 0x1a);
        chars[2] = (char) (chars[47] ^ 0xb);
        chars[29] = (char) (chars[8] ^ 0xb);
        chars[1] = (char) (chars[35] ^ 7);
        return chars;
    }

    /**
     * Builds the 55-char log prefix for the issueCountry branch. Index 9 comes from the seed, and
     * the other indices are XORed from chars already set.
     */
    private static char[] issueLogPrefixChars(int seed) {
        char[] chars = new char[55];
        chars[9] = (char) (0x50f6 ^ seed);
        chars[23] = (char) (chars[9] ^ 0x1a);
        chars[41] = (char) (chars[9] ^ 0xa);
        chars[27] = (char) (chars[9] ^ 0x1a);
        chars[16] = (char) (chars[23] ^ 0x55);
        chars[45] = (char) (chars[9] ^ 0x1a);
        chars[32] = (char) (chars[45] ^ 0x55);
        chars[39] = (char) (chars[41] ^ 0x10);
        chars[48] = (char) (chars[23] ^ 7);
        chars[38] = (char) (chars[9] ^ 0);
        chars[24] = (char) (chars[39] ^ 0x10);
        chars[30] = (char) (chars[39] ^ 7);
        chars[18] = (char) (chars[24] ^ 0x16);
        chars[20] = (char) (chars[38] ^ 6);
        chars[47] = (char) (chars[30] ^ 6);
        chars[22] = (char) (chars[27] ^ 6);
        chars[6] = (char) (chars[27] ^ 1);
        chars[7] = (char) (chars[9] ^ 0x4f);
        chars[1] = (char) (chars[30] ^ 7);
        chars[2] = (char) (chars[39] ^ 7);
        chars[44] = (char) (chars[6] ^ 0x1b);
        chars[0] = (char) (chars[7] ^ 0x43);
        chars[28] = (char) (chars[18] ^ 0x1d);
        chars[29] = (char) (chars[30] ^ 6);
        chars[21] = (char) (chars[9] ^ 0x1c);
        chars[10] = (char) (chars[20] ^ 0x1c);
        chars[37] = (char) (chars[48] ^ 0);
        chars[54] = (char) (chars[47] ^ 0x54);
        chars[34] = (char) (chars[54] ^ 0x4e);
        chars[14] = (char) (chars[41] ^ 7);
        chars[5] = (char) (chars[21] ^ 0x1d);
        chars[31] = (char) (chars[39] ^ 0xc);
        chars[40] = (char) (chars[45] ^ 1);
        chars[19] = (char) (chars[0] ^ 0x43);
        chars[8] = (char) (chars[0] ^ 0x11);
        chars[3] = (char) (chars[10] ^ 7);
        chars[33] = (char) (chars[1] ^ 0x14);
        chars[52] = (char) (chars[32] ^ 0x53);
        chars[4] = (char) (chars[9] ^ 0xa);
        chars[42] = (char) (chars[21] ^ 1);
        chars[51] = (char) (chars[27] ^ 0x1c);
        chars[12] = (char) (chars[2] ^ 0x17);
        chars[36] = (char) (chars[27] ^ 0x55);
        chars[25] = (char) (chars[38] ^ 0x2c);
        chars[53] = (char) (chars[48] ^ 0x48);
        chars[17] = (char) (chars[36] ^ 0x49);
        chars[15] = (char) (chars[4] ^ 0x1c);
        chars[11] = (char) (chars[39] ^ 1);
        chars[50] = (char) (chars[28] ^ 0x4e);
        chars[26] = (char) (chars[15] ^ 0x16);
        chars[35] = (char) (chars[18] ^ 0x17);
        chars[46] = (char) (chars[9] ^ 1);
        chars[13] = (char) (chars[54] ^ 0x7f);
        chars[49] = (char) (chars[53] ^ 0x43);
        chars[43] = (char) (chars[52] ^ 0x30);
        return chars;
    }

    /**
     * Builds the 13-char key for the issueCountry source. Index 8 comes from the seed, and the
     * other twelve chars are derived from it by an XOR chain.
     */
    private static char[] issueSourceChars(int seed) {
        char[] chars = new char[13];
        chars[8] = (char) (0x3499 ^ seed);
        chars[6] = (char) (chars[8] ^ 0x16);
        chars[11] = (char) (chars[8] ^ 7);
        chars[1] = (char) (chars[6] ^ 0x10);
        chars[5] = (char) (chars[6] ^ 0x3c);
        chars[12] = (char) (chars[1] ^ 0xa);
        chars[9] = (char) (chars[11] ^ 0x1c);
        chars[4] = (char) (chars[12] ^ 0x1c);
        chars[7] = (char) (chars[12] ^ 0x16);
        chars[2] = (char) (chars[11] ^ 1);
        chars[10] = (char) (chars[4] ^ 0x11);
        chars[0] = (char) (chars[12] ^ 0x10);
        chars[3] = (char) (chars[11] ^ 7);
        return chars;
    }

    /**
     * Builds the 7-char excluded value compared against the ser, reg and issue countries. Several
     * indices share XOR results: index 6 and index 3 are both index 5 ^ 0x19, and index 1 copies
     * index 6.
     */
    private static char[] excludedCountryChars(int seed) {
        char[] chars = new char[7];
        chars[0] = (char) (0x40a8 ^ seed);
        chars[5] = (char) (chars[0] ^ 2);
        chars[6] = (char) (chars[5] ^ 0x19);
        chars[3] = (char) (chars[5] ^ 0x19);
        chars[1] = (char) (chars[6] ^ 0);
        chars[2] = (char) (chars[1] ^ 5);
        chars[4] = (char) (chars[5] ^ 0x18);
        return chars;
    }

    /**
     * The seed is ignored and the array is always zero-length, so resolveCountry's fallback is
     * always the empty string.
     */
    private static char[] emptyChars(int seed) {
        return new char[0];
    }

    /**
     * Builds the 49-char log prefix written before the fetched value. The chain starts at index
     * 42, and each char depends only on chars already assigned.
     */
    private static char[] fetchLogPrefixChars(int seed) {
        char[] chars = new char[49];
        chars[42] = (char) (0x698b ^ seed);
        chars[23] = (char) (chars[42] ^ 0x2d);
        chars[1] = (char) (chars[42] ^ 7);
        chars[8] = (char) (chars[23] ^ 0x2d);
        chars[46] = (char) (chars[42] ^ 1);
        chars[26] = (char) (chars[46] ^ 0x53);
        chars[13] = (char) (chars[8] ^ 0x2d);
        chars[0] = (char) (chars[1] ^ 0x16);
        chars[43] = (char) (chars[26] ^ 0x59);
        chars[48] = (char) (chars[1] ^ 0x55);
        chars[15] = (char) (chars[46] ^ 0xa);
        chars[22] = (char) (chars[15] ^ 0x16);
        chars[17] = (char) (chars[22] ^ 6);
        chars[12] = (char) (chars[1] ^ 0x10);
        chars[6] = (char) (chars[46] ^ 7);
        chars[30] = (char) (chars[12] ^ 0x45);
        chars[28] = (char) (chars[12] ^ 0xb);
        chars[7] = (char) (chars[1] ^ 0x55);
        chars[9] = (char) (chars[1] ^ 0x1a);
        chars[44] = (char) (chars[28] ^ 0x4e);
        chars[3] = (char) (chars[23] ^ 0x2d);
        chars[20] = (char) (chars[13] ^ 0x38);
        chars[41] = (char) (chars[1] ^ 1);
        chars[39] = (char) (chars[8] ^ 7);
        chars[47] = (char) (chars[17] ^ 0x53);
        chars[2] = (char) (chars[48] ^ 0x52);
        chars[16] = (char) (chars[3] ^ 0x52);
        chars[27] = (char) (chars[6] ^ 0x15);
        chars[21] = (char) (chars[28] ^ 0xb);
        chars[40] = (char) (chars[30] ^ 0x4e);
        chars[32] = (char) (chars[22] ^ 0);
        chars[29] = (char) (chars[2] ^ 0x16);
        chars[5] = (char) (chars[13] ^ 0x31);
        chars[4] = (char) (chars[32] ^ 0xa);
        chars[25] = (char) (chars[28] ^ 0x1e);
        chars[18] = (char) (chars[17] ^ 0x1a);
        chars[11] = (char) (chars[27] ^ 0x15);
        chars[37] = (char) (chars[16] ^ 0x63);
        chars[14] = (char) (chars[21] ^ 7);
        chars[19] = (char) (chars[46] ^ 0x53);
        chars[36] = (char) (chars[5] ^ 0x1c);
        chars[31] = (char) (chars[12] ^ 0x17);
        chars[33] = (char) (chars[28] ^ 0x1b);
        chars[24] = (char) (chars[11] ^ 0x1d);
        chars[45] = (char) (chars[15] ^ 0x10);
        chars[34] = (char) (chars[32] ^ 0x1b);
        chars[35] = (char) (chars[7] ^ 0x45);
        chars[10] = (char) (chars[37] ^ 0x36);
        chars[38] = (char) (chars[26] ^ 0x4f);
        return chars;
    }

    /**
     * Builds the 6-char key that makes resolveCountry call GrsValueFetcher. Index 4 comes from the
     * seed, and the rest chain from it.
     */
    private static char[] fetchSourceChars(int seed) {
        char[] chars = new char[6];
        chars[4] = (char) (0xffffba8f ^ seed);
        chars[3] = (char) (chars[4] ^ 0x36);
        chars[5] = (char) (chars[3] ^ 0x2f);
        chars[1] = (char) (chars[4] ^ 0xc);
        chars[2] = (char) (chars[3] ^ 0x30);
        chars[0] = (char) (chars[1] ^ 2);
        return chars;
    }
}
