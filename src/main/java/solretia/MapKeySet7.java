/*
 * Set view of a TypeResolver2's keys. delegate collects the keys, filters them with
 * KeyFilter.DEFAULT and caches the immutable result in a transient field, so later calls reuse it
 * and a deserialized copy rebuilds it.
 */
package solretia;

import java.io.Serializable;
import java.util.Set;

import javax.annotation.CheckForNull;

public class MapKeySet7 extends DelegatingSet4 implements Serializable {
  public MapKeySet7(TypeResolver2 map) {
    this.map = map;
  }

  // Built on first access to delegate().
  @CheckForNull
  private transient ImmutableList2 cachedKeys;

  public MapKeySet7 asFiltered() { return new FilteredKeySet(map,this); }

  public MapKeySet7 asUnmodifiable() {
    return new CachedInterfaceSet(map);
  }

  final TypeResolver2 map;

  @Override
  public Set delegate() {
    ImmutableList2 cachedKeys = this.cachedKeys;
    return (cachedKeys != null)
        ? cachedKeys
        : (this.cachedKeys
            = FluentChain.from(KeyCollector.FOR_MAP.collect(map)).filter(KeyFilter.DEFAULT).toImmutable());
  }

  /**
   * Unlike delegate, this collects from map.getKeys(), skips the default filter and never touches
   * the cache.
   */
  public Set copyKeys() {
    return ImmutableList2.copyOf(KeyCollector.FOR_KEYS.collect(map.getKeys()));
  }

  private static final long serialVersionUID = 0;
}
