/*
 * Renders the main screen for one navigation back stack entry as a composable function value. Each
 * invocation reads the current screen state and builds two helper objects from the NavController.
 * It then gets a ScreenViewModel from a ViewModelStoreOwner: the parent graph's back stack entry
 * when the destination's parent has a route, otherwise the locally provided owner. If no owner can
 * be found, composition fails with a message built at runtime by an XOR-chained character decoder.
 * The seven data-layer dependencies held by the class go unchanged into the view model factory,
 * and everything is finally handed to drawMainScreen.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController

/**
 * resolver is the only NavController here; it is used both to look up the parent entry and to
 * build m1 and m2, while navController is the ScreenStateHolder read for state. The last seven
 * parameters are never read in this class except to be forwarded, in the same order, to a view
 * model factory.
 */
class RouteContent(
    private val navController: ScreenStateHolder,
    private val resolver: NavController,
    private val fetcher: SuspendFetcher,
    private val destination: SettingsSource,
    private val params: RequestHandler,
    private val factory: AsyncStringSource,
    private val scope: CacheStore,
    private val registry: LabelSpec,
    private val dispatcher: NavigationUiControls
) : @Composable (BackStackEntry) -> Unit {

    @Composable
    override fun invoke(entry: BackStackEntry) {
        // Read once per composition, before the view model is resolved; it does not depend on
        // which owner ends up being chosen.
        val screenState = navController.screenState()
        // Route of the enclosing graph. It is null when the destination has no parent or the
        // parent has no route, and that null is what selects the local-owner branch below.
        val id = entry.destination().parent()?.route()
        // m1 and m2 are created anew on every recomposition, not remembered, so drawMainScreen
        // receives fresh instances each time; both wrap the same NavController.
        val m1 = StateFactory(resolver)
        val m2 = ChangeFactory(resolver)
        // The arithmetic folds to a single Int seed before the call, so only its result matters.
        // The message is built eagerly on every composition, even on paths where error is never
        // reached. The decoder fills all 64 slots, so the string is always 64 characters long, and
        // intern returns the pooled JVM instance so repeated compositions share one String object.
        val missingOwnerMessage = String(decodeErrorMessage(546682917 - -1540589999 - 67)).intern()
        val vm: ScreenViewModel = if (id != null) {
            // Scope the view model to the parent graph's back stack entry
            val owner = remember(entry) {
                // remember keyed on entry keeps the lookup result while this same entry stays in
                // composition and repeats the lookup when a different entry is passed. A null
                // result is remembered too; the chain then falls back to the composition-local
                // owner, which is re-read each time. Only when both are null does error throw
                // IllegalStateException with the decoded message.
                resolver.backStackEntry(id)
            } ?: ViewModelOwners.local.current?.let { it } ?: error(
                missingOwnerMessage
            )
            // Scoping to the parent entry lets destinations inside the same parent graph that
            // resolve through this path share the owner's ScreenViewModel instead of one per
            // screen. This branch uses ViewModelFactory8 while the other uses
            // ViewModelProviderFactory with identical arguments, so a change to the dependency
            // list must be made in both calls.
            viewModel(
                modelClass = ScreenViewModel::class.java,
                viewModelStoreOwner = owner,
                factory = ViewModelFactory8(fetcher, destination, params, factory, scope, registry, dispatcher)
            )
        } else {
            // Without a parent route the owner is taken straight from the composition local, with
            // no NavController lookup; a missing local owner fails with the same message as the
            // other branch.
            viewModel(
                modelClass = ScreenViewModel::class.java,
                viewModelStoreOwner = ViewModelOwners.local.current?.let { it } ?: error(
                    missingOwnerMessage
                ),
                factory = ViewModelProviderFactory(fetcher, destination, params, factory, scope, registry, dispatcher)
            )
        }
        // Reached only after owner resolution has succeeded, since both failure paths throw first;
        // the four values are passed positionally and must match drawMainScreen's parameter order.
        drawMainScreen(screenState, m1, m2, vm)
    }

    /**
     * Builds the message from the seed alone. The first write XORs the seed with a constant, and
     * toChar keeps only the low 16 bits. Every later write XORs an already-written slot with a
     * small constant, so each character depends on the seed through a chain. The 64 writes cover
     * indices 0 through 63 exactly once, so no slot keeps the default NUL. Moving a line so it
     * reads a slot before that slot is written would pull in zero and change every character
     * derived from it.
     */
    private fun decodeErrorMessage(i: Int) : CharArray {
        val arr = CharArray(64)
        // Only this slot touches the seed, and every other slot descends from it. Because XOR with
        // a fixed constant is one-to-one, changing the low 16 bits of the seed changes all 64
        // characters.
        arr[17] = (i xor 0x41de).toChar()
        arr[55] = (arr[17].code xor 0x3b).toChar()
        arr[4] = (arr[17].code xor 0x26).toChar()
        arr[57] = (arr[55].code xor 0x6).toChar()
        arr[45] = (arr[4].code xor 0x3f).toChar()
        arr[53] = (arr[55].code xor 0x18).toChar()
        arr[13] = (arr[17].code xor 0x3b).toChar()
        arr[3] = (arr[57].code xor 0x24).toChar()
        arr[48] = (arr[45].code xor 0x21).toChar()
        arr[16] = (arr[48].code xor 0x12).toChar()
        arr[20] = (arr[13].code xor 0x11).toChar()
        arr[34] = (arr[45].code xor 0x32).toChar()
        arr[42] = (arr[57].code xor 0x11).toChar()
        arr[11] = (arr[55].code xor 0x18).toChar()
        arr[50] = (arr[45].code xor 0x39).toChar()
        arr[35] = (arr[3].code xor 0x76).toChar()
        arr[9] = (arr[45].code xor 0x32).toChar()
        arr[22] = (arr[16].code xor 0x45).toChar()
        arr[58] = (arr[11].code xor 9).toChar()
        arr[49] = (arr[34].code xor 0x29).toChar()
        arr[63] = (arr[49].code xor 0x3f).toChar()
        arr[7] = (arr[42].code xor 0x2e).toChar()
        arr[12] = (arr[50].code xor 0x3c).toChar()
        arr[1] = (arr[9].code xor 0xb).toChar()
        arr[18] = (arr[3].code xor 0x21).toChar()
        arr[25] = (arr[18].code xor 4).toChar()
        arr[47] = (arr[22].code xor 0x45).toChar()
        arr[2] = (arr[58].code xor 0x45).toChar()
        // XOR with 0 copies the value, so slot 46 always holds the same character as slot 4.
        arr[46] = (arr[4].code xor 0).toChar()
        arr[41] = (arr[4].code xor 6).toChar()
        arr[26] = (arr[50].code xor 0x4f).toChar()
        arr[24] = (arr[20].code xor 4).toChar()
        arr[56] = (arr[35].code xor 0x4f).toChar()
        arr[5] = (arr[22].code xor 0x45).toChar()
        arr[19] = (arr[34].code xor 0xa).toChar()
        arr[36] = (arr[25].code xor 5).toChar()
        arr[43] = (arr[16].code xor 4).toChar()
        arr[59] = (arr[18].code xor 0x38).toChar()
        arr[39] = (arr[45].code xor 0x76).toChar()
        arr[62] = (arr[13].code xor 0x11).toChar()
        arr[29] = (arr[18].code xor 0x18).toChar()
        arr[61] = (arr[26].code xor 0x4e).toChar()
        arr[44] = (arr[17].code xor 0x23).toChar()
        arr[52] = (arr[16].code xor 0).toChar()
        arr[23] = (arr[7].code xor 0x3a).toChar()
        arr[60] = (arr[62].code xor 0x12).toChar()
        arr[27] = (arr[9].code xor 0x14).toChar()
        arr[15] = (arr[7].code xor 0x3f).toChar()
        arr[0] = (arr[27].code xor 0x3e).toChar()
        arr[54] = (arr[13].code xor 0x27).toChar()
        arr[30] = (arr[60].code xor 1).toChar()
        arr[37] = (arr[42].code xor 0xa).toChar()
        arr[8] = (arr[46].code xor 6).toChar()
        arr[6] = (arr[29].code xor 0x18).toChar()
        arr[33] = (arr[19].code xor 0xb).toChar()
        arr[21] = (arr[61].code xor 0x1c).toChar()
        arr[10] = (arr[63].code xor 0x17).toChar()
        arr[32] = (arr[50].code xor 0xb).toChar()
        arr[51] = (arr[42].code xor 7).toChar()
        arr[14] = (arr[35].code xor 0x4f).toChar()
        arr[40] = (arr[24].code xor 0x2d).toChar()
        arr[38] = (arr[27].code xor 0x11).toChar()
        arr[31] = (arr[13].code xor 0x1d).toChar()
        arr[28] = (arr[12].code xor 0x21).toChar()
        return arr
    }

    private fun decodeLogTag(i: Int) : CharArray {
        val arr = CharArray(2)
        arr[0] = (i xor 0x4ed1).toChar()
        arr[1] = (arr[0].code xor 0x1d).toChar()
        return arr
    }

    private fun decodeTraceName(i: Int) : CharArray {
        val arr = CharArray(109)
        arr[26] = (i xor 0xffffd7ba.toInt()).toChar()
        arr[106] = (arr[26].code xor 0x17).toChar()
        arr[24] = (arr[106].code xor 0x50).toChar()
        arr[70] = (arr[106].code xor 0x58).toChar()
        arr[78] = (arr[24].code xor 0x1a).toChar()
        arr[103] = (arr[106].code xor 0x52).toChar()
        arr[22] = (arr[78].code xor 0x11).toChar()
        arr[51] = (arr[106].code xor 0x7e).toChar()
        arr[8] = (arr[51].code xor 0x33).toChar()
        arr[18] = (arr[22].code xor 0xe).toChar()
        arr[32] = (arr[26].code xor 0x5a).toChar()
        arr[23] = (arr[106].code xor 0x4b).toChar()
        arr[20] = (arr[78].code xor 0x1e).toChar()
        arr[67] = (arr[8].code xor 0x4a).toChar()
        arr[91] = (arr[18].code xor 0x15).toChar()
        arr[49] = (arr[103].code xor 0xa).toChar()
        arr[108] = (arr[49].code xor 0x48).toChar()
        arr[1] = (arr[32].code xor 0x1b).toChar()
        arr[42] = (arr[78].code xor 0x1f).toChar()
        arr[56] = (arr[108].code xor 0x7).toChar()
        arr[27] = (arr[108].code xor 0x4a).toChar()
        arr[68] = (arr[24].code xor 0x47).toChar()
        arr[86] = (arr[23].code xor 0x19).toChar()
        arr[87] = (arr[42].code xor 0x38).toChar()
        arr[107] = (arr[87].code xor 0x62).toChar()
        arr[96] = (arr[23].code xor 0x15).toChar()
        arr[75] = (arr[1].code xor 0x2).toChar()
        arr[33] = (arr[106].code xor 0x56).toChar()
        arr[62] = (arr[20].code xor 0x14).toChar()
        arr[61] = (arr[22].code xor 0xc).toChar()
        arr[10] = (arr[62].code xor 0xb).toChar()
        arr[3] = (arr[108].code xor 0x7).toChar()
        arr[63] = (arr[18].code xor 0x1).toChar()
        arr[30] = (arr[49].code xor 0x2).toChar()
        arr[97] = (arr[23].code xor 0x13).toChar()
        arr[83] = (arr[56].code xor 0x42).toChar()
        arr[29] = (arr[62].code xor 0x10).toChar()
        arr[58] = (arr[20].code xor 0xc).toChar()
        arr[34] = (arr[42].code xor 0x1c).toChar()
        arr[5] = (arr[30].code xor 0x1).toChar()
        arr[99] = (arr[29].code xor 0x0).toChar()
        arr[72] = (arr[62].code xor 0x16).toChar()
        arr[39] = (arr[67].code xor 0x5a).toChar()
        arr[104] = (arr[23].code xor 0x6).toChar()
        arr[79] = (arr[32].code xor 0x4a).toChar()
        arr[65] = (arr[18].code xor 0x19).toChar()
        arr[7] = (arr[103].code xor 0x5).toChar()
        arr[60] = (arr[99].code xor 0x6).toChar()
        arr[100] = (arr[99].code xor 0x6).toChar()
        arr[88] = (arr[63].code xor 0x2).toChar()
        arr[85] = (arr[24].code xor 0xa).toChar()
        arr[6] = (arr[24].code xor 0x0).toChar()
        arr[94] = (arr[34].code xor 0x6).toChar()
        arr[12] = (arr[1].code xor 0xe).toChar()
        arr[90] = (arr[42].code xor 0xd).toChar()
        arr[21] = (arr[72].code xor 0x0).toChar()
        arr[81] = (arr[39].code xor 0x4c).toChar()
        arr[31] = (arr[21].code xor 0x4).toChar()
        arr[71] = (arr[67].code xor 0x50).toChar()
        arr[101] = (arr[91].code xor 0x17).toChar()
        arr[77] = (arr[6].code xor 0x1c).toChar()
        arr[44] = (arr[79].code xor 0x5d).toChar()
        arr[50] = (arr[1].code xor 0x16).toChar()
        arr[17] = (arr[27].code xor 0x2).toChar()
        arr[66] = (arr[83].code xor 0x1f).toChar()
        arr[36] = (arr[103].code xor 0x12).toChar()
        arr[82] = (arr[106].code xor 0x7a).toChar()
        arr[55] = (arr[39].code xor 0xc).toChar()
        arr[89] = (arr[82].code xor 0x13).toChar()
        arr[74] = (arr[82].code xor 0x3a).toChar()
        arr[40] = (arr[78].code xor 0x17).toChar()
        arr[80] = (arr[104].code xor 0x54).toChar()
        arr[53] = (arr[100].code xor 0xe).toChar()
        arr[9] = (arr[10].code xor 0x17).toChar()
        arr[41] = (arr[99].code xor 0x2a).toChar()
        arr[73] = (arr[96].code xor 0x9).toChar()
        arr[59] = (arr[31].code xor 0x5).toChar()
        arr[46] = (arr[74].code xor 0x2d).toChar()
        arr[76] = (arr[18].code xor 0x3).toChar()
        arr[98] = (arr[39].code xor 0x10).toChar()
        arr[0] = (arr[10].code xor 0x11).toChar()
        arr[35] = (arr[78].code xor 0x12).toChar()
        arr[64] = (arr[53].code xor 0xe).toChar()
        arr[105] = (arr[17].code xor 0x5b).toChar()
        arr[95] = (arr[91].code xor 0x10).toChar()
        arr[93] = (arr[95].code xor 0x8).toChar()
        arr[57] = (arr[1].code xor 0x53).toChar()
        arr[92] = (arr[35].code xor 0x2f).toChar()
        arr[11] = (arr[49].code xor 0xf).toChar()
        arr[2] = (arr[97].code xor 0xc).toChar()
        arr[43] = (arr[42].code xor 0x5).toChar()
        arr[52] = (arr[10].code xor 0x0).toChar()
        arr[4] = (arr[35].code xor 0x13).toChar()
        arr[19] = (arr[63].code xor 0x43).toChar()
        arr[45] = (arr[4].code xor 0x19).toChar()
        arr[38] = (arr[65].code xor 0x14).toChar()
        arr[13] = (arr[85].code xor 0x17).toChar()
        arr[16] = (arr[26].code xor 0x40).toChar()
        arr[102] = (arr[3].code xor 0x0).toChar()
        arr[37] = (arr[41].code xor 0x6d).toChar()
        arr[48] = (arr[65].code xor 0x25).toChar()
        arr[25] = (arr[89].code xor 0x28).toChar()
        arr[54] = (arr[93].code xor 0x11).toChar()
        arr[15] = (arr[6].code xor 0x6).toChar()
        arr[47] = (arr[5].code xor 0xd).toChar()
        arr[69] = (arr[32].code xor 0x48).toChar()
        arr[14] = (arr[88].code xor 0x6).toChar()
        arr[28] = (arr[27].code xor 0xf).toChar()
        arr[84] = (arr[74].code xor 0x10).toChar()
        return arr
    }

    private fun decodeSourceInfo(i: Int) : CharArray {
        val arr = CharArray(38)
        arr[17] = (i xor 0x5f15).toChar()
        arr[16] = (arr[17].code xor 0x79).toChar()
        arr[15] = (arr[16].code xor 0x13).toChar()
        arr[37] = (arr[15].code xor 0x59).toChar()
        arr[27] = (arr[15].code xor 0x5a).toChar()
        arr[10] = (arr[17].code xor 0x31).toChar()
        arr[12] = (arr[37].code xor 0x20).toChar()
        arr[28] = (arr[37].code xor 0x5e).toChar()
        arr[11] = (arr[27].code xor 0x5a).toChar()
        arr[1] = (arr[27].code xor 0x30).toChar()
        arr[14] = (arr[10].code xor 0x43).toChar()
        arr[33] = (arr[27].code xor 0x1a).toChar()
        arr[8] = (arr[28].code xor 0x4c).toChar()
        arr[22] = (arr[28].code xor 0x5d).toChar()
        arr[19] = (arr[15].code xor 0x44).toChar()
        arr[5] = (arr[28].code xor 0x43).toChar()
        arr[3] = (arr[17].code xor 0x31).toChar()
        arr[31] = (arr[37].code xor 0x53).toChar()
        arr[35] = (arr[8].code xor 0x8).toChar()
        arr[24] = (arr[28].code xor 0x4c).toChar()
        arr[6] = (arr[3].code xor 0x17).toChar()
        arr[0] = (arr[1].code xor 0x0).toChar()
        arr[7] = (arr[10].code xor 0x1f).toChar()
        arr[26] = (arr[14].code xor 0x54).toChar()
        arr[21] = (arr[10].code xor 0x1d).toChar()
        arr[9] = (arr[31].code xor 0x46).toChar()
        arr[36] = (arr[19].code xor 0xa).toChar()
        arr[23] = (arr[37].code xor 0x11).toChar()
        arr[20] = (arr[16].code xor 0x4a).toChar()
        arr[34] = (arr[5].code xor 0xa).toChar()
        arr[2] = (arr[3].code xor 0x5a).toChar()
        arr[25] = (arr[26].code xor 0x9).toChar()
        arr[29] = (arr[31].code xor 0x48).toChar()
        arr[30] = (arr[35].code xor 0x1e).toChar()
        arr[32] = (arr[24].code xor 0x5b).toChar()
        arr[18] = (arr[28].code xor 0x41).toChar()
        arr[4] = (arr[30].code xor 0x11).toChar()
        arr[13] = (arr[1].code xor 0x6b).toChar()
        return arr
    }

}
