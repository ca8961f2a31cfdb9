/*
 * Carries tile requests across a Binder boundary: a caller asks for the tile at an x, y and zoom
 * and gets back a Tile or null. Stub.asInterface returns the local object when the binder lives in
 * the same process. Otherwise it wraps the binder in Proxy, which writes an interface token and
 * the three ints into a Parcel and sends transaction code 1. On the receiving side Stub.onTransact
 * checks the token, reads the ints in the same order, calls the subclass's getTile and writes a
 * presence flag followed by the Tile. Each site builds its 56-char descriptor at run time from XOR
 * chains, and the two sides only work together while those strings are equal.
 */
package com.huawei.hms.maps.model.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hms.maps.model.Tile;

/**
 * The single operation a tile source exposes; both Proxy and Stub bind transaction code 1 to
 * getTile, so adding a method means giving it a new code on both sides.
 */
public interface ITileProviderDelegate extends IInterface {

    /**
     * Receiving side: a concrete subclass supplies getTile, and the constructor registers the
     * descriptor so same-process callers can skip marshalling.
     */
    public static abstract class Stub extends Binder implements ITileProviderDelegate {

        /**
         * Client side of a remote binder: turns each getTile call into a Parcel transaction and
         * decodes the reply, holding no state besides the binder.
         */
        private static class Proxy implements ITileProviderDelegate {
            /**
             * Binder for the object on the other side; asBinder returns it and getTile transacts
             * on it.
             */
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            // Decodes the interface descriptor from the given seed.
            private char[] buildProxyDescriptor(int seed) {
                // Slot 13 comes from the seed, and each later line XORs an already-filled slot
                // with a constant, so the lines must keep their order; reading a slot before it is
                // written would pick up the default '\0' and change the descriptor.
                char[] chars = new char[56];
                chars[13] = (char) (0xffff96bd ^ seed);
                chars[48] = (char) (chars[13] ^ 55);
                chars[47] = (char) (chars[13] ^ 1);
                chars[5] = (char) (chars[13] ^ 6);
                chars[23] = (char) (chars[48] ^ 33);
                chars[15] = (char) (chars[13] ^ 30);
                chars[8] = (char) (chars[48] ^ 33);
                chars[22] = (char) (chars[15] ^ 9);
                chars[16] = (char) (chars[5] ^ 20);
                chars[28] = (char) (chars[8] ^ 17);
                chars[38] = (char) (chars[5] ^ 25);
                chars[20] = (char) (chars[47] ^ 31);
                chars[27] = (char) (chars[28] ^ 26);
                chars[4] = (char) (chars[48] ^ 44);
                chars[26] = (char) (chars[48] ^ 45);
                chars[17] = (char) (chars[15] ^ 29);
                chars[36] = (char) (chars[38] ^ 56);
                chars[37] = (char) (chars[38] ^ 5);
                chars[49] = (char) (chars[28] ^ 17);
                chars[21] = (char) (chars[23] ^ 10);
                chars[29] = (char) (chars[27] ^ 11);
                chars[46] = (char) (chars[15] ^ 8);
                chars[42] = (char) (chars[49] ^ 10);
                chars[12] = (char) (chars[28] ^ 25);
                chars[2] = (char) (chars[38] ^ 1);
                chars[54] = (char) (chars[5] ^ 1);
                chars[30] = (char) (chars[21] ^ 29);
                chars[55] = (char) (chars[23] ^ 0);
                chars[31] = (char) (chars[5] ^ 27);
                chars[40] = (char) (chars[27] ^ 62);
                chars[32] = (char) (chars[48] ^ 37);
                chars[34] = (char) (chars[12] ^ 67);
                chars[18] = (char) (chars[30] ^ 1);
                chars[35] = (char) (chars[37] ^ 32);
                chars[7] = (char) (chars[13] ^ 4);
                chars[39] = (char) (chars[36] ^ 49);
                chars[24] = (char) (chars[7] ^ 27);
                chars[41] = (char) (chars[54] ^ 6);
                chars[19] = (char) (chars[26] ^ 71);
                chars[0] = (char) (chars[31] ^ 13);
                chars[10] = (char) (chars[36] ^ 122);
                chars[44] = (char) (chars[12] ^ 4);
                chars[51] = (char) (chars[47] ^ 23);
                chars[9] = (char) (chars[17] ^ 25);
                chars[45] = (char) (chars[7] ^ 19);
                chars[1] = (char) (chars[44] ^ 6);
                chars[14] = (char) (chars[4] ^ 70);
                chars[33] = (char) (chars[35] ^ 37);
                chars[50] = (char) (chars[1] ^ 3);
                chars[53] = (char) (chars[19] ^ 79);
                chars[3] = (char) (chars[54] ^ 90);
                chars[25] = (char) (chars[28] ^ 90);
                chars[52] = (char) (chars[2] ^ 10);
                chars[6] = (char) (chars[9] ^ 8);
                chars[11] = (char) (chars[1] ^ 7);
                chars[43] = (char) (chars[33] ^ 26);
                // Returns the raw array; callers turn it into a String themselves.
                return chars;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                // A new String is built on every call, but intern() returns the canonical
                // instance, so repeated calls yield the same reference.
                char[] chars = buildProxyDescriptor((0x4a8a2c14 ^ 0x77c3bb33) - 89);
                return new String(chars).intern();
            }

