package solretia

/**
 * Accepts any event and has no effect, so it fits where a callback is required.
 */
internal object NonNullValidator : (CardEvent3) -> Unit {
    override fun invoke(event: CardEvent3) {
        // Không xử lý gì thêm.
    }
}
