package solretia;

import android.location.Location;

/**
 * A latitude/longitude pair. The no-argument point is (0, 0); distanceBetween gives the distance in
 * meters on the WGS84 ellipsoid, as Location.distanceBetween computes it.
 */
public class GeoPoint {
    public final double latitude;
    public final double longitude;

    public GeoPoint() {
        this(0.0, 0.0);
    }

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static float distanceBetween(GeoPoint from, GeoPoint to) {
        float[] results = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results[0];
    }
}
