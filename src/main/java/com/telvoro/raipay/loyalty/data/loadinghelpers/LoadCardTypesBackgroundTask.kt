/*
 * Fetches one page of card type previews. It passes the page, page size, requestable filter and
 * search text through unchanged and adds a country filter that is built fresh on each call.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCardRequestableTypeEnum
import at.calnoren.bssbase.data.entities.BssCardTypePreview
import at.calnoren.bssbase.data.entities.BssItemFilters

import kotlin.jvm.internal.Lambda

class LoadCardTypesBackgroundTask(private val page: Int, private val pageSize: Int, private val requestableFilter: BssCardRequestableTypeEnum?, private val searchTxt: String?) : Lambda<ArrayList<BssCardTypePreview>>(0), () -> ArrayList<BssCardTypePreview> {
    override fun invoke(): ArrayList<BssCardTypePreview> {
        val filters: BssItemFilters = BssItemFilters()
        // The country code is two characters: the first is an XOR of two constants and the second
        // is the first XOR 0x15, then the string is interned. Each call adds it to a new filter
        // object.
        val cs = CharArray(2)
        cs[0] = (0xffffe7c7.toInt() xor 0xffffe7a6.toInt()).toChar()
        cs[1] = (cs[0].code xor 0x15).toChar()
        filters.addCountry(String(cs).intern())
        // A null body fails the cast to the non-null list type.
        return BssBase.getBssWebservice().getCardTypePreviewsSync(this.page, this.pageSize, this.requestableFilter, this.searchTxt, filters).body() as ArrayList<BssCardTypePreview>
    }
}
