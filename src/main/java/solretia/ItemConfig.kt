/*
 * Item settings: title and label are required; hint defaults to null and enabled to false.
 */
package solretia

data class ItemConfig(
    val title: String,
    val label: String,
    val hint: String? = null,
    val padding: DpInsets = DpInsets(),
    val enabled: Boolean = false
)
