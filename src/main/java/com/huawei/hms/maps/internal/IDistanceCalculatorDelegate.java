/*
 * Defines a Binder contract for getting the distance between two LatLng points. Stub is the
 * receiving side. Its constructor attaches the object under a 56-character descriptor that is
 * rebuilt at run time from a seed integer through chains of XOR steps. asInterface turns an
 * IBinder into a delegate: it returns the local object when a lookup by descriptor matches, and
 * otherwise wraps the binder in Proxy. Proxy packs both points into a Parcelable array, passes
 * them with its own rebuilt descriptor to mab.a, and reads the result as a double.
 */
package com.huawei.hms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcelable;
import android.os.RemoteException;

import com.huawei.hms.maps.model.LatLng;

/**
 * Callers hold this type whether the object is a local Stub subclass or a Proxy, so the same call
 * works in the same process and across processes.
 */
public interface IDistanceCalculatorDelegate extends IInterface {
    double computeDistanceBetween(LatLng p1, LatLng p2) throws RemoteException;

    /**
     * Abstract, so a concrete subclass supplies computeDistanceBetween; constructing that subclass
     * registers it under the rebuilt descriptor, which lets asInterface find it again in the same
     * process.
     */
    public static abstract class Stub extends Binder implements IDistanceCalculatorDelegate {
        public Stub() {
            // The parentheses make the XOR happen before 43 is added; without them + binds tighter
            // than ^, which would generally change the seed and with it every derived character.
            int _methodName = (0x655d05dc ^ 0xcbf834e) + 43;
            // The seed feeds only the first slot the helper fills, and every other slot is derived
            // from that one, so changing either constant changes the whole string.
            char[] _cnstr = makeDescriptorChars(_methodName);
            // attachInterface records this object with the descriptor, so queryLocalInterface on
            // this binder returns it when asked with an equal string; intern() makes equal strings
            // share one canonical instance.
            attachInterface(this, new String(_cnstr).intern());
        }

