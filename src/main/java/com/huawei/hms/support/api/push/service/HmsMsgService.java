/*
 * Relays requests from a bound client to the app: onBind hands out a Messenger whose handler,
 * running on the thread that created it, accepts a message only when the sender's package name
 * equals the one HMSPackageManager reports and the message carries a data Bundle. When that
 * package's state equals bck.d, a string in the data picks one of two routes. Route c builds an
 * Intent from the data and passes it to r.a, but only when g.a allows it. Route d sends a
 * broadcast that only holders of a package-scoped permission can receive. Every string used is
 * built at run time by XOR over char arrays, and a plain start only logs.
 */
package com.huawei.hms.support.api.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import com.huawei.hms.push.b;
import com.huawei.hms.push.g;
import com.huawei.hms.push.r;
import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.HMSPackageManager;
import com.huawei.hms.utils.ResourceLoaderUtil;

import solretia.bck;

import java.util.Objects;

/**
 * A Service used in two ways. Binding yields the message channel that does all the work; starting
 * it through onStartCommand only writes a log line. It keeps no fields of its own, and the only
 * state carried between calls is the Context held by each handler.
 */
public class HmsMsgService extends Service {
    /**
     * Builds an Intent from the received data and passes it to r.a, but only when g.a(context)
     * returns true. If it returns false, the method logs the app's package name plus a fixed
     * suffix and stops, so nothing is sent. Called from the handler only after the sender and
     * state checks and the route selector have matched.
     */
    private static void c(Context context, Bundle bundle) {
        // Read before anything is built, because a false result skips all the Intent work below.
        boolean notificationEnabled = g.a(context);
        char[] cs = new char[13];
        cs[6] = (char) (0xffff8167 ^ 0xffff8134);
        cs[9] = (char) (cs[6] ^ 0x25);
        cs[11] = (char) (cs[6] ^ 0x30);
        cs[0] = (char) (cs[9] ^ 0x3e);
        cs[12] = (char) (cs[9] ^ 0x13);
        cs[2] = (char) (cs[11] ^ 0x10);
        cs[10] = (char) (cs[12] ^ 0xc);
        cs[7] = (char) (cs[2] ^ 0x16);
        cs[4] = (char) (cs[10] ^ 0x1a);
        cs[5] = (char) (cs[10] ^ 0xe);
        cs[8] = (char) (cs[12] ^ 0x17);
        cs[3] = (char) (cs[11] ^ 0x2e);
        cs[1] = (char) (cs[6] ^ 0x3e);
        // Tag for both log calls in this method, the refusal line and the success line. Interning
        // returns the one shared String instance for these characters.
        String s = new String(cs).intern();
        // Early exit: no Intent is created and r.a is never reached.
        if (!notificationEnabled) {
            // The package name is prepended to the fixed message, so the log line identifies which
            // app refused.
            String packageName = context.getPackageName();
            char[] cs1 = new char[30];
            cs1[19] = (char) (0xffff9ff2 ^ 0xffff9f86);
            cs1[25] = (char) (cs1[19] ^ 0);
            cs1[4] = (char) (cs1[19] ^ 0x15);
            cs1[21] = (char) (cs1[4] ^ 7);
            cs1[12] = (char) (cs1[4] ^ 0x11);
            cs1[3] = (char) (cs1[12] ^ 3);
            cs1[29] = (char) (cs1[3] ^ 0x5d);
            cs1[9] = (char) (cs1[25] ^ 0x10);
            cs1[24] = (char) (cs1[21] ^ 7);
            cs1[13] = (char) (cs1[24] ^ 0xd);
            cs1[2] = (char) (cs1[21] ^ 0xf);
            cs1[8] = (char) (cs1[12] ^ 0x50);
            cs1[6] = (char) (cs1[13] ^ 0);
            cs1[22] = (char) (cs1[4] ^ 8);
            cs1[18] = (char) (cs1[4] ^ 0xe);
            cs1[1] = (char) (cs1[19] ^ 0x10);
            cs1[7] = (char) (cs1[25] ^ 0x11);
            cs1[15] = (char) (cs1[21] ^ 0x1f);
            cs1[27] = (char) (cs1[29] ^ 0x41);
            cs1[0] = (char) (cs1[19] ^ 0x54);
            cs1[16] = (char) (cs1[18] ^ 0x4f);
            cs1[20] = (char) (cs1[21] ^ 0xf);
            cs1[17] = (char) (cs1[20] ^ 7);
            cs1[5] = (char) (cs1[7] ^ 7);
            cs1[14] = (char) (cs1[0] ^ 0x41);
            cs1[10] = (char) (cs1[19] ^ 0x1d);
            cs1[26] = (char) (cs1[8] ^ 0x49);
            cs1[11] = (char) (cs1[25] ^ 7);
            cs1[23] = (char) (cs1[0] ^ 0x43);
            cs1[28] = (char) (cs1[25] ^ 0x1a);
            HMSLog.i(s, packageName + new String(cs1).intern());
            return;
        }
        // A fresh Intent is created on each call, so no extras or package from an earlier message
        // carry over.
        Intent intent = new Intent();
        // The action text depends entirely on this constant seed, because a(int) XORs the seed
        // into its first character and derives every other character from that one. Changing any
        // term of the sum changes the whole action string.
        char[] cs1 = a(465756512 + 634814152 + 58);
        intent.setAction(new String(cs1).intern());
        char[] cs2 = new char[13];
        cs2[4] = (char) (0x28eb ^ 0x2898);
        cs2[12] = (char) (cs2[4] ^ 0x1c);
        cs2[11] = (char) (cs2[12] ^ 9);
        cs2[6] = (char) (cs2[12] ^ 0);
        cs2[0] = (char) (cs2[6] ^ 0x1c);
        cs2[9] = (char) (cs2[11] ^ 0xf);
        cs2[10] = (char) (cs2[12] ^ 1);
        cs2[3] = (char) (cs2[0] ^ 0x15);
        cs2[8] = (char) (cs2[0] ^ 0x2c);
        cs2[2] = (char) (cs2[10] ^ 2);
        cs2[5] = (char) (cs2[0] ^ 0x1b);
        cs2[1] = (char) (cs2[3] ^ 3);
        cs2[7] = (char) (cs2[12] ^ 0x18);
        String s1 = new String(cs2).intern();
        // The same key s1 is used to read from the incoming Bundle through b.a and to write the
        // extra, so the value keeps its name across the hop.
        intent.putExtra(s1, b.a(bundle, s1));
        char[] cs3 = new char[14];
        cs3[8] = (char) (0x5a5 ^ 0x5fa);
        cs3[5] = (char) (cs3[8] ^ 0x37);
        cs3[10] = (char) (cs3[5] ^ 7);
        cs3[12] = (char) (cs3[8] ^ 0x3a);
        cs3[2] = (char) (cs3[10] ^ 3);
        cs3[4] = (char) (cs3[2] ^ 0x1f);
        cs3[9] = (char) (cs3[12] ^ 0x11);
        cs3[7] = (char) (cs3[10] ^ 0x18);
        cs3[11] = (char) (cs3[12] ^ 0xe);
        cs3[6] = (char) (cs3[10] ^ 0);
        cs3[3] = (char) (cs3[11] ^ 0xd);
        cs3[0] = (char) (cs3[6] ^ 0x1c);
        cs3[1] = (char) (cs3[10] ^ 0xa);
        cs3[13] = (char) (cs3[3] ^ 8);
        String s2 = new String(cs3).intern();
        // Second extra, copied under the same key it was read with, like the one above.
        intent.putExtra(s2, b.a(bundle, s2));
        char[] cs4 = new char[12];
        cs4[5] = (char) (0xffff9714 ^ 0xffff9764);
        cs4[9] = (char) (cs4[5] ^ 0x11);
        cs4[2] = (char) (cs4[9] ^ 0x12);
        cs4[10] = (char) (cs4[9] ^ 6);
        cs4[1] = (char) (cs4[5] ^ 5);
        cs4[3] = (char) (cs4[1] ^ 0x1d);
        cs4[11] = (char) (cs4[5] ^ 0x15);
        cs4[7] = (char) (cs4[10] ^ 4);
        cs4[0] = (char) (cs4[9] ^ 0x11);
        cs4[8] = (char) (cs4[10] ^ 0xc);
        cs4[6] = (char) (cs4[0] ^ 0x11);
        cs4[4] = (char) (cs4[6] ^ 0x3e);
        // The target package comes from the incoming data rather than from this app, and it is
        // read through b.c, not b.a. So whatever the caller put under this key decides which app
        // the Intent is addressed to.
        intent.setPackage(b.c(bundle, new String(cs4).intern()));
        // The finished Intent is handed off here. The success log below is written after r.a
        // returns normally; an exception from r.a would skip it and propagate to the handler.
        r.a(context, intent);
        char[] cs5 = new char[19];
        cs5[13] = (char) (0xffff8079 ^ 0xffff800e);
        cs5[9] = (char) (cs5[13] ^ 0x11);
        cs5[4] = (char) (cs5[9] ^ 0xd);
        cs5[6] = (char) (cs5[13] ^ 0x24);
        cs5[0] = (char) (cs5[6] ^ 0x3a);
        cs5[12] = (char) (cs5[13] ^ 0x18);
        cs5[7] = (char) (cs5[0] ^ 0xc);
        cs5[14] = (char) (cs5[9] ^ 0x46);
        cs5[3] = (char) (cs5[14] ^ 0x4f);
        cs5[18] = (char) (cs5[6] ^ 0x36);
        cs5[8] = (char) (cs5[4] ^ 7);
        cs5[11] = (char) (cs5[13] ^ 0x1f);
        cs5[1] = (char) (cs5[11] ^ 6);
        cs5[16] = (char) (cs5[12] ^ 0);
        cs5[10] = (char) (cs5[12] ^ 0x3c);
        cs5[15] = (char) (cs5[3] ^ 0xb);
        cs5[2] = (char) (cs5[10] ^ 0x25);
        cs5[5] = (char) (cs5[14] ^ 0x45);
        cs5[17] = (char) (cs5[5] ^ 0xb);
        HMSLog.i(s, new String(cs5).intern());
    }

