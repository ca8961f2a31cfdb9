package solretia

/**
 * Reads source again on every call; the flag holds the latest result, not a cached one.
 */
internal class ChangeFlagUpdater(
    private val target: ChangeFlag,
    private val source: () -> Boolean
) : () -> Unit {

    override fun invoke() {
        update()
    }

    fun update() {
        this.target.value = this.source()
    }
}
