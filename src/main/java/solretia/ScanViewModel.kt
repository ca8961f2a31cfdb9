/*
 * Holds two trimmed text fields seeded from the contact's first email, exposes them as read-only
 * flows plus two flags derived from them, and builds an updated contact from the primary text.
 */
package solretia

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class ScanViewModel(private val state: Contact) : ViewModel2() {

    /**
     * state.emails[0] throws when the contact has no emails, so construction needs at least one.
     */
    private val primaryText = MutableStateFlow(state.emails[0])
    private val secondaryText = MutableStateFlow(state.emails[0])

    val primaryFlow: StateFlow<String> = primaryText.asStateFlow()
    val secondaryFlow: StateFlow<String> = secondaryText.asStateFlow()

    // Current value is computed directly; updates come from the combined flow.
    val firstFlag: StateFlow<Boolean> = arrayOf(primaryFlow, secondaryFlow).let { flows ->
        derivedStateFlow(
            { flows.all { it.value.isNotEmpty() } },
            combine(*flows) { values -> values.all { it.isNotEmpty() } },
        )
    }
    /**
     * Like firstFlag but with any: with texts "a" and "", firstFlag is false while this is true.
     */
    val secondFlag: StateFlow<Boolean> = arrayOf(primaryFlow, secondaryFlow).let { flows ->
        derivedStateFlow(
            { flows.any { it.value.isNotEmpty() } },
            combine(*flows) { values -> values.any { it.isNotEmpty() } },
        )
    }

    fun snapshot(): Contact {
        // Only the primary text replaces the first email; the secondary text is not written back,
        // and the remaining emails keep their order.
        return state.copy(emails = listOf(primaryText.value) + state.emails.drop(1))
    }

    /**
     * Trimming means whitespace-only input such as "  " is stored as empty and counts as empty for
     * both flags.
     */
    fun setPrimaryText(text: String) = primaryText.update { text.trim() }
    fun setSecondaryText(text: String) = secondaryText.update { text.trim() }
}
