/*
 * Three notification action kinds: ACCESS_APP, OPEN_APP and OPEN_WEB.
 */
package bank.telvoro.mobilepay.network.model

enum class NotificationAction {
    ACCESS_APP
    , OPEN_APP
    , OPEN_WEB
}
