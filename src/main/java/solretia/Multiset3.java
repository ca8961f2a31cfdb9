package solretia;

import java.util.Collection;
import java.util.Set;
import javax.annotation.CheckForNull;

/**
 * A collection that counts how often each element occurs.
 */
@ElementTypesAreNonnullByDefault
public interface Multiset3<E> extends Collection<E> {
    /** Occurrences of element; 0 when absent. */
    int count(@CheckForNull Object element);

    /** Occurrences of element; 0 when absent. */
    int countOf(@CheckForNull Object element);

    /** Sets the count of element to newCount only if it currently is oldCount. */
    boolean replaceCount(@ParametricNullness E element, int oldCount, int newCount);

    /** The distinct elements, each once. */
    Set<E> distinctElements();

    /** The distinct elements, each with its count. */
    Set<CountedElement<E>> entrySet();
}
