/*
 * Keeps one server-side SRP-6 exchange as mutable BigInteger fields and fills them in a fixed call
 * order. initSession or initFromParams stores the group, verifier, digest and random source.
 * computeServerPublic draws the private value and derives the server value, and generateClientKeys
 * takes the client value and derives the shared secret. verifyClientProof then records a matching
 * proof, and computeSessionProof and computeSessionKey finish the exchange. Each step reads fields
 * written by earlier ones, and the three checked steps throw CryptoException while their inputs
 * are null.
 */
package solretia;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.params.SRP6GroupParameters;

public class SrpSession {
    /**
     * Random source read only by computeScrambler.
     */
    protected SecureRandom random;
    /**
     * Last result of computeSessionKey; stays null until that call succeeds.
     */
    protected BigInteger sessionKey;
    /**
     * Server private value from computeScrambler. computeServerPublic uses it as the exponent of
     * generator, and computeSharedSecret uses it as the final exponent. Each computeServerPublic
     * call replaces it.
     */
    protected BigInteger scrambler;
    /**
     * Group prime used by every modPow and mod in this class.
     */
    protected BigInteger modulus;
    /**
     * Digest passed to every SrpUtil call, so both proofs, the key and both derived factors use
     * the same hash.
     */
    protected ByteStream digest;
    protected BigInteger verifier;
    /**
     * Set by computeServerPublic and already reduced modulo modulus. generateClientKeys and
     * verifyClientProof both read it.
     */
    protected BigInteger serverPublic;
    /**
     * Set by computeSessionProof; computeSessionKey refuses to run while it is null.
     */
    protected BigInteger sessionProof;
    protected BigInteger generator;
    /**
     * Result of SrpUtil.validatePublicValue in generateClientKeys, not the raw argument.
     */
    protected BigInteger clientPublic;
    /**
     * Holds SrpUtil.calculateU's output from generateClientKeys. The calculateK value used by
     * computeServerPublic stays in a local variable.
     */
    protected BigInteger multiplier;
    /**
     * Output of computeSharedSecret; required by both proof steps and by the key step.
     */
    protected BigInteger sharedSecret;
    /**
     * Written only when verifyClientProof sees a matching proof.
     */
    protected BigInteger clientProof;

    /**
     * Computes (verifier^multiplier · clientPublic)^scrambler mod modulus, reducing after the
     * product so the last modPow starts from a base below modulus. Example with modulus 23,
     * verifier 3, multiplier 2, clientPublic 10 and scrambler 6: 3² = 9, 9·10 = 90 ≡ 21, then 21⁶
     * ≡ 18. Any of these fields still null makes the BigInteger calls throw NullPointerException.
     */
    private BigInteger computeSharedSecret() {
        BigInteger shared;
        shared = this.verifier.modPow(this.multiplier, this.modulus);
        shared = shared.multiply(this.clientPublic);
        shared = shared.mod(this.modulus);
        shared = shared.modPow(this.scrambler, this.modulus);
        return shared;
    }

    /**
     * Stores the arguments as given, with no checks. It does not clear proofs, keys or secrets
     * left by an earlier exchange on the same instance.
     */
    public void initSession(BigInteger modulus, BigInteger generator, BigInteger verifier, ByteStream digest, SecureRandom random) {
        this.modulus = modulus;
        this.generator = generator;
        this.verifier = verifier;
        this.random = random;
        this.digest = digest;
    }

    /**
     * Derives (k·verifier + generator^scrambler) mod modulus, with k from SrpUtil.calculateK and a
     * freshly drawn scrambler. Example with modulus 23, generator 5, verifier 3, k 2 and scrambler
     * 6: 2·3 = 6, 5⁶ ≡ 8, and 6 + 8 = 14. This must run before generateClientKeys, which reads
     * serverPublic and, through computeSharedSecret, scrambler.
     */
    public BigInteger computeServerPublic() {
        BigInteger multiplier = SrpUtil.calculateK(this.digest, this.modulus, this.generator);
        this.scrambler = computeScrambler();
        BigInteger serverPublic = multiplier.multiply(this.verifier);
        // Reducing the product here keeps this term below modulus before the add.
        serverPublic = serverPublic.mod(this.modulus);
        serverPublic = serverPublic.add(this.generator.modPow(this.scrambler, this.modulus));
        // Both terms are below modulus, so their sum can reach 2·modulus − 2, and this one mod
        // brings it back into range.
        this.serverPublic = serverPublic.mod(this.modulus);
        return this.serverPublic;
    }

