/*
 * Maps a ProjMode ordinal to a switch case number from 1 to 7. The array is sized from values(),
 * so any constant not listed keeps 0.
 */
package solretia;

public class ModeSwitchMap7 {
  static final int[] $SwitchMap$solretia$ProjMode = new int[ProjMode.values().length];

  static {
    // Each entry has its own try, so a NoSuchFieldError for one constant still leaves the other
    // entries set.
    try {
      $SwitchMap$solretia$ProjMode[ProjMode.SEVENTH.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$solretia$ProjMode[ProjMode.SIXTH.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$solretia$ProjMode[ProjMode.THIRD.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$solretia$ProjMode[ProjMode.FIFTH.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$solretia$ProjMode[ProjMode.SECOND.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$solretia$ProjMode[ProjMode.EIGHTH.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$solretia$ProjMode[ProjMode.FIRST.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
    }
  }
}
