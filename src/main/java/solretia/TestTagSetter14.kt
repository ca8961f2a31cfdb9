/*
 * Semantics lambda that sets a composable's test tag from a TabberConfig option and an index.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal class TestTagSetter14(private val option: TabberConfig, private val index: Int) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(p1: SemanticsPropertyReceiver) {
        setTestTag(p1)
    }

    fun setTestTag(p1: SemanticsPropertyReceiver) {
        // Appends the index to the option text, so "tab" with index 2 gives "tab2".
        p1.testTag = option.option + index;
    }
}
