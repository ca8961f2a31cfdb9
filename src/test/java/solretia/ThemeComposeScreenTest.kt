package solretia

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Renders the app's clickable text row and reads the theme's colours in day and night mode. */
@RunWith(RobolectricTestRunner::class)
class ThemeComposeScreenTest {

    private fun render(content: @androidx.compose.runtime.Composable () -> Unit): ComponentActivity {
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
        val owner = assertNotNullAndGet(root(activity.window.decorView)).semanticsOwner
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach { walk(it) } }
        walk(owner.unmergedRootSemanticsNode)
        return out
    }

    private fun <T> assertNotNullAndGet(v: T?): T { assertNotNull(v); return v!! }

    @Test
    fun rowShowsItsTextAndCallsOnClickWhenClicked() {
        var clicks = 0
        val activity = render {
            ClickableTextRow({ clicks++ }, "row", PaddingValues(horizontal = 8.dp), "Pay now")()
        }
        val all = nodes(activity)
        val texts = all.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue(texts.toString(), "Pay now" in texts)
        val row = all.single { it.config.getOrNull(SemanticsProperties.TestTag) == "row" }
        assertEquals(0, clicks)
        row.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicks)
    }

    private fun colorsIn(qualifiers: String): ThemeColorScheme {
        RuntimeEnvironment.setQualifiers(qualifiers)
        var seen: ThemeColorScheme? = null
        render { seen = ThemeLocals.colors }
        return assertNotNullAndGet(seen)
    }

    @Test
    fun themeColorsFollowDayAndNightMode() {
        val day = colorsIn("notnight")
        val night = colorsIn("night")
        assertTrue(day.isLight())
        assertTrue(!night.isLight())
        assertNotEquals(day.background, night.background)
        assertNotEquals(day.textColor, night.textColor)
    }
}
