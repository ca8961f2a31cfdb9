/*
 * Renders a fixed-size, centered, test-tagged box that wraps the given content in styled text. The
 * instance serves as a two-argument composable function: invoke forwards the composer to a stored
 * composable lambda that calls render.
 */
package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import kotlin.jvm.internal.Lambda

/**
 * Arity 2 matches the (Composer, Int) parameters that invoke receives.
 */
public class ContentLambda11 internal constructor(
    internal val testTagProvider: TestTags3,
    internal val colorProvider: CardColors2,
    // Change flags of the enclosing composable call.
    internal val paramFlags: Int,
    internal val content: @Composable () -> Unit,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    @Composable
    private fun render(): Unit {
        Box(
            modifier = Modifier
                .width(AppTheme.dimensions().boxWidth())
                .height(AppTheme.dimensions().boxHeight())
                .testTag(testTagProvider.testTag()),
            contentAlignment = Alignment.Center
        ) {
            // The border color's value becomes the content color, so the text and the border share
            // one tint.
            ProvideStyledText(
                contentColor = colorProvider.borderColor().value,
                content = content
            )
        }
    }

    // A composable lambda is compiled to a (Composer, Int) -> Unit, which lets invoke hand its composer on.
    private val composableRender: @Composable () -> Unit = { render() }

    /**
     * The changed flags are passed through as they are, so the stored lambda sees the caller's
     * change flags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int): Unit {
        (composableRender as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
