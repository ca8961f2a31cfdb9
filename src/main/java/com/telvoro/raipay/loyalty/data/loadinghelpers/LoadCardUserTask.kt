/*
 * Singleton task that fetches the card user; a null body fails the cast to the non-null user type.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCardUser

import kotlin.jvm.internal.Lambda

object LoadCardUserTask : Lambda<BssCardUser>(0), () -> BssCardUser {
    override fun invoke(): BssCardUser {
        return BssBase.getBssWebservice().getCardUserSync().body() as BssCardUser
    }
}
