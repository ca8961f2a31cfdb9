/*
 * Wraps a position in a MemoryBlock with a type code and reads it back as numbers, text, bytes,
 * arrays, objects or maps, always through BinaryValues helpers and pointer types over the same
 * block. The type code chooses both the conversion and the layout. Codes 1, 2 and 3 read inline at
 * offset over length bytes. Codes 6, 7 and 8 first get a position from BinaryValues.relativeOffset
 * and then read size bytes there. Each conversion switches on these codes and returns 0 for codes
 * it does not list, and appendTo builds the text form from the same readers.
 */
package solretia;

/**
 * A typed value read from a memory block.
 */
public class DynamicValue {
    /**
     * Control 0 gives size 1 << 0 = 1 and type 0 >> 2 = 0, so this shared instance reports isNull,
     * converts to 0 and reads as an empty string.
     */
    static final DynamicValue EMPTY = new DynamicValue(BinaryValues.EMPTY_SOURCE, 0, 1, 0);
    /**
     * Base memory location.
     */
    private MemoryBlock buffer;
    /**
     * Relative offset pointer.
     */
    private int         offset;
    /**
     * Byte count for inline reads at offset, also passed to relativeOffset; kept apart from size,
     * which is the width used at the relative position.
     */
    private int         length;
    /**
     * Size of value.
     */
    private int         size;
    /**
     * The value type.
     */
    private int         type;

    /**
     * Unpacks a control value: the low two bits choose size 1, 2, 4 or 8, and the remaining bits
     * are the type. For control 23, 23 & 3 = 3 gives size 8, and 23 >> 2 = 5 gives the string
     * type.
     */
    DynamicValue(MemoryBlock buffer, int offset, int length, int control) {
        this(buffer, offset, length, 1 << (control & 3), control >> 2);
    }

