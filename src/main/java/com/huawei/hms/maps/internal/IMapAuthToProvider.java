/*
 * Defines a Binder interface with one call that carries a MapAuthInfo parcelable to the other side
 * of a binder. Callers turn an IBinder into the interface through Stub.asInterface. It returns the
 * local object when the binder lives in this process and implements the interface, and otherwise
 * wraps the binder in Proxy. Proxy holds only the remote binder. On notifyProvierAuthInfo it
 * passes that binder to mab.a with a rebuilt string, the int 1 and a one-element Parcelable array.
 * The descriptor and transaction strings are not literals: each use rebuilds them from a 47-char
 * XOR chain seeded by a fixed int and interns the result.
 */
package com.huawei.hms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcelable;
import android.os.RemoteException;

import com.huawei.hms.maps.model.MapAuthInfo;

public interface IMapAuthToProvider extends IInterface {
    /**
     * Declares RemoteException because Proxy forwards the call over a binder, so callers must
     * handle a failed cross-process call.
     */
    void notifyProvierAuthInfo(MapAuthInfo authInfo) throws RemoteException;

    /**
     * Service-side base: a subclass supplies notifyProvierAuthInfo, and asBinder returns the stub
     * itself so the same object serves as the binder.
     */
    public static abstract class Stub extends Binder implements IMapAuthToProvider {
        public Stub() {}

        // Rebuilds the obfuscated interface descriptor from the given key.
        private static char[] descriptorChars(int key) {
            // Slot 8 is the seed: a constant XORed with the key. Each later line XORs a slot
            // filled on an earlier line with a small constant. Every one of the 47 slots is
            // written exactly once and only after its source slot, so reordering lines would read
            // a zero slot. Because every char traces back to slot 8, a different key changes every
            // character.
            char[] cs = new char[47];
            cs[8] = (char) (0xffffe44a ^ key);
            // XOR with 0 copies a char, so slots 45 and 8 always hold the same value.
            cs[45] = (char) (cs[8] ^ 0);
            cs[15] = (char) (cs[45] ^ 8);
            cs[46] = (char) (cs[45] ^ 0x17);
            cs[18] = (char) (cs[8] ^ 0x16);
            cs[19] = (char) (cs[18] ^ 0x5d);
            cs[21] = (char) (cs[15] ^ 3);
            cs[40] = (char) (cs[18] ^ 1);
            cs[1] = (char) (cs[18] ^ 0x1c);
            cs[31] = (char) (cs[18] ^ 0x12);
            cs[12] = (char) (cs[21] ^ 3);
            cs[28] = (char) (cs[8] ^ 0x4b);
            cs[11] = (char) (cs[1] ^ 7);
            cs[35] = (char) (cs[45] ^ 0x11);
            cs[36] = (char) (cs[40] ^ 0x1a);
            cs[17] = (char) (cs[45] ^ 0x15);
            cs[41] = (char) (cs[1] ^ 0);
            cs[16] = (char) (cs[15] ^ 0xc);
            cs[24] = (char) (cs[36] ^ 0x1a);
            cs[25] = (char) (cs[17] ^ 0x1e);
            cs[2] = (char) (cs[18] ^ 0x1e);
            cs[26] = (char) (cs[15] ^ 0xc);
            cs[9] = (char) (cs[17] ^ 0x19);
            cs[3] = (char) (cs[26] ^ 0x4f);
            cs[10] = (char) (cs[3] ^ 0);
            cs[33] = (char) (cs[21] ^ 0x2f);
            cs[34] = (char) (cs[12] ^ 0x18);
            cs[6] = (char) (cs[19] ^ 0x4f);
            cs[37] = (char) (cs[41] ^ 0x3b);
            cs[20] = (char) (cs[1] ^ 6);
            cs[4] = (char) (cs[1] ^ 7);
            cs[14] = (char) (cs[31] ^ 0x4f);
            cs[38] = (char) (cs[28] ^ 0x41);
            cs[39] = (char) (cs[16] ^ 0x31);
            cs[43] = (char) (cs[18] ^ 0x1a);
            cs[30] = (char) (cs[8] ^ 0x28);
            cs[13] = (char) (cs[30] ^ 0x3e);
            cs[0] = (char) (cs[30] ^ 0x2e);
            cs[32] = (char) (cs[36] ^ 0x18);
            cs[22] = (char) (cs[2] ^ 0x19);
            cs[27] = (char) (cs[40] ^ 0x1e);
            cs[7] = (char) (cs[30] ^ 0x3a);
            cs[29] = (char) (cs[32] ^ 0x39);
            cs[23] = (char) (cs[27] ^ 9);
            cs[5] = (char) (cs[8] ^ 0x10);
            cs[44] = (char) (cs[3] ^ 0x4a);
            cs[42] = (char) (cs[14] ^ 0x58);
            return cs;
        }

