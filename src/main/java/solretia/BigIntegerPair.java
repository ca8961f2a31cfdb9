/*
 * Holds two ASN.1 integers built either from two BigIntegers or from the first two elements of a
 * sequence, and encodes them back as a two-element set, first before second.
 */
package solretia;

import java.math.BigInteger;
import java.util.Enumeration;

public class BigIntegerPair
        extends AbstractWrapper {

    ASN1Integer second;

    ASN1Integer first;

    private BigIntegerPair(ElementSequence seq) {
        Enumeration e = seq.elementEnumeration();

        // Only the first two elements are read; any later ones are ignored, and an element that is
        // not an ASN1Integer fails the cast.
        first = (ASN1Integer) e.nextElement();
        second = (ASN1Integer) e.nextElement();
    }

    public BigIntegerPair(
            BigInteger primeP,
            BigInteger primeQ) {
        first = new ASN1Integer(primeP);
        second = new ASN1Integer(primeQ);
    }

    public static BigIntegerPair getInstance(Object o) {
        // An existing pair is returned as is and null gives null; any other object is parsed
        // through ElementSequence.fromObject.
        if (o instanceof BigIntegerPair) {
            return (BigIntegerPair) o;
        } else if (o != null) {
            return new BigIntegerPair(ElementSequence.fromObject(o));
        }

        return null;
    }

    public BigInteger getSecond() {
        return second.getValue();
    }

    public BigInteger getFirst() {
        return first.getValue();
    }

    @Override
    public ValueNode toASN1Primitive() {
        ElementList elements = new ElementList(2);

        elements.add(first);
        elements.add(second);

        return new CachedDERSet(elements);
    }
}
