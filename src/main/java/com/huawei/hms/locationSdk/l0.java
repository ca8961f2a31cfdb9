package com.huawei.hms.locationSdk;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LogConfig;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;

import solretia.AppContextHolder;
import solretia.PackageVersions;
import com.huawei.hms.ui.SafeBundle;
import solretia.DateFormats;
import solretia.LogSettings;
import solretia.PermissionUtil2;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class l0 {
    // Copies the values of the public log configuration into the internal settings.
    public static LogSettings a(LogConfig config) {
        LogSettings settings = new LogSettings();
        settings.setFileExpiredTime(config.getFileExpiredTime());
        settings.setFileNum(config.getFileNum());
        settings.setFileSize(config.getFileSize());
        settings.setLogPath(config.getLogPath());
        return settings;
    }

    // Current time formatted with the pattern assembled below.
    private static String a() {
        Date now = Calendar.getInstance().getTime();
        char[] pattern = new char[21];
        pattern[7] = (char)(35021 ^ 35017);
        pattern[2] = (char)(pattern[7] ^ 'I');
        pattern[16] = (char)(pattern[2] ^ '^');
        pattern[13] = (char)(pattern[7] ^ '\t');
        pattern[0] = (char)(pattern[2] ^ 84);
        pattern[3] = (char)(pattern[7] ^ ')');
        pattern[15] = (char)(pattern[2] ^ '^');
        pattern[10] = (char)(pattern[7] ^ ',');
        pattern[6] = (char)(pattern[7] ^ '\u0000');
        pattern[14] = (char)(pattern[10] ^ 'r');
        pattern[17] = (char)(pattern[2] ^ '\u0003');
        pattern[9] = (char)(pattern[3] ^ '\u0005');
        pattern[19] = (char)(pattern[16] ^ ' ');
        pattern[11] = (char)(pattern[17] ^ '\u0014');
        pattern[8] = (char)(pattern[9] ^ 'h');
        pattern[1] = (char)(pattern[15] ^ '\n');
        pattern[18] = (char)(pattern[7] ^ '7');
        pattern[5] = (char)(pattern[14] ^ 23);
        pattern[20] = (char)(pattern[3] ^ 30);
        pattern[12] = (char)(pattern[19] ^ '>');
        pattern[4] = (char)(pattern[15] ^ '>');
        return DateFormats.format(now, (new String(pattern)).intern());
    }

    public static String a(Context context) {
        String packageName = context.getPackageName();
        String appVersion = String.valueOf(PackageVersions.getVersionCode(context.getPackageName()));
        String sdkVersion = String.valueOf(61200300);
        char[] otherPackage = b(337097092 + 133064362 + 109);
        String otherVersion = String.valueOf(PackageVersions.getVersionCode((new String(otherPackage)).intern()));
        char[] firstSegmentChars = new char[]{(char)(57449 ^ 57427)};
        String firstSegment = (new String(firstSegmentChars)).intern();
        char[] secondSegmentChars = new char[20];
        secondSegmentChars[5] = (char)(8121 ^ 8141);
        secondSegmentChars[6] = (char)(secondSegmentChars[5] ^ 29);
        secondSegmentChars[16] = (char)(secondSegmentChars[6] ^ 0);
        secondSegmentChars[14] = (char)(secondSegmentChars[6] ^ '\u001b');
        secondSegmentChars[19] = (char)(secondSegmentChars[16] ^ 83);
        secondSegmentChars[9] = (char)(secondSegmentChars[19] ^ 105);
        secondSegmentChars[15] = (char)(secondSegmentChars[9] ^ 32);
        secondSegmentChars[10] = (char)(secondSegmentChars[15] ^ 23);
        secondSegmentChars[1] = (char)(secondSegmentChars[5] ^ 24);
        secondSegmentChars[18] = (char)(secondSegmentChars[14] ^ 28);
        secondSegmentChars[13] = (char)(secondSegmentChars[6] ^ 12);
        secondSegmentChars[2] = (char)(secondSegmentChars[16] ^ 6);
        secondSegmentChars[7] = (char)(secondSegmentChars[16] ^ 6);
        secondSegmentChars[4] = (char)(secondSegmentChars[18] ^ 15);
        secondSegmentChars[8] = (char)(secondSegmentChars[6] ^ 7);
        secondSegmentChars[3] = (char)(secondSegmentChars[2] ^ 12);
        secondSegmentChars[12] = (char)(secondSegmentChars[14] ^ '$');
        secondSegmentChars[0] = (char)(secondSegmentChars[8] ^ 66);
        secondSegmentChars[17] = (char)(secondSegmentChars[12] ^ '9');
        secondSegmentChars[11] = (char)(secondSegmentChars[1] ^ 7);
        String secondSegment = (new String(secondSegmentChars)).intern();
        char[] thirdSegmentChars = d((1630834432 ^ 248456115) + 29);
        return packageName + firstSegment + appVersion + secondSegment + sdkVersion + (new String(thirdSegmentChars)).intern() + otherVersion;
    }

    public static String a(String tid, LocationResult result) {
        char[] headerChars = new char[]{(char)(39027 ^ 39034)};
        String header = (new String(headerChars)).intern();
        StringBuilder builder = new StringBuilder(header);
        builder.append(a());
        char[] separatorChars = new char[]{(char)(8861 ^ 8881)};
        String separator = (new String(separatorChars)).intern();
        builder.append(separator);
        builder.append(tid);
        builder.append(separator);
        Location location = result.getLocations().get(0);
        if (location != null) {
            builder.append(location.getProvider());
            char[] innerSeparatorChars = new char[2];
            innerSeparatorChars[1] = (char)(6541 ^ 6532);
            innerSeparatorChars[0] = (char)(innerSeparatorChars[1] ^ 37);
            String innerSeparator = (new String(innerSeparatorChars)).intern();
            builder.append(innerSeparator);
            builder.append(location.getLatitude());
            builder.append(innerSeparator);
            builder.append(location.getLongitude());
            builder.append(separator);
            builder.append(location.getAccuracy());
            builder.append(innerSeparator);
            builder.append(location.getTime());
            builder.append(separator);
            builder.append(location.getSpeed());
            builder.append(separator);
            Bundle extras = location.getExtras();
            SafeBundle bundle = new SafeBundle(extras);
            if (extras != null) {
                char[] keyChars = new char[10];
                keyChars[8] = (char)(4916 ^ 4957);
                keyChars[7] = (char)(keyChars[8] ^ 54);
                keyChars[5] = (char)(keyChars[8] ^ 6);
                keyChars[0] = (char)(keyChars[5] ^ 28);
                keyChars[2] = (char)(keyChars[5] ^ 28);
                keyChars[3] = (char)(keyChars[8] ^ 26);
                keyChars[6] = (char)(keyChars[5] ^ '\u0001');
                keyChars[4] = (char)(keyChars[5] ^ '\u0006');
                keyChars[1] = (char)(keyChars[0] ^ 22);
                keyChars[9] = (char)(keyChars[0] ^ 23);
                String key = (new String(keyChars)).intern();
                builder.append(bundle.getString(key));
                builder.append(separator);
                keyChars = new char[10];
                keyChars[8] = (char)(44735 ^ 44751);
                keyChars[5] = (char)(keyChars[8] ^ 21);
                keyChars[4] = (char)(keyChars[5] ^ 6);
                keyChars[1] = (char)(keyChars[5] ^ 10);
                keyChars[7] = (char)(keyChars[1] ^ 22);
                keyChars[0] = (char)(keyChars[1] ^ '<');
                keyChars[3] = (char)(keyChars[8] ^ 2);
                keyChars[6] = (char)(keyChars[1] ^ ';');
                keyChars[2] = (char)(keyChars[5] ^ 16);
                keyChars[9] = (char)(keyChars[1] ^ 10);
                key = (new String(keyChars)).intern();
                int intValue = bundle.getInt(key, (int)2147483648L);
                if (intValue == (int) 2147483648L) {
                    char[] fallbackChars = new char[4];
                    fallbackChars[2] = (char)(46792 ^ 46756);
                    fallbackChars[3] = (char)(fallbackChars[2] ^ 0);
                    fallbackChars[0] = (char)(fallbackChars[2] ^ 2);
                    fallbackChars[1] = (char)(fallbackChars[3] ^ 25);
                    key = (new String(fallbackChars)).intern();
                    builder.append(key);
                } else {
                    builder.append(intValue);
                }

                builder.append(separator);
                keyChars = new char[10];
                keyChars[2] = (char)(7771 ^ 7736);
                keyChars[7] = (char)(keyChars[2] ^ 26);
                keyChars[4] = (char)(keyChars[7] ^ 13);
                keyChars[8] = (char)(keyChars[4] ^ 4);
                keyChars[6] = (char)(keyChars[7] ^ 45);
                keyChars[0] = (char)(keyChars[2] ^ 15);
                keyChars[9] = (char)(keyChars[7] ^ 28);
                keyChars[5] = (char)(keyChars[0] ^ 9);
                keyChars[1] = (char)(keyChars[9] ^ 10);
                keyChars[3] = (char)(keyChars[6] ^ 53);
                key = (new String(keyChars)).intern();
                builder.append(bundle.getString(key));
                builder.append(separator);
                keyChars = new char[10];
                keyChars[6] = (char)(33335 ^ 33379);
                keyChars[0] = (char)(keyChars[6] ^ '\"');
                keyChars[5] = (char)(keyChars[0] ^ 4);
                keyChars[1] = (char)(keyChars[6] ^ 49);
                keyChars[8] = (char)(keyChars[0] ^ 6);
                keyChars[2] = (char)(keyChars[0] ^ 24);
                keyChars[9] = (char)(keyChars[2] ^ 11);
                keyChars[3] = (char)(keyChars[6] ^ 48);
                keyChars[4] = (char)(keyChars[1] ^ 10);
                keyChars[7] = (char)(keyChars[8] ^ 9);
                key = (new String(keyChars)).intern();
                builder.append(bundle.get(key));
                builder.append(separator);
                keyChars = new char[3];
                keyChars[0] = (char)(17437 ^ 17518);
                keyChars[1] = (char)(keyChars[0] ^ 1);
                keyChars[2] = (char)(keyChars[0] ^ 16);
                key = (new String(keyChars)).intern();
                builder.append(bundle.getString(key));
                builder.append(separator);
                keyChars = new char[8];
                keyChars[4] = (char)(62499 ^ 62528);
                keyChars[0] = (char)(keyChars[4] ^ 16);
                keyChars[1] = (char)(keyChars[4] ^ 20);
                keyChars[3] = (char)(keyChars[4] ^ 23);
                keyChars[2] = (char)(keyChars[4] ^ 10);
                keyChars[6] = (char)(keyChars[4] ^ 43);
                keyChars[5] = (char)(keyChars[1] ^ 31);
                keyChars[7] = (char)(keyChars[6] ^ 44);
                key = (new String(keyChars)).intern();
                builder.append(bundle.get(key));
                builder.append(separator);
                keyChars = new char[5];
                keyChars[1] = (char)(12961 ^ 13005);
                keyChars[0] = (char)(keyChars[1] ^ 10);
                keyChars[2] = (char)(keyChars[1] ^ 3);
                keyChars[3] = (char)(keyChars[2] ^ 0);
                keyChars[4] = (char)(keyChars[3] ^ 29);
                key = (new String(keyChars)).intern();
                builder.append(bundle.get(key));
                builder.append(separator);
                keyChars = new char[8];
                keyChars[0] = (char)(43341 ^ 43307);
                keyChars[7] = (char)(keyChars[0] ^ 5);
                keyChars[4] = (char)(keyChars[0] ^ 20);
                keyChars[6] = (char)(keyChars[7] ^ 0);
                keyChars[1] = (char)(keyChars[7] ^ 15);
                keyChars[2] = (char)(keyChars[1] ^ 3);
                keyChars[3] = (char)(keyChars[6] ^ 12);
                keyChars[5] = (char)(keyChars[1] ^ 45);
                key = (new String(keyChars)).intern();
                builder.append(bundle.get(key));
                builder.append(separator);
                keyChars = new char[10];
                keyChars[3] = (char)(16492 ^ 16384);
                keyChars[6] = (char)(keyChars[3] ^ 2);
                keyChars[5] = (char)(keyChars[6] ^ 7);
                keyChars[4] = (char)(keyChars[3] ^ 8);
                keyChars[1] = (char)(keyChars[6] ^ 27);
                keyChars[0] = (char)(keyChars[1] ^ 23);
                keyChars[8] = (char)(keyChars[4] ^ 45);
                keyChars[9] = (char)(keyChars[6] ^ 10);
                keyChars[7] = (char)(keyChars[9] ^ 3);
                keyChars[2] = (char)(keyChars[8] ^ 32);
                key = (new String(keyChars)).intern();
                builder.append(bundle.getString(key));
            }
        }

        return builder.toString();
    }

    public static void a(Context context, String logPath, String tid) throws ApiException {
        if (TextUtils.isEmpty(logPath)) {
            throw new ApiException(new Status(10100, LocationStatusCode.getStatusCodeString(10100)));
        }
        char[] prefix = new char[11];
        prefix[8] = (char)(8924 ^ 8889);
        prefix[2] = (char)(prefix[8] ^ 4);
        prefix[4] = (char)(prefix[2] ^ 0);
        prefix[3] = (char)(prefix[8] ^ '\u0011');
        prefix[7] = (char)(prefix[8] ^ '\u0016');
        prefix[6] = (char)(prefix[3] ^ '\u0001');
        prefix[0] = (char)(prefix[3] ^ 91);
        prefix[5] = (char)(prefix[4] ^ 'N');
        prefix[10] = (char)(prefix[7] ^ 92);
        prefix[9] = (char)(prefix[8] ^ 23);
        prefix[1] = (char)(prefix[2] ^ 5);
        boolean startsWithPrefix = logPath.startsWith((new String(prefix)).intern());
        char[] tagChars = new char[23];
        tagChars[8] = (char)(20982 ^ 20887);
        tagChars[15] = (char)(tagChars[8] ^ 18);
        tagChars[16] = (char)(tagChars[15] ^ 6);
        tagChars[5] = (char)(tagChars[16] ^ '9');
        tagChars[4] = (char)(tagChars[5] ^ ')');
        tagChars[2] = (char)(tagChars[8] ^ 8);
        tagChars[7] = (char)(tagChars[15] ^ 16);
        tagChars[19] = (char)(tagChars[2] ^ '<');
        tagChars[11] = (char)(tagChars[7] ^ '\f');
        tagChars[0] = (char)(tagChars[8] ^ '6');
        tagChars[17] = (char)(tagChars[16] ^ '\u0019');
        tagChars[9] = (char)(tagChars[8] ^ 21);
        tagChars[3] = (char)(tagChars[8] ^ 21);
        tagChars[18] = (char)(tagChars[2] ^ 29);
        tagChars[12] = (char)(tagChars[9] ^ 26);
        tagChars[10] = (char)(tagChars[2] ^ 0);
        tagChars[20] = (char)(tagChars[11] ^ 27);
        tagChars[22] = (char)(tagChars[2] ^ 5);
        tagChars[13] = (char)(tagChars[20] ^ '&');
        tagChars[21] = (char)(tagChars[15] ^ 26);
        tagChars[14] = (char)(tagChars[21] ^ 12);
        tagChars[6] = (char)(tagChars[2] ^ 6);
        tagChars[1] = (char)(tagChars[0] ^ '%');
        String tag = (new String(tagChars)).intern();
        String message;
        if (!startsWithPrefix) {
            prefix = new char[11];
            prefix[5] = (char)(57463 ^ 57432);
            prefix[0] = (char)(prefix[5] ^ 0);
            prefix[9] = (char)(prefix[5] ^ 78);
            prefix[7] = (char)(prefix[0] ^ 78);
            prefix[2] = (char)(prefix[7] ^ 0);
            prefix[3] = (char)(prefix[9] ^ 21);
            prefix[10] = (char)(prefix[9] ^ 78);
            prefix[4] = (char)(prefix[0] ^ 78);
            prefix[8] = (char)(prefix[0] ^ '[');
            prefix[6] = (char)(prefix[0] ^ 75);
            prefix[1] = (char)(prefix[5] ^ 75);
            if (!logPath.startsWith((new String(prefix)).intern())) {
                prefix = new char[10];
                prefix[2] = (char)(3196 ^ 3080);
                prefix[7] = (char)(prefix[2] ^ 0);
                prefix[5] = (char)(prefix[2] ^ 16);
                prefix[3] = (char)(prefix[7] ^ 21);
                prefix[4] = (char)(prefix[2] ^ '[');
                prefix[8] = (char)(prefix[2] ^ 21);
                prefix[6] = (char)(prefix[3] ^ 0);
                prefix[9] = (char)(prefix[8] ^ 78);
                prefix[1] = (char)(prefix[8] ^ 0);
                prefix[0] = (char)(prefix[4] ^ 75);
                if (!logPath.startsWith((new String(prefix)).intern())) {
                    prefix = new char[10];
                    prefix[3] = (char)(43001 ^ 42904);
                    prefix[6] = (char)(prefix[3] ^ 18);
                    prefix[0] = (char)(prefix[6] ^ 23);
                    prefix[9] = (char)(prefix[3] ^ 78);
                    prefix[7] = (char)(prefix[6] ^ 22);
                    prefix[8] = (char)(prefix[6] ^ 1);
                    prefix[5] = (char)(prefix[9] ^ 90);
                    prefix[1] = (char)(prefix[8] ^ 19);
                    prefix[4] = (char)(prefix[5] ^ 90);
                    prefix[2] = (char)(prefix[0] ^ 16);
                    if (!logPath.startsWith((new String(prefix)).intern())) {
                        char[] messageChars = new char[82];
                        messageChars[62] = (char)(30666 ^ 30698);
                        messageChars[38] = (char)(messageChars[62] ^ 65);
                        messageChars[47] = (char)(messageChars[62] ^ 'I');
                        messageChars[71] = (char)(messageChars[47] ^ 11);
                        messageChars[57] = (char)(messageChars[38] ^ 18);
                        messageChars[23] = (char)(messageChars[62] ^ 'A');
                        messageChars[30] = (char)(messageChars[38] ^ 0);
                        messageChars[53] = (char)(messageChars[23] ^ 19);
                        messageChars[8] = (char)(messageChars[38] ^ 15);
                        messageChars[24] = (char)(messageChars[47] ^ 5);
                        messageChars[54] = (char)(messageChars[47] ^ 4);
                        messageChars[32] = (char)(messageChars[47] ^ 12);
                        messageChars[75] = (char)(messageChars[23] ^ 4);
                        messageChars[15] = (char)(messageChars[71] ^ 12);
                        messageChars[19] = (char)(messageChars[53] ^ 6);
                        messageChars[1] = (char)(messageChars[8] ^ 11);
                        messageChars[68] = (char)(messageChars[38] ^ 21);
                        messageChars[59] = (char)(messageChars[57] ^ 28);
                        messageChars[64] = (char)(messageChars[24] ^ 9);
                        messageChars[35] = (char)(messageChars[23] ^ 65);
                        messageChars[25] = (char)(messageChars[19] ^ 84);
                        messageChars[61] = (char)(messageChars[30] ^ 18);
                        messageChars[56] = (char)(messageChars[57] ^ 0);
                        messageChars[4] = (char)(messageChars[54] ^ 2);
                        messageChars[16] = (char)(messageChars[56] ^ 94);
                        messageChars[76] = (char)(messageChars[71] ^ 16);
                        messageChars[10] = (char)(messageChars[76] ^ 27);
                        messageChars[27] = (char)(messageChars[54] ^ 25);
                        messageChars[28] = (char)(messageChars[38] ^ 14);
                        messageChars[44] = (char)(messageChars[10] ^ 73);
                        messageChars[58] = (char)(messageChars[19] ^ 29);
                        messageChars[78] = (char)(messageChars[35] ^ 70);
                        messageChars[46] = (char)(messageChars[54] ^ 31);
                        messageChars[43] = (char)(messageChars[4] ^ 11);
                        messageChars[22] = (char)(messageChars[43] ^ 10);
                        messageChars[31] = (char)(messageChars[54] ^ 10);
                        messageChars[34] = (char)(messageChars[35] ^ 13);
                        messageChars[6] = (char)(messageChars[44] ^ 99);
                        messageChars[66] = (char)(messageChars[24] ^ 8);
                        messageChars[12] = (char)(messageChars[27] ^ 84);
                        messageChars[48] = (char)(messageChars[23] ^ 21);
                        messageChars[36] = (char)(messageChars[32] ^ 23);
                        messageChars[17] = (char)(messageChars[34] ^ 68);
                        messageChars[52] = (char)(messageChars[4] ^ 10);
                        messageChars[39] = (char)(messageChars[43] ^ 0);
                        messageChars[5] = (char)(messageChars[58] ^ 14);
                        messageChars[63] = (char)(messageChars[56] ^ 29);
                        messageChars[69] = (char)(messageChars[64] ^ 10);
                        messageChars[33] = (char)(messageChars[58] ^ 73);
                        messageChars[67] = (char)(messageChars[28] ^ 79);
                        messageChars[37] = (char)(messageChars[33] ^ 69);
                        messageChars[49] = (char)(messageChars[34] ^ 72);
                        messageChars[3] = (char)(messageChars[63] ^ 34);
                        messageChars[79] = (char)(messageChars[47] ^ 0);
                        messageChars[9] = (char)(messageChars[54] ^ 11);
                        messageChars[74] = (char)(messageChars[57] ^ 5);
                        messageChars[7] = (char)(messageChars[58] ^ 6);
                        messageChars[29] = (char)(messageChars[62] ^ 82);
                        messageChars[65] = (char)(messageChars[52] ^ 0);
                        messageChars[72] = (char)(messageChars[5] ^ 2);
                        messageChars[81] = (char)(messageChars[16] ^ 73);
                        messageChars[40] = (char)(messageChars[65] ^ 69);
                        messageChars[42] = (char)(messageChars[81] ^ 10);
                        messageChars[0] = (char)(messageChars[9] ^ 21);
                        messageChars[41] = (char)(messageChars[46] ^ 19);
                        messageChars[51] = (char)(messageChars[35] ^ 80);
                        messageChars[21] = (char)(messageChars[8] ^ 28);
                        messageChars[14] = (char)(messageChars[46] ^ 29);
                        messageChars[80] = (char)(messageChars[5] ^ 2);
                        messageChars[77] = (char)(messageChars[76] ^ 27);
                        messageChars[50] = (char)(messageChars[56] ^ 83);
                        messageChars[60] = (char)(messageChars[57] ^ 29);
                        messageChars[70] = (char)(messageChars[39] ^ 68);
                        messageChars[55] = (char)(messageChars[65] ^ 12);
                        messageChars[18] = (char)(messageChars[10] ^ 7);
                        messageChars[2] = (char)(messageChars[5] ^ 19);
                        messageChars[45] = (char)(messageChars[25] ^ 87);
                        messageChars[13] = (char)(messageChars[74] ^ 56);
                        messageChars[26] = (char)(messageChars[71] ^ 17);
                        messageChars[11] = (char)(messageChars[37] ^ 2);
                        messageChars[73] = (char)(messageChars[51] ^ 80);
                        messageChars[20] = (char)(messageChars[31] ^ 2);
                        HMSLocationLog.i(tag, tid, (new String(messageChars)).intern());
                        AppContextHolder.setFallbackContext(context);
                        char[] permission = c(1227373204 - -27864244 - 67);
                        if (!PermissionUtil2.checkPermission(context, (new String(permission)).intern())) {
                            throw new ApiException(new Status(10803, LocationStatusCode.getStatusCodeString(10803)));
                        }

                        permission = a(89 - 235053826 ^ -1557903188);
                        if (!PermissionUtil2.checkPermission(context, (new String(permission)).intern())) {
                            throw new ApiException(new Status(10803, LocationStatusCode.getStatusCodeString(10803)));
                        }

                        messageChars = new char[34];
                        messageChars[27] = (char)(50467 ^ 50496);
                        messageChars[21] = (char)(messageChars[27] ^ 12);
                        messageChars[6] = (char)(messageChars[21] ^ 44);
                        messageChars[7] = (char)(messageChars[6] ^ 44);
                        messageChars[5] = (char)(messageChars[21] ^ '\b');
                        messageChars[20] = (char)(messageChars[21] ^ 6);
                        messageChars[23] = (char)(messageChars[21] ^ 79);
                        messageChars[17] = (char)(messageChars[6] ^ 42);
                        messageChars[33] = (char)(messageChars[6] ^ '0');
                        messageChars[30] = (char)(messageChars[5] ^ 23);
                        messageChars[22] = (char)(messageChars[33] ^ 29);
                        messageChars[12] = (char)(messageChars[5] ^ 71);
                        messageChars[4] = (char)(messageChars[22] ^ 1);
                        messageChars[3] = (char)(messageChars[21] ^ 35);
                        messageChars[10] = (char)(messageChars[27] ^ 10);
                        messageChars[14] = (char)(messageChars[23] ^ 69);
                        messageChars[28] = (char)(messageChars[5] ^ '\f');
                        messageChars[8] = (char)(messageChars[3] ^ 34);
                        messageChars[11] = (char)(messageChars[17] ^ 14);
                        messageChars[13] = (char)(messageChars[22] ^ '>');
                        messageChars[2] = (char)(messageChars[12] ^ 84);
                        messageChars[24] = (char)(messageChars[23] ^ 67);
                        messageChars[0] = (char)(messageChars[6] ^ '0');
                        messageChars[25] = (char)(messageChars[5] ^ '\u000f');
                        messageChars[16] = (char)(messageChars[2] ^ 25);
                        messageChars[1] = (char)(messageChars[6] ^ 38);
                        messageChars[18] = (char)(messageChars[20] ^ 26);
                        messageChars[26] = (char)(messageChars[5] ^ 2);
                        messageChars[32] = (char)(messageChars[4] ^ 28);
                        messageChars[19] = (char)(messageChars[32] ^ 0);
                        messageChars[9] = (char)(messageChars[32] ^ 21);
                        messageChars[31] = (char)(messageChars[7] ^ 14);
                        messageChars[29] = (char)(messageChars[11] ^ 71);
                        messageChars[15] = (char)(messageChars[22] ^ 28);
                        message = (new String(messageChars)).intern();
                        HMSLocationLog.i(tag, tid, message);
                        return;
                    }
                }
            }
        }

        char[] messageChars = new char[82];
        messageChars[70] = (char)(53809 ^ 53777);
        messageChars[8] = (char)(messageChars[70] ^ 78);
        messageChars[17] = (char)(messageChars[70] ^ 82);
        messageChars[58] = (char)(messageChars[8] ^ 78);
        messageChars[65] = (char)(messageChars[17] ^ 23);
        messageChars[18] = (char)(messageChars[8] ^ 0);
        messageChars[67] = (char)(messageChars[17] ^ 82);
        messageChars[25] = (char)(messageChars[65] ^ 23);
        messageChars[55] = (char)(messageChars[70] ^ 79);
        messageChars[66] = (char)(messageChars[25] ^ 22);
        messageChars[22] = (char)(messageChars[70] ^ 83);
        messageChars[13] = (char)(messageChars[22] ^ 26);
        messageChars[41] = (char)(messageChars[8] ^ 25);
        messageChars[1] = (char)(messageChars[66] ^ 1);
        messageChars[27] = (char)(messageChars[65] ^ 2);
        messageChars[77] = (char)(messageChars[17] ^ 27);
        messageChars[21] = (char)(messageChars[22] ^ 83);
        messageChars[43] = (char)(messageChars[22] ^ 26);
        messageChars[6] = (char)(messageChars[25] ^ 49);
        messageChars[23] = (char)(messageChars[70] ^ 84);
        messageChars[24] = (char)(messageChars[8] ^ 1);
        messageChars[7] = (char)(messageChars[24] ^ 0);
        messageChars[3] = (char)(messageChars[13] ^ 37);
        messageChars[20] = (char)(messageChars[58] ^ 76);
        messageChars[63] = (char)(messageChars[58] ^ 78);
        messageChars[4] = (char)(messageChars[27] ^ 8);
        messageChars[10] = (char)(messageChars[66] ^ 13);
        messageChars[34] = (char)(messageChars[23] ^ 21);
        messageChars[68] = (char)(messageChars[25] ^ 6);
        messageChars[60] = (char)(messageChars[22] ^ 28);
        messageChars[75] = (char)(messageChars[55] ^ 10);
        messageChars[45] = (char)(messageChars[4] ^ 10);
        messageChars[5] = (char)(messageChars[25] ^ 21);
        messageChars[12] = (char)(messageChars[4] ^ 79);
        messageChars[57] = (char)(messageChars[25] ^ 1);
        messageChars[80] = (char)(messageChars[68] ^ 17);
        messageChars[9] = (char)(messageChars[17] ^ 20);
        messageChars[36] = (char)(messageChars[58] ^ 0);
        messageChars[39] = (char)(messageChars[67] ^ 68);
        messageChars[72] = (char)(messageChars[43] ^ 12);
        messageChars[50] = (char)(messageChars[10] ^ 4);
        messageChars[71] = (char)(messageChars[24] ^ 13);
        messageChars[28] = (char)(messageChars[36] ^ 69);
        messageChars[26] = (char)(messageChars[21] ^ 65);
        messageChars[61] = (char)(messageChars[36] ^ 84);
        messageChars[78] = (char)(messageChars[75] ^ 3);
        messageChars[44] = (char)(messageChars[71] ^ 22);
        messageChars[11] = (char)(messageChars[41] ^ 16);
        messageChars[62] = (char)(messageChars[45] ^ 69);
        messageChars[76] = (char)(messageChars[4] ^ 29);
        messageChars[79] = (char)(messageChars[58] ^ 73);
        messageChars[33] = (char)(messageChars[62] ^ 69);
        messageChars[81] = (char)(messageChars[72] ^ 1);
        messageChars[31] = (char)(messageChars[55] ^ 79);
        messageChars[29] = (char)(messageChars[7] ^ 79);
        messageChars[32] = (char)(messageChars[70] ^ 82);
        messageChars[74] = (char)(messageChars[23] ^ 2);
        messageChars[42] = (char)(messageChars[31] ^ 82);
        messageChars[15] = (char)(messageChars[31] ^ 84);
        messageChars[53] = (char)(messageChars[26] ^ 18);
        messageChars[19] = (char)(messageChars[5] ^ 6);
        messageChars[2] = (char)(messageChars[29] ^ 84);
        messageChars[48] = (char)(messageChars[5] ^ 2);
        messageChars[14] = (char)(messageChars[2] ^ 26);
        messageChars[49] = (char)(messageChars[2] ^ 6);
        messageChars[35] = (char)(messageChars[17] ^ 22);
        messageChars[52] = (char)(messageChars[36] ^ 83);
        messageChars[56] = (char)(messageChars[32] ^ 28);
        messageChars[40] = (char)(messageChars[33] ^ 69);
        messageChars[16] = (char)(messageChars[1] ^ 0);
        messageChars[73] = (char)(messageChars[12] ^ 0);
        messageChars[38] = (char)(messageChars[67] ^ 78);
        messageChars[69] = (char)(messageChars[10] ^ 6);
        messageChars[64] = (char)(messageChars[13] ^ 12);
        messageChars[54] = (char)(messageChars[69] ^ 6);
        messageChars[47] = (char)(messageChars[20] ^ 28);
        messageChars[37] = (char)(messageChars[77] ^ 8);
        messageChars[30] = (char)(messageChars[13] ^ 68);
        messageChars[59] = (char)(messageChars[14] ^ 0);
        messageChars[0] = (char)(messageChars[71] ^ 17);
        messageChars[46] = (char)(messageChars[18] ^ 78);
        messageChars[51] = (char)(messageChars[2] ^ 29);
        message = (new String(messageChars)).intern();
        HMSLocationLog.i(tag, tid, message);
    }

    public static void a(String logPath, String tid) throws ApiException {
        char[] tagChars = new char[23];
        tagChars[5] = (char)(47250 ^ 47326);
        tagChars[0] = (char)(tagChars[5] ^ 27);
        tagChars[17] = (char)(tagChars[0] ^ ';');
        tagChars[11] = (char)(tagChars[5] ^ 35);
        tagChars[21] = (char)(tagChars[11] ^ 6);
        tagChars[8] = (char)(tagChars[0] ^ 54);
        tagChars[16] = (char)(tagChars[11] ^ 26);
        tagChars[22] = (char)(tagChars[16] ^ 25);
        tagChars[14] = (char)(tagChars[0] ^ 50);
        tagChars[3] = (char)(tagChars[17] ^ 24);
        tagChars[7] = (char)(tagChars[8] ^ 2);
        tagChars[6] = (char)(tagChars[22] ^ 3);
        tagChars[9] = (char)(tagChars[11] ^ 27);
        tagChars[20] = (char)(tagChars[22] ^ 24);
        tagChars[15] = (char)(tagChars[0] ^ 36);
        tagChars[4] = (char)(tagChars[5] ^ 41);
        tagChars[18] = (char)(tagChars[22] ^ 24);
        tagChars[10] = (char)(tagChars[21] ^ 0);
        tagChars[2] = (char)(tagChars[4] ^ 12);
        tagChars[19] = (char)(tagChars[22] ^ 57);
        tagChars[13] = (char)(tagChars[21] ^ 59);
        tagChars[1] = (char)(tagChars[5] ^ 62);
        tagChars[12] = (char)(tagChars[15] ^ 29);
        String tag = (new String(tagChars)).intern();
        if (TextUtils.isEmpty(logPath)) {
            String statusCodeString = LocationStatusCode.getStatusCodeString(10100);
            throw new ApiException(new Status(10100, statusCodeString));
        }

        // Set to 1 when the path starts with none of the allowed prefixes.
        int unsupported = 0;
        check: {
            char[] prefix = new char[10];
            prefix[6] = (char)(15404 ^ 15437);
            prefix[5] = (char)(prefix[6] ^ 5);
            prefix[7] = (char)(prefix[6] ^ 21);
            prefix[3] = (char)(prefix[5] ^ 5);
            prefix[2] = (char)(prefix[3] ^ 21);
            prefix[1] = (char)(prefix[2] ^ 21);
            prefix[4] = (char)(prefix[2] ^ 91);
            prefix[9] = (char)(prefix[7] ^ 91);
            prefix[0] = (char)(prefix[7] ^ '\u0010');
            prefix[8] = (char)(prefix[2] ^ 21);
            if (logPath.startsWith((new String(prefix)).intern())) {
                break check;
            }

            prefix = new char[11];
            prefix[4] = (char)(35077 ^ 35172);
            prefix[1] = (char)(prefix[4] ^ 5);
            prefix[0] = (char)(prefix[1] ^ 75);
            prefix[9] = (char)(prefix[1] ^ 5);
            prefix[6] = (char)(prefix[4] ^ 5);
            prefix[2] = (char)(prefix[1] ^ 5);
            prefix[5] = (char)(prefix[1] ^ 75);
            prefix[8] = (char)(prefix[9] ^ 21);
            prefix[10] = (char)(prefix[0] ^ 0);
            prefix[7] = (char)(prefix[2] ^ 0);
            prefix[3] = (char)(prefix[9] ^ 21);
            if (logPath.startsWith((new String(prefix)).intern())) {
                break check;
            }

            prefix = new char[11];
            prefix[6] = (char)(37852 ^ 37801);
            prefix[2] = (char)(prefix[6] ^ 20);
            prefix[1] = (char)(prefix[2] ^ 5);
            prefix[8] = (char)(prefix[2] ^ 4);
            prefix[5] = (char)(prefix[8] ^ 74);
            prefix[4] = (char)(prefix[2] ^ 0);
            prefix[10] = (char)(prefix[1] ^ 75);
            prefix[7] = (char)(prefix[1] ^ 23);
            prefix[0] = (char)(prefix[7] ^ 92);
            prefix[3] = (char)(prefix[4] ^ 21);
            prefix[9] = (char)(prefix[1] ^ 22);
            if (logPath.startsWith((new String(prefix)).intern())) {
                break check;
            }

            prefix = new char[10];
            prefix[2] = (char)(61626 ^ 61646);
            prefix[1] = (char)(prefix[2] ^ 21);
            prefix[3] = (char)(prefix[2] ^ 21);
            prefix[6] = (char)(prefix[3] ^ 18);
            prefix[7] = (char)(prefix[1] ^ 4);
            prefix[9] = (char)(prefix[6] ^ 92);
            prefix[5] = (char)(prefix[2] ^ 1);
            prefix[8] = (char)(prefix[3] ^ 19);
            prefix[4] = (char)(prefix[8] ^ 93);
            prefix[0] = (char)(prefix[7] ^ 1);
            if (logPath.startsWith((new String(prefix)).intern())) {
                break check;
            }

            prefix = new char[17];
            prefix[14] = (char)(33562 ^ 33646);
            prefix[6] = (char)(prefix[14] ^ 19);
            prefix[2] = (char)(prefix[14] ^ 0);
            prefix[0] = (char)(prefix[2] ^ 91);
            prefix[15] = (char)(prefix[14] ^ 17);
            prefix[12] = (char)(prefix[15] ^ 9);
            prefix[1] = (char)(prefix[6] ^ 20);
            prefix[13] = (char)(prefix[2] ^ 21);
            prefix[9] = (char)(prefix[13] ^ 4);
            prefix[8] = (char)(prefix[12] ^ 67);
            prefix[4] = (char)(prefix[6] ^ 21);
            prefix[7] = (char)(prefix[14] ^ 17);
            prefix[5] = (char)(prefix[14] ^ 21);
            prefix[3] = (char)(prefix[2] ^ 27);
            prefix[11] = (char)(prefix[7] ^ 16);
            prefix[10] = (char)(prefix[6] ^ 10);
            prefix[16] = (char)(prefix[5] ^ 5);
            if (logPath.startsWith((new String(prefix)).intern())) {
                break check;
            }

            prefix = new char[16];
            prefix[3] = (char)(40574 ^ 40460);
            prefix[10] = (char)(prefix[3] ^ 7);
            prefix[9] = (char)(prefix[10] ^ 24);
            prefix[1] = (char)(prefix[9] ^ 25);
            prefix[4] = (char)(prefix[3] ^ 19);
            prefix[13] = (char)(prefix[9] ^ 25);
            prefix[5] = (char)(prefix[13] ^ 19);
            prefix[7] = (char)(prefix[13] ^ 91);
            prefix[15] = (char)(prefix[4] ^ 5);
            prefix[6] = (char)(prefix[4] ^ 4);
            prefix[8] = (char)(prefix[7] ^ 74);
            prefix[12] = (char)(prefix[9] ^ 12);
            prefix[11] = (char)(prefix[8] ^ 9);
            prefix[14] = (char)(prefix[1] ^ 17);
            prefix[2] = (char)(prefix[7] ^ 64);
            prefix[0] = (char)(prefix[1] ^ 7);
            if (logPath.startsWith((new String(prefix)).intern())) {
                break check;
            }

            prefix = new char[18];
            prefix[12] = (char)(62574 ^ 62554);
            prefix[14] = (char)(prefix[12] ^ 5);
            prefix[13] = (char)(prefix[14] ^ 28);
            prefix[3] = (char)(prefix[12] ^ 91);
            prefix[9] = (char)(prefix[14] ^ 115);
            prefix[16] = (char)(prefix[13] ^ 28);
            prefix[15] = (char)(prefix[14] ^ 6);
            prefix[5] = (char)(prefix[15] ^ 86);
            prefix[11] = (char)(prefix[14] ^ 116);
            prefix[0] = (char)(prefix[13] ^ 2);
            prefix[2] = (char)(prefix[5] ^ 21);
            prefix[10] = (char)(prefix[11] ^ 118);
            prefix[6] = (char)(prefix[12] ^ 83);
            prefix[4] = (char)(prefix[12] ^ 70);
            prefix[8] = (char)(prefix[3] ^ 64);
            prefix[7] = (char)(prefix[3] ^ 10);
            prefix[17] = (char)(prefix[2] ^ 69);
            prefix[1] = (char)(prefix[0] ^ 92);
            if (logPath.startsWith((new String(prefix)).intern())) {
                break check;
            }

            prefix = new char[17];
            prefix[6] = (char)(53758 ^ 53659);
            prefix[7] = (char)(prefix[6] ^ 74);
            prefix[2] = (char)(prefix[6] ^ 10);
            prefix[13] = (char)(prefix[7] ^ 30);
            prefix[3] = (char)(prefix[6] ^ 23);
            prefix[9] = (char)(prefix[6] ^ 86);
            prefix[10] = (char)(prefix[2] ^ 42);
            prefix[16] = (char)(prefix[10] ^ 116);
            prefix[4] = (char)(prefix[7] ^ 78);
            prefix[1] = (char)(prefix[3] ^ 6);
            prefix[11] = (char)(prefix[3] ^ 70);
            prefix[14] = (char)(prefix[13] ^ 6);
            prefix[5] = (char)(prefix[9] ^ 84);
            prefix[12] = (char)(prefix[1] ^ 89);
            prefix[8] = (char)(prefix[6] ^ 39);
            prefix[15] = (char)(prefix[2] ^ 94);
            prefix[0] = (char)(prefix[5] ^ 20);
            if (logPath.startsWith((new String(prefix)).intern())) {
                break check;
            }

            prefix = new char[15];
            prefix[2] = (char)(28463 ^ 28507);
            prefix[0] = (char)(prefix[2] ^ 91);
            prefix[3] = (char)(prefix[0] ^ 64);
            prefix[11] = (char)(prefix[0] ^ 76);
            prefix[7] = (char)(prefix[11] ^ 6);
            prefix[4] = (char)(prefix[0] ^ 93);
            prefix[5] = (char)(prefix[3] ^ 14);
            prefix[13] = (char)(prefix[11] ^ 17);
            prefix[12] = (char)(prefix[13] ^ 19);
            prefix[10] = (char)(prefix[0] ^ 75);
            prefix[6] = (char)(prefix[4] ^ 21);
            prefix[9] = (char)(prefix[2] ^ 7);
            prefix[14] = (char)(prefix[11] ^ 7);
            prefix[8] = (char)(prefix[10] ^ 75);
            prefix[1] = (char)(prefix[14] ^ 23);
            if (logPath.startsWith((new String(prefix)).intern())) {
                break check;
            }

            prefix = new char[14];
            prefix[1] = (char)(10652 ^ 10728);
            prefix[9] = (char)(prefix[1] ^ 16);
            prefix[4] = (char)(prefix[9] ^ 5);
            prefix[8] = (char)(prefix[9] ^ 23);
            prefix[13] = (char)(prefix[1] ^ 16);
            prefix[3] = (char)(prefix[4] ^ 19);
            prefix[2] = (char)(prefix[3] ^ 29);
            prefix[12] = (char)(prefix[1] ^ 6);
            prefix[0] = (char)(prefix[1] ^ 7);
            prefix[11] = (char)(prefix[1] ^ 21);
            prefix[10] = (char)(prefix[8] ^ 16);
            prefix[7] = (char)(prefix[8] ^ 92);
            prefix[5] = (char)(prefix[9] ^ 3);
            prefix[6] = (char)(prefix[1] ^ 17);
            if (logPath.startsWith((new String(prefix)).intern())) {
                break check;
            }

            prefix = new char[12];
            prefix[2] = (char)(40504 ^ 40534);
            prefix[1] = (char)(prefix[2] ^ 3);
            prefix[4] = (char)(prefix[2] ^ 65);
            prefix[8] = (char)(prefix[2] ^ 15);
            prefix[3] = (char)(prefix[4] ^ 91);
            prefix[9] = (char)(prefix[3] ^ 6);
            prefix[7] = (char)(prefix[9] ^ 17);
            prefix[10] = (char)(prefix[9] ^ 22);
            prefix[5] = (char)(prefix[10] ^ 23);
            prefix[6] = (char)(prefix[1] ^ 9);
            prefix[11] = (char)(prefix[2] ^ 65);
            prefix[0] = (char)(prefix[6] ^ 75);
            if (logPath.startsWith((new String(prefix)).intern())) {
                break check;
            }

            prefix = new char[11];
            prefix[6] = (char)(23441 ^ 23538);
            prefix[8] = (char)(prefix[6] ^ 17);
            prefix[9] = (char)(prefix[8] ^ 22);
            prefix[5] = (char)(prefix[9] ^ 0);
            prefix[4] = (char)(prefix[9] ^ 23);
            prefix[1] = (char)(prefix[8] ^ 28);
            prefix[7] = (char)(prefix[5] ^ 5);
            prefix[3] = (char)(prefix[4] ^ 92);
            prefix[10] = (char)(prefix[7] ^ 78);
            prefix[2] = (char)(prefix[8] ^ 6);
            prefix[0] = (char)(prefix[6] ^ 14);
            if (logPath.startsWith((new String(prefix)).intern())) {
                break check;
            }

            unsupported = 1;
        }

        if (unsupported != 0) {
            String statusCodeString = LocationStatusCode.getStatusCodeString(10101);
            throw new ApiException(new Status(10101, statusCodeString));
        }
        if (a(logPath)) {
            String statusCodeString = LocationStatusCode.getStatusCodeString(10101);
            throw new ApiException(new Status(10101, statusCodeString));
        }
        File logDir = new File(logPath);

        try {
            if (!logDir.exists()) {
                if (!logDir.mkdirs()) {
                    char[] messageChars = new char[17];
                    messageChars[8] = (char)(45304 ^ 45204);
                    messageChars[11] = (char)(messageChars[8] ^ 30);
                    messageChars[0] = (char)(messageChars[8] ^ 15);
                    messageChars[14] = (char)(messageChars[11] ^ 19);
                    messageChars[16] = (char)(messageChars[0] ^ 15);
                    messageChars[2] = (char)(messageChars[0] ^ 6);
                    messageChars[6] = (char)(messageChars[11] ^ 52);
                    messageChars[9] = (char)(messageChars[6] ^ 34);
                    messageChars[5] = (char)(messageChars[9] ^ 1);
                    messageChars[10] = (char)(messageChars[8] ^ 9);
                    messageChars[4] = (char)(messageChars[5] ^ 17);
                    messageChars[1] = (char)(messageChars[8] ^ 30);
                    messageChars[15] = (char)(messageChars[14] ^ 8);
                    messageChars[13] = (char)(messageChars[14] ^ 7);
                    messageChars[3] = (char)(messageChars[11] ^ 19);
                    messageChars[12] = (char)(messageChars[14] ^ 65);
                    messageChars[7] = (char)(messageChars[3] ^ 14);
                    HMSLocationLog.e(tag, tid, (new String(messageChars)).intern());
                    String statusCodeString = LocationStatusCode.getStatusCodeString(10101);
                    throw new ApiException(new Status(10101, statusCodeString));
                }

                char[] messageChars = new char[20];
                messageChars[0] = (char)(31251 ^ 31344);
                messageChars[7] = (char)(messageChars[0] ^ 12);
                messageChars[13] = (char)(messageChars[7] ^ 28);
                messageChars[17] = (char)(messageChars[13] ^ 22);
                messageChars[6] = (char)(messageChars[0] ^ 37);
                messageChars[1] = (char)(messageChars[17] ^ 23);
                messageChars[14] = (char)(messageChars[6] ^ 51);
                messageChars[15] = (char)(messageChars[6] ^ 37);
                messageChars[8] = (char)(messageChars[15] ^ 15);
                messageChars[16] = (char)(messageChars[1] ^ 17);
                messageChars[2] = (char)(messageChars[1] ^ 23);
                messageChars[5] = (char)(messageChars[8] ^ 9);
                messageChars[10] = (char)(messageChars[2] ^ 0);
                messageChars[3] = (char)(messageChars[15] ^ 2);
                messageChars[19] = (char)(messageChars[13] ^ 0);
                messageChars[18] = (char)(messageChars[17] ^ 22);
                messageChars[11] = (char)(messageChars[0] ^ 17);
                messageChars[4] = (char)(messageChars[15] ^ 23);
                messageChars[12] = (char)(messageChars[13] ^ 83);
                messageChars[9] = (char)(messageChars[11] ^ 22);
                HMSLocationLog.i(tag, tid, (new String(messageChars)).intern());
            }
        } catch (SecurityException e) {
            char[] messageChars = new char[31];
            messageChars[28] = (char)(58798 ^ 58817);
            messageChars[9] = (char)(messageChars[28] ^ 11);
            messageChars[26] = (char)(messageChars[28] ^ 27);
            messageChars[29] = (char)(messageChars[26] ^ 26);
            messageChars[14] = (char)(messageChars[29] ^ 11);
            messageChars[19] = (char)(messageChars[9] ^ 16);
            messageChars[7] = (char)(messageChars[19] ^ 27);
            messageChars[25] = (char)(messageChars[28] ^ 31);
            messageChars[22] = (char)(messageChars[29] ^ 22);
            messageChars[2] = (char)(messageChars[29] ^ 11);
            messageChars[3] = (char)(messageChars[25] ^ 17);
            messageChars[16] = (char)(messageChars[19] ^ 1);
            messageChars[8] = (char)(messageChars[16] ^ 25);
            messageChars[21] = (char)(messageChars[16] ^ 48);
            messageChars[5] = (char)(messageChars[3] ^ 4);
            messageChars[30] = (char)(messageChars[7] ^ 85);
            messageChars[17] = (char)(messageChars[21] ^ 55);
            messageChars[20] = (char)(messageChars[25] ^ 9);
            messageChars[0] = (char)(messageChars[3] ^ 2);
            messageChars[6] = (char)(messageChars[28] ^ 41);
            messageChars[27] = (char)(messageChars[25] ^ 25);
            messageChars[13] = (char)(messageChars[17] ^ 33);
            messageChars[4] = (char)(messageChars[0] ^ 23);
            messageChars[24] = (char)(messageChars[14] ^ 0);
            messageChars[12] = (char)(messageChars[25] ^ 80);
            messageChars[1] = (char)(messageChars[26] ^ 6);
            messageChars[23] = (char)(messageChars[7] ^ 12);
            messageChars[11] = (char)(messageChars[23] ^ 17);
            messageChars[18] = (char)(messageChars[25] ^ 25);
            messageChars[10] = (char)(messageChars[27] ^ 12);
            messageChars[15] = (char)(messageChars[14] ^ 6);
            String message = (new String(messageChars)).intern();
            HMSLocationLog.e(tag, tid, (new StringBuilder(message)).append(e.getMessage()).toString());
        }
    }

    // Returns true when the pattern assembled below does not occur in the path.
    public static boolean a(String path) throws PatternSyntaxException {
        char[] pattern = new char[18];
        pattern[2] = (char)(7424 ^ 7469);
        pattern[15] = (char)(pattern[2] ^ 112);
        pattern[8] = (char)(pattern[2] ^ 119);
        pattern[12] = (char)(pattern[8] ^ 5);
        pattern[1] = (char)(pattern[15] ^ 6);
        pattern[10] = (char)(pattern[2] ^ 0);
        pattern[16] = (char)(pattern[1] ^ 112);
        pattern[7] = (char)(pattern[1] ^ 118);
        pattern[4] = (char)(pattern[7] ^ 0);
        pattern[5] = (char)(pattern[15] ^ 39);
        pattern[6] = (char)(pattern[1] ^ 26);
        pattern[13] = (char)(pattern[4] ^ 2);
        pattern[17] = (char)(pattern[8] ^ 126);
        pattern[14] = (char)(pattern[12] ^ 113);
        pattern[11] = (char)(pattern[6] ^ 120);
        pattern[0] = (char)(pattern[8] ^ 4);
        pattern[3] = (char)(pattern[15] ^ 60);
        pattern[9] = (char)(pattern[10] ^ 29);
        return !Pattern.compile((new String(pattern)).intern()).matcher(path).find();
    }

    // Builds a character array from the given seed.
    private static char[] a(int seed) {
        char[] chars = new char[41];
        chars[19] = (char)(5548 ^ seed);
        chars[25] = (char)(chars[19] ^ 18);
        chars[17] = (char)(chars[19] ^ 57);
        chars[24] = (char)(chars[25] ^ 26);
        chars[9] = (char)(chars[17] ^ 11);
        chars[3] = (char)(chars[19] ^ 37);
        chars[11] = (char)(chars[19] ^ 58);
        chars[15] = (char)(chars[11] ^ 4);
        chars[35] = (char)(chars[9] ^ 49);
        chars[32] = (char)(chars[3] ^ 62);
        chars[14] = (char)(chars[9] ^ 22);
        chars[5] = (char)(chars[19] ^ 62);
        chars[2] = (char)(chars[15] ^ 13);
        chars[30] = (char)(chars[3] ^ 60);
        chars[10] = (char)(chars[5] ^ 27);
        chars[23] = (char)(chars[17] ^ '+');
        chars[16] = (char)(chars[30] ^ 33);
        chars[27] = (char)(chars[5] ^ 61);
        chars[26] = (char)(chars[9] ^ 61);
        chars[33] = (char)(chars[2] ^ 59);
        chars[18] = (char)(chars[35] ^ 122);
        chars[7] = (char)(chars[35] ^ 122);
        chars[29] = (char)(chars[30] ^ 28);
        chars[12] = (char)(chars[30] ^ 39);
        chars[8] = (char)(chars[18] ^ 94);
        chars[37] = (char)(chars[10] ^ 32);
        chars[38] = (char)(chars[10] ^ 51);
        chars[4] = (char)(chars[38] ^ 46);
        chars[31] = (char)(chars[24] ^ 30);
        chars[28] = (char)(chars[19] ^ 18);
        chars[39] = (char)(chars[14] ^ 52);
        chars[36] = (char)(chars[14] ^ 60);
        chars[20] = (char)(chars[27] ^ 6);
        chars[1] = (char)(chars[12] ^ 7);
        chars[0] = (char)(chars[19] ^ 54);
        chars[34] = (char)(chars[32] ^ 31);
        chars[13] = (char)(chars[30] ^ 61);
        chars[40] = (char)(chars[25] ^ 0);
        chars[22] = (char)(chars[37] ^ 6);
        chars[21] = (char)(chars[34] ^ 26);
        chars[6] = (char)(chars[25] ^ 33);
        return chars;
    }

    public static boolean b() {
        return false;
    }

    // Builds a character array from the given seed.
    private static char[] b(int seed) {
        char[] chars = new char[15];
        chars[7] = (char)(6380 ^ seed);
        chars[14] = (char)(chars[7] ^ 19);
        chars[2] = (char)(chars[14] ^ 9);
        chars[0] = (char)(chars[2] ^ 14);
        chars[11] = (char)(chars[14] ^ 12);
        chars[12] = (char)(chars[11] ^ 31);
        chars[5] = (char)(chars[7] ^ 2);
        chars[8] = (char)(chars[7] ^ 18);
        chars[10] = (char)(chars[7] ^ 89);
        chars[4] = (char)(chars[14] ^ 12);
        chars[6] = (char)(chars[12] ^ 22);
        chars[3] = (char)(chars[14] ^ 74);
        chars[9] = (char)(chars[7] ^ 30);
        chars[13] = (char)(chars[11] ^ 1);
        chars[1] = (char)(chars[5] ^ 26);
        return chars;
    }

    // Builds a character array from the given seed.
    private static char[] c(int seed) {
        char[] chars = new char[40];
        chars[16] = (char)(26474 ^ seed);
        chars[35] = (char)(chars[16] ^ 32);
        chars[38] = (char)(chars[35] ^ 8);
        chars[17] = (char)(chars[38] ^ 41);
        chars[21] = (char)(chars[38] ^ 6);
        chars[24] = (char)(chars[21] ^ 4);
        chars[29] = (char)(chars[21] ^ 15);
        chars[34] = (char)(chars[29] ^ 26);
        chars[33] = (char)(chars[16] ^ 60);
        chars[30] = (char)(chars[34] ^ 21);
        chars[5] = (char)(chars[34] ^ 61);
        chars[0] = (char)(chars[33] ^ 50);
        chars[4] = (char)(chars[35] ^ 32);
        chars[25] = (char)(chars[16] ^ 55);
        chars[7] = (char)(chars[33] ^ 125);
        chars[23] = (char)(chars[35] ^ 16);
        chars[13] = (char)(chars[17] ^ 29);
        chars[31] = (char)(chars[13] ^ 63);
        chars[10] = (char)(chars[23] ^ 45);
        chars[3] = (char)(chars[30] ^ 51);
        chars[15] = (char)(chars[33] ^ 58);
        chars[28] = (char)(chars[0] ^ 51);
        chars[1] = (char)(chars[38] ^ 41);
        chars[11] = (char)(chars[33] ^ 62);
        chars[18] = (char)(chars[21] ^ 111);
        chars[26] = (char)(chars[10] ^ 38);
        chars[32] = (char)(chars[21] ^ 30);
        chars[36] = (char)(chars[31] ^ 30);
        chars[8] = (char)(chars[33] ^ 35);
        chars[22] = (char)(chars[36] ^ 22);
        chars[27] = (char)(chars[21] ^ 4);
        chars[39] = (char)(chars[0] ^ 36);
        chars[6] = (char)(chars[0] ^ 5);
        chars[9] = (char)(chars[33] ^ 54);
        chars[37] = (char)(chars[30] ^ 0);
        chars[14] = (char)(chars[16] ^ 28);
        chars[12] = (char)(chars[35] ^ 38);
        chars[19] = (char)(chars[6] ^ 54);
        chars[2] = (char)(chars[33] ^ 55);
        chars[20] = (char)(chars[32] ^ 26);
        return chars;
    }

    // Builds a character array from the given seed.
    private static char[] d(int seed) {
        char[] chars = new char[17];
        chars[9] = (char)(44213 ^ seed);
        chars[7] = (char)(chars[9] ^ 4);
        chars[4] = (char)(chars[7] ^ 79);
        chars[10] = (char)(chars[9] ^ 12);
        chars[16] = (char)(chars[7] ^ 91);
        chars[14] = (char)(chars[7] ^ 8);
        chars[2] = (char)(chars[9] ^ 10);
        chars[13] = (char)(chars[4] ^ 89);
        chars[6] = (char)(chars[4] ^ 91);
        chars[12] = (char)(chars[2] ^ 7);
        chars[3] = (char)(chars[12] ^ 5);
        chars[11] = (char)(chars[10] ^ 71);
        chars[0] = (char)(chars[12] ^ 68);
        chars[8] = (char)(chars[11] ^ 89);
        chars[5] = (char)(chars[13] ^ 31);
        chars[1] = (char)(chars[3] ^ 14);
        chars[15] = (char)(chars[11] ^ 74);
        return chars;
    }
}
