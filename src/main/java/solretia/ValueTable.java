/*
 * Serializable snapshot of a Multiset3, holding each distinct element and its count in two
 * parallel arrays. build turns the snapshot back into a collection through MapBuilder.
 */
package solretia;

import java.io.Serializable;

public class ValueTable implements Serializable {

    private static final long serialVersionUID = 0L;
    final Object[] values;
    /**
     * tags[i] is the count of values[i]; both arrays are sized from the same entry set, so their
     * lengths match.
     */
    final int[] tags;

    ValueTable(Multiset3<? extends Object> multiset) {
        // entrySet is read twice, once for the size and once to iterate, so the multiset must not
        // change in between or pos can run past the arrays.
        int size = multiset.entrySet().size();
        this.values = new Object[size];
        this.tags = new int[size];
        int pos = 0;
        for (CountedElement<? extends Object> element : multiset.entrySet()) {
            this.values[pos] = element.getElement();
            this.tags[pos] = element.getCount();
            pos++;
        }
    }

    Object build() {
        // The builder is sized to the entry count, and entries are added in stored order, each
        // with its saved count.
        MapBuilder<Object> builder = new MapBuilder(this.values.length);
        int i = 0;
        while (true) {
            Object[] objArr = this.values;
            if (i >= objArr.length) {
                return builder.build();
            }
            builder.add(objArr[i], this.tags[i]);
            i++;
        }
    }
}