    DynamicValue(MemoryBlock buffer, int offset, int length, int size, int type) {
        this.buffer = buffer;
        this.offset = offset;
        this.length = length;
        this.size = size;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public boolean isNull() {
        return type == 0;
    }

    public boolean isBoolean() {
        return type == 26;
    }

    public boolean isNumber() {
        return isIntegral() || isDouble();
    }

    public boolean isIntegral() {
        return isInt() || isLong();
    }

    public boolean isDouble() {
        return type == 3 || type == 8;
    }

    public boolean isInt() {
        return type == 1 || type == 6;
    }

    public boolean isLong() {
        return type == 2 || type == 7;
    }

    public boolean isString() {
        return type == 5;
    }

    public boolean isBytes() {
        return type == 4;
    }

    public boolean isObject() {
        return type == 10 || type == 9;
    }

    /**
     * Unlike isNumber, this defers to BinaryValues.isRangeB, the same test getObject uses to
     * choose a TypedMemorySlice.
     */
    public boolean isNumeric() {
        return BinaryValues.isRangeB(type);
    }

    public boolean isArray() {
        return type == 9;
    }

    public boolean isMap() {
        return type == 25;
    }

    /**
     * Returns an integer value of this value.
     *
     * @return the integer value of the value.
     */
    public int intValue() {
        // Unsigned and double reads are narrowed by a cast, so high bits or fractions are dropped.
        // Type 10 yields getObject().size(). A string is parsed and throws NumberFormatException
        // if it is not an int. Codes not listed, including 9, give 0.
        switch (type) {
            case 1:
                return BinaryValues.readInt(buffer, offset, length);
            case 2:
                return (int) BinaryValues.readUnsigned(buffer, offset, length);
            case 6:
                return BinaryValues.readInt(buffer, BinaryValues.relativeOffset(buffer, offset, length), size);
            case 7:
                return (int) BinaryValues.readUnsigned(buffer, BinaryValues.relativeOffset(buffer, offset, length), size);
            case 3:
                return (int) BinaryValues.readDouble(buffer, offset, length);
            case 8:
                return (int) BinaryValues.readDouble(buffer, BinaryValues.relativeOffset(buffer, offset, length), size);
            case 26:
                return BinaryValues.readInt(buffer, offset, length);
            case 10:
                return getObject().size();
            case 5:
                return Integer.parseInt(getString());
            default: return 0;
        }
    }

    /**
     * Returns a long value equivalent of this instance.
     *
     * @return the long value equivalent.
     */
    public long longValue() {
        // Same dispatch as intValue at long width; a string that does not parse lets
        // NumberFormatException escape.
        switch (type) {
            case 1:
                return BinaryValues.readLong(buffer, offset, length);
            case 2:
                return BinaryValues.readUnsigned(buffer, offset, length);
            case 5:
                return Long.parseLong(getString());
            case 10:
                return getObject().size();
            case 3:
                return (long) BinaryValues.readDouble(buffer, offset, length);
            case 6:
                return BinaryValues.readLong(buffer, BinaryValues.relativeOffset(buffer, offset, length), size);
            case 7:
                return BinaryValues.readUnsigned(buffer, BinaryValues.relativeOffset(buffer, offset, length), size);
            case 8:
                return (long) BinaryValues.readDouble(buffer, BinaryValues.relativeOffset(buffer, offset, length), size);
            case 26:
                return BinaryValues.readInt(buffer, offset, length);
        }
        return 0;
    }

    /**
     * Returns a long value representation of this instance.
     *
     * @return the long value representation.
     */
    public long asLong() {
        // Matches longValue case for case, except that a string failing Long.parseLong yields 0
        // instead of throwing.
        switch (type) {
            case 1:
                return BinaryValues.readLong(buffer, offset, length);
            case 2:
                return BinaryValues.readUnsigned(buffer, offset, length);
            case 3:
                return (long) BinaryValues.readDouble(buffer, offset, length);
            case 6:
                return BinaryValues.readLong(buffer, BinaryValues.relativeOffset(buffer, offset, length), size);
            case 7:
                return BinaryValues.readUnsigned(buffer, BinaryValues.relativeOffset(buffer, offset, length), size);
            case 8:
                return (long) BinaryValues.readDouble(buffer, BinaryValues.relativeOffset(buffer, offset, length), size);
            case 26:
                return BinaryValues.readInt(buffer, offset, length);
            case 5:
                try {
                    return Long.parseLong(getString());
                } catch (NumberFormatException ignored) {
                    return 0;
                }
            case 10:
                return getObject().size();
        }
        return 0;
    }

    /**
     * Gets a double value representation.
     *
     * @return a double value.
     */
    public double asDouble() {
        // Here type 26 shares the unsigned read with type 2, while the integer conversions read it
        // with readInt; strings go through Double.parseDouble, which throws on non-numeric text.
        switch (type) {
            case 1:
                return BinaryValues.readInt(buffer, offset, length);
            case 2:
            case 26:
                return BinaryValues.readUnsigned(buffer, offset, length);
            case 3:
                return BinaryValues.readDouble(buffer, offset, length);
            case 6:
                return BinaryValues.readInt(buffer, BinaryValues.relativeOffset(buffer, offset, length), size);
            case 7:
                return BinaryValues.readUnsigned(buffer, BinaryValues.relativeOffset(buffer, offset, length), size);
            case 8:
                return BinaryValues.readDouble(buffer, BinaryValues.relativeOffset(buffer, offset, length), size);
            case 5:
                return Double.parseDouble(getString());
            case 10:
                return getObject().size();
        }
        return 0;
    }

    public NativeStringPointer getBytes() {
        return isBytes() ? new NativeStringPointer(buffer, BinaryValues.relativeOffset(buffer, offset, length), size)
                         : NativeStringPointer.empty();
    }

    public String getString() {
        int start;
        String result = "";
        if (isString()) {
            start = BinaryValues.relativeOffset(buffer, offset, length);
            // The string's byte length sits in the this.size bytes just before start and is read
            // unsigned; with size 2, the bytes at start - 2 and start - 1 hold it. The local size
            // shadows the field, hence this.size.
            int size = (int) BinaryValues.readUnsigned(buffer, start - this.size, this.size);
            result = buffer.readString(start, size);
        } else if (isBytes()) {
            // Bytes derive their start from size rather than length, then run to the first zero
            // byte, so a terminator must lie somewhere after start in the block.
            start = BinaryValues.relativeOffset(buffer, offset, size);
            int end = start;
            // scan up to the zero terminator
            while (buffer.getByte(end) != 0) {
                end++;
            }
            result = buffer.readString(start, end - start);
        }
        return result;
    }

    public ArrayPointer getArray() {
        return isArray() ? new ArrayPointer(buffer, BinaryValues.relativeOffset(buffer, offset, length), size)
                         : ArrayPointer.empty();
    }

    public ObjectPointer getObject() {
        // Types 9 and 10 become an ObjectPointer. Type 15 is checked before isRangeB, so it always
        // gets a TypedMemorySlice with last argument 4; other types passing isRangeB use
        // adjustIndex(type), and the rest get ObjectPointer.empty().
        if (isObject())
            return new ObjectPointer(buffer, BinaryValues.relativeOffset(buffer, offset, length), size);
        else if (type == 15)
            return new TypedMemorySlice(buffer, BinaryValues.relativeOffset(buffer, offset, length), size, 4);
        else
            return BinaryValues.isRangeB(type) ? new TypedMemorySlice(buffer, BinaryValues.relativeOffset(buffer, offset, length), size, BinaryValues.adjustIndex(type))
                                               : ObjectPointer.empty();
    }

    public MapPointer getMap() {
        // A string (type 5), as well as a map (type 25), is read as a MapPointer at the relative
        // position.
        return isMap() || isString() ? new MapPointer(buffer, BinaryValues.relativeOffset(buffer, offset, length), size)
                                     : MapPointer.empty();
    }

    public boolean getBoolean() {
        // A boolean is the single byte at offset itself, not at a relative position. Any other
        // type is true when longValue is nonzero, so a non-numeric string throws here.
        return isBoolean() ? buffer.getByte(offset) != 0
                           : longValue() != 0;
    }

    @Override
    public String toString() {
        return appendTo(new StringBuilder(128)).toString();
    }

    /**
     * Null is written as the word null, and strings and bytes are put between double quotes as
     * read. Containers use their own appendTo, and numbers go through asLong, longValue or
     * asDouble. Codes 16 to 24 throw CodecException, and unlisted codes append nothing.
     */
    StringBuilder appendTo(StringBuilder sb) {
        switch (type) {
            case 0:
                return sb.append("null");
            case 5:
                return sb.append('"').append(getString()).append('"');
            case 9:
                return getArray().appendTo(sb);
            case 25:
                return getMap().appendTo(sb);
            case 26:
                return sb.append(getBoolean());
            case 4:
                return getBytes().appendTo(sb.append('"')).append('"');
            case 1:
            case 6:
                return sb.append(asLong());
            case 2:
            case 7:
                return sb.append(longValue());
            case 10:
                return getObject().appendTo(sb);
            case 3:
            case 8:
                return sb.append(asDouble());
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 36:
                // StringBuilder.append(Object) writes the slice's toString here rather than
                // calling an appendTo.
                return sb.append(getObject());
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                throw new CodecException("not_implemented:" + type);
            default:
                return sb;
        }
    }
}
