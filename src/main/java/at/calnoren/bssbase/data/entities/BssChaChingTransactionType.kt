/*
 * Two constants naming a transaction's direction, credit or debit. Declaration order fixes their
 * ordinal values.
 */
package at.calnoren.bssbase.data.entities

enum class BssChaChingTransactionType {
    CREDIT,
    DEBIT

}
