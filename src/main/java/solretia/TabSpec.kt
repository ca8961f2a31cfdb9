/*
 * An open data holder that groups a tab's name, its icon resource and its list items.
 */
package solretia

open class TabSpec(
    val name: String,
    val icon: Int,
    val parts: List<BaseListItem>,
)
