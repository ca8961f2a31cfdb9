package com.huawei.hms.locationSdk;

import java.util.List;

/**
 * One GNSS status callback as SatelliteStatusCollector keeps it: how many satellites the status
 * reported, when it arrived, and the strongest satellites (by C/N0) with their readings.
 */
public class NavigationSnapshot {
    private final int satelliteCount;
    private final long timestamp;
    private final List<LocationParams> satellites;

    public NavigationSnapshot(int satelliteCount, long timestamp, List<LocationParams> satellites) {
        this.satelliteCount = satelliteCount;
        this.timestamp = timestamp;
        this.satellites = satellites;
    }

    public int getSatelliteCount() {
        return satelliteCount;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<LocationParams> getSatellites() {
        return satellites;
    }

    /** The count and time, then each kept satellite's readings, comma-separated; satellites separated by ';'. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder().append(satelliteCount).append(',').append(timestamp);
        if (satellites != null) {
            for (int i = 0; i < satellites.size(); i++) {
                text.append(i == 0 ? ',' : ';').append(satellites.get(i));
            }
        }
        return text.toString();
    }
}
