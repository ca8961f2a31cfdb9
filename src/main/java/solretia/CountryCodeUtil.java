/*
 * Resolves a country code string from several sources: telephony readings, a GRS issue country
 * code, and stored and locale values. Each method tries its own ordered set of sources and returns
 * the first usable one or a fixed default. All methods are static and hold no state.
 * getCountryCodeFallback and resolveCountryCode share the acceptance test isInvalidCode, which
 * passes a code only when it is non-empty and differs from one fixed seven-character value, and
 * getCountryCodeFallback reaches getIssueCountryCode2 when the network code is not accepted. Log
 * messages, tags and default results are assembled at run time from char arrays by XOR chains,
 * then interned, and most branches log their choice through Logger4 under a tag built inside the
 * method.
 */
package solretia;

import android.text.TextUtils;

import com.huawei.hms.framework.network.grs.GrsApp;

/**
 * Holds only static members and no fields that change, so the methods can be called in any order
 * and from any caller without setup.
 */
public class CountryCodeUtil {
    /**
     * Default tag for the class. The three methods below that declare their own local TAG shadow
     * this field, so their log calls use the locally built string instead.
     */
    private static final String TAG = "CountryCodeUtil";
    private static final String EU_CODE = "EU";
    /**
     * Public constant that other classes can compare results against; the methods here build their
     * own fixed strings rather than reading this field.
     */
    public static final String UNKNOWN_CODE = "UNKNOWN";

    /**
     * Returns the mapped network country code, or an empty string when telephony reports none. No
     * other source is tried, nothing is logged, and the mapping itself is left wholly to
     * CountryCodes.getCountryCode.
     */
    public static String getCountryCode() {
        String networkCountryCode = TelephonyUtil.getNetworkCountryCode();
        // TextUtils.isEmpty treats null and a zero-length string alike, so both take this early
        // return and CountryCodes is never called with them.
        if (TextUtils.isEmpty(networkCountryCode)) {
            // A zero-length array yields the empty string, and interning it returns the pooled
            // empty instance, so callers see a non-null result on this path.
            char[] chars = new char[0];
            return new String(chars).intern();
        }
        // Only a non-empty network code reaches the mapping; whatever CountryCodes returns is
        // handed back without further checks or logging.
        return CountryCodes.getCountryCode(networkCountryCode);
    }

