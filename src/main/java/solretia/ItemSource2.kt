/*
 * Contract for getting and setting nullable AppFeatureInfo items and a CumulativeLimitTracker.
 */
package solretia

interface ItemSource2 {
    fun getItems(): MutableList<AppFeatureInfo?>?

    fun setItems(items: MutableCollection<out AppFeatureInfo?>?)

    fun setFilter(filter: CumulativeLimitTracker?)

    fun getState(): CumulativeLimitTracker?
}
