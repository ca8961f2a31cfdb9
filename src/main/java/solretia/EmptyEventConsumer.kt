package solretia

/** Empty consumer. */
val EmptyEventConsumer: (ComposableNode) -> Unit = {}
