/*
 * Builds, once at class load, a fixed read-only table of thirty-two result codes, each filed under
 * a string made from a short run of characters followed by five integers, and lets callers fetch a
 * code by supplying the same pieces. The static initializer fills each key's characters and each
 * label's characters through chains of XOR steps, passes the key text and five numbers through
 * buildKey, and stores a new instance under the result. fromKey later runs the caller's text and
 * numbers through that same buildKey, so both sides produce strings that compare equal only when
 * every piece matches. Each stored instance carries an int code for getCode and a label returned
 * by toString.
 */
package solretia;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Result code looked up by a string combined with five integers.
 */
public final class ResultCode2 implements CodeValued {

    /**
     * Holds all thirty-two instances keyed by buildKey output; it is assigned exactly once, at the
     * end of the static block, and is only read afterwards by fromKey.
     */
    private static final Map<String, ResultCode2> REGISTRY;
    /**
     * Numbered 1 through 32 in the order the static block creates the entries, so the code also
     * tells which block produced an instance.
     */
    private final int code;
    /**
     * Text returned by toString; every label is interned before it reaches the constructor.
     */
    private final String label;

    static {
        // Filled by the thirty-two braced blocks below, each scoped so keyChars, key and
        // labelChars can be redeclared; HashMap.put would silently replace an earlier entry on a
        // repeated key, but the keys here differ, either in their trailing numbers or in the
        // length of their key text.
        Map<String, ResultCode2> map = new HashMap<>();
        {
            // Code 1's key text is seven characters; slot 3 takes the seed and each other slot is
            // one XOR step from a slot filled on an earlier line, so reordering these lines could
            // read a slot still holding the zero char.
            char[] keyChars = new char[7];
            // Both literals share their upper bits, so the XOR cancels them and the (char) cast
            // keeps only the low sixteen bits; the other seeds below follow the same form.
            keyChars[3] = (char) (0xffff8f87 ^ 0xffff8faa);
            keyChars[4] = (char) (keyChars[3] ^ 0x1f);
            keyChars[5] = (char) (keyChars[4] ^ 7);
            keyChars[2] = (char) (keyChars[4] ^ 0x73);
            keyChars[1] = (char) (keyChars[5] ^ 0x7d);
            keyChars[0] = (char) (keyChars[1] ^ 0x1b);
            keyChars[6] = (char) (keyChars[2] ^ 0x77);
            // Yields the key text, then the separator and 32, 16, 67, 20 and 2 in decimal; fromKey
            // called with the same seven characters and those five numbers rebuilds this exact
            // string and so returns code 1.
            String key = buildKey(new String(keyChars).intern(), 32, 16, 67, 20, 2);
            // Code 1's label is twenty characters, seeded at slot 6, with every later slot derived
            // from one set above it.
            char[] labelChars = new char[20];
            labelChars[6] = (char) (0x1bcf ^ 0x1b90);
            labelChars[14] = (char) (labelChars[6] ^ 0x70);
            // XOR with zero copies a slot unchanged, so slots 11 and 6 end up holding the same
            // character.
            labelChars[11] = (char) (labelChars[6] ^ 0);
            labelChars[18] = (char) (labelChars[14] ^ 0x1a);
            labelChars[8] = (char) (labelChars[18] ^ 0x7d);
            labelChars[15] = (char) (labelChars[8] ^ 0x7a);
            labelChars[9] = (char) (labelChars[11] ^ 0x1e);
            labelChars[10] = (char) (labelChars[9] ^ 0x73);
            labelChars[5] = (char) (labelChars[18] ^ 0x61);
            labelChars[19] = (char) (labelChars[9] ^ 0x77);
            labelChars[16] = (char) (labelChars[18] ^ 0x6a);
            labelChars[3] = (char) (labelChars[9] ^ 0x12);
            labelChars[2] = (char) (labelChars[8] ^ 0x1b);
            labelChars[17] = (char) (labelChars[9] ^ 0x73);
            labelChars[0] = (char) (labelChars[16] ^ 7);
            labelChars[4] = (char) (labelChars[17] ^ 0x7f);
            labelChars[7] = (char) (labelChars[8] ^ 0x1b);
            labelChars[1] = (char) (labelChars[4] ^ 0);
            labelChars[12] = (char) (labelChars[15] ^ 0);
            labelChars[13] = (char) (labelChars[17] ^ 2);
            // The label is interned before storing, so an equal string elsewhere in the program
            // resolves to this same pooled instance.
            map.put(key, new ResultCode2(1, new String(labelChars).intern()));
        }
        {
            // Code 2 again seeds slot 3 of a seven-slot key, but here slot 0 is derived straight
            // from slot 3, so the derivation order differs from code 1's.
            char[] keyChars = new char[7];
            keyChars[3] = (char) (0x4fec ^ 0x4fc1);
            keyChars[0] = (char) (keyChars[3] ^ 0x7e);
            keyChars[4] = (char) (keyChars[3] ^ 0x1f);
            keyChars[1] = (char) (keyChars[3] ^ 0x65);
            keyChars[2] = (char) (keyChars[1] ^ 9);
            keyChars[6] = (char) (keyChars[3] ^ 0x1b);
            keyChars[5] = (char) (keyChars[1] ^ 0x7d);
            // Only the last number differs from code 1's call, 4 instead of 2, so the two keys
            // differ in their final character whatever the seven key characters are.
            String key = buildKey(new String(keyChars).intern(), 32, 16, 67, 20, 4);
            // Code 2's label has twenty slots, seeded at slot 12.
            char[] labelChars = new char[20];
            labelChars[12] = (char) (0xffffc819 ^ 0xffffc82b);
            labelChars[3] = (char) (labelChars[12] ^ 0x61);
            labelChars[6] = (char) (labelChars[3] ^ 0xc);
            labelChars[1] = (char) (labelChars[12] ^ 0x7f);
            labelChars[16] = (char) (labelChars[6] ^ 0);
            labelChars[0] = (char) (labelChars[3] ^ 0xb);
            labelChars[17] = (char) (labelChars[1] ^ 0x7f);
            labelChars[11] = (char) (labelChars[12] ^ 0x6d);
            labelChars[8] = (char) (labelChars[6] ^ 0x17);
            // Slot 0 is slot 3 XOR 0xb, and XOR-ing with 0xb again here undoes that, so slot 7
            // equals slot 3.
            labelChars[7] = (char) (labelChars[0] ^ 0xb);
            labelChars[2] = (char) (labelChars[11] ^ 0xc);
            labelChars[14] = (char) (labelChars[6] ^ 0x70);
            labelChars[18] = (char) (labelChars[16] ^ 0x6a);
            labelChars[9] = (char) (labelChars[16] ^ 0x1e);
            labelChars[19] = (char) (labelChars[9] ^ 0x77);
            labelChars[15] = (char) (labelChars[1] ^ 0x79);
            labelChars[10] = (char) (labelChars[0] ^ 0x6a);
            labelChars[5] = (char) (labelChars[2] ^ 7);
            labelChars[13] = (char) (labelChars[10] ^ 2);
            labelChars[4] = (char) (labelChars[12] ^ 0x7f);
            // A lookup whose last two numbers are 20 and 4, with first three 32, 16, 67, reaches
            // this entry.
            map.put(key, new ResultCode2(2, new String(labelChars).intern()));
        }
        {
            // Code 3's key seeds slot 1; slot 3 comes from slot 2, which itself comes from slot 1,
            // so those assignments must keep this order.
            char[] keyChars = new char[7];
            keyChars[1] = (char) (0x66a9 ^ 0x66e1);
            keyChars[5] = (char) (keyChars[1] ^ 0x7d);
            keyChars[2] = (char) (keyChars[1] ^ 9);
            keyChars[4] = (char) (keyChars[5] ^ 7);
            keyChars[6] = (char) (keyChars[2] ^ 0x77);
            keyChars[3] = (char) (keyChars[2] ^ 0x6c);
            keyChars[0] = (char) (keyChars[4] ^ 0x61);
            // The fourth number moves to 40: codes 3, 4 and 5 all pass 32, 16, 67, 40 and differ
            // only in the last value, 2, 4 or 8.
            String key = buildKey(new String(keyChars).intern(), 32, 16, 67, 40, 2);
            // Twenty-slot label seeded at slot 9.
            char[] labelChars = new char[20];
            labelChars[9] = (char) (0xffffb67c ^ 0xffffb63d);
            labelChars[3] = (char) (labelChars[9] ^ 0x12);
            labelChars[10] = (char) (labelChars[9] ^ 0x73);
            labelChars[19] = (char) (labelChars[10] ^ 4);
            labelChars[16] = (char) (labelChars[10] ^ 0x6d);
            labelChars[15] = (char) (labelChars[19] ^ 4);
            // Slots 3 and 2 are both slot 9 XOR 0x12, so they hold the same character; likewise
            // slots 11 and 6 below are both slot 3 XOR 0xc.
            labelChars[2] = (char) (labelChars[9] ^ 0x12);
            labelChars[4] = (char) (labelChars[10] ^ 0x7f);
            labelChars[7] = (char) (labelChars[16] ^ 0xc);
            labelChars[1] = (char) (labelChars[15] ^ 0x7f);
            labelChars[0] = (char) (labelChars[3] ^ 0xb);
            labelChars[5] = (char) (labelChars[3] ^ 7);
            labelChars[18] = (char) (labelChars[4] ^ 0x78);
            labelChars[11] = (char) (labelChars[3] ^ 0xc);
            labelChars[8] = (char) (labelChars[16] ^ 0x17);
            labelChars[6] = (char) (labelChars[3] ^ 0xc);
            labelChars[13] = (char) (labelChars[15] ^ 2);
            labelChars[17] = (char) (labelChars[4] ^ 0x7f);
            labelChars[12] = (char) (labelChars[4] ^ 0x79);
            labelChars[14] = (char) (labelChars[12] ^ 0x1b);
            // Registers code 3.
            map.put(key, new ResultCode2(3, new String(labelChars).intern()));
        }
        {
            // Code 4's seven-slot key is seeded at slot 2; slots 1, 3 and 6 all hang off slot 1,
            // which must be set first.
            char[] keyChars = new char[7];
            keyChars[2] = (char) (0x7f21 ^ 0x7f60);
            keyChars[1] = (char) (keyChars[2] ^ 9);
            keyChars[4] = (char) (keyChars[1] ^ 0x7a);
            keyChars[0] = (char) (keyChars[1] ^ 0x1b);
            keyChars[3] = (char) (keyChars[1] ^ 0x65);
            keyChars[5] = (char) (keyChars[2] ^ 0x74);
            keyChars[6] = (char) (keyChars[1] ^ 0x7e);
            // The tail here is 40 then 4, against 40 then 2 for code 3, so the two map keys differ
            // in their last digit.
            String key = buildKey(new String(keyChars).intern(), 32, 16, 67, 40, 4);
            // Twenty-slot label seeded at slot 7.
            char[] labelChars = new char[20];
            labelChars[7] = (char) (0x1796 ^ 0x17c5);
            labelChars[9] = (char) (labelChars[7] ^ 0x12);
            // Slot 9 is slot 7 XOR 0x12 and slot 3 repeats the same XOR on slot 9, so the two
            // steps cancel and slot 3 equals slot 7.
            labelChars[3] = (char) (labelChars[9] ^ 0x12);
            labelChars[11] = (char) (labelChars[7] ^ 0xc);
            labelChars[18] = (char) (labelChars[7] ^ 0x66);
            labelChars[12] = (char) (labelChars[18] ^ 1);
            labelChars[4] = (char) (labelChars[7] ^ 0x1e);
            labelChars[0] = (char) (labelChars[11] ^ 7);
            labelChars[6] = (char) (labelChars[9] ^ 0x1e);
            labelChars[1] = (char) (labelChars[11] ^ 0x12);
            labelChars[19] = (char) (labelChars[6] ^ 0x69);
            labelChars[15] = (char) (labelChars[19] ^ 2);
            labelChars[8] = (char) (labelChars[7] ^ 0x1b);
            labelChars[16] = (char) (labelChars[1] ^ 0x12);
            labelChars[10] = (char) (labelChars[6] ^ 0x6d);
            labelChars[5] = (char) (labelChars[18] ^ 0x61);
            labelChars[14] = (char) (labelChars[15] ^ 0x1b);
            labelChars[2] = (char) (labelChars[11] ^ 0xc);
            labelChars[13] = (char) (labelChars[2] ^ 0x63);
            labelChars[17] = (char) (labelChars[18] ^ 7);
            // Registers code 4.
            map.put(key, new ResultCode2(4, new String(labelChars).intern()));
        }
        {
            // Code 5's key is seeded at slot 0; slots 4 and 5 both derive from slot 3, and slot 6
            // from slot 4.
            char[] keyChars = new char[7];
            keyChars[0] = (char) (0x1579 ^ 0x152a);
            keyChars[3] = (char) (keyChars[0] ^ 0x7e);
            keyChars[5] = (char) (keyChars[3] ^ 0x18);
            keyChars[4] = (char) (keyChars[3] ^ 0x1f);
            keyChars[6] = (char) (keyChars[4] ^ 4);
            keyChars[2] = (char) (keyChars[6] ^ 0x77);
            keyChars[1] = (char) (keyChars[5] ^ 0x7d);
            // The last value 8 completes the 2, 4, 8 series used with fourth value 40.
            String key = buildKey(new String(keyChars).intern(), 32, 16, 67, 40, 8);
            // Twenty-slot label seeded at slot 6.
            char[] labelChars = new char[20];
            labelChars[6] = (char) (0x7a1c ^ 0x7a43);
            labelChars[10] = (char) (labelChars[6] ^ 0x6d);
            labelChars[17] = (char) (labelChars[10] ^ 0);
            labelChars[13] = (char) (labelChars[10] ^ 2);
            labelChars[14] = (char) (labelChars[17] ^ 0x1d);
            // Slot 10 is slot 6 XOR 0x6d, so XOR-ing slot 10 with 0x6d again gives slot 16 the
            // same character as slot 6; slot 17 above is a zero-XOR copy of slot 10.
            labelChars[16] = (char) (labelChars[10] ^ 0x6d);
            labelChars[3] = (char) (labelChars[17] ^ 0x61);
            labelChars[12] = (char) (labelChars[17] ^ 6);
            labelChars[5] = (char) (labelChars[12] ^ 0x60);
            labelChars[8] = (char) (labelChars[16] ^ 0x17);
            labelChars[18] = (char) (labelChars[12] ^ 1);
            labelChars[9] = (char) (labelChars[13] ^ 0x71);
            labelChars[4] = (char) (labelChars[12] ^ 0x79);
            labelChars[7] = (char) (labelChars[18] ^ 0x66);
            labelChars[2] = (char) (labelChars[9] ^ 0x12);
            labelChars[1] = (char) (labelChars[9] ^ 0xc);
            labelChars[15] = (char) (labelChars[1] ^ 0x75);
            labelChars[11] = (char) (labelChars[4] ^ 0x12);
            labelChars[19] = (char) (labelChars[7] ^ 0x65);
            labelChars[0] = (char) (labelChars[17] ^ 0x6a);
            // Registers code 5.
            map.put(key, new ResultCode2(5, new String(labelChars).intern()));
        }
        {
            // Code 6's key is seeded at slot 3 and slot 0 depends on slot 5, so slot 5 must be set
            // before slot 0.
            char[] keyChars = new char[7];
            keyChars[3] = (char) (0xffffc33b ^ 0xffffc316);
            keyChars[5] = (char) (keyChars[3] ^ 0x18);
            keyChars[0] = (char) (keyChars[5] ^ 0x66);
            keyChars[2] = (char) (keyChars[3] ^ 0x6c);
            keyChars[1] = (char) (keyChars[5] ^ 0x7d);
            keyChars[4] = (char) (keyChars[2] ^ 0x73);
            keyChars[6] = (char) (keyChars[1] ^ 0x7e);
            // Fourth value 60 starts a series whose last number runs 3, 6, 12 rather than 2, 4, 8;
            // this block uses 3.
            String key = buildKey(new String(keyChars).intern(), 32, 16, 67, 60, 3);
            // Twenty-slot label seeded at slot 6; slots 12 and 15 are set early because several
            // later slots read them.
            char[] labelChars = new char[20];
            labelChars[6] = (char) (0x2873 ^ 0x282c);
            labelChars[12] = (char) (labelChars[6] ^ 0x69);
            labelChars[15] = (char) (labelChars[12] ^ 5);
            labelChars[10] = (char) (labelChars[15] ^ 1);
            labelChars[11] = (char) (labelChars[15] ^ 0x6c);
            labelChars[7] = (char) (labelChars[10] ^ 0x61);
            labelChars[17] = (char) (labelChars[6] ^ 0x6d);
            labelChars[0] = (char) (labelChars[12] ^ 0x6e);
            labelChars[19] = (char) (labelChars[0] ^ 0x6e);
            labelChars[9] = (char) (labelChars[12] ^ 0x77);
            labelChars[1] = (char) (labelChars[17] ^ 0x7f);
            labelChars[5] = (char) (labelChars[19] ^ 0x62);
            labelChars[3] = (char) (labelChars[1] ^ 0x1e);
            labelChars[4] = (char) (labelChars[11] ^ 0x12);
            labelChars[14] = (char) (labelChars[6] ^ 0x70);
            labelChars[2] = (char) (labelChars[14] ^ 0x7c);
            labelChars[18] = (char) (labelChars[15] ^ 6);
            labelChars[16] = (char) (labelChars[17] ^ 0x6d);
            labelChars[13] = (char) (labelChars[12] ^ 6);
            labelChars[8] = (char) (labelChars[3] ^ 0x1b);
            // Registers code 6.
            map.put(key, new ResultCode2(6, new String(labelChars).intern()));
        }
        {
            // Code 7's key is seeded at slot 3, and five of the other six slots derive directly
            // from it.
            char[] keyChars = new char[7];
            keyChars[3] = (char) (0xffffb048 ^ 0xffffb065);
            keyChars[2] = (char) (keyChars[3] ^ 0x6c);
            keyChars[6] = (char) (keyChars[3] ^ 0x1b);
            keyChars[0] = (char) (keyChars[6] ^ 0x65);
            keyChars[1] = (char) (keyChars[3] ^ 0x65);
            keyChars[4] = (char) (keyChars[3] ^ 0x1f);
            keyChars[5] = (char) (keyChars[3] ^ 0x18);
            // Numbers 32, 16, 67, 60, 6; the tail 60 then 6 matches no other block with 32 and 67,
            // so the key is unique.
            String key = buildKey(new String(keyChars).intern(), 32, 16, 67, 60, 6);
            char[] labelChars = new char[20];
            // Twenty-slot label seeded at slot 15.
            labelChars[15] = (char) (0xffffe1af ^ 0xffffe199);
            labelChars[18] = (char) (labelChars[15] ^ 3);
            labelChars[4] = (char) (labelChars[15] ^ 0x7b);
            // Slots 4 and 1 are both slot 15 XOR 0x7b and so hold the same character; slots 16 and
            // 11 below are both slot 1 XOR 0x12 and also match.
            labelChars[1] = (char) (labelChars[15] ^ 0x7b);
            labelChars[8] = (char) (labelChars[1] ^ 5);
            labelChars[10] = (char) (labelChars[15] ^ 4);
            labelChars[13] = (char) (labelChars[18] ^ 5);
            labelChars[19] = (char) (labelChars[8] ^ 0x7e);
            labelChars[16] = (char) (labelChars[1] ^ 0x12);
            labelChars[3] = (char) (labelChars[16] ^ 0xc);
            labelChars[9] = (char) (labelChars[19] ^ 0x77);
            labelChars[11] = (char) (labelChars[1] ^ 0x12);
            labelChars[14] = (char) (labelChars[19] ^ 0x19);
            labelChars[12] = (char) (labelChars[8] ^ 0x7e);
            labelChars[7] = (char) (labelChars[10] ^ 0x61);
            labelChars[0] = (char) (labelChars[8] ^ 0x10);
            labelChars[2] = (char) (labelChars[4] ^ 0x1e);
            labelChars[5] = (char) (labelChars[11] ^ 0xb);
            labelChars[6] = (char) (labelChars[13] ^ 0x6f);
            labelChars[17] = (char) (labelChars[18] ^ 7);
            // Registers code 7.
            map.put(key, new ResultCode2(7, new String(labelChars).intern()));
        }
        {
            // Code 8's key is seeded at slot 5; slot 3 is derived from it before slots 2, 0 and 1,
            // which read slot 3.
            char[] keyChars = new char[7];
            keyChars[5] = (char) (0x23fa ^ 0x23cf);
            keyChars[6] = (char) (keyChars[5] ^ 3);
            keyChars[3] = (char) (keyChars[5] ^ 0x18);
            keyChars[2] = (char) (keyChars[3] ^ 0x6c);
            keyChars[4] = (char) (keyChars[5] ^ 7);
            keyChars[0] = (char) (keyChars[3] ^ 0x7e);
            keyChars[1] = (char) (keyChars[3] ^ 0x65);
            // Last number 12 has two digits, so for key text of the same length this key is one
            // character longer than code 6's or code 7's.
            String key = buildKey(new String(keyChars).intern(), 32, 16, 67, 60, 12);
            // Code 8's label needs twenty-one slots, one more than codes 1 through 7.
            char[] labelChars = new char[21];
            labelChars[11] = (char) (0x50fd ^ 0x50a2);
            labelChars[9] = (char) (labelChars[11] ^ 0x1e);
            labelChars[17] = (char) (labelChars[11] ^ 0);
            // Slot 9 is slot 11 XOR 0x1e and slot 6 undoes it, so slot 6 equals slot 11; slot 17
            // above is a direct zero-XOR copy of slot 11 too.
            labelChars[6] = (char) (labelChars[9] ^ 0x1e);
            labelChars[4] = (char) (labelChars[17] ^ 0x12);
            labelChars[14] = (char) (labelChars[6] ^ 0x70);
            labelChars[3] = (char) (labelChars[11] ^ 0xc);
            labelChars[1] = (char) (labelChars[14] ^ 0x62);
            labelChars[12] = (char) (labelChars[3] ^ 0x65);
            labelChars[13] = (char) (labelChars[4] ^ 0x7d);
            labelChars[0] = (char) (labelChars[12] ^ 0x6e);
            labelChars[15] = (char) (labelChars[9] ^ 0x70);
            labelChars[8] = (char) (labelChars[9] ^ 9);
            labelChars[10] = (char) (labelChars[15] ^ 3);
            labelChars[2] = (char) (labelChars[1] ^ 0x1e);
            labelChars[20] = (char) (labelChars[14] ^ 0x19);
            labelChars[19] = (char) (labelChars[14] ^ 0x1a);
            labelChars[18] = (char) (labelChars[2] ^ 0x61);
            labelChars[5] = (char) (labelChars[1] ^ 0x19);
            labelChars[7] = (char) (labelChars[11] ^ 0xc);
            labelChars[16] = (char) (labelChars[9] ^ 0x73);
            // Registers code 8.
            map.put(key, new ResultCode2(8, new String(labelChars).intern()));
        }
        {
            // Code 9's key is seeded at slot 6, the last slot, and the rest are filled from it
            // backwards through slots 2, 1 and 5.
            char[] keyChars = new char[7];
            keyChars[6] = (char) (0xffffce75 ^ 0xffffce47);
            keyChars[2] = (char) (keyChars[6] ^ 0x73);
            keyChars[5] = (char) (keyChars[2] ^ 0x70);
            keyChars[1] = (char) (keyChars[6] ^ 0x7a);
            keyChars[4] = (char) (keyChars[5] ^ 4);
            keyChars[0] = (char) (keyChars[1] ^ 0x1b);
            keyChars[3] = (char) (keyChars[4] ^ 0x18);
            // Codes 9 through 16 switch the first and third numbers to 64 and 131 and keep 16
            // second; the last two repeat codes 1 through 8's pairs, so key text of equal length
            // gives a key one character longer, since 131 has one more digit than 67.
            String key = buildKey(new String(keyChars).intern(), 64, 16, 131, 20, 2);
            // Twenty-slot label seeded at slot 1.
            char[] labelChars = new char[20];
            labelChars[1] = (char) (0xffffa4f5 ^ 0xffffa4b8);
            labelChars[0] = (char) (labelChars[1] ^ 0x15);
            labelChars[13] = (char) (labelChars[1] ^ 0x7d);
            labelChars[18] = (char) (labelChars[0] ^ 0x69);
            labelChars[2] = (char) (labelChars[13] ^ 0x63);
            labelChars[5] = (char) (labelChars[1] ^ 0x19);
            labelChars[11] = (char) (labelChars[18] ^ 0x6e);
            // Slots 11 and 6 are both slot 18 XOR 0x6e, so they carry the same character; slot 7
            // further down is a zero-XOR copy of slot 2.
            labelChars[6] = (char) (labelChars[18] ^ 0x6e);
            labelChars[16] = (char) (labelChars[13] ^ 0x6f);
            labelChars[4] = (char) (labelChars[2] ^ 0x1e);
            labelChars[8] = (char) (labelChars[13] ^ 0x78);
            labelChars[15] = (char) (labelChars[5] ^ 0x66);
            labelChars[7] = (char) (labelChars[2] ^ 0);
            labelChars[19] = (char) (labelChars[2] ^ 0x61);
            labelChars[17] = (char) (labelChars[13] ^ 5);
            labelChars[14] = (char) (labelChars[0] ^ 0x77);
            labelChars[10] = (char) (labelChars[11] ^ 0x6d);
            labelChars[9] = (char) (labelChars[17] ^ 0x74);
            labelChars[12] = (char) (labelChars[17] ^ 7);
            labelChars[3] = (char) (labelChars[19] ^ 0x61);
            // Registers code 9.
            map.put(key, new ResultCode2(9, new String(labelChars).intern()));
        }
        {
            // Code 10's key is seeded at slot 5; slot 6 follows from it, then slots 2, 1, 3 and 4
            // in a chain.
            char[] keyChars = new char[7];
            keyChars[5] = (char) (0xffffa675 ^ 0xffffa644);
            keyChars[6] = (char) (keyChars[5] ^ 3);
            keyChars[2] = (char) (keyChars[5] ^ 0x70);
            keyChars[1] = (char) (keyChars[2] ^ 9);
            keyChars[3] = (char) (keyChars[2] ^ 0x6c);
            keyChars[4] = (char) (keyChars[3] ^ 0x18);
            keyChars[0] = (char) (keyChars[5] ^ 0x62);
            // Numbers 64, 16, 131, 20, 4, the 64/131 counterpart of code 2's call.
            String key = buildKey(new String(keyChars).intern(), 64, 16, 131, 20, 4);
            char[] labelChars = new char[20];
            // Twenty-slot label seeded at slot 7.
            labelChars[7] = (char) (0xffffeb3a ^ 0xffffeb69);
            labelChars[14] = (char) (labelChars[7] ^ 0x7c);
            labelChars[19] = (char) (labelChars[14] ^ 0x1d);
            // Slot 14 is slot 7 XOR 0x7c and slot 3 applies 0x7c again, so slot 3 equals slot 7.
            labelChars[3] = (char) (labelChars[14] ^ 0x7c);
            labelChars[15] = (char) (labelChars[7] ^ 0x67);
            labelChars[10] = (char) (labelChars[15] ^ 6);
            labelChars[13] = (char) (labelChars[14] ^ 0x1f);
            labelChars[9] = (char) (labelChars[13] ^ 0x71);
            labelChars[12] = (char) (labelChars[14] ^ 0x1d);
            labelChars[18] = (char) (labelChars[19] ^ 3);
            labelChars[4] = (char) (labelChars[3] ^ 0x1e);
            labelChars[16] = (char) (labelChars[9] ^ 0x1e);
            labelChars[1] = (char) (labelChars[18] ^ 0x7c);
            labelChars[17] = (char) (labelChars[15] ^ 1);
            labelChars[2] = (char) (labelChars[10] ^ 0x61);
            labelChars[0] = (char) (labelChars[2] ^ 0xb);
            labelChars[11] = (char) (labelChars[4] ^ 0x12);
            labelChars[6] = (char) (labelChars[18] ^ 0x6e);
            labelChars[5] = (char) (labelChars[0] ^ 0xc);
            labelChars[8] = (char) (labelChars[9] ^ 9);
            // Registers code 10.
            map.put(key, new ResultCode2(10, new String(labelChars).intern()));
        }
        {
            // Code 11's key is seeded at slot 2; slot 4 is derived next because slots 3, 0, 1 and
            // 6 all read it.
            char[] keyChars = new char[7];
            keyChars[2] = (char) (0x6059 ^ 0x6018);
            keyChars[4] = (char) (keyChars[2] ^ 0x74);
            keyChars[5] = (char) (keyChars[2] ^ 0x70);
            keyChars[3] = (char) (keyChars[4] ^ 0x18);
            keyChars[0] = (char) (keyChars[4] ^ 0x66);
            keyChars[1] = (char) (keyChars[4] ^ 0x7d);
            keyChars[6] = (char) (keyChars[4] ^ 7);
            // Numbers 64, 16, 131, 40, 2, the counterpart of code 3's call.
            String key = buildKey(new String(keyChars).intern(), 64, 16, 131, 40, 2);
            // Twenty-slot label seeded at slot 2.
            char[] labelChars = new char[20];
            labelChars[2] = (char) (0xffffc75c ^ 0xffffc70f);
            labelChars[0] = (char) (labelChars[2] ^ 0xb);
            labelChars[4] = (char) (labelChars[0] ^ 0x15);
            // Slot 0 is slot 2 XOR 0xb, so XOR-ing 0xb once more makes slot 7 equal slot 2; slot 1
            // below is a zero-XOR copy of slot 4.
            labelChars[7] = (char) (labelChars[0] ^ 0xb);
            labelChars[16] = (char) (labelChars[2] ^ 0xc);
            labelChars[8] = (char) (labelChars[2] ^ 0x1b);
            labelChars[5] = (char) (labelChars[8] ^ 0x1c);
            labelChars[13] = (char) (labelChars[4] ^ 0x7d);
            labelChars[9] = (char) (labelChars[5] ^ 0x15);
            labelChars[11] = (char) (labelChars[13] ^ 0x6f);
            labelChars[19] = (char) (labelChars[16] ^ 0x6d);
            labelChars[3] = (char) (labelChars[19] ^ 0x61);
            labelChars[6] = (char) (labelChars[4] ^ 0x12);
            labelChars[15] = (char) (labelChars[13] ^ 2);
            labelChars[1] = (char) (labelChars[4] ^ 0);
            labelChars[18] = (char) (labelChars[9] ^ 0x70);
            labelChars[12] = (char) (labelChars[5] ^ 0x60);
            labelChars[17] = (char) (labelChars[15] ^ 7);
            labelChars[10] = (char) (labelChars[6] ^ 0x6d);
            labelChars[14] = (char) (labelChars[7] ^ 0x7c);
            // Registers code 11.
            map.put(key, new ResultCode2(11, new String(labelChars).intern()));
        }
        {
            // Code 12's key is seeded at slot 1; slot 2 is set late because it depends on slot 5,
            // which depends on slot 3.
            char[] keyChars = new char[7];
            keyChars[1] = (char) (0x5f3b ^ 0x5f73);
            keyChars[4] = (char) (keyChars[1] ^ 0x7d);
            keyChars[3] = (char) (keyChars[4] ^ 0x18);
            keyChars[6] = (char) (keyChars[1] ^ 0x7a);
            keyChars[5] = (char) (keyChars[3] ^ 0x1c);
            keyChars[2] = (char) (keyChars[5] ^ 0x70);
            keyChars[0] = (char) (keyChars[4] ^ 0x66);
            // Numbers 64, 16, 131, 40, 4, the counterpart of code 4's call.
            String key = buildKey(new String(keyChars).intern(), 64, 16, 131, 40, 4);
            // Twenty-slot label seeded at slot 15.
            char[] labelChars = new char[20];
            labelChars[15] = (char) (0xffffa552 ^ 0xffffa566);
            labelChars[18] = (char) (labelChars[15] ^ 5);
            labelChars[13] = (char) (labelChars[15] ^ 4);
            labelChars[1] = (char) (labelChars[15] ^ 0x79);
            labelChars[14] = (char) (labelChars[13] ^ 0x1f);
            labelChars[3] = (char) (labelChars[1] ^ 0x1e);
            labelChars[2] = (char) (labelChars[3] ^ 0);
            labelChars[10] = (char) (labelChars[18] ^ 3);
            // Slots 16 and 11 are both slot 13 XOR 0x6f and thus equal, while slot 2 above is a
            // zero-XOR copy of slot 3.
            labelChars[16] = (char) (labelChars[13] ^ 0x6f);
            labelChars[7] = (char) (labelChars[16] ^ 0xc);
            labelChars[8] = (char) (labelChars[3] ^ 0x1b);
            labelChars[9] = (char) (labelChars[14] ^ 0x6e);
            labelChars[6] = (char) (labelChars[7] ^ 0xc);
            labelChars[5] = (char) (labelChars[10] ^ 0x66);
            labelChars[12] = (char) (labelChars[14] ^ 0x1b);
            labelChars[19] = (char) (labelChars[18] ^ 3);
            labelChars[4] = (char) (labelChars[9] ^ 0xc);
            labelChars[0] = (char) (labelChars[2] ^ 0xb);
            labelChars[17] = (char) (labelChars[7] ^ 0x66);
            labelChars[11] = (char) (labelChars[13] ^ 0x6f);
            // Registers code 12.
            map.put(key, new ResultCode2(12, new String(labelChars).intern()));
        }
        {
            // Code 13's key is seeded at slot 6; slot 1 is derived first because slots 2, 4 and 0
            // read it.
            char[] keyChars = new char[7];
            keyChars[6] = (char) (0x21db ^ 0x21e9);
            keyChars[1] = (char) (keyChars[6] ^ 0x7a);
            keyChars[2] = (char) (keyChars[1] ^ 9);
            keyChars[4] = (char) (keyChars[1] ^ 0x7d);
            keyChars[3] = (char) (keyChars[6] ^ 0x1f);
            keyChars[0] = (char) (keyChars[1] ^ 0x1b);
            keyChars[5] = (char) (keyChars[4] ^ 4);
            // Numbers 64, 16, 131, 40, 8, the counterpart of code 5's call.
            String key = buildKey(new String(keyChars).intern(), 64, 16, 131, 40, 8);
            // Twenty-slot label seeded at slot 3, with slot 2 an immediate zero-XOR copy.
            char[] labelChars = new char[20];
            labelChars[3] = (char) (0xffff9112 ^ 0xffff9141);
            labelChars[2] = (char) (labelChars[3] ^ 0);
            labelChars[19] = (char) (labelChars[2] ^ 0x61);
            labelChars[15] = (char) (labelChars[19] ^ 0xa);
            labelChars[14] = (char) (labelChars[19] ^ 0x1d);
            labelChars[1] = (char) (labelChars[19] ^ 0x7f);
            labelChars[4] = (char) (labelChars[2] ^ 0x1e);
            labelChars[16] = (char) (labelChars[3] ^ 0xc);
            labelChars[8] = (char) (labelChars[15] ^ 0x70);
            labelChars[13] = (char) (labelChars[4] ^ 0x7d);
            labelChars[10] = (char) (labelChars[2] ^ 0x61);
            labelChars[11] = (char) (labelChars[4] ^ 0x12);
            labelChars[9] = (char) (labelChars[3] ^ 0x12);
            labelChars[0] = (char) (labelChars[10] ^ 0x6a);
            labelChars[17] = (char) (labelChars[10] ^ 7);
            labelChars[6] = (char) (labelChars[8] ^ 0x17);
            labelChars[18] = (char) (labelChars[16] ^ 0x6e);
            labelChars[7] = (char) (labelChars[15] ^ 0x6b);
            labelChars[5] = (char) (labelChars[13] ^ 0x64);
            labelChars[12] = (char) (labelChars[8] ^ 0x7c);
            // Registers code 13.
            map.put(key, new ResultCode2(13, new String(labelChars).intern()));
        }
        {
            // Code 14's key is seeded at slot 3; slot 0 is set next since slots 5 and 6 read it.
            char[] keyChars = new char[7];
            keyChars[3] = (char) (0x4b2f ^ 0x4b02);
            keyChars[4] = (char) (keyChars[3] ^ 0x18);
            keyChars[0] = (char) (keyChars[3] ^ 0x7e);
            keyChars[5] = (char) (keyChars[0] ^ 0x62);
            keyChars[6] = (char) (keyChars[0] ^ 0x61);
            keyChars[2] = (char) (keyChars[5] ^ 0x70);
            keyChars[1] = (char) (keyChars[2] ^ 9);
            // Numbers 64, 16, 131, 60, 3, the counterpart of code 6's call.
            String key = buildKey(new String(keyChars).intern(), 64, 16, 131, 60, 3);
            // Twenty-slot label seeded at slot 14.
            char[] labelChars = new char[20];
            labelChars[14] = (char) (0x6e81 ^ 0x6eae);
            labelChars[6] = (char) (labelChars[14] ^ 0x70);
            labelChars[0] = (char) (labelChars[14] ^ 0x77);
            labelChars[9] = (char) (labelChars[6] ^ 0x1e);
            labelChars[17] = (char) (labelChars[14] ^ 0x1a);
            labelChars[19] = (char) (labelChars[14] ^ 0x1d);
            labelChars[3] = (char) (labelChars[0] ^ 0xb);
            labelChars[12] = (char) (labelChars[19] ^ 4);
            labelChars[13] = (char) (labelChars[19] ^ 2);
            labelChars[7] = (char) (labelChars[19] ^ 0x61);
            labelChars[1] = (char) (labelChars[14] ^ 0x62);
            labelChars[16] = (char) (labelChars[12] ^ 0x69);
            labelChars[18] = (char) (labelChars[16] ^ 0x6e);
            labelChars[10] = (char) (labelChars[16] ^ 0x6d);
            labelChars[15] = (char) (labelChars[16] ^ 0x6c);
            labelChars[8] = (char) (labelChars[18] ^ 0x79);
            labelChars[11] = (char) (labelChars[1] ^ 0x12);
            // XOR with zero makes slot 4 a copy of slot 1.
            labelChars[4] = (char) (labelChars[1] ^ 0);
            labelChars[2] = (char) (labelChars[14] ^ 0x7c);
            labelChars[5] = (char) (labelChars[8] ^ 0x1c);
            // Registers code 14.
            map.put(key, new ResultCode2(14, new String(labelChars).intern()));
        }
        {
            // Code 15's key is seeded at slot 2; slot 1 comes next because slots 3, 5 and 0 depend
            // on it.
            char[] keyChars = new char[7];
            keyChars[2] = (char) (0x79a7 ^ 0x79e6);
            keyChars[1] = (char) (keyChars[2] ^ 9);
            keyChars[3] = (char) (keyChars[1] ^ 0x65);
            keyChars[6] = (char) (keyChars[3] ^ 0x1f);
            keyChars[5] = (char) (keyChars[1] ^ 0x79);
            keyChars[0] = (char) (keyChars[1] ^ 0x1b);
            keyChars[4] = (char) (keyChars[2] ^ 0x74);
            // Numbers 64, 16, 131, 60, 6, the counterpart of code 7's call.
            String key = buildKey(new String(keyChars).intern(), 64, 16, 131, 60, 6);
            // Twenty-slot label seeded at slot 3.
            char[] labelChars = new char[20];
            labelChars[3] = (char) (0x3923 ^ 0x3970);
            labelChars[1] = (char) (labelChars[3] ^ 0x1e);
            labelChars[12] = (char) (labelChars[3] ^ 0x65);
            labelChars[2] = (char) (labelChars[12] ^ 0x65);
            labelChars[8] = (char) (labelChars[2] ^ 0x1b);
            labelChars[9] = (char) (labelChars[2] ^ 0x12);
            // Slot 1 is slot 3 XOR 0x1e and this step applies 0x1e again, so slot 7 equals slot 3.
            labelChars[7] = (char) (labelChars[1] ^ 0x1e);
            labelChars[13] = (char) (labelChars[1] ^ 0x7d);
            labelChars[0] = (char) (labelChars[9] ^ 0x19);
            labelChars[17] = (char) (labelChars[12] ^ 3);
            labelChars[11] = (char) (labelChars[13] ^ 0x6f);
            labelChars[10] = (char) (labelChars[0] ^ 0x6a);
            labelChars[16] = (char) (labelChars[1] ^ 0x12);
            labelChars[15] = (char) (labelChars[13] ^ 6);
            labelChars[14] = (char) (labelChars[17] ^ 0x1a);
            labelChars[4] = (char) (labelChars[7] ^ 0x1e);
            labelChars[18] = (char) (labelChars[16] ^ 0x6e);
            labelChars[6] = (char) (labelChars[8] ^ 0x17);
            labelChars[19] = (char) (labelChars[4] ^ 0x7f);
            labelChars[5] = (char) (labelChars[11] ^ 0xb);
            // Registers code 15.
            map.put(key, new ResultCode2(15, new String(labelChars).intern()));
        }
        {
            // Code 16's key is seeded at slot 6; slot 4 must precede slot 5, and slot 2 must
            // precede slot 3.
            char[] keyChars = new char[7];
            keyChars[6] = (char) (0x4f6c ^ 0x4f5e);
            keyChars[4] = (char) (keyChars[6] ^ 7);
            keyChars[5] = (char) (keyChars[4] ^ 4);
            keyChars[0] = (char) (keyChars[4] ^ 0x66);
            keyChars[1] = (char) (keyChars[6] ^ 0x7a);
            keyChars[2] = (char) (keyChars[6] ^ 0x73);
            keyChars[3] = (char) (keyChars[2] ^ 0x6c);
            // Numbers 64, 16, 131, 60, 12, the counterpart of code 8's call and the longest number
            // tail in the table.
            String key = buildKey(new String(keyChars).intern(), 64, 16, 131, 60, 12);
            // Twenty-one-slot label, like code 8's, seeded at slot 14.
            char[] labelChars = new char[21];
            labelChars[14] = (char) (0x51dc ^ 0x51f3);
            labelChars[13] = (char) (labelChars[14] ^ 0x1f);
            labelChars[20] = (char) (labelChars[14] ^ 0x1d);
            labelChars[2] = (char) (labelChars[13] ^ 0x63);
            labelChars[11] = (char) (labelChars[13] ^ 0x6f);
            // Slots 11 and 6 are both slot 13 XOR 0x6f and so match; slot 19 below is a zero-XOR
            // copy of slot 15.
            labelChars[6] = (char) (labelChars[13] ^ 0x6f);
            labelChars[7] = (char) (labelChars[14] ^ 0x7c);
            labelChars[3] = (char) (labelChars[6] ^ 0xc);
            labelChars[4] = (char) (labelChars[7] ^ 0x1e);
            labelChars[12] = (char) (labelChars[14] ^ 0x19);
            labelChars[15] = (char) (labelChars[3] ^ 0x62);
            labelChars[19] = (char) (labelChars[15] ^ 0);
            labelChars[8] = (char) (labelChars[12] ^ 0x7e);
            labelChars[5] = (char) (labelChars[20] ^ 0x66);
            labelChars[16] = (char) (labelChars[12] ^ 4);
            labelChars[10] = (char) (labelChars[3] ^ 0x61);
            labelChars[17] = (char) (labelChars[15] ^ 0x6e);
            labelChars[1] = (char) (labelChars[19] ^ 0x7c);
            labelChars[9] = (char) (labelChars[6] ^ 0x1e);
            labelChars[0] = (char) (labelChars[11] ^ 7);
            labelChars[18] = (char) (labelChars[13] ^ 5);
            // Registers code 16.
            map.put(key, new ResultCode2(16, new String(labelChars).intern()));
        }
        {
            // Codes 17 through 32 use eight-character key text; this one is seeded at slot 0, and
            // slot 4 needs slot 7, which needs slot 2.
            char[] keyChars = new char[8];
            keyChars[0] = (char) (0x4fd3 ^ 0x4f80);
            keyChars[5] = (char) (keyChars[0] ^ 0x62);
            keyChars[3] = (char) (keyChars[5] ^ 0x7a);
            keyChars[2] = (char) (keyChars[0] ^ 0x12);
            keyChars[7] = (char) (keyChars[2] ^ 0x79);
            keyChars[4] = (char) (keyChars[7] ^ 0x7d);
            keyChars[1] = (char) (keyChars[2] ^ 9);
            keyChars[6] = (char) (keyChars[3] ^ 0x79);
            // Same five numbers as code 1, yet the keys stay distinct: this key text is eight
            // characters against seven, so the full strings differ in length.
            String key = buildKey(new String(keyChars).intern(), 32, 16, 67, 20, 2);
            // Twenty-one-slot label seeded at slot 5.
            char[] labelChars = new char[21];
            labelChars[5] = (char) (0xffff8376 ^ 0xffff8322);
            labelChars[10] = (char) (labelChars[5] ^ 0x1f);
            labelChars[8] = (char) (labelChars[5] ^ 0x1c);
            labelChars[18] = (char) (labelChars[8] ^ 0x7a);
            labelChars[13] = (char) (labelChars[5] ^ 0x66);
            labelChars[11] = (char) (labelChars[18] ^ 0x77);
            labelChars[7] = (char) (labelChars[10] ^ 0x18);
            labelChars[1] = (char) (labelChars[7] ^ 0x1e);
            labelChars[19] = (char) (labelChars[13] ^ 7);
            labelChars[17] = (char) (labelChars[7] ^ 0xc);
            labelChars[0] = (char) (labelChars[13] ^ 0x6a);
            labelChars[3] = (char) (labelChars[8] ^ 0x1b);
            labelChars[14] = (char) (labelChars[11] ^ 0x75);
            labelChars[12] = (char) (labelChars[5] ^ 0xb);
            labelChars[2] = (char) (labelChars[13] ^ 0x61);
            labelChars[20] = (char) (labelChars[18] ^ 4);
            // Zero XOR copies slot 13 into slot 16, and the next line copies slot 1 into slot 4
            // the same way.
            labelChars[16] = (char) (labelChars[13] ^ 0);
            labelChars[4] = (char) (labelChars[1] ^ 0);
            labelChars[6] = (char) (labelChars[7] ^ 0xc);
            labelChars[15] = (char) (labelChars[19] ^ 0x1a);
            labelChars[9] = (char) (labelChars[12] ^ 0x1e);
            // Registers code 17.
            map.put(key, new ResultCode2(17, new String(labelChars).intern()));
        }
        {
            // Code 18's key is seeded at slot 2; slot 3 must be set before slots 6 and 5, and slot
            // 7 before slot 4.
            char[] keyChars = new char[8];
            keyChars[2] = (char) (0xfffffcf3 ^ 0xfffffcb2);
            keyChars[1] = (char) (keyChars[2] ^ 9);
            keyChars[3] = (char) (keyChars[2] ^ 0xa);
            keyChars[6] = (char) (keyChars[3] ^ 0x79);
            keyChars[5] = (char) (keyChars[3] ^ 0x7a);
            keyChars[7] = (char) (keyChars[1] ^ 0x70);
            keyChars[4] = (char) (keyChars[7] ^ 0x7d);
            keyChars[0] = (char) (keyChars[2] ^ 0x12);
            // Same numbers as code 2; the eight-character text keeps the key distinct from code
            // 2's by length.
            String key = buildKey(new String(keyChars).intern(), 32, 16, 67, 20, 4);
            // Twenty-one-slot label seeded at slot 4.
            char[] labelChars = new char[21];
            labelChars[4] = (char) (0x2f5e ^ 0x2f13);
            labelChars[11] = (char) (labelChars[4] ^ 8);
            labelChars[3] = (char) (labelChars[11] ^ 0x16);
            labelChars[13] = (char) (labelChars[4] ^ 0x7f);
            labelChars[14] = (char) (labelChars[11] ^ 0x75);
            // Slot 11 is slot 4 XOR 8, so XOR-ing 8 again gives slot 1 the same character as slot
            // 4.
            labelChars[1] = (char) (labelChars[11] ^ 8);
            labelChars[12] = (char) (labelChars[11] ^ 0x1a);
            labelChars[17] = (char) (labelChars[1] ^ 0x12);
            labelChars[5] = (char) (labelChars[1] ^ 0x19);
            labelChars[10] = (char) (labelChars[1] ^ 6);
            labelChars[19] = (char) (labelChars[12] ^ 0x6a);
            labelChars[15] = (char) (labelChars[13] ^ 0x1d);
            labelChars[2] = (char) (labelChars[15] ^ 0x7c);
            labelChars[7] = (char) (labelChars[12] ^ 0xc);
            labelChars[8] = (char) (labelChars[7] ^ 0x1b);
            labelChars[9] = (char) (labelChars[1] ^ 0xc);
            labelChars[18] = (char) (labelChars[9] ^ 0x73);
            labelChars[16] = (char) (labelChars[11] ^ 0x71);
            labelChars[20] = (char) (labelChars[14] ^ 6);
            labelChars[6] = (char) (labelChars[5] ^ 0xb);
            labelChars[0] = (char) (labelChars[17] ^ 7);
            // Registers code 18.
            map.put(key, new ResultCode2(18, new String(labelChars).intern()));
        }
        {
            // Code 19's key is seeded at slot 1; slot 4 is derived from slot 6 and then feeds
            // slots 2 and 3.
            char[] keyChars = new char[8];
            keyChars[1] = (char) (0xffff8163 ^ 0xffff812b);
            keyChars[0] = (char) (keyChars[1] ^ 0x1b);
            keyChars[6] = (char) (keyChars[1] ^ 0x7a);
            keyChars[5] = (char) (keyChars[1] ^ 0x79);
            keyChars[4] = (char) (keyChars[6] ^ 0x77);
            keyChars[7] = (char) (keyChars[5] ^ 9);
            keyChars[2] = (char) (keyChars[4] ^ 4);
            keyChars[3] = (char) (keyChars[4] ^ 0xe);
            // Same numbers as code 3, separated from it by the longer key text.
            String key = buildKey(new String(keyChars).intern(), 32, 16, 67, 40, 2);
            // Twenty-one-slot label seeded at slot 5.
            char[] labelChars = new char[21];
            labelChars[5] = (char) (0x2605 ^ 0x2651);
            labelChars[2] = (char) (labelChars[5] ^ 7);
            labelChars[14] = (char) (labelChars[2] ^ 0x63);
            labelChars[0] = (char) (labelChars[14] ^ 0x68);
            labelChars[20] = (char) (labelChars[5] ^ 0x62);
            labelChars[3] = (char) (labelChars[0] ^ 0xb);
            labelChars[13] = (char) (labelChars[3] ^ 0x67);
            labelChars[11] = (char) (labelChars[3] ^ 0x16);
            labelChars[17] = (char) (labelChars[2] ^ 0xc);
            labelChars[16] = (char) (labelChars[11] ^ 0x77);
            labelChars[10] = (char) (labelChars[17] ^ 0x14);
            labelChars[12] = (char) (labelChars[3] ^ 0xc);
            labelChars[4] = (char) (labelChars[20] ^ 0x7b);
            labelChars[18] = (char) (labelChars[5] ^ 0x66);
            labelChars[15] = (char) (labelChars[5] ^ 0x7b);
            labelChars[8] = (char) (labelChars[10] ^ 3);
            labelChars[6] = (char) (labelChars[0] ^ 7);
            labelChars[19] = (char) (labelChars[17] ^ 0x6a);
            // Slot 7 is a zero-XOR copy of slot 2, which is itself slot 5 XOR 7.
            labelChars[7] = (char) (labelChars[2] ^ 0);
            labelChars[1] = (char) (labelChars[10] ^ 6);
            labelChars[9] = (char) (labelChars[10] ^ 0xa);
            // Registers code 19.
            map.put(key, new ResultCode2(19, new String(labelChars).intern()));
        }
        {
            // Code 20's key is seeded at slot 1; slot 4 is derived next because slots 2, 6, 3 and
            // 5 read it.
            char[] keyChars = new char[8];
            keyChars[1] = (char) (0xffffc89c ^ 0xffffc8d4);
            keyChars[4] = (char) (keyChars[1] ^ 0xd);
            keyChars[2] = (char) (keyChars[4] ^ 4);
            keyChars[6] = (char) (keyChars[4] ^ 0x77);
            keyChars[3] = (char) (keyChars[4] ^ 0xe);
            keyChars[0] = (char) (keyChars[1] ^ 0x1b);
            keyChars[7] = (char) (keyChars[1] ^ 0x70);
            keyChars[5] = (char) (keyChars[4] ^ 0x74);
            // Same numbers as code 4, with eight characters of key text.
            String key = buildKey(new String(keyChars).intern(), 32, 16, 67, 40, 4);
            // Twenty-one-slot label seeded at slot 4.
            char[] labelChars = new char[21];
            labelChars[4] = (char) (0xffff8506 ^ 0xffff854b);
            labelChars[10] = (char) (labelChars[4] ^ 6);
            labelChars[18] = (char) (labelChars[10] ^ 0x79);
            labelChars[11] = (char) (labelChars[18] ^ 0x77);
            labelChars[9] = (char) (labelChars[4] ^ 0xc);
            labelChars[20] = (char) (labelChars[10] ^ 0x7d);
            labelChars[5] = (char) (labelChars[9] ^ 0x15);
            labelChars[16] = (char) (labelChars[10] ^ 0x7f);
            labelChars[12] = (char) (labelChars[20] ^ 0x69);
            labelChars[2] = (char) (labelChars[12] ^ 0xc);
            labelChars[6] = (char) (labelChars[5] ^ 0xb);
            labelChars[0] = (char) (labelChars[4] ^ 0x15);
            // Zero XOR makes slot 3 a copy of slot 2.
            labelChars[3] = (char) (labelChars[2] ^ 0);
            labelChars[1] = (char) (labelChars[2] ^ 0x1e);
            labelChars[17] = (char) (labelChars[20] ^ 0x69);
            labelChars[8] = (char) (labelChars[6] ^ 0x17);
            labelChars[19] = (char) (labelChars[1] ^ 0x78);
            labelChars[7] = (char) (labelChars[19] ^ 0x66);
            labelChars[14] = (char) (labelChars[7] ^ 0x63);
            labelChars[15] = (char) (labelChars[10] ^ 0x64);
            labelChars[13] = (char) (labelChars[2] ^ 0x67);
            // Registers code 20.
            map.put(key, new ResultCode2(20, new String(labelChars).intern()));
        }
        {
            // Code 21's key is seeded at slot 5, then slot 7, from which slots 0, 2 and 3 follow.
            char[] keyChars = new char[8];
            keyChars[5] = (char) (0xffffd0ca ^ 0xffffd0fb);
            keyChars[7] = (char) (keyChars[5] ^ 9);
            keyChars[0] = (char) (keyChars[7] ^ 0x6b);
            keyChars[2] = (char) (keyChars[7] ^ 0x79);
            keyChars[1] = (char) (keyChars[2] ^ 9);
            keyChars[4] = (char) (keyChars[1] ^ 0xd);
            keyChars[3] = (char) (keyChars[7] ^ 0x73);
            keyChars[6] = (char) (keyChars[1] ^ 0x7a);
            // Same numbers as code 5, with eight characters of key text.
            String key = buildKey(new String(keyChars).intern(), 32, 16, 67, 40, 8);
            // Twenty-one-slot label seeded at slot 14.
            char[] labelChars = new char[21];
            labelChars[14] = (char) (0xffffce7d ^ 0xffffce4d);
            labelChars[6] = (char) (labelChars[14] ^ 0x6f);
            labelChars[10] = (char) (labelChars[14] ^ 0x7b);
            labelChars[16] = (char) (labelChars[10] ^ 0x73);
            labelChars[20] = (char) (labelChars[10] ^ 0x7d);
            labelChars[9] = (char) (labelChars[14] ^ 0x71);
            labelChars[17] = (char) (labelChars[9] ^ 0x1e);
            labelChars[3] = (char) (labelChars[10] ^ 0x18);
            labelChars[13] = (char) (labelChars[17] ^ 0x6b);
            labelChars[18] = (char) (labelChars[3] ^ 0x61);
            labelChars[2] = (char) (labelChars[9] ^ 0x12);
            labelChars[11] = (char) (labelChars[16] ^ 0x7d);
            labelChars[19] = (char) (labelChars[14] ^ 5);
            labelChars[5] = (char) (labelChars[3] ^ 7);
            labelChars[4] = (char) (labelChars[9] ^ 0xc);
            labelChars[0] = (char) (labelChars[2] ^ 0xb);
            labelChars[1] = (char) (labelChars[20] ^ 0x7b);
            labelChars[8] = (char) (labelChars[5] ^ 0x1c);
            labelChars[12] = (char) (labelChars[1] ^ 0x12);
            labelChars[15] = (char) (labelChars[12] ^ 0x70);
            labelChars[7] = (char) (labelChars[6] ^ 0xc);
            // Registers code 21.
            map.put(key, new ResultCode2(21, new String(labelChars).intern()));
        }
        {
            // Code 22's key is seeded at slot 0; slot 4 is derived early because slots 3, 7 and 1
            // read it.
            char[] keyChars = new char[8];
            keyChars[0] = (char) (0x28f9 ^ 0x28aa);
            keyChars[6] = (char) (keyChars[0] ^ 0x61);
            keyChars[4] = (char) (keyChars[0] ^ 0x16);
            keyChars[5] = (char) (keyChars[6] ^ 3);
            keyChars[3] = (char) (keyChars[4] ^ 0xe);
            keyChars[7] = (char) (keyChars[4] ^ 0x7d);
            keyChars[1] = (char) (keyChars[4] ^ 0xd);
            keyChars[2] = (char) (keyChars[3] ^ 0xa);
            // Same numbers as code 6, with eight characters of key text.
            String key = buildKey(new String(keyChars).intern(), 32, 16, 67, 60, 3);
            // Twenty-one-slot label seeded at slot 18.
            char[] labelChars = new char[21];
            labelChars[18] = (char) (0x512d ^ 0x511f);
            labelChars[5] = (char) (labelChars[18] ^ 0x66);
            labelChars[2] = (char) (labelChars[5] ^ 7);
            labelChars[3] = (char) (labelChars[18] ^ 0x61);
            labelChars[19] = (char) (labelChars[3] ^ 0x66);
            labelChars[9] = (char) (labelChars[18] ^ 0x73);
            labelChars[16] = (char) (labelChars[2] ^ 0x60);
            labelChars[0] = (char) (labelChars[19] ^ 0x6d);
            labelChars[14] = (char) (labelChars[2] ^ 0x63);
            labelChars[6] = (char) (labelChars[16] ^ 0x6c);
            labelChars[12] = (char) (labelChars[18] ^ 0x6d);
            labelChars[8] = (char) (labelChars[19] ^ 0x7d);
            labelChars[4] = (char) (labelChars[12] ^ 0x12);
            labelChars[17] = (char) (labelChars[8] ^ 0x17);
            labelChars[1] = (char) (labelChars[3] ^ 0x1e);
            labelChars[20] = (char) (labelChars[16] ^ 5);
            labelChars[11] = (char) (labelChars[9] ^ 4);
            // Slot 7 and slot 2 are both slot 5 XOR 7, so they carry the same character.
            labelChars[7] = (char) (labelChars[5] ^ 7);
            labelChars[15] = (char) (labelChars[12] ^ 0x70);
            labelChars[13] = (char) (labelChars[3] ^ 0x65);
            labelChars[10] = (char) (labelChars[2] ^ 0x18);
            // Registers code 22.
            map.put(key, new ResultCode2(22, new String(labelChars).intern()));
        }
        {
            // Code 23's key is seeded at slot 5; slot 7 is derived from slot 1 and then feeds
            // slots 2 and 6.
            char[] keyChars = new char[8];
            keyChars[5] = (char) (0xffffa93a ^ 0xffffa90b);
            keyChars[1] = (char) (keyChars[5] ^ 0x79);
            keyChars[4] = (char) (keyChars[5] ^ 0x74);
            keyChars[7] = (char) (keyChars[1] ^ 0x70);
            keyChars[0] = (char) (keyChars[4] ^ 0x16);
            keyChars[2] = (char) (keyChars[7] ^ 0x79);
            keyChars[3] = (char) (keyChars[4] ^ 0xe);
            keyChars[6] = (char) (keyChars[7] ^ 0xa);
            // Same numbers as code 7, with eight characters of key text.
            String key = buildKey(new String(keyChars).intern(), 32, 16, 67, 60, 6);
            // Twenty-one-slot label seeded at slot 0.
            char[] labelChars = new char[21];
            labelChars[0] = (char) (0x1221 ^ 0x1279);
            labelChars[5] = (char) (labelChars[0] ^ 0xc);
            labelChars[15] = (char) (labelChars[5] ^ 0x7b);
            labelChars[12] = (char) (labelChars[5] ^ 0xb);
            labelChars[2] = (char) (labelChars[5] ^ 7);
            labelChars[3] = (char) (labelChars[12] ^ 0xc);
            labelChars[19] = (char) (labelChars[5] ^ 0x61);
            labelChars[11] = (char) (labelChars[19] ^ 0x70);
            labelChars[9] = (char) (labelChars[2] ^ 0x12);
            labelChars[17] = (char) (labelChars[11] ^ 0x1a);
            labelChars[8] = (char) (labelChars[5] ^ 0x1c);
            labelChars[14] = (char) (labelChars[15] ^ 0x1f);
            labelChars[18] = (char) (labelChars[3] ^ 0x61);
            labelChars[4] = (char) (labelChars[5] ^ 0x19);
            labelChars[6] = (char) (labelChars[4] ^ 0x12);
            labelChars[1] = (char) (labelChars[14] ^ 0x7d);
            labelChars[20] = (char) (labelChars[4] ^ 0x7b);
            labelChars[16] = (char) (labelChars[12] ^ 0x69);
            labelChars[10] = (char) (labelChars[3] ^ 0x18);
            labelChars[13] = (char) (labelChars[17] ^ 0x69);
            // Slot 7 is a zero-XOR copy of slot 2.
            labelChars[7] = (char) (labelChars[2] ^ 0);
            // Registers code 23.
            map.put(key, new ResultCode2(23, new String(labelChars).intern()));
        }
        {
            // Code 24's key is seeded at slot 3; slot 0 is derived from slot 4 and slot 2 from
            // slot 0.
            char[] keyChars = new char[8];
            keyChars[3] = (char) (0x5126 ^ 0x516d);
            keyChars[5] = (char) (keyChars[3] ^ 0x7a);
            keyChars[1] = (char) (keyChars[3] ^ 3);
            keyChars[6] = (char) (keyChars[3] ^ 0x79);
            keyChars[7] = (char) (keyChars[1] ^ 0x70);
            keyChars[4] = (char) (keyChars[3] ^ 0xe);
            keyChars[0] = (char) (keyChars[4] ^ 0x16);
            keyChars[2] = (char) (keyChars[0] ^ 0x12);
            // Same numbers as code 8; with the eight-character text and the two-digit 12 this is
            // among the longest keys made from 32 and 67.
            String key = buildKey(new String(keyChars).intern(), 32, 16, 67, 60, 12);
            // Code 24's label needs twenty-two slots, the most of any code alongside code 32.
            char[] labelChars = new char[22];
            labelChars[0] = (char) (0x3c62 ^ 0x3c3a);
            labelChars[6] = (char) (labelChars[0] ^ 7);
            labelChars[18] = (char) (labelChars[6] ^ 0);
            labelChars[1] = (char) (labelChars[6] ^ 0x12);
            labelChars[5] = (char) (labelChars[0] ^ 0xc);
            labelChars[11] = (char) (labelChars[0] ^ 0x1d);
            labelChars[3] = (char) (labelChars[18] ^ 0xc);
            labelChars[7] = (char) (labelChars[0] ^ 0xb);
            labelChars[13] = (char) (labelChars[3] ^ 0x65);
            labelChars[8] = (char) (labelChars[7] ^ 0x1b);
            labelChars[21] = (char) (labelChars[0] ^ 0x6e);
            labelChars[14] = (char) (labelChars[11] ^ 0x75);
            labelChars[20] = (char) (labelChars[21] ^ 3);
            labelChars[16] = (char) (labelChars[18] ^ 0x6e);
            labelChars[9] = (char) (labelChars[7] ^ 0x12);
            labelChars[4] = (char) (labelChars[20] ^ 0x78);
            // Slots 12 and 6 are both slot 0 XOR 7 and so equal; slot 18 above is a zero-XOR copy
            // of slot 6.
            labelChars[12] = (char) (labelChars[0] ^ 7);
            labelChars[19] = (char) (labelChars[13] ^ 4);
            labelChars[2] = (char) (labelChars[1] ^ 0x1e);
            labelChars[10] = (char) (labelChars[4] ^ 6);
            labelChars[15] = (char) (labelChars[10] ^ 0x64);
            labelChars[17] = (char) (labelChars[5] ^ 0x66);
            // Registers code 24.
            map.put(key, new ResultCode2(24, new String(labelChars).intern()));
        }
        {
            // Code 25's key is seeded at slot 0; slot 3 is derived early because slots 1, 4 and 5
            // read it.
            char[] keyChars = new char[8];
            keyChars[0] = (char) (0x5a03 ^ 0x5a50);
            keyChars[2] = (char) (keyChars[0] ^ 0x12);
            keyChars[3] = (char) (keyChars[0] ^ 0x18);
            keyChars[1] = (char) (keyChars[3] ^ 3);
            keyChars[4] = (char) (keyChars[3] ^ 0xe);
            keyChars[5] = (char) (keyChars[3] ^ 0x79);
            keyChars[6] = (char) (keyChars[5] ^ 7);
            keyChars[7] = (char) (keyChars[5] ^ 4);
            // Same numbers as code 9, kept apart from it by the eight-character key text.
            String key = buildKey(new String(keyChars).intern(), 64, 16, 131, 20, 2);
            // Twenty-one-slot label seeded at slot 4.
            char[] labelChars = new char[21];
            labelChars[4] = (char) (0xffff9df2 ^ 0xffff9dbf);
            labelChars[1] = (char) (labelChars[4] ^ 0);
            labelChars[16] = (char) (labelChars[1] ^ 0x7f);
            labelChars[11] = (char) (labelChars[16] ^ 0x77);
            labelChars[14] = (char) (labelChars[1] ^ 0x7d);
            // Slots 13 and 16 are both slot 1 XOR 0x7f and so equal; slot 1 is a zero-XOR copy of
            // slot 4, and slot 20 a zero-XOR copy of slot 16.
            labelChars[13] = (char) (labelChars[1] ^ 0x7f);
            labelChars[20] = (char) (labelChars[16] ^ 0);
            labelChars[18] = (char) (labelChars[13] ^ 7);
            labelChars[9] = (char) (labelChars[16] ^ 0x73);
            labelChars[15] = (char) (labelChars[4] ^ 0x62);
            labelChars[8] = (char) (labelChars[16] ^ 0x7a);
            labelChars[7] = (char) (labelChars[20] ^ 0x61);
            labelChars[12] = (char) (labelChars[15] ^ 0x70);
            labelChars[6] = (char) (labelChars[7] ^ 0xc);
            labelChars[17] = (char) (labelChars[9] ^ 0x1e);
            labelChars[5] = (char) (labelChars[18] ^ 0x61);
            labelChars[10] = (char) (labelChars[4] ^ 6);
            labelChars[19] = (char) (labelChars[16] ^ 3);
            labelChars[2] = (char) (labelChars[4] ^ 0x1e);
            labelChars[3] = (char) (labelChars[12] ^ 0xc);
            labelChars[0] = (char) (labelChars[9] ^ 0x19);
            // Registers code 25.
            map.put(key, new ResultCode2(25, new String(labelChars).intern()));
        }
        {
            // Code 26's key is seeded at slot 6; slot 4 is set before slot 3, and slot 3 before
            // slots 2 and 5.
            char[] keyChars = new char[8];
            keyChars[6] = (char) (0x54ea ^ 0x54df);
            keyChars[4] = (char) (keyChars[6] ^ 0x70);
            keyChars[3] = (char) (keyChars[4] ^ 0xe);
            keyChars[2] = (char) (keyChars[3] ^ 0xa);
            keyChars[7] = (char) (keyChars[6] ^ 3);
            keyChars[5] = (char) (keyChars[3] ^ 0x79);
            keyChars[0] = (char) (keyChars[7] ^ 0x65);
            keyChars[1] = (char) (keyChars[0] ^ 0x1b);
            // Same numbers as code 10, with eight characters of key text.
            String key = buildKey(new String(keyChars).intern(), 64, 16, 131, 20, 4);
            // Twenty-one-slot label seeded at slot 2.
            char[] labelChars = new char[21];
            labelChars[2] = (char) (0xffffd548 ^ 0xffffd51b);
            labelChars[10] = (char) (labelChars[2] ^ 0x18);
            labelChars[4] = (char) (labelChars[2] ^ 0x1e);
            labelChars[9] = (char) (labelChars[10] ^ 0xa);
            labelChars[20] = (char) (labelChars[10] ^ 0x79);
            labelChars[17] = (char) (labelChars[9] ^ 0x1e);
            labelChars[15] = (char) (labelChars[2] ^ 0x7c);
            labelChars[1] = (char) (labelChars[10] ^ 6);
            labelChars[8] = (char) (labelChars[10] ^ 3);
            labelChars[11] = (char) (labelChars[1] ^ 8);
            labelChars[5] = (char) (labelChars[20] ^ 0x66);
            labelChars[16] = (char) (labelChars[9] ^ 0x75);
            labelChars[18] = (char) (labelChars[9] ^ 0x74);
            labelChars[13] = (char) (labelChars[1] ^ 0x7f);
            labelChars[14] = (char) (labelChars[11] ^ 0x75);
            labelChars[6] = (char) (labelChars[16] ^ 0x6b);
            labelChars[12] = (char) (labelChars[18] ^ 0x6a);
            labelChars[19] = (char) (labelChars[1] ^ 0x7c);
            labelChars[7] = (char) (labelChars[19] ^ 0x62);
            labelChars[0] = (char) (labelChars[1] ^ 0x15);
            // Zero XOR makes slot 3 a copy of slot 2.
            labelChars[3] = (char) (labelChars[2] ^ 0);
            // Registers code 26.
            map.put(key, new ResultCode2(26, new String(labelChars).intern()));
        }
        {
            // Code 27's key is seeded at slot 7; slot 3 is derived next because slots 6 and 4 read
            // it.
            char[] keyChars = new char[8];
            // The literals here have fewer hex digits but still share their upper bits, so the
            // same cancelling applies.
            keyChars[7] = (char) (0x425 ^ 0x413);
            keyChars[3] = (char) (keyChars[7] ^ 0x7d);
            keyChars[6] = (char) (keyChars[3] ^ 0x7e);
            keyChars[2] = (char) (keyChars[6] ^ 0x74);
            keyChars[1] = (char) (keyChars[7] ^ 0x7e);
            keyChars[5] = (char) (keyChars[6] ^ 7);
            keyChars[0] = (char) (keyChars[7] ^ 0x65);
            keyChars[4] = (char) (keyChars[3] ^ 0xe);
            // Same numbers as code 11, with eight characters of key text.
            String key = buildKey(new String(keyChars).intern(), 64, 16, 131, 40, 2);
            // Twenty-one-slot label seeded at slot 5.
            char[] labelChars = new char[21];
            labelChars[5] = (char) (0x1d66 ^ 0x1d32);
            labelChars[16] = (char) (labelChars[5] ^ 0x66);
            labelChars[12] = (char) (labelChars[16] ^ 0x6d);
            labelChars[17] = (char) (labelChars[5] ^ 0xb);
            labelChars[10] = (char) (labelChars[5] ^ 0x1f);
            labelChars[0] = (char) (labelChars[16] ^ 0x6a);
            labelChars[15] = (char) (labelChars[10] ^ 0x64);
            labelChars[11] = (char) (labelChars[17] ^ 0x1a);
            // Slots 20 and 16 are both slot 5 XOR 0x66, so they match; slot 1 below is a zero-XOR
            // copy of slot 4.
            labelChars[20] = (char) (labelChars[5] ^ 0x66);
            labelChars[4] = (char) (labelChars[12] ^ 0x12);
            labelChars[9] = (char) (labelChars[20] ^ 0x73);
            labelChars[19] = (char) (labelChars[20] ^ 3);
            labelChars[1] = (char) (labelChars[4] ^ 0);
            labelChars[7] = (char) (labelChars[12] ^ 0xc);
            labelChars[13] = (char) (labelChars[9] ^ 0x75);
            labelChars[6] = (char) (labelChars[15] ^ 0x70);
            labelChars[14] = (char) (labelChars[17] ^ 0x6f);
            labelChars[8] = (char) (labelChars[11] ^ 0xd);
            labelChars[2] = (char) (labelChars[19] ^ 0x62);
            labelChars[18] = (char) (labelChars[16] ^ 7);
            labelChars[3] = (char) (labelChars[11] ^ 0x16);
            // Registers code 27.
            map.put(key, new ResultCode2(27, new String(labelChars).intern()));
        }
        {
            // Code 28's key is seeded at slot 5; slot 6 is derived via slot 2 and then feeds slots
            // 4, 7 and 1.
            char[] keyChars = new char[8];
            keyChars[5] = (char) (0xffff8859 ^ 0xffff886b);
            keyChars[2] = (char) (keyChars[5] ^ 0x73);
            keyChars[6] = (char) (keyChars[2] ^ 0x74);
            keyChars[4] = (char) (keyChars[6] ^ 0x70);
            keyChars[7] = (char) (keyChars[6] ^ 3);
            keyChars[3] = (char) (keyChars[4] ^ 0xe);
            keyChars[1] = (char) (keyChars[6] ^ 0x7d);
            keyChars[0] = (char) (keyChars[4] ^ 0x16);
            // Same numbers as code 12, with eight characters of key text.
            String key = buildKey(new String(keyChars).intern(), 64, 16, 131, 40, 4);
            // Twenty-one-slot label seeded at slot 19.
            char[] labelChars = new char[21];
            labelChars[19] = (char) (0x7320 ^ 0x7311);
            labelChars[3] = (char) (labelChars[19] ^ 0x62);
            labelChars[16] = (char) (labelChars[19] ^ 5);
            labelChars[15] = (char) (labelChars[19] ^ 0x1e);
            labelChars[14] = (char) (labelChars[15] ^ 0x1f);
            labelChars[8] = (char) (labelChars[15] ^ 0x67);
            labelChars[1] = (char) (labelChars[16] ^ 0x79);
            labelChars[2] = (char) (labelChars[8] ^ 0x1b);
            labelChars[13] = (char) (labelChars[16] ^ 0);
            labelChars[18] = (char) (labelChars[16] ^ 1);
            labelChars[4] = (char) (labelChars[19] ^ 0x7c);
            labelChars[12] = (char) (labelChars[2] ^ 0xc);
            labelChars[17] = (char) (labelChars[8] ^ 0x17);
            labelChars[20] = (char) (labelChars[16] ^ 6);
            // Slots 6 and 17 are both slot 8 XOR 0x17, so they carry the same character; slot 13
            // above copies slot 16 by a zero XOR.
            labelChars[6] = (char) (labelChars[8] ^ 0x17);
            labelChars[11] = (char) (labelChars[17] ^ 0x1a);
            labelChars[9] = (char) (labelChars[15] ^ 0x6e);
            labelChars[10] = (char) (labelChars[8] ^ 3);
            labelChars[0] = (char) (labelChars[19] ^ 0x69);
            labelChars[7] = (char) (labelChars[12] ^ 0xc);
            labelChars[5] = (char) (labelChars[4] ^ 0x19);
            // Registers code 28.
            map.put(key, new ResultCode2(28, new String(labelChars).intern()));
        }
        {
            // Code 29's key is seeded at slot 0; slot 4 is derived before slots 7 and 1, which
            // read it.
            char[] keyChars = new char[8];
            keyChars[0] = (char) (0x749b ^ 0x74c8);
            keyChars[3] = (char) (keyChars[0] ^ 0x18);
            keyChars[4] = (char) (keyChars[0] ^ 0x16);
            keyChars[6] = (char) (keyChars[0] ^ 0x66);
            keyChars[7] = (char) (keyChars[4] ^ 0x73);
            keyChars[1] = (char) (keyChars[4] ^ 0xd);
            keyChars[2] = (char) (keyChars[7] ^ 0x77);
            keyChars[5] = (char) (keyChars[1] ^ 0x7a);
            // Same numbers as code 13, with eight characters of key text.
            String key = buildKey(new String(keyChars).intern(), 64, 16, 131, 40, 8);
            // Twenty-one-slot label seeded at slot 4.
            char[] labelChars = new char[21];
            labelChars[4] = (char) (0x22dd ^ 0x2290);
            labelChars[8] = (char) (labelChars[4] ^ 5);
            labelChars[6] = (char) (labelChars[8] ^ 0x17);
            // Slots 12 and 6 are both slot 8 XOR 0x17, so they are equal.
            labelChars[12] = (char) (labelChars[8] ^ 0x17);
            labelChars[19] = (char) (labelChars[8] ^ 0x79);
            labelChars[13] = (char) (labelChars[6] ^ 0x6b);
            labelChars[9] = (char) (labelChars[12] ^ 0x1e);
            labelChars[0] = (char) (labelChars[13] ^ 0x6c);
            labelChars[3] = (char) (labelChars[0] ^ 0xb);
            labelChars[1] = (char) (labelChars[8] ^ 5);
            labelChars[20] = (char) (labelChars[6] ^ 0x6d);
            labelChars[15] = (char) (labelChars[1] ^ 0x62);
            labelChars[16] = (char) (labelChars[9] ^ 0x79);
            labelChars[17] = (char) (labelChars[9] ^ 0x1e);
            labelChars[2] = (char) (labelChars[15] ^ 0x7c);
            labelChars[11] = (char) (labelChars[6] ^ 0x1a);
            labelChars[18] = (char) (labelChars[6] ^ 0x6a);
            labelChars[10] = (char) (labelChars[9] ^ 0xa);
            labelChars[7] = (char) (labelChars[19] ^ 0x62);
            labelChars[14] = (char) (labelChars[0] ^ 0x68);
            labelChars[5] = (char) (labelChars[8] ^ 0x1c);
            // Registers code 29.
            map.put(key, new ResultCode2(29, new String(labelChars).intern()));
        }
        {
            // Code 30's key is seeded at slot 1; slot 7 is derived early since slots 4 and 3 read
            // it.
            char[] keyChars = new char[8];
            keyChars[1] = (char) (0x1b07 ^ 0x1b4f);
            keyChars[7] = (char) (keyChars[1] ^ 0x7e);
            keyChars[2] = (char) (keyChars[1] ^ 9);
            keyChars[4] = (char) (keyChars[7] ^ 0x73);
            keyChars[3] = (char) (keyChars[7] ^ 0x7d);
            keyChars[5] = (char) (keyChars[1] ^ 0x7a);
            keyChars[0] = (char) (keyChars[3] ^ 0x18);
            keyChars[6] = (char) (keyChars[4] ^ 0x70);
            // Same numbers as code 14, with eight characters of key text.
            String key = buildKey(new String(keyChars).intern(), 64, 16, 131, 60, 3);
            // Twenty-one-slot label seeded at slot 14.
            char[] labelChars = new char[21];
            labelChars[14] = (char) (0x5bfa ^ 0x5bca);
            labelChars[3] = (char) (labelChars[14] ^ 0x63);
            labelChars[11] = (char) (labelChars[14] ^ 0x75);
            labelChars[9] = (char) (labelChars[3] ^ 0x12);
            labelChars[2] = (char) (labelChars[9] ^ 0x12);
            labelChars[10] = (char) (labelChars[11] ^ 0xe);
            labelChars[1] = (char) (labelChars[3] ^ 0x1e);
            labelChars[20] = (char) (labelChars[11] ^ 0x77);
            labelChars[7] = (char) (labelChars[9] ^ 0x12);
            labelChars[8] = (char) (labelChars[10] ^ 3);
            labelChars[15] = (char) (labelChars[14] ^ 0x1f);
            labelChars[4] = (char) (labelChars[8] ^ 5);
            labelChars[13] = (char) (labelChars[20] ^ 4);
            labelChars[19] = (char) (labelChars[4] ^ 0x7c);
            labelChars[0] = (char) (labelChars[20] ^ 0x6a);
            labelChars[5] = (char) (labelChars[4] ^ 0x19);
            labelChars[6] = (char) (labelChars[1] ^ 0x12);
            labelChars[17] = (char) (labelChars[7] ^ 0xc);
            labelChars[16] = (char) (labelChars[6] ^ 0x6c);
            // Slots 12 and 17 are both slot 7 XOR 0xc, so they hold the same character.
            labelChars[12] = (char) (labelChars[7] ^ 0xc);
            labelChars[18] = (char) (labelChars[9] ^ 0x74);
            // Registers code 30.
            map.put(key, new ResultCode2(30, new String(labelChars).intern()));
        }
        {
            // Code 31's key is seeded at slot 7; slot 0 is derived next since slots 2 and 5 read
            // it.
            char[] keyChars = new char[8];
            keyChars[7] = (char) (0xffffd9f4 ^ 0xffffd9c2);
            keyChars[6] = (char) (keyChars[7] ^ 3);
            keyChars[0] = (char) (keyChars[7] ^ 0x65);
            keyChars[2] = (char) (keyChars[0] ^ 0x12);
            keyChars[3] = (char) (keyChars[6] ^ 0x7e);
            keyChars[5] = (char) (keyChars[0] ^ 0x61);
            keyChars[4] = (char) (keyChars[3] ^ 0xe);
            keyChars[1] = (char) (keyChars[4] ^ 0xd);
            // Same numbers as code 15, with eight characters of key text.
            String key = buildKey(new String(keyChars).intern(), 64, 16, 131, 60, 6);
            // Twenty-one-slot label seeded at slot 9.
            char[] labelChars = new char[21];
            labelChars[9] = (char) (0xffff8389 ^ 0xffff83c8);
            labelChars[18] = (char) (labelChars[9] ^ 0x74);
            labelChars[0] = (char) (labelChars[9] ^ 0x19);
            labelChars[6] = (char) (labelChars[9] ^ 0x1e);
            labelChars[12] = (char) (labelChars[18] ^ 0x6a);
            labelChars[14] = (char) (labelChars[6] ^ 0x6f);
            labelChars[17] = (char) (labelChars[0] ^ 7);
            labelChars[7] = (char) (labelChars[12] ^ 0xc);
            labelChars[20] = (char) (labelChars[7] ^ 0x61);
            labelChars[3] = (char) (labelChars[18] ^ 0x66);
            labelChars[2] = (char) (labelChars[9] ^ 0x12);
            labelChars[16] = (char) (labelChars[14] ^ 6);
            labelChars[13] = (char) (labelChars[12] ^ 0x69);
            labelChars[1] = (char) (labelChars[3] ^ 0x1e);
            labelChars[10] = (char) (labelChars[1] ^ 6);
            labelChars[4] = (char) (labelChars[7] ^ 0x1e);
            labelChars[15] = (char) (labelChars[16] ^ 0x19);
            labelChars[5] = (char) (labelChars[9] ^ 0x15);
            labelChars[8] = (char) (labelChars[0] ^ 0x10);
            labelChars[11] = (char) (labelChars[20] ^ 0x77);
            labelChars[19] = (char) (labelChars[5] ^ 0x65);
            // Registers code 31.
            map.put(key, new ResultCode2(31, new String(labelChars).intern()));
        }
        {
            // Code 32's key is seeded at slot 5; slot 7 depends on slot 6, which depends on slot
            // 1, so that chain must stay in order.
            char[] keyChars = new char[8];
            keyChars[5] = (char) (0x47ad ^ 0x479f);
            keyChars[1] = (char) (keyChars[5] ^ 0x7a);
            keyChars[6] = (char) (keyChars[1] ^ 0x7d);
            keyChars[7] = (char) (keyChars[6] ^ 3);
            keyChars[3] = (char) (keyChars[5] ^ 0x79);
            keyChars[0] = (char) (keyChars[7] ^ 0x65);
            keyChars[2] = (char) (keyChars[1] ^ 9);
            keyChars[4] = (char) (keyChars[2] ^ 4);
            // Same numbers as code 16, the 64/131 series with 60 and 12, combined with
            // eight-character key text.
            String key = buildKey(new String(keyChars).intern(), 64, 16, 131, 60, 12);
            // Twenty-two-slot label, matching code 24's length, seeded at slot 2.
            char[] labelChars = new char[22];
            labelChars[2] = (char) (0x7b87 ^ 0x7bd4);
            labelChars[10] = (char) (labelChars[2] ^ 0x18);
            labelChars[21] = (char) (labelChars[2] ^ 0x61);
            labelChars[7] = (char) (labelChars[10] ^ 0x18);
            labelChars[14] = (char) (labelChars[7] ^ 0x63);
            labelChars[20] = (char) (labelChars[14] ^ 1);
            labelChars[6] = (char) (labelChars[14] ^ 0x6f);
            labelChars[0] = (char) (labelChars[6] ^ 7);
            // Zero XOR copies slot 6 into slot 12; the same happens for slot 2 into slot 3 a few
            // lines below.
            labelChars[12] = (char) (labelChars[6] ^ 0);
            labelChars[13] = (char) (labelChars[0] ^ 0x6e);
            labelChars[19] = (char) (labelChars[14] ^ 5);
            labelChars[11] = (char) (labelChars[21] ^ 0x77);
            labelChars[17] = (char) (labelChars[20] ^ 3);
            labelChars[3] = (char) (labelChars[2] ^ 0);
            labelChars[16] = (char) (labelChars[17] ^ 3);
            labelChars[9] = (char) (labelChars[11] ^ 4);
            labelChars[1] = (char) (labelChars[16] ^ 0x7c);
            labelChars[4] = (char) (labelChars[12] ^ 0x12);
            labelChars[15] = (char) (labelChars[11] ^ 0x6a);
            labelChars[18] = (char) (labelChars[13] ^ 0x69);
            labelChars[8] = (char) (labelChars[21] ^ 0x7a);
            labelChars[5] = (char) (labelChars[11] ^ 0x11);
            // Registers code 32, the last entry.
            map.put(key, new ResultCode2(32, new String(labelChars).intern()));
        }
        // The unmodifiable view makes put or remove through REGISTRY throw
        // UnsupportedOperationException, and the backing HashMap is held only by the local
        // variable, so the table cannot change after this line. Class initialization completes
        // before any other thread can use the class, so later concurrent reads see all thirty-two
        // entries.
        REGISTRY = Collections.unmodifiableMap(map);
    }

