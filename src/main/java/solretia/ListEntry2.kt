/*
 * Holds the data for one list row, including an optional Compose swipe state keyed by Int.
 */
package solretia

import androidx.compose.material.SwipeableState
import java.util.Date

/**
 * Only user must be given; settings defaults to a new ChatBubbleStyle, enabled to false, and every
 * other property to null.
 */
data class ListEntry2(
    val user: TextItem2,
    val settings: ChatBubbleStyle = ChatBubbleStyle(),
    val profile: Stage2? = null,
    val lastUpdated: Date? = null,
    val enabled: Boolean = false,
    val swipeState: SwipeableState<Int>? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val label: String? = null,
)
