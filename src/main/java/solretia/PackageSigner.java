/*
 * Computes uppercase hex digests of Android signing certificates and compares them with expected
 * values, both for installed packages and for APK archive files on disk. Installed packages are
 * read through PackageManager.getPackageInfo and archives through getArchiveInfo. Certificate
 * bytes from either source go through digestHex, which hashes them and formats the digest with
 * bytesToHex. The verify and match methods compare those hashes with caller-supplied strings,
 * either ignoring case or after uppercasing. Failures are logged through Logger4 and become empty
 * strings, empty byte arrays, null or false instead of exceptions, so callers must treat those
 * values as "no result".
 */
package solretia;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds no mutable state: every call queries the PackageManager again and nothing is cached
 * between calls.
 */
public class PackageSigner {
    private static final String TAG = "HiPkgSignManager";

    /**
     * Returns the hex digest of the first signing certificate read by getArchiveSignatureBytes, or
     * the empty string when no bytes could be read.
     */
    public static String getSignatureHash(Context context, String packageName) {
        // The packageName argument is passed to getArchiveSignatureBytes, which treats it as the
        // path of an archive file, so this hashes the first signer of that file rather than of an
        // installed package.
        byte[] signatureBytes = getArchiveSignatureBytes(context, packageName);
        String signatureHash;
        // getArchiveSignatureBytes returns an empty array on every failure path, so in practice
        // the length test decides this branch and an empty hash means no certificate was readable.
        if (signatureBytes == null || signatureBytes.length <= 0) {
            char[] chars = new char[0];
            signatureHash = new String(chars).intern();
        } else {
            signatureHash = digestHex(signatureBytes);
        }
        return signatureHash;
    }

    /**
     * Hashes the raw certificate bytes with the algorithm whose seven-character name is assembled
     * in chars, then hex-encodes the digest through bytesToHex. The result is uppercase text that
     * the verify and match methods compare against expected hashes.
     */
    private static String digestHex(byte[] signature) {
        String signatureHash;
        try {
            char[] chars = new char[7];
            chars[4] = (char) (26895 ^ 26941);
            chars[1] = (char) (chars[4] ^ 122);
            chars[0] = (char) (chars[1] ^ 27);
            chars[5] = (char) (chars[0] ^ 102);
            chars[6] = (char) (chars[4] ^ 4);
            chars[2] = (char) (chars[5] ^ 116);
            chars[3] = (char) (chars[2] ^ 108);
            // getInstance throws NoSuchAlgorithmException when the runtime has no provider for
            // this name, and control then moves to the catch below.
            MessageDigest digest = MessageDigest.getInstance(new String(chars).intern());
            signatureHash = bytesToHex(digest.digest(signature));
        } catch (NoSuchAlgorithmException e) {
            char[] chars = new char[24];
            chars[10] = (char) (29422 ^ 29340);
            chars[2] = (char) (chars[10] ^ 33);
            chars[6] = (char) (chars[2] ^ 18);
            chars[3] = (char) (chars[10] ^ 7);
            chars[13] = (char) (chars[6] ^ 41);
            chars[19] = (char) (chars[6] ^ 49);
            chars[14] = (char) (chars[6] ^ 44);
            chars[7] = (char) (chars[13] ^ 4);
            chars[11] = (char) (chars[6] ^ 40);
            chars[0] = (char) (chars[14] ^ 35);
            chars[12] = (char) (chars[2] ^ 39);
            chars[20] = (char) (chars[6] ^ 53);
            chars[8] = (char) (chars[6] ^ 38);
            chars[17] = (char) (chars[2] ^ 48);
            chars[1] = (char) (chars[12] ^ 27);
            chars[4] = (char) (chars[1] ^ 12);
            chars[21] = (char) (chars[19] ^ 25);
            chars[9] = (char) (chars[19] ^ 31);
            chars[15] = (char) (chars[17] ^ 38);
            chars[22] = (char) (chars[0] ^ 33);
            chars[23] = (char) (chars[2] ^ 61);
            chars[5] = (char) (chars[2] ^ 59);
            chars[18] = (char) (chars[5] ^ 13);
            chars[16] = (char) (chars[12] ^ 12);
            String errStr = new String(chars).intern();
            // The logged message is a fixed prefix followed by the exception's own message.
            String logError = new StringBuilder(errStr).append(e.getMessage()).toString();
            char[] chars2 = new char[16];
            chars2[5] = (char) (-2834 ^ -2883);
            chars2[11] = (char) (chars2[5] ^ 61);
            chars2[8] = (char) (chars2[5] ^ 61);
            chars2[9] = (char) (chars2[5] ^ 30);
            chars2[7] = (char) (chars2[11] ^ 9);
            chars2[15] = (char) (chars2[9] ^ 63);
            chars2[13] = (char) (chars2[11] ^ 9);
            chars2[1] = (char) (chars2[5] ^ 58);
            chars2[14] = (char) (chars2[7] ^ 2);
            chars2[10] = (char) (chars2[14] ^ 4);
            chars2[6] = (char) (chars2[1] ^ 0);
            chars2[4] = (char) (chars2[14] ^ 2);
            chars2[3] = (char) (chars2[15] ^ 25);
            chars2[2] = (char) (chars2[11] ^ 62);
            chars2[12] = (char) (chars2[7] ^ 6);
            chars2[0] = (char) (chars2[6] ^ 33);
            Logger4.error(new String(chars2).intern(), logError);
            char[] chars3 = new char[0];
            // On failure the hash is the empty string, the same value callers get when a
            // certificate could not be read at all.
            signatureHash = new String(chars3).intern();
        }
        return signatureHash;
    }

