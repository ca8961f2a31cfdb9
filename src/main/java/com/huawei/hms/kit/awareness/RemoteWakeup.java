/*
 * Defines a Binder call contract with one operation, wakeUp, which carries an optional BaseResult
 * from one process to another. Stub is the receiving side: a subclass supplies wakeUp, and
 * onTransact unpacks each incoming Parcel and calls it. asInterface gives callers either the local
 * Stub, when the binder lives in this process, or a Proxy that packs the argument into a Parcel
 * and sends it with transact. Both sides must agree on the transaction code, the interface token
 * check, and the int presence flag written before the BaseResult. A process-wide fallback can be
 * registered once and is used by Proxy when transact reports the call unhandled; NoOpRemoteWakeup
 * is an implementation whose methods do nothing.
 */
package com.huawei.hms.kit.awareness;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hms.kit.awareness.condition.BaseResult;

/**
 * Remote wakeup definition.
 */
public interface RemoteWakeup extends IInterface {
    /**
     * Interface name constant; the Stub and Proxy code below do not read this field but build
     * their descriptor strings through their own char-array helpers.
     */
    String DESCRIPTOR = "com.huawei.hms.kit.awareness.IRemoteWakeup";

    /**
     * Remote wake up.
     *
     * @param result The object containing wake up parameters.
     * @throws RemoteException Binder exception.
     */
    void wakeUp(BaseResult result) throws RemoteException;

    /**
     * Defines a class stub to implement the RemoteWakeup interface.
     */
    abstract class Stub extends Binder implements RemoteWakeup {
        /**
         * Proxy sends this code and onTransact switches on it, so both sides must keep the same
         * value. FIRST_CALL_TRANSACTION is the lowest code the platform leaves to user-defined
         * calls.
         */
        static final int TRANSACTION_wakeUp = (IBinder.FIRST_CALL_TRANSACTION + 0);

        /**
         * Client-side implementation: each wakeUp call is turned into a synchronous transact on
         * the wrapped remote binder.
         */
        private static class Proxy implements RemoteWakeup {
            /**
             * Set once in the constructor; every outgoing call goes through this binder.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder rather than this Proxy, so asBinder on either
                // side yields the object that really receives the calls.
                return mRemote;
            }

            /**
             * Builds the 42-character descriptor from a fixed seed on each call; intern makes
             * repeated calls return one shared String instance.
             */
            public String getInterfaceDescriptor() {
                char[] cs = descriptorChars(1163365595 + 827421991 + 45);
                return new String(cs).intern();
            }

