/*
 * Defines a Binder interface with one call that sends a maa object across a binder; the code
 * places that object in a Parcelable array, so it must be a Parcelable. Stub.asInterface either
 * returns an in-process implementation unchanged or wraps a binder in Proxy. Proxy forwards
 * regestToProvierIdentity by handing its stored binder, a rebuilt string, the int 1 and the
 * identity to mab.a. Both the lookup descriptor and the forwarded string are rebuilt from fixed
 * int keys through 47-char XOR chains on every use, then interned.
 */
package com.huawei.hms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IMapClientIdentity extends IInterface {
    /**
     * Declares RemoteException because Proxy sends the identity through a binder and that transfer
     * can fail.
     */
    void regestToProvierIdentity(com.huawei.hms.maps.model.maa identity) throws RemoteException;

    /**
     * A concrete subclass implements regestToProvierIdentity; asBinder gives out the stub itself
     * as the binder.
     */
    public static abstract class Stub extends Binder implements IMapClientIdentity{
        public Stub() {}

        // Rebuilds the obfuscated interface descriptor from the given key.
        private static char[] descriptorChars(int key) {
            // Slot 12 is the seed, and each of the 47 slots is assigned exactly once from a slot
            // set on an earlier line. Moving a line above its source would XOR against a zero
            // char. Every character derives from the key, so changing it alters the whole string.
            char[] cs = new char[47];
            cs[12] = (char) (0xfffffc3e ^ key);
            cs[10] = (char) (cs[12] ^ 0x43);
            cs[24] = (char) (cs[12] ^ 0x1f);
            cs[40] = (char) (cs[24] ^ 0x16);
            cs[39] = (char) (cs[24] ^ 0x3b);
            cs[6] = (char) (cs[40] ^ 5);
            cs[3] = (char) (cs[6] ^ 0x4f);
            cs[11] = (char) (cs[39] ^ 0x21);
            cs[34] = (char) (cs[40] ^ 8);
            cs[0] = (char) (cs[3] ^ 0x4d);
            cs[28] = (char) (cs[39] ^ 0x67);
            cs[25] = (char) (cs[40] ^ 0xa);
            cs[42] = (char) (cs[12] ^ 3);
            cs[26] = (char) (cs[42] ^ 0xf);
            cs[2] = (char) (cs[25] ^ 3);
            cs[44] = (char) (cs[28] ^ 0x47);
            cs[31] = (char) (cs[40] ^ 5);
            cs[29] = (char) (cs[2] ^ 0x24);
            cs[19] = (char) (cs[24] ^ 0x5c);
            cs[13] = (char) (cs[34] ^ 0x1f);
            cs[30] = (char) (cs[3] ^ 0x63);
            cs[41] = (char) (cs[42] ^ 0xb);
            cs[38] = (char) (cs[30] ^ 0x39);
            cs[4] = (char) (cs[26] ^ 9);
            cs[7] = (char) (cs[31] ^ 0x16);
            cs[45] = (char) (cs[38] ^ 0);
            cs[33] = (char) (cs[12] ^ 0x2e);
            cs[1] = (char) (cs[3] ^ 0x41);
            // XOR with 0 copies a char, so slots 16 and 26 hold the same value; slots 14 and 10,
            // and 45 and 38, are paired the same way.
            cs[16] = (char) (cs[26] ^ 0);
            cs[14] = (char) (cs[10] ^ 0);
            cs[15] = (char) (cs[25] ^ 3);
            cs[46] = (char) (cs[12] ^ 0x14);
            cs[36] = (char) (cs[46] ^ 0x1c);
            cs[22] = (char) (cs[33] ^ 0x37);
            cs[43] = (char) (cs[30] ^ 0x39);
            cs[9] = (char) (cs[25] ^ 7);
            cs[20] = (char) (cs[39] ^ 0x20);
            cs[32] = (char) (cs[11] ^ 0x18);
            cs[35] = (char) (cs[16] ^ 8);
            cs[23] = (char) (cs[44] ^ 0xc);
            cs[8] = (char) (cs[23] ^ 0);
            cs[18] = (char) (cs[20] ^ 0x1a);
            cs[17] = (char) (cs[16] ^ 0x11);
            cs[37] = (char) (cs[3] ^ 0x40);
            cs[21] = (char) (cs[41] ^ 0xb);
            cs[5] = (char) (cs[32] ^ 5);
            cs[27] = (char) (cs[19] ^ 0x42);
            return cs;
        }

        public static IMapClientIdentity asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // The key is a constant int expression, so the descriptor text never varies between
            // calls. Interning returns the single canonical String for it.
            char[] descriptor = descriptorChars((0x483ad9cb ^ 0x39c92587) + 7);
            IInterface queryLocalInterface = iBinder.queryLocalInterface(new String(descriptor).intern());
            // Only an object that is both local and an IMapClientIdentity is returned directly.
            // Anything else, including a binder from another process, is wrapped in a Proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IMapClientIdentity)) {
                return new Proxy(iBinder);
            }
            return (IMapClientIdentity) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Client-side forwarder whose only state is the remote binder. Its strings are rebuilt per
         * call rather than held in fields.
         */
        private static class Proxy implements IMapClientIdentity {
            private IBinder remote;

            /**
             * Keeps the binder passed from asInterface, which both asBinder and
             * regestToProvierIdentity use.
             */
            Proxy(IBinder iBinder) {
                remote = iBinder;
            }

            // Rebuilds the obfuscated interface descriptor from the given key.
            private char[] interfaceDescriptorChars(int key) {
                char[] cs = new char[47];
                // The base constant has no 0xffff prefix here, but the char cast keeps only the
                // low 16 bits either way.
                cs[19] = (char) (0x54e8 ^ key);
                cs[37] = (char) (cs[19] ^ 0x40);
                cs[28] = (char) (cs[37] ^ 0x40);
                cs[20] = (char) (cs[37] ^ 7);
                cs[25] = (char) (cs[37] ^ 0);
                cs[43] = (char) (cs[19] ^ 0x5a);
                cs[11] = (char) (cs[20] ^ 1);
                cs[30] = (char) (cs[28] ^ 0x63);
                cs[13] = (char) (cs[11] ^ 0x1b);
                cs[23] = (char) (cs[28] ^ 0x4b);
                cs[39] = (char) (cs[30] ^ 4);
                cs[44] = (char) (cs[30] ^ 0x24);
                cs[17] = (char) (cs[39] ^ 0x39);
                cs[26] = (char) (cs[30] ^ 0x2c);
                cs[34] = (char) (cs[11] ^ 4);
                cs[24] = (char) (cs[26] ^ 0x13);
                cs[36] = (char) (cs[37] ^ 0xb);
                cs[10] = (char) (cs[17] ^ 0x5e);
                cs[0] = (char) (cs[44] ^ 0xa);
                cs[35] = (char) (cs[11] ^ 1);
                cs[41] = (char) (cs[11] ^ 0xd);
                cs[2] = (char) (cs[28] ^ 0x43);
                cs[16] = (char) (cs[0] ^ 2);
                cs[32] = (char) (cs[43] ^ 4);
                cs[7] = (char) (cs[43] ^ 3);
                cs[1] = (char) (cs[0] ^ 0xc);
                cs[38] = (char) (cs[34] ^ 0x18);
                cs[33] = (char) (cs[36] ^ 0x26);
                cs[45] = (char) (cs[38] ^ 0);
                cs[21] = (char) (cs[39] ^ 0x27);
                cs[8] = (char) (cs[10] ^ 0x4b);
                cs[5] = (char) (cs[41] ^ 0x10);
                cs[31] = (char) (cs[28] ^ 0x4f);
                cs[42] = (char) (cs[7] ^ 0x19);
                cs[27] = (char) (cs[2] ^ 1);
                cs[18] = (char) (cs[36] ^ 0x16);
                cs[4] = (char) (cs[34] ^ 4);
                cs[6] = (char) (cs[39] ^ 0x28);
                cs[3] = (char) (cs[13] ^ 0x5d);
                cs[22] = (char) (cs[3] ^ 0x5a);
                cs[40] = (char) (cs[3] ^ 0x4a);
                cs[29] = (char) (cs[6] ^ 0x28);
                cs[46] = (char) (cs[23] ^ 0x1c);
                cs[12] = (char) (cs[8] ^ 8);
                cs[15] = (char) (cs[22] ^ 0x19);
                cs[14] = (char) (cs[17] ^ 0x5e);
                cs[9] = (char) (cs[29] ^ 0x20);
                return cs;
            }

            // Rebuilds the obfuscated key passed along with the transaction.
            private char[] transactionKeyChars(int key) {
                // Seeds slot 9. The string it yields is passed as the second argument to mab.a.
                char[] cs = new char[47];
                cs[9] = (char) (0x762e ^ key);
                // Each later slot XORs an earlier-filled slot with a constant, so this line must
                // stay directly after the seed.
                cs[8] = (char) (cs[9] ^ 0xc);
                cs[33] = (char) (cs[9] ^ 0x2a);
                cs[2] = (char) (cs[8] ^ 8);
                cs[21] = (char) (cs[2] ^ 3);
                cs[35] = (char) (cs[21] ^ 7);
                cs[30] = (char) (cs[21] ^ 0x23);
                cs[26] = (char) (cs[8] ^ 4);
                cs[31] = (char) (cs[26] ^ 0);
                cs[27] = (char) (cs[33] ^ 0x2f);
                cs[36] = (char) (cs[31] ^ 4);
                cs[37] = (char) (cs[30] ^ 0x23);
                cs[16] = (char) (cs[8] ^ 4);
                cs[6] = (char) (cs[33] ^ 0x22);
                cs[22] = (char) (cs[30] ^ 0x39);
                cs[41] = (char) (cs[9] ^ 0xc);
                cs[20] = (char) (cs[31] ^ 8);
                cs[25] = (char) (cs[8] ^ 0xb);
                cs[11] = (char) (cs[6] ^ 9);
                cs[18] = (char) (cs[8] ^ 0x16);
                cs[3] = (char) (cs[30] ^ 0x63);
                cs[1] = (char) (cs[37] ^ 1);
                cs[19] = (char) (cs[36] ^ 0x4b);
                cs[13] = (char) (cs[21] ^ 0x1d);
                cs[34] = (char) (cs[21] ^ 2);
                cs[14] = (char) (cs[20] ^ 0x47);
                cs[38] = (char) (cs[22] ^ 0);
                cs[39] = (char) (cs[19] ^ 0x67);
                cs[10] = (char) (cs[39] ^ 0x67);
                cs[28] = (char) (cs[30] ^ 0x63);
                cs[40] = (char) (cs[18] ^ 0x17);
                cs[4] = (char) (cs[22] ^ 0x1c);
                cs[15] = (char) (cs[36] ^ 8);
                cs[12] = (char) (cs[11] ^ 5);
                cs[42] = (char) (cs[18] ^ 0x1d);
                cs[5] = (char) (cs[31] ^ 0x14);
                cs[24] = (char) (cs[5] ^ 7);
                cs[29] = (char) (cs[35] ^ 0x20);
                cs[7] = (char) (cs[27] ^ 0x1b);
                cs[45] = (char) (cs[36] ^ 0x11);
                cs[46] = (char) (cs[7] ^ 0xe);
                cs[32] = (char) (cs[19] ^ 0x5e);
                cs[17] = (char) (cs[14] ^ 0x5e);
                cs[43] = (char) (cs[14] ^ 0x5a);
                cs[44] = (char) (cs[33] ^ 0x2a);
                cs[23] = (char) (cs[27] ^ 9);
                cs[0] = (char) (cs[34] ^ 0xf);
                return cs;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                // Computed fresh on each call from a constant key, and interned so repeated calls
                // share one String instance.
                char[] descriptor = interfaceDescriptorChars((0x78fcd49d ^ 0x733b8186) - 85);
                return new String(descriptor).intern();
            }

            @Override
            public void regestToProvierIdentity(com.huawei.hms.maps.model.maa identity) throws RemoteException {
                // The key is fixed, yet the array is rebuilt and interned on every identity
                // registration instead of being cached.
                char[] transactionKey = transactionKeyChars(1629769351 - 247781510 + 70);
                // Sends the remote binder, the rebuilt string, the int 1 and the identity as the
                // only Parcelable element through mab.a. Exceptions are not caught here, so a
                // RemoteException from mab.a reaches the caller.
                com.huawei.hms.maps.model.internal.mab.a(
                        remote,
                        new String(transactionKey).intern(),
                        0x1,
                        new Parcelable[]{
                                identity
                        });
            }
        }
    }
}
