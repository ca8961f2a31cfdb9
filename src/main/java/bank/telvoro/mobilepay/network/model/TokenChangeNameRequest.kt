package bank.telvoro.mobilepay.network.model

/**
 * Body of the token rename (BankCardApi.changeTokenName). No caller fills a field of it yet, so it
 * carries none.
 */
class TokenChangeNameRequest
