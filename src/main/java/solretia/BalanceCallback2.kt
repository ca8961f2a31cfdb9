/*
 * Turns the outcome of a remote balance request for one card into a call on the balance fragment's
 * view. A non-empty success picks one balance by the card's currency and shows it. An empty
 * success and a failure both show null, and onError shows the error state instead. The success and
 * failure paths first log a message whose text is assembled character by character at runtime, and
 * every path reaches the view through presenter.requireView().
 */
package solretia

import bank.telvoro.mobilepay.network.model.CardBalance
import bank.telvoro.mobilepay.network.model.RestCard

/**
 * Holds the fragment that receives the result and the card the request was made for; the card is
 * read only to order a non-empty result by its currency. The internal constructor limits creation
 * to this module.
 */
class BalanceCallback2 internal constructor(
    private val presenter: CardBalanceFragment,
    private val card: RestCard,
) : RemoteCallback<CardBalance>() {
    /**
     * An empty list is handled as "no balance" (null shown), not as an error, so the view gets the
     * same outcome as onFailure.
     */
    override fun onSuccess(data: List<CardBalance>) {
        if (data.isEmpty()) {
            val chars = CharArray(39)
            // Both literals exceed Int range, so they are Long values with identical high bits;
            // XOR cancels those bits and toInt().toChar() turns the small remainder into the seed
            // character at slot 7.
            chars[7] = (0xffffdf6f xor 0xffffdf3c).toInt().toChar()
            chars[14] = (chars[7].code xor 0x36).toChar()
            chars[33] = (chars[14].code xor 0x45).toChar()
            chars[20] = (chars[33].code xor 0x6d).toChar()
            chars[32] = (chars[33].code xor 0x45).toChar()
            chars[18] = (chars[14].code xor 0).toChar()
            chars[21] = (chars[14].code xor 0xa).toChar()
            chars[30] = (chars[18].code xor 0xb).toChar()
            chars[35] = (chars[20].code xor 0x20).toChar()
            chars[8] = (chars[32].code xor 0x10).toChar()
            chars[11] = (chars[20].code xor 0x28).toChar()
            chars[22] = (chars[8].code xor 0x11).toChar()
            chars[19] = (chars[14].code xor 0x12).toChar()
            chars[9] = (chars[30].code xor 0xd).toChar()
            chars[31] = (chars[11].code xor 6).toChar()
            chars[10] = (chars[32].code xor 6).toChar()
            chars[15] = (chars[18].code xor 1).toChar()
            chars[24] = (chars[18].code xor 9).toChar()
            chars[25] = (chars[35].code xor 0x4d).toChar()
            chars[2] = (chars[10].code xor 0x1a).toChar()
            chars[6] = (chars[31].code xor 0x17).toChar()
            chars[12] = (chars[7].code xor 0x36).toChar()
            chars[29] = (chars[6].code xor 0x15).toChar()
            chars[4] = (chars[7].code xor 0x36).toChar()
            chars[1] = (chars[30].code xor 0xf).toChar()
            chars[16] = (chars[8].code xor 0x23).toChar()
            chars[3] = (chars[16].code xor 0x3b).toChar()
            chars[37] = (chars[32].code xor 0x11).toChar()
            chars[27] = (chars[32].code xor 4).toChar()
            chars[28] = (chars[35].code xor 1).toChar()
            chars[5] = (chars[18].code xor 0xb).toChar()
            chars[13] = (chars[16].code xor 0x32).toChar()
            chars[17] = (chars[35].code xor 4).toChar()
            chars[0] = (chars[31].code xor 0x33).toChar()
            chars[34] = (chars[31].code xor 6).toChar()
            chars[23] = (chars[7].code xor 0x36).toChar()
            chars[36] = (chars[1].code xor 0x11).toChar()
            chars[38] = (chars[5].code xor 0x17).toChar()
            chars[26] = (chars[22].code xor 0x26).toChar()
            // intern() returns the pooled instance of the assembled text, which is logged at error
            // level before the view is updated.
            Logger5.error(String(chars).intern())
            // Null tells the view there is no balance to display for this card.
            presenter.requireView().showBalance(null)
        } else {
            // Same runtime assembly as the empty branch, here over 40 slots seeded at slot 8, and
            // equally dependent on line order.
            val chars = CharArray(40)
            chars[8] = (0xffffb628 xor 0xffffb65d).toInt().toChar()
            chars[16] = (chars[8].code xor 0x23).toChar()
            chars[22] = (chars[8].code xor 0x11).toChar()
            chars[17] = (chars[16].code xor 0x3f).toChar()
            chars[27] = (chars[17].code xor 8).toChar()
            chars[11] = (chars[8].code xor 0x10).toChar()
            chars[12] = (chars[16].code xor 0x33).toChar()
            chars[20] = (chars[22].code xor 0x29).toChar()
            chars[19] = (chars[20].code xor 0x3a).toChar()
            chars[3] = (chars[11].code xor 8).toChar()
            chars[0] = (chars[16].code xor 6).toChar()
            chars[21] = (chars[17].code xor 6).toChar()
            chars[35] = (chars[16].code xor 0x39).toChar()
            chars[10] = (chars[35].code xor 0xc).toChar()
            chars[5] = (chars[17].code xor 7).toChar()
            chars[28] = (chars[22].code xor 8).toChar()
            chars[37] = (chars[35].code xor 0xb).toChar()
            chars[23] = (chars[20].code xor 0x28).toChar()
            chars[13] = (chars[5].code xor 0xa).toChar()
            chars[18] = (chars[12].code xor 0).toChar()
            chars[1] = (chars[18].code xor 4).toChar()
            chars[36] = (chars[12].code xor 4).toChar()
            chars[31] = (chars[8].code xor 0x16).toChar()
            chars[7] = (chars[28].code xor 0x3f).toChar()
            chars[14] = (chars[19].code xor 0x12).toChar()
            chars[29] = (chars[28].code xor 0xd).toChar()
            chars[24] = (chars[19].code xor 0x1b).toChar()
            chars[32] = (chars[8].code xor 0x10).toChar()
            chars[15] = (chars[5].code xor 0xa).toChar()
            chars[9] = (chars[28].code xor 0xf).toChar()
            chars[38] = (chars[19].code xor 0x12).toChar()
            chars[39] = (chars[38].code xor 1).toChar()
            chars[2] = (chars[28].code xor 0x15).toChar()
            chars[26] = (chars[31].code xor 0x21).toChar()
            chars[34] = (chars[10].code xor 0xf).toChar()
            chars[30] = (chars[0].code xor 0x3e).toChar()
            chars[25] = (chars[36].code xor 0x41).toChar()
            chars[33] = (chars[16].code xor 0x76).toChar()
            chars[6] = (chars[18].code xor 0x11).toChar()
            chars[4] = (chars[1].code xor 4).toChar()
            // Logged at info level, unlike the two other paths, which log at error level.
            Logger5.info(String(chars).intern())
            // The else branch guarantees data has at least one entry. The list is reordered with
            // the card's currency as the key, and only the first element of that ordering reaches
            // the view; every other balance is dropped.
            val sortedByCurrency = BigIntegerUtil.orderByCurrency(data, card.currency)
            presenter.requireView().showBalance(CollectionUtils.first(sortedByCurrency))
        }
    }

    /**
     * The view sees the same result as an empty success, a null balance; only the 48-slot logged
     * message differs.
     */
    override fun onFailure() {
        val chars = CharArray(48)
        // Seeds slot 35 the same way as the other paths; every later slot derives from it directly
        // or through a chain.
        chars[35] = (0xfffffa30 xor 0xfffffa51).toInt().toChar()
        chars[5] = (chars[35].code xor 0xf).toChar()
        chars[32] = (chars[5].code xor 0xb).toChar()
        chars[27] = (chars[35].code xor 0).toChar()
        chars[3] = (chars[35].code xor 0xc).toChar()
        chars[40] = (chars[35].code xor 0x41).toChar()
        chars[47] = (chars[32].code xor 1).toChar()
        chars[22] = (chars[40].code xor 0x44).toChar()
        chars[12] = (chars[35].code xor 4).toChar()
        chars[4] = (chars[12].code xor 0).toChar()
        chars[21] = (chars[12].code xor 0xa).toChar()
        chars[9] = (chars[4].code xor 6).toChar()
        chars[23] = (chars[22].code xor 1).toChar()
        chars[44] = (chars[47].code xor 8).toChar()
        chars[39] = (chars[27].code xor 5).toChar()
        chars[37] = (chars[40].code xor 0x4c).toChar()
        chars[29] = (chars[23].code xor 4).toChar()
        chars[11] = (chars[9].code xor 6).toChar()
        chars[26] = (chars[11].code xor 0x27).toChar()
        chars[46] = (chars[27].code xor 0).toChar()
        chars[34] = (chars[4].code xor 3).toChar()
        chars[42] = (chars[40].code xor 0x4f).toChar()
        chars[28] = (chars[26].code xor 0x2e).toChar()
        chars[33] = (chars[39].code xor 0x44).toChar()
        chars[18] = (chars[22].code xor 1).toChar()
        chars[41] = (chars[11].code xor 0x11).toChar()
        chars[1] = (chars[42].code xor 0xe).toChar()
        chars[10] = (chars[1].code xor 2).toChar()
        chars[0] = (chars[29].code xor 0x31).toChar()
        chars[8] = (chars[44].code xor 0x19).toChar()
        chars[45] = (chars[18].code xor 0xa).toChar()
        chars[7] = (chars[23].code xor 0x36).toChar()
        chars[17] = (chars[46].code xor 8).toChar()
        chars[19] = (chars[27].code xor 0x16).toChar()
        chars[14] = (chars[46].code xor 4).toChar()
        chars[2] = (chars[5].code xor 0x17).toChar()
        chars[15] = (chars[21].code xor 0xb).toChar()
        chars[38] = (chars[39].code xor 1).toChar()
        chars[30] = (chars[46].code xor 0xf).toChar()
        chars[16] = (chars[41].code xor 0x22).toChar()
        chars[24] = (chars[1].code xor 0xd).toChar()
        chars[13] = (chars[24].code xor 8).toChar()
        chars[36] = (chars[7].code xor 0x3a).toChar()
        chars[20] = (chars[9].code xor 0x2e).toChar()
        chars[6] = (chars[14].code xor 0x11).toChar()
        chars[25] = (chars[42].code xor 0x4f).toChar()
        chars[31] = (chars[6].code xor 0x17).toChar()
        chars[43] = (chars[36].code xor 0x49).toChar()
        // Spreading an empty array passes the message with no extra arguments.
        Logger5.error(String(chars).intern(), *arrayOf<Any>())
        presenter.requireView().showBalance(null)
    }

    /**
     * isAuthError is not read, so authentication and other errors both end in showError, and
     * nothing is logged on this path.
     */
    override fun onError(isAuthError: Boolean) {
        presenter.requireView().showError()
    }
}
