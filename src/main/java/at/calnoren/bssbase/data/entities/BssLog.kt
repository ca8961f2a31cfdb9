/*
 * Stores analytics log records in a local table and ships them to the webservice in batches.
 * Callers use sendLog, which only inserts a row through BssDatabase. The companion's init starts a
 * coroutine that watches the stored logs and waits until changes pause for INACTIVITY_THRESHOLD
 * ms. It then hands the non-empty list to startSendLogsTask, which posts it in the background and
 * deletes it afterwards. The flags sending and sendNewLogs, read and changed under sendLock by the
 * observer and by onFinish, let only one batch start at a time; logs that arrive meanwhile trigger
 * a follow-up send of the whole table.
 */
package at.calnoren.bssbase.data.entities

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.BssDatabase
import at.calnoren.bssbase.data.json.JsonIgnore
import at.calnoren.bssbase.utils.BssAsyncWrapper
import at.calnoren.bssbase.utils.BssDateUtils
import at.calnoren.bssbase.webservice.BssWebservice
import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter

/**
 * Each instance is one row of the Logging table. The DatabaseField annotations map the columns and
 * the SerializedName annotations give the Gson field names. ORMLite builds rows through the
 * no-argument primary constructor, which leaves every field at its default.
 */
@DatabaseTable(tableName = "Logging")
class BssLog() : BssJsonEntity(), Serializable {
    /**
     * Fills the timestamp at construction, so it records when the event was logged, not when the
     * batch is later sent. itemDisplayedListIndex and itemDisplayedScreenPosition stay null.
     */
    constructor(action: String?, loggedObjectId: String?) : this() {
        this.action = action
        this.timestamp = BssDateUtils.instance.getCurrentDateString()
        this.loggedObjectId = loggedObjectId
    }

    /**
     * Variant for ITEM_DISPLAYED events: sets the same three fields as the short constructor, plus
     * the list index and the screen position.
     */
    constructor(
        action: String?,
        loggedObjectId: String?,
        itemDisplayedListIndex: String?,
        itemDisplayedScreenPosition: String?
    ) : this() {
        this.action = action
        this.timestamp = BssDateUtils.instance.getCurrentDateString()
        this.loggedObjectId = loggedObjectId
        this.itemDisplayedListIndex = itemDisplayedListIndex
        this.itemDisplayedScreenPosition = itemDisplayedScreenPosition
    }

    /**
     * generatedId means the database assigns the value on insert. It stays 0 on an instance that
     * was never stored.
     */
    @JsonIgnore
    @DatabaseField(columnName = "id", generatedId = true)
    var id: Int = 0

    /**
     * Still mapped as a DatabaseField, so the column remains part of the table mapping, although
     * no code here sets it.
     */
    @Deprecated("Not used anymore")
    @JsonIgnore
    @DatabaseField(columnName = "contextList")
    var contextList: String? = null

    /**
     * Free-form string; the ACTION_* constants in the companion are the values defined in this
     * class.
     */
    @SerializedName("action")
    @DatabaseField(columnName = "action")
    var action: String? = null

    /**
     * Text produced by BssDateUtils.getCurrentDateString; its format is decided there, not here.
     */
    @SerializedName("timestamp")
    @DatabaseField(columnName = "timestamp")
    var timestamp: String? = null

    /**
     * ORMLite matches this column name string exactly, including the trailing space, so changing
     * it changes which column the field reads and writes.
     */
    @SerializedName("loggedObjectId")
    @DatabaseField(columnName = "loggedObjectId ")
    var loggedObjectId: String? = null

    /**
     * List index for the <i>ITEM_DISPLAYED</i> event
     */
    @SerializedName("itemDisplayedListIndex")
    @DatabaseField(columnName = "itemDisplayedListIndex")
    var itemDisplayedListIndex: String? = null

    /**
     * Screen position for the <i>ITEM_DISPLAYED</i> event
     * Supported values: LEFT, RIGHT
     */
    @SerializedName("itemDisplayedScreenPosition")
    @DatabaseField(columnName = "itemDisplayedScreenPosition")
    var itemDisplayedScreenPosition: String? = null

