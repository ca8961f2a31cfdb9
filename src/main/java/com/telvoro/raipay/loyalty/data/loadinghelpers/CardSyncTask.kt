/*
 * Wraps the blocking card synchronisation in a no-argument function object, so callers can run it
 * as a plain task.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import com.telvoro.raipay.loyalty.data.BssCardSyncer

object CardSyncTask : () -> Unit {
    override fun invoke() {
        BssCardSyncer.startSyncCardsSync()
    }
}
