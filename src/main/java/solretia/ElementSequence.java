/*
 * Holds an ordered array of AsnValue elements and offers index access, iteration, enumeration,
 * equality, hashing and a bracketed text form over it. Constructors fill the array from nothing,
 * one value, an ElementVector or an array, and refuse nulls with NullPointerException, except the
 * two-argument form, which may share the caller's array. Static factories turn tagged input, byte
 * arrays or wrapped values into instances through the shared static converter. Subclasses supply
 * the tagged type, tag type, resolver and builder through abstract methods, and taggedElements and
 * primitiveElements convert every element for them.
 */
package solretia;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

public abstract class ElementSequence extends ValueNode implements EncodableCollection<AsnValue> {

    /**
     * Shared by every instance; fromStream and fromObject parse through it.
     */
    static final BaseConverter cache = new SmallCache(ElementSequence.class, 16);
    /**
     * Backing array read directly by every accessor; getElements, iterator and both unwrap methods
     * pass this same array on.
     */
    AsnValue[] elements;

    public ElementSequence() {
        // Shares the common empty array, so size() is 0 and toString takes its empty branch.
        elements = ElementVector.EMPTY_ELEMENTS;
    }

    public ElementSequence(AsnValue element) {
        // A null argument is refused with a NullPointerException whose message is assembled
        // character by character below.
        if (element == null) {
            char[] cs = new char[24];
            cs[14] = (char) (0xffff8658 ^ 0xffff8637);
            cs[18] = (char) (cs[14] ^ 0xa);
            cs[23] = (char) (cs[14] ^ 3);
            cs[4] = (char) (cs[23] ^ 1);
            cs[13] = (char) (cs[14] ^ 1);
            cs[7] = (char) (cs[18] ^ 0x11);
            cs[1] = (char) (cs[13] ^ 0xb);
            cs[10] = (char) (cs[18] ^ 6);
            cs[12] = (char) (cs[1] ^ 0xb);
            cs[6] = (char) (cs[1] ^ 0xb);
            cs[17] = (char) (cs[13] ^ 0xc);
            cs[5] = (char) (cs[18] ^ 0);
            cs[8] = (char) (cs[14] ^ 0x48);
            cs[11] = (char) (cs[18] ^ 4);
            cs[19] = (char) (cs[5] ^ 0x45);
            cs[2] = (char) (cs[7] ^ 0x18);
            cs[9] = (char) (cs[17] ^ 0x42);
            cs[22] = (char) (cs[17] ^ 0xe);
            cs[20] = (char) (cs[23] ^ 2);
            cs[3] = (char) (cs[8] ^ 0x42);
            cs[21] = (char) (cs[11] ^ 0x14);
            cs[15] = (char) (cs[7] ^ 0);
            cs[0] = (char) (cs[5] ^ 0x42);
            cs[16] = (char) (cs[18] ^ 0x45);
            throw new NullPointerException(new String(cs).intern());
        }
        // Wraps the single value in a new one-element array.
        elements = new AsnValue[]{element};
    }

    public ElementSequence(ElementVector vector) {
        if (vector == null) {
            char[] cs = new char[30];
            cs[29] = (char) (0xffffc896 ^ 0xffffc8fa);
            cs[11] = (char) (cs[29] ^ 0x18);
            cs[18] = (char) (cs[29] ^ 2);
            cs[19] = (char) (cs[18] ^ 0);
            cs[6] = (char) (cs[18] ^ 0);
            cs[10] = (char) (cs[6] ^ 0xd);
            cs[22] = (char) (cs[18] ^ 0x4e);
            cs[14] = (char) (cs[11] ^ 0x53);
            cs[2] = (char) (cs[29] ^ 0);
            cs[5] = (char) (cs[11] ^ 0x11);
            cs[26] = (char) (cs[22] ^ 0x4e);
            cs[27] = (char) (cs[26] ^ 0x1b);
            cs[12] = (char) (cs[5] ^ 0xa);
            cs[17] = (char) (cs[2] ^ 0xd);
            cs[23] = (char) (cs[26] ^ 0xc);
            cs[7] = (char) (cs[11] ^ 0);
            cs[21] = (char) (cs[17] ^ 0x15);
            cs[24] = (char) (cs[7] ^ 0x11);
            cs[28] = (char) (cs[23] ^ 0xe);
            cs[16] = (char) (cs[29] ^ 0xf);
            cs[20] = (char) (cs[24] ^ 0xa);
            cs[9] = (char) (cs[20] ^ 0xa);
            cs[13] = (char) (cs[18] ^ 0x1c);
            cs[8] = (char) (cs[17] ^ 0x37);
            cs[3] = (char) (cs[20] ^ 0xa);
            cs[0] = (char) (cs[23] ^ 0x45);
            cs[25] = (char) (cs[19] ^ 0x4e);
            cs[1] = (char) (cs[7] ^ 0x11);
            cs[4] = (char) (cs[26] ^ 3);
            cs[15] = (char) (cs[26] ^ 0x4e);
            throw new NullPointerException(new String(cs).intern());
        }
        // The vector produces the array, and this sequence keeps whatever toElementArray returns.
        elements = vector.toElementArray();
    }

