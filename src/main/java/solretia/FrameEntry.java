/*
 * Reads, relocates and writes one run of values inside a FrameNode, as selected by a descriptor
 * string. Each read call takes one value from the stream, with its width set by the descriptor,
 * and appends it to values as either an Integer or a label from the reader. relocate then replaces
 * trailing labels with resolved Integer positions, some of them relative to the parent entry's
 * values. write asks the owner to encode the converted values with the descriptor's type info,
 * writes the bytes and logs a summary.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.Label;

public class FrameEntry extends TypeCodeParser {
    /**
     * Position of the most recent label read by this entry; child entries built with this one as
     * parent add it to the offsets they read.
     */
    private int index;
    final FrameNode owner;
    /**
     * Holds Integers and label objects in read order; relocate replaces labels in place, so
     * indexes stay aligned with the parent's list.
     */
    private final List values = new ArrayList<>();
    private final String descriptor;
    private final Category typeInfo;
    /**
     * Only set by the three-argument constructor; the relative branches of read and relocate
     * dereference it, so those descriptors need a parent.
     */
    private FrameEntry parent;

    public FrameEntry(FrameNode frameNode, String descriptor) {
        super(frameNode);
        owner = frameNode;
        this.descriptor = descriptor;
        typeInfo = FrameNode.access$4200(frameNode, descriptor);
    }

    public FrameEntry(FrameNode frameNode, String descriptor, FrameEntry parent) {
        super(frameNode);
        owner = frameNode;
        this.descriptor = descriptor;
        typeInfo = FrameNode.access$4200(frameNode, descriptor);
        this.parent = parent;
    }

    public String getDescriptor() {
        return descriptor;
    }

    // Reads one value whose width is selected by the descriptor and records it (or its label).
    @Override
    public void read(CustomAttribute2 r, InputStream s) {
        // val stays null unless a label branch runs, and that decides below whether an Integer or
        // the label is stored.
        Object val = null;
        Object value = null;
        int v;
        if (descriptor.equals(new String(new char[]{(char) (0xffffb193 ^ 0xffffb1d1)}).intern())) {
            // Masking with 0xff keeps only the low byte, so the stored value lies in 0 to 255.
            v = FrameNode.access$4100(owner, 1, s) & 0xff;
        } else if (descriptor.equals(new String(new char[]{(char) ((char) (0x45fc ^ 0x45be) ^ 4), (char) (0x45fc ^ 0x45be)}).intern())) {
            v = FrameNode.access$4100(owner, 1, s) & 0xff;
        } else if (descriptor.equals(new String(new char[]{(char) (0xffffeb52 ^ 0xffffeb01), (char) ((char) (0xffffeb52 ^ 0xffffeb01) ^ 0x11)}).intern())) {
            // This is the same one-byte read without the mask, so whatever sign the owner's read
            // returns is kept.
            v = FrameNode.access$4100(owner, 1, s);
        } else if (descriptor.equals(new String(new char[]{(char) (0x5786 ^ 0x57ce)}).intern())) {
            // Two-byte read masked with 0xffff, which gives 0 to 65535.
            v = FrameNode.access$4100(owner, 2, s) & 0xffff;
        } else if (descriptor.equals(new String(new char[]{(char) ((char) (0xffffb2cc ^ 0xffffb284) ^ 0xe), (char) (0xffffb2cc ^ 0xffffb284)}).intern())) {
            v = FrameNode.access$4100(owner, 2, s) & 0xffff;
        } else if (descriptor.equals(new String(new char[]{(char) ((char) (0x541b ^ 0x5453) ^ 0x1b), (char) (0x541b ^ 0x5453)}).intern())) {
            v = FrameNode.access$4100(owner, 2, s);
        } else if (descriptor.equals(new String(new char[]{(char) (0x2860 ^ 0x2829)}).intern())) {
            v = FrameNode.access$4100(owner, 4, s);
        } else if (descriptor.equals(new String(new char[]{(char) (0xffffcd42 ^ 0xffffcd04), (char) ((char) (0xffffcd42 ^ 0xffffcd04) ^ 0xf)}).intern())) {
            v = FrameNode.access$4100(owner, 4, s);
        } else if (descriptor.equals(new String(new char[]{(char) ((char) (0x7230 ^ 0x7279) ^ 0x1a), (char) (0x7230 ^ 0x7279)}).intern())) {
            v = FrameNode.access$4100(owner, 4, s);
        } else if (descriptor.equals(new String(new char[]{(char) (0x4aad ^ 0x4afb)}).intern())) {
            // These descriptors consume nothing from the stream and record 0.
            v = 0;
        } else if (descriptor.equals(new String(new char[]{(char) ((char) (0x2e0d ^ 0x2e5b) ^ 0x10), (char) (0x2e0d ^ 0x2e5b)}).intern())) {
            v = 0;
        } else if (descriptor.equals(new String(new char[]{(char) (0x7cf7 ^ 0x7ca4), (char) ((char) (0x7cf7 ^ 0x7ca4) ^ 5)}).intern())) {
            v = 0;
        } else if (descriptor.startsWith(new String(new char[]{(char) ((char) (0xfffff236 ^ 0xfffff279) ^ 0x1f), (char) (0xfffff236 ^ 0xfffff279)}).intern())
                || descriptor.startsWith(new String(new char[]{(char) ((char) (0xffff9cc8 ^ 0xffff9c9b) ^ 0x1c), (char) (0xffff9cc8 ^ 0xffff9c9b)}).intern())) {
            // The third character of the descriptor picks the offset width through sizeOf.
            int offsetSize = sizeOf(descriptor.substring(2).toCharArray()[0]);
            // The offset is relative to the parent's last label position. For example, a read of 8
            // with parent.index 100 gives 108; the label at 108 is stored and 108 becomes this
            // entry's index.
            v = FrameNode.access$4100(owner, offsetSize, s) + parent.index;
            val = r.getLabel(v);
            index = v;
        } else if (descriptor.startsWith(new String(new char[]{(char) (0xb0a ^ 0xb5a)}).intern())) {
            // Here the second character picks the width, and the read value is used as an absolute
            // position with no parent base added.
            int length = sizeOf(descriptor.substring(1).toCharArray()[0]);
            v = FrameNode.access$4100(owner, length, s);
            val = r.getLabel(v);
            index = v;
        } else if (descriptor.startsWith(new String(new char[]{(char) (0x2b7b ^ 0x2b34)}).intern())) {
            int offsetSize = sizeOf(descriptor.substring(1).toCharArray()[0]);
            v = FrameNode.access$4100(owner, offsetSize, s) + parent.index;
            val = r.getLabel(v);
            index = v;
        } else {
            // An unrecognised descriptor reads nothing and records 0, so values still gets one
            // entry for this call.
            v = 0;
        }
        if (val == null) {
            value = Integer.valueOf(v);
        } else {
            value = val;
        }
        // Exactly one value is appended per call, so the length of values equals the number of
        // reads.
        values.add(value);
    }

    @Override
    public void write(OutputStream s) throws IOException, ConfigException {
        char[] cs = new char[30];
        cs[0] = (char) (0xfffff07a ^ 0xfffff02d);
        cs[1] = (char) (cs[0] ^ 0x25);
        cs[10] = (char) (cs[0] ^ 0x20);
        cs[3] = (char) (cs[0] ^ 0x23);
        cs[21] = (char) (cs[1] ^ 0x52);
        cs[9] = (char) (cs[3] ^ 0x11);
        cs[23] = (char) (cs[0] ^ 0x36);
        cs[28] = (char) (cs[9] ^ 0x4b);
        cs[19] = (char) (cs[1] ^ 6);
        cs[15] = (char) (cs[21] ^ 0x52);
        cs[6] = (char) (cs[0] ^ 0x30);
        cs[18] = (char) (cs[6] ^ 0x12);
        cs[2] = (char) (cs[6] ^ 0xe);
        cs[7] = (char) (cs[15] ^ 0x52);
        cs[13] = (char) (cs[15] ^ 6);
        cs[12] = (char) (cs[28] ^ 0x4f);
        cs[5] = (char) (cs[3] ^ 0x1a);
        cs[11] = (char) (cs[3] ^ 0x54);
        cs[20] = (char) (cs[7] ^ 0x45);
        cs[14] = (char) (cs[6] ^ 0x13);
        cs[29] = (char) (cs[20] ^ 0x4b);
        cs[25] = (char) (cs[18] ^ 0x11);
        cs[8] = (char) (cs[18] ^ 0x1b);
        cs[24] = (char) (cs[1] ^ 0x1c);
        cs[27] = (char) (cs[8] ^ 0x40);
        cs[26] = (char) (cs[23] ^ 0x12);
        cs[17] = (char) (cs[18] ^ 0x17);
        cs[22] = (char) (cs[26] ^ 0x11);
        cs[4] = (char) (cs[24] ^ 7);
        cs[16] = (char) (cs[9] ^ 0xc);
        JarUtils.log(new String(cs).intern());
        // convertValues turns the recorded list into the form encode expects; the byte count
        // logged below is the length of exactly these bytes.
        byte[] bytes = owner.encode(descriptor, owner.convertValues(values), typeInfo);
        s.write(bytes);
        char[] cs1 = new char[6];
        cs1[3] = (char) (0x761d ^ 0x7669);
        cs1[0] = (char) (cs1[3] ^ 0x23);
        cs1[1] = (char) (cs1[0] ^ 0x25);
        cs1[4] = (char) (cs1[1] ^ 0x17);
        cs1[2] = (char) (cs1[1] ^ 0x1d);
        cs1[5] = (char) (cs1[0] ^ 0x77);
        // The summary joins fixed text with the byte count, the descriptor and the number of
        // values.
        StringBuilder builder = new StringBuilder(new String(cs1).intern()).append(bytes.length);
        char[] cs2 = new char[12];
        cs2[0] = (char) (0x6f04 ^ 0x6f24);
        cs2[8] = (char) (cs2[0] ^ 0x52);
        cs2[2] = (char) (cs2[8] ^ 0xb);
        cs2[5] = (char) (cs2[8] ^ 1);
        cs2[1] = (char) (cs2[5] ^ 0x11);
        cs2[9] = (char) (cs2[2] ^ 0x16);
        cs2[10] = (char) (cs2[8] ^ 0x1f);
        cs2[6] = (char) (cs2[10] ^ 0x4d);
        cs2[11] = (char) (cs2[9] ^ 0x4f);
        cs2[7] = (char) (cs2[1] ^ 4);
        cs2[4] = (char) (cs2[2] ^ 0x1c);
        cs2[3] = (char) (cs2[1] ^ 0x16);
        builder.append(new String(cs2).intern()).append(descriptor);
        char[] cs3 = {(char) (0x1136 ^ 0x116d)};
        builder.append(new String(cs3).intern()).append(values.size());
        char[] cs4 = {(char) (0x1739 ^ 0x1764)};
        JarUtils.log(builder.append(new String(cs4).intern()).toString());
    }

    /**
     * Returns the last recorded value as an int. This requires values to be non-empty and its last
     * element to be an Integer rather than a label.
     */
    public int peek() {
        return (Integer) values.get(values.size() - 1);
    }

    @Override
    public void relocate(IndexTable i, Map labelIndexes) {
        // One group of prefixes resolves labels relative to the parent's values and another to
        // absolute positions; any other descriptor is left as read.
        if (descriptor.startsWith(new String(new char[]{(char) (0x53aa ^ 0x53e5)}).intern())
                || descriptor.startsWith(new String(new char[]{(char) (0x6492 ^ 0x64c2), (char) ((char) (0x6492 ^ 0x64c2) ^ 0x1f)}).intern())) {
            relocateOffsets(parent.values, i, labelIndexes);
        } else if (descriptor.startsWith(new String(new char[]{(char) (0x581f ^ 0x584f)}).intern())) {
            // Scans from the end and stops at the first Integer, so only the labels after the last
            // Integer are resolved.
            for (int index = values.size() - 1; index >= 0; index--) {
                Object v = values.get(index);
                if (v instanceof Integer) {
                    return;
                }
                if (v instanceof Label) {
                    values.remove(index);
                    // The label's index from labelIndexes is mapped through the table, and the
                    // result is stored at the same position.
                    values.add(index, Integer.valueOf(i.resolve(((Integer) labelIndexes.get(v)).intValue())));
                }
            }
        }
    }

    // Replaces trailing labels with their resolved position minus the matching base value.
    private void relocateOffsets(List baseValues, IndexTable table, Map labelIndexes) {
        // As in the absolute case, only the trailing run of labels after the last Integer is
        // processed.
        for (int index = values.size() - 1; index >= 0; index--) {
            Object v = values.get(index);
            if (v instanceof Integer) {
                return;
            }
            if (v instanceof Label) {
                values.remove(index);
                // For example, a label whose resolved position is 40, over a base value of 12 at
                // the same index, is stored as 28. baseValues must hold an Integer at each such
                // index.
                values.add(index, Integer.valueOf(table.resolve((Integer) labelIndexes.get(v)) - ((Integer) baseValues.get(index)).intValue()));
            }
        }
    }
}
