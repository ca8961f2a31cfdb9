/*
 * Describes a circular geofence (center, radius in meters, expiry time and transition state) as a
 * parcelable barrier whose state comes from a LocationCondition bound at run time. bindCondition
 * has to run before getBarrierType, because the state is read from the bound condition.
 * bindCondition then calls start() and logs the returned code, and reset() calls stop(). Two
 * permission checks turn each one's result into 0, 10101 or 10102, and the second permission only
 * counts from API 29 up. The geofence parameters live in the inherited barrier session, which
 * parceling writes and reads in a fixed order.
 */
package com.huawei.hms.kit.awareness.barrier.internal.location;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.kit.awareness.barrier.internal.condition.BarrierCondition;
import com.huawei.hms.kit.awareness.barrier.internal.condition.LocationCondition;
import com.huawei.hms.kit.awareness.barrier.internal.contract.AwarenessCondition;
import com.huawei.hms.kit.awareness.barrier.internal.data.BarrierData;
import com.huawei.hms.kit.awareness.barrier.internal.data.GeofenceParameter;
import com.huawei.hms.kit.awareness.barrier.internal.traversal.AbstractBarrier;
import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;

import solretia.TransitionState;

/**
 * Combines the inherited barrier session and start/stop behavior with the AwarenessCondition
 * contract; its only own state is the bound LocationCondition.
 */
public class LocationBarrierCondition extends AbstractBarrier implements AwarenessCondition
{
    
    /**
     * Rebuilds instances through the private Parcel constructor, so the read order there must
     * mirror writeToParcel.
     */
    public static final Parcelable.Creator<LocationBarrierCondition> CREATOR = new Parcelable.Creator<LocationBarrierCondition>()
    {
        public LocationBarrierCondition createFromParcel(Parcel source)
        {
            return new LocationBarrierCondition(source);
        }
        
        
        // Returns an array of the requested size with every slot null, as Parcelable creators are
        // expected to.
        public LocationBarrierCondition[] newArray(int size)
        {
            return new LocationBarrierCondition[size];
        }
    };
    
    private static final String CONDITION_NAME = "LocationCondition";
    
    /**
     * Null until bindCondition receives a LocationCondition; getBarrierType reads its state and
     * getBarrier hands it out.
     */
    private LocationCondition barrier;
    
