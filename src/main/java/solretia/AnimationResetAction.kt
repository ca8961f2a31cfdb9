/*
 * Function object for navigation options: invoking it with an AnimBuilder sets both its enter and
 * exit values to 0.
 */
package solretia

import androidx.navigation.AnimBuilder

internal object AnimationResetAction :
    (AnimBuilder) -> Unit {
    override fun invoke(p1: AnimBuilder) {
        applyAnimation(p1)
    }

    fun applyAnimation(anim: AnimBuilder) {
        anim.enter = 0
        anim.exit = 0
    }
}
