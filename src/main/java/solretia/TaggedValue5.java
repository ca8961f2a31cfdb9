/*
 * Pairs a tag number with an ASN value and converts between that pair and tagged objects. When
 * built from a TaggedObject, tag 0 decodes the inner object as a NameArray and every other tag as
 * an AbstractAsnSet, both with the flag false. getInstanceOf is the entry point for untyped input,
 * and toPrimitive re-wraps the pair as a RepeatedField. toString writes a header, then a labelled
 * value whose label depends on whether the tag is 0, then a closing character, appending
 * AlgorithmNames2.separator() after each part.
 */
package solretia;

public class TaggedValue5
        extends AbstractWrapper
        implements Marker26 {
    public static final int TAG_IMPLICIT = 0;
    public static final int TAG_EXPLICIT = 1;

    /**
     * Tag 0 is the special case: it selects NameArray decoding in the TaggedObject constructor and
     * the shorter label in toString.
     */
    int tagNo;
    AsnValue value;

    /**
     * Stores the pair as given; unlike the TaggedObject constructor, it does not tie the value
     * type to the tag.
     */
    public TaggedValue5(int tagNo, AsnValue value) {
        this.tagNo = tagNo;
        this.value = value;
    }

    public TaggedValue5(TaggedObject taggedObject) {
        this.tagNo = taggedObject.getTagNo();

        // For example, a TaggedObject with tag 0 yields a NameArray value, while tag 2 or 5 yields
        // an AbstractAsnSet.
        if (tagNo == 0) {
            this.value = NameArray.getInstance(taggedObject, false);
        } else {
            this.value = AbstractAsnSet.parse(taggedObject, false);
        }
    }

    public TaggedValue5(NameArray value) {
        this(0, value);
    }

    public static TaggedValue5 getInstance(TaggedObject taggedObject,
                                           boolean explicit) {
        // Treats the object inside taggedObject as a TaggedObject and converts that through
        // getInstanceOf.
        return getInstanceOf(TaggedObject.getInstance(taggedObject.getObject()));
    }

    public static TaggedValue5 getInstanceOf(Object obj) {
        // Null and existing instances pass through unchanged, so repeated conversion does not wrap
        // the value again.
        if (obj == null || obj instanceof TaggedValue5) {
            return (TaggedValue5) obj;
        }

        if (obj instanceof TaggedObject) {
            return new TaggedValue5((TaggedObject) obj);
        }

        // Builds the fixed message prefix one character at a time. chars[24] comes from constants,
        // and each later assignment XORs an element already set, so the assignment order must be
        // kept.
        char[] chars = new char[27];
        chars[24] = (char) (0xffffe819 ^ 0xffffe860);
        chars[5] = (char) (chars[24] ^ 0xe);
        chars[7] = (char) (chars[5] ^ 0x57);
        chars[3] = (char) (chars[5] ^ 0x19);
        chars[19] = (char) (chars[7] ^ 0x41);
        chars[10] = (char) (chars[5] ^ 0x1d);
        chars[25] = (char) (chars[10] ^ 0x50);
        chars[15] = (char) (chars[25] ^ 0x53);
        chars[22] = (char) (chars[19] ^ 0xe);
        chars[0] = (char) (chars[5] ^ 0x2);
        chars[18] = (char) (chars[22] ^ 0x9);
        chars[2] = (char) (chars[19] ^ 0xa);
        chars[23] = (char) (chars[25] ^ 0x48);
        chars[8] = (char) (chars[18] ^ 0x9);
        chars[17] = (char) (chars[7] ^ 0x0);
        chars[13] = (char) (chars[2] ^ 0x1f);
        chars[1] = (char) (chars[23] ^ 0x1c);
        chars[14] = (char) (chars[22] ^ 0x4f);
        chars[20] = (char) (chars[23] ^ 0x11);
        chars[21] = (char) (chars[19] ^ 0x15);
        chars[11] = (char) (chars[10] ^ 0xf);
        chars[9] = (char) (chars[18] ^ 0x4);
        chars[26] = (char) (chars[3] ^ 0x4e);
        chars[12] = (char) (chars[19] ^ 0x2);
        chars[4] = (char) (chars[17] ^ 0x4f);
        chars[16] = (char) (chars[14] ^ 0x4e);
        chars[6] = (char) (chars[23] ^ 0x1c);
        String prefix = new String(chars).intern();
        // Appends the runtime class name, so the exception message names the type that was
        // rejected; any other type ends up here.
        String message = new StringBuilder(prefix).append(obj.getClass().getName()).toString();
        throw new IllegalArgumentException(message);

    }

    private void appendTo(
            StringBuffer buf,
            String tab,
            String title,
            String content) {
        // The four elements are all XOR 0 copies of chars[2], so the indent is one character
        // repeated four times.
        char[] chars = new char[4];
        chars[2] = (char) (0xfffffb47 ^ 0xfffffb67);
        chars[3] = (char) (chars[2] ^ 0x0);
        chars[1] = (char) (chars[3] ^ 0x0);
        chars[0] = (char) (chars[2] ^ 0x0);
        String indent = new String(chars).intern();
        buf.append(indent);
        buf.append(title);

        // A single character written right after the title.
        char[] chars2 = new char[1];
        chars2[0] = (char) (0xffffc162 ^ 0xffffc158);
        String separator = new String(chars2).intern();
        buf.append(separator);
        // The layout is indent, title, separator and tab, then the content indented by two
        // indents, followed by a tab.
        buf.append(tab);
        buf.append(indent);
        buf.append(indent);
        buf.append(content);
        buf.append(tab);
    }

    public int getTagNo() {
        return tagNo;
    }

    /**
     * Return the base object of this tagged object.
     *
     * @return the base object.
     */
    public AsnValue getObject() {
        return value;
    }

    @Override
    public ValueNode toPrimitive() {
        // Keeps the tag number and value and passes false as the first argument.
        return new RepeatedField(false, tagNo, value);
    }

    @Override
    public String toString() {
        String tab = AlgorithmNames2.separator();
        StringBuffer buf = new StringBuffer();

        // A 24-character header written before anything else. Each element derives from chars[8]
        // through earlier assignments, so the order must be kept.
        char[] chars = new char[24];
        chars[8] = (char) (0xffffa2ad ^ 0xffffa2d9);
        chars[7] = (char) (chars[8] ^ 0x1);
        chars[23] = (char) (chars[7] ^ 0x2e);
        chars[3] = (char) (chars[7] ^ 0x1);
        chars[15] = (char) (chars[23] ^ 0x35);
        chars[16] = (char) (chars[3] ^ 0x0);
        chars[22] = (char) (chars[15] ^ 0x4e);
        chars[4] = (char) (chars[15] ^ 0x1c);
        chars[0] = (char) (chars[23] ^ 0x1f);
        chars[9] = (char) (chars[23] ^ 0x32);
        chars[14] = (char) (chars[8] ^ 0x1d);
        chars[1] = (char) (chars[22] ^ 0x49);
        chars[20] = (char) (chars[0] ^ 0x21);
        chars[12] = (char) (chars[8] ^ 0x24);
        chars[13] = (char) (chars[15] ^ 0x1);
        chars[18] = (char) (chars[22] ^ 0x41);
        chars[17] = (char) (chars[13] ^ 0x21);
        chars[21] = (char) (chars[3] ^ 0x4e);
        chars[19] = (char) (chars[21] ^ 0x57);
        chars[2] = (char) (chars[14] ^ 0x1a);
        chars[5] = (char) (chars[2] ^ 0x1a);
        chars[6] = (char) (chars[14] ^ 0xb);
        chars[11] = (char) (chars[2] ^ 0x1d);
        chars[10] = (char) (chars[1] ^ 0x6);
        String header = new String(chars).intern();
        buf.append(header);

        buf.append(tab);
        // Picks the label by the same tag-0 split the TaggedObject constructor uses: an
        // 8-character label for tag 0 and a 23-character label for any other tag, such as 3.
        if (tagNo == 0) {
            String valueText, label;
            valueText = value.toString();
            char[] chars3 = new char[8];
            chars3[6] = (char) (0x9bc ^ 0x9d1);
            chars3[5] = (char) (chars3[6] ^ 0xc);
            chars3[7] = (char) (chars3[6] ^ 0x8);
            chars3[4] = (char) (chars3[7] ^ 0x2b);
            chars3[3] = (char) (chars3[5] ^ 0xd);
            chars3[2] = (char) (chars3[5] ^ 0xd);
            chars3[0] = (char) (chars3[2] ^ 0xa);
            chars3[1] = (char) (chars3[7] ^ 0x10);
            label = new String(chars3).intern();
            appendTo(buf, tab, label, valueText);

        } else {
            String valueText, label;
            valueText = value.toString();
            char[] chars3 = new char[23];
            chars3[9] = (char) (0x540a ^ 0x5463);
            chars3[2] = (char) (chars3[9] ^ 0x4);
            chars3[22] = (char) (chars3[9] ^ 0x1b);
            chars3[16] = (char) (chars3[22] ^ 0x3e);
            chars3[21] = (char) (chars3[2] ^ 0x8);
            chars3[15] = (char) (chars3[21] ^ 0x37);
            chars3[19] = (char) (chars3[21] ^ 0x16);
            chars3[20] = (char) (chars3[19] ^ 0x6);
            chars3[17] = (char) (chars3[22] ^ 0x3b);
            chars3[12] = (char) (chars3[15] ^ 0x6);
            chars3[7] = (char) (chars3[20] ^ 0x14);
            chars3[8] = (char) (chars3[9] ^ 0x1d);
            chars3[3] = (char) (chars3[22] ^ 0x17);
            chars3[14] = (char) (chars3[3] ^ 0x26);
            chars3[1] = (char) (chars3[15] ^ 0x33);
            chars3[6] = (char) (chars3[22] ^ 0x1e);
            chars3[11] = (char) (chars3[9] ^ 0xc);
            chars3[4] = (char) (chars3[20] ^ 0x27);
            chars3[10] = (char) (chars3[19] ^ 0x5);
            chars3[13] = (char) (chars3[21] ^ 0xa);
            chars3[0] = (char) (chars3[4] ^ 0x3c);
            chars3[5] = (char) (chars3[10] ^ 0x13);
            chars3[18] = (char) (chars3[0] ^ 0x1d);
            label = new String(chars3).intern();
            appendTo(buf, tab, label, valueText);
        }

        // A single closing character followed by a final tab ends the text.
        char[] chars3 = new char[1];
        chars3[0] = (char) (0x52a7 ^ 0x52fa);
        String closing = new String(chars3).intern();
        buf.append(closing);
        buf.append(tab);
        return buf.toString();
    }
}
