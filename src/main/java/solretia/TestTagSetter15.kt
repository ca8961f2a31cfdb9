/*
 * Returns a semantics block that copies a HeadlineCard's testTag onto the receiving node.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal fun HeadlineCard.testTagSemantics(): SemanticsPropertyReceiver.() -> Unit = {
    testTag = this@testTagSemantics.testTag
}
