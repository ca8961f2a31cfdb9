/*
 * Renders the screen for a navigation back-stack entry. It gets the hosting activity from the
 * composition, obtains a BaselineAlignment view model and a StateViewModel, and passes them, with
 * the typography and navigation callbacks, to ContentScreen. Calls go from invoke to Content,
 * which opens nested replaceable groups on the Composer and must close each one, in reverse order,
 * on both branches. Where the StateViewModel comes from depends on the entry's parent group key:
 * with no key it comes from the ambient owner, otherwise from the parent entry, which is looked up
 * through the NavController and remembered. The private decodeLabel helpers build the trace,
 * source-information and missing-owner error strings.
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
 * Serves as a three-argument composable lambda: LambdaBase is given arity 3 to match the
 * TriFunction of entry, Composer and changed flags. Every constructor value is captured once and
 * read on each composition.
 */
class ScreenContent13 internal constructor(
    private val stateHolder: StyleConfig2,
    private val onNavigate: () -> Unit,
    private val resolver: NavController,
    private val factoryParams: LifecycleCallbacks2,
    private val textLoader: AsyncStringProvider,
    private val repository: AsyncStringHandler
) : LambdaBase<Unit>(3), TriFunction<NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Forwards all three arguments unchanged to Content, so the navigation graph can call this
     * object as a plain function value.
     */
    override operator fun invoke(node: NavBackStackEntry, composer: Composer, changed: Int) {
        Content(node, composer, changed)
    }

    /**
     * Must run inside a composition. Groups opened here are closed in strict reverse order, and
     * both branches of the state view model choice close the same outer groups, so the slot table
     * stays balanced.
     */
    fun Content(node: NavBackStackEntry, composer: Composer, i: Int) {
        // Tracing is optional. The start event is emitted only when a trace is running, and the
        // matching traceEventEnd at the end of Content checks the same condition.
        if (isTraceInProgress()) {
            // The seed is a constant arithmetic expression passed to decodeLabelE, whose 79
            // characters become the trace event name.
            val cs1 = decodeLabelE((0x5955cb2e xor 0x535b20e9) - 75)
            traceEventStart(23424757, i, -1, (String(cs1) as java.lang.String).intern())
        }
        val typography = stateHolder.typography
        // Wraps the NavController so ContentScreen gets a callback bound to this graph's
        // controller rather than the controller itself.
        val callback = CallbackLambda(resolver)
        val navigate = onNavigate
        val factory = factoryParams
        composer.startReplaceableGroup(257256133)
        // LocalContext is read through consume, so this composition picks up the Context supplied
        // by the enclosing tree.
        val localContext: CompositionLocal<Context> = LocalContext
        run {
            // decodeLabelC yields the 29-character source-information text. That marker brackets
            // only the consume call below and is closed by sourceInformationMarkerEnd before the
            // cast.
            val cs1 = decodeLabelC(-91 - 1460038773 xor 0xee0d408c.toInt())
            sourceInformationMarkerStart(composer, 2023513938, (String(cs1) as java.lang.String).intern())
        }
        val o = composer.consume(localContext)
        sourceInformationMarkerEnd(composer)
        // The cast throws ClassCastException when the ambient Context is not a ComponentActivity,
        // for example a wrapped context.
        val activity = o as ComponentActivity
        // This group and the one opened below are closed by the two end calls after the view model
        // is obtained, followed by the outer group opened before consume.
        composer.startReplaceableGroup(-2091852104)
        // The activity must implement ViewModelStoreOwner, or this cast throws.
        val local: ViewModelStoreOwner? = activity as ViewModelStoreOwner
        composer.startReplaceableGroup(152776386)
        // The decoded text is the error message for all three owner lookups in this method, so it
        // is built once and reused.
        val s = run {
            val cs3 = decodeLabelD(1672903092 - -294176285 + 67)
            (String(cs3) as java.lang.String).intern()
        }
        // The owner is taken from the activity first. The ambient owner and then error(s) come
        // next in the chain, and error throws IllegalStateException with the decoded message.
        val owner = local ?: ViewModelOwners.instance.current(composer, ViewModelOwners.changedFlags)
        ?: error(s.toString())
        composer.endReplaceableGroup()
        // Gets a BaselineAlignment view model scoped to the activity's owner. Its factory wraps
        // factoryParams, so that state is shared by every screen scoped to the same activity.
        val viewModel = ViewModelHelper.obtain(BaselineAlignment::class.java, owner, null, ViewModelFactory(factory), null, composer, 72, 0x14)
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        val alignment = viewModel as BaselineAlignment
        composer.startReplaceableGroup(-386677516)
        // A descriptor with no parent group, or a parent group whose key is null, leads to the
        // ambient-owner branch below.
        val parentGroup = node.descriptor().parentGroup()
        val parentKey = parentGroup?.key()
        composer.startReplaceableGroup(453076183)
        // Without a parent key the state view model comes from the ambient owner, otherwise from the parent node.
        val stateViewModel = if (parentKey == null) {
            // The ambient branch opens two owner-lookup groups and closes them, then closes the
            // two groups opened before the if, keeping the group count the same as in the else
            // branch.
            composer.startReplaceableGroup(-2091852104)
            composer.startReplaceableGroup(152776386)
            val ambientOwner = ViewModelOwners.instance.current(composer, ViewModelOwners.changedFlags)
            ?: error(s.toString())
            composer.endReplaceableGroup()
            // The ambient path builds the StateViewModel with ViewModelFactory14, while the parent
            // path uses EntryViewModelFactory. Both receive the same textLoader and repository.
            val result = ViewModelHelper.obtain(StateViewModel::class.java, ambientOwner, null, ViewModelFactory14(textLoader, repository), null, composer, 72, 0x14)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            result
        } else {
            // The else branch closes the pending group at once and then opens its own remember
            // group, so the later end calls match only groups opened inside this branch.
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1157296644)
            run {
                // decodeLabelB supplies the 38-character source-information text recorded for the
                // remember group.
                val cs4 = decodeLabelB(13 - 1484325658 xor 0xbeb368e1.toInt())
                sourceInformation(composer, (String(cs4) as java.lang.String).intern())
            }
            // changed compares the entry with the one stored at the last composition and stores
            // the new one, so a new back-stack entry forces a fresh parent lookup.
            val changed = composer.changed(node)
            var remembered = composer.rememberedValue()
            // Composer.Empty marks a slot with nothing remembered yet, as on first composition.
            // Otherwise the earlier findNode result is reused and the graph is not searched again.
            if (changed || remembered == Composer.Empty) {
                remembered = resolver.findNode(parentKey)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            // findNode must yield a NavBackStackEntry here; a null or other value makes this cast
            // throw.
            val parentNode = remembered as NavBackStackEntry
            composer.startReplaceableGroup(-2091852104)
            // The parent node must implement ViewModelStoreOwner. The state view model is then
            // scoped to the parent rather than to the activity.
            val parentLocal: ViewModelStoreOwner? = parentNode as ViewModelStoreOwner
            composer.startReplaceableGroup(152776386)
            val parentOwner = parentLocal ?: ViewModelOwners.instance.current(composer, ViewModelOwners.changedFlags)
            ?: error(s.toString())
            composer.endReplaceableGroup()
            // The StateViewModel is created under the parent's store. Screens sharing that parent
            // key share one instance, while the ambient branch keys it to the activity-level
            // owner.
            val result = ViewModelHelper.obtain(StateViewModel::class.java, parentOwner, null, EntryViewModelFactory(textLoader, repository), null, composer, 72, 0x14)
            composer.endReplaceableGroup()
            // Closes the group opened before the parent-key check, the same group the ambient
            // branch closes last.
            composer.endReplaceableGroup()
            result
        }
        // The flags OR the same ChangedBits.mask with itself eight times. The result equals
        // ChangedBits.mask or 0x9000 and is passed as ContentScreen's changed argument.
        ContentScreen(
            typography, callback, navigate, alignment, stateViewModel as StateViewModel, composer,
            ChangedBits.mask or ChangedBits.mask or ChangedBits.mask or ChangedBits.mask or
                ChangedBits.mask or ChangedBits.mask or ChangedBits.mask or ChangedBits.mask or 0x9000
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private fun decodeLabelB(i: Int): CharArray {
        val cs = CharArray(38)
        cs[1] = (0xffff9451.toInt() xor i).toChar()
        cs[21] = (cs[1].code xor 0x2c).toChar()
        cs[2] = (cs[1].code xor 0x6b).toChar()
        cs[10] = (cs[2].code xor 0x5a).toChar()
        cs[33] = (cs[2].code xor 0x41).toChar()
        cs[31] = (cs[10].code xor 0x51).toChar()
        cs[27] = (cs[10].code xor 1).toChar()
        cs[23] = (cs[2].code xor 0x49).toChar()
        cs[34] = (cs[2].code xor 0x4f).toChar()
        cs[3] = (cs[33].code xor 0x1b).toChar()
        cs[32] = (cs[1].code xor 0x7a).toChar()
        cs[17] = (cs[3].code xor 0x31).toChar()
        cs[0] = (cs[27].code xor 0x30).toChar()
        cs[30] = (cs[0].code xor 0x37).toChar()
        cs[28] = (cs[0].code xor 0x6d).toChar()
        cs[6] = (cs[3].code xor 0x17).toChar()
        cs[18] = (cs[27].code xor 0x1c).toChar()
        cs[37] = (cs[27].code xor 3).toChar()
        cs[9] = (cs[32].code xor 0x5c).toChar()
        cs[13] = (cs[21].code xor 0x47).toChar()
        cs[14] = (cs[32].code xor 8).toChar()
        cs[16] = (cs[9].code xor 0x5f).toChar()
        cs[11] = (cs[32].code xor 0x10).toChar()
        cs[4] = (cs[3].code xor 0x17).toChar()
        cs[25] = (cs[30].code xor 0x18).toChar()
        cs[5] = (cs[21].code xor 2).toChar()
        cs[35] = (cs[4].code xor 0xf).toChar()
        cs[15] = (cs[25].code xor 0x45).toChar()
        cs[20] = (cs[6].code xor 0x15).toChar()
        cs[8] = (cs[23].code xor 3).toChar()
        cs[36] = (cs[1].code xor 0x24).toChar()
        cs[22] = (cs[33].code xor 0x1a).toChar()
        cs[29] = (cs[3].code xor 0x19).toChar()
        cs[24] = (cs[14].code xor 0x53).toChar()
        cs[7] = (cs[35].code xor 7).toChar()
        cs[26] = (cs[8].code xor 7).toChar()
        cs[12] = (cs[24].code xor 0x32).toChar()
        cs[19] = (cs[27].code xor 0x1e).toChar()
        return cs
    }

    /**
     * Same scheme with 29 characters, seeded at cs[19]. Any other seed shifts every character,
     * because each derives from cs[19] through a chain of XORs.
     */
    private fun decodeLabelC(i: Int): CharArray {
        val cs = CharArray(29)
        cs[19] = (0xffffd392.toInt() xor i).toChar()
        cs[9] = (cs[19].code xor 0x47).toChar()
        cs[17] = (cs[9].code xor 8).toChar()
        cs[8] = (cs[19].code xor 0x5d).toChar()
        cs[18] = (cs[17].code xor 0xd).toChar()
        cs[1] = (cs[9].code xor 0x2a).toChar()
        cs[28] = (cs[8].code xor 3).toChar()
        cs[5] = (cs[9].code xor 4).toChar()
        cs[6] = (cs[8].code xor 3).toChar()
        cs[21] = (cs[18].code xor 0x18).toChar()
        cs[16] = (cs[17].code xor 2).toChar()
        cs[12] = (cs[18].code xor 3).toChar()
        cs[20] = (cs[8].code xor 0x18).toChar()
        cs[4] = (cs[16].code xor 0xc).toChar()
        cs[26] = (cs[6].code xor 0x1a).toChar()
        cs[22] = (cs[26].code xor 0x49).toChar()
        cs[23] = (cs[16].code xor 0x5a).toChar()
        cs[2] = (cs[17].code xor 0x5b).toChar()
        cs[15] = (cs[19].code xor 0x41).toChar()
        cs[13] = (cs[18].code xor 2).toChar()
        cs[27] = (cs[5].code xor 0xa).toChar()
        cs[11] = (cs[20].code xor 2).toChar()
        cs[10] = (cs[16].code xor 0x17).toChar()
        cs[7] = (cs[23].code xor 0x56).toChar()
        cs[24] = (cs[28].code xor 0x19).toChar()
        cs[3] = (cs[4].code xor 0x2c).toChar()
        cs[14] = (cs[20].code xor 0x27).toChar()
        cs[25] = (cs[7].code xor 8).toChar()
        cs[0] = (cs[12].code xor 0x2c).toChar()
        return cs
    }

    /**
     * Same scheme with 64 characters, seeded at cs[16] by XOR with a positive constant. The result
     * is the owner-lookup error message used in Content.
     */
    private fun decodeLabelD(i: Int): CharArray {
        val cs = CharArray(64)
        cs[16] = (0x4071 xor i).toChar()
        cs[56] = (cs[16].code xor 0xa).toChar()
        cs[27] = (cs[56].code xor 0x1f).toChar()
        cs[44] = (cs[27].code xor 0x1c).toChar()
        cs[17] = (cs[44].code xor 0x23).toChar()
        cs[0] = (cs[17].code xor 1).toChar()
        cs[38] = (cs[0].code xor 0x2f).toChar()
        cs[26] = (cs[44].code xor 0x4c).toChar()
        cs[4] = (cs[44].code xor 5).toChar()
        cs[8] = (cs[0].code xor 0x21).toChar()
        cs[47] = (cs[38].code xor 4).toChar()
        cs[52] = (cs[4].code xor 0xc).toChar()
        cs[40] = (cs[26].code xor 0x6c).toChar()
        cs[28] = (cs[44].code xor 0x1e).toChar()
        cs[46] = (cs[38].code xor 8).toChar()
        cs[61] = (cs[8].code xor 1).toChar()
        cs[31] = (cs[52].code xor 0xc).toChar()
        cs[36] = (cs[56].code xor 0x19).toChar()
        cs[18] = (cs[36].code xor 1).toChar()
        cs[5] = (cs[8].code xor 0xa).toChar()
        cs[12] = (cs[40].code xor 0x1f).toChar()
        cs[42] = (cs[61].code xor 0xd).toChar()
        cs[30] = (cs[26].code xor 0x56).toChar()
        cs[19] = (cs[4].code xor 7).toChar()
        cs[24] = (cs[28].code xor 0x13).toChar()
        cs[63] = (cs[56].code xor 0x1d).toChar()
        cs[55] = (cs[61].code xor 0x1a).toChar()
        cs[54] = (cs[17].code xor 0x1c).toChar()
        cs[10] = (cs[46].code xor 0xc).toChar()
        cs[32] = (cs[47].code xor 1).toChar()
        cs[7] = (cs[8].code xor 0x22).toChar()
        cs[62] = (cs[30].code xor 0x13).toChar()
        cs[58] = (cs[18].code xor 0x12).toChar()
        cs[29] = (cs[12].code xor 0x3c).toChar()
        cs[45] = (cs[58].code xor 0x33).toChar()
        cs[13] = (cs[26].code xor 0x54).toChar()
        cs[50] = (cs[47].code xor 0xa).toChar()
        cs[22] = (cs[61].code xor 0x4e).toChar()
        cs[59] = (cs[8].code xor 0x20).toChar()
        cs[35] = (cs[27].code xor 0x50).toChar()
        cs[15] = (cs[19].code xor 0x1c).toChar()
        cs[57] = (cs[7].code xor 0x3f).toChar()
        cs[21] = (cs[22].code xor 0x52).toChar()
        cs[11] = (cs[5].code xor 9).toChar()
        cs[37] = (cs[62].code xor 0xc).toChar()
        cs[34] = (cs[61].code xor 0xa).toChar()
        cs[2] = (cs[36].code xor 0x56).toChar()
        cs[3] = (cs[28].code xor 0x24).toChar()
        cs[51] = (cs[30].code xor 0x12).toChar()
        cs[6] = (cs[63].code xor 5).toChar()
        cs[20] = (cs[18].code xor 0x12).toChar()
        cs[14] = (cs[35].code xor 0x4f).toChar()
        cs[49] = (cs[18].code xor 0x3a).toChar()
        cs[33] = (cs[42].code xor 6).toChar()
        cs[1] = (cs[58].code xor 0xa).toChar()
        cs[23] = (cs[8].code xor 0x18).toChar()
        cs[25] = (cs[32].code xor 0x17).toChar()
        cs[41] = (cs[58].code xor 0xa).toChar()
        cs[9] = (cs[45].code xor 0x32).toChar()
        cs[53] = (cs[6].code xor 0x1b).toChar()
        cs[43] = (cs[17].code xor 0x2e).toChar()
        cs[60] = (cs[9].code xor 0x13).toChar()
        cs[48] = (cs[41].code xor 0x18).toChar()
        cs[39] = (cs[59].code xor 0x6f).toChar()
        return cs
    }

    /**
     * Same scheme with 79 characters, seeded at cs[76]. Each line XORs a fixed constant into an
     * already-filled slot, and the result is the name passed to traceEventStart.
     */
    private fun decodeLabelE(i: Int): CharArray {
        val cs = CharArray(79)
        cs[76] = (0xffffeb49.toInt() xor i).toChar()
        cs[16] = (cs[76].code xor 0x51).toChar()
        cs[58] = (cs[76].code xor 0x76).toChar()
        cs[21] = (cs[58].code xor 0x2b).toChar()
        cs[32] = (cs[21].code xor 0x1b).toChar()
        cs[43] = (cs[58].code xor 0x36).toChar()
        cs[64] = (cs[76].code xor 0x43).toChar()
        cs[73] = (cs[76].code xor 0x5e).toChar()
        cs[19] = (cs[43].code xor 0x14).toChar()
        cs[57] = (cs[32].code xor 0x1f).toChar()
        cs[38] = (cs[64].code xor 0x19).toChar()
        cs[39] = (cs[21].code xor 6).toChar()
        cs[6] = (cs[57].code xor 5).toChar()
        cs[69] = (cs[76].code xor 0x5c).toChar()
        cs[34] = (cs[6].code xor 0x47).toChar()
        cs[78] = (cs[39].code xor 0x47).toChar()
        cs[74] = (cs[34].code xor 0x5a).toChar()
        cs[44] = (cs[78].code xor 0x5a).toChar()
        cs[15] = (cs[16].code xor 0x16).toChar()
        cs[72] = (cs[76].code xor 0x1b).toChar()
        cs[54] = (cs[32].code xor 0x1c).toChar()
        cs[30] = (cs[32].code xor 0x1c).toChar()
        cs[4] = (cs[38].code xor 0xb).toChar()
        cs[49] = (cs[64].code xor 0x12).toChar()
        cs[29] = (cs[39].code xor 3).toChar()
        cs[10] = (cs[29].code xor 3).toChar()
        cs[77] = (cs[32].code xor 0x4a).toChar()
        cs[35] = (cs[73].code xor 0x57).toChar()
        cs[12] = (cs[43].code xor 0x19).toChar()
        cs[31] = (cs[69].code xor 0x1c).toChar()
        cs[37] = (cs[12].code xor 2).toChar()
        cs[28] = (cs[4].code xor 0x1d).toChar()
        cs[42] = (cs[35].code xor 0x53).toChar()
        cs[7] = (cs[34].code xor 0x5a).toChar()
        cs[65] = (cs[44].code xor 0x1a).toChar()
        cs[55] = (cs[72].code xor 0x40).toChar()
        cs[61] = (cs[77].code xor 0x5d).toChar()
        cs[46] = (cs[49].code xor 0x44).toChar()
        cs[0] = (cs[78].code xor 0x48).toChar()
        cs[68] = (cs[0].code xor 0x15).toChar()
        cs[8] = (cs[0].code xor 8).toChar()
        cs[2] = (cs[46].code xor 0x44).toChar()
        cs[18] = (cs[30].code xor 0x1d).toChar()
        cs[22] = (cs[57].code xor 0x42).toChar()
        cs[20] = (cs[64].code xor 6).toChar()
        cs[36] = (cs[2].code xor 5).toChar()
        cs[51] = (cs[58].code xor 0x2a).toChar()
        cs[71] = (cs[6].code xor 7).toChar()
        cs[13] = (cs[10].code xor 0x2d).toChar()
        cs[27] = (cs[4].code xor 0xa).toChar()
        cs[33] = (cs[73].code xor 0x55).toChar()
        cs[3] = (cs[77].code xor 0x78).toChar()
        cs[40] = (cs[54].code xor 0x16).toChar()
        cs[59] = (cs[21].code xor 9).toChar()
        cs[70] = (cs[76].code xor 0x5a).toChar()
        cs[48] = (cs[8].code xor 0x28).toChar()
        cs[14] = (cs[28].code xor 0x18).toChar()
        cs[67] = (cs[0].code xor 0).toChar()
        cs[60] = (cs[68].code xor 6).toChar()
        cs[23] = (cs[67].code xor 0x5d).toChar()
        cs[9] = (cs[74].code xor 0x1b).toChar()
        cs[62] = (cs[31].code xor 0x3b).toChar()
        cs[52] = (cs[31].code xor 1).toChar()
        cs[75] = (cs[8].code xor 0x53).toChar()
        cs[24] = (cs[18].code xor 0x13).toChar()
        cs[26] = (cs[16].code xor 0xb).toChar()
        cs[53] = (cs[73].code xor 2).toChar()
        cs[56] = (cs[77].code xor 0x58).toChar()
        cs[45] = (cs[7].code xor 0x4a).toChar()
        cs[47] = (cs[3].code xor 0x69).toChar()
        // XOR with zero copies cs[4] unchanged, so cs[5] always equals cs[4]; likewise cs[67]
        // always equals cs[0].
        cs[5] = (cs[4].code xor 0).toChar()
        cs[66] = (cs[6].code xor 0xe).toChar()
        cs[1] = (cs[37].code xor 0xa).toChar()
        cs[50] = (cs[28].code xor 0x1d).toChar()
        cs[17] = (cs[33].code xor 0x79).toChar()
        cs[11] = (cs[26].code xor 0xe).toChar()
        cs[41] = (cs[15].code xor 0x1f).toChar()
        cs[63] = (cs[1].code xor 5).toChar()
        cs[25] = (cs[46].code xor 0x4e).toChar()
        return cs
    }
}
