/*
 * Chains file comparators. compare asks each one in order and returns the first nonzero result, or
 * 0 when all of them tie. Both constructors copy their input into a private array, and a null
 * input becomes a shared empty array.
 */
package solretia;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class CompositeFileComparator extends AbstractFileComparator implements Serializable {
    private static final Comparator<?>[] EMPTY_COMPARATORS = new Comparator[0];
    private static final long serialVersionUID = -2224170307287243428L;
    private final Comparator<File>[] comparators;

    public CompositeFileComparator(Comparator<File>... comparatorArr) {
        if (comparatorArr == null) {
            this.comparators = (Comparator[]) EMPTY_COMPARATORS;
            return;
        }
        Comparator<File>[] comparatorArr2 = new Comparator[comparatorArr.length];
        this.comparators = comparatorArr2;
        // Copying keeps later changes to the caller's array from altering the order used by
        // compare.
        System.arraycopy(comparatorArr, 0, comparatorArr2, 0, comparatorArr.length);
    }

    public CompositeFileComparator(Iterable<Comparator<File>> iterable) {
        if (iterable == null) {
            this.comparators = (Comparator[]) EMPTY_COMPARATORS;
            return;
        }
        List arrayList = new ArrayList();
        for (Comparator<File> add : iterable) {
            arrayList.add(add);
        }
        this.comparators = (Comparator[]) arrayList.toArray(new Comparator[arrayList.size()]);
    }

    @Override
    public int compare(File file, File file2) {
        // With no comparators the result stays 0, so every pair of files ties.
        int i = 0;
        for (Comparator<File> compare : this.comparators) {
            // Example: with a name comparator then a size comparator, files with different names
            // return the name result and size is never consulted; equal names fall through to
            // size.
            i = compare.compare(file, file2);
            if (i != 0) {
                break;
            }
        }
        return i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append('{');
        int i = 0;
        // Yields the superclass text followed by the comparators joined by commas without spaces,
        // all inside braces, for example "X{a,b}".
        while (true) {
            Comparator<File>[] comparatorArr = this.comparators;
            if (i >= comparatorArr.length) {
                sb.append('}');
                return sb.toString();
            }
            if (i > 0) {
                sb.append(',');
            }
            sb.append(comparatorArr[i]);
            i++;
        }
    }
}
