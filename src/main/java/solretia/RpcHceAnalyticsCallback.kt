/*
 * Reacts to the outcome reported through Callback2. On success it removes the session's enrolled
 * card id from PrefsService and passes the Card on to the handler. On error it logs an analytics
 * event and passes the session's display name to the handler. Services are fetched from
 * ServiceLocator at the moment each callback runs, not held by the instance. Both error strings
 * are built at run time from character arrays before logging.
 */
package solretia

import bank.telvoro.mobilepay.service.PrefsService
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService

class RpcHceAnalyticsCallback : Callback2 {
    /**
     * Source of sessionId on success and displayName on error; the three fields are set once in
     * the constructor.
     */
    private val session: CredentialWrapper
    private val handler: EventHandler2
    /**
     * Handed unchanged to handler.onEvent when the call succeeds.
     */
    private val request: Card

    constructor(session: CredentialWrapper, handler: EventHandler2, request: Card) {
        this.session = session
        this.handler = handler
        this.request = request
    }

    /**
     * Removes the enrolled card id keyed by sessionId first, then calls handler.onEvent with
     * request; nothing here catches a failure of the removal, so a throw there skips the handler.
     */
    override fun onSuccess() {
        ServiceLocator.get3(PrefsService::class.java).removeEnrolledCardId(this.session.sessionId)
        this.handler.onEvent(this.request)
    }

    /**
     * Logs the failure through RpcHceAnalyticsService, then calls handler.onMessage with the
     * session display name; welvivikError only feeds the formatted analytics message and is not
     * passed to the handler.
     */
    override fun onError(welvivikError: StatusWrapper) {
        val service = ServiceLocator.get3(RpcHceAnalyticsService::class.java)
        // 43-character message prefix; each character comes by XOR from a constant pair at index 3
        // or from a character set earlier, so the statement order must keep every source index
        // assigned before use.
        val msgChars = CharArray(43)
        msgChars[3] = (0x2af6 xor 0x2a84).toChar()
        msgChars[38] = (msgChars[3].code xor 6).toChar()
        msgChars[33] = (msgChars[38].code xor 6).toChar()
        msgChars[39] = (msgChars[33].code xor 0x48).toChar()
        msgChars[29] = (msgChars[3].code xor 0x1e).toChar()
        msgChars[36] = (msgChars[3].code xor 7).toChar()
        msgChars[28] = (msgChars[3].code xor 0x1b).toChar()
        msgChars[25] = (msgChars[3].code xor 0x52).toChar()
        msgChars[6] = (msgChars[28].code xor 0xd).toChar()
        msgChars[8] = (msgChars[28].code xor 0x1d).toChar()
        msgChars[34] = (msgChars[38].code xor 0x11).toChar()
        msgChars[13] = (msgChars[25].code xor 0).toChar()
        msgChars[9] = (msgChars[34].code xor 4).toChar()
        msgChars[10] = (msgChars[8].code xor 0x1d).toChar()
        msgChars[21] = (msgChars[9].code xor 2).toChar()
        msgChars[5] = (msgChars[28].code xor 0x49).toChar()
        msgChars[17] = (msgChars[13].code xor 0x45).toChar()
        msgChars[7] = (msgChars[33].code xor 0x17).toChar()
        msgChars[14] = (msgChars[8].code xor 0x10).toChar()
        msgChars[40] = (msgChars[36].code xor 0x55).toChar()
        msgChars[27] = (msgChars[40].code xor 0x41).toChar()
        msgChars[16] = (msgChars[8].code xor 0x18).toChar()
        msgChars[0] = (msgChars[3].code xor 0x29).toChar()
        msgChars[18] = (msgChars[21].code xor 0x17).toChar()
        msgChars[32] = (msgChars[38].code xor 0x54).toChar()
        msgChars[26] = (msgChars[32].code xor 0x46).toChar()
        msgChars[20] = (msgChars[7].code xor 0x45).toChar()
        msgChars[11] = (msgChars[33].code xor 0x1e).toChar()
        msgChars[23] = (msgChars[17].code xor 0x17).toChar()
        msgChars[37] = (msgChars[33].code xor 0x1e).toChar()
        msgChars[22] = (msgChars[13].code xor 0x41).toChar()
        msgChars[15] = (msgChars[27].code xor 4).toChar()
        msgChars[12] = (msgChars[14].code xor 0x39).toChar()
        msgChars[1] = (msgChars[9].code xor 0x22).toChar()
        msgChars[2] = (msgChars[32].code xor 0x41).toChar()
        msgChars[4] = (msgChars[38].code xor 0x10).toChar()
        msgChars[35] = (msgChars[38].code xor 7).toChar()
        msgChars[41] = (msgChars[1].code xor 0x66).toChar()
        msgChars[42] = (msgChars[18].code xor 7).toChar()
        msgChars[24] = (msgChars[14].code xor 0).toChar()
        msgChars[31] = (msgChars[5].code xor 0x44).toChar()
        msgChars[19] = (msgChars[42].code xor 0x16).toChar()
        msgChars[30] = (msgChars[11].code xor 9).toChar()
        // HceCardHelper combines the prefix with welvivikError into the text logged below.
        val message = HceCardHelper.formatErrorMessage(String(msgChars).intern(), welvivikError)
        // 24-character event name built the same way, seeded at index 9.
        val eventChars = CharArray(24)
        eventChars[9] = (0x3e0f xor 0x3e6b).toChar()
        eventChars[0] = (eventChars[9].code xor 1).toChar()
        eventChars[10] = (eventChars[0].code xor 0x3a).toChar()
        eventChars[20] = (eventChars[10].code xor 0x36).toChar()
        eventChars[12] = (eventChars[20].code xor 0xc).toChar()
        eventChars[6] = (eventChars[9].code xor 7).toChar()
        eventChars[14] = (eventChars[9].code xor 1).toChar()
        eventChars[22] = (eventChars[6].code xor 6).toChar()
        eventChars[21] = (eventChars[14].code xor 9).toChar()
        eventChars[11] = (eventChars[0].code xor 1).toChar()
        eventChars[15] = (eventChars[22].code xor 0x11).toChar()
        eventChars[1] = (eventChars[20].code xor 0x1f).toChar()
        eventChars[8] = (eventChars[6].code xor 0x11).toChar()
        eventChars[7] = (eventChars[1].code xor 0x17).toChar()
        eventChars[13] = (eventChars[22].code xor 9).toChar()
        eventChars[18] = (eventChars[11].code xor 2).toChar()
        eventChars[3] = (eventChars[20].code xor 7).toChar()
        eventChars[19] = (eventChars[1].code xor 0x17).toChar()
        eventChars[4] = (eventChars[18].code xor 0x12).toChar()
        eventChars[17] = (eventChars[10].code xor 0).toChar()
        eventChars[5] = (eventChars[9].code xor 0x3b).toChar()
        eventChars[2] = (eventChars[13].code xor 9).toChar()
        eventChars[23] = (eventChars[14].code xor 1).toChar()
        eventChars[16] = (eventChars[0].code xor 0).toChar()
        // The event is logged before the handler is told, so analytics records the error even if
        // onMessage throws.
        service.logFormattedEvent(String(eventChars).intern(), message)
        this.handler.onMessage(this.session.displayName)
    }
}
