/*
 * Renders a vertical section made of an optional header, built from the theme's header tags,
 * followed by a full-width row that hosts the caller's content. The class is also a function of
 * (Composer, Int), so invoking it runs Content inside the caller's composition. It keeps no state
 * beyond its constructor values.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

// オプションのタイトルとボディコンテンツを表示するコンポーネント。
// title と data が指定されると ThemedSurface を用いたヘッダーを上部に描画する。
class SectionLayout internal constructor(
    private val title: String?,
    private val data: TextStyleVariant?,
    private val theme: InfoBanner,
    private val modifier: Modifier,
    private val indicator: ContentSlot,
    private val visible: Boolean,
    private val weight: Int,
    private val selected: Boolean,
    private val content: @Composable () -> Unit,
) : (Composer, Int) -> Unit {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Both values must be non-null; if only one is set, no header is drawn and the body
            // starts at the top.
            if (title != null && data != null) {
                // The passed modifier is applied only here, to the header, so it has no effect
                // when the header is skipped.
                ThemedSurface(
                    text = title,
                    modifier = modifier,
                    indicator = indicator,
                    theme = MenuItem4(
                        content = theme.header,
                        title = theme.headerTitle,
                        action = theme.headerAction,
                    ),
                    variant = data,
                    visible = visible,
                )
            }

            // The spacing is read from the current theme dimensions on each composition.
            val spacing = ThemeLocals.getDimensions().spacing()

            // Padding is added only when selected is true; the body row is tagged with theme.body
            // for tests.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .thenIf(selected) { Modifier.padding(spacing) }
                    .testTag(theme.body),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The visible flag reaches the content through BadgeLocals.LocalState, wrapped in
                // Visibility, and applies only to this body; the header receives visible directly
                // instead.
                CompositionLocalProvider(BadgeLocals.LocalState provides Visibility(visible)) {
                    content()
                }
            }
        }
    }

    /**
     * The changed value is passed to the wrapped lambda as is.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        // Compose ランタイム上の composable ラムダは (Composer, Int) -> Unit として呼び出せる
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
