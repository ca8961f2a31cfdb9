/*
 * Ignores its argument and returns al.e(al.b) for every input.
 */
package solretia

import solretia.Qu
import solretia.al

object SuggestedWrapDimension: (Qu) -> al {
    override fun invoke(it: Qu): al {
        return al.e(al.b)
    }
}
