/*
 * Three modes for multiple customers: ENABLED, DISABLED and ENABLED_DEBIT.
 */
package bank.telvoro.mobilepay.network.model

enum class MultipleCustomerMode {
    ENABLED
    , DISABLED
    , ENABLED_DEBIT
}
