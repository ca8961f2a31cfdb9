/*
 * Takes a CardContext and fills it with two ComponentFactory6 components and then a
 * ScaffoldLayout, all wired to the MainActivity and ViewModelHost given at construction. The
 * labels come from the private char-array builders and are rebuilt on every call.
 */
package solretia

import androidx.compose.runtime.internal.composableLambdaInstance

class ContentRenderer3 internal constructor(
    private val viewModel: MainActivity,
    private val navigator: ViewModelHost
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A non-CardContext argument throws ClassCastException before anything is drawn.
        renderContent(p1 as CardContext)
    }
    fun renderContent(d: CardContext) {
        // The composable lambda keys are fixed constants, so changing one gives that content a new
        // group identity.
        ComponentFactory6.create(d, decodeStringB(1242971636 - 1628707 - 61).concatToString().intern(), null, null, composableLambdaInstance(1672623448, true, HeaderContent(viewModel, navigator)))
        ComponentFactory6.create(d, decodeStringA(873192345 - 641377462 - 103).concatToString().intern(), null, null, composableLambdaInstance(860309967, true, MessageDialogContent(viewModel)))
        // A new analytics reporter is created on every render.
        ScaffoldLayout.layout(d, navigator, ItemsFetcher(viewModel), PreferenceStringSource(viewModel), SubmitForwarder(viewModel), FinishAction(viewModel), reporter = viewModel.viewModelOf().createAnalyticsReporter())
    }

    private companion object {
        /**
         * Slot 1 is the low 16 bits of the argument XOR a constant, and every later slot XORs a
         * constant into an already-set slot, so the statements cannot be reordered.
         */
        private fun decodeStringA(i0: Int): CharArray {
        val cs = CharArray(12)
        cs[1]=(0x3609 xor i0).toChar()
        cs[11]=(cs[1].code xor 0x10).toChar()
        cs[5]=(cs[11].code xor 0x16).toChar()
        cs[8]=(cs[1].code xor 0x1a).toChar()
        cs[6]=(cs[8].code xor 0x1c).toChar()
        cs[9]=(cs[6].code xor 6).toChar()
        cs[3]=(cs[5].code xor 0x10).toChar()
        cs[2]=(cs[11].code xor 6).toChar()
        cs[7]=(cs[3].code xor 0x31).toChar()
        cs[0]=(cs[8].code xor 0x1c).toChar()
        cs[10]=(cs[6].code xor 7).toChar()
        cs[4]=(cs[11].code xor 0x0).toChar()
return cs
        }
        private fun decodeStringB(i0: Int): CharArray {
        val cs = CharArray(9)
        cs[2]=(0x63fd xor i0).toChar()
        cs[5]=(cs[2].code xor 6).toChar()
        cs[4]=(cs[5].code xor 0x3d).toChar()
        cs[0]=(cs[5].code xor 6).toChar()
        cs[8]=(cs[0].code xor 12).toChar()
        cs[6]=(cs[5].code xor 0x1a).toChar()
        cs[1]=(cs[0].code xor 0x7).toChar()
        cs[7]=(cs[8].code xor 0x11).toChar()
        cs[3]=(cs[4].code xor 0x26).toChar()
return cs
        }
    }

}
