/*
 * Lays out a vertical receipt list like a standard linear layout, with three changes: an
 * IndexOutOfBoundsException thrown during layout is caught and logged instead of crashing,
 * vertical scrolling is switched by a settable property, and predictive item animations are off.
 */
package com.telvoro.raipay.loyalty.gui.hofer.receiptlist

import android.content.Context

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.utils.BssLogUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.State
import androidx.recyclerview.widget.RecyclerView.Recycler

/**
 * The scroll flag and the three state flags are plain mutable properties, so a caller can change
 * them at any time. Only the scroll flag is read in this class.
 */
class BssReceiptsListLayoutManager(context: Context) : LinearLayoutManager(context) {

    /**
     * Starts as false, so the list cannot scroll vertically until a caller sets it to true. The
     * override below reads it on every scroll check.
     */
    var canScrollVertically: Boolean = false
    var isLoading = false
    var endReached = false
    var searchMode = false

    /**
     * Wraps the normal layout pass. An IndexOutOfBoundsException from it does not reach the
     * caller, and the pass simply stops where the base class threw.
     */
    override fun onLayoutChildren(recycler: Recycler?, state: State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // The logger is fetched from the shared base library only when the exception happens.
            val bssLogger: BssLogUtils = BssBase.getBssLogger()
            // The message is built one character at a time. Each slot is computed by XOR from a
            // constant or from a slot set on an earlier line.
            val cs = CharArray(60)
            // This slot is the only one derived from constants alone. Every later line depends on
            // values set above it, so moving a line up would read a slot that still holds the
            // default zero character.
            cs[6] = (0x181f xor 0x186a).toChar()
            cs[15] = (cs[6].code xor 6).toChar()
            cs[18] = (cs[15].code xor 0x10).toChar()
            cs[52] = (cs[18].code xor 0x17).toChar()
            cs[0] = (cs[15].code xor 0x3a).toChar()
            cs[7] = (cs[0].code xor 0x3d).toChar()
            cs[32] = (cs[0].code xor 0x1b).toChar()
            cs[30] = (cs[7].code xor 7).toChar()
            cs[56] = (cs[7].code xor 0x15).toChar()
            cs[47] = (cs[0].code xor 5).toChar()
            cs[55] = (cs[15].code xor 0x1d).toChar()
            cs[34] = (cs[32].code xor 0x31).toChar()
            cs[38] = (cs[30].code xor 7).toChar()
            cs[50] = (cs[38].code xor 0x1b).toChar()
            cs[45] = (cs[47].code xor 0x3e).toChar()
            cs[40] = (cs[50].code xor 0xb).toChar()
            cs[41] = (cs[15].code xor 0x12).toChar()
            cs[10] = (cs[38].code xor 0x36).toChar()
            cs[14] = (cs[50].code xor 0xb).toChar()
            cs[46] = (cs[47].code xor 0x6c).toChar()
            cs[48] = (cs[7].code xor 0x15).toChar()
            cs[24] = (cs[46].code xor 0x4e).toChar()
            cs[19] = (cs[55].code xor 0xb).toChar()
            cs[54] = (cs[52].code xor 0x15).toChar()
            cs[37] = (cs[6].code xor 5).toChar()
            cs[53] = (cs[46].code xor 0x4d).toChar()
            cs[31] = (cs[18].code xor 0x10).toChar()
            cs[25] = (cs[31].code xor 0x53).toChar()
            cs[9] = (cs[53].code xor 0xb).toChar()
            cs[16] = (cs[9].code xor 0x23).toChar()
            cs[8] = (cs[7].code xor 0x3b).toChar()
            cs[43] = (cs[16].code xor 0x31).toChar()
            cs[3] = (cs[32].code xor 0x37).toChar()
            cs[13] = (cs[8].code xor 0x21).toChar()
            cs[27] = (cs[56].code xor 0xf).toChar()
            cs[1] = (cs[52].code xor 0x1a).toChar()
            cs[33] = (cs[52].code xor 0x11).toChar()
            cs[28] = (cs[15].code xor 0x53).toChar()
            cs[11] = (cs[52].code xor 0x1b).toChar()
            cs[35] = (cs[3].code xor 0).toChar()
            cs[20] = (cs[38].code xor 4).toChar()
            cs[57] = (cs[7].code xor 0x13).toChar()
            cs[29] = (cs[55].code xor 0x2c).toChar()
            cs[4] = (cs[25].code xor 0x58).toChar()
            cs[17] = (cs[30].code xor 0xb).toChar()
            cs[42] = (cs[46].code xor 0x50).toChar()
            cs[36] = (cs[33].code xor 0xc).toChar()
            cs[26] = (cs[11].code xor 6).toChar()
            cs[58] = (cs[47].code xor 0x29).toChar()
            cs[23] = (cs[55].code xor 1).toChar()
            cs[2] = (cs[30].code xor 0x17).toChar()
            cs[39] = (cs[3].code xor 0x24).toChar()
            cs[22] = (cs[0].code xor 0x20).toChar()
            cs[12] = (cs[8].code xor 0x3a).toChar()
            cs[51] = (cs[28].code xor 0x55).toChar()
            cs[21] = (cs[30].code xor 7).toChar()
            cs[59] = (cs[29].code xor 0x30).toChar()
            cs[44] = (cs[30].code xor 0x16).toChar()
            cs[5] = (cs[30].code xor 0x3c).toChar()
            cs[49] = (cs[52].code xor 0xd).toChar()
            // A new Throwable carrying the built message is logged, not the caught exception, so
            // the recorded stack trace starts in this catch block.
            bssLogger.logException(Throwable(String(cs).intern()))
        }
    }

    /**
     * RecyclerView asks this on each scroll attempt, so changing the property takes effect on the
     * next gesture with no relayout.
     */
    override fun canScrollVertically(): Boolean {
        return canScrollVertically
    }

    /**
     * Returning false means RecyclerView does not run the extra pre-layout pass used for
     * predictive add and remove animations.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