        // Rebuilds the obfuscated descriptor this binder is registered under.
        private static char[] makeDescriptorChars(int _methodName) {
                        char[] _cnstr = new char[56];
                                        // The cast to char keeps only the low 16 bits of the int,
                                        // so for example 0x12345678 becomes the char 0x5678; the
                                        // high bits of the XOR are dropped.
                                        _cnstr[23] = (char) (0xffff86d8 ^ _methodName);
                                        // Each later slot is an earlier slot XORed with a small
                                        // constant, for example a source of 0x0041 XOR 4 gives
                                        // 0x0045, and XOR 4 again returns 0x0041; reordering these
                                        // lines can break the chain.
                                        _cnstr[16] = (char) (_cnstr[23] ^ 4);
                                        _cnstr[12] = (char) (_cnstr[16] ^ 0xC);
                                        _cnstr[21] = (char) (_cnstr[16] ^ 0xF);
                                        _cnstr[39] = (char) (_cnstr[21] ^ 0xF);
                                        _cnstr[28] = (char) (_cnstr[12] ^ 0x43);
                                        _cnstr[20] = (char) (_cnstr[16] ^ 0x8);
                                        _cnstr[1] = (char) (_cnstr[12] ^ 0x2);
                                        _cnstr[2] = (char) (_cnstr[12] ^ 0x0);
                                        _cnstr[15] = (char) (_cnstr[20] ^ 0x4);
                                        _cnstr[33] = (char) (_cnstr[28] ^ 0x5A);
                                        _cnstr[50] = (char) (_cnstr[2] ^ 0x1);
                                        _cnstr[47] = (char) (_cnstr[33] ^ 0x6);
                                        _cnstr[54] = (char) (_cnstr[20] ^ 0x1D);
                                        _cnstr[8] = (char) (_cnstr[2] ^ 0x8);
                                        _cnstr[37] = (char) (_cnstr[21] ^ 0xB);
                                        _cnstr[42] = (char) (_cnstr[21] ^ 0x1B);
                                        _cnstr[22] = (char) (_cnstr[12] ^ 0x19);
                                        _cnstr[5] = (char) (_cnstr[22] ^ 0x1);
                                        _cnstr[41] = (char) (_cnstr[42] ^ 0x16);
                                        _cnstr[11] = (char) (_cnstr[15] ^ 0x5);
                                        _cnstr[13] = (char) (_cnstr[22] ^ 0x7);
                                        _cnstr[14] = (char) (_cnstr[41] ^ 0x4D);
                                        _cnstr[34] = (char) (_cnstr[37] ^ 0x4);
                                        _cnstr[27] = (char) (_cnstr[8] ^ 0x9);
                                        _cnstr[29] = (char) (_cnstr[33] ^ 0x3D);
                                        _cnstr[17] = (char) (_cnstr[5] ^ 0x5);
                                        _cnstr[18] = (char) (_cnstr[29] ^ 0x3A);
                                        _cnstr[43] = (char) (_cnstr[34] ^ 0xD);
                                        _cnstr[30] = (char) (_cnstr[21] ^ 0x2A);
                                        _cnstr[55] = (char) (_cnstr[27] ^ 0x9);
                                        _cnstr[38] = (char) (_cnstr[12] ^ 0x2E);
                                        _cnstr[46] = (char) (_cnstr[33] ^ 0x1B);
                                        _cnstr[26] = (char) (_cnstr[27] ^ 0xD);
                                        _cnstr[3] = (char) (_cnstr[23] ^ 0x4B);
                                        _cnstr[40] = (char) (_cnstr[22] ^ 0x18);
                                        _cnstr[24] = (char) (_cnstr[50] ^ 0x1E);
                                        _cnstr[52] = (char) (_cnstr[47] ^ 0x15);
                                        _cnstr[36] = (char) (_cnstr[55] ^ 0x6);
                                        _cnstr[6] = (char) (_cnstr[3] ^ 0x4F);
                                        _cnstr[7] = (char) (_cnstr[15] ^ 0x1A);
                                        _cnstr[48] = (char) (_cnstr[23] ^ 0x21);
                                        _cnstr[51] = (char) (_cnstr[2] ^ 0x8);
                                        _cnstr[44] = (char) (_cnstr[55] ^ 0x4);
                                        _cnstr[9] = (char) (_cnstr[2] ^ 0x4);
                                        _cnstr[49] = (char) (_cnstr[13] ^ 0x16);
                                        _cnstr[45] = (char) (_cnstr[34] ^ 0x15);
                                        _cnstr[10] = (char) (_cnstr[21] ^ 0x40);
                                        _cnstr[31] = (char) (_cnstr[44] ^ 0x8);
                                        _cnstr[35] = (char) (_cnstr[10] ^ 0x40);
                                        _cnstr[25] = (char) (_cnstr[37] ^ 0xB);
                                        _cnstr[4] = (char) (_cnstr[29] ^ 0x21);
                                        _cnstr[32] = (char) (_cnstr[54] ^ 0x7);
                                        _cnstr[53] = (char) (_cnstr[22] ^ 0x15);
                                        _cnstr[19] = (char) (_cnstr[36] ^ 0x4D);
                                        _cnstr[0] = (char) (_cnstr[35] ^ 0xD);
                // The array is newly allocated on each call, so nothing is cached between
                // constructions.
                return _cnstr;
            }

/**
 * Returns null for a null binder, the binder's own local object when one is registered under the
 * matching descriptor and implements this interface, and a new Proxy otherwise; a fresh Proxy is
 * created on every call that reaches the end.
 */
public static IDistanceCalculatorDelegate asInterface(IBinder _iBinder) {
        // A null binder yields null rather than a Proxy, so callers must check the result before
        // using it.
        if (_iBinder == null) {
                return null;
        }
        // The sum is 1955293922, below Integer.MAX_VALUE, so the addition does not overflow before
        // it seeds the builder.
        int _methodName = 1142587523 + 812706511 - 112;
        char[] _cnstr = makeQueryDescriptorChars(_methodName);
        // The lookup only succeeds when this string equals the descriptor given to
        // attachInterface, so this builder and the constructor's builder must produce the same
        // characters.
        IInterface _localInterface = _iBinder.queryLocalInterface(new String(_cnstr).intern());
        // A local object that is registered under the descriptor but is of another type fails the
        // instanceof test and is wrapped in a Proxy instead of being cast.
        if (_localInterface != null && _localInterface instanceof IDistanceCalculatorDelegate) {
                return (IDistanceCalculatorDelegate) _localInterface;
        }
        // Reached for binders from another process, whose queryLocalInterface gives null, and for
        // local type mismatches; the Proxy keeps the binder and sends calls through it.
        return new Proxy(_iBinder);
}
                // Rebuilds the obfuscated descriptor used for the local interface lookup.
                private static char[] makeQueryDescriptorChars(int _methodName) {
                        // Uses the same scheme as the constructor's builder but with a different
                        // seed and different chain constants, so whether the two outputs are equal
                        // depends on both sets of constants together.
                        char[] _cnstr = new char[56];
                                        // Slots are filled in chain order, not index order: slot
                                        // 33 comes first and slot 0 is set near the end from slot
                                        // 15.
                                        _cnstr[33] = (char) (27286 ^ _methodName);
                                        _cnstr[21] = (char) (_cnstr[33] ^ 0x1A);
                                        _cnstr[48] = (char) (_cnstr[33] ^ 0x30);
                                        _cnstr[38] = (char) (_cnstr[48] ^ 0x7);
                                        _cnstr[36] = (char) (_cnstr[38] ^ 0x20);
                                        _cnstr[5] = (char) (_cnstr[48] ^ 0x31);
                                        _cnstr[32] = (char) (_cnstr[38] ^ 0x30);
                                        _cnstr[15] = (char) (_cnstr[48] ^ 0x29);
                                        _cnstr[3] = (char) (_cnstr[33] ^ 0x5A);
                                        _cnstr[22] = (char) (_cnstr[3] ^ 0x5A);
                                        _cnstr[39] = (char) (_cnstr[3] ^ 0x4F);
                                        _cnstr[46] = (char) (_cnstr[15] ^ 0x2);
                                        _cnstr[12] = (char) (_cnstr[15] ^ 0x0);
                                        _cnstr[47] = (char) (_cnstr[39] ^ 0x13);
                                        _cnstr[26] = (char) (_cnstr[39] ^ 0x0);
                                        _cnstr[18] = (char) (_cnstr[3] ^ 0x5D);
                                        _cnstr[11] = (char) (_cnstr[22] ^ 0x1C);
                                        _cnstr[52] = (char) (_cnstr[48] ^ 0x23);
                                        _cnstr[9] = (char) (_cnstr[32] ^ 0x1A);
                                        _cnstr[27] = (char) (_cnstr[21] ^ 0x2);
                                        _cnstr[19] = (char) (_cnstr[36] ^ 0x4D);
                                        _cnstr[51] = (char) (_cnstr[26] ^ 0x4);
                                        _cnstr[44] = (char) (_cnstr[18] ^ 0x12);
                                        _cnstr[10] = (char) (_cnstr[52] ^ 0x49);
                                        _cnstr[23] = (char) (_cnstr[44] ^ 0x4);
                                        _cnstr[4] = (char) (_cnstr[26] ^ 0x9);
                                        _cnstr[50] = (char) (_cnstr[44] ^ 0xD);
                                        _cnstr[28] = (char) (_cnstr[48] ^ 0x6A);
                                        _cnstr[53] = (char) (_cnstr[26] ^ 0x0);
                                        _cnstr[31] = (char) (_cnstr[28] ^ 0x47);
                                        _cnstr[8] = (char) (_cnstr[12] ^ 0x8);
                                        _cnstr[1] = (char) (_cnstr[27] ^ 0x3);
                                        _cnstr[13] = (char) (_cnstr[53] ^ 0x12);
                                        _cnstr[55] = (char) (_cnstr[12] ^ 0x8);
                                        _cnstr[7] = (char) (_cnstr[5] ^ 0x2);
                                        _cnstr[6] = (char) (_cnstr[32] ^ 0x12);
                                        _cnstr[54] = (char) (_cnstr[4] ^ 0x1C);
                                        _cnstr[25] = (char) (_cnstr[27] ^ 0x2);
                                        _cnstr[29] = (char) (_cnstr[53] ^ 0x28);
                                        _cnstr[20] = (char) (_cnstr[18] ^ 0x1A);
                                        _cnstr[37] = (char) (_cnstr[18] ^ 0x16);
                                        _cnstr[24] = (char) (_cnstr[44] ^ 0x13);
                                        _cnstr[45] = (char) (_cnstr[23] ^ 0x11);
                                        _cnstr[41] = (char) (_cnstr[54] ^ 0x17);
                                        _cnstr[43] = (char) (_cnstr[37] ^ 0x9);
                                        _cnstr[17] = (char) (_cnstr[6] ^ 0x11);
                                        _cnstr[34] = (char) (_cnstr[33] ^ 0x15);
                                        _cnstr[16] = (char) (_cnstr[19] ^ 0x4F);
                                        _cnstr[0] = (char) (_cnstr[15] ^ 0xE);
                                        _cnstr[49] = (char) (_cnstr[25] ^ 0xB);
                                        _cnstr[14] = (char) (_cnstr[33] ^ 0x5A);
                                        _cnstr[2] = (char) (_cnstr[41] ^ 0xE);
                                        _cnstr[40] = (char) (_cnstr[34] ^ 0xD);
                                        _cnstr[42] = (char) (_cnstr[34] ^ 0x14);
                                        _cnstr[35] = (char) (_cnstr[17] ^ 0x1E);
                                        _cnstr[30] = (char) (_cnstr[10] ^ 0x6A);
                // Like the constructor's builder, this returns a new array, so asInterface
                // rebuilds the string on every lookup.
                return _cnstr;
        }
        /**
         * A Stub is itself the binder, so the object handed out here is the one
         * queryLocalInterface can return to asInterface.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Wraps an IBinder so callers can use the interface through it; it keeps no state besides
         * the binder.
         */
        private static class Proxy implements IDistanceCalculatorDelegate {
            /**
             * Every call is sent through this binder; it is assigned only in the constructor.
             */
            private IBinder remote;

