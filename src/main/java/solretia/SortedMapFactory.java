package solretia;

import java.util.TreeMap;

/**
 * Default creator for {@link java.util.TreeMap}.
 */
public class SortedMapFactory implements Instantiator {
  SortedMapFactory() {
  }
  
  @Override
  public Object create() {
    return new TreeMap<>();
  }
}
