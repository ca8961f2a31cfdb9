/*
 * Payment states a send-money confirm response reports through its status field.
 */
package bank.telvoro.mobilepay.network.model

enum class SendMoneyPaymentStatus {
    NEW,
    INITIATED,
    DECLINED,
    CANCELLED,
    CONFIRMED,
    PROCESSED,
    EXPIRED,
    ERROR
}
