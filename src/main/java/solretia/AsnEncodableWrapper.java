/*
 * Wraps an existing TaggedObject: its mode, size, length and content go to the superclass, and
 * most encoding, reading and decoding calls are forwarded to the wrapped object. getInstance is
 * the entry point for untyped input. It returns wrappers and null as they are, decodes byte arrays
 * through ValueNode.decode and retries, and rejects every other type with
 * IllegalArgumentException. Construction requires a wrapped size of exactly 64. A few members
 * answer for themselves: getValueParser always throws, matchesTag is always false, matchesLength
 * checks the inherited length, and unwrap and unwrapAll re-wrap the forwarded result.
 */
package solretia;

import java.io.IOException;

/**
 * Delegating wrapper around a {@link TaggedObject}.
 */
public abstract class AsnEncodableWrapper extends TaggedObject implements AsnSerializable {
    /**
     * Every forwarding method calls this object. It is set once in the constructor and never
     * reassigned here.
     */
    final TaggedObject wrapped;
    
    public AsnEncodableWrapper(TaggedObject wrapped) {
        // validateSize runs before the superclass constructor receives the size. If the wrapped
        // size is not 64, IllegalArgumentException is thrown and no wrapper is built. A null
        // argument throws NullPointerException on the first field access.
        super(wrapped.mode, validateSize(wrapped.size), wrapped.length, wrapped.content);
        this.wrapped = wrapped;
    }
    
    public static AsnEncodableWrapper getInstance(final Object obj) {
        // Null comes back as null, and an existing wrapper is returned unchanged rather than
        // wrapped again.
        if (null == obj || obj instanceof AsnEncodableWrapper) {
            return (AsnEncodableWrapper) obj;
        }
        if (obj instanceof byte[]) {
            try {
                // The decoded node goes back through getInstance, so it is accepted only if it is
                // already an AsnEncodableWrapper. Any other decoded type reaches the final throw,
                // and its class name ends up in the message.
                return AsnEncodableWrapper.getInstance(ValueNode.decode((byte[]) (Object) obj));
            } catch (IOException e) {
                // When decoding fails, a fixed message prefix is assembled in this char array and
                // the IOException's message is appended to it. The IOException itself is not
                // attached as the cause.
                char[] cs = new char[40];
                cs[0] = (char) (0x6711 ^ 0x6757);
                cs[21] = (char) (cs[0] ^ 0x24);
                cs[19] = (char) (cs[21] ^ 0x42);
                cs[16] = (char) (cs[21] ^ 0x17);
                cs[5] = (char) (cs[21] ^ 6);
                cs[18] = (char) (cs[5] ^ 0x10);
                cs[6] = (char) (cs[19] ^ 0);
                cs[30] = (char) (cs[5] ^ 9);
                cs[38] = (char) (cs[21] ^ 0x58);
                cs[8] = (char) (cs[30] ^ 2);
                cs[7] = (char) (cs[5] ^ 0x10);
                cs[17] = (char) (cs[5] ^ 7);
                cs[4] = (char) (cs[17] ^ 6);
                cs[12] = (char) (cs[21] ^ 0xc);
                cs[25] = (char) (cs[17] ^ 0x17);
                cs[10] = (char) (cs[21] ^ 1);
                cs[20] = (char) (cs[4] ^ 0xa);
                cs[15] = (char) (cs[17] ^ 0x11);
                cs[26] = (char) (cs[25] ^ 0x54);
                cs[33] = (char) (cs[30] ^ 0x14);
                cs[32] = (char) (cs[15] ^ 0x10);
                cs[2] = (char) (cs[25] ^ 0x1d);
                cs[11] = (char) (cs[20] ^ 0);
                cs[36] = (char) (cs[7] ^ 0x2f);
                cs[22] = (char) (cs[0] ^ 0x2c);
                cs[24] = (char) (cs[19] ^ 0x43);
                cs[37] = (char) (cs[17] ^ 0x3e);
                cs[27] = (char) (cs[6] ^ 0x46);
                cs[1] = (char) (cs[27] ^ 7);
                cs[39] = (char) (cs[5] ^ 0x44);
                cs[13] = (char) (cs[5] ^ 0x17);
                cs[23] = (char) (cs[26] ^ 0x45);
                cs[28] = (char) (cs[2] ^ 0x1b);
                cs[31] = (char) (cs[0] ^ 0x66);
                cs[3] = (char) (cs[22] ^ 6);
                cs[14] = (char) (cs[8] ^ 0x1b);
                cs[35] = (char) (cs[6] ^ 0x45);
                cs[34] = (char) (cs[32] ^ 0x16);
                cs[9] = (char) (cs[14] ^ 0x54);
                cs[29] = (char) (cs[6] ^ 0x4f);
                final String s = new String(cs).intern();
                throw new IllegalArgumentException(new StringBuilder(s).append(e.getMessage()).toString());
            }
        }
        // Every other input type lands here. The message is a fixed prefix built the same way,
        // followed by the runtime class name of obj.
        char[] cs = new char[31];
        cs[11] = (char) (0x43f4 ^ 0x4391);
        cs[24] = (char) (cs[11] ^ 0x11);
        cs[4] = (char) (cs[24] ^ 0x1b);
        cs[9] = (char) (cs[24] ^ 0x16);
        cs[1] = (char) (cs[4] ^ 1);
        cs[19] = (char) (cs[1] ^ 0xb);
        cs[5] = (char) (cs[19] ^ 0x12);
        cs[22] = (char) (cs[11] ^ 0xb);
        cs[12] = (char) (cs[5] ^ 0x14);
        cs[6] = (char) (cs[22] ^ 0);
        cs[25] = (char) (cs[19] ^ 4);
        cs[18] = (char) (cs[5] ^ 0x10);
        cs[21] = (char) (cs[12] ^ 0x2a);
        cs[7] = (char) (cs[1] ^ 0x4e);
        cs[14] = (char) (cs[21] ^ 0x69);
        cs[17] = (char) (cs[21] ^ 0x69);
        cs[2] = (char) (cs[19] ^ 0xe);
        cs[16] = (char) (cs[1] ^ 0);
        cs[8] = (char) (cs[24] ^ 0x1b);
        cs[26] = (char) (cs[25] ^ 0xf);
        cs[3] = (char) (cs[17] ^ 0x4e);
        cs[0] = (char) (cs[12] ^ 0x16);
        cs[28] = (char) (cs[8] ^ 0xa);
        cs[23] = (char) (cs[3] ^ 0x1d);
        cs[27] = (char) (cs[4] ^ 0xc);
        cs[30] = (char) (cs[27] ^ 0x43);
        cs[29] = (char) (cs[4] ^ 0x55);
        cs[13] = (char) (cs[19] ^ 0x11);
        cs[20] = (char) (cs[16] ^ 0x1a);
        cs[15] = (char) (cs[22] ^ 7);
        cs[10] = (char) (cs[22] ^ 4);
        final String s2 = new String(cs).intern();
        throw new IllegalArgumentException(new StringBuilder(s2).append(obj.getClass().getName()).toString());
    }
    
