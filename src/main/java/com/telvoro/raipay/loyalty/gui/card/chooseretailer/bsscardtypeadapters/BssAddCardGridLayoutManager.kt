/*
 * Wraps the standard grid layout so that an index-out-of-range failure during a layout pass is
 * logged rather than thrown, and so that vertical scrolling can be turned off by the caller. The
 * layout pass goes through the superclass, and only that one exception type is caught. On the
 * error path a fixed message is built into a char array and handed to the shared logger as a
 * Throwable. A mutable flag shared by the setter and the scroll query decides whether the vertical
 * grid may scroll.
 */
package com.telvoro.raipay.loyalty.gui.card.chooseretailer.bsscardtypeadapters

import android.content.Context
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.utils.BssLogUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView.State
import androidx.recyclerview.widget.RecyclerView.Recycler

/**
 * With this two-argument constructor the grid lays out vertically, so the scroll flag below
 * governs the axis the list actually moves along.
 */
class BssAddCardGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    /**
     * Starts as true, so the grid scrolls normally until the setter is called with false.
     */
    private var canScrollV = true

    /**
     * Any other exception from the superclass still propagates; only IndexOutOfBoundsException is
     * swallowed here.
     */
    override fun onLayoutChildren(recycler: Recycler?, state: State) {
        try {
            // If this throws partway through, the pass ends after the log call without being
            // retried, so the children may stay partly laid out until the next layout request.
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // The logger is read from the shared base object only on the failure path, so a normal
            // layout pass never touches it.
            val bssLogger: BssLogUtils = BssBase.bssLogger
            // The log message is assembled character by character at runtime
            val messageChars = CharArray(68)
            // This is the only entry taken from constants alone; every later line derives its
            // character by XOR from an entry already set above it.
            messageChars[53] = (0xffff833e.toInt() xor 0xffff8347.toInt()).toChar()
            messageChars[34] = (messageChars[53].code xor 0x16).toChar()
            messageChars[12] = (messageChars[53].code xor 0xc).toChar()
            messageChars[18] = (messageChars[34].code xor 0xc).toChar()
            messageChars[5] = (messageChars[18].code xor 0x2c).toChar()
            messageChars[8] = (messageChars[12].code xor 0x3a).toChar()
            messageChars[20] = (messageChars[12].code xor 5).toChar()
            messageChars[42] = (messageChars[53].code xor 0x10).toChar()
            messageChars[29] = (messageChars[12].code xor 0x37).toChar()
            messageChars[49] = (messageChars[12].code xor 0x1c).toChar()
            messageChars[2] = (messageChars[5].code xor 0x2b).toChar()
            messageChars[31] = (messageChars[2].code xor 0x17).toChar()
            messageChars[26] = (messageChars[34].code xor 6).toChar()
            messageChars[38] = (messageChars[26].code xor 0x3b).toChar()
            messageChars[45] = (messageChars[8].code xor 0x3d).toChar()
            messageChars[10] = (messageChars[45].code xor 0x30).toChar()
            messageChars[9] = (messageChars[20].code xor 0x16).toChar()
            messageChars[67] = (messageChars[5].code xor 0x3d).toChar()
            messageChars[65] = (messageChars[5].code xor 0x28).toChar()
            messageChars[63] = (messageChars[2].code xor 0xa).toChar()
            messageChars[40] = (messageChars[10].code xor 0x36).toChar()
            messageChars[24] = (messageChars[9].code xor 8).toChar()
            messageChars[52] = (messageChars[9].code xor 0x12).toChar()
            messageChars[17] = (messageChars[52].code xor 0xc).toChar()
            messageChars[25] = (messageChars[18].code xor 0x43).toChar()
            messageChars[21] = (messageChars[25].code xor 0x54).toChar()
            messageChars[56] = (messageChars[9].code xor 7).toChar()
            messageChars[55] = (messageChars[42].code xor 0x25).toChar()
            messageChars[22] = (messageChars[52].code xor 0x1d).toChar()
            messageChars[47] = (messageChars[52].code xor 0x17).toChar()
            messageChars[50] = (messageChars[29].code xor 0x34).toChar()
            messageChars[64] = (messageChars[50].code xor 0x17).toChar()
            messageChars[23] = (messageChars[67].code xor 0x1d).toChar()
            messageChars[7] = (messageChars[25].code xor 0x54).toChar()
            messageChars[44] = (messageChars[49].code xor 0xc).toChar()
            messageChars[16] = (messageChars[23].code xor 0x2a).toChar()
            messageChars[6] = (messageChars[65].code xor 0x12).toChar()
            messageChars[37] = (messageChars[22].code xor 0xc).toChar()
            messageChars[4] = (messageChars[53].code xor 1).toChar()
            messageChars[19] = (messageChars[4].code xor 0x1d).toChar()
            messageChars[59] = (messageChars[22].code xor 0x1c).toChar()
            messageChars[36] = (messageChars[53].code xor 0xa).toChar()
            messageChars[15] = (messageChars[53].code xor 0xa).toChar()
            messageChars[32] = (messageChars[18].code xor 0x20).toChar()
            messageChars[60] = (messageChars[63].code xor 0x1a).toChar()
            messageChars[33] = (messageChars[44].code xor 0xd).toChar()
            messageChars[13] = (messageChars[55].code xor 0x22).toChar()
            messageChars[58] = (messageChars[55].code xor 0x23).toChar()
            messageChars[3] = (messageChars[34].code xor 0xa).toChar()
            messageChars[48] = (messageChars[58].code xor 0x1b).toChar()
            messageChars[54] = (messageChars[49].code xor 0x49).toChar()
            messageChars[0] = (messageChars[2].code xor 0x2d).toChar()
            messageChars[11] = (messageChars[60].code xor 0x1b).toChar()
            messageChars[39] = (messageChars[2].code xor 1).toChar()
            messageChars[66] = (messageChars[11].code xor 0xa).toChar()
            messageChars[30] = (messageChars[29].code xor 0x31).toChar()
            messageChars[27] = (messageChars[11].code xor 1).toChar()
            messageChars[61] = (messageChars[39].code xor 8).toChar()
            messageChars[1] = (messageChars[64].code xor 0xf).toChar()
            messageChars[41] = (messageChars[49].code xor 8).toChar()
            messageChars[28] = (messageChars[50].code xor 0x56).toChar()
            messageChars[51] = (messageChars[10].code xor 0x2b).toChar()
            messageChars[57] = (messageChars[31].code xor 0xa).toChar()
            messageChars[35] = (messageChars[57].code xor 0x16).toChar()
            messageChars[46] = (messageChars[3].code xor 0x24).toChar()
            messageChars[14] = (messageChars[57].code xor 0x1d).toChar()
            messageChars[62] = (messageChars[38].code xor 0x33).toChar()
            messageChars[43] = (messageChars[60].code xor 0x18).toChar()
            // The string covers all 68 slots, so every index from 0 to 67 has to be assigned above
            // or a NUL character ends up in the message; intern() returns the pooled instance for
            // equal text.
            val message = String(messageChars).intern()
            // The Throwable is created only to carry the message and a stack trace to the logger;
            // it is never thrown.
            bssLogger.logException(Throwable(message))
        }
    }

    /**
     * When this returns false, the RecyclerView ignores vertical drags and scroll requests for
     * this grid.
     */
    override fun canScrollVertically(): Boolean {
        return canScrollV
    }

    /**
     * Only stores the flag; nothing is laid out again, and the new value applies from the next
     * time the RecyclerView asks canScrollVertically.
     */
    fun setCanScrollV(canScrollV: Boolean) {
        this.canScrollV = canScrollV
    }
}
