/*
 * For each element taken from the given iterator, supplies an iterator over that element's values
 * in the multimap, each converted by an EntryMapper bound to the element; returns null once
 * exhausted.
 */
package solretia;

import java.util.Iterator;

public class EntryIterator2 extends IteratorChain {
    final CollectionMultimap source;
    final Iterator iterator;

   EntryIterator2(CollectionMultimap multimap,Iterator iterator){
      this.source=multimap;
      this.iterator=iterator;
   }

   @Override
    public Iterator nextIterator(int i) {
        if (!iterator.hasNext()) {
            return null;
        }
        Object obj = iterator.next();
        EntryMapper entryMapper = new EntryMapper(this, obj);
        return new ConvertingIterator<>(new MapValueIterator(source, obj), entryMapper);
    }
}
