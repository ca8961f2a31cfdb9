/*
 * Receives street-view panorama camera changes on the receiving side of a Binder connection. When
 * a Stub is constructed, it rebuilds a descriptor string from an int seed and attaches itself to
 * Binder under that string. onTransact then turns each call with code 1 into a
 * StreetViewPanoramaCamera, or null, and passes it to the subclass's
 * onStreetViewPanoramaCameraChange. The string given to attachInterface is what
 * getInterfaceDescriptor returns, so the reply to an interface query and the token check on each
 * call use the same descriptor.
 */
package com.huawei.hms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hms.maps.model.StreetViewPanoramaCamera;

/**
 * Contract for being told about panorama camera changes. As an IInterface it must also hand out
 * its Binder through asBinder.
 */
public interface IOnStreetViewPanoramaCameraChangeListener extends IInterface {
    /**
     * When the call arrives through Stub.onTransact, the argument is null if the parcel's presence
     * int was 0.
     */
    void onStreetViewPanoramaCameraChange(StreetViewPanoramaCamera streetViewPanoramaCamera);

    /**
     * Abstract because subclasses supply onStreetViewPanoramaCameraChange; the stub turns incoming
     * transactions into calls to it.
     */
    abstract class Stub extends Binder implements IOnStreetViewPanoramaCameraChangeListener {
        // Rebuilds the Binder interface descriptor from the seed.
        private static char[] buildDescriptor(int s) {
            // The cast to char keeps only the low 16 bits of s, so the higher bits of the seed
            // have no effect. Slot 64 comes from the seed, and every later slot is an XOR of a
            // slot set on an earlier line, so the statements must keep this order or a slot would
            // be read while it is still 0.
            char[] cArray = new char[70];
            cArray[64] = (char)(s ^ 0xFFFFD392);
            cArray[45] = (char)(cArray[64] ^ 0x1C);
            cArray[32] = (char)(cArray[64] ^ 0x20);
            cArray[18] = (char)(cArray[32] ^ 0x20);
            cArray[26] = (char)(cArray[64] ^ 0x12);
            cArray[11] = (char)(cArray[26] ^ 0x9);
            cArray[0] = (char)(cArray[11] ^ 0xB);
            cArray[14] = (char)(cArray[11] ^ 0x46);
            cArray[67] = (char)(cArray[0] ^ 0xD);
            cArray[52] = (char)(cArray[26] ^ 0xC);
            cArray[62] = (char)(cArray[45] ^ 0x23);
            cArray[51] = (char)(cArray[18] ^ 0x12);
            cArray[60] = (char)(cArray[45] ^ 0x8);
            cArray[27] = (char)(cArray[52] ^ 0x1);
            cArray[28] = (char)(cArray[51] ^ 0x4F);
            cArray[36] = (char)(cArray[11] ^ 0xD);
            cArray[17] = (char)(cArray[67] ^ 0x1E);
            cArray[33] = (char)(cArray[67] ^ 0x1A);
            cArray[42] = (char)(cArray[62] ^ 0x1C);
            cArray[19] = (char)(cArray[42] ^ 0x7E);
            cArray[54] = (char)(cArray[19] ^ 0x5C);
            cArray[6] = (char)(cArray[18] ^ 0x12);
            cArray[56] = (char)(cArray[26] ^ 0x22);
            cArray[20] = (char)(cArray[27] ^ 0x5);
            cArray[55] = (char)(cArray[0] ^ 0x2);
            // XOR with 0 copies the value, so slots 34 and 54 always hold the same char.
            cArray[34] = (char)(cArray[54] ^ 0x0);
            cArray[21] = (char)(cArray[6] ^ 0xF);
            cArray[58] = (char)(cArray[56] ^ 0x22);
            cArray[50] = (char)(cArray[36] ^ 0x26);
            cArray[29] = (char)(cArray[26] ^ 0x28);
            cArray[69] = (char)(cArray[18] ^ 0x1);
            cArray[41] = (char)(cArray[62] ^ 0x3B);
            cArray[7] = (char)(cArray[14] ^ 0x59);
            cArray[46] = (char)(cArray[17] ^ 0x2);
            cArray[35] = (char)(cArray[36] ^ 0x0);
            cArray[12] = (char)(cArray[18] ^ 0x1E);
            cArray[65] = (char)(cArray[0] ^ 0x17);
            cArray[40] = (char)(cArray[20] ^ 0xC);
            cArray[2] = (char)(cArray[62] ^ 0x21);
            cArray[10] = (char)(cArray[19] ^ 0x0);
            cArray[16] = (char)(cArray[32] ^ 0x32);
            cArray[8] = (char)(cArray[0] ^ 0x6);
            cArray[39] = (char)(cArray[64] ^ 0x1A);
            cArray[22] = (char)(cArray[51] ^ 0x15);
            cArray[30] = (char)(cArray[58] ^ 0x2E);
            cArray[38] = (char)(cArray[39] ^ 0x3F);
            cArray[53] = (char)(cArray[39] ^ 0xC);
            cArray[3] = (char)(cArray[35] ^ 0x4B);
            cArray[37] = (char)(cArray[27] ^ 0x18);
            cArray[59] = (char)(cArray[38] ^ 0x38);
            cArray[24] = (char)(cArray[10] ^ 0x5C);
            cArray[15] = (char)(cArray[26] ^ 0xC);
            cArray[43] = (char)(cArray[59] ^ 0xF);
            cArray[5] = (char)(cArray[69] ^ 0x7);
            cArray[57] = (char)(cArray[59] ^ 0x6);
            cArray[49] = (char)(cArray[12] ^ 0xC);
            cArray[44] = (char)(cArray[58] ^ 0xF);
            cArray[23] = (char)(cArray[28] ^ 0x4B);
            cArray[13] = (char)(cArray[69] ^ 0x1);
            cArray[25] = (char)(cArray[15] ^ 0x3);
            cArray[1] = (char)(cArray[20] ^ 0x6);
            cArray[48] = (char)(cArray[32] ^ 0x3E);
            cArray[31] = (char)(cArray[55] ^ 0xF);
            cArray[66] = (char)(cArray[60] ^ 0x2);
            cArray[63] = (char)(cArray[34] ^ 0x1B);
            cArray[9] = (char)(cArray[30] ^ 0x26);
            cArray[47] = (char)(cArray[6] ^ 0x0);
            cArray[61] = (char)(cArray[22] ^ 0x11);
            cArray[4] = (char)(cArray[7] ^ 0x1F);
            cArray[68] = (char)(cArray[47] ^ 0x4);
            // The array is returned whole, so its 70 slots set the descriptor's length.
            return cArray;
        }

