package solretia

import androidx.compose.runtime.Composable

/**
 * Equality and hashing compare title, subtitle and content; the base always gets NAV_ITEM.
 */
data class NavItem2(
    val title: String,
    val subtitle: String?,
    val content: () -> Unit
) : BaseWrapper(EmptyContent2.NAV_ITEM) {
    // Returns composable content that receives a string argument when shown.
    @Composable
    override fun content(): @Composable (String) -> Unit = { ItemRow2(this) }
}
