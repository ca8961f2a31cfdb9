/*
 * Maintains a multi-level chain of tree keys in which each level's key signs the public key of the
 * next level, and the last level signs the message. generateKeys builds a VectorKey whose level 0
 * is a real seeded key and whose other levels are placeholders. sign locks the VectorKey and lets
 * prepareState replace levels whose indices are used up. It then collects one signature and
 * next-level public key pair per level, advances the shared index, and signs the message with the
 * last level outside the lock. verify walks the same pairs from the chain's tail envelope down to
 * the message.
 */
package solretia;

import java.util.Arrays;
import java.util.List;

public class ChainSigner {
    /**
     * Package-private constructor; every member is static, so callers never need an instance.
     */
    ChainSigner() {
    }

    /**
     * Sizes come from keyCount(): x holds one key per level and y one slot per link between
     * levels, so keyCount() - 1 slots.
     */
    public static VectorKey generateKeys(SecureKeyGenerator secureKeyGenerator) {
        int nVarKeys = secureKeyGenerator.keyCount();
        ScalarKey[] x = new ScalarKey[nVarKeys];
        TreeSignature[] y = new TreeSignature[secureKeyGenerator.keyCount() - 1];

        LevelParameters[] keys = secureKeyGenerator.getKeys();
        // b is sized to level 0's digest length and filled before the seed, so the random source
        // is read for b first and for the 16 seed bytes second.
        byte[] b = new byte[keys[0].getTreeParams().getDigestLength()];
        secureKeyGenerator.getRandom().nextBytes(b);

        byte[] seed = new byte[16];
        secureKeyGenerator.getRandom().nextBytes(seed);

        byte[] noKey = new byte[0];

        long totalKeyCyclesAvailable = 1;
        for (int i = 0; i < nVarKeys; i++) {
            if (i == 0) {
                // Level 0 starts at index 0 with the seed and random bytes; its limit argument is
                // 1 << height, the leaf count, e.g. height 10 gives 1024.
                x[i] = new ScalarKey(secureKeyGenerator.getKeys()[i].getTreeParams(), secureKeyGenerator.getKeys()[i].getOtsParams(), 0, seed, 1 << secureKeyGenerator.getKeys()[i].getTreeParams().getHeight(), b);
            }
            else {
                // Deeper levels are created as UnsupportedBlockFactory placeholders with index -1
                // and empty byte arrays, carrying only that level's two parameter sets.
                x[i] = new UnsupportedBlockFactory(secureKeyGenerator.getKeys()[i].getTreeParams(), secureKeyGenerator.getKeys()[i].getOtsParams(), -1, noKey, 1 << secureKeyGenerator.getKeys()[i].getTreeParams().getHeight(), noKey);
            }
            // Total capacity is the product of every level's leaf count, e.g. heights 5 and 10
            // give 32 * 1024 = 32768 signatures.
            totalKeyCyclesAvailable = totalKeyCyclesAvailable * (1 << secureKeyGenerator.getKeys()[i].getTreeParams().getHeight());
        }
        // The long product wraps mod 2^64; when the heights add up to 64, e.g. four levels of
        // height 16, it becomes exactly 0, and that case is mapped to Long.MAX_VALUE.
        if (totalKeyCyclesAvailable == 0) {
            totalKeyCyclesAvailable = Long.MAX_VALUE;
        }
        return new VectorKey(secureKeyGenerator.keyCount(), Arrays.asList(x), Arrays.asList(y), 0, totalKeyCyclesAvailable);
    }

    /**
     * Builds a record of n - 1 pairs from dwCs.getKeys() plus the final signature from
     * SignatureOps.generate; verify requires record size + 1 to equal the chain length, so n must
     * be the level count.
     */
    public static SerializedRecord readSignature(int nums, DigestWrapper2 dwCs) {
        return new SerializedRecord(nums - 1, dwCs.getKeys(), SignatureOps.generate(dwCs));
    }

