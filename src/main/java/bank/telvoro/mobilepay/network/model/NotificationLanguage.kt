/*
 * Eight two-letter language codes for notifications, in alphabetical order.
 */
package bank.telvoro.mobilepay.network.model

enum class NotificationLanguage {
    BG,
    CS,
    DE,
    EN,
    HR,
    RO,
    SQ,
    SR
}
