/*
 * Forwards a click to the host callback target with a freshly created default ScaffoldLayout on
 * every invocation.
 */
package solretia

class HostNotifier internal constructor(
    @JvmField internal val host: CallbackTarget
) : Function0<Unit> {

    override fun invoke() {
        onEpisodeClicked()
    }

    fun onEpisodeClicked() {
        host.onCallback(ScaffoldLayout.createDefault())
    }
}
