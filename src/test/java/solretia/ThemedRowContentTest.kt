package solretia

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.input.TextFieldValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The item row's optional title and action, and the hint box's hint and tap, rendered under the app's theme slots. */
@RunWith(RobolectricTestRunner::class)
class ThemedRowContentTest {

    private val tags = ScreenLayout(title = "title", caption = "caption", action = "action")

    private fun render(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        shadowOf(Looper.getMainLooper()).idle()
        val owner = root(activity.window.decorView)
        assertNotNull(owner)
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach { walk(it) } }
        walk(owner!!.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun root(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun tagged(nodes: List<SemanticsNode>, tag: String) =
        nodes.filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun texts(nodes: List<SemanticsNode>) =
        nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    @Test
    fun rowShowsTitleCaptionAndActionAndTheActionTakesClicks() {
        var clicks = 0
        val nodes = render {
            Row { ItemRow3(LabeledTitle("Card ends 1234", "Main card"), tags, LabeledAction("Change") { clicks++ }, null)(this) }
        }
        assertEquals(listOf("Main card", "Card ends 1234", "Change"), texts(nodes))
        val action = tagged(nodes, "action").single()
        action.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicks)
    }

    @Test
    fun rowWithoutTitleAndWithUntitledActionShowsOnlyTheCaption() {
        val nodes = render {
            Row { ItemRow3(LabeledTitle("Card ends 1234"), tags, LabeledAction(action = {}), null)(this) }
        }
        assertEquals(listOf("Card ends 1234"), texts(nodes))
        assertTrue(tagged(nodes, "title").isEmpty())
        assertTrue(tagged(nodes, "action").isEmpty())
    }

    @Test
    fun hintShowsOnlyWhileTheFieldIsEmpty() {
        fun hintBox(text: String) = render {
            FocusHintBox(FocusRequester(), null, mutableStateOf(false), TextFieldValue(text), "Enter amount", 0).invoke {}
        }
        assertEquals(listOf("Enter amount"), texts(hintBox("")))
        assertFalse("Enter amount" in texts(hintBox("12")))
    }

    @Test
    fun theHintBoxTapFocusesTheFieldAndMarksItFocused() {
        val requester = FocusRequester()
        val focused = mutableStateOf(false)
        render { BasicTextField("", {}, Modifier.focusRequester(requester)) }
        FocusTapHandler(requester, null, focused).invoke(Offset.Zero)
        assertTrue(focused.value)
    }
}
