/*
 * Checks each Descriptor5 given to accept against a minimum code, returning normally or throwing
 * RejectionException. Labels go to the EventFilter superclass at construction, the one-argument
 * constructor giving an empty set. The inherited matches check on the descriptor's label runs
 * before the code is compared.
 */
package solretia;

import java.util.Collections;
import java.util.Set;

/**
 * Rejects {@link Descriptor5} instances that have a code strictly less than
 * the threshold.
 */
public class ThresholdFilter extends EventFilter {

  /**
   * Inclusive lower bound: with a threshold of 5, code 5 passes and code 4 is rejected.
   */
  private final int threshold;

  /** Creates a new filter, with the given threshold. */
  public ThresholdFilter(int threshold) {
    // Passes an empty set, so the filter starts with no labels in EventFilter.
    super(Collections.<String>emptySet());
    this.threshold = threshold;
  }

  /** Creates a new filter, with the given threshold and set of labels. */
  public ThresholdFilter(int threshold, Set<String> tagsToExclude) {
    super(tagsToExclude);
    this.threshold = threshold;
  }

  @Override
  public void accept(Descriptor5 wrapperDescriptor) {
    // A descriptor whose label matches returns at once, so its code is never compared and it
    // passes at any code.
    if (matches(wrapperDescriptor.getLabel())) {
      return;
    }
    // The comparison is strict, so a code equal to the threshold is accepted.
    if (wrapperDescriptor.getCode() < threshold) {
      final char[] array = new char[25];
      array[9] = (char) (0x183C ^ 0x1853);
      array[21] = (char) (array[9] ^ 0x6);
      array[8] = (char) (array[21] ^ 0xD);
      array[12] = (char) (array[9] ^ 0x4F);
      array[10] = (char) (array[21] ^ 0xC);
      array[13] = (char) (array[21] ^ 0x7);
      array[14] = (char) (array[10] ^ 0xA);
      array[11] = (char) (array[10] ^ 0x16);
      array[15] = (char) (array[9] ^ 0x1B);
      array[16] = (char) (array[8] ^ 0x44);
      array[17] = (char) (array[9] ^ 0x1F);
      array[4] = (char) (array[10] ^ 0xC);
      array[7] = (char) (array[16] ^ 0x0);
      array[5] = (char) (array[8] ^ 0x7);
      array[6] = (char) (array[21] ^ 0xC);
      array[19] = (char) (array[4] ^ 0x6);
      array[23] = (char) (array[7] ^ 0x45);
      array[24] = (char) (array[12] ^ 0x0);
      array[20] = (char) (array[10] ^ 0x13);
      array[1] = (char) (array[15] ^ 0x11);
      array[18] = (char) (array[23] ^ 0x17);
      array[22] = (char) (array[8] ^ 0x0);
      array[3] = (char) (array[6] ^ 0x13);
      array[0] = (char) (array[1] ^ 0x16);
      array[2] = (char) (array[23] ^ 0x17);
      // The message is an assembled prefix, then the threshold, then a second assembled string,
      // and finally the rejected code.
      StringBuilder builder = new StringBuilder(new String(array).intern()).append(threshold);
      final char[] array2 = new char[23];
      array2[12] = (char) (0x24CC ^ 0x24B9);
      array2[1] = (char) (array2[12] ^ 0x17);
      array2[15] = (char) (array2[1] ^ 0x16);
      array2[21] = (char) (array2[12] ^ 0xC);
      array2[17] = (char) (array2[1] ^ 0x42);
      array2[0] = (char) (array2[1] ^ 0x42);
      array2[5] = (char) (array2[0] ^ 0x0);
      array2[9] = (char) (array2[1] ^ 0x11);
      array2[4] = (char) (array2[0] ^ 0x53);
      array2[3] = (char) (array2[21] ^ 0xD);
      array2[18] = (char) (array2[5] ^ 0x4F);
      array2[10] = (char) (array2[21] ^ 0x1C);
      array2[6] = (char) (array2[3] ^ 0x1B);
      array2[8] = (char) (array2[17] ^ 0x0);
      array2[13] = (char) (array2[8] ^ 0x52);
      array2[11] = (char) (array2[12] ^ 0x16);
      array2[16] = (char) (array2[5] ^ 0x59);
      array2[2] = (char) (array2[5] ^ 0x49);
      array2[19] = (char) (array2[8] ^ 0x4E);
      array2[22] = (char) (array2[4] ^ 0x53);
      array2[7] = (char) (array2[3] ^ 0x12);
      array2[14] = (char) (array2[16] ^ 0x10);
      array2[20] = (char) (array2[12] ^ 0x19);
      // A rejection reaches the caller only as this exception, since accept returns nothing.
      throw new RejectionException(
          builder.append(new String(array2).intern())
              .append(wrapperDescriptor.getCode()).toString());
    }
  }
}
