/*
 * Keeps one process-wide binding from the app to an awareness service and hands its binder to
 * callers through getService. connectWithRetry drives each attempt. finishRequest drops the
 * current binding when a higher API level is asked for. registerCallback then sends config's
 * request, and its success listener either binds the returned Intent through bindAwarenessService
 * or launches a returned PendingIntent or Intent for the user. Two one-shot latches link the
 * threads: the listener counts down resultWaiter, serviceConnection counts down connectWaiter when
 * the binder arrives, and connectWithRetry waits up to five seconds on each. Together, bindIntent
 * and awarenessService mark a live connection, and clearConnection and resetWaiters undo that
 * state.
 */
package com.huawei.hms.kit.awareness.client;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcelable;

import com.huawei.hms.adapter.AvailableAdapter;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.kit.awareness.AwarenessBinder;
import com.huawei.hms.kit.awareness.barrier.internal.util.BarrierLists;
import com.huawei.hms.kit.awareness.cloud.domain.ConcurrentUtils;
import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;
import com.huawei.hms.kit.awareness.internal.hmscore.AwarenessInBean;
import com.huawei.hms.kit.awareness.internal.hmscore.AwarenessOutBean;
import com.huawei.hms.kit.awareness.quickapp.SubAppInfo;
import com.huawei.hms.kit.awareness.sdk.R;
import com.huawei.hms.support.common.ActivityMgr;
import com.huawei.hms.utils.UIUtil;

import solretia.FailureCallback;
import solretia.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AvailableAdapter.AvailableCallBack so that resolveAvailability can pass itself to
 * startResolution and receive onComplete afterwards. Instances come only from getInstance, because
 * the constructor is private.
 */
public class AwarenessConnector implements AvailableAdapter.AvailableCallBack {
    private static final String TAG = "AwarenessConnection";
    /**
     * Each latch wait in connectWithRetry is bounded by this value, in milliseconds. One attempt
     * can therefore block its caller for up to about ten seconds: five for the request result and
     * five for the service connection.
     */
    private static final long TIMEOUT_MS = 5000L;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * connector to threads that skip the synchronized block.
     */
    private static volatile AwarenessConnector instance;
    /**
     * The application context, not the caller's, is used for bindService, unbindService and
     * package lookups, so the binding is not tied to the lifetime of an Activity.
     */
    private final Context appContext;
    /**
     * Set in bindAwarenessService before bindService is called, and cleared only by
     * clearConnection. unbindIfBound treats a non-null value as "a bind was attempted", and
     * connectWithRetry needs it together with awarenessService to count as connected.
     */
    private volatile Intent bindIntent;
    /**
     * Holds the API level and sub-app request state that is sent by doRequest. registerSubApp
     * replaces the whole object, so any level stored in the previous instance goes with it.
     */
    private AwarenessClient config;
    /**
     * Written by the success listener, possibly on another thread, before it counts down the
     * latches. It is volatile so that connectWithRetry reads the new code after its waits return.
     * A non-zero value after both waits makes connectWithRetry throw AwarenessException2 with this
     * value.
     */
    private volatile int errorCode;
    /**
     * Starts true. When it is false, resolveAvailability does nothing, and startPendingIntent and
     * launchParcelable return false without starting any UI. Binding the service is not affected
     * by this flag.
     */
    private volatile boolean enabled;
    /**
     * The binder interface received in onServiceConnected. It is null before the first connection
     * and again after clearConnection, so getService can return null.
     */
    private volatile AwarenessBinder awarenessService;
    /**
     * Counts bind attempts that threw SecurityException, and only bindAwarenessService changes it.
     * Once it reaches 3, connectWithRetry skips the request and throws AwarenessException with
     * code 10001 on every later call.
     */
    private int retryCount;
    /**
     * One shared instance, so that every bindService and unbindService call refers to the same
     * connection object; Android matches an unbind to its bind by this object.
     */
    private final ServiceConnection serviceConnection;
    /**
     * Released when the binder arrives in onServiceConnected, or early by the listener for
     * non-zero result codes. connectWithRetry waits on it after resultWaiter.
     */
    private ConcurrentUtils.SingleLatch connectWaiter = ConcurrentUtils.SingleLatch.create();
    /**
     * Released by the success listener once a result has been handled. For code 0 this happens
     * only after bindAwarenessService returns true. resetWaiters swaps in a fresh latch rather
     * than reusing a counted-down one.
     */
    private ConcurrentUtils.SingleLatch resultWaiter = ConcurrentUtils.SingleLatch.create();


