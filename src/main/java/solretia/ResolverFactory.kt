/*
 * Functional interface turning a DatabaseConfig2 into a CardHandle; it can be written as a lambda.
 */
package solretia

fun interface ResolverFactory {
    fun create(config: DatabaseConfig2): CardHandle
}
