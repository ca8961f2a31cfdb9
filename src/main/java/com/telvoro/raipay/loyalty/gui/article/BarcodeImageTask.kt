/*
 * Fetches a barcode image for the given URI synchronously and returns its raw bytes.
 */
package com.telvoro.raipay.loyalty.gui.article

import at.calnoren.bssbase.BssBase

internal class BarcodeImageTask(private val barcodeUri: String) : Function0<ByteArray> {
    override fun invoke(): ByteArray {
        return BssBase.bssWebservice.getBarcodeImageWithUriSync(barcodeUri).body()!!.bytes()
    }
}
