/*
 * Produces the spring used for a Boolean transition segment, inside a replaceable group with
 * optional trace markers; invoke simply delegates to createSpringSpec.
 */
package solretia

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object PlaceholderSpecProvider : TriFunction<Transition.Segment<Boolean>, Composer, Int, SpringSpec<Float>> {
    override fun invoke(segment: Transition.Segment<Boolean>, composer: Composer, changed: Int): SpringSpec<Float> {
        return createSpringSpec(segment, composer, changed)
    }

    // Default spring, wrapped in its own replaceable group
    fun createSpringSpec(segment: Transition.Segment<Boolean>, composer: Composer, changed: Int): SpringSpec<Float> {
        // Must be matched by the endReplaceableGroup below on every path, or the composer's groups
        // fall out of step; the same key goes to the trace.
        composer.startReplaceableGroup(87515116)
        if (isTraceInProgress()) {
            // Start and end are each gated by isTraceInProgress, so nothing is recorded when
            // tracing is off.
            traceEventStart(
                87515116,
                changed,
                -1,
                "com.google.accompanist.placeholder.placeholder.<anonymous> (Placeholder.kt:109)",
            )
        }
        // spring with no arguments uses the library's default damping ratio and stiffness.
        val spec = spring<Float>()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spec
    }
}
