/*
 * A map node that forwards child lookups to the next node only when the key matches its selector.
 * The rest of the key is passed on with the selector removed. Any other key gets an empty node,
 * and the map views come straight from the base node.
 */
package solretia;

import java.util.Map;

public class FilteredMap extends MapNode2  {

  final PathEntry selector;
  final MapNode2 next;

  FilteredMap(
      MapNode2 parent,
      EntryList modifiers,
      EntryList values,
      PathEntry selector,
      MapNode2 next) {
    super(modifiers, values);
    this.selector = selector;
    this.next = next;
  }

  @Override
  public Map asMap() {
    return super.asMap();
  }

  @Override
  public Map asInverse() {
    return super.asInverse();
  }

  @Override
  public MapNode2 lookupChild(PathEntry key) {
    if (selector.matches(key)) {
      // Subtracting the selector first means the next node resolves only the part of the key that
      // remains.
      return next.lookupChild(key.subtract(selector));
    } else {
      return MapNode2.empty();
    }
  }
}
