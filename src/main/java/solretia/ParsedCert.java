/*
 * Holds a sequence of optional context-tagged fields in two forms side by side: the decoded fields
 * and the encoded ElementSequence. The public constructors build the sequence from the fields,
 * adding only tags whose field is non-null or true. getInstance and fromTagged go the other way,
 * parsing an existing sequence through the private constructor. toPrimitive returns the stored
 * sequence and the getters return the decoded fields; no method here changes either after
 * construction. toString prints a multi-line listing of the fields that are set, using appendField
 * and boolText.
 */
package solretia;

/**
 * Sequence of up to six optional context-tagged fields: a tagged value, four flags
 * and a set of flag bits.
 */
public class ParsedCert
    extends AbstractWrapper
{
    /**
     * Tag 0; null when absent from the encoding.
     */
    private TaggedValue5 distributionPoint;

    /**
     * The four flags default to false and are set only by a constructor argument or by a tag
     * present in the parsed sequence.
     */
    private boolean onlyAttributeCerts;

    private boolean indirectCrl;

    private boolean onlyCaCerts;

    private boolean onlyUserCerts;

    /**
     * Filled from the onlySomeReasons argument or from tag 3 when parsing; null when that tag is
     * absent.
     */
    private exK crlIssuer;

    /**
     * The encoded form returned by toPrimitive: the vector built in the public constructor, or the
     * parsed sequence kept unchanged.
     */
    private ElementSequence sequence;

    /**
     * Shortcut for the six-argument constructor with onlyUserCerts and onlyCaCerts false and no
     * tag-3 value, so the encoding holds at most tags 0, 4 and 5.
     */
    public ParsedCert(
            TaggedValue5 distributionPoint,
            boolean onlyAttributeCerts,
            boolean indirectCrl)
    {
        this(distributionPoint, false, false, null, onlyAttributeCerts, indirectCrl);
    }

    /**
     * Stores each argument in its field, then encodes them; onlySomeReasons goes to the crlIssuer
     * field and becomes tag 3.
     */
    public ParsedCert(
            TaggedValue5 distributionPoint,
            boolean onlyUserCerts,
            boolean onlyCaCerts,
            exK onlySomeReasons,
            boolean onlyAttributeCerts,
            boolean indirectCrl)
    {
        this.distributionPoint = distributionPoint;
        this.onlyAttributeCerts = onlyAttributeCerts;
        this.indirectCrl = indirectCrl;
        this.onlyCaCerts = onlyCaCerts;
        this.onlyUserCerts = onlyUserCerts;
        this.crlIssuer = onlySomeReasons;

        // Fields are visited in ascending tag order 0 to 5, and a RepeatedField is created only
        // for a true flag or a non-null value, so false flags and null values leave no trace in
        // the encoding.
        ASN1EncodableVector vec = new ASN1EncodableVector(6);

        if (distributionPoint != null)
        {
            // tag 0 is explicitly tagged
            vec.a(new RepeatedField(true, 0, distributionPoint));
        }

        if (onlyUserCerts)
        {
            // Flags use false as the first argument, matching the false passed to
            // TagUtil.fromTagged when parsing; only true is ever written, absence standing for
            // false.
            vec.a(new RepeatedField(false, 1, TagUtil.fromBoolean(true)));
        }

        if (onlyCaCerts)
        {
            vec.a(new RepeatedField(false, 2, TagUtil.fromBoolean(true)));
        }

        if (onlySomeReasons != null)
        {
            // The tag-3 value is passed as is, while parsing rebuilds it as new
            // exK(FlagBits.fromTagged(o, false)), so a parsed object holds a new exK rather than
            // the original.
            vec.a(new RepeatedField(false, 3, onlySomeReasons));
        }

        if (onlyAttributeCerts)
        {
            vec.a(new RepeatedField(false, 4, TagUtil.fromBoolean(true)));
        }

        if (indirectCrl)
        {
            vec.a(new RepeatedField(false, 5, TagUtil.fromBoolean(true)));
        }

        // Built once at construction; no method here rebuilds it from the fields.
        sequence = new CachedDERSet(vec);
    }

    /**
     * Decodes each element of seq as a TaggedObject and routes it by tag number to its field. Tags
     * never seen leave their field at its default, so an empty sequence gives null values and
     * false flags.
     */
    private ParsedCert(ElementSequence seq)
    {
        sequence = seq;

        // A repeated tag is accepted and the later element overwrites the earlier one, e.g. tag 1
        // holding true then false leaves onlyUserCerts false.
        for (int i = 0; i != seq.size(); i++)
        {
            TaggedObject o = TaggedObject.getInstance((Object) seq.elementAt(i));

            switch (o.getTagNumber())
            {
            case 0:
                // tag 0 is explicitly tagged
                distributionPoint = TaggedValue5.fromTagged(o, true);
                break;
            case 1:
                // Booleans are read with implicit tagging and reduced with isTrue; a tag present
                // with a false value yields false, same as absence.
                onlyUserCerts = TagUtil.fromTagged(o, false).isTrue();
                break;
            case 2:
                onlyCaCerts = TagUtil.fromTagged(o, false).isTrue();
                break;
            case 3:
                // Tag 3 is read as FlagBits and wrapped in a new exK.
                crlIssuer = new exK(FlagBits.fromTagged(o, false));
                break;
            case 4:
                onlyAttributeCerts = TagUtil.fromTagged(o, false).isTrue();
                break;
            case 5:
                indirectCrl = TagUtil.fromTagged(o, false).isTrue();
                break;
            // Any tag outside 0 to 5, such as 6, aborts construction with an
            // IllegalArgumentException whose message is assembled character by character from XOR
            // steps before being interned.
            default:
                char[] chars = new char[39];
                chars[10] = (char) (0x6502 ^ 0x6565);
                chars[3] = (char) (chars[10] ^ 9);
                chars[33] = (char) (chars[3] ^ 0);
                chars[1] = (char) (chars[10] ^ 9);
                chars[18] = (char) (chars[33] ^ 0x1b);
                chars[34] = (char) (chars[10] ^ 0x37);
                chars[7] = (char) (chars[1] ^ 0x4e);
                chars[21] = (char) (chars[34] ^ 0x37);
                chars[20] = (char) (chars[18] ^ 0x1b);
                chars[37] = (char) (chars[10] ^ 9);
                chars[26] = (char) (chars[21] ^ 0x15);
                chars[6] = (char) (chars[34] ^ 0x3e);
                chars[24] = (char) (chars[18] ^ 6);
                chars[30] = (char) (chars[21] ^ 0x13);
                chars[9] = (char) (chars[18] ^ 0x14);
                chars[22] = (char) (chars[24] ^ 0x37);
                chars[28] = (char) (chars[6] ^ 0xc);
                chars[12] = (char) (chars[18] ^ 0x1c);
                chars[29] = (char) (chars[1] ^ 0x1b);
                chars[36] = (char) (chars[37] ^ 7);
                chars[8] = (char) (chars[1] ^ 0x1a);
                chars[35] = (char) (chars[29] ^ 0x1a);
                chars[32] = (char) (chars[1] ^ 1);
                chars[27] = (char) (chars[10] ^ 0xe);
                chars[23] = (char) (chars[8] ^ 0x1d);
                chars[13] = (char) (chars[37] ^ 0);
                chars[17] = (char) (chars[20] ^ 0x1d);
                chars[16] = (char) (chars[27] ^ 0x1a);
                chars[19] = (char) (chars[27] ^ 0);
                chars[15] = (char) (chars[26] ^ 0x3b);
                chars[25] = (char) (chars[20] ^ 0x1a);
                chars[0] = (char) (chars[19] ^ 0x1c);
                chars[38] = (char) (chars[15] ^ 0x3d);
                chars[14] = (char) (chars[10] ^ 0x47);
                chars[31] = (char) (chars[20] ^ 7);
                chars[5] = (char) (chars[38] ^ 3);
                chars[4] = (char) (chars[15] ^ 0x26);
                chars[11] = (char) (chars[17] ^ 0x53);
                chars[2] = (char) (chars[26] ^ 0x19);
                String message = new String(chars).intern();
                throw new IllegalArgumentException(message);
            }
        }
    }

    /**
     * Unwraps a tagged sequence, explicit or implicit per isExplicit, then parses it through
     * getInstance.
     */
    public static ParsedCert fromTagged(TaggedObject taggedObject, boolean isExplicit)
    {
        return getInstance(ElementSequence.fromStream(taggedObject, isExplicit));
    }

    /**
     * Returns an existing ParsedCert as that same instance and null for null; otherwise it parses
     * via ElementSequence.fromObject. Errors from that conversion or from an unknown tag propagate
     * to the caller.
     */
    public static ParsedCert getInstance(Object obj)
    {
        // Identity check first, so an already parsed object is neither re-encoded nor copied.
        if (obj instanceof ParsedCert)
        {
            return (ParsedCert)obj;
        }

        if (obj != null)
        {
            return new ParsedCert(ElementSequence.fromObject(obj));
        }

        return null;
    }

    /**
     * Produces the text printed for a flag value; each branch assembles its own fixed string from
     * XOR steps and interns it. toString calls it only for flags that are true.
     */
    private String boolText(boolean bool)
    {
        if (bool)
        {
            char[] chars = new char[4];
            chars[0] = (char) (0x5013 ^ 0x5067);
            chars[1] = (char) (chars[0] ^ 6);
            chars[2] = (char) (chars[0] ^ 1);
            chars[3] = (char) (chars[2] ^ 0x10);
            return new String(chars).intern();
        }

        char[] chars = new char[5];
        chars[1] = (char) (0x5912 ^ 0x5973);
        chars[4] = (char) (chars[1] ^ 4);
        chars[3] = (char) (chars[4] ^ 0x16);
        chars[0] = (char) (chars[1] ^ 7);
        chars[2] = (char) (chars[3] ^ 0x1f);
        return new String(chars).intern();
    }

    /**
     * Writes one field as two lines: indent, name, a single fixed character and sep, then a double
     * indent, value and sep.
     */
    private void appendField(StringBuffer buf, String sep, String name, String value)
    {
        char[] chars = new char[4];
        // All four indent characters come from one computed value, since each later one is XOR 0
        // of an earlier one.
        chars[3] = (char) (0xffffae1d ^ 0xffffae3d);
        chars[0] = (char) (chars[3] ^ 0);
        chars[2] = (char) (chars[0] ^ 0);
        chars[1] = (char) (chars[3] ^ 0);
        String indent = new String(chars).intern();
        buf.append(indent);
        buf.append(name);
        char[] colon = {(char) (0x1295 ^ 0x12af)};
        buf.append(new String(colon).intern());
        buf.append(sep);
        // The value line gets twice the indent of the name line.
        buf.append(indent).append(indent);
        buf.append(value);
        buf.append(sep);
    }

    public boolean isOnlyUserCerts()
    {
        return onlyUserCerts;
    }

    public boolean isOnlyCaCerts()
    {
        return onlyCaCerts;
    }

    public boolean isIndirectCrl()
    {
        return indirectCrl;
    }

    public boolean isOnlyAttributeCerts()
    {
        return onlyAttributeCerts;
    }

    public TaggedValue5 getDistributionPoint()
    {
        return distributionPoint;
    }

    public exK getCrlIssuer()
    {
        return crlIssuer;
    }

    /**
     * Returns the stored sequence, not a fresh encoding, so a parsed object returns exactly the
     * sequence it was read from.
     */
    @Override
    public ValueNode toPrimitive()
    {
        return sequence;
    }

    @Override
    public String toString()
    {
        // Line separator from AlgorithmNames2, appended after the header, after each name and
        // value line, and after the closing character.
        String sep = AlgorithmNames2.separator();
        StringBuffer buf = new StringBuffer();
        // Header line built from 27 XOR-derived characters, then interned.
        char[] header = new char[27];
        header[5] = (char) (0x7a34 ^ 0x7a5a);
        header[22] = (char) (header[5] ^ 0);
        header[1] = (char) (header[5] ^ 0x1d);
        header[6] = (char) (header[1] ^ 0x14);
        header[15] = (char) (header[22] ^ 0x1a);
        header[12] = (char) (header[1] ^ 0x1a);
        header[26] = (char) (header[1] ^ 0x28);
        header[7] = (char) (header[15] ^ 0x30);
        header[19] = (char) (header[1] ^ 0x23);
        header[21] = (char) (header[12] ^ 0);
        header[14] = (char) (header[22] ^ 0x1b);
        header[2] = (char) (header[26] ^ 0x28);
        header[0] = (char) (header[2] ^ 0x3a);
        header[13] = (char) (header[5] ^ 0xc);
        header[20] = (char) (header[5] ^ 1);
        header[4] = (char) (header[2] ^ 0x1a);
        header[11] = (char) (header[4] ^ 0x1b);
        header[16] = (char) (header[26] ^ 0x32);
        header[10] = (char) (header[11] ^ 6);
        header[24] = (char) (header[10] ^ 0x4e);
        header[18] = (char) (header[11] ^ 0x1c);
        header[9] = (char) (header[20] ^ 0x1c);
        header[25] = (char) (header[20] ^ 0x4f);
        header[17] = (char) (header[13] ^ 0xd);
        header[8] = (char) (header[1] ^ 0x1a);
        header[3] = (char) (header[2] ^ 6);
        header[23] = (char) (header[11] ^ 6);
        buf.append(new String(header).intern());
        buf.append(sep);

        // Fields are printed in tag order 0, 1, 2, 3, 5, 4, which differs from the encoding order
        // for the last two.
        if (distributionPoint != null)
        {
            char[] chars = new char[17];
            chars[7] = (char) (0xffffa666 ^ 0xffffa613);
            chars[16] = (char) (chars[7] ^ 1);
            chars[13] = (char) (chars[7] ^ 0x1a);
            chars[3] = (char) (chars[16] ^ 0);
            chars[2] = (char) (chars[3] ^ 7);
            chars[8] = (char) (chars[7] ^ 1);
            chars[5] = (char) (chars[16] ^ 0x1d);
            chars[15] = (char) (chars[3] ^ 0x1a);
            chars[9] = (char) (chars[15] ^ 7);
            chars[6] = (char) (chars[15] ^ 0xc);
            chars[12] = (char) (chars[3] ^ 0x24);
            chars[1] = (char) (chars[5] ^ 0);
            chars[0] = (char) (chars[16] ^ 0x10);
            chars[11] = (char) (chars[6] ^ 0xc);
            chars[14] = (char) (chars[7] ^ 0x1c);
            chars[4] = (char) (chars[7] ^ 7);
            chars[10] = (char) (chars[5] ^ 6);
            String name = new String(chars).intern();
            appendField(buf, sep, name, distributionPoint.toString());
        }

        // Flags appear only when true, so boolText is always given true here.
        if (onlyUserCerts)
        {
            char[] chars = new char[21];
            chars[16] = (char) (0xffffe2de ^ 0xffffe29d);
            chars[8] = (char) (chars[16] ^ 0x22);
            chars[20] = (char) (chars[8] ^ 0x12);
            chars[3] = (char) (chars[20] ^ 0xa);
            chars[12] = (char) (chars[20] ^ 0x26);
            chars[14] = (char) (chars[16] ^ 0x26);
            chars[5] = (char) (chars[3] ^ 0x16);
            chars[2] = (char) (chars[14] ^ 9);
            chars[15] = (char) (chars[8] ^ 0x13);
            chars[19] = (char) (chars[12] ^ 0x21);
            chars[9] = (char) (chars[16] ^ 0x2a);
            chars[1] = (char) (chars[9] ^ 7);
            chars[4] = (char) (chars[8] ^ 0x22);
            chars[6] = (char) (chars[14] ^ 0xb);
            chars[0] = (char) (chars[5] ^ 0);
            chars[7] = (char) (chars[20] ^ 7);
            chars[18] = (char) (chars[14] ^ 0x17);
            chars[13] = (char) (chars[6] ^ 0x1d);
            chars[11] = (char) (chars[5] ^ 0x1c);
            chars[17] = (char) (chars[9] ^ 0xc);
            chars[10] = (char) (chars[15] ^ 0x1c);
            String name = new String(chars).intern();
            appendField(buf, sep, name, boolText(onlyUserCerts));
        }

        if (onlyCaCerts)
        {
            char[] chars = new char[19];
            chars[3] = (char) (0x6dd7 ^ 0x6dae);
            chars[2] = (char) (chars[3] ^ 0x15);
            chars[17] = (char) (chars[2] ^ 0x18);
            chars[11] = (char) (chars[2] ^ 0x1f);
            chars[8] = (char) (chars[11] ^ 0x12);
            chars[0] = (char) (chars[8] ^ 0xe);
            chars[5] = (char) (chars[11] ^ 0x1c);
            chars[1] = (char) (chars[5] ^ 1);
            chars[6] = (char) (chars[8] ^ 0xf);
            chars[9] = (char) (chars[0] ^ 6);
            chars[15] = (char) (chars[6] ^ 0xb);
            chars[16] = (char) (chars[17] ^ 6);
            chars[10] = (char) (chars[3] ^ 0x17);
            chars[7] = (char) (chars[15] ^ 0x11);
            chars[14] = (char) (chars[8] ^ 0x22);
            chars[4] = (char) (chars[5] ^ 0x2c);
            chars[18] = (char) (chars[9] ^ 0x1a);
            chars[12] = (char) (chars[4] ^ 0);
            chars[13] = (char) (chars[16] ^ 0x33);
            String name = new String(chars).intern();
            appendField(buf, sep, name, boolText(onlyCaCerts));
        }

        // Printed through exK's own toString.
        if (crlIssuer != null)
        {
            char[] chars = new char[15];
            chars[3] = (char) (0x5d31 ^ 0x5d48);
            chars[11] = (char) (chars[3] ^ 0xa);
            chars[6] = (char) (chars[3] ^ 0x14);
            chars[8] = (char) (chars[6] ^ 0x3f);
            chars[2] = (char) (chars[3] ^ 0x15);
            chars[13] = (char) (chars[11] ^ 0x1d);
            chars[9] = (char) (chars[6] ^ 8);
            chars[14] = (char) (chars[11] ^ 0);
            chars[7] = (char) (chars[13] ^ 0xb);
            chars[10] = (char) (chars[9] ^ 4);
            chars[4] = (char) (chars[7] ^ 0x36);
            chars[12] = (char) (chars[6] ^ 2);
            chars[1] = (char) (chars[8] ^ 0x3c);
            chars[5] = (char) (chars[8] ^ 0x3d);
            chars[0] = (char) (chars[5] ^ 0);
            String name = new String(chars).intern();
            appendField(buf, sep, name, crlIssuer.toString());
        }

        if (indirectCrl)
        {
            char[] chars = new char[26];
            chars[13] = (char) (0x1689 ^ 0x16fd);
            chars[12] = (char) (chars[13] ^ 0x35);
            chars[22] = (char) (chars[12] ^ 0x24);
            chars[4] = (char) (chars[13] ^ 0x37);
            chars[17] = (char) (chars[22] ^ 7);
            chars[0] = (char) (chars[12] ^ 0x2e);
            chars[18] = (char) (chars[17] ^ 0x17);
            chars[10] = (char) (chars[12] ^ 0x2f);
            chars[1] = (char) (chars[0] ^ 1);
            chars[8] = (char) (chars[0] ^ 0xe);
            chars[2] = (char) (chars[8] ^ 0xd);
            chars[23] = (char) (chars[13] ^ 6);
            chars[7] = (char) (chars[18] ^ 1);
            chars[5] = (char) (chars[18] ^ 0x1a);
            chars[16] = (char) (chars[2] ^ 5);
            chars[3] = (char) (chars[4] ^ 0x3a);
            chars[15] = (char) (chars[2] ^ 0x1e);
            chars[19] = (char) (chars[17] ^ 0x16);
            chars[14] = (char) (chars[1] ^ 0x1a);
            chars[6] = (char) (chars[10] ^ 0);
            chars[21] = (char) (chars[23] ^ 0x31);
            chars[11] = (char) (chars[19] ^ 7);
            chars[9] = (char) (chars[4] ^ 0x2a);
            chars[20] = (char) (chars[7] ^ 0x11);
            chars[25] = (char) (chars[8] ^ 0x12);
            chars[24] = (char) (chars[15] ^ 6);
            String name = new String(chars).intern();
            appendField(buf, sep, name, boolText(indirectCrl));
        }

        if (onlyAttributeCerts)
        {
            char[] chars = new char[11];
            chars[8] = (char) (0xfffff08f ^ 0xfffff0cc);
            chars[7] = (char) (chars[8] ^ 0x37);
            chars[6] = (char) (chars[8] ^ 0x20);
            chars[5] = (char) (chars[7] ^ 0x11);
            chars[10] = (char) (chars[5] ^ 0x29);
            chars[3] = (char) (chars[10] ^ 0x25);
            chars[0] = (char) (chars[3] ^ 0);
            chars[4] = (char) (chars[6] ^ 0x11);
            chars[2] = (char) (chars[7] ^ 0x10);
            chars[1] = (char) (chars[8] ^ 0x2d);
            chars[9] = (char) (chars[8] ^ 0x11);
            String name = new String(chars).intern();
            appendField(buf, sep, name, boolText(onlyAttributeCerts));
        }

        // A single computed closing character and a final separator end the text; with no field
        // set, the output is just the header, separator, closing character and separator.
        char[] closing = {(char) (0xffffa4ed ^ 0xffffa4b0)};

        buf.append(new String(closing).intern()).append(sep);
        return buf.toString();
    }
}
