/*
 * Filters location fixes before they reach a LocationListener. A fix is passed on only when at
 * least minTimeMs has passed since the last forwarded fix and it lies at least minDistance from
 * that fix's point. A dropped fix is logged with the measured gap or distance and changes nothing.
 * lastUpdateTime and lastLocation change only when a fix is forwarded, so each check compares
 * against the last accepted fix, not the last one seen.
 */
package solretia;

import android.location.Location;
import android.location.LocationListener;

public class ThrottledLocationListener {
    private final long minTimeMs;
    private final float minDistance;
    final LocationListener delegate;
    /**
     * Starts at 0, so the first time check compares the current wall-clock time with 0 and passes
     * for any minTimeMs below that.
     */
    private long lastUpdateTime;
    /**
     * Starts as a GeoPoint from the no-argument constructor, and the first distance check measures
     * from it.
     */
    private GeoPoint lastLocation;
    
    /**
     * minDistance is compared with the float from GeoPoint.distanceBetween, in whatever unit that
     * method returns.
     */
    ThrottledLocationListener(final long minTimeMs, final float minDistance, final LocationListener delegate) {
        this.lastUpdateTime = 0L;
        this.lastLocation = new GeoPoint();
        this.minTimeMs = minTimeMs;
        this.minDistance = minDistance;
        this.delegate = delegate;
    }
    
