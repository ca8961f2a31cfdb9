/*
 * Concatenates first and every iterable in others into one lazy sequence. Each iterator() call
 * opens fresh iterators, first at slot 0 and others[i] at slot i + 1, and hands the array to
 * Iterators2.concatArray; with two others, three iterators are built.
 */
package solretia;

import com.google.common.collect.FluentIterable;
import java.util.Iterator;

public final class ConcatArrayIterable extends FluentIterable {
    final Iterable[] others;
    final Iterable first;

    @Override
    public Iterator iterator() {
        Iterator[] iterators = new Iterator[this.others.length + 1];
        iterators[0] = this.first.iterator();
        int index = 0;
        while (true) {
            Iterable[] iterableArr = this.others;
            if (index < iterableArr.length) {
                iterators[index + 1] = iterableArr[index].iterator();
                index++;
            } else {
                return Iterators2.concatArray(iterators);
            }
        }
    }

    ConcatArrayIterable(Iterable[] others, Iterable first) {
        this.others = others;
        this.first = first;
    }
}
