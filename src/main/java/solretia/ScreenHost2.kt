/*
 * Renders one navigation back-stack entry as composable content: invoke forwards the entry,
 * composer and change mask to renderScreen. renderScreen reads a drawer flag from the entry's
 * arguments and remembers a wrapped back callback. It then resolves a WalletPlayground view model
 * and hands everything to DrawerScreen. With no wallet id the view model's store owner comes from
 * LocalStoreOwner; otherwise it comes from the entry routeLoader finds for that id, falling back
 * to LocalStoreOwner. The private decode functions rebuild the strings used for the trace label,
 * argument key, source information and error message.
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
 * Passes 3 to LambdaBase, matching the three parameters of TriFunction; all fields are set once at
 * construction and only read afterwards.
 */
class ScreenHost2 internal constructor(
    private val stateHolder: ClientOptions,
    private val callback: () -> Unit,
    private val routeLoader: NavController,
    private val navigator: SuspendFetcher,
    private val analytics: SettingsSource,
    private val preferences: RequestHandler,
    private val settings: AsyncStringSource,
    private val logger: CacheStore,
    private val resources: LabelSpec,
    private val clock: NavigationUiControls
) : LambdaBase<Unit>(3),
    TriFunction<NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(node: NavBackStackEntry, composer: Composer, changed: Int) = renderScreen(node, composer, changed)

    /**
     * Must run inside a composition using this composer; on the normal path every replaceable
     * group it opens is closed again before DrawerScreen is called, in both wallet-id branches.
     */
    fun renderScreen(node: NavBackStackEntry, composer: Composer, changed: Int) {
        // Start and end are both guarded by isTraceInProgress, so the label string is only decoded
        // while a trace is running.
        if (isTraceInProgress()) {
            traceEventStart(1098973619, changed, -1, String(decodeMessage((9 - 147660296) xor 0xaccfc029.toInt())).intern())
        }
        // Null arguments give false, and Bundle.getBoolean also returns false for an absent key,
        // so openDrawer is true only when the entry carries that flag set to true.
        val openDrawer = node.arguments?.getBoolean(String(decodeKey((-61 - 959061298) xor 0xc87db6f8.toInt())).intern()) ?: false
        val uiSettings = stateHolder.theme()

        // The wrapper is rebuilt only when callback differs from the one seen in the previous
        // composition, or on first composition when the slot holds Composer.Empty. Otherwise the
        // stored CallbackForwarder is reused, so DrawerScreen gets the same onBack instance across
        // recompositions.
        composer.startReplaceableGroup(1157296644)
        // Decoded once per call and reused for both sourceInformation calls; intern makes equal
        // strings share one pooled instance.
        val rememberInfo = String(decodeTitle((0xcc9c7df xor 0x59b66057) - 85)).intern()
        sourceInformation(composer, rememberInfo)
        val callbackChanged = composer.changed(callback)
        var rememberedCallback = composer.rememberedValue()
        if (callbackChanged || rememberedCallback === Composer.Empty) {
            rememberedCallback = CallbackForwarder(callback)
            composer.updateRememberedValue(rememberedCallback)
        }
        composer.endReplaceableGroup()
        // The slot in the group above is written only with a CallbackForwarder, so this cast
        // relies on CallbackForwarder being a () -> Unit.
        @Suppress("UNCHECKED_CAST")
        val onBack = rememberedCallback as () -> Unit

        // Unlike onBack, this is created anew on every render, so it always carries the current
        // openDrawer value.
        val navigateUp =
            ToggleAction4(routeLoader, openDrawer)

        // Outer group for view-model resolution; whichever branch runs closes it as its last step.
        composer.startReplaceableGroup(-218946942)
        // Null when entry().item() is null or its id() is null; a null id selects the
        // LocalStoreOwner-only path.
        val walletId = node.entry().item()?.id()
        composer.startReplaceableGroup(-479779799)
        // Built on every render, whether or not an owner lookup later fails.
        val missingOwnerMessage = String(decodeSection((-99 - 383467331) xor 0xf50ec1fe.toInt())).intern()
        val viewModel: WalletPlayground
        // Here the group opened just above stays open around resolve and is closed by the trailing
        // ends; the else branch closes it first, so this path opens four groups and that one five,
        // each matched by an end.
        if (walletId == null) {
            composer.startReplaceableGroup(1716239942)
            composer.startReplaceableGroup(2019283696)
            // Throws IllegalStateException with the decoded message when the composition provides
            // no owner.
            val owner = LocalStoreOwner.current(composer, LocalStoreOwner.stableFlags)
                ?: throw IllegalStateException(missingOwnerMessage)
            composer.endReplaceableGroup()
            // A new factory is constructed on every render from the seven injected dependencies,
            // in constructor order.
            val factory = WalletPlaygroundFactory(navigator, analytics, preferences, settings, logger, resources, clock)
            viewModel = ViewModelResolver.resolve(WalletPlayground::class.java, owner, null, factory, null, composer, 72, 20)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        } else {
            // Closes the group opened at -479779799, so the remember group below nests directly in
            // the outer group.
            composer.endReplaceableGroup()
            // The view model is scoped to the entry remembered for this id
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, rememberInfo)
            // Keyed on node rather than walletId: findEntry runs again only on first composition
            // or when the back-stack entry changes, and its result, even null, is reused
            // otherwise.
            val nodeChanged = composer.changed(node)
            var parentEntry = composer.rememberedValue()
            if (nodeChanged || parentEntry === Composer.Empty) {
                parentEntry = routeLoader.findEntry(walletId)
                composer.updateRememberedValue(parentEntry)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1716239942)
            // A null lookup result leaves owner null, which sends control to the LocalStoreOwner
            // fallback below.
            var owner = parentEntry as StoreOwner?
            composer.startReplaceableGroup(2019283696)
            if (owner == null) {
                owner = LocalStoreOwner.current(composer, LocalStoreOwner.stableFlags)
                    ?: throw IllegalStateException(missingOwnerMessage)
            }
            composer.endReplaceableGroup()
            // Differs from the other branch only in using ScopedWalletPlaygroundFactory; the
            // dependencies and their order are the same.
            val factory = ScopedWalletPlaygroundFactory(navigator, analytics, preferences, settings, logger, resources, clock)
            viewModel = ViewModelResolver.resolve(WalletPlayground::class.java, owner, null, factory, null, composer, 72, 20)
            // These two ends close the 1716239942 group and then the outer -218946942 group.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        // The last argument is a bitwise OR, so any bit set in any read of StabilityFlags.value or
        // in 0x1000 is set in the result; reads of 0x6, for example, give 0x1006.
        DrawerScreen(
            uiSettings,
            onBack,
            navigateUp,
            viewModel,
            composer,
            StabilityFlags.value or StabilityFlags.value or StabilityFlags.value or StabilityFlags.value or StabilityFlags.value or 0x1000
        )
        // Checked again so an end is only emitted while a trace is running, matching the guarded
        // start.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private fun decodeKey(k: Int): CharArray {
        val c = CharArray(5)
        c[4] = (k xor 0x5410).toChar()
        c[3] = (c[4].code xor 13).toChar()
        c[2] = (c[4].code xor 9).toChar()
        // c[0] and c[1] come last because they are derived from c[2] and c[3].
        c[0] = (c[2].code xor 21).toChar()
        c[1] = (c[3].code xor 25).toChar()
        return c
    }

    /**
     * Same chained scheme over 109 slots: c[72] is seeded from k xor 0x2247, and each later line
     * xors an earlier-filled slot with a constant. The caller passes a fixed expression, so every
     * call yields the same text.
     */
    private fun decodeMessage(k: Int): CharArray {
        val c = CharArray(109)
        // Must remain the first assignment, since every line below chains from it directly or
        // through earlier slots.
        c[72] = (k xor 0x2247).toChar()
        c[47] = (c[72].code xor 0).toChar()
        c[102] = (c[47].code xor 65).toChar()
        c[51] = (c[47].code xor 40).toChar()
        c[90] = (c[72].code xor 14).toChar()
        c[1] = (c[47].code xor 0).toChar()
        c[84] = (c[51].code xor 46).toChar()
        c[56] = (c[84].code xor 71).toChar()
        c[9] = (c[90].code xor 4).toChar()
        c[5] = (c[84].code xor 11).toChar()
        c[70] = (c[47].code xor 14).toChar()
        c[32] = (c[84].code xor 29).toChar()
        c[60] = (c[1].code xor 0).toChar()
        c[31] = (c[72].code xor 4).toChar()
        c[105] = (c[102].code xor 20).toChar()
        c[93] = (c[72].code xor 14).toChar()
        c[26] = (c[60].code xor 65).toChar()
        c[78] = (c[93].code xor 18).toChar()
        c[45] = (c[32].code xor 31).toChar()
        c[18] = (c[84].code xor 5).toChar()
        c[69] = (c[84].code xor 85).toChar()
        c[98] = (c[1].code xor 27).toChar()
        c[65] = (c[18].code xor 25).toChar()
        c[3] = (c[9].code xor 75).toChar()
        c[33] = (c[56].code xor 65).toChar()
        c[22] = (c[51].code xor 37).toChar()
        c[37] = (c[1].code xor 65).toChar()
        c[89] = (c[26].code xor 126).toChar()
        c[54] = (c[102].code xor 94).toChar()
        c[66] = (c[60].code xor 28).toChar()
        c[40] = (c[69].code xor 88).toChar()
        c[97] = (c[54].code xor 17).toChar()
        c[83] = (c[37].code xor 66).toChar()
        c[30] = (c[54].code xor 19).toChar()
        c[7] = (c[65].code xor 27).toChar()
        c[103] = (c[9].code xor 14).toChar()
        c[52] = (c[105].code xor 72).toChar()
        c[15] = (c[105].code xor 85).toChar()
        c[27] = (c[89].code xor 51).toChar()
        c[101] = (c[9].code xor 11).toChar()
        c[39] = (c[22].code xor 6).toChar()
        c[64] = (c[102].code xor 65).toChar()
        c[68] = (c[39].code xor 74).toChar()
        c[76] = (c[60].code xor 0).toChar()
        c[21] = (c[84].code xor 6).toChar()
        c[104] = (c[84].code xor 29).toChar()
        c[88] = (c[1].code xor 0).toChar()
        c[24] = (c[70].code xor 8).toChar()
        c[44] = (c[68].code xor 77).toChar()
        c[4] = (c[89].code xor 34).toChar()
        c[100] = (c[44].code xor 12).toChar()
        c[85] = (c[15].code xor 12).toChar()
        c[63] = (c[1].code xor 2).toChar()
        c[86] = (c[27].code xor 8).toChar()
        c[17] = (c[90].code xor 0).toChar()
        c[12] = (c[5].code xor 3).toChar()
        c[11] = (c[103].code xor 5).toChar()
        c[55] = (c[104].code xor 28).toChar()
        c[57] = (c[45].code xor 87).toChar()
        c[29] = (c[72].code xor 6).toChar()
        c[36] = (c[65].code xor 12).toChar()
        c[10] = (c[104].code xor 6).toChar()
        c[80] = (c[22].code xor 66).toChar()
        c[73] = (c[66].code xor 29).toChar()
        c[67] = (c[3].code xor 16).toChar()
        c[71] = (c[104].code xor 26).toChar()
        c[48] = (c[83].code xor 60).toChar()
        c[25] = (c[68].code xor 86).toChar()
        c[2] = (c[72].code xor 2).toChar()
        c[49] = (c[51].code xor 38).toChar()
        c[35] = (c[67].code xor 95).toChar()
        c[53] = (c[29].code xor 8).toChar()
        c[34] = (c[15].code xor 31).toChar()
        c[14] = (c[44].code xor 10).toChar()
        c[6] = (c[93].code xor 8).toChar()
        c[13] = (c[30].code xor 23).toChar()
        c[0] = (c[18].code xor 15).toChar()
        c[106] = (c[93].code xor 87).toChar()
        c[87] = (c[70].code xor 53).toChar()
        c[38] = (c[66].code xor 18).toChar()
        c[107] = (c[15].code xor 86).toChar()
        c[81] = (c[78].code xor 91).toChar()
        c[42] = (c[88].code xor 3).toChar()
        c[74] = (c[5].code xor 27).toChar()
        c[8] = (c[98].code xor 0).toChar()
        c[99] = (c[49].code xor 8).toChar()
        c[43] = (c[3].code xor 71).toChar()
        c[75] = (c[30].code xor 14).toChar()
        c[95] = (c[56].code xor 71).toChar()
        c[61] = (c[97].code xor 15).toChar()
        c[82] = (c[24].code xor 42).toChar()
        c[50] = (c[103].code xor 18).toChar()
        c[58] = (c[39].code xor 5).toChar()
        c[19] = (c[54].code xor 94).toChar()
        c[16] = (c[63].code xor 3).toChar()
        c[62] = (c[12].code xor 24).toChar()
        c[59] = (c[56].code xor 64).toChar()
        c[94] = (c[107].code xor 79).toChar()
        c[92] = (c[22].code xor 44).toChar()
        c[96] = (c[27].code xor 4).toChar()
        c[41] = (c[94].code xor 53).toChar()
        c[91] = (c[17].code xor 24).toChar()
        c[79] = (c[89].code xor 110).toChar()
        c[28] = (c[74].code xor 21).toChar()
        c[108] = (c[82].code xor 106).toChar()
        c[46] = (c[98].code xor 32).toChar()
        c[23] = (c[99].code xor 27).toChar()
        c[20] = (c[72].code xor 2).toChar()
        c[77] = (c[106].code xor 67).toChar()
        // The caller wraps the returned array in a new String right away, so it is not kept or
        // reused.
        return c
    }

    /**
     * Builds the 64-character message thrown when no store owner is found; c[60] is seeded from k
     * xor 0x1d3 and the rest chain from slots already set.
     */
    private fun decodeSection(k: Int): CharArray {
        val c = CharArray(64)
        // The xor works on full Ints, and toChar keeps only the low 16 bits; 0x12345, for example,
        // becomes char 0x2345.
        c[60] = (k xor 0x1d3).toChar()
        c[49] = (c[60].code xor 58).toChar()
        c[1] = (c[49].code xor 34).toChar()
        c[6] = (c[1].code xor 24).toChar()
        c[52] = (c[49].code xor 40).toChar()
        c[22] = (c[60].code xor 87).toChar()
        c[44] = (c[1].code xor 3).toChar()
        c[42] = (c[6].code xor 20).toChar()
        c[37] = (c[6].code xor 30).toChar()
        c[25] = (c[52].code xor 22).toChar()
        c[17] = (c[42].code xor 44).toChar()
        c[63] = (c[1].code xor 29).toChar()
        c[14] = (c[63].code xor 29).toChar()
        c[31] = (c[17].code xor 38).toChar()
        c[18] = (c[1].code xor 24).toChar()
        c[8] = (c[49].code xor 34).toChar()
        c[2] = (c[49].code xor 109).toChar()
        c[10] = (c[42].code xor 6).toChar()
        c[15] = (c[8].code xor 29).toChar()
        c[45] = (c[1].code xor 57).toChar()
        c[38] = (c[2].code xor 65).toChar()
        c[13] = (c[15].code xor 6).toChar()
        c[53] = (c[18].code xor 27).toChar()
        c[30] = (c[15].code xor 4).toChar()
        c[26] = (c[22].code xor 0).toChar()
        c[35] = (c[42].code xor 67).toChar()
        c[46] = (c[63].code xor 27).toChar()
        c[16] = (c[13].code xor 17).toChar()
        c[55] = (c[8].code xor 27).toChar()
        c[7] = (c[45].code xor 27).toChar()
        c[12] = (c[10].code xor 54).toChar()
        c[29] = (c[7].code xor 34).toChar()
        c[34] = (c[44].code xor 8).toChar()
        c[21] = (c[44].code xor 30).toChar()
        c[3] = (c[7].code xor 27).toChar()
        c[47] = (c[29].code xor 10).toChar()
        c[36] = (c[2].code xor 86).toChar()
        c[23] = (c[14].code xor 24).toChar()
        c[28] = (c[45].code xor 36).toChar()
        c[33] = (c[23].code xor 18).toChar()
        c[41] = (c[35].code xor 79).toChar()
        c[48] = (c[18].code xor 0).toChar()
        c[56] = (c[37].code xor 6).toChar()
        c[58] = (c[31].code xor 12).toChar()
        c[0] = (c[29].code xor 33).toChar()
        c[39] = (c[56].code xor 79).toChar()
        c[59] = (c[13].code xor 59).toChar()
        c[50] = (c[63].code xor 29).toChar()
        c[4] = (c[28].code xor 27).toChar()
        c[19] = (c[14].code xor 1).toChar()
        c[20] = (c[6].code xor 18).toChar()
        c[24] = (c[37].code xor 8).toChar()
        c[61] = (c[8].code xor 1).toChar()
        c[9] = (c[15].code xor 22).toChar()
        c[43] = (c[15].code xor 19).toChar()
        c[51] = (c[20].code xor 1).toChar()
        c[5] = (c[31].code xor 12).toChar()
        c[27] = (c[29].code xor 31).toChar()
        c[57] = (c[21].code xor 0).toChar()
        c[32] = (c[47].code xor 1).toChar()
        c[54] = (c[35].code xor 115).toChar()
        c[62] = (c[4].code xor 12).toChar()
        c[11] = (c[27].code xor 28).toChar()
        c[40] = (c[2].code xor 108).toChar()
        return c
    }

    /**
     * Produces the 38 characters passed to sourceInformation; the seed constant 0xffffa71d has
     * upper bits that toChar drops, like any upper bits of k.
     */
    private fun decodeTitle(k: Int): CharArray {
        val c = CharArray(38)
        c[28] = (k xor 0xffffa71d.toInt()).toChar()
        c[2] = (c[28].code xor 6).toChar()
        c[6] = (c[2].code xor 77).toChar()
        c[4] = (c[6].code xor 0).toChar()
        c[7] = (c[6].code xor 8).toChar()
        c[14] = (c[7].code xor 92).toChar()
        c[3] = (c[4].code xor 23).toChar()
        c[17] = (c[28].code xor 109).toChar()
        c[9] = (c[6].code xor 0).toChar()
        c[15] = (c[3].code xor 91).toChar()
        c[29] = (c[6].code xor 14).toChar()
        c[23] = (c[15].code xor 72).toChar()
        c[25] = (c[2].code xor 68).toChar()
        c[26] = (c[23].code xor 4).toChar()
        c[30] = (c[4].code xor 17).toChar()
        c[10] = (c[2].code xor 90).toChar()
        c[33] = (c[17].code xor 42).toChar()
        c[16] = (c[28].code xor 20).toChar()
        c[36] = (c[10].code xor 21).toChar()
        c[0] = (c[28].code xor 109).toChar()
        c[1] = (c[33].code xor 42).toChar()
        c[8] = (c[23].code xor 3).toChar()
        c[13] = (c[10].code xor 90).toChar()
        c[19] = (c[30].code xor 25).toChar()
        c[20] = (c[2].code xor 88).toChar()
        c[37] = (c[16].code xor 74).toChar()
        c[18] = (c[28].code xor 65).toChar()
        c[22] = (c[17].code xor 48).toChar()
        c[27] = (c[17].code xor 48).toChar()
        c[31] = (c[9].code xor 70).toChar()
        c[12] = (c[3].code xor 34).toChar()
        c[32] = (c[18].code xor 86).toChar()
        c[35] = (c[27].code xor 25).toChar()
        c[11] = (c[16].code xor 19).toChar()
        c[34] = (c[16].code xor 93).toChar()
        c[21] = (c[22].code xor 28).toChar()
        c[5] = (c[27].code xor 30).toChar()
        c[24] = (c[34].code xor 5).toChar()
        return c
    }
}
