/*
 * Declares the Binder callback that is handed an IStreetViewPanoramaDelegate once a street-view
 * panorama is ready. Its Stub computes a descriptor string from an int seed in the constructor and
 * attaches itself to Binder with it. asBinder returns the stub itself, and subclasses implement
 * the callback method.
 */
package com.huawei.hms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Contract for receiving the panorama delegate when it is ready. As an IInterface it must also
 * provide its Binder through asBinder.
 */
public interface IOnStreetViewPanoramaReadyCallback extends IInterface {
    void onStreetViewPanoramaReadyCallback(IStreetViewPanoramaDelegate iStreetViewPanoramaDelegate);

    /**
     * Abstract because onStreetViewPanoramaReadyCallback is left to subclasses; the stub supplies
     * only the descriptor and the Binder.
     */
    abstract class Stub extends Binder implements IOnStreetViewPanoramaReadyCallback {
        // Rebuilds the Binder interface descriptor from the seed.
        private static char[] buildDescriptor(int s) {
            char[] cArray = new char[63];
            // Casting to char keeps only the low 16 bits of s. Every slot after slot 17 is derived
            // by XOR from a slot set on an earlier line, so the statement order must be kept;
            // reading a slot before its assignment would see 0.
            cArray[17] = (char)(s ^ 0x6E46);
            cArray[6] = (char)(cArray[17] ^ 0x11);
            cArray[30] = (char)(cArray[6] ^ 0x2E);
            cArray[37] = (char)(cArray[17] ^ 0x4);
            cArray[42] = (char)(cArray[6] ^ 0x31);
            cArray[13] = (char)(cArray[17] ^ 0x3);
            cArray[43] = (char)(cArray[37] ^ 0x15);
            cArray[26] = (char)(cArray[13] ^ 0x12);
            // XOR with 0 copies, so slots 49 and 26 always match; the same holds for 47 and 43,
            // and for 33 and 37.
            cArray[49] = (char)(cArray[26] ^ 0x0);
            cArray[2] = (char)(cArray[37] ^ 0x19);
            cArray[40] = (char)(cArray[30] ^ 0x2A);
            cArray[36] = (char)(cArray[6] ^ 0x4);
            cArray[1] = (char)(cArray[2] ^ 0x2);
            cArray[41] = (char)(cArray[36] ^ 0x12);
            cArray[25] = (char)(cArray[43] ^ 0xF);
            cArray[35] = (char)(cArray[30] ^ 0x2A);
            cArray[55] = (char)(cArray[41] ^ 0x34);
            cArray[34] = (char)(cArray[26] ^ 0x13);
            cArray[9] = (char)(cArray[1] ^ 0x6);
            cArray[52] = (char)(cArray[2] ^ 0xC);
            cArray[14] = (char)(cArray[2] ^ 0x43);
            cArray[29] = (char)(cArray[26] ^ 0x28);
            cArray[5] = (char)(cArray[2] ^ 0x18);
            cArray[48] = (char)(cArray[35] ^ 0x8);
            cArray[18] = (char)(cArray[48] ^ 0x1E);
            cArray[15] = (char)(cArray[1] ^ 0x2);
            cArray[3] = (char)(cArray[49] ^ 0x4F);
            cArray[22] = (char)(cArray[3] ^ 0x5A);
            cArray[31] = (char)(cArray[9] ^ 0x7);
            cArray[58] = (char)(cArray[2] ^ 0x1);
            cArray[7] = (char)(cArray[13] ^ 0x4);
            cArray[28] = (char)(cArray[25] ^ 0x40);
            cArray[61] = (char)(cArray[41] ^ 0x14);
            cArray[32] = (char)(cArray[18] ^ 0x20);
            cArray[54] = (char)(cArray[42] ^ 0x29);
            cArray[16] = (char)(cArray[32] ^ 0x32);
            cArray[12] = (char)(cArray[26] ^ 0xC);
            cArray[47] = (char)(cArray[43] ^ 0x0);
            cArray[44] = (char)(cArray[47] ^ 0xF);
            cArray[0] = (char)(cArray[43] ^ 0x2);
            cArray[10] = (char)(cArray[26] ^ 0x4F);
            cArray[24] = (char)(cArray[48] ^ 0x1F);
            cArray[51] = (char)(cArray[52] ^ 0x4);
            cArray[53] = (char)(cArray[41] ^ 0x13);
            cArray[45] = (char)(cArray[28] ^ 0x41);
            cArray[20] = (char)(cArray[16] ^ 0x8);
            cArray[57] = (char)(cArray[55] ^ 0x2F);
            cArray[4] = (char)(cArray[61] ^ 0xB);
            cArray[23] = (char)(cArray[15] ^ 0x8);
            cArray[21] = (char)(cArray[20] ^ 0x7);
            cArray[56] = (char)(cArray[0] ^ 0x2);
            cArray[46] = (char)(cArray[31] ^ 0x1C);
            cArray[60] = (char)(cArray[23] ^ 0x4);
            cArray[62] = (char)(cArray[60] ^ 0xA);
            cArray[39] = (char)(cArray[32] ^ 0x3A);
            cArray[11] = (char)(cArray[23] ^ 0xD);
            cArray[27] = (char)(cArray[21] ^ 0x2);
            cArray[8] = (char)(cArray[26] ^ 0x4);
            cArray[50] = (char)(cArray[60] ^ 0x33);
            cArray[33] = (char)(cArray[37] ^ 0x0);
            cArray[19] = (char)(cArray[55] ^ 0x6D);
            cArray[38] = (char)(cArray[58] ^ 0x3A);
            cArray[59] = (char)(cArray[34] ^ 0x10);
            // Returned whole, so the 63 slots fix the descriptor's length; the constructor copies
            // them into a new String.
            return cArray;
        }

        public Stub() {
            // Subtracting a negative adds: 1459371399 + 533082345 - 58 is 1992453686, below
            // Integer.MAX_VALUE, so there is no wraparound. attachInterface makes
            // queryLocalInterface with this descriptor return this object, and intern() shares the
            // String between instances.
            attachInterface(this, new String(Stub.buildDescriptor(1459371399 - -533082345 - 58)).intern());
        }

        @Override
        public IBinder asBinder() {
            // The stub is its own Binder, so this object is what travels to the other process.
            return this;
        }
    }
}
