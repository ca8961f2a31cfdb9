package solretia;

import java.io.IOException;

/**
 * A tagged object that is already in normalized form, so getRawHolder returns it unchanged.
 */
public class TaggedValue6 extends TaggedObject {

    public TaggedValue6(int tagClass, int tagNumber, int tagLength, AsnValue value) {
        super(tagClass, tagNumber, tagLength, value);
    }

    /**
     * Tagging defaults to explicit when the caller does not choose.
     */
    public TaggedValue6(int tagClass, int tagNumber, AsnValue value) {
        super(true, tagClass, tagNumber, value);
    }

    public TaggedValue6(int tagNumber, AsnValue value) {
        super(true, tagNumber, value);
    }

    public TaggedValue6(boolean isExplicitTagging, int tagClass, int tagNumber, AsnValue value) {
        super(isExplicitTagging, tagClass, tagNumber, value);
    }

    public TaggedValue6(boolean isExplicitTagging, int tagNumber, AsnValue value) {
        super(isExplicitTagging, tagNumber, value);
    }

    @Override
    public ValueNode getRawHolder() {
        return this;
    }

    @Override
    public boolean usesConstructedEncoding() {
        // The encoding counts as constructed if this tag is constructed or if the normalized
        // wrapped value is.
        return isConstructed() || element.toValueNode().getRawHolder().usesConstructedEncoding();
    }

    @Override
    public void writeContents(AsnOutput output, boolean withTag) throws IOException {
        ValueNode wrapped = element.toValueNode().getRawHolder();
        boolean explicit = isExplicit();

        if (withTag) {
            // 0x20 is the constructed bit of a BER identifier octet. It is set whenever the tagging is
            // explicit or the wrapped value is constructed.
            output.writeIdentifier(true, explicit || wrapped.usesConstructedEncoding() ? tagClass | 0x20 : tagClass, tagNo);
        }

        if (explicit) {
            // Only an explicit wrapper writes a length of its own. Otherwise the wrapped value's
            // length field is used as is.
            output.writeLength(wrapped.getEncodedLength(true));
        }

        // The wrapped value keeps its own tag only inside an explicit wrapper. Otherwise this
        // tag replaces it.
        wrapped.writeContents(output.subStream(), explicit);
    }

    @Override
    public int encodedLength(boolean withTag) throws IOException {
        ValueNode wrapped = element.toValueNode().getRawHolder();
        boolean explicit = isExplicit();

        int wrappedDataLength = wrapped.getEncodedLength(explicit);

        // An explicit wrapper adds its own length field around the wrapped data
        int wrapperLength = explicit ? wrappedDataLength + AsnOutput.lengthFieldSize(wrappedDataLength) : wrappedDataLength;

        // This must match what encode writes: the tag field size counts only when withTag, and the
        // inner length field only when explicit.
        return wrapperLength + (withTag ? AsnOutput.identifierLength(tagNo) : 0);
    }

    @Override
    public ElementSequence newReader(ValueNode wrapped) {
        return new ImmutableSequenceView(wrapped);
    }

    @Override
    public TaggedObject slice(int newTagClass, int newTagNumber) {
        // Only the tag changes; explicitness and value carry over to the new object.
        return new TaggedValue6(explicit, newTagClass, newTagNumber, element);
    }

    @Override
    public String getTypeName() {
        char[] cs = new char[2];
        cs[1] = (char) (0xffffc461 ^ 0xffffc42d);
        cs[0] = (char) (cs[1] ^ 8);
        return new String(cs).intern();
    }


}
