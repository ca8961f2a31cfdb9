/*
 * Maps a choice of letters and numbers to one of three sets; asking for neither throws
 * IllegalArgumentException.
 */
package solretia;

public enum CharacterSet {
  BOTH, NUMBERS, LETTERS;

  public static CharacterSet of(boolean letters, boolean numbers) {
    if (letters) {
      return numbers ? BOTH : LETTERS;
    } else if (numbers) {
      return NUMBERS;
    } else {
      throw new IllegalArgumentException("must have either letters or numbers");
    }
  }
}