    void handleLocation(final Location location) {
        final long currentTimeMillis = System.currentTimeMillis();
        // Math.abs keeps the gap positive if the wall clock moves back. For example, last 10000
        // and now 9000 give 1000, which a minTimeMs of 5000 still drops.
        final long abs = Math.abs(currentTimeMillis - this.lastUpdateTime);
        final long minTimeMs = this.minTimeMs;
        // The 11-character log tag is built on every call, before either check, and both drop
        // messages share it.
        final char[] tagChars = new char[11];
        tagChars[7] = (char) (0x3248 ^ 0x3221);
        tagChars[6] = (char) (tagChars[7] ^ 0x1f);
        tagChars[5] = (char) (tagChars[6] ^ 0x19);
        tagChars[8] = (char) (tagChars[7] ^ 0xd);
        tagChars[0] = (char) (tagChars[6] ^ 0x25);
        tagChars[10] = (char) (tagChars[5] ^ 0x1d);
        tagChars[3] = (char) (tagChars[5] ^ 0x3f);
        tagChars[2] = (char) (tagChars[10] ^ 0x1f);
        tagChars[1] = (char) (tagChars[8] ^ 0);
        tagChars[4] = (char) (tagChars[5] ^ 0x1d);
        tagChars[9] = (char) (tagChars[0] ^ 0x36);
        final String tag = new String(tagChars).intern();
        // Strict less-than, so a gap exactly equal to minTimeMs passes. Example: with minTimeMs
        // 5000, a last forward at 100000 and now 103000, the gap is 3000 and the fix is dropped.
        if (abs < minTimeMs) {
            final char[] chars = new char[42];
            chars[28] = (char) (0x21be ^ 0x21d2);
            chars[7] = (char) (chars[28] ^ 8);
            chars[36] = (char) (chars[28] ^ 9);
            chars[13] = (char) (chars[7] ^ 1);
            chars[8] = (char) (chars[36] ^ 0x49);
            chars[39] = (char) (chars[28] ^ 0xa);
            chars[9] = (char) (chars[8] ^ 0xc);
            chars[17] = (char) (chars[9] ^ 0x4c);
            chars[12] = (char) (chars[17] ^ 0x18);
            chars[27] = (char) (chars[17] ^ 5);
            chars[14] = (char) (chars[36] ^ 0x17);
            chars[4] = (char) (chars[9] ^ 0x4e);
            chars[19] = (char) (chars[27] ^ 0xa);
            chars[32] = (char) (chars[13] ^ 0x45);
            chars[41] = (char) (chars[19] ^ 0x59);
            chars[21] = (char) (chars[8] ^ 0x49);
            chars[0] = (char) (chars[41] ^ 0x54);
            chars[30] = (char) (chars[12] ^ 0x10);
            chars[16] = (char) (chars[27] ^ 8);
            chars[40] = (char) (chars[27] ^ 0xf);
            chars[2] = (char) (chars[4] ^ 0x1a);
            chars[20] = (char) (chars[21] ^ 0xd);
            chars[35] = (char) (chars[28] ^ 1);
            chars[34] = (char) (chars[14] ^ 0x1b);
            chars[6] = (char) (chars[21] ^ 0);
            chars[23] = (char) (chars[14] ^ 0x19);
            chars[29] = (char) (chars[21] ^ 0);
            chars[25] = (char) (chars[4] ^ 8);
            chars[26] = (char) (chars[32] ^ 0x41);
            chars[5] = (char) (chars[16] ^ 4);
            chars[22] = (char) (chars[30] ^ 7);
            chars[18] = (char) (chars[17] ^ 0x4c);
            chars[38] = (char) (chars[21] ^ 0xc);
            chars[24] = (char) (chars[20] ^ 0x48);
            chars[3] = (char) (chars[29] ^ 0x45);
            chars[10] = (char) (chars[39] ^ 0xf);
            chars[33] = (char) (chars[14] ^ 6);
            chars[31] = (char) (chars[13] ^ 0x4b);
            chars[11] = (char) (chars[10] ^ 7);
            chars[1] = (char) (chars[4] ^ 1);
            chars[37] = (char) (chars[20] ^ 0x2c);
            chars[15] = (char) (chars[20] ^ 0x1e);
            final String message = new String(chars).intern();
            // The gap in milliseconds is appended to the fixed message built above, and the method
            // returns without touching state.
            Logger4.log(tag, new StringBuilder(message).append(abs).toString());
            return;
        }
        // Only latitude and longitude are kept for later distance checks; the fix's other values
        // are not stored.
        final GeoPoint point = new GeoPoint(location.getLatitude(), location.getLongitude());
        final float distance = GeoPoint.distanceBetween(this.lastLocation, point);
        // Also strict, so a distance equal to minDistance passes. With minDistance 10, a fix 4.5
        // away is dropped and logged with 4.5.
        if (distance < this.minDistance) {
            final char[] chars = new char[46];
            chars[45] = (char) (0x4f9c ^ 0x4fa6);
            chars[41] = (char) (chars[45] ^ 0x7e);
            chars[27] = (char) (chars[41] ^ 0x2d);
            chars[10] = (char) (chars[45] ^ 0x5e);
            chars[24] = (char) (chars[27] ^ 0x49);
            chars[22] = (char) (chars[41] ^ 0x27);
            chars[34] = (char) (chars[24] ^ 0x49);
            chars[23] = (char) (chars[22] ^ 8);
            chars[21] = (char) (chars[24] ^ 0x45);
            chars[7] = (char) (chars[24] ^ 0x44);
            chars[39] = (char) (chars[23] ^ 8);
            chars[29] = (char) (chars[10] ^ 1);
            chars[5] = (char) (chars[45] ^ 0x5f);
            chars[6] = (char) (chars[21] ^ 0);
            chars[9] = (char) (chars[10] ^ 0x44);
            chars[14] = (char) (chars[7] ^ 5);
            chars[3] = (char) (chars[14] ^ 0x41);
            chars[13] = (char) (chars[9] ^ 0x54);
            chars[26] = (char) (chars[27] ^ 8);
            chars[36] = (char) (chars[6] ^ 0x11);
            chars[12] = (char) (chars[34] ^ 0x1a);
            chars[42] = (char) (chars[34] ^ 0);
            chars[43] = (char) (chars[36] ^ 0x12);
            chars[11] = (char) (chars[43] ^ 0xf);
            chars[2] = (char) (chars[23] ^ 0x1f);
            chars[40] = (char) (chars[39] ^ 6);
            chars[15] = (char) (chars[41] ^ 0x2a);
            chars[44] = (char) (chars[40] ^ 3);
            chars[28] = (char) (chars[15] ^ 2);
            chars[25] = (char) (chars[26] ^ 7);
            chars[0] = (char) (chars[11] ^ 7);
            chars[32] = (char) (chars[12] ^ 0x53);
            chars[33] = (char) (chars[13] ^ 0x10);
            chars[17] = (char) (chars[45] ^ 0x5f);
            chars[4] = (char) (chars[40] ^ 0xb);
            chars[31] = (char) (chars[42] ^ 0x47);
            chars[20] = (char) (chars[17] ^ 0xd);
            chars[37] = (char) (chars[12] ^ 0x12);
            chars[19] = (char) (chars[41] ^ 0x27);
            chars[16] = (char) (chars[43] ^ 5);
            chars[1] = (char) (chars[24] ^ 0x4f);
            chars[38] = (char) (chars[40] ^ 0xb);
            chars[18] = (char) (chars[40] ^ 0x45);
            chars[8] = (char) (chars[22] ^ 0x4f);
            chars[35] = (char) (chars[27] ^ 0x1a);
            chars[30] = (char) (chars[21] ^ 1);
            final String message = new String(chars).intern();
            Logger4.log(tag, new StringBuilder(message).append(distance).toString());
            return;
        }
        // Both fields are updated before the delegate is called, so the next check is measured
        // from this fix even if the delegate throws.
        this.lastUpdateTime = currentTimeMillis;
        this.lastLocation = point;
        // The original Location object is passed on, not the GeoPoint.
        this.delegate.onLocationChanged(location);
    }
}
