/*
 * Models an ASN.1 structure of an algorithm identifier, an octet-string key and an optional
 * integer version that defaults to 1. getInstance parses it from a sequence, and toASN1Primitive
 * writes it back, leaving the version out when it equals the default. The key bytes pass through
 * ByteArrays2.copy on construction and again in getKey.
 */
package solretia;

import java.math.BigInteger;

public class EcPrivateKeyStructure extends AbstractWrapper {
    private static final BigInteger DEFAULT_VERSION = BigInteger.valueOf(1);
    AlgorithmIdentifier algorithm;
    byte[] key;
    BigInteger version;

    private EcPrivateKeyStructure(ElementSequence elementSequence) {
        this.algorithm = AlgorithmIdentifier.getInstance(elementSequence.elementAt(0));
        this.key = ByteArrays2.copy(OctetString.getInstance(elementSequence.elementAt(1)).getOctets());
        // The version element is read only when the sequence has exactly three elements. Any other
        // size keeps version 1.
        this.version = elementSequence.size() == 3 ? ASN1Integer.getInstance(elementSequence.elementAt(2)).getValue() : DEFAULT_VERSION;
    }

    public EcPrivateKeyStructure(AlgorithmIdentifier algorithmId, byte[] bArr, int i) {
        this.algorithm = algorithmId;
        this.key = ByteArrays2.copy(bArr);
        this.version = BigInteger.valueOf((long) i);
    }

    /**
     * Returns an existing instance as is, parses any other non-null object as a sequence, and
     * returns null for null.
     */
    public static EcPrivateKeyStructure getInstance(Object obj) {
        if (obj instanceof EcPrivateKeyStructure) {
            return (EcPrivateKeyStructure) obj;
        }
        if (obj != null) {
            return new EcPrivateKeyStructure(ElementSequence.fromObject(obj));
        }
        return null;
    }

    public AlgorithmIdentifier getAlgorithm() {
        return this.algorithm;
    }

    public BigInteger getVersion() {
        return this.version;
    }

    public byte[] getKey() {
        return ByteArrays2.copy(this.key);
    }

    @Override
    public ValueNode toASN1Primitive() {
        ASN1EncodableVector aSN1EncodableVector = new ASN1EncodableVector(3);
        aSN1EncodableVector.add(this.algorithm);
        aSN1EncodableVector.add(new AsnEncodable(this.key));
        // For example, version 1 encodes two elements and version 2 encodes three. Parsing the
        // two-element form gives version 1 back.
        if (!this.version.equals(DEFAULT_VERSION)) {
            aSN1EncodableVector.add(new ASN1Integer(this.version));
        }
        return new CachedDERSet(aSN1EncodableVector);
    }
}
