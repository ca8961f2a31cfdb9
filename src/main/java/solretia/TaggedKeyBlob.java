package solretia;

/**
 * A two part blob made of a body followed by a 32 byte tag.
 */
public class TaggedKeyBlob extends ConfiguredOptions {
    final byte[] body;
    final byte[] tag;

    public TaggedKeyBlob(KeySize kwKeySize, byte[] input) {
        super(false, kwKeySize);

        // The last 32 bytes become the tag and the rest the body; for example, 48 input bytes give
        // a 16 byte body. The input must hold at least 32 bytes.
        this.body = ByteArrays3.copyOfRange(input, 0, input.length - 32);
        this.tag = ByteArrays3.copyOfRange(input, input.length - 32, input.length);
    }

    public TaggedKeyBlob(KeySize kwKeySize, byte[] body, byte[] tag) {
        super(false, kwKeySize);

        this.body = ByteArrays3.copy(body);
        this.tag = ByteArrays3.copy(tag);
    }

    static byte[] concat(byte[] a, byte[] b) {
        return ByteArrays3.append(a, b);
    }

    /**
     * Return the blob form of this object.
     *
     * @return	the combined body + tag.
     */
    public byte[] toBytes() {
        return combine();
    }

    /**
     * Return the body content of the blob.
     *
     * @return	the body.
     */
    public byte[] getBody() {
        return ByteArrays3.copy(body);
    }

    /**
     * Return the combined body + tag of the blob.
     *
     * @return	the combined data.
     */
    public byte[] combine() {
        // The output is the body followed by the tag, the same layout the single array constructor
        // splits.
        return concat(body, tag);
    }

    /**
     * Return the tag content of the blob.
     *
     * @return	the tag.
     */
    public byte[] getTag() {
        return ByteArrays3.copy(tag);
    }
}
