/*
 * Holds one mutable public int; setValue stores and returns it.
 */
package solretia;

public class MutableInt2 {

  public int value;

  public static int setValue(MutableInt2 holder, int value) {
    return holder.value = value;
  }

}
