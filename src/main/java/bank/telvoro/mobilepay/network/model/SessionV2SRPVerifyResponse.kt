package bank.telvoro.mobilepay.network.model

/**
 * Reply to the session SRP proof; callers only check that a body came back.
 */
class SessionV2SRPVerifyResponse
