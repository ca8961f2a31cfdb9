/*
 * Renders one navigation destination in Compose. invoke passes the back-stack entry to Content,
 * which reads a layout value, wraps the back callback in a remembered invoker, builds two action
 * callbacks from the NavController, and obtains a BaselineAlignment with the hosting activity as
 * store owner. It then obtains a CardBalanceViewModel owned by the entry's parent back-stack entry
 * when one is found, and otherwise by the composition's current owner. All of these go to an
 * eight-argument Content overload. Each non-throwing path closes every replaceable group it opens
 * before that call. Private decoders rebuild the trace name, source keys and error message that
 * Content uses.
 */
package solretia

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * Each constructor value is read only inside Content. navigator yields the layout value, and
 * onBack is wrapped in a remembered CallbackInvoker. viewModel is a NavController used by two
 * callbacks and by the parent-entry lookup. factory is wrapped in a RepositoryViewModelFactory for
 * BaselineAlignment, and onAction is wrapped in one of two factories for CardBalanceViewModel,
 * depending on whether a parent entry id exists.
 */
class ScreenContent14 internal constructor(
    private val navigator: StyleConfig2,
    private val onBack: () -> Unit,
    private val viewModel: NavController,
    private val factory: LifecycleCallbacks2,
    private val onAction: ItemLoader,
) : LambdaBase<Unit>(3), TriFunction<NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Lets the instance stand wherever a TriFunction of back-stack entry, composer and flags is
     * expected; the flags are forwarded untouched and used only as the trace event's flags
     * argument.
     */
    override fun invoke(node: NavBackStackEntry, composer: Composer, flags: Int) {
        Content(node, composer, flags)
    }

    fun Content(node: NavBackStackEntry, composer: Composer, flags: Int) {
        // Tracing work runs only while a trace is being recorded: the name is decoded and interned
        // just for this event, and the matching traceEventEnd sits at the end of Content under the
        // same check.
        if (isTraceInProgress()) {
            val traceName =
                decodeStringE((81 - 1544391860) xor 0xccd53193.toInt())
            traceEventStart(-481036546, flags, -1, String(traceName).intern())
        }
        // Read on every composition and handed unchanged to the final Content call; nothing here
        // caches it.
        val layoutValue: LayoutValue = navigator.getLayoutValue()
        // Wraps exactly one remembered slot. The composer matches groups by key and position, so
        // this group and everything inside it must be entered in the same order on every
        // composition; the same key opens the remembered lookup in the else branch further down.
        composer.startReplaceableGroup(1157296644)
        val sourceKeyChars =
            decodeStringA((-81 - 919358646) xor 0xcf1e03ce.toInt())
        // Interning yields one shared String instance for this key; it is kept in a local because
        // the else branch passes the same key to sourceInformation again.
        val sourceKey = String(sourceKeyChars).intern()
        sourceInformation(composer, sourceKey)
        // changed compares onBack with the value stored at this position on the previous
        // composition and records the new one, so it is true on the first composition and whenever
        // a different lambda instance is passed in.
        val changed = composer.changed(onBack)
        var rememberedValue: Any? = composer.rememberedValue()
        // Composer.Empty marks a slot that was never written. When onBack is unchanged the stored
        // CallbackInvoker is returned as is, so onBack1 keeps the same identity across
        // recompositions.
        if (changed || rememberedValue === Composer.Empty) {
            rememberedValue =
                CallbackInvoker(onBack)
            composer.updateRememberedValue(rememberedValue)
        }
        composer.endReplaceableGroup()
        // Unchecked cast: it holds because this slot is only ever filled with a CallbackInvoker,
        // which must therefore be a () -> Unit.
        val onBack1 = rememberedValue as () -> Unit
        // Unlike onBack1, both of these callbacks are constructed anew on every composition, each
        // capturing the NavController property.
        val HostNotifier: () -> Unit = HostNotifier(viewModel)
        val onAction2: () -> Unit = ActionInvoker2(viewModel)
        val LifecycleDispatcher = factory
        // Opens the first of three nested groups around the BaselineAlignment lookup; the three
        // ends that follow close them innermost first, leaving the stack balanced before the
        // parent-state read.
        composer.startReplaceableGroup(257256133)
        val localContext: CompositionLocal<Context> = LocalContext
        val contextKeyChars =
            decodeStringF(421508148 + 200652254 - 28)
        // The marker pair brackets only the consume call, attaching the decoded context key as
        // source information.
        sourceInformationMarkerStart(composer, 2023513938, String(contextKeyChars).intern())
        val consume = composer.consume(localContext)
        sourceInformationMarkerEnd(composer)
        // Throws ClassCastException when the Context provided to this composition is not a
        // ComponentActivity.
        val activity = consume as ComponentActivity
        composer.startReplaceableGroup(-2091852104)
        // ComponentActivity implements ViewModelStoreOwner, so the owner here is the activity
        // obtained above.
        var viewModelStoreOwner: ViewModelStoreOwner? = activity as ViewModelStoreOwner
        composer.startReplaceableGroup(152776386)
        // Decoded once and reused as the message of every IllegalStateException thrown below when
        // no store owner can be found, on this path and in both branches.
        val errorKeyChars =
            decodeStringD(263105372 + 1322123014 + 111)
        val errorKey = String(errorKeyChars).intern()
        // item is assigned only in the branch without a parent id, where it carries the owner for
        // that lookup.
        val item: ViewModelStoreOwner?
        if (viewModelStoreOwner == null) {
            // Fallback to the owner that ViewModelOwners reports as current for this composer; a
            // null answer means no owner exists and Content throws.
            val current: ViewModelStoreOwner? =
                ViewModelOwners.instance.getCurrent(composer, ViewModelOwners.stableFlags)
            if (current == null) {
                throw IllegalStateException(errorKey.toString())
            }
            viewModelStoreOwner = current
        }
        composer.endReplaceableGroup()
        // obtain receives the class to create, the non-null store owner and a
        // RepositoryViewModelFactory wrapping the factory property. Its result is typed
        // MessageEnvelope, and routeEntry is a var because the CardBalanceViewModel result later
        // replaces it.
        var routeEntry: MessageEnvelope =
            ViewModelHelper.obtain(
                BaselineAlignment::class.java, viewModelStoreOwner, null,
                RepositoryViewModelFactory(LifecycleDispatcher),
                null, composer, 72, 20
            )
        // These two ends close the groups opened before the store-owner cast and before the
        // LocalContext read.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Must be taken before either branch reassigns routeEntry; a result that is not a
        // BaselineAlignment throws ClassCastException here.
        val baselineAlignment = routeEntry as BaselineAlignment
        // Local copies shadow the properties for the rest of Content; the reads below use these
        // locals.
        val viewModel = viewModel
        val onAction = onAction
        composer.startReplaceableGroup(-386677516)
        // id is null both when the entry's info has no parent state and when that state's getId
        // returns null; either case takes the branch that asks ViewModelOwners for an owner.
        val parentState: InitialState? = node.getInfo().getParentState()
        val id: String? = if (parentState != null) parentState.getId() else null
        // Group order differs by branch. The parent-less branch opens two groups and then ends
        // four, closing this one and the one opened just before the parent-state read. The other
        // branch ends this group first, runs the remembered lookup in its own group, and finishes
        // by closing the outer one. Both leave the stack as it was before the parent-state read.
        composer.startReplaceableGroup(453076183)
        if (id == null) {
            // Same two keys and nesting as around the BaselineAlignment lookup, but with no store
            // owner to try first, so getCurrent is the only source.
            composer.startReplaceableGroup(-2091852104)
            composer.startReplaceableGroup(152776386)
            val current2: ViewModelStoreOwner? =
                ViewModelOwners.instance.getCurrent(composer, ViewModelOwners.stableFlags)
            if (current2 == null) {
                throw IllegalStateException(errorKey.toString())
            }
            item = current2
            composer.endReplaceableGroup()
            // Obtains the CardBalanceViewModel with the composition's current owner and a
            // CardBalanceViewModelFactory wrapping the onAction local; the call shape matches the
            // BaselineAlignment lookup.
            routeEntry = ViewModelHelper.obtain(
                CardBalanceViewModel::class.java, item, null, CardBalanceViewModelFactory(onAction),
                null, composer, 72, 20
            )
            // This end closes the group opened at the start of the branch; the two after it close
            // the group opened before the if and the one opened before the parent-state read.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        } else {
            // Closes the group opened just before the if, before the remembered lookup below opens
            // its own group with the same key as the onBack remember group.
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, sourceKey)
            // changed compares node with the entry stored at this position last time, so findEntry
            // runs on the first composition and whenever a different back-stack entry arrives;
            // otherwise the entry found earlier is reused.
            val changed2 = composer.changed(node)
            var rememberedValue3: Any? = composer.rememberedValue()
            if (changed2 || rememberedValue3 === Composer.Empty) {
                rememberedValue3 =
                    viewModel.findEntry(id)
                composer.updateRememberedValue(rememberedValue3)
            }
            composer.endReplaceableGroup()
            val routeEntry2 =
                rememberedValue3 as NavBackStackEntry?
            composer.startReplaceableGroup(-2091852104)
            // A null entry leads to the fallback owner below. A non-null entry that is not a
            // ViewModelStoreOwner throws ClassCastException.
            var viewModelStoreOwner2: ViewModelStoreOwner? =
                routeEntry2 as ViewModelStoreOwner?
            composer.startReplaceableGroup(152776386)
            // Reached when findEntry found no entry; the fallback and its null check match the
            // other two lookups, with the same error message.
            if (viewModelStoreOwner2 == null) {
                val current3: ViewModelStoreOwner? =
                    ViewModelOwners.instance.getCurrent(composer, ViewModelOwners.stableFlags)
                if (current3 == null) {
                    throw IllegalStateException(errorKey.toString())
                }
                viewModelStoreOwner2 = current3
            }
            composer.endReplaceableGroup()
            // Unlike the parent-less branch, the factory here is a SessionViewModelFactory around
            // the same onAction local; the owner is the parent entry when one was found.
            routeEntry = ViewModelHelper.obtain(
                CardBalanceViewModel::class.java, viewModelStoreOwner2, null,
                SessionViewModelFactory(onAction), null, composer, 72, 20
            )
            // These two ends close the group opened before the store-owner cast and the one opened
            // before the parent-state read.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        // Forwards the layout value, the remembered back callback, the two per-composition
        // callbacks and both view models. The cast fails with ClassCastException if obtain
        // returned anything but a CardBalanceViewModel on either branch. OR-ing a value with
        // itself leaves it unchanged, so the last argument equals LocalizedText.DEFAULT_INDEX or
        // 0x48000.
        Content(
            layoutValue, onBack1, HostNotifier, onAction2, baselineAlignment,
            routeEntry as CardBalanceViewModel, composer,
            LocalizedText.DEFAULT_INDEX or LocalizedText.DEFAULT_INDEX or LocalizedText.DEFAULT_INDEX or LocalizedText.DEFAULT_INDEX or LocalizedText.DEFAULT_INDEX or LocalizedText.DEFAULT_INDEX or LocalizedText.DEFAULT_INDEX or LocalizedText.DEFAULT_INDEX or LocalizedText.DEFAULT_INDEX or 0x48000
        )
        // Closes the trace event begun at the top of Content; it is checked again because the end
        // call is only made while tracing is in progress.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Each decoder rebuilds an encoded string through a chain of XORs seeded by the argument.
    private fun decodeStringA(i: Int): CharArray {
        // Each statement reads only slots already set, so the order of the assignments cannot
        // change; all 38 slots are written exactly once before the array is returned as the source
        // key.
        val count = 38
        val result = CharArray(count)

        // The seed constant is a Long literal narrowed to Int. toChar keeps only the low 16 bits,
        // so the upper bits of the constant and of i do not affect the result. Every later
        // constant is below 128, so each XOR flips only low bits and every code stays a valid
        // 16-bit Char.
        result[21] = (0xFFFFB158L.toInt() xor i).toChar()
        // XOR is its own inverse, so this also means slot 21 equals slot 5 XOR 2.
        result[5] = (result[21].code xor 2).toChar()
        result[12] = (result[5].code xor 61).toChar()
        result[29] = (result[21].code xor 4).toChar()
        result[6] = (result[21].code xor 10).toChar()
        result[35] = (result[21].code xor 5).toChar()
        result[18] = (result[5].code xor 2).toChar()
        result[17] = (result[29].code xor 40).toChar()
        result[19] = (result[6].code xor 8).toChar()
        result[36] = (result[18].code xor 8).toChar()
        result[34] = (result[29].code xor 12).toChar()
        result[24] = (result[19].code xor 15).toChar()
        result[2] = (result[6].code xor 77).toChar()
        result[33] = (result[18].code xor 6).toChar()
        result[26] = (result[2].code xor 77).toChar()
        result[13] = (result[6].code xor 77).toChar()
        result[14] = (result[13].code xor 25).toChar()
        result[15] = (result[17].code xor 106).toChar()
        result[0] = (result[13].code xor 107).toChar()
        result[20] = (result[36].code xor 23).toChar()
        result[31] = (result[13].code xor 11).toChar()
        result[27] = (result[2].code xor 91).toChar()
        result[37] = (result[21].code xor 31).toChar()
        result[28] = (result[13].code xor 6).toChar()
        result[3] = (result[33].code xor 27).toChar()
        result[8] = (result[19].code xor 15).toChar()
        result[16] = (result[14].code xor 11).toChar()
        result[10] = (result[6].code xor 23).toChar()
        result[11] = (result[0].code xor 106).toChar()
        result[1] = (result[21].code xor 44).toChar()
        result[30] = (result[31].code xor 87).toChar()
        result[7] = (result[27].code xor 30).toChar()
        // XOR with 0 copies slot 26, so slots 9 and 26 always hold the same char.
        result[9] = (result[26].code xor 0).toChar()
        result[23] = (result[5].code xor 12).toChar()
        result[4] = (result[30].code xor 17).toChar()
        result[32] = (result[36].code xor 94).toChar()
        result[25] = (result[33].code xor 5).toChar()
        result[22] = (result[33].code xor 26).toChar()

        return result
    }

    private fun decodeStringB(i: Int): CharArray {
        val count = 72
        val result = CharArray(count)

        result[69] = (0xFFFFCC9CL.toInt() xor i).toChar()

        result[6] = (result[69].code.xor(8)).toChar()
        result[5] = (result[69].code.xor(10)).toChar()
        result[58] = (result[5].code.xor(19)).toChar()
        result[66] = (result[58].code.xor(4)).toChar()
        result[23] = (result[66].code.xor(26)).toChar()
        result[61] = (result[5].code.xor(6)).toChar()
        result[63] = (result[58].code.xor(4)).toChar()
        result[55] = (result[66].code.xor(55)).toChar()
        result[27] = (result[63].code.xor(26)).toChar()
        result[20] = (result[58].code.xor(4)).toChar()
        result[54] = (result[61].code.xor(75)).toChar()
        result[8] = (result[54].code.xor(64)).toChar()
        result[25] = (result[66].code.xor(26)).toChar()
        result[26] = (result[20].code.xor(89)).toChar()
        result[18] = (result[54].code.xor(90)).toChar()
        result[71] = (result[55].code.xor(58)).toChar()
        result[4] = (result[5].code.xor(67)).toChar()
        result[24] = (result[8].code.xor(1)).toChar()
        result[56] = (result[66].code.xor(27)).toChar()
        result[67] = (result[6].code.xor(8)).toChar()
        result[51] = (result[71].code.xor(16)).toChar()
        result[34] = (result[23].code.xor(30)).toChar()
        result[37] = (result[4].code.xor(65)).toChar()
        result[64] = (result[58].code.xor(49)).toChar()
        result[17] = (result[63].code.xor(7)).toChar()
        result[28] = (result[18].code.xor(1)).toChar()
        result[62] = (result[34].code.xor(30)).toChar()
        result[21] = (result[66].code.xor(27)).toChar()
        result[12] = (result[66].code.xor(22)).toChar()
        result[11] = (result[63].code.xor(84)).toChar()
        result[68] = (result[26].code.xor(91)).toChar()
        result[43] = (result[25].code.xor(10)).toChar()
        result[19] = (result[5].code.xor(67)).toChar()
        result[40] = (result[25].code.xor(28)).toChar()
        result[15] = (result[54].code.xor(77)).toChar()
        result[53] = (result[51].code.xor(16)).toChar()
        result[33] = (result[61].code.xor(28)).toChar()
        result[45] = (result[28].code.xor(91)).toChar()
        result[59] = (result[62].code.xor(1)).toChar()
        result[44] = (result[19].code.xor(88)).toChar()
        result[46] = (result[55].code.xor(34)).toChar()
        result[0] = (result[28].code.xor(27)).toChar()
        result[7] = (result[44].code.xor(22)).toChar()
        result[22] = (result[8].code.xor(78)).toChar()
        result[35] = (result[4].code.xor(69)).toChar()
        result[2] = (result[69].code.xor(5)).toChar()
        result[70] = (result[22].code.xor(84)).toChar()
        result[31] = (result[7].code.xor(78)).toChar()
        result[10] = (result[20].code.xor(0)).toChar()
        result[9] = (result[34].code.xor(31)).toChar()
        result[65] = (result[55].code.xor(32)).toChar()
        result[1] = (result[69].code.xor(28)).toChar()
        result[29] = (result[66].code.xor(24)).toChar()
        result[3] = (result[69].code.xor(5)).toChar()
        result[39] = (result[8].code.xor(10)).toChar()
        result[32] = (result[1].code.xor(1)).toChar()
        result[60] = (result[19].code.xor(78)).toChar()
        result[36] = (result[6].code.xor(65)).toChar()
        result[41] = (result[26].code.xor(66)).toChar()
        result[52] = (result[43].code.xor(16)).toChar()
        result[30] = (result[65].code.xor(15)).toChar()
        result[16] = (result[4].code.xor(65)).toChar()
        result[42] = (result[69].code.xor(0)).toChar()
        result[38] = (result[25].code.xor(0)).toChar()
        result[50] = (result[17].code.xor(5)).toChar()
        result[47] = (result[24].code.xor(12)).toChar()
        result[13] = (result[60].code.xor(11)).toChar()
        result[14] = (result[10].code.xor(84)).toChar()
        result[48] = (result[17].code.xor(7)).toChar()
        result[49] = (result[38].code.xor(7)).toChar()
        result[57] = (result[6].code.xor(12)).toChar()
        return result
    }

    private fun decodeStringC(i: Int): CharArray {
        val count = 2
        val result = CharArray(count)

        result[1] = (0xFFFF99E0L.toInt() xor i).toChar()

        result[0] = (result[1].code.xor(29)).toChar()
        return result
    }

    /**
     * Builds the error message shared by all three store-owner fallbacks, using the scheme of
     * decodeStringA: one seed slot, here slot 46, then chained XORs that fill all 64 slots exactly
     * once.
     */
    private fun decodeStringD(i: Int): CharArray {
        val count = 64
        val result = CharArray(count)

        // As in decodeStringA, only the low 16 bits of the constant XOR i survive toChar; the
        // chained constants, all below 128, keep every code in range.
        result[46] = (0xFFFFAAB8L.toInt() xor i).toChar()
        result[55] = (result[46].code.xor(29)).toChar()
        result[21] = (result[55].code.xor(6)).toChar()
        result[8] = (result[46].code.xor(6)).toChar()
        result[48] = (result[55].code.xor(3)).toChar()
        result[7] = (result[46].code.xor(36)).toChar()
        result[47] = (result[7].code.xor(40)).toChar()
        result[28] = (result[55].code.xor(6)).toChar()
        result[17] = (result[8].code.xor(32)).toChar()
        result[12] = (result[8].code.xor(60)).toChar()
        result[14] = (result[21].code.xor(29)).toChar()
        result[35] = (result[12].code.xor(115)).toChar()
        result[41] = (result[17].code.xor(32)).toChar()
        result[33] = (result[55].code.xor(17)).toChar()
        result[18] = (result[33].code.xor(18)).toChar()
        result[20] = (result[21].code.xor(23)).toChar()
        result[19] = (result[21].code.xor(28)).toChar()
        result[1] = (result[46].code.xor(6)).toChar()
        result[45] = (result[8].code.xor(57)).toChar()
        result[29] = (result[19].code.xor(1)).toChar()
        result[58] = (result[18].code.xor(18)).toChar()
        // XOR with 0: slot 50 is a copy of slot 41.
        result[50] = (result[41].code.xor(0)).toChar()
        result[59] = (result[21].code.xor(61)).toChar()
        result[61] = (result[58].code.xor(11)).toChar()
        result[56] = (result[14].code.xor(0)).toChar()
        result[36] = (result[1].code.xor(25)).toChar()
        result[63] = (result[20].code.xor(23)).toChar()
        result[0] = (result[45].code.xor(24)).toChar()
        result[32] = (result[7].code.xor(41)).toChar()
        result[43] = (result[8].code.xor(14)).toChar()
        result[62] = (result[14].code.xor(10)).toChar()
        result[30] = (result[20].code.xor(19)).toChar()
        result[38] = (result[8].code.xor(14)).toChar()
        result[25] = (result[14].code.xor(28)).toChar()
        result[5] = (result[25].code.xor(22)).toChar()
        result[13] = (result[25].code.xor(7)).toChar()
        result[27] = (result[32].code.xor(20)).toChar()
        result[11] = (result[13].code.xor(24)).toChar()
        result[6] = (result[62].code.xor(18)).toChar()
        result[31] = (result[0].code.xor(39)).toChar()
        result[57] = (result[48].code.xor(5)).toChar()
        result[42] = (result[38].code.xor(2)).toChar()
        result[34] = (result[17].code.xor(43)).toChar()
        result[40] = (result[25].code.xor(63)).toChar()
        result[53] = (result[25].code.xor(31)).toChar()
        result[60] = (result[8].code.xor(24)).toChar()
        result[51] = (result[60].code.xor(19)).toChar()
        result[4] = (result[20].code.xor(12)).toChar()
        result[23] = (result[38].code.xor(22)).toChar()
        result[3] = (result[55].code.xor(34)).toChar()
        result[37] = (result[47].code.xor(12)).toChar()
        result[2] = (result[38].code.xor(65)).toChar()
        result[24] = (result[4].code.xor(8)).toChar()
        result[9] = (result[23].code.xor(19)).toChar()
        result[26] = (result[0].code.xor(110)).toChar()
        result[39] = (result[14].code.xor(79)).toChar()
        result[44] = (result[11].code.xor(0)).toChar()
        result[16] = (result[12].code.xor(54)).toChar()
        result[52] = (result[4].code.xor(12)).toChar()
        result[15] = (result[63].code.xor(0)).toChar()
        result[54] = (result[7].code.xor(30)).toChar()
        result[10] = (result[53].code.xor(9)).toChar()
        result[22] = (result[55].code.xor(84)).toChar()
        result[49] = (result[53].code.xor(33)).toChar()
        return result
    }

    /**
     * Builds the trace event name; seeds slot 46 from a plain Int constant, then fills all 79
     * slots exactly once, each from a slot already set.
     */
    private fun decodeStringE(i: Int): CharArray {
        val count = 79
        val result = CharArray(count)

        // No Long literal here, but toChar still keeps only the low 16 bits of 16942 XOR i.
        result[46] = (16942 xor i).toChar()

        result[75] = (result[46].code.xor(26)).toChar()
        result[35] = (result[75].code.xor(6)).toChar()
        result[21] = (result[75].code.xor(82)).toChar()
        result[0] = (result[35].code.xor(93)).toChar()
        result[59] = (result[21].code.xor(9)).toChar()
        result[76] = (result[21].code.xor(92)).toChar()
        result[10] = (result[76].code.xor(90)).toChar()
        result[9] = (result[10].code.xor(1)).toChar()
        result[45] = (result[0].code.xor(95)).toChar()
        result[57] = (result[45].code.xor(82)).toChar()
        result[70] = (result[45].code.xor(81)).toChar()
        result[25] = (result[9].code.xor(1)).toChar()
        result[68] = (result[70].code.xor(27)).toChar()
        result[42] = (result[46].code.xor(79)).toChar()
        result[30] = (result[25].code.xor(1)).toChar()
        // XOR with 0: slot 39 repeats slot 10.
        result[39] = (result[10].code.xor(0)).toChar()
        result[29] = (result[57].code.xor(1)).toChar()
        result[11] = (result[70].code.xor(14)).toChar()
        result[24] = (result[45].code.xor(95)).toChar()
        result[52] = (result[70].code.xor(27)).toChar()
        result[66] = (result[29].code.xor(10)).toChar()
        result[34] = (result[66].code.xor(73)).toChar()
        result[31] = (result[57].code.xor(25)).toChar()
        result[22] = (result[24].code.xor(79)).toChar()
        result[38] = (result[31].code.xor(26)).toChar()
        result[47] = (result[70].code.xor(71)).toChar()
        result[43] = (result[10].code.xor(27)).toChar()
        result[50] = (result[70].code.xor(11)).toChar()
        result[44] = (result[25].code.xor(29)).toChar()
        result[5] = (result[44].code.xor(23)).toChar()
        result[37] = (result[35].code.xor(82)).toChar()
        result[67] = (result[5].code.xor(5)).toChar()
        result[13] = (result[34].code.xor(109)).toChar()
        result[77] = (result[42].code.xor(92)).toChar()
        result[51] = (result[43].code.xor(28)).toChar()
        result[64] = (result[21].code.xor(30)).toChar()
        result[61] = (result[11].code.xor(5)).toChar()
        result[55] = (result[22].code.xor(64)).toChar()
        result[6] = (result[13].code.xor(42)).toChar()
        result[56] = (result[22].code.xor(79)).toChar()
        result[14] = (result[21].code.xor(9)).toChar()
        result[27] = (result[35].code.xor(82)).toChar()
        result[74] = (result[66].code.xor(19)).toChar()
        result[73] = (result[47].code.xor(67)).toChar()
        result[58] = (result[46].code.xor(99)).toChar()
        result[78] = (result[57].code.xor(69)).toChar()
        result[53] = (result[43].code.xor(28)).toChar()
        result[72] = (result[66].code.xor(73)).toChar()
        result[33] = (result[42].code.xor(81)).toChar()
        result[62] = (result[57].code.xor(34)).toChar()
        result[28] = (result[74].code.xor(13)).toChar()
        result[7] = (result[75].code.xor(78)).toChar()
        result[60] = (result[28].code.xor(11)).toChar()
        result[8] = (result[74].code.xor(29)).toChar()
        result[15] = (result[14].code.xor(19)).toChar()
        result[32] = (result[66].code.xor(20)).toChar()
        result[63] = (result[50].code.xor(5)).toChar()
        result[54] = (result[46].code.xor(79)).toChar()
        result[3] = (result[32].code.xor(50)).toChar()
        result[41] = (result[37].code.xor(3)).toChar()
        result[23] = (result[61].code.xor(88)).toChar()
        result[69] = (result[23].code.xor(85)).toChar()
        result[26] = (result[78].code.xor(70)).toChar()
        result[65] = (result[32].code.xor(26)).toChar()
        result[19] = (result[56].code.xor(0)).toChar()
        result[17] = (result[70].code.xor(40)).toChar()
        result[71] = (result[8].code.xor(7)).toChar()
        result[48] = (result[10].code.xor(47)).toChar()
        result[1] = (result[33].code.xor(90)).toChar()
        result[4] = (result[53].code.xor(13)).toChar()
        result[18] = (result[25].code.xor(28)).toChar()
        result[2] = (result[76].code.xor(80)).toChar()
        result[36] = (result[64].code.xor(23)).toChar()
        result[40] = (result[11].code.xor(24)).toChar()
        result[20] = (result[68].code.xor(4)).toChar()
        result[12] = (result[0].code.xor(13)).toChar()
        result[16] = (result[43].code.xor(17)).toChar()
        result[49] = (result[70].code.xor(11)).toChar()
        return result
    }

    /**
     * Builds the source-information key for the LocalContext read; slot 11 is the seed, and all 29
     * slots are written once, each from an earlier one.
     */
    private fun decodeStringF(i: Int): CharArray {
        val count = 29
        val result = CharArray(count)

        // toChar keeps the low 16 bits of 27039 XOR i; every later constant is below 128, so the
        // derived codes stay in Char range.
        result[11] = (27039 xor i).toChar()

        result[8] = (result[11].code.xor(26)).toChar()
        result[4] = (result[11].code.xor(6)).toChar()
        result[5] = (result[4].code.xor(2)).toChar()
        result[20] = (result[5].code.xor(6)).toChar()
        result[10] = (result[20].code.xor(31)).toChar()
        result[19] = (result[20].code.xor(69)).toChar()
        result[16] = (result[19].code.xor(77)).toChar()
        result[17] = (result[16].code.xor(2)).toChar()
        result[1] = (result[8].code.xor(48)).toChar()
        result[7] = (result[19].code.xor(65)).toChar()
        result[24] = (result[4].code.xor(6)).toChar()
        result[23] = (result[16].code.xor(90)).toChar()
        result[26] = (result[19].code.xor(68)).toChar()
        result[6] = (result[1].code.xor(51)).toChar()
        result[14] = (result[4].code.xor(35)).toChar()
        result[12] = (result[17].code.xor(14)).toChar()
        result[25] = (result[17].code.xor(6)).toChar()
        result[2] = (result[1].code.xor(121)).toChar()
        result[13] = (result[6].code.xor(30)).toChar()
        // XOR with 0: slot 15 duplicates slot 4.
        result[15] = (result[4].code.xor(0)).toChar()
        result[27] = (result[15].code.xor(8)).toChar()
        result[9] = (result[1].code.xor(42)).toChar()
        result[22] = (result[12].code.xor(76)).toChar()
        result[3] = (result[22].code.xor(96)).toChar()
        result[18] = (result[14].code.xor(32)).toChar()
        result[28] = (result[25].code.xor(23)).toChar()
        result[0] = (result[20].code.xor(40)).toChar()
        result[21] = (result[20].code.xor(31)).toChar()

        return result
    }
}
