/*
 * Binds a card model to a list row, showing either a not-secure warning or the card's name and
 * formatted last digits, and sends clicks to the given filter's handle. A card with neither
 * details nor settings is rejected with IllegalStateException, so callers must bind only cards
 * carrying at least one of them.
 */
package solretia

class ItemViewHolder2(val binding: ItemBinding2) : ItemViewHolder3(binding.root) {
    /**
     * Settings are read once into a local so the null check and the isSecure call see the same
     * value.
     */
    fun bind(card: CardModel2, cardActivation: ItemFilter) {
        val cardSettings: CardSettings? = card.settings()
        // Either details or settings is enough to render the row; only when both are null does
        // control fall through to the exception below.
        if (card.details() != null || cardSettings != null) {
            // Present but not secure settings take priority over the card's own name, while null
            // settings with details present go to the normal branch.
            if (cardSettings != null && !cardSettings.isSecure()) {
                this.binding.titleText.setText(ResourceIds81.cardNotSecureTitle)
                this.binding.subtitleText.setText(ResourceIds81.cardNotSecureSubtitle)
            } else {
                this.binding.titleText.setText(card.displayName())
                // The formatter style depends on whether cardActivation can handle this card:
                // canHandle true gives cardStyleActive, false gives cardStyleInactive.
                this.binding.subtitleText.setText(CardFormatter.formatLast4Digits(this.binding.subtitleText.context, resolveStyle(cardActivation.canHandle(card)), card.lastDigits()))
            }
            // The listener captures this card and filter; setting it again when a recycled holder
            // is rebound replaces the previous card's listener.
            this.binding.clickArea.setOnClickListener {
                cardActivation.handle(card)
            }
            // Returning here keeps both rendering paths away from the throw below.
            return
        }
        // The error message is assembled from character codes at runtime
        val chars = CharArray(67)
        chars[12] = (0xffff9eb6.toInt() xor 0xffff9ec5.toInt()).toChar()
        chars[23] = (chars[12].code xor 0).toChar()
        chars[13] = (chars[23].code xor 7).toChar()
        chars[41] = (chars[13].code xor 0x15).toChar()
        chars[36] = (chars[41].code xor 3).toChar()
        chars[5] = (chars[12].code xor 0x16).toChar()
        chars[46] = (chars[36].code xor 0x42).toChar()
        chars[10] = (chars[12].code xor 0x3f).toChar()
        chars[24] = (chars[10].code xor 0x6c).toChar()
        chars[26] = (chars[12].code xor 0).toChar()
        chars[42] = (chars[13].code xor 6).toChar()
        chars[15] = (chars[24].code xor 0x44).toChar()
        chars[58] = (chars[26].code xor 0x1c).toChar()
        chars[62] = (chars[41].code xor 5).toChar()
        chars[1] = (chars[58].code xor 0xa).toChar()
        chars[31] = (chars[13].code xor 0x1a).toChar()
        chars[38] = (chars[13].code xor 0x11).toChar()
        chars[7] = (chars[5].code xor 4).toChar()
        chars[47] = (chars[26].code xor 4).toChar()
        chars[19] = (chars[1].code xor 0).toChar()
        chars[63] = (chars[42].code xor 0x16).toChar()
        chars[32] = (chars[23].code xor 6).toChar()
        chars[18] = (chars[5].code xor 0x11).toChar()
        chars[59] = (chars[47].code xor 5).toChar()
        chars[43] = (chars[62].code xor 0).toChar()
        chars[49] = (chars[18].code xor 0x1d).toChar()
        chars[3] = (chars[5].code xor 0xa).toChar()
        chars[17] = (chars[58].code xor 0x1f).toChar()
        chars[6] = (chars[13].code xor 0x37).toChar()
        chars[34] = (chars[32].code xor 0x19).toChar()
        chars[33] = (chars[15].code xor 8).toChar()
        chars[53] = (chars[63].code xor 5).toChar()
        chars[14] = (chars[58].code xor 0x2e).toChar()
        chars[25] = (chars[42].code xor 7).toChar()
        chars[56] = (chars[34].code xor 0x4c).toChar()
        chars[57] = (chars[19].code xor 3).toChar()
        chars[27] = (chars[46].code xor 0x49).toChar()
        chars[2] = (chars[12].code xor 0x1e).toChar()
        chars[16] = (chars[18].code xor 0x15).toChar()
        chars[54] = (chars[24].code xor 0x52).toChar()
        chars[45] = (chars[18].code xor 0x58).toChar()
        chars[44] = (chars[16].code xor 0x12).toChar()
        chars[50] = (chars[19].code xor 6).toChar()
        chars[21] = (chars[54].code xor 0x52).toChar()
        chars[64] = (chars[25].code xor 0x10).toChar()
        chars[20] = (chars[62].code xor 0x16).toChar()
        chars[29] = (chars[46].code xor 0x47).toChar()
        chars[66] = (chars[31].code xor 0x4f).toChar()
        chars[28] = (chars[41].code xor 0xf).toChar()
        chars[11] = (chars[42].code xor 0x1b).toChar()
        chars[39] = (chars[21].code xor 0).toChar()
        chars[35] = (chars[42].code xor 0x13).toChar()
        chars[4] = (chars[59].code xor 4).toChar()
        chars[30] = (chars[38].code xor 0x45).toChar()
        chars[9] = (chars[42].code xor 0x16).toChar()
        chars[37] = (chars[66].code xor 0x4d).toChar()
        chars[60] = (chars[1].code xor 7).toChar()
        chars[65] = (chars[38].code xor 0xb).toChar()
        chars[61] = (chars[42].code xor 0x1b).toChar()
        chars[51] = (chars[30].code xor 0x48).toChar()
        chars[55] = (chars[33].code xor 9).toChar()
        chars[48] = (chars[66].code xor 0x49).toChar()
        chars[0] = (chars[58].code xor 0x3d).toChar()
        chars[40] = (chars[35].code xor 2).toChar()
        chars[8] = (chars[7].code xor 0x13).toChar()
        chars[22] = (chars[11].code xor 0).toChar()
        chars[52] = (chars[37].code xor 0x4c).toChar()
        // Interning gives the pooled canonical instance of the assembled text before it becomes
        // the exception message.
        throw IllegalStateException(String(chars).intern())
    }

    /**
     * Maps the activation check to one of two style resource ids for the digit formatter.
     */
    private fun resolveStyle(canHandle: Boolean): Int =
        if (canHandle) ResourceIds81.cardStyleActive else ResourceIds81.cardStyleInactive

    companion object
}
