/*
 * First calls AlignmentTable.applyEndTo with the reference and layout direction, then returns
 * reference.leftToRight(other).
 */
package solretia

internal object LeftToRightLayout : (ComposeModifier, Any, SelectionMode) -> ComposeModifier {
    override fun invoke(
        reference: ComposeModifier,
        other: Any,
        layoutDirection: SelectionMode
    ): ComposeModifier {
        AlignmentTable.applyEndTo(AlignmentTable, reference, layoutDirection)
        return reference.leftToRight(other)
    }
}
