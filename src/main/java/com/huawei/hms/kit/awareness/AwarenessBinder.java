/*
 * Defines a binder contract of twenty calls between a client process and a service, with both the
 * client side and the service side in one place. A caller passes an IBinder to
 * AwarenessBinderStub.asInterface. When the binder's owner lives in the same process, that owner
 * comes back; otherwise the binder is wrapped in AwarenessBinderProxy. Each proxy call writes an
 * interface token, then any request parcelable behind a presence flag, then for most calls a
 * RemoteWakeup binder, and sends them under a fixed transaction code. The stub's onTransact reads
 * them back in the same order, calls the matching abstract method and writes the result. A
 * process-wide default implementation, settable once through setDefaultImpl, takes over a proxy
 * call whenever transact reports the code was not handled.
 */
package com.huawei.hms.kit.awareness;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hms.kit.awareness.barrier.BarrierQueryRequest;
import com.huawei.hms.kit.awareness.barrier.BarrierUpdateRequest;
import com.huawei.hms.kit.awareness.barrier.internal.BarrierQueryResult;
import com.huawei.hms.kit.awareness.client.BeaconFilterRequest;
import com.huawei.hms.kit.awareness.client.BluetoothRequest;
import com.huawei.hms.kit.awareness.donate.DonateRequest;
import com.huawei.hms.kit.awareness.internal.condition.AwarenessFilter;
import com.huawei.hms.kit.awareness.condition.BaseResult;
import com.huawei.hms.kit.awareness.condition.ConditionInfo;
import com.huawei.hms.kit.awareness.condition.WeatherCondition;

/**
 * Each of the twenty calls declares RemoteException because the proxy implementation carries it
 * across a process boundary through IBinder.transact. A result can come back null whenever the
 * serving side returned null, since null is encoded on the wire as a zero flag.
 */
public interface AwarenessBinder extends IInterface {
    String DESCRIPTOR = "com.huawei.hms.kit.awareness.AwarenessBinder";

    /**
     * Carries only a DonateRequest. Like queryBarrier, it sends no RemoteWakeup binder, so the
     * service receives no callback handle with this call.
     */
    BaseResult donate(DonateRequest donateRequest) throws RemoteException;

    /**
     * The single-argument getters from here on take only a RemoteWakeup. The proxy writes that
     * argument as a strong binder, using a null binder when the argument is null, and the stub
     * rebuilds it with RemoteWakeup.Stub.asInterface before calling the method.
     */
    BaseResult getAmbientLight(RemoteWakeup remoteWakeup) throws RemoteException;

    BaseResult getBeacon(RemoteWakeup remoteWakeup) throws RemoteException;

    BaseResult getBluetooth(RemoteWakeup remoteWakeup) throws RemoteException;

    BaseResult getDeviceState(RemoteWakeup remoteWakeup) throws RemoteException;

    BaseResult getHeadset(RemoteWakeup remoteWakeup) throws RemoteException;

    BaseResult getLocation(RemoteWakeup remoteWakeup) throws RemoteException;

    BaseResult getPedometer(RemoteWakeup remoteWakeup) throws RemoteException;

    BaseResult getPlaces(RemoteWakeup remoteWakeup) throws RemoteException;

    BaseResult getUserActivity(RemoteWakeup remoteWakeup) throws RemoteException;

    BaseResult getWeather(RemoteWakeup remoteWakeup) throws RemoteException;

    /**
     * The only call whose result type is BarrierQueryResult rather than BaseResult. The stub
     * writes it and the proxy reads it back through BarrierQueryResult.CREATOR, so both ends must
     * use this type for code 1.
     */
    BarrierQueryResult queryBarrier(BarrierQueryRequest barrierQueryRequest) throws RemoteException;

    /**
     * Pairs a WeatherCondition with a callback. The condition travels as a presence flag followed
     * by its parcel body, and the callback follows as a binder written after it.
     */
    BaseResult registerCapture(WeatherCondition weatherCondition, RemoteWakeup remoteWakeup) throws RemoteException;

    BaseResult registerEvent(ConditionInfo conditionInfo, RemoteWakeup remoteWakeup) throws RemoteException;

    BaseResult registerFence(BluetoothRequest bluetoothRequest, RemoteWakeup remoteWakeup) throws RemoteException;

    BaseResult registerFilter(AwarenessFilter awarenessFilter, RemoteWakeup remoteWakeup) throws RemoteException;

    BaseResult registerListener(BeaconFilterRequest beaconFilterRequest, RemoteWakeup remoteWakeup) throws RemoteException;

    /**
     * Sends only the callback binder with no request body, so the request parcel holds the token
     * and one binder.
     */
    BaseResult unregisterCallback(RemoteWakeup remoteWakeup) throws RemoteException;

    /**
     * Takes the same arguments and uses the same wire layout as updateBarrierWithCallback. The
     * service side tells the two apart only by transaction code, 2 here and 15 there.
     */
    BaseResult updateBarrier(BarrierUpdateRequest barrierUpdateRequest, RemoteWakeup remoteWakeup) throws RemoteException;

    BaseResult updateBarrierWithCallback(BarrierUpdateRequest barrierUpdateRequest, RemoteWakeup remoteWakeup) throws RemoteException;

    /**
     * Do-nothing implementation. Every call, including asBinder, returns null and sends no binder
     * traffic, so any caller handed this object must cope with null results.
     */
    public static class DefaultAwarenessBinder implements AwarenessBinder {
        /**
         * Returning null here means no binder stands behind this object, unlike the stub, which
         * returns itself, and the proxy, which returns the remote binder.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public BarrierQueryResult queryBarrier(BarrierQueryRequest barrierQueryRequest) {
            return null;
        }

        @Override
        public BaseResult updateBarrier(BarrierUpdateRequest barrierUpdateRequest, RemoteWakeup remoteWakeup) {
            return null;
        }

        @Override
        public BaseResult registerCapture(WeatherCondition weatherCondition, RemoteWakeup remoteWakeup) {
            return null;
        }

        @Override
        public BaseResult registerListener(BeaconFilterRequest beaconFilterRequest, RemoteWakeup remoteWakeup) {
            return null;
        }

        @Override
        public BaseResult unregisterCallback(RemoteWakeup remoteWakeup) {
            return null;
        }

        @Override
        public BaseResult getDeviceState(RemoteWakeup remoteWakeup) {
            return null;
        }

        @Override
        public BaseResult getWeather(RemoteWakeup remoteWakeup) {
            return null;
        }

        @Override
        public BaseResult getHeadset(RemoteWakeup remoteWakeup) {
            return null;
        }

        @Override
        public BaseResult getLocation(RemoteWakeup remoteWakeup) {
            return null;
        }

        @Override
        public BaseResult getBeacon(RemoteWakeup remoteWakeup) {
            return null;
        }

        @Override
        public BaseResult registerFence(BluetoothRequest bluetoothRequest, RemoteWakeup remoteWakeup) {
            return null;
        }

        @Override
        public BaseResult registerEvent(ConditionInfo conditionInfo, RemoteWakeup remoteWakeup) {
            return null;
        }

        @Override
        public BaseResult getAmbientLight(RemoteWakeup remoteWakeup) {
            return null;
        }

        @Override
        public BaseResult getUserActivity(RemoteWakeup remoteWakeup) {
            return null;
        }

        @Override
        public BaseResult updateBarrierWithCallback(BarrierUpdateRequest barrierUpdateRequest, RemoteWakeup remoteWakeup) {
            return null;
        }

        @Override
        public BaseResult getPedometer(RemoteWakeup remoteWakeup) {
            return null;
        }

        @Override
        public BaseResult getBluetooth(RemoteWakeup remoteWakeup) {
            return null;
        }

        @Override
        public BaseResult registerFilter(AwarenessFilter awarenessFilter, RemoteWakeup remoteWakeup) {
            return null;
        }

        @Override
        public BaseResult getPlaces(RemoteWakeup remoteWakeup) {
            return null;
        }

        @Override
        public BaseResult donate(DonateRequest donateRequest) {
            return null;
        }
    }

    /**
     * Service-side base class. A subclass supplies the twenty calls. The constructor registers
     * this object under the token built by decodeStubB, and onTransact turns each incoming parcel
     * into a call on the subclass methods. The static helpers asInterface, getDefaultImpl and
     * setDefaultImpl serve the client side.
     */
    public static abstract class AwarenessBinderStub extends Binder implements AwarenessBinder {
        /**
         * Transaction codes, one per call, numbered 1 to 20. The proxy passes the same numbers as
         * literals to transact, and onTransact switches on literals, so a code has to change in
         * all three places together or a call lands on the wrong method. Example: getBeacon sends
         * 10, and case 10 in onTransact dispatches to getBeacon.
         */
        static final int TRANSACTION_donate = 20;
        static final int TRANSACTION_getAmbientLight = 13;
        static final int TRANSACTION_getBeacon = 10;
        static final int TRANSACTION_getBluetooth = 17;
        static final int TRANSACTION_getDeviceState = 6;
        static final int TRANSACTION_getHeadset = 8;
        static final int TRANSACTION_getLocation = 9;
        static final int TRANSACTION_getPedometer = 16;
        static final int TRANSACTION_getPlaces = 19;
        static final int TRANSACTION_getUserActivity = 14;
        static final int TRANSACTION_getWeather = 7;
        static final int TRANSACTION_queryBarrier = 1;
        static final int TRANSACTION_registerCapture = 3;
        static final int TRANSACTION_registerEvent = 12;
        static final int TRANSACTION_registerFence = 11;
        static final int TRANSACTION_registerFilter = 18;
        static final int TRANSACTION_registerListener = 4;
        static final int TRANSACTION_unregisterCallback = 5;
        static final int TRANSACTION_updateBarrier = 2;
        static final int TRANSACTION_updateBarrierWithCallback = 15;

        /**
         * Client-side wrapper around a binder owned by another process. Every call obtains a
         * request parcel and a reply parcel, writes the token, the arguments and possibly the
         * callback, and runs a synchronous transact with flags 0. It then reads the exception
         * header and the result. Both parcels go back to the pool in a finally block.
         */
        private static class AwarenessBinderProxy implements AwarenessBinder {
            /**
             * Process-wide fallback target shared by every proxy instance. It is written by
             * AwarenessBinderStub.setDefaultImpl and read through getDefaultImpl on each call that
             * transact did not handle.
             */
            public static AwarenessBinder sDefaultImpl;
            /**
             * Binder of the remote object, set once in the constructor. Every call is sent through
             * it, and asBinder hands it out unchanged.
             */
            private IBinder mRemote;

            /**
             * Stores the binder as given. asInterface creates a proxy only after the local lookup
             * has found no matching implementation.
             */
            AwarenessBinderProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Rebuilds the token from decodeProxyD each time it is called. intern returns the
             * pooled String instance, so repeated calls yield the same object even though a fresh
             * char array is built every time.
             */
            public String getInterfaceDescriptor() {
                char[] decodeProxyD = decodeProxyD(120 - 348504847 ^ 0xe258e3af);
                return new String(decodeProxyD).intern();
            }

            /**
             * Fills a 44-character array from the key. Slot 39 is the key XORed with a constant,
             * then cast to char. The cast keeps only the low 16 bits, so only bits 0 to 15 of the
             * key affect the result. Every later assignment XORs another slot with a small
             * constant, so statement order matters: a slot must be set before it is read, or the
             * read sees the zero char. Changing the key or any constant shifts every slot derived
             * downstream.
             */
            private char[] decodeProxyD(int key) {
                char[] cs = new char[44];
                cs[39] = (char) (0xffffdeaf ^ key);
                cs[25] = (char) (cs[39] ^ 0xc);
                cs[20] = (char) (cs[39] ^ 0x1e);
                cs[30] = (char) (cs[39] ^ 0x1e);
                cs[41] = (char) (cs[25] ^ 1);
                cs[19] = (char) (cs[39] ^ 8);
                cs[42] = (char) (cs[20] ^ 0x12);
                cs[7] = (char) (cs[30] ^ 0);
                cs[10] = (char) (cs[42] ^ 0x4b);
                cs[26] = (char) (cs[25] ^ 0x16);
                cs[16] = (char) (cs[7] ^ 0x1e);
                cs[34] = (char) (cs[10] ^ 0x40);
                cs[29] = (char) (cs[41] ^ 0x25);
                cs[21] = (char) (cs[26] ^ 0x12);
                cs[33] = (char) (cs[42] ^ 0);
                cs[14] = (char) (cs[29] ^ 0x6f);
                cs[38] = (char) (cs[20] ^ 0x35);
                cs[28] = (char) (cs[33] ^ 0x4b);
                cs[35] = (char) (cs[7] ^ 0x12);
                cs[6] = (char) (cs[26] ^ 0x12);
                cs[27] = (char) (cs[34] ^ 0x1d);
                cs[13] = (char) (cs[7] ^ 4);
                cs[31] = (char) (cs[14] ^ 0x4f);
                cs[24] = (char) (cs[39] ^ 7);
                cs[36] = (char) (cs[16] ^ 0x1a);
                cs[43] = (char) (cs[19] ^ 0x13);
                cs[9] = (char) (cs[10] ^ 0x47);
                cs[3] = (char) (cs[16] ^ 0x47);
                cs[37] = (char) (cs[27] ^ 0);
                cs[1] = (char) (cs[21] ^ 0xe);
                cs[12] = (char) (cs[3] ^ 0x43);
                cs[17] = (char) (cs[24] ^ 0x1a);
                cs[15] = (char) (cs[10] ^ 0x45);
                cs[40] = (char) (cs[1] ^ 1);
                cs[4] = (char) (cs[19] ^ 9);
                cs[22] = (char) (cs[16] ^ 0x1b);
                cs[18] = (char) (cs[6] ^ 0x4f);
                cs[2] = (char) (cs[30] ^ 0x1a);
                cs[23] = (char) (cs[18] ^ 0x4b);
                cs[5] = (char) (cs[2] ^ 0x18);
                cs[0] = (char) (cs[6] ^ 2);
                cs[11] = (char) (cs[17] ^ 0x1c);
                cs[32] = (char) (cs[21] ^ 0x13);
                cs[8] = (char) (cs[40] ^ 0xb);
                return cs;
            }

