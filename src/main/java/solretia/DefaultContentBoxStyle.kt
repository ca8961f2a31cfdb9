/*
 * A single shared state holder preset with the default leading and trailing slots.
 */
package solretia

object DefaultContentBoxStyle : BaseStateHolder(
    leading = DefaultLeadingSlot,
    trailing = DefaultTrailingSlot
)
