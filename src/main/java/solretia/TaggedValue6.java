package solretia;

import java.io.IOException;

/**
 * A tagged object that is already in normalized form, so toNormalizedNode returns it unchanged.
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
    public ValueNode toNormalizedNode() {
        return this;
    }

    @Override
    public boolean usesConstructedEncoding() {
        // The encoding counts as constructed if this tag is constructed or if the normalized
        // wrapped value is.
        return isConstructed() || value.toValueNode().toNormalizedNode().usesConstructedEncoding();
    }

    @Override
    public void encode(AsnOutput output, boolean withTag) throws IOException {
        ValueNode wrapped = value.toValueNode().toNormalizedNode();
        boolean isConstructed = isConstructed();

        if (withTag) {
            // 0x20 is the constructed bit of a BER identifier octet. It is set whenever either the
            // wrapper or the wrapped value is constructed.
            output.writeTag(true, isConstructed || wrapped.usesConstructedEncoding() ? tag | 0x20 : tag, tagNumber);
        }

        if (isConstructed) {
            // Only a constructed wrapper writes a length of its own. Otherwise the wrapped value's
            // length field is used as is.
            output.writeLength(wrapped.getEncodedLength(true));
        }

        // The wrapped value keeps its own tag only inside a constructed wrapper. Otherwise this
        // tag replaces it.
        wrapped.encode(output.subStream(), isConstructed);
    }

    @Override
    public int getEncodedLength(boolean withTag) throws IOException {
        ValueNode wrapped = value.toValueNode().toNormalizedNode();
        boolean isConstructed = isConstructed();

        int wrappedDataLength = wrapped.getEncodedLength(isConstructed);

        // A constructed wrapper adds its own length field around the wrapped data
        int wrapperLength = isConstructed ? wrappedDataLength + AsnOutput.lengthFieldSize(wrappedDataLength) : wrappedDataLength;

        // This must match what encode writes: the tag field size counts only when withTag, and the
        // inner length field only when constructed.
        return wrapperLength + (withTag ? AsnOutput.tagFieldSize(tagNumber) : 0);
    }

    @Override
    public ElementSequence wrapInSequence(ValueNode wrapped) {
        return new ImmutableSequenceView(wrapped);
    }

    @Override
    public TaggedObject replaceTag(int newTagClass, int newTagNumber) {
        // Only the tag changes; explicitness and value carry over to the new object.
        return new TaggedValue6(explicitness, newTagClass, newTagNumber, value);
    }

    @Override
    public String getEncodingName() {
        char[] cs = new char[2];
        cs[1] = (char) (0xffffc461 ^ 0xffffc42d);
        cs[0] = (char) (cs[1] ^ 8);
        return new String(cs).intern();
    }


}
