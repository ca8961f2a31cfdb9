/*
 * Sends a request to the service through a BaseAdapter and returns each result to the caller's
 * CallBack as a ResponseHeader plus a body string. post first checks its inputs. With no callback
 * it only logs. A request that is not a RequestHeader, or a null package name, gets status 1 with
 * error 907135000. If the client is not connected, it either fails with 907135001 or calls
 * connect() and goes on. It then picks an adapter with or without the client settings' activity
 * and hands it a fresh ClientCallback. ClientCallback parses the adapter's reply, stores a session
 * ID on the client through updateSessionId, and forwards the header and body. When the reply
 * cannot be parsed, it reports status 1 with 907135000 and an empty JSON object.
 */
package com.huawei.hms.common.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.huawei.hms.adapter.BaseAdapter;
import com.huawei.hms.core.aidl.IMessageEntity;
import com.huawei.hms.support.log.HMSLog;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * Client that sends requests to HMS through a {@link BaseAdapter} and hands the responses to the caller's callback.
 */
public abstract class HmsClient extends BaseHmsClient implements AnyClient {
    /**
     * Instantializes the HMSClient.
     *
     * @param context Context of the activity or application that uses the connection.
     * @param clientSettings Global environment parameters about the application and client.
     * @param onConnectionFailedListener Listener {@link OnConnectionFailedListener}.
     * @param connectionCallbacks Callback {@link ConnectionCallbacks}.
     */
    public HmsClient(Context context, ClientSettings clientSettings,
        OnConnectionFailedListener onConnectionFailedListener, ConnectionCallbacks connectionCallbacks) {
        // Only forwards its arguments to the superclass; this class adds no fields of its own.
        super(context, clientSettings, onConnectionFailedListener, connectionCallbacks);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void post(IMessageEntity request, String package_name, CallBack callback) {
        // Builds the log tag used by every log call in post, one character at a time from XOR
        // arithmetic. Entry 6 comes from two constants, and each later entry is computed from an
        // entry already set. The statements must therefore keep this order: moving one above the
        // line that sets the entry it reads would read an unset char of zero and change the tag.
        char[] tagChars = new char[9];
        tagChars[6] = (char) (0xffffed5f ^ 0xffffed3a);
        tagChars[1] = (char) (tagChars[6] ^ 8);
        tagChars[3] = (char) (tagChars[1] ^ 0x2e);
        tagChars[0] = (char) (tagChars[1] ^ 0x25);
        tagChars[7] = (char) (tagChars[6] ^ 0xb);
        tagChars[2] = (char) (tagChars[3] ^ 0x30);
        tagChars[5] = (char) (tagChars[7] ^ 7);
        tagChars[8] = (char) (tagChars[1] ^ 0x19);
        tagChars[4] = (char) (tagChars[6] ^ 9);
        // intern() returns the pooled instance of the string, so each call of post yields an equal
        // tag.
        String tag = new String(tagChars).intern();

        // Without a callback there is no way to report a result, so the request is only logged as
        // an error and never sent.
        if (callback == null) {
            // The error message is assembled the same way as the tag. Each entry reads only
            // entries set above it, so the order of these statements matters.
            char[] messageChars = new char[29];
            messageChars[6] = (char) (0xffffa3ae ^ 0xffffa3cd);
            messageChars[23] = (char) (messageChars[6] ^ 0x10);
            messageChars[25] = (char) (messageChars[23] ^ 0x12);
            messageChars[28] = (char) (messageChars[6] ^ 0x4d);
            messageChars[17] = (char) (messageChars[6] ^ 0xa);
            messageChars[26] = (char) (messageChars[25] ^ 0x13);
            messageChars[8] = (char) (messageChars[25] ^ 0x41);
            messageChars[2] = (char) (messageChars[28] ^ 0x42);
            messageChars[21] = (char) (messageChars[25] ^ 5);
            messageChars[0] = (char) (messageChars[23] ^ 0x10);
            messageChars[20] = (char) (messageChars[6] ^ 0x43);
            messageChars[1] = (char) (messageChars[2] ^ 0xd);
            messageChars[10] = (char) (messageChars[8] ^ 0x53);
            messageChars[27] = (char) (messageChars[1] ^ 5);
            messageChars[16] = (char) (messageChars[0] ^ 0xf);
            messageChars[19] = (char) (messageChars[17] ^ 0x45);
            messageChars[15] = (char) (messageChars[17] ^ 8);
            messageChars[7] = (char) (messageChars[6] ^ 8);
            messageChars[18] = (char) (messageChars[6] ^ 7);
            messageChars[24] = (char) (messageChars[20] ^ 0x43);
            messageChars[22] = (char) (messageChars[19] ^ 0x45);
            messageChars[14] = (char) (messageChars[6] ^ 0x15);
            messageChars[13] = (char) (messageChars[25] ^ 0xf);
            messageChars[11] = (char) (messageChars[17] ^ 0x49);
            messageChars[9] = (char) (messageChars[1] ^ 8);
            messageChars[3] = (char) (messageChars[10] ^ 0x1f);
            messageChars[4] = (char) (messageChars[27] ^ 6);
            messageChars[12] = (char) (messageChars[9] ^ 0);
            messageChars[5] = (char) (messageChars[1] ^ 0);
            HMSLog.e(tag, new String(messageChars).intern());
            return;
        }

        // The request is cast to RequestHeader further down and its toJson and getParcelable are
        // used, so any other IMessageEntity is rejected here, as is a null package name. Unlike
        // the null-callback case, this failure is reported back to the caller.
        if (!(request instanceof RequestHeader) || package_name == null) {
            char[] messageChars = new char[21];
            messageChars[4] = (char) (0xffff98ec ^ 0xffff9881);
            messageChars[19] = (char) (messageChars[4] ^ 9);
            messageChars[6] = (char) (messageChars[19] ^ 0xa);
            messageChars[17] = (char) (messageChars[4] ^ 1);
            messageChars[10] = (char) (messageChars[19] ^ 0xd);
            messageChars[7] = (char) (messageChars[19] ^ 0x10);
            messageChars[5] = (char) (messageChars[17] ^ 9);
            messageChars[0] = (char) (messageChars[4] ^ 0xc);
            messageChars[15] = (char) (messageChars[17] ^ 0x1a);
            messageChars[12] = (char) (messageChars[10] ^ 0x49);
            messageChars[16] = (char) (messageChars[4] ^ 0xc);
            messageChars[14] = (char) (messageChars[19] ^ 0xa);
            messageChars[18] = (char) (messageChars[6] ^ 7);
            messageChars[20] = (char) (messageChars[4] ^ 0x43);
            messageChars[8] = (char) (messageChars[18] ^ 0x1a);
            messageChars[1] = (char) (messageChars[6] ^ 0x1c);
            messageChars[9] = (char) (messageChars[20] ^ 0xe);
            messageChars[3] = (char) (messageChars[16] ^ 0x14);
            messageChars[2] = (char) (messageChars[5] ^ 2);
            messageChars[11] = (char) (messageChars[4] ^ 0x1e);
            messageChars[13] = (char) (messageChars[1] ^ 0x1b);
            HMSLog.e(tag, new String(messageChars).intern());
            // Builds the reason text passed to the caller in the failure header. Each entry
            // depends on earlier ones, so the statements cannot be reordered freely.
            char[] reasonChars = new char[15];
            reasonChars[4] = (char) (0x1e82 ^ 0x1ea2);
            reasonChars[11] = (char) (reasonChars[4] ^ 0x41);
            reasonChars[1] = (char) (reasonChars[11] ^ 0x13);
            reasonChars[10] = (char) (reasonChars[4] ^ 0x56);
            reasonChars[3] = (char) (reasonChars[11] ^ 0x12);
            reasonChars[6] = (char) (reasonChars[4] ^ 0x53);
            reasonChars[7] = (char) (reasonChars[4] ^ 0);
            reasonChars[5] = (char) (reasonChars[11] ^ 8);
            reasonChars[13] = (char) (reasonChars[10] ^ 0x1f);
            reasonChars[8] = (char) (reasonChars[7] ^ 0x49);
            reasonChars[0] = (char) (reasonChars[13] ^ 0x28);
            reasonChars[12] = (char) (reasonChars[4] ^ 0x4c);
            reasonChars[2] = (char) (reasonChars[4] ^ 0x47);
            reasonChars[14] = (char) (reasonChars[2] ^ 3);
            reasonChars[9] = (char) (reasonChars[10] ^ 0x18);
            String reason = new String(reasonChars).intern();

            // Reports the failure with status 1 and error 907135000 and a body of "{}" from an
            // empty JSONObject. ClientCallback uses the same status and code when a reply cannot
            // be parsed, so callers can tell the two cases apart only by the reason text.
            callback.onCallback(new ResponseHeader(1, 907135000, reason), new JSONObject().toString());
            return;
        }

        // When the client is not connected, connection status 6 is the only state that lets the
        // request continue. Every other status ends the call here with an error callback.
        if (!isConnected()) {
            // Builds the prefix for the status log line from chained XORs; each entry uses only
            // entries set before it.
            char[] statusChars = new char[41];
            statusChars[40] = (char) (0xffffcd52 ^ 0xffffcd68);
            statusChars[31] = (char) (statusChars[40] ^ 0x55);
            statusChars[20] = (char) (statusChars[31] ^ 7);
            statusChars[15] = (char) (statusChars[40] ^ 0x55);
            statusChars[23] = (char) (statusChars[31] ^ 0xc);
            statusChars[14] = (char) (statusChars[23] ^ 0xd);
            statusChars[19] = (char) (statusChars[15] ^ 0x1b);
            statusChars[28] = (char) (statusChars[23] ^ 0);
            statusChars[13] = (char) (statusChars[15] ^ 0x4f);
            statusChars[6] = (char) (statusChars[14] ^ 0);
            statusChars[37] = (char) (statusChars[31] ^ 0x1b);
            statusChars[34] = (char) (statusChars[40] ^ 0x49);
            statusChars[22] = (char) (statusChars[13] ^ 0);
            statusChars[17] = (char) (statusChars[34] ^ 0x5f);
            statusChars[12] = (char) (statusChars[37] ^ 0x1a);
            statusChars[10] = (char) (statusChars[28] ^ 0xa);
            statusChars[27] = (char) (statusChars[17] ^ 0x49);
            statusChars[4] = (char) (statusChars[37] ^ 0x1b);
            statusChars[32] = (char) (statusChars[28] ^ 0xd);
            statusChars[1] = (char) (statusChars[32] ^ 1);
            statusChars[8] = (char) (statusChars[34] ^ 0x10);
            statusChars[2] = (char) (statusChars[14] ^ 0x4e);
            statusChars[33] = (char) (statusChars[6] ^ 0x4e);
            statusChars[18] = (char) (statusChars[19] ^ 0x54);
            statusChars[38] = (char) (statusChars[37] ^ 1);
            statusChars[3] = (char) (statusChars[8] ^ 0);
            statusChars[9] = (char) (statusChars[32] ^ 0x1a);
            statusChars[5] = (char) (statusChars[20] ^ 6);
            statusChars[25] = (char) (statusChars[32] ^ 0);
            statusChars[24] = (char) (statusChars[31] ^ 0);
            statusChars[11] = (char) (statusChars[34] ^ 0x1c);
            statusChars[26] = (char) (statusChars[22] ^ 0x4e);
            statusChars[35] = (char) (statusChars[4] ^ 0x1b);
            statusChars[39] = (char) (statusChars[24] ^ 0x1c);
            statusChars[30] = (char) (statusChars[20] ^ 1);
            statusChars[21] = (char) (statusChars[10] ^ 0xc);
            statusChars[16] = (char) (statusChars[12] ^ 0x19);
            statusChars[7] = (char) (statusChars[12] ^ 0xb);
            statusChars[0] = (char) (statusChars[18] ^ 0x6e);
            statusChars[29] = (char) (statusChars[11] ^ 0x1b);
            statusChars[36] = (char) (statusChars[10] ^ 8);
            String statusPrefix = new String(statusChars).intern();
            // Logs the prefix followed by the current value of getConnectionStatus().
            HMSLog.i(tag, statusPrefix + getConnectionStatus());
            // For example, status 6 skips this block, logs, calls connect() and falls through to
            // the send. Any other status, such as 1, reports error 907135001 and returns without
            // sending.
            if (getConnectionStatus() != 6) {
                char[] messageChars = new char[30];
                messageChars[20] = (char) (0xffffdc36 ^ 0xffffdc55);
                messageChars[1] = (char) (messageChars[20] ^ 0xc);
                messageChars[25] = (char) (messageChars[1] ^ 0xc);
                messageChars[28] = (char) (messageChars[20] ^ 7);
                messageChars[19] = (char) (messageChars[25] ^ 0x43);
                messageChars[13] = (char) (messageChars[1] ^ 0);
                messageChars[12] = (char) (messageChars[20] ^ 5);
                messageChars[14] = (char) (messageChars[19] ^ 0x52);
                messageChars[8] = (char) (messageChars[25] ^ 0xf);
                messageChars[29] = (char) (messageChars[12] ^ 0x48);
                messageChars[16] = (char) (messageChars[8] ^ 2);
                messageChars[3] = (char) (messageChars[8] ^ 0x18);
                messageChars[17] = (char) (messageChars[12] ^ 9);
                messageChars[22] = (char) (messageChars[8] ^ 2);
                messageChars[7] = (char) (messageChars[3] ^ 0x1d);
                messageChars[2] = (char) (messageChars[3] ^ 7);
                messageChars[11] = (char) (messageChars[2] ^ 0x53);
                messageChars[4] = (char) (messageChars[17] ^ 0x4f);
                messageChars[27] = (char) (messageChars[8] ^ 9);
                messageChars[9] = (char) (messageChars[8] ^ 9);
                messageChars[26] = (char) (messageChars[29] ^ 0x5a);
                messageChars[18] = (char) (messageChars[28] ^ 0x10);
                messageChars[23] = (char) (messageChars[22] ^ 0);
                messageChars[21] = (char) (messageChars[22] ^ 1);
                messageChars[10] = (char) (messageChars[20] ^ 7);
                messageChars[24] = (char) (messageChars[11] ^ 0x45);
                messageChars[5] = (char) (messageChars[20] ^ 5);
                messageChars[0] = (char) (messageChars[27] ^ 0x15);
                messageChars[6] = (char) (messageChars[5] ^ 7);
                messageChars[15] = (char) (messageChars[21] ^ 0x4f);
                HMSLog.e(tag, new String(messageChars).intern());
                // Builds the reason for the not-connected failure, with each character derived
                // from one already set.
                char[] reasonChars = new char[13];
                reasonChars[8] = (char) (0x520f ^ 0x526a);
                reasonChars[2] = (char) (reasonChars[8] ^ 0x11);
                reasonChars[3] = (char) (reasonChars[8] ^ 0x45);
                reasonChars[9] = (char) (reasonChars[3] ^ 0x43);
                reasonChars[1] = (char) (reasonChars[9] ^ 0xc);
                reasonChars[10] = (char) (reasonChars[9] ^ 0x17);
                reasonChars[5] = (char) (reasonChars[8] ^ 0xa);
                reasonChars[12] = (char) (reasonChars[2] ^ 0x10);
                reasonChars[4] = (char) (reasonChars[10] ^ 0x37);
                reasonChars[11] = (char) (reasonChars[8] ^ 0);
                reasonChars[7] = (char) (reasonChars[9] ^ 0xd);
                reasonChars[6] = (char) (reasonChars[7] ^ 0);
                reasonChars[0] = (char) (reasonChars[11] ^ 0x2b);
                String reason = new String(reasonChars).intern();
                // Uses error 907135001, not the 907135000 of the bad-input case, so callers can
                // tell a connection failure from a rejected request. The body is again "{}".
                callback.onCallback(new ResponseHeader(1, 907135001, reason), new JSONObject().toString());

                return;
            }

            // Builds the message logged before reconnecting; the same order rule applies to these
            // assignments.
            char[] messageChars = new char[49];
            messageChars[0] = (char) (0xffffd938 ^ 0xffffd951);
            messageChars[2] = (char) (messageChars[0] ^ 0x49);
            messageChars[24] = (char) (messageChars[2] ^ 0x41);
            messageChars[9] = (char) (messageChars[0] ^ 0x1d);
            messageChars[44] = (char) (messageChars[2] ^ 0x47);
            messageChars[10] = (char) (messageChars[24] ^ 0x4c);
            messageChars[43] = (char) (messageChars[2] ^ 0x41);
            messageChars[26] = (char) (messageChars[0] ^ 0x1c);
            messageChars[21] = (char) (messageChars[10] ^ 0xd);
            messageChars[19] = (char) (messageChars[24] ^ 2);
            messageChars[35] = (char) (messageChars[9] ^ 0);
            messageChars[11] = (char) (messageChars[24] ^ 5);
            messageChars[13] = (char) (messageChars[44] ^ 0x14);
            messageChars[41] = (char) (messageChars[21] ^ 0x44);
            messageChars[15] = (char) (messageChars[2] ^ 0x4f);
            messageChars[22] = (char) (messageChars[13] ^ 0);
            messageChars[23] = (char) (messageChars[26] ^ 1);
            messageChars[40] = (char) (messageChars[13] ^ 0x1d);
            messageChars[32] = (char) (messageChars[26] ^ 0x10);
            messageChars[6] = (char) (messageChars[22] ^ 0x16);
            messageChars[14] = (char) (messageChars[9] ^ 0x17);
            messageChars[29] = (char) (messageChars[0] ^ 0x49);
            messageChars[8] = (char) (messageChars[2] ^ 0x55);
            messageChars[25] = (char) (messageChars[44] ^ 0x13);
            messageChars[46] = (char) (messageChars[43] ^ 8);
            messageChars[34] = (char) (messageChars[46] ^ 0x49);
            messageChars[12] = (char) (messageChars[41] ^ 0xd);
            messageChars[17] = (char) (messageChars[43] ^ 0xf);
            messageChars[31] = (char) (messageChars[25] ^ 0x11);
            messageChars[27] = (char) (messageChars[2] ^ 0x53);
            messageChars[28] = (char) (messageChars[26] ^ 0x59);
            messageChars[3] = (char) (messageChars[11] ^ 0x10);
            messageChars[48] = (char) (messageChars[22] ^ 0x5d);
            messageChars[16] = (char) (messageChars[24] ^ 0xf);
            messageChars[37] = (char) (messageChars[3] ^ 0x54);
            messageChars[30] = (char) (messageChars[8] ^ 0x1b);
            messageChars[45] = (char) (messageChars[22] ^ 0x12);
            messageChars[39] = (char) (messageChars[37] ^ 0x49);
            messageChars[47] = (char) (messageChars[21] ^ 0x4e);
            messageChars[18] = (char) (messageChars[47] ^ 0xb);
            messageChars[5] = (char) (messageChars[6] ^ 8);
            messageChars[7] = (char) (messageChars[11] ^ 0xb);
            messageChars[20] = (char) (messageChars[10] ^ 0x59);
            messageChars[1] = (char) (messageChars[31] ^ 0xb);
            messageChars[33] = (char) (messageChars[25] ^ 0x10);
            messageChars[42] = (char) (messageChars[3] ^ 0x54);
            messageChars[36] = (char) (messageChars[22] ^ 0x1c);
            messageChars[38] = (char) (messageChars[10] ^ 0x4f);
            messageChars[4] = (char) (messageChars[18] ^ 0xc);
            HMSLog.i(tag, new String(messageChars).intern());
            // After connect() returns, the method falls through to the send below rather than
            // returning, so the request is still sent on this path.
            connect();
        }
        // The instanceof check above ensures this cast succeeds.
        final RequestHeader requestHeader = (RequestHeader) request;
        // Builds the prefix for logging the request header; the header text comes from its own
        // toString through string concatenation.
        char[] headerPrefixChars = new char[9];
        headerPrefixChars[2] = (char) (0x5320 ^ 0x5353);
        headerPrefixChars[4] = (char) (headerPrefixChars[2] ^ 0x53);
        headerPrefixChars[5] = (char) (headerPrefixChars[4] ^ 0x4d);
        headerPrefixChars[8] = (char) (headerPrefixChars[5] ^ 0x4d);
        headerPrefixChars[6] = (char) (headerPrefixChars[5] ^ 0x1e);
        headerPrefixChars[0] = (char) (headerPrefixChars[8] ^ 0x50);
        headerPrefixChars[3] = (char) (headerPrefixChars[6] ^ 7);
        headerPrefixChars[1] = (char) (headerPrefixChars[3] ^ 0x1b);
        headerPrefixChars[7] = (char) (headerPrefixChars[4] ^ 0x47);
        String headerPrefix = new String(headerPrefixChars).intern();
        HMSLog.i(tag, headerPrefix + requestHeader);
        // When the client settings supply an activity, it is handed to the adapter. A null
        // activity selects the adapter constructor that takes only the client.
        Activity activity = getClientSettings().getCpActivity();
        boolean useDefaultRequest = false;
        if (activity == null) {
            useDefaultRequest = true;
        }

        // The app ID is logged only on the path without an activity.
        if (useDefaultRequest) {
            char[] appIdPrefixChars = new char[21];
            appIdPrefixChars[20] = (char) (0xffffb5db ^ 0xffffb5fb);
            appIdPrefixChars[3] = (char) (appIdPrefixChars[20] ^ 0x49);
            appIdPrefixChars[18] = (char) (appIdPrefixChars[3] ^ 6);
            appIdPrefixChars[16] = (char) (appIdPrefixChars[3] ^ 0x49);
            appIdPrefixChars[19] = (char) (appIdPrefixChars[18] ^ 0x1d);
            appIdPrefixChars[14] = (char) (appIdPrefixChars[3] ^ 5);
            appIdPrefixChars[6] = (char) (appIdPrefixChars[19] ^ 6);
            appIdPrefixChars[11] = (char) (appIdPrefixChars[18] ^ 0x4f);
            appIdPrefixChars[7] = (char) (appIdPrefixChars[16] ^ 0x59);
            appIdPrefixChars[8] = (char) (appIdPrefixChars[3] ^ 0x49);
            appIdPrefixChars[13] = (char) (appIdPrefixChars[7] ^ 0xc);
            appIdPrefixChars[15] = (char) (appIdPrefixChars[8] ^ 0x4c);
            appIdPrefixChars[12] = (char) (appIdPrefixChars[20] ^ 0x4e);
            appIdPrefixChars[4] = (char) (appIdPrefixChars[3] ^ 0x1f);
            appIdPrefixChars[5] = (char) (appIdPrefixChars[18] ^ 6);
            appIdPrefixChars[0] = (char) (appIdPrefixChars[13] ^ 0x34);
            appIdPrefixChars[17] = (char) (appIdPrefixChars[4] ^ 0x10);
            appIdPrefixChars[10] = (char) (appIdPrefixChars[7] ^ 0xa);
            appIdPrefixChars[2] = (char) (appIdPrefixChars[4] ^ 2);
            appIdPrefixChars[9] = (char) (appIdPrefixChars[16] ^ 0x49);
            appIdPrefixChars[1] = (char) (appIdPrefixChars[5] ^ 0xa);
            String appIdPrefix = new String(appIdPrefixChars).intern();
            HMSLog.i(tag, appIdPrefix + getClientSettings().getAppID());
        }

        // Both constructors receive this client; the activity is added only when it is not null.
        BaseAdapter adapter = useDefaultRequest ? new BaseAdapter(this) : new BaseAdapter(this, activity);
        // Sends the header's JSON, the package name and the header's parcelable. A new
        // ClientCallback is created per request and wraps the caller's callback, so the adapter's
        // result reaches the caller only through onError or onComplete below.
        adapter.baseRequest(requestHeader.toJson(), package_name, requestHeader.getParcelable(),
            new ClientCallback(this, callback));
    }

    /**
     * Sets the session ID of the client if none is set yet.
     *
     * @param sessionId Session ID to set.
     */
    public void updateSessionId(String sessionId) {
        // Keeps the first non-empty session ID. For example, with a null current value, "a" is
        // stored and a later "b" is ignored. With an empty or null argument the field stays empty,
        // so a later non-empty ID can still be stored.
        if (TextUtils.isEmpty(this.sessionId)) {
            this.sessionId = sessionId;
        }
    }

    /**
     * Adapter-facing callback for one request. It holds the caller's callback strongly but the
     * client only through a WeakReference. If the client has been collected before the reply
     * arrives, the session update is skipped while the caller still receives the response.
     */
    private static class ClientCallback implements BaseAdapter.BaseCallBack {
        /**
         * The caller's callback; may be null, so every entry point checks it first.
         */
        private final CallBack callback;

        /**
         * Weak so that a pending request does not keep the client reachable.
         */
        private final WeakReference<HmsClient> clientRef;

        ClientCallback(HmsClient client, CallBack cb) {
            this.callback = cb;
            clientRef = new WeakReference<>(client);
        }

        /**
         * Stores the reply's session ID on the client if it still exists. updateSessionId keeps
         * only the first non-empty ID.
         */
        private void updateSession(String sessionId) {
            HmsClient client = clientRef.get();
            if (client != null) {
                client.updateSessionId(sessionId);
            }
        }

        @Override
        public void onError(String errorCode) {
            // A null caller callback means the reply is dropped, including its session ID. post
            // returns early on a null callback before creating this object.
            if (callback == null) {
                return;
            }

            // The error string is parsed as a full ResponseWrap, so header and body both come from
            // it. This differs from onComplete, where the string holds only the header and the
            // body arrives separately.
            ResponseHeader header = new ResponseHeader();
            ResponseWrap response = new ResponseWrap(header);
            // On a successful parse, the reply is logged, the session ID is recorded, and the
            // parsed header and body are forwarded. Otherwise the caller gets a synthetic failure
            // header.
            if (response.fromJson(errorCode)) {
                // Builds the prefix for the log line from chained XORs; each entry reads one set
                // earlier.
                char[] prefixChars = new char[12];
                prefixChars[10] = (char) (0xffff96a8 ^ 0xffff96cf);
                prefixChars[11] = (char) (prefixChars[10] ^ 0x47);
                prefixChars[7] = (char) (prefixChars[11] ^ 0);
                prefixChars[5] = (char) (prefixChars[10] ^ 0x11);
                prefixChars[6] = (char) (prefixChars[5] ^ 0x13);
                prefixChars[1] = (char) (prefixChars[10] ^ 2);
                prefixChars[3] = (char) (prefixChars[6] ^ 0);
                prefixChars[0] = (char) (prefixChars[6] ^ 0x17);
                prefixChars[4] = (char) (prefixChars[1] ^ 0xc);
                prefixChars[9] = (char) (prefixChars[10] ^ 0x14);
                prefixChars[2] = (char) (prefixChars[7] ^ 0x43);
                prefixChars[8] = (char) (prefixChars[1] ^ 8);
                String prefix = new String(prefixChars).intern();
                String message = prefix + response;
                // This static class cannot see the tag built in post, so it assembles its own tag
                // in the same way.
                char[] tagChars = new char[9];
                tagChars[8] = (char) (0x7e41 ^ 0x7e35);
                tagChars[3] = (char) (tagChars[8] ^ 0x37);
                tagChars[4] = (char) (tagChars[8] ^ 0x18);
                tagChars[2] = (char) (tagChars[4] ^ 0x1f);
                tagChars[6] = (char) (tagChars[2] ^ 0x16);
                tagChars[5] = (char) (tagChars[4] ^ 5);
                tagChars[1] = (char) (tagChars[8] ^ 0x19);
                tagChars[0] = (char) (tagChars[6] ^ 0x2d);
                tagChars[7] = (char) (tagChars[4] ^ 2);
                HMSLog.i(new String(tagChars).intern(), message);
                ResponseHeader errHeader = response.getResponseHeader();

                // The session ID is taken from the parsed header even on this error path, so a
                // session can be set by an error reply.
                updateSession(errHeader.getSessionId());

                String body = response.getBody();
                callback.onCallback(errHeader, body);
            } else {
                // Builds the reason for a reply that could not be parsed, with each character
                // derived from one already set.
                char[] reasonChars = new char[26];
                reasonChars[1] = (char) (0xffffcf19 ^ 0xffffcf7c);
                reasonChars[8] = (char) (reasonChars[1] ^ 0x45);
                reasonChars[13] = (char) (reasonChars[8] ^ 0x45);
                reasonChars[18] = (char) (reasonChars[13] ^ 0xa);
                reasonChars[14] = (char) (reasonChars[8] ^ 0x52);
                reasonChars[2] = (char) (reasonChars[18] ^ 0x1c);
                reasonChars[12] = (char) (reasonChars[18] ^ 0xb);
                reasonChars[9] = (char) (reasonChars[18] ^ 7);
                reasonChars[24] = (char) (reasonChars[8] ^ 0x4f);
                reasonChars[4] = (char) (reasonChars[13] ^ 0xa);
                reasonChars[16] = (char) (reasonChars[9] ^ 2);
                reasonChars[6] = (char) (reasonChars[13] ^ 0x16);
                reasonChars[15] = (char) (reasonChars[4] ^ 0x4f);
                reasonChars[20] = (char) (reasonChars[12] ^ 0x44);
                reasonChars[17] = (char) (reasonChars[1] ^ 0x16);
                reasonChars[21] = (char) (reasonChars[9] ^ 0xd);
                reasonChars[19] = (char) (reasonChars[24] ^ 1);
                reasonChars[23] = (char) (reasonChars[21] ^ 0x17);
                reasonChars[22] = (char) (reasonChars[20] ^ 0x52);
                reasonChars[25] = (char) (reasonChars[18] ^ 0x1d);
                reasonChars[7] = (char) (reasonChars[17] ^ 0x16);
                reasonChars[0] = (char) (reasonChars[18] ^ 0x1d);
                reasonChars[3] = (char) (reasonChars[2] ^ 3);
                reasonChars[5] = (char) (reasonChars[25] ^ 0x1c);
                reasonChars[10] = (char) (reasonChars[16] ^ 0xf);
                reasonChars[11] = (char) (reasonChars[8] ^ 0x41);
                String reason = new String(reasonChars).intern();
                // Same status 1 and error 907135000 as post uses for bad input, with "{}" as body.
                callback.onCallback(new ResponseHeader(1, 907135000, reason), new JSONObject().toString());
            }
        }

        @Override
        public void onComplete(String errorCode, String data, Parcelable parcel) {
            if (parcel == null) {
                dispatchResponse(errorCode, data);
            } else {
                dispatchParcelableResponse(errorCode, data, parcel);
            }
        }

        /**
         * Parses errorCode as a ResponseHeader and passes the body string through unchanged
         * alongside it.
         */
        private void dispatchParcelableResponse(String errorCode, String body, Parcelable parcel) {
            if (callback == null) {
                return;
            }

            ResponseHeader header = new ResponseHeader();
            if (header.fromJson(errorCode)) {
                // The parcel is attached only after the header parses. On failure the caller gets
                // a fresh error header without the parcel, so the parcel is dropped.
                header.setParcelable(parcel);
                // Builds the log prefix; assignments rely on entries set above them.
                char[] prefixChars = new char[12];
                prefixChars[4] = (char) (0xffffb797 ^ 0xffffb7fe);
                prefixChars[5] = (char) (prefixChars[4] ^ 0x1f);
                prefixChars[7] = (char) (prefixChars[5] ^ 0x56);
                prefixChars[10] = (char) (prefixChars[7] ^ 0x47);
                prefixChars[0] = (char) (prefixChars[10] ^ 0x15);
                prefixChars[1] = (char) (prefixChars[0] ^ 0x17);
                prefixChars[2] = (char) (prefixChars[5] ^ 0x15);
                prefixChars[8] = (char) (prefixChars[2] ^ 0xe);
                prefixChars[9] = (char) (prefixChars[8] ^ 0x1e);
                prefixChars[11] = (char) (prefixChars[1] ^ 0x45);
                prefixChars[3] = (char) (prefixChars[1] ^ 0);
                prefixChars[6] = (char) (prefixChars[10] ^ 2);
                String prefix = new String(prefixChars).intern();
                String message = prefix + header;
                // Rebuilds the tag locally, as in onError.
                char[] tagChars = new char[9];
                tagChars[6] = (char) (0x3e96 ^ 0x3ef3);
                tagChars[2] = (char) (tagChars[6] ^ 0x16);
                tagChars[3] = (char) (tagChars[6] ^ 0x26);
                tagChars[4] = (char) (tagChars[6] ^ 9);
                tagChars[0] = (char) (tagChars[4] ^ 0x24);
                tagChars[8] = (char) (tagChars[2] ^ 7);
                tagChars[1] = (char) (tagChars[0] ^ 0x25);
                tagChars[5] = (char) (tagChars[6] ^ 0xc);
                tagChars[7] = (char) (tagChars[1] ^ 3);
                HMSLog.i(new String(tagChars).intern(), message);

                // Records the session ID before the callback, so the client holds it by the time
                // the caller's code runs.
                updateSession(header.getSessionId());

                callback.onCallback(header, body);
            } else {
                // Builds the reason for an unparsable header; the order of these assignments must
                // be kept.
                char[] reasonChars = new char[26];
                reasonChars[24] = (char) (0x2bb6 ^ 0x2bd9);
                reasonChars[11] = (char) (reasonChars[24] ^ 0xe);
                reasonChars[1] = (char) (reasonChars[11] ^ 4);
                reasonChars[21] = (char) (reasonChars[1] ^ 0);
                reasonChars[6] = (char) (reasonChars[24] ^ 0x1c);
                reasonChars[22] = (char) (reasonChars[6] ^ 1);
                reasonChars[23] = (char) (reasonChars[24] ^ 0x1d);
                reasonChars[2] = (char) (reasonChars[22] ^ 1);
                reasonChars[12] = (char) (reasonChars[21] ^ 1);
                reasonChars[16] = (char) (reasonChars[23] ^ 0x18);
                reasonChars[19] = (char) (reasonChars[1] ^ 0xb);
                reasonChars[0] = (char) (reasonChars[23] ^ 0);
                reasonChars[9] = (char) (reasonChars[2] ^ 0x1b);
                reasonChars[14] = (char) (reasonChars[1] ^ 0x17);
                reasonChars[5] = (char) (reasonChars[0] ^ 0x1c);
                reasonChars[15] = (char) (reasonChars[5] ^ 0x4e);
                reasonChars[4] = (char) (reasonChars[2] ^ 0x1c);
                reasonChars[13] = (char) (reasonChars[23] ^ 0x17);
                reasonChars[7] = (char) (reasonChars[24] ^ 0xa);
                reasonChars[10] = (char) (reasonChars[14] ^ 0x17);
                reasonChars[18] = (char) (reasonChars[15] ^ 0x4f);
                reasonChars[17] = (char) (reasonChars[16] ^ 0x19);
                reasonChars[3] = (char) (reasonChars[15] ^ 0x50);
                reasonChars[25] = (char) (reasonChars[11] ^ 0x13);
                reasonChars[20] = (char) (reasonChars[16] ^ 0x4a);
                reasonChars[8] = (char) (reasonChars[2] ^ 0x53);
                String reason = new String(reasonChars).intern();
                // Reports status 1 and error 907135000 with "{}" as body, discarding the received
                // body and parcel.
                callback.onCallback(new ResponseHeader(1, 907135000, reason), new JSONObject().toString());
            }
        }

        /**
         * Same flow as dispatchParcelableResponse without a parcel: parse the header, log it,
         * record its session ID, then pass the header with the unchanged data string.
         */
        private void dispatchResponse(String errorCode, String data) {
            if (callback == null) {
                return;
            }

            ResponseHeader header = new ResponseHeader();
            if (header.fromJson(errorCode)) {
                // Builds the log prefix from chained XORs; each line reads an entry already set.
                char[] prefixChars = new char[12];
                prefixChars[5] = (char) (0xfffff17c ^ 0xfffff10a);
                prefixChars[1] = (char) (prefixChars[5] ^ 0x13);
                prefixChars[10] = (char) (prefixChars[5] ^ 0x11);
                prefixChars[3] = (char) (prefixChars[10] ^ 2);
                prefixChars[4] = (char) (prefixChars[3] ^ 0xc);
                prefixChars[11] = (char) (prefixChars[3] ^ 0x45);
                prefixChars[0] = (char) (prefixChars[1] ^ 0x17);
                prefixChars[9] = (char) (prefixChars[11] ^ 0x53);
                prefixChars[8] = (char) (prefixChars[4] ^ 4);
                prefixChars[2] = (char) (prefixChars[5] ^ 0x15);
                prefixChars[7] = (char) (prefixChars[10] ^ 0x47);
                prefixChars[6] = (char) (prefixChars[10] ^ 2);
                String prefix = new String(prefixChars).intern();
                String message = prefix + header;
                char[] tagChars = new char[9];
                tagChars[7] = (char) (0x3002 ^ 0x306c);
                tagChars[4] = (char) (tagChars[7] ^ 2);
                tagChars[2] = (char) (tagChars[4] ^ 0x1f);
                tagChars[0] = (char) (tagChars[2] ^ 0x3b);
                tagChars[6] = (char) (tagChars[2] ^ 0x16);
                tagChars[8] = (char) (tagChars[7] ^ 0x1a);
                tagChars[3] = (char) (tagChars[6] ^ 0x26);
                tagChars[5] = (char) (tagChars[4] ^ 5);
                tagChars[1] = (char) (tagChars[2] ^ 0x1e);
                HMSLog.i(new String(tagChars).intern(), message);

                // The session ID is stored before the caller is notified, so code inside the
                // callback sees it on the client.
                updateSession(header.getSessionId());

                callback.onCallback(header, data);
            } else {
                // Builds the reason for a failed header parse; each character depends on one
                // computed earlier.
                char[] reasonChars = new char[26];
                reasonChars[17] = (char) (0xffffff7b ^ 0xffffff08);
                reasonChars[19] = (char) (reasonChars[17] ^ 0x1d);
                reasonChars[12] = (char) (reasonChars[19] ^ 0xa);
                reasonChars[7] = (char) (reasonChars[17] ^ 0x16);
                reasonChars[14] = (char) (reasonChars[19] ^ 0x1c);
                reasonChars[22] = (char) (reasonChars[19] ^ 0x1c);
                reasonChars[4] = (char) (reasonChars[7] ^ 0xa);
                reasonChars[21] = (char) (reasonChars[4] ^ 0xa);
                reasonChars[11] = (char) (reasonChars[17] ^ 0x12);
                reasonChars[25] = (char) (reasonChars[7] ^ 0x17);
                reasonChars[23] = (char) (reasonChars[21] ^ 0x17);
                reasonChars[9] = (char) (reasonChars[21] ^ 0xd);
                reasonChars[16] = (char) (reasonChars[9] ^ 2);
                reasonChars[6] = (char) (reasonChars[17] ^ 0);
                reasonChars[2] = (char) (reasonChars[22] ^ 1);
                reasonChars[13] = (char) (reasonChars[21] ^ 0);
                reasonChars[1] = (char) (reasonChars[19] ^ 0xb);
                reasonChars[5] = (char) (reasonChars[21] ^ 0xb);
                reasonChars[20] = (char) (reasonChars[1] ^ 0x45);
                reasonChars[10] = (char) (reasonChars[21] ^ 0);
                reasonChars[8] = (char) (reasonChars[2] ^ 0x53);
                reasonChars[15] = (char) (reasonChars[7] ^ 0x45);
                reasonChars[18] = (char) (reasonChars[14] ^ 0x1d);
                reasonChars[3] = (char) (reasonChars[2] ^ 3);
                reasonChars[24] = (char) (reasonChars[21] ^ 0xa);
                reasonChars[0] = (char) (reasonChars[24] ^ 0x1d);
                String reason = new String(reasonChars).intern();
                // On parse failure the received data is discarded, and the caller gets status 1,
                // error 907135000 and "{}".
                callback.onCallback(new ResponseHeader(1, 907135000, reason), new JSONObject().toString());
            }
        }
    }
}
