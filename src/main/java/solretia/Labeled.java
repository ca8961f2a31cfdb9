/*
 * Declares one method that returns a string label for any implementing type.
 */
package solretia;

public interface Labeled {
  String getLabel();
}
