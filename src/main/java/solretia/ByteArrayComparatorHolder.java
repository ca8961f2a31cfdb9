/*
 * Picks a byte-array comparator once, at class load. It loads the nested UnsafeComparator enum by
 * name and takes its first constant; if any Throwable is raised, it uses
 * ByteArrayComparators.javaComparator() instead.
 */
package solretia;

import java.util.Comparator;
import java.util.Objects;

public class ByteArrayComparatorHolder
{
  static final String
  comparatorClassName = ByteArrayComparatorHolder.class.getName() + "$UnsafeComparator";

  static final Comparator<byte[]>
  BEST_COMPARATOR = loadBestComparator();

  ByteArrayComparatorHolder() { }//constructor

  static
  Comparator<byte[]> loadBestComparator()
  {
    try {
      Class<?> theClass=Class.forName(comparatorClassName);

      return (Comparator<byte[]>)Objects.requireNonNull(
      theClass.getEnumConstants())[0];
    } catch (Throwable t) {
      return ByteArrayComparators.javaComparator();
    }//catch
  }//loadBestComparator
}//class
