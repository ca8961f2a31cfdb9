/*
 * A fee amount with its currency string; feeType defaults to null when absent.
 */
package bank.telvoro.mobilepay.network.model

data class Fee(
    val feeType: FeeType? = null,
    val value: Double,
    val valueCurrency: String,
)
