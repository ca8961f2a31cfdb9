/*
 * Tags a semantics node with tagSource's closeButton value, letting UI tests locate that node by
 * this tag.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class TestTagSemantics16(
    private val tagSource: DialogSelectors
) {

    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = tagSource.closeButton
    }
}
