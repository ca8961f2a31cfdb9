/*
 * Enumerates message kinds; ACCESS_APP is the only constant defined.
 */
package bank.telvoro.mobilepay.network.model

enum class MessageType {
    ACCESS_APP
}