    /**
     * Accepts only 64 and returns it unchanged, so it can be called inline in the super(...) call.
     * Any other value throws IllegalArgumentException with no message.
     */
    private static int validateSize(final int i) {
        if (64 != i) {
            throw new IllegalArgumentException();
        }
        return i;
    }
    
    @Override
    public AsnValue getValueParser(final int tagNo, final boolean explicitTag) throws IOException {
        // Ignores both arguments and always throws UnsupportedAsnException with a fixed message
        // built in the char array. getBaseValueParser is the route that does forward to the
        // wrapped object.
        char[] cs = new char[48];
        cs[44] = (char) (0x51d9 ^ 0x51ad);
        cs[2] = (char) (cs[44] ^ 0x1d);
        cs[10] = (char) (cs[44] ^ 0x10);
        cs[15] = (char) (cs[2] ^ 0x10);
        cs[20] = (char) (cs[15] ^ 0x10);
        cs[12] = (char) (cs[2] ^ 6);
        cs[7] = (char) (cs[2] ^ 0x1d);
        cs[43] = (char) (cs[20] ^ 0x49);
        cs[8] = (char) (cs[44] ^ 0x1c);
        cs[9] = (char) (cs[8] ^ 7);
        cs[28] = (char) (cs[20] ^ 0x26);
        cs[46] = (char) (cs[8] ^ 0xf);
        cs[40] = (char) (cs[10] ^ 0x22);
        cs[11] = (char) (cs[44] ^ 0x54);
        cs[5] = (char) (cs[20] ^ 4);
        cs[14] = (char) (cs[44] ^ 0x18);
        cs[19] = (char) (cs[43] ^ 0x4c);
        cs[22] = (char) (cs[7] ^ 0x54);
        cs[6] = (char) (cs[19] ^ 9);
        cs[16] = (char) (cs[40] ^ 0x66);
        cs[23] = (char) (cs[44] ^ 0x12);
        cs[25] = (char) (cs[7] ^ 6);
        cs[47] = (char) (cs[16] ^ 0x53);
        cs[41] = (char) (cs[5] ^ 0x24);
        cs[36] = (char) (cs[28] ^ 0x1f);
        cs[24] = (char) (cs[7] ^ 0x1b);
        cs[27] = (char) (cs[5] ^ 0x2e);
        cs[18] = (char) (cs[22] ^ 0x41);
        cs[34] = (char) (cs[18] ^ 0x3e);
        cs[31] = (char) (cs[19] ^ 0x29);
        cs[4] = (char) (cs[11] ^ 0);
        cs[26] = (char) (cs[27] ^ 0x63);
        cs[37] = (char) (cs[2] ^ 0x2c);
        cs[45] = (char) (cs[40] ^ 0x27);
        cs[3] = (char) (cs[18] ^ 0x12);
        cs[42] = (char) (cs[26] ^ 0x63);
        cs[17] = (char) (cs[5] ^ 0x1b);
        cs[33] = (char) (cs[18] ^ 0x35);
        cs[0] = (char) (cs[28] ^ 0x3b);
        cs[32] = (char) (cs[7] ^ 0x2c);
        cs[35] = (char) (cs[34] ^ 0xc);
        cs[13] = (char) (cs[24] ^ 1);
        cs[38] = (char) (cs[26] ^ 0x63);
        cs[1] = (char) (cs[9] ^ 7);
        cs[39] = (char) (cs[46] ^ 0x2e);
        cs[21] = (char) (cs[23] ^ 2);
        cs[30] = (char) (cs[41] ^ 0x1d);
        cs[29] = (char) (cs[37] ^ 0xb);
        final String s = new String(cs).intern();
        throw new UnsupportedAsnException(s);
    }
    
