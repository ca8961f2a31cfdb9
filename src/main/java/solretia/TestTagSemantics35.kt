/*
 * Semantics block that sets the node's test tag to the owning TabberConfig's container value, read
 * each time the block is invoked.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class TestTagSemantics35(
    private val owner: TabberConfig,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.setTestTag(owner.container)
    }
}
