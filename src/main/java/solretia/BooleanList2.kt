/*
 * Read-only random-access list over a boolean array; size and get read the array directly, while
 * searches go through ListUtils.
 */
package solretia

import java.util.RandomAccess

/**
 * Holds the passed array itself, so later writes to it show through.
 */
class BooleanList2 internal constructor(internal val values: BooleanArray) : ReadOnlyList<Boolean>(), RandomAccess {
  override val size: Int
    get() = values.size

  override fun isEmpty(): Boolean = values.isEmpty()

  override fun contains(element: Boolean): Boolean = ListUtils.contains(values, element)

  override fun get(index: Int): Boolean = values[index]

  override fun indexOf(element: Boolean): Int = ListUtils.indexOf(values, element)

  override fun lastIndexOf(element: Boolean): Int = ListUtils.lastIndexOf(values, element)
}
