package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/**
 * Sets the test tag provided by [source].
 */
fun TestTag(source: FieldTag): SemanticsPropertyReceiver.() -> Unit = {
    testTag = source.tag
}
