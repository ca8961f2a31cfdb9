package solretia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The C40 encodation step (AsciiEncoder) with the look-ahead test that decides when C40 ends. */
public class DataMatrixC40EncoderTest {

    private static String codewords(TextCursor cursor) {
        StringBuilder sb = new StringBuilder();
        CharSequence out = cursor.getOutput();
        for (int i = 0; i < out.length(); i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append((int) out.charAt(i));
        }
        return sb.toString();
    }

    @Test
    public void staysInC40WhileLookAheadKeepsItAndUnlatchesAtTheEnd() {
        TextCursor cursor = new TextCursor("AIMAIMAIM");
        new AsciiEncoder().encode(cursor);
        // Three triplets A,I,M = 14*1600 + 22*40 + 26 + 1 = 23307 = 91*256 + 11, then unlatch (254)
        // because the chosen symbol has room left.
        assertEquals("91 11 91 11 91 11 254", codewords(cursor));
        assertEquals(9, cursor.position);
        assertEquals(0, cursor.getMark());
    }

    @Test
    public void leavesC40WhenDigitsFollow() {
        TextCursor cursor = new TextCursor("AIM1234567890123");
        new AsciiEncoder().encode(cursor);
        // After the first triplet the look-ahead picks ASCII for the digits: C40 ends at position 3.
        assertEquals("91 11 254", codewords(cursor));
        assertEquals(3, cursor.position);
        assertEquals(0, cursor.getMark());
    }

    @Test
    public void singleLeftoverCharacterIsGivenBackToAscii() {
        TextCursor cursor = new TextCursor("AIMA");
        new AsciiEncoder().encode(cursor);
        // One code-word of room is left: the last A is not encoded in C40 and no unlatch is written.
        assertEquals("91 11", codewords(cursor));
        assertEquals(3, cursor.position);
    }
}
