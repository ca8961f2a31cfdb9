package com.huawei.hms.kit.awareness.barrier.internal.data;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.kit.awareness.barrier.internal.util.HashUtils;
import com.huawei.hms.kit.awareness.cloud.domain.DistanceUtil;

import solretia.TransitionState;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Defines geographical barrier conditions as circular geo-fences around a geographic coordinate.
 *
 * <p>This parcelable encapsulates the center of the geo-fence (longitude/latitude),
 * a radius (meters), a timestamp, and the transition type that triggers barrier activation.
 * It also provides caching mechanisms to avoid duplicate instances and methods for computing
 * state transitions based on location updates.</p>
 */
public class GeofenceParameter extends BarrierData {
    private static final double MAX_LONGITUDE = 180.0;
    private static final double MIN_LONGITUDE = -180.0;
    private static final double MAX_LATITUDE = 90.0;
    private static final double MIN_LATITUDE = -90.0;
    /**
     * Tolerance in meters, used by equals for both the radius difference and the distance between
     * centers.
     */
    private static final double DISTANCE_TOLERANCE = 50.0;
    /**
     * Converts DistanceUtil kilometers to meters before comparing with the radius. For example,
     * 0.12 km becomes 120 m.
     */
    private static final int METERS_PER_KILOMETER = 1000;
    private static final String SEPARATOR = new String(new char[]{(char)(0x30f ^ 0x32c)}).intern();

    public static final Parcelable.Creator<GeofenceParameter> CREATOR = new Parcelable.Creator<GeofenceParameter>() {
        public GeofenceParameter readFromParcel(Parcel in) {
            // Unparcelled instances also pass through the cache, so an incoming parcel with a
            // known key returns the already stored instance.
            return cacheInstance(new GeofenceParameter(in));
        }

        public GeofenceParameter[] createArray(int size) {
            return new GeofenceParameter[size];
        }

        @Override
        public GeofenceParameter createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        @Override
        public GeofenceParameter[] newArray(int size) {
            return createArray(size);
        }
    };

    private static final DecimalFormat COORDINATE_FORMAT;
    static {
        char[] chars = decodeChars(86 - 1298942297 ^ 0xe9476625);
        String str = new String(chars).intern();
        COORDINATE_FORMAT = new DecimalFormat(str);
    }

    private static final DecimalFormat DISTANCE_FORMAT;
    static {
        char[] charArray = new char[2];
        charArray[1] = (char)(0xfffff136 ^ 0xfffff115);
        charArray[0] = (char)(charArray[1] ^ 0);
        String str = new String(charArray).intern();
        DISTANCE_FORMAT = new DecimalFormat(str);
    }

    /**
     * Keyed by the toString digest. An entry stays until clearCache removes it, and the concurrent
     * map allows access from several threads.
     */
    private static final ConcurrentHashMap<String, GeofenceParameter> CACHE = new ConcurrentHashMap<>();

    private static GeofenceParameter cacheInstance(final GeofenceParameter gp) {
        String key = gp.toString();
        // putIfAbsent is atomic, so concurrent callers with the same key all receive the first
        // stored instance.
        GeofenceParameter cached = CACHE.putIfAbsent(key, gp);
        if(cached == null) {
            return gp;
        }
        return cached;
    }

    private static char[] decodeChars(int seed) {
        char[] chars = new char[9];
        chars[4] = (char)(seed ^ 0xffffd0fb);
        chars[8] = (char)(chars[4] ^ 0);
        chars[3] = (char)(chars[4] ^ 0);
        chars[2] = (char)(chars[3] ^ 0);
        chars[1] = (char)(chars[3] ^ 0xd);
        chars[6] = (char)(chars[4] ^ 0);
        chars[7] = (char)(chars[4] ^ 0);
        chars[0] = (char)(chars[6] ^ 0);
        chars[5] = (char)(chars[0] ^ 0);
        return chars;
    }

    private final double longitude;
    private final double latitude;
    private final double radius;
    private final long timestamp;
    private final TransitionState transitionType;
    /**
     * Distance and state are mutable and not part of the cache key. Every holder of a cached
     * instance sees the same values.
     */
    private double distance;
    private int state;

