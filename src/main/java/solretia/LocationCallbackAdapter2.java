/*
 * Forwards location results from the HMS LocationProviderCallback to a LocationRequestManager3,
 * but only when at least one of two permissions is granted. Both permission names are built at
 * runtime by primaryChars and fallbackChars from an int seed. Each check uses the context returned
 * by AppContextHolder.requireFallbackContext(). The fallback permission is built and checked only
 * when the primary one is denied. When both are denied, the result is dropped after a debug log
 * through Logger4.d.
 */
package solretia;

import android.content.Context;

import com.huawei.hms.location.HwLocationResult;
import com.huawei.hms.location.LocationProviderCallback;

/**
 * onLocationChanged is the one callback method overridden here, and it applies the permission gate
 * to every result it receives rather than once at registration.
 */
public class LocationCallbackAdapter2 implements LocationProviderCallback {

    /**
     * The manager given to dispatchLocationResult with each accepted result. It is final, so it is
     * set once by the constructor.
     */
    final LocationRequestManager3 handler;

    /**
     * Package-private, so only code in solretia creates the adapter. The handler is stored as
     * given and passed through unchanged to every dispatch.
     */
    LocationCallbackAdapter2(LocationRequestManager3 handler) {
        this.handler = handler;
    }

    // Decodes the obfuscated value checked when the first check fails.
    private char[] fallbackChars(int seed) {
        // All 41 entries are assigned exactly once, and each line reads only an entry set on an
        // earlier line. The statements therefore cannot be reordered without reading a zero char
        // instead.
        char[] chars = new char[41];
        // The int XOR is narrowed by the char cast, so only the low 16 bits of the seed affect the
        // result.
        chars[27] = (char) (0x69cd ^ seed);
        chars[8] = (char) (chars[27] ^ 0x3f);
        chars[0] = (char) (chars[27] ^ 0x2e);
        chars[12] = (char) (chars[0] ^ 8);
        chars[1] = (char) (chars[8] ^ 0x1e);
        chars[17] = (char) (chars[1] ^ 0);
        chars[13] = (char) (chars[0] ^ 0x12);
        chars[10] = (char) (chars[12] ^ 0x1b);
        chars[23] = (char) (chars[0] ^ 0x32);
        chars[19] = (char) (chars[12] ^ 0x28);
        chars[6] = (char) (chars[13] ^ 0x17);
        chars[25] = (char) (chars[17] ^ 0x31);
        chars[37] = (char) (chars[23] ^ 7);
        chars[16] = (char) (chars[6] ^ 0xb);
        chars[18] = (char) (chars[16] ^ 0x41);
        chars[39] = (char) (chars[0] ^ 0x2e);
        chars[2] = (char) (chars[37] ^ 0x30);
        chars[22] = (char) (chars[23] ^ 0x16);
        chars[9] = (char) (chars[1] ^ 0xb);
        chars[7] = (char) (chars[12] ^ 0x47);
        chars[34] = (char) (chars[17] ^ 0x21);
        chars[11] = (char) (chars[13] ^ 0x1e);
        chars[31] = (char) (chars[1] ^ 0x2b);
        chars[28] = (char) (chars[13] ^ 0x32);
        chars[32] = (char) (chars[34] ^ 0x10);
        chars[14] = (char) (chars[16] ^ 0x1c);
        chars[29] = (char) (chars[0] ^ 0x33);
        chars[33] = (char) (chars[18] ^ 0x62);
        chars[35] = (char) (chars[0] ^ 0x22);
        chars[24] = (char) (chars[12] ^ 0x3a);
        chars[5] = (char) (chars[33] ^ 0x25);
        chars[21] = (char) (chars[32] ^ 0x1c);
        chars[36] = (char) (chars[2] ^ 0x25);
        chars[30] = (char) (chars[14] ^ 0x20);
        chars[4] = (char) (chars[24] ^ 0x3c);
        chars[20] = (char) (chars[19] ^ 2);
        chars[40] = (char) (chars[20] ^ 0xd);
        chars[15] = (char) (chars[23] ^ 0x3a);
        chars[3] = (char) (chars[2] ^ 0x16);
        chars[38] = (char) (chars[27] ^ 6);
        chars[26] = (char) (chars[0] ^ 0x22);
        return chars;
    }

