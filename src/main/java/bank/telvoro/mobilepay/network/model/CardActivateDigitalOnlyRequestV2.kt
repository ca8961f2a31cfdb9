package bank.telvoro.mobilepay.network.model

/**
 * Body of the digital-only activation (BankCardApi.activateDigitalOnlyCard). No caller fills a field of it yet, so it
 * carries none.
 */
class CardActivateDigitalOnlyRequestV2
