/*
 * Computes the distance between two LatLng points through a cached distance-calculator delegate,
 * and reports as an int code whether this device can use the map service. calculateDistance uses
 * an in-process delegate when MapsAdvUtil reports the basic maps package; otherwise it calls
 * initDistanceCalculator, which gets an Application by reflection, fetches an ICreator for it and
 * asks that creator for a delegate. Both paths store their delegate in one static field, so
 * whichever path creates it first is reused by every later call. checkHmsAvailability returns 2, 1
 * or 0 from a device-property check, a system-version check and an AvailableAdapter check, in that
 * order. Log tags, log messages, system property keys and the reflected class and method names are
 * rebuilt at run time from XOR chains over char arrays.
 */
package com.huawei.hms.maps.common.util;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;

import com.huawei.hms.adapter.AvailableAdapter;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.maps.MapClientIdentify;
import com.huawei.hms.maps.internal.HmsUtil;
import com.huawei.hms.maps.internal.ICreator;
import com.huawei.hms.maps.internal.IDistanceCalculatorDelegate;
import com.huawei.hms.maps.internal.MapCreatorHelper;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.RuntimeRemoteException;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.hms.maps.utils.MapClientUtil;
import com.huawei.hms.maps.utils.MapsAdvUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Map Distance Helper to calculate the Distance between 2 LatLng points
 *
 */
public class MapDistanceHelper {
    /**
     * The one delegate shared by every call to calculateDistance, whichever path created it. It
     * stays null until a delegate is built, and a null value makes the next non-basic call run
     * initDistanceCalculator again, so a failed initialization is retried on later calls rather
     * than remembered.
     */
    private static IDistanceCalculatorDelegate distanceCalculator;

    /**
     * Returns 2 when a device property matches and isSystemVersionSupported says no, 1 when the
     * AvailableAdapter reports any nonzero status, and 0 otherwise. The checks run in that order
     * and each early return skips the later ones. For example, a device with no matching property
     * never reaches the version check and goes straight to the adapter check.
     */
    protected static int checkHmsAvailability(Context context) {
        // Because of the short-circuit && below, isSystemVersionSupported runs only when this
        // returns true.
        boolean matchingDevice = hasExpectedDeviceProperty();
        // Each slot is set from a seed XOR or from a slot that was already assigned, so the
        // statements must stay in this order; moving one would make it read a slot that still
        // holds the default zero char.
        char[] tagChars = new char[7];
        tagChars[0] = (char) (0xffffbee7 ^ 0xffffbeaa);
        tagChars[3] = (char) (tagChars[0] ^ 0x18);
        tagChars[6] = (char) (tagChars[3] ^ 0x39);
        tagChars[4] = (char) (tagChars[0] ^ 0x39);
        tagChars[1] = (char) (tagChars[4] ^ 0x15);
        tagChars[2] = (char) (tagChars[1] ^ 0x11);
        tagChars[5] = (char) (tagChars[6] ^ 5);
        // intern() returns the canonical pooled instance, so every call that builds this tag gets
        // the same String object.
        String TAG = new String(tagChars).intern();
        // Both conditions are required: a matching device property alone, or an unsupported
        // version alone, does not produce code 2.
        if (matchingDevice && !isSystemVersionSupported()) {
            char[] messageChars = new char[22];
            messageChars[5] = (char) (0xa55 ^ 0xa18);
            messageChars[6] = (char) (messageChars[5] ^ 0x2c);
            messageChars[21] = (char) (messageChars[6] ^ 0x53);
            messageChars[17] = (char) (messageChars[5] ^ 0x6d);
            messageChars[14] = (char) (messageChars[21] ^ 0x50);
            messageChars[10] = (char) (messageChars[17] ^ 0x41);
            messageChars[7] = (char) (messageChars[10] ^ 0x11);
            messageChars[2] = (char) (messageChars[7] ^ 0x38);
            messageChars[0] = (char) (messageChars[5] ^ 0x24);
            messageChars[13] = (char) (messageChars[5] ^ 0x2c);
            messageChars[16] = (char) (messageChars[5] ^ 0x28);
            messageChars[1] = (char) (messageChars[16] ^ 0x16);
            messageChars[8] = (char) (messageChars[1] ^ 0x32);
            messageChars[9] = (char) (messageChars[17] ^ 0x56);
            messageChars[4] = (char) (messageChars[9] ^ 5);
            messageChars[11] = (char) (messageChars[0] ^ 0);
            messageChars[15] = (char) (messageChars[8] ^ 0x2d);
            messageChars[18] = (char) (messageChars[5] ^ 0x24);
            messageChars[12] = (char) (messageChars[14] ^ 0xe);
            messageChars[3] = (char) (messageChars[7] ^ 0x1d);
            messageChars[20] = (char) (messageChars[21] ^ 0x12);
            messageChars[19] = (char) (messageChars[7] ^ 3);
            LogM.d(TAG, new String(messageChars).intern());
            // Returning here skips the minimum-version lookup and the AvailableAdapter check.
            return 2;
        }

        // Minimum required version
        int minimumHmsVersion = HmsUtil.getMinHmsVersion(context);

        // The adapter is built with the minimum version read from HmsUtil for this context, so its
        // status reflects that threshold.
        AvailableAdapter adapter = new AvailableAdapter(minimumHmsVersion);
        // Only a status of 0 counts as available; every other status, whatever its value, is
        // reported to the caller as code 1.
        if (adapter.isHuaweiMobileServicesAvailable(context) != 0) {
            char[] messageChars = new char[22];
            messageChars[0] = (char) (0xffff896b ^ 0xffff8902);
            messageChars[4] = (char) (messageChars[0] ^ 0x1a);
            messageChars[11] = (char) (messageChars[4] ^ 0x1a);
            messageChars[9] = (char) (messageChars[11] ^ 0x1f);
            messageChars[16] = (char) (messageChars[0] ^ 0xc);
            messageChars[19] = (char) (messageChars[0] ^ 0x1a);
            messageChars[2] = (char) (messageChars[19] ^ 0x3b);
            messageChars[3] = (char) (messageChars[4] ^ 0x1e);
            messageChars[12] = (char) (messageChars[0] ^ 5);
            messageChars[8] = (char) (messageChars[11] ^ 0x28);
            messageChars[14] = (char) (messageChars[16] ^ 7);
            messageChars[13] = (char) (messageChars[8] ^ 0x20);
            messageChars[21] = (char) (messageChars[3] ^ 0x5c);
            messageChars[1] = (char) (messageChars[11] ^ 0x1a);
            messageChars[17] = (char) (messageChars[2] ^ 0x68);
            messageChars[18] = (char) (messageChars[1] ^ 0x1a);
            messageChars[10] = (char) (messageChars[19] ^ 0x12);
            messageChars[7] = (char) (messageChars[12] ^ 0x1c);
            messageChars[5] = (char) (messageChars[17] ^ 0x6d);
            messageChars[15] = (char) (messageChars[13] ^ 0xd);
            messageChars[6] = (char) (messageChars[5] ^ 0x2c);
            messageChars[20] = (char) (messageChars[0] ^ 0x49);
            LogM.d(TAG, new String(messageChars).intern());
            // Code 1: the adapter reported a nonzero status.
            return 1;
        } else {
            // Success path: this message is logged before returning 0.
            char[] messageChars = new char[22];
            messageChars[13] = (char) (0x2ed2 ^ 0x2eb3);
            messageChars[12] = (char) (messageChars[13] ^ 0xd);
            messageChars[21] = (char) (messageChars[12] ^ 0x5c);
            messageChars[8] = (char) (messageChars[21] ^ 0x71);
            messageChars[6] = (char) (messageChars[12] ^ 0xd);
            messageChars[2] = (char) (messageChars[6] ^ 0x29);
            messageChars[5] = (char) (messageChars[12] ^ 0x21);
            messageChars[19] = (char) (messageChars[2] ^ 0x3b);
            messageChars[17] = (char) (messageChars[5] ^ 0x6d);
            messageChars[15] = (char) (messageChars[17] ^ 0x4c);
            messageChars[7] = (char) (messageChars[12] ^ 0x1c);
            messageChars[16] = (char) (messageChars[17] ^ 0x45);
            messageChars[3] = (char) (messageChars[15] ^ 1);
            messageChars[14] = (char) (messageChars[12] ^ 0xe);
            messageChars[1] = (char) (messageChars[2] ^ 0x3b);
            messageChars[20] = (char) (messageChars[5] ^ 0x6d);
            messageChars[11] = (char) (messageChars[12] ^ 5);
            messageChars[10] = (char) (messageChars[1] ^ 0x12);
            messageChars[4] = (char) (messageChars[3] ^ 0x1e);
            messageChars[0] = (char) (messageChars[15] ^ 5);
            messageChars[9] = (char) (messageChars[13] ^ 0x17);
            messageChars[18] = (char) (messageChars[10] ^ 8);
            LogM.d(TAG, new String(messageChars).intern());
            // Code 0: the device-version check passed or did not apply, and the adapter reported
            // status 0.
            return 0;
        }
    }