        public static IMapAuthToProvider asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // The key comes from constant int arithmetic, so every call builds the same descriptor
            // text. intern() returns the canonical String for that text.
            char[] descriptor = descriptorChars(853274733 - 86379501 - 81);
            IInterface queryLocalInterface = iBinder.queryLocalInterface(new String(descriptor).intern());
            // A non-null local interface of the right type means the binder is an object in this
            // process, so it is returned as-is and calls run directly. A null result or a
            // mismatched type gets wrapped in a Proxy that forwards each call through the binder.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IMapAuthToProvider)) {
                return new Proxy(iBinder);
            }
            return (IMapAuthToProvider) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Client-side forwarder. Apart from the binder it keeps no state, and it rebuilds its
         * strings on every call.
         */
        private static class Proxy implements IMapAuthToProvider {
            private IBinder remote;

            /**
             * Stores the binder given by asInterface; asBinder and notifyProvierAuthInfo both use
             * this one reference.
             */
            Proxy(IBinder iBinder) {
                remote = iBinder;
            }

            // Rebuilds the obfuscated interface descriptor from the given key.
            private char[] interfaceDescriptorChars(int key) {
                // Uses the same scheme as the stub's builder but seeds slot 2, with its own base
                // constant and XOR steps. Each line reads only slots set on earlier lines, so the
                // order is load-bearing.
                char[] cs = new char[47];
                // The char cast keeps only the low 16 bits, so the 0xffff prefix of the base
                // constant has no effect on the result.
                cs[2] = (char) (0xffff8240 ^ key);
                cs[34] = (char) (cs[2] ^ 0x18);
                cs[17] = (char) (cs[34] ^ 5);
                cs[13] = (char) (cs[34] ^ 6);
                cs[44] = (char) (cs[17] ^ 0x14);
                cs[7] = (char) (cs[2] ^ 0x1a);
                cs[4] = (char) (cs[44] ^ 0xc);
                cs[0] = (char) (cs[4] ^ 0xb);
                cs[11] = (char) (cs[17] ^ 0x18);
                cs[24] = (char) (cs[44] ^ 0x16);
                cs[45] = (char) (cs[44] ^ 1);
                cs[6] = (char) (cs[44] ^ 5);
                cs[46] = (char) (cs[11] ^ 0x1a);
                cs[22] = (char) (cs[46] ^ 6);
                cs[16] = (char) (cs[34] ^ 0x14);
                cs[1] = (char) (cs[22] ^ 0x1b);
                cs[35] = (char) (cs[46] ^ 6);
                cs[25] = (char) (cs[6] ^ 0xf);
                cs[21] = (char) (cs[34] ^ 0x1b);
                cs[28] = (char) (cs[16] ^ 0x4f);
                cs[19] = (char) (cs[25] ^ 0x40);
                cs[9] = (char) (cs[7] ^ 0x1e);
                cs[30] = (char) (cs[16] ^ 0x2c);
                cs[8] = (char) (cs[34] ^ 0x10);
                cs[3] = (char) (cs[13] ^ 0x5d);
                cs[29] = (char) (cs[3] ^ 0x67);
                cs[20] = (char) (cs[1] ^ 6);
                cs[33] = (char) (cs[1] ^ 0x2e);
                cs[36] = (char) (cs[22] ^ 0x1c);
                cs[40] = (char) (cs[13] ^ 1);
                cs[42] = (char) (cs[4] ^ 0x1e);
                cs[14] = (char) (cs[6] ^ 0x4f);
                cs[39] = (char) (cs[6] ^ 0x31);
                cs[23] = (char) (cs[35] ^ 0x11);
                cs[38] = (char) (cs[45] ^ 0xa);
                cs[37] = (char) (cs[20] ^ 0x3d);
                cs[15] = (char) (cs[21] ^ 3);
                cs[43] = (char) (cs[36] ^ 1);
                cs[18] = (char) (cs[0] ^ 0x10);
                cs[41] = (char) (cs[25] ^ 1);
                cs[32] = (char) (cs[42] ^ 6);
                cs[10] = (char) (cs[33] ^ 0x6f);
                cs[12] = (char) (cs[20] ^ 4);
                cs[27] = (char) (cs[34] ^ 0x19);
                cs[31] = (char) (cs[25] ^ 0xf);
                cs[5] = (char) (cs[37] ^ 0x21);
                cs[26] = (char) (cs[30] ^ 0x2c);
                return cs;
            }

