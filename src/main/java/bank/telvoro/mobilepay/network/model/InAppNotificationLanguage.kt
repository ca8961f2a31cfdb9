/*
 * Eight language constants, used for the language field of InAppNotificationTemplate.
 */
package bank.telvoro.mobilepay.network.model

enum class InAppNotificationLanguage {
    BG,
    CS,
    DE,
    EN,
    HR,
    RO,
    SQ,
    SR
}
