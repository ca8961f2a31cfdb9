package solretia

import java.util.RandomAccess

/**
 * Wraps the array without copying, so later writes to values show through this list.
 */
class DoubleList2 internal constructor(internal val values: DoubleArray) : ReadOnlyList<Double>(),
    RandomAccess {
  override val size: Int
    get() = values.size

  override fun isEmpty(): Boolean = values.isEmpty()

  /**
   * Bitwise equality also makes 0.0 and -0.0 differ, unlike ==, while every NaN matches every
   * other NaN.
   */
  override fun contains(element: Double): Boolean {
    for (i in values.indices) {
      // We need to check if the values are equal by using their bitwise representations so that we
      // treat NaN values correctly.
      if (java.lang.Double.doubleToLongBits(values[i]) == java.lang.Double.doubleToLongBits(element)) {
        return true
      }
    }
    return false
  }

  override fun get(index: Int): Double = values[index]

  override fun indexOf(element: Double): Int {
    for (i in values.indices) {
      // We need to check if the values are equal by using their bitwise representations so that we
      // treat NaN values correctly.
      if (java.lang.Double.doubleToLongBits(values[i]) == java.lang.Double.doubleToLongBits(element)) {
        return i
      }
    }
    return -1
  }

  override fun lastIndexOf(element: Double): Int {
    // Scanning from the end returns the highest matching index first.
    for (i in values.indices.reversed()) {
      // We need to check if the values are equal by using their bitwise representations so that we
      // treat NaN values correctly.
      if (java.lang.Double.doubleToLongBits(values[i]) == java.lang.Double.doubleToLongBits(element)) {
        return i
      }
    }
    return -1
  }
}
