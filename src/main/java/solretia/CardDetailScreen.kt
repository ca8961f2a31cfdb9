/*
 * Compose content for a navigation back-stack entry. It picks a SettingsViewModel and renders
 * LoginScreen with the repository's theme and a DelegatingAction around the NavController. The
 * view model's owner depends on whether the entry yields a key. Without a key, the ambient
 * ViewModelStoreOwner and a SettingsFactory are used. With a key, the NavController resolves a
 * node that is remembered per entry and used as owner, together with a SettingsStateFactory. The
 * three private char builders produce, at call time, the trace label, the source-information text
 * and the missing-owner error message.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * Keeps its seven collaborators for the life of the instance; five of them go only to the
 * view-model factories. The Lambda arity of 3 matches the three parameters of invoke, so the
 * object can be passed wherever a function of an entry, a Composer and an Int is expected.
 */
class CardDetailScreen internal constructor(
    private val repository: StyleConfig,
    private val factory: NavController,
    private val navigator: AsyncLoader,
    private val state: SessionStore,
    private val scope: SuspendDataSource,
    private val callbacks: SuspendCommands,
    private val events: SuspendHandler
) : Lambda<Unit>(3), TriFunction<NavBackStackEntry, Composer, Int, Unit> {

    /**
     * flags is used only for the trace call here and is not otherwise inspected. The theme, the
     * action wrapper and the view model are gathered in that order and then passed to LoginScreen.
     */
    override fun invoke(runnableEntry: NavBackStackEntry, composer: Composer, flags: Int) {
        // The trace label is built only while a trace is recording, so traceChars costs nothing
        // otherwise; the end call at the bottom uses the same guard.
        if (isTraceInProgress()) {
            traceEventStart(
                299950858,
                flags,
                -1,
                String(traceChars(1696013779 + 70419704 - 88)).intern()
            )
        }

        // The theme is read on every invocation and is not remembered, so each recomposition sees
        // the current repository.theme.
        val preference: PreferenceLesson = repository.theme
        // A new DelegatingAction wrapping the NavController field is built on every call, not
        // remembered.
        val scoreBoard = DelegatingAction(factory)

        // The block evaluates to the view model from whichever branch runs. Each branch must close
        // exactly the groups still open on its path, or the Composer's group stack is left
        // unbalanced.
        val viewModel1 = run {
            composer.startReplaceableGroup(-1058893135)
            // bindingMode is null when item() returns null or when key() returns null; either case
            // takes the ambient-owner branch.
            val binding = runnableEntry.entry().item()
            val bindingMode = binding?.key()

            // The two branches close this group at different depths. The null branch keeps it open
            // around the owner lookup, while the keyed branch closes it at once, before
            // remembering the resolved node.
            composer.startReplaceableGroup(756530673)
            // The message is built and interned before the branch because both paths hand it to
            // error(), which throws IllegalStateException.
            val message = String(messageChars((0x24e96733 xor 0x5fdf6f05) - 31)).intern()

            // Example: if item() returns null, the owner comes from ViewModelOwners.provider. If
            // item() yields a binding whose key() is non-null, the else branch resolves that key
            // through the NavController and prefers the result as owner.
            if (bindingMode == null) {
                composer.startReplaceableGroup(1915269485)
                composer.startReplaceableGroup(1132551826)
                // If the ambient provider yields null, error(message) throws and the rest of the
                // branch does not run.
                val threadLocal =
                    ViewModelOwners.provider.current(composer, ViewModelOwners.defaultFlags)
                        ?: error(message)
                // This closes only the 1132551826 group; the 1915269485, 756530673 and outer
                // groups stay open until the view model is obtained.
                composer.endReplaceableGroup()
                // This local factory shadows the NavController field of the same name for the rest
                // of the branch.
                val factory = SettingsFactory(
                    navigator,
                    state,
                    scope,
                    callbacks,
                    events,
                )
                // The SettingsViewModel is requested against the ambient owner, using the
                // SettingsFactory just built; a new factory object is created on each call.
                val viewModel = ViewModelHelper.obtain(
                    SettingsViewModel::class.java,
                    threadLocal,
                    null,
                    factory,
                    null,
                    composer,
                    72,
                    20,
                )
                // These three ends close, in order, the 1915269485, 756530673 and outer
                // -1058893135 groups.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                viewModel
            } else {
                // Closing the 756530673 group here keeps the remembered slot below directly inside
                // the outer group.
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1157296644)
                // sourceInformation attaches tooling text to the current group; it does not affect
                // the remembered value.
                sourceInformation(composer, String(sourceChars(2039459715 - 1386441118 + 96)).intern())
                // changed() compares runnableEntry with the value stored in this slot on the last
                // pass and records the new one. It is called on every pass, so the slots are read
                // in the same order each time.
                val returnOption = composer.changed(runnableEntry)

                var metaData = composer.rememberedValue()
                // The cache is keyed only on runnableEntry. Example: on the first composition the
                // slot is Composer.Empty, so resolve runs and its result is stored. On a later
                // pass with the same entry, changed is false and a value is stored, so resolve is
                // skipped even if bindingMode differs.
                if (returnOption || metaData === Composer.Empty) {
                    // factory here is still the NavController field, because the local factory
                    // further down is not yet in scope. A null result is stored too, and since
                    // null is not Composer.Empty, it stays cached until the entry changes.
                    val current = factory.resolve(bindingMode)
                    composer.updateRememberedValue(current)
                    metaData = current
                }
                composer.endReplaceableGroup()
                // This cast throws ClassCastException if the remembered value is not a
                // NavBackStackEntry. A null result from resolve passes through.
                val itemDescriptor = metaData as NavBackStackEntry?
                composer.startReplaceableGroup(1915269485)
                // The resolved node must also implement ViewModelStoreOwner, or this cast
                // throws.
                val storeProvider = itemDescriptor as ViewModelStoreOwner?
                composer.startReplaceableGroup(1132551826)
                // Falls back to the ambient provider when the remembered node is null
                val thread = storeProvider
                    ?: ViewModelOwners.provider.current(composer, ViewModelOwners.defaultFlags)
                    ?: error(message)
                // This closes the 1132551826 group, leaving the 1915269485 and outer groups open
                // for the view-model request.
                composer.endReplaceableGroup()

                // The same five dependencies as in the null-key path are used; only the factory
                // type differs, and both paths ask for SettingsViewModel.
                val factory = SettingsStateFactory(
                    navigator,
                    state,
                    scope,
                    callbacks,
                    events,
                )
                // When a node was resolved, thread is that node, so the view model is scoped to
                // its store instead of the ambient one.
                val viewModel = ViewModelHelper.obtain(
                    SettingsViewModel::class.java,
                    thread,
                    null,
                    factory,
                    null,
                    composer,
                    72,
                    20,
                )
                // These two ends close the 1915269485 and outer groups. This branch has one fewer
                // end here than the other because 756530673 was closed earlier.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                viewModel
            }
        }
        // The fourth argument is null. Since x or x equals x, the repeated terms reduce to
        // ComposeStability.flags or 0x200; for example, a flags value of 0x6 gives 0x206.
        LoginScreen(
            preference, scoreBoard, viewModel1, null, composer,
            ComposeStability.flags or ComposeStability.flags or ComposeStability.flags or
                ComposeStability.flags or ComposeStability.flags or ComposeStability.flags or
                ComposeStability.flags or ComposeStability.flags or ComposeStability.flags or
                ComposeStability.flags or ComposeStability.flags or ComposeStability.flags or
                ComposeStability.flags or 0x200,
            8,
        )

        // The same guard as the start call, so an end event is emitted only while a trace is
        // running.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Rebuilds an obfuscated string from its seed
    private fun traceChars(seed: Int): CharArray {
        // The size must exceed the highest index written, which is 123; a write past the end would
        // throw ArrayIndexOutOfBoundsException.
        val chars = CharArray(124)
        // Only this entry reads seed. toChar keeps the low 16 bits of the XOR, so a different seed
        // changes this char and, through the chain, every entry derived from it.
        chars[76] = (0xffffa200.toInt() xor seed).toChar()
        // Each later entry is an already-set entry XORed with a constant, so line order matters.
        // Reading a slot before it is assigned would yield the zero char and spoil everything
        // built from it.
        chars[118] = (chars[76].code xor 0x18).toChar()
        chars[56] = (chars[118].code xor 0xe).toChar()
        chars[98] = (chars[56].code xor 0x15).toChar()
        chars[28] = (chars[98].code xor 0x11).toChar()
        chars[13] = (chars[118].code xor 0x1f).toChar()
        chars[121] = (chars[98].code xor 0x46).toChar()
        chars[40] = (chars[28].code xor 0xf).toChar()
        chars[82] = (chars[56].code xor 0xa).toChar()
        chars[77] = (chars[40].code xor 0x50).toChar()
        chars[11] = (chars[121].code xor 0x58).toChar()
        chars[25] = (chars[121].code xor 0x4e).toChar()
        chars[43] = (chars[13].code xor 0x15).toChar()
        chars[78] = (chars[13].code xor 0x5a).toChar()
        chars[32] = (chars[82].code xor 0xa).toChar()
        chars[83] = (chars[82].code xor 1).toChar()
        chars[87] = (chars[83].code xor 0x1b).toChar()
        chars[112] = (chars[98].code xor 0x11).toChar()
        chars[107] = (chars[118].code xor 0x25).toChar()
        chars[123] = (chars[13].code xor 0x5d).toChar()
        // XOR with 0 copies the value, so chars[88] equals chars[76].
        chars[88] = (chars[76].code xor 0).toChar()
        chars[21] = (chars[88].code xor 0x1c).toChar()
        chars[99] = (chars[83].code xor 2).toChar()
        chars[116] = (chars[118].code xor 5).toChar()
        chars[34] = (chars[118].code xor 7).toChar()
        chars[68] = (chars[76].code xor 0x12).toChar()
        chars[111] = (chars[123].code xor 0x4e).toChar()
        chars[80] = (chars[13].code xor 0x15).toChar()
        chars[12] = (chars[107].code xor 0x2f).toChar()
        chars[22] = (chars[82].code xor 0xd).toChar()
        chars[5] = (chars[25].code xor 0x1a).toChar()
        chars[24] = (chars[88].code xor 0x1a).toChar()
        chars[54] = (chars[107].code xor 0x2f).toChar()
        chars[14] = (chars[98].code xor 0x19).toChar()
        chars[86] = (chars[14].code xor 6).toChar()
        chars[113] = (chars[11].code xor 0x1a).toChar()
        chars[95] = (chars[80].code xor 5).toChar()
        chars[91] = (chars[83].code xor 0x46).toChar()
        chars[90] = (chars[80].code xor 0x41).toChar()
        chars[79] = (chars[90].code xor 0x1c).toChar()
        chars[3] = (chars[40].code xor 0x40).toChar()
        chars[42] = (chars[54].code xor 0x4f).toChar()
        chars[89] = (chars[22].code xor 0x5c).toChar()
        chars[58] = (chars[34].code xor 9).toChar()
        chars[97] = (chars[89].code xor 0x5b).toChar()
        chars[9] = (chars[5].code xor 7).toChar()
        chars[75] = (chars[5].code xor 0x17).toChar()
        chars[104] = (chars[14].code xor 0xc).toChar()
        chars[33] = (chars[21].code xor 0x1f).toChar()
        chars[81] = (chars[43].code xor 0xf).toChar()
        chars[66] = (chars[25].code xor 0x56).toChar()
        chars[84] = (chars[75].code xor 0xc).toChar()
        chars[57] = (chars[68].code xor 0xc).toChar()
        chars[72] = (chars[112].code xor 0x18).toChar()
        chars[60] = (chars[33].code xor 4).toChar()
        chars[69] = (chars[28].code xor 0xf).toChar()
        chars[0] = (chars[25].code xor 0x1b).toChar()
        chars[6] = (chars[83].code xor 7).toChar()
        chars[67] = (chars[11].code xor 0x52).toChar()
        chars[37] = (chars[24].code xor 0xc).toChar()
        chars[23] = (chars[121].code xor 0x44).toChar()
        chars[18] = (chars[77].code xor 0x52).toChar()
        chars[17] = (chars[9].code xor 4).toChar()
        chars[73] = (chars[0].code xor 0xe).toChar()
        chars[10] = (chars[118].code xor 0x19).toChar()
        chars[103] = (chars[6].code xor 4).toChar()
        chars[122] = (chars[54].code xor 0x51).toChar()
        chars[52] = (chars[83].code xor 0x1e).toChar()
        chars[120] = (chars[116].code xor 0x54).toChar()
        // chars[123] is chars[13] xor 0x5d, so XORing it with 0x5d again cancels out and chars[41]
        // equals chars[13].
        chars[41] = (chars[123].code xor 0x5d).toChar()
        chars[19] = (chars[79].code xor 0x12).toChar()
        chars[96] = (chars[121].code xor 0x64).toChar()
        chars[100] = (chars[12].code xor 0).toChar()
        chars[93] = (chars[78].code xor 0x4f).toChar()
        chars[115] = (chars[56].code xor 0xa).toChar()
        chars[110] = (chars[123].code xor 0x40).toChar()
        chars[101] = (chars[96].code xor 0x31).toChar()
        chars[64] = (chars[88].code xor 3).toChar()
        chars[53] = (chars[73].code xor 1).toChar()
        chars[70] = (chars[104].code xor 0xa).toChar()
        chars[85] = (chars[97].code xor 8).toChar()
        chars[114] = (chars[67].code xor 0x55).toChar()
        chars[62] = (chars[22].code xor 0x10).toChar()
        chars[35] = (chars[114].code xor 8).toChar()
        chars[63] = (chars[32].code xor 4).toChar()
        chars[7] = (chars[80].code xor 0xf).toChar()
        chars[39] = (chars[24].code xor 0xc).toChar()
        chars[26] = (chars[96].code xor 0x7c).toChar()
        chars[55] = (chars[5].code xor 1).toChar()
        chars[94] = (chars[122].code xor 0x42).toChar()
        chars[49] = (chars[9].code xor 1).toChar()
        chars[61] = (chars[39].code xor 0x22).toChar()
        chars[105] = (chars[13].code xor 0x1a).toChar()
        chars[31] = (chars[88].code xor 1).toChar()
        chars[15] = (chars[116].code xor 1).toChar()
        chars[102] = (chars[15].code xor 0xa).toChar()
        chars[117] = (chars[116].code xor 0x40).toChar()
        chars[48] = (chars[94].code xor 0).toChar()
        chars[30] = (chars[10].code xor 0x16).toChar()
        chars[46] = (chars[15].code xor 0x2c).toChar()
        chars[47] = (chars[86].code xor 0xe).toChar()
        chars[27] = (chars[21].code xor 0xc).toChar()
        chars[4] = (chars[77].code xor 0x4c).toChar()
        chars[71] = (chars[0].code xor 0xd).toChar()
        chars[109] = (chars[15].code xor 0x19).toChar()
        chars[1] = (chars[73].code xor 2).toChar()
        chars[36] = (chars[47].code xor 2).toChar()
        chars[2] = (chars[55].code xor 0xe).toChar()
        chars[8] = (chars[78].code xor 0x5a).toChar()
        chars[38] = (chars[69].code xor 3).toChar()
        chars[106] = (chars[98].code xor 4).toChar()
        chars[45] = (chars[90].code xor 0x44).toChar()
        chars[50] = (chars[9].code xor 0x37).toChar()
        chars[29] = (chars[17].code xor 0x13).toChar()
        chars[20] = (chars[42].code xor 0x43).toChar()
        chars[108] = (chars[103].code xor 0xc).toChar()
        chars[119] = (chars[23].code xor 6).toChar()
        chars[59] = (chars[123].code xor 0x47).toChar()
        chars[16] = (chars[38].code xor 3).toChar()
        chars[44] = (chars[9].code xor 1).toChar()
        chars[51] = (chars[96].code xor 0x37).toChar()
        chars[92] = (chars[102].code xor 0x26).toChar()
        chars[74] = (chars[95].code xor 0xb).toChar()
        chars[65] = (chars[112].code xor 9).toChar()
        // The raw array is returned; the caller wraps it in a String and interns it.
        return chars
    }

    /**
     * This builds the 38-char text passed to sourceInformation. It works like traceChars: one
     * seed-dependent entry, and the rest chained by XOR from slots already set.
     */
    private fun sourceChars(seed: Int): CharArray {
        val chars = CharArray(38)
        // toChar keeps only the low 16 bits of the XOR with seed.
        chars[33] = (0x462c xor seed).toChar()
        chars[10] = (chars[33].code xor 0x1b).toChar()
        chars[28] = (chars[10].code xor 0x5c).toChar()
        chars[27] = (chars[10].code xor 1).toChar()
        chars[37] = (chars[33].code xor 0x19).toChar()
        chars[20] = (chars[37].code xor 0).toChar()
        chars[15] = (chars[10].code xor 0x5b).toChar()
        chars[18] = (chars[28].code xor 0x41).toChar()
        chars[23] = (chars[18].code xor 0xe).toChar()
        chars[17] = (chars[33].code xor 0x2a).toChar()
        chars[31] = (chars[37].code xor 0x53).toChar()
        chars[13] = (chars[33].code xor 0x41).toChar()
        chars[3] = (chars[23].code xor 0x13).toChar()
        chars[25] = (chars[27].code xor 0x1f).toChar()
        chars[8] = (chars[31].code xor 0x41).toChar()
        chars[12] = (chars[37].code xor 0x20).toChar()
        chars[34] = (chars[20].code xor 0x17).toChar()
        chars[29] = (chars[31].code xor 0x48).toChar()
        chars[7] = (chars[27].code xor 0x1e).toChar()
        chars[24] = (chars[15].code xor 0x4b).toChar()
        chars[35] = (chars[10].code xor 0x18).toChar()
        chars[19] = (chars[37].code xor 0x1d).toChar()
        chars[1] = (chars[10].code xor 0x31).toChar()
        chars[30] = (chars[7].code xor 0x19).toChar()
        chars[9] = (chars[17].code xor 0x26).toChar()
        chars[11] = (chars[7].code xor 0x44).toChar()
        chars[14] = (chars[1].code xor 0x72).toChar()
        chars[36] = (chars[30].code xor 0x13).toChar()
        chars[6] = (chars[33].code xor 0xc).toChar()
        chars[5] = (chars[10].code xor 0x1f).toChar()
        chars[2] = (chars[11].code xor 1).toChar()
        chars[22] = (chars[7].code xor 0x1e).toChar()
        chars[0] = (chars[7].code xor 0x2e).toChar()
        chars[4] = (chars[27].code xor 0x16).toChar()
        chars[16] = (chars[10].code xor 0x48).toChar()
        chars[26] = (chars[4].code xor 0).toChar()
        chars[32] = (chars[20].code xor 0x49).toChar()
        // Both chars[18] and chars[21] are chars[28] xor 0x41, so the two are equal.
        chars[21] = (chars[28].code xor 0x41).toChar()
        // The highest index written is 37, which fits the array of 38.
        return chars
    }

    /**
     * This builds the 64-char message passed to error() when no ViewModelStoreOwner is found,
     * using the same XOR chaining from a single seed-dependent entry.
     */
    private fun messageChars(seed: Int): CharArray {
        val chars = CharArray(64)
        chars[13] = (0x863 xor seed).toChar()
        chars[3] = (chars[13].code xor 0x22).toChar()
        chars[7] = (chars[3].code xor 0x1b).toChar()
        chars[4] = (chars[3].code xor 0x3f).toChar()
        chars[50] = (chars[4].code xor 6).toChar()
        chars[27] = (chars[4].code xor 0x19).toChar()
        chars[28] = (chars[4].code xor 0x1b).toChar()
        chars[14] = (chars[50].code xor 0).toChar()
        chars[48] = (chars[28].code xor 5).toChar()
        chars[51] = (chars[13].code xor 0x10).toChar()
        chars[55] = (chars[14].code xor 0x1b).toChar()
        chars[9] = (chars[50].code xor 0xb).toChar()
        // chars[5], chars[20] and chars[47] are each chars[13] xor 0x11, so all three hold the
        // same char.
        chars[47] = (chars[13].code xor 0x11).toChar()
        chars[10] = (chars[48].code xor 0x12).toChar()
        chars[2] = (chars[3].code xor 0x76).toChar()
        chars[29] = (chars[4].code xor 6).toChar()
        chars[41] = (chars[47].code xor 0xa).toChar()
        chars[20] = (chars[13].code xor 0x11).toChar()
        chars[61] = (chars[51].code xor 0xa).toChar()
        chars[19] = (chars[55].code xor 0x1a).toChar()
        chars[5] = (chars[13].code xor 0x11).toChar()
        chars[22] = (chars[55].code xor 0x54).toChar()
        chars[36] = (chars[27].code xor 6).toChar()
        chars[24] = (chars[27].code xor 0x11).toChar()
        chars[59] = (chars[10].code xor 0x2a).toChar()
        chars[46] = (chars[48].code xor 0x1e).toChar()
        chars[42] = (chars[10].code xor 6).toChar()
        chars[33] = (chars[61].code xor 0xb).toChar()
        chars[58] = (chars[27].code xor 0x15).toChar()
        chars[57] = (chars[42].code xor 0x11).toChar()
        chars[37] = (chars[4].code xor 0).toChar()
        chars[12] = (chars[58].code xor 0x36).toChar()
        chars[52] = (chars[4].code xor 0xc).toChar()
        chars[32] = (chars[19].code xor 0xa).toChar()
        chars[43] = (chars[42].code xor 2).toChar()
        chars[45] = (chars[9].code xor 0x32).toChar()
        chars[18] = (chars[5].code xor 0x12).toChar()
        chars[35] = (chars[2].code xor 0).toChar()
        chars[25] = (chars[18].code xor 4).toChar()
        chars[17] = (chars[55].code xor 0x3b).toChar()
        chars[54] = (chars[35].code xor 0x73).toChar()
        chars[11] = (chars[47].code xor 9).toChar()
        chars[23] = (chars[50].code xor 0x18).toChar()
        chars[1] = (chars[45].code xor 0x39).toChar()
        chars[40] = (chars[36].code xor 0x3a).toChar()
        chars[38] = (chars[18].code xor 0x16).toChar()
        chars[62] = (chars[9].code xor 1).toChar()
        chars[30] = (chars[9].code xor 0x12).toChar()
        chars[34] = (chars[12].code xor 0x37).toChar()
        chars[26] = (chars[25].code xor 0x53).toChar()
        chars[0] = (chars[22].code xor 0x6e).toChar()
        chars[15] = (chars[4].code xor 0x1b).toChar()
        chars[6] = (chars[62].code xor 0x12).toChar()
        chars[53] = (chars[20].code xor 9).toChar()
        chars[44] = (chars[48].code xor 0x1b).toChar()
        chars[39] = (chars[52].code xor 0x45).toChar()
        chars[56] = (chars[28].code xor 0x1d).toChar()
        chars[21] = (chars[5].code xor 0x17).toChar()
        chars[49] = (chars[17].code xor 2).toChar()
        chars[31] = (chars[23].code xor 0x1e).toChar()
        chars[16] = (chars[57].code xor 0x17).toChar()
        chars[63] = (chars[34].code xor 0x16).toChar()
        // XOR with 0 copies the value, so chars[60] equals chars[48].
        chars[60] = (chars[48].code xor 0).toChar()
        chars[8] = (chars[34].code xor 0xb).toChar()
        // The highest index written is 63, which fits the array of 64.
        return chars
    }
}
