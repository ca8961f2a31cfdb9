/*
 * Adapts java.util.regex matchers to Kotlin MatchResult and IntRange values. Each public extension
 * hands off to a private helper. findAt searches from a start index, and matchEntire needs the
 * whole input to match. Both return a RegexMatchResult over the matcher and input, or null when
 * there is no match.
 */
package solretia

import java.util.Collections
import java.util.EnumSet
import java.util.regex.Matcher

fun Matcher.findAt(start: Int, input: CharSequence): MatchResult? = findFrom(start, input)

fun Iterable<Dimensions>.combineFlags(): Int {
   return orFlags(this)
}

fun java.util.regex.MatchResult.matchRange(): IntRange = range()

fun java.util.regex.MatchResult.matchRange(groupIndex: Int): IntRange = range(groupIndex)

fun Matcher.matchEntire(input: CharSequence): MatchResult? = matchWhole(input)

private fun orFlags(flags: Iterable<Dimensions>): Int {
   // An empty iterable gives 0, and values 1 and 4 give 5.
   var result = 0
   for (flag in flags) {
      result = result or flag.value
   }
   return result
}

private inline fun <reified T> enumSetFromFlags(flags: Int): Set<T>
        where T : Enum<T>, T : Dimensions {
   val set = EnumSet.allOf(T::class.java)
   set.removeAll { (it.value and flags) == 0 }
   return Collections.unmodifiableSet(set)
}

private fun Matcher.findFrom(start: Int, input: CharSequence): MatchResult? =
   if (find(start)) RegexMatchResult(this, input) else null

private fun Matcher.matchWhole(input: CharSequence): MatchResult? =
   if (matches()) RegexMatchResult(this, input) else null

/**
 * end() is exclusive, so a start of 2 and an end of 5 give 2..4.
 */
private fun java.util.regex.MatchResult.range(): IntRange = start() until end()

private fun java.util.regex.MatchResult.range(groupIndex: Int): IntRange =
   start(groupIndex) until end(groupIndex)
