package solretia

import androidx.navigation.NavController
import kotlin.jvm.internal.Lambda

/**
 * Action to close the panel.
 */
class CloseAction internal constructor(
    internal val owner: NavController
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Closes through the owner.
     */
    fun close() =
        owner.close()

    /**
     * Lets the action be passed as a plain callback; each call closes through owner.
     */
    override fun invoke() =
        close()
}
