/*
 * Enumerates connection transport kinds, plus NO_CONNECTION and UNKNOWN as non-transport values.
 */
package bank.telvoro.mobilepay.util

enum class NetworkType {
    WIFI,
    CELLULAR,
    ETHERNET,
    BLUETOOTH,
    LOWPAN,
    THREAD,
    USB,
    VPN,
    WIFI_AWARE,
    NO_CONNECTION,
    UNKNOWN,
}
