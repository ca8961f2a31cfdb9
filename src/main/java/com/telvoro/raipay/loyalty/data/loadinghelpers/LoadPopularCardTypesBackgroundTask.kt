/*
 * Singleton task that fetches the most popular card type previews and copies the body into a new
 * ArrayList; a null body fails the cast to a non-null collection.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCardTypePreview

import kotlin.jvm.internal.Lambda

object LoadPopularCardTypesBackgroundTask : Lambda<ArrayList<BssCardTypePreview>>(0), () -> ArrayList<BssCardTypePreview> {
    override fun invoke(): ArrayList<BssCardTypePreview> {
        return ArrayList<BssCardTypePreview>(BssBase.getBssWebservice().getMostPopularSync().body() as MutableCollection<BssCardTypePreview>)
    }
}
