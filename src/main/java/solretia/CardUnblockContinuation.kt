/*
 * Calls unblockCard on the given service with all three arguments null.
 */
package solretia

suspend fun cardUnblock(service: CardServiceImpl) {
    service.unblockCard(unblockRequest = null, our = null, requesttype = null)
}
