/*
 * Describes a card handler that reports whether it accepts a card and then processes that card.
 */
package solretia

interface ItemFilter {
    fun canHandle(card: Card): Boolean

    fun handle(card: Card)
}
