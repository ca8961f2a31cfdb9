/*
 * Declares the Binder callback that receives a street-view panorama's new
 * StreetViewPanoramaLocation. Its Stub rebuilds a descriptor string from an int seed in the
 * constructor, attaches itself to Binder under that string and returns itself from asBinder.
 * Subclasses supply the listener method itself.
 */
package com.huawei.hms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.maps.model.StreetViewPanoramaLocation;

/**
 * Contract for being told the panorama's location changed. As an IInterface it must also expose
 * its Binder through asBinder.
 */
public interface IOnStreetViewPanoramaChangeListener extends IInterface {
    void onStreetViewPanoramaChange(StreetViewPanoramaLocation streetViewPanoramaLocation);

    /**
     * Abstract because onStreetViewPanoramaChange is left to subclasses; the stub supplies only
     * the Binder identity and the descriptor.
     */
    abstract class Stub extends Binder implements IOnStreetViewPanoramaChangeListener {
        // Rebuilds the Binder interface descriptor from the seed.
        private static char[] buildDescriptor(int s) {
            char[] cArray = new char[64];
            // Only the low 16 bits of s reach slot 7, because the cast to char drops the rest.
            // Every following slot is an XOR of a slot set on an earlier line, so the order of
            // these statements is part of the result. Moving a line above the one it reads would
            // XOR against 0.
            cArray[7] = (char)(s ^ 0x755);
            cArray[17] = (char)(cArray[7] ^ 0x7);
            cArray[34] = (char)(cArray[7] ^ 0x5);
            cArray[50] = (char)(cArray[7] ^ 0x34);
            cArray[49] = (char)(cArray[34] ^ 0x13);
            cArray[55] = (char)(cArray[50] ^ 0x26);
            cArray[29] = (char)(cArray[17] ^ 0x39);
            cArray[61] = (char)(cArray[29] ^ 0x27);
            cArray[4] = (char)(cArray[49] ^ 0x9);
            cArray[11] = (char)(cArray[17] ^ 0x18);
            cArray[15] = (char)(cArray[50] ^ 0x2E);
            cArray[62] = (char)(cArray[7] ^ 0x12);
            cArray[41] = (char)(cArray[61] ^ 0x19);
            cArray[8] = (char)(cArray[4] ^ 0xD);
            cArray[56] = (char)(cArray[55] ^ 0x29);
            // XOR with 0 copies the value, so slots 60 and 55 always hold the same char.
            cArray[60] = (char)(cArray[55] ^ 0x0);
            cArray[36] = (char)(cArray[34] ^ 0x17);
            cArray[31] = (char)(cArray[50] ^ 0x2D);
            cArray[2] = (char)(cArray[17] ^ 0x1D);
            cArray[54] = (char)(cArray[29] ^ 0x2E);
            cArray[37] = (char)(cArray[62] ^ 0x11);
            cArray[28] = (char)(cArray[50] ^ 0x6D);
            cArray[51] = (char)(cArray[36] ^ 0xD);
            cArray[13] = (char)(cArray[56] ^ 0x3F);
            cArray[27] = (char)(cArray[62] ^ 0x9);
            cArray[12] = (char)(cArray[27] ^ 0x1);
            cArray[21] = (char)(cArray[49] ^ 0xF);
            cArray[9] = (char)(cArray[61] ^ 0x7);
            cArray[42] = (char)(cArray[17] ^ 0x20);
            cArray[32] = (char)(cArray[17] ^ 0x23);
            cArray[19] = (char)(cArray[60] ^ 0x4B);
            cArray[30] = (char)(cArray[62] ^ 0x2A);
            cArray[3] = (char)(cArray[4] ^ 0x46);
            cArray[24] = (char)(cArray[30] ^ 0x3D);
            cArray[10] = (char)(cArray[27] ^ 0x42);
            cArray[40] = (char)(cArray[17] ^ 0x15);
            cArray[16] = (char)(cArray[37] ^ 0x15);
            cArray[52] = (char)(cArray[51] ^ 0x9);
            cArray[6] = (char)(cArray[28] ^ 0x4F);
            cArray[58] = (char)(cArray[52] ^ 0x12);
            cArray[45] = (char)(cArray[51] ^ 0x7);
            cArray[46] = (char)(cArray[55] ^ 0x17);
            cArray[14] = (char)(cArray[32] ^ 0x7D);
            cArray[44] = (char)(cArray[42] ^ 0x3E);
            cArray[22] = (char)(cArray[3] ^ 0x5A);
            cArray[33] = (char)(cArray[19] ^ 0x5A);
            cArray[39] = (char)(cArray[36] ^ 0xC);
            cArray[25] = (char)(cArray[13] ^ 0x1D);
            cArray[59] = (char)(cArray[44] ^ 0x1A);
            cArray[1] = (char)(cArray[16] ^ 0xE);
            cArray[23] = (char)(cArray[16] ^ 0x4);
            cArray[38] = (char)(cArray[50] ^ 0x15);
            cArray[0] = (char)(cArray[4] ^ 0xB);
            cArray[35] = (char)(cArray[19] ^ 0x4B);
            cArray[26] = (char)(cArray[7] ^ 0x16);
            cArray[43] = (char)(cArray[4] ^ 0x9);
            cArray[57] = (char)(cArray[42] ^ 0x39);
            cArray[53] = (char)(cArray[39] ^ 0x7);
            cArray[47] = (char)(cArray[1] ^ 0xE);
            cArray[63] = (char)(cArray[16] ^ 0x13);
            cArray[20] = (char)(cArray[9] ^ 0x0);
            cArray[5] = (char)(cArray[63] ^ 0x7);
            cArray[48] = (char)(cArray[13] ^ 0x1E);
            cArray[18] = (char)(cArray[17] ^ 0x3);
            // The 64-slot array fixes the descriptor's length. new String copies these chars, so
            // the array is not shared afterwards.
            return cArray;
        }

        public Stub() {
            // The seed is plain int arithmetic, 1768441453 - 1007238893 - 94, and stays positive
            // with no wraparound. attachInterface lets queryLocalInterface with this descriptor
            // return this object. intern() gives all instances one shared String.
            attachInterface(this, new String(Stub.buildDescriptor(1768441453 - 1007238893 - 94)).intern());
        }

        @Override
        public IBinder asBinder() {
            // The stub is its own Binder, so this object is what crosses process boundaries.
            return this;
        }
    }
}
