/*
 * Implements the receiving side of a Binder callback that carries one int. Stub registers under a
 * descriptor built at construction. onTransact answers descriptor queries and, for transaction
 * code 1, reads an int from the parcel and passes it to the abstract onCameraMoveStarted. Both
 * descriptor strings come from private routines that turn an integer seed into characters through
 * a chain of XORs, each character derived from one set earlier. The constructor's routine runs
 * once per instance, and the transaction routine runs on each incoming call.
 */
package com.huawei.hms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOnCameraMoveStartedListener extends IInterface {
    /**
     * The single int is the only payload of code 1 and is passed through without any check.
     */
    void onCameraMoveStarted(int p0);

    /**
     * Abstract so that the concrete listener supplies onCameraMoveStarted, while Binder provides
     * the transport and the dispatch of incoming codes.
     */
    abstract class Stub extends Binder implements IOnCameraMoveStartedListener {
        public Stub() {
            // The seed is constant, so every instance registers under the same characters.
            char[] chars = decodeDescriptor(1741075865 - 1051493955 - 47);
            // Registers this object under the interned descriptor, so a same-process lookup by
            // that descriptor returns the Stub itself rather than a proxy.
            attachInterface(this, new String(chars).intern());
        }

        /**
         * The Stub is its own Binder, so it returns itself.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The seed is an XOR of two constants minus 55, evaluated as a constant expression; it
            // feeds a routine separate from the constructor's.
            char[] chars = decodeTransactionDescriptor((0X48350C0A ^ 0X17BC3C53) - 55);
            String descriptor = new String(chars).intern();
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Replies to the framework's interface-name query with the descriptor alone.
                    reply.writeString(descriptor);
                    return true;
                case 1:
                    // Must come before readInt, because the caller writes the interface token
                    // first; enforceInterface consumes the token and throws SecurityException on a
                    // mismatch, leaving the read position at the int.
                    data.enforceInterface(descriptor);
                    // Reads exactly one int, so the caller must write a single int after the
                    // token; any value, negatives included, is passed on unchanged.
                    onCameraMoveStarted(data.readInt());
                    // The reply carries only the no-exception header because the method returns
                    // nothing.
                    reply.writeNoException();
                    return true;
                default:
                    // Any other code goes to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        // Rebuilds the encoded descriptor string, one character from another.
        private static char[] decodeDescriptor(int seed) {
            // Has 57 slots, filled out of index order, and the whole array becomes the descriptor.
            char[] chars = new char[57];
            // This is the line that uses the seed; the (char) cast keeps only the low 16 bits of
            // seed ^ 0x2F4F.
            chars[11] = (char) (seed ^ 0X00002F4F);
            // The extra leading zeros in these masks do not change their value, so 0X000000001 is
            // 1. This line reads chars[11], set just above; moving a line before the one that
            // fills its source would read '\0' and change the result.
            chars[20] = (char) (chars[11] ^ 0X000000001);
            chars[14] = (char) (chars[11] ^ 0X000000046);
            // chars[36] and chars[45] take the same source and mask, so they always match;
            // chars[37] and chars[44] below pair up in the same way.
            chars[36] = (char) (chars[14] ^ 0X00000005C);
            chars[45] = (char) (chars[14] ^ 0X00000005C);
            chars[55] = (char) (chars[36] ^ 0X000000017);
            chars[21] = (char) (chars[11] ^ 0X000000006);
            chars[17] = (char) (chars[11] ^ 0X000000018);
            chars[2] = (char) (chars[55] ^ 0X000000008);
            chars[31] = (char) (chars[2] ^ 0X000000003);
            chars[27] = (char) (chars[20] ^ 0X000000005);
            // The lowercase 0x prefix here means the same as the 0X used elsewhere, since prefix
            // case does not matter.
            chars[51] = (char) (chars[31] ^ 0x0000001D);
            chars[1] = (char) (chars[51] ^ 0X00000001C);
            chars[37] = (char) (chars[20] ^ 0X000000008);
            chars[44] = (char) (chars[20] ^ 0X000000008);
            chars[35] = (char) (chars[27] ^ 0X000000009);
            chars[25] = (char) (chars[36] ^ 0X00000001C);
            chars[5] = (char) (chars[20] ^ 0X00000001C);
            chars[53] = (char) (chars[5] ^ 0X000000010);
            chars[52] = (char) (chars[20] ^ 0X00000001D);
            chars[40] = (char) (chars[20] ^ 0X00000001F);
            chars[34] = (char) (chars[1] ^ 0X000000002);
            chars[15] = (char) (chars[20] ^ 0X000000004);
            chars[3] = (char) (chars[15] ^ 0X000000043);
            chars[12] = (char) (chars[31] ^ 0X000000003);
            chars[18] = (char) (chars[40] ^ 0X000000005);
            chars[32] = (char) (chars[20] ^ 0X00000002A);
            chars[43] = (char) (chars[45] ^ 0X000000006);
            chars[48] = (char) (chars[18] ^ 0X000000017);
            chars[28] = (char) (chars[43] ^ 0X00000005A);
            chars[6] = (char) (chars[14] ^ 0X00000004F);
            chars[33] = (char) (chars[45] ^ 0X000000013);
            chars[29] = (char) (chars[11] ^ 0X000000021);
            chars[54] = (char) (chars[6] ^ 0X00000000F);
            chars[49] = (char) (chars[48] ^ 0X000000028);
            chars[42] = (char) (chars[48] ^ 0X000000037);
            chars[46] = (char) (chars[37] ^ 0X000000015);
            chars[13] = (char) (chars[34] ^ 0X00000001E);
            chars[50] = (char) (chars[21] ^ 0x0000007);
            chars[19] = (char) (chars[5] ^ 0x000005B);
            chars[47] = (char) (chars[45] ^ 0x0000017);
            chars[7] = (char) (chars[2] ^ 0X00000001A);
            chars[24] = (char) (chars[49] ^ 0X00000003E);
            chars[9] = (char) (chars[54] ^ 0X000000007);
            chars[10] = (char) (chars[31] ^ 0X000000040);
            chars[30] = (char) (chars[47] ^ 0X00000002A);
            chars[16] = (char) (chars[18] ^ 0X000000012);
            chars[0] = (char) (chars[18] ^ 0X000000010);
            chars[56] = (char) (chars[35] ^ 0X000000017);
            chars[22] = (char) (chars[5] ^ 0X000000001);
            chars[4] = (char) (chars[3] ^ 0X000000046);
            chars[23] = (char) (chars[20] ^ 0X00000000C);
            chars[38] = (char) (chars[44] ^ 0X00000002C);
            chars[39] = (char) (chars[19] ^ 0X000000041);
            chars[8] = (char) (chars[22] ^ 0X000000011);
            chars[41] = (char) (chars[21] ^ 0X00000000B);
            chars[26] = (char) (chars[28] ^ 0X00000004F);
            // Returns the raw array, and the constructor turns it into the interned descriptor.
            return chars;
        }

        // Rebuilds the encoded descriptor string used while handling transactions.
        private char[] decodeTransactionDescriptor(int seed) {
            // Uses the same chained-XOR scheme as decodeDescriptor with its own masks; slot 35 is
            // the starting point here.
            char[] chars = new char[57];
            // Only the low 16 bits of seed ^ 0x3047 survive the (char) cast.
            chars[35] = (char) (seed ^ 0X00003047);
            chars[26] = (char) (chars[35] ^ 0X000000004);
            chars[51] = (char) (chars[26] ^ 0X000000012);
            chars[11] = (char) (chars[35] ^ 0X00000000D);
            chars[7] = (char) (chars[11] ^ 0X00000001F);
            chars[14] = (char) (chars[35] ^ 0X00000004B);
            chars[36] = (char) (chars[35] ^ 0X000000017);
            chars[45] = (char) (chars[51] ^ 0X000000001);
            chars[29] = (char) (chars[36] ^ 0X00000003B);
            chars[19] = (char) (chars[7] ^ 0X000000059);
            chars[46] = (char) (chars[7] ^ 0X000000003);
            chars[49] = (char) (chars[19] ^ 0X000000062);
            chars[28] = (char) (chars[46] ^ 0X00000005A);
            chars[54] = (char) (chars[28] ^ 0X000000040);
            chars[40] = (char) (chars[46] ^ 0X000000002);
            chars[16] = (char) (chars[46] ^ 0X000000015);
            chars[43] = (char) (chars[51] ^ 0X000000007);
            chars[3] = (char) (chars[46] ^ 0X00000005A);
            chars[23] = (char) (chars[54] ^ 0X00000000B);
            // chars[18] repeats the source and mask of chars[51], so the two always match.
            chars[18] = (char) (chars[26] ^ 0X000000012);
            chars[30] = (char) (chars[36] ^ 0X00000003D);
            // A mask of zero makes chars[8] a copy of chars[23]; chars[9] below copies chars[50]
            // in the same way.
            chars[8] = (char) (chars[23] ^ 0X000000000);
            chars[50] = (char) (chars[7] ^ 0X00000001E);
            chars[27] = (char) (chars[7] ^ 0X00000001B);
            chars[12] = (char) (chars[19] ^ 0X000000043);
            chars[31] = (char) (chars[26] ^ 0X00000000F);
            chars[2] = (char) (chars[7] ^ 0X00000001A);
            chars[55] = (char) (chars[43] ^ 0X000000011);
            chars[9] = (char) (chars[50] ^ 0X000000000);
            chars[1] = (char) (chars[12] ^ 0X000000002);
            chars[5] = (char) (chars[11] ^ 0X00000001D);
            chars[44] = (char) (chars[51] ^ 0X000000012);
            chars[22] = (char) (chars[55] ^ 0X000000011);
            chars[37] = (char) (chars[12] ^ 0X00000000C);
            chars[52] = (char) (chars[19] ^ 0X00000005A);
            chars[48] = (char) (chars[11] ^ 0X00000000C);
            chars[24] = (char) (chars[22] ^ 0X000000006);
            chars[32] = (char) (chars[36] ^ 0X000000031);
            chars[39] = (char) (chars[55] ^ 0X00000000A);
            chars[34] = (char) (chars[51] ^ 0X00000001E);
            chars[20] = (char) (chars[39] ^ 0X000000006);
            chars[25] = (char) (chars[9] ^ 0X000000007);
            chars[33] = (char) (chars[5] ^ 0X000000014);
            chars[6] = (char) (chars[50] ^ 0X000000008);
            chars[41] = (char) (chars[6] ^ 0X000000004);
            chars[4] = (char) (chars[43] ^ 0X00000001C);
            chars[56] = (char) (chars[7] ^ 0X000000005);
            chars[47] = (char) (chars[56] ^ 0X000000017);
            chars[15] = (char) (chars[11] ^ 0X000000005);
            chars[53] = (char) (chars[12] ^ 0X000000008);
            chars[17] = (char) (chars[50] ^ 0X000000019);
            chars[13] = (char) (chars[50] ^ 0X00000001A);
            chars[0] = (char) (chars[33] ^ 0X000000002);
            chars[10] = (char) (chars[16] ^ 0X00000004F);
            chars[21] = (char) (chars[11] ^ 0X000000006);
            chars[42] = (char) (chars[26] ^ 0X000000032);
            chars[38] = (char) (chars[52] ^ 0X000000039);
            return chars;
        }
    }
}
