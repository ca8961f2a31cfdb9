/*
 * Circular doubly linked queue of cache entries, threaded through the entries' own previous and
 * next links with a sentinel header closing the ring. offer appends just before the header, and
 * peek and poll read the node right after it. Membership is judged from the entry alone: one whose
 * next link is EmptyEntry.INSTANCE counts as outside the queue.
 */
package solretia;

import java.util.AbstractQueue;
import java.util.Iterator;

public final class LinkedEntryQueue<K, V> extends AbstractQueue<CacheEntry2<K, V>> {
  final CacheEntry2<K, V> header = new HeaderEntry( this);

  LinkedEntryQueue(){}

  public boolean offer( final CacheEntry2<K, V> cacheEntry ){
    // Unlinking first means offering an entry that is already queued moves it to the tail instead
    // of splicing it in twice.
    CacheEntries.connect(
      cacheEntry.getPrevious(), cacheEntry.getNext()
    );

    CacheEntries.connect( this.header.getPrevious(), cacheEntry);
    CacheEntries.connect( cacheEntry, this.header);

    return true;
  }

  public CacheEntry2<K, V> peek(){
    CacheEntry2<K, V> next = this.header.getNext();

    return next == this.header? null : next;
  }

  public CacheEntry2<K, V> poll(){
    CacheEntry2<K, V> next = this.header.getNext();
    if( next == this.header)
      return null;

    remove( next);
    return next;
  }

  @SuppressWarnings("unchecked")
  public boolean remove( final Object obj ){
    CacheEntry2<K, V> obj2 = (CacheEntry2<K, V>) obj;

    CacheEntry2<K, V> prev = obj2.getPrevious();
    CacheEntry2<K, V> nxt = obj2.getNext();

    CacheEntries.connect( prev, nxt);

    CacheEntries.detach( obj2);

    // True only if the entry was linked, judged by its old next link.
    return nxt != EmptyEntry.INSTANCE;
  }

  @SuppressWarnings("unchecked")
  public boolean contains( final Object cacheEntry ){
    CacheEntry2<K, V> c = (CacheEntry2<K, V>) cacheEntry;

    return c.getNext() != EmptyEntry.INSTANCE;
  }

  public boolean isEmpty(){
    return this.header.getNext() == this.header;
  }

  public int size(){
    int size = 0;

    // Counts by walking the whole ring, so cost grows with queue length.
    for( CacheEntry2<K, V> e = this.header.getNext(); e != this.header; e = e.getNext()){
      ++size;
    }

    return size;
  }

  public void clear(){
    CacheEntry2<K, V> e = this.header.getNext();

    while( e != this.header){
      CacheEntry2<K, V> next = e.getNext();

      CacheEntries.detach( e);

      e = next;
    }

    // Pointing the header at itself restores the empty ring that isEmpty and peek test for.
    this.header.setNext( this.header);
    this.header.setPrevious( this.header);
  }

  public Iterator<CacheEntry2<K, V>> iterator(){
    return new EntryIterator( this, peek());
  }
}
