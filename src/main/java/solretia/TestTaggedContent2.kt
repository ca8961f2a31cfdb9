/*
 * Draws a checkbox for a boolean option that tests can find by tag but that has no other
 * semantics.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics

class TestTaggedContent2(private val boolOption: BoolOptionA) : @Composable (Boolean, StringDecoder5) -> Unit {
    @Composable
    override fun invoke(
        state: Boolean,
        decoder: StringDecoder5
    ) {
        // testTag comes before clearAndSetSemantics, so the tag is kept while the semantics inside
        // are replaced by an empty set.
        Checkbox(
            boolOption.checkedState(),
            Modifier
                .testTag(decoder.rightCheckbox)
                .clearAndSetSemantics { },
            state,
            null
        )
    }
}
