/*
 * A RandomAccess List with a head sublist and a freeze flag.
 */
package solretia;

import java.util.List;
import java.util.RandomAccess;

public interface ListView2<E> extends List<E>, RandomAccess {

    ListView2<E> headList(int toIndex);

    boolean isFrozen();

    void freeze();

}
