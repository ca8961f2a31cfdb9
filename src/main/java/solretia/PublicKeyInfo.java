package solretia;

import java.io.IOException;

/** SubjectPublicKeyInfo ::= SEQUENCE { algorithm AlgorithmIdentifier, subjectPublicKey BIT STRING }. */
public class PublicKeyInfo extends AbstractWrapper {

    private final AlgorithmIdentifier algId;
    private final PrimitiveValue keyData;

    public PublicKeyInfo(AlgorithmIdentifier algId, AsnValue publicKey) throws IOException {
        this.keyData = new ASN1Converter(publicKey.asNode().encode());
        this.algId = algId;
    }

    public PublicKeyInfo(AlgorithmIdentifier algId, byte[] publicKey) {
        this.keyData = new ASN1Converter(publicKey);
        this.algId = algId;
    }

    private PublicKeyInfo(ElementSequence seq) {
        if (seq.size() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        this.algId = AlgorithmIdentifier.getInstance(seq.elementAt(0));
        this.keyData = PrimitiveValue.fromValue(seq.elementAt(1));
    }

    public static PublicKeyInfo getInstance(Object obj) {
        if (obj instanceof PublicKeyInfo) {
            return (PublicKeyInfo) obj;
        }
        if (obj != null) {
            return new PublicKeyInfo(ElementSequence.fromObject(obj));
        }
        return null;
    }

    public static PublicKeyInfo fromBytes(byte[] encoded) {
        return getInstance(encoded);
    }

    public static PublicKeyInfo from(byte[] encoded) {
        return getInstance(encoded);
    }

    public static PublicKeyInfo parse(byte[] encoded) {
        return getInstance(encoded);
    }

    public AlgorithmIdentifier getAlgorithm() {
        return algId;
    }

    public AlgorithmIdentifier getAlgorithmId() {
        return algId;
    }

    public AlgorithmIdentifier getAlgorithmIdentifier() {
        return algId;
    }

    /** The key bits as they stand in the structure. */
    public PrimitiveValue getPublicKeyData() {
        return keyData;
    }

    public PrimitiveValue getKeyData() {
        return keyData;
    }

    /** The key bits read as one encoded object. */
    public ValueNode parsePublicKey() throws IOException {
        return ValueNode.decode(keyData.getOctets());
    }

    public ValueNode getPublicKey() throws IOException {
        return parsePublicKey();
    }

    public ValueNode parseKey() throws IOException {
        return parsePublicKey();
    }

    public ValueNode getValue() throws IOException {
        return parsePublicKey();
    }

    public byte[] encode(String encoding) throws IOException {
        return toBytes(encoding);
    }

    @Override
    public ASN1Primitive asNode() {
        return new CachedDERSet(new AsnValue[]{algId, keyData}, false);
    }

    /** The encoding under the named rules. */
    public byte[] getField(String encoding) throws IOException {
        return toBytes(encoding);
    }
}
