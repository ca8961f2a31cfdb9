package solretia

/**
 * Navigation's options builder under the name StateInitializer and ConfigureAction use: ClickToPay passes
 * StateInitializer as its (CardEvent3) -> Unit navigate options, so the scope is the same NavOptionsBuilder.
 */
typealias ClickToPayScope = androidx.navigation.NavOptionsBuilder