    /**
     * Returns the distance from the shared delegate, or 0.0 when a point is null, when no delegate
     * can be obtained, or when the delegate throws a RemoteException. A RuntimeRemoteException
     * thrown by initDistanceCalculator is not caught here and reaches the caller.
     */
    protected static double calculateDistance(LatLng from, LatLng to) {
        // This default is what the method returns on each failure path listed above, and it is
        // also what a delegate would return for two identical points.
        double distance = 0.0d;
        // Same XOR-chain construction as in checkHmsAvailability, with its own seed and its own
        // order of assignments.
        char[] tagChars = new char[7];
        tagChars[3] = (char) (0xfffffb05 ^ 0xfffffb50);
        tagChars[4] = (char) (tagChars[3] ^ 0x21);
        tagChars[6] = (char) (tagChars[3] ^ 0x39);
        tagChars[1] = (char) (tagChars[6] ^ 0xd);
        tagChars[0] = (char) (tagChars[3] ^ 0x18);
        tagChars[5] = (char) (tagChars[1] ^ 8);
        tagChars[2] = (char) (tagChars[6] ^ 0x1c);
        String TAG = new String(tagChars).intern();

        // A null endpoint returns 0.0 without touching the delegate, so no initialization happens
        // on such a call.
        if (from == null || to == null) {
            return distance;
        }

        try {
            // When this reports true, the in-process path below is taken and always returns from
            // inside this branch, so the reflective initialization further down is skipped.
            if (MapsAdvUtil.containsMapsBasic()) {
                // A fixed 34-character message, rebuilt on every call on this path before it is
                // logged.
                char[] messageChars = new char[34];
                messageChars[15] = (char) (0x160e ^ 0x164c);
                messageChars[6] = (char) (messageChars[15] ^ 0x27);
                messageChars[22] = (char) (messageChars[6] ^ 0x45);
                messageChars[3] = (char) (messageChars[15] ^ 0x32);
                messageChars[0] = (char) (messageChars[3] ^ 0x13);
                messageChars[1] = (char) (messageChars[6] ^ 0xa);
                messageChars[28] = (char) (messageChars[0] ^ 1);
                messageChars[33] = (char) (messageChars[3] ^ 0x5e);
                messageChars[20] = (char) (messageChars[3] ^ 0x15);
                messageChars[7] = (char) (messageChars[28] ^ 0x26);
                messageChars[14] = (char) (messageChars[0] ^ 6);
                messageChars[32] = (char) (messageChars[15] ^ 0x21);
                messageChars[11] = (char) (messageChars[20] ^ 4);
                messageChars[23] = (char) (messageChars[28] ^ 4);
                messageChars[2] = (char) (messageChars[28] ^ 0xf);
                messageChars[13] = (char) (messageChars[22] ^ 0x43);
                messageChars[12] = (char) (messageChars[33] ^ 0x40);
                messageChars[9] = (char) (messageChars[14] ^ 0x16);
                messageChars[19] = (char) (messageChars[33] ^ 0x4b);
                messageChars[21] = (char) (messageChars[6] ^ 0xb);
                messageChars[29] = (char) (messageChars[21] ^ 0xf);
                messageChars[8] = (char) (messageChars[2] ^ 4);
                messageChars[31] = (char) (messageChars[20] ^ 0xc);
                messageChars[25] = (char) (messageChars[14] ^ 0xa);
                messageChars[17] = (char) (messageChars[1] ^ 0x1b);
                messageChars[10] = (char) (messageChars[32] ^ 0x17);
                messageChars[30] = (char) (messageChars[28] ^ 0x11);
                messageChars[16] = (char) (messageChars[19] ^ 0);
                messageChars[26] = (char) (messageChars[6] ^ 8);
                messageChars[27] = (char) (messageChars[6] ^ 0x45);
                messageChars[18] = (char) (messageChars[20] ^ 0x12);
                messageChars[4] = (char) (messageChars[10] ^ 1);
                messageChars[5] = (char) (messageChars[19] ^ 0x11);
                messageChars[24] = (char) (messageChars[15] ^ 0x30);
                String TAG1 = new String(messageChars).intern();
                LogM.d(TAG, TAG1);
                // The delegate is created only when the shared field is still empty. If
                // initDistanceCalculator filled the field on an earlier call, that delegate is
                // reused here instead of creating this in-process one.
                if (distanceCalculator == null) {
                    distanceCalculator = new com.huawei.hms.maps.provider.inhuawei.IDistanceCalculatorDelegate();
                }
                // Returns directly; a RemoteException thrown by this call is still handled by the
                // catch below, which yields 0.0.
                return distanceCalculator.computeDistanceBetween(from, to);
            }

            // Lazy initialization. After a successful run the field is non-null and later calls
            // skip this step.
            if (distanceCalculator == null) {
                initDistanceCalculator();
            }

            // The field can still be null after initialization when no creator was found or a
            // reflection step failed; distance then stays 0.0.
            if (distanceCalculator != null) {

                distance = distanceCalculator.computeDistanceBetween(from, to);
            }

        } catch (RemoteException e) {
            // Reached when computeDistanceBetween throws on either path. The message prefix is
            // joined with the exception text and logged, and the method falls through to return
            // distance.
            char[] messageChars = new char[17];
            messageChars[4] = (char) (0xffff86dc ^ 0xffff86a8);
            messageChars[16] = (char) (messageChars[4] ^ 0x54);
            messageChars[14] = (char) (messageChars[4] ^ 0x1a);
            messageChars[3] = (char) (messageChars[4] ^ 0x1b);
            messageChars[12] = (char) (messageChars[16] ^ 0x49);
            messageChars[2] = (char) (messageChars[14] ^ 3);
            messageChars[8] = (char) (messageChars[2] ^ 0xe);
            messageChars[9] = (char) (messageChars[16] ^ 0x45);
            messageChars[0] = (char) (messageChars[2] ^ 0x3f);
            messageChars[1] = (char) (messageChars[4] ^ 0x11);
            messageChars[11] = (char) (messageChars[3] ^ 0x1b);
            messageChars[6] = (char) (messageChars[4] ^ 0x31);
            messageChars[15] = (char) (messageChars[11] ^ 0x4e);
            messageChars[13] = (char) (messageChars[15] ^ 0x55);
            messageChars[5] = (char) (messageChars[3] ^ 0xa);
            messageChars[7] = (char) (messageChars[5] ^ 0x1d);
            messageChars[10] = (char) (messageChars[2] ^ 0x1d);
            LogM.d(TAG, new String(messageChars).intern() + e.toString());
        }
        // Returns 0.0 unless the delegate call above completed and assigned a value.
        return distance;
    }

