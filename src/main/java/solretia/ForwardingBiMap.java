/*
 * Abstract bidirectional map that sends each lookup, key search by value, removal by value,
 * inverse view and value set straight to the wrapped map, so subclasses override only what they
 * change.
 */
package solretia;

import java.util.Set;

public abstract class ForwardingBiMap<K, V>  extends ForwardingMap2<K, V> implements BidirectionalMap<K, V> {
  public ForwardingBiMap( BidirectionalMap<K, V> delegate ){ super( delegate); }

  @Override
  public BidirectionalMap<K, V> delegate(){ return (BidirectionalMap<K, V>) super.delegate(); }

  @Override
  public KeyValueIterator<K, V> entryIterator(){ return this.delegate().entryIterator(); }

  @Override
  public K findKey( Object value ){ return this.delegate().findKey( value); }

  @Override
  public K removeByValue( Object value ){ return this.delegate().removeByValue( value); }

  @Override
  public BidirectionalMap<V, K> inverse(){ return this.delegate().inverse(); }

  @Override
  public Set<V> values(){ return this.delegate().values(); }
}