            @Override
            public void wakeUp(BaseResult baseResult) throws RemoteException {
                // Both parcels come from the platform pool and are handed back in the finally
                // block, whether the call returns, delegates or throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token is written first because the receiving onTransact checks it with
                    // enforceInterface before reading anything else; if the two strings differ the
                    // call fails there.
                    char[] cs = interfaceTokenChars(-11 - 1227942959 ^ 0xa636151a);
                    _data.writeInterfaceToken(new String(cs).intern());
                    // Presence flag: 1 followed by the flattened BaseResult, or 0 alone for null.
                    // onTransact reads this int first to decide whether to parse a BaseResult, so
                    // the write order here must match its read order.
                    if (baseResult != null) {
                        _data.writeInt(1);
                        baseResult.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // transact returns false when the remote side did not handle the code. Only
                    // then, and only if a fallback was registered through setDefaultImpl, the same
                    // argument is passed to that local object and the reply is not read. With no
                    // fallback, execution continues to readException.
                    if (!mRemote.transact(Stub.TRANSACTION_wakeUp, _data, _reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().wakeUp(baseResult);
                        return;
                    }
                    // Rethrows in this process an exception the remote onTransact reported in the
                    // reply; after a normal call the remote side wrote writeNoException, so this
                    // returns without throwing.
                    _reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool on every path,
                    // including when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Fills a 42-char array from one int seed: one element is the seed XORed with a
             * constant, and each later element is an element already set XORed with another
             * constant, so every character depends on the seed. The char cast keeps only the low
             * 16 bits of each int result.
             */
            private char[] interfaceTokenChars(int startValue) {
                char[] text1 = new char[42];
                text1[15] = (char)(startValue ^ 0x6B7);
                text1[33] = (char)(text1[15] ^ 0x4);
                text1[0] = (char)(text1[33] ^ 0xC);
                text1[10] = (char)(text1[33] ^ 0x41);
                text1[17] = (char)(text1[0] ^ 0x17);
                text1[32] = (char)(text1[10] ^ 0x43);
                text1[7] = (char)(text1[32] ^ 0x1A);
                text1[4] = (char)(text1[32] ^ 0x5);
                text1[8] = (char)(text1[10] ^ 0x4B);
                text1[5] = (char)(text1[15] ^ 0x1E);
                text1[11] = (char)(text1[33] ^ 0x7);
                text1[25] = (char)(text1[17] ^ 0x11);
                text1[41] = (char)(text1[17] ^ 0x4);
                text1[27] = (char)(text1[33] ^ 0x1C);
                text1[6] = (char)(text1[27] ^ 0x12);
                text1[34] = (char)(text1[11] ^ 0x1C);
                text1[9] = (char)(text1[5] ^ 0x1C);
                text1[20] = (char)(text1[41] ^ 0x7);
                text1[36] = (char)(text1[0] ^ 0x34);
                text1[35] = (char)(text1[17] ^ 0x11);
                text1[2] = (char)(text1[34] ^ 0x19);
                text1[37] = (char)(text1[6] ^ 0x0);
                text1[28] = (char)(text1[9] ^ 0x47);
                text1[24] = (char)(text1[9] ^ 0x7);
                text1[30] = (char)(text1[25] ^ 0x37);
                text1[23] = (char)(text1[0] ^ 0x6);
                text1[18] = (char)(text1[17] ^ 0x5A);
                text1[22] = (char)(text1[41] ^ 0x2);
                text1[38] = (char)(text1[27] ^ 0x18);
                text1[16] = (char)(text1[6] ^ 0x8);
                text1[39] = (char)(text1[2] ^ 0x8);
                text1[12] = (char)(text1[17] ^ 0x19);
                text1[3] = (char)(text1[34] ^ 0x5A);
                text1[31] = (char)(text1[39] ^ 0x0);
                text1[1] = (char)(text1[7] ^ 0x18);
                text1[40] = (char)(text1[22] ^ 0x7);
                text1[19] = (char)(text1[28] ^ 0x4F);
                text1[14] = (char)(text1[16] ^ 0x47);
                text1[13] = (char)(text1[12] ^ 0x1E);
                text1[26] = (char)(text1[27] ^ 0x0);
                text1[21] = (char)(text1[5] ^ 0x14);
                text1[29] = (char)(text1[28] ^ 0x67);
                return text1;
            }

            /**
             * Same chained-XOR scheme as interfaceTokenChars, with its own seed and constants; its
             * result feeds getInterfaceDescriptor.
             */
            private char[] descriptorChars(int startValue) {
                char[] text1 = new char[42];
                text1[25] = (char)(startValue ^ 0x24A);
                text1[10] = (char)(text1[25] ^ 0x4B);
                text1[39] = (char)(text1[25] ^ 0x0);
                text1[3] = (char)(text1[10] ^ 0x0);
                text1[11] = (char)(text1[39] ^ 0xD);
                text1[26] = (char)(text1[3] ^ 0x5D);
                text1[22] = (char)(text1[26] ^ 0x1);
                text1[35] = (char)(text1[39] ^ 0x0);
                text1[40] = (char)(text1[3] ^ 0x5B);
                text1[4] = (char)(text1[35] ^ 0xD);
                text1[0] = (char)(text1[40] ^ 0x16);
                text1[31] = (char)(text1[35] ^ 0x0);
                text1[21] = (char)(text1[40] ^ 0x14);
                text1[5] = (char)(text1[26] ^ 0x6);
                text1[17] = (char)(text1[5] ^ 0x1);
                text1[41] = (char)(text1[26] ^ 0x3);
                text1[29] = (char)(text1[11] ^ 0x21);
                text1[19] = (char)(text1[41] ^ 0x11);
                text1[15] = (char)(text1[40] ^ 0x1E);
                text1[13] = (char)(text1[0] ^ 0x10);
                text1[6] = (char)(text1[10] ^ 0x4F);
                text1[38] = (char)(text1[21] ^ 0xA);
                text1[24] = (char)(text1[19] ^ 0xF);
                text1[36] = (char)(text1[31] ^ 0x32);
                text1[16] = (char)(text1[10] ^ 0x47);
                text1[9] = (char)(text1[26] ^ 0x1A);
                text1[14] = (char)(text1[22] ^ 0x5C);
                text1[37] = (char)(text1[17] ^ 0x15);
                text1[12] = (char)(text1[17] ^ 0x19);
                text1[20] = (char)(text1[17] ^ 0x3);
                text1[1] = (char)(text1[0] ^ 0xC);
                text1[32] = (char)(text1[6] ^ 0xC);
                text1[8] = (char)(text1[20] ^ 0x12);
                text1[18] = (char)(text1[17] ^ 0x5A);
                text1[23] = (char)(text1[36] ^ 0x32);
                text1[34] = (char)(text1[22] ^ 0x6);
                text1[28] = (char)(text1[20] ^ 0x59);
                text1[2] = (char)(text1[35] ^ 0x8);
                text1[33] = (char)(text1[23] ^ 0xA);
                text1[27] = (char)(text1[4] ^ 0x1B);
                text1[7] = (char)(text1[40] ^ 0x2);
                text1[30] = (char)(text1[7] ^ 0x25);
                return text1;
            }

            /**
             * Fallback shared by all Proxy instances in the process; it is written only through
             * Stub.setDefaultImpl and read through Stub.getDefaultImpl and Proxy.wakeUp.
             */
            public static RemoteWakeup sDefaultImpl;
        }

        /**
         * Constructor function.
         */
        public Stub() {
            // attachInterface registers this object under the built descriptor, so a later
            // queryLocalInterface with the same string, as in asInterface, returns this object
            // directly instead of wrapping it in a Proxy.
            char[] cs = attachDescriptorChars(2119201762 - 421640691 - 95);
            this.attachInterface(this, new String(cs).intern());
        }

        /**
         * Construct interface with client.
         *
         * @param obj Binder object.
         *
         * @return RemoteWakeup object.
         */
        public static RemoteWakeup asInterface(IBinder obj) {
            // A null binder yields null rather than a Proxy around nothing.
            if ((obj == null)) {
                return null;
            }
            char[] cs = queryDescriptorChars(1845808248 - 221476181 + 55);
            // queryLocalInterface returns the object registered through attachInterface when the
            // binder is in this process and the descriptor matches; for a remote binder it returns
            // null.
            IInterface iin = obj.queryLocalInterface(new String(cs).intern());
            // The instanceof test already fails for null; it also rejects a local object
            // registered under this descriptor that does not implement RemoteWakeup.
            if (((iin != null) && (iin instanceof RemoteWakeup))) {
                return ((RemoteWakeup) iin);
            }
            // Remote or unmatched binders get a new Proxy on each call; proxies are not cached.
            return new Proxy(obj);
        }

        /**
         * Get Binder object.
         *
         * @return A binder object.
         */
        @Override
        public IBinder asBinder() {
            // A Stub is its own binder, so the object returned is the one whose onTransact
            // receives calls.
            return this;
        }

        /**
         * Node onTransact override.
         *
         * @param code the requesting code.
         * @param data parcel data.
         * @param reply reply data.
         * @param flags flag.
         *
         * @return the execution result.
         * @throws RemoteException Binder exception.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The descriptor is rebuilt and interned on every transaction; it serves both as the
            // reply to the interface query and as the token that incoming data must carry.
            char[] cs = transactDescriptorChars(68 - 619675082 ^ 0xd118b16c);
            String descriptor = new String(cs).intern();
            switch (code) {
                // Platform query for the interface name, answered with the descriptor and no
                // further checks.
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                case TRANSACTION_wakeUp:
                    // Checks the token the Proxy wrote first; a mismatch throws SecurityException
                    // before any argument is read.
                    data.enforceInterface(descriptor);
                    BaseResult baseResult;
                    // Mirrors the Proxy's presence flag: nonzero means a flattened BaseResult
                    // follows, zero means the caller passed null.
                    if ((0 != data.readInt())) {
                        baseResult = BaseResult.CREATOR.createFromParcel(data);
                    } else {
                        baseResult = null;
                    }
                    // Calls the subclass implementation; the argument may be null when the caller
                    // sent the zero flag.
                    this.wakeUp(baseResult);
                    // Writes the no-exception marker that Proxy's readException consumes on the
                    // calling side.
                    reply.writeNoException();
                    return true;
                default:
                    // Codes this interface does not define go to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Registers the process-wide fallback once. Example: setDefaultImpl(null) returns false
         * and sets nothing; setDefaultImpl(a) then returns true; a later setDefaultImpl(b) throws
         * IllegalStateException and leaves a in place.
         */
        public static boolean setDefaultImpl(RemoteWakeup impl) {
            // Only one default implementation may be set.
            if (Proxy.sDefaultImpl != null) {
                // Builds the 29-character exception message with the same chained-XOR scheme,
                // starting from a fixed constant instead of a seed parameter.
                char[] text1 = new char[29];
                text1[11] = (char)(0x36D4 ^ 0x36B9);
                text1[0] = (char)(text1[11] ^ 0x1E);
                text1[18] = (char)(text1[11] ^ 0xC);
                text1[20] = (char)(text1[0] ^ 0x1F);
                text1[13] = (char)(text1[0] ^ 0x1F);
                text1[24] = (char)(text1[0] ^ 0x7);
                text1[22] = (char)(text1[20] ^ 0x8);
                text1[3] = (char)(text1[11] ^ 0x29);
                text1[27] = (char)(text1[20] ^ 0xF);
                text1[17] = (char)(text1[13] ^ 0xF);
                text1[21] = (char)(text1[0] ^ 0x16);
                text1[12] = (char)(text1[11] ^ 0x1D);
                text1[8] = (char)(text1[24] ^ 0x18);
                text1[2] = (char)(text1[18] ^ 0x15);
                text1[7] = (char)(text1[24] ^ 0x1);
                text1[15] = (char)(text1[2] ^ 0x5D);
                text1[16] = (char)(text1[8] ^ 0x4C);
                text1[5] = (char)(text1[21] ^ 0x3);
                text1[19] = (char)(text1[3] ^ 0x28);
                text1[10] = (char)(text1[18] ^ 0x28);
                text1[26] = (char)(text1[3] ^ 0x2D);
                text1[28] = (char)(text1[24] ^ 0x11);
                text1[25] = (char)(text1[24] ^ 0x3);
                text1[4] = (char)(text1[25] ^ 0x12);
                text1[23] = (char)(text1[17] ^ 0x43);
                text1[1] = (char)(text1[19] ^ 0x9);
                text1[9] = (char)(text1[16] ^ 0x54);
                text1[14] = (char)(text1[4] ^ 0x4D);
                text1[6] = (char)(text1[5] ^ 0x7);
                throw new IllegalStateException(new String(text1).intern());
            }
            // A null argument is refused without storing it, so a later non-null call can still
            // succeed.
            if ((impl != null)) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Returns null until setDefaultImpl has stored a non-null object.
         */
        public static RemoteWakeup getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Chained-XOR builder for the descriptor used in onTransact; unlike the two helpers below
         * it is an instance method.
         */
        private char[] transactDescriptorChars(int startValue) {
            char[] text1 = new char[42];
            text1[20] = (char)(startValue ^ 0x3361);
            text1[1] = (char)(text1[20] ^ 0x18);
            text1[6] = (char)(text1[20] ^ 0x16);
            text1[30] = (char)(text1[1] ^ 0x3D);
            text1[21] = (char)(text1[30] ^ 0x33);
            text1[12] = (char)(text1[30] ^ 0x3F);
            text1[35] = (char)(text1[21] ^ 0x4);
            text1[24] = (char)(text1[35] ^ 0xB);
            text1[25] = (char)(text1[35] ^ 0x0);
            text1[22] = (char)(text1[6] ^ 0x13);
            text1[2] = (char)(text1[25] ^ 0x8);
            text1[26] = (char)(text1[20] ^ 0x4);
            text1[11] = (char)(text1[35] ^ 0xD);
            text1[33] = (char)(text1[21] ^ 0xE);
            text1[38] = (char)(text1[11] ^ 0x3);
            text1[9] = (char)(text1[35] ^ 0xC);
            text1[16] = (char)(text1[26] ^ 0x1A);
            text1[37] = (char)(text1[26] ^ 0x12);
            text1[5] = (char)(text1[12] ^ 0x18);
            text1[31] = (char)(text1[9] ^ 0xC);
            text1[34] = (char)(text1[21] ^ 0x15);
            text1[15] = (char)(text1[31] ^ 0xE);
            text1[18] = (char)(text1[26] ^ 0x5D);
            text1[28] = (char)(text1[34] ^ 0x5A);
            text1[14] = (char)(text1[18] ^ 0x0);
            text1[0] = (char)(text1[38] ^ 0x8);
            text1[8] = (char)(text1[15] ^ 0xE);
            text1[41] = (char)(text1[24] ^ 0x1E);
            text1[10] = (char)(text1[25] ^ 0x4B);
            text1[23] = (char)(text1[8] ^ 0x0);
            text1[3] = (char)(text1[6] ^ 0x4F);
            text1[36] = (char)(text1[6] ^ 0x36);
            text1[19] = (char)(text1[9] ^ 0x8);
            text1[27] = (char)(text1[3] ^ 0x5D);
            text1[39] = (char)(text1[33] ^ 0xA);
            text1[40] = (char)(text1[3] ^ 0x5B);
            text1[13] = (char)(text1[23] ^ 0x16);
            text1[4] = (char)(text1[40] ^ 0x1D);
            text1[29] = (char)(text1[21] ^ 0x28);
            text1[32] = (char)(text1[38] ^ 0x6);
            text1[17] = (char)(text1[26] ^ 0x7);
            text1[7] = (char)(text1[31] ^ 0x12);
            return text1;
        }

        /**
         * Static chained-XOR builder used by the constructor; the large XOR constant sets high
         * bits that the char cast then drops, leaving only the low 16 bits.
         */
        private static char[] attachDescriptorChars(int startValue) {
            char[] text1 = new char[42];
            text1[26] = (char)(startValue ^ 0xFFFFB9E3);
            text1[2] = (char)(text1[26] ^ 0x1E);
            text1[35] = (char)(text1[26] ^ 0x16);
            text1[5] = (char)(text1[26] ^ 0x6);
            text1[25] = (char)(text1[26] ^ 0x16);
            text1[32] = (char)(text1[2] ^ 0x0);
            text1[28] = (char)(text1[32] ^ 0x43);
            text1[40] = (char)(text1[35] ^ 0x10);
            text1[37] = (char)(text1[35] ^ 0x4);
            text1[21] = (char)(text1[25] ^ 0x4);
            text1[4] = (char)(text1[21] ^ 0x9);
            text1[13] = (char)(text1[26] ^ 0x0);
            text1[14] = (char)(text1[32] ^ 0x43);
            text1[29] = (char)(text1[32] ^ 0x24);
            text1[36] = (char)(text1[2] ^ 0x3A);
            text1[7] = (char)(text1[29] ^ 0x3E);
            text1[39] = (char)(text1[13] ^ 0x16);
            text1[1] = (char)(text1[28] ^ 0x41);
            text1[9] = (char)(text1[7] ^ 0x1E);
            text1[12] = (char)(text1[32] ^ 0x0);
            text1[41] = (char)(text1[13] ^ 0x3);
            text1[24] = (char)(text1[2] ^ 0x3);
            text1[34] = (char)(text1[12] ^ 0x19);
            text1[31] = (char)(text1[39] ^ 0x0);
            text1[27] = (char)(text1[12] ^ 0x1E);
            text1[20] = (char)(text1[9] ^ 0x1E);
            text1[23] = (char)(text1[4] ^ 0xD);
            text1[17] = (char)(text1[2] ^ 0x19);
            text1[3] = (char)(text1[13] ^ 0x5D);
            text1[19] = (char)(text1[25] ^ 0x4);
            text1[22] = (char)(text1[5] ^ 0x7);
            text1[38] = (char)(text1[27] ^ 0x18);
            text1[0] = (char)(text1[41] ^ 0x13);
            text1[8] = (char)(text1[0] ^ 0x6);
            text1[30] = (char)(text1[24] ^ 0x3C);
            text1[11] = (char)(text1[31] ^ 0xD);
            text1[10] = (char)(text1[36] ^ 0x79);
            text1[6] = (char)(text1[38] ^ 0xA);
            text1[33] = (char)(text1[29] ^ 0x26);
            text1[16] = (char)(text1[1] ^ 0x6);
            text1[18] = (char)(text1[26] ^ 0x5D);
            text1[15] = (char)(text1[25] ^ 0xE);
            return text1;
        }

        /**
         * Static chained-XOR builder for the descriptor that asInterface passes to
         * queryLocalInterface; it must yield the same string the constructor attached for local
         * lookups to succeed.
         */
        private static char[] queryDescriptorChars(int startValue) {
            char[] text1 = new char[42];
            text1[32] = (char)(startValue ^ 0x5737);
            text1[15] = (char)(text1[32] ^ 0x6);
            text1[16] = (char)(text1[32] ^ 0x4);
            text1[17] = (char)(text1[15] ^ 0x1F);
            text1[38] = (char)(text1[15] ^ 0x0);
            text1[36] = (char)(text1[16] ^ 0x3E);
            text1[1] = (char)(text1[38] ^ 0x4);
            text1[33] = (char)(text1[1] ^ 0x0);
            text1[9] = (char)(text1[36] ^ 0x3E);
            text1[26] = (char)(text1[15] ^ 0x18);
            text1[34] = (char)(text1[32] ^ 0x19);
            text1[39] = (char)(text1[15] ^ 0xE);
            text1[3] = (char)(text1[36] ^ 0x79);
            text1[37] = (char)(text1[3] ^ 0x4F);
            text1[11] = (char)(text1[38] ^ 0x3);
            text1[5] = (char)(text1[37] ^ 0x14);
            text1[7] = (char)(text1[16] ^ 0x1E);
            text1[28] = (char)(text1[3] ^ 0x0);
            text1[20] = (char)(text1[39] ^ 0x12);
            text1[13] = (char)(text1[1] ^ 0x1C);
            text1[22] = (char)(text1[5] ^ 0x7);
            text1[0] = (char)(text1[39] ^ 0x6);
            text1[31] = (char)(text1[1] ^ 0xA);
            text1[41] = (char)(text1[5] ^ 0x5);
            text1[27] = (char)(text1[28] ^ 0x5D);
            text1[8] = (char)(text1[36] ^ 0x32);
            text1[24] = (char)(text1[11] ^ 0x6);
            text1[40] = (char)(text1[9] ^ 0x1C);
            text1[6] = (char)(text1[8] ^ 0x4);
            text1[29] = (char)(text1[33] ^ 0x26);
            text1[21] = (char)(text1[8] ^ 0x4);
            text1[12] = (char)(text1[39] ^ 0x8);
            text1[2] = (char)(text1[0] ^ 0xE);
            text1[10] = (char)(text1[16] ^ 0x47);
            text1[35] = (char)(text1[21] ^ 0x4);
            text1[25] = (char)(text1[3] ^ 0x4B);
            text1[14] = (char)(text1[28] ^ 0x0);
            text1[23] = (char)(text1[24] ^ 0xB);
            text1[19] = (char)(text1[16] ^ 0x8);
            text1[4] = (char)(text1[23] ^ 0xD);
            text1[30] = (char)(text1[40] ^ 0x27);
            text1[18] = (char)(text1[5] ^ 0x5B);
            return text1;
        }
    }

    /**
     * Implementation whose wakeUp ignores its argument and throws nothing.
     */
    class NoOpRemoteWakeup implements RemoteWakeup {

        @Override
        public void wakeUp(BaseResult baseResult) {
        }

        @Override
        public IBinder asBinder() {
            // No Binder stands behind this object, so callers of asBinder receive null.
            return null;
        }
    }
}
