/*
 * Stores a notification list, modifier and title so they can be drawn later by invoking this
 * object.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class NotificationListContent(
    private val notifications: List<Notification>,
    private val modifier: Modifier,
    private val title: String
) {
    @Composable
    operator fun invoke() {
        // Forwards all three values unchanged to ProgressRowList.
        ProgressRowList(
            notifications,
            modifier,
            title
        )
    }
}
