/*
 * Passes reported throwables to registered listeners through a lazily created singleton.
 * reportException hands each throwable to notifyListener, which calls every listener in
 * registration order on the caller's thread. Listeners can only be added, never removed. A null
 * listener makes addListener throw a RuntimeException whose message is assembled from derived
 * characters.
 */
package at.calnoren.bssbase.utils

import kotlin.jvm.JvmStatic

class BssExceptionHandler private constructor() {

    /**
     * Registration order is the order of notification, and a listener added twice is notified
     * twice; the capacity of 1 only sizes the initial backing array.
     */
    private val mListener = ArrayList<BssOnExceptionListener>(1)


    /**
     * With no listeners registered, the throwable is dropped without any effect.
     */
    fun reportException(e: Throwable) {
        notifyListener(e)
    }

    fun addListener(listener: BssOnExceptionListener?) {
        if (listener != null) {
            mListener.add(listener)
        } else {
            // error message built from encoded characters
            val messageChars = CharArray(26)
            // Each character is derived from one assigned earlier, so these assignments must keep
            // their order.
            messageChars[1] = (0xffffa1fb.toInt() xor 0xffffa183.toInt()).toChar()
            messageChars[9] = (messageChars[1].code xor 0x58).toChar()
            messageChars[22] = (messageChars[9].code xor 0x4e).toChar()
            messageChars[19] = (messageChars[22].code xor 7).toChar()
            messageChars[23] = (messageChars[9].code xor 0x55).toChar()
            messageChars[15] = (messageChars[23].code xor 0x1b).toChar()
            messageChars[6] = (messageChars[22].code xor 7).toChar()
            messageChars[0] = (messageChars[9].code xor 0x65).toChar()
            messageChars[5] = (messageChars[9].code xor 0x54).toChar()
            messageChars[13] = (messageChars[5].code xor 0).toChar()
            messageChars[10] = (messageChars[19].code xor 5).toChar()
            messageChars[17] = (messageChars[19].code xor 0x1b).toChar()
            messageChars[16] = (messageChars[19].code xor 0xc).toChar()
            messageChars[14] = (messageChars[9].code xor 0x45).toChar()
            messageChars[24] = (messageChars[10].code xor 0).toChar()
            messageChars[18] = (messageChars[10].code xor 0x4c).toChar()
            messageChars[4] = (messageChars[6].code xor 0x19).toChar()
            messageChars[2] = (messageChars[0].code xor 0x26).toChar()
            messageChars[12] = (messageChars[1].code xor 0xb).toChar()
            messageChars[8] = (messageChars[14].code xor 0xb).toChar()
            messageChars[3] = (messageChars[13].code xor 0x11).toChar()
            messageChars[11] = (messageChars[9].code xor 0x49).toChar()
            messageChars[7] = (messageChars[6].code xor 6).toChar()
            messageChars[21] = (messageChars[13].code xor 0x54).toChar()
            messageChars[25] = (messageChars[0].code xor 0x29).toChar()
            messageChars[20] = (messageChars[21].code xor 0x53).toChar()
            // Null is rejected here, so mListener never holds null and notifyListener needs no
            // null check.
            throw RuntimeException(String(messageChars).intern())
        }
    }

    /**
     * A listener that throws ends the loop before later listeners run, and one that adds a
     * listener during the call makes the ArrayList iterator throw ConcurrentModificationException.
     */
    private fun notifyListener(e: Throwable) {
        for (listener in mListener) {
            listener.onException(e)
        }
    }

    companion object {
        /**
         * Created on the first getInstance call, after which every caller shares its listener
         * list.
         */
        private var instance: BssExceptionHandler? = null
        @JvmStatic
        internal fun getInstance(): BssExceptionHandler {
            if (instance == null) {
                instance = BssExceptionHandler()
            }
            return instance!!
        }
    }
}
