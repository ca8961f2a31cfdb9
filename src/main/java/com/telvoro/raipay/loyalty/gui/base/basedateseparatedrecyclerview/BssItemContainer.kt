package com.telvoro.raipay.loyalty.gui.base.basedateseparatedrecyclerview

import at.calnoren.bssbase.data.entities.receipt.BssReceipt
import java.util.Date

/**
 * One row of a date-separated list: its unique id, its row type (the TYPE_ constants of
 * BssBaseDateSeparatedRecyclerViewAdapter), the date it is grouped under and the object it shows
 * (a receipt, a header or hint text).
 */
data class BssItemContainer(
    val uniqueId: String,
    val type: Int,
    val date: Date? = null,
    val objectToDisplay: Any? = null
) {
    constructor(receipt: BssReceipt) : this(
        receipt.id ?: "",
        BssBaseDateSeparatedRecyclerViewAdapter.TYPE_RECEIPT,
        receipt.creationDate,
        receipt
    )
}
