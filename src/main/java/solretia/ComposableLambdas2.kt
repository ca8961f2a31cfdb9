/*
 * Stores two composable lambdas once, and each getter returns that same stored instance rather
 * than a new lambda.
 */
package solretia

import androidx.compose.runtime.Composable

/**
 * Object containing composable lambda functions for use as composable
 * function references.
 */
object ComposableLambdas2 {
    /**
     * Passes the flag unchanged to ToggleContent2.composeContent.
     */
    private val contentLambdaWithFlag: @Composable (Boolean) -> Unit = { isFlagged ->
        ToggleContent2.composeContent(isFlagged)
    }

    fun getContentWithFlag(): @Composable (Boolean) -> Unit {
        return contentLambdaWithFlag
    }

    /**
     * Takes no arguments and only calls CardReplacementContent.RenderContent.
     */
    private val contentLambda: @Composable () -> Unit = {
        CardReplacementContent.RenderContent()
    }

    fun getContent(): @Composable () -> Unit {
        return contentLambda
    }
}