    /**
     * Default constructor for the {@link GeofenceParameter} class.
     * Constructs the instance using the required parameters.
     *
     * @param longitude  longitude value of the center of the geo-fence
     * @param latitude   latitude value of the center of the geo-fence
     * @param radius     radius in meters
     * @param timestamp  timestamp of the geo-fence
     * @param ts the type of transition to be detected
     */
    private GeofenceParameter(final double longitude, final double latitude, final double radius, final long timestamp,
                              final TransitionState ts) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.radius = radius;
        this.timestamp = timestamp;
        this.transitionType = ts;
    }

    /**
     * Reconstructs this instance from a {@link Parcelable}.
     *
     * @param in Caller-provided serialized data.
     */
    private GeofenceParameter(final Parcel in) {
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.radius = in.readDouble();
        this.timestamp = in.readLong();
        // The string must name a TransitionState constant, otherwise valueOf throws
        // IllegalArgumentException. writeToParcel writes it from transitionType.toString().
        this.transitionType = TransitionState.valueOf(in.readString());
    }

    /**
     * Static construction method for the {@link GeofenceParameter} class.
     * Constructs the instance using the required parameters, reusing a cached equal instance if present.
     *
     * @param longitude  longitude value of the center of the geo-fence
     * @param latitude   latitude value of the center of the geo-fence
     * @param radius     radius in meters
     * @param timestamp  timestamp of the geo-fence
     * @param ts the type of transition to be detected
     */
    public static GeofenceParameter create(final double longitude, final double latitude,
                                           final double radius, final long timestamp, final TransitionState ts) {
        // May return an earlier cached instance with the same key, whose distance and state may
        // already be set.
        final GeofenceParameter gp = new GeofenceParameter(longitude, latitude, radius, timestamp, ts);
        return cacheInstance(gp);
    }

    /**
     * Retrieves a cached {@link GeofenceParameter} instance by its string key.
     *
     * @param key the geofence cache key. This must not be null.
     *
     * @return the cached {@code GeofenceParameter}, or null if not found
     */
    public static GeofenceParameter getCached(String key) {
        return CACHE.get(key);
    }

    /**
     * Obtains the longitude value of the center of the geo-fence.
     *
     * @return longitude value of the center of the geo-fence.
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * Sets the stored distance value.
     *
     * @param distance the distance value
     */
    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * Sets geofence state.
     *
     * @param state whether current condition is met.
     */
    public void setState(final int state) {
        this.state = state;
    }

    /**
     * Updates the internal state based on the new location
     *
     * @param location the new location; ignored if null
     */
    public void updateState(Location location) {
        if(location == null) { return; }

        double distance = DistanceUtil.calculateDistance(getLongitude(), getLatitude(), location.getLongitude(), location.getLatitude()); // km

        TransitionState ts = getTransitionType();
        // EXITING is met at or beyond the radius, and every other type is met strictly inside it.
        // With a 100 m radius and a distance of 0.1 km (100 m), exit is met and enter is not.
        boolean isMet = ts==TransitionState.EXITING ? distance*METERS_PER_KILOMETER>=getRadius() : // the exit case
                !(distance*METERS_PER_KILOMETER>=getRadius()); // the enter case
        // 1 means the condition is met, 0 means it is not.
        setState(isMet ? 1 : 0);
    }

    /**
     * Obtains the latitude value of the center of the geo-fence.
     *
     * @return latitude value of the center of the geo-fence.
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * Obtains the radius of the geo-fence.
     *
     * @return radius of the geo-fence.
     */
    public double getRadius() {
        return radius;
    }

    /**
     * Obtains the timestamp of the geo-fence.
     *
     * @return timestamp of the geo-fence.
     */
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Obtains the type of transition to be detected.
     *
     * @return the type of transition to be detected.
     */
    public TransitionState getTransitionType() {
        return transitionType;
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        if(o == null) {
            return false;
        }
        if(o instanceof GeofenceParameter){
            GeofenceParameter key = (GeofenceParameter) o;
            // Both objects must have the same transition type. IN also requires equal timestamps.
            // Other types never match unless they are the same reference.
            if(key.getTransitionType() != getTransitionType()) {
                return false;
            }
            double distance = DistanceUtil.calculateDistance(key.getLongitude(), key.getLatitude(), longitude, latitude);
            switch(key.getTransitionType()){
                case IN:
                    return (Math.abs(key.getRadius()-radius)<DISTANCE_TOLERANCE) && (distance*METERS_PER_KILOMETER<DISTANCE_TOLERANCE) && (key.getTimestamp()==timestamp);
                case EXITING:
                case ENTERING:
                    // For example, radii of 100 and 140 with centers 30 m apart compare equal for
                    // ENTERING, since both differences are under 50.
                    return (Math.abs(key.getRadius()-radius)<DISTANCE_TOLERANCE) && (distance*METERS_PER_KILOMETER<DISTANCE_TOLERANCE);
                default: return false;
            }
        }
        return false;
    }

    /**
     * Removes this instance's entry from the internal cache so it cannot be reused.
     */
    public final void clearCache() {
        // The fields are final, so the key matches the one used at insertion. This removes
        // whatever instance is stored under that key.
        String key = toString();
        CACHE.remove(key);
    }

    @Override
    public boolean isValid() {
        // Coordinate bounds are inclusive, the radius must be strictly positive and a timestamp of
        // 0 is allowed. NaN fails every comparison, so it is invalid.
        return longitude<=MAX_LONGITUDE && longitude>=MIN_LONGITUDE && latitude<=MAX_LATITUDE
                && latitude>=MIN_LATITUDE && radius>0 && timestamp>=0;
    }

    /**
     * Obtains the stored distance value.
     *
     * @return the distance value, or 0 if never set
     */
    public double getDistance() {
        return distance;
    }

    @Override
    public int hashCode() {
        // equals compares coordinates and radius within a tolerance, so only the transition type
        // is hashed.
        return transitionType == null ? 0 : transitionType.hashCode();
    }

    public int getState() {
        return state;
    }

    @Override
    public String toString() {
        // Key text is built from the formatted longitude, latitude and radius, then the raw
        // timestamp and transition type, in that order. It is hashed with SHA-256 and the digest
        // bytes are read as UTF-8.
        String str;
        synchronized (COORDINATE_FORMAT) {
            str = COORDINATE_FORMAT.format(longitude)+SEPARATOR
                +COORDINATE_FORMAT.format(latitude)+SEPARATOR
                +DISTANCE_FORMAT.format(radius)+SEPARATOR
                +timestamp+SEPARATOR+transitionType;
        }
        byte[] encryptedKey = HashUtils.sha256(str.getBytes(StandardCharsets.UTF_8));
        return new String(encryptedKey, StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeDouble(radius);
        dest.writeLong(timestamp);
        // Written as text so the Parcel constructor can restore it with TransitionState.valueOf.
        dest.writeString(transitionType.toString());
    }
}
