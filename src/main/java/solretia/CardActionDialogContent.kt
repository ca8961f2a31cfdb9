/*
 * Renders the card action confirmation page as the content of a navigation destination, and invoke
 * passes the back stack entry, composer and flags straight to Content. Content observes the
 * activity view model's dialogState, which starts at null. It draws only while that state is a
 * CardActionState, picking a title and a body text from its action and showing them in a
 * PageScaffold with one confirm button. When tracing is active, the body sits inside a
 * traceEventStart and traceEventEnd pair, with the event name built by traceChars.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry

/**
 * Keeps the activity so Content can read its view model, string resources and action labels.
 */
class CardActionDialogContent(private val activity: CardLockActivity) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(composable: NavBackStackEntry, p1: Composer, p2: Int) {
        Content(composable, p1, p2)
    }

    /**
     * The state is collected inside this body, so each new dialogState value recomposes it and
     * picks the strings again.
     */
    fun Content(composable: NavBackStackEntry, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            // The trace name is built only while tracing is on. Its seed is a constant sum, so
            // every call yields the same name.
            traceEventStart(394167579, changed, -1, String(traceChars(292928401 + 30643516 + 86)).intern())
        }
        // The initial value is null. On first composition, and whenever the flow holds something
        // other than a CardActionState, nothing is drawn.
        val value = activity.viewModel.dialogState.collectAsState(null, composer, 8, 1).value
        if (value is CardActionState) {
            // The activity supplies a label for the same action, and it goes to the scaffold
            // separately from the title and body.
            val label = activity.actionLabel(value.action)
            val cardStatus = CardStatus2.FIRST
            // Neither when expression has an else branch, so each CardAction value needs a title
            // here and a body text below. For example, LOCK shows card_lock_title with
            // card_lock_text.
            val str = when (value.action) {
                CardViewModel.CardAction.LOCK -> activity.getString(R.string.card_lock_title)
                CardViewModel.CardAction.UNLOCK -> activity.getString(R.string.card_unlock_title)
                CardViewModel.CardAction.REPLACE -> activity.getString(R.string.card_replace_title)
            }
            val str2 = when (value.action) {
                CardViewModel.CardAction.LOCK -> activity.getString(R.string.card_lock_text)
                CardViewModel.CardAction.UNLOCK -> activity.getString(R.string.card_unlock_text)
                CardViewModel.CardAction.REPLACE -> activity.getString(R.string.card_replace_text)
            }
            // The confirm button uses card_action_confirm, and its click handler is given the
            // state value from this composition together with the activity.
            PageComposables.PageScaffold(cardStatus, str, ActionSpec(R.string.card_action_confirm, onClick = CardActionLambda(value, activity)), null, label, null, str2, null, composer, 6, 168)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Builds the trace event name passed to traceEventStart.
    private fun traceChars(seed: Int): CharArray {
        // cs[123] comes from the seed, and every other slot is XORed from a slot already set. The
        // statements must keep their order, and the whole name depends on the seed alone.
        val cs = CharArray(131)
        cs[123] = (0x510d xor seed).toChar()
        cs[117] = (cs[123].code xor 0x5a).toChar()
        cs[90] = (cs[123].code xor 0x41).toChar()
        cs[119] = (cs[90].code xor 0x19).toChar()
        cs[99] = (cs[119].code xor 0x5e).toChar()
        cs[98] = (cs[99].code xor 8).toChar()
        cs[100] = (cs[123].code xor 0x6d).toChar()
        cs[46] = (cs[99].code xor 0x45).toChar()
        cs[114] = (cs[90].code xor 0x1b).toChar()
        cs[94] = (cs[100].code xor 0x2c).toChar()
        cs[93] = (cs[114].code xor 0x19).toChar()
        cs[8] = (cs[99].code xor 0x4e).toChar()
        cs[59] = (cs[100].code xor 2).toChar()
        cs[125] = (cs[8].code xor 0x12).toChar()
        cs[63] = (cs[93].code xor 0x1b).toChar()
        cs[31] = (cs[119].code xor 0x1f).toChar()
        cs[22] = (cs[46].code xor 0x1d).toChar()
        cs[69] = (cs[119].code xor 0x18).toChar()
        cs[33] = (cs[59].code xor 0x38).toChar()
        cs[112] = (cs[31].code xor 0xc).toChar()
        cs[128] = (cs[125].code xor 0x47).toChar()
        cs[45] = (cs[63].code xor 0x13).toChar()
        cs[50] = (cs[98].code xor 0x61).toChar()
        cs[58] = (cs[114].code xor 0x5a).toChar()
        cs[10] = (cs[33].code xor 0x1c).toChar()
        cs[89] = (cs[90].code xor 1).toChar()
        cs[53] = (cs[94].code xor 6).toChar()
        cs[129] = (cs[10].code xor 0x53).toChar()
        cs[21] = (cs[8].code xor 3).toChar()
        cs[1] = (cs[123].code xor 0x4f).toChar()
        cs[48] = (cs[1].code xor 0xf).toChar()
        cs[3] = (cs[50].code xor 0x2a).toChar()
        cs[105] = (cs[98].code xor 0x45).toChar()
        cs[14] = (cs[3].code xor 5).toChar()
        cs[6] = (cs[99].code xor 0x49).toChar()
        cs[40] = (cs[21].code xor 0).toChar()
        cs[29] = (cs[114].code xor 0x1d).toChar()
        cs[20] = (cs[128].code xor 0x5f).toChar()
        cs[36] = (cs[123].code xor 0x4f).toChar()
        cs[37] = (cs[53].code xor 0x1b).toChar()
        cs[124] = (cs[128].code xor 0x58).toChar()
        cs[80] = (cs[100].code xor 0x3a).toChar()
        cs[47] = (cs[50].code xor 0x24).toChar()
        cs[72] = (cs[8].code xor 8).toChar()
        cs[56] = (cs[123].code xor 0x5a).toChar()
        cs[4] = (cs[119].code xor 0x58).toChar()
        cs[92] = (cs[72].code xor 0x17).toChar()
        cs[103] = (cs[80].code xor 0x1d).toChar()
        cs[65] = (cs[3].code xor 0x1f).toChar()
        cs[108] = (cs[45].code xor 4).toChar()
        cs[49] = (cs[8].code xor 0x12).toChar()
        cs[13] = (cs[50].code xor 0x24).toChar()
        cs[127] = (cs[103].code xor 0x55).toChar()
        cs[73] = (cs[99].code xor 0x5c).toChar()
        cs[27] = (cs[56].code xor 0x17).toChar()
        cs[77] = (cs[1].code xor 0xf).toChar()
        cs[44] = (cs[108].code xor 2).toChar()
        cs[102] = (cs[40].code xor 0x17).toChar()
        cs[30] = (cs[33].code xor 0xf).toChar()
        cs[126] = (cs[65].code xor 0x4e).toChar()
        cs[118] = (cs[125].code xor 0x1d).toChar()
        cs[83] = (cs[44].code xor 0x16).toChar()
        cs[16] = (cs[90].code xor 2).toChar()
        cs[60] = (cs[1].code xor 2).toChar()
        cs[74] = (cs[10].code xor 0x4b).toChar()
        cs[23] = (cs[44].code xor 2).toChar()
        cs[97] = (cs[114].code xor 0x4a).toChar()
        cs[122] = (cs[123].code xor 0x57).toChar()
        cs[130] = (cs[97].code xor 0x17).toChar()
        cs[85] = (cs[108].code xor 0x5f).toChar()
        cs[68] = (cs[20].code xor 3).toChar()
        cs[43] = (cs[3].code xor 0xa).toChar()
        cs[104] = (cs[30].code xor 0x24).toChar()
        cs[109] = (cs[56].code xor 0x17).toChar()
        cs[61] = (cs[20].code xor 0x18).toChar()
        cs[54] = (cs[127].code xor 0x47).toChar()
        cs[121] = (cs[130].code xor 0x5d).toChar()
        cs[82] = (cs[126].code xor 0x55).toChar()
        cs[38] = (cs[92].code xor 0x1d).toChar()
        cs[35] = (cs[130].code xor 0x6a).toChar()
        cs[106] = (cs[69].code xor 0x1e).toChar()
        cs[52] = (cs[100].code xor 0x37).toChar()
        cs[19] = (cs[45].code xor 0xc).toChar()
        cs[75] = (cs[119].code xor 0x4a).toChar()
        cs[111] = (cs[54].code xor 0x1b).toChar()
        cs[28] = (cs[68].code xor 0x1b).toChar()
        cs[113] = (cs[30].code xor 0x18).toChar()
        cs[79] = (cs[58].code xor 0x40).toChar()
        cs[95] = (cs[59].code xor 0x34).toChar()
        cs[57] = (cs[92].code xor 0).toChar()
        cs[32] = (cs[10].code xor 0x11).toChar()
        cs[70] = (cs[123].code xor 0x5a).toChar()
        cs[18] = (cs[97].code xor 0x5c).toChar()
        cs[115] = (cs[70].code xor 0x35).toChar()
        cs[12] = (cs[38].code xor 0x17).toChar()
        cs[107] = (cs[127].code xor 0x5d).toChar()
        cs[17] = (cs[118].code xor 6).toChar()
        cs[34] = (cs[57].code xor 0x57).toChar()
        cs[15] = (cs[89].code xor 0x40).toChar()
        cs[87] = (cs[68].code xor 0x53).toChar()
        cs[91] = (cs[83].code xor 0x1b).toChar()
        cs[66] = (cs[90].code xor 0x16).toChar()
        cs[7] = (cs[66].code xor 0x10).toChar()
        cs[0] = (cs[8].code xor 4).toChar()
        cs[9] = (cs[61].code xor 0x12).toChar()
        cs[110] = (cs[119].code xor 0x13).toChar()
        cs[101] = (cs[122].code xor 0x18).toChar()
        cs[120] = (cs[63].code xor 0x1f).toChar()
        cs[64] = (cs[36].code xor 8).toChar()
        cs[84] = (cs[83].code xor 6).toChar()
        cs[67] = (cs[4].code xor 0x6d).toChar()
        cs[39] = (cs[108].code xor 0x33).toChar()
        cs[78] = (cs[64].code xor 6).toChar()
        cs[26] = (cs[44].code xor 2).toChar()
        cs[71] = (cs[59].code xor 0x24).toChar()
        cs[76] = (cs[16].code xor 0xc).toChar()
        cs[42] = (cs[59].code xor 0x2d).toChar()
        cs[62] = (cs[104].code xor 0x3b).toChar()
        cs[88] = (cs[29].code xor 8).toChar()
        cs[55] = (cs[63].code xor 0x1f).toChar()
        cs[2] = (cs[107].code xor 2).toChar()
        cs[41] = (cs[79].code xor 0x1e).toChar()
        cs[51] = (cs[83].code xor 0x16).toChar()
        cs[24] = (cs[102].code xor 0xb).toChar()
        cs[116] = (cs[18].code xor 1).toChar()
        cs[81] = (cs[95].code xor 0x18).toChar()
        cs[96] = (cs[31].code xor 0x1a).toChar()
        cs[5] = (cs[61].code xor 6).toChar()
        cs[11] = (cs[39].code xor 0x3b).toChar()
        cs[86] = (cs[120].code xor 0x47).toChar()
        cs[25] = (cs[91].code xor 0x40).toChar()
        // The caller turns the returned array into a String and interns it.
        return cs
    }
}
