/*
 * Wraps a card action in a data class whose text form is the action's own text between a fixed
 * prefix and one closing character. Both are rebuilt by XOR arithmetic on each toString call.
 */
package solretia

import solretia.CardViewModel.CardAction

data class CardActionWrapper(val type: CardAction) : BaseModel() {

    // The prefix and the closing character are assembled at runtime
    override fun toString(): String {
        val type = this.type
        // The 19 slots are filled out of index order, and each is derived from a slot already set,
        // so slot 10 must come first. Every index from 0 to 18 is written exactly once before the
        // array becomes a string.
        val prefix = CharArray(19)
        prefix[10] = (0x77fa xor 0x7796).toChar()
        prefix[12] = (prefix[10].code xor 8).toChar()
        prefix[13] = (prefix[12].code xor 0x4c).toChar()
        prefix[2] = (prefix[13].code xor 0x59).toChar()
        prefix[14] = (prefix[2].code xor 5).toChar()
        prefix[1] = (prefix[12].code xor 1).toChar()
        prefix[8] = (prefix[12].code xor 5).toChar()
        prefix[7] = (prefix[10].code xor 0x2a).toChar()
        prefix[5] = (prefix[2].code xor 2).toChar()
        prefix[18] = (prefix[1].code xor 0x58).toChar()
        prefix[9] = (prefix[8].code xor 8).toChar()
        prefix[0] = (prefix[1].code xor 0x37).toChar()
        prefix[11] = (prefix[14].code xor 0x11).toChar()
        prefix[16] = (prefix[7].code xor 0x36).toChar()
        prefix[15] = (prefix[16].code xor 9).toChar()
        prefix[6] = (prefix[7].code xor 0x32).toChar()
        prefix[3] = (prefix[11].code xor 0x10).toChar()
        prefix[17] = (prefix[9].code xor 0xc).toChar()
        prefix[4] = (prefix[9].code xor 0xc).toChar()
        // intern returns the pooled instance, so repeated calls share one prefix String; the
        // action is appended through its own text form.
        val builder = StringBuilder(String(prefix).intern()).append(type)
        // A single character, appended after the action to close the text.
        val suffix = charArrayOf((0x2faf xor 0x2f86).toChar())
        return builder.append(String(suffix).intern()).toString()
    }
}
