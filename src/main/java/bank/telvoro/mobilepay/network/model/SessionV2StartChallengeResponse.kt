package bank.telvoro.mobilepay.network.model

/**
 * Answer of BackendApi.startSessionChallenge: the bank's public key (encoded text) for the session.
 */
data class SessionV2StartChallengeResponse(
    val serverPublicKey: String?,
)
