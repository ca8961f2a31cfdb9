/*
 * Defines a Binder callback that receives a Location, and a Stub/Proxy pair that turns a raw
 * IBinder into that callback. asInterface first asks the binder for a local implementation
 * registered under a descriptor that decodeLocationDescriptor rebuilds at run time. If there is
 * none, it wraps the binder in a Proxy. Proxy forwards onLocationChange by packing the Location
 * into a one-element Parcelable array and handing it to mab.a, together with a second rebuilt
 * string and code 1. Each string is rebuilt from a fixed integer key on every call and then
 * interned, so no descriptor text is kept in a field.
 */
package com.huawei.hms.maps.internal;

import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IOnLocationChangeListener extends IInterface {
    /**
     * Declared to throw RemoteException because the Proxy implementation sends the call across a
     * binder, where the remote side can fail.
     */
    void onLocationChange(Location location) throws RemoteException;

    /**
     * Subclasses supply onLocationChange; the static asInterface converts a raw IBinder into this
     * interface.
     */
    public static abstract class Stub extends Binder implements IOnLocationChangeListener {

        // Rebuilds the obfuscated descriptor characters from the given key.
        private static char[] decodeLocationDescriptor(int key) {
            // Fills a 54-slot array in a fixed order. Slot 51 comes straight from key XOR a
            // constant, and every later slot is an already-filled slot XOR a constant, so the
            // result depends only on key. The assignment order matters: each right-hand slot must
            // be set before it is read, or it would still hold the char 0. For example, slot 25 is
            // slot 51 XOR 0, so both hold the same character.
            char[] locStr = new char[54];
            locStr[51] = (char) (key ^ 0x5acd);
            locStr[25] = (char) (locStr[51] ^ 0x0);
            locStr[26] = (char) (locStr[51] ^ 0xf);
            locStr[4] = (char) (locStr[25] ^ 0x6);
            locStr[48] = (char) (locStr[51] ^ 0x1d);
            locStr[47] = (char) (locStr[25] ^ 0x7);
            locStr[12] = (char) (locStr[51] ^ 0x3);
            locStr[11] = (char) (locStr[48] ^ 0x1b);
            locStr[40] = (char) (locStr[51] ^ 0x2d);
            locStr[29] = (char) (locStr[12] ^ 0x24);
            locStr[36] = (char) (locStr[40] ^ 0x37);
            locStr[8] = (char) (locStr[48] ^ 0x16);
            locStr[23] = (char) (locStr[36] ^ 0x11);
            locStr[7] = (char) (locStr[26] ^ 0x16);
            locStr[27] = (char) (locStr[48] ^ 0x1f);
            locStr[18] = (char) (locStr[36] ^ 0x7);
            locStr[17] = (char) (locStr[23] ^ 0x15);
            locStr[49] = (char) (locStr[12] ^ 0x19);
            locStr[2] = (char) (locStr[26] ^ 0xc);
            locStr[3] = (char) (locStr[2] ^ 0x43);
            locStr[30] = (char) (locStr[25] ^ 0x21);
            locStr[5] = (char) (locStr[25] ^ 0x1b);
            locStr[21] = (char) (locStr[29] ^ 0x27);
            locStr[41] = (char) (locStr[30] ^ 0x27);
            locStr[9] = (char) (locStr[4] ^ 0x1);
            locStr[37] = (char) (locStr[51] ^ 0x7);
            locStr[38] = (char) (locStr[27] ^ 0x3);
            locStr[10] = (char) (locStr[18] ^ 0x5d);
            locStr[22] = (char) (locStr[47] ^ 0x1d);
            locStr[16] = (char) (locStr[9] ^ 0x8);
            locStr[31] = (char) (locStr[8] ^ 0xb);
            locStr[19] = (char) (locStr[8] ^ 0x4b);
            locStr[44] = (char) (locStr[18] ^ 0x14);
            locStr[53] = (char) (locStr[16] ^ 0x13);
            locStr[50] = (char) (locStr[49] ^ 0x11);
            locStr[34] = (char) (locStr[37] ^ 0xa);
            locStr[46] = (char) (locStr[37] ^ 0x25);
            locStr[32] = (char) (locStr[16] ^ 0x2d);
            locStr[1] = (char) (locStr[49] ^ 0x1b);
            locStr[13] = (char) (locStr[1] ^ 0x1c);
            locStr[33] = (char) (locStr[9] ^ 0x6);
            locStr[6] = (char) (locStr[1] ^ 0xe);
            locStr[0] = (char) (locStr[27] ^ 0xf);
            locStr[42] = (char) (locStr[18] ^ 0x12);
            locStr[24] = (char) (locStr[25] ^ 0x1c);
            locStr[52] = (char) (locStr[37] ^ 0xc);
            locStr[15] = (char) (locStr[31] ^ 0x3);
            locStr[43] = (char) (locStr[9] ^ 0x7);
            locStr[45] = (char) (locStr[10] ^ 0x4b);
            locStr[39] = (char) (locStr[17] ^ 0x1e);
            locStr[20] = (char) (locStr[39] ^ 0x7);
            locStr[14] = (char) (locStr[7] ^ 0x59);
            locStr[28] = (char) (locStr[50] ^ 0x4b);
            locStr[35] = (char) (locStr[19] ^ 0x4f);
            // Returns the raw array; the caller builds a String from it and interns it.
            return locStr;
        }

        public static IOnLocationChangeListener asInterface(IBinder target) {
            // A null binder yields null rather than a Proxy, so callers must handle a missing
            // listener.
            if (target == null) {
                return null;
            }
            // The key comes from constant arithmetic, so the same descriptor is produced on every
            // call.
            char[] locStr = decodeLocationDescriptor((0x35478d5b ^ 0x50f9d7ae) - 82);
            // queryLocalInterface returns non-null only when a Binder in this process has
            // registered itself under this descriptor, which lets same-process callers avoid
            // parceling.
            IInterface iface = target.queryLocalInterface(new String(locStr).intern());
            // Every other case is treated as remote and wrapped in a new Proxy, including a local
            // object that does not implement this interface. A fresh Proxy is created on each such
            // call.
            if (iface == null || !(iface instanceof IOnLocationChangeListener)) {
                return new Proxy(target);
            }
            // On the same-process path the local object is returned directly, so onLocationChange
            // becomes an ordinary synchronous Java call.
            return (IOnLocationChangeListener) iface;
        }

        @Override
        public IBinder asBinder() {
            // The Stub is itself the Binder, so it returns itself.
            return this;
        }

        /**
         * Client-side wrapper whose only state is the remote binder.
         */
        private static class Proxy implements IOnLocationChangeListener {
            /**
             * Set in the constructor and returned by asBinder; every outgoing call is sent through
             * it.
             */
            private IBinder binder;

            Proxy(IBinder binder) {
                this.binder = binder;
            }

            // Rebuilds the obfuscated string passed along with the transaction.
            private char[] decodeCallString(int key) {
                // Uses the same scheme as decodeLocationDescriptor, but with a different seed slot
                // (4) and a different constant table, and produces another 54-character string.
                // For example, slot 28 equals slot 14 because it is XORed with 0, and slot 51
                // equals slot 21 for the same reason.
                char[] locStr = new char[54];
                locStr[4] = (char) (key ^ 0x22bf);
                locStr[37] = (char) (locStr[4] ^ 0x1);
                locStr[8] = (char) (locStr[37] ^ 0xc);
                locStr[1] = (char) (locStr[4] ^ 0x7);
                locStr[21] = (char) (locStr[8] ^ 0xb);
                locStr[18] = (char) (locStr[21] ^ 0x1d);
                locStr[14] = (char) (locStr[8] ^ 0x4b);
                locStr[28] = (char) (locStr[14] ^ 0x0);
                locStr[26] = (char) (locStr[1] ^ 0xe);
                locStr[49] = (char) (locStr[37] ^ 0x1d);
                locStr[43] = (char) (locStr[28] ^ 0x40);
                locStr[47] = (char) (locStr[1] ^ 0x6);
                locStr[51] = (char) (locStr[21] ^ 0x0);
                locStr[2] = (char) (locStr[28] ^ 0x43);
                locStr[42] = (char) (locStr[21] ^ 0xf);
                locStr[36] = (char) (locStr[2] ^ 0x19);
                locStr[48] = (char) (locStr[43] ^ 0x1d);
                locStr[40] = (char) (locStr[51] ^ 0x2d);
                locStr[24] = (char) (locStr[14] ^ 0x5c);
                locStr[31] = (char) (locStr[40] ^ 0x2d);
                locStr[15] = (char) (locStr[37] ^ 0x4);
                locStr[23] = (char) (locStr[47] ^ 0xc);
                locStr[27] = (char) (locStr[23] ^ 0x9);
                locStr[34] = (char) (locStr[23] ^ 0x6);
                locStr[5] = (char) (locStr[36] ^ 0x1);
                locStr[22] = (char) (locStr[43] ^ 0x1a);
                locStr[12] = (char) (locStr[28] ^ 0x43);
                locStr[45] = (char) (locStr[2] ^ 0x8);
                locStr[7] = (char) (locStr[40] ^ 0x34);
                locStr[46] = (char) (locStr[23] ^ 0x29);
                locStr[29] = (char) (locStr[47] ^ 0x20);
                locStr[19] = (char) (locStr[26] ^ 0x4f);
                locStr[9] = (char) (locStr[15] ^ 0x4);
                locStr[6] = (char) (locStr[9] ^ 0x8);
                locStr[50] = (char) (locStr[19] ^ 0x4b);
                locStr[39] = (char) (locStr[26] ^ 0xf);
                locStr[41] = (char) (locStr[46] ^ 0x24);
                locStr[11] = (char) (locStr[46] ^ 0x24);
                locStr[20] = (char) (locStr[45] ^ 0xc);
                locStr[53] = (char) (locStr[4] ^ 0x1a);
                locStr[44] = (char) (locStr[47] ^ 0xe);
                locStr[3] = (char) (locStr[12] ^ 0x43);
                locStr[30] = (char) (locStr[24] ^ 0x3d);
                locStr[0] = (char) (locStr[15] ^ 0xe);
                locStr[38] = (char) (locStr[19] ^ 0x41);
                locStr[33] = (char) (locStr[24] ^ 0x1d);
                locStr[32] = (char) (locStr[1] ^ 0x23);
                locStr[25] = (char) (locStr[49] ^ 0x1a);
                locStr[17] = (char) (locStr[30] ^ 0x3f);
                locStr[35] = (char) (locStr[49] ^ 0x15);
                locStr[16] = (char) (locStr[18] ^ 0x12);
                locStr[52] = (char) (locStr[12] ^ 0x8);
                locStr[13] = (char) (locStr[35] ^ 0x12);
                locStr[10] = (char) (locStr[8] ^ 0x4b);
                // Reads no instance state, so the result depends only on key.
                return locStr;
            }

            // Rebuilds the obfuscated interface descriptor from the given key.
            private char[] decodeProxyDescriptor(int key) {
                // Another 54-slot array, seeded at slot 16 from key, with each later slot derived
                // from an earlier one. For example, slot 35 copies slot 16 (XOR 0) and slot 39
                // copies slot 43.
                char[] locStr = new char[54];
                locStr[16] = (char) (key ^ 0xb0cb);
                locStr[10] = (char) (locStr[16] ^ 0x4f);
                locStr[18] = (char) (locStr[10] ^ 0x5d);
                locStr[1] = (char) (locStr[18] ^ 0x1c);
                locStr[33] = (char) (locStr[10] ^ 0x41);
                locStr[0] = (char) (locStr[33] ^ 0xc);
                locStr[40] = (char) (locStr[18] ^ 0x30);
                locStr[9] = (char) (locStr[18] ^ 0x1a);
                locStr[35] = (char) (locStr[16] ^ 0x0);
                locStr[53] = (char) (locStr[0] ^ 0x11);
                locStr[36] = (char) (locStr[0] ^ 0x17);
                locStr[19] = (char) (locStr[1] ^ 0x41);
                locStr[7] = (char) (locStr[35] ^ 0x16);
                locStr[49] = (char) (locStr[0] ^ 0x17);
                locStr[42] = (char) (locStr[0] ^ 0x2);
                locStr[30] = (char) (locStr[53] ^ 0x3d);
                locStr[28] = (char) (locStr[16] ^ 0x4f);
                locStr[21] = (char) (locStr[18] ^ 0x1d);
                locStr[3] = (char) (locStr[21] ^ 0x40);
                locStr[48] = (char) (locStr[19] ^ 0x5d);
                locStr[41] = (char) (locStr[28] ^ 0x46);
                locStr[46] = (char) (locStr[33] ^ 0x23);
                locStr[14] = (char) (locStr[1] ^ 0x41);
                locStr[32] = (char) (locStr[21] ^ 0x22);
                locStr[22] = (char) (locStr[53] ^ 0x6);
                locStr[15] = (char) (locStr[1] ^ 0x2);
                locStr[4] = (char) (locStr[35] ^ 0x9);
                locStr[2] = (char) (locStr[49] ^ 0x19);
                locStr[50] = (char) (locStr[30] ^ 0x2a);
                locStr[52] = (char) (locStr[9] ^ 0xc);
                locStr[5] = (char) (locStr[22] ^ 0x1);
                locStr[51] = (char) (locStr[50] ^ 0xb);
                locStr[26] = (char) (locStr[0] ^ 0x2);
                locStr[37] = (char) (locStr[40] ^ 0x2a);
                locStr[6] = (char) (locStr[52] ^ 0x4);
                locStr[38] = (char) (locStr[51] ^ 0x1);
                locStr[47] = (char) (locStr[21] ^ 0x7);
                locStr[13] = (char) (locStr[51] ^ 0x1d);
                locStr[34] = (char) (locStr[52] ^ 0x6);
                locStr[24] = (char) (locStr[3] ^ 0x5c);
                locStr[25] = (char) (locStr[10] ^ 0x40);
                locStr[27] = (char) (locStr[1] ^ 0x3);
                locStr[31] = (char) (locStr[28] ^ 0x40);
                locStr[43] = (char) (locStr[35] ^ 0xf);
                locStr[44] = (char) (locStr[32] ^ 0x2b);
                locStr[29] = (char) (locStr[27] ^ 0x25);
                locStr[20] = (char) (locStr[30] ^ 0x26);
                locStr[17] = (char) (locStr[1] ^ 0x1f);
                locStr[39] = (char) (locStr[43] ^ 0x0);
                locStr[8] = (char) (locStr[43] ^ 0xb);
                locStr[45] = (char) (locStr[6] ^ 0x4);
                locStr[23] = (char) (locStr[26] ^ 0x4);
                locStr[12] = (char) (locStr[25] ^ 0x3);
                locStr[11] = (char) (locStr[51] ^ 0x6);
                return locStr;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder, not this Proxy, so code that needs the
                // underlying IBinder gets the real one.
                return binder;
            }

            public String getInterfaceDescriptor() {
                // The descriptor is rebuilt on each call rather than cached; intern makes repeated
                // calls return the same String instance.
                char[] locStr = decodeProxyDescriptor(-26 - 1867532644 ^ 0xa7940628);
                return new String(locStr).intern();
            }

            @Override
            public void onLocationChange(Location location) throws RemoteException {
                // The Location is stored as the only element of the array; a null location is
                // stored as-is.
                Parcelable[] locStr = new Parcelable[1];
                locStr[0] = location;
                // This string is also rebuilt from a constant key on each call.
                char[] str = decodeCallString(84 - 1664805829 ^ 0x99213658);
                // Delegates to mab.a with the binder, the interned string, code 1 and the array.
                // This method adds no error handling of its own, so anything mab.a throws reaches
                // the caller.
                com.huawei.hms.maps.model.internal.mab.a(binder, new String(str).intern(), 1, locStr);
            }
        }
    }
}