    /**
     * Private, so this class's own code creates instances only in the static block; each code
     * therefore has exactly one instance, and fromKey returns that same instance for every
     * matching lookup.
     */
    private ResultCode2(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Looks up the code registered for the key and the five numbers; null if none is registered.
     */
    public static ResultCode2 fromKey(String key, int h0, int h1, int h2, int h3, int h4) {
        // A null key is rejected here, before buildKey, so callers get this method's own exception
        // message.
        if (key != null) {
            // Rebuilds the lookup string exactly as the static block built its keys, so a hit
            // needs the text and all five numbers in the same order; get returns null for anything
            // else, e.g. numbers 32, 16, 67, 20, 3 miss because 3 is paired only with 60.
            return REGISTRY.get(buildKey(key, h0, h1, h2, h3, h4));
        }
        // Reached only with a null key; the message is built slot by slot like the labels, and
        // throwing rather than returning null keeps a missing argument apart from an unknown key,
        // which returns null.
        char[] messageChars = new char[21];
        messageChars[20] = (char) (0xffffed2d ^ 0xffffed41);
        messageChars[3] = (char) (messageChars[20] ^ 3);
        messageChars[4] = (char) (messageChars[20] ^ 0x1e);
        messageChars[5] = (char) (messageChars[20] ^ 5);
        messageChars[7] = (char) (messageChars[20] ^ 4);
        messageChars[18] = (char) (messageChars[4] ^ 7);
        messageChars[8] = (char) (messageChars[4] ^ 0x1f);
        messageChars[6] = (char) (messageChars[7] ^ 0x1c);
        messageChars[1] = (char) (messageChars[3] ^ 3);
        messageChars[17] = (char) (messageChars[4] ^ 0x1c);
        messageChars[11] = (char) (messageChars[17] ^ 3);
        messageChars[15] = (char) (messageChars[4] ^ 0x4f);
        messageChars[12] = (char) (messageChars[18] ^ 0x10);
        messageChars[10] = (char) (messageChars[15] ^ 0x5c);
        messageChars[0] = (char) (messageChars[3] ^ 0xe);
        messageChars[14] = (char) (messageChars[17] ^ 0x53);
        messageChars[16] = (char) (messageChars[14] ^ 0x1d);
        messageChars[19] = (char) (messageChars[11] ^ 1);
        messageChars[9] = (char) (messageChars[5] ^ 0x27);
        messageChars[2] = (char) (messageChars[14] ^ 0x5a);
        messageChars[13] = (char) (messageChars[6] ^ 0x54);
        String message = new String(messageChars).intern();
        // Thrown instead of returning, so a null key never produces a map lookup.
        throw new NullPointerException(message);
    }

    // Joins the input and the five numbers with a separator character.
    private static String buildKey(String input, int h0, int h1, int h2, int h3, int h4) {
        // Both the static block and fromKey depend on this method, so any change to its format
        // changes every key consistently but would break keys stored in any other form.
        if (input != null) {
            // A one-character separator built from a single XOR of two literals that share their
            // upper bits.
            char[] sepChars = {(char) (0xffffd4ba ^ 0xffffd497)};
            // Interning reuses one pooled instance for the separator across calls.
            String SEP = new String(sepChars).intern();
            // String concatenation appends each int in decimal, with a leading minus for
            // negatives; for example, input ab with 32, 16, 67, 20, 2 gives ab, separator, 32,
            // separator, 16, separator, 67, separator, 20, separator, 2, eleven pieces joined with
            // no spaces.
            return input + SEP + h0 + SEP + h1 + SEP + h2 + SEP + h3 + SEP + h4;
        }
        // Null input leads here; like fromKey, it builds a message character by character before
        // throwing.
        char[] messageChars = new char[21];
        messageChars[9] = (char) (0xffffa42c ^ 0xffffa462);
        messageChars[4] = (char) (messageChars[9] ^ 0x3c);
        messageChars[3] = (char) (messageChars[9] ^ 0x21);
        messageChars[14] = (char) (messageChars[3] ^ 0x52);
        messageChars[20] = (char) (messageChars[4] ^ 0x1e);
        messageChars[19] = (char) (messageChars[14] ^ 0x51);
        messageChars[7] = (char) (messageChars[3] ^ 7);
        messageChars[2] = (char) (messageChars[20] ^ 0xb);
        messageChars[13] = (char) (messageChars[9] ^ 0x6e);
        messageChars[11] = (char) (messageChars[3] ^ 2);
        messageChars[6] = (char) (messageChars[19] ^ 0x18);
        messageChars[16] = (char) (messageChars[9] ^ 0x6e);
        messageChars[12] = (char) (messageChars[6] ^ 0x11);
        messageChars[8] = (char) (messageChars[19] ^ 1);
        messageChars[1] = (char) (messageChars[4] ^ 0x1e);
        messageChars[5] = (char) (messageChars[14] ^ 0x54);
        messageChars[10] = (char) (messageChars[7] ^ 9);
        messageChars[0] = (char) (messageChars[5] ^ 8);
        messageChars[15] = (char) (messageChars[11] ^ 0x50);
        messageChars[18] = (char) (messageChars[12] ^ 0x10);
        messageChars[17] = (char) (messageChars[2] ^ 9);
        String message = new String(messageChars).intern();
        // A NullPointerException is raised instead of concatenating, which would otherwise embed
        // the text null in the key.
        throw new NullPointerException(message);
    }

    /**
     * Returns the value from 1 to 32 that the static block gave this instance.
     */
    @Override
    public int getCode() { return code; }

    /**
     * The label is what appears when a code is printed or concatenated into a string.
     */
    @Override
    public String toString() { return label; }
}
