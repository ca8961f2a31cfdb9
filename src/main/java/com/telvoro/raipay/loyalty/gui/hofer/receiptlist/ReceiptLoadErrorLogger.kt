package com.telvoro.raipay.loyalty.gui.hofer.receiptlist

/**
 * Singleton, so every caller shares one instance that discards failures.
 */
internal object ReceiptLoadErrorLogger : (Throwable) -> Unit {

    // The error is ignored.
    override fun invoke(throwable: Throwable) {
    }
}
