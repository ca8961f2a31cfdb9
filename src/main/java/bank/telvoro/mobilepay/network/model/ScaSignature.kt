/*
 * Lets callers read a nullable signature from any response implementing it.
 */
package bank.telvoro.mobilepay.network.model

interface ScaSignature {
    val scaSignature: String?
}
