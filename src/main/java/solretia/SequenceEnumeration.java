package solretia;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/** Enumerates the elements of a ElementSequence in order. */
class SequenceEnumeration implements Enumeration {

    private final ElementSequence owner;
    private int pos;

    SequenceEnumeration(ElementSequence owner) {
        this.owner = owner;
    }

    @Override
    public boolean hasMoreElements() {
        return pos < owner.size();
    }

    @Override
    public Object nextElement() {
        if (pos < owner.size()) {
            return owner.elementAt(pos++);
        }
        throw new NoSuchElementException();
    }
}
