/*
 * Holds the arguments of one simpleLabeledText call so the composition can replay it as a function
 * of composer and changed flags; invoke unpacks those two and hands them to render.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Re-runs simpleLabeledText with the captured arguments when its scope recomposes.
class ComposeBlockLambda internal constructor(private val text: String, private val modifier: Modifier, private val hint: String, private val state: ConfigState?, private val colors: LinkItem?, private val flags: Int, private val defaults: Int) : Lambda<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {
    fun render(composer: Composer, changed: Int) {
        // Sets the lowest bit of the stored flags before passing them on; the incoming changed
        // argument is not used.
        simpleLabeledText(text, modifier, hint, state, colors, composer, updateChangedFlags(flags or 1), defaults)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
