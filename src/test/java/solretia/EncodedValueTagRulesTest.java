package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.github.devnied.emvnfccard.enums.TagTypeEnum;
import com.github.devnied.emvnfccard.enums.TagValueTypeEnum;
import com.github.devnied.emvnfccard.iso7816emv.ITag;

import org.junit.Test;

/**
 * The project's TLV tag (EncodedValue, an ITag): its class and constructed flag come from the
 * bits of the first tag byte, it is equal to any tag with the same bytes, and it refuses a tag
 * without bytes or without a value type.
 */
public class EncodedValueTagRulesTest {

    private static EncodedValue tag(int... bytes) {
        byte[] b = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            b[i] = (byte) bytes[i];
        }
        return new EncodedValue(b, TagValueTypeEnum.BINARY, null, null);
    }

    /** Bits 7-6 of the first byte give the class, bit 5 whether the tag is constructed. */
    @Test
    public void classAndConstructedFlagComeFromTheFirstByte() {
        EncodedValue counter = new EncodedValue("9F36", TagValueTypeEnum.BINARY, "counter", null);
        assertArrayEquals(new byte[] {(byte) 0x9F, 0x36}, counter.getTagBytes());
        assertEquals(2, counter.getNumTagBytes());
        assertEquals(ITag.Class.CONTEXT_SPECIFIC, counter.getTagClass());
        assertEquals(TagTypeEnum.PRIMITIVE, counter.getType());
        assertFalse(counter.isConstructed());

        EncodedValue template = tag(0x70);
        assertEquals(ITag.Class.APPLICATION, template.getTagClass());
        assertTrue(template.isConstructed());

        assertEquals(ITag.Class.PRIVATE, tag(0xE1).getTagClass());
        assertTrue(tag(0xE1).isConstructed());
        assertEquals(ITag.Class.UNIVERSAL, tag(0x04).getTagClass());
        assertFalse(tag(0x04).isConstructed());
    }

    /** Only the bytes count for equality: names and value types do not, a byte more does. */
    @Test
    public void tagsWithTheSameBytesAreEqual() {
        EncodedValue a = new EncodedValue(new byte[] {0x5A}, TagValueTypeEnum.NUMERIC, "pan", "card number");
        EncodedValue b = new EncodedValue(new byte[] {0x5A}, TagValueTypeEnum.TEXT, null, null);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, tag(0x5A, 0x00));

        // A blob keyed by the tag writes the tag's bytes only.
        EncryptedBlob blob = new EncryptedBlob(a, 3, new byte[] {1}, new byte[] {7, 8, 9});
        assertArrayEquals(new byte[] {0x5A}, blob.encode());
    }

    /** A tag needs at least one byte and a value type. */
    @Test
    public void aTagWithoutBytesOrValueTypeIsRefused() {
        for (Runnable r : new Runnable[] {
                () -> new EncodedValue((byte[]) null, TagValueTypeEnum.BINARY, null, null),
                () -> new EncodedValue(new byte[0], TagValueTypeEnum.BINARY, null, null),
                () -> new EncodedValue(new byte[] {0x5A}, null, null, null)}) {
            try {
                r.run();
                fail("accepted");
            } catch (IllegalArgumentException expected) {
                // refused
            }
        }
    }
}
