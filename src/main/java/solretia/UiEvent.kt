package solretia

/**
 * The replacement reasons the card lock screen offers (CardViewModel.selectReplacementReason).
 */
enum class UiEvent {
    LOST,
    STOLEN,
    OTHER
}
