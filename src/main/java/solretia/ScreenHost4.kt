/*
 * Hosts a navigation destination: given a NavBackStackEntry, it obtains a WalletViewModel and
 * renders ScrollableScreen with it. Where the view model lives depends on the entry's parent
 * route. With no route, the owner comes from ViewModelOwners.instance.current and
 * ViewModelFactory20 builds the model. With a route, it prefers the owner that
 * repository.entryFor(route) returns, remembered per entry, and TopicsViewModelFactory builds the
 * model. Both branches open and close composer replaceable groups so the group depth is back where
 * it started before ScrollableScreen runs. The three private decoders produce the trace label, the
 * missing-owner error text and the source-information string.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

/************************* Screen Host  *********************/
class ScreenHost4(
    private val stateHolder: ClientOptions,
    private val repository: ArgResolver,
    private val navigator: SuspendFetcher,
    private val actions: SettingsSource,
    private val settings: RequestHandler,
    private val formatter: AsyncStringSource,
    private val logger: CacheStore,
    private val clock: LabelSpec,
    private val config: NavigationUiControls
) : TriFunction<NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Runs on each composition of the destination. i is forwarded only to the trace event, while
     * entry drives both the route lookup and the remember key.
     */
    override fun invoke(entry: NavBackStackEntry, composer: Composer, i: Int) {
        // The trace label is decoded only while a trace is recording, and traceEventEnd below sits
        // behind the same check, so start and end stay paired.
        if (isTraceInProgress()) {
            traceEventStart(
                -785559239,
                i,
                -1,
                decodeLongText(1048380551 - -146733784 - 116).concatToString()
            )
        }

        // State and DisposeAction are created again on every invocation, outside any remembered
        // slot, and are handed unchanged to ScrollableScreen.
        val state = stateHolder.state()
        val disposeAction = DisposeAction(repository)

        // This outer group stays open through both branches; the last endReplaceableGroup of
        // whichever branch runs closes it.
        composer.startReplaceableGroup(-218946942)
        // route is null when the destination has no parent or the parent has no route, and that
        // null alone selects the first branch.
        val route = entry.destination().parent()?.route()
        // Opened before the branch so that both paths can close it: the null path closes it after
        // obtaining the view model, and the non-null path closes it immediately.
        composer.startReplaceableGroup(-479779799)
        // The missing-owner message is decoded before the branch because either branch may throw
        // it, so it is built even when an owner is found.
        val errorMessage = decodeMediumText(946559259 - 437215829 + 120).concatToString()
        // Group balance in this branch: four groups open (-218946942, -479779799, 1716239942,
        // 2019283696), the call at 109 closes the innermost, and the three calls in also close the
        // rest, leaving the depth where it was before 100.
        val viewModel = if (route == null) {
            composer.startReplaceableGroup(1716239942)
            composer.startReplaceableGroup(2019283696)
            // Without a route, ViewModelOwners.instance.current is the only owner source, and a
            // null result stops composition with an IllegalStateException carrying the decoded
            // message.
            val owner = ViewModelOwners.instance.current(composer, ViewModelOwners.stable)
                ?: throw IllegalStateException(errorMessage)
            composer.endReplaceableGroup()
            // ViewModelFactory20 receives the same seven collaborators as TopicsViewModelFactory
            // in the other branch; only the factory type differs.
            val factory = ViewModelFactory20(navigator, actions, settings, formatter, logger, clock, config)
            // Both branches request WalletViewModel, so whether a route exists decides only which
            // factory and which owner are used. The trailing 72 and 20 are passed as they stand.
            ViewModelHelper.obtain(
                WalletViewModel::class.java,
                owner,
                null,
                factory,
                null,
                composer,
                72,
                20
            ).also {
                // also runs after obtain returns, so the view model remains the value of the
                // expression while these three calls close 1716239942, -479779799 and -218946942
                // in that order.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        } else {
            // Closes -479779799 at once, so the remembered lookup below runs in a sibling group
            // rather than inside it.
            composer.endReplaceableGroup()
            // The owner resolved for the route is remembered per entry
            composer.startReplaceableGroup(1157296644)
            // Records the decoded source-information string on the composer for this group.
            sourceInformation(composer, decodeShortText(1836752327 + 268610428 - 13).concatToString())
            // changed(entry) also stores entry for the next comparison, so it is called on every
            // pass, not only when the cache is empty.
            val entryChanged = composer.changed(entry)
            var remembered = composer.rememberedValue()
            // The lookup is recomputed when entry differs from the previous composition or on the
            // first pass, when the slot holds Composer.Empty. For example, moving to a new entry
            // with the same route still calls entryFor again, because the key is entry and not
            // route.
            if (entryChanged || remembered === Composer.Empty) {
                // The result is stored as returned, even if it is null. A stored null is not
                // Composer.Empty, so it is reused until entry changes.
                remembered = repository.entryFor(route)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1716239942)
            // The nullable cast accepts null, but a non-null value of another type would throw
            // ClassCastException.
            val storeOwner = remembered as ViewModelStoreOwner?
            composer.startReplaceableGroup(2019283696)
            // The owner is chosen in this order: the remembered route owner, then
            // ViewModelOwners.instance.current, then an IllegalStateException with the decoded
            // message. For example, if entryFor returns null, the code falls back to the current
            // owner instead of failing.
            val owner = storeOwner
                ?: ViewModelOwners.instance.current(composer, ViewModelOwners.stable)
                ?: throw IllegalStateException(errorMessage)
            composer.endReplaceableGroup()
            val factory = TopicsViewModelFactory(navigator, actions, settings, formatter, logger, clock, config)
            ViewModelHelper.obtain(
                WalletViewModel::class.java,
                owner,
                null,
                factory,
                null,
                composer,
                72,
                20
            ).also {
                // Closes 1716239942 and the outer -218946942. This is one call fewer than the null
                // branch because -479779799 was already closed at 126.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }

        // Called only after the groups are balanced, at the host's own depth. ORing DEFAULT_INDEX
        // with itself yields DEFAULT_INDEX, so the flags value equals DEFAULT_INDEX or 0x200, and
        // the null and 8 are passed through unchanged.
        ScrollableScreen(
            state, disposeAction, viewModel, null, composer,
            LocalizedText.DEFAULT_INDEX or LocalizedText.DEFAULT_INDEX or
                    LocalizedText.DEFAULT_INDEX or LocalizedText.DEFAULT_INDEX or
                    LocalizedText.DEFAULT_INDEX or LocalizedText.DEFAULT_INDEX or
                    LocalizedText.DEFAULT_INDEX or LocalizedText.DEFAULT_INDEX or
                    LocalizedText.DEFAULT_INDEX or LocalizedText.DEFAULT_INDEX or 0x200, 8
        )

        // Pairs with the guarded traceEventStart at the top.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Builds a 110-character array from seed. One element is seed XOR a mask, cut to its low 16
     * bits by toChar. Later steps XOR an element set by an earlier step with a small constant, so
     * the steps must keep their order. The caller turns the array into a String.
     */
    private fun decodeLongText(seed: Int): CharArray {
        val chars = CharArray(110)
        chars[86] = (seed xor 0xFFFFFE80.toInt()).toChar()
        chars[10] = (chars[86].code xor 25).toChar()
        chars[49] = (chars[10].code xor 19).toChar()
        chars[2] = (chars[86].code xor 6).toChar()
        chars[24] = (chars[10].code xor 27).toChar()
        chars[103] = (chars[10].code xor 25).toChar()
        chars[18] = (chars[86].code xor 7).toChar()
        chars[23] = (chars[24].code xor 27).toChar()
        chars[82] = (chars[10].code xor 49).toChar()
        chars[59] = (chars[82].code xor 45).toChar()
        chars[67] = (chars[24].code xor 87).toChar()
        chars[35] = (chars[67].code xor 95).toChar()
        chars[97] = (chars[35].code xor 0).toChar()
        chars[45] = (chars[86].code xor 0).toChar()
        chars[32] = (chars[59].code xor 26).toChar()
        chars[51] = (chars[82].code xor 4).toChar()
        chars[29] = (chars[35].code xor 8).toChar()
        chars[30] = (chars[35].code xor 2).toChar()
        chars[26] = (chars[32].code xor 90).toChar()
        chars[43] = (chars[51].code xor 46).toChar()
        chars[5] = (chars[30].code xor 1).toChar()
        chars[14] = (chars[26].code xor 71).toChar()
        chars[66] = (chars[97].code xor 18).toChar()
        chars[98] = (chars[30].code xor 23).toChar()
        chars[75] = (chars[98].code xor 25).toChar()
        chars[95] = (chars[86].code xor 2).toChar()
        chars[60] = (chars[43].code xor 6).toChar()
        chars[33] = (chars[82].code xor 44).toChar()
        chars[71] = (chars[10].code xor 28).toChar()
        chars[96] = (chars[51].code xor 32).toChar()
        chars[87] = (chars[59].code xor 58).toChar()
        chars[106] = (chars[18].code xor 93).toChar()
        chars[1] = (chars[96].code xor 8).toChar()
        chars[22] = (chars[97].code xor 3).toChar()
        chars[93] = (chars[60].code xor 14).toChar()
        chars[21] = (chars[45].code xor 4).toChar()
        chars[69] = (chars[49].code xor 93).toChar()
        chars[28] = (chars[2].code xor 1).toChar()
        chars[99] = (chars[66].code xor 26).toChar()
        chars[79] = (chars[21].code xor 81).toChar()
        chars[4] = (chars[22].code xor 16).toChar()
        chars[72] = (chars[71].code xor 1).toChar()
        chars[68] = (chars[23].code xor 92).toChar()
        chars[100] = (chars[30].code xor 12).toChar()
        chars[31] = (chars[75].code xor 6).toChar()
        chars[80] = (chars[33].code xor 79).toChar()
        chars[27] = (chars[18].code xor 15).toChar()
        chars[42] = (chars[66].code xor 31).toChar()
        chars[38] = (chars[106].code xor 80).toChar()
        chars[25] = (chars[99].code xor 17).toChar()
        chars[16] = (chars[98].code xor 26).toChar()
        chars[41] = (chars[2].code xor 46).toChar()
        chars[50] = (chars[75].code xor 20).toChar()
        chars[84] = (chars[100].code xor 6).toChar()
        chars[55] = (chars[87].code xor 60).toChar()
        chars[76] = (chars[45].code xor 4).toChar()
        chars[102] = (chars[66].code xor 93).toChar()
        chars[12] = (chars[95].code xor 8).toChar()
        chars[74] = (chars[16].code xor 23).toChar()
        chars[105] = (chars[45].code xor 81).toChar()
        chars[7] = (chars[10].code xor 28).toChar()
        chars[20] = (chars[30].code xor 14).toChar()
        chars[85] = (chars[4].code xor 17).toChar()
        chars[48] = (chars[29].code xor 57).toChar()
        chars[6] = (chars[20].code xor 4).toChar()
        chars[36] = (chars[33].code xor 22).toChar()
        chars[52] = (chars[71].code xor 28).toChar()
        chars[8] = (chars[29].code xor 29).toChar()
        chars[77] = (chars[28].code xor 25).toChar()
        chars[58] = (chars[33].code xor 14).toChar()
        chars[56] = (chars[52].code xor 92).toChar()
        chars[78] = (chars[75].code xor 30).toChar()
        chars[101] = (chars[93].code xor 15).toChar()
        chars[15] = (chars[87].code xor 59).toChar()
        chars[34] = (chars[29].code xor 25).toChar()
        chars[57] = (chars[25].code xor 68).toChar()
        chars[83] = (chars[87].code xor 56).toChar()
        chars[19] = (chars[31].code xor 69).toChar()
        chars[104] = (chars[49].code xor 21).toChar()
        chars[109] = (chars[8].code xor 93).toChar()
        chars[70] = (chars[21].code xor 14).toChar()
        chars[107] = (chars[68].code xor 27).toChar()
        chars[88] = (chars[78].code xor 28).toChar()
        chars[65] = (chars[58].code xor 20).toChar()
        chars[0] = (chars[88].code xor 12).toChar()
        chars[90] = (chars[100].code xor 14).toChar()
        chars[64] = (chars[96].code xor 8).toChar()
        chars[53] = (chars[98].code xor 21).toChar()
        chars[89] = (chars[79].code xor 110).toChar()
        chars[73] = (chars[27].code xor 13).toChar()
        chars[62] = (chars[72].code xor 22).toChar()
        chars[61] = (chars[72].code xor 1).toChar()
        chars[40] = (chars[96].code xor 3).toChar()
        chars[47] = (chars[66].code xor 28).toChar()
        chars[54] = (chars[96].code xor 23).toChar()
        chars[9] = (chars[23].code xor 23).toChar()
        chars[46] = (chars[51].code xor 19).toChar()
        chars[37] = (chars[85].code xor 77).toChar()
        chars[44] = (chars[99].code xor 10).toChar()
        chars[108] = (chars[7].code xor 92).toChar()
        chars[81] = (chars[85].code xor 75).toChar()
        chars[94] = (chars[38].code xor 23).toChar()
        chars[91] = (chars[97].code xor 24).toChar()
        chars[11] = (chars[12].code xor 15).toChar()
        chars[17] = (chars[9].code xor 4).toChar()
        chars[13] = (chars[42].code xor 24).toChar()
        chars[3] = (chars[56].code xor 0).toChar()
        chars[39] = (chars[78].code xor 23).toChar()
        chars[92] = (chars[26].code xor 96).toChar()
        chars[63] = (chars[23].code xor 31).toChar()
        return chars
    }

    /**
     * Uses the same scheme over 64 characters with its own mask and constants. The result becomes
     * the IllegalStateException message when no ViewModelStoreOwner is found.
     */
    private fun decodeMediumText(seed: Int): CharArray {
        val chars = CharArray(64)
        chars[35] = (seed xor 0xFFFFF71E.toInt()).toChar()
        chars[46] = (chars[35].code xor 73).toChar()
        chars[53] = (chars[46].code xor 5).toChar()
        chars[37] = (chars[35].code xor 73).toChar()
        chars[60] = (chars[53].code xor 27).toChar()
        chars[62] = (chars[46].code xor 12).toChar()
        chars[50] = (chars[62].code xor 10).toChar()
        chars[19] = (chars[37].code xor 7).toChar()
        chars[55] = (chars[35].code xor 84).toChar()
        chars[48] = (chars[55].code xor 3).toChar()
        chars[36] = (chars[19].code xor 24).toChar()
        chars[21] = (chars[19].code xor 28).toChar()
        chars[15] = (chars[36].code xor 4).toChar()
        chars[63] = (chars[36].code xor 4).toChar()
        chars[26] = (chars[63].code xor 82).toChar()
        chars[12] = (chars[48].code xor 36).toChar()
        chars[54] = (chars[60].code xor 36).toChar()
        chars[9] = (chars[48].code xor 19).toChar()
        chars[29] = (chars[54].code xor 60).toChar()
        chars[34] = (chars[60].code xor 19).toChar()
        chars[52] = (chars[60].code xor 18).toChar()
        chars[61] = (chars[52].code xor 11).toChar()
        chars[2] = (chars[53].code xor 76).toChar()
        chars[41] = (chars[2].code xor 79).toChar()
        chars[0] = (chars[12].code xor 29).toChar()
        chars[8] = (chars[54].code xor 60).toChar()
        chars[7] = (chars[46].code xor 36).toChar()
        chars[59] = (chars[8].code xor 32).toChar()
        chars[28] = (chars[37].code xor 27).toChar()
        chars[3] = (chars[41].code xor 57).toChar()
        chars[14] = (chars[53].code xor 3).toChar()
        chars[25] = (chars[37].code xor 26).toChar()
        chars[33] = (chars[41].code xor 10).toChar()
        chars[13] = (chars[35].code xor 84).toChar()
        chars[44] = (chars[52].code xor 9).toChar()
        chars[57] = (chars[35].code xor 82).toChar()
        chars[51] = (chars[8].code xor 11).toChar()
        chars[31] = (chars[3].code xor 63).toChar()
        chars[42] = (chars[13].code xor 23).toChar()
        chars[10] = (chars[31].code xor 12).toChar()
        chars[18] = (chars[46].code xor 30).toChar()
        chars[27] = (chars[52].code xor 21).toChar()
        chars[32] = (chars[0].code xor 42).toChar()
        chars[20] = (chars[33].code xor 0).toChar()
        chars[49] = (chars[52].code xor 40).toChar()
        chars[11] = (chars[49].code xor 33).toChar()
        chars[16] = (chars[57].code xor 23).toChar()
        chars[6] = (chars[19].code xor 25).toChar()
        chars[43] = (chars[54].code xor 50).toChar()
        chars[47] = (chars[10].code xor 0).toChar()
        chars[24] = (chars[37].code xor 8).toChar()
        chars[4] = (chars[33].code xor 12).toChar()
        chars[56] = (chars[37].code xor 6).toChar()
        chars[39] = (chars[53].code xor 76).toChar()
        chars[40] = (chars[36].code xor 58).toChar()
        chars[58] = (chars[46].code xor 12).toChar()
        chars[30] = (chars[31].code xor 31).toChar()
        chars[22] = (chars[12].code xor 115).toChar()
        chars[17] = (chars[49].code xor 2).toChar()
        chars[1] = (chars[32].code xor 11).toChar()
        chars[38] = (chars[8].code xor 14).toChar()
        chars[23] = (chars[50].code xor 24).toChar()
        chars[45] = (chars[53].code xor 58).toChar()
        chars[5] = (chars[39].code xor 69).toChar()
        return chars
    }

    /**
     * Uses the same scheme over 38 characters; chars[9] is a plain copy of chars[6]. Its output is
     * passed to sourceInformation for the remembered-owner group.
     */
    private fun decodeShortText(seed: Int): CharArray {
        val chars = CharArray(38)
        chars[33] = (seed xor 0x495F).toChar()
        chars[3] = (chars[33].code xor 27).toChar()
        chars[0] = (chars[33].code xor 42).toChar()
        chars[23] = (chars[0].code xor 34).toChar()
        chars[20] = (chars[33].code xor 25).toChar()
        chars[8] = (chars[3].code xor 16).toChar()
        chars[30] = (chars[8].code xor 22).toChar()
        chars[10] = (chars[8].code xor 16).toChar()
        chars[32] = (chars[8].code xor 91).toChar()
        chars[4] = (chars[20].code xor 21).toChar()
        chars[17] = (chars[32].code xor 122).toChar()
        chars[2] = (chars[32].code xor 17).toChar()
        chars[22] = (chars[33].code xor 26).toChar()
        chars[21] = (chars[30].code xor 27).toChar()
        chars[27] = (chars[22].code xor 0).toChar()
        chars[19] = (chars[21].code xor 2).toChar()
        chars[5] = (chars[3].code xor 31).toChar()
        chars[35] = (chars[20].code xor 26).toChar()
        chars[11] = (chars[17].code xor 106).toChar()
        chars[34] = (chars[5].code xor 10).toChar()
        chars[24] = (chars[10].code xor 16).toChar()
        chars[13] = (chars[11].code xor 1).toChar()
        chars[6] = (chars[23].code xor 4).toChar()
        chars[7] = (chars[30].code xor 25).toChar()
        chars[29] = (chars[24].code xor 9).toChar()
        chars[31] = (chars[27].code xor 80).toChar()
        chars[28] = (chars[30].code xor 90).toChar()
        chars[1] = (chars[30].code xor 55).toChar()
        chars[37] = (chars[6].code xor 21).toChar()
        chars[15] = (chars[7].code xor 68).toChar()
        chars[16] = (chars[7].code xor 87).toChar()
        chars[36] = (chars[21].code xor 8).toChar()
        chars[18] = (chars[8].code xor 13).toChar()
        chars[9] = (chars[6].code).toChar()
        chars[26] = (chars[37].code xor 21).toChar()
        chars[12] = (chars[6].code xor 53).toChar()
        chars[14] = (chars[7].code xor 92).toChar()
        chars[25] = (chars[37].code xor 28).toChar()
        return chars
    }
}
