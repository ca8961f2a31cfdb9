/*
 * Resolves keys for commons-lang StrLookup from a map, giving the value's toString, or null when
 * the map or the key's value is null.
 */
package solretia;

import java.util.Map;
import org.apache.commons.lang3.text.StrLookup;

public class MapLookup<V> extends StrLookup<V> {
  private final Map<String, V> map;

  MapLookup(Map<String, V> xref) {
    this.map = xref;
  }

  @Override
  public String lookup(String key) {
    if (map == null) {
        return null;
    }

    final V obj = map.get(key);
    if (obj == null) {
        return null;
    }
    return obj.toString();
}
}