    /**
     * Prefers the network country code when isInvalidCode accepts it, and otherwise asks GRS
     * through getIssueCountryCode2. Any Exception thrown by either lookup, the GRS helper
     * included, is caught and a fixed two-character code is returned instead. Unlike
     * resolveCountryCode, this method never consults region, SIM, stored or locale values.
     */
    public static String getCountryCodeFallback() {
        char[] chars = new char[15];
        // Both literals share the same 0xffff upper half, which cancels in the XOR, and the char
        // cast keeps only the low 16 bits.
        chars[4] = (char) (0xffffc67e ^ 0xffffc60a);
        chars[1] = (char) (0x1b ^ chars[4]);
        chars[13] = (char) (6 ^ chars[1]);
        chars[8] = (char) (6 ^ chars[13]);
        chars[7] = (char) (0x2c ^ chars[1]);
        chars[14] = (char) (3 ^ chars[1]);
        chars[11] = (char) (0x21 ^ chars[4]);
        chars[2] = (char) (0x1a ^ chars[1]);
        chars[6] = (char) (0x10 ^ chars[13]);
        chars[12] = (char) (0 ^ chars[4]);
        chars[10] = (char) (0xa ^ chars[1]);
        chars[5] = (char) (0x1d ^ chars[8]);
        chars[3] = (char) (2 ^ chars[14]);
        chars[0] = (char) (0x36 ^ chars[2]);
        chars[9] = (char) (8 ^ chars[14]);
        // This local TAG hides the class field for the rest of the method, the catch block
        // included.
        String TAG = new String(chars).intern();
        // The try covers both the telephony read and the GRS lookup, so a failure in either ends
        // in the catch below rather than propagating to the caller.
        try {
            String networkCountryCode = TelephonyUtil.getNetworkCountryCode();
            // A true result here means the value is usable: it is non-empty and not equal to the
            // fixed value isInvalidCode rejects.
            if (isInvalidCode(networkCountryCode)) {
                // Info message for the network branch, seeded at index 46 and built in dependency
                // order. It is logged before the network code is returned.
                char[] chars2 = new char[56];
                chars2[46] = (char) (0xffff8a52 ^ 0xffff8a01);
                chars2[34] = (char) (0x3c ^ chars2[46]);
                chars2[47] = (char) (0x20 ^ chars2[34]);
                chars2[0] = (char) (8 ^ chars2[34]);
                chars2[54] = (char) (1 ^ chars2[46]);
                chars2[35] = (char) (0xa ^ chars2[0]);
                chars2[11] = (char) (0x20 ^ chars2[47]);
                chars2[9] = (char) (0x14 ^ chars2[35]);
                chars2[55] = (char) (0x16 ^ chars2[47]);
                chars2[24] = (char) (0xb ^ chars2[9]);
                chars2[50] = (char) (0 ^ chars2[47]);
                chars2[32] = (char) (0x34 ^ chars2[54]);
                chars2[31] = (char) (0x79 ^ chars2[55]);
                chars2[52] = (char) (1 ^ chars2[50]);
                chars2[45] = (char) (6 ^ chars2[47]);
                chars2[16] = (char) (0x1c ^ chars2[9]);
                chars2[53] = (char) (0x1a ^ chars2[52]);
                chars2[1] = (char) (0xa ^ chars2[34]);
                chars2[49] = (char) (0x2c ^ chars2[11]);
                chars2[3] = (char) (0x10 ^ chars2[46]);
                chars2[39] = (char) (0x2d ^ chars2[9]);
                chars2[25] = (char) (0x16 ^ chars2[34]);
                chars2[22] = (char) (0x27 ^ chars2[45]);
                chars2[5] = (char) (0x3b ^ chars2[52]);
                chars2[23] = (char) (0x3b ^ chars2[50]);
                chars2[7] = (char) (0x26 ^ chars2[54]);
                chars2[10] = (char) (0x2c ^ chars2[11]);
                chars2[2] = (char) (0x37 ^ chars2[49]);
                chars2[36] = (char) (0 ^ chars2[31]);
                chars2[28] = (char) (0x16 ^ chars2[9]);
                chars2[15] = (char) (2 ^ chars2[1]);
                chars2[33] = (char) (7 ^ chars2[5]);
                chars2[14] = (char) (0x47 ^ chars2[15]);
                chars2[44] = (char) (0xc ^ chars2[46]);
                chars2[18] = (char) (0 ^ chars2[36]);
                chars2[42] = (char) (0x72 ^ chars2[36]);
                chars2[40] = (char) (0x14 ^ chars2[49]);
                chars2[37] = (char) (7 ^ chars2[45]);
                chars2[6] = (char) (0x4e ^ chars2[31]);
                chars2[51] = (char) (0x21 ^ chars2[23]);
                chars2[27] = (char) (4 ^ chars2[15]);
                chars2[21] = (char) (0x27 ^ chars2[42]);
                chars2[38] = (char) (0x30 ^ chars2[21]);
                chars2[19] = (char) (0xd ^ chars2[6]);
                chars2[41] = (char) (0x21 ^ chars2[22]);
                chars2[29] = (char) (0xb ^ chars2[28]);
                chars2[13] = (char) (0x2c ^ chars2[45]);
                chars2[4] = (char) (0xa ^ chars2[13]);
                chars2[17] = (char) (0x3a ^ chars2[52]);
                chars2[12] = (char) (0x3d ^ chars2[55]);
                chars2[20] = (char) (0 ^ chars2[11]);
                chars2[26] = (char) (0 ^ chars2[31]);
                chars2[48] = (char) (0x11 ^ chars2[37]);
                chars2[43] = (char) (0x19 ^ chars2[54]);
                chars2[30] = (char) (0x37 ^ chars2[54]);
                chars2[8] = (char) (0x20 ^ chars2[54]);
                Logger4.info(TAG, new String(chars2).intern());
                // Returned exactly as telephony reported it; no CountryCodes mapping is applied
                // here, unlike in getCountryCode.
                return networkCountryCode;
            }
            // Reached when the network code is null, empty or the rejected fixed value. Whatever
            // getIssueCountryCode2 returns is passed through without an isInvalidCode check.
            return getIssueCountryCode2();
        } catch (Exception e) {
            // Error-level message from a 21-char array seeded at index 4. It is followed by a
            // second, info-level message before the fixed default is returned.
            char[] chars2 = new char[21];
            chars2[4] = (char) (0xffffa063 ^ 0xffffa020);
            chars2[6] = (char) (0x36 ^ chars2[4]);
            chars2[20] = (char) (0x31 ^ chars2[4]);
            chars2[16] = (char) (0x10 ^ chars2[6]);
            chars2[18] = (char) (0x17 ^ chars2[16]);
            chars2[14] = (char) (0x17 ^ chars2[20]);
            chars2[9] = (char) (0 ^ chars2[18]);
            chars2[2] = (char) (6 ^ chars2[9]);
            chars2[3] = (char) (0x45 ^ chars2[14]);
            chars2[10] = (char) (0x59 ^ chars2[3]);
            chars2[15] = (char) (0 ^ chars2[3]);
            chars2[19] = (char) (0x1d ^ chars2[18]);
            chars2[17] = (char) (7 ^ chars2[6]);
            chars2[8] = (char) (6 ^ chars2[9]);
            chars2[13] = (char) (0x44 ^ chars2[15]);
            chars2[7] = (char) (0x1c ^ chars2[18]);
            chars2[0] = (char) (3 ^ chars2[13]);
            chars2[12] = (char) (1 ^ chars2[7]);
            chars2[11] = (char) (0x37 ^ chars2[2]);
            chars2[1] = (char) (0x10 ^ chars2[6]);
            chars2[5] = (char) (0x1b ^ chars2[2]);
            Logger4.error(TAG, new String(chars2).intern());
            // Second message, logged at info level, seeded at index 14; each element reads only
            // elements assigned above it.
            char[] chars3 = new char[23];
            chars3[14] = (char) (0x687 ^ 0x6e2);
            chars3[19] = (char) (0xb ^ chars3[14]);
            chars3[8] = (char) (0x11 ^ chars3[14]);
            chars3[12] = (char) (0x1b ^ chars3[8]);
            chars3[1] = (char) (0xb ^ chars3[19]);
            chars3[9] = (char) (0x17 ^ chars3[14]);
            chars3[21] = (char) (0x18 ^ chars3[8]);
            chars3[16] = (char) (6 ^ chars3[12]);
            chars3[22] = (char) (0 ^ chars3[21]);
            chars3[11] = (char) (0x2a ^ chars3[16]);
            chars3[0] = (char) (0xe ^ chars3[16]);
            chars3[15] = (char) (0x47 ^ chars3[0]);
            chars3[18] = (char) (0x45 ^ chars3[14]);
            chars3[6] = (char) (0x19 ^ chars3[21]);
            chars3[3] = (char) (0x49 ^ chars3[16]);
            chars3[4] = (char) (0x43 ^ chars3[15]);
            chars3[13] = (char) (0x27 ^ chars3[11]);
            chars3[2] = (char) (0x54 ^ chars3[18]);
            chars3[10] = (char) (0xc ^ chars3[6]);
            chars3[5] = (char) (0x4f ^ chars3[15]);
            chars3[17] = (char) (0x16 ^ chars3[14]);
            chars3[7] = (char) (2 ^ chars3[22]);
            chars3[20] = (char) (0x11 ^ chars3[13]);
            Logger4.info(TAG, new String(chars3).intern());
            // Two-character fallback result. Index 0 comes from the literal XOR and index 1 from
            // index 0, so the two lines cannot be swapped.
            char[] chars4 = new char[2];
            chars4[0] = (char) (0x2c41 ^ 0x2c04);
            chars4[1] = (char) (0x10 ^ chars4[0]);
            return new String(chars4).intern();
        }
    }

