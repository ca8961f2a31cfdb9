package solretia

/**
 * Selects [code] on [target] when [enabled] is set.
 */
public class RatingClickHandler internal constructor(
    private val enabled: Boolean,
    private val target: RatingState,
    private val code: Int
) : Function1<Boolean, Unit> {
    public override fun invoke(it: Boolean) {
        invokeIfEnabled(it)
    }

    /**
     * The Boolean argument has no effect; only enabled decides whether code is selected.
     */
    public fun invokeIfEnabled(it: Boolean): Unit {
        if(enabled) target.select(code)}
}
