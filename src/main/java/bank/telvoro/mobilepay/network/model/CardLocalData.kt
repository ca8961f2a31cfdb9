package bank.telvoro.mobilepay.network.model

/**
 * Data the app keeps about a card on the device only; stored as JSON text in the card's row.
 */
class CardLocalData
