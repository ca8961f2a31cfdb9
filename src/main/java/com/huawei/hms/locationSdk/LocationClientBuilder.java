/*
 * Builds the location client with its connection callbacks routed through a delegate that adds
 * resend handling on top of the caller's own callbacks. On connect, the delegate logs the current
 * resend state and forwards the event. If the state is then 2, it asks the shared
 * LocationClientStateManager singleton to restart location. On suspension, it logs the cause,
 * forwards the event, then asks the same manager to check whether a resend can happen. In both
 * handlers the caller's callback runs before the manager is touched, so anything that callback
 * changes in the manager is seen by the step that follows.
 */
package com.huawei.hms.locationSdk;

import android.content.Context;

import com.huawei.hms.common.internal.AbstractClientBuilder;
import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;
import com.huawei.hms.support.api.location.common.LocationClientStateManager;
import com.huawei.hms.support.log.HMSLog;

/**
 * Builds the LocationHmsClient client and places a wrapper between the caller's connection callbacks
 * and the client. The wrapper lets connection events drive resend handling in
 * LocationClientStateManager.
 */
public class LocationClientBuilder extends AbstractClientBuilder<LocationHmsClient, LocationApiOptions> {
    /**
     * The failure listener goes to the client unchanged, while the caller's connection callbacks
     * are wrapped. Because of this, the client only ever calls the caller back through the
     * delegate, and the resend steps cannot be bypassed.
     */
    @Override
    public LocationHmsClient buildClient(Context context, ClientSettings clientSettings, BaseHmsClient.OnConnectionFailedListener onConnectionFailedListener, BaseHmsClient.ConnectionCallbacks connectionCallbacks) {
        return new LocationHmsClient(context, clientSettings, onConnectionFailedListener, new ConnectionCallbackDelegate(connectionCallbacks));
    }

    /**
     * Forwards each connection event to the wrapped callbacks and then applies the matching
     * LocationClientStateManager step. Works even when no caller callbacks were supplied.
     */
    public static class ConnectionCallbackDelegate implements BaseHmsClient.ConnectionCallbacks {
        /**
         * May be null when the caller passed no callbacks; each handler checks it before
         * forwarding.
         */
        private BaseHmsClient.ConnectionCallbacks delegate;

        public ConnectionCallbackDelegate(BaseHmsClient.ConnectionCallbacks connectionCallbacks) {
            this.delegate = connectionCallbacks;
        }

