/*
 * Wraps a source iterator so that a subclass only has to write next, converting each element it
 * pulls through getSource. hasNext and remove are forwarded unchanged, so removal acts on the
 * source exactly as the source allows.
 */
package solretia;

import java.util.Iterator;

public abstract class TransformingIterator<I, O> implements Iterator<O> {
    private final Iterator<I> source;

    public TransformingIterator(Iterator<I> source) {
        // A null source is rejected at construction rather than at the first hasNext. The message
        // is built character by character from one XOR seed.
        if (source == null) {
            char[] cs = new char[25];
            cs[24] = (char) (0x207 ^ 0x26b);
            cs[6] = (char) (cs[24] ^ 3);
            cs[19] = (char) (cs[6] ^ 0xa);
            cs[1] = (char) (cs[6] ^ 0x1b);
            cs[22] = (char) (cs[1] ^ 1);
            cs[20] = (char) (cs[24] ^ 0x4c);
            cs[12] = (char) (cs[20] ^ 0x54);
            cs[8] = (char) (cs[1] ^ 0x54);
            cs[18] = (char) (cs[8] ^ 0x42);
            cs[9] = (char) (cs[22] ^ 0x18);
            cs[0] = (char) (cs[18] ^ 0x2b);
            cs[4] = (char) (cs[9] ^ 0xc);
            cs[16] = (char) (cs[24] ^ 0x18);
            cs[7] = (char) (cs[20] ^ 0x52);
            cs[3] = (char) (cs[1] ^ 6);
            cs[15] = (char) (cs[19] ^ 0xa);
            cs[11] = (char) (cs[22] ^ 6);
            cs[2] = (char) (cs[22] ^ 0x10);
            cs[23] = (char) (cs[18] ^ 0xe);
            cs[14] = (char) (cs[2] ^ 0xb);
            cs[13] = (char) (cs[12] ^ 0x54);
            cs[21] = (char) (cs[18] ^ 0xc);
            cs[5] = (char) (cs[18] ^ 0x16);
            cs[10] = (char) (cs[3] ^ 7);
            cs[17] = (char) (cs[5] ^ 0x54);
            throw new NullPointerException(new String(cs).intern());
        }
        this.source = source;
    }

    /**
     * Gives subclasses the wrapped iterator, so their next can pull the raw element to convert.
     */
    protected Iterator<I> getSource() {
        return source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public void remove() {
        // Removes the element the source returned last. That is the one just transformed only if
        // the subclass's next pulled exactly one source element per call.
        source.remove();
    }
}
