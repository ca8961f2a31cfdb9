package bank.telvoro.mobilepay.network.model

/**
 * Body of the token status change (BankCardApi.changeTokenState). No caller fills a field of it yet, so it
 * carries none.
 */
class TokenChangeStateRequest
