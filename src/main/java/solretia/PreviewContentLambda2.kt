package solretia

import androidx.compose.runtime.Composable

// Shows the scrollable content with default strings, a no-op action and a freshly loaded config.
val PreviewContentLambda : @Composable () -> Unit = {
	val strings = StringResources()
	val action: () -> Unit = NoOpAction
	val config = ConfigFactory.createPrimaryConfig()
	config.loadData()
	ScrollableScreen.ScrollableContent(
		strings,
		action,
		config
	)
}