    /**
     * Walks five sources in a fixed priority order (network, region, SIM, stored value, locale)
     * and returns the first one isInvalidCode accepts, logging which source won. If none
     * qualifies, a warning is logged. If a lookup throws, an error is logged and the remaining
     * sources are skipped. Both of those paths fall through to a final info log and a fixed
     * seven-character default. For example, with an empty network code and an accepted region
     * code, the region value is returned and the SIM, stored and locale values are never read.
     */
    public static String resolveCountryCode() {
        // Local tag built by the same XOR chain scheme, seeded at index 0 and shadowing the class
        // TAG.
        char[] chars = new char[15];
        chars[0] = (char) (0x4d1 ^ 0x492);
        chars[12] = (char) (0x37 ^ chars[0]);
        chars[13] = (char) (0x2a ^ chars[0]);
        chars[2] = (char) (1 ^ chars[12]);
        chars[5] = (char) (7 ^ chars[2]);
        chars[4] = (char) (0x37 ^ chars[0]);
        chars[14] = (char) (0x18 ^ chars[4]);
        chars[10] = (char) (0x11 ^ chars[4]);
        chars[9] = (char) (0xd ^ chars[13]);
        chars[8] = (char) (0x1b ^ chars[4]);
        chars[11] = (char) (0x3c ^ chars[13]);
        chars[3] = (char) (0x1a ^ chars[4]);
        chars[7] = (char) (0x37 ^ chars[12]);
        chars[6] = (char) (0xc ^ chars[2]);
        chars[1] = (char) (0 ^ chars[8]);
        String TAG = new String(chars).intern();
        // The order of the checks below sets the priority; moving a block changes which source
        // wins when several are usable at once.
        try {
            // The network code is tried first, so it wins whenever telephony reports an accepted
            // value.
            String networkCountryCode = TelephonyUtil.getNetworkCountryCode();
            if (isInvalidCode(networkCountryCode)) {
                // Info message for the network branch, seeded at index 42; every element is
                // derived from one assigned earlier in the block.
                char[] chars2 = new char[56];
                chars2[42] = (char) (0x57c2 ^ 0x5790);
                chars2[35] = (char) (0x3f ^ chars2[42]);
                chars2[48] = (char) (0x32 ^ chars2[35]);
                chars2[22] = (char) (0x31 ^ chars2[48]);
                chars2[40] = (char) (8 ^ chars2[48]);
                chars2[29] = (char) (0x3b ^ chars2[48]);
                chars2[19] = (char) (7 ^ chars2[29]);
                chars2[18] = (char) (0x43 ^ chars2[19]);
                chars2[47] = (char) (0x22 ^ chars2[35]);
                chars2[0] = (char) (0x47 ^ chars2[18]);
                chars2[54] = (char) (5 ^ chars2[40]);
                chars2[27] = (char) (0x34 ^ chars2[40]);
                chars2[23] = (char) (0x19 ^ chars2[35]);
                chars2[9] = (char) (0xd ^ chars2[23]);
                chars2[2] = (char) (0x54 ^ chars2[18]);
                chars2[14] = (char) (0x72 ^ chars2[54]);
                chars2[45] = (char) (0x2d ^ chars2[29]);
                chars2[17] = (char) (0x10 ^ chars2[29]);
                chars2[20] = (char) (0x1b ^ chars2[2]);
                chars2[33] = (char) (0x1f ^ chars2[35]);
                chars2[10] = (char) (0x37 ^ chars2[17]);
                chars2[3] = (char) (0x37 ^ chars2[23]);
                chars2[6] = (char) (0x4e ^ chars2[18]);
                chars2[26] = (char) (0 ^ chars2[18]);
                chars2[8] = (char) (0x15 ^ chars2[0]);
                chars2[1] = (char) (0x32 ^ chars2[40]);
                chars2[50] = (char) (0x2c ^ chars2[27]);
                chars2[28] = (char) (0x1d ^ chars2[33]);
                chars2[12] = (char) (0x27 ^ chars2[10]);
                chars2[52] = (char) (0x6e ^ chars2[18]);
                chars2[24] = (char) (0x1f ^ chars2[35]);
                chars2[21] = (char) (1 ^ chars2[17]);
                chars2[36] = (char) (0x7f ^ chars2[48]);
                chars2[15] = (char) (0x28 ^ chars2[50]);
                chars2[11] = (char) (0x1d ^ chars2[33]);
                chars2[46] = (char) (4 ^ chars2[40]);
                chars2[55] = (char) (0x79 ^ chars2[18]);
                chars2[5] = (char) (0x1b ^ chars2[6]);
                chars2[41] = (char) (0x2c ^ chars2[27]);
                chars2[39] = (char) (0x74 ^ chars2[14]);
                chars2[38] = (char) (0x2a ^ chars2[28]);
                chars2[44] = (char) (0x31 ^ chars2[6]);
                chars2[25] = (char) (0x2a ^ chars2[46]);
                chars2[37] = (char) (0xd ^ chars2[10]);
                chars2[43] = (char) (0x14 ^ chars2[48]);
                chars2[4] = (char) (0x26 ^ chars2[45]);
                chars2[30] = (char) (0x31 ^ chars2[39]);
                chars2[31] = (char) (0x65 ^ chars2[38]);
                chars2[7] = (char) (6 ^ chars2[33]);
                chars2[53] = (char) (0x21 ^ chars2[5]);
                chars2[32] = (char) (0x13 ^ chars2[21]);
                chars2[49] = (char) (0x63 ^ chars2[26]);
                chars2[16] = (char) (3 ^ chars2[32]);
                chars2[51] = (char) (0x3a ^ chars2[4]);
                chars2[34] = (char) (0x4f ^ chars2[18]);
                chars2[13] = (char) (0x30 ^ chars2[51]);
                Logger4.info(TAG, new String(chars2).intern());
                // Returned as read, without CountryCodes mapping.
                return networkCountryCode;
            }
            // The region code is read only after the network code was rejected, so a usable
            // network code means this call never happens.
            String regionCode = TelephonyUtil.getRegionCode();
            if (isInvalidCode(regionCode)) {
                // Info message for the region branch, seeded at index 28 and built in dependency
                // order like the others.
                char[] chars2 = new char[51];
                chars2[28] = (char) (0x5bbe ^ 0x5bd1);
                chars2[41] = (char) (0x20 ^ chars2[28]);
                chars2[11] = (char) (0 ^ chars2[28]);
                chars2[46] = (char) (0x3a ^ chars2[28]);
                chars2[43] = (char) (0x30 ^ chars2[11]);
                chars2[16] = (char) (0xa ^ chars2[11]);
                chars2[4] = (char) (0 ^ chars2[28]);
                chars2[15] = (char) (0x28 ^ chars2[41]);
                chars2[2] = (char) (0x1b ^ chars2[28]);
                chars2[36] = (char) (0x54 ^ chars2[2]);
                chars2[50] = (char) (0x36 ^ chars2[28]);
                chars2[13] = (char) (0x45 ^ chars2[36]);
                chars2[25] = (char) (0x16 ^ chars2[4]);
                chars2[45] = (char) (0x20 ^ chars2[11]);
                chars2[34] = (char) (0 ^ chars2[11]);
                chars2[8] = (char) (0x52 ^ chars2[36]);
                chars2[0] = (char) (0x13 ^ chars2[2]);
                chars2[30] = (char) (0xa ^ chars2[34]);
                chars2[32] = (char) (0x1f ^ chars2[25]);
                chars2[44] = (char) (0x2c ^ chars2[4]);
                chars2[39] = (char) (0x2b ^ chars2[16]);
                chars2[10] = (char) (0x37 ^ chars2[2]);
                chars2[23] = (char) (0x1b ^ chars2[4]);
                chars2[29] = (char) (0x1d ^ chars2[25]);
                chars2[17] = (char) (0x37 ^ chars2[44]);
                chars2[18] = (char) (0x63 ^ chars2[44]);
                chars2[20] = (char) (0x1d ^ chars2[8]);
                chars2[22] = (char) (0x4e ^ chars2[36]);
                chars2[21] = (char) (0x13 ^ chars2[32]);
                chars2[31] = (char) (0x47 ^ chars2[0]);
                chars2[5] = (char) (0x3b ^ chars2[39]);
                chars2[9] = (char) (0x1f ^ chars2[32]);
                chars2[19] = (char) (0x17 ^ chars2[2]);
                chars2[47] = (char) (0x3a ^ chars2[23]);
                chars2[3] = (char) (0xd ^ chars2[47]);
                chars2[35] = (char) (8 ^ chars2[16]);
                chars2[7] = (char) (0x1b ^ chars2[28]);
                chars2[26] = (char) (0x4f ^ chars2[20]);
                chars2[27] = (char) (0xc ^ chars2[4]);
                chars2[14] = (char) (0x4f ^ chars2[28]);
                chars2[37] = (char) (0x76 ^ chars2[36]);
                chars2[40] = (char) (0xb ^ chars2[41]);
                chars2[33] = (char) (0x3c ^ chars2[39]);
                chars2[12] = (char) (0 ^ chars2[29]);
                chars2[48] = (char) (0x33 ^ chars2[0]);
                chars2[6] = (char) (9 ^ chars2[15]);
                chars2[24] = (char) (0xb ^ chars2[9]);
                chars2[42] = (char) (0x72 ^ chars2[26]);
                chars2[49] = (char) (0x3c ^ chars2[6]);
                chars2[1] = (char) (0 ^ chars2[30]);
                chars2[38] = (char) (0xb ^ chars2[47]);
                Logger4.info(TAG, new String(chars2).intern());
                return regionCode;
            }
            // The SIM country code is the third choice and is read only when both earlier sources
            // were rejected.
            String simCountryCode = TelephonyUtil.getSimCountryCode();
            if (isInvalidCode(simCountryCode)) {
                // Info message for the SIM branch, seeded at index 28.
                char[] chars2 = new char[48];
                chars2[28] = (char) (0x2be8 ^ 0x2b87);
                chars2[42] = (char) (0x20 ^ chars2[28]);
                chars2[3] = (char) (0x2c ^ chars2[28]);
                chars2[19] = (char) (0x20 ^ chars2[3]);
                chars2[22] = (char) (1 ^ chars2[28]);
                chars2[38] = (char) (6 ^ chars2[42]);
                chars2[2] = (char) (0x1a ^ chars2[22]);
                chars2[21] = (char) (0x1a ^ chars2[28]);
                chars2[9] = (char) (0x1a ^ chars2[19]);
                chars2[34] = (char) (0x2c ^ chars2[3]);
                chars2[41] = (char) (0x20 ^ chars2[19]);
                chars2[27] = (char) (0x2c ^ chars2[42]);
                chars2[15] = (char) (8 ^ chars2[28]);
                chars2[44] = (char) (0xd ^ chars2[41]);
                chars2[20] = (char) (0 ^ chars2[34]);
                chars2[23] = (char) (0x17 ^ chars2[27]);
                chars2[12] = (char) (0xb ^ chars2[28]);
                chars2[40] = (char) (0x10 ^ chars2[42]);
                chars2[43] = (char) (0xa ^ chars2[40]);
                chars2[32] = (char) (2 ^ chars2[12]);
                chars2[14] = (char) (0x63 ^ chars2[41]);
                chars2[13] = (char) (0x26 ^ chars2[41]);
                chars2[37] = (char) (0x10 ^ chars2[41]);
                chars2[30] = (char) (0x10 ^ chars2[21]);
                chars2[25] = (char) (0x1c ^ chars2[13]);
                chars2[8] = (char) (0x3d ^ chars2[42]);
                chars2[46] = (char) (0x1d ^ chars2[42]);
                chars2[26] = (char) (0x63 ^ chars2[41]);
                chars2[1] = (char) (0x26 ^ chars2[3]);
                chars2[17] = (char) (0x2b ^ chars2[40]);
                chars2[45] = (char) (0x3a ^ chars2[22]);
                chars2[33] = (char) (0x11 ^ chars2[19]);
                chars2[36] = (char) (0x4f ^ chars2[20]);
                chars2[18] = (char) (0x75 ^ chars2[43]);
                chars2[31] = (char) (0x6f ^ chars2[42]);
                chars2[16] = (char) (0x31 ^ chars2[45]);
                chars2[29] = (char) (0x27 ^ chars2[41]);
                chars2[47] = (char) (0x79 ^ chars2[26]);
                chars2[6] = (char) (0xb ^ chars2[16]);
                chars2[24] = (char) (0x15 ^ chars2[15]);
                chars2[4] = (char) (1 ^ chars2[6]);
                chars2[11] = (char) (0x1b ^ chars2[23]);
                chars2[10] = (char) (0x3a ^ chars2[9]);
                chars2[7] = (char) (0xd ^ chars2[9]);
                chars2[5] = (char) (0x10 ^ chars2[13]);
                chars2[39] = (char) (0xe ^ chars2[41]);
                chars2[0] = (char) (9 ^ chars2[6]);
                chars2[35] = (char) (2 ^ chars2[11]);
                Logger4.info(TAG, new String(chars2).intern());
                return simCountryCode;
            }
            // The stored value is fourth and is judged by the same test. A stored copy of the
            // rejected fixed value therefore falls through to the locale check rather than being
            // returned.
            String storedValue = TelephonyUtil.getStoredValue();
            if (isInvalidCode(storedValue)) {
                // Info message for the stored-value branch, seeded at index 13.
                char[] chars2 = new char[48];
                chars2[13] = (char) (0xffffd0fd ^ 0xffffd098);
                chars2[12] = (char) (1 ^ chars2[13]);
                chars2[34] = (char) (0xb ^ chars2[12]);
                chars2[35] = (char) (9 ^ chars2[12]);
                chars2[14] = (char) (0x4d ^ chars2[35]);
                chars2[39] = (char) (0x63 ^ chars2[14]);
                chars2[0] = (char) (0x24 ^ chars2[39]);
                chars2[33] = (char) (0x1d ^ chars2[34]);
                chars2[1] = (char) (1 ^ chars2[12]);
                chars2[18] = (char) (0x45 ^ chars2[13]);
                chars2[26] = (char) (0x47 ^ chars2[0]);
                chars2[41] = (char) (0x6c ^ chars2[26]);
                chars2[29] = (char) (0x27 ^ chars2[39]);
                chars2[6] = (char) (0x2d ^ chars2[39]);
                chars2[43] = (char) (0x3b ^ chars2[29]);
                chars2[31] = (char) (0x44 ^ chars2[12]);
                chars2[8] = (char) (0x2d ^ chars2[43]);
                chars2[36] = (char) (0 ^ chars2[31]);
                chars2[42] = (char) (9 ^ chars2[41]);
                chars2[3] = (char) (0xf ^ chars2[41]);
                chars2[22] = (char) (9 ^ chars2[0]);
                chars2[32] = (char) (1 ^ chars2[0]);
                chars2[40] = (char) (2 ^ chars2[39]);
                chars2[4] = (char) (0x23 ^ chars2[41]);
                chars2[47] = (char) (0x6f ^ chars2[18]);
                chars2[10] = (char) (2 ^ chars2[40]);
                chars2[46] = (char) (0x34 ^ chars2[8]);
                chars2[37] = (char) (9 ^ chars2[42]);
                chars2[24] = (char) (0x1d ^ chars2[34]);
                chars2[17] = (char) (0x3b ^ chars2[47]);
                chars2[28] = (char) (0x4f ^ chars2[31]);
                chars2[25] = (char) (0xb ^ chars2[33]);
                chars2[21] = (char) (1 ^ chars2[17]);
                chars2[23] = (char) (0x13 ^ chars2[0]);
                chars2[15] = (char) (0x24 ^ chars2[10]);
                chars2[5] = (char) (0x12 ^ chars2[0]);
                chars2[19] = (char) (0x2f ^ chars2[37]);
                chars2[11] = (char) (0x2e ^ chars2[40]);
                chars2[30] = (char) (0x29 ^ chars2[37]);
                chars2[20] = (char) (0x2a ^ chars2[42]);
                chars2[2] = (char) (6 ^ chars2[24]);
                chars2[9] = (char) (0x3a ^ chars2[39]);
                chars2[7] = (char) (0x38 ^ chars2[41]);
                chars2[16] = (char) (2 ^ chars2[15]);
                chars2[44] = (char) (0xa ^ chars2[10]);
                chars2[38] = (char) (0x20 ^ chars2[34]);
                chars2[45] = (char) (2 ^ chars2[37]);
                chars2[27] = (char) (0x11 ^ chars2[33]);
                Logger4.info(TAG, new String(chars2).intern());
                return storedValue;
            }
            // The locale country code is the last source consulted.
            String localeCountryCode = TelephonyUtil.getLocaleCountryCode();
            if (isInvalidCode(localeCountryCode)) {
                // Info message for the locale branch, seeded at index 6.
                char[] chars2 = new char[50];
                chars2[6] = (char) (0x55fa ^ 0x5594);
                chars2[10] = (char) (0x2d ^ chars2[6]);
                chars2[16] = (char) (0xb ^ chars2[6]);
                chars2[34] = (char) (0xa ^ chars2[16]);
                chars2[0] = (char) (9 ^ chars2[6]);
                chars2[24] = (char) (0x1d ^ chars2[34]);
                chars2[20] = (char) (1 ^ chars2[6]);
                chars2[49] = (char) (0 ^ chars2[16]);
                chars2[19] = (char) (0xd ^ chars2[6]);
                chars2[17] = (char) (0x17 ^ chars2[19]);
                chars2[1] = (char) (0 ^ chars2[49]);
                chars2[30] = (char) (2 ^ chars2[0]);
                chars2[33] = (char) (0x17 ^ chars2[30]);
                chars2[11] = (char) (1 ^ chars2[6]);
                chars2[2] = (char) (0x1b ^ chars2[34]);
                chars2[25] = (char) (0xb ^ chars2[24]);
                chars2[31] = (char) (0x54 ^ chars2[2]);
                chars2[39] = (char) (0x35 ^ chars2[10]);
                chars2[26] = (char) (0x52 ^ chars2[33]);
                chars2[32] = (char) (3 ^ chars2[30]);
                chars2[21] = (char) (7 ^ chars2[33]);
                chars2[36] = (char) (0x4f ^ chars2[34]);
                chars2[40] = (char) (0x1d ^ chars2[17]);
                chars2[43] = (char) (0x45 ^ chars2[30]);
                chars2[42] = (char) (0x17 ^ chars2[33]);
                chars2[35] = (char) (8 ^ chars2[42]);
                chars2[14] = (char) (0 ^ chars2[43]);
                chars2[47] = (char) (0x41 ^ chars2[31]);
                chars2[41] = (char) (0 ^ chars2[19]);
                chars2[23] = (char) (0x13 ^ chars2[0]);
                chars2[29] = (char) (0x44 ^ chars2[36]);
                chars2[22] = (char) (0x4e ^ chars2[26]);
                chars2[8] = (char) (0x11 ^ chars2[41]);
                chars2[45] = (char) (0xc ^ chars2[19]);
                chars2[7] = (char) (0x11 ^ chars2[30]);
                chars2[18] = (char) (0x4f ^ chars2[34]);
                chars2[46] = (char) (0x43 ^ chars2[31]);
                chars2[4] = (char) (0x4f ^ chars2[36]);
                chars2[15] = (char) (8 ^ chars2[20]);
                chars2[48] = (char) (0x1a ^ chars2[39]);
                chars2[3] = (char) (0x36 ^ chars2[21]);
                chars2[9] = (char) (0x1c ^ chars2[16]);
                chars2[37] = (char) (1 ^ chars2[16]);
                chars2[13] = (char) (0x11 ^ chars2[7]);
                chars2[12] = (char) (1 ^ chars2[42]);
                chars2[44] = (char) (9 ^ chars2[13]);
                chars2[27] = (char) (2 ^ chars2[47]);
                chars2[5] = (char) (0x11 ^ chars2[12]);
                chars2[38] = (char) (0xa ^ chars2[34]);
                chars2[28] = (char) (0x4f ^ chars2[14]);
                Logger4.info(TAG, new String(chars2).intern());
                return localeCountryCode;
            }
            // Reached only when all five sources were rejected. The warning is logged and control
            // leaves the try normally, reaching the shared default below.
            char[] chars3 = new char[27];
            chars3[19] = (char) (0xfffff602 ^ 0xfffff66c);
            chars3[7] = (char) (0x4e ^ chars3[19]);
            chars3[5] = (char) (0x1a ^ chars3[19]);
            chars3[22] = (char) (0x59 ^ chars3[7]);
            chars3[15] = (char) (0x54 ^ chars3[5]);
            chars3[2] = (char) (0x49 ^ chars3[7]);
            chars3[17] = (char) (1 ^ chars3[19]);
            chars3[24] = (char) (0x1b ^ chars3[5]);
            chars3[23] = (char) (0x37 ^ chars3[5]);
            chars3[18] = (char) (1 ^ chars3[5]);
            chars3[6] = (char) (0x4f ^ chars3[7]);
            chars3[13] = (char) (0x52 ^ chars3[15]);
            chars3[0] = (char) (0x13 ^ chars3[18]);
            chars3[25] = (char) (0xa ^ chars3[19]);
            chars3[1] = (char) (0xf ^ chars3[19]);
            chars3[10] = (char) (0x10 ^ chars3[25]);
            chars3[21] = (char) (7 ^ chars3[18]);
            chars3[20] = (char) (0 ^ chars3[5]);
            chars3[16] = (char) (0xc ^ chars3[6]);
            chars3[9] = (char) (0x1c ^ chars3[22]);
            chars3[26] = (char) (6 ^ chars3[16]);
            chars3[8] = (char) (2 ^ chars3[26]);
            chars3[3] = (char) (0xd ^ chars3[1]);
            chars3[12] = (char) (0x47 ^ chars3[7]);
            chars3[14] = (char) (0xa ^ chars3[22]);
            chars3[11] = (char) (0x52 ^ chars3[21]);
            chars3[4] = (char) (0x55 ^ chars3[18]);
            Logger4.warn(TAG, new String(chars3).intern());
        } catch (Exception e) {
            // Error message seeded at index 12; later elements chain from indexes 8, 9, 12 and
            // others already assigned.
            char[] chars4 = new char[21];
            chars4[12] = (char) (0x546a ^ 0x5405);
            chars4[20] = (char) (0x1d ^ chars4[12]);
            chars4[9] = (char) (0 ^ chars4[20]);
            chars4[8] = (char) (0x1b ^ chars4[12]);
            chars4[5] = (char) (0x1b ^ chars4[8]);
            chars4[19] = (char) (0x1b ^ chars4[8]);
            chars4[14] = (char) (0x11 ^ chars4[8]);
            chars4[0] = (char) (0x15 ^ chars4[9]);
            chars4[16] = (char) (0x11 ^ chars4[8]);
            chars4[7] = (char) (1 ^ chars4[12]);
            chars4[10] = (char) (0x16 ^ chars4[19]);
            chars4[1] = (char) (0x11 ^ chars4[8]);
            chars4[11] = (char) (0x26 ^ chars4[1]);
            chars4[2] = (char) (0x1a ^ chars4[7]);
            chars4[13] = (char) (0xa ^ chars4[7]);
            chars4[3] = (char) (0x45 ^ chars4[16]);
            chars4[15] = (char) (0x54 ^ chars4[8]);
            chars4[18] = (char) (0x15 ^ chars4[0]);
            chars4[4] = (char) (0x2c ^ chars4[12]);
            chars4[17] = (char) (0x1d ^ chars4[5]);
            chars4[6] = (char) (0x11 ^ chars4[13]);
            Logger4.error(TAG, new String(chars4).intern());
        }
        // Runs on both the all-rejected path and the exception path, since every accepted branch
        // above has already returned.
        char[] chars5 = new char[23];
        chars5[18] = (char) (0x777c ^ 0x775c);
        chars5[4] = (char) (0x43 ^ chars5[18]);
        chars5[6] = (char) (0x16 ^ chars5[4]);
        chars5[5] = (char) (0x1a ^ chars5[6]);
        chars5[19] = (char) (0xd ^ chars5[4]);
        chars5[22] = (char) (2 ^ chars5[19]);
        chars5[11] = (char) (0x63 ^ chars5[18]);
        chars5[15] = (char) (0x4c ^ chars5[22]);
        chars5[3] = (char) (0 ^ chars5[18]);
        chars5[1] = (char) (9 ^ chars5[22]);
        chars5[10] = (char) (0xc ^ chars5[6]);
        chars5[20] = (char) (0x10 ^ chars5[1]);
        chars5[0] = (char) (9 ^ chars5[19]);
        chars5[16] = (char) (5 ^ chars5[22]);
        chars5[17] = (char) (0x16 ^ chars5[1]);
        chars5[9] = (char) (0x17 ^ chars5[1]);
        chars5[14] = (char) (2 ^ chars5[0]);
        chars5[2] = (char) (0x1d ^ chars5[16]);
        chars5[8] = (char) (1 ^ chars5[6]);
        chars5[12] = (char) (0x1a ^ chars5[20]);
        chars5[21] = (char) (0x18 ^ chars5[2]);
        chars5[7] = (char) (0x4e ^ chars5[3]);
        chars5[13] = (char) (7 ^ chars5[4]);
        Logger4.info(TAG, new String(chars5).intern());
        // Seven-character default built from the seed at index 5. Every element derives from one
        // already set, so the line order is required.
        char[] chars6 = new char[7];
        chars6[5] = (char) (0xffffee81 ^ 0xffffeed6);
        chars6[4] = (char) (0x18 ^ chars6[5]);
        chars6[2] = (char) (4 ^ chars6[4]);
        chars6[1] = (char) (5 ^ chars6[2]);
        chars6[0] = (char) (0x1e ^ chars6[2]);
        chars6[6] = (char) (1 ^ chars6[4]);
        chars6[3] = (char) (0x1b ^ chars6[0]);
        return new String(chars6).intern();
    }