            /**
             * Sends transaction 1 with an optional BarrierQueryRequest and no callback, then reads
             * a BarrierQueryResult. Example: a null request is written as the int 0 alone. The
             * stub reads that 0, skips the CREATOR and calls queryBarrier(null). A reply flag of 0
             * likewise yields null here.
             */
            @Override
            public BarrierQueryResult queryBarrier(BarrierQueryRequest barrierQueryRequest) throws RemoteException {
                // The first parcel holds the request and the second receives the reply. Both come
                // from the platform pool and must be recycled exactly once. The finally block
                // guarantees this even when transact throws or the default implementation answers
                // the call.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token is rebuilt from decodeProxyR on every call. The stub compares the
                    // token against its own in enforceInterface, so the text produced here has to
                    // match what the stub builds, or the call fails on the service side.
                    char[] decodeProxyR = decodeProxyR(1034055388 - 466464876 + 75);
                    obtain.writeInterfaceToken(new String(decodeProxyR).intern());
                    // Presence flag: 1 comes before the parcel body, and 0 is written with no
                    // body. The stub reads this int first and only then decides whether to call
                    // the CREATOR, so writing a body without its flag would shift every later
                    // read.
                    if (barrierQueryRequest != null) {
                        obtain.writeInt(1);
                        barrierQueryRequest.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // transact returns false when the remote side did not handle the code. Only
                    // then, and only if a default implementation has been set, is the call
                    // repeated on that object with the original arguments. The return inside try
                    // still runs the finally block, so both parcels are recycled on this path too.
                    if (!this.mRemote.transact(1, obtain, obtain2, 0) && AwarenessBinderStub.getDefaultImpl() != null) {
                        return AwarenessBinderStub.getDefaultImpl().queryBarrier(barrierQueryRequest);
                    }
                    // Throws if the reply carries an exception header. Otherwise it moves past the
                    // header written by writeNoException, so the next read is the result flag.
                    obtain2.readException();
                    // Mirrors the stub's reply layout: an int 1 followed by the result body, or an
                    // int 0 standing for a null result.
                    return obtain2.readInt() != 0 ? BarrierQueryResult.CREATOR.createFromParcel(obtain2) : null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Token builder for queryBarrier. Slot 21 is seeded from the key XOR a constant and
             * narrowed to char, and the other 43 assignments each XOR an already chosen slot with
             * a small constant. Because XOR with a constant is its own inverse, any two slots
             * linked through one step always differ by exactly that constant's bits, whatever the
             * key is.
             */
            private char[] decodeProxyR(int key) {
                char[] cs = new char[44];
                cs[21] = (char) (0xffffbeda ^ key);
                cs[41] = (char) (cs[21] ^ 5);
                cs[32] = (char) (cs[41] ^ 0x16);
                cs[4] = (char) (cs[41] ^ 0xc);
                cs[38] = (char) (cs[32] ^ 0x30);
                cs[17] = (char) (cs[38] ^ 0x36);
                cs[14] = (char) (cs[38] ^ 0x6c);
                cs[6] = (char) (cs[4] ^ 9);
                cs[1] = (char) (cs[6] ^ 0xe);
                cs[3] = (char) (cs[38] ^ 0x6c);
                cs[37] = (char) (cs[21] ^ 0x12);
                cs[36] = (char) (cs[1] ^ 0x1c);
                cs[18] = (char) (cs[3] ^ 0);
                cs[33] = (char) (cs[6] ^ 4);
                cs[29] = (char) (cs[14] ^ 0x6f);
                cs[40] = (char) (cs[17] ^ 0x1a);
                cs[26] = (char) (cs[37] ^ 0);
                cs[34] = (char) (cs[29] ^ 0x2f);
                cs[30] = (char) (cs[6] ^ 0x16);
                cs[5] = (char) (cs[30] ^ 2);
                cs[20] = (char) (cs[17] ^ 3);
                cs[31] = (char) (cs[18] ^ 0x4f);
                cs[24] = (char) (cs[34] ^ 0);
                cs[27] = (char) (cs[24] ^ 0x1d);
                cs[35] = (char) (cs[6] ^ 4);
                cs[7] = (char) (cs[34] ^ 0x19);
                cs[0] = (char) (cs[38] ^ 0x21);
                cs[43] = (char) (cs[31] ^ 0x13);
                cs[22] = (char) (cs[35] ^ 0x17);
                cs[16] = (char) (cs[4] ^ 1);
                cs[39] = (char) (cs[7] ^ 0x1e);
                cs[42] = (char) (cs[5] ^ 0x10);
                cs[23] = (char) (cs[29] ^ 0x24);
                cs[12] = (char) (cs[33] ^ 8);
                cs[10] = (char) (cs[27] ^ 0x5d);
                cs[19] = (char) (cs[5] ^ 0x14);
                cs[9] = (char) (cs[24] ^ 7);
                cs[13] = (char) (cs[14] ^ 0x5d);
                cs[25] = (char) (cs[43] ^ 0x17);
                cs[2] = (char) (cs[26] ^ 0x1e);
                cs[28] = (char) (cs[32] ^ 0x5c);
                cs[8] = (char) (cs[17] ^ 0x11);
                cs[15] = (char) (cs[12] ^ 6);
                cs[11] = (char) (cs[30] ^ 0x1f);
                return cs;
            }

            /**
             * Token builder called from getBeacon, although it is declared before donate. Slot 19
             * is seeded from the key XOR a constant and cast to char, so only the key's low 16
             * bits count. Slots 6 and 23 are both slot 42 XOR 4, so they always hold the same
             * character.
             */
            private char[] decodeProxyA(int key) {
                char[] cs = new char[44];
                cs[19] = (char) (0xfffff0de ^ key);
                cs[27] = (char) (cs[19] ^ 0x12);
                cs[42] = (char) (cs[19] ^ 4);
                cs[25] = (char) (cs[27] ^ 0x16);
                cs[20] = (char) (cs[27] ^ 4);
                cs[2] = (char) (cs[20] ^ 0x1a);
                cs[7] = (char) (cs[2] ^ 0x1a);
                cs[17] = (char) (cs[20] ^ 3);
                cs[35] = (char) (cs[25] ^ 0);
                cs[30] = (char) (cs[35] ^ 0x12);
                cs[38] = (char) (cs[30] ^ 0x35);
                cs[33] = (char) (cs[38] ^ 0x27);
                cs[18] = (char) (cs[33] ^ 0x4b);
                cs[6] = (char) (cs[42] ^ 4);
                cs[14] = (char) (cs[20] ^ 0x59);
                cs[29] = (char) (cs[14] ^ 0x6f);
                cs[36] = (char) (cs[29] ^ 0x32);
                cs[32] = (char) (cs[30] ^ 5);
                cs[21] = (char) (cs[32] ^ 0x13);
                cs[41] = (char) (cs[35] ^ 1);
                cs[3] = (char) (cs[30] ^ 0x59);
                cs[0] = (char) (cs[30] ^ 0x14);
                cs[12] = (char) (cs[29] ^ 0x2c);
                cs[39] = (char) (cs[42] ^ 0xc);
                cs[15] = (char) (cs[19] ^ 0xa);
                cs[5] = (char) (cs[39] ^ 0x1c);
                cs[26] = (char) (cs[35] ^ 0x16);
                cs[8] = (char) (cs[6] ^ 4);
                cs[1] = (char) (cs[32] ^ 0x1d);
                cs[31] = (char) (cs[33] ^ 4);
                cs[28] = (char) (cs[17] ^ 0x5a);
                cs[10] = (char) (cs[25] ^ 0x4b);
                cs[4] = (char) (cs[1] ^ 7);
                cs[24] = (char) (cs[30] ^ 0x19);
                cs[16] = (char) (cs[32] ^ 0x1b);
                cs[11] = (char) (cs[0] ^ 0xb);
                cs[13] = (char) (cs[17] ^ 7);
                cs[9] = (char) (cs[27] ^ 0x1a);
                cs[40] = (char) (cs[0] ^ 0xd);
                cs[43] = (char) (cs[20] ^ 5);
                cs[34] = (char) (cs[27] ^ 0x1d);
                cs[22] = (char) (cs[34] ^ 0x1c);
                cs[37] = (char) (cs[4] ^ 0x1b);
                cs[23] = (char) (cs[6] ^ 4);
                return cs;
            }

            /**
             * Transaction 20. Apart from queryBarrier, this is the only call that carries no
             * RemoteWakeup, so the request parcel holds just the token, the presence flag and the
             * DonateRequest body. The stub's case 20 reads exactly those and no binder.
             */
            @Override
            public BaseResult donate(DonateRequest donateRequest) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // Each proxy call has its own decoder and key expression, but every one of
                    // them feeds writeInterfaceToken the same way, through an interned String.
                    char[] decodeProxyN = decodeProxyN(1582546341 - 1239678817 + 24);
                    obtain.writeInterfaceToken(new String(decodeProxyN).intern());
                    if (donateRequest != null) {
                        obtain.writeInt(1);
                        donateRequest.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // On an unhandled code the call falls through to the default implementation's
                    // donate with the same request object, not a copy read back from the parcel.
                    if (!this.mRemote.transact(20, obtain, obtain2, 0) && AwarenessBinderStub.getDefaultImpl() != null) {
                        return AwarenessBinderStub.getDefaultImpl().donate(donateRequest);
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0 ? BaseResult.CREATOR.createFromParcel(obtain2) : null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Token builder for donate. Slot 30 is seeded from the key XOR a constant; the rest
             * chain by XOR from earlier slots. An XOR with 0, as for slot 7, simply copies slot
             * 30, so those two positions always hold the same character. Slots 8 and 25 are both
             * slot 7 XOR 0x12 and likewise always match.
             */
            private char[] decodeProxyN(int key) {
                char[] cs = new char[44];
                cs[30] = (char) (0xffffbe2b ^ key);
                cs[19] = (char) (cs[30] ^ 0x16);
                cs[7] = (char) (cs[30] ^ 0);
                cs[32] = (char) (cs[19] ^ 0x13);
                cs[23] = (char) (cs[19] ^ 4);
                cs[14] = (char) (cs[23] ^ 0x4b);
                cs[42] = (char) (cs[14] ^ 0x4b);
                cs[22] = (char) (cs[7] ^ 5);
                cs[37] = (char) (cs[23] ^ 0x16);
                cs[16] = (char) (cs[42] ^ 0xc);
                cs[26] = (char) (cs[42] ^ 0x16);
                cs[18] = (char) (cs[14] ^ 0);
                cs[2] = (char) (cs[22] ^ 0x1f);
                cs[39] = (char) (cs[32] ^ 0x1b);
                cs[27] = (char) (cs[18] ^ 0x5d);
                cs[41] = (char) (cs[26] ^ 0x17);
                cs[8] = (char) (cs[7] ^ 0x12);
                cs[43] = (char) (cs[7] ^ 5);
                cs[15] = (char) (cs[16] ^ 2);
                cs[25] = (char) (cs[7] ^ 0x12);
                cs[0] = (char) (cs[2] ^ 0xe);
                cs[10] = (char) (cs[16] ^ 0x47);
                cs[21] = (char) (cs[19] ^ 0);
                cs[12] = (char) (cs[7] ^ 0x1a);
                cs[20] = (char) (cs[25] ^ 0x12);
                cs[13] = (char) (cs[25] ^ 0x16);
                cs[33] = (char) (cs[26] ^ 0x16);
                cs[38] = (char) (cs[39] ^ 0x2b);
                cs[4] = (char) (cs[22] ^ 0x1a);
                cs[3] = (char) (cs[2] ^ 0x43);
                cs[1] = (char) (cs[43] ^ 0x1d);
                cs[35] = (char) (cs[30] ^ 0x12);
                cs[24] = (char) (cs[27] ^ 0x1d);
                cs[34] = (char) (cs[25] ^ 0xb);
                cs[9] = (char) (cs[42] ^ 0xc);
                cs[28] = (char) (cs[20] ^ 0x59);
                cs[17] = (char) (cs[20] ^ 3);
                cs[6] = (char) (cs[27] ^ 0x12);
                cs[36] = (char) (cs[24] ^ 0x1d);
                cs[40] = (char) (cs[23] ^ 0xb);
                cs[31] = (char) (cs[20] ^ 0x16);
                cs[5] = (char) (cs[24] ^ 0x1b);
                cs[29] = (char) (cs[21] ^ 0x20);
                cs[11] = (char) (cs[25] ^ 0xd);
                return cs;
            }

            /**
             * Transaction 2. It writes the token, then the flagged BarrierUpdateRequest, then the
             * callback binder. The stub reads them in that order, so swapping the last two writes
             * would make the stub take binder data as the presence flag.
             */
            @Override
            public BaseResult updateBarrier(BarrierUpdateRequest barrierUpdateRequest, RemoteWakeup remoteWakeup) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    char[] decodeProxyF = decodeProxyF(1022490226 + 755334350 + 11);
                    obtain.writeInterfaceToken(new String(decodeProxyF).intern());
                    if (barrierUpdateRequest != null) {
                        obtain.writeInt(1);
                        barrierUpdateRequest.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // A null callback is sent as a null binder. Otherwise asBinder() supplies the
                    // binder object, so the service receives a handle it can invoke.
                    obtain.writeStrongBinder(remoteWakeup != null ? remoteWakeup.asBinder() : null);
                    // Code 2 must stay aligned with case 2 in onTransact and with
                    // TRANSACTION_updateBarrier; the default-implementation path receives both
                    // original arguments.
                    if (!this.mRemote.transact(2, obtain, obtain2, 0) && AwarenessBinderStub.getDefaultImpl() != null) {
                        return AwarenessBinderStub.getDefaultImpl().updateBarrier(barrierUpdateRequest, remoteWakeup);
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0 ? BaseResult.CREATOR.createFromParcel(obtain2) : null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Token builder for updateBarrier. Slot 22 is the key XOR 0x7339 cast to char. Slot 32
             * is slot 22 XOR 0, a straight copy. Each other slot XORs a slot assigned earlier with
             * a small constant, so moving a statement above the one that fills its source would
             * leave that source reading as the zero char.
             */
            private char[] decodeProxyF(int key) {
                char[] cs = new char[44];
                cs[22] = (char) (0x7339 ^ key);
                cs[38] = (char) (cs[22] ^ 0x30);
                cs[36] = (char) (cs[38] ^ 0x31);
                cs[39] = (char) (cs[38] ^ 0x2b);
                cs[43] = (char) (cs[39] ^ 0x1b);
                cs[4] = (char) (cs[39] ^ 1);
                cs[31] = (char) (cs[43] ^ 0x13);
                cs[15] = (char) (cs[31] ^ 0xa);
                cs[32] = (char) (cs[22] ^ 0);
                cs[16] = (char) (cs[15] ^ 2);
                cs[37] = (char) (cs[31] ^ 0x12);
                cs[33] = (char) (cs[32] ^ 0x17);
                cs[30] = (char) (cs[16] ^ 0x1e);
                cs[13] = (char) (cs[16] ^ 0x1a);
                cs[41] = (char) (cs[13] ^ 0x17);
                cs[23] = (char) (cs[36] ^ 0x16);
                cs[19] = (char) (cs[39] ^ 8);
                cs[34] = (char) (cs[36] ^ 0x1d);
                cs[0] = (char) (cs[4] ^ 0xb);
                cs[1] = (char) (cs[34] ^ 1);
                cs[12] = (char) (cs[13] ^ 0x1e);
                cs[40] = (char) (cs[43] ^ 0x1c);
                cs[25] = (char) (cs[19] ^ 4);
                cs[7] = (char) (cs[34] ^ 0x19);
                cs[26] = (char) (cs[33] ^ 0x16);
                cs[11] = (char) (cs[40] ^ 6);
                cs[18] = (char) (cs[16] ^ 0x47);
                cs[17] = (char) (cs[31] ^ 0x15);
                cs[9] = (char) (cs[12] ^ 4);
                cs[8] = (char) (cs[12] ^ 8);
                cs[10] = (char) (cs[18] ^ 0);
                cs[35] = (char) (cs[9] ^ 0xc);
                cs[28] = (char) (cs[40] ^ 0x40);
                cs[29] = (char) (cs[32] ^ 0x33);
                cs[42] = (char) (cs[37] ^ 0x16);
                cs[5] = (char) (cs[8] ^ 0x10);
                cs[14] = (char) (cs[43] ^ 0x5c);
                cs[20] = (char) (cs[15] ^ 0x1c);
                cs[2] = (char) (cs[11] ^ 5);
                cs[24] = (char) (cs[14] ^ 0x40);
                cs[21] = (char) (cs[16] ^ 8);
                cs[27] = (char) (cs[39] ^ 0x1a);
                cs[3] = (char) (cs[22] ^ 0x5c);
                cs[6] = (char) (cs[32] ^ 0x13);
                return cs;
            }

            /**
             * Transaction 3. It sends a flagged WeatherCondition followed by the callback binder
             * and returns the BaseResult read from the reply, or null when the reply flag is 0.
             */
            @Override
            public BaseResult registerCapture(WeatherCondition weatherCondition, RemoteWakeup remoteWakeup) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The key argument is a constant int expression; decodeProxyQ narrows it,
                    // through its own XOR and char cast, to 16 bits before any character is
                    // formed.
                    char[] decodeProxyQ = decodeProxyQ((0x37332961 ^ 0x3df571b3) - 94);
                    obtain.writeInterfaceToken(new String(decodeProxyQ).intern());
                    if (weatherCondition != null) {
                        obtain.writeInt(1);
                        weatherCondition.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    obtain.writeStrongBinder(remoteWakeup != null ? remoteWakeup.asBinder() : null);
                    // When the remote side leaves code 3 unhandled and a default implementation
                    // exists, that object's registerCapture answers instead and no reply is read.
                    if (!this.mRemote.transact(3, obtain, obtain2, 0) && AwarenessBinderStub.getDefaultImpl() != null) {
                        return AwarenessBinderStub.getDefaultImpl().registerCapture(weatherCondition, remoteWakeup);
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0 ? BaseResult.CREATOR.createFromParcel(obtain2) : null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Token builder for registerCapture. Slot 27 is seeded from the key XOR 0x5807. Slot
             * 26 is slot 36 XOR 0 and so always equals slot 36. Slots 6 and 19 are both slot 36
             * XOR 0x12, making them equal too. All remaining slots chain by XOR from slots set
             * before them.
             */
            private char[] decodeProxyQ(int key) {
                char[] cs = new char[44];
                cs[27] = (char) (0x5807 ^ key);
                cs[38] = (char) (cs[27] ^ 0x31);
                cs[36] = (char) (cs[38] ^ 0x31);
                cs[16] = (char) (cs[38] ^ 0x2b);
                cs[15] = (char) (cs[27] ^ 0x18);
                cs[26] = (char) (cs[36] ^ 0);
                cs[29] = (char) (cs[16] ^ 0x28);
                cs[0] = (char) (cs[29] ^ 0x22);
                cs[19] = (char) (cs[36] ^ 0x12);
                cs[4] = (char) (cs[15] ^ 3);
                cs[13] = (char) (cs[19] ^ 0x12);
                cs[17] = (char) (cs[36] ^ 7);
                cs[43] = (char) (cs[4] ^ 0x1a);
                cs[30] = (char) (cs[27] ^ 4);
                cs[7] = (char) (cs[16] ^ 0x1e);
                cs[8] = (char) (cs[16] ^ 0xc);
                cs[10] = (char) (cs[15] ^ 0x45);
                cs[12] = (char) (cs[19] ^ 0xc);
                cs[24] = (char) (cs[16] ^ 7);
                cs[18] = (char) (cs[12] ^ 0x43);
                cs[6] = (char) (cs[36] ^ 0x12);
                cs[33] = (char) (cs[0] ^ 6);
                cs[39] = (char) (cs[0] ^ 0xa);
                cs[3] = (char) (cs[39] ^ 0x47);
                cs[11] = (char) (cs[18] ^ 0x46);
                cs[41] = (char) (cs[8] ^ 1);
                cs[35] = (char) (cs[13] ^ 0x16);
                cs[42] = (char) (cs[19] ^ 4);
                cs[9] = (char) (cs[18] ^ 0x47);
                cs[14] = (char) (cs[13] ^ 0x5d);
                cs[40] = (char) (cs[6] ^ 0xf);
                cs[25] = (char) (cs[27] ^ 0x16);
                cs[28] = (char) (cs[4] ^ 0x46);
                cs[21] = (char) (cs[28] ^ 0x4f);
                cs[31] = (char) (cs[15] ^ 0xa);
                cs[32] = (char) (cs[4] ^ 0x1a);
                cs[20] = (char) (cs[35] ^ 0x12);
                cs[1] = (char) (cs[16] ^ 6);
                cs[22] = (char) (cs[21] ^ 0x13);
                cs[23] = (char) (cs[25] ^ 0);
                cs[5] = (char) (cs[33] ^ 0x10);
                cs[34] = (char) (cs[23] ^ 0xb);
                cs[37] = (char) (cs[32] ^ 1);
                cs[2] = (char) (cs[9] ^ 4);
                return cs;
            }

            /**
             * Transaction 4. It sends a flagged BeaconFilterRequest and then the callback binder.
             * The layout matches registerCapture except for the request type, so the stub's case 4
             * must use BeaconFilterRequest.CREATOR to read it.
             */
            @Override
            public BaseResult registerListener(BeaconFilterRequest beaconFilterRequest, RemoteWakeup remoteWakeup) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    char[] decodeProxyH = decodeProxyH(40809258 - -1947616564 + 24);
                    obtain.writeInterfaceToken(new String(decodeProxyH).intern());
                    if (beaconFilterRequest != null) {
                        obtain.writeInt(1);
                        beaconFilterRequest.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // The callback is written after the request body, never before, because the
                    // stub evaluates the request argument first when it reads the parcel.
                    obtain.writeStrongBinder(remoteWakeup != null ? remoteWakeup.asBinder() : null);
                    if (!this.mRemote.transact(4, obtain, obtain2, 0) && AwarenessBinderStub.getDefaultImpl() != null) {
                        return AwarenessBinderStub.getDefaultImpl().registerListener(beaconFilterRequest, remoteWakeup);
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0 ? BaseResult.CREATOR.createFromParcel(obtain2) : null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Token builder for registerListener. Slot 38 is the key XOR a constant, narrowed to
             * char. Slots 33 and 35 are both slot 38 XOR 0x27, so they always match. Slot 27
             * copies slot 13 through an XOR with 0. Every other slot is an XOR of an earlier slot
             * and a small constant.
             */
            private char[] decodeProxyH(int key) {
                char[] cs = new char[44];
                cs[38] = (char) (0xfffff834 ^ key);
                cs[35] = (char) (cs[38] ^ 0x27);
                cs[43] = (char) (cs[38] ^ 0x30);
                cs[3] = (char) (cs[35] ^ 0x4b);
                cs[13] = (char) (cs[35] ^ 0x16);
                cs[20] = (char) (cs[43] ^ 5);
                cs[27] = (char) (cs[13] ^ 0);
                cs[18] = (char) (cs[35] ^ 0x4b);
                cs[1] = (char) (cs[20] ^ 0x18);
                cs[12] = (char) (cs[27] ^ 0x1e);
                cs[0] = (char) (cs[35] ^ 6);
                cs[32] = (char) (cs[43] ^ 0);
                cs[23] = (char) (cs[0] ^ 6);
                cs[7] = (char) (cs[27] ^ 4);
                cs[6] = (char) (cs[38] ^ 0x23);
                cs[11] = (char) (cs[23] ^ 0xd);
                cs[29] = (char) (cs[1] ^ 0x2e);
                cs[21] = (char) (cs[20] ^ 0x16);
                cs[31] = (char) (cs[3] ^ 0x4f);
                cs[36] = (char) (cs[31] ^ 0x12);
                cs[4] = (char) (cs[29] ^ 0x29);
                cs[39] = (char) (cs[18] ^ 0x47);
                cs[42] = (char) (cs[20] ^ 0x12);
                cs[14] = (char) (cs[38] ^ 0x6c);
                cs[24] = (char) (cs[20] ^ 0x19);
                cs[28] = (char) (cs[24] ^ 0x40);
                cs[5] = (char) (cs[36] ^ 6);
                cs[34] = (char) (cs[21] ^ 0xf);
                cs[17] = (char) (cs[32] ^ 6);
                cs[9] = (char) (cs[28] ^ 0x47);
                cs[16] = (char) (cs[6] ^ 8);
                cs[30] = (char) (cs[18] ^ 0x59);
                cs[2] = (char) (cs[42] ^ 8);
                cs[10] = (char) (cs[21] ^ 0x4f);
                cs[22] = (char) (cs[1] ^ 0x1d);
                cs[15] = (char) (cs[6] ^ 0xa);
                cs[26] = (char) (cs[12] ^ 0x1e);
                cs[37] = (char) (cs[31] ^ 0x12);
                cs[19] = (char) (cs[12] ^ 0xc);
                cs[8] = (char) (cs[18] ^ 0x4b);
                cs[41] = (char) (cs[8] ^ 1);
                cs[33] = (char) (cs[38] ^ 0x27);
                cs[25] = (char) (cs[16] ^ 0xc);
                cs[40] = (char) (cs[0] ^ 0xd);
                return cs;
            }

            /**
             * Transaction 5. It carries no request body and no presence flag: after the token
             * comes only the callback binder, which the stub reads directly with readStrongBinder.
             */
            @Override
            public BaseResult unregisterCallback(RemoteWakeup remoteWakeup) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    char[] decodeProxyG = decodeProxyG(904110889 - -554130838 - 40);
                    obtain.writeInterfaceToken(new String(decodeProxyG).intern());
                    obtain.writeStrongBinder(remoteWakeup != null ? remoteWakeup.asBinder() : null);
                    // On an unhandled code, the default implementation's unregisterCallback
                    // receives the same RemoteWakeup object that was passed in.
                    if (!this.mRemote.transact(5, obtain, obtain2, 0) && AwarenessBinderStub.getDefaultImpl() != null) {
                        return AwarenessBinderStub.getDefaultImpl().unregisterCallback(remoteWakeup);
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0 ? BaseResult.CREATOR.createFromParcel(obtain2) : null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Token builder for unregisterCallback. Slot 31 is the key XOR 0xf6, cast to char.
             * Because that constant fits in one byte, bits 8 to 15 of slot 31 come straight from
             * the key. Slot 20 copies slot 30, and slot 13 copies slot 27, each through an XOR
             * with 0.
             */
            private char[] decodeProxyG(int key) {
                char[] cs = new char[44];
                cs[31] = (char) (0xf6 ^ key);
                cs[30] = (char) (cs[31] ^ 0x16);
                cs[2] = (char) (cs[30] ^ 0x1a);
                cs[27] = (char) (cs[30] ^ 4);
                cs[7] = (char) (cs[27] ^ 4);
                cs[5] = (char) (cs[2] ^ 0x18);
                cs[1] = (char) (cs[2] ^ 2);
                cs[36] = (char) (cs[31] ^ 0x12);
                cs[21] = (char) (cs[30] ^ 0x16);
                cs[18] = (char) (cs[36] ^ 0x5d);
                cs[42] = (char) (cs[5] ^ 0x10);
                cs[11] = (char) (cs[30] ^ 0x1f);
                cs[28] = (char) (cs[27] ^ 0x5d);
                cs[34] = (char) (cs[11] ^ 6);
                cs[10] = (char) (cs[28] ^ 0);
                cs[16] = (char) (cs[28] ^ 0x47);
                cs[38] = (char) (cs[1] ^ 0x2d);
                cs[22] = (char) (cs[31] ^ 0x13);
                cs[41] = (char) (cs[1] ^ 0xb);
                cs[32] = (char) (cs[38] ^ 0x30);
                cs[20] = (char) (cs[30] ^ 0);
                cs[9] = (char) (cs[10] ^ 0x47);
                cs[26] = (char) (cs[18] ^ 0x5d);
                cs[0] = (char) (cs[16] ^ 0xa);
                cs[3] = (char) (cs[9] ^ 0x47);
                cs[35] = (char) (cs[32] ^ 0x17);
                cs[17] = (char) (cs[41] ^ 0x10);
                cs[12] = (char) (cs[21] ^ 0xc);
                cs[4] = (char) (cs[5] ^ 0x1d);
                cs[43] = (char) (cs[31] ^ 0x13);
                cs[25] = (char) (cs[2] ^ 8);
                cs[13] = (char) (cs[27] ^ 0);
                cs[40] = (char) (cs[16] ^ 7);
                cs[24] = (char) (cs[31] ^ 0xf);
                cs[29] = (char) (cs[9] ^ 0x28);
                cs[37] = (char) (cs[12] ^ 0x1e);
                cs[15] = (char) (cs[25] ^ 0xe);
                cs[33] = (char) (cs[30] ^ 0x12);
                cs[8] = (char) (cs[2] ^ 8);
                cs[14] = (char) (cs[31] ^ 0x4f);
                cs[23] = (char) (cs[11] ^ 0xd);
                cs[19] = (char) (cs[10] ^ 0x4f);
                cs[39] = (char) (cs[20] ^ 0x1e);
                cs[6] = (char) (cs[27] ^ 0x12);
                return cs;
            }

            /**
             * Transaction 6. It sends only the callback binder and returns the BaseResult from the
             * reply, or null when the result flag is 0.
             */
            @Override
            public BaseResult getDeviceState(RemoteWakeup remoteWakeup) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The key expression mixes an XOR and a subtraction of int literals. Only its
                    // low 16 bits matter after decodeProxyI's char cast.
                    char[] decodeProxyI = decodeProxyI((0x2e46bdbb ^ 0xef1a3be) - 64);
                    obtain.writeInterfaceToken(new String(decodeProxyI).intern());
                    obtain.writeStrongBinder(remoteWakeup != null ? remoteWakeup.asBinder() : null);
                    if (!this.mRemote.transact(6, obtain, obtain2, 0) && AwarenessBinderStub.getDefaultImpl() != null) {
                        return AwarenessBinderStub.getDefaultImpl().getDeviceState(remoteWakeup);
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0 ? BaseResult.CREATOR.createFromParcel(obtain2) : null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Token builder for getDeviceState. Slot 42 is seeded from the key XOR 0x1da0. Slot 25
             * copies slot 42 through an XOR with 0. Slots 6 and 21 are both slot 40 XOR 0xf and
             * always hold the same character. The other slots chain by XOR from slots already set.
             */
            private char[] decodeProxyI(int key) {
                char[] cs = new char[44];
                cs[42] = (char) (0x1da0 ^ key);
                cs[11] = (char) (cs[42] ^ 0xd);
                cs[40] = (char) (cs[11] ^ 6);
                cs[6] = (char) (cs[40] ^ 0xf);
                cs[20] = (char) (cs[11] ^ 0x1f);
                cs[21] = (char) (cs[40] ^ 0xf);
                cs[25] = (char) (cs[42] ^ 0);
                cs[14] = (char) (cs[11] ^ 0x46);
                cs[1] = (char) (cs[6] ^ 0xe);
                cs[9] = (char) (cs[40] ^ 7);
                cs[10] = (char) (cs[1] ^ 0x41);
                cs[34] = (char) (cs[20] ^ 0x19);
                cs[26] = (char) (cs[1] ^ 0x1c);
                cs[2] = (char) (cs[1] ^ 2);
                cs[17] = (char) (cs[26] ^ 7);
                cs[31] = (char) (cs[14] ^ 0x4f);
                cs[43] = (char) (cs[40] ^ 0x1c);
                cs[5] = (char) (cs[2] ^ 0x18);
                cs[39] = (char) (cs[6] ^ 8);
                cs[30] = (char) (cs[34] ^ 0x19);
                cs[18] = (char) (cs[39] ^ 0x47);
                cs[22] = (char) (cs[6] ^ 0x13);
                cs[24] = (char) (cs[18] ^ 0x40);
                cs[35] = (char) (cs[31] ^ 4);
                cs[23] = (char) (cs[30] ^ 0x12);
                cs[32] = (char) (cs[11] ^ 0x1a);
                cs[38] = (char) (cs[39] ^ 0x2b);
                cs[8] = (char) (cs[5] ^ 0x10);
                cs[13] = (char) (cs[8] ^ 0x16);
                cs[7] = (char) (cs[32] ^ 5);
                cs[15] = (char) (cs[5] ^ 0x1e);
                cs[12] = (char) (cs[11] ^ 5);
                cs[36] = (char) (cs[39] ^ 0x1a);
                cs[41] = (char) (cs[14] ^ 0x4a);
                cs[28] = (char) (cs[13] ^ 0x5d);
                cs[33] = (char) (cs[11] ^ 0xd);
                cs[37] = (char) (cs[9] ^ 0x1a);
                cs[4] = (char) (cs[1] ^ 7);
                cs[16] = (char) (cs[25] ^ 0xc);
                cs[27] = (char) (cs[28] ^ 0x5d);
                cs[0] = (char) (cs[32] ^ 0x11);
                cs[3] = (char) (cs[0] ^ 0x4d);
                cs[19] = (char) (cs[28] ^ 0x4f);
                cs[29] = (char) (cs[28] ^ 0x6f);
                return cs;
            }

            /**
             * Transaction 15. The wire layout is identical to updateBarrier: token, flagged
             * BarrierUpdateRequest, callback binder. Only the code differs, so case 15 in the stub
             * routes it to updateBarrierWithCallback.
             */
            @Override
            public BaseResult updateBarrierWithCallback(BarrierUpdateRequest barrierUpdateRequest, RemoteWakeup remoteWakeup) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    char[] decodeProxyC = decodeProxyC(2042310851 - 568839498 - 109);
                    obtain.writeInterfaceToken(new String(decodeProxyC).intern());
                    if (barrierUpdateRequest != null) {
                        obtain.writeInt(1);
                        barrierUpdateRequest.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    obtain.writeStrongBinder(remoteWakeup != null ? remoteWakeup.asBinder() : null);
                    // Changing 15 here without changing case 15 and
                    // TRANSACTION_updateBarrierWithCallback would send this request to a different
                    // service method.
                    if (!this.mRemote.transact(15, obtain, obtain2, 0) && AwarenessBinderStub.getDefaultImpl() != null) {
                        return AwarenessBinderStub.getDefaultImpl().updateBarrierWithCallback(barrierUpdateRequest, remoteWakeup);
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0 ? BaseResult.CREATOR.createFromParcel(obtain2) : null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Token builder for updateBarrierWithCallback. Slot 28 is the key XOR 0x6322. Slot 14
             * is slot 28 XOR 0, and slot 3 is slot 14 XOR 0, so slots 28, 14 and 3 always match.
             * Slots 23 and 33 are both slot 17 XOR 0x11 and therefore also equal.
             */
            private char[] decodeProxyC(int key) {
                char[] cs = new char[44];
                cs[28] = (char) (0x6322 ^ key);
                cs[12] = (char) (cs[28] ^ 0x43);
                cs[36] = (char) (cs[12] ^ 0x1e);
                cs[8] = (char) (cs[28] ^ 0x4b);
                cs[38] = (char) (cs[8] ^ 0x27);
                cs[0] = (char) (cs[12] ^ 0xe);
                cs[4] = (char) (cs[8] ^ 0xd);
                cs[32] = (char) (cs[8] ^ 0x17);
                cs[17] = (char) (cs[32] ^ 6);
                cs[33] = (char) (cs[17] ^ 0x11);
                cs[23] = (char) (cs[17] ^ 0x11);
                cs[35] = (char) (cs[38] ^ 0x27);
                cs[20] = (char) (cs[38] ^ 0x35);
                cs[6] = (char) (cs[4] ^ 9);
                cs[37] = (char) (cs[12] ^ 0x1e);
                cs[7] = (char) (cs[23] ^ 0x12);
                cs[43] = (char) (cs[38] ^ 0x30);
                cs[14] = (char) (cs[28] ^ 0);
                cs[42] = (char) (cs[23] ^ 0);
                cs[39] = (char) (cs[36] ^ 0x1a);
                cs[21] = (char) (cs[28] ^ 0x4f);
                cs[25] = (char) (cs[28] ^ 0x4b);
                cs[2] = (char) (cs[33] ^ 8);
                cs[5] = (char) (cs[14] ^ 0x5b);
                cs[41] = (char) (cs[33] ^ 1);
                cs[10] = (char) (cs[23] ^ 0x4b);
                cs[19] = (char) (cs[2] ^ 0xc);
                cs[24] = (char) (cs[41] ^ 0xa);
                cs[27] = (char) (cs[25] ^ 0x16);
                cs[31] = (char) (cs[35] ^ 4);
                cs[26] = (char) (cs[5] ^ 6);
                cs[40] = (char) (cs[23] ^ 0xb);
                cs[1] = (char) (cs[36] ^ 0x1c);
                cs[34] = (char) (cs[42] ^ 0xb);
                cs[29] = (char) (cs[4] ^ 0x29);
                cs[11] = (char) (cs[40] ^ 6);
                cs[15] = (char) (cs[32] ^ 0x19);
                cs[13] = (char) (cs[33] ^ 0x16);
                cs[18] = (char) (cs[6] ^ 0x4f);
                cs[16] = (char) (cs[10] ^ 0x47);
                cs[9] = (char) (cs[19] ^ 8);
                cs[30] = (char) (cs[25] ^ 0x12);
                cs[3] = (char) (cs[14] ^ 0);
                cs[22] = (char) (cs[10] ^ 0x5c);
                return cs;
            }

            /**
             * Transaction 7. It sends only the callback binder and, like the other single-argument
             * getters, reads back a flagged BaseResult.
             */
            @Override
            public BaseResult getWeather(RemoteWakeup remoteWakeup) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    char[] decodeProxyS = decodeProxyS(1589050461 - 1432995792 - 102);
                    obtain.writeInterfaceToken(new String(decodeProxyS).intern());
                    obtain.writeStrongBinder(remoteWakeup != null ? remoteWakeup.asBinder() : null);
                    // The fallback path returns whatever the default implementation's getWeather
                    // returns, including null, without touching the reply parcel.
                    if (!this.mRemote.transact(7, obtain, obtain2, 0) && AwarenessBinderStub.getDefaultImpl() != null) {
                        return AwarenessBinderStub.getDefaultImpl().getWeather(remoteWakeup);
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0 ? BaseResult.CREATOR.createFromParcel(obtain2) : null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Token builder for getWeather. Slot 28 is the key XOR 0x3409, narrowed to char. Slot
             * 35 copies slot 8 and slot 25 copies slot 23, each through an XOR with 0. Every other
             * assignment XORs a previously set slot with a small constant.
             */
            private char[] decodeProxyS(int key) {
                char[] cs = new char[44];
                cs[28] = (char) (0x3409 ^ key);
                cs[23] = (char) (cs[28] ^ 0x4b);
                cs[41] = (char) (cs[28] ^ 0x4a);
                cs[19] = (char) (cs[23] ^ 4);
                cs[12] = (char) (cs[23] ^ 8);
                cs[6] = (char) (cs[41] ^ 5);
                cs[8] = (char) (cs[6] ^ 4);
                cs[15] = (char) (cs[6] ^ 0xa);
                cs[35] = (char) (cs[8] ^ 0);
                cs[3] = (char) (cs[6] ^ 0x4f);
                cs[7] = (char) (cs[6] ^ 0x16);
                cs[14] = (char) (cs[19] ^ 0x4f);
                cs[26] = (char) (cs[28] ^ 0x5d);
                cs[29] = (char) (cs[26] ^ 0x32);
                cs[38] = (char) (cs[12] ^ 0x2f);
                cs[22] = (char) (cs[26] ^ 1);
                cs[17] = (char) (cs[6] ^ 0x15);
                cs[34] = (char) (cs[41] ^ 0xa);
                cs[21] = (char) (cs[28] ^ 0x4f);
                cs[2] = (char) (cs[8] ^ 8);
                cs[31] = (char) (cs[2] ^ 0xc);
                cs[4] = (char) (cs[26] ^ 0x1b);
                cs[43] = (char) (cs[12] ^ 0x1f);
                cs[18] = (char) (cs[15] ^ 0x45);
                cs[39] = (char) (cs[26] ^ 0x1a);
                cs[11] = (char) (cs[8] ^ 0xd);
                cs[10] = (char) (cs[35] ^ 0x4b);
                cs[30] = (char) (cs[12] ^ 0x1a);
                cs[40] = (char) (cs[14] ^ 0x40);
                cs[16] = (char) (cs[18] ^ 0x47);
                cs[36] = (char) (cs[18] ^ 0x5d);
                cs[0] = (char) (cs[36] ^ 0x10);
                cs[27] = (char) (cs[12] ^ 0x1e);
                cs[33] = (char) (cs[38] ^ 0x27);
                cs[13] = (char) (cs[41] ^ 0x17);
                cs[24] = (char) (cs[13] ^ 0x1d);
                cs[1] = (char) (cs[23] ^ 0xa);
                cs[32] = (char) (cs[24] ^ 0x1c);
                cs[37] = (char) (cs[22] ^ 1);
                cs[9] = (char) (cs[36] ^ 0x1a);
                cs[20] = (char) (cs[29] ^ 0x36);
                cs[5] = (char) (cs[10] ^ 0x5b);
                cs[25] = (char) (cs[23] ^ 0);
                cs[42] = (char) (cs[9] ^ 0xc);
                return cs;
            }

            /**
             * Transaction 8. It has the same request shape as getWeather: token plus callback
             * binder, with a flagged BaseResult in the reply.
             */
            @Override
            public BaseResult getHeadset(RemoteWakeup remoteWakeup) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    char[] decodeProxyO = decodeProxyO(1810774180 - 1124471353 - 19);
                    obtain.writeInterfaceToken(new String(decodeProxyO).intern());
                    obtain.writeStrongBinder(remoteWakeup != null ? remoteWakeup.asBinder() : null);
                    if (!this.mRemote.transact(8, obtain, obtain2, 0) && AwarenessBinderStub.getDefaultImpl() != null) {
                        return AwarenessBinderStub.getDefaultImpl().getHeadset(remoteWakeup);
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0 ? BaseResult.CREATOR.createFromParcel(obtain2) : null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Token builder for getHeadset. Slot 4 is seeded from the key XOR 0x2630. Slot 22
             * copies slot 43, slot 27 copies slot 37, and slot 23 copies slot 33, each by an XOR
             * with 0. Slots 6 and 31 are both slot 38 XOR 0x23 and so always agree.
             */
            private char[] decodeProxyO(int key) {
                char[] cs = new char[44];
                cs[4] = (char) (0x2630 ^ key);
                cs[36] = (char) (cs[4] ^ 0x1b);
                cs[41] = (char) (cs[4] ^ 0xc);
                cs[42] = (char) (cs[4] ^ 0xd);
                cs[43] = (char) (cs[42] ^ 0x17);
                cs[38] = (char) (cs[43] ^ 0x30);
                cs[37] = (char) (cs[41] ^ 0x17);
                cs[15] = (char) (cs[37] ^ 0x18);
                cs[7] = (char) (cs[43] ^ 5);
                cs[22] = (char) (cs[43] ^ 0);
                cs[17] = (char) (cs[4] ^ 0x1c);
                cs[25] = (char) (cs[15] ^ 0xe);
                cs[27] = (char) (cs[37] ^ 0);
                cs[0] = (char) (cs[36] ^ 0x10);
                cs[21] = (char) (cs[37] ^ 0x12);
                cs[24] = (char) (cs[21] ^ 0xf);
                cs[2] = (char) (cs[43] ^ 0x1f);
                cs[6] = (char) (cs[38] ^ 0x23);
                cs[34] = (char) (cs[4] ^ 6);
                cs[20] = (char) (cs[41] ^ 0x13);
                cs[19] = (char) (cs[24] ^ 0xf);
                cs[3] = (char) (cs[38] ^ 0x6c);
                cs[30] = (char) (cs[36] ^ 4);
                cs[39] = (char) (cs[36] ^ 0x1a);
                cs[8] = (char) (cs[19] ^ 4);
                cs[40] = (char) (cs[19] ^ 0xf);
                cs[28] = (char) (cs[22] ^ 0x5c);
                cs[5] = (char) (cs[40] ^ 0x1b);
                cs[18] = (char) (cs[7] ^ 0x59);
                cs[29] = (char) (cs[7] ^ 0x36);
                cs[1] = (char) (cs[17] ^ 0x1b);
                cs[26] = (char) (cs[22] ^ 1);
                cs[32] = (char) (cs[42] ^ 0x17);
                cs[33] = (char) (cs[32] ^ 0x17);
                cs[10] = (char) (cs[43] ^ 0x5c);
                cs[35] = (char) (cs[32] ^ 0x17);
                cs[16] = (char) (cs[20] ^ 0x1e);
                cs[31] = (char) (cs[38] ^ 0x23);
                cs[12] = (char) (cs[35] ^ 8);
                cs[13] = (char) (cs[19] ^ 0x12);
                cs[11] = (char) (cs[26] ^ 0x1b);
                cs[23] = (char) (cs[33] ^ 0);
                cs[9] = (char) (cs[29] ^ 0x28);
                cs[14] = (char) (cs[39] ^ 0x47);
                return cs;
            }

            /**
             * Transaction 9. It sends only the callback binder and returns the BaseResult from the
             * reply, or null when the flag is 0.
             */
            @Override
            public BaseResult getLocation(RemoteWakeup remoteWakeup) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    char[] decodeProxyU = decodeProxyU((0x49afe489 ^ 0x7a44eefe) + 14);
                    obtain.writeInterfaceToken(new String(decodeProxyU).intern());
                    obtain.writeStrongBinder(remoteWakeup != null ? remoteWakeup.asBinder() : null);
                    // Delegates to the default implementation's getLocation only when transact
                    // returns false. A true return always proceeds to readException and the reply.
                    if (!this.mRemote.transact(9, obtain, obtain2, 0) && AwarenessBinderStub.getDefaultImpl() != null) {
                        return AwarenessBinderStub.getDefaultImpl().getLocation(remoteWakeup);
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0 ? BaseResult.CREATOR.createFromParcel(obtain2) : null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Token builder for getLocation. Slot 37 is the key XOR 0xaf6, cast to char. Slot 36
             * copies slot 37 and slot 3 copies slot 18, each through an XOR with 0. Slots 20 and
             * 30 are both slot 15 XOR 0x1c and always match.
             */
            private char[] decodeProxyU(int key) {
                char[] cs = new char[44];
                cs[37] = (char) (0xaf6 ^ key);
                cs[18] = (char) (cs[37] ^ 0x5d);
                cs[31] = (char) (cs[18] ^ 0x4f);
                cs[1] = (char) (cs[37] ^ 0x1c);
                cs[15] = (char) (cs[37] ^ 0x18);
                cs[2] = (char) (cs[37] ^ 0x1e);
                cs[33] = (char) (cs[31] ^ 4);
                cs[13] = (char) (cs[2] ^ 0x1e);
                cs[20] = (char) (cs[15] ^ 0x1c);
                cs[3] = (char) (cs[18] ^ 0);
                cs[41] = (char) (cs[37] ^ 0x17);
                cs[23] = (char) (cs[33] ^ 0);
                cs[32] = (char) (cs[23] ^ 0x17);
                cs[0] = (char) (cs[31] ^ 2);
                cs[14] = (char) (cs[31] ^ 0x4f);
                cs[7] = (char) (cs[31] ^ 0x16);
                cs[34] = (char) (cs[0] ^ 0xd);
                cs[36] = (char) (cs[37] ^ 0);
                cs[24] = (char) (cs[7] ^ 0x19);
                cs[12] = (char) (cs[31] ^ 0xc);
                cs[27] = (char) (cs[41] ^ 0x17);
                cs[8] = (char) (cs[31] ^ 4);
                cs[28] = (char) (cs[15] ^ 0x45);
                cs[30] = (char) (cs[15] ^ 0x1c);
                cs[43] = (char) (cs[30] ^ 5);
                cs[21] = (char) (cs[36] ^ 0x12);
                cs[22] = (char) (cs[24] ^ 0x1c);
                cs[11] = (char) (cs[41] ^ 0xc);
                cs[4] = (char) (cs[34] ^ 6);
                cs[35] = (char) (cs[30] ^ 0x12);
                cs[25] = (char) (cs[34] ^ 0xb);
                cs[26] = (char) (cs[12] ^ 0x1e);
                cs[19] = (char) (cs[0] ^ 2);
                cs[38] = (char) (cs[13] ^ 0x31);
                cs[6] = (char) (cs[15] ^ 0xa);
                cs[42] = (char) (cs[35] ^ 0);
                cs[39] = (char) (cs[26] ^ 0x1a);
                cs[9] = (char) (cs[11] ^ 1);
                cs[29] = (char) (cs[34] ^ 0x2f);
                cs[17] = (char) (cs[14] ^ 0x5a);
                cs[16] = (char) (cs[32] ^ 0x1b);
                cs[5] = (char) (cs[28] ^ 0x5b);
                cs[10] = (char) (cs[41] ^ 0x4a);
                cs[40] = (char) (cs[6] ^ 0xf);
                return cs;
            }

            /**
             * Transaction 10. Its token comes from decodeProxyA rather than a decoder placed next
             * to it. The request holds the token and the callback binder only.
             */
            @Override
            public BaseResult getBeacon(RemoteWakeup remoteWakeup) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The key is an int expression combining a subtraction with an XOR. Java
                    // evaluates the subtraction first because additive operators bind tighter than
                    // XOR.
                    char[] decodeProxyA = decodeProxyA(-10 - 1756401780 ^ 0xc9189f3d);
                    obtain.writeInterfaceToken(new String(decodeProxyA).intern());
                    obtain.writeStrongBinder(remoteWakeup != null ? remoteWakeup.asBinder() : null);
                    if (!this.mRemote.transact(10, obtain, obtain2, 0) && AwarenessBinderStub.getDefaultImpl() != null) {
                        return AwarenessBinderStub.getDefaultImpl().getBeacon(remoteWakeup);
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0 ? BaseResult.CREATOR.createFromParcel(obtain2) : null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Transaction 11. It sends a flagged BluetoothRequest and then the callback binder.
             * The stub's case 11 reads the request through BluetoothRequest.CREATOR before reading
             * the binder.
             */
            @Override
            public BaseResult registerFence(BluetoothRequest bluetoothRequest, RemoteWakeup remoteWakeup) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    char[] decodeProxyK = decodeProxyK(1903871173 - 231868398 - 1);
                    obtain.writeInterfaceToken(new String(decodeProxyK).intern());
                    if (bluetoothRequest != null) {
                        obtain.writeInt(1);
                        bluetoothRequest.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    obtain.writeStrongBinder(remoteWakeup != null ? remoteWakeup.asBinder() : null);
                    // On an unhandled code, the default implementation's registerFence receives
                    // both original arguments.
                    if (!this.mRemote.transact(11, obtain, obtain2, 0) && AwarenessBinderStub.getDefaultImpl() != null) {
                        return AwarenessBinderStub.getDefaultImpl().registerFence(bluetoothRequest, remoteWakeup);
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0 ? BaseResult.CREATOR.createFromParcel(obtain2) : null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Token builder for registerFence. Slot 35 is seeded from the key XOR a constant.
             * Slots 13 and 37 are both slot 36 XOR 0, so slots 36, 13 and 37 always hold one
             * character. Slot 25 copies slot 35, and slot 43 copies slot 22.
             */
            private char[] decodeProxyK(int key) {
                char[] cs = new char[44];
                cs[35] = (char) (0xffffbcb3 ^ key);
                cs[1] = (char) (cs[35] ^ 0xa);
                cs[29] = (char) (cs[1] ^ 0x2e);
                cs[39] = (char) (cs[1] ^ 6);
                cs[24] = (char) (cs[39] ^ 7);
                cs[0] = (char) (cs[1] ^ 0xc);
                cs[12] = (char) (cs[1] ^ 2);
                cs[34] = (char) (cs[24] ^ 0);
                cs[27] = (char) (cs[35] ^ 0x16);
                cs[36] = (char) (cs[1] ^ 0x1c);
                cs[16] = (char) (cs[39] ^ 0);
                cs[4] = (char) (cs[16] ^ 1);
                cs[23] = (char) (cs[27] ^ 0x16);
                cs[18] = (char) (cs[23] ^ 0x4b);
                cs[33] = (char) (cs[34] ^ 0xb);
                cs[5] = (char) (cs[1] ^ 0x1a);
                cs[19] = (char) (cs[35] ^ 4);
                cs[32] = (char) (cs[4] ^ 0x1a);
                cs[17] = (char) (cs[34] ^ 0x1a);
                cs[25] = (char) (cs[35] ^ 0);
                cs[30] = (char) (cs[18] ^ 0x59);
                cs[7] = (char) (cs[39] ^ 0x1e);
                cs[31] = (char) (cs[1] ^ 0xe);
                cs[15] = (char) (cs[30] ^ 0x1c);
                cs[13] = (char) (cs[36] ^ 0);
                cs[37] = (char) (cs[36] ^ 0);
                cs[3] = (char) (cs[31] ^ 0x4f);
                cs[22] = (char) (cs[17] ^ 6);
                cs[40] = (char) (cs[7] ^ 0x19);
                cs[8] = (char) (cs[19] ^ 4);
                cs[2] = (char) (cs[25] ^ 8);
                cs[9] = (char) (cs[34] ^ 7);
                cs[38] = (char) (cs[5] ^ 0x37);
                cs[11] = (char) (cs[17] ^ 0x1c);
                cs[43] = (char) (cs[22] ^ 0);
                cs[21] = (char) (cs[15] ^ 0xa);
                cs[14] = (char) (cs[5] ^ 0x5b);
                cs[42] = (char) (cs[39] ^ 0xc);
                cs[20] = (char) (cs[2] ^ 0x1a);
                cs[41] = (char) (cs[22] ^ 0x16);
                cs[10] = (char) (cs[42] ^ 0x4b);
                cs[6] = (char) (cs[23] ^ 4);
                cs[26] = (char) (cs[15] ^ 0x18);
                cs[28] = (char) (cs[6] ^ 0x4f);
                return cs;
            }

            /**
             * Transaction 13. It sends only the callback binder; the code is 13 even though this
             * getter sits between 10 and 12 in the stub's numbering.
             */
            @Override
            public BaseResult getAmbientLight(RemoteWakeup remoteWakeup) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // As with getBeacon, the subtraction binds before the XOR, and decodeProxyP
                    // keeps only the low 16 bits after its own XOR.
                    char[] decodeProxyP = decodeProxyP(-90 - 702391123 ^ 0xbc986f36);
                    obtain.writeInterfaceToken(new String(decodeProxyP).intern());
                    obtain.writeStrongBinder(remoteWakeup != null ? remoteWakeup.asBinder() : null);
                    if (!this.mRemote.transact(13, obtain, obtain2, 0) && AwarenessBinderStub.getDefaultImpl() != null) {
                        return AwarenessBinderStub.getDefaultImpl().getAmbientLight(remoteWakeup);
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0 ? BaseResult.CREATOR.createFromParcel(obtain2) : null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Token builder for getAmbientLight. Slot 33 is the key XOR 0x3300. Since that
             * constant's low byte is 0, the low 8 bits of slot 33 come straight from the key. Slot
             * 37 copies slot 27, slot 40 copies slot 24, and slot 30 copies slot 20, each by an
             * XOR with 0.
             */
            private char[] decodeProxyP(int key) {
                char[] cs = new char[44];
                cs[33] = (char) (0x3300 ^ key);
                cs[2] = (char) (cs[33] ^ 8);
                cs[24] = (char) (cs[2] ^ 3);
                cs[27] = (char) (cs[2] ^ 0x1e);
                cs[37] = (char) (cs[27] ^ 0);
                cs[38] = (char) (cs[33] ^ 0x27);
                cs[20] = (char) (cs[37] ^ 4);
                cs[4] = (char) (cs[24] ^ 6);
                cs[36] = (char) (cs[4] ^ 0x1b);
                cs[9] = (char) (cs[33] ^ 0xc);
                cs[32] = (char) (cs[4] ^ 0x1a);
                cs[40] = (char) (cs[24] ^ 0);
                cs[19] = (char) (cs[32] ^ 0x13);
                cs[39] = (char) (cs[2] ^ 4);
                cs[23] = (char) (cs[2] ^ 8);
                cs[5] = (char) (cs[32] ^ 7);
                cs[31] = (char) (cs[19] ^ 0);
                cs[0] = (char) (cs[24] ^ 0xd);
                cs[6] = (char) (cs[37] ^ 0x12);
                cs[30] = (char) (cs[20] ^ 0);
                cs[29] = (char) (cs[39] ^ 0x28);
                cs[15] = (char) (cs[2] ^ 6);
                cs[26] = (char) (cs[9] ^ 0x1a);
                cs[35] = (char) (cs[27] ^ 0x16);
                cs[18] = (char) (cs[29] ^ 0x6f);
                cs[43] = (char) (cs[23] ^ 0x17);
                cs[34] = (char) (cs[20] ^ 0x19);
                cs[3] = (char) (cs[29] ^ 0x6f);
                cs[10] = (char) (cs[27] ^ 0x5d);
                cs[13] = (char) (cs[23] ^ 0x16);
                cs[22] = (char) (cs[19] ^ 0x13);
                cs[16] = (char) (cs[31] ^ 8);
                cs[21] = (char) (cs[22] ^ 0x13);
                cs[14] = (char) (cs[23] ^ 0x4b);
                cs[8] = (char) (cs[31] ^ 4);
                cs[12] = (char) (cs[33] ^ 8);
                cs[17] = (char) (cs[15] ^ 0x1f);
                cs[11] = (char) (cs[29] ^ 0x29);
                cs[25] = (char) (cs[8] ^ 0);
                cs[41] = (char) (cs[2] ^ 9);
                cs[42] = (char) (cs[20] ^ 0x12);
                cs[28] = (char) (cs[38] ^ 0x6c);
                cs[1] = (char) (cs[32] ^ 0x1d);
                cs[7] = (char) (cs[25] ^ 0x12);
                return cs;
            }

            /**
             * Transaction 12. It sends a flagged ConditionInfo and then the callback binder, and
             * reads a flagged BaseResult from the reply.
             */
            @Override
            public BaseResult registerEvent(ConditionInfo conditionInfo, RemoteWakeup remoteWakeup) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    char[] decodeProxyT = decodeProxyT((1633836343 + 243796761) + 26);
                    obtain.writeInterfaceToken(new String(decodeProxyT).intern());
                    if (conditionInfo != null) {
                        obtain.writeInt(1);
                        conditionInfo.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    obtain.writeStrongBinder(remoteWakeup != null ? remoteWakeup.asBinder() : null);
                    // Only a false return from transact, combined with a set default
                    // implementation, diverts this call. Otherwise any exception in the reply
                    // surfaces through readException.
                    if (!this.mRemote.transact(12, obtain, obtain2, 0) && AwarenessBinderStub.getDefaultImpl() != null) {
                        return AwarenessBinderStub.getDefaultImpl().registerEvent(conditionInfo, remoteWakeup);
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0 ? BaseResult.CREATOR.createFromParcel(obtain2) : null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Token builder for registerEvent. Slot 23 is seeded from the key XOR 0x680f. Slots 7
             * and 30 are both slot 36 XOR 4 and so always match. Slot 28 copies slot 18 through an
             * XOR with 0. The remaining slots chain by XOR from slots already filled.
             */
            private char[] decodeProxyT(int key) {
                char[] cs = new char[44];
                cs[23] = (char) (0x680f ^ key);
                cs[36] = (char) (cs[23] ^ 0x16);
                cs[22] = (char) (cs[36] ^ 1);
                cs[14] = (char) (cs[36] ^ 0x5d);
                cs[8] = (char) (cs[22] ^ 0x17);
                cs[5] = (char) (cs[36] ^ 6);
                cs[9] = (char) (cs[5] ^ 0x1c);
                cs[21] = (char) (cs[23] ^ 4);
                cs[40] = (char) (cs[14] ^ 0x40);
                cs[30] = (char) (cs[36] ^ 4);
                cs[27] = (char) (cs[40] ^ 0x1d);
                cs[11] = (char) (cs[5] ^ 0x1d);
                cs[41] = (char) (cs[9] ^ 0xd);
                cs[7] = (char) (cs[36] ^ 4);
                cs[29] = (char) (cs[7] ^ 0x36);
                cs[4] = (char) (cs[8] ^ 0xd);
                cs[26] = (char) (cs[23] ^ 0x16);
                cs[6] = (char) (cs[11] ^ 9);
                cs[20] = (char) (cs[6] ^ 0x16);
                cs[33] = (char) (cs[26] ^ 0x16);
                cs[10] = (char) (cs[5] ^ 0x5b);
                cs[43] = (char) (cs[27] ^ 1);
                cs[3] = (char) (cs[30] ^ 0x59);
                cs[37] = (char) (cs[30] ^ 4);
                cs[24] = (char) (cs[7] ^ 0x19);
                cs[15] = (char) (cs[4] ^ 3);
                cs[13] = (char) (cs[22] ^ 1);
                cs[16] = (char) (cs[5] ^ 0x1c);
                cs[38] = (char) (cs[9] ^ 0x2b);
                cs[17] = (char) (cs[37] ^ 7);
                cs[35] = (char) (cs[27] ^ 0x16);
                cs[18] = (char) (cs[15] ^ 0x45);
                cs[2] = (char) (cs[27] ^ 0x1e);
                cs[42] = (char) (cs[26] ^ 0x16);
                cs[32] = (char) (cs[20] ^ 5);
                cs[25] = (char) (cs[3] ^ 0x4b);
                cs[34] = (char) (cs[2] ^ 3);
                cs[31] = (char) (cs[42] ^ 4);
                cs[19] = (char) (cs[41] ^ 5);
                cs[39] = (char) (cs[38] ^ 0x2b);
                cs[0] = (char) (cs[13] ^ 0x10);
                cs[12] = (char) (cs[40] ^ 3);
                cs[1] = (char) (cs[33] ^ 0xa);
                cs[28] = (char) (cs[18] ^ 0);
                return cs;
            }

            /**
             * Transaction 14. It sends only the callback binder and returns the reply's
             * BaseResult, or null when the flag is 0.
             */
            @Override
            public BaseResult getUserActivity(RemoteWakeup remoteWakeup) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    char[] decodeProxyE = decodeProxyE((1887186526 - 828064038) - 17);
                    obtain.writeInterfaceToken(new String(decodeProxyE).intern());
                    obtain.writeStrongBinder(remoteWakeup != null ? remoteWakeup.asBinder() : null);
                    if (!this.mRemote.transact(14, obtain, obtain2, 0) && AwarenessBinderStub.getDefaultImpl() != null) {
                        return AwarenessBinderStub.getDefaultImpl().getUserActivity(remoteWakeup);
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0 ? BaseResult.CREATOR.createFromParcel(obtain2) : null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Token builder for getUserActivity. Slot 25 is the key XOR a constant, cast to char.
             * Slot 35 copies slot 25. Slots 10 and 28 are both slot 25 XOR 0x4b, so they are
             * always equal. Slot 9 copies slot 16, and slot 19 copies slot 21.
             */
            private char[] decodeProxyE(int key) {
                char[] cs = new char[44];
                cs[25] = (char) (0xffffed42 ^ key);
                cs[22] = (char) (cs[25] ^ 0x17);
                cs[29] = (char) (cs[22] ^ 0x33);
                cs[34] = (char) (cs[25] ^ 0xb);
                cs[35] = (char) (cs[25] ^ 0);
                cs[41] = (char) (cs[29] ^ 0x25);
                cs[5] = (char) (cs[35] ^ 0x10);
                cs[11] = (char) (cs[22] ^ 0x1a);
                cs[42] = (char) (cs[41] ^ 1);
                cs[10] = (char) (cs[25] ^ 0x4b);
                cs[21] = (char) (cs[42] ^ 4);
                cs[14] = (char) (cs[34] ^ 0x40);
                cs[26] = (char) (cs[41] ^ 0x17);
                cs[37] = (char) (cs[21] ^ 0x12);
                cs[40] = (char) (cs[26] ^ 0x1d);
                cs[20] = (char) (cs[41] ^ 0x13);
                cs[38] = (char) (cs[35] ^ 0x27);
                cs[23] = (char) (cs[10] ^ 0x4b);
                cs[16] = (char) (cs[23] ^ 0xc);
                cs[39] = (char) (cs[42] ^ 0xc);
                cs[28] = (char) (cs[25] ^ 0x4b);
                cs[33] = (char) (cs[38] ^ 0x27);
                cs[17] = (char) (cs[34] ^ 0x1a);
                cs[30] = (char) (cs[40] ^ 0x19);
                cs[12] = (char) (cs[39] ^ 4);
                cs[32] = (char) (cs[38] ^ 0x30);
                cs[43] = (char) (cs[25] ^ 0x17);
                cs[19] = (char) (cs[21] ^ 0);
                cs[31] = (char) (cs[37] ^ 0x12);
                cs[4] = (char) (cs[22] ^ 0x1a);
                cs[2] = (char) (cs[39] ^ 4);
                cs[18] = (char) (cs[39] ^ 0x47);
                cs[9] = (char) (cs[16] ^ 0);
                cs[3] = (char) (cs[20] ^ 0x59);
                cs[27] = (char) (cs[29] ^ 0x32);
                cs[6] = (char) (cs[22] ^ 0x13);
                cs[24] = (char) (cs[17] ^ 0x1a);
                cs[1] = (char) (cs[26] ^ 0x1c);
                cs[15] = (char) (cs[25] ^ 0xe);
                cs[0] = (char) (cs[27] ^ 0x10);
                cs[13] = (char) (cs[5] ^ 6);
                cs[7] = (char) (cs[11] ^ 0x1f);
                cs[8] = (char) (cs[9] ^ 0xc);
                cs[36] = (char) (cs[14] ^ 0x5d);
                return cs;
            }

            /**
             * Transaction 16. It follows the same token-plus-callback request and flagged-result
             * reply as the other getters.
             */
            @Override
            public BaseResult getPedometer(RemoteWakeup remoteWakeup) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    char[] decodeProxyM = decodeProxyM(1406005739 - -599719976 + 98);
                    obtain.writeInterfaceToken(new String(decodeProxyM).intern());
                    obtain.writeStrongBinder(remoteWakeup != null ? remoteWakeup.asBinder() : null);
                    if (!this.mRemote.transact(16, obtain, obtain2, 0) && AwarenessBinderStub.getDefaultImpl() != null) {
                        return AwarenessBinderStub.getDefaultImpl().getPedometer(remoteWakeup);
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0 ? BaseResult.CREATOR.createFromParcel(obtain2) : null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Token builder for getPedometer. Slot 18 is the key XOR a constant narrowed to char.
             * Slot 10 copies slot 18, slot 7 copies slot 30, and slot 2 copies slot 12, each
             * through an XOR with 0. Every other slot is an XOR of an earlier slot and a small
             * constant.
             */
            private char[] decodeProxyM(int key) {
                char[] cs = new char[44];
                cs[18] = (char) (0xfffff25b ^ key);
                cs[30] = (char) (cs[18] ^ 0x59);
                cs[12] = (char) (cs[30] ^ 0x1a);
                cs[29] = (char) (cs[30] ^ 0x36);
                cs[26] = (char) (cs[18] ^ 0x5d);
                cs[38] = (char) (cs[18] ^ 0x6c);
                cs[8] = (char) (cs[30] ^ 0x12);
                cs[22] = (char) (cs[29] ^ 0x33);
                cs[23] = (char) (cs[18] ^ 0x4b);
                cs[15] = (char) (cs[12] ^ 6);
                cs[13] = (char) (cs[8] ^ 0x16);
                cs[11] = (char) (cs[22] ^ 0x1a);
                cs[27] = (char) (cs[12] ^ 0x1e);
                cs[24] = (char) (cs[12] ^ 3);
                cs[14] = (char) (cs[12] ^ 0x43);
                cs[4] = (char) (cs[23] ^ 0xd);
                cs[25] = (char) (cs[14] ^ 0x4b);
                cs[40] = (char) (cs[8] ^ 0xb);
                cs[9] = (char) (cs[29] ^ 0x28);
                cs[21] = (char) (cs[14] ^ 0x4f);
                cs[7] = (char) (cs[30] ^ 0);
                cs[42] = (char) (cs[38] ^ 0x27);
                cs[34] = (char) (cs[42] ^ 0xb);
                cs[36] = (char) (cs[22] ^ 1);
                cs[41] = (char) (cs[12] ^ 9);
                cs[17] = (char) (cs[26] ^ 7);
                cs[6] = (char) (cs[14] ^ 0x4f);
                cs[39] = (char) (cs[12] ^ 4);
                cs[2] = (char) (cs[12] ^ 0);
                cs[43] = (char) (cs[39] ^ 0x1b);
                cs[16] = (char) (cs[30] ^ 0x1e);
                cs[37] = (char) (cs[8] ^ 0x16);
                cs[32] = (char) (cs[17] ^ 6);
                cs[3] = (char) (cs[26] ^ 0x5d);
                cs[33] = (char) (cs[32] ^ 0x17);
                cs[35] = (char) (cs[17] ^ 0x11);
                cs[31] = (char) (cs[39] ^ 8);
                cs[5] = (char) (cs[8] ^ 0x10);
                cs[10] = (char) (cs[18] ^ 0);
                cs[20] = (char) (cs[14] ^ 0x59);
                cs[1] = (char) (cs[40] ^ 1);
                cs[19] = (char) (cs[2] ^ 0xc);
                cs[0] = (char) (cs[5] ^ 0x16);
                cs[28] = (char) (cs[43] ^ 0x5c);
                return cs;
            }

            /**
             * Transaction 17. It sends only the callback binder; code 17 must agree with case 17
             * in the stub's switch.
             */
            @Override
            public BaseResult getBluetooth(RemoteWakeup remoteWakeup) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The key starts from the XOR of two int literals and then adds a small
                    // offset. decodeProxyL then XORs the result once more and truncates it to 16
                    // bits.
                    char[] decodeProxyL = decodeProxyL((0x58b94b66 ^ 0x65edeeb2) + 101);
                    obtain.writeInterfaceToken(new String(decodeProxyL).intern());
                    obtain.writeStrongBinder(remoteWakeup != null ? remoteWakeup.asBinder() : null);
                    if (!this.mRemote.transact(17, obtain, obtain2, 0) && AwarenessBinderStub.getDefaultImpl() != null) {
                        return AwarenessBinderStub.getDefaultImpl().getBluetooth(remoteWakeup);
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0 ? BaseResult.CREATOR.createFromParcel(obtain2) : null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Token builder for getBluetooth. Slot 6 is seeded from the key XOR a constant. Slots
             * 34 and 40 are both slot 6 XOR 0xf, and slots 26 and 27 are both slot 6 XOR 0x12, so
             * each pair always matches. Slot 31 copies slot 6 outright.
             */
            private char[] decodeProxyL(int key) {
                char[] cs = new char[44];
                cs[6] = (char) (0xffffa658 ^ key);
                cs[34] = (char) (cs[6] ^ 0xf);
                cs[26] = (char) (cs[6] ^ 0x12);
                cs[31] = (char) (cs[6] ^ 0);
                cs[25] = (char) (cs[26] ^ 0x16);
                cs[40] = (char) (cs[6] ^ 0xf);
                cs[12] = (char) (cs[34] ^ 3);
                cs[41] = (char) (cs[34] ^ 0xa);
                cs[1] = (char) (cs[34] ^ 1);
                cs[10] = (char) (cs[25] ^ 0x4b);
                cs[23] = (char) (cs[40] ^ 0xb);
                cs[35] = (char) (cs[12] ^ 8);
                cs[15] = (char) (cs[25] ^ 0xe);
                cs[14] = (char) (cs[40] ^ 0x40);
                cs[16] = (char) (cs[41] ^ 0xd);
                cs[27] = (char) (cs[6] ^ 0x12);
                cs[43] = (char) (cs[25] ^ 0x17);
                cs[18] = (char) (cs[16] ^ 0x47);
                cs[22] = (char) (cs[18] ^ 0x5c);
                cs[9] = (char) (cs[1] ^ 6);
                cs[21] = (char) (cs[12] ^ 0xc);
                cs[42] = (char) (cs[25] ^ 0);
                cs[2] = (char) (cs[1] ^ 2);
                cs[11] = (char) (cs[41] ^ 0xc);
                cs[17] = (char) (cs[34] ^ 0x1a);
                cs[20] = (char) (cs[21] ^ 0x16);
                cs[39] = (char) (cs[34] ^ 7);
                cs[0] = (char) (cs[15] ^ 8);
                cs[19] = (char) (cs[14] ^ 0x4f);
                cs[28] = (char) (cs[43] ^ 0x5c);
                cs[4] = (char) (cs[26] ^ 0x1b);
                cs[37] = (char) (cs[9] ^ 0x1a);
                cs[13] = (char) (cs[31] ^ 0x12);
                cs[36] = (char) (cs[22] ^ 1);
                cs[24] = (char) (cs[31] ^ 0xf);
                cs[3] = (char) (cs[23] ^ 0x4b);
                cs[38] = (char) (cs[34] ^ 0x2c);
                cs[5] = (char) (cs[39] ^ 0x1c);
                cs[7] = (char) (cs[35] ^ 0x12);
                cs[29] = (char) (cs[7] ^ 0x36);
                cs[33] = (char) (cs[16] ^ 0xc);
                cs[30] = (char) (cs[19] ^ 0x16);
                cs[32] = (char) (cs[14] ^ 0x5c);
                cs[8] = (char) (cs[35] ^ 0);
                return cs;
            }

            /**
             * Transaction 18. It sends a flagged AwarenessFilter and then the callback binder; the
             * stub rebuilds the filter through AwarenessFilter.CREATOR.
             */
            @Override
            public BaseResult registerFilter(AwarenessFilter awarenessFilter, RemoteWakeup remoteWakeup) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    char[] decodeProxyB = decodeProxyB((1637723465 - 1199179622) - 116);
                    obtain.writeInterfaceToken(new String(decodeProxyB).intern());
                    if (awarenessFilter != null) {
                        obtain.writeInt(1);
                        awarenessFilter.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    obtain.writeStrongBinder(remoteWakeup != null ? remoteWakeup.asBinder() : null);
                    if (!this.mRemote.transact(18, obtain, obtain2, 0) && AwarenessBinderStub.getDefaultImpl() != null) {
                        return AwarenessBinderStub.getDefaultImpl().registerFilter(awarenessFilter, remoteWakeup);
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0 ? BaseResult.CREATOR.createFromParcel(obtain2) : null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Token builder for registerFilter. Slot 0 is seeded from the key XOR a constant.
             * Slots 25, 35 and 42 are all slot 0 XOR 6, so all three always hold the same
             * character. Slot 23 copies slot 42, and slot 7 copies slot 30.
             */
            private char[] decodeProxyB(int key) {
                char[] cs = new char[44];
                cs[0] = (char) (0xffffa50c ^ key);
                cs[42] = (char) (cs[0] ^ 6);
                cs[22] = (char) (cs[0] ^ 0x11);
                cs[28] = (char) (cs[0] ^ 0x4d);
                cs[39] = (char) (cs[42] ^ 0xc);
                cs[30] = (char) (cs[28] ^ 0x59);
                cs[5] = (char) (cs[22] ^ 7);
                cs[31] = (char) (cs[22] ^ 0x13);
                cs[23] = (char) (cs[42] ^ 0);
                cs[7] = (char) (cs[30] ^ 0);
                cs[21] = (char) (cs[23] ^ 4);
                cs[33] = (char) (cs[7] ^ 0x12);
                cs[35] = (char) (cs[0] ^ 6);
                cs[19] = (char) (cs[35] ^ 4);
                cs[4] = (char) (cs[22] ^ 0x1a);
                cs[9] = (char) (cs[23] ^ 0xc);
                cs[25] = (char) (cs[0] ^ 6);
                cs[8] = (char) (cs[30] ^ 0x12);
                cs[13] = (char) (cs[21] ^ 0x12);
                cs[15] = (char) (cs[0] ^ 8);
                cs[26] = (char) (cs[5] ^ 6);
                cs[20] = (char) (cs[25] ^ 0x12);
                cs[34] = (char) (cs[13] ^ 0x1d);
                cs[1] = (char) (cs[9] ^ 6);
                cs[6] = (char) (cs[31] ^ 0);
                cs[17] = (char) (cs[8] ^ 0x11);
                cs[10] = (char) (cs[5] ^ 0x5b);
                cs[40] = (char) (cs[26] ^ 0x1d);
                cs[14] = (char) (cs[13] ^ 0x5d);
                cs[38] = (char) (cs[25] ^ 0x27);
                cs[2] = (char) (cs[26] ^ 0x1e);
                cs[27] = (char) (cs[19] ^ 0x12);
                cs[32] = (char) (cs[7] ^ 5);
                cs[41] = (char) (cs[7] ^ 0x13);
                cs[12] = (char) (cs[41] ^ 9);
                cs[24] = (char) (cs[4] ^ 6);
                cs[16] = (char) (cs[42] ^ 0xc);
                cs[11] = (char) (cs[10] ^ 0x46);
                cs[29] = (char) (cs[23] ^ 0x24);
                cs[3] = (char) (cs[0] ^ 0x4d);
                cs[43] = (char) (cs[34] ^ 0x1c);
                cs[18] = (char) (cs[5] ^ 0x5b);
                cs[36] = (char) (cs[3] ^ 0x5d);
                cs[37] = (char) (cs[10] ^ 0x5d);
                return cs;
            }

            /**
             * Transaction 19. It is the last of the getters, sending only the callback binder and
             * reading a flagged BaseResult.
             */
            @Override
            public BaseResult getPlaces(RemoteWakeup remoteWakeup) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    char[] decodeProxyJ = decodeProxyJ((470010513 + 1616733091) - 55);
                    obtain.writeInterfaceToken(new String(decodeProxyJ).intern());
                    obtain.writeStrongBinder(remoteWakeup != null ? remoteWakeup.asBinder() : null);
                    if (!this.mRemote.transact(19, obtain, obtain2, 0) && AwarenessBinderStub.getDefaultImpl() != null) {
                        return AwarenessBinderStub.getDefaultImpl().getPlaces(remoteWakeup);
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0 ? BaseResult.CREATOR.createFromParcel(obtain2) : null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Token builder for getPlaces. Slot 27 is the key XOR 0x2d8e, cast to char. Slots 25,
             * 35 and 42 are all slot 27 XOR 0x16 and therefore always equal. Slot 11 copies slot
             * 4, and slot 28 copies slot 18, each by an XOR with 0.
             */
            private char[] decodeProxyJ(int key) {
                char[] cs = new char[44];
                cs[27] = (char) (0x2d8e ^ key);
                cs[25] = (char) (cs[27] ^ 0x16);
                cs[0] = (char) (cs[25] ^ 6);
                cs[4] = (char) (cs[27] ^ 0x1b);
                cs[5] = (char) (cs[0] ^ 0x16);
                cs[31] = (char) (cs[5] ^ 0x14);
                cs[26] = (char) (cs[0] ^ 0x10);
                cs[33] = (char) (cs[0] ^ 6);
                cs[40] = (char) (cs[4] ^ 6);
                cs[9] = (char) (cs[31] ^ 8);
                cs[15] = (char) (cs[26] ^ 0x18);
                cs[22] = (char) (cs[15] ^ 0x19);
                cs[1] = (char) (cs[0] ^ 0xc);
                cs[24] = (char) (cs[31] ^ 0xf);
                cs[7] = (char) (cs[26] ^ 4);
                cs[42] = (char) (cs[27] ^ 0x16);
                cs[17] = (char) (cs[27] ^ 7);
                cs[43] = (char) (cs[1] ^ 0x1d);
                cs[41] = (char) (cs[26] ^ 0x17);
                cs[2] = (char) (cs[5] ^ 0x18);
                cs[18] = (char) (cs[31] ^ 0x4f);
                cs[34] = (char) (cs[22] ^ 0x1c);
                cs[12] = (char) (cs[40] ^ 3);
                cs[13] = (char) (cs[18] ^ 0x5d);
                cs[21] = (char) (cs[15] ^ 0xa);
                cs[35] = (char) (cs[27] ^ 0x16);
                cs[39] = (char) (cs[15] ^ 2);
                cs[32] = (char) (cs[41] ^ 0x16);
                cs[14] = (char) (cs[25] ^ 0x4b);
                cs[3] = (char) (cs[40] ^ 0x40);
                cs[11] = (char) (cs[4] ^ 0);
                cs[20] = (char) (cs[34] ^ 0x19);
                cs[10] = (char) (cs[21] ^ 0x4f);
                cs[19] = (char) (cs[12] ^ 0xc);
                cs[38] = (char) (cs[3] ^ 0x6c);
                cs[29] = (char) (cs[39] ^ 0x28);
                cs[16] = (char) (cs[33] ^ 0xc);
                cs[28] = (char) (cs[18] ^ 0);
                cs[37] = (char) (cs[43] ^ 1);
                cs[36] = (char) (cs[34] ^ 0x1d);
                cs[8] = (char) (cs[15] ^ 0xe);
                cs[30] = (char) (cs[37] ^ 4);
                cs[6] = (char) (cs[5] ^ 0x14);
                cs[23] = (char) (cs[18] ^ 0x4b);
                return cs;
            }
        }

        /**
         * Token builder used by onTransact. It is an instance method, unlike decodeStubB and
         * decodeStubC, which are static because the constructor and asInterface call them. Slot 39
         * is seeded from the key XOR 0x2036. Slots 33 and 35 are both slot 30 XOR 0x12, and slot
         * 23 copies slot 35.
         */
        private char[] decodeStubA(int key) {
            char[] cs = new char[44];
            cs[39] = (char) (0x2036 ^ key);
            cs[30] = (char) (cs[39] ^ 0x1e);
            cs[33] = (char) (cs[30] ^ 0x12);
            cs[35] = (char) (cs[30] ^ 0x12);
            cs[3] = (char) (cs[35] ^ 0x4b);
            cs[11] = (char) (cs[33] ^ 0xd);
            cs[32] = (char) (cs[30] ^ 5);
            cs[15] = (char) (cs[35] ^ 0xe);
            cs[36] = (char) (cs[33] ^ 0x16);
            cs[22] = (char) (cs[33] ^ 0x17);
            cs[34] = (char) (cs[39] ^ 7);
            cs[23] = (char) (cs[35] ^ 0);
            cs[19] = (char) (cs[11] ^ 9);
            cs[40] = (char) (cs[35] ^ 0xb);
            cs[6] = (char) (cs[23] ^ 4);
            cs[8] = (char) (cs[32] ^ 0x17);
            cs[16] = (char) (cs[35] ^ 0xc);
            cs[37] = (char) (cs[40] ^ 0x1d);
            cs[7] = (char) (cs[39] ^ 0x1e);
            cs[2] = (char) (cs[22] ^ 0x1f);
            cs[31] = (char) (cs[34] ^ 0xf);
            cs[25] = (char) (cs[11] ^ 0xd);
            cs[5] = (char) (cs[39] ^ 0x1c);
            cs[9] = (char) (cs[32] ^ 0x1b);
            cs[10] = (char) (cs[3] ^ 0);
            cs[27] = (char) (cs[15] ^ 0x18);
            cs[28] = (char) (cs[33] ^ 0x4b);
            cs[41] = (char) (cs[7] ^ 0x13);
            cs[1] = (char) (cs[10] ^ 0x41);
            cs[20] = (char) (cs[34] ^ 0x19);
            cs[17] = (char) (cs[7] ^ 3);
            cs[42] = (char) (cs[10] ^ 0x4b);
            cs[24] = (char) (cs[40] ^ 0);
            cs[18] = (char) (cs[36] ^ 0x5d);
            cs[14] = (char) (cs[7] ^ 0x59);
            cs[29] = (char) (cs[34] ^ 0x2f);
            cs[21] = (char) (cs[17] ^ 0x15);
            cs[4] = (char) (cs[32] ^ 0x1a);
            cs[43] = (char) (cs[11] ^ 0x1a);
            cs[26] = (char) (cs[11] ^ 0x1b);
            cs[13] = (char) (cs[37] ^ 0);
            cs[12] = (char) (cs[39] ^ 4);
            cs[0] = (char) (cs[36] ^ 0x10);
            cs[38] = (char) (cs[6] ^ 0x23);
            return cs;
        }

        /**
         * Token builder for the constructor's attachInterface call. Slot 4 is the key XOR 0xd24,
         * cast to char. Slot 3 copies slot 28 through an XOR with 0. Each remaining slot is an XOR
         * of a slot assigned before it and a small constant.
         */
        private static char[] decodeStubB(int key) {
            char[] cs = new char[44];
            cs[4] = (char) (0xd24 ^ key);
            cs[17] = (char) (cs[4] ^ 0x1c);
            cs[11] = (char) (cs[17] ^ 0x1c);
            cs[42] = (char) (cs[17] ^ 0x11);
            cs[34] = (char) (cs[42] ^ 0xb);
            cs[14] = (char) (cs[17] ^ 0x5a);
            cs[12] = (char) (cs[11] ^ 5);
            cs[31] = (char) (cs[14] ^ 0x4f);
            cs[38] = (char) (cs[14] ^ 0x6c);
            cs[23] = (char) (cs[31] ^ 4);
            cs[30] = (char) (cs[14] ^ 0x59);
            cs[7] = (char) (cs[34] ^ 0x19);
            cs[21] = (char) (cs[23] ^ 4);
            cs[16] = (char) (cs[38] ^ 0x2b);
            cs[43] = (char) (cs[30] ^ 5);
            cs[24] = (char) (cs[23] ^ 0xb);
            cs[39] = (char) (cs[31] ^ 8);
            cs[2] = (char) (cs[7] ^ 0x1a);
            cs[28] = (char) (cs[11] ^ 0x46);
            cs[3] = (char) (cs[28] ^ 0);
            cs[19] = (char) (cs[17] ^ 0x15);
            cs[6] = (char) (cs[3] ^ 0x4f);
            cs[27] = (char) (cs[38] ^ 0x31);
            cs[9] = (char) (cs[24] ^ 7);
            cs[33] = (char) (cs[4] ^ 0xd);
            cs[41] = (char) (cs[31] ^ 5);
            cs[32] = (char) (cs[9] ^ 0x1b);
            cs[40] = (char) (cs[42] ^ 0xb);
            cs[20] = (char) (cs[3] ^ 0x59);
            cs[29] = (char) (cs[17] ^ 0x35);
            cs[5] = (char) (cs[39] ^ 0x1c);
            cs[22] = (char) (cs[20] ^ 5);
            cs[36] = (char) (cs[32] ^ 1);
            cs[8] = (char) (cs[5] ^ 0x10);
            cs[10] = (char) (cs[33] ^ 0x4b);
            cs[15] = (char) (cs[4] ^ 3);
            cs[26] = (char) (cs[21] ^ 0x12);
            cs[1] = (char) (cs[40] ^ 1);
            cs[13] = (char) (cs[28] ^ 0x5d);
            cs[18] = (char) (cs[4] ^ 0x46);
            cs[25] = (char) (cs[26] ^ 0x16);
            cs[0] = (char) (cs[12] ^ 0xe);
            cs[37] = (char) (cs[20] ^ 4);
            cs[35] = (char) (cs[16] ^ 0xc);
            return cs;
        }

        /**
         * Token builder for asInterface. queryLocalInterface finds the local owner only when its
         * string equals the one passed to attachInterface, so this text has to match decodeStubB's
         * output for same-process calls to skip the proxy. Slot 15 is seeded from the key XOR
         * 0x6a5e, and slots 26, 27 and 36 are all slot 11 XOR 0x1b.
         */
        private static char[] decodeStubC(int key) {
            char[] cs = new char[44];
            cs[15] = (char) (0x6a5e ^ key);
            cs[11] = (char) (cs[15] ^ 3);
            cs[31] = (char) (cs[15] ^ 0xa);
            cs[27] = (char) (cs[11] ^ 0x1b);
            cs[29] = (char) (cs[15] ^ 0x2a);
            cs[8] = (char) (cs[29] ^ 0x24);
            cs[18] = (char) (cs[15] ^ 0x45);
            cs[26] = (char) (cs[11] ^ 0x1b);
            cs[9] = (char) (cs[29] ^ 0x28);
            cs[2] = (char) (cs[15] ^ 6);
            cs[39] = (char) (cs[9] ^ 0);
            cs[38] = (char) (cs[31] ^ 0x23);
            cs[33] = (char) (cs[39] ^ 0xc);
            cs[25] = (char) (cs[26] ^ 0x16);
            cs[0] = (char) (cs[33] ^ 6);
            cs[22] = (char) (cs[8] ^ 0x17);
            cs[5] = (char) (cs[39] ^ 0x1c);
            cs[37] = (char) (cs[0] ^ 0x10);
            cs[28] = (char) (cs[8] ^ 0x4b);
            cs[32] = (char) (cs[37] ^ 1);
            cs[41] = (char) (cs[25] ^ 1);
            cs[14] = (char) (cs[28] ^ 0);
            cs[42] = (char) (cs[29] ^ 0x24);
            cs[23] = (char) (cs[9] ^ 0xc);
            cs[7] = (char) (cs[25] ^ 0x12);
            cs[19] = (char) (cs[8] ^ 4);
            cs[13] = (char) (cs[26] ^ 0);
            cs[36] = (char) (cs[11] ^ 0x1b);
            cs[35] = (char) (cs[7] ^ 0x12);
            cs[40] = (char) (cs[13] ^ 0x1d);
            cs[43] = (char) (cs[37] ^ 1);
            cs[3] = (char) (cs[19] ^ 0x4f);
            cs[21] = (char) (cs[29] ^ 0x20);
            cs[16] = (char) (cs[42] ^ 0xc);
            cs[12] = (char) (cs[22] ^ 0x1f);
            cs[34] = (char) (cs[9] ^ 7);
            cs[17] = (char) (cs[25] ^ 0x11);
            cs[20] = (char) (cs[12] ^ 0x1a);
            cs[1] = (char) (cs[36] ^ 0x1c);
            cs[24] = (char) (cs[19] ^ 0xf);
            cs[10] = (char) (cs[23] ^ 0x4b);
            cs[6] = (char) (cs[27] ^ 0x12);
            cs[30] = (char) (cs[0] ^ 0x14);
            cs[4] = (char) (cs[5] ^ 0x1d);
            return cs;
        }

        /**
         * Returns the shared fallback, or null when none is set. Every proxy call reads it afresh
         * before delegating, so setting it later also affects proxies created earlier.
         */
        public static AwarenessBinder getDefaultImpl() {
            return AwarenessBinderProxy.sDefaultImpl;
        }

        /**
         * The stub is itself the Binder, so it returns itself. This is also what
         * queryLocalInterface hands back in the same process.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * attachInterface records this object as the local owner under the decoded token. That
         * registration is what lets asInterface in the same process return this object directly
         * instead of building a proxy.
         */
        public AwarenessBinderStub() {
            char[] decodeStubB = decodeStubB(277838287 - -782406427 + 98);
            attachInterface(this, new String(decodeStubB).intern());
        }

        /**
         * Returns null for a null binder. If the binder's local owner is found under the token and
         * is an AwarenessBinder, that object is returned and calls become plain method calls with
         * no parcels. Otherwise a new proxy is created on every call; proxies are not cached.
         */
        public static AwarenessBinder asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            char[] decodeStubC = decodeStubC(457686217 - -290434479 - 67);
            IInterface queryLocalInterface = iBinder.queryLocalInterface(new String(decodeStubC).intern());
            // A local owner that is registered under the same token but does not implement
            // AwarenessBinder is wrapped in a proxy rather than cast.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof AwarenessBinder)) {
                return new AwarenessBinderProxy(iBinder);
            }
            return (AwarenessBinder) queryLocalInterface;
        }

        /**
         * Install-once rule. While unset, a non-null argument is stored and true is returned,
         * while null returns false and leaves the slot empty. Once set, any further call throws
         * IllegalStateException, even with the same object or null. Example: setDefaultImpl(a)
         * returns true; a later setDefaultImpl(b) throws, and a remains the fallback.
         */
        public static boolean setDefaultImpl(AwarenessBinder awarenessBinder) {
            if (AwarenessBinderProxy.sDefaultImpl == null) {
                if (awarenessBinder != null) {
                    AwarenessBinderProxy.sDefaultImpl = awarenessBinder;
                    return true;
                }
                return false;
            }
            // The exception message is assembled in a 29-character array by the same XOR chaining
            // the decoders use. The chain is seeded from two literal constants rather than a key,
            // and it is built only on this failure path.
            char[] cs = new char[29];
            cs[25] = (char) (0x154d ^ 0x153a);
            cs[27] = (char) (cs[25] ^ 0x14);
            cs[15] = (char) (cs[25] ^ 0x5e);
            cs[11] = (char) (cs[25] ^ 0x1a);
            cs[20] = (char) (cs[27] ^ 0xf);
            cs[21] = (char) (cs[11] ^ 8);
            cs[4] = (char) (cs[11] ^ 8);
            cs[18] = (char) (cs[27] ^ 2);
            cs[22] = (char) (cs[21] ^ 1);
            cs[10] = (char) (cs[25] ^ 0x3e);
            cs[13] = (char) (cs[4] ^ 9);
            cs[0] = (char) (cs[20] ^ 0x1f);
            cs[23] = (char) (cs[10] ^ 0x69);
            cs[1] = (char) (cs[10] ^ 0x2c);
            cs[19] = (char) (cs[22] ^ 8);
            cs[9] = (char) (cs[21] ^ 0x11);
            cs[7] = (char) (cs[0] ^ 6);
            cs[8] = (char) (cs[1] ^ 9);
            cs[24] = (char) (cs[0] ^ 7);
            cs[26] = (char) (cs[25] ^ 0x1e);
            cs[16] = (char) (cs[19] ^ 0x4c);
            cs[3] = (char) (cs[7] ^ 0x31);
            cs[14] = (char) (cs[0] ^ 0x5b);
            cs[17] = (char) (cs[19] ^ 0xf);
            cs[5] = (char) (cs[18] ^ 7);
            cs[28] = (char) (cs[8] ^ 9);
            cs[6] = (char) (cs[25] ^ 0x16);
            cs[2] = (char) (cs[14] ^ 0x5c);
            cs[12] = (char) (cs[16] ^ 0x50);
            String s = new String(cs).intern();
            throw new IllegalStateException(s);
        }

        /**
         * Dispatches by transaction code. For codes 1 to 20 it checks the caller's token, reads
         * the arguments in the order the proxy wrote them, and calls the subclass method. It then
         * writes the no-exception header, a presence flag and the result, and returns true. The
         * interface-query code only echoes the token, and any other code is left to
         * Binder.onTransact.
         */
        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // The token is built once per incoming transaction, before the switch, and is shared
            // by every case, including the interface-query reply.
            char[] decodeStubA = decodeStubA(116 - 605933578 ^ 0xaae81035);
            String str = new String(decodeStubA).intern();
            // Shared result holders: cases 3 and 6 through 19 all store their results in
            // registerCapture, and donate holds case 20's. Cases 1, 2, 4 and 5 declare their own
            // locals.
            BaseResult registerCapture;
            BaseResult donate;
            switch (i) {
                case 1:
                    // enforceInterface throws when the token the proxy wrote differs from str, so
                    // a call with a mismatched token never reaches queryBarrier.
                    parcel.enforceInterface(str);
                    // A zero flag means the proxy sent a null request. The CREATOR is called only
                    // for a nonzero flag, which keeps the read position aligned with what was
                    // written.
                    BarrierQueryRequest barrierQueryRequest = parcel.readInt() != 0 ? BarrierQueryRequest.CREATOR.createFromParcel(parcel) : null;
                    BarrierQueryResult queryBarrier = queryBarrier(barrierQueryRequest);
                    // The no-exception header must precede the result flag, because the proxy
                    // calls readException before readInt.
                    parcel2.writeNoException();
                    if (queryBarrier != null) {
                        parcel2.writeInt(1);
                        // Flag 1 is the platform's return-value write flag, telling the parcelable
                        // it is being written as a call result rather than as an argument.
                        queryBarrier.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 2:
                    parcel.enforceInterface(str);
                    // Java evaluates the arguments left to right, so the flag and the request body
                    // are read before the callback binder, matching the proxy's write order for
                    // code 2.
                    BaseResult updateBarrier = updateBarrier(parcel.readInt() != 0 ? BarrierUpdateRequest.CREATOR.createFromParcel(parcel) : null, RemoteWakeup.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    if (updateBarrier != null) {
                        parcel2.writeInt(1);
                        updateBarrier.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 3:
                    parcel.enforceInterface(str);
                    // Same layout as case 2 with a WeatherCondition request. A null request or
                    // callback reaches registerCapture as null, and a null result is answered with
                    // the flag 0.
                    registerCapture = registerCapture(parcel.readInt() != 0 ? WeatherCondition.CREATOR.createFromParcel(parcel) : null, RemoteWakeup.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    if (registerCapture != null) {
                        parcel2.writeInt(1);
                        registerCapture.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 4:
                    parcel.enforceInterface(str);
                    // Reads a flagged BeaconFilterRequest, then the callback binder, and replies
                    // with a flagged BaseResult.
                    BaseResult registerListener = registerListener(parcel.readInt() != 0 ? BeaconFilterRequest.CREATOR.createFromParcel(parcel) : null, RemoteWakeup.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    if (registerListener != null) {
                        parcel2.writeInt(1);
                        registerListener.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 5:
                    parcel.enforceInterface(str);
                    // Reads no flag: after the token the parcel holds only the callback binder,
                    // exactly as unregisterCallback's proxy wrote it.
                    BaseResult unregisterCallback = unregisterCallback(RemoteWakeup.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    if (unregisterCallback != null) {
                        parcel2.writeInt(1);
                        unregisterCallback.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 6:
                    parcel.enforceInterface(str);
                    // Cases 6 through 10, 13, 14, 16, 17 and 19 share one shape: token check, one
                    // binder read, one call, and the flagged result.
                    registerCapture = getDeviceState(RemoteWakeup.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    if (registerCapture != null) {
                        parcel2.writeInt(1);
                        registerCapture.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 7:
                    parcel.enforceInterface(str);
                    registerCapture = getWeather(RemoteWakeup.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    if (registerCapture != null) {
                        parcel2.writeInt(1);
                        registerCapture.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 8:
                    parcel.enforceInterface(str);
                    registerCapture = getHeadset(RemoteWakeup.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    if (registerCapture != null) {
                        parcel2.writeInt(1);
                        registerCapture.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 9:
                    parcel.enforceInterface(str);
                    registerCapture = getLocation(RemoteWakeup.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    if (registerCapture != null) {
                        parcel2.writeInt(1);
                        registerCapture.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 10:
                    parcel.enforceInterface(str);
                    // Code 10 serves getBeacon, whose proxy builds its token with decodeProxyA;
                    // the string has to match str for enforceInterface to pass.
                    registerCapture = getBeacon(RemoteWakeup.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    if (registerCapture != null) {
                        parcel2.writeInt(1);
                        registerCapture.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 11:
                    parcel.enforceInterface(str);
                    // Reads a flagged BluetoothRequest, then the callback, and routes them to
                    // registerFence.
                    registerCapture = registerFence(parcel.readInt() != 0 ? BluetoothRequest.CREATOR.createFromParcel(parcel) : null, RemoteWakeup.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    if (registerCapture != null) {
                        parcel2.writeInt(1);
                        registerCapture.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 12:
                    parcel.enforceInterface(str);
                    // Reads a flagged ConditionInfo before the callback. This case handles code 12
                    // even though it sits after case 11 in the switch.
                    registerCapture = registerEvent(parcel.readInt() != 0 ? ConditionInfo.CREATOR.createFromParcel(parcel) : null, RemoteWakeup.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    if (registerCapture != null) {
                        parcel2.writeInt(1);
                        registerCapture.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 13:
                    parcel.enforceInterface(str);
                    registerCapture = getAmbientLight(RemoteWakeup.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    if (registerCapture != null) {
                        parcel2.writeInt(1);
                        registerCapture.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 14:
                    parcel.enforceInterface(str);
                    registerCapture = getUserActivity(RemoteWakeup.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    if (registerCapture != null) {
                        parcel2.writeInt(1);
                        registerCapture.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 15:
                    parcel.enforceInterface(str);
                    // Same wire layout as case 2, but routed to updateBarrierWithCallback. Only
                    // the code distinguishes the two barrier updates.
                    registerCapture = updateBarrierWithCallback(parcel.readInt() != 0 ? BarrierUpdateRequest.CREATOR.createFromParcel(parcel) : null, RemoteWakeup.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    if (registerCapture != null) {
                        parcel2.writeInt(1);
                        registerCapture.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 16:
                    parcel.enforceInterface(str);
                    registerCapture = getPedometer(RemoteWakeup.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    if (registerCapture != null) {
                        parcel2.writeInt(1);
                        registerCapture.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 17:
                    parcel.enforceInterface(str);
                    registerCapture = getBluetooth(RemoteWakeup.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    if (registerCapture != null) {
                        parcel2.writeInt(1);
                        registerCapture.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 18:
                    parcel.enforceInterface(str);
                    // Rebuilds an AwarenessFilter through its CREATOR only when the flag is
                    // nonzero, then reads the callback binder.
                    registerCapture = registerFilter(parcel.readInt() != 0 ? AwarenessFilter.CREATOR.createFromParcel(parcel) : null, RemoteWakeup.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    if (registerCapture != null) {
                        parcel2.writeInt(1);
                        registerCapture.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 19:
                    parcel.enforceInterface(str);
                    registerCapture = getPlaces(RemoteWakeup.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    if (registerCapture != null) {
                        parcel2.writeInt(1);
                        registerCapture.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 20:
                    parcel.enforceInterface(str);
                    // Reads only the flagged DonateRequest. Reading a binder here would go past
                    // what the donate proxy wrote.
                    donate = donate(parcel.readInt() != 0 ? DonateRequest.CREATOR.createFromParcel(parcel) : null);
                    parcel2.writeNoException();
                    if (donate != null) {
                        parcel2.writeInt(1);
                        donate.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                // Matches the platform's IBinder.INTERFACE_TRANSACTION code. Unlike the numbered
                // cases, it writes the token with no enforceInterface check and no no-exception
                // header.
                case 1598968902:
                    parcel2.writeString(str);
                    return true;
                default:
                    // Unknown codes go to Binder.onTransact. When that returns false, the proxy's
                    // transact returns false, which is what routes a proxy call to the default
                    // implementation.
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }
    }
}
