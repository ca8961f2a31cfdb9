/*
 * Each call returns a list of the same four fixed integers.
 */
package solretia

val PrimeNumbers: () -> List<Int> = {
    listOf(617, 619, 631, 641)
}
