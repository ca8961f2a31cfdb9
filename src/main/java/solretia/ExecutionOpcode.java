/*
 * Instruction whose execution finds a slot in the context and then stores the value of the
 * instruction's first child as the context result. Slot 0 gives the instruction a single child
 * made from the context's current operand, with a one-row operand table; any other slot goes
 * through executeWithSlot.
 */
package solretia;

public class ExecutionOpcode extends CompareInsn {

    public ExecutionOpcode(int opcode, String name, int[] vLen) {
        super(opcode, name, vLen);
    }

    @Override
    public void execute(Instruction formatInsn, Context4 c, int i) {
        // The slot index decides which of the two branches below fills the instruction's children.
        int itemIndex = findSlot(c);
        if(itemIndex==0) {
            formatInsn.setChildren(new SerializableNode[] {c.getNodeFactory().createNode(c.getOperand())});
            // The single operand row pairs 0 with 2 and matches the single child set just above.
            formatInsn.setOperandTable(new int[][] {{0,2}});
        } else {
            try {
                // A ConfigException from the slot path does not propagate. It is turned into an
                // Error below.
                executeWithSlot(formatInsn, c, itemIndex);
            } catch (ConfigException e) {
                // The Error's message is assembled character by character at run time, and the
                // caught exception is not attached to it.
                char[] chars = new char[36];
                chars[17] = (char) (0xffff8a01 ^ 0xffff8a64);
                chars[26] = (char) (chars[17] ^ 0xd);
                chars[28] = (char) (chars[17] ^ 0x11);
                chars[33] = (char) (chars[17] ^ 1);
                chars[15] = (char) (chars[26] ^ 0x10);
                chars[18] = (char) (chars[26] ^ 0x18);
                chars[23] = (char) (chars[17] ^ 0x4b);
                chars[3] = (char) (chars[28] ^ 0x54);
                chars[25] = (char) (chars[26] ^ 0x3f);
                chars[13] = (char) (chars[17] ^ 0x45);
                chars[4] = (char) (chars[25] ^ 0x36);
                chars[1] = (char) (chars[15] ^ 0x17);
                chars[30] = (char) (chars[13] ^ 0x54);
                chars[14] = (char) (chars[15] ^ 0x1d);
                chars[0] = (char) (chars[25] ^ 0x10);
                chars[34] = (char) (chars[15] ^ 0x17);
                chars[29] = (char) (chars[1] ^ 0x4f);
                chars[16] = (char) (chars[1] ^ 0xc);
                chars[9] = (char) (chars[26] ^ 3);
                chars[24] = (char) (chars[28] ^ 0x54);
                chars[21] = (char) (chars[26] ^ 7);
                chars[2] = (char) (chars[29] ^ 0x54);
                chars[20] = (char) (chars[33] ^ 0xd);
                chars[27] = (char) (chars[34] ^ 0xe);
                chars[35] = (char) (chars[1] ^ 0x50);
                chars[19] = (char) (chars[13] ^ 0x54);
                chars[12] = (char) (chars[29] ^ 0x10);
                chars[31] = (char) (chars[12] ^ 0x5f);
                chars[8] = (char) (chars[33] ^ 7);
                chars[22] = (char) (chars[28] ^ 0x1a);
                chars[11] = (char) (chars[14] ^ 0x55);
                chars[10] = (char) (chars[20] ^ 0x5b);
                chars[32] = (char) (chars[18] ^ 0x50);
                chars[7] = (char) (chars[13] ^ 0x41);
                chars[5] = (char) (chars[33] ^ 0x44);
                chars[6] = (char) (chars[25] ^ 0x27);
                throw new Error(new String(chars).intern());
            }
        }
        // Both branches must leave a NamedDependency at index 0, or the cast below throws
        // ClassCastException.
        Object k = formatInsn.getChildren()[0];
        c.setResult(((NamedDependency)k).getValue());
    }
}
