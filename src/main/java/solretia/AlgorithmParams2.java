/*
 * Represents an ASN.1 algorithm identifier: an object identifier followed by an optional parameter
 * pair under explicit tag 0. Instances are parsed from a sequence or tagged object through
 * getInstance, or built directly, and toASN1Primitive writes the same two-element shape back.
 */
package solretia;

public class AlgorithmParams2 extends AbstractWrapper {
    ParameterPair parameters;
    AlgorithmOid algorithm;

    /**
     * Element 1 is read only when the sequence has exactly two elements, and it must be a
     * TaggedObject or the cast throws. A longer sequence leaves parameters null.
     */
    private AlgorithmParams2(final ElementSequence sequence) {
        this.algorithm = AlgorithmOid.getInstance(sequence.elementAt(0));
        if (sequence.size() == 2) {
            this.parameters = ParameterPair.fromTagged((TaggedObject) sequence.elementAt(1), true);
        }
    }

    public static AlgorithmParams2 getInstance(final TaggedObject taggedObject, final boolean explicit) {
        return getInstance(ElementSequence.fromStream(taggedObject, explicit));
    }

    /**
     * Null yields null, and an existing instance is returned as is.
     */
    public static AlgorithmParams2 getInstance(final Object obj) {
        if (obj instanceof AlgorithmParams2) {
            return (AlgorithmParams2) obj;
        }
        if (obj != null) {
            return new AlgorithmParams2(ElementSequence.fromObject(obj));
        }
        return null;
    }

    public AlgorithmParams2(final AlgorithmOid algorithm, final ParameterPair parameters) {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    public ParameterPair getParameters() {
        return this.parameters;
    }

    public AlgorithmOid getAlgorithm() {
        return this.algorithm;
    }

    @Override
    public ValueNode toASN1Primitive() {
        final ElementList estimatedAlgorithmIdentifier = new ElementList(2);
        estimatedAlgorithmIdentifier.add(this.algorithm);
        if (this.parameters != null) {
            estimatedAlgorithmIdentifier.add(new TaggedElement(true, 0, this.parameters));
        }
        return new EncodedSequence(estimatedAlgorithmIdentifier);
    }
}
