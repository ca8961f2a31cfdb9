/*
 * Four location constants, including ALL, declared in this order.
 */
package bank.telvoro.mobilepay.network.model

enum class InAppNotificationLocation {
    DASHBOARD,
    CARD_DETAILS,
    SETTINGS,
    ALL
}
