/*
 * Pairs an algorithm identifier with an octet-string key and converts the pair to and from an
 * ASN.1 value. fromObject returns an existing instance unchanged, returns null for null, and
 * otherwise reads the algorithm from element 0 and the key from element 1 of a sequence.
 * toPrimitive writes both fields, algorithm first, into a CachedDERSet.
 */
package solretia;

public class AlgorithmPair3 extends AbstractWrapper {
    private final AlgorithmIdentifier algorithm;
    private final OctetString key;

    public AlgorithmPair3(AlgorithmIdentifier algorithm, byte[] extraBytes) {
        this.algorithm = algorithm;
        // The raw bytes go through ByteArrays2.copy and are then wrapped as an AsnEncodable to
        // serve as the key.
        this.key = new AsnEncodable(ByteArrays2.copy(extraBytes));
    }

    private AlgorithmPair3(ElementSequence sequence) {
        // Position matters: element 0 must hold the algorithm and element 1 the key, the same
        // order toPrimitive writes.
        this.algorithm = AlgorithmIdentifier.getInstance(sequence.elementAt(0));
        this.key = OctetString.getInstance(sequence.elementAt(1));
    }

    public static AlgorithmPair3 fromObject(Object object) {
        if (object instanceof AlgorithmPair3) {
            return (AlgorithmPair3) object;
        }
        if (object != null) {
            return new AlgorithmPair3(ElementSequence.fromObject(object));
        }
        return null;
    }

    public AlgorithmIdentifier getAlgorithm() {
        return this.algorithm;
    }

    public OctetString getKey() {
        return this.key;
    }

    @Override
    public ValueNode toPrimitive() {
        ASN1EncodableVector vec = new ASN1EncodableVector(2);
        vec.add(this.algorithm);
        vec.add(this.key);
        return new CachedDERSet(vec);
    }
}
