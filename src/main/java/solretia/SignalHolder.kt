package solretia

/**
 * Base of the items that carry one click action (TextActionItem, ButtonSpec2): the action is handed
 * to the constructor, and getSignal gives it back.
 */
abstract class SignalHolder(private val signal: () -> Unit) {
    open val action: () -> Unit get() = signal

    open fun getSignal(): () -> Unit = signal
}
