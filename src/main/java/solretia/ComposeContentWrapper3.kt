/*
 * Supplies the composable body of a navigation destination. Given a back stack entry, a Composer
 * and change flags, it uses the layoutMode flag to pick a detail or a main screen, gets a
 * ScreenViewModel from a store owner, and renders the chosen screen. The store owner is either the
 * current one from ViewModelOwners.provider or a parent entry. That parent entry is looked up
 * through the NavController by the id on the destination's entry, and the lookup is remembered per
 * node. Every group opened on the Composer is closed before its branch ends, so the slot table
 * stays balanced across recompositions.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlin.jvm.internal.Lambda

/**
 * Holds the ten collaborators for one destination. The object itself is the content lambda: Lambda
 * arity 3 and Function3 let navigation code call it with an entry, a Composer and an Int, like any
 * composable content block.
 */
class ComposeContentWrapper3 internal constructor(
   internal val layoutMode: LabelSpec,
   internal val screenLocator: ClientOptions,
   internal val onSelect: () -> Unit,
   internal val repository: NavController,
   internal val dispatcher: SuspendFetcher,
   internal val eventSink: SettingsSource,
   internal val preferences: RequestHandler,
   internal val resources: AsyncStringSource,
   internal val analytics: CacheStore,
   internal val logger: NavigationUiControls
) : Lambda<Unit>(3), Function3<NavBackStackEntry, Composer, Int, Unit> {

   /**
    * Runs on each composition of the destination. The flags argument only reaches traceEventStart.
    * The branch depends on layoutMode.isEnabled() at each call, so a change between recompositions
    * swaps the screen shown.
    */
   override fun invoke(node: NavBackStackEntry, composer: Composer, flags: Int) {
      // The trace name is rebuilt only while a trace is being recorded. The matching traceEventEnd
      // at the end of this method closes the event.
      if (isTraceInProgress()) {
         val cs = decodeTitle(1146833429 - 110814354 - 8)
         // traceEventStart takes a group key, two dirty masks and a name; flags fills the first
         // mask and -1 the second. intern() returns one shared instance for equal strings.
         traceEventStart(-190628970, flags, -1, String(cs).intern())
      }

      val showWebView = this.layoutMode.isEnabled()
      // Both strings are rebuilt on every call, whichever branch runs. fn feeds sourceInformation
      // in the parent-id paths, and errorMessage is the text of the IllegalStateException raised
      // when no store owner can be found.
      val cs1 = decodeLabel(348106698 + 55528330 + 10)
      val fn = String(cs1).intern()
      val cs2 = decodeMessage((0x7dffaa14 xor 0x5906fa56) - 90)
      val errorMessage = String(cs2).intern()

      // The detail and main branches open replaceable groups with distinct keys. When the flag
      // flips, the composer discards the old branch's slots, including its remembered parent
      // entry, instead of reusing them.
      if (showWebView) {
         composer.startReplaceableGroup(-1820188306)
         val detailSpec = this.screenLocator.detailScreen()
         val onRetry = RetryAction2(this.repository)
         // The fields are copied into locals that feed the factory constructors below. Both
         // factory choices in this branch receive the same seven values in the same order.
         val onSelect = this.onSelect
         val repository = this.repository
         val dispatcher = this.dispatcher
         val eventSink = this.eventSink
         val preferences = this.preferences
         val resources = this.resources
         val analytics = this.analytics
         val layoutMode = this.layoutMode
         val logger = this.logger
         composer.startReplaceableGroup(-218946942)
         // parentId is the destination entry's id when the destination has an entry, otherwise
         // null, and it decides where the view model is scoped.
         val entry = node.destination.entry
         val parentId: String?
         if (entry != null) {
            parentId = entry.id
         } else {
            parentId = null
         }
         // The two paths close this group at different points: the null path after obtaining the
         // view model, and the parent path at once, before its remember group. Either way, only
         // the outer detail group is still open when rendering starts.
         composer.startReplaceableGroup(-479779799)
         val viewModel: ScreenViewModel
         // Without a parent id, the view model is scoped to whatever owner the current composition
         // provides.
         if (parentId == null) {
            composer.startReplaceableGroup(1716239942)
            composer.startReplaceableGroup(2019283696)
            val owner = ViewModelOwners.provider.getCurrent(composer, ViewModelOwners.CHANGED_FLAGS)
            // A missing owner stops composition of this destination with an IllegalStateException
            // carrying errorMessage.
            if (owner == null) {
               throw IllegalStateException(errorMessage.toString())
            }

            composer.endReplaceableGroup()
            // ViewModelFactory2 is used only when there is no parent id; the parent path below
            // builds ViewModelFactory3 from the same arguments.
            val factory = ViewModelFactory2(dispatcher, eventSink, preferences, resources, analytics, layoutMode, logger)
            // The helper receives the ScreenViewModel class, the owner and the factory. Every call
            // in this file passes the remaining arguments as the same literals.
            viewModel = ViewModelHelper.get(ScreenViewModel::class.java, owner, null, factory, null, composer, 72, 20)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
         } else {
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, fn)
            // The lookup reruns when node differs from the value recorded last time, or on first
            // composition, when rememberedValue() returns Composer.Empty. Example: the first pass
            // resolves the parent, a recomposition with the same node reuses it, and a new entry
            // resolves again.
            val changed = composer.changed(node)
            var remembered = composer.rememberedValue()
            if (changed || remembered === Composer.Empty) {
               // resolve receives the parent id. Its result, possibly null, is stored in the slot
               // so later passes with the same node skip the lookup.
               remembered = repository.resolve(parentId)
               composer.updateRememberedValue(remembered)
            }

            composer.endReplaceableGroup()
            // The stored value is cast back to a nullable back stack entry; null is allowed and
            // leads to the fallback below.
            val parentNode = remembered as NavBackStackEntry?
            composer.startReplaceableGroup(1716239942)
            // A resolved node that is non-null but does not implement ViewModelStoreOwner
            // makes this cast throw ClassCastException.
            var owner = parentNode as ViewModelStoreOwner?
            composer.startReplaceableGroup(2019283696)
            // Falls back to the current store owner when the parent entry provides none
            if (owner == null) {
               owner = ViewModelOwners.provider.getCurrent(composer, ViewModelOwners.CHANGED_FLAGS)
               // If the fallback also yields nothing, the same error as in the no-parent path is
               // thrown.
               if (owner == null) {
                  throw IllegalStateException(errorMessage.toString())
               }
            }

            composer.endReplaceableGroup()
            // ViewModelFactory3 serves the parent case. The factory is chosen only by whether
            // parentId was null, so it is used even when the owner came from the fallback.
            val factory = ViewModelFactory3(dispatcher, eventSink, preferences, resources, analytics, layoutMode, logger)
            viewModel = ViewModelHelper.get(ScreenViewModel::class.java, owner, null, factory, null, composer, 72, 20)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
         }

         // Renders the detail spec with the retry action, the onSelect callback and the view
         // model, passing null and 16 as extra arguments. ORing StabilityFlags.DEFAULT with itself
         // leaves it unchanged, so the flags value equals DEFAULT or 0x1000.
         ComposeScreens3.renderDetailScreen(
            detailSpec,
            onRetry,
            onSelect,
            viewModel,
            null,
            composer,
            StabilityFlags.DEFAULT or StabilityFlags.DEFAULT or StabilityFlags.DEFAULT or StabilityFlags.DEFAULT or StabilityFlags.DEFAULT or StabilityFlags.DEFAULT or StabilityFlags.DEFAULT or StabilityFlags.DEFAULT or StabilityFlags.DEFAULT or StabilityFlags.DEFAULT or StabilityFlags.DEFAULT or StabilityFlags.DEFAULT or StabilityFlags.DEFAULT or StabilityFlags.DEFAULT or StabilityFlags.DEFAULT or 0x1000,
            16
         )
         // Closes the detail group, the first one this branch opened.
         composer.endReplaceableGroup()
      } else {
         // The main branch mirrors the detail branch step for step. Only the spec, the retry
         // action type, the two factory classes and the render call differ.
         composer.startReplaceableGroup(-1820187479)
         val mainSpec = this.screenLocator.mainScreen()
         // RetryAction here and RetryAction2 in the detail branch both wrap the same
         // NavController.
         val onRetry = RetryAction(this.repository)
         val onSelect = this.onSelect
         val repository = this.repository
         val dispatcher = this.dispatcher
         val eventSink = this.eventSink
         val preferences = this.preferences
         val resources = this.resources
         val analytics = this.analytics
         val layoutMode = this.layoutMode
         val logger = this.logger
         composer.startReplaceableGroup(-218946942)
         val entry = node.destination.entry
         val parentId: String?
         if (entry != null) {
            parentId = entry.id
         } else {
            parentId = null
         }
         composer.startReplaceableGroup(-479779799)
         val viewModel: ScreenViewModel
         if (parentId == null) {
            composer.startReplaceableGroup(1716239942)
            composer.startReplaceableGroup(2019283696)
            val owner = ViewModelOwners.provider.getCurrent(composer, ViewModelOwners.CHANGED_FLAGS)
            if (owner == null) {
               throw IllegalStateException(errorMessage.toString())
            }

            composer.endReplaceableGroup()
            // MainViewModelFactory is used when there is no parent id.
            val factory = MainViewModelFactory(dispatcher, eventSink, preferences, resources, analytics, layoutMode, logger)
            viewModel = ViewModelHelper.get(ScreenViewModel::class.java, owner, null, factory, null, composer, 72, 20)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
         } else {
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1157296644)
            // Same source-information string as in the detail branch.
            sourceInformation(composer, fn)
            val changed = composer.changed(node)
            var remembered = composer.rememberedValue()
            if (changed || remembered === Composer.Empty) {
               // Same keyed lookup as in the detail branch: it runs only on first composition or
               // when node changes.
               remembered = repository.resolve(parentId)
               composer.updateRememberedValue(remembered)
            }

            composer.endReplaceableGroup()
            val parentNode = remembered as NavBackStackEntry?
            composer.startReplaceableGroup(1716239942)
            // The resolved node must be null or implement ViewModelStoreOwner, otherwise this
            // cast throws.
            var owner = parentNode as ViewModelStoreOwner?
            composer.startReplaceableGroup(2019283696)
            // Falls back to the current store owner when the parent entry provides none
            if (owner == null) {
               owner = ViewModelOwners.provider.getCurrent(composer, ViewModelOwners.CHANGED_FLAGS)
               if (owner == null) {
                  throw IllegalStateException(errorMessage.toString())
               }
            }

            composer.endReplaceableGroup()
            // ScreenViewModelFactory is the parent-case counterpart; as in the detail branch, it
            // is chosen even when the owner came from the fallback.
            val factory = ScreenViewModelFactory(dispatcher, eventSink, preferences, resources, analytics, layoutMode, logger)
            viewModel = ViewModelHelper.get(ScreenViewModel::class.java, owner, null, factory, null, composer, 72, 20)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
         }

         // Unlike the detail call, this call has no null or trailing 16. The flags fold to DEFAULT
         // or 0x1000 in the same way.
         ComposeScreens3.renderMainScreen(
            mainSpec,
            onRetry,
            onSelect,
            viewModel,
            composer,
            StabilityFlags.DEFAULT or StabilityFlags.DEFAULT or StabilityFlags.DEFAULT or StabilityFlags.DEFAULT or StabilityFlags.DEFAULT or StabilityFlags.DEFAULT or StabilityFlags.DEFAULT or StabilityFlags.DEFAULT or StabilityFlags.DEFAULT or StabilityFlags.DEFAULT or 0x1000
         )
         // Closes the main group, leaving the composer at the depth it had on entry.
         composer.endReplaceableGroup()
      }

      // Tracing is checked again rather than remembered, so the end event is emitted only if
      // tracing is active now.
      if (isTraceInProgress()) {
         traceEventEnd()
      }
   }

   // Rebuilds an encoded string: one char is derived from the key, the rest chain from it by xor.
   private fun decodeLabel(key: Int): CharArray {
      val cs = CharArray(38)
      // toChar keeps only the low 16 bits of the xor, which become the seed in slot 16. Every
      // other slot chains back to the seed through xors, so each char equals the seed xor a fixed
      // constant. A different key therefore changes all 38 chars by the same low-16-bit xor.
      cs[16] = (0xfffffb64.toInt() xor key).toChar()
      cs[0] = (cs[16].code xor 121).toChar()
      cs[30] = (cs[16].code xor 78).toChar()
      cs[13] = (cs[0].code xor 107).toChar()
      cs[3] = (cs[13].code xor 90).toChar()
      // xor 0 copies a char, so slots 10 and 3 end up equal; slots 27 and 22, and slots 8 and 24,
      // pair the same way.
      cs[10] = (cs[3].code xor 0).toChar()
      cs[23] = (cs[30].code xor 21).toChar()
      cs[11] = (cs[13].code xor 1).toChar()
      cs[29] = (cs[3].code xor 25).toChar()
      cs[36] = (cs[0].code xor 36).toChar()
      cs[22] = (cs[23].code xor 18).toChar()
      cs[9] = (cs[13].code xor 77).toChar()
      cs[5] = (cs[11].code xor 68).toChar()
      cs[17] = (cs[36].code xor 36).toChar()
      cs[28] = (cs[17].code xor 109).toChar()
      cs[21] = (cs[11].code xor 70).toChar()
      cs[32] = (cs[36].code xor 94).toChar()
      cs[18] = (cs[13].code xor 71).toChar()
      cs[27] = (cs[22].code xor 0).toChar()
      cs[1] = (cs[11].code xor 106).toChar()
      cs[2] = (cs[28].code xor 6).toChar()
      cs[31] = (cs[17].code xor 96).toChar()
      cs[19] = (cs[29].code xor 6).toChar()
      cs[12] = (cs[17].code xor 19).toChar()
      cs[14] = (cs[12].code xor 97).toChar()
      cs[6] = (cs[31].code xor 70).toChar()
      cs[26] = (cs[19].code xor 8).toChar()
      cs[35] = (cs[27].code xor 25).toChar()
      cs[33] = (cs[21].code xor 6).toChar()
      cs[15] = (cs[17].code xor 106).toChar()
      cs[7] = (cs[30].code xor 25).toChar()
      cs[24] = (cs[31].code xor 65).toChar()
      cs[8] = (cs[24].code xor 0).toChar()
      cs[37] = (cs[28].code xor 94).toChar()
      cs[34] = (cs[23].code xor 6).toChar()
      cs[20] = (cs[16].code xor 74).toChar()
      cs[4] = (cs[30].code xor 17).toChar()
      cs[25] = (cs[22].code xor 31).toChar()
      return cs
   }

   /**
    * Same chaining as decodeLabel, with a 64-char buffer seeded at slot 8 from 0x4f87 and the key.
    * Only the low 16 bits of that xor survive toChar, and each later assignment reads a slot
    * filled before it.
    */
   private fun decodeMessage(key: Int): CharArray {
      val cs = CharArray(64)
      cs[8] = (0x4f87 xor key).toChar()
      cs[31] = (cs[8].code xor 6).toChar()
      cs[40] = (cs[8].code xor 35).toChar()
      cs[15] = (cs[8].code xor 29).toChar()
      cs[60] = (cs[8].code xor 24).toChar()
      cs[61] = (cs[8].code xor 1).toChar()
      cs[16] = (cs[15].code xor 23).toChar()
      cs[29] = (cs[15].code xor 29).toChar()
      cs[23] = (cs[8].code xor 24).toChar()
      cs[10] = (cs[60].code xor 18).toChar()
      cs[56] = (cs[23].code xor 24).toChar()
      cs[47] = (cs[61].code xor 11).toChar()
      cs[49] = (cs[56].code xor 34).toChar()
      cs[54] = (cs[8].code xor 60).toChar()
      cs[35] = (cs[54].code xor 115).toChar()
      cs[39] = (cs[56].code xor 79).toChar()
      cs[46] = (cs[61].code xor 7).toChar()
      cs[19] = (cs[31].code xor 7).toChar()
      cs[38] = (cs[56].code xor 14).toChar()
      cs[59] = (cs[31].code xor 38).toChar()
      cs[20] = (cs[56].code xor 10).toChar()
      cs[33] = (cs[38].code xor 4).toChar()
      cs[7] = (cs[56].code xor 34).toChar()
      cs[36] = (cs[56].code xor 25).toChar()
      // xor 0 makes slot 30 a copy of slot 36, and slot 62 likewise copies slot 16.
      cs[30] = (cs[36].code xor 0).toChar()
      cs[5] = (cs[23].code xor 18).toChar()
      cs[6] = (cs[7].code xor 58).toChar()
      cs[51] = (cs[33].code xor 1).toChar()
      cs[14] = (cs[47].code xor 10).toChar()
      cs[42] = (cs[39].code xor 67).toChar()
      cs[11] = (cs[6].code xor 27).toChar()
      cs[32] = (cs[36].code xor 18).toChar()
      cs[62] = (cs[16].code xor 0).toChar()
      cs[58] = (cs[56].code xor 10).toChar()
      cs[9] = (cs[29].code xor 11).toChar()
      cs[45] = (cs[11].code xor 58).toChar()
      cs[48] = (cs[7].code xor 58).toChar()
      cs[1] = (cs[33].code xor 10).toChar()
      cs[22] = (cs[42].code xor 67).toChar()
      cs[63] = (cs[51].code xor 22).toChar()
      cs[52] = (cs[31].code xor 12).toChar()
      cs[44] = (cs[19].code xor 2).toChar()
      cs[57] = (cs[1].code xor 29).toChar()
      cs[37] = (cs[40].code xor 37).toChar()
      cs[26] = (cs[36].code xor 86).toChar()
      cs[12] = (cs[56].code xor 60).toChar()
      cs[41] = (cs[39].code xor 79).toChar()
      cs[27] = (cs[19].code xor 30).toChar()
      cs[17] = (cs[1].code xor 32).toChar()
      cs[2] = (cs[30].code xor 86).toChar()
      cs[25] = (cs[15].code xor 1).toChar()
      cs[43] = (cs[16].code xor 4).toChar()
      cs[3] = (cs[25].code xor 37).toChar()
      cs[24] = (cs[63].code xor 19).toChar()
      cs[34] = (cs[6].code xor 19).toChar()
      cs[50] = (cs[63].code xor 29).toChar()
      cs[4] = (cs[6].code xor 30).toChar()
      cs[55] = (cs[35].code xor 84).toChar()
      cs[13] = (cs[3].code xor 34).toChar()
      cs[21] = (cs[4].code xor 27).toChar()
      cs[28] = (cs[30].code xor 4).toChar()
      cs[18] = (cs[45].code xor 33).toChar()
      cs[0] = (cs[52].code xor 43).toChar()
      cs[53] = (cs[32].code xor 8).toChar()
      // Returned as a CharArray; invoke turns it into an interned String used as the exception
      // message.
      return cs
   }

   /**
    * Builds the 110-char trace name, seeded at slot 90. invoke calls it only when tracing is
    * active, so this longest chain is skipped otherwise.
    */
   private fun decodeTitle(key: Int): CharArray {
      val cs = CharArray(110)
      cs[90] = (0x651a xor key).toChar()
      cs[44] = (cs[90].code xor 2).toChar()
      cs[25] = (cs[44].code xor 27).toChar()
      cs[64] = (cs[44].code xor 12).toChar()
      cs[103] = (cs[44].code xor 8).toChar()
      cs[86] = (cs[64].code xor 4).toChar()
      cs[105] = (cs[64].code xor 85).toChar()
      cs[88] = (cs[103].code xor 4).toChar()
      cs[63] = (cs[90].code xor 12).toChar()
      cs[29] = (cs[44].code xor 10).toChar()
      cs[65] = (cs[63].code xor 24).toChar()
      cs[8] = (cs[44].code xor 23).toChar()
      cs[108] = (cs[63].code xor 91).toChar()
      cs[21] = (cs[108].code xor 89).toChar()
      cs[49] = (cs[65].code xor 20).toChar()
      cs[80] = (cs[44].code xor 67).toChar()
      cs[87] = (cs[8].code xor 32).toChar()
      // Several xor 0 lines duplicate chars: slot 100 copies 21, 58 copies 53, 70 copies 90, 35
      // copies 93 and 99 copies 43.
      cs[100] = (cs[21].code xor 0).toChar()
      cs[14] = (cs[90].code xor 8).toChar()
      cs[60] = (cs[105].code xor 85).toChar()
      cs[85] = (cs[86].code xor 8).toChar()
      cs[59] = (cs[65].code xor 27).toChar()
      cs[97] = (cs[8].code xor 21).toChar()
      cs[75] = (cs[80].code xor 77).toChar()
      cs[101] = (cs[87].code xor 58).toChar()
      cs[53] = (cs[64].code xor 14).toChar()
      cs[74] = (cs[44].code xor 26).toChar()
      cs[58] = (cs[53].code xor 0).toChar()
      cs[56] = (cs[75].code xor 67).toChar()
      cs[89] = (cs[65].code xor 37).toChar()
      cs[70] = (cs[90].code xor 0).toChar()
      cs[81] = (cs[65].code xor 93).toChar()
      cs[4] = (cs[103].code xor 25).toChar()
      cs[104] = (cs[97].code xor 21).toChar()
      cs[12] = (cs[108].code xor 87).toChar()
      cs[34] = (cs[12].code xor 17).toChar()
      cs[107] = (cs[12].code xor 81).toChar()
      cs[93] = (cs[86].code xor 10).toChar()
      cs[41] = (cs[85].code xor 32).toChar()
      cs[43] = (cs[85].code xor 10).toChar()
      cs[35] = (cs[93].code xor 0).toChar()
      cs[2] = (cs[53].code xor 12).toChar()
      cs[92] = (cs[108].code xor 120).toChar()
      cs[30] = (cs[105].code xor 89).toChar()
      cs[17] = (cs[108].code xor 87).toChar()
      cs[36] = (cs[2].code xor 20).toChar()
      cs[76] = (cs[14].code xor 6).toChar()
      cs[66] = (cs[86].code xor 24).toChar()
      cs[71] = (cs[43].code xor 7).toChar()
      cs[109] = (cs[53].code xor 72).toChar()
      cs[1] = (cs[89].code xor 63).toChar()
      cs[31] = (cs[12].code xor 10).toChar()
      cs[20] = (cs[49].code xor 12).toChar()
      cs[48] = (cs[14].code xor 57).toChar()
      cs[94] = (cs[107].code xor 70).toChar()
      cs[13] = (cs[80].code xor 84).toChar()
      cs[67] = (cs[63].code xor 83).toChar()
      cs[11] = (cs[104].code xor 26).toChar()
      cs[61] = (cs[25].code xor 22).toChar()
      cs[91] = (cs[94].code xor 15).toChar()
      cs[72] = (cs[56].code xor 65).toChar()
      cs[73] = (cs[35].code xor 15).toChar()
      cs[68] = (cs[103].code xor 69).toChar()
      cs[26] = (cs[64].code xor 65).toChar()
      cs[46] = (cs[108].code xor 98).toChar()
      cs[22] = (cs[71].code xor 12).toChar()
      cs[106] = (cs[66].code xor 65).toChar()
      cs[42] = (cs[106].code xor 94).toChar()
      cs[96] = (cs[34].code xor 23).toChar()
      cs[57] = (cs[91].code xor 69).toChar()
      cs[62] = (cs[88].code xor 22).toChar()
      cs[3] = (cs[106].code xor 28).toChar()
      cs[5] = (cs[29].code xor 11).toChar()
      cs[77] = (cs[75].code xor 24).toChar()
      cs[40] = (cs[31].code xor 15).toChar()
      cs[55] = (cs[100].code xor 7).toChar()
      cs[83] = (cs[94].code xor 26).toChar()
      cs[50] = (cs[87].code xor 45).toChar()
      cs[52] = (cs[83].code xor 30).toChar()
      cs[95] = (cs[76].code xor 6).toChar()
      cs[19] = (cs[91].code xor 87).toChar()
      cs[6] = (cs[41].code xor 42).toChar()
      cs[54] = (cs[19].code xor 94).toChar()
      cs[84] = (cs[94].code xor 31).toChar()
      cs[15] = (cs[43].code xor 6).toChar()
      cs[27] = (cs[5].code xor 1).toChar()
      cs[16] = (cs[36].code xor 23).toChar()
      cs[18] = (cs[101].code xor 2).toChar()
      cs[39] = (cs[49].code xor 5).toChar()
      cs[24] = (cs[88].code xor 6).toChar()
      cs[79] = (cs[61].code xor 80).toChar()
      cs[23] = (cs[53].code xor 19).toChar()
      cs[102] = (cs[42].code xor 66).toChar()
      cs[99] = (cs[43].code xor 0).toChar()
      cs[0] = (cs[84].code xor 10).toChar()
      cs[37] = (cs[49].code xor 79).toChar()
      cs[7] = (cs[62].code xor 23).toChar()
      cs[82] = (cs[27].code xor 32).toChar()
      cs[51] = (cs[64].code xor 40).toChar()
      cs[98] = (cs[41].code xor 55).toChar()
      cs[69] = (cs[37].code xor 18).toChar()
      cs[33] = (cs[7].code xor 1).toChar()
      cs[9] = (cs[52].code xor 23).toChar()
      cs[10] = (cs[104].code xor 6).toChar()
      cs[32] = (cs[86].code xor 31).toChar()
      cs[78] = (cs[108].code xor 69).toChar()
      cs[38] = (cs[73].code xor 15).toChar()
      cs[28] = (cs[23].code xor 30).toChar()
      cs[47] = (cs[97].code xor 14).toChar()
      cs[45] = (cs[97].code xor 10).toChar()
      // The array is returned as is; the caller wraps it in a String and interns it before passing
      // it to traceEventStart.
      return cs
   }
}
