/*
 * A wizard step keyed by a single character, whose first and last flags go to the WizardStep
 * constructor and back out through the overrides.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

public data class TaggedWizardStep(private val tag: Char, private val first: Boolean = false, private val last: Boolean = false) : WizardStep(first, last) {
    fun getTag() = tag

    val tagValue
        get() = tag

    /**
     * Wraps a PlaceholderContent2 bound to this step in a tracked composable lambda; the cast to
     * TriFunction is unchecked.
     */
    override fun content(): TriFunction<Boolean, Composer, Int, Unit> =
        composableLambdaInstance(1490680207, true, PlaceholderContent2(this)) as TriFunction<Boolean, Composer, Int, Unit>

    val firstStep
        get() = first

    override fun isFirstStep(): Boolean {
        return first
    }

    val lastStep
        get() = last

    override fun isLastStep(): Boolean {
        return last
    }
}