    /**
     * 5 * 1000 = 5000 ms, added to the expiry each time an entering or exiting geofence reports
     * state 1.
     */
    private static final long WAIT_MILLIS = 5 * 1000L;
    
    
    /**
     * Stores the geofence values as a GeofenceParameter in the inherited barrier session rather
     * than in fields of this class.
     */
    private LocationBarrierCondition(double latitudeDegrees, double longitudeDegrees, double radiusMeters, TransitionState transitionState, long expireTimeMillis)
    {
        super();
        this.setBarrierSession(GeofenceParameter.create(longitudeDegrees, latitudeDegrees, radiusMeters, expireTimeMillis, transitionState));
    }
    
    
    /**
     * Reads the superclass data first, then the GeofenceParameter, matching the order
     * writeToParcel uses.
     */
    private LocationBarrierCondition(Parcel in)
    {
        super(in);
        // Uses GeofenceParameter's class loader so the nested parcelable can be resolved when it
        // is unparceled.
        this.setBarrierSession((BarrierData) in.readParcelable(GeofenceParameter.class.getClassLoader()));
    }
    
    
    /**
     * Only public way to build an instance; it forwards every argument unchanged to the private
     * constructor.
     */
    public static LocationBarrierCondition create(double latitudeDegrees, double longitudeDegrees, double radiusMeters, TransitionState transitionState,
        long expireTimeMillis)
    {
        return new LocationBarrierCondition(latitudeDegrees, longitudeDegrees, radiusMeters, transitionState, expireTimeMillis);
    }
    
    
    /**
     * Returns the bound condition's state, and as a side effect can push the geofence expiry back
     * by WAIT_MILLIS.
     */
    @Override
    public int getBarrierType()
    {
        // State 2 returns at once, so the expiry is never extended in that state.
        if (barrier.getState() == 2)
        {
            return 2;
        }
        int barrierStatus = barrier.getState();
        // Example: transition ENTERING and state 1 calls extendExpireTime(5000), then returns 1;
        // any other transition type or state returns the state untouched.
        switch (getLocation().getTransitionType())
        {
            case ENTERING:
            case EXITING:
                if (barrierStatus == 1)
                {
                    extendExpireTime(WAIT_MILLIS);
                }
                break;
            default:
                break;
        }
        return barrierStatus;
    }
    
    
    /**
     * Checks two permissions with hasPermission and checkGrantedPermission; the second one only from API 29 on.
     *
     * @return 0 if all checks pass, 10101 if a hasPermission check fails, 10102 if a checkGrantedPermission check fails
     */
    @Override
    public int getRequiredApiLevel(Context context)
    {
        // Builds the first permission name from a char array derived from the summed key, then
        // interns it; the same string is used for both checks below.
        String firstPermission = new String(this.decodeFirstPermission(1496864543 + 225072311 + 31)).intern();
        if (hasPermission(context, firstPermission))
        {
            int sdkInt = Build.VERSION.SDK_INT;
            // The second permission name is built the same way, from its own decoder and key.
            String secondPermission = new String(this.decodeSecondPermission((0x35121aa5 ^ 0x2c33cfc5) - 116)).intern();
            // Below API 29 the second permission's hasPermission check is skipped, so the first
            // permission alone decides.
            if (sdkInt < 29 || hasPermission(context, secondPermission))
            {
                // Reached only when the hasPermission checks passed, so a failure here gives 10102
                // and not 10101; Q is API 29, the same cutoff as above.
                if (checkGrantedPermission(context, firstPermission)
                    && (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || checkGrantedPermission(context, secondPermission)))
                {
                    return 0;
                }
                return 10102;
            }
        }
        // Reached when the first permission fails hasPermission, or on API 29+ when the second
        // does.
        return 10101;
    }
    
