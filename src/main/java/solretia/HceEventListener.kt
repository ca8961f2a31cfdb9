/*
 * Handles events for a card list presenter. A message is shown on the presenter's view. A card
 * event logs an analytics event, removes that card from the presenter's card list and redraws the
 * list.
 */
package solretia

import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService

class HceEventListener : EventHandler2 {
    private val owner: CardListPresenter

    internal constructor(owner: CardListPresenter) {
        this.owner = owner
    }

    override fun onMessage(s: String) {
        this.owner.requireView().showMessage(s)
    }

    /**
     * The order matters: the card is removed before renderCardsFrom runs, so the redrawn list
     * leaves it out. updateView comes last, so the view refreshes after rendering.
     */
    override fun onEvent(card: Card) {
        val logger = ServiceLocator.get(RpcHceAnalyticsService::class.java)
        // The 25-character event name is built at call time. Each entry after cs[5] is derived
        // from one assigned before it, so these lines cannot be reordered.
        val cs = CharArray(25)
        cs[5] = (0xffff8a63 xor 0xffff8a3c).toInt().toChar()
        cs[4] = (cs[5].code xor 0x2b).toChar()
        cs[3] = (cs[4].code xor 0x1a).toChar()
        cs[19] = (cs[3].code xor 0x1b).toChar()
        cs[0] = (cs[19].code xor 0x10).toChar()
        cs[17] = (cs[3].code xor 0x31).toChar()
        cs[7] = (cs[3].code xor 0xf).toChar()
        cs[1] = (cs[7].code xor 0x17).toChar()
        cs[22] = (cs[3].code xor 0xb).toChar()
        cs[24] = (cs[3].code xor 0x1d).toChar()
        cs[14] = (cs[22].code xor 0).toChar()
        cs[8] = (cs[5].code xor 0x2d).toChar()
        cs[23] = (cs[7].code xor 0x12).toChar()
        cs[2] = (cs[22].code xor 0).toChar()
        cs[13] = (cs[2].code xor 9).toChar()
        cs[21] = (cs[13].code xor 0xf).toChar()
        cs[10] = (cs[22].code xor 0x3a).toChar()
        cs[6] = (cs[14].code xor 6).toChar()
        cs[9] = (cs[24].code xor 0x17).toChar()
        cs[18] = (cs[0].code xor 0x16).toChar()
        cs[12] = (cs[19].code xor 0x10).toChar()
        cs[15] = (cs[8].code xor 6).toChar()
        cs[11] = (cs[13].code xor 8).toChar()
        cs[20] = (cs[15].code xor 0x17).toChar()
        cs[16] = (cs[12].code xor 0).toChar()
        logger.logEvent(String(cs).intern())
        val cards = CardListPresenter.getCards(this.owner)
        // When there is no card list yet, removal is skipped, but the list is still re-rendered
        // and the view updated.
        if (cards != null) {
            cards.remove(card)
        }

        CardListPresenter.renderCardsFrom(this.owner)
        this.owner.requireView().updateView()
    }
}
