/*
 * Defines a callback that answers a button click with a boolean, and a Binder Stub that serves it
 * to other processes. The Stub constructor registers the object under a descriptor rebuilt by
 * decodeButtonDescriptor. onTransact checks incoming calls against a string rebuilt by
 * decodeButtonInterfaceName. Code 1 runs onMyLocationButtonClick and writes the result into the
 * reply, IBinder.INTERFACE_TRANSACTION returns the descriptor, and any other code goes to Binder's
 * default handling.
 */
package com.huawei.hms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOnMyLocationButtonClickListener extends IInterface {
    /**
     * Declares no RemoteException, so an implementation cannot report a binder failure through
     * this method.
     */
    boolean onMyLocationButtonClick();

    /**
     * Concrete subclasses implement onMyLocationButtonClick; the Stub supplies registration and
     * transaction dispatch.
     */
    public static abstract class Stub extends Binder implements IOnMyLocationButtonClickListener {

        // Rebuilds the obfuscated interface descriptor from the given key.
        private char[] decodeButtonInterfaceName(int key) {
            // Builds a 61-slot array seeded at slot 37 from key. Every other slot is an
            // earlier-filled slot XOR a constant, so the order of assignments must be kept. For
            // example, slot 6 copies slot 37 (XOR 0) and slot 50 copies slot 9.
            char[] str = new char[61];
            str[37] = (char) (key ^ 0x8c19);
            str[21] = (char) (str[37] ^ 0xf);
            str[53] = (char) (str[21] ^ 0x22);
            str[38] = (char) (str[53] ^ 0x38);
            str[25] = (char) (str[37] ^ 0xf);
            str[23] = (char) (str[37] ^ 0x4);
            str[58] = (char) (str[38] ^ 0x1a);
            str[6] = (char) (str[37] ^ 0x0);
            str[24] = (char) (str[53] ^ 0x3e);
            str[59] = (char) (str[25] ^ 0xb);
            str[27] = (char) (str[24] ^ 0x1e);
            str[9] = (char) (str[24] ^ 0x1b);
            str[42] = (char) (str[59] ^ 0x27);
            str[12] = (char) (str[59] ^ 0x8);
            str[26] = (char) (str[27] ^ 0xd);
            str[34] = (char) (str[38] ^ 0x38);
            str[48] = (char) (str[37] ^ 0x22);
            str[7] = (char) (str[6] ^ 0x16);
            str[30] = (char) (str[37] ^ 0x2e);
            str[41] = (char) (str[9] ^ 0x7);
            str[35] = (char) (str[41] ^ 0x1);
            str[36] = (char) (str[59] ^ 0x6);
            str[51] = (char) (str[38] ^ 0x17);
            str[1] = (char) (str[25] ^ 0x1);
            str[31] = (char) (str[51] ^ 0xd);
            str[29] = (char) (str[34] ^ 0x5);
            str[11] = (char) (str[38] ^ 0x1c);
            str[20] = (char) (str[21] ^ 0x7);
            str[44] = (char) (str[41] ^ 0x1a);
            str[56] = (char) (str[36] ^ 0x17);
            str[39] = (char) (str[24] ^ 0x1b);
            str[33] = (char) (str[37] ^ 0x18);
            str[22] = (char) (str[23] ^ 0x11);
            str[13] = (char) (str[29] ^ 0x3a);
            str[60] = (char) (str[1] ^ 0x1d);
            str[19] = (char) (str[37] ^ 0x4f);
            str[15] = (char) (str[24] ^ 0x1f);
            str[55] = (char) (str[37] ^ 0x12);
            str[28] = (char) (str[22] ^ 0x5a);
            str[5] = (char) (str[22] ^ 0x1);
            str[14] = (char) (str[7] ^ 0x59);
            str[50] = (char) (str[9] ^ 0x0);
            str[57] = (char) (str[39] ^ 0xc);
            str[54] = (char) (str[35] ^ 0x6);
            str[2] = (char) (str[39] ^ 0x4);
            str[16] = (char) (str[44] ^ 0x15);
            str[0] = (char) (str[6] ^ 0x2);
            str[49] = (char) (str[19] ^ 0x42);
            str[45] = (char) (str[57] ^ 0x11);
            str[43] = (char) (str[45] ^ 0x1);
            str[10] = (char) (str[11] ^ 0x46);
            str[32] = (char) (str[42] ^ 0xf);
            str[47] = (char) (str[35] ^ 0x1);
            str[46] = (char) (str[0] ^ 0xc);
            str[4] = (char) (str[32] ^ 0x25);
            str[40] = (char) (str[50] ^ 0x6);
            str[18] = (char) (str[49] ^ 0x1f);
            str[8] = (char) (str[44] ^ 0x11);
            str[52] = (char) (str[22] ^ 0x1f);
            str[3] = (char) (str[37] ^ 0x4f);
            str[17] = (char) (str[59] ^ 0x15);
            return str;
        }

        // Rebuilds the obfuscated descriptor used when attaching the interface.
        private static char[] decodeButtonDescriptor(int key) {
            char[] str = new char[61];
            // Uses the same construction, seeded at slot 43. Slot 19 copies slot 3 and slot 40
            // copies slot 1, because both are XORed with 0.
            str[43] = (char) (key ^ 0xc2de);
            str[3] = (char) (str[43] ^ 0x5b);
            str[24] = (char) (str[43] ^ 0x7);
            str[46] = (char) (str[3] ^ 0x41);
            str[19] = (char) (str[3] ^ 0x0);
            str[53] = (char) (str[46] ^ 0x23);
            str[51] = (char) (str[43] ^ 0x16);
            str[5] = (char) (str[3] ^ 0x5b);
            str[50] = (char) (str[53] ^ 0x25);
            str[29] = (char) (str[19] ^ 0x67);
            str[58] = (char) (str[5] ^ 0x1b);
            str[10] = (char) (str[29] ^ 0x67);
            str[25] = (char) (str[50] ^ 0x7);
            str[22] = (char) (str[53] ^ 0x38);
            str[44] = (char) (str[10] ^ 0x5a);
            str[26] = (char) (str[50] ^ 0x8);
            str[1] = (char) (str[10] ^ 0x41);
            str[27] = (char) (str[5] ^ 0x19);
            str[60] = (char) (str[58] ^ 0x1c);
            str[20] = (char) (str[19] ^ 0x47);
            str[59] = (char) (str[53] ^ 0x29);
            str[30] = (char) (str[27] ^ 0x23);
            str[21] = (char) (str[59] ^ 0xb);
            str[47] = (char) (str[27] ^ 0x2);
            str[15] = (char) (str[46] ^ 0x2);
            str[49] = (char) (str[5] ^ 0x19);
            str[4] = (char) (str[19] ^ 0x46);
            str[55] = (char) (str[24] ^ 0x1);
            str[34] = (char) (str[5] ^ 0x39);
            str[2] = (char) (str[29] ^ 0x24);
            str[40] = (char) (str[1] ^ 0x0);
            str[42] = (char) (str[51] ^ 0x21);
            str[56] = (char) (str[49] ^ 0x18);
            str[9] = (char) (str[43] ^ 0x1c);
            str[8] = (char) (str[26] ^ 0x4);
            str[23] = (char) (str[56] ^ 0x11);
            str[0] = (char) (str[10] ^ 0x4d);
            str[54] = (char) (str[8] ^ 0xc);
            str[6] = (char) (str[23] ^ 0x4);
            str[38] = (char) (str[47] ^ 0x1a);
            str[37] = (char) (str[27] ^ 0xd);
            str[31] = (char) (str[51] ^ 0xd);
            str[12] = (char) (str[59] ^ 0x8);
            str[41] = (char) (str[24] ^ 0x1c);
            str[18] = (char) (str[46] ^ 0x1c);
            str[45] = (char) (str[54] ^ 0x1d);
            str[36] = (char) (str[1] ^ 0xc);
            str[28] = (char) (str[58] ^ 0x40);
            str[39] = (char) (str[3] ^ 0x47);
            str[16] = (char) (str[47] ^ 0xf);
            str[33] = (char) (str[22] ^ 0xd);
            str[52] = (char) (str[54] ^ 0x2);
            str[48] = (char) (str[56] ^ 0x37);
            str[7] = (char) (str[9] ^ 0x1e);
            str[32] = (char) (str[36] ^ 0x2e);
            str[14] = (char) (str[31] ^ 0x40);
            str[13] = (char) (str[44] ^ 0x7);
            str[11] = (char) (str[41] ^ 0x6);
            str[17] = (char) (str[47] ^ 0x1e);
            str[57] = (char) (str[16] ^ 0x4);
            str[35] = (char) (str[26] ^ 0xe);
            return str;
        }

        public Stub() {
            // attachInterface binds this object to the descriptor so that queryLocalInterface with
            // the same string returns it in-process; this happens once, at construction.
            char[] str = decodeButtonDescriptor(799656537 + 687601790 - 44);
            attachInterface(this, new String(str).intern());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The descriptor is rebuilt and interned on every transaction, before the code is
            // inspected.
            char[] str = decodeButtonInterfaceName(-94 - 2129307105 ^ 0xa3e2d5b9);
            String descriptor = new String(str).intern();
            // Code 1 is the click call. 1598968902 is IBinder.INTERFACE_TRANSACTION, which the
            // framework sends to ask for the descriptor.
            if (code != 1) {
                if (code != 1598968902) {
                    // Unknown codes are delegated so Binder's built-in transactions keep working.
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(descriptor);
                return true;
            }
            // enforceInterface throws SecurityException when the caller wrote a different
            // interface token, so a mismatched call never reaches the listener.
            data.enforceInterface(descriptor);
            boolean onMyLocationButtonClick = onMyLocationButtonClick();
            // The no-exception header must come before the result so the reader can check it
            // before reading the boolean. The boolean is sent as 1 for true and 0 for false.
            reply.writeNoException();
            reply.writeInt(onMyLocationButtonClick ? 1 : 0);
            return true;
        }
    }
}
