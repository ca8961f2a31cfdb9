/*
 * Wraps LiveData so that a value set or posted is delivered only once, and is not replayed to
 * observers that subscribe later. setValue and postValue raise a shared pending flag. Every
 * observer passed to observe is wrapped so that it is called only if it can clear that flag first.
 * Registering while another observer is active writes a log message.
 */
package com.telvoro.raipay.loyalty.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.utils.BssLogUtils
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * Raised by setValue and postValue and cleared by the first wrapped observer that receives the
     * value. It is atomic so the wrapper's compare-and-set lets only one delivery through per
     * raise, even when postValue sets it from another thread.
     */
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // All wrappers share one pending flag, so with two active observers only the one
        // dispatched first receives each value; the log records that another observer is being
        // added in that case.
        if (hasActiveObservers()) {
            val bssLogger: BssLogUtils = BssBase.bssLogger
            // The message is built one character at a time in a 71-slot array, each slot an XOR of
            // a constant or an earlier slot, and becomes a string only at the log call.
            val chars = CharArray(71)
            chars[8] = (0x6366 xor 0x6346).toChar()
            chars[58] = (chars[8].code xor 0x44).toChar()
            chars[37] = (chars[8].code xor 0x59).toChar()
            chars[70] = (chars[58].code xor 0x4a).toChar()
            chars[16] = (chars[70].code xor 0x5c).toChar()
            chars[13] = (chars[70].code xor 0x5c).toChar()
            chars[26] = (chars[58].code xor 0x16).toChar()
            chars[47] = (chars[13].code xor 0x52).toChar()
            chars[53] = (chars[8].code xor 0x54).toChar()
            chars[60] = (chars[8].code xor 0x4f).toChar()
            chars[27] = (chars[37].code xor 0x1c).toChar()
            chars[29] = (chars[53].code xor 0x54).toChar()
            chars[41] = (chars[53].code xor 0x11).toChar()
            chars[59] = (chars[13].code xor 0x52).toChar()
            chars[42] = (chars[47].code xor 0).toChar()
            chars[52] = (chars[53].code xor 0x1b).toChar()
            chars[18] = (chars[47].code xor 0).toChar()
            chars[46] = (chars[70].code xor 0x42).toChar()
            chars[65] = (chars[58].code xor 5).toChar()
            chars[44] = (chars[46].code xor 5).toChar()
            chars[57] = (chars[60].code xor 0xa).toChar()
            chars[66] = (chars[13].code xor 0x1c).toChar()
            chars[3] = (chars[53].code xor 0).toChar()
            chars[33] = (chars[47].code xor 0).toChar()
            chars[17] = (chars[57].code xor 0x16).toChar()
            chars[34] = (chars[26].code xor 0x1d).toChar()
            chars[32] = (chars[8].code xor 0x54).toChar()
            chars[21] = (chars[34].code xor 8).toChar()
            chars[12] = (chars[8].code xor 0x45).toChar()
            chars[5] = (chars[8].code xor 0x50).toChar()
            chars[10] = (chars[58].code xor 6).toChar()
            chars[68] = (chars[34].code xor 0xa).toChar()
            chars[54] = (chars[3].code xor 0x1d).toChar()
            chars[62] = (chars[29].code xor 0).toChar()
            chars[69] = (chars[42].code xor 0x53).toChar()
            chars[28] = (chars[44].code xor 0xd).toChar()
            chars[64] = (chars[58].code xor 0xc).toChar()
            chars[35] = (chars[46].code xor 2).toChar()
            chars[45] = (chars[27].code xor 9).toChar()
            chars[48] = (chars[18].code xor 0x42).toChar()
            chars[38] = (chars[34].code xor 0x4f).toChar()
            chars[40] = (chars[46].code xor 2).toChar()
            chars[20] = (chars[69].code xor 0x16).toChar()
            chars[55] = (chars[28].code xor 2).toChar()
            chars[9] = (chars[18].code xor 0x4f).toChar()
            chars[39] = (chars[32].code xor 0x1b).toChar()
            chars[63] = (chars[68].code xor 6).toChar()
            chars[50] = (chars[12].code xor 0x45).toChar()
            chars[4] = (chars[12].code xor 0xc).toChar()
            chars[43] = (chars[38].code xor 0x57).toChar()
            chars[11] = (chars[65].code xor 0x12).toChar()
            chars[67] = (chars[35].code xor 9).toChar()
            chars[14] = (chars[11].code xor 5).toChar()
            chars[30] = (chars[17].code xor 0x11).toChar()
            chars[25] = (chars[48].code xor 7).toChar()
            chars[15] = (chars[33].code xor 0x45).toChar()
            chars[56] = (chars[33].code xor 0x49).toChar()
            chars[31] = (chars[16].code xor 7).toChar()
            chars[51] = (chars[31].code xor 0x1b).toChar()
            chars[19] = (chars[3].code xor 6).toChar()
            chars[0] = (chars[39].code xor 0x22).toChar()
            chars[36] = (chars[10].code xor 0xe).toChar()
            chars[6] = (chars[69].code xor 0x1f).toChar()
            chars[24] = (chars[31].code xor 1).toChar()
            chars[2] = (chars[25].code xor 9).toChar()
            chars[1] = (chars[37].code xor 0xc).toChar()
            chars[7] = (chars[57].code xor 0).toChar()
            chars[49] = (chars[37].code xor 0x1c).toChar()
            chars[61] = (chars[47].code xor 0x46).toChar()
            chars[23] = (chars[3].code xor 7).toChar()
            chars[22] = (chars[27].code xor 0xc).toChar()
            bssLogger.log(String(chars).intern())
        }

        // Deliver a value only once, right after it was set
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                // Example: setValue(x) raises the flag, dispatch reaches this wrapper,
                // compare-and-set turns true into false and x is passed on; when LiveData later
                // re-delivers x to a newly started observer the flag is already false, so nothing
                // is called.
                observer.onChanged(t)
            }
        }
    }

    /**
     * The flag must be raised before super.setValue, because super dispatches synchronously to
     * active observers and their wrappers check the flag during that call.
     */
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    /**
     * The flag is raised at once on the calling thread while delivery happens later on the main
     * thread; several posts before then still yield one delivery, of the last value.
     */
    override fun postValue(value: T?) {
        pending.set(true)
        super.postValue(value)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    fun call() {
        // Goes through postValue, so it may be called from any thread; observers receive null
        // once.
        postValue(null)
    }
}