    /**
     * Sends a broadcast carrying three values from the incoming data, limited to receivers that
     * hold a permission derived from this app's package name. Unlike c, it has no g.a check, and
     * it catches its own failures, so the handler never sees an exception from here.
     */
    private static void d(Context context, Bundle bundle) {
        char[] cs = new char[8];
        cs[3] = (char) (0xffffe3f2 ^ 0xffffe3bb);
        cs[5] = (char) (cs[3] ^ 0x1a);
        cs[2] = (char) (cs[5] ^ 0x34);
        cs[4] = (char) (cs[3] ^ 0x2d);
        cs[0] = (char) (cs[4] ^ 9);
        cs[1] = (char) (cs[5] ^ 0x20);
        cs[7] = (char) (cs[0] ^ 0x1f);
        cs[6] = (char) (cs[5] ^ 0x27);
        // The four key and tag strings are built before the try block, so the tag s3 is available
        // to both catch clauses below.
        String s = new String(cs).intern();
        char[] cs1 = new char[12];
        cs1[8] = (char) (0x2295 ^ 0x22fa);
        cs1[1] = (char) (cs1[8] ^ 0xa);
        cs1[9] = (char) (cs1[1] ^ 0xe);
        cs1[3] = (char) (cs1[9] ^ 2);
        cs1[4] = (char) (cs1[1] ^ 6);
        cs1[2] = (char) (cs1[4] ^ 0x15);
        cs1[7] = (char) (cs1[9] ^ 0x1f);
        cs1[6] = (char) (cs1[4] ^ 0x3c);
        cs1[10] = (char) (cs1[1] ^ 0);
        cs1[11] = (char) (cs1[3] ^ 7);
        cs1[5] = (char) (cs1[1] ^ 0);
        cs1[0] = (char) (cs1[11] ^ 0xa);
        String s1 = new String(cs1).intern();
        char[] cs2 = new char[8];
        cs2[6] = (char) (0xfffff3f9 ^ 0xfffff38d);
        cs2[3] = (char) (cs2[6] ^ 0x2b);
        cs2[2] = (char) (cs2[3] ^ 0x38);
        cs2[4] = (char) (cs2[6] ^ 0x10);
        cs2[1] = (char) (cs2[6] ^ 7);
        cs2[0] = (char) (cs2[6] ^ 0x19);
        cs2[7] = (char) (cs2[0] ^ 0xc);
        cs2[5] = (char) (cs2[4] ^ 5);
        String s2 = new String(cs2).intern();
        char[] cs3 = new char[13];
        cs3[7] = (char) (0xffffed22 ^ 0xffffed47);
        cs3[0] = (char) (cs3[7] ^ 0x2d);
        cs3[10] = (char) (cs3[0] ^ 0x21);
        cs3[6] = (char) (cs3[10] ^ 0x3a);
        cs3[4] = (char) (cs3[0] ^ 0x3b);
        cs3[11] = (char) (cs3[10] ^ 0xa);
        cs3[2] = (char) (cs3[11] ^ 0x10);
        cs3[8] = (char) (cs3[6] ^ 0x21);
        cs3[1] = (char) (cs3[4] ^ 0x1e);
        cs3[5] = (char) (cs3[11] ^ 4);
        cs3[3] = (char) (cs3[8] ^ 0x3f);
        cs3[12] = (char) (cs3[8] ^ 0x17);
        cs3[9] = (char) (cs3[10] ^ 0x1f);
        String s3 = new String(cs3).intern();
        // Everything that can fail, from building the Intent to sendBroadcast, sits inside this
        // try, so the handler always continues to super.handleMessage.
        try {
            Intent intent = new Intent();
            // The seed goes to the outer static b(int), not the handler's b, because d is a static
            // method of the service. The result becomes the broadcast action.
            char[] cs4 = b((0x30699eb9 ^ 0x73527c1b) - 42);
            intent.setAction(new String(cs4).intern());
            // Extras s2 and s1 are read with b.a, while s below is read with b.c. Each extra is
            // stored under the same key it was read from.
            intent.putExtra(s2, b.a(bundle, s2));
            intent.putExtra(s1, b.a(bundle, s1));
            intent.putExtra(s, b.c(bundle, s));
            // FLAG_INCLUDE_STOPPED_PACKAGES, so receivers in apps that are in the stopped state are
            // also matched.
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            char[] cs5 = new char[12];
            cs5[4] = (char) (0xfffffc39 ^ 0xfffffc66);
            cs5[0] = (char) (cs5[4] ^ 0x2f);
            cs5[6] = (char) (cs5[0] ^ 0x11);
            cs5[8] = (char) (cs5[6] ^ 0xa);
            cs5[11] = (char) (cs5[8] ^ 0xe);
            cs5[7] = (char) (cs5[0] ^ 0x13);
            cs5[5] = (char) (cs5[0] ^ 0);
            cs5[1] = (char) (cs5[6] ^ 0x14);
            cs5[3] = (char) (cs5[0] ^ 0x18);
            cs5[9] = (char) (cs5[11] ^ 4);
            cs5[2] = (char) (cs5[8] ^ 0x18);
            cs5[10] = (char) (cs5[3] ^ 0xf);
            // As in c, the receiving package is taken from the incoming data, so the broadcast is
            // addressed to that app only.
            intent.setPackage(b.c(bundle, new String(cs5).intern()));
            String packageName = context.getPackageName();
            char[] cs6 = new char[28];
            cs6[22] = (char) (0xffffc9bb ^ 0xffffc9e8);
            cs6[5] = (char) (cs6[22] ^ 0x3a);
            cs6[14] = (char) (cs6[22] ^ 0x1c);
            cs6[3] = (char) (cs6[14] ^ 0x3d);
            cs6[24] = (char) (cs6[14] ^ 0x10);
            cs6[7] = (char) (cs6[14] ^ 0x3c);
            cs6[10] = (char) (cs6[5] ^ 7);
            cs6[19] = (char) (cs6[5] ^ 0x36);
            cs6[17] = (char) (cs6[24] ^ 0xc);
            cs6[4] = (char) (cs6[5] ^ 4);
            cs6[9] = (char) (cs6[4] ^ 2);
            cs6[18] = (char) (cs6[9] ^ 0x3c);
            cs6[1] = (char) (cs6[19] ^ 0x2f);
            cs6[16] = (char) (cs6[9] ^ 0x2a);
            cs6[6] = (char) (cs6[24] ^ 0x2c);
            cs6[12] = (char) (cs6[16] ^ 0x15);
            cs6[8] = (char) (cs6[18] ^ 0x3a);
            cs6[11] = (char) (cs6[19] ^ 0x71);
            cs6[26] = (char) (cs6[1] ^ 0x23);
            cs6[0] = (char) (cs6[7] ^ 0x5d);
            cs6[13] = (char) (cs6[0] ^ 0x7c);
            cs6[20] = (char) (cs6[6] ^ 0x23);
            cs6[15] = (char) (cs6[5] ^ 0x2a);
            cs6[25] = (char) (cs6[22] ^ 0x1e);
            cs6[21] = (char) (cs6[7] ^ 0x26);
            cs6[23] = (char) (cs6[11] ^ 0x66);
            cs6[27] = (char) (cs6[7] ^ 0x34);
            cs6[2] = (char) (cs6[17] ^ 0x36);
            // The permission name is the app's package name followed by a fixed suffix. Only
            // receivers holding that permission get the broadcast, and a sender lacking what the
            // platform requires can end in the SecurityException caught below.
            context.sendBroadcast(intent, packageName + new String(cs6).intern());
            char[] cs7 = new char[26];
            cs7[25] = (char) (0x668e ^ 0x66eb);
            cs7[0] = (char) (cs7[25] ^ 0x16);
            cs7[8] = (char) (cs7[0] ^ 0x12);
            cs7[9] = (char) (cs7[0] ^ 0x17);
            cs7[1] = (char) (cs7[9] ^ 1);
            cs7[4] = (char) (cs7[8] ^ 0x41);
            cs7[16] = (char) (cs7[1] ^ 4);
            cs7[24] = (char) (cs7[4] ^ 0x4e);
            cs7[7] = (char) (cs7[8] ^ 0xe);
            cs7[20] = (char) (cs7[16] ^ 0x18);
            cs7[2] = (char) (cs7[7] ^ 1);
            cs7[3] = (char) (cs7[7] ^ 0xb);
            cs7[11] = (char) (cs7[2] ^ 0xf);
            cs7[12] = (char) (cs7[11] ^ 0x12);
            cs7[10] = (char) (cs7[16] ^ 2);
            cs7[14] = (char) (cs7[8] ^ 0x41);
            cs7[19] = (char) (cs7[10] ^ 1);
            cs7[17] = (char) (cs7[9] ^ 0x17);
            cs7[22] = (char) (cs7[1] ^ 1);
            cs7[21] = (char) (cs7[25] ^ 0x45);
            cs7[15] = (char) (cs7[20] ^ 9);
            cs7[23] = (char) (cs7[19] ^ 0xd);
            cs7[6] = (char) (cs7[19] ^ 0x10);
            cs7[13] = (char) (cs7[23] ^ 0x1b);
            cs7[18] = (char) (cs7[16] ^ 0x12);
            cs7[5] = (char) (cs7[9] ^ 6);
            // Success is logged only after sendBroadcast returns without throwing.
            HMSLog.i(s3, new String(cs7).intern());
        } catch (SecurityException e) {
            char[] cs4 = new char[32];
            cs4[16] = (char) (0xffffacd0 ^ 0xffffacb5);
            cs4[30] = (char) (cs4[16] ^ 0xa);
            cs4[29] = (char) (cs4[30] ^ 6);
            cs4[23] = (char) (cs4[16] ^ 0x20);
            cs4[17] = (char) (cs4[23] ^ 0x26);
            cs4[28] = (char) (cs4[23] ^ 0x31);
            cs4[11] = (char) (cs4[23] ^ 0x24);
            cs4[9] = (char) (cs4[17] ^ 7);
            cs4[2] = (char) (cs4[11] ^ 0xf);
            cs4[1] = (char) (cs4[2] ^ 0xb);
            cs4[7] = (char) (cs4[1] ^ 0xa);
            cs4[5] = (char) (cs4[23] ^ 0x27);
            cs4[4] = (char) (cs4[5] ^ 0x42);
            cs4[14] = (char) (cs4[30] ^ 0x4f);
            cs4[22] = (char) (cs4[2] ^ 0x17);
            cs4[21] = (char) (cs4[5] ^ 0x16);
            cs4[8] = (char) (cs4[21] ^ 0x15);
            cs4[25] = (char) (cs4[7] ^ 0xc);
            cs4[24] = (char) (cs4[7] ^ 0x17);
            cs4[13] = (char) (cs4[17] ^ 0x17);
            cs4[27] = (char) (cs4[8] ^ 0x11);
            cs4[15] = (char) (cs4[14] ^ 0x73);
            cs4[6] = (char) (cs4[30] ^ 0x1d);
            cs4[19] = (char) (cs4[28] ^ 6);
            cs4[3] = (char) (cs4[11] ^ 5);
            cs4[12] = (char) (cs4[23] ^ 0x36);
            cs4[20] = (char) (cs4[23] ^ 0x2c);
            cs4[0] = (char) (cs4[20] ^ 0x1a);
            cs4[18] = (char) (cs4[24] ^ 0xd);
            cs4[10] = (char) (cs4[0] ^ 0x10);
            cs4[26] = (char) (cs4[29] ^ 0xc);
            cs4[31] = (char) (cs4[16] ^ 0xb);
            HMSLog.i(s3, new String(cs4).intern());
        } catch (Exception e) {
            char[] cs4 = new char[24];
            cs4[17] = (char) (0x8bf ^ 0x8dc);
            cs4[21] = (char) (cs4[17] ^ 0xa);
            cs4[19] = (char) (cs4[21] ^ 0x19);
            cs4[10] = (char) (cs4[19] ^ 0x13);
            cs4[15] = (char) (cs4[17] ^ 0x26);
            cs4[7] = (char) (cs4[10] ^ 0xc);
            cs4[8] = (char) (cs4[7] ^ 0xe);
            cs4[23] = (char) (cs4[19] ^ 0x1e);
            cs4[11] = (char) (cs4[19] ^ 0x11);
            cs4[5] = (char) (cs4[17] ^ 1);
            cs4[9] = (char) (cs4[11] ^ 5);
            cs4[1] = (char) (cs4[9] ^ 1);
            cs4[14] = (char) (cs4[11] ^ 0x41);
            cs4[18] = (char) (cs4[21] ^ 0xc);
            cs4[13] = (char) (cs4[21] ^ 0x1d);
            cs4[12] = (char) (cs4[8] ^ 0x12);
            cs4[4] = (char) (cs4[10] ^ 0x43);
            cs4[20] = (char) (cs4[14] ^ 0x54);
            cs4[0] = (char) (cs4[13] ^ 7);
            cs4[6] = (char) (cs4[23] ^ 0x1c);
            cs4[22] = (char) (cs4[21] ^ 6);
            cs4[16] = (char) (cs4[6] ^ 0xa);
            cs4[3] = (char) (cs4[8] ^ 5);
            cs4[2] = (char) (cs4[19] ^ 0x1e);
            HMSLog.i(s3, new String(cs4).intern());
        }
    }

