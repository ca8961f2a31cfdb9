/*
 * Maps the device's active network to a NetworkType by its reported transport. A system-service
 * name is assembled at runtime and passed to getSystemService, and the result is cast to
 * ConnectivityManager. The active network's capabilities are then tested against a fixed transport
 * order. A missing manager, a missing active network or missing capabilities each yield
 * NO_CONNECTION.
 */
package solretia

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import bank.telvoro.mobilepay.util.NetworkType

object NetworkTypes {
    fun getNetworkType(context: Context): NetworkType {
        // cs[11] comes from XORing two constants, and each other entry is an earlier entry XOR a
        // constant. The order matters because each line reads only entries filled above it.
        val key = run {
            val cs = CharArray(12)
            cs[11] = (0xffffb1f5.toInt() xor 0xffffb18c.toInt()).toChar()
            cs[3] = (cs[11].code xor 0x17).toChar()
            cs[7] = (cs[11].code xor 0x10).toChar()
            cs[8] = (cs[7].code xor 0x1f).toChar()
            cs[2] = (cs[3].code xor 0x00).toChar()
            cs[1] = (cs[2].code xor 0x01).toChar()
            cs[0] = (cs[7].code xor 0x0a).toChar()
            cs[4] = (cs[2].code xor 0x0b).toChar()
            cs[10] = (cs[1].code xor 0x1b).toChar()
            cs[5] = (cs[1].code xor 0x0c).toChar()
            cs[9] = (cs[1].code xor 0x06).toChar()
            cs[6] = (cs[2].code xor 0x1a).toChar()
            String(cs).intern()
        }

        // The safe cast and ?. chain turn a missing service or no active network into
        // NO_CONNECTION through the trailing elvis.
        val connectivityManager = context.getSystemService(key) as ConnectivityManager?
        return connectivityManager?.activeNetwork?.let { network ->
            val capabilities = connectivityManager.getNetworkCapabilities(network)
                ?: return NetworkType.NO_CONNECTION
            // The first matching transport wins. A network reporting both Wi-Fi and VPN maps to
            // WIFI, and VPN results only when none of the five transports checked before it is
            // present.
            when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> NetworkType.BLUETOOTH
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) -> NetworkType.LOWPAN
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_THREAD) -> NetworkType.THREAD
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_USB) -> NetworkType.USB
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> NetworkType.VPN
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) -> NetworkType.WIFI_AWARE
                else -> NetworkType.UNKNOWN
            }
        } ?: NetworkType.NO_CONNECTION
    }
}
