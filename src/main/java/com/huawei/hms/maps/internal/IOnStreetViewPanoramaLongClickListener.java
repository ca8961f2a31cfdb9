/*
 * Declares the Binder callback that receives the StreetViewPanoramaOrientation of a long press on
 * a street-view panorama. Constructing its Stub rebuilds a descriptor string from an int seed
 * through a chain of XORs, then attaches the stub to Binder under that string. asBinder returns
 * the stub itself, and subclasses write the long-click handler.
 */
package com.huawei.hms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.maps.model.StreetViewPanoramaOrientation;

/**
 * Contract for being told where a long press landed on the panorama, as an orientation. As an
 * IInterface it must also return its Binder from asBinder.
 */
public interface IOnStreetViewPanoramaLongClickListener extends IInterface {
    void onStreetViewPanoramaLongClick(StreetViewPanoramaOrientation streetViewPanoramaOrientation);

    /**
     * Abstract because onStreetViewPanoramaLongClick is supplied by subclasses; this class only
     * provides the Binder identity.
     */
    abstract class Stub extends Binder implements IOnStreetViewPanoramaLongClickListener {
        // Rebuilds the Binder interface descriptor from the seed.
        private static char[] buildDescriptor(int s) {
            char[] cArray = new char[67];
            // The cast to char keeps only the low 16 bits of s. Slot 24 is the root, and every
            // later slot is an XOR of a slot set on an earlier line, so one seed decides the whole
            // string. The statements must stay in order, because an early read would see 0.
            cArray[24] = (char)(s ^ 0x792A);
            cArray[30] = (char)(cArray[24] ^ 0x3D);
            cArray[50] = (char)(cArray[30] ^ 0x3);
            cArray[14] = (char)(cArray[24] ^ 0x5C);
            cArray[1] = (char)(cArray[14] ^ 0x41);
            cArray[64] = (char)(cArray[1] ^ 0x1);
            cArray[9] = (char)(cArray[24] ^ 0x1B);
            // XOR with 0 copies the value: slots 3 and 14 are always equal, as are 11 and 4.
            cArray[3] = (char)(cArray[14] ^ 0x0);
            cArray[0] = (char)(cArray[3] ^ 0x4D);
            cArray[57] = (char)(cArray[1] ^ 0xC);
            cArray[31] = (char)(cArray[50] ^ 0x22);
            cArray[63] = (char)(cArray[14] ^ 0x4B);
            cArray[29] = (char)(cArray[64] ^ 0x27);
            cArray[33] = (char)(cArray[30] ^ 0x3B);
            cArray[60] = (char)(cArray[50] ^ 0x25);
            cArray[4] = (char)(cArray[3] ^ 0x46);
            cArray[18] = (char)(cArray[0] ^ 0x10);
            cArray[20] = (char)(cArray[50] ^ 0x25);
            cArray[25] = (char)(cArray[9] ^ 0x7);
            cArray[41] = (char)(cArray[50] ^ 0x3B);
            cArray[26] = (char)(cArray[60] ^ 0x8);
            cArray[8] = (char)(cArray[24] ^ 0x17);
            cArray[5] = (char)(cArray[57] ^ 0x16);
            cArray[35] = (char)(cArray[18] ^ 0x16);
            cArray[17] = (char)(cArray[0] ^ 0x13);
            cArray[39] = (char)(cArray[35] ^ 0xC);
            cArray[59] = (char)(cArray[14] ^ 0x62);
            cArray[19] = (char)(cArray[33] ^ 0x5A);
            cArray[36] = (char)(cArray[4] ^ 0xD);
            cArray[15] = (char)(cArray[50] ^ 0x21);
            cArray[58] = (char)(cArray[5] ^ 0x1E);
            cArray[61] = (char)(cArray[25] ^ 0x1D);
            cArray[28] = (char)(cArray[33] ^ 0x5A);
            cArray[66] = (char)(cArray[0] ^ 0x11);
            cArray[7] = (char)(cArray[19] ^ 0x59);
            cArray[45] = (char)(cArray[33] ^ 0x1B);
            cArray[43] = (char)(cArray[20] ^ 0x8);
            cArray[21] = (char)(cArray[0] ^ 0xD);
            cArray[34] = (char)(cArray[17] ^ 0x2);
            cArray[42] = (char)(cArray[66] ^ 0x22);
            cArray[44] = (char)(cArray[28] ^ 0x40);
            cArray[48] = (char)(cArray[41] ^ 0x1A);
            cArray[65] = (char)(cArray[48] ^ 0x8);
            cArray[62] = (char)(cArray[65] ^ 0x11);
            cArray[56] = (char)(cArray[58] ^ 0x2);
            cArray[12] = (char)(cArray[4] ^ 0x5);
            cArray[53] = (char)(cArray[39] ^ 0xE);
            cArray[49] = (char)(cArray[63] ^ 0x4);
            cArray[55] = (char)(cArray[18] ^ 0x1F);
            cArray[27] = (char)(cArray[56] ^ 0x5);
            cArray[54] = (char)(cArray[27] ^ 0x2F);
            cArray[32] = (char)(cArray[18] ^ 0x20);
            cArray[51] = (char)(cArray[56] ^ 0x6);
            cArray[11] = (char)(cArray[4] ^ 0x0);
            cArray[6] = (char)(cArray[55] ^ 0xD);
            cArray[37] = (char)(cArray[7] ^ 0x3);
            cArray[16] = (char)(cArray[65] ^ 0x4);
            cArray[2] = (char)(cArray[55] ^ 0x1);
            cArray[22] = (char)(cArray[11] ^ 0x1C);
            cArray[47] = (char)(cArray[44] ^ 0xF);
            cArray[40] = (char)(cArray[19] ^ 0x4B);
            cArray[13] = (char)(cArray[17] ^ 0x3);
            cArray[46] = (char)(cArray[60] ^ 0x1B);
            cArray[52] = (char)(cArray[41] ^ 0x19);
            cArray[23] = (char)(cArray[13] ^ 0x16);
            cArray[38] = (char)(cArray[13] ^ 0x25);
            cArray[10] = (char)(cArray[40] ^ 0x4B);
            // The 67-slot array sets the descriptor's length, and new String in the constructor
            // copies it.
            return cArray;
        }

        public Stub() {
            // The seed is 1392731316 - 1265494855 - 21, which is 127236440 with no overflow.
            // attachInterface registers this object for the descriptor, so queryLocalInterface
            // with that string returns it. intern() keeps one shared String instance across every
            // Stub.
            attachInterface(this, new String(Stub.buildDescriptor(1392731316 - 1265494855 - 21)).intern());
        }

        @Override
        public IBinder asBinder() {
            // Returning this works because the stub is the Binder object itself.
            return this;
        }
    }
}