    public TaggedObject getWrapped() {
        return this.wrapped;
    }
    
    public ValueNode getElement(final int index) throws IOException {
        // Reads element index from the wrapped object's content, with the first getContent
        // argument fixed to false.
        return this.wrapped.getContent(false, index);
    }
    
    @Override
    public void writeContents(final AsnOutput out, final boolean withTag) throws IOException {
        this.wrapped.writeContents(out, withTag);
    }
    
    @Override
    public int encodedLength(final boolean includeTag) throws IOException {
        return this.wrapped.encodedLength(includeTag);
    }
    
    @Override
    public AsnValue getBaseValueParser(boolean explicitTag, int tagNo) throws IOException {
        return this.wrapped.getBaseValueParser(explicitTag, tagNo);
    }
    
    @Override
    public ElementSequence toSequence(final ValueNode node) {
        return this.wrapped.toSequence(node);
    }
    
    public ValueNode getDataElement() throws IOException {
        // Takes the wrapped object's base object and converts it with asNode. Any IOException from
        // the wrapped object propagates.
        return this.wrapped.getBaseObject().asNode();
    }
    
    @Override
    public boolean matchesTag(final int tag) {
        // Returns false for every tag instead of asking the wrapped object.
        return false;
    }
    
    public int getTagLength() {
        return this.wrapped.tagLength();
    }
    
    @Override
    public BitReader readBits(final int index, final int length) throws IOException {
        return this.wrapped.readBits(index, length);
    }
    
    public boolean matchesLength(final int c) {
        // Compares against the length taken from the wrapped object at construction, not against a
        // fresh query of the wrapped object.
        return this.length == c;
    }
    
    @Override
    public TaggedObject derive(final int index, final int length) {
        return this.wrapped.derive(index, length);
    }
    
    @Override
    public String getString() {
        return this.wrapped.getString();
    }
    
    @Override
    public boolean isNull() {
        return this.wrapped.isNull();
    }
    
    @Override
    public AsnValue getLoadedValue() throws IOException {
        // Calls this.readValue(), so a subclass that overrides readValue changes this result too.
        return this.readValue();
    }
    
    @Override
    public AsnValue readValue() throws IOException {
        return this.wrapped.readValue();
    }
    
    @Override
    public boolean isConstructed() {
        return this.wrapped.isConstructed();
    }

    @Override
    public ValueNode unwrap() {
        // The cast throws ClassCastException if the wrapped object's unwrap result is not a
        // TaggedObject. Otherwise the result is re-wrapped as an AsnSetWrapper.
        return new AsnSetWrapper((TaggedObject) this.wrapped.unwrap());
    }
    
    @Override
    public ValueNode unwrapAll() {
        // Same pattern as unwrap, but the fully unwrapped result is wrapped as an
        // AsnSequenceWrapper.
        return new AsnSequenceWrapper((TaggedObject) this.wrapped.unwrapAll());
    }
    
    @Override
    public byte[] getBytes() {
        return this.wrapped.getBytes();
    }
    
    @Override
    public BitReader getReader() throws IOException {
        return this.wrapped.getReader();
    }
}