            @Override // com.huawei.hms.maps.model.internal.ITileProviderDelegate
            public Tile getTile(int x, int y, int zoom) throws RemoteException {
                // Both parcels come from the framework pool and must be handed back with recycle,
                // which the finally block does on every exit path.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The descriptor is rebuilt inline here, seeded through slot 53, and it must
                    // match the string Stub enforces on the other side or the call is rejected.
                    char[] chars = new char[56];
                    chars[53] = (char) (23960 ^ (1905635851 + 194489340 - 14));
                    chars[42] = (char) (chars[53] ^ 14);
                    chars[10] = (char) (chars[42] ^ 65);
                    chars[22] = (char) (chars[53] ^ 5);
                    chars[31] = (char) (chars[10] ^ 64);
                    chars[13] = (char) (chars[42] ^ 28);
                    chars[52] = (char) (chars[53] ^ 6);
                    chars[32] = (char) (chars[10] ^ 79);
                    chars[44] = (char) (chars[53] ^ 8);
                    chars[7] = (char) (chars[13] ^ 4);
                    chars[28] = (char) (chars[44] ^ 29);
                    chars[33] = (char) (chars[52] ^ 11);
                    chars[47] = (char) (chars[28] ^ 6);
                    chars[38] = (char) (chars[53] ^ 13);
                    chars[20] = (char) (chars[13] ^ 30);
                    chars[0] = (char) (chars[32] ^ 2);
                    chars[54] = (char) (chars[32] ^ 21);
                    chars[37] = (char) (chars[13] ^ 26);
                    chars[36] = (char) (chars[7] ^ 35);
                    chars[40] = (char) (chars[44] ^ 57);
                    chars[1] = (char) (chars[47] ^ 29);
                    chars[41] = (char) (chars[32] ^ 19);
                    chars[51] = (char) (chars[38] ^ 9);
                    chars[50] = (char) (chars[54] ^ 24);
                    chars[24] = (char) (chars[31] ^ 2);
                    chars[48] = (char) (chars[13] ^ 55);
                    chars[9] = (char) (chars[22] ^ 13);
                    chars[14] = (char) (chars[53] ^ 79);
                    chars[6] = (char) (chars[7] ^ 22);
                    chars[27] = (char) (chars[20] ^ 3);
                    chars[49] = (char) (chars[0] ^ 6);
                    chars[5] = (char) (chars[37] ^ 28);
                    chars[3] = (char) (chars[50] ^ 66);
                    chars[25] = (char) (chars[27] ^ 64);
                    chars[46] = (char) (chars[38] ^ 9);
                    chars[8] = (char) (chars[14] ^ 75);
                    chars[12] = (char) (chars[37] ^ 4);
                    chars[16] = (char) (chars[48] ^ 37);
                    chars[29] = (char) (chars[12] ^ 8);
                    chars[23] = (char) (chars[48] ^ 33);
                    chars[35] = (char) (chars[27] ^ 39);
                    chars[15] = (char) (chars[9] ^ 4);
                    chars[26] = (char) (chars[24] ^ 5);
                    chars[21] = (char) (chars[36] ^ 59);
                    chars[30] = (char) (chars[9] ^ 27);
                    chars[17] = (char) (chars[53] ^ 17);
                    chars[39] = (char) (chars[6] ^ 4);
                    chars[34] = (char) (chars[48] ^ 106);
                    chars[55] = (char) (chars[9] ^ 12);
                    chars[11] = (char) (chars[24] ^ 4);
                    chars[2] = (char) (chars[1] ^ 2);
                    chars[18] = (char) (chars[34] ^ 93);
                    chars[43] = (char) (chars[18] ^ 5);
                    chars[4] = (char) (chars[14] ^ 70);
                    chars[19] = (char) (chars[21] ^ 65);
                    chars[45] = (char) (chars[26] ^ 13);
                    String descriptor = new String(chars).intern();
                    // The token goes first because the receiving side checks it before reading any
                    // argument.
                    data.writeInterfaceToken(descriptor);
                    // x, y and zoom are written in this order and must be read back in the same
                    // order; swapping two writes would silently swap coordinates.
                    data.writeInt(x);
                    data.writeInt(y);
                    data.writeInt(zoom);
                    // Code 1 selects the getTile branch in onTransact; flags 0 makes the call
                    // synchronous, so reply is filled when transact returns.
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side recorded, for example one thrown by
                    // its getTile, and must come before reading the flag because the exception
                    // header sits ahead of the payload.
                    reply.readException();
                    // The remote writes 0 for a null tile and 1 before a parcelled Tile; for
                    // example a null result leaves just 0 after the header, so this returns null
                    // without touching the CREATOR.
                    if (reply.readInt() != 0) {
                        return Tile.CREATOR.createFromParcel(reply);
                    }
                    return null;
                } finally {
                    // Runs on normal return and when transact or readException throws, so neither
                    // parcel leaks back to the pool unrecycled.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Builds the descriptor seeded through slot 19 and attaches it to this binder, which is
         * what lets asInterface find this object through queryLocalInterface in the same process.
         */
        public Stub() {
            char[] chars = new char[56];
            chars[19] = (char) (25932 ^ (-98 - 794281935 ^ 0xbb1552ad));
            chars[42] = (char) (chars[19] ^ 65);
            chars[32] = (char) (chars[19] ^ 79);
            chars[0] = (char) (chars[32] ^ 2);
            chars[28] = (char) (chars[32] ^ 21);
            chars[29] = (char) (chars[0] ^ 6);
            chars[15] = (char) (chars[19] ^ 67);
            chars[43] = (char) (chars[42] ^ 25);
            chars[46] = (char) (chars[15] ^ 8);
            chars[24] = (char) (chars[46] ^ 9);
            chars[9] = (char) (chars[42] ^ 6);
            chars[5] = (char) (chars[43] ^ 3);
            chars[12] = (char) (chars[0] ^ 14);
            chars[16] = (char) (chars[0] ^ 2);
            chars[6] = (char) (chars[5] ^ 20);
            chars[4] = (char) (chars[19] ^ 70);
            chars[30] = (char) (chars[5] ^ 7);
            chars[39] = (char) (chars[12] ^ 8);
            chars[50] = (char) (chars[19] ^ 66);
            chars[1] = (char) (chars[46] ^ 10);
            chars[31] = (char) (chars[28] ^ 26);
            chars[38] = (char) (chars[39] ^ 9);
            chars[21] = (char) (chars[5] ^ 26);
            chars[18] = (char) (chars[43] ^ 5);
            chars[51] = (char) (chars[31] ^ 11);
            chars[47] = (char) (chars[4] ^ 26);
            chars[11] = (char) (chars[12] ^ 5);
            chars[23] = (char) (chars[30] ^ 23);
            chars[35] = (char) (chars[11] ^ 33);
            chars[13] = (char) (chars[16] ^ 18);
            chars[36] = (char) (chars[42] ^ 59);
            chars[34] = (char) (chars[23] ^ 75);
            chars[25] = (char) (chars[12] ^ 67);
            chars[33] = (char) (chars[30] ^ 30);
            chars[53] = (char) (chars[46] ^ 4);
            chars[17] = (char) (chars[11] ^ 24);
            chars[37] = (char) (chars[5] ^ 28);
            chars[10] = (char) (chars[50] ^ 66);
            chars[3] = (char) (chars[46] ^ 75);
            chars[48] = (char) (chars[33] ^ 40);
            chars[55] = (char) (chars[34] ^ 75);
            chars[22] = (char) (chars[3] ^ 74);
            chars[52] = (char) (chars[4] ^ 15);
            chars[2] = (char) (chars[11] ^ 5);
            chars[54] = (char) (chars[46] ^ 17);
            chars[41] = (char) (chars[53] ^ 19);
            chars[27] = (char) (chars[24] ^ 2);
            chars[7] = (char) (chars[6] ^ 22);
            chars[26] = (char) (chars[16] ^ 8);
            chars[14] = (char) (chars[27] ^ 64);
            chars[44] = (char) (chars[37] ^ 0);
            chars[49] = (char) (chars[38] ^ 9);
            chars[40] = (char) (chars[0] ^ 51);
            chars[8] = (char) (chars[1] ^ 10);
            chars[20] = (char) (chars[39] ^ 8);
            chars[45] = (char) (chars[1] ^ 11);
            // attachInterface pairs this object with the descriptor; a caller querying with any
            // other string gets no local interface and falls back to Proxy.
            attachInterface(this, new String(chars).intern());
        }

        /**
         * Turns a binder handed over by the framework into a usable ITileProviderDelegate, either
         * the local object itself or a new Proxy.
         */
        public static ITileProviderDelegate asInterface(IBinder iBinder) {
            // A null binder maps to a null interface instead of a Proxy that would fail on first
            // use.
            if (iBinder == null) {
                return null;
            }
            // Same style of slot-by-slot construction, seeded through slot 24; the result must
            // equal the string the Stub constructor attached for the local lookup to succeed.
            char[] chars = new char[56];
            chars[24] = (char) (1011 ^ ((0x4fe021a3 ^ 0x7e7d22fc) + 64));
            chars[44] = (char) (chars[24] ^ 5);
            chars[53] = (char) (chars[44] ^ 8);
            chars[30] = (char) (chars[44] ^ 27);
            chars[7] = (char) (chars[30] ^ 5);
            chars[46] = (char) (chars[44] ^ 12);
            chars[13] = (char) (chars[24] ^ 31);
            chars[55] = (char) (chars[44] ^ 12);
            chars[18] = (char) (chars[30] ^ 1);
            chars[36] = (char) (chars[7] ^ 35);
            chars[10] = (char) (chars[24] ^ 66);
            chars[12] = (char) (chars[55] ^ 8);
            chars[21] = (char) (chars[30] ^ 29);
            chars[39] = (char) (chars[53] ^ 4);
            chars[33] = (char) (chars[24] ^ 0);
            chars[1] = (char) (chars[12] ^ 2);
            chars[43] = (char) (chars[55] ^ 19);
            chars[22] = (char) (chars[18] ^ 23);
            chars[25] = (char) (chars[46] ^ 75);
            chars[48] = (char) (chars[39] ^ 33);
            chars[23] = (char) (chars[46] ^ 0);
            chars[11] = (char) (chars[23] ^ 13);
            chars[26] = (char) (chars[43] ^ 31);
            chars[45] = (char) (chars[21] ^ 11);
            chars[34] = (char) (chars[36] ^ 122);
            chars[8] = (char) (chars[36] ^ 49);
            chars[3] = (char) (chars[1] ^ 65);
            chars[50] = (char) (chars[25] ^ 66);
            chars[4] = (char) (chars[39] ^ 13);
            chars[35] = (char) (chars[50] ^ 37);
            chars[49] = (char) (chars[18] ^ 22);
            chars[40] = (char) (chars[18] ^ 35);
            chars[17] = (char) (chars[1] ^ 31);
            chars[16] = (char) (chars[50] ^ 13);
            chars[28] = (char) (chars[34] ^ 90);
            chars[54] = (char) (chars[25] ^ 90);
            chars[27] = (char) (chars[30] ^ 28);
            chars[29] = (char) (chars[18] ^ 22);
            chars[52] = (char) (chars[12] ^ 10);
            chars[51] = (char) (chars[28] ^ 17);
            chars[37] = (char) (chars[33] ^ 5);
            chars[9] = (char) (chars[40] ^ 57);
            chars[2] = (char) (chars[7] ^ 26);
            chars[42] = (char) (chars[35] ^ 38);
            chars[6] = (char) (chars[35] ^ 40);
            chars[31] = (char) (chars[18] ^ 29);
            chars[32] = (char) (chars[6] ^ 0);
            chars[38] = (char) (chars[54] ^ 24);
            chars[14] = (char) (chars[27] ^ 64);
            chars[19] = (char) (chars[34] ^ 0);
            chars[41] = (char) (chars[23] ^ 23);
            chars[15] = (char) (chars[30] ^ 31);
            chars[0] = (char) (chars[7] ^ 20);
            chars[20] = (char) (chars[11] ^ 5);
            chars[5] = (char) (chars[54] ^ 1);
            chars[47] = (char) (chars[16] ^ 19);
            String descriptor = new String(chars).intern();
            // Returns non-null only when the binder is in this process and was attached under
            // exactly this descriptor.
            IInterface localInterface = iBinder.queryLocalInterface(descriptor);
            // The instanceof check guards the cast in case the attached object implements a
            // different interface.
            if (localInterface != null && (localInterface instanceof ITileProviderDelegate)) {
                return (ITileProviderDelegate) localInterface;
            }
            // No proxy is cached; each call for a remote binder creates a fresh wrapper.
            return new Proxy(iBinder);
        }

        // Decodes the interface descriptor from the given seed.
        private char[] buildTransactDescriptor(int seed) {
            // Slot 40 comes from the seed and every later slot XORs a slot filled on an earlier
            // line, so reordering the lines changes the result.
            char[] chars = new char[56];
            chars[40] = (char) (29763 ^ seed);
            chars[33] = (char) (chars[40] ^ 60);
            chars[24] = (char) (chars[40] ^ 60);
            chars[6] = (char) (chars[40] ^ 49);
            chars[23] = (char) (chars[24] ^ 9);
            chars[53] = (char) (chars[23] ^ 4);
            chars[12] = (char) (chars[24] ^ 1);
            chars[29] = (char) (chars[23] ^ 0);
            chars[34] = (char) (chars[12] ^ 67);
            chars[11] = (char) (chars[23] ^ 13);
            chars[22] = (char) (chars[6] ^ 5);
            chars[13] = (char) (chars[6] ^ 18);
            chars[18] = (char) (chars[53] ^ 18);
            chars[32] = (char) (chars[23] ^ 4);
            chars[31] = (char) (chars[33] ^ 2);
            chars[52] = (char) (chars[29] ^ 2);
            chars[28] = (char) (chars[40] ^ 36);
            chars[42] = (char) (chars[34] ^ 65);
            chars[9] = (char) (chars[34] ^ 71);
            chars[38] = (char) (chars[9] ^ 5);
            chars[5] = (char) (chars[11] ^ 29);
            chars[15] = (char) (chars[28] ^ 25);
            chars[20] = (char) (chars[13] ^ 30);
            chars[25] = (char) (chars[31] ^ 64);
            chars[51] = (char) (chars[5] ^ 16);
            chars[19] = (char) (chars[31] ^ 64);
            chars[10] = (char) (chars[51] ^ 75);
            chars[8] = (char) (chars[20] ^ 8);
            chars[1] = (char) (chars[25] ^ 65);
            chars[48] = (char) (chars[23] ^ 33);
            chars[36] = (char) (chars[6] ^ 53);
            chars[37] = (char) (chars[12] ^ 4);
            chars[49] = (char) (chars[22] ^ 1);
            chars[30] = (char) (chars[5] ^ 7);
            chars[50] = (char) (chars[15] ^ 1);
            chars[17] = (char) (chars[53] ^ 17);
            chars[39] = (char) (chars[20] ^ 8);
            chars[55] = (char) (chars[8] ^ 0);
            chars[21] = (char) (chars[20] ^ 2);
            chars[54] = (char) (chars[34] ^ 90);
            chars[35] = (char) (chars[22] ^ 45);
            chars[0] = (char) (chars[38] ^ 15);
            chars[2] = (char) (chars[25] ^ 67);
            chars[47] = (char) (chars[33] ^ 30);
            chars[43] = (char) (chars[10] ^ 88);
            chars[45] = (char) (chars[17] ^ 20);
            chars[3] = (char) (chars[42] ^ 65);
            chars[14] = (char) (chars[36] ^ 122);
            chars[44] = (char) (chars[32] ^ 8);
            chars[7] = (char) (chars[42] ^ 24);
            chars[27] = (char) (chars[20] ^ 3);
            chars[46] = (char) (chars[42] ^ 10);
            chars[26] = (char) (chars[55] ^ 12);
            chars[41] = (char) (chars[20] ^ 31);
            chars[16] = (char) (chars[45] ^ 5);
            chars[4] = (char) (chars[44] ^ 1);
            return chars;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            // Stub itself is the Binder, so it returns itself rather than a separate remote
            // reference.
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The descriptor is rebuilt on every incoming transaction, before the code is checked,
            // and is used both for the token check and for the interface query reply.
            char[] chars = buildTransactDescriptor(2047295516 - 340773966 + 69);
            String descriptor = new String(chars).intern();
            if (code == 1) {
                // enforceInterface throws SecurityException when the caller's token differs, so a
                // mismatched descriptor stops the call before any argument is read.
                data.enforceInterface(descriptor);
                // Java evaluates arguments left to right, so the three reads yield x, y and zoom
                // in the order Proxy wrote them.
                Tile tile = getTile(data.readInt(), data.readInt(), data.readInt());
                // Writes the no-exception header that Proxy's readException consumes before it
                // reads the flag.
                reply.writeNoException();
                if (tile != null) {
                    reply.writeInt(1);
                    // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the tile as a
                    // return value being written into a reply.
                    tile.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                // Returning true tells the binder framework the transaction was handled and the
                // reply is ready.
                return true;
            }
            // 1598968902 equals IBinder.INTERFACE_TRANSACTION; any code other than 1 or that one
            // is left to Binder's own onTransact.
            if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            }
            // Answers an interface query with the descriptor string and nothing else.
            reply.writeString(descriptor);
            return true;
        }
    }

    /**
     * Implementations may return null, which travels as the 0 flag; when called through Proxy,
     * binder failures and remote exceptions surface here as thrown exceptions.
     */
    Tile getTile(int x, int y, int zoom) throws RemoteException;
}
