/*
 * Enumerates three payment modes that code can select between exhaustively.
 */
package solretia

internal enum class PaymentMode2 {
    FIRST,
    SECOND,
    THIRD
}