        /**
         * Logs, forwards, then restarts location when the resend state read after forwarding
         * equals 2.
         */
        @Override
        public void onConnected() {
            // Fills a 50-char buffer in place. Each slot after the first is the XOR of a slot
            // already set and a constant, so the assignment order matters: moving a line ahead of
            // the slot it reads would read a zero char.
            char[] prefixChars = new char[50];
            prefixChars[31] = '\u8071' ^ '\u8004';
            prefixChars[1] = (char) (prefixChars[31] ^ 27);
            prefixChars[9] = (char) (prefixChars[31] ^ 16);
            prefixChars[29] = (char) (prefixChars[1] ^ 11);
            prefixChars[21] = (char) (prefixChars[29] ^ 21);
            prefixChars[43] = (char) (prefixChars[29] ^ 17);
            prefixChars[37] = (char) (prefixChars[31] ^ 7);
            prefixChars[47] = (char) (prefixChars[29] ^ 17);
            prefixChars[5] = (char) (prefixChars[21] ^ 30);
            prefixChars[8] = (char) (prefixChars[47] ^ 0);
            prefixChars[39] = (char) (prefixChars[31] ^ 38);
            prefixChars[13] = (char) (prefixChars[21] ^ 3);
            prefixChars[48] = (char) (prefixChars[5] ^ 11);
            prefixChars[36] = (char) (prefixChars[5] ^ 66);
            prefixChars[14] = (char) (prefixChars[36] ^ 73);
            prefixChars[45] = (char) (prefixChars[13] ^ 7);
            prefixChars[20] = (char) (prefixChars[21] ^ 3);
            prefixChars[15] = (char) (prefixChars[31] ^ 27);
            prefixChars[49] = (char) (prefixChars[47] ^ 78);
            prefixChars[24] = (char) (prefixChars[20] ^ 23);
            prefixChars[12] = (char) (prefixChars[15] ^ 78);
            prefixChars[16] = (char) (prefixChars[15] ^ 10);
            prefixChars[44] = (char) (prefixChars[24] ^ 55);
            prefixChars[4] = (char) (prefixChars[5] ^ 0);
            prefixChars[30] = (char) (prefixChars[37] ^ 3);
            prefixChars[19] = (char) (prefixChars[14] ^ 16);
            prefixChars[3] = (char) (prefixChars[16] ^ 11);
            prefixChars[23] = (char) (prefixChars[49] ^ 84);
            prefixChars[33] = (char) (prefixChars[31] ^ 6);
            prefixChars[0] = (char) (prefixChars[4] ^ 1);
            prefixChars[40] = (char) (prefixChars[23] ^ 26);
            prefixChars[18] = (char) (prefixChars[5] ^ 29);
            prefixChars[42] = (char) (prefixChars[21] ^ 2);
            prefixChars[35] = (char) (prefixChars[29] ^ 22);
            prefixChars[28] = (char) (prefixChars[23] ^ 28);
            prefixChars[38] = (char) (prefixChars[21] ^ 21);
            prefixChars[7] = (char) (prefixChars[40] ^ 23);
            prefixChars[25] = (char) (prefixChars[48] ^ 0);
            prefixChars[46] = (char) (prefixChars[16] ^ 5);
            prefixChars[2] = (char) (prefixChars[47] ^ 55);
            prefixChars[6] = (char) (prefixChars[40] ^ 17);
            prefixChars[26] = (char) (prefixChars[14] ^ 1);
            prefixChars[22] = (char) (prefixChars[2] ^ 38);
            prefixChars[34] = (char) (prefixChars[20] ^ 7);
            prefixChars[17] = (char) (prefixChars[26] ^ 68);
            prefixChars[11] = (char) (prefixChars[30] ^ 93);
            prefixChars[10] = (char) (prefixChars[24] ^ 0);
            prefixChars[41] = (char) (prefixChars[6] ^ 4);
            prefixChars[27] = (char) (prefixChars[24] ^ 68);
            prefixChars[32] = (char) (prefixChars[14] ^ 0);
            // Interning returns the canonical pooled instance of the built text.
            String prefix = new String(prefixChars).intern();
            // The resend state read here is only for the log line; the decision below reads it
            // again after the caller's callback has run.
            String message = prefix + LocationClientStateManager.getInstance().getResendState();
            // The log tag is built the same way in a 21-char buffer, and again each slot depends
            // on one set earlier.
            char[] tagChars = new char[21];
            tagChars[10] = '\u42c6' ^ '\u42af';
            tagChars[9] = (char) (tagChars[10] ^ 5);
            tagChars[5] = (char) (tagChars[9] ^ 5);
            tagChars[17] = (char) (tagChars[9] ^ 0);
            tagChars[7] = (char) (tagChars[5] ^ 7);
            tagChars[19] = (char) (tagChars[9] ^ 9);
            tagChars[8] = (char) (tagChars[19] ^ 38);
            tagChars[6] = (char) (tagChars[9] ^ 3);
            tagChars[3] = (char) (tagChars[6] ^ 14);
            tagChars[1] = (char) (tagChars[6] ^ 0);
            tagChars[16] = (char) (tagChars[19] ^ 12);
            tagChars[20] = (char) (tagChars[3] ^ 19);
            tagChars[13] = (char) (tagChars[16] ^ 29);
            tagChars[15] = (char) (tagChars[20] ^ 7);
            tagChars[14] = (char) (tagChars[15] ^ 55);
            tagChars[2] = (char) (tagChars[10] ^ 10);
            tagChars[4] = (char) (tagChars[13] ^ 0);
            tagChars[0] = (char) (tagChars[10] ^ 37);
            tagChars[18] = (char) (tagChars[2] ^ 7);
            tagChars[11] = (char) (tagChars[8] ^ 38);
            tagChars[12] = (char) (tagChars[5] ^ 7);
            HMSLog.i(new String(tagChars).intern(), message);
            // Copies the field into a local so the null check and the call use the same reference.
            BaseHmsClient.ConnectionCallbacks connectionCallbacks = this.delegate;
            if (connectionCallbacks != null) {
                connectionCallbacks.onConnected();
            }
            // Only a state of exactly 2 triggers the restart; any other value ends the handler
            // after forwarding. For example, if the caller's onConnected leaves the state at 2,
            // reStartHmsLocation runs right after it returns.
            if (LocationClientStateManager.getInstance().getResendState() == 2) {
                LocationClientStateManager.getInstance().reStartHmsLocation();
            }
        }

