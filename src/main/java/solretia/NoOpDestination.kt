/*
 * A single shared DestinationBase built from DefaultTextStyle and null, with 0 as its constant id.
 */
package solretia

object NoOpDestination : DestinationBase(
    DefaultTextStyle,
    null
) {
    const val defaultId: Int = 0
}