    /**
     * Looks up a class by a name built at run time, calls a public static no-argument method on it
     * to get an Application, registers a MapClientIdentify with that Application and its creator,
     * and asks the creator for a delegate. A RemoteException is rethrown as
     * RuntimeRemoteException; reflection failures are only logged and leave the field null, so the
     * next calculateDistance call tries again.
     */
    private static void initDistanceCalculator() {
        char[] tagChars = new char[7];
        tagChars[0] = (char) (0xfffffa79 ^ 0xfffffa34);
        tagChars[2] = (char) (tagChars[0] ^ 0x3d);
        tagChars[3] = (char) (tagChars[0] ^ 0x18);
        tagChars[6] = (char) (tagChars[0] ^ 0x21);
        tagChars[4] = (char) (tagChars[3] ^ 0x21);
        tagChars[5] = (char) (tagChars[3] ^ 0x3c);
        tagChars[1] = (char) (tagChars[3] ^ 0x34);
        String TAG = new String(tagChars).intern();
        // This 23-character prefix is joined with the numeric HMS status when that status is
        // nonzero.
        char[] availabilityChars = new char[23];
        availabilityChars[18] = (char) (0xffff87ad ^ 0xffff87c1);
        availabilityChars[2] = (char) (availabilityChars[18] ^ 0x1f);
        availabilityChars[8] = (char) (availabilityChars[2] ^ 0x53);
        availabilityChars[13] = (char) (availabilityChars[18] ^ 7);
        availabilityChars[5] = (char) (availabilityChars[2] ^ 0x12);
        availabilityChars[22] = (char) (availabilityChars[18] ^ 0x4c);
        availabilityChars[4] = (char) (availabilityChars[8] ^ 0x54);
        availabilityChars[10] = (char) (availabilityChars[5] ^ 9);
        availabilityChars[0] = (char) (availabilityChars[18] ^ 4);
        availabilityChars[19] = (char) (availabilityChars[4] ^ 0x11);
        availabilityChars[6] = (char) (availabilityChars[0] ^ 0x1c);
        availabilityChars[20] = (char) (availabilityChars[19] ^ 1);
        availabilityChars[3] = (char) (availabilityChars[0] ^ 0x3b);
        availabilityChars[15] = (char) (availabilityChars[5] ^ 7);
        availabilityChars[11] = (char) (availabilityChars[15] ^ 3);
        availabilityChars[21] = (char) (availabilityChars[0] ^ 0x52);
        availabilityChars[1] = (char) (availabilityChars[22] ^ 0x4d);
        availabilityChars[7] = (char) (availabilityChars[22] ^ 0x45);
        availabilityChars[9] = (char) (availabilityChars[18] ^ 0xf);
        availabilityChars[16] = (char) (availabilityChars[10] ^ 9);
        availabilityChars[12] = (char) (availabilityChars[3] ^ 0x30);
        availabilityChars[17] = (char) (availabilityChars[0] ^ 1);
        availabilityChars[14] = (char) (availabilityChars[6] ^ 0x54);
        String TAG1 = new String(availabilityChars).intern();

        try {
            // The argument is a fixed arithmetic expression, so decodeClassName receives the same
            // seed and returns the same characters on every call.
            String clientProvider = new String(decodeClassName(1589152819 - 115852019 + 33)).intern();

            // Class.forName with a single argument uses the class loader of this class. An unknown
            // name throws ClassNotFoundException, which is caught below.
            Class<?> clientCls = Class.forName(clientProvider);

            // The name of the method to look up, built by the same XOR-chain pattern.
            char[] methodChars = new char[18];
            methodChars[9] = (char) (0x14c4 ^ 0x14b4);
            methodChars[17] = (char) (methodChars[9] ^ 0x1e);
            methodChars[1] = (char) (methodChars[17] ^ 0x1b);
            methodChars[2] = (char) (methodChars[1] ^ 7);
            methodChars[4] = (char) (methodChars[17] ^ 0xb);
            methodChars[8] = (char) (methodChars[9] ^ 0);
            methodChars[14] = (char) (methodChars[2] ^ 6);
            methodChars[7] = (char) (methodChars[2] ^ 0x33);
            methodChars[13] = (char) (methodChars[8] ^ 0x11);
            methodChars[12] = (char) (methodChars[8] ^ 0x13);
            methodChars[11] = (char) (methodChars[14] ^ 0x1d);
            methodChars[10] = (char) (methodChars[13] ^ 0xd);
            methodChars[15] = (char) (methodChars[12] ^ 0xa);
            methodChars[16] = (char) (methodChars[11] ^ 6);
            methodChars[6] = (char) (methodChars[17] ^ 0x1a);
            methodChars[3] = (char) (methodChars[9] ^ 2);
            methodChars[5] = (char) (methodChars[6] ^ 0x1a);
            methodChars[0] = (char) (methodChars[17] ^ 0xd);
            String methodQuery = new String(methodChars).intern();
            // getMethod matches only public methods, inherited ones included; passing no parameter
            // types selects the zero-argument overload.
            Method metQuery = clientCls.getMethod(methodQuery);

            // A null receiver is allowed only for a static method; any exception the method itself
            // throws arrives wrapped in InvocationTargetException, which is caught below.
            Application client = (Application) metQuery.invoke(null);

            // Created on each initialization attempt, before the creator is known.
            MapClientIdentify identify = new MapClientIdentify();

            // check HMS capability
            int isHmsAvailable = HmsUtil.isHmsAvailable(client);
            // A nonzero HMS status is only logged with its value; the creator lookup below still
            // runs.
            if (isHmsAvailable != 0) {
                LogM.e(TAG, TAG1 + isHmsAvailable);
            }
            // This creator decides which branch follows: null leaves the field empty, non-null
            // produces the delegate.
            ICreator creator = MapCreatorHelper.getCreator(client);
            // Registration runs before the null check, so it is given whatever getCreator
            // returned, null included.
            identify.regestIdentity(client, creator);
            // With no creator, only a message is logged and the field stays null, so the next call
            // repeats this whole lookup.
            if (creator == null) {
                char[] messageChars = new char[15];
                messageChars[0] = (char) (0x21df ^ 0x21bc);
                messageChars[4] = (char) (messageChars[0] ^ 0x17);
                messageChars[11] = (char) (messageChars[0] ^ 0xd);
                messageChars[5] = (char) (messageChars[11] ^ 1);
                messageChars[6] = (char) (messageChars[0] ^ 0x11);
                messageChars[1] = (char) (messageChars[11] ^ 0x1c);
                messageChars[12] = (char) (messageChars[0] ^ 0x16);
                messageChars[10] = (char) (messageChars[4] ^ 0x54);
                messageChars[3] = (char) (messageChars[12] ^ 0x14);
                messageChars[7] = (char) (messageChars[10] ^ 0);
                messageChars[8] = (char) (messageChars[7] ^ 0x49);
                messageChars[14] = (char) (messageChars[0] ^ 0xf);
                messageChars[13] = (char) (messageChars[3] ^ 0xd);
                messageChars[9] = (char) (messageChars[14] ^ 0x1f);
                messageChars[2] = (char) (messageChars[11] ^ 0xb);
                LogM.d(TAG, new String(messageChars).intern());
            } else {
                // The delegate context from MapCreatorHelper is wrapped with ObjectWrapper.wrap
                // before it is handed to the creator. This assignment is the only place where this
                // method sets the shared field.
                distanceCalculator = creator.newDistanceCalculatorDelegate(
                        ObjectWrapper.wrap(MapCreatorHelper.getDelegateContext(client)));
            }

        } catch (RemoteException e) {
            // RuntimeRemoteException is thrown without a throws clause, so it is unchecked;
            // calculateDistance catches only RemoteException, so this exception leaves
            // calculateDistance as well.
            throw new RuntimeRemoteException(e);
        } catch (ClassNotFoundException e) {
            // Each reflection failure below logs its own fixed prefix plus the exception text and
            // returns normally, leaving the field unchanged.
            char[] messageChars = new char[24];
            messageChars[9] = (char) (0xffffb351 ^ 0xffffb33e);
            messageChars[14] = (char) (messageChars[9] ^ 0x17);
            messageChars[7] = (char) (messageChars[14] ^ 0xc);
            messageChars[12] = (char) (messageChars[7] ^ 0x10);
            messageChars[20] = (char) (messageChars[9] ^ 0);
            messageChars[17] = (char) (messageChars[20] ^ 0x1f);
            messageChars[13] = (char) (messageChars[12] ^ 0x21);
            messageChars[1] = (char) (messageChars[17] ^ 0x1c);
            messageChars[0] = (char) (messageChars[7] ^ 0x37);
            messageChars[15] = (char) (messageChars[9] ^ 0xc);
            messageChars[4] = (char) (messageChars[7] ^ 7);
            messageChars[22] = (char) (messageChars[9] ^ 0x55);
            messageChars[5] = (char) (messageChars[14] ^ 0x36);
            messageChars[10] = (char) (messageChars[4] ^ 6);
            messageChars[18] = (char) (messageChars[14] ^ 0xc);
            messageChars[8] = (char) (messageChars[7] ^ 0x32);
            messageChars[16] = (char) (messageChars[12] ^ 1);
            messageChars[2] = (char) (messageChars[16] ^ 4);
            messageChars[21] = (char) (messageChars[12] ^ 0xa);
            messageChars[6] = (char) (messageChars[0] ^ 0x2c);
            messageChars[23] = (char) (messageChars[7] ^ 0x54);
            messageChars[11] = (char) (messageChars[8] ^ 0x28);
            messageChars[19] = (char) (messageChars[1] ^ 5);
            messageChars[3] = (char) (messageChars[17] ^ 3);
            LogM.e(TAG, new String(messageChars).intern() + e.toString());
        } catch (NoSuchMethodException e) {
            // Thrown by getMethod when the class has no public method with that name and no
            // parameters.
            char[] messageChars = new char[23];
            messageChars[0] = (char) (0x2cef ^ 0x2ca1);
            messageChars[3] = (char) (messageChars[0] ^ 0x3b);
            messageChars[9] = (char) (messageChars[0] ^ 0x26);
            messageChars[7] = (char) (messageChars[9] ^ 0xd);
            messageChars[13] = (char) (messageChars[7] ^ 0x1d);
            messageChars[15] = (char) (messageChars[0] ^ 0x2b);
            messageChars[6] = (char) (messageChars[13] ^ 0x35);
            messageChars[2] = (char) (messageChars[15] ^ 0x36);
            messageChars[8] = (char) (messageChars[9] ^ 0x1c);
            messageChars[22] = (char) (messageChars[6] ^ 0x6d);
            messageChars[17] = (char) (messageChars[7] ^ 0x11);
            messageChars[12] = (char) (messageChars[15] ^ 0x20);
            messageChars[18] = (char) (messageChars[9] ^ 1);
            messageChars[14] = (char) (messageChars[13] ^ 0x1b);
            messageChars[4] = (char) (messageChars[14] ^ 0);
            messageChars[19] = (char) (messageChars[9] ^ 7);
            messageChars[20] = (char) (messageChars[0] ^ 0x20);
            messageChars[21] = (char) (messageChars[2] ^ 0x69);
            messageChars[11] = (char) (messageChars[15] ^ 1);
            messageChars[1] = (char) (messageChars[12] ^ 0x2a);
            messageChars[10] = (char) (messageChars[1] ^ 0);
            messageChars[16] = (char) (messageChars[10] ^ 0x1f);
            messageChars[5] = (char) (messageChars[0] ^ 0x26);
            LogM.e(TAG, new String(messageChars).intern() + e.toString());
        } catch (IllegalAccessException e) {
            // Thrown by invoke when the method cannot be called from this class.
            char[] messageChars = new char[24];
            messageChars[15] = (char) (0xfffffaf5 ^ 0xfffffa96);
            messageChars[6] = (char) (messageChars[15] ^ 0xf);
            messageChars[20] = (char) (messageChars[6] ^ 3);
            messageChars[11] = (char) (messageChars[6] ^ 0x1f);
            messageChars[2] = (char) (messageChars[6] ^ 0);
            messageChars[9] = (char) (messageChars[11] ^ 0x10);
            messageChars[1] = (char) (messageChars[20] ^ 3);
            messageChars[7] = (char) (messageChars[1] ^ 0x2d);
            messageChars[21] = (char) (messageChars[1] ^ 2);
            messageChars[3] = (char) (messageChars[9] ^ 6);
            messageChars[16] = (char) (messageChars[9] ^ 6);
            messageChars[19] = (char) (messageChars[21] ^ 7);
            messageChars[14] = (char) (messageChars[15] ^ 0x1b);
            messageChars[8] = (char) (messageChars[15] ^ 0);
            messageChars[23] = (char) (messageChars[3] ^ 0x45);
            messageChars[22] = (char) (messageChars[9] ^ 0x59);
            messageChars[5] = (char) (messageChars[16] ^ 4);
            messageChars[13] = (char) (messageChars[15] ^ 0x26);
            messageChars[12] = (char) (messageChars[16] ^ 0x16);
            messageChars[4] = (char) (messageChars[16] ^ 2);
            messageChars[10] = (char) (messageChars[9] ^ 6);
            messageChars[18] = (char) (messageChars[8] ^ 0x17);
            messageChars[17] = (char) (messageChars[20] ^ 0x1f);
            messageChars[0] = (char) (messageChars[10] ^ 0x2c);
            LogM.e(TAG, new String(messageChars).intern() + e.toString());
        } catch (InvocationTargetException e) {
            // Wraps whatever exception the invoked static method threw; only its toString text is
            // logged.
            char[] messageChars = new char[27];
            messageChars[8] = (char) (0xffff92f5 ^ 0xffff929a);
            messageChars[16] = (char) (messageChars[8] ^ 0x2a);
            messageChars[20] = (char) (messageChars[16] ^ 0x35);
            messageChars[24] = (char) (messageChars[16] ^ 0x2b);
            messageChars[9] = (char) (messageChars[8] ^ 1);
            messageChars[17] = (char) (messageChars[9] ^ 0x16);
            messageChars[21] = (char) (messageChars[24] ^ 0x1a);
            messageChars[12] = (char) (messageChars[16] ^ 0x37);
            messageChars[2] = (char) (messageChars[8] ^ 0x19);
            messageChars[13] = (char) (messageChars[12] ^ 0x15);
            messageChars[10] = (char) (messageChars[17] ^ 0x2c);
            messageChars[0] = (char) (messageChars[2] ^ 0x3f);
            messageChars[5] = (char) (messageChars[21] ^ 0x15);
            messageChars[19] = (char) (messageChars[12] ^ 0x17);
            messageChars[18] = (char) (messageChars[9] ^ 0xd);
            messageChars[26] = (char) (messageChars[20] ^ 0x50);
            messageChars[11] = (char) (messageChars[18] ^ 2);
            messageChars[14] = (char) (messageChars[16] ^ 0x20);
            messageChars[3] = (char) (messageChars[24] ^ 1);
            messageChars[23] = (char) (messageChars[18] ^ 0xc);
            messageChars[22] = (char) (messageChars[13] ^ 0xe);
            messageChars[1] = (char) (messageChars[0] ^ 0x27);
            messageChars[15] = (char) (messageChars[9] ^ 0x1a);
            messageChars[7] = (char) (messageChars[17] ^ 0x11);
            messageChars[25] = (char) (messageChars[2] ^ 0x4c);
            messageChars[4] = (char) (messageChars[23] ^ 0xc);
            messageChars[6] = (char) (messageChars[14] ^ 0x11);
            LogM.e(TAG, new String(messageChars).intern() + e.toString());
        }
    }

