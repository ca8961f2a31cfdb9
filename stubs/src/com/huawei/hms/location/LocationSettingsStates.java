package com.huawei.hms.location;

/** Stand-in for Huawei Location Kit's LocationSettingsStates (host location service): which location sources are present and usable. */
public class LocationSettingsStates {
    private boolean blePresent;
    private boolean bleUsable;
    private boolean gnssPresent;
    private boolean gnssUsable;
    private boolean gpsPresent;
    private boolean gpsUsable;
    private boolean hmsLocationPresent;
    private boolean hmsLocationUsable;
    private boolean networkLocationPresent;
    private boolean networkLocationUsable;
    private boolean locationPresent;
    private boolean locationUsable;

    public void setBlePresent(boolean blePresent) {
        this.blePresent = blePresent;
    }

    public void setBleUsable(boolean bleUsable) {
        this.bleUsable = bleUsable;
    }

    public void setGnssPresent(boolean gnssPresent) {
        this.gnssPresent = gnssPresent;
    }

    public void setGnssUsable(boolean gnssUsable) {
        this.gnssUsable = gnssUsable;
    }

    public boolean isGpsPresent() {
        return gpsPresent;
    }

    public void setGpsPresent(boolean gpsPresent) {
        this.gpsPresent = gpsPresent;
    }

    public boolean isGpsUsable() {
        return gpsUsable;
    }

    public void setGpsUsable(boolean gpsUsable) {
        this.gpsUsable = gpsUsable;
    }

    public void setHMSLocationPresent(boolean hmsLocationPresent) {
        this.hmsLocationPresent = hmsLocationPresent;
    }

    public void setHmsLocationUsable(boolean hmsLocationUsable) {
        this.hmsLocationUsable = hmsLocationUsable;
    }

    public void setNetworkLocationPresent(boolean networkLocationPresent) {
        this.networkLocationPresent = networkLocationPresent;
    }

    public void setNetworkLocationUsable(boolean networkLocationUsable) {
        this.networkLocationUsable = networkLocationUsable;
    }

    public void setLocationPresent(boolean locationPresent) {
        this.locationPresent = locationPresent;
    }

    public void setLocationUsable(boolean locationUsable) {
        this.locationUsable = locationUsable;
    }
}
