package solretia

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.ui.Modifier

/**
 * Layout scope that hands out [IdHandles] references and constrains content with them.
 */
@LayoutScopeMarker
internal class ConstraintScope : ConstraintScopeBase() {

    private val refs = ArrayList<IdHandles>()
    private val startIndex = 0
    private var nextRefIndex = startIndex
    private var constraintSetScope: ProviderAccessor? = null

    /**
     * Returns the next available [IdHandles] in the [refs] list.
     *
     * If there is no available cached [IdHandles], a new one is created and added to the list.
     */
    fun getNextRef(): IdHandles {
        // Cached refs are reused after reset. A new ref is built with the already incremented
        // index, so the first one is IdHandles(1).
        val ref = refs.getOrNull(nextRefIndex++) ?: IdHandles(nextRefIndex).also { refs.add(it) }
        return ref
    }

    val constrainScope: ProviderAccessor
        get() {
            // Created on first access and reused after that.
            var scope = constraintSetScope
            if (scope == null) {
                scope = ProviderAccessor(this)
                constraintSetScope = scope
            }
            return scope
        }

    override fun reset() {
        super.reset()
        // Rewinds only the cursor and keeps the cached refs, so the next pass hands out the same
        // objects.
        nextRefIndex = startIndex
    }

    fun Modifier.constrainAs(
        ref: IdHandles,
        constrainBlock: ConstraintLayoutScope2.() -> Unit
    ): Modifier =
        this.then(ConstrainAsModifier(ref, constrainBlock))
}
