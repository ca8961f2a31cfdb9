/*
 * Renders one navigation destination: it resolves which store owner should hold its
 * WalletViewModel, loads the model through a factory built from injected dependencies, and hands
 * it to RouteScreen.render with the NavController. If the destination's parent graph has a route,
 * the parent's back-stack entry is looked up, remembered per entry and tried as owner; otherwise
 * the ambient LocalStoreOwner is used, and a missing owner throws IllegalStateException. On both
 * paths every replaceable group that is started is also ended. Three private helpers rebuild the
 * trace label, the source-information string and the error message from integer seeds on each
 * call.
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
 * options supplies the logging value. actionHandler is the NavController used for the parent
 * lookup, the callback and rendering. The other seven are passed unchanged into whichever
 * view-model factory the chosen branch builds. The 3 given to LambdaBase matches the three
 * parameters of invoke.
 */
class RouteContent2(private val options: ClientOptions, private val actionHandler: NavController, private val suspendFetcher: SuspendFetcher, private val settingsSource: SettingsSource, private val requestHandler: RequestHandler, private val stringSource: AsyncStringSource, private val cacheStore: CacheStore, private val labelSpec: LabelSpec, private val navigationControls: NavigationUiControls) : LambdaBase<Unit>(3), TriFunction<NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Called when the route is used as a function; forwards all three arguments to Content
     * unchanged.
     */
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        return this.Content(entry, composer, changed)
    }

    /**
     * changed is only forwarded to traceEventStart; render receives its own fixed flag value
     * instead.
     */
    fun Content(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // The label is decoded only while a trace is in progress, so that work is skipped
        // otherwise.
        if (isTraceInProgress()) {
            val traceInfo = decodeChars110((0x4de72100 xor 0x460b509f) - 85)
            traceEventStart(249476347, changed, -1, String(traceInfo).intern())
        }
        // Reads logging and copies the other eight properties into locals, so both branches build
        // their factories from values read at the start of this call.
        val logging = this.options.logging
        val handler = this.actionHandler
        val fetcher = this.suspendFetcher
        val settings = this.settingsSource
        val requests = this.requestHandler
        val strings = this.stringSource
        val cache = this.cacheStore
        val label = this.labelSpec
        val controls = this.navigationControls
        // The outer group spans the whole owner-and-model step and is closed at the end of
        // whichever branch runs, so code added after the branch belongs outside it.
        composer.startReplaceableGroup(-218946942)
        // A destination with no parent graph, or a parent without a route, leaves parentRoute null
        // and selects the ambient-owner branch.
        val parent = entry.destination.parent
        val parentRoute: String?
        if (parent != null) {
            parentRoute = parent.route
        } else {
            parentRoute = null
        }
        // This group wraps the choice of owner. The null branch closes it after loading the model.
        // The parent-route branch closes it at once, before opening its remember group.
        composer.startReplaceableGroup(-479779799)
        // The message is decoded before branching so both branches throw the same text. It is
        // built on each composition, whether or not it is thrown.
        val missingOwnerMessage = String(decodeChars64(1742304097 + 208195126 - 54)).intern()
        val model: Any?
        if (parentRoute == null) {
            composer.startReplaceableGroup(1716239942)
            composer.startReplaceableGroup(2019283696)
            val owner = LocalStoreOwner.INSTANCE.current(composer, LocalStoreOwner.changedFlags)
            // Without an owner there is nowhere to keep the model, so composition stops here
            // instead of loading with a null owner.
            if (owner == null) {
                throw IllegalStateException(missingOwnerMessage.toString())
            }
            composer.endReplaceableGroup()
            // This path uses OwnerViewModelFactory and the other uses ParentEntryViewModelFactory.
            // Both receive the same seven dependencies in the same order, and load is called with
            // null in the same two slots.
            val factory = OwnerViewModelFactory(fetcher, settings, requests, strings, cache, label, controls)
            model = ViewModelLoader.load(WalletViewModel::class.java, owner, null, factory as ViewModelFactory, null, composer, 72, 20)
            // Closes, in order, the 1716239942 group, the choice group and the outer group. This
            // leaves the composer at the depth it had when Content began.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        } else {
            // On the parent-route path the choice group is closed first, so the remembered lookup
            // sits in its own group 1157296644 beside it rather than inside it.
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1157296644)
            // Attaches a source-information string for tooling to the current group; the string is
            // decoded from its seed on each call.
            sourceInformation(composer, String(decodeChars38((16 - 1798038865) xor 0x8016de1b.toInt())).intern())
            // changed(entry) is true when entry differs from the value stored at this slot last
            // time, so a new back-stack entry forces a fresh lookup. On the first composition
            // rememberedValue returns Composer.Empty, which also triggers it.
            val entryChanged = composer.changed(entry)
            var remembered = composer.rememberedValue()
            if (entryChanged || remembered === Composer.Empty) {
                // Look up the parent route's entry once per entry and keep it across recompositions
                remembered = handler.findEntry(parentRoute)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            // The cast is to a nullable type, so a stored null passes through and selects the
            // ambient-owner fallback below.
            val parentEntry = remembered as NavBackStackEntry?
            composer.startReplaceableGroup(1716239942)
            // The parent entry is tried first, so ViewModelLoader.load receives the parent route's
            // entry as owner rather than this destination's.
            var owner = parentEntry as StoreOwner?
            composer.startReplaceableGroup(2019283696)
            // Fallback when no parent entry was remembered; its absence throws the same message as
            // the other branch.
            if (owner == null) {
                owner = LocalStoreOwner.INSTANCE.current(composer, LocalStoreOwner.changedFlags)
                if (owner == null) {
                    throw IllegalStateException(missingOwnerMessage.toString())
                }
            }
            composer.endReplaceableGroup()
            val factory = ParentEntryViewModelFactory(fetcher, settings, requests, strings, cache, label, controls)
            model = ViewModelLoader.load(WalletViewModel::class.java, owner, null, factory as ViewModelFactory, null, composer, 72, 20)
            // Closes the 1716239942 group and then the outer group. The choice group was already
            // closed above, so both paths finish at the same depth despite closing groups in
            // different orders.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        // Both branches assign model from load for WalletViewModel::class.java, and this cast
        // relies on that.
        val viewModel = model as WalletViewModel
        // A new ActionCallback wrapping the NavController is created on each composition, and the
        // same NavController is also passed directly. StableFlags.VALUE or-ed with itself fifteen
        // times is still StableFlags.VALUE, so the last argument equals StableFlags.VALUE or
        // 0x1200. For example, if VALUE were 0x4, it would be 0x1204.
        RouteScreen.render(logging, ActionCallback(this.actionHandler) as ScreenCallback, viewModel, this.actionHandler, composer,
            StableFlags.VALUE or StableFlags.VALUE or StableFlags.VALUE or StableFlags.VALUE or StableFlags.VALUE or StableFlags.VALUE
                or StableFlags.VALUE or StableFlags.VALUE or StableFlags.VALUE or StableFlags.VALUE or StableFlags.VALUE or StableFlags.VALUE
                or StableFlags.VALUE or StableFlags.VALUE or StableFlags.VALUE or 0x1200)
        // Tracing state is checked again rather than carried over, so this check sees the state at
        // the end of the call.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Builds a 110-character array from one seed. The first assignment xors a constant with the
     * seed, and each later one xors a slot of the array with a constant, so the whole output is
     * fixed by the seed.
     */
    private fun decodeChars110(
        seed: Int
    ): CharArray {
        val arr = CharArray(0x6e)
        // toChar keeps only the low 16 bits of the xor, so seed bits above bit 15 have no effect
        // on any character.
        arr[0x7] = (0x7124 xor seed).toChar()
        arr[0x40] = (arr[0x7].code xor 0x1).toChar()
        arr[0x68] = (arr[0x7].code xor 0x1a).toChar()
        arr[0x41] = (arr[0x68].code xor 0x1).toChar()
        arr[0xa] = (arr[0x41].code xor 0x7).toChar()
        arr[0x51] = (arr[0x41].code xor 0x5d).toChar()
        arr[0x4b] = (arr[0xa].code xor 0x1f).toChar()
        arr[0x46] = (arr[0xa].code xor 0x13).toChar()
        arr[0x0] = (arr[0xa].code xor 0x11).toChar()
        arr[0x3d] = (arr[0x46].code xor 0xf).toChar()
        arr[0x3a] = (arr[0x4b].code xor 0xc).toChar()
        arr[0x49] = (arr[0x0].code xor 0xd).toChar()
        arr[0x8] = (arr[0x7].code xor 0x1a).toChar()
        arr[0x25] = (arr[0x7].code xor 0x40).toChar()
        arr[0x64] = (arr[0x49].code xor 0x1).toChar()
        arr[0x10] = (arr[0x25].code xor 0x40).toChar()
        arr[0x13] = (arr[0x49].code xor 0x40).toChar()
        arr[0xe] = (arr[0x3d].code xor 0x7).toChar()
        arr[0x29] = (arr[0x8].code xor 0x37).toChar()
        arr[0x55] = (arr[0x0].code xor 0x0).toChar()
        arr[0x2b] = (arr[0x4b].code xor 0x4).toChar()
        arr[0x20] = (arr[0x40].code xor 0x1b).toChar()
        arr[0x3c] = (arr[0x2b].code xor 0x6).toChar()
        arr[0x19] = (arr[0x3c].code xor 0x17).toChar()
        arr[0x18] = (arr[0x3a].code xor 0x8).toChar()
        arr[0x65] = (arr[0x64].code xor 0x1).toChar()
        arr[0x45] = (arr[0x46].code xor 0x5d).toChar()
        arr[0x17] = (arr[0x55].code xor 0x11).toChar()
        arr[0x43] = (arr[0x3c].code xor 0x51).toChar()
        arr[0x26] = (arr[0x8].code xor 0x15).toChar()
        arr[0x4e] = (arr[0x3a].code xor 0x12).toChar()
        arr[0x14] = (arr[0x2b].code xor 0x4).toChar()
        arr[0x42] = (arr[0x51].code xor 0x5b).toChar()
        arr[0xf] = (arr[0x40].code xor 0x0).toChar()
        arr[0x48] = (arr[0x43].code xor 0x51).toChar()
        arr[0x23] = (arr[0x4e].code xor 0x12).toChar()
        arr[0x16] = (arr[0x8].code xor 0x16).toChar()
        arr[0x61] = (arr[0x8].code xor 0x15).toChar()
        arr[0x6a] = (arr[0x41].code xor 0x44).toChar()
        arr[0x1d] = (arr[0x68].code xor 0x1d).toChar()
        arr[0x1b] = (arr[0xf].code xor 0xc).toChar()
        arr[0xc] = (arr[0x45].code xor 0x5d).toChar()
        arr[0x2f] = (arr[0x4e].code xor 0x1c).toChar()
        arr[0x22] = (arr[0x18].code xor 0x19).toChar()
        arr[0x60] = (arr[0x64].code xor 0x8).toChar()
        arr[0x11] = (arr[0x3d].code xor 0xf).toChar()
        arr[0x47] = (arr[0x3c].code xor 0x1).toChar()
        arr[0xd] = (arr[0x65].code xor 0x1a).toChar()
        arr[0x44] = (arr[0x60].code xor 0x49).toChar()
        arr[0x15] = (arr[0x3a].code xor 0xe).toChar()
        arr[0x58] = (arr[0x1b].code xor 0xc).toChar()
        arr[0x54] = (arr[0x47].code xor 0x7).toChar()
        arr[0x56] = (arr[0x68].code xor 0x1f).toChar()
        arr[0x4a] = (arr[0x68].code xor 0xd).toChar()
        arr[0x31] = (arr[0x26].code xor 0x0).toChar()
        arr[0x33] = (arr[0x4e].code xor 0x34).toChar()
        arr[0x2e] = (arr[0x40].code xor 0x3b).toChar()
        arr[0x62] = (arr[0x4e].code xor 0x7).toChar()
        arr[0x1] = (arr[0x47].code xor 0x1).toChar()
        arr[0x5b] = (arr[0x29].code xor 0x3a).toChar()
        arr[0x36] = (arr[0x26].code xor 0x11).toChar()
        arr[0x3e] = (arr[0x62].code xor 0xd).toChar()
        arr[0x5d] = (arr[0x11].code xor 0x0).toChar()
        arr[0x1e] = (arr[0x36].code xor 0x13).toChar()
        arr[0x24] = (arr[0x3a].code xor 0x18).toChar()
        arr[0x4d] = (arr[0xe].code xor 0x1c).toChar()
        arr[0x4] = (arr[0xd].code xor 0x6).toChar()
        arr[0x66] = (arr[0x17].code xor 0x5c).toChar()
        arr[0x4f] = (arr[0x43].code xor 0x0).toChar()
        arr[0x2a] = (arr[0x25].code xor 0x42).toChar()
        arr[0x37] = (arr[0xc].code xor 0x9).toChar()
        arr[0x27] = (arr[0x14].code xor 0x9).toChar()
        arr[0x30] = (arr[0x64].code xor 0x3f).toChar()
        arr[0x50] = (arr[0x0].code xor 0x43).toChar()
        arr[0x6b] = (arr[0x22].code xor 0x41).toChar()
        arr[0x53] = (arr[0x11].code xor 0xd).toChar()
        arr[0x67] = (arr[0x3d].code xor 0x5).toChar()
        arr[0x1f] = (arr[0xc].code xor 0xa).toChar()
        arr[0x6] = (arr[0x1f].code xor 0x2).toChar()
        arr[0x69] = (arr[0x50].code xor 0x1a).toChar()
        arr[0x32] = (arr[0x43].code xor 0x47).toChar()
        arr[0x3] = (arr[0x51].code xor 0x6).toChar()
        arr[0x52] = (arr[0x62].code xor 0x37).toChar()
        arr[0x63] = (arr[0x0].code xor 0xa).toChar()
        arr[0x9] = (arr[0x63].code xor 0xc).toChar()
        arr[0x34] = (arr[0x5d].code xor 0x13).toChar()
        arr[0x59] = (arr[0x18].code xor 0x39).toChar()
        arr[0x12] = (arr[0x7].code xor 0x2).toChar()
        arr[0x5] = (arr[0x36].code xor 0x12).toChar()
        arr[0x35] = (arr[0x61].code xor 0x0).toChar()
        arr[0x3f] = (arr[0x68].code xor 0x19).toChar()
        arr[0x1c] = (arr[0x2b].code xor 0x5).toChar()
        arr[0x5f] = (arr[0x68].code xor 0x1d).toChar()
        arr[0x39] = (arr[0x2e].code xor 0x68).toChar()
        arr[0x3b] = (arr[0x17].code xor 0x1c).toChar()
        arr[0x28] = (arr[0x41].code xor 0x11).toChar()
        arr[0x2d] = (arr[0xc].code xor 0xa).toChar()
        arr[0x2c] = (arr[0x50].code xor 0x43).toChar()
        arr[0x57] = (arr[0x2e].code xor 0x0).toChar()
        arr[0x4c] = (arr[0x12].code xor 0x3).toChar()
        arr[0x2] = (arr[0x10].code xor 0x3).toChar()
        arr[0x5e] = (arr[0x2e].code xor 0x22).toChar()
        arr[0x5a] = (arr[0x63].code xor 0x8).toChar()
        arr[0x6d] = (arr[0x1e].code xor 0x4a).toChar()
        arr[0x21] = (arr[0x3a].code xor 0xe).toChar()
        arr[0x1a] = (arr[0x1].code xor 0x41).toChar()
        arr[0x5c] = (arr[0x14].code xor 0x23).toChar()
        arr[0x38] = (arr[0xd].code xor 0x5a).toChar()
        arr[0xb] = (arr[0x1d].code xor 0x7).toChar()
        arr[0x6c] = (arr[0x2a].code xor 0x59).toChar()
        // Returned as is; the caller wraps it in a String and interns it.
        return arr
    }

    /**
     * Uses the same scheme with a 38-character array; it is called only for the sourceInformation
     * string in Content.
     */
    private fun decodeChars38(
        seed: Int
    ): CharArray {
        val arr = CharArray(0x26)
        // toInt() makes the constant a negative Int, but toChar keeps only its low 16 bits
        // together with the seed's.
        arr[0x9] = (0xffffc4c1.toInt() xor seed).toChar()
        arr[0x11] = (arr[0x9].code xor 0x26).toChar()
        arr[0xc] = (arr[0x9].code xor 0x35).toChar()
        arr[0x1d] = (arr[0x9].code xor 0xe).toChar()
        arr[0x4] = (arr[0x9].code xor 0x0).toChar()
        arr[0x1a] = (arr[0xc].code xor 0x35).toChar()
        arr[0x10] = (arr[0x1a].code xor 0x5f).toChar()
        arr[0x12] = (arr[0x1a].code xor 0xa).toChar()
        arr[0x1] = (arr[0x12].code xor 0x2c).toChar()
        arr[0x25] = (arr[0x1a].code xor 0x15).toChar()
        arr[0x20] = (arr[0x1].code xor 0x7a).toChar()
        arr[0x7] = (arr[0x9].code xor 0x8).toChar()
        arr[0x2] = (arr[0x1a].code xor 0x4d).toChar()
        arr[0x5] = (arr[0x1].code xor 0x2e).toChar()
        arr[0x23] = (arr[0x1d].code xor 0x1).toChar()
        arr[0x17] = (arr[0x20].code xor 0x58).toChar()
        arr[0x14] = (arr[0x17].code xor 0x11).toChar()
        arr[0x1c] = (arr[0x10].code xor 0x14).toChar()
        arr[0xa] = (arr[0x10].code xor 0x48).toChar()
        arr[0xe] = (arr[0x1].code xor 0x72).toChar()
        arr[0x6] = (arr[0x5].code xor 0x8).toChar()
        arr[0x3] = (arr[0xc].code xor 0x22).toChar()
        arr[0x0] = (arr[0x9].code xor 0x26).toChar()
        arr[0x24] = (arr[0x10].code xor 0x5d).toChar()
        arr[0x18] = (arr[0x25].code xor 0x12).toChar()
        arr[0x21] = (arr[0x3].code xor 0x1b).toChar()
        arr[0x1b] = (arr[0xa].code xor 0x1).toChar()
        arr[0xd] = (arr[0x1].code xor 0x6b).toChar()
        arr[0x15] = (arr[0x23].code xor 0x5).toChar()
        arr[0x8] = (arr[0x17].code xor 0x3).toChar()
        arr[0x1e] = (arr[0x10].code xor 0x4e).toChar()
        arr[0x16] = (arr[0xa].code xor 0x1).toChar()
        arr[0x1f] = (arr[0x2].code xor 0xb).toChar()
        arr[0x13] = (arr[0x16].code xor 0x1e).toChar()
        arr[0x19] = (arr[0x14].code xor 0x1c).toChar()
        arr[0x22] = (arr[0x1a].code xor 0x2).toChar()
        arr[0xf] = (arr[0x20].code xor 0x10).toChar()
        arr[0xb] = (arr[0x12].code xor 0x46).toChar()
        return arr
    }

    /**
     * Uses the same scheme with a 64-character array; it is called only for the missing-owner
     * message in Content.
     */
    private fun decodeChars64(
        seed: Int
    ): CharArray {
        val arr = CharArray(0x40)
        arr[0x2] = (0x4141 xor seed).toChar()
        // Xor with 0x0 copies a slot unchanged, so slots 0x2 and 0x23 hold the same character.
        arr[0x23] = (arr[0x2].code xor 0x0).toChar()
        arr[0x3f] = (arr[0x23].code xor 0x52).toChar()
        arr[0x35] = (arr[0x3f].code xor 0x1e).toChar()
        arr[0x3c] = (arr[0x2].code xor 0x57).toChar()
        arr[0x24] = (arr[0x3f].code xor 0x4).toChar()
        arr[0x34] = (arr[0x3c].code xor 0x12).toChar()
        arr[0x9] = (arr[0x34].code xor 0x1).toChar()
        arr[0x4] = (arr[0x34].code xor 0xc).toChar()
        arr[0x1] = (arr[0x35].code xor 0x3).toChar()
        arr[0x3] = (arr[0x4].code xor 0x3f).toChar()
        arr[0x18] = (arr[0x1].code xor 0xe).toChar()
        arr[0x36] = (arr[0x3].code xor 0x5).toChar()
        arr[0x15] = (arr[0x23].code xor 0x52).toChar()
        arr[0x1e] = (arr[0x3c].code xor 0x1).toChar()
        arr[0x8] = (arr[0x35].code xor 0x3).toChar()
        arr[0x3a] = (arr[0x8].code xor 0xa).toChar()
        arr[0x26] = (arr[0x3c].code xor 0x16).toChar()
        arr[0x16] = (arr[0x8].code xor 0x4f).toChar()
        arr[0x28] = (arr[0x35].code xor 0x20).toChar()
        arr[0x37] = (arr[0x28].code xor 0x38).toChar()
        arr[0x3e] = (arr[0x9].code xor 0x1).toChar()
        arr[0xa] = (arr[0x23].code xor 0x45).toChar()
        arr[0x3d] = (arr[0x23].code xor 0x4e).toChar()
        arr[0x2f] = (arr[0x1e].code xor 0x13).toChar()
        arr[0x14] = (arr[0x3d].code xor 0xb).toChar()
        arr[0x11] = (arr[0x23].code xor 0x6f).toChar()
        arr[0x1b] = (arr[0xa].code xor 0x15).toChar()
        arr[0x1c] = (arr[0x3f].code xor 0x0).toChar()
        arr[0x2e] = (arr[0xa].code xor 0xc).toChar()
        arr[0x5] = (arr[0x11].code xor 0x2a).toChar()
        arr[0x6] = (arr[0x3c].code xor 0x0).toChar()
        arr[0xc] = (arr[0x35].code xor 0x3f).toChar()
        arr[0x12] = (arr[0x6].code xor 0x0).toChar()
        arr[0xf] = (arr[0x2f].code xor 0x17).toChar()
        arr[0x33] = (arr[0x3e].code xor 0x1).toChar()
        arr[0x22] = (arr[0xf].code xor 0x16).toChar()
        arr[0x1d] = (arr[0x3].code xor 0x39).toChar()
        arr[0x0] = (arr[0x11].code xor 0x1).toChar()
        arr[0x27] = (arr[0x28].code xor 0x6c).toChar()
        arr[0x38] = (arr[0x37].code xor 0x1b).toChar()
        arr[0x39] = (arr[0x2].code xor 0x52).toChar()
        arr[0xb] = (arr[0x9].code xor 0x8).toChar()
        arr[0xe] = (arr[0x28].code xor 0x23).toChar()
        arr[0x2a] = (arr[0x28].code xor 0x2f).toChar()
        arr[0x32] = (arr[0x2f].code xor 0xa).toChar()
        arr[0x19] = (arr[0x3].code xor 0x25).toChar()
        arr[0x20] = (arr[0x4].code xor 0xd).toChar()
        arr[0x1a] = (arr[0x34].code xor 0x45).toChar()
        arr[0x3b] = (arr[0x1b].code xor 0x3f).toChar()
        arr[0x2b] = (arr[0x24].code xor 0x17).toChar()
        arr[0x13] = (arr[0x14].code xor 0xb).toChar()
        arr[0x30] = (arr[0x23].code xor 0x57).toChar()
        arr[0x21] = (arr[0x5].code xor 0x0).toChar()
        arr[0x25] = (arr[0x39].code xor 0x1b).toChar()
        arr[0x17] = (arr[0xa].code xor 0x12).toChar()
        arr[0x29] = (arr[0x1e].code xor 0x19).toChar()
        arr[0x7] = (arr[0x1a].code xor 0x6d).toChar()
        arr[0x2d] = (arr[0xf].code xor 0x24).toChar()
        arr[0x2c] = (arr[0xb].code xor 0x0).toChar()
        arr[0x1f] = (arr[0x0].code xor 0x27).toChar()
        arr[0xd] = (arr[0x8].code xor 0x1b).toChar()
        arr[0x10] = (arr[0x2f].code xor 0x0).toChar()
        arr[0x31] = (arr[0x15].code xor 0x3f).toChar()
        return arr
    }
}
