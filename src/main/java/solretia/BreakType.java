/*
 * Maps each break type to a fixed integer code and back. The reverse lookup uses a map that is
 * filled once, when the enum class initialises.
 */
package solretia;

import java.util.HashMap;
import java.util.Map;

public enum BreakType {
   NONE(1),
   LINE(2),
   WORD(3);
   private final int value;
   /**
    * Filled only by the static block below. The codes 1, 2 and 3 are distinct, so no entry
    * overwrites another.
    */
   private static Map<Integer, BreakType> BY_VALUE = new HashMap<>();


   static {
      BreakType[] types = values();
      int count = types.length;

      for(int i = 0; i < count; ++i) {
         BreakType type = types[i];
         Map<Integer, BreakType> map = BY_VALUE;
         Integer key = Integer.valueOf(type.getValue());
         map.put(key, type);
      }

   }

   private BreakType(int value) {
      this.value = value;
   }

   public int getValue() {
      return this.value;
   }

   /**
    * Reverse of getValue: for example, valueOf(2) returns LINE. A code with no constant, such as 0
    * or 4, throws IllegalArgumentException instead of returning null.
    */
   public static BreakType valueOf(int value) {
      Map<Integer, BreakType> map = BY_VALUE;
      Integer key = Integer.valueOf(value);
      BreakType type = map.get(key);
      if(type == null) {
         StringBuilder builder = new StringBuilder();
         String message = "Unknown break type: " + value;
         throw new IllegalArgumentException(builder.append(message).toString());
      } else {
         return type;
      }
   }
}
