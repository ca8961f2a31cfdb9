package solretia

import bank.telvoro.mobilepay.network.model.PushMessage

/**
 * Stored push message that blocks the app until it is read (DatabaseConfig.pushMessageDao).
 */
interface PushMessageStorage {
    fun clear()

    fun store(message: PushMessage)

    /** The most recently stored message, or null when none is stored. */
    fun getLatest(): PushMessage?
}