    /**
     * Builds the name of the class that is looked up by reflection.
     */
    private static char[] decodeClassName(int magic) {
        // Seeds one slot from the magic argument, then fills each of the other 25 slots by XOR
        // with a slot that is already set. The whole result therefore depends on that one seed: a
        // different argument changes every character, since each later character is derived from
        // the seed.
        char[] vig = new char[26];
        // The cast to char keeps only the low 16 bits of the XOR, which drops the high bits of the
        // negative constant.
        vig[12] = (char) (0xffffc920 ^ magic);
        vig[1] = (char) (vig[12] ^ 0x2f);
        vig[11] = (char) (vig[12] ^ 0x6f);
        vig[8] = (char) (vig[11] ^ 0x4f);
        vig[23] = (char) (vig[11] ^ 0x4b);
        vig[19] = (char) (vig[23] ^ 0x1c);
        vig[9] = (char) (vig[12] ^ 0x31);
        vig[14] = (char) (vig[19] ^ 0xd);
        vig[16] = (char) (vig[1] ^ 0x18);
        vig[7] = (char) (vig[23] ^ 0x4b);
        vig[3] = (char) (vig[16] ^ 0x4);
        vig[21] = (char) (vig[19] ^ 0x11);
        vig[18] = (char) (vig[7] ^ 0x5a);
        vig[22] = (char) (vig[23] ^ 0x17);
        vig[5] = (char) (vig[3] ^ 0x1b);
        vig[2] = (char) (vig[11] ^ 0x4a);
        vig[20] = (char) (vig[11] ^ 0x7a);
        vig[6] = (char) (vig[14] ^ 0x10);
        vig[0] = (char) (vig[14] ^ 0x15);
        vig[25] = (char) (vig[23] ^ 0x1);
        vig[15] = (char) (vig[16] ^ 0x1f);
        vig[13] = (char) (vig[7] ^ 0x4d);
        vig[17] = (char) (vig[2] ^ 0xd);
        vig[24] = (char) (vig[1] ^ 0xf);
        vig[4] = (char) (vig[2] ^ 0xb);
        vig[10] = (char) (vig[20] ^ 0x24);
        // Returns a new array on each call; callers turn it into an interned String.
        return vig;
    }

