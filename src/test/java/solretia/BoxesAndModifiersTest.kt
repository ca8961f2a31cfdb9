package solretia

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Text
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The padded scrolling box shows its content in a vertically scrollable node with the caller's scroll state; a clickable item removes itself from its list when tapped. */
@RunWith(RobolectricTestRunner::class)
class BoxesAndModifiersTest {

    private fun root(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach { walk(it) } }
        walk(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private class Chip(override val item: String) : PaintedItem<String>() {
        override val title: String get() = item
    }

    @Test
    fun tappingAClickableItemRemovesItFromItsList() {
        val first = Chip("Groceries")
        val other = Chip("Fuel")
        val items: MutableList<PaintedItem<*>> = mutableListOf(first, other, first)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Box(Modifier.testTag("chip").then(ClickableModifierProvider(items, first)())) }
        shadowOf(Looper.getMainLooper()).idle()

        val chip = nodes(activity).single { it.config.getOrNull(SemanticsProperties.TestTag) == "chip" }
        chip.config[SemanticsActions.OnClick].action!!()
        // Only the first equal entry goes.
        assertEquals(listOf<PaintedItem<*>>(other, first), items)
    }

    @Test
    fun contentIsShownInAVerticallyScrollingBoxWithTheGivenScrollState() {
        val state = ScrollState(0)
        var seen: ScrollState? = null
        val box = VerticalScrollBox(PaddingValues(8.dp), state, { _, s -> seen = s; Text("Card details") }, 0)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Box { box(this) } }
        shadowOf(Looper.getMainLooper()).idle()

        val nodes = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { nodes.add(n); n.children.forEach { walk(it) } }
        walk(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)

        assertEquals(listOf("Card details"), nodes.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() })
        assertNotNull(nodes.firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) })
        assertSame(state, seen)
    }
}
