/*
 * Holds a pair of an ASN1Converter built from bytes and an ASN1Integer, and converts between that
 * pair and a two-element encoded collection. Objects are built from a parsed sequence through
 * getInstance or fromTagged, or directly from the two components, or from raw bytes and an int.
 * toPrimitive writes the two elements back in the same order the parsing constructor reads them.
 */
package solretia;

import java.math.BigInteger;

public class TaggedValuePair
        extends AbstractWrapper {

    /**
     * Second element of the pair; each constructor assigns it or throws.
     */
    private ASN1Integer value;
    /**
     * First element of the pair, exposed as bytes through getKeyData.
     */
    private ASN1Converter algorithm;

    /**
     * Parses a sequence that must hold exactly two elements: the first becomes algorithm and the
     * second becomes value.
     */
    private TaggedValuePair(ElementSequence seq) {
        if(seq.size() == 2) {
            algorithm = ASN1Converter.getInstance(seq.elementAt(0));

            value = ASN1Integer.getInstance(seq.elementAt(1));
        } else {
            char[] cArr = new char[19];
            cArr[15] = (char) (-3317 ^ -3215);
            cArr[2] = (char) (cArr[15] ^ 30);
            cArr[17] = (char) (cArr[2] ^ 94);
            cArr[7] = (char) (cArr[15] ^ 15);
            cArr[10] = (char) (cArr[2] ^ 7);
            cArr[11] = (char) (cArr[17] ^ 95);
            cArr[0] = (char) (cArr[17] ^ 120);
            cArr[8] = (char) (cArr[17] ^ 95);
            cArr[9] = (char) (cArr[15] ^ 20);
            cArr[16] = (char) (cArr[15] ^ 31);
            cArr[1] = (char) (cArr[7] ^ 20);
            cArr[14] = (char) (cArr[8] ^ 12);
            cArr[4] = (char) (cArr[0] ^ 49);
            cArr[13] = (char) (cArr[9] ^ 29);
            cArr[18] = (char) (cArr[13] ^ 83);
            cArr[6] = (char) (cArr[18] ^ 81);
            cArr[3] = (char) (cArr[17] ^ 26);
            cArr[5] = (char) (cArr[15] ^ 31);
            cArr[12] = (char) (cArr[17] ^ 26);
            // The message ends with the actual size, so a three-element sequence yields a message
            // ending in 3.
            throw new IllegalArgumentException(new String(cArr).intern() + seq.size());
        }
    }

    /**
     * Both components are required. keyData is checked first, so when both are null the keyData
     * error is the one thrown.
     */
    public TaggedValuePair(ASN1Converter keyData, ASN1Integer value) {
        if(keyData == null) {
            char[] cArr = new char[21];
            cArr[13] = (char) (-20266 ^ -20234);
            cArr[19] = (char) (cArr[13] ^ 76);
            cArr[17] = (char) (cArr[13] ^ 78);
            cArr[12] = (char) (cArr[17] ^ 26);
            cArr[7] = (char) (cArr[13] ^ 67);
            cArr[5] = (char) (cArr[7] ^ 68);
            cArr[11] = (char) (cArr[5] ^ 72);
            cArr[2] = (char) (cArr[11] ^ 10);
            cArr[6] = (char) (cArr[19] ^ 76);
            cArr[1] = (char) (cArr[5] ^ 84);
            cArr[20] = (char) (cArr[7] ^ 15);
            cArr[3] = (char) (cArr[7] ^ 6);
            cArr[14] = (char) (cArr[5] ^ 69);
            cArr[16] = (char) (cArr[14] ^ 66);
            cArr[4] = (char) (cArr[7] ^ 7);
            cArr[10] = (char) (cArr[7] ^ 13);
            cArr[9] = (char) (cArr[17] ^ 0);
            cArr[8] = (char) (cArr[11] ^ 14);
            cArr[0] = (char) (cArr[11] ^ 72);
            cArr[15] = (char) (cArr[1] ^ 22);
            cArr[18] = (char) (cArr[10] ^ 27);
            throw new IllegalArgumentException(new String(cArr).intern());
        } else if(value == null) {
            char[] cArr = new char[28];
            cArr[27] = (char) (3867 ^ 3959);
            cArr[16] = (char) (cArr[27] ^ 2);
            cArr[18] = (char) (cArr[16] ^ 1);
            cArr[26] = (char) (cArr[16] ^ 2);
            cArr[22] = (char) (cArr[27] ^ 9);
            cArr[2] = (char) (cArr[22] ^ 2);
            cArr[9] = (char) (cArr[26] ^ 24);
            cArr[6] = (char) (cArr[22] ^ 10);
            cArr[24] = (char) (cArr[16] ^ 0);
            cArr[15] = (char) (cArr[22] ^ 4);
            cArr[13] = (char) (cArr[18] ^ 79);
            cArr[20] = (char) (cArr[27] ^ 76);
            cArr[17] = (char) (cArr[2] ^ 9);
            cArr[1] = (char) (cArr[24] ^ 30);
            cArr[0] = (char) (cArr[27] ^ 75);
            cArr[3] = (char) (cArr[17] ^ 11);
            cArr[19] = (char) (cArr[13] ^ 84);
            cArr[23] = (char) (cArr[18] ^ 79);
            cArr[11] = (char) (cArr[9] ^ 6);
            cArr[8] = (char) (cArr[11] ^ 28);
            cArr[10] = (char) (cArr[8] ^ 11);
            cArr[14] = (char) (cArr[13] ^ 67);
            cArr[12] = (char) (cArr[13] ^ 7);
            cArr[7] = (char) (cArr[2] ^ 18);
            cArr[25] = (char) (cArr[9] ^ 1);
            cArr[4] = (char) (cArr[7] ^ 27);
            cArr[21] = (char) (cArr[19] ^ 22);
            cArr[5] = (char) (cArr[15] ^ 34);
            throw new IllegalArgumentException(new String(cArr).intern());
        } else {
            this.algorithm = keyData;
            this.value = value;
        }
    }

    /**
     * Wraps raw bytes and an int into the two element types; only the bytes can be missing, and a
     * null array throws IllegalArgumentException.
     */
    public TaggedValuePair(byte[] keyData, int value) {
        if (keyData != null){
            this.algorithm = new ASN1Converter(keyData);
            this.value = new ASN1Integer(value);
        } else {
            char[] cArr = new char[21];
            cArr[12] = (char) (-7146 ^ -7070);
            cArr[7] = (char) (cArr[12] ^ 23);
            cArr[1] = (char) (cArr[7] ^ 16);
            cArr[15] = (char) (cArr[12] ^ 17);
            cArr[5] = (char) (cArr[12] ^ 83);
            cArr[9] = (char) (cArr[12] ^ 26);
            cArr[11] = (char) (cArr[1] ^ 28);
            cArr[8] = (char) (cArr[5] ^ 70);
            cArr[17] = (char) (cArr[8] ^ 15);
            cArr[16] = (char) (cArr[12] ^ 84);
            cArr[14] = (char) (cArr[5] ^ 69);
            cArr[19] = (char) (cArr[8] ^ 13);
            cArr[13] = (char) (cArr[7] ^ 67);
            cArr[2] = (char) (cArr[1] ^ 22);
            cArr[10] = (char) (cArr[2] ^ 11);
            cArr[20] = (char) (cArr[19] ^ 0);
            cArr[6] = (char) (cArr[17] ^ 78);
            cArr[3] = (char) (cArr[19] ^ 9);
            cArr[18] = (char) (cArr[16] ^ 85);
            cArr[4] = (char) (cArr[15] ^ 1);
            cArr[0] = (char) (cArr[15] ^ 66);
            throw new IllegalArgumentException(new String(cArr).intern());
        }
    }

    /**
     * Reads a sequence out of a tagged object, passing the explicit flag through, and then applies
     * the same rules as getInstance.
     */
    public static TaggedValuePair fromTagged(TaggedObject obj, boolean explicit) {
        return getInstance(ElementSequence.fromStream(obj, explicit));
    }

    /**
     * An existing pair is returned unchanged and null gives null. Any other object is turned into
     * a sequence and parsed, so a sequence of the wrong size throws.
     */
    public static TaggedValuePair getInstance(Object obj) {
        if (obj instanceof TaggedValuePair) {
            return (TaggedValuePair)obj;
        } else if (obj != null) {
            return new TaggedValuePair(ElementSequence.fromObject(obj));
        } else {
            return null;
        }
    }

    public byte[] getKeyData() {
        return algorithm.getBytes();
    }

    /**
     * Returned as a BigInteger, so parsed values outside the int range accepted by the
     * byte-and-int constructor are kept in full.
     */
    public BigInteger getValue() {
        return value.getValue();
    }

    @Override
    public ValueNode toPrimitive() {
        // Capacity 2 matches the two elements added. algorithm goes first and value second, the
        // order the parsing constructor expects.
        ASN1EncodableVector vec = new ASN1EncodableVector(2);

        vec.add(algorithm);
        vec.add(value);

        return new CachedDERSet(vec);
    }
}