    /**
     * Only the state change is locked: refreshing levels, reading the pairs and incrementing the
     * index happen together, so concurrent callers each see refreshed keys and advance the index
     * once per call. The message signing runs after the lock is released.
     */
    public static SerializedRecord sign(VectorKey varKeysSet, byte[] msg) {
        ScalarKey terminal;
        PairKey[] digests;
        int n = varKeysSet.getLevels();

        synchronized (varKeysSet) {
            // prepareState runs first so exhausted levels are replaced before their keys and
            // signatures are read; if it throws KeyExhaustedException, the index is not advanced.
            // Its own lock on the same object is reentrant.
            prepareState(varKeysSet);
            List<ScalarKey> leaves = varKeysSet.getKeys();
            List<TreeSignature> nonceTags = varKeysSet.getSignatures();
            terminal = varKeysSet.getKeys().get(n - 1);
            digests = new PairKey[n - 1];
            for (int i = 0; i < n - 1; i++) {
                // For n levels there are n - 1 pairs, and pair i joins signature i with level i +
                // 1's public key, e.g. with 3 levels: (sig0, pub1) and (sig1, pub2).
                digests[i] = new PairKey(nonceTags.get(i), leaves.get(i + 1).getPublicKey());
            }
            varKeysSet.incrementIndex();
        }

        SignerFactory dwS = terminal.getSignerFactory();
        // The terminal level's signer is given the pairs so they travel with the message
        // signature.
        DigestWrapper2 s = dwS.createContext(digests);
        s.update(msg, 0, msg.length);
        // n, not n - 1, is passed because readSignature subtracts one itself.
        return readSignature(n, s);
    }

    /**
     * Uses up one signature slot without producing a signature: under the same lock as sign it
     * refreshes levels, then advances both the chain index and the last level's own index.
     */
    public static void advanceState(VectorKey dwVKS) {
        synchronized (dwVKS) {
            prepareState(dwVKS);
            dwVKS.incrementIndex();
            ScalarKey y0 = dwVKS.getKeys().get(dwVKS.getLevels() - 1);
            y0.incrementIndex();
        }
    }

    public static boolean verify(CertificateChain dwCr, SerializedRecord sD, byte[] msg) {
        int n = sD.getSize();
        // A record of n pairs needs a chain of length n + 1; any other length returns false
        // instead of throwing.
        if (n + 1 != dwCr.getLength()) {
            return false;
        }
        // rs holds the n pair signatures followed by the trailer at rs[n]; ds holds the n
        // envelopes the pairs carry.
        TreeSignature[] rs = new TreeSignature[n + 1];
        EncryptedEnvelope[] ds = new EncryptedEnvelope[n];
        for (int i = 0; i < n; i++) {
            rs[i] = sD.getItems()[i].getFirst();
            ds[i] = sD.getItems()[i].getSecond();
        }
        rs[n] = sD.getTrailer();

        // Each step checks rs[i] over the serialized ds[i] with the current envelope, then makes
        // ds[i] current. With n = 2: the tail checks rs[0] over ds[0], ds[0] checks rs[1] over
        // ds[1], and ds[1] checks rs[2] over msg.
        EncryptedEnvelope current = dwCr.getTail();
        int i = 0;
        while (i < n) {
            if (!SignatureOps.verify(current, rs[i], ds[i].serialize())) {
                return false;
            }
            try {
                current = ds[i];
                i++;
            }
            catch (Exception ex) {
                throw new IllegalStateException(ex.getMessage(), ex);
            }
        }

        // The last envelope reached must verify the trailer over the message itself; with n = 0
        // the tail checks it directly.
        return SignatureOps.verify(current, rs[n], msg);
    }

