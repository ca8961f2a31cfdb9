package solretia

import androidx.navigation.NavBackStackEntry

/** Empty consumer. */
val EmptyEventConsumer: (NavBackStackEntry) -> Unit = {}
