/*
 * Holds a Diffie-Hellman private key as the private value x and a DHParameterSpec (p, g and
 * optional l). It can be built from a parsed private key info, another DHPrivateKey, a
 * DHPrivateKeySpec or an EcPrivateKeyParameters object. The private key info constructor chooses
 * how to read the algorithm parameters from the algorithm identifier and rejects any identifier it
 * does not know. getEncoded returns the stored key info's encoding when there is one; otherwise it
 * builds a new info from params and x. Custom serialization writes only x, p, g and l, and key
 * attributes live in a delegated KeyValueStore2 that is rebuilt empty on read.
 */
package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigInteger;
import java.util.Enumeration;

import javax.crypto.interfaces.DHPrivateKey;
import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.DHPrivateKeySpec;

public class DhPrivateKeyImpl2 implements DHPrivateKey, KeyValueStore2 {
    static final long serialVersionUID = 311058815616901812L;
    /**
     * Backs get, put and keys. writeObject never writes it, and deserialization does not run this
     * initializer, so readObject must create a new table or the store methods would hit null.
     */
    private KeyValueStore2 store = new OrderedTable();
    /**
     * Set only by the private key info constructor. It stays null for every other constructor and
     * after deserialization, which sends getEncoded down its rebuild path.
     */
    private PrivateKeyInfo3 keyInfo;
    BigInteger privateValue;
    private DHParameterSpec params;

    /**
     * Leaves every field except store null, so a subclass must fill privateValue and params before
     * getX, getParams or getEncoded are used.
     */
    protected DhPrivateKeyImpl2() {
    }

    /**
     * The parameter sequence and x are parsed before the identifier is checked, so malformed
     * parameters fail here even for an identifier that is later rejected.
     */
    DhPrivateKeyImpl2(PrivateKeyInfo3 pki) throws IOException {
        ElementSequence aPVSsequence = ElementSequence.fromObject(pki.getPrivateKeyAlgorithm().getParameters());
        ASN1Integer xValue = ASN1Integer.getInstance(pki.parsePrivateKey());
        ObjectIdentifier objectId = pki.getPrivateKeyAlgorithm().getAlgorithm();
        this.keyInfo = pki;
        this.privateValue = xValue.getValue();
        DHParameterSpec aPVSparameterSpec;
        if (objectId.matches((ValueNode) Constants3.DH_KEY_AGREEMENT)) {
            DhParameterSeq dHExtParameters = DhParameterSeq.getInstance(aPVSsequence);
            // When L is present it becomes the spec's third argument. The two-argument constructor
            // below leaves l at 0.
            if (dHExtParameters.getL() != null) {
                BigInteger p = dHExtParameters.getP();
                BigInteger g = dHExtParameters.getG();
                int l = dHExtParameters.getL().intValue();
                aPVSparameterSpec = new DHParameterSpec(p, g, l);
            } else {
                BigInteger p = dHExtParameters.getP();
                BigInteger g = dHExtParameters.getG();
                aPVSparameterSpec = new DHParameterSpec(p, g);
            }
        } else if (objectId.matches((ValueNode) ComponentRegistry2.DH_PUBLIC_NUMBER)) {
            KeyParams params2 = KeyParams.getInstance(aPVSsequence);
            BigInteger p = params2.getFirstValue();
            BigInteger g = params2.getSecondValue();
            aPVSparameterSpec = new DHParameterSpec(p, g);
        } else {
            // The error text is assembled at runtime from XOR-chained char codes and then followed
            // by the identifier's string form.
            char[] chars = new char[24];
            chars[14] = (char) (0xffffbff6 ^ 0xffffbf82);
            chars[19] = (char) (chars[14] ^ 0xd);
            chars[17] = (char) (chars[19] ^ 0x59);
            chars[0] = (char) (chars[19] ^ 0xc);
            chars[20] = (char) (chars[19] ^ 9);
            chars[10] = (char) (chars[17] ^ 0x47);
            chars[7] = (char) (chars[0] ^ 0x55);
            chars[8] = (char) (chars[20] ^ 0x11);
            chars[16] = (char) (chars[7] ^ 0x4d);
            chars[11] = (char) (chars[10] ^ 8);
            chars[13] = (char) (chars[14] ^ 0x1d);
            chars[18] = (char) (chars[19] ^ 0xd);
            chars[3] = (char) (chars[19] ^ 0x17);
            chars[1] = (char) (chars[14] ^ 0x1a);
            chars[21] = (char) (chars[8] ^ 4);
            chars[12] = (char) (chars[20] ^ 2);
            chars[22] = (char) (chars[17] ^ 0x1a);
            chars[2] = (char) (chars[18] ^ 0x1f);
            chars[23] = (char) (chars[20] ^ 0x50);
            chars[15] = (char) (chars[2] ^ 3);
            chars[9] = (char) (chars[10] ^ 0xb);
            chars[4] = (char) (chars[22] ^ 0x55);
            chars[6] = (char) (chars[2] ^ 5);
            chars[5] = (char) (chars[8] ^ 0x16);
            String message = String.valueOf(new String(chars).intern());
            throw new IllegalArgumentException(message + String.valueOf(objectId));
        }
        // Reached only through one of the two accepted branches, since the else branch always
        // throws.
        this.params = aPVSparameterSpec;
    }

