/*
 * Plain callback that closes the given activity by calling its finish method.
 */
package solretia

class FinishAction(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        closeScreen()
    }

    fun closeScreen() {
        activity.finish()
    }
}
