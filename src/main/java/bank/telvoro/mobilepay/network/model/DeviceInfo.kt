package bank.telvoro.mobilepay.network.model

import android.os.Build

/**
 * The phone's maker and model, sent with the enrollment.
 */
data class DeviceInfo(
    val manufacturer: String,
    val model: String,
) {
    companion object {
        /** Describes this device from android.os.Build. */
        @JvmStatic
        fun create(): DeviceInfo = DeviceInfo(Build.MANUFACTURER, Build.MODEL)
    }
}
