/*
 * Static helpers that query installed packages (label, launch intent, presence, and whether an
 * intent's activities resolve to a package), choose PendingIntent flags by API level, turn a
 * per-half-hour schedule string into a delay in milliseconds, set or cancel a one-shot alarm
 * broadcast, and cancel a notification. The methods share no fields; each call reads the
 * PackageManager, a system service or the clock afresh. a(String) returns a delay in milliseconds,
 * and a(Context, Intent, long) adds a delay in milliseconds to the current time. a(Context,
 * Intent) cancels an alarm whose request code arrives as an int extra. Most Context-taking methods
 * catch exceptions and log them through HMSLog, then return null, false, 0 or do nothing. Log
 * tags, messages, system-service names, the broadcast action and the expected package name are
 * assembled at run time from char arrays through chains of XOR steps.
 */
package com.huawei.hms.push;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import com.huawei.hms.support.log.HMSLog;

import java.util.Date;
import java.util.List;

/**
 * Declares no fields, and every method is static, so results depend only on the arguments, the
 * platform services and the clock.
 */
public class d {
    /**
     * Returns the application label that PackageManager gives for packageName, converted with
     * toString. It returns null when the package is not found, after logging an info line that
     * contains the package name. Only NameNotFoundException is caught, so a null context or any
     * other exception from the lookup reaches the caller.
     */
    public static String a(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // getApplicationInfo throws NameNotFoundException for a package it cannot see, which
            // moves control to the catch. From API 30 that includes packages outside this app's
            // visibility.
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // Each char is XORed from a constant or from an entry assigned earlier, so the
            // assignments must keep this order. Moving one above the entry it reads would leave
            // that entry as char 0.
            char[] prefixChars = new char[28];
            prefixChars[11] = (char) (0x566 ^ 0x546);
            prefixChars[1] = (char) (prefixChars[11] ^ 0x45);
            prefixChars[5] = (char) (prefixChars[1] ^ 0xd);
            prefixChars[21] = (char) (prefixChars[5] ^ 9);
            prefixChars[13] = (char) (prefixChars[1] ^ 4);
            prefixChars[17] = (char) (prefixChars[13] ^ 0xe);
            prefixChars[3] = (char) (prefixChars[17] ^ 0x4f);
            prefixChars[9] = (char) (prefixChars[3] ^ 0x50);
            prefixChars[6] = (char) (prefixChars[11] ^ 0x45);
            prefixChars[16] = (char) (prefixChars[1] ^ 0x45);
            prefixChars[26] = (char) (prefixChars[1] ^ 0);
            prefixChars[8] = (char) (prefixChars[1] ^ 4);
            prefixChars[22] = (char) (prefixChars[9] ^ 0x13);
            prefixChars[24] = (char) (prefixChars[6] ^ 4);
            prefixChars[18] = (char) (prefixChars[21] ^ 7);
            prefixChars[14] = (char) (prefixChars[8] ^ 0xc);
            prefixChars[27] = (char) (prefixChars[14] ^ 0x57);
            prefixChars[10] = (char) (prefixChars[24] ^ 0x11);
            prefixChars[23] = (char) (prefixChars[3] ^ 0x4b);
            prefixChars[15] = (char) (prefixChars[14] ^ 8);
            prefixChars[7] = (char) (prefixChars[27] ^ 0x1a);
            prefixChars[25] = (char) (prefixChars[17] ^ 8);
            prefixChars[0] = (char) (prefixChars[26] ^ 2);
            prefixChars[4] = (char) (prefixChars[6] ^ 0x11);
            prefixChars[12] = (char) (prefixChars[10] ^ 0x1e);
            prefixChars[19] = (char) (prefixChars[24] ^ 0x41);
            prefixChars[2] = (char) (prefixChars[15] ^ 0x11);
            prefixChars[20] = (char) (prefixChars[11] ^ 0x50);
            // intern() returns the pooled copy, so repeated failures reuse one String for the
            // prefix.
            String prefix = new String(prefixChars).intern();
            // The message is the prefix, then packageName, then the 8-char suffix built below.
            StringBuilder builder = new StringBuilder(prefix).append(packageName);
            char[] suffixChars = new char[8];
            suffixChars[3] = (char) (0xffff829b ^ 0xffff82f2);
            suffixChars[1] = (char) (suffixChars[3] ^ 0xf);
            suffixChars[4] = (char) (suffixChars[3] ^ 5);
            suffixChars[2] = (char) (suffixChars[1] ^ 7);
            suffixChars[5] = (char) (suffixChars[3] ^ 0xc);
            suffixChars[0] = (char) (suffixChars[2] ^ 0x41);
            suffixChars[6] = (char) (suffixChars[3] ^ 0xd);
            suffixChars[7] = (char) (suffixChars[1] ^ 0x48);
            String message = builder.append(new String(suffixChars).intern()).toString();
            char[] tagChars = new char[15];
            tagChars[1] = (char) (0x33c7 ^ 0x33b2);
            tagChars[0] = (char) (tagChars[1] ^ 0x25);
            tagChars[3] = (char) (tagChars[1] ^ 0x1d);
            tagChars[11] = (char) (tagChars[1] ^ 2);
            tagChars[2] = (char) (tagChars[3] ^ 0x1b);
            tagChars[9] = (char) (tagChars[2] ^ 0x1b);
            tagChars[7] = (char) (tagChars[0] ^ 0x36);
            tagChars[5] = (char) (tagChars[7] ^ 3);
            tagChars[4] = (char) (tagChars[2] ^ 0x20);
            tagChars[12] = (char) (tagChars[4] ^ 0x1f);
            tagChars[14] = (char) (tagChars[3] ^ 0xf);
            tagChars[6] = (char) (tagChars[2] ^ 0x1f);
            tagChars[13] = (char) (tagChars[7] ^ 9);
            tagChars[10] = (char) (tagChars[14] ^ 8);
            tagChars[8] = (char) (tagChars[14] ^ 0x34);
            // Info level, not warning. The null that follows is the only signal a caller gets that
            // no label was found.
            HMSLog.i(new String(tagChars).intern(), message);
            return null;
        }
    }

    /**
     * Returns the launch intent that PackageManager reports for packageName, or null. Null can
     * come from the platform itself when the package has no launchable activity, or from the
     * catch. getPackageManager() is called before the try, so a null context still throws to the
     * caller.
     */
    public static Intent b(Context context, String packageName) {
        Intent intent;
        PackageManager packageManager = context.getPackageManager();
        try {
            // Unlike a(Context, String), this catches every Exception thrown by the lookup, not
            // only NameNotFoundException.
            intent = packageManager.getLaunchIntentForPackage(packageName);
        } catch (Exception e) {
            // The warning text is packageName followed by this 25-char suffix. Because packageName
            // comes first in the concatenation, a null name appears as "null" in the log.
            char[] suffixChars = new char[25];
            suffixChars[3] = (char) (0xffff808d ^ 0xffff80f9);
            suffixChars[2] = (char) (suffixChars[3] ^ 0x1b);
            suffixChars[1] = (char) (suffixChars[2] ^ 1);
            suffixChars[13] = (char) (suffixChars[2] ^ 1);
            suffixChars[20] = (char) (suffixChars[13] ^ 7);
            suffixChars[0] = (char) (suffixChars[1] ^ 0x4e);
            suffixChars[5] = (char) (suffixChars[3] ^ 0x1c);
            suffixChars[12] = (char) (suffixChars[13] ^ 0x1b);
            suffixChars[19] = (char) (suffixChars[13] ^ 0x1a);
            suffixChars[10] = (char) (suffixChars[1] ^ 2);
            suffixChars[17] = (char) (suffixChars[19] ^ 0x15);
            suffixChars[14] = (char) (suffixChars[3] ^ 0x17);
            suffixChars[24] = (char) (suffixChars[20] ^ 0x10);
            suffixChars[21] = (char) (suffixChars[20] ^ 0x1f);
            suffixChars[15] = (char) (suffixChars[1] ^ 6);
            suffixChars[6] = (char) (suffixChars[3] ^ 0x15);
            suffixChars[4] = (char) (suffixChars[3] ^ 0x54);
            suffixChars[18] = (char) (suffixChars[10] ^ 0xf);
            suffixChars[16] = (char) (suffixChars[13] ^ 0x4e);
            suffixChars[23] = (char) (suffixChars[12] ^ 1);
            suffixChars[22] = (char) (suffixChars[17] ^ 8);
            suffixChars[8] = (char) (suffixChars[0] ^ 0x45);
            suffixChars[9] = (char) (suffixChars[5] ^ 0x48);
            suffixChars[11] = (char) (suffixChars[18] ^ 2);
            suffixChars[7] = (char) (suffixChars[15] ^ 0x1e);
            String message = packageName + new String(suffixChars).intern();
            char[] tagChars = new char[15];
            tagChars[0] = (char) (0xffffa526 ^ 0xffffa576);
            tagChars[10] = (char) (tagChars[0] ^ 0x3f);
            tagChars[3] = (char) (tagChars[10] ^ 7);
            tagChars[8] = (char) (tagChars[10] ^ 0x3c);
            tagChars[6] = (char) (tagChars[8] ^ 0x3f);
            tagChars[5] = (char) (tagChars[3] ^ 0xd);
            tagChars[9] = (char) (tagChars[3] ^ 0);
            tagChars[13] = (char) (tagChars[3] ^ 7);
            tagChars[4] = (char) (tagChars[9] ^ 0x3b);
            tagChars[14] = (char) (tagChars[4] ^ 0x34);
            tagChars[7] = (char) (tagChars[8] ^ 0x35);
            tagChars[2] = (char) (tagChars[7] ^ 0x15);
            tagChars[11] = (char) (tagChars[7] ^ 0x11);
            tagChars[1] = (char) (tagChars[13] ^ 0x1a);
            tagChars[12] = (char) (tagChars[7] ^ 0x2a);
            // Logged at warn level under a 15-char tag; the tags of the other methods also have 15
            // chars.
            HMSLog.w(new String(tagChars).intern(), message);
            intent = null;
        }
        return intent;
    }

    /**
     * Reports whether packageName is installed as far as this app can see. Each of these gives
     * false: a null context or name, a name equal to the string built from a zero-length array, a
     * null ApplicationInfo, or any exception. Only a successful lookup gives true, and only that
     * path writes a debug line.
     */
    public static boolean c(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        char[] emptyChars = new char[0];
        // Compared with equals on the string from a zero-length char array, so that name is
        // rejected before PackageManager is called.
        if (new String(emptyChars).intern().equals(packageName)) {
            return false;
        }
        try {
            // MATCH_UNINSTALLED_PACKAGES, so a package that was uninstalled but kept its data still
            // counts as present. From API 30 the answer also depends on
            // which packages are visible to this app.
            if (context.getPackageManager().getApplicationInfo(packageName, PackageManager.MATCH_UNINSTALLED_PACKAGES) == null) {
                // A missing package normally shows up as NameNotFoundException and is caught
                // below. This branch covers a null return.
                return false;
            }
            // The tag and suffix are built only on the success path, so the false paths do no
            // string work.
            char[] tagChars = new char[15];
            tagChars[11] = (char) (0x39f9 ^ 0x398e);
            tagChars[10] = (char) (tagChars[11] ^ 0x18);
            tagChars[9] = (char) (tagChars[10] ^ 7);
            tagChars[0] = (char) (tagChars[10] ^ 0x3f);
            tagChars[5] = (char) (tagChars[10] ^ 0xa);
            tagChars[3] = (char) (tagChars[11] ^ 0x1f);
            tagChars[7] = (char) (tagChars[9] ^ 0xe);
            tagChars[12] = (char) (tagChars[11] ^ 0x3b);
            tagChars[8] = (char) (tagChars[5] ^ 0x36);
            tagChars[4] = (char) (tagChars[12] ^ 0x1f);
            tagChars[1] = (char) (tagChars[5] ^ 0x10);
            tagChars[13] = (char) (tagChars[0] ^ 0x3f);
            tagChars[14] = (char) (tagChars[9] ^ 0xf);
            tagChars[6] = (char) (tagChars[8] ^ 0x3f);
            tagChars[2] = (char) (tagChars[3] ^ 0x1b);
            String tag = new String(tagChars).intern();
            char[] suffixChars = new char[13];
            suffixChars[10] = (char) (0xffffbd17 ^ 0xffffbd7b);
            suffixChars[7] = (char) (suffixChars[10] ^ 0x18);
            suffixChars[3] = (char) (suffixChars[7] ^ 0x54);
            suffixChars[8] = (char) (suffixChars[3] ^ 0x41);
            suffixChars[11] = (char) (suffixChars[8] ^ 4);
            suffixChars[2] = (char) (suffixChars[11] ^ 0x16);
            suffixChars[5] = (char) (suffixChars[2] ^ 0x1d);
            suffixChars[9] = (char) (suffixChars[8] ^ 0xd);
            suffixChars[1] = (char) (suffixChars[9] ^ 5);
            suffixChars[4] = (char) (suffixChars[1] ^ 0);
            suffixChars[12] = (char) (suffixChars[7] ^ 0x10);
            suffixChars[0] = (char) (suffixChars[2] ^ 0x53);
            suffixChars[6] = (char) (suffixChars[8] ^ 0x12);
            // packageName is known to be non-null here, so the debug line shows the real name
            // followed by a fixed 13-char suffix.
            HMSLog.d(tag, packageName + new String(suffixChars).intern());
            return true;
        } catch (Exception e) {
            // Every exception maps to false with no log, so a failing PackageManager looks the
            // same as an absent package.
            return false;
        }
    }

    /**
     * true from API 30 (Android 11); it selects the flags in a() and, through c(), in b().
     */
    private static boolean d() {
        // The comparison is >=, so API 30 itself already counts.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * True from API 33 (Android 13). The comparison against TIRAMISU uses >=, so API 33 itself
     * counts.
     */
    public static boolean e() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * Reports whether any activity resolved for intent belongs to packageName.
     * queryIntentActivities runs with no flags. The result is true on the first match. It is false
     * when the list is null or empty, when no entry matches, or after an exception, which is
     * logged at error level. Every path returns a non-null Boolean.
     */
    public static Boolean a(Context context, String packageName, Intent intent) {
        try {
            List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
            // A null or empty list skips the loop and falls through to false.
            if (queryIntentActivities != null && queryIntentActivities.size() > 0) {
                int size = queryIntentActivities.size();
                // The size is read once before the loop, and entries are checked in list order, so
                // the first match ends the scan.
                for (int i = 0; i < size; i = i + 1) {
                    // Entries with a null activityInfo are skipped. packageName is the receiver of
                    // equals, so a null packageName throws here and is caught and logged,
                    // returning false. That happens only when the list holds an entry with a
                    // non-null activityInfo; otherwise a null name simply returns false.
                    if (queryIntentActivities.get(i).activityInfo != null && packageName.equals(queryIntentActivities.get(i).activityInfo.applicationInfo.packageName)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            char[] tagChars = new char[15];
            tagChars[9] = (char) (0x79db ^ 0x79b3);
            tagChars[6] = (char) (tagChars[9] ^ 4);
            tagChars[13] = (char) (tagChars[9] ^ 7);
            tagChars[7] = (char) (tagChars[13] ^ 9);
            tagChars[3] = (char) (tagChars[13] ^ 7);
            tagChars[1] = (char) (tagChars[6] ^ 0x19);
            tagChars[0] = (char) (tagChars[7] ^ 0x36);
            tagChars[8] = (char) (tagChars[7] ^ 0x35);
            tagChars[14] = (char) (tagChars[0] ^ 0x37);
            tagChars[10] = (char) (tagChars[9] ^ 7);
            tagChars[12] = (char) (tagChars[13] ^ 0x23);
            tagChars[5] = (char) (tagChars[8] ^ 0x36);
            tagChars[4] = (char) (tagChars[14] ^ 0x34);
            tagChars[2] = (char) (tagChars[3] ^ 0x1b);
            tagChars[11] = (char) (tagChars[5] ^ 0x12);
            // Logged at error level with the exception text and the throwable itself, so the stack
            // trace reaches the log.
            HMSLog.e(new String(tagChars).intern(), e.toString(), e);
        }
        return false;
    }

    /**
     * PendingIntent flags for the alarm broadcast built in a(Context, Intent, long). c() is true
     * from API 30, so this yields FLAG_IMMUTABLE there and FLAG_UPDATE_CURRENT below it, matching
     * the lookup flags in a().
     */
    public static int b() {
        return c() ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
    }

    /**
     * Turns schedule, a string of per-half-hour flags, into the milliseconds from now until the
     * next enabled slot starts. Slot k covers minutes k*30 to k*30+29 after midnight, in local
     * time through Date's getters. The result is 0 in four cases: the current slot is enabled, no
     * enabled slot is found, twice the schedule length is at most the current slot, or an
     * exception occurs.
     */
    public static long a(String schedule) {
        char[] tagChars = new char[15];
        tagChars[0] = (char) (0xdb5 ^ 0xde5);
        tagChars[9] = (char) (tagChars[0] ^ 0x38);
        tagChars[1] = (char) (tagChars[0] ^ 0x25);
        tagChars[6] = (char) (tagChars[0] ^ 0x3c);
        tagChars[8] = (char) (tagChars[1] ^ 0x26);
        tagChars[13] = (char) (tagChars[0] ^ 0x3f);
        tagChars[4] = (char) (tagChars[1] ^ 0x26);
        tagChars[3] = (char) (tagChars[1] ^ 0x1d);
        tagChars[2] = (char) (tagChars[1] ^ 6);
        tagChars[11] = (char) (tagChars[1] ^ 2);
        tagChars[14] = (char) (tagChars[11] ^ 0x10);
        tagChars[12] = (char) (tagChars[11] ^ 0x3b);
        tagChars[10] = (char) (tagChars[4] ^ 0x3c);
        tagChars[7] = (char) (tagChars[9] ^ 0xe);
        tagChars[5] = (char) (tagChars[11] ^ 0x12);
        // The tag is built before the try because both the info log and the catch use it.
        String tag = new String(tagChars).intern();
        char[] prefixChars = new char[14];
        prefixChars[7] = (char) (0x592c ^ 0x5948);
        prefixChars[1] = (char) (prefixChars[7] ^ 0x10);
        prefixChars[8] = (char) (prefixChars[7] ^ 1);
        prefixChars[5] = (char) (prefixChars[1] ^ 0x3d);
        prefixChars[6] = (char) (prefixChars[5] ^ 0x27);
        prefixChars[4] = (char) (prefixChars[6] ^ 0x1a);
        prefixChars[13] = (char) (prefixChars[4] ^ 0x54);
        prefixChars[9] = (char) (prefixChars[5] ^ 0x31);
        prefixChars[12] = (char) (prefixChars[7] ^ 0x17);
        prefixChars[2] = (char) (prefixChars[4] ^ 0x15);
        prefixChars[3] = (char) (prefixChars[9] ^ 0xa);
        prefixChars[11] = (char) (prefixChars[4] ^ 0x1d);
        prefixChars[0] = (char) (prefixChars[1] ^ 7);
        prefixChars[10] = (char) (prefixChars[11] ^ 0x49);
        String prefix = new String(prefixChars).intern();
        // A null schedule becomes the string from a zero-length array, which has length 0.
        // Doubling it keeps length 0, the loop does not run, and the result is 0.
        if (schedule == null) {
            char[] emptyChars = new char[0];
            schedule = new String(emptyChars).intern();
        }
        // fallback is the value that a negative delay is turned into.
        long fallback = 0L;
        try {
            // One Date is read once, so slot and the minute remainder used in the delay come from
            // the same instant.
            Date date = new Date();
            // index of the current half-hour slot of the day
            int slot = date.getHours() * 2 + date.getMinutes() / 30;
            // Concatenating the schedule with itself lets the scan run past the last slot into the
            // next day. With a 48-char schedule, index 48 + k stands for slot k tomorrow. Example:
            // at 23:10 slot is 46; if only slot 2 is enabled, the scan stops at index 50 and delay
            // = (4 * 30 - 10) * 60000 = 6,600,000 ms, which reaches 01:00.
            String doubled = schedule.concat(schedule);
            // The info line is the prefix, the slot, a 7-char separator, the doubled schedule, an
            // 11-char label and the doubled length.
            StringBuilder builder = new StringBuilder(prefix).append(slot);
            char[] separatorChars = new char[7];
            separatorChars[2] = (char) (0xffff8140 ^ 0xffff8130);
            separatorChars[4] = (char) (separatorChars[2] ^ 0x19);
            separatorChars[1] = (char) (separatorChars[2] ^ 0x11);
            separatorChars[0] = (char) (separatorChars[1] ^ 0x4d);
            separatorChars[6] = (char) (separatorChars[2] ^ 0x4a);
            separatorChars[5] = (char) (separatorChars[6] ^ 0x49);
            separatorChars[3] = (char) (separatorChars[5] ^ 0x53);
            StringBuilder withSchedule = builder.append(new String(separatorChars).intern()).append(doubled);
            char[] lengthChars = new char[11];
            lengthChars[5] = (char) (0x5aad ^ 0x5ad9);
            lengthChars[6] = (char) (lengthChars[5] ^ 0x1c);
            lengthChars[7] = (char) (lengthChars[5] ^ 0x54);
            lengthChars[0] = (char) (lengthChars[6] ^ 0x44);
            lengthChars[10] = (char) (lengthChars[7] ^ 0x1a);
            lengthChars[2] = (char) (lengthChars[6] ^ 0xd);
            lengthChars[9] = (char) (lengthChars[2] ^ 0x16);
            lengthChars[4] = (char) (lengthChars[2] ^ 2);
            lengthChars[3] = (char) (lengthChars[6] ^ 6);
            lengthChars[8] = (char) (lengthChars[5] ^ 0x1d);
            lengthChars[1] = (char) (lengthChars[7] ^ 0x4c);
            HMSLog.i(tag, withSchedule.append(new String(lengthChars).intern()).append(doubled.length()).toString());
            int length = doubled.length();
            // The scan starts at the current slot itself. If twice the schedule length is at most
            // slot, for example a 10-char schedule at slot 20, the loop does not run and 0 is
            // returned.
            for (int index = slot; index < length; index++) {
                // Only the char '0' means off; any other char counts as enabled.
                if (doubled.charAt(index) != '0') {
                    // milliseconds from now until the start of the first enabled slot
                    long delay = ((index - slot) * 30 - date.getMinutes() % 30) * 60000L;
                    // The debug line joins three fixed pieces with slot, index and the computed
                    // delay.
                    char[] firstChars = new char[14];
                    firstChars[10] = (char) (0x243 ^ 0x263);
                    firstChars[13] = (char) (firstChars[10] ^ 0x1a);
                    firstChars[1] = (char) (firstChars[13] ^ 0x4e);
                    firstChars[11] = (char) (firstChars[13] ^ 0x53);
                    firstChars[0] = (char) (firstChars[11] ^ 0x1a);
                    firstChars[5] = (char) (firstChars[0] ^ 0x3a);
                    firstChars[4] = (char) (firstChars[0] ^ 7);
                    firstChars[7] = (char) (firstChars[11] ^ 0xd);
                    firstChars[3] = (char) (firstChars[13] ^ 0x48);
                    firstChars[9] = (char) (firstChars[5] ^ 0x31);
                    firstChars[12] = (char) (firstChars[5] ^ 0x3a);
                    firstChars[2] = (char) (firstChars[13] ^ 0x5b);
                    firstChars[8] = (char) (firstChars[4] ^ 0x11);
                    firstChars[6] = (char) (firstChars[13] ^ 0x54);
                    String first = new String(firstChars).intern();
                    char[] secondChars = new char[6];
                    secondChars[2] = (char) (0xffffb405 ^ 0xffffb425);
                    secondChars[5] = (char) (secondChars[2] ^ 0x1a);
                    secondChars[0] = (char) (secondChars[5] ^ 0x1a);
                    secondChars[4] = (char) (secondChars[0] ^ 0x53);
                    secondChars[1] = (char) (secondChars[4] ^ 0x1a);
                    secondChars[3] = (char) (secondChars[5] ^ 0x53);
                    String second = new String(secondChars).intern();
                    char[] thirdChars = new char[7];
                    thirdChars[1] = (char) (0xffff953c ^ 0xffff9558);
                    thirdChars[4] = (char) (thirdChars[1] ^ 5);
                    thirdChars[3] = (char) (thirdChars[4] ^ 0xd);
                    thirdChars[2] = (char) (thirdChars[4] ^ 4);
                    thirdChars[6] = (char) (thirdChars[1] ^ 0x5e);
                    thirdChars[0] = (char) (thirdChars[4] ^ 0x41);
                    thirdChars[5] = (char) (thirdChars[3] ^ 0x15);
                    HMSLog.d(tag, first + slot + second + index + new String(thirdChars).intern() + delay);
                    // Example: at 10:45 slot is 21. If index 23 is the first enabled slot, delay =
                    // ((23 - 21) * 30 - 15) * 60000 = 2,700,000 ms, which reaches 11:30. If index
                    // 21 itself is enabled, delay = -15 * 60000, which is negative and becomes
                    // fallback 0. At exactly 10:30 that delay is already 0.
                    return delay >= 0L ? delay : fallback;
                }
            }
        } catch (Exception e) {
            // Any exception is logged at error level with a short fixed message and the throwable,
            // then control falls to the final return of 0.
            char[] errorChars = new char[6];
            errorChars[3] = (char) (0xffffe398 ^ 0xffffe3f7);
            errorChars[0] = (char) (errorChars[3] ^ 0xa);
            errorChars[1] = (char) (errorChars[0] ^ 0x17);
            errorChars[5] = (char) (errorChars[3] ^ 0x4f);
            errorChars[2] = (char) (errorChars[5] ^ 0x52);
            errorChars[4] = (char) (errorChars[3] ^ 0x1d);
            HMSLog.e(tag, new String(errorChars).intern(), e);
        }
        // This 0 is indistinguishable from the "current slot is enabled" result, so callers see
        // the same value for "fire now" and "nothing found".
        return 0L;
    }

    /**
     * Schedules intent to be broadcast once, delay milliseconds from now, through AlarmManager.set
     * with type 0 (RTC_WAKEUP), a wall-clock time that wakes the device. A delay of 0 or less
     * gives a trigger time at or before now, which the alarm manager delivers as soon as it can.
     * From API 19 set() is inexact, so delivery can come later. Any exception is logged at warn
     * level.
     */
    public static void a(Context context, Intent intent, long delay) {
        char[] tagChars = new char[15];
        tagChars[12] = (char) (0x5c39 ^ 0x5c75);
        tagChars[11] = (char) (tagChars[12] ^ 0x3b);
        tagChars[2] = (char) (tagChars[11] ^ 4);
        tagChars[8] = (char) (tagChars[12] ^ 0x1f);
        tagChars[0] = (char) (tagChars[2] ^ 0x23);
        tagChars[1] = (char) (tagChars[2] ^ 6);
        tagChars[10] = (char) (tagChars[11] ^ 0x18);
        tagChars[14] = (char) (tagChars[11] ^ 0x10);
        tagChars[4] = (char) (tagChars[0] ^ 3);
        tagChars[6] = (char) (tagChars[11] ^ 0x1b);
        tagChars[7] = (char) (tagChars[11] ^ 0x11);
        tagChars[13] = (char) (tagChars[8] ^ 0x3c);
        tagChars[3] = (char) (tagChars[6] ^ 4);
        tagChars[5] = (char) (tagChars[11] ^ 0x12);
        tagChars[9] = (char) (tagChars[0] ^ 0x38);
        String tag = new String(tagChars).intern();
        char[] prefixChars = new char[31];
        prefixChars[19] = (char) (0x450e ^ 0x457c);
        prefixChars[6] = (char) (prefixChars[19] ^ 1);
        prefixChars[25] = (char) (prefixChars[6] ^ 0x16);
        prefixChars[12] = (char) (prefixChars[6] ^ 0x16);
        prefixChars[23] = (char) (prefixChars[12] ^ 0xb);
        prefixChars[0] = (char) (prefixChars[23] ^ 0xb);
        prefixChars[14] = (char) (prefixChars[19] ^ 0x13);
        prefixChars[2] = (char) (prefixChars[12] ^ 0x11);
        prefixChars[26] = (char) (prefixChars[0] ^ 0x17);
        prefixChars[17] = (char) (prefixChars[6] ^ 0x1f);
        prefixChars[15] = (char) (prefixChars[0] ^ 0x1c);
        prefixChars[8] = (char) (prefixChars[2] ^ 0);
        prefixChars[1] = (char) (prefixChars[15] ^ 0x17);
        prefixChars[27] = (char) (prefixChars[14] ^ 0x17);
        prefixChars[29] = (char) (prefixChars[8] ^ 0x18);
        prefixChars[9] = (char) (prefixChars[0] ^ 0x24);
        prefixChars[18] = (char) (prefixChars[19] ^ 0x13);
        prefixChars[13] = (char) (prefixChars[23] ^ 2);
        prefixChars[5] = (char) (prefixChars[25] ^ 0x45);
        prefixChars[11] = (char) (prefixChars[17] ^ 0x28);
        prefixChars[3] = (char) (prefixChars[14] ^ 4);
        prefixChars[10] = (char) (prefixChars[11] ^ 0x14);
        prefixChars[24] = (char) (prefixChars[1] ^ 0x1a);
        prefixChars[16] = (char) (prefixChars[12] ^ 0x24);
        prefixChars[21] = (char) (prefixChars[29] ^ 0x44);
        prefixChars[22] = (char) (prefixChars[18] ^ 8);
        prefixChars[28] = (char) (prefixChars[9] ^ 0x20);
        prefixChars[30] = (char) (prefixChars[24] ^ 0x4e);
        prefixChars[4] = (char) (prefixChars[2] ^ 6);
        prefixChars[20] = (char) (prefixChars[12] ^ 8);
        prefixChars[7] = (char) (prefixChars[27] ^ 0x13);
        String prefix = new String(prefixChars).intern();
        try {
            // The debug line is the prefix, delay and a 3-char suffix. It is written before the
            // service lookup, so it appears even when no alarm is set.
            StringBuilder builder = new StringBuilder(prefix).append(delay);
            char[] suffixChars = new char[3];
            suffixChars[1] = (char) (0xff6 ^ 0xf85);
            suffixChars[2] = (char) (suffixChars[1] ^ 0x5d);
            suffixChars[0] = (char) (suffixChars[1] ^ 0x1e);
            HMSLog.d(tag, builder.append(new String(suffixChars).intern()).toString());
            char[] serviceChars = new char[5];
            serviceChars[0] = (char) (0xffffbe18 ^ 0xffffbe79);
            serviceChars[1] = (char) (serviceChars[0] ^ 0xd);
            serviceChars[3] = (char) (serviceChars[1] ^ 0x1e);
            serviceChars[2] = (char) (serviceChars[1] ^ 0xd);
            serviceChars[4] = (char) (serviceChars[1] ^ 1);
            // The service name is built at run time and the result is cast to AlarmManager. Any
            // exception here, including from the cast, is caught below.
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(new String(serviceChars).intern());
            // A null service skips scheduling with no further log.
            if (alarmManager != null) {
                // the request code is the current time in whole seconds. Two calls in the same
                // second with filter-equal intents share one PendingIntent; from API 30 b() adds
                // no FLAG_UPDATE_CURRENT, so the first call's extras are kept there.
                PendingIntent broadcast = PendingIntent.getBroadcast(context, (int) (System.currentTimeMillis() / 1000L), intent, b());
                // currentTimeMillis is read again after getBroadcast, so the trigger is the later
                // "now" plus delay. Because the type is wall-clock based, a change to the device
                // clock moves the actual delivery. Example: a delay of 2,700,000 fires about 45
                // minutes after this line.
                alarmManager.set(0, System.currentTimeMillis() + delay, broadcast);
            }
        } catch (Exception e) {
            // The warning is a 20-char prefix plus the exception's toString. No alarm is set when
            // this runs.
            char[] errorChars = new char[20];
            errorChars[3] = (char) (0x7f97 ^ 0x7fb7);
            errorChars[11] = (char) (errorChars[3] ^ 0x41);
            errorChars[12] = (char) (errorChars[11] ^ 0x13);
            errorChars[18] = (char) (errorChars[11] ^ 0xe);
            errorChars[6] = (char) (errorChars[12] ^ 0x1e);
            errorChars[17] = (char) (errorChars[11] ^ 0x13);
            errorChars[5] = (char) (errorChars[3] ^ 0x45);
            errorChars[1] = (char) (errorChars[18] ^ 0xa);
            errorChars[4] = (char) (errorChars[12] ^ 0x36);
            errorChars[19] = (char) (errorChars[6] ^ 0x1e);
            errorChars[0] = (char) (errorChars[3] ^ 0x53);
            errorChars[2] = (char) (errorChars[12] ^ 6);
            errorChars[16] = (char) (errorChars[0] ^ 1);
            errorChars[10] = (char) (errorChars[11] ^ 0xd);
            errorChars[13] = (char) (errorChars[16] ^ 0x1f);
            errorChars[7] = (char) (errorChars[10] ^ 0xd);
            errorChars[8] = (char) (errorChars[7] ^ 0x18);
            errorChars[15] = (char) (errorChars[17] ^ 0x17);
            errorChars[9] = (char) (errorChars[0] ^ 0x32);
            errorChars[14] = (char) (errorChars[2] ^ 0x54);
            String errorPrefix = new String(errorChars).intern();
            HMSLog.w(tag, new StringBuilder(errorPrefix).append(e.toString()).toString());
        }
    }

    /**
     * Returns true only when this app's own package name equals the 15-char name that a(int)
     * produces from the constant key. The key never varies, so the result depends only on which
     * package runs this code. A null context throws, since nothing here is caught.
     */
    public static boolean a(Context context) {
        String packageName = context.getPackageName();
        // a(int) derives all 15 chars from this one key, so changing the key changes every char.
        char[] expectedChars = a(395000803 + 1559054688 - 17);
        return new String(expectedChars).intern().equals(packageName);
    }

    /**
     * Cancels the notification this app posted with notificationId. A null context logs an error
     * and returns, a null service result does nothing, and any exception is logged at error level.
     */
    public static void a(Context context, int notificationId) {
        char[] tagChars = new char[15];
        tagChars[3] = (char) (0xffffa810 ^ 0xffffa878);
        tagChars[11] = (char) (tagChars[3] ^ 0x1f);
        tagChars[8] = (char) (tagChars[11] ^ 0x24);
        tagChars[7] = (char) (tagChars[8] ^ 0x35);
        tagChars[1] = (char) (tagChars[3] ^ 0x1d);
        tagChars[12] = (char) (tagChars[3] ^ 0x24);
        tagChars[2] = (char) (tagChars[12] ^ 0x3f);
        tagChars[6] = (char) (tagChars[1] ^ 0x19);
        tagChars[13] = (char) (tagChars[7] ^ 9);
        tagChars[5] = (char) (tagChars[1] ^ 0x10);
        tagChars[10] = (char) (tagChars[13] ^ 0);
        tagChars[0] = (char) (tagChars[8] ^ 3);
        tagChars[4] = (char) (tagChars[2] ^ 0x20);
        tagChars[9] = (char) (tagChars[1] ^ 0x1d);
        tagChars[14] = (char) (tagChars[1] ^ 0x12);
        String tag = new String(tagChars).intern();
        // Checked before the try, so the null case gets its own fixed message instead of an
        // exception text.
        if (context == null) {
            char[] nullChars = new char[15];
            nullChars[11] = (char) (0xffffd6e4 ^ 0xffffd68a);
            nullChars[6] = (char) (nullChars[11] ^ 0x1a);
            nullChars[5] = (char) (nullChars[11] ^ 0x16);
            nullChars[10] = (char) (nullChars[6] ^ 0x54);
            nullChars[1] = (char) (nullChars[5] ^ 0x17);
            nullChars[2] = (char) (nullChars[6] ^ 0x1a);
            nullChars[9] = (char) (nullChars[10] ^ 0x53);
            nullChars[14] = (char) (nullChars[2] ^ 2);
            nullChars[7] = (char) (nullChars[2] ^ 0x4e);
            nullChars[13] = (char) (nullChars[9] ^ 0x1f);
            nullChars[0] = (char) (nullChars[9] ^ 0x10);
            nullChars[8] = (char) (nullChars[7] ^ 0x49);
            nullChars[12] = (char) (nullChars[1] ^ 0x1a);
            nullChars[3] = (char) (nullChars[6] ^ 0);
            nullChars[4] = (char) (nullChars[6] ^ 0x11);
            HMSLog.e(tag, new String(nullChars).intern());
            return;
        }
        try {
            char[] serviceChars = new char[12];
            serviceChars[1] = (char) (0x290f ^ 0x2960);
            serviceChars[4] = (char) (serviceChars[1] ^ 9);
            serviceChars[8] = (char) (serviceChars[1] ^ 0x1b);
            serviceChars[6] = (char) (serviceChars[1] ^ 0xc);
            serviceChars[9] = (char) (serviceChars[6] ^ 0xa);
            serviceChars[7] = (char) (serviceChars[4] ^ 7);
            serviceChars[3] = (char) (serviceChars[9] ^ 0);
            serviceChars[5] = (char) (serviceChars[8] ^ 0x1d);
            serviceChars[2] = (char) (serviceChars[4] ^ 0x12);
            serviceChars[10] = (char) (serviceChars[7] ^ 0xe);
            serviceChars[11] = (char) (serviceChars[10] ^ 1);
            serviceChars[0] = (char) (serviceChars[8] ^ 0x1a);
            // The service name is built at run time and the result is cast to NotificationManager.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(new String(serviceChars).intern());
            if (notificationManager != null) {
                // cancel(int) removes only notifications posted with this id and a null tag;
                // cancelling an id that is not showing has no effect.
                notificationManager.cancel(notificationId);
            }
        } catch (Exception e) {
            // The error text is a 27-char prefix followed by the exception's toString.
            char[] errorChars = new char[27];
            errorChars[15] = (char) (0xffff86e5 ^ 0xffff868c);
            errorChars[14] = (char) (errorChars[15] ^ 0x1d);
            errorChars[1] = (char) (errorChars[15] ^ 0xc);
            errorChars[21] = (char) (errorChars[14] ^ 0x10);
            errorChars[2] = (char) (errorChars[1] ^ 8);
            errorChars[3] = (char) (errorChars[21] ^ 0xb);
            errorChars[9] = (char) (errorChars[2] ^ 4);
            errorChars[0] = (char) (errorChars[21] ^ 0x16);
            errorChars[17] = (char) (errorChars[1] ^ 0xb);
            errorChars[12] = (char) (errorChars[21] ^ 0x27);
            errorChars[18] = (char) (errorChars[9] ^ 0x2b);
            errorChars[16] = (char) (errorChars[15] ^ 6);
            errorChars[11] = (char) (errorChars[17] ^ 7);
            errorChars[25] = (char) (errorChars[18] ^ 0x30);
            errorChars[8] = (char) (errorChars[25] ^ 6);
            errorChars[4] = (char) (errorChars[18] ^ 0x34);
            errorChars[10] = (char) (errorChars[3] ^ 9);
            errorChars[5] = (char) (errorChars[10] ^ 3);
            errorChars[6] = (char) (errorChars[17] ^ 0x20);
            errorChars[26] = (char) (errorChars[25] ^ 0x48);
            errorChars[24] = (char) (errorChars[18] ^ 0x30);
            errorChars[13] = (char) (errorChars[0] ^ 0x13);
            errorChars[23] = (char) (errorChars[13] ^ 4);
            errorChars[19] = (char) (errorChars[8] ^ 0xd);
            errorChars[7] = (char) (errorChars[24] ^ 0x1d);
            errorChars[22] = (char) (errorChars[1] ^ 0x45);
            errorChars[20] = (char) (errorChars[21] ^ 0x2d);
            String errorPrefix = new String(errorChars).intern();
            HMSLog.e(tag, new StringBuilder(errorPrefix).append(e.toString()).toString());
        }
    }

    /**
     * Cancels a pending alarm broadcast whose request code is carried as an int extra of intent.
     * The lookup builds an intent with a run-time action and this app's package. It finds the
     * alarm only if the alarm's PendingIntent had a filter-equal intent and the same request code.
     * When no match is found, only a debug line is written. A null intent throws at getIntExtra,
     * which the catch logs.
     */
    public static void a(Context context, Intent intent) {
        char[] tagChars = new char[15];
        tagChars[1] = (char) (0x2e72 ^ 0x2e07);
        tagChars[10] = (char) (tagChars[1] ^ 0x1a);
        tagChars[13] = (char) (tagChars[10] ^ 0);
        tagChars[14] = (char) (tagChars[13] ^ 8);
        tagChars[5] = (char) (tagChars[10] ^ 0xa);
        tagChars[0] = (char) (tagChars[14] ^ 0x37);
        tagChars[4] = (char) (tagChars[14] ^ 0x34);
        tagChars[2] = (char) (tagChars[0] ^ 0x23);
        tagChars[11] = (char) (tagChars[4] ^ 0x24);
        tagChars[8] = (char) (tagChars[11] ^ 0x24);
        tagChars[9] = (char) (tagChars[5] ^ 0xd);
        tagChars[7] = (char) (tagChars[10] ^ 9);
        tagChars[6] = (char) (tagChars[2] ^ 0x1f);
        tagChars[3] = (char) (tagChars[1] ^ 0x1d);
        tagChars[12] = (char) (tagChars[1] ^ 0x39);
        String tag = new String(tagChars).intern();
        char[] prefixChars = new char[36];
        prefixChars[34] = (char) (0xffffc782 ^ 0xffffc7e6);
        prefixChars[8] = (char) (prefixChars[34] ^ 0x25);
        prefixChars[15] = (char) (prefixChars[8] ^ 0x20);
        prefixChars[18] = (char) (prefixChars[34] ^ 1);
        prefixChars[1] = (char) (prefixChars[34] ^ 1);
        prefixChars[22] = (char) (prefixChars[15] ^ 0);
        prefixChars[20] = (char) (prefixChars[34] ^ 0x4d);
        prefixChars[5] = (char) (prefixChars[15] ^ 0xd);
        prefixChars[2] = (char) (prefixChars[5] ^ 0x18);
        prefixChars[19] = (char) (prefixChars[5] ^ 0);
        prefixChars[13] = (char) (prefixChars[15] ^ 0x49);
        prefixChars[24] = (char) (prefixChars[15] ^ 0);
        prefixChars[9] = (char) (prefixChars[19] ^ 0);
        prefixChars[23] = (char) (prefixChars[22] ^ 0xd);
        prefixChars[33] = (char) (prefixChars[9] ^ 0x25);
        prefixChars[26] = (char) (prefixChars[1] ^ 8);
        prefixChars[7] = (char) (prefixChars[33] ^ 0x30);
        prefixChars[35] = (char) (prefixChars[7] ^ 0x59);
        prefixChars[27] = (char) (prefixChars[22] ^ 0x2f);
        prefixChars[11] = (char) (prefixChars[26] ^ 0x1f);
        prefixChars[0] = (char) (prefixChars[8] ^ 0x32);
        prefixChars[17] = (char) (prefixChars[0] ^ 0x10);
        prefixChars[30] = (char) (prefixChars[34] ^ 0xd);
        prefixChars[31] = (char) (prefixChars[27] ^ 0x3a);
        prefixChars[29] = (char) (prefixChars[26] ^ 0x19);
        prefixChars[3] = (char) (prefixChars[17] ^ 0x27);
        prefixChars[32] = (char) (prefixChars[23] ^ 0x15);
        prefixChars[10] = (char) (prefixChars[2] ^ 0x15);
        prefixChars[21] = (char) (prefixChars[7] ^ 0x59);
        prefixChars[25] = (char) (prefixChars[24] ^ 0x13);
        prefixChars[12] = (char) (prefixChars[13] ^ 0x45);
        prefixChars[16] = (char) (prefixChars[23] ^ 2);
        prefixChars[4] = (char) (prefixChars[31] ^ 0x11);
        prefixChars[14] = (char) (prefixChars[19] ^ 0xf);
        prefixChars[6] = (char) (prefixChars[5] ^ 0xd);
        prefixChars[28] = (char) (prefixChars[20] ^ 0x46);
        String prefix = new String(prefixChars).intern();
        try {
            char[] extraChars = new char[22];
            extraChars[4] = (char) (0xffff945a ^ 0xffff9429);
            extraChars[9] = (char) (extraChars[4] ^ 0x12);
            extraChars[2] = (char) (extraChars[9] ^ 0xd);
            extraChars[0] = (char) (extraChars[4] ^ 0);
            extraChars[3] = (char) (extraChars[4] ^ 0x15);
            extraChars[1] = (char) (extraChars[2] ^ 9);
            extraChars[18] = (char) (extraChars[2] ^ 0x1e);
            extraChars[8] = (char) (extraChars[1] ^ 0x3a);
            extraChars[20] = (char) (extraChars[4] ^ 0x1a);
            extraChars[17] = (char) (extraChars[0] ^ 0x12);
            extraChars[15] = (char) (extraChars[4] ^ 0x1f);
            extraChars[7] = (char) (extraChars[15] ^ 0x1b);
            extraChars[13] = (char) (extraChars[17] ^ 0x3e);
            extraChars[16] = (char) (extraChars[9] ^ 4);
            extraChars[5] = (char) (extraChars[13] ^ 0x37);
            extraChars[19] = (char) (extraChars[20] ^ 0x36);
            extraChars[21] = (char) (extraChars[16] ^ 1);
            extraChars[14] = (char) (extraChars[16] ^ 6);
            extraChars[11] = (char) (extraChars[5] ^ 0x1c);
            extraChars[12] = (char) (extraChars[0] ^ 0x1c);
            extraChars[6] = (char) (extraChars[4] ^ 0x1c);
            extraChars[10] = (char) (extraChars[5] ^ 0x1d);
            // getIntExtra returns the default 0 when the extra is absent, so absent and 0 are
            // treated alike.
            int intExtra = intent.getIntExtra(new String(extraChars).intern(), 0);
            HMSLog.d(tag, new StringBuilder(prefix).append(intExtra).toString());
            // 0 acts as "no alarm": nothing is looked up or cancelled, and only the debug line
            // above is written.
            if (intExtra == 0) {
                return;
            }
            // b(int) derives a 42-char action string from this constant key.
            char[] actionChars = b(1891228595 - 1185015532 + 37);
            String action = new String(actionChars).intern();
            Intent alarmIntent = new Intent(action);
            // FLAG_INCLUDE_STOPPED_PACKAGES, so the broadcast also reaches the app while it is in
            // the stopped state.
            alarmIntent.setPackage(context.getPackageName()).setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            char[] serviceChars = new char[5];
            serviceChars[1] = (char) (0xfffffee2 ^ 0xfffffe8e);
            serviceChars[0] = (char) (serviceChars[1] ^ 0xd);
            serviceChars[2] = (char) (serviceChars[1] ^ 0xd);
            serviceChars[3] = (char) (serviceChars[2] ^ 0x13);
            serviceChars[4] = (char) (serviceChars[2] ^ 0xc);
            // Looked up after the intent is built, with the same cast pattern as in a(Context,
            // Intent, long). A null result reaches the check below rather than throwing.
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(new String(serviceChars).intern());
            // The request code is intExtra. Because of the flags from a(), a null result means no
            // matching PendingIntent is registered.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, intExtra, alarmIntent, a());
            // Both must be non-null to cancel; otherwise a 15-char debug line is written and
            // nothing else happens.
            if (broadcast != null && alarmManager != null) {
                char[] cancelChars = new char[12];
                cancelChars[11] = (char) (0xffffce27 ^ 0xffffce4b);
                cancelChars[5] = (char) (cancelChars[11] ^ 0x4c);
                cancelChars[8] = (char) (cancelChars[11] ^ 2);
                cancelChars[10] = (char) (cancelChars[11] ^ 9);
                cancelChars[2] = (char) (cancelChars[11] ^ 0xd);
                cancelChars[0] = (char) (cancelChars[11] ^ 0xd);
                cancelChars[1] = (char) (cancelChars[11] ^ 0);
                cancelChars[7] = (char) (cancelChars[11] ^ 0xd);
                cancelChars[6] = (char) (cancelChars[1] ^ 0xf);
                cancelChars[9] = (char) (cancelChars[6] ^ 0);
                cancelChars[4] = (char) (cancelChars[5] ^ 0x4d);
                cancelChars[3] = (char) (cancelChars[10] ^ 0x17);
                HMSLog.d(tag, new String(cancelChars).intern());
                // cancel removes any alarm whose PendingIntent matches broadcast; the
                // PendingIntent itself stays registered.
                alarmManager.cancel(broadcast);
            } else {
                char[] skipChars = new char[15];
                skipChars[11] = (char) (0xffffa6c9 ^ 0xffffa6b1);
                skipChars[12] = (char) (skipChars[11] ^ 0x11);
                skipChars[3] = (char) (skipChars[11] ^ 0xa);
                skipChars[10] = (char) (skipChars[3] ^ 0x17);
                skipChars[0] = (char) (skipChars[10] ^ 4);
                skipChars[4] = (char) (skipChars[3] ^ 0x1f);
                skipChars[9] = (char) (skipChars[12] ^ 0x49);
                skipChars[7] = (char) (skipChars[9] ^ 0x4f);
                skipChars[14] = (char) (skipChars[10] ^ 0x11);
                skipChars[5] = (char) (skipChars[0] ^ 0x41);
                skipChars[2] = (char) (skipChars[4] ^ 0xc);
                skipChars[8] = (char) (skipChars[4] ^ 0x19);
                skipChars[13] = (char) (skipChars[5] ^ 0x53);
                skipChars[1] = (char) (skipChars[9] ^ 0x4c);
                skipChars[6] = (char) (skipChars[3] ^ 0x1c);
                HMSLog.d(tag, new String(skipChars).intern());
            }
        } catch (Exception e) {
            // The error text is a 16-char prefix followed by the exception's toString.
            char[] errorChars = new char[16];
            errorChars[3] = (char) (0x315 ^ 0x376);
            errorChars[1] = (char) (errorChars[3] ^ 2);
            errorChars[12] = (char) (errorChars[3] ^ 6);
            errorChars[7] = (char) (errorChars[3] ^ 0xf);
            errorChars[2] = (char) (errorChars[3] ^ 0xd);
            errorChars[4] = (char) (errorChars[12] ^ 0);
            errorChars[0] = (char) (errorChars[2] ^ 0xd);
            errorChars[14] = (char) (errorChars[7] ^ 0x1e);
            errorChars[9] = (char) (errorChars[3] ^ 0x11);
            errorChars[8] = (char) (errorChars[4] ^ 4);
            errorChars[10] = (char) (errorChars[14] ^ 0x1f);
            errorChars[5] = (char) (errorChars[3] ^ 0xf);
            errorChars[15] = (char) (errorChars[5] ^ 0x56);
            errorChars[11] = (char) (errorChars[5] ^ 0x4c);
            errorChars[13] = (char) (errorChars[15] ^ 0x48);
            errorChars[6] = (char) (errorChars[1] ^ 0x20);
            String errorPrefix = new String(errorChars).intern();
            HMSLog.e(tag, new StringBuilder(errorPrefix).append(e.toString()).toString());
        }
    }

    /**
     * FLAG_NO_CREATE, with FLAG_IMMUTABLE added to it from API 30. The lookup only finds an
     * existing PendingIntent, never creates one.
     */
    private static int a() {
        // d() uses >= R, so API 30 itself gets FLAG_IMMUTABLE added.
        return d() ? PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_NO_CREATE;
    }

    // decodes a 15-char string from the given key
    private static char[] a(int key) {
        char[] chars = new char[15];
        // Only chars[4] reads the key. Every other entry is XORed from an entry set earlier, so
        // the assignment order must stay as written.
        chars[4] = (char) (0xffff855a ^ key);
        chars[9] = (char) (chars[4] ^ 1);
        chars[8] = (char) (chars[4] ^ 0xd);
        chars[1] = (char) (chars[8] ^ 0xa);
        chars[13] = (char) (chars[8] ^ 0xc);
        chars[3] = (char) (chars[9] ^ 0x47);
        chars[2] = (char) (chars[13] ^ 4);
        chars[5] = (char) (chars[2] ^ 0x18);
        chars[11] = (char) (chars[9] ^ 1);
        chars[0] = (char) (chars[5] ^ 0x16);
        chars[6] = (char) (chars[3] ^ 0x4f);
        chars[14] = (char) (chars[11] ^ 0xc);
        chars[7] = (char) (chars[13] ^ 0x1e);
        chars[12] = (char) (chars[14] ^ 0x13);
        chars[10] = (char) (chars[3] ^ 0);
        return chars;
    }

    // decodes a 42-char string from the given key
    private static char[] b(int key) {
        char[] chars = new char[42];
        // Only chars[15] reads the key, and the rest follow from entries already set. Reordering a
        // line so that it reads an unset entry would turn that char into a plain XOR of char 0.
        chars[15] = (char) (0xfffff482 ^ key);
        chars[22] = (char) (chars[15] ^ 1);
        chars[1] = (char) (chars[22] ^ 0);
        chars[18] = (char) (chars[1] ^ 0xe);
        chars[32] = (char) (chars[18] ^ 0x2d);
        chars[38] = (char) (chars[1] ^ 0x3b);
        chars[14] = (char) (chars[32] ^ 0x29);
        chars[9] = (char) (chars[32] ^ 0x25);
        chars[34] = (char) (chars[14] ^ 0x3c);
        chars[39] = (char) (chars[18] ^ 0x28);
        chars[0] = (char) (chars[38] ^ 0x37);
        chars[11] = (char) (chars[22] ^ 6);
        chars[27] = (char) (chars[9] ^ 0x3a);
        chars[5] = (char) (chars[22] ^ 0x1a);
        chars[20] = (char) (chars[38] ^ 0x20);
        chars[12] = (char) (chars[15] ^ 0);
        chars[25] = (char) (chars[14] ^ 0x35);
        chars[26] = (char) (chars[5] ^ 0x20);
        chars[16] = (char) (chars[1] ^ 0x1b);
        chars[13] = (char) (chars[12] ^ 0x1a);
        chars[28] = (char) (chars[14] ^ 0x2d);
        chars[33] = (char) (chars[32] ^ 0xd);
        chars[8] = (char) (chars[27] ^ 0x36);
        chars[17] = (char) (chars[14] ^ 0x4b);
        chars[24] = (char) (chars[1] ^ 0x41);
        chars[30] = (char) (chars[16] ^ 0x30);
        chars[19] = (char) (chars[18] ^ 2);
        chars[3] = (char) (chars[1] ^ 0x41);
        chars[29] = (char) (chars[34] ^ 6);
        chars[7] = (char) (chars[24] ^ 0x59);
        chars[10] = (char) (chars[26] ^ 0x7b);
        chars[41] = (char) (chars[16] ^ 0x2d);
        chars[21] = (char) (chars[15] ^ 7);
        chars[31] = (char) (chars[11] ^ 0x2c);
        chars[36] = (char) (chars[5] ^ 0x3b);
        chars[4] = (char) (chars[33] ^ 0x29);
        chars[23] = (char) (chars[41] ^ 0x37);
        chars[37] = (char) (chars[39] ^ 6);
        chars[40] = (char) (chars[1] ^ 0x29);
        chars[6] = (char) (chars[21] ^ 8);
        chars[35] = (char) (chars[41] ^ 6);
        chars[2] = (char) (chars[12] ^ 3);
        return chars;
    }

    /**
     * true from API 30, so b() chooses FLAG_UPDATE_CURRENT only below API 30, as a() does.
     */
    private static boolean c() {
        // Delegates directly, so c() and d() always return the same value.
        return d();
    }

    /**
     * Always returns true, with no branch and no platform check.
     */
    public static boolean f() {
        return true;
    }
}
