/*
 * Two-state access value, BLOCKED or UNBLOCKED, carried in notification action parameters.
 */
package bank.telvoro.mobilepay.network.model

enum class NotificationAccessType {
    BLOCKED
    , UNBLOCKED
}
