/*
 * Holds a public ScreenMetrics array with a size, a capacity and a GloTimeParams tag. The static
 * setters assign one field on the given buffer and return the assigned value, so a call can sit
 * inside an expression.
 */
package solretia;

import java.util.Arrays;

public class ItemBuffer {
   public ScreenMetrics[] items;
   public int size;
   public int capacity;
   public GloTimeParams tag;

   public static int setCapacity(ItemBuffer buffer, int capacity) {
      buffer.capacity = capacity;
      return capacity;
   }

   public static GloTimeParams setTag(ItemBuffer buffer, GloTimeParams tag) {
      buffer.tag = tag;
      return tag;
   }

   public static ScreenMetrics[] setItems(ItemBuffer buffer, ScreenMetrics[] items) {
      buffer.items = items;
      return items;
   }

   public static int setSize(ItemBuffer buffer, int size) {
      buffer.size = size;
      return size;
   }

   public int getSize() {
      return this.size;
   }

   public ScreenMetrics[] getItems() {
      ScreenMetrics[] current = this.items;
      // Hands out a copy, so writes to the returned array do not reach items; throws
      // NullPointerException if items was never set, and size and capacity are not checked against
      // its length.
      return Arrays.copyOf(current, current.length);
   }

   public int getCapacity() {
      return this.capacity;
   }

   public GloTimeParams getTag() {
      return this.tag;
   }
}
