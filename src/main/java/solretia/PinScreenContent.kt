/*
 * Fills two named slots of a CardContext with composable content. The i1 slot gets ScreenContent14
 * and the progress slot gets ScreenContent13, and each is wrapped as a composable lambda instance
 * under its own fixed key. Navigator, state holder, NavController and event handler are shared by
 * both contents, while resourceProvider goes only to the first and dispatcher and callbacks only
 * to the second. Invoking the object as a function forwards the scope to setContent.
 */
package solretia

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavController

class PinScreenContent internal constructor(
    internal val navigator: StyleConfig2,
    internal val stateHolder: () -> Unit,
    internal val viewModel: NavController,
    internal val eventHandler: StateHolder3,
    internal val resourceProvider: ItemLoader,
    internal val dispatcher: SettingsRepository,
    internal val callbacks: AsyncStringHandler
) : (CardContext) -> Unit {
    override fun invoke(scope: CardContext) {
        // Set main content
        setContent(scope)
    }

    fun setContent(scope: CardContext) {
        // The first argument of composableLambdaInstance is the key Compose uses to identify this
        // lambda, and true marks the lambda as tracked so changes to its captured values are
        // observed.
        scope.setSafe(
            SlotId.ViewSlot_i1(),
            content = composableLambdaInstance(
                -481036546,
                true,
                ScreenContent14(
                    navigator,
                    stateHolder,
                    viewModel,
                    eventHandler,
                    resourceProvider
                )
            )
        )
        // Progress slot content takes the same four shared values as the i1 slot, plus dispatcher
        // and callbacks instead of resourceProvider.
        scope.setSafe(
            SlotId.ViewSlot_progress(),
            content = composableLambdaInstance(
                23424757,
                true,
                ScreenContent13(
                    navigator,
                    stateHolder,
                    viewModel,
                    eventHandler,
                    dispatcher,
                    callbacks
                )
            )
        )
    }
}
