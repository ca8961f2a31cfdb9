package bank.telvoro.mobilepay.network.model

/**
 * Body of the test 3-D Secure authentication (BankCardApi.submitTest3dsAuthentication). No caller fills a field of it yet, so it
 * carries none.
 */
class Test3dsAuthenticationRequest