    /**
     * Returns whether any of three device system properties equals the expected value, ignoring case.
     */
    private static boolean hasExpectedDeviceProperty() {
        // Each of the three keys is read with an empty-string default, and each key comes from its
        // own decoder with a fixed argument.
        String firstDeviceProperty = MapClientUtil.getSystemProperties(
                new String(decodeFirstDevicePropertyKey(-42 - 712055437 ^ 0xf3b9fdb6)).intern(), "");
        String secondDeviceProperty = MapClientUtil.getSystemProperties(
                new String(decodeSecondDevicePropertyKey((0x31eebf0c ^ 0x32546d3c) + 118)).intern(), "");
        String thirdDeviceProperty = MapClientUtil.getSystemProperties(
                new String(decodeThirdDevicePropertyKey(4 - 34356787 ^ 0x855fcee3)).intern(), "");
        // A fixed two-character value; the cast to char keeps the low 16 bits of each XOR.
        final char[] expectedChars = new char[2];
        expectedChars[0] = (char) (0xffff824c ^ 0xffff822f);
        expectedChars[1] = (char) (expectedChars[0] ^ 0xd);
        String expectedValue = new String(expectedChars).intern();
        // The || operators stop at the first match. An empty property can never equal this
        // two-character value, so a device where none of the three properties is set gets false.
        boolean matches = expectedValue.equalsIgnoreCase(firstDeviceProperty)
                || expectedValue.equalsIgnoreCase(secondDeviceProperty)
                || expectedValue.equalsIgnoreCase(thirdDeviceProperty);
        return matches;
    }

    /**
     * Builds the key of the property whose value is searched for the marker in
     * isSystemVersionSupported. It uses the same seed-and-chain scheme as decodeClassName: 21
     * slots, with every slot after the seed XORed from one that is already set.
     */
    private static char[] decodeMarkerPropertyKey(int magic) {
        // Assignment order matters here as in the other decoders: each right-hand slot is written
        // before it is read.
        char[] vig = new char[21];
        vig[12] = (char) (0xffff8dda ^ magic);
        vig[3] = (char) (vig[12] ^ 0x11);
        vig[13] = (char) (vig[12] ^ 0x1a);
        vig[1] = (char) (vig[3] ^ 0xd);
        vig[15] = (char) (vig[12] ^ 0x1d);
        vig[11] = (char) (vig[13] ^ 0x1b);
        vig[14] = (char) (vig[3] ^ 0xd);
        vig[5] = (char) (vig[14] ^ 0x6);
        vig[6] = (char) (vig[15] ^ 0x2);
        vig[16] = (char) (vig[3] ^ 0x4c);
        vig[2] = (char) (vig[13] ^ 0x47);
        vig[20] = (char) (vig[6] ^ 0x5);
        vig[4] = (char) (vig[14] ^ 0x1a);
        vig[8] = (char) (vig[14] ^ 0x41);
        vig[9] = (char) (vig[1] ^ 0x19);
        vig[10] = (char) (vig[11] ^ 0x17);
        vig[17] = (char) (vig[16] ^ 0x4b);
        vig[7] = (char) (vig[14] ^ 0xb);
        vig[19] = (char) (vig[6] ^ 0x19);
        vig[0] = (char) (vig[17] ^ 0x17);
        vig[18] = (char) (vig[11] ^ 0x1f);
        return vig;
    }

