package solretia

import androidx.compose.runtime.Composable

/**
 * Compose lambda that renders content with the enabled flag captured when it was built. It stays
 * fixed for the instance's lifetime, so a new value needs a new instance.
 */
class ComposableLambda2 internal constructor(internal val content: ContentProvider4, internal val enabled: Boolean, internal val changed: Int) {

    @Composable
    fun renderContent() {
        content.getContent().invoke(enabled)
    }

    /**
     * Entry point. It only forwards to renderContent.
     */
    @Composable
    operator fun invoke() {
        renderContent()
    }
}
