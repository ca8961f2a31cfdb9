/*
 * Carries wifi state, connection state, SSID and BSSID in public final fields as a WIFI condition
 * that always reports itself valid. isEnabled and isConnected both test wifiState, against 3 and 4
 * respectively. isActive and isInactive test connectionState, against 1 and 2. Any other value
 * fails the matching pair.
 */
package com.huawei.hms.kit.awareness.barrier.internal.condition;

import solretia.SensorType;

public class WifiInfo extends BarrierCondition {
    public final int wifiState;
    public final int connectionState;
    public final String ssid;
    public final String bssid;

    public WifiInfo(int wifiState, int connectionState, String ssid, String bssid) {
        this.wifiState = wifiState;
        this.connectionState = connectionState;
        this.ssid = ssid;
        this.bssid = bssid;
    }

    public boolean isEnabled() {
        return this.wifiState == 3;
    }

    public boolean isConnected() {
        return this.wifiState == 4;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public SensorType getType() {
        return SensorType.WIFI;
    }

    public boolean isActive() {
        return this.connectionState == 1;
    }

    public boolean isInactive() {
        return this.connectionState == 2;
    }
}
