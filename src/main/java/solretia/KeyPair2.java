/*
 * Exposes a PublicKeyParams value as a java.security.PrivateKey. Every getter reads through to the
 * wrapped params object, so the key holds no values of its own. getEncoded gathers seven of those
 * values into a PrivateKeyStructure and wraps it in a PrivateKeyInfo3 under the algorithm
 * identifier ConfigKeys2.KEY_ALGORITHM. equals and hashCode use the same seven values, so equal
 * keys always hash alike. getAlgorithm and getFormat return fixed names that are assembled at run
 * time.
 */
package solretia;

import java.io.IOException;
import java.security.PrivateKey;

public class KeyPair2 implements CipherParameters2, PrivateKey {
    private static final long serialVersionUID = 1L;

    /**
     * Stored as passed in, not copied, so changes to this object show through every getter.
     */
    private PublicKeyParams params;

    public KeyPair2(PublicKeyParams params) {
        this.params = params;
    }

    public EcPoint getPublicParams() {
        return params.getPublicParams();
    }

    public Visitor3 getSubjectKey() {
        return params.getSubjectKey();
    }

    public EcPoint getTreeDigest() {
        return params.getTreeDigest();
    }

    public ParamsEntry[] getSignatureParams() {
        return params.getSignatureParams();
    }

    public int getVersion() {
        return params.getVersion();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof KeyPair2)) {
            return false;
        }

        KeyPair2 otherKey = (KeyPair2) o;

        // Equality covers version, key version, digest, cipher, public params, seed key and
        // subject key; the tree digest and signature params are not compared.
        return (getVersion() == otherKey.getVersion()) && (getKeyVersion() == otherKey.getKeyVersion())
                && getDigestParams().equals(otherKey.getDigestParams())
                && getCipherParams().equals(otherKey.getCipherParams())
                && getPublicParams().equals(otherKey.getPublicParams())
                && getSeedKey().equals(otherKey.getSeedKey()) && getSubjectKey().equals(otherKey.getSubjectKey());
    }

    public ParamsEntry getCipherParams() {
        return params.getCipherParams();
    }

    /**
     * Package-private: returns the wrapped params object itself, typed as Descriptor7, rather than
     * a copy.
     */
    Descriptor7 getKeyParams() {
        return params;
    }

    @Override
    public String getAlgorithm() {
        // Builds a fixed 8-character name; each slot after cs[0] is XORed from an earlier one, so
        // the statement order matters.
        char[] cs = new char[8];
        cs[0] = (char) (0xffffc96c ^ 0xffffc921);
        cs[7] = (char) (cs[0] ^ 0x28);
        cs[4] = (char) (cs[0] ^ 0x24);
        cs[3] = (char) (cs[4] ^ 5);
        cs[1] = (char) (cs[0] ^ 0x2e);
        cs[6] = (char) (cs[4] ^ 0xa);
        cs[5] = (char) (cs[4] ^ 0xc);
        cs[2] = (char) (cs[4] ^ 0x2c);
        return new String(cs).intern();
    }

    @Override
    public byte[] getEncoded() {
        // The constructor takes the values in its own order, which differs from the getter order
        // above, so keep the argument positions as they are.
        PrivateKeyStructure keyStruct = new PrivateKeyStructure(this.params.getVersion(), this.params.getKeyVersion(),
                this.params.getDigestParams(), this.params.getCipherParams(), this.params.getSeedKey(),
                this.params.getSubjectKey(), this.params.getPublicParams());

        byte[] bytes = null;
        try {
            PrivateKeyInfo3 pki = new PrivateKeyInfo3(new AlgorithmIdentifier(ConfigKeys2.KEY_ALGORITHM), keyStruct);
            bytes = pki.getEncoded();
        } catch (IOException e) {
        }
        return bytes;
    }

    @Override
    public String getFormat() {
        // Builds a fixed 6-character name the same way, starting from cs[3].
        char[] cs = new char[6];
        cs[3] = (char) (0xfffff76e ^ 0xfffff73d);
        cs[2] = (char) (cs[3] ^ 0x10);
        cs[5] = (char) (cs[3] ^ 0x6b);
        cs[1] = (char) (cs[3] ^ 0x18);
        cs[4] = (char) (cs[2] ^ 0x60);
        cs[0] = (char) (cs[5] ^ 0x68);
        return new String(cs).intern();
    }

    public DigestSpec getDigestParams() {
        return params.getDigestParams();
    }

    @Override
    public int hashCode() {
        // The hash mixes the same values as equals with a factor of 37. With key version 2 and
        // version 1, the first step gives 2*37+1 = 75, then 75*37 plus the digest hash, and so on;
        // int overflow simply wraps around.
        int hash = this.getKeyVersion();
        hash = hash * 37 + this.getVersion();
        hash = hash * 37 + this.getDigestParams().hashCode();
        hash = hash * 37 + this.getCipherParams().hashCode();
        hash = hash * 37 + this.getSeedKey().hashCode();
        hash = hash * 37 + this.getSubjectKey().hashCode();
        hash = hash * 37 + this.getPublicParams().hashCode();
        return hash;
    }

    public int getKeyVersion() {
        return this.params.getKeyVersion();
    }

    public Visitor3 getSeedKey() {
        return this.params.getSeedKey();
    }
}
