/*
 * Functional interface taking a nullable string, so a lambda can implement it.
 */
package solretia

fun interface StringConsumer {
    fun accept(value: String?)
}
