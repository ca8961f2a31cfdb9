/*
 * Four visual-style constants, including ALL, in declaration order.
 */
package bank.telvoro.mobilepay.network.model

enum class InAppNotificationVisualTemplate {
    POPOVER,
    MARKETING_BANNER,
    INFO_VIEW_ITEM,
    ALL
}
