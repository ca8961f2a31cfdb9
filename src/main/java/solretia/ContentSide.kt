package solretia

/**
 * The side a card's content is tied to: CardMapper2 maps credit cards to START and debit cards to END,
 * and ScrollableList labels each with its start or end label.
 */
enum class ContentSide {
    START,
    END,
}
