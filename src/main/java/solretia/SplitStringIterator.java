/*
 * Lazily yields the parts of the owner's sequence, split by the shared splitter, through Guava's
 * AbstractIterator.
 */
package solretia;

import com.google.common.collect.AbstractIterator;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public class SplitStringIterator extends AbstractIterator<String> {
    final SplitSequence owner;

    Iterator<String> parts;

    SplitStringIterator(SplitSequence source) {
        this.owner = source;
        // The split runs once at construction, and computeNext only walks the resulting iterator.
        this.parts = SplitSequence.splitter.split(this.owner.sequence).iterator();
    }

    @Override
    @CheckForNull
    protected String computeNext() {
        if (!this.parts.hasNext()) {
            return (String) endOfData();
        }
        // Example, for a comma splitter that keeps empty parts: "a,b," yields a and b, while the
        // middle empty part of "a,,b" is still returned.
        final String next = this.parts.next();
        // A trailing empty part ends the iteration
        if (!this.parts.hasNext() && next.isEmpty()) {
            return (String) endOfData();
        }
        return next;
    }
}
