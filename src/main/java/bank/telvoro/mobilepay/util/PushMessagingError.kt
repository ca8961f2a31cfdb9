/*
 * Names two failure kinds for push payloads: empty data, or content that cannot be parsed.
 */
package bank.telvoro.mobilepay.util

enum class PushMessagingError {
    DATA_EMPTY,
    UNABLE_TO_PARSE
}