    /**
     * Takes the scalar as x and copies p, g and l from the wrapped parameters. keyInfo stays null,
     * so the encoding is always rebuilt.
     */
    DhPrivateKeyImpl2(EcPrivateKeyParameters params2) {
        this.privateValue = params2.getScalar();
        this.params = new DHParameterSpec(params2.getParameters().getP(), params2.getParameters().getG(), params2.getParameters().getL());
    }

    DhPrivateKeyImpl2(DHPrivateKey key) {
        this.privateValue = key.getX();
        // Keeps the other key's DHParameterSpec object itself rather than building a new one.
        this.params = key.getParams();
    }

    DhPrivateKeyImpl2(DHPrivateKeySpec spec) {
        this.privateValue = spec.getX();
        // DHPrivateKeySpec carries no l, so the stored spec has l of 0.
        this.params = new DHParameterSpec(spec.getP(), spec.getG());
    }

    /**
     * The read order must match writeObject: x, p, g, then l as an int. The spec is built first
     * from p and g, then rebuilt with l once l has been read.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        this.store = new OrderedTable();
        this.privateValue = (BigInteger)objectInputStream.readObject();
        this.params = new DHParameterSpec((BigInteger)objectInputStream.readObject(), (BigInteger)objectInputStream.readObject());
        int n = objectInputStream.readInt();
        this.params = new DHParameterSpec(this.params.getP(), this.params.getG(), n);
    }

    /**
     * Writes the fields in the fixed order readObject expects. Changing this order, or adding a
     * field here alone, breaks reading of the stream.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.writeObject(this.getX());
        objectOutputStream.writeObject(this.params.getP());
        objectOutputStream.writeObject(this.params.getG());
        objectOutputStream.writeInt(this.params.getL());
    }

    @Override
    public AsnValue get(ObjectIdentifier key) {
        return this.store.get(key);
    }

    @Override
    public void put(ObjectIdentifier key, AsnValue value) {
        this.store.put(key, value);
    }

    @Override
    public Enumeration keys() {
        return this.store.keys();
    }

    /**
     * Returns a fixed two-character name assembled from char codes on each call.
     */
    @Override
    public String getAlgorithm() {
        char[] chars = new char[2];
        chars[0] = (char) (0xffffc892 ^ 0xffffc8d6);
        chars[1] = (char) (chars[0] ^ 0xc);
        return new String(chars).intern();
    }

    /**
     * The encoding name passed to getEncoded is assembled at runtime. Any IOException is swallowed
     * and null is returned, so callers must handle a null result.
     */
    @Override
    public byte[] getEncoded() {
        try {
            PrivateKeyInfo3 pki = this.keyInfo;
            char[] chars = new char[3];
            chars[2] = (char) (0xffffd39f ^ 0xffffd3cd);
            chars[0] = (char) (chars[2] ^ 0x16);
            chars[1] = (char) (chars[0] ^ 1);
            String encoding = new String(chars).intern();
            // When the key came from a key info, that original structure is re-encoded as it was
            // instead of a new one.
            if (pki != null) {
                return pki.getEncoded(encoding);
            }
            // Rebuilds under the DH_KEY_AGREEMENT identifier with p, g and l, using x as an
            // ASN1Integer, whatever identifier the key was first read with.
            PrivateKeyInfo3 rv = new PrivateKeyInfo3(new AlgorithmIdentifier(Constants3.DH_KEY_AGREEMENT, new DhParameterSeq(this.params.getP(), this.params.getG(), this.params.getL())), new ASN1Integer(this.getX()));
            return rv.getEncoded(encoding);
        }
        catch (IOException e) {
            return null;
        }
    }

    /**
     * Returns a fixed six-character format name built the same way as getAlgorithm.
     */
    @Override
    public String getFormat() {
        char[] chars = new char[6];
        chars[5] = (char) (0xffffed6f ^ 0xffffed57);
        chars[0] = (char) (chars[5] ^ 0x68);
        chars[3] = (char) (chars[0] ^ 3);
        chars[1] = (char) (chars[5] ^ 0x73);
        chars[2] = (char) (chars[1] ^ 8);
        chars[4] = (char) (chars[3] ^ 0x70);
        return new String(chars).intern();
    }

    @Override
    public DHParameterSpec getParams() {
        // Returns the stored spec object, not a copy.
        return this.params;
    }

    @Override
    public BigInteger getX() {
        return this.privateValue;
    }
}
