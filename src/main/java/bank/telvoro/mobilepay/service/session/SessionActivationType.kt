/*
 * Three session activation kinds; declaration order fixes ordinal and compareTo, with LOW lowest.
 */
package bank.telvoro.mobilepay.service.session

enum class SessionActivationType {
    LOW,
    MEDIUM,
    UPGRADE
}
