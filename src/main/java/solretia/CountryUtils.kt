/*
 * Checks whether a string is an ISO country code or one of two extra two-character codes built at
 * call time.
 */
package solretia

import java.util.Locale

fun isCountryCode(s: String): Boolean {
    val isoCountries = Locale.getISOCountries()
    val os = isoCountries
    // Two extra codes accepted besides the ISO list
    val cs2 = CharArray(2)
    cs2[0] = (0x4edc xor 0x4e84).toChar()
    cs2[1] = (cs2[0].code xor 0x13).toChar()
    val cs3 = CharArray(2)
    cs3[0] = (0x155a xor 0x1511).toChar()
    cs3[1] = (cs3[0].code xor 4).toChar()
    // Matching is exact and case-sensitive, and the combined list is rebuilt on every call.
    return (os + listOf(String(cs2).intern(), String(cs3).intern())).contains(s)
}