    /**
     * Compares SrpUtil.calculateM1 over clientPublic, serverPublic and sharedSecret with the given
     * value using BigInteger.equals, so the comparison is numeric. A match stores the proof, which
     * computeSessionProof and computeSessionKey both need. A mismatch, including a null argument,
     * returns false and leaves clientProof unchanged.
     */
    public boolean verifyClientProof(BigInteger proof) throws CryptoException {
        if (this.clientPublic != null && this.serverPublic != null && this.sharedSecret != null) {
            if (SrpUtil.calculateM1(this.digest, this.modulus, this.clientPublic, this.serverPublic, this.sharedSecret).equals(proof)) {
                this.clientProof = proof;
                return true;
            }
            return false;
        }
        // Reached while any of the three inputs is null. The message is assembled from chained XOR
        // constants and thrown, and nothing is computed.
        char[] chars = new char[95];
        chars[73] = (char)(-27623 ^ -27530);
        chars[24] = (char)(chars[73] ^ 11);
        chars[44] = (char)(chars[73] ^ 27);
        chars[13] = (char)(chars[44] ^ 84);
        chars[35] = (char)(chars[13] ^ 26);
        chars[51] = (char)(chars[24] ^ 9);
        chars[56] = (char)(chars[51] ^ 3);
        chars[70] = (char)(chars[13] ^ 69);
        chars[77] = (char)(chars[70] ^ 10);
        chars[46] = (char)(chars[13] ^ 0);
        chars[39] = (char)(chars[56] ^ 3);
        chars[65] = (char)(chars[70] ^ 13);
        chars[57] = (char)(chars[35] ^ 93);
        chars[23] = (char)(chars[13] ^ 78);
        chars[32] = (char)(chars[39] ^ 77);
        chars[27] = (char)(chars[24] ^ 1);
        chars[1] = (char)(chars[56] ^ 3);
        chars[59] = (char)(chars[13] ^ 70);
        chars[52] = (char)(chars[27] ^ 12);
        chars[93] = (char)(chars[35] ^ 105);
        chars[92] = (char)(chars[32] ^ 12);
        chars[36] = (char)(chars[57] ^ 71);
        chars[74] = (char)(chars[52] ^ 28);
        chars[78] = (char)(chars[13] ^ 80);
        chars[87] = (char)(chars[1] ^ 77);
        chars[10] = (char)(chars[52] ^ 73);
        chars[66] = (char)(chars[36] ^ 69);
        chars[82] = (char)(chars[77] ^ 27);
        chars[86] = (char)(chars[36] ^ 83);
        chars[69] = (char)(chars[73] ^ 29);
        chars[75] = (char)(chars[77] ^ 28);
        chars[4] = (char)(chars[51] ^ 30);
        chars[33] = (char)(chars[44] ^ 57);
        chars[34] = (char)(chars[36] ^ 17);
        chars[16] = (char)(chars[10] ^ 77);
        chars[20] = (char)(chars[36] ^ 69);
        chars[8] = (char)(chars[87] ^ 76);
        chars[62] = (char)(chars[32] ^ 77);
        chars[7] = (char)(chars[33] ^ 47);
        chars[28] = (char)(chars[52] ^ 27);
        chars[3] = (char)(chars[93] ^ 60);
        chars[18] = (char)(chars[10] ^ 85);
        chars[6] = (char)(chars[1] ^ 4);
        chars[21] = (char)(chars[57] ^ 71);
        chars[71] = (char)(chars[93] ^ 37);
        chars[48] = (char)(chars[32] ^ 82);
        chars[0] = (char)(chars[66] ^ 44);
        chars[94] = (char)(chars[74] ^ 92);
        chars[60] = (char)(chars[27] ^ 23);
        chars[29] = (char)(chars[32] ^ 73);
        chars[38] = (char)(chars[48] ^ 29);
        chars[80] = (char)(chars[94] ^ 91);
        chars[41] = (char)(chars[66] ^ 69);
        chars[89] = (char)(chars[46] ^ 97);
        chars[54] = (char)(chars[94] ^ 90);
        chars[61] = (char)(chars[21] ^ 79);
        chars[19] = (char)(chars[13] ^ 84);
        chars[67] = (char)(chars[19] ^ 84);
        chars[42] = (char)(chars[10] ^ 68);
        chars[76] = (char)(chars[16] ^ 77);
        chars[2] = (char)(chars[78] ^ 0);
        chars[37] = (char)(chars[39] ^ 30);
        chars[64] = (char)(chars[21] ^ 84);
        chars[50] = (char)(chars[69] ^ 82);
        chars[85] = (char)(chars[52] ^ 7);
        chars[83] = (char)(chars[87] ^ 73);
        chars[84] = (char)(chars[65] ^ 7);
        chars[25] = (char)(chars[73] ^ 79);
        chars[53] = (char)(chars[65] ^ 27);
        chars[68] = (char)(chars[62] ^ 29);
        chars[90] = (char)(chars[39] ^ 65);
        chars[15] = (char)(chars[23] ^ 1);
        chars[40] = (char)(chars[69] ^ 23);
        chars[47] = (char)(chars[85] ^ 15);
        chars[26] = (char)(chars[59] ^ 16);
        chars[9] = (char)(chars[33] ^ 40);
        chars[30] = (char)(chars[18] ^ 19);
        chars[22] = (char)(chars[3] ^ 14);
        chars[45] = (char)(chars[2] ^ 17);
        chars[79] = (char)(chars[65] ^ 13);
        chars[5] = (char)(chars[87] ^ 83);
        chars[31] = (char)(chars[25] ^ 89);
        chars[55] = (char)(chars[92] ^ 69);
        chars[12] = (char)(chars[51] ^ 2);
        chars[14] = (char)(chars[62] ^ 14);
        chars[81] = (char)(chars[60] ^ 19);
        chars[43] = (char)(chars[59] ^ 7);
        chars[63] = (char)(chars[50] ^ 0);
        chars[11] = (char)(chars[33] ^ 57);
        chars[49] = (char)(chars[33] ^ 40);
        chars[72] = (char)(chars[50] ^ 73);
        chars[17] = (char)(chars[93] ^ 35);
        chars[91] = (char)(chars[66] ^ 39);
        chars[58] = (char)(chars[20] ^ 69);
        chars[88] = (char)(chars[10] ^ 8);
        String message = (new String(chars)).intern();
        throw new CryptoException(message);
    }

