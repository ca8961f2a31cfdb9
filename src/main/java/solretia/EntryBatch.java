/*
 * Mutable holder pairing a count with a list of BatchEntry items; count is not tied to the list
 * size here.
 */
package solretia;

import java.util.ArrayList;
import java.util.List;

public class EntryBatch {
   public int count;
   public List<BatchEntry> items = new ArrayList<>();
}
