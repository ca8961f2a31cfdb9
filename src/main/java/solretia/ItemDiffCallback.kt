/*
 * Compares Card pairs by equals to decide sameness, and by reference identity to decide whether
 * contents match.
 */
package solretia

class ItemDiffCallback : Handler5<Card>() {
    companion object {

        const val INITIAL_VALUE = 0

    }

    override fun areItemsTheSame(oldItem: Card, newItem: Card): Boolean =
        oldItem == newItem

    /**
     * An equal but distinct Card instance still counts as changed contents.
     */
    override fun areContentsTheSame(oldItem: Card, newItem: Card): Boolean =
        oldItem === newItem
}
