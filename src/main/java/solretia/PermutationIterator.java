/*
 * Yields every ordering of a list, one per call, swapping one adjacent pair between consecutive
 * orderings. Each position keeps a counter and a direction, in the plain changes scheme.
 * computeNext returns an immutable snapshot and then advances; once advance finds no move it
 * leaves currentIndex at 0, ending iteration. For [a, b] it yields [a, b] and then [b, a].
 */
package solretia;

import com.google.common.collect.AbstractIterator;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.CheckForNull;

public class PermutationIterator<E> extends AbstractIterator<List<E>> {
    PermutationIterator(List<E> list) {
        this.items = new ArrayList<>(list);
        int L = list.size();
        this.counters = new int[L];
        this.directions = new int[L];
        Arrays.fill(this.counters, 0);
        Arrays.fill(this.directions, 1);
        // MAX_VALUE makes the first computeNext return the starting order before any advance.
        this.currentIndex = Integer.MAX_VALUE;
    }
    @Override
    @CheckForNull
    protected List<E> computeNext() {
        if (this.currentIndex <= 0) {
            return this.endOfData();
        }
        // The snapshot is taken before advancing, so later swaps never change a list already
        // returned.
        List<E> rv = ImmutableList.copyOf(this.items);
        advance();
        return rv;
    }

    void advance() {
        this.currentIndex = this.items.size() - 1;
        // An empty list yields exactly one empty ordering and then ends.
        if (this.currentIndex == -1) {
            return;
        }
        int complete = 0;
        for (;;) {
            int direction = this.directions[this.currentIndex];
            int sum = this.counters[this.currentIndex] + direction;
            // A counter that would drop below zero means this position has moved all the way back.
            // Its direction flips and the next lower position is tried.
            if (sum < 0) {
                this.reverseDirection();
                continue;
            }
            // Reaching currentIndex + 1 means this position has moved fully forward. At position 0
            // every ordering has been produced; otherwise complete shifts the swap indices past
            // it.
            if (sum == this.currentIndex + 1) {
                if (this.currentIndex == 0)
                    break;
                complete += 1;
                this.reverseDirection();
                continue;
            }

            // Swaps the element at this position's old offset with its neighbour at the new
            // offset, then records the new counter.
            Collections.swap(items, complete + this.currentIndex - this.counters[this.currentIndex], complete + this.currentIndex - sum);
            this.counters[this.currentIndex] = sum;
            break;
        }
    }

    void reverseDirection() {
        // Flips the direction of the current position and moves the scan one position lower.
        this.directions[this.currentIndex] = (-this.directions[this.currentIndex]);
        this.currentIndex -= 1;
    }

    final List<E> items;

    final int[] counters;

    final int[] directions;
    int currentIndex;


}