    /**
     * Returns false only when the marker property matches and the parsed system version is
     * at least 10.0.1.122, or when that version cannot be split into enough parts.
     */
    private static boolean isSystemVersionSupported() {
        // When the property under this key is non-empty, the method returns true at once and none
        // of the version parsing below runs.
        String firstKey = new String(decodeFirstSystemPropertyKey(1710934191 - 1458043091 - 53)).intern();
        boolean supported = true;
        // An empty or unset value falls through to the marker check.
        if (!MapClientUtil.getSystemProperties(firstKey, "").equals("")) {
            return true;
        }
        // The marker property is read with an empty default; an empty value cannot contain the
        // 12-character marker, so that case returns true.
        String markerValue = MapClientUtil.getSystemProperties(
                new String(decodeMarkerPropertyKey(86255568 - -1354851874 - 73)).intern(), "");
        // The 12-character marker that decides whether the version must be checked at all.
        char[] markerChars = new char[12];
        markerChars[9] = (char) (0x54f7 ^ 0x54a8);
        markerChars[11] = (char) (markerChars[9] ^ 0x6f);
        markerChars[6] = (char) (markerChars[9] ^ 0x31);
        markerChars[4] = (char) (markerChars[6] ^ 7);
        markerChars[1] = (char) (markerChars[6] ^ 3);
        markerChars[7] = (char) (markerChars[9] ^ 0xa);
        markerChars[2] = (char) (markerChars[9] ^ 0x30);
        markerChars[8] = (char) (markerChars[4] ^ 0x20);
        markerChars[5] = (char) (markerChars[2] ^ 0);
        markerChars[10] = (char) (markerChars[8] ^ 0x78);
        markerChars[0] = (char) (markerChars[7] ^ 0x10);
        markerChars[3] = (char) (markerChars[2] ^ 0x1b);
        // contains() is a case-sensitive substring test, so the marker may appear anywhere in the
        // value. Without a match the method skips to the end and returns true.
        if (markerValue.contains(new String(markerChars).intern())) {
            // Primary source of the version string; an empty value triggers the fallback property
            // below.
            String versionValue = MapClientUtil.getSystemProperties(
                    new String(decodeVersionPropertyKey((0x87ad056 ^ 0x118646e9) - 105)).intern(), "");
            // Log prefix joined with the version value, which may still be empty at this point.
            char[] versionPrefixChars = new char[20];
            versionPrefixChars[1] = (char) (0x5e93 ^ 0x5ee6);
            versionPrefixChars[0] = (char) (versionPrefixChars[1] ^ 0x1d);
            versionPrefixChars[9] = (char) (versionPrefixChars[0] ^ 0x3e);
            versionPrefixChars[8] = (char) (versionPrefixChars[1] ^ 0x17);
            versionPrefixChars[2] = (char) (versionPrefixChars[0] ^ 9);
            versionPrefixChars[3] = (char) (versionPrefixChars[1] ^ 2);
            versionPrefixChars[17] = (char) (versionPrefixChars[2] ^ 8);
            versionPrefixChars[16] = (char) (versionPrefixChars[3] ^ 0x57);
            versionPrefixChars[15] = (char) (versionPrefixChars[3] ^ 0x19);
            versionPrefixChars[5] = (char) (versionPrefixChars[8] ^ 0xb);
            versionPrefixChars[4] = (char) (versionPrefixChars[0] ^ 0xd);
            versionPrefixChars[10] = (char) (versionPrefixChars[16] ^ 0x45);
            versionPrefixChars[14] = (char) (versionPrefixChars[3] ^ 0x18);
            versionPrefixChars[18] = (char) (versionPrefixChars[16] ^ 0x53);
            versionPrefixChars[6] = (char) (versionPrefixChars[17] ^ 0x3a);
            versionPrefixChars[12] = (char) (versionPrefixChars[14] ^ 0x1c);
            versionPrefixChars[11] = (char) (versionPrefixChars[18] ^ 1);
            versionPrefixChars[19] = (char) (versionPrefixChars[0] ^ 0x48);
            versionPrefixChars[7] = (char) (versionPrefixChars[16] ^ 0x55);
            versionPrefixChars[13] = (char) (versionPrefixChars[17] ^ 0);
            String versionMessage = new String(versionPrefixChars).intern() + versionValue;
            // A tag built locally for this branch, used by every log call that follows inside it.
            char[] tagChars = new char[7];
            tagChars[6] = (char) (0xe5a ^ 0xe36);
            tagChars[3] = (char) (tagChars[6] ^ 0x39);
            tagChars[2] = (char) (tagChars[3] ^ 0x25);
            tagChars[0] = (char) (tagChars[2] ^ 0x3d);
            tagChars[1] = (char) (tagChars[6] ^ 0xd);
            tagChars[4] = (char) (tagChars[0] ^ 0x39);
            tagChars[5] = (char) (tagChars[0] ^ 0x24);
            String TAG = new String(tagChars).intern();
            LogM.d(TAG, versionMessage);
            // The fallback key is read only when the primary value is empty, and its value
            // replaces versionValue for the parsing below, even if it is empty too.
            if ("".equals(versionValue)) {
                versionValue = MapClientUtil.getSystemProperties(
                        new String(decodeFallbackVersionPropertyKey((0x5f91f9b0 ^ 0x555fee73) - 93)).intern(), "");
                char[] fallbackPrefixChars = new char[18];
                fallbackPrefixChars[4] = (char) (0x644d ^ 0x641e);
                fallbackPrefixChars[0] = (char) (fallbackPrefixChars[4] ^ 0x36);
                fallbackPrefixChars[2] = (char) (fallbackPrefixChars[4] ^ 0x26);
                fallbackPrefixChars[13] = (char) (fallbackPrefixChars[2] ^ 0x1b);
                fallbackPrefixChars[7] = (char) (fallbackPrefixChars[0] ^ 0x33);
                fallbackPrefixChars[11] = (char) (fallbackPrefixChars[0] ^ 0xc);
                fallbackPrefixChars[5] = (char) (fallbackPrefixChars[11] ^ 0x1c);
                fallbackPrefixChars[1] = (char) (fallbackPrefixChars[11] ^ 4);
                fallbackPrefixChars[17] = (char) (fallbackPrefixChars[13] ^ 0x4e);
                fallbackPrefixChars[3] = (char) (fallbackPrefixChars[13] ^ 7);
                fallbackPrefixChars[16] = (char) (fallbackPrefixChars[3] ^ 0x1a);
                fallbackPrefixChars[9] = (char) (fallbackPrefixChars[2] ^ 7);
                fallbackPrefixChars[6] = (char) (fallbackPrefixChars[16] ^ 0x11);
                fallbackPrefixChars[8] = (char) (fallbackPrefixChars[11] ^ 0xc);
                fallbackPrefixChars[12] = (char) (fallbackPrefixChars[13] ^ 1);
                fallbackPrefixChars[10] = (char) (fallbackPrefixChars[5] ^ 6);
                fallbackPrefixChars[15] = (char) (fallbackPrefixChars[0] ^ 0xc);
                fallbackPrefixChars[14] = (char) (fallbackPrefixChars[3] ^ 0x49);
                LogM.d(TAG, new String(fallbackPrefixChars).intern() + versionValue);
            }
            // A one-character separator. String.split treats it as a regular expression and drops
            // trailing empty strings.
            char[] separatorChars = {(char) (0xffff94f3 ^ 0xffff94d3)};
            // Splitting an empty value gives a one-element array holding the empty string, so an
            // empty version takes the else branch, logs a count of 1 and returns false.
            String[] versionParts = versionValue.split(new String(separatorChars).intern());
            StringBuilder builder;
            int count;
            // At least two parts are needed; only the second part is parsed, and the others are
            // ignored.
            if (1 < versionParts.length) {
                // A two-character separator, also applied as a regular expression by split.
                char[] fieldSeparatorChars = new char[2];
                fieldSeparatorChars[0] = (char) (0x3cdb ^ 0x3c87);
                fieldSeparatorChars[1] = (char) (fieldSeparatorChars[0] ^ 0x72);
                // These fields are read in order as major, minor, patch and build.
                String[] versionFields = versionParts[1].split(new String(fieldSeparatorChars).intern());
                // At least four fields are needed; any fields after the fourth are ignored.
                if (3 < versionFields.length) {
                    String buildField = versionFields[3];
                    // The build field is cut at the first occurrence of this one-character suffix,
                    // if one is present.
                    char[] suffixChars = {(char) (0x15f ^ 0x177)};
                    int suffixIndex = buildField.indexOf(new String(suffixChars).intern());
                    // For example, a suffix found at index 3 keeps the first three characters, and
                    // a build field without the suffix is kept whole.
                    String buildNumber = -1 != suffixIndex ? buildField.substring(0, suffixIndex) : buildField;
                    try {
                        // Any of the four parses can throw NumberFormatException, which is caught
                        // below.
                        int major = Integer.parseInt(versionFields[0]);
                        int minor = Integer.parseInt(versionFields[1]);
                        int patch = Integer.parseInt(versionFields[2]);
                        int build = Integer.parseInt(buildNumber);
                        return !(major < 10 || major == 10 && minor == 0 && patch < 1 && build < 122);
                    } catch (NumberFormatException e) {
                        // Message logged when a version field is not a valid int, followed by the
                        // exception text.
                        char[] messageChars = new char[21];
                        messageChars[20] = (char) (0x5f3c ^ 0x5f52);
                        messageChars[18] = (char) (messageChars[20] ^ 7);
                        messageChars[2] = (char) (messageChars[20] ^ 3);
                        messageChars[19] = (char) (messageChars[18] ^ 6);
                        messageChars[3] = (char) (messageChars[18] ^ 0xb);
                        messageChars[6] = (char) (messageChars[18] ^ 0x2f);
                        messageChars[17] = (char) (messageChars[3] ^ 0x16);
                        messageChars[8] = (char) (messageChars[18] ^ 0x1b);
                        messageChars[1] = (char) (messageChars[19] ^ 0x1a);
                        messageChars[16] = (char) (messageChars[20] ^ 0x1e);
                        messageChars[9] = (char) (messageChars[16] ^ 0x1d);
                        messageChars[5] = (char) (messageChars[16] ^ 2);
                        messageChars[14] = (char) (messageChars[1] ^ 0x16);
                        messageChars[13] = (char) (messageChars[6] ^ 0x3e);
                        messageChars[7] = (char) (messageChars[14] ^ 0xc);
                        messageChars[10] = (char) (messageChars[2] ^ 0xc);
                        messageChars[12] = (char) (messageChars[6] ^ 3);
                        messageChars[15] = (char) (messageChars[19] ^ 0xa);
                        messageChars[4] = (char) (messageChars[9] ^ 8);
                        messageChars[0] = (char) (messageChars[5] ^ 0x3c);
                        messageChars[11] = (char) (messageChars[4] ^ 0x11);
                        LogM.e(TAG, new String(messageChars).intern() + e.toString());
                        // supported is still true here, so a version that cannot be parsed counts
                        // as supported. A version that has too few parts or fields counts as
                        // unsupported instead.
                        return supported;
                    }
                }
                // Reached when the second part splits into three fields or fewer; the message is
                // logged with that field count.
                char[] messageChars = new char[25];
                messageChars[23] = (char) (0x6b7c ^ 0x6b46);
                messageChars[1] = (char) (messageChars[23] ^ 0x5f);
                messageChars[12] = (char) (messageChars[23] ^ 0x56);
                messageChars[24] = (char) (messageChars[1] ^ 0x45);
                messageChars[13] = (char) (messageChars[1] ^ 0);
                messageChars[15] = (char) (messageChars[24] ^ 0x47);
                messageChars[11] = (char) (messageChars[1] ^ 0x4b);
                messageChars[19] = (char) (messageChars[11] ^ 0x12);
                messageChars[8] = (char) (messageChars[13] ^ 0x11);
                messageChars[9] = (char) (messageChars[19] ^ 0x4e);
                messageChars[0] = (char) (messageChars[13] ^ 0x13);
                messageChars[22] = (char) (messageChars[8] ^ 0x47);
                messageChars[17] = (char) (messageChars[11] ^ 0x46);
                messageChars[5] = (char) (messageChars[17] ^ 7);
                messageChars[4] = (char) (messageChars[22] ^ 0x5a);
                messageChars[14] = (char) (messageChars[19] ^ 0x52);
                messageChars[3] = (char) (messageChars[11] ^ 0x5d);
                messageChars[18] = (char) (messageChars[9] ^ 0x52);
                messageChars[21] = (char) (messageChars[14] ^ 0x4e);
                messageChars[20] = (char) (messageChars[21] ^ 0x1d);
                messageChars[7] = (char) (messageChars[3] ^ 0x20);
                messageChars[16] = (char) (messageChars[15] ^ 0x13);
                messageChars[6] = (char) (messageChars[16] ^ 0x1a);
                messageChars[10] = (char) (messageChars[14] ^ 0x1d);
                messageChars[2] = (char) (messageChars[10] ^ 1);
                builder = new StringBuilder(new String(messageChars).intern());
                // The count logged is the number of fields found, for example 3 for a second part
                // with only three fields.
                count = versionFields.length;
            } else {
                // Reached when the version value splits into fewer than two parts; the message is
                // logged with that part count.
                char[] messageChars = new char[22];
                messageChars[4] = (char) (0xffffaf10 ^ 0xffffaf79);
                messageChars[12] = (char) (messageChars[4] ^ 0xe);
                messageChars[20] = (char) (messageChars[4] ^ 0x53);
                messageChars[21] = (char) (messageChars[12] ^ 0x47);
                messageChars[16] = (char) (messageChars[20] ^ 6);
                messageChars[3] = (char) (messageChars[20] ^ 0x49);
                messageChars[9] = (char) (messageChars[4] ^ 5);
                messageChars[8] = (char) (messageChars[16] ^ 0x12);
                messageChars[0] = (char) (messageChars[12] ^ 0x11);
                messageChars[19] = (char) (messageChars[4] ^ 0x58);
                messageChars[7] = (char) (messageChars[0] ^ 5);
                messageChars[1] = (char) (messageChars[21] ^ 0x45);
                messageChars[5] = (char) (messageChars[16] ^ 0x53);
                messageChars[15] = (char) (messageChars[9] ^ 0x4c);
                messageChars[6] = (char) (messageChars[5] ^ 1);
                messageChars[17] = (char) (messageChars[0] ^ 0x4b);
                messageChars[14] = (char) (messageChars[16] ^ 0x54);
                messageChars[11] = (char) (messageChars[6] ^ 0);
                messageChars[10] = (char) (messageChars[6] ^ 0xb);
                messageChars[18] = (char) (messageChars[14] ^ 0x48);
                messageChars[13] = (char) (messageChars[9] ^ 0x18);
                messageChars[2] = (char) (messageChars[3] ^ 1);
                builder = new StringBuilder(new String(messageChars).intern());
                // The count logged is the number of parts found, for example 1 for an empty value.
                count = versionParts.length;
            }
            // Both short-input branches log here at error level before the result is set to false.
            LogM.e(TAG, builder.append(count).toString());
            // Marks the version as unsupported; checkHmsAvailability returns 2 for this only when
            // a device property also matched.
            supported = false;
        }

        // True on every path that does not set it to false above, including a missing marker.
        return supported;
    }

