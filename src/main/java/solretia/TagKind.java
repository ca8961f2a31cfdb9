package solretia;

import java.util.Arrays;

/**
 * Enums to store tag bytes in a meaningful way.
 */
public enum TagKind {
    KIND_0(new byte[]{0x00}),
    KIND_1(new byte[]{}),
    KIND_2(new byte[]{0x21}),
    KIND_3(new byte[]{}),
    KIND_4(new byte[]{}),
    KIND_5(new byte[]{}),
    KIND_6(new byte[]{}),
    KIND_7(new byte[]{}),
    KIND_8(new byte[]{}),
    KIND_9(new byte[]{}),
    KIND_10(new byte[]{}),
    KIND_11(new byte[]{}),
    KIND_12(new byte[]{}),
    KIND_13(new byte[]{0x03});

    private final byte[] bytes;

    TagKind(byte[] b) {
        bytes = b;
    }

    /**
     * @return a copy of the tag represented by {@code this}
     */
    byte[] toBytes() {
        byte[] b = bytes;
        byte[] copy = new byte[b.length];
        System.arraycopy(b, 0, copy, 0, copy.length);
        return copy;
    }

    /**
     * @return the tag, or {@code null} if {@code b} doesn't represent any tag.
     */
    static TagKind fromBytes(byte[] b) {
        TagKind[] vals = TagKind.class.getEnumConstants();
        for (TagKind v : vals) {
            if (Arrays.equals(v.bytes, b))
                return v;
        }
        return null;
    }
}
