package com.huawei.hms.common.internal;

import android.content.Context;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiAvailability;

/**
 * Stand-in for Huawei HMS BaseHmsClient: an HMS kit's connection to HMS Core, the host service that
 * runs the kits' requests. Connecting checks that HMS Core is installed; this build has no binding
 * to it, so a connection never completes: the failed-listener hears why and the client stays
 * disconnected, which makes {@link HmsClient#post} answer every request with its
 * not-connected error.
 */
public abstract class BaseHmsClient {
    /** Connection states. */
    public static final int DISCONNECTED = 1;
    public static final int CONNECTING = 2;
    public static final int CONNECTED = 3;
    /** HMS Core dropped the connection; the next request connects again. */
    public static final int SUSPENDED = 6;

    private final Context context;
    private final ClientSettings clientSettings;
    private final OnConnectionFailedListener onConnectionFailedListener;
    private final ConnectionCallbacks connectionCallbacks;
    private volatile int connectionStatus = DISCONNECTED;
    protected String sessionId;

    public BaseHmsClient(Context context, ClientSettings clientSettings,
                         OnConnectionFailedListener onConnectionFailedListener, ConnectionCallbacks connectionCallbacks) {
        this.context = context;
        this.clientSettings = clientSettings;
        this.onConnectionFailedListener = onConnectionFailedListener;
        this.connectionCallbacks = connectionCallbacks;
    }

    public Context getContext() {
        return context;
    }

    public ClientSettings getClientSettings() {
        return clientSettings;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getConnectionStatus() {
        return connectionStatus;
    }

    public boolean isConnected() {
        return connectionStatus == CONNECTED;
    }

    /** The action of the HMS Core service this client binds to. */
    public String getServiceAction() {
        return null;
    }

    /** The lowest HMS Core version this client works with. */
    public int getMinApkVersion() {
        return 30000000;
    }

    public void connect() {
        connect(getMinApkVersion());
    }

    public void connect(int minApkVersion) {
        if (connectionStatus == CONNECTED || connectionStatus == CONNECTING) {
            return;
        }
        connectionStatus = CONNECTING;
        int result = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context, minApkVersion);
        if (result == ConnectionResult.SUCCESS) {
            // HMS Core is installed, but this build carries no binding to its service.
            result = ConnectionResult.SERVICE_MISSING;
        }
        connectionStatus = DISCONNECTED;
        if (onConnectionFailedListener != null) {
            onConnectionFailedListener.onConnectionFailed(new ConnectionResult(result));
        }
    }

    public interface ConnectionCallbacks {
        void onConnected();

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
