/*
 * Holds a length and a tail EncryptedEnvelope. It reads them from several input forms and writes
 * them back in the same order, length first. As a SignatureVerifier, parseSignature turns armored
 * signature bytes into a DigestWrapper2. verify then walks that wrapper's PairKey links from the
 * tail to the last envelope and lets that envelope check the wrapper. The length sets both how
 * many items deserialize expects and how many keys verify accepts.
 */
package solretia;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CertificateChain extends KeyData implements SignatureVerifier {
    private final int length;
    private final EncryptedEnvelope tail;

    public CertificateChain(final int length, final EncryptedEnvelope tail) {
        super(false);
        this.length = length;
        this.tail = tail;
    }

    /**
     * Dispatches on the runtime type. A byte array and a plain InputStream both end up in the
     * DataInputStream branch, which reads a readInt length and then the envelope from the same
     * stream. The DataInputStream test comes before the InputStream test, so such a stream is read
     * only as far as the chain and stays positioned for the caller. A null or any other type falls
     * through to the IllegalArgumentException, whose message ends with the object's string form
     * (the text null for null).
     */
    public static CertificateChain parse(final Object object) throws IOException {
        if (object instanceof CertificateChain)
            return (CertificateChain) object;
        if (object instanceof DataInputStream) {
            final DataInputStream dataInputStream = (DataInputStream) object;
            final int length = dataInputStream.readInt();
            final EncryptedEnvelope tail = EncryptedEnvelope.parse(object);
            return new CertificateChain(length, tail);
        }
        if (object instanceof byte[]) {
            InputStream in = null;
            // The wrapping stream is closed in finally, so it is released whether parsing returns
            // or throws.
            try {
                final byte[] b = (byte[]) object;
                in = new DataInputStream(new ByteArrayInputStream(b));
                return parse(in);
            } finally {
                if (in != null)
                    in.close();
            }
        }
        // The bytes from StreamUtils.readBytes are parsed again through the byte array branch.
        if (object instanceof InputStream)
            return parse(StreamUtils.readBytes((InputStream) object));
        char[] chars = new char[13];
        chars[8] = (char) (0xffffeab4 ^ 0xffffead5);
        chars[0] = (char) (chars[8] ^ 2);
        chars[4] = (char) (chars[8] ^ 0xe);
        chars[3] = (char) (chars[4] ^ 1);
        chars[11] = (char) (chars[4] ^ 0xa);
        chars[10] = (char) (chars[3] ^ 0x1d);
        chars[2] = (char) (chars[8] ^ 0xf);
        chars[9] = (char) (chars[3] ^ 0x1c);
        chars[7] = (char) (chars[0] ^ 0x13);
        chars[5] = (char) (chars[10] ^ 7);
        chars[1] = (char) (chars[0] ^ 2);
        chars[12] = (char) (chars[2] ^ 0x4e);
        chars[6] = (char) (chars[9] ^ 0x52);
        throw new IllegalArgumentException(new String(chars).intern() + object);
    }

    public int getLength() {
        return length;
    }

    @Override
    public boolean verify(final DigestWrapper2 hashChain) {
        final PairKey[] keys = hashChain.getKeys();
        // A chain of length n must carry exactly n - 1 keys. For example, length 3 needs 2 keys,
        // and length 1 needs none, so only the tail verifies the wrapper. Length 0 can never
        // match.
        if (keys.length != getLength() - 1) {
            return false;
        }
        EncryptedEnvelope expected = getTail();
        boolean valid = true;
        // Each link is checked against the envelope reached so far, and that link's second
        // envelope then becomes the one the next link must match.
        for (int i = 0; i < keys.length; i++) {
            if (!ChainVerification.verifyLink(expected, keys[i].getFirst(), keys[i].getSecond().serialize())) {
                // every link is still checked after a failure
                valid = false;
            }
            expected = keys[i].getSecond();
        }
        // The non-short-circuit & makes the final envelope's verify run even when a link has
        // already failed.
        return expected.verify(hashChain) & valid;
    }

    @Override
    public DigestWrapper2 parseSignature(final byte[] dataArmored) {
        SerializedRecord stream;
        try {
            // The length passed here matches the key count verify later requires. An IOException
            // becomes an IllegalStateException whose message is a fixed prefix followed by the
            // original message.
            stream = SerializedRecord.deserialize(dataArmored, getLength());
        } catch (IOException ioe) {
            char[] chars = new char[24];
            chars[6] = (char) (0x6209 ^ 0x6229);
            chars[7] = (char) (chars[6] ^ 0x50);
            chars[1] = (char) (chars[6] ^ 0x41);
            chars[20] = (char) (chars[1] ^ 0x13);
            chars[16] = (char) (chars[6] ^ 0x4e);
            chars[3] = (char) (chars[20] ^ 0x1c);
            chars[18] = (char) (chars[20] ^ 6);
            chars[9] = (char) (chars[20] ^ 0);
            chars[15] = (char) (chars[1] ^ 6);
            chars[0] = (char) (chars[6] ^ 0x43);
            chars[4] = (char) (chars[3] ^ 1);
            chars[22] = (char) (chars[15] ^ 0x5d);
            chars[13] = (char) (chars[1] ^ 0x12);
            chars[17] = (char) (chars[1] ^ 0);
            chars[2] = (char) (chars[17] ^ 0xf);
            chars[19] = (char) (chars[20] ^ 7);
            chars[11] = (char) (chars[18] ^ 0x11);
            chars[23] = (char) (chars[15] ^ 0x47);
            chars[21] = (char) (chars[0] ^ 6);
            chars[5] = (char) (chars[9] ^ 6);
            chars[8] = (char) (chars[21] ^ 4);
            chars[12] = (char) (chars[11] ^ 0x45);
            chars[10] = (char) (chars[2] ^ 0x1d);
            chars[14] = (char) (chars[8] ^ 8);
            throw new IllegalStateException(new String(chars).intern() + ioe.getMessage());
        }

        final PairKey[] signatures = stream.getItems();
        // The last item builds the context. An empty items array uses
        // the tail envelope.
        final EncryptedEnvelope last = signatures.length == 0 ? getTail() : signatures[signatures.length - 1].getSecond();
        return last.createContext(stream.getTrailer()).setKeys(signatures);
    }

    public EncryptedEnvelope getTail() {
        return tail;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Equality and hashCode both use length and tail. The getClass test means a subclass
        // instance never equals a CertificateChain.
        if (o == null || getClass() != o.getClass()) return false;
        final CertificateChain that = (CertificateChain) o;
        if (length != that.length) return false;
        return tail.equals(that.tail);
    }

    @Override
    public int hashCode() {
        int result = length;
        result = 31 * result + tail.hashCode();
        return result;
    }

    @Override
    public byte[] toBytes() throws IOException {
        // Writes the length and then the tail bytes, the order in which parse reads them back.
        return ByteComposer.create().appendInt(length).appendBytes(tail.toBytes()).build();
    }
}
