/*
 * Wraps a given list through ListWrapper and adds the RandomAccess marker interface.
 */
package solretia;

import java.util.List;
import java.util.RandomAccess;

public class RandomAccessList<T> extends ListWrapper<T> implements RandomAccess {

    public RandomAccessList(List<T> delegateList) {
        super(delegateList);
    }
}
