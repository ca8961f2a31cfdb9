/*
 * Builds a ScopedBuilder by wrapping the mapper in ContentWrapper18 and casting it.
 */
package solretia

internal object ScopedBuilderFactory {
    fun build(mapper: (ValueMapper) -> ViewInflateParams): ScopedBuilder =
        ContentWrapper18(mapper) as ScopedBuilder
}
