/*
 * Static helpers that read enumerations and string tokenizers. elementAt walks an Enumeration to a
 * zero-based position, and the two toList overloads copy every remaining element or token into a
 * new list. Each method consumes the input it reads, so the same enumeration or tokenizer cannot
 * be read again afterwards.
 */
package solretia;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Utilities for enumerations and tokenizers.
 */
public class EnumerationUtils2 {

  private EnumerationUtils2() {}  // So subclassing is prevented.

  /**
   * Gets the enumeration object by index.
   *
   * @param <T>
   *          the generic type
   * @param enumeration
   *          the enumeration
   * @param index
   *          the index
   * @return the enumeration object by index
   */
  public static <T> T elementAt(final Enumeration<T> enumeration, int index) {
    CollectionUtil.checkIndex(index);
    while (enumeration.hasMoreElements()) {
      // The index is decremented before each element is taken, so it reaches -1 on the wanted
      // element. For example, with index 2 the first and second elements are skipped (index 1,
      // then 0), and the third is returned (index -1). Skipped elements are consumed from the
      // enumeration.
      if (--index == -1) {
        return enumeration.nextElement();
      }
      enumeration.nextElement();
    }
    char[] theCharArray = new char[22];
    theCharArray[11] = (char) ((0x3f65) ^ (0x3f0b));
    theCharArray[17] = (char) ((theCharArray[11]) ^ (((char) 0x7)));
    theCharArray[20] = (char) ((theCharArray[11]) ^ (((char) 0x54)));
    theCharArray[4] = (char) ((theCharArray[20]) ^ (((char) 0x43)));
    theCharArray[1] = (char) ((theCharArray[4]) ^ (((char) 0x17)));
    theCharArray[10] = (char) ((theCharArray[11]) ^ (((char) 0x4e)));
    theCharArray[5] = (char) ((theCharArray[10]) ^ (((char) 0x0)));
    theCharArray[13] = (char) ((theCharArray[17]) ^ (((char) 0x1d)));
    theCharArray[6] = (char) ((theCharArray[4]) ^ (((char) 0x1d)));
    theCharArray[19] = (char) ((theCharArray[5]) ^ (((char) 0x54)));
    theCharArray[3] = (char) ((theCharArray[20]) ^ (((char) 0x48)));
    theCharArray[9] = (char) ((theCharArray[19]) ^ (((char) 0x7)));
    theCharArray[15] = (char) ((theCharArray[13]) ^ (((char) 0x11)));
    theCharArray[21] = (char) ((theCharArray[19]) ^ (((char) 0x54)));
    theCharArray[7] = (char) ((theCharArray[17]) ^ (((char) 0x6)));
    theCharArray[0] = (char) ((theCharArray[17]) ^ (((char) 0x2c)));
    theCharArray[16] = (char) ((theCharArray[1]) ^ (((char) 0x16)));
    theCharArray[14] = (char) ((theCharArray[3]) ^ (((char) 0x52)));
    theCharArray[12] = (char) ((theCharArray[6]) ^ (((char) 0xb)));
    theCharArray[18] = (char) ((theCharArray[0]) ^ (((char) 0x36)));
    theCharArray[2] = (char) ((theCharArray[3]) ^ (((char) 0x6)));
    theCharArray[8] = (char) ((theCharArray[7]) ^ (((char) 0xa)));
    String theMessage = new String(theCharArray);
    theMessage = theMessage.intern();
    // The appended number is the index left after the walk, not the one requested. For example,
    // asking for index 5 from an enumeration of 3 elements appends 2.
    throw new IndexOutOfBoundsException(theMessage + index);
  }


  /**
   * Enumeration.
   *
   * @param <E>
   *          the element type
   * @param base
   *          the base
   * @return the list
   */
  public static <E> List<E> toList(final Enumeration<? extends E> base) {
    // The enumeration is wrapped in an iterator and copied by Iterators2.toList, which reads it
    // until it is exhausted.
    return Iterators2.toList(new EnumerationIterator2<>(base));
  }

  public static List<String> toList(final StringTokenizer baseTokenizer) {
    StringTokenizer theStringTokenizer = baseTokenizer;
    // countTokens sizes the list to the number of tokens left. The loop below uses up the
    // tokenizer, so a second call on it returns an empty list.
    List<String> list = new ArrayList<>(theStringTokenizer.countTokens());
    while (theStringTokenizer.hasMoreTokens())
    {
      list.add(theStringTokenizer.nextToken());
    }
    return list;
  }

}
