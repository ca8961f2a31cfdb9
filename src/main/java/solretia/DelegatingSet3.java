package solretia;

import java.util.Iterator;
import java.util.Set;

public class DelegatingSet3
        extends DelegatingSet4 {
    final Set delegate;

    DelegatingSet3(Set set) {
        this.delegate = set;
    }

    @Override
    public Set delegate() {
        return delegate;
    }

    @Override
    public Iterator iterator() {
        return IteratorWrappers.wrap(super.iterator());
    }

    @Override
    public Object[] toArray() {
        return standardToArray();
    }

    @Override
    public Object[] toArray(Object[] array) {
        return standardToArray(array);
    }
}
