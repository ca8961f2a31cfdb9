/*
 * Holds an algorithm identifier with its octet-string parameters and converts between that pair
 * and an encoded element form. fromObject passes existing instances through and parses anything
 * else from an ElementSequence, while toValueNode writes the two fields back out in the same
 * order, algorithm first.
 */
package solretia;

import java.util.Enumeration;

public class AlgorithmPair extends AbstractWrapper {
    private ObjectIdentifier algorithm;
    private OctetString parameters;

    public AlgorithmPair(ObjectIdentifier objectIdentifier, OctetString parameters) {
        this.algorithm = objectIdentifier;
        this.parameters = parameters;
    }

    /**
     * Reads the first two elements in order. A first element that is not an ObjectIdentifier, or a
     * second that is not an OctetString, fails with ClassCastException, and any elements after the
     * second are ignored.
     */
    private AlgorithmPair(ElementSequence elementSequence) {
        Enumeration elementEnumeration = elementSequence.elementEnumeration();
        algorithm = (ObjectIdentifier) elementEnumeration.nextElement();
        parameters = (OctetString) elementEnumeration.nextElement();
    }

    /**
     * Null in gives null out, and an AlgorithmPair is returned as it is, without a new instance.
     */
    public static AlgorithmPair fromObject(Object obj) {
        if (obj instanceof AlgorithmPair) {
            return (AlgorithmPair) obj;
        }
        if (obj != null) {
            return new AlgorithmPair(ElementSequence.fromObject(obj));
        }
        return null;
    }

    public ObjectIdentifier getAlgorithm() {
        return this.algorithm;
    }

    public OctetString getParameters() {
        return this.parameters;
    }

    @Override
    public ValueNode toValueNode() {
        EncodableVector vector = new EncodableVector(2);
        vector.add(this.algorithm);
        vector.add(this.parameters);
        return new CachedDERSet(vector);
    }
}
