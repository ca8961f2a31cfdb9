/*
 * Exposes IconPreview through a composable Content entry point on a singleton object.
 */
package solretia

import androidx.compose.runtime.Composable

object PlaceholderContent5
{
    @Composable
    fun Content()
    {
        IconPreview()
    }
}