    // Decodes the obfuscated value checked first.
    private char[] primaryChars(int seed) {
        // All 39 entries are set exactly once, each from an entry assigned on a line above it, so
        // moving a line would break the chain.
        char[] chars = new char[39];
        // As in fallbackChars, only the low 16 bits of the XOR with the seed survive the char
        // cast. The high bits of the constant and of the seed are discarded.
        chars[3] = (char) (0xffffce20 ^ seed);
        chars[2] = (char) (chars[3] ^ 0x16);
        chars[11] = (char) (chars[2] ^ 9);
        chars[28] = (char) (chars[3] ^ 0x3c);
        chars[33] = (char) (chars[28] ^ 0xd);
        chars[30] = (char) (chars[28] ^ 0x11);
        chars[21] = (char) (chars[30] ^ 0x1c);
        chars[32] = (char) (chars[28] ^ 1);
        chars[34] = (char) (chars[32] ^ 0xe);
        chars[8] = (char) (chars[33] ^ 0x33);
        chars[10] = (char) (chars[32] ^ 0x3d);
        chars[27] = (char) (chars[10] ^ 0x3b);
        chars[29] = (char) (chars[27] ^ 0xc);
        chars[31] = (char) (chars[27] ^ 5);
        chars[37] = (char) (chars[3] ^ 0x3d);
        chars[38] = (char) (chars[37] ^ 1);
        chars[12] = (char) (chars[28] ^ 0x27);
        chars[36] = (char) (chars[28] ^ 7);
        chars[18] = (char) (chars[34] ^ 0x6f);
        chars[15] = (char) (chars[3] ^ 0x1b);
        chars[25] = (char) (chars[18] ^ 0x71);
        chars[16] = (char) (chars[11] ^ 2);
        chars[19] = (char) (chars[21] ^ 2);
        chars[4] = (char) (chars[31] ^ 0x23);
        chars[24] = (char) (chars[27] ^ 0x1a);
        chars[17] = (char) (chars[15] ^ 7);
        chars[0] = (char) (chars[18] ^ 0x4f);
        chars[23] = (char) (chars[18] ^ 0x7d);
        chars[6] = (char) (chars[30] ^ 0x3b);
        chars[7] = (char) (chars[0] ^ 0x4f);
        chars[13] = (char) (chars[38] ^ 0x3d);
        chars[1] = (char) (chars[32] ^ 0x21);
        chars[14] = (char) (chars[12] ^ 0x1a);
        chars[5] = (char) (chars[32] ^ 0x26);
        chars[9] = (char) (chars[21] ^ 0x26);
        chars[20] = (char) (chars[31] ^ 0xf);
        chars[26] = (char) (chars[18] ^ 0x68);
        chars[22] = (char) (chars[36] ^ 0xc);
        chars[35] = (char) (chars[29] ^ 0x11);
        return chars;
    }

