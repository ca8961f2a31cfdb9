/*
 * Maps each Mode constant's ordinal to a case number from 1 to 7 for use in a switch.
 */
package solretia;

public class ModeSwitchMap {
  /**
   * Sized to every Mode constant; slots not assigned below keep 0.
   */
  static final int[] $SwitchMap$app$Mode = new int[Mode.values().length];

  static {
    try {
      // Each assignment has its own catch, so a constant that no longer exists leaves its slot 0
      // without stopping the rest.
      $SwitchMap$app$Mode[Mode.SEVENTH.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$Mode[Mode.SIXTH.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$Mode[Mode.THIRD.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$Mode[Mode.FIFTH.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$Mode[Mode.SECOND.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$Mode[Mode.EIGHTH.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$Mode[Mode.FIRST.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
