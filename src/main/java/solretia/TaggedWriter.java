/*
 * Encodes a tagged ASN.1 value under BER rules. With explicit tagging it writes a constructed
 * identifier, an indefinite-length octet, the inner value with its own tag, and two
 * end-of-contents zero octets. With implicit tagging it writes only the inner value's contents
 * under this object's tag. encodedLength counts the same octets, and newReader and slice produce
 * related objects over a value or with a different tag.
 */
package solretia;

import java.io.IOException;

/**
 * writeContents and encodedLength must agree byte for byte; any change to one needs the same change in
 * the other.
 */
public class TaggedWriter extends TaggedObject {
    public TaggedWriter(int tagNo) {
        // Implicit tagging with only a tag number, wrapping a new empty BerWriter as the element.
        super(false, tagNo, new BerWriter());
    }

    public TaggedWriter(int tagClass, int tagNo, int tagType, AsnValue obj) {
        super(tagClass, tagNo, tagType, obj);
    }

    public TaggedWriter(int tagClass, int tagNo, AsnValue obj) {
        // These constructors, which take no explicit flag, default to explicit tagging.
        super(true, tagClass, tagNo, obj);
    }

    public TaggedWriter(int tagNo, AsnValue obj) {
        super(true, tagNo, obj);
    }

    public TaggedWriter(boolean explicit, int tagClass, int tagNo, AsnValue obj) {
        super(explicit, tagClass, tagNo, obj);
    }

    public TaggedWriter(boolean explicit, int tagNo, AsnValue obj) {
        super(explicit, tagNo, obj);
    }

    @Override
    public void writeContents(AsnOutput out, boolean withTag) throws IOException {
        ValueNode value = element.toValueNode();
        boolean explicit = isExplicit();
        int flags;
        // With withTag false the caller writes the identifier, and only length and contents
        // follow.
        if (withTag) {
            flags = tagClass;
            // constructed bit
            if (explicit || value.isNull()) {
                flags |= 32;
            }

            out.writeIdentifier(true, flags, tagNo);
        }

        if (explicit) {
            // indefinite length, closed by two zero octets
            out.write(128);
            // Explicit tagging wraps a complete inner encoding, so the inner value's own tag is
            // written; in the implicit branch it passes false so that this tag takes the inner
            // tag's place.
            value.writeContents(out, true);
            out.write(0);
            out.write(0);
        } else {
            value.writeContents(out, false);
        }
    }

    @Override
    public int encodedLength(boolean withTag) throws IOException {
        ValueNode value = element.toValueNode();
        boolean explicit = isExplicit();
        // Passing explicit counts the inner tag only when writeContents writes it.
        int length = value.encodedLength(explicit);
        if (explicit) {
            // Counts the 128 length octet and the two closing zero octets written by writeContents.
            length += 3;
        }

        if (withTag) {
            // Only the identifier octets are added here; an explicit value whose inner encoding is
            // 5 octets counts 8 before the identifier.
            length += AsnOutput.identifierLength(tagNo);
        }

        return length;
    }

    @Override
    public ElementSequence newReader(ValueNode value) {
        // A reader here is a BerWriter built over the given value.
        return new BerWriter(value);
    }

    @Override
    public TaggedObject slice(int first, int second) {
        // Keeps the explicit flag and the element, and uses first as the new tag class and second
        // as the new tag number.
        return new TaggedWriter(explicit, first, second, element);
    }

    @Override
    public String getTypeName() {
        // The type name is a fixed three-character string assembled at runtime.
        char[] buf = new char[3];
        buf[0] = (char) (0x2686 ^ 0x26c4);
        buf[1] = (char) (buf[0] ^ 7);
        buf[2] = (char) (buf[0] ^ 16);
        return new String(buf).intern();
    }

    @Override
    public boolean isConstructed() {
        // Uses the same test that sets the constructed bit (32) in writeContents, so the two
        // agree.
        return isExplicit() || element.toValueNode().isNull();
    }
}