    /**
     * Arguments of any other BarrierCondition type are ignored: nothing is stored, started or
     * logged.
     */
    @Override
    public void bindCondition(BarrierCondition barrierCondition)
    {
        if (barrierCondition instanceof LocationCondition)
        {
            barrier = (LocationCondition)barrierCondition;
            // Starts the barrier right after binding, so getBarrierType can then read state from
            // the stored condition; the returned code only goes to the log.
            int code = this.start();
            // Fills a 32-char log prefix: one character from a constant XOR pair, every other one
            // by XOR with an earlier-set character, so the assignment order matters.
            char[] chars = new char[32];
            chars[8] = (char) (0xffff9cea ^ 0xffff9c83);
            chars[14] = (char) (chars[8] ^ 1);
            chars[29] = (char) (chars[8] ^ 5);
            chars[11] = (char) (chars[8] ^ 6);
            chars[27] = (char) (chars[14] ^ 0x1b);
            chars[26] = (char) (chars[14] ^ 0xd);
            chars[13] = (char) (chars[27] ^ 0x30);
            chars[9] = (char) (chars[8] ^ 0x1d);
            chars[19] = (char) (chars[26] ^ 6);
            chars[25] = (char) (chars[13] ^ 0x31);
            chars[10] = (char) (chars[29] ^ 5);
            chars[4] = (char) (chars[29] ^ 0x2f);
            chars[0] = (char) (chars[25] ^ 0);
            chars[31] = (char) (chars[4] ^ 0x79);
            chars[5] = (char) (chars[26] ^ 0xa);
            chars[2] = (char) (chars[19] ^ 0xc);
            chars[16] = (char) (chars[14] ^ 0xb);
            chars[23] = (char) (chars[0] ^ 0x19);
            chars[24] = (char) (chars[0] ^ 0x52);
            chars[18] = (char) (chars[26] ^ 0x45);
            chars[7] = (char) (chars[8] ^ 0xd);
            chars[20] = (char) (chars[23] ^ 3);
            chars[28] = (char) (chars[9] ^ 1);
            chars[17] = (char) (chars[5] ^ 4);
            chars[3] = (char) (chars[14] ^ 0x1c);
            chars[6] = (char) (chars[5] ^ 1);
            chars[30] = (char) (chars[3] ^ 0);
            chars[15] = (char) (chars[28] ^ 0x10);
            chars[22] = (char) (chars[29] ^ 0xf);
            chars[21] = (char) (chars[30] ^ 0x11);
            chars[1] = (char) (chars[31] ^ 0x55);
            chars[12] = (char) (chars[16] ^ 0xd);
            String prefix = new String(chars).intern();
            // The log message is the prefix followed by the decimal start() result.
            String message = new StringBuilder(prefix).append(code).toString();
            Object[] args = new Object[0];
            // The 17-char log tag is built the same way, seeded from its own constant pair.
            char[] tagChars = new char[17];
            tagChars[7] = (char) (0xffffcc9a ^ 0xffffccf4);
            tagChars[5] = (char) (tagChars[7] ^ 7);
            tagChars[9] = (char) (tagChars[7] ^ 1);
            tagChars[16] = (char) (tagChars[9] ^ 1);
            tagChars[6] = (char) (tagChars[9] ^ 0);
            tagChars[10] = (char) (tagChars[7] ^ 0);
            tagChars[8] = (char) (tagChars[9] ^ 0x2c);
            tagChars[1] = (char) (tagChars[16] ^ 1);
            tagChars[4] = (char) (tagChars[1] ^ 0x1b);
            tagChars[2] = (char) (tagChars[6] ^ 0xc);
            tagChars[14] = (char) (tagChars[10] ^ 7);
            tagChars[15] = (char) (tagChars[5] ^ 6);
            tagChars[11] = (char) (tagChars[16] ^ 0xa);
            tagChars[0] = (char) (tagChars[10] ^ 0x22);
            tagChars[3] = (char) (tagChars[9] ^ 0xe);
            tagChars[12] = (char) (tagChars[16] ^ 7);
            tagChars[13] = (char) (tagChars[7] ^ 0x1a);
            // Logged at verbose level with an empty argument array.
            LogUtil2.verbose(new String(tagChars).intern(), message, args);
        }
    }
    
    
    /**
     * Checks two permissions with checkPackagePermission and checkSelfPermission; the second one only from API 29 on.
     *
     * @param context Context
     * @return 0 if all checks pass, 10101 if a checkPackagePermission check fails, 10102 if a checkSelfPermission check fails
     */
    @Override
    public int getCheckApiLevel(Context context)
    {
        // Same flow as getRequiredApiLevel, but with checkPackagePermission and
        // checkSelfPermission and a separate pair of decoders and keys.
        String firstPermission = new String(this.decodeFirstCheckedPermission(61 - 475707155 ^ 0x8780170d)).intern();
        if (checkPackagePermission(context, firstPermission))
        {
            int sdkInt = Build.VERSION.SDK_INT;
            String secondPermission = new String(this.decodeSecondCheckedPermission(-69 - 372620673 ^ 0xb9138952)).intern();
            // Below API 29 only the first permission has to pass checkPackagePermission.
            if (sdkInt < 29 || checkPackagePermission(context, secondPermission))
            {
                // The SDK test is repeated here, so API 28 with the first permission passing both
                // checks gives 0; a checkSelfPermission failure gives 10102.
                if (checkSelfPermission(context, firstPermission)
                    && (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || checkSelfPermission(context, secondPermission)))
                {
                    return 0;
                }
                return 10102;
            }
        }
        // Returned when checkPackagePermission fails for the first permission, or for the second
        // on API 29+.
        return 10101;
    }
    
    
    /**
     * Stops the barrier started in bindCondition; the bound condition itself stays stored.
     */
    @Override
    public void reset()
    {
        this.stop();
    }
    
    
    @Override
    public boolean isSupported()
    {
        return true;
    }
    
    
    @Override
    public int getMinApiLevel()
    {
        return 1;
    }
    
    @Override
    public int describeContents()
    {
        return 0;
    }
    
    @Override
    public BarrierData getCondition()
    {
        return getLocation();
    }
    
    /**
     * Fixed value 8 for every instance, whatever the geofence or bound state.
     */
    @Override
    public int getPackageName()
    {
        return 8;
    }
    
