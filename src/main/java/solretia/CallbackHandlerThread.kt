/*
 * Runs a dedicated HandlerThread whose name is assembled at run time. The thread starts itself
 * when constructed and hands out one Handler, created lazily through LooperHandlerProvider on the
 * first getHandler call.
 */
package solretia

import android.os.Handler
import android.os.HandlerThread

class CallbackHandlerThread : HandlerThread(threadName()) {
    private val handlerLazy = LazyFactory.create(LooperHandlerProvider(this))

    init {
        // Starting here means the thread is already running before any caller can reach
        // getHandler.
        start()
    }

    fun getHandler(): Handler = handlerLazy.getValue() as Handler
}

private fun threadName(): String {
    // Each slot after the first is XORed from one already set, so the order of assignments must
    // stay as it is.
    val cs = CharArray(22)
    cs[0] = (0xffffd4e1.toInt() xor 0xffffd4b2.toInt()).toChar()
    cs[9] = (cs[0].code xor 0x20).toChar()
    cs[5] = (cs[9].code xor 0x1f).toChar()
    cs[3] = (cs[9].code xor 4).toChar()
    cs[12] = (cs[3].code xor 0x1a).toChar()
    cs[6] = (cs[9].code xor 0x12).toChar()
    cs[4] = (cs[9].code xor 0x15).toChar()
    cs[20] = (cs[12].code xor 3).toChar()
    cs[21] = (cs[6].code xor 0x12).toChar()
    cs[15] = (cs[9].code xor 7).toChar()
    cs[1] = (cs[3].code xor 0x19).toChar()
    cs[2] = (cs[6].code xor 0xe).toChar()
    cs[16] = (cs[1].code xor 0xf).toChar()
    cs[17] = (cs[16].code xor 0x15).toChar()
    cs[14] = (cs[5].code xor 0x19).toChar()
    cs[19] = (cs[17].code xor 0x1b).toChar()
    cs[10] = (cs[5].code xor 0x2f).toChar()
    cs[8] = (cs[19].code xor 0xa).toChar()
    cs[11] = (cs[8].code xor 0xa).toChar()
    cs[7] = (cs[16].code xor 0xa).toChar()
    cs[18] = (cs[11].code xor 6).toChar()
    cs[13] = (cs[7].code xor 0x1b).toChar()
    return String(cs).intern()
}