    /**
     * Returns a fixed seven-character default when airplane mode is on. Otherwise it returns the
     * network code, falling back to the SIM code only when the device is not roaming, and returns
     * the default again when both are empty. Unlike the other resolvers, it tests only emptiness
     * and not isInvalidCode, so a non-empty value equal to the rejected fixed string is returned
     * as is. For example, a roaming device with no network code gets the default without the SIM
     * being read.
     */
    public static String getDefaultCountryCode() {
        // Airplane mode is read first; when it is on, neither the network nor the SIM code is
        // read.
        boolean isAirplaneModeEnabled = TelephonyUtil.isAirplaneModeEnabled();
        // The default result is prepared up front because both the airplane-mode path and the
        // empty-code path return it unchanged.
        char[] chars = new char[7];
        chars[4] = (char) (0xffff88ad ^ 0xffff88e2);
        chars[0] = (char) (0x1a ^ chars[4]);
        chars[5] = (char) (2 ^ chars[0]);
        chars[2] = (char) (0x1e ^ chars[0]);
        chars[1] = (char) (5 ^ chars[2]);
        chars[6] = (char) (0x1b ^ chars[0]);
        chars[3] = (char) (0 ^ chars[1]);
        String str = new String(chars).intern();
        // Local log tag for this method, shadowing the class TAG field, seeded at index 6.
        char[] chars2 = new char[15];
        chars2[6] = (char) (0xffffb2a7 ^ 0xffffb2de);
        chars2[13] = (char) (0x10 ^ chars2[6]);
        chars2[11] = (char) (0x2c ^ chars2[6]);
        chars2[14] = (char) (5 ^ chars2[13]);
        chars2[7] = (char) (0x2f ^ chars2[14]);
        chars2[5] = (char) (0x27 ^ chars2[11]);
        chars2[3] = (char) (2 ^ chars2[14]);
        chars2[9] = (char) (0x1d ^ chars2[6]);
        chars2[10] = (char) (0xc ^ chars2[13]);
        chars2[8] = (char) (1 ^ chars2[3]);
        chars2[4] = (char) (0xd ^ chars2[6]);
        chars2[1] = (char) (6 ^ chars2[13]);
        chars2[12] = (char) (0x1d ^ chars2[13]);
        chars2[0] = (char) (0x2f ^ chars2[14]);
        chars2[2] = (char) (1 ^ chars2[4]);
        String TAG = new String(chars2).intern();
        // In airplane mode, an info message is logged and the prepared default returned at once.
        if (isAirplaneModeEnabled) {
            // Info message for the airplane-mode branch, seeded at index 3.
            char[] chars3 = new char[19];
            chars3[3] = (char) (0x7510 ^ 0x7560);
            chars3[2] = (char) (2 ^ chars3[3]);
            chars3[10] = (char) (0x1f ^ chars3[3]);
            chars3[13] = (char) (0x50 ^ chars3[3]);
            chars3[9] = (char) (0x6d ^ chars3[13]);
            chars3[7] = (char) (0x28 ^ chars3[9]);
            chars3[4] = (char) (3 ^ chars3[10]);
            chars3[0] = (char) (0x11 ^ chars3[3]);
            chars3[17] = (char) (0x1f ^ chars3[3]);
            chars3[11] = (char) (1 ^ chars3[7]);
            chars3[18] = (char) (0x23 ^ chars3[9]);
            chars3[16] = (char) (0x4c ^ chars3[4]);
            chars3[12] = (char) (0x28 ^ chars3[9]);
            chars3[8] = (char) (0x44 ^ chars3[11]);
            chars3[1] = (char) (5 ^ chars3[4]);
            chars3[15] = (char) (0x53 ^ chars3[13]);
            chars3[6] = (char) (1 ^ chars3[10]);
            chars3[14] = (char) (0x19 ^ chars3[3]);
            chars3[5] = (char) (0 ^ chars3[0]);
            Logger4.info(TAG, new String(chars3).intern());
            return str;
        }
        String networkCountryCode = TelephonyUtil.getNetworkCountryCode();
        // The SIM is consulted only when the network code is empty and the device is not roaming.
        // When roaming, an empty network code goes straight to the default.
        if (TextUtils.isEmpty(networkCountryCode) && !TelephonyUtil.isRoaming()) {
            networkCountryCode = TelephonyUtil.getSimCountryCode();
        }
        // Checked again so that a null or empty SIM result also ends at the default rather than
        // being returned.
        if (TextUtils.isEmpty(networkCountryCode)) {
            // Info message for the no-code case, seeded at index 22; str keeps the default built
            // above.
            char[] chars4 = new char[26];
            chars4[22] = (char) (0xffff93db ^ 0xffff9395);
            chars4[3] = (char) (0x6e ^ chars4[22]);
            chars4[12] = (char) (0x21 ^ chars4[22]);
            chars4[17] = (char) (0x3d ^ chars4[22]);
            chars4[8] = (char) (7 ^ chars4[17]);
            chars4[19] = (char) (0x1b ^ chars4[22]);
            chars4[18] = (char) (0 ^ chars4[3]);
            chars4[13] = (char) (0xb ^ chars4[12]);
            chars4[2] = (char) (7 ^ chars4[17]);
            chars4[20] = (char) (0x2a ^ chars4[13]);
            chars4[15] = (char) (0x53 ^ chars4[17]);
            chars4[4] = (char) (0xc ^ chars4[12]);
            chars4[25] = (char) (0x2a ^ chars4[13]);
            chars4[23] = (char) (0x6f ^ chars4[18]);
            chars4[11] = (char) (0x63 ^ chars4[3]);
            chars4[10] = (char) (0x1a ^ chars4[4]);
            chars4[0] = (char) (0x47 ^ chars4[3]);
            chars4[5] = (char) (0x2c ^ chars4[11]);
            chars4[14] = (char) (0x1c ^ chars4[10]);
            chars4[21] = (char) (5 ^ chars4[20]);
            chars4[9] = (char) (0x3d ^ chars4[23]);
            chars4[6] = (char) (0x3b ^ chars4[25]);
            chars4[16] = (char) (0x10 ^ chars4[10]);
            chars4[24] = (char) (0x32 ^ chars4[14]);
            chars4[7] = (char) (0x20 ^ chars4[25]);
            chars4[1] = (char) (0x16 ^ chars4[17]);
            Logger4.info(TAG, new String(chars4).intern());
        } else {
            // Either the network code or, in the non-roaming case, the SIM code. It is returned
            // without mapping and without the isInvalidCode test.
            str = networkCountryCode;
        }
        return str;
    }

