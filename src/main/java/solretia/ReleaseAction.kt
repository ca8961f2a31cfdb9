/*
 * Calls release on the view model that viewModelOf returns for the held activity.
 */
package solretia

class ReleaseAction internal constructor(
    private val owner: ComposeHostActivity
) : () -> Unit {
    override fun invoke() = ComposeHostActivity.viewModelOf(owner).release()
}
