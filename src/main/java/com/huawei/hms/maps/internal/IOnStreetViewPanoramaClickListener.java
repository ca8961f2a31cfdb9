/*
 * Declares the Binder callback that receives the StreetViewPanoramaOrientation of a tap on a
 * street-view panorama. Its Stub rebuilds a descriptor string from an int seed when it is
 * constructed, registers itself with Binder under that string and hands itself out through
 * asBinder. The click handling itself is left to subclasses.
 */
package com.huawei.hms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.maps.model.StreetViewPanoramaOrientation;

/**
 * Contract for being told where on the panorama a click landed, given as an orientation. As an
 * IInterface it must also return its Binder from asBinder.
 */
public interface IOnStreetViewPanoramaClickListener extends IInterface {
    void onStreetViewPanoramaClick(StreetViewPanoramaOrientation streetViewPanoramaOrientation);

    /**
     * Abstract because subclasses implement onStreetViewPanoramaClick; the stub only ties the
     * object to its descriptor.
     */
    abstract class Stub extends Binder implements IOnStreetViewPanoramaClickListener {
        // Rebuilds the Binder interface descriptor from the seed.
        private static char[] buildDescriptor(int s) {
            char[] cArray = new char[63];
            // The cast to char keeps the low 16 bits of s, so only those bits of the seed matter.
            // Every slot after slot 11 is an XOR of a slot assigned on an earlier line. Reordering
            // would make a line read a slot still holding 0 and change the string.
            cArray[11] = (char)(s ^ 0x299D);
            cArray[61] = (char)(cArray[11] ^ 0xD);
            cArray[22] = (char)(cArray[61] ^ 0x11);
            cArray[38] = (char)(cArray[61] ^ 0x33);
            cArray[32] = (char)(cArray[11] ^ 0x3B);
            cArray[3] = (char)(cArray[32] ^ 0x7D);
            cArray[30] = (char)(cArray[3] ^ 0x61);
            cArray[42] = (char)(cArray[11] ^ 0x38);
            cArray[15] = (char)(cArray[3] ^ 0x43);
            cArray[9] = (char)(cArray[15] ^ 0x4);
            cArray[54] = (char)(cArray[15] ^ 0x6);
            cArray[41] = (char)(cArray[32] ^ 0x24);
            cArray[14] = (char)(cArray[3] ^ 0x0);
            cArray[17] = (char)(cArray[11] ^ 0x18);
            cArray[2] = (char)(cArray[41] ^ 0x1A);
            cArray[5] = (char)(cArray[30] ^ 0x3A);
            cArray[26] = (char)(cArray[38] ^ 0x37);
            cArray[12] = (char)(cArray[30] ^ 0x22);
            cArray[16] = (char)(cArray[15] ^ 0xC);
            cArray[39] = (char)(cArray[38] ^ 0x3F);
            cArray[43] = (char)(cArray[38] ^ 0x37);
            cArray[60] = (char)(cArray[32] ^ 0x3D);
            cArray[8] = (char)(cArray[38] ^ 0x33);
            cArray[28] = (char)(cArray[60] ^ 0x40);
            cArray[51] = (char)(cArray[14] ^ 0x42);
            cArray[46] = (char)(cArray[32] ^ 0x21);
            cArray[18] = (char)(cArray[46] ^ 0x1);
            cArray[7] = (char)(cArray[22] ^ 0x3);
            cArray[40] = (char)(cArray[9] ^ 0xC);
            cArray[29] = (char)(cArray[43] ^ 0x28);
            cArray[49] = (char)(cArray[43] ^ 0x0);
            cArray[50] = (char)(cArray[28] ^ 0x6D);
            cArray[47] = (char)(cArray[14] ^ 0x4F);
            cArray[36] = (char)(cArray[43] ^ 0x4);
            cArray[44] = (char)(cArray[41] ^ 0x19);
            cArray[27] = (char)(cArray[15] ^ 0x1);
            cArray[20] = (char)(cArray[44] ^ 0x7);
            cArray[6] = (char)(cArray[7] ^ 0x16);
            cArray[34] = (char)(cArray[43] ^ 0x13);
            cArray[59] = (char)(cArray[8] ^ 0x0);
            cArray[25] = (char)(cArray[59] ^ 0xB);
            cArray[0] = (char)(cArray[16] ^ 0x2);
            cArray[48] = (char)(cArray[40] ^ 0x8);
            cArray[21] = (char)(cArray[12] ^ 0x3);
            cArray[35] = (char)(cArray[39] ^ 0xC);
            cArray[45] = (char)(cArray[12] ^ 0x2);
            cArray[52] = (char)(cArray[40] ^ 0xC);
            cArray[37] = (char)(cArray[34] ^ 0x6);
            cArray[58] = (char)(cArray[42] ^ 0x24);
            cArray[56] = (char)(cArray[59] ^ 0xC);
            cArray[55] = (char)(cArray[47] ^ 0x2D);
            cArray[10] = (char)(cArray[58] ^ 0x5A);
            cArray[33] = (char)(cArray[36] ^ 0x11);
            cArray[57] = (char)(cArray[47] ^ 0x12);
            cArray[24] = (char)(cArray[32] ^ 0x21);
            cArray[62] = (char)(cArray[2] ^ 0x1F);
            cArray[31] = (char)(cArray[37] ^ 0x1A);
            cArray[4] = (char)(cArray[50] ^ 0x2B);
            cArray[23] = (char)(cArray[58] ^ 0x11);
            cArray[19] = (char)(cArray[10] ^ 0x0);
            cArray[53] = (char)(cArray[51] ^ 0xF);
            cArray[1] = (char)(cArray[14] ^ 0x41);
            cArray[13] = (char)(cArray[1] ^ 0x1C);
            // The 63-slot array sets the descriptor's length; new String in the constructor copies
            // it.
            return cArray;
        }

        public Stub() {
            // Subtracting a negative adds: 681638306 + 1393373289 - 22 is 2075011573, still below
            // Integer.MAX_VALUE, so there is no wraparound. attachInterface lets
            // queryLocalInterface with this descriptor return this object, and intern() shares one
            // String across instances.
            attachInterface(this, new String(Stub.buildDescriptor(681638306 - -1393373289 - 22)).intern());
        }

        @Override
        public IBinder asBinder() {
            // The stub is itself the Binder, so no separate object is needed to send it to another
            // process.
            return this;
        }
    }
}
