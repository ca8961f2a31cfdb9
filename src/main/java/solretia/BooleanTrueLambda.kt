/*
 * Supplies a suspending predicate that accepts every input, including null.
 */
package solretia

val BooleanTrueLambda: suspend (Any?) -> Boolean = { true }
