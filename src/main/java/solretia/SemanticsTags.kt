package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/** Sets the test tag of the node, as the Java-style callers write it. */
fun SemanticsPropertyReceiver.setTestTag(tag: String) {
    testTag = tag
}