    public ElementSequence(AsnValue[] items) {
        // Any null slot is refused before copying, so elementAt, hashCode and isEqualTo can call
        // toValueNode on every element.
        if (ByteArrays3.hasNullElement(items)) {
            char[] cs = new char[42];
            cs[9] = (char) (0xffffe08a ^ 0xffffe0ad);
            cs[20] = (char) (cs[9] ^ 7);
            cs[37] = (char) (cs[9] ^ 7);
            cs[25] = (char) (cs[20] ^ 0xc);
            cs[8] = (char) (cs[25] ^ 0x5f);
            cs[16] = (char) (cs[20] ^ 0x54);
            cs[3] = (char) (cs[8] ^ 0x16);
            cs[2] = (char) (cs[37] ^ 0x4c);
            cs[12] = (char) (cs[9] ^ 0x46);
            cs[36] = (char) (cs[37] ^ 0x4e);
            cs[24] = (char) (cs[36] ^ 2);
            cs[26] = (char) (cs[20] ^ 0);
            cs[13] = (char) (cs[26] ^ 0x4e);
            cs[1] = (char) (cs[9] ^ 0x42);
            cs[4] = (char) (cs[2] ^ 1);
            cs[35] = (char) (cs[2] ^ 5);
            cs[41] = (char) (cs[8] ^ 0x1f);
            cs[18] = (char) (cs[3] ^ 7);
            cs[38] = (char) (cs[1] ^ 0xb);
            cs[31] = (char) (cs[12] ^ 0xe);
            cs[17] = (char) (cs[36] ^ 0x4e);
            cs[33] = (char) (cs[20] ^ 0x54);
            cs[32] = (char) (cs[9] ^ 0x49);
            cs[40] = (char) (cs[36] ^ 2);
            cs[30] = (char) (cs[18] ^ 1);
            cs[0] = (char) (cs[16] ^ 0x53);
            cs[5] = (char) (cs[20] ^ 0x45);
            cs[34] = (char) (cs[16] ^ 0x15);
            cs[11] = (char) (cs[41] ^ 0xf);
            cs[6] = (char) (cs[16] ^ 0x1a);
            cs[14] = (char) (cs[2] ^ 2);
            cs[10] = (char) (cs[11] ^ 0x43);
            cs[28] = (char) (cs[17] ^ 0x52);
            cs[15] = (char) (cs[10] ^ 0x4f);
            cs[21] = (char) (cs[18] ^ 0xc);
            cs[22] = (char) (cs[32] ^ 0x1b);
            cs[39] = (char) (cs[14] ^ 0x1b);
            cs[27] = (char) (cs[4] ^ 2);
            cs[23] = (char) (cs[39] ^ 0x19);
            cs[29] = (char) (cs[22] ^ 0x55);
            cs[7] = (char) (cs[38] ^ 0x1a);
            cs[19] = (char) (cs[3] ^ 0);
            throw new NullPointerException(new String(cs).intern());
        }
        // Copies, so later writes to the caller's array do not reach this sequence.
        elements = ElementVector.copyOf(items);
    }

    public ElementSequence(AsnValue[] items, boolean clone) {
        // With clone false the caller's array is stored as is and shared; neither branch runs a
        // null check.
        elements = clone ? ElementVector.copyOf(items) : items;
    }

    public static ElementSequence fromStream(TaggedObject stream, boolean checked) {
        // The checked flag goes to the cache unchanged; the result is cast, so a result that is
        // not a sequence throws ClassCastException.
        return (ElementSequence) cache.fromTagged(stream, checked);
    }

