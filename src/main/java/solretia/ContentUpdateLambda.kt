/*
 * Holds one CardStatus2 state, an optional key and two Int masks. On each invoke it passes them,
 * with the supplied composer, to PageComposables.TypedContent, setting the lowest bit of the
 * changed mask first and ignoring its own second argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Re-invokes the content with the captured arguments when its scope recomposes.
 */
class ContentUpdateLambda internal constructor(
    private val state: CardStatus2,
    private val key: Int?,
    private val changed: Int,
    private val flags: Int,
) : Lambda<Unit>(2),
    ComposableFunction2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        unused: Int,
    ) {
        PageComposables.TypedContent(state, key, composer, updateChangedFlags(changed or 1), flags)
    }
}
