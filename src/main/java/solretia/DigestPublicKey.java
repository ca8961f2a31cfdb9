/*
 * Represents a public key by a digest of another key's encoding, stored with EC point parameters
 * and the identifier of the digest algorithm. The three values come from a parsed
 * ParameterSequence, are passed in directly, or are made by hashing a PublicKey with a
 * MessageDigest. getEncoded writes them back as a ParameterSequence inside a PublicKeyInfo tagged
 * with HeaderNames.digestedPublicKey. The algorithm and format names are fixed strings assembled
 * from XOR steps.
 */
package solretia;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.PublicKey;

public class DigestPublicKey implements PublicKey {

    private final ECPointWrapper params;
    private final AlgorithmIdentifier algorithmId;
    private final byte[] encodedDigest;

    /**
     * Takes the three parts in the order getEncoded writes them: EC parameters, digest algorithm
     * identifier, then the digest octets.
     */
    public DigestPublicKey(ParameterSequence sequence) {
        this(sequence.getFirst(), sequence.getSecond(), sequence.getThird().getOctets());
    }

    public DigestPublicKey(ECPointWrapper params, AlgorithmIdentifier algorithmId, byte[] encodedDigest) {
        this.params = params;
        this.algorithmId = algorithmId;
        this.encodedDigest = ByteArrays3.copyOf(encodedDigest);
    }

    /**
     * Hashes pK.getEncoded() in one call. MessageDigest.digest(byte[]) finishes and resets the
     * digest, so any bytes already fed to it are part of the result. The algorithm name is mapped
     * to an identifier by LookupTable2.
     */
    public DigestPublicKey(PublicKey pK, ECPointWrapper params, MessageDigest digest) {
        this(params, LookupTable2.getInfo(digest.getAlgorithm()), digest.digest(pK.getEncoded()));
    }

    /**
     * Fills five chars from one seed. a[3] comes from the seed, and each later slot is an XOR of a
     * slot already set, so the order of these steps matters.
     */
    private char[] decodeFormat(int seed) {
        char[] a = new char[5];
        a[3] = (char)(0x4fa3 ^ seed);
        a[2] = (char)(a[3] ^ 5);
        a[0] = (char)(a[3] ^ 0x68);
        a[4] = (char)(a[2] ^ 12);
        a[1] = (char)(a[2] ^ 27);
        return a;
    }

    @Override
    public String getAlgorithm() {
        // Rebuilds the same eleven-character name on every call, with each slot derived from a[4]
        // through XOR chains. intern() makes repeated results the same String instance.
        char[] a = new char[11];
        a[4] = (char)(0x6501 ^ 0x6573);
        a[7] = (char)(a[4] ^ 30);
        a[0] = (char)(a[7] ^ 41);
        a[3] = (char)(a[0] ^ 32);
        a[1] = (char)(a[3] ^ 29);
        a[2] = (char)(a[7] ^ 24);
        a[5] = (char)(a[0] ^ 43);
        a[9] = (char)(a[7] ^ 9);
        a[8] = (char)(a[1] ^ 51);
        a[10] = (char)(a[9] ^ 28);
        a[6] = (char)(a[1] ^ 25);
        return new String(a).intern();
    }

    @Override
    public byte[] getEncoded() {
        try {
            char[] a = new char[3];
            a[2] = (char)(0xffffb623 ^ 0xffffb671);
            a[1] = (char)(a[2] ^ 0x17);
            a[0] = (char)(a[1] ^ 1);
            // The three-character string is the encoding name passed to PublicKeyInfo.getEncoded.
            // The fields go into the ParameterSequence in constructor order.
            return new PublicKeyInfo(new AlgorithmIdentifier(HeaderNames.digestedPublicKey),
                    new ParameterSequence(params, algorithmId, encodedDigest)).getEncoded(new String(a).intern());
        } catch (IOException e) {
            char[] a = new char[0x20];
            a[7] = (char)(0xffffd0ef ^ 0xffffd09b);
            a[10] = (char)(a[7] ^ 17);
            a[25] = (char)(a[10] ^ 0);
            a[12] = (char)(a[25] ^ 6);
            a[6] = (char)(a[10] ^ 69);
            a[0] = (char)(a[10] ^ 16);
            a[31] = (char)(a[7] ^ 84);
            a[8] = (char)(a[25] ^ 10);
            a[19] = (char)(a[12] ^ 14);
            a[18] = (char)(a[8] ^ 0);
            a[23] = (char)(a[12] ^ 10);
            a[4] = (char)(a[23] ^ 5);
            a[22] = (char)(a[31] ^ 83);
            a[11] = (char)(a[18] ^ 1);
            a[2] = (char)(a[0] ^ 20);
            a[17] = (char)(a[25] ^ 6);
            a[16] = (char)(a[8] ^ 79);
            a[24] = (char)(a[0] ^ 1);
            a[5] = (char)(a[16] ^ 69);
            a[13] = (char)(a[5] ^ 10);
            a[27] = (char)(a[22] ^ 24);
            a[21] = (char)(a[8] ^ 0);
            a[20] = (char)(a[12] ^ 19);
            a[26] = (char)(a[24] ^ 84);
            a[3] = (char)(a[5] ^ 7);
            a[9] = (char)(a[26] ^ 0);
            a[29] = (char)(a[6] ^ 89);
            a[1] = (char)(a[7] ^ 26);
            a[14] = (char)(a[21] ^ 11);
            a[15] = (char)(a[25] ^ 0);
            a[30] = (char)(a[8] ^ 85);
            a[28] = (char)(a[30] ^ 95);
            String m = new String(a).intern();
            // Turns the checked IOException into an unchecked one, because PublicKey.getEncoded
            // declares none. Only the cause's message is kept, appended to a fixed prefix.
            throw new IllegalStateException(m + e.getMessage());
        }
    }

    @Override
    public String getFormat() {
        // The seed is a constant expression, so decodeFormat yields the same five characters every
        // time.
        char[] a = decodeFormat(103 - 307904309^0x990a8ea1);
        return new String(a).intern();
    }
}
