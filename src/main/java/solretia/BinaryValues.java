/*
 * Decodes values from a MemoryBlock holding a self-describing binary format. Small predicates and
 * offset maps classify integer type codes. The read helpers turn a byte width of 1, 2, 4 or 8 into
 * the matching getter. parse finds the root value from the trailing bytes of the block and hands
 * it to DynamicValue.
 */
package solretia;

import java.nio.ByteBuffer;

public class BinaryValues {
    /**
     * A one-byte block holding zero, with size 1.
     */
    static final MemoryBlock EMPTY_SOURCE = new ArrayMemoryBlock(new byte[]{0}, 1);
    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
    public static final int VALUE_4 = 4;
    public static final int VALUE_5 = 5;
    public static final int VALUE_6 = 6;
    public static final int VALUE_7 = 7;
    public static final int VALUE_8 = 8;
    public static final int VALUE_9 = 9;
    public static final int VALUE_10 = 10;
    public static final int VALUE_11 = 11;
    public static final int VALUE_12 = 12;
    public static final int VALUE_13 = 13;
    public static final int VALUE_14 = 14;
    public static final int VALUE_15 = 15;
    public static final int VALUE_16 = 16;
    public static final int VALUE_17 = 17;
    public static final int VALUE_18 = 18;
    public static final int VALUE_19 = 19;
    public static final int VALUE_20 = 20;
    public static final int VALUE_21 = 21;
    public static final int VALUE_22 = 22;
    public static final int VALUE_23 = 23;
    public static final int VALUE_24 = 24;
    public static final int VALUE_25 = 25;
    public static final int VALUE_26 = 26;
    public static final int VALUE_36 = 36;

    static boolean isVectorElementType(int type) {
        return type >= VALUE_1 && type <= VALUE_4 || type == VALUE_26;
    }

    /**
     * Codes 11 to 15 and 36; adjustIndex maps 11 to 15 back onto 1 to 5.
     */
    static boolean isTypedVectorType(int type) {
        return type >= VALUE_11 && type <= VALUE_15 || type == VALUE_36;
    }

    static boolean isSpecialBound(int type) {
        return type <= VALUE_3 || type == VALUE_26;
    }

    /**
     * Shifts a typed vector code down to its element code; for example, 13 gives 13 - 11 + 1 = 3.
     */
    static int adjustIndex(int type) {
        return (type - VALUE_11) + VALUE_1;
    }

    // Maps an element type and a fixed length (0 = unsized) to the combined type code.
    static int baseOffset(int type, int length) {
        // Each fixed length has its own run of codes: element 1 gives 16 for length 2, 19 for
        // length 3, 22 for length 4 and 11 for length 0; element 3 with length 0 gives 13.
        switch (length) {
            case VALUE_2:
                return (type - VALUE_1) + (VALUE_10 + VALUE_6);

            case VALUE_3:
                return (type - VALUE_1) + (VALUE_10 + VALUE_9);

            case VALUE_4:
                return (type - VALUE_1) + (VALUE_10 + VALUE_12);
        }

        // Any length other than 0, 2, 3 or 4 returns 0.
        return length != VALUE_0 ? VALUE_0 : (type - VALUE_1) + VALUE_11;
    }

    static int readInt(MemoryBlock block, int offset, int byteWidth) {
        return (int) readRaw(block, offset, byteWidth);
    }

    /**
     * Sign-extends the stored value; an unsupported width returns -1, which callers cannot tell
     * apart from a stored -1.
     */
    static long readRaw(MemoryBlock block, int offset, int byteWidth) {
        switch (byteWidth) {
            case 1:
                return block.getByte(offset);

            case VALUE_2:
                return block.getShort(offset);

            case VALUE_4:
                return block.getInt(offset);

            case VALUE_8:
                return block.getLong(offset);
        }

        return -1L;
    }

    /**
     * The stored value is a backward distance: at offset 40 holding 12, the result is 28.
     */
    static int relativeOffset(MemoryBlock block, int offset, int byteWidth) {
        return (int) (offset - readUnsigned(block, offset, byteWidth));
    }

    static long readUnsigned(MemoryBlock block, int offset, int byteWidth) {
        switch (byteWidth) {
            case 1:
                return Unsigned.toUnsigned(block.getByte(offset));

            case VALUE_2:
                return Unsigned.toUnsigned(block.getShort(offset));

            case VALUE_4:
                return Unsigned.toUnsigned(block.getInt(offset));

            case VALUE_8:
                // Java has no unsigned 64-bit type, so 8-byte values come back as the raw signed
                // long.
                return block.getLong(offset);
        }

        return -1L;
    }

    /**
     * Width 4 reads a float widened to double; widths other than 4 and 8 give -1.0.
     */
    static double readDouble(MemoryBlock block, int offset, int byteWidth) {
        switch (byteWidth) {
            case VALUE_4:
                return block.getFloat(offset);

            case VALUE_8:
                return block.getDouble(offset);
        }

        return -1.0D;
    }

    @Deprecated
    public static DynamicValue fromBuffer(ByteBuffer buffer) {
        // Array-backed buffers use their backing array with limit as the size; other buffers go
        // through LittleEndianBuffer.
        return parse(buffer.hasArray() ? new ArrayMemoryBlock(buffer.array(), buffer.limit()) : new LittleEndianBuffer(buffer));
    }

    public static DynamicValue parse(MemoryBlock block) {
        // Root layout from the end: for a block of size 10, the byte at 9 is the width, byte 8
        // holds the type read unsigned, and the value starts at 8 minus the width.
        int lastIndex = block.size() - 1;
        byte length = block.getByte(lastIndex);
        int typeIndex = lastIndex - VALUE_1;
        int type = Unsigned.toUnsigned(block.getByte(typeIndex));
        return new DynamicValue(block, typeIndex - length, length, type);
    }
}
