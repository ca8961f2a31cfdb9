package com.huawei.hms.support.api.location.common;

/**
 * Stand-in for Huawei Location Kit's LocationClientStateManager: remembers whether the location
 * requests must be sent again after HMS Core dropped the connection. A suspension marks them for
 * resending (state 2); a new connection sees the mark and restarts, which clears it (state 0).
 */
public final class LocationClientStateManager {
    public static final int STATE_IDLE = 0;
    public static final int STATE_RESEND = 2;

    private static final LocationClientStateManager INSTANCE = new LocationClientStateManager();

    private volatile int resendState = STATE_IDLE;

    private LocationClientStateManager() {
    }

    public static LocationClientStateManager getInstance() {
        return INSTANCE;
    }

    public int getResendState() {
        return resendState;
    }

    /** Called when the connection is suspended: the requests will have to be sent again. */
    public void checkCanResend() {
        resendState = STATE_RESEND;
    }

    /** Called on reconnection when a resend is due. */
    public void reStartHmsLocation() {
        resendState = STATE_IDLE;
    }
}
