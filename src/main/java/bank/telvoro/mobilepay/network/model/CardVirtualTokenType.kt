/*
 * Lists virtual token kinds for cards; OTT is the sole constant.
 */
package bank.telvoro.mobilepay.network.model

enum class CardVirtualTokenType {

    OTT

}