    /**
     * The companion is initialised on first use of BssLog, for example the first sendLog call, and
     * its init starts the observer then. All send state lives here and is shared by every
     * instance.
     */
    companion object {
        /**
         * As a const in the companion, this is emitted as a static field of BssLog, where Java
         * serialization looks for it.
         */
        const val serialVersionUID = 1465131889177719705L

        const val ACTION_ITEM_DETAILS_SHOWN = "ITEM_DETAILS_SHOWN"
        const val ACTION_CONTENT_ELEMENT_DETAILS_SHOWN = "CONTENT_ELEMENT_DETAILS_SHOWN"
        const val ACTION_CARD_DETAILS_SHOWN = "CARD_DETAILS_SHOWN"
        /**
         * The only action here whose meaning refers to the list index and screen position fields.
         */
        const val ACTION_ITEM_DISPLAYED = "ITEM_DISPLAYED"
        /** Screen position should be used when logging ITEM_DISPLAYED actions */
        const val ITEM_DISPLAYED_SCREEN_POSITION_LEFT = "LEFT"
        /** Screen position should be used when logging ITEM_DISPLAYED actions */
        const val ITEM_DISPLAYED_SCREEN_POSITION_RIGHT = "RIGHT"

        // When we send a log task, we throttle the trigger of the next log.
        private const val INACTIVITY_THRESHOLD: Long = 2000
        /**
         * Prevents overlapping send tasks. It is set when a task is started and cleared in
         * postExecuteJob, so it covers both the success and the failure path.
         */
        private var sending: Boolean = false

        // Whether we have to send new logs. Set to true, when we receive a new log, while being in
        // sending state.
        private var sendNewLogs: Boolean = false

        // Guards sending and sendNewLogs across the observer and task threads.
        private val sendLock = Any()

        /**
         * Runs once per companion initialisation. The launched coroutine has no stored Job, so
         * nothing here stops it.
         */
        init {
            // NOTE - FLOW: Listen to changes inside the database. When a change comes
            // in wait for a timeout and then try to send the logs.
            CoroutineScope(Dispatchers.Default).launch {
                // debounce restarts a 2000 ms timer on every emission and passes on only the
                // latest list once the timer runs out. Example: emissions at 0 s, 1.5 s and 3 s
                // produce a single batch at 5 s. filter then drops empty lists, so an empty table
                // never starts a task.
                BssDatabase.instance.observeLogs()
                    .debounce(INACTIVITY_THRESHOLD)
                    .filter { it.isNotEmpty() }
                    .collect { dbLogs -> synchronized(sendLock) {
                        // While a batch is in flight the new list is not sent. The flag only tells
                        // onFinish to reload and send everything that is stored.
                        if (sending) {
                            sendNewLogs = true
                        } else {
                            // Runs while holding sendLock, which startSendLogsTask relies on when
                            // it sets sending.
                            startSendLogsTask(dbLogs)
                        }
                    } }
            }
        }

        /**
         * Saves the log to database. Stored logs are sent once the database observer picks
         * them up.
         */
        @JvmStatic
        fun sendLog(
            action: String?,
            loggedObjectId: String?
        ) {
            // Only inserts the row; no network call happens here. The observer picks up the row
            // after the debounce period.
            BssDatabase.instance.addLog(BssLog(
                action = action,
                loggedObjectId = loggedObjectId
            ))
        }

        /**
         * @param itemDisplayedListIndex List index for the item displayed event
         * @param itemDisplayedScreenPosition Should be one of <i>ITEM_DISPLAYED_SCREEN_POSITION_*</i>
         * @see sendLog
         */
        @JvmStatic
        fun sendLog(
            action: String?,
            loggedObjectId: String?,
            itemDisplayedListIndex: String?,
            itemDisplayedScreenPosition: String?
        ) {
            // Same as the short overload, with the ITEM_DISPLAYED fields filled in.
            BssDatabase.instance.addLog(BssLog(
                action = action,
                loggedObjectId = loggedObjectId,
                itemDisplayedListIndex = itemDisplayedListIndex,
                itemDisplayedScreenPosition = itemDisplayedScreenPosition
            ))
        }

        /**
         * Both callers hold sendLock, so setting sending here, before the async task starts,
         * blocks a concurrent observer emission from starting a second batch.
         */
        private fun startSendLogsTask(dbLogs: ArrayList<BssLog>) {
            sending = true
            // onBackground deletes dbLogs only if sendLogsSync returns without throwing; a throw
            // skips the deletion and leaves the decision to onError. Only the rows in this list
            // are deleted, so logs inserted during the send stay stored for the next batch.
            BssAsyncWrapper<Unit>(
                onBefore = {
                    sending = true
                },
                onBackground = {
                    BssWebservice.getInstance().sendLogsSync(dbLogs)
                    debugLogAllStoredLogs(dbLogs)
                    BssDatabase.instance.deleteLogs(dbLogs)
                },
                onError = {
                    BssBase.bssLogger.logException(it)

                    if (it is SocketTimeoutException ||
                        it is BssRestException && it.httpCode == 400)
                    {
                        // On a timeout or BAD_REQUEST the logs are deleted, so they aren't
                        // sent again.
                        debugLogAllStoredLogs(dbLogs)
                        // For any other error the rows stay in the table and are sent again with a
                        // later batch.
                        BssDatabase.instance.deleteLogs(dbLogs)
                    }
                },
                onFinish = { synchronized(sendLock) {
                    // Cleared under the same lock the observer uses, so an emission sees either
                    // the running batch or a free slot, never a half-updated state.
                    sending = false

                    // Set when logs arrived during this batch. Example: a batch of 5 is in flight
                    // and 2 more logs arrive; the observer sets the flag, and here every stored
                    // row is reloaded and sent.
                    if (sendNewLogs) {
                        // Still inside sendLock, which sendNewLogs and startSendLogsTask expect.
                        sendNewLogs()
                    }
                } }
            ).execute()
        }

        /**
         * Send any logs, which are currently stored, no matter how many.
         */
        private fun sendNewLogs() {
            // Reset before the new task starts, so logs that arrive during that task set it again
            // and get their own follow-up send.
            sendNewLogs = false

            // Load log objects from the database
            val dbLogs = BssBase.bssDatabase.getLogs()

            // On an empty table no task starts and sending stays false, so the next observer
            // emission starts one.
            if (dbLogs.size > 0) {
                // Sends every stored row, not only the ones added while the last batch ran.
                startSendLogsTask(dbLogs)
            }
        }

        // Writes one debug line per stored log
        private fun debugLogAllStoredLogs(dbLogs: ArrayList<BssLog>?) {
            // A null or empty list writes nothing.
            if (dbLogs != null) {
                for (log in dbLogs) {
                    // Each fixed text piece is assembled in a char array. Every entry apart from
                    // the first is derived by XOR from one assigned earlier, so the assignments
                    // must keep this order.
                    val prefixChars = CharArray(7)
                    prefixChars[2] = (0xffff987f xor 0xffff980b).toInt().toChar()
                    prefixChars[1] = (prefixChars[2].code xor 0x17).toChar()
                    prefixChars[6] = (prefixChars[1].code xor 0x38).toChar()
                    prefixChars[3] = (prefixChars[6].code xor 0x32).toChar()
                    prefixChars[5] = (prefixChars[1].code xor 0xd).toChar()
                    prefixChars[0] = (prefixChars[3].code xor 0x28).toChar()
                    prefixChars[4] = (prefixChars[2].code xor 0x1b).toChar()
                    // The line starts with this fixed prefix, followed by the action.
                    val sb: StringBuilder = StringBuilder(String(prefixChars).intern())
                    // A null action is appended as the text null, and the same holds for the id
                    // and the timestamp below.
                    sb.append(log.action)
                    val afterActionChars = CharArray(11)
                    afterActionChars[4] = (0xfffffaa3 xor 0xfffffac9).toInt().toChar()
                    afterActionChars[1] = (afterActionChars[4].code xor 0x4a).toChar()
                    afterActionChars[7] = (afterActionChars[4].code xor 0x1e).toChar()
                    afterActionChars[5] = (afterActionChars[4].code xor 0xf).toChar()
                    afterActionChars[3] = (afterActionChars[5].code xor 7).toChar()
                    afterActionChars[8] = (afterActionChars[3].code xor 0x2b).toChar()
                    afterActionChars[10] = (afterActionChars[3].code xor 0x39).toChar()
                    afterActionChars[0] = (afterActionChars[4].code xor 0x37).toChar()
                    afterActionChars[2] = (afterActionChars[7].code xor 0x3b).toChar()
                    afterActionChars[9] = (afterActionChars[1].code xor 0x44).toChar()
                    afterActionChars[6] = (afterActionChars[5].code xor 6).toChar()
                    sb.append(String(afterActionChars).intern())
                    sb.append(log.loggedObjectId)
                    val afterObjectIdChars = CharArray(12)
                    afterObjectIdChars[3] = (0xffffa53d xor 0xffffa554).toInt().toChar()
                    afterObjectIdChars[5] = (afterObjectIdChars[3].code xor 0xc).toChar()
                    afterObjectIdChars[6] = (afterObjectIdChars[5].code xor 0x16).toChar()
                    afterObjectIdChars[4] = (afterObjectIdChars[6].code xor 0x1e).toChar()
                    afterObjectIdChars[2] = (afterObjectIdChars[4].code xor 0x39).toChar()
                    afterObjectIdChars[0] = (afterObjectIdChars[6].code xor 0x2e).toChar()
                    afterObjectIdChars[1] = (afterObjectIdChars[4].code xor 0x4d).toChar()
                    afterObjectIdChars[8] = (afterObjectIdChars[0].code xor 0x3c).toChar()
                    afterObjectIdChars[9] = (afterObjectIdChars[5].code xor 8).toChar()
                    afterObjectIdChars[7] = (afterObjectIdChars[8].code xor 0x15).toChar()
                    afterObjectIdChars[11] = (afterObjectIdChars[0].code xor 6).toChar()
                    afterObjectIdChars[10] = (afterObjectIdChars[8].code xor 0x11).toChar()
                    sb.append(String(afterObjectIdChars).intern())
                    sb.append(log.timestamp)
                    val separatorChars = CharArray(2)
                    separatorChars[0] = (0xffffef0a xor 0xffffef57).toInt().toChar()
                    separatorChars[1] = (separatorChars[0].code xor 0x7d).toChar()
                    // Built once per log and reused after the timestamp and after each optional
                    // section.
                    val separator = String(separatorChars).intern()
                    sb.append(separator)
                    val index = log.itemDisplayedListIndex
                    // The index section is written only when the field is set, so lines for logs
                    // other than ITEM_DISPLAYED are shorter.
                    if (index != null) {
                        val beforeIndexChars = CharArray(23)
                        beforeIndexChars[1] = (0x4bde xor 0x4baa).toChar()
                        beforeIndexChars[10] = (beforeIndexChars[1].code xor 0xd).toChar()
                        beforeIndexChars[16] = (beforeIndexChars[10].code xor 0xd).toChar()
                        beforeIndexChars[13] = (beforeIndexChars[1].code xor 0x38).toChar()
                        beforeIndexChars[15] = (beforeIndexChars[16].code xor 7).toChar()
                        beforeIndexChars[0] = (beforeIndexChars[1].code xor 0x3d).toChar()
                        beforeIndexChars[7] = (beforeIndexChars[13].code xor 0x3c).toChar()
                        beforeIndexChars[22] = (beforeIndexChars[1].code xor 0x2f).toChar()
                        beforeIndexChars[21] = (beforeIndexChars[1].code xor 0xc).toChar()
                        beforeIndexChars[5] = (beforeIndexChars[1].code xor 0x1d).toChar()
                        beforeIndexChars[18] = (beforeIndexChars[21].code xor 0x16).toChar()
                        beforeIndexChars[4] = (beforeIndexChars[0].code xor 0xd).toChar()
                        beforeIndexChars[14] = (beforeIndexChars[5].code xor 0).toChar()
                        beforeIndexChars[19] = (beforeIndexChars[4].code xor 0x20).toChar()
                        beforeIndexChars[12] = (beforeIndexChars[14].code xor 0xd).toChar()
                        beforeIndexChars[6] = (beforeIndexChars[21].code xor 0xb).toChar()
                        beforeIndexChars[20] = (beforeIndexChars[15].code xor 0x16).toChar()
                        beforeIndexChars[8] = (beforeIndexChars[7].code xor 0x1c).toChar()
                        beforeIndexChars[17] = (beforeIndexChars[7].code xor 0x39).toChar()
                        beforeIndexChars[3] = (beforeIndexChars[19].code xor 9).toChar()
                        beforeIndexChars[2] = (beforeIndexChars[15].code xor 0x16).toChar()
                        beforeIndexChars[9] = (beforeIndexChars[12].code xor 5).toChar()
                        beforeIndexChars[11] = (beforeIndexChars[6].code xor 0x16).toChar()
                        sb.append(String(beforeIndexChars).intern())
                        sb.append(index)
                        sb.append(separator)
                    }
                    val screenPosition = log.itemDisplayedScreenPosition
                    // Same rule for the screen position: it is written only when non-null and then
                    // followed by the separator.
                    if (screenPosition != null) {
                        val beforePositionChars = CharArray(28)
                        beforePositionChars[13] = (0x667b xor 0x6628).toChar()
                        beforePositionChars[26] = (beforePositionChars[13].code xor 0x3d).toChar()
                        beforePositionChars[23] = (beforePositionChars[13].code xor 0x27).toChar()
                        beforePositionChars[9] = (beforePositionChars[26].code xor 0xf).toChar()
                        beforePositionChars[2] = (beforePositionChars[26].code xor 0xb).toChar()
                        beforePositionChars[12] = (beforePositionChars[23].code xor 0x10).toChar()
                        beforePositionChars[18] = (beforePositionChars[13].code xor 0x3d).toChar()
                        beforePositionChars[22] = (beforePositionChars[9].code xor 8).toChar()
                        beforePositionChars[14] = (beforePositionChars[13].code xor 0x30).toChar()
                        beforePositionChars[27] = (beforePositionChars[12].code xor 0x3f).toChar()
                        beforePositionChars[10] = (beforePositionChars[13].code xor 0x2a).toChar()
                        beforePositionChars[11] = (beforePositionChars[18].code xor 0xb).toChar()
                        beforePositionChars[5] = (beforePositionChars[12].code xor 0xd).toChar()
                        beforePositionChars[19] = (beforePositionChars[9].code xor 0x31).toChar()
                        beforePositionChars[15] = (beforePositionChars[13].code xor 0x21).toChar()
                        beforePositionChars[6] = (beforePositionChars[12].code xor 0x17).toChar()
                        beforePositionChars[4] = (beforePositionChars[12].code xor 0x20).toChar()
                        beforePositionChars[0] = (beforePositionChars[27].code xor 0x12).toChar()
                        beforePositionChars[21] = (beforePositionChars[0].code xor 0x3a).toChar()
                        beforePositionChars[1] = (beforePositionChars[26].code xor 0x1a).toChar()
                        beforePositionChars[8] = (beforePositionChars[21].code xor 0x1f).toChar()
                        beforePositionChars[7] = (beforePositionChars[23].code xor 4).toChar()
                        beforePositionChars[3] = (beforePositionChars[13].code xor 0x3e).toChar()
                        beforePositionChars[17] = (beforePositionChars[1].code xor 0x11).toChar()
                        beforePositionChars[25] = (beforePositionChars[9].code xor 0xe).toChar()
                        beforePositionChars[16] = (beforePositionChars[19].code xor 0x35).toChar()
                        beforePositionChars[20] = (beforePositionChars[27].code xor 0x34).toChar()
                        beforePositionChars[24] = (beforePositionChars[23].code xor 0x1d).toChar()
                        sb.append(String(beforePositionChars).intern())
                        sb.append(screenPosition)
                        sb.append(separator)
                    }
                    // The tag is built the same way, and every log line uses the same tag.
                    val tagChars = CharArray(12)
                    tagChars[9] = (0xffffd3b7 xor 0xffffd3fb).toInt().toChar()
                    tagChars[3] = (tagChars[9].code xor 0x1f).toChar()
                    tagChars[5] = (tagChars[3].code xor 0x21).toChar()
                    tagChars[11] = (tagChars[5].code xor 0x15).toChar()
                    tagChars[6] = (tagChars[3].code xor 0x25).toChar()
                    tagChars[2] = (tagChars[5].code xor 1).toChar()
                    tagChars[7] = (tagChars[2].code xor 0x16).toChar()
                    tagChars[1] = (tagChars[5].code xor 1).toChar()
                    tagChars[8] = (tagChars[11].code xor 0x15).toChar()
                    tagChars[4] = (tagChars[9].code xor 0x29).toChar()
                    tagChars[0] = (tagChars[1].code xor 0x31).toChar()
                    tagChars[10] = (tagChars[0].code xor 0x2d).toChar()
                    // Emitted at DEBUG level, one call per log, with both trailing flags passed as
                    // false.
                    BssBase.bssLogger.log(
                        BssLogTypeEnum.DEBUG,
                        String(tagChars).intern(),
                        sb.toString(),
                        false,
                        false
                    )
                }
            }
        }
    }
}
