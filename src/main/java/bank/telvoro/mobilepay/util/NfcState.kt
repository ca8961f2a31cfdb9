package bank.telvoro.mobilepay.util

/**
 * Declaration order fixes each entry's ordinal, so add new states at the end.
 */
enum class NfcState {
    NFC_NOT_INIT,
    READY_TO_SCAN,
    NFC_NO_ACCESS,
    NFC_NOT_SUPPORTED   // device doesn't support NFC
}
