/*
 * Decodes a geohash packed into a long into the center point of its cell. The top 5 bits are
 * dropped, then the value is read as 5-bit groups from the high end. The first group sets the bit
 * count, and each later group's bits, high to low, alternately halve the longitude and latitude
 * ranges, longitude first.
 */
package solretia;

public class GeoHash {
    private static final int BITS[] = new int[]{0x10, 0x08, 0x04, 0x02, 0x01};

    public static GeoPoint decode(long geohash) {
        long hashBits = geohash << 5;
        double latInterval[] = {-90.0, 90.0};
        double lngInterval[] = {-180.0, 180.0};
        // The top 5-bit group sets how many bits are decoded.
        int bitCount = (int) (hashBits >>> 59) * 2 + 1;
        hashBits <<= 5;
        boolean isEven = true;
        int bitsRead = 0;
        // At most 12 groups (60 bits) are read, though bitCount can reach 63. Both breaks stop
        // once bitCount bits are used; a count group of 2 gives bitCount 5, so only the first
        // group is read: longitude, latitude, longitude, latitude, longitude.
        for (int i = 1; i < 13; i++) {
            int cd = (int) (hashBits >>> 59);
            hashBits <<= 5;
            for (int j = 0; j < 5; j++) {
                int bit = BITS[j];
                if (isEven) {
                    refineInterval(lngInterval, cd, bit);
                } else {
                    refineInterval(latInterval, cd, bit);
                }
                isEven = !isEven;
                if (++bitsRead >= bitCount) {
                    break;
                }
            }
            if (bitsRead >= bitCount) {
                break;
            }
        }
        // Each result is the midpoint of its narrowed range; with bitCount 1 and that bit set,
        // longitude narrows to [0, 180] giving 90, while latitude stays [-90, 90] giving 0.
        double latitude = (latInterval[0] + latInterval[1]) / 2;
        double longitude = (lngInterval[0] + lngInterval[1]) / 2;
        return new GeoPoint(latitude, longitude);
    }

    /**
     * A set bit keeps the upper half by raising the lower bound to the midpoint, and a clear bit
     * keeps the lower half; [-180, 180] becomes [0, 180] or [-180, 0].
     */
    private static void refineInterval(double[] interval, int cd, int mask) {
        if ((cd & mask) != 0) {
            interval[0] = (interval[0] + interval[1]) / 2.0;
        } else {
            interval[1] = (interval[0] + interval[1]) / 2.0;
        }
    }
}
