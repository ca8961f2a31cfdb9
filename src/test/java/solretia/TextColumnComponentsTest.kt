package solretia

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The text column shows only the parts it is given; alignments map to a horizontal one or are refused. */
@RunWith(RobolectricTestRunner::class)
class TextColumnComponentsTest {

    private fun root(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun textsOf(activity: ComponentActivity): List<String> {
        val out = ArrayList<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            n.children.forEach { walk(it) }
        }
        walk(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    @Test
    fun columnShowsTitleAndDescriptionInOrderAndLeavesOutMissingFooter() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { showTextColumn("Card blocked", "Call the bank", null, enabled = false) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Card blocked", "Call the bank"), textsOf(activity))
    }

    @Test
    fun biasAlignmentsMapByTheSignOfTheirHorizontalBiasAndOthersAreRefused() {
        assertEquals(Alignment.Start, toHorizontalAlignment(BiasAlignment(-0.5f, 1f)))
        assertEquals(Alignment.CenterHorizontally, toHorizontalAlignment(BiasAlignment(0f, -1f)))
        assertEquals(Alignment.End, toHorizontalAlignment(BiasAlignment(0.01f, 0f)))
        val custom = object : Alignment {
            override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection) = IntOffset.Zero
        }
        assertThrows(InvalidAlignmentException::class.java) { toHorizontalAlignment(custom) }
    }
}
