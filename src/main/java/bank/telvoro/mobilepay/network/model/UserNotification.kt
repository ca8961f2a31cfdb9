package bank.telvoro.mobilepay.network.model

/**
 * A notice for the user that the bank may attach to the enrollment validation reply. The app
 * reads none of its fields, so none are declared.
 */
class UserNotification
