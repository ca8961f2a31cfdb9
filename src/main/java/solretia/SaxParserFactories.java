/*
 * Builds a SAXParserFactory and switches six parser features on or off before handing it back. The
 * single static method first creates the factory and then runs six blocks in a fixed sequence.
 * Each block fills a char array through chained XOR steps, turns it into an interned String and
 * passes that String to setFeature with a fixed boolean: true for the first and last, false for
 * the four between. No state is kept between calls, and each call configures and returns its own
 * factory. Any setFeature failure ends the call with an exception, so no partly configured factory
 * is returned.
 */
package solretia;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

/**
 * Has no fields, and the method works only on locals, so each call's arrays and factory belong to
 * that call alone.
 */
public class SaxParserFactories {
    // Creates a new SAX parser factory; each block below assembles a feature name and sets it on the factory.
    public static SAXParserFactory createConfiguredFactory() throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException, NullPointerException {
        // SAXParserFactory.newInstance uses the standard JAXP lookup to pick an implementation, so
        // whether the feature names below are accepted depends on which parser is found;
        // setFeature throws SAXNotRecognizedException for an unknown name and
        // SAXNotSupportedException for a known but unsupported one.
        final SAXParserFactory spf = SAXParserFactory.newInstance();
        final char[] chars = new char[38];
        // The seed slot: both constants share their upper digits 0xFFFFBB, so XOR cancels them and
        // leaves a value under 0x100, which the char cast keeps intact; every later slot in this
        // block derives from this one.
        chars[13] = (char) (0xFFFFBBBC ^ 0xFFFFBBDB);
        chars[9] = (char) (chars[13] ^ 11);
        chars[17] = (char) (chars[13] ^ 31);
        // Slots 14 and 27 are both chars[13] ^ 72, so they hold the same character; likewise slots
        // 34 and 29 are both chars[14] ^ 78.
        chars[14] = (char) (chars[13] ^ 72);
        chars[22] = (char) (chars[14] ^ 91);
        chars[34] = (char) (chars[14] ^ 78);
        chars[0] = (char) (chars[9] ^ 4);
        chars[15] = (char) (chars[17] ^ 11);
        chars[24] = (char) (chars[17] ^ 10);
        chars[29] = (char) (chars[14] ^ 78);
        chars[7] = (char) (chars[9] ^ 20);
        chars[4] = (char) (chars[24] ^ 72);
        chars[28] = (char) (chars[29] ^ 15);
        chars[16] = (char) (chars[0] ^ 9);
        chars[25] = (char) (chars[17] ^ 29);
        chars[6] = (char) (chars[4] ^ 21);
        chars[21] = (char) (chars[4] ^ 91);
        chars[19] = (char) (chars[4] ^ 92);
        chars[36] = (char) (chars[14] ^ 74);
        chars[27] = (char) (chars[13] ^ 72);
        chars[1] = (char) (chars[15] ^ 7);
        chars[37] = (char) (chars[14] ^ 92);
        chars[30] = (char) (chars[15] ^ 30);
        chars[11] = (char) (chars[0] ^ 7);
        chars[10] = (char) (chars[6] ^ 1);
        chars[3] = (char) (chars[27] ^ 95);
        chars[2] = (char) (chars[10] ^ 90);
        chars[8] = (char) (chars[0] ^ 5);
        chars[12] = (char) (chars[11] ^ 29);
        chars[32] = (char) (chars[30] ^ 30);
        chars[31] = (char) (chars[15] ^ 22);
        // XOR with 0 copies the value, so chars[5] ends up equal to chars[6].
        chars[5] = (char) (chars[6] ^ 0);
        chars[33] = (char) (chars[5] ^ 95);
        chars[35] = (char) (chars[19] ^ 5);
        chars[23] = (char) (chars[30] ^ 24);
        chars[20] = (char) (chars[16] ^ 4);
        chars[26] = (char) (chars[31] ^ 22);
        chars[18] = (char) (chars[0] ^ 71);
        // new String(chars) builds a String from the array, and intern() returns the pooled
        // instance for that content. This first feature is turned on; if setFeature throws here,
        // all later blocks are skipped and the factory is never returned.
        spf.setFeature(new String(chars).intern(), true);
        // Second feature name, 46 characters, built the same way from its own seed at slot 24.
        final char[] chars1 = new char[46];
        // Seed as before: the shared upper digits 0xFFFFD2 cancel, leaving a byte-sized value.
        chars1[24] = (char) (0xFFFFD252 ^ 0xFFFFD220);
        chars1[25] = (char) (chars1[24] ^ 23);
        // XOR with 0, so chars1[44] equals chars1[25]; chars1[12] below copies chars1[24] the same
        // way, and later steps chain off either copy.
        chars1[44] = (char) (chars1[25] ^ 0);
        chars1[7] = (char) (chars1[25] ^ 29);
        chars1[34] = (char) (chars1[44] ^ 4);
        chars1[8] = (char) (chars1[24] ^ 31);
        chars1[28] = (char) (chars1[24] ^ 28);
        chars1[15] = (char) (chars1[25] ^ 22);
        chars1[21] = (char) (chars1[15] ^ 18);
        chars1[12] = (char) (chars1[24] ^ 0);
        chars1[13] = (char) (chars1[15] ^ 20);
        chars1[40] = (char) (chars1[13] ^ 2);
        chars1[4] = (char) (chars1[44] ^ 95);
        chars1[31] = (char) (chars1[15] ^ 22);
        chars1[16] = (char) (chars1[8] ^ 12);
        chars1[42] = (char) (chars1[12] ^ 27);
        chars1[39] = (char) (chars1[31] ^ 23);
        chars1[33] = (char) (chars1[24] ^ 2);
        chars1[14] = (char) (chars1[24] ^ 93);
        chars1[30] = (char) (chars1[12] ^ 31);
        chars1[35] = (char) (chars1[40] ^ 6);
        chars1[20] = (char) (chars1[35] ^ 6);
        chars1[1] = (char) (chars1[12] ^ 6);
        chars1[9] = (char) (chars1[25] ^ 9);
        chars1[22] = (char) (chars1[31] ^ 17);
        chars1[43] = (char) (chars1[33] ^ 8);
        chars1[36] = (char) (chars1[43] ^ 29);
        chars1[41] = (char) (chars1[28] ^ 8);
        chars1[18] = (char) (chars1[7] ^ 87);
        chars1[38] = (char) (chars1[33] ^ 0);
        chars1[0] = (char) (chars1[7] ^ 16);
        chars1[5] = (char) (chars1[44] ^ 74);
        chars1[10] = (char) (chars1[14] ^ 1);
        chars1[27] = (char) (chars1[10] ^ 1);
        chars1[19] = (char) (chars1[30] ^ 11);
        chars1[37] = (char) (chars1[8] ^ 64);
        chars1[23] = (char) (chars1[0] ^ 29);
        chars1[26] = (char) (chars1[37] ^ 94);
        chars1[2] = (char) (chars1[0] ^ 28);
        chars1[45] = (char) (chars1[0] ^ 27);
        chars1[32] = (char) (chars1[44] ^ 22);
        chars1[29] = (char) (chars1[35] ^ 2);
        chars1[17] = (char) (chars1[41] ^ 30);
        chars1[3] = (char) (chars1[2] ^ 4);
        chars1[6] = (char) (chars1[40] ^ 74);
        chars1[11] = (char) (chars1[38] ^ 31);
        // Turned off, unlike the first feature; setting false still matters because it overrides
        // whatever default the chosen implementation has.
        spf.setFeature(new String(chars1).intern(), false);
        // Third name, 38 characters like the first, but with its own seed at slot 24 and its own
        // derivation chain.
        final char[] chars2 = new char[38];
        // Upper digits 0xFFFFBE cancel, so this seed also fits in a byte.
        chars2[24] = (char) (0xFFFFBED7 ^ 0xFFFFBEA5);
        chars2[16] = (char) (chars2[24] ^ 19);
        chars2[0] = (char) (chars2[16] ^ 9);
        chars2[19] = (char) (chars2[16] ^ 7);
        chars2[5] = (char) (chars2[0] ^ 71);
        chars2[32] = (char) (chars2[16] ^ 5);
        chars2[26] = (char) (chars2[16] ^ 18);
        chars2[20] = (char) (chars2[26] ^ 22);
        chars2[12] = (char) (chars2[26] ^ 1);
        chars2[21] = (char) (chars2[0] ^ 9);
        // Same expression as chars2[5], so slots 5 and 6 hold the same character.
        chars2[6] = (char) (chars2[0] ^ 71);
        chars2[8] = (char) (chars2[6] ^ 66);
        chars2[31] = (char) (chars2[16] ^ 8);
        chars2[36] = (char) (chars2[12] ^ 29);
        chars2[30] = (char) (chars2[36] ^ 3);
        chars2[2] = (char) (chars2[5] ^ 91);
        chars2[13] = (char) (chars2[16] ^ 6);
        chars2[11] = (char) (chars2[31] ^ 6);
        chars2[29] = (char) (chars2[19] ^ 7);
        chars2[35] = (char) (chars2[30] ^ 5);
        chars2[27] = (char) (chars2[29] ^ 78);
        chars2[14] = (char) (chars2[11] ^ 64);
        chars2[9] = (char) (chars2[6] ^ 67);
        chars2[15] = (char) (chars2[20] ^ 22);
        chars2[4] = (char) (chars2[5] ^ 21);
        chars2[1] = (char) (chars2[32] ^ 16);
        chars2[17] = (char) (chars2[29] ^ 25);
        chars2[10] = (char) (chars2[30] ^ 66);
        chars2[28] = (char) (chars2[9] ^ 26);
        chars2[7] = (char) (chars2[2] ^ 12);
        chars2[37] = (char) (chars2[1] ^ 26);
        chars2[3] = (char) (chars2[37] ^ 30);
        chars2[25] = (char) (chars2[9] ^ 9);
        chars2[18] = (char) (chars2[8] ^ 66);
        chars2[33] = (char) (chars2[19] ^ 7);
        chars2[34] = (char) (chars2[27] ^ 91);
        chars2[23] = (char) (chars2[16] ^ 20);
        chars2[22] = (char) (chars2[24] ^ 6);
        // Also turned off; if this call throws, the three features still to come are never set and
        // the exception reaches the caller.
        spf.setFeature(new String(chars2).intern(), false);
        // Fourth name, 53 characters, seeded at slot 43.
        final char[] chars3 = new char[53];
        // Shared upper digits 0xFFFFA0 cancel in the XOR, leaving a byte-sized seed.
        chars3[43] = (char) (0xFFFFA039 ^ 0xFFFFA055);
        chars3[26] = (char) (chars3[43] ^ 31);
        chars3[20] = (char) (chars3[26] ^ 22);
        chars3[19] = (char) (chars3[43] ^ 10);
        chars3[10] = (char) (chars3[19] ^ 72);
        chars3[51] = (char) (chars3[26] ^ 22);
        chars3[2] = (char) (chars3[19] ^ 18);
        chars3[52] = (char) (chars3[2] ^ 7);
        chars3[32] = (char) (chars3[2] ^ 6);
        chars3[21] = (char) (chars3[43] ^ 13);
        chars3[18] = (char) (chars3[32] ^ 93);
        chars3[40] = (char) (chars3[43] ^ 9);
        chars3[41] = (char) (chars3[43] ^ 30);
        chars3[15] = (char) (chars3[2] ^ 7);
        chars3[44] = (char) (chars3[18] ^ 2);
        // XOR with 0: chars3[12] copies chars3[32]; chars3[31], chars3[47] and chars3[28] further
        // down are copies made the same way.
        chars3[12] = (char) (chars3[32] ^ 0);
        chars3[11] = (char) (chars3[44] ^ 66);
        chars3[29] = (char) (chars3[10] ^ 86);
        chars3[5] = (char) (chars3[41] ^ 93);
        chars3[24] = (char) (chars3[5] ^ 93);
        chars3[30] = (char) (chars3[52] ^ 7);
        chars3[38] = (char) (chars3[2] ^ 17);
        chars3[6] = (char) (chars3[21] ^ 78);
        chars3[34] = (char) (chars3[2] ^ 21);
        chars3[8] = (char) (chars3[32] ^ 31);
        chars3[27] = (char) (chars3[41] ^ 93);
        chars3[31] = (char) (chars3[38] ^ 0);
        chars3[47] = (char) (chars3[30] ^ 0);
        chars3[1] = (char) (chars3[51] ^ 17);
        chars3[42] = (char) (chars3[27] ^ 78);
        chars3[39] = (char) (chars3[52] ^ 29);
        chars3[49] = (char) (chars3[40] ^ 17);
        chars3[50] = (char) (chars3[26] ^ 26);
        chars3[37] = (char) (chars3[24] ^ 21);
        chars3[36] = (char) (chars3[19] ^ 75);
        chars3[48] = (char) (chars3[29] ^ 17);
        chars3[4] = (char) (chars3[52] ^ 73);
        chars3[16] = (char) (chars3[24] ^ 19);
        chars3[33] = (char) (chars3[4] ^ 84);
        chars3[46] = (char) (chars3[49] ^ 26);
        chars3[35] = (char) (chars3[27] ^ 67);
        chars3[0] = (char) (chars3[29] ^ 16);
        chars3[25] = (char) (chars3[27] ^ 74);
        chars3[28] = (char) (chars3[51] ^ 0);
        chars3[7] = (char) (chars3[12] ^ 10);
        chars3[22] = (char) (chars3[19] ^ 18);
        chars3[13] = (char) (chars3[43] ^ 11);
        chars3[17] = (char) (chars3[43] ^ 20);
        chars3[14] = (char) (chars3[40] ^ 74);
        chars3[9] = (char) (chars3[21] ^ 13);
        chars3[45] = (char) (chars3[35] ^ 9);
        chars3[23] = (char) (chars3[1] ^ 1);
        chars3[3] = (char) (chars3[21] ^ 17);
        // Set to false, like the two features before it.
        spf.setFeature(new String(chars3).intern(), false);
        // Fifth and longest name, 55 characters, seeded at its last slot, 54.
        final char[] chars4 = new char[55];
        // The constants share 0xFFFFFE, so only the low byte survives the XOR.
        chars4[54] = (char) (0xFFFFFE74 ^ 0xFFFFFE07);
        chars4[3] = (char) (chars4[54] ^ 3);
        chars4[36] = (char) (chars4[3] ^ 93);
        chars4[2] = (char) (chars4[3] ^ 4);
        chars4[29] = (char) (chars4[54] ^ 11);
        chars4[26] = (char) (chars4[29] ^ 11);
        chars4[5] = (char) (chars4[26] ^ 92);
        chars4[24] = (char) (chars4[5] ^ 93);
        chars4[23] = (char) (chars4[5] ^ 90);
        chars4[11] = (char) (chars4[3] ^ 31);
        chars4[25] = (char) (chars4[2] ^ 17);
        chars4[50] = (char) (chars4[26] ^ 26);
        chars4[41] = (char) (chars4[36] ^ 64);
        chars4[6] = (char) (chars4[23] ^ 90);
        chars4[44] = (char) (chars4[25] ^ 0);
        chars4[17] = (char) (chars4[41] ^ 21);
        chars4[16] = (char) (chars4[23] ^ 20);
        chars4[0] = (char) (chars4[6] ^ 71);
        chars4[13] = (char) (chars4[24] ^ 21);
        chars4[18] = (char) (chars4[6] ^ 0);
        chars4[28] = (char) (chars4[0] ^ 13);
        chars4[46] = (char) (chars4[16] ^ 76);
        chars4[14] = (char) (chars4[44] ^ 74);
        chars4[21] = (char) (chars4[17] ^ 25);
        chars4[33] = (char) (chars4[50] ^ 7);
        chars4[40] = (char) (chars4[46] ^ 76);
        chars4[20] = (char) (chars4[3] ^ 21);
        chars4[8] = (char) (chars4[3] ^ 29);
        chars4[49] = (char) (chars4[25] ^ 17);
        chars4[38] = (char) (chars4[18] ^ 78);
        chars4[15] = (char) (chars4[26] ^ 0);
        chars4[7] = (char) (chars4[44] ^ 29);
        chars4[42] = (char) (chars4[44] ^ 0);
        chars4[27] = (char) (chars4[38] ^ 78);
        chars4[45] = (char) (chars4[41] ^ 31);
        chars4[12] = (char) (chars4[36] ^ 95);
        chars4[47] = (char) (chars4[45] ^ 23);
        chars4[1] = (char) (chars4[47] ^ 17);
        chars4[10] = (char) (chars4[17] ^ 86);
        chars4[4] = (char) (chars4[25] ^ 95);
        chars4[19] = (char) (chars4[3] ^ 22);
        chars4[31] = (char) (chars4[40] ^ 4);
        chars4[30] = (char) (chars4[42] ^ 17);
        chars4[53] = (char) (chars4[36] ^ 72);
        chars4[34] = (char) (chars4[3] ^ 17);
        chars4[39] = (char) (chars4[14] ^ 93);
        chars4[52] = (char) (chars4[49] ^ 29);
        chars4[37] = (char) (chars4[5] ^ 95);
        chars4[43] = (char) (chars4[12] ^ 6);
        chars4[51] = (char) (chars4[27] ^ 91);
        chars4[32] = (char) (chars4[2] ^ 6);
        chars4[48] = (char) (chars4[34] ^ 15);
        chars4[35] = (char) (chars4[29] ^ 20);
        chars4[9] = (char) (chars4[26] ^ 31);
        chars4[22] = (char) (chars4[20] ^ 17);
        // Fifth feature turned off; one more block follows before the factory is returned.
        spf.setFeature(new String(chars4).intern(), false);
        // Sixth and last name, 44 characters, seeded at slot 11.
        final char[] chars5 = new char[44];
        // Shared upper digits 0xFFFFB7 cancel, as in the other seeds.
        chars5[11] = (char) (0xFFFFB78B ^ 0xFFFFB7E4);
        chars5[6] = (char) (chars5[11] ^ 64);
        chars5[29] = (char) (chars5[6] ^ 91);
        chars5[23] = (char) (chars5[29] ^ 1);
        chars5[0] = (char) (chars5[6] ^ 71);
        chars5[40] = (char) (chars5[11] ^ 1);
        chars5[10] = (char) (chars5[6] ^ 1);
        // chars5[32] copies chars5[40], and chars5[18] above copies chars5[6], each by XOR with 0.
        chars5[32] = (char) (chars5[40] ^ 0);
        chars5[18] = (char) (chars5[6] ^ 0);
        chars5[13] = (char) (chars5[6] ^ 72);
        chars5[17] = (char) (chars5[6] ^ 87);
        chars5[26] = (char) (chars5[23] ^ 6);
        chars5[28] = (char) (chars5[17] ^ 11);
        chars5[35] = (char) (chars5[18] ^ 70);
        chars5[36] = (char) (chars5[13] ^ 9);
        chars5[8] = (char) (chars5[13] ^ 10);
        chars5[39] = (char) (chars5[32] ^ 28);
        chars5[33] = (char) (chars5[17] ^ 31);
        chars5[34] = (char) (chars5[32] ^ 67);
        chars5[31] = (char) (chars5[18] ^ 70);
        chars5[15] = (char) (chars5[13] ^ 20);
        chars5[16] = (char) (chars5[8] ^ 12);
        chars5[30] = (char) (chars5[8] ^ 31);
        chars5[4] = (char) (chars5[11] ^ 85);
        chars5[25] = (char) (chars5[34] ^ 72);
        chars5[21] = (char) (chars5[13] ^ 6);
        chars5[20] = (char) (chars5[33] ^ 2);
        chars5[12] = (char) (chars5[34] ^ 95);
        chars5[24] = (char) (chars5[33] ^ 21);
        chars5[9] = (char) (chars5[12] ^ 30);
        chars5[27] = (char) (chars5[21] ^ 78);
        chars5[19] = (char) (chars5[26] ^ 21);
        chars5[1] = (char) (chars5[26] ^ 7);
        chars5[37] = (char) (chars5[30] ^ 6);
        chars5[43] = (char) (chars5[19] ^ 1);
        chars5[2] = (char) (chars5[30] ^ 6);
        chars5[42] = (char) (chars5[15] ^ 29);
        chars5[5] = (char) (chars5[19] ^ 73);
        chars5[38] = (char) (chars5[23] ^ 16);
        chars5[7] = (char) (chars5[11] ^ 23);
        chars5[22] = (char) (chars5[27] ^ 91);
        chars5[41] = (char) (chars5[40] ^ 7);
        chars5[14] = (char) (chars5[34] ^ 2);
        chars5[3] = (char) (chars5[40] ^ 30);
        // The last feature is turned on, matching the first; the method reaches its return only
        // after this call succeeds.
        spf.setFeature(new String(chars5).intern(), true);
        // Returns the factory with all six settings applied; parsers later created from it through
        // newSAXParser pick up these features.
        return spf;
    }
}
