/*
 * Builds two HorizontalAnchor values for one id, with indices 0 and 1.
 */
package solretia

internal class IdTransitionPair(val id: Any) {
    val start = HorizontalAnchor(id, 0)
    val end = HorizontalAnchor(id, 1)
}
