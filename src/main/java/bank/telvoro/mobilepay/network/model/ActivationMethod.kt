/*
 * Fixed set of two constants; valueOf throws IllegalArgumentException for any other name.
 */
package bank.telvoro.mobilepay.network.model

enum class ActivationMethod {
    MB_APP_TO_APP,
    WMC,
}