    /**
     * Validates the caller's value against modulus through SrpUtil.validatePublicValue and then
     * derives the multiplier field with SrpUtil.calculateU over clientPublic and serverPublic. It
     * then computes the shared secret. calculateU reads serverPublic and computeSharedSecret reads
     * scrambler, so computeServerPublic must have run first.
     */
    public BigInteger generateClientKeys(BigInteger clientPrivate) throws CryptoException {
        this.clientPublic = SrpUtil.validatePublicValue(this.modulus, clientPrivate);
        this.multiplier = SrpUtil.calculateU(this.digest, this.modulus, this.clientPublic, this.serverPublic);
        // The multiplier field must already hold the new calculateU value here, because
        // computeSharedSecret uses it as the verifier's exponent.
        this.sharedSecret = computeSharedSecret();
        return this.sharedSecret;
    }

    /**
     * Derives the key from sharedSecret with SrpUtil.calculateKey and stores it in sessionKey. It
     * is allowed only once both proofs exist: first verifyClientProof with a matching proof, then
     * computeSessionProof, then this call. Each call recomputes the key instead of returning the
     * stored one.
     */
    public BigInteger computeSessionKey() throws CryptoException {
        if (this.sharedSecret != null && this.clientProof != null && this.sessionProof != null) {
            this.sessionKey = SrpUtil.calculateKey(this.digest, this.modulus, this.sharedSecret);
            return this.sessionKey;
        } else {
            // Some prerequisite is still null, so the message is built from chained XOR constants
            // and thrown as CryptoException.
            char[] chars = new char[87];
            chars[32] = (char)(13413 ^ 13313);
            chars[29] = (char)(chars[32] ^ 9);
            chars[71] = (char)(chars[29] ^ 12);
            chars[21] = (char)(chars[29] ^ 77);
            chars[9] = (char)(chars[32] ^ 1);
            chars[5] = (char)(chars[32] ^ 23);
            chars[59] = (char)(chars[29] ^ 31);
            chars[82] = (char)(chars[71] ^ 80);
            chars[2] = (char)(chars[29] ^ 29);
            chars[75] = (char)(chars[5] ^ 29);
            chars[60] = (char)(chars[5] ^ 22);
            chars[7] = (char)(chars[71] ^ 3);
            chars[61] = (char)(chars[82] ^ 71);
            chars[13] = (char)(chars[5] ^ 83);
            chars[10] = (char)(chars[29] ^ 77);
            chars[83] = (char)(chars[21] ^ 12);
            chars[25] = (char)(chars[5] ^ 73);
            chars[33] = (char)(chars[71] ^ 0);
            chars[1] = (char)(chars[61] ^ 27);
            chars[12] = (char)(chars[7] ^ 13);
            chars[70] = (char)(chars[71] ^ 19);
            chars[84] = (char)(chars[1] ^ 32);
            chars[48] = (char)(chars[71] ^ 65);
            chars[40] = (char)(chars[5] ^ 83);
            chars[6] = (char)(chars[13] ^ 73);
            chars[81] = (char)(chars[60] ^ 40);
            chars[37] = (char)(chars[10] ^ 65);
            chars[17] = (char)(chars[60] ^ 21);
            chars[41] = (char)(chars[70] ^ 31);
            chars[73] = (char)(chars[83] ^ 69);
            chars[27] = (char)(chars[70] ^ 1);
            chars[76] = (char)(chars[81] ^ 62);
            chars[20] = (char)(chars[13] ^ 69);
            chars[38] = (char)(chars[83] ^ 94);
            chars[34] = (char)(chars[37] ^ 21);
            chars[8] = (char)(chars[29] ^ 1);
            chars[0] = (char)(chars[70] ^ 59);
            chars[31] = (char)(chars[59] ^ 82);
            chars[39] = (char)(chars[29] ^ 8);
            chars[78] = (char)(chars[12] ^ 71);
            chars[52] = (char)(chars[17] ^ 29);
            chars[72] = (char)(chars[25] ^ 78);
            chars[22] = (char)(chars[76] ^ 56);
            chars[69] = (char)(chars[84] ^ 40);
            chars[14] = (char)(chars[48] ^ 67);
            chars[15] = (char)(chars[75] ^ 1);
            chars[57] = (char)(chars[75] ^ 78);
            chars[55] = (char)(chars[37] ^ 9);
            chars[16] = (char)(chars[73] ^ 4);
            chars[77] = (char)(chars[82] ^ 17);
            chars[47] = (char)(chars[69] ^ 2);
            chars[50] = (char)(chars[84] ^ 63);
            chars[58] = (char)(chars[17] ^ 0);
            chars[30] = (char)(chars[58] ^ 21);
            chars[43] = (char)(chars[31] ^ 83);
            chars[28] = (char)(chars[17] ^ 31);
            chars[79] = (char)(chars[73] ^ 58);
            chars[11] = (char)(chars[76] ^ 7);
            chars[56] = (char)(chars[76] ^ 22);
            chars[36] = (char)(chars[40] ^ 0);
            chars[65] = (char)(chars[84] ^ 62);
            chars[49] = (char)(chars[27] ^ 21);
            chars[4] = (char)(chars[22] ^ 56);
            chars[35] = (char)(chars[38] ^ 19);
            chars[42] = (char)(chars[59] ^ 27);
            chars[24] = (char)(chars[6] ^ 16);
            chars[51] = (char)(chars[0] ^ 38);
            chars[68] = (char)(chars[40] ^ 80);
            chars[44] = (char)(chars[60] ^ 22);
            chars[67] = (char)(chars[58] ^ 31);
            chars[54] = (char)(chars[61] ^ 2);
            chars[80] = (char)(chars[11] ^ 88);
            chars[62] = (char)(chars[28] ^ 6);
            chars[26] = (char)(chars[39] ^ 69);
            chars[3] = (char)(chars[77] ^ 79);
            chars[63] = (char)(chars[82] ^ 94);
            chars[23] = (char)(chars[70] ^ 23);
            chars[46] = (char)(chars[12] ^ 1);
            chars[86] = (char)(chars[80] ^ 5);
            chars[45] = (char)(chars[61] ^ 31);
            chars[53] = (char)(chars[52] ^ 77);
            chars[18] = (char)(chars[32] ^ 17);
            chars[85] = (char)(chars[30] ^ 87);
            chars[66] = (char)(chars[10] ^ 0);
            chars[64] = (char)(chars[49] ^ 19);
            chars[74] = (char)(chars[26] ^ 79);
            chars[19] = (char)(chars[12] ^ 27);
            String message = (new String(chars)).intern();
            throw new CryptoException(message);
        }
    }

