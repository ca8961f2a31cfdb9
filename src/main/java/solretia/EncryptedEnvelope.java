/*
 * Holds a parameter set, a format, a body block and an iv block. parse builds an envelope from an
 * existing envelope, a data stream, a byte array or any input stream. serialize writes the four
 * fields back in the order parse reads them. decode turns signature bytes into a digest through
 * decrypt, which works only when the signature's format type matches this envelope's. equals and
 * hashCode cover all four fields.
 */
package solretia;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class EncryptedEnvelope extends KeyData implements ByteEncodable {
    private final ParameterSet2 parameters;
    private final BasePoint format;
    /**
     * getBody hands out this array itself, while copyBody returns it through ByteArrays3.copy.
     */
    private final byte[] body;
    /**
     * When built by parse, its length is parameters.getWordBits(); the constructor itself accepts
     * any length.
     */
    private final byte[] iv;

    public EncryptedEnvelope(ParameterSet2 parameters, BasePoint format, byte[] iv, byte[] body) {
        super(false);
        this.parameters = parameters;
        this.format = format;
        this.body = ByteArrays3.copy(body);
        this.iv = ByteArrays3.copy(iv);
    }

    /**
     * Dispatches on the runtime type of source. An envelope is returned as is, and a
     * DataInputStream is read field by field. A byte[] is wrapped in a stream and parsed again,
     * and any other InputStream is first read into a byte[]. Example: a byte[] goes byte[] to
     * DataInputStream to field reads.
     */
    public static EncryptedEnvelope parse(Object source) throws IOException {
        if (source instanceof EncryptedEnvelope) {
            return (EncryptedEnvelope) source;
        } else if (source instanceof DataInputStream) {
            DataInputStream stream = (DataInputStream) source;
            // Field order must mirror serialize: parameter id, format type, then the two blocks;
            // DataInputStream.readInt reads four bytes big-endian.
            ParameterSet2 parameters = ParameterSet2.fromId(stream.readInt());
            BasePoint format = BasePoint.forType(stream.readInt());
            // fixed 16-byte block first, then a block sized by the parameter set
            byte[] body = new byte[16];
            // readFully throws EOFException when the stream ends before the block is full, so
            // truncated input fails instead of leaving zero bytes in the block.
            stream.readFully(body);
            // Example: if getWordBits() returns 32, exactly 32 more bytes are read here.
            byte[] iv = new byte[parameters.getWordBits()];
            stream.readFully(iv);
            // Arguments follow the constructor order, iv before body, even though body was read
            // first.
            return new EncryptedEnvelope(parameters, format, iv, body);
        } else if (source instanceof byte[]) {
            // Declared outside the try so the finally block can close it; null there means the
            // stream was never created.
            DataInputStream stream = null;
            try {
                byte[] bytes = (byte[]) source;
                ByteArrayInputStream input = new ByteArrayInputStream(bytes);
                stream = new DataInputStream(input);
                // Re-enters parse, which now takes the DataInputStream branch; the finally block
                // closes the wrapper whether that returns or throws.
                return parse((Object) stream);
            } finally {
                if (stream != null) {
                    stream.close();
                }
            }
        } else if (source instanceof InputStream) {
            // Reads the stream into a byte array and re-enters through the byte[] branch.
            return parse(StreamUtils.readBytes((InputStream) source));
        } else {
            // error message is assembled at run time
            char[] cs = new char[13];
            cs[8] = (char) (0xffffbe7e ^ 0xffffbe1f);
            cs[11] = (char) (cs[8] ^ 4);
            cs[6] = (char) (cs[8] ^ 0x41);
            cs[5] = (char) (cs[6] ^ 0x54);
            cs[10] = (char) (cs[5] ^ 7);
            cs[4] = (char) (cs[11] ^ 0xa);
            cs[7] = (char) (cs[10] ^ 3);
            cs[9] = (char) (cs[7] ^ 2);
            cs[0] = (char) (cs[6] ^ 0x43);
            cs[3] = (char) (cs[7] ^ 0x1e);
            cs[2] = (char) (cs[8] ^ 0xf);
            cs[1] = (char) (cs[4] ^ 0xe);
            cs[12] = (char) (cs[4] ^ 0x4f);
            String s = new String(cs).intern();
            // Any other type, including null, ends here; the rejected object is appended to the
            // message.
            throw new IllegalArgumentException(s + source);
        }
    }

    /**
     * Checks that the signature component's format type equals this envelope's format type. On a
     * match it builds an IndexedPublicKey from that type's format, this body and the signature
     * index, and asks it for the digest. On a mismatch it throws IllegalArgumentException and
     * produces no digest.
     */
    DigestWrapper2 decrypt(SignatureData signature) {
        int type = this.getFormat().getType();
        if (signature.getComponent().getFormat().getType() == type) {
            // The format is looked up by its type number instead of reusing this.format.
            BasePoint format = BasePoint.forType(type);
            byte[] body = this.body;
            int index = signature.getIndex();
            // Passes the body field itself, and null as the last constructor argument.
            return (new IndexedPublicKey(format, body, index, null)).createDigest(signature);
        } else {
            // error message is assembled at run time
            char[] cs = new char[89];
            cs[14] = (char) (0x4a2b ^ 0x4a47);
            cs[37] = (char) (cs[14] ^ 1);
            cs[47] = (char) (cs[14] ^ 0x1f);
            cs[16] = (char) (cs[14] ^ 1);
            cs[19] = (char) (cs[47] ^ 0x1a);
            cs[49] = (char) (cs[19] ^ 0xe);
            cs[50] = (char) (cs[14] ^ 2);
            cs[74] = (char) (cs[49] ^ 3);
            cs[76] = (char) (cs[47] ^ 0x1c);
            cs[32] = (char) (cs[76] ^ 0x4f);
            cs[69] = (char) (cs[14] ^ 0xe);
            cs[31] = (char) (cs[76] ^ 0x1c);
            cs[67] = (char) (cs[76] ^ 0xa);
            cs[46] = (char) (cs[32] ^ 0);
            cs[72] = (char) (cs[19] ^ 0xd);
            cs[71] = (char) (cs[46] ^ 0x44);
            cs[42] = (char) (cs[50] ^ 0x4e);
            cs[63] = (char) (cs[76] ^ 0x1d);
            cs[75] = (char) (cs[72] ^ 0x44);
            cs[25] = (char) (cs[32] ^ 0x52);
            cs[30] = (char) (cs[14] ^ 9);
            cs[51] = (char) (cs[19] ^ 8);
            cs[58] = (char) (cs[74] ^ 0x1d);
            cs[36] = (char) (cs[25] ^ 0x52);
            cs[68] = (char) (cs[58] ^ 0x14);
            cs[24] = (char) (cs[51] ^ 0x14);
            cs[70] = (char) (cs[63] ^ 0x17);
            cs[1] = (char) (cs[46] ^ 0x54);
            cs[61] = (char) (cs[16] ^ 0x4d);
            cs[33] = (char) (cs[70] ^ 0xb);
            cs[9] = (char) (cs[58] ^ 0x1f);
            cs[4] = (char) (cs[49] ^ 0x13);
            cs[45] = (char) (cs[58] ^ 0xa);
            cs[82] = (char) (cs[68] ^ 0xa);
            cs[57] = (char) (cs[32] ^ 0x54);
            cs[41] = (char) (cs[68] ^ 5);
            cs[64] = (char) (cs[32] ^ 0x4f);
            cs[27] = (char) (cs[19] ^ 0x49);
            cs[87] = (char) (cs[32] ^ 0x52);
            cs[12] = (char) (cs[16] ^ 0);
            cs[15] = (char) (cs[32] ^ 0x53);
            cs[39] = (char) (cs[82] ^ 0x13);
            cs[23] = (char) (cs[12] ^ 0x19);
            cs[83] = (char) (cs[9] ^ 8);
            cs[62] = (char) (cs[16] ^ 0xb);
            cs[5] = (char) (cs[1] ^ 0xd);
            cs[28] = (char) (cs[83] ^ 0xa);
            cs[54] = (char) (cs[24] ^ 7);
            cs[43] = (char) (cs[72] ^ 0xb);
            cs[6] = (char) (cs[5] ^ 9);
            cs[38] = (char) (cs[63] ^ 0x13);
            cs[29] = (char) (cs[38] ^ 0xe);
            cs[3] = (char) (cs[63] ^ 0x52);
            cs[13] = (char) (cs[15] ^ 0x53);
            cs[20] = (char) (cs[63] ^ 0x15);
            cs[22] = (char) (cs[87] ^ 0x13);
            cs[7] = (char) (cs[3] ^ 0x45);
            cs[66] = (char) (cs[31] ^ 0x53);
            cs[84] = (char) (cs[47] ^ 0x12);
            cs[34] = (char) (cs[70] ^ 0xa);
            cs[86] = (char) (cs[84] ^ 0x14);
            cs[8] = (char) (cs[71] ^ 0x44);
            cs[77] = (char) (cs[33] ^ 0x1a);
            cs[88] = (char) (cs[76] ^ 0xa);
            cs[18] = (char) (cs[83] ^ 0x1d);
            cs[0] = (char) (cs[36] ^ 0x4f);
            cs[55] = (char) (cs[29] ^ 0xa);
            cs[79] = (char) (cs[57] ^ 0x54);
            cs[78] = (char) (cs[8] ^ 0x53);
            cs[48] = (char) (cs[51] ^ 8);
            cs[80] = (char) (cs[0] ^ 0x1c);
            cs[10] = (char) (cs[34] ^ 0x1d);
            cs[52] = (char) (cs[39] ^ 0);
            cs[60] = (char) (cs[16] ^ 8);
            cs[17] = (char) (cs[23] ^ 0x54);
            cs[85] = (char) (cs[36] ^ 0x54);
            cs[56] = (char) (cs[24] ^ 0x55);
            cs[59] = (char) (cs[50] ^ 0x1e);
            cs[73] = (char) (cs[51] ^ 4);
            cs[35] = (char) (cs[69] ^ 0x16);
            cs[40] = (char) (cs[39] ^ 0x17);
            cs[26] = (char) (cs[54] ^ 0x17);
            cs[65] = (char) (cs[35] ^ 0x19);
            cs[44] = (char) (cs[63] ^ 6);
            cs[21] = (char) (cs[86] ^ 0x1b);
            cs[81] = (char) (cs[62] ^ 0xf);
            cs[2] = (char) (cs[51] ^ 0x12);
            cs[11] = (char) (cs[29] ^ 0);
            cs[53] = (char) (cs[59] ^ 5);
            String s = new String(cs).intern();
            throw new IllegalArgumentException(s);
        }
    }

    public ParameterSet2 getParameters() {
        return this.parameters;
    }

    /**
     * Delegates entirely to SignatureVerifier with this envelope and the digest.
     */
    @Override
    public boolean verify(DigestWrapper2 digest) {
        return SignatureVerifier.verify(this, digest);
    }

    /**
     * Compares against the stored iv field directly rather than going through getIv.
     */
    boolean ivMatches(byte[] candidate) {
        return ByteArrays3.matches(this.iv, candidate);
    }

    /**
     * Parses data as SignatureData and runs decrypt on it. A parse IOException becomes
     * IllegalStateException with the original message appended. IllegalArgumentException from
     * decrypt passes through unchanged.
     */
    @Override
    public DigestWrapper2 decode(byte[] data) {
        try {
            return this.decrypt(SignatureData.parse(data));
        } catch (IOException e) {
            // error message is assembled at run time
            char[] cs = new char[24];
            cs[23] = (char) (0xffffb385 ^ 0xffffb3a5);
            cs[13] = (char) (cs[23] ^ 0x53);
            cs[6] = (char) (cs[13] ^ 0x53);
            cs[12] = (char) (cs[23] ^ 0);
            cs[18] = (char) (cs[6] ^ 0x54);
            cs[11] = (char) (cs[6] ^ 0x45);
            cs[22] = (char) (cs[18] ^ 0x4e);
            cs[17] = (char) (cs[13] ^ 0x12);
            cs[16] = (char) (cs[13] ^ 0x1d);
            cs[14] = (char) (cs[11] ^ 0xc);
            cs[19] = (char) (cs[14] ^ 0x1c);
            cs[0] = (char) (cs[6] ^ 0x43);
            cs[9] = (char) (cs[13] ^ 1);
            cs[2] = (char) (cs[13] ^ 0x1d);
            cs[3] = (char) (cs[22] ^ 0x54);
            cs[21] = (char) (cs[18] ^ 0x11);
            cs[5] = (char) (cs[17] ^ 0x15);
            cs[8] = (char) (cs[3] ^ 0xf);
            cs[15] = (char) (cs[9] ^ 0x15);
            cs[1] = (char) (cs[8] ^ 0);
            cs[4] = (char) (cs[11] ^ 0xa);
            cs[7] = (char) (cs[6] ^ 0x50);
            cs[20] = (char) (cs[19] ^ 7);
            cs[10] = (char) (cs[1] ^ 0x12);
            String s = new String(cs).intern();
            throw new IllegalStateException(s + e.getMessage());
        }
    }

    /**
     * Pairs the parameter set with the format and leaves out body and iv.
     */
    public ParameterPair toSpec() {
        return new ParameterPair(this.getParameters(), this.getFormat());
    }

    public byte[] getIv() {
        return ByteArrays3.copy(this.iv);
    }

    byte[] getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object obj) {
        // Requires the exact same runtime class, so an instance of a subclass never equals a plain
        // envelope. The fields are compared in order: parameters, format, body, then iv.
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            EncryptedEnvelope other = (EncryptedEnvelope) obj;
            if (!this.parameters.equals(other.parameters)) {
                return false;
            } else if (!this.format.equals(other.format)) {
                return false;
            } else if (!ByteArrays3.areEqual(this.body, other.body)) {
                return false;
            } else {
                return ByteArrays3.areEqual(this.iv, other.iv);
            }
        } else {
            return false;
        }
    }

    public BasePoint getFormat() {
        return this.format;
    }

    @Override
    public byte[] toBytes() throws IOException {
        // Returns the same bytes as serialize; the declared IOException comes from the interface,
        // and serialize declares no checked exception.
        return this.serialize();
    }

    public byte[] copyBody() {
        return ByteArrays3.copy(this.body);
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier fold over the same four fields that equals compares. Example: part
        // hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return ((this.parameters.hashCode() * 31 + this.format.hashCode()) * 31 + ByteArrays3.hash(this.body)) * 31 + ByteArrays3.hash(this.iv);
    }

    byte[] serialize() {
        // Writes no length prefixes. parse relies on the fixed 16-byte first block and the
        // parameter set's word-bits size to split the two blocks again.
        return ByteComposer.create().appendInt(this.parameters.getId()).appendInt(this.format.getType()).appendBytes(this.body).appendBytes(this.iv).build();
    }
}
