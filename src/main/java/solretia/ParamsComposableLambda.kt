/*
 * Holds the settings for a progress indicator and draws it on demand. The constructor stores all
 * eight values once. Each call to render passes them in order to ProgressIndicatorContent.Content.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ParamsComposableLambda : ComposableLambda {
    private val modifier: Modifier
    private val config: ColorStateProvider
    private val enabled: Boolean
    private val startValue: Float
    private val endValue: Float
    private val steps: List<Float>
    private val minSize: Float
    private val maxSize: Float

    /**
     * The values are only stored here, so any check on their ranges is left to Content.
     */
    constructor(
        modifier: Modifier,
        config: ColorStateProvider,
        enabled: Boolean,
        startValue: Float,
        endValue: Float,
        steps: List<Float>,
        minSize: Float,
        maxSize: Float
    ) {
        this.modifier = modifier
        this.config = config
        this.enabled = enabled
        this.startValue = startValue
        this.endValue = endValue
        this.steps = steps
        this.minSize = minSize
        this.maxSize = maxSize
    }

    @Composable
    override fun render() {
        // The arguments are passed by position. Because several of them are Float, reordering them
        // would still compile but would bind the wrong values.
        ProgressIndicatorContent.Content(
            modifier,
            config,
            enabled,
            startValue,
            endValue,
            steps,
            minSize,
            maxSize
        )
    }
}
