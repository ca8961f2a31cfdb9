/*
 * Maps each ModeType ordinal to a switch case number from 1 to 4, with 0 left for any constant not
 * listed. Each assignment has its own try block, so a NoSuchFieldError for one constant leaves the
 * other entries in place.
 */
package solretia;

public class ModeTypeOrdinalMap {
   static final int[] $SwitchMap$solretia$ModeType = new int[ModeType.values().length];

   static {
      try {
         $SwitchMap$solretia$ModeType[ModeType.DELTA.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$solretia$ModeType[ModeType.EPSILON.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$solretia$ModeType[ModeType.ALPHA.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$solretia$ModeType[ModeType.GAMMA.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
   }
}
