/*
 * Describes one weather barrier condition. The condition type decides which data matters:
 * coordinates for type 1, a WeatherPosition for type 3, and a permission query for types 0 and 2.
 * isConditionValid checks the coordinate range or the position's region and locale text, depending
 * on the type. queryValue runs a permission check for the package name, which must be set with
 * setPackageName beforehand because it is not parceled. The parcel holds latitude, longitude,
 * place name and type, and adds the position only for type 3; the private parcel constructor reads
 * them back in the same order.
 */
package com.huawei.hms.kit.awareness.condition;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.kit.awareness.barrier.internal.BarrierRequestSource;
import com.huawei.hms.kit.awareness.barrier.internal.util.BarrierLists;
import com.huawei.hms.kit.awareness.capture.WeatherPosition;
import com.huawei.hms.kit.awareness.cloud.domain.PermissionChecker;

public class WeatherCondition implements BarrierRequestSource {
    private static final double MAX_LONGITUDE = 180.0;

    public static final Parcelable.Creator<WeatherCondition> CREATOR = new Parcelable.Creator<WeatherCondition>() {
        @Override
        public WeatherCondition createFromParcel(Parcel source) {
            return new WeatherCondition(source);
        }

        @Override
        public WeatherCondition[] newArray(int size) {
            return new WeatherCondition[size];
        }
    };

    private static final double COORDINATE_EPSILON = 1.0E-7d;

    private static final String EMPTY_LABEL = "";

    /**
     * Chooses the branch taken in queryValue, isConditionValid and the parcel code; types other
     * than 0 to 3 behave like type 2 in those branches.
     */
    private final int conditionType;

    private double latitude;

    private double longitude;

    /**
     * Read only by queryValue; it stays null until setPackageName is called, including on a
     * condition rebuilt from a parcel.
     */
    private String packageName;

    /**
     * Set only by the WeatherPosition constructor or read from a parcel of type 3; it is null
     * otherwise.
     */
    private WeatherPosition position;

    private String placeName;

    private static final String EMPTY_NAME = "";

    private static final double LONGITUDE_LOWER_BOUND = -180.0d;

    private static final double MIN_LATITUDE = -90.0d;

    private static final double MIN_LONGITUDE = -180.0d;

    private static final double MAX_LATITUDE = 90.0d;

    private static final double UNSET_LONGITUDE = -360.0d;

    /**
     * Coordinates stay at 0.0, which isValidCoordinate accepts.
     */
    public WeatherCondition(int conditionType) {
        this.conditionType = conditionType;
    }

    private WeatherCondition(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.placeName = in.readString();
        int type = in.readInt();
        this.conditionType = type;
        // The position is read only for type 3, mirroring writeToParcel; reading it for other
        // types would consume bytes that were never written.
        if (type == 3) {
            this.position = (WeatherPosition) in.readParcelable(WeatherPosition.class.getClassLoader());
        }
    }

    public WeatherCondition(WeatherPosition weatherPosition, int conditionType) {
        this.conditionType = conditionType;
        this.position = weatherPosition;
    }

    /**
     * Stores latitude -180 and longitude -360. Both lie outside the accepted range, so
     * isValidCoordinate rejects this pair if the type is 1.
     */
    public WeatherCondition(String placeName, int conditionType) {
        this.latitude = -180.0d;
        this.longitude = UNSET_LONGITUDE;
        this.placeName = placeName;
        this.conditionType = conditionType;
    }

    static boolean isValidCoordinate(double latitude, double longitude) {
        // Each bound is inclusive with a tolerance of 1e-7. For example, longitude 180.00000005
        // fails longitude < 180, but its distance from 180 is 5e-8, so it passes; 180.001 is
        // rejected.
        return (-180.0d < longitude || Math.abs(longitude - -180.0d) < 1.0E-7d)
                && (longitude < 180.0d || Math.abs(180.0d - longitude) < 1.0E-7d)
                && (-90.0d < latitude || Math.abs(latitude - -90.0d) < 1.0E-7d)
                && (latitude < 90.0d || Math.abs(90.0d - latitude) < 1.0E-7d);
    }

