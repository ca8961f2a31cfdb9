package solretia;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/** Enumerates the elements of a AbstractAsnSet in order. */
class ElementEnumeration implements Enumeration {

    private final AbstractAsnSet owner;
    private int pos;

    ElementEnumeration(AbstractAsnSet owner) {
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
