package bank.telvoro.mobilepay.network.model

/**
 * Body of the tokenization enrollment-data request (BankCardApi.requestCardEnrollmentData). No caller fills a field of it yet, so it
 * carries none.
 */
class CardEnrollmentDataRequestV2
