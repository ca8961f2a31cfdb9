/*
 * Maps each Mode ordinal to a case number from 1 to 5 for use in switch statements.
 */
package solretia;

public class ModeSwitchMap2 {
   static final int[] $SwitchMap$solretia$Mode = new int[Mode.values().length];

   static {
      // A constant missing at run time throws NoSuchFieldError, which is caught so its slot stays
      // 0, as does the slot of any ordinal not listed.
      try {
         $SwitchMap$solretia$Mode[Mode.FIRST.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$solretia$Mode[Mode.SECOND.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$solretia$Mode[Mode.THIRD.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$solretia$Mode[Mode.FOURTH.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$solretia$Mode[Mode.FIFTH.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

   }
}