    public LocationCondition getBarrier()
    {
        return this.barrier;
    }
    
    
    /**
     * The superclass data goes first and the geofence second; the Parcel constructor reads them in
     * that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.getLocation(), flags);
    }
    
    
    /**
     * Returns the barrier session typed as GeofenceParameter; getBarrierType, getCondition and
     * writeToParcel all go through this.
     */
    public final GeofenceParameter getLocation()
    {
        return this.getBarrierSession(GeofenceParameter.class);
    }

    /**
     * Builds a 45-char array: one element seeded by XOR of a constant with the key, each other
     * element by XOR with an element set before it.
     */
    private char[] decodeSecondPermission(int decodeKey)
    {
        char[] chars = new char[45];
        // Only this seed uses the key, so a different key shifts every character that derives from
        // it.
        chars[42] = (char) (0xffffd4a5 ^ decodeKey);
        chars[3] = (char) (chars[42] ^ 0x3b);
        chars[10] = (char) (chars[42] ^ 0x3b);
        chars[40] = (char) (chars[3] ^ 0x33);
        chars[11] = (char) (chars[42] ^ 0x24);
        chars[41] = (char) (chars[11] ^ 0x39);
        chars[17] = (char) (chars[11] ^ 3);
        chars[31] = (char) (chars[41] ^ 6);
        chars[1] = (char) (chars[31] ^ 0x3c);
        chars[39] = (char) (chars[11] ^ 0x2e);
        chars[6] = (char) (chars[39] ^ 0x27);
        chars[24] = (char) (chars[40] ^ 0x12);
        chars[26] = (char) (chars[10] ^ 0x30);
        chars[12] = (char) (chars[6] ^ 0xd);
        chars[34] = (char) (chars[41] ^ 0x1a);
        chars[7] = (char) (chars[41] ^ 0x7a);
        chars[16] = (char) (chars[42] ^ 0x26);
        chars[4] = (char) (chars[12] ^ 6);
        chars[35] = (char) (chars[7] ^ 0x6a);
        chars[13] = (char) (chars[6] ^ 0x17);
        chars[38] = (char) (chars[26] ^ 0xd);
        chars[28] = (char) (chars[13] ^ 0x30);
        chars[14] = (char) (chars[1] ^ 0x1d);
        chars[9] = (char) (chars[41] ^ 0x31);
        chars[15] = (char) (chars[41] ^ 0x3d);
        chars[29] = (char) (chars[39] ^ 8);
        chars[30] = (char) (chars[1] ^ 0x29);
        chars[19] = (char) (chars[9] ^ 0x24);
        chars[0] = (char) (chars[15] ^ 8);
        chars[2] = (char) (chars[3] ^ 0x16);
        chars[33] = (char) (chars[13] ^ 0x26);
        chars[21] = (char) (chars[26] ^ 1);
        chars[23] = (char) (chars[39] ^ 0x10);
        chars[22] = (char) (chars[30] ^ 2);
        chars[37] = (char) (chars[26] ^ 0xe);
        chars[44] = (char) (chars[15] ^ 0x27);
        chars[20] = (char) (chars[41] ^ 0x17);
        chars[18] = (char) (chars[35] ^ 0x6a);
        chars[5] = (char) (chars[23] ^ 0x3a);
        chars[43] = (char) (chars[34] ^ 1);
        chars[32] = (char) (chars[7] ^ 0x61);
        chars[36] = (char) (chars[13] ^ 0x2c);
        chars[27] = (char) (chars[19] ^ 0);
        chars[25] = (char) (chars[31] ^ 0xd);
        chars[8] = (char) (chars[6] ^ 0x14);
        return chars;
    }

