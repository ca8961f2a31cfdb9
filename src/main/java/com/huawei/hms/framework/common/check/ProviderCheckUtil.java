/*
 * Decides whether the content provider behind a URI belongs to a package whose signing
 * certificates match one of two reference packages. isValid resolves the URI's authority through
 * PackageManager to the owning application's package name, logging and rejecting when the
 * provider, its application info or the package name is missing. checkSignaturesMatch then asks
 * PackageManager.checkSignatures to compare that package against a first reference package and,
 * only if that fails, a second one. The reference package names, log tags and messages are all
 * produced at run time by XOR chains, and the two name builders take an int seed from their
 * caller.
 */
package com.huawei.hms.framework.common.check;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import com.huawei.hms.framework.common.ContextHolder;
import com.huawei.hms.framework.common.Logger;

/**
 * Stateless utility; every method is static and results depend only on what PackageManager reports
 * at call time.
 */
public class ProviderCheckUtil {
    private static final String TAG = "ProviderCheckUtil";

    /**
     * Returns true only when the URI resolves to an installed provider whose package matches a
     * reference signature; every other outcome, including a null URI, is false.
     */
    public static boolean isValid(Uri uri) {
        if (uri == null) {
            return false;
        }
        // The PackageManager is fetched once and passed on to checkSignaturesMatch, so both steps
        // query the same instance.
        PackageManager packageManager = ContextHolder.getAppContext().getPackageManager();
        // Flags of 0 request no extra metadata; only applicationInfo and its packageName are read
        // from the result.
        ProviderInfo providerInfo = packageManager.resolveContentProvider(uri.getAuthority(), 0);
        // The tag is built before the branch because both the success path and the two warning
        // paths log with it.
        char[] tagChars = new char[17];
        tagChars[15] = (char) (21523 ^ 21626);
        tagChars[1] = (char) (tagChars[15] ^ 27);
        tagChars[13] = (char) (tagChars[1] ^ 39);
        tagChars[14] = (char) (tagChars[1] ^ 6);
        tagChars[9] = (char) (tagChars[1] ^ 26);
        tagChars[10] = (char) (tagChars[13] ^ 48);
        tagChars[16] = (char) (tagChars[9] ^ 4);
        tagChars[8] = (char) (tagChars[10] ^ 38);
        tagChars[2] = (char) (tagChars[15] ^ 6);
        tagChars[4] = (char) (tagChars[14] ^ 29);
        tagChars[5] = (char) (tagChars[9] ^ 12);
        tagChars[12] = (char) (tagChars[14] ^ 31);
        tagChars[7] = (char) (tagChars[10] ^ 23);
        tagChars[6] = (char) (tagChars[15] ^ 12);
        tagChars[0] = (char) (tagChars[1] ^ 34);
        tagChars[11] = (char) (tagChars[5] ^ 7);
        tagChars[3] = (char) (tagChars[15] ^ 31);
        String logTag = new String(tagChars).intern();
        // Both checks are needed: a null providerInfo means the authority did not resolve, and
        // applicationInfo is dereferenced on the next line.
        if (providerInfo != null && providerInfo.applicationInfo != null) {
            String packageName = providerInfo.applicationInfo.packageName;
            // The prefix text is built in the same chained way, then concatenated with the package
            // name for a verbose-level trace.
            char[] prefixChars = new char[44];
            prefixChars[11] = (char) (2057 ^ 2144);
            prefixChars[2] = (char) (prefixChars[11] ^ 27);
            prefixChars[42] = (char) (prefixChars[11] ^ 83);
            prefixChars[36] = (char) (prefixChars[11] ^ 4);
            prefixChars[40] = (char) (prefixChars[11] ^ 26);
            prefixChars[15] = (char) (prefixChars[36] ^ 77);
            prefixChars[9] = (char) (prefixChars[15] ^ 79);
            prefixChars[19] = (char) (prefixChars[40] ^ 5);
            prefixChars[41] = (char) (prefixChars[15] ^ 0);
            prefixChars[43] = (char) (prefixChars[41] ^ 0);
            prefixChars[28] = (char) (prefixChars[40] ^ 16);
            prefixChars[20] = (char) (prefixChars[43] ^ 73);
            prefixChars[17] = (char) (prefixChars[15] ^ 69);
            prefixChars[35] = (char) (prefixChars[20] ^ 8);
            prefixChars[34] = (char) (prefixChars[41] ^ 78);
            prefixChars[4] = (char) (prefixChars[42] ^ 95);
            prefixChars[27] = (char) (prefixChars[17] ^ 4);
            prefixChars[33] = (char) (prefixChars[4] ^ 69);
            prefixChars[12] = (char) (prefixChars[15] ^ 68);
            prefixChars[16] = (char) (prefixChars[35] ^ 18);
            prefixChars[38] = (char) (prefixChars[15] ^ 0);
            prefixChars[0] = (char) (prefixChars[27] ^ 53);
            prefixChars[37] = (char) (prefixChars[41] ^ 69);
            prefixChars[39] = (char) (prefixChars[33] ^ 73);
            prefixChars[31] = (char) (prefixChars[0] ^ 51);
            prefixChars[10] = (char) (prefixChars[43] ^ 86);
            prefixChars[26] = (char) (prefixChars[43] ^ 80);
            prefixChars[29] = (char) (prefixChars[16] ^ 24);
            prefixChars[30] = (char) (prefixChars[12] ^ 5);
            prefixChars[18] = (char) (prefixChars[26] ^ 2);
            prefixChars[32] = (char) (prefixChars[37] ^ 0);
            prefixChars[24] = (char) (prefixChars[20] ^ 26);
            prefixChars[7] = (char) (prefixChars[42] ^ 74);
            prefixChars[6] = (char) (prefixChars[37] ^ 69);
            prefixChars[14] = (char) (prefixChars[38] ^ 82);
            prefixChars[22] = (char) (prefixChars[2] ^ 23);
            prefixChars[5] = (char) (prefixChars[37] ^ 17);
            prefixChars[13] = (char) (prefixChars[42] ^ 95);
            prefixChars[23] = (char) (prefixChars[42] ^ 29);
            prefixChars[21] = (char) (prefixChars[36] ^ 14);
            prefixChars[25] = (char) (prefixChars[17] ^ 69);
            prefixChars[1] = (char) (prefixChars[4] ^ 4);
            prefixChars[8] = (char) (prefixChars[28] ^ 17);
            prefixChars[3] = (char) (prefixChars[43] ^ 71);
            String prefix = new String(prefixChars).intern();
            // The package name is logged before the null test, so a null name shows up in the
            // trace as the text "null".
            Logger.v(logTag, new StringBuilder(prefix).append(packageName).toString());
            // A provider with no package name cannot be compared by signature, so it is rejected
            // with a warning rather than passed to checkSignatures.
            if (packageName == null) {
                char[] warningChars = new char[19];
                warningChars[12] = (char) (21683 ^ 21714);
                warningChars[14] = (char) (warningChars[12] ^ 4);
                warningChars[10] = (char) (warningChars[14] ^ 6);
                warningChars[1] = (char) (warningChars[10] ^ 13);
                warningChars[3] = (char) (warningChars[10] ^ 2);
                warningChars[11] = (char) (warningChars[1] ^ 5);
                warningChars[6] = (char) (warningChars[3] ^ 5);
                warningChars[0] = (char) (warningChars[6] ^ 45);
                warningChars[9] = (char) (warningChars[12] ^ 0);
                warningChars[7] = (char) (warningChars[6] ^ 68);
                warningChars[2] = (char) (warningChars[12] ^ 23);
                warningChars[15] = (char) (warningChars[14] ^ 43);
                warningChars[13] = (char) (warningChars[6] ^ 3);
                warningChars[8] = (char) (warningChars[6] ^ 20);
                warningChars[18] = (char) (warningChars[11] ^ 14);
                warningChars[4] = (char) (warningChars[18] ^ 9);
                warningChars[16] = (char) (warningChars[12] ^ 0);
                warningChars[17] = (char) (warningChars[10] ^ 14);
                warningChars[5] = (char) (warningChars[0] ^ 32);
                Logger.w(logTag, new String(warningChars).intern());
                return false;
            }
            // Only a resolved provider with a non-null package name reaches the signature
            // comparison.
            return checkSignaturesMatch(packageManager, packageName);
        }
        // Reached when the authority does not resolve or the resolved provider has no
        // applicationInfo; it logs its own warning and rejects.
        char[] warningChars = new char[13];
        warningChars[10] = (char) (-13995 ^ -14041);
        warningChars[5] = (char) (warningChars[10] ^ 27);
        warningChars[11] = (char) (warningChars[10] ^ 19);
        warningChars[4] = (char) (warningChars[10] ^ 30);
        warningChars[7] = (char) (warningChars[10] ^ 82);
        warningChars[1] = (char) (warningChars[10] ^ 28);
        warningChars[6] = (char) (warningChars[5] ^ 13);
        warningChars[9] = (char) (warningChars[4] ^ 13);
        warningChars[2] = (char) (warningChars[10] ^ 4);
        warningChars[0] = (char) (warningChars[9] ^ 40);
        warningChars[3] = (char) (warningChars[11] ^ 0);
        warningChars[8] = (char) (warningChars[1] ^ 30);
        warningChars[12] = (char) (warningChars[3] ^ 12);
        Logger.w(logTag, new String(warningChars).intern());
        return false;
    }

