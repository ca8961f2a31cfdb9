/*
 * Predicate object matching only strings exactly equal to the expected value.
 */
package solretia

class StringEqualsPredicate(private val expected: String) : (String) -> Boolean {
  override fun invoke(s: String): Boolean = s == expected
}