    /**
     * Returns true only when str is non-empty and differs from one fixed seven-character string;
     * null, empty and that exact value all give false. Every caller here treats true as "use this
     * value", so the fixed string is handled like an empty one. The comparison uses String.equals
     * and is case-sensitive. For example, a two-letter code yields true, while null yields false
     * before any string is built.
     */
    public static boolean isInvalidCode(String str) {
        if (!TextUtils.isEmpty(str)) {
            // The constant is built on each call, and only after the emptiness check, from a seed
            // at index 6; each element derives from one already assigned.
            char[] chars = new char[7];
            chars[6] = (char) (0xffffb312 ^ 0xffffb35c);
            chars[2] = (char) (5 ^ chars[6]);
            chars[5] = (char) (0x1c ^ chars[2]);
            chars[0] = (char) (0x1b ^ chars[6]);
            chars[1] = (char) (0 ^ chars[6]);
            chars[3] = (char) (5 ^ chars[2]);
            chars[4] = (char) (4 ^ chars[2]);
            // equals is called on the built constant, which is never null, so no method is invoked
            // on str itself.
            if (!new String(chars).intern().equals(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks GRS for the issue country code, using the context from
     * AppContextHolder.requireFallbackContext. One fixed seven-character result is swapped for a
     * fixed two-character code; any other result, null included, is returned unchanged.
     */
    public static String getIssueCountryCode2() {
        String issueCountryCode = GrsApp.getInstance().getIssueCountryCode(AppContextHolder.requireFallbackContext());
        // Comparison constant built from a seed at index 6. Index 3 copies it through an XOR with
        // 0, and the other elements chain from indexes 3, 6 and 0, which must already be set.
        char[] chars = new char[7];
        chars[6] = (char) (0xffff90c6 ^ 0xffff9088);
        chars[3] = (char) (0 ^ chars[6]);
        chars[0] = (char) (0x1b ^ chars[3]);
        chars[4] = (char) (1 ^ chars[6]);
        chars[2] = (char) (5 ^ chars[6]);
        chars[5] = (char) (2 ^ chars[0]);
        chars[1] = (char) (0x1b ^ chars[0]);
        // TextUtils.equals treats one null as unequal. Because the built constant is never null, a
        // null GRS result skips this branch and is returned as null.
        if (TextUtils.equals(new String(chars).intern(), issueCountryCode)) {
            // Replacement code: index 1 is seeded first and index 0 derives from it, the reverse
            // order of the two-character builder in getCountryCodeFallback.
            char[] chars2 = new char[2];
            chars2[1] = (char) (0xffffc359 ^ 0xffffc30c);
            chars2[0] = (char) (0x10 ^ chars2[1]);
            return new String(chars2).intern();
        }
        // Passed through without the isInvalidCode test, so getCountryCodeFallback returns it
        // exactly as GRS gave it.
        return issueCountryCode;
    }
}