    /**
     * Compares packageName's signatures against two reference packages in turn and returns true on
     * the first match; the second lookup runs only when the first does not match.
     */
    private static boolean checkSignaturesMatch(PackageManager packageManager, String packageName) {
        // The seed is a constant int expression evaluated at compile time; the builder XORs it
        // with another constant and keeps only the low 16 bits when casting to char.
        char[] referenceChars = decodeXorChars15(1754186755 - 1105330239 + 107);
        // checkSignatures returns zero for a match and a non-zero code otherwise, including when
        // either package is not installed, so a missing reference package simply counts as no
        // match here.
        int result = packageManager.checkSignatures(new String(referenceChars).intern(), packageName);
        // A separate copy of the log tag, built locally so this method does not depend on the one
        // assembled in isValid.
        char[] tagChars = new char[17];
        tagChars[1] = (char) (-26187 ^ -26169);
        tagChars[5] = (char) (tagChars[1] ^ 22);
        tagChars[10] = (char) (tagChars[1] ^ 23);
        tagChars[16] = (char) (tagChars[1] ^ 30);
        tagChars[4] = (char) (tagChars[10] ^ 12);
        tagChars[2] = (char) (tagChars[4] ^ 6);
        tagChars[12] = (char) (tagChars[5] ^ 15);
        tagChars[8] = (char) (tagChars[5] ^ 39);
        tagChars[3] = (char) (tagChars[8] ^ 53);
        tagChars[7] = (char) (tagChars[1] ^ 0);
        tagChars[14] = (char) (tagChars[12] ^ 31);
        tagChars[9] = (char) (tagChars[4] ^ 1);
        tagChars[11] = (char) (tagChars[8] ^ 32);
        tagChars[6] = (char) (tagChars[5] ^ 1);
        tagChars[0] = (char) (tagChars[4] ^ 57);
        tagChars[15] = (char) (tagChars[1] ^ 27);
        tagChars[13] = (char) (tagChars[4] ^ 60);
        String logTag = new String(tagChars).intern();
        // 0 means the signatures match
        if (result == 0) {
            // Success message for the first reference package, logged at verbose level before
            // returning true.
            char[] messageChars = new char[14];
            messageChars[6] = (char) (13127 ^ 13079);
            messageChars[1] = (char) (messageChars[6] ^ 49);
            messageChars[13] = (char) (messageChars[6] ^ 34);
            messageChars[4] = (char) (messageChars[13] ^ 22);
            messageChars[3] = (char) (messageChars[6] ^ 57);
            messageChars[7] = (char) (messageChars[13] ^ 0);
            messageChars[10] = (char) (messageChars[3] ^ 0);
            messageChars[11] = (char) (messageChars[4] ^ 0);
            messageChars[12] = (char) (messageChars[13] ^ 23);
            messageChars[8] = (char) (messageChars[1] ^ 14);
            messageChars[5] = (char) (messageChars[4] ^ 68);
            messageChars[2] = (char) (messageChars[7] ^ 30);
            messageChars[0] = (char) (messageChars[11] ^ 50);
            messageChars[9] = (char) (messageChars[0] ^ 32);
            Logger.v(logTag, new String(messageChars).intern());
            return true;
        }
        // Fallback comparison against a second reference package whose name comes from a different
        // seed and an 18-character builder.
        char[] secondReferenceChars = decodeXorChars18(1385220660 + 737727377 - 3);
        // The same zero-means-match rule applies; any other result falls through to the final
        // false.
        if (packageManager.checkSignatures(new String(secondReferenceChars).intern(), packageName) == 0) {
            char[] messageChars = new char[20];
            messageChars[16] = (char) (29877 ^ 29915);
            messageChars[0] = (char) (messageChars[16] ^ 56);
            messageChars[2] = (char) (messageChars[0] ^ 58);
            messageChars[7] = (char) (messageChars[0] ^ 36);
            messageChars[15] = (char) (messageChars[16] ^ 7);
            messageChars[12] = (char) (messageChars[15] ^ 12);
            messageChars[4] = (char) (messageChars[2] ^ 8);
            messageChars[14] = (char) (messageChars[0] ^ 118);
            messageChars[3] = (char) (messageChars[15] ^ 0);
            messageChars[5] = (char) (messageChars[4] ^ 68);
            messageChars[9] = (char) (messageChars[2] ^ 26);
            messageChars[8] = (char) (messageChars[0] ^ 57);
            messageChars[17] = (char) (messageChars[0] ^ 118);
            messageChars[6] = (char) (messageChars[4] ^ 52);
            messageChars[10] = (char) (messageChars[9] ^ 31);
            messageChars[19] = (char) (messageChars[10] ^ 31);
            messageChars[11] = (char) (messageChars[3] ^ 13);
            messageChars[13] = (char) (messageChars[7] ^ 0);
            messageChars[1] = (char) (messageChars[9] ^ 23);
            messageChars[18] = (char) (messageChars[0] ^ 34);
            Logger.v(logTag, new String(messageChars).intern());
            return true;
        }
        // Neither reference package matched, or neither is installed; no warning is logged on this
        // path.
        return false;
    }

