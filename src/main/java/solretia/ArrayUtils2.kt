/*
 * Static helpers that flatten nested arrays into one list, split an array of pairs into two lists,
 * and compare or print arrays deeply. All public functions live in the companion and are
 * @JvmStatic, so Java code can call them on the class directly. Deep equality checks element by
 * element: primitive arrays go to java.util.Arrays.equals, unsigned arrays go through their
 * storage, and nested object arrays go to ArrayMerger.contentDeepEquals. Deep printing recurses
 * itself and keeps a list of the arrays on the current path, so a cycle prints as a marker instead
 * of recursing without end.
 */
package solretia

import java.util.Arrays

/**
 * Open and extends UtilityBase. The class has no instance state, and every function sits in the
 * companion.
 */
open class ArrayUtils2 : UtilityBase() {
    companion object {
        @JvmStatic
        fun <T> flatten(arrays: Array<out Array<out T>>): List<T> {
            // A first pass adds up the inner sizes so the list is allocated once at its final
            // size. For example, [[1, 2], [3]] gives size 3.
            var size = 0
            for (array in arrays) {
                size += array.size
            }
            val list = ArrayList<T>(size)
            for (array in arrays) {
                // The outer arrays are visited in their given order, so elements of earlier arrays
                // are added before those of later ones.
                UtilityHolder14.addAll(list, array)
            }
            return list
        }

        @JvmStatic
        fun <T, R> unzipPairs(pairs: Array<out Pair<T, R>>): Pair<List<T>, List<R>> {
            // Both lists are presized to pairs.size and grow in step, so index i of each list
            // comes from pairs[i]. For example, [(1, "a"), (2, "b")] becomes ([1, 2], ["a", "b"]).
            val firsts = ArrayList<T>(pairs.size)
            val seconds = ArrayList<R>(pairs.size)
            for (pair in pairs) {
                firsts.add(pair.first)
                seconds.add(pair.second)
            }
            // The two filled lists are passed to PairFactory8.create, which forms the returned
            // pair.
            return PairFactory8.create(firsts, seconds)
        }

        private fun isNullOrEmpty(array: Array<Any?>?): Boolean {
            // True for a null reference or a zero-length array; any array with at least one slot
            // gives false, even if every slot is null.
            return array == null || array.size == 0
        }

        private fun ifEmpty(array: Array<Any?>, defaultValue: Function0<*>): Any? {
            // defaultValue is invoked only when the array is empty; otherwise the same array is
            // returned unchanged.
            return if (array.size == 0) defaultValue.invoke() else array
        }

        @JvmStatic
        fun <T> contentDeepEquals(first: Array<out T>?, second: Array<out T>?): Boolean {
            // The same reference, including both being null, counts as equal without looking at
            // the elements.
            if (first === second) {
                return true
            }
            // Equality needs both arrays to be non-null and of equal length; anything else falls
            // through to the final false.
            if (first != null && second != null && first.size == second.size) {
                for (i in first.indices) {
                    val element = first[i]
                    val other = second[i]
                    // Identical element references, including two nulls, need no further check.
                    if (element !== other) {
                        // After the identity check, exactly one side can be null here, so the
                        // elements differ.
                        if (element == null || other == null) {
                            return false
                        }
                        if (element is Array<*> && other is Array<*>) {
                            // Nested object arrays recurse through ArrayMerger.contentDeepEquals,
                            // so the depth of the check follows the depth of nesting.
                            if (!ArrayMerger.contentDeepEquals(element, other)) {
                                return false
                            }
                        } else if (element is ByteArray && other is ByteArray) {
                            // Primitive arrays are compared by content. A pair of different kinds,
                            // such as an IntArray and a LongArray, matches no branch and reaches
                            // the final equals check, which for arrays compares references and so
                            // gives false.
                            if (!Arrays.equals(element, other)) {
                                return false
                            }
                        } else if (element is ShortArray && other is ShortArray) {
                            if (!Arrays.equals(element, other)) {
                                return false
                            }
                        } else if (element is IntArray && other is IntArray) {
                            if (!Arrays.equals(element, other)) {
                                return false
                            }
                        } else if (element is LongArray && other is LongArray) {
                            if (!Arrays.equals(element, other)) {
                                return false
                            }
                        } else if (element is FloatArray && other is FloatArray) {
                            // Arrays.equals on floats compares bit patterns, so NaN equals NaN
                            // while 0.0f and -0.0f differ; the DoubleArray branch below behaves
                            // the same way.
                            if (!Arrays.equals(element, other)) {
                                return false
                            }
                        } else if (element is DoubleArray && other is DoubleArray) {
                            if (!Arrays.equals(element, other)) {
                                return false
                            }
                        } else if (element is CharArray && other is CharArray) {
                            if (!Arrays.equals(element, other)) {
                                return false
                            }
                        } else if (element is BooleanArray && other is BooleanArray) {
                            if (!Arrays.equals(element, other)) {
                                return false
                            }
                        } else if (element is UByteArray && other is UByteArray) {
                            // Unsigned arrays are compared through their storage arrays with
                            // UtilityHolder20.contentEquals; both sides must be of the same
                            // unsigned kind.
                            if (!UtilityHolder20.contentEquals(element.storage, other.storage)) {
                                return false
                            }
                        } else if (element is UShortArrayUtils && other is UShortArrayUtils) {
                            if (!UtilityHolder20.contentEquals(element.storage, other.storage)) {
                                return false
                            }
                        } else if (element is UIntArrayCollection && other is UIntArrayCollection) {
                            if (!UtilityHolder20.contentEquals(element.storage, other.storage)) {
                                return false
                            }
                        } else if (element is ULongStorage && other is ULongStorage) {
                            if (!UtilityHolder20.contentEquals(element.storage, other.storage)) {
                                return false
                            }
                        } else if (element != other) {
                            return false
                        }
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun <T> contentDeepToString(array: Array<out T>?): String {
            // A null array prints as the text "null" rather than throwing.
            if (array == null) {
                return "null"
            }
            // This expression only sets the builder's starting capacity; the text produced does
            // not depend on it.
            val builder = StringBuilder(NonInstantiable.safeMultiply(array.size, 429496729) * 5 + 2)
            // Each call starts with an empty list of arrays on the path, so separate calls share
            // no state.
            appendDeepArray(array, builder, ArrayList())
            return builder.toString()
        }

        private fun <T> appendDeepArray(array: Array<out T>, builder: StringBuilder, seen: MutableList<Array<*>>) {
            // Arrays already on the path are printed as "[...]" to stop endless recursion
            if (seen.contains(array)) {
                builder.append("[...]")
                return
            }
            // The array is registered before its elements are visited, so a self-reference at any
            // depth below it is caught.
            seen.add(array)
            builder.append('[')
            for (i in array.indices) {
                if (i != 0) {
                    // A separator goes before every element except the first. For example, ["x",
                    // "y"] prints as "[x, y]".
                    builder.append(", ")
                }
                val element = array[i]
                if (element == null) {
                    builder.append("null")
                } else if (element is Array<*>) {
                    appendDeepArray(element, builder, seen)
                } else if (element is ByteArray) {
                    // Primitive arrays are printed with Arrays.toString, so intArrayOf(1, 2) gives
                    // "[1, 2]". They are never added to the path list because they cannot hold
                    // references.
                    builder.append(Arrays.toString(element))
                } else if (element is ShortArray) {
                    builder.append(Arrays.toString(element))
                } else if (element is IntArray) {
                    builder.append(Arrays.toString(element))
                } else if (element is LongArray) {
                    builder.append(Arrays.toString(element))
                } else if (element is FloatArray) {
                    builder.append(Arrays.toString(element))
                } else if (element is DoubleArray) {
                    builder.append(Arrays.toString(element))
                } else if (element is CharArray) {
                    builder.append(Arrays.toString(element))
                } else if (element is BooleanArray) {
                    builder.append(Arrays.toString(element))
                } else if (element is UByteArray) {
                    // Unsigned arrays are printed from their storage arrays with
                    // UtilityHolder20.toStringOf.
                    builder.append(UtilityHolder20.toStringOf(element.storage))
                } else if (element is UShortArrayUtils) {
                    builder.append(UtilityHolder20.toStringOf(element.storage))
                } else if (element is UIntArrayCollection) {
                    builder.append(UtilityHolder20.toStringOf(element.storage))
                } else if (element is ULongStorage) {
                    builder.append(UtilityHolder20.toStringOf(element.storage))
                } else {
                    // Any other element uses its own toString.
                    builder.append(element.toString())
                }
            }
            builder.append(']')
            // The current array is removed from the end of the list once its contents are written,
            // so only arrays on the current path are tracked. A shared but non-cyclic array prints
            // in full each time: with b = [1], the array [b, b] prints as "[[1], [1]]".
            seen.removeAt(UtilityHolder14.lastIndex(seen))
        }
    }
}
