package solretia

/**
 * The anchor a swipeable container rests at: IDLE at offset 0, SCANNING at the start offset and
 * DONE at the end offset (SwipeableContainer's anchors).
 */
enum class ScanState {
    IDLE,
    SCANNING,
    DONE,
}
