/*
 * Builds preview inputs for ScreenContent: a string source, a skip action, a style whose data is
 * loaded first, and a controller remembered from an empty navigator array.
 */
package solretia

import androidx.compose.runtime.Composable

object PreviewContent5 {

    @Composable
    fun Content() {
        val strings = StringSource2()
        val skipIntro = PreviewSkipAction
        val style = createStyle()
        style.loadData()
        ScreenContent(strings, skipIntro, style, StateFactory2.rememberController(emptyArray<NavigatorBase2>()))
    }
}
