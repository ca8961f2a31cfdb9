/*
 * Immutable holder for send-money settings: accepted currencies, one Int limit per named currency
 * code, recipient pattern strings and a URL.
 */
package bank.telvoro.mobilepay.service.sarom.config

data class SendMoneyConfig(
    val currencies: List<String>,
    val limitBgn: Int,
    val limitCzk: Int,
    val limitEur: Int,
    val limitHrk: Int,
    val limitRon: Int,
    val limitRsd: Int,
    val recipientUpcPattern: String,
    val recipientCommonPattern: String,
    val vouchrUrl: String,
)