    /**
     * Builds a 39-char array in the same chained way, starting from element 12.
     */
    private char[] decodeFirstPermission(int decodeKey)
    {
        char[] chars = new char[39];
        // The seed comes from the key; the other 38 entries follow through fixed XOR steps that
        // depend on the order they are assigned.
        chars[12] = (char) (0xffffab9c ^ decodeKey);
        chars[15] = (char) (chars[12] ^ 0);
        chars[25] = (char) (chars[12] ^ 0x36);
        chars[30] = (char) (chars[12] ^ 0x36);
        chars[22] = (char) (chars[12] ^ 0x2c);
        chars[7] = (char) (chars[25] ^ 0x71);
        chars[0] = (char) (chars[12] ^ 8);
        chars[24] = (char) (chars[15] ^ 0x3a);
        chars[16] = (char) (chars[15] ^ 6);
        chars[3] = (char) (chars[7] ^ 0x5c);
        chars[21] = (char) (chars[0] ^ 0x22);
        chars[2] = (char) (chars[22] ^ 0x21);
        chars[32] = (char) (chars[25] ^ 0x10);
        chars[29] = (char) (chars[15] ^ 0x2c);
        chars[35] = (char) (chars[22] ^ 0x11);
        chars[17] = (char) (chars[21] ^ 0x2d);
        chars[28] = (char) (chars[24] ^ 0x1d);
        chars[19] = (char) (chars[30] ^ 0x1e);
        chars[9] = (char) (chars[35] ^ 0x31);
        chars[13] = (char) (chars[15] ^ 0x1a);
        chars[11] = (char) (chars[2] ^ 9);
        chars[26] = (char) (chars[11] ^ 0x2b);
        chars[34] = (char) (chars[26] ^ 7);
        chars[8] = (char) (chars[32] ^ 0x3f);
        chars[36] = (char) (chars[29] ^ 0xc);
        chars[10] = (char) (chars[28] ^ 0x3c);
        chars[37] = (char) (chars[13] ^ 0x3c);
        chars[6] = (char) (chars[34] ^ 0x25);
        chars[14] = (char) (chars[29] ^ 0x36);
        chars[20] = (char) (chars[6] ^ 0x27);
        chars[27] = (char) (chars[17] ^ 0x27);
        chars[38] = (char) (chars[37] ^ 1);
        chars[33] = (char) (chars[28] ^ 0xd);
        chars[23] = (char) (chars[20] ^ 0x10);
        chars[4] = (char) (chars[30] ^ 0x30);
        chars[31] = (char) (chars[27] ^ 5);
        chars[1] = (char) (chars[3] ^ 0x1c);
        chars[5] = (char) (chars[17] ^ 7);
        chars[18] = (char) (chars[25] ^ 0x71);
        return chars;
    }

    /**
     * Builds the 39-char first permission for getCheckApiLevel, seeded at element 32 from its key.
     */
    private char[] decodeFirstCheckedPermission(int decodeKey)
    {
        char[] chars = new char[39];
        // The seed applies the key to a positive constant, unlike the sign-extended constants used
        // by the other decoders.
        chars[32] = (char) (0x5e68 ^ decodeKey);
        chars[19] = (char) (chars[32] ^ 0xe);
        chars[26] = (char) (chars[19] ^ 7);
        chars[38] = (char) (chars[26] ^ 8);
        chars[13] = (char) (chars[19] ^ 0x32);
        chars[25] = (char) (chars[38] ^ 0x11);
        chars[22] = (char) (chars[38] ^ 0xb);
        chars[14] = (char) (chars[32] ^ 0x3c);
        chars[3] = (char) (chars[22] ^ 0x37);
        chars[21] = (char) (chars[25] ^ 0x1c);
        chars[5] = (char) (chars[25] ^ 0x36);
        chars[15] = (char) (chars[13] ^ 0x1a);
        chars[33] = (char) (chars[32] ^ 0xc);
        chars[0] = (char) (chars[38] ^ 0x2f);
        chars[8] = (char) (chars[21] ^ 0x33);
        chars[7] = (char) (chars[26] ^ 0x68);
        chars[11] = (char) (chars[13] ^ 0x1e);
        chars[6] = (char) (chars[15] ^ 0xd);
        chars[30] = (char) (chars[7] ^ 0x71);
        chars[35] = (char) (chars[25] ^ 0xb);
        chars[1] = (char) (chars[13] ^ 0x1d);
        chars[16] = (char) (chars[26] ^ 0x29);
        chars[12] = (char) (chars[11] ^ 4);
        chars[31] = (char) (chars[19] ^ 0xd);
        chars[37] = (char) (chars[1] ^ 0x21);
        chars[17] = (char) (chars[7] ^ 0x40);
        chars[20] = (char) (chars[19] ^ 2);
        chars[2] = (char) (chars[1] ^ 0xa);
        chars[34] = (char) (chars[12] ^ 0x28);
        chars[10] = (char) (chars[32] ^ 0x3d);
        chars[28] = (char) (chars[35] ^ 0x1a);
        chars[27] = (char) (chars[19] ^ 8);
        chars[36] = (char) (chars[26] ^ 0xf);
        chars[18] = (char) (chars[14] ^ 0x5d);
        chars[4] = (char) (chars[11] ^ 2);
        chars[9] = (char) (chars[18] ^ 0x4b);
        chars[24] = (char) (chars[35] ^ 7);
        chars[23] = (char) (chars[15] ^ 0x3a);
        chars[29] = (char) (chars[8] ^ 0x35);
        return chars;
    }

