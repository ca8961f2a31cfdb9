/*
 * Holds up to three ObjectIdentifier values on top of a CurveGroup built from the primary
 * identifier and a KeyContext. The four-argument constructor does all the work: it sets up the
 * CurveGroup, then checks the primary against the name of a CurveGroup context and throws
 * IllegalArgumentException with a message assembled from a char array if it does not match. Only
 * after that check are the identifiers stored, and the getters return them as stored.
 */
package solretia;

public class OrderedKeys extends CurveGroup {

  /**
   * Also passed to the superclass, so it names this object's curve group as well as being stored
   * here.
   */
  private final ObjectIdentifier primary;
  private final ObjectIdentifier secondary;
  private final ObjectIdentifier tertiary;

  /**
   * Delegates with a null tertiary, so getTertiary returns null for objects built this way.
   */
  public OrderedKeys(KeyContext context, ObjectIdentifier primary, ObjectIdentifier secondary) {
    this(context, primary, secondary, null);
  }

  public OrderedKeys(
      KeyContext context,
      ObjectIdentifier primary,
      ObjectIdentifier secondary,
      ObjectIdentifier tertiary) {
    // The primary identifier goes first and the context second, the reverse of this constructor's
    // parameter order.
    super(primary, context);
    // Only a CurveGroup context is checked; any other context is accepted without comparing its
    // curve name. This check runs after the superclass constructor, because Java requires super to
    // come first.
    if (context instanceof CurveGroup && !primary.matches(((CurveGroup) context).getName())) {
      // Fills all 53 entries in turn, each one XORed from an entry assigned earlier, so the order
      // of these lines matters: moving a line above the line that sets its source would read a
      // zero entry and change the message. XOR with 0, as for index 19, copies the source entry
      // unchanged.
      char[] charArray = new char[53];
      charArray[5] = 32;
      charArray[25] = (char) ((charArray[5] ^ (char) 65));
      charArray[31] = (char) ((charArray[25] ^ (char) 20));
      charArray[46] = (char) ((charArray[31] ^ (char) 1));
      charArray[44] = (char) ((charArray[5] ^ (char) 115));
      charArray[26] = (char) ((charArray[5] ^ (char) 84));
      charArray[11] = (char) ((charArray[46] ^ (char) 17));
      charArray[40] = (char) ((charArray[25] ^ (char) 0));
      charArray[8] = (char) ((charArray[11] ^ (char) 23));
      charArray[34] = (char) ((charArray[46] ^ (char) 29));
      charArray[21] = (char) ((charArray[25] ^ (char) 14));
      charArray[45] = (char) ((charArray[34] ^ (char) 12));
      charArray[39] = (char) ((charArray[45] ^ (char) 53));
      charArray[4] = (char) ((charArray[11] ^ (char) 1));
      charArray[16] = (char) ((charArray[8] ^ (char) 82));
      charArray[0] = (char) ((charArray[26] ^ (char) 26));
      charArray[36] = (char) ((charArray[8] ^ (char) 57));
      charArray[38] = (char) ((charArray[0] ^ (char) 23));
      charArray[35] = (char) ((charArray[16] ^ (char) 67));
      charArray[33] = (char) ((charArray[21] ^ (char) 3));
      charArray[14] = (char) ((charArray[0] ^ (char) 28));
      charArray[13] = (char) ((charArray[14] ^ (char) 23));
      charArray[9] = (char) ((charArray[11] ^ (char) 4));
      charArray[10] = (char) ((charArray[45] ^ (char) 8));
      charArray[47] = (char) ((charArray[39] ^ (char) 112));
      charArray[12] = (char) ((charArray[5] ^ (char) 84));
      charArray[27] = (char) ((charArray[10] ^ (char) 14));
      charArray[41] = (char) ((charArray[33] ^ (char) 30));
      charArray[52] = (char) ((charArray[38] ^ (char) 28));
      charArray[32] = (char) ((charArray[27] ^ (char) 1));
      charArray[42] = (char) ((charArray[41] ^ (char) 19));
      charArray[1] = (char) ((charArray[47] ^ (char) 65));
      charArray[19] = (char) ((charArray[5] ^ (char) 0));
      charArray[18] = (char) ((charArray[40] ^ (char) 14));
      charArray[37] = (char) ((charArray[33] ^ (char) 9));
      charArray[15] = (char) ((charArray[44] ^ (char) 32));
      charArray[7] = (char) ((charArray[26] ^ (char) 21));
      charArray[24] = (char) ((charArray[46] ^ (char) 25));
      charArray[43] = (char) ((charArray[27] ^ (char) 14));
      charArray[48] = (char) ((charArray[11] ^ (char) 19));
      charArray[28] = (char) ((charArray[11] ^ (char) 13));
      charArray[20] = (char) ((charArray[18] ^ (char) 1));
      charArray[50] = (char) ((charArray[24] ^ (char) 1));
      charArray[17] = (char) ((charArray[32] ^ (char) 6));
      charArray[29] = (char) ((charArray[37] ^ (char) 69));
      charArray[49] = (char) ((charArray[25] ^ (char) 0));
      charArray[2] = (char) ((charArray[37] ^ (char) 8));
      charArray[3] = (char) ((charArray[1] ^ (char) 4));
      charArray[51] = (char) ((charArray[0] ^ (char) 27));
      charArray[23] = (char) ((charArray[4] ^ (char) 68));
      charArray[30] = (char) ((charArray[34] ^ (char) 25));
      charArray[22] = (char) ((charArray[20] ^ (char) 26));
      charArray[6] = (char) ((charArray[33] ^ (char) 28));

      // Interning makes equal message strings share one instance.
      String message = new String(charArray).intern();
      throw new IllegalArgumentException(message);
    }
    // These fields are never assigned when the check fails, because the throw leaves the
    // constructor before reaching them.
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
  }

  /**
   * May be null when the three-argument constructor or a null argument was used.
   */
  public ObjectIdentifier getTertiary() {
    return tertiary;
  }

  public ObjectIdentifier getPrimary() {
    return primary;
  }

  public ObjectIdentifier getSecondary() {
    return secondary;
  }
}
