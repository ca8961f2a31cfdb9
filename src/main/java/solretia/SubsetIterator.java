/*
 * Enumerates the subsets of source.elements that have exactly source.count members, one per
 * computeNext call, as bit masks over element positions. Each mask is copied into a MaskedKeySet
 * tied to this iterator, and the walk ends via done() once no larger mask of the same size exists.
 */
package solretia;

import com.google.common.collect.AbstractIterator;
import java.util.BitSet;
import java.util.Set;

import javax.annotation.CheckForNull;

public class SubsetIterator extends AbstractIterator {
    final SubsetSource source;
    final BitSet bits;

    SubsetIterator(SubsetSource source) {
        this.source = source;
        this.bits = new BitSet(source.elements.size());
    }

    @CheckForNull
    @Override
    protected Set computeNext() {
        // The first call finds no bits set and takes the lowest source.count positions as the
        // first subset.
        if (bits.isEmpty()) {
            bits.set(0, source.count);
        } else {
            int firstSetBit = bits.nextSetBit(0);
            int firstUnsetBit = bits.nextClearBit(firstSetBit);

            // When the lowest run of set bits reaches the last position, there is no next
            // combination of this size.
            if (firstUnsetBit == source.elements.size()) {
                return (Set) done();
            }

            // Advance to the next combination of the same size
            bits.set(0, firstUnsetBit - firstSetBit - 1);
            // Moves the run's bits, except one, back to the bottom and sets the next bit up. With
            // 4 elements and count 2: {0,1} becomes {0,2}, then {1,2}, then {0,3}.
            bits.clear(firstUnsetBit - firstSetBit - 1, firstUnsetBit);
            bits.set(firstUnsetBit);
        }

        // The copy keeps a returned subset fixed when the next call changes bits.
        BitSet bitsCopy = (BitSet) bits.clone();
        return new MaskedKeySet(this, bitsCopy);
    }
}