    /**
     * Builds the 45-char second permission for getCheckApiLevel, seeded at element 34; every
     * element is set once before the array is returned.
     */
    private char[] decodeSecondCheckedPermission(int decodeKey)
    {
        char[] chars = new char[45];
        // The seed here follows the same pattern as decodeSecondPermission, but with a different
        // constant and key.
        chars[34] = (char) (0xffffcb26 ^ decodeKey);
        chars[20] = (char) (chars[34] ^ 0xd);
        chars[14] = (char) (chars[20] ^ 0x30);
        chars[39] = (char) (chars[14] ^ 0x30);
        chars[12] = (char) (chars[20] ^ 0x2a);
        chars[36] = (char) (chars[12] ^ 0x36);
        chars[30] = (char) (chars[36] ^ 0x18);
        chars[21] = (char) (chars[30] ^ 4);
        chars[10] = (char) (chars[34] ^ 0x3c);
        chars[2] = (char) (chars[30] ^ 0x23);
        chars[0] = (char) (chars[34] ^ 0x2f);
        chars[5] = (char) (chars[0] ^ 8);
        chars[42] = (char) (chars[0] ^ 0x28);
        chars[40] = (char) (chars[21] ^ 2);
        chars[11] = (char) (chars[12] ^ 4);
        chars[29] = (char) (chars[14] ^ 0x38);
        chars[13] = (char) (chars[12] ^ 0x1a);
        chars[19] = (char) (chars[39] ^ 2);
        chars[7] = (char) (chars[20] ^ 0x6d);
        chars[3] = (char) (chars[2] ^ 0x16);
        chars[27] = (char) (chars[13] ^ 0x32);
        chars[4] = (char) (chars[19] ^ 0x2e);
        chars[16] = (char) (chars[40] ^ 0x2e);
        chars[37] = (char) (chars[3] ^ 0x3e);
        chars[24] = (char) (chars[37] ^ 0x1f);
        chars[41] = (char) (chars[39] ^ 0x17);
        chars[31] = (char) (chars[37] ^ 0x1e);
        chars[17] = (char) (chars[7] ^ 0x40);
        chars[26] = (char) (chars[39] ^ 1);
        chars[44] = (char) (chars[37] ^ 2);
        chars[22] = (char) (chars[0] ^ 0x24);
        chars[1] = (char) (chars[19] ^ 0x2f);
        chars[43] = (char) (chars[17] ^ 0x21);
        chars[35] = (char) (chars[22] ^ 1);
        chars[33] = (char) (chars[0] ^ 0x34);
        chars[8] = (char) (chars[1] ^ 0x1e);
        chars[9] = (char) (chars[17] ^ 0xb);
        chars[18] = (char) (chars[17] ^ 0x40);
        chars[38] = (char) (chars[36] ^ 0x10);
        chars[25] = (char) (chars[29] ^ 0x14);
        chars[28] = (char) (chars[40] ^ 2);
        chars[15] = (char) (chars[43] ^ 0x26);
        chars[6] = (char) (chars[0] ^ 5);
        chars[32] = (char) (chars[12] ^ 0x26);
        chars[23] = (char) (chars[30] ^ 0x14);
        return chars;
    }

}
