package solretia

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The header contents show their texts in their own order; the clickable label calls its action and is disabled when not enabled. */
@RunWith(RobolectricTestRunner::class)
class HeaderContentTest {

    private fun render(content: @Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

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

    private fun texts(activity: ComponentActivity) =
        nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    @Test
    fun headersShowTheirTextsInOrderUnderTheGivenTag() {
        val top = render { HeaderContent2("Call the bank", "Card blocked").content(true, Alignment.Start, "header") }
        assertEquals(listOf("Card blocked", "Call the bank"), texts(top))
        assertEquals(1, nodes(top).count { it.config.getOrNull(SemanticsProperties.TestTag) == "header" })

        val bottom = render { SubtitleHeader("Card blocked", "Call the bank").content(true, Alignment.Start, "header") }
        assertEquals(listOf("Card blocked", "Call the bank"), texts(bottom))
    }

    @Test
    fun clickableLabelCallsItsActionAndIsDisabledWhenNotEnabled() {
        var taps = 0
        val label = ClickableLabel("retry") { taps++ }
        val enabled = render { label.content(true, Alignment.CenterHorizontally, "Try again") }
        assertEquals(listOf("Try again"), texts(enabled))
        val click = nodes(enabled).mapNotNull { it.config.getOrNull(SemanticsActions.OnClick) }.single()
        click.action!!.invoke()
        assertEquals(1, taps)

        val disabled = render { label.content(false, Alignment.CenterHorizontally, "Try again") }
        val disabledNode = nodes(disabled).single { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertTrue(disabledNode.config.contains(SemanticsProperties.Disabled))
    }
}