    // Builds an 18-character array from the given seed
    private static char[] decodeXorChars18(int seed) {
        // Only chars[16] uses the seed directly; every other element is an XOR of one already set,
        // so the output depends on the seed's low 16 bits alone.
        char[] chars = new char[18];
        chars[16] = (char) (-25162 ^ seed);
        chars[0] = (char) (chars[16] ^ 23);
        chars[17] = (char) (chars[0] ^ 21);
        chars[3] = (char) (chars[17] ^ 88);
        chars[13] = (char) (chars[3] ^ 71);
        chars[14] = (char) (chars[13] ^ 13);
        chars[8] = (char) (chars[16] ^ 17);
        chars[5] = (char) (chars[8] ^ 16);
        chars[7] = (char) (chars[8] ^ 18);
        chars[2] = (char) (chars[3] ^ 67);
        chars[6] = (char) (chars[2] ^ 12);
        chars[12] = (char) (chars[5] ^ 2);
        chars[4] = (char) (chars[13] ^ 1);
        chars[1] = (char) (chars[0] ^ 12);
        chars[15] = (char) (chars[1] ^ 65);
        chars[10] = (char) (chars[5] ^ 91);
        chars[9] = (char) (chars[2] ^ 4);
        chars[11] = (char) (chars[10] ^ 70);
        // Returns a fresh array on each call; the caller wraps it in a String and interns it.
        return chars;
    }

