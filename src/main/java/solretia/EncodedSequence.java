/*
 * Wraps encoded bytes, or a string first decoded by BaseCodec, as a sequence holding exactly one
 * octet element.
 */
package solretia;

public class EncodedSequence extends SequenceBase {
    public EncodedSequence(String encoded) {
        super(new EncodableElement[]{new OctetData(BaseCodec.decode(encoded))});
    }

    public EncodedSequence(byte[] encoded) {
        super(new EncodableElement[]{new OctetData(encoded)});
    }
}
