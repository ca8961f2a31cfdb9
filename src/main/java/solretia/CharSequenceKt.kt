/*
 * Extension functions on CharSequence that collect its characters into a sorted set, find the
 * largest or smallest character, and sum selector results as BigDecimal or BigInteger. The plain
 * and comparator min/max functions pass straight to the standard-library OrNull functions. The By
 * variants scan the characters by index themselves. No function keeps state between calls.
 */
package solretia

import java.math.BigDecimal
import java.math.BigInteger
import java.util.SortedSet
import java.util.TreeSet

private inline fun CharSequence.getCharAt(index: Int): Char = this[index]

/**
 * A TreeSet orders characters by code value and drops duplicates, so "banana" gives [a, b, n].
 */
fun CharSequence.toSortedSet(): SortedSet<Char> {
    return toCollection(TreeSet())
}

@Deprecated(message = "Use maxOrNull instead.", replaceWith = ReplaceWith("this.maxOrNull()"))
fun CharSequence.maxChar(): Char? {
    return maxOrNull()
}

@Deprecated(message = "Use maxWithOrNull instead.", replaceWith = ReplaceWith("this.maxWithOrNull(comparator)"))
fun CharSequence.maxCharWith(comparator: Comparator<in Char>): Char? {
    return maxWithOrNull(comparator)
}

@Deprecated(message = "Use minOrNull instead.", replaceWith = ReplaceWith("this.minOrNull()"))
fun CharSequence.minChar(): Char? {
    return minOrNull()
}

@Deprecated(message = "Use minWithOrNull instead.", replaceWith = ReplaceWith("this.minWithOrNull(comparator)"))
fun CharSequence.minCharWith(comparator: Comparator<in Char>): Char? {
    return minWithOrNull(comparator)
}

/**
 * JvmName gives the two sumOf overloads distinct JVM names, because their parameter types are the
 * same after erasure.
 */
@kotlin.jvm.JvmName("sumOfBigDecimal")
private inline fun CharSequence.sumOf(selector: (Char) -> BigDecimal): BigDecimal {
    // The sum starts at zero, so an empty sequence sums to 0.
    var sum: BigDecimal = BigDecimal.valueOf(0L)
    for (element in this) {
        sum = sum.add(selector(element))
    }
    return sum
}

@kotlin.jvm.JvmName("sumOfBigInteger")
private inline fun CharSequence.sumOf(selector: (Char) -> BigInteger): BigInteger {
    var sum: BigInteger = BigInteger.valueOf(0L)
    for (element in this) {
        sum = sum.add(selector(element))
    }
    return sum
}

@Deprecated(message = "Use maxByOrNull instead.", replaceWith = ReplaceWith("this.maxByOrNull(selector)"))
inline fun <R : Comparable<R>> CharSequence.maxCharBy(selector: (Char) -> R): Char? {
    // An empty sequence has no maximum, so the result is null.
    if (isEmpty()) return null
    var maxElem = this[0]
            val lastIndex = lastIndex
            // With one character the selector is never called.
            if (lastIndex == 0) return maxElem
            var maxValue = selector(maxElem)
            for (i in 1..lastIndex) {
                val e = this[i]
                val v = selector(e)
                // The strict comparison keeps the first of equal keys: "aA" with a lowercase
                // selector returns 'a'.
                if (maxValue < v) {
                    maxElem = e
                    maxValue = v
                }
            }
            return maxElem
}

@Deprecated(message = "Use minByOrNull instead.", replaceWith = ReplaceWith("this.minByOrNull(selector)"))
inline fun <R : Comparable<R>> CharSequence.minCharBy(selector: (Char) -> R): Char? {
    if (isEmpty()) return null
    var minElem = this[0]
            val lastIndex = lastIndex
            // With one character the selector is never called.
            if (lastIndex == 0) return minElem
            var minValue = selector(minElem)
            for (i in 1..lastIndex) {
                val e = this[i]
                val v = selector(e)
                // The strict comparison keeps the first of equal keys.
                if (minValue > v) {
                    minElem = e
                    minValue = v
                }
            }
            return minElem
}