    /**
     * Creates a new handler for each bind, wrapped in a Messenger. The returned binder is what
     * clients use to send Messages, so every request reaches the handler's handleMessage.
     */
    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        char[] cs = new char[13];
        cs[10] = (char) (0x2a9f ^ 0x2af6);
        cs[9] = (char) (cs[10] ^ 0x1f);
        cs[2] = (char) (cs[9] ^ 5);
        cs[3] = (char) (cs[2] ^ 0x3e);
        cs[6] = (char) (cs[9] ^ 0x25);
        cs[5] = (char) (cs[2] ^ 0x14);
        cs[1] = (char) (cs[5] ^ 0xa);
        cs[7] = (char) (cs[9] ^ 0x13);
        cs[4] = (char) (cs[7] ^ 0x16);
        cs[0] = (char) (cs[2] ^ 0x3b);
        cs[8] = (char) (cs[1] ^ 0x1f);
        cs[12] = (char) (cs[2] ^ 0x16);
        cs[11] = (char) (cs[1] ^ 0xe);
        String s = new String(cs).intern();
        char[] cs1 = new char[6];
        cs1[2] = (char) (0xffffb14f ^ 0xffffb10d);
        cs1[5] = (char) (cs1[2] ^ 0x26);
        cs1[1] = (char) (cs1[2] ^ 0x2c);
        cs1[4] = (char) (cs1[5] ^ 0xa);
        cs1[3] = (char) (cs1[1] ^ 7);
        cs1[0] = (char) (cs1[1] ^ 1);
        HMSLog.i(s, new String(cs1).intern());
        // The handler gets the service itself as its Context, so c and d later run against the
        // service's package name and resources.
        return new Messenger(new a(this)).getBinder();
    }

    /**
     * Starting the service does no work beyond one log line. Requests arrive only through the
     * bound Messenger.
     */
    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        char[] cs = new char[13];
        cs[0] = (char) (0x178e ^ 0x17c6);
        cs[7] = (char) (cs[0] ^ 0x2d);
        cs[10] = (char) (cs[7] ^ 0xc);
        cs[6] = (char) (cs[10] ^ 0x3a);
        cs[2] = (char) (cs[10] ^ 0x1a);
        cs[1] = (char) (cs[6] ^ 0x3e);
        cs[3] = (char) (cs[0] ^ 5);
        cs[8] = (char) (cs[10] ^ 0x1b);
        cs[11] = (char) (cs[6] ^ 0x30);
        cs[4] = (char) (cs[10] ^ 0x1a);
        cs[12] = (char) (cs[7] ^ 0);
        cs[5] = (char) (cs[11] ^ 4);
        cs[9] = (char) (cs[2] ^ 5);
        String s = new String(cs).intern();
        char[] cs1 = new char[21];
        cs1[16] = (char) (0xb8f ^ 0xbe2);
        cs1[14] = (char) (cs1[16] ^ 2);
        cs1[9] = (char) (cs1[14] ^ 0x1b);
        cs1[8] = (char) (cs1[16] ^ 0x3e);
        cs1[17] = (char) (cs1[14] ^ 0xe);
        cs1[15] = (char) (cs1[14] ^ 2);
        cs1[11] = (char) (cs1[8] ^ 0x21);
        cs1[12] = (char) (cs1[9] ^ 0);
        cs1[3] = (char) (cs1[16] ^ 8);
        cs1[13] = (char) (cs1[14] ^ 0x2c);
        cs1[19] = (char) (cs1[16] ^ 9);
        cs1[0] = (char) (cs1[13] ^ 6);
        cs1[4] = (char) (cs1[13] ^ 0x31);
        cs1[6] = (char) (cs1[14] ^ 0);
        cs1[10] = (char) (cs1[12] ^ 0x15);
        cs1[20] = (char) (cs1[8] ^ 0x7d);
        cs1[18] = (char) (cs1[10] ^ 0xf);
        cs1[7] = (char) (cs1[15] ^ 3);
        cs1[2] = (char) (cs1[3] ^ 0x11);
        cs1[1] = (char) (cs1[3] ^ 0xb);
        cs1[5] = (char) (cs1[13] ^ 0x63);
        HMSLog.i(s, new String(cs1).intern());
        // 2 is the value of Service.START_NOT_STICKY, so the system does not recreate the service
        // after killing it unless a new start request arrives.
        return 2;
    }

    // Builds an encoded character array from the given seed.
    private static char[] a(int i) {
        // Fixed length 30. Every slot is assigned exactly once below, so no element stays '\0'.
        char[] cs = new char[30];
        // Only this slot mixes in the seed. Each later line reads a slot that is already filled,
        // so the order of these assignments matters: moving a line above the one that fills its
        // source would read '\0' instead.
        cs[24] = (char) (0x6024 ^ i);
        cs[14] = (char) (cs[24] ^ 0x2e);
        cs[23] = (char) (cs[24] ^ 0xf);
        cs[0] = (char) (cs[24] ^ 0x25);
        cs[6] = (char) (cs[24] ^ 0x27);
        cs[28] = (char) (cs[0] ^ 0x30);
        cs[22] = (char) (cs[28] ^ 7);
        cs[3] = (char) (cs[23] ^ 0x67);
        cs[12] = (char) (cs[14] ^ 0x1d);
        cs[4] = (char) (cs[22] ^ 0x3c);
        cs[21] = (char) (cs[6] ^ 0x2e);
        cs[8] = (char) (cs[3] ^ 0x4b);
        cs[29] = (char) (cs[3] ^ 0x69);
        cs[2] = (char) (cs[14] ^ 5);
        cs[20] = (char) (cs[0] ^ 0x2d);
        cs[15] = (char) (cs[14] ^ 0x46);
        cs[26] = (char) (cs[20] ^ 0x11);
        cs[27] = (char) (cs[4] ^ 0x25);
        cs[11] = (char) (cs[4] ^ 0x18);
        cs[9] = (char) (cs[28] ^ 0x3a);
        cs[13] = (char) (cs[0] ^ 0x10);
        cs[5] = (char) (cs[22] ^ 0x21);
        cs[10] = (char) (cs[29] ^ 0x69);
        cs[7] = (char) (cs[0] ^ 0x14);
        cs[1] = (char) (cs[12] ^ 0x1a);
        cs[25] = (char) (cs[1] ^ 0x36);
        cs[18] = (char) (cs[21] ^ 0x28);
        cs[16] = (char) (cs[10] ^ 0x43);
        cs[17] = (char) (cs[12] ^ 6);
        cs[19] = (char) (cs[24] ^ 0x68);
        // A new array is returned on each call. Callers turn it into an interned String, so
        // repeated calls share one String instance.
        return cs;
    }

    // Builds an encoded character array from the given seed.
    private static char[] b(int i) {
        // Fixed length 38, and every slot is filled once below.
        char[] cs = new char[38];
        // The only slot that depends on the seed. The (char) cast keeps the low 16 bits, so the
        // 0xffff prefix of the constant has no effect on the result.
        cs[0] = (char) (0xffffe21b ^ i);
        cs[16] = (char) (cs[0] ^ 0xa);
        cs[22] = (char) (cs[0] ^ 0xb);
        cs[21] = (char) (cs[16] ^ 0x1a);
        cs[19] = (char) (cs[16] ^ 0x19);
        cs[26] = (char) (cs[22] ^ 0x1c);
        cs[10] = (char) (cs[22] ^ 0x46);
        cs[33] = (char) (cs[21] ^ 0x30);
        cs[23] = (char) (cs[0] ^ 0x4d);
        cs[36] = (char) (cs[0] ^ 0x35);
        cs[7] = (char) (cs[21] ^ 4);
        cs[12] = (char) (cs[16] ^ 7);
        cs[15] = (char) (cs[36] ^ 0x39);
        cs[14] = (char) (cs[26] ^ 6);
        cs[1] = (char) (cs[7] ^ 0x18);
        cs[13] = (char) (cs[22] ^ 0xc);
        cs[29] = (char) (cs[19] ^ 4);
        cs[9] = (char) (cs[29] ^ 0x1d);
        cs[32] = (char) (cs[36] ^ 0x13);
        cs[18] = (char) (cs[19] ^ 0x5e);
        cs[4] = (char) (cs[23] ^ 0x46);
        cs[24] = (char) (cs[26] ^ 0x1d);
        cs[31] = (char) (cs[24] ^ 0x3b);
        cs[8] = (char) (cs[32] ^ 0x20);
        cs[3] = (char) (cs[7] ^ 0x59);
        cs[11] = (char) (cs[15] ^ 0xe);
        cs[37] = (char) (cs[9] ^ 0x2c);
        cs[25] = (char) (cs[11] ^ 0xf);
        cs[34] = (char) (cs[33] ^ 6);
        cs[5] = (char) (cs[29] ^ 1);
        cs[35] = (char) (cs[32] ^ 0xc);
        cs[6] = (char) (cs[29] ^ 0x15);
        cs[28] = (char) (cs[11] ^ 0xf);
        cs[2] = (char) (cs[33] ^ 0x2e);
        cs[20] = (char) (cs[18] ^ 0x5b);
        cs[27] = (char) (cs[15] ^ 0xa);
        cs[17] = (char) (cs[23] ^ 0x4a);
        cs[30] = (char) (cs[23] ^ 0);
        return cs;
    }

    /**
     * Message handler behind the bound Messenger. A Message passes three gates in order: the
     * sender check, the package state check, and a string selector in the data that picks route c
     * or route d. Any other message is ignored apart from the super call.
     */
    private static class a extends Handler {
        /**
         * The service passed in at bind time. It is used for the package manager lookup,
         * HMSPackageManager, the resource context and as the Context for c and d.
         */
        private Context a;

        /**
         * Uses Handler's no-argument constructor, which binds to the Looper of the thread creating
         * it, the thread that runs onBind.
         */
        a(Context context) {
            this.a = context;
        }

        @Override // android.os.Handler
        public void handleMessage(Message message) {
            // getData() yields a Bundle, and the null check in the condition below must hold
            // before any key is read from it.
            Bundle data = message.getData();
            // Resolves the sending uid to a package name and compares it with the name
            // HMSPackageManager returns. Objects.equals does not throw when either side is null,
            // and it reports a match only when the two values are equal.
            if (Objects.equals(this.a.getApplicationContext().getPackageManager().getNameForUid(message.sendingUid),
                    HMSPackageManager.getInstance(this.a).getHMSPackageName()) && data != null) {
                // Read only after the sender matched. Any state other than bck.d logs and drops
                // the message.
                bck hmsPackageStates = HMSPackageManager.getInstance(this.a).getHMSPackageStates();
                bck expectedState = bck.d;
                char[] cs = new char[13];
                cs[7] = (char) (0xffffd363 ^ 0xffffd306);
                cs[0] = (char) (cs[7] ^ 0x2d);
                cs[5] = (char) (cs[0] ^ 0x2f);
                cs[6] = (char) (cs[7] ^ 0x36);
                cs[12] = (char) (cs[7] ^ 0);
                cs[3] = (char) (cs[6] ^ 0x1e);
                cs[11] = (char) (cs[3] ^ 0x2e);
                cs[10] = (char) (cs[6] ^ 0x3a);
                cs[4] = (char) (cs[12] ^ 0x16);
                cs[2] = (char) (cs[7] ^ 0x16);
                cs[9] = (char) (cs[3] ^ 0x3b);
                cs[8] = (char) (cs[5] ^ 0x15);
                cs[1] = (char) (cs[5] ^ 0xa);
                // Tag shared by all log lines in this method.
                String s = new String(cs).intern();
                // A mismatch only logs; neither c nor d runs for this message.
                if (hmsPackageStates != expectedState) {
                    char[] cs1 = new char[24];
                    cs1[17] = (char) (0x54a4 ^ 0x5484);
                    cs1[10] = (char) (cs1[17] ^ 0x54);
                    cs1[13] = (char) (cs1[10] ^ 0);
                    cs1[20] = (char) (cs1[17] ^ 0);
                    cs1[19] = (char) (cs1[20] ^ 0x59);
                    cs1[11] = (char) (cs1[19] ^ 0x59);
                    cs1[15] = (char) (cs1[10] ^ 6);
                    cs1[21] = (char) (cs1[19] ^ 0x11);
                    cs1[8] = (char) (cs1[21] ^ 6);
                    cs1[7] = (char) (cs1[15] ^ 0x52);
                    cs1[0] = (char) (cs1[20] ^ 0x53);
                    cs1[18] = (char) (cs1[15] ^ 0x10);
                    cs1[6] = (char) (cs1[21] ^ 0xd);
                    cs1[16] = (char) (cs1[21] ^ 0x1c);
                    cs1[2] = (char) (cs1[15] ^ 0);
                    cs1[3] = (char) (cs1[11] ^ 0x56);
                    cs1[5] = (char) (cs1[2] ^ 0x11);
                    cs1[12] = (char) (cs1[13] ^ 7);
                    cs1[23] = (char) (cs1[2] ^ 1);
                    cs1[1] = (char) (cs1[23] ^ 0x16);
                    cs1[14] = (char) (cs1[19] ^ 0x18);
                    cs1[22] = (char) (cs1[10] ^ 0x19);
                    cs1[9] = (char) (cs1[5] ^ 0xc);
                    cs1[4] = (char) (cs1[2] ^ 0x1b);
                    HMSLog.i(s, new String(cs1).intern());
                } else {
                    char[] cs1 = new char[15];
                    cs1[8] = (char) (0xffffe363 ^ 0xffffe310);
                    cs1[12] = (char) (cs1[8] ^ 0xa);
                    cs1[6] = (char) (cs1[8] ^ 3);
                    cs1[4] = (char) (cs1[12] ^ 0x1c);
                    cs1[2] = (char) (cs1[6] ^ 0x1f);
                    cs1[10] = (char) (cs1[2] ^ 0x4f);
                    cs1[13] = (char) (cs1[4] ^ 0x15);
                    cs1[14] = (char) (cs1[4] ^ 0);
                    cs1[1] = (char) (cs1[13] ^ 0x18);
                    cs1[11] = (char) (cs1[6] ^ 4);
                    cs1[5] = (char) (cs1[4] ^ 0x45);
                    cs1[7] = (char) (cs1[11] ^ 1);
                    cs1[9] = (char) (cs1[4] ^ 0xd);
                    cs1[0] = (char) (cs1[4] ^ 6);
                    cs1[3] = (char) (cs1[4] ^ 0x16);
                    HMSLog.i(s, new String(cs1).intern());
                    char[] cs2 = new char[11];
                    cs2[2] = (char) (0xffffebf2 ^ 0xffffeb81);
                    cs2[7] = (char) (cs2[2] ^ 7);
                    cs2[1] = (char) (cs2[7] ^ 1);
                    cs2[5] = (char) (cs2[2] ^ 0x12);
                    cs2[10] = (char) (cs2[5] ^ 0xf);
                    cs2[4] = (char) (cs2[10] ^ 0x31);
                    cs2[8] = (char) (cs2[7] ^ 0x1d);
                    cs2[3] = (char) (cs2[2] ^ 0x1b);
                    cs2[9] = (char) (cs2[5] ^ 0xe);
                    cs2[6] = (char) (cs2[5] ^ 2);
                    cs2[0] = (char) (cs2[10] ^ 0x1e);
                    // Key of the selector value read from the data; both route checks below read
                    // it.
                    String s1 = new String(cs2).intern();
                    // Selector value read with b.b. If it matches the string from the handler's
                    // own b(int), route c runs.
                    String s2 = b.b(data, s1);
                    // This call resolves to the handler's private b(int), not the outer static
                    // one, because the innermost class that declares a method named b is the
                    // handler. The seed only makes sense with that method's XOR constant.
                    char[] cs3 = b(398580059 - 267421643 + 4);
                    if (Objects.equals(s2, new String(cs3).intern())) {
                        // Sets the resource loader's context only if none is set, so an existing
                        // context is never replaced. This happens before c runs.
                        if (ResourceLoaderUtil.getmContext() == null) {
                            ResourceLoaderUtil.setmContext(this.a.getApplicationContext());
                        }
                        char[] cs4 = new char[14];
                        cs4[1] = (char) (0x324a ^ 0x3224);
                        cs4[10] = (char) (cs4[1] ^ 0x3d);
                        cs4[9] = (char) (cs4[10] ^ 0x35);
                        cs4[13] = (char) (cs4[1] ^ 0x19);
                        cs4[3] = (char) (cs4[10] ^ 0x3c);
                        cs4[5] = (char) (cs4[3] ^ 0xa);
                        cs4[4] = (char) (cs4[5] ^ 0xe);
                        cs4[2] = (char) (cs4[10] ^ 0x25);
                        cs4[12] = (char) (cs4[9] ^ 9);
                        cs4[7] = (char) (cs4[13] ^ 0x12);
                        cs4[6] = (char) (cs4[12] ^ 0x3c);
                        cs4[8] = (char) (cs4[2] ^ 0x1a);
                        cs4[0] = (char) (cs4[12] ^ 6);
                        cs4[11] = (char) (cs4[1] ^ 6);
                        HMSLog.i(s, new String(cs4).intern());
                        // Called through the class name because the handler's own c-less scope
                        // would not resolve it otherwise. Any exception from r.a inside c
                        // propagates out of handleMessage.
                        HmsMsgService.c(this.a, data);
                    } else {
                        // The selector is read again with the same key. Only when it did not match
                        // the first route can it match the second.
                        String s3 = b.b(data, s1);
                        // Resolves to the handler's private a(int), not the outer static a, just
                        // as b above does. A selector that matches neither route results in no
                        // action.
                        char[] cs4 = a(-104 - 101321911 ^ 0xa593d536);
                        if (Objects.equals(s3, new String(cs4).intern())) {
                            char[] cs5 = new char[18];
                            cs5[16] = (char) (0xffffe5c5 ^ 0xffffe5a8);
                            cs5[15] = (char) (cs5[16] ^ 0x25);
                            cs5[17] = (char) (cs5[15] ^ 0x3b);
                            cs5[0] = (char) (cs5[17] ^ 0);
                            cs5[4] = (char) (cs5[16] ^ 0x2f);
                            cs5[6] = (char) (cs5[15] ^ 0x27);
                            cs5[13] = (char) (cs5[4] ^ 0x16);
                            cs5[10] = (char) (cs5[15] ^ 0x29);
                            cs5[3] = (char) (cs5[0] ^ 0x17);
                            cs5[2] = (char) (cs5[13] ^ 0x3a);
                            cs5[12] = (char) (cs5[0] ^ 7);
                            cs5[11] = (char) (cs5[17] ^ 0);
                            cs5[9] = (char) (cs5[10] ^ 2);
                            cs5[8] = (char) (cs5[11] ^ 0x17);
                            cs5[7] = (char) (cs5[8] ^ 5);
                            cs5[1] = (char) (cs5[8] ^ 1);
                            cs5[14] = (char) (cs5[10] ^ 0xe);
                            cs5[5] = (char) (cs5[14] ^ 0x1d);
                            HMSLog.i(s, new String(cs5).intern());
                            // Route d catches its own exceptions, so control always reaches
                            // super.handleMessage after it.
                            HmsMsgService.d(this.a, data);
                        }
                    }
                }
            }
            // Runs for every message, including rejected ones. Handler's own handleMessage does
            // nothing, so this adds no behaviour of its own.
            super.handleMessage(message);
        }

        // Builds an encoded character array from the given seed.
        private char[] a(int i) {
            // Same scheme as the outer a(int), but with its own constants, so the same seed gives
            // different text here than there.
            char[] cs = new char[30];
            // The only seed-dependent slot. Each later slot is XOR-derived from one filled
            // earlier, so the assignment order must stay as it is.
            cs[0] = (char) (0x27b4 ^ i);
            cs[14] = (char) (cs[0] ^ 0xb);
            cs[11] = (char) (cs[0] ^ 0x13);
            cs[4] = (char) (cs[14] ^ 0);
            cs[23] = (char) (cs[0] ^ 0x30);
            cs[8] = (char) (cs[11] ^ 0x15);
            cs[9] = (char) (cs[11] ^ 0x19);
            cs[5] = (char) (cs[9] ^ 0x1c);
            cs[17] = (char) (cs[8] ^ 0x16);
            cs[29] = (char) (cs[8] ^ 0x22);
            cs[13] = (char) (cs[4] ^ 0x1b);
            cs[10] = (char) (cs[11] ^ 0x5e);
            cs[25] = (char) (cs[10] ^ 0x77);
            cs[7] = (char) (cs[5] ^ 2);
            cs[12] = (char) (cs[4] ^ 0x1d);
            cs[1] = (char) (cs[29] ^ 0x28);
            cs[3] = (char) (cs[17] ^ 0x5d);
            cs[26] = (char) (cs[14] ^ 0x37);
            cs[2] = (char) (cs[7] ^ 0x1a);
            cs[20] = (char) (cs[9] ^ 0x39);
            cs[18] = (char) (cs[12] ^ 0x12);
            cs[28] = (char) (cs[18] ^ 0x34);
            cs[6] = (char) (cs[13] ^ 0x12);
            cs[21] = (char) (cs[18] ^ 0x26);
            cs[27] = (char) (cs[21] ^ 0xc);
            cs[19] = (char) (cs[9] ^ 0x47);
            cs[22] = (char) (cs[6] ^ 0x32);
            cs[16] = (char) (cs[6] ^ 0xc);
            cs[15] = (char) (cs[18] ^ 0x49);
            cs[24] = (char) (cs[14] ^ 0x2a);
            return cs;
        }

        // Builds an encoded character array from the given seed.
        private char[] b(int i) {
            // Fixed length 30, with every slot assigned once below.
            char[] cs = new char[30];
            // The only seed-dependent slot. The whole result shifts with the seed, so the caller's
            // seed and this constant must be changed together.
            cs[18] = (char) (0x51f3 ^ i);
            cs[9] = (char) (cs[18] ^ 0xe);
            cs[14] = (char) (cs[9] ^ 1);
            cs[3] = (char) (cs[18] ^ 0x49);
            cs[27] = (char) (cs[14] ^ 0x25);
            cs[11] = (char) (cs[9] ^ 0x19);
            cs[20] = (char) (cs[27] ^ 3);
            cs[25] = (char) (cs[27] ^ 0x14);
            cs[4] = (char) (cs[14] ^ 0);
            cs[19] = (char) (cs[3] ^ 0);
            cs[29] = (char) (cs[27] ^ 0xa);
            cs[8] = (char) (cs[25] ^ 0x3c);
            cs[12] = (char) (cs[20] ^ 0x3b);
            cs[2] = (char) (cs[4] ^ 5);
            cs[0] = (char) (cs[12] ^ 0x16);
            cs[7] = (char) (cs[25] ^ 0x2e);
            cs[16] = (char) (cs[0] ^ 0xe);
            cs[24] = (char) (cs[18] ^ 0x21);
            cs[22] = (char) (cs[29] ^ 0x13);
            cs[17] = (char) (cs[7] ^ 4);
            cs[13] = (char) (cs[14] ^ 0x1b);
            cs[23] = (char) (cs[22] ^ 0x1d);
            cs[6] = (char) (cs[17] ^ 0x12);
            cs[21] = (char) (cs[20] ^ 1);
            cs[26] = (char) (cs[11] ^ 0x2f);
            cs[10] = (char) (cs[8] ^ 0x4b);
            cs[5] = (char) (cs[19] ^ 0x5b);
            cs[1] = (char) (cs[17] ^ 0x1c);
            cs[15] = (char) (cs[10] ^ 0);
            cs[28] = (char) (cs[29] ^ 0x14);
            return cs;
        }
    }
}
