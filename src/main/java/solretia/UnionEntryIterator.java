/*
 * Lazily yields a multiset union: entries from the first iterator first, with the larger of their
 * two counts, then entries from the second whose element the first lacks. For example, first {a:2}
 * with second {a:3, b:1} gives (a,3), (b,1).
 */
package solretia;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public class UnionEntryIterator extends LazyIterator {
  UnionEntryIterator(MultisetUnion source, Iterator first, Iterator second) {
    this.source = source;
    this.firstIterator = first;
    this.secondIterator = second;
  }
  final MultisetUnion source;
  final Iterator firstIterator;
  final Iterator secondIterator;
  @Override
  @CheckForNull
  protected MultisetEntry computeNext() {
    if (firstIterator.hasNext()) {
      MultisetEntry entry = (MultisetEntry) firstIterator.next();
      Object element = entry.element();
      return CollectionHelpers.entryOf(element, 
          Math.max(entry.count(), source.second.count(element)));
    }

    // Loops so elements already reported from the first side are skipped; endOfData then ends
    // iteration.
    while (secondIterator.hasNext()) {
      MultisetEntry entry = (MultisetEntry) secondIterator.next();
      Object element = entry.element();
      if (!source.first.contains(element)) {
        return CollectionHelpers.entryOf(element, entry.count());
      }
    }
    return (MultisetEntry) endOfData();
  }
}
