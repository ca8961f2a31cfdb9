package solretia

import androidx.activity.FullyDrawnReporter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Work run under withLock holds the screen's fully-drawn report back until it ends. */
@RunWith(RobolectricTestRunner::class)
class FullyDrawnWaitTest {

    @Test
    fun screenReportsFullyDrawnOnlyAfterTheWaitingWorkEnds() {
        var reports = 0
        val reporter = FullyDrawnReporter({ it.run() }) { reports++ }
        var drawnDuringWork = true
        runBlocking { reporter.withLock { drawnDuringWork = reporter.isFullyDrawnReported } }
        assertFalse(drawnDuringWork)
        assertEquals(1, reports)
        assertTrue(reporter.isFullyDrawnReported)

        // Once reported, later work is not run at all.
        var ran = false
        runBlocking { reporter.withLock { ran = true } }
        assertFalse(ran)
    }
}