    /**
     * Refreshes a VectorKey before use, or throws KeyExhaustedException when no signatures remain.
     * The message text is assembled from fixed characters, with an extra part when isShard() is
     * true.
     */
    static void prepareState(VectorKey vKS) {
        char[] chars = new char[15];
        chars[11] = (char) ((0x6560 ^ 0x6540));
        chars[0] = (char) (chars[11] ^ 72);
        chars[8] = (char) (chars[0] ^ 9);
        chars[9] = (char) (chars[8] ^ 21);
        chars[12] = (char) (chars[0] ^ 3);
        chars[1] = (char) (chars[12] ^ 24);
        chars[5] = (char) (chars[0] ^ 26);
        chars[2] = (char) (chars[0] ^ 27);
        chars[10] = (char) (chars[8] ^ 4);
        chars[4] = (char) (chars[9] ^ 4);
        chars[14] = (char) (chars[2] ^ 10);
        chars[6] = (char) (chars[14] ^ 16);
        chars[3] = (char) (chars[8] ^ 65);
        chars[13] = (char) (chars[1] ^ 22);
        chars[7] = (char) (chars[13] ^ 19);
        String x = new String(chars).intern();

        synchronized (vKS) {
            // The chain-wide index is checked first; once it reaches the limit, no level
            // replacement is tried.
            if (vKS.getIndex() >= vKS.getIndexLimit()) {
                String suffix;
                if (vKS.isShard()) {
                    char[] suffixChars = new char[6];
                    suffixChars[1] = (char) ((0x2A5 ^ 0x2D6));
                    suffixChars[4] = (char) (suffixChars[1] ^ 1);
                    suffixChars[0] = (char) (suffixChars[4] ^ 82);
                    suffixChars[2] = (char) (suffixChars[4] ^ 26);
                    suffixChars[5] = (char) (suffixChars[4] ^ 22);
                    suffixChars[3] = (char) (suffixChars[5] ^ 5);
                    suffix = new String(suffixChars).intern();
                }
                else {
                    suffix = "";
                }
                char[] tailChars = new char[13];
                tailChars[12] = (char) ((0xFFFFA767 ^ 0xFFFFA703));
                tailChars[6] = (char) (tailChars[12] ^ 12);
                tailChars[3] = (char) (tailChars[6] ^ 72);
                tailChars[0] = (char) (tailChars[12] ^ 68);
                tailChars[2] = (char) (tailChars[6] ^ 27);
                tailChars[8] = (char) (tailChars[2] ^ 6);
                tailChars[10] = (char) (tailChars[3] ^ 84);
                tailChars[9] = (char) (tailChars[12] ^ 23);
                tailChars[7] = (char) (tailChars[6] ^ 9);
                tailChars[5] = (char) (tailChars[3] ^ 88);
                tailChars[4] = (char) (tailChars[7] ^ 4);
                tailChars[1] = (char) (tailChars[4] ^ 12);
                tailChars[11] = (char) (tailChars[6] ^ 13);
                StringBuilder y = new StringBuilder(x).append(suffix).append(new String(tailChars).intern());
                throw new KeyExhaustedException(y.toString());
            }

            int n = vKS.getLevels();
            List<ScalarKey> leaves = vKS.getKeys();

            // Find the deepest level that still has unused indices and replace every level after it
            for (int i = n - 1; i >= 0; i--) {
                // A level is full when its index equals its leaf count, 1 << height. Example with
                // 3 levels: level 2 full and level 1 not gives replaceKey(2) only. If level 2 is
                // not full, j starts at n and nothing is replaced.
                if (leaves.get(i).getIndex() == 1 << leaves.get(i).getTreeParams().getHeight()) {
                    // Reaching level 0 full means every level up to the root is used up, so no new
                    // key can be made and the exception is thrown; its message again depends on
                    // isShard().
                    if (i == 0) {
                        char[] headChars = new char[15];
                        headChars[12] = (char) ((0xFFFFD283 ^ 0xFFFFD2E8));
                        headChars[7] = (char) (headChars[12] ^ 29);
                        headChars[11] = (char) (headChars[12] ^ 75);
                        headChars[14] = (char) (headChars[12] ^ 18);
                        headChars[4] = (char) (headChars[11] ^ 80);
                        headChars[10] = (char) (headChars[7] ^ 19);
                        headChars[2] = (char) (headChars[10] ^ 22);
                        headChars[13] = (char) (headChars[7] ^ 19);
                        headChars[3] = (char) (headChars[11] ^ 0);
                        headChars[8] = (char) (headChars[4] ^ 17);
                        headChars[0] = (char) (headChars[10] ^ 13);
                        headChars[1] = (char) (headChars[4] ^ 3);
                        headChars[9] = (char) (headChars[13] ^ 17);
                        headChars[6] = (char) (headChars[7] ^ 31);
                        headChars[5] = (char) (headChars[7] ^ 4);

                        String suffix;
                        if (vKS.isShard()) {
                            char[] suffixChars = new char[6];
                            suffixChars[1] = (char) ((0xFFFFFF21 ^ 0xFFFFFF52));
                            suffixChars[2] = (char) (suffixChars[1] ^ 27);
                            suffixChars[0] = (char) (suffixChars[2] ^ 72);
                            suffixChars[3] = (char) (suffixChars[1] ^ 18);
                            suffixChars[4] = (char) (suffixChars[0] ^ 82);
                            suffixChars[5] = (char) (suffixChars[1] ^ 23);
                            suffix = new String(suffixChars).intern();
                        }
                        else {
                            suffix = "";
                        }

                        char[] tailChars = new char[56];
                        tailChars[24] = (char) ((0xFFFFA86F ^ 0xFFFFA802));
                        tailChars[40] = (char) (tailChars[24] ^ 77);
                        tailChars[21] = (char) (tailChars[40] ^ 73);
                        tailChars[44] = (char) (tailChars[21] ^ 73);
                        tailChars[13] = (char) (tailChars[21] ^ 73);
                        tailChars[49] = (char) (tailChars[24] ^ 12);
                        tailChars[50] = (char) (tailChars[44] ^ 84);
                        tailChars[0] = (char) (tailChars[49] ^ 65);
                        tailChars[23] = (char) (tailChars[50] ^ 1);
                        tailChars[10] = (char) (tailChars[21] ^ 29);
                        tailChars[33] = (char) (tailChars[50] ^ 27);
                        tailChars[48] = (char) (tailChars[10] ^ 2);
                        tailChars[11] = (char) (tailChars[50] ^ 17);
                        tailChars[5] = (char) (tailChars[10] ^ 12);
                        tailChars[28] = (char) (tailChars[10] ^ 25);
                        tailChars[26] = (char) (tailChars[48] ^ 26);
                        tailChars[39] = (char) (tailChars[24] ^ 30);
                        tailChars[32] = (char) (tailChars[48] ^ 16);
                        tailChars[15] = (char) (tailChars[40] ^ 72);
                        tailChars[55] = (char) (tailChars[24] ^ 20);
                        tailChars[22] = (char) (tailChars[39] ^ 30);
                        tailChars[9] = (char) (tailChars[33] ^ 28);
                        tailChars[54] = (char) (tailChars[32] ^ 3);
                        tailChars[35] = (char) (tailChars[33] ^ 79);
                        tailChars[42] = (char) (tailChars[49] ^ 50);
                        tailChars[2] = (char) (tailChars[28] ^ 30);
                        tailChars[31] = (char) (tailChars[13] ^ 0);
                        tailChars[45] = (char) (tailChars[33] ^ 31);
                        tailChars[37] = (char) (tailChars[23] ^ 29);
                        tailChars[46] = (char) (tailChars[35] ^ 82);
                        tailChars[8] = (char) (tailChars[21] ^ 28);
                        tailChars[51] = (char) (tailChars[48] ^ 19);
                        tailChars[12] = (char) (tailChars[21] ^ 13);
                        tailChars[29] = (char) (tailChars[32] ^ 15);
                        tailChars[27] = (char) (tailChars[24] ^ 4);
                        tailChars[38] = (char) (tailChars[22] ^ 4);
                        tailChars[7] = (char) (tailChars[38] ^ 8);
                        tailChars[19] = (char) (tailChars[55] ^ 24);
                        tailChars[47] = (char) (tailChars[48] ^ 31);
                        tailChars[16] = (char) (tailChars[51] ^ 0);
                        tailChars[17] = (char) (tailChars[47] ^ 73);
                        tailChars[14] = (char) (tailChars[19] ^ 21);
                        tailChars[18] = (char) (tailChars[47] ^ 4);
                        tailChars[25] = (char) (tailChars[5] ^ 88);
                        tailChars[6] = (char) (tailChars[8] ^ 29);
                        tailChars[53] = (char) (tailChars[51] ^ 14);
                        tailChars[52] = (char) (tailChars[23] ^ 85);
                        tailChars[1] = (char) (tailChars[7] ^ 8);
                        tailChars[30] = (char) (tailChars[7] ^ 21);
                        tailChars[36] = (char) (tailChars[9] ^ 7);
                        tailChars[4] = (char) (tailChars[51] ^ 0);
                        tailChars[34] = (char) (tailChars[21] ^ 27);
                        tailChars[3] = (char) (tailChars[44] ^ 0);
                        tailChars[43] = (char) (tailChars[15] ^ 59);
                        tailChars[20] = (char) (tailChars[18] ^ 21);
                        tailChars[41] = (char) (tailChars[3] ^ 104);

                        String y = new StringBuilder().append(new String(headChars).intern()).append(suffix)
                                .append(new String(tailChars).intern()).toString();
                        throw new KeyExhaustedException(y);
                    }
                }
                else {
                    for (int j = i + 1; j < n; j++) {
                        vKS.replaceKey(j);
                    }
                    return;
                }
            }
        }
    }
}
