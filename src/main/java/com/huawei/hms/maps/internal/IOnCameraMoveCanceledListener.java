/*
 * Implements the receiving side of a Binder callback that carries no arguments. When constructed,
 * Stub registers itself under an interface descriptor. onTransact answers descriptor queries and
 * turns transaction code 1 into a call to the abstract onCameraMoveCanceled. Both descriptor
 * strings are rebuilt at run time by two private routines that start from an integer seed and
 * derive each character by XOR from a character set earlier. The constructor's routine runs once
 * per instance, while the transaction routine runs on each incoming call.
 */
package com.huawei.hms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOnCameraMoveCanceledListener extends IInterface {
    /**
     * Implemented by the concrete subclass of Stub; it takes nothing from the parcel, so code 1
     * carries only the interface token.
     */
    void onCameraMoveCanceled();

    /**
     * Abstract because the callback itself is left to subclasses; the Binder base class supplies
     * the transport and the routing of incoming codes.
     */
    abstract class Stub extends Binder implements IOnCameraMoveCanceledListener {
        public Stub() {
            // The seed is a constant expression, so each construction produces the same
            // characters.
            char[] chars = decodeDescriptor(851646696 - 165638538 - 126);
            // attachInterface pairs this object with the descriptor, so a lookup by that
            // descriptor in the same process returns this object directly instead of a proxy;
            // intern makes the string the pooled canonical instance.
            attachInterface(this, new String(chars).intern());
        }

        /**
         * Returns itself because the Stub is the Binder object that callers in other processes
         * hold.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Rebuilt on each call, from a different routine and seed than the constructor uses;
            // this is the string written for descriptor queries and checked against the incoming
            // token.
            char[] chars = decodeTransactionDescriptor(1499046085 - 1443249341 + 63);
            String descriptor = new String(chars).intern();
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // INTERFACE_TRANSACTION is the framework's query for the interface name, and
                    // it is answered with the descriptor and nothing else.
                    reply.writeString(descriptor);
                    return true;
                case 1:
                    // enforceInterface reads the token the caller wrote first and throws
                    // SecurityException if it differs from descriptor, so the callback does not
                    // run for a parcel built for another interface.
                    data.enforceInterface(descriptor);
                    onCameraMoveCanceled();
                    // Writes the header that the caller's side reads before any result; since
                    // there is no return value, this header is the whole reply.
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes fall through to Binder's default handling, which returns false
                    // for codes it does not recognise.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        // Rebuilds the encoded descriptor string, one character from another.
        private static char[] decodeDescriptor(int seed) {
            // The length is fixed at 58, and slots are filled out of index order; the returned
            // array becomes the string unchanged.
            char[] chars = new char[58];
            // This is the line that uses the seed; the (char) cast keeps only the low 16 bits, so
            // the 0xFFFF upper half of the mask cannot reach the result.
            chars[6] = (char) (seed ^ 0xFFFFA681);
            // This line reads chars[6], set just above; moving a line above the one that fills its
            // source would read '\0' and change that character and every character chained from
            // it.
            chars[3] = (char) (chars[6] ^ 0x004F);
            chars[42] = (char) (chars[6] ^ 0x0022);
            chars[55] = (char) (chars[6] ^ 0x000F);
            // A mask of 0x0000 copies the source, so chars[26] equals chars[6]; chars[54] and
            // chars[32] below are copies in the same way.
            chars[26] = (char) (chars[6] ^ 0x0000);
            chars[53] = (char) (chars[3] ^ 0x005A);
            chars[37] = (char) (chars[53] ^ 0x0015);
            chars[11] = (char) (chars[37] ^ 0x0009);
            chars[48] = (char) (chars[6] ^ 0x0004);
            chars[40] = (char) (chars[11] ^ 0x001E);
            chars[39] = (char) (chars[48] ^ 0x000A);
            chars[54] = (char) (chars[48] ^ 0x0000);
            chars[32] = (char) (chars[42] ^ 0x0000);
            chars[57] = (char) (chars[54] ^ 0x0017);
            chars[21] = (char) (chars[42] ^ 0x002D);
            chars[10] = (char) (chars[40] ^ 0x0058);
            chars[2] = (char) (chars[57] ^ 0x001F);
            chars[8] = (char) (chars[42] ^ 0x0026);
            chars[1] = (char) (chars[2] ^ 0x0002);
            chars[51] = (char) (chars[37] ^ 0x0008);
            chars[15] = (char) (chars[53] ^ 0x0019);
            chars[24] = (char) (chars[51] ^ 0x001B);
            chars[22] = (char) (chars[26] ^ 0x0015);
            chars[13] = (char) (chars[8] ^ 0x0016);
            chars[12] = (char) (chars[3] ^ 0x0043);
            chars[47] = (char) (chars[37] ^ 0x000D);
            chars[0] = (char) (chars[54] ^ 0x0006);
            chars[5] = (char) (chars[2] ^ 0x0018);
            chars[33] = (char) (chars[13] ^ 0x0012);
            chars[36] = (char) (chars[40] ^ 0x0004);
            chars[17] = (char) (chars[24] ^ 0x0002);
            chars[25] = (char) (chars[12] ^ 0x0003);
            chars[49] = (char) (chars[42] ^ 0x0027);
            chars[44] = (char) (chars[8] ^ 0x000B);
            chars[19] = (char) (chars[57] ^ 0x005C);
            // chars[14] and chars[28] use the same source and the same mask, so they always hold
            // the same character.
            chars[14] = (char) (chars[17] ^ 0x005E);
            chars[28] = (char) (chars[17] ^ 0x005E);
            chars[46] = (char) (chars[3] ^ 0x004B);
            chars[7] = (char) (chars[53] ^ 0x0003);
            chars[18] = (char) (chars[39] ^ 0x001C);
            chars[9] = (char) (chars[2] ^ 0x0004);
            chars[30] = (char) (chars[55] ^ 0x0021);
            chars[45] = (char) (chars[33] ^ 0x0002);
            chars[38] = (char) (chars[15] ^ 0x0020);
            chars[34] = (char) (chars[39] ^ 0x0002);
            chars[35] = (char) (chars[17] ^ 0x0015);
            chars[23] = (char) (chars[30] ^ 0x002A);
            chars[29] = (char) (chars[23] ^ 0x002C);
            chars[52] = (char) (chars[37] ^ 0x0012);
            chars[50] = (char) (chars[3] ^ 0x0062);
            chars[4] = (char) (chars[9] ^ 0x0001);
            chars[43] = (char) (chars[3] ^ 0x004F);
            chars[56] = (char) (chars[7] ^ 0x0012);
            chars[20] = (char) (chars[18] ^ 0x001A);
            chars[16] = (char) (chars[47] ^ 0x000D);
            chars[41] = (char) (chars[13] ^ 0x0016);
            chars[31] = (char) (chars[50] ^ 0x0022);
            chars[27] = (char) (chars[52] ^ 0x001F);
            // Returns the raw array, and the caller builds and interns the string itself.
            return chars;
        }

        // Rebuilds the encoded descriptor string used while handling transactions.
        private char[] decodeTransactionDescriptor(int seed) {
            // Uses the same scheme as decodeDescriptor with its own masks and order: slot 7 comes
            // from the seed and the other slots chain from it.
            char[] chars = new char[58];
            // 0x6430 has no upper half, and the (char) cast discards bit 16 and above of seed ^
            // 0x6430, so only the seed's low 16 bits matter.
            chars[7] = (char) (seed ^ 0x6430);
            chars[54] = (char) (chars[7] ^ 0x0012);
            chars[11] = (char) (chars[7] ^ 0x001F);
            chars[5] = (char) (chars[54] ^ 0x0010);
            chars[40] = (char) (chars[5] ^ 0x0003);
            chars[13] = (char) (chars[7] ^ 0x0004);
            chars[15] = (char) (chars[13] ^ 0x001E);
            chars[44] = (char) (chars[13] ^ 0x001D);
            chars[22] = (char) (chars[40] ^ 0x0002);
            chars[55] = (char) (chars[22] ^ 0x001A);
            chars[0] = (char) (chars[5] ^ 0x0016);
            chars[25] = (char) (chars[0] ^ 0x000D);
            chars[42] = (char) (chars[44] ^ 0x002D);
            chars[34] = (char) (chars[25] ^ 0x0003);
            chars[26] = (char) (chars[42] ^ 0x0022);
            chars[29] = (char) (chars[55] ^ 0x0027);
            chars[57] = (char) (chars[15] ^ 0x001F);
            // Masks of 0x0000 make chars[4] a copy of chars[11]; in the same way chars[21] copies
            // chars[25], chars[36] copies chars[24], and chars[23] copies chars[35].
            chars[4] = (char) (chars[11] ^ 0x0000);
            chars[1] = (char) (chars[7] ^ 0x0018);
            chars[28] = (char) (chars[29] ^ 0x0067);
            chars[50] = (char) (chars[0] ^ 0x002F);
            chars[9] = (char) (chars[4] ^ 0x0001);
            chars[8] = (char) (chars[34] ^ 0x0008);
            chars[45] = (char) (chars[40] ^ 0x0015);
            chars[33] = (char) (chars[45] ^ 0x0002);
            chars[21] = (char) (chars[25] ^ 0x0000);
            chars[43] = (char) (chars[50] ^ 0x002D);
            chars[49] = (char) (chars[33] ^ 0x0005);
            chars[20] = (char) (chars[43] ^ 0x0008);
            chars[46] = (char) (chars[43] ^ 0x0004);
            chars[38] = (char) (chars[20] ^ 0x0024);
            chars[12] = (char) (chars[4] ^ 0x0005);
            chars[52] = (char) (chars[57] ^ 0x0001);
            chars[30] = (char) (chars[22] ^ 0x003B);
            chars[27] = (char) (chars[12] ^ 0x0001);
            chars[3] = (char) (chars[25] ^ 0x0040);
            chars[31] = (char) (chars[8] ^ 0x000B);
            chars[35] = (char) (chars[28] ^ 0x004B);
            chars[19] = (char) (chars[44] ^ 0x0040);
            chars[24] = (char) (chars[21] ^ 0x001C);
            chars[2] = (char) (chars[43] ^ 0x000C);
            chars[18] = (char) (chars[34] ^ 0x001E);
            chars[56] = (char) (chars[22] ^ 0x0011);
            chars[14] = (char) (chars[33] ^ 0x004F);
            chars[48] = (char) (chars[34] ^ 0x0008);
            chars[36] = (char) (chars[24] ^ 0x0000);
            chars[17] = (char) (chars[57] ^ 0x0002);
            chars[10] = (char) (chars[20] ^ 0x0047);
            chars[32] = (char) (chars[55] ^ 0x002D);
            chars[23] = (char) (chars[35] ^ 0x0000);
            chars[53] = (char) (chars[9] ^ 0x001D);
            chars[37] = (char) (chars[44] ^ 0x000F);
            chars[39] = (char) (chars[28] ^ 0x0041);
            chars[41] = (char) (chars[28] ^ 0x004B);
            chars[51] = (char) (chars[27] ^ 0x0005);
            chars[16] = (char) (chars[38] ^ 0x002C);
            chars[6] = (char) (chars[3] ^ 0x004F);
            chars[47] = (char) (chars[38] ^ 0x0021);
            return chars;
        }
    }
}
