/*
 * Holds localized labels for four anchor edges and the baseline; each defaults to a string
 * resource, so callers pass only those they change.
 */
package solretia

data class AnchorSet(
    val left: LocalizedText = StringResource(ResourceIds42.anchorLeft),
    val right: LocalizedText = StringResource(ResourceIds42.anchorRight),
    val top: LocalizedText = StringResource(ResourceIds42.anchorTop),
    val bottom: LocalizedText = StringResource(ResourceIds42.anchorBottom),
    val baseline: LocalizedText = StringResource(ResourceIds42.anchorBaseline),
)
