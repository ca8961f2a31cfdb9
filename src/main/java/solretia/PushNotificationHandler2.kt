/*
 * Runs push and startup work in a main-thread coroutine scope owned by each instance, moving heavy
 * steps to the default worker dispatcher. handlePush saves an incoming message off the main
 * thread, and onAppOpened starts the startup coroutine on the main thread. loadAsync suspends its
 * caller while a loader runs on a worker. scheduleSync builds a daily periodic request, logs a
 * fixed message and passes the request to a main-thread initializer coroutine.
 */
package solretia

import android.content.Context
import bank.telvoro.mobilepay.network.model.PushMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Handles received push messages and schedules the daily periodic work. */
class PushNotificationHandler2 private constructor() : CoroutineScope {

    /**
     * MainScope supplies a supervisor job with the main dispatcher, so one failing child does not
     * cancel the others started from this handler.
     */
    private val scope = MainScope()
    /**
     * Delegating the context makes launch and withContext here run as children of that scope.
     */
    override val coroutineContext get() = scope.coroutineContext

    // Handles the push message on a worker thread.
    fun handlePush(context: Context, message: PushMessage) {
        // Default keeps the saving off the main thread, and the call returns at once without
        // waiting for the save.
        launch(Dispatchers.Default, block = PushMessageSaver(context, message))
    }

    // Starts the startup coroutine on the main thread.
    fun onAppOpened(context: Context) {
        // Main.immediate runs the coroutine right away when the caller is already on the main
        // thread, instead of posting it for later.
        launch(Dispatchers.Main.immediate, block = StartupCoroutine(context))
    }

    // Runs the loader on a worker thread and suspends until it finishes.
    private suspend fun loadAsync(context: Context) {
        // withContext returns only after ContextLoader completes, and it rethrows to the caller
        // any exception the loader throws.
        withContext(Dispatchers.Default, ContextLoader(context))
    }

    // Builds a daily periodic work request, logs, then hands the request to a main-thread coroutine.
    private fun scheduleSync(context: Context) {
        // The request repeats once a day (period 1, unit DAYS).
        val workRequest = PeriodicWorkBuilder2(DailyWorker::class.java)
            .withDuration(1, java.util.concurrent.TimeUnit.DAYS)
            .build()
        // The 43-character log text starts from a pair of constants XORed into slot 38, and each
        // later slot is XORed from an earlier one, so the assignments must keep this order.
        val cs = CharArray(43)
        cs[38] = (0xffffbb4b.toInt() xor 0xffffbb28.toInt()).toChar()
        cs[12] = (cs.get(38).code xor 0x11).toChar()
        cs[36] = (cs.get(38).code xor 0xf).toChar()
        cs[3] = (cs.get(12).code xor 2).toChar()
        cs[5] = (cs.get(36).code xor 0xf).toChar()
        cs[24] = (cs.get(3).code xor 0x1c).toChar()
        cs[18] = (cs.get(12).code xor 0x21).toChar()
        cs[35] = (cs.get(18).code xor 0x31).toChar()
        cs[26] = (cs.get(36).code xor 2).toChar()
        cs[27] = (cs.get(36).code xor 0xb).toChar()
        cs[28] = (cs.get(26).code xor 0x4e).toChar()
        cs[25] = (cs.get(5).code xor 0xa).toChar()
        cs[15] = (cs.get(28).code xor 0x52).toChar()
        cs[40] = (cs.get(5).code xor 0xa).toChar()
        cs[29] = (cs.get(24).code xor 0xd).toChar()
        cs[4] = (cs.get(12).code xor 0x33).toChar()
        cs[34] = (cs.get(24).code xor 2).toChar()
        cs[7] = (cs.get(38).code xor 6).toChar()
        cs[16] = (cs.get(7).code xor 0x38).toChar()
        cs[23] = (cs.get(4).code xor 0x34).toChar()
        cs[39] = (cs.get(40).code xor 2).toChar()
        cs[42] = (cs.get(24).code xor 0xb).toChar()
        cs[31] = (cs.get(39).code xor 0x1b).toChar()
        cs[19] = (cs.get(35).code xor 1).toChar()
        cs[37] = (cs.get(19).code xor 0xc).toChar()
        cs[30] = (cs.get(4).code xor 0x31).toChar()
        cs[20] = (cs.get(40).code xor 1).toChar()
        cs[14] = (cs.get(20).code xor 0xd).toChar()
        cs[41] = (cs.get(39).code xor 5).toChar()
        cs[1] = (cs.get(5).code xor 0x22).toChar()
        cs[22] = (cs.get(39).code xor 0xf).toChar()
        cs[8] = (cs.get(18).code xor 0x20).toChar()
        cs[17] = (cs.get(26).code xor 0x4e).toChar()
        cs[2] = (cs.get(4).code xor 0x31).toChar()
        cs[21] = (cs.get(42).code xor 2).toChar()
        cs[9] = (cs.get(3).code xor 3).toChar()
        cs[32] = (cs.get(36).code xor 0x4c).toChar()
        cs[11] = (cs.get(23).code xor 0x1a).toChar()
        cs[33] = (cs.get(41).code xor 0x1b).toChar()
        cs[0] = (cs.get(31).code xor 0x2b).toChar()
        cs[6] = (cs.get(22).code xor 7).toChar()
        cs[13] = (cs.get(14).code xor 0xe).toChar()
        cs[10] = (cs.get(25).code xor 0x3e).toChar()
        // An empty argument array is spread, so the message is logged with no format arguments.
        Logger.log(String(cs).intern(), *arrayOfNulls<Any>(0))
        // The request is built on the calling thread and then handed, together with the context,
        // to a main-thread coroutine.
        launch(Dispatchers.Main.immediate, block = SdkInitLambda(context, workRequest))
    }
}