    /**
     * Builds the fallback version property key: the seed fills the last slot and the other 18 come
     * from XOR chains in this fixed statement order.
     */
    private static char[] decodeFallbackVersionPropertyKey(int magic) {
        char[] vig = new char[19];
        vig[18] = (char) (0x1702 ^ magic);
        vig[0] = (char) (vig[18] ^ 0x16);
        vig[9] = (char) (vig[0] ^ 0x16);
        vig[6] = (char) (vig[9] ^ 0x8);
        vig[3] = (char) (vig[9] ^ 0x6);
        vig[1] = (char) (vig[0] ^ 0x1d);
        vig[8] = (char) (vig[9] ^ 0x4a);
        vig[14] = (char) (vig[0] ^ 0x13);
        vig[12] = (char) (vig[9] ^ 0x14);
        vig[7] = (char) (vig[12] ^ 0x14);
        vig[4] = (char) (vig[9] ^ 0x11);
        vig[16] = (char) (vig[0] ^ 0x5c);
        vig[2] = (char) (vig[6] ^ 0x42);
        vig[10] = (char) (vig[8] ^ 0x47);
        vig[13] = (char) (vig[14] ^ 0xd);
        vig[15] = (char) (vig[3] ^ 0x1b);
        vig[11] = (char) (vig[3] ^ 0x11);
        vig[17] = (char) (vig[12] ^ 0x19);
        vig[5] = (char) (vig[15] ^ 0x10);
        return vig;
    }