    /**
     * Returns true only when sign equals the digest of the installed package's first signature.
     */
    public static boolean verifySignature(Context context, String sign, String packageName) {
        boolean isVerify = false;
        // Requiring a non-empty sign matters because getInstalledSignatureHash returns an empty
        // string on failure, so a failed lookup can never count as a match. The comparison ignores
        // case because bytesToHex yields uppercase text, while callers may pass lowercase hex.
        if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(sign) && context != null && sign.equalsIgnoreCase(getInstalledSignatureHash(context, packageName))) {
            isVerify = true;
        }
        return isVerify;
    }

    /**
     * Parses the archive at filePath and accepts it only when two checks pass: the digest of its
     * first signing certificate equals sign, ignoring case, and its declared package name equals
     * packageName.
     */
    public static boolean verifySignatureAndPackage(Context context, String sign, String filePath, String packageName) {
        boolean isVerify = false;
        if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(sign) && context != null && !TextUtils.isEmpty(packageName)) {
            PackageInfo packageInfo = getArchiveInfo(context, filePath);
            // Only the first certificate is hashed. Later entries in the signatures array are not
            // compared.
            if (packageInfo != null && packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                // Hashing goes straight through digestHex, so currentSign has the same uppercase
                // format as the other hash methods return.
                String currentSign = digestHex(packageInfo.signatures[0].toByteArray());
                String currentPackageName = packageInfo.packageName;
                // The package name comparison is exact and case-sensitive, unlike the hash
                // comparison beside it.
                if (sign.equalsIgnoreCase(currentSign) && packageName.equals(currentPackageName)) {
                    isVerify = true;
                }
            }
        }
        return isVerify;
    }

    /**
     * Checks that every certificate hash of the installed package appears in currentSignList.
     * Missing arguments or a failed lookup give false.
     */
    public static boolean matchSignatureList(Context context, List<String> currentSignList, String packageName) {
        if (!TextUtils.isEmpty(packageName) && currentSignList != null && context != null) {
            // A null list means getSignatureList could not read the package, and that is treated
            // as no match.
            List<String> packageSignList = getSignatureList(context, packageName);
            if (packageSignList == null) {
                return false;
            }
            // Expected hashes are uppercased into a new list because signaturesToHashes produces
            // uppercase text and List.contains compares exactly. For example, a lowercase hex
            // string supplied by the caller becomes its uppercase form and then matches.
            List<String> list = new ArrayList();
            for (String currentSign : currentSignList) {
                list.add(currentSign.toUpperCase(Locale.ENGLISH));
            }
            // every signer of the installed package must be in the given list
            for (String packageSign : packageSignList) {
                if (!list.contains(packageSign)) {
                    return false;
                }
            }
            // Extra entries in currentSignList that match no signer are allowed; the containment
            // check runs in one direction only.
            return true;
        }
        return false;
    }

    /**
     * Parses an APK file without installing it and returns its PackageInfo with the signatures
     * array requested. It returns null when the PackageManager is missing, when the call throws,
     * or when the platform cannot parse the file. The archive-based public methods all rely on
     * this null result meaning failure.
     */
    private static PackageInfo getArchiveInfo(Context context, String filePath) {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // 64 = GET_SIGNATURES
                return packageManager.getPackageArchiveInfo(filePath, 64);
            }
        } catch (Exception exception) {
            char[] chars = new char[12];
            chars[6] = (char) (-5000 ^ -5103);
            chars[3] = (char) (chars[6] ^ 12);
            chars[9] = (char) (chars[6] ^ 73);
            chars[8] = (char) (chars[6] ^ 7);
            chars[7] = (char) (chars[8] ^ 1);
            chars[1] = (char) (chars[3] ^ 29);
            chars[11] = (char) (chars[3] ^ 69);
            chars[0] = (char) (chars[7] ^ 42);
            chars[4] = (char) (chars[8] ^ 30);
            chars[2] = (char) (chars[7] ^ 12);
            chars[10] = (char) (chars[2] ^ 89);
            chars[5] = (char) (chars[4] ^ 4);
            String errStr = new String(chars).intern();
            // The exception message is appended to a fixed prefix and logged at debug level rather
            // than as an error.
            String logError = new StringBuilder(errStr).append(exception.getMessage()).toString();
            char[] chars1 = new char[16];
            chars1[2] = (char) (-13307 ^ -13227);
            chars1[1] = (char) (chars1[2] ^ 57);
            chars1[9] = (char) (chars1[2] ^ 29);
            chars1[8] = (char) (chars1[1] ^ 7);
            chars1[3] = (char) (chars1[8] ^ 5);
            chars1[12] = (char) (chars1[3] ^ 10);
            chars1[10] = (char) (chars1[8] ^ 15);
            chars1[0] = (char) (chars1[3] ^ 35);
            chars1[4] = (char) (chars1[3] ^ 12);
            chars1[13] = (char) (chars1[0] ^ 47);
            chars1[15] = (char) (chars1[3] ^ 25);
            chars1[14] = (char) (chars1[8] ^ 11);
            chars1[5] = (char) (chars1[13] ^ 52);
            chars1[7] = (char) (chars1[8] ^ 9);
            chars1[11] = (char) (chars1[12] ^ 15);
            chars1[6] = (char) (chars1[9] ^ 36);
            Logger4.debug(new String(chars1).intern(), logError, true);
        }
        return null;
    }

    /**
     * Returns one hash per certificate of the installed package. It returns null when the package
     * info or signing info is missing, or when any Throwable is raised, including one caused by a
     * null context or an unknown package name.
     */
    public static List<String> getSignatureList(Context context, String packageName) {
        PackageManager packageManager;
        try {
            packageManager = context.getPackageManager();
            // GET_SIGNING_CERTIFICATES fills signingInfo, which this method reads instead of the
            // older signatures array.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            if (packageInfo != null) {
                SigningInfo signingInfo = packageInfo.signingInfo;
                if (signingInfo != null) {
                    // With multiple signers, all current signers are hashed. With a single signer,
                    // the certificate history is used instead, so past rotated certificates also
                    // appear in the list and must all be accepted for matchSignatureList to
                    // succeed.
                    if (packageInfo.signingInfo.hasMultipleSigners()) {
                        return signaturesToHashes(packageInfo.signingInfo.getApkContentsSigners());
                    }
                    return signaturesToHashes(packageInfo.signingInfo.getSigningCertificateHistory());
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Returns the encoded bytes of an installed package's first signature. After logging, it
     * returns an empty array when the arguments are missing, the package is not installed or any
     * other exception occurs; it never returns null.
     */
    public static byte[] getSignatureBytes(Context context, String packageName) {
        char[] chars = new char[16];
        chars[14] = (char) (24353 ^ 24388);
        chars[15] = (char) (chars[14] ^ 23);
        chars[7] = (char) (chars[15] ^ 21);
        chars[11] = (char) (chars[14] ^ 11);
        chars[9] = (char) (chars[15] ^ 63);
        chars[12] = (char) (chars[7] ^ 6);
        chars[3] = (char) (chars[15] ^ 25);
        chars[6] = (char) (chars[7] ^ 14);
        chars[10] = (char) (chars[14] ^ 4);
        chars[5] = (char) (chars[10] ^ 50);
        chars[2] = (char) (chars[10] ^ 49);
        chars[1] = (char) (chars[6] ^ 0);
        chars[4] = (char) (chars[6] ^ 14);
        chars[13] = (char) (chars[3] ^ 12);
        chars[8] = (char) (chars[2] ^ 62);
        chars[0] = (char) (chars[10] ^ 41);
        // TAG2 is the log tag for every message this method writes.
        String TAG2 = new String(chars).intern();
        // Missing arguments are logged as an error and fall through to the empty-array return
        // without touching the PackageManager.
        if (context == null || TextUtils.isEmpty(packageName)) {
            char[] chars2 = new char[38];
            chars2[16] = (char) (-27644 ^ -27535);
            chars2[20] = (char) (chars2[16] ^ 26);
            chars2[37] = (char) (chars2[16] ^ 25);
            chars2[28] = (char) (chars2[16] ^ 13);
            chars2[5] = (char) (chars2[28] ^ 31);
            chars2[25] = (char) (chars2[28] ^ 22);
            chars2[12] = (char) (chars2[25] ^ 7);
            chars2[9] = (char) (chars2[5] ^ 10);
            chars2[19] = (char) (chars2[12] ^ 73);
            chars2[35] = (char) (chars2[25] ^ 27);
            chars2[34] = (char) (chars2[16] ^ 27);
            chars2[14] = (char) (chars2[28] ^ 88);
            chars2[17] = (char) (chars2[12] ^ 5);
            chars2[24] = (char) (chars2[37] ^ 3);
            chars2[3] = (char) (chars2[35] ^ 30);
            chars2[36] = (char) (chars2[25] ^ 2);
            chars2[2] = (char) (chars2[5] ^ 4);
            chars2[13] = (char) (chars2[35] ^ 6);
            chars2[26] = (char) (chars2[28] ^ 12);
            chars2[29] = (char) (chars2[20] ^ 27);
            chars2[18] = (char) (chars2[28] ^ 20);
            chars2[11] = (char) (chars2[19] ^ 0);
            chars2[22] = (char) (chars2[14] ^ 0);
            chars2[30] = (char) (chars2[3] ^ 75);
            chars2[8] = (char) (chars2[25] ^ 15);
            chars2[10] = (char) (chars2[19] ^ 69);
            chars2[27] = (char) (chars2[30] ^ 69);
            chars2[4] = (char) (chars2[28] ^ 25);
            chars2[15] = (char) (chars2[20] ^ 1);
            chars2[31] = (char) (chars2[9] ^ 4);
            chars2[32] = (char) (chars2[36] ^ 31);
            chars2[23] = (char) (chars2[11] ^ 67);
            chars2[21] = (char) (chars2[20] ^ 29);
            chars2[0] = (char) (chars2[3] ^ 27);
            chars2[6] = (char) (chars2[12] ^ 12);
            chars2[1] = (char) (chars2[18] ^ 13);
            chars2[33] = (char) (chars2[13] ^ 83);
            chars2[7] = (char) (chars2[33] ^ 110);
            Logger4.error(TAG2, new String(chars2).intern());
        } else {
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // GET_SIGNATURES asks the platform to fill the signatures array that is read
                    // below.
                    PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                    if (info != null) {
                        // Only the first signature is returned. If the array is null or empty, the
                        // resulting exception is caught by the generic handler below and an empty
                        // array results.
                        return info.signatures[0].toByteArray();
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                char[] chars3 = new char[39];
                chars3[17] = (char) (4558 ^ 4515);
                chars3[15] = (char) (chars3[17] ^ 35);
                chars3[9] = (char) (chars3[15] ^ 32);
                chars3[31] = (char) (chars3[17] ^ 29);
                chars3[10] = (char) (chars3[17] ^ 12);
                chars3[4] = (char) (chars3[31] ^ 17);
                chars3[12] = (char) (chars3[10] ^ 4);
                chars3[18] = (char) (chars3[10] ^ 4);
                chars3[29] = (char) (chars3[9] ^ 13);
                chars3[5] = (char) (chars3[18] ^ 2);
                chars3[25] = (char) (chars3[5] ^ 9);
                chars3[20] = (char) (chars3[12] ^ 10);
                chars3[23] = (char) (chars3[15] ^ 33);
                chars3[6] = (char) (chars3[5] ^ 2);
                chars3[35] = (char) (chars3[12] ^ 11);
                chars3[34] = (char) (chars3[31] ^ 31);
                chars3[14] = (char) (chars3[5] ^ 73);
                chars3[2] = (char) (chars3[18] ^ 6);
                chars3[26] = (char) (chars3[9] ^ 10);
                chars3[24] = (char) (chars3[5] ^ 18);
                chars3[30] = (char) (chars3[9] ^ 11);
                chars3[36] = (char) (chars3[5] ^ 71);
                chars3[7] = (char) (chars3[9] ^ 35);
                chars3[27] = (char) (chars3[35] ^ 43);
                chars3[22] = (char) (chars3[6] ^ 35);
                chars3[3] = (char) (chars3[15] ^ 37);
                chars3[1] = (char) (chars3[20] ^ 14);
                chars3[16] = (char) (chars3[7] ^ 44);
                chars3[11] = (char) (chars3[24] ^ 18);
                chars3[28] = (char) (chars3[18] ^ 29);
                chars3[37] = (char) (chars3[31] ^ 74);
                chars3[21] = (char) (chars3[31] ^ 4);
                chars3[33] = (char) (chars3[11] ^ 14);
                chars3[0] = (char) (chars3[34] ^ 63);
                chars3[19] = (char) (chars3[34] ^ 33);
                chars3[32] = (char) (chars3[6] ^ 17);
                chars3[38] = (char) (chars3[9] ^ 78);
                chars3[8] = (char) (chars3[0] ^ 49);
                chars3[13] = (char) (chars3[30] ^ 23);
                String notFoundStr = new String(chars3).intern();
                // A package that is not installed is logged at debug level, with the exception
                // message appended to a fixed prefix.
                Logger4.debug(TAG2, new StringBuilder(notFoundStr).append(e.getMessage()).toString(), true);
            } catch (Exception exception) {
                char[] chars4 = new char[12];
                chars4[1] = (char) (32092 ^ 32036);
                chars4[5] = (char) (chars4[1] ^ 12);
                chars4[7] = (char) (chars4[5] ^ 27);
                chars4[3] = (char) (chars4[7] ^ 10);
                chars4[0] = (char) (chars4[1] ^ 61);
                chars4[6] = (char) (chars4[0] ^ 44);
                chars4[4] = (char) (chars4[7] ^ 31);
                chars4[2] = (char) (chars4[5] ^ 23);
                chars4[10] = (char) (chars4[4] ^ 74);
                chars4[8] = (char) (chars4[1] ^ 22);
                chars4[11] = (char) (chars4[7] ^ 79);
                chars4[9] = (char) (chars4[11] ^ 0);
                String errStr = new String(chars4).intern();
                // Any other failure is logged the same way under a different prefix, so both catch
                // branches leave the method through the final empty-array return.
                Logger4.debug(TAG2, new StringBuilder(errStr).append(exception.getMessage()).toString(), true);
            }
        }
        // Reached on every failure path, so callers test the array's length rather than null.
        return new byte[0];
    }

    /**
     * Returns the hex digest of the installed package's first signature, or the empty string when
     * getSignatureBytes yields no bytes. verifySignature relies on that empty result never
     * equalling a non-empty expected value.
     */
    public static String getInstalledSignatureHash(Context context, String packageName) {
        byte[] signatureBytes = getSignatureBytes(context, packageName);
        String signatureHash;
        if (signatureBytes == null || signatureBytes.length <= 0) {
            char[] chars = new char[0];
            signatureHash = new String(chars).intern();
        } else {
            signatureHash = digestHex(signatureBytes);
        }
        return signatureHash;
    }

    /**
     * Returns the encoded bytes of the first signature inside the archive at filePath. It returns
     * an empty array when the arguments are missing, the archive cannot be parsed or it carries no
     * usable signature.
     */
    public static byte[] getArchiveSignatureBytes(Context context, String filePath) {
        char[] chars = new char[16];
        chars[0] = (char) (25604 ^ 25676);
        chars[3] = (char) (chars[0] ^ 35);
        chars[6] = (char) (chars[0] ^ 33);
        chars[5] = (char) (chars[6] ^ 58);
        chars[10] = (char) (chars[0] ^ 41);
        chars[8] = (char) (chars[5] ^ 61);
        chars[15] = (char) (chars[8] ^ 28);
        chars[7] = (char) (chars[6] ^ 14);
        chars[14] = (char) (chars[0] ^ 45);
        chars[2] = (char) (chars[8] ^ 62);
        chars[13] = (char) (chars[5] ^ 52);
        chars[4] = (char) (chars[0] ^ 47);
        chars[11] = (char) (chars[8] ^ 0);
        chars[9] = (char) (chars[15] ^ 63);
        chars[12] = (char) (chars[2] ^ 49);
        chars[1] = (char) (chars[12] ^ 8);
        String TAG2 = new String(chars).intern();
        // Missing arguments are logged as an error, and no attempt is made to parse anything.
        if (context == null || TextUtils.isEmpty(filePath)) {
            char[] chars2 = new char[42];
            chars2[12] = (char) (27674 ^ 27771);
            chars2[19] = (char) (chars2[12] ^ 15);
            chars2[10] = (char) (chars2[12] ^ 4);
            chars2[22] = (char) (chars2[12] ^ 13);
            chars2[5] = (char) (chars2[12] ^ 23);
            chars2[35] = (char) (chars2[19] ^ 7);
            chars2[30] = (char) (chars2[19] ^ 26);
            chars2[20] = (char) (chars2[10] ^ 16);
            chars2[24] = (char) (chars2[10] ^ 10);
            chars2[26] = (char) (chars2[30] ^ 84);
            chars2[31] = (char) (chars2[19] ^ 11);
            chars2[1] = (char) (chars2[35] ^ 27);
            chars2[2] = (char) (chars2[24] ^ 12);
            chars2[7] = (char) (chars2[35] ^ 47);
            chars2[25] = (char) (chars2[31] ^ 23);
            chars2[39] = (char) (chars2[1] ^ 7);
            chars2[14] = (char) (chars2[35] ^ 1);
            chars2[16] = (char) (chars2[20] ^ 28);
            chars2[40] = (char) (chars2[30] ^ 24);
            chars2[32] = (char) (chars2[10] ^ 29);
            chars2[6] = (char) (chars2[2] ^ 6);
            chars2[8] = (char) (chars2[35] ^ 0);
            chars2[4] = (char) (chars2[22] ^ 5);
            chars2[36] = (char) (chars2[19] ^ 29);
            chars2[38] = (char) (chars2[40] ^ 2);
            chars2[9] = (char) (chars2[6] ^ 9);
            chars2[21] = (char) (chars2[30] ^ 24);
            chars2[18] = (char) (chars2[25] ^ 82);
            chars2[37] = (char) (chars2[40] ^ 76);
            chars2[23] = (char) (chars2[9] ^ 76);
            chars2[28] = (char) (chars2[40] ^ 3);
            chars2[41] = (char) (chars2[10] ^ 9);
            chars2[3] = (char) (chars2[31] ^ 13);
            chars2[27] = (char) (chars2[24] ^ 12);
            chars2[17] = (char) (chars2[35] ^ 26);
            chars2[34] = (char) (chars2[41] ^ 76);
            chars2[11] = (char) (chars2[20] ^ 37);
            chars2[15] = (char) (chars2[20] ^ 85);
            chars2[29] = (char) (chars2[19] ^ 0);
            chars2[33] = (char) (chars2[20] ^ 1);
            chars2[13] = (char) (chars2[39] ^ 1);
            chars2[0] = (char) (chars2[33] ^ 21);
            Logger4.error(TAG2, new String(chars2).intern());
        } else {
            // getArchiveInfo has already logged any exception it caught, and it reports every
            // failure as null.
            PackageInfo info = getArchiveInfo(context, filePath);
            // A null result is logged under this method's tag, whether getArchiveInfo hit an
            // exception or the platform simply could not parse the file.
            if (info == null) {
                char[] chars3 = new char[20];
                chars3[9] = (char) (8695 ^ 8593);
                chars3[1] = (char) (chars3[9] ^ 7);
                chars3[18] = (char) (chars3[9] ^ 10);
                chars3[5] = (char) (chars3[1] ^ 6);
                chars3[17] = (char) (chars3[5] ^ 11);
                chars3[12] = (char) (chars3[18] ^ 5);
                chars3[13] = (char) (chars3[18] ^ 31);
                chars3[4] = (char) (chars3[1] ^ 0);
                chars3[10] = (char) (chars3[18] ^ 3);
                chars3[6] = (char) (chars3[13] ^ 22);
                chars3[11] = (char) (chars3[17] ^ 76);
                chars3[2] = (char) (chars3[1] ^ 2);
                chars3[3] = (char) (chars3[13] ^ 24);
                chars3[7] = (char) (chars3[10] ^ 38);
                chars3[0] = (char) (chars3[4] ^ 49);
                chars3[15] = (char) (chars3[13] ^ 29);
                chars3[16] = (char) (chars3[1] ^ 20);
                chars3[8] = (char) (chars3[15] ^ 0);
                chars3[19] = (char) (chars3[10] ^ 79);
                chars3[14] = (char) (chars3[10] ^ 79);
                Logger4.error(TAG2, new String(chars3).intern());
            } else if (info.signatures != null && info.signatures.length > 0) {
                Signature signature = info.signatures[0];
                if (signature != null) {
                    return signature.toByteArray();
                }
            }
        }
        // Every path that does not return real bytes ends here, so the result is never null.
        return new byte[0];
    }

    /**
     * Returns the package name declared inside the archive at filePath. It returns the empty
     * string when the arguments are missing or the archive cannot be parsed, and only the
     * missing-argument case is logged here.
     */
    public static String getArchivePackageName(Context context, String filePath) {
        String packageName;
        char[] chars = new char[0];
        String defaultName = new String(chars).intern();
        // Invalid arguments are logged as an error under a locally built tag before the empty
        // default is returned.
        if (context == null || TextUtils.isEmpty(filePath)) {
            char[] chars2 = new char[16];
            chars2[15] = (char) (28918 ^ 28804);
            chars2[13] = (char) (chars2[15] ^ 21);
            chars2[7] = (char) (chars2[13] ^ 0);
            chars2[4] = (char) (chars2[15] ^ 21);
            chars2[0] = (char) (chars2[15] ^ 58);
            chars2[6] = (char) (chars2[13] ^ 14);
            chars2[8] = (char) (chars2[0] ^ 38);
            chars2[14] = (char) (chars2[15] ^ 23);
            chars2[11] = (char) (chars2[0] ^ 38);
            chars2[3] = (char) (chars2[6] ^ 2);
            chars2[1] = (char) (chars2[11] ^ 7);
            chars2[9] = (char) (chars2[7] ^ 42);
            chars2[2] = (char) (chars2[4] ^ 55);
            chars2[12] = (char) (chars2[4] ^ 6);
            chars2[10] = (char) (chars2[0] ^ 41);
            chars2[5] = (char) (chars2[13] ^ 52);
            String TAG2 = new String(chars2).intern();
            char[] chars3 = new char[42];
            chars3[15] = (char) (28051 ^ 28083);
            chars3[9] = (char) (chars3[15] ^ 76);
            chars3[32] = (char) (chars3[15] ^ 88);
            chars3[41] = (char) (chars3[32] ^ 20);
            chars3[14] = (char) (chars3[9] ^ 4);
            chars3[40] = (char) (chars3[41] ^ 0);
            chars3[12] = (char) (chars3[40] ^ 13);
            chars3[28] = (char) (chars3[12] ^ 14);
            chars3[26] = (char) (chars3[9] ^ 76);
            chars3[38] = (char) (chars3[28] ^ 1);
            chars3[29] = (char) (chars3[26] ^ 78);
            chars3[18] = (char) (chars3[38] ^ 78);
            chars3[30] = (char) (chars3[38] ^ 26);
            chars3[3] = (char) (chars3[40] ^ 4);
            chars3[37] = (char) (chars3[41] ^ 76);
            chars3[23] = (char) (chars3[14] ^ 72);
            chars3[11] = (char) (chars3[23] ^ 112);
            chars3[2] = (char) (chars3[23] ^ 67);
            chars3[21] = (char) (chars3[11] ^ 60);
            chars3[31] = (char) (chars3[15] ^ 69);
            chars3[10] = (char) (chars3[18] ^ 69);
            chars3[19] = (char) (chars3[21] ^ 2);
            chars3[6] = (char) (chars3[23] ^ 69);
            chars3[8] = (char) (chars3[6] ^ 12);
            chars3[20] = (char) (chars3[40] ^ 25);
            chars3[25] = (char) (chars3[8] ^ 27);
            chars3[7] = (char) (chars3[23] ^ 102);
            chars3[13] = (char) (chars3[10] ^ 17);
            chars3[35] = (char) (chars3[11] ^ 57);
            chars3[5] = (char) (chars3[25] ^ 4);
            chars3[33] = (char) (chars3[14] ^ 28);
            chars3[39] = (char) (chars3[21] ^ 25);
            chars3[17] = (char) (chars3[38] ^ 29);
            chars3[24] = (char) (chars3[15] ^ 79);
            chars3[4] = (char) (chars3[10] ^ 12);
            chars3[22] = (char) (chars3[13] ^ 24);
            chars3[36] = (char) (chars3[18] ^ 83);
            chars3[1] = (char) (chars3[4] ^ 27);
            chars3[0] = (char) (chars3[7] ^ 39);
            chars3[34] = (char) (chars3[4] ^ 73);
            chars3[27] = (char) (chars3[14] ^ 11);
            chars3[16] = (char) (chars3[29] ^ 7);
            Logger4.error(TAG2, new String(chars3).intern());
            packageName = defaultName;
        } else {
            // Parsing failures were already handled inside getArchiveInfo, so a null info here
            // just selects the empty default.
            PackageInfo info = getArchiveInfo(context, filePath);
            if (info != null) {
                // packageName is taken from the parsed archive as is, without trimming or case
                // changes.
                packageName = info.packageName;
            } else {
                packageName = defaultName;
            }
        }
        return packageName;
    }

    /**
     * Turns each byte into exactly two hex characters and uppercases the whole string, so n bytes
     * always give 2n characters; null input gives null.
     */
    private static String bytesToHex(byte[] bs) {
        if (bs == null) {
            return null;
        }
        int size = bs.length;
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < size; i++) {
            // pad single-digit values with a leading character
            if ((bs[i] & 255) < 16) {
                char[] chars = {(char) (-3762 ^ -3714)};
                String bytesStr = new String(chars).intern();
                buffer.append(new StringBuilder(bytesStr).append(Integer.toHexString(bs[i] & 255)).toString());
            } else {
                buffer.append(Integer.toHexString(bs[i] & 255));
            }
        }
        // Uppercasing with Locale.ENGLISH keeps the output independent of the device locale, so
        // bytes 0x3c and 0xff always give 3CFF.
        return buffer.toString().toUpperCase(Locale.ENGLISH);
    }

    /**
     * Hashes each certificate with digestHex and keeps the array's order. Null or empty input
     * gives an empty, non-null list, so a null from getSignatureList never comes from here.
     */
    private static List<String> signaturesToHashes(Signature[] signatures) {
        List<String> signatureHashList = new ArrayList<>();
        if (signatures == null || signatures.length == 0) {
            return signatureHashList;
        }
        for (Signature signature : signatures) {
            // A failed digest adds an empty string to the list rather than skipping the entry, so
            // the list length always equals the number of certificates.
            String hash = digestHex(signature.toByteArray());
            signatureHashList.add(hash);
        }
        return signatureHashList;
    }
}
