/*
 * Codec registered with BaseStreamCodec for hRJ and Number that keeps a size in one header byte
 * and wraps streams around it. encodeHeader packs the size from sizeOf into that byte, and
 * readLength, used by both decode and decodeStream, turns the first byte of byteRecord.publicBytes
 * back into a size, throwing IOException for a missing, empty or out-of-range header. decodeStream
 * checks the value hSO.b gives for that size against bufferLength before wrapping the input in
 * hSO. encodeStream goes through toPacked, so plain numbers are first turned into an hRJ.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PackedDataSerializer extends BaseStreamCodec {

    PackedDataSerializer() {
        super(hRJ.class, Number.class);
    }

    @Override
    public InputStream decodeStream(String path, InputStream stream, long length, ByteRecord byteRecord, byte[] buffer, int bufferLength) throws IOException {
        try {
            // readLength runs first, so a bad header fails here before any buffer check; a header
            // of 40 yields -1 as the size.
            final int originalSize = readLength(byteRecord);
            final int compressedSize = hSO.b(originalSize);
            // Rejects with gIU, carrying both values, when hSO.b's result for the size is larger
            // than bufferLength.
            if (compressedSize > bufferLength) {
                throw new gIU(compressedSize, bufferLength);
            }
            return new hSO(stream, originalSize);
        } catch (IllegalArgumentException ioe) {
            throw new IOException(ioe.getMessage());
        }
    }

    @Override
    public OutputStream encodeStream(OutputStream stream, Object obj) throws IOException {
        // An hRJ passes through unchanged; any other object is converted by toPacked before its a
        // method is given the output wrapped in a gqT.
        return toPacked(obj).a(new gqT(stream));
    }

    @Override
    public byte[] encodeHeader(Object object) {
        final int length = sizeOf(object);
        // Despite its name this is the leading-zero count, so the highest set bit of length is at
        // 31 minus this value.
        final int mostSignificantBit = Integer.numberOfLeadingZeros(length);
        // Keeps only the top two bits of length: twice the exponent above 12 plus whether the bit
        // after the top bit is set. For 4096 this gives 0, for 6144 it gives 1 and for 8192 it
        // gives 2, while 5000 also gives 0 and so reads back as 4096.
        final int unaryBitAndHeader = ((19 - mostSignificantBit) * 2) + ((length >>> (30 - mostSignificantBit)) - 2);
        return new byte[]{(byte) unaryBitAndHeader};
    }

    @Override
    public Object decode(ByteRecord byteRecord, InputStream stream) throws IOException {
        // The stream is not read; only the header byte is decoded, and the size is returned boxed.
        return readLength(byteRecord);
    }

    private int sizeOf(Object object) {
        // An hRJ reports its own size through k; anything else goes through computeSize.
        if (object instanceof hRJ) {
            return ((hRJ) object).k();
        }
        return computeSize(object);
    }

    private int readLength(ByteRecord byteRecord) throws IOException {
        // A record without publicBytes has no header to decode.
        if (byteRecord.publicBytes == null) {
            char[] message = new char[24];
            message[15] = (char) (0xffffa3ba ^ 0xffffa3c8);
            message[2] = (char) (message[15] ^ 1);
            message[12] = (char) (message[15] ^ 0x40);
            message[23] = (char) (message[15] ^ 1);
            message[11] = (char) (message[12] ^ 0x73);
            message[17] = (char) (message[11] ^ 0x31);
            message[1] = (char) (message[2] ^ 0x1a);
            message[14] = (char) (message[15] ^ 2);
            message[13] = (char) (message[23] ^ 0x53);
            message[21] = (char) (message[23] ^ 0x1a);
            message[8] = (char) (message[11] ^ 0xd);
            message[22] = (char) (message[14] ^ 0x15);
            message[5] = (char) (message[11] ^ 0x2f);
            message[18] = (char) (message[13] ^ 0x45);
            message[6] = (char) (message[5] ^ 9);
            message[16] = (char) (message[5] ^ 1);
            message[20] = (char) (message[8] ^ 0x38);
            message[4] = (char) (message[23] ^ 0x1a);
            message[9] = (char) (message[21] ^ 0x33);
            message[19] = (char) (message[15] ^ 0);
            message[7] = (char) (message[20] ^ 0x54);
            message[0] = (char) (message[8] ^ 1);
            message[10] = (char) (message[23] ^ 0x3e);
            message[3] = (char) (message[20] ^ 7);
            throw new IOException(new String(message).intern());
        }
        final byte[] firstBytes = byteRecord.publicBytes;
        // An empty array is rejected before the first byte is read.
        if (firstBytes.length < 1) {
            char[] message = new char[26];
            message[1] = (char) (0x125 ^ 0x17f);
            message[19] = (char) (message[1] ^ 0x35);
            message[16] = (char) (message[19] ^ 0x4f);
            message[4] = (char) (message[16] ^ 0x12);
            message[21] = (char) (message[19] ^ 0x1c);
            message[7] = (char) (message[1] ^ 0x28);
            message[25] = (char) (message[19] ^ 0x1b);
            message[20] = (char) (message[4] ^ 0x12);
            message[17] = (char) (message[16] ^ 0x54);
            message[14] = (char) (message[20] ^ 0x45);
            message[9] = (char) (message[17] ^ 4);
            message[2] = (char) (message[1] ^ 0x17);
            message[12] = (char) (message[1] ^ 0x2e);
            message[24] = (char) (message[7] ^ 0);
            message[13] = (char) (message[4] ^ 0x5b);
            message[22] = (char) (message[20] ^ 0x48);
            message[11] = (char) (message[13] ^ 0x1b);
            message[0] = (char) (message[9] ^ 0x3c);
            message[23] = (char) (message[0] ^ 0x23);
            message[10] = (char) (message[0] ^ 0x29);
            message[8] = (char) (message[7] ^ 0x1d);
            message[6] = (char) (message[10] ^ 0x15);
            message[5] = (char) (message[7] ^ 0x52);
            message[15] = (char) (message[20] ^ 0x53);
            message[3] = (char) (message[20] ^ 0x61);
            message[18] = (char) (message[4] ^ 0x5d);
            throw new IOException(new String(message).intern());
        }
        final int first = firstBytes[0] & 0xff;
        // Any value with either of the top two bits set, 64 to 255 after masking, is rejected.
        if ((first & 0xc0) != 0) {
            char[] message = new char[31];
            message[12] = (char) (0x576b ^ 0x5727);
            message[0] = (char) (message[12] ^ 0x19);
            message[26] = (char) (message[0] ^ 0x75);
            message[30] = (char) (message[12] ^ 0x3f);
            message[1] = (char) (message[26] ^ 0x4e);
            message[21] = (char) (message[30] ^ 3);
            message[20] = (char) (message[21] ^ 0x1f);
            message[18] = (char) (message[20] ^ 0x1f);
            message[3] = (char) (message[1] ^ 0x1b);
            message[23] = (char) (message[18] ^ 2);
            message[2] = (char) (message[21] ^ 3);
            message[25] = (char) (message[30] ^ 0xa);
            message[11] = (char) (message[18] ^ 0x50);
            message[10] = (char) (message[1] ^ 0xa);
            message[15] = (char) (message[1] ^ 0x2f);
            message[16] = (char) (message[25] ^ 0x4b);
            message[13] = (char) (message[26] ^ 0x7a);
            message[8] = (char) (message[25] ^ 0xd);
            message[5] = (char) (message[16] ^ 0x42);
            message[9] = (char) (message[10] ^ 1);
            message[17] = (char) (message[25] ^ 0x59);
            message[19] = (char) (message[10] ^ 0x16);
            message[28] = (char) (message[17] ^ 0x49);
            message[27] = (char) (message[20] ^ 0xd);
            message[22] = (char) (message[25] ^ 0x1c);
            message[29] = (char) (message[27] ^ 0x16);
            message[6] = (char) (message[12] ^ 0x23);
            message[14] = (char) (message[25] ^ 0x34);
            message[4] = (char) (message[3] ^ 5);
            message[7] = (char) (message[20] ^ 0x1d);
            message[24] = (char) (message[16] ^ 0x46);
            throw new IOException(new String(message).intern());
        }
        // After the previous check, this rejects 41 to 63; 0 to 40 remain.
        if (first > 40) {
            char[] message = new char[40];
            message[6] = (char) (0xffffe2c2 ^ 0xffffe2ac);
            message[5] = (char) (message[6] ^ 1);
            message[38] = (char) (message[5] ^ 0x15);
            message[22] = (char) (message[38] ^ 0x5a);
            message[3] = (char) (message[6] ^ 0x1a);
            message[31] = (char) (message[38] ^ 0x13);
            message[28] = (char) (message[3] ^ 0x19);
            message[4] = (char) (message[3] ^ 0x1d);
            message[1] = (char) (message[38] ^ 0x13);
            message[35] = (char) (message[38] ^ 0x5a);
            message[32] = (char) (message[22] ^ 0x4d);
            message[21] = (char) (message[38] ^ 0x14);
            message[27] = (char) (message[38] ^ 0x5a);
            message[18] = (char) (message[4] ^ 0x1d);
            message[23] = (char) (message[21] ^ 0x5a);
            message[29] = (char) (message[35] ^ 0x41);
            message[10] = (char) (message[28] ^ 0x4d);
            message[19] = (char) (message[5] ^ 7);
            message[39] = (char) (message[28] ^ 8);
            message[24] = (char) (message[21] ^ 0x29);
            message[34] = (char) (message[24] ^ 0x2a);
            message[15] = (char) (message[6] ^ 0xb);
            message[9] = (char) (message[28] ^ 0x14);
            message[36] = (char) (message[28] ^ 0x1e);
            message[0] = (char) (message[39] ^ 0x21);
            message[25] = (char) (message[1] ^ 0);
            message[33] = (char) (message[25] ^ 0x1c);
            message[30] = (char) (message[38] ^ 2);
            message[8] = (char) (message[5] ^ 0x1d);
            message[7] = (char) (message[22] ^ 0x41);
            message[20] = (char) (message[7] ^ 0);
            message[2] = (char) (message[34] ^ 0xe);
            message[26] = (char) (message[29] ^ 0x23);
            message[16] = (char) (message[26] ^ 0x30);
            message[17] = (char) (message[20] ^ 0x41);
            message[37] = (char) (message[8] ^ 0x1b);
            message[14] = (char) (message[23] ^ 0x53);
            message[12] = (char) (message[16] ^ 0x13);
            message[13] = (char) (message[37] ^ 0x1b);
            message[11] = (char) (message[5] ^ 3);
            throw new IOException(new String(message).intern());
        }
        // 40 is a special header that decodes to -1 rather than a size.
        if (first == 40) {
            return -1;
        }
        // Inverts encodeHeader: the low bit picks 2 or 3 and half the byte raises the shift above
        // 11, so 0 gives 4096, 1 gives 6144, 2 gives 8192 and 5 gives 3 << 13 = 24576.
        return ((first & 1) | 2) << ((first / 2) + 11);
    }

    private hRJ toPacked(Object o) throws IOException {
        // An existing hRJ is returned as is; otherwise a new one gets computeSize's result through
        // h.
        if (o instanceof hRJ) {
            return (hRJ) o;
        }
        hRJ packed = new hRJ();
        final int size = computeSize(o);
        packed.h(size);
        return packed;
    }

    private int computeSize(Object o) {
        // The second argument passed to the inherited toIntOption is 8 << 20, which is 8388608.
        return toIntOption(o, 8 << 20);
    }
}
