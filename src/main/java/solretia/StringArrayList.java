/*
 * ArrayList of strings that provides the StringSource operations. The overrides forward to
 * ArrayList, and both array methods copy elements into a new array.
 */
package solretia;

import java.util.ArrayList;

public class StringArrayList extends ArrayList<String> implements StringSource {

    StringArrayList() {
    }

    @Override
    public String getItem(final int index) {
        return super.get(index);
    }

    @Override
    public String set(final int index, final String element) {
        return super.set(index, element);
    }

    @Override
    public boolean add(final String e) {
        return super.add(e);
    }

    @Override
    public String[] toStringArray() {
        int j = 0;
        final String[] a1 = new String[size()];
        for (; j != a1.length; j++) {
            a1[j] = get(j);
        }
        return a1;
    }

    @Override
    public String[] toArray(final int start, final int end) {
        int j = start;
        // Copies indices from start up to end or the list size, whichever comes first, so slots
        // past the size stay null. For example, size 3 with start 1 and end 5 gives {e1, e2, null,
        // null}.
        final String[] a1 = new String[end - start];
        for (; j != size(); j++) {
            if (j == end) {
                break;
            }
            a1[j - start] = get(j);
        }
        return a1;
    }

    @Override
    public void add(final int index, final String element) {
        super.add(index, element);
    }

}
