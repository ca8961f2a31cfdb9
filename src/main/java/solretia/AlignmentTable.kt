/*
 * Keeps fixed lookup tables of ConstraintReference functions and clears a reference's horizontal
 * anchors according to a SelectionMode. TRANSITIONS and ALIGNMENTS are 2x2 arrays read as
 * [row][column], and DEFAULT_ALIGN is a single entry. Each getter returns the stored array or
 * function itself rather than a copy, so writing into a returned array changes it for all callers.
 * The static applyStartTo and applyEndTo forward to the private clearing methods, and
 * resolveOffset remaps negative indices.
 */
package solretia

import androidx.constraintlayout.core.state.ConstraintReference

object AlignmentTable {

    private val TRANSITIONS: Array<Array<TriFunction<ConstraintReference, Any?, SelectionMode, ConstraintReference>>> = arrayOf(
        arrayOf(
            LeftToLeftAnchor.LEFT_TO_LEFT,
            LeftToRightLayout
        ),
        arrayOf(
            RightToLeftMapper,
            RightToRightAnchor
        )
    )

    private val ALIGNMENTS: Array<Array<ComposableFunction2<ConstraintReference, Any?, ConstraintReference>>> = arrayOf(
        arrayOf(
            TopToTopConstraint,
            TopToBottomConstraint
        ),
        arrayOf(
            BottomToTopTransform,
            BottomToBottomConstraint)
    )

    private val DEFAULT_ALIGN: ComposableFunction2<ConstraintReference, Any?, ConstraintReference> = BaselineMergeFunction

    @JvmStatic
    fun applyStartTo(table: AlignmentTable, modifier: ConstraintReference, mode: SelectionMode) {
        table.applyStart(modifier, mode)
    }

    @JvmStatic
    fun applyEndTo(table: AlignmentTable, modifier: ConstraintReference, mode: SelectionMode) {
        table.applyEnd(modifier, mode)

    }

    /**
     * Non-negative indices pass through unchanged. A negative one becomes -index-1 unless the mode
     * is SINGLE (-1 gives 0, -3 gives 2), and index+2 under SINGLE (-1 gives 1, -2 gives 0), so -3
     * or lower stays negative there.
     */
    fun resolveOffset(index: Int, layoutDirection: SelectionMode): Int {
        var resolved = index
        if (resolved < 0) {
            resolved = if (layoutDirection != SelectionMode.SINGLE) {
                -resolved - 1
            } else {
                resolved + 2
            }
        }
        return resolved

    }

    private fun applyEnd(modifier: ConstraintReference, mode: SelectionMode) {
        modifier.endToStart(null)
        modifier.endToEnd(null)
        // SINGLE also nulls the trailing pair and MULTIPLE the leading pair; any other mode nulls
        // only the two end anchors above.
        when (mode) {
            SelectionMode.SINGLE -> {
                modifier.trailingToLeading(null)
                modifier.trailingToTrailing(null)
            }
            SelectionMode.MULTIPLE -> {
                modifier.leadingToLeading(null)
                modifier.leadingToTrailing(null)
            }
            else -> {}
        }

    }

    private fun applyStart(modifier: ConstraintReference, mode: SelectionMode) {
        modifier.startToStart(null)
        modifier.startToEnd(null)
        // This mirrors applyEnd with the pairs swapped: SINGLE nulls the leading pair here, and
        // MULTIPLE nulls the trailing pair.
        when (mode) {
            SelectionMode.SINGLE -> {
                modifier.leadingToLeading(null)
                modifier.leadingToTrailing(null)
            }
            SelectionMode.MULTIPLE -> {
                modifier.trailingToLeading(null)
                modifier.trailingToTrailing(null)
            }
            else -> {}
        }

    }
    fun getTransitions(): Array<Array<TriFunction<ConstraintReference, Any?, SelectionMode, ConstraintReference>>> = TRANSITIONS

    fun getAlignments(): Array<Array<ComposableFunction2<ConstraintReference, Any?, ConstraintReference>>> = ALIGNMENTS

    fun getDefaultAlign(): ComposableFunction2<ConstraintReference, Any?, ConstraintReference> = DEFAULT_ALIGN
}