    // Builds a 15-character array from the given seed
    private static char[] decodeXorChars15(int seed) {
        // Same scheme as decodeXorChars18 but 15 characters long: one element comes from the seed
        // and the rest are chained from it.
        char[] chars = new char[15];
        // This first assignment must stay first, since every later line reads chars[11] directly
        // or through another element.
        chars[11] = (char) (-15289 ^ seed);
        chars[13] = (char) (chars[11] ^ 1);
        chars[10] = (char) (chars[11] ^ 70);
        chars[14] = (char) (chars[10] ^ 74);
        chars[6] = (char) (chars[14] ^ 5);
        chars[7] = (char) (chars[10] ^ 89);
        chars[1] = (char) (chars[10] ^ 65);
        chars[9] = (char) (chars[14] ^ 13);
        chars[0] = (char) (chars[13] ^ 10);
        chars[12] = (char) (chars[14] ^ 19);
        chars[8] = (char) (chars[9] ^ 12);
        chars[3] = (char) (chars[9] ^ 71);
        chars[5] = (char) (chars[13] ^ 28);
        chars[2] = (char) (chars[6] ^ 12);
        // XOR with 0 copies the value, so chars[4] always equals chars[11].
        chars[4] = (char) (chars[11] ^ 0);
        return chars;
    }
}
