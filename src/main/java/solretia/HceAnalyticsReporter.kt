/*
 * Sends analytics events through an RpcHceAnalyticsService that is looked up once when the
 * reporter is built. Each of the three reporting methods first builds its event name in a local
 * char array and then hands that name to the service. track and reportAction log the name alone,
 * while reportEvent also passes a value from the caller. The service reference is the only state,
 * and the methods need no particular call order.
 */
package solretia

import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService

/**
 * Implements AnalyticsTracker through track and reset. reportAction and reportEvent are extra
 * entry points that callers can reach only through a HceAnalyticsReporter reference.
 */
class HceAnalyticsReporter : AnalyticsTracker {

    /**
     * Set once in init and never reassigned, so every call on one reporter goes to the same
     * service object.
     */
    val analyticsService: RpcHceAnalyticsService

    init {
        // Resolved at construction, so the ServiceLocator must be able to supply
        // RpcHceAnalyticsService before a reporter is created. Whatever get does when that lookup
        // fails happens here, not when an event is logged.
        analyticsService = ServiceLocator.get(RpcHceAnalyticsService::class.java)
    }

    /**
     * Rebuilds its event name on every call instead of keeping it in a field, then logs it with no
     * extra data.
     */
    override fun track() {
        val eventName = run {
            val chars = CharArray(33)
            // The first slot comes from two constants. Every later line XORs a constant into a
            // slot already set above it, so moving a line ahead of the one it reads would change
            // the name.
            chars[27] = (8016 xor 7999).toChar()
            chars[16] = (chars[27].code xor 0).toChar()
            chars[11] = (chars[27].code xor 11).toChar()
            chars[28] = (chars[16].code xor 1).toChar()
            chars[18] = (chars[11].code xor 5).toChar()
            chars[9] = (chars[28].code xor 49).toChar()
            chars[21] = (chars[9].code xor 60).toChar()
            chars[6] = (chars[16].code xor 1).toChar()
            chars[3] = (chars[27].code xor 12).toChar()
            chars[17] = (chars[6].code xor 0).toChar()
            chars[13] = (chars[9].code xor 54).toChar()
            chars[14] = (chars[9].code xor 43).toChar()
            chars[32] = (chars[16].code xor 2).toChar()
            chars[26] = (chars[14].code xor 23).toChar()
            chars[19] = (chars[18].code xor 13).toChar()
            chars[29] = (chars[9].code xor 57).toChar()
            chars[30] = (chars[29].code xor 15).toChar()
            chars[5] = (chars[18].code xor 62).toChar()
            chars[8] = (chars[28].code xor 25).toChar()
            chars[24] = (chars[5].code xor 59).toChar()
            chars[23] = (chars[30].code xor 27).toChar()
            chars[31] = (chars[16].code xor 29).toChar()
            chars[1] = (chars[6].code xor 2).toChar()
            chars[2] = (chars[14].code xor 29).toChar()
            chars[12] = (chars[32].code xor 9).toChar()
            chars[20] = (chars[30].code xor 54).toChar()
            chars[0] = (chars[9].code xor 60).toChar()
            chars[25] = (chars[21].code xor 60).toChar()
            chars[22] = (chars[9].code xor 62).toChar()
            chars[7] = (chars[12].code xor 1).toChar()
            chars[15] = (chars[21].code xor 10).toChar()
            chars[4] = (chars[27].code xor 4).toChar()
            chars[10] = (chars[16].code xor 14).toChar()
            // All 33 slots are assigned above. intern returns the pooled instance, so repeated
            // calls share one String object.
            String(chars).intern()
        }
        analyticsService.logEvent(eventName)
    }