    // Optional region fields must match when present; the city and the locale are required.
    private boolean matchesRegion() {
        // The same 18-character regular expression is applied to country, province, city, district
        // and county. String.matches needs the whole value to match, not a substring. The position
        // must be non-null, which isConditionValid checks before calling.
        char[] patternChars = new char[18];
        patternChars[2] = (char) (0xffffd1c1 ^ 0xffffd19f);
        patternChars[17] = (char) (patternChars[2] ^ 0x7a);
        patternChars[16] = (char) (patternChars[2] ^ 0x23);
        patternChars[13] = (char) (patternChars[2] ^ 0x72);
        patternChars[11] = (char) (patternChars[17] ^ 0x5f);
        patternChars[9] = (char) (patternChars[16] ^ 0x5f);
        patternChars[1] = (char) (patternChars[9] ^ 0x79);
        patternChars[12] = (char) (patternChars[9] ^ 0x12);
        patternChars[5] = (char) (patternChars[2] ^ 0x62);
        patternChars[15] = (char) (patternChars[11] ^ 0x49);
        patternChars[4] = (char) (patternChars[17] ^ 3);
        patternChars[14] = (char) (patternChars[16] ^ 0x4e);
        patternChars[3] = (char) (patternChars[5] ^ 0x19);
        patternChars[10] = (char) (patternChars[4] ^ 0x7a);
        patternChars[8] = (char) (patternChars[4] ^ 0xe);
        patternChars[0] = (char) (patternChars[10] ^ 3);
        patternChars[7] = (char) (patternChars[10] ^ 0x75);
        patternChars[6] = (char) (patternChars[3] ^ 0x1b);
        String pattern = new String(patternChars).intern();
        if (this.position.getCountry() != null && !this.position.getCountry().matches(pattern)) {
            return false;
        }
        if (this.position.getProvince() != null && !this.position.getProvince().matches(pattern)) {
            return false;
        }
        if (BarrierLists.isEmpty(this.position.getCity()) || !this.position.getCity().matches(pattern)) {
            return false;
        }
        if (this.position.getDistrict() != null && !this.position.getDistrict().matches(pattern)) {
            return false;
        }
        if (this.position.getCounty() != null && !this.position.getCounty().matches(pattern)) {
            return false;
        }
        // The locale uses its own 28-character pattern; a null locale falls through to return
        // false, so a position without a locale never matches.
        if (this.position.getLocale() != null) {
            String locale = this.position.getLocale();
            char[] localeChars = new char[28];
            localeChars[23] = (char) (0x3271 ^ 0x325d);
            localeChars[18] = (char) (localeChars[23] ^ 0x76);
            localeChars[27] = (char) (localeChars[23] ^ 8);
            localeChars[2] = (char) (localeChars[23] ^ 0x4d);
            localeChars[26] = (char) (localeChars[2] ^ 0x1c);
            localeChars[21] = (char) (localeChars[26] ^ 6);
            localeChars[9] = (char) (localeChars[26] ^ 0x48);
            localeChars[20] = (char) (localeChars[18] ^ 7);
            localeChars[15] = (char) (localeChars[9] ^ 0x4f);
            localeChars[19] = (char) (localeChars[23] ^ 0x73);
            localeChars[16] = (char) (localeChars[18] ^ 0x1b);
            localeChars[1] = (char) (localeChars[20] ^ 6);
            localeChars[3] = (char) (localeChars[21] ^ 0x56);
            localeChars[24] = (char) (localeChars[15] ^ 0x4b);
            localeChars[10] = (char) (localeChars[1] ^ 0x26);
            localeChars[14] = (char) (localeChars[15] ^ 0x57);
            localeChars[6] = (char) (localeChars[3] ^ 0x56);
            localeChars[12] = (char) (localeChars[16] ^ 0x1a);
            localeChars[22] = (char) (localeChars[9] ^ 7);
            localeChars[17] = (char) (localeChars[15] ^ 0x57);
            localeChars[4] = (char) (localeChars[2] ^ 0x1b);
            localeChars[11] = (char) (localeChars[24] ^ 0x6e);
            localeChars[8] = (char) (localeChars[10] ^ 0x51);
            localeChars[13] = (char) (localeChars[6] ^ 0x1a);
            localeChars[25] = (char) (localeChars[27] ^ 0x14);
            localeChars[0] = (char) (localeChars[21] ^ 0x25);
            localeChars[5] = (char) (localeChars[27] ^ 0x79);
            localeChars[7] = (char) (localeChars[8] ^ 0x1e);
            return locale.matches(new String(localeChars).intern());
        }
        return false;
    }

    public double getLatitude() {
        return this.latitude;
    }

    /**
     * Type 0 and type 2 use two different PermissionChecker calls with the stored package name;
     * any other type returns 0 without a check.
     */
    @Override // com.huawei.hms.kit.awareness.barrier.internal.BarrierRequestSource
    public int queryValue(Context context) {
        if (this.conditionType == 0) {
            return PermissionChecker.checkPermission2(context, this.packageName);
        }
        if (this.conditionType == 2) {
            return PermissionChecker.checkPermissionGranted(context, this.packageName);
        }
        return 0;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public String getPlaceName() {
        return this.placeName;
    }

    public int getConditionType() {
        return this.conditionType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isConditionValid() {
        // Type 1 validates the coordinate range and type 3 validates the position. Every other
        // type, including 0 and 2, is always valid.
        switch (this.conditionType) {
            case 1:
                return isValidCoordinate(this.latitude, this.longitude);
            case 2:
            default:
                return true;
            case 3:
                // The position must be present and must pass matchesRegion; the null check runs
                // first, so matchesRegion never sees a missing position.
                return (BarrierLists.isEmpty(this.position) || !matchesRegion()) ? false : true;
        }
    }

    public WeatherPosition getPosition() {
        return this.position;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.placeName);
        dest.writeInt(this.conditionType);
        // The position is written only for type 3, matching the read in the parcel constructor;
        // packageName is never written.
        if (this.conditionType == 3) {
            dest.writeParcelable(this.position, flags);
        }
    }
}
