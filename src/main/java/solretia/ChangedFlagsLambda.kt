/*
 * A callable composable object; invoking it runs renderContent, which emits ContentColumnPreview.
 */
package solretia

import androidx.compose.runtime.Composable

class ChangedFlagsLambda(val changedFlags : Int) : @Composable () -> Unit {

    @Composable
    fun renderContent() {

        ContentColumnPreview()
    }

    @Composable
    override fun invoke() {
        renderContent()
    }
}
