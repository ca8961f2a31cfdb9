/*
 * Maps a switch's checked state to a barcode type: checked gives QR_CODE, unchecked TEXT_ONLY.
 */
package bank.raiffeisen.mobilepay.loyalty.presentation.newcard.view

import androidx.appcompat.widget.SwitchCompat
import bank.raiffeisen.mobilepay.loyalty.data.main.model.BarcodeType

private val SwitchCompat.type
    get() = if (this.isChecked) BarcodeType.QR_CODE else BarcodeType.TEXT_ONLY