        public Stub() {
            // Subtraction binds tighter than ^, so the seed is (-125 - 561376339) XOR 0x96eec0d1.
            // attachInterface links this object to the descriptor, so queryLocalInterface with
            // that string returns this stub. intern() makes all Stub instances share one String
            // for it.
            attachInterface(this, new String(Stub.buildDescriptor(-125 - 561376339 ^ 0x96eec0d1)).intern());
        }

        @Override
        public IBinder asBinder() {
            // The stub is its own Binder, so passing it to another process sends this object.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Read once per transaction; this is the string attached in the constructor.
            String descriptor = getInterfaceDescriptor();
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Answers the framework's interface query with the descriptor and does not
                    // check any token.
                    reply.writeString(descriptor);
                    return true;
                case 1:
                    // Throws SecurityException if the caller wrote a different interface token
                    // first, so a mismatched caller never reaches the listener.
                    data.enforceInterface(descriptor);
                    // The camera follows the token as a presence int (0 for null) and its fields.
                    onStreetViewPanoramaCameraChange(data.readInt() != 0
                            ? StreetViewPanoramaCamera.CREATOR.createFromParcel(data) : null);
                    // Marks the call as finished without an exception; the method is void, so
                    // nothing else goes into the reply.
                    reply.writeNoException();
                    return true;
                default:
                    // Any code other than the two above, including codes this interface does not
                    // define, falls through to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