    public static ElementSequence fromObject(Object source) {
        // Null and existing sequences skip this block and reach the final cast, so
        // fromObject(null) returns null.
        if (source != null && !(source instanceof ElementSequence)) {
            if (source instanceof AsnValue) {
                // A wrapper is accepted only when its underlying node is itself a sequence;
                // otherwise control falls through to the argument error below.
                ValueNode underlying = ((AsnValue) source).toValueNode();
                if (underlying instanceof ElementSequence) {
                    return (ElementSequence) underlying;
                }
            } else if (source instanceof byte[]) {
                try {
                    // Raw bytes are decoded by the shared cache; an IOException from decoding
                    // becomes an IllegalArgumentException with the parser's message appended.
                    return (ElementSequence) cache.fromBytes((byte[]) source);
                } catch (IOException ex) {
                    char[] cs = new char[42];
                    cs[13] = (char) (0x5d7e ^ 0x5d0d);
                    cs[7] = (char) (cs[13] ^ 7);
                    cs[12] = (char) (cs[13] ^ 0x1d);
                    cs[21] = (char) (cs[7] ^ 0x11);
                    cs[3] = (char) (cs[12] ^ 2);
                    cs[10] = (char) (cs[13] ^ 0x10);
                    cs[18] = (char) (cs[7] ^ 0);
                    cs[29] = (char) (cs[13] ^ 0x15);
                    cs[28] = (char) (cs[12] ^ 0x4e);
                    cs[1] = (char) (cs[28] ^ 0x41);
                    cs[9] = (char) (cs[18] ^ 0x54);
                    cs[17] = (char) (cs[13] ^ 0x10);
                    cs[39] = (char) (cs[9] ^ 0x7d);
                    cs[25] = (char) (cs[3] ^ 2);
                    cs[22] = (char) (cs[12] ^ 0x1f);
                    cs[37] = (char) (cs[29] ^ 3);
                    cs[40] = (char) (cs[1] ^ 0x5b);
                    cs[32] = (char) (cs[29] ^ 0xb);
                    cs[8] = (char) (cs[25] ^ 1);
                    cs[23] = (char) (cs[8] ^ 0x1a);
                    cs[20] = (char) (cs[9] ^ 0x53);
                    cs[15] = (char) (cs[9] ^ 0x52);
                    cs[31] = (char) (cs[40] ^ 0x55);
                    cs[38] = (char) (cs[20] ^ 0x28);
                    cs[26] = (char) (cs[25] ^ 0xd);
                    cs[27] = (char) (cs[39] ^ 0x38);
                    cs[2] = (char) (cs[15] ^ 0x1b);
                    cs[33] = (char) (cs[1] ^ 0x41);
                    cs[0] = (char) (cs[8] ^ 9);
                    cs[11] = (char) (cs[0] ^ 9);
                    cs[19] = (char) (cs[29] ^ 0x46);
                    cs[30] = (char) (cs[28] ^ 0x52);
                    cs[14] = (char) (cs[32] ^ 0x19);
                    cs[36] = (char) (cs[38] ^ 0x2f);
                    cs[34] = (char) (cs[8] ^ 0xd);
                    cs[6] = (char) (cs[19] ^ 0);
                    cs[35] = (char) (cs[25] ^ 0x17);
                    cs[41] = (char) (cs[39] ^ 0x7d);
                    cs[4] = (char) (cs[22] ^ 0x14);
                    cs[24] = (char) (cs[31] ^ 0xa);
                    cs[16] = (char) (cs[31] ^ 0x1a);
                    cs[5] = (char) (cs[25] ^ 0xa);
                    throw new IllegalArgumentException(new StringBuilder(new String(cs).intern()).append(ex.getMessage()).toString());
                }
            }
            // Reached for any other type, and for AsnValue wrappers around nodes that are not
            // sequences; the message ends with the source's class name.
            char[] cs = new char[31];
            cs[22] = (char) (0xffffd08b ^ 0xffffd0e5);
            cs[27] = (char) (cs[22] ^ 0xd);
            cs[30] = (char) (cs[22] ^ 0x4e);
            cs[16] = (char) (cs[30] ^ 0x4e);
            cs[14] = (char) (cs[16] ^ 0x4e);
            cs[7] = (char) (cs[22] ^ 0x4e);
            cs[17] = (char) (cs[16] ^ 0x4e);
            cs[20] = (char) (cs[27] ^ 0x17);
            cs[25] = (char) (cs[20] ^ 0x15);
            cs[0] = (char) (cs[25] ^ 0x14);
            cs[4] = (char) (cs[22] ^ 1);
            cs[29] = (char) (cs[16] ^ 0x54);
            cs[11] = (char) (cs[27] ^ 6);
            cs[19] = (char) (cs[11] ^ 0);
            cs[12] = (char) (cs[11] ^ 6);
            cs[21] = (char) (cs[30] ^ 0x69);
            cs[2] = (char) (cs[11] ^ 0xe);
            cs[15] = (char) (cs[30] ^ 0x49);
            cs[3] = (char) (cs[15] ^ 7);
            cs[9] = (char) (cs[16] ^ 0xc);
            cs[6] = (char) (cs[22] ^ 0);
            cs[13] = (char) (cs[21] ^ 0x3d);
            cs[24] = (char) (cs[14] ^ 0x54);
            cs[28] = (char) (cs[15] ^ 0xc);
            cs[23] = (char) (cs[30] ^ 0x53);
            cs[1] = (char) (cs[25] ^ 0xf);
            cs[10] = (char) (cs[1] ^ 4);
            cs[5] = (char) (cs[21] ^ 0x3e);
            cs[26] = (char) (cs[3] ^ 0);
            cs[8] = (char) (cs[21] ^ 0x26);
            cs[18] = (char) (cs[4] ^ 8);
            throw new IllegalArgumentException(new StringBuilder(new String(cs).intern()).append(source.getClass().getName()).toString());
        }
        return (ElementSequence) source;
    }