    /**
     * Draws the private value through SrpUtil.generatePrivateValue from digest, modulus, generator
     * and random. It is protected, so a subclass can supply the value another way.
     */
    protected BigInteger computeScrambler() {
        return SrpUtil.generatePrivateValue(this.digest, this.modulus, this.generator, this.random);
    }

    /**
     * Computes the server proof with SrpUtil.calculateM2 over clientPublic, the stored clientProof
     * and sharedSecret, and keeps it for computeSessionKey. clientProof is set only by a
     * successful verifyClientProof, so a failed or skipped verification makes this call throw.
     */
    public BigInteger computeSessionProof() throws CryptoException {
        if (this.clientPublic != null && this.clientProof != null && this.sharedSecret != null) {
            this.sessionProof = SrpUtil.calculateM2(this.digest, this.modulus, this.clientPublic, this.clientProof, this.sharedSecret);
            return this.sessionProof;
        } else {
            // Some prerequisite is still null, so the message is assembled from chained XOR
            // constants and CryptoException is thrown.
            char[] chars = new char[85];
            chars[17] = (char)(26220 ^ 26140);
            chars[59] = (char)(chars[17] ^ 21);
            chars[3] = (char)(chars[17] ^ 31);
            chars[76] = (char)(chars[3] ^ 79);
            chars[9] = (char)(chars[17] ^ 21);
            chars[10] = (char)(chars[9] ^ 69);
            chars[58] = (char)(chars[76] ^ 82);
            chars[29] = (char)(chars[9] ^ 0);
            chars[78] = (char)(chars[9] ^ 36);
            chars[75] = (char)(chars[58] ^ 1);
            chars[65] = (char)(chars[59] ^ 69);
            chars[25] = (char)(chars[9] ^ 69);
            chars[8] = (char)(chars[76] ^ 76);
            chars[22] = (char)(chars[75] ^ 62);
            chars[82] = (char)(chars[59] ^ 73);
            chars[35] = (char)(chars[22] ^ 109);
            chars[64] = (char)(chars[10] ^ 83);
            chars[67] = (char)(chars[29] ^ 21);
            chars[57] = (char)(chars[9] ^ 21);
            chars[39] = (char)(chars[3] ^ 79);
            chars[5] = (char)(chars[58] ^ 1);
            chars[62] = (char)(chars[5] ^ 28);
            chars[2] = (char)(chars[62] ^ 31);
            chars[41] = (char)(chars[35] ^ 73);
            chars[36] = (char)(chars[41] ^ 8);
            chars[60] = (char)(chars[59] ^ 19);
            chars[66] = (char)(chars[41] ^ 6);
            chars[23] = (char)(chars[17] ^ 66);
            chars[18] = (char)(chars[8] ^ 25);
            chars[81] = (char)(chars[76] ^ 17);
            chars[47] = (char)(chars[41] ^ 73);
            chars[1] = (char)(chars[5] ^ 30);
            chars[32] = (char)(chars[65] ^ 65);
            chars[37] = (char)(chars[65] ^ 82);
            chars[74] = (char)(chars[76] ^ 78);
            chars[77] = (char)(chars[66] ^ 71);
            chars[55] = (char)(chars[29] ^ 0);
            chars[12] = (char)(chars[78] ^ 46);
            chars[21] = (char)(chars[5] ^ 83);
            chars[84] = (char)(chars[25] ^ 9);
            chars[6] = (char)(chars[67] ^ 25);
            chars[79] = (char)(chars[76] ^ 12);
            chars[80] = (char)(chars[60] ^ 59);
            chars[53] = (char)(chars[60] ^ 2);
            chars[54] = (char)(chars[59] ^ 13);
            chars[50] = (char)(chars[39] ^ 79);
            chars[70] = (char)(chars[21] ^ 65);
            chars[16] = (char)(chars[36] ^ 12);
            chars[0] = (char)(chars[25] ^ 105);
            chars[33] = (char)(chars[21] ^ 84);
            chars[14] = (char)(chars[36] ^ 2);
            chars[56] = (char)(chars[81] ^ 17);
            chars[20] = (char)(chars[84] ^ 76);
            chars[24] = (char)(chars[57] ^ 74);
            chars[28] = (char)(chars[56] ^ 77);
            chars[52] = (char)(chars[1] ^ 77);
            chars[48] = (char)(chars[29] ^ 3);
            chars[40] = (char)(chars[23] ^ 95);
            chars[72] = (char)(chars[17] ^ 25);
            chars[4] = (char)(chars[9] ^ 22);
            chars[31] = (char)(chars[17] ^ 20);
            chars[43] = (char)(chars[14] ^ 16);
            chars[15] = (char)(chars[2] ^ 31);
            chars[44] = (char)(chars[65] ^ 73);
            chars[11] = (char)(chars[44] ^ 29);
            chars[42] = (char)(chars[1] ^ 30);
            chars[63] = (char)(chars[41] ^ 28);
            chars[71] = (char)(chars[42] ^ 7);
            chars[30] = (char)(chars[23] ^ 18);
            chars[45] = (char)(chars[5] ^ 29);
            chars[34] = (char)(chars[54] ^ 9);
            chars[13] = (char)(chars[33] ^ 84);
            chars[19] = (char)(chars[75] ^ 7);
            chars[38] = (char)(chars[12] ^ 10);
            chars[51] = (char)(chars[36] ^ 12);
            chars[83] = (char)(chars[19] ^ 39);
            chars[26] = (char)(chars[75] ^ 0);
            chars[73] = (char)(chars[43] ^ 28);
            chars[27] = (char)(chars[81] ^ 94);
            chars[7] = (char)(chars[71] ^ 22);
            chars[49] = (char)(chars[17] ^ 2);
            chars[46] = (char)(chars[50] ^ 8);
            chars[68] = (char)(chars[25] ^ 69);
            chars[61] = (char)(chars[82] ^ 69);
            chars[69] = (char)(chars[70] ^ 19);
            String message = (new String(chars)).intern();
            throw new CryptoException(message);
        }
    }

    /**
     * Takes modulus and generator from Bouncy Castle's SRP6GroupParameters through getN and getG
     * and forwards everything to initSession.
     */
    public void initFromParams(SRP6GroupParameters params, BigInteger verifier, ByteStream digest, SecureRandom random) {
        this.initSession(params.getN(), params.getG(), verifier, digest, random);
    }
}
