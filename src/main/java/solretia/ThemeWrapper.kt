/*
 * Reads two strings lazily and caches them for the getters below, and shows one composable block
 * three times in a column: through ThemedSurface.render with false, then with true, then inside
 * AppTheme2.Theme, with two dividers around a 16dp spacer between each pair.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The JVM name keeps the delegated property's getter from clashing with getFirstText below.
 */
@get:JvmName("firstTextCached")
private val firstText by lazy { TextSupplier.instance.text }
@get:JvmName("secondTextCached")
private val secondText by lazy { TextProvider2.instance.text }

fun getFirstText(): String = firstText
fun getSecondText(): String = secondText

/**
 * The content lambda is called three times, so each call composes its own separate copy.
 */
@Composable
fun DividedSections(content: @Composable () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ThemedSurface.render(false) {
            content()
        }
        Divider()
        Spacer(modifier = Modifier.height(16.dp))
        Divider()
        ThemedSurface.render(true) {
            content()
        }
        Divider()
        Spacer(modifier = Modifier.height(16.dp))
        Divider()
        AppTheme2.Theme {
            content()
        }
    }
}
