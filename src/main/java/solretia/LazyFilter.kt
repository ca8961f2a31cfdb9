/*
 * Defers building an ActionRunner4 from the captured source and predicate; each invocation
 * constructs a new one.
 */
package solretia

@Suppress("PrivatePropertyName")
internal class LazyFilter(
    private val source: CardItem5,
    private val predicate: (CardItem5) -> Boolean) : () -> ActionRunner4 {
    override fun invoke(): ActionRunner4 {
        return ActionRunner4(source, predicate)
    }
}
