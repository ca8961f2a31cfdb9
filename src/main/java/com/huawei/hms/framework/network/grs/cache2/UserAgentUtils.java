/*
 * Assembles a user-agent string from the host app's package name and version, the OS release, the
 * device model, a fixed token and caller-supplied text. buildUserAgent does the work and
 * getUserAgent only forwards to it, while getAppVersion and getUserAgentPart supply pieces to the
 * final String.format call. getAppVersion and buildUserAgent both prefer the context held by
 * ContextHolder and fall back to the context passed in. The format text and the fixed token are
 * assembled from character arrays at run time, with decodeChars supplying the token.
 */
package com.huawei.hms.framework.network.grs.cache2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hms.framework.common.ContextHolder;
import com.huawei.hms.framework.common.Logger;

import java.util.Locale;

/**
 * User agent tools.
 *
 */
public class UserAgentUtils {

    /**
     * Fixed part of the user agent.
     *
     * @return String
     */
    public static String getUserAgentPart() {
        // The argument to decodeChars is a constant seed folded from an XOR and a subtraction.
        // Each call makes a new String from the returned array and interns it, so repeated calls
        // yield the same instance.
        return new String(decodeChars((0x1c7f15ea ^ 0x3ee7529b) - 108)).intern();
    }

    /**
     * get app version
     *
     * @param hmsCtx The context of the service is running.
     * @return String version
     */
    public static String getAppVersion(Context hmsCtx) {
        // Starts empty, so a null context and a failed package lookup both return an empty string
        // rather than null.
        String result = new String(new char[0]).intern();
        if (hmsCtx == null) {
            return result;
        }
        Context appContext;
        if (ContextHolder.getAppContext() != null) {
            appContext = ContextHolder.getAppContext();
        } else {
            appContext = hmsCtx;
        }
        PackageManager copyManager = appContext.getPackageManager();
        try {
            // Looks up the chosen context's own package, so when ContextHolder holds a context the
            // version belongs to that package, not necessarily to hmsCtx.
            PackageInfo packageInfo = copyManager.getPackageInfo(appContext.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            result = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            char[] chars = new char[9];
            chars[5] = (char) (0xffffbdcb ^ 0xffffbd9e);
            chars[6] = (char) (chars[5] ^ 0x21);
            chars[7] = (char) (chars[6] ^ 0x1d);
            chars[3] = (char) (chars[7] ^ 7);
            chars[4] = (char) (chars[7] ^ 0x1d);
            chars[8] = (char) (chars[3] ^ 2);
            chars[1] = (char) (chars[3] ^ 9);
            chars[2] = (char) (chars[3] ^ 0xb);
            chars[0] = (char) (chars[4] ^ 0x35);
            // The built array is the log tag; result is still empty at this point and is what the
            // method returns.
            Logger.w(new String(chars).intern(), result, e);
        }
        return result;
    }

    /**
     * get UserAgent
     *
     * @param hmsCtx     The context of the service is running.
     * @param formatPart text inserted into the format string
     * @param extraInfo  last format argument, a default is used when empty
     * @return String
     */
    public static String buildUserAgent(Context hmsCtx, String formatPart, String extraInfo) {
        // Without a context only the fixed token is formatted in. formatPart plus a short built
        // suffix becomes the format string, and getUserAgentPart is its single argument.
        if (hmsCtx == null) {
            char[] chars = new char[3];
            chars[2] = (char) (0x40e9 ^ 0x409a);
            chars[1] = (char) (chars[2] ^ 0x56);
            chars[0] = (char) (chars[2] ^ 0x5c);
            return String.format(Locale.ROOT, formatPart + new String(chars).intern(), getUserAgentPart());
        }

        Context appContext;
        if (ContextHolder.getAppContext() != null) {
            appContext = ContextHolder.getAppContext();
        } else {
            appContext = hmsCtx;
        }

        String pkgName = appContext.getPackageName();
        // getAppVersion repeats the ContextHolder check with the same hmsCtx, so the package name
        // and the version come from the same context.
        String appVersion = getAppVersion(hmsCtx);

        String osVer = Build.VERSION.RELEASE;
        String model = Build.MODEL;
        // The base format is built slot by slot from one seed, and each slot reads only slots set
        // earlier, so the order of these lines matters.
        char[] formatChars = new char[30];
        formatChars[7] = (char) (0x76a9 ^ 0x76e5);
        formatChars[29] = (char) (formatChars[7] ^ 0x6c);
        formatChars[11] = (char) (formatChars[7] ^ 0x34);
        formatChars[20] = (char) (formatChars[29] ^ 0x44);
        formatChars[0] = (char) (formatChars[20] ^ 0x41);
        formatChars[24] = (char) (formatChars[20] ^ 0x5f);
        formatChars[25] = (char) (formatChars[11] ^ 0x58);
        formatChars[17] = (char) (formatChars[7] ^ 0x3e);
        formatChars[8] = (char) (formatChars[17] ^ 0x1b);
        formatChars[3] = (char) (formatChars[0] ^ 0);
        formatChars[5] = (char) (formatChars[29] ^ 0);
        formatChars[26] = (char) (formatChars[17] ^ 0x57);
        formatChars[6] = (char) (formatChars[0] ^ 0xd);
        formatChars[19] = (char) (formatChars[7] ^ 0x25);
        formatChars[28] = (char) (formatChars[11] ^ 0x51);
        formatChars[16] = (char) (formatChars[17] ^ 0x16);
        formatChars[2] = (char) (formatChars[19] ^ 0x46);
        formatChars[15] = (char) (formatChars[5] ^ 0x4e);
        formatChars[27] = (char) (formatChars[20] ^ 0x17);
        formatChars[18] = (char) (formatChars[3] ^ 0x4a);
        formatChars[23] = (char) (formatChars[18] ^ 0x1c);
        formatChars[10] = (char) (formatChars[25] ^ 0x55);
        formatChars[4] = (char) (formatChars[18] ^ 0x1c);
        formatChars[22] = (char) (formatChars[18] ^ 0x4a);
        formatChars[21] = (char) (formatChars[3] ^ 5);
        formatChars[13] = (char) (formatChars[3] ^ 5);
        formatChars[9] = (char) (formatChars[29] ^ 0x4e);
        formatChars[12] = (char) (formatChars[18] ^ 0x54);
        formatChars[1] = (char) (formatChars[0] ^ 0x56);
        formatChars[14] = (char) (formatChars[3] ^ 0x64);
        String userAgentFormat = new String(formatChars).intern();
        // formatPart is spliced into the format string rather than passed as an argument, so
        // String.format reads any percent sign in it as a conversion.
        userAgentFormat += formatPart;
        char[] suffixChars = new char[6];
        suffixChars[1] = (char) (0xffffac1a ^ 0xffffac3f);
        suffixChars[0] = (char) (suffixChars[1] ^ 0xa);
        suffixChars[5] = (char) (suffixChars[1] ^ 0x56);
        suffixChars[3] = (char) (suffixChars[1] ^ 5);
        suffixChars[4] = (char) (suffixChars[3] ^ 5);
        suffixChars[2] = (char) (suffixChars[5] ^ 0);
        userAgentFormat += new String(suffixChars).intern();
        // A null or empty extraInfo is replaced with a built default, so the last format argument
        // is never empty.
        if (TextUtils.isEmpty(extraInfo)) {
            char[] defaultChars = new char[15];
            defaultChars[12] = (char) (0x5a6d ^ 0x5a0c);
            defaultChars[7] = (char) (defaultChars[12] ^ 8);
            defaultChars[4] = (char) (defaultChars[12] ^ 4);
            defaultChars[3] = (char) (defaultChars[7] ^ 0x1a);
            defaultChars[5] = (char) (defaultChars[4] ^ 0x17);
            defaultChars[1] = (char) (defaultChars[3] ^ 0x1c);
            defaultChars[14] = (char) (defaultChars[5] ^ 0x17);
            defaultChars[9] = (char) (defaultChars[1] ^ 0xa);
            defaultChars[8] = (char) (defaultChars[3] ^ 0x10);
            defaultChars[13] = (char) (defaultChars[4] ^ 8);
            defaultChars[6] = (char) (defaultChars[8] ^ 0x15);
            defaultChars[0] = (char) (defaultChars[6] ^ 0x18);
            defaultChars[11] = (char) (defaultChars[7] ^ 7);
            defaultChars[10] = (char) (defaultChars[7] ^ 0x36);
            defaultChars[2] = (char) (defaultChars[6] ^ 0x29);
            extraInfo = new String(defaultChars).intern();
        }

        // Six arguments are passed in a fixed order. String.format ignores surplus arguments but
        // throws MissingFormatArgumentException if the assembled format asks for more than six.
        return String.format(
                Locale.ROOT,
                userAgentFormat,
                pkgName,
                appVersion,
                osVer,
                model,
                UserAgentUtils.getUserAgentPart(),
                extraInfo);
    }

    /**
     * Only chars[7] uses the seed directly; every other slot is a fixed XOR of an earlier slot, so
     * any change to the seed changes all ten characters.
     */
    private static char[] decodeChars(int i) {
        char[] chars = new char[10];
        chars[7] = (char) ((i) ^ (0x00004736));
        chars[5] = (char) ((chars[7]) ^ (0x00000002));
        chars[2] = (char) ((chars[7]) ^ (0x00000003));
        chars[3] = (char) ((chars[5]) ^ (0x0000001f));
        chars[1] = (char) ((chars[5]) ^ (0x0000001f));
        chars[0] = (char) ((chars[3]) ^ (0x00000018));
        chars[4] = (char) ((chars[7]) ^ (0x00000002));
        chars[8] = (char) ((chars[2]) ^ (0x00000000));
        chars[6] = (char) ((chars[1]) ^ (0x00000000));
        chars[9] = (char) ((chars[5]) ^ (0x00000001));
        return chars;
    }

    /**
     * Public entry point that adds nothing to buildUserAgent, so its null-context handling applies
     * here too.
     */
    public static String getUserAgent(Context ctx, String formatPart, String extraInfo) {
        return buildUserAgent(ctx, formatPart, extraInfo);
    }
}
