/*
 * Adapts a nine-argument Function92 to the single-argument CheckedFunction interface. b casts its
 * argument to Object[], and invoke spreads the nine elements, in index order, into target.apply.
 * Any other array length throws IllegalArgumentException, whose text is a fixed message followed
 * by the actual length.
 */
package solretia;

public final class NineArgInvoker2 implements CheckedFunction {
    final Function92 target;

    NineArgInvoker2(Function92 target) {
        this.target = target;
    }

    @Override
    public Object b(Object obj) throws Exception {
        // A non-array argument fails the cast with ClassCastException, and a null one fails with
        // NullPointerException at the length check.
        return invoke((Object[]) obj);
    }

    public Object invoke(Object[] objArr) throws Exception {
        if (objArr.length != 9) {
            char[] chars = buildMessage(30 - 1421764037 ^ 0x9bf9a920);
            StringBuilder sb = new StringBuilder(new String(chars).intern());
            // For example, an eight-element array yields the fixed message followed by 8.
            sb.append(objArr.length);
            throw new IllegalArgumentException(sb.toString());
        }
        return this.target.apply(objArr[0], objArr[1], objArr[2], objArr[3], objArr[4], objArr[5], objArr[6], objArr[7], objArr[8]);
    }

    /**
     * Every character comes, directly or through earlier slots, from chars[2], which is seed XOR a
     * constant, so the whole message depends on seed; all 33 slots are filled.
     */
    private static char[] buildMessage(int seed) {
        char[] chars = new char[33];
        chars[2] = (char) (0x330b ^ seed);
        chars[18] = (char) (chars[2] ^ 2);
        chars[28] = (char) (chars[2] ^ 0x52);
        chars[13] = (char) (chars[18] ^ 0x50);
        chars[4] = (char) (chars[28] ^ 0x59);
        chars[10] = (char) (chars[2] ^ 0x1b);
        chars[1] = (char) (chars[2] ^ 0);
        chars[17] = (char) (chars[13] ^ 0x58);
        chars[8] = (char) (chars[1] ^ 0x52);
        chars[24] = (char) (chars[28] ^ 0);
        chars[30] = (char) (chars[1] ^ 0x1d);
        chars[21] = (char) (chars[2] ^ 6);
        chars[0] = (char) (chars[10] ^ 0x28);
        chars[22] = (char) (chars[4] ^ 0x1c);
        chars[26] = (char) (chars[17] ^ 0xd);
        chars[3] = (char) (chars[17] ^ 0x19);
        chars[31] = (char) (chars[8] ^ 0x54);
        chars[23] = (char) (chars[30] ^ 0xb);
        chars[16] = (char) (chars[21] ^ 0x11);
        chars[32] = (char) (chars[1] ^ 0x52);
        chars[14] = (char) (chars[30] ^ 0x56);
        chars[5] = (char) (chars[10] ^ 0x49);
        chars[15] = (char) (chars[23] ^ 0x44);
        chars[29] = (char) (chars[22] ^ 2);
        chars[11] = (char) (chars[26] ^ 0xf);
        chars[19] = (char) (chars[3] ^ 4);
        chars[7] = (char) (chars[29] ^ 1);
        chars[6] = (char) (chars[24] ^ 0x4f);
        chars[27] = (char) (chars[22] ^ 0x11);
        chars[25] = (char) (chars[10] ^ 0xb);
        chars[9] = (char) (chars[16] ^ 0x16);
        chars[20] = (char) (chars[15] ^ 0x43);
        chars[12] = (char) (chars[19] ^ 0);
        return chars;
    }
}
