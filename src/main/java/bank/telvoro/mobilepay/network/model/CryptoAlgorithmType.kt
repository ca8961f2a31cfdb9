/*
 * Names crypto algorithm types; OAEP is the only one defined.
 */
package bank.telvoro.mobilepay.network.model

enum class CryptoAlgorithmType {

    OAEP

}
