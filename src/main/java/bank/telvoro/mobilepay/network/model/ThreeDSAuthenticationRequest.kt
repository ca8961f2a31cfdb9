package bank.telvoro.mobilepay.network.model

/**
 * Body of the 3-D Secure confirm (BankCardApi.confirmThreeDSAuthentication): the authentication's
 * session id and the signed payload.
 */
data class ThreeDSAuthenticationRequest(
    val serviceSessionId: String,
    val payload: String
)
