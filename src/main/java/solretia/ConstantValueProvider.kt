/*
 * Serves one fixed SizePair through the suspending ValueProvider interface; providers holding
 * equal values compare and hash equal.
 */
package solretia

internal class ConstantValueProvider(private val value: SizePair) : ValueProvider {
    override suspend fun loadValue() = value
    override fun equals(other: Any?) =
        this === other || (other is ConstantValueProvider && this.value == other.value)

    override fun hashCode() = value.hashCode()
}
