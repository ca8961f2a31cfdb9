/*
 * Annotated contract that exposes an enabled flag, a Marker21 source and a list of ItemData.
 */
package solretia

interface ItemProvider : Annotated {

    val isEnabled: Boolean

    val source: Marker21

    val items: List<ItemData>
}
