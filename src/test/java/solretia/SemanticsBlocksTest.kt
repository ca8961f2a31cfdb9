package solretia

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Semantics blocks: a disabled slider is marked so and its progress action snaps to the nearest step; the sheet gates its host by enabled and collapsed. */
class SemanticsBlocksTest {

    private val steps = listOf(0f, 0.25f, 0.5f, 0.75f, 1f)

    private fun semantics(enabled: Boolean, value: Float, changes: MutableList<Float>): SemanticsConfiguration {
        val config = SemanticsConfiguration()
        ProgressSemanticsBlock(enabled, 0f..10f, 3, steps, value) { changes.add(it) }.invoke(config)
        return config
    }

    @Test
    fun disabledSliderStillSnapsTheRequestedProgressToTheNearestStep() {
        val changes = ArrayList<Float>()
        val config = semantics(enabled = false, value = 0f, changes = changes)

        assertTrue(SemanticsProperties.Disabled in config)
        val setProgress = config[SemanticsActions.SetProgress].action!!
        assertTrue(setProgress(6.1f))
        assertEquals(listOf(5f), changes)
        // Out of range input lands on the nearest end.
        assertTrue(setProgress(42f))
        assertEquals(listOf(5f, 10f), changes)
    }

    @Test
    fun enabledSliderIsNotMarkedDisabledAndIgnoresASnapToItsCurrentValue() {
        val changes = ArrayList<Float>()
        val config = semantics(enabled = true, value = 2.5f, changes = changes)

        assertFalse(SemanticsProperties.Disabled in config)
        assertFalse(config[SemanticsActions.SetProgress].action!!(3f))
        assertTrue(changes.isEmpty())
    }

    @Test
    fun sheetHandsTheHostAGateThatIsOpenOnlyWhileEnabledAndCollapsed() {
        val gates = ArrayList<Boolean>()
        val host = object : SemanticsActionsHolder {
            override fun applySemantics(enabled: Boolean, receiver: SemanticsPropertyReceiver, action: () -> Unit) {
                gates.add(enabled)
            }
            override fun createContent(action: () -> Unit) = throw UnsupportedOperationException()
            override fun customActions() = emptyList<androidx.compose.ui.semantics.CustomAccessibilityAction>()
        }
        for ((enabled, expanded) in listOf(true to false, true to true, false to false)) {
            SheetSemantics(host, enabled, expanded) {}.invoke(SemanticsConfiguration())
        }
        assertEquals(listOf(true, false, false), gates)
        // Without a host nothing is applied.
        val config = SemanticsConfiguration()
        SheetSemantics(null, true, false) {}.invoke(config)
        assertFalse(config.iterator().hasNext())
    }
}
