/*
 * Converts a latitude/longitude pair into a LonLat by delegating to CoordinateConverter. Two
 * guards run first, and each one logs and returns null when it fails: the coordinate type must be
 * 1, and both values must lie within the geographic ranges. toLonLat is the entry point and
 * isValidCoordinate is its range check. A null from the converter is passed on as null, so callers
 * must handle null on each failure path.
 */
package com.huawei.hms.locationSdk;

import com.huawei.hms.support.api.entity.location.coordinate.LonLat;
import com.huawei.hms.support.api.location.common.HMSLocationLog;

import solretia.GeoPoint2;
import solretia.CoordinateConverter;
import solretia.Logger4;

public class CoordinateTransformer {
    /**
     * Takes latitude first and longitude second, and fills the result through LonLat's named
     * setters, so the two values are never swapped. Returns null in three cases: an unsupported
     * type, out-of-range input, or a null result from the converter.
     */
    public static LonLat toLonLat(double latitude, double longitude, int coordinateType) {
        // The tag is rebuilt from chained XOR constants on each call and interned, so every log
        // line from this method shares one String instance.
        char[] tagChars = new char[12];
        tagChars[0] = (char) (0x43af ^ 0x43ec);
        tagChars[1] = (char) (tagChars[0] ^ 44);
        tagChars[4] = (char) (tagChars[1] ^ 10);
        tagChars[5] = (char) (tagChars[1] ^ 29);
        tagChars[6] = (char) (tagChars[0] ^ 55);
        tagChars[8] = (char) (tagChars[5] ^ 29);
        tagChars[11] = (char) (tagChars[5] ^ 22);
        tagChars[2] = (char) (tagChars[0] ^ 45);
        tagChars[7] = (char) (tagChars[11] ^ 39);
        tagChars[10] = (char) (tagChars[11] ^ 22);
        tagChars[9] = (char) (tagChars[1] ^ 0);
        tagChars[3] = (char) (tagChars[10] ^ 4);
        String tag = new String(tagChars).intern();
        // Only coordinate type 1 is supported
        if (coordinateType != 1) {
            // An unsupported type is reported through Logger4 rather than HMSLocationLog. Because
            // this check runs before the range check, a bad type combined with bad coordinates
            // logs only this message.
            char[] cs = new char[19];
            cs[16] = (char) (0xffff95ff ^ 0xffff95df);
            cs[1] = (char) (cs[16] ^ 79);
            cs[7] = (char) (cs[16] ^ 80);
            cs[10] = (char) (cs[16] ^ 73);
            cs[0] = (char) (cs[16] ^ 67);
            cs[17] = (char) (cs[0] ^ 91);
            cs[4] = (char) (cs[1] ^ 11);
            cs[3] = (char) (cs[17] ^ 74);
            cs[6] = (char) (cs[16] ^ 89);
            cs[12] = (char) (cs[7] ^ 80);
            cs[13] = (char) (cs[6] ^ 23);
            cs[8] = (char) (cs[12] ^ 69);
            cs[2] = (char) (cs[13] ^ 1);
            cs[14] = (char) (cs[10] ^ 6);
            cs[9] = (char) (cs[14] ^ 79);
            cs[11] = (char) (cs[8] ^ 22);
            cs[15] = (char) (cs[9] ^ 84);
            cs[5] = (char) (cs[16] ^ 116);
            cs[18] = (char) (cs[7] ^ 68);
            Logger4.log(tag, new String(cs).intern());
            return null;
        }
        // The range check is inclusive: latitude 90.0 with longitude -180.0 passes, while latitude
        // 90.000001 fails. NaN also passes, because every comparison with NaN is false and so each
        // negated test is true.
        if (!isValidCoordinate(latitude, longitude)) {
            char[] invalidCoordinateMsg = new char[41];
            invalidCoordinateMsg[8] = (char) (0x77d7 ^ 0x77ba);
            invalidCoordinateMsg[6] = (char) (invalidCoordinateMsg[8] ^ 2);
            invalidCoordinateMsg[1] = (char) (invalidCoordinateMsg[8] ^ 31);
            invalidCoordinateMsg[28] = (char) (invalidCoordinateMsg[6] ^ 11);
            invalidCoordinateMsg[2] = (char) (invalidCoordinateMsg[8] ^ 12);
            invalidCoordinateMsg[20] = (char) (invalidCoordinateMsg[2] ^ 15);
            invalidCoordinateMsg[11] = (char) (invalidCoordinateMsg[8] ^ 12);
            invalidCoordinateMsg[13] = (char) (invalidCoordinateMsg[28] ^ 40);
            invalidCoordinateMsg[17] = (char) (invalidCoordinateMsg[20] ^ 7);
            invalidCoordinateMsg[9] = (char) (invalidCoordinateMsg[8] ^ 77);
            invalidCoordinateMsg[16] = (char) (invalidCoordinateMsg[20] ^ 78);
            invalidCoordinateMsg[25] = (char) (invalidCoordinateMsg[6] ^ 14);
            invalidCoordinateMsg[32] = (char) (invalidCoordinateMsg[13] ^ 35);
            invalidCoordinateMsg[0] = (char) (invalidCoordinateMsg[9] ^ 84);
            invalidCoordinateMsg[29] = (char) (invalidCoordinateMsg[8] ^ 77);
            invalidCoordinateMsg[4] = (char) (invalidCoordinateMsg[0] ^ 7);
            invalidCoordinateMsg[19] = (char) (invalidCoordinateMsg[9] ^ 0);
            invalidCoordinateMsg[18] = (char) (invalidCoordinateMsg[32] ^ 28);
            invalidCoordinateMsg[3] = (char) (invalidCoordinateMsg[29] ^ 78);
            invalidCoordinateMsg[38] = (char) (invalidCoordinateMsg[32] ^ 27);
            invalidCoordinateMsg[39] = (char) (invalidCoordinateMsg[17] ^ 12);
            invalidCoordinateMsg[23] = (char) (invalidCoordinateMsg[29] ^ 0);
            invalidCoordinateMsg[7] = (char) (invalidCoordinateMsg[1] ^ 0);
            invalidCoordinateMsg[40] = (char) (invalidCoordinateMsg[1] ^ 1);
            invalidCoordinateMsg[10] = (char) (invalidCoordinateMsg[7] ^ 30);
            invalidCoordinateMsg[14] = (char) (invalidCoordinateMsg[9] ^ 79);
            invalidCoordinateMsg[21] = (char) (invalidCoordinateMsg[6] ^ 0);
            invalidCoordinateMsg[27] = (char) (invalidCoordinateMsg[28] ^ 13);
            invalidCoordinateMsg[22] = (char) (invalidCoordinateMsg[20] ^ 26);
            invalidCoordinateMsg[12] = (char) (invalidCoordinateMsg[0] ^ 0);
            invalidCoordinateMsg[36] = (char) (invalidCoordinateMsg[29] ^ 78);
            invalidCoordinateMsg[30] = (char) (invalidCoordinateMsg[20] ^ 45);
            invalidCoordinateMsg[34] = (char) (invalidCoordinateMsg[27] ^ 13);
            invalidCoordinateMsg[33] = (char) (invalidCoordinateMsg[3] ^ 28);
            invalidCoordinateMsg[31] = (char) (invalidCoordinateMsg[18] ^ 28);
            invalidCoordinateMsg[35] = (char) (invalidCoordinateMsg[27] ^ 0);
            invalidCoordinateMsg[5] = (char) (invalidCoordinateMsg[12] ^ 18);
            invalidCoordinateMsg[37] = (char) (invalidCoordinateMsg[25] ^ 0);
            invalidCoordinateMsg[24] = (char) (invalidCoordinateMsg[19] ^ 118);
            invalidCoordinateMsg[26] = (char) (invalidCoordinateMsg[7] ^ 30);
            invalidCoordinateMsg[15] = (char) (invalidCoordinateMsg[27] ^ 7);
            HMSLocationLog.e(tag, "", new String(invalidCoordinateMsg).intern());
            return null;
        }
        // By this point coordinateType is always 1, and the source values are passed to the
        // converter unchanged.
        GeoPoint2 geoPoint = CoordinateConverter.convert(latitude, longitude, coordinateType);
        if (geoPoint != null) {
            // Only latitude and longitude are copied from the converted point into a newly
            // allocated LonLat.
            LonLat lonLat = new LonLat();
            lonLat.setLatitude(geoPoint.getLatitude());
            lonLat.setLongitude(geoPoint.getLongitude());
            return lonLat;
        }
        // A null from the converter is not logged here; the caller just receives null.
        return null;
    }

    /**
     * Each bound is a negated strict comparison, so the endpoints ±90 and ±180 count as valid. For
     * example, (-90.0, 180.0) returns true and (45.0, 180.5) returns false.
     */
    private static boolean isValidCoordinate(double latitude, double longitude) {
        return !(latitude < -90.0) && !(latitude > 90.0) && !(longitude < -180.0) && !(longitude > 180.0);
    }
}
