/*
 * Four constants, each tied to an int. fromValue maps 0..3 back through a table ordered by value
 * rather than by declaration order, and throws IllegalArgumentException for anything else.
 */
package solretia;

public enum Phase9 {
   ONE(1),
   ZERO(0),
   THREE(3),
   TWO(2);

   private final int value;
   private static final Phase9[] lookupTable = new Phase9[]{ZERO, ONE, TWO, THREE};

   private Phase9(int value) {
      this.value = value;
   }

   public int getValue() {
      return this.value;
   }

   public static Phase9 fromValue(int value) {
      if (value >= 0 && value < lookupTable.length) {
         return lookupTable[value];
      } else {
         throw new IllegalArgumentException();
      }
   }
}
