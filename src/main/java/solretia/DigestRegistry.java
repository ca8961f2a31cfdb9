/*
 * Builds many digest objects through static factories and keeps a table of copiers keyed by each
 * digest's describe() text, so copyDigest can duplicate a digest whose type is registered. The
 * static block creates one digest from each of twelve factories only to read its key, and pairs
 * that key with a copier. copyDigest looks up the copier by the argument's describe() and lets it
 * make the copy. A factory used nowhere in the static block has a copier only if its describe()
 * matches a registered key.
 */
package solretia;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked,rawtypes")
public final class DigestRegistry {

    /**
     * Raw map from describe() text to a CopyFactoryContract copier. It is filled only during class
     * initialization and only read after that in this class.
     */
    private static final Map providers = new HashMap();

    static {
        // Each put creates a digest only to call describe(). If two factories yield the same text,
        // the later put replaces the earlier copier.
        providers.put(newSha3Keyed().describe(), new Sha3KeyedCopier());
        providers.put(newSha3_224().describe(), new Sha3_224Copier());
        providers.put(newSha3_384().describe(), new ObserverHookFunction());
        providers.put(newSha3_256().describe(), new ChainTransformer());
        providers.put(newBlake2b().describe(), new CopyingOperator());
        providers.put(newSha3_512().describe(), new ObjectCopier());
        providers.put(newKeccak224().describe(), new CloneOperator());
        providers.put(newKeccak256().describe(), new ParametersCopier());
        providers.put(newKeccak384().describe(), new Keccak384Copier());
        providers.put(newKeccak512().describe(), new CopyFactory());
        providers.put(newMd5().describe(), new Md5Copier());
        providers.put(newSha1().describe(), new Sha1Copier());
    }

    public static ByteStream copyDigest(ByteStream digest) {
        // A digest whose description has no entry gets a null provider, and the copy call then
        // throws NullPointerException.
        CopyFactoryContract provider = (CopyFactoryContract)providers.get(digest.describe());
        return provider.copy(digest);
    }

    public static ByteStream newBlake2b() {
        return new SeededHashState();
    }

    public static ByteStream newBlake2bKeyed() {
        // The Keyed variants here and below pass Algorithm.DEFAULT to the same types that the
        // plain factories build without it.
        return new SeededHashState(Algorithm.DEFAULT);
    }

    public static ByteStream newBlake3() {
        return new Sha1Digest(Algorithm.DEFAULT);
    }

    public static ByteStream newGost() {
        return new DefaultDigest2(Algorithm.DEFAULT);
    }

    public static ByteStream newKeccak224() {
        // Each Keccak factory passes its number to CopyImpl, so one type serves all four sizes.
        return new CopyImpl(224);
    }

    public static ByteStream newKeccak224Keyed() {
        return new CopyImpl(224, Algorithm.DEFAULT);
    }

    public static ByteStream newKeccak256() {
        return new CopyImpl(256);
    }

    public static ByteStream newKeccak256Keyed() {
        return new CopyImpl(256, Algorithm.DEFAULT);
    }

    public static ByteStream newKeccak384() {
        return new CopyImpl(384);
    }

    public static ByteStream newKeccak384Keyed() {
        return new CopyImpl(384, Algorithm.DEFAULT);
    }

    public static ByteStream newKeccak512() {
        return new CopyImpl(512);
    }

    public static ByteStream newKeccak512Keyed() {
        return new CopyImpl(512, Algorithm.DEFAULT);
    }

    public static ByteStream newMd5() {
        return new AuthenticatedCipher(128);
    }

    public static ByteStream newRipemd() {
        return new Entropy(Algorithm.DEFAULT);
    }

    public static ByteStream newSha1() {
        return new AuthenticatedCipher(256);
    }

    public static ByteStream newSha224() {
        return new SizedDigest(224);
    }

    public static ByteStream newSha256() {
        return new SizedDigest(256);
    }

    public static ByteStream newSha3_224() {
        return new Sha1Digest();
    }

    /** SHA-1, the default digest of the PBKDF2 generator (CounterKdfGenerator). */
    public static ByteStream createDefault() {
        return new Sha1Digest();
    }

    public static ByteStream newSha3_256() {
        return Entropy.newInstance();
    }

    public static ByteStream newSha3_384() {
        return new ObjectList();
    }

    public static ByteStream newSha3_512() {
        return new DefaultDigest2();
    }

    public static ByteStream newSha3Keyed() {
        return new SpongeDigest();
    }

    public static ByteStream newSha3Shake() {
        return new SpongeDigest();
    }

    public static ByteStream newSha512_224() {
        return new SizedDigest(224, Algorithm.DEFAULT);
    }

    public static ByteStream newSha512_256() {
        return new SizedDigest(256, Algorithm.DEFAULT);
    }

    public static ByteStream newSkein() {
        return new ObjectList(Algorithm.DEFAULT);
    }

}
