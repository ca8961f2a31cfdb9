package solretia;

import java.math.BigInteger;
import java.util.Enumeration;

/**
 * ASN.1 structure holding a version and three integer values.
 */
public class DomainParameters
        extends AbstractWrapper {
    int version;
    ASN1Integer firstValue;
    ASN1Integer secondValue;
    ASN1Integer thirdValue;

    public DomainParameters(
            int version,
            BigInteger firstValue,
            BigInteger secondValue,
            BigInteger thirdValue) {
        this.version = version;
        this.firstValue = new ASN1Integer(firstValue);
        this.secondValue = new ASN1Integer(secondValue);
        this.thirdValue = new ASN1Integer(thirdValue);
    }

    public DomainParameters(
            ElementSequence seq) {
        // Elements are read by position: version, then three integers. A short sequence throws
        // NoSuchElementException, a non-integer element throws ClassCastException, and extra
        // elements are ignored.
        Enumeration e = seq.elements();

        // Only the version is converted to an int; the other three stay as ASN1Integer objects.
        version = ((ASN1Integer) e.nextElement()).e();
        firstValue = ((ASN1Integer) e.nextElement());
        secondValue = ((ASN1Integer) e.nextElement());
        thirdValue = ((ASN1Integer) e.nextElement());
    }

    /**
     * Returns the parameters held by a tagged object.
     *
     * @param taggedObject the tagged object holding the object we want.
     * @param explicit     true if the object is meant to be explicitly tagged, false otherwise.
     * @return the parameters represented by the tagged object.
     */
    public static DomainParameters getInstance(
            TaggedObject taggedObject,
            boolean explicit) {
        // The tagged object is unwrapped to a sequence according to the explicit flag, then parsed
        // like any other token.
        return getInstance(ElementSequence.fromStream(taggedObject, explicit));
    }

    /**
     * Returns a parameters object for the given token; null stays null and
     * unsupported types are rejected.
     *
     * @param token the ASN.1 decoded data representing the parameters
     * @return a DomainParameters instance.
     */
    public static DomainParameters getInstance(
            Object token) {
        // A null token passes through as null, since casting null is legal.
        if (token instanceof DomainParameters || token == null) {
            return (DomainParameters) token;
        } else if (token instanceof ElementSequence e) {
            return new DomainParameters(e);
        } else {
            // The message text is built char by char, each char derived from an earlier one, and
            // the rejected class name is appended after it.
            char[] chars = new char[27];
            chars[3] = (char) (0xffff8c6d ^ 0xffff8c0c);
            chars[20] = (char) (chars[3] ^ 0xc);
            chars[2] = (char) (chars[20] ^ 0x1b);
            chars[0] = (char) (chars[3] ^ 0x28);
            chars[24] = (char) (chars[2] ^ 4);
            chars[16] = (char) (chars[0] ^ 0x19);
            chars[4] = (char) (chars[0] ^ 0x25);
            chars[14] = (char) (chars[4] ^ 0x5d);
            chars[22] = (char) (chars[3] ^ 0x15);
            chars[10] = (char) (chars[2] ^ 0x25);
            chars[25] = (char) (chars[16] ^ 0x6a);
            chars[15] = (char) (chars[2] ^ 0x46);
            chars[19] = (char) (chars[16] ^ 0x31);
            chars[21] = (char) (chars[19] ^ 4);
            chars[7] = (char) (chars[0] ^ 0x69);
            chars[18] = (char) (chars[3] ^ 0x13);
            chars[1] = (char) (chars[0] ^ 0x27);
            chars[9] = (char) (chars[14] ^ 0x7e);
            chars[5] = (char) (chars[4] ^ 5);
            chars[23] = (char) (chars[5] ^ 0xc);
            chars[12] = (char) (chars[1] ^ 0x5d);
            chars[11] = (char) (chars[22] ^ 0x20);
            chars[6] = (char) (chars[0] ^ 0x2d);
            chars[26] = (char) (chars[20] ^ 0x4d);
            chars[8] = (char) (chars[1] ^ 0x29);
            chars[13] = (char) (chars[26] ^ 0x14);
            chars[17] = (char) (chars[25] ^ 0x5b);
            String prefix = new String(chars).intern();
            throw new IllegalArgumentException(prefix
                    + token.getClass().getName());
        }
    }

    public int getVersion() {
        return version;
    }

    /**
     * Returns the same field as getVersion.
     */
    public int getVersionValue() {
        return version;
    }

    /**
     * The getters unwrap the stored ASN1Integer objects, so they reflect whatever was decoded or
     * passed in.
     */
    public BigInteger getThirdValue() {
        return thirdValue.a();
    }

    public BigInteger getSecondValue() {
        return secondValue.a();
    }

    public BigInteger getFirstValue() {
        return firstValue.a();
    }

    /**
     * Encodes the version followed by the three values as a sequence.
     */
    @Override
    public ValueNode toPrimitive() {
        // The capacity of 4 covers the version plus three values. The order matches what the
        // sequence constructor reads back.
        ASN1EncodableVector v = new ASN1EncodableVector(4);
        v.add(new ASN1Integer(version));
        v.add(firstValue);
        v.add(secondValue);
        v.add(thirdValue);
        return new CachedDERSet(v);
    }
}
