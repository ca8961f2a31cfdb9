/*
 * Stores the last resolved alignment: each resolveAlignment call replaces cachedResult, which
 * throws if it is read before the first call.
 */
package solretia

class BaselineAlignment(
    val layoutNode: LayoutNodeState
) : CloseableTagHolder() {

    lateinit var cachedResult: ResolvedAlignment
        private set

    fun resolveAlignment(
        alignmentLine: ServiceDescriptor3,
        placeables: List<ServiceDescriptor3>
    ) {
        // The flag is true only when exactly one placeable was passed.
        cachedResult = ResolvedAlignment(alignmentLine, placeables.size == 1)
    }

}
