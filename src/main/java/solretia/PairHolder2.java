/*
 * Holds one of two tagged point choices and converts to and from a tagged value node. Tag 0
 * (KIND_FIRST) fills the field named second, and tag 1 (KIND_SECOND) fills first. toValueNode
 * writes the same pairing back, so decoding and then encoding keeps the tag. Each constructor path
 * sets exactly one field, and toValueNode picks the tag by which field is non-null.
 */
package solretia;

public class PairHolder2 extends AbstractWrapper implements Marker26 {
    public final static int KIND_FIRST = 0;
    public final static int KIND_SECOND = 1;

    private ECPointWrapper first, second;

    /**
     * Null and existing instances come back unchanged and a TaggedObject is parsed. Anything else
     * raises IllegalArgumentException with a message built at run time, followed by the object's
     * class.
     */
    public static PairHolder2 cast(Object obj) {
        if (obj == null || obj instanceof PairHolder2) {
            return (PairHolder2) obj;
        } else if (obj instanceof TaggedObject) {
            return new PairHolder2((TaggedObject) obj);
        }

        char[] tmp = new char[27];
        tmp[2] = (char)(0xffff90c4 ^ 0xffff90af);
        tmp[5] = (char)(tmp[2] ^ 28);
        tmp[7] = (char)(tmp[2] ^ 75);
        tmp[23] = (char)(tmp[5] ^ 5);
        tmp[10] = (char)(tmp[5] ^ 29);
        tmp[22] = (char)(tmp[23] ^ 29);
        tmp[16] = (char)(tmp[5] ^ 25);
        tmp[11] = (char)(tmp[5] ^ 18);
        tmp[14] = (char)(tmp[10] ^ 74);
        tmp[15] = (char)(tmp[11] ^ 12);
        tmp[1] = (char)(tmp[10] ^ 4);
        tmp[8] = (char)(tmp[15] ^ 6);
        tmp[18] = (char)(tmp[11] ^ 3);
        tmp[17] = (char)(tmp[2] ^ 75);
        tmp[21] = (char)(tmp[23] ^ 6);
        tmp[4] = (char)(tmp[7] ^ 79);
        tmp[12] = (char)(tmp[11] ^ 6);
        tmp[0] = (char)(tmp[8] ^ 26);
        tmp[24] = (char)(tmp[23] ^ 11);
        tmp[26] = (char)(tmp[12] ^ 67);
        tmp[9] = (char)(tmp[26] ^ 66);
        tmp[20] = (char)(tmp[0] ^ 22);
        tmp[6] = (char)(tmp[17] ^ 78);
        tmp[19] = (char)(tmp[4] ^ 14);
        tmp[25] = (char)(tmp[15] ^ 83);
        tmp[13] = (char)(tmp[23] ^ 6);
        tmp[3] = (char)(tmp[9] ^ 12);
        String stringConcatArg = new String(tmp).intern();
        String text = stringConcatArg + obj.getClass();
        throw new IllegalArgumentException(text);
    }

    /**
     * Wraps the point in a RepeatedField and parses it through the private constructor, so the tag
     * must be 0 or 1.
     */
    public PairHolder2(int tag, ECPointWrapper point) {
        this(new RepeatedField(tag, point));
    }

    private PairHolder2(TaggedObject taggedObject) {
        // Any tag other than 0 or 1 raises IllegalArgumentException whose message ends with the
        // tag number.
        switch (taggedObject.getTagNo()) {
            case KIND_FIRST:
                second = ECPointWrapper.getInstance(taggedObject, true);
                break;
            case KIND_SECOND:
                first = ECPointWrapper.getInstance(taggedObject, true);
                break;
            default: {
                char[] tmp = new char[13];
                tmp[9] = (char)(0xffffaef3 ^ 0xffffae92);
                tmp[4] = (char)(tmp[9] ^ 14);
                tmp[8] = (char)(tmp[9] ^ 21);
                tmp[0] = (char)(tmp[9] ^ 20);
                tmp[10] = (char)(tmp[0] ^ 18);
                tmp[3] = (char)(tmp[9] ^ 15);
                tmp[11] = (char)(tmp[0] ^ 79);
                tmp[7] = (char)(tmp[0] ^ 85);
                tmp[5] = (char)(tmp[10] ^ 16);
                tmp[12] = (char)(tmp[9] ^ 65);
                tmp[6] = (char)(tmp[7] ^ 78);
                tmp[1] = (char)(tmp[10] ^ 9);
                tmp[2] = (char)(tmp[0] ^ 30);
                String stringConcatArg2 = new String(tmp).intern();
                String text2 = stringConcatArg2 + taggedObject.getTagNo();
                throw new IllegalArgumentException(text2);
            }
        }
    }

    public ECPointWrapper getSecond() {
        return second;
    }

    public ECPointWrapper getFirst() {
        return first;
    }

    @Override
    public ValueNode toValueNode() {
        // Only one field is ever set, so a null second means the value came in under tag 1.
        if(second != null) {
            return new RepeatedField(true, KIND_FIRST, second);
        } else {
            return new RepeatedField(true, KIND_SECOND, first);
        }
    }
}
