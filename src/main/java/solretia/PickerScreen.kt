/*
 * Renders a navigation destination from a back stack entry and the active composer. It reads a
 * layout from the style session, builds dismiss and launch callbacks around the nav controller,
 * obtains a SettingsViewModel and passes all four to InfoScreen. Where the view model is stored
 * depends on whether the destination has a parent route: without one, the store owner comes from
 * ViewModelOwners' current value; with one, it is the remembered parent entry, falling back to
 * that same current value. The five loader and store parameters reach whichever factory the branch
 * builds unchanged. Three private helpers build the character arrays for the trace label, the
 * source information string and the missing-owner message.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * The internal constructor limits creation to this module; every parameter is read only inside
 * renderContent.
 */
class PickerScreen internal constructor(
    private val session: StyleConfig,
    private val resolver: NavController,
    private val onDismiss: () -> Unit,
    private val repository: AsyncLoader,
    private val dispatcher: SessionStore,
    private val scope: SuspendDataSource,
    private val logger: SuspendCommands,
    private val config: SuspendHandler,
) : TriFunction<NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Lets the instance be used wherever a three-argument function of entry, composer and change
     * bits is expected; all three arguments go to renderContent unchanged.
     */
    override fun invoke(p1: NavBackStackEntry, p2: Composer, p3: Int) {
        this.renderContent(p1, p2, p3)
    }


    /**
     * Must run inside composition with composer as the active composer, because it opens and
     * closes replaceable groups directly; each branch below closes exactly the groups opened since
     * this call began, which keeps the slot table balanced. Example: with no parent route, groups
     * -1058893135, 756530673, 1915269485 and 1132551826 are opened, and the four
     * endReplaceableGroup calls in that branch close them in reverse order.
     */
    fun renderContent(p0: NavBackStackEntry, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            // The label array is built only while tracing is active, so rendering without tracing
            // skips that work; traceEventEnd at the bottom sits behind the same check.
            traceEventStart(-109244575, changed, -1, String(traceInfoChars((-89 - 483948672) xor 0xd9708b61.toInt())).intern())
        }
        // The layout and both callbacks are created anew on every call, before any group is
        // opened.
        val layout = session.layout()
        val dismissAction: () -> Unit = ActionDispatcher(onDismiss, resolver)
        val launchAction: () -> Unit = LaunchAction(resolver)
        composer.startReplaceableGroup(-1058893135)
        // A destination with no parent and a parent with a null route both lead to the first
        // branch.
        val parentRoute = p0.destination().parent()?.route()
        composer.startReplaceableGroup(756530673)
        // Built on every call, although it is thrown only when no store owner is found; its seed
        // is fixed, so the text is the same each time.
        val missingOwnerMessage = String(missingOwnerChars((38 - 934607058) xor 0x8b3e31f7.toInt())).intern()
        val viewModel = if (parentRoute == null) {
            composer.startReplaceableGroup(1915269485)
            composer.startReplaceableGroup(1132551826)
            // An owner is required here; a null result throws IllegalStateException with the
            // message above instead of continuing without a store.
            val owner = ViewModelOwners.instance.current(composer, ViewModelOwners.stability)
                ?: throw IllegalStateException(missingOwnerMessage)
            composer.endReplaceableGroup()
            // This branch uses ViewModelFactoryReview, while the parent branch uses
            // ParentViewModelFactory; both receive the same five arguments in the same order.
            val factory = ViewModelFactoryReview(
                repository,
                dispatcher,
                scope,
                logger,
                config,
            )
            val result = ViewModelHelper.viewModel(SettingsViewModel::class.java, owner, null, factory, null, composer, 72, 20)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // These three calls close 1915269485, 756530673 and the outer -1058893135 group,
            // matching what this branch opened.
            composer.endReplaceableGroup()
            result
        } else {
            // Closes 756530673 early, before the remember group, which is why this branch needs
            // only two closes at the bottom.
            composer.endReplaceableGroup()
            // the parent entry is remembered for as long as this node stays the same
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, String(sourceInfoChars((-11 - 1605238142) xor 0x83266cd9.toInt())).intern())
            // changed(p0) both compares p0 with the value stored at this slot and stores the new
            // one, so it must be called on every pass at this same position.
            val nodeChanged = composer.changed(p0)
            var remembered = composer.rememberedValue()
            // The lookup runs on the first pass, when nothing is remembered yet and the slot holds
            // Composer.Empty, or when p0 differs; otherwise the stored result of resolver.entryFor
            // is reused.
            if (nodeChanged || remembered === Composer.Empty) {
                remembered = resolver.entryFor(parentRoute)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            // The remembered slot may hold null; the nullable cast keeps that null rather than
            // throwing.
            val parentEntry = remembered as NavBackStackEntry?
            composer.startReplaceableGroup(1915269485)
            // A non-null entry must also be a StoreOwner, or this cast throws ClassCastException;
            // a null entry leaves owner null and triggers the fallback below.
            var owner = parentEntry as StoreOwner?
            composer.startReplaceableGroup(1132551826)
            // The fallback is the same lookup used in the no-parent branch, with the same
            // exception when it also yields null.
            if (owner == null) {
                owner = ViewModelOwners.instance.current(composer, ViewModelOwners.stability)
                    ?: throw IllegalStateException(missingOwnerMessage)
            }
            composer.endReplaceableGroup()
            val factory = ParentViewModelFactory(
                repository,
                dispatcher,
                scope,
                logger,
                config,
            )
            // Same call shape as the other branch; only the owner and the factory differ, so the
            // view model's lifetime follows whichever owner was chosen.
            val result = ViewModelHelper.viewModel(SettingsViewModel::class.java, owner, null, factory, null, composer, 72, 20)
            composer.endReplaceableGroup()
            // Closes 1915269485 and the outer -1058893135 group; 756530673 was already closed
            // above.
            composer.endReplaceableGroup()
            result
        }

        // viewModel is cast to SettingsViewModel, which throws if the helper returned another
        // type; the repeated ORs of the same StableMarker.bits value reduce to StableMarker.bits
        // or 0x1000.
        InfoScreen(
            layout,
            dismissAction,
            launchAction,
            viewModel as SettingsViewModel,
            composer,
            StableMarker.bits or StableMarker.bits or StableMarker.bits or StableMarker.bits or StableMarker.bits or
                StableMarker.bits or StableMarker.bits or StableMarker.bits or StableMarker.bits or StableMarker.bits or
                StableMarker.bits or StableMarker.bits or StableMarker.bits or StableMarker.bits or StableMarker.bits or
                StableMarker.bits or StableMarker.bits or StableMarker.bits or StableMarker.bits or StableMarker.bits or
                StableMarker.bits or StableMarker.bits or 0x1000,
        )
        // Closes the trace event only if tracing is still active at this point.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Returns a 38-element array whose first assigned element, cs[32], is the seed i XOR a
     * constant. Every other element is an earlier-assigned element XOR a constant, so i alone
     * fixes the whole array, and the statement order must keep each source assigned before it is
     * read.
     */
    private fun sourceInfoChars(i: Int): CharArray {
        val cs = CharArray(38)
        cs[32] = (i xor 0x6e97).toChar()
        cs[26] = (cs[32].code xor 0x5c).toChar()
        cs[9] = (cs[32].code xor 0x5c).toChar()
        cs[0] = (cs[32].code xor 0x7a).toChar()
        cs[10] = (cs[26].code xor 0x17).toChar()
        cs[5] = (cs[26].code xor 0x08).toChar()
        cs[15] = (cs[0].code xor 0x6a).toChar()
        cs[25] = (cs[0].code xor 0x2f).toChar()
        cs[23] = (cs[26].code xor 0x04).toChar()
        cs[19] = (cs[25].code xor 0x01).toChar()
        cs[31] = (cs[15].code xor 0x0a).toChar()
        cs[1] = (cs[26].code xor 0x26).toChar()
        cs[22] = (cs[31].code xor 0x50).toChar()
        cs[37] = (cs[23].code xor 0x11).toChar()
        cs[29] = (cs[37].code xor 0x1b).toChar()
        cs[8] = (cs[26].code xor 0x07).toChar()
        cs[12] = (cs[8].code xor 0x32).toChar()
        cs[16] = (cs[32].code xor 0x03).toChar()
        cs[18] = (cs[23].code xor 0x0e).toChar()
        cs[36] = (cs[15].code xor 0x4e).toChar()
        cs[13] = (cs[9].code xor 0x4d).toChar()
        cs[35] = (cs[32].code xor 0x53).toChar()
        cs[14] = (cs[16].code xor 0x0b).toChar()
        cs[2] = (cs[26].code xor 0x4d).toChar()
        cs[20] = (cs[18].code xor 0x1f).toChar()
        cs[21] = (cs[14].code xor 0x5e).toChar()
        cs[30] = (cs[8].code xor 0x16).toChar()
        cs[33] = (cs[0].code xor 0x2a).toChar()
        cs[4] = (cs[10].code xor 0x17).toChar()
        cs[28] = (cs[22].code xor 0x5d).toChar()
        cs[6] = (cs[5].code xor 0x08).toChar()
        cs[11] = (cs[21].code xor 0x46).toChar()
        cs[3] = (cs[2].code xor 0x5a).toChar()
        cs[24] = (cs[36].code xor 0x05).toChar()
        cs[34] = (cs[25].code xor 0x0b).toChar()
        cs[27] = (cs[1].code xor 0x30).toChar()
        cs[7] = (cs[33].code xor 0x04).toChar()
        cs[17] = (cs[32].code xor 0x7a).toChar()

        return cs
    }

    /**
     * Uses the same scheme over 64 elements, anchored at cs[60]; entries XORed with 0x00 copy
     * their source character, so equal characters in the result share one chain.
     */
    private fun missingOwnerChars(i: Int): CharArray {
        val cs = CharArray(64)
        cs[60] = (i xor 0x36d4).toChar()
        cs[44] = (cs[60].code xor 0x1b).toChar()
        cs[12] = (cs[60].code xor 0x24).toChar()
        cs[8] = (cs[44].code xor 0x03).toChar()
        cs[39] = (cs[44].code xor 0x4c).toChar()
        cs[1] = (cs[44].code xor 0x03).toChar()
        cs[21] = (cs[12].code xor 0x21).toChar()
        cs[11] = (cs[1].code xor 0x03).toChar()
        cs[15] = (cs[21].code xor 0x00).toChar()
        cs[29] = (cs[8].code xor 0x00).toChar()
        cs[54] = (cs[12].code xor 0x00).toChar()
        cs[0] = (cs[15].code xor 0x3c).toChar()
        cs[30] = (cs[54].code xor 0x25).toChar()
        cs[37] = (cs[54].code xor 0x3a).toChar()
        cs[24] = (cs[30].code xor 0x17).toChar()
        cs[38] = (cs[54].code xor 0x32).toChar()
        cs[45] = (cs[15].code xor 0x24).toChar()
        cs[55] = (cs[44].code xor 0x18).toChar()
        cs[53] = (cs[30].code xor 0x1a).toChar()
        cs[4] = (cs[12].code xor 0x3a).toChar()
        cs[52] = (cs[39].code xor 0x45).toChar()
        cs[20] = (cs[39].code xor 0x45).toChar()
        cs[47] = (cs[1].code xor 0x0a).toChar()
        cs[27] = (cs[55].code xor 0x04).toChar()
        cs[25] = (cs[11].code xor 0x1f).toChar()
        cs[46] = (cs[37].code xor 0x00).toChar()
        cs[35] = (cs[53].code xor 0x4c).toChar()
        cs[7] = (cs[24].code xor 0x2c).toChar()
        cs[50] = (cs[8].code xor 0x00).toChar()
        cs[36] = (cs[4].code xor 0x1f).toChar()
        cs[14] = (cs[21].code xor 0x1d).toChar()
        cs[3] = (cs[46].code xor 0x3f).toChar()
        cs[22] = (cs[4].code xor 0x49).toChar()
        cs[32] = (cs[15].code xor 0x16).toChar()
        cs[34] = (cs[22].code xor 0x44).toChar()
        cs[62] = (cs[39].code xor 0x45).toChar()
        cs[51] = (cs[25].code xor 0x17).toChar()
        cs[58] = (cs[39].code xor 0x45).toChar()
        cs[49] = (cs[4].code xor 0x24).toChar()
        cs[26] = (cs[20].code xor 0x45).toChar()
        cs[23] = (cs[46].code xor 0x1e).toChar()
        cs[16] = (cs[52].code xor 0x00).toChar()
        cs[59] = (cs[36].code xor 0x39).toChar()
        cs[40] = (cs[47].code xor 0x29).toChar()
        cs[61] = (cs[3].code xor 0x38).toChar()
        cs[18] = (cs[25].code xor 0x04).toChar()
        cs[56] = (cs[4].code xor 0x06).toChar()
        cs[10] = (cs[39].code xor 0x45).toChar()
        cs[42] = (cs[21].code xor 0x11).toChar()
        cs[31] = (cs[62].code xor 0x0c).toChar()
        cs[57] = (cs[31].code xor 0x1b).toChar()
        cs[33] = (cs[54].code xor 0x36).toChar()
        cs[63] = (cs[22].code xor 0x52).toChar()
        cs[13] = (cs[56].code xor 0x1b).toChar()
        cs[17] = (cs[32].code xor 0x2b).toChar()
        cs[9] = (cs[14].code xor 0x0b).toChar()
        cs[6] = (cs[61].code xor 0x19).toChar()
        cs[19] = (cs[26].code xor 0x4e).toChar()
        cs[43] = (cs[9].code xor 0x05).toChar()
        cs[28] = (cs[8].code xor 0x1d).toChar()
        cs[48] = (cs[45].code xor 0x21).toChar()
        cs[2] = (cs[34].code xor 0x44).toChar()
        cs[5] = (cs[61].code xor 0x0b).toChar()
        cs[41] = (cs[35].code xor 0x4f).toChar()

        return cs
    }

    /**
     * Uses the same scheme over 124 elements, anchored at cs[60]; changing the seed passed from
     * renderContent changes every element, because each one traces back to cs[60] through its XOR
     * chain.
     */
    private fun traceInfoChars(i: Int): CharArray {
        val cs = CharArray(124)
        cs[60] = (i xor 0x0c32).toChar()
        cs[113] = (cs[60].code xor 0x00).toChar()
        cs[96] = (cs[60].code xor 0x26).toChar()
        cs[45] = (cs[113].code xor 0x10).toChar()
        cs[21] = (cs[45].code xor 0x0b).toChar()
        cs[42] = (cs[113].code xor 0x5a).toChar()
        cs[86] = (cs[96].code xor 0x3d).toChar()
        cs[85] = (cs[42].code xor 0x43).toChar()
        cs[110] = (cs[60].code xor 0x1d).toChar()
        cs[115] = (cs[60].code xor 0x1b).toChar()
        cs[71] = (cs[115].code xor 0x01).toChar()
        cs[34] = (cs[113].code xor 0x18).toChar()
        cs[93] = (cs[86].code xor 0x0e).toChar()
        cs[61] = (cs[42].code xor 0x69).toChar()
        cs[119] = (cs[60].code xor 0x00).toChar()
        cs[7] = (cs[34].code xor 0x02).toChar()
        cs[116] = (cs[110].code xor 0x07).toChar()
        cs[104] = (cs[110].code xor 0x0c).toChar()
        cs[23] = (cs[71].code xor 0x1c).toChar()
        cs[39] = (cs[110].code xor 0x0c).toChar()
        cs[121] = (cs[23].code xor 0x46).toChar()
        cs[69] = (cs[7].code xor 0x00).toChar()
        cs[72] = (cs[69].code xor 0x17).toChar()
        cs[53] = (cs[86].code xor 0x03).toChar()
        cs[107] = (cs[71].code xor 0x20).toChar()
        cs[101] = (cs[96].code xor 0x31).toChar()
        cs[48] = (cs[121].code xor 0x46).toChar()
        cs[80] = (cs[116].code xor 0x0f).toChar()
        cs[5] = (cs[45].code xor 0x06).toChar()
        cs[120] = (cs[115].code xor 0x55).toChar()
        cs[32] = (cs[85].code xor 0x08).toChar()
        cs[59] = (cs[104].code xor 0x0b).toChar()
        cs[1] = (cs[23].code xor 0x1d).toChar()
        cs[49] = (cs[116].code xor 0x0a).toChar()
        cs[15] = (cs[21].code xor 0x00).toChar()
        cs[65] = (cs[15].code xor 0x07).toChar()
        cs[14] = (cs[96].code xor 0x3b).toChar()
        cs[81] = (cs[80].code xor 0x0f).toChar()
        cs[35] = (cs[45].code xor 0x05).toChar()
        cs[50] = (cs[101].code xor 0x31).toChar()
        cs[31] = (cs[15].code xor 0x1d).toChar()
        cs[100] = (cs[110].code xor 0x08).toChar()
        cs[109] = (cs[69].code xor 0x18).toChar()
        cs[67] = (cs[121].code xor 0x08).toChar()
        cs[108] = (cs[107].code xor 0x2f).toChar()
        cs[17] = (cs[120].code xor 0x5b).toChar()
        cs[82] = (cs[32].code xor 0x0a).toChar()
        cs[97] = (cs[1].code xor 0x0a).toChar()
        cs[118] = (cs[65].code xor 0x03).toChar()
        cs[79] = (cs[119].code xor 0x48).toChar()
        cs[20] = (cs[79].code xor 0x51).toChar()
        cs[18] = (cs[120].code xor 0x56).toChar()
        cs[41] = (cs[101].code xor 0x17).toChar()
        cs[94] = (cs[42].code xor 0x5c).toChar()
        cs[30] = (cs[65].code xor 0x0c).toChar()
        cs[6] = (cs[23].code xor 0x1b).toChar()
        cs[76] = (cs[50].code xor 0x21).toChar()
        cs[84] = (cs[94].code xor 0x0b).toChar()
        cs[78] = (cs[110].code xor 0x47).toChar()
        cs[40] = (cs[49].code xor 0x0a).toChar()
        cs[8] = (cs[84].code xor 0x0d).toChar()
        cs[3] = (cs[1].code xor 0x41).toChar()
        cs[28] = (cs[6].code xor 0x08).toChar()
        cs[0] = (cs[108].code xor 0x02).toChar()
        cs[51] = (cs[0].code xor 0x06).toChar()
        cs[90] = (cs[23].code xor 0x52).toChar()
        cs[10] = (cs[78].code xor 0x5c).toChar()
        cs[56] = (cs[108].code xor 0x04).toChar()
        cs[33] = (cs[48].code xor 0x02).toChar()
        cs[102] = (cs[65].code xor 0x0d).toChar()
        cs[73] = (cs[59].code xor 0x03).toChar()
        cs[54] = (cs[67].code xor 0x5d).toChar()
        cs[29] = (cs[3].code xor 0x5c).toChar()
        cs[16] = (cs[50].code xor 0x3c).toChar()
        cs[68] = (cs[1].code xor 0x0e).toChar()
        cs[105] = (cs[79].code xor 0x52).toChar()
        cs[58] = (cs[32].code xor 0x00).toChar()
        cs[12] = (cs[61].code xor 0x26).toChar()
        cs[92] = (cs[67].code xor 0x7f).toChar()
        cs[47] = (cs[100].code xor 0x00).toChar()
        cs[83] = (cs[85].code xor 0x03).toChar()
        cs[66] = (cs[109].code xor 0x58).toChar()
        cs[11] = (cs[96].code xor 0x3c).toChar()
        cs[111] = (cs[69].code xor 0x09).toChar()
        cs[55] = (cs[23].code xor 0x11).toChar()
        cs[26] = (cs[96].code xor 0x7c).toChar()
        cs[77] = (cs[71].code xor 0x50).toChar()
        cs[123] = (cs[47].code xor 0x48).toChar()
        cs[103] = (cs[28].code xor 0x0c).toChar()
        cs[57] = (cs[50].code xor 0x3f).toChar()
        cs[36] = (cs[26].code xor 0x4d).toChar()
        cs[63] = (cs[81].code xor 0x0f).toChar()
        cs[74] = (cs[17].code xor 0x0e).toChar()
        cs[22] = (cs[55].code xor 0x01).toChar()
        cs[44] = (cs[72].code xor 0x1d).toChar()
        cs[13] = (cs[33].code xor 0x04).toChar()
        cs[95] = (cs[55].code xor 0x07).toChar()
        cs[91] = (cs[7].code xor 0x46).toChar()
        cs[88] = (cs[53].code xor 0x1f).toChar()
        cs[37] = (cs[30].code xor 0x01).toChar()
        cs[2] = (cs[37].code xor 0x08).toChar()
        cs[98] = (cs[120].code xor 0x4a).toChar()
        cs[4] = (cs[56].code xor 0x17).toChar()
        cs[99] = (cs[4].code xor 0x1e).toChar()
        cs[43] = (cs[79].code xor 0x5d).toChar()
        cs[114] = (cs[16].code xor 0x07).toChar()
        cs[19] = (cs[77].code xor 0x10).toChar()
        cs[122] = (cs[118].code xor 0x59).toChar()
        cs[25] = (cs[74].code xor 0x17).toChar()
        cs[106] = (cs[10].code xor 0x06).toChar()
        cs[38] = (cs[95].code xor 0x09).toChar()
        cs[24] = (cs[55].code xor 0x0a).toChar()
        cs[117] = (cs[49].code xor 0x4a).toChar()
        cs[89] = (cs[15].code xor 0x51).toChar()
        cs[9] = (cs[60].code xor 0x11).toChar()
        cs[70] = (cs[66].code xor 0x41).toChar()
        cs[112] = (cs[4].code xor 0x13).toChar()
        cs[52] = (cs[13].code xor 0x04).toChar()
        cs[64] = (cs[114].code xor 0x19).toChar()
        cs[62] = (cs[57].code xor 0x1f).toChar()
        cs[87] = (cs[14].code xor 0x1c).toChar()
        cs[27] = (cs[12].code xor 0x02).toChar()
        cs[75] = (cs[41].code xor 0x01).toChar()
        cs[46] = (cs[17].code xor 0x22).toChar()

        return cs
    }
}
