/*
 * Checks, after a webservice call has failed, whether the server can be reached at all, so the
 * user gets the right message. A caller passes the activity and the original failure, then starts
 * the thread. The thread opens a plain HTTP connection with a short timeout. If that connection
 * fails, it shows the internet-error message. If it succeeds, it shows the server-maintenance
 * message and logs the original exception. Both outcomes go through
 * WebserviceHandler.showTopMessage, called directly from this background thread.
 */
package com.telvoro.raipay.loyalty.utils

import android.app.Activity
import at.calnoren.bssbase.BssBase
import com.telvoro.raipay.loyalty.R
import java.net.HttpURLConnection
import java.net.URL

/**
 * Tries to connect to the server to determine if 1. Internet connection is available and
 * 2, the server responds.
 */

internal class ServerConnectionIssuesThread(private val activity: Activity?, private val ex: Throwable) : Thread() {

    /**
     * Stays false unless connect() returns normally, because an exception skips the assignment;
     * the finally block reads it to choose the message.
     */
    private var responded: Boolean = false

    override fun run() {
        var urlConnection: HttpURLConnection? = null
        try {
            // The 19-character URL is built at runtime. Each element is the XOR of an element set
            // on an earlier line, so the assignments must keep this order; moving one up would
            // read a still-zero char.
            val urlChars = CharArray(19)
            urlChars[9] = (0x7c8e xor 0x7ce9).toChar()
            urlChars[8] = (urlChars[9].code xor 0x49).toChar()
            urlChars[0] = (urlChars[8].code xor 0x46).toChar()
            urlChars[6] = (urlChars[0].code xor 0x47).toChar()
            urlChars[10] = (urlChars[6].code xor 0x40).toChar()
            urlChars[18] = (urlChars[0].code xor 5).toChar()
            urlChars[3] = (urlChars[18].code xor 0x1d).toChar()
            urlChars[2] = (urlChars[10].code xor 0x1b).toChar()
            urlChars[15] = (urlChars[6].code xor 1).toChar()
            urlChars[5] = (urlChars[8].code xor 1).toChar()
            urlChars[11] = (urlChars[10].code xor 0).toChar()
            urlChars[1] = (urlChars[11].code xor 0x1b).toChar()
            urlChars[17] = (urlChars[8].code xor 0x41).toChar()
            urlChars[4] = (urlChars[8].code xor 0x14).toChar()
            urlChars[16] = (urlChars[17].code xor 0xc).toChar()
            urlChars[12] = (urlChars[5].code xor 0x48).toChar()
            urlChars[13] = (urlChars[8].code xor 0x42).toChar()
            urlChars[7] = (urlChars[10].code xor 2).toChar()
            urlChars[14] = (urlChars[7].code xor 8).toChar()
            val urlString = String(urlChars).intern()
            val myURL = URL(urlString)
            urlConnection = myURL.openConnection() as HttpURLConnection
            // Connect timeout is 1000 ms. Only the connection is made, and no response is read.
            urlConnection.connectTimeout = 1000
            urlConnection.connect()
            responded = true
        } catch (e: Exception) {
            // a failed connection leaves responded at false
        } finally {
            // An unreachable host means the device has no usable connection. A reachable host
            // means the original failure came from the server side, so only that case logs ex.
            if (!responded) {
                WebserviceHandler.showTopMessage(
                        R.string.bss_common_internet_error_msg,
                        R.string.bss_common_internet_error_msg_title, activity)
            } else {
                WebserviceHandler.showTopMessage(
                        R.string.bss_common_server_maintenance_msg,
                        R.string.bss_common_server_maintenance_msg_title, activity)
                BssBase.getBssLogger().logException(ex, true)
            }
            // Null when URL parsing or openConnection failed before the assignment, hence the safe
            // call.
            urlConnection?.disconnect()
        }

    }
}
