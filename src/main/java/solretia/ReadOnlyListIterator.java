/*
 * List iterator that forwards traversal to a wrapped ListIterator through DelegatingListIterator
 * and refuses remove and add, which both throw UnsupportedOperationException. It also keeps the
 * SourceList it was created for.
 */
package solretia;

import java.util.ListIterator;

public class ReadOnlyListIterator extends DelegatingListIterator {

    /**
     * Set once in the constructor and not read by this class.
     */
    final SourceList sourceList;

    /**
     * Protected, so instances come from subclasses or package code; the passed iterator becomes
     * the delegate for every operation not overridden here.
     */
    protected ReadOnlyListIterator(SourceList list, ListIterator properIterator) {
        super(properIterator);
        sourceList = list;
    }

    @Override
    public void remove() {
        // Always throws; the message is assembled from a character array, and the wrapped iterator
        // and source list are not touched.
        char[] cs = new char[18];
        cs[9] = (char) (0x3171 ^ 0x3118);
        cs[4] = (char) (cs[9] ^ 0x49);
        cs[14] = (char) (cs[9] ^ 0x1a);
        cs[8] = (char) (cs[9] ^ 0xf);
        cs[6] = (char) (cs[14] ^ 0);
        cs[2] = (char) (cs[8] ^ 0x15);
        cs[12] = (char) (cs[4] ^ 0x44);
        cs[13] = (char) (cs[12] ^ 0x44);
        cs[11] = (char) (cs[8] ^ 3);
        cs[3] = (char) (cs[2] ^ 7);
        cs[15] = (char) (cs[8] ^ 0xf);
        cs[7] = (char) (cs[11] ^ 0x45);
        cs[10] = (char) (cs[13] ^ 0x58);
        cs[5] = (char) (cs[2] ^ 0x1a);
        cs[1] = (char) (cs[5] ^ 0);
        cs[17] = (char) (cs[7] ^ 0x45);
        cs[16] = (char) (cs[10] ^ 2);
        cs[0] = (char) (cs[14] ^ 0x3f);
        String s = new String(cs).intern();
        throw new UnsupportedOperationException(s);
    }

    @Override
    public void add(Object obj) {
        // The element argument is ignored; the method builds its message from a character array
        // and throws, so no element reaches the wrapped iterator.
        char[] cs = new char[18];
        cs[13] = (char) (0xffffff0c ^ 0xffffff2c);
        cs[16] = (char) (cs[13] ^ 0x5a);
        cs[7] = (char) (cs[13] ^ 0);
        cs[15] = (char) (cs[13] ^ 0x49);
        cs[5] = (char) (cs[13] ^ 0x49);
        cs[11] = (char) (cs[13] ^ 0x45);
        cs[17] = (char) (cs[7] ^ 0x45);
        cs[14] = (char) (cs[16] ^ 9);
        cs[4] = (char) (cs[11] ^ 0x45);
        cs[8] = (char) (cs[11] ^ 3);
        cs[0] = (char) (cs[13] ^ 0x6c);
        cs[1] = (char) (cs[17] ^ 0xc);
        cs[10] = (char) (cs[11] ^ 0x1d);
        cs[12] = (char) (cs[15] ^ 0xd);
        cs[6] = (char) (cs[17] ^ 0x16);
        cs[3] = (char) (cs[0] ^ 0x38);
        cs[2] = (char) (cs[13] ^ 0x53);
        cs[9] = (char) (cs[11] ^ 0xc);
        String s = new String(cs).intern();
        throw new UnsupportedOperationException(s);
    }
}
