package solretia;

import java.io.IOException;

/**
 * PrivateKeyInfo ::= SEQUENCE { version INTEGER, privateKeyAlgorithm AlgorithmIdentifier,
 * privateKey OCTET STRING, attributes [0] IMPLICIT SET OPTIONAL, publicKey [1] IMPLICIT BIT STRING
 * OPTIONAL }. The version is 1 when a public key is present, else 0.
 */
public class PrivateKeyInfo3 extends AbstractWrapper {

    private final ASN1Integer version;
    private final AlgorithmIdentifier privateKeyAlgorithm;
    private final OctetString privateKey;
    private final AbstractAsnSet attributes;
    private final PrimitiveValue publicKey;

    public PrivateKeyInfo3(AlgorithmIdentifier algId, AsnValue privateKey) throws IOException {
        this(algId, privateKey, null, null);
    }

    public PrivateKeyInfo3(AlgorithmIdentifier algId, AsnValue privateKey, AbstractAsnSet attributes) throws IOException {
        this(algId, privateKey, attributes, null);
    }

    public PrivateKeyInfo3(AlgorithmIdentifier algId, AsnValue privateKey, AbstractAsnSet attributes, byte[] publicKey)
            throws IOException {
        this.version = new ASN1Integer(publicKey != null ? 1 : 0);
        this.privateKeyAlgorithm = algId;
        this.privateKey = new AsnEncodable(privateKey.asNode().encode());
        this.attributes = attributes;
        this.publicKey = publicKey == null ? null : new ASN1Converter(publicKey);
    }

    private PrivateKeyInfo3(ElementSequence seq) {
        if (seq.size() < 3) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        version = ASN1Integer.getInstance(seq.elementAt(0));
        int versionValue = version.intValue();
        if (versionValue < 0 || versionValue > 1) {
            throw new IllegalArgumentException("invalid version for private key info");
        }
        privateKeyAlgorithm = AlgorithmIdentifier.getInstance(seq.elementAt(1));
        privateKey = OctetString.getInstance(seq.elementAt(2));
        AbstractAsnSet attrs = null;
        PrimitiveValue pub = null;
        int lastTag = -1;
        for (int i = 3; i < seq.size(); i++) {
            TaggedObject tagged = TaggedObject.getInstance(seq.elementAt(i));
            int tag = tagged.getTagNo();
            if (tag <= lastTag) {
                throw new IllegalArgumentException("invalid optional field in private key info");
            }
            lastTag = tag;
            switch (tag) {
                case 0:
                    attrs = AbstractAsnSet.parse(tagged, false);
                    break;
                case 1:
                    if (versionValue < 1) {
                        throw new IllegalArgumentException("'publicKey' requires version v2(1) or later");
                    }
                    pub = (PrimitiveValue) PrimitiveValue.TYPE.resolveBinding(tagged, false);
                    break;
                default:
                    throw new IllegalArgumentException("unknown optional field in private key info");
            }
        }
        attributes = attrs;
        publicKey = pub;
    }

    public static PrivateKeyInfo3 getInstance(Object obj) {
        if (obj instanceof PrivateKeyInfo3) {
            return (PrivateKeyInfo3) obj;
        }
        if (obj != null) {
            return new PrivateKeyInfo3(ElementSequence.fromObject(obj));
        }
        return null;
    }

    public static PrivateKeyInfo3 fromBytes(byte[] encoded) {
        return getInstance(encoded);
    }

    public static PrivateKeyInfo3 fromEncoded(byte[] encoded) {
        return getInstance(encoded);
    }

    public static PrivateKeyInfo3 parseFrom(byte[] encoded) {
        return getInstance(encoded);
    }

    public static PrivateKeyInfo3 parse(ValueNode node) {
        return getInstance(node);
    }

    public static PrivateKeyInfo3 from(ValueNode node) {
        return getInstance(node);
    }

    public AlgorithmIdentifier getPrivateKeyAlgorithm() {
        return privateKeyAlgorithm;
    }

    public AlgorithmIdentifier getAlgorithmId() {
        return privateKeyAlgorithm;
    }

    public AlgorithmIdentifier getAlgorithmIdentifier() {
        return privateKeyAlgorithm;
    }

    public AbstractAsnSet getAttributes() {
        return attributes;
    }

    public OctetString getPrivateKey() {
        return privateKey;
    }

    /** The private key octets read as one encoded object. */
    public ValueNode parsePrivateKey() throws IOException {
        return ValueNode.decode(privateKey.getOctets());
    }

    public boolean hasPublicKey() {
        return publicKey != null;
    }

    public byte[] encode(String encoding) throws IOException {
        return toBytes(encoding);
    }

    public byte[] getEncoded(String encoding) throws IOException {
        return toBytes(encoding);
    }

    @Override
    public ASN1Primitive asNode() {
        ElementVector v = new ElementVector(5);
        v.add(version);
        v.add(privateKeyAlgorithm);
        v.add(privateKey);
        if (attributes != null) {
            v.add(new RepeatedField(false, 0, attributes));
        }
        if (publicKey != null) {
            v.add(new RepeatedField(false, 1, publicKey));
        }
        return new CachedDERSet(v.toElementArray(), false);
    }

    /** The encoding under the named rules. */
    public byte[] getField(String encoding) throws IOException {
        return toBytes(encoding);
    }
}
