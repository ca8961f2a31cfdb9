/*
 * Kinds of fee a Fee may carry; SINGLE_USAGE is the only constant.
 */
package bank.telvoro.mobilepay.network.model

enum class FeeType {
    SINGLE_USAGE,
}
