/*
 * A serializable node holding two required text keys, a flag value and a list of child nodes.
 * markDirty has to run before writeContent: it stores the constant-pool indices of both keys in
 * the transient offsets and marks every child with the same pool. writeContent then writes the
 * flags, both offsets and the child count as two-byte values, followed by each child's content.
 * getChildren returns both keys ahead of the children, and equals and hashCode use the same four
 * fields.
 */
package solretia;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class CompositeNode extends SerializableNode {

    TextKey first;
    protected final TextKey second;
    List children;
    /**
     * Only the low 16 bits of the long passed to the constructor are kept, because the constructor
     * narrows it to short.
     */
    short flags;

    // transients
    transient int offsetE;
    /**
     * offsetE and offsetB are set only by markDirty and are left out of equals and hashCode;
     * before markDirty runs both are zero.
     */
    transient int offsetB;

    public CompositeNode(TextKey first, TextKey second, long flags, List children) {
        this.first = first;
        this.second = second;
        this.flags = (short) flags;
        // A null list becomes the shared empty list, so size and get need no null check later on.
        this.children = (children == null) ? Collections.EMPTY_LIST : children;
        // Both keys are required; a missing one throws NullPointerException with a message built
        // character by character.
        if (first == null || second == null) {
            char[] chars = new char[30];
            chars[15] = (char) (0xffff8c80 ^ 0xffff8ce1);
            chars[29] = (char) (chars[15] ^ 5);
            chars[17] = (char) (chars[29] ^ 1);
            chars[11] = (char) (chars[17] ^ 0xb);
            chars[25] = (char) (chars[29] ^ 8);
            chars[3] = (char) (chars[15] ^ 0xd);
            chars[1] = (char) (chars[25] ^ 0x19);
            chars[14] = (char) (chars[25] ^ 0x4c);
            chars[18] = (char) (chars[11] ^ 0x4e);
            chars[13] = (char) (chars[1] ^ 6);
            chars[5] = (char) (chars[17] ^ 4);
            chars[20] = (char) (chars[18] ^ 0x4f);
            chars[10] = (char) (chars[11] ^ 0xb);
            chars[22] = (char) (chars[20] ^ 0x4f);
            chars[24] = (char) (chars[11] ^ 2);
            chars[0] = (char) (chars[22] ^ 0x6e);
            chars[21] = (char) (chars[3] ^ 0x18);
            chars[16] = (char) (chars[5] ^ 0x13);
            chars[4] = (char) (chars[24] ^ 0x4c);
            chars[27] = (char) (chars[21] ^ 3);
            chars[9] = (char) (chars[0] ^ 0x23);
            chars[26] = (char) (chars[10] ^ 0xa);
            chars[2] = (char) (chars[29] ^ 8);
            chars[8] = (char) (chars[1] ^ 0);
            chars[7] = (char) (chars[14] ^ 0x47);
            chars[6] = (char) (chars[0] ^ 0x3c);
            chars[12] = (char) (chars[10] ^ 0x11);
            chars[19] = (char) (chars[11] ^ 0);
            chars[28] = (char) (chars[17] ^ 0);
            chars[23] = (char) (chars[13] ^ 0x12);
            throw new NullPointerException(new String(chars).intern());
        }
    }

    @Override
    public SerializableNode[] getChildren() {
        int size = children.size();
        // Two extra slots hold the keys: with three children the array has five entries, first at
        // 0, second at 1 and the children at 2 to 4.
        SerializableNode[] iovs = new SerializableNode[size + 2];
        iovs[0] = first;
        iovs[1] = second;
        for (int i = 0; i < size; i++) {
            // Each child must be a BaseNode, otherwise the cast throws ClassCastException.
            iovs[i + 2] = (BaseNode) children.get(i);
        }
        return iovs;
    }

    @Override
    public void markDirty(ConstantPool df) {
        // The superclass bookkeeping runs first, then both key offsets are resolved against this
        // pool, and the children are marked with the same pool so their content is ready to write.
        super.markDirty(df);
        offsetE = df.indexOf(first);
        offsetB = df.indexOf(second);
        for (int i = 0; i < children.size(); i++) {
            ((BaseNode) children.get(i)).markDirty(df);
        }
    }

    @Override
    public int hashCode() {
        // Mixes children, second, flags and first, the same fields equals compares, so equal nodes
        // get equal hash codes.
        int result = 31 + children.hashCode();
        result = 31 * result + second.hashCode();
        result = 31 * result + flags;
        result = 31 * result + first.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Builds a fixed prefix and two one-character separators at runtime and places first and
        // second between them.
        char[] chars = new char[10];
        chars[4] = (char) (0x7aa2 ^ 0x7acf);
        chars[6] = (char) (chars[4] ^ 8);
        chars[0] = (char) (chars[4] ^ 0x2e);
        chars[5] = (char) (chars[6] ^ 7);
        chars[1] = (char) (chars[4] ^ 0x3d);
        chars[7] = (char) (chars[6] ^ 0x17);
        chars[2] = (char) (chars[4] ^ 0x20);
        chars[9] = (char) (chars[6] ^ 0x45);
        chars[3] = (char) (chars[1] ^ 0x35);
        chars[8] = (char) (chars[6] ^ 0x5f);
        String STRING = new String(chars).intern();
        return new StringBuilder(STRING)
                .append(first)
                .append(new String(new char[] {(char) (0xffff91ca ^ 0xffff91e2)}).intern())
                .append(second)
                .append(new String(new char[] {(char) (0xffff8691 ^ 0xffff86b8)}).intern())
                .toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact same class, so a subclass instance never equals a CompositeNode, even
        // when all fields match.
        if (getClass() != o.getClass()) return false;
        CompositeNode that = (CompositeNode) o;
        if (!children.equals(that.children)) return false;
        if (!second.equals(that.second)) return false;
        if (flags != that.flags) return false;
        if (!first.equals(that.first)) return false;
        return true;
    }

    @Override
    public void writeContent(DataOutputStream stream) throws IOException {
        // writeShort keeps only the low 16 bits, so an offset or child count above 65535 loses its
        // high bits.
        stream.writeShort(flags);
        stream.writeShort(offsetE);
        stream.writeShort(offsetB);
        int size = children.size();
        stream.writeShort(size);
        for (int i = 0; i < size; i++) {
            ((BaseNode) children.get(i)).writeContent(stream);
        }
    }
}
