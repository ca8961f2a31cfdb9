/*
 * Collects batches into flat parallel lists, counts the batches per slot index, and records how
 * many values each batch has in sizeTracker.
 */
package solretia;

import java.util.ArrayList;
import java.util.List;

public class BatchBuilder {

    IndexTable sizeTracker = new IndexTable();

    List names = new ArrayList();
    List values = new ArrayList();
    List kinds = new ArrayList();
    List flags = new ArrayList();
    List tags = new ArrayList();
    List keys = new ArrayList();
    List labels = new ArrayList();
    List extras = new ArrayList();
    int size;

    int[] counts;

    /**
     * size sets how many slot indexes counts can track, so valid indexes run from 0 to size - 1.
     */
    public BatchBuilder(int size) {
        this.size = size;
        counts = new int[size];
    }

    public void addBatch(int index, String name, List values, List kinds, List flags, List tags, List keys, List labels, List extras) {
        // This runs first, so an out-of-range index throws ArrayIndexOutOfBoundsException before
        // any list is changed.
        counts[index]++;
        names.add(name);
        sizeTracker.add(values.size());
        this.values.addAll(values);
        this.kinds.addAll(kinds);
        this.flags.addAll(flags);
        this.tags.addAll(tags);
        this.keys.addAll(keys);
        this.labels.addAll(labels);
        this.extras.addAll(extras);
    }
}
