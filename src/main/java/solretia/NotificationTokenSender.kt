/*
 * Schedules a periodic NotificationTokenWorker job that carries a notification token and its type,
 * and lets the job run only when the device has a network connection. register builds the network
 * requirement, puts the token and the type name into the job's input data under two keys, logs a
 * message, and then enqueues the request from the main thread. The keys and the message are built
 * character by character at run time, not written as literals. The class acts as its own coroutine
 * scope, backed by MainScope, and its constructor is private.
 */
package solretia

import android.content.Context
import bank.telvoro.mobilepay.network.model.NotificationTokenType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * MainScope pairs Dispatchers.Main with a SupervisorJob, so one failed launch does not cancel
 * later registrations.
 */
internal class NotificationTokenSender private constructor() : CoroutineScope by MainScope() {

    /**
     * Returns once the launch is scheduled, so the work may not be enqueued yet when register
     * returns.
     */
    fun register(
        context: Context,
        token: String,
        type: NotificationTokenType,
    ) {
        // The job may start only while a network connection is available.
        val netRequirements = Builder2()
            .setRequiredNetworkType(NetworkRequirement.CONNECTED)
            .build()

        // Builds the token key one character at a time. Index 3 comes from a seed XOR, and each
        // later line XORs a character that an earlier line set, so moving these lines would change
        // the key. All nine indices are written exactly once.
        val tokenKeyChars = CharArray(9)
        // Both operands are Long. toInt keeps the low 32 bits, and toChar then keeps the low 16
        // bits.
        tokenKeyChars[3] = (0xffff97d8 xor 0xffff9787).toInt().toChar()
        tokenKeyChars[6] = (tokenKeyChars[3].code xor 0x34).toChar()
        tokenKeyChars[4] = (tokenKeyChars[3].code xor 0x2b).toChar()
        tokenKeyChars[0] = (tokenKeyChars[4].code xor 0x1f).toChar()
        tokenKeyChars[2] = (tokenKeyChars[3].code xor 0x26).toChar()
        tokenKeyChars[7] = (tokenKeyChars[2].code xor 0x1c).toChar()
        tokenKeyChars[1] = (tokenKeyChars[2].code xor 0x1c).toChar()
        tokenKeyChars[5] = (tokenKeyChars[2].code xor 0x16).toChar()
        tokenKeyChars[8] = (tokenKeyChars[5].code xor 1).toChar()
        // The pair maps the interned key string to the raw token.
        val tokenEntry = String(tokenKeyChars).intern() to token

        // The type key uses the same scheme, seeded at index 7, and all eight indices are written
        // exactly once.
        val typeKeyChars = CharArray(8)
        typeKeyChars[7] = (0x74d7 xor 0x74b2).toChar()
        typeKeyChars[0] = (typeKeyChars[7].code xor 0xe).toChar()
        typeKeyChars[1] = (typeKeyChars[0].code xor 0xe).toChar()
        typeKeyChars[6] = (typeKeyChars[1].code xor 0x15).toChar()
        typeKeyChars[5] = (typeKeyChars[1].code xor 0x1c).toChar()
        typeKeyChars[3] = (typeKeyChars[7].code xor 0x3a).toChar()
        typeKeyChars[2] = (typeKeyChars[7].code xor 0x1c).toChar()
        typeKeyChars[4] = (typeKeyChars[6].code xor 4).toChar()
        // The value stored is the enum constant's declared name, not the enum object.
        val typeEntry = String(typeKeyChars).intern() to type.name

        // Both pairs are copied into the builder in array order, and the built data is attached to
        // the request below.
        val entries = arrayOf(tokenEntry, typeEntry)
        val dataBuilder = InputDataBuilder()
        for (entry in entries) {
            dataBuilder.put(entry.first, entry.second)
        }
        val tokenData = dataBuilder.build()

        // Combines the worker class, the network requirement and the token data into a single
        // periodic request.
        val request = PeriodicWorkBuilder2(
            workerClass = NotificationTokenWorker::class.java,
        )
            .setConstraints(netRequirements)
            .setInputData(tokenData)
            .build()

        // Builds the 51-character log message with the same chained XOR, seeded at index 19. Every
        // index from 0 to 50 is written exactly once, and each line reads only entries set above
        // it.
        val logChars = CharArray(51)
        logChars[19] = (0xffff8e3e xor 0xffff8e4c).toInt().toChar()
        logChars[47] = (logChars[19].code xor 6).toChar()
        logChars[10] = (logChars[47].code xor 7).toChar()
        logChars[4] = (logChars[19].code xor 0x17).toChar()
        logChars[35] = (logChars[47].code xor 0x1f).toChar()
        logChars[29] = (logChars[4].code xor 0xc).toChar()
        logChars[32] = (logChars[29].code xor 0x49).toChar()
        logChars[13] = (logChars[10].code xor 1).toChar()
        logChars[2] = (logChars[29].code xor 6).toChar()
        logChars[34] = (logChars[10].code xor 0x1c).toChar()
        logChars[0] = (logChars[34].code xor 0x34).toChar()
        logChars[16] = (logChars[4].code xor 0x17).toChar()
        logChars[45] = (logChars[35].code xor 0x19).toChar()
        logChars[5] = (logChars[19].code xor 0x1c).toChar()
        // XOR with 0 leaves the value unchanged, so index 49 becomes a copy of index 2.
        logChars[49] = (logChars[2].code xor 0).toChar()
        logChars[22] = (logChars[0].code xor 8).toChar()
        logChars[25] = (logChars[5].code xor 0xb).toChar()
        logChars[33] = (logChars[19].code xor 6).toChar()
        logChars[18] = (logChars[34].code xor 0xa).toChar()
        logChars[46] = (logChars[29].code xor 8).toChar()
        logChars[38] = (logChars[46].code xor 0x41).toChar()
        logChars[41] = (logChars[16].code xor 0x15).toChar()
        logChars[20] = (logChars[25].code xor 0x38).toChar()
        logChars[12] = (logChars[16].code xor 0x17).toChar()
        logChars[43] = (logChars[18].code xor 0x16).toChar()
        logChars[40] = (logChars[10].code xor 0x16).toChar()
        logChars[37] = (logChars[20].code xor 0x33).toChar()
        logChars[17] = (logChars[20].code xor 0x36).toChar()
        logChars[6] = (logChars[33].code xor 0x26).toChar()
        logChars[3] = (logChars[0].code xor 0x30).toChar()
        logChars[30] = (logChars[12].code xor 0xb).toChar()
        logChars[28] = (logChars[40].code xor 9).toChar()
        logChars[23] = (logChars[2].code xor 0xc).toChar()
        logChars[15] = (logChars[18].code xor 0xa).toChar()
        logChars[31] = (logChars[17].code xor 0xc).toChar()
        logChars[48] = (logChars[2].code xor 6).toChar()
        // XOR with 0 here makes index 50 a copy of index 30.
        logChars[50] = (logChars[30].code xor 0).toChar()
        logChars[9] = (logChars[18].code xor 0xc).toChar()
        logChars[14] = (logChars[49].code xor 0x38).toChar()
        logChars[27] = (logChars[45].code xor 7).toChar()
        logChars[39] = (logChars[48].code xor 0x1b).toChar()
        logChars[42] = (logChars[25].code xor 0xc).toChar()
        logChars[11] = (logChars[31].code xor 0x13).toChar()
        logChars[8] = (logChars[39].code xor 0x15).toChar()
        logChars[24] = (logChars[45].code xor 0x1a).toChar()
        logChars[44] = (logChars[28].code xor 0x18).toChar()
        logChars[7] = (logChars[27].code xor 0x10).toChar()
        logChars[26] = (logChars[13].code xor 0x16).toChar()
        logChars[1] = (logChars[20].code xor 9).toChar()
        logChars[36] = (logChars[49].code xor 0xa).toChar()
        logChars[21] = (logChars[12].code xor 0x45).toChar()
        // The message is logged before the enqueue runs.
        Logger8.log(String(logChars).intern())
        // Main.immediate runs the block at once when register is already called on the main
        // thread; from any other thread it is posted to the main thread.
        launch(Dispatchers.Main.immediate) {
            context.enqueueWork(request)
        }
    }
}