        /**
         * Logs the cause, forwards it, then has the state manager decide whether a resend is
         * possible.
         */
        @Override
        public void onConnectionSuspended(int cause) {
            // Builds a 29-char log prefix slot by slot, with each XOR reading a slot assigned on
            // an earlier line.
            char[] prefixChars = new char[29];
            prefixChars[1] = 54 ^ 88;
            prefixChars[25] = (char) (prefixChars[1] ^ 29);
            prefixChars[20] = (char) (prefixChars[25] ^ 23);
            prefixChars[0] = (char) (prefixChars[1] ^ 1);
            prefixChars[14] = (char) (prefixChars[0] ^ 28);
            prefixChars[19] = (char) (prefixChars[25] ^ 22);
            prefixChars[10] = (char) (prefixChars[1] ^ 1);
            prefixChars[16] = (char) (prefixChars[10] ^ 10);
            prefixChars[3] = (char) (prefixChars[16] ^ 10);
            prefixChars[23] = (char) (prefixChars[19] ^ 0);
            prefixChars[21] = (char) (prefixChars[3] ^ 79);
            prefixChars[27] = (char) (prefixChars[19] ^ 11);
            prefixChars[8] = (char) (prefixChars[10] ^ 27);
            prefixChars[11] = (char) (prefixChars[19] ^ 11);
            prefixChars[15] = (char) (prefixChars[0] ^ 31);
            prefixChars[12] = (char) (prefixChars[11] ^ 61);
            prefixChars[4] = (char) (prefixChars[21] ^ 78);
            prefixChars[7] = (char) (prefixChars[3] ^ 12);
            prefixChars[13] = (char) (prefixChars[0] ^ 26);
            prefixChars[22] = (char) (prefixChars[21] ^ 82);
            prefixChars[26] = (char) (prefixChars[7] ^ 12);
            prefixChars[2] = (char) (prefixChars[16] ^ 38);
            prefixChars[24] = (char) (prefixChars[21] ^ 65);
            prefixChars[6] = (char) (prefixChars[22] ^ 23);
            prefixChars[28] = (char) (prefixChars[20] ^ 94);
            prefixChars[18] = (char) (prefixChars[21] ^ 68);
            prefixChars[9] = (char) (prefixChars[3] ^ 6);
            prefixChars[17] = (char) (prefixChars[1] ^ 0);
            prefixChars[5] = (char) (prefixChars[18] ^ 10);
            String prefix = new String(prefixChars).intern();
            // The int cause is appended in decimal, so cause 3 produces the prefix followed by
            // "3".
            String message = prefix + cause;
            // This 21-char tag buffer uses its own seed and its own XOR chain, separate from the
            // one in onConnected.
            char[] tagChars = new char[21];
            tagChars[15] = '\u134f' ^ '\u133a';
            tagChars[18] = (char) (tagChars[15] ^ 17);
            tagChars[16] = (char) (tagChars[15] ^ 28);
            tagChars[3] = (char) (tagChars[15] ^ 20);
            tagChars[4] = (char) (tagChars[3] ^ 21);
            tagChars[19] = (char) (tagChars[4] ^ 17);
            tagChars[1] = (char) (tagChars[16] ^ 6);
            tagChars[6] = (char) (tagChars[15] ^ 26);
            tagChars[5] = (char) (tagChars[3] ^ 8);
            tagChars[12] = (char) (tagChars[19] ^ 11);
            tagChars[11] = (char) (tagChars[19] ^ 0);
            tagChars[20] = (char) (tagChars[1] ^ 29);
            tagChars[2] = (char) (tagChars[15] ^ 22);
            tagChars[14] = (char) (tagChars[15] ^ 55);
            tagChars[0] = (char) (tagChars[14] ^ 14);
            tagChars[7] = (char) (tagChars[0] ^ 34);
            tagChars[8] = (char) (tagChars[4] ^ 55);
            tagChars[13] = (char) (tagChars[15] ^ 1);
            tagChars[17] = (char) (tagChars[0] ^ 32);
            tagChars[9] = (char) (tagChars[1] ^ 3);
            tagChars[10] = (char) (tagChars[14] ^ 43);
            HMSLog.i(new String(tagChars).intern(), message);
            BaseHmsClient.ConnectionCallbacks connectionCallbacks = this.delegate;
            if (connectionCallbacks != null) {
                connectionCallbacks.onConnectionSuspended(cause);
            }
            // Runs on every suspension, even when there is no delegate, and only after the caller
            // has been told.
            LocationClientStateManager.getInstance().checkCanResend();
        }
    }
}
