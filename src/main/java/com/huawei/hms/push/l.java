/*
 * Turns a push message object into a posted Android notification, with tap, dismiss and optional
 * delayed-alarm broadcasts tied to it. The public a(Context, m) runs under a class-wide lock: it
 * rejects messages with no title and no body, derives four integer ids, asks the builder
 * a(Context, m, int[]) for a Notification, registers a channel, posts it, schedules the alarm
 * through d(Context, m, int[]) and reports an event. The click, delete and alarm PendingIntents
 * all wrap intents from a(Context, m, int[], String, int) and differ by event code and by which id
 * serves as request code. The static int a is the only state shared between calls. Most log text,
 * extras keys, tags and action strings are computed at run time from XOR chains over character
 * codes.
 */
package com.huawei.hms.push;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.android.HwBuildEx;
import com.huawei.hms.support.api.push.TransActivity;
import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.ResourceLoaderUtil;


/**
 * Holds only static members; callers go through a(Context, m), and every other method is either a
 * private step of that flow or a character-table helper used by one of those steps.
 */
public class l {

    /**
     * 消息ID种子
     */
    private static int a = 0;

    /**
     * 消息展示
     */
    public static void a(final Context context, final m pushMessage) {
        // Entry point for showing one message. Every character array built before the lock is
        // local, so computing these log prefixes needs no synchronization; they feed only the
        // debug messages below. In each array one element comes from a constant XOR and the rest
        // from XORs of elements already set, so the fill order must be kept if statements are
        // moved.
        char[] idsPrefixChars = new char[9];
        idsPrefixChars[7] = (char) (0xffffb643 ^ 0xffffb627);
        idsPrefixChars[0] = (char) (idsPrefixChars[7] ^ 0xa);
        idsPrefixChars[6] = (char) (idsPrefixChars[7] ^ 0x2d);
        idsPrefixChars[2] = (char) (idsPrefixChars[7] ^ 0x10);
        idsPrefixChars[1] = (char) (idsPrefixChars[7] ^ 0xb);
        idsPrefixChars[4] = (char) (idsPrefixChars[6] ^ 0x2f);
        idsPrefixChars[5] = (char) (idsPrefixChars[0] ^ 0x17);
        idsPrefixChars[8] = (char) (idsPrefixChars[6] ^ 0x73);
        idsPrefixChars[3] = (char) (idsPrefixChars[8] ^ 0x53);
        String idsLogPrefix = new String(idsPrefixChars).intern();
        char[] uriHashPrefixChars = new char[22];
        uriHashPrefixChars[4] = (char) (0xffffb7e9 ^ 0xffffb78f);
        uriHashPrefixChars[5] = (char) (uriHashPrefixChars[4] ^ 0xf);
        uriHashPrefixChars[8] = (char) (uriHashPrefixChars[4] ^ 0x12);
        uriHashPrefixChars[7] = (char) (uriHashPrefixChars[5] ^ 8);
        uriHashPrefixChars[13] = (char) (uriHashPrefixChars[8] ^ 0x19);
        uriHashPrefixChars[14] = (char) (uriHashPrefixChars[7] ^ 0x12);
        uriHashPrefixChars[16] = (char) (uriHashPrefixChars[7] ^ 0x35);
        uriHashPrefixChars[10] = (char) (uriHashPrefixChars[7] ^ 0xe);
        uriHashPrefixChars[3] = (char) (uriHashPrefixChars[7] ^ 8);
        uriHashPrefixChars[0] = (char) (uriHashPrefixChars[4] ^ 8);
        uriHashPrefixChars[2] = (char) (uriHashPrefixChars[7] ^ 0x15);
        uriHashPrefixChars[21] = (char) (uriHashPrefixChars[3] ^ 0x49);
        uriHashPrefixChars[6] = (char) (uriHashPrefixChars[21] ^ 0x43);
        uriHashPrefixChars[18] = (char) (uriHashPrefixChars[3] ^ 0xe);
        uriHashPrefixChars[1] = (char) (uriHashPrefixChars[8] ^ 0x1b);
        uriHashPrefixChars[19] = (char) (uriHashPrefixChars[10] ^ 0x4f);
        uriHashPrefixChars[17] = (char) (uriHashPrefixChars[21] ^ 0x41);
        uriHashPrefixChars[20] = (char) (uriHashPrefixChars[10] ^ 0x52);
        uriHashPrefixChars[9] = (char) (uriHashPrefixChars[14] ^ 0x1a);
        uriHashPrefixChars[15] = (char) (uriHashPrefixChars[21] ^ 0x47);
        uriHashPrefixChars[11] = (char) (uriHashPrefixChars[0] ^ 0);
        uriHashPrefixChars[12] = (char) (uriHashPrefixChars[1] ^ 0x4f);
        String uriHashLogPrefix = new String(uriHashPrefixChars).intern();
        char[] messageIdPrefixChars = new char[31];
        messageIdPrefixChars[10] = (char) (0xffffa3a1 ^ 0xffffa3c2);
        messageIdPrefixChars[12] = (char) (messageIdPrefixChars[10] ^ 0x17);
        messageIdPrefixChars[6] = (char) (messageIdPrefixChars[10] ^ 0x17);
        messageIdPrefixChars[30] = (char) (messageIdPrefixChars[12] ^ 0x54);
        messageIdPrefixChars[8] = (char) (messageIdPrefixChars[10] ^ 5);
        messageIdPrefixChars[21] = (char) (messageIdPrefixChars[30] ^ 0);
        messageIdPrefixChars[7] = (char) (messageIdPrefixChars[6] ^ 0x1d);
        messageIdPrefixChars[22] = (char) (messageIdPrefixChars[12] ^ 0x19);
        messageIdPrefixChars[15] = (char) (messageIdPrefixChars[6] ^ 0x1a);
        messageIdPrefixChars[17] = (char) (messageIdPrefixChars[21] ^ 0);
        messageIdPrefixChars[26] = (char) (messageIdPrefixChars[30] ^ 0x49);
        messageIdPrefixChars[3] = (char) (messageIdPrefixChars[7] ^ 0x1e);
        messageIdPrefixChars[24] = (char) (messageIdPrefixChars[12] ^ 0x13);
        messageIdPrefixChars[11] = (char) (messageIdPrefixChars[15] ^ 0xf);
        messageIdPrefixChars[13] = (char) (messageIdPrefixChars[11] ^ 8);
        messageIdPrefixChars[29] = (char) (messageIdPrefixChars[6] ^ 0x49);
        messageIdPrefixChars[1] = (char) (messageIdPrefixChars[11] ^ 9);
        messageIdPrefixChars[14] = (char) (messageIdPrefixChars[22] ^ 2);
        messageIdPrefixChars[19] = (char) (messageIdPrefixChars[7] ^ 1);
        messageIdPrefixChars[25] = (char) (messageIdPrefixChars[30] ^ 0);
        messageIdPrefixChars[28] = (char) (messageIdPrefixChars[15] ^ 0x4e);
        messageIdPrefixChars[23] = (char) (messageIdPrefixChars[24] ^ 0x14);
        messageIdPrefixChars[0] = (char) (messageIdPrefixChars[23] ^ 0);
        messageIdPrefixChars[4] = (char) (messageIdPrefixChars[17] ^ 0x6e);
        messageIdPrefixChars[20] = (char) (messageIdPrefixChars[11] ^ 4);
        messageIdPrefixChars[18] = (char) (messageIdPrefixChars[17] ^ 0x54);
        messageIdPrefixChars[27] = (char) (messageIdPrefixChars[6] ^ 0x10);
        messageIdPrefixChars[5] = (char) (messageIdPrefixChars[4] ^ 0x21);
        messageIdPrefixChars[2] = (char) (messageIdPrefixChars[8] ^ 9);
        messageIdPrefixChars[9] = (char) (messageIdPrefixChars[24] ^ 0xe);
        messageIdPrefixChars[16] = (char) (messageIdPrefixChars[28] ^ 0xc);
        String messageIdLogPrefix = new String(messageIdPrefixChars).intern();

        // The class lock serializes the whole sequence, from reading and advancing the seed a
        // through posting, scheduling and reporting, so two concurrent messages cannot draw the
        // same ids from the seed. The seed is written nowhere outside this block.
        synchronized (l.class) {
            // A null context ends the call silently: nothing is logged, posted or reported, and
            // the seed is left untouched.
            if (context == null) {
                return;
            }
            // a(m) is true for a null message or one whose u() and j() are both empty. Only
            // messages with at least one of those two strings go on, and the content-text logic in
            // d(m, Builder) relies on that.
            if (a(pushMessage)) {
                return;
            }

            // Debug log of the message's p() value; the same value is later passed to
            // PushReporter.
            String messageIdLog = new StringBuilder(messageIdLogPrefix).append(pushMessage.p()).toString();
            char[] tagChars = new char[15];
            tagChars[13] = (char) (0x38ab ^ 0x38c4);
            tagChars[8] = (char) (tagChars[13] ^ 0x3c);
            tagChars[6] = (char) (tagChars[13] ^ 3);
            tagChars[11] = (char) (tagChars[6] ^ 0x1b);
            tagChars[14] = (char) (tagChars[6] ^ 0xb);
            tagChars[5] = (char) (tagChars[13] ^ 0xa);
            tagChars[0] = (char) (tagChars[5] ^ 0x35);
            tagChars[4] = (char) (tagChars[5] ^ 0x36);
            tagChars[9] = (char) (tagChars[6] ^ 4);
            tagChars[10] = (char) (tagChars[6] ^ 3);
            tagChars[12] = (char) (tagChars[6] ^ 0x20);
            tagChars[7] = (char) (tagChars[4] ^ 0x35);
            tagChars[2] = (char) (tagChars[10] ^ 0x1c);
            tagChars[1] = (char) (tagChars[2] ^ 6);
            tagChars[3] = (char) (tagChars[14] ^ 0xf);
            HMSLog.d(new String(tagChars).intern(), messageIdLog);

            // These four values end up in ids[0..3]: the id passed to notify, the request code of
            // the tap PendingIntent, the request code of the dismiss PendingIntent, and the
            // request code of the alarm PendingIntent. Each branch below must assign all four
            // before they are read.
            int notificationId;
            int requestCode;
            int intentId;
            int alarmRequestCode;
            // 生成通知ID
            if (a == 0) {
                // The shared seed a is zero until first use in the process, then set to the hash
                // of the package name concatenated with the current time in milliseconds; later
                // calls advance it instead. If the seed ever lands exactly on zero after
                // advancing, the next call re-seeds it here.
                a = (context.getPackageName() + System.currentTimeMillis()).hashCode();
            }

            // Three id schemes, tried in this order: a non-empty l() gives a notification id
            // derived from message content; otherwise an s() other than -1 supplies it directly;
            // otherwise all four ids come from the seed.
            if (!TextUtils.isEmpty(pushMessage.l())) {
                // Hashing l() concatenated with k() makes the id repeatable. Two messages with the
                // same l() and k() get the same id, so the second notify replaces the first
                // notification instead of adding another.
                notificationId = (pushMessage.l() + pushMessage.k()).hashCode();
                // The request codes still come from the seed, so each posting gets fresh
                // PendingIntent request codes. The seed advances by two here: seed 500 gives
                // request code 501 and intent id 502, and leaves a at 502.
                requestCode = a + 1;
                intentId = requestCode + 1;
                a = intentId;
                // The alarm request code is also a content hash, with the package name appended,
                // so a re-sent message with the same l() and k() maps to the same alarm request
                // code.
                alarmRequestCode = (pushMessage.l() + pushMessage.k() + context.getPackageName()).hashCode();
            } else {
                // Without l(), the hash of q(), when q() is non-empty, is computed and handed to
                // pushMessage.a(int) before the ids are chosen; that hash does not itself become
                // any of the four ids in this method.
                String uri = pushMessage.q();
                if (!TextUtils.isEmpty(uri)) {
                    int status = uri.hashCode();
                    pushMessage.a(status);
                    String uriHashLog = new StringBuilder(uriHashLogPrefix).append(status).toString();
                    char[] uriTagChars = new char[15];
                    uriTagChars[10] = (char) (0x387 ^ 0x3e8);
                    uriTagChars[7] = (char) (uriTagChars[10] ^ 9);
                    uriTagChars[3] = (char) (uriTagChars[7] ^ 0xe);
                    uriTagChars[8] = (char) (uriTagChars[10] ^ 0x3c);
                    uriTagChars[5] = (char) (uriTagChars[10] ^ 0xa);
                    uriTagChars[14] = (char) (uriTagChars[3] ^ 0xf);
                    uriTagChars[6] = (char) (uriTagChars[8] ^ 0x3f);
                    uriTagChars[0] = (char) (uriTagChars[5] ^ 0x35);
                    uriTagChars[12] = (char) (uriTagChars[3] ^ 0x24);
                    uriTagChars[11] = (char) (uriTagChars[5] ^ 0x12);
                    uriTagChars[13] = (char) (uriTagChars[0] ^ 0x3f);
                    uriTagChars[1] = (char) (uriTagChars[10] ^ 0x1a);
                    uriTagChars[2] = (char) (uriTagChars[5] ^ 0x16);
                    uriTagChars[4] = (char) (uriTagChars[14] ^ 0x34);
                    uriTagChars[9] = (char) (uriTagChars[14] ^ 0xf);
                    HMSLog.d(new String(uriTagChars).intern(), uriHashLog);
                }

                // An s() of exactly -1 marks the absence of a supplied id; any other value,
                // including 0 or a negative number, is used as the notification id unchanged.
                if (pushMessage.s() != -1) {
                    notificationId = pushMessage.s();
                    // k() is a String, so this concatenates k() with the millisecond time before
                    // hashing. The seed is neither read nor advanced in this branch. intentId is
                    // simply one more and wraps to Integer.MIN_VALUE if requestCode is
                    // Integer.MAX_VALUE.
                    requestCode = (pushMessage.k() + System.currentTimeMillis()).hashCode();
                    intentId = requestCode + 1;
                    // Because k() is a String, s() + k() is string concatenation: s() 7 and k()
                    // "ab" give "7ab", followed by the package name, before hashing.
                    alarmRequestCode = (pushMessage.s() + pushMessage.k() + context.getPackageName()).hashCode();
                } else {
                    // Take four consecutive ids from the seed
                    notificationId = a + 1;
                    // Worked case: a seed of 1000 yields ids 1001, 1002, 1003 and 1004.
                    requestCode = notificationId + 1;
                    intentId = requestCode + 1;
                    alarmRequestCode = intentId + 1;
                    // The seed is left on the last id handed out, so the next call through this
                    // branch starts at 1005. int arithmetic wraps past Integer.MAX_VALUE without
                    // error.
                    a = alarmRequestCode;
                }
            }

            // 构造打印信息
            StringBuilder buffer = new StringBuilder(idsLogPrefix).append(notificationId);
            // The labels appended here are computed the same way as the prefixes above. The buffer
            // only feeds the single debug log below, so changing it has no effect on ids or
            // posting.
            char[] requestCodeLabelChars = new char[14];
            requestCodeLabelChars[13] = (char) (0xffff9cc8 ^ 0xffff9cf2);
            requestCodeLabelChars[10] = (char) (requestCodeLabelChars[13] ^ 0x43);
            requestCodeLabelChars[6] = (char) (requestCodeLabelChars[13] ^ 0x55);
            requestCodeLabelChars[1] = (char) (requestCodeLabelChars[10] ^ 0x16);
            requestCodeLabelChars[5] = (char) (requestCodeLabelChars[13] ^ 0x74);
            requestCodeLabelChars[0] = (char) (requestCodeLabelChars[6] ^ 0x43);
            requestCodeLabelChars[12] = (char) (requestCodeLabelChars[13] ^ 0x5e);
            requestCodeLabelChars[4] = (char) (requestCodeLabelChars[5] ^ 0x20);
            requestCodeLabelChars[7] = (char) (requestCodeLabelChars[1] ^ 0x1b);
            requestCodeLabelChars[9] = (char) (requestCodeLabelChars[10] ^ 0x1f);
            requestCodeLabelChars[11] = (char) (requestCodeLabelChars[10] ^ 0x30);
            requestCodeLabelChars[3] = (char) (requestCodeLabelChars[5] ^ 0x2b);
            requestCodeLabelChars[8] = (char) (requestCodeLabelChars[6] ^ 6);
            requestCodeLabelChars[2] = (char) (requestCodeLabelChars[8] ^ 0x19);
            buffer.append(new String(requestCodeLabelChars).intern())
                    .append(requestCode);
            char[] intentIdLabelChars = new char[13];
            intentIdLabelChars[12] = (char) (0xffff801b ^ 0xffff8021);
            intentIdLabelChars[4] = (char) (intentIdLabelChars[12] ^ 0x74);
            intentIdLabelChars[2] = (char) (intentIdLabelChars[4] ^ 0x2b);
            intentIdLabelChars[0] = (char) (intentIdLabelChars[4] ^ 0x62);
            intentIdLabelChars[8] = (char) (intentIdLabelChars[2] ^ 3);
            intentIdLabelChars[7] = (char) (intentIdLabelChars[12] ^ 0x53);
            intentIdLabelChars[1] = (char) (intentIdLabelChars[0] ^ 0x48);
            intentIdLabelChars[10] = (char) (intentIdLabelChars[1] ^ 0x2d);
            intentIdLabelChars[6] = (char) (intentIdLabelChars[12] ^ 0x4e);
            intentIdLabelChars[9] = (char) (intentIdLabelChars[10] ^ 0x30);
            intentIdLabelChars[11] = (char) (intentIdLabelChars[7] ^ 0xd);
            intentIdLabelChars[3] = (char) (intentIdLabelChars[0] ^ 0x40);
            intentIdLabelChars[5] = (char) (intentIdLabelChars[6] ^ 0x1b);
            buffer.append(new String(intentIdLabelChars).intern())
                    .append(intentId);
            char[] alarmCodeLabelChars = new char[15];
            alarmCodeLabelChars[10] = (char) (0xffffa745 ^ 0xffffa723);
            alarmCodeLabelChars[14] = (char) (alarmCodeLabelChars[10] ^ 0x5c);
            alarmCodeLabelChars[2] = (char) (alarmCodeLabelChars[10] ^ 0xa);
            alarmCodeLabelChars[0] = (char) (alarmCodeLabelChars[2] ^ 0x40);
            alarmCodeLabelChars[12] = (char) (alarmCodeLabelChars[14] ^ 0x73);
            alarmCodeLabelChars[5] = (char) (alarmCodeLabelChars[2] ^ 1);
            alarmCodeLabelChars[8] = (char) (alarmCodeLabelChars[0] ^ 0x58);
            alarmCodeLabelChars[13] = (char) (alarmCodeLabelChars[12] ^ 0x2d);
            alarmCodeLabelChars[7] = (char) (alarmCodeLabelChars[2] ^ 3);
            alarmCodeLabelChars[3] = (char) (alarmCodeLabelChars[8] ^ 0x15);
            alarmCodeLabelChars[11] = (char) (alarmCodeLabelChars[13] ^ 0x1d);
            alarmCodeLabelChars[6] = (char) (alarmCodeLabelChars[13] ^ 0x2a);
            alarmCodeLabelChars[4] = (char) (alarmCodeLabelChars[6] ^ 0x3c);
            alarmCodeLabelChars[9] = (char) (alarmCodeLabelChars[5] ^ 4);
            alarmCodeLabelChars[1] = (char) (alarmCodeLabelChars[0] ^ 0x4d);
            buffer.append(new String(alarmCodeLabelChars).intern())
                    .append(alarmRequestCode);
            char[] idsTagChars = new char[15];
            idsTagChars[13] = (char) (0x28d1 ^ 0x28be);
            idsTagChars[14] = (char) (idsTagChars[13] ^ 8);
            idsTagChars[3] = (char) (idsTagChars[14] ^ 0xf);
            idsTagChars[8] = (char) (idsTagChars[3] ^ 0x3b);
            idsTagChars[0] = (char) (idsTagChars[8] ^ 3);
            idsTagChars[7] = (char) (idsTagChars[14] ^ 1);
            idsTagChars[11] = (char) (idsTagChars[0] ^ 0x27);
            idsTagChars[5] = (char) (idsTagChars[3] ^ 0xd);
            idsTagChars[6] = (char) (idsTagChars[8] ^ 0x3f);
            idsTagChars[1] = (char) (idsTagChars[11] ^ 2);
            idsTagChars[10] = (char) (idsTagChars[7] ^ 9);
            idsTagChars[9] = (char) (idsTagChars[6] ^ 4);
            idsTagChars[4] = (char) (idsTagChars[8] ^ 0);
            idsTagChars[2] = (char) (idsTagChars[8] ^ 0x20);
            idsTagChars[12] = (char) (idsTagChars[7] ^ 0x2a);
            // One debug line carries the notification id and all three request codes, which helps
            // match a posted notification to its pending intents.
            HMSLog.d(new String(idsTagChars).intern(), buffer.toString());

            // Build notification Ids
            int[] ids = new int[4];
            // The index order is the contract with the helpers: c(...) reads ids[1], b(...) reads
            // ids[2], the intent builder puts ids[0] and ids[3] into extras, and d(...) uses
            // ids[3] as the alarm request code.
            ids[0] = notificationId;
            ids[1] = requestCode;
            ids[2] = intentId;
            // A non-positive f() means no alarm, so ids[3] is zero. The click and delete intents
            // still carry that zero as an extra, and d(...) returns before scheduling anything.
            if (pushMessage.f() <= 0) {
                ids[3] = 0;
            } else {
                ids[3] = alarmRequestCode;
            }

            // Build notification
            Notification notification = null;
            // Building happens only when d.f() returns true. Otherwise notification stays null,
            // and the check below skips posting, the alarm and the report.
            if (d.f()) {
                notification = a(context, pushMessage, ids);
            }

            // Notify notification
            char[] serviceNameChars = new char[12];
            serviceNameChars[11] = (char) (0x56c2 ^ 0x56ac);
            serviceNameChars[0] = (char) (serviceNameChars[11] ^ 0);
            serviceNameChars[3] = (char) (serviceNameChars[0] ^ 7);
            serviceNameChars[10] = (char) (serviceNameChars[3] ^ 6);
            serviceNameChars[1] = (char) (serviceNameChars[11] ^ 1);
            serviceNameChars[9] = (char) (serviceNameChars[10] ^ 6);
            serviceNameChars[7] = (char) (serviceNameChars[3] ^ 8);
            serviceNameChars[6] = (char) (serviceNameChars[9] ^ 0xa);
            serviceNameChars[5] = (char) (serviceNameChars[9] ^ 0);
            serviceNameChars[2] = (char) (serviceNameChars[3] ^ 0x1d);
            serviceNameChars[4] = (char) (serviceNameChars[3] ^ 0xf);
            serviceNameChars[8] = (char) (serviceNameChars[9] ^ 0x1d);
            // The computed service name goes to getSystemService and the result is cast to
            // NotificationManager; a null result is handled by the check below.
            NotificationManager manager = (NotificationManager) context.getSystemService(new String(serviceNameChars).intern());

            // Posting, alarm scheduling and reporting happen only together. If either the manager
            // or the notification is null, none of them runs, even though the seed has already
            // been advanced.
            if (manager != null && notification != null) {
                char[] channelNameResChars = new char[16];
                channelNameResChars[8] = (char) (0x6719 ^ 0x6746);
                channelNameResChars[2] = (char) (channelNameResChars[8] ^ 0x2c);
                channelNameResChars[1] = (char) (channelNameResChars[2] ^ 0x1e);
                channelNameResChars[10] = (char) (channelNameResChars[2] ^ 0x1b);
                channelNameResChars[6] = (char) (channelNameResChars[10] ^ 0x1b);
                channelNameResChars[13] = (char) (channelNameResChars[6] ^ 0x1d);
                channelNameResChars[0] = (char) (channelNameResChars[10] ^ 0);
                channelNameResChars[9] = (char) (channelNameResChars[2] ^ 0x10);
                channelNameResChars[5] = (char) (channelNameResChars[2] ^ 6);
                channelNameResChars[7] = (char) (channelNameResChars[9] ^ 0xb);
                channelNameResChars[4] = (char) (channelNameResChars[10] ^ 0x18);
                channelNameResChars[3] = (char) (channelNameResChars[2] ^ 0x2c);
                channelNameResChars[15] = (char) (channelNameResChars[5] ^ 0x19);
                channelNameResChars[12] = (char) (channelNameResChars[8] ^ 0x31);
                channelNameResChars[14] = (char) (channelNameResChars[1] ^ 8);
                channelNameResChars[11] = (char) (channelNameResChars[0] ^ 9);
                // The channel's user-visible name is a string resource. It is looked up by
                // resource name through ResourceLoaderUtil.getStringId and then loaded with
                // context.getString.
                String channelStr = context.getString(ResourceLoaderUtil.getStringId(new String(channelNameResChars).intern()));
                char[] channelIdChars = new char[15];
                channelIdChars[11] = (char) (0x3cab ^ 0x3cce);
                channelIdChars[9] = (char) (channelIdChars[11] ^ 0xb);
                channelIdChars[2] = (char) (channelIdChars[11] ^ 0x35);
                channelIdChars[10] = (char) (channelIdChars[11] ^ 0xb);
                channelIdChars[8] = (char) (channelIdChars[9] ^ 0xf);
                channelIdChars[14] = (char) (channelIdChars[10] ^ 0x2a);
                channelIdChars[5] = (char) (channelIdChars[9] ^ 6);
                channelIdChars[4] = (char) (channelIdChars[8] ^ 0x12);
                channelIdChars[13] = (char) (channelIdChars[5] ^ 0x21);
                channelIdChars[0] = (char) (channelIdChars[14] ^ 0xc);
                channelIdChars[7] = (char) (channelIdChars[14] ^ 0x2c);
                channelIdChars[12] = (char) (channelIdChars[9] ^ 2);
                channelIdChars[6] = (char) (channelIdChars[5] ^ 0x2b);
                channelIdChars[1] = (char) (channelIdChars[11] ^ 0x12);
                channelIdChars[3] = (char) (channelIdChars[2] ^ 0x25);
                String channelId = new String(channelIdChars).intern();

                // The channel is created with default importance on every post. Creating a channel
                // whose id already exists does not override an importance the user has changed, so
                // repeat calls leave user settings in place.
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelStr,
                        NotificationManager.IMPORTANCE_DEFAULT);
                manager.createNotificationChannel(notificationChannel);
                // notify uses notificationId with no tag, so a notification already posted by this
                // app under the same id is replaced rather than duplicated.
                manager.notify(notificationId, notification);

                // The alarm is scheduled only on the posting path. d(...) decides from f() whether
                // an alarm is needed at all.
                d(context, pushMessage, ids);

                char[] reportCodeChars = new char[3];
                reportCodeChars[2] = (char) (0x7114 ^ 0x7124);
                reportCodeChars[1] = (char) (reportCodeChars[2] ^ 0);
                reportCodeChars[0] = (char) (reportCodeChars[2] ^ 1);
                // The event is reported with the message's p() and b() and a three-character event
                // code computed above. It runs only after notify, and it also runs when alarm
                // scheduling fails, because that method catches its own exceptions.
                PushReporter.reportEvent(context, pushMessage.p(), pushMessage.b(), new String(reportCodeChars).intern());
            }
        }
    }

    /**
     * 构造通知删除事件
     */
    private static PendingIntent b(Context context, m pushMessage, int[] ids) {
        // Dismiss path. The one-character event code is what sets this intent's payload apart from
        // the tap intent built in c(...); the other extras are the same.
        char[] eventCodeChars = {(char) (0xffffb9c6 ^ 0xffffb9f4)};
        String eventCode = new String(eventCodeChars).intern();
        Intent intent = a(context, pushMessage, ids, eventCode, Intent.FLAG_RECEIVER_FOREGROUND);

        // Request code ids[2] keeps this distinct from the tap PendingIntent, which uses ids[1].
        // PendingIntents are matched on request code plus Intent.filterEquals, which ignores
        // extras, so a shared code would let both resolve to the same PendingIntent. d.b()
        // supplies the flags.
        return PendingIntent.getBroadcast(context, ids[2], intent, d.b());
    }

    /**
     * 点击事件包含两部分，一方面为Android 10以下通过广播拉起业务，另一方面对Android 11及以上提供Activity拉起用户业务的能力
     */
    private static PendingIntent c(Context context, m pushMessage, int[] ids) {
        // Tap path. It builds the same extras as the delete intent, with its own one-character
        // event code, and uses ids[1] as the request code.
        char[] eventCodeChars = {(char) (0x11d ^ 0x12c)};
        String eventCode = new String(eventCodeChars).intern();
        Intent intent = a(context, pushMessage, ids, eventCode, Intent.FLAG_RECEIVER_FOREGROUND);

        // On API 30 and up the intent is redirected to TransActivity and wrapped with getActivity.
        // Below that it stays a package-scoped broadcast.
        if (a()) {
            // setClass makes the intent explicit for TransActivity and keeps the action and extras
            // from the shared builder.
            intent.setClass(context, TransActivity.class);
            // setFlags replaces all flags, so the FLAG_RECEIVER_FOREGROUND set by the builder is
            // dropped here. NEW_TASK is needed to start an activity from outside an activity
            // context, such as a notification tap.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            return PendingIntent.getActivity(context, ids[1], intent, d.b());
        } else {
            return PendingIntent.getBroadcast(context, ids[1], intent, d.b());
        }
    }

    /**
     * Logs f() and, for a positive f(), schedules a delayed broadcast that carries the message
     * extras with its own two-character event code and uses ids[3] as the alarm request code. For
     * an f() of zero or less it returns right after the log, which matches ids[3] having been set
     * to 0 in that case.
     */
    private static void d(Context context, m pushMessage, int[] ids) {
        char[] countPrefixChars = new char[22];
        countPrefixChars[19] = (char) (0x3cd9 ^ 0x3caa);
        countPrefixChars[1] = (char) (countPrefixChars[19] ^ 0x16);
        countPrefixChars[21] = (char) (countPrefixChars[1] ^ 0x45);
        countPrefixChars[2] = (char) (countPrefixChars[19] ^ 7);
        countPrefixChars[9] = (char) (countPrefixChars[1] ^ 0);
        countPrefixChars[16] = (char) (countPrefixChars[1] ^ 0);
        countPrefixChars[7] = (char) (countPrefixChars[2] ^ 0x37);
        countPrefixChars[17] = (char) (countPrefixChars[1] ^ 0x45);
        countPrefixChars[11] = (char) (countPrefixChars[1] ^ 0x17);
        countPrefixChars[18] = (char) (countPrefixChars[11] ^ 0x1b);
        countPrefixChars[20] = (char) (countPrefixChars[2] ^ 0x4e);
        countPrefixChars[5] = (char) (countPrefixChars[19] ^ 7);
        countPrefixChars[14] = (char) (countPrefixChars[17] ^ 0x49);
        countPrefixChars[0] = (char) (countPrefixChars[14] ^ 0x1a);
        countPrefixChars[10] = (char) (countPrefixChars[14] ^ 8);
        countPrefixChars[6] = (char) (countPrefixChars[5] ^ 0x1b);
        countPrefixChars[4] = (char) (countPrefixChars[2] ^ 1);
        countPrefixChars[13] = (char) (countPrefixChars[10] ^ 0x15);
        countPrefixChars[12] = (char) (countPrefixChars[10] ^ 0x41);
        countPrefixChars[3] = (char) (countPrefixChars[12] ^ 0x61);
        countPrefixChars[15] = (char) (countPrefixChars[1] ^ 8);
        countPrefixChars[8] = (char) (countPrefixChars[17] ^ 0x4c);
        String countPrefix = new String(countPrefixChars).intern();
        String message = new StringBuilder(countPrefix).append(pushMessage.f()).toString();
        char[] tagChars = new char[15];
        tagChars[9] = (char) (0xffff8906 ^ 0xffff896e);
        tagChars[8] = (char) (tagChars[9] ^ 0x3b);
        tagChars[12] = (char) (tagChars[8] ^ 0x1f);
        tagChars[10] = (char) (tagChars[12] ^ 0x23);
        tagChars[7] = (char) (tagChars[10] ^ 9);
        tagChars[13] = (char) (tagChars[7] ^ 9);
        tagChars[11] = (char) (tagChars[9] ^ 0x1f);
        tagChars[0] = (char) (tagChars[8] ^ 3);
        tagChars[1] = (char) (tagChars[8] ^ 0x26);
        tagChars[5] = (char) (tagChars[10] ^ 0xa);
        tagChars[2] = (char) (tagChars[7] ^ 0x15);
        tagChars[4] = (char) (tagChars[7] ^ 0x35);
        tagChars[6] = (char) (tagChars[9] ^ 4);
        tagChars[3] = (char) (tagChars[13] ^ 7);
        tagChars[14] = (char) (tagChars[0] ^ 0x37);
        HMSLog.i(new String(tagChars).intern(), message);

        // No alarm for a non-positive count, so no intent is built and AlarmManager is never
        // touched.
        if (pushMessage.f() <= 0) {
            return;
        }
        char[] eventCodeChars = new char[2];
        eventCodeChars[1] = (char) (0xffffa170 ^ 0xffffa141);
        eventCodeChars[0] = (char) (eventCodeChars[1] ^ 0x1c);
        // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach the app even while it is in the
        // stopped state. Because the builder ends with setFlags, this becomes the intent's only
        // flag.
        Intent intent = a(context, pushMessage, ids, new String(eventCodeChars).intern(), Intent.FLAG_INCLUDE_STOPPED_PACKAGES);

        // Schedule alarm
        a(context, intent, pushMessage.f(), ids[3]);
    }

    /**
     * Adds k() to the notification extras under a computed key. This happens only when the app's
     * own package name equals the string produced by a(int) for the argument below, and only when
     * k() is non-empty; otherwise nothing is set. a(Context, Builder, m) runs afterwards and may
     * also call setExtras, which replaces rather than merges the user extras, so a bundle set
     * there supersedes this one.
     */
    private static void b(Context context, Notification.Builder builder, m pushMessage) {
        String pkg = context.getPackageName();
        // The argument is a fixed expression, and a(int) derives every character from it, so
        // changing the constant changes the entire comparison string.
        char[] packageNameChars = a((0x52f53c3d ^ 0x7319bde5) + 6);
        if (new String(packageNameChars).intern().equals(pkg)) {
            Bundle extras = new Bundle();
            String sendId = pushMessage.k();
            if (!TextUtils.isEmpty(sendId)) {
                char[] sendIdKeyChars = new char[29];
                sendIdKeyChars[23] = (char) (0x3175 ^ 0x3110);
                sendIdKeyChars[8] = (char) (sendIdKeyChars[23] ^ 0xb);
                sendIdKeyChars[26] = (char) (sendIdKeyChars[23] ^ 4);
                sendIdKeyChars[3] = (char) (sendIdKeyChars[8] ^ 1);
                sendIdKeyChars[18] = (char) (sendIdKeyChars[8] ^ 0xf);
                sendIdKeyChars[0] = (char) (sendIdKeyChars[23] ^ 0xd);
                sendIdKeyChars[4] = (char) (sendIdKeyChars[8] ^ 0x1c);
                sendIdKeyChars[22] = (char) (sendIdKeyChars[4] ^ 0x15);
                sendIdKeyChars[10] = (char) (sendIdKeyChars[0] ^ 0x1b);
                sendIdKeyChars[28] = (char) (sendIdKeyChars[4] ^ 0x17);
                sendIdKeyChars[1] = (char) (sendIdKeyChars[23] ^ 0x12);
                sendIdKeyChars[11] = (char) (sendIdKeyChars[23] ^ 0);
                sendIdKeyChars[15] = (char) (sendIdKeyChars[23] ^ 0x17);
                sendIdKeyChars[19] = (char) (sendIdKeyChars[10] ^ 0x10);
                sendIdKeyChars[27] = (char) (sendIdKeyChars[26] ^ 0xc);
                sendIdKeyChars[2] = (char) (sendIdKeyChars[0] ^ 0x37);
                sendIdKeyChars[12] = (char) (sendIdKeyChars[0] ^ 6);
                sendIdKeyChars[20] = (char) (sendIdKeyChars[11] ^ 0xe);
                sendIdKeyChars[21] = (char) (sendIdKeyChars[19] ^ 2);
                sendIdKeyChars[6] = (char) (sendIdKeyChars[1] ^ 0x10);
                sendIdKeyChars[13] = (char) (sendIdKeyChars[11] ^ 1);
                sendIdKeyChars[9] = (char) (sendIdKeyChars[4] ^ 0x2d);
                sendIdKeyChars[17] = (char) (sendIdKeyChars[4] ^ 2);
                sendIdKeyChars[5] = (char) (sendIdKeyChars[23] ^ 0xc);
                sendIdKeyChars[7] = (char) (sendIdKeyChars[28] ^ 0xc);
                sendIdKeyChars[16] = (char) (sendIdKeyChars[10] ^ 0x2c);
                sendIdKeyChars[25] = (char) (sendIdKeyChars[16] ^ 0x31);
                sendIdKeyChars[24] = (char) (sendIdKeyChars[2] ^ 0);
                sendIdKeyChars[14] = (char) (sendIdKeyChars[23] ^ 0);
                String mSendIdKey = new String(sendIdKeyChars).intern();
                extras.putString(mSendIdKey, sendId);
                builder.setExtras(extras);
            }
        }
    }


    /**
     * The content text always gets a value: j() when it is non-empty, otherwise u(). The title is
     * set only when both are non-empty. For example, u() "Sale" with j() "" gives text "Sale" and
     * no title, while u() "Sale" with j() "Today" gives title "Sale" and text "Today". a(m) has
     * already ruled out both being empty.
     */
    private static void d(m pushMessage, Notification.Builder builder) {
        String title = pushMessage.u();
        String desc = pushMessage.j();

        if (TextUtils.isEmpty(desc)) {
            builder.setContentText(title);
        } else {
            builder.setContentText(desc);
            if (!TextUtils.isEmpty(title)) {
                builder.setContentTitle(title);
            }
        }
    }

    /**
     * The ticker is x() passed straight through with no emptiness check, unlike the sub text
     * below.
     */
    private static void c(m pushMessage, Notification.Builder builder) {
        builder.setTicker(pushMessage.x());
    }

    /**
     * The sub text is t() when t() is non-empty; otherwise it is left unset.
     */
    private static void b(m pushMessage, Notification.Builder builder) {
        String url = pushMessage.t();
        if (!TextUtils.isEmpty(url)) {
            builder.setSubText(url);
        }
    }

    /**
     * True on API 30 (VERSION_CODES.R) and later. c(...) uses it to choose an activity
     * PendingIntent over a broadcast.
     */
    private static boolean a() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * Builds the intent shared by the tap, dismiss and alarm paths. The action comes from the
     * character table c(int); the extras are the message's byte arrays o() and y(), the caller's
     * event code, ids[0] and ids[3]; and delivery is scoped to this app's package. ids[1] and
     * ids[2] are not put in the intent and only serve as PendingIntent request codes.
     */
    private static Intent a(Context context, m pushMessage, int[] ids, String eventCode, int flags) {
        char[] actionChars = c(247380059 - 99348456 + 77);
        String action = new String(actionChars).intern();
        Intent intent = new Intent(action);
        byte[] request = pushMessage.o();
        char[] requestKeyChars = new char[13];
        requestKeyChars[1] = (char) (0xffff91d1 ^ 0xffff91b4);
        requestKeyChars[9] = (char) (requestKeyChars[1] ^ 0xc);
        requestKeyChars[8] = (char) (requestKeyChars[1] ^ 0x3a);
        requestKeyChars[7] = (char) (requestKeyChars[1] ^ 0x12);
        requestKeyChars[6] = (char) (requestKeyChars[7] ^ 0x18);
        requestKeyChars[0] = (char) (requestKeyChars[1] ^ 0x16);
        requestKeyChars[2] = (char) (requestKeyChars[0] ^ 0x1f);
        requestKeyChars[10] = (char) (requestKeyChars[0] ^ 0x1d);
        requestKeyChars[3] = (char) (requestKeyChars[8] ^ 0x39);
        requestKeyChars[12] = (char) (requestKeyChars[2] ^ 3);
        requestKeyChars[11] = (char) (requestKeyChars[7] ^ 0x11);
        requestKeyChars[4] = (char) (requestKeyChars[12] ^ 0x1c);
        requestKeyChars[5] = (char) (requestKeyChars[4] ^ 0x1b);
        // Each extras key is computed from its own XOR chain, so editing any constant in a chain
        // renames that key.
        intent.putExtra(new String(requestKeyChars).intern(), request);
        byte[] signature = pushMessage.y();
        char[] signatureKeyChars = new char[14];
        signatureKeyChars[9] = (char) (0xffffdb27 ^ 0xffffdb53);
        signatureKeyChars[0] = (char) (signatureKeyChars[9] ^ 7);
        signatureKeyChars[3] = (char) (signatureKeyChars[0] ^ 0x15);
        signatureKeyChars[12] = (char) (signatureKeyChars[9] ^ 0x11);
        signatureKeyChars[13] = (char) (signatureKeyChars[12] ^ 0xb);
        signatureKeyChars[5] = (char) (signatureKeyChars[9] ^ 0x1c);
        signatureKeyChars[8] = (char) (signatureKeyChars[0] ^ 0x2c);
        signatureKeyChars[10] = (char) (signatureKeyChars[9] ^ 0x1b);
        signatureKeyChars[6] = (char) (signatureKeyChars[10] ^ 0);
        signatureKeyChars[1] = (char) (signatureKeyChars[3] ^ 3);
        signatureKeyChars[2] = (char) (signatureKeyChars[8] ^ 0x33);
        signatureKeyChars[7] = (char) (signatureKeyChars[0] ^ 4);
        signatureKeyChars[11] = (char) (signatureKeyChars[0] ^ 0x18);
        signatureKeyChars[4] = (char) (signatureKeyChars[0] ^ 0);
        intent.putExtra(new String(signatureKeyChars).intern(), signature);
        char[] eventCodeKeyChars = new char[17];
        eventCodeKeyChars[16] = (char) (0xffffa3e7 ^ 0xffffa383);
        eventCodeKeyChars[9] = (char) (eventCodeKeyChars[16] ^ 1);
        eventCodeKeyChars[3] = (char) (eventCodeKeyChars[16] ^ 2);
        eventCodeKeyChars[10] = (char) (eventCodeKeyChars[3] ^ 0x10);
        eventCodeKeyChars[0] = (char) (eventCodeKeyChars[16] ^ 0x17);
        eventCodeKeyChars[15] = (char) (eventCodeKeyChars[10] ^ 0x1f);
        eventCodeKeyChars[13] = (char) (eventCodeKeyChars[9] ^ 0x11);
        eventCodeKeyChars[8] = (char) (eventCodeKeyChars[0] ^ 0x2c);
        eventCodeKeyChars[1] = (char) (eventCodeKeyChars[15] ^ 0xc);
        eventCodeKeyChars[12] = (char) (eventCodeKeyChars[9] ^ 0xb);
        eventCodeKeyChars[7] = (char) (eventCodeKeyChars[3] ^ 0x11);
        eventCodeKeyChars[2] = (char) (eventCodeKeyChars[3] ^ 0xa);
        eventCodeKeyChars[5] = (char) (eventCodeKeyChars[8] ^ 0x37);
        eventCodeKeyChars[4] = (char) (eventCodeKeyChars[1] ^ 0x16);
        eventCodeKeyChars[6] = (char) (eventCodeKeyChars[15] ^ 6);
        eventCodeKeyChars[11] = (char) (eventCodeKeyChars[4] ^ 0x16);
        eventCodeKeyChars[14] = (char) (eventCodeKeyChars[9] ^ 0x3a);
        intent.putExtra(new String(eventCodeKeyChars).intern(), eventCode);
        char[] notificationIdKeyChars = new char[18];
        notificationIdKeyChars[2] = (char) (0x7715 ^ 0x7779);
        notificationIdKeyChars[9] = (char) (notificationIdKeyChars[2] ^ 2);
        notificationIdKeyChars[16] = (char) (notificationIdKeyChars[2] ^ 5);
        notificationIdKeyChars[0] = (char) (notificationIdKeyChars[2] ^ 0x1f);
        notificationIdKeyChars[5] = (char) (notificationIdKeyChars[2] ^ 4);
        notificationIdKeyChars[13] = (char) (notificationIdKeyChars[0] ^ 0x15);
        notificationIdKeyChars[11] = (char) (notificationIdKeyChars[16] ^ 0x1d);
        notificationIdKeyChars[8] = (char) (notificationIdKeyChars[0] ^ 0x2c);
        notificationIdKeyChars[6] = (char) (notificationIdKeyChars[16] ^ 6);
        notificationIdKeyChars[3] = (char) (notificationIdKeyChars[9] ^ 8);
        notificationIdKeyChars[14] = (char) (notificationIdKeyChars[0] ^ 0xa);
        notificationIdKeyChars[7] = (char) (notificationIdKeyChars[3] ^ 0x11);
        notificationIdKeyChars[4] = (char) (notificationIdKeyChars[7] ^ 4);
        notificationIdKeyChars[1] = (char) (notificationIdKeyChars[11] ^ 0x11);
        notificationIdKeyChars[12] = (char) (notificationIdKeyChars[0] ^ 0x1a);
        notificationIdKeyChars[15] = (char) (notificationIdKeyChars[3] ^ 0x39);
        notificationIdKeyChars[10] = (char) (notificationIdKeyChars[1] ^ 0xa);
        notificationIdKeyChars[17] = (char) (notificationIdKeyChars[6] ^ 0xb);
        intent.putExtra(new String(notificationIdKeyChars).intern(), ids[0]);
        char[] alarmCodeKeyChars = new char[22];
        alarmCodeKeyChars[19] = (char) (0xffff91e0 ^ 0xffff91bf);
        alarmCodeKeyChars[7] = (char) (alarmCodeKeyChars[19] ^ 0x28);
        alarmCodeKeyChars[2] = (char) (alarmCodeKeyChars[19] ^ 0x33);
        alarmCodeKeyChars[1] = (char) (alarmCodeKeyChars[2] ^ 9);
        alarmCodeKeyChars[20] = (char) (alarmCodeKeyChars[2] ^ 5);
        alarmCodeKeyChars[17] = (char) (alarmCodeKeyChars[7] ^ 0x16);
        alarmCodeKeyChars[10] = (char) (alarmCodeKeyChars[17] ^ 0x14);
        alarmCodeKeyChars[16] = (char) (alarmCodeKeyChars[10] ^ 0x10);
        alarmCodeKeyChars[18] = (char) (alarmCodeKeyChars[2] ^ 0x1e);
        alarmCodeKeyChars[3] = (char) (alarmCodeKeyChars[7] ^ 0x11);
        alarmCodeKeyChars[12] = (char) (alarmCodeKeyChars[1] ^ 0xa);
        alarmCodeKeyChars[21] = (char) (alarmCodeKeyChars[20] ^ 0xd);
        alarmCodeKeyChars[6] = (char) (alarmCodeKeyChars[12] ^ 0);
        alarmCodeKeyChars[9] = (char) (alarmCodeKeyChars[17] ^ 0);
        alarmCodeKeyChars[14] = (char) (alarmCodeKeyChars[9] ^ 2);
        alarmCodeKeyChars[15] = (char) (alarmCodeKeyChars[12] ^ 3);
        alarmCodeKeyChars[0] = (char) (alarmCodeKeyChars[1] ^ 0x16);
        alarmCodeKeyChars[8] = (char) (alarmCodeKeyChars[12] ^ 0x30);
        alarmCodeKeyChars[4] = (char) (alarmCodeKeyChars[10] ^ 6);
        alarmCodeKeyChars[5] = (char) (alarmCodeKeyChars[10] ^ 0x1d);
        alarmCodeKeyChars[11] = (char) (alarmCodeKeyChars[6] ^ 0x1b);
        alarmCodeKeyChars[13] = (char) (alarmCodeKeyChars[8] ^ 0);
        // setPackage limits delivery to this app. setFlags replaces any earlier flags with the
        // caller's value rather than adding to them.
        intent.putExtra(new String(alarmCodeKeyChars).intern(), ids[3])
                .setPackage(context.getPackageName())
                .setFlags(flags);
        return intent;
    }

    /**
     * Assembles the Notification in a fixed order: optional big-text style, small icon, sub text,
     * content text and title, large icon, timestamp, auto-cancel, ticker, tap and delete intents,
     * channel id, then two extras steps. The ids array must already be filled, because the tap and
     * delete PendingIntents read ids[1] and ids[2] and their intents embed ids[0] and ids[3].
     */
    private static Notification a(final Context context, final m pushMessage,
                                  final int[] ids) {
        Notification.Builder builder = new Notification.Builder(context);

        // The big text style is applied only when NotificationStyles.getStyle reports STYLE_BIGTEXT; other styles add
        // nothing at this point.
        if (NotificationStyles.getStyle(pushMessage) == NotificationStyle.STYLE_BIGTEXT) {
            NotificationStyles.applyBigTextStyle(builder, pushMessage.g(), pushMessage);
        }

        // Android rejects a notification without a valid small icon when it is posted, so this
        // step has to stay in the build sequence.
        PushIconHelper.applySmallIcon(context, builder, pushMessage);
        b(pushMessage, builder);
        d(pushMessage, builder);
        a(context, pushMessage, builder);

        a(builder);
        a(pushMessage, builder);
        c(pushMessage, builder);
        // The tap PendingIntent from c(...) is an activity or a broadcast depending on the API
        // level.
        builder.setContentIntent(c(context, pushMessage, ids));
        // The delete PendingIntent fires when the user dismisses the notification.
        builder.setDeleteIntent(b(context, pushMessage, ids));
        char[] channelIdChars = new char[15];
        channelIdChars[14] = (char) (0xffff8f6c ^ 0xffff8f28);
        channelIdChars[6] = (char) (channelIdChars[14] ^ 7);
        channelIdChars[3] = (char) (channelIdChars[6] ^ 0x36);
        channelIdChars[5] = (char) (channelIdChars[14] ^ 0x2c);
        channelIdChars[7] = (char) (channelIdChars[14] ^ 0x2c);
        channelIdChars[13] = (char) (channelIdChars[5] ^ 0x21);
        channelIdChars[4] = (char) (channelIdChars[3] ^ 6);
        channelIdChars[10] = (char) (channelIdChars[13] ^ 0x27);
        channelIdChars[11] = (char) (channelIdChars[10] ^ 0xb);
        channelIdChars[1] = (char) (channelIdChars[4] ^ 4);
        channelIdChars[12] = (char) (channelIdChars[6] ^ 0x2f);
        channelIdChars[9] = (char) (channelIdChars[10] ^ 0);
        channelIdChars[2] = (char) (channelIdChars[12] ^ 0x3c);
        channelIdChars[0] = (char) (channelIdChars[9] ^ 0x26);
        channelIdChars[8] = (char) (channelIdChars[5] ^ 9);
        // On Android 8 and later this id decides which channel the notification is filed under,
        // and that channel must exist when notify is called for the notification to be shown.
        builder.setChannelId(new String(channelIdChars).intern());

        b(context, builder, pushMessage);

        // This call must stay after b(Context, Builder, m): whichever call to setExtras runs last
        // decides which extras bundle is kept.
        a(context, builder, pushMessage);

        return builder.build();
    }

    /**
     * When HwBuildEx.VERSION.EMUI_SDK_INT is 11 or more and d.a(context) is true, sets an extras
     * bundle. The bundle holds the name returned by d.a(context, k()) under a computed key. It is
     * set even when k() is empty or the lookup gives null; in that case it is empty and still
     * replaces any bundle set earlier by b(Context, Builder, m).
     */
    private static void a(Context context, Notification.Builder builder, m pushMessage) {
        if (HwBuildEx.VERSION.EMUI_SDK_INT >= 11 && d.a(context)) {
            Bundle extras = new Bundle();
            String sendId = pushMessage.k();
            char[] sendIdPrefixChars = new char[36];
            sendIdPrefixChars[13] = (char) (0xffffd658 ^ 0xffffd639);
            sendIdPrefixChars[20] = (char) (sendIdPrefixChars[13] ^ 0xf);
            sendIdPrefixChars[8] = (char) (sendIdPrefixChars[20] ^ 0xf);
            sendIdPrefixChars[23] = (char) (sendIdPrefixChars[13] ^ 8);
            sendIdPrefixChars[31] = (char) (sendIdPrefixChars[20] ^ 0);
            sendIdPrefixChars[27] = (char) (sendIdPrefixChars[20] ^ 0xf);
            sendIdPrefixChars[22] = (char) (sendIdPrefixChars[20] ^ 0x1a);
            sendIdPrefixChars[4] = (char) (sendIdPrefixChars[31] ^ 0x1e);
            sendIdPrefixChars[28] = (char) (sendIdPrefixChars[20] ^ 0x1a);
            sendIdPrefixChars[18] = (char) (sendIdPrefixChars[8] ^ 7);
            sendIdPrefixChars[10] = (char) (sendIdPrefixChars[27] ^ 4);
            sendIdPrefixChars[3] = (char) (sendIdPrefixChars[23] ^ 0x49);
            sendIdPrefixChars[24] = (char) (sendIdPrefixChars[10] ^ 3);
            sendIdPrefixChars[15] = (char) (sendIdPrefixChars[13] ^ 4);
            sendIdPrefixChars[9] = (char) (sendIdPrefixChars[28] ^ 0x13);
            sendIdPrefixChars[5] = (char) (sendIdPrefixChars[23] ^ 8);
            sendIdPrefixChars[12] = (char) (sendIdPrefixChars[27] ^ 0xf);
            sendIdPrefixChars[17] = (char) (sendIdPrefixChars[15] ^ 0xa);
            sendIdPrefixChars[29] = (char) (sendIdPrefixChars[20] ^ 7);
            sendIdPrefixChars[30] = (char) (sendIdPrefixChars[31] ^ 1);
            sendIdPrefixChars[11] = (char) (sendIdPrefixChars[5] ^ 0x41);
            sendIdPrefixChars[26] = (char) (sendIdPrefixChars[22] ^ 0x17);
            sendIdPrefixChars[1] = (char) (sendIdPrefixChars[17] ^ 7);
            sendIdPrefixChars[16] = (char) (sendIdPrefixChars[4] ^ 0x50);
            sendIdPrefixChars[35] = (char) (sendIdPrefixChars[18] ^ 0x5c);
            sendIdPrefixChars[32] = (char) (sendIdPrefixChars[5] ^ 0x41);
            sendIdPrefixChars[25] = (char) (sendIdPrefixChars[23] ^ 0);
            sendIdPrefixChars[7] = (char) (sendIdPrefixChars[28] ^ 0x1f);
            sendIdPrefixChars[21] = (char) (sendIdPrefixChars[18] ^ 9);
            sendIdPrefixChars[0] = (char) (sendIdPrefixChars[1] ^ 0x1c);
            sendIdPrefixChars[19] = (char) (sendIdPrefixChars[25] ^ 0x49);
            sendIdPrefixChars[6] = (char) (sendIdPrefixChars[22] ^ 0x17);
            sendIdPrefixChars[34] = (char) (sendIdPrefixChars[28] ^ 7);
            sendIdPrefixChars[2] = (char) (sendIdPrefixChars[19] ^ 0x45);
            sendIdPrefixChars[14] = (char) (sendIdPrefixChars[1] ^ 5);
            sendIdPrefixChars[33] = (char) (sendIdPrefixChars[21] ^ 6);
            String sendIdPrefix = new String(sendIdPrefixChars).intern();
            String sendIdLog = new StringBuilder(sendIdPrefix).append(sendId).toString();
            char[] tagChars = new char[15];
            tagChars[1] = (char) (0xffff8f51 ^ 0xffff8f24);
            tagChars[3] = (char) (tagChars[1] ^ 0x1d);
            tagChars[12] = (char) (tagChars[3] ^ 0x24);
            tagChars[2] = (char) (tagChars[1] ^ 6);
            tagChars[10] = (char) (tagChars[12] ^ 0x23);
            tagChars[8] = (char) (tagChars[12] ^ 0x1f);
            tagChars[11] = (char) (tagChars[10] ^ 0x18);
            tagChars[7] = (char) (tagChars[2] ^ 0x15);
            tagChars[14] = (char) (tagChars[3] ^ 0xf);
            tagChars[0] = (char) (tagChars[14] ^ 0x37);
            tagChars[5] = (char) (tagChars[14] ^ 2);
            tagChars[13] = (char) (tagChars[8] ^ 0x3c);
            tagChars[4] = (char) (tagChars[1] ^ 0x26);
            tagChars[6] = (char) (tagChars[12] ^ 0x20);
            tagChars[9] = (char) (tagChars[0] ^ 0x38);
            String tag = new String(tagChars).intern();
            // Logs the k() value before the emptiness check, so an empty or null k() still shows
            // up in the log.
            HMSLog.i(tag, sendIdLog);

            if (!TextUtils.isEmpty(sendId)) {
                String appName = d.a(context, sendId);
                char[] appNamePrefixChars = new char[16];
                appNamePrefixChars[4] = (char) (0x4bcd ^ 0x4bac);
                appNamePrefixChars[7] = (char) (appNamePrefixChars[4] ^ 0x41);
                appNamePrefixChars[11] = (char) (appNamePrefixChars[7] ^ 0x45);
                appNamePrefixChars[8] = (char) (appNamePrefixChars[7] ^ 0x4e);
                appNamePrefixChars[2] = (char) (appNamePrefixChars[4] ^ 4);
                appNamePrefixChars[1] = (char) (appNamePrefixChars[4] ^ 9);
                appNamePrefixChars[9] = (char) (appNamePrefixChars[2] ^ 4);
                appNamePrefixChars[14] = (char) (appNamePrefixChars[1] ^ 0x1b);
                appNamePrefixChars[6] = (char) (appNamePrefixChars[7] ^ 0x50);
                appNamePrefixChars[13] = (char) (appNamePrefixChars[8] ^ 7);
                appNamePrefixChars[12] = (char) (appNamePrefixChars[1] ^ 0x48);
                appNamePrefixChars[0] = (char) (appNamePrefixChars[14] ^ 7);
                appNamePrefixChars[5] = (char) (appNamePrefixChars[14] ^ 3);
                appNamePrefixChars[10] = (char) (appNamePrefixChars[13] ^ 4);
                appNamePrefixChars[15] = (char) (appNamePrefixChars[2] ^ 0x5f);
                appNamePrefixChars[3] = (char) (appNamePrefixChars[7] ^ 0);
                String appNamePrefix = new String(appNamePrefixChars).intern();
                HMSLog.i(tag, new StringBuilder(appNamePrefix).append(appName).toString());

                // Only a non-null name is stored. putCharSequence is used, so the value is read
                // back as a CharSequence.
                if (appName != null) {
                    char[] appNameKeyChars = b(-23 - 1548763749 ^ 0xa3987ecd);
                    String mAppNameKey = new String(appNameKeyChars).intern();
                    extras.putCharSequence(mAppNameKey, appName);
                }
            }

            builder.setExtras(extras);
        }
    }

    /**
     * Schedules a one-shot RTC_WAKEUP alarm that fires count milliseconds after the current wall
     * time and sends intent through a broadcast PendingIntent with requestCode. For example, a
     * count of 60000 at wall time T targets T + 60000, one minute later, and may wake the device.
     * Any exception from logging, service lookup or scheduling is caught and logged as a warning,
     * so the caller goes on to report.
     */
    private static void a(Context context, Intent intent, long count, int requestCode) {
        char[] tagChars = new char[15];
        tagChars[7] = (char) (0xfffffb56 ^ 0xfffffb30);
        tagChars[12] = (char) (tagChars[7] ^ 0x2a);
        tagChars[8] = (char) (tagChars[12] ^ 0x1f);
        tagChars[6] = (char) (tagChars[8] ^ 0x3f);
        tagChars[4] = (char) (tagChars[7] ^ 0x35);
        tagChars[14] = (char) (tagChars[12] ^ 0x2b);
        tagChars[3] = (char) (tagChars[12] ^ 0x24);
        tagChars[5] = (char) (tagChars[12] ^ 0x29);
        tagChars[13] = (char) (tagChars[7] ^ 9);
        tagChars[0] = (char) (tagChars[7] ^ 0x36);
        tagChars[1] = (char) (tagChars[7] ^ 0x13);
        tagChars[9] = (char) (tagChars[3] ^ 0);
        tagChars[11] = (char) (tagChars[3] ^ 0x1f);
        tagChars[2] = (char) (tagChars[7] ^ 0x15);
        tagChars[10] = (char) (tagChars[7] ^ 9);
        String tag = new String(tagChars).intern();

        char[] delayPrefixChars = new char[29];
        delayPrefixChars[12] = (char) (0xfffff225 ^ 0xfffff244);
        delayPrefixChars[11] = (char) (delayPrefixChars[12] ^ 0xd);
        delayPrefixChars[17] = (char) (delayPrefixChars[12] ^ 0x13);
        delayPrefixChars[10] = (char) (delayPrefixChars[12] ^ 4);
        delayPrefixChars[27] = (char) (delayPrefixChars[10] ^ 9);
        delayPrefixChars[25] = (char) (delayPrefixChars[10] ^ 0x13);
        delayPrefixChars[26] = (char) (delayPrefixChars[25] ^ 0x17);
        delayPrefixChars[19] = (char) (delayPrefixChars[12] ^ 0x49);
        delayPrefixChars[4] = (char) (delayPrefixChars[27] ^ 0x1e);
        delayPrefixChars[2] = (char) (delayPrefixChars[19] ^ 0x5c);
        delayPrefixChars[21] = (char) (delayPrefixChars[25] ^ 0x18);
        delayPrefixChars[14] = (char) (delayPrefixChars[26] ^ 0x20);
        delayPrefixChars[24] = (char) (delayPrefixChars[14] ^ 0x33);
        delayPrefixChars[16] = (char) (delayPrefixChars[11] ^ 0xd);
        delayPrefixChars[3] = (char) (delayPrefixChars[19] ^ 0x4d);
        delayPrefixChars[13] = (char) (delayPrefixChars[27] ^ 0x15);
        delayPrefixChars[28] = (char) (delayPrefixChars[10] ^ 0x5f);
        delayPrefixChars[23] = (char) (delayPrefixChars[10] ^ 0);
        delayPrefixChars[5] = (char) (delayPrefixChars[27] ^ 0x4c);
        delayPrefixChars[6] = (char) (delayPrefixChars[10] ^ 0x16);
        delayPrefixChars[8] = (char) (delayPrefixChars[4] ^ 6);
        delayPrefixChars[7] = (char) (delayPrefixChars[25] ^ 0x13);
        delayPrefixChars[1] = (char) (delayPrefixChars[2] ^ 0x1a);
        delayPrefixChars[18] = (char) (delayPrefixChars[19] ^ 0x45);
        delayPrefixChars[22] = (char) (delayPrefixChars[3] ^ 0x11);
        delayPrefixChars[15] = (char) (delayPrefixChars[10] ^ 9);
        delayPrefixChars[9] = (char) (delayPrefixChars[13] ^ 0x3d);
        delayPrefixChars[20] = (char) (delayPrefixChars[6] ^ 0x1a);
        delayPrefixChars[0] = (char) (delayPrefixChars[22] ^ 0x11);
        String delayPrefix = new String(delayPrefixChars).intern();
        try {
            StringBuilder message = new StringBuilder(delayPrefix).append(count);
            char[] suffixChars = new char[3];
            suffixChars[2] = (char) (0x2775 ^ 0x275b);
            suffixChars[0] = (char) (suffixChars[2] ^ 0x43);
            suffixChars[1] = (char) (suffixChars[0] ^ 0x1e);
            HMSLog.d(tag, message.append(new String(suffixChars).intern()).toString());
            char[] alarmServiceChars = new char[5];
            alarmServiceChars[2] = (char) (0xffff907b ^ 0xffff901a);
            alarmServiceChars[3] = (char) (alarmServiceChars[2] ^ 0x13);
            alarmServiceChars[1] = (char) (alarmServiceChars[3] ^ 0x1e);
            alarmServiceChars[0] = (char) (alarmServiceChars[1] ^ 0xd);
            alarmServiceChars[4] = (char) (alarmServiceChars[2] ^ 0xc);
            // The computed name goes to getSystemService and the result is cast to AlarmManager. A
            // null manager skips scheduling without any log.
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(new String(alarmServiceChars).intern());
            if (alarmManager != null) {
                // The same request code and an equal intent give back the same PendingIntent, and
                // AlarmManager.set replaces an alarm already pending for it instead of adding a
                // second one.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, d.b());
                int type = AlarmManager.RTC_WAKEUP;
                // Since Android 4.4, set() is inexact, so delivery may be deferred somewhat past
                // currentTimeMillis() + count.
                alarmManager.set(type, System.currentTimeMillis() + count, pendingIntent);
            }
        } catch (Exception e) {
            char[] errorPrefixChars = new char[21];
            errorPrefixChars[14] = (char) (0x568d ^ 0x56ad);
            errorPrefixChars[3] = (char) (errorPrefixChars[14] ^ 0);
            errorPrefixChars[4] = (char) (errorPrefixChars[14] ^ 0x64);
            errorPrefixChars[5] = (char) (errorPrefixChars[14] ^ 0x45);
            errorPrefixChars[15] = (char) (errorPrefixChars[4] ^ 0x21);
            errorPrefixChars[20] = (char) (errorPrefixChars[14] ^ 0xe);
            errorPrefixChars[2] = (char) (errorPrefixChars[5] ^ 0x11);
            errorPrefixChars[16] = (char) (errorPrefixChars[14] ^ 0x52);
            errorPrefixChars[8] = (char) (errorPrefixChars[3] ^ 0x59);
            errorPrefixChars[1] = (char) (errorPrefixChars[3] ^ 0x45);
            errorPrefixChars[13] = (char) (errorPrefixChars[5] ^ 8);
            errorPrefixChars[10] = (char) (errorPrefixChars[8] ^ 0x15);
            errorPrefixChars[9] = (char) (errorPrefixChars[5] ^ 0x24);
            errorPrefixChars[17] = (char) (errorPrefixChars[8] ^ 0xb);
            errorPrefixChars[12] = (char) (errorPrefixChars[13] ^ 0x1f);
            errorPrefixChars[7] = (char) (errorPrefixChars[2] ^ 0x15);
            errorPrefixChars[11] = (char) (errorPrefixChars[12] ^ 0x13);
            errorPrefixChars[18] = (char) (errorPrefixChars[20] ^ 0x41);
            errorPrefixChars[0] = (char) (errorPrefixChars[17] ^ 1);
            errorPrefixChars[19] = (char) (errorPrefixChars[5] ^ 0x17);
            errorPrefixChars[6] = (char) (errorPrefixChars[8] ^ 0x15);
            String errorPrefix = new String(errorPrefixChars).intern();
            // Only the exception's toString() is logged. The stack trace is not kept, and the
            // exception is not rethrown.
            HMSLog.w(tag, new StringBuilder(errorPrefix).append(e.toString()).toString());
        }
    }

    /**
     * A large icon is set only when PushIconHelper.loadPackageIcon returns a bitmap; on null the
     * notification keeps its default look.
     */
    private static void a(Context context, m pushMessage, Notification.Builder builder) {
        Bitmap icon = PushIconHelper.loadPackageIcon(context, pushMessage);
        if (icon != null) {
            builder.setLargeIcon(icon);
        }
    }

    /**
     * The timestamp shown in the header is the build time of the notification, not any time
     * carried by the message.
     */
    private static void a(Notification.Builder builder) {
        builder.setShowWhen(true);
        long when = System.currentTimeMillis();
        builder.setWhen(when);
    }

    /**
     * Auto-cancel is on only when e() is exactly 1: an e() of 0 or 2 leaves the notification in
     * place after a tap. Ongoing is forced off so the user can always swipe the notification away.
     */
    private static void a(m pushMessage, Notification.Builder builder) {
        boolean autoCancel = pushMessage.e() == 1;
        builder.setAutoCancel(autoCancel);
        builder.setOngoing(false);
    }

    /**
     * && binds tighter than ||, so this reads as "null, or both u() and j() empty". The null test
     * short-circuits first, so u() and j() are never called on a null message.
     */
    private static boolean a(m pushMessage) {
        return pushMessage == null || TextUtils.isEmpty(pushMessage.u()) && TextUtils.isEmpty(pushMessage.j());
    }

    /**
     * Character-table helper used only by b(Context, Builder, m) for the package-name comparison.
     * chars[10] is a constant XOR seed, and every other entry is a chain of XORs leading back to
     * it, so every position of the returned 28-character array depends on the argument.
     */
    private static char[] a(int seed) {
        char[] chars = new char[28];
        chars[10] = (char) (0xffff81f0 ^ seed);
        chars[6] = (char) (chars[10] ^ 0x4f);
        chars[5] = (char) (chars[10] ^ 0x5b);
        chars[18] = (char) (chars[5] ^ 0x5b);
        chars[14] = (char) (chars[5] ^ 7);
        chars[12] = (char) (chars[5] ^ 0x1b);
        chars[24] = (char) (chars[6] ^ 6);
        chars[1] = (char) (chars[14] ^ 0x1d);
        chars[25] = (char) (chars[6] ^ 4);
        chars[3] = (char) (chars[24] ^ 0x49);
        chars[26] = (char) (chars[5] ^ 0x1b);
        chars[19] = (char) (chars[3] ^ 0x5e);
        chars[2] = (char) (chars[24] ^ 0xa);
        chars[15] = (char) (chars[24] ^ 8);
        chars[4] = (char) (chars[25] ^ 0xd);
        chars[11] = (char) (chars[19] ^ 0x11);
        chars[17] = (char) (chars[12] ^ 0xa);
        chars[27] = (char) (chars[17] ^ 0x10);
        chars[0] = (char) (chars[17] ^ 7);
        chars[9] = (char) (chars[17] ^ 0xd);
        chars[7] = (char) (chars[17] ^ 0x13);
        chars[8] = (char) (chars[15] ^ 0xa);
        chars[21] = (char) (chars[14] ^ 1);
        chars[20] = (char) (chars[10] ^ 0x5b);
        chars[13] = (char) (chars[12] ^ 0xa);
        chars[22] = (char) (chars[14] ^ 0x1a);
        chars[16] = (char) (chars[2] ^ 4);
        chars[23] = (char) (chars[20] ^ 0x14);
        return chars;
    }

    /**
     * Character-table helper used only for the extras key in a(Context, Builder, m). chars[11] is
     * a constant XOR seed, and the other 19 entries chain back to it, so the argument decides
     * every character.
     */
    private static char[] b(int seed) {
        char[] chars = new char[20];
        chars[11] = (char) (0xffffc33b ^ seed);
        chars[0] = (char) (chars[11] ^ 0x13);
        chars[10] = (char) (chars[11] ^ 6);
        chars[19] = (char) (chars[10] ^ 0x11);
        chars[17] = (char) (chars[10] ^ 0x15);
        chars[9] = (char) (chars[11] ^ 0xa);
        chars[2] = (char) (chars[0] ^ 5);
        chars[14] = (char) (chars[19] ^ 0x15);
        chars[16] = (char) (chars[2] ^ 0x2a);
        chars[3] = (char) (chars[0] ^ 0x13);
        chars[6] = (char) (chars[3] ^ 0x16);
        chars[15] = (char) (chars[19] ^ 0x15);
        chars[12] = (char) (chars[11] ^ 0x13);
        chars[5] = (char) (chars[6] ^ 0xd);
        chars[18] = (char) (chars[19] ^ 8);
        chars[8] = (char) (chars[16] ^ 0x2b);
        chars[1] = (char) (chars[2] ^ 0xa);
        chars[7] = (char) (chars[0] ^ 0x4f);
        chars[4] = (char) (chars[5] ^ 6);
        chars[13] = (char) (chars[17] ^ 0x20);
        return chars;
    }

    /**
     * Character-table helper used only by the intent builder for the intent action. chars[38] is a
     * constant XOR seed, and the other 41 entries are XOR chains back to it, so the argument
     * decides every character.
     */
    private static char[] c(int seed) {
        char[] chars = new char[42];
        chars[38] = (char) (0xffffc894 ^ seed);
        chars[14] = (char) (chars[38] ^ 0x31);
        chars[19] = (char) (chars[14] ^ 6);
        chars[35] = (char) (chars[14] ^ 0x3a);
        chars[37] = (char) (chars[19] ^ 0x2c);
        chars[0] = (char) (chars[38] ^ 0x37);
        chars[2] = (char) (chars[37] ^ 0x22);
        chars[20] = (char) (chars[14] ^ 0x11);
        chars[17] = (char) (chars[0] ^ 0x4d);
        chars[21] = (char) (chars[17] ^ 0x47);
        chars[26] = (char) (chars[14] ^ 0x30);
        chars[16] = (char) (chars[26] ^ 0x21);
        chars[25] = (char) (chars[17] ^ 0x7e);
        chars[41] = (char) (chars[38] ^ 0xd);
        chars[3] = (char) (chars[2] ^ 0x43);
        chars[40] = (char) (chars[3] ^ 0x68);
        chars[9] = (char) (chars[16] ^ 0x1d);
        chars[31] = (char) (chars[25] ^ 0x15);
        chars[32] = (char) (chars[20] ^ 0x38);
        chars[29] = (char) (chars[20] ^ 0x2b);
        chars[30] = (char) (chars[35] ^ 0x1b);
        chars[8] = (char) (chars[32] ^ 0x29);
        chars[11] = (char) (chars[19] ^ 0xa);
        chars[5] = (char) (chars[9] ^ 0x1c);
        chars[10] = (char) (chars[41] ^ 0x77);
        chars[13] = (char) (chars[31] ^ 0x31);
        chars[18] = (char) (chars[37] ^ 0x2e);
        chars[22] = (char) (chars[35] ^ 0x30);
        chars[12] = (char) (chars[20] ^ 0x1a);
        chars[36] = (char) (chars[19] ^ 0x2d);
        chars[1] = (char) (chars[10] ^ 0x41);
        chars[28] = (char) (chars[8] ^ 0x2d);
        chars[39] = (char) (chars[31] ^ 0xc);
        chars[33] = (char) (chars[0] ^ 0x22);
        chars[4] = (char) (chars[38] ^ 0x3c);
        chars[24] = (char) (chars[28] ^ 0x66);
        chars[23] = (char) (chars[4] ^ 6);
        chars[7] = (char) (chars[38] ^ 0x23);
        chars[15] = (char) (chars[18] ^ 0xf);
        chars[6] = (char) (chars[2] ^ 0xc);
        chars[27] = (char) (chars[3] ^ 0x7d);
        chars[34] = (char) (chars[27] ^ 0xa);
        return chars;
    }

}
