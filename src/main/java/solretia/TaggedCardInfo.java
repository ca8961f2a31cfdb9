/*
 * Holds up to three parts, each possibly null: an untagged NameArray, a SignatureRecord under tag
 * 0 and an EncryptedEnvelope2 under tag 1. The public constructors take the parts directly.
 * getInstance and fromTagged instead parse an ElementSequence through the private constructor,
 * which checks the element count and the tags. toPrimitive writes the parts back in the same order
 * with the same tags.
 */
package solretia;

/**
 * A sequence of an optional untagged first element followed by optional
 * elements tagged [0] and [1].
 */
public class TaggedCardInfo extends AbstractWrapper {
    /**
     * Any of the three may be null; the getters return them as stored and toPrimitive omits null
     * ones.
     */
    NameArray primary;
    SignatureRecord secondary;
    EncryptedEnvelope2 extra;

    public TaggedCardInfo(NameArray primary) {
        this(primary, null, null);
    }

    public TaggedCardInfo(NameArray primary, SignatureRecord secondary) {
        this(primary, secondary, null);
    }

    public TaggedCardInfo(NameArray primary, SignatureRecord secondary, EncryptedEnvelope2 extra) {
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }

    public TaggedCardInfo(NameArray primary, EncryptedEnvelope2 extra) {
        this(primary, null, extra);
    }

    /**
     * Sequences longer than three are rejected, and an empty sequence leaves every part null.
     */
    private TaggedCardInfo(ElementSequence paramAsn1Sequence) {
        final int initial;
        if (paramAsn1Sequence.size() <= 3) {
            // The first element becomes primary only when it is not a TaggedObject. A leading
            // tagged element is left for the loop, and primary stays null.
            if (paramAsn1Sequence.size() > 0 && !(paramAsn1Sequence.elementAt(0) instanceof TaggedObject)) {
                this.primary = NameArray.getInstance(paramAsn1Sequence.elementAt(0));
                initial = 1;
            } else {
                initial = 0;
            }
            // Walks from the element after primary, or from 0, to the end, converting each element
            // through TaggedObject.getInstance. A repeated tag overwrites the earlier value, and
            // the order of tags 0 and 1 is not checked.
            for (int i = initial; i != paramAsn1Sequence.size(); i++) {
                TaggedObject taggedObject = TaggedObject.getInstance((Object) paramAsn1Sequence.elementAt(i));
                if (taggedObject.getTagNo() == 0) {
                    this.secondary = SignatureRecord.getInstance(taggedObject, false);
                } else if (taggedObject.getTagNo() == 1) {
                    this.extra = EncryptedEnvelope2.getInstance(taggedObject, false);
                } else {
                    // Any tag other than 0 or 1 aborts parsing, and the tag number is appended to
                    // the message built here; tag 2, for example, appends "2".
                    char[] chars = new char[16];
                    chars[1] = (char) (0xffffc1a5 ^ 0xffffc1c4);
                    chars[2] = (char) (chars[1] ^ 5);
                    chars[10] = (char) (chars[1] ^ 0xc);
                    chars[7] = (char) (chars[2] ^ 0x44);
                    chars[6] = (char) (chars[1] ^ 6);
                    chars[4] = (char) (chars[6] ^ 0x13);
                    chars[9] = (char) (chars[1] ^ 0x14);
                    chars[15] = (char) (chars[1] ^ 0x41);
                    chars[14] = (char) (chars[2] ^ 0x5e);
                    chars[8] = (char) (chars[1] ^ 0xf);
                    chars[12] = (char) (chars[4] ^ 0x11);
                    chars[13] = (char) (chars[9] ^ 7);
                    chars[3] = (char) (chars[4] ^ 0x54);
                    chars[0] = (char) (chars[7] ^ 0x62);
                    chars[5] = (char) (chars[4] ^ 0x15);
                    chars[11] = (char) (chars[0] ^ 0x20);
                    String s = new String(chars).intern();
                    String s1 = new StringBuilder(s).append(taggedObject.getTagNo()).toString();
                    throw new IllegalArgumentException(s1);
                }
            }
        } else {
            // The actual size is appended to the message; a five-element sequence, for example,
            // appends "5".
            char[] chars = new char[19];
            chars[11] = (char) (0xffffc513 ^ 0xffffc576);
            chars[14] = (char) (chars[11] ^ 0xc);
            chars[5] = (char) (chars[14] ^ 0xc);
            chars[4] = (char) (chars[5] ^ 0x16);
            chars[10] = (char) (chars[4] ^ 0x10);
            chars[17] = (char) (chars[5] ^ 0x5f);
            chars[7] = (char) (chars[17] ^ 0x4f);
            chars[18] = (char) (chars[10] ^ 0x43);
            chars[2] = (char) (chars[5] ^ 1);
            chars[3] = (char) (chars[5] ^ 0x45);
            chars[1] = (char) (chars[10] ^ 2);
            chars[9] = (char) (chars[14] ^ 7);
            chars[13] = (char) (chars[1] ^ 0x12);
            chars[0] = (char) (chars[14] ^ 0x2b);
            chars[6] = (char) (chars[17] ^ 0x4b);
            chars[8] = (char) (chars[3] ^ 0x45);
            chars[12] = (char) (chars[10] ^ 0x43);
            chars[15] = (char) (chars[11] ^ 0x1f);
            chars[16] = (char) (chars[7] ^ 0x10);
            String s = new String(chars).intern();
            String s1 = new StringBuilder(s).append(paramAsn1Sequence.size()).toString();
            throw new IllegalArgumentException(s1);
        }
    }

    /**
     * The explicit flag goes to ElementSequence.fromStream unchanged, and the resulting sequence
     * is then parsed by getInstance.
     */
    public static TaggedCardInfo fromTagged(TaggedObject paramAsn1TaggedObject, boolean explicit) {
        return TaggedCardInfo.getInstance(ElementSequence.fromStream(paramAsn1TaggedObject, explicit));
    }

    /**
     * An existing TaggedCardInfo is returned as the same instance and null gives null. Anything
     * else is converted to an ElementSequence and parsed, which can throw
     * IllegalArgumentException.
     */
    public static TaggedCardInfo getInstance(Object paramObject) {
        if (paramObject instanceof TaggedCardInfo) {
            return (TaggedCardInfo) paramObject;
        }

        if (paramObject != null) {
            return new TaggedCardInfo(ElementSequence.fromObject(paramObject));
        }

        return null;
    }

    public EncryptedEnvelope2 getExtra() {
        return this.extra;
    }

    public SignatureRecord getSecondary() {
        return this.secondary;
    }

    public NameArray getPrimary() {
        return this.primary;
    }

    /**
     * Writes primary untagged, then secondary under tag 0 and extra under tag 1, each with the
     * same false flag used when parsing. Absent parts are skipped, so the CachedDERSet holds
     * between zero and three elements.
     */
    @Override
    public ValueNode toPrimitive() {
        ElementList v = new ElementList(3);
        NameArray primary = this.primary;
        if (primary != null) {
            v.add(primary);
        }
        if (this.secondary != null) {
            v.add(new RepeatedField(false, 0, this.secondary));
        }
        if (this.extra != null) {
            v.add(new RepeatedField(false, 1, this.extra));
        }
        return new CachedDERSet(v);
    }
}