    /**
     * Works like track, but its 40-char name is seeded at slot 30. It is not an override, so it is
     * not reachable through AnalyticsTracker.
     */
    fun reportAction() {
        val eventName = run {
            val chars = CharArray(40)
            chars[30] = (15736 xor 15628).toChar()
            chars[31] = (chars[30].code xor 17).toChar()
            chars[6] = (chars[30].code xor 26).toChar()
            chars[19] = (chars[31].code xor 9).toChar()
            chars[27] = (chars[19].code xor 30).toChar()
            chars[33] = (chars[27].code xor 1).toChar()
            chars[38] = (chars[31].code xor 22).toChar()
            chars[17] = (chars[30].code xor 26).toChar()
            chars[32] = (chars[27].code xor 45).toChar()
            chars[36] = (chars[17].code xor 13).toChar()
            chars[0] = (chars[36].code xor 6).toChar()
            chars[1] = (chars[36].code xor 21).toChar()
            chars[15] = (chars[17].code xor 7).toChar()
            chars[35] = (chars[1].code xor 21).toChar()
            chars[24] = (chars[31].code xor 1).toChar()
            chars[26] = (chars[17].code xor 13).toChar()
            chars[10] = (chars[15].code xor 8).toChar()
            chars[16] = (chars[10].code xor 14).toChar()
            chars[13] = (chars[27].code xor 27).toChar()
            chars[9] = (chars[35].code xor 60).toChar()
            chars[2] = (chars[24].code xor 1).toChar()
            chars[25] = (chars[32].code xor 0).toChar()
            chars[23] = (chars[32].code xor 45).toChar()
            chars[3] = (chars[19].code xor 2).toChar()
            chars[22] = (chars[2].code xor 4).toChar()
            chars[29] = (chars[1].code xor 23).toChar()
            chars[11] = (chars[10].code xor 5).toChar()
            chars[8] = (chars[31].code xor 18).toChar()
            chars[34] = (chars[0].code xor 16).toChar()
            chars[7] = (chars[23].code xor 23).toChar()
            chars[20] = (chars[35].code xor 60).toChar()
            chars[39] = (chars[30].code xor 7).toChar()
            chars[12] = (chars[13].code xor 13).toChar()
            chars[4] = (chars[35].code xor 23).toChar()
            chars[37] = (chars[35].code xor 6).toChar()
            chars[28] = (chars[33].code xor 22).toChar()
            chars[18] = (chars[22].code xor 0).toChar()
            chars[5] = (chars[29].code xor 62).toChar()
            chars[21] = (chars[24].code xor 7).toChar()
            chars[14] = (chars[3].code xor 26).toChar()
            // As in track, every slot from 0 to 39 is set before the String is made, and each line
            // depends on the lines above it.
            String(chars).intern()
        }
        analyticsService.logEvent(eventName)
    }

    /**
     * Builds a 39-char name seeded at slot 11 and logs it through logFormattedEvent together with
     * value.
     */
    fun reportEvent(value: String) {
        // Spreading this empty array with * means logFormattedEvent receives the name, the value
        // and zero further arguments.
        val arguments = emptyArray<Any>()
        val eventName = run {
            val chars = CharArray(39)
            // The seed XORs two negative Ints. toChar keeps only the low 16 bits of the result, so
            // the sign never reaches the char.
            chars[11] = (-21593 xor -21565).toChar()
            chars[21] = (chars[11].code xor 7).toChar()
            chars[34] = (chars[21].code xor 2).toChar()
            chars[3] = (chars[34].code xor 15).toChar()
            chars[33] = (chars[21].code xor 5).toChar()
            chars[22] = (chars[21].code xor 2).toChar()
            chars[5] = (chars[34].code xor 62).toChar()
            chars[20] = (chars[21].code xor 60).toChar()
            chars[28] = (chars[20].code xor 58).toChar()
            chars[32] = (chars[28].code xor 58).toChar()
            chars[15] = (chars[20].code xor 54).toChar()
            chars[24] = (chars[11].code xor 0).toChar()
            chars[6] = (chars[22].code xor 15).toChar()
            chars[1] = (chars[15].code xor 31).toChar()
            chars[36] = (chars[3].code xor 2).toChar()
            chars[29] = (chars[22].code xor 0).toChar()
            chars[14] = (chars[22].code xor 21).toChar()
            chars[0] = (chars[1].code xor 19).toChar()
            chars[38] = (chars[24].code xor 0).toChar()
            chars[16] = (chars[0].code xor 10).toChar()
            chars[4] = (chars[34].code xor 21).toChar()
            chars[18] = (chars[6].code xor 15).toChar()
            chars[37] = (chars[29].code xor 4).toChar()
            chars[23] = (chars[33].code xor 20).toChar()
            chars[2] = (chars[22].code xor 4).toChar()
            chars[13] = (chars[33].code xor 15).toChar()
            chars[19] = (chars[15].code xor 5).toChar()
            chars[31] = (chars[33].code xor 3).toChar()
            chars[25] = (chars[34].code xor 62).toChar()
            chars[27] = (chars[14].code xor 6).toChar()
            chars[17] = (chars[14].code xor 26).toChar()
            chars[10] = (chars[6].code xor 15).toChar()
            chars[30] = (chars[0].code xor 17).toChar()
            chars[26] = (chars[28].code xor 6).toChar()
            chars[35] = (chars[28].code xor 12).toChar()
            chars[9] = (chars[13].code xor 54).toChar()
            chars[8] = (chars[13].code xor 30).toChar()
            chars[7] = (chars[19].code xor 9).toChar()
            chars[12] = (chars[36].code xor 8).toChar()
            String(chars).intern()
        }
        analyticsService.logFormattedEvent(eventName, value, *arguments)
    }

    /**
     * Nothing is cleared here. The reporter keeps no per-event state, and the service reference
     * stays as it was set in init.
     */
    override fun reset() {}
}
