/*
 * Function object that calls trigger on the held NavController whenever it is invoked.
 */
package solretia

import androidx.navigation.NavController

class OwnerCallback(private val owner: NavController) : () -> Unit {
    fun dispatch() {
        owner.trigger()
    }
    override fun invoke() {
        dispatch()
    }
}