    /**
     * Location update callback
     *
     * @param result Location information.
     */
    @Override
    public void onLocationChanged(HwLocationResult result) {
        // The seed expressions are int constant arithmetic, evaluated at compile time, and
        // intern() returns the pooled String for the same text. The context is fetched separately
        // for each check, so it can be requested twice for one result. If either permission is
        // granted, the method falls through to the dispatch below.
        if (!PermissionUtils.checkPermission(AppContextHolder.requireFallbackContext(), new String(primaryChars(1363854104 - -137563008 - 70)).intern())
            && !PermissionUtils.checkPermission(AppContextHolder.requireFallbackContext(), new String(fallbackChars(1529713280 + 564057836 + 22)).intern())) {
            // The 17-character log tag is built at runtime. Every index from 0 to 16 is set once,
            // each from an entry assigned on an earlier line.
            char[] tagChars = new char[17];
            tagChars[2] = (char) (0x6c5d ^ 0x6c11);
            tagChars[10] = (char) (tagChars[2] ^ 1);
            tagChars[12] = (char) (tagChars[10] ^ 0x23);
            tagChars[0] = (char) (tagChars[10] ^ 5);
            tagChars[1] = (char) (tagChars[12] ^ 0x19);
            tagChars[8] = (char) (tagChars[1] ^ 0x18);
            tagChars[4] = (char) (tagChars[0] ^ 0x2b);
            tagChars[14] = (char) (tagChars[8] ^ 8);
            tagChars[13] = (char) (tagChars[8] ^ 0xe);
            tagChars[5] = (char) (tagChars[12] ^ 0xf);
            tagChars[11] = (char) (tagChars[2] ^ 0x2d);
            tagChars[16] = (char) (tagChars[8] ^ 0x1d);
            tagChars[3] = (char) (tagChars[4] ^ 0xc);
            tagChars[15] = (char) (tagChars[16] ^ 0x17);
            tagChars[7] = (char) (tagChars[5] ^ 8);
            tagChars[9] = (char) (tagChars[12] ^ 0);
            tagChars[6] = (char) (tagChars[2] ^ 0x38);
            String tag = new String(tagChars).intern();
            // The 52-element message is built by a similar runtime chain, and then the tag and the
            // message are passed to Logger4.d.
            char[] messageChars = new char[52];
            messageChars[2] = (char) (0xffffb212 ^ 0xffffb261);
            messageChars[47] = (char) (messageChars[2] ^ 0x16);
            messageChars[38] = (char) (messageChars[2] ^ 0);
            messageChars[26] = (char) (messageChars[38] ^ 0x12);
            messageChars[19] = (char) (messageChars[2] ^ 0x1a);
            messageChars[18] = (char) (messageChars[2] ^ 0x12);
            messageChars[48] = (char) (messageChars[47] ^ 0xb);
            messageChars[10] = (char) (messageChars[2] ^ 0x1f);
            messageChars[45] = (char) (messageChars[47] ^ 0x45);
            messageChars[41] = (char) (messageChars[45] ^ 0x4e);
            messageChars[49] = (char) (messageChars[26] ^ 8);
            messageChars[20] = (char) (messageChars[38] ^ 0x1f);
            messageChars[51] = (char) (messageChars[48] ^ 0xa);
            messageChars[13] = (char) (messageChars[19] ^ 8);
            messageChars[40] = (char) (messageChars[41] ^ 1);
            messageChars[43] = (char) (messageChars[26] ^ 8);
            messageChars[0] = (char) (messageChars[45] ^ 0x44);
            messageChars[6] = (char) (messageChars[40] ^ 0xc);
            messageChars[11] = (char) (messageChars[48] ^ 2);
            messageChars[28] = (char) (messageChars[6] ^ 0xa);
            messageChars[32] = (char) (messageChars[49] ^ 0x19);
            messageChars[46] = (char) (messageChars[47] ^ 1);
            messageChars[12] = (char) (messageChars[47] ^ 7);
            messageChars[24] = (char) (messageChars[13] ^ 0xe);
            messageChars[14] = (char) (messageChars[20] ^ 0xf);
            messageChars[4] = (char) (messageChars[32] ^ 0x11);
            messageChars[9] = (char) (messageChars[26] ^ 0);
            messageChars[23] = (char) (messageChars[18] ^ 0xd);
            messageChars[3] = (char) (messageChars[46] ^ 0x14);
            messageChars[29] = (char) (messageChars[43] ^ 6);
            messageChars[7] = (char) (messageChars[28] ^ 1);
            messageChars[22] = (char) (messageChars[14] ^ 0x43);
            messageChars[33] = (char) (messageChars[9] ^ 4);
            messageChars[37] = (char) (messageChars[47] ^ 0x16);
            messageChars[36] = (char) (messageChars[43] ^ 0);
            messageChars[44] = (char) (messageChars[14] ^ 0x10);
            messageChars[30] = (char) (messageChars[12] ^ 0xc);
            messageChars[39] = (char) (messageChars[48] ^ 7);
            messageChars[21] = (char) (messageChars[46] ^ 0x48);
            messageChars[50] = (char) (messageChars[18] ^ 4);
            messageChars[5] = (char) (messageChars[39] ^ 0x1d);
            messageChars[35] = (char) (messageChars[10] ^ 1);
            messageChars[17] = (char) (messageChars[49] ^ 0xf);
            messageChars[34] = (char) (messageChars[39] ^ 0x1b);
            messageChars[42] = (char) (messageChars[19] ^ 0x49);
            messageChars[31] = (char) (messageChars[10] ^ 0x4c);
            messageChars[8] = (char) (messageChars[31] ^ 0x63);
            messageChars[16] = (char) (messageChars[4] ^ 0x41);
            messageChars[1] = (char) (messageChars[13] ^ 8);
            messageChars[27] = (char) (messageChars[44] ^ 7);
            messageChars[15] = (char) (messageChars[9] ^ 0xa);
            messageChars[25] = (char) (messageChars[35] ^ 0xe);
            Logger4.d(tag, new String(messageChars).intern());
            // Returning here means a result that fails both permission checks never reaches
            // LocationRequestManager3.
            return;
        }
        // dispatchLocationResult is static and takes the stored handler explicitly, together with
        // the unchanged result.
        LocationRequestManager3.dispatchLocationResult(this.handler, result);
    }
}
