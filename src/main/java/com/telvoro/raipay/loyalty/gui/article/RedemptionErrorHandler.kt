/*
 * Logs any error handed to it and returns nothing.
 */
package com.telvoro.raipay.loyalty.gui.article

import at.calnoren.bssbase.BssBase

internal object RedemptionErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        BssBase.bssLogger.logException(e)
    }
}
