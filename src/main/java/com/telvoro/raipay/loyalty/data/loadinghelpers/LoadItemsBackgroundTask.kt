/*
 * Fetches one page of items in default order and always adds a two-character country code to the
 * filters. It uses the caller's filters, or a new empty filter set when none is given.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssItem
import at.calnoren.bssbase.data.entities.BssItemFilters
import at.calnoren.bssbase.data.entities.BssItemOrder

import kotlin.jvm.internal.Lambda

class LoadItemsBackgroundTask(private val filters: BssItemFilters?, private val pageIndex: Int, private val pageSize: Int) : Lambda<ArrayList<BssItem>>(0), () -> ArrayList<BssItem> {
    override fun invoke(): ArrayList<BssItem> {
        var filters: BssItemFilters? = this.filters
        if (filters == null) {
            filters = BssItemFilters()
        }
        // Unlike the card type loader, this fills the second character first and gets the first
        // from it by XOR 0x15. addCountry is called on the caller's own filter object, not on a
        // copy.
        val cs = CharArray(2)
        cs[1] = (0x2f97 xor 0x2fe3).toChar()
        cs[0] = (cs[1].code xor 0x15).toChar()
        filters.addCountry(String(cs).intern())
        return BssBase.getBssWebservice().getFilteredItemsSync(this.pageIndex, this.pageSize, BssItemOrder.DEFAULT, filters).body() as ArrayList<BssItem>
    }
}
