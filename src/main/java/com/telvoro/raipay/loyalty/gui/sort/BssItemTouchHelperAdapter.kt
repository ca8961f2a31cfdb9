/*
 * Callbacks through which BssListMoveHelper reports drag moves, selection and release to an
 * adapter.
 */
package com.telvoro.raipay.loyalty.gui.sort

interface BssItemTouchHelperAdapter {

    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    fun onItemSelected(adapterPosition: Int)

    fun onItemClear(position: Int)
}
