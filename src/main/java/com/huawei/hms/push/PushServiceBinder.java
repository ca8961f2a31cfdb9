/*
 * Sends one bundle to a service over a Messenger and gives up the binding as soon as the send has
 * been tried. bindPushService creates a new ServiceConnection, writes a log entry and asks the
 * application context to bind. Binding is asynchronous, so the send happens later in
 * onServiceConnected. That callback wraps the binder in a Messenger, posts a Message carrying the
 * bundle, logs the result and unbinds. The messenger field is the only state shared between calls:
 * it is set on connect and reset to null on disconnect. Every log tag and message is assembled at
 * run time from a char array whose entries are XORed from one another.
 */
package com.huawei.hms.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.huawei.hms.support.log.HMSLog;

// Binds to a push service, hands it the bundle as a single message, then unbinds again
public class PushServiceBinder {
    /**
     * Set from the binder in onServiceConnected just before the send, and set back to null in
     * onServiceDisconnected, so it reflects whichever connection changed it last.
     */
    private Messenger messenger = null;
    /**
     * Holds the connection created by the latest call to bindPushService; each call replaces it,
     * and each connect callback unbinds its own connection.
     */
    private ServiceConnection serviceConnection;

    /**
     * Returns the result of bindService, which only says whether the bind request was accepted.
     * The bundle is sent later, when the system calls onServiceConnected, so a true result does
     * not mean the bundle was delivered. The bundle is captured by the anonymous connection, and
     * the intent goes straight to bindService.
     */
    public boolean bindPushService(Context context, Bundle bundle, Intent intent) {
        // Binding and unbinding both go through this one application context. Android requires
        // unbindService to be called on the same context that bound, so the callback below unbinds
        // through this captured variable rather than through context.
        Context applicationContext = context.getApplicationContext();
        // Each call builds a new connection object, so every bind gets its own callbacks and its
        // own captured bundle.
        this.serviceConnection = new ServiceConnection() {
            // will be called when service is connected
            @Override // android.content.ServiceConnection
            public void onServiceConnected(ComponentName componentName, IBinder binder) {
                // The log message is assembled one char at a time. Index 19 is set first from two
                // constants, and every other entry is the XOR of an entry assigned earlier and a
                // constant, so the order of assignment matters. For example, index 12 reads index
                // 19; if those two lines were swapped, it would read the default zero char.
                char[] messageChars = new char[26];
                messageChars[19] = (char) (0xffff8c1e ^ 0xffff8c70);
                messageChars[12] = (char) (messageChars[19] ^ 0xd);
                messageChars[17] = (char) (messageChars[19] ^ 0x2d);
                messageChars[3] = (char) (messageChars[12] ^ 0xc);
                messageChars[18] = (char) (messageChars[19] ^ 1);
                messageChars[25] = (char) (messageChars[19] ^ 0xa);
                messageChars[7] = (char) (messageChars[12] ^ 0x10);
                messageChars[11] = (char) (messageChars[7] ^ 0x1a);
                messageChars[24] = (char) (messageChars[7] ^ 0x16);
                messageChars[22] = (char) (messageChars[24] ^ 6);
                messageChars[5] = (char) (messageChars[25] ^ 1);
                messageChars[6] = (char) (messageChars[19] ^ 0x4e);
                messageChars[0] = (char) (messageChars[7] ^ 1);
                messageChars[13] = (char) (messageChars[19] ^ 0xb);
                messageChars[10] = (char) (messageChars[11] ^ 0x1f);
                // XOR with 0 copies index 6 unchanged.
                messageChars[14] = (char) (messageChars[6] ^ 0);
                messageChars[4] = (char) (messageChars[13] ^ 0x11);
                messageChars[9] = (char) (messageChars[7] ^ 1);
                messageChars[20] = (char) (messageChars[3] ^ 1);
                messageChars[1] = (char) (messageChars[12] ^ 6);
                messageChars[8] = (char) (messageChars[6] ^ 0x45);
                messageChars[23] = (char) (messageChars[10] ^ 2);
                messageChars[2] = (char) (messageChars[6] ^ 0x4d);
                messageChars[15] = (char) (messageChars[5] ^ 0xa);
                messageChars[16] = (char) (messageChars[11] ^ 7);
                messageChars[21] = (char) (messageChars[11] ^ 0xc);
                // intern returns the canonical pooled instance of the built string.
                String message = new String(messageChars).intern();
                // The tag is built the same way and is also reused by the log call in the catch
                // block below.
                char[] tagChars = new char[13];
                tagChars[12] = (char) (0xffffabf8 ^ 0xffffab9d);
                tagChars[2] = (char) (tagChars[12] ^ 8);
                tagChars[3] = (char) (tagChars[12] ^ 0xa);
                tagChars[5] = (char) (tagChars[2] ^ 8);
                tagChars[8] = (char) (tagChars[5] ^ 0x17);
                tagChars[6] = (char) (tagChars[5] ^ 0x36);
                tagChars[1] = (char) (tagChars[3] ^ 0xa);
                tagChars[9] = (char) (tagChars[3] ^ 0x19);
                tagChars[4] = (char) (tagChars[5] ^ 0x11);
                tagChars[11] = (char) (tagChars[1] ^ 6);
                tagChars[0] = (char) (tagChars[12] ^ 0x37);
                tagChars[7] = (char) (tagChars[4] ^ 0x11);
                tagChars[10] = (char) (tagChars[11] ^ 0xa);
                String intern = new String(tagChars).intern();
                HMSLog.i(intern, message);
                // Messenger wraps the raw binder so that Message objects can be posted to the
                // Handler on the service side.
                PushServiceBinder.this.messenger = new Messenger(binder);
                // Message.obtain takes a Message from the global pool instead of allocating a new
                // one. Only its data bundle is set, so what and the other fields keep their
                // defaults.
                Message obtain = Message.obtain();
                obtain.setData(bundle);
                try {
                    // send is a one-way call: it returns without waiting for the service to handle
                    // the message, and it throws RemoteException if the remote process has gone
                    // away.
                    PushServiceBinder.this.messenger.send(obtain);
                } catch (RemoteException e) {
                    // The failure is only logged, with no retry. Control then falls through to the
                    // unbind below, so the binding is released whether or not the send succeeded.
                    char[] errorChars = new char[34];
                    errorChars[15] = (char) (0x4179 ^ 0x4114);
                    errorChars[13] = (char) (errorChars[15] ^ 8);
                    errorChars[26] = (char) (errorChars[15] ^ 9);
                    errorChars[14] = (char) (errorChars[26] ^ 0x44);
                    errorChars[32] = (char) (errorChars[15] ^ 8);
                    errorChars[8] = (char) (errorChars[13] ^ 0);
                    errorChars[19] = (char) (errorChars[13] ^ 4);
                    errorChars[4] = (char) (errorChars[19] ^ 0x15);
                    errorChars[9] = (char) (errorChars[15] ^ 0x1f);
                    errorChars[28] = (char) (errorChars[15] ^ 0xb);
                    errorChars[27] = (char) (errorChars[19] ^ 0x41);
                    errorChars[25] = (char) (errorChars[32] ^ 0xb);
                    errorChars[2] = (char) (errorChars[26] ^ 9);
                    errorChars[10] = (char) (errorChars[13] ^ 0x13);
                    errorChars[31] = (char) (errorChars[13] ^ 9);
                    errorChars[29] = (char) (errorChars[15] ^ 0xc);
                    errorChars[0] = (char) (errorChars[14] ^ 0x52);
                    errorChars[24] = (char) (errorChars[10] ^ 0x13);
                    errorChars[20] = (char) (errorChars[9] ^ 0x15);
                    errorChars[12] = (char) (errorChars[28] ^ 5);
                    errorChars[30] = (char) (errorChars[9] ^ 0x1b);
                    errorChars[7] = (char) (errorChars[30] ^ 0x1a);
                    errorChars[6] = (char) (errorChars[30] ^ 0x49);
                    errorChars[3] = (char) (errorChars[20] ^ 8);
                    errorChars[11] = (char) (errorChars[0] ^ 0x1b);
                    errorChars[17] = (char) (errorChars[26] ^ 0x17);
                    errorChars[22] = (char) (errorChars[15] ^ 0x4d);
                    errorChars[1] = (char) (errorChars[30] ^ 0xc);
                    errorChars[23] = (char) (errorChars[17] ^ 0);
                    errorChars[18] = (char) (errorChars[3] ^ 0x1c);
                    errorChars[33] = (char) (errorChars[23] ^ 0x17);
                    errorChars[5] = (char) (errorChars[18] ^ 0x16);
                    errorChars[16] = (char) (errorChars[19] ^ 4);
                    errorChars[21] = (char) (errorChars[30] ^ 0xc);
                    // Uses the tag that was built before the try block.
                    HMSLog.i(intern, new String(errorChars).intern());
                }
                // Log text for the unbind step, built in the same order-dependent XOR way: index
                // 19 is the seed and every other entry chains from it.
                char[] unbindChars = new char[28];
                unbindChars[19] = (char) (0x3a0b ^ 0x3a65);
                unbindChars[2] = (char) (unbindChars[19] ^ 3);
                unbindChars[9] = (char) (unbindChars[2] ^ 0x1f);
                unbindChars[25] = (char) (unbindChars[19] ^ 7);
                unbindChars[23] = (char) (unbindChars[19] ^ 0x1c);
                unbindChars[1] = (char) (unbindChars[9] ^ 0x17);
                unbindChars[16] = (char) (unbindChars[9] ^ 0x1c);
                unbindChars[13] = (char) (unbindChars[1] ^ 0);
                unbindChars[11] = (char) (unbindChars[23] ^ 0x1b);
                unbindChars[4] = (char) (unbindChars[19] ^ 0x1a);
                unbindChars[3] = (char) (unbindChars[19] ^ 1);
                unbindChars[14] = (char) (unbindChars[16] ^ 0x4e);
                unbindChars[27] = (char) (unbindChars[14] ^ 0x45);
                unbindChars[5] = (char) (unbindChars[27] ^ 0);
                unbindChars[24] = (char) (unbindChars[11] ^ 0x1f);
                unbindChars[21] = (char) (unbindChars[2] ^ 0x1e);
                unbindChars[8] = (char) (unbindChars[11] ^ 0xc);
                unbindChars[7] = (char) (unbindChars[21] ^ 0);
                unbindChars[22] = (char) (unbindChars[25] ^ 0xc);
                unbindChars[6] = (char) (unbindChars[2] ^ 0x4d);
                unbindChars[12] = (char) (unbindChars[22] ^ 6);
                unbindChars[18] = (char) (unbindChars[4] ^ 0x1d);
                unbindChars[20] = (char) (unbindChars[24] ^ 0x12);
                unbindChars[26] = (char) (unbindChars[13] ^ 6);
                unbindChars[10] = (char) (unbindChars[23] ^ 4);
                unbindChars[17] = (char) (unbindChars[23] ^ 0x10);
                unbindChars[15] = (char) (unbindChars[16] ^ 0x1b);
                unbindChars[0] = (char) (unbindChars[6] ^ 0x52);
                HMSLog.i(intern, new String(unbindChars).intern());
                // Unbinds through this anonymous instance, not through the field.
                applicationContext.unbindService(this);
            }

            // Called when the connection to the service is lost, for example when its process
            // dies. An explicit unbindService does not trigger it, so after the normal path above
            // it is not expected to run for this connection.
            @Override // android.content.ServiceConnection
            public void onServiceDisconnected(ComponentName componentName) {
                // Builds its own tag and message locally, because the tag from onServiceConnected
                // is out of scope here. Index 0 seeds the tag and index 2 seeds the message.
                char[] tagChars = new char[13];
                tagChars[0] = (char) (0x432f ^ 0x437d);
                tagChars[7] = (char) (tagChars[0] ^ 0x37);
                tagChars[6] = (char) (tagChars[7] ^ 0x36);
                tagChars[5] = (char) (tagChars[7] ^ 0);
                tagChars[11] = (char) (tagChars[7] ^ 6);
                tagChars[4] = (char) (tagChars[6] ^ 0x27);
                tagChars[3] = (char) (tagChars[6] ^ 0x3c);
                tagChars[10] = (char) (tagChars[5] ^ 0xc);
                tagChars[12] = (char) (tagChars[11] ^ 6);
                tagChars[9] = (char) (tagChars[3] ^ 0x19);
                tagChars[1] = (char) (tagChars[9] ^ 0x13);
                tagChars[2] = (char) (tagChars[7] ^ 8);
                tagChars[8] = (char) (tagChars[7] ^ 0x17);
                String tag = new String(tagChars).intern();
                char[] messageChars = new char[29];
                messageChars[2] = (char) (0x249d ^ 0x24f0);
                messageChars[6] = (char) (messageChars[2] ^ 0x4d);
                messageChars[11] = (char) (messageChars[6] ^ 0x49);
                messageChars[19] = (char) (messageChars[2] ^ 0x1e);
                messageChars[22] = (char) (messageChars[19] ^ 0x1d);
                messageChars[14] = (char) (messageChars[22] ^ 0x4e);
                messageChars[28] = (char) (messageChars[2] ^ 9);
                messageChars[26] = (char) (messageChars[14] ^ 0x54);
                messageChars[7] = (char) (messageChars[14] ^ 0x53);
                messageChars[13] = (char) (messageChars[7] ^ 0x16);
                messageChars[5] = (char) (messageChars[13] ^ 0);
                messageChars[0] = (char) (messageChars[11] ^ 0x1b);
                messageChars[12] = (char) (messageChars[11] ^ 0xa);
                messageChars[8] = (char) (messageChars[0] ^ 0x17);
                messageChars[17] = (char) (messageChars[28] ^ 0x20);
                messageChars[15] = (char) (messageChars[0] ^ 0x1d);
                messageChars[9] = (char) (messageChars[13] ^ 0x17);
                messageChars[3] = (char) (messageChars[13] ^ 0xa);
                messageChars[27] = (char) (messageChars[17] ^ 0x21);
                messageChars[1] = (char) (messageChars[11] ^ 0xc);
                messageChars[16] = (char) (messageChars[3] ^ 1);
                messageChars[4] = (char) (messageChars[28] ^ 0x10);
                messageChars[20] = (char) (messageChars[22] ^ 0xd);
                messageChars[18] = (char) (messageChars[12] ^ 0xa);
                messageChars[23] = (char) (messageChars[12] ^ 0xd);
                messageChars[21] = (char) (messageChars[16] ^ 1);
                messageChars[25] = (char) (messageChars[7] ^ 0x10);
                messageChars[24] = (char) (messageChars[0] ^ 0x17);
                messageChars[10] = (char) (messageChars[14] ^ 0x56);
                HMSLog.i(tag, new String(messageChars).intern());
                // Drops the reference so that no Messenger to a lost service is kept around.
                PushServiceBinder.this.messenger = null;
            }
        };
        // Tag for the log entry written before the bind request. Index 9 is set from two
        // constants, and every later entry derives from it, directly or through an entry derived
        // from it.
        char[] tagChars = new char[13];
        tagChars[9] = (char) (0x7d4d ^ 0x7d3b);
        tagChars[6] = (char) (tagChars[9] ^ 0x25);
        tagChars[3] = (char) (tagChars[6] ^ 0x3c);
        tagChars[7] = (char) (tagChars[3] ^ 0xa);
        tagChars[1] = (char) (tagChars[9] ^ 0x13);
        tagChars[11] = (char) (tagChars[9] ^ 0x15);
        tagChars[4] = (char) (tagChars[1] ^ 0x11);
        tagChars[8] = (char) (tagChars[9] ^ 4);
        tagChars[5] = (char) (tagChars[4] ^ 0x11);
        tagChars[2] = (char) (tagChars[11] ^ 0xe);
        tagChars[12] = (char) (tagChars[9] ^ 0x13);
        tagChars[0] = (char) (tagChars[5] ^ 0x37);
        tagChars[10] = (char) (tagChars[6] ^ 0x3a);
        String tag = new String(tagChars).intern();
        // Message array seeded at index 30. Each source index is assigned on an earlier line than
        // any line that reads it.
        char[] messageChars = new char[33];
        messageChars[30] = (char) (0xffff86b5 ^ 0xffff86d4);
        messageChars[14] = (char) (messageChars[30] ^ 0x41);
        messageChars[1] = (char) (messageChars[30] ^ 4);
        messageChars[7] = (char) (messageChars[1] ^ 0x16);
        messageChars[29] = (char) (messageChars[14] ^ 0x54);
        messageChars[25] = (char) (messageChars[1] ^ 6);
        messageChars[13] = (char) (messageChars[25] ^ 6);
        messageChars[22] = (char) (messageChars[1] ^ 0x17);
        messageChars[32] = (char) (messageChars[25] ^ 0x17);
        messageChars[6] = (char) (messageChars[22] ^ 0x52);
        messageChars[15] = (char) (messageChars[30] ^ 3);
        messageChars[5] = (char) (messageChars[1] ^ 0);
        messageChars[26] = (char) (messageChars[7] ^ 0x16);
        messageChars[10] = (char) (messageChars[26] ^ 0x13);
        messageChars[19] = (char) (messageChars[30] ^ 0x41);
        messageChars[3] = (char) (messageChars[10] ^ 0x19);
        messageChars[23] = (char) (messageChars[5] ^ 0x13);
        messageChars[8] = (char) (messageChars[5] ^ 0);
        messageChars[28] = (char) (messageChars[32] ^ 7);
        messageChars[9] = (char) (messageChars[1] ^ 0x17);
        messageChars[21] = (char) (messageChars[13] ^ 0);
        messageChars[20] = (char) (messageChars[15] ^ 0x11);
        messageChars[24] = (char) (messageChars[21] ^ 0xc);
        messageChars[2] = (char) (messageChars[6] ^ 0x4d);
        messageChars[0] = (char) (messageChars[21] ^ 0x17);
        messageChars[4] = (char) (messageChars[26] ^ 0x11);
        messageChars[12] = (char) (messageChars[6] ^ 0x43);
        messageChars[11] = (char) (messageChars[25] ^ 0xa);
        messageChars[17] = (char) (messageChars[1] ^ 0xb);
        messageChars[18] = (char) (messageChars[26] ^ 1);
        messageChars[16] = (char) (messageChars[6] ^ 0x49);
        messageChars[27] = (char) (messageChars[0] ^ 0x52);
        messageChars[31] = (char) (messageChars[6] ^ 0x52);
        // Logged before bindService is called, so this entry appears even when the bind then
        // fails.
        HMSLog.i(tag, new String(messageChars).intern());
        // BIND_AUTO_CREATE, so the service is created if it is not already running. On false the
        // connection callbacks never run and the bundle is never sent.
        return applicationContext.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
    }
}
