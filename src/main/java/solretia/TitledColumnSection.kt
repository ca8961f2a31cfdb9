package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Padded column that shows [title] as themed text and then as secondary text,
 * separated by a spacer of the theme's spacing.
 */
class TitledColumnSection internal constructor(private val title: String) : LambdaBase<Unit>(2) {

    @Composable
    fun Content() {
        // Padding and spacer both read the theme's spacing, so the gap between the texts equals
        // the outer padding.
        Column(
            modifier = Modifier.padding(ThemeHolder.getDimensions().spacing()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ThemedText(title)
            Spacer(
                modifier = Modifier.height(ThemeHolder.getDimensions().spacing()),
            )
            // The same title appears twice; only the text style differs.
            SecondaryText(
                text = title,
            )
        }
    }
}
