package solretia

import androidx.navigation.NavOptionsBuilder

/**
 * Accepts any event and has no effect, so it fits where a callback is required.
 */
internal object NonNullValidator : (NavOptionsBuilder) -> Unit {
    override fun invoke(event: NavOptionsBuilder) {
        // Không xử lý gì thêm.
    }
}
