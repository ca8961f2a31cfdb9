/*
 * Answers whether the device has an active network connection and whether that connection counts
 * as fast, using the active network info from a ConnectivityManager. isConnectedFast first calls
 * isConnected, then classifies the network's type and subtype through isConnectionFast. Each
 * public check builds a 12-character system service name at runtime before looking up the manager.
 * The constructor is private, so callers get one lazily created instance through the companion
 * object.
 */
package at.calnoren.bssbase.webservice

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

class BssConnectivityUtils private constructor()
{
    /**
     * Checks, if the device is connected to the internet.
     *
     * @param context
     * Current [Context]
     * @return Returns true, when connected to the internet, otherwise false.
     */
    fun isConnected(context: Context): Boolean
    {
        // The system service name is assembled at runtime
        val serviceNameChars = CharArray(12)
        // Index 3 is seeded from a constant XOR, and each later slot is the XOR of an already
        // filled slot with a fixed mask, so these assignments must keep this order or they would
        // read an unset zero char.
        serviceNameChars[3] = (0x4347 xor 0x4329).toChar()
        serviceNameChars[8] = (serviceNameChars[3].code xor 0x18).toChar()
        serviceNameChars[9] = (serviceNameChars[3].code xor 7).toChar()
        serviceNameChars[1] = (serviceNameChars[8].code xor 0x19).toChar()
        serviceNameChars[10] = (serviceNameChars[9].code xor 0x1d).toChar()
        serviceNameChars[4] = (serviceNameChars[1].code xor 0xa).toChar()
        serviceNameChars[0] = (serviceNameChars[4].code xor 6).toChar()
        serviceNameChars[6] = (serviceNameChars[4].code xor 0x11).toChar()
        serviceNameChars[2] = (serviceNameChars[0].code xor 0xd).toChar()
        serviceNameChars[7] = (serviceNameChars[9].code xor 0).toChar()
        serviceNameChars[11] = (serviceNameChars[7].code xor 0x10).toChar()
        serviceNameChars[5] = (serviceNameChars[0].code xor 0).toChar()

        // intern() returns the pooled copy of the built string; the non-null cast throws if the
        // lookup returns null or another type.
        val connectivityManager = context.getSystemService(String(serviceNameChars).intern()) as ConnectivityManager
        val netInfo = connectivityManager.activeNetworkInfo

        // Both isAvailable and isConnected must hold; a null activeNetworkInfo, when no network is
        // active, yields false.
        return netInfo != null && netInfo.isAvailable && netInfo.isConnected
    }

    /**
     * The device is connected to the internet with a fast connection (3G, Wifi, ...).
     *
     * @param context
     * Current [Context]
     * @return Returns true, if the device is connected to the internet with a fast connection.
     */
    fun isConnectedFast(context: Context): Boolean
    {
        // The system service name is assembled at runtime
        val serviceNameChars = CharArray(12)
        // The two sign-extended constants share their upper bits, so their XOR is small enough for
        // a char; the chain then fills each slot from an earlier one, as in isConnected.
        serviceNameChars[9] = (0xffffd3af.toInt() xor 0xffffd3c6.toInt()).toChar()
        serviceNameChars[7] = (serviceNameChars[9].code xor 0).toChar()
        serviceNameChars[1] = (serviceNameChars[7].code xor 6).toChar()
        serviceNameChars[5] = (serviceNameChars[9].code xor 0xa).toChar()
        serviceNameChars[8] = (serviceNameChars[5].code xor 0x15).toChar()
        serviceNameChars[3] = (serviceNameChars[5].code xor 0xd).toChar()
        serviceNameChars[11] = (serviceNameChars[3].code xor 0x17).toChar()
        serviceNameChars[10] = (serviceNameChars[3].code xor 0x1a).toChar()
        serviceNameChars[2] = (serviceNameChars[7].code xor 7).toChar()
        serviceNameChars[4] = (serviceNameChars[8].code xor 0x13).toChar()
        serviceNameChars[0] = (serviceNameChars[2].code xor 0xd).toChar()
        serviceNameChars[6] = (serviceNameChars[5].code xor 0x17).toChar()

        val connectivityManager = context.getSystemService(String(serviceNameChars).intern()) as ConnectivityManager
        val netInfo = connectivityManager.activeNetworkInfo

        // Short-circuit order runs the type check only when a network exists and isConnected also
        // reports it available and connected.
        return netInfo != null && isConnected(context) && isConnectionFast(netInfo.type, netInfo.subtype)
    }

    /**
     * For example, TYPE_MOBILE with NETWORK_TYPE_EDGE is not in the subtype list, so it falls to
     * else and returns false.
     */
    private fun isConnectionFast(type: Int, subType: Int): Boolean
    {
        return when (type)
        {
            ConnectivityManager.TYPE_WIFI ->
            {
                true
            }
            ConnectivityManager.TYPE_MOBILE ->
            {
                when (subType)
                {
                    TelephonyManager.NETWORK_TYPE_EHRPD,
                    TelephonyManager.NETWORK_TYPE_HSPAP,
                    TelephonyManager.NETWORK_TYPE_HSPA,
                    TelephonyManager.NETWORK_TYPE_UMTS,
                    TelephonyManager.NETWORK_TYPE_HSDPA,

                    TelephonyManager.NETWORK_TYPE_EVDO_A,
                    TelephonyManager.NETWORK_TYPE_EVDO_0,
                    TelephonyManager.NETWORK_TYPE_EVDO_B,

                    TelephonyManager.NETWORK_TYPE_HSUPA,
                    TelephonyManager.NETWORK_TYPE_LTE ->
                    {
                        true
                    }

                    else ->
                    {
                        false
                    }
                }
            }
            else ->
            {
                return false
            }
        }
    }

    companion object
    {
        // Null until getInstance first runs, then reused by every later call.
        private var instance: BssConnectivityUtils? = null

        // JvmStatic lets Java callers call getInstance on the class, while internal keeps it
        // within this module.
        @JvmStatic
        internal fun getInstance(): BssConnectivityUtils
        {
            if( instance == null )
            {
                instance = BssConnectivityUtils()
            }

            return instance!!
        }
    }
}
