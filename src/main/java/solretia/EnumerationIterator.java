/*
 * Adapts an Enumeration to Guava's read-only iterator, so remove throws
 * UnsupportedOperationException and next past the end fails as nextElement does.
 */
package solretia;


import com.google.common.collect.UnmodifiableIterator;
import java.util.Enumeration;

public class EnumerationIterator extends UnmodifiableIterator {
    final Enumeration enumeration;

    EnumerationIterator(Enumeration enumeration2) {
        this.enumeration = enumeration2;
    }

    @Override
    public boolean hasNext() {
        return this.enumeration.hasMoreElements();
    }

    @Override
    @ParametricNullness
    public Object next() {
        return this.enumeration.nextElement();
    }
}