    /**
     * Only the context's application context is kept in a field, but config is built from the
     * context as passed. The counters and flags are set explicitly here, and the latches come from
     * the field initialisers.
     */
    private AwarenessConnector(Context context) {
        this.errorCode = 0;
        this.enabled = true;
        this.retryCount = 0;
        this.config = new AwarenessClient(context);
        this.appContext = context.getApplicationContext();
        this.serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The service is stored before connectWaiter is released, so a thread that wakes
                // in connectWithRetry already sees a non-null binder, and a later call's
                // early-return check passes.
                AwarenessConnector.this.awarenessService = AwarenessBinder.AwarenessBinderStub.asInterface(service);
                AwarenessConnector.this.connectWaiter.countDown();
                // The tag and text for the info log on the last line are built from char arrays
                // here. Nothing else in this callback depends on them.
                char[] tagChars = new char[19];
                tagChars[0] = (char) (0xffffd214 ^ 0xffffd255);
                tagChars[11] = (char) (tagChars[0] ^ 0x2f);
                tagChars[5] = (char) (tagChars[0] ^ 0x2f);
                tagChars[10] = (char) (tagChars[5] ^ 1);
                tagChars[16] = (char) (tagChars[0] ^ 0x28);
                tagChars[18] = (char) (tagChars[16] ^ 7);
                tagChars[2] = (char) (tagChars[16] ^ 8);
                tagChars[8] = (char) (tagChars[18] ^ 0x1d);
                tagChars[13] = (char) (tagChars[5] ^ 0xb);
                tagChars[12] = (char) (tagChars[18] ^ 0);
                tagChars[6] = (char) (tagChars[13] ^ 0);
                tagChars[3] = (char) (tagChars[11] ^ 0x1c);
                tagChars[7] = (char) (tagChars[3] ^ 1);
                tagChars[4] = (char) (tagChars[12] ^ 0xb);
                tagChars[14] = (char) (tagChars[5] ^ 0xd);
                tagChars[17] = (char) (tagChars[3] ^ 0x1d);
                tagChars[15] = (char) (tagChars[6] ^ 0x11);
                tagChars[9] = (char) (tagChars[16] ^ 0x2a);
                tagChars[1] = (char) (tagChars[7] ^ 4);
                String tag = new String(tagChars).intern();
                char[] textChars = new char[33];
                textChars[32] = (char) (0xfffff945 ^ 0xfffff96b);
                textChars[25] = (char) (textChars[32] ^ 0x7d);
                textChars[8] = (char) (textChars[32] ^ 0x5d);
                textChars[9] = (char) (textChars[32] ^ 0x7d);
                textChars[30] = (char) (textChars[8] ^ 0);
                textChars[19] = (char) (textChars[30] ^ 0x1d);
                textChars[22] = (char) (textChars[8] ^ 0x10);
                textChars[21] = (char) (textChars[22] ^ 6);
                textChars[16] = (char) (textChars[19] ^ 0x4e);
                textChars[26] = (char) (textChars[21] ^ 0x10);
                textChars[15] = (char) (textChars[19] ^ 0xb);
                textChars[28] = (char) (textChars[15] ^ 6);
                textChars[2] = (char) (textChars[30] ^ 0x12);
                textChars[4] = (char) (textChars[9] ^ 0x36);
                textChars[1] = (char) (textChars[8] ^ 4);
                textChars[6] = (char) (textChars[8] ^ 0x16);
                textChars[20] = (char) (textChars[19] ^ 0);
                textChars[5] = (char) (textChars[4] ^ 0xb);
                textChars[24] = (char) (textChars[32] ^ 0xe);
                textChars[23] = (char) (textChars[1] ^ 3);
                textChars[31] = (char) (textChars[30] ^ 0);
                textChars[17] = (char) (textChars[30] ^ 0x30);
                textChars[12] = (char) (textChars[2] ^ 0x17);
                textChars[3] = (char) (textChars[16] ^ 0x52);
                textChars[18] = (char) (textChars[1] ^ 0x18);
                textChars[0] = (char) (textChars[28] ^ 0x22);
                textChars[14] = (char) (textChars[32] ^ 0x4d);
                textChars[27] = (char) (textChars[14] ^ 0);
                textChars[13] = (char) (textChars[5] ^ 7);
                textChars[11] = (char) (textChars[2] ^ 0x13);
                textChars[29] = (char) (textChars[18] ^ 0xa);
                textChars[7] = (char) (textChars[5] ^ 0x1d);
                textChars[10] = (char) (textChars[11] ^ 0x17);
                LogUtil2.info(tag, new String(textChars).intern(), new Object[0]);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Clearing both fields makes the next connectWithRetry call fail its early-return
                // check and request a new binding instead of handing out a dead binder.
                AwarenessConnector.this.clearConnection();
                // Fresh latches are needed because the old ones may already be counted down, and a
                // later attempt must wait for new signals rather than pass at once.
                AwarenessConnector.this.resetWaiters();
                char[] tagChars = new char[19];
                tagChars[16] = (char) (0xffffef7c ^ 0xffffef15);
                tagChars[2] = (char) (tagChars[16] ^ 8);
                tagChars[14] = (char) (tagChars[2] ^ 2);
                tagChars[9] = (char) (tagChars[16] ^ 0x2a);
                tagChars[13] = (char) (tagChars[2] ^ 4);
                tagChars[12] = (char) (tagChars[9] ^ 0x2d);
                tagChars[11] = (char) (tagChars[12] ^ 0);
                tagChars[18] = (char) (tagChars[13] ^ 0xb);
                tagChars[15] = (char) (tagChars[16] ^ 0x1d);
                tagChars[1] = (char) (tagChars[2] ^ 0x16);
                tagChars[0] = (char) (tagChars[11] ^ 0x2f);
                tagChars[4] = (char) (tagChars[1] ^ 0x12);
                tagChars[8] = (char) (tagChars[18] ^ 0x1d);
                tagChars[17] = (char) (tagChars[0] ^ 0x2e);
                tagChars[5] = (char) (tagChars[18] ^ 0);
                tagChars[3] = (char) (tagChars[2] ^ 0x13);
                tagChars[7] = (char) (tagChars[2] ^ 0x12);
                tagChars[10] = (char) (tagChars[16] ^ 6);
                tagChars[6] = (char) (tagChars[17] ^ 0xa);
                String tag = new String(tagChars).intern();
                char[] textChars = new char[32];
                textChars[24] = (char) (0xffff97b8 ^ 0xffff9798);
                textChars[30] = (char) (textChars[24] ^ 0x44);
                textChars[25] = (char) (textChars[24] ^ 0x66);
                textChars[26] = (char) (textChars[24] ^ 0x41);
                textChars[31] = (char) (textChars[24] ^ 0xe);
                textChars[23] = (char) (textChars[24] ^ 0x54);
                textChars[15] = (char) (textChars[31] ^ 0x4b);
                textChars[11] = (char) (textChars[31] ^ 0x5c);
                textChars[14] = (char) (textChars[11] ^ 0x11);
                textChars[7] = (char) (textChars[30] ^ 0x17);
                textChars[28] = (char) (textChars[15] ^ 9);
                textChars[16] = (char) (textChars[30] ^ 0x44);
                textChars[13] = (char) (textChars[25] ^ 0x2f);
                textChars[0] = (char) (textChars[15] ^ 0x24);
                textChars[1] = (char) (textChars[31] ^ 0x59);
                textChars[5] = (char) (textChars[24] ^ 0x4e);
                textChars[10] = (char) (textChars[14] ^ 6);
                textChars[4] = (char) (textChars[15] ^ 0);
                textChars[21] = (char) (textChars[7] ^ 0x16);
                textChars[17] = (char) (textChars[26] ^ 0x22);
                textChars[3] = (char) (textChars[26] ^ 0x13);
                textChars[20] = (char) (textChars[25] ^ 0x28);
                textChars[9] = (char) (textChars[24] ^ 0x73);
                textChars[22] = (char) (textChars[15] ^ 6);
                textChars[29] = (char) (textChars[26] ^ 4);
                textChars[2] = (char) (textChars[29] ^ 4);
                textChars[8] = (char) (textChars[29] ^ 0x16);
                textChars[12] = (char) (textChars[2] ^ 0x17);
                textChars[18] = (char) (textChars[24] ^ 0x4f);
                textChars[19] = (char) (textChars[22] ^ 0xd);
                textChars[27] = (char) (textChars[22] ^ 0xa);
                textChars[6] = (char) (textChars[21] ^ 0);
                LogUtil2.info(tag, new String(textChars).intern(), new Object[0]);
            }
        };
    }

    /**
     * These two fields are the connection state that connectWithRetry checks. Nulling both forces
     * a full request-and-bind cycle on the next attempt. The binding itself is not released here;
     * callers that need that call unbindIfBound or unbindService first.
     */
    private void clearConnection() {
        this.bindIntent = null;
        this.awarenessService = null;
    }

    /**
     * Unbinds serviceConnection when a bind has been attempted. A connection that is not bound is
     * ignored.
     */
    private void unbindIfBound() {
        // bindIntent is used as the bind marker rather than awarenessService because a bind can be
        // pending with no binder yet. unbindService still has to release that pending connection.
        if (this.bindIntent == null) {
            return;
        }
        try {
            // The exception is expected when bindIntent was set but bindService then threw
            // SecurityException, or when the connection was already released, because bindIntent
            // stays set in both cases.
            this.appContext.unbindService(this.serviceConnection);
        } catch (IllegalArgumentException e2) {
            // Not bound; nothing to release.
        }
    }

    /**
     * Runs first in every connectWithRetry call, under the same lock. It logs the requested and
     * current levels, drops the binding when the level rises, and always forwards the level to
     * config.setApiLevel.
     */
    private void finishRequest(int apiLevel) {
        char[] prefixChars = new char[24];
        prefixChars[14] = (char) (0x63eb ^ 0x6382);
        prefixChars[1] = (char) (prefixChars[14] ^ 0xc);
        prefixChars[0] = (char) (prefixChars[1] ^ 0x16);
        prefixChars[3] = (char) (prefixChars[14] ^ 0x49);
        prefixChars[17] = (char) (prefixChars[0] ^ 0x16);
        prefixChars[9] = (char) (prefixChars[0] ^ 0x1d);
        prefixChars[19] = (char) (prefixChars[17] ^ 0);
        prefixChars[13] = (char) (prefixChars[0] ^ 3);
        prefixChars[8] = (char) (prefixChars[17] ^ 0);
        prefixChars[18] = (char) (prefixChars[9] ^ 0x18);
        prefixChars[2] = (char) (prefixChars[0] ^ 7);
        prefixChars[10] = (char) (prefixChars[0] ^ 7);
        prefixChars[5] = (char) (prefixChars[2] ^ 1);
        prefixChars[7] = (char) (prefixChars[18] ^ 4);
        prefixChars[12] = (char) (prefixChars[0] ^ 0x12);
        prefixChars[23] = (char) (prefixChars[13] ^ 0x50);
        prefixChars[15] = (char) (prefixChars[8] ^ 0x45);
        prefixChars[22] = (char) (prefixChars[8] ^ 0x5f);
        prefixChars[6] = (char) (prefixChars[7] ^ 0);
        prefixChars[21] = (char) (prefixChars[5] ^ 0x55);
        prefixChars[20] = (char) (prefixChars[6] ^ 0x1e);
        prefixChars[4] = (char) (prefixChars[19] ^ 6);
        prefixChars[11] = (char) (prefixChars[0] ^ 0x53);
        prefixChars[16] = (char) (prefixChars[4] ^ 0xf);
        String prefix = new String(prefixChars).intern();
        // The log line is the prefix, then the requested level, then a middle text, then the level
        // config currently reports, read before setApiLevel changes it below.
        StringBuilder builder = new StringBuilder(prefix).append(apiLevel);
        char[] middleChars = new char[25];
        middleChars[19] = (char) (0xffffcd6d ^ 0xffffcd08);
        middleChars[23] = (char) (middleChars[19] ^ 0x5f);
        middleChars[2] = (char) (middleChars[19] ^ 4);
        middleChars[11] = (char) (middleChars[19] ^ 0x16);
        middleChars[8] = (char) (middleChars[2] ^ 2);
        middleChars[9] = (char) (middleChars[23] ^ 0x59);
        middleChars[21] = (char) (middleChars[2] ^ 4);
        middleChars[15] = (char) (middleChars[23] ^ 0x4a);
        middleChars[18] = (char) (middleChars[8] ^ 0xf);
        middleChars[17] = (char) (middleChars[21] ^ 0x45);
        middleChars[0] = (char) (middleChars[18] ^ 0x4c);
        middleChars[4] = (char) (middleChars[17] ^ 0x54);
        middleChars[1] = (char) (middleChars[8] ^ 0xf);
        middleChars[12] = (char) (middleChars[19] ^ 0x16);
        middleChars[24] = (char) (middleChars[17] ^ 0);
        middleChars[6] = (char) (middleChars[0] ^ 0x53);
        middleChars[14] = (char) (middleChars[17] ^ 0x41);
        middleChars[16] = (char) (middleChars[11] ^ 0x1a);
        middleChars[3] = (char) (middleChars[9] ^ 0x10);
        middleChars[20] = (char) (middleChars[15] ^ 6);
        middleChars[22] = (char) (middleChars[6] ^ 0x1f);
        middleChars[7] = (char) (middleChars[17] ^ 0x55);
        middleChars[10] = (char) (middleChars[6] ^ 0x16);
        middleChars[5] = (char) (middleChars[17] ^ 0);
        middleChars[13] = (char) (middleChars[7] ^ 0x55);
        String message = builder.append(new String(middleChars).intern()).append(this.config.getCurrentApiLevel()).toString();
        char[] tagChars = new char[19];
        tagChars[16] = (char) (0x51dd ^ 0x51b4);
        tagChars[13] = (char) (tagChars[16] ^ 0xc);
        tagChars[14] = (char) (tagChars[13] ^ 6);
        tagChars[18] = (char) (tagChars[16] ^ 7);
        tagChars[12] = (char) (tagChars[13] ^ 0xb);
        tagChars[17] = (char) (tagChars[18] ^ 1);
        tagChars[5] = (char) (tagChars[16] ^ 7);
        tagChars[10] = (char) (tagChars[18] ^ 1);
        tagChars[11] = (char) (tagChars[10] ^ 1);
        tagChars[9] = (char) (tagChars[5] ^ 0x2d);
        tagChars[15] = (char) (tagChars[13] ^ 0x11);
        tagChars[6] = (char) (tagChars[5] ^ 0xb);
        tagChars[4] = (char) (tagChars[5] ^ 0xb);
        tagChars[2] = (char) (tagChars[17] ^ 0xe);
        tagChars[3] = (char) (tagChars[15] ^ 6);
        tagChars[8] = (char) (tagChars[4] ^ 0x16);
        tagChars[1] = (char) (tagChars[13] ^ 0x12);
        tagChars[7] = (char) (tagChars[18] ^ 0x1d);
        tagChars[0] = (char) (tagChars[3] ^ 0x33);
        String tag = new String(tagChars).intern();
        LogUtil2.info(tag, message, new Object[0]);
        // Strictly greater: if config reports 2 and level 3 is requested, the service is unbound
        // and the state is cleared so that a new binding is made. A request for 2 or 1 leaves the
        // existing binding in place.
        if (apiLevel > this.config.getCurrentApiLevel()) {
            // The unbind here is gated on a received binder, unlike unbindIfBound, which checks
            // bindIntent. A bind that never produced a binder is not unbound on this path,
            // although clearConnection below still forgets it.
            if (this.awarenessService != null) {
                try {
                    // Binding again with the new level needs the old connection gone first. After
                    // this, bindIntent is cleared, so the next bind uses the new Intent from the
                    // service response.
                    this.appContext.unbindService(this.serviceConnection);
                    char[] textChars = new char[35];
                    textChars[7] = (char) (0xffffff60 ^ 0xffffff05);
                    textChars[10] = (char) (textChars[7] ^ 9);
                    textChars[26] = (char) (textChars[10] ^ 9);
                    textChars[20] = (char) (textChars[10] ^ 0x1f);
                    textChars[12] = (char) (textChars[26] ^ 0x45);
                    textChars[2] = (char) (textChars[7] ^ 0x11);
                    textChars[17] = (char) (textChars[2] ^ 0x1a);
                    textChars[15] = (char) (textChars[12] ^ 0x42);
                    textChars[3] = (char) (textChars[10] ^ 0x2d);
                    textChars[23] = (char) (textChars[12] ^ 0x56);
                    textChars[33] = (char) (textChars[15] ^ 0x11);
                    textChars[22] = (char) (textChars[3] ^ 0x33);
                    textChars[1] = (char) (textChars[3] ^ 0x24);
                    textChars[30] = (char) (textChars[17] ^ 0xd);
                    textChars[28] = (char) (textChars[3] ^ 0x32);
                    textChars[19] = (char) (textChars[33] ^ 0x53);
                    textChars[11] = (char) (textChars[2] ^ 0x58);
                    textChars[6] = (char) (textChars[15] ^ 0x2e);
                    textChars[8] = (char) (textChars[19] ^ 0x56);
                    textChars[31] = (char) (textChars[19] ^ 0x43);
                    textChars[14] = (char) (textChars[20] ^ 0x1d);
                    textChars[5] = (char) (textChars[15] ^ 0xb);
                    textChars[24] = (char) (textChars[22] ^ 0x1b);
                    textChars[13] = (char) (textChars[17] ^ 0x3b);
                    textChars[16] = (char) (textChars[23] ^ 0x1f);
                    textChars[27] = (char) (textChars[11] ^ 0xc);
                    textChars[25] = (char) (textChars[13] ^ 0x36);
                    textChars[29] = (char) (textChars[6] ^ 0x39);
                    textChars[4] = (char) (textChars[20] ^ 3);
                    textChars[9] = (char) (textChars[31] ^ 6);
                    textChars[18] = (char) (textChars[3] ^ 0x25);
                    textChars[32] = (char) (textChars[3] ^ 0x24);
                    textChars[34] = (char) (textChars[32] ^ 0x16);
                    textChars[0] = (char) (textChars[34] ^ 0);
                    textChars[21] = (char) (textChars[20] ^ 0x16);
                    LogUtil2.info(tag, new String(textChars).intern());
                } catch (IllegalArgumentException e2) {
                    // An IllegalArgumentException here means the connection was not registered
                    // with the context. It is logged as an error, and the method goes on to reset
                    // state as if the unbind had succeeded.
                    char[] textChars = new char[52];
                    textChars[32] = (char) (0xffffc86f ^ 0xffffc80e);
                    textChars[48] = (char) (textChars[32] ^ 8);
                    textChars[41] = (char) (textChars[32] ^ 0x15);
                    textChars[29] = (char) (textChars[41] ^ 0x18);
                    textChars[13] = (char) (textChars[48] ^ 0x1c);
                    textChars[47] = (char) (textChars[41] ^ 0);
                    textChars[50] = (char) (textChars[47] ^ 0x1a);
                    textChars[2] = (char) (textChars[50] ^ 0x1a);
                    textChars[42] = (char) (textChars[2] ^ 0x31);
                    textChars[43] = (char) (textChars[2] ^ 0xc);
                    textChars[38] = (char) (textChars[13] ^ 0x18);
                    textChars[34] = (char) (textChars[29] ^ 0x2d);
                    textChars[37] = (char) (textChars[32] ^ 0x14);
                    textChars[18] = (char) (textChars[13] ^ 0x11);
                    textChars[25] = (char) (textChars[41] ^ 0x11);
                    textChars[6] = (char) (textChars[2] ^ 0x38);
                    textChars[14] = (char) (textChars[25] ^ 0xb);
                    textChars[40] = (char) (textChars[42] ^ 0x2b);
                    textChars[17] = (char) (textChars[50] ^ 0);
                    textChars[8] = (char) (textChars[43] ^ 0xe);
                    textChars[3] = (char) (textChars[14] ^ 0x2f);
                    textChars[46] = (char) (textChars[14] ^ 0x1e);
                    textChars[1] = (char) (textChars[32] ^ 4);
                    textChars[33] = (char) (textChars[40] ^ 2);
                    textChars[16] = (char) (textChars[46] ^ 0x19);
                    textChars[26] = (char) (textChars[42] ^ 0x65);
                    textChars[4] = (char) (textChars[32] ^ 0x11);
                    textChars[51] = (char) (textChars[40] ^ 0x4f);
                    textChars[45] = (char) (textChars[37] ^ 0x10);
                    textChars[21] = (char) (textChars[16] ^ 0x1b);
                    textChars[44] = (char) (textChars[8] ^ 0x15);
                    textChars[27] = (char) (textChars[2] ^ 0x3d);
                    textChars[23] = (char) (textChars[46] ^ 0x19);
                    textChars[22] = (char) (textChars[6] ^ 0x3a);
                    textChars[20] = (char) (textChars[32] ^ 4);
                    textChars[12] = (char) (textChars[1] ^ 0x45);
                    textChars[10] = (char) (textChars[6] ^ 0x20);
                    textChars[7] = (char) (textChars[26] ^ 0x45);
                    textChars[11] = (char) (textChars[44] ^ 0x4f);
                    textChars[5] = (char) (textChars[7] ^ 0xc);
                    textChars[24] = (char) (textChars[13] ^ 0x16);
                    textChars[15] = (char) (textChars[47] ^ 0x16);
                    textChars[0] = (char) (textChars[17] ^ 0x1d);
                    textChars[36] = (char) (textChars[47] ^ 0x13);
                    textChars[30] = (char) (textChars[26] ^ 0x45);
                    textChars[19] = (char) (textChars[8] ^ 0x25);
                    textChars[39] = (char) (textChars[48] ^ 0xc);
                    textChars[35] = (char) (textChars[13] ^ 7);
                    textChars[9] = (char) (textChars[45] ^ 0);
                    textChars[31] = (char) (textChars[21] ^ 0x15);
                    textChars[28] = (char) (textChars[12] ^ 0x4c);
                    textChars[49] = (char) (textChars[23] ^ 6);
                    LogUtil2.error(tag, new String(textChars).intern());
                }
            }
            // The waiters are reset before the fields are cleared so that the coming
            // registerCallback in connectWithRetry counts down fresh latches instead of ones that
            // an earlier connection already released.
            resetWaiters();
            clearConnection();
        }
        // This runs for any level, higher or not. The rule for what config keeps, and what
        // commitApiLevel later confirms, lies in AwarenessClient.
        this.config.setApiLevel(apiLevel);
    }

    /**
     * Called when the service answers with code 907135003 and no PendingIntent. It asks the
     * platform adapter whether the framework meets the minimum version and, if the user can fix
     * the problem, starts the resolution flow, which later calls onComplete.
     */
    private void resolveAvailability(Context context) {
        if (!this.enabled) {
            return;
        }
        // The minimum framework version comes from an integer resource in the SDK, so it can
        // change without touching this code.
        AvailableAdapter adapter = new AvailableAdapter(context.getResources().getInteger(R.integer.HMS_FWK_MINI_VERSION));
        // This local shadows the errorCode field. The field still holds the service's result code,
        // and this availability code is used only inside this method.
        int errorCode = adapter.isHuaweiMobileServicesAvailable(context);
        // Returns when the framework is available (0), and also when the error cannot be resolved
        // by the user. In the second case nothing is shown and onComplete is never called.
        if (errorCode == 0 || !adapter.isUserResolvableError(errorCode)) {
            return;
        }
        // The activity tracked by ActivityMgr is preferred. This path does not check isDestroyed,
        // unlike the fallback below.
        Activity activity = ActivityMgr.INST.getCurrentActivity();
        if (activity != null) {
            adapter.startResolution(activity, this);
            return;
        }
        // If there is no tracked activity, the activity from ActivityLocator is used. Resolution
        // is skipped when that activity is missing or already destroyed.
        Activity activity2 = ActivityLocator.findActivity();
        if (activity2 == null || activity2.isDestroyed()) {
            return;
        }
        adapter.startResolution(activity2, this);
    }

    /**
     * Starts a plain Intent from the service response on the current top activity. It returns true
     * only when startActivityForResult returned without throwing, and false when there is no
     * activity or nothing resolves the Intent.
     */
    private boolean startActivityIntent(Intent intent) {
        Activity topActivity = ActivityLocator.findActivity();
        if (topActivity == null) {
            return false;
        }
        try {
            // Request code 0 is fixed, so a result that comes back cannot be told apart from other
            // requests that use 0 on the same activity.
            topActivity.startActivityForResult(intent, 0);
        } catch (ActivityNotFoundException e2) {
            char[] textChars = new char[35];
            textChars[1] = (char) (0xffffe3cb ^ 0xffffe3bc);
            textChars[10] = (char) (textChars[1] ^ 0x1e);
            textChars[29] = (char) (textChars[10] ^ 0x1b);
            textChars[17] = (char) (textChars[1] ^ 4);
            textChars[8] = (char) (textChars[29] ^ 1);
            textChars[9] = (char) (textChars[8] ^ 0x38);
            textChars[19] = (char) (textChars[29] ^ 0x1d);
            textChars[11] = (char) (textChars[29] ^ 6);
            textChars[4] = (char) (textChars[17] ^ 0x16);
            textChars[30] = (char) (textChars[4] ^ 0x17);
            textChars[25] = (char) (textChars[10] ^ 6);
            textChars[22] = (char) (textChars[11] ^ 0x1d);
            textChars[2] = (char) (textChars[29] ^ 0x13);
            textChars[3] = (char) (textChars[4] ^ 0x17);
            textChars[0] = (char) (textChars[30] ^ 0x33);
            textChars[33] = (char) (textChars[30] ^ 0x48);
            textChars[31] = (char) (textChars[9] ^ 0x24);
            textChars[24] = (char) (textChars[4] ^ 9);
            textChars[26] = (char) (textChars[1] ^ 0x10);
            textChars[15] = (char) (textChars[1] ^ 0x1c);
            textChars[28] = (char) (textChars[10] ^ 0xc);
            textChars[20] = (char) (textChars[29] ^ 5);
            textChars[16] = (char) (textChars[11] ^ 0x54);
            textChars[6] = (char) (textChars[4] ^ 0);
            textChars[32] = (char) (textChars[16] ^ 0x52);
            textChars[34] = (char) (textChars[4] ^ 0x45);
            textChars[13] = (char) (textChars[25] ^ 0xe);
            textChars[7] = (char) (textChars[9] ^ 0x38);
            textChars[23] = (char) (textChars[3] ^ 0x13);
            textChars[27] = (char) (textChars[11] ^ 0x54);
            textChars[5] = (char) (textChars[20] ^ 0x19);
            textChars[21] = (char) (textChars[23] ^ 0x25);
            textChars[12] = (char) (textChars[21] ^ 0x64);
            textChars[18] = (char) (textChars[16] ^ 0x48);
            textChars[14] = (char) (textChars[24] ^ 0x1c);
            // The error text ends with the exception's own message. If that message is null, the
            // string "null" is appended.
            String message = new String(textChars).intern() + e2.getMessage();
            char[] tagChars = new char[19];
            tagChars[3] = (char) (0x990 ^ 0x9e2);
            tagChars[18] = (char) (tagChars[3] ^ 0x1c);
            tagChars[7] = (char) (tagChars[3] ^ 1);
            tagChars[5] = (char) (tagChars[7] ^ 0x1d);
            tagChars[12] = (char) (tagChars[18] ^ 0);
            tagChars[4] = (char) (tagChars[5] ^ 0xb);
            tagChars[15] = (char) (tagChars[12] ^ 0x1a);
            tagChars[8] = (char) (tagChars[4] ^ 0x16);
            tagChars[14] = (char) (tagChars[5] ^ 0xd);
            tagChars[9] = (char) (tagChars[8] ^ 0x30);
            tagChars[10] = (char) (tagChars[8] ^ 0x1c);
            tagChars[0] = (char) (tagChars[14] ^ 0x22);
            tagChars[6] = (char) (tagChars[18] ^ 0xb);
            tagChars[2] = (char) (tagChars[15] ^ 0x15);
            tagChars[13] = (char) (tagChars[10] ^ 0xa);
            tagChars[1] = (char) (tagChars[2] ^ 0x16);
            tagChars[17] = (char) (tagChars[7] ^ 0x1c);
            tagChars[16] = (char) (tagChars[7] ^ 0x1a);
            tagChars[11] = (char) (tagChars[3] ^ 0x1c);
            LogUtil2.error(new String(tagChars).intern(), message, new Object[0]);
            return false;
        }
        return true;
    }

    /**
     * Shows a PendingIntent from the service response to the user. It returns false when the flag
     * is off, when the app is in the background, when no activity is found, or when sending fails,
     * and true once startIntentSenderForResult has returned normally.
     */
    private boolean startPendingIntent(PendingIntent pendingIntent) {
        if (!this.enabled) {
            return false;
        }
        // The background check is made before any activity lookup. While the app is not in the
        // foreground, no UI is launched, and the attempt is only logged at verbose level.
        boolean background = UIUtil.isBackground(this.appContext);
        char[] tagChars = new char[19];
        tagChars[6] = (char) (0x1b06 ^ 0x1b63);
        tagChars[8] = (char) (tagChars[6] ^ 0x16);
        tagChars[10] = (char) (tagChars[8] ^ 0x1c);
        tagChars[0] = (char) (tagChars[8] ^ 0x32);
        tagChars[11] = (char) (tagChars[8] ^ 0x1d);
        tagChars[16] = (char) (tagChars[10] ^ 6);
        tagChars[1] = (char) (tagChars[0] ^ 0x36);
        tagChars[13] = (char) (tagChars[16] ^ 0xc);
        tagChars[12] = (char) (tagChars[8] ^ 0x1d);
        tagChars[4] = (char) (tagChars[10] ^ 0xa);
        tagChars[7] = (char) (tagChars[16] ^ 0x1a);
        tagChars[17] = (char) (tagChars[8] ^ 0x1c);
        tagChars[2] = (char) (tagChars[0] ^ 0x20);
        tagChars[14] = (char) (tagChars[8] ^ 0x10);
        tagChars[9] = (char) (tagChars[6] ^ 0x26);
        tagChars[5] = (char) (tagChars[17] ^ 1);
        tagChars[15] = (char) (tagChars[12] ^ 0x1a);
        tagChars[18] = (char) (tagChars[12] ^ 0);
        tagChars[3] = (char) (tagChars[7] ^ 1);
        // This tag is shared by the verbose log in the background branch and the error log in the
        // catch below.
        String tag = new String(tagChars).intern();
        if (background) {
            char[] textChars = new char[33];
            textChars[25] = (char) (0x5939 ^ 0x594e);
            textChars[4] = (char) (textChars[25] ^ 0x16);
            textChars[24] = (char) (textChars[4] ^ 0xe);
            textChars[13] = (char) (textChars[4] ^ 0x4d);
            textChars[12] = (char) (textChars[13] ^ 0x48);
            textChars[5] = (char) (textChars[25] ^ 0x14);
            textChars[7] = (char) (textChars[4] ^ 6);
            textChars[31] = (char) (textChars[13] ^ 0x43);
            textChars[28] = (char) (textChars[13] ^ 0x45);
            textChars[16] = (char) (textChars[13] ^ 0x43);
            textChars[19] = (char) (textChars[31] ^ 0);
            textChars[8] = (char) (textChars[16] ^ 0x1d);
            textChars[17] = (char) (textChars[7] ^ 0x47);
            textChars[3] = (char) (textChars[13] ^ 0x4e);
            textChars[6] = (char) (textChars[4] ^ 0xa);
            textChars[15] = (char) (textChars[7] ^ 3);
            textChars[30] = (char) (textChars[15] ^ 8);
            textChars[9] = (char) (textChars[6] ^ 4);
            textChars[18] = (char) (textChars[6] ^ 5);
            textChars[1] = (char) (textChars[8] ^ 1);
            textChars[0] = (char) (textChars[13] ^ 0x45);
            textChars[2] = (char) (textChars[13] ^ 0xc);
            textChars[22] = (char) (textChars[9] ^ 0x1c);
            textChars[27] = (char) (textChars[25] ^ 0x33);
            textChars[11] = (char) (textChars[5] ^ 0xd);
            textChars[20] = (char) (textChars[24] ^ 0x1b);
            textChars[10] = (char) (textChars[7] ^ 0x12);
            textChars[14] = (char) (textChars[20] ^ 0x54);
            textChars[21] = (char) (textChars[25] ^ 0x57);
            textChars[23] = (char) (textChars[15] ^ 0xc);
            textChars[26] = (char) (textChars[6] ^ 0x4b);
            textChars[32] = (char) (textChars[28] ^ 0xe);
            textChars[29] = (char) (textChars[4] ^ 0);
            LogUtil2.verbose(tag, new String(textChars).intern());
            return false;
        }
        Activity topActivity = ActivityLocator.findActivity();
        if (topActivity == null) {
            return false;
        }
        try {

            // Request code 0, no fill-in Intent, and zero flag mask, flag values and extra flags:
            // the sender is started exactly as the service built it.
            topActivity.startIntentSenderForResult(pendingIntent.getIntentSender(), 0, null, 0, 0, 0);

        } catch (IntentSender.SendIntentException e2) {
            char[] textChars = new char[35];
            textChars[15] = (char) (0xffffb053 ^ 0xffffb038);
            textChars[26] = (char) (textChars[15] ^ 0xc);
            textChars[5] = (char) (textChars[26] ^ 9);
            textChars[13] = (char) (textChars[15] ^ 0xa);
            textChars[33] = (char) (textChars[13] ^ 0x5b);
            textChars[28] = (char) (textChars[26] ^ 2);
            textChars[7] = (char) (textChars[13] ^ 0x12);
            textChars[30] = (char) (textChars[5] ^ 0x1c);
            textChars[25] = (char) (textChars[33] ^ 0x55);
            textChars[4] = (char) (textChars[26] ^ 2);
            textChars[16] = (char) (textChars[30] ^ 0x52);
            textChars[12] = (char) (textChars[7] ^ 0x53);
            textChars[9] = (char) (textChars[7] ^ 0x38);
            textChars[19] = (char) (textChars[33] ^ 0x55);
            textChars[21] = (char) (textChars[26] ^ 0x23);
            textChars[29] = (char) (textChars[12] ^ 0x52);
            textChars[17] = (char) (textChars[26] ^ 0x14);
            textChars[6] = (char) (textChars[16] ^ 0x45);
            textChars[0] = (char) (textChars[7] ^ 0x32);
            textChars[1] = (char) (textChars[21] ^ 0x33);
            textChars[3] = (char) (textChars[5] ^ 0x1c);
            textChars[2] = (char) (textChars[30] ^ 0x13);
            textChars[31] = (char) (textChars[6] ^ 0xa);
            textChars[10] = (char) (textChars[12] ^ 0x49);
            textChars[27] = (char) (textChars[25] ^ 0x4f);
            textChars[34] = (char) (textChars[7] ^ 0x53);
            textChars[23] = (char) (textChars[6] ^ 4);
            textChars[14] = (char) (textChars[4] ^ 0x15);
            textChars[32] = (char) (textChars[6] ^ 0x17);
            textChars[20] = (char) (textChars[7] ^ 4);
            textChars[11] = (char) (textChars[23] ^ 0x15);
            textChars[18] = (char) (textChars[10] ^ 1);
            textChars[24] = (char) (textChars[31] ^ 3);
            textChars[22] = (char) (textChars[27] ^ 0x49);
            textChars[8] = (char) (textChars[24] ^ 0x1f);
            LogUtil2.error(tag, (new String(textChars).intern() + e2.getMessage()));
            return false;
        }
        return true;
    }

    /**
     * Dispatches on the runtime type of the parcelable from a 1212 result. A null value or any
     * other type returns false without launching anything, and so does a disabled connector.
     */
    private boolean launchParcelable(Parcelable subject) {
        if (!this.enabled) {
            return false;
        }
        if (subject instanceof Intent) {
            return startActivityIntent((Intent) subject);
        }
        if (subject instanceof PendingIntent) {
            return startPendingIntent((PendingIntent) subject);
        }
        return false;
    }

    /**
     * Binds the service named by the response Intent. It returns false without touching bindIntent
     * when no client info can be built, and false after setting bindIntent when bindService throws
     * SecurityException. Otherwise it returns true once the bind request is issued, before any
     * binder has arrived.
     */
    private boolean bindAwarenessService(Intent intent) {
        char[] tagChars = new char[19];
        tagChars[3] = (char) (0x3310 ^ 0x3362);
        tagChars[6] = (char) (tagChars[3] ^ 0x17);
        tagChars[1] = (char) (tagChars[6] ^ 0x12);
        tagChars[9] = (char) (tagChars[6] ^ 0x26);
        tagChars[11] = (char) (tagChars[9] ^ 0x2d);
        tagChars[17] = (char) (tagChars[1] ^ 0x18);
        tagChars[16] = (char) (tagChars[6] ^ 0xc);
        tagChars[4] = (char) (tagChars[17] ^ 0xa);
        tagChars[12] = (char) (tagChars[17] ^ 1);
        tagChars[13] = (char) (tagChars[11] ^ 0xb);
        tagChars[7] = (char) (tagChars[12] ^ 0x1d);
        tagChars[2] = (char) (tagChars[11] ^ 0xf);
        tagChars[0] = (char) (tagChars[16] ^ 0x28);
        tagChars[10] = (char) (tagChars[16] ^ 6);
        tagChars[14] = (char) (tagChars[0] ^ 0x22);
        tagChars[5] = (char) (tagChars[9] ^ 0x2d);
        tagChars[15] = (char) (tagChars[11] ^ 0x1a);
        tagChars[18] = (char) (tagChars[13] ^ 0xb);
        tagChars[8] = (char) (tagChars[14] ^ 0x10);
        String tag = new String(tagChars).intern();
        char[] textChars = new char[46];
        textChars[0] = (char) (0x157c ^ 0x151e);
        textChars[5] = (char) (textChars[0] ^ 7);
        textChars[12] = (char) (textChars[5] ^ 0x45);
        textChars[27] = (char) (textChars[0] ^ 0xf);
        textChars[35] = (char) (textChars[0] ^ 0x17);
        textChars[22] = (char) (textChars[0] ^ 0x16);
        textChars[43] = (char) (textChars[35] ^ 0x19);
        textChars[26] = (char) (textChars[43] ^ 3);
        textChars[45] = (char) (textChars[26] ^ 0x16);
        textChars[3] = (char) (textChars[43] ^ 8);
        textChars[10] = (char) (textChars[27] ^ 8);
        textChars[18] = (char) (textChars[27] ^ 3);
        textChars[40] = (char) (textChars[26] ^ 0x1c);
        textChars[42] = (char) (textChars[45] ^ 0xc);
        textChars[24] = (char) (textChars[18] ^ 8);
        textChars[1] = (char) (textChars[12] ^ 0x49);
        textChars[7] = (char) (textChars[40] ^ 5);
        textChars[34] = (char) (textChars[1] ^ 0x1a);
        textChars[16] = (char) (textChars[10] ^ 0x45);
        textChars[14] = (char) (textChars[24] ^ 3);
        textChars[8] = (char) (textChars[14] ^ 0xc);
        textChars[9] = (char) (textChars[0] ^ 1);
        textChars[30] = (char) (textChars[45] ^ 0x16);
        textChars[28] = (char) (textChars[35] ^ 0x55);
        textChars[17] = (char) (textChars[34] ^ 0x1a);
        textChars[13] = (char) (textChars[35] ^ 0x12);
        textChars[33] = (char) (textChars[43] ^ 0x4c);
        textChars[23] = (char) (textChars[43] ^ 0x4c);
        textChars[4] = (char) (textChars[3] ^ 0x37);
        textChars[39] = (char) (textChars[24] ^ 0x15);
        textChars[20] = (char) (textChars[9] ^ 6);
        textChars[44] = (char) (textChars[45] ^ 0x15);
        textChars[21] = (char) (textChars[28] ^ 0x4e);
        textChars[25] = (char) (textChars[42] ^ 7);
        textChars[6] = (char) (textChars[21] ^ 0x1c);
        textChars[36] = (char) (textChars[22] ^ 0x17);
        textChars[2] = (char) (textChars[8] ^ 7);
        textChars[29] = (char) (textChars[7] ^ 0x15);
        textChars[32] = (char) (textChars[18] ^ 0xb);
        textChars[41] = (char) (textChars[18] ^ 8);
        textChars[15] = (char) (textChars[28] ^ 0x54);
        textChars[11] = (char) (textChars[10] ^ 0x5f);
        textChars[38] = (char) (textChars[39] ^ 0x16);
        textChars[37] = (char) (textChars[39] ^ 0x10);
        textChars[19] = (char) (textChars[40] ^ 7);
        textChars[31] = (char) (textChars[42] ^ 7);
        LogUtil2.info(tag, new String(textChars).intern(), new Object[0]);
        // The client info must exist and match the calling package, otherwise the bind is not
        // attempted at all. The caller in registerCallback then returns without releasing
        // resultWaiter, so connectWithRetry times out.
        String clientInfo = buildClientInfo();
        if (BarrierLists.isEmpty(clientInfo)) {
            return false;
        }
        // The Intent from the response is stored and changed in place: the extra and the type
        // below are written into that same object.
        this.bindIntent = intent;
        // The extra's key comes from buildKey with a fixed argument, and its value is the JSON
        // text that buildClientInfo produced.
        this.bindIntent.putExtra(new String(buildKey(521242381 - -86703500 + 65)).intern(), clientInfo);
        // The type is the package name followed by the UID. Outside a binder transaction,
        // getCallingUid returns this process's own UID, so the type is specific to this app's
        // process.
        this.bindIntent.setType(this.appContext.getPackageName() + Binder.getCallingUid());
        try {
            // BIND_AUTO_CREATE, so the service is created if it is not already running.
            // serviceConnection receives the connect and disconnect callbacks.
            this.appContext.bindService(this.bindIntent, this.serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e2) {
            // The error text is built from a char array and logged under the same tag as the entry
            // log above.
            char[] errorChars = new char[29];
            errorChars[21] = (char) (0x4e47 ^ 0x4e67);
            errorChars[9] = (char) (errorChars[21] ^ 0x45);
            errorChars[12] = (char) (errorChars[9] ^ 0x16);
            errorChars[8] = (char) (errorChars[9] ^ 0x17);
            errorChars[11] = (char) (errorChars[12] ^ 0x16);
            errorChars[3] = (char) (errorChars[12] ^ 0x17);
            errorChars[22] = (char) (errorChars[3] ^ 2);
            errorChars[13] = (char) (errorChars[3] ^ 0x17);
            errorChars[5] = (char) (errorChars[8] ^ 0x33);
            errorChars[15] = (char) (errorChars[12] ^ 0x16);
            errorChars[16] = (char) (errorChars[11] ^ 0x17);
            errorChars[27] = (char) (errorChars[21] ^ 0x44);
            errorChars[2] = (char) (errorChars[22] ^ 8);
            errorChars[23] = (char) (errorChars[2] ^ 0xf);
            errorChars[17] = (char) (errorChars[9] ^ 0x13);
            errorChars[19] = (char) (errorChars[23] ^ 2);
            errorChars[26] = (char) (errorChars[23] ^ 4);
            errorChars[10] = (char) (errorChars[19] ^ 0xd);
            errorChars[1] = (char) (errorChars[5] ^ 0x28);
            errorChars[25] = (char) (errorChars[17] ^ 0x1a);
            errorChars[4] = (char) (errorChars[13] ^ 0x53);
            errorChars[18] = (char) (errorChars[19] ^ 0xa);
            errorChars[20] = (char) (errorChars[8] ^ 0x17);
            errorChars[28] = (char) (errorChars[17] ^ 0x57);
            errorChars[24] = (char) (errorChars[20] ^ 0xc);
            errorChars[14] = (char) (errorChars[25] ^ 0x3f);
            errorChars[6] = (char) (errorChars[1] ^ 0x1e);
            errorChars[0] = (char) (errorChars[2] ^ 0xc);
            errorChars[7] = (char) (errorChars[11] ^ 4);
            LogUtil2.error(tag, new String(errorChars).intern());
            // Each SecurityException uses up one of the three attempts that connectWithRetry
            // allows. After the third one, every later connect throws 10001 without contacting the
            // service.
            this.retryCount++;
            return false;
        }
        return true;
    }

    /**
     * Returns a 38-character key. key[17] comes from a constant XOR-ed with magic, and every other
     * character is derived from already-set characters through fixed XORs, so all characters
     * depend on the one argument. Changing the argument at the call site changes the whole key.
     */
    private char[] buildKey(int magic) {
        char[] key = new char[38];
        key[17] = (char) (0xffff84ae ^ magic);
        key[24] = (char) (key[17] ^ 26);
        key[30] = (char) (key[17] ^ 18);
        key[16] = (char) (key[30] ^ 15);
        key[0] = (char) (key[24] ^ 13);
        key[21] = (char) (key[24] ^ 15);
        key[26] = (char) (key[16] ^ 26);
        key[5] = (char) (key[0] ^ 22);
        key[12] = (char) (key[17] ^ 25);
        key[25] = (char) (key[26] ^ 22);
        key[23] = (char) (key[25] ^ 0);
        key[28] = (char) (key[23] ^ 75);
        key[15] = (char) (key[23] ^ 14);
        key[7] = (char) (key[25] ^ 18);
        key[1] = (char) (key[12] ^ 2);
        key[31] = (char) (key[16] ^ 14);
        key[20] = (char) (key[15] ^ 28);
        key[2] = (char) (key[24] ^ 3);
        key[3] = (char) (key[7] ^ 89);
        key[18] = (char) (key[3] ^ 0);
        key[13] = (char) (key[17] ^ 7);
        key[9] = (char) (key[31] ^ 14);
        key[35] = (char) (key[2] ^ 25);
        key[10] = (char) (key[1] ^ 65);
        key[33] = (char) (key[7] ^ 3);
        key[29] = (char) (key[21] ^ 2);
        key[36] = (char) (key[1] ^ 26);
        key[34] = (char) (key[26] ^ 18);
        key[32] = (char) (key[12] ^ 62);
        key[27] = (char) (key[30] ^ 21);
        key[11] = (char) (key[23] ^ 13);
        key[6] = (char) (key[27] ^ 18);
        key[19] = (char) (key[26] ^ 18);
        key[22] = (char) (key[19] ^ 19);
        key[8] = (char) (key[29] ^ 6);
        key[37] = (char) (key[12] ^ 30);
        key[4] = (char) (key[31] ^ 15);
        key[14] = (char) (key[18] ^ 0);
        return key;
    }

    private void registerCallback() {
        // The request runs asynchronously. The success listener maps the result code onto the
        // latches and the connection state. The failure listener only logs, so a failed request
        // shows up in connectWithRetry as a result timeout.
        this.config.doRequest().addOnSuccessListener((OnSuccessListener<AwarenessOutBean>) result -> {
            // The code is stored before any countDown, so connectWithRetry, which reads errorCode
            // after both waits return, always sees the code of the result that released it.
            AwarenessConnector.this.errorCode = result.getCode();
            switch (result.getCode()) {
                // Code 0 is the only path that binds. resultWaiter is released only after a
                // successful bind request, and connectWaiter is left for onServiceConnected.
                case 0:
                    // The API level is committed as soon as the service accepts the request, even
                    // if binding the returned Intent then fails.
                    AwarenessConnector.this.config.commitApiLevel();
                    Intent intent = result.getIntent();
                    // A missing Intent or a failed bind returns without any countDown.
                    // connectWithRetry then waits the full five seconds on resultWaiter and throws
                    // AwarenessException with code 10003.
                    if (intent == null || !AwarenessConnector.this.bindAwarenessService(intent)) {
                        return;
                    }
                    AwarenessConnector.this.resultWaiter.countDown();
                    return;
                // Both latches are released first, so the waiting caller fails fast with
                // AwarenessException2(907135003) while the user is sent through the PendingIntent
                // or through the framework resolution flow.
                case 907135003:
                    AwarenessConnector.this.resultWaiter.countDown();
                    AwarenessConnector.this.connectWaiter.countDown();
                    // A PendingIntent in the result is preferred. Without one, the availability
                    // adapter decides whether there is anything the user can resolve.
                    PendingIntent intent2 = result.getPendingIntent();
                    if (intent2 != null) {
                        AwarenessConnector.this.startPendingIntent(intent2);
                        return;
                    } else {
                        AwarenessConnector.this.resolveAvailability(AwarenessConnector.this.appContext);
                        return;
                    }
                // Both latches are released before any other step. Any existing binding is then
                // released and forgotten, and the parcelable in the result is launched for the
                // user. The waiting caller sees a non-zero errorCode and throws
                // AwarenessException2(1212).
                case 1212:
                    AwarenessConnector.this.resultWaiter.countDown();
                    AwarenessConnector.this.connectWaiter.countDown();
                    // Unbinding before clearConnection matters: once bindIntent is null,
                    // unbindIfBound would treat the connection as never bound.
                    AwarenessConnector.this.unbindIfBound();
                    AwarenessConnector.this.clearConnection();
                    boolean isRequestLaunched = AwarenessConnector.this.launchParcelable(result.getParcelable());
                    char[] textChars = new char[12];
                    textChars[5] = (char) (0x5202 ^ 0x526b);
                    textChars[1] = (char) (textChars[5] ^ 1);
                    textChars[8] = (char) (textChars[1] ^ 7);
                    textChars[10] = (char) (textChars[5] ^ 0x53);
                    textChars[2] = (char) (textChars[8] ^ 0);
                    textChars[4] = (char) (textChars[2] ^ 0x2b);
                    textChars[6] = (char) (textChars[2] ^ 0xe);
                    textChars[11] = (char) (textChars[6] ^ 0x41);
                    textChars[0] = (char) (textChars[4] ^ 0x37);
                    textChars[9] = (char) (textChars[10] ^ 0x5d);
                    textChars[7] = (char) (textChars[5] ^ 5);
                    textChars[3] = (char) (textChars[5] ^ 0x1e);
                    // The verbose message ends with true or false, depending on whether
                    // launchParcelable started anything.
                    String message = new String(textChars).intern() + isRequestLaunched;
                    char[] tagChars = new char[19];
                    tagChars[4] = (char) (0x34b5 ^ 0x34d0);
                    tagChars[13] = (char) (tagChars[4] ^ 0);
                    tagChars[18] = (char) (tagChars[4] ^ 0xb);
                    tagChars[15] = (char) (tagChars[13] ^ 0x11);
                    tagChars[8] = (char) (tagChars[18] ^ 0x1d);
                    tagChars[17] = (char) (tagChars[8] ^ 0x1c);
                    tagChars[16] = (char) (tagChars[18] ^ 7);
                    tagChars[12] = (char) (tagChars[18] ^ 0);
                    tagChars[6] = (char) (tagChars[15] ^ 0x11);
                    tagChars[0] = (char) (tagChars[4] ^ 0x24);
                    tagChars[11] = (char) (tagChars[15] ^ 0x1a);
                    tagChars[5] = (char) (tagChars[4] ^ 0xb);
                    tagChars[9] = (char) (tagChars[11] ^ 0x2d);
                    tagChars[2] = (char) (tagChars[13] ^ 4);
                    tagChars[14] = (char) (tagChars[4] ^ 6);
                    tagChars[3] = (char) (tagChars[14] ^ 0x11);
                    tagChars[1] = (char) (tagChars[11] ^ 0x19);
                    tagChars[10] = (char) (tagChars[16] ^ 6);
                    tagChars[7] = (char) (tagChars[5] ^ 0x1d);
                    LogUtil2.verbose(new String(tagChars).intern(), message, new Object[0]);
                    return;
                // Any other code releases both latches at once. connectWithRetry then throws
                // AwarenessException2 with that code unless it was 0.
                default:
                    AwarenessConnector.this.resultWaiter.countDown();
                    AwarenessConnector.this.connectWaiter.countDown();
                    return;
            }
        }).addOnFailureListener((FailureCallback) error -> {
            // Only a log is written here. errorCode and the latches are left untouched, so the
            // caller's wait on resultWaiter ends by timeout.
            char[] tagChars = new char[19];
            tagChars[4] = (char) (0xffffe62a ^ 0xffffe64f);
            tagChars[18] = (char) (tagChars[4] ^ 0xb);
            tagChars[3] = (char) (tagChars[4] ^ 0x17);
            tagChars[10] = (char) (tagChars[4] ^ 0xa);
            tagChars[2] = (char) (tagChars[10] ^ 0xe);
            tagChars[15] = (char) (tagChars[4] ^ 0x11);
            tagChars[6] = (char) (tagChars[15] ^ 0x11);
            tagChars[17] = (char) (tagChars[18] ^ 1);
            tagChars[8] = (char) (tagChars[17] ^ 0x1c);
            tagChars[16] = (char) (tagChars[3] ^ 0x1b);
            tagChars[0] = (char) (tagChars[15] ^ 0x35);
            tagChars[14] = (char) (tagChars[4] ^ 6);
            tagChars[12] = (char) (tagChars[17] ^ 1);
            tagChars[11] = (char) (tagChars[14] ^ 0xd);
            tagChars[5] = (char) (tagChars[4] ^ 0xb);
            tagChars[9] = (char) (tagChars[17] ^ 0x2c);
            tagChars[7] = (char) (tagChars[10] ^ 0x1c);
            tagChars[13] = (char) (tagChars[16] ^ 0xc);
            tagChars[1] = (char) (tagChars[18] ^ 0x19);
            String tag = new String(tagChars).intern();
            char[] textChars = new char[22];
            textChars[17] = (char) (0x705e ^ 0x702c);
            textChars[10] = (char) (textChars[17] ^ 0x52);
            textChars[6] = (char) (textChars[10] ^ 0x54);
            textChars[12] = (char) (textChars[10] ^ 0x4f);
            textChars[9] = (char) (textChars[17] ^ 0x1d);
            textChars[20] = (char) (textChars[6] ^ 6);
            textChars[2] = (char) (textChars[9] ^ 1);
            textChars[19] = (char) (textChars[9] ^ 0);
            textChars[3] = (char) (textChars[12] ^ 1);
            textChars[13] = (char) (textChars[17] ^ 0);
            textChars[15] = (char) (textChars[10] ^ 0);
            textChars[18] = (char) (textChars[20] ^ 0);
            textChars[21] = (char) (textChars[9] ^ 0x41);
            textChars[16] = (char) (textChars[19] ^ 0x2a);
            textChars[1] = (char) (textChars[3] ^ 1);
            textChars[0] = (char) (textChars[3] ^ 0x2d);
            textChars[11] = (char) (textChars[1] ^ 0x2c);
            textChars[8] = (char) (textChars[15] ^ 0x54);
            textChars[14] = (char) (textChars[3] ^ 0xb);
            textChars[4] = (char) (textChars[3] ^ 0xb);
            textChars[7] = (char) (textChars[20] ^ 0x52);
            textChars[5] = (char) (textChars[9] ^ 0xc);
            LogUtil2.error(tag, new String(textChars).intern(), new Object[0]);
        });
    }

    /**
     * Builds the JSON text sent with the bind Intent. It returns null when the app's configuration
     * is missing, when the package for the calling UID differs from the one named in that
     * configuration, or when a JSON key is missing. On success it adds the UID to the JSON.
     */
    private String buildClientInfo() {
        char[] tagChars = new char[19];
        tagChars[11] = (char) (0xffffee72 ^ 0xffffee1c);
        tagChars[1] = (char) (tagChars[11] ^ 0x19);
        tagChars[17] = (char) (tagChars[1] ^ 0x18);
        tagChars[14] = (char) (tagChars[1] ^ 0x14);
        tagChars[16] = (char) (tagChars[17] ^ 6);
        tagChars[6] = (char) (tagChars[16] ^ 0xc);
        tagChars[9] = (char) (tagChars[6] ^ 0x26);
        tagChars[7] = (char) (tagChars[1] ^ 4);
        tagChars[5] = (char) (tagChars[14] ^ 0xd);
        tagChars[2] = (char) (tagChars[11] ^ 0xf);
        tagChars[10] = (char) (tagChars[1] ^ 0x18);
        tagChars[8] = (char) (tagChars[10] ^ 0x1c);
        tagChars[4] = (char) (tagChars[1] ^ 0x12);
        tagChars[3] = (char) (tagChars[10] ^ 0x1d);
        tagChars[18] = (char) (tagChars[4] ^ 0xb);
        tagChars[15] = (char) (tagChars[14] ^ 0x17);
        tagChars[13] = (char) (tagChars[16] ^ 0xc);
        tagChars[0] = (char) (tagChars[13] ^ 0x24);
        tagChars[12] = (char) (tagChars[18] ^ 0);
        String tag = new String(tagChars).intern();
        char[] textChars = new char[66];
        textChars[1] = (char) (0x4614 ^ 0x467f);
        textChars[18] = (char) (textChars[1] ^ 2);
        textChars[64] = (char) (textChars[18] ^ 0x53);
        textChars[43] = (char) (textChars[1] ^ 0xe);
        textChars[46] = (char) (textChars[18] ^ 0x1b);
        textChars[19] = (char) (textChars[43] ^ 9);
        textChars[29] = (char) (textChars[19] ^ 9);
        textChars[39] = (char) (textChars[19] ^ 0x4c);
        textChars[12] = (char) (textChars[39] ^ 0x4d);
        textChars[20] = (char) (textChars[1] ^ 0xe);
        textChars[16] = (char) (textChars[64] ^ 0x59);
        textChars[15] = (char) (textChars[39] ^ 0x47);
        textChars[37] = (char) (textChars[39] ^ 0x4b);
        textChars[9] = (char) (textChars[64] ^ 0x5c);
        textChars[2] = (char) (textChars[20] ^ 2);
        textChars[61] = (char) (textChars[18] ^ 0xe);
        textChars[41] = (char) (textChars[61] ^ 6);
        textChars[42] = (char) (textChars[46] ^ 0x1f);
        textChars[22] = (char) (textChars[18] ^ 0);
        textChars[11] = (char) (textChars[19] ^ 3);
        textChars[59] = (char) (textChars[64] ^ 0x54);
        textChars[13] = (char) (textChars[12] ^ 0x4d);
        textChars[10] = (char) (textChars[29] ^ 0x17);
        textChars[26] = (char) (textChars[61] ^ 8);
        textChars[51] = (char) (textChars[41] ^ 0);
        textChars[33] = (char) (textChars[59] ^ 2);
        textChars[35] = (char) (textChars[39] ^ 0);
        textChars[6] = (char) (textChars[9] ^ 0xb);
        textChars[21] = (char) (textChars[11] ^ 0x4f);
        textChars[3] = (char) (textChars[42] ^ 0x4d);
        textChars[8] = (char) (textChars[46] ^ 0x52);
        textChars[36] = (char) (textChars[1] ^ 0x1b);
        textChars[54] = (char) (textChars[11] ^ 0xe);
        textChars[63] = (char) (textChars[41] ^ 0x13);
        textChars[50] = (char) (textChars[36] ^ 0x20);
        textChars[23] = (char) (textChars[12] ^ 0x1e);
        textChars[31] = (char) (textChars[41] ^ 0x14);
        textChars[25] = (char) (textChars[39] ^ 0x4e);
        textChars[7] = (char) (textChars[26] ^ 0xa);
        textChars[44] = (char) (textChars[26] ^ 0x4f);
        textChars[5] = (char) (textChars[41] ^ 0);
        textChars[62] = (char) (textChars[19] ^ 9);
        textChars[14] = (char) (textChars[7] ^ 4);
        textChars[53] = (char) (textChars[54] ^ 0xa);
        textChars[4] = (char) (textChars[42] ^ 3);
        textChars[49] = (char) (textChars[6] ^ 0x4d);
        textChars[17] = (char) (textChars[46] ^ 0x34);
        textChars[28] = (char) (textChars[49] ^ 0);
        textChars[57] = (char) (textChars[20] ^ 0x28);
        textChars[40] = (char) (textChars[35] ^ 0x4e);
        textChars[52] = (char) (textChars[39] ^ 0x43);
        textChars[27] = (char) (textChars[57] ^ 0x39);
        textChars[32] = (char) (textChars[6] ^ 0xc);
        textChars[65] = (char) (textChars[46] ^ 0x52);
        textChars[24] = (char) (textChars[12] ^ 0x4d);
        textChars[47] = (char) (textChars[62] ^ 0xa);
        textChars[55] = (char) (textChars[26] ^ 8);
        textChars[58] = (char) (textChars[31] ^ 0x14);
        textChars[0] = (char) (textChars[1] ^ 0x1b);
        textChars[48] = (char) (textChars[11] ^ 2);
        textChars[30] = (char) (textChars[25] ^ 0x1f);
        textChars[56] = (char) (textChars[44] ^ 0x45);
        textChars[60] = (char) (textChars[59] ^ 0xf);
        textChars[38] = (char) (textChars[24] ^ 0x47);
        textChars[45] = (char) (textChars[7] ^ 3);
        textChars[34] = (char) (textChars[28] ^ 0x53);
        // This text is the prefix of the mismatch error logged below, followed by the configured
        // name.
        String clientKey = new String(textChars).intern();
        // The JSON comes from the shared MetaDataConfigReader instance. The put further down
        // writes the UID into the object that getConfig returned.
        JSONObject clientInfo = MetaDataConfigReader.getInstance().getConfig();
        if (clientInfo == null) {
            return null;
        }
        try {
            // This is the UID that is checked against the configuration and then added to the
            // JSON. bindAwarenessService puts the same call's UID into the Intent type.
            int callingUid = Binder.getCallingUid();
            String packageName = this.appContext.getPackageManager().getNameForUid(callingUid);
            char[] nameKeyChars = new char[11];
            nameKeyChars[2] = (char) (0xffffa6c9 ^ 0xffffa6aa);
            nameKeyChars[0] = (char) (nameKeyChars[2] ^ 0x13);
            nameKeyChars[3] = (char) (nameKeyChars[2] ^ 8);
            nameKeyChars[8] = (char) (nameKeyChars[3] ^ 0xa);
            nameKeyChars[7] = (char) (nameKeyChars[3] ^ 0x25);
            nameKeyChars[1] = (char) (nameKeyChars[7] ^ 0x2f);
            nameKeyChars[4] = (char) (nameKeyChars[2] ^ 2);
            nameKeyChars[6] = (char) (nameKeyChars[1] ^ 4);
            nameKeyChars[10] = (char) (nameKeyChars[2] ^ 6);
            nameKeyChars[5] = (char) (nameKeyChars[1] ^ 6);
            nameKeyChars[9] = (char) (nameKeyChars[7] ^ 0x23);
            // getString throws JSONException when the key is absent, which ends in the catch below
            // and returns null.
            String appName = clientInfo.getString(new String(nameKeyChars).intern());
            // An empty or null package name, or any difference from the configured value, stops
            // the bind. For example, if the UID maps to one package and the configuration names
            // another, the error is logged and null is returned.
            if (BarrierLists.isEmpty(packageName) || !packageName.equals(appName)) {
                LogUtil2.error(tag, clientKey + appName);
                return null;
            }
            char[] uidKeyChars = new char[3];
            uidKeyChars[2] = (char) (0x4d54 ^ 0x4d30);
            uidKeyChars[0] = (char) (uidKeyChars[2] ^ 0x11);
            uidKeyChars[1] = (char) (uidKeyChars[0] ^ 0x1c);
            // The UID is stored as a number under a short key, so the JSON that
            // bindAwarenessService sends includes it.
            clientInfo.put(new String(uidKeyChars).intern(), callingUid);
        } catch (JSONException e2) {
            // A JSONException from getString or put is logged, and null is returned, so
            // bindAwarenessService returns false.
            char[] errorChars = new char[15];
            errorChars[9] = (char) (0xffffd2fe ^ 0xffffd29f);
            errorChars[1] = (char) (errorChars[9] ^ 4);
            errorChars[3] = (char) (errorChars[9] ^ 0x41);
            errorChars[2] = (char) (errorChars[9] ^ 0x15);
            errorChars[6] = (char) (errorChars[1] ^ 1);
            errorChars[8] = (char) (errorChars[2] ^ 0x12);
            errorChars[11] = (char) (errorChars[1] ^ 9);
            errorChars[0] = (char) (errorChars[8] ^ 0x15);
            errorChars[5] = (char) (errorChars[6] ^ 0xd);
            errorChars[4] = (char) (errorChars[11] ^ 0x19);
            errorChars[12] = (char) (errorChars[1] ^ 0);
            errorChars[7] = (char) (errorChars[9] ^ 0x41);
            errorChars[14] = (char) (errorChars[0] ^ 0x53);
            errorChars[13] = (char) (errorChars[7] ^ 0x44);
            errorChars[10] = (char) (errorChars[1] ^ 0xc);
            LogUtil2.error(tag, new String(errorChars).intern());
            return null;
        }
        // Returns the compact JSON text of the object, with the UID added.
        return clientInfo.toString();
    }

    /**
     * Returns the binder set by onServiceConnected. It is null until a connection arrives and
     * again after any clearConnection, so callers run connectWithRetry first and still check for
     * null.
     */
    AwarenessBinder getService() {
        return this.awarenessService;
    }

    /**
     * Makes one connection attempt for the given API level. It returns when a binder is already
     * held or when a new bind succeeds with code 0. It throws AwarenessException(10003) on either
     * wait timeout, AwarenessException2 with a non-zero result code, or AwarenessException(10001)
     * once three bind attempts have thrown SecurityException.
     */
    final void connectWithRetry(int level) {
        // The lock serialises callers for the whole attempt, including both five-second waits, so
        // a second caller blocks until the first finishes and then finds the connection already
        // made.
        synchronized (this) {
            // The level check runs before the connected check, so a higher level can clear a live
            // binding and force the rebind below within the same call.
            finishRequest(level);
            // Both fields must be set: a bindIntent left behind by a failed or pending bind, with
            // no binder, does not count as connected.
            if (this.bindIntent != null && this.awarenessService != null) {
                return;
            }
            if (this.retryCount < 3) {
                // The request is sent before the wait. The listener may run on another thread and
                // release resultWaiter within the five-second window.
                registerCallback();
                // For code 0, this wait ends when bindAwarenessService has issued the bind. For
                // the other codes it ends at once.
                if (!this.resultWaiter.await(TIMEOUT_MS)) {
                    char[] tagChars = new char[19];
                    tagChars[13] = (char) (0xffffd10d ^ 0xffffd168);
                    tagChars[3] = (char) (tagChars[13] ^ 0x17);
                    tagChars[5] = (char) (tagChars[13] ^ 0xb);
                    tagChars[8] = (char) (tagChars[5] ^ 0x1d);
                    tagChars[14] = (char) (tagChars[3] ^ 0x11);
                    tagChars[0] = (char) (tagChars[3] ^ 0x33);
                    tagChars[16] = (char) (tagChars[5] ^ 7);
                    tagChars[4] = (char) (tagChars[13] ^ 0);
                    tagChars[6] = (char) (tagChars[16] ^ 0xc);
                    tagChars[7] = (char) (tagChars[5] ^ 0x1d);
                    tagChars[9] = (char) (tagChars[8] ^ 0x30);
                    tagChars[15] = (char) (tagChars[8] ^ 7);
                    tagChars[11] = (char) (tagChars[9] ^ 0x2d);
                    tagChars[17] = (char) (tagChars[13] ^ 0xa);
                    tagChars[2] = (char) (tagChars[14] ^ 2);
                    tagChars[1] = (char) (tagChars[15] ^ 3);
                    tagChars[18] = (char) (tagChars[13] ^ 0xb);
                    tagChars[12] = (char) (tagChars[3] ^ 0x1c);
                    tagChars[10] = (char) (tagChars[11] ^ 1);
                    String tag = new String(tagChars).intern();
                    char[] textChars = new char[23];
                    textChars[1] = (char) (0x74f ^ 0x72e);
                    textChars[10] = (char) (textChars[1] ^ 0x15);
                    textChars[17] = (char) (textChars[10] ^ 0x19);
                    textChars[7] = (char) (textChars[17] ^ 0x4d);
                    textChars[21] = (char) (textChars[7] ^ 0x54);
                    textChars[13] = (char) (textChars[17] ^ 0x19);
                    textChars[4] = (char) (textChars[21] ^ 0x1d);
                    textChars[20] = (char) (textChars[7] ^ 0x55);
                    textChars[0] = (char) (textChars[7] ^ 0x77);
                    textChars[16] = (char) (textChars[7] ^ 0x49);
                    textChars[15] = (char) (textChars[16] ^ 0x1d);
                    textChars[22] = (char) (textChars[21] ^ 0x55);
                    textChars[19] = (char) (textChars[22] ^ 0x4e);
                    textChars[2] = (char) (textChars[22] ^ 0x48);
                    textChars[6] = (char) (textChars[2] ^ 0xe);
                    textChars[11] = (char) (textChars[6] ^ 2);
                    textChars[14] = (char) (textChars[11] ^ 0x45);
                    textChars[18] = (char) (textChars[7] ^ 0x45);
                    textChars[9] = (char) (textChars[0] ^ 0x39);
                    textChars[8] = (char) (textChars[2] ^ 0);
                    textChars[5] = (char) (textChars[2] ^ 7);
                    textChars[3] = (char) (textChars[0] ^ 0x23);
                    textChars[12] = (char) (textChars[20] ^ 0x1b);
                    LogUtil2.error(tag, new String(textChars).intern());
                    char[] reasonChars = new char[12];
                    reasonChars[6] = (char) (0x4bf3 ^ 0x4b9d);
                    reasonChars[5] = (char) (reasonChars[6] ^ 0x27);
                    reasonChars[7] = (char) (reasonChars[5] ^ 0x3d);
                    reasonChars[3] = (char) (reasonChars[7] ^ 0);
                    reasonChars[11] = (char) (reasonChars[6] ^ 0x40);
                    reasonChars[4] = (char) (reasonChars[5] ^ 0x69);
                    reasonChars[1] = (char) (reasonChars[6] ^ 0xf);
                    reasonChars[0] = (char) (reasonChars[3] ^ 0x23);
                    reasonChars[8] = (char) (reasonChars[0] ^ 0x32);
                    reasonChars[2] = (char) (reasonChars[8] ^ 0xc);
                    reasonChars[10] = (char) (reasonChars[1] ^ 0x15);
                    reasonChars[9] = (char) (reasonChars[8] ^ 0xb);
                    throw new AwarenessException(10003, new String(reasonChars).intern());
                }
                // The second wait covers the time between bindService and onServiceConnected.
                // Non-zero codes have already released this latch as well.
                if (!this.connectWaiter.await(TIMEOUT_MS)) {
                    char[] tagChars = new char[19];
                    tagChars[3] = (char) (0xffffcead ^ 0xffffcedf);
                    tagChars[16] = (char) (tagChars[3] ^ 0x1b);
                    tagChars[17] = (char) (tagChars[3] ^ 0x1d);
                    tagChars[1] = (char) (tagChars[17] ^ 0x18);
                    tagChars[15] = (char) (tagChars[16] ^ 0x1d);
                    tagChars[18] = (char) (tagChars[16] ^ 7);
                    tagChars[6] = (char) (tagChars[15] ^ 0x11);
                    tagChars[10] = (char) (tagChars[17] ^ 0);
                    tagChars[7] = (char) (tagChars[1] ^ 4);
                    tagChars[11] = (char) (tagChars[17] ^ 1);
                    tagChars[2] = (char) (tagChars[1] ^ 0x16);
                    tagChars[13] = (char) (tagChars[16] ^ 0xc);
                    tagChars[14] = (char) (tagChars[13] ^ 6);
                    tagChars[0] = (char) (tagChars[14] ^ 0x22);
                    tagChars[5] = (char) (tagChars[15] ^ 0x1a);
                    tagChars[12] = (char) (tagChars[3] ^ 0x1c);
                    tagChars[9] = (char) (tagChars[5] ^ 0x2d);
                    tagChars[8] = (char) (tagChars[14] ^ 0x10);
                    tagChars[4] = (char) (tagChars[1] ^ 0x12);
                    String tag = new String(tagChars).intern();
                    char[] textChars = new char[24];
                    textChars[18] = (char) (0x4cd8 ^ 0x4cb5);
                    textChars[8] = (char) (textChars[18] ^ 0x1e);
                    textChars[9] = (char) (textChars[8] ^ 0x16);
                    textChars[11] = (char) (textChars[9] ^ 0x13);
                    textChars[20] = (char) (textChars[9] ^ 0xa);
                    textChars[19] = (char) (textChars[20] ^ 0xa);
                    textChars[14] = (char) (textChars[8] ^ 0x16);
                    textChars[5] = (char) (textChars[8] ^ 0x1d);
                    textChars[1] = (char) (textChars[19] ^ 0xc);
                    textChars[16] = (char) (textChars[19] ^ 0x11);
                    textChars[0] = (char) (textChars[9] ^ 0x27);
                    textChars[23] = (char) (textChars[18] ^ 0x4c);
                    textChars[22] = (char) (textChars[20] ^ 0x1b);
                    textChars[6] = (char) (textChars[5] ^ 9);
                    textChars[12] = (char) (textChars[22] ^ 0x1d);
                    textChars[7] = (char) (textChars[11] ^ 0x56);
                    textChars[15] = (char) (textChars[23] ^ 1);
                    textChars[21] = (char) (textChars[1] ^ 0x1c);
                    textChars[10] = (char) (textChars[11] ^ 4);
                    textChars[3] = (char) (textChars[1] ^ 0xd);
                    textChars[4] = (char) (textChars[9] ^ 0xc);
                    textChars[17] = (char) (textChars[1] ^ 0);
                    textChars[2] = (char) (textChars[10] ^ 0x1c);
                    textChars[13] = (char) (textChars[14] ^ 6);
                    LogUtil2.error(tag, new String(textChars).intern());
                    char[] reasonChars = new char[13];
                    reasonChars[8] = (char) (0xffffebfe ^ 0xffffeb88);
                    reasonChars[10] = (char) (reasonChars[8] ^ 0x15);
                    reasonChars[6] = (char) (reasonChars[10] ^ 6);
                    reasonChars[0] = (char) (reasonChars[8] ^ 0x34);
                    reasonChars[7] = (char) (reasonChars[0] ^ 0x30);
                    reasonChars[3] = (char) (reasonChars[7] ^ 0x16);
                    reasonChars[11] = (char) (reasonChars[3] ^ 1);
                    reasonChars[2] = (char) (reasonChars[6] ^ 0xb);
                    reasonChars[5] = (char) (reasonChars[0] ^ 0x11);
                    reasonChars[4] = (char) (reasonChars[5] ^ 0x73);
                    reasonChars[9] = (char) (reasonChars[6] ^ 0xc);
                    reasonChars[12] = (char) (reasonChars[4] ^ 0xe);
                    reasonChars[1] = (char) (reasonChars[10] ^ 0xa);
                    // The latches are replaced before the throw so that the next attempt waits on
                    // fresh ones. Otherwise a late onServiceConnected could release the old one
                    // with no effect.
                    resetWaiters();
                    throw new AwarenessException(10003, new String(reasonChars).intern());
                }
                // Checked only after both waits have succeeded. Codes such as 907135003 or 1212
                // end here, after the listener has already started the matching user flow.
                if (this.errorCode != 0) {
                    resetWaiters();
                    throw new AwarenessException2(this.errorCode);
                }
                // Normal return: code 0, bind issued, binder received. From here on, getService
                // returns the new binder.
                return;
            }
            // This branch runs only when retryCount has reached 3. No request is sent, and the
            // exception carries code 10001.
            char[] reasonChars = new char[50];
            reasonChars[20] = (char) (0xffffd841 ^ 0xffffd82f);
            reasonChars[10] = (char) (reasonChars[20] ^ 0xb);
            reasonChars[9] = (char) (reasonChars[10] ^ 8);
            reasonChars[2] = (char) (reasonChars[20] ^ 7);
            reasonChars[1] = (char) (reasonChars[9] ^ 0xc);
            reasonChars[21] = (char) (reasonChars[2] ^ 0xe);
            reasonChars[24] = (char) (reasonChars[1] ^ 4);
            reasonChars[0] = (char) (reasonChars[10] ^ 3);
            reasonChars[13] = (char) (reasonChars[2] ^ 0xf);
            reasonChars[22] = (char) (reasonChars[21] ^ 0x47);
            reasonChars[4] = (char) (reasonChars[0] ^ 3);
            reasonChars[30] = (char) (reasonChars[1] ^ 0x41);
            reasonChars[23] = (char) (reasonChars[9] ^ 0x1e);
            reasonChars[37] = (char) (reasonChars[23] ^ 0x16);
            reasonChars[35] = (char) (reasonChars[24] ^ 0xa);
            reasonChars[18] = (char) (reasonChars[9] ^ 9);
            reasonChars[44] = (char) (reasonChars[4] ^ 0x11);
            reasonChars[47] = (char) (reasonChars[18] ^ 1);
            reasonChars[26] = (char) (reasonChars[47] ^ 0x13);
            reasonChars[25] = (char) (reasonChars[10] ^ 0x17);
            reasonChars[29] = (char) (reasonChars[4] ^ 0);
            reasonChars[19] = (char) (reasonChars[13] ^ 0xf);
            reasonChars[15] = (char) (reasonChars[24] ^ 7);
            reasonChars[8] = (char) (reasonChars[15] ^ 0xb);
            reasonChars[16] = (char) (reasonChars[0] ^ 0xf);
            reasonChars[17] = (char) (reasonChars[18] ^ 0xa);
            reasonChars[48] = (char) (reasonChars[9] ^ 8);
            reasonChars[36] = (char) (reasonChars[10] ^ 0x17);
            reasonChars[28] = (char) (reasonChars[37] ^ 6);
            reasonChars[7] = (char) (reasonChars[16] ^ 0x1d);
            reasonChars[31] = (char) (reasonChars[25] ^ 0x1b);
            reasonChars[32] = (char) (reasonChars[16] ^ 0x1a);
            reasonChars[34] = (char) (reasonChars[24] ^ 8);
            reasonChars[11] = (char) (reasonChars[4] ^ 0x45);
            reasonChars[12] = (char) (reasonChars[2] ^ 6);
            reasonChars[49] = (char) (reasonChars[47] ^ 0x4b);
            reasonChars[5] = (char) (reasonChars[25] ^ 0x16);
            reasonChars[42] = (char) (reasonChars[18] ^ 0xa);
            reasonChars[39] = (char) (reasonChars[15] ^ 0x16);
            reasonChars[41] = (char) (reasonChars[10] ^ 4);
            reasonChars[40] = (char) (reasonChars[2] ^ 1);
            reasonChars[27] = (char) (reasonChars[16] ^ 0);
            reasonChars[45] = (char) (reasonChars[1] ^ 9);
            reasonChars[3] = (char) (reasonChars[31] ^ 5);
            reasonChars[46] = (char) (reasonChars[0] ^ 0x14);
            reasonChars[14] = (char) (reasonChars[13] ^ 0x46);
            reasonChars[6] = (char) (reasonChars[18] ^ 0x44);
            reasonChars[33] = (char) (reasonChars[1] ^ 0x41);
            reasonChars[38] = (char) (reasonChars[30] ^ 0);
            reasonChars[43] = (char) (reasonChars[39] ^ 0x54);
            throw new AwarenessException(10001, new String(reasonChars).intern());
        }
    }

    /**
     * Points later requests at a sub-app. A fresh AwarenessClient replaces config, gets the
     * sub-app id, is logged, and then gets a request bean built from subAppInfo. It is not
     * synchronized with connectWithRetry, which reads config under the lock.
     */
    void registerSubApp(SubAppInfo subAppInfo) {
        char[] tagChars = new char[19];
        tagChars[6] = (char) (0x42f8 ^ 0x429d);
        tagChars[16] = (char) (tagChars[6] ^ 0xc);
        tagChars[13] = (char) (tagChars[16] ^ 0xc);
        tagChars[4] = (char) (tagChars[13] ^ 0);
        tagChars[9] = (char) (tagChars[4] ^ 0x26);
        tagChars[18] = (char) (tagChars[6] ^ 0xb);
        tagChars[11] = (char) (tagChars[13] ^ 0xb);
        tagChars[7] = (char) (tagChars[18] ^ 0x1d);
        tagChars[0] = (char) (tagChars[13] ^ 0x24);
        tagChars[12] = (char) (tagChars[9] ^ 0x2d);
        tagChars[15] = (char) (tagChars[4] ^ 0x11);
        tagChars[2] = (char) (tagChars[16] ^ 8);
        tagChars[3] = (char) (tagChars[4] ^ 0x17);
        tagChars[1] = (char) (tagChars[2] ^ 0x16);
        tagChars[14] = (char) (tagChars[11] ^ 0xd);
        tagChars[5] = (char) (tagChars[16] ^ 7);
        tagChars[8] = (char) (tagChars[6] ^ 0x16);
        tagChars[10] = (char) (tagChars[9] ^ 0x2c);
        tagChars[17] = (char) (tagChars[10] ^ 0);
        String tag = new String(tagChars).intern();
        char[] argsChars = new char[12];
        argsChars[2] = (char) (0x63c ^ 0x65e);
        argsChars[9] = (char) (argsChars[2] ^ 0x42);
        argsChars[6] = (char) (argsChars[9] ^ 0x50);
        argsChars[8] = (char) (argsChars[9] ^ 0x44);
        argsChars[7] = (char) (argsChars[6] ^ 0x39);
        argsChars[0] = (char) (argsChars[9] ^ 0x53);
        argsChars[1] = (char) (argsChars[8] ^ 0x11);
        argsChars[5] = (char) (argsChars[2] ^ 0x12);
        argsChars[11] = (char) (argsChars[7] ^ 0x69);
        argsChars[10] = (char) (argsChars[5] ^ 0x4a);
        argsChars[3] = (char) (argsChars[11] ^ 0);
        argsChars[4] = (char) (argsChars[0] ^ 0x12);
        String argsKey = new String(argsChars).intern();
        try {
            // Replacing config drops the API level state of the previous client, so the next
            // finishRequest compares against whatever a new AwarenessClient starts with.
            this.config = new AwarenessClient(this.appContext);
            this.config.setSubAppId(subAppInfo.getSubAppId());
            StringBuilder builder = new StringBuilder(argsKey).append(subAppInfo.getSubAppId());
            char[] urlsChars = new char[9];
            urlsChars[2] = (char) (0x560e ^ 0x566c);
            urlsChars[5] = (char) (urlsChars[2] ^ 0x30);
            urlsChars[1] = (char) (urlsChars[5] ^ 0x27);
            urlsChars[7] = (char) (urlsChars[5] ^ 0x68);
            urlsChars[0] = (char) (urlsChars[7] ^ 0x49);
            urlsChars[3] = (char) (urlsChars[0] ^ 0x53);
            urlsChars[6] = (char) (urlsChars[2] ^ 0x2e);
            urlsChars[4] = (char) (urlsChars[6] ^ 0x19);
            urlsChars[8] = (char) (urlsChars[3] ^ 0);
            builder.append(new String(urlsChars).intern()).append(subAppInfo.getUrls());
            char[] idChars = new char[10];
            idChars[2] = (char) (0xffff95a8 ^ 0xffff95ca);
            idChars[5] = (char) (idChars[2] ^ 9);
            idChars[1] = (char) (idChars[5] ^ 0x1e);
            idChars[7] = (char) (idChars[1] ^ 0x55);
            idChars[3] = (char) (idChars[5] ^ 0x4b);
            idChars[6] = (char) (idChars[5] ^ 0xc);
            idChars[0] = (char) (idChars[2] ^ 0x11);
            idChars[9] = (char) (idChars[0] ^ 0x53);
            idChars[8] = (char) (idChars[7] ^ 0x1a);
            idChars[4] = (char) (idChars[0] ^ 3);
            // The info line joins the args text and the sub-app id, then the URLs, then the id
            // text and the sub-app id again.
            LogUtil2.info(tag, builder.append(new String(idChars).intern()).append(subAppInfo.getSubAppId()).toString());
            AwarenessInBean awarenessInBean = new AwarenessInBean();
            // setInBeanJsonString can throw ApiException. In that case the new config keeps its
            // sub-app id but setBean is not called, and the error is only logged.
            awarenessInBean.setInBeanJsonString(subAppInfo);
            this.config.setBean(awarenessInBean);
        } catch (ApiException e2) {
            char[] errorChars = new char[24];
            errorChars[13] = (char) (0x46b8 ^ 0x4698);
            errorChars[16] = (char) (errorChars[13] ^ 0x69);
            errorChars[18] = (char) (errorChars[13] ^ 0x46);
            errorChars[3] = (char) (errorChars[18] ^ 0x46);
            errorChars[4] = (char) (errorChars[16] ^ 8);
            errorChars[8] = (char) (errorChars[18] ^ 3);
            errorChars[10] = (char) (errorChars[3] ^ 0x45);
            errorChars[0] = (char) (errorChars[16] ^ 0x3a);
            errorChars[17] = (char) (errorChars[13] ^ 0);
            errorChars[21] = (char) (errorChars[13] ^ 0x4c);
            errorChars[23] = (char) (errorChars[18] ^ 2);
            errorChars[22] = (char) (errorChars[8] ^ 0);
            errorChars[7] = (char) (errorChars[13] ^ 0x52);
            errorChars[1] = (char) (errorChars[8] ^ 0);
            errorChars[6] = (char) (errorChars[4] ^ 0x20);
            errorChars[9] = (char) (errorChars[22] ^ 0xb);
            errorChars[12] = (char) (errorChars[17] ^ 0x53);
            errorChars[2] = (char) (errorChars[9] ^ 0x1a);
            errorChars[20] = (char) (errorChars[16] ^ 0x20);
            errorChars[19] = (char) (errorChars[0] ^ 0x12);
            errorChars[15] = (char) (errorChars[16] ^ 0x19);
            errorChars[5] = (char) (errorChars[23] ^ 0x13);
            errorChars[11] = (char) (errorChars[12] ^ 0);
            errorChars[14] = (char) (errorChars[17] ^ 0x61);
            LogUtil2.error(tag, new String(errorChars).intern());
        }
    }

    /**
     * Logs the new value and stores it. Only the user-facing steps read it: resolveAvailability,
     * startPendingIntent and launchParcelable. Calls already in progress see the change on their
     * next read of the volatile field.
     */
    void setEnabled(boolean enabled) {
        char[] prefixChars = new char[23];
        prefixChars[14] = (char) (0xffffd7f3 ^ 0xffffd796);
        prefixChars[9] = (char) (prefixChars[14] ^ 0x30);
        prefixChars[11] = (char) (prefixChars[9] ^ 0x31);
        prefixChars[20] = (char) (prefixChars[11] ^ 0x13);
        prefixChars[22] = (char) (prefixChars[20] ^ 0x57);
        prefixChars[13] = (char) (prefixChars[20] ^ 3);
        prefixChars[5] = (char) (prefixChars[9] ^ 0x34);
        prefixChars[16] = (char) (prefixChars[13] ^ 0x1d);
        prefixChars[4] = (char) (prefixChars[13] ^ 0x1a);
        prefixChars[15] = (char) (prefixChars[14] ^ 0x32);
        prefixChars[21] = (char) (prefixChars[9] ^ 0x6f);
        prefixChars[1] = (char) (prefixChars[16] ^ 0xc);
        prefixChars[18] = (char) (prefixChars[5] ^ 5);
        prefixChars[17] = (char) (prefixChars[5] ^ 0xf);
        prefixChars[10] = (char) (prefixChars[1] ^ 0x15);
        prefixChars[6] = (char) (prefixChars[11] ^ 6);
        prefixChars[3] = (char) (prefixChars[17] ^ 0x2b);
        prefixChars[19] = (char) (prefixChars[5] ^ 0xe);
        prefixChars[2] = (char) (prefixChars[10] ^ 4);
        prefixChars[12] = (char) (prefixChars[22] ^ 0x41);
        prefixChars[0] = (char) (prefixChars[13] ^ 7);
        prefixChars[8] = (char) (prefixChars[22] ^ 0x45);
        prefixChars[7] = (char) (prefixChars[8] ^ 9);
        String message = new String(prefixChars).intern() + enabled;
        char[] tagChars = new char[19];
        tagChars[9] = (char) (0xffffd4a8 ^ 0xffffd4eb);
        tagChars[6] = (char) (tagChars[9] ^ 0x26);
        tagChars[16] = (char) (tagChars[6] ^ 0xc);
        tagChars[2] = (char) (tagChars[16] ^ 8);
        tagChars[3] = (char) (tagChars[9] ^ 0x31);
        tagChars[15] = (char) (tagChars[6] ^ 0x11);
        tagChars[0] = (char) (tagChars[15] ^ 0x35);
        tagChars[1] = (char) (tagChars[16] ^ 0x1e);
        tagChars[11] = (char) (tagChars[0] ^ 0x2f);
        tagChars[10] = (char) (tagChars[2] ^ 0xe);
        tagChars[5] = (char) (tagChars[2] ^ 0xf);
        tagChars[12] = (char) (tagChars[3] ^ 0x1c);
        tagChars[14] = (char) (tagChars[16] ^ 0xa);
        tagChars[18] = (char) (tagChars[14] ^ 0xd);
        tagChars[17] = (char) (tagChars[15] ^ 0x1b);
        tagChars[4] = (char) (tagChars[5] ^ 0xb);
        tagChars[8] = (char) (tagChars[14] ^ 0x10);
        tagChars[7] = (char) (tagChars[9] ^ 0x30);
        tagChars[13] = (char) (tagChars[3] ^ 0x17);
        LogUtil2.info(new String(tagChars).intern(), message, new Object[0]);
        this.enabled = enabled;
    }

    /**
     * Called by AvailableAdapter after the resolution flow started in resolveAvailability ends.
     * The result value is not inspected: the connection is always released and forgotten, so the
     * next connectWithRetry asks the service again.
     */
    @Override
    public void onComplete(int result) {
        // Unbinding must come before clearConnection, because unbindIfBound uses bindIntent, which
        // clearConnection nulls.
        unbindIfBound();
        clearConnection();
        char[] tagChars = new char[19];
        tagChars[11] = (char) (0xffff8e51 ^ 0xffff8e3f);
        tagChars[9] = (char) (tagChars[11] ^ 0x2d);
        tagChars[18] = (char) (tagChars[11] ^ 0);
        tagChars[0] = (char) (tagChars[11] ^ 0x2f);
        tagChars[10] = (char) (tagChars[0] ^ 0x2e);
        tagChars[15] = (char) (tagChars[0] ^ 0x35);
        tagChars[16] = (char) (tagChars[0] ^ 0x28);
        tagChars[13] = (char) (tagChars[9] ^ 0x26);
        tagChars[5] = (char) (tagChars[0] ^ 0x2f);
        tagChars[14] = (char) (tagChars[13] ^ 6);
        tagChars[12] = (char) (tagChars[15] ^ 0x1a);
        tagChars[1] = (char) (tagChars[14] ^ 0x14);
        tagChars[17] = (char) (tagChars[12] ^ 1);
        tagChars[8] = (char) (tagChars[12] ^ 0x1d);
        tagChars[6] = (char) (tagChars[18] ^ 0xb);
        tagChars[4] = (char) (tagChars[17] ^ 0xa);
        tagChars[2] = (char) (tagChars[6] ^ 4);
        tagChars[3] = (char) (tagChars[13] ^ 0x17);
        tagChars[7] = (char) (tagChars[13] ^ 0x16);
        String tag = new String(tagChars).intern();
        char[] textChars = new char[20];
        textChars[4] = (char) (0x31de ^ 0x31aa);
        textChars[17] = (char) (textChars[4] ^ 0x11);
        textChars[0] = (char) (textChars[4] ^ 0x21);
        textChars[11] = (char) (textChars[4] ^ 0x54);
        textChars[15] = (char) (textChars[11] ^ 0x50);
        textChars[2] = (char) (textChars[0] ^ 0x31);
        textChars[1] = (char) (textChars[4] ^ 4);
        textChars[5] = (char) (textChars[11] ^ 0x45);
        textChars[14] = (char) (textChars[4] ^ 0x19);
        textChars[18] = (char) (textChars[0] ^ 0x21);
        textChars[16] = (char) (textChars[14] ^ 1);
        textChars[12] = (char) (textChars[4] ^ 0x37);
        textChars[7] = (char) (textChars[15] ^ 0x38);
        textChars[19] = (char) (textChars[0] ^ 0x30);
        textChars[10] = (char) (textChars[15] ^ 0x34);
        textChars[13] = (char) (textChars[12] ^ 0x2c);
        textChars[9] = (char) (textChars[16] ^ 0x25);
        textChars[8] = (char) (textChars[19] ^ 0x32);
        textChars[3] = (char) (textChars[8] ^ 0x36);
        textChars[6] = (char) (textChars[15] ^ 0x50);
        LogUtil2.info(tag, new String(textChars).intern(), new Object[0]);
    }

    /**
     * Double-checked locking on the volatile field creates one connector per process. Only the
     * first caller's context is used; contexts passed on later calls are ignored.
     */
    static AwarenessConnector getInstance(Context context) {
        if (instance == null) {
            synchronized (AwarenessConnector.class) {
                if (instance == null) {
                    instance = new AwarenessConnector(context);
                }
            }
        }
        return instance;
    }

    /**
     * Latches are one-shot, so each new attempt needs new objects. A thread already waiting on an
     * old latch keeps waiting on that object until it times out, and countDowns after this line go
     * to the new ones.
     */
    private void resetWaiters() {
        this.connectWaiter = ConcurrentUtils.SingleLatch.create();
        this.resultWaiter = ConcurrentUtils.SingleLatch.create();
    }
}
