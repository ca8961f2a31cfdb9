/*
 * List item whose title fills the first two BaseListItem arguments, with null passed as the
 * fourth.
 */
package solretia

import androidx.compose.runtime.Composer

data class TextItem(
    override val title: String,
    override val subtitle: String?,
    val enabled: Boolean = true,
    val content: FourArgFunction<String, () -> Unit, Composer, Int, Unit>,
) : BaseListItem(title, title, subtitle, null)