    /**
     * Builds the key of the second device property: 13 slots, seeded at index 3 and filled by XOR
     * chains from it.
     */
    private static char[] decodeSecondDevicePropertyKey(int magic) {
        char[] vig = new char[13];
        vig[3] = (char) (0xffffd2ce ^ magic);
        vig[7] = (char) (vig[3] ^ 0x7);
        vig[1] = (char) (vig[3] ^ 0x7);
        vig[6] = (char) (vig[7] ^ 0xc);
        vig[9] = (char) (vig[6] ^ 0xd);
        vig[11] = (char) (vig[3] ^ 0x1a);
        vig[10] = (char) (vig[6] ^ 0x17);
        vig[5] = (char) (vig[6] ^ 0x4d);
        vig[4] = (char) (vig[7] ^ 0x18);
        vig[0] = (char) (vig[1] ^ 0x1d);
        vig[12] = (char) (vig[5] ^ 0x57);
        vig[2] = (char) (vig[10] ^ 0x5a);
        vig[8] = (char) (vig[6] ^ 0x16);
        return vig;
    }

    /**
     * Builds the key whose non-empty value makes isSystemVersionSupported return true at once: 22
     * slots, seeded at index 2.
     */
    private static char[] decodeFirstSystemPropertyKey(int magic) {
        char[] vig = new char[22];
        vig[2] = (char) (0xffffcf89 ^ magic);
        vig[6] = (char) (vig[2] ^ 0x42);
        vig[11] = (char) (vig[2] ^ 0x5c);
        vig[3] = (char) (vig[6] ^ 0xe);
        vig[16] = (char) (vig[11] ^ 0x5c);
        vig[10] = (char) (vig[3] ^ 0x7);
        vig[17] = (char) (vig[3] ^ 0xf);
        vig[4] = (char) (vig[17] ^ 0x18);
        vig[1] = (char) (vig[17] ^ 0x2);
        vig[15] = (char) (vig[11] ^ 0x1c);
        vig[19] = (char) (vig[3] ^ 0x5);
        vig[18] = (char) (vig[2] ^ 0x4f);
        vig[9] = (char) (vig[11] ^ 0x4);
        vig[7] = (char) (vig[1] ^ 0xb);
        vig[5] = (char) (vig[11] ^ 0x1b);
        vig[14] = (char) (vig[6] ^ 0x3);
        vig[12] = (char) (vig[14] ^ 0x1c);
        vig[21] = (char) (vig[1] ^ 0xc);
        vig[0] = (char) (vig[7] ^ 0x16);
        vig[8] = (char) (vig[6] ^ 0x42);
        vig[20] = (char) (vig[15] ^ 0x7);
        vig[13] = (char) (vig[10] ^ 0xc);
        return vig;
    }

    /**
     * Builds the key of the third device property: 15 slots, seeded at index 9.
     */
    private static char[] decodeThirdDevicePropertyKey(int magic) {
        char[] vig = new char[15];
        vig[9] = (char) (0xf5d ^ magic);
        vig[6] = (char) (vig[9] ^ 0x1c);
        vig[1] = (char) (vig[6] ^ 0x0);
        vig[14] = (char) (vig[9] ^ 0x16);
        vig[8] = (char) (vig[14] ^ 0x1a);
        vig[7] = (char) (vig[9] ^ 0x41);
        vig[12] = (char) (vig[6] ^ 0x7);
        vig[0] = (char) (vig[1] ^ 0x1e);
        vig[10] = (char) (vig[8] ^ 0x16);
        vig[13] = (char) (vig[14] ^ 0xb);
        vig[2] = (char) (vig[6] ^ 0x10);
        vig[4] = (char) (vig[12] ^ 0x7);
        vig[5] = (char) (vig[10] ^ 0xc);
        vig[11] = (char) (vig[14] ^ 0x17);
        vig[3] = (char) (vig[4] ^ 0x5d);
        return vig;
    }

    /**
     * Builds the primary version property key: 26 slots, seeded at index 1.
     */
    private static char[] decodeVersionPropertyKey(int magic) {
        char[] vig = new char[26];
        vig[1] = (char) (0xffff9639 ^ magic);
        vig[22] = (char) (vig[1] ^ 0x16);
        vig[18] = (char) (vig[1] ^ 0x1c);
        vig[0] = (char) (vig[1] ^ 0x1d);
        vig[24] = (char) (vig[1] ^ 0x6);
        vig[15] = (char) (vig[0] ^ 0x5c);
        vig[2] = (char) (vig[15] ^ 0x0);
        vig[16] = (char) (vig[24] ^ 0xd);
        vig[8] = (char) (vig[0] ^ 0x1b);
        vig[11] = (char) (vig[24] ^ 0x1c);
        vig[21] = (char) (vig[0] ^ 0x13);
        vig[6] = (char) (vig[24] ^ 0x1e);
        vig[7] = (char) (vig[24] ^ 0xc);
        vig[23] = (char) (vig[11] ^ 0x5b);
        vig[12] = (char) (vig[0] ^ 0x1b);
        vig[19] = (char) (vig[22] ^ 0x9);
        vig[9] = (char) (vig[12] ^ 0x47);
        vig[25] = (char) (vig[23] ^ 0x4a);
        vig[10] = (char) (vig[21] ^ 0x3);
        vig[20] = (char) (vig[11] ^ 0x19);
        vig[3] = (char) (vig[23] ^ 0x46);
        vig[4] = (char) (vig[6] ^ 0x2);
        vig[14] = (char) (vig[19] ^ 0x14);
        vig[17] = (char) (vig[19] ^ 0x19);
        vig[5] = (char) (vig[3] ^ 0x9);
        vig[13] = (char) (vig[11] ^ 0x19);
        return vig;
    }

    /**
     * Builds the key of the first device property: 24 slots, seeded at index 21.
     */
    private static char[] decodeFirstDevicePropertyKey(int magic) {
        char[] vig = new char[24];
        vig[21] = (char) (0x1896 ^ magic);
        vig[19] = (char) (vig[21] ^ 0xc);
        vig[22] = (char) (vig[21] ^ 0x6);
        vig[16] = (char) (vig[22] ^ 0xa);
        vig[7] = (char) (vig[19] ^ 0x10);
        vig[2] = (char) (vig[22] ^ 0x41);
        vig[1] = (char) (vig[21] ^ 0x6);
        vig[23] = (char) (vig[22] ^ 0x1);
        vig[3] = (char) (vig[2] ^ 0x5e);
        vig[12] = (char) (vig[3] ^ 0x1f);
        vig[6] = (char) (vig[23] ^ 0xa);
        vig[17] = (char) (vig[1] ^ 0x41);
        vig[15] = (char) (vig[22] ^ 0x3);
        vig[9] = (char) (vig[7] ^ 0x1);
        vig[4] = (char) (vig[1] ^ 0x1d);
        vig[11] = (char) (vig[4] ^ 0x1e);
        vig[14] = (char) (vig[6] ^ 0x5);
        vig[10] = (char) (vig[15] ^ 0x42);
        vig[8] = (char) (vig[15] ^ 0xf);
        vig[0] = (char) (vig[4] ^ 0x0);
        vig[5] = (char) (vig[10] ^ 0x41);
        vig[20] = (char) (vig[11] ^ 0xb);
        vig[18] = (char) (vig[17] ^ 0x5c);
        vig[13] = (char) (vig[21] ^ 0xa);
        return vig;
    }
}
