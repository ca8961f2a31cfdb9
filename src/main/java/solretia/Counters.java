/*
 * Plain mutable record with a flag, four int fields and a CounterEntry list.
 */
package solretia;

import java.util.ArrayList;
import java.util.List;

public class Counters {
  public boolean enabled;
  public int size, index, limit, count;
  public List<CounterEntry> items = new ArrayList<>();
}
