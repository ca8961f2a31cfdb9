package solretia;

/**
 * Has a name and a size.
 */
public interface NamedValue2 {

  /**
   * @return Name of value
   */
  String getName();

  /**
   * @return Size of value
   */
  int getSize();
}