            // Rebuilds the obfuscated key passed along with the transaction.
            private char[] transactionKeyChars(int key) {
                // Built the same way from slot 12. The resulting string goes to mab.a as its
                // second argument.
                char[] cs = new char[47];
                cs[12] = (char) (0xffffb418 ^ key);
                cs[32] = (char) (cs[12] ^ 0x1d);
                cs[13] = (char) (cs[32] ^ 3);
                cs[6] = (char) (cs[32] ^ 0x11);
                cs[43] = (char) (cs[13] ^ 0x1a);
                cs[37] = (char) (cs[32] ^ 0x24);
                cs[25] = (char) (cs[43] ^ 7);
                cs[17] = (char) (cs[6] ^ 0x11);
                cs[8] = (char) (cs[32] ^ 0x15);
                cs[40] = (char) (cs[8] ^ 0x17);
                cs[2] = (char) (cs[8] ^ 8);
                cs[22] = (char) (cs[8] ^ 0x11);
                cs[5] = (char) (cs[6] ^ 0x14);
                cs[9] = (char) (cs[6] ^ 8);
                cs[33] = (char) (cs[2] ^ 0x2c);
                cs[35] = (char) (cs[12] ^ 0x19);
                cs[24] = (char) (cs[43] ^ 0x1b);
                cs[34] = (char) (cs[9] ^ 0x1c);
                cs[23] = (char) (cs[37] ^ 0x31);
                cs[1] = (char) (cs[40] ^ 0x1d);
                cs[46] = (char) (cs[23] ^ 0x17);
                cs[15] = (char) (cs[12] ^ 0);
                cs[18] = (char) (cs[37] ^ 0x27);
                cs[39] = (char) (cs[8] ^ 0x35);
                cs[3] = (char) (cs[15] ^ 0x43);
                cs[31] = (char) (cs[1] ^ 0xe);
                cs[27] = (char) (cs[13] ^ 0x1f);
                cs[44] = (char) (cs[31] ^ 5);
                cs[41] = (char) (cs[32] ^ 0x1f);
                cs[0] = (char) (cs[35] ^ 0x17);
                cs[11] = (char) (cs[27] ^ 4);
                cs[26] = (char) (cs[1] ^ 0xe);
                cs[19] = (char) (cs[35] ^ 0x5a);
                cs[14] = (char) (cs[46] ^ 0x5c);
                cs[30] = (char) (cs[24] ^ 0x3f);
                cs[16] = (char) (cs[41] ^ 0xe);
                cs[7] = (char) (cs[41] ^ 0x18);
                cs[4] = (char) (cs[14] ^ 0x46);
                cs[45] = (char) (cs[16] ^ 4);
                cs[20] = (char) (cs[32] ^ 0x19);
                cs[38] = (char) (cs[23] ^ 0xa);
                cs[29] = (char) (cs[20] ^ 0x20);
                cs[28] = (char) (cs[15] ^ 0x43);
                cs[21] = (char) (cs[15] ^ 3);
                cs[10] = (char) (cs[16] ^ 0x4f);
                cs[36] = (char) (cs[25] ^ 6);
                cs[42] = (char) (cs[1] ^ 0x19);
                return cs;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped binder rather than this proxy, so callers asking for the
                // transport reach the remote object.
                return remote;
            }

            public String getInterfaceDescriptor() {
                // Rebuilt on each call from a constant key. Because the result is interned,
                // repeated calls return the same String instance.
                char[] descriptor = interfaceDescriptorChars((0x6dff23b7 ^ 0x1bd1a137) - 83);
                return new String(descriptor).intern();
            }

            @Override
            public void notifyProvierAuthInfo(com.huawei.hms.maps.model.MapAuthInfo mapAuthInfo) throws RemoteException {
                // The string is not cached, so every notification allocates and fills a fresh
                // 47-char array before interning it.
                char[] transactionKey = transactionKeyChars(396454266 - -810240836 - 73);
                // Passes the remote binder, the rebuilt string, the int 1 and the auth info as the
                // sole array element to mab.a. Nothing here catches exceptions, so a
                // RemoteException thrown from mab.a reaches the caller.
                com.huawei.hms.maps.model.internal.mab.a(
                        remote,
                        new String(transactionKey).intern(),
                        0x1,
                        new Parcelable[]{
                                mapAuthInfo
                        });
            }
        }
    }
}