    public AsnValue elementAt(int element) {
        // No bounds check of its own; an index outside 0..size()-1 throws
        // ArrayIndexOutOfBoundsException.
        return elements[element];
    }

    public int size() {
        return elements.length;
    }

    @Override
    public boolean isEqualTo(ValueNode node) {
        // Also returns false for null, since instanceof fails.
        if (!(node instanceof ElementSequence)) {
            return false;
        }
        ElementSequence other = (ElementSequence) node;
        int count = size();
        if (other.size() != count) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            // Compares unwrapped nodes pair by pair in order; identical references skip the deeper
            // isEqualTo call.
            ValueNode sub = elements[i].toValueNode();
            ValueNode otherSub = other.elements[i].toValueNode();
            if (sub != otherSub && !sub.isEqualTo(otherSub)) {
                return false;
            }
        }
        return true;
    }

    public AsnValue[] copyElements() {
        // Returns a fresh copy, unlike getElements.
        return ElementVector.copyOf(elements);
    }

    public abstract OctetString getTaggedType();

    /**
     * Converts each element with OctetString.fromValue into a new array of the same length and
     * order.
     */
    OctetString[] taggedElements() {
        int length = size();
        OctetString[] result = new OctetString[length];
        for (int i = 0; i < length; i++) {
            result[i] = OctetString.fromValue(elements[i]);
        }
        return result;
    }

    /**
     * Converts each element with PrimitiveValue.fromValue into a new array of the same length and
     * order.
     */
    PrimitiveValue[] primitiveElements() {
        int length = size();
        PrimitiveValue[] result = new PrimitiveValue[length];
        for (int i = 0; i < length; i++) {
            result[i] = PrimitiveValue.fromValue(elements[i]);
        }
        return result;
    }

    public ElementCursor elementCursor() {
        int size = size();
        // The cursor is given the size at the moment it is created.
        return new ElementCursorImpl(this, size);
    }

    @Override
    public int hashCode() {
        int length = elements.length;
        // Seeded with length + 1, then elements are folded in from last to first. For two elements
        // whose nodes hash to 0: h = 3, then 3 * 257 = 771, then 771 * 257 = 198147. Long
        // sequences wrap around silently in int arithmetic.
        int h = length + 1;
        while (--length >= 0) {
            h *= 257;
            h ^= elements[length].toValueNode().hashCode();
        }
        return h;
    }

    @Override
    public Iterator<AsnValue> iterator() {
        // Iterates over the backing array in index order.
        return new ArrayIterator4<AsnValue>(elements);
    }

    @Override
    public boolean isNull() {
        return true;
    }

    public Enumeration elementEnumeration() {
        return new SequenceEnumeration(this);
    }

    public abstract AbstractAsnSet getBuilder();

    public AsnValue[] getElements() {
        // Returns the backing array itself, so writes into it change this sequence.
        return elements;
    }

    @Override
    public ValueNode unwrap() {
        // Hands the backing array with flag false to a new node.
        return new CachedDERSet(elements, false);
    }

    @Override
    public ValueNode unwrapAll() {
        // Same array and flag as unwrap, but a different node type.
        return new ImmutableSequenceView(elements, false);
    }

    public abstract PrimitiveValue getTagType();

    public abstract Resolver getResolver();

    @Override
    public String toString() {
        int length = size();
        // An empty sequence returns a fixed two-character string without building a buffer.
        if (length == 0) {
            char[] cs = new char[2];
            cs[0] = (char) (0x53e8 ^ 0x53b3);
            cs[1] = (char) (cs[0] ^ 6);
            return new String(cs).intern();
        }
        // Non-empty output opens with one character, appends each element's string form, puts a
        // two-character separator between neighbours and closes with ']'.
        char[] open = {(char) (0x9af ^ 0x9f4)};
        StringBuffer buf = new StringBuffer(new String(open).intern());
        int i = 0;
        while (true) {
            buf.append(elements[i]);
            // The check comes after appending, so no separator follows the last element.
            if (++i >= length) {
                return buf.append(']').toString();
            }
            char[] separator = new char[2];
            separator[1] = (char) (0xffffd081 ^ 0xffffd0a1);
            separator[0] = (char) (separator[1] ^ 0xc);
            buf.append(new String(separator).intern());
        }
    }

    public Enumeration elements() {
        // Same result as elementEnumeration.
        return elementEnumeration();
    }
}
