/*
 * Calls reset on the held NavController. A null controller throws NullPointerException at the !!
 * check.
 */
package solretia

import androidx.navigation.NavController

class ResetViewModelAction internal constructor(private val actionHandler: NavController?) :
    Function0<Unit?> {
    override fun invoke() {
        return reset()
    }

    fun reset() {
        actionHandler!!.reset()
    }
}
