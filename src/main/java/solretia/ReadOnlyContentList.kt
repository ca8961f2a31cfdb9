/*
 * Reads delegate to the wrapped list. Equality and hashing compare as that list, so it equals any
 * list with the same elements.
 */
package solretia

/**
 * Simple `ActionEvent` wrapper around a [List].
 */
public class ReadOnlyContentList(
    private val content: List<ActionEvent>,
) : ActionEvent(), List<ActionEvent> by content {
    override fun equals(other: Any?): Boolean = content == other
    override fun hashCode(): Int = content.hashCode()
    override fun toString(): String = content.joinToString(",", prefix = "[", postfix = "]")
}