            /**
             * The binder is stored as given; asInterface never passes null here because it returns
             * early for a null binder.
             */
            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            /**
             * Returns the wrapped binder rather than this, so feeding it back into asInterface
             * gives a Proxy over the same binder, not a Proxy around a Proxy.
             */
            @Override
            public IBinder asBinder() {
                return this.remote;
            }
            // Rebuilds the obfuscated descriptor reported by getInterfaceDescriptor.
            private char[] makeDescriptorChars(int _methodName) {
                char[] _cnstr = new char[56];
                // Seeded from the value given by getInterfaceDescriptor; as in the other builders,
                // the cast keeps just the low 16 bits of the XOR.
                _cnstr[14] = (char) (57052 ^ _methodName);
                _cnstr[18] = (char) (_cnstr[14] ^ 0x5D);
                _cnstr[26] = (char) (_cnstr[18] ^ 0x12);
                _cnstr[44] = (char) (_cnstr[26] ^ 0x0);
                _cnstr[22] = (char) (_cnstr[44] ^ 0x15);
                _cnstr[11] = (char) (_cnstr[14] ^ 0x46);
                _cnstr[4] = (char) (_cnstr[18] ^ 0x1B);
                _cnstr[46] = (char) (_cnstr[22] ^ 0x1B);
                _cnstr[19] = (char) (_cnstr[11] ^ 0x46);
                _cnstr[41] = (char) (_cnstr[19] ^ 0x4D);
                _cnstr[37] = (char) (_cnstr[4] ^ 0xD);
                _cnstr[20] = (char) (_cnstr[18] ^ 0x1A);
                _cnstr[40] = (char) (_cnstr[46] ^ 0x3);
                _cnstr[25] = (char) (_cnstr[46] ^ 0x1);
                _cnstr[50] = (char) (_cnstr[20] ^ 0x5);
                _cnstr[29] = (char) (_cnstr[19] ^ 0x67);
                _cnstr[49] = (char) (_cnstr[4] ^ 0xD);
                _cnstr[32] = (char) (_cnstr[40] ^ 0x1F);
                _cnstr[39] = (char) (_cnstr[49] ^ 0x4);
                _cnstr[54] = (char) (_cnstr[4] ^ 0x1C);
                _cnstr[15] = (char) (_cnstr[18] ^ 0x1E);
                _cnstr[35] = (char) (_cnstr[4] ^ 0x6);
                _cnstr[6] = (char) (_cnstr[11] ^ 0x9);
                _cnstr[31] = (char) (_cnstr[22] ^ 0x1D);
                _cnstr[33] = (char) (_cnstr[40] ^ 0x18);
                _cnstr[34] = (char) (_cnstr[14] ^ 0x4F);
                _cnstr[30] = (char) (_cnstr[33] ^ 0x30);
                _cnstr[24] = (char) (_cnstr[54] ^ 0x6);
                _cnstr[28] = (char) (_cnstr[4] ^ 0x46);
                _cnstr[43] = (char) (_cnstr[18] ^ 0x1F);
                _cnstr[10] = (char) (_cnstr[20] ^ 0x47);
                _cnstr[23] = (char) (_cnstr[22] ^ 0x11);
                _cnstr[0] = (char) (_cnstr[41] ^ 0x0);
                _cnstr[3] = (char) (_cnstr[18] ^ 0x5D);
                _cnstr[42] = (char) (_cnstr[44] ^ 0x14);
                _cnstr[47] = (char) (_cnstr[37] ^ 0x17);
                _cnstr[13] = (char) (_cnstr[35] ^ 0x1D);
                _cnstr[51] = (char) (_cnstr[22] ^ 0x11);
                _cnstr[17] = (char) (_cnstr[43] ^ 0x1C);
                _cnstr[48] = (char) (_cnstr[43] ^ 0x28);
                _cnstr[9] = (char) (_cnstr[32] ^ 0x1A);
                _cnstr[27] = (char) (_cnstr[13] ^ 0x1F);
                _cnstr[8] = (char) (_cnstr[20] ^ 0xC);
                _cnstr[16] = (char) (_cnstr[22] ^ 0x15);
                _cnstr[12] = (char) (_cnstr[26] ^ 0xC);
                _cnstr[38] = (char) (_cnstr[12] ^ 0x2E);
                _cnstr[2] = (char) (_cnstr[10] ^ 0x43);
                _cnstr[55] = (char) (_cnstr[4] ^ 0xD);
                _cnstr[5] = (char) (_cnstr[19] ^ 0x5B);
                _cnstr[36] = (char) (_cnstr[46] ^ 0xC);
                _cnstr[7] = (char) (_cnstr[6] ^ 0x16);
                _cnstr[53] = (char) (_cnstr[17] ^ 0x11);
                _cnstr[52] = (char) (_cnstr[11] ^ 0xF);
                _cnstr[1] = (char) (_cnstr[29] ^ 0x26);
                _cnstr[45] = (char) (_cnstr[10] ^ 0x5A);
                _cnstr[21] = (char) (_cnstr[2] ^ 0x3);
                // Each call allocates and fills a new array, so getInterfaceDescriptor repeats
                // this work every time it runs.
                return _cnstr;
            }
            /**
             * Builds the descriptor string on demand from the helper instead of keeping it in a
             * field.
             */
            public String getInterfaceDescriptor() {
                // 1627711088 plus 148568072 is 1776279160, and adding 122 gives 1776279282, still
                // below Integer.MAX_VALUE, so there is no overflow.
                int _methodName = 1627711088 + 148568072 + 122;
                char[] _cnstr = makeDescriptorChars(_methodName);
                // intern() returns the canonical instance, so repeated calls give back the same
                // String object even though the array is rebuilt.
                return new String(_cnstr).intern();
            }
            @Override
            public double computeDistanceBetween(LatLng arg0, LatLng arg1) throws RemoteException {
                // Binary minus binds tighter than ^, so this is (35 - 1645988921), which is
                // -1645988886, XORed with the mask on its two's-complement bits.
                int _methodName = 35 - 1645988921 ^ 0xf682e4a2;
                // This builder has its own seed and chain, and its output goes to mab.a as the
                // descriptor string for this call.
                char[] _cnstr = makeMethodNameChars(_methodName);

                // There is one slot per point, in parameter order; swapping the two assignments
                // would send the points in reverse order.
                Parcelable[] parcels = new Parcelable[2];
                parcels[0] = arg0;
                parcels[1] = arg1;
                // The binder, the interned descriptor, the integers 1 and 2 and the array are
                // passed to mab.a unchanged; its result is unboxed with doubleValue, so a null
                // result would throw NullPointerException here.
                return com.huawei.hms.maps.model.internal.mab.a(remote, new String(_cnstr).intern(), 1, 2, parcels).doubleValue();
            }
            // Rebuilds the obfuscated descriptor passed along with the remote call.
            private char[] makeMethodNameChars(int _methodName) {
                char[] _cnstr = new char[56];
                // Slot 46 is filled first from the seed; slots 33, 45 and 22 each take the same
                // XOR of it, so those three characters are always equal.
                _cnstr[46] = (char) (55079 ^ _methodName);
                _cnstr[33] = (char) (_cnstr[46] ^ 0x1B);
                _cnstr[45] = (char) (_cnstr[46] ^ 0x1B);
                // Slot 32 comes from slot 33 XOR 7, and slots 18 and 13 later copy the same value
                // through XOR 0 and XOR 7 of slot 33, so all three match.
                _cnstr[32] = (char) (_cnstr[33] ^ 0x7);
                _cnstr[12] = (char) (_cnstr[33] ^ 0x19);
                _cnstr[34] = (char) (_cnstr[12] ^ 0xC);
                _cnstr[18] = (char) (_cnstr[32] ^ 0x0);
                _cnstr[50] = (char) (_cnstr[34] ^ 0xD);
                _cnstr[5] = (char) (_cnstr[18] ^ 0x6);
                _cnstr[9] = (char) (_cnstr[18] ^ 0x1A);
                _cnstr[53] = (char) (_cnstr[5] ^ 0x14);
                _cnstr[22] = (char) (_cnstr[46] ^ 0x1B);
                _cnstr[13] = (char) (_cnstr[33] ^ 0x7);
                _cnstr[6] = (char) (_cnstr[45] ^ 0x15);
                _cnstr[40] = (char) (_cnstr[5] ^ 0x19);
                _cnstr[16] = (char) (_cnstr[13] ^ 0x12);
                _cnstr[21] = (char) (_cnstr[12] ^ 0x3);
                _cnstr[28] = (char) (_cnstr[16] ^ 0x4F);
                _cnstr[42] = (char) (_cnstr[18] ^ 0x6);
                _cnstr[19] = (char) (_cnstr[16] ^ 0x4F);
                _cnstr[17] = (char) (_cnstr[6] ^ 0x11);
                _cnstr[39] = (char) (_cnstr[22] ^ 0x15);
                _cnstr[14] = (char) (_cnstr[5] ^ 0x5B);
                _cnstr[1] = (char) (_cnstr[50] ^ 0x3);
                _cnstr[44] = (char) (_cnstr[6] ^ 0x0);
                _cnstr[15] = (char) (_cnstr[14] ^ 0x43);
                _cnstr[41] = (char) (_cnstr[22] ^ 0x17);
                _cnstr[51] = (char) (_cnstr[41] ^ 0x6);
                _cnstr[36] = (char) (_cnstr[42] ^ 0x16);
                _cnstr[0] = (char) (_cnstr[5] ^ 0x16);
                _cnstr[31] = (char) (_cnstr[28] ^ 0x47);
                _cnstr[24] = (char) (_cnstr[16] ^ 0x13);
                _cnstr[2] = (char) (_cnstr[0] ^ 0xE);
                _cnstr[43] = (char) (_cnstr[50] ^ 0x0);
                _cnstr[29] = (char) (_cnstr[31] ^ 0x20);
                _cnstr[23] = (char) (_cnstr[2] ^ 0x8);
                _cnstr[26] = (char) (_cnstr[21] ^ 0xF);
                _cnstr[4] = (char) (_cnstr[44] ^ 0x9);
                _cnstr[38] = (char) (_cnstr[44] ^ 0x22);
                _cnstr[27] = (char) (_cnstr[45] ^ 0x18);
                _cnstr[54] = (char) (_cnstr[18] ^ 0x7);
                _cnstr[10] = (char) (_cnstr[21] ^ 0x40);
                _cnstr[30] = (char) (_cnstr[29] ^ 0xD);
                _cnstr[20] = (char) (_cnstr[22] ^ 0x1D);
                _cnstr[55] = (char) (_cnstr[42] ^ 0x10);
                _cnstr[49] = (char) (_cnstr[53] ^ 0x4);
                _cnstr[37] = (char) (_cnstr[2] ^ 0x8);
                _cnstr[25] = (char) (_cnstr[6] ^ 0xF);
                _cnstr[52] = (char) (_cnstr[30] ^ 0x23);
                _cnstr[7] = (char) (_cnstr[45] ^ 0x3);
                _cnstr[35] = (char) (_cnstr[25] ^ 0x0);
                _cnstr[8] = (char) (_cnstr[53] ^ 0x4);
                _cnstr[48] = (char) (_cnstr[16] ^ 0x25);
                _cnstr[47] = (char) (_cnstr[28] ^ 0x5C);
                _cnstr[3] = (char) (_cnstr[9] ^ 0x47);
                _cnstr[11] = (char) (_cnstr[17] ^ 0x18);
                // The array goes back to computeDistanceBetween, which turns it into an interned
                // String on every call.
                return _cnstr;
            }
        }
    }
}
