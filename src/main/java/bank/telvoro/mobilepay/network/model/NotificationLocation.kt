/*
 * Four locations, used as the nullable location in notification action parameters.
 */
package bank.telvoro.mobilepay.network.model

enum class NotificationLocation {
    DASHBOARD
    , CARD_DETAILS
    , SETTINGS
    , THREE_DS_AUTHENTICATION
}
